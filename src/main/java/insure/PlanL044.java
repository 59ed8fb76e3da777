/*
 * Supplies plan L044's fixed terms through TLPlan. It has a single rider and a lower minimum sum
 * than its neighbours. The dates come from an RproductLauncher made in the constructor for the
 * plan code and the system date. Failed range and date checks return false and store a message in
 * err for lastError. That message survives later successful checks. Premium and sum conversion
 * return null.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanL044 implements TLPlan{
    /**
     * The one-element static array is returned by reference from riderType(), so it is shared
     * across all instances and callers.
     */
    private static final String typeOfRider[] = {"B94"};

    /**
     * Written only on a failing check and never reset.
     */
    String err="";

    private RproductLauncher pl;

    /**
     * The system date is captured when the object is made. A plan object kept across days keeps
     * the launcher built from that first date.
     */
    PlanL044(){
        pl = new RproductLauncher(code(),DateInfo.sysDate());
    }

    public String code() { return "L044"; }

    public String name() { return M.stou("Micro Safety Care Plan3"); }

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
     * This bound is lower than in the other plans shown. minMaxSum accepts 000050000 itself and
     * rejects any sum comparing below it.
     */
    public String minSum() { return "000050000"; }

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

    public String premium(String sex, String age, String mode, String sum){
        return null;
    }

    public String sum(String sex, String age, String premium){
        return null;
    }

    /**
     * Passes the sum through M.setlen with width 10 and does no range check.
     */
    public String AmtOfCoverage(String sum){
        return M.setlen(sum,10);
    }

    /**
     * Equality with either bound passes. Only an age comparing strictly outside 18 to 65 sets err.
     */
    public boolean minMaxAge(String age, String effDate){
        if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0){
            err = M.stou("แบบประกัน L044 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
        return true;
    }

    public boolean minMaxAge(String age, String effDate, String occupationType){
        if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0){
            err = M.stou("แบบประกัน L044 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
        return true;
    }

    public boolean minMaxPm(String premium){
        return true;
    }

    public boolean minMaxSum(String sum, String insuredAge){
        if(M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(insuredAge))>0){
            err = M.stou("แบบประกัน L044 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
            return false;
        }
        return true;
    }

    /**
     * Uses lexicographic String.compareTo, so payDate must share the fixed-width layout of
     * issueDate() and endDate() for the order to follow the calendar. Both limits are inclusive.
     */
    public boolean validPlan(String payDate){
        if(payDate.compareTo(issueDate())<0 || payDate.compareTo(endDate())>0){
            err = M.stou("แบบประกัน L044 : เริ่มขาย  "+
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
     * A mode whose first character is '9' passes and any other fails. An empty mode raises
     * StringIndexOutOfBoundsException.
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
