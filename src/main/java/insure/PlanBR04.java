/*
 * Describes one plan, BR04, to callers working through TLPlan. Most methods return fixed codes,
 * limits and periods as strings. premium instead reads a rate record from the Mrecord obtained
 * from RmpmRate. The validation methods minMaxAge, minMaxSum and validPlan return false and store
 * a message in err when a check fails, and premium returns null with err set when no rate is
 * found; callers read that message back through lastError. The rate file stays open until close is
 * called.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;


public class PlanBR04 implements TLPlan {

  private String err;
  /**
   * Rate table cursor taken from RmpmRate when the object is built; premium moves it with equal,
   * equalGreat and equalLess, so its current record changes on every lookup.
   */
  private Mrecord file = RmpmRate.getFile();

	/**
	 * Seeds err from RmpmRate.err, so a problem recorded while opening the rate table shows
	 * through lastError before any method here sets its own message.
	 */
	PlanBR04() { err = RmpmRate.err;
  }

  public String code() {
    return "BR04";
  }

  public String name() {
    return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
  }

  public String pPayYear() {
    return "01";
  }

  public String pEndowmentYear() {
    return "04";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }

  public String payYear(String age) {
    return "04";
  }

  public String endowmentYear(String age) {
    return "04";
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

  public String matureAmount(){
  	 return "0";
  }


  public String minAge() {
    return "15";
  }

  public String minAge(String year) {
    return "00";
  }

  public String maxAge(String year) {
    // endowmentYear ignores its argument and returns "04", so duration is 4 and the first branch
    // returns "60"; the else branch is only reached for terms of five or more.
    int duration = M.ctoi(endowmentYear(""));
    if (duration < 5) return "60";
    else return M.setlen(M.subnum("65", M.itoc(duration)), 2);
  }

  public String maxAge(String age, String year){
		// Same rule as maxAge(String); neither argument affects the result.
		int duration = M.ctoi(endowmentYear(""));
		if(duration < 5) return "60";
		else return M.setlen(M.subnum("65",M.itoc(duration)),2);
	}

  public String minSum() {
    return "000050000";
  }

  public String maxSum(String year) {
    return "999999999";
  }

  public String lifePay() {
    return "0100";
  }

  public String accPay() {
    return "0000";
  }

  public String dividend(){
  	  return "0";
  }
  public String surrender() {
    return "1";
  }

  public String cashAt(String year, String covYear) {
    return "0";
  }
  public String apl(){
  	return "0";
  }
  public String minPremium() {
  	return null;
  }
  public String maxPremium(){
  	return null;
  }
  public String interestRate(){
  	return "500";
  }
  public String matureInterest() {
  	return "000";
  }

  public String loanInterest() {
    return "000";
  }

  public String deVoid() {
    return "Y";
  }

  public String rider() {
    return "1";
  }

  public String policyType() {
    return "O";
  }

  public String approvedBy() {
    return "3";
  }

  public String issueDate() {
    return "25521101";
  }

  public String endDate() {
    return "25540731";
  }

  public String commissionRate(String mode, String age, String term) {
    return "02500";
  }

  public String commissionPeriod() {
    return "01";
  }


  /**
   * Finds the rate for this mode, term and age and scales it to the requested amount, returning a
   * nine-character string, or null with err set when no usable rate record exists.
   */
  public String premium(String mode, String age, String year, String amount) {
    String premium;
  	String ageC = "00";
    String termC = "00";

  	boolean found = false;

		// The key is plan code, mode, year and age joined together, so each argument must already
		// have the width used in the rate table keys.
		if(file.equal("BR04"+ mode + year + age) ){
			found = true;
		} else if(file.equalGreat("BR04"+mode+year+"00")) {
			// clamp the age into the range covered by the rate table
			String minAge = file.get("insuredAge");
			// equalGreat with age "00" has positioned the file on the youngest age stored for this
			// mode and term; equalLess with "99" now finds the oldest.
			if(file.equalLess("BR04"+mode+year+"99") ) {
				String maxAge = file.get("insuredAge");
				// Example: with stored ages 20 to 50, age 15 becomes 20 and age 55 becomes 50;
				// ages inside the range are left as given.
				if(M.cmps(age,minAge) < 0) age = minAge;
				else if(M.cmps(age, maxAge) > 0) age = maxAge;

				// Even after clamping, the exact lookup fails if the table has a gap at that age,
				// so found stays false.
				if(file.equal("BR04"+mode+year+age)) found = true;
			}
		}

		// Callers must check for null before using the premium, then read the reason from
		// lastError.
		if(!found) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR04:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}

		premium = file.get("premium");
		premium = M.endot(premium,1);
    // Rates are per 10000 of coverage: amount is divided by 10000 to four decimals, then
    // multiplied by the rate to two decimals.
    premium = M.multiply(M.divide(amount,"10000",4),premium,2);
    // With two decimals the last three characters are the point and both decimal digits, so
    // 2500.00 becomes 2500 before being set to nine characters.
    premium = M.setlen(premium.substring(0,premium.length()-3),9);
    return premium;
  }

  public String sum(String mode, String term, String premium){
		return null;
	}
  public String AmtOfCoverage(String amount) {
		return M.setlen(amount, 10);
  }

  public boolean minMaxAge(String age, String year) {
    // Accepts ages from minAge() to maxAge(year) inclusive; the failure message shows both bounds.
    if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(year)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge()) + "-" + M.edits(maxAge(year))+")");
    return false;
  }
  public boolean minMaxAge(String dateBirth, String dateEffect, String year) {
		if(M.cmps(dateBirth, minAge()) >= 0 && M.cmps(dateBirth, maxAge(dateEffect)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge()) + "-" + M.edits(maxAge(dateEffect))+")");
		return false;
	}

  public boolean minMaxPm(String premium){
		return true;
  }

  public boolean minMaxSum(String premium, String year){
    // minSum and maxSum are nine-digit strings, so the value checked here is expected in the same
    // nine-digit form.
    if(M.cmps(premium, minSum()) >= 0 && M.cmps(premium, maxSum(year)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR04 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum()) + "-" + M.edits(maxSum(year))+")");
    return false;
  }


  public  boolean validPlan(String date) {
    // String.compareTo orders these eight-digit date strings correctly because they all share one
    // width; both ends of the window are inclusive.
    if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR04 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
           DateInfo.formatDate(1, endDate()));
    return false;
  }

  /**
   * riderType() hands back this same array on every call.
   */
  private final static String[] typeOfRider = new String[] {M.stou("\u00b7\u00b7 ")};
	public String[] riderType() {
		return typeOfRider;
	}
	public Vector riderType(String mode, String age, String year, String amount){
		return new Vector();
	}

	public Vector rider12To3(String mode, String age, String year, String amount) {
		return new Vector();
  }

	public boolean MFMortality(){
		return true;
	}

  public boolean modeOK(String mode){
  	// Only modes starting with '9' pass; an empty string throws StringIndexOutOfBoundsException
  	// and null throws NullPointerException.
  	return (mode.charAt(0) == '9');
  }
  public void close() {
    // Closes the Mrecord obtained from RmpmRate, after which premium can no longer read rates.
    file.close();
  }

  public String lastError() {
    // The latest failure message, or the value copied from RmpmRate.err if nothing here has
    // failed.
    return err ;
  }



}
