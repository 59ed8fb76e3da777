/*
 * Describes one insurance plan, GE05, to the code that works through the TLPlan interface. Most
 * methods return fixed codes and limits. premium() and the check methods do the real work.
 * premium() looks up a rate record through the shared Mrecord cursor and scales it by the sum
 * insured. The minMax and validPlan checks compare their inputs with this class's own limit
 * methods. Every failing path writes a message into err, which lastError() returns, and close()
 * must be called last to release the rate file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGE05 implements TLPlan {
    /**
     * Commission table indexed by policy year, with index 6 used for year six and every later
     * year; index 0 is reached only when the year string parses to 0.
     */
    private static final int[] comms1 = {0,400,200,0,0,0,0};

    /**
     * Rider codes that riderType() hands out, converted once through M.stou when the class loads.
     */
    private static final String[] typeOfRider = {M.stou("\u00cd01"), M.stou("\u00a6\u00a81"),
                                                 M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
                                                 M.stou("\u00b7\u00be "),
                                                 M.stou("S12"), M.stou("S18"), M.stou("S24"),
                                                 M.stou("S32"), M.stou("\u00c3\u00be "), M.stou("\u00a4\u00ba2")};

    /**
     * Holds the latest error message; successful checks never reset it, so a caller must read it
     * only after a method reports failure.
     */
    private String err;
    /**
     * Rate-file cursor taken from RpmRate when the object is built; premium() moves its position
     * and close() releases it.
     */
    private Mrecord file = RpmRate.getFile();

    /**
     * Starts err from RpmRate.err, so any error RpmRate recorded while opening the file is visible
     * through lastError() before any call is made.
     */
    PlanGE05() {
        err = RpmRate.err;
    }

    /** รหัสแบบประกัน     6
     */
    public String code() {
        return "GE05";
    }

    /** ชื่อของแบบประกัน * 60
     *  ทดสอบความยาว
     *  "1234567890 1234567890 1234567890 1234567890 1234567890 1234567890 "
     */
    public String name() {
        return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d570/5");
    }

    /** ระยะเวลาการชำระเบี้ยประกันภัย    2
     *  01, 02, ..., 05, 10, 15, 20, 25, 30, ..., 99
     */
    public String pPayYear() {
        return "05";
    }

    /** ระยะเวลาคุ้มครอง    2
     *  01, 02, ..., 05, 10, 15, 20, 25, 30, ..., 99
     */
    public String pEndowmentYear() {
        return "70";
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
        return "05";
    }

    /** กรณีขอรับเงินคืน ระยะจากอายุปัจจุบัน
     *  DD => xx + DD ปี
     *  0DD => มีเพียงปีเดียว
     */
    public String endowmentYear(String entryAge) {
        // Coverage runs to a fixed end age rather than for a fixed count of years; for example,
        // entry age "25" gives "45" and entry age "00" gives "70".
        return M.setlen(M.subnum("70", entryAge), 2); //คือ 70 - entryAge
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
        return "0";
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
        return "300";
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
        return "50";
    }

    /**
     * Both overloads ignore their arguments, so the upper age limit is "50" for every sex and
     * term.
     */
    public String maxAge(String sex, String term) {
        return "50";
    }

    /** สินไหมต่ำสุดทั้งระบบ  9
     */
    public String minSum() {
        // Kept at nine zero-padded digits so that the M.cmps comparison in minMaxSum lines up with
        // sum strings of the same width.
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

    /* ระยะเวลารับผลประโยชน์ทดแทนการขาดงาน
    */
    public String accPay() {
        return "0100";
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
        return "1";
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
        return null;
    }

    /** ค่าเบี้ยสูงสุด อาจว่างไว้ก็ได้
     */
    public String maxPremium() {
        return null;
    }

    /** อัตราคิดลด ใช้ในการคำนวณ mature value
     *  ดอกเบี้ยอัตรา 4.50
     */
    public String interestRate() {
        return "450";
    }

    /**  อัตราดอกเบี้ยเมื่อสิ้นสุด ใช้ในการคำนวณทุนประกันเมื่อสิ้นระยะสัญญา
     *  แต่ละแบบประกันมีผลตอบแทนที่ต่างกัน
     *  ดอกเบี้ยจ่ายที่อัตรา 5%
     */
    public String matureInterest() {
        return "500";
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
        return "1";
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
  return "25560301";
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
    // Integer.parseInt throws on a non-numeric year, and a negative year indexes below the table.
    int y = Integer.parseInt(year);
    // Caps the index at the last slot; for example, year "09" becomes 6 and returns comms1[6],
    // which is 0.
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
 * Finds the rate for sex, term and age and turns it into a premium string nine characters wide. It
 * returns null and sets err when no rate record can be found, even after clamping the age.
 */
public String premium(String sex,String age,String term, String sumInsured) {
  String bas=null,pay=null;
  String socialAge="00";

  boolean found = false;
// The record key is the plan code followed by sex, term and age, all joined as strings, so the
// widths of the arguments must match the widths of the stored keys.
if(!file.equal("GE05"+sex+term+age)) { //ไม่พบ record ที่อายุตรง
  // Positions the cursor on the first key at or above age "00" to read the lowest age stored for
  // this sex and term.
  if(file.equalGreat("GE05"+sex+term+"00")) { //อายุต่ำสุดที่มีในตาราง
    socialAge = file.get("insuredAge");
// Positions the cursor on the last key at or below age "99" to read the highest stored age; an age
// below the lowest or above the highest is replaced by that edge age.
if(file.equalLess("GE05"+sex+term+"99")) { //อายุสูงสุดที่มีในตาราง, อายุนอกช่วงให้ใช้อายุที่ขอบ
    String age2 = file.get("insuredAge");
    if(M.cmps(age, socialAge)<0) age = socialAge;
    else if(M.cmps(age, age2)>0) age = age2;
    // Retries with the clamped age; an age that lies inside the range but has no record of its own
    // still leaves found false.
    found=file.equal("GE05"+sex+term+age);
}
    }
  } else found = true; //อายุตรง
  if(found) {
    pay = file.get("premium");
    // Scales the rate per 10000 of sum insured; for example, a sum of 100000 gives a factor of
    // 10.0000, and a rate of 150 then gives 1500.00.
    bas = M.divide(sumInsured, "10000", 4);
    bas = M.multiply(bas, pay, 2);
    // Drops the last three characters, the decimal point and two decimals, which keeps only the
    // whole part ("1500") before it is set to nine characters.
    pay = bas.substring(0, bas.length()-3);;
    pay = M.setlen(pay, 9);
  } else {
    // Error branch: the fixed message names GE05 and the result is null.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE05:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    pay = null;
  }
  return pay;
}

 /** คำนวณทุนประกันภัย
 *  เมื่อรู้เบี้ย
 */
public String sum(String sex, String age, String term) {
  // No reverse calculation from premium to sum is offered; callers always get null.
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
  // Checks the age against minAge() and maxAge(); the value passed to maxAge does not matter
  // because that method always returns "50", so the accepted range is "00" to "50" inclusive.
  if(M.cmps(age, this.minAge()) < 0 || M.cmps(age, this.maxAge(term)) > 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(this.minAge())+"-"+M.edits(this.maxAge(term))+")");
    return false;
  } else return true;
}

 /** ตรวจสอบอายุจาก age และ term, extra
 */
 public boolean minMaxAge(String age, String term, String extra) {
   // Same check as the two-argument form; the extra argument is not used.
   if(M.cmps(age, this.minAge()) < 0 || M.cmps(age, this.maxAge(term)) > 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(this.minAge())+"-"+M.edits(this.maxAge(term))+")");
    return false;
  } else return true;
}

/** ตรวจสอบค่าเบี้ย
 */
public boolean minMaxPm(String premium) {
  // Accepts every premium.
  return true;
}

 /** ตรวจสอบทุนประกัน
 */
public boolean minMaxSum(String sumInsured, String sex) {
  // Rejects sums below "000050000" or above "999999999" and puts both bounds, formatted by
  // M.edits, into err.
  if(M.cmps(sumInsured, this.minSum()) < 0 || M.cmps(sumInsured, this.maxSum(sex)) > 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE05 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(this.minSum())+"-"+M.edits(this.maxSum(sex))+")");
    return false;
  } else return true;
}

/** ตรวจสอบว่าแบบนี้ยังขายได้อยู่หรือไม่
 */
public boolean validPlan(String effetiveDate) {
  // Compares plain strings, which matches numeric order only because both sides have eight digits;
  // an effective date before issueDate() fails, and an all-nines end date lets every later
  // eight-digit value pass.
  if(effetiveDate.compareTo(this.issueDate())<0 || effetiveDate.compareTo(this.endDate())>0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE05 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, this.issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, this.endDate()));
    return false;
  } else return true;
}

/**
 * Returns a new empty Vector on each call.
 */
public Vector riderType(String sex,String age,String term, String extra){ //extra
  return new Vector();
}

public Vector rider12To3(String sex,String age,String term, String extra){ //extra
  return new Vector();
}

/**
 * Returns the same static array on every call, so anything written into it is seen by all callers
 * and instances.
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
  // Only the first character is tested: modes starting with 0, 1, 2 or 4 pass and "3" fails; an
  // empty string throws instead of returning false.
  return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4';
}

/**
 * Closes the rate file; premium() cannot look anything up after this.
 */
public void close() {file.close();}

public String lastError() {return err;}
}
