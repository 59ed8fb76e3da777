/*
 * Gives the RiderPlan answers for the ME2 rider, almost all as constants that ignore their
 * arguments. The term and sale checks follow the same path as the other riders here: endowmentYear
 * caps a computed term by the one passed in, riderEndowment compares the paid years against that
 * cap, and validRider keeps a failure message for lastError.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderME2 implements RiderPlan {

   /**
    * Holds the message from the most recent failed validRider; null before any failure and not
    * cleared by a success.
    */
   private String err;

   public String riderType() {
      return M.stou("ME2");
   }

   public String abbName() {
      return M.stou("ME2");
   }

   public String fullName() {
      return M.stou("การเสียชีวิต การสูญเสียอวัยวะ ทุพพลภาพถาวร");
   }

   public String issueDate() {
      return "25570101";
   }

   /**
    * The all-nines end never limits an eight-digit buy date, so sales are bounded only from below.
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
      // M.subnum works from the fixed 76 and insuredAge, and the smaller of that and endowmentYear
      // under M.cmps is kept, trimmed or padded to two characters by setlen.
      String pYear = M.subnum("76", insuredAge, 0);
      pYear = M.cmps(pYear, endowmentYear) < 0 ? pYear : endowmentYear;
      return M.setlen(pYear, 2);
   }

   public boolean riderEndowment(String insuredAge, String parentAge,
           String endowmentYear, String payYear,
           String uPayYear, String effectiveDate,
           String mode) {
      // True when uPayYear ranks at or below the capped term; parentAge plays no part.
      if (M.cmps(uPayYear,
              this.endowmentYear(insuredAge, endowmentYear, payYear,
              effectiveDate, mode)) <= 0) {
         return true;
      } else {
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
      if (buyDate.compareTo(issueDate()) >= 0
              && buyDate.compareTo(endDate(buyDate, branch)) <= 0) {
         return true;
      }
      // endDate is called again with the same arguments for the text, so the message shows the
      // same bounds the check used, each formatted by DateInfo style 1.
      err = M.stou("สัญญาพิเศษเพิ่มเติม ME2: เริ่มขาย  "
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
