/*
 * Presents one fixed plan through the TLPlan interface. Most methods return constant codes, while
 * premium, the minMax checks and validPlan do the real work. premium looks up a rate row in the
 * Mrecord obtained from RmpmRate in the constructor, retries with the age clamped to the stored
 * age range, and scales the rate by the amount. A failing check returns false, or premium returns
 * null, and stores a message in err. lastError() hands that message back, so callers should read
 * it right after a failed call. close() closes the record, so it belongs after the last premium
 * call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBR16 implements TLPlan {
	/**
	 * Latest failure message. Each failing check and premium overwrite it, and no success path
	 * clears it, so an old message can remain after a later call succeeds.
	 */
	private String err;
	/**
	 * Rate table that only premium reads; it is set once in the constructor and closed by close().
	 */
	private Mrecord file;
	/**
	 * One array shared by every instance and returned as it is by riderType(), so callers must not
	 * change its element.
	 */
	private static final String[] typeOfRider = {M.stou("\u00b7\u00b7 ")};

	/**
	 * Package-private, so instances are made inside package insure; err starts as RmpmRate.err,
	 * and lastError() reports that value until something fails.
	 */
	PlanBR16() {
		file = RmpmRate.getFile();
		err = RmpmRate.err;
	}

	public String code() { return "BR16";}
	public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");}
	public String pPayYear() { return "01";}
	public String pEndowmentYear() { return "16";}
	public String payType() { return "0";}
	public String endowmentType() { return "0";}
	public String payYear(String plan) { return "16";}
	public String endowmentYear(String plan) { return "16";}
	public String accident() { return "0";}
	public String disable() { return "1";}
	public String discount() { return "0";}
	public String matureAmount() { return "0";}
	public String minAge() { return "15";}
	public String minAge(String plan) { return "00";}
	/**
	 * The plan argument is ignored, and the bound depends only on the fixed term from
	 * endowmentYear. With term 16 the under-5 branch is skipped, so the result is built from "65"
	 * and 16 and set to two characters.
	 */
	public String maxAge(String plan) {
        int entryAge = M.ctoi(endowmentYear(""));
        if (entryAge < 5)
            return "60";
        return(M.setlen(M.subnum("65", M.itoc(entryAge)) , 2));
	}
	/**
	 * Same computation as maxAge(String); the rider argument has no effect.
	 */
	public String maxAge(String plan, String rider) {
        int entryAge = M.ctoi(endowmentYear(""));
        if (entryAge < 5)
            return "60";
        return(M.setlen(M.subnum("65", M.itoc(entryAge)) , 2));
	}

	public String minSum() { return "000050000";}
	public String maxSum(String age) { return "999999999";}
	public String lifePay() { return "0100";}
	public String accPay() { return "0000";}
	public String dividend() { return "0";}
	public String surrender() { return "1";}
	public String cashAt(String plan, String age) { return "0";}
	public String apl() { return "0";}
	public String minPremium() { return null;}
	public String maxPremium() { return null;}
	public String interestRate() { return "500";}
	public String matureInterest() { return "000";}
	public String loanInterest() { return "000";}
	public String deVoid() { return "Y";}
	public String rider() { return "1";}
	public String policyType() { return "O";}
	public String approvedBy() { return "3";}
	public String issueDate() { return "25521101";}					// CCYYMMDD
	public String endDate() { return "25540731";}					// CCYYMMDD
    public String commissionRate(String plan,String mode,String term){return "02500";}
	public String commissionPeriod() { return "01";}
	public String premium(String mode, String age,String term,String amount) {
		String pt="00",plan="00";
		boolean working=false;
		// Keys are the plan code, mode, term and age joined as plain strings, so the first lookup
		// succeeds only when every part matches exactly, padding included.
		if(!file.equal("BR16"+mode+term+age)){
			// age not in the table: clamp it to the table's age range and look up again
			if(file.equalGreat("BR16"+mode+term+"00")){
				String from=file.get("insuredAge");
				if(file.equalLess("BR16"+mode+term+"99")){
					String to=file.get("insuredAge");
					// For example, if the stored ages for this mode and term run from "20" to
					// "55", an age of "10" is retried as "20" and "70" as "55".
					if(M.cmps(age,from)<0)age=from;
					else if(M.cmps(age, to)>0)age=to;
					// working stays false if either bound lookup fails, or if the clamped age
					// still has no row, such as a gap between stored ages.
					working=file.equal("BR16"+mode+term+age);
				}
			}
		}
		else working=true;
		if(working){
    		// Reads the rate from the row found by the last successful lookup; that row may belong
    		// to the clamped age rather than the age passed in.
    		String result=M.endot(file.get("premium"),1);
    		result = M.multiply(M.divide(amount, "10000" ,4),result,2);
    		// Cuts the last three characters of the product before M.setlen fits it to nine
    		// characters, so the product must have at least three characters or substring throws.
    		return(M.setlen(result.substring(0,result.length()-3),9));
    	}
    	// No rate row was found, so callers must test for null and then read lastError().
    	this.err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR16:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	public String sum(String plan,String mode, String age) { return null;}
	public String AmtOfCoverage(String untAmt) { return M.setlen(untAmt,10);}
	/**
	 * Uses the no-argument minAge() ("15"), not minAge(plan), as the lower bound; both ends are
	 * inclusive under M.cmps, and the failure message quotes both bounds through M.edits.
	 */
	public boolean minMaxAge(String age, String year) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(year)) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR16 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(year)) + ")");
			return false;
		}
	}
	/**
	 * Gives the same result as the two-argument overload; rider is not consulted.
	 */
	public boolean minMaxAge(String age, String year,String rider) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(year)) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR16 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(year)) + ")");
			return false;
		}
	}
	public boolean minMaxPm(String pm) { return true;}

	/**
	 * maxSum ignores its argument, so year has no effect here; sum is compared against the
	 * nine-character bounds with M.cmps.
	 */
	public boolean minMaxSum(String sum, String year) {
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(year)) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR16 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minSum()) + "-" + (M.edits(maxSum(year))) + ")");
			return false;
		}
	}
	/**
	 * Both dates are eight-digit strings in the format noted on issueDate, so String.compareTo
	 * orders them as dates and both ends count. "25530101" lies between the bounds and is
	 * accepted.
	 */
	public boolean validPlan(String date) {
		if ((date.compareTo(issueDate()) >= 0) && (date.compareTo(endDate()) <= 0))
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR16 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
					+ DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
					+ DateInfo.formatDate(1, endDate()));
			return false;
		}
	}
	public String[] riderType() { return typeOfRider;}
	/**
	 * Both this overload and rider12To3 build a new empty Vector on every call, so no riders are
	 * ever offered through them.
	 */
	public Vector riderType(String plan,String mode,String paidYear,String lifeYear) {
        Vector rd=new Vector();
		return rd;
	}
	public Vector rider12To3(String r1,String age1,String mode,String age2) {
        Vector rd=new Vector();
		return rd;
	}
	public boolean MFMortality() { return true;}
	/**
	 * Accepts only a mode starting with '9'; an empty string throws
	 * StringIndexOutOfBoundsException from charAt.
	 */
	public boolean modeOK(String mode) {
		if(mode.charAt(0)=='9')return true;
		return false;
	}
	/**
	 * Closes the record that premium reads, so this call should follow the last premium call.
	 */
	public void close() {
		file.close();
	}
	public String lastError() { return err;}
}
