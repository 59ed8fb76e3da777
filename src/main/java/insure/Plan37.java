/*
 * Supplies the fixed parameters, the premium lookup and the validation checks for plan code "37  "
 * through the TLPlan interface. Most members return constant strings. premium searches the Mrecord
 * taken from RpmRate in the constructor, scales the stored rate by the sum assured and subtracts a
 * plan discount. The checks share one err field: a failed check replaces the message and returns
 * false, and lastError hands back whatever was stored last.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//***********************************************************************
//		TL plan 37
	public class Plan37 implements TLPlan {
		/**
		 * Both tables are indexed by policy year in commissionRate; slot 0 serves year 0 and slot
		 * 6 serves every year from 6 on.
		 */
		private static final int[] comms1 = {0, 4000, 1200, 600, 600, 600, 300}; // commission
		private static final int[] comms2 = {0, 3500, 1400, 1000, 600, 600, 300}; // commission
		/**
		 * Each row holds five ints that are passed whole, with the sum and year, to
		 * Insure.planDiscount; no other member of this class reads them.
		 */
		private static final int[][] pmDiscount = {     // plan discount rate
			{7, 100,50, 0, 20},
			{10, 150, 70, 0, 30},
			{16, 200,100, 0, 50} };
		/**
		 * Returned as-is by riderType(), so every caller shares this one array and must not write
		 * into it.
		 */
		private static final String[] typeOfRider
			= {M.stou("อบ0"),M.stou("ฆจ0"),M.stou("อบ1"),M.stou("อ01"),M.stou("ฆจ1"),
			   M.stou("อบ2"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อบ3"),M.stou("อ03"),
			   M.stou("ทพ "),M.stou("ส03"),M.stou("ส05"),M.stou("ส07"),M.stou("ส09"),
			   M.stou("ส12"),M.stou("ส15"),M.stou("ภ07"),M.stou("ภ10"),M.stou("ภ15"),
			   M.stou("ภ20"),M.stou("ภ25"),M.stou("ภ30"),M.stou("วพ1"),M.stou("วพ2"),
			   M.stou("รพ "),M.stou("ทร "),M.stou("คบ ")};
		/**
		 * Record handle used by premium for its searches and get calls, and closed by close().
		 */
		private Mrecord file;
		/**
		 * Starts as RpmRate.err and is overwritten only by a failed check or a failed premium
		 * lookup; success never clears it, so read lastError only after a false or null result.
		 */
		private String err;

		/**
		 * Package-private, so only classes in package insure can create this plan.
		 */
		Plan37() {
			file = RpmRate.getFile(); err = RpmRate.err;
			} // constructor
		public  String  code()         { return "37  "; }
		public  String  name()         { return M.stou("ก้าวใหม่ (มีเงินปันผล)"); }
		public  String  pPayYear()     { return "24"; } // max premium pay yr
		public  String  pEndowmentYear()  { return "90"; } // typical endowment age
		public  String  payType()      { return "0"; }
		public  String  endowmentType(){ return "1"; }
		public  String  payYear(String age) { return "24"; }
		public  String  endowmentYear(String age) {             // years left up to age 90
			return M.setlen(M.subnum("90",age),2);
			}
		public  String  accident()     { return "1"; }
		public  String  disable()      { return "1"; } // disability rider
		public  String  discount()     { return "1"; } // extra discount
		public  String  matureAmount() { return "100"; }
		public  String  minAge()       { return "15"; } // min entry age
		public  String  minAge(String category) { return "15"; } // min entry age
		public  String  maxAge(String term)     { return "60"; } // max entry age
		public  String  maxAge(String term,String category) { return "60"; } // max entry age
		public  String  minSum()       { return "000050000"; } // min sum assured
		/**
		 * When M.cmps(t, "04") is zero or negative the lower cap applies, otherwise the other one;
		 * both caps are nine-character zero-padded strings in the same form as minSum().
		 */
		public  String  maxSum(String t) {  // max sum assured
			if (M.cmps(t, "04") <= 0) { return "000300000"; }
			else { return "999999999"; }
			}
		public  String  lifePay()      { return "0100"; } // life pay factor = 100
		public  String  accPay()       { return "0100"; } // accident pay factor
		public  String  dividend()     { return "1"; } // (1)dividend participating
		public  String  surrender()    { return "1"; } // (1)surrender is allowed
		public  String  cashAt(String si, String yr) { return "2"; } // cash value
		public  String  apl()          { return "1"; }
		/**
		 * Both premium limits are null, so callers must handle null here; minMaxPm accepts every
		 * premium.
		 */
		public  String  minPremium()   { return null; } // min premium
		public  String  maxPremium()   { return null; } // max premium
		public  String  interestRate() { return "600"; }
		public  String  matureInterest()  { return "600"; }
		public  String  loanInterest()    { return "0800"; } // loan interest
		public  String  deVoid()       { return "Y"; }
		public  String  rider()        { return "1"; }
		public  String  policyType()   { return "O"; }
		public  String  approvedBy()   { return "3"; }
		public  String  issueDate()    { return "25330101"; }
		public  String  endDate()      { return "25441231"; }
		/**
		 * yr must parse as a non-negative integer, or parseInt throws NumberFormatException.
		 * Example: yr "3" with year sorting before the cut-over constant picks comms1[3] = 600;
		 * the same yr on a later year picks comms2[3] = 1000; yr "9" is capped to slot 6 and gives
		 * 300 from either table.
		 */
		public  String  commissionRate(String yr, String plan, String year) {
			  int y = Integer.parseInt(yr);
			  if (y >= 6) y = 6; // 6 or more = constant
			  if (year.compareTo("25400101") < 0) // before 2540
				  return M.setlen(M.itoc(comms1[y]),5);
			  else return M.setlen(M.itoc(comms2[y]),5);
			  }
		public  String  commissionPeriod(){ return "01"; }
		public  String  premium(String pp, String age, String year, String term) {
			String pmYear = "00", pm = "00"; boolean ok = false;
			// The first search uses the exact key "37  0" + year + age. On a miss, the insuredAge
			// found by the search on suffix "00" becomes the lower bound and the one found on
			// suffix "99" the upper bound. An age for which M.cmps puts it below the lower bound
			// is replaced by it, one above the upper bound likewise, and the exact search is tried
			// once more.
			if (!file.equal("37  0" + year + age)) {        // not found
				if (file.equalGreat("37  0" + year + "00")) {       // is file ready ?
					String minAge = file.get("insuredAge");     // put minimum age here
					if (file.equalLess("37  0" + year + "99")) {   // file is ready & fwd buffer contains highest item
						String maxAge = file.get("insuredAge");
						if (M.cmps(age, minAge) < 0) age = minAge;  // age below minimum
						else if (M.cmps(age, maxAge) > 0) age = maxAge;   // age over maximum
						ok = file.equal("37  0" + year + age);          // may be ready !!!
						}
					}
				}
			else ok = true;                // found in #1 search
			// The stored rate is scaled by M.divide(term, "10000", 4) first, and the planDiscount
			// result is then subtracted from the scaled figure, so the discount works on the full
			// premium for the sum.
			if (ok) {
				pm = file.get("premium");	 // from rate file
				pm = M.multiply(M.divide(term,"10000",4), pm, 2);  // correct to sum assured
				pm = M.subnum(pm,Insure.planDiscount(pmDiscount,term,year),2); // discount
				// substring drops the last three characters of the discounted figure before
				// M.setlen is applied with length 9.
				return M.setlen(pm.substring(0, pm.length() - 3), 9);
				}
			else {
				// A lookup that still misses sets err and returns null, so callers must test for
				// null before using the premium.
				err = M.stou("แบบประกัน 37:  ไม่พบเบี้ยประกัน");
				return null;
				}
			}
		/**
		 * Always null; this plan gives no sum from a premium.
		 */
		public  String  sum(String term, String pm, String year) { return null; }
		public  String  AmtOfCoverage(String si) { return M.setlen(si,10); }
		/**
		 * The bounds come only from minAge() and maxAge(String), which returns "60" for any
		 * argument, so category never changes the limits; the failure message quotes both bounds
		 * through M.edits.
		 */
		public  boolean minMaxAge(String age, String category) {    // min max age checker
			if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(category)) <= 0) { return true; }
			else {
				err = M.stou("แบบประกัน 37 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
					 M.edits(minAge()) + "-" + M.edits(maxAge(category)) + ")");
				return false;
				}
			}
		/**
		 * Gives the same result as the two-argument form for any value of ins.
		 */
		public  boolean minMaxAge(String age, String ins, String category) {    // min max age checker
			if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(category)) <= 0) { return true; }
			else {
				err = M.stou("แบบประกัน 37 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
					 M.edits(minAge()) + "-" + M.edits(maxAge(category)) + ")");
				return false;
				}
			}
		public  boolean minMaxPm(String pm)   {
			return true;
			}
		/**
		 * term is checked against minSum() and against maxSum(category), so category picks the cap
		 * as described at maxSum.
		 */
		public  boolean minMaxSum(String term, String category) {
			  if (M.cmps(term, minSum()) >= 0 && M.cmps(term, maxSum(category)) <= 0) { return true; }
			   else {
				  err = M.stou("แบบประกัน 37 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
					   M.edits(minSum()) + "-" + M.edits(maxSum(category)) + ")");
				  return false;
				  }
			  }
		/**
		 * compareTo works character by character, so d must have the same eight-digit form as
		 * issueDate() and endDate() for the ordering to match; both ends are inclusive.
		 */
		public  boolean validPlan(String d) { // date must lie within the selling period
			  if (d.compareTo(issueDate()) >= 0 && d.compareTo(endDate()) <= 0) { return true; }
			  else {
				  err = M.stou("แบบประกัน 37 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " +
						   DateInfo.formatDate(1, endDate()));
				  return false;
				  }
			  }
		public  String[] riderType()        { return typeOfRider; }
		/**
		 * Each call returns a new empty Vector, so no rider list is built for this plan.
		 */
		public  Vector riderType(String tpe,String pm,String year,String pp)    { return new Vector(); }
		public  Vector rider12To3(String tpe,String pm,String year,String pp)    { return new Vector(); }
		public  boolean MFMortality()       { return false; } // if true, must use modified mortality
		/**
		 * Only the first character is tested, and it must be '0', '1', '2' or '4'; an empty mode
		 * throws StringIndexOutOfBoundsException.
		 */
		public  boolean modeOK(String mode) {
			return ((mode.charAt(0) == '1') || (mode.charAt(0) == '2')  || (mode.charAt(0) == '4') ||
					(mode.charAt(0) == '0')) ; }
		public  void close()               { file.close(); }
		public  String lastError()         { return err; }
		} // Plan 37
//***********************************************************************
