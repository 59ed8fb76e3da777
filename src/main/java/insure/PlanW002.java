/*
 * Describes policy plan W002 through the TLPlan interface. It has a ten-year payment term and an
 * endowment year of 99. Most methods return fixed plan settings as strings, while commissionRate,
 * premium and the checks compute or validate. The constructor opens a rate record file for premium
 * lookups and a launcher whose issue and end dates bound validPlan. Failing checks store a message
 * in err for lastError, so callers read it right after a false or null result. close releases the
 * rate file and must follow every premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanW002 implements TLPlan
{
  /**
   * Commission by policy year. Slot 0 is used only for year 0, and slot 6 covers year 6 and every
   * later year through the cap in commissionRate.
   */
  private static final int[] comms1 = { 0, 3000, 1200, 800, 400, 400, 400 };
  private static final String[] typeOfRider = { M.stou("TC") };
  /**
   * Starts as RpmrateTMO2017.err at construction. Each failed check or premium lookup replaces it.
   */
  private String err;
  private Mrecord file;
  private RproductLauncher pl;

  /**
   * The launcher looks up this plan's selling dates by code(), and the rate file must be open
   * before premium runs.
   */
  PlanW002()
  {
    file = RpmrateTMO2017.getFile();
    err = RpmrateTMO2017.err;
    pl = new RproductLauncher(code(), DateInfo.sysDate());
  }

  @Override
  public String code()
  {
    return "W002";
  }

  @Override
  public String name()
  {
    return M.stou("ไทยไลฟ์ เลกาซี ฟิต 99");
  }

  @Override
  public String pPayYear()
  {
    return "10";
  }

  @Override
  public String pEndowmentYear()
  {
    return "99";
  }

  @Override
  public String payType()
  {
    return "0";
  }

  @Override
  public String endowmentType()
  {
    return "1";
  }

  @Override
  public String payYear(String sumAssure)
  {
    return "10";
  }

  @Override
  public String endowmentYear(String payYear)
  {
    return "99";
  }

  @Override
  public String accident()
  {
    return "0";
  }

  @Override
  public String disable()
  {
    return "1";
  }

  @Override
  public String discount()
  {
    return "0";
  }

  @Override
  public String matureAmount()
  {
    return "100";
  }

  @Override
  public String minAge()
  {
    return "00";
  }

  @Override
  public String minAge(String sex)
  {
    return "00";
  }

  @Override
  public String maxAge(String sumAssure)
  {
    return "70";
  }

  @Override
  public String maxAge(String payYear, String sumAssure)
  {
    return "70";
  }

  @Override
  public String minSum()
  {
    return null;
  }

  @Override
  public String maxSum(String payYear)
  {
    return null;
  }

  @Override
  public String lifePay()
  {
    return "0100";
  }

  @Override
  public String accPay()
  {
    return "0000";
  }

  @Override
  public String dividend()
  {
    return "0";
  }

  @Override
  public String surrender()
  {
    return "1";
  }

  @Override
  public String cashAt(String payYear, String policyYear)
  {
    return "1";
  }

  @Override
  public String apl()
  {
    return "1";
  }

  @Override
  public String minPremium()
  {
    return null;
  }

  @Override
  public String maxPremium()
  {
    return null;
  }

  @Override
  public String interestRate()
  {
    return "400";
  }

  @Override
  public String matureInterest()
  {
    return "400";
  }

  @Override
  public String loanInterest()
  {
    return "0600";
  }

  @Override
  public String deVoid()
  {
    return "Y";
  }

  @Override
  public String rider()
  {
    return "1";
  }

  @Override
  public String policyType()
  {
    return "O";
  }

  @Override
  public String approvedBy()
  {
    return "1";
  }

  @Override
  public String issueDate()
  {
    return pl.issueDate;
  }

  @Override
  public String endDate()
  {
    return pl.endDate;
  }

  @Override
  public String commissionRate(String policyYear, String payMode, String sex)
  {
    // A non-decimal policyYear makes parseInt throw NumberFormatException. Negative years are
    // outside the table.
    int p = Integer.parseInt(policyYear);
    int r;

    // Year 1 gives 3000 and year 2 gives 1200. Year 12 is capped at 6 and gives 400. The rate is
    // returned set to 5 characters.
    if (p >= 6)
      r = 6;
    else
      r = p;
    return M.setlen(M.itoc(comms1[r]), 5);
  }

  @Override
  public String commissionPeriod()
  {
    return "00";
  }

  @Override
  public String premium(String sex, String payMode, String age, String sumOfCoverage)
  {
    String cred = "00", debt = "00";
    String k, a;
    int i = 0;

    // Keys are the plan code plus sex, age and pay mode, which must match the width and format
    // stored in the rate file.
    k = "W002" + sex + age + payMode;
    if (file.equal(k))
    {
      a = file.get("premium");
      // Rates are per 100000 of coverage. For example, coverage 150000 gives 1.5000, and times a
      // rate of 2000 that gives 3000.00.
      a = M.multiply(M.divide(sumOfCoverage, "100000", 4), a, 2);
      // Cutting three characters drops the point and two decimals, turning 3000.00 into 3000,
      // which is then set to 9 characters.
      return M.setlen(a.substring(0, a.length() - 3), 9);
    }
    // If no row matches, this records a message and returns null, so callers must test for null.
    err = M.stou("แบบประกัน W002:  ไม่พบเบี้ยประกัน");
    return null;
  }

  @Override
  public String sum(String sex, String dob, String premium)
  {
    return null;
  }

  @Override
  public String AmtOfCoverage(String sumInsured)
  {
    // always returns the sum insured itself
    return M.setlen(sumInsured, 10);
  }

  @Override
  public boolean minMaxAge(String hlAge, String sumOfCoverage)
  {
    // Both bounds are inclusive, from 00 to 70. The coverage argument does not alter them for this
    // plan.
    if (M.cmps(hlAge, minAge()) >= 0 && M.cmps(hlAge, maxAge(sumOfCoverage)) <= 0)
      return true;
    err = M.stou("แบบประกัน W002 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(sumOfCoverage)) + ")");
    return false;
  }

  @Override
  public boolean minMaxAge(String hdAge, String sumOfCoverage, String payMode)
  {
    // Same check as the other overload, and payMode does not affect the result.
    if (M.cmps(hdAge, minAge()) >= 0 && M.cmps(hdAge, maxAge(sumOfCoverage)) <= 0)
      return true;
    err = M.stou("แบบประกัน W002 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(sumOfCoverage)) + ")");
    return false;
  }

  @Override
  public boolean minMaxPm(String premium)
  {
    return true;
  }

  @Override
  public boolean minMaxSum(String sumOfCoverage, String payYear)
  {
    if (M.cmps(sumOfCoverage, minSum()) >= 0 && M.cmps(sumOfCoverage, maxSum(payYear)) <= 0)
    {
      return true;
    }
    else
    {
      err = M.stou("แบบประกัน W002 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
        + M.edits(minSum()) + "-" + M.edits(maxSum(payYear)) + ")");
      return false;
    }
  }

  @Override
  public boolean validPlan(String issueDate)
  {
    // The string comparison matches date order only if issueDate has the launcher's fixed-width
    // date format. The start and end dates both count as valid.
    if (issueDate.compareTo(issueDate()) >= 0 && issueDate.compareTo(endDate()) <= 0)
      return true;
    err = M.stou("แบบประกัน W002 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
    return false;
  }

  @Override
  public String[] riderType()
  {
    // The same static array is returned on every call and shared by all instances.
    return typeOfRider;
  }

  @Override
  public Vector riderType(String sex, String age, String payMode, String sumInsured)
  {
    // Each call returns a fresh empty Vector, as does rider12To3.
    return new Vector();
  }

  @Override
  public Vector rider12To3(String sex, String age, String payMode, String sumInsured)
  {
    return new Vector();
  }

  @Override
  public boolean MFMortality()
  {
    return true;
  }

  @Override
  public boolean modeOK(String payMode)
  {
    // Only modes beginning with '1' pass. An empty string throws StringIndexOutOfBoundsException.
    return payMode.charAt(0) == '1';
  }

  public void close()
  {
    // Releases the rate file, after which premium lookups cannot work, so call it last.
    file.close();
  }

  @Override
  public String lastError()
  {
    // Keeps the last failure until another one replaces it. Before any failure it holds the
    // initial RpmrateTMO2017.err value.
    return err;
  }
}
