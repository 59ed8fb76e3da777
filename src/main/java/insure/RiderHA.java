/*
 * Describes the HA rider through the RiderPlan methods: fixed codes, a sale window, age and sum
 * limits, and a premium read from the shared Mrecord that Rpremiumpackage supplies. The
 * constructor takes that record and the package's current error text, so Rpremiumpackage must be
 * ready before a RiderHA is built. validRider is the only method that changes state. When it
 * rejects a date it overwrites err, which lastError then returns, and a passing date leaves any
 * earlier message in place. riderEndowment depends on endowmentYear, which here passes the
 * requested term through unchanged.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderHA implements RiderPlan {

   /**
    * Record shared through Rpremiumpackage. riderPrem calls equal on it with a built key and reads
    * "premium" only when that call returns true.
    */
   private Mrecord file;            //db read file

   static final long serialVersionUID = 25550720001L;
   private String err;

  public RiderHA()
  {
    file = Rpremiumpackage.getFile();
    // Starts from the package's error text rather than null, so lastError can report a message
    // that existed before this rider was created.
    err = Rpremiumpackage.err;
  }
//------------------------------------------------------------------------------
  public String riderType()
  {
    return M.stou("HA ");
  }
//------------------------------------------------------------------------------
  public String abbName()
  {
    return M.stou("HA ");
  }
//------------------------------------------------------------------------------
/**
 * ชื่อสัญญาเพิ่มเติมแนบท้าย
 * @return
 */
  public String fullName() {
  return M.stou("\u00e0\u00a7\u00d4\u00b9\u00aa\u00b4\u00e0\u00aa\u00c2\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9 (\u00c7\u00d1\u00b9\u00c5\u00d0)");
  }
//------------------------------------------------------------------------------
  public String issueDate()
  {
    // Fixed eight-character string. validRider compares it with String.compareTo, so buy dates
    // compare correctly only in the same width and digit order.
    return "25550620";
  }
//------------------------------------------------------------------------------
/**
 * หาสิ้นสุดสัญญาเพิ่มเติม
 * @param effectiveDate
 * @param branch
 * @return
 */
  public String endDate(String effectiveDate, String branch)
  {
    // Eight nines sort after any eight-digit string, so the sale window has no practical upper
    // limit. Both arguments are ignored.
    return "99999999";
  }
//------------------------------------------------------------------------------
  public String minAge()
  {
    return "16";
  }
//------------------------------------------------------------------------------
/**
 * อายุสูงสุดของสัญญาเพิ่มเติม
 * @param effDate
 * @return
 */
  public String maxAge(String effDate)
  {
    return "60";
  }
//------------------------------------------------------------------------------
  public String minParentAge()
  {
    return null;
  }
//------------------------------------------------------------------------------
  public String maxParentAge()
  {
    return null;
  }
//------------------------------------------------------------------------------
  public String maxSum(String riderSum)
  {
    return "00001000";
  }
//------------------------------------------------------------------------------
/**
 * ปรับเบี้ยอัตโนมัติหรือไม่
 * @return boolean
 */
  public boolean adjustPrem()
  {
    return false;
  }
//------------------------------------------------------------------------------
/**
 * เบี้ยประกันหรือ flag แทน
 * @param insuredAge
 * @param endowmentYear
 * @param mode
 * @param occupationType
 * @param riderSum
 * @param payDate
 * @return String
 */
  public String riderPrem(String insuredAge, String endowmentYear, String mode
                        , String occupationType, String riderSum, String payDate)
  {
      // Only a riderSum with at most one character after trimming reaches the lookup. For example,
      // " 1 " goes on, while "10" returns null at once.
      if (riderSum.trim().length() > 1)
          return null;
      // The key is "HA  ", padded to four characters like "HA1 ", followed by occupationType,
      // mode, insuredAge and riderSum joined with no separators. Each part must already have the
      // width the table expects, because nothing here pads them.
      if (file.equal("HA  " + occupationType + mode + insuredAge + riderSum))
        return file.get("premium");
    else
        return null;
  }
//------------------------------------------------------------------------------
  public String riderPrem(String insuredAge, String endowmentYear, String mode
                        , String occupationType, String sex,String acTime, String riderSum, String payDate)
  {
     return riderPrem(insuredAge, endowmentYear, mode, sex, riderSum, payDate);
  }
//------------------------------------------------------------------------------
/**
 * จำนวนปีครบกำหนดของสัญญาเพิ่มเติม
 * @param insuredAge
 * @param endowmentYear
 * @param payYear
 * @param effectiveDate
 * @param mode
 * @return
 */
  public String endowmentYear(String insuredAge, String endowmentYear, String payYear,String effectiveDate, String mode)
  {
      // This rider does not limit the term by age, so riderEndowment ends up comparing uPayYear
      // directly with the caller's endowmentYear.
      return endowmentYear;
  }
//------------------------------------------------------------------------------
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
      // Returns true when M.cmps of uPayYear against the term from endowmentYear is zero or below.
      // The other arguments only flow into endowmentYear.
      if (M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0)
        return true;

      return false;

  }
//------------------------------------------------------------------------------
  /**
   * Usage : ช่วงอายุของสัญญาเพิ่มเติม or ไม่กี่ปีของสัญญาเพิ่มเติม
   */
  public boolean ageRange(String insuredAge, String uPayYear)
  {
    return false;
  }
//------------------------------------------------------------------------------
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
//------------------------------------------------------------------------------
  public boolean validRiderSum()
  {
    return true;
  }
//------------------------------------------------------------------------------
/**
 * validate วัน ซื้อ Rider
 * @param buyDate
 * @param branch
 * @return boolean
 */
	public boolean validRider(String buyDate, String branch) {
             // Both ends are inclusive and compared as strings. With issueDate "25550620", a
             // buyDate of "25550620" passes and "25550619" fails.
             if (buyDate.compareTo(issueDate())>= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0)
              return true;

          // endDate is called again with the same arguments, so the message shows the same bound
          // that the test used. Both dates go through DateInfo.formatDate with style 1.
          err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 HA : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
                 + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate(buyDate, branch)));
		return false;
	}

//------------------------------------------------------------------------------
  public boolean validSales()
  {
    return true;
  }
//------------------------------------------------------------------------------
  public boolean canVoid()
  {
    return true;
  }
//------------------------------------------------------------------------------
  public boolean canCancel()
  {
    return false;
  }
//------------------------------------------------------------------------------
  public String lastError()
  {
    // Returns whatever err last held. A passing validRider never clears it.
    return err;
  }
}
