/*
 * Supplies the constant settings and range checks of one product plan through TLPlan. Most methods
 * return fixed coded strings. The constructor passes code() and the system date to an
 * RproductLauncher, whose issueDate and endDate fields bound validPlan. The age, sum and date
 * checks return true on success. On failure they also write a message naming the violated bounds
 * into err, which lastError exposes. err is never reset, so a stale message can outlive later
 * successful checks.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

/** Product Name = Credit Care Plus Plan 2 (Life+TPD)
*/
public class PlanML69 implements TLPlan {
  private String err;
  /**
   * Two rider codes, shared by all instances through the static field; riderType hands out this
   * same array, not a copy.
   */
  private static final String[] typeOfRider = {"P51", "E26"};
  private RproductLauncher pl;
  /**
   * Runs code() to key the launcher on "ML69" and today's system date. pl is assigned only here.
   */
  PlanML69() { pl = new RproductLauncher(code(), DateInfo.sysDate()); }

 /* -- the important method : code, minAge, maxAge, minSum, maxSum,
  *	premium, sum, ridderType --
  */
  public String code()		{ return "ML69"; }
  public String name()		{ return M.stou("CREDIT CARE PLUS PLAN 2 (Life+TPD)"); }
  public String pPayYear()	{ return "01"; }
  public String payType()	 { return "0"; }
  public String pEndowmentYear(){ return "00"; }
  public String endowmentType()	{ return "0"; }
  public String payYear(String age)	{ return "01"; }
  public String endowmentYear(String age){ return "00"; }
  public String accident()	{ return "0"; }
  public String disable()	{ return "1"; }
  public String discount()	{ return "0"; }
  public String matureAmount()	{ return "0"; }
  public String minAge() 	{ return "18"; }
  public String minAge(String occupationType)	{ return "18"; }
  /**
   * The effective date does not change the limit: every call, including the occupation overload
   * below, returns "65".
   */
  public String maxAge(String effDate) 	{
		return "65";
	}
  public String maxAge(String effDate, String occupationType) 	{
		return "65";
	}
  public String minSum()	{ return "000100000"; }
  public String maxSum(String insuredAge)	{ return "999999999"; }
  public String lifePay()	{ return "0100"; }
  public String accPay()	{ return "0050"; }
  public String dividend()	{ return "0"; }
  public String surrender()	{ return "1"; }
  public String cashAt(String sex, String age)	{ return "0"; }
  public String apl()		{ return "0"; }
  public String minPremium()	{ return null; }
  public String maxPremium()	{ return null; }
  public String interestRate() 	{return "500";}
  public String matureInterest(){return "000";}
  public String loanInterest() { return "000";}
  public String deVoid()	{ return "Y"; }
  public String rider()		{return "1";}
  public String policyType()	 {return "M";}
  public String approvedBy()	 {return "3";}
  public String issueDate()  { return pl.issueDate; }
  public String endDate()    { return pl.endDate; }
  public String commissionRate(String polYear, String age, String effDate) { return "00000"; }
  public String commissionPeriod() { return "01"; }

  /**
   * Returns null whatever the inputs, as does sum() below, so no premium or sum is derived for
   * this plan.
   */
  public String premium(String sex, String age, String mode, String sum) { return null; }

  public String sum(String sex, String age, String premium) { return null; }

  public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }

  /**
   * Inclusive on both ends: the test passes when M.cmps against minAge is non-negative and M.cmps
   * against maxAge is non-positive, e.g. "40" between "18" and "65". The failure message is built
   * from the same bound methods, so the text stays in step with the limits.
   */
  public boolean minMaxAge(String age, String effDate) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
         return true;
    err = M.stou("แบบประกัน ML69 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
      + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return false;
  }
  /**
   * Behaves exactly like the two-argument check; occupationType plays no part.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
         return true;
    err = M.stou("แบบประกัน ML69 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
      + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return false;
  }
  public boolean minMaxPm(String premium) { return true; }

  /**
   * Same inclusive test on the sum, with bounds "000100000" and "999999999". insuredAge is
   * forwarded to maxSum, which does not use it.
   */
  public boolean minMaxSum(String sum, String insuredAge) {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
        return true;
    err = M.stou("แบบประกัน ML69 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
        + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
    return false;
  }
  public boolean validPlan(String payDate) {
    // A lexicographic String comparison with inclusive ends. It calls compareTo on payDate, so
    // null input throws NullPointerException, as does a null issueDate or endDate.
    if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
        return true;
    err = M.stou("แบบประกัน ML69 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate())
            + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
    return false;
  }

  /**
   * Returns the shared static array itself, so a caller's changes to it reach every instance.
   */
  public String[] riderType()	{ return typeOfRider; }
  /**
   * Every argument is ignored; each call yields a fresh empty Vector, and rider12To3 below does
   * the same.
   */
  public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo)	{ return new Vector(); }
  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) { return new Vector(); }
  public boolean MFMortality()  { return true; }

  // only mode '9' is accepted
  public boolean modeOK(String mode) {
     // Looks at character zero only: "9" and "95" pass, "1" fails. An empty string throws
     // StringIndexOutOfBoundsException, and null throws NullPointerException.
     if(mode.charAt(0)=='9') return true;
     return false;
  }

  public void close() { }
  /**
   * err starts null and changes only when a check fails, so the value reflects the latest failure,
   * not the latest call.
   */
  public String lastError() { return err; }
}
