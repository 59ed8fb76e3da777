/*
 * Describes one insurance plan through the TLPlan interface. Most methods return fixed plan
 * settings as strings, while premium, commissionRate and the range checks compute a result from
 * their arguments. Premium rates come from the Mrecord that RpmRate.getFile() supplies, searched
 * by a key made of "WD  ", sex, pay term and age. A failing check or lookup stores a message in
 * err, which lastError returns, and close closes the rate file that premium reads.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBWD implements TLPlan
{
  /**
   * Starts as RpmRate.err when the object is built and is replaced only when premium, minMaxAge,
   * minMaxSum or validPlan fails. No passing call clears it, so lastError can still return an
   * older message after a later check succeeds.
   */
  private String err;
  /**
   * Rate table that premium searches, fetched once per instance as the field is set up.
   */
  private Mrecord file = RpmRate.getFile();

  /**
   * Commission by policy year: index n serves year n, year 0 gets 0, and years six and later all
   * share the last entry.
   */
  private final static int[] comms1 = {0, 4000, 2000, 1000, 400, 400, 400};
  private final static String[] typeOfRider = {M.stou("\u00cd\u00be "), M.stou("\u00b7\u00be ")};

  /**
   * Package-private, so only code in the insure package can create this plan.
   */
  PlanBWD() { err = RpmRate.err; }
  public String    code()
  { return "BWD  "; }

  public String    name()
  { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8  [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");  }

  public String    pPayYear()
  { return "20"; }

  public String    pEndowmentYear()
  { return "90"; }

  public String    payType()
  { return "0"; }

  public String    endowmentType()
  { return "1"; }

  public String    payYear(String age)
  { return "20"; }

  public String    endowmentYear(String age)
  { return M.setlen(M.subnum("90", age), 2); }

  public String    accident()
  { return "1"; }

  public String    disable()
  { return "1"; }

  public String    discount()
  { return "0"; }

  public String    matureAmount()
  { return "100"; }

  public String    minAge()
  { return "00"; }

  public String    minAge(String sex)
  { return "00"; }

  /**
   * Limit depends on birth date: when M.cmps against "25460331" gives zero or less the limit is
   * "65", otherwise "70".
   */
  public String    maxAge(String birthDate)
  { return (M.cmps(birthDate, "25460331") <= 0 ? "65" : "70"); }

  public String    maxAge(String birthDate, String issueDate)
  { return (M.cmps(birthDate, "25460331") <= 0 ? "65" : "70"); }

  public String    minSum()
  { return "000100000"; }

  public String    maxSum(String age)
  {
    // Ages that M.cmps puts at or below "14" get the cap "000500000"; every other age gets
    // "999999999".
    if (M.cmps(age, "14") <= 0) return "000500000";
                           else return "999999999";
  }

  public String    lifePay()
  { return "0100"; }

  public String    accPay()
  { return "0100"; }

  public String    dividend()
  { return "1"; }

  public String    surrender()
  { return "1"; }

  public String    cashAt(String year, String sumInsured)
  { return "2"; }

  public String    apl()
  { return "1"; }

  public String    minPremium()
  { return null; }

  public String     maxPremium()
  { return null; }

  public String     interestRate()
  { return "400"; }

  public String     matureInterest()
  { return "400" ; }

  public String     loanInterest()
  { return "0600"; }

  public String     deVoid()
  { return "Y"; }

  public String     rider()
  { return "1"; }

  public String     policyType()
  { return "O";  }

  public String     approvedBy()
  { return "3"; }

  public String     issueDate()
  { return "25460201"; }

  public String     endDate()
  { return "99999999";  }

  public String     commissionRate(String policyYear, String age, String sumInsured)
  {
    // Example: "02" gives 2 and 2000, while "09" gives 9, capped to 6, and 400. Only the top is
    // capped, so a negative year throws ArrayIndexOutOfBoundsException and non-numeric text throws
    // NumberFormatException.
    int n = Integer.parseInt(policyYear);
    if (n >= 6) n = 6;
    return M.setlen(M.itoc(comms1[n]), 5);
  }

  public String     commissionPeriod()
  { return "01"; }

  public String     premium(String sex, String age, String payTerm, String sumInsured)
  {
    String r, s, key;
    boolean    found;

    found = false;
    // The parts are joined with no separators, so an exact hit needs sex, payTerm and age in the
    // same widths as the stored keys.
    key = "WD  "+ sex+ payTerm+ age;
    if (!file.equal(key)) {
      // age not in the table: clamp it to the lowest/highest age on file
      key = "WD  "+sex+payTerm+"00";
      // The lowest age on file is found by seeking from suffix "00" with equalGreat and the
      // highest from "99" with equalLess. If either seek fails, found stays false and the error
      // path runs.
      if (file.equalGreat(key))  {
        r =  file.get("insuredAge") ;
        key ="WD  "+sex+payTerm+"99" ;
        if (file.equalLess(key))  {
          s =  file.get("insuredAge") ;
          // Only ages outside r..s are moved, to the nearer bound; an age between them that has no
          // row still fails the exact lookup below.
          if (M.cmps(age, r) < 0) age = r;
          else if (M.cmps(age, s) > 0) age = s;
          key = "WD  "+sex+payTerm+ age;
          found = file.equal(key);

        }
      }
    } else found=true;

    if (found) {
      r = file.get("premium");
      r = M.multiply(M.divide(sumInsured, "10000", 4), r, 2);
      // Drops the last three characters of the product; a result shorter than three characters
      // would throw StringIndexOutOfBoundsException.
      r = r.substring(0, r.length()-3);
      r = M.setlen(r, 9);
      return r;
    }
    // Every failed lookup ends here, so callers must test for null and read lastError.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BWD:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }

  public String     sum(String pm, String age, String payTerm)
  { return null; }

  public String     AmtOfCoverage(String sumInsured)
  { return M.setlen(sumInsured, 10); }

  public boolean    minMaxAge(String age, String birthDate)
  {
    if (M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(birthDate))<=0)
      return true;
    else {
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BWD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge())+ "-"+M.edits(maxAge(birthDate))+ ")")  ;
      return false;
    }
  }

  public boolean    minMaxAge(String age, String birthDate, String issueDate)
  {
    // issueDate plays no part; the result and message match the two-argument form.
    if (M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(birthDate))<=0)
      return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BWD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge())+ "-"+M.edits(maxAge(birthDate))+ ")")  ;
      return false;
    }
  }

  public boolean    minMaxPm(String premium)
  { return true; }

  public boolean    minMaxSum(String sumInsured, String age)
  {
    // The else covers only the err assignment; the return false after it runs whenever the range
    // test fails.
    if (M.cmps(sumInsured, minSum())>=0 && M.cmps(sumInsured, maxSum(age))<=0)
      return true;
    else
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BWD : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minSum())+ "-"+M.edits(maxSum(age))+ ")");
    return false;
  }

  public boolean    validPlan(String policyDate)   //"YYYYMMDD"
  {
    // String.compareTo orders these correctly only while every date is an eight-digit "YYYYMMDD"
    // string. For example, "25460131" sorts before "25460201" and is rejected. A null policyDate
    // throws NullPointerException.
    if (policyDate.compareTo(issueDate())< 0 || policyDate.compareTo(endDate())>0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BWD : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
          DateInfo.formatDate(1, issueDate())+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
          DateInfo.formatDate(1, endDate()));
      return false;
    }
    else
      return true;
  }

  /**
   * Hands out the static array itself, so all instances and callers share one array object.
   */
  public String[] riderType()
  { return typeOfRider; }

  /**
   * A fresh empty Vector on every call; this plan lists no priced riders.
   */
  public Vector riderType(String sex, String age, String payTerm, String sumInsured)
  {  return new Vector();  }

  public Vector rider12To3(String sex, String age, String payTerm, String sumInsured)
  { return new Vector();  }

  public boolean MFMortality()
  { return true; }

  /**
   * Only the first character is tested, so modes starting with '0', '1', '2' or '4' pass. An empty
   * string throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode)
  { return (mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4'); }

  public void close()
  { file.close(); }

  public String lastError()
  { return err; }
}
