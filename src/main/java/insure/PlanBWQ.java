/*
 * Describes a single-premium-mode insurance plan through the TLPlan interface. Most methods return
 * fixed plan settings, while premium, commissionRate and the range checks work from their
 * arguments. premium searches the Mrecord from RpmRate.getFile() by a key of "WQ  ", sex, pay term
 * and age, and moves an age outside the table to the nearest age on file. Failing checks leave a
 * message in err for lastError to return, and close closes the rate file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBWQ implements TLPlan
{
  /**
   * Copied from RpmRate.err at construction and overwritten only by failing calls, never reset on
   * success, so lastError may report an earlier failure.
   */
  private String err;
  /**
   * Rate table for premium, fetched per instance when the field is set up.
   */
  private Mrecord file = RpmRate.getFile();

  /**
   * Commission indexed by policy year, with years six and beyond sharing the last value and year 0
   * giving 0.
   */
  private final static int[] comms1 = {0, 3000, 1200, 1000, 400, 400, 400};
  private final static String[] typeOfRider = {M.stou("\u00cd\u00be "), M.stou("\u00b7\u00be ")};

  PlanBWQ() { err = RpmRate.err; }
  public String    code()
  { return "BWQ "; }

  public String    name()
  { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a895(\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");  }

  public String    pPayYear()
  { return "10"; }

  public String    pEndowmentYear()
  { return "95"; }

  public String    payType()
  { return "0"; }

  public String    endowmentType()
  { return "1"; }

  public String    payYear(String age)
  { return "10"; }

  public String    endowmentYear(String age)
  { return M.setlen(M.subnum("95", age), 2); }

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
   * Unlike the birth-date split in PlanBWD, this plan always allows ages up to "70".
   */
  public String    maxAge(String birthDate)
  { return "70"; }

  public String    maxAge(String birthDate, String issueDate)
  { return "70"; }

  public String    minSum()
  { return "000100000"; }

  public String    maxSum(String age)
  { return "999999999"; }

  public String    lifePay()
  { return "0100"; }

  public String    accPay()
  { return "0100"; }

  public String    dividend()
  { return "0"; }

  public String    surrender()
  { return "1"; }

  public String    cashAt(String pl, String pa)
  { return "2"; }

  public String    apl()
  { return "1"; }

  public String    minPremium()
  { return null; }

  public String     maxPremium()
  { return null; }

  public String     interestRate()
  { return "500"; }

  public String     matureInterest()
  { return "500" ; }

  public String     loanInterest()
  { return "0700"; }

  public String     deVoid()
  { return "Y"; }

  public String     rider()
  { return "1"; }

  public String     policyType()
  { return "O";  }

  public String     approvedBy()
  { return "3"; }

  public String     issueDate()
  { return "25530601"; }

  public String     endDate()
  { return "99991231";  }

  public String     commissionRate(String pl, String age, String sa)
  {
    // Example: "01" gives 3000 and "12" is capped to index 6, giving 400. A negative year throws
    // ArrayIndexOutOfBoundsException and non-numeric text throws NumberFormatException.
    int n = Integer.parseInt(pl);
    if (n >= 6) n = 6;
    return M.setlen(M.itoc(comms1[n]), 5);
  }

  public String     commissionPeriod()
  { return "01"; }

  public String     premium(String sex, String age, String payTerm, String sumInsured)
  {
    String r, s, key;
    boolean found = false;

    // Fields are joined without separators, so each must match the width used in the stored keys
    // for the exact lookup to succeed.
    key = "WQ  "+ sex+ payTerm+ age;
    if (!file.equal(key)) {
      // age not in the table: clamp it to the lowest/highest age on file
      key = "WQ  "+sex+payTerm+"00";
      // The smallest age on file comes from seeking past suffix "00" and the largest from seeking
      // before "99". If either seek fails, found stays false.
      if (file.equalGreat(key))  {
        r =  file.get("insuredAge") ;
        key ="WQ  "+sex+payTerm+"99" ;
        if (file.equalLess(key))  {
          s =  file.get("insuredAge") ;
          // Ages below r or above s are moved to that bound; an age inside the range with no row
          // still misses at the exact lookup that follows.
          if (M.cmps(age, r) < 0) age = r;
          else if (M.cmps(age, s) > 0) age = s;
          key = "WQ  "+sex+payTerm+ age;
          found = file.equal(key);
        }
      }
    } else found=true;

    if (found) {
      r = file.get("premium");
      r = M.multiply(M.divide(sumInsured, "10000", 4), r, 2);
      // Removes the final three characters of the product; fewer than three would throw
      // StringIndexOutOfBoundsException.
      r = r.substring(0, r.length()-3);
      r = M.setlen(r, 9);
      return r;
    }
    // Reached on every lookup failure; the null return is the signal and err holds the reason.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BWQ:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }

  public String     sum(String pm,String age,String payTerm)
  { return null; }

  public String     AmtOfCoverage(String sumInsured)
  { return M.setlen(sumInsured, 10); }

  public boolean    minMaxAge(String age, String birthDate)
  {
    if (M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(birthDate))<=0)
      return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BWQ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge())+ 
                   "-"+M.edits(maxAge(birthDate))+ ")")  ;
      return false;
    }
  }

  public boolean    minMaxAge(String age, String birthDate, String issueDate)
  {
    // issueDate is ignored, so this behaves exactly like the two-argument check.
    if (M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(birthDate))<=0)
      return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BWQ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge())+ 
                   "-"+M.edits(maxAge(birthDate))+ ")")  ;
      return false;
    }
  }

  public boolean    minMaxPm(String premium)
  { return true; }

  public boolean    minMaxSum(String sumInsured, String age)
  {
    // The upper bound is always "999999999" here, since maxSum ignores age; the return false runs
    // on any failure.
    if (M.cmps(sumInsured, minSum())>=0 && M.cmps(sumInsured, maxSum(age))<=0)
      return true;
    else
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BWQ : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minSum())+ 
                   "-"+M.edits(maxSum(age))+ ")");
    return false;
  }

  public boolean    validPlan(String policyDate)   //"YYYYMMDD"
  {
    // The lexicographic compareTo is correct only for eight-digit "YYYYMMDD" strings. A date
    // before "25530601" or after "99991231" is rejected, and null throws NullPointerException.
    if (policyDate.compareTo(issueDate())< 0 || policyDate.compareTo(endDate())>0) {
      // Dates in this message use formatDate style 8, where PlanBWD uses style 1.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BWQ : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
          DateInfo.formatDate(8, issueDate())+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
          DateInfo.formatDate(8, endDate()));
      return false;
    }
    else return true;
  }

  /**
   * Returns the shared static array, not a copy.
   */
  public String[] riderType()
  { return typeOfRider; }

  /**
   * A new empty Vector each call, so no riders are priced for this plan.
   */
  public Vector riderType(String sex, String age, String payTerm, String sumInsured)
  {  return new Vector();  }

  public Vector rider12To3(String sex, String age, String payTerm, String sumInsured)
  { return new Vector();  }

  public boolean MFMortality()
  { return true; }

  /**
   * Only a first character of '1' passes. An empty string throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode)
  { return (mode.charAt(0)=='1'); }

  public void close()
  { file.close(); }

  public String lastError()
  { return err; }
}
