/*
 * Describes one fixed insurance plan, coded L004, to callers of the TLPlan interface. Most methods
 * return constant codes, limits and rates as fixed-width digit strings, and the check methods
 * compare caller input against those constants. Each failed check writes a message into err, which
 * lastError returns until a later failure overwrites it; a passing check leaves err as it was. The
 * constructor takes the rate file and the starting error text from RmpmRate, and close releases
 * that file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanL004 implements TLPlan
{
	private String err;
	/**
	 * Obtained from RmpmRate when the object is built; no method here reads it, and close() is its
	 * only other use.
	 */
	private Mrecord file = RmpmRate.getFile();
	private static final String[] typeOfRider = {"P11"};
	PlanL004()
	{
		// Starts err with whatever RmpmRate.err holds at construction, so lastError can return
		// that value before any check here has failed.
		err = RmpmRate.err;
	}
	public String code() { return "L004";}
    public String name()
    {
    	return M.stou("โครงการ นครทองแคปปิตอล แคร์ แผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์");
    }
    public String pPayYear() { return "01"; }
    public String pEndowmentYear() { return "06"; }
    public String payType() { return "0"; }
    public String endowmentType() { return "0"; }
    public String payYear(String age) { return "01"; }
    public String endowmentYear(String age) { return "06"; } 
    public String accident() { return "0"; }
    public String disable() { return "1"; }
    public String discount() { return "0"; }
    public String matureAmount() { return "0"; }
    public String minAge() { return "18"; }
    public String minAge(String occupationType) { return "18"; }
    public String maxAge(String effDate ) { return "65"; }
    public String maxAge(String effDate, String occupationType) { return "65"; }
    public String minSum() { return "000008000"; }
    public String maxSum(String insuredAge ) { return "999999999"; }
    public String lifePay() { return "0000"; }
    public String accPay() { return "0100"; }
    public String dividend() { return "0"; }
    public String surrender() { return "1"; }
    public String cashAt(String sex, String age) { return "1"; }
    public String apl() { return "0"; }
    /**
     * No premium bounds are defined, and minMaxPm accepts every premium, so callers get null here
     * and must handle it.
     */
    public String minPremium() { return null; }
    public String maxPremium() { return null; }
    public String interestRate() { return "500"; }
    public String matureInterest() { return "000"; }
    public String loanInterest() { return "000"; }
    public String deVoid() { return "Y"; }
    public String rider() { return "1"; }
    public String policyType() { return "M"; }
    public String approvedBy() { return "3"; }
    public String issueDate() { return "25590701"; }
    public String endDate() { return "25590701"; }
    public String commissionRate(String polYear, String age, String effDate)
    {
    	return "04400";
    }
    public String commissionPeriod() { return "01"; }
    /**
     * Premium is not calculated for this plan; this and sum() both return null.
     */
    public String premium(String sex, String age, String mode, String sum )
    {
		return null;
    }
    public String sum(String sex, String age, String premium) { return null; }
    public String AmtOfCoverage(String sum )
    {
    	return M.setlen(sum, 10);
    }
    public boolean minMaxAge(String age, String effDate)
    {
    	// Passes when M.cmps puts age at or above minAge and at or below maxAge(effDate); maxAge
    	// is a constant, so effDate has no effect on the result.
    	if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0))
    		return true; 
    	err = M.stou("แบบประกัน L004 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    	return false;
    }
    public boolean minMaxAge(String age, String effDate, String occupationType)
    {
    	// Uses the same bounds as the two-argument form; occupationType is not consulted.
    	if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0))
    		return true;
    	err = M.stou("แบบประกัน L004 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    	return false;
    }
    public boolean minMaxPm(String premium)
    {
    	return true; 
    }
    public boolean minMaxSum(String sum, String insuredAge)
    {
	    // A sum that M.cmps ranks below minSum, or above maxSum(insuredAge), fails, and err
	    // receives a message built from both bounds.
	    if ((M.cmps(sum, minSum())) >= 0 && (M.cmps(sum, maxSum(insuredAge)) <= 0))
	    {
	    	return true;
	    } else
	    {
	    	err = M.stou( "แบบประกัน L004 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด" + " (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")" );
	    	return false;
	    }
    }
    public boolean validPlan(String payDate)
    {
    	String issueDate = issueDate();
    	String expDate = endDate();
    	// String.compareTo is lexicographic, so it orders digit strings correctly only when they
    	// have the same length; for example "12" sorts before "9". Both bounds here are the same
    	// string, so only a payDate equal to it passes.
    	if ((payDate.compareTo( issueDate) >= 0) && (payDate.compareTo( expDate) <= 0))
    	{
    		return true;
    	} else
    	{
    		err = M.stou( "แบบประกัน L004 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
    		return false;
    	}
    }
	/**
	 * Returns the static array itself rather than a copy, so anything a caller writes into it is
	 * seen by every instance.
	 */
	public String[] riderType() { return typeOfRider; }
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) 
	{
		return new Vector();
	}
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) 
	{
		return new Vector();
	}
	public boolean MFMortality() { return true; }
	/**
	 * Accepts only modes whose first character is '9'; an empty string throws
	 * StringIndexOutOfBoundsException, and null throws NullPointerException.
	 */
	public boolean modeOK(String mode) { if ((mode.charAt(0) == '9'))return true;else return false; }
	public void close()
	{
		file.close();
	}
	@Override
	public String lastError() {
		return err;
	}
}
