/*
 * Supplies the fixed terms of plan GI19 through TLPlan and prices it from rate records in the file
 * obtained from RpmRate. Apart from the constants, premium looks up a record keyed by plan code,
 * sex, term and age, and retries at the nearest age in the table when the exact age has no row. It
 * scales the record's premium by the sum and has no discount step. Failed lookups and checks leave
 * a message in err for lastError, and close releases the file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI19 implements TLPlan {
	
	/**
	 * Each instance takes the record file from RpmRate.getFile when it is built. premium moves
	 * through it and close closes it.
	 */
	private Mrecord file = RpmRate.getFile();
	/**
	 * Starts as RpmRate.err and holds the message of the latest failure. It is not cleared on
	 * success.
	 */
	private String err;
	
	PlanGI19() {
		err = RpmRate.err;
	}
	
	public String code() { return "GI19"; }
	public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 11/5"); }
	
	// จำนวนปีที่ส่ง  และ ความคุ้มครอง (โครงการ)
	public String pPayYear() { return "05"; }
	public String pEndowmentYear() { return "11"; }
	
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String term) { return "05"; }
	public String endowmentYear(String term) { return "11"; }
	public String accident() { return "0"; }  // ไม่คุ้มครองอุบัติเหตุ
	public String disable() { return "0"; }  // ไม่คุ้มครองทุพพลภาพ
	public String discount() { return "0"; }
	public String matureAmount() { return "500"; }  // 500% ของทุนประกัน
	public String minAge() { return "00"; }
	public String minAge(String sex) { return "00"; }
	public String maxAge(String sex) { return "75"; }
	public String maxAge(String sex, String term) { return "75"; }
	public String minSum() { return "000020000"; }
	public String maxSum(String sex) { return "999999999"; }
	public String lifePay() { return "0500"; }  // 500%
	public String accPay() { return "0000"; }
	public String dividend() { return "1"; }
	public String surrender() { return "1"; }  // มีมูลค่าคืน
	public String cashAt(String duration, String year) { return "1"; }
	public String apl() { return "0"; }
	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "450"; }
	public String matureInterest() { return "450"; }
	public String loanInterest() { return "0650"; }
	public String deVoid() { return "Y"; }
	public String rider() { return "0"; }  // ไม่มีสัญญาเพิ่มเติม
	public String policyType() { return "O"; }  // สัญญาสามัญ
	public String approvedBy() { return "3"; }
	public String issueDate() { return "25581101"; }
	/**
	 * No eight-digit digit string sorts after an end date of all nines, so validPlan in effect
	 * checks only the start date.
	 */
	public String endDate() { return "99999999"; }
	public String commissionRate(String sex, String age, String term) { return "00000"; }
	public String commissionPeriod() { return "01"; }
	
	/**
	 * Returns a 9-character premium, or null with err set when no rate record matches after the
	 * age is moved into range.
	 */
	public String premium(String sex, String age, String term, String planSum) {
		String firstAge = "00", lastAge = "00";
		boolean f;
		// age goes through M.setlen with width 2 before any key is built, so it takes the same
		// two-character place as the 00 and 99 used for the bounds.
		age = M.setlen(age, 2);
		f = true;
		if(!file.equal("GI19"+sex+term+age)) {
			f = false;
			// ---------- อายุ ------------
			
			if( file.equalGreat("GI19"+sex+term+"00") ) {
				firstAge = file.get("insuredAge");
			
				if( file.equalLess("GI19"+sex+term+"99") ) {
					lastAge = file.get("insuredAge");
					if( M.cmps(age, firstAge) < 0 )
						age = firstAge;
					else if( M.cmps(age, lastAge) > 0 )
						age = lastAge;
					// If either bound lookup fails, f stays false and the error branch runs.
					f = file.equal("GI19"+sex+term+age);
			}	}
			
		}
	
		if(f) {
			// ---------- เบี้ย ------------
			String premium = file.get("premium");
			// The rate is applied per 10000 of sum. For planSum 50000 and a rate of 1200.00, the
			// divide gives 5 and the product is 6000.00.
			String prem = M.multiply(M.divide(planSum, "10000", 4), premium, 2);
    		// Cutting the last three characters drops the point and the two decimals, so 6000.00
    		// becomes 6000.
    		prem = prem.substring(0,prem.length()-3);
    		prem = M.setlen(prem, 9);
    		// The value is returned without any discount step.
    		return prem;
    	}
    	else {
    		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI19:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    		return null;
    	}
	}
	
	public String sum(String sex, String age, String premium) { return null; }
	public String AmtOfCoverage(String amt) {
		return M.setlen(amt, 10);
	}
	/**
	 * Accepts ages from minAge to maxAge(sex), both ends included. Otherwise it stores the range
	 * in err and returns false.
	 */
	public boolean minMaxAge(String age, String sex) {
		if( M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0 )
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI19 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge()) +"-"+ M.edits(maxAge(sex)) +")");
			return false;
		}
	}
	/**
	 * term is not consulted, so the result equals the two-argument form.
	 */
	public boolean minMaxAge(String age, String sex, String term) {
		if( M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0 )
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI19 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge()) +"-"+ M.edits(maxAge(sex)) +")");
			return false;
		}
	}
	public boolean minMaxPm(String premium) { return true; }
	/**
	 * The bounds are the 9-digit zero-padded strings from minSum and maxSum(sex).
	 */
	public boolean minMaxSum(String sum, String sex) {
		if( M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0 )
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI19 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minSum()) +"-"+ M.edits(maxSum(sex)) +")");
			return false;
		}
	}
	
	/**
	 * String.compareTo is used, so today must be given in the same eight-digit form as issueDate.
	 * Both ends are inclusive.
	 */
	public boolean validPlan(String today) {
		// calculate between
		if( today.compareTo(issueDate()) >= 0 && today.compareTo(endDate()) <= 0 )
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI19 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1, issueDate()) +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+ DateInfo.formatDate(1, endDate()));
			return false;
		}
	}
	
	
	public String[] riderType() { return null; }
	
	/**
	 * Both rider lists come back empty rather than null.
	 */
	public Vector riderType(String sex, String age, String term, String sum) {
		return new Vector();
	}
	
	public Vector rider12To3(String sex, String age, String term, String sum) {
		return new Vector();
	}
	
	public boolean MFMortality() { return true; }

	/**
	 * Only a mode starting with '1' passes. An empty mode throws StringIndexOutOfBoundsException.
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
