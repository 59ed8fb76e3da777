/*
 * Describes a single-premium pension plan that matures at 90 as a TLPlan. Most answers are
 * constant padded codes. premium() reads a rate from the shared Mrecord by key code + sex +
 * payYear + age, clamping the age to the table's range when there is no exact match. It then
 * scales the rate per 100,000 of cover and subtracts Insure's plan discount for larger sums.
 * Failed checks store a message in err for lastError(), and the launcher created in the
 * constructor fixes the sale window used by validPlan().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAS90 implements TLPlan {
  static final long serialVersionUID = 25550720001L;
  /**
   * Holds the most recent failure text; it starts from RpmrateTMO2017.err at construction.
   */
  private String err;
  /**
   * Rate table handle; each lookup in premium() repositions it before fields are read.
   */
  private Mrecord file = RpmrateTMO2017.getFile();
  /**
   * Gives the issue and end dates used by issueDate(), endDate() and validPlan().
   */
  RproductLauncher pl;
  /**
   * The launcher is created with this plan's code and today's system date.
   */
  PlanAS90() {
    err = RpmrateTMO2017.err;
    pl = new RproductLauncher(code(), DateInfo.sysDate());
  }
  @Override
  public String code() {
    return "AS90";
  }
  @Override
  public String name() {
    return M.stou("เกษมบำนาญA1 90/1 (บำนาญแบบลดหย่อนได้)");
  }
  @Override
  public String pPayYear() {
    return "01";
  }
  @Override
  public String pEndowmentYear() {
    return "90";
  }
  @Override
  public String payType() {
    return "0";
  }
  @Override
  public String endowmentType() {
    return "1";
  }
  @Override
  public String payYear(String payYear) {
    return "01";
  }
  /**
   * Term left after the pay year, for example 90 - "01" gives "89", kept to two characters.
   */
  @Override
  public String endowmentYear(String payYear) {
    return M.setlen(M.subnum("90", payYear), 2);
  }
  @Override
  public String accident() {
    return "0";
  }
  @Override
  public String disable() {
    return "0";
  }
  @Override
  public String discount() {
    return "0";
  }
  @Override
  public String matureAmount() {
    return "000";
  }
  @Override
  public String minAge() {
    return "55";
  }
  @Override
  public String minAge(String sex) {
    return "55";
  }
  @Override
  public String maxAge(String sex) {
    return "64";
  }
  @Override
  public String maxAge(String sex, String payYear) {
    return "64";
  }
  @Override
  public String minSum() {
    return "000200000";
  }
  @Override
  public String maxSum(String sex) {
    return "999999999";
  }
  @Override
  public String lifePay() {
    return "0100";
  }
  @Override
  public String accPay() {
    return "0000";
  }
  @Override
  public String dividend() {
    return "0";
  }
  @Override
  public String surrender() {
    return "1";
  }
  @Override
  public String cashAt(String year, String sex) {
    return "0";
  }
  @Override
  public String apl() {
    return "0";
  }
  @Override
  public String minPremium() {
    return null;
  }
  @Override
  public String maxPremium() {
    return null;
  }
  @Override
  public String interestRate() {
    return "300";
  }
  @Override
  public String matureInterest() {
    return "000";
  }
  @Override
  public String loanInterest() {
    return "0500";
  }
  @Override
  public String deVoid() {
    return "Y";
  }
  @Override
  public String rider() {
    return "0";
  }
  @Override
  public String policyType() {
    return "O";
  }
  @Override
  public String approvedBy() {
    return "3";
  }
  @Override
  public String issueDate() {
    return pl.issueDate;
  }
  @Override
  public String endDate() {
    return pl.endDate;
  }
  /**
   * The commission rate is "00050" for policy year "01" and "00000" once the year compares above
   * "01".
   */
  @Override
  public String commissionRate(String policyYear, String sex, String payYear) {
    if(M.cmps(policyYear, "01") > 0)
      return "00000";
    return "00050";
  }
  @Override
  public String commissionPeriod() {
    return "01";
  }
  /**
   * Builds the premium in three steps: find the rate record, multiply by the sum assured per
   * 100,000, then apply the discount.
   */
  @Override
  public String premium(String sex, String age, String payYear, String sumAssured) {
    String  padA = "00", padB = "00";
    boolean found = false;

    // A direct hit on the full key skips the age clamping below.
    if(file.equal("AS90"+sex+payYear+age)) // file key=AS90+sex+payYear+age
      found = true;
    else if(file.equalGreat("AS90"+sex+payYear+"00")) {
      // Lowest age in the table for this sex and pay year, read from the record positioned by the
      // "00" key.
      String minAge = file.get("age");
      // Highest age, read from the record positioned by the "99" key.
      if(file.equalLess("AS90"+sex+payYear+"99")) {
        String maxAge = file.get("age");
        // For example, with ages 55 to 64 in the table, age "70" is replaced by "64".
        if(     M.cmps(age, minAge) < 0)
          age = minAge;
        else if(M.cmps(age, maxAge) > 0)
          age = maxAge;
        // Found stays false if even the clamped age has no record.
        found = file.equal("AS90"+sex+payYear+age);
      }
    }
    if(found) {
      System.out.println("premium :: "+file.get("premium"));
      String premium = file.get("premium");
      
      // For example, a sum of 300000 gives 3.0000, which times a rate of 1500 gives 4500.00.
      String premBefore = M.multiply(M.divide(sumAssured, "100000", 4), premium, 2);
      // Cutting the last three characters drops the decimal point and cents. The result is used
      // only in the log line below.
      String premShort = M.setlen((premBefore.substring(0, (premBefore.length()-3))), 9);
      
      //ดู discount
      String discount = Insure.planDiscount(null, sumAssured, code(),payYear);
      
      System.out.println("before prem > > > > >  : "+premShort+"  "+premBefore);
      System.out.println("discount > > > > >  : "+discount);
      
      // เริ่มลดหย่อน
      String premAfter;
      
      if(M.cmps(sumAssured, "300000") < 0) {
        premAfter= premBefore; // ยอดประกัน < 300,000 ไม่ discount
      } else {
        // For sums of 300,000 and above, the discount from Insure.planDiscount is subtracted from
        // the premium before it is cut.
        premAfter = M.subnum(premBefore,discount);
      }
      
      System.out.println("after prem > > > > >  : "+premAfter);
      
      // drop the decimal part
      return M.setlen((premAfter.substring(0, (premAfter.length()-3))), 9); 
    }
    // The caller gets null and can read this message through lastError().
    err = M.stou("แบบประกัน AS90 : ไม่พบเบี้ยประกัน");
    return null;
  }
  @Override
  public String sum(String sex, String age, String payYear) {
    return null;
  }
  /**
   * Pads or cuts the amount to ten characters.
   */
  @Override
  public String AmtOfCoverage(String amount) {
    return M.setlen(amount, 10);
  }
  /**
   * Rejects ages outside 55 to 64 and records the allowed range in err.
   */
  @Override
  public boolean minMaxAge(String age, String sex) {
    if(M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
      err = M.stou("แบบประกัน AS90 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
      return false;
    }
    return true;
  }
  /**
   * Same check as the two-argument version; payYear plays no part.
   */
  @Override
  public boolean minMaxAge(String age, String sex, String payYear) {
    if(M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
      err = M.stou("แบบประกัน AS90 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
      return false;
    }
    return true;
  }
  @Override
  public boolean minMaxPm(String premium) {
    return true;
  }
  /**
   * The sum must lie between 200,000 and 999,999,999; the message shows both bounds.
   */
  @Override
  public boolean minMaxSum(String sumAssured, String sex) {
    if(M.cmps(sumAssured, minSum()) < 0 || M.cmps(sumAssured, maxSum(sex)) > 0) {
      err = M.stou("แบบประกัน AS90 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
      return false;
    }
    return true;
  }
  /**
   * A date before the issue date or after the end date fails; both ends themselves are allowed.
   */
  @Override
  public boolean validPlan(String date) {
    if(date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
      err = M.stou("แบบประกัน AS90 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
      return false;
    }
    return true;
  }
  @Override
  public String[] riderType() {
    return null;
  }
  @Override
  public Vector riderType(String sex, String age, String payYear, String sumAssured) {
    Vector v = new Vector();
    return v;
  }
  @Override
  public Vector rider12To3(String sex, String age, String payYear, String sumAssured) {
    Vector v = new Vector();
    return v;
  }
  @Override
  public boolean MFMortality() {
    return true;
  }
  /**
   * Accepts only a mode whose first character is '9'. An empty mode throws
   * StringIndexOutOfBoundsException.
   */
  @Override
  public boolean modeOK(String mode) {
    return mode.charAt(0) == '9';
  }
  /**
   * After this, premium() can no longer read rates.
   */
  public void close() {
    file.close();
  }
  /**
   * Returns err as last set, without clearing it.
   */
  @Override
  public String lastError() {
    return err;
  }
}
