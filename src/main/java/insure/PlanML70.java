/*
 * Exposes one product plan's fixed parameters and validity checks through TLPlan. Nearly every
 * method returns a constant coded string. The constructor creates an RproductLauncher keyed by
 * code() and the system date, and issueDate and endDate read the selling window from it for
 * validPlan. Age, sum and date checks return a boolean, and on failure each also records a message
 * in err that lastError returns. err is not cleared when a check succeeds.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

/** Product Name = Credit Care Plus Plan 5 (Life+TPD)
*/
public class PlanML70 implements TLPlan {
  private String err;
  private RproductLauncher pl;
  /**
   * Codes returned by riderType(). Being static, the array is shared by all instances, and callers
   * receive the array itself.
   */
  private static final String[] typeOfRider = {"P51", "E26"};
  /**
   * Package-private constructor. It builds pl once from "ML70" and the system date; later date
   * lookups read its fields and never rebuild it.
   */
  PlanML70() { pl = new RproductLauncher(code(), DateInfo.sysDate()); }

 /* -- the important method : code, minAge, maxAge, minSum, maxSum,
  *	premium, sum, ridderType --
  */
  public String code()		{ return "ML70"; }
  public String name()		{ return M.stou("CREDIT CARE PLUS PLAN 5 (Life+TPD)"); }
  public String pPayYear()	{ return "01"; }
  public String payType()	{ return "0"; }
  public String pEndowmentYear(){ return "00"; }
  public String endowmentType()	{ return "0"; }
  public String payYear(String age)	{ return "01"; }
  public String endowmentYear(String age){ return "00"; }
  public String accident()	{ return "0"; }
  public String disable()	{ return "1"; }
  public String discount()	{ return "0"; }
  public String matureAmount()	{ return "0"; }
  public String minAge() {	return "18"; }
  public String minAge(String occupationType) { return "18"; }
  /**
   * effDate is ignored; the maximum is "65" regardless of date, and the occupation overload below
   * returns the same.
   */
  public String maxAge(String effDate)	{
		return "65";
	}
  public String maxAge(String effDate, String occupationType)	{
		return "65";
	}
  public String minSum()	{ return "000100000"; }
  public String maxSum(String insuredAge)	{ return "999999999"; }
  public String lifePay()	{ return "0100"; }
  public String accPay()        { return "0050";}
  public String dividend()	{ return "0"; }
  public String surrender()	{return "1";}
  public String cashAt(String sex, String age)	{return "0";}
  public String apl()		{return "0";}
  public String minPremium()	{ return null;}
  public String maxPremium()	{ return null;}
  public String interestRate()	{ return "500"; }
  public String matureInterest(){ return "000"; }
  public String loanInterest()	{ return "000"; }
  public String deVoid()	{ return "Y"; };
  public String rider()		{return "1";}
  public String policyType()	{return "M";}
  public String approvedBy()	{return "3";};
  public String issueDate()    { return pl.issueDate; }
  public String endDate()       { return pl.endDate; }
  public String commissionRate(String polYear, String age, String effDate) { return "00000"; }
  public String commissionPeriod() { return "01"; }

  /**
   * Null for all inputs. sum() on the next line also returns null, so neither direction of the
   * premium calculation yields a value.
   */
  public String premium(String sex, String age, String mode, String sum) { return null; }
  public String sum(String sex, String age, String premium) { return null; }
  public String AmtOfCoverage(String sum) 	{ return M.setlen(sum, 10); }

  /**
   * Both bounds are inclusive: an age passes when M.cmps gives zero or more against "18" and zero
   * or less against "65". On failure the message lists those bounds, taken from the same methods.
   */
  public boolean minMaxAge(String age, String effDate) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
         return true;
    err = M.stou("แบบประกัน ML70 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
      + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return false;
  }
  /**
   * The occupation type is not used, so this overload gives the same result and message as the one
   * above.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
         return true;
    err = M.stou("แบบประกัน ML70 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
      + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return false;
  }
  public boolean minMaxPm(String premium) { return true; }
  /**
   * Same inclusive check for the sum, between "000100000" and "999999999". insuredAge only reaches
   * maxSum, which ignores it.
   */
  public boolean minMaxSum(String sum, String insuredAge) {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
        return true;
    err = M.stou("แบบประกัน ML70 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
      + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
    return false;
   }
  public boolean validPlan(String payDate) {
    // compareTo is called on payDate, so ordering is lexicographic with inclusive ends. Null
    // payDate, issueDate or endDate throws NullPointerException.
    if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
        return true;
    err = M.stou("แบบประกัน ML70 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate())
            + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
    return false;
  }

  /**
   * No copy is made, so any change a caller makes to the returned array alters it for every
   * instance.
   */
  public String[] riderType()	{ return typeOfRider; }
  /**
   * Argument values are ignored; each call returns a new empty Vector, as rider12To3 does below.
   */
  public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo)	{ return new Vector(); }
  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) { return new Vector(); }
  public boolean MFMortality()  { return true; }

  // only mode '9' is accepted
  public boolean modeOK(String mode) {
     // Only the first character counts: "9" and "90" are accepted, "4" is rejected. An empty
     // string throws StringIndexOutOfBoundsException, and null throws NullPointerException.
     if(mode.charAt(0)=='9') return true;
     return false;
  }


  public void close() { }
  /**
   * Null before any failure. After a failure it keeps that message through later successful
   * checks.
   */
  public String lastError() { return err; }
}
