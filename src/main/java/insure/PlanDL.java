/*
 * Describes plan "DL  " through TLPlan from fixed constant strings and the record file taken from
 * Rtaxmrate. premium() always returns null. sum() reads a stored sum from the file instead of
 * computing a premium. The age and date checks compare their input with the constants and, when
 * they fail, store a message in err for lastError(). Since err changes only on failure, a message
 * stays in place after later checks pass.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDL implements TLPlan {
	private String err;
	/**
	 * Initialized before the constructor body, which then copies Rtaxmrate.err into err.
	 */
	private Mrecord file = Rtaxmrate.getFile();
	/**
	 * Static, so riderType() returns the same array to every caller of every instance.
	 */
	private static final String[] typeOfRider = {M.stou("\u00b7\u00be ")	};
	PlanDL() {
		err = Rtaxmrate.err;
	}
	public String code() {return "DL  ";}
	public String name() {return M.stou("\u00ca\u00c1\u00d2\u00c3\u00ec\u00b5 \u00e1\u00a4\u00c3\u00ec 10/10");}
	public String pPayYear() {return "10";}
	public String pEndowmentYear() {return "10";}
	public String payType() {return "0";}
	public String endowmentType() {return "0";}
	public String payYear(String term) {return "10";}
	public String endowmentYear(String term) {return "10";}
	public String accident() {return "0";}
	public String disable() {return "1";}
	public String discount() {return "0";}
	public String matureAmount() {return "100";}
	public String minAge() {return "20";}
	public String minAge(String sex) {return "20";}
	public String maxAge(String sex) {return "60";}
	public String maxAge(String sex, String term) {return "60";}
	public String minSum() {return null;}
	public String maxSum(String sex) {return null;}
	public String lifePay() {return "0100";}
	public String accPay() {return "0000";}
	public String dividend() {return "0";}
	public String surrender() {return "1";}
	public String cashAt(String term, String year) {return "1";}
	public String apl() {return "1";}
	/**
	 * Premium limits are given here as nine-digit strings, but minMaxPm does not read them.
	 */
	public String minPremium() {return "000010000";}
	public String maxPremium() {return "000050000";}
	
	public String interestRate() {return "500";}
	public String matureInterest() {return "600";}
	public String loanInterest() {return "0700";}
	public String deVoid() {return "Y";}
	public String rider() {return "1";}
	public String policyType() {return "O";}
	public String approvedBy() {return "1";}
	public String issueDate() {return "25520202";}
	public String endDate() {return "99999999";}
	public String commissionRate(String sex, String term,String year) {return "00000";}
	public String commissionPeriod() {return "00";}
	/**
	 * Always null and leaves err untouched, so lastError() gives no reason for the null.
	 */
	public String premium(String sex, String age, String term, String sum) {
		return null;
	}
	/**
	 * The third parameter goes into the key between sex and age. A matching row returns its "sum"
	 * field as stored; no match sets err and returns null.
	 */
	public String sum(String sex, String age, String term) {
		if (file.equal("DA  "+sex+term+age)) return file.get("sum");
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DL :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");return null;	}
	}
	public String AmtOfCoverage(String amount) {return M.setlen(amount,10);}
	/**
	 * sex matters only through maxAge, which returns "60" for every sex, so every applicant is
	 * held to the same age range.
	 */
	public boolean minMaxAge(String age, String sex) {
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DL : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
	}
	/**
	 * term is ignored; the bounds and message match the two-argument form.
	 */
	public boolean minMaxAge(String age, String sex, String term) {
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DL : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
	}
	/**
	 * Accepts any premium, including null, and never sets err.
	 */
	public boolean minMaxPm(String premium) {return true;}
	public boolean minMaxSum(String sum, String sex) {
		if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(sex))<=0) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DL : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
				M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
			return false;
		}
	}
	/**
	 * Compared lexicographically, so the date must be eight digits in the same layout as
	 * issueDate; both ends are inclusive.
	 */
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DL : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
				DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
				DateInfo.formatDate(1,endDate()));
			return false;
		}
	}
	public String[] riderType() {return typeOfRider;}
	/**
	 * Each call builds a new empty Vector, so no riders are listed for any input.
	 */
	public Vector riderType(String sex, String age, String term, String sum) {
		return new Vector<>();
	}
	public Vector rider12To3(String sex, String age, String term, String sum) {
		return new Vector<>();
	}
	public boolean MFMortality() {
		return true;
	}
	/**
	 * Only the first character counts: '0', '1', '2' and '4' pass. A rejection leaves err
	 * unchanged, and an empty mode throws from charAt(0).
	 */
	public boolean modeOK(String mode) {
		return (mode.charAt(0)=='0'||
				mode.charAt(0)=='1'||
				mode.charAt(0)=='2'||
				mode.charAt(0)=='4');
	}
	/**
	 * Closes the file that sum() reads, so call it after the last lookup.
	 */
	public void close() {
		file.close();
	}
	/**
	 * Returns the most recent failure message, or the value copied from Rtaxmrate.err if no check
	 * has failed yet.
	 */
	public String lastError() {return err;}
}
