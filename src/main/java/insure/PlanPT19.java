package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Fixed product definition for plan PT19: all plan constants are returned as fixed-width strings,
 * and only premiums and rider premiums come from lookups.
 */
public class PlanPT19 implements TLPlan {
  /**
   * Rider codes in this order; each row of PT19s is indexed by the same position, so reordering
   * one means reordering the other.
   */
  private static final String[] typeOfRider = {"C17", "C18", "C06"};
  /**
   * Field initializers run in declaration order, so pl is built after file and err are taken from
   * Rpremiumpackage.
   */
  private Mrecord file = Rpremiumpackage.getFile();
  private String err = Rpremiumpackage.err;
  /**
   * code() is a plain literal, so calling it during field initialization is fine; issueDate and
   * endDate come from this launcher.
   */
  private RproductLauncher pl = new RproductLauncher(code(), DateInfo.sysDate());
  // Rider sums per sum index, one entry per rider in typeOfRider
  private static final String PT19s[][][] =
  {
	{{"000000000"},{"000000000"},{"000000000"}},
	{{"000200000"},{"000200000"},{"000040000"}},
	{{"000375000"},{"000375000"},{"000075000"}},
	{{"000500000"},{"000500000"},{"000100000"}},
  };


  PlanPT19() {
  }

  public String code() { return "PT19"; }

  public String name() { return M.stou("เลดี้ วีแคร์ (Lady We Care)"); }

  public String pPayYear() { return "01"; }

  public String pEndowmentYear() { return "01"; }

  public String payType() { return "0"; }

  public String endowmentType() { return "0"; }

  public String payYear(String otherValue) { return "01"; }

  public String endowmentYear(String otherValue) { return "01"; }

  public String accident() { return "0"; }

  public String disable() { return "0"; }

  public String discount() { return "0"; }

  public String matureAmount() { return "000"; }

  public String minAge() { return "16"; }

  public String minAge(String sex) { return minAge(); }

  public String maxAge(String sex) { return "55"; }

  public String maxAge(String sex, String rider) { return maxAge(sex); }

  public String minSum() { return "000040000"; }

  public String maxSum(String sex) { return "000100000"; }

  public String lifePay() { return "0000"; }

  public String accPay() { return "0000"; }

  public String dividend() { return "0"; }

  public String surrender() { return "0"; }

  public String cashAt(String pay, String junk) { return ""; }

  public String apl() { return "0"; }

  public String minPremium() { return null; }

  public String maxPremium() { return null; }

  public String interestRate() { return "200"; }

  public String matureInterest() { return "200"; }

  public String loanInterest() { return "0000"; }

  public String deVoid() { return "Y"; }

  public String rider() { return "1"; }

  public String policyType() { return "O"; }

  public String approvedBy() { return "3"; }

  public String issueDate() { return pl.issueDate; }

  public String endDate() { return pl.endDate; }

  public String commissionRate(String a, String b, String c) { return "00000"; }

  public String commissionPeriod() { return "01"; }

  /**
   * @param sex Sex code ('F':Female, 'M':Male)
   * @param term Insurance term
   * @param age Age for those term
   * @param sumAssure Expected sum insure
   * @return Premium those term.
   */
  public String premium(String sex, String term, String age, String sumAssure) {

    String ans;
    String sumCode ;

	// Only sex code 'F' gets a premium; any other first character sets err and returns null. An
	// empty sex string throws.
	if (sex.charAt(0) != 'F') {
	  err = M.stou("แบบประกัน PT19:  ไม่พบเบี้ยประกัน");
	  return null;
	}

	// Sum codes map 000040000->1, 000075000->2, 000100000->3; any other sum keeps code "0" and is
	// still looked up.
	sumCode = "0";
	if (M.cmps(sumAssure, "000040000") == 0)
	    sumCode = "1";
	else if (M.cmps(sumAssure, "000075000") == 0)
 		sumCode = "2";
	else if (M.cmps(sumAssure, "000100000") == 0)
	    sumCode = "3";

	// This calls file.equal a second time, so the record lookup runs twice for each premium
	// request.
	System.out.println("PM - " + file.equal("PT19" + sex + age + term + sumCode));
	// Key example: sex F, age 30, term 01, sum 000075000 gives "PT19F30012". A missing record
	// returns "0", not null.
	if (file.equal("PT19" + sex + age + term + sumCode)) {
	  ans = file.get("premium");
	    return ans;
	}
	return "0";
  }

  /**
   * Find Sum Assure from Sex, Term and SumCode.
   */
  public String sum(String sex, String term, String sumCode) {
	// Inverse of the mapping in premium; a code other than 1-3 returns null. An empty sumCode
	// throws.
	if (sumCode.charAt(0) == '1')
		return "000040000";
	if (sumCode.charAt(0) == '2')
	    return "000075000";
	if (sumCode.charAt(0) == '3')
	    return "000100000";
	return null;
  }

  /**
   * Pads or cuts the sum to width 10.
   */
  public String AmtOfCoverage(String sumAssur) {
  	return (M.setlen(sumAssur,10));
  }
  /**
   * Check Age for Plan
   *
   * @param age Age to check.
   * @param sex Sex to check.
   * @return true if range ok.
   */
  public boolean minMaxAge(String age, String sex) {
    // Compares strings, not numbers, so age must be two digits wide; "9" would compare above "55".
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน PT19 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }
  }

  /**
   * Check Age for Plan with Rider
   *
   * @param age Age to check.
   * @param sex Sex to check.
   * @param rider
   * @return true if range ok.
   */
  public boolean minMaxAge(String age, String sex, String rider) {
    // The rider argument is ignored; this gives the same result as the two-argument check.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน PT19 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }
  }

  /**
   * Premium payment check.
   *
   * @param pm Payment mode.
   * @return true if OK.
   */
  public boolean minMaxPm(String pm) { return true; }

  /**
   * Check Sum Assured for Plan.
   * @param sum Sum Assured
   * @param pm Payment mode
   * @return true if OK
   */
  public boolean minMaxSum(String sum, String pm) {
    // The pm argument is passed as maxSum's sex parameter, which is ignored, so the range is
    // always 000040000 to 000100000.
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(pm)) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน PT19 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(pm)) + ")");
      return false;
    }
  }

  /**
   * Check date valid for plan.
   *
   * @param date Policy date to check.
   * @return true if validate OK.
   */
  public boolean validPlan(String date) {
    // Plain string comparison, so date must use the same fixed-width format as the launcher dates.
    // Both bounds are inclusive.
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน PT19 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) +
        " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
    }
    return false;
  }

  /**
   * Return rider list array for this plan.
   *
   * @return Rider codes for this plan.
   */
  public String[] riderType() { return typeOfRider; }

  //
  // sex,age,term,SumAssuIndex

  public Vector riderType(String sex, String age, String term, String sumIndex) {

    // A blank index yields an empty list; a non-numeric one throws NumberFormatException, and a
    // negative one reaches the array and throws.
    if (sumIndex.trim().length() == 0) return new Vector();
    int k = Integer.parseInt(sumIndex);
    // Index 0 is a valid row of all-zero sums and still gets premiums quoted.
    if (k >= PT19s.length)
    	return (new Vector());

      Vector ans = new Vector();
      RiderPlan rp;
      for (int i = 0 ; i < PT19s[k].length; i++) {
    	System.out.println("Rider >> " + typeOfRider[i]);
	    rp = RiderSpec.riderType(typeOfRider[i]);
    	System.out.println("LOW rid >> " + rp);
	    // Each entry is {rider code, rider sum, premium}. Example: index 2 gives C06 with sum
	    // 000075000.
	    String prem = rp.riderPrem(age, "1", sex,"2", PT19s[k][i][0], "");
	    ans.add(new String[] {typeOfRider[i], PT19s[k][i][0], prem});
      }
      return ans;
  }	// riderType

 /**
  * Check the rider can sale with 1-3
  *
  * @return Vector to 1-3 for plan
  */
  public Vector rider12To3(String sex, String age, String term, String j) {

    return new Vector();
  }	// rider12To3

  public boolean MFMortality() { return true; }

  public boolean modeOK(String pm) {
    // Only modes whose first character is '0' or '1' are accepted; an empty pm throws.
    return pm.charAt(0) == '1' || pm.charAt(0) == '0';
  }
  public void close() {
	file.close();
  }
  public String lastError() { return err; }
}	// plan PT19
