/*
 * Supplies the fixed terms, limits and rate lookup of the plan coded EN25 through the TLPlan
 * methods, with 3 paying years and 10 years of cover. Most methods return constant strings;
 * premium finds a rate row in the Mrecord taken from RpmRate, clamps the age to the table's ages
 * when needed, and combines the premium field with the amount and a plan discount. Failures return
 * null or false and leave a message in err for lastError. The record stays open from construction
 * until close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN25 implements TLPlan {
    static final long serialVersionUID = 25550720001L;
    /**
     * Commission by policy year: 100 in year 1, 50 in years 2 and 3, and 0 for year 0 and from
     * year 4 on.
     */
    private static final int[] comms1 = {0, 100, 50, 50, 0, 0, 0};
    
    /**
     * The last failure message; successful calls leave it unchanged.
     */
    private String err;
    private Mrecord file;

    /**
     * The record and the initial error text come from RpmRate when the plan is built.
     */
    PlanEN25() {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    public String code() {return "EN25";}
    public String name() {return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d54 10/3");}

    public String pPayYear() {return "03";}
    public String pEndowmentYear() {return "10";}
    public String payType() {return "0";}
    public String endowmentType() {return "0";}
    public String payYear(String sex) {return "03";}
    public String endowmentYear(String sex) {return "10";}
    public String accident() {return "0";}
    public String disable() {return "0";}
    public String discount() {return "1";}
    /**
     * apl is "0" here and the maturity figure is "355", the values that set this plan apart from
     * the EN24 terms alongside it.
     */
    public String matureAmount() {return "355";}

    public String minAge() {return "00";} 
    public String minAge(String sex) {return "00";}
    public String maxAge(String sex) {return "70";}
    public String maxAge(String sex, String term) {return "70";}

    /**
     * The lower sum is "000100000", so sums under "500000" can pass minMaxSum and still reach
     * premium's undiscounted branch.
     */
    public String minSum() {return "000100000";}
    public String maxSum(String sex) {return "999999999";}

    public String lifePay() {return "0100";}
    public String accPay() {return "0000";}
    public String dividend() {return "0";}
    public String surrender() {return "1";}
    public String cashAt(String sex, String age) {return "1";} 
    public String apl() {return "0";}

    public String minPremium() {return null;}
    public String maxPremium() {return null;}

    public String interestRate() {return "450";}
    public String matureInterest() {return "450";}
    public String loanInterest() {return "0650";}
    public String deVoid() {return "Y";}
    public String rider() {return "0";}

    public String policyType() {return "O";}
    public String approvedBy() {return "";}

    /**
     * Identical all-nines dates; validPlan treats them as an inclusive range.
     */
    public String issueDate() {return "99999999";}
    public String endDate() {return "99999999";}
    
    public String commissionRate(String years, String sex, String term) {
        // Example: years "1" gives 100, and years "12" is clamped to 6 and gives 0; non-numeric or
        // negative input throws.
        int yrNum = Integer.parseInt(years);
        if ( yrNum >= 6) yrNum = 6; 
        return M.setlen(M.itoc(comms1[yrNum]), 5);
    }
    public String commissionPeriod() {return "01";}

    // Looks up the rate row, clamping the age into the table's range when no exact row exists
    public String premium(String sex, String age, String term,
                String amount) {
        boolean found = false;
        // Key is "EN25" + sex + term + age with no separators; a two-digit age is expected.
        if (!file.equal("EN25"+sex+term+age)) {
            // Each bracketing key's insuredAge is read before the next positioning call moves the
            // record.
            if (file.equalGreat("EN25"+sex+term+"00")) {
                String minA = file.get("insuredAge");
                if (file.equalLess("EN25"+sex+term+"99")) {
                    String maxA = file.get("insuredAge");
                    // Example: age "00" under a minA of "05" becomes "05"; an age between the
                    // bounds with no row of its own still fails the retried lookup.
                    if (M.cmps(age, minA) < 0) age = minA;
                    else if (M.cmps(age, maxA) > 0) age = maxA;
                    found = file.equal("EN25"+sex+term+age);
                }
            }
        }
        else found = true;
        
        if (found) {
            String premium = file.get("premium");
            premium = M.multiply(M.divide(amount, "10000",4),premium,2);          
            // before only feeds the printout; the returned value repeats the same three-character
            // cut.
            String before = M.setlen(premium.substring(0,premium.length()-3),9);
            // Fetched for every amount but subtracted only when amount is at least "500000".
            String discount = Insure.planDiscount((int[][]) null, amount, code());
            System.out.println("before prem > > > > >  : "+before);
            System.out.println("discount > > > > >  : "+discount);
            if(M.cmps(amount,"500000") < 0 ) {
                return M.setlen(premium.substring(0,premium.length()-3),9);
            }else{
                premium = M.subnum(premium, discount);
                System.out.println("after prem > > > > >  : "+premium);
                return M.setlen(premium.substring(0,premium.length()-3),9);
            }
        }
        // The caller gets null here, with the message available through lastError.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN25:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }

    public String sum(String sex, String age, String term) {return null;}

    public String AmtOfCoverage(String sumInsured) {
        return M.setlen(sumInsured, 10);
    }

    /**
     * Inclusive bounds minAge() and maxAge(sex); the failure message includes both bounds through
     * M.edits.
     */
    public boolean minMaxAge(String age, String sex) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN25 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
              M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
        return false;
    }

    /**
     * term has no effect; behaves exactly like the two-argument check.
     */
    public boolean minMaxAge(String age, String sex, String term) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN25 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
              M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
        return false;
    }

    public boolean minMaxPm(String value) {return true;}

    public boolean minMaxSum(String sum, String sex) {
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN25 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
              M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
        return false;
    }

    /**
     * Only a date equal to "99999999" passes the String.compareTo range; otherwise the message
     * carries both dates from DateInfo.formatDate.
     */
    public boolean validPlan(String date) {
        if (date.compareTo(issueDate()) >= 0 &&
            date.compareTo(endDate()) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN25 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
            DateInfo.formatDate(1, issueDate())+
            " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
            DateInfo.formatDate(1, endDate()));
        return false;
    }

    /**
     * No riders: null here, but empty Vectors from the four-argument forms.
     */
    public String[] riderType() {return null;}

    public Vector riderType(String sex, String age, String term, String sum) {
        return new Vector();
    }

    public Vector rider12To3(String sex, String age, String term, String sum) {
        return new Vector();
    }

    public boolean MFMortality() {return true;}

    /**
     * Requires at least one character; only modes starting with '1' are accepted.
     */
    public boolean modeOK(String mode) {
        return mode.charAt(0) == '1';
    }

    /**
     * Closes the rate record that premium depends on.
     */
    public void close() {file.close();}

    /**
     * Message from the last failure, or RpmRate's text if nothing has failed.
     */
    public String lastError() {return err;}
}
