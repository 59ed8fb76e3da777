/*
 * Implements the TLPlan plan coded "B2  ", matching PlanB1 in constants, tables and checks except
 * that lifePay() returns "0200" and AmtOfCoverage passes the premium through M.multiply. premium()
 * builds a key from plan code, sex and age, looks it up in the Mrecord from RpmRate, retries with
 * the table's lowest or highest stored age when needed, then combines the stored rate with the sum
 * and subtracts the Insure.planDiscount result. Validation methods return false or null on failure
 * and leave the reason in err for lastError(). close() ends use of the record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanB2 implements TLPlan {
    /**
     * One entry per policy year starting at year 0; commissionRate maps any year of 7 or more onto
     * index 6.
     */
    private static final int comms1[] = {0, 3000, 1200, 600, 600, 600, 300};
    /**
     * Only read by Insure.planDiscount, which receives it with the sum and sex in premium().
     */
    private static final int pmDiscount[][] = {
        {  8,  100,  50,  0, 20},
        { 12,  150,  70,  0, 30},
        { 16,  200, 100,  0, 50},
    };
    /**
     * riderType() hands out this array itself, so edits by a caller are seen by all later callers.
     */
    private static final String typeOfRider[] = {
      M.stou("\u00cd\u00ba0"), M.stou("\u00a6\u00a80"),
      M.stou("\u00cd\u00ba1"), M.stou("\u00a6\u00a81"),
      M.stou("\u00cd\u00ba2"), M.stou("\u00a6\u00a82"),
      M.stou("\u00b7\u00be "),
      M.stou("\u00c3\u00be "),
      M.stou("\u00b7\u00c3 "),
    };
    /**
     * Holds the reason for the most recent failure; a passing check does not clear it.
     */
    private String err;
    /**
     * Source of rate rows for premium(); it must not be closed before the last premium call.
     */
    private Mrecord file;

    /**
     * Only classes in package insure can construct this plan; it pulls its record and initial
     * error text from RpmRate.
     */
    PlanB2() {
	file=RpmRate.getFile();
	err=RpmRate.err;
    }
    public String code() { return "B2  "; }
    public String name() { return M.stou("\u00bb\u00c3\u00d0\u00aa\u00d2\u00b9\u00d4\u00c2\u00c1 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }
    public String pPayYear() { return "15"; }
    public String pEndowmentYear() { return "15"; }
    public String payType() { return "0"; }
    public String endowmentType() { return "0"; }
    public String payYear(String planCode) { return "15"; }
    public String endowmentYear(String planCode) { return "15"; }
    public String accident() { return "1"; }
    public String disable() { return "1"; }
    public String discount() { return "1"; }
    public String matureAmount() { return "100"; }
    public String minAge() { return "05"; }
    public String minAge(String planCode) { return "05"; }
    public String maxAge(String planCode) { return "55"; }
    public String maxAge(String planCode, String income) { return "55"; }
    public String minSum() { return "000020000"; }
    public String maxSum(String income) { return "999999999"; }
    /**
     * The one constant that differs from PlanB1, which returns "0100".
     */
    public String lifePay() { return "0200"; }
    public String accPay() { return "0100"; }
    public String dividend() { return "0"; }
    public String surrender() { return "1"; }
    public String cashAt(String planCode, String plan) { return "2"; }
    public String apl() { return "1"; }
    public String minPremium() { return null; }
    public String maxPremium() { return null; }
    public String interestRate() { return "600"; }
    public String matureInterest() { return "600"; }
    public String loanInterest() { return "0800"; }
    public String deVoid() { return "Y"; }
    public String rider() { return "1"; }
    public String policyType() { return "O"; }
    public String approvedBy() { return "1"; }
    public String issueDate() { return "25200301"; }
    public String endDate() { return "25350831"; }
    public String commissionRate(String policyYear, String planCode, String menu) {
	// Non-numeric input such as "" makes Integer.parseInt throw NumberFormatException.
	int year=Integer.parseInt(policyYear);
	// Years of 7 or more read index 6, so "12" yields 300, while year "02" yields 1200.
	if (year >= comms1.length) year=comms1.length - 1;
	return M.setlen(M.itoc(comms1[year]), 5);
    }
    public String commissionPeriod() { return "01"; }
    /**
     * With sex "2" and age "45" the key is "B2  0245"; the two spaces keep the plan code four
     * characters wide.
     */
    public String premium(String step, String age, String sex, String sum) {
	String planCode="B2  ";
	String pay="00";
	String rp="00";
	boolean firstFound=false;
	if (file.equal(planCode+"0"+sex+age)) firstFound=true;
	else if (file.equalGreat(planCode+"0"+sex+"00")) {
	    // age not in the rate table: clamp it to the table's lowest/highest age
	    String min=file.get("insuredAge");
	    // The lowest age comes from the row found by equalGreat with age "00" and the highest from
	    // the row found by equalLess with age "99"; if equalLess fails, firstFound stays false.
	    if (file.equalLess(planCode+"0"+sex+"99")) {
		String max=file.get("insuredAge");
		if (M.cmps(age, min) < 0) age=min;
		else if (M.cmps(age, max) > 0) age=max;
		// An age that neither test changes rebuilds the key that already failed, so this lookup
		// fails again and premium returns null.
		firstFound=file.equal(planCode+"0"+sex+age);
	    }
	}
	if (firstFound) {
	    String money=file.get("premium");
	    money=M.multiply(M.divide(sum, "10000", 4), money, 2);
	    // Subtracting the discount after the rate is combined with the sum applies it to the
	    // total, not per rate unit.
	    money=M.subnum(money, Insure.planDiscount(pmDiscount, sum, sex), 2);
	    // Three trailing characters are dropped before M.setlen with 9, so text like 5678.90 keeps
	    // 5678; fewer than three characters makes substring throw StringIndexOutOfBoundsException.
	    return (M.setlen(money.substring(0, money.length()-3),9));
	} else {
	    // Any lookup failure ends here with this message in err and null returned to the caller.
	    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B2:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	    return(null);
	}
    }
    /**
     * Always null; this plan computes no sum from a premium.
     */
    public String sum(String premium, String sex, String age) { return null; }
    public String AmtOfCoverage(String premium) {
	// Unlike PlanB1, the premium goes through M.multiply with "02" and 0 before M.setlen with 10.
	return ( M.setlen(M.multiply(premium, "02", 0), 10));
    }
    /**
     * Inclusive on both ends; either failure stores a message showing minAge() and
     * maxAge(planCode) and returns false.
     */
    public boolean minMaxAge(String age, String planCode) {
	if (M.cmps(age, minAge()) < 0) {
	    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +M.edits(minAge())+"-"+M.edits(maxAge(planCode))+")");
	    return(false);
	}
	if (M.cmps(age, maxAge(planCode)) > 0) {
	    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +M.edits(minAge())+"-"+M.edits(maxAge(planCode))+")");
	    return(false);
	}
	return(true);
    }
    /**
     * Behaves exactly like the two-argument form, since the bound is taken from maxAge(planCode).
     */
    public boolean minMaxAge(String age, String planCode, String income) {
	if (M.cmps(age, minAge()) < 0) {
	    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +M.edits(minAge())+"-"+M.edits(maxAge(planCode))+")");
	    return(false);
	}
	if (M.cmps(age, maxAge(planCode)) > 0) {
	    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +M.edits(minAge())+"-"+M.edits(maxAge(planCode))+")");
	    return(false);
	}
	return(true);
    }
    /**
     * Every premium passes.
     */
    public boolean minMaxPm(String premium) {
	return(true);
    }
    /**
     * Accepts sums from minSum() to maxSum(income) inclusive; either failure message shows both
     * bounds.
     */
    public boolean minMaxSum(String sum, String income) {
	if (M.cmps(sum, minSum()) < 0) {
	    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B2 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
	     +M.edits(minSum())+"-"+M.edits(maxSum(income))+")");
	    return(false);
	}
	if (M.cmps(sum, maxSum(income)) > 0) {
	     err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B2 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
		+M.edits(minSum())+"-"+M.edits(maxSum(income))+")");
	    return(false);
	}
	return(true);
    }
    public boolean validPlan(String yearStep) {
	// compareTo is a character-by-character comparison, so yearStep needs the same eight-digit
	// layout as issueDate() and endDate(); equal values pass.
	if ( (yearStep.compareTo(issueDate()) < 0)
	 || (yearStep.compareTo(endDate()) > 0) ) {
	     err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())
	     	+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
	    return(false);
	}
	return(true);
    }
    public String[] riderType() { return typeOfRider; }
    public Vector riderType(String planCode, String income, String pay, String condition) { return new Vector(); }
    public Vector   rider12To3(String planCode, String income, String pay, String condition) { return new Vector(); }
    public boolean MFMortality () { return false; }
    /**
     * Decided by the first character alone: "1", "2" or "4" pass; an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String pay) {
	if (pay.charAt(0)=='1' || pay.charAt(0)=='2'
	|| pay.charAt(0)=='4') return true;
	else return false;
    }

    /**
     * Call only after the last premium(), which reads file.
     */
    public void			close() { file.close(); }
    /**
     * Yields the latest failure message, or the RpmRate.err text if no check has failed.
     */
    public String		lastError() { return err; };
}
