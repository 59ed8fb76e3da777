/*
 * Describes the TW1 daily hospital-cost rider: most methods return fixed plan settings as
 * fixed-width strings, and premium looks up a three-level table by age band, sum insured and
 * payment mode. The validation methods and premium store a Thai message in err when they fail, and
 * lastError returns that latest message. Callers should read lastError only after a call has
 * returned false or null. close releases file if it has been set, and nothing shown here sets it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * PlanTW1
 * สัญญาเพิ่มเติมค่ารักษาพยาบาล
 */

public class PlanTW1 implements TLPlan
{
	/**
	 * Commission by policy-year index: index 0 pays 0 and indexes 1 to 6 pay 1000.
	 */
	private static final int comms1[] = { 0,1000,1000,1000,1000,1000,1000 }; 
	private static final String typeOfRider[] = {
		M.stou("HI")
	};
	/**
	 * Indexed as [age band][sum index][mode]. Band 0 covers ages 18-39 and band 1 covers 40-55;
	 * sum index 0, 1 and 2 stand for 60000, 80000 and 100000. For example, age 45, sum 80000 and
	 * mode "1" give pmrate[1][1][1] = 350.
	 */
	int pmrate[][][] = {
		{
			{8,128},
			{14,167},
			{20,216}
		},{
			{18,255},
			{27,350},
			{36,435}
		},
	};
	private String err;
	private Mrecord file;

	PlanTW1(){	}
	public String code() { return "TW1 "; }

	public String name() { return M.stou("คุ้มทรัพย์:คุ้มครองค่ารักษาพยาบาลรายวัน"); }

	public String pPayYear()	{ return "01"; }

	public String pEndowmentYear()	{ return "01"; }

	public String payType() { return "0"; }

	public String endowmentType() { return "0"; }

	public String payYear(String age)	{ return "01"; }

	public String endowmentYear(String age)	{ return "01"; }

	public String disable()	{	return "0"; }

	public String discount()	{	return "0"; }

	public String matureAmount()	{ return "000"; }

	public String dividend() { return "0"; }

	public String loanInterest () { return "0000"; }//ดอกเบี้ยเงินกู้

	public String issueDate () { return "25531018"; } // วันที่เริ่มขาย

	public String endDate () { return "25601231"; } // วันสุดท้ายที่ขาย

	public String commissionPeriod () { return "01"; } // ระยะเวลาจ่ายค่าตอบแทนตัวแทน

	public String minAge () { return "18"; }

	public String minAge(String pno) { return "18"; }

	public String maxAge(String pno) { return "55"; }

	public String maxAge(String pno,String pay) { return "55"; }

	public String minSum () { return "000060000"; } // 60,000 บาท

	public String maxSum (String pay) { return "000100000"; } // 100,000 บาท

	public String lifePay() { return "0100"; }

	public String accPay() { return "0000"; }

	public String apl() { return "0"; }

	public String rider () { return "1";}//มีสัญญาเพิ่มเติม

	public String accident() { return "0"; }

	public String surrender() { return "0"; }

	public String minPremium() { return null; }

	public String maxPremium() { return null; }

	public String interestRate() { return "400"; }

	public String matureInterest() { return "400"; }

	public String deVoid() {	return "Y"; }

	public String policyType() { return "O"; }//เป็นกรมธรรม์ปกติ

	public String approvedBy() { return "3";}

	public boolean MFMortality() { return true; }

	/**
	 * pno is parsed as an integer and used as an index into comms1. For example, "09" becomes 9,
	 * which is clamped to 6, so the result is 1000 passed to M.setlen with width 5.
	 */
	public String commissionRate(String pno,String age,String mode) {
		int i = Integer.parseInt( pno );
		// ปีที่เกินตารางใช้อัตราของปีสุดท้าย
		if (i >= comms1.length)
			i = comms1.length-1;

		return M.setlen(M.itoc(comms1[ i ]),5);
	}
	public String cashAt( String pyear , String pn ) { return ""; }

	public String premium(String pno,String age,String mode,String sum)
	{
		int a=0,m=0,s=0;
		int r;

		// Only ages above 17 and below 56 get a band, which matches minAge and maxAge. Age 39
		// falls in band 0 and age 40 in band 1.
		if (M.cmps(age,"17") > 0 && M.cmps(age,"56") < 0)
			a = ( M.cmps(age,"18") >= 0 && M.cmps(age,"39") <= 0	? 0 : 1 );
		else
			a = -1;
		// The sum must equal one of the three table amounts. A value such as 70000 passes
		// minMaxSum but gets no premium here.
		if (M.cmps(sum,"60000") == 0)
			s = 0;
		else if (M.cmps(sum,"80000") == 0)
			s = 1;
		else if (M.cmps(sum,"100000") == 0)
			s = 2;
		else
			s = -1;
		m = (mode.compareTo("0") == 0	? 0 : (mode.compareTo("1") == 0	? 1 : -1));
		// Any unmatched dimension sets err and returns null, never a zero premium.
		if (a < 0 || s < 0 || m < 0)
		{	err = M.stou("แบบประกัน TW1:  ไม่พบเบี้ยประกัน");
			return null;
		}
		r = pmrate[a][s][m];
		return M.setlen(M.itoc(r),9);
	}

	public String sum(String premium,String pay	, String age)
	{
		return null;
	}

	public boolean minMaxPm(String premium)
	{ 
		return true; 
	}

	public boolean minMaxAge(String age,String pay)
	{
		// The pay argument is passed to maxAge(String), which ignores it, so the range is always
		// 18-55.
		if ( M.cmps(age, minAge() ) >= 0 && M.cmps(age, maxAge(pay)) <= 0 )
			return true;
		err = M.stou("แบบประกัน TW1: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits( minAge() ) 
			+"-"+ M.edits(maxAge(pay))+")");
		return false;
	}

	public boolean minMaxAge(String age,String pno,String pay) { 
		if ( M.cmps(age, minAge() ) >= 0 && M.cmps(age, maxAge(pno)) <= 0 )
			return true;
			err = M.stou("แบบประกัน TW1: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits( minAge() ) 
				+"-"+ M.edits(maxAge(pno))+")");
		return false;
	}

	public boolean minMaxSum(String sum,String prem) { 
		// maxSum ignores prem, so the accepted range is 60000 to 100000 whatever the premium.
		if ( M.cmps(sum, minSum() ) >= 0 && M.cmps(sum, maxSum(prem)) <= 0 )
			return true;
			err = M.stou("แบบประกัน TW1: ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits( minSum() )
				+"-"+ M.edits(maxSum(prem))+")");
			return false; 
	}

	public boolean validPlan(String date) {
		// Dates are compared as plain 8-digit strings, and both issueDate and endDate count as
		// valid.
		if ( date.compareTo( issueDate() ) >= 0 && date.compareTo( endDate() ) <= 0 )
			return true;
		err = M.stou("แบบประกัน TW1: เริ่มขาย  " +DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  " +DateInfo.formatDate(1,endDate())); //การสร้างข้อผิดพลาด
		return false;
	}

	public String[] riderType() { return typeOfRider; }

	public Vector riderType(String age,String year,String pay,String sum)
	{
		return new Vector();
	}
	public Vector rider12To3(String age,String year,String pay,String sum) { return new Vector(); }

	/**
	 * Only pay codes starting with '1' are accepted. An empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String pay) { return pay.charAt(0) == '1'; }

	public String AmtOfCoverage(String coy)
	{
		return M.setlen(coy,10);
	}

	public void close(){
		if (file != null)
			file.close();
	}

	public String lastError() { return err; }
}
