/*
 * Defines rider plan D12, priced like D11: fixed limits, a sale window from a RproductLauncher
 * made at construction, and a premium from the RpmrateTMO2017 rate record. The record is keyed by
 * "D12 ", occupation type, mode and two-digit age, and the rate is scaled per 100000 of sum. Cover
 * runs to age 80 whatever term is requested, ageRange is always false, and commission follows a
 * fixed table by policy year.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderD12 implements RiderPlan {
    static final long serialVersionUID = 25550720001L;
	private String				err;
	
	/**
	 * Shared rate record: equal(key) selects the row that the following get(...) calls read.
	 */
	Mrecord file = RpmrateTMO2017.getFile();
	private RproductLauncher pl;

	public RiderD12() {
		// Picks up any error already held by the rate source so lastError can report it.
		err = RpmrateTMO2017.err;
		pl = new RproductLauncher(riderType(),DateInfo.sysDate());
	}

	public String riderType() { return M.stou("D12"); }

	public String abbName() { return M.stou("D12"); }

	public String fullName() { return M.stou("คุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรงตลอดชีพ"); }

	public String issueDate() { return pl.issueDate; }

	public String endDate(String effectiveDate,String branch) { return pl.endDate; }

	public String minAge() { return "20"; }

	public String maxAge(String effectiveDate) { return "60"; }
	
	public String minParentAge() {return null;}

	public String maxParentAge() {return null;}

	public String maxSum(String riderSum) { return "003000000"; }

	public boolean adjustPrem() { return true; }

	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String riderSum,
			String payDate) {
		insuredAge = M.setlen(insuredAge, 2);
		String key = "D12 "+occupationType+mode+insuredAge;
		System.out.println("KEY SP = "+key);
		if(file.equal(key)){ 
			// The sum is divided to five decimals, so 250000 gives 2.50000. The product with the
			// rate keeps two decimals, and its point and fraction are cut off before padding to
			// nine characters.
			String premium = M.divide(riderSum, "100000", 5);
			premium = M.multiply(premium, file.get("premium"), 2);
			premium = premium.substring(0,premium.length()-3);
			return M.setlen(premium,9); 
		}
		// Nine zeros when no row matches the key.
		return M.clears('0',9);
	}

	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex,
			String acTime, String riderSum, String payDate) {
		// acTime and occupationType are not forwarded.
		return riderPrem(insuredAge, endowmentYear, mode, sex, riderSum, payDate);
	}

	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate,
			String mode) {
		// The requested term is ignored and replaced by 80 minus age, so age 35 gives 45.
		return M.setlen(M.subnum("80", insuredAge), 2);
	}

	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear,
			String effectiveDate, String mode) {
		// True while uPayYear does not exceed that term.
		return M
				.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) > 0 ? false
				: true;
	}

	public boolean ageRange(String insuredAge, String uPayYear) {
		return false;
	}

	/**
	 * Commission by policy year, with year 6 and later sharing the last entry.
	 */
	private static final int[] comms = { 0, 2500, 1200, 800, 400, 400, 400 };

	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
		// A non-numeric polYear throws NumberFormatException; larger years are clamped to 6.
		int y = Integer.parseInt(polYear);
		if (y >= 6) y = 6;
		return M.setlen(M.itoc(comms[y]), 5);
	}

	public boolean validRiderSum() { return true; }

	public boolean validRider(String buyDate, String branch) {
		// Date strings are compared lexically, so all three must share one fixed-width layout.
		if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate(buyDate, branch)) > 0) {
			err = M.stou("สัญญาพิเศษเพิ่มเติม ทร : เริ่มขาย  " + DateInfo.formatDate(1, issueDate())
					+ " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(buyDate, branch)));
			return false;
		}
		return true;
	}

	public boolean validSales() { return true; }

	public boolean canVoid() { return true; }

	public boolean canCancel() { return false; }

	public String lastError() { return err; }
}
