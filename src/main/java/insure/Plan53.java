/*
 * Gives fixed answers to every TLPlan question for a plan with 15-year pay and endowment terms. It
 * checks age, premium and sale date against fixed limits and finds the sum for a sex and age in a
 * keyed record. commissionRate() picks one of two rate arrays by issueDate. The record handle and
 * initial error text come from RsumRate at construction. sum() reads the handle and close()
 * releases it, and every failed check or lookup leaves its message in err for lastError().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan53 implements TLPlan
 {

  private Mrecord file;

  private String err;

  Plan53()
   {
    file = RsumRate.getFile();
    // lastError() returns this inherited text until a check here fails, because successes never
    // reset err.
    err = RsumRate.err;
   }

  public String code()
   {
    return "53  ";
   }

  public String name()
   {
    return M.stou("\u00ca\u00d4\u00b9\u00b7\u00c7\u00d5 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
   }

  public String pPayYear()
   {
    return "15";
   }

  public String pEndowmentYear()
   {
    return "15";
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
    return "15";
   }

  public String endowmentYear(String lifePay)
   {
    return "15";
   }

  public String accident()
   {
    return "1";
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
    return "160";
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
    return "0100";
   }

  public String accPay()
   {
    return "0300";
   }

  public String dividend()
   {
    return "1";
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
    return "1000";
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
    return "25360701";
   }

  public String endDate()
   {
    return "25441231";
   }

  /**
   * This array is used for issue dates ordered before "25400101": year 1 pays 5000 and later years
   * pay 1000.
   */
  static private int[] comms1 = {0, 5000, 1000, 1000, 1000, 1000, 1000};

  /**
   * This array is used from "25400101" on: year 1 pays 3500, year 2 pays 2000, and later years pay
   * 1000.
   */
  static private int[] comms2 = {0, 3500, 2000, 1000, 1000, 1000, 1000};

  public String commissionRate(String year, String pPay, String issueDate)
   {
    // Years 6 and above share the last entry. A negative year or non-digit text throws.
    int y = Integer.parseInt(year);
    if (y >= 6)
      y = 6;

    // issueDate is compared as a String. Example: "25391231" with year "2" takes comms1 and gives
    // 1000, while "25400101" with year "2" takes comms2 and gives 2000.
    if (issueDate.compareTo("25400101") < 0)
      return M.setlen(M.itoc(comms1[y]), 5);
    else
      return M.setlen(M.itoc(comms2[y]), 5);
   }

  public String commissionPeriod()
   {
    return "12";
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
    // The key is the plan code, three spaces, the sex, then the age exactly as passed. An age
    // lacking the two-character form of the "00" and "99" probes cannot match.
    key = "53   " + sex + age;
    if (file.equal(key))
      have = true;
    else
     {
      // no exact entry: clamp the age into the table's lowest/highest age and retry
      key = "53   " + sex + "00";
      if (file.equalGreat(key))
       {
        l = file.get("insuredAge");
        key = "53   " + sex + "99";
        // Both probes must succeed for the retry to happen; otherwise have stays false.
        if (file.equalLess(key))
         {
          h = file.get("insuredAge");
          // Example: with stored ages from 05 to 60, input 01 maps to 05 and 75 maps to 60, and
          // one more exact lookup decides the result. An in-range age with no row still fails.
          if (M.cmps(age, l) < 0)
            age = l;
          else if (M.cmps(age, h) > 0)
            age = h;
          key = "53   " + sex + age;
          have = file.equal(key);
         }
       }
     }
    if (have)
      return file.get("sum");
    else
     {
      // Failure sets err and returns null, so the caller must check before using the result.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 53 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
     }
   }

  public String AmtOfCoverage(String sum)
   {
    return M.setlen(sum, 6);
   }

  public boolean minMaxAge(String age, String pPay)
   {
    // maxAge ignores pPay, so the limits are 05 and 60 whatever pPay is, and both are put into the
    // message.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(pPay)) <= 0)
      return true;

    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 53 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(pPay)) + ")");
    return false;
   }

  public boolean minMaxAge(String age, String pPay, String sex)
   {
    // sex is not consulted, and the check matches the two-argument form.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(pPay)) <= 0)
      return true;

    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 53 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(pPay)) + ")");
    return false;
   }

  public boolean minMaxPm(String pm)
   {
    // The limits are "0100" and "1000", taken fresh from minPremium() and maxPremium() for both
    // the test and the message.
    if (M.cmps(pm, minPremium()) >= 0 && M.cmps(pm, maxPremium()) <= 0)
      return true;

    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 53 : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minPremium()) + "-"
        + M.edits(maxPremium()) + ")");
    return false;
   }

  public boolean minMaxSum(String sum, String age)
   {
    // No sum limit is enforced, and minSum() and maxSum() return null to match.
    return true;
   }

  public boolean validPlan(String date)
   {
    // This is a plain String comparison against "25360701" and "25441231". A date of another
    // length or layout can fall on the wrong side, and null throws NullPointerException.
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 53 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
        + DateInfo.formatDate(1, endDate()));
    return false;
   }
  // rider
  public String[] riderType()
   {
    // This returns null, not an empty array, so callers must guard before iterating.
    return null;
   }

  public Vector riderType(String sum, String age, String imode, String sex)
   {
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
    // Only modes beginning with '0' pass, and an empty string throws
    // StringIndexOutOfBoundsException.
    return imode.charAt(0) == '0';
   }

  public void close()
   {
    // Call this only after the last sum() lookup, since that method reads this handle.
    file.close();
   }

  public String lastError()
   {
    return err;
   }
 }
