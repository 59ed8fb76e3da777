/*
 * Defines one fixed insurance plan through TLPlan: most methods return constant parameters, and
 * premium looks up a rate in a shared rate file and scales it by the sum. The constructor takes
 * the rate file and the first error text from RpmRate. premium reads that file and close shuts it,
 * so close belongs after the last premium call. The checks minMaxAge, minMaxSum and validPlan, and
 * premium, put a message in err when they fail, and lastError returns the latest one.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTR1 implements TLPlan{
	/**
	 * Commission by policy year, looked up with the year as the index; year 0 maps to 0, and years
	 * 6 and above share the last entry.
	 */
	final private static int comms1[] = {0,3000,1200,1000,400,400,400};
	private static final String [] typeOfRider = {  M.stou("\u00ca\u00c31"),M.stou("\u00c3\u00be ")};
	
	/**
	 * Starts as RpmRate.err and is overwritten by each failing check; a check that passes leaves
	 * it unchanged.
	 */
	private String err;
	private Mrecord file;

	PlanTR1(){
		file = RpmRate.getFile();
		err = RpmRate.err;
	}
	public String code(){ return"TR1 ";}
	public String name(){ return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec:\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00e2\u00c3\u00a4\u00c3\u00e9\u00d2\u00c2\u00e1\u00c3\u00a7 1"); }
	public String pPayYear(){ return "05"; }
	public String pEndowmentYear(){ return "05"; }
	public String payType(){ return "0"; }
	public String endowmentType(){ return "0"; }
	public String payYear(String age){ return "05"; }
	public String endowmentYear(String age){ return "05"; }
	public String accident(){ return "0"; }
	public String disable(){ return "0"; }
	public String discount(){ return "0"; }
	public String matureAmount(){ return "000"; }
	public String minAge(){ return "20"; }
	public String minAge(String occupationType){return "20";}
	public String maxAge(String effDate){ return "60"; }
	public String maxAge(String effDate,String occupationType){ return "60"; }
	public String minSum(){ return "000010000"; }
	public String maxSum(String insuredAge){ return "000010000"; }
	public String lifePay(){ return "0100"; }
	public String accPay(){ return "0000"; }
	public String dividend(){return "0";}
	public String surrender(){ return "0"; }
	public String cashAt(String sex,String age){return "";}
	public String apl(){ return "0"; }
	public String minPremium(){ return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "400"; }
	public String matureInterest() { return "400"; }
	public String loanInterest(){ return "0000"; }
	public String deVoid() { return "Y"; }
	public String rider(){ return "1"; }
	public String policyType(){return "O";}
	public String approvedBy(){ return "3"; }
	public String issueDate() { return "25530801"; }
	public String endDate() { return "25540731"; }
	
	
	/**
	 * Example: polYear "02" gives comms1[2] = 1200, while "09" is capped to 6 and gives 400. A
	 * polYear that is not a number makes parseInt throw NumberFormatException.
	 */
	public String commissionRate(String polYear,String age,String effDate){ 
		int pol = Integer.parseInt(polYear);
		if(pol >=6 ) pol = 6;
		return M.setlen(M.itoc(comms1[pol]),5);
	}
	public String commissionPeriod(){ return "01"; }
	public String premium(String sex,String age,String mode,String sum){
		String minage="00",maxage = "00";boolean ok = false;
		// Tries the exact key first. On a miss, the insuredAge read from the "00" end becomes the
		// lower bound and the one read from the "99" end the upper bound, the age is moved onto
		// the nearer bound, and the exact lookup runs again.
		if(file.equal("TE  "+sex+mode+age))ok=true;
		else if(file.equalGreat("TE  "+sex+mode+"00")){
			minage = file.get("insuredAge");
			if(file.equalLess("TE  "+sex+mode+"99")){
				maxage = file.get("insuredAge");
				// Example: if the stored ages for this sex and mode run from 20 to 60, age 65
				// becomes 60 and age 18 becomes 20; an age inside the bounds with no row still
				// leaves ok false.
				if(M.cmps(age,minage)<0) age = minage;
				else if(M.cmps(age,maxage)>0) age = maxage;
				ok = file.equal("TE  "+sex+mode+age);
			}
		}
		if(ok) {
			String premiumRate = file.get("premium");
			// The rate is per 10000 of sum, so a sum of 000010000 yields exactly one rate; the
			// last three characters of the product are cut off before it is fitted to width 9.
			String amount = M.multiply(M.divide(sum,"10000",4),premiumRate,2);
			return M.setlen(amount.substring(0,amount.length()-3),9);
		}else {
			// A failed lookup returns null and leaves its message in err.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR1:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	public String sum(String sex,String age,String premium){return null;}
	public String AmtOfCoverage(String sum){ 
		return M.setlen(sum,10);
	}
	public boolean minMaxAge(String age, String effDate){
		if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	/**
	 * occupationType is not used, so the result matches the two-argument version.
	 */
	public boolean minMaxAge(String age, String effDate,String occupationType){
		if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	public boolean minMaxPm(String premium){return true;}
	public boolean minMaxSum(String sum, String insuredAge){
		// minSum and maxSum are equal, so only a sum that compares equal to 000010000 passes;
		// 000020000 fails.
		if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0) return true;
		err =M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR1 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}
	public boolean validPlan(String payDate){
		// The dates are eight-digit strings of fixed width, so plain string comparison orders
		// them, and both ends of the window are included.
		if(payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) {
			// This exclusion returns false without setting err, so lastError still holds any
			// earlier message; 25530817 is accepted.
			if(payDate.compareTo("25530810") >= 0 && payDate.compareTo("25530816") <= 0) return false; // dates 10-16 Aug 2553 are not accepted
			return true;
		}else{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
			return false;
		}
	}
	/**
	 * Returns the shared static array itself, so a change made by a caller shows up in every
	 * instance.
	 */
	public String [] riderType() {return typeOfRider;}
	public Vector riderType(String op,String insuredAge,String sex,String PAplanNo)
	{
		return new Vector();
	}

	public Vector rider12To3(String op, String insuredAge,String originalOcc, String PAplanNo)
	{
		return new Vector();
	}
	
	public boolean MFMortality(){return true;}
	/**
	 * Only modes whose first character is 1 pass; an empty mode string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode){return mode.charAt(0) == '1';}
	public void close(){ file.close(); }
	public String lastError() { return err; }
}
