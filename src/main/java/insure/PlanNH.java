/*
 * Describes one fixed insurance plan and answers a caller's questions about it through the TLPlan
 * methods: fixed terms, age and sum limits, allowed riders, commission and premium. Most answers
 * are constant strings. Only premium() reads data, from the rate record supplied by RpmRate in the
 * constructor. The validation methods return false and store a message in err, which lastError()
 * then returns. close() must come last because it closes that shared record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanNH implements TLPlan {
   /**
    * Commission by policy year, indexed directly by the year number, so year 1 pays 4000 and year
    * 3 pays 1000. Index 0 covers year zero and years of 6 and above all use index 6.
    */
   private static final int comms1[] = { 0, 4000, 2000, 1000, 400, 400, 400 };   //อัตราค่านายหน้าเริ่มต้น
   /**
    * The full list of rider codes allowed with this plan, handed out unchanged by riderType().
    */
   private static final String[] typeOfRider = {
            M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),
            M.stou("ทพ "),M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),
            M.stou("พ45"),M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K") ,
            M.stou("วพ1"),M.stou("วพ2"),M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),
            "V01","V02","V03",M.stou("รพ "),M.stou("สร "),M.stou("สร1"),
            M.stou("ฉพ2"),M.stou("ฉพ3"),M.stou("ฉพ4"),M.stou("ทร2"),M.stou("ทร3"),M.stou("ท11"),M.stou("ท44"),
            "D01","D02", M.stou("คบ2"),
            "G02","G04","G06","G08","G10","G11","G12","G13","G14","G15",
            "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K","A03" ,
            M.stou("รพG"), "HCG",M.stou("สร2"),"CG1","CG2","CG3","CG4","CG5" ,
            "J01","J02","J03" ,
            "D09","D10","D11", "F01","F02","F03","F04","F05",M.stou("รพL") ,
            "D12" ,M.stou("สร4") } ;
   /**
    * Rate record taken from RpmRate. premium() repositions it on each lookup, so its current
    * record changes between calls.
    */
   private Mrecord file;
   /**
    * Holds the last failure message. It starts as RpmRate.err and is overwritten by each failing
    * check. A successful call never clears it, so read it only right after a call fails.
    */
   private String err;


// ==================คงที่ ============================
	public String code() {return "NH  ";}
	public String name() {
	  return M.stou("ทรัพย์ปันผล 1 [มีเงินปันผล]") ;
	}
	public String pPayYear() {return "20";}
	public String pEndowmentYear() {return "20";}
	public String payType() {return  "0";} //ประเภทสัญญาชำระเบี้ย
   public String endowmentType() { return "0";}

// =================ตามสถานการณ์ ======================
	public String payYear(String age) {return "20";}
	public String endowmentYear(String age) {return "20";}
	public String accident() {return "1";}
	public String disable() {return "1";}
	public String discount() {return "0";}
	public String matureAmount() {return "100";}
	public String minAge() {return "00";}
	public String minAge(String occupationType){return "00";}
	public String maxAge(String effDate) {return "70";}
	public String maxAge(String effDate,String occupationType){return "70";}
	public String minSum() {return "000050000";}
	public String maxSum(String insuredAge) {return "999999999";}
	public String lifePay() {return "0100";}
	public String accPay() {return "0100";}
	public String dividend() {return "1";}
	public String surrender() {return "1";}
	public String cashAt(String sex,String age) {return "2";}
	public String apl() {return "1";}
	public String minPremium() {return null;}
	public String maxPremium() {return null;}
	public String interestRate() {return "400";}
	public String matureInterest() {return "400";}
	public String loanInterest() {return "0600";}
	public String deVoid(){return "Y";}
	public String rider() {return "1";}
	public String policyType() {
	  return "O" ;
  }
	public String approvedBy() {return "3";}
	public String issueDate() {return "25520401";}
	public String endDate() {return "99999999";}

// ==================== ข้อมูลทั่วไป ===========================
	public String commissionRate(String polYear,String age,String effDate) {
	  // A non-numeric polYear makes parseInt throw, and a negative one goes outside the array. For
	  // example, "3" gives 1000, while "9" is capped to 6 and gives 400, padded to 5 characters.
	  int i = Integer.parseInt(polYear) ;
	  i = (i>=6)? 6 : i ;  // ปีที่ 6 เป็นต้นไป
	  return M.setlen(M.itoc(comms1[i]),5) ;
	}

	public String commissionPeriod() { return "01"; }


	public String premium(String sex,String age,String mode,String sum) {
   String minage="00", maxage="00";
     boolean ok = false;
	  // The key is the plan code with two trailing spaces, then sex, then mode, then age. An exact
	  // match means the table has a rate for this exact age.
	  if (file.equal("NH  "+sex+mode+age)) {
  	    ok = true;
  }
	  else if (file.equalGreat("NH  "+sex+mode+"00")) {
	     minage = file.get("insuredAge");
	     if(file.equalLess("NH  "+sex+mode+"99")) {
		      maxage=file.get("insuredAge");
	        // อายุนอกช่วงตาราง ใช้อายุต่ำสุด/สูงสุดที่มีในตาราง
	        if(M.cmps(age,minage) < 0) age = minage;
	        else if(M.cmps(age,maxage) > 0) age = maxage;
           // The retry can still fail, for example when a middle age is missing from the table. In
           // that case ok stays false and the error branch runs.
           ok = file.equal("NH  "+sex+mode+age);
          }
     }

	  if (ok) {
	    String pmRate = file.get("premium");  //อัตราเบี้ย
	    // The rate applies per 10000 of sum. For example, sum "100000" divides to 10.0000, and a
	    // rate of "250" then gives 2500.00.
	    String temp = M.divide(sum,"10000",4);
	    temp = M.multiply(temp,pmRate,2);
	    // Cuts off the last three characters (the point and two decimals), keeping the whole part:
	    // "2500.00" becomes "2500", set to 9 characters.
	    return M.setlen(temp.substring(0,temp.length()-3),9);
	  }
	  else {
	    err = M.stou("แบบประกัน NH:  ไม่พบเบี้ยประกัน")  ;
	    return null ;
	  }
	}

	public String sum(String sex,String age,String premium) {return null;}
	public String AmtOfCoverage(String sum) {return M.setlen(sum,10);}

	/**
	 * Both bounds are inclusive. Ages are compared as strings with M.cmps, so the age must be two
	 * digits like minAge() "00" for the order to hold.
	 */
	public boolean minMaxAge(String age,String effDate) {
      if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
      err = M.stou("แบบประกัน NH : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")") ;
      return false;
   }

	/**
	 * Ignores occupationType and applies the same limits as the two-argument version.
	 */
	public boolean minMaxAge(String age,String effDate,String occupationType){
       if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
      err = M.stou("แบบประกัน NH : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")") ;
      return false;
   }

	public boolean minMaxPm(String premium) {return true;}

	/**
	 * The sum is compared as a string against the nine-digit minSum() and maxSum() values, so it
	 * should use the same fixed width.
	 */
	public boolean minMaxSum(String sum,String insuredAge) {
      if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
      err = M.stou("แบบประกัน NH : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")") ;
      return false;
   }

	/**
	 * String compareTo orders these eight-digit date strings correctly only because they all have
	 * the same width. Both ends are inclusive.
	 */
	public boolean validPlan(String buyDate) {
      if(buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0) return true;
      err = M.stou("แบบประกัน NH : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate())) ;
      return false;
   }
   /**
    * Returns the static array itself, so a change made through the result is seen by every later
    * caller.
    */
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
	 * Only the first character is checked: modes starting with 0, 1, 2 or 4 are accepted. An empty
	 * string throws.
	 */
	public boolean modeOK(String mode) {
	      if(mode.charAt(0)!='0' && mode.charAt(0)!='1' && mode.charAt(0)!='2' && mode.charAt(0)!='4') return false;
	      return true;
	   }

   public void close() { file.close() ; }

   /**
    * Package-private, so plans are created inside insure. It picks up the shared rate record and
    * any error RpmRate already reported.
    */
   PlanNH() {
      file = RpmRate.getFile();
      err = RpmRate.err ;

   }
   public String lastError() { return err; }
}
