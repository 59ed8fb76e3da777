/*
 * Describes the fixed plan L021 through the TLPlan interface. Most methods return constant codes
 * and limits, and a few check an applicant's age, sum, payment date or mode against those limits.
 * The checks read the limits through this class's own accessors (minAge, maxAge, minSum, maxSum,
 * issueDate, endDate), so changing an accessor also changes its check. A failing check stores a
 * message in err and lastError returns it; a passing check leaves err as it was. So read lastError
 * right after a check returns false.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanL021 implements TLPlan {
    /**
     * Rider codes returned by riderType(). The static array itself is handed out, so every
     * instance and every caller shares these four entries and sees any change made to them.
     */
    private static final String[] typeOfRider = { "P33", "B23", "E14", "M10" };
    /**
     * Holds the message of the latest failed check. It starts empty and is written only by a
     * failing minMaxAge, minMaxSum or validPlan, never reset.
     */
    String err = "";

    @Override
    public String code() {
        return "L021";
    }
    @Override
    public String name() {
        return M.stou("\u0E42\u0E04\u0E23\u0E07\u0E01\u0E32\u0E23\u0E41\u0E1C\u0E19\u0E04\u0E27\u0E32\u0E21\u0E04\u0E38\u0E49\u0E21\u0E04\u0E23\u0E2D\u0E07\u0E2A\u0E34\u0E19\u0E40\u0E0A\u0E37\u0E48\u0E2D\u0E40\u0E0A\u0E48\u0E32\u0E0B\u0E37\u0E49\u0E2D\u0E23\u0E16\u0E08\u0E31\u0E01\u0E23\u0E22\u0E32\u0E19\u0E22\u0E19\u0E15\u0E4C");
    }
    @Override
    public String pPayYear() {
        return "01";
    }
    @Override
    public String pEndowmentYear() {
        return "03";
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
        return "03";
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
    /**
     * The age limits are 18 to 65 whatever occupationType or effDate is passed in. Both minMaxAge
     * overloads use the one-argument minAge and maxAge(effDate).
     */
    @Override
    public String minAge() {
        return "18";
    }
    @Override
    public String minAge( String occupationType ) {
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
    /**
     * Nine-character zero-padded limits read by minMaxSum and shown in its message. maxSum ignores
     * insuredAge.
     */
    @Override
    public String minSum() {
        return "000030000";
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
        return "0000";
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
    /**
     * Null here and in maxPremium. minMaxPm consults neither and accepts every premium.
     */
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
        return "500";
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
    /**
     * Lower end of the sale window in validPlan. Because endDate is all nines, any eight-digit
     * payDate at or after this value passes the upper bound too.
     */
    @Override
    public String issueDate() {
        return "25600814";
    }
    @Override
    public String endDate() {
        return "99999999";
    }
    @Override
    public String commissionRate(String polYear, String age, String effDate) {
        return "04000";
    }
    @Override
    public String commissionPeriod() {
        return "01";
    }
    /**
     * premium and sum return null for every input, so callers get no number from this plan.
     */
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
        return M.setlen(sum,10);
    }
    /**
     * Passes when the M.cmps result against minAge() is not negative and the result against
     * maxAge(effDate) is not positive. Otherwise err is built from fixed text plus both limits
     * passed through M.edits, as "(min-max)".
     */
    @Override
    public boolean minMaxAge(String age, String effDate) {
        if( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0 )
            return true;
        err = M.stou(new StringBuilder("\u0E41\u0E1A\u0E1A\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 L021 : \u0E2D\u0E32\u0E22\u0E38\u0E44\u0E21\u0E48\u0E2D\u0E22\u0E39\u0E48\u0E43\u0E19\u0E0A\u0E48\u0E27\u0E07\u0E15\u0E48\u0E33\u0E2A\u0E38\u0E14 \u0E41\u0E25\u0E30 \u0E2A\u0E39\u0E07\u0E2A\u0E38\u0E14 (")
            .append(M.edits(minAge())).append("-").append(M.edits(maxAge(effDate))).append(")").toString());
        return false;
    }
    /**
     * occupationType is ignored, so the bounds and the message match the two-argument overload.
     */
    @Override
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0 )
            return true;
        err = M.stou(new StringBuilder("\u0E41\u0E1A\u0E1A\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 L021 : \u0E2D\u0E32\u0E22\u0E38\u0E44\u0E21\u0E48\u0E2D\u0E22\u0E39\u0E48\u0E43\u0E19\u0E0A\u0E48\u0E27\u0E07\u0E15\u0E48\u0E33\u0E2A\u0E38\u0E14 \u0E41\u0E25\u0E30 \u0E2A\u0E39\u0E07\u0E2A\u0E38\u0E14 (")
            .append(M.edits(minAge())).append("-").append(M.edits(maxAge(effDate))).append(")").toString());
        return false;
    }
    @Override
    public boolean minMaxPm(String premium) {
        return true;
    }
    /**
     * The empty statement lets the passing case fall through to return true. Only the else branch
     * writes err, quoting minSum and maxSum(insuredAge).
     */
    @Override
    public boolean minMaxSum( String sum, String insuredAge ) {
        if( M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0 )
            ;
        else {
            err = M.stou(new StringBuilder("\u0E41\u0E1A\u0E1A\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 L021 : \u0E17\u0E38\u0E19\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19\u0E44\u0E21\u0E48\u0E2D\u0E22\u0E39\u0E48\u0E43\u0E19\u0E0A\u0E48\u0E27\u0E07\u0E15\u0E48\u0E33\u0E2A\u0E38\u0E14 \u0E41\u0E25\u0E30 \u0E2A\u0E39\u0E07\u0E2A\u0E38\u0E14 (")
                .append(M.edits(minSum())).append("-").append(M.edits(maxSum(insuredAge))).append(")").toString());
            return false;
        }
        return true;
    }
    /**
     * Uses String.compareTo, so it compares character by character. "25601231" is at or above
     * "25600814" and at or below "99999999", so it passes, while "25600813" fails the lower bound.
     * A null payDate throws NullPointerException before err is set.
     */
    @Override
    public boolean validPlan( String payDate ) {
        if( payDate.compareTo(issueDate())>=0 && payDate.compareTo(endDate())<=0 )
            ;
        else {
            err = M.stou(new StringBuilder("\u0E41\u0E1A\u0E1A\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 L021 : \u0E40\u0E23\u0E34\u0E48\u0E21\u0E02\u0E32\u0E22  ")
                .append(DateInfo.formatDate(1,issueDate())).append(" \u0E27\u0E31\u0E19\u0E2A\u0E38\u0E14\u0E17\u0E49\u0E32\u0E22\u0E17\u0E35\u0E48\u0E02\u0E32\u0E22\u0E44\u0E14\u0E49  ")
                .append(DateInfo.formatDate(1,endDate())).toString());
            return false;
        }
        return true;
    }

    @Override
    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * Both this overload and rider12To3 ignore their arguments and return a new empty Vector on
     * each call, unrelated to typeOfRider.
     */
    @Override
    public Vector riderType( String op, String insuredAge, String occupationType, String PAplanNo ) {
        return new Vector();
    }

    @Override
    public Vector rider12To3( String op, String insuredAge, String originalOcc, String PAplanNo ) {
        return new Vector();
    }

    @Override
    public boolean MFMortality() {
        return true;
    }
    /**
     * Only the first character matters: "9" and "912" pass, "12" fails. An empty string throws
     * StringIndexOutOfBoundsException.
     */
    @Override
    public boolean modeOK(String mode) {
        if(mode.charAt(0)=='9'){ return true; } return false;
    }
    /**
     * Nothing to release; the instance holds only err and the shared rider array.
     */
    public void  close() { return; }
    /**
     * Returns the last stored failure text, or the empty string if no check on this instance has
     * failed.
     */
    @Override
    public String lastError() {
        return err;
    }
}
