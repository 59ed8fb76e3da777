/*
 * Describes one plan for the TLPlan interface through getters that return constants, plus checks
 * on age, sum and sale date built on those constants. Failing checks return false and leave a
 * message in err for lastError, while passing checks leave err as it was, so lastError is only
 * meaningful right after a false result. This plan lists a single rider type. Its premium and sum
 * lookups return null, and the two rider Vector methods return a new empty Vector each time.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE57 implements TLPlan {
  
  /**
   * One static array serves all instances, and riderType() returns it directly, so writing into
   * the returned array alters it for every caller.
   */
  private static final String[] typeOfRider = {"B34"};
  
  /**
   * Written only by a failing check and never cleared afterwards.
   */
  private String err = "";

  public String code() { return "LE57"; }
  
  public String name() { return M.stou("โครงการ Credit Care w RA (ADD)"); }
  
  public String pPayYear() { return "01"; }

	public String pEndowmentYear() { return "07"; }
	  
  public String payType() { return "0"; } 
  
  public String endowmentType() { return "0"; }
  
  public String payYear(String age) { return "01"; }
  
  public String endowmentYear(String age) { return "07"; }
  
  public String accident() { return "0"; }

  public String disable() { return "1"; }

  public String discount() { return "0"; }
 
  public String matureAmount() { return "0"; }
  
  public String minAge() { return "18"; }
  
  public String minAge(String occupationType) { return "18"; }
  
  public String maxAge(String effDate) { return "65"; }
  
  public String maxAge(String effDate, String occupationType) { return "65"; }

  public String minSum() { return "000100000"; }
  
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
  
	public String issueDate() { return "25590101"; }
	
	public String endDate() { return "25590101"; }
	  
	public String commissionRate(String polYear, String age, String effDate) {
		return "05616";
	}
	  
	public String commissionPeriod() {return "01";}
  
  public String premium(String sex, String age, String mode, String sum) {
    return null;
  }
  
  public String sum(String sex, String age, String premium) { return null; }

  public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }
  
  public boolean minMaxAge(String age, String effDate) {
    // maxAge disregards effDate, giving the constant range 18 to 65, and each bound is tested with
    // M.cmps.
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
      err = M.stou("แบบประกัน LE57 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
    }
    return true;
  }

  /**
   * Same bounds and message as the two-argument version; occupationType plays no part.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
	    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
	      err = M.stou("แบบประกัน LE57 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
	      return false;
	    }
	    return true;
	  }

  /**
   * Returns true for any argument, null included, since premium is not read.
   */
  public boolean minMaxPm(String premium) { return true; }

  public boolean minMaxSum(String sum, String insuredAge) {
    // The bounds are nine-character zero-padded strings, and maxSum returns the same value
    // whatever insuredAge is.
    if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insuredAge)) > 0) {
      err = M.stou("แบบประกัน LE57 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
      return false;
    } 
    return true;
  }


  public boolean validPlan(String payDate) {
    // compareTo works character by character, and the start and end dates are the same string, so
    // a payDate must match it exactly to pass. Anything before or after it in that order fails.
    if (payDate.compareTo(issueDate()) < 0 || payDate.compareTo(endDate()) > 0) {
      err = M.stou("แบบประกัน LE57 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
      return false;
    }
     return true;
  }

  public String[] riderType() { return typeOfRider; }

  public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) { return new Vector(); }

  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) 
	{return new Vector();}

  public boolean MFMortality() { return true; } 
  
  /**
   * Checks only whether the first character is '9'. An empty mode throws
   * StringIndexOutOfBoundsException and a null mode throws NullPointerException.
   */
  public boolean modeOK(String mode) { if(mode.charAt(0) == '9') return true; else return false; }
   
  public void close() {}

  public String lastError() { return err; }
   
}
