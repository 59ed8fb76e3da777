/*
 * Defines the HC3 rider through RiderPlan. Its rates come from the RpmRate table rather than
 * Rpremiumpackage, and its age limits and endowment year differ from the other HC riders.
 * riderPrem looks up a rate by sex, mode and age. If the age has no row, it clamps the age into
 * the table's range and retries. The rate is then scaled by riderSum and trimmed to a fixed width.
 * Unlike its siblings, a failed premium lookup also sets err, so lastError explains both a null
 * premium and a rejected sale date.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderHC3 implements RiderPlan {
    private String err;
    /**
     * The handle comes from RpmRate, not Rpremiumpackage. All lookups and field reads in riderPrem
     * go through it.
     */
    private Mrecord file = RpmRate.getFile();
    /**
     * These are the bounds ageIdx scans. Two entries limit its result to 0 or 1.
     */
    private static final int [] rpAge = {39, 55};
    
    public RiderHC3 () {
        // err is seeded from RpmRate.err. lastError returns it until riderPrem or validRider
        // overwrites it.
        err = RpmRate.err;
    }
    @Override
    public String riderType() {
        return M.stou("HC3");
    }
    @Override
    public String abbName() {
        return M.stou("HC3");
    }
    @Override
    public String fullName() {
        return M.stou("เงินชดเชยค่ารักษาพยาบาลรายวัน (วันละ)");
    }
    @Override
    public String issueDate() {
        return "25601201";
    }

    @Override
    public String endDate(String effectiveDate, String branch) {
        return "99999999";
    }

    @Override
    public String minAge() {
        return "00";
    }

    @Override
    public String maxAge(String effDate) {
        return "37";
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
     * The key excludes riderSum, so riderSum does not pick the row; it only scales the rate
     * afterwards.
     */
    @Override
    public String riderPrem(String insuredAge, String endowmentYear, String mode, String sex, String riderSum, String payDate) {
        System.out.println("> key : HC3 "+sex+mode+insuredAge);
        System.out.println("riderSum : "+riderSum+" length : "+riderSum.length());        
        String ageMin,ageMax;
        // These "00" defaults are placeholders. Each is overwritten from the table before it is
        // compared.
        ageMin = ageMax = "00";                
        boolean found = false;
        // An exact hit sets found directly and skips the fallback search.
        if (!file.equal("HC3 "+sex+mode+insuredAge)) {                        
            // no exact row: clamp the age to the lowest/highest age in the table
            if (file.equalGreat("HC3 "+sex+mode+"00")) {
                // ageMin is read right after equalGreat and before equalLess is called. Both
                // values come from the same insuredAge field of the file handle.
                ageMin = file.get("insuredAge");
                if (file.equalLess("HC3 "+sex+mode+"99")) {
                    ageMax = file.get("insuredAge");
                    // This changes insuredAge only when it lies outside ageMin to ageMax. An
                    // in-range age whose row is missing stays as it is, so the retry still fails.
                    if (M.cmps(insuredAge,ageMin) < 0)
                        insuredAge = ageMin;
                    else if (M.cmps(insuredAge,ageMax) > 0) 
                        insuredAge = ageMax;
                    // insuredAge is a local parameter, so the clamped value is used for this retry
                    // but does not reach the caller.
                    found = file.equal("HC3 "+sex+mode+insuredAge);                                                                                            
                }                
            }            
        } else
            found = true;
        if (found) {
            String prem = file.get("premium");
            // riderSum is passed to M.divide with "10000" and scale 4, and that result is passed
            // to M.multiply with the rate and scale 2.
            prem = M.multiply(M.divide(riderSum, "10000", 4), prem, 2);
            // substring drops the last three characters of the product. If it were "1234.56",
            // "1234" would remain before M.setlen pads or cuts it to 9.
            return M.setlen(prem.substring(0, prem.length()-3), 9);                
        } else {                        
            // Only HC3's riderPrem records a message on a miss. Callers can read it through
            // lastError after a null return.
            err = M.stou("แบบประกัน HC3:  ไม่พบเบี้ยประกัน");
            return null;
        }        
    }

    /**
     * Prints "check" and then defers to the six-argument lookup, so both forms give the same
     * premium.
     */
    @Override
    public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate) {
        System.out.println("check");
        // occupationType and acTime are not used.
        return riderPrem(insuredAge,endowmentYear,mode,sex,riderSum,payDate);
    }

    @Override
    public String endowmentYear(String insuredAge, String issueDate, String buyDate, String effectiveDate, String mode) {
        return "22";
    }

    /**
     * endowmentYear returns "22" for any arguments. The result is true only when M.cmps of
     * uPayYear against "22" is zero or negative.
     */
    @Override
    public boolean riderEndowment(String insuredAge, String sex, String issueDate, String buyDate, String uPayYear, String effectiveDate, String mode) {
        if (M.cmps(uPayYear,endowmentYear(insuredAge,issueDate,buyDate,effectiveDate,mode)) <= 0)
            return true;
        else
            return false;
    }

    /**
     * "000" is returned only when polYear compares equal to "01" and Insure.forbiddenBranch
     * returns 1. In every other case lifeComms is returned as given.
     */
    @Override
    public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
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
    public boolean validRider(String buyDate, String branch) {
        // Both checks use lexicographic compareTo, which is reliable for eight-digit strings. With
        // endDate fixed at "99999999", only the issueDate() bound can reject such a buyDate.
        if ((buyDate.compareTo(issueDate()) >= 0) &&  (buyDate.compareTo(endDate(buyDate,branch)) <= 0))
            return true;
        else {
            // This message overwrites any earlier riderPrem error still held in err.
            err = M.stou("สัญญาพิเศษเพิ่มเติม HC3 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(buyDate,branch)));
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
     * Returns true when ageIdx places age and dec1yr, the value M.dec derives from age, on
     * different results, which can only be 0 and 1.
     */
    @Override
    public boolean ageRange(String insuredAge, String uPayYear) {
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
        // idx is 2 here after a full loop, so --idx returns 1. An age past every bound gets the
        // last bound's index.
        return --idx;
    }
    
    @Override
    public String lastError() {
        return err;
    }
    
}
