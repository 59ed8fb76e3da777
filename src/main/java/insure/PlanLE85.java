/*
 * Presents one plan's fixed parameters through TLPlan and checks age, sum and sale date against
 * them, recording any failure in err for lastError to return. The four validators read the limits
 * from the class's own getters, so changing a getter changes both the test and the wording of its
 * error. A successful check does not clear err, so callers read lastError only after a false
 * result. This plan carries no rider codes, and its premium and sum lookups return null while the
 * premium check always succeeds.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanLE85 implements TLPlan {
    /**
     * Empty array, so riderType() gives callers no rider codes even though rider() returns "1".
     */
    private static final String [] typeOfRider = {};

    @Override
    public String code() {return "LE85";}
    @Override
    public String name() {return M.stou ("โครงการแผนประกันคุ้มครองสินเชื่อรถยนต์ Thai Smile Car");}
    @Override
    public String pPayYear() {return "01";}
    @Override
    public String pEndowmentYear() {return "07";}
    @Override
    public String payType() {return "0";}
    @Override
    public String endowmentType() {return "0";}
    @Override
    public String payYear(String age) {return "01";}
    @Override
    public String endowmentYear(String age) {return "07";}
    @Override
    public String accident() {return "0";}
    @Override
    public String disable() {return "1";}
    @Override
    public String discount() {return "0";}
    @Override
    public String matureAmount() {return "0";}
    @Override
    public String minAge() {return "20";}
    @Override
    public String minAge(String occupationType) {return "20";}
    /**
     * Upper age bound used by both minMaxAge overloads; its arguments are ignored.
     */
    @Override
    public String maxAge(String effDate) {return "65";}
    @Override
    public String maxAge(String effDate, String occupationType) {return "65";}
    /**
     * Lower bound for minMaxSum, nine characters wide like maxSum.
     */
    @Override
    public String minSum() {return "000080000";}
    @Override
    public String maxSum(String insuredAge) {return "999999999";}
    @Override
    public String lifePay () {return "0100";}
    @Override
    public String accPay () {return "0000";}
    @Override
    public String dividend () {return "0";}
    @Override
    public String surrender() {return "1";}
    @Override
    public String cashAt(String sex, String age) {return "1";}
    @Override
    public String apl() {return "0";}
    @Override
    public String minPremium() {return null;}
    @Override
    public String maxPremium() {return null;}
    @Override
    public String interestRate() {return "500";}
    @Override
    public String matureInterest() {return "000";}
    @Override
    public String loanInterest() {return "000";}
    @Override
    public String deVoid() {return "Y";}
    @Override
    public String rider() {return "1";}
    @Override
    public String policyType() {return "M";}
    @Override
    public String approvedBy() {return "3";}
    @Override
    public String issueDate() {return "25560401";}
    /**
     * All nines is the highest eight-digit string, so for eight-digit payDates validPlan fails
     * only when payDate sorts before issueDate().
     */
    @Override
    public String endDate() {return "99999999";}
    @Override
    public String commissionRate(String polYear, String age, String effDate) {return "03600";}
    @Override
    public String commissionPeriod() {return "01";}
    @Override
    public String premium(String sex, String age, String mode, String sum) {return null;}
    @Override
    public String sum(String sex, String age, String premium) { return null;}
    @Override
    public String AmtOfCoverage(String sum) {return M.setlen (sum, 10);}
    @Override
    public boolean minMaxAge(String age, String effDate) {
         if (M.cmps (age, minAge()) < 0 || M.cmps (age, maxAge(effDate)) > 0) {
             err = M.stou ("แบบประกัน LE85 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด " +
                   "(" + M.edits (minAge()) + "-" + M.edits (maxAge(effDate)) + ")");
             return false;
         }
         return true;
    }
    @Override
    public boolean minMaxAge(String age, String effDate, String occupationType) {
         if (M.cmps (age, minAge ()) < 0 || M.cmps (age, maxAge (effDate)) > 0) {
             err = M.stou ("แบบประกัน LE85 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด " +
                   "(" + M.edits (minAge()) + "-" + M.edits (maxAge(effDate)) + ")");
             return false;
         }
         return true;
    }
    @Override
    public boolean minMaxPm(String premium) {
        return true;
    }
    @Override
    public boolean minMaxSum(String sum, String insuredAge) {
         if (M.cmps (sum, minSum()) < 0 || M.cmps (sum, maxSum(insuredAge)) > 0) {
             err = M.stou ("แบบประกัน LE85 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด " +
                   "(" + M.edits (minSum ()) + "-" + M.edits (maxSum(insuredAge)) + ")");
             return false;
         }
         return true;
    }
    @Override
    public boolean validPlan(String payDate) {
        if (payDate.compareTo (issueDate ()) < 0 || payDate.compareTo (endDate ()) > 0) {
            err = M.stou ("แบบประกัน LE85 : เริ่มขาย  " + DateInfo.formatDate (1, issueDate())
                + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate (1, endDate()));
            return false;
        }
        return true;
    }
    public String [] riderType () {
        return typeOfRider;
    }
   @Override
   public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
        Vector typeOfRider = new Vector();
        return typeOfRider;
    }
      /**
       * Returns a fresh empty Vector for any input.
       */
      public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
        Vector answer = new Vector();
      return answer;
    }
    @Override
    public boolean MFMortality () {return true;}
    @Override
    public boolean modeOK(String mode) {
        if (mode.charAt (0) == '9') {
            return true;
        }
        return false;
    }
    public void close() {return;}
    /**
     * Returns the latest failure message, or the empty string if no validator has failed on this
     * instance.
     */
    public String lastError() {return err;}
    String err = "";
    /**
     * Package-private constructor, so only code in package insure can create instances.
     */
    PlanLE85 () {}
}
