/*
 * Describes one fixed insurance plan to the TLPlan interface, mostly as constant strings, and
 * checks proposals against those limits. minMaxAge, minMaxSum and validPlan return false on
 * failure and store a message in err, which lastError returns until another failure overwrites it;
 * a passing check never clears it, so read lastError right after a false result. Rider lists come
 * from riderType with four arguments, which rejects some plan and sumIns inputs and then passes
 * the four static tables to getPArider. getPArider turns one table row into a Vector of Rtemp
 * records, one per rider.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanDC2 implements TLPlan
{
	/**
	 * Rider codes in the order used by the second index of every table below; riderType() returns
	 * this array itself, so a caller writing into it changes it for all later calls.
	 */
	private static final String[] typeOfRider = {"DD ","ME ","HB ","MC ","MA "};
	/**
	 * Indexed [row][rider][field], with riders in typeOfRider order, field 0 the sum and field 1
	 * the premium; row 0 is all zeros, and across rows 1 to 4 the DD and MA sums go from 000200000
	 * to 000500000 while the MC sum stays half the DD sum.
	 */
	private static final String[][][] DC20s = { { { "000000000", "000000000" }, { "000000000", "000000000" },
							{ "000000000", "000000000" }, { "000000000", "000000000" },
							{ "000000000", "000000000" } },
						{ { "000200000", "000000037" }, { "000010000", "000000031" },
							{ "000000500", "000000027" }, { "000100000", "000000000" },
							{ "000200000", "000000000" } },
						{ { "000300000", "000000057" }, { "000010000", "000000031" },
							{ "000000500", "000000027" }, { "000150000", "000000000" },
							{ "000300000", "000000000" } },
						{ { "000400000", "000000077" }, { "000010000", "000000031" },
							{ "000000500", "000000027" }, { "000200000", "000000000" },
							{ "000400000", "000000000" } },
						{ { "000500000", "000000097" }, { "000010000", "000000031" },
							{ "000000500", "000000027" }, { "000250000", "000000000" },
							{ "000500000", "000000000" } } };
	/**
	 * Same sums as DC20s row by row; only the premiums differ, for example DD in row 1 is
	 * 000000440 here against 000000037 there.
	 */
	private static final String[][][] DC21s = { { { "000000000", "000000000" }, { "000000000", "000000000" },
							{ "000000000", "000000000" }, { "000000000", "000000000" },
							{ "000000000", "000000000" } },
						{ { "000200000", "000000440" }, { "000010000", "000000354" },
							{ "000000500", "000000306" }, { "000100000", "000000000" },
							{ "000200000", "000000000" } },
						{ { "000300000", "000000640" }, { "000010000", "000000354" },
							{ "000000500", "000000306" }, { "000150000", "000000000" },
							{ "000300000", "000000000" } },
						{ { "000400000", "000000840" }, { "000010000", "000000354" },
							{ "000000500", "000000306" }, { "000200000", "000000000" },
							{ "000400000", "000000000" } },
						{ { "000500000", "000001040" }, { "000010000", "000000354" },
							{ "000000500", "000000306" }, { "000250000", "000000000" },
							{ "000500000", "000000000" } } };
	/**
	 * Holds the same entries as DC20s; getPArider reads this one when the plan starts with 'C' and
	 * DC20s when it starts with 'S'.
	 */
	private static final String[][][] DC20c = { { { "000000000", "000000000" }, { "000000000", "000000000" },
							{ "000000000", "000000000" }, { "000000000", "000000000" },
							{ "000000000", "000000000" } },
						{ { "000200000", "000000037" }, { "000010000", "000000031" },
							{ "000000500", "000000027" }, { "000100000", "000000000" },
							{ "000200000", "000000000" } },
						{ { "000300000", "000000057" }, { "000010000", "000000031" },
							{ "000000500", "000000027" }, { "000150000", "000000000" },
							{ "000300000", "000000000" } },
						{ { "000400000", "000000077" }, { "000010000", "000000031" },
							{ "000000500", "000000027" }, { "000200000", "000000000" },
							{ "000400000", "000000000" } },
						{ { "000500000", "000000097" }, { "000010000", "000000031" },
							{ "000000500", "000000027" }, { "000250000", "000000000" },
							{ "000500000", "000000000" } } };
	/**
	 * Holds the same entries as DC21s, used for 'C' plans where DC21s serves 'S' plans.
	 */
	private static final String[][][] DC21c = { { { "000000000", "000000000" }, { "000000000", "000000000" },
							{ "000000000", "000000000" }, { "000000000", "000000000" },
							{ "000000000", "000000000" } },
						{ { "000200000", "000000440" }, { "000010000", "000000354" },
							{ "000000500", "000000306" }, { "000100000", "000000000" },
							{ "000200000", "000000000" } },
						{ { "000300000", "000000640" }, { "000010000", "000000354" },
							{ "000000500", "000000306" }, { "000150000", "000000000" },
							{ "000300000", "000000000" } },
						{ { "000400000", "000000840" }, { "000010000", "000000354" },
							{ "000000500", "000000306" }, { "000200000", "000000000" },
							{ "000400000", "000000000" } },
						{ { "000500000", "000001040" }, { "000010000", "000000354" },
							{ "000000500", "000000306" }, { "000250000", "000000000" },
							{ "000500000", "000000000" } } };

	private String noPlan3 = "04";

	/**
	 * Only read and closed in close(); nothing shown assigns it, so it stays null unless set
	 * elsewhere.
	 */
	private Mrecord file;
	/**
	 * Message from the most recent failed check; starts empty and is never reset by a passing
	 * check.
	 */
	private String err;

	PlanDC2()
	{
		err = "";
	}

	public String code()
	{
		return "DC2 ";
	}

	public String name()
	{
		return M.stou("\u00be\u00d5\u00e0\u00cd \u00cd\u00d5\u00ab\u00d5 \u00a4\u00d1\u00bf\u00e0\u00c7\u00cd\u00c3\u00ec(P.A. Easy Cover)");
	}

	public String pPayYear()
	{
		return "01";
	}

	public String pEndowmentYear()
	{
		return "01";
	}

	public String payType()
	{
		return "0";
	}

	public String endowmentType()
	{
		return "0";
	}

	public String payYear(String pol_yr)
	{
		return "01";
	}

	public String endowmentYear(String pol_yr)
	{
		return "01";
	}

	public String accident()
	{
		return "1";
	}

	public String disable()
	{
		return "1";
	}

	public String discount()
	{
		return "0";
	}

	public String matureAmount()
	{
		return "000";
	}

	/**
	 * The overload taking mth returns the same value, so age limits do not depend on payment mode.
	 */
	public String minAge()
	{
		return "16";
	}

	public String minAge(String mth)
	{
		return "16";
	}

	/**
	 * Both maxAge overloads ignore their arguments.
	 */
	public String maxAge(String mode)
	{
		return "60";
	}

	public String maxAge(String term, String authority)
	{
		return "60";
	}

	/**
	 * These bounds equal the DD sums in table rows 1 and 4.
	 */
	public String minSum()
	{
		return "000200000";
	}

	/**
	 * The mode argument is ignored, so minMaxSum's maxLimit has no effect on the upper bound.
	 */
	public String maxSum(String mode)
	{
		return "000500000";
	}

	public String lifePay()
	{
		return "0000";
	}

	public String accPay()
	{
		return "0100";
	}

	public String dividend()
	{
		return "0";
	}

	public String surrender()
	{
		return "0";
	}

	public String cashAt(String pol_yr, String mode)
	{
		return "0";
	}

	public String apl()
	{
		return "0";
	}

	/**
	 * minPremium and maxPremium return null, and minMaxPm accepts any premium, so no premium
	 * bounds apply to this plan.
	 */
	public String minPremium()
	{
		return null;
	}

	public String maxPremium()
	{
		return null;
	}

	public String interestRate()
	{
		return "000";
	}

	public String matureInterest()
	{
		return "000";
	}

	public String loanInterest()
	{
		return "0000";
	}

	public String deVoid()
	{
		return "Y";
	}

	public String rider()
	{
		return "1";
	}

	public String policyType()
	{
		return "O";
	}

	public String approvedBy()
	{
		return "1";
	}

	/**
	 * validPlan takes this as the earliest accepted date and endDate() as the latest.
	 */
	public String issueDate()
	{
		return "25531001";
	}

	public String endDate()
	{
		return "99999999";
	}

	public String commissionRate(String pol_yr, String mode, String premium)
	{
		return "00000";
	}

	public String commissionPeriod()
	{
		return "00";
	}

	/**
	 * premium and sum both return null, so callers must handle a null result for this plan.
	 */
	public String premium(String sex, String mth, String age, String sumIns)
	{
		return null;
	}

	public String sum(String sex, String mth, String age)
	{
		return null;
	}

	public String AmtOfCoverage(String sumIns)
	{
		return M.setlen(sumIns, 10);
	}

	/**
	 * Passes when M.cmps of age against minAge() is not negative and against maxAge(mth) is not
	 * positive; on failure the message includes both bounds through M.edits.
	 */
	public boolean minMaxAge(String age, String mth)
	{
		if ( (M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(mth)) <= 0))
		{
			return true;
		}
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DC2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+M.edits(minAge())+"-"+M.edits(maxAge(mth))+")");
		}
		return false;
	}

	/**
	 * Same test and message as the two-argument overload; authority is not used.
	 */
	public boolean minMaxAge(String age, String mth, String authority)
	{
		if ( (M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(mth)) <= 0))
		{
			return true;
		}
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DC2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+M.edits(minAge())+"-"+M.edits(maxAge(mth))+")");
		}
		return false;
	}

	public boolean minMaxPm(String premium)
	{
		return true;
	}

	/**
	 * Both bounds come from minSum() and maxSum(maxLimit), so the message reports the same limits
	 * the test used.
	 */
	public boolean minMaxSum(String sumIns, String maxLimit)
	{
		if ( (M.cmps(sumIns, minSum()) >= 0) && (M.cmps(sumIns, maxSum(maxLimit)) <= 0))
		{
			return true;
		}
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DC2 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+M.edits(minSum())+"-"+M.edits(maxSum(maxLimit))+")");
		}
		return false;
	}

	/**
	 * String.compareTo orders lexically, which matches date order only when date has the same
	 * eight-character width as issueDate() and endDate(); a null date throws NullPointerException.
	 */
	public boolean validPlan(String date)
	{
		if ( (date.compareTo(issueDate()) >= 0) && (date.compareTo(endDate()) <= 0))
		{
			return true;
		}
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DC2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
				+DateInfo.formatDate(1, issueDate())
				 +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
				+DateInfo.formatDate(1, endDate()));
		}
		return false;
	}

	public String[] riderType()
	{
		return typeOfRider;
	}

 	/**
 	 * Returns a Vector holding a single null when the inputs are rejected, otherwise the rider
 	 * list built by getPArider.
 	 */
 	public Vector riderType(String plan, String mthPay, String pol_yr, String sumIns)
	{
		Vector v = new Vector();
		// Only plans whose first character is 'C' or 'S' have rider tables.
		if ( (plan.charAt(0) != 'C') && (plan.charAt(0) != 'S'))
		{
			v.addElement(null);
			return v;
		}
		// Rejects a sumIns whose first character is '0', and any sumIns for which M.cmps against
		// M.itoc of the table row count, five, is not negative.
		if ( (sumIns.charAt(0) == '0') || (M.cmps(sumIns,M.itoc(DC21s.length)) >= 0))
		{
			v.addElement(null);
			return v;
		}
		// Passes the tables in the order getPArider expects: c21, c20, s21, s20.
		return getPArider(plan, pol_yr, sumIns, DC21c, DC20c, DC21s, DC20s);
	}

	/**
	 * The first character of plan picks the 'S' or 'C' tables, the first character of mthPay picks
	 * the 20 or 21 table ('0' or '1', the two modes modeOK accepts), and M.ctoi(pol_yr) picks the
	 * row; an index outside 0 to 4 throws ArrayIndexOutOfBoundsException. For example, with plan
	 * 'C', mthPay '1' and M.ctoi(pol_yr) giving 2, the DD record gets sum 000300000 and premium
	 * 000000640 from DC21c.
	 */
	public Vector getPArider(String plan, String mthPay, String pol_yr, String[][][] c21rider,
	               String[][][] c20rider, String[][][] s21rider, String[][][] s20rider)
	{
		// Same codes and order as typeOfRider, so index i here matches the rider index in the
		// tables.
		String[] riderTypeS = {"DD ","ME ","HB ","MC ","MA "};
		String[] riderNameS = {
			"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
			"\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
			"\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)",
			"\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
			"\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2"
		};
		String[] riderTypeC = {"DD ","ME ","HB ","MC ","MA "};
		String[] riderNameC = {
			"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
			"\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
			"\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)",
			"\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
			"\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2"
		};
		// Field widths follow subLen position by position: three characters for the code, 100 for
		// the name and nine for each nine-digit table value.
		String[] subHeaders = { "riderType", "riderName", "sum", "premium" };
		int[] subLen = { 3, 100, 9, 9 };
		Vector v = new Vector();
		// One Rtemp is reused for all five riders; each pass overwrites its fields before r.copy()
		// is added.
		Rtemp r = new Rtemp(subHeaders, subLen);
		switch (plan.charAt(0))
		{
			case 'S':
				for (int i = 0; i < riderTypeS.length; i++)
				{
					r.set("riderType", riderTypeS[i]);
					r.set("riderName", riderNameS[i]);
					// With a first character other than '0' or '1', neither case runs and sum and
					// premium keep the values from the previous rider.
					switch (mthPay.charAt(0))
					{
						case '0' :
							r.set("sum", s20rider[M.ctoi(pol_yr)][i][0]);
							r.set("premium", s20rider[M.ctoi(pol_yr)][i][1]);
							break;
						case '1' :
							r.set("sum", s21rider[M.ctoi(pol_yr)][i][0]);
							r.set("premium", s21rider[M.ctoi(pol_yr)][i][1]);
							break;
					}
					v.addElement(r.copy());
				}
				break;
			case 'C' :
				for (int i = 0; i < riderTypeC.length; i++)
				{
					r.set("riderType", riderTypeC[i]);
					r.set("riderName", riderNameC[i]);
					switch (mthPay.charAt(0))
					{
						case '0' :
							r.set("sum", c20rider[M.ctoi(pol_yr)][i][0]);
							r.set("premium", c20rider[M.ctoi(pol_yr)][i][1]);
							break;
						case '1' :
							r.set("sum", c21rider[M.ctoi(pol_yr)][i][0]);
							r.set("premium", c21rider[M.ctoi(pol_yr)][i][1]);
							break;
					}
					v.addElement(r.copy());
				}
				break;
			// A plan letter outside 'S' and 'C' gives the same single-null Vector that riderType
			// returns on rejection.
			default :
				v.addElement(null);
		}
		return v;
	}

	/**
	 * A new empty Vector on each call, so callers may add to it.
	 */
	public Vector rider12To3(String sex, String mth, String age, String sumIns)
	{
		return new Vector();
	}

	public boolean MFMortality()
	{
		return true;
	}

	/**
	 * Only the first character is checked, so an empty mth throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mth)
	{
		return ( (mth.charAt(0) == '0') || (mth.charAt(0) == '1'));
	}

	public void close()
	{
		// the plan never opens a file of its own
		if (file != null)
			file.close();
	}

	/**
	 * Returns the empty string set in the constructor until some check fails.
	 */
	public String lastError()
	{
		return err;
	}
}
