/*
 * Gives the TLPlan answers for plan BD13, mostly as constants, and prices a policy from the rate
 * record fetched from RmpmRate at construction. premium looks up plan code, sex, term and age.
 * When that row is missing, it clamps the age between the lowest and highest stored ages and
 * retries, then scales the rate by the sum insured. Failing checks store a message in err for
 * lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBD13 implements TLPlan {
    /**
     * Holds RmpmRate's message until a failing check or lookup replaces it, and no success clears
     * it.
     */
    private String err;
    /**
     * Shared by the premium lookups, which move its position, and closed by close().
     */
    private Mrecord file = RmpmRate.getFile();
    /**
     * The same array object is returned by every riderType() call.
     */
    private static final String[] typeOfRider = {M.stou("\u00b7\u00b7 ")};

    PlanBD13() {
        err = RmpmRate.err;
    };

    public String code() {
        return "BD13";
    }

    public String name() {
        return  M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
    }

    public String pPayYear() { // ปีชำระเบี้ยที่เร็วที่สุด
        return "01";
    }

    public String pEndowmentYear() { // ปีครบกำหนดสัญญาที่เร็วที่สุด
        return "13";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType(){
    	return "0";
    }//endowmentType

    public String payYear(String age) { // ระยะเวลาชำระเบี้ยตามที่ระบุ
        return "13";
    };

    public String endowmentYear(String age) { // ปีครบกำหนดสัญญาตามที่ระบุ
        return "13";
    };

    public String accident() {
        return "0";
    }

    public String disable() {
        return "1";
    }

    public String discount() {
        return "0";
    }

    public String matureAmount() {
        return "0";
    }

    public String minAge() {
        return "15";
    }

    public String minAge(String term) {
        return "00";
    }

    public String maxAge(String term) {
        // The 13-year endowment is used whatever term is given, so tt is 13, the tt < 5 branch is
        // not taken, and the result is 13 taken from 65 via M.subnum, set to two characters.
        int tt = M.ctoi(endowmentYear(""));
        if (tt < 5) {
            return "60";
        }
        else {
            return M.setlen(M.subnum("65",M.itoc(tt)),2);
        }
    } // maxAge

    public String maxAge(String age, String term) {
        int tt = M.ctoi(endowmentYear(""));
        if (tt < 5) {
            return "60";
        }
        else {
            return M.setlen(M.subnum("65",M.itoc(tt)),2);
        }
    } // maxAge

    public String minSum() {
        return "000050000";
    }

    public String maxSum(String age) {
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

    public String cashAt(String age, String term) {
        return "0";
    }

    public String apl() {
        return "0";
    }

    public String minPremium() {
        return null;
    }

    public String maxPremium() {
        return null;
        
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
        return "25521101";
    }

    public String endDate() {
        return "25540731";
    }

    public String commissionRate(String sex, String age, String term) {
        return "02500";
    }

    public String commissionPeriod() {
        return "01";
    }

    /**
     * Gives a nine-character whole premium, or null and an err message when no rate row is found.
     */
    public String premium(String sex, String age, String term, String sumInsured) {
        boolean found = false;
        String zCode = "00";
        String zPad = "00";

        // Exact match needs age in the same two-character form as the 00 and 99 probes below.
        if (file.equal("BD13"+sex + term + age)) {
        	found = true;
        }
        else {
            // clamp the age to the youngest/oldest age in the rate table
            if (file.equalGreat("BD13"+ sex + term + zCode)) {
                // The first row at or after age 00 gives the youngest stored age for this sex and
                // term.
                String youngAge = file.get("insuredAge");
                // The last row at or before age 99 gives the oldest stored age.
                if (file.equalLess("BD13"+ sex + term + "99")) {
                    String oldAge = file.get("insuredAge");
                    // Ages below or above the stored range are pulled to its edge, so with rows 20
                    // to 50, age 60 becomes 50. An age missing inside the range is not changed and
                    // still fails.
                    if (M.cmps(age,youngAge) < 0) {
                        age = youngAge;
                    }  else if (M.cmps(age,oldAge) > 0) {
                        age = oldAge;
                    }
                    found = file.equal("BD13"+ sex + term + age);
                } // if
            } // if
        } //if
      if (found) {
    	  	String rate = M.endot(file.get("premium"),1);
          // The sum is turned into units of 10000 and multiplied by the rate, so 200000 at 3.75
          // gives 75.00. The substring below keeps 75, dropping the decimals without rounding.
          String premium = M.multiply(M.divide(sumInsured,"10000", 4), rate, 2);
          // drop the decimal part
          return M.setlen(premium.substring(0, premium.length() - 3),9);
      }
      else {
          // Covers both a missing sex-and-term block and a clamped age that has no row.
          err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD13:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
          return null;
      }
    }

    public String sum(String sex, String age, String term) {
        return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    public boolean minMaxAge(String age, String term) {
        // The inclusive upper limit comes from the fixed endowment year, not from term.
        if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(term)) <= 0) {
            return true;
        }
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD13 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
            return false;
        }
    }

    public boolean minMaxAge(String age, String term, String payMode) {
        if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(term)) <= 0) {
            return true;
        }
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD13 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
            return false;
        }
    }

    public boolean minMaxPm(String pm) {
        return true;
    }

    public boolean minMaxSum(String sum, String term) {
        if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(term)) <= 0) {
            return true;
        }
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD13 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                M.  edits(minSum()) + "-" + M.edits(maxSum(term)) + ")");
            return false;
        }
    }

    public boolean validPlan(String date) {
        // The range test uses String.compareTo, so it follows calendar order only for eight-digit
        // dates in the same form as issueDate() and endDate().
        if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
            return true;
        }
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD13 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                + DateInfo.formatDate(1,issueDate())
                + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                + DateInfo.formatDate(1,endDate()));
            return false;
        }
    }

    public String[] riderType() {
        return typeOfRider;
    }

    public Vector riderType(String cCode, String sex, String age, String term) {
        return new Vector();
    }

    public Vector rider12To3(String rider, String cCode, String sex, String age) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    public boolean modeOK(String s) {
        // Only a first character of '9' passes, and an empty string throws
        // StringIndexOutOfBoundsException.
        return s.charAt(0) == '9';
    }

    public void close() {
        // premium reads from this record, so close it only after the last lookup.
        file.close();
    }

    public String lastError() {
        return err;
    }
} // class PlanBD13
