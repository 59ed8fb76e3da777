/*
 * Supplies one plan's values to callers of TLPlan: fixed string literals for most properties, a
 * premium looked up in a rate record, and checks on age, sum and base date. The record is obtained
 * from RmpmRate.getFile() as the instance is created and is read by premium and closed by close,
 * so close must come after the last premium call. Every failed check records a message in err
 * rather than throwing; lastError reports the most recent one. Success leaves an earlier message
 * untouched.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBR25 implements TLPlan{
	static final long serialVersionUID = 25550720001L;
	
   	/**
   	 * The single entry comes from M.stou; riderType() hands out this same static array, so a write
   	 * into it by any caller is seen through every instance.
   	 */
   	private static final String[] typeOfRider=
		{
			M.stou("·· ")
		};
	
	//Variable
	private String err ;
	/**
	 * Initialized before the constructor body runs, so file exists by the time err is copied from
	 * RmpmRate.err.
	 */
	private Mrecord file=RmpmRate.getFile();
	
	PlanBR25()
	{
		// Because err begins as RmpmRate.err, lastError may report RmpmRate's message before this
		// class has checked anything.
		err = RmpmRate.err;
	}

	public String code(){ return "BR25"; }
	public String name(){ return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2"); }
	public String pPayYear(){ return "01"; }
	public String pEndowmentYear(){ return "25"; }
	public String payType(){ return "0"; }
	public String endowmentType(){ return "0"; }
	public String payYear(String rateID ){ return "25"; }
	public String endowmentYear(String rateID){ return "25"; }
	public String accident(){ return "0";}
	public String disable(){ return "1"; }
	public String discount(){ return "0"; }
	public String matureAmount(){ return "0";}
	public String minAge(){ return "15"; }
	public String minAge(String sex){ return "00"; }
	/**
	 * Neither rateID nor the empty string given to endowmentYear affects the result; the "60"
	 * branch applies only when M.ctoi returns under 5, otherwise M.subnum works on "65" and the
	 * endowment and M.setlen sets width 2.
	 */
	public String maxAge(String rateID){int endowment=M.ctoi(endowmentYear(""));
		return endowment<5?"60":M.setlen(M.subnum("65",M.itoc(endowment)),2); }
	/**
	 * Identical to the one-argument overload; sex and rateID are not used.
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
	 * The key is code(), sex, term and age joined in that order, so sex "2", term "25" and age
	 * "40" give "BR2522540". An exact miss triggers one clamp of age to the table's low or high
	 * bound followed by one more lookup, and only a successful equal produces a premium.
	 */
	public String premium(String sex, String age , String term,String mfRate )
	{
		boolean done = false;
		String planGroup = code()+sex+term;
		// file.get is read only when done is true, which needs equal to succeed on the full key,
		// either directly or after the clamp.
		if (file.equal(planGroup+age))
			done = true;
		if(!done)
		{
			// clamp the age to the lowest/highest age found in the rate table
			if (file.equalGreat(planGroup+"00")) {
				// Reading the low bound needs equalGreat with age "00" to succeed, and only then
				// is equalLess tried with "99" for the high bound.
				String minAge = file.get("insuredAge");
				if (file.equalLess(planGroup+"99")) {
					String maxAge = file.get("insuredAge");
					// Reassigning age affects only the retry key inside this method; an age
					// between the bounds that lacks its own record is left unchanged, so the retry
					// still fails.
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
			// mfRate is combined with "10000" by M.divide at 4, then with the table value by
			// M.multiply at 2; this method does not check mfRate for null.
			tab = M.multiply(M.divide(mfRate,"10000",4),tab,2);
			// Removes the last three characters before M.setlen with width 9; if fewer than three
			// characters came back, substring throws StringIndexOutOfBoundsException.
			tab = tab.substring(0,tab.length()-3);
			return M.setlen(tab,9);
		}
		else
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR25:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			// Reached only when no record was found, because the found branch already returned;
			// err is set just before, so lastError explains the null.
			return null;
	}
	public String sum(String sex, String rateID, String rateID2){ return null; }
	/**
	 * Hands premium to M.setlen with width 10 without using the rate file.
	 */
	public String AmtOfCoverage(String premium){ return M.setlen(premium,10); }
	/**
	 * Uses the no-argument minAge() rather than minAge(sex), with maxAge(rateID) as the upper
	 * bound; on failure both bounds go into the new err message.
	 */
	public boolean minMaxAge(String age , String rateID ) {
		if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(rateID)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR25 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
					M.edits(minAge()) + "-" + M.edits(maxAge(rateID)) + ")");
			return false;
		}
		return true;
	}
	public boolean minMaxAge(String age ,String  sex , String rateID) {
		// sex is passed as the argument of the one-argument maxAge, which ignores it, so the
		// bounds equal those of the other overload.
		if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR25 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
					M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
		return true;
	}
	public boolean minMaxPm(String premium){ return true; }
	/**
	 * rateID does not change maxSum, so one upper bound serves every rate; any sum outside the
	 * range sets err and returns false.
	 */
	public boolean minMaxSum(String sum  , String rateID) {
		if (M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(rateID)) >0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR25 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
					M.edits(minSum()) + "-" + M.edits(maxSum(rateID)) + ")");
			return false;		
		}
		return true;
	}
	public boolean validPlan(String baseDate ) {
		// The inclusive range test uses String.compareTo, which compares characters in order, so
		// baseDate must share the width and layout of issueDate() and endDate(); null throws
		// NullPointerException.
		if (baseDate.compareTo(issueDate())<0 || baseDate.compareTo(endDate()) >0)
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR25 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}
	public String[] riderType(){ return typeOfRider; }
	public Vector riderType(String sex , String rateID ,String rateID2   , String code){ return new Vector(); }
	public Vector rider12To3(String sex , String rateID, String rateID2      , String code){ return new Vector(); }
	public boolean MFMortality(){ return true; }
	/**
	 * Only the first character is tested; an empty string throws StringIndexOutOfBoundsException,
	 * a null one NullPointerException.
	 */
	public boolean modeOK(String mode){ return (mode.charAt(0) == '9'); }
	/**
	 * No null check, so a null from RmpmRate.getFile() would make this throw NullPointerException.
	 */
	public void close(){file.close();}
	/**
	 * Returns the latest message in err, which no successful check resets.
	 */
	public String lastError(){ return err;}
}
