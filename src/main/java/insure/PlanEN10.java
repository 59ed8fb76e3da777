/*
 * Describes the insurance plan coded EN10 to callers through the TLPlan interface. Most methods
 * return fixed plan settings as strings. premium looks up a rate record and scales it by the sum
 * assured. The checks minMaxAge, minMaxSum and validPlan return false and store a message in err
 * on failure, which lastError then returns; no success clears it. The rate record comes from
 * RpmRate.getFile() when the object is built and is released by close(), so calls to premium
 * belong before close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN10 implements TLPlan  {
   private String err;
   /**
    * Taken once per instance; premium positions it by key and reads fields from it, and close()
    * passes straight through to it.
    */
   private Mrecord file = RpmRate.getFile();
   PlanEN10() {
      // Seeds err from RpmRate.err, so lastError can return a message before any check on this
      // object has failed.
      err = RpmRate.err;
   }

   public String code() {
      return("EN10");
   }
   public String name() { return(M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00bb\u00d1\u00b9\u00bc\u00c5 85/1")); }
   public String pPayYear() { return("01"); }
   public String pEndowmentYear() { return("85"); }
   public String payType() { return("0"); }
   public String endowmentType() { return("1"); }
   public String payYear(String age) { return("01"); }
   public String endowmentYear(String age) { return(M.subnum("85", age)); }
   public String accident() { return("0"); }
   public String disable() { return("0"); }
   public String discount() { return("0"); }
   public String matureAmount() { return("110"); }
   public String minAge() { return("00"); }
   public String minAge(String occupationType) { return("00"); }
   public String maxAge(String effDate) { return("70"); }
   public String maxAge(String effDate,String occupationType) { return("70"); }
   public String minSum() { return("000100000"); }
   public String maxSum(String insuredAge) { return("999999999"); }
   public String lifePay() { return("0100"); }
   public String accPay() { return("0000"); }
   public String dividend() { return("0"); }
   public String surrender() { return("1"); }
   public String cashAt(String sex,String age) { return("0"); }
   public String apl() { return("0"); }
   public String minPremium() { return(null); } 
   public String maxPremium() { return(null); } 
   public String interestRate() { return("350"); } 
   public String matureInterest() { return("350"); } 
   public String loanInterest() { return("0550"); } 
   public String deVoid() { return("Y"); }
   public String rider() { return("0"); }
   public String policyType() { return("O"); } 
   public String approvedBy() { return("3"); } 
   public String issueDate() { return("25560402"); } 
   public String endDate() { return("25581203"); } 
   public String commissionRate(String polYear, String age,String effDate) {
		// Policy years for which M.cmps(polYear, "01") is positive get "000"; year "01" and
		// anything not above it get "00400".
		if (M.cmps(polYear, "01") > 0) return("000");
		return("00400");
	}
	public String commissionPeriod() { return("01"); }
	public String premium(String sex, String age, String mode, String sum) {
		String minage = "00";
		String maxage = "00";
		boolean ok = false;
		// Rate keys are the plan code, sex, mode and age joined together, e.g. sex "1", mode "9"
		// and age "35" give "EN101935"; an exact hit skips the clamping branch.
		if (file.equal("EN10" + sex + mode + age))
			ok = true;
		else if (file.equalGreat("EN10" + sex + mode + "00")) {
			// age not in the rate table: clamp it to the lowest/highest age found
			String lowAge = file.get("insuredAge");
			// The "99" key is the upper partner of the "00" key above; both calls must succeed
			// before the low and high ages are known, or ok stays false and the call fails.
			if (file.equalLess("EN10" + sex + mode + "99")) {
				String highAge = file.get("insuredAge");
				if (M.cmps(age, lowAge) < 0) age = lowAge;
				else if (M.cmps(age, highAge) > 0) {
					age = highAge;
				}
				// The retry uses the possibly replaced age, so an age inside the found range that
				// still has no record of its own leaves ok false.
				ok = file.equal("EN10" + sex + mode + age);
			}
		}

		// Callers get null rather than an amount and must read lastError for the reason; a later
		// success does not reset err.
		if (!ok) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN10:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return(null);
		}
		String pmRate = file.get("premium");
		// The sum is divided by 10000 before it is multiplied by the rate, so the rate applies per
		// 10,000 of sum: sum 100000 gives 10, and a rate of 25 then gives 250.
		String temp = M.multiply(M.divide(sum, "10000", 4), pmRate, 2);
		// Drops the product's last three characters, so a value with two decimals such as "250.00"
		// keeps "250"; a string shorter than three characters would throw
		// StringIndexOutOfBoundsException.
		return(M.setlen(temp.substring(0, temp.length() - 3), 9));
	}
   public String sum(String sex, String age, String premium) { return(null); } 
   public String AmtOfCoverage(String sum) { return(M.setlen(sum,10)); }

   public boolean minMaxAge(String age,String effDate) {
      // Both bounds are inclusive, giving ages "00" to "70"; effDate only reaches maxAge, which
      // returns "70" for any date.
      if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return(true);
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                  +M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return(false);
   }
   public boolean minMaxAge(String age,String effDate,String occupationType) { 
      // occupationType plays no part, so this gives the same result and message as the
      // two-argument form.
      if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return(true);
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                  +M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return(false);
   }
   public boolean minMaxPm(String premium){ return(true); }
   public boolean minMaxSum(String sum, String insuredAge){ 
      // Inclusive bounds from minSum and maxSum; insuredAge is passed on, but maxSum returns the
      // same limit for every age.
      if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) return(true);
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN10 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                  +M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
      return(false);    
   }
   public boolean validPlan(String buyDate){ 
      // String.compareTo orders eight-digit dates in the same format chronologically, so buyDate
      // must use the issueDate format; both ends of the window are inclusive, and a null buyDate
      // throws NullPointerException.
      if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0) return(true);
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN10 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                  + DateInfo.formatDate(1,issueDate())
                  +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                  + DateInfo.formatDate(1,endDate()));
      return(false);   
   }
   public String [] riderType() { return(null); }
   public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) {
      return(new Vector());
   }
   public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
      return(new Vector());
   }
   public boolean MFMortality() { return(true); }
   public boolean modeOK(String mode) { 
      // Only modes whose first character is '9' pass; an empty mode throws
      // StringIndexOutOfBoundsException at charAt(0).
      return(mode.charAt(0)=='9');
   }
public void close() { file.close(); }
	public String lastError() { return (err); }
};
