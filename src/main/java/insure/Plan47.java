/*
 * Plan47 answers the TLPlan queries for plan code "47  ", mostly with fixed strings, and computes
 * commission, premium, pay and endowment terms and the sum ceiling from its inputs. Premium scales
 * the sum to units of 10000, sorts the whole part into one of four bands, and looks up a key made
 * of code, band, plan and term in the rate record taken from RpmRate.getFile() at construction.
 * The check methods compare inputs with the plan's own limit methods and, on failure, store a
 * message in err for lastError. close() releases the rate record, so it belongs after the last
 * premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan47 implements TLPlan
{
  /**
   * Commission values indexed by age in commissionRate; slot 6 serves every age of 6 or more, and
   * ages 0 and 1 get 0.
   */
  private static final int[] comms1 =
  	{ 0, 0, 800, 600, 500, 500, 300 };
  /**
   * Handed out as-is by riderType(), so every caller and every Plan47 instance sees the same
   * array.
   */
  private static final String[] typeOfRider =
  	{ M.stou("\u00cd\u00ba0"), M.stou("\u00a6\u00a80"), M.stou("\u00cd\u00ba1"), M.stou("\u00a6\u00a81"), M.stou("\u00cd\u00ba2"), M.stou("\u00a6\u00a82"), M.stou("\u00b7\u00be "), M.stou("\u00c3\u00be ") };

  /**
   * Last failure message; starts from RpmRate.err and is replaced only when a check or lookup
   * fails, never cleared on success.
   */
  private String err;
  /**
   * Rate record obtained when the instance is built; premium reads keys from it and close() closes
   * it.
   */
  private Mrecord file = RpmRate.getFile();

  Plan47() { err = RpmRate.err; }

  public String code() { return "47  "; }

  public String name() { return M.stou("\u00ca\u00d4\u00b9\u00ba\u00d3\u00b9\u00d2\u00ad"); }

  public String pPayYear() { return "60"; }

  public String pEndowmentYear() { return "65"; }

  public String payType() { return "1"; }

  public String endowmentType() { return "1"; }

  /**
   * Years left to 60: M.subnum takes the age from "60" and M.setlen fits the result to two
   * characters, so age 35 gives 25; endowmentYear does the same with 65.
   */
  public String payYear(String age) { return M.setlen(M.subnum("60", age), 2); }

  public String endowmentYear(String age) { return M.setlen(M.subnum("65", age), 2); }

  public String accident() { return "1"; }

  public String disable() { return "1"; }

  public String discount() { return "0"; }

  public String matureAmount() { return "102"; }

  public String minAge() { return "20"; }

  public String minAge(String date) { return "20"; }

  public String maxAge(String date) { return "55"; }

  public String maxAge(String date, String date1) { return "55"; }

  public String minSum() { return "000004000"; }

  /**
   * Ages comparing at or below "04" are capped at 300000; every other age gets the nine-nines
   * ceiling that minMaxSum uses as its upper bound.
   */
  public String maxSum(String age)
  { if (M.cmps(age, "04") <= 0) return "000300000";
    return "999999999";
  }

  public String lifePay() { return "0100"; }

  public String accPay() { return "0100"; }

  public String dividend() { return "0"; }

  public String surrender() { return "1"; }

  public String cashAt(String sum, String year) { return "3"; }

  public String apl() { return "1"; }

  public String minPremium() { return null; }

  public String maxPremium() { return null; }

  public String interestRate() { return "600"; }

  public String matureInterest() { return "600"; }

  public String loanInterest() { return "0800"; }

  public String deVoid() { return "Y"; }

  public String rider() { return "1"; }

  public String policyType() { return "O"; }

  public String approvedBy() { return "3"; }

  public String issueDate() { return "25161201"; }

  public String endDate() { return "25340731"; }

  public String commissionRate(String age, String sex, String year)
  { int age1 = Integer.parseInt(age);
    // Caps the index at the last slot, so age 30 becomes 6 and yields 300, fitted to five
    // characters.
    if (age1 >= 6) age1 = 6;
    return M.setlen(M.itoc(comms1[age1]), 5);
  }

  public String commissionPeriod() { return "01"; }

  public String premium(String age, String term, String plan, String sum)
  {
  	// Scales the sum to units of 10000, with 4 passed to M.divide as the decimal count.
  	sum = M.divide(sum, "10000", 4);
  	// Cutting five characters assumes the quotient ends with a point and four decimals, leaving
  	// the whole part used for banding.
  	String sum1 = sum.substring(0, sum.length()-5);//no decimal
  	String plan1;
    // Bands the whole part: up to 4 gives 1, up to 19 gives 2, up to 49 gives 3, anything larger
    // gives 4; a sum of 100000 scales to 10 and lands in band 2.
    if (M.cmps(sum1, "4") <= 0) plan1 = "1";
    else if (M.cmps(sum1, "19") <= 0) plan1 = "2";
    else if (M.cmps(sum1, "49") <= 0) plan1 = "3";
    else plan1 = "4";
    // Key layout is the four-character code, one band digit, then plan and term exactly as passed,
    // so their widths must match the keys stored in the rate record.
    String mode = "47  "+plan1+plan+term;
    if(file.equal(mode)) {
    // Premium is the scaled sum times the rate in the matched record's "premium" field, computed
    // to two decimals; the three trailing characters, point and decimals, are then cut and the
    // result fitted to nine characters.
    sum1 = M.multiply(sum, file.get("premium"), 2);
    sum1 = sum1.substring(0,sum1.length()-3);//no decimal
    return sum1 = M.setlen(sum1, 9);
    }else{
    	// No rate for the key: err gets a message and null is returned, so callers must test for
    	// null and read lastError().
    	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 47:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    	return null;
    }
  }

  public String sum(String age, String term, String premium) { return null; }

  public String AmtOfCoverage(String sumAssured) { return M.setlen(sumAssured, 10); }

  public boolean minMaxAge(String age, String effDate)
  {
    // Inclusive range from minAge() to maxAge(effDate), here 20 to 55, compared as strings through
    // M.cmps.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true;
    // The message carries both bounds formatted by M.edits, so it follows any change to minAge or
    // maxAge.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 47 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge())
      + '-' + M.edits(maxAge(effDate)) + ')');
    return false;
  }

  public boolean minMaxAge(String age, String effDate, String IAge)
  {
    // Same bounds and message as the two-argument form; IAge takes no part.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 47 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge())
      + '-' + M.edits(maxAge(effDate)) + ')');
    return false;
  }

  public boolean minMaxPm(String pm)
  { return true; }

  public boolean minMaxSum(String sum, String age)
  {
    // Inclusive from minSum() to maxSum(age), so the upper bound follows the age rule in maxSum.
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(age)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 47 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum())
      + '-' + M.edits(maxSum(age)) + ')');
    return false;
  }

  public boolean validPlan(String effDate)
  {
    // String.compareTo orders equal-length eight-digit strings as numbers, so both issueDate and
    // endDate are inside the window; an effDate of another length is compared only character by
    // character.
    if (!(effDate.compareTo(issueDate()) >= 0 && effDate.compareTo(endDate()) <= 0))
    { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 47 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
        + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
        + DateInfo.formatDate(1, endDate()));
      return false;
    }
    return true;
  }

  public String[] riderType()
  { return typeOfRider; }

  public Vector riderType(String age, String term, String IAge, String plan)
  { return new Vector<>(); }

  public Vector rider12To3(String age, String term, String IAge, String plan)
  { return new Vector<>(); }

  public boolean MFMortality()
  { return false; }

  /**
   * Accepts modes whose first character is 1, 2 or 4; an empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode)
  { return mode.charAt(0) == '1' || mode.charAt(0) == '2'
      || mode.charAt(0) == '4';
  }

  /**
   * Closes the record that premium reads, so no premium lookup should follow.
   */
  public void close()
  { file.close(); }

  /**
   * Most recent failure message, or the RpmRate.err value if no check has failed yet.
   */
  public String lastError()
  { return err; }
}
