/*
 * Defines one insurance plan for the TLPlan interface. Most members return constant codes and
 * limits. commissionRate indexes a per-year table. premium searches the file given by RpmRate for
 * a rate keyed by plan, sex, mode and age, then applies it to the sum. The checks and premium
 * leave a failure message in err for lastError to return. close ends use of the rate file, so it
 * should follow the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFD20 implements TLPlan {
  /**
   * Commission for each policy year; index 0 gives zero, and any year of 6 or more reads the final
   * slot.
   */
  private static final int[] comms = { 0,3500,1400,1000,300,300,300 };
  /**
   * Seeded from RpmRate.err in the constructor and replaced only by failures, so a later
   * successful call does not clear an older message.
   */
  private String err;
  /**
   * Obtained from RpmRate.getFile() per instance; premium reads it and close releases it.
   */
  private Mrecord file = RpmRate.getFile();
  PlanFD20() {
    err = RpmRate.err;
  }
  public String code() {
    return "FD20";
  }
  public String name() {
    return M.stou("ทีแอลแพลน 22/20");
  }
  public String pPayYear() {
    return "20";      //   ป
  }
  public String pEndowmentYear() {
    return "22";      //   บ
  }
  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }

  public String payYear(String age) {
    return "20";
  }

  public String endowmentYear(String age) {
    return "22";
  }

  public String accident() {
    return "0";
  }

  public String disable() {
    return "0";
  }

  public String discount() {
    return "1";
  }

  public String matureAmount() {
    return "150";
  }

  public String minAge() {
    return "0";
  }

  public String minAge(String occupationType) {
    return "0";
  }

  public String maxAge(String effDate) {
    return "70";
  }

  public String maxAge(String effDate, String occupationType) {
    return "70";
  }

  public String minSum() {
    return "000050000";
  }

  public String maxSum(String insuredAge) {
    return "999999999";
  }

  public String lifePay() {
    return "0100";
  }

  public String accPay() {
    return "0000";
  }

  public String dividend() {
    return "0";
  }

  public String surrender() {
    return "1";
  }

  public String cashAt(String sex, String age) {
    return "2";
  }

  public String apl() {
    return "1";
  }

  public String minPremium() {
    return null;                        // หาจาก sum เพราะ rate เป็น % ของทุน
  }

  public String maxPremium() {
    return null;
  }

  public String interestRate() {
    return "450";
  }

  public String matureInterest() {
    return "450";
  }

  public String loanInterest() {
    return "0650";
  }

  public String deVoid() {
    return "Y";
  }

  public String rider() {
    return "1";                                    // 1=ขายทรอ
  }

  public String policyType() {
    return "O";   // O=ทั้งสา
  }

  public String approvedBy() {
    return "3";                          // 3=กธ
  }

  public String issueDate() {
    return "25531201";
  }

  public String endDate() {
    return "99999999";
  }
  // ---------- rate file ---------------
  public String commissionRate(String polYear, String age, String effDate) {
    // Throws NumberFormatException on a non-numeric polYear; a negative value would fall outside
    // comms.
    int i = Integer.parseInt(polYear);
    // Years past 6 collapse to 6, so "3" gives 1000 and "12" gives 300.
    i = (i>=6) ? 6 : i;
    return M.setlen( M.itoc(comms[i]), 5);
  }

  public String commissionPeriod() {
    return "01";
  }

  /**
   * Gives null and sets err when neither the exact age nor the clamped age has a record.
   */
  public String premium(String sex, String age, String mode, String sum) {
    String minage = "00", maxage = "00";
    boolean ok = false;
    // The lookup key joins "FD20", sex, mode and age, so age needs the same width as the stored
    // keys.
    if(!file.equal("FD20"+sex+mode+age)) {    // หา age ที่เท่ากัน ก่อน
      // Searching from "00" and back from "99" finds the smallest and largest insuredAge stored
      // for this sex and mode.
      if(file.equalGreat("FD20"+sex+mode+"00")) {    // หา ages ที่น้อยสุดสูงสุด
        minage = file.get("insuredAge");
        if(file.equalLess("FD20"+sex+mode+"99")) {
          maxage = file.get("insuredAge");
          // With stored ages 20 to 60, an age of 15 is raised to 20 and an age of 70 lowered to
          // 60, and the exact lookup is tried again.
          if(M.cmps(age,minage) < 0) age = minage;         // ถ้าอายุไม่ถึงกำหนด ก็ให้เท่ากำหนด
          else if(M.cmps(age,maxage)>0) age = maxage;      // ถ้าอายุเกินกำหนด  ก็ให้เท่ากำหนด
          ok = file.equal("FD20"+sex+mode+age);
        }
      }
    }
      else ok = true;
    if(ok) {
      // Read from the record the last successful lookup matched; the rate applies to each 10,000
      // of sum.
      String pmRate = file.get("premium");      // อัตราเบี้ยต่อ 10,000
      // Sum is split into units of 10,000 before being multiplied by the rate on the next line.
      String temp = M.divide(sum,"10000",4);
      temp = M.multiply( temp, pmRate,2);
      // Cuts the last three characters of the product, so "987.65" becomes "987", then M.setlen
      // gives it length 9.
      return M.setlen( temp.substring(0,temp.length()-3) , 9 );
    }
    else err = M.stou("แบบประกัน FD20:  ไม่พบเบี้ยประกัน");
    return null;
  }

  public String sum(String sex, String age, String planType) {
    return null;
  }
  // -------------- end rate --------------------------

  public String AmtOfCoverage(String sum) {
    return  M.setlen(sum, 3);
  }

  public boolean minMaxAge(String age, String effDate){
    // Passes only when age falls within minAge() and maxAge(effDate) inclusive, using M.cmps for
    // the ordering.
    if((M.cmps(age, minAge())>=0) && (M.cmps(age, maxAge(effDate))<=0)) return true;
    err = M.stou("แบบประกัน FD20 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }

  /**
   * Ignores occupationType and applies the same range as the two-argument version.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType){
    if((M.cmps(age, minAge())>=0) && (M.cmps(age, maxAge(effDate))<=0)) return true;
    err = M.stou("แบบประกัน FD20 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }

  public boolean minMaxPm(String premium) {
    return true;
  }

  public boolean minMaxSum(String sum, String insuredAge) {
    // Sum must fall between minSum() and maxSum(insuredAge) inclusive; maxSum returns one bound
    // whatever the age.
    if((M.cmps(sum, minSum())>=0) && (M.cmps(sum, maxSum(insuredAge))<=0)) return true;
    err = M.stou("แบบประกัน FD20 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
    return false;
  }

  public boolean validPlan(String buyDate) {
    // Compares strings, so buyDate must share the eight-digit layout of issueDate and endDate.
    if(buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0) return true;
    err = M.stou("แบบประกัน FD20 : เริ่มขาย  "+DateInfo.formatDate( 1, issueDate() )+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate( 1, endDate() ) );
    return false;
  }

  private static final String[] typeOfRider = {
       M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),M.stou("พ09"),
       M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),M.stou("S10"),
       M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),
       M.stou("S80"),M.stou("S1K"),M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),
       M.stou("วพ8"),"V01","V02","V03",M.stou("รพ "),M.stou("สร1"),M.stou("ฉพ2"),M.stou("ฉพ3"),M.stou("ฉพ4"),
       M.stou("ทร2"),M.stou("ทร3"),M.stou("ท11"),M.stou("ท44"),"D01","D02",M.stou("คบ2"),
       "G02","G04","G06","G08","G10","G11","G12","G13","G14","G15",
       "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K",
       "A03",M.stou("รพG"),"HCG",M.stou("สร2"),"CG1","CG2","CG3","CG4","CG5",
       "J01","J02","J03","D09","D10","D11",
       "F01","F02","F03","F04","F05",M.stou("รพL"),
       "D12",M.stou("สร4")
  };
  /**
   * Hands out the static array itself, so a caller that changes an entry changes it for every
   * other caller.
   */
  public String[] riderType() {
    return typeOfRider;
  }

  public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo){
    return new Vector();
  }

    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo){
    return new Vector();
  }

  public boolean MFMortality(){
    return true;                           //ไม่อ่าน Rate กำหนดตายที่นี่
  }

  /**
   * Accepts modes starting with 0, 1, 2 or 4 and refuses '3'; an empty mode throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) {
      if(mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4')
              return true;
      else return false;
  }

  public void close() {
    file.close();
  }

  public String lastError() {
    return err;
  }
}
