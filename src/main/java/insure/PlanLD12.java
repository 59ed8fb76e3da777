/*
 * Defines plan LD12 for the TLPlan interface. Most methods return fixed codes, while premium looks
 * up a rate row in the Mrecord obtained from RmpmRate, keyed by plan code, sex, payment term and
 * entry age. The check methods minMaxAge, minMaxSum and validPlan compare fixed-width strings and,
 * on failure, store a message in err, which lastError returns. premium also sets err when no rate
 * row is found. close releases the record, so call it only after the last premium lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLD12 implements TLPlan {
    static final long serialVersionUID = 25550720001L;
    /**
     * Starts as RmpmRate.err and is overwritten only on a failed check or lookup; no success path
     * clears it, so lastError can return an earlier failure's message.
     */
    private String err;
    /**
     * Cursor over the rate table; premium repositions it, and each get reads from the last row
     * that equal, equalGreat or equalLess landed on.
     */
    private Mrecord file;
    /**
     * One static array, returned as the same instance by riderType() to every caller.
     */
    private static final String[] typeOfRider = { M.stou("\u00b7\u00b7 ") };

    /**
     * Package-private, so only classes in the insure package can build this plan.
     */
    PlanLD12() {
        file = RmpmRate.getFile();
        err = RmpmRate.err;
    }    

    public String code() { return "LD12"; }    
    
    public String name() { 
        return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2"); 
    }           
    
    public String pPayYear() { return "01"; }
    
    public String pEndowmentYear() { return "12"; }
       
    public String payType() { return "0"; }
    
    public String endowmentType() { return "0"; }

    public String payYear(String sumInsured) { return "12"; }
    
    public String endowmentYear(String sumInsured) { return "12"; }
    
    public String accident() { return "0"; }
    
    public String disable() { return "1"; }

    public String discount() { return "0"; }
    
    public String matureAmount() { return "0"; }

    public String minAge() { return "15"; }
    
    public String minAge(String sumInsured) { return "00"; }

    public String maxAge(String sumInsured) {
        // Depends only on pEndowmentYear, not on the argument; for LD12 the term is 12, so
        // M.subnum takes it from 65 and the upper age is "53". The 60 branch applies only to terms
        // under 5.
        int pEnd = M.ctoi(pEndowmentYear());
        if (pEnd < 5) return "60";
        return M.setlen(M.subnum("65", M.itoc(pEnd)), 2);
    }

    public String maxAge(String sumInsured, String pPay) { 
        // Same rule as the one-argument overload; neither argument is read.
        int pEnd = M.ctoi(pEndowmentYear());
        if (pEnd < 5) return "60";
        return M.setlen(M.subnum("65", M.itoc(pEnd)), 2);
    }
    
    public String minSum() { return "000050000"; }
    
    public String maxSum(String sumInsured) { return "999999999"; }
    
    public String lifePay() { return "0100"; }       

    public String accPay() { return "0000"; }
    
    public String dividend() { return "0"; }

    public String surrender() { return "1"; }

    public String cashAt(String sumInsured, String nYear) { return "0"; }

    public String apl() { return "0"; }

    public String minPremium() { return null; }

    public String maxPremium() { return null; }

    public String interestRate() { return "500"; }
    
    public String matureInterest() { return "000"; }
    
    public String loanInterest() { return "000"; }
    
    public String deVoid() { return "Y"; }
    
    public String rider() { return "1"; }
    
    public String policyType() { return "O"; }

    public String approvedBy() { return "3"; }
    
    /**
     * Eight-digit value that validPlan compares with String.compareTo, so the order is only
     * correct against an input of the same width and layout.
     */
    public String issueDate() { return "25540801"; }

    public String endDate() { return "99999999"; }
    
    public String commissionRate(String sumInsured, String pPay, String current) { return "02500"; }
    
    public String commissionPeriod() { return "01"; }

    public String premium(String sex, String entryAge, String pPay, String sumInsured) {
        String age2 = "00", term2 = "00";
        boolean found = false;
        // Key is plan code, sex, pPay and entryAge joined as strings; an exact hit uses that row
        // as is.
        if (file.equal("LD12" + sex + pPay + entryAge)) {
            found = true;
        } else if (file.equalGreat("LD12" + sex + pPay + term2)) {
            // clamp the entry age into the age range present in the rate table
            String minAge = file.get("insuredAge");
            // equalGreat with age "00" found the lowest age stored for this sex and term, and
            // equalLess with "99" finds the highest. An entry age outside that range is pulled to
            // the nearest edge, e.g. table ages 20 to 50 with entryAge "15" becomes "20". A
            // clamped age still needs an exact row to count as found.
            if (file.equalLess("LD12" + sex + pPay + "99")) {
                String maxAge = file.get("insuredAge");
                if (M.cmps(entryAge, minAge) < 0) entryAge = minAge;
                else if (M.cmps(entryAge, maxAge) > 0) entryAge = maxAge;
                found = file.equal("LD12" + sex + pPay + entryAge);
            }
        }
        // Returns null rather than a premium; callers must check lastError for the message.
        if (!found) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD12:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }

        String net = M.endot(file.get("premium"), 1);
        // The rate applies per 10000 of sum insured: a sumInsured of "100000" divides to 10.0000,
        // and times a net rate of 25.5 gives 255.00.
        String prem = M.multiply(M.divide(sumInsured, "10000", 4), net, 2);
        // Dropping the last three characters removes the point and two decimals, so 255.75 becomes
        // 255 by truncation, not rounding, before M.setlen fixes the width at 9.
        return M.setlen(prem.substring(0, prem.length()-3), 9);
    }

    public String sum(String sex, String premium, String entryAge) { return null; }

    public String AmtOfCoverage(String iSumAssured) { return M.setlen(iSumAssured,10); }

    public boolean minMaxAge(String iAge, String pPay) {
        // Bounds are inclusive: minAge() "15" up to maxAge, which ignores pPay, so LD12 accepts
        // ages 15 to 53.
        if ((M.cmps(iAge, minAge()) >= 0) && (M.cmps(iAge, maxAge(pPay)) <= 0)) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD12 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(pPay))+")");
        return false;
    }

    public boolean minMaxAge(String iAge, String pPay, String sumInsured) {
        // Same test as the two-argument form; sumInsured is not read.
        if ((M.cmps(iAge, minAge()) >= 0) && (M.cmps(iAge, maxAge(pPay)) <= 0)) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD12 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(pPay))+")");
        return false;
    }

    /**
     * No premium limit is enforced; every value passes.
     */
    public boolean minMaxPm(String pm) { return true; }

    public boolean minMaxSum(String iSum, String pPay) {
        // pPay is handed to maxSum, which returns its constant whatever the argument; both bounds
        // are inclusive nine-digit strings.
        if ((M.cmps(iSum, minSum()) >= 0) && (M.cmps(iSum, maxSum(pPay)) <= 0)) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD12 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(pPay))+")");
        return false;
    }

    public boolean validPlan(String actualDate) {
        // Inclusive window from issueDate to endDate; the all-nines end date leaves no practical
        // upper limit. A null actualDate throws NullPointerException.
        if ((actualDate.compareTo(issueDate()) >= 0) && (actualDate.compareTo(endDate()) <= 0)) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD12 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
        return false;
    }

    public String[] riderType() { return typeOfRider; }
    
    public Vector riderType(String sumInsured, String pPay, String sex, String entryAge) {
        // A new empty Vector on every call, so callers may modify it freely.
        Vector rider = new Vector();
        return rider;
    }

    public Vector rider12To3(String sumInsured, String pPay, String sex, String entryAge) {
        Vector rider = new Vector();
        return rider;
    }

    public boolean MFMortality() { return true; }

    public boolean modeOK(String mode) { 
        // Only modes whose first character is '9' pass; an empty string throws
        // StringIndexOutOfBoundsException.
        return mode.charAt(0) == '9'; 
    }

    /**
     * After this, premium would be reading from a closed record.
     */
    public void close() { file.close(); }

    public String lastError() { return err; }
    
}
