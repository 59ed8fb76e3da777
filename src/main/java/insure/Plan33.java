/*
 * Defines plan code "33" through TLPlan with fixed answers: a pay term of "10", an endowment term
 * of "15", a maximum age of "55" and a minimum sum of 20000. Its premium() reads a per-sex,
 * per-age rate from the record file taken from RpmRate. Failing checks and lookups return false or
 * null and leave a message in err, which lastError() hands back, so callers test the result first
 * and then read the message. close() releases the file once the caller is done.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan33 implements TLPlan {
	/**
	 * Years 0 and 1 earn no commission, and slot 6 covers every pay year from 6 up.
	 */
	private static final int[] comms1 = new int[]{0, 0, 600, 500, 400, 400, 300};
	/**
	 * The same eight encoded rider labels; riderType() returns this array itself.
	 */
	private static final String[] typeOfRider = new String[]{M.stou("\u00cd\u00ba0"),M.stou("\u00a6\u00a80"),
								M.stou("\u00cd\u00ba1"),M.stou("\u00a6\u00a81"),M.stou("\u00cd\u00ba2"),M.stou("\u00a6\u00a82"),
								M.stou("\u00b7\u00be "),M.stou("\u00c3\u00be ")};
	/**
	 * Holds the latest failure text. Success paths never reset it, so an old message survives a
	 * later passing check.
	 */
	private String err;
	/**
	 * Record file holding rate rows. Each lookup moves its position, and get() reads from the
	 * record found last.
	 */
	private Mrecord file;

	/**
	 * Copies RpmRate's file and its current error, so lastError() reports RpmRate's message until
	 * something here fails.
	 */
	Plan33() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	public String code() {return "33  ";}
	public String name() {return M.stou("\u00ca\u00d4\u00b9\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d9\u00b9");}
	public String pPayYear() {return "10";}
	public String pEndowmentYear() {return "15";}
	public String payType() {return "0";}
	public String endowmentType() {return "0";}
	public String payYear(String suminsu) {return "10";}
	public String endowmentYear(String suminsu) {return "15";}
	public String accident() {return "1";}
	public String disable() {return "1";}
	public String discount() {return "0";}
	public String matureAmount() {return "115";}
	public String minAge() {return "05";}
	public String minAge(String suminsu) {return "05";}
	public String maxAge(String suminsu) {return "55";}
	public String maxAge(String suminsu,String payMode) {return "55";}
	public String minSum() {
		return "000020000";
	}
	/**
	 * Under M.cmps, an age of "04" or less caps the sum at 300000 (for example, "02" gives
	 * "000300000"); every other age gets "999999999".
	 */
	public String maxSum(String age) {
		if (M.cmps(age,"04") <= 0)
			return "000300000";
		else
			return "999999999";
	}
	public String lifePay() {return "0115";}
	public String accPay() {return "0100";}
	public String dividend() {return "0";}
	public String surrender() {return "1";}
	public String cashAt(String payyear,String suminsu) {return "3";}
	public String apl() {return "1";}
	public String minPremium() {return null;}
	public String maxPremium() {return null;}
	public String interestRate() {return "600";}
	public String matureInterest() {return "600";}
	public String loanInterest() {return "0800";}
	public String deVoid() {return "Y";}
	public String rider() {return "1";}
	public String policyType() {return "O";}
	public String approvedBy() {return "3";}
	public String issueDate() {return "25140101";}
	public String endDate() {return "25340731";}
	/**
	 * The parsed pay year picks the comms1 slot, held at 6 for longer terms: "10" gives comms1[6]
	 * = 300 and "04" gives 400. The result is then sized to five characters; the other two
	 * parameters are ignored.
	 */
	public String commissionRate(String payyear,String subC,String Sex) {
		int py = Integer.parseInt(payyear);
		if (py >= 6) py = 6;
		return M.setlen(M.itoc(comms1[py]),5);
	}
	public String commissionPeriod() {return "01";}
	/**
	 * Searches by "33  0" + sex + age. On a miss, the age is clamped to the lowest or highest age
	 * stored for that sex and the search runs once more; the method returns null with err set only
	 * if that also fails.
	 */
	public String premium(String paySup,String insAge,String insSex,String sum) {
		String cash = "00",band = "00";
		boolean ok = false;
		if (!file.equal("33  0"+insSex+insAge)) {
			// age not in the table: clamp it to the table's lowest/highest age
			if (file.equalGreat("33  0"+insSex+band)) {
				String minage = file.get("insuredAge");
				if (file.equalLess("33  0"+insSex+"99")) {
					String maxage = file.get("insuredAge");
					if (M.cmps(insAge,minage) < 0) insAge = minage;
					else if (M.cmps(insAge,maxage) > 0) insAge = maxage;
					// Clamping moves only out-of-range ages, so a gap inside the table still ends
					// here with ok false.
					ok = file.equal("33  0"+insSex+insAge);
				}
			}
		} else
			ok = true;
		if (ok) {
			String rate = file.get("premium");
			// The premium is rate times sum in units of 10000. For example, sum 50000 and rate 30
			// gives 5 × 30 = 150.
			String pm = M.multiply(M.divide(sum,"10000",4),rate,2);
			// Cutting three characters removes the decimal point and the two places the scale-2
			// multiply adds; the whole part is sized to nine characters.
			return M.setlen(pm.substring(0,pm.length()-3),9);
		} else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 33:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}
	public String sum(String paySup,String insAge,String insSex) {return null;}


	public String AmtOfCoverage(String sum) {return M.setlen(sum,10);}
	/**
	 * Passes when insAge lies inclusively within minAge() to maxAge(suminsu), "05" to "55".
	 * Otherwise the message quotes both bounds.
	 */
	public boolean minMaxAge(String insAge,String suminsu) {
		if (M.cmps(insAge,minAge()) >= 0 && M.cmps(insAge,maxAge(suminsu)) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 33 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(suminsu))+")");
			return false;
		}
	}
	/**
	 * payMode is ignored; this behaves exactly as the two-argument check.
	 */
	public boolean minMaxAge(String insAge,String suminsu,String payMode) {
		if (M.cmps(insAge,minAge()) >= 0 && M.cmps(insAge,maxAge(suminsu)) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 33 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(suminsu))+")");
			return false;
		}
	}
	public boolean minMaxPm(String pm) {return true;}
	/**
	 * Inclusive test of sum against minSum() and maxSum(payyear). On failure the bounds are quoted
	 * through M.edits.
	 */
	public boolean minMaxSum(String sum,String payyear) {
		if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(payyear)) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 33 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(payyear))+")");
			return false;
		}
	}
	/**
	 * Plain, inclusive string comparison, so date must be written in the same eight-digit form as
	 * issueDate() and endDate().
	 */
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 33 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
	}
	public String[] riderType() {return typeOfRider;}
	/**
	 * No rider choices for this plan: returns a new empty Vector for any input, as rider12To3
	 * below also does.
	 */
	public Vector riderType(String code,String paymode,String sex,String age) {
		return new Vector();
	}

	public Vector rider12To3(String sex,String age,String sum,String code) {
		return new Vector();
	}
	public boolean MFMortality() {return false;}

	/**
	 * Only first characters '1', '2' and '4' pass, and later characters are ignored. An empty
	 * paymode throws from charAt(0).
	 */
	public boolean modeOK(String paymode) {
		return (paymode.charAt(0) == '1' || paymode.charAt(0) == '2' || paymode.charAt(0) == '4');
	}
	/**
	 * Closes the rate file. premium() reads it, so call this only after the last premium lookup.
	 */
	public void close() {
		file.close();
	}
	public String lastError() {
		return err;
	}
}
