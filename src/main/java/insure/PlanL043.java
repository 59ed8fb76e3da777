/*
 * Defines plan L043 for callers of TLPlan. Its terms are mostly constant strings, and its sale
 * window is read from an RproductLauncher created for this plan code and the system date.
 * minMaxAge, minMaxSum and validPlan record a message in err when they fail and return false.
 * lastError returns that message, and a later passing check does not clear it. The premium check
 * accepts anything, and premium and sum conversion yield null.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanL043 implements TLPlan{
    /**
     * There are three rider codes, stored once statically. riderType() exposes the array itself
     * rather than a copy, so edits through the returned reference reach every instance.
     */
    private static final String typeOfRider[] = {"T60","E41","M38"};

    /**
     * Holds the text of the most recent failure only. Successful checks never clear it.
     */
    String err="";
    private RproductLauncher pl;

    /**
     * Builds the launcher once per object, using the date at construction time. issueDate() and
     * endDate() then read its fields.
     */
    PlanL043(){
        pl = new RproductLauncher(code(),DateInfo.sysDate());
    }

    public String code() { return "L043"; }

    public String name() { return M.stou("Micro Safety Care Plan2"); }

    public String pPayYear(){ return "01";  }

    public String pEndowmentYear() { return "0"; }

    public String payType() { return "0"; }

    public String endowmentType() { return "0"; }

    public String payYear(String age) { return "01"; }

    public String endowmentYear(String age) { return "0"; }

    public String accident() { return "0"; }

    public String disable() { return "1"; }

    public String discount() { return "0"; }

    public String matureAmount() { return "0"; }

    public String minAge() { return "18"; }

    public String minAge(String occupationType) {  return "18";  }

    public String maxAge(String effDate) { return "65"; }

    public String maxAge(String effDate, String occupationType) {return "65"; }

    /**
     * This is the lower bound minMaxSum uses. A sum that compares equal to it is accepted.
     */
    public String minSum() { return "000150000"; }

    public String maxSum(String insuredAge) { return "999999999"; }

    public String lifePay() { return "0100"; }

    public String accPay() { return "0000"; }

    public String dividend() { return "0"; }

    public String surrender() { return "1"; }

    public String cashAt(String sex, String age) { return "0"; }

    public String apl() { return "0"; }

    public String minPremium() { return null; }

    public String maxPremium() { return null; }

    public String interestRate() { return "500"; }

    public String matureInterest() { return "000"; }

    public String loanInterest() { return "000"; }

    public String deVoid() { return "Y"; }

    public String rider() { return "1"; }

    public String policyType() { return "M"; }

    public String approvedBy() { return "3"; }

    public String issueDate() { return pl.issueDate; }

    public String endDate() { return pl.endDate; }

    public String commissionRate(String polYear, String age, String effDate) { return "03000"; }

    public String commissionPeriod() { return "01"; }

    /**
     * Always null here, so callers needing a premium get nothing to compute from.
     */
    public String premium(String sex, String age, String mode, String sum){
        return null;
    }

    public String sum(String sex, String age, String premium){
        return null;
    }

    public String AmtOfCoverage(String sum){
        return M.setlen(sum,10);
    }

    /**
     * An age fails only when it compares below minAge() or above maxAge(effDate). For example, 17
     * fails and 18 passes. The message lists the range through M.edits.
     */
    public boolean minMaxAge(String age, String effDate){
        if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0){
            err = M.stou("แบบประกัน L043 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
        return true;
    }

    /**
     * occupationType plays no part in the check.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType){
        if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0){
            err = M.stou("แบบประกัน L043 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
        return true;
    }

    public boolean minMaxPm(String premium){
        return true;
    }

    /**
     * Both ends are inclusive, so 000150000 passes while anything comparing lower fails.
     */
    public boolean minMaxSum(String sum, String insuredAge){
        if(M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(insuredAge))>0){
            err = M.stou("แบบประกัน L043 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
            return false;
        }
        return true;
    }

    /**
     * Plain string comparison stands in for date comparison here, which holds only if all three
     * dates use the same fixed-width, most-significant-first format. The issue and end dates
     * themselves are inside the window.
     */
    public boolean validPlan(String payDate){
        if(payDate.compareTo(issueDate())<0 || payDate.compareTo(endDate())>0){
            err = M.stou("แบบประกัน L043 : เริ่มขาย  "+
                    DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+
                    DateInfo.formatDate(1,endDate()));
            return false;
        }
        return true;
    }

    public String[] riderType(){
        return typeOfRider;
    }

    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo){
        return new Vector();
    }

    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo){
        return new Vector();
    }

    public boolean MFMortality(){
        return true;
    }

    /**
     * Only modes whose first character is '9' are allowed. An empty or null mode throws instead of
     * returning false.
     */
    public boolean modeOK(String mode){
        if(mode.charAt(0)=='9') return true;
        return false;
    }

    public void close(){}

    public String lastError(){
        return err;
    }
}
