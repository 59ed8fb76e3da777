/*
 * Supplies one plan's values to callers of TLPlan: most methods return fixed string literals,
 * premium reads a rate record, and the check methods test age, sum and base date. The rate record
 * comes from RmpmRate.getFile() when an instance is built, and both premium and close use it, so
 * close belongs after the last premium call. A failed check writes a message into err instead of
 * throwing, and lastError returns whatever was written last. A successful check leaves any earlier
 * message in place.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBR20 implements TLPlan{
	
   	/**
   	 * Holds one entry built by M.stou; riderType() returns this same static array, so a caller
   	 * that writes into it changes what every instance returns.
   	 */
   	private static final String[] typeOfRider=
		{
			M.stou("·· ")
		};
	
	//Variable
	private String err ;
	/**
	 * Field initializers run before the constructor body, so file is already set when the
	 * constructor copies RmpmRate.err.
	 */
	private Mrecord file=RmpmRate.getFile();
	
	PlanBR20()
	{
		// Starting err from RmpmRate.err means lastError can return a message from RmpmRate before
		// any check in this class has run.
		err = RmpmRate.err;
	}

	public String code(){ return "BR20"; }
	public String name(){ return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2"); }
	public String pPayYear(){ return "01"; }
	public String pEndowmentYear(){ return "20"; }
	public String payType(){ return "0"; }
	public String endowmentType(){ return "0"; }
	public String payYear(String rateID ){ return "20"; }
	public String endowmentYear(String rateID){ return "20"; }
	public String accident(){ return "0";}
	public String disable(){ return "1"; }
	public String discount(){ return "0"; }
	public String matureAmount(){ return "0";}
	public String minAge(){ return "15"; }
	public String minAge(String sex){ return "00"; }
	/**
	 * rateID is ignored, and endowmentYear ignores its argument, so the empty string passed to it
	 * has no effect; "60" is chosen only when M.ctoi yields less than 5, otherwise the bound comes
	 * from M.subnum on "65" and the endowment, passed through M.setlen with width 2.
	 */
	public String maxAge(String rateID){int endowment=M.ctoi(endowmentYear(""));
		return endowment<5?"60":M.setlen(M.subnum("65",M.itoc(endowment)),2); }
	/**
	 * Same computation as the one-argument overload; neither sex nor rateID takes part.
	 */
	public String maxAge(String sex, String rateID){int endowment=M.ctoi(endowmentYear(""));
	return endowment<5?"60":M.setlen(M.subnum("65",M.itoc(endowment)),2); }
	public String minSum(){ return "000050000"; }
	public String maxSum(String rateID){ return "999999999";}	
	public String lifePay(){ return "0100"; }
	public String accPay(){ return "0000"; }
	public String dividend(){ return "0"; }
	public String surrender(){ return "1"; }
	public String cashAt(String rateID, String cashDate){ return "0"; }
	public String apl(){ return "0"; }
	public String minPremium(){ return null; }
	public String maxPremium(){ return null; }
		public String interestRate(){ return "500"; }
		public String matureInterest(){ return "000"; }
		public String loanInterest(){ return "000"; }
		public String deVoid(){ return "Y"; }	
	public String rider(){ return "1"; }
	public String policyType(){ return "O"; }
	public String approvedBy(){ return "3"; }
	public String issueDate(){ return "25521101"; }
	public String endDate(){ return "25540731"; }
	public String commissionRate(String sex, String rateID, String rateID2){ return "02500"; }
	public String commissionPeriod(){ return "01"; }
	/**
	 * Builds the lookup key from code(), sex, term and age in that order: with sex "1", term "20"
	 * and age "35" the key is "BR2012035". When no record matches exactly, the age is clamped and
	 * one more lookup is tried; only a record found by equal yields a premium, scaled by mfRate.
	 */
	public String premium(String sex, String age , String term,String mfRate )
	{
		boolean done = false;
		String planGroup = code()+sex+term;
		// done is the only gate before file.get is read, and it becomes true only after equal
		// succeeds on the full key, either at once or after clamping.
		if (file.equal(planGroup+age))
			done = true;
		if(!done)
		{
			// clamp the age to the lowest/highest age found in the rate table
			if (file.equalGreat(planGroup+"00")) {
				// The low bound is read from the record that equalGreat reaches with age "00", the
				// high bound from the one equalLess reaches with "99"; the second lookup is tried
				// only when the first succeeds.
				String minAge = file.get("insuredAge");
				if (file.equalLess(planGroup+"99")) {
					String maxAge = file.get("insuredAge");
					// age is a local parameter, so replacing it changes only the key for the
					// retry, not the caller's value; an age inside the bounds that has no record
					// of its own stays as it was and the retry fails.
					if (M.cmps(age,minAge) < 0)
						age = minAge;
					else if (M.cmps(age,maxAge) > 0)
						age = maxAge;
					if (file.equal(planGroup + age))
						done = true;
				}
			}
		}	
		if (done) {
			String tab = M.endot(file.get("premium"),1);
			// mfRate goes through M.divide with "10000" and 4 before M.multiply combines it with
			// the table value at 2; mfRate is not checked for null here.
			tab = M.multiply(M.divide(mfRate,"10000",4),tab,2);
			// Drops the last three characters of the M.multiply result before M.setlen with width
			// 9; a result shorter than three characters would throw
			// StringIndexOutOfBoundsException.
			tab = tab.substring(0,tab.length()-3);
			return M.setlen(tab,9);
		}
		else
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR20:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			// The found branch returns first, so this null is reached only after err has been set;
			// callers should read lastError when premium returns null.
			return null;
	}
	public String sum(String sex, String rateID, String rateID2){ return null; }
	/**
	 * Passes the given premium to M.setlen with width 10 and never consults the rate file.
	 */
	public String AmtOfCoverage(String premium){ return M.setlen(premium,10); }
	/**
	 * The bounds are minAge(), not minAge(sex), and maxAge(rateID); a failure replaces err with a
	 * message built from both bounds.
	 */
	public boolean minMaxAge(String age , String rateID ) {
		if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(rateID)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
					M.edits(minAge()) + "-" + M.edits(maxAge(rateID)) + ")");
			return false;
		}
		return true;
	}
	/**
	 * Passes sex to the one-argument maxAge, which ignores its argument, so this overload applies
	 * the same bounds as the two-argument one.
	 */
	public boolean minMaxAge(String age ,String  sex , String rateID) {
		if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
					M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
		return true;
	}
	public boolean minMaxPm(String premium){ return true; }
	/**
	 * maxSum ignores rateID, so every rate shares one upper bound; a sum outside minSum() and
	 * maxSum() sets err and returns false.
	 */
	public boolean minMaxSum(String sum  , String rateID) {
		if (M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(rateID)) >0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR20 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
					M.edits(minSum()) + "-" + M.edits(maxSum(rateID)) + ")");
			return false;		
		}
		return true;
	}
	/**
	 * String.compareTo compares character by character, so the range test relies on baseDate
	 * having the same width and digit layout as issueDate() and endDate(); both ends are
	 * inclusive, and a null baseDate throws NullPointerException.
	 */
	public boolean validPlan(String baseDate ) {
		if (baseDate.compareTo(issueDate())<0 || baseDate.compareTo(endDate()) >0)
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR20 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}
	public String[] riderType(){ return typeOfRider; }
	public Vector riderType(String sex , String rateID ,String rateID2   , String code){ return new Vector(); }
	public Vector rider12To3(String sex , String rateID, String rateID2      , String code){ return new Vector(); }
	public boolean MFMortality(){ return true; }
	/**
	 * Looks only at the first character; an empty mode throws StringIndexOutOfBoundsException and
	 * a null one NullPointerException.
	 */
	public boolean modeOK(String mode){ return (mode.charAt(0) == '9'); }
	/**
	 * There is no null check here, so this relies on RmpmRate.getFile() having returned a record.
	 */
	public void close(){file.close();}
	/**
	 * Returns the last message stored in err; later successful checks do not clear it.
	 */
	public String lastError(){ return err;}
}
