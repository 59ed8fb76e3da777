/*
 * Holds the fixed terms of insurance plan PL63 for the TLPlan interface: constant code strings for
 * payment, coverage and policy settings, plus age and sum limits that the validation methods check
 * against. The sale window comes from a RproductLauncher built at construction from the plan code
 * and the current system date. Each validation method returns false and stores a Thai message in
 * err when its check fails, and callers read that message through lastError(). Premium and sum
 * calculation are not provided and return null.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPL63 implements TLPlan {

  /**
   * Set only when a check fails and never cleared, so after a later successful check lastError()
   * still returns the earlier failure, or null if nothing has failed yet.
   */
  private String err;
  /**
   * riderType() returns this same static array rather than a copy, so a caller that changes an
   * element changes it for every PlanPL63 instance.
   */
  private final static String typeOfRider[] = {"T52"};
  /**
   * Built during construction, so the sale window that issueDate() and endDate() read is the one
   * looked up with the system date at that moment, not at the time of a later call.
   */
  private RproductLauncher pl = new RproductLauncher(code(), DateInfo.sysDate());

  /**
   * Package-private, so only code in package insure can create a plan object.
   */
  PlanPL63() {  }

  public String code() {return "PL63";}

  // ชื่อแบบ ทั่วไป

  public String name() {
    return M.stou("แผนความคุ้มครอง G (ส่วนลดอัตราเบี้ยประกันภัย 5%)");
  }

  public String pPayYear()       {return "01";}
  public String pEndowmentYear() {return "0";}
  public String payType()        {return "0";}
  public String endowmentType()  {return "0";}
  public String payYear(String age)       {return "01";}
  public String endowmentYear(String age) {return "0";}

  public String accident()       {return "0";}
  public String disable()        {return "1";}
  public String discount()       {return "0";}
  public String matureAmount()   {return "0";}

  //  ช่วงอายุของผู้เอาประกัน..
  public String minAge()                     {return "18";}
  /**
   * The occupation type is ignored and the minimum stays 18.
   */
  public String minAge(String occupationType){return "18";}

  public String maxAge(String effDate) {return "60";}
  /**
   * The limit is 60 whatever the effective date or occupation type.
   */
  public String maxAge(String effDate, String occupationType){return "60";}

  //  ช่วงทุนประกัน..
  public String minSum() {return "000050000";}
  /**
   * The ceiling is the same for every insured age.
   */
  public String maxSum(String insuredAge)   {return "999999999";}

  //   ช่วงการชำระอัตราเบี้ยประกันภัย..
  public String lifePay() {return "0100";}
  public String accPay()  {return "0050";}
  
  // เงินปันผล
  public String dividend() {return "0";} // ไม่มีเงินปันผล

  //  คุณสมบัติอื่น ๆ
  public String surrender() {return "1";} // สิทธิเวนคืน ใช้เกณฑ์

  public String cashAt(String sex, String age) {return "0";}
 
  public String apl() {return "0";} // ไม่มี (0,1 *อัตโนมัติ ไม่อัตโนมัติ)

  public String minPremium() {return null;}
  public String maxPremium() {return null;}

  public String interestRate()   {return "500";}

  public String matureInterest() {return "000";}
  public String loanInterest() {return "000";} //ดอกเบี้ยเงินกู้
  public String deVoid() {return "Y";}        //Y=บอกเลิกตั๋ว  N=ค่าตั๋ว AV=เวนคืน
  public String rider() {return "1";}
  public String policyType() {return "M";}      //ประเภทของตั๋ว Matured

  //  ได้รับอนุมัติแบบจาก
  public String approvedBy() {return "3";} // คปก.

  //  อายุบังคับใช้ของแบบประกัน เริ่ม , สิ้นสุด
  public String issueDate() { return pl.issueDate; }
  public String endDate() { return pl.endDate; }
  // อัตราค่าคอมมิชชั่น
  public String commissionRate(String polYear,String age,String effDate) {
    // Returns the same value whatever the policy year, age and effective date.
    return "00000";
  }

  // อัตราค่าคอมมิชชั่น และระยะเวลา ..
  public String commissionPeriod() {return "01";}


  /**
   * Neither calculation is implemented here, so callers get null and must not use the result as an
   * amount.
   */
  public String premium(String sex, String age, String mode, String sum){ return null; } // ทำเบี้ย ขาย
  public String sum(String sex, String age, String premium){return null;} // ทำทุน

  // convert ค่าต่างๆ
  public String AmtOfCoverage(String sum) {return M.setlen(sum, 10);}

  // ตรวจสอบ  ไม่ผ่านจะ error  ----- << VALIDATE >> ------

  public boolean minMaxAge(String age, String effDate) {
    // Both limits are inclusive; for example age "61" is above maxAge "60", so the check fails and
    // the message shows the range 18 to 60.
    if(M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
      err = M.stou("แบบประกัน PL63  : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return false;
    }
    return true;
  }

  /**
   * occupationType is not used, so this gives the same result and message as the two-argument
   * version.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if(M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
      err = M.stou("แบบประกัน PL63  : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return false;
    }
    return true;
  }

  /**
   * No premium limit is enforced for this plan, so any premium passes.
   */
  public boolean minMaxPm(String premium) { return true; }

  public boolean minMaxSum(String sum, String insuredAge) {
    // minSum and maxSum are nine-digit zero-padded strings; for example "000040000" is below
    // "000050000" and fails.
    if(M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insuredAge)) > 0) {
      err = M.stou("แบบประกัน PL63  : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
      return false;
    }
    return true;
  }

  public boolean validPlan(String payDate) {
    // String.compareTo orders strings character by character, so payDate must be in the same
    // fixed-width form as the launcher's dates for this to match calendar order; both end dates
    // are inclusive.
    if(payDate.compareTo(issueDate()) < 0 || payDate.compareTo(endDate()) > 0) {
      err = M.stou("แบบประกัน PL63  : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+ DateInfo.formatDate(1, endDate()));
      return false;
    }
    return true;
  }

  public String[] riderType() {return typeOfRider;}

  /**
   * Each call returns a new empty Vector, so no riders are offered through this lookup.
   */
  public Vector  riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
    return new Vector();
  }
  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
    return new Vector();
  }

  public boolean MFMortality() { return true; }

  public boolean modeOK(String mode) {
    // Only modes whose first character is '9' are accepted; an empty string throws
    // StringIndexOutOfBoundsException and null throws NullPointerException.
    if(mode.charAt(0) == '9') return true;
    return false;
  }

  public String lastError() { return err; }

}
