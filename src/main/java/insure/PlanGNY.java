/*
 * Describes the plan keyed by "GNY " through the TLPlan interface, with the same structure as
 * PlanGNW but its own parameters. Fixed values come from one-line methods. premium() looks up a
 * per-10000 rate in the record supplied by RpmRate. The checks compare inputs with the fixed
 * bounds and leave a failure message in err, which lastError() returns. close() ends use of the
 * record, so it should be the final call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGNY implements TLPlan
{
/**
 * Commission amounts indexed by commissionRate()'s first argument. Only indexes 1 and 2 are
 * non-zero, and anything at 6 or more uses the last slot.
 */
private static final int[] comms1 = {0,400,200,0,0,0,0};
private String err;
private Mrecord file;

PlanGNY()
{
	// Record handle and initial error text are taken from RpmRate at construction, so RpmRate must
	// be ready first.
	file = RpmRate.getFile();
	err = RpmRate.err;
}

public String code() { return "GNY "; }
public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d510/6"); }
public String pPayYear() { return "06"; }
public String pEndowmentYear() { return "10"; }
public String payType() { return "0"; }
public String endowmentType() { return "0"; }
public String payYear(String sex) { return "06"; }
public String endowmentYear(String sex) { return "10"; }
public String accident() { return "0"; }
public String disable() { return "0"; }
public String discount() { return "0"; }
public String matureAmount() { return "600"; }
public String minAge() { return "00"; }
public String minAge(String sex) { return "00"; }
public String maxAge(String sex) { return "80"; }
public String maxAge(String sex,String yrPay)  { return "80"; }
public String minSum() { return "000020000"; }
public String maxSum(String sex) { return "999999999"; }
public String lifePay() { return "0100"; }
public String accPay() { return "0000"; }
public String dividend() { return "1"; }
public String surrender() { return "1"; }
public String cashAt(String sex,String yrPay ) { return "1"; }
public String apl() { return "0"; }
public String minPremium() { return null; }
public String maxPremium() { return null; }
public String interestRate() { return "500"; }
public String matureInterest() { return "500"; }
public String loanInterest() { return "0700"; }
public String deVoid() { return "Y"; }
public String rider() { return "0"; }
public String policyType() { return "O"; }
public String approvedBy() { return "3"; }
public String issueDate() { return "25540701"; }
public String endDate() { return  "99999999"; }

public String commissionRate(String sex,String age,String yrPay)
{ int i,k;
  
	// Parses the sex argument as the index and clamps it at 6. For example, "1" yields 400, "2"
	// yields 200, and "3" or more yields 0, each padded to five characters.
	k = Integer.parseInt(sex);
	i = k >= 6 ? 6 : k;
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
	found = false;
  
	// The age goes into the key as given, without the two-character fixing PlanGNW applies.
	// Callers must therefore pass it already at that width for a match.
	if(!(file.equal("GNY "+sex+yrPay+age)))
	{
		// Positions on the first record from age "00" and the last up to "99" for this sex and
		// pay-year pair to learn the table's age range.
		if(file.equalGreat("GNY "+sex+yrPay+"00"))
		{
			minAge = file.get("insuredAge");
			if(file.equalLess("GNY "+sex+yrPay+"99"))
			{ 
				maxAge = file.get("insuredAge");
				if(M.cmps(age,minAge) < 0) 
					age = minAge; /* insured age below the plan's lowest age */
				else
					if(M.cmps(age,maxAge) > 0) age = maxAge;
				// found is true only if this retry hits. Failure of either range search also
				// leaves it false.
				found = file.equal("GNY "+sex+yrPay+age);
			} // if(file.equalLess("GNY "+sex+yrPay+"99"))
		} // if(file.equalGreat("GNY "+sex+yrPay+"00"))
	} // if(!file.equal("GNY "+sex+yrPay+age))
	else
		found = true;
	if(found) {
  		tmp = file.get("premium");
		// Works per 10000 of sum: sum 20000 becomes 2.0000, and times a rate of 500 gives 1000
		// once the last three characters are dropped. The result is padded to nine.
		tmp = M.multiply(M.divide(sum,"10000",4),tmp,2);
		return M.setlen(tmp.substring(0,tmp.length()-3),9);
	}
	else // in case record not found
	{
		// Returning null with err set signals a missing rate. Callers must check for null before
		// using the premium.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNY:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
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
	// String comparison of the age with "00" and "80", so the age must be two characters wide.
	if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex))<=0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNY : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
		M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
	return false;
} // minMaxAge()

public boolean minMaxAge(String age,String sex,String yrPay)
{
	// Ignores yrPay and applies the same age bounds as the overload above.
	if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex))<=0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNY : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
		M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
	return false;
} // minMaxAge()

public boolean minMaxPm(String premium) { return true; }

public boolean minMaxSum(String sum,String sex)
{
	// The sum is compared as a string with the nine-character bounds "000020000" and "999999999",
	// so it needs that width.
	if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(sex)) <= 0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNY : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
		M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
	return false;
} // minMaxSum()

public boolean validPlan(String date)
{
	// Lexicographic check that the date lies between issueDate() and endDate(). This is valid only
	// for eight-digit strings.
	if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
		return true;
	else {
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNY : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
			" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
} // validPlan()

// there is no reason to use these methods at all, since it does not have any rider
public String[] riderType() {
  // Returns null here, while the two Vector methods below return empty Vectors, so callers must
  // handle both forms.
  return null;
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

public boolean modeOK(String mode)
{
	// Accepts only modes whose first character is '1'. An empty string throws.
	return mode.charAt(0) == '1' ? true : false;
}

public void close()
{
	// Closes the RpmRate record. Nothing that reads rates should run after this.
	file.close();
} //close()

public String lastError() { return err; }

} // class PlanGNY
