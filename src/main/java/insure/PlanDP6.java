/*
 * Describes the fixed plan coded DP6 through TLPlan. Its code matches the DP5 plan except for the
 * terms, the sum and premium limits, and the sum table. Constant getters return zero-padded
 * strings. premium() searches the rate file from RpmRate.getFile() and scales the stored rate by a
 * factor. Each failed check stores a message in err and returns null or false for the caller to
 * follow with lastError(); close() releases the file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class  PlanDP6 implements TLPlan {
	/**
	 * Zero rates for years paid 0 to 6, with years beyond 6 folded onto the last slot, so
	 * commissionRate() returns zero.
	 */
	private static final int comms1[] = {0,0,0,0,0,0,0}; // commission rate
	private String err;
	/**
	 * Rate file keyed by plan code, sex, term and age; read only by premium() and closed by
	 * close().
	 */
	private Mrecord file;
//--------------------------------------------------------------------------------------------------------	
	PlanDP6() { 
	  // err begins as RpmRate.err at construction, so an error from opening the rate file is
	  // visible through lastError().
	  file = RpmRate.getFile(); err = RpmRate.err; 
	}
//--------------------------------------------------------------------------------------------------------
	public String code() { return "DP6  "; }

	public  String name() { return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d512/5"); }

	/**
	 * Pays for 5 years and runs 12 years; the sex-dependent overloads repeat these values.
	 */
	public String pPayYear() { return "05"; } 
	public String pEndowmentYear() { return "12"; } 
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String sex) { return "05"; } 
	public String endowmentYear(String sex) { return "12"; } 
	public String accident() { return "0"; } 
	public String disable() { return "0"; } 
	public String discount() { return "0"; } 
	public String matureAmount() { return "300"; } 
	public String minAge() { return "00"; } 
	public String minAge(String sex) { return "00"; } 
	public String maxAge(String sex) { return "65"; } 
	public String maxAge(String sex,String term) { return "65"; } 
	/**
	 * Nine-digit text bounds 30000 to 150000, the same span as the sum() table, so they compare by
	 * text in minMaxSum().
	 */
	public String minSum() { return  "000030000"; } 
	public String maxSum(String sex) { return "000150000"; }	
	public String lifePay() { return "0100"; }
	public String accPay() { return "0000"; }
	public String dividend() { return "1";  }
	public String surrender() {  return "1";  }
	public String cashAt(String duration,String year) {  return "1";  }
	public String apl() {  return "1";  }
	public String minPremium() { return "55500"; } 
	public String maxPremium() { return "56000"; } 
	public String interestRate() { return "375"; } 
	public String matureInterest() { return "375"; } 
	public String loanInterest() { return "0575"; } 
	public String deVoid() { return "Y"; } 
	public String rider() {  return "0";  } 
	public String policyType() { return "O"; } 
	public String approvedBy() { return "3"; } 
	public String issueDate() {  return "25591206"; } 
	public String endDate() { return "99999999"; } 
	/**
	 * Only yearPaid matters; a negative or non-numeric value throws instead of returning a rate.
	 */
	public String commissionRate(String yearPaid,String unusedPeriod,String unusedMode) {
		int i = Integer.parseInt(yearPaid);
		if (i>=6) i=6;
		return M.setlen(M.itoc(comms1[i]),5); 
	}		 
	public String commissionPeriod() { return "01"; } 
	/**
	 * Finds the rate row for sex, term and age, pulling an age with no row back to the lowest or
	 * highest age the file holds for that sex and term before a second exact lookup. Returns null
	 * with err set when any search fails.
	 */
	public String premium(String sex,String age,String term,String factor) {
		String min="00",max="00"; boolean ok = false;
		// The key has no separators, so term and age widths must match the stored keys exactly.
		if (file.equal("DP6 "+sex+term+age)) ok=true;
		else if (!file.equalGreat("DP6 "+sex+term+"00")) ok=false;
		else  {
			// clamp the age to the range found in the rate table
			min = file.get("insuredAge");
			// Positioning on the greatest key at or below age 99 yields the upper age bound.
			if (!file.equalLess("DP6 "+sex+term+"99")) ok=false;
			else {
				max = file.get("insuredAge");
				// Example: stored ages 18 to 55 turn age 10 into 18 and age 60 into 55; the
				// comparison is textual, so two-digit ages are assumed.
				if (M.cmps(age,min) < 0) age = min;
				else if (M.cmps(age,max) > 0) age = max;
				ok = file.equal("DP6 "+sex+term+age);
			}
		}
		if (ok){
			min = file.get("premium");
			// Factor 5000 gives 0.5000; with a stored rate of 480 the product at two decimals is
			// 240.00.
			max = M.divide(factor,"10000",4);
			max = M.multiply(max,min,2); 
			// Removing three trailing characters keeps only the whole part, truncating 240.50 to
			// 240.
			max = max.substring(0,max.length()-3);
			return M.setlen(max,9);
		}
		else {
			// Failure leaves the message in err and returns null, which callers must check before
			// use.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DP6:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}
	//-----------------------------------------------------------------------------	
	public String  lastError() { return err; }
	//-----------------------------------------------------------------------------
	public void close() { file.close(); }
	//- table of sum
	public String sum(String sex,String age,String sumcode) {   
		String s = "000000000";
		// Only the first character counts: 0 to 9 and A map to sums, any other code gives the
		// all-zero string, and an empty code throws.
		switch (sumcode.charAt(0)) {
			case  '0' : s = "000030000"; break;
			case  '1' : s = "000040000"; break;
			case  '2' : s = "000050000"; break;
			case  '3' : s = "000060000"; break;
			case  '4' : s = "000070000"; break;
			case  '5' : s = "000080000"; break;
			case  '6' : s = "000090000"; break;
			case  '7' : s = "000100000"; break;
			case  '8' : s = "000120000"; break;
			case  '9' : s = "000130000"; break;
			case 'A' : s = "000150000"; break;
 		}   
	   return  	s;
	}
	public String AmtOfCoverage(String sumInsure) {
		return  M.setlen(sumInsure,10);
	}
	//------------------------------------------------------------------------------------
	public boolean  minMaxAge(String age,String sex) {
	  // Inclusive text bounds 00 and 65 through M.cmps: 65 passes, 66 fails.
	  if ( M.cmps(age,minAge()) >= 0 &&  M.cmps(age,maxAge(sex)) <= 0) return true;
	  // The message shows the permitted range formatted by M.edits from minAge() and maxAge().
	  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DP6: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+  
	   	  M.edits(minAge())+"-"+M.edits(maxAge(sex))+")"); 
	  return false;
	}	
	//------------------------------------------------------------------------------------
	public boolean  minMaxAge(String age,String sex,String term) {
	  // The term argument plays no part; the check equals the two-argument overload.
	  if ( M.cmps(age,minAge()) >= 0 &&  M.cmps(age,maxAge(sex)) <= 0) return true;
	  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DP6 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+  
	   	M.edits(minAge())+"-"+M.edits(maxAge(sex))+")"); 
	  return false;
	}	
	//------------------------------------------------------------------------------------
	public boolean  minMaxPm(String pm) { 
	  // Any premium passes; minPremium() and maxPremium() are not used in this check.
	  return  true;
	}
	//------------------------------------------------------------------------------------
	public boolean  minMaxSum(String sum,String sex) {
	  // Inclusive: 000030000 and 000150000 pass, 000029999 and 000150001 fail.
	  if ( M.cmps(sum,minSum()) >= 0 &&  M.cmps(sum,maxSum(sex)) <= 0) return true;
	  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DP6 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+  
	   	  M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
	  return false;
	}
	//---------------------------------------------------------------------------------------	
	public boolean validPlan(String date) {
		// Dates compare as plain strings, which orders them only at equal eight-digit width; the
		// all-nines end date never closes the plan.
		if (date.compareTo(issueDate()) >= 0   &&   date.compareTo(endDate()) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DP6 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
	//--------------------------------------------------------------------------------------------------------
	public String[] riderType() { return null; }

	/**
	 * Returns an empty Vector where riderType() without arguments returns null, so only this form
	 * is iterable as is.
	 */
	public Vector   riderType(String sex,String age,String term,String sum) { 
		return new Vector(); } 
	//--------------------------------------------------------------------------------------------------------
	public   Vector  rider12To3(String sex,String age,String term,String sum) { return new Vector(); }
	public   boolean  MFMortality() { return true; }
	//--------------------------------------------------------------------------------------------------------
	public boolean  modeOK(String mode) {
		// Accepts modes whose first character is 0, 1, 2 or 4; any other character fails, and an
		// empty mode throws.
		return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2'   || mode.charAt(0) == '4';
	}
}
