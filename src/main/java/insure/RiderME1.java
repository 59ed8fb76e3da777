/*
 * Describes the ME1 rider to the RiderPlan contract, mostly as fixed answers for ages, sale
 * window, sum and premium. Only endowmentYear, riderEndowment and validRider compute anything.
 * riderEndowment reuses endowmentYear. validRider checks the buy date against issueDate and
 * endDate and stores a message that lastError returns, so lastError means something only after a
 * failed validRider call.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderME1 implements RiderPlan {

   /**
    * Written only by a failing validRider and null until then; a later successful check leaves the
    * old message in place.
    */
   private String err;

   public String riderType() {
      return M.stou("ME1");
   }

   public String abbName() {
      return M.stou("ME1");
   }

   public String fullName() {
      return M.stou("การรักษาพยาบาล");
   }

   public String issueDate() {
      return "25460616";
   }

   /**
    * Both arguments are ignored; the all-nines value sorts after any eight-digit date, so only the
    * start date limits sales.
    */
   public String endDate(String effectiveDate, String branch) {
      return "99999999";
   }

   public String minAge() {
      return "00";
   }

   public String maxAge(String effDate) {
      return "75";
   }

   public String minParentAge() {
      return null;
   }

   public String maxParentAge() {
      return null;
   }

   public String maxSum(String riderSum) {
      return "000000000";
   }

   public boolean adjustPrem() {
      return true;
   }

   /**
    * Ignores every input and returns the text PA instead of an amount.
    */
   public String riderPrem(String insuredAge, String endowmentYear,
                           String mode, String occupationType,
                           String riderSum, String payDate) {
      return "PA";
   }

   public String riderPrem(String insuredAge, String endowmentYear,
                           String mode, String occupationType,
                           String sex, String acTime,
                           String riderSum, String payDate) {
      return riderPrem(insuredAge, endowmentYear, mode, occupationType, riderSum, payDate);
   }

   public String endowmentYear(String insuredAge, String endowmentYear,
                               String payYear, String effectiveDate,
                               String mode) {
      // The candidate term comes from M.subnum of the fixed 76 and insuredAge; the ternary keeps
      // it only when M.cmps ranks it below endowmentYear, so the passed term acts as a cap, and
      // setlen forces two characters.
      String pYear = M.subnum("76", insuredAge, 0);
      pYear = M.cmps(pYear, endowmentYear) < 0 ? pYear : endowmentYear;
      return M.setlen(pYear, 2);
   }

   public boolean riderEndowment(String insuredAge, String parentAge,
                                 String endowmentYear, String payYear,
                                 String uPayYear, String effectiveDate,
                                 String mode) {
      // parentAge is unused; true when uPayYear ranks at or below the capped term endowmentYear
      // derives from the same arguments.
      if (M.cmps(uPayYear,
                 this.endowmentYear(insuredAge, endowmentYear, payYear,
                                    effectiveDate, mode)) <= 0) {
         return true;
      }
      else {
         return false;
      }
   }

   public boolean ageRange(String insuredAge, String uPayYear) {
      return false;
   }

   public String commissionRate(String polYear, String effectiveDate,
                                String lifeComms, String branch) {
      return lifeComms;
   }

   public boolean validRiderSum() {
      return true;
   }

   public boolean validRider(String buyDate, String branch) {
      // String.compareTo orders equal-length digit strings like numbers, so the window is
      // inclusive at both ends; a buyDate one day before issueDate compares below zero and falls
      // through to the message.
      if (buyDate.compareTo(issueDate()) >= 0 &&
          buyDate.compareTo(endDate(buyDate, branch)) <= 0) {
         return true;
      }
      err = M.stou("สัญญาพิเศษเพิ่มเติม ME1: เริ่มขาย  "
                       + DateInfo.formatDate(1, issueDate())
                       + " วันสุดท้ายที่ขายได้  "
                       + DateInfo.formatDate(1, endDate(buyDate, branch)));
      return false;
   }

   public boolean validSales() {
      return true;
   }

   public boolean canVoid() {
      return true;
   }

   public boolean canCancel() {
      return true;
   }

   public String lastError() {
      return err;
   }

}//class define
