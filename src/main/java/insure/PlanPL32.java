/*
 * Describes one plan as fixed answers to the TLPlan interface: most getters return constant codes,
 * limits, rates and flags, while the sale window comes from a RproductLauncher built once per
 * instance from code() and DateInfo.sysDate(). The checks minMaxAge, minMaxSum and validPlan
 * compare their inputs with those getters; on failure they store a message in err and return
 * false, and lastError then hands that message back. Premium and sum derivation return null for
 * every input, so callers get no calculated amounts from this plan.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPL32 implements TLPlan {

    /**
     * Holds the message from the most recent failed check; it starts null and no passing check
     * clears it, so lastError after a success still returns any earlier failure.
     */
    private String err;
    /**
     * Rider codes shared by all instances; riderType() hands out this same array, not a copy.
     */
    private static final String[] typeOfRider = {"P76", "B64",};
    /**
     * Created during field initialisation, so each new PlanPL32 fixes its sale window when it is
     * constructed; calling code() here works because it only returns a constant.
     */
    private RproductLauncher pl = new RproductLauncher(code(), DateInfo.sysDate());


    PlanPL32() {}

    public String code()       	{
        return "PL32";
    }

    public String name()        {
        return M.stou("Example Mutual Society (SP_12%)");
    }

    public String pPayYear()    {
        return /*year2: */"01";
    }

    public String pEndowmentYear() {
        return /*year2: */"25";
    }

    public String payType()     {
        return /*flag:(0)*/ "0";
    }

    public String endowmentType() {
        return /*flag*/ "0";
    }

    public String payYear(String age) {
        return "01";
    }

    public String endowmentYear(String age) {
        return "25";
    }

    public String accident()    {
        return /*flag*/ "0";
    }

    public String disable()     {
        return /*flag*/ "1";
    }

    public String discount()    {
        return /*flag*/ "0";
    }

    public String matureAmount() {
        return /*flag*/ "0";
    }


    public String minAge()      {
        return "18";
    }

    public String minAge(String occupationType) {
        return /*year2*/ "18";
    }

    public String maxAge(String effDate) {
        return "65";
    }

    public String maxAge(String effDate, String occupationType) {
        return /*year2*/ "65";
    }

    public String minSum()      {
        return /*num9*/ "000100000";
    }

    public String maxSum(String insuredAge) {
        return "999999999";
    }

    public String lifePay()     {
        return "0100";
    }

    public String accPay()      {
        return "0050";
    }

    public String dividend()    {
        return /*flag*/ "0";
    }

    public String surrender()   {
        return /*flag*/ "1";
    }

    public String cashAt(String sex, String age) {
        return "0";
    }

    public String apl()         {
        return /*flag*/ "0";
    }

    public String minPremium()  {
        return null;
    }

    public String maxPremium()  {
        return null;
    }

    public String interestRate() {
        return /*num3*/ "500";
    }


    public String matureInterest() {
        return /*num3*/ "000";
    }

    public String loanInterest() {
        return /*num3*/ "000";
    }

    public String deVoid()      {
        return /*flag*/ "Y";
    }

    public String rider()       {
        return /*flag*/ "1";
    }

    public String policyType()  {
        return "M";
    }

    public String approvedBy()  {
        return "3";
    }


    public String issueDate()    {
        return /*date8*/ pl.issueDate;
    }

    public String endDate()     {
        return /*date8*/ pl.endDate;
    }

    public String commissionRate(String polYear, String age, String effDate) {
        return /*num5*/ "04680";
    }

    public String commissionPeriod() {
        return /*year2*/ "01";
    }

    /**
     * No premium table here: null comes back for any input, in line with the null minPremium and
     * maxPremium.
     */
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
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
            // The message embeds both bounds taken from minAge() and maxAge(effDate), so changing
            // those getters changes the text too.
            err = M.stou("แบบประกัน PL32 "+": อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
        return true;
    }

    /**
     * occupationType is ignored; the range is the same one as in the two-argument overload, using
     * minAge() rather than minAge(occupationType).
     */
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
            err = M.stou("แบบประกัน PL32 "+": อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
        return true;
    }

    /**
     * Always passes, since this plan defines no premium bounds.
     */
    public boolean minMaxPm(String premium) {
        return true;
    }

    public boolean minMaxSum(String sum, String insuredAge) {
        if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insuredAge)) > 0) {
            err = M.stou("แบบประกัน PL32 "+": ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
            return false;
        }
        return true;
    }

    public boolean validPlan(String payDate) {
        // String.compareTo compares character by character, so the dates are ordered correctly
        // when payDate has the same eight-digit layout as issueDate() and endDate(); both bounds
        // are inclusive, and a null payDate throws NullPointerException.
        if(payDate.compareTo(issueDate()) < 0 || payDate.compareTo(endDate()) > 0){
            err = M.stou("แบบประกัน PL32 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
            return false;
        }
        return true;
    }

    public String[] riderType() {
        return typeOfRider;
    }

    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
        return new Vector<>();
    }

    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
        return new Vector<>();
    }

    public boolean MFMortality() {
        return true;
    }

    public boolean modeOK(String mode) {
        // Only a mode whose first character is '9' is accepted, e.g. "9" passes and "12" fails; an
        // empty string throws StringIndexOutOfBoundsException and null throws
        // NullPointerException.
        if (mode.charAt(0) == '9') {
            return true;
        }
        return false;
    }

    public void close() {
    }

    public String lastError() {
        return err;
    }

}
