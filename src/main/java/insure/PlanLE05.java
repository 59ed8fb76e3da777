/*
 * Supplies one plan's fixed parameters through the TLPlan methods and checks an age, a sum and an
 * effective date against them. Nearly every accessor returns a constant and ignores its arguments,
 * so the checks always meet the same bounds: age 18 to 65, sum 000100000 to 999999999, dates
 * 25600101 to 99999999. A failing check writes a message into err and returns false, and callers
 * read that message through lastError.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

//--------------------------------------------------------------------------
// LE05 - Hire Purchase
class PlanLE05 implements TLPlan
{
	/**
	 * Holds the last failure message. It starts empty, each failing check overwrites it, and a
	 * later passing check never clears it, so lastError can still report an older failure.
	 */
	String err = "";

	public String code() { return "LE05"; }
	public String name() { return M.stou("Hire Purchase Plan"); }

	public String pPayYear() { return "01"; }
	public String pEndowmentYear() { return "07"; }

	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String ageEntry) {return "01"; }
	public String endowmentYear(String ageEntry) {return "07"; }

	public String accident() { return "0"; }
	public String disable() { return "1"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "0"; }

	public String minAge() { return "18"; }
	public String minAge(String eod) { return "18"; }
	public String maxAge(String eod) { return "65"; }
	public String maxAge(String age, String eod) { return "65"; }

	public String minSum() { return "000100000"; }
	public String maxSum(String eod) { return "999999999"; }

	public String lifePay() { return "0100"; }
	public String accPay() { return "0000"; }

	public String dividend() { return "0"; }
	public String surrender() { return "1"; }
	public String cashAt(String eod, String year) { return "0"; }
	public String apl() { return "0"; }

	public String minPremium() { return null; }
	public String maxPremium() { return null; }

	public String interestRate() { return "500"; }
	public String matureInterest() { return "000"; }
	public String loanInterest() { return "000"; }

	public String deVoid() { return "Y"; }
	public String rider() { return "1"; }

	public String policyType() { return "M"; }
	public String approvedBy() { return "3"; }
	public String issueDate() { return "25600101"; }

	public String endDate() { return "99999999"; }

	public String commissionRate(String py,String pe,String rate) { return "05600"; }
	public String commissionPeriod() { return "01"; }

	/**
	 * Neither premium nor sum is calculated here; both return null, so a caller must not
	 * dereference the result.
	 */
	public String premium(String sa, String eod, String ce, String m) { return null; }
	public String sum(String pm, String eod, String ce) { return null; }

	public String AmtOfCoverage(String arrearsPm)
	{ return M.setlen(arrearsPm,10); }

	/**
	 * The age passes when M.cmps ranks it at or above minAge() and at or below maxAge(eod).
	 * Because maxAge returns 65 for any date, the date has no effect on the bound.
	 */
	public boolean minMaxAge(String age,String eod)
	{
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(eod)) <= 0)
			return(true);

		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE05"
					+ " : "
					+ "\u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4"
					+ " (" + M.edits(minAge())
					+ "-"  + M.edits(maxAge(eod))
					+ ")");
		return(false);
	}

	public boolean minMaxAge(String age,String pe,String eod)
	{
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(pe)) <= 0)
			return(true);

		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE05"
					+ " : "
					+ "\u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4"
					+ " (" + M.edits(minAge())
					+ "-"  + M.edits(maxAge(pe))
					+ ")");
		return(false);
	}

	public boolean minMaxPm(String pm) { return(true); }

	public boolean minMaxSum(String sa,String eod)
	{
		if (M.cmps(sa,minSum()) >= 0 && M.cmps(sa,maxSum(eod)) <= 0)
			return(true);

		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE05"
					+ " : "
					+ "\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4"
					+ " (" + M.edits(minSum())
					+ "-"  + M.edits(maxSum(eod))
					+ ")");

		return(false);
	}

	/**
	 * Compares eod as a plain string with String.compareTo, so it must have the same fixed-width
	 * layout as the bounds. For example, 25610315 sorts at or after 25600101 and at or before
	 * 99999999, so it passes. A shorter string such as 2560 sorts before 25600101 and fails.
	 */
	public boolean validPlan(String eod)
	{
		if (eod.compareTo(issueDate()) >= 0 &&
				eod.compareTo(endDate()) <= 0)
			return(true);

		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE05"
				+ " : "
				+ "\u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2"
				+ "  "
				+ DateInfo.formatDate(1,issueDate())
				+ " "
				+ "\u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9"
				+ "  "
				+ DateInfo.formatDate(1,endDate()));

		return(false);
	}

	/**
	 * Shared by every instance. riderType() returns this same array object on each call, so a
	 * change made through it is seen by all callers.
	 */
	private static final String[] typeOfRider = { "P13", "B07", "M05" };

	public String[] riderType() { return(typeOfRider); }
	/**
	 * Both rider lookups build a new, empty Vector on each call, whatever arguments they get.
	 */
	public Vector riderType(String sc,String eod,String pe, String policyType)
	{ return new Vector(); }

	public Vector rider12To3(String sc,String eod,String pe, String policyType)
	{ return new Vector(); }

	public boolean MFMortality() {return true;}
	/**
	 * Accepts only a mode whose first character is 9. An empty string throws
	 * StringIndexOutOfBoundsException, and null throws NullPointerException.
	 */
	public boolean modeOK(String mode){ return(mode.charAt(0)=='9'); }

	public void close() {}
	public String lastError() { return(err); }
}
