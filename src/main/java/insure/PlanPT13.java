/*
 * Describes one insurance plan, code PT13, through the TLPlan interface: most methods return fixed
 * strings, and the rest look up table rows by a plan number or check inputs against fixed bounds.
 * A plan number comes from the text before the first colon of a string and indexes the tables
 * directly. An out-of-range number falls back to all-zero values or an empty Vector. The
 * constructor builds an RproductLauncher from the plan code and the system date, and issueDate and
 * endDate read its fields. Each failed range or date check stores a message in err, which
 * lastError returns until a later failure replaces it.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPT13 implements TLPlan
{
    /**
     * Indexed by policy year, so year 0 gives 0 and years 1 to 5 give 1000. Every year from 6 on
     * is clamped to index 5 and also gives 1000.
     */
    private static final int comms1[]= {0,1000,1000,1000,1000,1000};
    private static final String typeOfRider[] = {"B51","M24","H03"};
    /**
     * The first index is the plan number, and row 0 is all zeros. The second index follows
     * typeOfRider order. The two strings become the second and third elements of each riderType
     * entry, and plan 1 has zeros for H03.
     */
    private static final String[][ ] [] PT13s= {
        { {"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"} },
        { {"000500000","000000074"},{"000010000","000000048"},{"000000000","000000000"} },
        { {"000600000","000000089"},{"000020000","000000080"},{"000000800","000000014"} },
        { {"000800000","000000118"},{"000025000","000000094"},{"000001000","000000017"} },
        { {"001200000","000000177"},{"000025000","000000092"},{"000001000","000000017"} },
        { {"001500000","000000221"},{"000025000","000000094"},{"000001200","000000021"} },
        { {"001800000","000000266"},{"000025000","000000094"},{"000001500","000000026"} },
    };
    PlanPT13()
    {
        pl = new RproductLauncher(code(),DateInfo.sysDate());
    }

    @Override
    public String code() { return "PT13"; }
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
        // A non-numeric polYear throws NumberFormatException, and a negative year throws. Years
        // from comms1.length-1 on reuse the last entry.
        int i = Integer.parseInt(polYear);
        i = (i>=comms1.length) ? comms1.length-1 : i;
        // Example: polYear "9" clamps to 5, and comms1[5]=1000 is passed to M.itoc and then to
        // M.setlen with width 5.
        return (M.setlen(M.itoc(comms1[i]),5));
    }
    @Override
    public String commissionPeriod() { return "01"; }
    @Override
    public String premium(String sex,String age,String mode,String sum)
    {
        String prem = "000000000";
        // Indexed by the same plan numbers as sum and PT13s. Only mode "0" reads it, so any other
        // mode returns the nine-zero default.
        final String[]	prem0 = {"000000000","000000028","000000037","000000051","000000074","000000094","000000114"};	
        if(mode.compareTo("0") == 0) {
            // Only the text before the first colon is used: sum "3:..." gives planNo "3", p=3 and
            // premium "000000051". A string with no colon is taken whole.
            String planNo = sum.split(":")[0];
            if(M.numeric(planNo))  {
                int p = Integer.parseInt(planNo);
                // Plan numbers of 7 or more keep the all-zero default instead of throwing.
                if(p < prem0.length) prem = prem0[p];
            }
        }
        return prem;
    }
    @Override
    public String sum(String sex,String age,String planNo)
    {
        String sum = "000000000";
        // Example: planNo "4" returns "000120000", while plan 0 or an out-of-range number returns
        // the nine-zero default.
        final String[] sumAll = {"000000000","000050000","000060000","000080000","000120000","0000150000","0000180000"};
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
        err = M.stou("แบบประกัน PT13 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
    }
    @Override
    public boolean minMaxAge(String age,String effDate,String occupationType)
    {
        if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0) return true;
        err = M.stou("แบบประกัน PT13 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge()) +"-"+M.edits(maxAge(effDate))+")");
        return false;
    }
    @Override
    public boolean minMaxPm(String premium) { return true; }
    @Override
    public boolean minMaxSum(String sum,String insuredAge)
    {
        // maxSum ignores insuredAge, so the bounds are always "000100000" and "000500000".
        if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0) return true;
        err = M.stou("แบบประกัน PT13 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum()) +"-"+M.edits(maxSum(insuredAge))+")");
        return false;
    }
    @Override
    public boolean validPlan(String buyDate)
    {
        // Both ends are inclusive and the test is String.compareTo. buyDate must share the
        // fixed-width format of the launcher's dates for this order to be chronological.
        if(buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0) return true;
        err = M.stou("แบบประกัน PT13 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
        return false;
    }
    private RproductLauncher pl;
    /**
     * Set only when a check fails and never cleared, so lastError can return a message left from
     * an earlier call.
     */
    private String err;


    @Override
    public String[] riderType() { return typeOfRider; }

    @Override
    public Vector riderType(String op, String insuredAge, String occupationType,String PAplanNo) {
        String planNo = PAplanNo.split(":")[0];
        Vector vpa = new Vector();
        // An empty PAplanNo splits to one empty string and returns an empty Vector here. A
        // non-numeric planNo reaches Integer.parseInt and throws NumberFormatException.
        if(planNo.trim().length() == 0 ) return vpa;
        int p = Integer.parseInt(planNo);
        if(p >= PT13s.length ) return vpa;
        for(int i=0;i<PT13s[p].length;i++) {
            // Example: PAplanNo "2" yields {"B51","000600000","000000089"},
            // {"M24","000020000","000000080"} and {"H03","000000800","000000014"}.
            vpa.add(new String[] { typeOfRider[i], PT13s[p][i][0], PT13s[p][i][1]} );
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
