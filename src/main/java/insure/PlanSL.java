/*
 * Describes one insurance plan, keyed "SL  ", to callers through the TLPlan interface. Most
 * answers are fixed strings. commissionRate reads a single yearly table. premium scales a rate row
 * read from the record source by the sum insured. The Mrecord obtained from RpmRate when the
 * object is built serves premium until close releases it. Range, sale-date and rate-lookup
 * failures leave a message in err for lastError, and a later success does not reset it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanSL implements TLPlan {
  /**
   * Commission per policy year, with index 0 for year 0 and index 6 for year 6 and every later
   * year. One table serves every effective date.
   */
  private static final int comms1[] = { 0, 3000, 1200, 1000, 400, 400, 400 };
  private String err;
  private Mrecord file;
  /**
   * Rider codes listed for this plan. riderType() returns this array itself rather than a copy.
   */
  private static final String typeOfRider[] = { M.stou("อ01"),M.stou("ฆก1")
    ,M.stou("อ02"),M.stou("ฆก2")
    ,M.stou("อ03"),M.stou("ทพ ")
    ,M.stou("พ09"),M.stou("พ12")
    ,M.stou("พ17"),M.stou("พ22")
    ,M.stou("พ28"),M.stou("พ35")
    ,M.stou("พ45")
    ,M.stou("S10"),M.stou("S15")
    ,M.stou("S20"),M.stou("S25")
    ,M.stou("S30"),M.stou("S40")
    ,M.stou("S50"),M.stou("S60")
    ,M.stou("S80"),M.stou("S1K")
    ,M.stou("วพ1"),M.stou("วพ2")
    ,M.stou("วพ3"),M.stou("วพ4")
    ,M.stou("วพ5"),M.stou("วพ6")
    ,M.stou("วพ7"),M.stou("วพ8")
    ,M.stou("รพ "),M.stou("สร ")
    ,M.stou("สร1"),M.stou("ฉพ2")
    ,M.stou("ฉพ3"),M.stou("ฉพ4")
    ,M.stou("ทร2"),M.stou("ทร3")
    ,M.stou("ท11"),M.stou("ท44")
    ,"D01","D02"
    ,M.stou("คบ2"),"V01"
    ,"V02","V03"
    ,"G02","G04"
    ,"G06","G08"
    ,"G10","G11"
    ,"G12","G13"
    ,"G14","G15"
    ,"H10","H15"
    ,"H20","H25"
    ,"H30","H40"
    ,"H50","H60"
    ,"H80","H1K"
    ,"A03",M.stou("รพG") 
    ,"HCG",M.stou("สร2") 
    ,"CG1","CG2"
    ,"CG3","CG4"
    ,"CG5","J01"
    ,"J02","J03"
    ,"D09","D10"
    ,"D11","F01"
    ,"F02","F03"
    ,"F04","F05"
    ,M.stou("รพL"),"D12"
    ,M.stou("สร4")
  };

  /**
   * err is seeded from RpmRate.err, so a problem from obtaining the file is visible through
   * lastError at once.
   */
  PlanSL() {
    file = RpmRate.getFile();
    err = RpmRate.err;
  }
  
  public String code() {
    return "SL  ";
  }
  
  public String name() {
    return M.stou("เกษมทรัพย์130(มีเงินปันผล)");
  }
  
  public String pPayYear() {
    return "20";
  }
  
  public String pEndowmentYear() {
    return "20";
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
    return "20";
  }
  
  public String accident() {
    return "0";
  }
  
  public String disable() {
    return "1";
  }
  
  public String discount() {
    return "0";
  }
  
  public String matureAmount() {
    return "104";
  }
  
  public String minAge() {
    return "00";
  }
  
  public String minAge(String occupationType) {
    return "00";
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
    return "1";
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
    return "25520601";
  }
  
  public String endDate() {
    return "99999999";
  }
  
  /**
   * Example: year "01" gives 3000, "02" gives 1200 and "03" gives 1000. Year "12" is capped to 6
   * and gives 400. age and effDate do not change the result. polYear must parse as a non-negative
   * int.
   */
  public String commissionRate(String polYear, String age, String effDate) {
    int i = Integer.parseInt(polYear);
    i = (i >= 6)? 6 : i;
    return M.setlen(M.itoc(comms1[i]), 5);
  }
  
  public String commissionPeriod() {
    return "01";
  }
  
  /**
   * Yields the premium for sum, or null with err set when no rate row is found.
   */
  public String premium(String sex, String age, String mode, String sum) {
    String temp, pmRate, minage = "00", maxage = "00";
    boolean ok = false;
    // Tries the exact row first, keyed by the four-character plan code, sex, mode and a two-digit
    // age.
    if (file.equal("SL  " + sex + mode + age))
      ok = true;
    else {
      // Falls back to the lowest and highest tabled ages for this sex and mode. If either bound
      // lookup fails, ok stays false and the method returns null.
      if (file.equalGreat("SL  " + sex + mode + "00")) {
        minage = file.get("insuredAge");
        if (file.equalLess("SL  " + sex + mode + "99")) {
          maxage = file.get("insuredAge");
          // An age outside the tabled span is moved to the nearer end. Example: with rows 05 to
          // 55, "03" becomes "05" and "70" becomes "55".
          if (M.cmps(age, minage) < 0)
            age = minage;
          else if (M.cmps(age, maxage) > 0)
            age = maxage;
          ok = file.equal("SL  " + sex + mode + age);
        }
      }
    }
    if (ok) {
      pmRate = file.get("premium");
      // The rate is per 10,000 of sum. Example: 150000 gives 15.0000, and times a rate of 420.00
      // that gives 6300.00.
      temp = M.divide(sum, "10000", 4);
      temp = M.multiply(temp, pmRate, 2);
      // Cutting the last three characters turns "6300.00" into "6300", which is then fitted to
      // nine characters.
      temp = M.setlen(temp.substring(0, temp.length() - 3), 9);
      return temp;
    }
    else {
      err = M.stou("แบบประกัน SL:  ไม่พบเบี้ยประกัน");
      return null;
    }
  }
  
  public String sum(String sex, String age, String premium) {
    return null;
  }
  
  public String AmtOfCoverage(String sum) {
    return M.setlen(sum, 10);
  }
  
  /**
   * Age must fall between 00 and 70 inclusive. maxAge returns 70 for any effDate.
   */
  public boolean minMaxAge(String age, String effDate) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน SL : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
    }
  }
  
  /**
   * Behaves exactly like the two-argument form; occupationType has no effect.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน SL : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
    }
  }
  
  public boolean minMaxPm(String premium) {
    return true;
  }
  
  /**
   * The lower bound is minSum and the upper is maxSum, which is the same for every insuredAge.
   */
  public boolean minMaxSum(String sum, String insuredAge) {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน SL : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
      return false;
    }
  }
  
  /**
   * buyDate and the plan dates are compared as strings, so buyDate must be in the same eight-digit
   * form. Any date from issueDate on passes.
   */
  public boolean validPlan(String buyDate) {
    if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน SL : เริ่มขาย  "+
        DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " +
        DateInfo.formatDate(1,endDate()));
      return false;
    }
  }
  
  public String[] riderType() {
    return typeOfRider; 
  }
  
  /**
   * Always hands back a fresh empty Vector.
   */
  public Vector riderType(String op, String insuredAge, String occupationType,String PAplanNo) {
    Vector ret = new Vector();
    return ret;
  }
  
  public Vector rider12To3(String op, String insuredAge, String originalOcc,String PAplanNo) {
    Vector ret =new Vector();
    return ret;
  }
  
  public boolean MFMortality() {
    return true;
  }
  
  /**
   * Only first characters 0, 1, 2 and 4 pass. An empty mode throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) {
    if (mode.charAt(0) != '0' && mode.charAt(0) != '1' && mode.charAt(0) != '2' && mode.charAt(0) != '4')
      return false;
    else
      return true;
  }
  
  /**
   * Releases the record source, so premium lookups must all happen before this call.
   */
  public void close() {
    file.close();
  }
  
  public String lastError() {
    return err;
  }

}
