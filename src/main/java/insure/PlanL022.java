/*
 * Gives plan L022's constant settings through TLPlan and checks age, sum, sale date and payment
 * mode against them. The sale window is not written in the class. issueDate and endDate read
 * fields of pl, an RproductLauncher built when the instance is created from code() and the system
 * date at that moment. Each failed check writes a message to err, which lastError returns; a
 * passing check leaves err unchanged.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanL022 implements TLPlan {
    /**
     * The two rider codes for riderType(). The static array itself is returned, so a change made
     * by any caller shows in every instance.
     */
    private static final String[] typeOfRider = { "P78", "M30" };
    /**
     * Latest failure message. It starts empty and is only overwritten by failing checks, never
     * cleared.
     */
    String err = "";
    /**
     * Built during field initialisation, before any constructor body runs. code() returns a
     * constant, so it already yields "L022" here. DateInfo.sysDate() is taken once per instance,
     * not per check.
     */
    private RproductLauncher pl = new RproductLauncher(code(),DateInfo.sysDate());

    @Override
    public String code() {
        return "L022";
    }
    @Override
    public String name() {
        return M.stou("\u0E42\u0E04\u0E23\u0E07\u0E01\u0E32\u0E23\u0E15\u0E31\u0E27\u0E2D\u0E22\u0E48\u0E32\u0E07 \u0E41\u0E04\u0E23\u0E4C (Sample Auto Care)");
    }

    @Override
    public String pPayYear() {
        return "01";
    }
    @Override
    public String pEndowmentYear() {
        return "06";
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
        return "06";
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
     * Ages 18 to 65 regardless of occupationType or effDate. The minMaxAge overloads use only
     * minAge() and maxAge(effDate).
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
     * minSum is "000250000" and maxSum ignores insuredAge. Both feed minMaxSum and its error text.
     */
    @Override
    public String minSum() {
        return "000250000";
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
     * minPremium and maxPremium return null, and minMaxPm accepts any premium without using them.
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
     * Both dates are read from pl on each call, so validPlan and its message use whatever pl holds
     * at that time.
     */
    @Override
    public String issueDate() {
        return pl.issueDate;
    }
    @Override
    public String endDate() {
        return pl.endDate;
    }
    /**
     * "04400" for every policy year, age and effective date.
     */
    @Override
    public String commissionRate(String polYear, String age, String effDate) {
        return "04400";
    }
    @Override
    public String commissionPeriod() {
        return "01";
    }
    /**
     * premium and sum return null for all inputs.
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
     * Accepts when the M.cmps result against minAge() is not negative and the result against
     * maxAge(effDate) is not positive. Otherwise it stores fixed text followed by both limits
     * through M.edits, as "(min-max)".
     */
    @Override
    public boolean minMaxAge(String age, String effDate) {
        if( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0 )
            return true;
        err = M.stou(new StringBuilder("\u0E41\u0E1A\u0E1A\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 L022 : \u0E2D\u0E32\u0E22\u0E38\u0E44\u0E21\u0E48\u0E2D\u0E22\u0E39\u0E48\u0E43\u0E19\u0E0A\u0E48\u0E27\u0E07\u0E15\u0E48\u0E33\u0E2A\u0E38\u0E14 \u0E41\u0E25\u0E30 \u0E2A\u0E39\u0E07\u0E2A\u0E38\u0E14 (")
            .append(M.edits(minAge())).append("-").append(M.edits(maxAge(effDate))).append(")").toString());
        return false;
    }
    /**
     * Same test and message as the two-argument form; occupationType is not read.
     */
    @Override
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0 )
            return true;
        err = M.stou(new StringBuilder("\u0E41\u0E1A\u0E1A\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 L022 : \u0E2D\u0E32\u0E22\u0E38\u0E44\u0E21\u0E48\u0E2D\u0E22\u0E39\u0E48\u0E43\u0E19\u0E0A\u0E48\u0E27\u0E07\u0E15\u0E48\u0E33\u0E2A\u0E38\u0E14 \u0E41\u0E25\u0E30 \u0E2A\u0E39\u0E07\u0E2A\u0E38\u0E14 (")
            .append(M.edits(minAge())).append("-").append(M.edits(maxAge(effDate))).append(")").toString());
        return false;
    }
    @Override
    public boolean minMaxPm(String premium) {
        return true;
    }
    /**
     * The passing branch is an empty statement that falls through to true. Failure records minSum
     * and maxSum(insuredAge) in err.
     */
    @Override
    public boolean minMaxSum( String sum, String insuredAge ) {
        if( M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0 )
            ;
        else {
            err = M.stou(new StringBuilder("\u0E41\u0E1A\u0E1A\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 L022 : \u0E17\u0E38\u0E19\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19\u0E44\u0E21\u0E48\u0E2D\u0E22\u0E39\u0E48\u0E43\u0E19\u0E0A\u0E48\u0E27\u0E07\u0E15\u0E48\u0E33\u0E2A\u0E38\u0E14 \u0E41\u0E25\u0E30 \u0E2A\u0E39\u0E07\u0E2A\u0E38\u0E14 (")
                .append(M.edits(minSum())).append("-").append(M.edits(maxSum(insuredAge))).append(")").toString());
            return false;
        }
        return true;
    }

    /**
     * String.compareTo orders the strings character by character, so the result depends on pl's
     * issueDate and endDate having the same layout as payDate. A null payDate throws
     * NullPointerException.
     */
    @Override
    public boolean validPlan( String payDate ) {
        if( payDate.compareTo(issueDate())>=0 && payDate.compareTo(endDate())<=0 )
            ;
        else {
            err = M.stou(new StringBuilder("\u0E41\u0E1A\u0E1A\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 L022 : \u0E40\u0E23\u0E34\u0E48\u0E21\u0E02\u0E32\u0E22  ")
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
     * Like rider12To3, it ignores every argument and returns a fresh empty Vector.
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
     * Checks only the first character: "9" or "93" is accepted, "19" is not, and an empty mode
     * throws StringIndexOutOfBoundsException.
     */
    @Override
    public boolean modeOK(String mode) {
        if(mode.charAt(0)=='9'){ return true; } return false;
    }
    /**
     * Nothing to release; pl is left as it is.
     */
    public void  close() { return; }

    /**
     * The empty string until some check fails, then that failure's message.
     */
    @Override
    public String lastError() {
        return err;
    }
}
