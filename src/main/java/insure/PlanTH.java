/*
 * Supplies the TLPlan answers for plan TH: constant coded settings, a sale window fixed in code,
 * range checks and a premium read from the RpmRate record. premium does more than a plain lookup.
 * When no row matches the exact age, it reads the lowest and highest ages on file for the same sex
 * and payment term, clamps the age into that span and looks up again. Failures write a message
 * into err for lastError, and a passing check leaves err unchanged. close is the only method that
 * releases the rate record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTH implements TLPlan {
	private String err;
	/**
	 * Rate record from RpmRate. premium moves its position with equal, equalGreat and equalLess
	 * before reading fields.
	 */
	private Mrecord file;
	
	PlanTH() {
		file= RpmRate.getFile();
		// Starts with any error RpmRate holds when the plan is built, so lastError can report it
		// before any check.
		err= RpmRate.err;
	}

	@Override
	public String code() {
		// Padded with two spaces to four characters, the width premium expects for the key prefix.
		return "TH  ";
	}
	
	@Override
	public String name() {
		return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec  [\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");
	}
		
	@Override
	public String pPayYear() {
		return "19";
	}
	
	@Override
	public String pEndowmentYear() {
		return "19";
	}
	
	@Override
	public String payType() {
		return "0";
	}

	@Override
	public String endowmentType() {
		return "0";
	}
	
	@Override
	public String payYear(String ptA) {
		// Payment and coverage terms are 19 whatever argument is passed.
		return "19";
	}
	
	@Override
	public String endowmentYear(String ptA) {
		return "19";
	}
	
	@Override
	public String accident() {
		return "0";
	}

	@Override
	public String disable() {
		return "1";
	}
	
	@Override
	public String discount() {
		return "0";
	}
	
	@Override
	public String matureAmount() {
		return "000";
	}
	
	@Override
	public String minAge() {
		return "20";
	}
	
	@Override
	public String minAge(String ptA) {
		return "20";
	}
		
	@Override
	public String maxAge(String ptA) {
		return "60";
	}
	
	@Override
	public String maxAge(String ptA, String sex) {
		return "60";
	}
	
	@Override
	public String minSum() {
		return "000200000";
	}
	
	@Override
	public String maxSum(String ptA) {
		return "999999999";
	}
	
	@Override
	public String lifePay() {
		return "0100";
	}
	
	@Override
	public String accPay() {
		return "0000";
	}
	
	@Override
	public String dividend() {
		return "0";
	}

	@Override
	public String surrender() {
		return "0";
	}

	@Override
	public String cashAt(String yr, String atTM) {
		return "";
	}
	
	@Override
	public String apl() {
		return "0";
	}
	
	@Override
	public String minPremium() {
		return null;
	}
	
	@Override
	public String maxPremium() {
		return null;
	}
	
	@Override
	public String interestRate() {
		return "400";
	}
	
	@Override
	public String matureInterest() {
		return "400";
	}
	
	@Override
	public String loanInterest() {
		return "0000";
	}

	@Override
	public String deVoid() {
		return "Y";
	}

	@Override
	public String rider() {
		return  "1";
	}
	
	@Override
	public String policyType() {
		return "O";
	}
	
	@Override
	public String approvedBy() {
		return "1";
	}
	
	@Override
	public String issueDate() {
		// The sale window is fixed here rather than read from a launcher, so validPlan compares
		// egDate with these two eight-character strings.
		return "25460201";
	}
	
	@Override
	public String endDate() {
		return "25540731";
	}
	
	/**
	 * Commission per year: pay 1 gives 4000, pay 2 gives 2000, pay 3 gives 1000, and pay 4 or
	 * above gives 400.
	 */
	private static final int comms1[]= {0, 4000, 2000, 1000, 400, 400, 400};
	@Override
	public String commissionRate(String pay, String ptA, String sex) {		
		int py= Integer.parseInt(pay);
		// Caps the index at 6. Pay 0 gives 0, a negative pay indexes out of range, and non-numeric
		// pay makes parseInt throw.
		int payX= py >= 6 ? 6 : py;
		return M.setlen(M.itoc(comms1[payX]), 5);
	}

	@Override
	public String commissionPeriod() {
		return "01";
	}
	
	@Override
	public String premium(String sex, String age, String ptpay, String sumTxt) {
		String result;
		String sumInsured= sumTxt;
		boolean complete= false;
		// First try the exact key: code, sex, payment term and age joined without separators.
		if (file.equal(code()+sex+ptpay+age)) {
			complete= true;
		}else if (file.equalGreat(code()+sex+ptpay+"00")){
			String minAge= file.get("insuredAge");
			// The last record at or before age 99 supplies the highest age.
			if (file.equalLess(code()+sex+ptpay+"99")) {
				String maxAge= file.get("insuredAge");
				// clamp the age into the range found in the rate table
				age= M.cmps(age,minAge) < 0 ? minAge: M.cmps(age,maxAge) > 0?maxAge:age;
				// The age parameter itself is replaced, so the retry uses the clamped value. With
				// ages 20 to 60 on file, age 65 becomes 60 and age 18 becomes 20. If the table
				// skips an age inside that span, the retry still misses.
				complete= file.equal(code()+sex+ptpay+age);
			}
		}
		// complete stays false when the first bound lookup fails, the second fails, or the retry
		// misses, and each of these leads to the error branch.
		if (complete) {		
			String x2digits= file.get("premium");
			// Rates here are per 10000 of sum, kept to four decimals. For example, sum 000200000
			// with a rate of 25 gives 20 × 25 = 500.
			result= M.multiply(M.divide(sumInsured,"10000",4),x2digits,2);
			// Cutting the last three characters drops the scale-2 fraction and its point before
			// the width is fixed at nine.
			result= M.setlen(result.substring(0, result.length()-3), 9);
		}else {
			err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TH :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			// Null signals failure, and lastError holds the message.
			result= null;
		}
		return result;
	}
	
	@Override
	public String sum(String sex, String age, String pay) {
		String result= null;
		/* program is not defined */			
		return result;
	}
	
	@Override
	public String AmtOfCoverage(String sumTxt) {
		// Fixes the sum text to the ten-character coverage field.
		return M.setlen(sumTxt, 10);
	}
	
	@Override
	public boolean minMaxAge(String age, String ptpay) {
		boolean result= false;
		String a= age;
		// Inclusive bounds 20 and 60 are compared as strings through M.cmps, so age should be two
		// digits. Although premium clamps ages, this check still rejects anything outside the
		// range.
		if( M.cmps( a, minAge()) >= 0) {
			if( M.cmps( a, maxAge( ptpay)) <= 0) {
				result= true;
			}else {
				err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TH : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(ptpay))+")");
			}
		}else {
			err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TH : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(ptpay))+")");
		}
		return result;
	}
	
	@Override
	public boolean minMaxAge(String age, String ptpay, String sex) {
		boolean result= false;
		String a= age;
		if( M.cmps( a, minAge()) >= 0) {
			if( M.cmps( a, maxAge( ptpay)) <= 0) {
				result= true;
			}else {
				err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TH : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(ptpay))+")");
			}
		}else {
			err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TH : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(ptpay))+")");
		}
		return result;
	}
	
	@Override
	public boolean minMaxPm(String pm) {
		/* not using */
		return true;
	}
	
	@Override
	public boolean minMaxSum(String sum, String ptA) {
		boolean result= false;
		// The sum must lie within the nine-digit bounds, inclusive, and be zero-padded to nine
		// digits for the string order to hold.
		if( M.cmps( sum, minSum()) >= 0) {
			if( M.cmps( sum, maxSum(ptA)) <= 0) {
				result= true;
			}else {
				err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TH : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(ptA))+")");
			}
		}else {
			err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TH : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(ptA))+")");
		}
		return result;
	}
	
	@Override
	public boolean validPlan(String egDate) {
		boolean result= false;
		// Plain string comparison works only when egDate has the same eight-character layout as
		// the fixed dates; a value of another width would sort wrongly.
		if( egDate.compareTo( issueDate()) >= 0) {
			if( egDate.compareTo( endDate()) <= 0) {
				result= true;
			}else {
				err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TH : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
			}
		}else {
			err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TH : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate( 1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate( 1, endDate()));
		}
		return result;
	}	
	
	/**
	 * Eight rider codes in one static array. riderType returns this same array, so a caller that
	 * writes into it changes it for every caller.
	 */
	private static final String typeOfRider[]= new String[] {M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),M.stou("\u00c3\u00be "),M.stou("\u00c3\u00beG")};
	@Override
	public String[] riderType() {		
		return typeOfRider;
	}
	
	@Override
	public Vector riderType(String age, String ptpay, String sex, String sum) {
		// A new empty Vector each call, so no riders depend on age, term, sex or sum.
		return new Vector();
	}
	
	@Override
	public Vector rider12To3(String age, String ptpay, String sex, String sum) {
		return new Vector();
	}
	
	@Override
	public boolean MFMortality() {
		return true;
	}
	
	@Override
	public boolean modeOK(String premiumMode) {
		// Only modes whose first character is '1' are accepted; an empty string throws
		// StringIndexOutOfBoundsException.
		return premiumMode.charAt(0)=='1';
	}

	/**
	 * Closes the rate record that premium reads from; nothing in this class reopens it.
	 */
	public void close() {
		file.close();
	}

	@Override
	public String lastError() {
		return err;
	}
	
}
