/*
 * Implements RiderPlan for a whole-of-life style rider whose premium row depends on sex, mode and
 * age but not on a term. The constructor takes the rate record and starting error text from
 * RpmRate and builds an RproductLauncher whose issueDate and endDate fields form the sale window.
 * riderPrem checks the age range, looks up the row and scales its premium by the rider sum.
 * endowmentYear derives the term from age alone, and riderEndowment compares a pay year with it.
 * validRider records a failure message in err for lastError.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderD03 implements RiderPlan {

	static final long serialVersionUID = 25550720001L;
	
	Mrecord file;
	private String err;
	private RproductLauncher pl;

	public RiderD03()
	{
		file = RpmRate.getFile();
		// err holds RpmRate's text until validRider rejects a date.
		err  = RpmRate.err;
		// The launcher is created once, with riderType() and the system date at construction.
		pl = new RproductLauncher(riderType(), DateInfo.sysDate());
	}

	@Override
	public String riderType()
	{
		return M.stou("D03");
	}
	
	@Override
	public String abbName()
	{
		return M.stou("D03");
	}
	
	@Override
	public String fullName()
	{
		return M.stou("คุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรงตลอดชีพ");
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
		// Ages from 00 to 65 pass riderPrem's range check.
		return "00";
	}

	@Override
	public String maxAge(String effDate)
	{
		return "65";
	}
	
	@Override
	public String minParentAge() {return null;}
	
	@Override
	public String maxParentAge() {return null;}
	
	@Override
	public String maxSum(String riderSum)
	{
		return "003000000";
	}
	
	@Override
	public boolean adjustPrem()
	{
		return false;
	}
	
	@Override
	public String riderPrem(String insuredAge, String endowmentYear,
							String mode, String sex, String riderSum, String payDate)
	{
		
		// An out-of-range age returns nine zeros without a table lookup.
		if (M.cmps(insuredAge, minAge()) < 0 || M.cmps(insuredAge, maxAge(payDate)) > 0)
			return M.clears('0', 9);
		
		insuredAge = M.setlen(insuredAge, 2);
		// The key has a space where other riders put a term character, so endowmentYear plays no
		// part in the lookup.
		String key = "D03 ";
		key += sex;
		key += mode;
		key += insuredAge;
		System.out.println("KEY SP = " + key);
		// A missing row gives nine zeros; otherwise the premium is riderSum / 10000 times the
		// table rate, with the last three characters dropped, so 1250.00 would become 1250 before
		// being fitted to nine characters.
		if (file.equal(key)) {
			String temp = M.divide(riderSum, "10000", 4);
			temp = M.multiply(temp, file.get("premium"), 2);
			return M.setlen(temp.substring(0, temp.length() - 3), 9);
		} else
			return M.clears('0', 9);
	}

	@Override
	public String riderPrem(String insuredAge, String endowmentYear,
							String mode, String occupationType, String sex, String acTime,
							String riderSum, String payDate)
	{		
		// occupationType and acTime are ignored for this rider.
		return riderPrem(insuredAge, endowmentYear, mode, sex, riderSum, payDate);
	}
	
	@Override
	public String endowmentYear(String insuredAge, String endowmentYear,
								String payYear, String effectiveDate, String mode)
	{
		// The term runs to age 99 whatever the other arguments: age 30 gives 99 - 30 = 69, as two
		// characters.
		return M.setlen(M.subnum("99", insuredAge), 2);
	}
	
	@Override
	public boolean riderEndowment(String insuredAge, String parentAge,
								  String associateEndowDateYY, String payYear, String uPayYear,
								  String effectiveDate, String mode)
	{	
		// True when uPayYear is no greater than 99 minus the insured age; age 30 accepts pay years
		// up to 69.
		return (M.cmps(uPayYear, 
					   endowmentYear(insuredAge, associateEndowDateYY, payYear, effectiveDate, mode)) <= 0);
	}
	
	@Override
	public boolean ageRange(String insuredAge, String uPayYear)
	{
		return false;
				
	}	
	
	@Override
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch)
	{
		// Commission is lifeComms, unchanged.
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
		// A buyDate before issueDate or after endDate, compared as strings, sets err to a message
		// naming both dates and returns false.
		if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate(buyDate, branch)) > 0) {
			err = M.stou("สัญญาพิเศษเพิ่มเติม ทร : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(buyDate, branch)));
			return false;
		} else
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
	public String lastError() {return err;}

}
