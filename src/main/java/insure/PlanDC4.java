/*
 * Answers a fixed set of plan queries for the code "DC4 ", mostly with constant strings, and
 * builds rider rows from four pairs of static tables. riderType checks its arguments, picks one
 * table family by the first character of plan, and hands the work to getPArider. getPArider fills
 * one Rtemp per rider and collects the results in a Vector. The three-argument minMaxAge and
 * validPlan store a message in the shared err field when they reject input, and lastError returns
 * it. A caller should read lastError right after a false result, because a later success never
 * clears it.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanDC4 implements TLPlan {
    /**
     * Seven three-character codes, returned as they are by riderType(). The list and its order are
     * the same as RiderTypeS inside getPArider.
     */
    private final static String typeOfRider[] = { "DD ", "ME ", "HB ", "MC ", "SK ", "TM ", "MA " };


	/**
	 * Each table is 4 rows by 7 columns by 2 strings. M.ctoi(term) picks the row, and the column
	 * matches the rider position i in getPArider. Element 0 goes into the "sum" field and element
	 * 1 into "premium", both nine characters to fit the field width of 9. Row 0 is all zeros, and
	 * columns 3 to 6 carry a zero premium in every row. DC412s holds the same values as DC412c,
	 * and the same is true of each other s/c pair below.
	 */
	private final static String DC412s[][][] = {
		{ {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"} },
		{ {"000500000", "000001650"}, {"000040000", "000001825"}, {"000000500", "000000525"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"} },
		{ {"000700000", "000002310"}, {"000050000", "000002165"}, {"000000500", "000000525"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"} },
		{ {"001000000", "000003270"}, {"000060000", "000002505"}, {"000000500", "000000525"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"} }
	};

	/**
	 * Read when mode is '0' for a plan whose first character is not '3'; DC412s and DC412c serve
	 * mode '1' for the same plans.
	 */
	private final static String DC402s[][][] = {
  		{ {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"} },
		{ {"000500000", "000000149"}, {"000040000", "000000164"}, {"000000500", "000000047"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"} },
		{ {"000700000", "000000208"}, {"000050000", "000000195"}, {"000000500", "000000047"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"} },
		{ {"001000000", "000000288"}, {"000060000", "000000225"}, {"000000500", "000000047"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"} }
	};

	private final static String DC412c[][][] = {
		{ {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"} },
		{ {"000500000", "000001650"}, {"000040000", "000001825"}, {"000000500", "000000525"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"} },
		{ {"000700000", "000002310"}, {"000050000", "000002165"}, {"000000500", "000000525"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"} },
		{ {"001000000", "000003270"}, {"000060000", "000002505"}, {"000000500", "000000525"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"} }
	};

	private final static String DC402c[][][] = {
		{ {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"} },
		{ {"000500000", "000000149"}, {"000040000", "000000164"}, {"000000500", "000000047"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"} },
		{ {"000700000", "000000208"}, {"000050000", "000000195"}, {"000000500", "000000047"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"} },
		{ {"001000000", "000000288"}, {"000060000", "000000225"}, {"000000500", "000000047"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"} }
	};

	/**
	 * DC403s and DC413s, with their c twins, serve plans whose first character is '3', for mode
	 * '0' and mode '1' respectively.
	 */
	private final static String DC403s[][][] = {
		{ {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"} },
		{ {"000500000", "000000179"}, {"000040000", "000000248"}, {"000000500", "000000053"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"} },
		{ {"000700000", "000000266"}, {"000050000", "000000291"}, {"000000500", "000000053"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"} },
		{ {"001000000", "000000383"}, {"000060000", "000000334"}, {"000000500", "000000053"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"} }
	};

	private final static String DC413s[][][] = {
		{ {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"} },
		{ {"000500000", "000002050"}, {"000040000", "000002760"}, {"000000500", "000000590"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"} },
		{ {"000700000", "000002970"}, {"000050000", "000003240"}, {"000000500", "000000590"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"} },
		{ {"001000000", "000004290"}, {"000060000", "000003720"}, {"000000500", "000000590"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"} }
	};

	private final static String DC403c[][][] = {
		{ {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"} },
		{ {"000500000", "000000179"}, {"000040000", "000000248"}, {"000000500", "000000053"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"} },
		{ {"000700000", "000000266"}, {"000050000", "000000291"}, {"000000500", "000000053"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"} },
		{ {"001000000", "000000383"}, {"000060000", "000000334"}, {"000000500", "000000053"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"} }
	};

	private final static String DC413c[][][] = {
		{ {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"} },
		{ {"000500000", "000002050"}, {"000040000", "000002760"}, {"000000500", "000000590"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"} },
		{ {"000700000", "000002970"}, {"000050000", "000003240"}, {"000000500", "000000590"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"} },
		{ {"001000000", "000004290"}, {"000060000", "000003720"}, {"000000500", "000000590"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"} }

	};

    /**
     * Holds the last rejection message from minMaxAge or validPlan. It is null until the first
     * rejection and is never reset by a later success.
     */
    private String err;

    /**
     * Package-private, so only code in package insure can create this plan.
     */
    PlanDC4() { }

    public String code() { return "DC4 "; }

    public String name() { return M.stou("\u00cd\u00d5\u00ab\u00d5\u00c3\u00d5\u00bf\u00d1\u00b9\u00b4\u00ec"); }

    public String pPayYear() { return "01"; }

    public String pEndowmentYear() { return "01"; }

    public String payType() { return "0"; }

    public String endowmentType() { return "0"; }

    public String payYear(String plan) { return "01"; }

    public String endowmentYear(String plan) { return "01"; }

    public String accident() { return "1"; }

    public String disable() { return "1"; }

    public String discount() { return "0"; }

    public String matureAmount() { return "000"; }

    public String minAge() { return "06"; }

    public String minAge(String pPay) { return "06"; }

    public String maxAge(String pPay) { return "65"; }

    public String maxAge(String pPay, String pEndowment) { return "65"; }

    public String minSum() { return "000000000"; }

    public String maxSum(String pPay) { return "000000000"; }

    public String lifePay() { return "0000"; }

    public String accPay() { return "0100"; }

    public String dividend() { return "0"; }

    public String surrender() { return "0"; }

    public String cashAt(String pPay, String surrenderDate) { return "0"; }

    public String apl() { return "0"; }

    /**
     * Both premium limits are null rather than a string, so a caller must check for null before
     * using them; minMaxPm accepts any premium regardless.
     */
    public String minPremium() { return null; }

    public String maxPremium() { return null; }

    public String interestRate() { return "000"; }

    public String matureInterest() { return "000"; }

    public String loanInterest() { return "0000"; }

    public String deVoid() { return "Y"; }

    public String rider() { return "1"; }

    public String policyType() { return "O"; }

    public String approvedBy() { return "1"; }

    public String issueDate() { return "25531201"; }

    public String endDate() { return "99999999"; }

    public String commissionRate(String pPay, String endowment, String pMode) { return "00000"; }

    public String commissionPeriod() { return "01"; }

    /**
     * premium yields nine zeros and sum yields null, whatever the arguments.
     */
    public String premium(String pPay, String endowment, String age, String SAR) { return "000000000"; }

    public String sum(String pPay, String endowment, String age) { return null; }

    public String AmtOfCoverage(String freq) { return M.setlen(freq, 10); }

    /**
     * The two-argument form returns false for every input and leaves err as it was, so only the
     * three-argument form below gives a usable age check.
     */
    public boolean minMaxAge(String issueAge, String pPay) { return false; }

    /**
     * minAge is called with pEndowment, but minAge(String) ignores its argument, so the bounds are
     * always "06" and "65". The method returns true only when M.cmps against "06" is at least 0
     * and M.cmps against "65" is at most 0.
     */
    public boolean minMaxAge(String issueAge, String pPay, String pEndowment) {
        if ( (M.cmps(issueAge, minAge(pEndowment)) >= 0) &&
             (M.cmps(issueAge, maxAge(pPay, pEndowment)) <= 0) )
            return true;

        // The message embeds both bounds through M.edits and is kept in err for lastError, and the
        // method still returns false.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DC4 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minAge(pEndowment)) + "-" + M.edits(maxAge(pPay, pEndowment)) + ")");
        return false;
    }

    public boolean minMaxPm(String premium) { return true; }

    public boolean minMaxSum(String pPay, String endowment) { return true; }

    public boolean MFMortality() { return true; }

    /**
     * Accepts a mode whose first character is '0' or '1', the only two values for which getPArider
     * fills sum and premium. An empty mode throws StringIndexOutOfBoundsException from charAt.
     */
    public boolean modeOK(String mode) { return (mode.charAt(0) == '1'  || mode.charAt(0) == '0'); }

    public boolean validPlan(String date) {
        // String.compareTo orders by character, so this range test matches a numeric order only
        // when date has the same eight-digit layout as the two bounds. A shorter date string sorts
        // below an eight-digit bound that shares its prefix.
        if ( (date.compareTo(issueDate()) >= 0) && (date.compareTo(endDate()) <= 0) )
            return true;

        // On rejection, both bounds are formatted with DateInfo.formatDate(1, ...) into the
        // message saved in err.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DC4 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                     + DateInfo.formatDate(1, issueDate())
                     + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                     + DateInfo.formatDate(1, endDate()));

        return false;

    }
    /**
     * Returns the static array itself, not a new one, so a caller that writes into it changes what
     * every later call sees.
     */
    public String[] riderType() { return typeOfRider; }

    /**
     * Entry point for rider rows. The Vector it returns holds the rows built by getPArider, or a
     * single null element when the arguments are rejected, so callers must check the first element
     * before use.
     */
    public Vector riderType(String type, String plan, String mode, String term) {
        Vector v = new Vector();
        // Rejects a type other than 'C' or 'S', and a term beginning with '0', which would select
        // the all-zero row 0. It also rejects any term that M.cmps places at or above
        // M.itoc(DC412s.length), that length being 4 rows. All eight tables have that row count,
        // so one bound covers every family. Because of short-circuiting, term is not read when
        // type already fails, and an empty type or term throws StringIndexOutOfBoundsException.
        if ( ((type.charAt(0) != 'C') && (type.charAt(0) != 'S')) || (term.charAt(0) == '0') ||
             (M.cmps(term,M.itoc(DC412s.length)) >= 0) ) {
            v.addElement(null); return v;
        }

        // Only a plan whose first character is '3' uses the 13/03 family; any other first
        // character uses 12/02. Argument order matters: the first and third arrays are read for
        // mode '1', and the second and fourth for mode '0'.
        if (plan.charAt(0) == '3')
            return getPArider(type, mode, term, DC413c, DC403c, DC413s, DC403s);
        else
 			return getPArider(type, mode, term, DC412c, DC402c, DC412s, DC402s);
    }

    /**
     * Public, so it can be called without the checks in riderType. If M.ctoi(term) falls outside 0
     * to 3, the table lookups throw ArrayIndexOutOfBoundsException. The 'C' case reads only the
     * cRider arrays and the 'S' case only the sRider arrays.
     */
    public Vector getPArider(String type, String mode, String term, String cRiderA[][][], String cRiderM[][][], String sRiderA[][][], String sRiderM[][][]) {
        // Five codes for type 'C', paired by index with riderNameC. The loop stops at five, so
        // columns 5 and 6 of the tables are never read for 'C'.
        final String riderTypeC[] = {"DD ", "WI1", "WI2", "ME", "HB"};

        // Seven codes for type 'S', paired by index with riderName and matching the seven table
        // columns one to one.
        final String RiderTypeS[] = { "DD ", "ME ", "HB ", "MC ", "SK ", "TM ", "MA " };

        final String riderName[] = {"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
                                    "\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
                                    "\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)",
                                    "\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
                                    "\u00a1\u00d2\u00c3\u00b9\u00d1\u00b4\u00cb\u00c2\u00d8\u00b4\u00a7\u00d2\u00b9 \u00a1\u00d2\u00c3\u00a8\u00c5\u00d2\u00a8\u00c5 \u00cf\u00c5\u00cf",
                                    "\u00a1\u00d2\u00c3\u00a1\u00e8\u00cd\u00a1\u00d2\u00c3\u00c3\u00e9\u00d2\u00c2",
                                    "\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2"
                                };
        // Must stay as long as riderTypeC, since the loop bound comes from riderTypeC and indexes
        // this array with the same i.
        final String riderNameC[] = {"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
                                     "\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7",
                                     "\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9",
                                     "\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
                                     "\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)"
                                    };

        // Field names and widths for each Rtemp row. size[k] is the width of fields[k], so the
        // nine-character table strings fill sum and premium exactly.
        final String fields[] = {"riderType", "riderName", "sum", "premium"};
        final int size[] = {3, 120, 9, 9};

        Vector v = new Vector();
        // One Rtemp is reused for every row. Each pass overwrites its fields, and the Vector
        // receives the result of dr.copy() each time rather than dr.
        Rtemp dr = new Rtemp(fields, size);

        switch (type.charAt(0)) {
            case 'C':
                for (int i = 0; i < riderTypeC.length; i++) {
                    dr.set("riderType", riderTypeC[i]);
                    dr.set("riderName", riderNameC[i]);

                    // Mode '0' reads the cRiderM table and mode '1' the cRiderA table. For
                    // example, plan "3", type 'C', mode '1', and M.ctoi(term) giving 2 read
                    // DC413c[2][0] for the first row, so that row has sum "000700000" and premium
                    // "000002970".
                    switch (mode.charAt(0)) {
                        case '0' :
                            dr.set("sum", cRiderM[M.ctoi(term)][i][0]);
                            dr.set("premium", cRiderM[M.ctoi(term)][i][1]);
                            break;
                        case '1' :
                            dr.set("sum", cRiderA[M.ctoi(term)][i][0]);
                            dr.set("premium", cRiderA[M.ctoi(term)][i][1]);
                            break;
                        // For any other mode, neither sum nor premium is set on this pass, so the
                        // row keeps whatever dr held before. riderType does not call modeOK first.
                        default :
                    }

                    v.addElement(dr.copy());
                }
                break;
            case 'S':
                for (int i = 0; i < RiderTypeS.length; i++) {
                    dr.set("riderType", RiderTypeS[i]);
                    dr.set("riderName", riderName[i]);

		            // The same choice applies for type 'S'. For example, a plan not starting with
		            // '3', mode '0', and M.ctoi(term) giving 1 read DC402s[1][2] at i = 2, giving
		            // sum "000000500" and premium "000000047".
		            switch (mode.charAt(0)) {
                        case '0' :
                            dr.set("sum", sRiderM[M.ctoi(term)][i][0]);
                            dr.set("premium", sRiderM[M.ctoi(term)][i][1]);
                            break;
                        case '1' :
                            dr.set("sum", sRiderA[M.ctoi(term)][i][0]);
                            dr.set("premium", sRiderA[M.ctoi(term)][i][1]);
                            break;
                        default :
                    }
	            	// One element is added per rider, so a type 'S' call yields seven rows and a
	            	// type 'C' call five.
	            	v.addElement(dr.copy());
                }
                break;
            // Reached only through a direct call to getPArider with a type other than 'C' or 'S'.
            // The result then matches riderType's rejection: a Vector holding one null.
            default :
                v.addElement(null);
                break;
        }
        return v;

    }

    /**
     * Always returns a new, empty Vector, whatever the arguments.
     */
    public Vector rider12To3(String pPay, String endowment, String age, String term) {
        return new Vector();
    }

    /**
     * Returns the message from the most recent failed check, or null if none has failed yet.
     */
    public String lastError() { return err; }

}
