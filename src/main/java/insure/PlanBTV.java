/*
 * Supplies one plan's values to callers of TLPlan using fixed literals only: premium returns a
 * constant without any lookup, and no rate record is assigned. The check methods compare age, sum
 * and base date with those literals and, on failure, store a message in err for lastError. The
 * constructor does nothing, so err starts as null and lastError returns null until a check fails.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBTV implements TLPlan
{
	private static final int[] comms1 =
	{
		   0,400,200,0,0,0,0
	};
	
	//Variable
	private String err;
	private Mrecord file;
	
	PlanBTV()
	{
	}

	/**
	 * The trailing space makes this code four characters long, the same length as "BR20" and
	 * "BR25".
	 */
	public String code(){ return "BTV "; }
	public String name(){ return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec(\u00c7\u00d1\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e1\u00cb\u00e8\u00a7\u00aa\u00d2\u00b5\u00d4)"); }
	public String pPayYear(){ return "01"; }
	public String pEndowmentYear(){ return "01"; }
	public String payType(){ return "01"; }
	public String endowmentType(){ return "01"; }
	public String payYear(String rateID ){ return "01"; }
	public String endowmentYear(String rateID){ return "01"; }
	public String accident(){ return "0";}
	public String disable(){ return "0"; }
	public String discount(){ return "0"; }
	public String matureAmount(){ return "0"; }
	public String minAge(){ return "20"; }
	public String minAge(String sex){ return "20"; }
	public String maxAge(String rateID){ return "60";}
	public String maxAge(String sex, String rateID) {return "60";}
/**
 * minSum and maxSum return the same literal, so the range checked by minMaxSum has no width;
 * maxSum also ignores its argument.
 */
public String minSum(){ return "000010000"; }
	public String maxSum(String sum){ return "000010000";}
	public String lifePay(){ return "0100"; }
	public String accPay(){ return "0000"; }
	public String dividend(){ return "0"; }
	public String surrender(){ return "0"; }
	public String cashAt(String rateID, String cashDate){ return "0"; }
	public String apl(){ return "0"; }
	public String minPremium(){ return null; }
	public String maxPremium(){ return null; }
		public String interestRate(){ return "000"; }
		public String matureInterest(){ return "000"; }
		public String loanInterest(){ return "0000"; }
		public String deVoid(){ return "Y"; }	
	public String rider(){ return "0"; }
	public String policyType(){ return "O"; }
	public String approvedBy(){ return "3"; }
	public String issueDate(){ return "25520902"; }
	public String endDate(){ return "25520906"; }
	public String commissionRate(String sex, String rateID, String rateID2){ return "00000"; }
	public String commissionPeriod(){ return "00"; }
	/**
	 * Returns the same literal for any arguments; sex, age, term and mfRate are ignored, so unlike
	 * the table-based plans it never returns null and never sets err.
	 */
	public String premium(String sex, String age , String term,String mfRate ){return  "000000799";}
	public String sum(String sex, String rateID, String rateID2){ return null; }
	public String AmtOfCoverage(String premium){ return M.setlen(premium,10); }
	/**
	 * minAge() and maxAge(rateID) ignore their inputs, so every rate shares the range checked
	 * here; a failure overwrites err with a message built from both bounds.
	 */
	public boolean minMaxAge(String age , String rateID ) {
		if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(rateID)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EV : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
					M.edits(minAge()) + "-" + M.edits(maxAge(rateID)) + ")");
			return false;
		}
		return true;
	}
	/**
	 * sex goes to the one-argument maxAge, which ignores it, so this gives the same range as the
	 * other overload.
	 */
	public boolean minMaxAge(String age ,String  sex , String rateID) {
		if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EV : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
					M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
		return true;
	}
	public boolean minMaxPm(String premium){ return true; }
	/**
	 * A sum passes only when it is neither below minSum() nor above maxSum(rateID); anything else
	 * sets err and returns false.
	 */
	public boolean minMaxSum(String sum  , String rateID) {
		if (M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(rateID)) >0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BTV : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
					M.edits(minSum()) + "-" + M.edits(maxSum(rateID)) + ")");
			return false;		
		}
		return true;
	}
	/**
	 * String.compareTo compares character by character, so baseDate must match the width and
	 * layout of issueDate() and endDate(); both ends are inclusive, and a null baseDate throws
	 * NullPointerException.
	 */
	public boolean validPlan(String baseDate ) {
		if (baseDate.compareTo(issueDate())<0 || baseDate.compareTo(endDate()) >0)
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BTV : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}
	/**
	 * Returns null instead of an array, so a caller iterating the result must test for null first;
	 * the four-argument overload returns an empty Vector instead.
	 */
	public String[] riderType(){ return null; }
	public Vector riderType(String sex , String rateID ,String rateID2   , String code){ return new Vector(); }
	public Vector rider12To3(String sex , String rateID, String rateID2      , String code){ return new Vector(); }
	public boolean MFMortality(){ return true; }
	/**
	 * Accepts only a mode whose first character is '1'; an empty mode throws
	 * StringIndexOutOfBoundsException and a null mode NullPointerException.
	 */
	public boolean modeOK(String mode){ return (mode.charAt(0) == '1'); }
	// this plan never opens a rate file
	public void close(){if (file != null) file.close();}
	/**
	 * Returns null until a check fails, since the constructor never sets err.
	 */
	public String lastError(){ return err;}
}
