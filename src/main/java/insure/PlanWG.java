package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Same structure as PlanWF, but with a fixed 20-year paying term, no dividend and no accident
 * payment. Premium lookups use the "WG  " key prefix.
 */
public class PlanWG implements TLPlan{
	/** comms1 - Allowance by premium by policyYear*/
    private static final int[] comms1 = {0,4000,2000,1000,400,400,400};
    /** typeOfRider - Rider ที่ใช้ได้ */
	private static final String[] typeOfRider
		= {M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),M.stou("ภ07"),M.stou("ภ10"),M.stou("ภ15"),M.stou("ภ20"),M.stou("ภ25"),M.stou("ภ30"),M.stou("ภ40")
		  ,M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K")
	      ,M.stou("วพ1"),M.stou("วพ2"),M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8")
	      ,"V01","V02","V03",M.stou("รพ "),M.stou("สร "),M.stou("สร1"),M.stou("ทร2"),M.stou("ทร3"),M.stou("ท11"),M.stou("ท44"),"D01","D02",M.stou("คบ2"),"G02"
	      ,"G04","G06","G08","G10","H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K",M.stou("รพG")	
       };
 	/** err - รายละเอียดของ error */
 	private String err;
    /** file - แฟ้ม เบี้ยประกัน */
    private Mrecord file = RpmRate.getFile();

 	//=========================================================================
	 // Constructors
 	//=========================================================================
	 /**
	  * Constructure ของ object นี้
	  */
	 PlanWG(){
	 	// Starts with any open error from RpmRate, so lastError() reports it before the first
	 	// call.
	 	err = RpmRate.err;
	 }
	 
	 //=========================================================================
	 //Method Declare 
	 //=========================================================================
	 // คุณสมบัตัของ รูปแบบ ประกัน
	 public String code() {return "WG  ";}
	 /**
	  * name() is display text only. The code() value is what forms the rate-file keys.
	  */
	 public String name() {return M.stou("คุ้มธนกิจ [ไม่มีเงินปันผล]");}
	 /**
	  * Get ปีที๋ต้องจ่ายเบี้ยประกัน
	  * @return String - ปีที๋ต้องจ่ายเบี้ยประกัน
	  */
	 public String pPayYear(){return "20";}
	 /**
	  * Get ระยะเวลาคุ้มครอง (ปี)
	  * @return String - ระยะเวลาคุ้มครอง (ปี)
	  */
	 public String pEndowmentYear(){return "90";}
	 /**
	  * get ลักษณะการชำระเบี้ย
	  * @return String "1"-จ่าย n ปี  "0"-ระยะเวลาเดียวกับแบบปรัยบาย 
	  */	 
	 public String payType(){return "0";}
	 /**
	  * get ลักษณะระยะเวลาคุ้มครอง
	  * @return String
	  */	 
	 public String endowmentType(){return "1";}
	 /**
	  * The paying term is a fixed 20 years whatever the age, which matches payType "0".
	  */
	 public String payYear(String age){return "20";}
	 /**
	  * The cover term is 90 minus age, in two characters. For example, age 40 gives "50".
	  */
	 public String endowmentYear(String age){
        return M.setlen(M.subnum("90",age),2);
     }
	 public String accident(){return "1";}
	 public String disable(){return "1";}
	 public String discount(){return "0";}
	 public String matureAmount(){return "110";}
	 public String minAge(){return "00";}
	 public String minAge(String occupationType){return "00";}
	 /**
	  * Unlike PlanWF, the limit does not depend on the effective date.
	  */
	 public String maxAge(String effDate){return "70";}
	 public String maxAge(String effDate,String occupationType){return "70";}
	 public String minSum(){return "000100000";}
	 public String maxSum(String insuredAge){return 	"999999999";}
	 public String lifePay(){return "0100";}
	 public String accPay(){return "0000";}
	 public String dividend(){return "0";}
	 public String surrender(){return "1";}
	 public String cashAt(String sex,String age){return "2";}
	 public String apl(){return "1";}
	 public String minPremium(){return null;}
	 public String maxPremium(){return null;}
	 public String interestRate(){return "400";}
	 public String matureInterest(){return "400";}
	 public String loanInterest(){return "0600";}
	 public String deVoid(){return "Y";}
	 public String rider(){return "1";}
	 public String policyType(){return "O";}
	 /**
	  * get รัหัส อนับัติ ประกัน
	  * @return String
	  */	 
	 public String approvedBy(){return "3";}
	 public String issueDate(){return "25460601";}
	 public String endDate(){return "25570930";}
	 /**
	  * Same allowance table and year-6 cap as PlanWF. For example, year "2" gives 2000, and year
	  * "10" gives 400. Negative or non-numeric years throw.
	  */
	 public String commissionRate(String polYear,String age,String effDate){ 
	     int i = Integer.parseInt(polYear);
		 i = (i >= 6 ? 6 : i);
		 return M.setlen(M.itoc(comms1[i]),5);
	 }
	 public String commissionPeriod(){return "01";}
     //=========================================================================
     //Method Declare
     //=========================================================================
	 
	 /**
	  * คำนวณเบี้ยประกันจากอัตราเบี้ยต่อทุนหนึ่งหมื่น ตามเพศ รูปแบบการจ่ายเบี้ย และอายุ
	  * (ถ้าไม่พบอายุในตาราง ใช้อายุต่ำสุด/สูงสุดที่มีในตาราง)
	  * @return String - เบี้ยประกัน (ถ้าไม่สำเร็จ return null)
	  */
	 public String premium(String sex,String age,String mode,String sum){
		// Only filled when the exact age row is missing. They then bound the ages present for this
		// sex and mode.
		String minage = "00";
		String maxage = "00";
		boolean ok = false;
		// The key is "WG  " plus sex, mode and a two-digit age. The 4-character code keeps fields
		// aligned.
		if(file.equal("WG  "+sex+mode+age)){
			ok=true;
		} else {
			if(file.equalGreat("WG  "+sex+mode+"00")){
				minage = file.get("insuredAge");
				// The highest age comes from the last row at or below age 99 for this sex and
				// mode.
				if(file.equalLess("WG  "+sex+mode+"99")){
					maxage = file.get("insuredAge");
					// Only out-of-range ages are clamped. A gap inside the range still ends in
					// null.
					if(M.cmps(age,minage) < 0) age = minage;
					else if(M.cmps(age,maxage) > 0) age = maxage;
					ok = file.equal("WG  "+sex+mode+age);
				}
			}
		}
		if(ok){
			String pmRate = file.get("premium");
			// The rate applies per 10,000 of sum. For example, sum 250000 gives 25.0000, and a
			// rate of 30.10 then gives 752.50.
			String temp = M.divide(sum,"10000",4);
			temp = M.multiply(temp,pmRate,2);
			// Cutting three characters drops ".nn", so 752.50 becomes "752". This truncates rather
			// than rounds, and the result is width 9.
			return M.setlen(temp.substring(0,temp.length()-3),9);
		} else {
			// This is the only place this method sets err. A success does not clear it.
			err = M.stou("แบบประกัน WG : ไม่พบเบี้ยประกัน");
			return null;
		}	 		
	 } // end of method premium()
	 
	 
	 /**
	  * No calculation from premium back to sum is offered.
	  */
	 public String sum(String sex,String age,String premium){return null;}
	 public String AmtOfCoverage(String sum){return M.setlen(sum,10);}
	 /**
	  * ตรวจสอบ Validate ของ minMaxAge ของ type statement 
	  * @param age String - อายุ ของ ผู้เอาประกัน
	  * @param effDate String - วันเริ่มกรมธรรม์  ผลประกัน   
	  * @return boolean - true ถ้าอยู่ในช่วงของ minAge-maxAge ที่กำหนด
	  */	 
	 public boolean minMaxAge(String age,String effDate){
	     if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0 ) return true;
	     err = M.stou("แบบประกัน WG : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	     return false;
	 }
	 /**
	  * ตรวจสอบ Validate ของ minMaxAge ของ type statement 
	  * @param age String - อายุ ของ ผู้เอาประกัน
	  * @param effDate String - วันเริ่มกรมธรรม์  ผลประกัน   
	  * @return boolean - true ถ้าอยู่ในช่วงของ minAge-maxAge ที่กำหนด
	  */	 
	 public boolean minMaxAge(String age,String effDate,String occupationType){
	     if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0 ) return true;
	     err = M.stou("แบบประกัน WG : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	     return false;
	 }
	 /**
	  * ตรวจสอบ Validate ของ minMaxPm ของ type statement 
	  * @param premium String - เบี้ยประกัน ของ ผู้เอาประกัน
	  * @return boolean - true ถ้าอยู่ในช่วงของ minPremium-maxPremium ที่กำหนด
	  */	 
	 public boolean minMaxPm(String premium){return true;}
	 /**
	  * ตรวจสอบ Of minMaxSum ของ type statement 
	  * @param sum String - ทุนประกัน ของ ผู้เอาประกัน
	  * @param insuredAge String - อายุ ของ ผู้เอาประกัน   ปีปัจจุบัน
	  * @return boolean - true ถ้าอยู่ในช่วงของ minSum-maxSum ที่กำหนด   
	  */	 
	 public boolean minMaxSum(String sum,String insuredAge){
	     if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0 ) return true;
	     // Relies on the sum using the same fixed 9-digit width as the limits.
	     err = M.stou("แบบประกัน WG : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
	     return false;
	 }
	 /**
	  * ตรวจสอบ Validate วันที่ซื้อ ของ paln 
	  * @param buyDate String - วัน-เดือน-ปี ที่ซื้อ (ที่เริ่มคุ้มครอง)
	  * @return boolean - true ถ้าวันที่ของ plan อยู่ในช่วง ที่ขาย
	  */	 
	 public boolean validPlan(String buyDate){
	     // The date range is inclusive at both ends. It needs fixed 8-digit dates, because
	     // compareTo is character by character.
	     if(buyDate.compareTo(issueDate()) >= 0  && buyDate.compareTo(endDate()) <= 0) return true;
	     err = M.stou("แบบประกัน WG : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
	     return false;
	 }
	 /**
	  * The static array is shared and not copied.
	  */
	 public String[] riderType(){return typeOfRider;}
	 public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){return new Vector();}
	 public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){return new Vector();}
	 public boolean MFMortality(){return true;}
	 /**
	  * ตรวจสอบว่าสามารถใช้ mode ที่ส่งมาคำนวณเบี้ยประกันได้ หรือไม่/
	  * โดยการส่ง mode (0-รายปี, 1-รายครึ่งปี, 2-รายสามเดือน, 4-รายเดือน)
	  * @param mode String - ลักษณะการจ่ายเบี้ย
	  * @return boolean - true ถ้าจ่ายเบี้ยได้ 
	  */	 
	 public boolean modeOK(String mode){
		 // plan นี้ ใช้ได้ 0-รายปี,1-รายครึ่งปี,2-รายสามเดือน,4-รายเดือน
	     if(mode.charAt(0) == '0' || mode.charAt(0) == '1' 
	    	    || mode.charAt(0) == '2' || mode.charAt(0) == '4') return true;
	     else return false;
	 } // end of method modeOK()
	 /**
	  * Close file
	  */
	 public void close(){
	    // Closes the record obtained from RpmRate.getFile(). After this, premium() cannot look up
	    // rates through this instance.
	    file.close();
	 } // end of method close()
	 /**
	  * Get รายละเอียด  ของ error สุดท้าย
	  * @return String - รายละเอียด ของ error
	  */
	 public String lastError(){return err;}
	 
}
