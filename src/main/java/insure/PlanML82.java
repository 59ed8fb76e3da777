/*
 * Defines a credit-life plan as a set of fixed answers plus range checks on age, sum insured, sale
 * date and payment mode. The only outside state is the sale window, taken from an RproductLauncher
 * created in the constructor with the plan code and system date. Failing checks store a message
 * that lastError() returns, while passing checks leave the previous one in place.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanML82 implements TLPlan
{
  private String err;
  /**
   * Static and shared across instances; riderType() returns this very array, so changing an
   * element affects all later callers.
   */
  private static final String [] typeOfRider = {"P90"};
  /**
   * Created in the constructor, so issueDate() and endDate() always have a launcher to read from.
   */
  private RproductLauncher pl;
PlanML82()
  { pl = new RproductLauncher( code(), DateInfo.sysDate());
  }
  public String code() {return "ML82";}

  public String name() { return M.stou("Credit Life - MLTA (Life+TPD)"); }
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
  public String accPay() {return "0100";}
  public String dividend() {return "0";}
  public String surrender() {return "1";}
  public String cashAt(String sex, String age) {return "0";}
  public String apl(){return "0";}
  public String minPremium(){return null;}
  public String maxPremium(){return null;}
  public String interestRate(){return "200";}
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
   * Inclusive range from minAge() "20" to maxAge(effDate) "60", tested with M.cmps; effDate has no
   * effect on the bounds.
   */
  public boolean minMaxAge(String age, String effDate)
  { if (M.cmps(age, minAge())>=0 &&
        M.cmps(age, maxAge(effDate))<=0) return true;
    err = M.stou("แบบประกัน ML82 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
        M.edits(minAge())+"-"+M.edits(maxAge(effDate))
        +")" );
    return false;
  }
  /**
   * occupationType is ignored; same bounds and same failure message as the two-argument form.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType)
  { if (M.cmps(age, minAge())>=0 &&
        M.cmps(age, maxAge(effDate))<=0) return true;
    err = M.stou("แบบประกัน ML82 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
        M.edits(minAge())+"-"+M.edits(maxAge(effDate))
        +")" );
    return false;
  }
  /**
   * No premium check: any value, null included, passes.
   */
  public boolean minMaxPm(String premium){ return true;}
  /**
   * Both bounds inclusive; maxSum returns "999999999" for any insuredAge, and the failure message
   * shows both bounds through M.edits.
   */
  public boolean minMaxSum(String sum, String insuredAge)
  { if( M.cmps(sum, minSum())>=0 &&
        M.cmps(sum, maxSum(insuredAge))<=0) return true;
    err = M.stou("แบบประกัน ML82 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
        M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))
        +")" );
    return false;
  }
  /**
   * String.compareTo compares character by character, so payDate must have the same fixed-width
   * form as issueDate() and endDate(); a date equal to either end passes, and a null payDate
   * throws NullPointerException.
   */
  public boolean validPlan(String payDate)
  { if(payDate.compareTo(issueDate())>=0 &&
        payDate.compareTo(endDate())<=0) return true;
    err = M.stou("แบบประกัน ML82 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+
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
   * Only modes whose first character is '9' pass; "12" fails, and an empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode)
  {if(mode.charAt(0) == '9') return true; else return false;}
  /**
   * Gives null before any check fails, then the latest failure message, which later successful
   * checks do not reset.
   */
  public String lastError()
  { return err; }

}
