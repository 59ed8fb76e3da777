package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * One plan definition used through the TLPlan interface. Most getters return fixed strings in the
 * widths callers expect; premium() reads its rate from the shared rate record.
 */
public class PlanWF implements TLPlan{
	static final long serialVersionUID = 25550720001L;
	/** comms1 - Allowance by premium by policyYear*/
    private static final int[] comms1 = {0,4000,2000,1000,400,400,400};
    /** typeOfRider - Rider ที่ใช้ได้ */
    private static final String[] typeOfRider = {M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),M.stou("\u00c040")
	 ,M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),M.stou("\u00be22"),M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45"),M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K")
     ,M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5"),M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8")
     ,"V01","V02","V03",M.stou("\u00c3\u00be "),M.stou("\u00ca\u00c3 "),M.stou("\u00ca\u00c31"),M.stou("\u00b7\u00c32"),M.stou("\u00b7\u00c33"),M.stou("\u00b711"),M.stou("\u00b744"),"D01","D02",M.stou("\u00a4\u00ba2"),"G02","G04","G06","G08","G10"
     ,"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"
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
	 PlanWF(){
	 	// Starts with whatever error RpmRate reported when the rate file was opened, so
	 	// lastError() shows an open failure before any call is made.
	 	err = RpmRate.err;
	 }
	 
	 //=========================================================================
	 //Method Declare 
	 //=========================================================================
	 // คุณสมบัตัของ รูปแบบ ประกัน
	 public String code() {return "WF  ";}
	 public String name() {return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8  [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");}
	 /**
	  * Get ปีที๋ต้องจ่ายเบี้ยประกัน
	  * @return String - ปีที๋ต้องจ่ายเบี้ยประกัน
	  */
	 public String pPayYear(){return "90";}
	 /**
	  * Get ระยะเวลาคุ้มครอง (ปี)
	  * @return String - ระยะเวลาคุ้มครอง (ปี)
	  */
	 public String pEndowmentYear(){return "90";}
	 /**
	  * get ลักษณะการชำระเบี้ย
	  * @return String "1"-จ่าย n ปี  "0"-ระยะเวลาเดียวกับแบบปรัยบาย 
	  */	 
	 public String payType(){return "1";}
	 /**
	  * get ลักษณะระยะเวลาคุ้มครอง
	  * @return String
	  */	 
	 public String endowmentType(){return "1";}
	 /**
	  * The paying term is 90 minus the entry age, set to two characters. For example, age 35 gives
	  * "55".
	  */
	 public String payYear(String age){
		return M.setlen(M.subnum("90",age),2);
	 }
	 /**
	  * The cover term uses the same rule as payYear, so paying and cover end together.
	  */
	 public String endowmentYear(String age){
        return M.setlen(M.subnum("90",age),2);
     }
	 public String accident(){return "1";}
	 public String disable(){return "1";}
	 public String discount(){return "0";}
	 public String matureAmount(){return "100";}
	 public String minAge(){return "00";}
	 public String minAge(String occupationType){return "00";}
	 /**
	  * The upper age depends on the effective date. Dates on or before 25460331 give 65, later
	  * ones give 70. The date must be in the same 8-digit form for the comparison to order
	  * correctly.
	  */
	 public String maxAge(String effDate){
		 if(M.cmps(effDate,"25460331") <= 0) return "65";
		 else return "70";
	 }
	 /**
	  * Same rule as maxAge(effDate). Occupation type does not change the limit.
	  */
	 public String maxAge(String effDate,String occupationType){
	    	if(M.cmps(effDate,"25460331") <= 0) return "65";
			else return "70";
	 }
	 public String minSum(){return "000100000";}
	 public String maxSum(String insuredAge){return 	"999999999";}
	 public String lifePay(){return "0100";}
	 public String accPay(){return "0100";}
	 public String dividend(){return "1";}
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
	 public String approvedBy(){return "3";}
	 public String issueDate(){return "25460201";}
	 public String endDate(){return "25570930";}
	 /**
	  * Looks up the allowance by policy year from comms1. Year 6 and later all use the last entry.
	  * For example, "8" gives comms1[6] = 400, set to width 5, and year "0" gives 0. A negative
	  * year throws an index error, and a non-numeric year throws NumberFormatException.
	  */
	 public String commissionRate(String polYear,String age,String effDate){ 
	     int year = Integer.parseInt(polYear);
	     // The cap keeps the index inside the 7-element table.
	     year = (year >= 6 ? 6 : year);
		 return M.setlen(M.itoc(comms1[year]),5);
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
	 	// These are only used when the exact age key is missing. They then hold the lowest and
	 	// highest ages the table has for this sex and mode.
	 	String minage = "00";
	 	String maxage = "00";
		boolean ok = false;
	 	// The key is the 4-character plan code, then sex, mode and age. The age must use the same
	 	// two-digit form as the "00"/"99" bounds below, or lookups miss.
	 	if(file.equal("WF  "+sex+mode+age)){
	 		ok=true;
	 	} else {
	 		// Finds the first row at or above age 00, which gives the lowest age in the table.
	 		if(file.equalGreat("WF  "+sex+mode+"00")){
	 			minage = file.get("insuredAge");
	 			// Finds the last row at or below age 99, which gives the highest age. These bounds
	 			// hold only if rows for this sex and mode exist, since equalGreat/equalLess can
	 			// land on a neighbouring key.
	 			if(file.equalLess("WF  "+sex+mode+"99")){
	 				maxage = file.get("insuredAge");
	 				// Ages outside the table range are moved to the nearest end. An age inside the
	 				// range that has no row is not moved, so the second lookup fails and null is
	 				// returned.
	 				if(M.cmps(age,minage) < 0) age = minage;
	 				else if(M.cmps(age,maxage) > 0) age = maxage;
	 				ok = file.equal("WF  "+sex+mode+age);
	 			}
	 		}
	 	}// end of if
		  if(ok){
				String pmRate = file.get("premium");
				// The rate is per 10,000 of sum insured. For example, sum 100000 gives 10.0000,
				// and a rate of 25.50 then gives 255.00.
				String temp = M.divide(sum,"10000",4);
				temp = M.multiply(temp,pmRate,2);
				// Dropping the last three characters removes the point and the two decimals, so
				// the premium is truncated, not rounded. For example, "255.00" becomes "255", set
				// to width 9.
				return M.setlen(temp.substring(0,temp.length()-3),9);
		  } else {
				// err is only set on failure. After a later success, lastError() still returns the
				// old message.
				err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WF :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
				return null;
		  } 
	 }
	 /**
	  * No reverse calculation from premium to sum is offered, so callers get null.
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
	     // Age is compared against the same limits that appear in the message, so the message
	     // always shows the range that was applied.
	     if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0 ) return true;
	     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WF : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	     return false;
	 }
	 /**
	  * ตรวจสอบ Validate ของ minMaxAge ของ type statement 
	  * @param age String - อายุ ของ ผู้เอาประกัน
	  * @param effDate String - วันเริ่มกรมธรรม์  ผลประกัน   
	  * @return boolean - true ถ้าอยู่ในช่วงของ minAge-maxAge ที่กำหนด
	  */	 
	 public boolean minMaxAge(String age,String effDate,String occupationType){
	     // Occupation type is ignored, and the check is the same as the two-argument form.
	     if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0 ) return true;
	     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WF : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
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
	     // The sum must be in the same 9-digit form as minSum/maxSum for the comparison to hold.
	     if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0 ) return true;
	     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WF : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
	     return false;
	 }
	 /**
	  * ตรวจสอบ Validate วันที่ซื้อ ของ paln 
	  * @param buyDate String - วัน-เดือน-ปี ที่ซื้อ (ที่เริ่มคุ้มครอง)
	  * @return boolean - true ถ้าวันที่ของ plan อยู่ในช่วง ที่ขาย
	  */	 
	 public boolean validPlan(String buyDate){
	     // String.compareTo is lexicographic. Dates must be 8 digits, like issueDate/endDate, or
	     // the range test misorders them. Both ends are inclusive.
	     if(buyDate.compareTo(issueDate()) >= 0  && buyDate.compareTo(endDate()) <= 0) return true;
	     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WF : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
	     return false;
	 }
	 /**
	  * Returns the shared static array itself, so a caller writing into it changes the list for
	  * every instance.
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
	 }
	 /**
	  * Close file
	  */
	 public void close(){file.close();}
	 /**
	  * Get รายละเอียด  ของ error สุดท้าย
	  * @return String - รายละเอียด ของ error
	  */
	 public String lastError(){return err;}

}
