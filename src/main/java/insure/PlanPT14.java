/*
 * Describes plan PT14 through TLPlan: fixed plan attributes, lookups by a plan number taken from
 * before the first colon, and range checks that record a message in err on failure. premium picks
 * one of two tables by payment mode. riderType picks a PT14s column from a one-character mode
 * passed in its insuredAge argument. Only plan numbers 0 and 1 have rows, and larger numbers give
 * all-zero values or an empty Vector. The constructor builds an RproductLauncher from the code and
 * the system date, and issueDate and endDate read its fields.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class  PlanPT14 implements TLPlan
{
    private static final int comms1[]= {0,1000,1000,1000,1000,1000};
    private static final String typeOfRider[] = {"B51","M24"};
    /**
     * Indexed by plan number, then in typeOfRider order. Column 0 becomes the second element of a
     * riderType entry, and column 1 or 2, chosen by mode, becomes the third; row 0 is all zeros.
     */
    private static final String[][][] PT14s= {
        { {"000000000","000000000","000000000"},{"000000000","000000000","000000000"} },
        { {"000500000","000000074","000000820"},{"000005000","000000037","000000406"} },
    };
    PlanPT14()
    {
        pl = new RproductLauncher(code(),DateInfo.sysDate());
    }

    @Override
    public String code() { return "PT14"; }
    @Override
    public String name() { return M.stou("โครงการ New Credit Care"); }
    @Override
    public String pPayYear() { return "01"; }
    @Override
    public String pEndowmentYear() { return "01"; }
    @Override
    public String payType() { return "0"; }
    @Override
    public String endowmentType() { return "0"; }
    @Override
    public String payYear(String age) { return "01"; }
    @Override
    public String endowmentYear(String age) { return "01"; }
    @Override
    public String accident() { return "1"; }
    @Override
    public String disable() { return "1"; }
    @Override
    public String discount() { return "1"; }
    @Override
    public String matureAmount() { return "000"; }
    @Override
    public String minAge() { return "20"; }
    @Override
    public String minAge(String occupationType) { return "20"; }
    @Override
    public String maxAge(String effDate) { return "60"; }
    @Override
    public String maxAge(String effDate,String occupationType) { return "60"; }
    @Override
    public String minSum() { return "000100000"; }
    @Override
    public String maxSum(String insuredAge) { return "000500000"; }
    @Override
    public String lifePay() { return "0000"; }
    @Override
    public String accPay() { return "0000"; }
    @Override
    public String dividend() { return "1"; }
    @Override
    public String surrender() { return "1"; }
    @Override
    public String cashAt(String sex,String age) { return "0"; }
    @Override
    public String apl() { return "1"; }
    @Override
    public String minPremium() { return null; }
    @Override
    public String maxPremium() { return null; }
    @Override
    public String interestRate() { return "180"; }
    @Override
    public String matureInterest() { return "000"; }
    @Override
    public String loanInterest() { return "000"; }
    @Override
    public String deVoid() { return "Y"; }
    @Override
    public String rider() { return "1"; }
    @Override
    public String policyType() { return "M"; }
    @Override
    public String approvedBy() { return "3"; }
    @Override
    public String issueDate() { return pl.issueDate; }
    @Override
    public String endDate() { return pl.endDate; }
    @Override
    public String commissionRate(String polYear,String age, String effDate)
    {
        // Plan years from comms1.length-1 on reuse the last entry.
        int i = Integer.parseInt(polYear);
        i = (i>=comms1.length) ? comms1.length-1 : i;
        // Example: polYear "0" gives 0, while "8" clamps to 5 and gives 1000 before M.itoc and
        // M.setlen with width 5.
        return (M.setlen(M.itoc(comms1[i]),5));
    }
    @Override
    public String commissionPeriod() { return "01"; }
    @Override
    public String premium(String sex,String age,String mode,String sum)
    {
        String prem = "000000000";
        String[] prem0 = {"000000000","000000028"};	
        // prem0 serves mode "0" and prem1 every other mode, even though modeOK accepts only a
        // leading '0'. Example: sum "1" gives "000000028" for mode "0" and "000000318" for mode
        // "1".
        String[] prem1 = {"000000000","000000318"};	
        if(mode.compareTo("0") == 0) {
            String planNo = sum.split(":")[0];
            if(M.numeric(planNo))  {
                int p = Integer.parseInt(planNo);
                // Plan numbers of 2 or more keep the all-zero default in either branch.
                if(p < prem0.length) prem = prem0[p];
            }
        } else {
            String planNo = sum.split(":")[0];
            if(M.numeric(planNo))  {
                int p = Integer.parseInt(planNo);
                if(p < prem1.length) prem = prem1[p];
            }
        }
		
        return prem;
    }
    @Override
    public String sum(String sex,String age,String planNo)
    {
        String sum = "000000000";
        // Only plan 1 has a nonzero amount. Plan 0 and out-of-range numbers return the nine-zero
        // default.
        final String[] sumAll = {"000000000","000050000"};
        if(M.numeric(planNo)) {
            int p = Integer.parseInt(planNo);
            if(p < sumAll.length) sum = sumAll[p];
        }		
        return sum;
    }
    @Override
    public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }
    @Override
    public boolean minMaxAge(String age, String effDate)
    {
        // The occupation-type overload below repeats this check and ignores occupationType. Both
        // use the fixed bounds "20" and "60".
        if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0) return true;
        err = M.stou("แบบประกัน PT14 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
    }
    @Override
    public boolean minMaxAge(String age,String effDate,String occupationType)
    {
        if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0) return true;
        err = M.stou("แบบประกัน PT14 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge()) +"-"+M.edits(maxAge(effDate))+")");
        return false;
    }
    @Override
    public boolean minMaxPm(String premium) { return true; }
    @Override
    public boolean minMaxSum(String sum,String insuredAge)
    {
        // maxSum ignores insuredAge, so the bounds are always "000100000" and "000500000".
        if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0) return true;
        err = M.stou("แบบประกัน PT14 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum()) +"-"+M.edits(maxSum(insuredAge))+")");
        return false;
    }
    @Override
    public boolean validPlan(String buyDate)
    {
        // Both ends are inclusive and the test is String.compareTo. buyDate must share the
        // fixed-width format of the launcher's dates for this order to be chronological.
        if(buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0) return true;
        err = M.stou("แบบประกัน PT14 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
        return false;
    }
    private RproductLauncher pl;
    /**
     * Set only when a check fails and never cleared, so lastError can return a message left from
     * an earlier call.
     */
    private String err;


    /**
     * Returns the static array itself, shared by every instance.
     */
    @Override
    public String[] riderType() { return typeOfRider; }

    @Override
    public Vector riderType(String op, String insuredAge, String occupationType,String PAplanNo) {
        // Prints all four arguments to standard output on every call.
        System.out.println("In riderType:"+op+" "+insuredAge+" "+occupationType+" "+PAplanNo);
        String[] planNoSS = PAplanNo.split(":");
        String planNo = planNoSS[0];
        Vector vpa = new Vector();
        // the second argument carries the payment mode, which selects the premium column
        String mode = insuredAge;

        // An empty PAplanNo splits to one empty string and returns an empty Vector here. A
        // non-numeric planNo reaches Integer.parseInt and throws NumberFormatException.
        if(planNo.trim().length() == 0 ) return vpa;
        int p = Integer.parseInt(planNo);
        if(p >= PT14s.length ) return vpa;
        // A mode that is not exactly one character after trimming returns an empty Vector before
        // any column is read.
        if(mode.trim().length()  != 1 ) return vpa;
        for(int i=0;i<PT14s[p].length;i++) {
            // Each inner array holds three strings, so 1+M.ctoi(mode) must be 1 or 2, and a larger
            // index throws ArrayIndexOutOfBoundsException. For plan 1 the entries are B51 with
            // "000500000" and M24 with "000005000", each followed by the chosen column.
            vpa.add(new String[] { typeOfRider[i], PT14s[p][i][0], PT14s[p][i][1+M.ctoi(mode)]} );
        }
        return vpa;
    }

    @Override
    public Vector rider12To3(String op, String insuredAge, String originalOcc,String PAplanNo) {
        return new Vector();
    }
    
    @Override
    public boolean MFMortality() { return false; }

    /**
     * Only the first character is checked, so "0" and "01" both pass, and an empty mode throws
     * StringIndexOutOfBoundsException.
     */
    @Override
    public boolean modeOK(String mode) { if(mode.charAt(0) == '0') return true; else return false; }

    @Override
    public String lastError() { return err;}

}
