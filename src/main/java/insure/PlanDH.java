/*
 * Describes one insurance plan through the TLPlan interface. Most methods return fixed plan
 * parameters as zero-padded digit strings, and a few validate input or compute a premium. The
 * constructor takes the rate file and the starting error text from RpmRate. premium() reads rates
 * from that file, so it must be called before close(). Each failed age, sum, date or premium check
 * stores a message in err, and lastError() returns the latest one.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDH implements TLPlan {

    private final static String typeOfRider[] = {M.stou("\u00b7\u00be ")};
    /**
     * Holds the latest failure message. It starts as RpmRate.err and is overwritten by each
     * failing check, but a passing check never resets it.
     */
    private String err;
    private Mrecord file;

    PlanDH() {
	file = RpmRate.getFile();
	err = RpmRate.err;
    }

    public String code() {
	return "DH  "; // 4
    }

    public String name() {
	return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d5 15/10 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
    }

    public String pPayYear() {
	return "10";
    }

    public String pEndowmentYear() {
	return "15";
    }

    public String payType() {
	return "0";
    }
    public String endowmentType() {
	return "0";
    }

    public String payYear(String term) {
	return "10";
    }

    public String endowmentYear(String term) {
	return "15";
    }

    public String accident() {
	return "1";
    }

    public String disable() {
	return "1";
    }

    public String discount() {
	return "0";
    }

    public String matureAmount() {
	return "125"; // 125%
    }

    public String minAge() {
	return "20";
    }
    public String minAge(String sex) {
	return "20";
    }

    public String maxAge(String term) {
	return "60";
    }
    public String maxAge(String term, String sex) {
	return "60";
    }

    public String minSum() {
	// These bounds are zero-padded to nine digits, so a nine-digit sum compares against them in
	// numeric order; minMaxSum accepts both ends.
	return "000050000";
    }

    public String maxSum(String term) {
	return "000200000";
    }

    public String lifePay() {
	return "0100";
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

    public String cashAt(String year, String age) {
	return "1";
    }

    public String apl() {
	return "1";
    }

    public String minPremium() {
	return null; // no such requirement
    }

    public String maxPremium() {
	return null; // no such requirement
    }

    public String interestRate() {
	return "500";
    }

    public String matureInterest() {
	return "500";
    }

    public String loanInterest() {
	return "0700";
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
	return "25510601";
    }

    public String endDate() {
	return "25520301";
    }

    public String commissionRate(String year, String age, String term) {
	return "00000";
    }
    public String commissionPeriod() {
	return "01";
    }

    /**
     * Looks up the rate row keyed by a four-character prefix, sex, term and age. If there is no
     * exact row, the age is clamped to the table's range and the lookup is retried. With a
     * 20-to-60 table, age 65 becomes 60 and age 15 becomes 20. An age inside the range that has no
     * row still fails.
     */
    public String premium(String sex, String age, String term, String sumAssured) {
	String padA = "00";
	String padB = "00";

	boolean found = false;

	// exact age not in the rate table: clamp it to the table's age range
	if (!file.equal("EZ  " + sex + term + age)) {
	    // Probing from age 00 lands on the first row at or after that key, which gives the lowest
	    // stored age.
	    if (file.equalGreat("EZ  " + sex + term + "00")) {
		String ageLow = file.get("insuredAge");
		// Probing from age 99 lands on the last row at or before that key, which gives the highest
		// stored age. If either probe fails, found stays false.
		if (file.equalLess("EZ  " + sex + term + "99")) {
		    String ageHigh = file.get("insuredAge");
		    if (M.cmps(age, ageLow) < 0) age = ageLow;
		    else if (M.cmps(age, ageHigh) > 0) age = ageHigh;
		    // Retries with the clamped age, which leaves the file on the row whose premium is read
		    // below.
		    found = file.equal("EZ  " + sex + term + age);
		}
	    }
	} else found = true;

	if (found) {
	    String premium = file.get("premium"); // per 10,000 sum assures
	    // The rate is per 10,000 of sum assured. A sum of 000100000 gives 10.0000, and a rate of
	    // 520 then gives 5200.00.
	    String amount = M.multiply(M.divide(sumAssured, "10000", 4), premium, 2);
	    // Cuts the last three characters, the point and two decimals, so 5200.00 becomes 5200; any
	    // fraction is truncated, not rounded, before the value is fitted to nine characters.
	    return M.setlen(amount.substring(0, amount.length() - 3), 9);
	}
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DH:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	return null; // cannot find premium
    }

    public String sum(String sex, String age, String sumCode) {
	String sum = "000000000";
	// Only the first character is read. Codes 1 to 4 map to 50,000 through 200,000 in steps of
	// 50,000, any other code gives all zeros, and an empty sumCode throws from charAt(0).
	switch (sumCode.charAt(0)) {
	case '1': sum = "000050000"; break;
	case '2': sum = "000100000"; break;
	case '3': sum = "000150000"; break;
	case '4': sum = "000200000"; break;
	}
	return sum;
    } // returns sum assured for the given sum code

    public String AmtOfCoverage(String amount) {
        return M.setlen(amount, 10);
    }
    
    /**
     * Checks age against minAge() and maxAge(term), including both ends: with bounds 20 and 60,
     * ages 20 and 60 pass and 19 fails. The message quotes both bounds.
     */
    public boolean minMaxAge(String age, String term) {
	if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0)
	    return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DH : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
	    + M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
	return false;
    }

    public boolean minMaxAge(String age, String term, String extra) {
	if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0)
	    return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DH : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
	    + M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
	return false;
    }

    public boolean minMaxPm(String premium) {
	return true;
    }

    public boolean minMaxSum(String sum, String term) {
	if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(term)) <= 0)
	    return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DH : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
	    + M.edits(minSum()) + "-" + M.edits(maxSum(term)) + ")");
	return false;
    }

    /**
     * Compares dates as plain strings, which orders correctly only for eight-digit dates like
     * issueDate() and endDate(); both ends are included.
     */
    public boolean validPlan(String date) {
	if (date.compareTo(issueDate()) >= 0
	    && date.compareTo(endDate()) <= 0)
	    return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DH : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
	    + DateInfo.formatDate(1, issueDate())
	    + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
	return false;
    }

    public String[] riderType() {
	return typeOfRider;
    }

    public Vector riderType(String sex, String age, String term, String sum) {
	return new Vector();
    }

    public Vector rider12To3(String sex, String age, String term, String sum) {
	return new Vector();
    }

    public boolean MFMortality() {
	return true;
    }

    /**
     * Only the first character is examined, so "12" passes as mode 1, and an empty mode throws
     * from charAt(0).
     */
    public boolean modeOK(String mode) {
	// accepted modes: 0, 1, 2, 4
	return mode.charAt(0) == '0' || mode.charAt(0) == '1'
	    || mode.charAt(0) == '2' || mode.charAt(0) == '4';
    }

    /**
     * premium() reads this file, so call it only before closing.
     */
    public void close() {
	file.close();
    }

    public String lastError() {
	return err;
    }

} // PlanDH
