/*
 * Supplies the HC1 rider to RiderPlan callers. It has the same fixed limits, sale-window check,
 * commission rule and age banding as its sibling riders, with its own issue date and "HC1 " table
 * key prefix. The premium is a single row lookup in the table from Rpremiumpackage.getFile(). err
 * and that table handle are the only per-instance state. validRider sets err on failure and
 * lastError returns it.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderHC1 implements RiderPlan  {
    private String err;
    /**
     * This handle is fetched once per instance. Both the lookup and the premium read in riderPrem
     * use it, so the read must directly follow a successful equal.
     */
    private Mrecord file = Rpremiumpackage.getFile();
    /**
     * These bounds are scanned in order by ageIdx. A two-element array means ageIdx returns 0 or 1
     * only.
     */
    private static final int [] rpAge = {39, 55};

    public RiderHC1()  {
        // err is seeded from Rpremiumpackage.err when the object is built. Until validRider fails,
        // lastError reports that seed.
        err = Rpremiumpackage.err;
    }

    @Override
    public String riderType() {
        return M.stou("HC1");
    }
    @Override
    public String abbName() {
        return M.stou("HC1");
    }
    @Override
    public String fullName() {
        return M.stou("\u00e0\u00a7\u00d4\u00b9\u00aa\u00b4\u00e0\u00aa\u00c2\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9 (\u00c7\u00d1\u00b9\u00c5\u00d0)");
    }
    @Override
    public String issueDate() {
        return "25590318";
    }
    @Override
    public String endDate(String effectiveDate,String branch) {
        return "99999999";
    }
    @Override
    public String minAge() {
        return "16";
    }
    @Override
    public String maxAge(String effDate) {
        return "60";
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
    public String maxSum(String riderSum) {
        return "000100000";
    }
    @Override
    public boolean adjustPrem() {
        return true;
    }
    /**
     * The guard lets through only a riderSum that trims to zero or one character; longer sums give
     * null immediately. The lookup key concatenates "HC1 ", sex, mode, insuredAge and riderSum
     * with no delimiters, so field widths must line up with the table's keys. On a miss the method
     * returns null without touching err.
     */
    @Override
    public String riderPrem(String insuredAge,String endowmentYear,String mode,String sex,String riderSum,String payDate) {
        if (riderSum.trim().length() > 1) {
            return null;
        }
        System.out.println("KEY : HC1 "+sex+mode+insuredAge+riderSum);
        if (file.equal("HC1 "+sex+mode+insuredAge+riderSum)) {
            return file.get("premium");
        } else {
            return null;
        }
    }

    @Override
    public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate) {
        // Forwards sex to the six-argument form. occupationType and acTime are ignored.
        return riderPrem(insuredAge, endowmentYear, mode, sex, riderSum, payDate);
    }

    @Override
    public String endowmentYear(String insuredAge,String issueDate,String buyDate,String effectiveDate,String mode) {
        return "03";
    }
    /**
     * The bound comes from endowmentYear, which returns "03" whatever it is given. So true here
     * means only that M.cmps of uPayYear against "03" is not positive.
     */
    @Override
    public boolean riderEndowment(String insuredAge,String sex,String issueDate,String buyDate,String uPayYear, String effectiveDate,String mode) {
        if (M.cmps(uPayYear,endowmentYear(insuredAge,issueDate,buyDate,effectiveDate,mode)) <= 0)
            return true;
        else
            return false;
    }
    /**
     * Only the pairing of polYear comparing equal to "01" with Insure.forbiddenBranch returning 1
     * yields "000". Any other policy year or branch result returns lifeComms as given.
     */
    @Override
    public String commissionRate(String polYear,String effectiveDate,String lifeComms,String branch) {
        if (M.cmps(polYear,"01") == 0) {
            if (Insure.forbiddenBranch(effectiveDate,branch) == 1)
                return "000";
            else
                return lifeComms;
        } else
            return lifeComms;
    }
    @Override
    public boolean validRiderSum() {
        return true;
    }
    @Override
    public boolean validRider(String buyDate,String branch) {
        // Both checks use String.compareTo, which orders eight-digit strings correctly but not
        // strings of mixed width. Since endDate is always "99999999", an eight-digit buyDate can
        // fail only the issueDate() bound.
        if ((buyDate.compareTo(issueDate()) >= 0) &&  (buyDate.compareTo(endDate(buyDate,branch)) <= 0))
            return true;
        else {
            // err gets a message carrying the formatted issueDate() and endDate(...). A later
            // successful validRider does not clear it.
            err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 HC1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(buyDate,branch)));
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
        return false;
    }
    /**
     * This is true only when ageIdx gives different results for age and for dec1yr, which M.dec
     * derives from age. With results limited to 0 and 1, one side must be 0 and the other 1.
     */
    @Override
    public boolean ageRange(String insuredAge,String uPayYear) {
        String age = M.dec(M.addnum(insuredAge,uPayYear,0));
        String dec1yr = M.dec(age);

        if (ageIdx(age) != ageIdx(dec1yr))
            return true;
        else
            return false;
    }

    // index of the rpAge band the age falls into; ages above the last bound stay in the last band
    public int ageIdx(String age) {
        int idx;
        for (idx=0;idx<rpAge.length;idx++) {
            if (M.cmps(age,M.itoc(rpAge[idx])) <= 0)
                return idx;
        }
        // Falling out of the loop leaves idx equal to rpAge.length, 2. --idx then returns 1, so
        // ages beyond the last bound are reported with the last bound's index.
        return --idx;
    }

    @Override
    public String lastError() {
        return err;
    }
}
