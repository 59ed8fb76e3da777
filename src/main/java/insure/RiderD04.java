/*
 * Implements RiderPlan for a rider with a sale window fixed in code, fixed age and sum limits, and
 * a premium from a rate table. The constructor only fetches the rate record and starting error
 * text from RpmRate. riderPrem validates age, builds a key from code, term character, sex, mode
 * and age, and scales the matched premium by the rider sum. endowmentYear caps the term, and
 * riderEndowment checks a pay year against it. validRider compares a purchase date with the fixed
 * dates and leaves a message in err for lastError on failure.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderD04 implements RiderPlan {

	Mrecord file;
	private String err;
	
	public RiderD04()
	{
		file = RpmRate.getFile();
		// err keeps RpmRate's text until validRider replaces it.
		err  = RpmRate.err;
	}

	@Override
	public String riderType()
	{
		return M.stou("D04");
	}
	
	@Override
	public String abbName()
	{
		return M.stou("D04");
	}
	
	@Override
	public String fullName()
	{
		return M.stou("คุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรง 11 โรค");
	}
	
	@Override
	public String issueDate()
	{
		// The start and last sale dates are fixed eight-digit strings, so validRider's string
		// comparison needs buyDate in the same layout.
		return "25551102";
	}
	
	@Override
	public String endDate(String effectiveDate, String branch)
	{
		return "25601031";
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
	public String minParentAge() {return null;}
	
	@Override
	public String maxParentAge() {return null;}
	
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
	public String riderPrem(String insuredAge, String endowmentYear,
							String mode, String sex, String riderSum, String payDate)
	{

		// Out-of-range ages get nine zeros and skip the table lookup.
		if (M.cmps(insuredAge, minAge()) < 0 || M.cmps(insuredAge, maxAge(payDate)) > 0)
			return M.clears('0', 9);
		
		insuredAge = M.setlen(insuredAge, 2);
		
		// Terms of 10 to 19 map to 'A' to 'J'; 19 is the most endowmentYear allows.
		int kyear = M.ctoi(endowmentYear);
		String key = "D04";
		// term year encoded as one character (10 -> 'A')
		key += (char)(kyear + 55);
		key += sex;
		key += mode;
		key += insuredAge;
		System.out.println("KEY SP = " + key);
		// The lookup key is code, term character, sex, mode and two-character age; no matching row
		// gives nine zeros.
		if (file.equal(key)) {
			// riderSum / 10000 at four places times the table premium at two places; with a result
			// such as 1250.00, removing three characters keeps 1250, which M.setlen fits to nine
			// characters.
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
		// Occupation and accident-time arguments are discarded before pricing.
		return riderPrem(insuredAge, endowmentYear, mode, sex, riderSum, payDate);
	}
	
	@Override
	public String endowmentYear(String insuredAge, String endowmentYear,
								String payYear, String effectiveDate, String mode)
	{
		
		// The term is the smallest of endowmentYear, payYear, 75 minus age and 19; for 18, 12 and
		// age 70 that is min(12, 5, 19) = 5.
		String trYear = M.cmps(endowmentYear, payYear) < 0 ? endowmentYear 
														   : payYear;
		
		String case75 = M.subnum("75", insuredAge);
		trYear = M.cmps(trYear, case75) < 0 ? trYear 
											: case75;
		trYear = M.cmps(trYear, "19") < 0 ? trYear 
										  : "19";
		
		return M.setlen(trYear, 2);
	}
	
	@Override
	public boolean riderEndowment(String insuredAge, String parentAge,
								  String associateEndowDateYY, String payYear, String uPayYear,
								  String effectiveDate, String mode)
	{	
		// A pay year passes only if M.cmps finds it no greater than the capped term.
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
		// Commission is returned exactly as lifeComms.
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
		// A date before issueDate or after endDate fails, and err is set to a message with both
		// fixed dates formatted by DateInfo.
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
