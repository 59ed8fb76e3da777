/*
 * Defines one insurance plan for the TLPlan interface, mostly as fixed code strings, plus premium,
 * commission and eligibility checks. Premiums come from a rate table record supplied by RpmRate,
 * looked up by a key made of the plan code, sex, payment mode and age. Each check that fails
 * stores a message in err, which lastError returns, so callers read lastError only after a null or
 * false result. close releases the record, so it belongs after the last lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEL implements TLPlan {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Commission rates indexed by policy year 1 to 6; slot 0 is never set and stays 0. comms1
	 * applies before the effective-date cutoff and comms2 from it onward.
	 */
	private static final int [] comms1 = new int [7];
	private static final int [] comms2 = new int [7];
	static {
		comms1[1] = 4000; comms1[2] = 2000; comms1[3] = 1000;
		comms1[4] = 400;  comms1[5] = 400;  comms1[6] = 400;
		comms2[1] = 3500; comms2[2] = 2000; comms2[3] = 1000;
		comms2[4] = 400;  comms2[5] = 400;  comms2[6] = 400;
	}
	
	/**
	 * riderType returns this shared array itself, so a caller that writes into it changes it for
	 * every instance.
	 */
	private static final String [] typeOfRider = {
		M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), M.stou("อ03"), M.stou("ทพ "),
		M.stou("ภ07"), M.stou("ภ10"), M.stou("ภ15"), M.stou("ภ20"), M.stou("ภ25"), M.stou("ภ30"),
		M.stou("ภ40"), M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), M.stou("พ22"), M.stou("พ28"),
		M.stou("พ35"), M.stou("พ45"), M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"),
		M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"),
		M.stou("วพ1"), M.stou("วพ2"), M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"), "V01", "V02", "V03", 
		M.stou("รพ "), M.stou("สร "), M.stou("สร1"), M.stou("ฉพ2"), M.stou("ฉพ3"), M.stou("ฉพ4"), M.stou("ทร2"), M.stou("ทร3"),
		M.stou("ท11"), M.stou("ท44"), "D01", "D02", M.stou("คบ2"),
		"G02", "G04", "G06", "G08", "G10", "G11", "G12", "G13", "G14", "G15",
		"H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K", "A03",
		M.stou("รพG"), "HCG", M.stou("สร2"),
		"CG1", "CG2", "CG3", "CG4", "CG5", "J01", "J02", "J03", "D09", "D10", "D11", "F01", "F02", "F03", "F04", "F05",
		M.stou("รพL"), "D12", M.stou("สร4")
	};
	/**
	 * Each instance takes its rate record from RpmRate when it is created; premium positions it
	 * and close closes it.
	 */
	private Mrecord file = RpmRate.getFile();
	private String err;

	PlanEL() {
		err = RpmRate.err;
	}

	public String code() { return "EL  "; }

	public String name() { return M.stou("ทรัพย์ปันผล  [มีเงินปันผล]"); }

	public String pPayYear() { return "20"; }

	public String pEndowmentYear() { return "20"; }

	public String payType() { return "0"; }

	public String endowmentType() { return "0"; }

	public String payYear(String age) { return "20"; }

	public String endowmentYear(String age) { return "20"; }

	public String accident() { return "1"; }

	public String disable() { return "1"; }

	public String discount() { return "0"; }

	public String matureAmount() { return "100"; }

	public String minAge() { return "00"; }

	public String minAge(String occupationType) { return "00"; }

	public String maxAge(String effDate) {
		// The dates are same-length digit strings, so comparing them as text orders them by date;
		// the age limit is 65 up to the cutoff and 70 after it.
		if (M.cmps(effDate, "25460331") <= 0) return "65";
		return "70";
	}

	/**
	 * The occupation type is ignored; the result matches the one-argument form.
	 */
	public String maxAge(String effDate, String occupationType) {
		if (M.cmps(effDate, "25460331") <= 0) return "65";
		return "70";
	}

	public String minSum() { return "000050000"; }

	public String maxSum(String insuredAge) { return "999999999"; }

	public String lifePay() { return "0100"; }

	public String accPay() { return "0100"; }

	public String dividend() { return "1"; }

	public String surrender() { return "1"; }

	public String cashAt(String sex, String age) { return "2"; }

	public String apl() { return "1"; }

	public String minPremium() { return null; }

	public String maxPremium() { return null; }

	public String interestRate() { return "400"; }

	public String matureInterest() { return "400"; }

	public String loanInterest() { return "0600"; }

	public String deVoid() { return "Y"; }

	public String rider() { return "1"; }

	public String policyType() { return "O"; }

	public String approvedBy() { return "3"; }

	public String issueDate() { return "25460201"; }

	public String endDate() { return "99999999"; }

	public String commissionRate(String polYear, String age, String effDate) {
		int i = Integer.parseInt(polYear);
		// Years past 6 share the year-6 rate; for example polYear "9" becomes 6 and yields 400. A
		// year of "0" reads slot 0, which is 0.
		i = (i >= 6) ? 6 : i;
		// Both paths format the rate to five characters with M.setlen.
		if (effDate.compareTo("25520601") < 0) return M.setlen(M.itoc(comms1[i]), 5);
		return M.setlen(M.itoc(comms2[i]), 5);
	}

	public String commissionPeriod() { return "01"; }

	public String premium(String sex, String age, String mode, String sum) {
		String minage = "00", maxage = "00";
		boolean ok = false;
		// The first try is an exact key match; the clamping path below runs only on a miss.
		if (!file.equal("EL  "+sex+mode+age)) {
			// clamp the age into the range present in the rate table
			if (file.equalGreat("EL  "+sex+mode+"00")) {
				// The first record at or after age "00" gives the lowest tabled age, and the last
				// at or before "99" gives the highest.
				minage = file.get("insuredAge");
				if (file.equalLess("EL  "+sex+mode+"99")) {
					maxage = file.get("insuredAge");
					if (M.cmps(age, minage) < 0) age = minage;
					else if (M.cmps(age, maxage) > 0) age = maxage;
					// After clamping, ok depends on an exact match at the adjusted age, so a gap
					// inside the table's age range still fails.
					ok = file.equal("EL  "+sex+mode+age);
				}
			}
		}
		else ok = true;
		if (ok) {
			String pm, pmRate = file.get("premium");
			// The rate is per 10,000 of sum insured: the sum is scaled down to four decimals, then
			// multiplied by the rate at two decimals.
			String temp = M.divide(sum, "10000", 4);
			temp = M.multiply(temp, pmRate, 2);
			// Dropping the last three characters removes the point and the two decimal places,
			// leaving whole units before M.setlen sets the result to nine characters.
			temp = temp.substring(0, temp.length()-3);
			pm = M.setlen(temp, 9);
			return pm;
		}
		// A null premium always comes with this message in err.
		err = M.stou("แบบประกัน EL:  ไม่พบเบี้ยประกัน");
		return null;
	}

	public String sum(String sex, String age, String premium) {
		return null;
	}
 
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}

	public boolean minMaxAge(String age, String effDate) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน EL : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}

	public boolean minMaxAge(String age, String effDate, String occupationType) {
		// As in the other overload, occupation type plays no part in the check.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน EL : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}

	public boolean minMaxPm(String premium) {
		return true;
	}

	public boolean minMaxSum(String sum, String insuredAge) {
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
			return true;
		err = M.stou("แบบประกัน EL : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}

	public boolean validPlan(String buyDate) {
		// issueDate and endDate are eight-digit strings, so text order is date order; an end of
		// all nines leaves no upper bound in practice.
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("แบบประกัน EL : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+
					" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
		return false;
	}

	public String [] riderType() { return typeOfRider; }

	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		return new Vector();
	}

	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector();
	}

	public boolean MFMortality() { return true; }

	public boolean modeOK(String mode) {
		// Only the first character is checked, and modes 0, 1, 2 and 4 pass. An empty string
		// throws rather than returning false.
		if (mode.charAt(0) != '0' && mode.charAt(0) != '1' && mode.charAt(0) != '2' && mode.charAt(0) != '4')
			return false;
		return true;
	}

	public void close() {
		file.close();
	}

	public String lastError() { return err; }
}
