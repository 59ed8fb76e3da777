/*
 * Same behaviour as the GE14 plan under the code "GE15". Fixed-width string constants describe the
 * plan, and premium looks up a rate record by a key built from the code, sex, term and age.
 * premium clamps the age into the table's range when needed, scales the rate by the sum assured
 * and applies a discount at larger sums. Validation failures and missing rates leave a message in
 * err for lastError. close belongs after the last premium call on this instance.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGE15 implements TLPlan {

    /**
     * These fourteen rider codes are built once per class load and shared by every instance
     * through riderType().
     */
    private static final String typeOfRider[] = {
        M.stou("Í01"), M.stou("¦¨1"), M.stou("Í02"), M.stou("¦¨2"),
        M.stou("·¾ "), M.stou("S12"), M.stou("S18"), M.stou("S24"),
        M.stou("S32"), M.stou("Ã¾ "), M.stou("¤º2"),
        M.stou("Ç01"), M.stou("Ç02"), M.stou("Ç03")
    };
    /**
     * The constructor seeds this from RpmRate.err. Only failure paths change it afterwards, so a
     * successful call leaves an older message in place.
     */
    private String err;
    /**
     * premium reads this record's fields right after each lookup that returns true.
     */
    private Mrecord file = RpmRate.getFile();

    /**
     * Package-private, so only code in the insure package can create an instance.
     */
    PlanGE15() {
        err = RpmRate.err;
    }

    @Override
    public String code() {
        return "GE15";
    }

    @Override
    public String name() {
        // Returns the same name string as the GE14 plan.
        return M.stou("ä·Â¸¹·ÇÕ 15/9");
    }

    @Override
    public String pPayYear() {
        return "09";
    }

    @Override
    public String pEndowmentYear() {
        return "15";
    }

    @Override
    public String payType() {
        return "0";
    }

    @Override
    public String endowmentType() {
        return "0";
    }

    @Override
    public String payYear(String age) {
        return "09";
    }

    @Override
    public String endowmentYear(String age) {
        return "15";
    }

    @Override
    public String accident() {
        return "0";
    }

    @Override
    public String disable() {
        return "0";
    }

    @Override
    public String discount() {
        return "1";
    }

    @Override
    public String matureAmount() {
        return "160";
    }

    @Override
    public String minAge() {
        return "00";
    }

    @Override
    public String minAge(String sex) {
        return "00";
    }

    /**
     * maxAge returns "70" whatever the sex or payTerm. minMaxAge treats it as an inclusive upper
     * bound.
     */
    @Override
    public String maxAge(String sex) {
        return "70";
    }

    @Override
    public String maxAge(String sex, String payTerm) {
        return "70";
    }

    /**
     * minSum and maxSum are nine characters wide, matching the width of the premium result.
     */
    @Override
    public String minSum() {
        return "000050000";
    }

    @Override
    public String maxSum(String sex) {
        return "999999999";
    }

    @Override
    public String lifePay() {
        return "0100"; //4 chars
    }

    @Override
    public String accPay() {
        return "0000"; //4 chars
    }

    @Override
    public String dividend() {
        return "0";
    }

    @Override
    public String surrender() {
        return "1";
    }

    @Override
    public String cashAt(String policyYear, String age) {
        return "1";
    }

    @Override
    public String apl() {
        return "1";
    }

    @Override
    public String minPremium() {
        return "000000275";
    }

    @Override
    public String maxPremium() {
        return "000000310";
    }

    @Override
    public String interestRate() {
        return "375";
    }

    @Override
    public String matureInterest() {
        return "375";
    }

    @Override
    public String loanInterest() {
        return "575";
    }

    @Override
    public String deVoid() {
        return "Y";
    }

    @Override
    public String rider() {
        return "1";
    }

    @Override
    public String policyType() {
        return "O";
    }

    @Override
    public String approvedBy() {
        return "3";
    }

    /**
     * issueDate and endDate give the inclusive window validPlan accepts, compared as strings.
     */
    @Override
    public String issueDate() {
        return "25600301";
    }

    @Override
    public String endDate() {
        return "99999999";
    }

    @Override
    public String commissionRate(String sex, String age, String term) {
        return "00000";
    }

    @Override
    public String commissionPeriod() {
        return "01";
    }

    /**
     * The rate key is "GE15" + sex + term + age, so sex "2", term "09" and age "40" give
     * "GE1520940". Returns null with err set when no row matches, even after clamping.
     */
    @Override
    public String premium(String sex, String age, String term, String sumAssured) {
        String minage = "00", maxage = "00";
        // Brings the age to two characters so the key lines up with the "00" and "99" probes.
        age = M.setlen(age, 2);
        boolean ok = false;
        if (file.equal("GE15" + sex + term + age)) {
            ok = true;
        } else if (file.equalGreat("GE15" + sex + term + "00")) {
            // clamp the age into the range of ages found in the rate table
            minage = file.get("insuredAge");
            // If this upper probe fails, ok stays false and the method ends in the error branch.
            if (file.equalLess("GE15" + sex + term + "99")) {
                maxage = file.get("insuredAge");
                // With table ages "01" to "70", an age of "80" becomes "70" and "00" becomes "01".
                if (M.cmps(age, minage) < 0) {
                    age = minage;
                } else if (M.cmps(age, maxage) > 0) {
                    age = maxage;
                }

                // An age inside the range that has no row of its own still fails here.
                ok = file.equal("GE15" + sex + term + age);
            }
        }
        
        if (ok) {
            String p = file.get("premium");

            // A rate of "20" with sumAssured "300000" gives 30 × 20 = 600.
            p = M.multiply(M.divide(sumAssured, "10000", 4), p, 2);
            System.out.println("Key : " + "GE15" + sex + term + age);
            String b = M.setlen(p.substring(0, p.length() -3), 9);
            // The discount uses the clamped age, so it agrees with the row that was read.
            String d = Insure.planDiscount((int[][]) null, sumAssured, this.code(), term, age);
            System.out.println("before prem > > > > >  : " + b );
            System.out.println("discount > > > > >  : " + d );

            // Below "300000" the discount is skipped. From "300000" up, d is subtracted before the
            // last three characters are cut and the result is padded to nine.
            if(M.cmps(sumAssured, "300000") < 0){
                 p = p.substring(0, p.length() -3);
                 return M.setlen(p, 9);
            }else {
                p = M.subnum(p, d);
                System.out.println("after prem > > > > >  : " + p );
                p = M.setlen(p.substring(0, p.length() -3), 9);
                return p;
            }
        }else{
            // Set only when no rate row was found. The method then returns null.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE15:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        }
        return null;
    }

    @Override
    public String sum(String sex, String age, String term) {
        // No sum is derived here, so every call returns null.
        return null;
    }

    @Override
    public String AmtOfCoverage(String amount) {
        return M.setlen(amount, 10);
    }

    @Override
    public boolean minMaxAge(String age, String sex) {
        // Inclusive range, so ages "00" and "70" both pass.
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE15: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
            return false;
        }
        return true;
    }

    @Override
    public boolean minMaxAge(String age, String sex, String lifePayTerm) {
        // The lifePayTerm argument is not read.
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE15: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
            return false;
        }
        return true;
    }

    @Override
    public boolean minMaxPm(String premium){
        // Every premium value passes.
        return true;
    }
    
    @Override
    public boolean minMaxSum(String sum, String sex) { //Insurance amount
        if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(sex)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE15: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
            return false;
        }
        return true;
    }

    @Override
    public boolean validPlan(String date) {
        // date must have the same fixed width as the plan dates, because String.compareTo orders
        // character by character.
        if (date.compareTo(this.issueDate()) < 0 || date.compareTo(this.endDate()) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE15: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, this.issueDate())
                    + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, this.endDate())
            );
            return false;
        }
        return true;
    }

    @Override
    public String[] riderType() {
        // Returns the shared array, so callers must not alter it.
        return typeOfRider;
    }

    @Override
    public Vector riderType(String plan, String age, String payTerm, String sumAssured) {
        // Returns a new empty Vector on every call.
        Vector v = new Vector();
        return v;
    }

    @Override
    public Vector rider12To3(String plan, String age, String payTerm, String sumAssured) {
        // Returns a new empty Vector for any arguments.
        Vector v = new Vector();
        return v;
    }

    @Override
    public boolean MFMortality() {
        return true;
    }

    @Override
    public boolean modeOK(String Mode) {
        // Only the first character counts, so '0', '1', '2' and '4' pass and '3' fails. An empty
        // Mode throws before any check.
        return ((Mode.charAt(0) == '0') || 
                (Mode.charAt(0) == '1') || 
                (Mode.charAt(0) == '2') ||
                (Mode.charAt(0) == '4'));
    }
    
    /**
     * Closes the record from RpmRate.getFile(). premium must not run after this.
     */
    public void close() {
        file.close();
    }

    @Override
    public String lastError() {
        // May still hold the value copied from RpmRate.err or an earlier failure's message.
        return err;
    }
}
