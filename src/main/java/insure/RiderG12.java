/*
 * Defines the G12 health rider for RiderPlan. Premiums come from one of two rate records loaded by
 * RspRate, and sale dates are checked against the window of an RproductLauncher built for code()
 * and the system date. The constructor sets up everything that riderPrem, issueDate, endDate and
 * validRider read. err starts as RspRate.err, is replaced only when validRider fails, and is
 * returned by lastError.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

/**
 * Product รหัสสัญญาประกอบ G12 สัญญาประกันสุขภาพโกลด์ (สพ.โกลด์)
 * */
public class RiderG12 implements RiderPlan {
    /**
     * Upper bounds of the age bands used by ageIdx; band i covers ages up to xpAge[i].
     */
    private static final int xpAge[] = {5,10,15,20,25,30,35,40,45,50,55,60,65,70};
    private String err;
    Mrecord fold, fnew;
    RproductLauncher pl;

    public RiderG12() {
        // Index 0 of the RspRate.getFile result is kept as the new-rate record and index 1 as the
        // old one.
        Mrecord tmp[] = RspRate.getFile();
        fnew = tmp[0];
        fold = tmp[1];
        err = RspRate.err;
        pl = new RproductLauncher(code(), DateInfo.sysDate());
    }

    public String code() {
        return "G12";
    }

    @Override
    public String riderType() {
        return M.stou("G12");
    }

    @Override
    public String abbName() {
        return M.stou("G12");
    }

    @Override
    public String fullName() {
        return M.stou("สัญญาประกันสุขภาพโกลด์ (สพ.โกลด์) เบี้ยประกันปรับตามอายุ");
    }
    
    @Override
    public String issueDate() {
        return pl.issueDate;
    }

    @Override
   public String endDate(String companyCodef, String planCode) {
        return pl.endDate;  
    }

    @Override
    public String minAge() {
        return "00";
    }

    @Override
    public String maxAge(String companyCode) {
        return "70";
    }

    @Override
    public String minParentAge() {
        return null;
    }

    @Override
    public String maxParentAge() {
        return null;
    }

    @Override
    public String maxSum(String companyCode) {
        return null;
    }

    @Override
    public boolean adjustPrem() {
        return true;
    }

    @Override
    public String riderPrem(String mainFacevalue, String riderFacevalue, String age, String sex, String race, String startDate) {
        // Start dates at or after RspRate.CHANGE_RATE_DATE by M.cmps use fnew; earlier ones use
        // fold.
        Mrecord fl = (M.cmps(startDate, RspRate.CHANGE_RATE_DATE) >= 0 ? fnew : fold);
        // The key is code, race, sex, the main face value fitted to two characters, then age; on a
        // miss nine '0' characters are returned instead of a premium.
        String tmp = code() + race + sex + M.setlen(mainFacevalue, 2) + age;
        return fl.equal(tmp) ? M.setlen(fl.get("totalPrem"), 9) : M.clears('0', 9);
    }
    
    @Override
    public String riderPrem(String pterm, String fv, String issAge, String sex, String race, String issDate, String misc, String startDate) {
        // Forwards positionally, so pterm fills the main-face-value slot of the rate key and
        // issAge the age slot.
        return riderPrem(pterm, fv, issAge, sex, race, startDate);
    }
    
    @Override
    public String endowmentYear(String age, String pyear, String race, String sex, String issDate) {
        // The result is 80 minus age or pyear, whichever is smaller, at two characters; age "35"
        // with pyear "50" gives "45".
        String s = M.subnum("80", age, 0);
        return M.setlen(M.cmps(s, pyear) < 0 ? s : pyear, 2);
    }

    @Override
    public boolean riderEndowment(String age, String fv, String pyear, String race, String year, String sex, String issueDate) {
        return M.cmps(year, endowmentYear(age, pyear, race, sex, issueDate)) <= 0 ? true : false;
    }

    @Override
    public String commissionRate(String yearNo, String startDate, String baseRate, String companyCode) {
    String rate = "00000";
        try {
            System.out.println("PolYear - " + yearNo + " " + startDate + " " + baseRate + " "+ companyCode);
            // The sale exception is checked only in year one, for 13-character company codes and
            // start dates from 25570910 on. A match returns the zero rate at once, and the lookup
            // uses the code after its first three characters.
            if (M.ctoi(yearNo) == 1 && companyCode.length() == 13 && M.cmps(startDate, "25570910") >= 0) { // sale exception
                if (SMSaleException.isSaleException(companyCode.substring(3)))
                    return rate;
            }
            if (M.cmps(yearNo, "01") != 0) { // ปี 2 ขึ้นไป
                rate = baseRate; // ใช้ อัตราปกติ
            } else { // ปีแรก
                // The first-year rate is 01000 unless forbiddenBranch is nonzero. An exception
                // before this point, such as from a null companyCode, leaves the rate at 00000.
                if (Insure.forbiddenBranch(startDate, companyCode) != 0) {
                    rate = "00000";
                } else {
                    rate = "01000";
                }
            }
        } catch (Exception e) {
            // any failure yields a zero rate
        }
        return rate;
    }

    @Override
    public boolean validRiderSum() {
        return true;
    }

    @Override
    public boolean validRider(String startDate, String companyCode) {
        // Dates compare as strings and the window is inclusive at both ends.
        if (startDate.compareTo(issueDate()) >= 0 && startDate.compareTo(endDate(startDate, companyCode)) <= 0) {
            return true;
        } else {
            err = M.stou("สัญญาพิเศษเพิ่มเติม สพ.โกลด์ : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(startDate, companyCode)));
            return false;
        }
    }

        /**
         * Returns the first band whose bound is at least age; "23" gives 4 (bound 25), and any age
         * above 70 gives the last index, 13.
         */
        public int ageIdx(String age) {
        int i;
        for (i = 0; i < xpAge.length; i++) {
            if (M.cmps(age, M.itoc(xpAge[i])) <= 0) {
                return i;
            }
        }
        return --i;
    }


    @Override
    public boolean ageRange(String iage, String term) {
        // Returns true when ageIdx puts age and tmp in different bands; if they are 26 and 25, the
        // indices are 5 and 4.
        String age = M.dec(M.addnum(iage, term, 0));
        String tmp = M.dec(age);
        System.out.println("age - " + ageIdx((age)) + " " + ageIdx(tmp));
        if (ageIdx((age)) != ageIdx(tmp)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean validSales() {
        return true;
    }

    @Override
    public boolean canVoid() {
        return true;
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public String lastError() {
        return err;
    }
}
