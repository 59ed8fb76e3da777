/*
 * Supplies the fixed rules of plan PL51 to callers through TLPlan: most methods return coded
 * constants, and the sale window comes from an RproductLauncher built for this plan code. The
 * check methods compare caller input with those constants. On failure they store a message in err,
 * which lastError() returns. A passing check leaves the old message in place, so lastError() is
 * meaningful only right after a false result. Premium and sum calculation give null, and the
 * argument-based rider lookups return empty vectors.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPL51 implements TLPlan {

	  /**
	   * Message from the most recent failed check; null until a check fails, and not cleared when
	   * a later check passes.
	   */
	  private String err;
	  /**
	   * Static and returned as is by riderType(), so every PlanPL51 object hands out this same
	   * one-element array.
	   */
	  private static final String [] typeOfRider = {"T17"};
	  /**
	   * Created with the object, from this plan's code and the system date at that moment;
	   * issueDate() and endDate() read its fields. Calling code() here is possible because it
	   * returns a constant and uses no instance state.
	   */
	  private RproductLauncher pl = new RproductLauncher(code(),DateInfo.sysDate());

	  PlanPL51()
	  {
	  }

	  public String code()
	  {
		  return("PL51");
	  }
	  public String name()
	  {
		  return(M.stou("แผนคุ้มครอง C (2) อัตราดอกเบี้ย 15%"));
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
	  /**
	   * The occupation type plays no part; the result equals minAge().
	   */
	  public String  minAge(String occupationType)
	  {
		  return("18");
	  }
	  public String  maxAge(String effDate)
	  {
		  return("65");
	  }
	  public String  maxAge(String effDate,String occupationType)
	  {
		  return("65");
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
	   * No premium bounds exist for this plan, which is why minMaxPm accepts any premium.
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
	   * Premium and sum are not derived for this plan; both methods return null, which callers
	   * must handle.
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
	   * Accepts an age in the inclusive range minAge()..maxAge(effDate) as M.cmps orders them.
	   * With limits "18" and "65", age "30" passes, while "17" or "66" fails and err names the
	   * range.
	   */
	  public boolean minMaxAge(String age,String effDate)
	  {
		  if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
		  {
			return(true);
		  }
		  else
		  {
			err = M.stou("แบบประกัน PL51   : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return(false);
		  }
	  }
	  /**
	   * Same test as the two-argument form; occupationType is ignored.
	   */
	  public boolean minMaxAge(String age,String effDate,String occupationType)
	  {
		  if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
		  {
			return(true);
		  }
		  else
		  {
			err = M.stou("แบบประกัน PL51   : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return(false);
		  }
	  }
	  public boolean minMaxPm(String premium)
	  {
		  return(true);
	  }
	  /**
	   * Checks against the inclusive bounds "000050000" and "999999999"; insuredAge reaches maxSum
	   * but does not change its result.
	   */
	  public boolean minMaxSum(String sum,String insuredAge)
	  {
		  if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0)
		  {
			  return(true);
		  }
		  else
		  {
			err = M.stou("แบบประกัน PL51   : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return(false);
		  }
	  }
	  /**
	   * String.compareTo orders payDate as text against the launcher dates, so it must use their
	   * format for text order to match date order. Both ends are inclusive, and a null payDate
	   * throws NullPointerException.
	   */
	  public boolean validPlan(String payDate)
	  {
		 if(payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
		 {
		    return(true);
		 }
		 else
		 {
		    err = M.stou("แบบประกัน PL51   : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		    return(false);
		 }
	  }
	  public String [] riderType()
	  {
		return(typeOfRider);
	  }
	  /**
	   * Builds a new empty Vector on each call, whatever the arguments.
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
	   * Only modes whose first character is '9' pass; an empty string throws
	   * StringIndexOutOfBoundsException.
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
	   * Null if no check has failed on this object yet.
	   */
	  public String lastError()
	  {
		return(err);
	  }
}
