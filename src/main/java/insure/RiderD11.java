/*
 * Defines rider plan D11 for the RiderPlan contract. It returns fixed age, sum and commission
 * limits, and takes its sale window from a RproductLauncher built when the object is created. The
 * premium is looked up in the shared RpmrateTMO2017 rate record by rider code, occupation type,
 * pay mode and two-digit age, then scaled per 100000 of rider sum. The term is capped so cover
 * ends by age 85, and ageRange uses the rpAge bands to test whether the last paid year moves into
 * a new band.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderD11 implements RiderPlan {
    static final long serialVersionUID = 25550720001L;
	private String				err;
	/**
	 * Upper bounds of the age bands searched by ageIdx, in rising order; the last entry serves as
	 * the final band.
	 */
	private static final int[] rpAge = { 5, 10, 15, 18, 25, 30, 35, 40, 45, 50, 55, 60, 65, 70, 75, 80, 84 };
	/**
	 * Shared rate record: equal(key) positions it on a row and get(...) reads from that row, so
	 * each lookup and its reads must stay together.
	 */
	Mrecord file = RpmrateTMO2017.getFile();
	private RproductLauncher pl;

	public RiderD11() {
		// Starts with whatever error text the rate source holds, so lastError can report a load
		// problem before any validation runs.
		err = RpmrateTMO2017.err;
		// The sale window is fixed from the system date at construction time.
		pl = new RproductLauncher(riderType(),DateInfo.sysDate());
	}

	public String riderType() { return M.stou("D11"); }

	public String abbName() { return M.stou("D11"); }

	public String fullName() { return M.stou("สัญญาเพิ่มเติม คุ้มครองโรคร้ายแรง มัลติเพย์ "); }

	public String issueDate() { return pl.issueDate; }

	public String endDate(String effectiveDate,String branch) { return pl.endDate; }

	public String minAge() { return "00"; }

	public String maxAge(String effectiveDate) { return "65"; }
	
	public String minParentAge() {return null;}

	public String maxParentAge() {return null;}

	public String maxSum(String riderSum) { return "005000000"; }

	public boolean adjustPrem() { return false; }

	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String riderSum,
			String payDate) {
		 System.out.println("riderPrem "+insuredAge+" "+minAge()+" "+maxAge(payDate));
		// Age is forced to length 2 so the key matches the record's key width.
		insuredAge = M.setlen(insuredAge, 2);
		String key = "D11 "+occupationType+mode+insuredAge;
		System.out.println("KEY SP = "+key);
		if(file.equal(key)){ 
			// Sum is divided by 100000 and then multiplied by the row's rate to two decimals.
			// Removing the last three characters drops the point and its two-digit fraction before
			// the result is set to nine characters.
			String premium = M.divide(riderSum, "100000", 4);
			premium = M.multiply(premium, file.get("premium"), 2);
			premium = premium.substring(0,premium.length()-3);
			return M.setlen(premium,9); 
		}
		// A key with no matching row gives nine zeros rather than null.
		return M.clears('0',9);
	}

	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex,
			String acTime, String riderSum, String payDate) {
		// acTime and occupationType are not forwarded.
		return riderPrem(insuredAge, endowmentYear, mode, sex, riderSum, payDate);
	}

	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate,
			String mode) {
		// Caps the term so cover ends at age 85. For age 40 the limit is 45: a requested 50
		// becomes 45, and a requested 20 stays 20.
		String limit = M.subnum("85", insuredAge, 0);
		return M.setlen(M.cmps(limit, endowmentYear) < 0 ? limit : endowmentYear, 2);
	}

	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear,
			String effectiveDate, String mode) {
		// True while uPayYear does not exceed the capped term.
		return M
				.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) > 0 ? false
				: true;
	}

	public boolean ageRange(String insuredAge, String uPayYear) {
		// mYear is the band of insuredAge+uPayYear-1 and nYear the band of one year less, so the
		// result is true only when those two ages fall in different bands.
		int mYear = ageIdx(M.dec(M.addnum(insuredAge, uPayYear, 0)));
		int nYear = ageIdx(M.dec(M.dec(M.addnum(insuredAge, uPayYear, 0))));
		return mYear != nYear ? true : false;
	}

	/**
	 * Commission by policy year. Index 0 is used only for year 0, and years 6 and later share the
	 * last entry.
	 */
	private static final int[] comms = { 0, 2500, 1200, 800, 400, 400, 400 };

	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
		// A non-numeric polYear throws NumberFormatException; a year of 9 is clamped to 6, giving
		// 400.
		int y = Integer.parseInt(polYear);
		if (y >= 6) y = 6;
		return M.setlen(M.itoc(comms[y]), 5);
	}

	public boolean validRiderSum() { return true; }

	public boolean validRider(String buyDate, String branch) {
		// Dates are compared as strings, so buyDate must have the same fixed-width layout as
		// issueDate and endDate for the order to hold.
		if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate(buyDate, branch)) > 0) {
			err = M.stou("สัญญาพิเศษเพิ่มเติม D11 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate())
					+ " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(buyDate, branch)));
			return false;
		}
		return true;
	}

	public boolean validSales() { return true; }

	public boolean canVoid() { return true; }

	public boolean canCancel() { return false; }

	/**
	 * Returns the first band whose bound is not below age. Ages past every bound also get the last
	 * index.
	 */
	public int ageIdx(String age) {
		for (int i = 0; i < rpAge.length; i++)
			if (M.cmps(age, M.itoc(rpAge[i])) <= 0) return i;
		return rpAge.length - 1;
	}

	public String lastError() { return err; }
}
