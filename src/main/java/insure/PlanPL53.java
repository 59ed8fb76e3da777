/*
 * Holds plan PL53's rule values behind TLPlan and validates caller input against them. Its age
 * ceiling of 60 is lower than that of PL51 and PL52, and it lists two rider codes. Sale dates come
 * from an RproductLauncher made for this plan code on the current system date. A failed check
 * writes a message to err for lastError() and returns false. Messages persist through later
 * passing checks, premium and sum lookups return null, and the filtered rider lookups are empty.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPL53 implements TLPlan {

	  /**
	   * Latest failure message only; stays null until a check fails and is never reset by a pass.
	   */
	  private String err;
	  /**
	   * Two rider codes in one static array that riderType() returns directly, shared by all
	   * instances.
	   */
	  private static final String [] typeOfRider = {"T19","B82"};
	  /**
	   * Built at object creation from code() and the system date; issueDate() and endDate()
	   * forward its fields.
	   */
	  private RproductLauncher pl = new RproductLauncher(code(),DateInfo.sysDate());

	  PlanPL53()
	  {
	  }

	  public String code()
	  {
		  return("PL53");
	  }
	  public String name()
	  {
		  return(M.stou("แผนคุ้มครอง E (4)"));
	  }
	  public String  pPayYear()
	  {
		  return("01");
	  }
	  public String  pEndowmentYear()
	  {
		  return("0");
	  }
	  public String  payType()
	  {
		  return("0");
	  }
	  public String  endowmentType()
	  {
		  return("0");
	  }
	  public String  payYear(String age)
	  {
		  return("01");
	  }
	  public String  endowmentYear(String age)
	  {
		  return("0");
	  }
	  public String  accident()
	  {
		  return("0");
	  }
	  public String  disable()
	  {
		  return("1");
	  }
	  public String  discount()
	  {
		  return("0");
	  }
	  public String  matureAmount()
	  {
		  return("0");
	  }
	  public String  minAge()
	  {
		  return("18");
	  }
	  public String  minAge(String occupationType)
	  {
		  return("18");
	  }
	  /**
	   * The ceiling is "60" with or without an occupation type, and minMaxAge uses this value.
	   */
	  public String  maxAge(String effDate)
	  {
		  return("60");
	  }
	  public String  maxAge(String effDate,String occupationType)
	  {
		  return("60");
	  }
	  public String  minSum()
	  {
		  return("000050000");
	  }
	  public String  maxSum(String insuredAge)
	  {
		  return("999999999");
	  }
	  public String  lifePay()
	  {
		  return("0100");
	  }
	  public String  accPay()
	  {
		  return("0050");
	  }
	  public String  dividend()
	  {
		  return("0");
	  }
	  public String  surrender()
	  {
		  return("1");
	  }
	  public String cashAt(String sex,String age)
	  {
		  return("0");
	  }
	  public String apl()
	  {
		  return("0");
	  }
	  /**
	   * Null bounds here pair with minMaxPm returning true for any premium.
	   */
	  public String  minPremium()
	  {
		  return(null);
	  }
	  public String  maxPremium()
	  {
		  return(null);
	  }
	  public String  interestRate()
	  {
		  return("500");
	  }
	  public String matureInterest()
	  {
		  return("000");
	  }
	  public String loanInterest()
	  {
		  return("000");
	  }
	  public String deVoid()
	  {
		  return("Y");
	  }
	  public String rider()
	  {
		  return("1");
	  }
	  public String policyType()
	  {
		  return("M");
	  }
	  public String approvedBy()
	  {
		  return("3");
	  }
	  public String issueDate()
	  {
		  return(pl.issueDate);
	  }
	  public String endDate()
	  {
		  return(pl.endDate);
	  }
	  public String commissionRate(String polYear,String age,String effDate)
	  {
		  return("04160");
	  }
	  public String commissionPeriod()
	  {
		  return("01");
	  }
	  /**
	   * Returns null for any input; callers must not expect a computed premium.
	   */
	  public String premium(String sex,String age,String mode,String sum)
	  {
		  return(null);
	  }
	  public String sum(String sex,String age,String premium)
	  {
		  return(null);
	  }
	  public String AmtOfCoverage(String sum)
	  {
		  return(M.setlen(sum,10));
	  }
	  /**
	   * Inclusive range "18" to "60" as M.cmps orders them: age "60" passes, but "61" fails and
	   * err records the range via M.edits.
	   */
	  public boolean minMaxAge(String age,String effDate)
	  {
		  if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
		  {
			return(true);
		  }
		  else
		  {
			err = M.stou("แบบประกัน PL53    : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return(false);
		  }
	  }
	  /**
	   * occupationType is unused; the outcome equals the two-argument check.
	   */
	  public boolean minMaxAge(String age,String effDate,String occupationType)
	  {
		  if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
		  {
			return(true);
		  }
		  else
		  {
			err = M.stou("แบบประกัน PL53    : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return(false);
		  }
	  }
	  public boolean minMaxPm(String premium)
	  {
		  return(true);
	  }
	  /**
	   * A sum below "000050000" or above "999999999" fails; both limits are inclusive.
	   */
	  public boolean minMaxSum(String sum,String insuredAge)
	  {
		  if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0)
		  {
			  return(true);
		  }
		  else
		  {
			err = M.stou("แบบประกัน PL53    : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return(false);
		  }
	  }
	  /**
	   * Text comparison with String.compareTo, inclusive at both ends, so payDate must follow the
	   * launcher's date format; null input throws NullPointerException.
	   */
	  public boolean validPlan(String payDate)
	  {
		 if(payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
		 {
		    return(true);
		 }
		 else
		 {
		    err = M.stou("แบบประกัน PL53    : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		    return(false);
		 }
	  }
	  public String [] riderType()
	  {
		return(typeOfRider);
	  }
	  /**
	   * Ignores its arguments and returns a new empty Vector.
	   */
	  public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo)
	  {
		Vector ret = new Vector();
		return(ret);
	  }
	  public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)
	  {
		Vector ret = new Vector();
		return(ret);
	  }
	  public boolean MFMortality()
	  {
		return(true);
	  }
	  /**
	   * Only a leading '9' is accepted; an empty string throws StringIndexOutOfBoundsException.
	   */
	  public boolean modeOK(String mode)
	  {
		if(mode.charAt(0) == '9')
		{
		  return(true);
		}
		else
		{
		  return(false);
		}
	  }
	  /**
	   * Returns null while no check has failed.
	   */
	  public String lastError()
	  {
		return(err);
	  }
}
