/*
 * Describes a rider with fixed answers. It sells from a constant issue date to an end date of all
 * nines and takes entry ages 06 to 60. Its premium is the constant "PA", and its commission is
 * passed through from the life plan. Coverage ends by age 61 or at the given endowment year,
 * whichever is earlier, and validRider is the only method that sets err.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderFE implements RiderPlan{
	static final long serialVersionUID = 25550720001L;
	private String err;

public String riderType()
{
	return M.stou("FE ");
}
public String abbName()
{
	return M.stou("FE ");
}
public String fullName()
{
	return M.stou("\u00a4\u00e8\u00d2\u00bb\u00c5\u00a7\u00c8\u00be(\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00b7\u00d8\u00a1\u00a1\u00c3\u00b3\u00d5)");
}
public String issueDate()
{
	return "25480701";
}
public String endDate(String effectiveDate, String branch)
{
	return "99999999";
}
public String minAge()
{
	return "06";
}
public String maxAge(String effDate)
{
	return "60";
}
public String minParentAge()
{
	return null;
}
public String maxParentAge()
{
	return null;
}
public String maxSum(String riderSum)
{
	return "000000000";
}
public boolean adjustPrem()
{
	return true;
}
public String riderPrem (
	String insuredAge, String endowmentYear,
	String mode, String occupationType,
	String sex, String payDate)
{
	// Every argument is ignored; the same two-character value comes back for any age, mode or sex.
	return "PA";
}
public String riderPrem (String insuredAge, String endowmentYear,
								 String mode, String occupationType,
								 String sex, String acTime, String riderSum, String payDate)
{
	return this.riderPrem(insuredAge,endowmentYear, mode,occupationType,riderSum, payDate);
}
/**
 * กำหนดปีสิ้นสุดความคุ้มครอง
 */
public String endowmentYear (String insuredAge,String endowmentYear,String payYear,String effectiveDate,String mode)
{
	// Insured age 40 gives 21, replaced by endowmentYear when that is smaller.
	String pYear = M.subnum("61",insuredAge,0);
	pYear = M.cmps(pYear,endowmentYear) < 0 ? pYear : endowmentYear;
	return M.setlen(pYear,2);
}
public boolean riderEndowment (String insuredAge, String parentAge,String endowmentYear, String payYear,
								  String uPayYear, String effectiveDate,String mode)
{
	if(M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode)) <=0 )
		return true;
	return false;
}
public boolean ageRange (String insuredAge, String parentAge)
{
  	// Always false, so no age-bracket change is ever reported for this rider.
  	return false;
}
public String commissionRate(String polYear,String effectiveDate,String lifeComms,String branch)
{
	// The rider's commission is whatever rate the caller worked out for the life plan.
	return lifeComms;
}
public boolean validRiderSum()
{
	return true;
}
public boolean validRider(String buyDate, String branch)
{
	// With an end date of 99999999 the upper bound holds for any eight-digit buy date, so only
	// buys before the issue date fail.
	if (
		buyDate.compareTo(issueDate())>=0 &&
		buyDate.compareTo(endDate(buyDate,branch))<=0
	)
	return true;
  err =M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 FE : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(buyDate,branch)));
  return false;
}
public boolean validSales()
{
  return true;
}
public boolean canVoid()
{
  return true;
}
public boolean canCancel()
{
  return true;
}
public String lastError()
{
  return err;
}
}
