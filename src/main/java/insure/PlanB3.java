/*
 * Presents plan B3 to callers through the TLPlan interface. Most methods return fixed codes, ages,
 * sums and rates as zero-padded strings, while premium looks up a rate in the record obtained from
 * RpmRate.getFile and scales it by the sum. The checks minMaxAge, minMaxSum and validPlan return
 * false and store a message in err, which lastError hands back; a passing check leaves the
 * previous message in place. The rate record is held for the object's life and released by close,
 * so premium calls must come before close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanB3 implements TLPlan {
	/**
	 * Commission per policy year, indexed by the year given to commissionRate; year 0 maps to 0
	 * and every year from 6 on shares the last entry.
	 */
	private static final int[] comms1 = {0,3000,1200,600,600,600,300};
	/**
	 * Passed unchanged to Insure.planDiscount together with the sum and category; the amount it
	 * yields is subtracted from the scaled premium.
	 */
	private static final int[][]  pmDiscount = {{8,100,50,0,20},{12,150,70,0,30},{16,200,100,0,50}};
	/**
	 * Rider type labels; riderType returns this same array on every call, so a caller that writes
	 * into it changes it for all B3 objects.
	 */
	private static final String[] typeOfRider = {M.stou("\u00cd\u00ba0"),M.stou("\u00a6\u00a80"),M.stou("\u00cd\u00ba1"),M.stou("\u00a6\u00a81"),M.stou("\u00cd\u00ba2"),
									   M.stou("\u00a6\u00a82"), M.stou("\u00b7\u00be "), M.stou("\u00c3\u00be "), M.stou("\u00b7\u00c3 ")};
	private String err;
	/**
	 * Rate record that every premium lookup of this object reads; close releases it.
	 */
	private Mrecord file = RpmRate.getFile();
	
	/**
	 * Starts err from RpmRate.err, so lastError returns that value until a check here fails.
	 */
	PlanB3() { err = RpmRate.err; }

	public String code() { return "B3  "; }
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
	public String minAge(String f) {return "05";}
	public String maxAge(String f) {return "55";}
	public String maxAge(String f,String mode) { return "55";}
	public String minSum() { return "000020000";}
	public String maxSum(String age) { 
		// String compare on two-digit ages: an age of "05" or less caps the sum at 500000, and
		// "06" and above get the all-nines ceiling.
		if (M.cmps(age,"05") <=0 ) return "000500000";
		return "999999999";
	}

	public String lifePay() { return "0300";}
	public String accPay() { return "0100";}
	public String dividend() { return "0";}
	public String surrender() { return "1";}
	public String cashAt(String f,String mode) { return "2";}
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

	public String commissionRate(String year,String f,String mode) {
		// Year "1" yields comms1[1] = 3000, padded to five characters; year "9" is capped to 6 and
		// yields 300; a negative or non-numeric year throws.
		int n = Integer.parseInt(year);
		if (n >= 6 ) n = 6;
		return M.setlen(M.itoc(comms1[n]),5);
	}
	public String commissionPeriod() { return "01"; }

	public String premium(String p,String age1,String category,String mode) {
		String age = age1, retval = "00";
		boolean ret=false;
		// The key is the plan code, a "0", the category and the age; an exact hit skips the
		// clamping below.
		if (!file.equal("B3  0"+category+age)) {
			// age not in the table: clamp it to the table's age range
			if (file.equalGreat("B3  0"+category+"00")) {
				String f = file.get("insuredAge");
				// f is read after equalGreat with age "00" and l after equalLess with age "99",
				// and they bound the age: with f = "05" and l = "55", an age of "60" becomes "55".
				if (file.equalLess("B3  0"+category+"99") ) {
					String l = file.get("insuredAge");
					if (M.cmps(age,f) < 0) age = f;
					else if (M.cmps(age,l) > 0) age = l;
					// If the clamped age still has no record, ret stays false and the error path
					// below runs.
					ret = file.equal("B3  0"+ category+age);
				}
			}
		} else ret = true;
		if (ret)	{
			retval = file.get("premium");
			// The fourth argument is divided by 10000 to four places and multiplied by the table
			// premium to two places: 100000 with a rate of 250 gives 10.0000 x 250 = 2500.00.
			retval = M.multiply(M.divide(mode,"10000",4),retval,2);
			retval = M.subnum(retval,Insure.planDiscount(pmDiscount,mode,category),2);
			// Drops the last three characters, the point and two decimals from the two-place
			// arithmetic above, then pads the whole amount to nine characters.
			retval = retval.substring(0,retval.length()-3);
			return M.setlen(retval,9);
		}
		// Reached when no record matches even after clamping; returns null, so callers must check
		// for it and read lastError.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B3:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}

	public String sum(String f1,String f2,String f3) { return null; }
	public String AmtOfCoverage(String mode) {
		String val = "03";
		// Coverage is the input times 3 with no decimals, padded to ten: 100000 gives 300000.
		return M.setlen(M.multiply(mode,val,0),10);
	}
	public boolean minMaxAge(String age,String mode) {
		// Inclusive range from minAge to maxAge, "05" to "55" by string compare; on failure the
		// message carries both bounds.
		if ( (M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(mode)) <= 0))
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B3 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(mode))+")");
		return false;
	}
	/**
	 * Same check as the two-argument form; the third argument is ignored.
	 */
	public boolean minMaxAge(String age,String mode,String payyear) {
		if ( (M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(mode)) <= 0))
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B3 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(mode))+")");
		return false;
	}
	public boolean minMaxPm(String mode) { return true; }
	public boolean minMaxSum(String mode,String age) {
		// The first argument is the sum, checked inclusively against minSum and the age-dependent
		// maxSum.
		if( (M.cmps(mode,minSum()) >= 0) && (M.cmps(mode,maxSum(age)) <= 0))
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B3 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
		return false;
	}
	public boolean validPlan(String date) {
		// Dates are compared as strings, which follows numeric order only when the input has the
		// same eight-digit form as issueDate and endDate.
		if ( (date.compareTo(issueDate()) >= 0) &&
		     (date.compareTo(endDate()) <= 0))
		     return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B3 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate())); 
		return false;
	}
	public String[] riderType() {
		return typeOfRider;
	}
	public Vector riderType(String f1,String f2,String f3,String f4) {
		return new Vector();
	}
	public Vector rider12To3 (String f1,String f2,String f3,String f4) {
		return new Vector();
	}
	
	public boolean MFMortality() { return false; }
	public boolean modeOK(String mode) {
		// Accepts a mode whose first character is 1, 2 or 4; an empty string throws
		// StringIndexOutOfBoundsException.
		return (mode.charAt(0) == '1') || (mode.charAt(0) == '2') || (mode.charAt(0) == '4');
	}
	/**
	 * Closes the rate record; premium must not be called on this object afterwards.
	 */
	public void close() { file.close(); }
	public String lastError() { return err; }
}
