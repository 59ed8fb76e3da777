/*
 * Defines the TF1 product's fixed rules, mostly as constant strings, and computes its premium from
 * a rate table. The constructor copies the rate source's error and builds a launcher from the
 * product code and the system date; that launcher supplies the sale window. premium() looks up a
 * rate by product code, term, sex and age, clamping the age to the table's range, and scales it by
 * the sum assured. Failing checks return false or null and leave a message that lastError() reads.
 * close() releases the rate file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTF1 implements TLPlan {
  /**
   * Commission per policy year, indexed directly by year: year 1 gets 3000, year 2 gets 1200, year
   * 3 gets 1000, and years 4 to 6 get 400. Index 0 is for year 0.
   */
  private static final int[] comms1 = new int[] { 0,3000,1200,1000,400,400,400 };
  private static final String[] typeOfRider = { M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),M.stou("รพ "), "A03"
                                              ,M.stou("รพG"),"HCG",
                                              "G11","G12","G13",
                                              "G14","G15"
                                              } ;
  /**
   * Holds the last failure message. It is set only on failure and never cleared, so after a
   * successful check lastError() may still return an earlier message.
   */
  private String err;
  private Mrecord file = RpmRate.getFile();
  private RproductLauncher pl;
  /**
   * Copies RpmRate's error field, so any message already set there is visible through lastError()
   * before any check here fails.
   */
  PlanTF1() { err = RpmRate.err; pl = new RproductLauncher(code(),DateInfo.sysDate()); }
  public String code() { return "TF1 "; }
  public String name() { return M.stou("คุ้มทรัพย์  [ไม่มีเงินปันผล]"); }
  public boolean MFMortality() { return true; }
  public String pPayYear() { return "10"; }
  public String pEndowmentYear() { return "10"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String term) { return "10"; }
  public String endowmentYear(String term) { return "10"; }
  public String accident() { return "0"; }
  public String disable() { return "1"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "000"; }
  public String minAge() { return "20"; }
  public String minAge(String term) { return "20"; }
  public String maxAge(String term) { return "60"; }
  public String maxAge(String term,String sex) { return "60"; }
  public String minSum() { return "000200000"; }
  public String maxSum(String term) { return "999999999"; }   
  public String lifePay() { return "0100"; }             // 100%
  public String accPay() { return "0000"; }               // 0%
  public String dividend() { return "0"; }        // ไม่มีเงินปันผล
  public String surrender() { return "0"; }              // 0 ไม่มีมูลค่าขณะ surrender
  public String cashAt(String policyYear,String term) { return ""; } // ไม่มีมูลค่ากรมธรรม์
  public String apl() { return "0"; }                    // ไม่มี APL
  public String minPremium() { return null; }             // ไม่มีเบี้ยต่ำสุด
  public String maxPremium() { return null; }             // ไม่มีเบี้ยสูงสุด
  public String interestRate() { return "400"; }
  public String matureInterest() { return "400"; }
  public String loanInterest() { return "0000"; }         // ไม่มี
  public String deVoid() { return "Y"; }
  public String rider() { return "1"; }
  public String policyType() { return "O"; }             // Ordinary Life
  public String approvedBy() { return "1"; }
  public String issueDate() { return pl.issueDate; } 
  public String endDate() { return pl.endDate; }
  /**
   * Years above 6 reuse index 6, so policy year 9 gives 400 and year 2 gives 1200. A negative year
   * falls outside the array, and a non-numeric one throws NumberFormatException.
   */
  public String commissionRate(String policyYear,String term, String sex) { int pyr = Integer.parseInt(policyYear); if (pyr >= 6) pyr = 6; return M.setlen(M.itoc(comms1[pyr]),5); }
  public String commissionPeriod() { return "01"; }
  public String premium(String term, String age, String sex,String sumAssured) {
    String maxage = "00"; String minage = "00"; boolean found = false;
    // when the exact age is missing, clamp it to the lowest/highest age in the table
    if (file.equal(code()+term+sex+age)) found = true; else if (file.equalGreat(code()+term+sex+"00")) {
      minage = file.get("insuredAge");
      if (file.equalLess(code()+term+sex+"99")) {
        maxage = file.get("insuredAge");
        // An age below the first row is raised to it, and one above the last row is lowered to it.
        // An in-range age with no row keeps its value, so the retry fails again and the method
        // reports not found.
        if (M.cmps(age,minage) < 0) age = minage; else if (M.cmps(age,maxage) > 0) age = maxage;
        found = file.equal(code()+term+sex+age);
      }
    }
    if (found) {
      String premium = file.get("premium"); 
      // Passes sumAssured and 10000 to divide at four decimals, so the table rate is per 10000 of
      // cover: a sum of 200000 gives 20 units times the rate.
      String total = M.multiply(M.divide(sumAssured, "10000", 4), premium, 2); // ตัด สตางค์
      // Drops the last three characters of the two-decimal product before padding to nine.
      total = total.substring(0, total.length() - 3);
      return M.setlen(total,9);
    }
    // Reached when no row matches even after clamping, including when the table has no rows at all
    // for this term and sex.
    err = M.stou("แบบประกัน TF1 :  ไม่พบเบี้ยประกัน"); return null;
  }
  public String sum(String term,String age,String sex) { return null; }        
  public String AmtOfCoverage(String amount) { return M.setlen(amount,10); }
  public boolean minMaxAge(String age,String term) {
    // Term and sex play no part because the limits are constant, so ages 20 through 60 inclusive
    // pass.
    if (M.cmps(age,minAge()) >= 0  &&  M.cmps(age,maxAge(term)) <= 0) return true;
    err = M.stou("แบบประกัน TF1 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")"); return false;
  }
  public boolean minMaxAge(String age,String term,String sex) {
    if (M.cmps(age,minAge()) >= 0  &&  M.cmps(age,maxAge(term)) <= 0) return true;
    err = M.stou("แบบประกัน TF1 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")"); return false;
  }
  public boolean minMaxPm(String premium) { return true; }
  public boolean minMaxSum(String sumAssured,String term) {
    if (M.cmps(sumAssured,minSum()) >= 0  &&  M.cmps(sumAssured,maxSum(term)) <= 0) return true;
    err = M.stou("แบบประกัน TF1 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(term))+")"); return false;
  }
  /**
   * Compares plain strings, so date must use the same fixed-width layout as the launcher's dates.
   * Both bounds are inclusive.
   */
  public boolean validPlan(String date) {
    if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) { 
      err = M.stou("แบบประกัน TF1 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate())); 
      return false; 
    } else return true;
  }
  public String[] riderType() { return typeOfRider; }
  /**
   * Returns a fresh empty Vector on each call, so no riders are offered based on age, term, sex or
   * sum.
   */
  public Vector riderType(String age,String term,String sex,String sumAssured) { return new Vector(); }
  public Vector rider12To3(String age,String term,String sex,String sumAssured) { return new Vector(); }
  /**
   * Accepts only modes whose first character is '1'. An empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) { return mode.charAt(0) == '1'; }
  /**
   * Closes the rate file handle that premium() reads, so call it only after the last premium
   * lookup.
   */
  public void close() { file.close(); }
  public String lastError() { return err; }
}
