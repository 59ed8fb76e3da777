/*
 * Defines insurance plan TE13 for the TLPlan interface, mostly as fixed parameter strings, with
 * premium lookup and checks of age, sum and sale date. The constructor copies the error text from
 * Rpremiumpackage and gets issueDate and endDate from a RproductLauncher built from the plan code
 * and the system date. Failing checks store a Thai message in err for lastError. premium reads the
 * record file from Rpremiumpackage.getFile(), which close() closes.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTE13 implements TLPlan {
	private String err;
	private Mrecord file = Rpremiumpackage.getFile();
	private RproductLauncher pl;
	
	PlanTE13() {
		err = Rpremiumpackage.err;
		pl = new RproductLauncher(code(),DateInfo.sysDate());
	}
	
		
	public String code() {
		return "TE13";
	}
	
	public String name() {
		return M.stou("กาย วีแคร์ ( Guy We Care)");
	}

	public String pPayYear() {
		return "01";
	}
	
	public String pEndowmentYear() {
		return "01";
	}
	
	public String payType() {
		return "0";
	}
	
	public String endowmentType() {
		return "0";
	}
	
	public String payYear(String term) {
		return "01";
	}
	
	public String endowmentYear(String term) {
		return "01";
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
		return "70";
	}

	public String maxAge(String age,String term) {
		return "70";
	}

	public String minSum() {
		return "000020000";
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
		return "0";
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
		// Uses the age argument as an index into comms1, capped at 6, so "03" gives comms1[3] =
		// 1000, padded to five characters. A negative or non-numeric age throws.
		int a = Integer.parseInt(age);
		if(a >= 6) a = 6;
		return M.setlen(M.itoc(comms1[a]),5);
	}
	public String commissionPeriod() {
		return "01";
	}

	public String premium(String age, String sex, String term, String mode) {
		System.out.println("++++++++++++++"+age+" "+term+" "+sex+" "+mode);
		// A term whose first character is not 1 returns null, while a term that passes but has no
		// matching record returns "0".
		if(!"1".equals(term.substring(0,1))) return null;
		String m;
		// A mode longer than one character is taken as a sum insured and turned into the code 1-4
		// that sum() maps back, so "40000" becomes "2". An unmatched sum is kept unchanged.
		if(mode.length() != 1){  // แปลงทุนประกันเป็นรหัส 1-4
			if(M.cmps(mode, "20000") == 0){
				m="1";
			}else if(M.cmps(mode, "40000") == 0){
				m="2";
			}else if(M.cmps(mode, "50000") == 0){
				m="3";
			}else if(M.cmps(mode, "100000") == 0){
				m="4";
			}else{
				m=mode;
			}
		}else{
			m=mode;
		}
		
		// The key joins plan code, age, term, sex and mode code without separators, so age "30",
		// term "1", sex "1" and mode "40000" give "TE1330112".
		if (file.equal("TE13" + age + term + sex + m))
			return file.get("premium"); //ส่งเบี้ยกลับไป
		return "0";
	}

	public String sum(String age, String sex, String term) {
		// Maps the first term character to a fixed nine-digit sum: 1 to 20000, 2 to 40000, 3 to
		// 50000 and 4 to 100000. Anything else gives null.
		if("1".equals(term.substring(0,1))) return "000020000";
		else if("2".equals(term.substring(0,1))) return "000040000";
		else if("3".equals(term.substring(0,1))) return "000050000";
		else if("4".equals(term.substring(0,1))) return "000100000";
		return null;
	}


	public String AmtOfCoverage(String amount) {
		return M.setlen(amount, 10);
	}
	/**
	 * Static and returned as is by riderType(), so a caller that changes an element changes it for
	 * every instance.
	 */
	private static final String[] typeOfRider = {"C13","C14","C06"}; 
  	public boolean minMaxAge(String age,String term) {
		// Compares against 16 and 70. err keeps a failure message until another failing check
		// replaces it, because passing checks never clear it.
		if(M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(term)) > 0) {
			err = M.stou("แบบประกัน TE13 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) +"-" + M.edits(maxAge(term)) +")");
			return false;
		}
		return true;
	}
	
	/**
	 * Same check as the two-argument form; mode is ignored.
	 */
	public boolean minMaxAge(String age,String term, String mode) {
		if(M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(term)) > 0) {
			err = M.stou("แบบประกัน TE13 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) +"-" + M.edits(maxAge(term)) +")");
			return false;
		}
		return true;
	}

	public boolean minMaxPm(String mode) {
		return true;
	}

	public boolean minMaxSum(String sum, String term) {
		if(M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(term)) > 0) {
			err = M.stou("แบบประกัน TE13 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(term)) +")");
			return false;
		}
		return true;
	}

	public boolean validPlan(String buyDate) {
		// The dates are compared as strings with inclusive ends, which is only correct when all
		// three share one fixed-width layout.
		if(buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0) return true;
		err = M.stou("แบบประกัน TE13 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
		return false;
	}

 
	public String[] riderType() {
		return typeOfRider;
	}


	private static final int[] comms1 = {0,1000,1000,1000,1000,1000,1000};
	public Vector riderType(String age, String sex, String term, String mode) {
		return new Vector();  // ส่งคืนไม่มีข้อมูล
	}
	
		 
	public Vector rider12To3(String age, String sex, String term, String mode) {
		 return new Vector();
	}
	
	public boolean MFMortality() {
		return true;
	}
	
	
	public boolean modeOK(String mode) {
		// Only a mode starting with 1 passes; an empty mode throws.
		return mode.charAt(0) == '1';
	}
	
	public void close() {
		file.close();
	}

	public String lastError() {
		return err;
	}

}
