/*
 * Supplies the fixed rules of plan 66 (ages, sums, dates, terms, modes) as fixed-width strings,
 * checks input against them and looks up premiums and commission rates. The record `file` and the
 * message `err` both come from RpmRate in the constructor. `premium` positions `file` and reads
 * from it. The validation methods and `premium` report failure by writing `err`, which `lastError`
 * returns. `close` releases `file`, so it belongs after the last `premium` call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan66 implements TLPlan { 
	private Mrecord file;
	/**
	 * Commission table picked by `commissionRate` for dates before 25400101; it is indexed by that
	 * method's first argument capped at 6, and slot 0 holds 0.
	 */
	private static final int [] comms1 = new int[]{
		/*       1    2    3    4    5    6*/
		     0,2500, 800, 600, 600, 600, 300};
	private static final int [] comms2 = new int[]{
			/*       1    2    3    4    5    6*/ 
			 0,3000, 800, 600, 600, 600, 300}; 
	private static final int [] comms3 = new int[]{
			/*       1    2    3    4    5    6*/ 
			 0,3500, 1200, 600, 600, 600, 300}; 
	private static final int [] comms4 = new int[]{
			/*       1    2    3    4    5    6*/ 
			 0,4000, 1200, 600, 600, 600, 300}; 
	private static final int [] comms5 = new int[]{
			/*       1    2    3    4    5    6*/ 
			 0,4500, 1600, 600, 600, 600, 300}; 
	private static final int [] comms6 = new int[]{
			/*       1    2    3    4    5    6*/ 
			 0,5000, 1600, 600, 600, 600, 300}; 


	/**
	 * The same layout as `comms1` to `comms6`, used by `commissionRate` for dates on or after
	 * 25400101; `comms33` and `comms44` hold equal values, so their two term bands pay alike.
	 */
	private static final int [] comms11 = new int[]{
		/*       1    2    3    4    5    6*/
		     0,2500, 1000, 1000, 600, 600, 300};
   	private static final int [] comms22 = new int[]{
			/*       1    2    3    4    5    6*/ 
			 0,3000, 1200, 1000, 600, 600, 300}; 
	private static final int [] comms33 = new int[]{
			/*       1    2    3    4    5    6*/ 
			 0,3500, 1400, 1000, 600, 600, 300}; 
	private static final int [] comms44 = new int[]{
			/*       1    2    3    4    5    6*/ 
			 0,3500, 1400, 1000, 600, 600, 300}; 
	private static final int [] comms55 = new int[]{
			/*       1    2    3    4    5    6*/ 
			 0,4000, 1600, 1000, 600, 600, 300}; 
	private static final int [] comms66 = new int[]{
			/*       1    2    3    4    5    6*/ 
			 0,4000, 2500, 1000, 600, 600, 300}; 

	
	/**
	 * The rows are read only by `Insure.planDiscount`, which `premium` calls with the sum and the
	 * term.
	 */
	private static final int [][] pmDiscount = new int[][]{
		    {  7,100,  50,   0,20},
		    { 10,150,  70,   0,30},
		    { 16,200, 100,   0,50},
		    };
	
	/**
	 * `riderType()` returns this array itself, so every caller shares it and a change made through
	 * one caller is seen by all.
	 */
	private static final String [] typeOfRider = new String[]{
		M.stou("\u00cd\u00ba0"),M.stou("\u00a6\u00a80"),
		M.stou("\u00cd\u00ba1"),M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),
		M.stou("\u00cd\u00ba2"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),
	    M.stou("\u00cd\u00ba3"),M.stou("\u00cd03"),
	    M.stou("\u00b7\u00be "),M.stou("\u00ca03"),M.stou("\u00ca05"),M.stou("\u00ca07"),M.stou("\u00ca09"),
		                M.stou("\u00ca12"),M.stou("\u00ca15"),M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),
		                M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),
		                M.stou("\u00c3\u00be "),M.stou("\u00b7\u00c3 "),M.stou("\u00a4\u00ba ")
	};
	/**
	 * Starts as `RpmRate.err` and is overwritten by each failed check or lookup; a success never
	 * clears it, so it can hold an older message.
	 */
	private String err;
	
	/**
	 * Package-private, so instances are built inside `insure`; the record obtained here is the one
	 * `premium` searches and `close` closes.
	 */
	Plan66(){
		file = RpmRate.getFile(); 
		err = RpmRate.err;
	}
	public String code(){
		return "66  ";
	}
	public String name(){
		return M.stou("\u00ca\u00d0\u00ca\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00cd\u00d2\u00c2\u00d8 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
	}
	public String pPayYear(){
		return "55";
	}
	public String pEndowmentYear(){
		return "55";
	}
	public String payType(){
		return "1";
	} 
	public String endowmentType(){
		return "1";
	}
	public String payYear(String age){
		return M.setlen(M.subnum("55",age),2);
	}
	public String endowmentYear(String age){
		return M.setlen(M.subnum("55",age),2);
	}
	public String accident(){
		return "1";
	}
	public String disable(){
		return "1";
	}
	public String discount(){
		return "1";
	}
	public String matureAmount(){/* 100% */
		return "100";
	}
    public String minAge(){
    	return "15";
    }
    public String minAge(String type){
    	return "15";
    }
    public String maxAge(String type){
    	return "45";
    }
    public String maxAge(String type, String term){
    	return "45";
    }
    public String minSum(){
    	return "000050000";
    }
    /**
     * The cap depends on the term: terms that compare at or below "04" get 000300000, and longer
     * terms are bounded only by nine nines.
     */
    public String maxSum(String year){
    	if (M.cmps(year,"04")<=0) {
    		return "000300000";
    	}
    	return "999999999";
    }
	public String lifePay(){
		return "0100";
	}
	public String accPay(){
		return "0100";
	}
	public String dividend(){
		return "1";
	}
	public String surrender(){
		return "1";
	}
	/**
	 * `year` is not read; the result is "3" when `M.ctoi(month)` is at most 36 and "2" otherwise.
	 */
	public String cashAt(String year,String month){
		return (M.ctoi(month)<=36)?"3":"2";
	}
	public String apl(){
		return "1";
	}
    /**
     * `null` here means no premium bounds, which matches `minMaxPm` accepting every premium.
     */
    public String minPremium(){
    	return null;
    }
    public String maxPremium(){
    	return null;
    }
	public String interestRate() {
		return "600"; // 6%
	}
	public String matureInterest(){
		return "600"; // 6%
	}
	public String loanInterest(){
		return "0800"; // 8%
	}
	public String deVoid(){
		return "Y"; // voidable
	}
	public String rider(){
		return "1"; // have rider
	}
	public String policyType() {
		return "O";
	}
	public String approvedBy(){
		return "1";
	}
	public String issueDate(){
		return "25201101";
	}
	public String endDate(){
		return "25441231";
	}
	/**
	 * `age` must be a decimal integer of 0 or more, because it becomes the table index; values of
	 * 6 and above use slot 6. The term band comes from `endowmentYear(year)`, not from `year`
	 * directly.
	 */
	public String commissionRate(String age,String year,String date){	// date as YYYYMMDD
		String year1 = endowmentYear(year);
		int p = Integer.parseInt(age);
		p = p>=6?6:p;
		// Plain string comparison orders these dates correctly because both sides are fixed-width
		// YYYYMMDD. Example: index 2 with band "13" on date 25410101 skips this block and returns
		// `comms22[2]`, which is 1200.
		if( date.compareTo("25400101")<0 ) {
			if (M.cmps(year1, "11") <= 0)   return   M.setlen(M.itoc(comms1[p]), 5);
			else if (M.cmps(year1, "13") <= 0)   return   M.setlen(M.itoc(comms2[p]), 5);
			else if (M.cmps(year1, "15") <= 0)   return   M.setlen(M.itoc(comms3[p]), 5);
			else if (M.cmps(year1, "17") <= 0)   return   M.setlen(M.itoc(comms4[p]), 5);
			else if (M.cmps(year1, "19") <= 0)   return   M.setlen(M.itoc(comms5[p]), 5);
			else   return   M.setlen(M.itoc(comms6[p]), 5);
		}
		if (M.cmps(year1, "11") <= 0) {
			return M.setlen(M.itoc(comms11[p]), 5);
		} else if (M.cmps(year1, "13") <= 0) {
			return M.setlen(M.itoc(comms22[p]), 5);
		} else if (M.cmps(year1, "15") <= 0) {
			return M.setlen(M.itoc(comms33[p]), 5);
		} else if (M.cmps(year1, "17") <= 0) {
			return M.setlen(M.itoc(comms44[p]), 5);
		} else if (M.cmps(year1, "19") <= 0) {
			return M.setlen(M.itoc(comms55[p]), 5);
		}
		return M.setlen(M.itoc(comms66[p]), 5);
	}
	public String commissionPeriod(){
		return "01";
	}
	/**
	 * The rate key is "66  0", then the term, then the age. On a miss, the age is clamped into the
	 * term's stored range and tried once more.
	 */
	public String premium(String pmMode,String age, String years,String sum ){
		String k ;
		boolean exist;
		
		k = age;
		exist = file.equal("66  0"+years+k);
		if (!exist) {
			// age not in table: clamp to the table's age range
			k = "00";
			// `file.get` reads the record that was positioned last, so `min` must be read before
			// `equalLess` moves the record to the term's last entry. For example, if a term holds
			// ages 20 to 45, age 18 is priced as 20.
			if (file.equalGreat("66  0"+years+k)) {
				String min = file.get("insuredAge");
				if (file.equalLess("66  0"+years+"99")) {
					String max = file.get("insuredAge");
					k = age;
					if (M.cmps(k,min)<0) {
						k = min;
					} else if (M.cmps(k,max)>0) {
						k = max;
					}
					exist = file.equal("66  0"+years+k);
				}
			}
		}
		if (exist) {
			String rate = file.get("premium");
			// The stored rate is scaled by the sum in units of 10000, then the plan discount for
			// this sum and term is subtracted.
			rate = M.multiply(M.divide(sum,"10000",4),rate,2);
			rate = M.subnum(rate,Insure.planDiscount(pmDiscount,sum, years),2);
			// Drops the last three characters, the point and two decimals when the value has scale
			// 2, before padding to 9 characters.
			rate = rate.substring(0,rate.length()-3);
			rate = M.setlen(rate,9);
			return rate;
		}
		// Failure returns `null` and leaves the reason in `err`, so callers test for `null` before
		// using the result.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 66:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	/**
	 * Has no inverse calculation from premium to sum; it always returns `null`.
	 */
	public String sum(String pmMode/*N/A*/,String premium,String years /*N/A */) {
		return null;
	}
	public String AmtOfCoverage(String sum){
		return M.setlen(sum,10);
	}
	/**
	 * `minAge()` and `maxAge(years)` are constants, so the allowed range is 15 to 45 for every
	 * term; the message shows that range.
	 */
	public boolean minMaxAge(String age,String years) {
		if (M.cmps(age,minAge())<0||M.cmps(age,maxAge(years))>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 66 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(years))+")");
			return false;
		}
		return true;
	}
	/**
	 * `mode` is ignored, so this gives the same result as the two-argument check.
	 */
	public boolean minMaxAge(String age,String years,String mode) {
		if (M.cmps(age,minAge())<0||M.cmps(age,maxAge(years))>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 66 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(years))+")");
			return false;
		}
		return true;
	}
	public boolean minMaxPm(String premium) 
	{
		return true;
	}
	/**
	 * Unlike the age check, the upper bound here varies with the term through `maxSum`.
	 */
	public boolean minMaxSum(String sum,String years /*N/A */) {
		if (M.cmps(sum,minSum())<0||M.cmps(sum,maxSum(years))>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 66 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(years))+")");
			return false;
		}
		return true;
	}
	/**
	 * Both bounds are inclusive and compared as YYYYMMDD strings, so `date` must use the same
	 * eight-digit form.
	 */
	public boolean validPlan(String date){
		if (date.compareTo(issueDate())<0||date.compareTo(endDate())>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 66 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}
	public String[] riderType() { 
		return typeOfRider; 
	}
	/**
	 * Each call returns a fresh empty `Vector`, so callers may change it freely.
	 */
	public Vector riderType(String age, String years, String plan, String sum) {
		return new Vector();
	}
	public Vector rider12To3(String age, String years, String plan, String sum) { 
		return new Vector(); 
	}
	public boolean MFMortality(){
		return false;
	}
	/**
	 * Accepts a mode whose first character is 0, 1, 2 or 4. `mode` must not be empty, since
	 * `charAt(0)` throws on an empty string.
	 */
	public boolean modeOK(String mode){
		return mode.charAt(0)=='0'||mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4';
	}
	/**
	 * Closes the record shared with `premium`, so this call comes last.
	 */
	public void close() {
		file.close();
	}
	public String lastError(){
		return err;
	}
}
