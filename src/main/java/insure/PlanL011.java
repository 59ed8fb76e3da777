/*
 * Describes insurance plan L011 as a set of constant string attributes, plus checks that test age,
 * sum and pay date against them. The checks get their limits by calling this class's own getters.
 * A change to minAge, maxAge, minSum, maxSum, issueDate or endDate therefore affects the test and
 * its message together. Failed checks record a message in err for lastError; passing checks leave
 * it alone. issueDate equals endDate, so validPlan passes a single payDate value only.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanL011 implements TLPlan {
	private String err;
	/**
	 * Taken from RmpmRate.getFile at construction and touched again only by close.
	 */
	private Mrecord file = RmpmRate.getFile();
	/**
	 * Two rider codes, returned directly by riderType() without copying. Since the array is
	 * static, writing into it affects every PlanL011.
	 */
	private static final String[] typeOfRider = {"P42","A02"}; 
	/**
	 * err starts as RmpmRate.err, so lastError returns that until a check here fails.
	 */
	PlanL011() { err = RmpmRate.err; }
	public String code() { return "L011"; }
	public String name() { return M.stou("Thai Safety Car plan 1"); }
	public String pPayYear() { return "01"; }
	public String pEndowmentYear() { return "07"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String age) { return "01"; }
	public String endowmentYear(String age) { return "07"; }
	public String accident() { return "0"; }
	public String disable() { return "1"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "0"; }
	public String minAge() { return "20"; }
	public String minAge(String occupationType) { return "20"; }
	public String maxAge(String effDate) { return "60"; }
	public String maxAge(String effDate,String occupationType) { return "60"; }
	/**
	 * Zero-padded to nine characters like maxSum. minMaxSum compares the caller's sum against it
	 * directly.
	 */
	public String minSum() { return "000100000"; }
	public String maxSum(String insuredAge) { return "999999999"; }
	public String lifePay() { return "0100"; }
	public String accPay() { return "0050"; }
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
	public String issueDate() { return "25590101"; }
	/**
	 * Same as issueDate. validPlan rejects any payDate before or after it, which leaves only an
	 * equal string.
	 */
	public String endDate() { return "25590101"; }
	public String commissionRate(String polYear,String age,String effDate) {
		return "03500";
	}
	public String commissionPeriod() { return "01"; }
	public String premium(String sex, String age, String mode, String sum) {
		return null;
	}
	public String sum(String sex,String age,String premium) { return null; }
	public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }
	public boolean minMaxAge(String age,String effDate) {
		// Ages equal to minAge or maxAge are accepted. The overload with occupationType duplicates
		// this test and does not use that argument.
		if (M.cmps(age,minAge()) >= 0
		   && (M.cmps(age,maxAge(effDate)) <= 0))
		return true;
		err = M.stou("แบบประกัน "+code()+" : อายุไม่อยู่ในช่วงต่ำสุด "
			+"และ สูงสุด"
		 	+" ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false; 
	}
	public boolean minMaxAge(String age,String effDate,String occupationType) {
		if (M.cmps(age,minAge()) >= 0
		   && (M.cmps(age,maxAge(effDate)) <= 0))
		return true;
		err = M.stou("แบบประกัน "+code()+" : อายุไม่อยู่ในช่วงต่ำสุด "
			+"และ สูงสุด"
		 	+" ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false; 
	}
	public boolean minMaxPm(String premium) { return true; }
	public boolean minMaxSum(String sum,String insuredAge) {
		if (M.cmps(sum,minSum()) >= 0
		   && (M.cmps(sum,maxSum(insuredAge)) <= 0))
		return true;
		err = M.stou("แบบประกัน "+code()+" : ทุนประกันไม่อยู่ในช่วงต่ำสุด "
			+"และ สูงสุด"
			+" ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}
	public boolean validPlan(String payDate) {
		// Lexicographic String.compareTo ranks digit strings correctly only when they share the
		// eight-character width of the bounds. A null payDate throws NullPointerException.
		if (payDate.compareTo(issueDate()) < 0
		   || (payDate.compareTo(endDate()) > 0)) {
			err = M.stou("แบบประกัน "+code()+" : เริ่มขาย "
				+" "+DateInfo.formatDate(1,issueDate())
				+" วันสุดท้ายที่ขายได้ "
				+" "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}
	public String[] riderType() { return typeOfRider; }
	public Vector riderType(String op,String insuredAge,
		String occupationType,String PAplanNo) {
		Vector riderlist = new Vector();
		return riderlist;
	}
	public Vector rider12To3(String op,String insuredAge,
			String originalOcc,String PAplanNo) {
		Vector riderlist = new Vector();
		return riderlist;
	}
	public boolean MFMortality() { return true; }
	/**
	 * The parameter M hides the class M, so this reads the mode string. A leading '9' is required,
	 * and an empty mode throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String M) { 
		if (M.charAt(0) == '9')
			return true;
		return false;
	}
	/**
	 * Releases the file obtained in the field initializer. Call it once the plan is no longer
	 * needed.
	 */
	public void close() { file.close(); }
	/**
	 * Holds the last failure message, or RmpmRate's value copied at construction, since successful
	 * checks never overwrite it.
	 */
	public String lastError() { return err; }
}
