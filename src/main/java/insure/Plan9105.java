/*
 * Describes insurance plan 9105 through the TLPlan methods, mostly as fixed strings for ages,
 * sums, flags, rates and rider codes. Sale dates come from an RproductLauncher built for this plan
 * code and the system date when the object is created. The checks minMaxAge, minMaxSum and
 * validPlan return true without touching err, or overwrite err with a message and return false.
 * lastError therefore reflects only the latest failing check. premium and sum return a fixed
 * string of nine zeros.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class Plan9105 implements TLPlan {
	/**
	 * Runs during field initialisation, so it is keyed by code() and the date at construction;
	 * issueDate and endDate read its fields on every call.
	 */
	private RproductLauncher    pl = new RproductLauncher(code(),DateInfo.sysDate());
	private String err;  
	/**
	 * Commission per policy year, indexed directly by the parsed year; entry 0 serves year 0, and
	 * years past the end reuse the last entry.
	 */
	private static final int[] comms1 = {0,1000,1000,1000,1000,1000};   
	
	Plan9105() {           // constructor

	} 
	//--------------------- ข้อมูลคุณสมบัติ แบบประกัน ---------------------- 
	public String code()          {return "9105";} 
	public String name()          {return(M.stou("PA Super Care"));}
	public String pPayYear()      {return "01";}			// ระยะเวลาชำระเบี้ยสูงสุด ปี
	public String pEndowmentYear(){return "01";}			// ระยะสิ้นสุดสัญญาสูงสุด ปี
	public String payType()		  {return "0";}			// รูปแบบกรมธรรม์ ตลอดสัญญา =>0
	public String endowmentType() {return "0";} 		// 1- ครบสัญญา   0- ตลอดชีพ
	public String payYear(String age){return "01";}
	public String endowmentYear(String age){return "01";}
	public String accident()      {return "1";}             // 0-ไม่คุ้มครองอุบัติเหตุ
	public String disable()       {return "1";}             // 0-ไม่คุ้มครองทุพพลภาพ
	public String discount()      {return "1";}             // การหักส่วนลดค่าคอม
	public String matureAmount()  {return "000";}           // ทุนประกันตอนครบสัญญา
	public String minAge()        {return "20";}            // อายุรับประกันน้อยสุด
	public String minAge(String occupationType){return "20";}   // อายุขั้นต่ำ = 20 ปี
	public String maxAge(String effDate) {return "60";}
	public String maxAge(String effDate,String occupationType) {return "60";}
	public String minSum()        {return "000100000";}     // ทุนประกันน้อยสุด
	public String maxSum(String insuredAge)  {return "000500000";}     // ทุนประกันมากสุด
	public String lifePay()       {return "0000";}          // ทุนประกันชีวิต  ชำระแล้ว
	public String accPay()        {return "0000";}          // ทุนประกันอุบัติเหตุ ชำระแล้ว
	public String dividend()      {return "1";}             // 0-not pay  1-pays
	public String surrender()     {return "1";}             // 0-ไม่มีค่าเวนคืน 1-มีค่าเวนคืน
	public String cashAt(String sex, String age){return "0";}      // ค่าเวนคืน จ่ายเงินสดเมื่อ 0=ครบสัญญา
	public String apl()           {return "1";}             // 0-ไม่มี APL   1-มี APL
	public String minPremium()    {return null;}            // เบี้ยประกันน้อยสุด
	public String maxPremium()    {return null;}            // เบี้ยประกันมากสุด
	public String interestRate()  {return "180";}           // อัตราดอกเบี้ย POLICY loan
	public String matureInterest(){return "000";}           // อัตราดอกเบี้ยตลอดสัญญา
	public String loanInterest()  {return "000";}           // อัตราดอกเบี้ย Loan
	public String deVoid()        {return "Y";}             // premiumDevoid allow (Y/N)
	public String rider()         {return "1";}             // 1-มี rider  0-ไม่มี Rider โครงการ
	public String policyType()    {return "M";}
	public String approvedBy()    {return "3";}              	// 2=b/o รหัสบ.ผู้อนุมัติ X=hq ผู้อนุมัติ
	public String issueDate()      {return pl.issueDate;}  
	public String endDate()        {return pl.endDate;}				
//--------------------- คำนวณค่าคอม ---------------------------
	public String commissionRate(String polYear,String age,String effDate){
		// Integer.parseInt throws NumberFormatException on non-digit text such as a blank year;
		// leading zeros are accepted, so "03" gives 3.
		int i = Integer.parseInt(polYear);
		// Clamp to the last index, e.g. "03" reads comms1[3] = 1000, while "12" becomes 5 and also
		// reads 1000; "00" reads 0.
		i = ((i >= comms1.length)? comms1.length - 1:i);
		return(M.setlen(M.itoc(comms1[i]),5));
	}
	public String commissionPeriod(){return("01");}
	          
//--------------------- คำนวณ เบี้ยประกัน ---------------------------
	public String premium(String sex, String age, String mode, String sum ){
		String prem = "000000000";
		return prem;
	}	   
	public String sum(String sex, String age, String planNo) {
		String sum = "000000000";
		return sum;
	}
	public  String AmtOfCoverage(String sum) {return M.setlen(sum,10);}    
///  ---------- ตรวจสอบ อายุ จำนวนเงิน
	public boolean minMaxAge(String age,String effDate) {
		// Bounds are the fixed strings "20" and "60"; effDate is passed to maxAge but does not
		// change its value, so age should be given in the same two-digit form.
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0 ) return true;
		err = M.stou("แบบประกัน 9105 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
														   M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}	
	/**
	 * The occupation type plays no part here; the bounds and the message are those of the
	 * two-argument form.
	 */
	public boolean minMaxAge(String age,String effDate,String occupationType) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0 ) return true;
		err = M.stou("แบบประกัน 9105 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
				 												M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}			
	/**
	 * Accepts every premium; minPremium and maxPremium return null for this plan, so there are no
	 * limits to compare against.
	 */
	public boolean minMaxPm(String premium)   { 
		return true;
	}
	public boolean minMaxSum(String sum, String insuredAge)   {
		
		// Bounds are "000100000" and "000500000" for any insured age, so sum should be given in
		// the same nine-digit zero-filled form as these strings.
		if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0 ) return true;
		err = M.stou("แบบประกัน 9105 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
							            M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}	
	public boolean validPlan(String buyDate) {
			// Dates are ordered by String.compareTo, so buyDate must share the fixed-width digit
			// layout of issueDate and endDate; both ends of the range are inclusive.
			if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0) return true;
			err = M.stou("แบบประกัน 9105 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
									                   " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
			return false;
	}
	/**
	 * The same static array is handed to every caller of riderType(), so changing an element
	 * changes it for all instances of this plan.
	 */
	private static final String[] typeOfRider = {"505","801"};
  public String[] riderType() { return typeOfRider;}
	/**
	 * Returns null, while rider12To3 returns an empty Vector; callers of the two must handle both
	 * results.
	 */
	public Vector riderType(String op, String insuredAge, String occupationType,String PAplanNo) { return null;}
	public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo) {return new Vector();}
	public boolean MFMortality(){return false;}

	public boolean modeOK(String mode) {
		// Only a mode whose first character is '0' is accepted; an empty mode string throws
		// StringIndexOutOfBoundsException from charAt.
		if(mode.charAt(0)=='0')return true;
		return false;
	}	
	/**
	 * Holds the message from the most recent failed check, or null if none has failed since
	 * construction.
	 */
	public String lastError() { return err;} 
  
}
