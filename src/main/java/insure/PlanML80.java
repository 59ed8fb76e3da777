/*
 * Describes one fixed credit-life plan: almost every getter returns a constant, and the checks
 * test age, sum insured, sale date and payment mode against these values. The sale window comes
 * from an RproductLauncher built in the constructor with the plan code and the system date. A
 * failed check writes err, which lastError() returns.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanML80 implements TLPlan
{
  private String err;

  private RproductLauncher pl;
  /**
   * Static and shared; riderType() returns this same array, so a caller that changes an element
   * changes it for every instance.
   */
  private static final String [] typeOfRider = { M.stou("P88") };
  PlanML80()
  { pl = new RproductLauncher( code(), DateInfo.sysDate());
  }

  public String code() {return "ML80";}
  public String name() { return M.stou("SAMPLEBANK SAFETY LOAN PLAN 2"); }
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
   * Inclusive range: the age passes when M.cmps with minAge() is zero or more and with
   * maxAge(effDate) is zero or less; maxAge ignores effDate and gives 60.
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
   * Ignores occupationType and behaves exactly like the two-argument check, message included.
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
   * Accepts every premium, null included, so no premium limit is enforced here.
   */
  public boolean minMaxPm(String premium){ return true;}
  /**
   * Also inclusive; maxSum gives "999999999" whatever insuredAge is, so only the arguments'
   * comparison with these two constants decides.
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
   * compareTo orders by characters, so payDate must share the fixed-width form of issueDate() and
   * endDate(); both end dates count as inside, and a null payDate throws NullPointerException.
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
   * Accepts only a mode whose first character is '9': "9" gives true and "12" false; an empty
   * string throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode)
  {if(mode.charAt(0) == '9') return true; else return false;}
  /**
   * Null until a check fails; afterwards it holds the latest failure message, since passing checks
   * never reset err.
   */
  public String lastError()
  { return err; }

}
