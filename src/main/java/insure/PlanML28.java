/*
 * Defines a third fixed plan for the TLPlan interface. It is declared public, has two rider
 * entries, a non-zero accPay value and an open-ended sale window. Apart from the constructor,
 * every method either returns a constant or runs one of four checks: age range, sum range, sale
 * date and payment mode. The constructor copies a record handle and an error text from RmpmRate. A
 * failing check overwrites err with its own message, and lastError() returns whatever err last
 * held. Because endDate() is all nines, any eight-digit payDate from issueDate() onward passes
 * validPlan.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * The type is public but its constructor is package-private, so instances can only be made from
 * inside package insure.
 */
public class PlanML28 implements TLPlan {
    /**
     * Overwritten by each failing check and never cleared, so lastError() after a success may
     * still show an older message.
     */
    private String err;
    /**
     * Held only for close(); the rate file is not read by any method of this class.
     */
    private Mrecord file;
    
    /**
     * Two entries, each built with M.stou from an escaped literal. riderType() returns this shared
     * static array itself, not a copy.
     */
    private final static String[] typeOfRider = { M.stou("\u00b7\u00b7\u00b7"), M.stou("\u00cd\u00cd\u00cd") };

    /**
     * Sets the handle that close() needs and the initial err text; both come from RmpmRate at
     * construction time.
     */
    PlanML28() { file = RmpmRate.getFile(); err = RmpmRate.err; }
    
    @Override public String code() { return "ML28"; } // รหัส
    @Override public String name() { return M.stou("Credit Life Product 1 (Life+TPD+ADD)"); } // ชื่อ
    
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
     * Age limits ignore occupationType and effDate, so every overload yields the same range.
     */
    @Override public String minAge() { return "20"; } // อายุต่ำสุด
    @Override public String minAge(String occupationType) { return "20"; } // อายุต่ำสุด
    @Override public String maxAge(String effDate) { return "60"; }  // อายุสูงสุด
    @Override public String maxAge(String effDate, String occupationType) { return "60"; }  // อายุสูงสุด
    /**
     * Nine characters wide and zero-padded, like maxSum's bound, so the two limits share one
     * format.
     */
    @Override public String minSum() { return "000200000"; } // ทุนประกันต่ำสุด
    @Override public String maxSum(String insuredAge) { return "999999999"; } // ทุนประกันสูงสุด
    
    @Override public String lifePay() { return "0100"; }          // อัตราความมั่นคง
    /**
     * Four-character rate strings like lifePay; this plan reports a non-zero value for both.
     */
    @Override public String accPay() { return "0050"; }           // อัตราอุบัติเหตุ
    @Override public String dividend() { return "0"; }            // เงินปันผล
    @Override public String surrender() { return "1"; }           // เงินสดสะสม
    @Override public String cashAt(String sex, String age) { return "0"; } // เงินสดสะสมที่
    @Override public String apl() { return "0"; }                 // การกู้อัตโนมัติ
    /**
     * No premium bounds: both are null, and minMaxPm never reads them.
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
    @Override public String issueDate() { return "25580501"; } //  เริ่ม
    /**
     * As the upper bound in validPlan, all nines leaves the window open: any eight-digit payDate
     * compares at or below it. For example, a payDate of "30000101" passes as long as it is not
     * below issueDate().
     */
    @Override public String endDate() { return "99999999"; }   // ยกเลิก
    /**
     * Constant for every policy year, age and effective date.
     */
    @Override public String commissionRate(String polYear, String age, String effDate) { return "03500"; }
    @Override public String commissionPeriod() { return "01"; }
    
    /**
     * Both calculations return null unconditionally, so no premium or sum is derived for this
     * plan.
     */
    @Override public String premium(String sex, String age, String mode, String sum) { return null; }
    @Override public String sum(String sex, String age, String premium) { return null; }
    /**
     * Coverage is taken from the sum argument alone, with length 10.
     */
    @Override public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); } // คุ้มครอง
    
    /**
     * Age passes when M.cmps against minAge() is at least zero and against maxAge(effDate) is at
     * most zero; both ends are inclusive.
     */
    @Override public boolean minMaxAge(String age, String effDate) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true;
        // The failure text joins an escaped literal with both bounds passed through M.edits.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge())
                + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }
    
    /**
     * Same logic as the two-argument form; the occupation-specific bound overloads are not called.
     */
    @Override public boolean minMaxAge(String age, String effDate, String occupationType) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge())
                + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }
    
    /**
     * Returns true for any premium, null included.
     */
    @Override public boolean minMaxPm(String premium) {
        return true;
    }
    
    /**
     * Inclusive range by M.cmps against minSum() and maxSum(insuredAge); insuredAge has no effect
     * on the upper bound.
     */
    @Override public boolean minMaxSum(String sum, String insuredAge) {
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD03 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum())
                + "-" + M.edits(maxSum(insuredAge)) + ")");
        return false;
    }
    
    /**
     * Compares eight-digit strings lexicographically; a null payDate throws NullPointerException
     * before err is set.
     */
    @Override public boolean validPlan(String payDate) {
        if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
                + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "   + DateInfo.formatDate(1, endDate()));
        return false;
    }
    
    @Override public String[] riderType() { return typeOfRider; }
    /**
     * Both parameterised rider queries return a fresh empty Vector and ignore all four arguments.
     */
    @Override public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) { return new Vector(); }
    @Override public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) { return new Vector(); }
    @Override public boolean MFMortality() { return true; }
    /**
     * Returns true only when the first character is '9', so "9" passes and "19" fails. An empty
     * mode throws StringIndexOutOfBoundsException.
     */
    @Override public boolean modeOK(String mode) {
        // รับเฉพาะ mode ที่ขึ้นต้นด้วย 9
        return mode.charAt(0)=='9';
    }
    /**
     * Closes the handle taken from RmpmRate.getFile() in the constructor.
     */
    public void close() { file.close(); }
    /**
     * Reports the message from the most recent failing check, or the RmpmRate.err text copied at
     * construction.
     */
    @Override public String lastError() { return err; }
}
