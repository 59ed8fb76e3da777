/*
 * Describes the fixed insurance plan coded LD16 through the TLPlan interface: most methods return
 * constant parameter strings, and the rest check an application against them or price it.
 * premium() is the only method that reads data. It looks up a rate in the Mrecord taken from
 * RmpmRate and scales it by the sum. Each failed check or lookup writes a message to err, which
 * lastError() returns, so callers read lastError() right after a false or null result. close()
 * closes the record, so it belongs after the last premium() call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLD16 implements TLPlan {
	static final long serialVersionUID = 25550720001L;
    /**
     * Latest failure message. It starts as the value of RmpmRate.err at construction. premium(),
     * both minMaxAge forms, minMaxSum and validPlan overwrite it on failure, and nothing clears
     * it.
     */
    private String err ;
    /**
     * Rate record used only by premium(). Its fields are read with get() right after each equal,
     * equalGreat or equalLess call.
     */
    private Mrecord file = RmpmRate.getFile();
    private final static String[] typeOfRider={M.stou("\u00b7\u00b7 ")};
    PlanLD16(){
            err = RmpmRate.err;
    }
    public String code() { return "LD16";};
    public String name(){ return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");}
    public String pPayYear(){return "01";}
    public String pEndowmentYear(){return "16";}
    public String payType(){return "0";}
    public String endowmentType(){return "0";}
    public String payYear(String policyYear){return "16";}
    public String endowmentYear(String policyYear){return "16";}
    public String accident(){return "0";}
    public String disable(){return "1";}
    public String discount(){return "0";}
    public String matureAmount(){return "0";}
    public String minAge(){return "15";}
    public String minAge(String policyYear){return "00";}

    /**
     * Age ceiling derived from the term. pEndowmentYear() is "16", so the second branch runs, and
     * 65 minus 16 gives "49" at two characters. policyYear does not affect the result.
     */
    public String maxAge(String policyYear){
        int year=M.ctoi(pEndowmentYear());
                if (year<5) return "60";
                else return M.setlen(M.subnum("65",M.itoc(year)),2);
    }
    /**
     * Same computation as the one-argument form; neither argument changes the result.
     */
    public String maxAge(String policyYear,String pPayYear){
        int year=M.ctoi(pEndowmentYear());
                if (year<5) return "60";
                else return M.setlen(M.subnum("65",M.itoc(year)),2);

    }
    public String minSum(){return "000050000";}
    public String maxSum(String policyYear){return "999999999";}
    public String lifePay(){return "0100";}
    public String accPay(){return "0000";}
    public String dividend(){ return "0"; }
    public String surrender(){return "1";}
    public String cashAt(String year,String policyYear){return "0";}
    public String apl(){return "0";}
    public String minPremium(){return null;}
    public String maxPremium(){return null;}
    public String interestRate(){return "500";}
    public String matureInterest(){return "000";}
    public String loanInterest(){return "000";}
    public String deVoid(){return "Y";}
    public String rider(){return "1";}
    public String policyType(){return "O";}
    public String approvedBy(){return "3";}
    public String issueDate(){return "25540801";}
    public String endDate(){return "99999999";}
    public String commissionRate(String sex,String duration,String entry){
        return "02500";
    }
    public String commissionPeriod(){return "01";}
    /**
     * Prices sum from a rate keyed by plan code, sex, entry and the two-digit age passed in
     * duration. Returns a nine-character string, or null with err set when no rate can be found.
     */
    public String premium(String sex,String duration,String entry,String sum){
        String minage="00";
        String maxage="00";
        boolean f = false;

        // The exact key is tried first; the table's age bounds for this sex and entry are read
        // only when it misses.
        if (file.equal("LD16"+sex+entry+duration)) f=true;
        else  if (file.equalGreat("LD16"+sex+entry+"00")) {
            // no exact rate: clamp the age to the lowest/highest age in the table
            minage=file.get("insuredAge");
            // If equalLess on the 99 key fails, f stays false and the method reports that no rate
            // exists.
            if(file.equalLess("LD16"+sex+entry+"99")){
                    maxage = file.get("insuredAge");
                    // Example: with table ages 20 to 60, "15" becomes "20" and "70" becomes "60".
                    // An in-range age that is absent from the table stays unchanged, so the retry
                    // below misses again.
                    if (M.cmps(duration,minage)<0)  duration = minage;
                    else if(M.cmps(duration,maxage)>0) duration = maxage;
            // The retry with the clamped age alone decides whether a premium is returned.
            f=file.equal("LD16"+sex+entry+duration);
            }
      }
      if (f) {
            // The stored rate applies per 10000 of sum. Sum is divided by 10000 at four decimals
            // and multiplied by the rate at two decimals, then the last three characters are cut
            // off. Example: sum 100000 and rate 25.0 give "250.00", which becomes "250" padded to
            // nine characters.
            String premium = M.endot(file.get("premium"),1);
            premium=M.multiply(M.divide(sum,"10000",4),premium,2);
			premium=premium.substring(0, premium.length()-3);
            return M.setlen(premium,9);
       }
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD16:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
    }
    public String sum(String sex,String payYear, String age){
        return null ;
    }
    public String AmtOfCoverage(String amtOfCoverage){
        return M.setlen(amtOfCoverage,10);
    }
    /**
     * Accepts ages from minAge() "15" to maxAge() "49" inclusive, compared with M.cmps. Otherwise
     * it stores a message that names both bounds and returns false.
     */
    public boolean minMaxAge(String age,String policyYear){
        if ((M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(policyYear)) <= 0)) return true;
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD16 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(policyYear))+")");
        return false;
    }
    /**
     * Same check as the two-argument form; pPayYear is not used.
     */
    public boolean minMaxAge(String age,String policyYear ,String pPayYear){
        if ((M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(policyYear)) <= 0)) return true;
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD16 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(policyYear))+")");
        return false;
    }
    /**
     * Every premium passes. minPremium() and maxPremium() return null and are not consulted.
     */
    public boolean minMaxPm(String premium){
                return true;
    }
    /**
     * Sum must lie between minSum() and maxSum(), nine-digit strings for 50000 and 999999999. A
     * failure stores a message with both bounds.
     */
    public boolean minMaxSum(String sum,String policyYear){
        if ((M.cmps(sum,minSum()) >= 0) && (M.cmps(sum,maxSum(policyYear)) <= 0)) return true;
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD16 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(policyYear))+")");
        return false;
    }
    /**
     * String.compareTo compares lexicographically, so serverDate must be an eight-digit string in
     * the same form as issueDate() for the range test to hold. A null serverDate throws
     * NullPointerException.
     */
    public boolean validPlan(String serverDate){
                if ((serverDate.compareTo(issueDate())>=0) && (serverDate.compareTo(endDate())<=0))
                  return true;
                err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD16 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
        return false;
    }
    public String[] riderType(){
        return typeOfRider;
    }
    /**
     * No riders are priced for this plan; each call returns a new empty Vector.
     */
    public Vector riderType(String sex,String duration,String entry,String sum){
        return new Vector();
    }
    public Vector rider12To3(String sex,String duration,String entry,String sum){
        return new Vector();
    }
    public boolean MFMortality()
    {
        return true;
    }
    /**
     * Only modes whose first character is '9' are accepted. An empty string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode)
    {
		return mode.charAt(0)=='9';
    }

    /**
     * Closes the rate record that premium() reads, so call it once no more pricing is needed.
     */
    public void close() { file.close(); };
    public String lastError() { return err; };
}
