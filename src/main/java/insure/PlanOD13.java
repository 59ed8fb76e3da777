/*
 * Describes the OD13 plan as fixed string parameters and checks a proposed age, sum and sale date
 * against them. Constant getters return literals, while issueDate and endDate read the sale window
 * from the RproductLauncher built when the instance is created. A failing check stores a message
 * in err instead of throwing, and lastError returns that message, so a caller should read it right
 * after a check returns false.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanOD13 implements TLPlan {
    static final long serialVersionUID=25550720001L;
    
    /**
     * Null until a check fails; a later check that passes does not reset it, so lastError can
     * still show an older failure.
     */
    private String err;
    /**
     * Built once per instance from the plan code and the system date at construction, so issueDate
     * and endDate keep the same values for the object's life.
     */
    private RproductLauncher pl = new RproductLauncher(code(),DateInfo.sysDate());
    /**
     * Package-private, so only code in the insure package can create this plan even though the
     * class is public.
     */
    PlanOD13(){}
    public String code(){ return "OD13"; }

    public String name(){ return M.stou("KRUNGSRI SAFETY CREDIT"); }
    public String pPayYear(){ return "01"; } 
    public String pEndowmentYear(){ return "01"; } 
    
    public String payType(){ return "0"; }
    public String endowmentType(){return "0"; }
    public String payYear(String age){return "01"; }
    public String endowmentYear(String age){return "01"; }
    public String accident(){return "0"; }
    public String disable(){return "1"; }
    public String discount(){return "0"; }
    public String matureAmount(){return "0"; }
    public String minAge() { return "20"; } 
    public String minAge(String occupationType) { return "20"; } 
    public String maxAge(String effDate){ return "60"; } 
    public String maxAge(String effDate,String occupationType){ return "60"; } 
    public String minSum() { return "000200000"; }
    public String maxSum(String insuredAge) { return "999999999"; }

    public String lifePay(){return "0100"; }
    public String accPay(){return "0000"; }
    public String dividend(){return "0"; } // 0 = no-dividend
    public String surrender(){return "1"; }
    public String cashAt(String sex,String age){return "0"; }
    public String apl(){ return "0"; } // 0 = no automatic premium loan
    public String minPremium(){ return null; }
    public String maxPremium(){ return null; }
    
    public String interestRate(){ return "500"; }
    public String matureInterest(){ return "000";}
    public String loanInterest(){ return "000";}
    public String deVoid(){ return "Y"; }
    public String rider(){ return "1"; } // 1 = rider support
    public String policyType(){ return "M"; } // member or group, M or G
    public String approvedBy(){ return "3"; }
    public String issueDate(){ return pl.issueDate; }
    public String endDate(){ return pl.endDate; }
    public String commissionRate(String polYear,String age,String effDate){ 
        return "02500";
    } 
    public String commissionPeriod(){ return "01"; }

    public String premium(String sex,String age,String mode,String sum){ return null; }
    public String sum(String sex,String age,String premium){ return null; }
    public String AmtOfCoverage(String sum) {
        return M.setlen(sum,10);
    }
    
    public boolean minMaxAge(String age,String effDate) {
       // Passes when M.cmps places age at or above minAge and at or below maxAge, so an age equal
       // to either bound is accepted; effDate only reaches maxAge, which ignores it.
       if (M.cmps(age,minAge())>= 0 && M.cmps(age,maxAge(effDate))<=0) return true;
       err=M.stou("แบบประกัน OD13"+" : "+"อายุไม่อยู่ในช่วงต่ำสุด"+" "+"และ สูงสุด"+" ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
       return false;
    }   
    /**
     * occupationType is never used, so this gives the same answer as the two-argument form.
     */
    public boolean minMaxAge(String age,String effDate,String occupationType) {
       if (M.cmps(age,minAge())>= 0 && M.cmps(age,maxAge(effDate))<=0) return true;
       err=M.stou("แบบประกัน OD13"+" : "+"อายุไม่อยู่ในช่วงต่ำสุด"+" "+"และ สูงสุด"+" ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
       return false;
    }   
    public boolean minMaxPm(String premium) { return true; }
    public boolean minMaxSum(String sum,String insuredAge) {
       if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0) return true;
       err=M.stou("แบบประกัน OD13"+" : "+"ทุนประกันไม่อยู่ในช่วงต่ำสุด"+" "+"และ สูงสุด"+" ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
       return false;
    }
    public boolean validPlan(String payDate) {
       // String.compareTo orders the dates character by character, so payDate must use the same
       // fixed-width layout as issueDate and endDate; a payDate equal to either end gives 0 and is
       // accepted.
       if (payDate.compareTo( issueDate() ) < 0
       ||  payDate.compareTo( endDate() ) > 0) { err=M.stou("แบบประกัน OD13"+" : "+"เริ่มขาย "+" "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้ "+" "+DateInfo.formatDate(1,endDate())); 
          return false; }
       return true; 
    }
    
    /**
     * Shared by all instances and returned as is by riderType, so a change made through the
     * returned array is seen by every caller.
     */
    private static final String [] typeOfRider = { M.stou("P92") };
    public String [] riderType() { return typeOfRider; }
    public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) { return new Vector(); }
    public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo) { return new Vector(); }

    public boolean MFMortality() { return true; }
    // only mode 9 is accepted
    public boolean modeOK(String mode) { if ( mode.charAt(0) == '9' ) return true; return false; }
    public String lastError(){ return err; }

    
} // PlanOD13
