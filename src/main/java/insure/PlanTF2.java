/*
 * Defines the TF2 product's fixed rules and its premium calculation, drawing rates from the
 * RpmrateTMO2017 file. The constructor copies that source's error and builds a launcher from the
 * product code and the system date; validPlan() uses the launcher's sale window. premium() needs
 * an exact match on code, term, sex and age, with no clamping, and scales the rate per 100000 of
 * sum assured. Failing checks store a message for lastError() and return false or null. close()
 * releases the file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTF2 implements TLPlan {
  
  /**
   * Commission indexed by policy year: year 1 gets 2000, year 2 gets 800, year 3 gets 500, and
   * years 4 and later get 400.
   */
  private static final int[] comms1 = new int[] { 0,2000,800,500,400,400,400 };
  private static final String[] typeOfRider = { M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),M.stou("รพ "),
                                              M.stou("รพG"),"HCG",
                                              "A03"
                                              } ;
  /**
   * Last failure message. It is only ever overwritten, never cleared, so lastError() can return a
   * message from an earlier failed check.
   */
  private String err;
  /**
   * Rate rows for this plan, keyed the same way premium() builds its key.
   */
  private Mrecord file = RpmrateTMO2017.getFile();
  private RproductLauncher pl;
  /**
   * Takes RpmrateTMO2017's error field first, so a message set there is visible through
   * lastError() straight after construction.
   */
  PlanTF2() { err = RpmrateTMO2017.err; pl = new RproductLauncher(code(),DateInfo.sysDate()); }
  public String code() { return "TF2 "; }

  public String name() { return M.stou("คุ้มทรัพย์  (T)"); }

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

  /**
   * The minimum sum is 500000, padded to nine digits to match the width used in minMaxSum().
   */
  public String minSum() { return "000500000"; }

  public String maxSum(String term) { return "999999999"; }   

  public String lifePay() { return "0100"; }             // 100%

  public String accPay() { return "0000"; }               // 0%

  public String dividend() { return "0"; }        // ไม่มีเงินปันผล

  public String surrender() { return "0"; }              // 0 ไม่มีมูลค่าขณะ surrender

  public String cashAt(String policyYear,String term) { return ""; } // ไม่มีมูลค่ากรมธรรม์

  public String apl() { return "0"; }                    // ไม่มี APL

  public String minPremium() { return null; }             // ไม่มีเบี้ยต่ำสุด

  public String maxPremium() { return null; }             // ไม่มีเบี้ยสูงสุด

  public String interestRate() { return "200"; }

  public String matureInterest() { return "000"; }

  public String loanInterest() { return "0000"; }

  public String deVoid() { return "Y"; }

  public String rider() { return "1"; }

  public String policyType() { return "O"; }             // Ordinary Life

  public String approvedBy() { return "1"; }

  public String issueDate() { return pl.issueDate; } 

  public String endDate() { return pl.endDate; }

  /**
   * Policy year 1 gives 2000. Years 6 and above use index 6, so year 10 gives 400. A negative or
   * non-numeric year throws.
   */
  public String commissionRate(String policyYear,String term, String sex) { int pyr = Integer.parseInt(policyYear); if (pyr >= 6) pyr = 6; return M.setlen(M.itoc(comms1[pyr]),5); }

  public String commissionPeriod() { return "01"; }

  public String premium(String term, String age, String sex,String sumAssured) {
    String minimumAmount = "00"; String firstAmount = "00"; int i = 0;
    // Only an exact key matches, so an age the table lacks returns null instead of using a nearby
    // row.
    if (file.equal(code()+term+sex+age)) {
      String premium = file.get("premium"); 
      // The rate is per 100000 of cover, divided at five decimals: a sum of 500000 gives 5 units
      // times the rate.
      String total = M.multiply(M.divide(sumAssured, "100000", 5), premium, 2); // ตัด สตางค์
      // Removes the last three characters of the two-decimal product before padding to nine.
      total = total.substring(0, total.length() - 3);
      return M.setlen(total,9);
    }
    err = M.stou("แบบประกัน TF2 :  ไม่พบเบี้ยประกัน"); return null;
  }

  public String sum(String term,String age,String sex) { return null; }        

  public String AmtOfCoverage(String amount) { return M.setlen(amount,10); }
  public boolean minMaxAge(String age,String term) {
    if (M.cmps(age,minAge()) >= 0  &&  M.cmps(age,maxAge(term)) <= 0) return true;
    err = M.stou("แบบประกัน TF2 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")"); return false;
  }
  public boolean minMaxAge(String age,String term,String sex) {
    if (M.cmps(age,minAge()) >= 0  &&  M.cmps(age,maxAge(term)) <= 0) return true;
    err = M.stou("แบบประกัน TF2 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")"); return false;
  }
  public boolean minMaxPm(String premium) { return true; }
  /**
   * Sums from 500000 to 999999999 inclusive pass, whatever the term.
   */
  public boolean minMaxSum(String sumAssured,String term) {
    if (M.cmps(sumAssured,minSum()) >= 0  &&  M.cmps(sumAssured,maxSum(term)) <= 0) return true;
    err = M.stou("แบบประกัน TF2 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(term))+")"); return false;
  }
  /**
   * String comparison against the launcher's dates, with both ends inclusive, so date needs the
   * same fixed-width layout.
   */
  public boolean validPlan(String date) {
    if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) { 
      err = M.stou("แบบประกัน TF2 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate())); 
      return false; 
    } else return true;
  }
  public String[] riderType() { return typeOfRider; }
  /**
   * Each call yields a new empty Vector, so no rider list depends on the applicant.
   */
  public Vector riderType(String age,String term,String sex,String sumAssured) { return new Vector(); }
  public Vector rider12To3(String age,String term,String sex,String sumAssured) { return new Vector(); }
  /**
   * Only modes starting with '1' pass. An empty mode throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) { return mode.charAt(0) == '1'; }
  /**
   * Closes the file that premium() reads, so no lookups should follow.
   */
  public void close() { file.close(); }
  public String lastError() { return err; }
}
