/*
 * Describes insurance plan L009 by returning fixed plan attributes as strings, and checks an
 * applicant's age, sum and pay date against those attributes. Each check method reads the plan's
 * own getters. Changing minAge, maxAge, minSum, maxSum, issueDate or endDate therefore moves both
 * the accepted range and the range printed in the failure message. A failed check stores its
 * message in err, which lastError returns. A passing check leaves err untouched, so lastError is
 * meaningful only right after a false result. The record file taken at construction is used only
 * by close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanL009 implements TLPlan {
	private String err;
	/**
	 * Obtained from RmpmRate.getFile when the object is built. No method here reads it; only close
	 * uses it.
	 */
	private Mrecord file = RmpmRate.getFile();
	/**
	 * Returned as-is by riderType(). Because it is static and not copied, a caller that writes
	 * into the returned array changes it for every PlanL009 instance.
	 */
	private static final String[] typeOfRider = {"P19","E09","B13","M08"};
	/**
	 * Seeds err with RmpmRate.err, so lastError reports that value until one of this plan's checks
	 * fails.
	 */
	PlanL009() { err = RmpmRate.err; }
	public String code() { return "L009"; }
	public String name() { return M.stou("Thai Safety Car 2"); }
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
	 * Kept nine characters wide and zero-padded, the same width as maxSum, and compared as-is in
	 * minMaxSum.
	 */
	public String minSum() { return "000008000"; }
	public String maxSum(String insuredAge) { return "999999999"; }
	public String lifePay() { return "0000"; }
	public String accPay() { return "0100"; }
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
	public String issueDate() { return "25540801"; }
	public String endDate() { return "99999999"; }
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
		// Both bounds are inclusive, so ages equal to minAge or maxAge pass. The three-argument
		// overload below runs the same test and never reads occupationType.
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
		// String.compareTo orders digit strings correctly only when payDate has the same
		// eight-character width as issueDate and endDate. A null payDate throws
		// NullPointerException. Both ends of the range are inclusive.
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
	 * The parameter M shadows the class M, so here M is the mode string. Only a mode whose first
	 * character is '9' is accepted. An empty string throws StringIndexOutOfBoundsException, and
	 * null throws NullPointerException.
	 */
	public boolean modeOK(String M) { 
		if (M.charAt(0) == '9')
			return true;
		return false;
	}
	/**
	 * Releases the file taken from RmpmRate.getFile in the field initializer. Call it once, after
	 * the last use of this plan.
	 */
	public void close() { file.close(); }
	/**
	 * Returns the most recent failure message, or the constructor's copy of RmpmRate.err if no
	 * check has failed yet. Successful checks do not reset it.
	 */
	public String lastError() { return err; }
}
