/*
 * Answers TLPlan queries for plan code LC08, mostly with fixed padded strings. premium looks up a
 * rate by plan code, gender, term and age in the record file from RmpmRate, clamps the age to the
 * stored span when there is no exact match, and scales the rate by the sum insured. The failed
 * checks minMaxAge, minMaxSum and validPlan leave a message in err for lastError. close should
 * follow the last premium call, since that call reads the same file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLC08 implements TLPlan {
	
	/**
	 * Copied from RmpmRate.err at construction and overwritten by each failed check or lookup.
	 * Success never resets it.
	 */
	private String err;
	private Mrecord file = RmpmRate.getFile();
	/**
	 * One array shared by every instance; riderType() returns it directly, so changes a caller
	 * makes to it are seen everywhere.
	 */
	private static final String[] typeOfRider=new String[]{M.stou("\u00b7\u00b7 ")};
	PlanLC08() {
		err = RmpmRate.err;
	}

	public String code() { return "LC08"; }
	public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2"); }
	public String pPayYear() { return "01"; }
	public String pEndowmentYear() { return "08"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String age) { return "08"; }
	public String endowmentYear(String age) { return "08"; }
	public String accident() { return "0"; }
	public String disable() { return "1"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "0"; }
	public String minAge() { return "15"; }
	public String minAge(String t) { return "00"; }
	/**
	 * The argument is unused. The bound comes only from endowmentYear(""), a fixed "08", given
	 * with "65" to M.subnum and set to two characters.
	 */
	public String maxAge(String t) { 
		int pend = M.ctoi(endowmentYear("")); 
		if(pend < 5) return "60";
		else return  M.setlen( M.subnum("65", M.itoc(pend)),2) ;
	}
	/**
	 * Gives the same result as maxAge(String); both arguments are ignored.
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
	 * The key is "LC08" + gender + term + age; for example, gender "1", term "08" and age "30"
	 * give "LC0810830". Returns null with err set when neither the exact key nor the clamped key
	 * is found.
	 */
	public String premium(String gender, String age, String term, String sumInsured) {
		boolean ok = false;
		String premium = null;
		String ageMax = "00";
		String ageMin = "00";
		if(file.equal("LC08"+gender+term+age)){
			ok = true;
		  }else{
			// With no exact match, the insuredAge reached by equalGreat on age "00" is taken as
			// ageMin, and the one reached by equalLess on "99" is taken as ageMax. A failure of
			// either leaves ok false.
			if(file.equalGreat("LC08"+gender+term+"00")){
				ageMin=file.get("insuredAge");
				if(file.equalLess("LC08"+gender+term+"99")){
					ageMax=file.get("insuredAge");
					// clamp the age into the range present in the rate table
					if( M.cmps(age,ageMin)<0 ) age = ageMin;
					else if( M.cmps(age,ageMax) > 0) age = ageMax;
					// Retries with the clamped age, so an age of "70" where the stored ages end at
					// "57" is priced at "57".
					ok = file.equal("LC08"+gender+term+age);
				}
			}	
		} 
		if(ok) {
			premium = M.endot(file.get("premium"), 1);
			// The sum insured goes through M.divide by "10000" to 4 places, and M.multiply then
			// applies the rate to 2 places.
			String temp = M.divide(sumInsured,"10000",4) ;
			// Each intermediate value, and the final result, is printed to standard output on
			// every successful call.
			System.out.println("temp divide = "+temp) ;
			temp = M.multiply(temp,premium,2) ;
			System.out.println("temp 2 = "+temp) ;
			 // M.rshift with 3 and '0', followed by M.setlen to nine characters, produces the
			 // returned premium.
			 String aa =  M.setlen( M.rshift(temp, 3,'0'),9); 
			 System.out.println("aa = "+aa) ;
			return aa;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC08:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9")+""; 
		return null;
	} 
	public String sum(String age, String term, String gender) {return null;}
	public String AmtOfCoverage(String acov) { return M.setlen(acov,10); }
	/**
	 * Both bounds are inclusive. gender reaches maxAge, which ignores it.
	 */
	public boolean minMaxAge(String age, String gender) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(gender)) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC08 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(gender)) + ")");
			return false;
		}
	}
	/**
	 * Runs the same test as the two-argument form; term is not used.
	 */
	public boolean minMaxAge(String age, String gender, String term) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(gender)) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC08 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(gender)) + ")");
			return false;
		}
	}
	public boolean minMaxPm(String pmode) { return true; }
	/**
	 * Accepts sums from minSum() to maxSum(age); maxSum returns nine 9s for every age.
	 */
	public boolean minMaxSum(String sum, String age) {
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(age)) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC08 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minSum()) + "-" + M.edits(maxSum(age)) + ")");
			return false;
		}
	}
	/**
	 * String.compareTo only matches numeric order when date has the same eight-digit form as
	 * issueDate(). A null date throws NullPointerException.
	 */
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC08 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) 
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
	 * Only a first character of '9' passes; an empty mode throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) { return (mode.charAt(0)=='9'); }
	public void close() { file.close(); }
	
	/**
	 * Returns the latest message in err, unchanged by calls that succeed.
	 */
	public String lastError() { return err; } 

}
