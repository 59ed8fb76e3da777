/*
 * Defines one insurance plan for the TLPlan interface, reading rates through the Mrecord from
 * RmpmRate. Most methods return fixed attribute strings, while the sale window is a pair of fixed
 * date strings. maxAge is derived from the endowment term. premium finds a rate record keyed by
 * code, sex, term and age, clamps the age into the table's range when needed, and scales the rate
 * by the sum with no discount. The check methods and a failed lookup store a message in err for
 * lastError, and riderType exposes a single rider entry.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBL03 implements TLPlan {
    private String err;
    /**
     * premium repositions this record on every call, and close() closes it.
     */
    private Mrecord file= RmpmRate.getFile();
    /**
     * Static and shared by every instance. riderType returns the array itself, so a caller that
     * changes an element changes it for all.
     */
    private static final String[] typeOfRider = {
        M.stou("\u00b7\u00b7 ")};

    /**
     * err starts from RmpmRate.err, and no launcher is used because the sale dates are constants.
     */
    PlanBL03() {
        this.err = RmpmRate.err;
    }
    
    public String code() {
        return "BL03";
    }

    public String name() {
        return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec1");
    }

    public String pPayYear() {
        return "01";
    }

    public String pEndowmentYear() {
        return "03";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    public String payYear(String seq) {
        return "03";
    }

    public String endowmentYear(String seq) {
        return "03";
    }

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

    /**
     * minMaxAge uses this no-argument form, so its lower bound is 15 even though minAge(sex)
     * returns "00".
     */
    public String minAge() {
        return "15";
    }

    public String minAge(String sex) {
        return "00";
    }

    /**
     * Terms under 5 cap the age at 60, and longer terms give 65 minus the term, for example 10
     * gives "55". With endowmentYear returning "03", the result is "60".
     */
    public String maxAge(String sex) {
        int n= M.ctoi(this.endowmentYear(""));
        if(n<5) {
            return "60";
        }
        return M.setlen( M.subnum("65", M.itoc(n)) , 2);
    }

    /**
     * seq is ignored, and the result matches maxAge(sex).
     */
    public String maxAge(String sex, String seq) {
        int n= M.ctoi(this.endowmentYear(""));
        if(n<5) {
            return "60";
        }
        return M.setlen( M.subnum("65", M.itoc(n)) , 2);
    }

    public String minSum() {
        return "000050000";
    }

    /**
     * This is the largest nine-digit value, so in practice only minSum limits the sum.
     */
    public String maxSum(String sex) {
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

    public String cashAt(String age, String sex) {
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

    /**
     * validPlan compares the sale date against this value and endDate lexicographically, with both
     * ends inclusive.
     */
    public String issueDate() {
        return "25521101";
    }

    public String endDate() {
        return "25540731";
    }

    /**
     * A flat rate is returned whatever the seq, sex or pay year.
     */
    public String commissionRate(String seq, String sex, String payYear) {
        return "02500";
    }

    public String commissionPeriod() {
        return "01";
    }

    /**
     * The key is "BL03" + sex + endY + age. Missing ages are clamped to the lowest record
     * (equalGreat on "00") or the highest (equalLess on "99") stored for that sex and term.
     */
    public String premium(String sex, String cAge, String endY, String sum) {
        String age1, rate="", period="00";
        boolean found= false;
        age1=cAge;
        if(file.equal("BL03"+sex+endY+age1) ) {
            found= true;
        }
        // no rate for this exact age: clamp the age to the lowest/highest age in the table
        else if( file.equalGreat("BL03"+sex+endY+"00") ) {
            String lowAge= file.get("insuredAge");
            if( file.equalLess("BL03"+sex+endY+"99") ) {
                String highAge= file.get("insuredAge");
                if(M.cmps(age1, lowAge)<0) age1= lowAge;
                else if(M.cmps(age1, highAge)>0) age1= highAge;
                found= file.equal("BL03"+sex+endY+age1);
            }
        }
        if(found) {
            // Unlike the lookup's other steps, the stored premium rate is first passed through
            // M.endot with 1 before being used as the rate.
            rate= M.endot(file.get("premium"),1);
            // Premium is sum/10000 times the rate at two decimals, and the last three characters
            // are cut to keep the whole part. For example, sum 100000 gives 10.0000, and a rate of
            // 350.0 gives 3500.00, which becomes "3500".
            String premium = M.multiply(M.divide(sum,"10000",4), rate, 2);
            return M.setlen(premium.substring(0,premium.length()-3),9);
        }
        // Returning null with err set means no rate record exists for this sex and term even after
        // clamping.
        err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL03:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }

    public String sum(String sex, String cAge, String endY) {
        return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum,10);
    }

    /**
     * With minAge() at "15" and maxAge(sex) at "60", ages outside 15 to 60 under M.cmps are
     * rejected.
     */
    public boolean minMaxAge(String age, String sex){
        if( M.cmps(age, minAge())<0 || M.cmps(age, maxAge(sex))>0 ) {
            err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
            return false;
        }
        else return true;
    }

    /**
     * term is ignored, and the result is the same as the two-argument check.
     */
    public boolean minMaxAge(String age, String sex, String term){
        if( M.cmps(age, minAge())<0 || M.cmps(age, maxAge(sex))>0 ) {
            err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
            return false;
        }
        else return true;
    }
    
    public boolean minMaxPm(String pm){
        return true;
    }

    /**
     * Values are compared with M.cmps against the nine-digit strings from minSum and maxSum.
     */
    public boolean minMaxSum(String sum, String sex) {
        if( M.cmps(sum, minSum())<0 || M.cmps(sum, maxSum(sex))>0 ) {
            err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL03 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                +M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
            return false;
        }
        else return true;
    }

    /**
     * date must share the digit layout of the fixed dates for the lexicographic compareTo to match
     * date order.
     */
    public boolean validPlan(String date) {
        if( date.compareTo(issueDate())<0 || date.compareTo(endDate())>0 ){
            err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
                +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
            return false;
        }
        return true;
    }

    public String[] riderType() {
        return typeOfRider;
    }

    public Vector riderType(String sex, String cAge, String endY, String sum) {
        return new Vector();
    }

    public Vector rider12To3(String sex, String cAge, String endY, String sum) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    /**
     * Only the first character is checked, so an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String paymentMode) {
        return paymentMode.charAt(0)=='9';
    }

    /**
     * Call this after the last premium lookup, since premium reads through this record.
     */
    public void close(){
        file.close();
    }

    public String lastError() {
        return err;
    }
    
}
