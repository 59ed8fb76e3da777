/*
 * Defines plan "40  " for TLPlan. Most methods return fixed strings; premium looks up a rate row
 * in the Mrecord taken from RpmRate in the constructor and combines it with the sum and the
 * Insure.planDiscount result. The checks minMaxAge, minMaxSum and validPlan return false on
 * failure and store a message in err, which lastError returns. The file stays in use for premium
 * until close, so close must come last.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan40 implements TLPlan {
    /**
     * riderType() returns this same array, so a caller that writes into it changes what every
     * later call sees.
     */
    private static final String[] typeOfRider = {
        M.stou("\u00cd\u00ba0"), M.stou("\u00a6\u00a80"),
        M.stou("\u00cd\u00ba1"), M.stou("\u00cd01"), M.stou("\u00a6\u00a81"),
        M.stou("\u00cd\u00ba2"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
        M.stou("\u00b7\u00be "), M.stou("\u00c3\u00be ")
    };

    /**
     * commissionRate indexes this by year capped at 6. Years 0 and 1 give 0, year 2 gives 1000,
     * and year 6 or later gives 300.
     */
    private static final int[] comms1 = {0, 0, 1000, 800,600,500,300};   // commission rate
    /**
     * premium passes this table unchanged to Insure.planDiscount together with sum and sex.
     */
    private static final int[][] pmDiscount ={
        {8,   100,  50,   0, 20},
        {12, 150,   70,   0, 30},
        {16, 200,   100,  0, 50},
    } ;
    /**
     * Starts as RpmRate.err and is overwritten only when a lookup or check fails, so a passing
     * check leaves the earlier message in place.
     */
    private String err;
    private Mrecord file;

    Plan40() {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    public String code(){return "40  ";}
    public String name(){return M.stou("\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00b8\u00d8\u00c3\u00a1\u00d4\u00a8");}
    public String pPayYear(){return "99";}
    public String pEndowmentYear(){return "99";}
    public String payType(){return "1";}
    public String endowmentType(){return "1";}
    public String payYear(String sum){return M.setlen(M.subnum("99",sum),2);}
    public String endowmentYear(String issueAge){return M.setlen(M.subnum("99",issueAge),2);}
    public String accident() { return "1"; }
    public String disable() { return "1"; }
    public String discount() { return "1"; }
    public String matureAmount() { return "100"; }
    public String minAge() { return "15"; }
    public String minAge(String sex) { return "15"; }
    public String maxAge(String sex) { return "55"; }
    public String maxAge(String sex,String payYr) { return "55"; }
    public String minSum() { return "000100000"; }
    /**
     * A sex code for which M.cmps(sex, "04") is not positive gets "000300000"; any other code gets
     * "999999999".
     */
    public String maxSum(String sex){ if (M.cmps(sex,"04") <= 0)  return "000300000";
                                      return "999999999";
    }
    public String lifePay() { return "0100"; }
    public String accPay() { return "0100"; }
    public String dividend(){return "0";}
    public String surrender() { return "1"; }
    public String cashAt(String issue, String attain) { return "3"; }
    public String apl(){return "1";}
    public String minPremium(){return null;}
    public String maxPremium(){return null;}
    public String interestRate() { return "600"; }
    public String matureInterest(){return "600";}
    public String loanInterest() { return "0800"; }
    public String deVoid(){return "Y";}
    public String rider(){return "1";}
    public String policyType(){return "O";}
    public String approvedBy(){return "3";}
    public String issueDate(){return "25150201";}
    public String endDate(){return "25270731";}
    /**
     * period and mode do not affect the result. A non-numeric year throws NumberFormatException,
     * and a negative year throws ArrayIndexOutOfBoundsException. Example: year "3" reads comms1[3]
     * = 800, and year "9" is capped to 6 and reads 300.
     */
    public String commissionRate(String year,String period,String mode ) {
        int y = Integer.parseInt(year);
        if (y >= 6)
            y = 6;
        return M.setlen(M.itoc(comms1[y]),5);  // commission rate for N number
    }
    public String commissionPeriod(){return "01";}

    /**
     * Keys are "40  0" followed by sex and age, and payYr is not used. If the exact key misses,
     * the first and last records for the sex bound the age and the lookup is retried once. If a
     * bound lookup or the retry fails, err is set and null is returned.
     */
    public String premium(String payYr, String age, String sex, String sum){
        String rate = "00",condition = "00";
        boolean f = false;
        if (file.equal("40  0" + sex + age) )
            f = true;
        else if (file.equalGreat("40  0" + sex + "00")) {
            // clamp the age to the range found in the rate table
            String a1 = file.get("insuredAge");
            if (file.equalLess("40  0" + sex + "99") ) {
                String a2 = file.get("insuredAge");
                if ( M.cmps(age,a1) < 0)
                    age = a1;
                else if ( M.cmps(age,a2) > 0)
                    age = a2;
                if (file.equal("40  0" + sex + age))
                    f = true;
            }
        }
        // M.divide gets "100000" as its second argument when sex starts with '0', and "10000"
        // otherwise; an empty sex throws StringIndexOutOfBoundsException.
        if (f) {
            rate = file.get("premium");
            String multi;
            if (sex.charAt(0)=='0')
                multi = M.divide(sum,"100000",4);
            else
                multi = M.divide(sum,"10000",4);
            String pm = M.subnum(M.multiply(multi,rate,2),Insure.planDiscount(pmDiscount,sum,sex),2);
            // The last three characters of pm are cut before M.setlen to 9, so a 10-character pm
            // keeps its first 7. A pm shorter than three characters throws
            // StringIndexOutOfBoundsException.
            return M.setlen(pm.substring(0, pm.length() - 3), 9);
        }
        else
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 40:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }
    public String sum(String payYr, String age, String sex){return null;}
    public String AmtOfCoverage(String amt){ return  M.setlen(amt,10);}
    /**
     * The bounds come from minAge() and maxAge(payYr), which are "15" and "55" here. On failure
     * the message carries both bounds through M.edits.
     */
    public boolean minMaxAge(String age,String payYr){
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(payYr)) <= 0)
            return true;
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 40 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge()) + "-" + M.edits(maxAge(payYr)) + ")");
        return false;
    }
    /**
     * sex is ignored, so this gives the same result and message as the two-argument form.
     */
    public boolean minMaxAge(String age,String payYr,String sex){
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(payYr)) <= 0)
            return true;
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 40 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge()) + "-" + M.edits(maxAge(payYr)) + ")");
        return false;
    }
    /**
     * Every premium passes and err is left unchanged.
     */
    public boolean minMaxPm(String pm){
        return true;
    }
    public boolean minMaxSum(String sum, String payYr){
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(payYr)) <= 0)
            return true;
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 40 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minSum()) + "-" + M.edits(maxSum(payYr)) + ")");
        return false;
    }
    /**
     * String.compareTo gives an inclusive range from issueDate() to endDate(). date must be a
     * digit string of the same length as the bounds for the character order to follow numeric
     * order.
     */
    public boolean validPlan(String date) {    // checking issue date
        if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
            return true;
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 40 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
                DateInfo.formatDate(1,endDate()));
        return false;
    }
    public String[] riderType(){return typeOfRider;}
    /**
     * This method and rider12To3 return a new empty Vector on every call, so this plan yields no
     * rider entries.
     */
    public Vector riderType(String payYr, String age, String sex, String sum){
        return new Vector() ;
    }
    public Vector rider12To3(String payYr, String age, String sex, String sum){
        return new Vector() ;
    }
    public boolean MFMortality(){return false;}
    /**
     * Only the first character is tested, so "1x" passes; an empty mode throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode){return mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4';}
    /**
     * Closes the record file obtained in the constructor, after which premium cannot read rates.
     */
    public void close()                        { file.close();     }
    public String lastError(){return err;}

}
