package insure;

import manit.Mrecord;

/**
 * Rider plan C00. Its premium is looked up by key in the shared rate file from Rpremiumpackage,
 * with a maximum sum of 500000.
 */
class RiderC00 implements RiderPlan {
    private String err;
    private Mrecord file;

    /**
     * The file handle and any error come from Rpremiumpackage at construction. lastError may
     * therefore return that package's error before any validation runs here.
     */
    RiderC00() {
      // The handle is shared, so a lookup here moves that shared record position.
      file = Rpremiumpackage.getFile();
      err = Rpremiumpackage.err;
    }


    /**
     * กำหนดรหัส riderType
     * @return รหัส riderType
     */
    public String riderType()		{
        return manit.M.stou("C00");
    }

    public String abbName() {
        return manit.M.stou(
            "C00"
        );
    }

    /**
     * กำหนดชื่อ riderType
     * @return ชื่อ riderType
     */
    public String fullName() {
        return manit.M.stou(
            "\u00e2\u00c3\u00a4\u00c1\u00d0\u00e0\u00c3\u00e7\u00a7\u00b7\u00d8\u00a1\u00aa\u00b9\u00d4\u00b4\u00b7\u00d8\u00a1\u00c3\u00d0\u00c2\u00d0(\u00c2\u00a1\u00e0\u00c7\u00e9\u00b9\u00c1\u00d0\u00e0\u00c3\u00e7\u00a7\u00bc\u00d4\u00c7\u00cb\u00b9\u00d1\u00a7)"
        );
    }

    /**
     * กำหนดวันที่เริ่มเปิดจำหน่าย
     * @return วันที่เริ่มเปิดจำหน่าย
     */
    public String issueDate()			{
        return "25550620";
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
    public String minAge()		   {
        // Entry ages run from 16 to the maxAge value of 60.
        return "16";
    }

    /**
     * กำหนดอายุสูงสุดที่ซื้อ rider นี้ได้
     * @param effDate วันที่เริ่มคุ้มครอง
     * @return ถ้าไม่จำกัดอายุให้คืน 99 , ถ้าจำกัดให้คืนค่าอายุสูงสุดที่ซื้อได้
     */
    public String maxAge(String effDate) {
        return "60";
    }

    /**
     * กำหนดอายุต่ำสุดของบิดาหรือมารดาที่ซื้อ rider นี้ได้
     * @return null ไม่ใช้
     */
    public String minParentAge() {
        return null;
    }

    /**
     * กำหนดอายุสูงสุดของบิดาหรือมารดาที่ซื้อ rider นี้ได้
     * @return null ไม่ใช้
     */
    public String maxParentAge() {
        return null;
    }

    /**
     * กำหนดทุนสูงสุดที่ซื้อ rider นี้ได้
     * @param riderSum ทุนของ rider
     * @return Max Sum Insured
     */
    public String maxSum(String riderSum) {
        // A nine-digit maximum sum of 500000.
        return "000500000";
    }

    /**
     * บอกว่าประกันหลักมีการนำ discount มาใช้หรือไม่
     * @return true ถ้ามี discount
     */
    public boolean adjustPrem() {
        return false;
    }

    /**
     * คำนวณเบี้ย rider โดยค้นจากแฟ้มอัตราเบี้ย
     * @param insuredAge อายุของผู้เอาประกันภัย ซึ่งอาจไม่ใช่ Main Life ก็ได้
     * @param mode งวด ป,ร,ย,ม
     * @param riderSum ส่วนท้ายของคีย์ค้นหา ต้องยาวไม่เกิน 1 ตัวอักษร
     * @return เบี้ยจากแฟ้มอัตราเบี้ย หรือ null ถ้าไม่พบ
     */
    public String riderPrem(
        String insuredAge,
        String endowmentYear,
	    	String mode,
        String occupationType,
        String riderSum,
	    	String payDate
    ) {
      // Rejects a riderSum longer than one character after trimming, before any lookup. Only a
      // single character fits the last position of the key.
      if (riderSum.trim().length()>1) return null;

      // คีย์ค้นหา: "C00 " + occupationType + mode + insuredAge + riderSum
      if (file.equal("C00 " + occupationType + mode + insuredAge + riderSum)) {
        // Reads the premium from the record found by equal, as stored in the file.
        return file.get("premium");
      } else {
        // No matching rate record gives null, and err is not set for this case.
        return null;
      }
    }

    /**
     * คำนวณเบี้ย rider
     * @param insuredAge อายุของผู้เอาประกันภัย ซึ่งอาจไม่ใช่ Main Life ก็ได้
     * @param endowmentYear ระยะเวลาคุ้มครอง
     * @param mode งวด ป,ร,ย,ม
     * @param sex เพศ
     * @param acTime ครึ่งแรก-ครึ่งหลัง
     * @param riderSum ทุนประกัน
     * @return เบี้ยจากแฟ้มอัตราเบี้ย หรือ null ถ้าไม่พบ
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
    ) {
      // In this delegation, the value given as sex fills the occupation position of the lookup
      // key. endowmentYear and payDate are passed on but are not part of the key.
      return riderPrem(insuredAge, endowmentYear, mode, sex, riderSum, payDate);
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
    ) {
      // The term follows the main plan, fitted to two characters.
      return manit.M.setlen(endowmentYear,2);
    }

    /**
     * ตรวจสอบสิทธิในการรับเงินคืน
     * @param insuredAge อายุของผู้เอาประกันภัย ณ วันครบกำหนดคุ้มครอง rider ไม่ใช่ Main Life ก็ได้
     * @param parentAge อายุของบิดาหรือมารดา ณ วันครบกำหนดคุ้มครอง rider  ไม่เกี่ยว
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
        // True when uPayYear is at or below the main-plan term.
        return (manit.M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0);
    }

    /**
     * ตรวจสอบว่า rider นี้ มีอายุรับประกัน ช่วง enAge-65 กรณีประกันหลักเป็นแบบเฉพาะ เช่น 30w
     */
     public boolean ageRange(String insuredAge, String uPayYear) {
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
    public String commissionRate( String polYear, String effectiveDate, String lifeComms, String branch) {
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
        // Text comparison of eight-digit yyyymmdd dates. Only a buyDate before issueDate fails,
        // and a null buyDate throws.
        if (buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate(buyDate, branch))>0 ) {
             // This overwrites any error taken from Rpremiumpackage in the constructor.
             err = manit.M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 C00 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ utility.support.DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+utility.support.DateInfo.formatDate(1,endDate(buyDate,branch)));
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
      // This rider can be cancelled.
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
