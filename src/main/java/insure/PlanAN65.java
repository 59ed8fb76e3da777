/*
 * Describes the AN65 plan behind TLPlan. Most methods return fixed plan parameters as strings; the
 * others are built from those constants or from a rate record. The Mrecord and the starting error
 * text are both taken from RpmRate in the constructor. premium() looks up an entry keyed by plan
 * code, pay year, sex and age, then reads its "premium" field. The validators and a failed
 * premium() lookup write a message into err, so callers read lastError() after a false or null
 * result to learn why.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAN65 implements TLPlan {

    /**
     * Each table is indexed by policy year, which commissionRate caps at 6. Slot 0 holds 0, so
     * policy year 0 yields a zero rate. The table is chosen by comparing payYear(age) with "9" and
     * then "14".
     */
    private static final int[] comms1 = {0, 1000, 500, 300, 300, 300, 300};  // P up to 9
    private static final int[] comms2 = {0, 1500, 600, 400, 300, 300, 300}; // P 10 - 14
    private static final int[] comms3 = {0, 2500, 1000, 800, 300, 300, 300}; // P 15 and over
    /**
     * Rider codes reported by riderType(). The array is static and is handed out as-is, without a
     * copy.
     */
    private static final String[] typeOfRider = {
        M.stou("อ01"),
        M.stou("ฆจ1"),
        M.stou("อ02"),
        M.stou("ฆจ2"),
        M.stou("อ03"),
        M.stou("ทพ "),
        M.stou("พ09"),
        M.stou("พ12"),
        M.stou("พ17"),
        M.stou("พ22"),
        M.stou("พ28"),
        M.stou("พ35"),
        M.stou("พ45"),
        M.stou("S10"),
        M.stou("S15"),
        M.stou("S20"),
        M.stou("S25"),
        M.stou("S30"),
        M.stou("S40"),
        M.stou("S50"),
        M.stou("S60"),
        M.stou("S80"),
        M.stou("S1K"),
        M.stou("วพ3"),
        M.stou("วพ4"),
        M.stou("วพ5"),
        M.stou("วพ6"),
        M.stou("วพ7"),
        M.stou("วพ8"),
        "V01",
        "V02",
        "V03",
        M.stou("รพ "),
        M.stou("สร1"),
        M.stou("ทร2"),
        M.stou("ทร3"),
        M.stou("ท11"),
        M.stou("ท44"),
        "D01",
        "D02",
        "G02",
        "G04",
        "G06",
        "G08",
        "G10",
        "G11",
        "G12",
        "G13",
        "G14",
        "G15",
        "H10",
        "H15",
        "H20",
        "H25",
        "H30",
        "H40",
        "H50",
        "H60",
        "H80",
        "H1K",
        "A03",
        M.stou("รพG"),
        "HCG",
        M.stou("สร2"),
        "CG1",
        "CG2",
        "CG3",
        "CG4",
        "CG5",
        "D09",
        "D10"};
    /**
     * Holds the last failure message. It starts as RpmRate.err and is overwritten by a failed
     * check or lookup. A later success does not clear it, so a stale message can remain.
     */
    private String err;
    /**
     * Rate record shared with RpmRate. premium() repositions it on each call and reads fields from
     * whichever entry it lands on.
     */
    private Mrecord file;

    /**
     * The constructor is package-private, so only code in insure can create a plan. Both fields
     * are fixed from RpmRate here, so RpmRate must be set up before construction.
     */
    PlanAN65() {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    public String code() {
        return "AN65";
    }

    public String name() {
        return M.stou("ทรัพย์บำนาญ 65(1) ");
    }

    public String pPayYear() {
        return "65";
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
     * Combines pPayYear() with the entry age. commissionRate relies on this value to pick its
     * commission table.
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
        return "60";
    } // p_max_entry_age

    public String maxAge(String sex, String riderType) {
        return "60";
    } // p_max_entry_age

    public String minSum() {
        return "000050000";
    } // p_min_amount   N {9,0}

    public String maxSum(String sex) {
        return "999999999";
    } // p_max_amount   N {9,0}

    public String lifePay() {
        return "0100";
    } // p_life_pay     N (4,2)

    public String accPay() {
        return "0000";
    } // p_acc_pay      N (4,2)

    public String dividend() {
        return "1";
    } // p_dividend    V

    public String surrender() {
        return "1";
    } // p_surrender   V

    /**
     * policyYear is not read. The value M.ctoi gives for age is compared with 51: at 51 or above
     * the result is "1", otherwise "2".
     */
    public String cashAt(String policyYear, String age) {
        return ((M.ctoi(age) >= 51) ? "1" : "2");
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
        return "300";
    } // p_interest_rate N {4,2}

    public String matureInterest() {
        return "300";
    } // p_mature_interest N {4,2}

    public String loanInterest() {
        return "0500";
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
    }             // p_approved_by V1

    public String issueDate() {
        return PlanType.START_PENSION54;
    }                 // p_start_date N 8

    public String endDate() {
        return "99999999";
    }           // p_end_date N 8

    /**
     * pt is not read, and age is used only through payYear(age). Integer.parseInt throws
     * NumberFormatException on a non-numeric policyYear, and a negative year indexes below zero
     * and throws ArrayIndexOutOfBoundsException.
     */
    public String commissionRate(String policyYear, String age, String pt) {
        String PPayYear = payYear(age);
        int py = Integer.parseInt(policyYear);
        // Years after the sixth share the last slot; for example, policyYear "9" reads index 6,
        // which is 300 in every table.
        if (py >= 6) {
            py = 6;
        }
        // The tests run in order, "9" before "14"; a pay year that passes neither falls through to
        // comms3.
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
     * The lookup first tries an exact entry for the requested age. Failing that, it reads the ages
     * stored at the "00" and "99" ends of this plan, pay year and sex, pulls the age into that
     * span and retries. For example, with stored ages 20 to 60, a request for 18 uses the entry
     * for 20. An age inside the span with no entry of its own still fails the retry.
     */
    public String premium(String payYear, String age, String sex, String amount_of_coverage) {
        String premiumTable = "00";
        String premiumrate = "00";
        boolean thisIsTheTable = false;

        // The key is plain concatenation, so payYear, sex and age must already match the stored
        // widths; nothing is padded here.
        if (file.equal("AN65" + payYear + sex + age)) {
            thisIsTheTable = true;
        } // exactly
        else if (file.equalGreat("AN65" + payYear + sex + "00")) { // check lower
            String ageBegin = file.get("insuredAge");  // smallest age in file.
            if (file.equalLess("AN65" + payYear + sex + "99")) { // check higher
                String ageEnd = file.get("insuredAge");  // largest age in file.
                // Only the local copy of age changes; the caller's argument is untouched.
                if (M.cmps(age, ageBegin) < 0) {
                    age = ageBegin;      // == minimum age in file
                } else if (M.cmps(age, ageEnd) > 0) {
                    age = ageEnd;        // == maximum age in file.
                }
                thisIsTheTable = file.equal("AN65" + payYear + sex + age);
            }
        }
        if (thisIsTheTable) {
            // The rate is applied per "10000" of coverage. Removing three characters from the end
            // requires the product string to be at least three long, or substring throws.
            premiumrate = file.get("premium");
            String premium = M.multiply(M.divide(amount_of_coverage, "10000", 4), premiumrate, 2);
            return M.setlen(premium.substring(0, premium.length() - 3), 9);
        }
        // On any miss the method returns null rather than a zero premium, so callers must check
        // for null.
        err = M.stou("แบบประกัน AN65:  ไม่พบเบี้ยประกัน");
        return null;
    }

    /**
     * No reverse calculation from premium to sum exists for this plan; the result is always null.
     */
    public String sum(String payYear, String age, String premium) {
        return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }                 // p_amount_of_coverage sssssssss{2}

    // **** THESE ARE NOT PART OF THE PLAN - just supporting plan function

    public boolean minMaxAge(String age, String sex) {
        // The bounds are inclusive, so ages equal to minAge() or maxAge(sex) pass. The error
        // message shows both limits.
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
            err = M.stou("แบบประกัน AN65 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
            return false;
        }
        return true;
    }

    /**
     * PPayYear is not read, so this applies exactly the same test as the two-argument form.
     */
    public boolean minMaxAge(String age, String sex, String PPayYear) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
            err = M.stou("แบบประกัน AN65 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
            return false;
        }
        return true;
    }

    /**
     * No premium limit applies, consistent with minPremium() and maxPremium() returning null.
     */
    public boolean minMaxPm(String premium) {
        return true;
    }

    public boolean minMaxSum(String sum, String sex) {
        // Both bounds are inclusive, so a sum exactly equal to minSum() passes.
        if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(sex)) > 0) {
            err = M.stou("แบบประกัน AN65 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
            return false;
        }
        return true;
    }

    public boolean validPlan(String riderDate) {
        // String.compareTo compares character by character, so riderDate must be in the same
        // eight-digit form as issueDate(). With endDate() all nines, no such value fails the upper
        // test.
        if (riderDate.compareTo(issueDate()) < 0 || riderDate.compareTo(endDate()) > 0) {
            err = M.stou("แบบประกัน AN65 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) +
                    " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
            return false;
        }
        return true;
    }

    /**
     * Callers get the static array itself, so a write into it is seen by every instance.
     */
    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * Always returns a fresh, empty Vector, whatever the arguments.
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
     * Only the first character is checked: '0', '1', '2' and '4' pass and '3' fails. An empty
     * string throws StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        return (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4');
    }

    /**
     * If nothing has failed yet, this returns whatever RpmRate.err held at construction.
     */
    public String lastError() {
        return err;
    }
}
