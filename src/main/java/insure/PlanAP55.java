/*
 * Describes the AP55 plan behind TLPlan. It returns fixed plan parameters as strings and computes
 * commission, cash-value type and premium from those constants and from a rate record taken from
 * RpmRate. premium() looks up an entry keyed by plan code, pay year, sex and age and reads its
 * "premium" field. The checks and a failed lookup store a message in err, so callers read
 * lastError() after a false or null result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAP55 implements TLPlan {

    /**
     * Each table is indexed by policy year, capped at 6 by commissionRate. Slot 0 is 0, so policy
     * year 0 pays nothing.
     */
    private static final int[] comms1 = {0, 1000, 500, 300, 300, 300, 300};  // P up to 9
    private static final int[] comms2 = {0, 1500, 600, 400, 300, 300, 300}; // P 10 - 14
    private static final int[] comms3 = {0, 2500, 1000, 800, 300, 300, 300}; // P 15 and over
    /**
     * The five codes that riderType() returns. The array is shared by all instances.
     */
    private static final String[] typeOfRider = {"CG1", "CG2", "CG3", "CG4", "CG5"};
    /**
     * Set from RpmRate.err at construction and replaced on each failure. Successful calls leave it
     * as it was.
     */
    private String err;
    /**
     * Record that premium() repositions on every call.
     */
    private Mrecord file;

    /**
     * Both fields come from RpmRate, so RpmRate must be ready before this constructor runs.
     */
    PlanAP55() {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    public String code() {
        return "AP55";
    }

    public String name() {
        return M.stou("ทรัพย์บำนาญG 55");
    }

    public String pPayYear() {
        return "55";
    } // p_payment_year_l

    public String pEndowmentYear() {
        return "90";
    } // p_Endowment_year_l

    public String payType() {
        return "1";
    } // p_payment_type V

    public String endowmentType() {
        return "1";
    } // p_Endowment_Type V

    /**
     * Derived from pPayYear() and the entry age. commissionRate uses it to pick a table.
     */
    public String payYear(String age) {
        return M.setlen(M.subnum(pPayYear(), age), 2);
    } // p_Last payment year

    public String endowmentYear(String age) {
        return M.setlen(M.subnum(pEndowmentYear(), age), 2);
    } // p_Last Endowment

    public String accident() {
        return "0";
    } // p_accident V

    public String disable() {
        return "1";
    } // p_disable V

    public String discount() {
        return "0";
    } // p_discount V

    public String matureAmount() {
        return "000";
    } // p_mature_amount N

    public String minAge() {
        return "20";
    } // p_min_entry_age

    public String minAge(String sex) {
        return "20";
    } // p_min_entry_age

    public String maxAge(String sex) {
        return "50";
    } // p_max_entry_age

    public String maxAge(String sex, String riderType) {
        return "50";
    } // p_max_entry_age

    public String minSum() {
        return "000050000";
    } // p_min_amount   N {9,0}

    public String maxSum(String sex) {
        return "999999999";
    } // p_max_amount   N {9,0}

    public String lifePay() {
        return "0105";
    } // p_life_pay     N (4,2)

    public String accPay() {
        return "0000";
    } // p_acc_pay      N (4,2)

    public String dividend() {
        return "0";
    } // p_dividend    V

    public String surrender() {
        return "1";
    } // p_surrender   V

    /**
     * policyYear is ignored. An age at or above 41, as given by M.ctoi, yields "1"; a younger age
     * yields "2".
     */
    public String cashAt(String policyYear, String age) {
        return ((M.ctoi(age) >= 41) ? "1" : "2");
    }// p_csh_value   N 5{1} 5{2}

    public String apl() {
        return "1";
    } // p_apl         V

    public String minPremium() {
        return null;
    } // p_atl   N 8{2}

    public String maxPremium() {
        return null;
    } // p_atl   N 8{2}

    public String interestRate() {
        return "275";
    } // p_interest_rate N {4,2}

    public String matureInterest() {
        return "275";
    } // p_mature_interest N {4,2}

    public String loanInterest() {
        return "0475";
    } // p_loan_rate N {4,2}

    public String deVoid() {
        return "Y";
    } // p_de_void (Y/N) V

    public String rider() {
        return "1";
    }

    public String policyType() {
        return "O";
    } //p_policy_type O/T V1

    public String approvedBy() {
        return "3";
    }                  // p_approved_by V1

    public String issueDate() {
        return "25570317";
    }                  // p_start_date N 8

    public String endDate() {
        return "99999999";
    }            // p_end_date N 8

    /**
     * Non-numeric policyYear makes Integer.parseInt throw NumberFormatException, and a negative
     * year throws ArrayIndexOutOfBoundsException. pt is not used.
     */
    public String commissionRate(String policyYear, String age, String pt) {
        String PPayYear = payYear(age);
        int py = Integer.parseInt(policyYear);
        // Years past the sixth share slot 6; for example, policyYear "12" returns the 300 entry.
        if (py >= 6) {
            py = 6;
        }
        // The order matters: "9" is tested before "14", and anything beyond both uses comms3.
        if (M.cmps(PPayYear, "9") <= 0) {
            return M.setlen(M.itoc(comms1[py]), 5);
        }
        if (M.cmps(PPayYear, "14") <= 0) {
            return M.setlen(M.itoc(comms2[py]), 5);
        }
        return M.setlen(M.itoc(comms3[py]), 5);
    }

    public String commissionPeriod() {
        return "01";
    }


    /**
     * The lookup tries the exact age first. If that fails, it reads the ages found at the "00" and
     * "99" ends of this plan, pay year and sex, moves an out-of-range age to the nearer end, and
     * retries. For example, with stored ages 20 to 50, a request for 55 is priced with the entry
     * for 50.
     */
    public String premium(String payYear, String age, String sex, String amount_of_coverage) {
        String premiumTable = "00";
        String premiumrate = "00";
        boolean thisIsTheTable = false;

        // The key is simple concatenation, so each part must already have the stored width.
        if (file.equal("AP55" + payYear + sex + age)) {
            thisIsTheTable = true;
        } // exactly
        else if (file.equalGreat("AP55" + payYear + sex + "00")) { // check lower
            String ageBegin = file.get("insuredAge");  // smallest age in file.
            if (file.equalLess("AP55" + payYear + sex + "99")) { // check higher
                String ageEnd = file.get("insuredAge");  // largest age in file.
                if (M.cmps(age, ageBegin) < 0) {
                    age = ageBegin;      // == minimum age in file
                } else if (M.cmps(age, ageEnd) > 0) {
                    age = ageEnd;        // == maximum age in file.
                }
                // Clamping only handles ages outside the stored span; a gap inside it still fails
                // here.
                thisIsTheTable = file.equal("AP55" + payYear + sex + age);
            }
        }
        if (thisIsTheTable) {
            premiumrate = file.get("premium");
            // The rate is applied per "10000" of coverage. Trimming three characters assumes the
            // product string is at least that long; otherwise substring throws.
            String premium = M.multiply(M.divide(amount_of_coverage, "10000", 4), premiumrate, 2);
            return M.setlen(premium.substring(0, premium.length() - 3), 9);
        }
        // A miss gives null, not zero, so callers must check for null.
        err = M.stou("แบบประกัน AP55:  ไม่พบเบี้ยประกัน");
        return null;
    }

    /**
     * This plan has no reverse calculation from premium; the result is always null.
     */
    public String sum(String payYear, String age, String premium) {
        return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }                 // p_amount_of_coverage sssssssss{2}

    // **** THESE ARE NOT PART OF THE PLAN - just supporting plan function

    public boolean minMaxAge(String age, String sex) {
        // Inclusive bounds: ages equal to minAge() or maxAge(sex) pass.
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
            err = M.stou("แบบประกัน AP55 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
            return false;
        }
        return true;
    }

    /**
     * PPayYear is unused, so the result matches the two-argument form.
     */
    public boolean minMaxAge(String age, String sex, String PPayYear) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
            err = M.stou("แบบประกัน AP55 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
            return false;
        }
        return true;
    }

    /**
     * No premium limit is enforced.
     */
    public boolean minMaxPm(String premium) {
        return true;
    }

    public boolean minMaxSum(String sum, String sex) {
        // Inclusive limits: a sum equal to minSum() passes.
        if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(sex)) > 0) {
            err = M.stou("แบบประกัน AP55 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
            return false;
        }
        return true;
    }

    public boolean validPlan(String riderDate) {
        // String.compareTo orders correctly only when riderDate has the same eight-digit form as
        // issueDate(). endDate() is all nines, so the upper test never rejects such a value.
        if (riderDate.compareTo(issueDate()) < 0 || riderDate.compareTo(endDate()) > 0) {
            err = M.stou("แบบประกัน AP55 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) +
                    " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
            return false;
        }
        return true;
    }

    /**
     * Returns the static array itself; a caller's change to it affects every instance.
     */
    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * Returns a new, empty Vector on every call.
     */
    public Vector riderType(String kind, String PPayYear, String age, String sex) {
        return new Vector();
    }

    public Vector rider12To3(String kind, String sex, String PPayYear, String age) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    /**
     * Only the first character is tested, so '3' fails. An empty mode throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        return (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4');
    }

    /**
     * Before any failure, this returns the RpmRate.err value copied at construction.
     */
    public String lastError() {
        return err;
    }
}
