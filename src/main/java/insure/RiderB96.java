package insure;

/**
 * Rider plan B96. It has a zero premium and a fixed one-year coverage term, with entry ages from
 * "00" up to 60.
 */
public class RiderB96 implements RiderPlan {
    /**
     * Null until validRider fails, and never reset afterwards.
     */
    private String err;

    /**
     * กำหนดรหัส riderType
     * @return รหัส riderType
     */
    public String riderType()		{
        return manit.M.stou("B96");
    }

    public String abbName() {
        return manit.M.stou(
            "B96"
        );
    }

    /**
     * กำหนดชื่อ riderType
     * @return ชื่อ riderType
     */
    public String fullName() {
        return manit.M.stou(
            "อุบัติเหตุ(ADD)"
        );
    }

    /**
     * กำหนดวันที่เริ่มเปิดจำหน่าย
     * @return วันที่เริ่มเปิดจำหน่าย
     */
    public String issueDate()			{
        // Must remain an eight-digit yyyymmdd string for the comparison in validRider.
        return "25591101";
    }

    /**
     * กำหนดวันที่สุดท้ายที่ยังเปิดจำหน่าย
     * @param effectiveDate วันที่เริ่มคุ้มครอง
     * @param branch รหัสสาขา
     * @return วันที่สุดท้ายที่ยังเปิดจำหน่าย
     */
    public String endDate(String effectiveDate, String branch) {
        // No last sales date, because this sorts after every real date.
        return "99999999";
    }

    /**
     * กำหนดอายุต่ำสุดที่ซื้อ rider นี้ได้
     * @return ถ้าไม่จำกัดอายุให้คืน 00 , ถ้าจำกัดให้คืนค่าอายุต่ำสุดที่ซื้อได้
     */
    public String minAge()		   {
        // "00" means no minimum age.
        return "00";
    }

    /**
     * กำหนดอายุสูงสุดที่ซื้อ rider นี้ได้
     * @param effDate วันที่เริ่มคุ้มครอง
     * @return ถ้าไม่จำกัดอายุให้คืน 99 , ถ้าจำกัดให้คืนค่าอายุสูงสุดที่ซื้อได้
     */
    public String maxAge(String effDate) {
        // Entry is allowed up to 60; "99" would mean unlimited.
        return "60";
    }

    /**
     * กำหนดอายุต่ำสุดของบิดาหรือมารดาที่ซื้อ rider นี้ได้
     * @return ถ้าไม่จำกัดอายุให้คืน 00 , ถ้าจำกัดให้คืนค่าอายุต่ำสุดที่ซื้อได้
     */
    public String minParentAge() {
        return "00";
    }

    /**
     * กำหนดอายุสูงสุดของบิดาหรือมารดาที่ซื้อ rider นี้ได้
     * @return ถ้าไม่จำกัดอายุให้คืน 99 , ถ้าจำกัดให้คืนค่าอายุสูงสุดที่ซื้อได้
     */
    public String maxParentAge() {
        return "99";
    }

    /**
     * กำหนดทุนสูงสุดที่ซื้อ rider นี้ได้
     * @param riderSum ทุนของ rider
     * @return Max Sum Insured
     */
    public String maxSum(String riderSum) {
        return "999999999";
    }

    /**
     * บอกว่าประกันหลักมีการนำ discount มาใช้หรือไม่
     * @return true ถ้ามี discount
     */
    public boolean adjustPrem() {
        return false;
    }

    /**
     * คำนวณเบี้ย rider ไม่ดูปัจจัย discount
     * @param insuredAge อายุของผู้เอาประกันภัย ซึ่งอาจไม่ใช่ Main Life ก็ได้
     * @param sum ทุนประกัน
     * @param mode งวด ป,ร,ย,ม
     * @param occupationType ประเภทอาชีพ
     * @param sex เพศ
     * @param payDate วันที่ชำระเบี้ยงวดแรก
     * @return เบี้ย rider 9 หลัก
     */
    public String riderPrem( String insuredAge,
                             String sum,
		                       String mode,
                             String occupationType,
                             String sex,
	                           String payDate
                           )	{

      // 9 หลักเสมอครับ
      return manit.M.clears('0',9);
    }

    /**
     * คำนวณเบี้ย rider ดูปัจจัย discount
     * @param insuredAge อายุของผู้เอาประกันภัย ซึ่งอาจไม่ใช่ Main Life ก็ได้
     * @param endowmentYear ระยะเวลาคุ้มครอง
     * @param mode งวด ป,ร,ย,ม
     * @param occupationType ประเภทอาชีพ
     * @param sex เพศ
     * @param acTime ครึ่งแรก-ครึ่งหลัง
     * @param riderSum ทุนประกัน
     * @param payDate วันที่ชำระเบี้ยงวดแรก
     * @return เบี้ย rider 9 หลัก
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
      // Passes riderSum as the sum and drops endowmentYear and acTime. The result is nine zeros
      // either way.
      return riderPrem(insuredAge, riderSum, mode, occupationType, sex, payDate);
    }

    /**
     * คำนวณระยะเวลาคุ้มครอง ก่อนจะเรียก riderEndowment()
     * @param insuredAge อายุของผู้เอาประกันภัย ณ วันที่ซื้อ rider
     * @param endowmentYear ระยะเวลาคุ้มครอง ของ main life
     * @param payYear ระยะเวลาชำระเบี้ย ของ main life
     * @param effectiveDate วันที่เริ่มคุ้มครอง
     * @param mode งวด ป,ร,ย,ม
     * @return ระยะเวลาคุ้มครอง 1 ปี แบบ 2 หลัก
     */
    public String endowmentYear(
        String insuredAge,
        String endowmentYear,
        String payYear,
        String effectiveDate,
        String mode
    ) {
      // Always one year, ignoring the main plan's term and the insured's age. riderEndowment is
      // therefore true only when uPayYear is not greater than this one-year value.
      return manit.M.setlen("1",2);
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
        // Compares against the fixed one-year term. For example, uPayYear "01" gives true and "02"
        // gives false.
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
      // Commission follows the main plan's rate.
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
        // Text comparison of eight-digit yyyymmdd dates. With endDate "99999999", only a buyDate
        // before issueDate fails. A null buyDate throws.
        if (buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate(buyDate, branch))>0 ) {
             // The stored message names the sales window. A later successful call leaves it
             // unchanged.
             err = manit.M.stou("สัญญาพิเศษเพิ่มเติม B96: เริ่มขาย  "+ utility.support.DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+utility.support.DateInfo.formatDate(1,endDate(buyDate,branch)));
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
     * บอกความสามารถของ rider ว่าสามารถCancelได้หรือไม่
     * @return true  ยกเลิกได้ , false  ยกเลิกไม่ได้
     */
    public boolean canCancel() {
      return false;
    }

    /**
     * ตรวจสอบ Error สำหรับ rider นี้
     * @return ข้อความอธิบาย Error
     */
    public String lastError() {
        return err;
    }
}
