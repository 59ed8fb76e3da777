/*
 * Defines the plan coded LD17 for the TLPlan interface. It matches LD16 except that the term is 17
 * years, which lowers the age ceiling to 48. Most methods are constant parameters. The validators
 * write a message to err on failure. premium() finds a rate in the RmpmRate record and scales it
 * by the sum. Callers check lastError() after a false or null result, and close() should follow
 * the last pricing call because it closes that record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLD17 implements TLPlan{
	static final long serialVersionUID = 25550720001L;
    /**
     * Holds the latest failure message, starting from RmpmRate.err when the object is built.
     * Failing checks and premium() overwrite it; nothing resets it.
     */
    private String err ;
    /**
     * Rate record that premium() positions with equal, equalGreat and equalLess before reading
     * fields with get().
     */
    private Mrecord file = RmpmRate.getFile();
    private final static String[] typeOfRider={M.stou("\u00b7\u00b7 ")};
    PlanLD17(){
            err = RmpmRate.err;
    }
    public String code() { return "LD17";};
   
    public String name(){
		return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
	}
    public String pPayYear(){return "01";}
    public String pEndowmentYear(){return "17";}
    public String payType(){return "0";}
    public String endowmentType(){return "0";}
    public String payYear(String policyYear){return "17";}
    public String endowmentYear(String policyYear){return "17";}
    public String accident(){return "0";}
    public String disable(){return "1";}
    public String discount(){return "0";}
    public String matureAmount(){return "0";}
    public String minAge(){return "15";}
    public String minAge(String policyYear){return "00";}

    /**
     * pEndowmentYear() is "17", which is not below 5, so the result is 65 minus 17, giving "48" as
     * two characters. policyYear is ignored.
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
     * Returns the premium for sum as nine characters from a rate keyed by plan code, sex, entry
     * and the age in duration. Returns null with err set if no rate is found even after clamping.
     */
    public String premium(String sex,String duration,String entry,String sum){
        String minage="00";
        String maxage="00";
        boolean f = false;
         
        // On an exact hit the bounds search is skipped and the rate is used directly.
        if (file.equal("LD17"+sex+entry+duration)) f=true;
        else  if (file.equalGreat("LD17"+sex+entry+"00")) {
            // no exact rate: clamp the age to the lowest/highest age in the table
            minage=file.get("insuredAge");
            // The highest age for this sex and entry comes from equalLess on the 99 key. If this
            // fails, no premium is produced.
            if(file.equalLess("LD17"+sex+entry+"99")){
                    maxage = file.get("insuredAge");
                    // Example: table ages 20 to 60 turn "18" into "20" and "65" into "60". A
                    // missing age inside the range is left as is, and the retry fails.
                    if (M.cmps(duration,minage)<0)  duration = minage;
                    else if(M.cmps(duration,maxage)>0) duration = maxage;
            // The outcome of this second lookup alone decides between a premium and an error.
            f=file.equal("LD17"+sex+entry+duration);
            }            
      }                                  
      if (f) {
            // The rate is per 10000 of sum. For example, sum 200000 gives 20.0000, and at rate
            // 12.5 the product "250.00" loses its last three characters to become "250" before
            // padding to nine.
            String premium = M.endot(file.get("premium"),1);
            premium=M.multiply(M.divide(sum,"10000",4),premium,2);
			premium=premium.substring(0, premium.length()-3);
            return M.setlen(premium,9);
       }
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD17:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
    }
    public String sum(String sex,String payYear, String age){
        return null ;
    }
    public String AmtOfCoverage(String amtOfCoverage){
        return M.setlen(amtOfCoverage,10);
    }
    /**
     * Ages from "15" to maxAge() "48" pass the M.cmps checks. Anything else stores a message
     * quoting both bounds and returns false.
     */
    public boolean minMaxAge(String age,String policyYear){
        if ((M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(policyYear)) <= 0)) return true;
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD17 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(policyYear))+")");
        return false;
    }
    /**
     * Same check as the two-argument form; insuredAge is not used.
     */
    public boolean minMaxAge(String age,String policyYear, String insuredAge){
        if ((M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(policyYear)) <= 0)) return true;
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD17 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(policyYear))+")");
        return false;
    }
    /**
     * Every premium is accepted; the null minPremium() and maxPremium() are not consulted.
     */
    public boolean minMaxPm(String premium){
                return true;
    }
    /**
     * Sum must fall between minSum() and maxSum(), nine-digit strings for 50000 and 999999999. A
     * failure stores both bounds in the message.
     */
    public boolean minMaxSum(String sum,String policyYear){
        if ((M.cmps(sum,minSum()) >= 0) && (M.cmps(sum,maxSum(policyYear)) <= 0)) return true;
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD17 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(policyYear))+")");
        return false;
    }
    /**
     * Lexicographic String.compareTo makes the range test hold only for eight-digit serverDate
     * strings laid out like issueDate(). A null serverDate throws NullPointerException.
     */
    public boolean validPlan(String serverDate){
                if ((serverDate.compareTo(issueDate())>=0) && (serverDate.compareTo(endDate())<=0))
                  return true;
                err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD17 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
        return false;
    }
    public String[] riderType(){
        return typeOfRider;
    }
    /**
     * Returns a new empty Vector on each call, so no rider is priced for this plan.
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
     * Accepts modes beginning with '9'. An empty string throws StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode)
    {
		 return mode.charAt(0)=='9';
    }

    /**
     * Closes the record that premium() reads, so call it only after pricing is finished.
     */
    public void close() { file.close(); };
    public String lastError() { return err; };
}
