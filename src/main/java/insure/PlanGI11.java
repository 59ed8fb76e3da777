/*
 * Describes the insurance plan GI11 through the TLPlan interface: constant codes and limits,
 * inclusive range checks that leave a message in err for lastError, and a premium read from a rate
 * record taken from RpmRate. Commission comes from a per-year table. The premium is reduced by a
 * plan discount from Insure.planDiscount once the sum assured reaches 200000. Every lookup shares
 * the same record, so close must follow the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI11 implements TLPlan {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Commission rate by policy year: index 0 is year 0, 1 is year 1, 2 is year 2, and index 3
	 * serves every later year.
	 */
	private static final int[] comms1 = { 0, 50, 25, 0 };
	private String err;
	private Mrecord file = RpmRate.getFile();

	PlanGI11() {
		err = RpmRate.err;
	}

	public String code() {
		return "GI11";
	}

	public String name() {
		return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d53 3/2");
	}

	public String pPayYear() {
		return "02";
	}

	public String pEndowmentYear() {
		return "03";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "0";
	}

	public String payYear(String payTerm) {
		return "02";
	}

	public String endowmentYear(String term) {
		return "03";
	}

	public String accident() {
		return "0";
	}

	public String disable() {
		return "0";
	}

	public String discount() {
		return "0";
	}

	public String matureAmount() {
		return "200";
	}

	public String minAge() {
		return "00";
	}

	public String minAge(String sex) {
		return "00";
	}

	public String maxAge(String sex) {
		return "80";
	}

	public String maxAge(String sex, String term) {
		return "80";
	}

	public String minSum() {
		return "000050000";
	}

	public String maxSum(String sex) {
		return "999999999";
	}

	public String lifePay() {
		return "0100";
	}

	public String accPay() {
		return "0000";
	}

	public String dividend() {
		return "0";
	}

	public String surrender() {
		return "1";
	}

	public String cashAt(String pPay, String pType) {
		return "1";
	}

	public String apl() {
		return "0";
	}

	public String minPremium() {
		return null;
	}

	public String maxPremium() {
		return null;
	}

	public String interestRate() {
		return "450";
	}

	public String matureInterest() {
		return "450";
	}

	public String loanInterest() {
		return "0650";
	}

	public String deVoid() {
		return "Y";
	}

	public String rider() {
		return "0";
	}

	public String policyType() {
		return "O";
	}

	public String approvedBy() {
		return "3";
	}

	public String issueDate() {
		return "25560808";
	}

	public String endDate() {
		return "99999999";
	}

	public String commissionRate(
			String policyYear,
			String premiumPaid,
			String polYrCom) {
		// years from the third on share the last rate
		int y = Integer.parseInt(policyYear);
		if (y >= 3)
			y = 3;
		return M.setlen(M.itoc(comms1[y]), 5);
	}

	public String commissionPeriod() {
		return "01";
	}

	/**
	 * Looks up and clamps the rate by plan code, sex, payment term and age, then applies the
	 * discount; the age joins the key as passed, with no width adjustment.
	 */
	public String premium(String sex, String age, String pPay, String sumAssured) {
		String pre = "00";
		String age1 = "00", age2 = "00";
		boolean found = false;
		String pre1 = null;
		String pre2 = null;

		// exact age not in the rate table: clamp to the table's lowest/highest age
		if (file.equal("GI11" + sex + pPay + age)) {
			found = true;
		} else if (file.equalGreat("GI11" + sex + pPay + "00")) {
			age1 = file.get("insuredAge");
			if (file.equalLess("GI11" + sex + pPay + "99")) {
				age2 = file.get("insuredAge");
				if (M.cmps(age, age1) < 0)
					age = age1;
				else if (M.cmps(age, age2) > 0)
					age = age2;
				found = file.equal("GI11" + sex + pPay + age);
			}
		}
		if (found) {
			String rate = file.get("premium");
			// The sum assured is divided by 10000 before the rate is multiplied in, so the rate is
			// read per 10000 of cover.
			pre = M.divide(sumAssured, "10000", 4);
			pre = M.multiply(pre, rate, 2);
			pre1 = M.setlen(pre.substring(0, pre.length() - 3), 9);

			// The discount is fetched with no table argument, keyed only by the sum assured and
			// this plan's code.
			pre2 = Insure.planDiscount((int[][]) null, sumAssured, this.code());
			System.out.println("before prem > > > > >  : " + pre1);
			System.out.println("discount > > > > >  : " + pre2);

			// no discount below a sum assured of 200000
			if (M.cmps(sumAssured, "200000") < 0) {
				// Below the threshold the undiscounted product is returned, trimmed and sized as
				// in the discounted path; for example, a sum assured of 100000 leaves here and one
				// of 250000 goes on to the subtraction.
				return M.setlen(pre.substring(0, pre.length() - 3), 9);
			}

			// The discount is taken from the full product before the last three characters are
			// cut, so the trailing decimals are dropped only once, at the end.
			pre1 = M.subnum(pre, pre2);
			System.out.println("after prem > > > > >  : " + pre1);

			pre1 = pre1.substring(0, pre1.length() - 3);
			pre = M.setlen(pre1, 9);
		} else {
			// No rate row fits even after clamping, so err gets the message and the result is
			// null.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI11:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			pre = null;
		}

		return pre;
	}

	public String sum(String sex, String age, String prem) {
		return null;
	}

	public String AmtOfCoverage(String sumAssured) {
		return M.setlen(sumAssured, 10);
	}

	public boolean minMaxAge(String age, String sex) {
		// Both bounds are inclusive, so ages 00 and 80 pass; the message shows the allowed range.
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI11 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
		return true;
	}

	public boolean minMaxAge(String age, String sex, String term) {
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI11 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
		return true;
	}

	public boolean minMaxPm(String mode) {
		return true;
	}

	public boolean minMaxSum(String sumAssured, String sex) {
		// The bounds are inclusive, and the message quotes both limits.
		if (M.cmps(sumAssured, minSum()) < 0 || M.cmps(sumAssured, maxSum(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI11 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
			return false;
		}
		return true;
	}

	public boolean validPlan(String date) {
		// Dates compare as strings; with an all-nines end bound, any eight-digit date at or after
		// the issue date passes.
		if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI11 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
					+ DateInfo.formatDate(1, issueDate())
					+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
					+ DateInfo.formatDate(1, endDate()));
			return false;
		}
		return true;
	}

	public String[] riderType() {
		return null;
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
	 * Only a mode starting with 1 is accepted; an empty mode string throws.
	 */
	public boolean modeOK(String mode) {
		if (mode.charAt(0) == '1')
			return true;
		return false;
	}

	/**
	 * Once this runs, premium can no longer look anything up.
	 */
	public void close() {
		file.close();
	}

	public String lastError() {
		return err;
	}
}
