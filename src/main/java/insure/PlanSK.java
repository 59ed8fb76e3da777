/*
 * Describes one insurance plan, keyed "SK  ", to callers through the TLPlan interface. Most
 * methods return fixed strings. commissionRate picks a yearly rate from one of two tables, chosen
 * by effective date. premium scales a rate row read from the record source by the sum insured. The
 * Mrecord taken from RpmRate at construction is used only by premium and close, so close must come
 * last. Each failed range check, sale-date check or rate lookup stores a message in err for
 * lastError, and no successful call clears it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanSK implements TLPlan {
  static final long serialVersionUID = 25550720001L;
  
  /**
   * Commission per policy year for effective dates before the date issueDate returns. Index 0 is
   * year 0, and indexes 1 to 6 are years 1 to 6, with index 6 also serving every later year.
   */
  private static final int comms1[] = { 0, 2500, 1000, 800, 400, 400, 400 };
  /**
   * Same layout as comms1, used for effective dates on or after issueDate. Only year 1 differs, at
   * 2000 against 2500.
   */
  private static final int comms2[] = { 0, 2000, 1000, 800, 400, 400, 400 };
  private String err;
  /**
   * Rate rows searched by premium with a key built from plan code, sex, mode and age.
   */
  private Mrecord file;
  /**
   * Rider codes listed for this plan. riderType() hands out this same array, so a change made
   * through it is seen by every caller.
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
    ,"V01","V02"
    ,"V03",M.stou("รพ ") 
    ,M.stou("สร "),M.stou("สร1")
    ,M.stou("ฉพ2"),M.stou("ฉพ3")
    ,M.stou("ฉพ4"),M.stou("ทร2")
    ,M.stou("ทร3"),M.stou("ท11")
    ,M.stou("ท44"),"D01","D02" 
    ,M.stou("คบ2"),"G02","G04"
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
   * err starts with whatever RpmRate.err holds, so lastError can report a problem from getting the
   * file before any check here has run.
   */
  PlanSK() {
    file = RpmRate.getFile();
    err = RpmRate.err;
  }
  
  public String code() {
    return "SK  ";
  }
  
  public String name() {
    return M.stou("เกษมทรัพย์ (มีเงินปันผล)");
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
    return "130";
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
    return "500";
  }
  
  public String matureInterest() {
    return "500";
  }
  
  public String loanInterest() {
    return "0700";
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
    return "25520902";
  }
  
  public String endDate() {
    return "99991231";
  }
  
  /**
   * polYear must parse as a non-negative int, or parseInt or the table index fails. Example: year
   * "01" gives 2500 for an effDate before issueDate and 2000 from then on. Year "09" is capped to
   * 6 and gives 400 from either table.
   */
  public String commissionRate(String polYear, String age, String effDate) {
    int i = Integer.parseInt(polYear);
    i = (i >= 6)? 6 : i;
    // effDate is compared as a string, so it must use the same eight-digit form as issueDate for
    // the order to be chronological.
    if (effDate.compareTo("25520902") < 0)
      return M.setlen(M.itoc(comms1[i]), 5);
    else
      return M.setlen(M.itoc(comms2[i]), 5);
  }
  
  public String commissionPeriod() {
    return "01";
  }
  
  /**
   * Returns the premium for sum, or null with err set when no rate row can be found even after
   * clamping the age.
   */
  public String premium(String sex, String age, String mode, String sum) {
    String temp, pmRate, minage = "00", maxage = "00";
    boolean ok = false;
    // The exact key is the four-character plan code, then sex, mode and age, with age in the
    // table's two-digit form.
    if (file.equal("SK  " + sex + mode + age))
      ok = true;
    else {
      // If there is no exact row, the first and last rows for this sex and mode give the youngest
      // and oldest tabled ages. If either bound lookup fails, ok stays false.
      if (file.equalGreat("SK  " + sex + mode + "00")) {
        minage = file.get("insuredAge");
        if (file.equalLess("SK  " + sex + mode + "99")) {
          maxage = file.get("insuredAge");
          // Clamps age into the tabled span before retrying. Example: with rows for ages 01 to 60,
          // age "00" retries with "01" and age "65" retries with "60".
          if (M.cmps(age, minage) < 0)
            age = minage;
          else if (M.cmps(age, maxage) > 0)
            age = maxage;
          ok = file.equal("SK  " + sex + mode + age);
        }
      }
    }
    if (ok) {
      pmRate = file.get("premium");
      // The rate applies per 10,000 of sum. Example: sum 200000 becomes 20.0000, and times a rate
      // of 350.00 that gives 7000.00.
      temp = M.divide(sum, "10000", 4);
      temp = M.multiply(temp, pmRate, 2);
      // Drops the last three characters (".00" in the example), leaving "7000", then fits the
      // result to nine characters.
      temp = M.setlen(temp.substring(0, temp.length() - 3), 9);
      return temp;
    }
    else {
      err = M.stou("แบบประกัน SK:  ไม่พบเบี้ยประกัน");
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
   * Accepts ages 00 through 70 inclusive. effDate only reaches maxAge, which returns 70 whatever
   * it is given.
   */
  public boolean minMaxAge(String age, String effDate) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน SK : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
    }
  }
  
  /**
   * Gives the same result as the two-argument form; occupationType plays no part.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน SK : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
    }
  }
  
  public boolean minMaxPm(String premium) {
    return true;
  }
  
  /**
   * sum must lie between minSum and maxSum inclusive. insuredAge goes to maxSum, which returns
   * nine nines regardless.
   */
  public boolean minMaxSum(String sum, String insuredAge) {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน SK : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
      return false;
    }
  }
  
  /**
   * buyDate passes from issueDate onward, up to endDate. The comparison is between strings, so
   * buyDate must share the eight-digit form.
   */
  public boolean validPlan(String buyDate) {
    if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน SK : เริ่มขาย  "+
        DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " +
        DateInfo.formatDate(1,endDate()));
      return false;
    }
  }
  
  public String[] riderType() {
    return typeOfRider; 
  }
  
  /**
   * Returns a new empty Vector on every call, whatever the arguments.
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
   * Accepts modes whose first character is 0, 1, 2 or 4. An empty mode throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) {
    if (mode.charAt(0) != '0' && mode.charAt(0) != '1' && mode.charAt(0) != '2' && mode.charAt(0) != '4')
      return false;
    else
      return true;
  }
  
  /**
   * Closes the record source, after which premium can no longer look up rates.
   */
  public void close() {
    file.close();
  }
  
  public String lastError() {
    return err;
  }
}
