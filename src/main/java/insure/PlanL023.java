/*
 * Supplies plan L023's fixed settings through TLPlan and validates age, sum, sale date and payment
 * mode against them. The sale dates come from the RproductLauncher field pl, created with code()
 * and the system date when the instance is built, and are read again on each call. The check
 * methods get their limits from this class's own accessors. A failing check leaves its message in
 * err for lastError, and a passing one does not clear it.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanL023 implements TLPlan {
    /**
     * Rider codes handed out by riderType(). The single static array is shared, so changes by any
     * caller reach every instance.
     */
    private static final String[] typeOfRider = { "P79", "M31" };
    /**
     * Text of the latest failed check. It is empty at first, overwritten only on failure, and
     * never reset.
     */
    String err = "";
    /**
     * Initialised before any constructor body. code() is a constant, so it gives "L023" here. The
     * system date is captured once for this instance.
     */
    private RproductLauncher pl = new RproductLauncher(code(),DateInfo.sysDate());
    
    @Override
    public String code() {
        return "L023";
    }
    @Override
    public String name() {
        return M.stou("\u0E42\u0E04\u0E23\u0E07\u0E01\u0E32\u0E23\u0E15\u0E31\u0E27\u0E2D\u0E22\u0E48\u0E32\u0E07 \u0E41\u0E04\u0E23\u0E4C (Sample Bike Care)");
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
     * The age range is 18 to 65 for every occupationType and effDate. The minMaxAge overloads read
     * minAge() and maxAge(effDate) only.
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
     * The lower limit is "000100000" and maxSum ignores insuredAge. minMaxSum compares against
     * both and quotes them on failure.
     */
    @Override
    public String minSum() {
        return "000100000";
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
     * minPremium and maxPremium give null, and minMaxPm returns true without using them.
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
     * issueDate and endDate read pl's fields on every call, so validPlan uses their current
     * values.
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
     * The same "04400" for every policy year, age and effective date.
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
     * premium and sum return null whatever is passed.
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
     * Passes when the M.cmps result against minAge() is at least zero and the result against
     * maxAge(effDate) is at most zero. Otherwise err gets fixed text followed by "(min-max)" built
     * with M.edits.
     */
    @Override
    public boolean minMaxAge(String age, String effDate) {
        if( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0 )
            return true;
        err = M.stou(new StringBuilder("\u0E41\u0E1A\u0E1A\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 L023 : \u0E2D\u0E32\u0E22\u0E38\u0E44\u0E21\u0E48\u0E2D\u0E22\u0E39\u0E48\u0E43\u0E19\u0E0A\u0E48\u0E27\u0E07\u0E15\u0E48\u0E33\u0E2A\u0E38\u0E14 \u0E41\u0E25\u0E30 \u0E2A\u0E39\u0E07\u0E2A\u0E38\u0E14 (")
            .append(M.edits(minAge())).append("-").append(M.edits(maxAge(effDate))).append(")").toString());
        return false;
    }
    /**
     * Ignores occupationType and behaves exactly like the two-argument check.
     */
    @Override
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0 )
            return true;
        err = M.stou(new StringBuilder("\u0E41\u0E1A\u0E1A\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 L023 : \u0E2D\u0E32\u0E22\u0E38\u0E44\u0E21\u0E48\u0E2D\u0E22\u0E39\u0E48\u0E43\u0E19\u0E0A\u0E48\u0E27\u0E07\u0E15\u0E48\u0E33\u0E2A\u0E38\u0E14 \u0E41\u0E25\u0E30 \u0E2A\u0E39\u0E07\u0E2A\u0E38\u0E14 (")
            .append(M.edits(minAge())).append("-").append(M.edits(maxAge(effDate))).append(")").toString());
        return false;
    }
    @Override
    public boolean minMaxPm(String premium) {
        return true;
    }
    /**
     * An in-range sum hits the empty statement and returns true. Only the else branch writes err,
     * with minSum and maxSum(insuredAge).
     */
    @Override
    public boolean minMaxSum( String sum, String insuredAge ) {
        if( M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0 )
            ;
        else {
            err = M.stou(new StringBuilder("\u0E41\u0E1A\u0E1A\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 L023 : \u0E17\u0E38\u0E19\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19\u0E44\u0E21\u0E48\u0E2D\u0E22\u0E39\u0E48\u0E43\u0E19\u0E0A\u0E48\u0E27\u0E07\u0E15\u0E48\u0E33\u0E2A\u0E38\u0E14 \u0E41\u0E25\u0E30 \u0E2A\u0E39\u0E07\u0E2A\u0E38\u0E14 (")
                .append(M.edits(minSum())).append("-").append(M.edits(maxSum(insuredAge))).append(")").toString());
            return false;
        }
        return true;
    }

    /**
     * String.compareTo compares character by character, so payDate must use the same layout as
     * pl's dates to be ordered correctly. A null payDate throws NullPointerException.
     */
    @Override
    public boolean validPlan( String payDate ) {
        if( payDate.compareTo(issueDate())>=0 && payDate.compareTo(endDate())<=0 )
            ;
        else {
            err = M.stou(new StringBuilder("\u0E41\u0E1A\u0E1A\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19 L023 : \u0E40\u0E23\u0E34\u0E48\u0E21\u0E02\u0E32\u0E22  ")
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
     * Arguments are ignored; this and rider12To3 both return a new empty Vector.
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
     * Accepts any mode whose first character is '9', such as "9" or "92", and rejects "29". An
     * empty string throws StringIndexOutOfBoundsException.
     */
    @Override
    public boolean modeOK(String mode) {
        if(mode.charAt(0)=='9'){ return true; } return false;
    }
    /**
     * Nothing to release; the instance keeps only err and pl.
     */
    public void  close() { return; }

    /**
     * The empty string until a check fails, then the message from the most recent failure.
     */
    @Override
    public String lastError() {
        return err;
    }
}
