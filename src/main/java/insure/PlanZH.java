/*
 * Defines the fixed terms of one insurance plan with code "ZH  " for the TLPlan interface, with
 * ages "00" to "75" and ten-year payment and endowment. premium reads a per-unit rate from the
 * record file taken from RpmRate, keyed by plan code, sex, the mode argument and age. An age
 * outside the table is moved to its nearest end. minMaxAge, minMaxSum, validPlan and premium leave
 * a message in err for lastError when they fail. close closes the record file, so it should come
 * after any pricing.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Values come back as zero-padded text of the widths in their comments, so comparisons elsewhere
 * are made on strings.
 */
public class PlanZH implements TLPlan
{
  /**
   * Record file used by premium for keyed positioning and get calls; close closes it.
   */
  private Mrecord file;
  /**
   * Starts as RpmRate.err and changes only when a check or lookup fails, so a later success leaves
   * the last failure message in place for lastError.
   */
  private String err;
  /**
   * Both fields come from RpmRate at construction, so premium and close act on the file reference
   * getFile returned then.
   */
  PlanZH()
    { file = RpmRate.getFile(); err = RpmRate.err; }
  //-----------------------------------------------
  public String code() { return "ZH  "; } // 4 byte
  //---------------------------------------
  public String name()
    { return M.stou("\u00b8\u00b9\u00c3\u00d1\u00a1\u00c9\u00ec 5 [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]"); }
  //---------------------------------------
  public String pPayYear() // Premium payment Year [2 byte]
    { return "01"; } // minimum
  //-----------------------------------------------
  public String pEndowmentYear() // Premium Endownment Year [2 byte]
    { return "10"; } // maximum
  //-----------------------------------------------
  public String payType() { return "0"; } // 1 byte   0.DA  1.Recurrent
  //-----------------------------------------------
  public String endowmentType() { return "0"; } // 1 byte   0/1
  //-----------------------------------------------
  public String payYear(String sex) // Premium payment Year [2 byte]
    { return "10"; }
  //-----------------------------------------------
  public String endowmentYear(String sex) // Premium Endownment Year [2 byte]
    { return "10"; }
  //-----------------------------------------------
  public String accident() { return "0"; } // 1 byte  0/1
  //-----------------------------------------------
  public String disable() { return "0"; } // 1 byte  usually 0/1
  //-----------------------------------------------
  public String discount() { return "0"; } // if live will get this % of premium [3 byte]
  //-----------------------------------------------
  public String matureAmount() { return "100"; } // percentage of coverage (i.e. 100%) [3 byte]
  //-----------------------------------------------
  public String minAge() { return "00"; } // [2 byte]
  //------------------------------------------------------
  public String minAge(String sex) { return "00"; } // [2 byte]
  //-----------------------------------------------
  public String maxAge(String sex) { return "75"; } // [2 byte]
  /**
   * Gives the same limit, "75", for any mode as the one-argument form.
   */
  public String maxAge(String sex, String mod) { return "75"; } // [2 byte]
  //-----------------------------------------------
  public String minSum() { return "000050000"; } // min sum assured [9 byte]
  //-----------------------------------------------
  public String maxSum(String sex) { return "999999999"; } // max sum assured [9 byte]
  //-----------------------------------------------
  public String lifePay() { return "0100"; } // premium in advance for life rider [4 byte]
  //-----------------------------------------------
  public String accPay() { return "0000"; } // Premium in advance for accident rider [4 byte]
  //-----------------------------------------------
  public String dividend() { return "1"; } // 1 byte  0/1
  //-----------------------------------------------
  public String surrender() { return "1"; } // 1 byte  0/1   (TL only)
  //-----------------------------------------------
  public String cashAt(String sum, String year) { return "0"; } // 1 byte  cash entire parm
  //-----------------------------------------------
  public String apl()  { return "0"; } // 1 byte   0/1
  //-----------------------------------------------
  public String minPremium() { return null; } // minimum premium
  //-----------------------------------------------
  public String maxPremium() { return null; } // maximum premium
  //-----------------------------------------------
  public String interestRate() { return "400"; } // evaluation interest rate
  //-----------------------------------------------
  public String matureInterest() { return "400"; } // percent  ; [3 x 4]
  //-----------------------------------------------
  public String loanInterest() { return "0600"; } // percent  ; [3 x 4] for policy loan interest rate
  //-----------------------------------------------
  public String deVoid() { return "Y"; }  // return premium for death caused by disease within 1 year of the plan coming into force [1 x 1, Y/N]
  //-----------------------------------------------
  public String rider() { return "0"; } // Rider -- 0/1/2  1=* (Add) , 2=** (Option)
  //-----------------------------------------------
  public String policyType() { return "O"; } // Individual/Group [1 x 1]
  //-----------------------------------------------
  public String approvedBy() { return "3"; } // Approved by [1 x 1]
  //-----------------------------------------------
  public String issueDate() { return "25460801"; } // validate date of the plan [8 x 1] YYYYMMDD
  //-----------------------------------------------
  public String endDate() { return "99999999"; } // Expiry date of issuing contract [8 x 1] YYYYMMDD - 99999999 if no limits
  //-----------------------------------------------
  public String commissionRate(String policyYear, String payYear, String issueDate) // commission rate, paid in the first policy year only
    {
      // Policy years comparing above "01" earn "00000". In year "01" the rate depends on issueDate
      // alone: "00300" up to and including the fixed cutoff, "00100" after it.
      if (M.cmps(policyYear, "01") > 0) return "00000";
      else if (M.cmps(issueDate, "25511231") <= 0) return "00300";
      else return "00100";
    }
  //-----------------------------------------------
  public String commissionPeriod() { return "01"; } // period of commission
  //-----------------------------------------------
  public String premium(String sex, String age, String mode, String sum)
    {
      // sAge holds the lowest tabled age and is later reused for the rate; insuMidAge holds the
      // product before trimming.
      String sAge, insuAge = "00", insuMidAge = "00";
      // Set true only when the file sits on the record for the final key, which the get("premium")
      // call needs.
      boolean li = false;
      // Unlike ZG, the third part of the key is the argument named mode, so records are grouped by
      // code, sex and mode, then by two-digit age.
      if (file.equal("ZH  "+sex+mode+age)) li = true;
      else if (file.equalGreat("ZH  "+sex+mode+"00")) // lowest tabled age
        {
          // Read at once because the "99" lookup that follows repositions the file.
          sAge = file.get("insuredAge");
          // This probe reaches the top of the same sex-and-mode block; its insuredAge starts as
          // the chosen age.
          if (file.equalLess("ZH  "+sex+mode+"99")) // highest tabled age
            {
              // Kept as the choice for any age ranking above the table.
              insuAge = file.get("insuredAge");
              // Clamps the age: an age ranking below the lowest tabled age takes that lowest age,
              // one above the highest keeps the highest, and others pass through unchanged.
              if (M.cmps(age, sAge) < 0) insuAge = sAge;
              else if (M.cmps(age, insuAge) > 0) insuAge = insuAge;
              else insuAge = age;
              // A gap inside the table still fails here, leaving li false and the method returning
              // null.
              li = file.equal("ZH  "+sex+mode+insuAge);
            }
        }
      // Any path without a matched record skips the calculation and sets err.
      if (li)
        {
          // Rate read from the matched record before any other lookup can move the file.
          sAge = file.get("premium");
          // Sum assured and "10000" go through M.divide with 4, then with the rate through
          // M.multiply with 2.
          insuMidAge = M.multiply(M.divide(sum, "10000", 4), sAge, 2);
          // Drops the product's last three characters and passes the rest to M.setlen with width
          // 9; a product under three characters would make substring throw.
          return M.setlen(insuMidAge.substring(0, insuMidAge.length()-3), 9);
        }
      // Message naming plan ZH, left for lastError while null signals the failure.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZH:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  //-----------------------------------------------
  public String sum(String sex, String age, String mode)
    {
      // Returns null for every input, so no sum assured is derived from a premium for this plan.
      return null;
    }
  //---------------------------------------
  public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }
  //-----------------------------------------------
  public boolean minMaxAge(String age, String sex)
    {
      // Bounds are inclusive: "00" and "75" both pass. The lower bound comes from minAge() without
      // sex.
      if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
      // The allowed range in the message comes from the same minAge and maxAge calls through
      // M.edits.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZH : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }
    /**
     * Gives the same test and message as the two-argument form for any mode.
     */
    public boolean minMaxAge(String age, String sex, String mode)
    {
      if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZH : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }
  //-----------------------------------------------
  public boolean minMaxPm(String pm){ return true; }
  //-----------------------------------------------
  public boolean minMaxSum(String sum, String sex)
    {
      // Checks against "000050000" and "999999999" inclusive; the message shows both through
      // M.edits.
      if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZH : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
      return false;
    }
  //-----------------------------------------------
  public boolean validPlan(String posDate)
    {
      // compareTo works character by character, so posDate must be eight digits like issueDate;
      // the all-nines endDate leaves no upper limit.
      if (posDate.compareTo(issueDate()) >= 0 &&
          posDate.compareTo(endDate()) <= 0) return true;
      // The message includes both plan dates formatted by DateInfo.formatDate with the argument 1.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZH : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
          + DateInfo.formatDate(1,issueDate())
          + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
      return false;
    }
  //-----------------------------------------------
  public String[] riderType() {
    // Returns null, unlike the Vector forms below, which return an empty Vector, so callers of
    // this form must check for null.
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
