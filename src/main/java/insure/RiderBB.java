package insure;

/**
 * Rider plan BB. Its premium result is the code "PA" rather than an amount, and coverage is capped
 * by a maximum age of 75.
 */
class RiderBB implements RiderPlan {
  private String err;

  /**
   * กำหนดรหัส riderType
   * @return รหัส riderType
   */
  public String riderType() {
    // The type code has a trailing space, which keeps it three characters like the other rider
    // codes.
    return manit.M.stou("BB ");
   }

  public String abbName() {
    return manit.M.stou("BB ");
 }

  /**
   * กำหนดชื่อ riderType
   * @return ชื่อ riderType
   */
  public String fullName() {
    return manit.M.stou("\u00a1\u00c3\u00d0\u00b4\u00d9\u00a1\u00e1\u00b5\u00a1\u00cb\u00d1\u00a1");
  }

  /**
   * กำหนดวันที่เริ่มเปิดจำหน่าย
   * @return วันที่เริ่มเปิดจำหน่าย
   */
  public String issueDate()       {
    return "25460616";
  }

  /**
   * กำหนดวันที่สุดท้ายที่ยังเปิดจำหน่าย
   * @param effectiveDate วันที่เริ่มคุ้มครอง
   * @param branch รหัสสาขา
   * @return วันที่สุดท้ายที่ยังเปิดจำหน่าย
   */
  public String endDate(String effectiveDate, String branch) {
     return "99999999";
  }

  /**
   * กำหนดอายุต่ำสุดที่ซื้อ rider นี้ได้
   * @return ถ้าไม่จำกัดอายุให้คืน 00 , ถ้าจำกัดให้คืนค่าอายุต่ำสุดที่ซื้อได้
   */
  public String minAge() {
    return "00";
  }

  /**
   * กำหนดอายุสูงสุดที่ซื้อ rider นี้ได้
   * @param effDate วันที่เริ่มคุ้มครอง
   * @return ถ้าไม่จำกัดอายุให้คืน 99 , ถ้าจำกัดให้คืนค่าอายุสูงสุดที่ซื้อได้
   */
  public String maxAge(String effDate) {
        // Must stay consistent with the "76" used in endowmentYear, which is this age plus one.
        return "75";
  }

  /**
   * กำหนดอายุต่ำสุดของบิดาหรือมารดาที่ซื้อ rider นี้ได้
   * @return null ไม่ใช้
   */
  public String minParentAge() {
    // Null here, unlike the "00"/"99" used by other riders, so callers must check for null before
    // comparing.
    return null;
  }

  /**
   * กำหนดอายุสูงสุดของบิดาหรือมารดาที่ซื้อ rider นี้ได้
   * @return null ไม่ใช้
   */
  public String maxParentAge() {
    // Null as well; callers must check for null.
    return null;
  }

  /**
   * กำหนดทุนสูงสุดที่ซื้อ rider นี้ได้
   * @param riderSum ทุนของ rider
   * @return Max Sum Insured
   */
  public String maxSum(String riderSum) {
    // All zeros as a nine-digit maximum sum.
    return "000000000";
  }

  /**
   * บอกว่าประกันหลักมีการนำ discount มาใช้หรือไม่
   * @return true ถ้ามี discount
   */
  public boolean adjustPrem() {
    // True, so callers use the discount premium form, which here still yields "PA".
    return true;
  }

  /**
   * คำนวณเบี้ย rider ไม่ดูปัจจัย discount
   * @param insuredAge อายุของผู้เอาประกันภัย
   * @param sum ทุนประกัน
   * @param mode งวด ป,ร,ย,ม
   * @param occupationType ประเภทอาชีพ
   * @param sex เพศ
   * @param payDate วันที่ชำระเบี้ยงวดแรก
   * @return รหัส "PA"
   */
  public String riderPrem(
      String insuredAge,
      String sum,
      String mode,
      String occupationType,
      String sex,
      String payDate
      )  {
    // Returns a code, not a nine-digit amount, whatever the arguments. Callers must not treat it
    // as a number.
    return "PA";
  }

  /**
   * คำนวณเบี้ย rider ดูปัจจัย discount
   * @param insuredAge อายุของผู้เอาประกันภัย
   * @param endowmentYear ระยะเวลาคุ้มครอง
   * @param mode งวด ป,ร,ย,ม
   * @param occupationType ประเภทอาชีพ
   * @param sex เพศ
   * @param acTime ครึ่งแรก-ครึ่งหลัง
   * @param riderSum ทุนประกัน
   * @param payDate วันที่ชำระเบี้ยงวดแรก
   * @return รหัส "PA"
   */
  public String riderPrem(
      String insuredAge,
      String endowmentYear,
      String mode,
      String occupationType,
      String sex,
      String acTime,
      String riderSum,
      String payDate
      )  {
    // Any call through the discount form also returns "PA".
    return riderPrem(insuredAge,endowmentYear,mode,occupationType,riderSum,payDate);//เรียก function ข้างบน
  }

  /**
   * คำนวณระยะเวลาคุ้มครอง ก่อนจะเรียก riderEndowment()
   * @param insuredAge อายุของผู้เอาประกันภัย ณ วันที่ซื้อ rider
   * @param endowmentYear ระยะเวลาคุ้มครอง ของ main life
   * @param payYear ระยะเวลาชำระเบี้ย ของ main life
   * @param effectiveDate วันที่เริ่มคุ้มครอง
   * @param mode งวด ป,ร,ย,ม
   * @return ระยะเวลาคุ้มครอง 2 หลัก
   */
  public String endowmentYear(
      String insuredAge,
      String endowmentYear,
      String payYear,
      String effectiveDate,
      String mode
      )  {

    // "76" คือ 75+1 หรือ อายุสูงสุด+1
    String yearsLeft = manit.M.subnum("76", insuredAge, 0);


    // Keeps the smaller of yearsLeft and the main term, compared as strings. For example,
    // insuredAge "50" gives yearsLeft 26; a main term of "30" yields "26", and a main term of "20"
    // yields "20". Both values are assumed to be two-digit strings so the text comparison matches
    // numeric order.
    return manit.M.setlen(
      (manit.M.cmps(yearsLeft, endowmentYear) < 0) // ถ้า yearsLeft < endowmentYear จะ set ค่าเท่า yearsLeft
        ? yearsLeft
        : endowmentYear
      ,2                      //2 คือ 2 หลัก
    );
  }

  /**
   * ตรวจสอบสิทธิในการรับเงินคืน
   * @param insuredAge อายุของผู้เอาประกันภัย ณ วันครบกำหนดคุ้มครอง
   * @param parentAge อายุของบิดาหรือมารดา ณ วันครบกำหนดคุ้มครอง
   * @param endowmentYear ระยะเวลาคุ้มครอง
   * @param payYear ระยะเวลาชำระเบี้ย
   * @param uPayYear ระยะเวลาที่ใช้เทียบกับระยะเวลาคุ้มครอง
   * @param effectiveDate วันที่เริ่มคุ้มครอง ส่งเท่ากับ buyDate
   * @param mode งวด ป,ร,ย,ม
   * @return สามารถรับเงินคืนได้หรือไม่
   */
  public boolean riderEndowment(
      String insuredAge,
      String parentAge,
      String endowmentYear,
      String payYear,
      String uPayYear,
      String effectiveDate,
      String mode
  ) {
    // True when uPayYear does not exceed the capped term above, so an older insured gets a shorter
    // term to compare against.
    return (manit.M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0);
  }

  public boolean ageRange(String mainPlan, String enAge) {
    return false;
  }

  /**
   * กำหนดค่า commission rate ของ rider
   * @param polYear    ปีกรมธรรม์
   * @param effectiveDate วันที่ให้ความคุ้มครอง
   * @param lifeComms   อัตราค่าคอมของประกันหลัก
   * @param branch      รหัสสาขา
   * @return อัตราส่วนที่จ่ายค่าคอม เช่น 70% ก็คือ "70"
   */
  public String commissionRate(
      String polYear,
      String effectiveDate,
      String lifeComms,
      String branch
  ) {
    return lifeComms;
  }

  /**
   * ตรวจสอบความถูกต้องของทุนประกัน
   * @return true ถูกต้อง, false - ทุนที่รับไม่สัมพันธ์กัน
   */
  public boolean validRiderSum() {
    return true;
  }

  /**
   * ตรวจสอบความถูกต้องของ rider ที่จะเพิ่มเติม
   * @return true  ถูกต้อง, false ไม่ถูกต้อง
   */
  public boolean validRider(String buyDate, String branch) {
    // Eight-digit yyyymmdd strings compare correctly as text. Only a buyDate before issueDate can
    // fail, and a null buyDate throws.
    if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate(buyDate, branch)) > 0) {
      err = manit.M.stou(
       "\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 BB : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
       utility.support.DateInfo.formatDate(1,issueDate())+
       " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+utility.support.DateInfo.formatDate(1,endDate(buyDate,branch))
       );
      // err keeps the message until a later failure overwrites it.
      return false;
    }
    return true;
  }

  /**
   * ตรวจสอบสถานะของ rider นี้
   * @return true
   */
  public boolean validSales() {
    return true;
  }

  /**
   * บอกความสามารถของ rider ว่าสามารถยกเลิกได้หรือไม่
   * @return true  ยกเลิกได้ , false  ยกเลิกไม่ได้
   */
  public boolean canVoid() {
    return true;
  }

  /**
   * บอกความสามารถของ rider ว่าสามารถยกเลิกได้หรือไม่
   * @return true  ยกเลิกได้ , false  ยกเลิกไม่ได้
   */
  public boolean canCancel() {
    // Unlike B94 to B96, this rider can be cancelled.
    return true;
  }

  /**
   * ตรวจสอบ Error สำหรับ rider นี้
   * @return ข้อความอธิบาย Error
   */
  public String lastError() {
    return err;
  }

}
