package insure;

/**
 * Rider plan B95. It has the same rules as B94: a zero premium, a term taken from the main plan,
 * and an open-ended sales window.
 */
public class RiderB95 implements RiderPlan {
    /**
     * Stays null until validRider rejects a buy date. It is never cleared, so lastError returns
     * the last failure message.
     */
    private String err;

    /**
     * กำหนดรหัส riderType
     * @return รหัส riderType
     */
    public String riderType()		{
        return manit.M.stou("B95");
    }

    public String abbName() {
        return manit.M.stou(
            "B95"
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
        // Must stay an eight-digit yyyymmdd string for the text comparison in validRider.
        return "25611123";
    }

    /**
     * กำหนดวันที่สุดท้ายที่ยังเปิดจำหน่าย
     * @param effectiveDate วันที่เริ่มคุ้มครอง
     * @param branch รหัสสาขา
     * @return วันที่สุดท้ายที่ยังเปิดจำหน่าย
     */
    public String endDate(String effectiveDate, String branch) {
        // "99999999" sorts after any real date, so sales have no end.
        return "99999999";
    }

    /**
     * กำหนดอายุต่ำสุดที่ซื้อ rider นี้ได้
     * @return ถ้าไม่จำกัดอายุให้คืน 00 , ถ้าจำกัดให้คืนค่าอายุต่ำสุดที่ซื้อได้
     */
    public String minAge()		   {
        // A two-character age string; "00" would mean no limit.
        return "18";
    }

    /**
     * กำหนดอายุสูงสุดที่ซื้อ rider นี้ได้
     * @param effDate วันที่เริ่มคุ้มครอง
     * @return ถ้าไม่จำกัดอายุให้คืน 99 , ถ้าจำกัดให้คืนค่าอายุสูงสุดที่ซื้อได้
     */
    public String maxAge(String effDate) {
        // "99" would mean no limit; this rider caps at 65.
        return "65";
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
        // Nine digits, like the premium strings.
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
      // Drops endowmentYear and acTime and passes riderSum into the sum position. The result is
      // still nine zeros, consistent with adjustPrem being false.
      return riderPrem(insuredAge, riderSum, mode, occupationType, sex, payDate);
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
        // True when uPayYear is at or below the two-character term. For example, "15" against "20"
        // gives true, and "25" gives false.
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
      // The rider commission equals the main plan's rate.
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
        // Eight-digit yyyymmdd strings compare correctly as text. With endDate "99999999", only a
        // buyDate before issueDate fails. A null buyDate throws.
        if (buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate(buyDate, branch))>0 ) {
             // Set only on failure, so a later success leaves this text in place.
             err = manit.M.stou("สัญญาพิเศษเพิ่มเติม B95: เริ่มขาย  "+ utility.support.DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+utility.support.DateInfo.formatDate(1,endDate(buyDate,branch)));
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
