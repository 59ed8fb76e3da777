/*
 * Holds the fixed settings of one insurance plan behind the TLPlan interface. Most methods return
 * constant fixed-width strings. The check methods compare input against those constants and, on
 * failure, store a message in err for lastError to return. The constructor takes its record file
 * and starting error text from RpmRate. premium looks up a rate row by plan code, sex and age,
 * then adjusts it with the sum and Insure.planDiscount.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanP2 implements TLPlan {
	private static final
	int   comms1[] = {0,5000,1600,600,600,600,300};
	private static final
	int   comms2[] = {0,4000,2500,1000,600,600,300};

	/**
	 * Handed unchanged to Insure.planDiscount, with the sum and sex, when premium subtracts its
	 * discount.
	 */
	private static final
	int pmDiscount[][] = {{7,100,50,0,20},{10,150,70,0,30},{16,200,100,0,50} };
	/**
	 * riderType() returns this static array itself, so writing into the result changes it for
	 * every instance.
	 */
	private static final
	String typeOfRider[] = {M.stou("\u00cd\u00ba0"),M.stou("\u00a6\u00a80"),M.stou("\u00cd\u00ba1"),M.stou("\u00cd01"),
		M.stou("\u00a6\u00a81"),M.stou("\u00cd\u00ba2"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd\u00ba3"),M.stou("\u00cd03"),
		M.stou("\u00b7\u00be "),M.stou("\u00ca03"),M.stou("\u00ca05"),M.stou("\u00ca07"),M.stou("\u00ca09"),M.stou("\u00ca12"),
		M.stou("\u00ca15"),M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),
		M.stou("\u00c030"),M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c3\u00be "),M.stou("\u00b7\u00c3 "),
	};


	/**
	 * Starts as RpmRate.err and is overwritten by each failing check or lookup; successful calls
	 * leave it alone, so lastError may still show an earlier failure.
	 */
	private String err;
	private Mrecord file;

	PlanP2() {
	  file = RpmRate.getFile();
	  err = RpmRate.err;
	}

	public String code() {
        return "P2  ";
	}

	public String name() {
		return M.stou("\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00b8\u00d8\u00c3\u00a1\u00d4\u00a8 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
	}

	public String pPayYear() { // period of payment
		return "60";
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

	public String payYear(String age) {
		return M.setlen(M.subnum(pPayYear(),age),2);
	}

	public String endowmentYear(String age) {
		return M.setlen(M.subnum(pEndowmentYear(),age),2);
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

	public String minAge(String age) {
		return "15";
	}

	public String maxAge(String plan) {
		return "50";
	}

	public String maxAge(String plan,String age) {
		return "50";
	}

	public String minSum() {
		return "000200000";
	}

	/**
	 * When M.cmps of the argument against "05" is zero or negative the cap is "000500000",
	 * otherwise "999999999"; minMaxSum passes its second argument here.
	 */
	public String maxSum(String age) {
		if (M.cmps(age,"05") <= 0 )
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

	public String cashAt(String policyYear,String premYear) {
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
	 * These are inclusive bounds for validPlan, compared as plain strings, so dates given to it
	 * need the same eight-digit layout.
	 */
	public String issueDate() {
		return "25270801";
	}

	public String endDate() {
		return "25441231";
	}

	public String commissionRate(String planYear,String dueDate,String commDate) {
		// planYear must parse as a non-negative int, or parseInt or the array index throws; e.g.
		// "2" gives 1600 for a commDate before "25400101" and 2500 after, while "9" is clamped to
		// 6 and gives 300 either way.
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

		// The exact row for this sex and age is tried first, so age must have the same width as
		// the "00" and "99" keys used below.
		if (file.equal("P2  0"+sex+age))
			found = true;
		else if (file.equalGreat("P2  0"+sex+"00")) {
				pm = file.get("insuredAge");  // min age
				if (file.equalLess("P2  0"+sex+"99")) { // clamp age into the rate table's range
					String maxAge=file.get("insuredAge");
					if (M.cmps(age,pm) < 0)
						age = pm;
					else if (M.cmps(age,maxAge) > 0) {
						age = maxAge;
					}
					found = file.equal("P2  0"+sex+age);
				}
			}
		// Reached when the sex has no rows or the retried age still has no exact row; the caller
		// gets null and reads the reason from lastError.
		if (!found) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P2:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}

		pm = file.get("premium");

		// The result is cut by its last three characters, so it must be at least three long or
		// substring throws StringIndexOutOfBoundsException.
		pm = M.subnum(M.multiply(M.divide(sum,"10000",4),pm,2),
			Insure.planDiscount(pmDiscount,sum,sex),2);
		pm = M.setlen(pm.substring(0,pm.length()-3),9);
		return pm;
	}


	public String sum (String plan,String premium, String age) {
		return null;
	}

	public String AmtOfCoverage(String plan) {
		return M.setlen(plan,10);
	}


	/**
	 * The first argument is the value checked, against the constant bounds "15" and "50", which
	 * also go into the error text.
	 */
	public boolean minMaxAge(String plan,String age) {
		if (M.cmps(plan,minAge()) < 0 ||
		    M.cmps(plan,maxAge(age))> 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
			M.edits(minAge()) + "-" + M.edits(maxAge(age)) + ")");
			return false;
		}
		return true;
	}

	public boolean minMaxAge(String plan,String age, String psr) {

		if (M.cmps(plan,minAge()) < 0 ||
		    M.cmps(plan,maxAge(age))> 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
			M.edits(minAge()) + "-" + M.edits(maxAge(age)) + ")");
			return false;
		}
		return true;

	}

	public boolean minMaxPm(String pm) {
		return true;
	}


	public boolean minMaxSum(String plan,String plan2) {
		if (M.cmps(plan,minSum()) < 0 ||
		    M.cmps(plan,maxSum(plan2)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P2 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
			M.edits(minSum()) + "-" + M.edits(maxSum(plan2)) + ")");
			return false;
		}
		return true;
	}

	/**
	 * For example "25270801" and "25441231" pass, while "25270731" fails.
	 */
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate()) < 0 ||
			date.compareTo(endDate()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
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

	public Vector riderType(String age, String sex, String ridM,
			String death) {
		return new Vector<>();
	}

	public Vector rider12To3(String age, String sex, String ridS,
			String death) {
		return new Vector<>();
	}

	public boolean MFMortality() {
		return false;
	}

	/**
	 * Only the first character is tested, so "1x" passes; an empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {
	  return (mode.charAt(0) == '1' ||
	  	  mode.charAt(0) == '2' ||
		  mode.charAt(0) == '4');
	}

	/**
	 * This closes the record that premium reads, so call it after the last premium lookup.
	 */
	public void close() {file.close();}

	public String lastError() {return err;}
}
