/*
 * Defines one RiderPlan rider with the same age band, sales window, sum limit and pricing steps as
 * RiderD06, differing in its code and name. riderPrem returns the fallback from M.clears('0', 9)
 * for an out-of-band age or a missing rate record, and otherwise scales the stored premium by
 * riderSum. A failed validRider call leaves its message in err for lastError.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderD07 implements RiderPlan {
	/**
	 * Initialised from RpmRate.err in the constructor; only a failed validRider replaces it, and
	 * nothing resets it after a success.
	 */
	private String err;

	/**
	 * Each instance takes its Mrecord from RpmRate.getFile() when created, before the constructor
	 * body runs.
	 */
	Mrecord file = RpmRate.getFile();

	public RiderD07() {
		this.err = RpmRate.err;
	}

	@Override
	public String riderType() //Rider Code
	{
		return M.stou("D07");
	}

	@Override
	public String abbName() //Rider Abbreviation
	{
		return M.stou("D07");
	}

	@Override
	public String fullName() //Rider Full Name
	{
		return M.stou("ความคุ้มครองกรณีเสียชีวิตหรือเจ็บป่วยด้วยโรคร้ายแรง");
	}

	@Override
	public String issueDate() //issueDate yyyymmdd
	{
		return "25560503";
	}

	@Override
	public String endDate(String effectiveDate, String branch) //end Date yyyymmdd
	{
		return "99999999";
	}

	@Override
	public String minAge() //Min Age to purchase
	{
		return "50";
	}

	@Override
	public String maxAge(String effDate) //Max Age to purchase
	{
		return "75";
	}

	@Override
	public String minParentAge() {
		return null;
	}

	@Override
	public String maxParentAge() {
		return null;
	}

	@Override
	public String maxSum(String riderSum) //Sum be applied for
	{
		return "00300000";
	}

	@Override
	public boolean adjustPrem() {
		return false;
	}

	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String sex, String riderSum, String payDate) //Get Rider Premium
	{
		if ((M.cmps(insuredAge, minAge()) < 0) || (M.cmps(insuredAge, maxAge(payDate)) > 0))
			return M.clears('0', 9);

		insuredAge = M.setlen(insuredAge, 2);
		int l_year = M.ctoi(endowmentYear);
		// For sex "M", mode "2" and age "70" the finished key is "D07 M270"; the space after the
		// code keeps the prefix four characters long, as in D06.
		String key = "D07 ";
		key += sex + mode + insuredAge;

		System.out.println("sex=" + sex + "   mode=" + "   insuredAge=" + insuredAge);
		System.out.println("KEY SP = " + key);
		if (file.equal(key)) {
			//สรุปเบี้ยไม่รวมสัญญาหลัก
			String temp = M.divide(riderSum, "10000", 4);
			temp = M.multiply(temp, file.get("premium"), 2); // * value bnp from riderSum
			// substring drops the product's last three characters and throws if the product is
			// shorter than three.
			return M.setlen(temp.substring(0, temp.length() - 3), 9);
		}
		return M.clears('0', 9);
	}

	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate) //Get Rider Premium
	{
		return riderPrem(insuredAge, endowmentYear, mode, sex, riderSum, payDate);
	}

	@Override
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
		// The input comes back unchanged, so riderEndowment compares uPayYear with the caller's
		// endowmentYear.
		return endowmentYear;
	}

	@Override
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) //Check Rider EndowmentYear
	{
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean ageRange(String insuredAge, String uPayYear) //Check Rider calculate Range
	{
		return false;
	}

	@Override
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
		return lifeComms;
	}

	@Override
	public boolean validRiderSum() //check Rider Sum
	{
		return true;
	}

	@Override
	public boolean validRider(String buyDate, String branch) //check Rider Date effectiveDate & EndDate
	{
		if ((buyDate.compareTo(issueDate()) >= 0) && (buyDate.compareTo(endDate(buyDate, branch)) <= 0)) {
			return true;
		} else {
			err = M.stou("สัญญาพิเศษเพิ่มเติม ทร : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(buyDate, branch)));
			return false;
		}

	}

	@Override
	public boolean validSales() {
		return true;
	}

	@Override
	public boolean canVoid() //check Rider can void
	{
		return true;
	}

	@Override
	public boolean canCancel() //check Rider Don't can Cancel
	{
		return false;
	}

	@Override
	public String lastError() //check Rider Error
	{
		return err;
	}

}
