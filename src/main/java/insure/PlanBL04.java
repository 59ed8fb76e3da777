/*
 * Describes the BL04 plan through the TLPlan interface. Most members return fixed code strings for
 * term, age, sum, rate and flag settings. premium is the only member that reads data: it finds a
 * rate record in the rate file and scales it by the sum insured. The sale window comes from an
 * RproductLauncher built in the constructor, and validPlan checks a pay date against that window.
 * A failing check or lookup stores a message in err and returns false or null, so callers read
 * lastError right after the failed call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBL04 implements TLPlan {
	static final long serialVersionUID = 25550720001L;
     /**
      * Starts as RmpmRate.err, so a message already held there shows through lastError before any
      * call fails. Every failing check overwrites it, and no successful call resets it.
      */
     private String err;
     /**
      * Rate record taken when the instance is built. premium moves it by key and reads its fields,
      * so its current record changes with each lookup.
      */
     private Mrecord file = RmpmRate.getFile();
     /**
      * riderType() returns this static array itself, so a caller that writes into it changes it
      * for every instance.
      */
     private static final String[] typeOfRider = {M.stou("ทท ") };
     private RproductLauncher pl;

     PlanBL04() {
          err = RmpmRate.err;
          // code() supplies "BL04" as the launcher key. The date passed is the system date at
          // construction, so a long-lived instance keeps the window built from that day.
          pl = new RproductLauncher(code(), DateInfo.sysDate());
     }

     @Override
public String code() {
          return "BL04";
     }

     /**
      * ประเภทกรมธรรม์ BL04 ชำระเบี้ยประกัน 1 ปี
      * คุ้มครอง 4 ปี
      */
     @Override
public String name() { // plan type description
          return M.stou("ไทยธนพิทักษ์1");
     }

     @Override
     public String pPayYear() {
          return "01";
     }

     @Override
     public String pEndowmentYear() {
          return "04";
     }

     @Override
public String payType() { // [0/1] premium paying type 0=pay 1=no pay
          return "0";
     }

     @Override
public String endowmentType() { // [0/1] endowmatured insurance amount to pay
          return "0";
     }

     @Override
public String payYear(String age) {
          return "04";
     }

     @Override
public String endowmentYear(String age) {
          return "04";
     }

     @Override
public String accident() { // [0/1] accident coverage
          return "0";
     }

     @Override
public String disable() { // [0/1] disable coveage
          return "1";
     }

     @Override
public String discount() { // must be in [0/1/2/3/4] discount condition
          return "0";
     }

     @Override
public String matureAmount() { // [0..9] amount of beneficiary
          return "0";
     }

     @Override
public String minAge() {
          return "15";
     }

     @Override
public String minAge(String occupationType) { // minimum age
          // Returns "00", but minMaxAge calls the no-argument minAge, so its lower bound stays
          // "15".
          return "00";
     }

     @Override
public String maxAge(String effDate) { // maximum age at effective date
          // endowmentYear gives "04", so iyear is 4 and this branch returns "60". A term of 10
          // would instead give 65 minus 10, "55", fitted to two characters by setlen. effDate does
          // not affect the result.
          int iyear = M.ctoi(endowmentYear(""));
          if (iyear < 5) return "60";
          return M.setlen(M.subnum("65", M.itoc(iyear)), 2);
     }

     @Override
     public String maxAge(String effDate, String occupationType) {
          // Same rule as the one-argument form; occupationType has no effect.
          int iyear = M.ctoi(endowmentYear(""));
          if (iyear < 5) return "60";
          return M.setlen(M.subnum("65", M.itoc(iyear)), 2);
     }

     @Override
public String minSum() {
          return "000050000";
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
public String apl() { // Automatic premium loan
          return "0";
     }

     @Override
public String minPremium() {
          // Null stands for no limit here, and minMaxPm accepts every premium to match.
          return null; // unlimited
     }

     @Override
public String maxPremium() {
          return null; // unlimited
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
public String rider() { // [0/1]
          return "1";
     }

     @Override
public String policyType() {
          return "O";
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

     @Override
     public String commissionRate(String polYear, String age, String effDate) {
          return "02500";
     }

     /**
      * in year
      */
     @Override
public String commissionPeriod() {
          return "01";
     }

     @Override
     public String premium(String sex, String age, String mode, String sum) {
          String minage = "00";
          String maxage = "00";
          boolean ok = false;
          // The key joins plan code, sex, mode and age. The "00" and "99" probes assume a
          // two-character age. Example: the table holds ages 20 to 50 and "15" is asked.
          // equalGreat finds the 20 record and equalLess finds the 50 record, so age becomes "20"
          // and is looked up again. If either probe fails, ok stays false.
          if (!file.equal("BL04"+sex+mode+age)) { // no rate for this exact age: clamp to the table's age range
               if (file.equalGreat("BL04"+sex+mode+"00")) {
                    minage = file.get("insuredAge");
                    if (file.equalLess("BL04"+sex+mode+"99")) {
                         maxage = file.get("insuredAge");
                         if (M.cmps(age, minage) < 0) age = minage;
                         else if (M.cmps(age, maxage) > 0) age = maxage;
                         ok = file.equal("BL04"+sex+mode+age);
                    }
               }
          } else ok = true;
          if (ok) {
               String pmRate = file.get("premium");
               // Rate from the matched record, passed through M.endot with 1 before it is used as
               // a per-10000 factor.
               pmRate = M.endot(pmRate, 1);
               // The sum is divided by 10000 at four places and multiplied by the rate at two
               // places. Cutting the last three characters removes the point and the two decimals,
               // so the premium is truncated rather than rounded. It is then fitted to nine
               // characters.
               String temp = M.divide(sum, "10000", 4);
               temp = M.multiply(temp, pmRate, 2);
               return M.setlen(temp.substring(0, temp.length()-3), 9);
          } else err = M.stou("แบบประกั04 BL04:  ไม่พบเบี้ยประกัน");
          return null;
     }

     @Override
     public String sum(String sex, String age, String premium) {
          return null;
     }

     @Override
     public String AmtOfCoverage(String sum) {
          return M.setlen(sum, 10);
     }

     @Override
public boolean minMaxAge(String age, String effDate) {
          // Both ends are inclusive: with bounds "15" and "60", ages 15 and 60 both pass.
          if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true;
          err = M.stou("แบบประกัน BL04 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
          return false;
     }

     @Override
     public boolean minMaxAge(String age, String effDate, String occupationType) {
          // occupationType is ignored, so the bounds match the two-argument check.
          if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true;
          err = M.stou("แบบประกัน BL04 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
          return false;
     }

     @Override
public boolean minMaxPm(String premium) {
          return true;
     }

     @Override
public boolean minMaxSum(String sum, String insuredAge) {
          // Inclusive range from minSum "000050000" to maxSum "999999999". insuredAge does not
          // change the upper bound.
          if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) return true;
          err = M.stou("แบบประกัน BL04 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
          return false;
     }

     /**
      * [payDate] is between issueDate and endDate ?
      */
     @Override
public boolean validPlan(String payDate) {
          // compareTo is a character-by-character comparison, so payDate must use the same
          // fixed-width digit form as the launcher dates for the order to follow the calendar.
          // Both ends are inclusive.
          if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) return true;
          err = M.stou("แบบประกัน BL04 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+
               DateInfo.formatDate(1, endDate()));
          return false;
     }


     @Override
public String[] riderType() {
          return typeOfRider;
     }

     @Override
     public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
          // Returns a new empty Vector whatever the option, age, occupation or plan number.
          Vector ret = new Vector();
          return ret;
     }

     @Override
     public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
          Vector ret = new Vector();
          return ret;
     }

     @Override
     public boolean MFMortality() {
          return true;
     }

     @Override
     public boolean modeOK(String mode) {
          // Accepts only modes whose first character is '9'. An empty string throws
          // StringIndexOutOfBoundsException and null throws NullPointerException.
          if (mode.charAt(0) == '9') return true;
          return false;
     }

     public void close() {
          // Closes the record that premium reads, so call this after the last premium lookup.
          file.close();
     }

     @Override
public String lastError() {
          // May return a message from an earlier failure, because success does not clear err.
          return err;
     }

}
