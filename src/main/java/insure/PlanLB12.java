/*
 * Describes plan LB12 to the rest of the program through the TLPlan methods: most of them return
 * fixed codes, limits and flags, while premium reads a rate from the Mrecord handed out by
 * RmpmRate.getFile() and scales it by the sum of coverage. When premium, minMaxAge, minMaxSum or
 * validPlan fails, it returns null or false and leaves a message in err, which lastError reports;
 * a later success does not clear it. maxAge takes its limit from endowmentYear, so changing the
 * term also moves the age limit. close releases the record file, so it belongs after the last
 * premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLB12 implements TLPlan {
    /**
     * Holds the latest failure message; starts as RmpmRate.err and is overwritten by each failing
     * check or lookup, never reset on success.
     */
    private String err;
    /**
     * Rate record file used by premium and closed by close; the field initializer runs before the
     * constructor body.
     */
    private Mrecord file = RmpmRate.getFile();

    PlanLB12() {
	err = RmpmRate.err;
    }

    public String code() { return "LB12"; }

    public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2"); }

    public String pPayYear() { return "01"; }

    public String pEndowmentYear() { return "12"; }

    public String payType() { return "0"; }

    public String endowmentType() { return "0"; }

    public String payYear(String term) { return "12"; }

    public String endowmentYear(String term) { return "12"; }

    public String accident() { return "0"; }

    public String disable() { return "1"; }

    public String discount() { return "0"; }

    public String matureAmount() { return "0"; }

    public String minAge() { return "15"; }

    public String minAge(String sex) { return "00"; }

    /**
     * Ignores term and reads this plan's own endowmentYear, which is 12, so the under-5 branch
     * giving "60" is not taken and the limit comes from M.subnum on "65" and "12", sized to two
     * characters by M.setlen.
     */
    public String maxAge(String term) {
	int rate = M.ctoi(endowmentYear(""));
	if (rate < 5) return "60";
	return M.setlen(M.subnum("65",M.itoc(rate)),2);
    }

    /**
     * Same rule as the one-argument form; sex plays no part.
     */
    public String maxAge(String sex,String term) {
	int rate = M.ctoi(endowmentYear(""));
	if (rate < 5) return "60";
	return M.setlen(M.subnum("65",M.itoc(rate)),2);
    }

    public String minSum() { return "000100000"; }

    public String maxSum(String term) { return "999999999"; }

    public String lifePay() { return "0100"; }

    public String accPay() { return "0000"; }

    public String dividend() { return "0"; }  // this plan did not have

    public String surrender() { return "1"; }

    public String cashAt(String term, String pYear) {
	return "0"; // no cash at
    }

    public String apl() { return "0"; } // AutoPremLoan for this plan did not have

    public String minPremium() { return null; }

    public String maxPremium() { return null; }

    public String interestRate() { return "500"; }

    public String matureInterest() { return "000"; }

    public String loanInterest() { return "000"; }

    public String deVoid() { return "Y"; }

    public String rider() { return "1"; }

    public String policyType() { return "O"; }

    public String approvedBy() { return "3"; }

    public String issueDate() { return "25540801"; }

    public String endDate() { return "99999999"; } // no end date

    public String commissionRate(String sex,String term,String age) { return "02500"; }

    public String commissionPeriod() { return "01"; } // just only one year

    /**
     * Rate keys join plan code, sex, term and age as strings, e.g. sex "1", term "12", age "30"
     * gives "LB1211230".
     */
    public String premium(String sex,String age,String term,String sumOfCoverage) {
	String age1 = "00",op = "00";
	boolean found = false;
	String key = "LB12"+sex+term+age;
	// An exact key match uses that record directly; otherwise the code looks up the range of ages
	// on file for this sex and term.
	if (file.equal(key)) found = true;
	else if (file.equalGreat("LB12"+sex+term+op)) {
	    // clamp the age to the lowest and highest ages in the rate table
	    age1 = file.get("insuredAge");
	    // Age "99" with equalLess finds the highest age on file, as age "00" with equalGreat found
	    // the lowest.
	    key = "LB12"+sex+term+"99";
	    if (file.equalLess(key)) {
		String highAge = file.get("insuredAge");
		// An age below the lowest tabled age is priced at the lowest one and an age above the
		// highest at the highest; e.g. if ages 15 to 53 are on file, age "10" is priced as "15".
		if (M.cmps(age,age1) < 0) age = age1;
		else if (M.cmps(age,highAge) > 0) age = highAge;
		// found is true only if the clamped age has its own record, so a gap inside the range
		// still fails.
		found = file.equal("LB12"+sex+term+age);
	    }
	}
	if (found) {
	    String rate = M.endot(file.get("premium"),1);
	    // The sum of coverage is divided by 10000 to four places and multiplied by the rate to two
	    // places, so the rate applies per 10000 of coverage; e.g. a sum of 100000 gives ten times
	    // the rate.
	    String data = M.multiply(M.divide(sumOfCoverage,"10000",4),rate,2);
	    // Drops the last three characters, the point and two decimals of the product, so the
	    // premium is cut to whole units, then sized to nine characters.
	    return M.setlen(data.substring(0,data.length()-3),9);
	}
	// Reached both when the sex and term have no rows and when the clamped age has no row; the
	// caller gets null and reads the reason through lastError.
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB12:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	return null;
    }

    /**
     * Always null: this plan gives no sum of coverage from a premium.
     */
    public String sum(String term,String age,String premium) {
	return null;
    }

    /**
     * Only formats: the days value is sized to ten characters by M.setlen and no amount is
     * computed.
     */
    public String AmtOfCoverage(String days) {return M.setlen(days,10);}

    /**
     * Bounds are minAge() "15" and maxAge(term); M.cmps compares strings, so age must have the
     * same two-digit form.
     */
    public boolean minMaxAge(String age,String term) {
	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(term)) <= 0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB12 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
	return false;
    }

    /**
     * The sex argument is unused; bounds and message match the two-argument form.
     */
    public boolean minMaxAge(String age,String term,String sex) {
	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(term)) <= 0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB12 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
	return false;
    }


    /**
     * Always passes, in line with minPremium and maxPremium returning null.
     */
    public boolean minMaxPm(String premium) { return true; }

    /**
     * Sums are compared as strings against "000100000" and "999999999", so sum must be zero-padded
     * to nine digits for the order to hold.
     */
    public boolean minMaxSum(String sum,String term) {
	if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(term)) <= 0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB12 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
	return false;
    }

    /**
     * Plain String.compareTo on eight-digit date strings, so date must use the same digit form as
     * issueDate; the all-nines endDate lets every such date pass the upper bound.
     */
    public boolean validPlan(String date) {
	if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB12 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
		+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
	    return false;
	}
	return true;
    }

    /**
     * Static, so all LB12 objects share the one array, and riderType hands out the array itself.
     */
    private static final String[] typeOfRider = {M.stou("\u00b7\u00b7 ")};

    public String[] riderType() { return typeOfRider; }

    /**
     * Returns a new empty Vector on each call, as does rider12To3.
     */
    public Vector riderType(String term, String sex, String age, String total) {
	Vector data = new Vector();
	return data;
    }

    public Vector rider12To3(String term, String age, String sex, String sumOfCoverage) {
	Vector data = new Vector();
	return data;
    }

    public boolean MFMortality() { return true; }

    /**
     * Only modes whose first character is '9' pass; an empty mode throws
     * StringIndexOutOfBoundsException from charAt.
     */
    public boolean modeOK(String mode) {
	return mode.charAt(0) == '9';
    }

    /**
     * Closes the Mrecord from RmpmRate.getFile(); premium lookups belong before this call.
     */
    public void close() { file.close(); }

    public String lastError() { return err; }
}
