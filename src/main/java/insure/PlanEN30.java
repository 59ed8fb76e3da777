/*
 * Answers every TLPlan query for the EN30 plan with a fixed value, and works out its premium from
 * a rate table read through the Mrecord that RpmRate hands over when the object is built. premium
 * looks up a rate record keyed by plan code, sex, mode and age, scales the rate by the sum
 * insured, and subtracts a plan discount on larger sums. The age, sum and sale-date checks return
 * false and leave a message in err, which lastError returns. close releases the record handle, so
 * it belongs after all lookups.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN30 implements TLPlan {
	static final long serialVersionUID = 25550720001L;

	/**
	 * Commission per policy year, indexed directly by the year number; slot 6 serves year 6 and
	 * every later year.
	 */
	private static final int comms1[] = { 0,100,50,50,50,0,0 };
	private String err;
	private Mrecord file;  // to get data from Real Premium file

	/**
	 * Both fields come from RpmRate when the object is built; err keeps that starting value until
	 * a check below fails and replaces it.
	 */
	PlanEN30(){
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	public String code() {
		return "EN30";
	}
	public String name() {
		return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d56 7/4");
	}
	public String pPayYear() {  // กรมธรรม์ 7/4 = คุ้มครอง 7 ปี ชำระเบี้ย 4 ปี
		return "04";
	}
	public String pEndowmentYear() {
		return "07";

	}
	public String payType() {
		return "0";
	}
	public String endowmentType() {
		return "0";
	}
	/**
	 * The age is ignored, so every entry age gets the same paying term; endowmentYear below does
	 * the same.
	 */
	public String payYear(String age) {
		return pPayYear();
	}
	public String endowmentYear(String age) {
		return pEndowmentYear();
	}
	public String accident() {  // 0 = ไม่มีการคุ้มครองอุบัติเหตุ
		return "0";
	}
	public String disable() {  // 0 = ไม่มีการเพิ่มเงินคืนกรณีทุพพลภาพถาวรสิ้นเชิง
		return "0";
	}
	public String discount() {  // 1 = มีส่วนลดเบี้ย
		return "1";
	}
	public String matureAmount() {
		return "400";
	}
	public String minAge() {  // อายุผู้เอาประกันชีวิต น้อยสุด
		return "00";
	}
	public String minAge(String occupationType) {  // อายุผู้เอาประกันชีวิต น้อยสุด
		return minAge();
	}
	public String maxAge(String effDate) {  // อายุผู้เอาประกันชีวิต มากสุด
		return "70";
	}
	public String maxAge(String effDate, String occupationType) {  // อายุผู้เอาประกันชีวิต มากสุด
		return maxAge(effDate);
	}
	public String minSum() {  // จำนวนเงินเอาประกันภัย น้อยที่สุด
		return "000100000";
	}
	public String maxSum(String insuredAge) {  // จำนวนเงินเอาประกันภัย มากที่สุด
		return "100000000";
	}
	public String lifePay() {
		return "0100";
	}
	public String accPay() {
		return "0000";
	}
	public String dividend() {  // เงินปันผล
		return "0";
	}
	public String surrender() {
		return "1";
	}
	public String cashAt(String sex,String age) {
		return "1";
	}
	public String apl() {
		return "0";
	}
	public String minPremium() {
		return null;
	}
	public String maxPremium() {
		return null;
	}
	public String interestRate() {
		return "375";
	}
	public String matureInterest() {
		return "375";
	}
	public String loanInterest() {
		return "0575";
	}
	public String deVoid() {
		return "Y";
	}
	public String rider() {
		return "0";
	}
	public String policyType() {  // เป็น กรมธรรม์ ธรรมดา
		return "O";
	}
	public String approvedBy() {
		return "";
	}
	public String issueDate() {  // วันเริ่มขาย
		return "25580601";
	}
	public String endDate() {  // วันสุดท้ายที่ขายได้
		return "25590331";
	}
	public String commissionRate(String polYear,String age,String effDate) {
		// A non-numeric polYear throws NumberFormatException, and a negative one indexes outside
		// the array.
		int year = Integer.parseInt(polYear);
		// Capping at 6 keeps later years on the last slot: year 9 reads comms1[6] = 0, while year
		// 2 reads 50.
		if(year >= 6)
			year = 6;
		return M.setlen(M.itoc(comms1[year]),5);
	}
	public String commissionPeriod() {
		return "01";
	}
	  //***************************************************
	  // หาเบี้ยประกัน .. ลักษณะกรมธรรม์
	  //***************************************************
	public String premium(String sex, String age, String mode, String sum) {
		// minage and maxage receive the lowest and highest ages found in the table for this sex
		// and mode.
		String minage = "00", maxage = "00", pmRate;
		boolean ok = false;
		// The key is the plan code followed by sex, mode and age exactly as passed, so age must be
		// in the table's two-character form to give an exact hit.
		if (file.equal("EN30" + sex + mode + age))
			ok = true;
		else if (file.equalGreat("EN30" + sex + mode + "00")) {
			minage = file.get("insuredAge");
			if (file.equalLess("EN30" + sex + mode + "99")) {
				maxage = file.get("insuredAge");
				if (M.cmps(age, minage) < 0)
					age = minage;
				else if (M.cmps(age, maxage) > 0)
					age = maxage;
				ok = file.equal("EN30" + sex + mode + age);

			}
		}
		if (ok) {
			pmRate = file.get("premium");
			// Worked example with a hypothetical rate: a sum of 500000 divided by 10000 gives 50,
			// and 50 times a rate of 25.00 gives 1250.00.
			String result = M.divide(sum, "10000", 4); // Split Sum by 10000
			result = M.multiply(result, pmRate, 2); // Multiply by rate, round to 2 decimals
			// Cutting the last three characters removes the point and the two decimals, so 1250.00
			// becomes 1250, which is then set to 9 characters. This prem only feeds the log line
			// below.
			String prem = M.setlen(result.substring(0, result.length() - 3), 9);
			String discount = Insure.planDiscount((int[][]) null, sum, this.code());
			System.out.println("before prem > > > > >  : "+prem);
			System.out.println("discount > > > > >  : "+discount);
			// Sums below 500000 return the undiscounted amount. From 500000 up, the discount from
			// Insure.planDiscount is subtracted before the same truncation.
			if(M.cmps(sum, "500000") < 0) {
				prem = result;
				return M.setlen(prem.substring(0, prem.length() - 3), 9);
			}else {
				prem = M.subnum(result, discount);
				System.out.println("after prem > > > > >  : "+prem);
				return M.setlen(prem.substring(0, prem.length() - 3), 9);
			}
		}

		// Reached when no rate record fits. The caller gets null and reads the reason through
		// lastError.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN30:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	public String sum(String sex,String age,String premium) {
		return null;
	}
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}
	public boolean minMaxAge(String age,String effDate) {
		// Both bounds are inclusive, so ages 00 and 70 both pass.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN30 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}
	/**
	 * occupationType plays no part; this overload behaves exactly like the two-argument form.
	 */
	public boolean minMaxAge(String age,String effDate, String occupationType) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN30 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}
	public boolean minMaxPm(String premium) {
		return true;
	}
	public boolean minMaxSum(String sum, String insuredAge) {
		// maxSum ignores the age, so the same upper limit holds at every age.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN30 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
		return false;
	}
	public boolean validPlan(String buyDate) {
		// The dates are compared as strings, so buyDate must be a digit string of the same length
		// and layout as issueDate and endDate for the order to hold. A null buyDate throws
		// NullPointerException.
		if (buyDate.compareTo(issueDate()) >= 0
				&& buyDate.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN30 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
				+DateInfo.formatDate(1,endDate()));
		return false;
	}
	public String[] riderType() {
		return null;
	}
	public Vector riderType(String op, String insuredAge, String occupationType,String PAplanNo) {
		return new Vector();
	}
	public Vector rider12To3(String op, String insuredAge, String originalOcc,String PAplanNo) {
		return new Vector();
	}
	public boolean MFMortality() {
		return true;
	}
	public boolean modeOK(String mode) {
		// Only modes whose first character is '1' are accepted. An empty mode throws
		// StringIndexOutOfBoundsException.
		return (mode.charAt(0) == '1');
	}

	public void close() {
		// Closes the record handle that premium reads through, so call it after the last premium
		// lookup.
		file.close();
	}

	/**
	 * Returns the message from the latest failed check, or the value RpmRate.err had at
	 * construction if no check has failed.
	 */
	public String lastError() {
		return err;
	}
}
