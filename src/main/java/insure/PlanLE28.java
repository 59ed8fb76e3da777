/*
 * Describes the LE28 plan: fixed plan attributes come back from constant getters, and the check
 * methods test age, sum insured, premium, sale date and payment mode. Each failed check writes a
 * message into err, and lastError returns it. A passing check leaves err as it was, so lastError
 * is only meaningful right after a check has returned false. The plan opens no rate file, so close
 * has nothing to do. premium and sum return null instead of a computed amount.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class PlanLE28 implements TLPlan {
    /**
     * Rider codes returned by riderType(). The same static array goes to every caller, so writing
     * into the returned array changes what every instance reports.
     */
    private final static String[] typeOfRider = new String[]
	{ "P33", "B23", "E14", "M10" };
    /**
     * Starts empty, so lastError returns an empty string until some check fails. Only the failing
     * branches below assign it.
     */
    String err = "";
    
    public String code() { return "LE28"; }
    public String name() { return M.stou("โครงการแผนความคุ้มคร" +
	    "องสินเชื่อเช่าซื้อรถจักรยานยนต์"); }
    public String pPayYear() { return "01"; }
    public String pEndowmentYear() { return "03"; }
    public String payType() { return "0"; }
    public String endowmentType() { return "0"; }
    public String payYear(String age) { return "01"; }
    public String endowmentYear(String age) { return "03"; }
    public String accident() { return "0"; }
    public String disable() { return "1"; }
    public String discount() { return "0"; }
    public String matureAmount() { return "0"; }
    public String minAge() { return "18"; }
    public String minAge(String occupationType) {
	return "18";
    }
    public String maxAge(String effDate) { return "50"; }
    public String maxAge(String effDate,  String occupationType) {
	return "50";
    }
    public String minSum() { return "000030000" ; }
    public String maxSum(String insuredAge) { return "999999999"; }
    public String lifePay() { return "0100"; }
    public String accPay() { return "0000"; }
    public String dividend() { return "0"; }
    public String surrender() { return "1"; }
    public String cashAt(String sex, String age) { return "0"; }
    public String apl() { return "0"; }
    public String minPremium() { return null; }
    public String maxPremium() { return null; }
    public String interestRate() { return "500"; }
    public String matureInterest() { return "000"; }
    public String loanInterest() { return "000"; }
    public String deVoid() { return "Y"; }
    public String rider() { return "1"; }
    public String policyType() { return "M"; }
    public String approvedBy() { return "3"; }
    public String issueDate() { return "25600814"; }
    public String endDate() { return "99999999"; }
    public String commissionRate(String polYear, String age, String effDate)
    {
	return "04000";
    }
    public String commissionPeriod() { return "01"; }
    /**
     * No premium is calculated for this plan, so callers always receive null here.
     */
    public String premium(String sex, String age, String mode, String sum)
    {
	return null;
    }
    /**
     * As with premium, no sum is derived from a premium, and the result is always null.
     */
    public String sum(String sex, String age, String premium) {
	return null;
    }
    public String AmtOfCoverage(String sum) {
	return M.setlen(sum, 10) ;
    }
    /**
     * Both bounds are inclusive, because the comparisons accept a result of zero. An age equal to
     * minAge() or maxAge(effDate) passes. On failure, the message embeds both bounds as returned
     * by those getters.
     */
    public boolean minMaxAge(String age, String effDate) {
	if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
	    return true;
	err = M.stou("แบบประกัน LE28 : "+
		"อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
		+ M.edits(minAge()) +"-"+ M.edits(maxAge(effDate)) +")");
	return false;
    }
    /**
     * occupationType is never read. The bounds and the error text are the same as in the
     * two-argument form.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType)
    {
	if(M.cmps(age, minAge()) >= 0 &&  
	   M.cmps(age, maxAge(effDate)) <= 0)
	    return true;
	err = M.stou("แบบประกัน LE28 : "+
		"อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
		+ M.edits(minAge()) +"-"+ M.edits(maxAge(effDate))+")");
	return false;
    }
 /**
  * Every premium is accepted, which matches the null minPremium and maxPremium.
  */
 public boolean minMaxPm(String premium) {
	return true;
    }
    /**
     * insuredAge only reaches maxSum, which ignores it, so the range is fixed from minSum() up to
     * the constant maximum.
     */
    public boolean minMaxSum(String sum, String insuredAge) {
	if(M.cmps(sum, minSum()) >= 0 && 
		M.cmps(sum, maxSum(insuredAge)) <= 0)
	    return true;
	err = M.stou("แบบประกัน LE28 : "+
		"ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
		+ M.edits(minSum()) +"-"+ M.edits(maxSum(insuredAge)) +")");
	return false;
    }
    /**
     * String.compareTo orders lexicographically. This works as an inclusive date-range check only
     * when payDate has the same fixed-width digit form as issueDate() and endDate(). A null
     * payDate throws NullPointerException.
     */
    public boolean validPlan(String payDate) {
	if(payDate.compareTo(issueDate())>= 0 && 
	payDate.compareTo(endDate())<= 0)
	    return true;
	err = M.stou("แบบประกัน LE28 : "+"เริ่มขาย  "	+
		 DateInfo.formatDate(1, issueDate()) + 
		" วันสุดท้ายที่ขายได้  "
		+ DateInfo.formatDate(1, endDate()));
	return false;
   }
    public String[] riderType() { return typeOfRider; }
    /**
     * Ignores all arguments and returns a new, empty Vector on every call. rider12To3 below
     * behaves the same way.
     */
    public java.util.Vector riderType( String op, String insuredAge, 
	    String occupationType , String PAplanNo 
	   ) {
	return new java.util.Vector() ;
    }
    public java.util.Vector rider12To3(String op, String insuredAge, 
	    String originalOcc , String PAplanNo
	   ) {
	return new java.util.Vector() ;
    }      
    public boolean MFMortality() { return true; }
    /**
     * Only the first character decides: a mode beginning with '9' is accepted and anything else is
     * rejected. An empty mode throws StringIndexOutOfBoundsException from charAt(0).
     */
    public boolean modeOK(String mode) {
	if(mode.charAt(0) == '9') return true;
	return false;
    }
    /**
     * Left empty because this plan holds no file or other resource.
     */
    public void close() {}
    public String lastError() { return err; }    
}
