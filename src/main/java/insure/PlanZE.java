/*
 * Describes one plan, code "ZE  ", to callers of TLPlan. Nearly every term is a fixed string,
 * while premium() reads a rate from the record file returned by RpmRate.getFile(). A rate row is
 * keyed by plan code, gender, ult and age, and an age with no row is clamped into the table's age
 * range before a second lookup. Each failing check returns false or null and stores a message in
 * err for lastError(). close() releases the rate file, so it must come after the last premium()
 * call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanZE implements TLPlan {
  /**
   * The equal calls in premium() position this file, and each get() reads the row from the last
   * successful positioning.
   */
  private Mrecord file = RpmRate.getFile();
  /**
   * Until a check here replaces it, lastError() reports whatever RpmRate.err held when this plan
   * was built.
   */
  PlanZE() { err = RpmRate.err; }
  public String code() { return "ZE  "; }
  public String name() { return(M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d7\u00e8\u00cd\u00a4\u00b9\u00be\u00d4\u00a1\u00d2\u00c3 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)")); }
  public String pPayYear() { return("01"); }
  public String pEndowmentYear() { return("10"); }
  public String payType() { return("0"); }
  public String endowmentType() { return("0"); }
  public String payYear(String age) { return("10"); }
  public String endowmentYear(String age) { return("10"); }
  public String accident() { return("1"); }
  public String disable() { return("0"); }
  public String discount() { return("0"); }
  public String matureAmount() { return("100"); }
  public String minAge() { return("15"); }
  public String minAge(String gender) { return("15"); }
  public String maxAge(String gender) { return("65"); }
  public String maxAge(String gender, String ult) { return("65"); }
  public String minSum() { return("000050000"); }
  public String maxSum(String gender) { return("999999999"); }
  public String lifePay() { return("0100"); }
  public String accPay() { return("0200"); }
  public String dividend() { return("1"); }
  public String surrender() { return("1"); }
  public String cashAt(String year, String si) { return("0"); }
  public String apl() { return("0"); }
  public String minPremium() { return(null); }
  public String maxPremium() { return(null); }
  public String interestRate() { return("500"); }
  public String matureInterest() { return("500"); }
  public String loanInterest() { return("0000"); }
  public String deVoid() { return("Y"); }
  public String rider() { return("0"); }
  public String policyType() { return("O"); }
  public String approvedBy() { return("1"); }
  public String issueDate() { return("25450401"); }
  public String endDate() { return("99999999"); }
  /**
   * Form is tested first: any form sorting after "01" gets "00000". Form "01" gets "00300" when y
   * falls on or before the coded cutoff and "00100" after it; l is not read.
   */
  public String commissionRate(String form, String l, String y) {
	    if (M.cmps(form, "01") > 0)
	      return("00000");
	    else if (M.cmps(y, "25511231") <= 0)
	      return("00300");
	    else
	      return("00100");
  }
  public String commissionPeriod() { return("01"); }
  public String premium(String gender, String age, String ult, String sa) {
    String forms = "00";
    String form2 = "00";
    String ages, age1, age2;
    boolean record = false;
    if (file.equal("ZE  "+gender+ult+age))
      record = true;
    else do {
      // no exact rate row: clamp the age into the table's lowest..highest age
      if (!file.equalGreat("ZE  "+gender+ult+"00"))
        break;
      // equalGreat has found the first row at or after age "00", which is the table's lowest age.
      // A failed positioning breaks out of the single-pass block with record still false.
      age1 = file.get("insuredAge");
      if (!file.equalLess("ZE  "+gender+ult+"99"))
        break;
      age2 = file.get("insuredAge");
      // Example: with rows for ages 20 to 60, age "15" becomes "20" and "70" becomes "60". An
      // in-range age with no row of its own stays as given, and the lookup below fails.
      if (M.cmps(age,age1) < 0)
        age = age1;
      else if (M.cmps(age,age2) > 0)
        age = age2;
      record = file.equal("ZE  "+gender+ult+age);
    } while (false);
    if (record) {
      ages = file.get("premium");
      // The rate is per 10000 of sum assured: sa "100000" gives 10.0000, and a rate of 250 gives
      // 2500.00 at scale 2.
      ages = M.multiply(M.divide(sa,"10000",4), ages, 2);
      // Cutting the last three characters drops the point and both decimals, so 2500.00 becomes
      // 2500 before M.setlen sizes it to 9.
      return(M.setlen(ages.substring(0, ages.length() - 3), 9));
    }
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZE:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return(null);
  }
  public String sum(String age, String gender, String ultimate) { return(null); }
  public String AmtOfCoverage(String ins) { return(M.setlen(ins, 10)); }
  /**
   * M.cmps compares the age against minAge() and maxAge(gender), so age "66" fails because it
   * sorts after "65".
   */
  public boolean minMaxAge(String age, String gender) {
    if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(gender)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZE : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                  M.edits(minAge())+"-"+M.edits(maxAge(gender))+")"); return(false); }
    else return(true);
  }
  /**
   * ult does not change the bounds for this plan.
   */
  public boolean minMaxAge(String age, String gender, String ult) {
    if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(gender)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZE : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                  M.edits(minAge())+"-"+M.edits(maxAge(gender))+")"); return(false); }
    else return(true);
  }
  public boolean minMaxPm(String pm) { return(true); }
  public boolean minMaxSum(String sum, String gender) {
    if (M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(gender)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZE : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                  M.edits(minSum())+"-"+M.edits(maxSum(gender))+")"); return(false); }
    else return(true);
  }
  /**
   * This uses plain String.compareTo, so today must share the eight-character layout of
   * issueDate() and endDate().
   */
  public boolean validPlan(String today) {
    if (today.compareTo(issueDate()) < 0 || today.compareTo(endDate()) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZE : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
               +DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
               +DateInfo.formatDate(1,endDate())); return(false); }
    else return(true);
  }
  public String[] riderType() { return(null); }
  public Vector riderType(String o, String l, String ult, String pm) {
    return(new Vector()); }
  public Vector rider12To3(String o, String l, String ult, String pm){
    return(new Vector()); }
  public boolean MFMortality() { return(true); }
  /**
   * Only modes starting with '9' are accepted; an empty mode throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode)
    { return(mode.charAt(0)=='9'); }
  public void close() { file.close(); }
  public String lastError() { return(err); }
  /**
   * The constructor and every failing check or lookup set this, and it is never cleared on
   * success.
   */
  private String err;
}
