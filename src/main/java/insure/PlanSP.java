/*
 * Describes the insurance plan coded "SP  " for the TLPlan interface. Most methods return fixed
 * strings for the plan's terms, limits and rider list. premium is the one calculation: it looks up
 * a rate in the Mrecord obtained from RpmRate.getFile and scales it by the sum insured. premium
 * and the minMaxAge, minMaxSum and validPlan checks report failure by returning null or false and
 * setting err, which lastError returns. Call close only after the last premium lookup, because it
 * closes that record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanSP implements TLPlan {
	private String err;
	private Mrecord file;
	/**
	 * Commission by policy year: commissionRate uses index 1–3 for years 1–3, index 4 for years
	 * 4–10 and index 5 for later years. Index 0 is only reached for year 0.
	 */
	private static final int[] comms1={0, 2000, 800, 500, 300, 0};
	/**
	 * Rider codes this plan allows, as returned by riderType(). The trailing index comments number
	 * the entries in order. The same static array is handed out, so a caller changing an element
	 * changes it for every PlanSP.
	 */
	private static final String[] typeOfRider={
		M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), M.stou("อ03"), // 0-4
		M.stou("ทพ "), M.stou("ภ07"), M.stou("ภ10"), M.stou("ภ15"), M.stou("ภ20"), M.stou("ภ25"), M.stou("ภ30"), M.stou("ภ40"), // 5-12
		M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), M.stou("พ22"), M.stou("พ28"), M.stou("พ35"), M.stou("พ45"), // 13-19
		M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"), // 20-29
		M.stou("วพ1"), M.stou("วพ2"), M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"), // 30-37
		"V01", "V02", "V03", M.stou("รพ "), M.stou("สร "), M.stou("สร1"), M.stou("ฉพ2"), M.stou("ฉพ3"), M.stou("ฉพ4"), M.stou("ทร2"), M.stou("ทร3"), M.stou("ท11"), M.stou("ท44"), // 38-50
		"D01", "D02", M.stou("คบ2"), // 51-53
		"G02", "G04", "G06", "G08", "G10", "G11", "G12", "G13", "G14", "G15", // 54-63
		"H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K", // 64-73
		"A03", M.stou("รพG"), "HCG", M.stou("สร2"), // 74-77
		"CG1", "CG2", "CG3", "CG4", "CG5", // 78-82
		"J01", "J02", "J03", "D09", "D10", "D11", "F01", "F02", "F03", "F04", "F05", // 83-93
		M.stou("รพL"), "D12", M.stou("สร4")}; // 94-96

	PlanSP()
	{
		// The rate record must be opened here because premium reads it with no null check.
		file=RpmRate.getFile();
		// Starts err from RpmRate.err, so a failure while obtaining the rate file is visible
		// through lastError before any other call.
		err=RpmRate.err;
	}

	public String code()
	{
		return "SP  ";
	}

	public String name()
	{
		return M.stou("ทุนทวี 400");
	}

	public String pPayYear()
	{
		return "10";
	}

	public String pEndowmentYear()
	{
		return "15";
	}

	public String payType()
	{
		return "0";
	}

	public String endowmentType()
	{
		return "0";
	}

	public String payYear(String age)
	{
		return "10";
	}

	public String endowmentYear(String age)
	{
		return "15";
	}

	public String accident()
	{
		return "0";
	}

	public String disable()
	{
		return "0";
	}

	public String discount()
	{
		return "0";
	}

	public String matureAmount()
	{
		return "350";
	}

	/** minimum age is at least 0 month */
	public String minAge()
	{
		return "00";
	}

	/** minimum age is at least 0 month */
	public String minAge(String occupationType)
	{
		return "00";
	}

	public String maxAge(String effDate)
	{
		return "60";
	}

	public String maxAge(String effDate, String occupationType)
	{
		return "60";
	}

	/** minimum sum 50,000 */
	public String minSum()
	{
		return "000050000";
	}

	public String maxSum(String insuredAge)
	{
		return "999999999";
	}

	public String lifePay()
	{
		return "0100";
	}

	public String accPay()
	{
		return "0000";
	}

	public String dividend()
	{
		return "0";
	}

	public String surrender()
	{
		return "1";
	}

	public String cashAt(String sex, String age)
	{
		return "1";
	}

	public String apl()
	{
		return "1";
	}

	public String minPremium()
	{
		return null;
	}

	public String maxPremium()
	{
		return null;
	}

	public String interestRate()
	{
		return "400";
	}

	public String matureInterest()
	{
		return "400";
	}

	public String loanInterest()
	{
		return "0600";
	}

	public String deVoid()
	{
		return "Y";
	}

	public String rider()
	{
		return "1";
	}

	public String policyType()
	{
		return "O";
	}

	public String approvedBy()
	{
		return "3";
	}

	public String issueDate()
	{
		return "25530801";
	}

	public String endDate()
	{
		return "99999999";
	}

	public String commissionRate(String polYear, String age, String effDate)
	{
		// A polYear that is not numeric throws NumberFormatException, and a negative year goes
		// past the start of comms1.
		int i=Integer.parseInt(polYear);
		// Example: polYear "07" gives 7, which is clamped to 4, so the rate is 300. "12" is
		// clamped to 5, so the rate is 0.
		if (i>=4 && i<=10) i=4;
		else if (i>10) i=5;
		return M.setlen(M.itoc(comms1[i]), 5);
	}

	public String commissionPeriod()
	{
		return "01";
	}

	/**
	 * @return เบี้ยประกันตามงวด mode ขนาด 9 หลัก ไม่มีทศนิยม หรือ null ถ้าไม่พบ
	 */
	public String premium(String sex, String age, String mode, String sum)
	{
		String minage="00", maxage="00";
		boolean ok=false;

		// The key is plan code + sex + mode + age. An exact match is tried first.
		if (!file.equal("SP  "+sex+mode+age)) {
			// No exact match: the first key at or above age "00" for this sex and mode gives the
			// youngest rated age. The last key at or below "99" then gives the oldest.
			if (file.equalGreat("SP  "+sex+mode+"00")) {
				minage=file.get("insuredAge");
				if (file.equalLess("SP  "+sex+mode+"99")) {
					maxage=file.get("insuredAge");
					// The age is clamped into the table's range and the lookup is retried.
					// Example: if the table covers 01–60, age "00" is priced as "01". If the retry
					// still misses, ok stays false.
					if (M.cmps(age, minage)<0) age=minage;
					else if (M.cmps(age, maxage)>0) age=maxage;
					ok=file.equal("SP  "+sex+mode+age);
				}
			}
		} else ok=true;

		if (ok) {
			String pmRate=file.get("premium");
			// The sum is divided by 10000 to 4 decimals, then multiplied by the rate to 2
			// decimals. Dropping the last three characters removes the point and both decimals, so
			// the premium is truncated, not rounded. Example: sum 100000 and rate 512.50 give
			// 10.0000 × 512.50 = 5125.00, which becomes "5125".
			String temp=M.divide(sum, "10000", 4);
			temp=M.multiply(temp, pmRate, 2);
			return M.setlen(temp.substring(0, temp.length()-3), 9);
		}
		// Only reached when neither the exact nor the clamped key exists for this sex and mode.
		err=M.stou("แบบประกัน SP:  ไม่พบเบี้ยประกัน");
		return null;
	}

	public String sum(String sex, String age, String premium)
	{
		return null;
	}

	public String AmtOfCoverage(String sum)
	{
		// Returns the sum sized to 10 characters.
		return M.setlen(sum, 10);
	}

	public boolean minMaxAge(String age, String effDate)
	{
		// Ages are compared as strings against "00" and "60", so they are expected in the same
		// two-digit form.
		if (M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0)
			return true;

		err=M.stou("แบบประกัน SP : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}

	public boolean minMaxAge(String age, String effDate, String occupationType)
	{
		// occupationType is ignored; this behaves the same as the two-argument overload.
		if (M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0)
			return true;

		err=M.stou("แบบประกัน SP : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}

	public boolean minMaxPm(String premium)
	{
		return true;
	}

	public boolean minMaxSum(String sum, String insuredAge)
	{
		// minSum and maxSum are nine-digit strings, so sum is expected zero-padded to nine digits
		// for the comparison to hold.
		if (M.cmps(sum, minSum())>=0 && M.cmps(sum, maxSum(insuredAge))<=0)
			return true;

		err=M.stou("แบบประกัน SP : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}

	public boolean validPlan(String buyDate)
	{
		// buyDate is compared as a plain string against the eight-digit issueDate and endDate. It
		// must use that same fixed-width format. endDate of all nines leaves no practical upper
		// bound.
		if (buyDate.compareTo(this.issueDate())>=0 && buyDate.compareTo(this.endDate())<=0)
			return true;

		err=M.stou("แบบประกัน SP : เริ่มขาย  "+DateInfo.formatDate(1, this.issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, this.endDate()));
		return false;
	}

	public String[] riderType()
	{
		return typeOfRider;
	}

	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo)
	{
		// Returns a new empty Vector on every call, so this plan offers no riders through this
		// filter.
		return new Vector();
	}

	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
	{
		return new Vector();
	}

	/**
	 * Is Mortality rate <b>Male</b> for all rider
	 */
	public boolean MFMortality()
	{
		return true;
	}

	public boolean modeOK(String mode)
	{
		// Only the first character is checked: 0, 1, 2 or 4 is accepted. An empty mode throws
		// StringIndexOutOfBoundsException. The same mode string becomes part of the rate key in
		// premium.
		if (mode.charAt(0)=='0' || mode.charAt(0)=='1' ||
		    mode.charAt(0)=='2' || mode.charAt(0)=='4') {
			return true;
		} else {
			return false;
		}
	}

	public void close()
	{
		// After this, premium can no longer read rates through this instance.
		file.close();
	}

	public String lastError()
	{
		// Holds the message from the latest failed check or lookup. It is not cleared on success.
		return err;
	}
}
