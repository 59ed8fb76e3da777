/*
 * Implements RiderPlan for the T23 rider with fixed names, sale dates and age limits. The
 * constructor takes two rate records from RspRate.getFile(). riderPrem picks one of them by
 * comparing payDate with RspRate.CHANGE_RATE_DATE, then looks up a key built from plan, sex,
 * occupation, age and mode. endowmentYear feeds riderEndowment, and ageIdx feeds ageRange. err
 * starts as RspRate.err, is replaced by validRider, and is what lastError returns.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderT23 implements RiderPlan {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Element 0 of RspRate.getFile(); riderPrem uses it for pay dates on or after
	 * RspRate.CHANGE_RATE_DATE, and fold otherwise.
	 */
	Mrecord fnew;
	Mrecord fold;
	private String err;

	public RiderT23() {
		Mrecord[] ff = RspRate.getFile();
		fnew = ff[0];
		fold = ff[1];
		err=RspRate.err;
	}

	public String riderType() {
		return M.stou("T23");
	}

	public String abbName() {
		// short riderName
		return M.stou("T23");
	}

	public String fullName() {
		// riderFullName
		return M.stou("การประกันสุขภาพ 80 (สภ.) เบี้ยประกันปรับตามอายุ");
	}

	public String issueDate() {
		// startDate
		return "25551102";
	}

	public String endDate(String effectiveDate, String branch) {
		// endDate
		return "99999999";
	}

	public String minAge() {
		// minAge
		return "00";
	}

	public String maxAge(String effDate) {
		// maxAge
		if (M.cmps(effDate, "25550302") >= 0)
			return "70";
		return "65";
	}

	public String minParentAge() {
		// minParentAge
		return null;
	}

	public String maxParentAge() {
		// maxParentAge
		return null;
	}

	public String maxSum(String riderSum) {
		// maxRiderSum
		return null;
	}

	public boolean adjustPrem() {
		// isVariablePrem
		return true;
	}

	public String riderPrem(
					String insuredAge,
					String endowmentYear,
					String mode,
					String occupationType,
					String sex,
					String payDate) // YYYYMMDD
	{
		// rate key: plan + sex + occupation + age + mode
		String key;
		// A payDate equal to the change date already picks fnew, because the test is >= 0.
		Mrecord file = (M.cmps(payDate, RspRate.CHANGE_RATE_DATE) >= 0) ? fnew : fold;

		insuredAge = M.setlen(insuredAge, 2);

		// file.equal matches the whole string, so segment order matters: sex "1", occupation "2",
		// age "35" and mode "0" give "T2312350".
		key = "T23" + sex + occupationType + insuredAge + mode;
		if (file.equal(key))
			return M.setlen(file.get("totalPrem"), 9);
		else
			return M.clears('0', 9);
	}

	/**
	 * acTime and riderSum do not affect the premium; they are dropped here.
	 */
	public String riderPrem(
					String insuredAge,
					String endowmentYear,
					String mode,
					String occupationType,
					String sex,
					String acTime,
					String riderSum,
					String payDate) // YYYYMMDD
	{
		// riderPrem
		return riderPrem(insuredAge, endowmentYear, mode, occupationType, sex,
						payDate);
	}

	public String endowmentYear(
					String insuredAge,
					String endowmentYear,
					String payYear,
					String effectiveDate,
					String mode) {
		// years until age 80, capped at the policy's endowment year
		String pYear = M.subnum("80", insuredAge, 0);
		pYear = (M.cmps(pYear, endowmentYear) < 0) ? pYear : endowmentYear;
		return M.setlen(pYear, 2);
	}

	public boolean riderEndowment(
					String insuredAge,
					String parentAge,
					String endowmentYear,
					String payYear,
					String uPayYear,
					String effectiveDate,
					String mode) {
		// maturityRider
		String pYear = endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode);

		if (M.cmps(uPayYear, pYear) <= 0) {
			return true;
		}
		return false;
	}

	public String commissionRate(
			String polYear,
			String effectiveDate,
			String lifeComms,
			String branch) {
		// commission rate
		try{
		// && stops before branch.substring(3) unless branch has exactly 13 characters, so the
		// substring cannot go out of range and passes the last ten characters.
		if (M.ctoi(polYear) == 1 && branch.length()==13 &&
				M.cmps(effectiveDate,"25570616")>=0 && 
				SMSaleException.isSaleException(branch.substring(3))){
			return "00000";
		}
		
		// Later policy years keep the caller's lifeComms; only first-year sales reach the
		// forbidden-branch test and the fixed "01500".
		if (M.cmps(polYear,"01")!=0) {
			return lifeComms;
		}
		if (Insure.forbiddenBranch(effectiveDate,branch)!=0)
		return "00000";
		return "01500";
		}
		catch(Exception e){
			// Any exception in the checks above yields "00000" instead of propagating.
			return ("00000");
		}
	}

	public boolean validRiderSum() {
		// riderSumValidation
		return true;
	}

	/**
	 * Plain compareTo orders eight-digit YYYYMMDD strings by date, so "25551101" fails the start
	 * test and no eight-digit date is later than "99999999".
	 */
	public boolean validRider(String buyDate, String branch) {
		// riderValidation
		if (buyDate.compareTo(issueDate()) < 0
						|| buyDate.compareTo(endDate(buyDate, branch)) > 0) {
			err = M.stou("สัญญาพิเศษเพิ่มเติม สพ80"
					+ " : เริ่มขาย  " + DateInfo.formatDate(1, issueDate())
					+ " วันสุดท้ายที่ขายได้  "
					+ DateInfo.formatDate(1, endDate(buyDate, branch)));
			return false;
		}
		return true;
	}

	/**
	 * Returns the first index whose xpAge bound the age does not pass per M.cmps; if none, index 9
	 * is returned, the same as the 70 bound, so older ages share the top band.
	 */
	public int ageIdx(String age) {
		// index of the age band; ages above the last band map to the last index
		for (int i = 0; i < xpAge.length; i++) {
			if (M.cmps(age, M.itoc(xpAge[i])) <= 0) {
				return i;
			}
		}
		return xpAge.length - 1;
	}

	public boolean ageRange(String insuredAge, String uPayYear) {
		// true when the current and previous ages fall in different age bands
		String currentAge = M.addnum(insuredAge, uPayYear, 0);
		currentAge = M.dec(currentAge);

		String previousAge = M.dec(currentAge);

		System.out.println("age - " + ageIdx(currentAge) + " " + ageIdx(previousAge));

		if (ageIdx(currentAge) != ageIdx(previousAge)) {
			return true;
		}
		return false;

	}

	public boolean validSales() {
		// validate sales agent
		return true;

	}

	public boolean canVoid() {
		// validate void
		return true;
	}

	public boolean canCancel() {
		// validate cancel
		return true;
	}

	public String lastError() {
		return err;
	}

	private static final int[] xpAge = { 5, 20, 35, 40, 45, 50, 55, 60, 65, 70 };


}
