/*
 * Defines insurance plan TE17 for the TLPlan interface as fixed parameter strings, with premium
 * lookup in the record file from Rpremiumpackage.getFile(), plus checks of age, sum and sale date.
 * A check that fails leaves a Thai message in err, which lastError returns. The constructor builds
 * a RproductLauncher from the plan code and the system date, and issueDate and endDate read the
 * sale window from it. close() closes the record file, so premium calls must come first.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTE17 implements TLPlan {
	static final long serialVersionUID = 25550720001L;
	private String err;
	private Mrecord file = Rpremiumpackage.getFile();
	private RproductLauncher pl;
	
	PlanTE17() {
		err = Rpremiumpackage.err;
		pl = new RproductLauncher(code(),DateInfo.sysDate());
	}
	
		
	public String code() {
		return "TE17";
	}
	
	public String name() {
		return M.stou("มะเร็ง รีฟันด์");
	}

	public String pPayYear() {
		return "05";
	}
	
	public String pEndowmentYear() {
		return "05";
	}
	
	public String payType() {
		return "0";
	}
	
	public String endowmentType() {
		return "0";
	}
	
	public String payYear(String term) {
		return "05";
	}
	
	public String endowmentYear(String term) {
		return "05";
	}
	public String accident() {
		return "0";
	}
	
	public String disable() {
		return "0";
	}


	public String discount() {
		return "0";
	}

	public String matureAmount() {
		return "000";
	}

	public String minAge() {
		return "16";
	}

	public String minAge(String age) {
		return "16";
	}

	public String maxAge(String term) {
		return "60";
	}

	public String maxAge(String age,String term) {
		return "60";
	}

	public String minSum() {
		return "000100000";
	}

	public String maxSum(String term) {
		return "000100000";
	}

	public String lifePay() {
		return "0100";
	}

	public String accPay() {
		return "0000";
	}

	public String dividend() {
		return "0";
	}

	public String surrender() {
		return "0";
	}
	
	public String cashAt(String age, String term) {
		return "";
	}

	public String apl() {
		return "0";
	}

	public String minPremium() {
		return null;   //ไม่เกี่ยวข้อง
	}

	public String maxPremium() {
		return null;  //ไม่เกี่ยวข้อง
	}

	public String interestRate() {
		return "200";
	}

	public String matureInterest() {
		return "200";
	}

	public String loanInterest() {
		return "000";
	}

	public String deVoid() {
		return "Y";
	}


	public String rider() {
		return "1";
	}

	public String policyType() {
		return "O";
	}


	public String approvedBy() {
		return "3";
	}

	public String issueDate() {
		return pl.issueDate;
	}

	public String endDate() {
		return pl.endDate;
	}

	public String commissionRate(String age,String term, String mode) {
		// Indexes comms1 by the age argument capped at 6, so "01" gives 1500, padded to five
		// characters, and ages 6 and up give 0. A negative or non-numeric age throws.
		int a = Integer.parseInt(age);
		if(a >= 6) a = 6;
		return M.setlen(M.itoc(comms1[a]),5);
	}
	public String commissionPeriod() {
		return "01";
	}

	public String premium(String age, String sex, String term, String mode) {
		// A term not starting with 1 gets null. Otherwise the key "TE17" + age + term + sex + mode
		// is printed to standard output and looked up, and a missing record gives "0".
		if(!"1".equals(term.substring(0,1))) return null;
		System.out.println("KEY : TE17"+age+term+sex+mode );
		if (file.equal("TE17" + age + term + sex + mode))
			return file.get("premium"); //ส่งเบี้ยกลับไป
		return "0";
	}

	/**
	 * TE17 derives no sum from the term, so callers always get null.
	 */
	public String sum(String age, String sex, String term) {
		return null;
	}


	public String AmtOfCoverage(String amount) {
		return M.setlen(amount, 10);
	}
	/**
	 * Static and returned as is by riderType(), so changing an element affects every instance.
	 */
	private static final String[] typeOfRider = {"C07","C06","HA1"}; 
  	public boolean minMaxAge(String age,String term) {
		// Checks age against 16 and 60 with M.cmps. err keeps the message until another failing
		// check overwrites it, because a pass never clears it.
		if(M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(term)) > 0) {
			err = M.stou("แบบประกัน TE17 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) +"-" + M.edits(maxAge(term)) +")");
			return false;
		}
		return true;
	}
	
	public boolean minMaxAge(String age,String term, String mode) {
		if(M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(term)) > 0) {
			err = M.stou("แบบประกัน TE17 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) +"-" + M.edits(maxAge(term)) +")");
			return false;
		}
		return true;
	}

	public boolean minMaxPm(String mode) {
		return true;
	}

	public boolean minMaxSum(String sum, String term) {
		// minSum and maxSum are both 000100000, so only a sum that M.cmps ranks neither below nor
		// above it passes.
		if(M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(term)) > 0) {
			err = M.stou("แบบประกัน TE17 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(term)) +")");
			return false;
		}
		return true;
	}

	public boolean validPlan(String buyDate) {
		// Inclusive string comparison, which is only correct when buyDate and both window dates
		// share one fixed-width layout.
		if(buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0) return true;
		err = M.stou("แบบประกัน TE17 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
		return false;
	}

 
	public String[] riderType() {
		return typeOfRider;
	}


	/**
	 * Commission for indexes 0-6. Index 6 holds 0, and commissionRate clamps every larger age onto
	 * it.
	 */
	private static final int[] comms1 = {0,1500,600,400,400,400,0};
	public Vector riderType(String age, String sex, String term, String mode) {
		return new Vector();  // ส่งคืนไม่มีข้อมูล
	}
	
		 
	public Vector rider12To3(String age, String sex, String term, String mode) {
		 return new Vector();
	}
	
	public boolean MFMortality() {
		return true;
	}
	
	
	/**
	 * Only a mode starting with 1 passes; an empty mode throws.
	 */
	public boolean modeOK(String mode) {
		return mode.charAt(0) == '1';
	}
	
	public void close() {
		file.close();
	}

	public String lastError() {
		return err;
	}

}
