/*
 * Prices and validates the TR14 plan. Fixed attributes come back as constant strings, and premium
 * turns a rate row from the rate file into an amount for the given sum insured. Failed checks and
 * a failed premium lookup store a message in err for lastError; passing calls do not clear it, so
 * an old message can remain. The launcher supplying issueDate and endDate is created once for the
 * system date, and close releases the file premium depends on, so it belongs at the end of use.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

// แบบ TR14
public class PlanTR14 implements TLPlan {
  static final long serialVersionUID = 25550720001L;

  /**
   * Starts as RmpmRate.err, so lastError can report a rate-file problem before any validation has
   * run.
   */
  private String err;
  private Mrecord file = RmpmRate.getFile();
  private RproductLauncher pl;
  private static final String[] typeOfRider = {M.stou("ทท ")};

  @Override
  public String code() { return "TR14"; }

  @Override
  public String name() { return M.stou("ไทยธนพิทักษ์2"); }

  PlanTR14() {
    err = RmpmRate.err;
    pl = new RproductLauncher(code(),DateInfo.sysDate());
  }

  @Override
  public String pPayYear() { return "01"; }

  @Override
  public String pEndowmentYear() { return "14"; }

  @Override
  public String payType() { return "0"; }

  @Override
  public String endowmentType() { return "0"; }

  @Override
  public String payYear(final String age) { return "01"; }

  @Override
  public String endowmentYear(final String age) { return "14"; }

  @Override
  public String accident() { return "0"; }

  @Override
  public String disable() { return "1"; }

  @Override
  public String discount() { return "0"; }

  @Override
  public String matureAmount() { return "0"; }

  @Override
  public String minAge() { return "15"; }

  @Override
  public String minAge(final String age) { return "15"; }

  @Override
  public String maxAge(final String age) {
    // With pEndowmentYear fixed at "14", the age and period arguments play no part; the "60"
    // result is reserved for terms below 5.
    final int ctoi = M.ctoi(pEndowmentYear());
    if(ctoi < 5) return "60";
    return M.setlen(M.subnum("65",M.itoc(ctoi)),2);
  }

  @Override
  public String maxAge(final String age, final String period) {
    final int ctoi = M.ctoi(pEndowmentYear());
    if(ctoi < 5) return "60";
    return M.setlen(M.subnum("65",M.itoc(ctoi)),2);
  }

  @Override
  public String minSum() { return "000100000"; }   // 1,000 บาท

  @Override
  public String maxSum(final String sum) { return "999999999";}

  @Override
  public String lifePay() { return "0100"; }           // 100% วันครบ

  @Override
  public String accPay() { return "0000"; }

  @Override
  public String dividend() { return "0"; }

  @Override
  public String surrender() { return "1"; }

  @Override
  public String cashAt(final String year,final String term) { return "0"; }

  @Override
  public String apl() { return "0"; }

  @Override
  public String minPremium() { return null; }

  @Override
  public String maxPremium() { return null; }

  @Override
  public String interestRate() { return "200"; } // 2.00 %

  @Override
  public String matureInterest() { return "000"; }

  @Override
  public String loanInterest() { return "000"; }

  @Override
  public String deVoid() { return "Y"; }

  @Override
  public String rider() { return "1"; }

  @Override
  public String policyType() { return "O"; } // Ordinary

  @Override
  public String approvedBy() { return "3"; }

  @Override
  public String issueDate() {
    return pl.issueDate;
  }

  @Override
  public String endDate() {
    return pl.endDate;
  }

  @Override
  public String commissionRate(final String sex, final String age, final String date) {
    // The date is compared as a string against "25590901", so it must use that fixed-width form;
    // "25590831" gives "01500", and the cut-over date itself gives "01000".
    if(M.cmps(date,"25590901")<0) return "01500";
    return "01000";
  }

  @Override
  public String commissionPeriod() { return "01";}

  @Override
  public String premium(final String sex, String age, final String date, final String sumInsured) {
    // The rate key is "TR14", sex, date and age joined. An exact match wins; failing that, age is
    // forced into the lowest-to-highest tabulated range for that sex and date and looked up again.
    String minInsuredAge = "00";
    String maxInsuredAge = "00";
    boolean found = false;

    // หาว่ามีผลบังคับกรมธรรม์ในปีนี้หรือเปล่า
    if(file.equal("TR14" + sex+date+age)) {   // ปกติ
      found = true;
    }else {
      //  หา minInsuredAge  ของปีนั้น
      if(file.equalGreat("TR14" + sex+date+"00")) {
        // The lowest age comes from the row found via "00" and the highest from the row found via
        // "99"; if rows run "20" to "60", age "18" becomes "20" and "66" becomes "60".
        minInsuredAge = file.get("insuredAge");
        if(file.equalLess("TR14" + sex+date+"99")) {
          //  หา maxInsuredAge
          maxInsuredAge = file.get("insuredAge");
  
          // ตรวจอายุอยู่ในช่วงหรือเปล่า
          if(M.cmps(age, minInsuredAge) < 0) age = minInsuredAge;
          else
          if(M.cmps(age, maxInsuredAge) > 0) age = maxInsuredAge;
  
          // A gap inside the tabulated range, such as a missing middle age, still ends with found
          // false.
          found = file.equal("TR14" + sex+date+age);  // ใช้ค่าพรีเมียมของ อายุต่ำสุด หรือสูงสุดของกลุ่มอายุนั้นปนะกัน
        }
      }
    }
    if (found) {
      String prem = file.get("premium");

      // minSum == 1,000 baht
      prem = M.endot(prem, 1);
      // The rate is multiplied by sumInsured divided by "10000" to four places, the product kept
      // to two places, then the last three characters are removed before padding to nine.
      prem=M.multiply(M.divide(sumInsured,"10000",4),prem,2);
      prem = M.setlen(prem.substring(0,prem.length()-3),9);
      return prem;
    } else {
      err = M.stou("แบบประกัน TR14:  ไม่พบเบี้ยประกัน");
      // A null premium means no rate was found; the reason is in lastError.
      return null;
    }
  }

  @Override
  public String sum(final String sex, final String age, final String date) {
    return null;
  }

  @Override
  public String AmtOfCoverage(final String amount) {
    return M.setlen(amount,10);
  }

  @Override
  public boolean minMaxAge(final String age, final String endDate) {
    // maxAge ignores its argument, so endDate cannot change the upper limit.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(endDate)) <= 0) return true;
    err = M.stou("แบบประกัน TR14 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())
         +"-"+M.edits(maxAge(endDate))+")");
    return false;
  }

  @Override
  public boolean minMaxAge(final String age, final String issueDate, final String endDate) {
    // endDate is unused, and the upper limit matches the two-argument version.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(issueDate)) <= 0) return true;
    err = M.stou("แบบประกัน TR14 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())
         +"-"+M.edits(maxAge(issueDate))+")");
    return false;
  }

  @Override
  public boolean minMaxPm(final String  premium) {
    return true;
  }

  @Override
  public boolean minMaxSum(final String sum, final String date) {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(date)) <= 0) return true;
    err = M.stou("แบบประกัน TR14 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())
         +"-"+M.edits(maxSum(date))+")");
    return false;
  }

  @Override
  public boolean validPlan(final String date) {
    // Both ends are inclusive under String.compareTo; date must match the string format of the
    // launcher dates fixed when the instance was built.
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
      return true;
    }

    err = M.stou("แบบประกัน TR14 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
         +" วันสุดท้ายที่ขายได้  " +DateInfo.formatDate(1,endDate()));
    return false;
  }

  @Override
  public String[] riderType() {
    // One shared static array is handed to all callers and instances.
    return typeOfRider;
  }

  @Override
  public Vector riderType(final String sex, final String age, final String date, final String sum) {
    return new Vector();
  }

  @Override
  public Vector rider12To3(final String sex,final String age,final String date,final String sum) {
    return new Vector();
  }

  @Override
  public boolean MFMortality() { return true; }

  @Override
  public boolean modeOK(final String mode) {
    // Only a mode whose first character is '9' is accepted; an empty mode throws
    // StringIndexOutOfBoundsException.
    return mode.charAt(0) == '9';
  }

  public void close() { file.close(); }

  @Override
  public String lastError() { return err; }
}
