/*
 * Supplies the fixed terms of plan GI18 to callers through TLPlan and prices it from rate records
 * in the file obtained from RpmRate. Most methods return constant zero-padded strings. premium
 * looks up a record keyed by plan code, sex, term and age, and retries at the nearest age in the
 * table when the exact age has no row. It then scales the record's premium by the sum and
 * subtracts a discount for sums from 500000 up. Failed lookups and checks leave a message in err,
 * so callers read lastError after a null or false result, and close releases the file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI18 implements TLPlan {
	static final long serialVersionUID = 25550720001L;
	
	/**
	 * Each instance takes the record file from RpmRate.getFile when it is built. premium moves
	 * through this file and close closes it.
	 */
	private Mrecord file = RpmRate.getFile();
	/**
	 * Starts as RpmRate.err and is replaced by the message of the latest failed lookup or check. A
	 * later success does not clear it.
	 */
	private String err;
	
	PlanGI18() {
		err = RpmRate.err;
	}
	
	public String code() { return "GI18"; }
	public String name() { return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d56 3/2"); }
	
	// จำนวนปีที่ส่ง  และ ความคุ้มครอง (โครงการ)
	public String pPayYear() { return "02"; }
	public String pEndowmentYear() { return "03"; }
	
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String term) { return "02"; }
	public String endowmentYear(String term) { return "03"; }
	public String accident() { return "0"; }  // ไม่คุ้มครองอุบัติเหตุ
	public String disable() { return "0"; }  // ไม่คุ้มครองทุพพลภาพ
	public String discount() { return "1"; }
	public String matureAmount() { return "200"; }  // 200% ของทุนประกัน
	public String minAge() { return "00"; }
	public String minAge(String sex) { return "00"; }
	public String maxAge(String sex) { return "80"; }
	public String maxAge(String sex, String term) { return "80"; }
	public String minSum() { return "000100000"; }
	public String maxSum(String sex) { return "999999999"; }
	public String lifePay() { return "0100"; }  // 100%
	public String accPay() { return "0000"; }
	public String dividend() { return "0"; }
	public String surrender() { return "1"; }  // มีมูลค่าคืน
	public String cashAt(String duration, String year) { return "1"; }
	public String apl() { return "0"; }
	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "375"; }
	public String matureInterest() { return "375"; }
	public String loanInterest() { return "0575"; }
	public String deVoid() { return "Y"; }
	public String rider() { return "0"; }  // ไม่มีสัญญาเพิ่มเติม
	public String policyType() { return "O"; }  // สัญญาสามัญ
	public String approvedBy() { return ""; }
	/**
	 * validPlan compares issueDate and endDate as strings, so they share the eight-digit form
	 * expected of today.
	 */
	public String issueDate() { return "25580803"; }
	public String endDate() { return "25590401"; }
	public String commissionRate(String sex, String age, String term) { return "00000"; }
	public String commissionPeriod() { return "01"; }
	
	/**
	 * Returns the premium as a 9-character string, or null with err set when no rate record
	 * matches even after the age is moved into the table's range.
	 */
	public String premium(String sex, String age, String term, String planSum) {
		String firstAge = "00", lastAge = "00";
		boolean f;
		
		// f records whether the file sits on a usable record; the exact key is tried first.
		f = true;
		if(!file.equal("GI18"+sex+term+age)) {
			f = false;
			// ---------- อายุ ------------

			if( file.equalGreat("GI18"+sex+term+"00") ) {
				firstAge = file.get("insuredAge");
			
				if( file.equalLess("GI18"+sex+term+"99") ) {
					lastAge = file.get("insuredAge");
				
					if( M.cmps(age, firstAge) < 0 )
						age = firstAge;
					else if( M.cmps(age, lastAge) > 0 )
						age = lastAge;
					
					// If either bound lookup fails, f stays false and the method takes the error
					// branch.
					f = file.equal("GI18"+sex+term+age);
			}	}
		}
	
		if(f) {
			// ---------- เบี้ย ------------
			String premium = file.get("premium");
			
			// amount keeps the 2 decimals; prem is the whole-number premium
			String amount = M.multiply(M.divide(planSum, "10000", 4), premium, 2);
    		// Cutting the last three characters removes the point and the two decimals, so 5000.00
    		// becomes 5000 before it is set to width 9.
    		String prem = amount.substring(0,amount.length()-3);
    		prem = M.setlen(prem, 9);
    		
    		// The discount comes from Insure.planDiscount for this sum and plan code, with no
    		// table passed.
    		String disc = Insure.planDiscount((int[][]) null, planSum, code());
			System.out.println("before prem > > > > >  : " + prem);
			System.out.println("discount > > > > >  : " + disc);
			// discount only from a sum of 500,000 upward
			if(M.cmps(planSum, "500000") < 0)
				return prem;
			// Subtracting from amount rather than from prem keeps the two decimals, so the same
			// three-character cut works again.
			amount = M.subnum(amount, disc);
			System.out.println("after prem > > > > >  : " + amount);
			prem = amount.substring(0,amount.length()-3);
    		return M.setlen(prem, 9);
    	}
    	else {
    		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI18:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    		return null;
    	}
	}
	
	public String sum(String sex, String age, String premium) { return null; }
	/**
	 * Passes amt through M.setlen with width 10 and uses no plan data.
	 */
	public String AmtOfCoverage(String amt) {
		return M.setlen(amt, 10);
	}
	/**
	 * Accepts ages from minAge to maxAge(sex), both ends included. Otherwise it puts that range
	 * into err and returns false.
	 */
	public boolean minMaxAge(String age, String sex) {
		if( M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0 )
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI18 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge()) +"-"+ M.edits(maxAge(sex)) +")");
			return false;
		}
	}
	/**
	 * term is not consulted, so this gives the same answer as the two-argument form.
	 */
	public boolean minMaxAge(String age, String sex, String term) {
		if( M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0 )
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI18 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge()) +"-"+ M.edits(maxAge(sex)) +")");
			return false;
		}
	}
	public boolean minMaxPm(String premium) { return true; }
	/**
	 * The bounds are minSum and maxSum(sex), both 9-digit zero-padded strings.
	 */
	public boolean minMaxSum(String sum, String sex) {
		if( M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0 )
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI18 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minSum()) +"-"+ M.edits(maxSum(sex)) +")");
			return false;
		}
	}
	
	/**
	 * String.compareTo orders same-length digit strings by value, so today must use the same
	 * eight-digit form. Both ends are inclusive.
	 */
	public boolean validPlan(String today) {
		// calculate between
		if( today.compareTo(issueDate()) >= 0 && today.compareTo(endDate()) <= 0 )
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI18 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1, issueDate()) +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+ DateInfo.formatDate(1, endDate()));
			return false;
		}
	}
	
	
	public String[] riderType() { return null; }
	
	/**
	 * Both rider lists come back empty rather than null, while riderType() with no arguments
	 * returns null.
	 */
	public Vector riderType(String sex, String age, String term, String sum) {
		return new Vector();
	}
	
	public Vector rider12To3(String sex, String age, String term, String sum) {
		return new Vector();
	}
	
	public boolean MFMortality() { return true; }

	/**
	 * Only modes whose first character is '1' pass. An empty mode throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) { return (mode.charAt(0) == '1'); }
	/**
	 * premium reads from this file, so call close after the last premium.
	 */
	public void close() {
		file.close();
	}
	
	public String lastError() { return err; }

}
