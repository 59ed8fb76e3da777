/*
 * Describes the fixed insurance plan LD07 through the TLPlan methods and matches LD06 in
 * structure, with a seven-year term in place of six. The descriptive methods return constants.
 * premium looks up a rate record in the Mrecord from RmpmRate and scales it by the sum insured.
 * The range and date checks write a message into err on failure and return false. lastError
 * reports err, which holds the last failure because successes leave it untouched. close() closes
 * the shared handle, after which premium should not be used.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLD07 implements TLPlan{

    static final long serialVersionUID = 25550720001L;
    /**
     * Copied from RmpmRate.err in the constructor and then changed only by failing checks or
     * lookups.
     */
    private String err;
    /**
     * Held for the object's lifetime; premium reads it and close() closes it.
     */
    private Mrecord file = RmpmRate.getFile();
    /**
     * One static array serves every instance, and riderType() returns it without copying.
     */
    private static final String [] typeOfRider =new String[]{ M.stou("\u00b7\u00b7 ")};

    PlanLD07(){
         err = RmpmRate.err;
    }

    public String code(){return "LD07";}
    public String name(){return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");}
    public String pPayYear(){return "01";} // to pay premium
    public String pEndowmentYear(){return "07";} // to receive endowment
    public String payType(){return "0";}
    public String endowmentType(){return "0";}
    /**
     * The age is ignored; the term always matches pEndowmentYear.
     */
    public String payYear(String age){return "07";}
    public String endowmentYear(String age){return "07";}
    public String accident(){ return "0";}
    public String disable(){ return "1";}
    public String discount(){return "0";}
    public String matureAmount(){return "0";}
    public String minAge(){return "15";}
    /**
     * minMaxAge does not call this; its lower bound is minAge().
     */
    public String minAge(String payYear) {return "00";}
    /**
     * payYear is unused; the bound follows only from pEndowmentYear, with "60" used only when
     * M.ctoi of it is under 5.
     */
    public String maxAge(String payYear) {
        int pyt = M.ctoi(pEndowmentYear());
        if (pyt<5) return "60";
        return M.setlen(M.subnum("65",M.itoc(pyt)),2);
    }
    /**
     * nIssue is ignored, so this always equals the one-argument form.
     */
    public String maxAge(String payYear, String nIssue) {
        int pyt = M.ctoi(pEndowmentYear());
        if (pyt<5) return "60";
        return M.setlen(M.subnum("65",M.itoc(pyt)),2);
    }
    public String minSum() {return "000050000";}
    public String maxSum(String nAge) {return "999999999";}
    public String lifePay(){return "0100";}
    public String accPay(){return "0000";}
    public String dividend(){return "0";}
    public String surrender(){ return "1";}
    public String cashAt(String poly,String nauto){ return "0";}
    public String apl(){return "0";}
    /**
     * These return null, so callers must be ready for a null.
     */
    public String minPremium(){return null;}
    public String maxPremium(){return null;}
    public String interestRate(){return "500";}
    public String matureInterest(){return "000";}
    public String loanInterest(){return "000";}
    public String deVoid(){ return "Y";}
    public String rider(){return "1";}
    public String policyType(){return "O";}
    public String approvedBy(){return"3";}
    /**
     * Compared with nIssue as a plain string in validPlan, so both need the same fixed-width digit
     * layout.
     */
    public String issueDate(){return"25540801";}
    public String endDate(){return"99999999";}
    public String commissionRate(String esex,String eage,String pyear){return"02500";}
    public String commissionPeriod(){return"01";}
    /**
     * The key is plan code, sex, payYear and age run together, so age must be exactly two
     * characters to line up with the "00" and "99" probes.
     */
    public String premium(String sex,String age,String payYear,String sumInsured){
        String minage = "00", maxage="00";
        boolean found = false;
        // An exact hit skips the range probe and clamping entirely.
        if (file.equal("LD07" + sex + payYear + age)) found = true;
        else if (file.equalGreat("LD07" + sex + payYear + "00")) {
            minage = file.get("insuredAge");
                if (file.equalLess("LD07" + sex + payYear + "99")) {
                    maxage = file.get("insuredAge");
                    // clamp the age into the range available in the rate table
                    if (M.cmps(age,minage)<0) age = minage;
                    else if (M.cmps(age,maxage)>0) age = maxage;
                    // Clamping only moves an age that lies outside the stored range; a gap inside
                    // the range still ends in null.
                    if (file.equal("LD07" + sex + payYear + age)) found = true;
                }
        }
        if (found) {
            // The premium field comes from whichever record the last successful lookup made
            // current.
            String premium = M.endot(file.get("premium"), 1);
            String result = M.multiply(M.divide(sumInsured, "10000", 4),premium,2);
            // The last three characters of the product are cut off before M.setlen fits the rest
            // to 9.
            return M.setlen(result.substring(0,result.length()-3),9);
        }
        else{
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD07:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"); //plan not found
            return null;
        }
    }
    public String sum(String eAge,String esex,String pyear){return null;}
    public String AmtOfCoverage(String amount){ return M.setlen(amount,10);}
    /**
     * Passes when nage is at or above minAge() and at or below maxAge(payYear) by M.cmps;
     * otherwise err lists both bounds.
     */
    public boolean minMaxAge(String nage,String payYear){
        if(M.cmps(nage,minAge())>=0&&M.cmps(nage,maxAge(payYear))<=0){
            return true;
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD07 : \u00cd\u00d2\u00c2\u00d8"+"\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3"+
                    "\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                    M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
        return false;
    }
    /**
     * nIssue is not consulted; the check is the same as the two-argument form.
     */
    public boolean minMaxAge(String nage,String payYear, String nIssue){
        if(M.cmps(nage,minAge())>=0&&M.cmps(nage,maxAge(payYear))<=0){
            return true;
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD07 : \u00cd\u00d2\u00c2\u00d8"+"\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3"+
                    "\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                    M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
        return false;
    }
    public boolean minMaxPm(String nIssue){
        return true;
    }
    /**
     * maxSum ignores nAge, so every age gets the same sum limits.
     */
    public boolean minMaxSum(String sum,String nAge){
        if( M.cmps(sum,minSum())>=0&&M.cmps(sum,maxSum(nAge))<=0){
            return true;
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD07 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"+"\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3"+
                    "\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(nAge))+")");
        return false;
    }
    /**
     * A null nIssue fails inside compareTo with NullPointerException, not with a message.
     */
    public boolean validPlan(String nIssue){
        if((nIssue.compareTo(issueDate())>=0)&&(nIssue.compareTo(endDate())<=0)){
            return true;
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD07 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                +DateInfo.formatDate(1,issueDate())+" "+"\u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7"+
                "\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
        return false;
    }
    public String[] riderType(){return typeOfRider;}
    /**
     * Each call returns a new empty Vector, and rider12To3 does the same.
     */
    public Vector riderType(String sex, String age, String payPeriod, String premium) {
        return new Vector();
    }
    public Vector rider12To3(String sex, String age, String payPeriod, String premium){
        return new Vector();
    }
    public boolean MFMortality() { return true;}
    /**
     * Only a mode whose first character is '9' is accepted; an empty or null mode throws.
     */
    public boolean modeOK(String mode) {return (mode.charAt(0)=='9');}
    public void close() { file.close();}
    /**
     * Returns the constructor's value until some check fails, then the most recent failure
     * message.
     */
    public String lastError(){ return err;}
}
