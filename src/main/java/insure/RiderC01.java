package insure;

import manit.M;

/**
 * Rider plan C01. Its premium comes from an in-class table indexed by age band and sum level, with
 * coverage running up to age 70.
 */
class RiderC01 implements RiderPlan {
    private String err;
    // premium rate table
    private static final int[] rpAge={35,40,45,50,55,60,65,70};
    // แถว = ช่วงอายุ, คอลัมน์ = ระดับทุน (1=100000, 2=200000, 3=250000, 4=500000)
    int[][] pmrate={
        {0,0,0,0,0},
        {0,450,900,1125,2250}, // 16-35
        {0,745,1490,1862,3725}, // 36-40
        {0,1315,2630,3287,6575}, // 41-45
        {0,1390,2780,3475,6950}, // 46-50
        {0,1690,3380,4225,8450}, // 51-55
        {0,1915,3830,4787,9575}, // 56-60
        {0,2820,5640,7050,14100}, // 61-65
        {0,3165,6330,7912,15825} // 66-70
    };

    /**
     * กำหนดรหัส riderType
     * @return รหัส riderType
     */
    public String riderType()		{
        return manit.M.stou("C01");
    }

    public String abbName() {
        return manit.M.stou(
            "C01"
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
        return "25550301";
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
        return "16";
    }

    /**
     * กำหนดอายุสูงสุดที่ซื้อ rider นี้ได้
     * @param effDate วันที่เริ่มคุ้มครอง
     * @return ถ้าไม่จำกัดอายุให้คืน 99 , ถ้าจำกัดให้คืนค่าอายุสูงสุดที่ซื้อได้
     */
    public String maxAge(String effDate) {
        return "70";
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
        // Matches the largest sum level in the table, 500000.
        return "000500000";
    }

    /**
     * บอกว่าประกันหลักมีการนำ discount มาใช้หรือไม่
     * @return true ถ้ามี discount
     */
    public boolean adjustPrem() {
        // True, so callers use the discount form, which still reads the same table.
        return true;
    }

    /**
     * คำนวณเบี้ย rider จากตารางอัตราเบี้ยตามช่วงอายุและทุน
     * @param insuredAge อายุของผู้เอาประกันภัย ซึ่งอาจไม่ใช่ Main Life ก็ได้
     * @param mode งวด ป,ร,ย,ม
     * @param riderSum ทุน
     * @return เบี้ย rider 9 หลัก หรือ null ถ้าอายุไม่อยู่ในช่วงที่กำหนด
     */
    public String riderPrem(String insuredAge,String endowmentYear,String mode,String occupationType,String riderSum,String payDate)
    {
      String sum="0";
      int ageHeader=0;

      // Only these exact nine-character sums select a column. Any other riderSum keeps sum "0",
      // which selects column 0, whose entries are all 0.
      if(M.cmps(riderSum,"000100000")==0)
      {
       sum="1";
      }else
      if(M.cmps(riderSum,"000200000")==0)
      {
       sum="2";
      }else
      if(M.cmps(riderSum,"000250000")==0)
      {
       sum="3";
      }else
      if(M.cmps(riderSum,"000500000")==0)
      {
       sum="4";
      }
      int iSum=0;

      // Ages are compared as strings, so they must be two-digit for the bands to match
      // numerically. Each band is inclusive at both ends.
      if(M.cmps(insuredAge, "16")>=0 && M.cmps(insuredAge, "35")<=0)
      {
       ageHeader=1;
      }else
      if(M.cmps(insuredAge, "36")>=0 && M.cmps(insuredAge, "40")<=0)
      {
       ageHeader=2;
      }else
      if(M.cmps(insuredAge, "41")>=0 && M.cmps(insuredAge, "45")<=0)
      {
       ageHeader=3;
      }else
      if(M.cmps(insuredAge, "46")>=0 && M.cmps(insuredAge, "50")<=0)
      {
       ageHeader=4;
      }else
      if(M.cmps(insuredAge, "51")>=0 && M.cmps(insuredAge, "55")<=0)
      {
       ageHeader=5;
      }else
      if(M.cmps(insuredAge, "56")>=0 && M.cmps(insuredAge, "60")<=0)
      {
       ageHeader=6;
      }else
      if(M.cmps(insuredAge, "61")>=0 && M.cmps(insuredAge, "65")<=0)
      {
       ageHeader=7;
      }else
      if(M.cmps(insuredAge, "66")>=0 && M.cmps(insuredAge, "70")<=0)
      {
       ageHeader=8;
      }else
      {
       // Ages below 16 or above 70 select no row.
       ageHeader=-1;
      }
      // sum is always one of "0" to "4" here, so ctoi yields a valid column index.
      iSum=M.ctoi(sum);

      // iSum is never negative given the mapping above, so only the age band can cause the failure
      // branch.
      if(ageHeader>=0 && iSum>=0)
      {
       // Writes to standard output on every successful lookup.
       System.out.println("getPremium:"+ageHeader+","+iSum+" = "+pmrate[ageHeader][iSum]);
       // For example, insuredAge "42" with riderSum "000250000" gives row 3 and column 3, which is
       // 3287. setlen then formats it to nine characters.
       return M.setlen(M.itoc(pmrate[ageHeader][iSum]),9);
      }else
      {
       // err is set only when the age is out of range. An unknown sum does not set it.
       err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 C01:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
       // null tells the caller that no premium applies; check lastError for the reason.
       return null;
      }
    }


    /**
     * คำนวณเบี้ย rider
     * @param insuredAge อายุของผู้เอาประกันภัย ซึ่งอาจไม่ใช่ Main Life ก็ได้
     * @param mode งวด ป,ร,ย,ม
     * @param sex เพศ
     * @param riderSum ทุน
     * @return เบี้ย rider 9 หลัก หรือ null ถ้าอายุไม่อยู่ในช่วงที่กำหนด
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
      // Drops sex and acTime, so the premium depends only on age and sum.
      return riderPrem(insuredAge, endowmentYear, mode, occupationType, riderSum, payDate);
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
      // "71" is maxAge 70 plus one. For example, insuredAge "60" gives yearsLeft 11, which caps a
      // longer main term at 11.
      String yearsLeft = manit.M.subnum("71", insuredAge, 0);
      // Keeps the smaller of yearsLeft and the main term, compared as strings, so both must be
      // two-digit.
      return manit.M.setlen(
        (manit.M.cmps(yearsLeft, endowmentYear) < 0) // ถ้า yearsLeft < endowmentYear จะ set ค่าเท่า yearsLeft
          ? yearsLeft
          : endowmentYear
        ,2                      //2 คือ 2 หลัก
      );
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
        // True when uPayYear does not exceed the term capped at age 70.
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
        // Eight-digit yyyymmdd strings compare as text. Only a buyDate before issueDate fails, and
        // a null buyDate throws.
        if (buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate(buyDate, branch))>0 ) {
             // This replaces any earlier premium error in err.
             err = manit.M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 C01 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ utility.support.DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+utility.support.DateInfo.formatDate(1,endDate(buyDate,branch)));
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
