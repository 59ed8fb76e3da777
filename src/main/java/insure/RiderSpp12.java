package insure;

import manit.M;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

/**
 * Same rules as the other stem cell riders in this package; only the rate table and the stem cell
 * premium differ.
 */
public class RiderSpp12 implements RiderPlan {
    private String err;
    /**
     * Upper age bound of each bracket, in ascending order. ageIdx relies on this order.
     */
    private static final int[] xpAge = {5, 20, 35, 40, 45, 50, 55, 60, 65, 70};
    /**
     * Indexed by the premium mode digit: 0→9, 1→100, 2→52, 4→27. Mode 3 has factor 0 and is
     * rejected in riderPrem.
     */
    private static final int[] pmFact = {9, 100, 52, 0, 27};
    /**
     * Rate for each age bracket, aligned with xpAge. For example, index 9 (over 65) gives
     * 11956000.
     */
    private static final int[] amtRate = {6832000, 3757600, 3416000, 3757600, 4099200, 4782400, 5807200, 6832000, 8540000, 11956000};
    private final String stemCellPremium = "400000";
    
    public String riderType() {
        return M.stou("\u00be12");
    }
    
    public String abbName() {
        return M.stou("\u00ca\u00be1200");
    }
    
    public String fullName() {
        return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be\"\u00be\u00c5\u00d1\u00ca\"(\u00ca\u00be.) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8");
    }
    
    public String issueDate() {
        return "25481201";
    }
    
    public String endDate(String date, String plan) {
        return "25540722";
    }
    
    public String minAge() {
        return "00";
    }
    
    public String maxAge(String date) {
        return "65";
    }
    
    public String minParentAge() {
        return null;
    } //null means age limit is not for the parent
    
    public String maxParentAge() {
        return null;
    }
    
    public String maxSum(String date) {
        return null;
    } //null means no range limits
    
    public boolean adjustPrem() {
        return true;
    } //Base premium can be multiplied by premium mode
    
    /**
     *  Premium from the age rate table plus the fixed stem cell premium,
     *  each rounded and scaled by the premium mode factor.
     *  Does not call adjustPrem().
     */
    public String riderPrem(String age, String term, String premMode, String payMode, String sex, String stemCell) {
        // Only the first character of each mode is checked. Premium mode 3 or above 4, and pay
        // mode above 3, return all zeros.
        if ((premMode.charAt(0) == '3') || premMode.charAt(0) > '4' || payMode.charAt(0) > '3') {
            return "000000000";         // unsupported premium or payment mode
        }
        String prem = M.itoc(amtRate[ageIdx(age)]);
        // A premium mode outside 0–4 that passed the check would throw
        // ArrayIndexOutOfBoundsException here.
        String factor = M.setlen(M.itoc(pmFact[M.ctoi(premMode)]), 3);
        
        switch (payMode.charAt(0)) {    // payment mode
            case '1':
            case '2':
                prem = M.endot(prem, 3);
                break;
            case '3':
                // Pay mode 3 adds the same 1.30 loading used for women, so both apply to a woman
                // on pay mode 3.
                prem = M.multiply(M.endot(prem, 3), "1.30", 3);
                break;
            default:
                break;
        }
        switch (sex.charAt(0)) {
            case 'F' : {
                //women rate
                prem = M.multiply(prem, "1.30", 3);
                
                // break up to rounding.
                if (premMode.charAt(0) == '1') break;
                String stg2 = prem.substring((prem.length()-3), prem.length());
                // Skips the separator and three decimals, which the line above holds.
                String stg1 = M.setlen(prem.substring(0, prem.length()-4), 9);
                if (stg2.charAt(0) >= '5') stg1 = M.inc(stg1);
                prem = M.multiply(stg1, M.endot(factor, 2), 3);
            }
            break;
            case 'M' : {
                // break up to rounding.
                if (premMode.charAt(0) == '1') break;
                String stg2 = prem.substring((prem.length()-3), prem.length());
                String stg1 = M.setlen(prem.substring(0, prem.length()-4), 9);
                if (stg2.charAt(0) >= '5') stg1 = M.inc(stg1);
                prem = M.multiply(stg1, M.endot(factor, 2), 3);
            }
            break;
            default:
                // With an unknown sex the rate part is zeroed, but the stem cell part below is
                // still added.
                prem = "00000000";
                break;
        }
        
        
        // Stem Cell Plus
        //break up to rounding.
        String stg2 = prem.substring((prem.length()-3), prem.length());
        String stg1 = M.setlen(prem.substring(0, prem.length()-4), 9);
        if (stg2.charAt(0) >= '5') stg1 = M.inc(stg1);
        String stg1Add;
        String cellPremium = M.endot(stemCellPremium, 3);
        // The stem cell premium takes the same mode factor and is rounded separately before the
        // two parts are added.
        cellPremium = M.multiply(cellPremium, M.endot(factor, 2), 3);
        stg2 = cellPremium.substring((cellPremium.length()-3), cellPremium.length());
        stg1Add = M.setlen(cellPremium.substring(0, cellPremium.length()-4), 9);
        if (stg2.charAt(0) >= '5') stg1Add = M.inc(stg1Add);
        return M.setlen(M.addnum(stg1, stg1Add), 9);
    }   
    
    /**
     *  Variant with extra arguments; delegates to the six-argument form,
     *  passing the last argument as the stem cell value.
     */
    public String riderPrem(String age, String term, String premMode, String payMode, String sex, String maxSumCanAccept, String jobCode, String stemCell){
        return riderPrem(age, term, premMode, payMode, sex, stemCell);
    }
    
    /**
     * Rider term: the lesser of the years left until age 70 and the given rider term.
     * @param age   String
     * @param riderTerm  String
     * @param payMode   String
     * @param sex   String
     * @param mode   String
     * @return  String
     */
    public String endowmentYear(String age, String riderTerm, String payMode, String sex, String mode) {
        // The rider term is capped at the years left until age 70. For example, age 60 with term
        // 20 gives 10.
        String riderPeriod = M.subnum("70", age, 0);
        return M.setlen((M.cmps(riderPeriod, riderTerm) < 0 ? riderPeriod : riderTerm),2);
    }
    
    public boolean riderEndowment(String age, String term, String riderTerm, String payMode, String years, String sex, String mode){
        // Pays while the year count is within the capped term.
        if (M.cmps(years, endowmentYear(age, riderTerm, payMode, sex, mode)) <= 0){
            return true;
        } //pay riders at the due date
        return false;
    }
    
    public boolean ageRange(String age, String riderTerm ) {
        // Age in the final rider year, and the age one year before it.
        String lastAge = M.dec(M.addnum(age, riderTerm, 0));
        String pastAge = M.dec(lastAge);
        // True when the final year crosses an age bracket boundary.
        if (ageIdx(lastAge) != ageIdx(pastAge)) return true;
        return false;             // all age is as same as first one
    }
    
    public String commissionRate(String insType, String issueDate, String commRate, String code) { // rate of commission the salesman gets paid
        try {
            // Sale exception here. See if involve in the Sale exception program
            if(M.ctoi(insType) == 1 && code.length() == 13
                    && M.cmps(issueDate, "25579999") >= 0
                    && SMSaleException.isSaleException(code.substring(3)))
                return "00000";
            
            /** Other insurance types use the given rate */
            if(M.cmps(insType, "01") != 0) return commRate;
            
            /** Forbidden branches get no commission */
            if(!(Insure.forbiddenBranch(issueDate, code) == 0)) return "00000";
            
            return "01500";
        } catch(Exception e) {
            return "00000";
        }
    }
    
    public boolean validRiderSum() {
        return true;
    } //always pass typically
    
    /**
     * Valid when the date lies between the issue date and the end date;
     * otherwise the error message is set.
     */
    public boolean validRider(String date, String plan) {
        // Text comparison matches date order only while every date has eight digits.
        if((date.compareTo(issueDate()) < 0) || (date.compareTo(endDate(date, plan))>0)){
            err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00be12 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate(date, plan)));
            return false;
        }
        return true;
    }

    public boolean validSales() {
        return true;
    }
    
    public boolean canVoid() {
        return true;
    } //can process void
    
    public boolean canCancel() {
        return true;
    } //can do cancel transaction

    /**
     * First bracket whose bound the age does not exceed. Older ages use index 9. For example, age
     * 40 gives index 3.
     */
    public int ageIdx(String age) {
        int i = 0;
        for (; i < xpAge.length; i++)
            if (M.cmps(age, M.itoc(xpAge[i])) <= 0) return i;
        i--;
        return i;
    }
    
    public String lastError() {return err;}
}
