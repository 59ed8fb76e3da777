/*
 * Defines the fixed terms of one plan, whose premiums are paid for 15 years and which matures at
 * year 18, so the rest of the program can query it through the TLPlan interface. Most methods
 * return constant strings. Premiums come from a rate record read through the shared RpmRate
 * handle. The check methods set err on failure, and lastError reads it back. The premium lookup
 * moves that handle's position, and close releases it, so no lookup should follow close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFB15 implements TLPlan {
  private Mrecord file;
  private String err;
  /**
   * Commission per policy year, indexed directly by year. Index 0 gives 0, years 1 to 3 differ,
   * and every year from 6 on reuses index 6.
   */
  private static final int[] comms = new int[] { 0, 3000, 1200, 800, 300, 300, 300 };
  /**
   * Rider codes this plan accepts, passed to callers as is. Some go through M.stou and others are
   * plain literals.
   */
  private static final String[] typeOfRider = new String[] { M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), M.stou("อ03"),
                                                           M.stou("ทพ "), M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), M.stou("พ22"),
                                                           M.stou("พ28"), M.stou("พ35"), M.stou("พ45"), M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"),
                                                           M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"), M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"),
                                                           M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"), "V01", "V02", "V03", M.stou("รพ "), M.stou("สร1"),
                                                           M.stou("ฉพ2"), M.stou("ฉพ3"), M.stou("ฉพ4"), M.stou("ทร2"), M.stou("ทร3"),
                                                           M.stou("ท11"), M.stou("ท44"), "D01", "D02", M.stou("คบ2"),
                                                           "G02", "G04", "G06", "G08", "G10", "G11", "G12", "G13", "G14", "G15",
                                                           "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K",
                                                           "A03", M.stou("รพG"), "HCG", M.stou("สร2"), "CG1", "CG2", "CG3", "CG4",
                                                           "CG5", "J01", "J02", "J03", "D09", "D10", "D11",
                                                           "F01", "F02", "F03", "F04", "F05", M.stou("รพL"), "D12", M.stou("สร4")
                                                         };
  
  /**
   * Takes the record handle from RpmRate, and starts err with whatever text RpmRate.err holds at
   * this moment.
   */
  PlanFB15() {
    file = RpmRate.getFile();
    err = RpmRate.err;
  }
  
  public String code() {
    return "FB15";
  }
  
  public String name() {
    return M.stou("ทีแอลแพลน 18/15");
  }
  
  public String pPayYear() {  // maximum premium payment year
    return "15";
  }
  
  public String pEndowmentYear() {  // maximum year until maturity
    return "18";
  }
  
  public String payType() {
    return "0"; // 0=เบี้ยสม่ำเสมอในระยะจ่าย
  }
  
  public String endowmentType() {
    return "0"; // 0=ทุนสม่ำเสมอต่อกรมธรรม์
  }
  
  public String payYear(String age) { // how much premium paying year
    return "15";
  }
  
  public String endowmentYear(String age) { // how much maturity year until end
    return "18";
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
    return "1"; //int 1 year
  }
  
  public String cashAt(String sex, String age) {
    return "2";
  }

  public String apl() { // [0,1] pay for cash value until deficit(premium+loan)>cash
    return "1";
  }
  
  public String minPremium() {
    return null;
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
    return "1";
  }
  
  public String policyType() {
    return "O";
  }

  public String approvedBy() {
    return "3";
  }

  public String issueDate() {
    return "25531201";
  }
    
  public String endDate() {
    return "99999999";
  }
        
  public String commissionRate(String polYear, String age, String effDate) {
    // A non-numeric polYear throws NumberFormatException, and a negative one runs off the front of
    // comms.
    int iyear = Integer.parseInt(polYear);
    // Caps the year so any year past 6 stays inside the 7-entry table. For example, polYear "9"
    // becomes 6 and gives 300.
    iyear = iyear >= 6 ? 6 : iyear;
    return M.setlen(M.itoc(comms[iyear]), 5);
  }
  
  public String commissionPeriod() {
    return "01"; //Default All
  }
  
  public String premium(String sex, String age, String mode, String sum) {
    String minage = "00";
    String maxage = "00";
    boolean exist = false;
    
    // Rate keys are code, sex, mode and age joined together. For example, sex "M", mode "1" and
    // age "35" look up "FB15M135".
    if (!file.equal("FB15" + sex + mode + age)) {   // exact match
      // With no exact row, the first key at or after age "00" gives the lowest age on file for
      // this sex and mode.
      if (file.equalGreat("FB15"+sex+mode+"00")) { // find min age
        minage = file.get("insuredAge");
        // The last key at or before "99" gives the highest age, so the input age can be clamped
        // into that range.
        if (file.equalLess("FB15"+sex+mode+"99")) { // find max age
          maxage = file.get("insuredAge");
          if (M.cmps(age,minage) < 0) {
            age = minage;
          }
          else if (M.cmps(age,maxage) > 0) {
            age = maxage;
          }
          // Retries with the clamped age. The age only changes when it falls outside the range, so
          // an age inside the range that has no row still fails.
          exist = file.equal("FB15"+sex+mode+age);
        }
      }
    }
    else {
      exist = true;
    }
    
    if (exist) {
      String pmRate = file.get("premium");
      // Rates are per 10,000 of sum. For example, sum "100000" becomes 10.0000.
      String sumRate = M.divide(sum,"10000",4);
      // Rate times sum units, kept to 2 decimals. For example, 10.0000 × 350 gives 3500.00.
      String temp = M.multiply(sumRate,pmRate,2);
      // Cuts the last three characters, the point and two decimals, which truncates rather than
      // rounds. The result is then set to 9 characters, so 3500.00 becomes "3500" at width 9.
      return M.setlen(temp.substring(0,temp.length()-3),9);
    }
    else {
      // A missing rate gives null and leaves the reason for lastError.
      err = M.stou("แบบประกัน FB15:  ไม่พบเบี้ยประกัน");
      return null;
    }
  }
  
  public String sum(String sex, String age, String planType) {
    return null;
  }
  
  public String AmtOfCoverage(String sum) {
    return M.setlen(sum,3);
  }
  
  public boolean minMaxAge(String age, String effDate) {
    // Ages are compared as strings by M.cmps against "0" and "70". On failure, err holds a message
    // that shows the range.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)return true;
    err = M.stou("แบบประกัน FB15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }

  /**
   * The occupation argument is ignored, and the check is the same as the two-argument form.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)return true;
    err = M.stou("แบบประกัน FB15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  
  public boolean minMaxPm(String premium) {
    return true;
  }
  
  public boolean minMaxSum(String sum,String insuredAge) {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)return true;
    err = M.stou("แบบประกัน FB15 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
    return false;
  }
  
  public boolean validPlan(String buyDate) {
    // Plain string order, so buyDate must use the same 8-character form as issueDate for the order
    // to follow the date.
    if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)return true;
    err = M.stou("แบบประกัน FB15 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
    return false;
  }
    
  public String[] riderType() {
    // Hands out the shared static array itself. A change made by a caller would affect every
    // instance.
    return typeOfRider;
  }
  
  public Vector riderType(String op,String insuredAge, String occupationType, String PAplanNo) {
    return new Vector<String>();
  }
  
  public Vector rider12To3(String op,String insuredAge, String originalOcc, String PAplanNo) {
    return new Vector<String>();
  }
  
  public boolean MFMortality() {
    return true; // prorata for continuous premium
  }
  
  public boolean modeOK(String mode) {
    // Only the first character is checked, so modes 0, 1, 2 and 4 pass. An empty string throws.
    if (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4') return true;
    return false;
  }
  
  public void close() {
    file.close();
  }
  public String lastError() {
    return err;
  }
}
