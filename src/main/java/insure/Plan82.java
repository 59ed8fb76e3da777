/*
 * Describes one fixed product, coded 82, to callers through the TLPlan interface. Most methods
 * return constant strings. The sum comes from a keyed record file fetched from RsumRate when the
 * object is built. Age, premium and date checks compare the input against those constants. Each
 * failed check stores a message in err for lastError to return. The record handle stays open for
 * repeated sum lookups until close is called.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Fixes 10 pay and endowment years, ages 05 to 60, premiums 0200 to 1000 and a commission period
 * of 10. modeOK accepts a mode string only when its first character is '0', so an empty string
 * throws StringIndexOutOfBoundsException.
 */
public class Plan82 implements TLPlan {
	//------------------------------------------------------------------
	private Mrecord file;
	/**
	 * Holds the message of the latest failed check and is returned by lastError. A passing check
	 * does not clear it, so read it only right after a false or null result.
	 */
	private String err;
	/**
	 * Commission table indexed by policy year: slot 0 holds 0, slot 1 (first year) holds 4000, and
	 * slots 2 to 6 hold 1000.
	 */
	private static final int[] comms1 = {0,4000,1000,1000,1000,1000,1000};
	//==================================================================
	Plan82() {
		// The record handle is kept for the object's lifetime; sum reads through it and close()
		// calls close on it, so close only once no more lookups are needed.
		file = RsumRate.getFile();
		// err starts with whatever RsumRate.err holds when this constructor runs, so lastError can
		// return that text before any check here has failed.
		err = RsumRate.err;
	}
	//==================================================================
	public String code() { return "82  "; }
	//------------------------------------------------------------------
	public String name() { return M.stou("ÊÐÊÁ»Ñ¹¼Å"); }
	//------------------------------------------------------------------
	public String pPayYear() { return "10"; }
	//------------------------------------------------------------------
	public String pEndowmentYear() { return "10"; }
	//------------------------------------------------------------------
	public String payType() { return "0"; }
	//------------------------------------------------------------------
	public String endowmentType() { return "0"; }
	//------------------------------------------------------------------
	public String payYear(String premium) { return "10"; }
	//------------------------------------------------------------------
	public String endowmentYear(String premium) { return "10"; }
	//------------------------------------------------------------------
	public String accident() { return "0"; }
	//------------------------------------------------------------------
	public String disable() { return "1"; }
	//------------------------------------------------------------------
	public String discount() { return "0"; }
	//------------------------------------------------------------------
	public String matureAmount() { return "100"; }
	//------------------------------------------------------------------
	public String minAge() { return "05"; }
	//------------------------------------------------------------------
	public String minAge(String ridertype) { return "05"; }
	//------------------------------------------------------------------
	public String maxAge(String ridertype) { return "60"; }
	//------------------------------------------------------------------
	public String maxAge(String ridertype,String pyear) { return "60"; } 
	//------------------------------------------------------------------
	public String minSum() { return null; }
	//------------------------------------------------------------------
	public String maxSum(String day) { return null;	}
	//------------------------------------------------------------------
	public String lifePay() { return "0100"; }
	//------------------------------------------------------------------
	public String accPay() { return "0000"; }
	//------------------------------------------------------------------
	public String dividend() { return "1"; }
	//------------------------------------------------------------------
	public String surrender() { return "1"; }
	//------------------------------------------------------------------
	public String cashAt(String day,String yy) { return "2"; }
	//------------------------------------------------------------------
	public String apl() { return "0"; }
	//------------------------------------------------------------------
	public String minPremium() { return "0200"; }
	//------------------------------------------------------------------
	public String maxPremium() { return "1000"; }
	//------------------------------------------------------------------
	public String interestRate() { return "600"; }
	//------------------------------------------------------------------
	public String matureInterest() { return "600"; }
	//------------------------------------------------------------------
	public String loanInterest() { return "1000"; }
	//------------------------------------------------------------------
	public String deVoid() { return "Y"; }
	//------------------------------------------------------------------
	public String rider() { return "0"; }
	//------------------------------------------------------------------
	public String policyType() { return "I"; }
	//------------------------------------------------------------------
	public String approvedBy() { return "2"; }
	//------------------------------------------------------------------
	public String issueDate() { return "25181001"; }
	//------------------------------------------------------------------
	public String endDate() { return "25281231"; }
	//------------------------------------------------------------------
	public String commissionRate(String pyear,String duration,String mode) { 
		// Integer.parseInt accepts leading zeros, so "02" becomes 2; a non-numeric pyear throws
		// NumberFormatException.
		int yy = Integer.parseInt(pyear);
		// Every year from 6 on shares the last slot, so pyear 8 reads comms1[6] = 1000 and the
		// index never runs past the array.
		if(yy >= 6) yy = 6;
		// Example: pyear "1" reads 4000 and pyear "2" reads 1000. The number goes through M.itoc
		// and then M.setlen with width 5.
		return M.setlen(M.itoc(comms1[yy]),5); 
	}  
	//------------------------------------------------------------------
	public String commissionPeriod() { return "10"; }
	//------------------------------------------------------------------
	public String premium(String riderType,String age,String sex,String extra){ return null; }
	//------------------------------------------------------------------
	public String sum(String riderType,String age,String sex) {
		// ageLess and ageMore take the ends of the stored age range once both range searches
		// succeed. calc records whether a record matches the final key.
		String ageLess = "00";
		String ageMore = "00";
		boolean calc = false;
		// The key is the plan code padded to five characters, then sex, then age. A direct hit
		// skips clamping; for age "45" the key is "82   " + sex + "45".
		if(!file.equal("82   "+ sex + age)) {
			// clamp the age into the range stored for this sex, then look up again
			if(file.equalGreat("82   " + sex + "00")) {
				// The record reached by equalGreat from the key ending "00" gives the lower end of
				// the age range for this sex.
				ageLess = file.get("insuredAge");
				// equalLess from "99" gives the upper end. If either search fails, calc stays
				// false and the not-found error below is reported.
				if(file.equalLess("82   " + sex + "99")) {
					ageMore = file.get("insuredAge");
					// Only an age outside the range moves, to its nearer end. For example, with
					// stored ages 05 to 60 an age of "03" is retried as "05". An age inside the
					// range keeps its value, so the retry repeats the first key.
					if(M.cmps(age, ageLess) < 0) age = ageLess;
					else if(M.cmps(age, ageMore) > 0) age = ageMore;
					// This retry alone decides the result, and the sum is read from the record it
					// positions.
					calc= file.equal("82   "+ sex + age);
				}
			}
		} else { calc = true; }
		// The sum is read from the record matched by the last successful equal call on file.
		if(calc) return file.get("sum");
		else {
			// A fixed message tagged with plan 82 is stored and null is returned, so callers must
			// test for null before using the sum.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 82 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	} 
	//------------------------------------------------------------------
	public String AmtOfCoverage(String sum) {
		// The sum is only passed to M.setlen with width 6; no lookup or range check happens here.
		return M.setlen(sum,6);
	}
	//------------------------------------------------------------------
	public boolean minMaxAge(String age,String ridertype) {
		// Both bounds are inclusive and come from minAge() and maxAge(ridertype), which here are
		// 05 and 60 for every rider type.
		if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(ridertype)) <= 0) return true;
		// The message builds its range from the same two methods through M.edits, so changing
		// minAge or maxAge changes both the test and the text.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 82 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ M.edits(minAge())	+ "-" + M.edits(maxAge(ridertype)) + ")");
		return false;			
	}
	//------------------------------------------------------------------
	public boolean minMaxAge(String age,String ridertype,String pyear) {
		// The upper bound is taken from maxAge(ridertype), not from the pyear overload. Both
		// return 60 here, so results match the two-argument form.
		if( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(ridertype)) <= 0 ) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 82 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ M.edits(minAge())+"-"+M.edits(maxAge(ridertype))	+ ")");
		return false;			
	}
	//------------------------------------------------------------------
	public boolean minMaxPm(String premium) {
		// Accepts premiums from minPremium() 0200 to maxPremium() 1000, both inclusive, compared
		// through M.cmps; the lower bound is higher than in plans 80 and 85.
		if(M.cmps(premium,minPremium()) >= 0 && M.cmps(premium,maxPremium()) <= 0) return true;
		// The error text quotes both premium bounds through M.edits, so it follows any change to
		// those methods.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 82 : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ M.edits(minPremium())	+ "-" + M.edits(maxPremium()) + ")");
		return false;			
	} 
	//------------------------------------------------------------------
	public boolean minMaxSum(String sum,String day) { return true;	}
	//------------------------------------------------------------------
    public boolean validPlan(String date) {
        // String.compareTo orders equal-length digit strings like their numeric values, so the
        // window from issueDate() to endDate() is inclusive. A null date throws
        // NullPointerException.
        if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;
        // Both bounds appear in the message after DateInfo.formatDate with style 1.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 82 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
     		+ DateInfo.formatDate(1,issueDate()) 
     		+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
        return false;
    }
    //------------------------------------------------------------------
    public String[] riderType() { return null; }
    //------------------------------------------------------------------
    public Vector riderType(String year,String age,String sex,String plan) {
    	// A new empty Vector is built on each call, so a caller that adds to it cannot affect
    	// later results.
    	return new Vector();
    }
    //------------------------------------------------------------------
    public Vector rider12To3(String mainplancode,String preCode,String sumLife,String amtPm) {
    	// Also returns a fresh empty Vector on each call, whatever arguments are passed.
    	return new Vector();
    }
    //------------------------------------------------------------------
    public boolean MFMortality() { return false; }
    //------------------------------------------------------------------
    public boolean modeOK(String mb) { return mb.charAt(0) == '0'; }
    //------------------------------------------------------------------  
	public void close() { file.close(); }
	//------------------------------------------------------------------
	public String lastError() { return err; }
}
