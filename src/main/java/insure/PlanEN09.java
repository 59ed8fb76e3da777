/*
 * Answers the TLPlan interface for a plan with five pay years and ten endowment years and no rider
 * types, and most members return constants. premium finds the rate record keyed by plan, sex, term
 * and age in the Mrecord from RpmRate, and clamps the age to the table's first and last age when
 * no exact record exists. premium2 then scales that current record's premium by the rate.
 * commissionRate chooses between two per-year tables by issue date, and failed checks leave a
 * message in err, read through lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * <p>Title: PlanEN09</p>
 */
public class PlanEN09 implements TLPlan {
  static final long serialVersionUID = 25550720001L;
  /**
   * Per-year commission for policies issued before the cutoff in commissionRate; only indices 0 to
   * 4 are read because the year is capped at 4.
   */
  private static final int[] comms1 = { 0, 800, 400, 200, 100, 100, 100 };
  /**
   * Table used from the cutoff issue date on; it differs from comms1 only in years 1 and 2.
   */
  private static final int[] comms2 = { 0,  400,  200, 200, 100,  100, 100 };

  /**
   * Error text returned by lastError; set first from RpmRate.err, then overwritten only by failing
   * checks.
   */
  private String err;
  /**
   * Rate file positioned by premium and read by premium2; close() closes it.
   */
  private Mrecord file = RpmRate.getFile();


  PlanEN09() { err = RpmRate.err;  }

  public String code() { return "EN09"; }
  public String name() { return M.stou("\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5 10/5"); }
  public String pPayYear() { return "05"; }
  public String pEndowmentYear() { return "10"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String sex) { return "05"; }
  public String endowmentYear(String sex) { return "10"; }
  public String accident() { return "0"; }
  public String disable() { return "0"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "500"; }
  public String minAge() { return "00"; }
  public String minAge(String sex) { return "00"; }
  public String maxAge(String sex) { return "70"; }
  public String maxAge(String sex,String term) { return "70"; }
  public String minSum() { return "000020000"; }
  public String maxSum(String sex) { return "999999999"; }
  public String lifePay() { return "0100"; }
  public String accPay() { return "0000"; }
  public String dividend() { return "1"; }
  public String surrender() { return "1"; }
  public String cashAt(String policyYear,String term) { return "1"; }
  public String apl() { return "0"; }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "450"; }
  public String matureInterest() { return "450"; }
  public String loanInterest() { return "0000"; }
  public String deVoid() { return "Y"; }
  public String rider() { return "0"; }
  public String policyType() { return "O"; }

  public String approvedBy() { return "1"; }
  public String issueDate() { return "25551102"; }
  public String endDate() { return "99999999"; }

  // commission by policy year; policies issued from 25590901 use the second table
  public String commissionRate(String policyYear,String term,String issue) {
    int yearIndex = Integer.parseInt(policyYear);
    // Capping at 4 loses nothing, since indices 4 to 6 hold the same value in both tables.
    // Example: "07" becomes 4 and yields 100.
    if(yearIndex >= 4) yearIndex = 4;
    // The issue string is compared with M.cmps, so it must share the cutoff's eight-digit form.
    // Example: year "01" gives 400 on or after the cutoff and 800 before it.
    if(M.cmps(issue,"25590901") >= 0)
       return M.setlen(M.itoc(comms2[yearIndex]),5);
    return M.setlen(M.itoc(comms1[yearIndex]),5);
   }
  public String commissionPeriod() { return "01"; }

  /**
   * Only a first character of '1' is accepted; an empty mode throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) { return mode.charAt(0) == '1'; }

  // ages outside the rate table are clamped to its lowest/highest age
  public String premium(String sex, String age, String term, String rate) {
    boolean openOK = false;
    String minAge = "00";
    String maxAge = "00";

    if(file.equal("EN09"+sex+term+age) == true)
         openOK = true;
     else if(file.equalGreat("EN09"+sex+term+"00") == true) {
        // Only on a miss: the record found at or after age "00" for this sex and term gives the
        // lowest age in the table.
        minAge = file.get("insuredAge");
        if(file.equalLess("EN09"+sex+term+"99")== true) {
          maxAge = file.get("insuredAge");
          // Example: with table ages "20" to "55", age "05" is raised to "20" and "68" lowered to
          // "55"; an age inside the range with no record still fails the retry.
          if(M.cmps(age,minAge) < 0)
              age = minAge;
            else if(M.cmps(age,maxAge) > 0)
               age = maxAge;
          // The retry leaves the matched record current for premium2.
          openOK = file.equal("EN09"+sex+term+age);
        }
     }

    if(openOK==true)
      return premium2(rate);

    // Sets the not-found message and returns null instead of a premium.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN09:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
    }

  // scales the table premium by rate/10000 and drops the decimals
  private String premium2(String rate) {
    String p = file.get("premium");
    // Example: rate "5000" gives a factor of 0.5000; with a table premium of 2000, a product of
    // "1000.00" loses its last three characters and becomes "1000".
    String pm = M.multiply(M.divide(rate,"10000",4),p,2);
    return M.setlen(pm.substring(0,pm.length()-3),9);
   }

  public String sum(String premium, String term, String rate) { return null; }
  public String AmtOfCoverage(String sum) {return M.setlen(sum,10); }
  public boolean minMaxAge(String age,String sex) {
    // Inclusive range from minAge() to maxAge(sex), compared as strings.
    if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0)
      return true;
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN09 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
             M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
   }

  /**
   * Same check as the two-argument form; rate plays no part.
   */
  public boolean minMaxAge(String age,String sex,String rate) {
    if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0)
        return true;

    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN09 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
             M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
    }

  public boolean minMaxPm(String premium) { return true; }
  public boolean minMaxSum(String sum,String sex) {
    // Inclusive bounds; the sum needs nine zero-padded digits to compare in numeric order, so
    // "000019999" is refused.
    if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(sex)) <= 0)
      return true;
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN09 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
            M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
    return false;
    }

  public boolean validPlan(String date) {
    // Lexicographic compareTo needs an eight-digit date in the same layout as issueDate().
    if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
        return true;

    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN09 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
             +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
   }

  /**
   * Null rather than an empty array, so callers must check before iterating.
   */
  public String[] riderType() { return null; }
  public Vector riderType(String age,String sex,String rate,String term)
            { return new Vector(); }
  public Vector rider12To3(String age, String sex, String rate, String term)
     { return new Vector(); }

  public boolean MFMortality() { return true; }

  /**
   * Closes the shared rate file; premium lookups after this cannot work.
   */
  public void close() { file.close();  }
  public String lastError() { return err; }
  }
