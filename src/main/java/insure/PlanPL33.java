/*
 * Supplies the fixed rule set for plan PL33 through TLPlan: constant limits, rates and flags, with
 * a hard-coded sale window instead of one looked up at construction. The validation methods
 * compare inputs with these constants, record a message in err when a value falls outside its
 * range and return false, and lastError reports that message. Premium and sum derivation return
 * null, and the Mrecord field is only read by close, which has nothing to release because no shown
 * code assigns it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPL33 implements TLPlan {

    /**
     * Last failure message; null until a check fails and left unchanged by later successful
     * checks.
     */
    private String err;
    private Mrecord file;
    /**
     * Static rider codes returned as they are by riderType(), so all instances share one array.
     */
    private static final String[] typeOfRider = {"P77", "B65"};


    PlanPL33() {}

    public String code()       	{
        return "PL33";
    }

    public String name()        {
        return M.stou("Example Group Cover");
    }

    public String pPayYear()    {
        return /*year2: */"01";
    }

    public String pEndowmentYear() {
        return /*year2: */"10";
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

    /**
     * The endowment term is "10" whatever age is passed, the same value pEndowmentYear() gives.
     */
    public String endowmentYear(String age) {
        return "10";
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

    /**
     * Every age gets the same upper limit; together with minSum() this bounds minMaxSum to sums
     * from "000100000" to "999999999".
     */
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


    /**
     * Fixed start of the sale window; validPlan rejects any earlier payDate, e.g. "25591130" fails
     * while "25591201" passes because the lower bound is inclusive.
     */
    public String issueDate()    {
        return  "25591201";
    }

    /**
     * An all-nines upper bound, so any eight-digit payDate that is not before issueDate() is
     * accepted.
     */
    public String endDate()     {
        return "99999999";
    }

    public String commissionRate(String polYear, String age, String effDate) {
        return /*num5*/ "04160";
    }

    public String commissionPeriod() {
        return /*year2*/ "01";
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
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
            err = M.stou("แบบประกัน PL33 "+": อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
        return true;
    }

    /**
     * occupationType plays no part; the same range as the two-argument overload applies, read from
     * minAge() and maxAge(effDate).
     */
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
            err = M.stou("แบบประกัน PL33 "+": อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
        return true;
    }

    /**
     * minPremium and maxPremium are null for this plan, so there is nothing to compare and every
     * premium passes.
     */
    public boolean minMaxPm(String premium) {
        return true;
    }

    public boolean minMaxSum(String sum, String insuredAge) {
        if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insuredAge)) > 0) {
            // The failure text shows both limits, built from minSum() and maxSum(insuredAge), so
            // it follows any change to those getters.
            err = M.stou("แบบประกัน PL33 "+": ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
            return false;
        }
        return true;
    }

    public boolean validPlan(String payDate) {
        // String.compareTo orders equal-length digit strings correctly, so payDate must use the
        // same eight-digit layout as the bounds; a null payDate throws NullPointerException.
        if(payDate.compareTo(issueDate()) < 0 || payDate.compareTo(endDate()) > 0){
            err = M.stou("แบบประกัน PL33 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
            return false;
        }
        return true;
    }

    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * Each call returns a new empty Vector whatever the arguments, so a caller adding to it
     * affects no other call.
     */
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
        // Accepts only modes starting with '9', e.g. "9" is true and "1" is false; an empty string
        // throws StringIndexOutOfBoundsException.
        if (mode.charAt(0) == '9') {
            return true;
        }
        return false;
    }

    public void close() {
        // file is never opened in this plan
        if (file != null) {
            file.close();
        }
    }

    public String lastError() {
        return err;
    }

}
