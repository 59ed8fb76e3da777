/*
 * Gives fixed answers to every TLPlan question, with a pay term of "06" and an endowment term of
 * "10". It checks age, premium and sale date against fixed limits and looks up the sum by key. The
 * record handle and the first error text both come from RsumRate in the constructor. sum() reads
 * the handle and close() releases it. Each failing check writes its message into err and returns
 * false or null, and lastError() returns the latest such message; a later success does not reset
 * it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan52 implements TLPlan
 {

  static final long serialVersionUID = 25550720001L;

  private Mrecord file;

  private String err;

  Plan52()
   {
    file = RsumRate.getFile();
    // This copies the current RsumRate.err, so a fresh instance reports that text until one of its
    // own checks fails.
    err = RsumRate.err;
   }

  public String code()
   {
    return "52  ";
   }

  public String name()
   {
    return M.stou("\u00ca\u00d4\u00b9\u00be\u00d9\u00b9\u00b7\u00c3\u00d1\u00be\u00c2\u00ec");
   }

  public String pPayYear()
   {
    return "06";
   }

  public String pEndowmentYear()
   {
    return "10";
   }

  public String payType()
   {
    return "0";
   }

  public String endowmentType()
   {
    return "0";
   }

  public String payYear(String lifePay)
   {
    return "06";
   }

  public String endowmentYear(String lifePay)
   {
    return "10";
   }

  public String accident()
   {
    return "0";
   }

  public String disable()
   {
    return "1";
   }

  public String discount()
   {
    return "0";
   }

  public String matureAmount()
   {
    return "125";
   }

  public String minAge()
   {
    return "05";
   }

  public String minAge(String pPay)
   {
    return "05";
   }

  public String maxAge(String pPay)
   {
    return "60";
   }

  public String maxAge(String pPay, String mode)
   {
    return "60";
   }

  public String minSum()
   {
    return null;
   }

  public String maxSum(String pPay)
   {
    return null;
   }

  public String lifePay()
   {
    return "0120";
   }

  public String accPay()
   {
    return "0100";
   }

  public String dividend()
   {
    return "0";
   }

  public String surrender()
   {
    return "1";
   }

  public String cashAt(String year, String cashPer)
   {
    return "2";
   }

  public String apl()
   {
    return "0";
   }

  public String loanInterest()
   {
    return "1000";
   }

  public String matureInterest()
   {
    return "600";
   }

  public String interestRate()
   {
    return "600";
   }

  public String minPremium()
   {
    return "0100";
   }

  public String maxPremium()
   {
    return "0500";
   }

  public String deVoid()
   {
    return "Y";
   }

  public String rider()
   {
    return "0";
   }

  public String approvedBy()
   {
    return "2";
   }

  public String policyType()
   {
    return "I";
   }

  public String issueDate()
   {
    return "25161201";
   }

  public String endDate()
   {
    return "25340731";
   }

  /**
   * Year 1 gets 4000. Years 2 to 5, and every later year capped to 6, get 1000.
   */
  static private int[] comms1 = {0, 4000, 1000, 1000, 1000, 1000, 1000};

  public String commissionRate(String year, String pPay, String issueDate)
   {
    // parseInt accepts a signed number, so "-1" gets past the cap and fails on the array index,
    // and non-digits throw NumberFormatException. pPay and issueDate do not affect the rate.
    int y = Integer.parseInt(year);
    if (y >= 6)
      y = 6;

    return M.setlen(M.itoc(comms1[y]), 5);
   }

  public String commissionPeriod()
   {
    return "09";
   }

  public String premium(String SA, String age, String sex, String mode)
   {
    return null;
   }

  public String sum(String pm, String age, String sex)
   {
    String h = "00", l = "00";
    String key = "";
    boolean have = false;
    // The exact match comes first, using the plan code padded with three spaces, then the sex,
    // then the age as passed in.
    key = "52   " + sex + age;
    if (file.equal(key))
      have = true;
    else
     {
      // no exact entry: clamp the age into the table's lowest/highest age and retry
      key = "52   " + sex + "00";
      // l and h are the insuredAge values found by the low and high probes. Neither "00" default
      // is ever used in a comparison, since both are assigned before the comparison runs.
      if (file.equalGreat(key))
       {
        l = file.get("insuredAge");
        key = "52   " + sex + "99";
        if (file.equalLess(key))
         {
          h = file.get("insuredAge");
          // Example: with ages stored from 05 to 60, input 02 becomes 05 and 65 becomes 60. An age
          // between them is left alone, so a gap in the table still ends in failure.
          if (M.cmps(age, l) < 0)
            age = l;
          else if (M.cmps(age, h) > 0)
            age = h;
          key = "52   " + sex + age;
          have = file.equal(key);
         }
       }
     }
    // The sum is read from the row that the exact or retried key matched.
    if (have)
      return file.get("sum");
    else
     {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 52 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
     }
   }

  public String AmtOfCoverage(String sum)
   {
    return M.setlen(sum, 6);
   }

  public boolean minMaxAge(String age, String pPay)
   {
    // The lower bound comes from minAge() rather than minAge(pPay). Both return "05", so the
    // results match.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(pPay)) <= 0)
      return true;

    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 52 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(pPay)) + ")");
    return false;
   }

  public boolean minMaxAge(String age, String pPay, String sex)
   {
    // The sex argument plays no part, and the check is identical to the two-argument form.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(pPay)) <= 0)
      return true;

    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 52 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(pPay)) + ")");
    return false;
   }

  public boolean minMaxPm(String pm)
   {
    // The accepted premium limits are "0100" and "0500", and both appear in the failure message.
    if (M.cmps(pm, minPremium()) >= 0 && M.cmps(pm, maxPremium()) <= 0)
      return true;

    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 52 : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minPremium()) + "-" + M.edits(maxPremium())
        + ")");
    return false;
   }

  public boolean minMaxSum(String sum, String age)
   {
    // No sum limit applies, in line with minSum() and maxSum() returning null.
    return true;
   }

  public boolean validPlan(String date)
   {
    // date is compared as a plain String, so it needs the same fixed eight-digit form as
    // issueDate() and endDate(). Both ends count as valid.
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 52 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
        + DateInfo.formatDate(1, endDate()));
    return false;
   }
  // rider
  public String[] riderType()
   {
    return null;
   }

  public Vector riderType(String sum, String age, String imode, String sex)
   {
    // riderType() without arguments returns null, while this overload returns a new empty Vector.
    return new Vector();
   }

  public Vector rider12To3(String sum, String age, String imode, String sex)
   {
    return new Vector();
   }

  public boolean MFMortality()
   {
    return false;
   }

  public boolean modeOK(String imode)
   {
    // Only modes whose first character is '0' are accepted. Null or empty input throws.
    return imode.charAt(0) == '0';
   }

  public void close()
   {
    // sum() needs this handle, so close the plan only after its last lookup.
    file.close();
   }

  public String lastError()
   {
    return err;
   }
 }
