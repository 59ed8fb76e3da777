/*
 * Answers the TLPlan queries for plan ML86, mostly with fixed zero-padded code strings, and checks
 * applicant data against fixed bounds. The sale window is not stored here: issueDate and endDate
 * read the pl object, which is built once per instance from code() and DateInfo.sysDate().
 * minMaxAge, minMaxSum and validPlan each return true when the input is inside their range.
 * Otherwise they write a Thai message into err and return false, so lastError is meaningful only
 * after a check has failed.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanML86 implements TLPlan {

    /**
     * Holds the message of the latest failed check. It is null until a check fails, and a passing
     * check leaves an older message in place.
     */
    private String err;

        /**
         * Rider codes returned by riderType(); the array is static, so every instance shares it.
         */
        private static final String[] typeOfRider = {"P97"};
        /**
         * Built when each instance is created, and issueDate and endDate read its fields on every
         * call. Calling code() from this initializer works because it returns a constant and needs
         * no other field.
         */
        private RproductLauncher pl=new RproductLauncher(code(),DateInfo.sysDate());

    PlanML86() {
    }

    @Override
    public String code() {
        return "ML86 ";
    }

    @Override
    public String name() {
        return M.stou("โครงการตะกาฟุลกลุ่มคุ้มครองสินเชื่อแบบตะอาวุน MRTA");
    }

    @Override
    public String pPayYear() {
        return "01";
    }

    @Override
    public String pEndowmentYear() {
        return "00";
    }

    @Override
    public String payType() {

        return "0";
    }

    @Override
    public String endowmentType() {
        return "0";
    }

    @Override
    public String payYear(String age) {
        return "01";
    }

    @Override
    public String endowmentYear(String age) {
        return "00";
    }

    @Override
    public String accident() {
        return "0";
    }

    @Override
    public String disable() {
        return "1";
    }

    @Override
    public String discount() {
        return "0";
    }

    @Override
    public String matureAmount() {
        return "0";
    }

    @Override
    public String minAge() {
        return "18";
    }

    @Override
    public String minAge(String occupationType) {
        return "18";
    }

    @Override
    public String maxAge(String effDate) {
        return "65";
    }

    @Override
    public String maxAge(String effDate, String occupationType) {
        return "65";
    }

    @Override
    public String minSum() {
        // Nine-digit zero-padded bound; minMaxSum tests the sum against this value and maxSum,
        // with both ends inclusive.
        return "000050000";
    }

    @Override
    public String maxSum(String insuredAge) {
        return "999999999";
    }

    @Override
    public String lifePay() {
       return "0100";
    }

    @Override
    public String accPay() {
        return "0100";
    }

    @Override
    public String dividend() {
        return "0";
    }

    @Override
    public String surrender() {
        return "1";
    }

    @Override
    public String cashAt(String sex, String age) {
        return "0";
    }

    @Override
    public String apl() {
        return "0";
    }

    @Override
    public String minPremium() {
        return null;
    }

    @Override
    public String maxPremium() {
        return null;
    }

    @Override
    public String interestRate() {
        return "200";
    }

    @Override
    public String matureInterest() {
        return "000";
    }

    @Override
    public String loanInterest() {
        return "000";
    }

    @Override
    public String deVoid() {

        return "Y";
    }

    @Override
    public String rider() {

        return "1";
    }

    @Override
    public String policyType() {
        return "M";
    }

    @Override
    public String approvedBy() {
        return "3";
    }

    @Override
    public String issueDate() {
        return pl.issueDate;



    }

    @Override
    public String endDate() {
        return pl.endDate;


    }

    @Override
    public String commissionRate(String polYear, String age, String effDate) {

        return "03500";
    }

    @Override
    public String commissionPeriod() {

        return "01";
    }

    @Override
    public String premium(String sex, String age, String mode, String sum) {


        return null;
    }

    @Override
    public String sum(String sex, String age, String premium) {

        return null;
    }

    @Override
    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    @Override
    public boolean minMaxAge(String age, String effDate) {
        // Both ends are inclusive: the age passes when M.cmps against minAge() is zero or more and
        // against maxAge(effDate) is zero or less.
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
            return true;
        }
        // The message embeds the range as M.edits of the two bounds, so changing minAge or maxAge
        // also changes the text.
        err = M.stou("แบบประกัน ML86  : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }

    @Override
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        // Uses the same fixed range as the two-argument form.
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน ML86  : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }

    @Override
    public boolean minMaxPm(String premium) {

        return true;
    }

    @Override
    public boolean minMaxSum(String sum, String insuredAge) {

        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน ML86  : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
        return false;

    }

    @Override
    public boolean validPlan(String payDate) {
        // Uses lexicographic String.compareTo with both ends inclusive; for equal-length digit
        // strings this follows numeric order, so '0520' sorts after '0510'. A null payDate, or a
        // null result from issueDate(), throws NullPointerException.
        if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน ML86  : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
        return false;
    }

    @Override
    public String[] riderType() {

        // Returns the shared static array itself, not a copy, so a caller that writes into it
        // changes it for every instance.
        return typeOfRider;
    }

    @Override
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
        // Each call returns a new empty Vector, whatever the arguments.
        return new Vector();
    }

    @Override
    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
        return new Vector();
    }
    @Override
	public boolean MFMortality() {
    	return  true;
    }

    @Override
	public boolean modeOK(String mode) {
    	// Only a mode whose first character is '9' passes: '9' gives true and '1' gives false. An
    	// empty string throws StringIndexOutOfBoundsException and null throws
    	// NullPointerException.
    	if(mode.charAt(0)=='9') {
    		return true;
    	}else {
    		return false;
    	}
    }


    @Override
    public String lastError() {
        return err;
    }

}
