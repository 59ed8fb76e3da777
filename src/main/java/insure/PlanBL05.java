/*
 * Describes the BL05 plan through the TLPlan interface. Most members return fixed code strings for
 * a plan with one year of payment and five years of cover. The sale window is held as two constant
 * date strings rather than coming from a launcher. premium finds a rate in the rate file by plan,
 * sex, mode and age, moves an out-of-range age to the table's nearest edge, and scales the rate by
 * the sum insured. The checks and premium leave a message in err on failure, which lastError
 * returns until a later failure replaces it. close ends use of the rate file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBL05 implements TLPlan {
     /**
      * Seeded from RmpmRate.err in the constructor. Set on every failed check or lookup and never
      * cleared, so a stale message can outlive a later success.
      */
     private String err;
     /**
      * Rate record whose position changes with each premium lookup. close() closes it.
      */
     private Mrecord file = RmpmRate.getFile();
     /**
      * The same array object is returned by every riderType() call on every instance.
      */
     private static final String[] typeOfRider = {M.stou("\u00b7\u00b7 ") };

     PlanBL05() {
          // Copies whatever message RmpmRate holds when the plan is built, so lastError can report
          // it before any check runs.
          err = RmpmRate.err;
     }

     public String code() {
          return "BL05";
     }

     /**
      * ประเภทกรมธรรม์ BL05 ชำระเบี้ยประกัน 1 ปี
      * คุ้มครอง 5 ปี
      */
     public String name() { // plan type description
          return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec1");
     }

     public String pPayYear() {
          return "01";
     }

     public String pEndowmentYear() {
          return "05";
     }

     public String payType() { // [0/1] premium paying type 0=pay 1=no pay
          return "0";
     }

     public String endowmentType() { // [0/1] endowmatured insurance amount to pay
          return "0";
     }

     public String payYear(String age) {
          return "05";
     }

     public String endowmentYear(String age) {
          return "05";
     }

     public String accident() { // [0/1] accident coverage
          return "0";
     }

     public String disable() { // [0/1] disable coveage
          return "1";
     }

     public String discount() { // must be in [0/1/2/3/4] discount condition
          return "0";
     }

     public String matureAmount() { // [0..9] amount of beneficiary
          return "0";
     }

     public String minAge() {
          return "15";
     }

     public String minAge(String occupationType) { // minimum age
          // Returns "00", while minMaxAge uses minAge() and so enforces "15".
          return "00";
     }

     public String maxAge(String effDate) { // maximum age at effective date
          // endowmentYear gives "05", so iyear is 5 and the first branch is skipped. 65 minus 5
          // gives 60, which setlen fits to "60". The term is one year longer than BL04's, yet both
          // cap at 60.
          int iyear = M.ctoi(endowmentYear(""));
          if (iyear < 5) return "60";
          return M.setlen(M.subnum("65", M.itoc(iyear)), 2);
     }

     public String maxAge(String effDate, String occupationType) {
          // Same result as the one-argument form; occupationType is not read.
          int iyear = M.ctoi(endowmentYear(""));
          if (iyear < 5) return "60";
          return M.setlen(M.subnum("65", M.itoc(iyear)), 2);
     }

     public String minSum() {
          return "000050000";
     }

     public String maxSum(String insuredAge) {
          return "999999999";
     }

     public String lifePay() {
          return "0100";
     }

     public String accPay() {
          return "0000";
     }

     public String dividend() {
          return "0";
     }

     public String surrender() {
          return "1";
     }

     public String cashAt(String sex, String age) {
          return "0";
     }

     public String apl() { // Automatic premium loan
          return "0";
     }

     public String minPremium() {
          // Null marks no limit, which is why minMaxPm returns true unconditionally.
          return null; // unlimited
     }

     public String maxPremium() {
          return null; // unlimited
     }

     public String interestRate() {
          return "500";
     }

     public String matureInterest() {
          return "000";
     }

     public String loanInterest() {
          return "000";
     }

     public String deVoid() {
          return "Y";
     }

     public String rider() { // [0/1]
          return "1";
     }

     public String policyType() {
          return "O";
     }

     public String approvedBy() {
          return "3";
     }

     public String issueDate() {
          // Fixed digit string rather than a launcher value, so changing the sale window here
          // means changing these two constants.
          return "25521101";
     }

     public String endDate() {
          return "25540731";
     }

     public String commissionRate(String polYear, String age, String effDate) {
          return "02500";
     }

     /**
      * in year
      */
     public String commissionPeriod() {
          return "01";
     }

     public String premium(String sex, String age, String mode, String sum) {
          String minage = "00";
          String maxage = "00";
          String minRange;
          String maxRange;
          String pmRate;
          String temp;
          boolean ok = false;
          // Tries the exact key first. On a miss, equalGreat on the "00" key gives the lowest
          // stored age and equalLess on the "99" key gives the highest. Example: for stored ages
          // 18 to 55, age "60" is lowered to "55" and looked up again. If either probe finds
          // nothing, ok stays false.
          if (!file.equal(new StringBuffer().append("BL05").append(sex).append(mode).append(age).toString())) {
               // no rate for this exact age: clamp to the table's age range
               if (file.equalGreat(new StringBuffer().append("BL05").append(sex).append(mode).append("00").toString())) {
                    minRange = file.get("insuredAge");
                    if (file.equalLess(new StringBuffer().append("BL05").append(sex).append(mode).append("99").toString())) {
                         maxRange = file.get("insuredAge");
                         if (M.cmps(age, minRange) < 0) age = minRange;
                         else if (M.cmps(age, maxRange) > 0) age = maxRange;
                         ok = file.equal(new StringBuffer().append("BL05").append(sex).append(mode).append(age).toString());
                    }
               }
          } else ok = true;
          if (ok) {
               // The rate field from the matched record is passed through M.endot with 1 before
               // scaling.
               pmRate = M.endot(file.get("premium"), 1);
               // Example shape: sum divided by 10000 at four places, then multiplied by the rate
               // at two places. A result ending in two decimals loses them and its point in the
               // next line, so the premium is truncated.
               temp = M.multiply(M.divide(sum, "10000", 4), pmRate, 2);
               // Dropping three characters assumes the scale-2 form from multiply. setlen then
               // fits the whole part to nine characters.
               return M.setlen(temp.substring(0, temp.length()-3), 9);
          } else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL05:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
          return null;
     }

     public String sum(String sex, String age, String premium) {
          // No reverse calculation from premium to sum exists for this plan; null is always
          // returned.
          return null;
     }

     public String AmtOfCoverage(String sum) {
          return M.setlen(sum, 10);
     }

     public boolean minMaxAge(String age, String effDate) {
          // Inclusive on both ends, using minAge() and maxAge(effDate). The message built on
          // failure shows both bounds through M.edits.
          if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true;
          err = M.stou(new StringBuffer().append("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (").append(M.edits(minAge())).append("-").append(M.edits(maxAge(effDate))).append(")").toString());
          return false;
     }

     public boolean minMaxAge(String age, String effDate, String occupationType) {
          // occupationType plays no part; the check and message match the two-argument form.
          if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true;
          err = M.stou(new StringBuffer().append("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (").append(M.edits(minAge())).append("-").append(M.edits(maxAge(effDate))).append(")").toString());
          return false;
     }

     public boolean minMaxPm(String premium) {
          return true;
     }

     public boolean minMaxSum(String sum, String insuredAge) {
          // The sum must lie within "000050000" and "999999999" inclusive. Otherwise a message
          // showing both limits is stored.
          if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) return true;
          err = M.stou(new StringBuffer().append("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL05 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (").append(M.edits(minSum())).append("-").append(M.edits(maxSum(insuredAge))).append(")").toString());
          return false;
     }

     /**
      * [payDate] is between issueDate and endDate ?
      */
     public boolean validPlan(String payDate) {
          // Compares strings character by character against the two constant dates, so payDate
          // must be in the same eight-digit form. A null payDate throws NullPointerException.
          if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) return true;
          err = M.stou(new StringBuffer().append("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL05 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  ").append(DateInfo.formatDate(1, issueDate())).append(" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  ").append(DateInfo.formatDate(1, endDate())).toString());
          return false;
     }


     public String[] riderType() {
          // Returns the static array directly, with no copy.
          return typeOfRider;
     }

     public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
          Vector ret = new Vector();
          return ret;
     }

     public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
          // Returns a new empty Vector on each call, whatever the arguments.
          Vector ret = new Vector();
          return ret;
     }

     public boolean MFMortality() {
          return true;
     }

     public boolean modeOK(String mode) {
          // Accepts only modes whose first character is '9'. An empty string throws
          // StringIndexOutOfBoundsException.
          return mode.charAt(0) == '9';
     }

     public void close() {
          // After this, premium depends on a closed record, so no lookups should follow.
          file.close();
     }

     public String lastError() {
          // Returns the latest stored message, or the value copied from RmpmRate.err if nothing
          // has failed since construction.
          return err;
     }

}
