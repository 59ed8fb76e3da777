/*
 * Holds the constant terms and limits of one pension-style plan behind the TLPlan interface.
 * premium is the only method that reads stored data: it finds a rate through the Mrecord obtained
 * from RpmRate and scales it to the sum. The checks for age, sum and sale date return false and
 * record a message in err, which lastError returns. err changes only on failure, so its message
 * belongs to the most recent failed call, not necessarily the latest call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAR65 implements TLPlan {
    
    /**
     * Handed out directly by riderType(), so all callers share this single static array.
     */
    private static final String[] typeOfRider = {"CG1","CG2","CG3","CG4","CG5"};

    /**
     * Starts as RpmRate.err and is replaced only when a check or premium lookup fails.
     */
    private String err;
    private Mrecord file;

    /**
     * Package-private, so instances can be created only from inside the insure package.
     */
    PlanAR65() {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }
  
    public String code() {
    return "AR65";
  }

  public String name() {
    return M.stou("ทรัพย์บำนาญG 65 ");
  }

  public String pPayYear() {
    return "65";
  }

  public String pEndowmentYear() {
    return "90";
  }

  public String payType() {
   return "1";
  }

  public String endowmentType() {
    return "1";
  }

  public String payYear(String term) {
    return M.setlen(M.subnum("65", term), 2);
  }

  public String endowmentYear(String term) {
    return M.setlen(M.subnum("90", term), 2);
  }

  public String accident() {
    return "0";
  }

  public String disable() {
    return "1";
  }

  public String discount() {
    return "0";
  }

  public String matureAmount() {
    return "000";
  }

  public String minAge() {
    return "20";
  }

  public String minAge(String term) {
    return "20";
  }

  public String maxAge(String term) {
    return "60";
  }

  public String maxAge(String term,String option) {
    return "60";
  }

  public String minSum() {
    return "000050000";//50000
  }

  public String maxSum(String term) {
    return "999999999";
  }

  public String lifePay() {
    return "0105";
  }

  public String accPay() {
    return "0000";
  }

  public String dividend() {
    return "1";
  }

  public String surrender() {
    return "1";
  }

  /**
   * Term plays no part: with the cut-off at 51, age "51" and above returns "1", while "50" and
   * below returns "2".
   */
  public String cashAt(String term, String age) {
    if(M.ctoi(age) >= 51) return "1";
    else return "2";
  }

  public String apl() {
    return "1";
  }

  public String minPremium() {
    return null;
  }

  public String maxPremium() {
    return null;
  }

  public String interestRate() {
    return "275";
  }

  public String matureInterest() {
    return "275";
  }

  public String loanInterest() {
    return "0475";
  }

  public String deVoid() {
    return "Y";
  }

  public String rider() {
    return "1";
  }

    /** return the policy type */
    public String policyType() {
    return "O";
  }

    /** return the approved by value */
    public String approvedBy() { return "3"; }


    /** return the date when the policy type begins */
  public String issueDate() {
    return "25570317";
  }

  /** return the last date the policy type can be sold */
  public String endDate() { 
    return "99999999"; 
  }

  /**
   * Rates per policy year, with index 0 for year 0, indexes 1 and 2 for the first two years, and
   * index 6 covering every year from six on.
   */
  private static final int[] comms1 = {0,1000,500,300,300,300,300};
  private static final int[] comms2 = {0,1500,600,400,300,300,300};
  private static final int[] comms3 = {0,2500,1000,800,300,300,300};

  public String commissionRate(String policyYear, String term, String gender) {
    String payYear = payYear(term);
    // A non-numeric policyYear makes Integer.parseInt throw NumberFormatException, and a negative
    // one falls below index 0.
    int pYear = Integer.parseInt(policyYear);
    // Any year past six is capped, so policyYear "9" uses index 6, which holds 300 in each table.
    if(pYear >= 6) pYear = 6;
    // payYear(term) is tested against "9" first and "14" second, choosing comms1, comms2 or else
    // comms3.
    if(M.cmps(payYear,"9") <= 0) 
      return M.setlen(M.itoc(comms1[pYear]),5);
    else if(M.cmps(payYear,"14") <= 0) 
      return M.setlen(M.itoc(comms2[pYear]),5);
    else 
      return M.setlen(M.itoc(comms3[pYear]),5);
  }

  public String commissionPeriod() {
    return "01";
  }
  
  /** return the life premium for the sum, using the rate per 10000 */
  public String premium(String term, String age, String gender, String sum) {
    // These start as the lowest and highest stored ages for the key and are later reused for the
    // rate and the final premium.
    String premiumAge1 = "00",premiumAge2 = "00";

    boolean found = false;
    // The record key is code, term, gender and age run together, so the argument formats must
    // match the stored keys.
    if(file.equal(code()+term+gender+age)) found = true;
    else if(file.equalGreat(code()+term+gender+"00")) {//less age
      premiumAge1 = file.get("insuredAge");
      if(file.equalLess(code()+term+gender+"99")) {//check age
        premiumAge2 = file.get("insuredAge");
		String theAge = age;
        // An age beyond either end is priced at that end instead of failing; an in-range age with
        // no record of its own still returns null.
        if(M.cmps(age, premiumAge1) < 0) theAge = premiumAge1;
        else if(M.cmps(age, premiumAge2) > 0) theAge = premiumAge2;
		found = file.equal(code()+term+gender+theAge);
	  }
	}
	if(found) {
      premiumAge1 = file.get("premium");
		// The sum scaled by 10000 to four places times the rate to two places; e.g. sum 200000 and
		// rate 8.40 give 20 × 8.40 = 168.00.
		premiumAge2 = M.multiply(M.divide(sum, "10000", 4),premiumAge1, 2);
      // Cutting the final three characters removes the point and both decimals, leaving 168, which
      // M.setlen then sizes to 9.
      return M.setlen(premiumAge2.substring(0, premiumAge2.length() - 3), 9);
    }

    // Set only when both the exact lookup and the clamped-age lookup fail; the caller receives
    // null.
    err = M.stou("แบบประกัน AR65:  ไม่พบเบี้ยประกัน");
    return null;
  }

  public String sum(String term, String age, String gender) {
    return null;
  }


  public String AmtOfCoverage(String amount) {
    return M.setlen(amount, 10);
  }

  /** return false if the proposal age is invalid */
  public boolean minMaxAge(String age, String term) {
    // minAge() and maxAge(term) are fixed at 20 and 60, so any term gives the same result.
    if(M.cmps(age, minAge()) < 0 
    ||(M.cmps(age, maxAge(term)) > 0)) {
      err = M.stou("แบบประกัน AR65 : อายุไม่อยู่ในช่วงต่ำสุด " 
        + "และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
      return false;
    }
    return true;
  }

  public boolean minMaxAge(String age, String term, String option) {
    // option has no effect here; this form applies the same range and message as the two-argument
    // check.
    if(M.cmps(age, minAge()) < 0 
    ||(M.cmps(age, maxAge(term)) > 0)) {
      err = M.stou("แบบประกัน AR65 : อายุไม่อยู่ในช่วงต่ำสุด " 
        + "และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
      return false;
    }
    return true;
  }

  public boolean minMaxPm(String premium) {
    return true;
  }

  /** return false if the proposal sum is invalid */
  public boolean minMaxSum(String sum, String term ) {
    // maxSum(term) returns the same all-nines ceiling for any term, so in practice only minSum()
    // limits the sum.
    if(M.cmps(sum, minSum()) < 0 
    || (M.cmps(sum, maxSum(term)) > 0)) {
      err = M.stou("แบบประกัน AR65 : ทุนประกันไม่อยู่ในช่วงต่ำสุด " 
        + "และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(term)) + ")");
      return false;
    }
    return true;
  }

  /** return true if the param is within the valid range of the plan */
  public boolean validPlan(String date) {
    // Dates are compared as strings, which matches date order only for eight-digit values shaped
    // like issueDate(); since endDate() is all nines, an eight-digit date can fail only by being
    // too early.
    if(date.compareTo(issueDate()) < 0 
    || date.compareTo(endDate()) > 0) {
      err = M.stou("แบบประกัน AR65 : เริ่มขาย  "
        + DateInfo.formatDate(1, issueDate())
        + " วันสุดท้ายที่ขายได้  "      
        + DateInfo.formatDate(1, endDate()) );
      return false;
    }
    return true;
  }

  public String[] riderType() {
    return typeOfRider;
  }

    /**
     * returns a zero sized vector
     */
    public Vector riderType(String term, String age, String gender, String sum) {
        // Each call builds a new empty Vector, so changes made by one caller never reach another.
        return new Vector();
    }

    /**
     * returns a zero sized vector
     */
    public Vector rider12To3(String term, String age, String gender, String sum) {
        return new Vector();
    }

    /**
     * Male/Female Mortality
     * @return true if mortality must be per M/F
     */
    public boolean MFMortality() {
        return true;
    }

    public boolean modeOK(String mode) {
        // Only the first character decides: 0, 1, 2 and 4 are accepted and anything else, such as
        // 3, is refused; an empty mode throws StringIndexOutOfBoundsException at charAt(0).
        return (mode.charAt(0) == '0' || mode.charAt(0) == '1'
         || mode.charAt(0) == '2' || mode.charAt(0) == '4');
    }

    public String lastError() {
    return err;
  }
}
