/*
 * Describes the HC rider through the RiderPlan interface: fixed names, age limits, maximum sum and
 * endowment year, a premium read from the table handle returned by Rpremiumpackage.getFile(), a
 * sale-window check and a first-year commission rule. Most methods return constants. riderPrem,
 * validRider, commissionRate, riderEndowment and ageRange do the real work. The shared state is
 * the file handle and err. Only validRider writes err, and lastError reads it back, so call
 * lastError right after validRider returns false.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderHC implements RiderPlan  {
    private String err;
    /**
     * The table handle is taken once when the instance is built. riderPrem positions it with equal
     * and then reads the premium field from it.
     */
    private Mrecord file = Rpremiumpackage.getFile();
    /**
     * These are the upper bounds that ageIdx tests in order. With two entries, ageIdx can only
     * ever return 0 or 1.
     */
    private static final int [] rpAge = {39, 55};

    public RiderHC()  {
        // err starts as whatever Rpremiumpackage.err holds at construction. lastError reports that
        // value until a failed validRider replaces it.
        err = Rpremiumpackage.err;
    }

    @Override
    public String riderType() {
        return M.stou("HC ");
    }
    @Override
    public String abbName() {
        return M.stou("HC ");
    }
    @Override
    public String fullName() {
        return M.stou("\u00e0\u00a7\u00d4\u00b9\u00aa\u00b4\u00e0\u00aa\u00c2\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9 (\u00c7\u00d1\u00b9\u00c5\u00d0)");
    }
    @Override
    public String issueDate() {
        return "25560715";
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
     * Only a riderSum that is blank or one character long after trim is looked up; anything longer
     * returns null at once. The key is "HC  " padded to four characters, then sex, mode,
     * insuredAge and riderSum joined with no separators, so each part must already have the width
     * the table uses. A missing row returns null and leaves err unchanged.
     */
    @Override
    public String riderPrem(String insuredAge,String endowmentYear,String mode,String sex,String riderSum,String payDate) {
        if (riderSum.trim().length() > 1) {
            return null;
        }
        System.out.println("KEY : HC  "+sex+mode+insuredAge+riderSum);
        if (file.equal("HC  "+sex+mode+insuredAge+riderSum)) {
            return file.get("premium");
        } else {
            return null;
        }
    }

    @Override
    public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate) {
        // Delegates to the six-argument form. occupationType and acTime are
        // not used.
        return riderPrem(insuredAge, endowmentYear, mode, sex, riderSum, payDate);
    }

    @Override
    public String endowmentYear(String insuredAge,String issueDate,String buyDate,String effectiveDate,String mode) {
        return "03";
    }
    /**
     * endowmentYear ignores all its arguments and returns "03". The result therefore depends only
     * on M.cmps of uPayYear against "03" being zero or negative.
     */
    @Override
    public boolean riderEndowment(String insuredAge,String sex,String issueDate,String buyDate,String uPayYear, String effectiveDate,String mode) {
        if (M.cmps(uPayYear,endowmentYear(insuredAge,issueDate,buyDate,effectiveDate,mode)) <= 0)
            return true;
        else
            return false;
    }
    /**
     * Returns "000" only when M.cmps finds polYear equal to "01" and Insure.forbiddenBranch
     * returns 1. Every other case passes lifeComms through unchanged.
     */
    @Override
    public String commissionRate(String polYear,String effectiveDate,String lifeComms,String branch) {
        if (M.cmps(polYear,"01") == 0) {
            if (Insure.forbiddenBranch(effectiveDate, branch) == 1)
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
        // compareTo is lexicographic, so it matches numeric order only while buyDate has the same
        // eight-digit width as issueDate(). endDate always returns "99999999", which no
        // eight-digit digit string exceeds, so for such input only the lower bound can fail.
        if ((buyDate.compareTo(issueDate()) >= 0) &&  (buyDate.compareTo(endDate(buyDate,branch)) <= 0))
            return true;
        else {
            // The message embeds issueDate() and endDate(...), each passed through
            // DateInfo.formatDate. lastError returns it until the next failure.
            err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 HC : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(buyDate,branch)));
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
     * Returns true when age and dec1yr, the value M.dec derives from age, land on different ageIdx
     * results. Because ageIdx yields only 0 or 1, this means one of them maps to 0 and the other
     * to 1.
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
        // This line is reached only when no bound passed the test. The loop has left idx at
        // rpAge.length, which is 2, so --idx returns 1 and any age past the last bound shares the
        // last bound's index.
        return --idx;
    }

    @Override
    public String lastError() {
        return err;
    }

}
