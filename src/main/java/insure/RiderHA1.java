/*
 * Describes the HA1 rider with the same limits and premium lookup as HA, but reads its sale window
 * from a RproductLauncher instead of fixed dates. The constructor takes file and err from
 * Rpremiumpackage, then builds pl from this rider's code and DateInfo.sysDate(). issueDate and
 * endDate read pl's fields on each call, so validRider and its error message depend on that
 * launcher. Premiums come from the shared record under an "HA1 " key prefix. A rejected buy date
 * overwrites err for lastError.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderHA1 implements RiderPlan
{
  private Mrecord file;

   static final long serialVersionUID = 25550720001L;
   private String err;
  /**
   * Source of both sale-window bounds. issueDate and endDate read its fields directly each time.
   */
  private RproductLauncher pl;

  public RiderHA1()
  {
    file = Rpremiumpackage.getFile();
    err = Rpremiumpackage.err;
    // riderType is called before pl is assigned. This works because riderType only returns a
    // constant.
    pl = new RproductLauncher(riderType(), DateInfo.sysDate());
  }

  public String riderType()
  {
    return M.stou("HA1 ");
  }

  public String abbName()
  {
    return M.stou("HA1 ");
  }

  public String fullName() {
 return M.stou("\u0e40\u0e07\u0e34\u0e19\u0e0a\u0e14\u0e40\u0e0a\u0e22\u0e04\u0e48\u0e32\u0e23\u0e31\u0e01\u0e29\u0e32\u0e1e\u0e22\u0e32\u0e1a\u0e32\u0e25\u0e23\u0e32\u0e22\u0e27\u0e31\u0e19 (\u0e27\u0e31\u0e19\u0e25\u0e30)");
  }

  public String issueDate()
  {
    return pl.issueDate;
  }

  /**
   * Ignores both arguments, so every caller gets the launcher's endDate.
   */
  public String endDate(String effectiveDate, String branch)
  {
    return pl.endDate;
  }

  public String minAge()
  {
    return "16";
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
    return "00001000";
  }

  public boolean adjustPrem()
  {
    return false;
  }

  public String riderPrem(String insuredAge, String endowmentYear, String mode
                        , String occupationType, String riderSum, String payDate)
  {
      // A riderSum longer than one trimmed character gets null without a lookup. For example, "2"
      // proceeds and "12" does not.
      if (riderSum.trim().length() > 1)
          return null;
     // Diagnostic print that calls file.equal with the same key as the next line, so each premium
     // request runs the lookup twice.
     System.out.println("equal : "+file.equal("HA1 " + occupationType + mode + insuredAge + riderSum));
      // The key is "HA1 " followed by occupationType, mode, insuredAge and riderSum joined
      // directly.
      if (file.equal("HA1 " + occupationType + mode + insuredAge + riderSum))
        return file.get("premium");
    else
        return null;
  }

  public String riderPrem(String insuredAge, String endowmentYear, String mode
                        , String occupationType, String sex,String acTime, String riderSum, String payDate)
  {
     return riderPrem(insuredAge, endowmentYear, mode, sex, riderSum, payDate);
  }

  public String endowmentYear(String insuredAge, String endowmentYear, String payYear,String effectiveDate, String mode)
  {
      return endowmentYear;
  }

  /**
   * จำนวนปีการคุ้มครอง
   * @param insuredAge
   * @param parentAge
   * @param endowmentYear
   * @param payYear
   * @param uPayYear
   * @param effectiveDate
   * @param mode
   * @return
   */
  public boolean riderEndowment(String insuredAge, String parentAge
                               , String endowmentYear, String payYear
                               , String uPayYear, String effectiveDate, String mode)
  {
      // endowmentYear returns its input unchanged, so this is true exactly when M.cmps of uPayYear
      // against the caller's endowmentYear is zero or below.
      if (M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0)
        return true;

      return false;

  }

  /**
   * @param polYear
   * @param effectiveDate
   * @param lifeComms
   * @param branch
   * @return String
   */
  public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch)
  {
    return lifeComms;
  }

  public boolean validRiderSum()
  {
    return true;
  }

	public boolean validRider(String buyDate, String branch) {
             // Inclusive string comparison against pl's dates, so those dates must share buyDate's
             // width and digit order.
             if (buyDate.compareTo(issueDate())>= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0)
              return true;

              // The message uses the same launcher dates as the test, formatted by
              // DateInfo.formatDate with style 1.
              err = M.stou("\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21 HA1 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  " + DateInfo.formatDate(1, issueDate())
                 + " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  " + DateInfo.formatDate(1, endDate(buyDate, branch)));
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
    return false;
  }

  public boolean ageRange(String insuredAge, String uPayYear)
  {
    return false;
  }

  public String lastError()
  {
    // Holds either the last rejection message or the value copied from Rpremiumpackage when the
    // rider was built.
    return err;
  }
}
