/*
 * Answers TLPlan queries for plan code LC07, mostly with fixed padded strings. premium builds a
 * key from the plan code, gender, term and age, looks it up in the rate record file from RmpmRate,
 * and scales the stored rate by the sum insured. The checks minMaxAge, minMaxSum and validPlan
 * store a message in err when they fail, and lastError returns it. close releases the file once
 * lookups are done.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLC07 implements TLPlan {
	
	/**
	 * Set at construction and again by every failed check or lookup. Success never clears it, so
	 * lastError may return an earlier message.
	 */
	private String err;
	private Mrecord file = RmpmRate.getFile();
	/**
	 * Shared by all instances, and riderType() hands out this same array object, so writing into
	 * it changes it for every instance.
	 */
	private static final String[] typeOfRider=new String[]{M.stou("\u00b7\u00b7 ")};
	
	final static long serialVersionUID = 25550720001L;
	PlanLC07() {
		err = RmpmRate.err;
	}

	public String code() { return "LC07"; }
	public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2"); }
	public String pPayYear() { return "01"; }
	public String pEndowmentYear() { return "07"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String age) { return "07"; }
	public String endowmentYear(String age) { return "07"; }
	public String accident() { return "0"; }
	public String disable() { return "1"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "0"; }
	public String minAge() { return "15"; }
	public String minAge(String t) { return "00"; }
	/**
	 * The argument is unused. The bound depends only on endowmentYear(""), a fixed "07", which is
	 * passed with "65" to M.subnum and set to two characters.
	 */
	public String maxAge(String t) { 
		int pend = M.ctoi(endowmentYear("")); 
		if(pend < 5) return "60";
		else return   M.setlen( M.subnum("65", M.itoc(pend)),2) ;
	}
	/**
	 * Gives the same result as maxAge(String); both arguments are unused.
	 */
	public String maxAge(String t,String t2) { 
		int pend = M.ctoi(endowmentYear("")); 
		if(pend < 5) return "60";
		else return  M.setlen( M.subnum("65", M.itoc(pend)),2) ;
	}
	public String minSum() { return "000050000"; }
	public String maxSum(String age) { return "999999999"; }
	public String lifePay() { return "0100"; }
	public String accPay() { return "0000"; }
	public String dividend() { return "0"; }
	public String surrender() { return "1"; }
	public String cashAt(String year, String age) { return "0"; }
	public String apl() { return "0"; }
	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "500"; }
	public String matureInterest() { return "000"; }
	public String loanInterest() { return "000"; }
	public String deVoid() { return "Y"; }
	public String rider() { return "1"; }
	public String policyType() { return "O"; }
	public String approvedBy() { return "3"; }
	public String issueDate() { return "25540801"; }
	public String endDate() { return "99999999"; }
	public String commissionRate(String agentType,String plancode,String year) { return "02500"; }
	public String commissionPeriod() { return "01"; }
	/**
	 * The key is "LC07" + gender + term + age; for example, gender "1", term "07" and age "30"
	 * give "LC0710730". Returns null and sets err when no record matches, even after clamping.
	 */
	public String premium(String gender, String age, String term, String sumInsured) {
		boolean ok = false;
		String premium = null;
		String ageMax = "00";
		String ageMin = "00";
		if(file.equal("LC07"+gender+term+age)){
			ok = true;
		  }else{
			// Without an exact match, the insuredAge found by equalGreat on age "00" is taken as
			// ageMin, and the one found by equalLess on "99" is taken as ageMax. If either search
			// fails, ok stays false.
			if(file.equalGreat("LC07"+gender+term+"00")){
				ageMin=file.get("insuredAge");
				if(file.equalLess("LC07"+gender+term+"99")){
					ageMax=file.get("insuredAge");
					// clamp the age into the range present in the rate table
					if( M.cmps(age,ageMin)<0 ) age = ageMin;
					else if( M.cmps(age,ageMax) > 0) age = ageMax;
					// Retries with the clamped age, so an age of "10" where the stored ages begin
					// at "15" is priced at "15".
					ok = file.equal("LC07"+gender+term+age);
				}
			}	
		} 
		if(ok) {
			premium = M.endot(file.get("premium"), 1);
			// The sum insured goes through M.divide by "10000" to 4 places and then M.multiply by
			// the rate to 2 places. The last three characters are dropped and the rest is set to
			// nine characters; a string shorter than three characters would make substring throw.
			String temp = M.multiply(M.divide(sumInsured,"10000",4),premium,2) ;
			return M.setlen(temp.substring(0, temp.length() - 3),9);
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC07:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9")+""; 
		return null;
	} 
	public String sum(String age, String term, String gender) { return null;}
	public String AmtOfCoverage(String acov) { return M.setlen(acov,10); }
	/**
	 * Both ends are inclusive. gender is passed to maxAge, which ignores it.
	 */
	public boolean minMaxAge(String age, String gender) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(gender)) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC07 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(gender)) + ")");
			return false;
		}
	}
	/**
	 * Runs the same test as the two-argument form; term is never consulted.
	 */
	public boolean minMaxAge(String age, String gender, String term) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(gender)) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC07 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(gender)) + ")");
			return false;
		}
	}
	public boolean minMaxPm(String pmode) { return true; }
	public boolean minMaxSum(String sum, String age) {
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(age)) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC07 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minSum()) + "-" + M.edits(maxSum(age)) + ")");
			return false;
		}
	}
	/**
	 * String.compareTo orders equal-length digit strings numerically, so date must use the same
	 * eight-digit form. endDate() is all 9s, so no such date fails the upper bound, and a null
	 * date throws NullPointerException.
	 */
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC07 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) 
				+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
			return false;
		}
	}
	public String[] riderType() { return typeOfRider; }
	public Vector riderType(String plan, String term, String age, String gender) { 
		return new Vector();
	}
	public Vector rider12To3(String plan, String term, String age, String gender) { 
		return (new Vector());
	}
	public boolean MFMortality() { return true; }
	/**
	 * An empty mode throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) { return (mode.charAt(0)=='9'); }
	public void close() { file.close(); }
	
	/**
	 * Returns the most recent message in err, which may still be the one copied at construction.
	 */
	public String lastError() { return err; } 

}
