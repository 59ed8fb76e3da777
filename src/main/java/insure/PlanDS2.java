/*
 * Describes one fixed insurance plan behind TLPlan. Most methods return constant codes, limits and
 * dates, while premium looks up a per-age rate row in the record file from RpmRate and scales it
 * by the sum. Failed checks and failed lookups return false or null and leave a message in err for
 * lastError; successful calls do not clear it. close releases the record file, so it belongs after
 * all pricing.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDS2 implements TLPlan {
	/**
	 * Indexed by policy year: slots 1 to 5 cover years one to five, slot 6 serves year six and
	 * every later year, and a year of 0 reads 0.
	 */
	private static final int[] comms1={0,1500,600,400,300,300,300};
	private String err;
	private Mrecord file = RpmRate.getFile();

	PlanDS2() {
		err = RpmRate.err;
	}
//--------
// กรมธรรม์
//--------
	@Override
	public String code() {
		return "DS2 ";
	}

	@Override
	public String name() {
		return M.stou("อีซีซีเนียร์ พลัส (Easy Senior Plus) (เพื่อผู้สูงอายุ)");
	}
//--------
// ระยะเวลา
//--------
	@Override
	public String pPayYear() {
		return "90";
	}

	@Override
	public String pEndowmentYear() {
		return "90";
	}
	@Override
	public String payType() {
		return "1";
	}
	@Override
	public String endowmentType() {
		return "1";
	}

	@Override
	public String payYear(String age) {
		// payYear and endowmentYear run the same expression on "90" and the age, so both terms
		// stay equal for every entry age.
		return M.setlen(M.subnum("90", age), 2);
	}

	@Override
	public String endowmentYear(String age) {
		return M.setlen(M.subnum("90", age), 2);
	}

	@Override
	public String accident() {
		return "0";
	}
	@Override
	public String disable() {
		return "0";
	}
	@Override
	public String discount() {
		return "0";
	}
	@Override
	public String matureAmount() {
		return "150";
	}

//-------------
// เงื่อนไข
//-------------
	@Override
	public String minAge() {
		return "50";
	} //อายุน้อยสุด
	@Override
	public String minAge(String time) {
		return "50";
	} //อายุน้อยสุด
	@Override
	public String maxAge(String time) {
		return "75";
	} //อายุมากสุด
	@Override
	public String maxAge(String time, String sex) {
		return "75";
	} //อายุมากสุด
	@Override
	public String minSum() {
		return "000050000";
	}
	@Override
	public String maxSum(String sex) {
		return "000300000";
	}
	@Override
	public String lifePay() {
		return "0100";
	}
	@Override
	public String accPay() {
		return "0000";
	}
	@Override
	public String dividend() {
		return "0";
	}
	@Override
	public String surrender() {
		return "1";
	}
	@Override
	public String cashAt(String year, String age) {
		return "2";
	}
	@Override
	public String apl() {
		return "0";
	}

	@Override
	public String minPremium() {
		return null;
	}
	@Override
	public String maxPremium() {
		return null;
	}

	@Override
	public String interestRate() {
		return "300";
	}
	@Override
	public String matureInterest() {
		return "300";
	}
	@Override
	public String loanInterest() {
		return "0500";
	}
	@Override
	public String deVoid() {
		return "Y";
	}
	@Override
	public String rider() {
		return "0";
	}
	@Override
	public String policyType() {
		return "O";
	}
	@Override
	public String approvedBy() {
		return "3";
	}

	@Override
	public String issueDate() {
		return "25560302";
	}
	@Override
	public String endDate() {
		return "99999999";
	}

	@Override
	public String commissionRate(String pYear, String age, String sex) {
		// Only the upper end is clamped. Example: pYear "2" reads 600, and "11" clamps to 6 and
		// reads 300. A negative year throws ArrayIndexOutOfBoundsException and a non-numeric one
		// throws NumberFormatException.
		int n= Integer.parseInt(pYear);
		n = (n >= 6) ? 6 : n;
		return M.setlen(M.itoc(comms1[n]), 5);
	}
	@Override
	public String commissionPeriod() {
		return "01";
	}

	@Override
	public String premium (String term, String ageI, String sex, String sum) {
		String rate="00";
		String t, tt;
		boolean ok1 = true;

		// Keys join the plan prefix, term, sex and age; an exact hit skips the clamping.
		if (file.equal("DS2 "+term+sex+ageI)) { ok1 = true; }
		else {
			ok1 = false;
			// no exact rate row: clamp the age into the table's range for this term and sex
			if (file.equalGreat("DS2 "+term+sex+"00")) {
				t=file.get("insuredAge");
				if (file.equalLess("DS2 "+term+sex+"99")) {
					tt=file.get("insuredAge");
					// t comes from the row found from key "00" and tt from the row found from
					// "99". An age before t becomes t, one after tt becomes tt, and the exact
					// lookup is retried. If either positioning call fails, ok1 stays false.
					if (M.cmps(ageI, t)<0) ageI=t;
					else
					if (M.cmps(ageI, tt)>0) ageI=tt;
					ok1= (file.equal("DS2 "+term+sex+ageI));
				}
			}
		}

		if (ok1) {
			rate = file.get("premium");
			// The row's premium rate is applied to sum through a division by "10000" and a
			// multiplication. The result string then loses its last three characters and is padded
			// to nine.
			t=M.divide(sum,"10000", 4);
			t=M.multiply(t, rate, 2);
			return M.setlen(t.substring(0,t.length()-3), 9);
		}
		// Callers must test for null and then read lastError for the reason.
		err = M.stou("แบบประกัน DS2 :  ไม่พบเบี้ยประกัน");
		return null;
	}

	@Override
	public String sum(String sex, String ageI, String mode) {
		return null;
	}

	@Override
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum,10);
	}

	@Override
	public boolean minMaxAge(String ageI, String mode) {
		// mode goes into maxAge's time parameter, which is ignored, so the 50 to 75 range holds
		// for every mode; the overload that takes time behaves the same.
		if (
			M.cmps(ageI, minAge()) < 0
			|| M.cmps(ageI, maxAge(mode)) > 0
		) {
			err = M.stou("แบบประกัน DS2 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(mode))+")");
			return false;
		}
		return true;
	}

	@Override
	public boolean minMaxAge(String ageI, String mode, String time) {
		if (
			M.cmps(ageI, minAge()) < 0
			|| M.cmps(ageI, maxAge(mode)) > 0
		) {
			err = M.stou("แบบประกัน DS2 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(mode))+")");
			return false;
		}
		return true;
	}
	@Override
	public boolean minMaxPm(String sum) {
		return true;
	}
	@Override
	public boolean minMaxSum(String sum, String mode) {
		if (
			M.cmps(sum, minSum()) < 0
			|| M.cmps(sum, maxSum(mode)) > 0
		) {
			err = M.stou("แบบประกัน DS2 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(mode))+")");
			return false;
		}
		return true;
	}
	@Override
	public boolean validPlan(String date) {
		// This is a plain String comparison, so date needs the same fixed-width digit layout as
		// issueDate. Against the all-nines endDate, no eight-digit date counts as late.
		if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
			err = M.stou("แบบประกัน DS2 : เริ่มขาย  "
				+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}

	@Override
	public String[] riderType() {
		return null;
	}
	@Override
	public Vector riderType(String planCode, String ageI, String sex, String age) {
		return new Vector();
	}
	@Override
	public Vector rider12To3(String planCode, String ageI, String sex, String age) {
		return new Vector();
	}

	@Override
	public boolean MFMortality() {
		return true;
	}
	@Override
	public boolean modeOK(String mode) {
		// Codes such as 3 are rejected, and an empty mode throws StringIndexOutOfBoundsException.
		return mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4' || mode.charAt(0)=='0';
	}

	public void close() {
		file.close();
	}
	@Override
	public String lastError() {
		return err;
	}

}
