/*
 * Describes a health rider that reads premiums from one of two shared rate tables supplied by
 * RspRate. The pay date, compared with CHANGE_RATE_DATE, picks the table. Its sale window comes
 * from a RproductLauncher for code() and today's date, and coverage ends by age 80. Commission is
 * paid only in policy year one and drops to zero for sale-exception or forbidden branches. The age
 * brackets in xpAge feed ageIdx, which ageRange uses to report a bracket change between two
 * consecutive ages.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderG04 implements RiderPlan {
	private static final int[] xpAge	= { 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 70 };
	private String err;
	Mrecord fold,fnew;
	RproductLauncher pl;

	public RiderG04()
	{
	  // Element 0 is held as the new table and element 1 as the old one; the instance keeps these
	  // records for every premium lookup.
	  Mrecord	ff[] = RspRate.getFile();
	  fnew=ff[0];
	  fold=ff[1];
	  // The rate module's recorded error, if any, is what lastError reports until validRider
	  // overwrites it.
	  err=RspRate.err;
	  pl=new RproductLauncher(this.code(),DateInfo.sysDate());
	}
	/**
	 * Rider's Code
	 */
	public String code()
	{
	  return M.stou("G04");
	}
	/**
	 * Rider's Type
	 */
	@Override
	public String riderType()
	{
	  return M.stou("G04");
	}
	/**
	 * Rider's Abb. Name
	 */
	@Override
	public String abbName()
	{
	  return M.stou ("G04");
	}
	/**
	 * Rider's Full Name
	 */
	@Override
	public String fullName()
	{
	  return M.stou("สัญญาประกันสุขภาพโกลด์ (สพ.โกลด์) เบี้ยประกันปรับตามอายุ");
	}
	/**
	 * Product Issue Date
	 */
	@Override
	public String issueDate()
	{
	  return pl.issueDate;
	}
	/**
	 * Product End Date
	 */
	@Override
	public String endDate(String effectiveDate, String branch)
	{
	  return pl.endDate;
	}
	/**
	 * Min AC Age: 2-Char
	 */
	@Override
	public String minAge()
	{
	  return "06";
	}
	/**
	 * Max AC Age: 2-Char, e.g. '70'
	 */
	@Override
	public String maxAge(String effDate)
	{
	  return "70";
	}
	/**
	 * Min Parent's Age
	 */
	@Override
	public String minParentAge()
	{
	  return null;
	}
	/**
	 * Max Parent's Age
	 */
	@Override
	public String maxParentAge()
	{
	  return null;
	}
	/**
	 * Max Rider Sum
	 */
	@Override
	public String maxSum(String riderSum)
	{
	  return null;
	}
	/**
	 * Adjustable premium rate
	 */
	@Override
	public boolean adjustPrem()
	{
	  return true;
	}
	/**
	 * Rider Premium [9-Char]
	 */
	@Override
	public String riderPrem(	String insuredAge, String endowmentYear,
		String mode, String occupationType,
		String sex, String payDate)
	{
		Mrecord	file ;
		// Dates on or after the change date use the new rates, earlier ones the old.
		if ( M.cmps( payDate, RspRate.CHANGE_RATE_DATE ) >= 0 )
			file	= fnew;
		else
			file	= fold;
	  insuredAge = M.setlen(insuredAge,2);
	  
	 // Key order is literal code, sex, occupation type, two-character age, mode; an unmatched key
	 // yields nine '0' characters.
	 String rec_num= "G04"+sex+occupationType+insuredAge+mode;
	 if( file.equal(rec_num) )
	  {
	    return M.setlen(file.get("totalPrem"),9);
	  }
	 else
		 return M.clears('0',9);
	}
	/**
	 * Rider Premium in case of adjusting rate [9-Char]
	 */
	@Override
	public String riderPrem(String insuredAge, String endowmentYear,
		String mode, String occupationType,
		String sex, String acTime, String riderSum, String payDate)
	{
		return riderPrem(insuredAge,endowmentYear, mode,occupationType,sex, payDate);
	}
	/**
	 * กำหนดปีสิ้นสุดความคุ้มครอง
	 */
	@Override
	public String endowmentYear(String insuredAge,String endowmentYear,String payYear,String effectiveDate,String mode)
	{
	  // Coverage is capped at age 80: age 50 gives 30, unless endowmentYear is smaller.
	  String pYear= M.subnum("80",insuredAge,0);
	  pYear=M.cmps(pYear,endowmentYear)<0?pYear:endowmentYear;
	  return M.setlen(pYear,2);
	}
	/**
	 * ตรวจสอบความคุ้มครองสำหรับปี uPayYear
	 */
	@Override
	public boolean riderEndowment (
	String insuredAge, String parentAge,
	String endowmentYear, String payYear,
	String uPayYear, String effectiveDate,
	String mode)
	{
	// Year uPayYear is covered up to and including the capped end year.
	if(M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode)) <=0 )
	return true;
	return false;
	}
	/**
	 * Commissions Rate
	 */
	@Override
	public String commissionRate(String polYear,String effectiveDate,String lifeComms,String branch)
	{
	  try {
			System.out.println("PolYear - "+polYear+" "+effectiveDate+" "+lifeComms+" "+branch);
			// Year-one sales on a 13-character branch from the given effective date on earn
			// nothing when the branch code after its first three characters is a sale exception.
			if(M.ctoi(polYear)==1	&& branch.length()==13
				&& M.cmps(effectiveDate,"25570910")>=0
				&& SMSaleException.isSaleException(branch.substring(3)))
				return "00000";
			// Only year "01" reaches the rider's own rate; other years return lifeComms unchanged.
			if ( M.cmps( polYear, "01" ) != 0 )	return lifeComms;
			// A nonzero forbiddenBranch result zeroes the first-year rate of 01000.
			if ( Insure.forbiddenBranch( effectiveDate, branch ) != 0 ) return "00000";
		  return "01000";
	  }catch(Exception e) {
		 return "00000";
	  }
	}
	/**
	 * Validate Rider Sum
	 */
	@Override
	public boolean validRiderSum()
	{
	  return true;
	}
	/**
	 * Validate Rider
	 */
	@Override
	public boolean validRider(String buyDate, String branch)
	{
	  // yyyymmdd strings compared as text, inclusive; on failure err holds the formatted sale
	  // window.
	  if (
	      buyDate.compareTo(issueDate())>=0 &&
	      buyDate.compareTo(endDate(buyDate,branch))<=0
	     )
	    return true;
	  err =M.stou(	"สัญญาพิเศษเพิ่มเติม สพ.โกลด์ : เริ่มขาย  " + DateInfo.formatDate( 1, issueDate() )
				+ " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate( 1, endDate( buyDate, branch ) )
				);
	  return false;
	}
	/**
	 * catagory age index [0-..]
	 */
	public int ageIdx(String age)
	{
	  int i;
	  // Returns the first bracket whose bound is not below age: 32 gives 5, above 70 gives 12.
	  for (i = 0; i < xpAge.length; i++)
		if (M.cmps(age,M.itoc(xpAge[i])) <= 0) return i;
	  return i-1;
	}
	/**
	 * Age Out of equal range
	 */
	@Override
	public boolean ageRange(String insuredAge, String uPayYear)
	{
		// currentAge is the M.dec of the sum, and previousAge is one M.dec further; the two ages'
		// brackets are compared.
		String currentAge = M.addnum(insuredAge, uPayYear,0);
		currentAge = M.dec(currentAge);
		String previousAge = M.dec(currentAge);
		System.out.println("age - "+ageIdx(currentAge)+" "+ageIdx(previousAge));
		// True when the ages sit in different brackets, such as 30 and 31.
		if (ageIdx(currentAge) != ageIdx(previousAge) )
		return true;
		else
		return false;
	}
	/**
	 * Check Rider Policy standard sale
	 */
	@Override
	public boolean validSales()
	{
	  return true;
	}
	/**
	 * Check Rider Void
	 */
	@Override
	public boolean canVoid()
	{
	  return true;
	}
	/**
	 * Check Rider Cancel
	 */
	@Override
	public boolean canCancel()
	{
	  return true;
	}
	/**
	 * Last error message
	 */
	@Override
	public String lastError()
	{
	  return err;
	}
}
