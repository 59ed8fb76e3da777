/*
 * Presents plan B4 through TLPlan and prices it from the RpmRate rate record. Apart from its code,
 * a lifePay of "0400" and a coverage multiplier of 4, every value and routine behaves like PlanB3,
 * though several parameters carry different names. The premium lookup key uses this plan's code,
 * so B4 reads its own rows of the shared table layout. Failed checks leave a message for
 * lastError, and close must come after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanB4 implements TLPlan {
	/**
	 * Indexed by policy year in commissionRate, with index 6 covering every later year.
	 */
	private static final int[] comms1 = {0,3000,1200,600,600,600,300};
	private static final int[][]  pmDiscount = {{8,100,50,0,20},{12,150,70,0,30},{16,200,100,0,50}};
	/**
	 * Returned directly by riderType, so every caller shares this one array.
	 */
	private static final String[] typeOfRider = {M.stou("\u00cd\u00ba0"),M.stou("\u00a6\u00a80"),M.stou("\u00cd\u00ba1"),M.stou("\u00a6\u00a81"),M.stou("\u00cd\u00ba2"),
									   M.stou("\u00a6\u00a82"), M.stou("\u00b7\u00be "), M.stou("\u00c3\u00be "), M.stou("\u00b7\u00c3 ")};
	private String err;
	/**
	 * Rate record read by premium and released by close.
	 */
	private Mrecord file = RpmRate.getFile();
	
	/**
	 * lastError reports RpmRate.err until one of this object's checks fails.
	 */
	PlanB4() { err = RpmRate.err; }

	public String code() { return "B4  "; }
	public String name() {	return M.stou("\u00bb\u00c3\u00d0\u00aa\u00d2\u00b9\u00d4\u00c2\u00c1 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}
	public String pPayYear() { return "15"; }
	public String pEndowmentYear() { return "15"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String f) { return "15"; }
	public String endowmentYear(String f) { return "15"; }
	public String accident() { return "1";} // 1=>accident
	public String disable() { return "1";}	// 1=>disable on life
	public String discount() { return "1";}
	public String matureAmount() { return "100"; }
	public String minAge() {return "05";}
	public String minAge(String p) {return "05";}
	public String maxAge(String p) {return "55";}
	public String maxAge(String p,String f) { return "55";}
	public String minSum() { return "000020000";}
	public String maxSum(String age) { 
		// Ages up to "05" by string compare may insure at most 500000; older ages are bounded only
		// by the nine-digit ceiling.
		if (M.cmps(age,"05") <=0 ) return "000500000";
		return "999999999";
	}

	public String lifePay() { return "0400";}
	public String accPay() { return "0100";}
	public String dividend() { return "0";}
	public String surrender() { return "1";}
	public String cashAt(String y,String m) { return "2";}
	public String apl() { return "1";}
	public String minPremium() { return null;}
	public String maxPremium()	{ return null;}
  	public String interestRate() { return "600"; }
  	public String matureInterest() { return "600"; }
  	public String loanInterest() { return "0800"; }
	public String deVoid() { return "Y"; }
	public String rider() { return "1"; }
  	public String policyType() { return "O"; }
	public String approvedBy() { return "1";}
	public String issueDate() { return "25200301"; }
	public String endDate() { return "25350831"; }

	public String commissionRate(String y,String p,String m) {
		// Year "2" yields 1200 and any year of 6 or more yields 300, padded to five characters; a
		// negative or non-numeric year throws.
		int n = Integer.parseInt(y);
		if (n >= 6 ) n = 6;
		return M.setlen(M.itoc(comms1[n]),5);
	}
	public String commissionPeriod() { return "01"; }

	public String premium(String p,String age,String category,String sum) {
		String f = "00", l="00",retval;
		boolean ret=false;
		// An exact record for category and age is used as is; otherwise the age is clamped into
		// the stored range.
		if (!file.equal("B4  0"+category+age)) {
			// age not in the table: clamp it to the table's age range
			if (file.equalGreat("B4  0"+category+"00")) {
				f = file.get("insuredAge");
				// The ages read after equalGreat from "00" and equalLess from "99" bound the age:
				// a "03" below a lower bound of "05" is raised to "05".
				if (file.equalLess("B4  0"+category+"99") ) {
					l = file.get("insuredAge");
					if (M.cmps(age,f) < 0) age = f;
					else if (M.cmps(age,l) > 0) age = l;
					// ret stays false when even the clamped age has no record.
					ret = file.equal("B4  0"+ category+age);
				}
			}
		} else ret = true;
		if (ret)	{
			retval = file.get("premium");
			// The sum is counted in units of 10000: a sum of 50000 is 5.0000, times a rate of 300
			// gives 1500.00, and planDiscount is then subtracted.
			retval = M.multiply(M.divide(sum,"10000",4),retval,2);
			retval = M.subnum(retval,Insure.planDiscount(pmDiscount,sum,category),2);
			// Cuts the point and two decimals, keeping whole units, then pads to nine characters.
			retval = retval.substring(0,retval.length()-3);
			return M.setlen(retval,9);
		}
		// The message is stored for lastError and null is returned instead of a premium.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B4:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	public String sum(String p1,String p2,String p3) { return null; }
	public String AmtOfCoverage(String mode) {
		String val = "04";
		// Coverage is four times the input, whole units, padded to ten: 100000 gives 400000.
		return M.setlen(M.multiply(mode,val,0),10);
	}
	/**
	 * The first argument is the age; the second only reaches maxAge, which ignores it and returns
	 * "55".
	 */
	public boolean minMaxAge(String p,String age) {
		if ( (M.cmps(p,minAge()) >= 0) && (M.cmps(p,maxAge(age)) <= 0))
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B4 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(age))+")");
		return false;
	}
	/**
	 * Same inclusive age check as the two-argument form; p3 is unused.
	 */
	public boolean minMaxAge(String p1,String p2,String p3) {
		if ( (M.cmps(p1,minAge()) >= 0) && (M.cmps(p1,maxAge(p2)) <= 0))
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B4 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(p2))+")");
		return false;
	}
	public boolean minMaxPm(String mode) { return true; }
	/**
	 * p1 is the sum and p2 the age that selects maxSum; both bounds are inclusive.
	 */
	public boolean minMaxSum(String p1,String p2) {
		if( (M.cmps(p1,minSum()) >= 0) && (M.cmps(p1,maxSum(p2)) <= 0))
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B4 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(p2))+")");
		return false;
	}
	public boolean validPlan(String date) {
		// String comparison against the eight-digit bounds, inclusive at both ends.
		if ( (date.compareTo(issueDate()) >= 0) &&
		     (date.compareTo(endDate()) <= 0))
		     return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B4 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate())); 
		return false;
	}
	public String[] riderType() {
		return typeOfRider;
	}
	public Vector riderType(String p1,String p2,String p3,String p4) {
		return new Vector();
	}
	public Vector rider12To3 (String p1,String p2,String p3,String p4) {
		return new Vector();
	}
	public boolean MFMortality() { return false; }
	public boolean modeOK(String mode) {
		// Only modes starting with 1, 2 or 4 pass; an empty mode throws.
		return (mode.charAt(0) == '1') || (mode.charAt(0) == '2') || (mode.charAt(0) == '4');
	}
	
	/**
	 * After this the rate record is gone, so premium must not run again.
	 */
	public void close() { file.close(); }
	public String lastError() { return err; }
}
