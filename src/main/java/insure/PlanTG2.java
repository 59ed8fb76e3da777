/*
 * Describes one fixed-term plan to TLPlan callers. Most methods return constant coded strings;
 * premium, the range checks and validPlan do the real work. The constructor takes the rate record
 * and any startup error from RpmrateTMO2017. It also builds an RproductLauncher for this plan code
 * and today's date, and that launcher's issueDate and endDate fields set the sale window. Each
 * failed check writes a message into err, which lastError returns. A passing check leaves err as
 * it was, so lastError only means something right after a false or null result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTG2 implements TLPlan {

	private RproductLauncher pl;
	private String err;
	/**
	 * Rate record from RpmrateTMO2017. premium positions it with equal before reading the premium
	 * field.
	 */
	private Mrecord file;

	PlanTG2() {
		file= RpmrateTMO2017.getFile();
		// Seeds err with whatever error RpmrateTMO2017 holds at construction, so lastError can
		// report a load problem before any check runs.
		err= RpmrateTMO2017.err;
		// Built once, with the system date at construction time. issueDate and endDate below read
		// its fields.
		pl= new RproductLauncher(code(), DateInfo.sysDate());
	}

	@Override
	public String code() {
		// The trailing space pads the code to four characters, and premium builds its lookup key
		// from this exact string.
		return "TG2 ";
	}
	
	@Override
	public String name() {
		return M.stou("คุ้มทรัพย์  (T)");
	}
		
	@Override
	public String pPayYear() {
		return "15";
	}
	
	@Override
	public String pEndowmentYear() {
		return "15";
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
		return "15";
	}
	
	@Override
	public String endowmentYear(String ptA) {
		return "15";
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
		return "000500000";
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
		return "200";
	}
	
	@Override
	public String matureInterest() {
		return "000";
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
		return pl.issueDate;
	}
	
	@Override
	public String endDate() {
		return pl.endDate;
	}
	
	/**
	 * Commission per year, indexed by the pay argument; the last slot, index 6, covers year 6 and
	 * every later year.
	 */
	private static final int comms1[]= {0, 2500, 1000, 800, 400, 400, 400};
	@Override
	public String commissionRate(String pay, String ptA, String sex) {		
		int py= Integer.parseInt(pay);
		// Years above 6 fold onto the last entry: pay "2" gives 1000, and pay "9" gives index 6
		// and 400. A negative pay indexes outside the array, and non-numeric text makes parseInt
		// throw.
		int payX= py >= 6 ? 6 : py;
		// The rate is turned into text and fixed to five characters.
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
		// The key is code, sex, payment term and age joined with no separators, so each part must
		// already have the width the table uses. There is no fallback when the exact age is
		// missing.
		if (file.equal(code()+sex+ptpay+age)) {	
			String x2digits= file.get("premium");
			// Premium is sum/100000, kept to five decimals, times the table rate, held to two
			// decimals. For example, sum 000500000 with a rate of 30 gives 5 × 30 = 150.
			result= M.multiply(M.divide(sumInsured,"100000",5),x2digits,2);
			// Cutting the last three characters removes the scale-2 fraction and its point, then
			// the whole number is fixed to nine characters.
			result= M.setlen(result.substring(0, result.length()-3), 9);
		}else {
			err= M.stou("แบบประกัน TG2:  ไม่พบเบี้ยประกัน");
			result= null;
		}
		return result;
	}
	
	@Override
	public String sum(String sex, String age, String pay) {
		// Always returns null, so a sum cannot be derived from a premium for this plan.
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
		// Bounds are inclusive and compared with M.cmps against the two-character strings from
		// minAge and maxAge, so age should be given as two digits.
		if( M.cmps( a, minAge()) >= 0) {
			if( M.cmps( a, maxAge( ptpay)) <= 0) {
				result= true;
			}else {
				// The too-old and too-young branches store the same message, which names the
				// allowed range.
				err= M.stou("แบบประกัน TG2 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(ptpay))+")");
			}
		}else {
			err= M.stou("แบบประกัน TG2 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(ptpay))+")");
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
				err= M.stou("แบบประกัน TG2 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(ptpay))+")");
			}
		}else {
			err= M.stou("แบบประกัน TG2 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(ptpay))+")");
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
		// The sum is compared with the nine-digit bounds, inclusive at both ends, so it should be
		// zero-padded to nine digits.
		if( M.cmps( sum, minSum()) >= 0) {
			if( M.cmps( sum, maxSum(ptA)) <= 0) {
				result= true;
			}else {
				err= M.stou("แบบประกัน TG2 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(ptA))+")");
			}
		}else {
			err= M.stou("แบบประกัน TG2 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(ptA))+")");
		}
		return result;
	}
	
	@Override
	public boolean validPlan(String egDate) {
		boolean result= false;
		// egDate is compared as a plain string with the launcher's dates, so it must use the same
		// fixed-width date layout for the order to hold.
		if( egDate.compareTo( issueDate()) >= 0) {
			if( egDate.compareTo( endDate()) <= 0) {
				result= true;
			}else {
				err= M.stou("แบบประกัน TG2 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
			}
		}else {
			err= M.stou("แบบประกัน TG2 : เริ่มขาย  "+DateInfo.formatDate( 1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate( 1, endDate()));
		}
		return result;
	}
	
	/**
	 * One static array shared by every instance. riderType returns it as is, so any change a
	 * caller makes is seen by every later caller.
	 */
	private static final String typeOfRider[]= new String[] {M.stou("อ01"),M.stou("ฆจ1"), M.stou("อ02"),M.stou("ฆจ2"), M.stou("อ03"),M.stou("ทพ "),M.stou("รพ "),M.stou("รพG"), "HCG","A03"};
	@Override
	public String[] riderType() {		
		return typeOfRider;
	}
	
	@Override
	public Vector riderType(String age, String ptpay, String sex, String sum) {
		// Returns a new empty Vector each call, so no riders are offered by age, term, sex or sum.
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
		// Only modes whose first character is '1' pass; an empty string throws
		// StringIndexOutOfBoundsException.
		return premiumMode.charAt(0)=='1';
	}
	
	@Override
	public String lastError() {
		return err;
	}
	
}
