/*
 * Describes product WJ for the TLPlan interface, with the same structure as WH but different
 * limits: premiums and coverage both run to age 90, and entry ages go from 00 to 70. `premium`
 * reads a rate record from the `file` obtained from `RpmRate` and scales it by the caller's
 * `rate`. Rejected input leaves a message in `err`, which `lastError` returns. `close` releases
 * `file` after the last premium lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWJ implements TLPlan {
  /**
   * Commission by parsed grade: grade 1 gives 4000, and any grade of 6 or more uses the last
   * entry. Grades 4 to 6 share one value.
   */
  private static final int[] comms1 = {0000,4000,2000,1000,400,400,400};
  private String err;
  /**
   * Set during field initialisation, before the constructor body runs; `premium` moves this record
   * and reads from it.
   */
  private Mrecord file = RpmRate.getFile();

  PlanWJ() {
    // Starts with the error text held by `RpmRate`, which `lastError` returns until a check here
    // replaces it.
    this.err = RpmRate.err;
  }

  public String code()           { return "WJ  "; }
  public String name()
  {
    return M.stou("¤ØéÁ¸¹¡Ô¨ [äÁèÁÕà§Ô¹»Ñ¹¼Å]");
  }
  public String payYear(String age)
  {
    // `pPayYear` and `pEndowmentYear` are both 90, so this yields the same term as `endowmentYear`
    // for any age.
    return M.setlen(M.subnum(pPayYear(), age),2);
  }
  public String endowmentYear(String age)
  {
    return M.setlen(M.subnum(pEndowmentYear(), age),2);
  }
  public String payType()        { return "1"; }
  public String endowmentType()  { return "1"; }
  public String accident()       { return "1"; }
  public String disable()        { return "1"; }

  public String discount()
  {
    return "0";
  }
  public String matureAmount()   { return "110"; }
  public String lifePay()        { return "0100"; }
  public String accPay()         { return "0000"; }
  public String surrender()      { return "1"; }
  public String cashAt(String year, String age) { return "2"; }
  public String apl()            { return "1"; }
  public boolean minMaxPm(String plan) { return true; }

  public String rider()          { return "1"; }

  public String policyType()     { return "O"; }

  public String approvedBy()     { return "3"; }

  public String issueDate()      { return "25460601"; }

  public String endDate()        { return "25570930"; }

  public String  commissionRate(String grade, String code, String plan)
  {
    // Grade "3" gives 1000, and "12" is capped to 6 and gives 400. Non-numeric text throws
    // `NumberFormatException`, and a negative grade falls outside `comms1`.
    int cgrade = Integer.parseInt(grade);
    if (cgrade >= 6) cgrade = 6;
    return M.setlen(M.itoc(comms1[cgrade]),5);
  }
  public String  commissionPeriod() { return "01"; }

  static private final String[] typeOfRider = {M.stou("Í01"),M.stou("¦¨1"),
    M.stou("Í02"),M.stou("¦¨2"),M.stou("Í03"),M.stou("·¾ "),M.stou("À07"),
    M.stou("À10"),M.stou("À15"),M.stou("À20"),M.stou("À25"),M.stou("À30"),
    M.stou("À40"),M.stou("¾09"),M.stou("¾12"),M.stou("¾17"),M.stou("¾22"),
    M.stou("¾28"),M.stou("¾35"),M.stou("¾45"),M.stou("S10"),M.stou("S15"),
    M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),
    M.stou("S60"),M.stou("S80"),M.stou("S1K"),M.stou("Ç¾1"),M.stou("Ç¾2"),
    M.stou("Ç¾3"),M.stou("Ç¾4"),M.stou("Ç¾5"),M.stou("Ç¾6"),M.stou("Ç¾7"),
    M.stou("Ç¾8"),"V01","V02","V03",M.stou("Ã¾ "),M.stou("ÊÃ "),
    M.stou("ÊÃ1"),M.stou("·Ã2"),M.stou("·Ã3"),M.stou("·11"),M.stou("·44"),
    "D01","D02",M.stou("¤º2"),"G02","G04","G06","G08",
    "G10","H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"};

  public String[] riderType() { return typeOfRider; }
  /**
   * Unlike WH's overload, the parameters are named plan, ppYear, sex and rate, but none of them is
   * read; the result is always empty.
   */
  public Vector riderType(String plan,String ppYear,String sex,String rate)  { return new Vector(); }

  public Vector rider12To3(String plan,String year,String sex,String rate)
  {
    return new Vector();
  }

  public boolean MFMortality()
  {
    return true;
  }

  public String AmtOfCoverage(String coverage)
  {
    return M.setlen(coverage,10);
  }

  public String pPayYear()       { return "90"; } // premiums are paid up to this age
  public String pEndowmentYear() { return "90"; } // coverage runs up to this age

  public String deVoid()         { return "Y"; }

  public String minAge()           { return "00"; }
  public String minAge(String sex) { return "00"; }
  public String maxAge(String sex) { return "70"; }
  public String maxAge(String sex,String year) { return"70"; }

  /**
   * Checks the age against the inclusive range from `minAge` to `maxAge(sex)`, which is 70 for
   * either sex. On failure it writes the range message into `err` and returns false.
   */
  public boolean minMaxAge(String age,String sex)
  {
    if(M.cmps(age,minAge())<0||M.cmps(age,maxAge(sex))>0) {
        err = M.stou("áºº»ÃÐ¡Ñ¹ WJ : ÍÒÂØäÁèÍÂÙèã¹ªèÇ§µèÓÊØ´ áÅÐ ÊÙ§ÊØ´ ("+M.edits(minAge())+"-"+
	M.edits(maxAge(sex))+")");
        return false;
    }
    return true;
  }
  /**
   * `year` is ignored, so this gives the same result as the two-argument overload.
   */
  public boolean minMaxAge(String age,String sex,String year)
  {
    if(M.cmps(age,minAge())<0||M.cmps(age,maxAge(sex))>0) {
        err = M.stou("áºº»ÃÐ¡Ñ¹ WJ : ÍÒÂØäÁèÍÂÙèã¹ªèÇ§µèÓÊØ´ áÅÐ ÊÙ§ÊØ´ ("+M.edits(minAge())+"-"+
	M.edits(maxAge(sex))+")");
        return false;
    }
    return true;
  }
  public String minPremium()      { return null; }
  public String maxPremium()      { return null; }

  public String minSum()
  {
    return "000100000";
  }
  public String maxSum(String plan)
  {
    return "999999999";
  }
  /**
   * `a` only reaches `maxSum`, which ignores it. In practice a sum fails only when it is below
   * `minSum`.
   */
  public boolean minMaxSum(String s,String a)
  {
    if(M.cmps(s,minSum())<0||M.cmps(s,maxSum(a))>0) {
        err = M.stou("áºº»ÃÐ¡Ñ¹ WJ : ·Ø¹»ÃÐ¡Ñ¹äÁèÍÂÙèã¹ªèÇ§µèÓÊØ´ áÅÐ ÊÙ§ÊØ´ ("+M.edits(minSum())+"-"+M.edits(maxSum(a))+")");
      return false;
    }
    return true;
  }

  public String dividend()         { return "0"; }
  public String interestRate()             { return "400"; }
  public String matureInterest()               { return "400"; }
  public String loanInterest()             { return "0600"; }
  public String sum(String age,String sex,String rate)           { return null; }
  /**
   * Same lookup as WH with code "WJ  ": the exact key of plan, sex and age is tried first. An age
   * outside the table's range for that plan and sex is then moved to the nearest end. Returns null
   * with `err` set when no record fits.
   */
  public String premium(String plan,String age,String sex,String rate)
  {
    String strOut;

    if (file.equal("WJ  " + plan + sex + age) == false) {
      // The first record from age "00" upward supplies the smallest tabulated age.
      if (file.equalGreat("WJ  " + plan + sex + "00")) {
        String minage = file.get("insuredAge");

        // The last record from age "99" downward supplies the largest tabulated age.
        if (file.equalLess("WJ  " + plan + sex + "99")) {
          String maxage = file.get("insuredAge");

          // ages outside the rate table use the nearest tabulated age
          if (M.cmps(age,minage) < 0) {
            age = minage;
          }
          else if (M.cmps(age,maxage) > 0) {
            age = maxage;
          }

          // Only out-of-range ages are clamped. For example, with a table of ages 15 to 70, age 10
          // becomes 15, but an age missing from inside the range is still not found.
          if (file.equal("WJ  " + plan + sex + age) == false) {
            err = M.stou("áºº»ÃÐ¡Ñ¹ WJ : äÁè¾ºàºÕéÂ»ÃÐ¡Ñ¹");
            return null;
          }
        }
        else {
          err = M.stou("áºº»ÃÐ¡Ñ¹ WJ : äÁè¾ºàºÕéÂ»ÃÐ¡Ñ¹");
          return null;
        }
      }
      else {
        err = M.stou("áºº»ÃÐ¡Ñ¹ WJ : äÁè¾ºàºÕéÂ»ÃÐ¡Ñ¹");
        return null;
      }
    }

    strOut = file.get("premium");

    // Scales the stored premium by `rate` divided by 10000.
    strOut = M.multiply(M.divide(rate, "10000", 4), strOut, 2);

    // The last three characters of the scaled value are removed before it is padded or cut to
    // width 9.
    strOut = M.setlen(strOut.substring(0, strOut.length() - 3), 9);

    return strOut;
  }

  public boolean modeOK(String m)
  {
    // Only modes starting with 0, 1, 2 or 4 pass. A null `m` throws `NullPointerException`, and an
    // empty `m` throws `StringIndexOutOfBoundsException`.
    return m.charAt(0)=='0'||m.charAt(0)=='1'||m.charAt(0)=='2'||m.charAt(0) == '4';
  }

  public void close()
  {
    file.close();
  }

  public boolean validPlan(String today)
  {
    // `compareTo` orders text, not dates, so `today` must be written with the same digit layout as
    // `issueDate` and `endDate`. Days equal to either limit are accepted.
    if (today.compareTo(issueDate()) < 0 || today.compareTo(endDate()) > 0) {
        err = M.stou("áºº»ÃÐ¡Ñ¹ WJ : àÃÔèÁ¢ÒÂ  " +
        DateInfo.formatDate(1, issueDate()) +
        " ÇÑ¹ÊØ´·éÒÂ·Õè¢ÒÂä´é  " +
            DateInfo.formatDate(1, endDate()));
        return false;
    }
    return true;
  }

  public String lastError() { return err; }
}
