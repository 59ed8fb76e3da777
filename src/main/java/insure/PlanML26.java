/*
 * Describes one fixed plan to callers through TLPlan: nearly every method returns a constant
 * string and ignores its arguments. Only the age and sum range checks, the sale-window check and
 * the mode check look at their inputs. The constructor takes a record handle and a starting error
 * text from RmpmRate. The handle is used only by close(), and the text is what lastError() reports
 * until a check fails. Each failing check writes its message into err and returns false, so a
 * caller should read lastError() right after a false result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanML26 implements TLPlan {
    /**
     * Replaced only by a failing check and never cleared by a passing one, so it can hold a stale
     * message from an earlier failure.
     */
    private String err;
    /**
     * No method here reads records through this handle; it is held only so close() can release it.
     */
    private Mrecord file;
    
    /**
     * Static and returned as-is by riderType(), so writing into the returned array changes it for
     * every instance and later caller.
     */
    private final static String[] typeOfRider = { M.stou("ททท") };

    /**
     * Must run before close() or lastError(): it sets the handle that close() dereferences and the
     * initial value of err.
     */
    PlanML26() { file = RmpmRate.getFile(); err = RmpmRate.err; }
    
    @Override public String code() { return "ML26"; } // รหัส
    @Override public String name() { return M.stou("Credit Life Product 2 (Life+TPD)"); } // ชื่อ
    
    @Override public String pPayYear() { return "01"; } // ปีที่ถือกรมธรรมณ์
    @Override public String pEndowmentYear() { return "00"; } // ปีที่ครบสัญญา
    @Override public String payType() { return "0"; } // วิธีจ่ายเบี้ยประกัน
    @Override public String endowmentType() { return "0"; } // ครบสัญญาจ่าย
    @Override public String payYear(String age) { return "01"; } // ปีจ่ายเบี้ย
    @Override public String endowmentYear(String age) { return "00"; } // ปีครบสัญญา
    @Override public String accident() { return "0"; }            // บ.ค.อ.อุบัติเหตุ
    @Override public String disable() { return "1"; }             // บ.ค.อ.ทุพพลภาพ
    @Override public String discount() { return "0"; }            // ลดเบี้ย
    @Override public String matureAmount() { return "0"; }        // เงินครบสัญญา

    /**
     * All four age bounds are constants; occupationType and effDate have no effect on them.
     */
    @Override public String minAge() { return "20"; } // อายุต่ำสุด
    @Override public String minAge(String occupationType) { return "20"; } // อายุต่ำสุด
    @Override public String maxAge(String effDate) { return "60"; }  // อายุสูงสุด
    @Override public String maxAge(String effDate, String occupationType) { return "60"; }  // อายุสูงสุด
    /**
     * Kept as zero-padded nine-character strings so they line up in width with the sum values they
     * are checked against.
     */
    @Override public String minSum() { return "000200000"; } // ทุนประกันต่ำสุด
    @Override public String maxSum(String insuredAge) { return "999999999"; } // ทุนประกันสูงสุด
    
    @Override public String lifePay() { return "0100"; } // อัตราความมั่นคง
    @Override public String accPay() { return "0000"; }  // อัตราอุบัติเหตุ
    @Override public String dividend() { return "0"; }            // เงินปันผล
    @Override public String surrender() { return "1"; }           // เงินสดสะสม
    @Override public String cashAt(String sex, String age) { return "0"; } // เงินสดสะสมที่
    @Override public String apl() { return "0"; }                 // การกู้อัตโนมัติ
    /**
     * Null rather than a bound; minMaxPm never consults either premium limit.
     */
    @Override public String minPremium() { return null; }
    @Override public String maxPremium() { return null; }
    @Override public String interestRate() { return "500"; }      // อัตราดอกเบี้ย
    @Override public String matureInterest() { return "000"; }    // ดอกเบี้ยเงินครบ
    @Override public String loanInterest() { return "000"; }      // ดอกเบี้ยเงินกู้
    @Override public String deVoid() { return "Y"; }
    @Override public String rider() { return "1"; }               // แบบประกันเพิ่มเติม
    @Override public String policyType() { return "M"; }
    @Override public String approvedBy() { return "3"; }          // ประกาศโดย
    /**
     * Both ends are eight-digit strings, and validPlan compares them with String.compareTo, so
     * payDate must be in the same eight-digit form for the order to be meaningful.
     */
    @Override public String issueDate() { return "25571219"; } //  เริ่ม
    @Override public String endDate() { return "25610531"; }   // ยกเลิก
    /**
     * The same rate for every policy year, age and effective date.
     */
    @Override public String commissionRate(String polYear, String age, String effDate) { return "03500"; }
    @Override public String commissionPeriod() { return "01"; }
    
    /**
     * No rate lookup happens here: premium and sum return null for any input, so callers must cope
     * with null.
     */
    @Override public String premium(String sex, String age, String mode, String sum) { return null; }
    @Override public String sum(String sex, String age, String premium) { return null; }
    /**
     * Built from the sum argument and the length 10 only; no plan rate enters the coverage value.
     */
    @Override public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); } // คุ้มครอง
    
    /**
     * Passes when M.cmps of age against minAge() is zero or more and against maxAge(effDate) is
     * zero or less, so both bounds are inclusive.
     */
    @Override public boolean minMaxAge(String age, String effDate) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true;
        err = M.stou("แบบประกัน ML26 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge())
                + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }
    
    /**
     * occupationType is ignored; the bounds come from the one-argument minAge() and
     * maxAge(effDate), not from their occupation overloads.
     */
    @Override public boolean minMaxAge(String age, String effDate, String occupationType) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true;
        err = M.stou("แบบประกัน ML26 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge())
                + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }
    
    /**
     * Accepts any premium, null included, because the argument is never read.
     */
    @Override public boolean minMaxPm(String premium) {
        return true;
    }
    
    /**
     * Inclusive check against minSum() and maxSum(insuredAge); insuredAge cannot change the upper
     * bound because maxSum ignores it.
     */
    @Override public boolean minMaxSum(String sum, String insuredAge) {
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) return true;
        err = M.stou("แบบประกัน ML26 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum())
                + "-" + M.edits(maxSum(insuredAge)) + ")");
        return false;
    }
    
    /**
     * A null payDate throws NullPointerException here, before err is touched.
     */
    @Override public boolean validPlan(String payDate) {
        if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) return true;
        err = M.stou("แบบประกัน ML26 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate())
                + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
        return false;
    }
    
    @Override public String[] riderType() { return typeOfRider; }
    @Override public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) { return new Vector(); }
    @Override public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) { return new Vector(); }
    @Override public boolean MFMortality() { return true; }
    /**
     * Only the first character is tested: "9" and "912" pass, while "19" fails. An empty mode
     * throws StringIndexOutOfBoundsException.
     */
    @Override public boolean modeOK(String mode) {
        // รับเฉพาะ mode ที่ขึ้นต้นด้วย 9
        if(mode.charAt(0)=='9') return true;
        return false;
    }
    /**
     * Closes the handle taken from RmpmRate.getFile() in the constructor; nothing here reopens it.
     */
    public void close() { file.close(); }
    /**
     * Gives the message of the latest failing check, or the RmpmRate.err value captured at
     * construction if no check has failed.
     */
    @Override public String lastError() { return err; }
}
