/*
 * Supplies the fixed settings of one whole-life plan through the TLPlan methods, and prices it
 * from a rate file. premium looks up a rate record keyed by plan code, sex, mode and age. If the
 * age is not on file, it clamps the age to the range the file holds, then scales the rate by the
 * sum insured and subtracts the plan discount for large sums. The age, sum and sale-date checks,
 * and premium when no rate is found, store a message in err, which lastError returns. err starts
 * from RpmRate.err, and close releases the rate file opened when the object is built.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWY99 implements TLPlan
{
    /**
     * Commission rates indexed by policy year; index 0 pays 0, and every year from 6 on reuses the
     * value at index 6.
     */
    private static final int comms1[] =
    {
        0, 3000, 1500, 1000,  400, 400, 400
    };

    /**
     * Rider codes allowed with this plan, each passed through M.stou; riderType() hands out this
     * static array itself, so a caller that writes into it changes it for every instance.
     */
    private static final String typeOfRider[] =
    {
        M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), M.stou("อ03"),
        M.stou("ทพ "),
        M.stou("ภ07"), M.stou("ภ10"), M.stou("ภ15"), M.stou("ภ20"), M.stou("ภ25"), M.stou("ภ30"), M.stou("ภ40"),
        M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), M.stou("พ22"), M.stou("พ28"), M.stou("พ35"), M.stou("พ45"),
        M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"),
        M.stou("วพ1"), M.stou("วพ2"), M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"),
        "V01", "V02", "V03", M.stou("รพ "), M.stou("สร "), M.stou("สร1"), M.stou("ทร2"), M.stou("ทร3"), M.stou("ท11") ,M.stou("ท44"),
        "D01", "D02", M.stou("คบ2"),
        "G02", "G04", "G06", "G08", "G10", "G11", "G12", "G13", "G14", "G15",
        "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K",
        "A03", M.stou("รพG"),  "HCG", M.stou("สร2"),
        "CG1", "CG2", "CG3", "CG4", "CG5",
        "J01", "J02", "J03",
        "D09", "D10", "D11",
        "F01", "F02", "F03", "F04", "F05", M.stou("รพL"), "D12", M.stou("สร4")
    };

    /**
     * Field initializers run before this body, so file is already obtained when err is seeded from
     * RpmRate.err.
     */
    PlanWY99()
    {
        err = RpmRate.err;
    }

    public String code()
    {
        return "WY99";
    }

    public String name()
    {
        return M.stou("คุ้มธนกิจ 99(1)");
    }

    public String pPayYear()
    {
        return "99";
    }

    public String pEndowmentYear()
    {
        return "99";
    }

    public String payType()
    {
        return "1";
    }

    public String endowmentType()
    {
        return "1";
    }

    /**
     * Counts paying years up to age 99: age "30" gives 99 - 30 = 69, sized to two characters by
     * M.setlen; endowmentYear uses the same rule.
     */
    public String payYear(String age)
    {
        return M.setlen(M.subnum("99", age), 2);
    }

    public String endowmentYear(String age)
    {
        return M.setlen(M.subnum("99", age), 2);
    }

    public String accident()
    {
        return "1";
    }

    public String disable()
    {
        return "1";
    }

    public String discount()
    {
        return "1";
    }

    public String matureAmount()
    {
        return "100";
    }

    public String minAge()
    {
        return "00";
    }

    public String minAge(String occupationType)
    {
        return "00";
    }

    /**
     * Both maxAge overloads ignore effDate and occupationType and give one fixed limit.
     */
    public String maxAge(String effDate)
    {
        return "70";
    }

    public String maxAge(String effDate, String occupationType)
    {
        return "70";
    }

    /**
     * Bounds are zero-padded nine-digit strings so they line up with the sum in the M.cmps
     * comparisons of minMaxSum.
     */
    public String minSum()
    {
        return "000200000";
    }

    public String maxSum(String insuredAge)
    {
        return "999999999";
    }

    public String lifePay()
    {
        return "0100";
    }

    public String accPay()
    {
        return "0000";
    }

    public String dividend()
    {
        return "0";
    }

    public String surrender()
    {
        return "1";
    }

    public String cashAt(String sex, String age)
    {
        return "2";
    }

    public String apl()
    {
        return "1";
    }

    public String minPremium()
    {
        return null;
    }

    public String maxPremium()
    {
        return null;
    }

    public String interestRate()
    {
        return "500";
    }

    public String matureInterest()
    {
        return "500";
    }

    public String loanInterest()
    {
        return "0700";
    }

    public String deVoid()
    {
        return "Y";
    }

    public String rider()
    {
        return "1";
    }

    public String policyType()
    {
        return "O";
    }

    public String approvedBy()
    {
        return "3";
    }

    public String issueDate()
    {
        return "25571001";
    }

    public String endDate()
    {
        return "99999999";
    }

    public String commissionRate(String polYear, String age, String effDate)
    {
        // polYear must parse as an int; a non-numeric value throws NumberFormatException, and a
        // negative one indexes outside comms1.
        int i = Integer.parseInt(polYear);
        // Caps the index at 6, so year 9 pays comms1[6] = 400 while year 2 pays 1500, returned
        // sized to five characters.
        i = i >= 6 ? 6 : i;
        return M.setlen(M.itoc(comms1[i]), 5);
    }

    public String commissionPeriod()
    {
        return "01";
    }

    /**
     * Returns the premium as a whole-unit string sized to 9, or null with err set when no rate
     * record matches even after the age is clamped.
     */
    public String premium(String sex, String age, String mode, String sum)
    {
        String minage = "00";
        String maxage = "00";
        boolean ok = false;
        // Keys join the four-character plan code, sex, mode and a two-character age; an exact hit
        // leaves that record current for file.get.
        if (!file.equal("WY99" + sex + mode + age)) {
            // On a miss, positions at the first record at or after age 00 to learn the lowest age
            // held, then at the last at or before age 99 for the highest; these reads rely on the
            // neighbouring records carrying the same sex and mode.
            if (file.equalGreat("WY99" + sex + mode + "00")) {
                minage = file.get("insuredAge");
                if (file.equalLess("WY99" + sex + mode + "99")) {
                    maxage = file.get("insuredAge");
                    // Clamps the age into that range: with ages 05 to 60 on file, age 03 is priced
                    // at 05 and age 65 at 60, and the exact lookup is retried.
                    if (M.cmps(age, minage) < 0)
                        age = minage;
                    else
                    if (M.cmps(age, maxage) > 0)
                        age = maxage;
                    ok = file.equal("WY99" + sex + mode + age);
                }
            }
        } else {
            ok = true;
        }
        if (ok) {
            String pmRate = file.get("premium");
            // The rate applies per 10,000 of sum: a sum of 500000 gives 50.0000, and times a rate
            // of 12.34 that gives 617.00.
            String temp = M.divide(sum, "10000", 4);
            temp = M.multiply(temp, pmRate, 2);
            // Cutting the last three characters drops the point and two decimals, so 617.00
            // becomes 617.
            String prem = M.setlen(temp.substring(0, temp.length() - 3), 9);
            // The discount is looked up for every priced call, with no table passed, but it is
            // applied below only when the sum is 500000 or more.
            String d = Insure.planDiscount(null, sum, code(), mode);
            System.out.println("before prem > > > > >  : " + prem);
            System.out.println("discount > > > > >  : " + d);
            if (M.cmps(sum, "500000") < 0) {
                // Below 500000 the undiscounted amount is returned; prem is reassigned to temp
                // inside the expression, so the substring length is taken from temp.
                return M.setlen((prem = temp).substring(0, prem.length() - 3), 9);
            } else {
                // Subtracts the discount before truncation: 617.00 less a discount of 5 gives
                // 612.00, returned as 612.
                prem = M.subnum(temp, d);
                System.out.println("after prem > > > > >  : " + prem);
                return M.setlen(prem.substring(0, prem.length() - 3), 9);
            }
        } else {
            err = M.stou("แบบประกัน WY99 : ไม่พบเบี้ยประกัน");
            return null;
        }
    }

    public String sum(String sex, String age, String premium)
    {
        return null;
    }

    /**
     * The coverage amount is the sum itself, sized to ten characters.
     */
    public String AmtOfCoverage(String sum)
    {
        return M.setlen(sum, 10);
    }

    public boolean minMaxAge(String age, String effDate)
    {
        // M.cmps compares the age with the two-digit bounds 00 and 70, so the age is expected in
        // the same two-digit form.
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0)
        {
            err = M.stou("แบบประกัน WY99 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
            return false;
        } else
        {
            return true;
        }
    }

    /**
     * occupationType has no effect; the check matches the two-argument overload.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType)
    {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0)
        {
            err = M.stou("แบบประกัน WY99 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
            return false;
        } else
        {
            return true;
        }
    }

    public boolean minMaxPm(String premium)
    {
        return true;
    }

    public boolean minMaxSum(String sum, String insuredAge)
    {
        if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insuredAge)) > 0)
        {
            err = M.stou("แบบประกัน WY99 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
            return false;
        } else
        {
            return true;
        }
    }

    /**
     * String.compareTo orders dates correctly only when they are digit strings of the same length
     * as issueDate and endDate; the all-nines endDate leaves the upper bound open for any
     * eight-digit date.
     */
    public boolean validPlan(String buyDate)
    {
        if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate()) > 0)
        {
            err = M.stou("แบบประกัน WY99 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
            return false;
        } else
        {
            return true;
        }
    }

    public String[] riderType()
    {
        return typeOfRider;
    }

    /**
     * Both filtered rider queries return a new empty Vector on every call, whatever the arguments.
     */
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo)
    {
        Vector v = new Vector();
        return v;
    }

    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
    {
        Vector v = new Vector();
        return v;
    }

    public boolean MFMortality()
    {
        return true;
    }

    /**
     * Only the first character counts: modes 0, 1, 2 and 4 pass and all others fail; an empty
     * string throws StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode)
    {
        if ('0' == mode.charAt(0) || '1' == mode.charAt(0) || '2' == mode.charAt(0) || '4' == mode.charAt(0))
            return true;
        else
            return false;
    }

    /**
     * Releases the rate file that premium reads, so pricing calls belong before this one.
     */
    public void close()
    {
        file.close();
    }

    public String lastError()
    {
        return err;
    }

    /**
     * Obtained from RpmRate.getFile() as each instance is created.
     */
    private Mrecord file = RpmRate.getFile();
    /**
     * The last failure message, read through lastError; success paths leave it as it was.
     */
    private String err;
}
