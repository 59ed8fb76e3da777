/*
 * Supplies the fixed terms of one discount plan through the TLPlan interface: pay and coverage
 * years, age and sum limits, interest rates, rider codes and commission by policy year. premium()
 * builds a key from plan code, sex, mode and age, reads the rate from the record set taken from
 * RpmRate, and scales it by the sum insured. Failed checks and failed lookups write a message to
 * err and return false or null, and lastError() exposes that message. The record set is kept from
 * creation until close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFA05 implements TLPlan {
	/**
	 * The same record object serves every premium() call of this instance and is closed by
	 * close().
	 */
	private Mrecord file = RpmRate.getFile();
	/**
	 * Changed only on failure, so after a passing check it still holds the last failure message or
	 * the initial RpmRate.err value.
	 */
	private String err;
	/**
	 * Unlike plans with several tables, one table applies whatever the effective date. For
	 * example, polYear 2 gives 800, and polYear 9 is capped to slot 6, giving 300.
	 */
	private static final int comms[] = {0,2000,800,500,300,300,300};
	/**
	 * Returned as-is by riderType(), so changes a caller makes to it are seen by every instance.
	 */
	private static final String typeOfRider[] =
	{M.stou("อ01")
	,M.stou("ฆจ1")
	,M.stou("อ02")
	,M.stou("ฆจ2")
	,M.stou("อ03")
	,M.stou("ทพ ")
	,M.stou("พ09")
	,M.stou("พ12")
	,M.stou("พ17")
	,M.stou("พ22")
	,M.stou("พ28")
	,M.stou("พ35")
	,M.stou("พ45")
	,M.stou("S10")
	,M.stou("S15")
	,M.stou("S20")
	,M.stou("S25")
	,M.stou("S30")
	,M.stou("S40")
	,M.stou("S50")
	,M.stou("S60")
	,M.stou("S80")
	,M.stou("S1K")
	,M.stou("วพ3")
	,M.stou("วพ4")
	,M.stou("วพ5")
	,M.stou("วพ6")
	,M.stou("วพ7")
	,M.stou("วพ8")
	,"V01"
	,"V02"
	,"V03"	
	,M.stou("รพ ")	
	,M.stou("สร1")
	,M.stou("ฉพ2")
	,M.stou("ฉพ3")
	,M.stou("ทร2")
	,M.stou("ทร3")
	,M.stou("ท11")
	,M.stou("ท44")
	,"D01"
	,"D02"
	,M.stou("คบ2")
	,"G02"
	,"G04"
	,"G06"
	,"G08"
	,"G10"
	,"G11"
	,"G12"
	,"G13"
	,"G14"
	,"G15"
	,"H10"
	,"H15"
	,"H20"
	,"H25"
	,"H30"
	,"H40"
	,"H50"
	,"H60"
	,"H80"
	,"H1K"
	,"A03"
	,M.stou("รพG")
	,"HCG"
	,M.stou("สร2")
	,"CG1"
	,"CG2"
	,"CG3"
	,"CG4"
	,"CG5"
	,"J01"
	,"J02"
	,"J03"
	,"D11"
	,"F01"
	,"F02"
	,"F03"
	,"F04"
	,"F05"
	,M.stou("รพL")
	,"D12"
	,M.stou("สร4")
	};

	PlanFA05() {
		// Takes RpmRate.err as the starting message for lastError().
		err = RpmRate.err;
	}

	@Override
	public String code() {
		return "FA05";
	}

	@Override
	public String name() {
		return M.stou("ทีแอลแพลน 15/05"); 
	}

	@Override
	public String pPayYear() {
		return "05";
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
	public String payYear(String age) {
		return "05";
	}

	@Override
	public String endowmentYear(String age) {
		return "15";
	}

	@Override
	public String accident() {
		return "0";// 1 -include accident benefit; 0 -not include accident benefit
	}

	@Override
	public String disable() {
		return "0";// 1 -include disable benefit; 0 -not include disable benefit
	}

	@Override
	public String discount() {
		return "1"; //1-discount plan
	}

	@Override
	public String matureAmount() {
		return "150";
	}

	@Override
	public String minAge() {
		return "0";
	}

	@Override
	public String minAge(String occupationType) {
		return "0"; //ไม่สนใจว่าจะเป็นอาชีพแบบไหน
	}

	@Override
	public String maxAge(String effDate) {
		return "70";
	}

	@Override
	public String maxAge(String effDate, String occupationType) {
		return "70"; // insuredAge ต้องมีค่าเท่ากันเท่ากันหรือน้อยกว่าจึงจะซื้อได้ ไม่สนใจว่าจะ occupationType แบบไหน
	}

	@Override
	public String minSum() {
		return "000050000";
	}
	@Override
	public String maxSum(String insuredAge) {
		return "999999999";
	}

	@Override
	public String lifePay() {
		return "0100";
	}
	@Override
	public String accPay() {
		return "0000"; //อุบัติเหตุ 0%
	}

	@Override
	public String dividend() {
		return "0"; //ไม่ได้รับเงินปันผล
	}

	@Override
	public String surrender() {
		return "1";    //1=ไถ่ถอน / 0=ไม่ไถ่ถอน
	}

	@Override
	public String cashAt(String sex, String age) {
		return "1"; 
	}

	@Override
	public String apl() {
		return "1";
	}

	@Override
	public String minPremium() {
		return null; 
	}

	@Override
	public String maxPremium() { //un-usable
		return null;
	}

	@Override
	public String interestRate() {
		return "450"; //4.50%
	}

	@Override
	public String matureInterest() {
		return "450";//4.50%
	}

	@Override
	public String loanInterest() {
		return "0650"; //6.50%
	}

	@Override
	public String deVoid() {
		return "Y";     //กำหนดระยะเวลาเป็นโมฆกรรม 
	}

	@Override
	public String rider() {
		return "1";	      //เป็น แนบสัญญาเพิ่มเติมได้ 
	}

	@Override
	public String policyType() {
		return "O";   //เป็น   กรรมธรรม์ของบุคคลเอกชน
	}

	@Override
	public String approvedBy() {
		return "3";
	}

	@Override
	public String issueDate() {
		return "25531201";
	}

	@Override
	public String endDate() {
		return "99999999";
	}

	@Override
	public String commissionRate(String polYear, String age, String effDate) {
		// polYear must be numeric and at least 0. effDate and age do not affect the result.
		int i = Integer.parseInt(polYear);
		i = (i>=6)? 6: i; //polYear >5 ไม่มีการเปลี่ยนแปลง
		String rt = "";
		rt = M.setlen(M.itoc(comms[i]), 5);
		return rt;
	}

	@Override
	public String commissionPeriod() {
		return "01";
	}

	@Override
	public String premium(String sex, String age, String mode, String sum) {
		// search from rate file, clamping age to the rate table range
		String minage = "00";
		String maxage = "00";
		boolean ok = false;
		//find by age first
		if (file.equal("FA05" + sex + mode + age)) { // have premium of this age
			ok = true;
		} else
			 if (file.equalGreat("FA05" + sex + mode + "00")) { 
			minage = file.get("insuredAge");
			if (file.equalLess("FA05" + sex + mode + "99")) {
				maxage = file.get("insuredAge");
				if (M.cmps(age, minage) < 0) age = minage;
				else if (M.cmps(age, maxage) > 0) age = maxage;
				ok = file.equal("FA05" + sex + mode + age);
			}
		}
		String pmRate;
		if (ok) {
			pmRate = file.get("premium");
			// The rate is per 10000 of sum. For sum 50000 and rate 610: 50000/10000 = 5, and 5 *
			// 610 = 3050. The last three characters of the product are dropped before M.setlen.
			String temp = M.divide(sum, "10000", 4); //balance to rate_per_10000
			temp = M.multiply(temp, pmRate, 2);
			return M.setlen(temp.substring(0, temp.length() - 3), 9);
		}
		// Covers a sex and mode with no records, and an age inside the range that still has no
		// record; callers receive null.
		err = M.stou("แบบประกัน FA05:  ไม่พบเบี้ยประกัน");
		return null; //un-found
	}
	
	@Override
	public String sum(String sex, String age, String planType) {
		return null; //un-usable
	}

	@Override
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 3);
	}

	@Override
	public boolean minMaxAge(String age, String effDate) {
		// minAge() and maxAge() are fixed, so effDate, and occupationType in the overload below,
		// do not change the outcome.
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
			err = M.stou("แบบประกัน FA05 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false;
		}
		return true; 
	}

	@Override
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
			err = M.stou("แบบประกัน FA05 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false;
		}
		return true; 
	}

	@Override
	public boolean minMaxPm(String premium) {
		return true;
	}

	@Override
	public boolean minMaxSum(String sum, String insuredAge) {
		// The bounds are the same for every insuredAge, and the message shows both of them.
		if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insuredAge)) > 0) {
			err = M.stou("แบบประกัน FA05 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
			return false;
		}
		return true;
	}

	@Override
	public boolean validPlan(String buyDate) {
		// Compares purchase dates as eight-character strings. The all-nines end date means only
		// the start date can reject a sale.
		if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate()) > 0) {
			err = M.stou("แบบประกัน FA05 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
			return false;
		}
		return true;
	}

	@Override
	public String[] riderType() {
		return typeOfRider;
	}

	/**
	 * Always returns a new empty Vector, so no rider is selected by these arguments.
	 */
	@Override
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo){
		//always return no rider *except some specify plan (pt/pr/ptr ....)
		return new Vector();
	}
	
@Override
public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo){
	//always return no rider *except some specify plan (pt/pr/ptr ....)
	return new Vector();
}

	@Override
	public boolean MFMortality() {
		return true;
	}

	@Override
	public boolean modeOK(String mode) {
		// The mode must not be empty. Only a first character of 0, 1, 2 or 4 passes, and any later
		// characters are ignored.
		if (mode.charAt(0) != '0' && mode.charAt(0) != '1' && mode.charAt(0) != '2' && mode.charAt(0) != '4') {
			return false;
		}
		return true;
	}

	public void close() {
		file.close();
	}

	@Override
	public String lastError() {
		return err;
	}
}
