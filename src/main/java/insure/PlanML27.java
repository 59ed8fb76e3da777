/*
 * Supplies a second fixed plan through TLPlan in the same way: constants for every attribute and
 * four argument-driven checks (age, sum, sale date, payment mode). Its sale window starts and ends
 * on the same string, which narrows validPlan to a single accepted payDate. The constructor pulls
 * a record handle and a starting error text from RmpmRate. The handle waits for close(), and the
 * text is returned by lastError() until a check fails and overwrites it. Its methods carry no
 * @Override markers, but each one's signature lines up with its counterpart in the other plan
 * classes here.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanML27 implements TLPlan {
    /**
     * Starts as RmpmRate.err and changes only when a check fails; a later passing check does not
     * reset it.
     */
    private String err;
    /**
     * Only close() uses this handle; no rate is read from it in this class.
     */
    private Mrecord file;
    
    /**
     * The single entry comes from an escaped literal passed through M.stou. The array is static
     * and shared by every instance.
     */
    private final static String[] typeOfRider = { M.stou("\u00cd\u00cd\u00cd") };

    /**
     * Has to run before close() and lastError() are meaningful, since it supplies both the handle
     * and the first value of err.
     */
    PlanML27() { file = RmpmRate.getFile(); err = RmpmRate.err; }
    
    public String code() { return "ML27"; } // รหัส
    public String name() { return M.stou("Credit Life Product 3 (Life+ADD)"); } // ชื่อ
    
    public String pPayYear() { return "01"; } // ปีที่ถือกรมธรรมณ์
    public String pEndowmentYear() { return "00"; } // ปีที่ครบสัญญา
    public String payType() { return "0"; } // วิธีจ่ายเบี้ยประกัน
    public String endowmentType() { return "0"; } // ครบสัญญาจ่าย
    public String payYear(String age) { return "01"; } // ปีจ่ายเบี้ย
    public String endowmentYear(String age) { return "00"; } // ปีครบสัญญา
    public String accident() { return "0"; }            // บ.ค.อ.อุบัติเหตุ
    public String disable() { return "1"; }             // บ.ค.อ.ทุพพลภาพ
    public String discount() { return "0"; }            // ลดเบี้ย
    public String matureAmount() { return "0"; }        // เงินครบสัญญา

    /**
     * Age bounds are fixed; the overloads that take occupationType or effDate return the same
     * values as the plain ones.
     */
    public String minAge() { return "20"; } // อายุต่ำสุด
    public String minAge(String occupationType) { return "20"; } // อายุต่ำสุด
    public String maxAge(String effDate) { return "60"; }  // อายุสูงสุด
    public String maxAge(String effDate, String occupationType) { return "60"; }  // อายุสูงสุด
    /**
     * Lower sum bound is a nine-character zero-padded string, matching the width of maxSum's
     * all-nines upper bound.
     */
    public String minSum() { return "000010000"; } // ทุนประกันต่ำสุด
    public String maxSum(String insuredAge) { return "999999999"; } // ทุนประกันสูงสุด
    
    public String lifePay() { return "0100"; } // อัตราความมั่นคง
    public String accPay() { return "0100"; }  // อัตราอุบัติเหตุ
    public String dividend() { return "0"; }            // เงินปันผล
    public String surrender() { return "1"; }           // เงินสดสะสม
    public String cashAt(String sex, String age) { return "0"; } // เงินสดสะสมที่
    public String apl() { return "0"; }                 // การกู้อัตโนมัติ
    /**
     * Both premium limits are null, and minMaxPm accepts every premium without looking at them.
     */
    public String minPremium() { return null; }
    public String maxPremium() { return null; }
    public String interestRate() { return "500"; }      // อัตราดอกเบี้ย
    public String matureInterest() { return "000"; }    // ดอกเบี้ยเงินครบ
    public String loanInterest() { return "000"; }      // ดอกเบี้ยเงินกู้
    public String deVoid() { return "Y"; }
    public String rider() { return "1"; }               // แบบประกันเพิ่มเติม
    public String policyType() { return "M"; }
    public String approvedBy() { return "3"; }          // ประกาศโดย
    /**
     * issueDate and endDate are the same string. So validPlan's compareTo test is both at least
     * and at most one value, and only a payDate equal to "99999999" passes. A longer string with
     * that prefix sorts above it and fails.
     */
    public String issueDate() { return "99999999"; } //  เริ่ม
    public String endDate() { return "99999999"; }   // ยกเลิก
    /**
     * Zero-filled commission rate, returned for every year, age and effective date.
     */
    public String commissionRate(String polYear, String age, String effDate) { return "00000"; }
    public String commissionPeriod() { return "01"; }
    
    /**
     * Neither premium nor sum is computed; both always return null, whatever the sex, age, mode or
     * amount.
     */
    public String premium(String sex, String age, String mode, String sum) { return null; }
    public String sum(String sex, String age, String premium) { return null; }
    /**
     * The result depends only on the sum passed in and the length 10.
     */
    public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); } // คุ้มครอง
    
    /**
     * Both limits are inclusive: age passes when M.cmps against minAge() is not negative and
     * against maxAge(effDate) is not positive.
     */
    public boolean minMaxAge(String age, String effDate) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true;
        // The message is an escaped literal plus both bounds through M.edits; it stays in err
        // until the next failing check.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML27 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge())
                + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }

    /**
     * Behaves exactly like the two-argument form; occupationType plays no part in the bounds.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML27 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge())
                + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }
    
    /**
     * Unconditional pass, so a premium outside any range is never reported here.
     */
    public boolean minMaxPm(String premium) {
        return true;
    }
    
    /**
     * Sum must lie between minSum() and maxSum(insuredAge) inclusive, by M.cmps; insuredAge does
     * not affect the limit.
     */
    public boolean minMaxSum(String sum, String insuredAge) {
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML27 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum())
                + "-" + M.edits(maxSum(insuredAge)) + ")");
        return false;
    }
    
    /**
     * Lexicographic String.compareTo on both ends. A null payDate raises NullPointerException and
     * leaves err unchanged.
     */
    public boolean validPlan(String payDate) {
        if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML27 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
                + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "   + DateInfo.formatDate(1, endDate()));
        return false;
    }
    
    public String[] riderType() { return typeOfRider; }
    /**
     * Each call returns a new empty Vector, so callers may modify it without affecting later
     * calls.
     */
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) { return new Vector(); }
    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) { return new Vector(); }
    public boolean MFMortality() { return true; }
    /**
     * Accepts any mode whose first character is '9', such as "9" or "90". A mode starting with
     * another digit fails, and an empty string throws StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        // รับเฉพาะ mode ที่ขึ้นต้นด้วย 9
        if(mode.charAt(0)=='9') return true;
        return false;
    }
    /**
     * Releases the handle acquired from RmpmRate.getFile(); after this no other method here uses
     * it.
     */
    public void close() { file.close(); }
    /**
     * Returns the most recent failure text, or the value inherited from RmpmRate.err when nothing
     * has failed yet.
     */
    public String lastError() { return err; }
}
