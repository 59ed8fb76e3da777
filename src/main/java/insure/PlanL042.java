/*
 * Describes insurance plan L042 to callers that use the TLPlan interface. Most methods return
 * fixed strings for the plan's terms. The sale window comes from the RproductLauncher built in the
 * constructor from the plan code and the system date. The check methods minMaxAge, minMaxSum and
 * validPlan return false when a test fails and leave a message in err, which lastError hands back.
 * Nothing resets err after a passing check, so callers should read it right after a check returns
 * false.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanL042 implements TLPlan{
    /**
     * Held in one static array for every instance, and riderType() returns this same array. A
     * caller that writes into the result changes the rider list for all later callers.
     */
    private static final String typeOfRider[] = {"T59", "B93", "E40", "M37"};

    /**
     * Starts empty and is overwritten only when a check fails. A later successful check leaves the
     * old message in place.
     */
    String err="";

    private RproductLauncher pl;

    /**
     * The system date is read once here, when the plan object is built. It is not read again when
     * validPlan runs.
     */
    PlanL042(){
        pl = new RproductLauncher(code(),DateInfo.sysDate());
    }

    public String code() { return "L042"; }

    public String name() { return M.stou("Micro Safety Care Plan1"); }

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
     * The value is zero-padded to nine digits, the same width as maxSum. minMaxSum compares the
     * caller's sum against both values with M.cmps.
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
     * This plan has no premium table, so null comes back for any input. sum() behaves the same way
     * in reverse.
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
     * Both bounds are inclusive because only a strictly lower or strictly higher result fails.
     * With bounds 18 and 65, ages 18 and 65 both pass. The message puts both bounds through
     * M.edits.
     */
    public boolean minMaxAge(String age, String effDate){
        if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0){
            err = M.stou("แบบประกัน L042 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
        return true;
    }

    /**
     * occupationType is ignored, so the result matches the two-argument form.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType){
        if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0){
            err = M.stou("แบบประกัน L042 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
        return true;
    }

    public boolean minMaxPm(String premium){
        return true;
    }

    public boolean minMaxSum(String sum, String insuredAge){
        if(M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(insuredAge))>0){
            err = M.stou("แบบประกัน L042 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
            return false;
        }
        return true;
    }

    /**
     * String.compareTo gives date order only when payDate and both bounds share one fixed-width
     * layout with the most significant part first. A payDate equal to either bound is accepted. A
     * null payDate throws NullPointerException.
     */
    public boolean validPlan(String payDate){
        if(payDate.compareTo(issueDate())<0 || payDate.compareTo(endDate())>0){
            err = M.stou("แบบประกัน L042 : เริ่มขาย  "+
                    DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+
                    DateInfo.formatDate(1,endDate()));
            return false;
        }
        return true;
    }

    public String[] riderType(){
        return typeOfRider;
    }

    /**
     * Returns a new empty Vector for any arguments.
     */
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
     * A mode is accepted only when its first character is '9'. An empty string throws
     * StringIndexOutOfBoundsException, and null throws NullPointerException.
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
