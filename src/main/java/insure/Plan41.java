/*
 * Defines plan "41  " for TLPlan. Fixed parameters come from simple getters, and sum looks up the
 * amount for a sex and age in the Mrecord taken from RsumRate in the constructor. This plan is
 * bounded by premium rather than sum: premium, minSum and maxSum return null, minMaxSum always
 * passes, and minMaxPm checks "0100" to "0500". A failed check stores a message in err for
 * lastError, and the file stays in use until close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan41 implements TLPlan {
    /**
     * commissionRate indexes this by year capped at 6. Years 0 and 1 give 0, and every year from 2
     * on gives 1000.
     */
    private static final int[] comms1 = {0, 0, 1000, 1000,1000,1000,1000};   // commission rate

    /**
     * Starts as RsumRate.err; only failures overwrite it.
     */
    private String err;
    private Mrecord file;

    Plan41() {
        file = RsumRate.getFile();
        err = RsumRate.err;
    }

    public String code(){return "41  ";}
    public String name(){return M.stou("\u00ca\u00d4\u00b9\u00ba\u00d3\u00b9\u00d2\u00ad\u00c3\u00d2\u00c2\u00e0\u00b4\u00d7\u00cd\u00b9");}
    public String pPayYear(){return "50";}
    public String pEndowmentYear(){return "55";}
    public String payType(){return "1";}
    public String endowmentType(){return "1";}
    public String payYear(String age){return M.setlen(M.subnum("50",age),2);}
    public String endowmentYear(String age){return M.setlen(M.subnum("55",age),2);}
    public String accident() { return "0"; }
    public String disable() { return "0"; }
    public String discount() { return "0"; }
    public String matureAmount() { return "100"; }
    public String minAge() { return "20"; }
    public String minAge(String sex) { return "20"; }
    public String maxAge(String sex) { return "45"; }
    public String maxAge(String sex,String payYr) { return "45"; }
    public String minSum() { return null; }
    public String maxSum(String sex){ return null;  }
    public String lifePay() { return "0100"; }
    public String accPay() { return "0000"; }
    public String dividend(){return "0";}
    public String surrender() { return "1"; }
    public String cashAt(String issue, String attain) { return "3"; }
    public String apl(){return "0";}
    public String minPremium(){return "0100";}
    public String maxPremium(){return "0500";}
    public String interestRate() { return "600"; }
    public String matureInterest(){return "600";}
    public String loanInterest() { return "1000"; }
    public String deVoid(){return "Y";}
    public String rider(){return "0";}
    public String policyType(){return "I";}
    public String approvedBy(){return "2";}
    public String issueDate(){return "24840101";}
    public String endDate(){return "24840101";}
    /**
     * payPeriod and policyType are ignored. A non-numeric year throws NumberFormatException, and a
     * negative year throws ArrayIndexOutOfBoundsException.
     */
    public String commissionRate(String year,String payPeriod,String policyType) {
        int y = Integer.parseInt(year);
        if (y >= 6)
            y = 6;
        return M.setlen(M.itoc(comms1[y]),5);  // commission rate for N number
    }
    public String commissionPeriod(){return "12";}
    public String premium(String payYr, String age, String sex, String sum){return null;}
    /**
     * Keys are "41   " (three spaces) plus sex and age, and payYr is not used. If the exact key
     * misses, age is clamped to the first and last records for the sex and the lookup is retried
     * once. The stored "sum" field is returned as it is, with no scaling or discount.
     */
    public String sum(String payYr, String age, String sex){
        String rate = "00",condition = "00";
        boolean f = false;
        if (file.equal("41   " + sex + age) )
            f = true;
        else if (file.equalGreat("41   " + sex + "00")) {
            // clamp the age to the range found in the rate table
            String a1 = file.get("insuredAge");
            if (file.equalLess("41   " + sex + "99") ) {
                String a2 = file.get("insuredAge");
                if ( M.cmps(age,a1) < 0)
                    age = a1;
                else if ( M.cmps(age,a2) > 0)
                    age = a2;
                if (file.equal("41   " + sex + age))
                    f = true;
            }
        }
        if (f)
            return file.get("sum");
        else
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 41 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }
    /**
     * Uses width 6, where plan 40 uses 10.
     */
    public String AmtOfCoverage(String amt){ return  M.setlen(amt,6);}
    public boolean minMaxAge(String age,String payYr){
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(payYr)) <= 0)
            return true;
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 41 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge()) + "-" + M.edits(maxAge(payYr)) + ")");
        return false;
    }
    /**
     * sex is ignored, so this is the same check as the two-argument form, with the range "20" to
     * "45".
     */
    public boolean minMaxAge(String age,String payYr,String sex){
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(payYr)) <= 0)
            return true;
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 41 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge()) + "-" + M.edits(maxAge(payYr)) + ")");
        return false;
    }
    /**
     * Both bounds are inclusive: minPremium() "0100" and maxPremium() "0500". On failure the
     * message carries both through M.edits.
     */
    public boolean minMaxPm(String pm){
        if (M.cmps(pm, minPremium()) >= 0 && M.cmps(pm, maxPremium()) <= 0)
            return true;
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 41 : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minPremium()) + "-" + M.edits(maxPremium()) + ")");
        return false;
    }
    /**
     * minSum and maxSum are null here, so no sum check is made.
     */
    public boolean minMaxSum(String sum, String payYr){  return true;}
    /**
     * issueDate() and endDate() hold the same string here, so only a date equal to it passes the
     * inclusive compareTo test.
     */
    public boolean validPlan(String date) {    // checking issue date
        if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
            return true;
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 41 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
                DateInfo.formatDate(1,endDate()));
        return false;
    }
    /**
     * Returns null instead of an array, so callers must handle null; the Vector forms below return
     * a new empty Vector.
     */
    public String[] riderType(){return null;}
    public Vector riderType(String payYr, String age, String sex, String sum){
        return new Vector() ;
    }
    public Vector rider12To3(String payYr, String age, String sex, String sum){
        return new Vector() ;
    }
    public boolean MFMortality(){return  false;}
    /**
     * Only a mode whose first character is '0' passes; an empty mode throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode){return mode.charAt(0) == '0';}
    /**
     * Closes the file from the constructor, after which sum cannot read the table.
     */
    public void close()                        { file.close();     }
    public String lastError(){return err;}
}
