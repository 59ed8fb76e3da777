/*
 * Defines plan ML88 for TLPlan callers as a set of fixed values, with an age range of 20 to 62, a
 * sum range bounded by minSum and maxSum, and one rider code. Issue and end dates are read from
 * the pl launcher object, which is created with each instance from code() and DateInfo.sysDate().
 * The range checks and validPlan share one pattern: they return true inside the range and
 * otherwise record a Thai message in err. lastError returns that message until another check
 * fails.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanML88 implements TLPlan {

    /**
     * Set only by failed checks and never reset, so it may describe an earlier call.
     */
    private String err;

        /**
         * One rider code, exposed as a shared array by riderType().
         */
        private static final String[] typeOfRider = {"T33"};
        /**
         * Initialised with each new instance; code() can be called here because it only returns a
         * literal.
         */
        private RproductLauncher pl=new RproductLauncher(code(),DateInfo.sysDate());

    PlanML88() {
    }

    @Override
    public String code() {
        return "ML88";
    }

    @Override
    public String name() {
        return M.stou("Contoso Bank Mortgage Protection");
    }

    @Override
    public String pPayYear() {
        return "09";
    }

    @Override
    public String pEndowmentYear() {

        return "30";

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
        return "09";
    }

    @Override
    public String endowmentYear(String age) {
        return "30";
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
        return "20";
    }

    @Override
    public String minAge(String occupationType) {
        return "20";
    }

    @Override
    public String maxAge(String effDate) {
        // Upper age bound, inclusive in minMaxAge; the effDate argument does not change it.
        return "62";
    }

    @Override
    public String maxAge(String effDate, String occupationType) {
        return "62";
    }

    @Override
    public String minSum() {
        return "000030000";
    }

    @Override
    public String maxSum(String insuredAge) {
        // Upper sum bound, written in the same nine-digit zero-padded width as minSum.
        return "050000000";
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
        // Reads the launcher's field at each call, so it reflects whatever pl holds at that moment
        // rather than a copy taken at construction.
        return pl.issueDate;



    }

    @Override
    public String endDate() {
        return pl.endDate;


    }

    @Override
    public String commissionRate(String polYear, String age, String effDate) {

        return "02300";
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
        // Inclusive on both ends: M.cmps against minAge() must be non-negative and against
        // maxAge(effDate) non-positive.
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
            return true;
        }
        // Builds the message from M.edits of both bounds, so it always shows the current range.
        err = M.stou("แบบประกัน ML88 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด(" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }

    @Override
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        // Applies the same range as the two-argument form; occupationType has no effect.
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน ML88 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด(" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }

    @Override
    public boolean minMaxPm(String premium) {
        return true;
    }

    @Override
    public boolean minMaxSum(String sum, String insuredAge) {

        // Inclusive range test; on failure err gets a message quoting M.edits of minSum() and
        // maxSum(insuredAge).
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน ML88 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด(" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
        return false;
    }

    @Override
    public boolean validPlan(String payDate) {
        // String.compareTo decides both bounds, inclusively; equal-length digit strings sort
        // numerically, so '0520' comes after '0510'. A null payDate throws NullPointerException.
        if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน ML88 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
        return false;
    }

    @Override
    public String[] riderType() {

        return typeOfRider;
    }

    @Override
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
        // Returns a new empty Vector each time, regardless of the arguments.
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
    	// True only when the mode starts with '9', so '9' passes and '4' fails; null or empty
    	// input throws before any result.
    	if(mode.charAt(0)=='9') {
    		return true;
    	}else {
    		return false;
    	}
    }

    /**
     * Releases nothing; the body is empty.
     */
    public void close(){
    }

    @Override
    public String lastError() {
        return err;
    }

}
