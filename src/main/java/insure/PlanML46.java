/*
 * Supplies the fixed settings of plan ML46 through TLPlan, with each getter returning a constant
 * string. The validation methods test an input against those constants and return a boolean. On a
 * false result they leave a Thai explanation in err for the caller to fetch with lastError(). The
 * record object from RmpmRate is held from construction until close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanML46 implements TLPlan {

	/**
	 * Starts as RmpmRate.err; each failing check overwrites it and nothing resets it, so
	 * lastError() reports the newest failure.
	 */
	private String	err;
	/**
	 * Obtained from RmpmRate.getFile() at construction, and not read anywhere in this class except
	 * close().
	 */
	private Mrecord file	= RmpmRate.getFile();

	PlanML46() {
		err	= RmpmRate.err;
	}
	
	public String code()			{ return "ML46"; }
	public String name()			{ return M.stou("SME CREDIT CARE 2 (Life+TPD+TD+ADD"); }
	public String pPayYear()		{ return "01"; }		// ปีที่จ่ายเบี้ย / จ่ายเบี้ย
	public String pEndowmentYear()	{ return "07"; }		// ปีที่จ่ายเบี้ย / ครบสัญญา
	public String payType()			{ return "0"; }			// ประเภทการจ่ายเบี้ย
	public String endowmentType()	{ return "0"; } 		// ประเภทการครบสัญญา
	public String payYear(String age)		{ return "01"; }	// ปีที่จ่ายเบี้ย
	public String endowmentYear(String age) { return "07"; }	// ปีที่ครบสัญญา
	public String accident()		{ return "0"; } 		// คงสัญญาเมื่ออุบัติเหตุ 0.ไม่คงสัญญา 1.คงสัญญา
	public String disable()			{ return "1"; }			// คงสัญญาเมื่อทุพพลภาพ  0.ไม่คงสัญญา 1.คงสัญญา
	public String discount()		{ return "0"; } 		// โครงการลด (11)
	public String matureAmount()	{ return "0"; } 		// ยอดสัญญากรณีครบสัญญา (13)
	public String minAge()			{ return "20"; }		// อายุต่ำสุด
	public String minAge(String occupationType)			{ return "20"; }		// อายุต่ำสุด
	public String maxAge(String effDate)	{ return "65"; }		// อายุสูงสุด
	public String maxAge(String effDate,String occupationType)	{ return "65"; }		// อายุสูงสุด
	/**
	 * minMaxSum rejects any sum that falls below this value.
	 */
	public String minSum()			{ return "020000000"; }	// จำนวนเงินเอาประกัน ต่ำสุด
	public String maxSum(String insuredAge)		{ return "999999999"; }	// จำนวนเงินเอาประกัน สูงสุด
	public String lifePay()			{ return "0100"; }		//  label (15)
	public String accPay()			{ return "0050"; }
	public String dividend()		{ return "0"; } 		// label และ (5) เงินปันผล 0.ไม่มีเงินปันผล 
	public String surrender()		{ return "1"; } 		// 1.คำนวณเงินสดคืน
	public String cashAt(String sex, String age)	{ return "0"; }		// เงินสดคืน  0.ตามที่คำนวณ
	public String apl()				{ return "0"; } 		// 0.ไม่มีระบบ apl
	public String minPremium()		{ return null; }		// เบี้ยต่ำสุด
	public String maxPremium()		{ return null; }		// เบี้ยสูงสุด
	public String interestRate()	{ return "500"; }		// อัตราดอกเบี้ยที่คิดตามตาราง
	public String matureInterest()	{ return "000"; }		// ดอกเบี้ยกรณีครบสัญญา (5)
	public String loanInterest()	{ return "000"; }		// ดอกเบี้ยเงินกู้ (6)  อัตราดอกเบี้ยเงินกู้
	public String deVoid()			{ return "Y"; } 		// de-void (27)
	public String rider()			{ return "1"; } 		// แนบSRI (18) 1.แนบ SRI pass, SRO void 1.ได้เลย! แนบSRI
	public String policyType()		{ return "M"; } 		// ประเภทธุรกิจ (24) M.แบบYRT
	public String approvedBy()		{ return "3"; } 		// 03 (25)
	public String issueDate()		{ return "25591001"; }	// (28) วันเริ่มขาย
	/**
	 * validPlan() treats issueDate() and this value as inclusive bounds, compared as strings.
	 */
	public String endDate()			{ return "25600101"; }	// (29) วันสุดท้ายที่ขายได้
	public String commissionRate(String polYear,String age, String effDate) { return "04000"; }	//  (3.2) นายหน้า
	public String commissionPeriod(){ return "01"; }		// (4)  ปีที่จ่าย
   

	public String premium(String sex, String age, String mode, String sum) { return null; }
	public String sum(String sex, String age, String premium)	{ return null; }
	public String AmtOfCoverage(String sum)	{ return M.setlen(sum, 10); }

	public boolean minMaxAge(String age, String effDate) {
		// The age is accepted when the M.cmps result is non-negative against minAge() and
		// non-positive against maxAge(effDate). maxAge returns "65" for any effDate.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน ML46 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}

	/** 
		@param   occupationType 1. สำหรับอาชีพทั่วๆไป
								2. สำหรับอาชีพเสี่ยงอันตราย
								3. สำหรับอาชีพปิโตเลียม (แนบ ED มา)
	*/
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		// occupationType is never read, so the result and the message are the same as in
		// minMaxAge(age, effDate).
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน ML46 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}

	/**
	 * Accepts every premium without looking at it.
	 */
	public boolean minMaxPm(String premium) {
		return true;
	}

	public boolean minMaxSum(String sum, String insuredAge) {
		// Both ends are inclusive; on failure the message lists minSum() and maxSum(insuredAge),
		// and maxSum is the same for every age.
		if (!(M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)) {
			err = M.stou("แบบประกัน ML46 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		}
		return true;
	}

	/** 
		ฟิล์นี้นำมาเทียบกับ FROM TO ของแต่ละแบบประกัน
	*/
	public boolean validPlan(String payDate) {
		// Dates are ordered by String.compareTo, so they must share one width and digit order;
		// "25591115" passes, while "25591001" is the first value accepted and "25600101" is the
		// last.
		if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("แบบประกัน ML46 : เริ่มขาย  " +
					DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " +
					DateInfo.formatDate(1, endDate()));
		return false;
	}

	/**
	 * A shared static array; riderType() returns it directly, so changes made by one caller show
	 * up for all.
	 */
	private final static String [] typeOfRider = new String [] { "P04", "E03", "B03" };
	public String [] riderType() {
		return typeOfRider;
	}


	/**
		@param   op รูปแบบการขาย 
					0: ขายเดี่ยว ขออนุมัติได้เลย  1: ขายพ่วง ขออนุมัติได้เลย  
					2: ขายเดี่ยว ขออนุมัติพิเศษ  3: ขายพ่วง ขออนุมัติพิเศษ
	*/
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		// Gives back a new empty Vector each time; none of the parameters are read.
		return new Vector();
	}

	/**
		@param   op รูปแบบการขาย 
					0: ขายเดี่ยว ขออนุมัติได้เลย  1: ขายพ่วง ขออนุมัติได้เลย  
					2: ขายเดี่ยว ขออนุมัติพิเศษ  3: ขายพ่วง ขออนุมัติพิเศษ
	*/
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector();
	}

	public boolean MFMortality() {
		return true;	// (63) 
	}

	public boolean modeOK(String mode) {
		// Decides by the first character alone: "9" and "912" pass and "4" fails, while a null
		// mode throws NullPointerException and an empty one throws
		// StringIndexOutOfBoundsException.
		if( mode.charAt( 0 ) == '9')
			return true;
		else
			return false;
	}


	// ปิดไฟล์ tlp 
	
	public void close() {
		// Releases the record object taken from RmpmRate.getFile(); the other methods do not
		// depend on it.
		file.close();
	}

	public String lastError() {	// Return error messange or empty
		// Returns the latest failure message, or the value copied from RmpmRate.err if nothing has
		// failed.
		return err;
	}
}
