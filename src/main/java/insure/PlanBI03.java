/*
 * Describes the BI03 endowment plan through TLPlan as constant attributes plus age, sum and
 * sale-date checks and a premium lookup. premium reads a per-10000 rate from the record supplied
 * by RpmRate, keyed by code, sex, mode and age. It clamps an out-of-range age to the tabled bounds
 * before retrying, and it applies no discount. Failures store a message in err for lastError, and
 * close releases the record, so it must come after the last lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBI03 implements TLPlan {
	static final long serialVersionUID = 25550720001L ;
	private String err ;
	private Mrecord file = RpmRate.getFile() ;
	/**
	 * err begins as whatever RpmRate.err holds and later changes only when a check or lookup
	 * fails.
	 */
	PlanBI03() {
		err = RpmRate.err ;
	}
	public String code() {
		return "BI03" ;
	}
	public String name() {
		return M.stou(	"ไทยธนทวี 10/5(6)") ;
	}
	public String pPayYear() {
		return "05" ;
	}
	public String pEndowmentYear() {
		return "10" ;
	}
	public String payType() {
		return "0" ;
	}
	public String endowmentType() {
		return "0" ;
	}
	public String payYear(String age) {
		return "05" ;
	}
	public String endowmentYear(String age) {
		return "10" ;
	}
	public String accident() {
		return "1" ;
	}
	public String disable() {
		return "0" ;
	}
	public String discount() {
		return "0" ;
	}
	public String matureAmount() {
		return "500" ;
	}
	public String minAge() {
		return "00" ;
	}
	public String minAge(String occupationType) {
		return "00" ;
	}
	public String maxAge(String effDate) {
		return "60" ;
	}
	public String maxAge(String effDate, String occupationType) {
		return "60" ;
	}
	public String minSum() {
		return "000030000" ;
	}
	public String maxSum(String insuredAge) {
		return "999999999" ;
	}
	public String lifePay() {
		return "0100" ;
	}
	public String accPay() {
		return "0100" ;
	}
	public String dividend() {
		return "0" ;
	}
	public String surrender() {
		return "1" ;
	}
	public String cashAt(String sex, String age) {
		return "1" ;
	}
	public String apl() {
		return "0" ;
	}
	public String minPremium() {
		return null ;
	}
	public String maxPremium() {
		return null ;
	}
	public String interestRate() {
		return "400" ;
	}
	public String matureInterest() {
		return "400" ;
	}
	public String loanInterest() {
		return "0600" ;
	}
	public String deVoid() {
		return "Y" ;
	}
	public String rider() {
		return "1" ;
	}
	public String policyType() {
		return "O" ;
	}
	public String approvedBy() {
		return "3" ;
	}
	public String issueDate() {
		return "25601101" ;
	}
	public String endDate() {
		return "99999999" ;
	}
	/**
	 * No commission in any policy year, whatever the arguments.
	 */
	public String commissionRate(String polYear, String age, String effDate) {
		return "00000" ;
	}
	public String commissionPeriod() {
		return "01" ;
	}
	public String premium(String sex, String age, String mode, String sum) {
		System.out.println("sex = " + sex + " age = " + age + " mode = " + mode + " sum = " + sum) ;
		System.out.println("BI03 premium - 1") ;
		String minage = "00", maxage = "00" ;
		// Fixes age to two characters before any key is built, so it lines up with the
		// two-character "00" and "99" bounds used below.
		age = M.setlen(age, 2) ;
		boolean ok = false ;
		// The first probe, like the fallback and retry keys, uses code, sex, mode and age, so a
		// hit here takes the row for this sex and mode.
		if (!file.equal("BI03" + sex + mode + age)) {
			// On a miss, the rows reached from age 00 and age 99 give the lowest and highest
			// tabled ages for this sex and mode. The age is clamped into that span and looked up
			// again, so an age of 62 with ages up to 60 tabled is priced at 60.
			if (file.equalGreat("BI03" + sex + mode + "00")) {
				minage = file.get("insuredAge") ;
				if (file.equalLess("BI03" + sex + mode + "99")) {
					maxage = file.get("insuredAge") ;
					if (M.cmps(age, minage) < 0)
						age = minage ;
					else if (M.cmps(age, maxage) > 0)
						age = maxage ;
					ok = file.equal("BI03" + sex + mode + age) ;
				}
			}
		} else
			ok = true ;
		if (ok) {
			// The rate is per 10000 of sum, so a sum of 50000 is divided to 5 and multiplied by
			// the rate at two places. The last three characters are then dropped and the rest
			// fitted to nine characters. Unlike BI02, no discount step follows.
			String pmRate = file.get("premium") ;
			System.out.println("BI03 sum =  " + sum) ;
			String temp = M.divide(sum, "10000", 4) ;
			System.out.println("BI03 premium - 4 " + temp + "*" + pmRate) ;
			temp = M.multiply(temp, pmRate, 2) ;
			System.out.println("BI03 premium - 4 =" + temp) ;
			return M.setlen(temp.substring(0, temp.length() - 3), 9) ;
		} else {
			System.out.println("BI03 premium - 2") ;
			// Reached only when even the clamped age has no row, and the null return tells callers
			// to read lastError.
			err = M.stou("แบบประกัน BI03:  ไม่พบเบี้ยประกัน") ;
			System.out.println("BI03 premium - 3") ;
			return null ;
		}
	}
	public String sum(String sex, String age, String premium) {
		return null ;
	}
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10) ;
	}
	/**
	 * Inclusive bounds of 00 and 60, and the message quotes the same limits through M.edits.
	 */
	public boolean minMaxAge(String age, String effDate) {
		if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0))
			return true ;
		else {
			err = M.stou("แบบประกัน BI03 : " + "อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")") ;
			return false ;
		}
	}
	/**
	 * Ignores occupationType and behaves like the two-argument check.
	 */
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0))
			return true ;
		else {
			err = M.stou("แบบประกัน BI03 : " +"อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")") ;
			return false ;
		}
	}
	public boolean minMaxPm(String premium) {
		return true ;
	}
	/**
	 * A sum passes when it is at least minSum and at most maxSum, both inclusive.
	 */
	public boolean minMaxSum(String sum, String insuredAge) {
		if ((M.cmps(sum, minSum()) >= 0)
				&& (M.cmps(sum, maxSum(insuredAge)) <= 0))
			return true ;
		else {
			err = M.stou("แบบประกัน BI03 : " + "ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")") ;
			return false ;
		}
	}
	/**
	 * Compares the date strings with String.compareTo, so buyDate must share the eight-digit
	 * layout of issueDate and endDate. Sale is open from 25601101 through 99999999 inclusive, and
	 * a null buyDate throws.
	 */
	public boolean validPlan(String buyDate) {
		if ((buyDate.compareTo(issueDate()) >= 0)
				&& (buyDate.compareTo(endDate()) <= 0))
			return true ;
		else {
			err = M.stou("แบบประกัน BI03 : " +"เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
					+ DateInfo.formatDate(1, endDate())) ;
			return false ;
		}
	}
	public String[] riderType() {
		return null ;
	}
	/**
	 * Always returns an empty Vector, so this call offers no rider choices.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Vector riderType(String op, String insuredAge,
			String occupationType, String PAplanNo) {
		return new Vector() ;
	}
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Vector rider12To3(String op, String insuredAge,
			String originalOcc, String PAplanNo) {
		return new Vector() ;
	}
	public boolean MFMortality() {
		return true ;
	}
	/**
	 * Only a mode whose first character is '1' passes, and an empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {
		return (mode.charAt(0) == '1') ? true : false ;
	}
	/**
	 * Closes the record that premium lookups depend on, so it belongs after the last premium call.
	 */
	public void close() {
		file.close() ;
	}
	public String lastError() {
		return err ;
	}
}
