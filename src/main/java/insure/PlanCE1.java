/*
 * Answers each TLPlan query for one fixed-term plan with a constant, except premium, which reads
 * the rate table obtained from RpmRate. premium builds a key from the plan prefix, sex, term and
 * age. If no row matches, it pulls the age to the nearest age the table holds for that sex and
 * term, then scales the stored premium by the given rate. The age, sum and sale-date checks return
 * false on failure and leave a message in err for lastError. The table handle is held from
 * construction until close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanCE1 implements TLPlan {
    /**
     * Starts as RpmRate.err and is overwritten by each failed check or lookup; nothing clears it
     * on success, so lastError can still return an earlier message.
     */
    private String err;
    /**
     * Rate-table cursor read by premium; after close() it must not be used again.
     */
    private Mrecord file;

    PlanCE1() {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    public String code() {
        // Five characters wide, while the rate-table keys in premium use the four-character prefix
        // "CE1 ".
        return "CE1  ";
    }

    public String name() {
        return M.stou("ไทยธนทวี 15/5");
    }

    public String pPayYear() {
        return "5";
    }

    public String pEndowmentYear() {
        return "15";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    public String payYear(String age) {
        return "5";
    }

    public String endowmentYear(String age) {
        return "15";
    }

    public String accident() {
        return "0";
    }

    public String disable() {
        return "0";
    }

    public String discount() {
        return "0";
    }

    public String matureAmount() {
        return "339";
    }

    public String minAge() {
        return "00";
    }

    public String minAge(String sex) {
        return "00";
    }

    public String maxAge(String sex) {
        return "60";
    }

    public String maxAge(String sex, String age) {
        return "60";
    }
    
    public String minSum() {
        return "000030000";
    }
    
    public String maxSum(String sex) {
        return "999999999";
    }

    public String lifePay() {
        return "0000";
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

    public String cashAt(String year, String period) {
        return "1";
    }

    public String apl() {
        return "1";
    }

    public String minPremium() {
        return null;
    }

    public String maxPremium() {
        return null;
    }

    public String interestRate() {
        return "400";
    }

    public String matureInterest() {
        return "400";
    }

    public String loanInterest() {
        return "0600";
    }

    public String deVoid() {
        return "Y";
    }

    public String rider() {
        return "1";
    }

    public String policyType() {
        return "O";
    }

    public String approvedBy() {
        return "3";
    }

    public String issueDate() {
        return "25530215";
    }

    public String endDate() {
        return "99999999";
    }

    public String commissionRate(String sex, String age, String term) {
        return "00000";
    }

    public String commissionPeriod() {
        return "01";
    }

    public String premium(String sex, String age, String term, String rate) {
        // These locals hold the ages found in the table; they are separate from the minAge() and
        // maxAge() plan limits.
        String minAge = "00";
        String maxAge = "00";
        boolean ok = false;
        // The key is plain concatenation, so sex, term and age must already have the widths the
        // table keys use, such as a two-digit age "07". Failing an exact row, equalGreat from age
        // "00" lands on the lowest age row, which gives the lower bound.
        if (file.equal("CE1 " + sex + term + age)) ok = true;
        else if (file.equalGreat("CE1 " + sex + term + "00")) {
            // clamp the age into the range present in the rate table
            minAge = file.get("insuredAge");
            // equalLess from "99" lands on the highest age row, which gives the upper bound; with
            // rows for ages 01 to 55, age "00" becomes "01" and "58" becomes "55" before the
            // retry.
            if (file.equalLess("CE1 " + sex + term + "99")) {
                maxAge = file.get("insuredAge");
                if (M.cmps(age, minAge) < 0) age = minAge;
                else if (M.cmps(age, maxAge) > 0) age = maxAge;
                // An age inside the bounds that has no row of its own still fails here, so ok
                // stays false.
                ok = file.equal("CE1 " + sex + term + age);
            }
        }
        if (ok) {
            String grossPremium = file.get("premium");
            // The rate is divided by 10000 to four places, so a rate of "10000" keeps the stored
            // premium and "5000" halves it: 0.5000 times 1234 gives 617.
            String premium = M.multiply(M.divide(rate, "10000", 4),
                  grossPremium, 2);
            // Drops the last three characters of the product, so this cut and the scale of 2
            // requested above must change together; M.setlen then fixes the result at nine
            // characters.
            premium = premium.substring(0, premium.length()-3);
            return M.setlen(premium, 9);
        }
        // Reached when both the exact and the clamped lookup fail; the caller gets null and the
        // message stays in err.
        err =
              M.stou("แบบประกัน CE1:  ไม่พบเบี้ยประกัน");
        return null;
    }

    public String sum(String sex, String age, String term) {
        return null;
    }

    public String AmtOfCoverage(String amount) {
        return M.setlen(amount, 10);
    }

    public boolean minMaxAge(String age, String sex) {
        // Both ends are inclusive, so "00" and "60" pass; the overload taking a term applies the
        // same bounds and ignores the term.
        if (M.cmps(age, minAge()) >= 0 &&
            M.cmps(age, maxAge(sex)) <= 0) return true;
        err = M.stou("แบบประกัน CE1 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
                     M.edits(minAge()) + "-" +
                     M.edits(maxAge(sex)) + ")");
        return false;
    }

    public boolean minMaxAge(String age, String sex, String term) {
        if (M.cmps(age, minAge()) >= 0 &&
            M.cmps(age, maxAge(sex)) <= 0) return true;
        err = M.stou("แบบประกัน CE1 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
                     M.edits(minAge()) + "-" +
                     M.edits(maxAge(sex)) + ")");
        return false;
    }

    public boolean minMaxPm(String premium) {
        return true;
    }

    public boolean minMaxSum(String sum, String sex) {
        // Inclusive on both ends, so a sum equal to "000030000" passes.
        if (M.cmps(sum, minSum()) >= 0 &&
            M.cmps(sum, maxSum(sex)) <= 0) return true;
        err = M.stou("แบบประกัน CE1 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
                     M.edits(minSum()) + "-" +
                     M.edits(maxSum(sex)) + ")");
        return false;
    }

    public boolean validPlan(String date) {
        // A plain String comparison, so dates must be eight-digit strings laid out like issueDate;
        // no eight-digit date compares above "99999999", so only the start date limits sales.
        if (date.compareTo(issueDate()) >= 0
            && date.compareTo(endDate()) <= 0) return true;
        err = M.stou("แบบประกัน CE1 : เริ่มขาย  " +
                     DateInfo.formatDate(1, issueDate()) +
                     " วันสุดท้ายที่ขายได้  " +
                     DateInfo.formatDate(1, endDate()));
        return false;
    }

    public String[] riderType() {
        return null;
    }

    public Vector riderType(String sex, String age, String term, String sum) {
        // A new empty Vector each call, whereas riderType() with no arguments gives null, so
        // callers must handle both.
        return new Vector();
    }

    public Vector rider12To3(String sex, String age, String term, String sum) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    public boolean modeOK(String mode) {
      // Only the first character is tested: "0", "14" and "4" pass, "3" fails, and an empty string
      // throws StringIndexOutOfBoundsException from charAt.
      return (mode.charAt(0) == '0' ||
              mode.charAt(0) == '1' ||
              mode.charAt(0) == '2' ||
              mode.charAt(0) == '4');
    }

    public void close() {
        // Releases the table taken in the constructor; premium must not be called afterwards.
        file.close();
    }

    public String lastError() {
        return err;
    }
}
