package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Male counterpart of PT19 with rider codes C19/C20/C06. minSum is 000020000 and loanInterest is
 * 400.
 */
public class PlanPT20 implements TLPlan {
  /**
   * Kept in the same order as the rows of PT20s; reordering one means reordering the other.
   */
  private static final String[] typeOfRider = {"C19", "C20", "C06"};
  private Mrecord file;
  private String err;
  private RproductLauncher pl;
  // Rider sums per sum index, one entry per rider in typeOfRider
  private static final String PT20s[][][] =
  {
	{{"000000000"},{"000000000"},{"000000000"}},
	{{"000200000"},{"000200000"},{"000040000"}},
	{{"000375000"},{"000375000"},{"000075000"}},
	{{"000500000"},{"000500000"},{"000100000"}},
  };


  /**
   * Same setup as PT19's field initializers; the printouts trace each step of construction.
   */
  PlanPT20() {
    System.out.println("PlanPT20 00000000");
    file = Rpremiumpackage.getFile();
    System.out.println("PlanPT20 00000001");
	err = Rpremiumpackage.err;
	System.out.println("PlanPT20 00000002");
	// code() returns a literal, so calling it from the constructor is fine.
	pl = new RproductLauncher(code(), DateInfo.sysDate());
	System.out.println("PlanPT20 00000003 " + pl);
  }

  public String code() { 
    return "PT20"; 
  }

  public String name() {
    return M.stou("กาย วีแคร์ ( Guy We Care)"); 
  }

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

  public String minSum() { return "000020000"; }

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

  public String loanInterest() { return "400"; }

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

	// Only sex code 'M' gets a premium; anything else sets err and returns null.
	if (sex.charAt(0) != 'M') {
	  err = M.stou("แบบประกัน PT20:  ไม่พบเบี้ยประกัน");
	  return null;
	}

	// A sum of 000020000 passes minMaxSum but maps to code "0", as does any other unlisted sum.
	sumCode = "0";
	if (M.cmps(sumAssure, "000040000") == 0)
	    sumCode = "1";
	else if (M.cmps(sumAssure, "000075000") == 0)
 		sumCode = "2";
	else if (M.cmps(sumAssure, "000100000") == 0)
	    sumCode = "3";

	// The key hardcodes "M", which equals sex after the check above. Example: age 40, term 01, sum
	// 000100000 gives "PT20M40013".
	if (file.equal("PT20"+ "M" + age + term + sumCode)) {
	  ans = file.get("premium");
	    return ans;
	}
	// A missing rate record returns "0", not null.
	return "0";
  }

  /**
   * Find Sum Assure from Sex, Term and SumCode.
   */
  public String sum(String sex, String term, String sumCode) {
	// Same code-to-sum mapping as premium; no code maps back to 000020000.
	if (sumCode.charAt(0) == '1')
		return "000040000";
	if (sumCode.charAt(0) == '2')
	    return "000075000";
	if (sumCode.charAt(0) == '3')
	    return "000100000";
	return null;
  }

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
    // Two-digit string comparison, inclusive of ages 16 and 55.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน PT20 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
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
    // The rider argument is ignored.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน PT20 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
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
    // pm is passed into maxSum's unused sex parameter, so the range is always 000020000 to
    // 000100000.
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(pm)) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน PT20 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(pm)) + ")");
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
    // Lexical comparison of fixed-width dates, inclusive of both bounds.
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน PT20 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) +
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

    // A blank index yields an empty list; a non-numeric or negative index throws.
    if (sumIndex.trim().length() == 0) return new Vector();
    int k = Integer.parseInt(sumIndex);
    if (k >= PT20s.length)
    	return (new Vector());

      Vector ans = new Vector();
      RiderPlan rp;
      for (int i = 0 ; i < PT20s[k].length; i++) {
	    rp = RiderSpec.riderType(typeOfRider[i]);
	    // Each entry is {rider code, rider sum, premium}; index 1 gives C06 with sum 000040000.
	    String prem = rp.riderPrem(age, "1", sex,"2", PT20s[k][i][0], "");
	    ans.add(new String[] {typeOfRider[i], PT20s[k][i][0], prem});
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
    // Only mode '1' is accepted here, unlike PT19, which also accepts '0'.
    return pm.charAt(0) == '1';
  }
  public void close() {
	file.close();
  }
  public String lastError() { return err; }
}	// plan PT20
