/*
 * Implements TLPlan by answering plan-parameter queries mostly with fixed-width string constants,
 * and builds rider tables from static lookup arrays. The methods with logic are commissionRate,
 * minMaxAge, validPlan and riderType(planType, age, option, level). commissionRate clamps the term
 * into an index of comms1. minMaxAge and validPlan are range checks that store a message in err on
 * failure, which lastError later returns. riderType picks TYc or TYs by plan type and a row by
 * level, fills one reused Rtemp per rider and adds a copy of it to a Vector.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanTY implements TLPlan {
	/**
	 * Indexed by the term after commissionRate clamps it to at most 6; index 0 yields 0 and
	 * indexes 1 to 6 yield 1000.
	 */
	private static final int[] comms1 = {0, 1000, 1000, 1000, 1000, 1000, 1000};
	/**
	 * riderType() returns this shared array itself, not a copy.
	 */
	private static final String[] typeOfRider = {"DD ", "ME ", "MC ", "MA ", "HB ", "SK ", "TM "};
	/**
	 * Indexed as [level][rider position][0 = sum, 1 = premium], with seven riders per level in the
	 * same order the S loop walks riderTypes and riderNamesS. Every cell is a nine-character
	 * string, which fits the 9-wide sum and premium columns, and row 0 holds only zeros.
	 */
	private static final String[][][] TYs = 
  {{{ "000000000", "000000000"}, { "000000000", "000000000"}, { "000000000", "000000000"}, { "000000000", "000000000"},
    { "000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"} },
   {{ "000500000", "000001700"}, { "000250000", "000000000"}, { "000500000", "000000000"}, { "000500000", "000000000"},
    { "000500000", "000000000"}, {"000050000", "000001975"}, {"000001000", "000000825"} },
 	 {{ "000700000", "000002450"}, { "000350000", "000000000"}, { "000700000", "000000000"}, { "000700000", "000000000"},
  	 { "000700000", "000000000"}, {"000070000", "000002725"}, {"000001000", "000000825"} },
 	 {{ "001000000", "000003500"}, { "000500000", "000000000"}, { "001000000", "000000000"}, { "001000000", "000000000"},
  	 { "001000000", "000000000"}, {"000100000", "000003675"}, {"000001000", "000000825"} }
  };

	/**
	 * Same layout as TYs but with five riders per level, read by position in the order of
	 * riderTypesC. The level bound in riderType is checked against TYs.length, and both tables
	 * have four rows.
	 */
	private static final String[][][] TYc = 
  {{{ "000000000", "000000000"}, { "000000000", "000000000"}, { "000000000", "000000000"}, { "000000000", "000000000"}, { "000000000", "000000000"} },
   {{ "000500000", "000001700"}, { "000000000", "000000000"}, { "000000000", "000000000"}, { "000050000", "000001975"}, {"000001000", "000000825"} },
 	 {{ "000700000", "000002450"}, { "000000000", "000000000"}, { "000000000", "000000000"}, { "000070000", "000002725"}, {"000001000", "000000825"} },
 	 {{ "001000000", "000003500"}, { "000000000", "000000000"}, { "000000000", "000000000"}, { "000100000", "000003675"}, {"000001000", "000000825"} }
  };

	/**
	 * Null until the first failed minMaxAge or validPlan call, and a later successful check leaves
	 * it unchanged, so lastError only means something right after a false result.
	 */
	private String err;

PlanTY() { }
public String code() { return "TY "; }
public String name() { return M.stou("\u00be\u00d5.\u00e0\u00cd. \u00c3\u00d5\u00bf\u00d1\u00b9\u00b4\u00ec"); }
public String pPayYear() { return "01"; }
public String pEndowmentYear() { return "01"; }
public String payType() { return "0"; }
public String endowmentType() { return "0"; }
public String payYear(String term) { return "01"; }
public String endowmentYear(String term) { return "01"; }
public String accident() { return "1"; }
public String disable() { return "1"; }
public String discount() { return "0"; }
public String matureAmount() { return "000"; }
public String minAge() { return null; }
public String minAge(String sex) { return "06"; }
public String maxAge(String sex) { return "65"; }
public String maxAge(String term, String sex) { return "65"; }
public String minSum() { return "000000000";}
public String maxSum(String term) { return "000000000"; }
public String lifePay() { return "0000"; }
public String accPay() { return "0100"; }
public String dividend() { return "0"; }
public String surrender() { return "0"; }
public String cashAt(String term, String year) { return "0"; }
public String apl() { return "0"; }
public String minPremium() { return null; }
public String maxPremium() { return null; }
public String interestRate() { return "000"; }
public String matureInterest() { return "000"; }
public String loanInterest() { return "0000"; }
public String deVoid() { return "Y"; }
public String rider() { return "1"; }
public String policyType() { return "O"; }
public String approvedBy() { return "1"; }
/**
 * issueDate and endDate are the inclusive bounds for validPlan; both are eight-digit strings
 * compared as text.
 */
public String issueDate() { return "25531201"; }
public String endDate() { return "99999999"; }

/**
 * Integer.parseInt throws NumberFormatException on a non-numeric term, and option is not read
 * either. For example, term "10" clamps to 6, giving comms1[6] = 1000, which is passed to M.setlen
 * with width 5.
 */
public String commissionRate(String term, String mode, String option) {  // Mode is ignored
	int t = Integer.parseInt(term);

	if (t >= 6) t = 6;
	return M.setlen(M.itoc(comms1[t]),5);
}

public String commissionPeriod() {
	return "01";
}

public String premium(String planType, String age, String option, String level) {
	return "000000000";
}

public String sum(String planType, String age, String option) {
	return null;
}

public String AmtOfCoverage(String amount) {
	return M.setlen(amount,10);
}

public boolean minMaxAge(String age, String term) { return false; }

/**
 * The bounds come from minAge(sex) and maxAge(term, sex), which ignore their arguments, so the
 * accepted range is "06" to "65" inclusive as compared by M.cmps. On failure err is set to a
 * message that embeds both bounds after M.edits.
 */
public boolean minMaxAge(String age, String term, String sex) {
	if (M.cmps(age, minAge(sex)) >= 0 && M.cmps(age, maxAge(term,sex)) <= 0)
		return true;
	else {
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TY : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge(sex))+"-"+M.edits(maxAge(term,sex))+")");
		return false;
	}
}

public boolean minMaxPm(String premium) { return true; /* stub */ }
public boolean minMaxSum(String sum, String term) { return true; /* stub */ }

/**
 * String.compareTo orders text, so the check is only correct for dates in the same eight-digit
 * form. For example, "25540115" is at least "25531201" and at most "99999999", so the result is
 * true.
 */
public boolean validPlan(String date) {
	if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;
	else {
		// Both bounds go through DateInfo.formatDate with style 1 before being joined into the
		// message stored in err.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TY : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
			DateInfo.formatDate(1,  endDate()));
		return false;
	}
}

public String[] riderType() {
	return typeOfRider;
}

/**
 * A rejected request returns a Vector holding one null element, not an empty Vector. An accepted
 * one holds one Rtemp copy per rider, in table order.
 */
public Vector riderType(String planType, String age, String option, String level) {
	String[] riderTypes = {"DD ","MC", "MA ", "SK", "TM", "ME", "HB" };
	String[] riderNamesS = {"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
	                       "\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
	                       "\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2",
	                       "\u00a1\u00d2\u00c3\u00b9\u00d1\u00b4\u00cb\u00c2\u00d8\u00b4\u00a7\u00d2\u00b9 \u00a1\u00d2\u00c3\u00a8\u00c5\u00d2\u00a8\u00c5 \u00cf\u00c5\u00cf",
 												 "\u00a1\u00d2\u00c3\u00a1\u00e8\u00cd\u00a1\u00d2\u00c3\u00c3\u00e9\u00d2\u00c2",
	                       "\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
	                       "\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)"
	                      };
	String[] riderTypesC = {"DD ", "WI1", "WI2", "ME", "HB" };
	String[] riderNamesC = {"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
	                       "\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7",
	                       "\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9",
												 "\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
	                       "\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)"
	                      };
	// columns and sizes pair by position: riderType 3, riderName 120, sum 9, premium 9.
	String[] columns     = {"riderType",  "riderName",    "sum",   "premium" };
	int[]    sizes       = {3,  120,  9,   9};

	System.out.println("PlanPA...."+level+" "+TYs.length);
	Vector v = new Vector();
	int i;
  // charAt(0) throws StringIndexOutOfBoundsException on an empty planType or option. The M.cmps
  // test keeps level below TYs.length (4), so level "3" selects row 3 and level "4" is refused.
  boolean ok =
  	(planType.charAt(0) == 'C' || planType.charAt(0) == 'S') &&
  	(option.charAt(0) == '1' || option.charAt(0) == '2') &&
  	!M.itis(level, '0') && M.cmps(level,M.itoc(TYs.length)) < 0;

	if (!ok) {
		v.addElement(null); // no rider allow
	} else if (M.ctoi(age) >= 6 && M.ctoi(age) <= 67) {
		// One record is reused for every rider. Adding r itself would put the same object into
		// every slot, so r.copy() is added instead.
		Rtemp r = new Rtemp(columns, sizes);
		switch (planType.charAt(0)) {
			case 'C':
				for (i=0; i<riderTypesC.length; i++) {
					r.set("riderType", riderTypesC[i]);
					r.set("riderName", riderNamesC[i]);
					// Options '1' and '2' read the same sum and premium cells, so option only
					// affects whether ok holds.
					switch (option.charAt(0)) {
						// For example, level "1" with i = 3 gives sum "000050000" and premium
						// "000001975".
						case '1': r.set("sum", TYc[M.ctoi(level)][i][0]);
						        r.set("premium", TYc[M.ctoi(level)][i][1]);
								break;
						case '2': r.set("sum", TYc[M.ctoi(level)][i][0]);
						        r.set("premium", TYc[M.ctoi(level)][i][1]);
								break;
					} // end switch option
					v.addElement(r.copy());
				}
				break;
			case 'S':
				for (i=0; i<riderTypes.length; i++) {
					r.set("riderType", riderTypes[i]);
					// Unlike the C branch, which stores riderNamesC entries as they are, names
					// here are passed through M.stou first.
					r.set("riderName", M.stou(riderNamesS[i]));
					switch (option.charAt(0)) {
						// For example, level "2" with i = 0 gives sum "000700000" and premium
						// "000002450".
						case '1': r.set("sum", TYs[M.ctoi(level)][i][0]);
						        r.set("premium", TYs[M.ctoi(level)][i][1]);
								break;
						case '2': r.set("sum", TYs[M.ctoi(level)][i][0]);
						        r.set("premium", TYs[M.ctoi(level)][i][1]);
								break;
					} // end option
					v.addElement(r.copy());

				}
				break;
			// ok already limits the first character to 'C' or 'S', so this branch is reached only
			// if that check changes.
			default:
				v.addElement(null); // no rider allow
				break;
		} // end switch planType
	} else {
		v.addElement(null); // no rider allow
	} // end check age
	return v;
}

/**
 * Always returns an empty Vector, unlike riderType's one-null-element result for a refusal.
 */
public Vector rider12To3(String planType, String age, String option, String level) {
	return new Vector();
}

public boolean MFMortality() { return true; }
/**
 * True only when mode begins with '1'; an empty mode throws StringIndexOutOfBoundsException.
 */
public boolean modeOK(String mode) { return mode.charAt(0) == '1'; }
public String lastError() { return err; }
}
