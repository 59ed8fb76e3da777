/*
 * Exposes the fixed terms of plan ND through TLPlan: constant strings for ages, sums, dates and
 * flags, plus a premium lookup in the rate record obtained from RpmRate. The premium, commission
 * and check methods work as in the plan with a fifteen-year term, but with their own bounds and
 * commission table. Failed checks leave a message in err for lastError, and successes leave err
 * untouched.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanND implements TLPlan
{
static final long serialVersionUID = 25550720001L;

/**
 * Year 1 gives 2000, year 2 gives 800, and every later year gives 400, because commissionRate caps
 * the index at 6.
 */
private static final int[] comms1 =
	{
	0,2000,800,400,400,400,400
	};

/**
 * Read by premium and closed by close(), which nothing here undoes.
 */
private Mrecord file;
/**
 * Starts as RpmRate.err and is changed only on failures.
 */
private String err;

PlanND()
	{
	file = RpmRate.getFile();
	err = RpmRate.err;
	}

/**
 * Padded with two spaces to four characters. premium builds every key with the same padded prefix,
 * so the two must change together.
 */
public String code() { return "ND  "; }
public String name() { return M.stou("\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5(\u00aa\u00d3\u00c3\u00d0\u00e0\u00a7\u00d4\u00b9\u00ca\u00c1\u00b7\u00ba 15\u00bb\u00d5)"); }
public String pPayYear() { return "15"; }
public String pEndowmentYear() { return "15"; }
public String payType() { return "0"; }
public String endowmentType() { return "0"; }
public String payYear(String sex) { return "15"; }
public String endowmentYear(String sex) { return "15"; }

public String accident() { return "0"; }
public String disable() { return "0"; }
public String discount() { return "0"; }
public String matureAmount() { return "100"; }
public String minAge() { return "00"; }
public String minAge(String payYear) { return minAge(); }

public String maxAge(String payYear)
	{
	return "65";
	}
public String maxAge(String payYear,String sex)
	{
	return maxAge(payYear);
	}

public String minSum() { return "000050000"; }
public String maxSum(String payYear) { return "000500000"; }
public String lifePay() { return "0100"; }
public String accPay() { return "0000"; }
public String dividend() { return "1"; }
public String surrender() { return "1"; }
public String cashAt(String year,String sex) { return "1"; }
public String apl() { return "0"; }
public String minPremium() { return null; }
public String maxPremium() { return null; }
public String interestRate() { return "350"; }
public String matureInterest() { return "350"; }
public String loanInterest() { return "0000"; }

public String deVoid() { return "Y"; }
public String rider() { return "0"; }
public String policyType() { return "O"; }
public String approvedBy() { return "1"; }
public String issueDate() { return "25510501"; }
public String endDate() { return "25550903"; }

public String commissionRate(String year,String sex,String payYear)
	{
	// Example: "2" yields 800 and "15" is capped to 6, yielding 400. A negative or non-numeric
	// year throws.
	int n = Integer.parseInt(year);
	if(n >= 6) n = 6;
	return M.setlen(M.itoc(comms1[n]),5);
	}

public String commissionPeriod() { return "01"; }

/**
 * When the exact plan, sex, pay-year and age key misses, the insuredAge values at the "00" and
 * "99" keys bound the age and the lookup is retried once. The method returns null with err set if
 * that retry fails.
 */
public String premium(String sex,String age,String payYear,String rate)
	{
	String minAge = "00";
	String maxAge = "00";
	boolean ok = false;
	// --------------------------------------------------------- compute prem
	if(!file.equal("ND  "+sex+payYear+age))
		{
		if(file.equalGreat("ND  "+sex+payYear+"00"))
			{
			minAge = file.get("insuredAge");
			if(file.equalLess("ND  "+sex+payYear+"99"))
				{
				maxAge = file.get("insuredAge");
				// An age outside the bounds is moved onto the nearer bound, not refused.
				if(M.cmps(age,minAge) < 0) age = minAge;
				else if(M.cmps(age,maxAge) > 0) age = maxAge;
				ok = file.equal("ND  "+sex+payYear+age);
				}
			}
		}
	else ok = true;
	// The product of the premium field and the rate loses its last three characters before
	// M.setlen with 9.
	if(ok)
		{
		// premium from the rate table
		String s = file.get("premium");
		// rate
		String r = M.divide(rate,"10000",4);
		// prem
		s = M.multiply(r,s,2);
		// drop the decimals
		return M.setlen(s.substring(0,s.length()-3),9);
		}
	else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ND:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	return null;
	}

public String sum(String sex,String age,String payYear) { return null; }
public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }

/**
 * maxAge gives "65" whatever payYear is. On failure, err quotes both bounds through M.edits.
 */
public boolean minMaxAge(String age,String payYear)
	{
	if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(payYear)) <= 0)
		return true;
	else
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ND : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
	return false;
	}

/**
 * sex plays no part; the result matches the two-argument form.
 */
public boolean minMaxAge(String age,String payYear,String sex)
	{
	if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(payYear)) <= 0)
		return true;
	else
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ND : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
	return false;
	}

public boolean minMaxPm(String pm)
	{
	return true;
	}

/**
 * Accepts sums from minSum through maxSum inclusive, with the upper bound at "000500000".
 */
public boolean minMaxSum(String sum,String payYear)
	{
	if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(payYear)) <= 0)
		return true;
	else
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ND : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(payYear))+")");
	return false;
	}

/**
 * Inclusive string comparison against issueDate and endDate, so date must be in the same
 * eight-digit form. A null date throws NullPointerException.
 */
public boolean validPlan(String date)
	{
	if(date.compareTo(issueDate()) >= 0
		&& date.compareTo(endDate()) <= 0)
		return true;
	else
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ND : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
	return false;
	}

/**
 * Returns null rather than an array, so callers must check for null before reading it.
 */
public String[] riderType() { return null; }

public Vector riderType(String sex,String age,String payYear,String sum)
	{
	return new Vector();
	}

public Vector rider12To3(String sex,String age,String payYear,String sum)
	{
	return new Vector();
	}

public boolean MFMortality() { return true; }

/**
 * Accepts a first character of 0, 1, 2 or 4. An empty mode throws StringIndexOutOfBoundsException.
 */
public boolean modeOK(String mode)
	{
	if(mode.charAt(0) == '0' || mode.charAt(0) == '1' 
		|| mode.charAt(0) == '2' || mode.charAt(0) == '4') return true;
	return false;
	}

public void close() { file.close(); }

public String lastError() { return err; }

}
