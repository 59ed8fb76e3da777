/*
 * Supplies the fixed parameters of plan BL19 through the TLPlan methods and prices it from a rate
 * record. Nearly every method returns a constant. premium concatenates the plan code, sex, period
 * and age into lookup keys, reads the rate of the matched record and scales it by the sum. The
 * checks minMaxAge, minMaxSum and validPlan write a message into err when they reject input, and
 * lastError returns it. premium uses one file handle per instance, which close releases, so close
 * must follow the final premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

public class PlanBL19 implements TLPlan {

    /**
     * Starts as RmpmRate.err and is replaced only when a check or lookup fails. It is never reset
     * on success, so lastError may report a stale message.
     */
    private String err;
    /**
     * Obtained from RmpmRate when the object is built; premium moves through it and reads fields,
     * and close releases it.
     */
    private Mrecord file = RmpmRate.getFile();

    /**
     * Every riderType() call returns this one shared array instance.
     */
    private static final String[] typeOfRider =
            {
            M.stou("\u00b7\u00b7 "),
            };

    PlanBL19() {
        err = RmpmRate.err;
    }

    public String code() {
        return "BL19";
    }

    public String name() {
        return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec1");
    }

    public String pPayYear() {
        return "01";
    }

    public String pEndowmentYear() {
        return "19";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    public String payYear(String age) {
        return "19";
    }

    public String endowmentYear(String age) {
        return "19";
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

    public String minAge() {
        return "15";
    }

    /**
     * The age checks ignore this overload and use minAge(), which returns 15.
     */
    public String minAge(String planseq) {
        return "00";
    }

    /**
     * planseq is unused. endowmentYear always returns 19, so the p<5 branch is never taken and the
     * value always comes from subnum, set to two characters.
     */
    public String maxAge(String planseq) {
        int p = manit.M.ctoi(endowmentYear(""));
        if(p<5)
            return "60";
        return manit.M.setlen(manit.M.subnum("65" , manit.M.itoc(p)) , 2);
    }

    /**
     * Same result as the one-argument overload; neither argument is read.
     */
    public String maxAge(String planseq , String planCode) {
        int p = manit.M.ctoi(endowmentYear(""));
        if(p<5)
            return "60";
        return manit.M.setlen(manit.M.subnum("65" , manit.M.itoc(p)) , 2);
    }

    public String minSum() {
        return "000050000";
    }

    /**
     * benefit is unused; the upper bound is the same nine-digit value for every call.
     */
    public String maxSum(String benefit) {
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

    public String cashAt(String age , String year) {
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

    public String commissionRate(String sex , String age , String period) {
        return "02500";
    }

    public String commissionPeriod() {
        return "01";
    }

    /**
     * Yields the scaled premium padded to nine characters. It yields null with err set when no
     * rate record matches, including after the age has been pulled to a boundary.
     */
    public String premium(String sex , String age , String period , String sum) {
        boolean f = false;
        String ap = "00";
        String bp = "00";

    // no exact rate row: clamp the age into the table's lowest..highest age and retry
    if(!file.equal("BL19"+ sex+ period+ age))
        {
        // bp is read from the record equalGreat reaches for age 00, and ap from the record
        // equalLess reaches for age 99. A failed positioning leaves f false.
        if(file.equalGreat("BL19"+sex+period+ap))
            {
                bp = file.get("insuredAge");
        if(file.equalLess("BL19"+sex+period+"99"))
                {
                    ap = file.get("insuredAge");
                    // Ages within bp..ap stay as given, so a missing row inside the range still
                    // fails the retried equal lookup.
                    if(manit.M.cmps(age, bp)<0)
                        age = bp;
                    else
                    if(manit.M.cmps(age, ap)>0)
                        age = ap;
            if(file.equal("BL19"+ sex+ period+ age))
                        f = true;
                }
            }
        }
    else
        {
            f = true;
        }
        // f becomes true only after a successful equal lookup, which guarantees premium is taken
        // from that matched row.
        if(f) {
           String i = manit.M.endot(file.get("premium") , 1);
           // rate is per 10000 of sum insured
           i = manit.M.multiply(manit.M.divide(sum , "10000" , 4) , i , 2);

            // Cuts the last three characters from the product and pads the rest to nine. A product
            // shorter than three characters makes substring throw StringIndexOutOfBoundsException.
            i = manit.M.setlen(i.substring(0 , i.length() - 3), 9);

            return i;
        }
        err = manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL19:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }

    /**
     * Returns null for every input.
     */
    public String sum(String sex , String age , String premium) {
        return null;
    }

    public String AmtOfCoverage(String basicCode) {

        return manit.M.setlen(basicCode , 10);

    }

    /**
     * Accepts when cmps against minAge() is at least zero and against maxAge(extra) is at most
     * zero, so both limits are inclusive. On rejection both limits go into the message.
     */
    public boolean minMaxAge(String age , String extra) {
        if(manit.M.cmps(age, minAge())>=0 && manit.M.cmps(age, maxAge(extra))<=0)
            return true;
        err = manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL19 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + manit.M.edits(minAge()) + "-" + manit.M.edits(maxAge(extra)) + ")");
        return false;
    }

    /**
     * maxAge ignores the year it receives, so this overload gives the same result as the
     * two-argument one, and extra goes unused.
     */
    public boolean minMaxAge(String age , String year , String extra)
    {
        if(manit.M.cmps(age, minAge())>=0 && manit.M.cmps(age, maxAge(year))<=0)
                    return true;
        err = manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL19 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + manit.M.edits(minAge()) + "-" + manit.M.edits(maxAge(year)) + ")");
        return false;
    }

    public boolean minMaxPm(String premium) {
        return true;
    }

    /**
     * Both limits are inclusive; a rejected sum stores a message showing minSum and maxSum(extra).
     */
    public boolean minMaxSum(String sum , String extra) {
        if(manit.M.cmps(sum, minSum())>=0 && manit.M.cmps(sum, maxSum(extra))<=0)
            return true;
        err = manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL19 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + manit.M.edits(minSum()) + "-" + manit.M.edits(maxSum(extra)) + ")");
        return false;
    }

    /**
     * Uses String.compareTo, so date must match the fixed-width digit format of issueDate and
     * endDate to order correctly. Both limits are inclusive, and a null date throws
     * NullPointerException.
     */
    public boolean validPlan(String date) {
        if(date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0)
            return true;
        err = manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL19 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + utility.support.DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + utility.support.DateInfo.formatDate(1, endDate()));
        return false;
    }

    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * Returns a newly created empty Vector regardless of arguments; rider12To3 behaves the same
     * way.
     */
    public Vector riderType(String sex , String planseq , String period , String amount) {
       return  new Vector();
    }

    public Vector rider12To3(String sex , String planseq , String period , String basicCode) {
	return  new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    /**
     * Accepts only a mode that starts with '9'; an empty mode throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        return mode.charAt(0)=='9';
    }

    /**
     * Releases the handle premium relies on; call it after the last premium lookup.
     */
    public void close() {
        file.close();
    }

    /**
     * Can still hold the RmpmRate.err value from construction when no check has failed yet.
     */
    public String lastError() {
        return err;
    }

}
