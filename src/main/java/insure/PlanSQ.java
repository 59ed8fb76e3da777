/*
 * Describes the plan coded "SQ  " for TLPlan. Its terms depend on the insured's age: pay years and
 * endowment years count down from 15 and 22. premium reads a rate from the Mrecord given by
 * RpmRate.getFile and scales it by the sum insured. The checks set err on failure for lastError to
 * return. commissionRate chooses between two commission tables using the pay years derived from
 * age. Call close after the last premium lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanSQ implements TLPlan {
	private String err;
	private Mrecord file;
	/**
	 * Commission by policy year for policies with fewer than 10 pay years. Years 6 and up share
	 * index 6. Both tables are non-final statics shared by every PlanSQ.
	 */
	private static int[] comm10={0, 1500, 600, 400, 400, 400, 400};
	/**
	 * Commission by policy year for policies with 10 or more pay years.
	 */
	private static int[] comm11={0, 2000, 800, 500, 400, 400, 400};
	/**
	 * Rider codes this plan allows, as returned by riderType(). This same static array is handed
	 * out on every call.
	 */
	private static final String[] typeOfRider={
		M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), M.stou("อ03"), // 0-4
		M.stou("ทพ "), M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), M.stou("พ22"), M.stou("พ28"), M.stou("พ35"), M.stou("พ45"), // 5-12
		M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"), // 13-22
		M.stou("วพ1"), M.stou("วพ2"), M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"), // 23-30
		"V01", "V02", "V03", M.stou("รพ "), M.stou("คบ2"), // 31-35
		"G02", "G04", "G06", "G08", "G10", "G11", "G12", "G13", "G14", "G15", // 36-45
		"H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K", // 46-55
		"A03", M.stou("รพG"), "HCG", "D11", "J01", "J02", "J03"}; // 56-62

	PlanSQ()
	{
		// premium depends on this record being open.
		file=RpmRate.getFile();
		// Starts err from RpmRate.err, so a failure while obtaining the rate file shows through
		// lastError.
		err=RpmRate.err;
	}

	public String code()
	{
		return "SQ  ";
	}

	public String name()
	{
		return M.stou("วัยเรียน 300");
	}

	public String pPayYear()
	{
		return "15";
	}

	public String pEndowmentYear()
	{
		return "22";
	}

	public String payType()
	{
		return "1";
	}

	public String endowmentType()
	{
		return "1";
	}

	public String payYear(String age)
	{
		// Pay years are 15 minus age, sized to two characters. Example: age "03" gives "12".
		return M.setlen(M.subnum("15", age), 2);
	}

	public String endowmentYear(String age)
	{
		// Endowment years are 22 minus age. Example: age "03" gives "19".
		return M.setlen(M.subnum("22", age), 2);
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
		return "1";
	}

	public String matureAmount()
	{
		return "100";
	}

	/** minimum age is 0 */
	public String minAge()
	{
		// A one-character bound, compared with M.cmps against the caller's age string in
		// minMaxAge.
		return "0";
	}

	/** minimum age is 0 */
	public String minAge(String occupationType)
	{
		return "0";
	}

	public String maxAge(String effDate)
	{
		return "10";
	}

	public String maxAge(String effDate, String occupationType)
	{
		return "10";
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
		return "0300";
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
		return "0";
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
		return "450";
	}

	public String matureInterest()
	{
		return "450";
	}

	public String loanInterest()
	{
		return "0650";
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
		return "25531108";
	}

	public String endDate()
	{
		return "99999999";
	}

	public String commissionRate(String polYear, String age, String effDate)
	{
		// Pay years drive the choice of table. Example: age 8 gives "07", which is below "10", so
		// comm10 is used, and policy year 2 pays 600. Age 3 gives "12", so comm11 is used, and
		// year 1 pays 2000.
		String py=payYear(age);
		int i=Integer.parseInt(polYear);
		// Years 6 and up use the last entry (400). Year 0 maps to index 0, and a negative year
		// goes past the start of the array.
		if (i>=6) i=6;
		if (M.cmps(py, "10")<0) {
			return M.setlen(M.itoc(comm10[i]), 5);
		} else {
			return M.setlen(M.itoc(comm11[i]), 5);
		}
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

		// Exact key plan + sex + mode + age first. Otherwise the age is clamped between the lowest
		// and highest ages stored for this sex and mode, and the lookup is retried.
		if (!file.equal("SQ  "+sex+mode+age)) {
			if (file.equalGreat("SQ  "+sex+mode+"00")) {
				minage=file.get("insuredAge");
				if (file.equalLess("SQ  "+sex+mode+"99")) {
					maxage=file.get("insuredAge");
					// Example: with rates for ages 00–10, an age of "11" is priced at "10".
					if (M.cmps(age, minage)<0) age=minage;
					else if (M.cmps(age, maxage)>0) age=maxage;
					ok=file.equal("SQ  "+sex+mode+age);
				}
			}
		} else ok=true;

		if (ok) {
			String pmRate=file.get("premium");
			// The rate applies per 10000 of sum. The scale-2 product has its last three characters
			// (the point and two decimals) cut off, which truncates it to a whole amount.
			String temp=M.divide(sum, "10000", 4);
			temp=M.multiply(temp, pmRate, 2);
			return M.setlen(temp.substring(0, temp.length()-3), 9);
		}
		// The clamped lookup also missed, so no premium exists for this sex and mode.
		err=M.stou("แบบประกัน SQ:  ไม่พบเบี้ยประกัน");
		return null;
	}

	public String sum(String sex, String age, String planType)
	{
		return null;
	}

	public String AmtOfCoverage(String sum)
	{
		// Returns the sum sized to 3 characters.
		return M.setlen(sum, 3);
	}

	public boolean minMaxAge(String age, String effDate)
	{
		if (M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0)
			return true;

		err=M.stou("แบบประกัน SQ : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}

	public boolean minMaxAge(String age, String effDate, String occupationType)
	{
		// occupationType is unused; the result matches the two-argument overload.
		if (M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0)
			return true;

		err=M.stou("แบบประกัน SQ : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}

	public boolean minMaxPm(String premium)
	{
		return true;
	}

	public boolean minMaxSum(String sum, String insuredAge)
	{
		// The bounds are nine-digit strings, so sum needs the same zero-padded width.
		if (M.cmps(sum, minSum())>=0 && M.cmps(sum, maxSum(insuredAge))<=0)
			return true;

		err=M.stou("แบบประกัน SQ : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}

	public boolean validPlan(String buyDate)
	{
		// This is a string comparison, valid only if buyDate has the same eight-digit form as
		// issueDate.
		if (buyDate.compareTo(this.issueDate())>=0 && buyDate.compareTo(this.endDate())<=0)
			return true;

		err=M.stou("แบบประกัน SQ : เริ่มขาย  "+DateInfo.formatDate(1, this.issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, this.endDate()));
		return false;
	}

	public String[] riderType()
	{
		return typeOfRider;
	}

	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo)
	{
		// Always a new empty Vector, so no rider is offered through this filter.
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
		// Accepts modes starting with 0, 1, 2 or 4. An empty mode string throws.
		if (mode.charAt(0)=='0' || mode.charAt(0)=='1' ||
		    mode.charAt(0)=='2' || mode.charAt(0)=='4') {
			return true;
		} else {
			return false;
		}
	}

	public void close()
	{
		// Closes the rate record that premium reads from.
		file.close();
	}

	public String lastError()
	{
		// Keeps the last failure message, even after later successful calls.
		return err;
	}
}
