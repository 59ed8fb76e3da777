/*
 * Describes one endowment plan, code "EN  ", through the TLPlan methods. Most methods return fixed
 * strings for terms, limits, interest and dates, and a few do real work. premium looks up a rate
 * per 10,000 of sum in the rate record file obtained from RpmRate at construction, clamping the
 * age into the table's range. commissionRate picks from one of two year-indexed tables by
 * effective date. The validation methods and premium store a message in err on failure, which
 * lastError returns, and close releases the rate file, so it should come last.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN implements TLPlan {
    /**
     * Last error message; it starts as RpmRate.err and is overwritten by each failing check but
     * never cleared on success, so read it only right after a call that failed.
     */
    private String err;
    /**
     * Rate record file searched by premium with keys made of plan code, sex, mode and two-digit
     * age; it is assigned before the constructor body runs and released by close.
     */
    private Mrecord file = RpmRate.getFile();
    PlanEN() {
        err = RpmRate.err;
    }
    //-------------------------------------------- private element ----------------------------------------------
    private static final int[] comms1   = new int[7];
    /**
     * Used from the effective-date cutoff on; it differs from comms1 only in year one.
     */
    private static final int[] comms2   = new int[7];
    static {
        comms1[1] = 3000;
        comms1[2] = 1200;
        comms1[3] = 1000;
        comms1[4] = 400;
        comms1[5] = 400;
        comms1[6] = 400;
        comms2[1] = 2500;
        comms2[2] = 1200;
        comms2[3] = 1000;
        comms2[4] = 400;
        comms2[5] = 400;
        comms2[6] = 400;
    }
    /**
     * Rider codes allowed with this plan, handed out by riderType() as this same array instance on
     * every call.
     */
    private static final String typeOfRider[] = { M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),
                                         M.stou("ทพ "),M.stou("ภ07"),M.stou("ภ10"),M.stou("ภ15"),M.stou("ภ20"),
                                         M.stou("ภ25"),M.stou("ภ30"),M.stou("ภ40"),M.stou("พ09"),M.stou("พ12"),
                                         M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),
                                         M.stou("S10"),  M.stou("S15"),  M.stou("S20"),  M.stou("S25"),  M.stou("S30"),
                                         M.stou("S40"),  M.stou("S50"),  M.stou("S60"),  M.stou("S80"),  M.stou("S1K"),
                                         M.stou("วพ1"),M.stou("วพ2"),M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),
                                         M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),"V01",           "V02",
                                         "V03",          M.stou("รพ "),M.stou("สร "), M.stou("สร1"),M.stou("ฉพ2"),
                                         M.stou("ฉพ3"),M.stou("ฉพ4"),M.stou("ทร2"),M.stou("ทร3"),M.stou("ท11"),
                                         M.stou("ท44"),"D01",          "D02",          M.stou("คบ2"),"G02",
                                         "G04",          "G06",          "G08",          "G10",          "G11",
                                         "G12",          "G13",          "G14",          "G15",          "H10",
                                         "H15",          "H20",          "H25",          "H30",          "H40",
                                         "H50",          "H60",          "H80",          "H1K",          "A03",
                                         M.stou("รพG"),"HCG",          M.stou("สร2"),"CG1",          "CG2",
                                         "CG3",          "CG4",          "CG5",          "J01",          "J02",
                                         "J03",          "D09",          "D10",          "D11",          "F01",
                                         "F02",          "F03",          "F04",          "F05",          M.stou("รพL"),
                                         "D12",          M.stou("สร4")};
    public String code()                 { return "EN  "; }
    public String name()                 { return M.stou("ธนทรัพย์10/10 [มีเงินปันผล]"); }
    public String pPayYear()             { return "10"; }
    public String pEndowmentYear()       { return "10"; }
    public String payType()              { return "0";}
    public String endowmentType()        { return "0"; }
    public String payYear(String age)    { return "10"; }
    public String endowmentYear(String age){ return "10"; }
    public String accident()             { return "1";  }
    public String disable()              { return "1";  }
    public String discount()             { return "0";  }
    public String matureAmount()         { return "100";} // maturity amount 100% of sum assure

    public String minAge()               { return "00"; }
    public String minAge(String occupationType)  { return "00"; }
    public String maxAge(String effDate) { return "70"; }
    public String maxAge(String effDate, String occupationType) { return "70"; }

    /**
     * Sum limits are kept at nine digits, the width at which minMaxSum compares sums.
     */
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
    public String interestRate()         { return "400"; } // 4%
    public String matureInterest()       { return "400"; }
    public String loanInterest()         { return "0600";}
    public String deVoid()               { return "Y";   } // Y=re-established policy N= nonre-established policy
    public String rider()                { return "1";   }
    public String policyType()           { return "O";   }
    public String approvedBy()           { return "3";   }
    public String issueDate()            { return "25460601"; } // 2546/06/01
    public String endDate()              { return "99999999"; }

    /**
     * Clamps the policy year to 6 and picks the table by effective date: polYear "3" before the
     * cutoff gives comms1[3] = 1000, and polYear "9" on or after it gives comms2[6] = 400, then
     * the number is set to five characters; age is not used.
     */
    public String commissionRate(String polYear,String age,String effDate) { // age[0..]
        int i = Integer.parseInt(polYear);
        i = i >= 6 ? 6 : i;
        // effDate is compared as a yyyymmdd string, so earlier dates get a year-one rate of 3000
        // and later ones 2500.
        if (M.cmps(effDate,"25590901") < 0) {
            return M.setlen(M.itoc(comms1[i]), 5);
        }
        return M.setlen(M.itoc(comms2[i]), 5);
    }
    public String commissionPeriod()     { return "01"; }
    public boolean modeOK(String mode) {
        // Only the first character is checked; modes starting with 0, 1, 2 or 4 pass.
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

        // Tries the exact key first, "EN  " plus sex, mode and age, so age must have the table's
        // two-character form.
        if (file.equal("EN  "+sex+mode+age)) {
            ok = true;
        } else if (file.equalGreat("EN  "+sex+mode+"00")) {
            minage = file.get("insuredAge");
            if (file.equalLess("EN  "+sex+mode+"99")) {
                maxage = file.get("insuredAge");
                if (M.cmps(age, minage) < 0) {
                    age = minage;
                } else if (M.cmps(age, maxage) > 0) {
                    age = maxage;
                }
                // The clamped age is looked up again; a gap inside the table still leaves ok
                // false.
                if (file.equal("EN  "+sex+mode+age)) {
                    ok = true;
                }
            }
        }
        if (ok) {
            String pmRate = file.get("premium");
            // Premium is sum / 10000 times the table rate: sum 100000 gives 10.0000, and a rate of
            // 850 gives 8500.00.
            temp = M.divide(sum,"10000",  4);             //     9990 / 10000   = 0.9990
            temp = M.multiply(temp,pmRate,  2);
            // Cutting the last three characters removes the point and two decimals, so fractions
            // are dropped, not rounded: 8500.75 becomes 8500 before being fitted to nine
            // characters.
            return M.setlen(temp.substring(0, temp.length() - 3), 9); // drop the decimal part
        }
        // Reached when neither the exact nor the clamped age has a row, including when the sex and
        // mode have no rows at all; the caller gets null and reads the reason from lastError.
        err = M.stou("แบบประกัน EN:  ไม่พบเบี้ยประกัน");
        return null;
    }
    public String sum(String sex, String age, String premium) {
        return null;
    }
    public String AmtOfCoverage(String sum) {
        // Coverage equals the sum assured, only widened to ten characters.
        return  M.setlen(sum, 10);
    }

    /**
     * Inclusive range 00 to 70 for any effDate, with ages compared as two-digit strings.
     */
    public boolean minMaxAge(String age, String effDate) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน EN : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
                             M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }
    /**
     * Same check as the two-argument form; occupationType does not change the limits.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType)  {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน EN : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
                             M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }

    /**
     * Accepts any premium, matching minPremium and maxPremium returning null.
     */
    public boolean minMaxPm(String premium) {
        return true;
    }

    public boolean minMaxSum(String sum, String insuredAge) {
        // Inclusive range from minSum to maxSum; insuredAge does not change the upper limit here.
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน EN : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
                             M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
        return false;
    }

    public boolean validPlan(String payDate) {
        // String comparison of yyyymmdd dates orders them in time, and an endDate of all nines
        // leaves sale open-ended, so only dates before issueDate fail.
        if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน EN : เริ่มขาย  "+ DateInfo.formatDate(1,issueDate()) +
                " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
        return false;
    }

    public String[] riderType()			{ return typeOfRider; }
    public Vector  riderType(String op,String insuredAge,String occupationType,
                             String PAplanNo) { return new Vector<String>(); }
    public Vector  rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo) { return new Vector<String>(); }
    public boolean   MFMortality()       { return true; }
    /**
     * Closes the rate file, after which premium cannot look rates up; call it last.
     */
    public void    close()				{ file.close(); }
    public String  lastError() 			{ return err; }
}
