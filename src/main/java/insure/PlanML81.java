/*
 * Holds the constants and range checks of one credit-life plan, with getters that mostly return
 * fixed strings. The sale window is read from an RproductLauncher made in the constructor from
 * code() and the current system date, so it is fixed when the object is created. Each failing
 * check leaves a message in err for lastError().
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanML81 implements TLPlan
{
  private String err;

  /**
   * Set once in the constructor before any getter runs; issueDate() and endDate() read its fields
   * directly.
   */
  private RproductLauncher pl;
  /**
   * One array shared by all instances and returned as is by riderType(), so edits by a caller are
   * seen everywhere.
   */
  private static final String [] typeOfRider = { M.stou("P89") };
  PlanML81()
  { pl = new RproductLauncher( code(), DateInfo.sysDate());
  }
  public String code() {return "ML81";}
  public String name() { return M.stou("SAMPLEBANK SAFETY LOAN PLAN 2 (Juristic)"); }
  public String pPayYear()  { return "01"; }
  public String pEndowmentYear()  { return "00"; }
  public String payType()  { return "0"; }
  public String endowmentType()  { return "0"; }
  public String payYear(String age){ return "01";}
  public String endowmentYear(String age)  { return "00"; }
  public String accident(){return "0";}
  public String disable() {return "1";}
  public String discount() {return "0";}
  public String matureAmount(){return "0";}

  public String minAge() { return "20"; }
  public String minAge(String occupationType) { return "20"; }
  public String maxAge(String effDate) { return "60"; }
  public String maxAge(String effDate, String occupationType) { return "60"; }
  public String minSum() { return  "000200000"; }
  public String maxSum(String insuredAge) { return "999999999"; }

  public String lifePay() {return "0100";}
  public String accPay() {return "0000";}
  public String dividend() {return "0";}
  public String surrender() {return "1";}
  public String cashAt(String sex, String age) {return "0";}
  public String apl(){return "0";}
  public String minPremium(){return null;}
  public String maxPremium(){return null;}
  public String interestRate(){return "500";}
  public String matureInterest(){return "000";}
  public String loanInterest(){return "000";}
  public String deVoid() {return "Y";}

  public String rider(){return "1";}
  public String policyType(){return "M";}
  public String approvedBy(){return "3";}
  public String issueDate(){return pl.issueDate;}
  public String endDate(){return pl.endDate;}
  public String commissionRate(String polYear, String age, String effDate)
  { return "03500";}
  public String commissionPeriod(){return "01";}
  public String premium(String sex, String age, String mode, String sum)
  {return null;}
  
  public String sum(String sex, String age, String premium)
  {return null;}

  public String AmtOfCoverage(String sum)
  { return M.setlen(sum, 10);}
  /**
   * Both ends inclusive: M.cmps against minAge() must be zero or more and against maxAge(effDate)
   * zero or less; effDate does not change the upper bound of 60.
   */
  public boolean minMaxAge(String age, String effDate)
  { if (M.cmps(age, minAge())>=0 &&
        M.cmps(age, maxAge(effDate))<=0) return true;
    err = M.stou("แบบประกัน BD03 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
        M.edits(minAge())+"-"+M.edits(maxAge(effDate))
        +")" );
    return false;
  }
  /**
   * The occupation type is not used, so this returns the same result as the two-argument form.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType)
  { if (M.cmps(age, minAge())>=0 &&
        M.cmps(age, maxAge(effDate))<=0) return true;
    err = M.stou("แบบประกัน BD03 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
        M.edits(minAge())+"-"+M.edits(maxAge(effDate))
        +")" );
    return false;
  }
  /**
   * Always true, whatever premium is passed.
   */
  public boolean minMaxPm(String premium){ return true;}
  /**
   * Inclusive on both ends; the upper bound "999999999" is the same for any insuredAge.
   */
  public boolean minMaxSum(String sum, String insuredAge)
  { if( M.cmps(sum, minSum())>=0 &&
        M.cmps(sum, maxSum(insuredAge))<=0) return true;
    err = M.stou("แบบประกัน BD03 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
        M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))
        +")" );
    return false;
  }
  /**
   * Uses String.compareTo, a character-by-character order, so payDate needs the same fixed-width
   * layout as the stored dates; the start and end dates themselves are accepted.
   */
  public boolean validPlan(String payDate)
  { if(payDate.compareTo(issueDate())>=0 &&
        payDate.compareTo(endDate())<=0) return true;
    err = M.stou("แบบประกัน BD03 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+
        " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
    return false;
  }

  public String [] riderType()
  {return typeOfRider;}

  public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo)
  {return new Vector();}

  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
  {return new Vector();}
  public boolean MFMortality(){return true;}
  /**
   * True only when mode begins with '9', e.g. "9"; a null or empty mode throws instead of
   * returning false.
   */
  public boolean modeOK(String mode)
  {if(mode.charAt(0) == '9') return true; else return false;}
  /**
   * Returns null before any failure, then the most recent failure message; success does not clear
   * it.
   */
  public String lastError()
  { return err; }

}
