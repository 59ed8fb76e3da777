/*
 * Describes a second endowment plan, code "EN01", in the same shape as PlanEN. It returns fixed
 * strings for terms and limits, looks up a premium per 10,000 of sum in the RpmRate record file
 * with the age clamped into the table's range, and has validation methods that leave their message
 * in err for lastError. It differs in its single commission table with no effective-date switch, a
 * 120% maturity amount, 4.5% interest, its own issue date and a shorter rider list.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN01 implements TLPlan {
    static final long serialVersionUID = 25550720001L;
    /**
     * Commission per policy year, indexed 1 to 6; index 0 stays 0 and years above 6 use index 6.
     */
    private static final int[] comms1   = new int[7];
    /**
     * Rider codes for this plan, returned as the same array instance by every riderType() call.
     */
    private static final String[] typeOfRider = { M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), M.stou("อ03"),
                                                  M.stou("ทพ "), M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"),
                                                  M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"),
                                                  M.stou("S1K"), M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"), "V01", "V02",
                                                  "V03", M.stou("รพ "), M.stou("สร1"), M.stou("ฉพ3"), M.stou("ฉพ4"), "D01", "D02", M.stou("คบ2"), "G02", "G04",
                                                  "G06", "G08", "G10", "G11", "G12", "G13", "G14", "G15", "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60",
                                                  "H80", "H1K", "A03", M.stou("รพG"), "HCG", M.stou("สร2"), "CG1", "CG2", "CG3", "CG4", "CG5", "J01", "J02", "J03",
                                                  "D09", "D10", "D11", "F01", "F02", "F03", "F04", "F05", M.stou("รพL"), "D12", M.stou("สร4") };
    static {
        comms1[1] = 1500;
        comms1[2] =  600;
        comms1[3] =  400;
        comms1[4] =  400;
        comms1[5] =  400;
        comms1[6] =  400;
    }
    /**
     * Rate record file keyed by "EN01", sex, mode and two-digit age; released by close.
     */
    private Mrecord file = RpmRate.getFile();
    /**
     * Last error message, seeded from RpmRate.err and only overwritten on failure, so it can still
     * hold an old message after later successful calls.
     */
    private String err;
    PlanEN01() {
        err = RpmRate.err;
    }
    public String code()                 { return "EN01"; }
    public String name()                 { return M.stou("เกษมปันผล 10/10"); }
    public String pPayYear()             { return "10"; }
    public String pEndowmentYear()       { return "10"; }
    public String payType()              { return "0";}
    public String endowmentType()        { return "0"; }
    public String payYear(String age)    { return "10"; }
    public String endowmentYear(String age){ return "10"; }
    public String accident()             { return "1";  }
    public String disable()              { return "1";  }
    public String discount()             { return "0";  }
    public String matureAmount()         { return "120"; } // 120%  ของ base amount

    public String minAge()               { return "00"; }
    public String minAge(String occupationType)  { return "00"; }
    public String maxAge(String effDate) { return "70"; }
    public String maxAge(String effDate, String occupationType) { return "70"; }

    public String minSum()               { return "000050000"; }
    public String maxSum(String insuredAge)     { return "999999999"; }

    public String lifePay()              { return "0100"; }
    public String accPay()               { return "0000"; }
    public String dividend()             { return "0";    }
    public String surrender()            { return "1";   } // 0= no, 1=yes
    public String cashAt(String sex,String age)  { return "1"; }    // 0= no, 1=yes
    public String apl()                  { return "1"; }    // 0= no, 1=yes automatic premium loan
    public String minPremium()           { return null; }
    public String maxPremium()           { return null; }
    public String interestRate()         { return "450"; } // 4.50%
    public String matureInterest()       { return "450"; }
    public String loanInterest()         { return "0650";}
    public String deVoid()               { return "Y";   } // Y=re-established policy N= nonre-established policy
    public String rider()                { return "1";   }
    public String policyType()           { return "O";   }
    public String approvedBy()           { return "3";   }
    public String issueDate()            { return "25540801"; } // 2554/08/01
    public String endDate()              { return "99999999"; }

    /**
     * Clamps the policy year to 6 and reads comms1, with no dependence on age or effDate: polYear
     * "1" gives 1500, "2" gives 600, and "7" or more gives 400, each set to five characters.
     */
    public String commissionRate(String polYear,String age,String effDate) { // age[0..]
        int i = Integer.parseInt(polYear);
        i = i >= 6 ? 6 : i;
        return M.setlen(M.itoc(comms1[i]), 5);
    }
    public String commissionPeriod()     { return "01"; }
    public boolean modeOK(String mode) {
        // Only the first character counts; modes starting with 0, 1, 2 or 4 pass.
        if (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4') {
            return true;
        }
        return false;
    }
    public String premium(String sex, String age, String mode, String sum) { // mode= 0 ,1,2,4
        String minage = "00";
        String maxage = "00";
        String temp;
        boolean ok = false;
        // The exact match on "EN01" plus sex, mode and age comes first, so age must have the
        // table's two-character form.
        if (file.equal("EN01"+sex+mode+age)) {
            ok = true;
        } else if (file.equalGreat("EN01"+sex+mode+"00")) {
            minage = file.get("insuredAge");
            if (file.equalLess("EN01"+sex+mode+"99")) {
                maxage = file.get("insuredAge");
                if (M.cmps(age, minage) < 0) {
                    age = minage;
                } else if (M.cmps(age, maxage) > 0) {
                    age = maxage;
                }
                // Second lookup with the clamped age; an age missing inside the range still fails.
                if (file.equal("EN01"+sex+mode+age)) {
                    ok = true;
                }
            }
        }
        if (ok) {
            String pmRate = file.get("premium");
            // Premium is sum divided by 10000 times the row's rate: sum 250000 and rate 420 give
            // 25.0000 × 420 = 10500.00.
            temp = M.divide(sum,"10000",  4);             //     9990 / 10000   = 0.9990
            temp = M.multiply(temp,pmRate,  2);
            // Removing the last three characters drops the point and two decimals, truncating
            // 10500.00 to 10500 before fitting it to nine characters.
            return M.setlen(temp.substring(0, temp.length() - 3), 9); // drop the decimal part
        }
        // Both lookups failed, for example when no rows exist for this sex and mode; null tells
        // the caller to read lastError.
        err = M.stou("แบบประกัน EN01:  ไม่พบเบี้ยประกัน");
        return null;
    }
    public String sum(String sex, String age, String premium) {
        return null;
    }
    public String AmtOfCoverage(String sum) {
        // Coverage is the sum assured itself, widened to ten characters.
        return  M.setlen(sum, 10);
    }

    public boolean minMaxAge(String age, String effDate) {
        // Inclusive ages 00 to 70, compared as two-digit strings; effDate does not change the
        // limit.
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน EN01 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
                             M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }
    public boolean minMaxAge(String age, String effDate, String occupationType)  {
        // occupationType is ignored, so this gives the same result as the two-argument check.
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน EN01 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
                             M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }
    public boolean minMaxPm(String premium) {
        return true;
    }
    public boolean minMaxSum(String sum, String insuredAge) {
        // Inclusive range from 50000 up to all nines, both as nine-digit strings; insuredAge does
        // not narrow it.
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน EN01 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
                             M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
        return false;
    }
    public boolean validPlan(String payDate) {    // yyyymmdd
        // yyyymmdd strings compare in date order, and an endDate of all nines means only dates
        // before issueDate are refused.
        if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน EN01 : เริ่มขาย  "+ DateInfo.formatDate(1,issueDate()) +
                " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
        return false;
    }

    public String[] riderType()			  { return typeOfRider; }
    public Vector  riderType(String op,String insuredAge,
    						 String occupationType,String PAplanNo) { return new Vector(); }
    public Vector  rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo) { return new Vector(); }
    public boolean   MFMortality()       { return true; }
    /**
     * Closes the rate file that premium reads; call it once the plan is no longer needed.
     */
    public void    close()				 { file.close(); }
    public String  lastError() 			 { return err; }
}
