/*
 * Defines the fixed terms of one insurance plan with code "ZG  " for the TLPlan interface. Most
 * methods return constant zero-padded strings, while premium reads a per-unit rate from the record
 * file that the constructor takes from RpmRate. premium builds its lookup key from plan code, sex,
 * term and age, and moves an age outside the table to the nearest end of it. minMaxAge, minMaxSum,
 * validPlan and premium store a message in err on failure, and lastError returns it. close closes
 * the record file, so premium should not be called after it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Constants are returned as text of the width named in their comments, so callers compare and join
 * them as strings, not numbers.
 */
public class PlanZG implements TLPlan
{
  /**
   * Record file that premium positions with equal, equalGreat and equalLess before reading fields
   * with get; close closes it.
   */
  private Mrecord file;
  /**
   * Starts as RpmRate.err and is overwritten by each failed check or lookup; a later success does
   * not reset it, so lastError returns the most recent failure, which may come from an earlier
   * call.
   */
  private String err;
  //----------------------------------------------------------
  PlanZG()
    { file = RpmRate.getFile(); err = RpmRate.err; }
  //-----------------------------------------------
  public String code()
    { return "ZG  "; } // 4 byte
  //-----------------------------------------------
  public String name()
    { return M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d7\u00e8\u00cd\u00a4\u00b9\u00be\u00d4\u00a1\u00d2\u00c3 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }
  //---------------------------------------
  public String pPayYear() // Premium payment Year [2 byte]
    { return "01"; } // minimum
  //-----------------------------------------------
  public String pEndowmentYear() // Premium Endownment Year [2 byte]
    { return "20"; }
  //-----------------------------------------------
  public String payType() { return "0"; } // 1 byte   0.DA 1.Recu
  //-----------------------------------------------
  public String endowmentType() { return "0"; } // 1 byte   0.DA 1.Recu
  //-----------------------------------------------
  public String payYear(String sex) // Premium payment Year [2 byte]
    { return "20"; }
  //-----------------------------------------------
  public String endowmentYear(String sex) // Premium Endownment Year [2 byte]
    { return "20"; }
  //-----------------------------------------------
  public String accident() { return "1"; } // 1 byte  0/1
  //-----------------------------------------------
  public String disable() { return "0"; } // 1 byte  0/1 ;; usually 0/1
  //-----------------------------------------------
  public String discount() { return "0"; } // if live will get this % of premium [3 byte]
  //-----------------------------------------------
  public String matureAmount() { return "100"; } // percentage of coverage (i.e. 100%) [3 byte]
  //-----------------------------------------------
  public String minAge() { return "15"; }
  //-----------------------------------------------
  public String minAge(String sex) { return "15"; }
  //-----------------------------------------------
  public String maxAge(String sex) { return "55"; } // [2 byte]
  /**
   * Gives the same limit for any mode as the one-argument form.
   */
  public String maxAge(String sex, String mode) { return "55"; } // [2 byte]
  //-----------------------------------------------
  public String minSum() { return "000050000"; } // min sum assured [9 byte]
  //-----------------------------------------------
  public String maxSum(String sex) { return "999999999"; } // max sum assured [9 byte]
  //-----------------------------------------------
  public String lifePay() { return "0100"; } // premium in advance for life rider [4 byte]
  //-----------------------------------------------
  public String accPay() { return "0200"; } // Premium in advance for accident rider [4 byte]
  //-----------------------------------------------
  public String dividend() { return "1"; } // 1 byte  0/1
  //-----------------------------------------------
  public String surrender() { return "1"; } // 1 byte  0/1  (TL only)
  //-----------------------------------------------
  public String cashAt(String sum, String year) {return "0"; } // 1 byte  cash entire parm
  //-----------------------------------------------
  public String apl()  { return "0"; } // 1 byte   0/1
  //-----------------------------------------------
  public String minPremium() { return null; } // minimum premium
  //-----------------------------------------------
  public String maxPremium() { return null; } // maximum premium
  //-----------------------------------------------
  public String interestRate() { return "500"; } // evaluation interest rate
  //-----------------------------------------------
  public String matureInterest() { return "500"; } // percent  ; [3 x 4]
  //-----------------------------------------------
  public String loanInterest() { return "0000"; } // percent  ; [3 x 4] for policy loan interest
  //-----------------------------------------------
  public String deVoid() { return "Y"; }  // return premium for death caused by disease within 1 of the plan coming into force [1 x 1, Y/N]
  //-----------------------------------------------
  public String rider() { return "0"; } // Rider -- 0/1/2  1=* (Add) , 2=** (Option)
  //-----------------------------------------------
  public String policyType() { return "O"; } // Individual/Group [1 x 1]
  //-----------------------------------------------
  public String approvedBy() { return "1"; } // Approved by [1 x 1]
  //-----------------------------------------------
  public String issueDate() { return "25450401"; } // validate date of the plan [8 x 1] YYYYMMDD
  //-----------------------------------------------
  public String endDate() { return "99999999"; } // Expiry date of issuing contract [8 x 1] YYYYMMDD - 99999999 if no limits
  //-----------------------------------------------
  public String commissionRate(String policyYear, String payYear, String issueDate) // commission rate, paid in the first policy year only
    {
      // Commission depends on policy year first: any year comparing above "01", such as "02", gets
      // "00000". In year "01" only issueDate matters, giving "00300" up to and including the fixed
      // cutoff and "00100" after it.
      if (M.cmps(policyYear, "01") > 0) return "00000";
      else if (M.cmps(issueDate, "25511231") <= 0) return "00300";
      else return "00100";
    }
  //-----------------------------------------------
  public String commissionPeriod() { return "01"; } // period of commission
  //-----------------------------------------------
  public String premium(String sex, String age, String term, String sum)
    {
      // sAge first holds the lowest tabled age and is later reused for the rate read from the
      // matched record; insuMidAge holds the product before it is trimmed.
      String sAge, insuAge = "00", insuMidAge = "00";
      // li becomes true only when the file has been positioned on the record for the final key,
      // which is what makes the get("premium") call valid.
      boolean li = false;
      // The key is the four-character code with its two trailing spaces, then sex, term and the
      // two-digit age, so an age of "7" builds a different key from "07".
      if (file.equal("ZG  "+sex+term+age)) li = true;
      else if (file.equalGreat("ZG  "+sex+term+"00")) // lowest tabled age
        {
          // Reached only when the exact age has no record; this insuredAge is saved as the lower
          // bound before the next lookup moves the file.
          sAge = file.get("insuredAge");
          // The "99" probe lands on the top of the same sex-and-term block of records.
          if (file.equalLess("ZG  "+sex+term+"99")) // highest tabled age
            {
              // Taken as the starting choice so that an age above the table keeps this highest
              // tabled age without further work.
              insuAge = file.get("insuredAge");
              // Chooses the age for the final lookup: an age ranking below the lowest tabled age
              // takes that lowest age, one ranking above the highest keeps the highest, and any
              // other age is used as given.
              if (M.cmps(age, sAge) < 0) insuAge = sAge;
              else if (M.cmps(age, insuAge) > 0) insuAge = insuAge;
              else insuAge = age;
              // A final exact lookup is still needed, so an age inside the range that has no
              // record of its own leaves li false and the method returns null.
              li = file.equal("ZG  "+sex+term+insuAge);
            }
        }
      // Only a matched record reaches the calculation; every other path sets err and returns null.
      if (li)
        {
          // Rate from the matched record, read while the file is still positioned on it.
          sAge = file.get("premium");
          // The sum assured and "10000" go through M.divide with 4, and that result with the
          // tabled rate through M.multiply with 2.
          insuMidAge = M.multiply(M.divide(sum, "10000", 4), sAge, 2);
          // The last three characters of the product are dropped before M.setlen with width 9; a
          // result shorter than three characters would make substring throw
          // StringIndexOutOfBoundsException.
          return M.setlen(insuMidAge.substring(0, insuMidAge.length()-3), 9);
        }
      // Message naming plan ZG, kept for lastError; callers learn of the failure from the null
      // return.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZG:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  //-----------------------------------------------
  public String sum(String sex, String age, String premium)
    {
      // Returns null for every input, so no sum assured is ever derived from a premium for this
      // plan.
      return null;
    }
  //---------------------------------------
  public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }
  //-----------------------------------------------
  public boolean minMaxAge(String age, String sex)
    {
      // Both bounds come from the plan's own methods, with ">=" and "<=" making them inclusive:
      // ages "15" and "55" pass. minAge() takes no sex, so the lower bound is the same for
      // everyone.
      if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
      // The message ends with the allowed range, built from the same minAge and maxAge calls, each
      // passed through M.edits.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZG : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }
    /**
     * Applies the same test and message as the two-argument form, whatever the mode.
     */
    public boolean minMaxAge(String age, String sex, String mode)
    {
      if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZG : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }
  //-----------------------------------------------
  public boolean minMaxPm(String pm) { return true; }
  //-----------------------------------------------
  public boolean minMaxSum(String sum, String sex)
    {
      // The bounds are minSum's "000050000" and maxSum's "999999999", both inclusive, and the
      // failure message shows them through M.edits.
      if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZG : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
      return false;
    }
  //-----------------------------------------------
  public boolean validPlan(String posDate)
    {
      // String.compareTo compares character by character, so posDate must have the same
      // eight-digit form as issueDate; an endDate of all nines sets no upper limit on any such
      // date.
      if (posDate.compareTo(issueDate()) >= 0 &&
          posDate.compareTo(endDate()) <= 0) return true;
      // Both plan dates are shown in the message through DateInfo.formatDate with the argument 1.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZG : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
          + DateInfo.formatDate(1,issueDate())
          + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
      return false;
    }
  //-----------------------------------------------
  public String[] riderType()
    {
      // The array form returns null, while the Vector forms below return an empty Vector, so
      // callers of this one must check for null.
      return null;
    }
  //-----------------------------------------------
  public Vector riderType(String sex, String posDate, String planType, String PP)
    { return new Vector(); } // has no rider
  //---------------------------------------
  public Vector rider12To3(String sex, String posDate, String planType, String PP)
    { return new Vector(); } // has no rider
  //---------------------------------------
  public boolean MFMortality() { return true; }
  //-----------------------------------
  public boolean modeOK(String mode) { return (mode.charAt(0)=='9'); }
  //---------------------------------------
  public void close() { file.close(); }
  //---------------------------------------
  public String lastError() { return err; }
}
