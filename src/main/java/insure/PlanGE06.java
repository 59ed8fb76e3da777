/*
 * Describes the plan GE06 to code that uses the TLPlan interface, mostly through fixed codes and
 * limits. The plan has a seven-year pay period, a fifteen-year cover term, a single rider code and
 * age limits up to 70. premium() reads a rate through the Mrecord cursor taken from RpmRate and
 * scales it by the sum insured, clamping the age to the range the table holds. The check methods
 * compare their inputs with this class's own limit methods and leave a message in err on failure.
 * close() releases the shared file when the caller is done.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGE06 implements TLPlan {
    /**
     * Commission by policy year: year 1 maps to 400, year 2 to 200, and index 6 covers year six
     * and later.
     */
    private static final int[] comms1 = {0,400,200,0,0,0,0};

    /**
     * The only rider code this plan reports, converted once through M.stou.
     */
    private static final String[] typeOfRider = {M.stou("\u00b7\u00be ")};

    /**
     * Last failure message; it is overwritten on each failure and left alone on success.
     */
    private String err;
    /**
     * Cursor over the rate file, positioned by premium() and released by close().
     */
    private Mrecord file = RpmRate.getFile();

    /**
     * Copies any error RpmRate recorded while opening the file.
     */
    PlanGE06() {
        err = RpmRate.err;
    }

    /** รหัสแบบประกัน     6
     */
    public String code() {
        return "GE06";
    }

    /** ชื่อของแบบประกัน * 60
     *  ทดสอบความยาว
     *  "1234567890 1234567890 1234567890 1234567890 1234567890 1234567890 "
     */
    public String name() {
        return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d515/7 (1)");
    }

    /** ระยะเวลาการชำระเบี้ยประกันภัย    2
     *  01, 02, ..., 05, 10, 15, 20, 25, 30, ..., 99
     */
    public String pPayYear() {
        return "07";
    }

    /** ระยะเวลาคุ้มครอง    2
     *  01, 02, ..., 05, 10, 15, 20, 25, 30, ..., 99
     */
    public String pEndowmentYear() {
        return "15";
    }

    /** ประเภทของแบบประกัน    'A' คือ 1  'B' คือ 13  'C' คือ 22  'D' คือ 31  'E' คือ 40
     *  0 = พิเศษ ไม่เคยมีหรือ terminate เดิมรหัส A หรือ 1
     */
    public String payType() {
        return "0";
    }

    /** ประเภทของความเสี่ยงภัย
     *  0 = พิเศษ ไม่เคยมีหรือ terminate เดิมรหัส A หรือ 1
     */
    public String endowmentType() {
        return "0";
    }

    /** กรณีขอชำระเบี้ยประกันภัย ระยะจากอายุปัจจุบัน
     *  DD => xx - DD ปี
     *  0DD => มีเพียงปีเดียว
     */
    public String payYear(String entryAge) {
        return "07";
    }

    /** กรณีขอรับเงินคืน ระยะจากอายุปัจจุบัน
     *  DD => xx + DD ปี
     *  0DD => มีเพียงปีเดียว
     */
    public String endowmentYear(String entryAge) {
        // Unlike a plan whose term depends on age, this returns "15" for every entry age.
        return "15";
    }

    /** รับความคุ้มครองอุบัติเหตุ
     *  0 = ไม่รับ
     *  1 = รับ
     */
    public String accident() {
        return "0";
    }

    /** รับความคุ้มครองปลอดเบี้ยเมื่อพิการสิ้นเชิง พิการทุพพลภาพ
     *  0 = ไม่รับ
     *  1 = รับ
     */
    public String disable() {
        return "1";
    }

    /** รับบัตรส่วนลด
     *  0 = ไม่มีคีย์บัตรส่วนลดได้
     */
    public String discount() {
        return "0";
    }

    /** จำนวนร้อยละของทุนประกันภัย กำหนดตามแบบประกัน
     */
    public String matureAmount() {
        return "200";
    }

    /** อายุต่ำสุดของเหมทั้งระบบ
     */
    public String minAge() {
        return "00";
    }
    public String minAge(String sex) {
        return "00";
    }

    /** อายุสูงสุดของเหมทั้งระบบ
     */
    public String maxAge(String sex) {
        return "70";
    }

    public String maxAge(String sex, String term) {
        // Upper age is "70" whatever sex or term is given.
        return "70";
    }

    /** สินไหมต่ำสุดทั้งระบบ  9
     */
    public String minSum() {
        return "000050000";
    }

    /** สินไหมสูงสุดทั้งระบบ  9
     */
    public String maxSum(String sex) {
        return "999999999";
    }

    /** ระยะเวลารับผลประโยชน์จากสัญญาหลัก
     */
    public String lifePay() {
        return "0100";
    }

    /** ระยะเวลารับผลประโยชน์ทดแทนการขาดงาน
     */
    public String accPay() {
        return "0000";
    }

    /** ระบบปันผล
     */
    public String dividend() {
        return "0";
    }

    /** ระบบการขาดต่อ
     */
    public String surrender() {
        return "1";
    }

    /** ระบบการ cut accumulation mode
     *   Policy Year,   Term
     */
    public String cashAt(String policyYear, String term) {
        return "0";
    }

    /** เงื่อนไขปลอดการเสียดอกเบี้ยเงินกู้
     *  0 = ไม่มี
     *  1 = ตามเงื่อนไข
     */
    public String apl() {
        return "1";
    }

    /** ค่าเบี้ยต่ำสุด อาจว่างไว้ก็ได้
     */
    public String minPremium() {
        // These premium bounds are exposed to callers, but minMaxPm below does not read them.
        return "000000260";
    }

    /** ค่าเบี้ยสูงสุด อาจว่างไว้ก็ได้
     */
    public String maxPremium() {
        return "000000280";
    }

    /** อัตราคิดลด ใช้ในการคำนวณ mature value
     *  ดอกเบี้ยอัตรา 4.50
     */
    public String interestRate() {
        return "450";
    }

    /**  อัตราดอกเบี้ยเมื่อสิ้นสุด ใช้ในการคำนวณทุนประกันเมื่อสิ้นระยะสัญญา
     *  แต่ละแบบประกันมีผลตอบแทนที่ต่างกัน
     *  ดอกเบี้ยจ่ายที่อัตรา 4.50%
     */
    public String matureInterest() {
        return "450";
    }

    /** อัตราดอกเบี้ยเงินกู้
     *  ดอกเบี้ยเงินกู้ 6.50
     */
    public String loanInterest() {
        return "0650";
    }

    /** กรมธรรม์สูญ
     *  'Y' = เกิดหมายเหตุ กรมธรรม์สูญ
     *  ' ' = ไม่เกิด
     */
    public String deVoid() {
        return "Y";
    }

    /** สัญญาเพิ่มเติม
     *  '0' = ไม่มีสัญญาเพิ่มเติม ไม่ตรวจสอบ PLR
     *  '1' = มีสัญญาเพิ่มเติม ตรวจสอบ PLR
     *  '2' = มีสัญญาเพิ่มเติม แต่ page ในการคำนวณใช้ rider อื่น
     */
    public String rider() {
        return "0";
    }

 /**  ประเภทกรมธรรม์
 */
 public String policyType() {
   return "O";
 }

 /** อนุมัติ และ รับประกันภัย
 *  '3' = ระบบ เทียบ std mortality
 */
 public String approvedBy() {
    return "3";
}

 /** วันที่เริ่มเสนอขาย
 *  CCYYMMDD = วันที่เริ่ม
 */
public String issueDate() {
  return "25560515";
}

 /** วันที่สิ้นการขาย
 *  CCYYMMDD = วันที่สิ้น
 */
public String endDate() {
  return "99999999";
}

/** อัตราคอมมิชชั่น
 *  ปีที่ 6 ขึ้นไปใช้อัตราเดียวกัน
 */

    public String commissionRate(String year, String sex, String age) {
    // A non-numeric year makes parseInt throw; year "1" returns the value 400 passed through
    // M.itoc and M.setlen at width 5.
    int y = Integer.parseInt(year);
    // Clamps any year of 6 or more onto the last slot, so year "12" reads comms1[6].
    if(y>=6) y = 6;
    return M.setlen(M.itoc(comms1[y]), 5);
  }

 /** ระยะเวลาการจ่ายคอมมิชชั่น
 *    ' ' = ไม่จ่าย
 *  '01' = ปี 1
 *  '03' = ปี 3
 *  '05' = ปี 5
 */
public String commissionPeriod() {
  return "01";
}

/**
 * Same lookup as the other plans: first an exact key of code, sex, term and age; failing that, the
 * age is clamped to the table's lowest and highest ages and the lookup is tried once more.
 */
public String premium(String sex,String age,String term, String sumInsured) {
  String bas=null,pay=null;
  String socialAge="00";

  boolean found = false;
if(!file.equal("GE06"+sex+term+age)) { //ไม่พบ record ที่อายุตรง
  // Reads the smallest stored age for this sex and term from the first key at or after age "00".
  if(file.equalGreat("GE06"+sex+term+"00")) { //อายุต่ำสุดที่มีในตาราง
    socialAge = file.get("insuredAge");
// Reads the largest stored age from the last key at or before age "99", then moves an out-of-range
// age to the nearer edge.
if(file.equalLess("GE06"+sex+term+"99")) { //อายุสูงสุดที่มีในตาราง, อายุนอกช่วงให้ใช้อายุที่ขอบ
    String age2 = file.get("insuredAge");
    if(M.cmps(age, socialAge)<0) age = socialAge;
    else if(M.cmps(age, age2)>0) age = age2;
    // A gap inside the age range is not filled, so a missing middle age still ends in the error
    // branch.
    found=file.equal("GE06"+sex+term+age);
}
    }
  } else found = true; //อายุตรง
  if(found) {
    pay = file.get("premium");
    // Rate times sumInsured/10000; for example, a sum of 50000 with a rate of 260 gives 5.0000
    // then 1300.00, and cutting the last three characters leaves "1300".
    bas = M.divide(sumInsured, "10000", 4);
    bas = M.multiply(bas, pay, 2);
    pay = bas.substring(0, bas.length()-3);;
    pay = M.setlen(pay, 9);
  } else {
    // Sets the GE06 error text and returns null, so callers must test for null before using the
    // result.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE06:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    pay = null;
  }
  return pay;
}

 /** คำนวณทุนประกันภัย
 *  เมื่อรู้เบี้ย
 */
public String sum(String sex, String age, String term) {
  // Always null; a sum cannot be derived from a premium here.
  return null;
}

 /** จำนวนความคุ้มครอง ยาว 10
 */
public String AmtOfCoverage(String loading) {
  return M.setlen(loading, 10);
}

 /** ตรวจสอบอายุจาก age และ term
 */
public boolean minMaxAge(String age, String term) {
  // Accepts ages "00" through "70" inclusive, because maxAge returns "70" whatever it is given.
  if(M.cmps(age, this.minAge()) < 0 || M.cmps(age, this.maxAge(term)) > 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(this.minAge())+"-"+M.edits(this.maxAge(term))+")");
    return false;
  } else return true;
}
 /** ตรวจสอบอายุจาก age และ term, extra
 */
 public boolean minMaxAge(String age, String term, String extra) {
   // Identical to the two-argument check; extra plays no part.
   if(M.cmps(age, this.minAge()) < 0 || M.cmps(age, this.maxAge(term)) > 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(this.minAge())+"-"+M.edits(this.maxAge(term))+")");
    return false;
  } else return true;
}

/** ตรวจสอบค่าเบี้ย
 */
public boolean minMaxPm(String premium) {
  // Always true, so premiums outside minPremium() and maxPremium() are not rejected here.
  return true;
}

 /** ตรวจสอบทุนประกัน
 */
public boolean minMaxSum(String sumInsured, String sex) {
  // The sum must lie between "000050000" and "999999999" under M.cmps; otherwise err lists both
  // bounds.
  if(M.cmps(sumInsured, this.minSum()) < 0 || M.cmps(sumInsured, this.maxSum(sex)) > 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE06 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(this.minSum())+"-"+M.edits(this.maxSum(sex))+")");
    return false;
  } else return true;
}

/** ตรวจสอบว่าแบบนี้ยังขายได้อยู่หรือไม่
 */
public boolean validPlan(String effetiveDate) {
  // The string order is valid because issueDate(), endDate() and the input all have eight digits;
  // input shorter or longer than that compares by characters, not by value.
  if(effetiveDate.compareTo(this.issueDate())<0 || effetiveDate.compareTo(this.endDate())>0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE06 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, this.issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, this.endDate()));
    return false;
  } else return true;
}

/**
 * Each call returns a fresh, empty Vector.
 */
public Vector riderType(String sex,String age,String term, String extra){ //extra
  return new Vector();
}

public Vector rider12To3(String sex,String age,String term, String extra){ //extra
  return new Vector();
}

/**
 * The caller receives the shared static array itself, not a copy.
 */
public String[] riderType(){
  return typeOfRider;
}

/** ต้องหา MFMortality หรือ ไม่
 *   true = หา
 */
public boolean MFMortality() {
  return true;
}

//ผ่อน หรือ ส่ง, 0 = all
public boolean modeOK(String mode) {
  // Checks the first character only, allowing 0, 1, 2 and 4; an empty mode throws.
  return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4';
}

/**
 * Closes the file taken from RpmRate; call this after the last premium() lookup.
 */
public void close() {file.close();}

public String lastError() {return err;}
}
