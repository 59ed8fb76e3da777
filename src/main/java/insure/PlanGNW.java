/*
 * Describes one insurance plan, keyed by the code "GNW ", to callers that work through the TLPlan
 * interface. Most members return fixed plan parameters as fixed-width strings, and the rest
 * compute or check values against them. The constructor takes a rate record and a starting error
 * text from RpmRate. premium() reads rates from that record. The range checks and validPlan()
 * compare inputs with the fixed parameters and, on failure, leave a message in err for
 * lastError(). close() closes the record, so it belongs last in an instance's use.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGNW implements TLPlan
{
/**
 * Commission amounts indexed by the first argument of commissionRate(). Slot 0 is zero, and every
 * index of 6 or more shares the last value.
 */
private static final int[] comms1 = {0,1500,600,400,200,200,200};
private String err;
private Mrecord file;

PlanGNW()
{
	// Both the record handle and the initial error text come from RpmRate, so a plan works only
	// once RpmRate can supply them.
	file = RpmRate.getFile();
	err = RpmRate.err;
}

public String code() { return "GNW "; }
public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 20/7"); }
public String pPayYear() { return "07"; }
public String pEndowmentYear() { return "20"; }
public String payType() { return "0"; }
public String endowmentType() { return "0"; }
public String payYear(String sex) { return "07"; }
public String endowmentYear(String sex) { return "20"; }
public String accident() { return "0"; }
public String disable() { return "0"; }
public String discount() { return "0"; }
public String matureAmount() { return "030"; }
public String minAge() { return "00"; }
public String minAge(String sex) { return "00"; }
public String maxAge(String sex) { return "60"; }
public String maxAge(String sex,String yrPay)  { return "60"; }
public String minSum() { return "000050000"; }
public String maxSum(String sex) { return "999999999"; }
public String lifePay() { return "0210"; }
public String accPay() { return "0000"; }
public String dividend() { return "1"; }
public String surrender() { return "1"; }
public String cashAt(String sex,String yrPay ) { return "1"; }
public String apl() { return "1"; }
public String minPremium() { return null; }
public String maxPremium() { return null; }
public String interestRate() { return "500"; }
public String matureInterest() { return "500"; }
public String loanInterest() { return "0700"; }
public String deVoid() { return "Y"; }
public String rider() { return "1"; }
public String policyType() { return "O"; }
public String approvedBy() { return "3"; }
public String issueDate() { return "25540701"; }
public String endDate() { return  "99999999"; }

public String commissionRate(String sex,String age,String yrPay)
{ int i,y;
  
	// The sex argument is parsed as the table index and clamped to 6. For example, "1" gives 1500
	// and "9" gives 200, returned as five characters. A non-numeric or negative argument throws
	// instead of returning.
	y = Integer.parseInt(sex);
	i = y >= 6 ? 6 : y;
	return M.setlen(M.itoc(comms1[i]),5);
} //commissionRate

public String commissionPeriod() { return "01"; }

public String premium(String sex,String age,String yrPay,String sum)
{ boolean found;
String minAge,maxAge,tmp;

	/*
		find the rate for sex, pay years and insured age; an age outside
		the rate table is moved to the nearest age in the table
	*/
	tmp = "00";
	minAge = tmp; maxAge = tmp;
	// Fixes the age to two characters so that it lines up with the age part of the lookup key.
	age = M.setlen(age,2);
	found = false;
  
	// The key is plan code, then sex, pay years and age. An exact hit skips the range search
	// entirely.
	if(!(file.equal("GNW "+sex+yrPay+age)))
	{
		// The record found at or after age "00" for this sex and pay-year pair gives the lowest
		// table age. The one at or before "99" gives the highest.
		if(file.equalGreat("GNW "+sex+yrPay+"00"))
		{
			minAge = file.get("insuredAge");
			if(file.equalLess("GNW "+sex+yrPay+"99"))
			{ 
				maxAge = file.get("insuredAge");
				if(M.cmps(age,minAge) < 0) 
					age = minAge; /* insured age below the plan's lowest age */
				else
					if(M.cmps(age,maxAge) > 0) age = maxAge;
				// After clamping, the exact lookup is retried. found stays false if either range
				// search failed or the clamped age is still absent.
				found = file.equal("GNW "+sex+yrPay+age);
			} // if(file.equalLess("GNW "+sex+yrPay+"99"))
		} // if(file.equalGreat("GNW "+sex+yrPay+"00"))
	} // if(!file.equal("GNW "+sex+yrPay+age))
	else
		found = true;
	if(found) {
  		tmp = file.get("premium");
		// Rates are per 10000 of sum. The sum is divided by 10000 to four decimals and multiplied
		// by the rate to two decimals. The last three characters are then cut to leave whole
		// units, padded to nine. For example, sum 100000 and rate 350 give 10 × 350 = 3500.
		tmp = M.multiply(M.divide(sum,"10000",4),tmp,2);
		return M.setlen(tmp.substring(0,tmp.length()-3),9);
	}
	else // in case record not found
	{
		// A miss leaves null plus a message in err, so callers must test for null and then read
		// lastError().
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNW:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
} // premium()

public String sum(String sex,String age,String yrPay) { return null; }

public String AmtOfCoverage(String premium)
{
	return M.setlen(premium,10);
} // AmtOfCoverage()

public boolean minMaxAge(String age,String sex)
{
	// Bounds are compared as strings by M.cmps, so the age should have the same two-character
	// width as "00" and "60". The failure message shows the range formatted by M.edits.
	if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex))<=0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNW : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
		M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
	return false;
} // minMaxAge()

public boolean minMaxAge(String age,String sex,String yrPay)
{
	// yrPay takes no part here; this overload checks exactly the same range as the two-argument
	// one.
	if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex))<=0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNW : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
		M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
	return false;
} // minMaxAge()

public boolean minMaxPm(String premium) { return true; }

public boolean minMaxSum(String sum,String sex)
{
	// The sum is compared as a string with nine-character bounds, so it must come at that width
	// for the ordering to follow its numeric value.
	if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(sex)) <= 0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNW : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
		M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
	return false;
} // minMaxSum()

public boolean validPlan(String date)
{
	// Plain lexicographic comparison, which orders correctly only for values in the same
	// eight-digit form as issueDate() and endDate().
	if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
		return true;
	else {
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNW : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
			" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
} // validPlan()

public String[] riderType() {
  // Hands back the static array itself rather than a new one.
  return typeOfRider;
}

public Vector riderType(String sex,String age,String yrPay,String amt)
{
	return new Vector();
} //riderType()

public Vector rider12To3(String sex,String age,String yrPay,String amt)
{
	return new Vector();
} // rider12To3()

public boolean MFMortality() { return true; }

/**
 * Fourteen rider codes, each passed through M.stou once when the class loads. riderType() uses
 * this field even though it is declared later.
 */
private static final String[] typeOfRider = {
	M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00b7\u00be "),M.stou("S12"),
	M.stou("S18"),M.stou("S24"),M.stou("S32"),M.stou("\u00c3\u00be "),M.stou("\u00a4\u00ba2"),
	M.stou("\u00c701"),M.stou("\u00c702"),M.stou("\u00c703") };

public boolean modeOK(String mode)
{
	// Only the first character is tested: modes starting with 0, 1, 2 or 4 pass, and an empty
	// string throws.
	return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4' ? true : false;
}

public void close()
{
	// After this the record is closed, so premium() can no longer be used on this instance.
	file.close();
} //close()

public String lastError() { return err; }

} // class PlanGNW
