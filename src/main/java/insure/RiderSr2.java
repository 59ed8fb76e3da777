package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * สัญญาเพิ่มเติม สร2 <br/>
 * เบี้ยคำนวณจากแฟ้มอัตราของ RspRate โดยเลือกแฟ้มเก่าหรือใหม่ตามวันที่ชำระ <br/>
 */
public class RiderSr2 implements RiderPlan {
  private String err;

  /**
   * These are the upper bounds of the age bands ageIdx uses. Bands are upper-inclusive, and
   * anything past the last bound maps to the last index.
   */
  private static final int[] rpAge = { 29, 39, 49, 59, 64 };
  private static final int[] amtRate12 = { 200, 300, 500, 800, 1200 },
      amtRate3 = { 260, 390, 650, 1040, 1560 }, pmFact = { 9, 100, 52, 0, 27 };

    Mrecord fold; // แฟ้มอัตราเก่า ก่อน RspRate.CHANGE_RATE_DATE
    Mrecord fnew; // แฟ้มอัตราใหม่ ตั้งแต่ RspRate.CHANGE_RATE_DATE

  public RiderSr2() {
    // getFile returns the new file at index 0 and the old file at index 1. Swapping these would
    // price every payment with the wrong table.
    Mrecord[] f = RspRate.getFile(); // [0]new, [1]old
    fnew = f[0]; fold = f[1];
    // err is copied once at construction. A later change to RspRate.err is not seen by this
    // instance.
    err = RspRate.err;
  }

  /**
   * บอกชื่อ Rider
   *
   * @returns ชื่อ Rider
   */
  @Override
  public String riderType() {
    return M.stou("\u00ca\u00c32");
  }

  /**
   * บอกชื่อย่อสำหรับบันทึกในตารางข้อมูล Rider ในระบบงาน
   *
   * @returns ชื่อย่อของ Rider
   */
  @Override
  public String abbName() {
    return M.stou("\u00ca\u00c32");
  }

  /**
   * บอกชื่อเต็ม
   *
   * @returns ชื่อเต็ม
   */
  @Override
  public String fullName() {
    return M.stou("\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9\u00a8\u00d2\u00a1\u00e2\u00c3\u00a4\u00c3\u00e9\u00d2\u00c2\u00e1\u00c3\u00a7 \u00ca\u00c32 \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00a2\u00d6\u00e9\u00b9\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8");
  }

  /**
   * บอกอายุน้อยสุดที่จะทำพร้อม
   *
   * @returns อายุน้อยสุดที่จะทำพร้อม
   */
  @Override
  public String minAge() {
    return "20";
  }

  /**
   * บอกอายุมากที่สุดที่จะทำพร้อม
   *
   * @param effDate [i] 8-digit effective date
   *
   * @returns อายุสูงสุด
   */
  @Override
  public String maxAge(String effDate) {
    return "70";
  }

  /**
   * บอกอายุพ่อแม่น้อยสุดที่จะทำพร้อม
   * @returns null หมายถึงไม่มีข้อจำกัดอายุพ่อแม่ต่ำสุด
   */
  @Override
  public String minParentAge() {
    return null;
  }

  /**
   * บอกอายุพ่อแม่มากที่สุดที่จะทำพร้อม
   * @returns null หมายถึงไม่มีข้อจำกัดอายุพ่อแม่มากสุด
   */
  @Override
  public String maxParentAge() {
    return null;
  }

  /**
   * บอกจำนวนเงินเอาประกันมากที่สุดที่จะทำพร้อม
   *
   * @returns จำนวนเงินเอาประกันมากที่สุดที่จะทำพร้อม
   */
  @Override
  public String maxSum(String riderSum) {
    // The string is zero-padded to 8 digits. Callers compare it as a string, so keep the width.
    return "00003000";
  }

  /**
   * บอกว่าต้องปรับเบี้ย Rider ตามช่วงอายุหรือไม่
   *
   * @returns true ถ้าต้องปรับ
   */
  @Override
  public boolean adjustPrem() {
    return true;
  }

  /**
   * บอกเบี้ย Rider<br/>
   * ค้นอัตราจากแฟ้มด้วยรหัส ชื่อ Rider + "M" + ignore4 + อายุ + sex แล้วคูณด้วย sum
   *
   * @param insuredAge [i] 2-digit ผู้เอาประกันอายุ ณ วันเอาประกันภัย
   * @param sum        [i] ตัวคูณอัตรา totalPrem
   * @param payDate    [i] 8-digit วันที่ชำระ ใช้เลือกแฟ้มอัตรา
   * @returns เบี้ย 9-digit ว่างถ้าไม่พบอัตรา
   */
  @Override
  public String riderPrem(String insuredAge, String ignore3, // endowmentYear(maxAgeMain)
      String sex, String ignore4, // polPlanCode
      String sum, String payDate) {
    // Rate file is chosen by payDate, not the effective date: a payDate equal to
    // RspRate.CHANGE_RATE_DATE or later reads fnew, anything earlier reads fold. The comparison is
    // a string compare, so both dates must be 8-digit strings in the same calendar.
    Mrecord file = M.cmps(payDate, RspRate.CHANGE_RATE_DATE) >= 0 ? fnew : fold;
    String ageRate = M.setlen(insuredAge, 2);
    // The lookup key is the rider name + "M" + ignore4 + the 2-digit age + sex. The age is padded
    // by setlen first, so it takes up exactly two characters of the key.
    String planCode = M.stou("\u00ca\u00c32") + "M"+ignore4+ageRate+sex;
    System.out.println("Sr2 ----------------------: "+planCode+"|"+sum+" "+ignore4+" "+ageRate+" "+sex);
    String prem = "";
    // If no record matches the key, prem stays empty and is returned padded to 9 characters, so
    // callers see a blank premium and not zero. totalPrem is multiplied by sum with 0 decimals.
    if (file.equal(planCode))
      prem = M.multiply(sum, file.get("totalPrem"), 0);
    return M.setlen(prem, 9);
  }
/**
   * บอกเบี้ย Rider โดยส่งต่อไปยัง riderPrem 6 พารามิเตอร์
   *
   * @param insuredAge [i] 2-digit ผู้เอาประกันอายุ ณ วันเอาประกันภัยหลัก
   * @param payDate    [i] 8-digit วันที่ชำระ
   * @returns เบี้ย 9-digit
   */
  @Override
  public String riderPrem(String insuredAge, String ignore3, // endowmentYear(maxAgeMain)
      String sex, String ignore4, // polPlanCode
      String sum, String ignore5, // polPlanYear
      String ignore6, // riderSum
      String payDate) {
    // Only six of the eight arguments are forwarded. ignore5 and ignore6 never affect the Sr2
    // premium.
    return riderPrem(insuredAge, ignore3, sex, ignore4, sum, payDate);
  }

  /**
   * บอกปีสิ้นสุดความคุ้มครอง Rider<br/>
   * ใช้ค่าน้อยกว่าระหว่าง 80 - อายุ กับ endowmentYear
   *
   * @param insuredAge    [i] 2-digit ผู้เอาประกันอายุ ณ วันเอาประกันภัยหลัก
   * @param endowmentYear [i] 2-digit ปีครบสัญญา
   * 
   * @returns ตัวเลขจำนวนปี 2-digit
   */
  @Override
  public String endowmentYear(String insuredAge, String endowmentYear, String ignore3, String ignore4,String ignore5) {
    // Coverage ends at age 80. For example, insuredAge 55 gives 25 years, so with endowmentYear 30
    // the result is 25.
    String enrolAge = M.subnum("80", insuredAge, 0);
    // This is a string compare, so both values must already be two digits. If insuredAge is above
    // 80, subnum gives a negative value whose string order is not numeric.
    return M.setlen(M.cmps(enrolAge, endowmentYear) < 0 ? enrolAge : endowmentYear, 2);
  }

 /**
   * ตรวจสอบว่า uPayYear ไม่เกินปีสิ้นสุดความคุ้มครอง Rider
   *
   * @param insuredAge    [i] 2-digit ผู้เอาประกันอายุ ณ วันเอาประกันภัยหลัก
   * @param endowmentYear [i] 2-digit ปีครบสัญญา
   * @param uPayYear      [i] 2-digit ปีที่ตรวจสอบ
   * 
   * @returns true ถ้า uPayYear ไม่เกินปีสิ้นสุดความคุ้มครอง
   */
  @Override
  public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String planCode,
      String uPayYear, String ignore5, String ignore6) {
    // The cap from endowmentYear is inclusive: uPayYear equal to the capped year still passes.
    if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, planCode, ignore5, ignore6)) <= 0)
      return true;
    return false;
  }

  /**
   * ตรวจสอบว่าอายุในปีสิ้นสุดการจ่ายเบี้ยกับปีก่อนหน้าอยู่ต่างช่วงอายุกันหรือไม่
   *
   * @param insuredAge [i] 2-digit ผู้เอาประกันอายุ ณ วันเอาประกันภัยหลัก
   * @param uPayYear   [i] 2-digit ปีสิ้นสุดการจ่ายเบี้ย
   *
   * @returns true ถ้าเปลี่ยนช่วงอายุ
   */
  @Override
  public boolean ageRange(String insuredAge, String uPayYear) {
    // end is the age in the last premium year, insuredAge + uPayYear - 1, and begin is the year
    // before it. For example, age 25 with uPayYear 15 gives end 39 and begin 38, which are in the
    // same band, so the result is false.
    String end = M.dec(M.addnum(insuredAge, uPayYear, 0));
    String begin = M.dec(end);
    if (ageIdx(end) != ageIdx(begin))
      return true;
    return false;
  }
/**
   * ตัวเลขดัชนีช่วงอายุตาม rpAge
   *
   * @param age   [i] 2-digit อายุ
   * @returns ดัชนีช่วงอายุ ถ้าเกินช่วงสุดท้ายคืนดัชนีสุดท้าย
   */
  public int ageIdx(String age) {
    int i;
    // Bands are upper-inclusive against rpAge: up to 29 is index 0, 30 to 39 is index 1, and so
    // on. The compare is by string, so age must have the same digit count as the bound.
    for (i = 0; i < rpAge.length; ++i)
      if (M.cmps(age, M.itoc(rpAge[i])) <= 0)
        break;
    // Ages above 64 stay in the last band, index 4, and not a new one.
    if (i == rpAge.length)
      --i;
    return i;
  }

  /**
   * บอกอัตรา % ค่าบำเหน็จของการขาย Rider
   *
   * @param polYear   2-digit ปีกรมธรรม์
   * @param lifeComms default % ค่าบำเหน็จ
   * @returns %ค่าบำเหน็จ 5-digit and 2-decimal
   */
  @Override
  public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
    System.out.println("commissionRate + + + "+polYear);
    // Exact match on "01", so polYear must be two digits. A value of "1" falls through to
    // lifeComms.
    if (M.cmps(polYear, "01") == 0)
      return "01500"; // ปีแรก 15%
    return lifeComms;
  }

  /**
   * บอกว่าจำนวนเงินเอาประกัน Rider ผ่านเงื่อนไข
   *
   * @returns true เสมอ
   */
  @Override
  public boolean validRiderSum() {
    return true;
  }

  /**
   * บอกว่าเสนอขาย Rider ร่วมได้
   *
   * @returns true ถ้าเสนอขายร่วมได้
   */
  @Override
  public boolean validSales() {
    return true;
  }

  /**
   * ตรวจสอบว่าวันที่อยู่ในช่วงที่ขาย Rider ได้
   *
   * @returns true ถ้าทำ Rider ได้ ไม่เช่นนั้นตั้งค่า err
   */
  @Override
  public boolean validRider(String effDate, String branch) {
    // Dates compare as plain strings, so effDate must be 8 digits in the same calendar as
    // issueDate. Both bounds are inclusive.
    if (effDate.compareTo(issueDate()) >= 0
        && effDate.compareTo(endDate(effDate, branch)) <= 0)
      return true;
    // Sets err, which lastError returns. err keeps its value until the next failing check.
    err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00ca\u00c31 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
        DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
        DateInfo.formatDate(1, endDate(effDate, branch)));
    return false;
  }

  /**
   * บอกว่า Rider นี้ยกเลิกได้ (void)
   *
   * @returns true
   */
  @Override
  public boolean canVoid() { return true; }

  /**
   * บอกว่า Rider นี้ยกเลิกความคุ้มครองได้
   *
   * @returns false
   */
  @Override
  public boolean canCancel() { return false; }

  /**
   * บอกวันที่เริ่มสามารถทำ Rider นี้พร้อม Main Plan ได้
   *
   * @returns 8-digit startDate
   */
  @Override
  public String issueDate() {
    return "25600201";
  }

  /**
   * บอกวันที่เลิกขาย 99999999 หมายถึงไม่มีวันสิ้นสุด
   *
   * @param effDate [i] Effective Date ของแบบประกัน
   * @returns  8-digit date
   */
  @Override
  public String endDate(String effDate, String branch) { return "99999999"; }

  @Override
  public String lastError() { return err; }
}
