/*
 * Describes product code "77  " through the TLPlan methods: most return fixed codes, such as a
 * 10-year paying and maturity term, ages 00 to 60 and approval code "3". premium reads a row from
 * the Mrecord obtained from RpmRate at construction, keyed by code, '0', sex and age. It clamps
 * the age to the rows at the ends of the table when there is no exact match, then combines the
 * row's premium with the sum insured and an Insure.planDiscount result. commissionRate picks a
 * table by term and issue date. Failing checks leave a message in err for lastError, and close
 * closes the record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan77 implements TLPlan {

    /**
     * Indexed by the term after commissionRate caps it at 6, with 0 at index 0. comms2 differs
     * from comms1 at term 2 (1000 against 800) and term 3 (1000 against 600); comms1 serves issue
     * dates before the cutoff.
     */
    private static final int[] comms1 = {0, 2500, 800, 600, 600, 600, 300};
    private static final int[] comms2 = {0, 2500, 1000, 1000, 600, 600, 300};

    /**
     * Passed unchanged, with the sum insured and sex, to Insure.planDiscount inside premium; this
     * class never reads its entries itself.
     */
    private static final int[][] pmDiscount
          = { {7, 100, 50, 0, 20},
              {10, 150, 70, 0, 30},
              {16, 200, 100, 0, 50}
            };
	/**
	 * Seeded from RpmRate.err in the constructor and replaced by each failing check or lookup; a
	 * later success leaves the old message in place.
	 */
	private String err;
	/**
	 * Obtained once per instance from RpmRate; premium moves through it and reads its "insuredAge"
	 * and "premium" fields, and close closes it.
	 */
	private Mrecord file = RpmRate.getFile();

	Plan77() {
		err = RpmRate.err;
	}

	public String code() {
		return "77  ";
	}

	public String name() {
		return M.stou("\u00ca\u00d0\u00ca\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
	}

//------------------------- Mangement Part --------------------------
	private static final String[] typeOfRider
		= {M.stou("\u00cd\u00ba0"),M.stou("\u00a6\u00a80"),M.stou("\u00cd\u00ba1"),M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),
		   M.stou("\u00cd\u00ba2"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd\u00ba3"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),
		   M.stou("\u00ca03"),M.stou("\u00ca05"),M.stou("\u00ca07"),M.stou("\u00ca09"),M.stou("\u00ca12"),M.stou("\u00ca15"),
		   M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),
		   M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c3\u00be "),M.stou("\u00a9\u00be "),M.stou("\u00b7\u00c3 "),M.stou("\u00a4\u00ba ")};

	public String pPayYear() {
		return "10";	//Premium Paying Year Term Rate
	}

	public String pEndowmentYear() {
		return "10";
	}

	public String payType() {
		return "0"; 	//Fix Valued
	}

	public String endowmentType() {
		return "0";		//Fix Valued
	}

	public String payYear(String term) {
		return "10";	//Premuim Paying Year
	}

	public String endowmentYear(String term) {
		return "10";	//Maturity Year
	}

	public String accident() {
		return "1";	//Accident Rider Yes or No
	}

	public String disable() {
		return "1";	//Disable Rider Yes or No
	}

	public String discount() {
		return "1";	//Discount Yes or No
	}
    public String matureAmount() { return "100"; }
	public String minAge() {
		return "00";
	}

	public String minAge(String sex) {
		return "00";
	}

	public String maxAge(String sex) {
		return "60";
	}

	public String maxAge(String sex, String planTerm) {
		return "60";
	}


	public String minSum() {
		return "000050000";	//Minimum Amount of Coverage
	}

	public String maxSum(String planTerm) {
		// M.cmps ranking planTerm at or before "04" selects the "000300000" cap, anything later
		// "999999999".
		if(M.cmps(planTerm, "04") <= 0)
			return "000300000";	//Maximum Amount of Coverage
		else
			return "999999999";	//Maximum Amount of Coverage
	}

	public String lifePay() {
		return "0100";	//Maximum Payable Amount for Life Insurance on Any Life
	}

	public String accPay() {
		return "0100";	//Maximum Payable Amount for Accident Insurance on Any Life
	}

	public String dividend() {
		return "1";//Dividend
	}

	public String surrender() {
		return "1"; //Surrender
	}

	public String cashAt(String age, String sex) {
		return "2"; //Surrender Value at
	}

	public String apl() {
		return "1"; //Automatic Policy Loan
	}

    public String minPremium() { return null; }

    public String maxPremium() { return null; }

	public String interestRate() {
		return "600";	//Interest Rate per Annum
	}
    public String matureInterest() { return "600"; }	//Interest Rate per Annum

	public String loanInterest() {
		return "0800";	//Interest Rate Policy Loan
	}

	public String deVoid() {
		return "Y";	//De-void
	}

	public String rider() {
		return "1";	//Rider
	}

	public String policyType() {
		return "O";	//Fix Valued
	}

	public String approvedBy() {
		return "3";	//Approved By
	}

	public String issueDate() {
		return "25350916";	//Issue Date
	}
	public String endDate() {
		return "25441231";	//End Date
	}

	public String commissionRate(String planTerm, String sumInsured, String issueDate) {
		// A non-numeric term makes Integer.parseInt throw NumberFormatException; a negative one
		// would index below 0.
		int t = Integer.parseInt(planTerm);
		// e.g. planTerm "07" gives t = 7, capped to 6, so 300 from either table; term "02" gives
		// 800 or 1000 depending on the issue date.
		if( t >= 6 ) t = 6;
		if(issueDate.compareTo("25400101") < 0)
			return M.setlen(M.itoc(comms1[t]),5);
		else
			return M.setlen(M.itoc(comms2[t]),5);
	}

	public String commissionPeriod() {
		return "01";	//Commission Period
	}
	public String premium(String planTerm, String insuredAge, String insuredSex, String sumInsured) {
		String smin = "00", smax = "00";
		boolean fFind = false;

		// e.g. sex "2" and age "45" build the key "77  0245"; an exact match goes straight to
		// pricing.
		if(file.equal("77  0"+insuredSex+insuredAge))
			fFind = true;
		else if( file.equalGreat("77  0"+insuredSex+"00") ) {
			// clamp the age to the range found in the rate table
			smin = file.get("insuredAge");
			// smin and smax are the ages of the rows reached from the "00" and "99" keys; an age
			// inside that range with no row of its own is not changed and still fails below.
			if( file.equalLess("77  0"+insuredSex+"99") ) {
				smax = file.get("insuredAge");
				if( M.cmps(insuredAge, smin) < 0 ) insuredAge = smin;
				else if( M.cmps(insuredAge, smax) > 0 ) insuredAge = smax;
				// Second lookup with the clamped age; without it an out-of-range age would have no
				// price.
				if(file.equal("77  0"+insuredSex+insuredAge))
					fFind = true;
			}
		}
		if(fFind) {
			String prem = file.get("premium");
			// M.divide gets sumInsured, "10000" and 4; M.multiply gets that result, the row's
			// premium and 2; M.subnum gets that product, the planDiscount result and 2.
			String pm = M.subnum(M.multiply(M.divide(sumInsured, "10000",4),prem,2),
				Insure.planDiscount(pmDiscount, sumInsured, insuredSex),2);
			// Removes the last three characters, e.g. "860.00" becomes "860", then sizes to 9 with
			// M.setlen; a pm under three characters would throw.
			return M.setlen(pm.substring(0,pm.length()-3),9);
		} else {
			// Null signals failure, and the reason is left in err for lastError.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 77:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	public String sum(String planTerm, String insuredAge, String PremOrSum) {
		return null;
	}

	public boolean minMaxAge(String insuredAge, String insuredSex) {
		// Accepted when M.cmps places the age between minAge() and maxAge(insuredSex), both ends
		// included.
		if( (M.cmps(insuredAge, minAge()) >= 0)
			&&(M.cmps(insuredAge, maxAge(insuredSex)) <= 0)  )
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 77 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			      +M.edits(minAge())+"-"+M.edits(maxAge(insuredSex))+")");
			return false;
		}
	}

	public String AmtOfCoverage(String PremPay) {
		// Sizes PremPay to 10 with M.setlen and does nothing else to it.
		return M.setlen(PremPay, 10);
	}

    /**
     * Identical to the two-argument check; planTerm plays no part.
     */
    public boolean minMaxAge(String insuredAge, String insuredSex, String planTerm) {
		if( (M.cmps(insuredAge, minAge()) >= 0)
			&&(M.cmps(insuredAge, maxAge(insuredSex)) <= 0)  )
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 77 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			      +M.edits(minAge())+"-"+M.edits(maxAge(insuredSex))+")");
			return false;
		}
    }

    public boolean minMaxPm(String premium) { return true; }

    public boolean minMaxSum(String sumInsured, String planTerm) {
		// Inclusive range whose upper end comes from maxSum(planTerm), so the same sum may pass
		// for one term and fail for another.
		if( (M.cmps(sumInsured, minSum()) >= 0)
			&&(M.cmps(sumInsured, maxSum(planTerm)) <= 0)  )
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 77 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			      +M.edits(minSum())+"-"+M.edits(maxSum(planTerm))+")");
			return false;
		}
	}

	public boolean validPlan(String issueDate) {
		// Lexical String.compareTo on both ends, with both limits accepted; the argument needs the
		// same eight-digit layout as issueDate() and endDate().
		if( (issueDate.compareTo(issueDate()) >= 0)
		    &&(issueDate.compareTo(endDate()) <= 0)  ) {
			return true;
		}
		else {
			err = M.stou(
					"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 77 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
					+ DateInfo.formatDate(1, issueDate())
					+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
					+ DateInfo.formatDate(1, endDate()));
			return false;
		}
	}

	/**
	 * Hands out the static array itself, so changes made by a caller are seen by every instance.
	 */
	public String[] riderType() { return typeOfRider; }

    public Vector riderType(String planTerm, String age, String sex, String endAge) {
		return new Vector();
	}

	public Vector rider12To3(String planTerm, String age, String sex, String endAge) {
		return new Vector();
	}

    public boolean MFMortality() { return false; }

	public boolean modeOK(String mode) {
		// Tests only the first character against '1', '2' and '4'; an empty string throws
		// StringIndexOutOfBoundsException.
		return (mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4');
	}

	public void close() {
		file.close();
	}

	/**
	 * Reports the last message stored in err, whether it came from construction or from a later
	 * failed check.
	 */
	public String lastError() { return err; }
}
