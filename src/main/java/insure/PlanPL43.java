/*
 * Supplies one insurance plan's fixed parameters to callers through TLPlan and checks applications
 * against them. Age, sum and sale-date checks compare input with the bounds returned by the plan's
 * own methods. On failure only, they record a message that lastError() returns. Sale dates are
 * read from an RproductLauncher created in the constructor from code() and DateInfo.sysDate(), so
 * they stay as they were when the object was built.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPL43 implements TLPlan {
    /**
     * Returned by reference from riderType(); the array is static, so a change made through one
     * instance is seen by every other instance.
     */
    private static final String[] typeOfRider = {"T07"};
    private String err;
    /**
     * Assigned once in the constructor and only read afterwards by issueDate() and endDate().
     */
    private RproductLauncher pl;

    PlanPL43() {
        pl = new RproductLauncher(code(), DateInfo.sysDate());        
    }    

    public String code() {
        return "PL43 ";
    }

    public String name() {
        return M.stou("แผนคุ้มครอง C อัตราดอกเบี้ย 8%");
    }

    public String pPayYear() {
        return "01";
    }

    public String pEndowmentYear() {
        return "0";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    public String payYear(String age) {
        return "01";
    }

    public String endowmentYear(String age) {
        return "0";
    }

    public String accident() {
        return "0";
    }
    public String disable() {
        return "1";
    }     

    public String discount() {
        return "0";
    }

    public String matureAmount() {
        return "0";
    }

    public String minAge() {
        return "18";
    }

    public String minAge(String occupationType) {
        return "18";
    }

    public String maxAge(String effDate) {
       return "65";
    }

    public String maxAge(String effDate, String occupationType) {
       return "65";
    }

    public String minSum() {
        return "000050000";
    }
    
    /**
     * insuredAge is not used, so the ceiling is the same nine-digit string at every age.
     */
    public String maxSum(String insuredAge) {
        return "999999999";        
    }

    public String lifePay() {
        return "0100";
    }

    public String accPay() {
        return "0050";
    }

    public String dividend() {
        return "0";
    }

    public String surrender() {
        return "1";
    }
    
    public String cashAt(String sex, String age) {
        return "0";
    }    

    public String apl() {
        return "0";
    }

    public String minPremium() {
        return null;
    }

    public String maxPremium() {
        return null;
    }

    public String interestRate() {
        return "500";
    }

    public String matureInterest() {
        return "000";
    }

    public String loanInterest() {
        return "000";
    }

    public String deVoid() {
        return "Y";
    }

    public String rider() {
        return "1";
    }

    public String policyType() {
        return "M";
    }

    public String approvedBy() {
        return "3";
    }

    public String issueDate() {
        return pl.issueDate;
    }

    public String endDate() {
        return pl.endDate;
    }

    public String commissionRate(String polYear, String age, String effDate) {
        return "04160";
    }      

    public String commissionPeriod() {
        return "01";
    }
    
    public String premium(String sex, String age, String mode, String sum) {
        return null;
    }

    public String sum(String sex, String age, String premium) {
        return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    public boolean minMaxAge(String age, String effDate) {
        // Accepted when M.cmps against minAge() is not below 0 and against maxAge(effDate) is not
        // above 0; otherwise err gets a message quoting both bounds.
        if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0)) {
            return true;
        }
        err = M.stou("แบบประกัน PL43  : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }

    public boolean minMaxAge(String age, String effDate, String occupationType) {
        // occupationType plays no part, so this overload gives the same result and message as the
        // two-argument one.
        if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0)) {
            return true;
        }
        err = M.stou("แบบประกัน PL43  : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
        return false;        
    }    

    public boolean minMaxPm(String premium) {
        return true;
    }

    public boolean minMaxSum(String sum, String insuredAge) {
        // Same pattern as the age check, bounded by minSum() and maxSum(insuredAge); a failing sum
        // overwrites any earlier age message in err.
        if ((M.cmps(sum, minSum()) >= 0) && (M.cmps(sum, maxSum(insuredAge)) <= 0)) {
            return true;
        }
        err = M.stou("แบบประกัน PL43  : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
        return false;
    }

    public boolean validPlan(String payDate) {
        // Plain lexicographic String.compareTo, inclusive at both ends, which orders dates
        // correctly only when payDate matches the launcher dates' fixed-width form; null on either
        // side throws NullPointerException.
        if ((payDate.compareTo(issueDate()) >= 0) && (payDate.compareTo(endDate()) <= 0)) {
            return true;
        } else {
        err = M.stou("แบบประกัน PL43  : เริ่มขาย  " + DateInfo.formatDate(1, issueDate())
                       + " วันสุดท้ายที่ขายได้  "  + DateInfo.formatDate(1, endDate()));
        return false;
        }
    }

    public String [] riderType() {
        return typeOfRider;
    }
    
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
            // Returns a new empty Vector on every call whatever the arguments, even though
            // riderType() lists one code.
            return new Vector(); //no rider
        }

    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
        return new Vector(); //no rider
    }


    public boolean MFMortality() {
        return true;
    }

    // only payment mode '9' is accepted
    public boolean modeOK(String mode) {
        // Looks only at index 0, so any mode starting with '9' passes; an empty string throws
        // StringIndexOutOfBoundsException.
        if (mode.charAt(0) == '9') {
            return true;
        }
        return false;
    }

    public String lastError() {
        // Holds whatever the most recent failed check wrote, or null if none has failed; passing
        // checks leave it unchanged.
        return err;
    }
}
