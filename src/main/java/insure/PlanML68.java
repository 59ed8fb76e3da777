/*
 * Describes one fixed product plan through the TLPlan methods: most of them return constant coded
 * strings, and the check methods test their inputs against those constants. The constructor builds
 * an RproductLauncher from code() and the system date. issueDate and endDate then read the sale
 * window from that object. Each check reports through its boolean result, and on failure it also
 * stores a message in err for lastError. No success path clears err, so the message stays until a
 * later failure overwrites it.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

/** Credit Care Super Plus Plan 2 (Unsecured).
*/
public class PlanML68 implements TLPlan {
  private String err;
  /**
   * Rider codes for riderType(). The array is static, so every instance shares it, and final fixes
   * only the reference: its elements can still be changed through the array riderType returns.
   */
  private static final String[] typeOfRider = {"P50", "E25", "B43", "M18"};
  private RproductLauncher pl;

/**
 * Package-private, so instances are created by code in package insure. pl is set once here and
 * never reassigned, and both sale-window dates are read from it.
 */
PlanML68() { pl = new RproductLauncher(code(), DateInfo.sysDate()); }

 /* -- the important method : code, minAge, maxAge, minSum, maxSum,
  *	premium, sum, ridderType --
  */
  public String code()		{ return "ML68"; }
  public String name()		{ return M.stou("Credit Care Super Plus Plan2 (Unsecured)"); }
  public String pPayYear()	{return "01";}
  public String pEndowmentYear(){return "00";}
  public String payType()	{return "0";}
  public String endowmentType()	{return "0";}
  public String payYear(String age)	{return "01";}
  public String endowmentYear(String age){return "00";}
  public String accident()	{return "0";} //not support
  public String disable()	{return "1";}
  public String discount()	{return "0";} //not support
  public String matureAmount()	{return "0";}
  public String minAge()	{ return "18"; } 
  public String minAge(String occupationType)	{ return "18"; }
  /**
   * effDate is not read, so the upper bound is "65" for every date. The overload below ignores
   * occupationType as well.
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
  public String dividend()	{ return "0"; } //not support
  public String surrender()	{return "1";}
  public String cashAt(String sex, String age)	{return "0";} //not support
  public String apl()		{return "0";} //not support
  public String minPremium()	{ return null; }
  public String maxPremium()	{ return null; }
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
   * No rate lookup here: any sex, age, mode and sum gives null, and sum() below likewise gives
   * null for any premium.
   */
  public String premium(String sex, String age, String mode, String sum) { return null; }

  public String sum(String sex, String age, String premium) { return null; }

  public String AmtOfCoverage(String sum) 	{ return M.setlen(sum, 10); }

  /**
   * Passes when M.cmps yields at least zero against minAge and at most zero against maxAge, so
   * both bounds are inclusive: "18" and "65" both pass. On failure err holds a message that shows
   * the same two bounds.
   */
  public boolean minMaxAge(String age, String effDate) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
         return true;
    err = M.stou("แบบประกัน ML68 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
      + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return false;
  }
  /**
   * occupationType is accepted but never read, so this check and its message match the
   * two-argument version.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
         return true;
    err = M.stou("แบบประกัน ML68 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
      + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return false;
  }
  public boolean minMaxPm(String premium) { return true; }
  /**
   * Uses the same inclusive pattern with the nine-character bounds "000100000" and "999999999".
   * insuredAge only reaches maxSum, which ignores it.
   */
  public boolean minMaxSum(String sum, String insuredAge) {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
        return true;
     err = M.stou("แบบประกัน ML68 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
     + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
    return false;
  }
  public boolean validPlan(String payDate) {
    // Uses String.compareTo, so order is lexicographic and both ends are inclusive. A null
    // payDate, or a null date read from pl, throws NullPointerException instead of returning
    // false.
    if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
        return true;
    err = M.stou("แบบประกัน ML68 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate())
            + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
    return false;
 }

  public String[] riderType()	{ return typeOfRider; }
  /**
   * Both overloads ignore every argument and return a new empty Vector on each call.
   */
  public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo)	{ return new Vector(); }
  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) { return new Vector(); }
  public boolean MFMortality()  { return true; }

  // only mode '9' is accepted
  public boolean modeOK(String mode) {
     // Only the first character is tested, so "9" and "91" pass and "12" fails. An empty string
     // throws StringIndexOutOfBoundsException, and null throws NullPointerException.
     if(mode.charAt(0)=='9') return true;
     return false;
  }


  public void close() { }
  /**
   * Null until some check fails; after that it returns the latest failure's message, even if later
   * checks passed.
   */
  public String lastError() { return err; }
}
