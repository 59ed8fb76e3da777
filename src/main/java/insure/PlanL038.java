package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

//แผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ Smile Care 1
public class PlanL038 implements TLPlan {
	/**
	 * Starts null, unlike the other plans, so lastError() returns null until a check fails.
	 */
	private String err;
	PlanL038(){}
	/**
	 * Rider codes this plan allows. riderType() hands back this same shared array, so a caller
	 * that writes into it changes the list for every instance.
	 */
	private static final String[] typeOfRider = new String[]{"T43","B90","E38","M25"} ;
	/**
	 * The field initializer calls code(), so the launcher is built with "L038" as each instance is
	 * created.
	 */
	private RproductLauncher pl = new RproductLauncher(code(), DateInfo.sysDate());

	public String code() {	return "L038";	}
	public String name() {	return M.stou("แผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ Fabrikam Smile Care 1");	}
	public String pPayYear() 	{   return "01"; } // ถ้าไม่จำเป็น ให้บอกด้วย ว่าอะไร ใช้ no จากกล่อง payyear
	public String pEndowmentYear(){   return "07"; } // ถ้าไม่จำเป็น ให้บอกด้วย ว่าอะไร ใช้ no จากกล่อง duryrs
	public String payType() 	{   return "0"; 	} // การเก็บเงิน 0 - เก็บคงที่ตลอดสัญญา --- 1 ยกเว้น ดูอย่างอื่น
	public String endowmentType() 	{   return "0"; } // ประเภทการ end 0 - คงที่ ---- 1 แล้วแต่ระยะเวลาส่งเงิน
	public String payYear(String age) {   return "01"; } // ถ้าไม่จำเป็น ให้บอกด้วย ว่าอะไร ใช้ no จากกล่อง payyear
	public String endowmentYear(String age) {   return "07"; } // ถ้าไม่จำเป็น ให้บอกด้วย ว่าอะไร ใช้ no จากกล่อง duryrs
	public String accident() 	{	return "0";	}  // ถ้ามี ให้บอกด้วยว่าอะไร ใช้ no จากกล่อง PAcode
	public String disable() 	{	return "1";	} // 1 มี 0 ไม่มี
	public String discount() 	{	return "0";	} 	// no. = periods no in lifpa
	public String matureAmount(){	return "0";	} // ถ้ามี ให้บอกด้วย  ว่าเท่าไหร่ ใช้ no จากกล่อง donum
	public String minAge() 		{   return "18";   	} 	// หน้ากรอกอายุ
	public String minAge(String occupationType){		return "18";	} 	 // ถ้าไม่จำเป็น ให้บอกด้วย ว่าอะไร ใช้ no จากกล่อง life
	public String maxAge(String effDate)  		{   return "65";  	}
	public String maxAge(String effDate,String occupationType) {		return "65";	} 		// ถ้าไม่จำเป็น ให้บอกด้วย ว่าอะไร ใช้ no จากกล่อง life
	/**
	 * Nine-digit zero-padded, the same width as maxSum, so string comparison in minMaxSum matches
	 * numeric order for nine-digit sums.
	 */
	public String minSum() 		{  		return "000100000";   		}
	public String maxSum(String insuredAge){   	 	return "999999999";  		}
	public String lifePay() 	{	return "0100";  	}
	/**
	 * This plan pays an accident amount, where L036 and L037 return "0000".
	 */
	public String accPay() 		{	return "0050";  	}
	public String dividend()	{	return "0";     	}	// ---0 ไม่มีเงินปันผล    ---1 มีเงินปันผล
	public String surrender() 	{	return "1";			}		// 2 ไม่มี aplite,  1 มี nonforfeiture option --- 0 ไม่มี nonforfeiture option
	public String cashAt(String sex,String age){ return "0";}     // ถ้าไม่จำเป็น ให้บอกด้วย ว่าอะไร ใช้ no จากกล่อง caloan
	public String apl() 		{	return "0";			} // ---0 ไม่มี aplite    --- 1 มี aplite
	public String minPremium() 	{   return null; } // ถ้ามี ให้บอกด้วย  ว่าอะไร ใช้ no จากกล่อง lifpa
	public String maxPremium() 	{   return null; }             // ถ้ามี ให้บอกด้วย  ว่าอะไร ใช้ no จากกล่อง lifpa
	public String interestRate() 		{   return "500"; 	} // อัตราดอกเบี้ย
	public String matureInterest(){   return "000"; 	}
	public String loanInterest() {  return "000"; 	}
	public String deVoid() 	{	return "Y"; 		}
	public String rider() 		{	return "1";}  	//  0 - ไม่มี rider  //  1 - มี rider  แยก invoice ต่างหาก  //  2 - มี rider แต่ไม่ต้องแยก invoice  //  3- มี  backdate
	public String policyType() 	{	return "M";} // "M" - Mortality ---   "T" - Term
	public String approvedBy() 	{	return "3";  }
	public String issueDate() 	{	return pl.issueDate; }
	public String endDate()		{	return pl.endDate; }			
	public String  commissionRate(String polYear, String age, String effDate){ 
		// Differs from the "05600" of L036 and L037; this rate is the same for every policy year,
		// age and date.
		return "05564";
	} 
	public String  commissionPeriod(){ return "01";}

	public String premium(String sex, String age,String mode,String sum) { // ถ้ามีข้อจำกัด ให้มี getter ไว้ เรียกด้วย PlanX.minPremium() , PlanX.maxPremium()
		return null; 
	}
	public String sum(String sex, String age, String premium){	return null;	}// ถ้ามีข้อจำกัด ให้มี getter เรียกด้วย  Planx.minSum() , Planx.maxSum()
	/**
	 * Pads or cuts the sum to ten characters for the coverage field, one wider than the sum
	 * limits.
	 */
	public String AmtOfCoverage(String sum){ return M.setlen(sum, 10);  		}

	public boolean minMaxAge(String age, String effDate){
		// Ages are compared as strings, so "18" to "65" holds only for two-digit ages; a one-digit
		// age such as "9" compares above "18" and passes the low bound.
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0){
			err = M.stou("แบบประกัน L038 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false;
		}
		return true;
	}
	/**
	 * The occupation type is ignored; limits are the same as the two-argument form.
	 */
	public boolean minMaxAge(String age, String effDate,String occupationType) {
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0){
			err = M.stou("แบบประกัน L038 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false;
		}
		return true;
	}

	/**
	 * No premium bounds apply, so every premium is accepted.
	 */
	public boolean minMaxPm(String premium) {
		return true;
	}
	public boolean minMaxSum(String sum, String insuredAge) {
		if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insuredAge))>0){
			err = M.stou("แบบประกัน L038 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
			return false;
		}

		return true;
	} 
	public boolean validPlan(String payDate)
	{
		// Both bounds are inclusive; payDate must share the format of the launcher dates for
		// compareTo to order them by date. A null payDate throws.
		if(payDate.compareTo(issueDate())<0 || payDate.compareTo(endDate())>0) {
			err = M.stou("แบบประกัน L038 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate()) +" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}

	public String[] riderType() { return typeOfRider; }

	public Vector riderType(String op, String insuredAge,String occupationType,String PAplanNo){
		return new Vector<Object>();
	}
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo){
		return new Vector<Object>();
	}

	public boolean MFMortality()	{	return true; }	// true - มมี MF Mortality
	public boolean modeOK(String mode){
		// Only single-payment mode passes; an empty mode string throws instead of returning false.
		if ( mode.charAt(0) =='9') return true;	// 1 รายปี, .. , 9 ชำระครั้งเดียว
		return false;
	}

	public void close() 		{					}
	public String lastError() 	{	return err;		}
}
