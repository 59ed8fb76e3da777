/*
 * Holds the fixed settings of a second plan behind TLPlan, built the same way as its sibling but
 * with its own payment period and age cap. Constant getters supply plan settings. minMaxAge,
 * minMaxSum and validPlan test input against those constants and leave a message in err for
 * lastError when a test fails. premium searches the RpmRate record for a row keyed by plan code,
 * sex and age, then adjusts it with the sum and Insure.planDiscount.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanP3 implements TLPlan {
	private static final
	int   comms1[] = {0,5000,1600,600,600,600,300};
	private static final
	int   comms2[] = {0,4000,2500,1000,600,600,300};

	/**
	 * Passed with the sum and sex to Insure.planDiscount, whose result premium subtracts.
	 */
	private static final
	int pmDiscount[][] = {{7,100,50,0,20},{10,150,70,0,30},{16,200,100,0,50} };
	/**
	 * riderType() hands out this shared static array, not a copy made here.
	 */
	private static final
	String typeOfRider[] = {M.stou("\u00cd\u00ba0"),M.stou("\u00a6\u00a80"),M.stou("\u00cd\u00ba1"),M.stou("\u00cd01"),
		M.stou("\u00a6\u00a81"),M.stou("\u00cd\u00ba2"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd\u00ba3"),M.stou("\u00cd03"),
		M.stou("\u00b7\u00be "),M.stou("\u00ca03"),M.stou("\u00ca05"),M.stou("\u00ca07"),M.stou("\u00ca09"),M.stou("\u00ca12"),
		M.stou("\u00ca15"),M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),
		M.stou("\u00c030"),M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c3\u00be "),M.stou("\u00b7\u00c3 "),
	};


	/**
	 * Set from RpmRate.err at construction and replaced only on failure, so a later successful
	 * call does not clear an old message.
	 */
	private String err;
	private Mrecord file;

	PlanP3() {
	  file = RpmRate.getFile();
	  err = RpmRate.err;
	}

	public String code() {
		return "P3  ";
	}

	public String name() {
		return M.stou("\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00b8\u00d8\u00c3\u00a1\u00d4\u00a8 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
	}

	public String pPayYear() { // period of payment
		return "99";
	}

	public String pEndowmentYear() { // period of endowment
		return "99";
	}

	public String payType() { // Type of period for payment
		return "1";
	}

	public String endowmentType() { // type of period of endowment
		return "1";
	}

	public String payYear(String s) {
		return M.setlen(M.subnum(pPayYear(),s),2);
	}

	public String endowmentYear(String s) {
		return M.setlen(M.subnum(pEndowmentYear(),s),2);
	}


	public String accident() {
		return "1";
	}

	public String disable() {
		return "1";
	}

	public String discount() {
		return "1";
	}

	public String matureAmount() {
		return "100";
	}

	public String minAge() {
		return "15";
	}

	public String minAge(String s) {
		return "15";
	}

	public String maxAge(String s) {
		return "55";
	}

	public String maxAge(String s1, String s2) {
		return "55";
	}

	public String minSum() {
		return "000200000";
	}

	/**
	 * M.cmps of the argument against "05" picks the cap: zero or below gives "000500000", else
	 * "999999999".
	 */
	public String maxSum(String s) {
		if (M.cmps(s,"05") <= 0 )
			return "000500000";
		return "999999999";
	}

	public String lifePay() {
		return "0100";
	}

	public String accPay() {
		return "0100";
	}

	public String dividend() {
		return "1";
	}

	public String surrender() {
		return "1";
	}

	public String cashAt(String s,String s1) {
		return "3";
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
		return "600"; // 2 digit for decimal
	}

	public String matureInterest() {
		return "600"; // 2 digit for decimal
	}

	public String loanInterest() {
		return "0800"; // 2 digit fot decimal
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

	/**
	 * These are inclusive limits for validPlan, checked by String.compareTo, so its argument must
	 * share their eight-digit layout.
	 */
	public String issueDate() {
		return "25270801";
	}

	public String endDate() {
		return "25441231";
	}

	public String commissionRate(String planYear,String dueDate,String commDate) {
		// Example: planYear "1" gives 5000 from comms1 for commDates before "25400101" and 4000
		// from comms2 otherwise; "12" clamps to 6 and gives 300. A negative or non-numeric
		// planYear throws.
		int i = Integer.parseInt(planYear); // idx of commission table
		if (i >= 6) i = 6;
		if (commDate.compareTo("25400101") < 0)
			return M.setlen(M.itoc(comms1[i]),5);
		return M.setlen(M.itoc(comms2[i]),5);
	}
	
	public String commissionPeriod() {
		return "01";
	}

	public String premium (String planYear,String age,String sex,String sum) {
		String pmAcc = "00";
		String bnAcc = "00";
		boolean found = false;
		String pm;

		// The direct key is tried first; age must match the width of the "00" and "99" keys used
		// for the fallback.
		if (file.equal("P3  0"+sex+age)) found = true;
		else if (file.equalGreat("P3  0"+sex+"00")) {
			pm = file.get("insuredAge");  // min age
			if (file.equalLess("P3  0"+sex+"99")) { // clamp age into the rate table's range
				String pnM = file.get("insuredAge"); // MaxAge
				if (M.cmps(age,pm) < 0)
					age = pm;
				else if (M.cmps(age,pnM) > 0) {
					age = pnM;
				}
				found = file.equal("P3  0"+sex+age);
			}
		}
		// There are no rows for this sex, or still no exact row after clamping; null goes back and
		// err says why.
		if (!found)	{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P3:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}

		pm = file.get("premium");

		// Three trailing characters are dropped from this result, which throws
		// StringIndexOutOfBoundsException if it is shorter.
		pm = M.subnum(M.multiply(M.divide(sum,"10000",4),pm,2),
			Insure.planDiscount(pmDiscount,sum,sex),2);
		pm = M.setlen(pm.substring(0,pm.length()-3),9);
		return pm;
	}


	public String sum (String s,String s1, String s2) {
		return null;
	}

	public String AmtOfCoverage(String s) {
		return M.setlen(s,10);
	}


	/**
	 * planSrc is the value tested, against "15" and maxAge, which always returns "55"; both limits
	 * are shown in the message.
	 */
	public boolean minMaxAge(String planSrc,String ageKey ) {
		if (M.cmps(planSrc,minAge()) < 0 ||
			M.cmps(planSrc,maxAge(ageKey)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P3 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
			M.edits(minAge()) + "-" + M.edits(maxAge(ageKey)) + ")");
			return false;
		}
		return true;
	}
	
	public boolean minMaxAge(String planSrc,String ageKey, String psr) {
		if (M.cmps(planSrc,minAge()) < 0 ||
		    M.cmps(planSrc,maxAge(ageKey))> 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P3 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
			M.edits(minAge()) + "-" + M.edits(maxAge(ageKey)) + ")");
			return false;
		}
		return true;

	}

	public boolean minMaxPm(String s) {
		return true;
	}


	/**
	 * plan is tested, and plan2 only selects the cap through maxSum.
	 */
	public boolean minMaxSum(String plan,String plan2) {
		if (M.cmps(plan,minSum()) < 0 ||
		    M.cmps(plan,maxSum(plan2)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P3 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
			M.edits(minSum()) + "-" + M.edits(maxSum(plan2)) + ")");
			return false;
		}
		return true;
	}

	/**
	 * Both end dates are accepted; e.g. "25441231" passes and "25450101" fails.
	 */
	public boolean validPlan(String s) {
		if (s.compareTo(issueDate()) < 0 ||
			s.compareTo(endDate()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P3 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
			 DateInfo.formatDate(1,issueDate()) +
			 " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
			 DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}


	public String[] riderType() {
		return typeOfRider;
	}

	/**
	 * A new empty Vector is made on each call, here and in rider12To3.
	 */
	public Vector riderType(String s, String s1, String s2,
			String s3) {
		return new Vector<>();
	}

	public Vector rider12To3(String s, String s1, String s2,
			String s3) {
		return new Vector<>();
	}

	public boolean MFMortality() {
		return false;
	}

	/**
	 * Only the first character decides; "" throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String s) {
		return (s.charAt(0) == '1' ||
			s.charAt(0) == '2' ||
			s.charAt(0) == '4');
	}

	/**
	 * This closes the record premium depends on, so call it only after the last premium lookup.
	 */
	public void close() {file.close();}

	public String lastError() {return err;}
}
