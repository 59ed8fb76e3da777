package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * One rate-plan definition. Every attribute is a fixed string, so the plan ignores age, sex,
 * occupation and effective date wherever those are passed in.
 */
public class PlanML53 implements TLPlan {
   private String err;
   /**
    * The record handle comes from RmpmRate when the object is built; close() releases it, so call
    * close() once, when the plan is no longer needed.
    */
   private Mrecord file=RmpmRate.getFile();
   private static final String typeOfRider[]={"P01","B02"};

   PlanML53() {
      // Starts from whatever error text RmpmRate holds after getFile(), so lastError() can report
      // a failure to open the rate file before any check has run.
      err=RmpmRate.err;
   }

   public String code() { return "ML53"; }

   /** Plan's Thai name */
   public String name() { return M.stou("\u0e42\u0e04\u0e23\u0e07\u0e01\u0e32\u0e23\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e2a\u0e34\u0e19\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e40\u0e0a\u0e48\u0e32\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e18\u0e38\u0e23\u0e01\u0e34\u0e08 Credit Care Plus"); }

   /**
    * Single-year premium payment over a seven-year term; pPayYear and payYear must stay equal, as
    * must pEndowmentYear and endowmentYear.
    */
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
   
   /** @return the minimum entry age */
   public String minAge() { return "20"; }
   public String minAge(String occupationType) { return "20"; }
   /** @return the maximum entry age */
   public String maxAge(String effDate) { return "65"; }
   public String maxAge(String effDate,String occupationType) { return "65"; }
   
   /** @return the Minimum Sum Assured */
   public String minSum() { return "000200000"; }
   /** @return the Maximum Sum Assured */
   public String maxSum(String insuredAge) { return "999999999"; }

   public String lifePay() { return "0100"; }
   public String accPay() { return "0100"; }
   public String dividend() { return "0"; }
   public String surrender() { return "1"; }
   public String cashAt(String sex,String age) { return "1"; }
   public String apl() { return "0"; }
   /**
    * Premium and sum are not derived for this plan; premium(), sum(), minPremium() and
    * maxPremium() all return null, and callers must not parse them.
    */
   public String minPremium() { return null; }
   public String maxPremium() { return null; }
   public String interestRate() { return "500"; }
   public String matureInterest() { return "000"; }
   public String loanInterest() { return "000"; }
   public String deVoid() { return "Y"; }
   public String rider() { return "1"; }

   public String policyType() { return "M"; }
   public String approvedBy() { return "3"; }

   /** @return string format = CCYYMMDD  = "25590101" */
   public String issueDate() { return "25590101"; }

   /** @return string format = CCYYMMDD = "99999999" */
   public String endDate() { return "99999999"; }

   /** @return the commission rate */
   public String commissionRate(String polYear,String age,String effDate){ return "04200"; }

   /** @return the maximum  Payment Year for Commissions */
   public String commissionPeriod() { return "01"; }

   /**
    * There is no rate calculation here, so the result is always null.
    */
   public String premium(String sex,String age,String mode,String sum) { return null; }

   public String sum(String sex,String age,String premium) { return null; }
   
   /** @return the sum set to a length of 10 */
   public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }
   
   /** verify if age is within age perimeter */
   public boolean minMaxAge(String age,String effDate) {
      // M.cmps compares the strings, so age must be two digits wide: "20" and "65" pass, but "7"
      // would sort above "65" and fail. On failure the message shows the range through M.edits,
      // and err keeps it until the next failed check.
      if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
      err=M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 ML53 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
                                M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return false;
   }
   
   /** verify if age is within age perimeter; occupationType is not used */
   public boolean minMaxAge(String age,String effDate,String occupationType) {
      // Same rule as the two-argument form. The occupation is ignored because minAge() and
      // maxAge() here take no occupation.
      if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
      err=M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 ML53 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
                                M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return false;
   }

   /** verify if premium is within perimeter */
   public boolean minMaxPm(String premium) { return true; }
   
   /** verify if sum is valid */
   public boolean minMaxSum(String sum,String insuredAge) {
      // A sum such as "200000" without padding would compare above "000200000" as a string, so pad
      // it to nine digits first.
      if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
      err=M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 ML53 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
                                M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
      return false;
   }

   /** valid Plan at payDate */
   public boolean validPlan(String payDate) {
      // Plain String.compareTo on CCYYMMDD strings orders dates correctly only when both have
      // exactly eight digits. A null payDate throws.
      if (payDate.compareTo(issueDate())>=0 && payDate.compareTo(endDate())<=0) return true;
      err=M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 ML53 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1,issueDate())+
                " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate()));
      return false;
   }

   /** return riders type valid for this plan */
   public String []riderType() { return typeOfRider; }

   /** @return the vector of riders ok for the given insuredAge */
   public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) { return new Vector(); }

   /** check rider for 12 to 3 months */
   public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo){ return new Vector(); }
   
   /** return true if plan uses MF mortality */
   public boolean MFMortality() { return true; }

   /** check if mode ok */
   public boolean modeOK(String mode) {
      // Only mode codes starting with '9' are accepted. An empty mode throws
      // StringIndexOutOfBoundsException, and a null mode throws NullPointerException.
      if (mode.charAt(0)=='9') return true;
      return false;
   }

   public void close() {
      file.close();
   }

   public String lastError() {
      return err;
   }
}
