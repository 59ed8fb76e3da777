/*
 * Describes one insurance plan to code that works through the TLPlan interface, answering most
 * queries with fixed code strings that ignore their arguments. The constructor builds an
 * RproductLauncher from code() and the system date, and issueDate and endDate read its fields to
 * give the sale window that validPlan checks. minMaxAge, minMaxSum and validPlan return false when
 * a value is out of range and leave a message in err, which lastError returns.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanOD16 implements TLPlan {
   static final long serialVersionUID = 25550720001L;
   /**
    * Message from the most recent failed check; null until a check fails, and kept through later
    * passing checks, so it should be read right after a false result.
    */
   private String err;
   private RproductLauncher pl;
   /**
    * Shared by every instance and returned as-is by riderType(), so changing an element of the
    * returned array changes it for all callers.
    */
   private static final String[] typeOfRider = {M.stou("P95")};

   /**
    * code() is called from the constructor, so it must not rely on instance fields; the launcher
    * receives the system date read when this object is built.
    */
   PlanOD16() {
      pl = new RproductLauncher(code(), DateInfo.sysDate());
   }
   @Override
   public String code() {
      return "OD16";
   }
   @Override
   public String name() {
      return M.stou("โครงการทองคำ เซฟตี้ เครดิต 3/1 (สำหรับนิติบุคคล)");
   }
   @Override
   public String pPayYear() {
      return "01";
   }
   @Override
   public String pEndowmentYear() {
      return "03";
   }
   @Override
   public String payType() {
      return "0";
   }
   @Override
   public String endowmentType() {
      return "0";
   }
   /**
    * The age argument is ignored: every age gets one payment year and three endowment years, the
    * same as pPayYear and pEndowmentYear.
    */
   @Override
   public String payYear(String age) {
      return "01";
   }
   @Override
   public String endowmentYear(String age) {
      return "03";
   }
   @Override
   public String accident() {
      return "0";
   }
   @Override
   public String disable() {
      return "1";
   }
   @Override
   public String discount() {
      return "0";
   }
   @Override
   public String matureAmount() {
      return "0";
   }
   @Override
   public String minAge() {
      return "20";
   }
   @Override
   public String minAge(String occupationType) {
      return "20";
   }
   @Override
   public String maxAge(String effDate) {
      return "60";
   }
   @Override
   public String maxAge(String effDate, String occupationType) {
      return "60";
   }
   /**
    * Limits are fixed-width digit strings that minMaxSum compares against, so sums should be given
    * in the same nine-digit form.
    */
   @Override
   public String minSum() {
      return "000200000";
   }
   @Override
   public String maxSum(String insuredAge) {
      return "999999999";
   }
   @Override
   public String lifePay() {
      return "0100";
   }
   @Override
   public String accPay() {
      return "0000";
   }
   @Override
   public String dividend() {
      return "0";
   }
   @Override
   public String surrender() {
      return "1";
   }
   @Override
   public String cashAt(String sex, String age) {
      return "0";
   }
   @Override
   public String apl() {
      return "0";
   }
   /**
    * No premium limits exist for this plan; callers must handle null, and minMaxPm accepts any
    * premium.
    */
   @Override
   public String minPremium() {
      return null;
   }
   @Override
   public String maxPremium() {
      return null;

   }
   @Override
   public String interestRate() {
      return "500";
   }
   @Override
   public String matureInterest() {
      return "000";
   }
   @Override
   public String loanInterest() {
      return "000";
   }
   @Override
   public String deVoid() {
      return "Y";
   }
   @Override
   public String rider() {
      return "1";
   }
   @Override
   public String policyType() {
      return "M";
   }
   @Override
   public String approvedBy() {
      return "3";
   }
   @Override
   public String issueDate() {
      return pl.issueDate;
   }
   @Override
   public String endDate() {
      return pl.endDate;
   }
   /**
    * Gives the same rate for every policy year, age and effective date.
    */
   @Override
   public String commissionRate(String polYear, String age, String effDate) {
      return "02500";
   }
   @Override
   public String commissionPeriod() {
      return "01";
   }
   /**
    * Premium and sum are not derived for this plan; both methods return null, so callers must not
    * parse their results.
    */
   @Override
   public String premium(String sex, String age, String mode, String sum) {
      return null;
   }
   @Override
   public String sum(String sex, String age, String premium) {
      return null;
   }
   /**
    * The sum is passed through M.setlen with width 10; no range check is done here.
    */
   @Override
   public String AmtOfCoverage(String sum) {
      return M.setlen(sum, 10);
   }
   /**
    * Both ends are inclusive: with minAge "20" and maxAge "60", ages "20" and "60" pass, while
    * "19" fails and sets err to a message showing both bounds.
    */
   @Override
   public boolean minMaxAge(String age, String effDate) {
      if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
         return true;
      }
      err = M.stou("แบบประกัน OD16 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
   }
   /**
    * occupationType is not used, so this gives the same result as the two-argument form.
    */
   @Override
   public boolean minMaxAge(String age, String effDate, String occupationType) {
      if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
         return true;
      }
      err = M.stou("แบบประกัน OD16 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
   }
   @Override
   public boolean minMaxPm(String premium) {
      return true;
   }
   /**
    * The empty then-branch is the passing case; only the else-branch writes err and returns false.
    * With limits "000200000" to "999999999", "000150000" fails and "000500000" passes.
    */
   @Override
   public boolean minMaxSum(String sum, String insuredAge) {
      if(M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) {
      }
      else {
         err = M.stou("แบบประกัน OD16 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
         return false;
      }
      return true;
   }
   /**
    * Uses String.compareTo, so payDate, issueDate and endDate must share one fixed-width format
    * for text order to match date order; both ends are inclusive, and a null date from the
    * launcher throws NullPointerException.
    */
   @Override
   public boolean validPlan(String payDate) {
      if(payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) {
         return true;
      }
      err = M.stou("แบบประกัน OD16 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
      return false;
   }
   @Override
   public String[] riderType() {
      return typeOfRider;
   }
   /**
    * A new empty Vector is built on each call, so callers may add to it without affecting this
    * plan.
    */
   @Override
   public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
      return new Vector();
   }
   @Override
   public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
      return new Vector();
   }
   @Override
   public boolean MFMortality() {
      return true;
   }
   /**
    * Accepts only modes whose first character is '9'; mode must be non-empty, since charAt(0)
    * throws on an empty string.
    */
   @Override
   public boolean modeOK(String mode) {
      if(mode.charAt(0) == '9') {
         return true;
      }
      return false;
   }
   /**
    * Returns err as last set, or null if no check has failed on this instance.
    */
   @Override
   public String lastError() {
      return err;
   }
}
