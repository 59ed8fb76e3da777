/*
 * Describes one fixed plan through TLPlan. Most answers are constant coded strings, and the sale
 * window is read from the RproductLauncher created in the constructor. The validation methods
 * check age, sum and sale date against those values. On failure they store a message in err and
 * return false, and lastError hands that message back. The message stays in err until the next
 * failure, so callers should read it only right after a false result.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanL034 implements TLPlan {

  /**
   * These three rider codes are the list riderType() returns. The array is static and shared by
   * every instance.
   */
  private static final String[] typeOfRider = {"T34","B52","M35"};
  /**
   * Holds the last failure message. Successful checks never reset it.
   */
  String err="";
  private RproductLauncher pl=null;
  PlanL034() {
    // Builds the launcher from this plan's code and the current system date. The sale-window
    // getters read its issueDate and endDate fields.
    pl=new RproductLauncher(code(),DateInfo.sysDate());
  }

  public String code(){return "L034";}
  public String name(){return M.stou("Toyota Credit Care ADD 75% (Hi Purchase)");}
  public String pPayYear(){return "01";}
  public String pEndowmentYear(){return "07";}
  public String payType(){return "0";}
  public String endowmentType(){return "0";}
  public String payYear(String age){return "01";}
  public String endowmentYear(String age){return "07";}
  public String accident(){return "0";}
  public String disable(){return "1";}
  public String discount(){return "0";}
  public String matureAmount(){return "0";}
  public String minAge(){return "18";}
  public String minAge(String occupationType){return "18";}
  /**
   * Neither argument is used, so the upper age bound is the same for any date or occupation.
   */
  public String maxAge(String effDate){return "65";}
  public String maxAge(String effDate, String occupationType){return "65";}
  public String minSum(){return "0000100000";}
  public String maxSum(String insuredAge){return "999999999";}
  public String lifePay(){return "0100";}
  public String accPay(){return "0000";}
  public String dividend(){return "0";}
  public String surrender(){return "1";}
  public String cashAt(String sex, String age){return "0";}
  public String apl(){return "0";}
  public String minPremium(){return null;}
  public String maxPremium(){return null;}
  public String interestRate(){return "500";}
  public String matureInterest(){return "000";}
  public String loanInterest(){return "000";}
  public String deVoid(){return "Y";}
  public String rider(){return "1";}
  public String policyType(){return "M";}
  public String approvedBy(){return "3";}
  public String issueDate(){return pl.issueDate;}
  public String endDate(){return pl.endDate;}
  public String commissionRate(String polYear,String age, String effDate){
    return "05600";
  }
  public String commissionPeriod(){return "01";}
  public String premium(String sex, String age, String mode, String sum){ 
		return  null;
  }
  public String sum(String sex, String age, String premium){
  	return null;
  }
  public String AmtOfCoverage(String sum){ return M.setlen(sum,10);}

  public boolean minMaxAge(String age, String effDate){
    // A negative M.cmps result means below the minimum and a positive one means above the maximum,
    // so ages equal to either bound are accepted.
    if(M.cmps(age,minAge())<0||M.cmps(age,maxAge(effDate))>0){
      err =M.stou("แบบประกัน L034 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
         +M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return false;
    }
    return true;
  }

  /**
   * This overload ignores occupationType and repeats the two-argument check unchanged.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType){
    if(M.cmps(age,minAge())<0||M.cmps(age,maxAge(effDate))>0){
      err =M.stou("แบบประกัน L034 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
         +M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return false;
    }
    return true;
  }

  public boolean minMaxPm(String premium){
    return true;
  }

  public boolean minMaxSum(String sum, String insuredAge){
    if(M.cmps(sum,minSum())<0||M.cmps(sum,maxSum(insuredAge))>0){
      err =M.stou("แบบประกัน L034 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
         +M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
      return false;
    }
    return true;
  }
  public boolean validPlan(String payDate){
    // The dates are compared as plain strings, so payDate must share the layout of issueDate and
    // endDate for text order to match date order. Both ends are inclusive, and null input throws.
    if(payDate.compareTo(issueDate())<0||payDate.compareTo(endDate())>0){
      err =M.stou("แบบประกัน L034 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
         " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
      return false;
    }
    return true;
  }

  public String[] riderType(){
    // Returns the shared static array itself rather than a copy, so changes to it reach every
    // instance.
    return typeOfRider;
  }
  public Vector riderType(String op,String insuredAge,String occupationType ,String PAplanNo){
    return new Vector();
  }
  public Vector rider12To3(String op, String insuredAge, String originalOcc,String PAplanNo){
    return new Vector();
  }
  public boolean MFMortality() { return true;}
  public boolean modeOK(String mode) {
	 // Only modes starting with '9' pass. An empty mode throws StringIndexOutOfBoundsException and
	 // a null mode throws NullPointerException.
	 if (mode.charAt(0) == '9') return true;
	 return false;
  }
  public void close() { }
  public String lastError(){
    return err;
  }
}
