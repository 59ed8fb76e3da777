/*
 * Implements RiderPlan for a rider priced from a rate table, with fixed age and sum limits and a
 * sale window taken from an RproductLauncher. The constructor fetches the rate record and the
 * initial error text from RpmRate and builds the launcher from riderType() and the system date.
 * riderPrem rejects out-of-range ages, looks up a row keyed by code, term character, sex, mode and
 * age, and scales its premium by the rider sum. endowmentYear limits the term; riderEndowment
 * checks a pay year against it. validRider sets err on failure, and lastError returns it.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderD02 implements RiderPlan 
{
	Mrecord file;
	private String err;
	private RproductLauncher pl;

	public RiderD02() 
	{
		file = RpmRate.getFile();
		// Until validRider fails, lastError returns this text from RpmRate.
		err = RpmRate.err;
		pl = new RproductLauncher(riderType(), DateInfo.sysDate());
	}

	@Override
	public String riderType() 
	{
		return M.stou("D02 ");
	}

	@Override
	public String abbName() 
	{
		return M.stou("D02 ");
	}

	@Override
	public String fullName() 
	{
		return M.stou("คุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรง 44 โรค");
	}

	@Override
	public String issueDate() 
	{
		return pl.issueDate;
	}

	@Override
	public String endDate(String effectiveDate, String branch) 
	{
		return pl.endDate;
	}

	@Override
	public String minAge() 
	{
		return "20";
	}

	@Override
	public String maxAge(String effDate) 
	{
		return "65";
	}

	@Override
	public String minParentAge() 
	{
		return null;
	}

	@Override
	public String maxParentAge() 
	{
		return null;
	}

	@Override
	public String maxSum(String riderSum) 
	{
		return "001000000";
	}

	@Override
	public boolean adjustPrem() 
	{
		return false;
	}

	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String sex, String riderSum, String payDate) 
	{
		// An age outside minAge..maxAge gives a premium of nine zeros with no table lookup.
		if (M.cmps(insuredAge, minAge()) < 0 || M.cmps(insuredAge, maxAge(payDate)) > 0)
			return M.clears('0', 9);

		insuredAge = M.setlen(insuredAge, 2);

		// The capped term never exceeds 19, so its key character stays within 'A'..'J' for terms
		// 10 to 19 (19 + 55 = 74 = 'J').
		int kyear = M.ctoi(endowmentYear);
		String key = "D02";
		// term year encoded as one character (10 -> 'A')
		key += (char) (kyear + 55);
		key += sex;
		key += mode;
		key += insuredAge;
		System.out.println("KEY SP = " + key);
		// A key with no matching row also yields nine zeros.
		if (file.equal(key)) {
			// The premium is riderSum / 10000 times the table rate; with a product such as
			// 1250.00, cutting three characters leaves 1250 before M.setlen fits it to nine
			// characters.
			String temp = M.divide(riderSum, "10000", 4);
			temp = M.multiply(temp, file.get("premium"), 2);
			return M.setlen(temp.substring(0, temp.length() - 3), 9);
		} 
		else
			return M.clears('0', 9);
	}

	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate) 
	{
		// This overload ignores occupationType and acTime and prices through the six-argument
		// form.
		return riderPrem(insuredAge, endowmentYear, mode, sex, riderSum, payDate);
	}

	@Override
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) 
	{
		// Each step keeps the smaller of two values, so the term is min(endowmentYear, payYear, 75
		// minus age, 19); endowment 25, pay 20 and age 40 give min(20, 35, 19) = 19.
		String trYear = M.cmps(endowmentYear, payYear) < 0 ? endowmentYear : payYear;
		String case75 = M.subnum("75", insuredAge);
		trYear = M.cmps(trYear, case75) < 0 ? trYear : case75;
		trYear = M.cmps(trYear, "19") < 0 ? trYear : "19";
		return M.setlen(trYear, 2);
	}

	@Override
	public boolean riderEndowment(String insuredAge, String parentAge, String associateEndowDateYY, String payYear, String uPayYear, String effectiveDate, String mode) 
	{
		// Accepts a pay year only when M.cmps finds it no greater than the capped term from
		// endowmentYear.
		return (M.cmps(uPayYear, endowmentYear(insuredAge, associateEndowDateYY, payYear, effectiveDate, mode)) <= 0);
	}

	@Override
	public boolean ageRange(String insuredAge, String uPayYear) 
	{
		return false;
	}

	@Override
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) 
	{
		// Commission passes through as lifeComms.
		return lifeComms;
	}

	@Override
	public boolean validRiderSum() 
	{
		return true;
	}

	@Override
	public boolean validRider(String buyDate, String branch) 
	{
		// buyDate must fall between issueDate and endDate inclusive, by string order; outside that
		// range err is set to a message with both dates formatted by DateInfo.
		if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate(buyDate, branch)) > 0) 
		{
			err = M.stou("สัญญาพิเศษเพิ่มเติม ทร : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(buyDate, branch)));
			return false;
		} 
		else
			return true;
	}

	@Override
	public boolean validSales() 
	{
		return true;
	}

	@Override
	public boolean canVoid() 
	{
		return true;
	}

	@Override
	public boolean canCancel() 
	{
		return false;
	}

	@Override
	public String lastError() 
	{
		return err;
	}

}
