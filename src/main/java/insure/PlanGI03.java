/*
 * Describes one insurance plan through the TLPlan interface. Most methods return fixed code
 * strings for its terms, limits, rates and sale dates. premium reads a rate row from the Mrecord
 * taken from RpmRate, keyed by plan code, sex, term and a two-character age, and scales that rate
 * by the sum insured. The checks minMaxAge, minMaxSum and validPlan compare inputs against the
 * fixed limits. On failure they store a message in err, which lastError returns. The record is
 * obtained in the constructor and released by close, so close belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI03 implements TLPlan {

  /**
   * Rate table record, positioned by the equal, equalGreat and equalLess lookups in premium;
   * fields are then read from the current row.
   */
  private Mrecord file;

  /**
   * err starts as whatever message RpmRate holds at construction, so lastError is meaningful even
   * before any check of this plan fails.
   */
  PlanGI03() { file = RpmRate.getFile(); err = RpmRate.err; }
 
  public String code() { return "GI03"; }
  public String name() { return M.stou("ไทยธนทวี 11/5"); }
  public String pPayYear() { return "05"; }
  public String pEndowmentYear() { return "11"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String years) { return "05"; }
  public String endowmentYear(String years) { return "11"; }
  public String accident() { return "0"; }
  public String disable() { return "0"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "500"; }
  public String minAge() { return "20"; }
  public String minAge(String sex) { return "20"; }
  public String maxAge(String term) { return "70"; }
  public String maxAge(String term, String sex) { return "70"; }
  public String minSum() { return "000030151"; }
  public String maxSum(String sex) { return "000050252"; }
  public String lifePay() { return "0100"; }
  public String accPay() { return "0000"; }
  public String dividend() { return "0"; }
  public String surrender() { return "1"; }
  public String cashAt(String years, String sex) { return "1"; }
  public String apl() { return "0"; }
  public String minPremium() { return "000030000"; }
  public String maxPremium() { return "000050000"; }
  public String interestRate() { return "450"; }
  public String matureInterest() { return "450"; }
  public String loanInterest() { return "0650"; }
  public String deVoid() { return "Y"; }
  public String rider() { return "0"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "3"; }
  public String issueDate() { return "25550301"; }
  public String endDate() { return "25570701"; }

  /**
   * Commission by policy year. Index 0 and index 6, which covers every year from six on, both give
   * 0.
   */
  private static final int[] comms1 = {
    0, 1000, 400, 250, 100, 100, 0};

  /**
   * A year of "3" gives comms1[3] = 250, padded to five characters. Years above 6 are capped, so
   * "9" also gives 0. A non-numeric string makes parseInt throw, and a negative year fails on the
   * array index.
   */
  public String commissionRate(String years, String sex, String mf) {
    int yr = Integer.parseInt(years);
    if (yr >= 6) yr = 6;
    return M.setlen(M.itoc(comms1[yr]),5);
    }

  public String commissionPeriod() { return "01"; }
  
  /**
   * Returns the premium as a nine-character string, or null with err set when no rate row can be
   * found even after clamping the age.
   */
  public String premium(String sex, String age, String term, String sumInsured){
    String rate = "00", key; boolean found = false;
    age = M.setlen(age,2);
    // Exact hit: the age is padded to two characters so the key lines up with stored keys such as
    // code+sex+term+"35".
    if(file.equal(code()+sex+term+age)) found = true;
    else {
      // clamp the age to the range present in the rate table
      key = code()+sex+term+"00";
      // equalGreat from age "00" lands on the lowest stored age, and equalLess from "99" on the
      // highest. Both must succeed before any clamping is tried.
      if(file.equalGreat(key)) {
        String min = file.get("insuredAge");
        key = code()+sex+term+"99";
        if(file.equalLess(key)) {
          String max = file.get("insuredAge");
          // With stored ages 20 to 60, a request for "15" is raised to "20" and "75" is lowered to
          // "60", and that row's premium is used.
          if(M.cmps(age,min) < 0) age = min;
          else if (M.cmps(age,max) > 0) age = max;
          key = code()+sex+term+age;
          found = file.equal(key);
          }
        }
      }
    if(found) rate = file.get("premium");
    else {
      err = M.stou("แบบประกัน GI03:  ไม่พบเบี้ยประกัน");
      return null;
    }
    // The rate applies per 10000 of sum insured. For example, 200000 / 10000 = 20.0000, times a
    // rate of 45.5 gives 910.00. Dropping the last three characters removes the point and
    // decimals, giving "910", padded to nine.
    String amount = M.multiply(M.divide(sumInsured,"10000",4),rate,2);
    rate = M.setlen(amount.substring(0,amount.length()-3),9);
    return rate;
  }

  public String sum(String modes, String age, String sex){ return null; }
  
  public String AmtOfCoverage(String AmtOfCoverage) { return M.setlen(AmtOfCoverage, 10); }
   
  /**
   * Both limits are fixed strings. The sex argument is passed on to maxAge, which ignores it, so
   * every sex shares the same range.
   */
  public boolean minMaxAge(String age, String sex) {
    if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(sex)) > 0) {
      err = M.stou("แบบประกัน GI03 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
           +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
      return false;
      }
    else return true;
    }

  /**
   * age2 is not consulted; the result matches the two-argument form.
   */
  public boolean minMaxAge(String age, String sex, String age2) {
    if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(sex)) > 0) {
      err = M.stou("แบบประกัน GI03 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
           +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
      return false;
      }
    else return true;
    }
   
  public boolean minMaxPm(String pm) { return true; }
  
  /**
   * maxSum ignores its argument, so term has no effect on the upper limit.
   */
  public boolean minMaxSum(String summ, String term) {
    if (M.cmps(summ,minSum()) < 0 || M.cmps(summ,maxSum(term)) > 0) {
      err = M.stou("แบบประกัน GI03 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
           +M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
      return false;
      }
    else return true;
    }
   
  /**
   * Dates are eight-digit strings, so compareTo orders them numerically. Both bounds are
   * inclusive. Any asof outside them sets err with both dates formatted.
   */
  public boolean validPlan(String asof) {
    if(asof.compareTo(issueDate()) < 0 ||
       asof.compareTo(endDate()) > 0) {
      err = M.stou("แบบประกัน GI03 : เริ่มขาย  "+
      DateInfo.formatDate(1,issueDate())+
      " วันสุดท้ายที่ขายได้  "+
      DateInfo.formatDate(1,endDate()));
      return false;
      }
    else return true;
    }

  public String[] riderType() { return null; }

  public Vector riderType(String age, String sex,
    String rider, String amount) { return new Vector(); }

  public Vector rider12To3(String sex, String age, String dd, String pr) {
    return new Vector(); }

  public boolean MFMortality(){ return true; }
  
  /**
   * Accepts only modes whose first character is '1'. An empty string throws from charAt(0).
   */
  public boolean modeOK(String mode){ return (mode.charAt(0) == '1')? true : false; }
  
  /**
   * Last failure message; it is only overwritten by a failing check or lookup, never cleared on
   * success.
   */
  private String err;
  
  public void close() { file.close(); }

  public String lastError() { return err; }

  }
