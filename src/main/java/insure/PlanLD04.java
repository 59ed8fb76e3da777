/*
 * Describes the LD04 plan through the TLPlan methods: most of them return fixed codes, and the
 * others check age, sum, issue date and payment mode, or price a policy from rate records. The
 * constructor takes a record file and starting error text from RmpmRate. premium searches that
 * file with a key made of the plan code, ppay, sex and age, and close releases the file. Every
 * failed check or lookup writes a message to err, and lastError returns it until another failure
 * replaces it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLD04 implements TLPlan {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Holds the message from the most recent failed check or lookup; a later success does not
	 * clear it, so lastError can return an old message.
	 */
	private String err;
	/**
	 * Record file that premium searches by key; close must come after the last premium call.
	 */
	private Mrecord file;
	/**
	 * Single shared static array that riderType returns as is, so every instance and caller sees
	 * the same entries.
	 */
	private final static String[] typeOfRider = {
	     M.stou("\u00b7\u00b7 ")      
	};
	/**
	 * Takes the record file and the starting error text from RmpmRate, so err may already hold
	 * text before any check runs.
	 */
	PlanLD04() {
		file = RmpmRate.getFile();
		err = RmpmRate.err;
	}

	public String code() {
		return "LD04";
	}

	public String name() {
		return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
	}
	public String pPayYear() {
		return "01";
	}
	public String pEndowmentYear() {
		return "04";
	}

	public String payType() {
		return "0";
	}
	public String endowmentType() {
		return "0";
	}

	public String payYear(String age) {
		return "04";
	}

	public String endowmentYear(String age) {
		return "04";
	}

	public String accident() {
		return "0";
	}

	public String disable() {
		return "1";
	}
	public String discount() {
		return "0";
	}
	public String matureAmount() {
		return "0";
	}
	public String minAge() {
		return "15";		
	}
	public String minAge(String payYear) {
		return "00";
	}
	/**
	 * Gives a cap of 60 when the count read from pEndowmentYear is below 5; otherwise the cap is
	 * built from 65 and that count. payYear is never read.
	 */
	public String maxAge(String payYear) {
		int endYear = M.ctoi(this.pEndowmentYear());
		if(endYear<5)
			 return "60";
		return M.setlen(M.subnum("65", M.itoc(endYear)),2);
	}
	/**
	 * Repeats the one-argument form; pmode is ignored.
	 */
	public String maxAge(String payYear,String pmode) {
		int endYear = M.ctoi(this.pEndowmentYear());
		if(endYear<5)
			 return "60";
		return M.setlen(M.subnum("65", M.itoc(endYear)),2);
	}
	public String minSum() {
		return "000050000";
	}
	public String maxSum(String age) {
		return "999999999";
	}
	public String lifePay() {
		return "0100";
	}
	public String accPay() {
		return "0000";
	}
	public String dividend() {
		return "0";
	}
	public String surrender() {
		return "1";
	}
	public String cashAt(String ppay,String endow) {
		return "0";
	}
	public String apl() {
		return "0";
	}
	public String minPremium() {
		return null;
	}
	public String maxPremium() {
		return null;
	}
	public String interestRate() {
		return "500";
	}
	public String matureInterest() {
		return "000";
	}
	public String loanInterest() {
		return "000";
	}
	public String deVoid() {
		return "Y";
	}
	public String rider() {
		return "1";
	}
	public String policyType() {
		return "O";
	}

	public String approvedBy() {
		return "3";
	}

	public String issueDate() {
		return "25540801";
	}
	public String endDate() {
		return "99999999";
	}
	public String commissionRate(String ppay,String endow,String sex) {
		return "02500";
	}
	public String commissionPeriod() {
		return "01";
	}

	/**
	 * Returns the premium for the sum, or null with err set when no rate record matches. Keys are
	 * "LD04" followed by ppay, sex and age, so each part must have the width the rate table uses.
	 */
	public String premium(String ppay,String age,String sex,String sum) {
		boolean found = false;
		String alage, ageh;
		String _ppay, _endow;
		_ppay = "00";
		_endow = "00";
		if (file.equal("LD04"+ppay+sex+age)) {
			found = true;
		}else if(file.equalGreat("LD04"+ppay+sex+"00")){
			alage = file.get("insuredAge");
			if(file.equalLess("LD04"+ppay+sex+"99")){
				ageh = file.get("insuredAge");
				// clamp the age into the range present in the rate table
				if(M.cmps(age,alage)<0) 	age = alage;
				else if(M.cmps(age,ageh)>0)	age = ageh;
				if (file.equal("LD04"+ppay+sex+age)) 
					found = true;
			}		
		}
		// found stays false when the exact key, both bound reads or the retried key fail, and each
		// of these cases ends in the error branch.
		if (found) {
			String s = M.endot(file.get("premium"),1);
			s = M.multiply(M.divide(sum,"10000",4),s,2);
			// Drops the last three characters, so the product must be at least three characters
			// long.
			s = s.substring(0,s.length()-3);	//remove satang
			return M.setlen(s,9);
		}else{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d104 LD04:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}
	public String sum(String ppay,String age,String prem) {
		return null;
	}
	public String AmtOfCoverage(String premium) {
		return M.setlen(premium,10);
	}
	/**
	 * Rejects ages below minAge or above maxAge(payYear) and puts both bounds into the error
	 * message.
	 */
	public boolean minMaxAge(String age,String payYear) {
		if (M.cmps(age, this.minAge()) < 0 ||M.cmps(age, this.maxAge(payYear)) > 0 ) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(this.minAge()) + "-" + M.edits(this.maxAge(payYear))+")");
			return false;
		}
		return true;
	}
	public boolean minMaxAge(String age,String payYear,String pmode) {
		if (M.cmps(age, this.minAge()) < 0 ||M.cmps(age, this.maxAge(payYear)) > 0 ) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(this.minAge()) + "-" + M.edits(this.maxAge(payYear))+")");
			return false;
		}
		return true;
	}
	public boolean minMaxPm(String premium) {
		return true;
	}	
	/**
	 * maxSum ignores its argument, so the upper bound is the same for any payYear.
	 */
	public boolean minMaxSum(String sum,String payYear) {
		if (M.cmps(sum, this.minSum()) < 0 || M.cmps(sum, this.maxSum(payYear)) > 0  ) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD04 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(this.minSum()) + "-" + M.edits(this.maxSum(payYear))+")");
			return false;
		}
		return true;
	}	
	/**
	 * Compares the strings character by character, so date must have the same eight-character form
	 * as issueDate and endDate for the range test to be correct. A null date throws.
	 */
	public boolean validPlan(String date) { 
		if( date.compareTo(this.issueDate()) >=0 && date.compareTo(this.endDate()) <=0 )
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD04 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,this.issueDate()) + 
					" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,this.endDate()));
			return false;
		}			
	}
	public String[] riderType() {
		return typeOfRider;
	}

    public Vector riderType(String ppay,String age,String sex,String prem) {
		Vector rider = new Vector();
		return rider;
	}
	public Vector rider12To3(String ppay,String age,String sex,String prem) {
		Vector rider = new Vector();
		return rider;
	}
    public boolean MFMortality() {
        return true;
    }
    /**
     * Accepts only modes whose first character is '9'. An empty string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String pmode) {
        return (pmode.charAt(0)=='9');
    }

    public void close() {
        file.close();
	}
	public String lastError() {
		return err;
	}
}
