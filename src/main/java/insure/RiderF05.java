/*
 * Describes one health rider: fixed codes and age limits, a sale window from a RproductLauncher
 * built for code() and today's date, and premiums read from a rate table opened once in the
 * constructor. riderPrem builds a key from code, sex, occupation, age and mode, and reads
 * totalPrem from the shared file record. The second riderPrem overload and riderEndowment route
 * through riderPrem and endowmentYear, and ageRange relies on ageIdx. Errors from the constructor
 * and validRider are kept in err for lastError.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;
import utility.support.DateInfo;

public class RiderF05 implements RiderPlan{
    /**
     * Ascending upper bounds of the age brackets; ageIdx returns the first match, so it depends on
     * this order.
     */
    private static final int[] xpAge =
	{10,15,20,25,30,35,40,45,50,55,60,65,70};
    /* Commission rates by policy year */
    private static final int[] comms =
	{0,1000,800,500,400,400,400};

	private String err;
	Mrecord file;
	RproductLauncher pl;

public RiderF05()
{
	try
  {
   // Every riderPrem call reuses this one record, so a failed open leaves premium lookups with no
   // table.
   file = CFile.opens("commontable", "spriderprem5412");
   }
   	catch (Exception e) {
   		if(file == null)
		  err = "File = null";
		else
		  err = M.stou("Open Fail!!, iserror="+file.lastError());
   	}
  // The rate module's error is taken only when opening the table reported nothing, so an open
  // failure's message wins.
  if (err == null)
    err = RspRate.err;
  pl = new RproductLauncher(this.code(),DateInfo.sysDate());
}
/**
 * Rider's Code
 */
public String code()
{
  return "F05";
}
/**
 * Rider's Type
 */
@Override
public String riderType()
{
  return M.stou ("F05");
}
/**
 * Rider's Abb. Name
 */
@Override
public String abbName()
{
  return M.stou("F05");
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
  return "20";
}
/**
 * Max AC Age: 2-Char, e.g. '70'
 */
@Override
public String maxAge(String effDate)
{
  return "60";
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
public String  riderPrem (
String insuredAge, String endowmentYear,
String mode, String occupationType,
String sex, String payDate)
{
	insuredAge = M.setlen(insuredAge,2);

	// Key order is code, sex, occupation type, age, mode; the age is set to two characters first
	// so a one-digit age keeps the key aligned.
	String rec_num = code()+sex+occupationType+insuredAge+mode;
	 // A missing key gives nine '0' characters, not an error, so callers see a zero premium.
	 if( file.equal(rec_num) )
			return M.setlen(file.get("totalPrem"),9);
		else
			return M.clears('0',9);

}
/**
 * Rider Premium in case of adjusting rate [9-Char]
 */
@Override
public String riderPrem (
String insuredAge, String endowmentYear,
String mode, String occupationType,
String sex, String acTime, String riderSum,
String payDate)
{
  return this.riderPrem(insuredAge,endowmentYear,
                        mode,occupationType,
                        sex, payDate);
}
/**
 * กำหนดปีสิ้นสุดความคุ้มครอง
 */
@Override
public String endowmentYear (
String insuredAge,
String endowmentYear,
String payYear,
String effectiveDate,
String mode)
{
	// Coverage stops by age 80: insured age 35 gives 45, and a requested endowmentYear of 30 is
	// kept because it is smaller.
	String pYear = M.subnum("80",insuredAge,0);
	pYear = M.cmps(pYear,endowmentYear) < 0 ? pYear : endowmentYear;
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
	int i = Integer.parseInt(polYear);
	// Year 2 gives 800; year 9 is capped to 6 and gives 400, widened to five characters.
	i = i >= 6 ? 6 : i;
    return M.setlen(M.itoc(comms[i]),5);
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
  // Compares yyyymmdd strings as text, inclusive at both ends; on failure err holds the formatted
  // sale window.
  if (buyDate.compareTo(issueDate())>=0 &&
      buyDate.compareTo(endDate(buyDate,branch))<=0)
    return true;
  err = M.stou("สัญญาพิเศษเพิ่มเติม สพ.โกลด์ : เริ่มขาย  " +
               DateInfo.formatDate(1,issueDate())+
               " วันสุดท้ายที่ขายได้  " +
               DateInfo.formatDate(1,endDate(buyDate,branch)));
  return false;
}
/**
 * catagory age index [0-..]
 */
public int ageIdx(String age)
{
  int i;
  // Age 32 gives index 5 (bound 35) and 30 gives 4; ages above 70 fall through to the last index,
  // 12.
  for (i=0; i<xpAge.length;i++)
  if (M.cmps(age,M.itoc(xpAge[i]))<=0)
    return i;
  return i-1;
}
/**
 * Age Out of equal range
 */
@Override
public boolean ageRange(String insuredAge, String uPayYear)
{
	String currentAge = M.dec(M.addnum(insuredAge, uPayYear,0));
	String previousAge = M.dec(currentAge);
	System.out.println("age - "+ageIdx(currentAge)+" "+ageIdx(previousAge));
	// True when the two ages fall in different brackets, such as 30 and 31.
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
