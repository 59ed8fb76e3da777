/*
 * Supplies one plan's fixed settings as strings through the TLPlan methods, and looks up a value
 * in a rate table held in file. premium() turns the given amount into a table key by scaling it
 * with a per-mode factor, finds the record for that key, sex and age, and returns the record's
 * "sum" field. The checks (minMaxAge, minMaxPm, validPlan) and premium() return false or null on
 * failure and store a message in err for lastError(). close() releases the table once lookups are
 * done.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanET implements TLPlan  {

/**
 * The two tables differ only at index 3 (400 against 500). commissionRate picks one by effDate.
 */
private static final int comms1[] = { 0,2000,800,400,300,300,300 };
private static final int comms2[] = { 0,2000,800,500,300,300,300 };

/**
 * Starts as Rsumrateo.err when the object is built. Only failures overwrite it.
 */
private String err;
private Mrecord file = Rsumrateo.getFile();
	PlanET()		{ 
	err = Rsumrateo.err;
}
public String code()		{
	return "ET  ";
}
public String name()		{
	return (M.stou("\u00e1\u00b7\u00a1\u00aa\u00ec\u00c3\u00d5\u00e0\u00b7\u00d4\u00c3\u00ec\u00b9 (Tax Return)"));
	}
public String pPayYear()	{ return ("10");
	}
public String pEndowmentYear(){return ("10");
	}
public String payType()		{ return ("0");
	}
public String endowmentType(){return ("0");
	}
public String payYear(String age)	     { return ("10"); }
public String endowmentYear(String age)	     { return ("10"); }
public String accident()	{ return ("0");
	}
public String disable()	{ return ("0");
	}
public String discount()	{ return ("0");
	}
public String matureAmount()	{ return ("100");
	}
public String minAge()		{ return ("20");
	}
public String minAge(String occupationType)	{ return ("20");
	}
public String maxAge(String effDate)		{ return ("70");
	}
public String maxAge(String effDate, String occupationType) { return ("70");
	}
/**
 * occupationType is ignored, so this gives the same result as the two-argument overload.
 */
public boolean minMaxAge(String age,String effDate,String occupationType){
	if ((M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(effDate))<=0))
		return (true);
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ET : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	return (false);
	}
/**
 * Both sum bounds are null, and minMaxSum does not read them. It returns true for any sum.
 */
public String minSum()		{ return (null);
	}
public String maxSum(String insuredAge)		     { return (null);
	}
public String lifePay()		{ return ("0100");
	}
public String accPay()		{ return ("0000");
	}
public String dividend()	{ return ("0");
	}
public String surrender()	{ return ("1");
	}
public String cashAt(String sex,String age)	{ return ("1");
	}
public String apl()		{ return ("1");
	}
public String minPremium()	{ return ("00010000");
	}
public String maxPremium()	{ return ("00050000");
	}
public String interestRate()	{ return ("400");
	}
public String matureInterest()	{ return ("400");
	}
public String loanInterest()	{ return ("0600");
	}
public String deVoid()		{ return ("Y");
	}
public String rider()		{ return ("0");
	}
public String policyType()	{ return ("O");
	}
public String approvedBy()	{ return ("3");
	}
public String issueDate()	{ return ("25460801");
	}
public String endDate()	{ return ("99999999");
	}
public String commissionRate(String polYear, String age, String effDate)
{ int i = Integer.parseInt(polYear);
	i = (i>=6)?6:i;
	if (effDate.compareTo("25520217") < 0)
	     return(M.setlen(M.itoc(comms1[i]),5));
	else return(M.setlen(M.itoc(comms2[i]),5));
	}
public String commissionPeriod()   { return ("01"); 
	}
/**
 * sum1 is scaled into the table key and the record's "sum" field is returned. The result is a
 * table value, not a rate times an amount.
 */
public String premium(String sex,String age,String mode,String sum1)
{
	String  sum,t,ku;
	System.out.println("This is ET");	
	// per-mode factor in percent; the scaled premium is the rate table key
	t = (mode.charAt(0)=='1')?"100":
	    (mode.charAt(0)=='2')?"052":
	    (mode.charAt(0)=='4')?"027":
	    (mode.charAt(0)=='0')?"009":"000";
	// Example: mode '2' and sum1 "5200" give 520000 divided by 52 = 10000, fitted to width 9 as
	// the key. With mode '1' the factor is 100, so the key equals sum1.
	ku = M.multiply(sum1,"100",0);
	sum = M.setlen(M.divide(ku,t,0),9);
	System.out.println("ET Factor = "+sex+" "+age+" "+mode+" "+sum);

	String minage="00";
	String maxage="00";
	boolean ok=false;
	// without an exact entry, clamp the age into the table's age range
	if (file.equal("ET  "+sex+sum+age)) ok=true;
	else if (file.equalGreat("ET  "+sex+sum+"00")) { 
		minage = file.get("insuredAge");
		if (file.equalLess("ET  "+sex+sum+"99")) { 
			maxage = file.get("insuredAge");
			// Same clamping as the age range: an age below the first record's insuredAge for this
			// sex and key is raised to it, and one above the last is lowered to it. The exact
			// lookup is then retried.
			if (M.cmps(age,minage) <0) age = minage;
			else if (M.cmps(age,maxage)>0) age =maxage;
			ok = file.equal("ET  "+sex+sum+age);
			}
		}
	// The table's "sum" field, fitted to width 9.
	if (ok) return (M.setlen(file.get("sum"),9));
	System.out.println("ERror ET");	
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ET :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	return (null);
	}
public String sum(String sex,String age,String premium){ return (null);}
public String AmtOfCoverage(String sum){ return (M.setlen(sum,10)); }
public boolean minMaxAge(String age,String effDate){
	if ((M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(effDate))<=0))
		return (true);
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ET : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	return (false);
	}
/**
 * Compared with M.cmps against the 8-character bounds from minPremium() and maxPremium().
 */
public boolean minMaxPm(String premium)     { if ((M.cmps(premium,minPremium())>=0) && (M.cmps(premium,maxPremium())<=0))
		return (true);
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ET : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minPremium())+"-"+M.edits(maxPremium())+")");
	return (false);
	}
public boolean minMaxSum(String sum,String insuredAge){return (true); }
public boolean validPlan (String payDate){
	// String comparison, so payDate needs the same fixed-width digit form as issueDate().
	if ((payDate.compareTo(issueDate())>=0)&&(payDate.compareTo(endDate())<=0))
		return (true);
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ET : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
	    + DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
	    DateInfo.formatDate(1,endDate()));
	return (false);
	}
/**
 * Returns null rather than an array, so callers of this plan must allow for no rider list.
 */
public	String[]	riderType(){ return (null); }
public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo)
	{return (new Vector());}
public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
	{return (new Vector());}
public boolean MFMortality() {return (true);}
public boolean modeOK(String mode) {
	return ((mode.charAt(0)=='0') || (mode.charAt(0)=='1') || (mode.charAt(0)=='2') || (mode.charAt(0)=='4'));
	}
public void close() {
	file.close();
	}
public String lastError()	     { return (err); }
}
