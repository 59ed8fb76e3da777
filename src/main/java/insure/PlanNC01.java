/*
 * Exposes the fixed terms of plan NC01 through TLPlan. Most methods return constant strings, while
 * premium reads a row from the rate record taken from RpmRate and combines its premium field with
 * the caller's rate. The check methods compare inputs against those constants and, on failure,
 * store a message in err, which lastError returns. The record stays open from construction until
 * close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanNC01 implements TLPlan
{
static final long serialVersionUID = 25550720001L;

/**
 * Sixteen rider codes: seven are built through M.stou and nine are literal. riderType() returns
 * this same array, so a caller that writes into it changes what every later call sees.
 */
private static final String[] typeOfRider =
	{
	M.stou("\u00b5\u00cd1"),
	M.stou("\u00b5\u00a61"),
	M.stou("\u00b5\u00cd2"),
	M.stou("\u00b5\u00a62"),
	M.stou("\u00b5\u00b7\u00be"),
	M.stou("\u00b5\u00c3\u00be"),
	M.stou("\u00b5\u00ca\u00c3"),
	"D04",
	"D05",
	"T10",
	"T15",
	"T20",
	"T25",
	"T30",
	"T40",
	"T50"
	};

/**
 * Commission by policy year, indexed by the parsed year. Index 0 gives 0, year 1 gives 1500, year
 * 2 gives 600, and year 3 onward gives 400, because commissionRate caps the index at 6.
 */
private static final int[] comms1 =
	{
	0,1500,600,400,400,400,400
	};

/**
 * Rate record from RpmRate. premium looks up rows in it and close() closes it; nothing in this
 * class reopens it.
 */
private Mrecord file;
/**
 * Starts as RpmRate.err and is overwritten only when a check fails. A later success leaves an
 * earlier message in place for lastError.
 */
private String err;

PlanNC01()
	{
	file = RpmRate.getFile();
	err = RpmRate.err;
	}

public String code() { return "NC01"; }
public String name() { return M.stou("\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5(\u00aa\u00d3\u00c3\u00d0\u00e0\u00a7\u00d4\u00b9\u00ca\u00c1\u00b7\u00ba 10\u00bb\u00d5)"); }
public String pPayYear() { return "10"; }
public String pEndowmentYear() { return "10"; }
public String payType() { return "0"; }
public String endowmentType() { return "0"; }
public String payYear(String sex) { return "10"; }
public String endowmentYear(String sex) { return "10"; }

public String accident() { return "0"; }
public String disable() { return "0"; }
public String discount() { return "0"; }
public String matureAmount() { return "100"; }
public String minAge() { return "00"; }
public String minAge(String payYear) { return minAge(); }
public String maxAge(String payYear)
	{
	return "70";
	}
public String maxAge(String payYear,String sex)
	{
	return maxAge(payYear);
	}
public String minSum() { return "000050000"; }
public String maxSum(String payYear) { return "001000000"; }
public String lifePay() { return "0100"; }
public String accPay() { return "0000"; }
public String dividend() { return "0"; }
public String surrender() { return "1"; }
public String cashAt(String year,String sex) { return "1"; }
public String apl() { return "0"; }
public String minPremium() { return null; }
public String maxPremium() { return null; }
public String interestRate() { return "350"; }
public String matureInterest() { return "000"; }
public String loanInterest() { return "0000"; }

public String deVoid() { return "Y"; }
public String rider() { return "1"; }
public String policyType() { return "O"; }
public String approvedBy() { return "1"; }
public String issueDate() { return "25550903"; }
public String endDate() { return "99999999"; }

public String commissionRate(String year,String sex,String payYear)
	{
	// year must parse as a non-negative integer: a non-numeric string throws
	// NumberFormatException, and a negative one indexes outside comms1. Example: "9" is capped to
	// 6 and yields 400.
	int n = Integer.parseInt(year);
	if(n >= 6) n = 6;
	return M.setlen(M.itoc(comms1[n]),5);
	}

public String commissionPeriod() { return "01"; }

/**
 * Keys are plan code, then sex, pay years and age. If the exact key misses, insuredAge is read at
 * the row reached by equalGreat on the "00" key and at the row reached by equalLess on the "99"
 * key, and these two values serve as the bounds for the age.
 */
public String premium(String sex,String age,String payYear,String rate)
	{
	String minAge = "00";
	String maxAge = "00";
	boolean ok = false;
	// --------------------------------------------------------- compute prem
	if(!file.equal("NC01"+sex+payYear+age))
		{
		if(file.equalGreat("NC01"+sex+payYear+"00"))
			{
			minAge = file.get("insuredAge");
			if(file.equalLess("NC01"+sex+payYear+"99"))
				{
				maxAge = file.get("insuredAge");
				// An age whose M.cmps result against minAge is negative becomes minAge, and one
				// that is positive against maxAge becomes maxAge. An out-of-range age is therefore
				// priced at a stored bound instead of being rejected.
				if(M.cmps(age,minAge) < 0) age = minAge;
				else if(M.cmps(age,maxAge) > 0) age = maxAge;
				// The retry decides ok. If equalGreat or equalLess fails, ok stays false.
				ok = file.equal("NC01"+sex+payYear+age);
				}
			}
		}
	else ok= true;
	// The premium field and rate go through M.divide and M.multiply. The last three characters of
	// the product are cut before M.setlen with 9, so the product must be at least three characters
	// long.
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
	else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NC01:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	// Reached only when no row matched; err then holds the lookup message.
	return null;
	}

public String sum(String sex,String age,String payYear) { return null; }
public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }

/**
 * maxAge ignores payYear and gives "70". On failure, err includes both bounds passed through
 * M.edits.
 */
public boolean minMaxAge(String age,String payYear)
	{
	if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(payYear)) <= 0)
		return true;
	else
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NC01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
	return false;
	}

/**
 * Same test as the two-argument form; sex is not used.
 */
public boolean minMaxAge(String age,String payYear,String sex)
	{
	if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(payYear)) <= 0)
		return true;
	else
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NC01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
	return false;
	}

public boolean minMaxPm(String pm)
	{
	return true;
	}

/**
 * Bounds are the nine-character strings from minSum and maxSum, and both are inclusive.
 */
public boolean minMaxSum(String sum,String payYear)
	{
	if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(payYear)) <= 0)
		return true;
	else
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NC01 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(payYear))+")");
	return false;
	}

/**
 * String.compareTo orders equal-length digit strings like their numeric values, so date must have
 * the same eight-digit form. Both ends are inclusive, and a null date throws NullPointerException.
 */
public boolean validPlan(String date)
	{
	if(date.compareTo(issueDate()) >= 0
		&& date.compareTo(endDate()) <= 0)
		return true;
	else
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NC01 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
	return false;
	}

public String[] riderType() { return typeOfRider; }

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
 * Only the first character counts: "12" passes because it starts with '1', while "3" fails. An
 * empty string throws StringIndexOutOfBoundsException.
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
