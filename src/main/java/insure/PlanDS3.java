/*
 * Describes a second fixed plan behind TLPlan, built the same way as PlanDS2: constants for terms,
 * limits, commission and dates, with premium reading a per-age rate row from the RpmRate record
 * file and scaling it by the sum. Unlike PlanDS2, its payYear is a fixed 10, its endDate is a real
 * closing date, and it lists one rider code. Checks that fail set err for lastError and return
 * false or null. close must follow all pricing.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDS3 implements TLPlan {
	/**
	 * Commission is indexed by year: slots 1 to 5 serve years one to five, slot 6 serves year six
	 * onward, and a year of 0 reads 0.
	 */
	private static final int[] comms1={0,2500,1000,800,400,400,400};
	/**
	 * riderType returns this same array object on each call, so a caller that changes it changes
	 * what later calls see.
	 */
	private static final String[] typeOfRider={"D06"};
	private String err;
	/**
	 * premium positions this record and then reads fields from it, so each lookup must come before
	 * its get calls.
	 */
	private Mrecord file = RpmRate.getFile();

	PlanDS3() {
		err = RpmRate.err;
	}
//--------
// กรมธรรม์
//--------
	@Override
	public String code() {
		// Carries two trailing spaces, while premium builds its keys with a one-space "DS3 "
		// prefix and never calls code().
		return "DS3  ";
	}

	@Override
	public String name() {
		return M.stou("\u00ca\u00c1\u00d2\u00c3\u00ec\u00b7 \u00ab\u00d5\u00e0\u00b9\u00d5\u00c2\u00c3\u00ec (Smart Senior)");
	}
//--------
// ระยะเวลา
//--------
	@Override
	public String pPayYear() {
		return "10";
	}

	@Override
	public String pEndowmentYear() {
		return "90";
	}
	@Override
	public String payType() {
		return "0";
	}
	@Override
	public String endowmentType() {
		return "1";
	}

	@Override
	public String payYear(String ageI) {
		// The paying term stays at ten whatever the age, while endowmentYear still varies with it.
		return "10";
	}

	@Override
	public String endowmentYear(String ageI) {
		return M.setlen(M.subnum("90", ageI), 2);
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
		return "100";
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
		return "000600000";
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
	public String cashAt(String year, String ageI) {
		return "1";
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
		return "1";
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
		return "25560527";
	}
	@Override
	public String endDate() {
		return "25590301";
	}

	@Override
	public String commissionRate(String pYear, String ageI, String sex) {
		// Example: pYear "1" reads 2500, and "8" clamps to 6 and reads 400. Negative or
		// non-numeric years throw.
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

		// Exact key of prefix, term, sex and age; a miss falls through to clamping.
		if (file.equal("DS3 "+term+sex+ageI)) { ok1 = true; }
		else {
			ok1 = false;
			// no exact rate row: clamp the age into the table's range for this term and sex
			if (file.equalGreat("DS3 "+term+sex+"00")) {
				t=file.get("insuredAge");
				if (file.equalLess("DS3 "+term+sex+"99")) {
					tt=file.get("insuredAge");
					// t is taken from the row reached from key "00" and tt from the row reached
					// from "99". ageI is moved up to t or down to tt and looked up again. A failed
					// positioning call leaves ok1 false.
					if (M.cmps(ageI, t)<0) ageI=t;
					else
					if (M.cmps(ageI, tt)>0) ageI=tt;
					ok1= (file.equal("DS3 "+term+sex+ageI));
				}
			}
		}

		if (ok1) {
			rate = file.get("premium");
			// sum is divided by "10000" and multiplied by the row's premium rate. The result
			// string loses its last three characters and is padded to nine.
			t=M.divide(sum,"10000", 4);
			t=M.multiply(t, rate, 2);
			return M.setlen(t.substring(0,t.length()-3), 9);
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS3 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		// Null signals a missing rate; lastError gives the message.
		return null;
	}

	@Override
	public String sum(String sex, String ageI, String mode) {
		// No sum derivation exists for this plan; callers always get null.
		return null;
	}

	@Override
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum,10);
	}

	@Override
	public boolean minMaxAge(String ageI, String mode) {
		// mode fills maxAge's ignored time parameter, so the same 50 to 75 bounds apply for every
		// mode and for the three-argument overload.
		if (
			M.cmps(ageI, minAge()) < 0
			|| M.cmps(ageI, maxAge(mode)) > 0
		) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS3 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(mode))+")");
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
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS3 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(mode))+")");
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
		// mode is handed to maxSum as its sex argument, which maxSum ignores.
		if (
			M.cmps(sum, minSum()) < 0
			|| M.cmps(sum, maxSum(mode)) > 0
		) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS3 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(mode))+")");
			return false;
		}
		return true;
	}
	@Override
	public boolean validPlan(String date) {
		// This compares fixed-width digit strings. Unlike PlanDS2, a date after endDate is refused
		// here, and err names both bounds.
		if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS3 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
				+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}

	@Override
	public String[] riderType() {
		return typeOfRider;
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
		// Accepts modes starting with 0, 1, 2 or 4; an empty mode throws
		// StringIndexOutOfBoundsException.
		return mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4';
	}

	public void close() {
		// premium depends on file, so close only after pricing ends.
		file.close();
	}
	@Override
	public String lastError() {
		return err;
	}

}
