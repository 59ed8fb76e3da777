/*
 * Describes one universal-life plan through the TLPlan interface. Most methods return fixed
 * strings for ages, sums, rates, dates and flags. The checks minMaxAge, minMaxSum and validPlan
 * test input against those limits, and on failure they leave a message in err for lastError to
 * return. commissionRate chooses between two commission tables. The choice depends on the issue
 * date passed in, on the current year taken from DateInfo.sysDate(), and on the policy year, so
 * the same arguments can give different rates as the system date moves on.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanUEA implements TLPlan {
    /**
     * higher commission table by clamped policy year; commissionRate uses it for issues before the
     * cutoff date, and for later issues while the current-year count is below the policy year
     */
    private static final int[] comms1 = { 0, 1000, 400, 250, 100, 100, 100 };
    /**
     * lower commission table, at half of comms1 in every slot; commissionRate uses it for later
     * issues once the current-year count reaches the policy year
     */
    private static final int[] comms2 = { 0, 500, 200, 150, 50, 50, 50};
    private static final String[] typeOfRider =
    { M.stou("\u0e2d01"), M.stou("\u0e06\u0e081"), M.stou("\u0e2d02"), M.stou("\u0e06\u0e082"), M.stou("\u0e2d03"),
        M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"), M.stou("S40"), M.stou("S50"),
        M.stou("S60"), M.stou("S80"), M.stou("S1K"), M.stou("\u0e23\u0e1e "), "G02", "G04", "G06",
        "G08", "G10", "G11", "G12", "G13", "G14", "G15", "H10", "H15", "H20", "H25", "H30", "H40",
        "H50", "H60", "H80", "H1K", "A03", M.stou("\u0e23\u0e1eG"), "HCG", M.stou("\u0e2a\u0e232"), "J01", "J02",
        "J03", M.stou("\u0e27\u0e1e3"), M.stou("\u0e27\u0e1e4"), M.stou("\u0e27\u0e1e5"), M.stou("\u0e27\u0e1e6"),
        M.stou("\u0e27\u0e1e7"), M.stou("\u0e27\u0e1e8") };
    /**
     * latest failure message from a check; a passing check does not reset it
     */
    private String err;
    /**
     * package-private, so only code in package insure can create this plan
     */
    PlanUEA() {
    }

    public void close() {
    }

    public String code() {
        return "UEA ";
    }

    public String name() {
        return M.stou("\u0e17\u0e35\u0e41\u0e2d\u0e25 \u0e22\u0e39\u0e19\u0e34\u0e40\u0e27\u0e2d\u0e23\u0e4c\u0e41\u0e0b\u0e25\u0e44\u0e25\u0e1f\u0e4c 10/10");
    }

    public String pPayYear() { // max premium paid year
        return "10";
    }

    public String pEndowmentYear() { // max endowment year
        return "10";
    }

    public String payType() { // constant premium
        return "0";
    }

    public String endowmentType() {
        return "0"; // endowment insurance
    }

    /**
     * fixed at "10" whatever the term, and the same holds for endowmentYear
     */
    public String payYear(String term) {
        return "10";
    }

    public String endowmentYear(String term) {
        return "10";
    }

    public String accident() {
        return "1";
    } // accident death coverage

    public String disable() {
        return "1";
    } // total & permanent disable coverage

    public String discount() {
        return "0";
    } // reduce base on sum

    public String matureAmount() {
        return "100"; // 1*100 % of sum insured
    }

    public String minAge() { //********************* min age *********************************
        return "00"; // 0 year old
    }

    public String minAge(String pterm) { //********************* min age depend on term *********************************
        return "00"; // 0 year old
    }

    public String maxAge(String pterm) { //********************* max age depend on term only *********************************
        return "70"; // 70 year old
    }

    public String maxAge(String pterm, String sex) {//********************* max age depend on term and sex *********************************
        return "70"; // 70 year old
    }



    public String minSum() {
        return "000100000"; // 100,000 baht
    }

    public String maxSum(String age) {
        return "999999999"; // 999,999,999 baht
    }


    public String lifePay() {
        return "0100"; // 100% of sum insured
    }

    public String accPay() {
        return "0100"; // 100% of sum insured
    }

    public String dividend() {
        return "1"; // dividend coverage
    }

    public String surrender() {
        return "1"; // surrender coverage
    }

    public String cashAt(String year, String mode) {
        return "1"; // cashable policy
    }
    public String apl() {
        return "0"; // automatic premium loan coverage
    }

    public String minPremium() {
        return null; // no minimum premium
    }
    public String maxPremium() {
        return null; // no maximum premium
    }

    public String interestRate() { // interest for policy reserve calc.
        // for standard policy reserve.
        return "400";
    }

    public String matureInterest() { // interest for mature time calc.
        return "400";
    }

    public String loanInterest() { // interest for loan
        return "0600";
    }

    public String deVoid() { // VOID if policy holder die
        // without beneficiary in any insured
        return "Y";
    }

    public String rider() {
        return "1"; // rider coverage
    }

    public String policyType() {
        return "U"; // universal life
    }

    public String approvedBy() { // Approved by ASN or GO
        return "3";
    }

    public String issueDate() {
        return "25540801";
    }

    public String endDate() {
        return "99999999";
    }


    /**
     * the parameter issueDate hides the method issueDate(), so inside this method the name means
     * the caller's date, not the plan's start date
     */
    public String commissionRate(String policyYear,
            String policyTerm, String issueDate) {
    	String sysPolYear = "";
    	
        // non-numeric policyYear throws NumberFormatException
        int year = Integer.parseInt(policyYear);
        // the two clamps run in order: year 12 becomes 5 here and then 4 on the next line, so
        // every year from 4 upward reads slot 4, and years 1 to 3 keep their own slots
        year = year>9 ? 5 : year;
        year = (year>=4 && year<=9) ? 4 : year;
        // current year counted from 2555
        sysPolYear = DateInfo.sysDate().substring(0, 4);
        sysPolYear = M.subnum(sysPolYear, "2555");
        
        System.out.println("curPolYear"+sysPolYear);
        // lexicographic test on the caller's date: any issue date below "25610101" always uses
        // comms1, e.g. policy year 2 returns the value built from 400
        if (issueDate.compareTo("25610101") < 0) {
        	return M.setlen(M.itoc(comms1[year]), 5);
        } else {// lower rate once the current year reaches the policy year
	        // a count of "00" is raised to "01" before comparing, so it is treated like the first
	        // policy year
	        if (sysPolYear.compareTo("00") == 0) sysPolYear = "01";
	        // for later issues with policyYear "03": a current-year count of "02" picks comms1[3]
	        // = 250, and a count of "03" or more picks comms2[3] = 150
	        if ( M.cmps(sysPolYear, policyYear) < 0) {
	        	return M.setlen(M.itoc(comms1[year]), 5);
	        } else if ( M.cmps(sysPolYear, policyYear) >= 0) {
	        	// once the count reaches the policy year, the lower table applies
	        	return M.setlen(M.itoc(comms2[year]), 5);
	        } else {
	        	return M.setlen(M.itoc(comms2[year]), 5);
	        }
        }
    }

    public String commissionPeriod() {
        return "01";
    }

    public String premium(String BDate, String Sum, String Term, String mode) {
        return null;
    }

    public String sum(String BDate, String Premium, String Term) {
        return null;
    }

    /**
     * the sum passes through M.setlen with length 10; cover equals the sum insured
     */
    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10); // 1 times of sum insured
    }

    /**
     * inclusive bounds from minAge() and maxAge(term), and both are fixed, so only ages "00" to
     * "70" pass
     */
    public boolean minMaxAge(String age, String term) {
        if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(term)) <= 0)) {
            return true;
        } else {
            err = M
            .stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 UEA : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
                    + M.edits(minAge()) + "-"
                    + M.edits(maxAge(term)) + ")");
            return false;
        }
    }

    /**
     * sex is not used, so the result equals the two-argument overload
     */
    public boolean minMaxAge(String age, String term, String sex) {
        if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(term)) <= 0)) {
            return true;
        } else {
            err = M
            .stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 UEA : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
                    + M.edits(minAge()) + "-"
                    + M.edits(maxAge(term)) + ")");
            return false;
        }
    }

    public boolean minMaxPm(String premium) {
        return true;
    }

    /**
     * inclusive range check; maxSum ignores age, so every age gets the same limits
     */
    public boolean minMaxSum(String sum, String age) {
        if ((M.cmps(sum, minSum()) >= 0) && (M.cmps(sum, maxSum(age)) <= 0)) {
            return true;
        } else {
            err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 UEA : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
            + M.edits(minSum()) + "-" + M.edits(maxSum(age)) + ")");
            return false;
        }
    }

    /**
     * plain String.compareTo on digit strings, so issue must match the width of issueDate() and
     * endDate(); a null issue throws NullPointerException
     */
    public boolean validPlan(String issue) {
        if ((issue.compareTo(issueDate()) >= 0)
                && (issue.compareTo(endDate()) <= 0)) {
            return true;
        } else {
            err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 UEA : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "
                    + utility.support.DateInfo.formatDate(1,
                            issueDate()) + " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "
                            + utility.support.DateInfo.formatDate(1, endDate()));
            return false;
        }
    }

    /**
     * the shared static array is returned directly
     */
    public String[] riderType() { // อ 1,2,3 ส 1,2
        return typeOfRider;
    }

    public Vector riderType(String BDate, String Sum, String Term, String mode) {
        return new Vector();
    }

    public Vector rider12To3(String BDate, String Sum, String Term,
            String mode) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    /**
     * only the first character counts: modes beginning 0, 1, 2 or 4 pass; an empty string throws
     * StringIndexOutOfBoundsException
     */
    public boolean modeOK(String mode) {
        return ((mode.charAt(0) == '0') || (mode.charAt(0) == '1')
                || (mode.charAt(0) == '2') || (mode.charAt(0) == '4'));

    }

    /**
     * returns null until a check has failed
     */
    public String lastError() {
        return err;
    }
}
