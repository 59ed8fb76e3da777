/*
 * Defines insurance plan GT12 for the TLPlan interface, answering most plan-attribute queries with
 * fixed strings. The sale window comes from an RproductLauncher built for code() at construction,
 * and validPlan checks a purchase date against it. The age and sale-date checks store a message in
 * err on failure, which lastError() later returns. riderType builds a Vector of fixed-width Rtemp
 * records, one per rider, from a plan table chosen by op and indexed by the plan number.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanGT12 implements TLPlan {

	/**
	 * riderType() returns this array itself, so every caller shares one instance. Its order
	 * matches the second index of GT12s and GT12c.
	 */
	private static final String[] typeOfRider = { "DD3", "ME2", "MC2", "MA2", "HB3" };
	// Indexed by plan number, then by rider in typeOfRider order: { sum, premium }
	private static final String[][][] GT12s = { { { "000000000", "000000000" }, { "000000000", "000000000" },
			{ "000000000", "000000000" }, { "000000000", "000000000" }, { "000000000", "000000000" } },

			{ { "000100000", "000000135" }, { "000015000", "000000000" }, { "000050000", "000000000" },
					{ "000050000", "000000000" }, { "000001000", "000000000" } },

			{ { "000500000", "000000320" }, { "000030000", "000000000" }, { "000250000", "000000000" },
					{ "000250000", "000000000" }, { "000001000", "000000000" } },

			{ { "001000000", "000000420" }, { "000040000", "000000000" }, { "000500000", "000000000" },
					{ "000500000", "000000000" }, { "000001000", "000000000" } },

			{ { "001500000", "000000550" }, { "000050000", "000000000" }, { "000750000", "000000000" },
					{ "000750000", "000000000" }, { "000001500", "000000000" } },

			{ { "002000000", "000000650" }, { "000075000", "000000000" }, { "001000000", "000000000" },
					{ "001000000", "000000000" }, { "000002000", "000000000" } } };

	/**
	 * Has the same layout and, as written, the same values as GT12s. riderType reads this table
	 * for op 'C' and GT12s for op 'S'.
	 */
	private static final String[][][] GT12c = { { { "000000000", "000000000" }, { "000000000", "000000000" },
			{ "000000000", "000000000" }, { "000000000", "000000000" }, { "000000000", "000000000" } },

			{ { "000100000", "000000135" }, { "000015000", "000000000" }, { "000050000", "000000000" },
					{ "000050000", "000000000" }, { "000001000", "000000000" } },

			{ { "000500000", "000000320" }, { "000030000", "000000000" }, { "000250000", "000000000" },
					{ "000250000", "000000000" }, { "000001000", "000000000" } },

			{ { "001000000", "000000420" }, { "000040000", "000000000" }, { "000500000", "000000000" },
					{ "000500000", "000000000" }, { "000001000", "000000000" } },

			{ { "001500000", "000000550" }, { "000050000", "000000000" }, { "000750000", "000000000" },
					{ "000750000", "000000000" }, { "000001500", "000000000" } },

			{ { "002000000", "000000650" }, { "000075000", "000000000" }, { "001000000", "000000000" },
					{ "001000000", "000000000" }, { "000002000", "000000000" } } };

	/**
	 * Only minMaxAge and validPlan set this, and only on failure. A later passing check does not
	 * clear it, so lastError() keeps returning the most recent failure message, or null if no
	 * check has failed yet.
	 */
	private String err; // last error
	/**
	 * The field initializer calls code(), which returns a constant and is safe to call here.
	 * issueDate() and endDate() read this object, so the sale window is fixed when the instance is
	 * created.
	 */
	private RproductLauncher pl = new RproductLauncher(code(), DateInfo.sysDate());

	/**
	 * The constructor is package-private, so only code in package insure can create a GT12 plan.
	 */
	PlanGT12() {
	}

	@Override
	public String code() {
		return "GT12";
	}

	@Override
	public String name() {
		return M.stou("PA Khum Krong Suk Jai");
	}

	@Override
	public String pPayYear() {
		return "01";
	}

	@Override
	public String pEndowmentYear() {
		return "01";
	}

	@Override
	public String payType() {
		return "0";
	}

	@Override
	public String endowmentType() {
		return "0";
	}

	@Override
	public String payYear(String age) {
		return "01";
	}

	@Override
	public String endowmentYear(String age) {
		return "01";
	}

	@Override
	public String accident() {
		return "1";
	}

	@Override
	public String disable() {
		return "1";
	}

	@Override
	public String discount() {
		return "0";
	}

	@Override
	public String matureAmount() {
		return "000";
	}

	@Override
	public String minAge() {
		return "20";
	}

	@Override
	public String minAge(String PAplanNo) {
		return "20";
	}

	@Override
	public String maxAge(String effDate) {
		return "60";
	}

	@Override
	public String maxAge(String effDate, String occupationType) {
		return "60";
	}

	@Override
	public String minSum() {
		return "000000000";
	}

	@Override
	public String maxSum(String insuredAge) {
		return "000000000";
	}

	@Override
	public String lifePay() {
		return "0100";
	}

	@Override
	public String accPay() {
		return "0100";
	}

	@Override
	public String dividend() {
		return "0";
	}

	@Override
	public String surrender() {
		return "0";
	}

	@Override
	public String cashAt(String sex, String age) {
		return "0";
	}

	@Override
	public String apl() {
		return "1";
	}

	/**
	 * Both premium limits are null, so callers must handle null. minMaxPm accepts every premium
	 * anyway.
	 */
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
		return "000";
	}

	@Override
	public String matureInterest() {
		return "000";
	}

	@Override
	public String loanInterest() {
		return "0000";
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
		return "M";
	}

	@Override
	public String approvedBy() {
		return "1";
	}

	@Override
	public String issueDate() {
		return pl.issueDate;
	}

	@Override
	public String endDate() {
		return pl.endDate;
	}

	@Override
	public String commissionRate(String polYear, String age, String effDate) {
		return "0";
	}

	@Override
	public String commissionPeriod() {
		return "01";
	}

	/**
	 * The base premium is always zero; the per-rider premiums come from the table rows that
	 * riderType returns.
	 */
	@Override
	public String premium(String sex, String age, String mode, String sum) {
		return "000000000";
	}

	/**
	 * A premium is never converted back to a sum; the method returns null.
	 */
	@Override
	public String sum(String sex, String age, String premium) {
		return null;
	}

	@Override
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}

	/**
	 * The check passes when M.cmps against minAge() is non-negative and M.cmps against
	 * maxAge(effDate) is non-positive. With the constant bounds, the message shows the range from
	 * 20 to 60.
	 */
	@Override
	public boolean minMaxAge(String age, String effDate) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน GT12 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-"
				+ M.edits(maxAge(effDate)) + ")");
		return false;
	}

	/**
	 * minAge(String) returns "20" and maxAge(String, String) returns "60", so this variant uses
	 * the same bounds as the two-argument one.
	 */
	@Override
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if (M.cmps(age, minAge(occupationType)) >= 0 && M.cmps(age, maxAge(effDate, occupationType)) <= 0)
			return true;
		err = M.stou("แบบประกัน GT12 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge(occupationType)) + "-"
				+ M.edits(maxAge(effDate, occupationType)) + ")");
		return false;
	}

	@Override
	public boolean minMaxPm(String premium) {
		return true;
	}

	@Override
	public boolean minMaxSum(String sum, String insuredAge) {
		return true;
	}

	@Override
	public boolean validPlan(String buyDate) {

		// String.compareTo compares character by character. buyDate must therefore use the same
		// fixed-width, most-significant-first date format as issueDate() and endDate() for this
		// range test to hold.
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("แบบประกัน GT12 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
				+ DateInfo.formatDate(1, endDate()));
		return false;

	}

	@Override
	public String[] riderType() {
		return typeOfRider;
	}

	/**
	 * Returns one copied Rtemp record per rider for op 'S' or 'C' when the plan number and age
	 * pass. Every other input gives a vector holding a single null.
	 */
	@Override
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {

		final String[] ridersType = { "DD3", "ME2", "MC2", "MA2", "HB3" };
		final String[] ridersName = {
				"การเสียชีวิต หรือทุพพลภาพสิ้นเชิง การสูญเสียอวัยวะ สายตา (ADD)",
				"ค่ารักษาพยาบาลจากอุบัติเหตุ (AME)",
				"อุบัติเหตุจากการขับขี่หรือโดยสารรถจักรยานยนต์ (MC)",
				"การฆาตกรรมและลอบทำร้าย (MC)",
				"ชดเชยรายได้ระหว่างการเข้ารักษาตัวในโรงพยาบาลเนื่องมาจากอุบัติเหตุ (HA)" };
		final String[] ridercType = { "DD3", "ME2", "MC2", "MA2", "HB3" };
		final String[] ridercName = {
				"การเสียชีวิต หรือทุพพลภาพสิ้นเชิง การสูญเสียอวัยวะ สายตา (ADD)",
				"ค่ารักษาพยาบาลจากอุบัติเหตุ (AME)",
				"อุบัติเหตุจากการขับขี่หรือโดยสารรถจักรยานยนต์ (MC)",
				"การฆาตกรรมและลอบทำร้าย (MC)",
				"ชดเชยรายได้ระหว่างการเข้ารักษาตัวในโรงพยาบาลเนื่องมาจากอุบัติเหตุ (HA)", };

		// The field widths match the data: rider codes are 3 characters, and the table's sum and
		// premium strings are 9 characters each.
		String rName[] = { "riderType", "riderName", "sum", "premium" };
		int rLen[] = { 3, 120, 9, 9 };

		System.out.println("PlanPA...." + PAplanNo + " " + GT12s.length);
		Vector vpa = new Vector();
		// Only 'C' and 'S' with a plan number inside the table produce rider records
		if ((op.charAt(0) == 'C' || op.charAt(0) == 'S') && !M.itis(PAplanNo, '0')
				&& !(M.cmps(PAplanNo, M.itoc(GT12s.length)) >= 0)) {
			System.out.println("PA pass1");
			// This 20-to-69 range is checked apart from minAge() and maxAge(). Ages outside it
			// fall through to the single-null result.
			if (M.ctoi(insuredAge) >= 20 && M.ctoi(insuredAge) <= 69) {
				System.out.println("PA pass2");
				// The same rrec is overwritten on each pass, and rrec.copy() is what goes into
				// vpa.
				Rtemp rrec = new Rtemp(rName, rLen);
				System.out.println("PA pass3 OP = " + op);
				switch (op.charAt(0)) {
				case 'S':
					System.out.println("op>>> S");
					for (int i = 0; i < ridersType.length; i++) {
						rrec.set("riderType", ridersType[i]);
						rrec.set("riderName", M.stou(ridersName[i]));
						// For example, when PAplanNo selects row 3, DD3 gets sum 001000000 and
						// premium 000000420, while ME2, MC2, MA2 and HB3 get premium 000000000.
						rrec.set("sum", GT12s[M.ctoi(PAplanNo)][i][0]);
						rrec.set("premium", GT12s[M.ctoi(PAplanNo)][i][1]);
						vpa.addElement(rrec.copy());
					}
					break;
				case 'C':
					System.out.println("op>>> C");
					for (int i = 0; i < ridercType.length; i++) {
						rrec.set("riderType", ridercType[i]);
						// Unlike the 'S' branch, the names here are stored without passing through
						// M.stou.
						rrec.set("riderName", ridercName[i]);
						rrec.set("sum", GT12c[M.ctoi(PAplanNo)][i][0]);
						rrec.set("premium", GT12c[M.ctoi(PAplanNo)][i][1]);
						vpa.addElement(rrec.copy());
					}
					break;
				default:
					vpa.addElement(null);
				}
				System.out.println("vpa size = " + vpa.size());
				return vpa;
			}
		}
		// On failure the vector holds one null element rather than being empty. Its size is 1, so
		// callers must test the element, not the size.
		vpa.addElement(null);
		return vpa;
	}

	/**
	 * Always returns a new empty vector, whatever the arguments.
	 */
	@Override
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		Vector rrec = new Vector();
		return rrec;
	}

	@Override
	public boolean MFMortality() {
		return true;
	}

	/**
	 * Only a mode whose first character is '0' is accepted. An empty mode string makes charAt(0)
	 * throw StringIndexOutOfBoundsException.
	 */
	@Override
	public boolean modeOK(String mode) {
		if (mode.charAt(0) == '0')
			return true;
		return false;
	}

	@Override
	public String lastError() {
		return err;
	}

}
