/*
 * Describes a second plan through the same TLPlan contract. Here the payment and cover terms
 * depend on age, because both run until age 60. payYear() feeds both cashAt() and
 * commissionRate(), so the cash option and commission table change with the insured's age.
 * premium() looks up rates in the record from RpmRate with the same clamping of ages outside the
 * table. Failed checks leave a message for lastError(), and close() releases the record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanNJ implements TLPlan {
	
   /**
    * Commission by policy year for terms of up to 10 payment years, indexed by the year number,
    * with year 6 and later using index 6.
    */
   private static final int comms1[] = { 0, 2500, 1000, 800, 400, 400, 400 };
   /**
    * Commission table for terms of 11 to 15 payment years, chosen in commissionRate().
    */
   private static final int comms2[] = { 0, 3000, 1200, 1000, 400, 400, 400 };
   /**
    * Commission table for terms longer than 15 payment years.
    */
   private static final int comms3[] = { 0, 3500, 1500, 1000, 400, 400, 400 };
   /**
    * Rider codes allowed with this plan, returned as the same array object on every riderType()
    * call.
    */
   private static final String[] typeOfRider = {
        M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),
        M.stou("ทพ "),M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),
        M.stou("พ45"),M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K") ,
        M.stou("วพ1"),M.stou("วพ2"),M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),
        "V01","V02","V03",M.stou("รพ "),M.stou("สร "),M.stou("สร1"),
        M.stou("ทร2"),M.stou("ทร3"),M.stou("ฉพ4"),M.stou("ท11"),M.stou("ท44"),
        "D01","D02", M.stou("คบ2"),
        "G02","G04","G06","G08","G10","G11","G12","G13","G14","G15",
        "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K","A03" ,
        M.stou("รพG"), "HCG",M.stou("สร2"),"CG1","CG2","CG3","CG4","CG5" ,
        "D09","D10","D11", "F01","F02","F03","F04","F05",M.stou("รพL") ,
        "D12" ,M.stou("สร4")};
   /**
    * Rate record from RpmRate. premium() repositions it on each lookup, and close() closes it.
    */
   private Mrecord file;
   /**
    * Last failure message. It is seeded from RpmRate.err and left unchanged by successful checks.
    */
   private String err;

   /**
    * Takes the rate record and any setup error from RpmRate. premium() depends on file being set
    * here.
    */
   PlanNJ() {
      file = RpmRate.getFile();
      err = RpmRate.err ;
   }
// ==================คงที่ ============================
	public String code() {return "NJ  ";}
	public String name() {
	  return M.stou("เกษมเกษียณ(มีเงินปันผล)") ;
	}
	public String pPayYear() {return "60";}
	public String pEndowmentYear() {return "60";}
	public String payType() {return  "1";} //ประเภทสัญญาชำระเบี้ย
   public String endowmentType() {return  "1";} //ประเภทสัญญาครบกำหนด
// =================ตามสถานการณ์ ======================
	public String payYear(String age) {return M.setlen(M.subnum("60",age),2);}
	/**
	 * Cover also ends at 60, so this matches payYear().
	 */
	public String endowmentYear(String age) {return M.setlen(M.subnum("60",age),2);}
	public String accident() {return "0";}
	public String disable() {return "1";}
	public String discount() {return "0";}
	public String matureAmount() {return "120";}
	public String minAge() {return "15";}
	public String minAge(String occupationType){return "15";}
	public String maxAge(String effDate) {return "50";}
	public String maxAge(String effDate,String occupationType){return "50";}
	public String minSum() {return "000050000";}
	public String maxSum(String insuredAge) {return "999999999";}
	public String lifePay() {return "0100";}
	public String accPay() {return "0000";}
	public String dividend() {return "1";}
	public String surrender() {return "1";}
	/**
	 * Uses the payment term from payYear(). For example, age 50 gives "10", which is below "15",
	 * so the result is "1". Age 40 gives "20", so the result is "2". Both are two-digit strings,
	 * so the string comparison matches the numeric order.
	 */
	public String cashAt(String sex,String age) {
      String ca = null;
      String xage = payYear(age);
      if(M.cmps(xage,"15")<0)   ca = "1";
      else ca = "2";
      return ca;
   }
	public String apl() {return "1";}
	public String minPremium(){return null;}
	public String maxPremium(){return null;}
	public String interestRate() {return "450";}
	public String matureInterest() {return "450";}
	public String loanInterest() {return "0650";}
	public String deVoid(){return "Y";}
	public String rider() {return "1";}
	public String policyType() {
	  return "O" ;
  }
	public String approvedBy() {return "3";}
	public String issueDate() {return "25520601";}
	public String endDate() {return "99999999";}

// ==================== ข้อมูลทั่วไป ===========================
	public String commissionRate(String polYear,String age,String effDate) {
	  // The table is picked by the payment term, not the policy year. For example, age 48 gives
	  // "12", which selects comms2, so policy year 1 pays 3000. Age 30 gives "30", which selects
	  // comms3.
	  String py = payYear(age);
	  // parseInt throws on text that is not a number. Year 0 reads index 0, and years of 6 and
	  // above share index 6.
	  int i = Integer.parseInt(polYear) ;
	  i = (i>=6)? 6 : i ;  // ปีที่ 6 เป็นต้นไป
	  // อัตราค่านายหน้าตามจำนวนปีที่ชำระเบี้ย
	  if(M.cmps(py,"10")<=0)
	     return M.setlen(M.itoc(comms1[i]),5) ;
	  else if(M.cmps(py,"15")<=0)
	     return M.setlen(M.itoc(comms2[i]),5) ;
	  else
	    return M.setlen(M.itoc(comms3[i]),5) ;
	}

	public String commissionPeriod(){return "01";}

	public String premium(String sex,String age,String mode,String sum) {
	  String minage="00", maxage="00";
      boolean ok = false;
	  // An exact key match on plan, sex, mode and two-digit age skips the range search.
	  if (file.equal("NJ  "+sex+mode+age)) {
	    ok = true;
	  }
	  else if (file.equalGreat("NJ  "+sex+mode+"00")) {
	     minage = file.get("insuredAge");
	     if(file.equalLess("NJ  "+sex+mode+"99")) {
		      maxage=file.get("insuredAge");
	        // อายุนอกช่วงตาราง ใช้อายุต่ำสุด/สูงสุดที่มีในตาราง
	        if(M.cmps(age,minage) < 0) age = minage;
	        else if(M.cmps(age,maxage) > 0) age = maxage;
           // If the retry misses, for instance because of a gap inside the age range, ok stays
           // false and no premium is returned.
           ok = file.equal("NJ  "+sex+mode+age);
          }
      }

	  if (ok) {
	    String pmRate = file.get("premium");  //อัตราเบี้ย
	    // Divides the sum by 10000 to four decimals and then multiplies by the table rate to two
	    // decimals. For example, sum "200000" with a rate of "500" gives 10000.00.
	    String temp = M.divide(sum,"10000",4);
	    temp = M.multiply(temp,pmRate,2);
	    // Dropping the last three characters keeps the whole part, so "10000.00" becomes "10000",
	    // fixed to 9 characters.
	    return M.setlen(temp.substring(0,temp.length()-3),9);
	  }
	  else {
	    err = M.stou("แบบประกัน NJ:  ไม่พบเบี้ยประกัน") ;
	    return null ;
	  }
	}

	public String sum(String sex,String age,String premium) {return null;}
	public String AmtOfCoverage(String sum) {return M.setlen(sum,10);}

	/**
	 * Inclusive string range from 15 to 50, which holds only for two-digit ages. The error message
	 * shows both limits through M.edits.
	 */
	public boolean minMaxAge(String age,String effDate) {
      if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
      err = M.stou("แบบประกัน NJ : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")") ;
      return false;
   }

	/**
	 * occupationType has no effect here. The limits are the same as the two-argument check.
	 */
	public boolean minMaxAge(String age,String effDate,String occupationType){
       if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
      err = M.stou("แบบประกัน NJ : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")") ;
      return false;
   }

	public boolean minMaxPm(String premium) {return true;}

	/**
	 * Compares sum strings against the nine-digit limits, so callers should pass the same fixed
	 * width.
	 */
	public boolean minMaxSum(String sum,String insuredAge) {
      if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
      err = M.stou("แบบประกัน NJ : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")") ;
      return false;
   }

	/**
	 * compareTo works on these dates only because both they and buyDate are eight-digit strings.
	 * Both limits are inclusive.
	 */
	public boolean validPlan(String buyDate) {
      if(buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0) return true;
      err = M.stou("แบบประกัน NJ : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate())) ;
      return false;
   }
   public String[] riderType() { return typeOfRider;}
	public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) {
		Vector<String> v = new Vector<String>() ;
		return v ;
	}
	public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo) {
	  	Vector<String> v = new Vector<String>() ;
		return v ;
	}
	public boolean MFMortality() {
	    return true;
	}

	/**
	 * Only the first character of mode is tested, accepting 0, 1, 2 or 4. An empty mode throws.
	 */
	public boolean modeOK(String mode) {
	      if(mode.charAt(0)!='0' && mode.charAt(0)!='1' && mode.charAt(0)!='2' && mode.charAt(0)!='4') return false;
	      return true;
	   }

	/**
	 * Closes the record obtained in the constructor, after which premium() cannot read rates.
	 */
	public void close() { file.close() ; }
	public String lastError() { return err; }
}
