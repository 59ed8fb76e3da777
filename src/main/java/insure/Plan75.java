/*
 * Describes plan "75  " through the TLPlan interface: it has a fifteen-year term and a maximum age
 * of 55, and it has its own commission tables. The constructor takes a rate record and starting
 * error text from RpmRate. premium() searches that record by code, "0", mode and age, and it
 * clamps the age into the stored range when there is no exact row. Failed checks set err and
 * return false or null, which callers read through lastError(). close() closes the record obtained
 * in the constructor.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan75 implements TLPlan {
	/*------------------------------------------------------------
		เบี้ย ชำระ 15  ระยะเวลาคุ้มครอง 15 ป 
	*/
	private static final int[] comms1={0,3000,1200,600,600,600,300};
	/**
	 * Differs from comms1 only at index 3, the third policy year.
	 */
	private static final int[] comms2={0,  3000,  1200,  1000,  600,  600,  300};
	/**
	 * Read only when passed with the sum insured and mode to Insure.planDiscount in premium().
	 */
	private static final int[][] pmDiscount={
		{ 7,100,50,0,20},
		{10,150,70,0,30},
		{16,200,100,0,50}
	};
	/**
	 * Rate record that premium() searches before each get(), so those calls depend on the search
	 * made just before them.
	 */
	private Mrecord file;
	/**
	 * Seeded from RpmRate.err and overwritten by each failing check; lastError() returns whatever
	 * was set last.
	 */
	private String err;
	/**
	 * Shared static array returned directly by riderType(); a caller writing into it changes every
	 * instance.
	 */
	private static final String[] typeOfRider={
			M.stou("\u00cd\u00ba0"),M.stou("\u00a6\u00a80"),
			M.stou("\u00cd\u00ba1"),M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),
			M.stou("\u00cd\u00ba2"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),
			M.stou("\u00cd\u00ba3"),M.stou("\u00cd03"),
			M.stou("\u00b7\u00be "),
			M.stou("\u00ca03"),M.stou("\u00ca05"),M.stou("\u00ca07"),M.stou("\u00ca09"),
			M.stou("\u00ca12"),M.stou("\u00ca15"),
			M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),
			M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),
			M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c3\u00be "),M.stou("\u00b7\u00c3 ")
	};
	/**
	 * Package-private constructor; the record must be closed with close() once lookups end.
	 */
	Plan75()	{
		file=RpmRate.getFile();
		err=RpmRate.err;
	}
	public String code()		{ return "75  ";	}
	public String name()	
		{ return M.stou("\u00ca\u00d0\u00ca\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec 10 \u00e0\u00b7\u00e8\u00d2 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");	}

	public String pPayYear()		{ return "15";}
	public String pEndowmentYear(){ return "15";}
	//------------------------------
	public String payType()			{ return "0";   }
	public String endowmentType(){  return "0"; }
	   
	public String payYear(String age)	{ return "15"; }
	public String endowmentYear(String age)	{ return "15"; }
	//-------------------------------
	public String accident()	{ return "1";  }
	public String disable()		{ return "1";  }
	public String discount()	{ return "1"; }
	
	public String matureAmount()		{	return "100";	}
	public String minAge()			{	return "05";	}
	public String minAge(String rdPeriod)	{	return "05";	}
	public String maxAge(String rdPeriod)	{	return "55";	}
	public String maxAge(String rdPeriod,String mode) {	return "55";	}
	public String minSum()			{ return "000050000"; }
	/**
	 * Ages that M.cmps ranks at or below "04" get the 300000 cap; the others get the all-nines
	 * cap.
	 */
	public String maxSum(String age) {
		if (M.cmps(age,"04")<=0)
			return "000300000";
		else
			return "999999999";
	}
	public String lifePay()			{ return "1000"; }
	public String accPay()			{ return "0100"; }
	public String dividend()		{ return "1"; } 
	public String surrender()		{ return "1"; } 
	public String cashAt(String age,String rdPeriod){ return "2"; }
	public String apl()				{ return "1"; }
	public String minPremium()		{ return null; }
	public String maxPremium()		{ return null; }
	public String interestRate()	{ return "600";  }
	public String matureInterest(){ return "600"; }
	public String loanInterest()	{ return "0800"; }
	public String deVoid()			{	return "Y"; }
	public String rider()			{	return "1"; }
	public String policyType()		{	return "O"; }
	public String approvedBy()		{	return "1"; }
	public String issueDate()		{	return "25350916";}
	public String endDate()			{	return "25441231";}
	public String commissionRate(String policyYear,String premiumRatePeriod
		,String date) {
		// Non-numeric input throws NumberFormatException, and negative years fail on the array
		// index.
		int i=Integer.parseInt(policyYear);
		// Policy year "12" becomes 6 and selects 300 from either table.
		if (i>=6) i=6;
		// Lexical comparison with an eight-digit cutoff, so date needs the same layout.
		if (date.compareTo("25400101")<0)
			return M.setlen(M.itoc(comms1[i]),5);
		return M.setlen(M.itoc(comms2[i]),5);
	}
	public String commissionPeriod() {	return "01";    }


	/**
	 * Returns the premium string, or null with err set when no row matches the mode and the
	 * clamped age.
	 */
	public String premium(String rdPeriod,String age,String mode,String sumInsured) {
		String pm="00",minAge="00";
		boolean found=false;
		// Mode "2" and age "40" give the key "75  0240"; age is joined as text, so its width must
		// match the stored key.
		if (file.equal("75  0"+mode+age))
			found=true;
		else if (file.equalGreat("75  0"+mode+"00")) {
			// no exact rate for this age: clamp to the lowest/highest age in the table
			minAge=file.get("insuredAge");
			// Searching back from "99" finds the highest stored age, so the clamp has both bounds.
			if (file.equalLess("75  0"+mode+"99")) {
				String maxAge=file.get("insuredAge");
				// Age "60" with highest stored age "55" becomes "55", and an age below the lowest
				// stored age is raised to it.
				if (M.cmps(age,minAge)<0) age=minAge;
				else if (M.cmps(age,maxAge)>0) age=maxAge;
				// A second exact search on the clamped age; a gap inside the stored range still
				// leaves found false.
				if (file.equal("75  0"+mode+age))
					found=true;
			}
		}
		if (found) {
			pm=file.get("premium");
			// The stored rate is scaled by sumInsured through M.divide by "10000" and M.multiply.
			pm=M.multiply(M.divide(sumInsured,"10000",4),pm,2);
			// The discount from pmDiscount for this sum and mode is subtracted with M.subnum.
			pm=M.subnum(pm,Insure.planDiscount(pmDiscount,sumInsured,
								mode),2);
			// Drops the last three characters of the result before M.setlen with width 9.
			return M.setlen(pm.substring(0,pm.length()-3),9);
		}
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 75:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	/**
	 * Always null for this plan.
	 */
	public String sum(String sumInsured, String Age, String mode)
	{
		return null;
	}
	
	public String AmtOfCoverage(String sum){ 
		return M.setlen(M.multiply(sum,"10",0),10);
	}
	/**
	 * The bounds are the fixed minAge() and maxAge(), so rdPeriod has no effect.
	 */
	public boolean minMaxAge(String age,String rdPeriod) {
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(rdPeriod))<=0)
			return true;
		else {
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 75 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ M.edits(minAge()) + "-" + M.edits(maxAge(rdPeriod))+")");
			return false;
		}
	}
	/**
	 * Same check as the two-argument form; mode is ignored.
	 */
	public boolean minMaxAge(String age,String rdPeriod,String mode){
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(rdPeriod))<=0)
			return true;
		else {
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 75 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(rdPeriod))+")");
			return false;
		}
	}

	/**
	 * Every premium is accepted.
	 */
	public boolean minMaxPm(String pm) {	
		return true;
	}
	/**
	 * maxSum(age) supplies the upper bound, so the limit follows the age passed in.
	 */
	public boolean minMaxSum(String sum,String age) {
		if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(age))<=0)
			return true;
		else {
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 75 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minSum()) + "-" + M.edits(maxSum(age))+")");
			return false;
		}
	}
	/**
	 * Inclusive lexical check of issueDate against issueDate() and endDate().
	 */
	public boolean validPlan(String issueDate) {
		if (issueDate.compareTo(issueDate())>=0 
		 && issueDate.compareTo(endDate())<=0)
			return true;
		else {
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 75 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1,issueDate())
			+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+ DateInfo.formatDate(1,endDate()));
			return false;
		}
	}
	public String[] riderType() {
		return typeOfRider;
	}
	/**
	 * A new empty Vector on each call.
	 */
	public Vector riderType(String age,String rdPeriod,String mode,String bSum){
		return new Vector();
	}
	public Vector rider12To3(String age,String rdPeriod,String mode,String bSum){
		return new Vector();
	}
	
	public boolean MFMortality()	{	return false; }
	/**
	 * Accepts "1", "2" or "4" by the first character only; an empty mode throws
	 * StringIndexOutOfBoundsException.
	 */
	public  boolean modeOK(String mode) {
		return (mode.charAt(0)=='1' ||  mode.charAt(0)=='2' || mode.charAt(0)=='4');
	}
	public void close()				{ file.close(); }
	public String lastError()		{ return err; }
}
