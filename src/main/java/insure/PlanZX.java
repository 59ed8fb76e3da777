/*
 * Describes one insurance plan to the TLPlan interface: most methods return fixed codes, ages,
 * sums and rates as strings, while premium() looks up a rate record keyed by plan code, sex, pay
 * year and age and turns it into a premium. The constructor takes the rate record and a starting
 * error text from RpmRate. Each failing check writes a message into err, which lastError()
 * returns; no success clears it. premium() moves the shared record with key lookups before reading
 * its fields, so all lookups must finish before close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanZX implements TLPlan {
  static final long serialVersionUID = 25550720001l;

  private String err;
  /**
   * Rate record whose current position premium() moves with equal, equalGreat and equalLess; each
   * get() reads the record the last lookup landed on.
   */
  private Mrecord file;

  /**
   * Package-private, so plans are built inside insure; file must be non-null before premium() or
   * close() run.
   */
  PlanZX() {
    file = RpmRate.getFile();
    err = RpmRate.err;
  }

  /**
   @return รหัสแบบประกันภัยไทยลักษณ์
   */
  public String code() {
    // Padded to four characters because premium() puts it straight in front of sex, pYear and age
    // to form the rate-record key.
    return "ZX  ";
  }

  /**
   @return ชื่อแบบประกันภัยไทยลักษณ์
   */
  public String name() {
    return M.stou("\u00b8\u00b9\u00c3\u00d1\u00a1\u00c9\u00ec 18");
  }

  /**
   @return ระยะเวลาชำระเบี้ยต่างๆ
   */
  public String pPayYear() {
    return "01";
  }

  public String pEndowmentYear() {
    return "10";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }

  public String payYear(String sex) {
    return "01";
  }

  public String endowmentYear(String sex) {
    return "10";
  }

  /**
   @return ประกันอุบัติเหตุอัตโนมัติ
   */
  public String accident() {
    return "0";
  }

  /**
   @return ประกันทุพลภาพอัตโนมัติ
   */
  public String disable() {
    return "0";
  }

  /**
   @return ส่วนลด
   */
  public String discount() {
    return "1";
  }

  /**
   @return เงินกรณีครบสัญญา หรือ ยอดเงินคืน
   */
  public String matureAmount() {
    return "100";
  }

  /**
   @return อายุต่ำสุด และสูงสุดของผู้เอาประกัน
   */
  public String minAge() {
    return "00";
  }

  public String minAge(String sex) {
    return "00";
  }

  public String maxAge(String sex) {
    return "70";
  }

  public String maxAge(String sex, String pPayYear) {
    return "70";
  }

  /**
   @return จำนวนทุนต่ำสุดและสูงสุด
   */
  public String minSum() {
    return "000100000";
  }

  public String maxSum(String sex) {
    return "999999999";
  }

  /**
   @return ทุนกรณีไร้ความสามารถชำระเบี้ยต่อ
   */
  public String lifePay() {
    return "0100";
  }

  public String accPay() {
    return "0000";
  }

  /**
   @return เงินปันผล
   */
  public String dividend() {
    return "0";
  }

  /**
   @return คืนค่า หรือ มีการคำนวณดอกเบี้ย
   */
  public String surrender() {
    return "1";
  }

  public String cashAt(String year, String mpi) {
    return "0";
  }

  /**
   @return งวดที่เป็น AutoPay
   */
  public String apl() {
    return "0";
  }

  /**
   @return เบี้ย ต่ำสุด และสูงสุด
   */
  public String minPremium() {
    return null;
  }

  public String maxPremium() {
    return null;
  }

  /**
   @return อัตราผลประโยชน์
   */
  public String interestRate() {
    return "400";
  }

  public String matureInterest() {
    return "400";
  }

  public String loanInterest() {
    return "0600";
  }

  /**
   @return ปฏิทิน * ความสามารถการเปลียนแปลงวันที่คุ้มครอง
   */
  public String deVoid() {
    return "Y";
  }

  /**
   @return ตัวคูณ ผลประโยชน์เพิ่มเติม
   */
  public String rider() {
    return "0";
  }

  /**
   @return ข้อกำหนดการจ่ายเงินเต็มตามอายุ
   */
  public String policyType() {
    return "O";
  }

  /**
   @return แบบนี้ได้รับ อนุมัติจาก
   */
  public String approvedBy() {
    return "3";
  }

  /**
   @return วันแรก และวันสุดท้ายของแบบประกันภัย
   */
  public String issueDate() {
    return "25570901";
  }

  public String endDate() {
    return "99999999";
  }

  /**
   @return อัตราคอมมีชัน
   */
  public String commissionRate(String sex, String age, String pYear) {
    // Any sex that M.cmps orders above "01" gets a zero rate; "01" and anything below it get
    // "00050".
    if(M.cmps(sex, "01") > 0) {
      return "00000";
    }
    else {
      return "00050";
    }

  }

  /**
   @return ระยะเวลาช่วงคอมมีชัน กี่ปี
   */
  public String commissionPeriod() {
    return "01";

  }

  public String premium(String sex, String birthday, String pYear, String sum) {
    String m_pYear = "00";
    String m_pEndYear = "00";
    boolean found = false;
    // Exact key first: code() + sex + pYear + birthday, where birthday is used as the age part of
    // the key.
    if(!file.equal(code() + sex + pYear + birthday)) {
      // On a miss, equalGreat on the "00" suffix lands on the lowest age stored for this code, sex
      // and pay year, and equalLess on "99" lands on the highest, giving the range s to e.
      if(file.equalGreat(code() + sex + pYear + "00")) { // first age
        String s = file.get("insuredAge");
        if(file.equalLess(code() + sex + pYear + "99")) { // last age
          String e = file.get("insuredAge");
          // Ages outside the table are clamped to its nearer end: with ages "01" to "70" stored,
          // "75" is retried as "70". An age inside the range that has no record stays not found.
          if(M.cmps(birthday, s) < 0) { // less than first age
            birthday = s;
          }
          else if(M.cmps(birthday, e) > 0) { // more than last age
            birthday = e;
          }
          found = file.equal(code() + sex + pYear + birthday);

        }
      }
    }
    else {
      found = true;
    }
    if(found) {
      // Reads from the record the last successful equal() found, so no other lookup may happen
      // between that call and this one.
      String rate = file.get("premium");
      // The rate is applied per 10000 of sum: sum / 10000 to 4 places, times the rate to 2 places.
      // For example, sum 500000 and rate 25.00 give 50 x 25.00 = 1250.00.
      String prem = M.multiply(M.divide(sum, "10000", 4), rate, 2);
      // Cutting the last three characters drops the point and the two decimals, so 1250.00 becomes
      // 1250, which M.setlen then sizes to 9 characters.
      String bprem = M.setlen(prem.substring(0, prem.length() - 3), 9); //Before discount
      // The discount is computed for every sum, but only the else branch below subtracts it.
      String discount = Insure.planDiscount((int[][]) null, sum, code());
      System.out.println("before prem > > > > >  : " + bprem);
      System.out.println("discount > > > > >  : " + discount);

      // BigDecimal compares by numeric value, and trim() is needed because BigDecimal rejects
      // surrounding spaces. Sums below 500000 get the undiscounted premium.
      if(new java.math.BigDecimal(sum.trim()).compareTo(new java.math.BigDecimal("500000")) < 0) {
        return M.setlen(prem.substring(0, prem.length() - 3), 9);
      }
      else {
        // The discount comes off the two-decimal premium before the cut to whole units.
        bprem = M.subnum(prem, discount);
        System.out.println("after prem > > > > >  : " + bprem);
        return M.setlen(bprem.substring(0, bprem.length() - 3), 9);
      }
    }
    // Reached when neither the exact key nor the clamped key matched; a null return means the
    // caller should read lastError().
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZX:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }

  public String sum(String sex, String birthday, String pYear) {
    return null;
  }

  public String AmtOfCoverage(String sum) {
    return M.setlen(sum, 10);
  }

  public boolean minMaxAge(String age, String sex) {
    // Inclusive at both ends, so "00" and "70" both pass; a failure puts the allowed range,
    // formatted by M.edits, into err.
    if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) {
      return true;
    }
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZX : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }
  }

  /**
   * pYear has no effect: the check and the message match the two-argument form.
   */
  public boolean minMaxAge(String age, String sex, String pYear) {
    if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) {
      return true;
    }
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZX : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }
  }

  public boolean minMaxPm(String pm) {
    // Accepts every premium, in line with minPremium() and maxPremium() returning null.
    return true;
  }

  public boolean minMaxSum(String sum, String sex) {
    // Inclusive range from minSum() to maxSum(sex), both nine-digit zero-padded strings compared
    // with M.cmps.
    if(M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0) {
      return true;
    }
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZX : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
      return false;
    }
  }

  public boolean validPlan(String today) {
    // Plain String.compareTo, so today must have the same fixed-width digit form as issueDate()
    // and endDate(). An all-nines endDate() leaves no upper limit for such strings.
    if(today.compareTo(issueDate()) >= 0 && today.compareTo(endDate()) <= 0) {
      return true;
    }
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZX : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
      return false;
    }
  }

  public String[] riderType() {
    return null;
  }

  public Vector riderType(String r, String rs, String rp, String d) {
    // Returns an empty Vector, while riderType() with no arguments returns null, so callers must
    // handle both shapes.
    return new Vector() ;
  }

  public Vector rider12To3(String mainType, String subType, String param1,
                           String param2) {
    return new Vector();
  }

  public boolean MFMortality() { // = true
    return true;
  }

  public boolean modeOK(String pm) {
    // Only modes whose first character is '9' pass; an empty pm throws
    // StringIndexOutOfBoundsException.
    return pm.charAt(0) == '9';
  }

  public void close() {
    // Closes the record taken from RpmRate.getFile(); premium() cannot look anything up after
    // this.
    file.close();
  }

  public String lastError() {
    // Returns the latest failure message, or the text copied from RpmRate.err if nothing has
    // failed yet.
    return err;
  }
}
