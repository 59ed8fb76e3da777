/*
 * Holds the fixed rules of plan PM as constant coded strings, and works out its premium from a
 * rate file obtained from RpmRate. The constructor keeps that file and the initial error text.
 * premium() looks up a per-10,000 rate keyed by plan code, sex, mode and age, clamps the age into
 * the table's range, and scales the rate by the sum insured. The minMaxAge, minMaxSum and
 * validPlan checks compare their input against the constant accessors and leave a message in err
 * on failure, which lastError() returns. close() closes the rate file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPM implements TLPlan {

    private String err;
    private Mrecord file;

    /**
     * Takes the rate file and error text from RpmRate, so premium() depends on RpmRate having set
     * them up.
     */
    PlanPM() {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    public String code() {   // plan code
    	return "PM  ";
    }
    public String name() {   // plan name
    	return M.stou("คุ้มทวี10 เท่า [มีเงินปันผล]");
    }
    public String pPayYear() {  // premium pay year code
    	return "20";
    }
    public String pEndowmentYear() {  // primary endowment year code
    	return "20";
    }
    public String payType() {  // premium pay type
    	return "0";
    }
    public String endowmentType() {  // endowment type
    	return "0";
    }
    public String payYear(String age) {  // premium pay year
    	return "20";
    }
    public String endowmentYear(String age) {  // endowment year
    	return "20";
    }
    public String accident() {  // accidental death benefit
    	return "1";
    }
    public String disable() {  // disability benefit
    	return "1";
    }
    public String discount() {  // discount code
    	return "0";
    }
    public String matureAmount() {  // mature amount in %
    	return "100";
    }
    public String minAge() {  // min age
        return "20";
    }
    public String minAge(String occupationType) {  // min age
		return "20";
    }
    public String maxAge(String effDate) {  // max age
    	return "60";
    }
    public String maxAge(String effDate, String occupationType) {  // max age
		return "60";
    }
    public String minSum() {  // min sum insured
    	return "000050000";
    }
    public String maxSum(String insuredAge) {  // max sum insured
    	return "999999999";
    }
    public String lifePay() {  // money paid after mature period as main plan
        return "1000";
    }
    public String accPay() {  // money paid if die by accident
        return "0100";
    }
    public String dividend() {  // dividend code
    	return "1";
    }
    public String surrender() {  // cash value code
    	return "1";
    }
    public String cashAt(String sex, String age) {
    	return "2";
    }
    public String apl() {  // auto premium loan code
    	return "1";
    }
    public String minPremium() {  // minimum start annual premium
    	return null;
    }
    public String maxPremium() {  // max start annual premium
    	return null;
    }
    public String interestRate() {  // interest rate used when terminate the policy
		return "400";
    }
    public String matureInterest() {  // interest rate used for mature benefit
    	return "400";
    }
    public String loanInterest() {   // rate of policy loan
		return "0600";  // 6 %
    }
    public String deVoid() {   // de-void code
        return "Y";
    }
    public String rider() {  // rider code
        return "1";
    }
    public String policyType() {   // policy print type
    	return "O";
    }
    public String approvedBy() {   // signature page code
		return "1";
    }
    public String issueDate() {   // issue date of plan
    	return "25460201";
    }
    public String endDate() {   // expire date of plan
    	return "99999999";
    }
    /**
     * Looks the rate up in comms1 by policy year, capped at 6. For example "03" gives 1000 and
     * "09" is capped to 6, giving 400. A non-numeric polYear throws NumberFormatException, and the
     * result is padded to width 5.
     */
    public String commissionRate(String polYear, String age, String effDate) {
    	int n=Integer.parseInt(polYear);
    	n = n>=6?6:n;  // year 6 onward same value
    	return M.setlen(M.itoc(comms1[n]),5);
    }
    public String commissionPeriod() {
    	return "01";
    }
    /**
     * Returns the annual premium as a 9-character string, or null with err set when no rate record
     * is found. The record key is "PM  " + sex + mode + age.
     */
    public String premium(String sex, String age, String mode, String sum) {
		String minage="00", maxage="00", pm;
		boolean ok=false;
		// Tries an exact match first; only on a miss does it probe the table's age bounds.
		if (file.equal("PM  "+sex+mode+age))
			ok = true;
		else
			if (file.equalGreat("PM  "+sex+mode+"00")) {
				minage = file.get("insuredAge");
				// Positions at the last key at or before age "99" and reads the highest tabled
				// age. An age below or above the table is then replaced by that bound, so
				// out-of-range ages get the edge rate.
				if (file.equalLess("PM  "+sex+mode+"99")) {
					maxage = file.get("insuredAge");
					if (M.cmps(age, minage)<0)
						age = minage;
					else
						if (M.cmps(age, maxage)>0)
							age = maxage;
					ok = file.equal("PM  "+sex+mode+age);
				};
			};
		if (ok) {
			pm = file.get("premium");
			// The rate is per 10,000 of sum: sum "000050000" gives a factor of 5 (four decimals),
			// which is then multiplied by the rate to two decimals.
			String temp = M.divide(sum, "10000", 4);
			temp = M.multiply(temp, pm, 2);
			// Drops the last three characters, i.e. the decimal point and two fraction digits of
			// the two-decimal product, keeping only the whole part.
			pm = temp.substring(0,temp.length()-3);
			return M.setlen(pm, 9);
		} else
			err = M.stou("แบบประกัน PM:  ไม่พบเบี้ยประกัน");
		return null;
    }
    public String sum(String sex, String age, String premium) {
		return null;
    }
	/**
	 * Coverage is ten times the sum with no decimals: 50000 gives 500000, padded to width 10.
	 */
	public String AmtOfCoverage(String sum) {
		return M.setlen(M.multiply(sum, "10", 0), 10);
	}
    /**
     * Accepts ages from minAge() to maxAge(effDate) inclusive. Otherwise it stores a message
     * quoting that range in err and returns false.
     */
    public boolean minMaxAge(String age, String effDate) {
		if (M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0)
			return true;
		else
			err = M.stou(
			"แบบประกัน PM : "+
			"อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
    }
    /**
     * Behaves the same as the two-argument form; occupationType does not change the range.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType) {
		if (M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0)
			return true;
		else
			err = M.stou(
			"แบบประกัน PM : "+
			"อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
    }
    public boolean minMaxPm(String premium) {
		return true;
    }
    /**
     * Checks the sum against minSum() and maxSum(insuredAge), both inclusive. On failure the
     * message quotes both bounds.
     */
    public boolean minMaxSum(String sum, String insuredAge) {
		if (M.cmps(sum, minSum())>=0 && M.cmps(sum, maxSum(insuredAge))<=0)
			return true;
		else
			err = M.stou(
			"แบบประกัน PM : "+
			"ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
    }
    /**
     * Compares plain strings, so buyDate must use the same fixed-width digit form as issueDate().
     * With endDate() all nines, only the lower bound rejects dates of that width.
     */
    public boolean validPlan(String buyDate) {
		if (buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate())>0) {
			err = M.stou("แบบประกัน PM : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())
				+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
			return false;
		} else
			return true;
    }
    public String[] riderType() {
    	return typeOfRider;
    }
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) { // return string[][3]
        return new Vector();
    }
    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) { // return string[][3]
		return new Vector();
    }
    public boolean MFMortality() {
		return true;
    }
    /**
     * Accepts a mode whose first character is 0, 1, 2 or 4; for example, '3' is rejected. An empty
     * mode throws StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
		if (mode.charAt(0)=='0' || mode.charAt(0)=='1' ||mode.charAt(0)=='2' ||mode.charAt(0)=='4')
			return true;
		return false;
    }
    /**
     * Closes the rate file that premium() reads, so call it only after the last premium lookup.
     */
    public void close() {
		file.close();
    }
    public String lastError() {   // return last error
        return err;
    }


    /**
     * Index 0 is a filler, so the policy year indexes directly; the last entry covers year 6 and
     * later.
     */
    private static final int[] comms1 = new int[] {0,
	    4000, // 1
	    2000, // 2
	    1000, // 3
	    400, // 4
	    400, // 5
	    400}; // 6++

	/**
	 * Rider codes returned as-is by riderType(); the array itself is handed out, so changes made
	 * by a caller affect every caller.
	 */
	private static final String[] typeOfRider = new String[]
		{	M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), M.stou("อ03"), M.stou("ทพ "),
			M.stou("ภ07"), M.stou("ภ10"), M.stou("ภ15"), M.stou("ภ20"), M.stou("ภ25"), M.stou("ภ30"), M.stou("ภ40"),
			M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), M.stou("พ22"), M.stou("พ28"), M.stou("พ35"), M.stou("พ45"),
			M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"),
			M.stou("วพ1"), M.stou("วพ2"), M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"),
			"V01", "V02", "V03", M.stou("รพ "), M.stou("สร "), M.stou("สร1"), M.stou("ทร2"), M.stou("ทร3"), M.stou("ท11"), M.stou("ท44"),
			"D01", "D02",
			"G02", "G04", "G06", "G08", "G10", "G11", "G12", "G13", "G14", "G15",
			"H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K", "A03",
			M.stou("รพG"), "HCG", M.stou("สร2"), "CG1", "CG2", "CG3", "CG4", "CG5",
			"D09", "D10", "D11"};
}
