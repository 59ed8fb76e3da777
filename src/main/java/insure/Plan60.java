/*
 * Describes one insurance plan through the TLPlan interface. Most methods return fixed strings,
 * while payYear and endowmentYear derive terms from the entry age. premium looks up a rate in the
 * record returned by RpmRate.getFile(), keyed by plan code, sum band, sex and age, and scales that
 * rate by the coverage. The minMax and validPlan checks return false on failure and leave a
 * message in err, which lastError returns. close releases the rate record, so it belongs after the
 * last premium call on an instance.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan60 implements TLPlan {
    /**
     * Starts as RpmRate.err and is replaced only by a failing check or premium lookup; a success
     * never clears it.
     */
    private String err; // Last error message
    /**
     * Fetched once per instance when it is constructed; premium reads rates from it and close
     * closes it.
     */
    private Mrecord file = RpmRate.getFile();
    // Commission rates by policy year
    private static final int[] comms1 = {0,5000,1200,600,600,600,300};
    /**
     * Twelve entries, each built by M.stou from an escaped literal; riderType() hands this array
     * out.
     */
    private static final String[] typeOfRider=
            {M.stou("\u00cd\u00ba0"),//0
            M.stou("\u00a6\u00a80"),
            M.stou("\u00cd\u00ba1"),//1
            M.stou("\u00cd01"),
            M.stou("\u00a6\u00a81"),
            M.stou("\u00cd\u00ba2"),//2
            M.stou("\u00cd02"),
            M.stou("\u00a6\u00a82"),
            M.stou("\u00cd\u00ba3"),//3
            M.stou("\u00cd03"),
            M.stou("\u00b7\u00be "),//4
            M.stou("\u00c3\u00be ") };//5
    // ---------------------------------------------------------------------------
    Plan60(){
        // Until a check in this class fails, lastError reports whatever RpmRate.err held at
        // construction.
        err = RpmRate.err;
    }
    // ---------------------------------------------------------------------------
    public String code(){
        // The two trailing spaces are part of the code, and premium builds its lookup keys with
        // the same four-character prefix "60  ".
        return "60  ";  // Plan code (AGLPLCOD)
    }
    // ---------------------------------------------------------------------------
    public String name(){
        return M.stou("\u00e0\u00a7\u00d4\u00b9\u00b7\u00d8\u00b9\u00ca\u00d0\u00ca\u00c1 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); //Plan name (AGLPLNAM)
    }
    // ---------------------------------------------------------------------------
    public String pPayYear(){
        return "60";       // Same = Premium pay year (AGLPPYRS)
    }
    // ---------------------------------------------------------------------------
    public String pEndowmentYear(){
        return "80";       // Same = Endowment year (AGLPEYRS)
    }
    // ---------------------------------------------------------------------------
    public String payType(){
        return "1";                    // Fix period (AGLPPYTY)
    }
    // ---------------------------------------------------------------------------
    public String endowmentType(){
        return "1";
    }
    // ---------------------------------------------------------------------------
    public String payYear(String age){
        // Ages that M.cmps places below 20 are replaced by 20 first, so an entry age of 15 gets
        // the same pay term as age 20; the result then goes through M.setlen with width 2.
        if( M.cmps(age,"20") < 0)
            age="20";
        return M.setlen( M.subnum("60",age),2);  // Premium pay year (AGLPPYRS)
    }
    // ---------------------------------------------------------------------------
    public String endowmentYear(String age){
        // Applies the same floor of 20 before deriving the term from 80, so every age under 20
        // shares one endowment term.
        if( M.cmps(age,"20") < 0)
            age="20";
        return M.setlen(M.subnum("80",age),2);  // Endowment year (AGLPEYRS)
    }
    // ---------------------------------------------------------------------------
    public String accident(){
        return "1";                    // End accident (AGLPEACC)
    }
    // ---------------------------------------------------------------------------
    public String disable(){
        return "1";                    // End disabled (AGLPEDAB)
    }
    // ---------------------------------------------------------------------------
    public String discount(){
        return "0";                    // Rebate factor (AGLPDISC)
    }
    // ---------------------------------------------------------------------------
    public String matureAmount(){
        return "100";                  // Maturity Amount (AGLPAMT1)
    }
    // ---------------------------------------------------------------------------
    public String minAge(){
        return "05";                   // Minimum age (AGLPAMIN)
    }
    // ---------------------------------------------------------------------------
    public String minAge(String sex){
        return "05";
    }
    // ---------------------------------------------------------------------------
    public String maxAge(String sex){
        return "50";   // Maximum age (AGLPAMAX)
    }
    // ---------------------------------------------------------------------------
    public String maxAge(String sex,String freeHP){
        return "50";
    }
    // ---------------------------------------------------------------------------
    public String minSum(){return "000100000";}  // Minimum sum insured (AGLPSMIN)
    // ---------------------------------------------------------------------------
    public String maxSum(String age){            // Maximum sum insured (AGLPSMAX)
        // Ages that M.cmps places at or below 04 get the 000300000 ceiling and older ages get the
        // all-nines ceiling; minMaxSum passes its age argument here.
        if( M.cmps(age,"04") <= 0)
            return "000300000";
        else
            return "999999999";
    }
    // ---------------------------------------------------------------------------
    public String lifePay(){
        return "0100";                 // Life amount (AGLPLIFE)
    }
    // ---------------------------------------------------------------------------
    public String accPay(){
        return "0100";                // Accident amount (AGLPACCI)
    }
    // ---------------------------------------------------------------------------
    public String dividend(){
        return "0";                  // Dividend (AGLPDVCD)
    }
    // ---------------------------------------------------------------------------
    public String surrender(){
        return "1";                  // Surrender (AGLPSRCD)
    }
    // ---------------------------------------------------------------------------
    public String cashAt(String year, String ins){
        return "2";                  // Cash value  (AGLPCSFL)
    }
    // ---------------------------------------------------------------------------
    public String apl(){
        return "1";                  // Auto Premium Loan (AGLPAPLN)
    }
    // ---------------------------------------------------------------------------
    public String minPremium(){return null;}    // Minimum premium   (APLPPMIN)
    // ---------------------------------------------------------------------------
    public String maxPremium(){return null;}    // Maximum premium   (APLPPMAX)
    // ---------------------------------------------------------------------------
    public String interestRate(){
        return "600";                 // Interest rate (APLPIRRT)
    }
    // ---------------------------------------------------------------------------
    public String matureInterest(){
        return "600";                 // Maturity Interest rate(APLPINRT)
    }
    // ---------------------------------------------------------------------------
    public String loanInterest(){
        return "0800";               // Loan Interest rate(AGLPPNRT)
    }
    // ---------------------------------------------------------------------------

    public String deVoid(){
        return "Y";                    // Days to void policy (AGLPVDCD)
    }
    // ---------------------------------------------------------------------------
    public String rider(){
        return "1";               // Rider available (AGLPRIDE)
    }
    // ---------------------------------------------------------------------------
    public String policyType(){
        return "O";              // Type (AGLPPCTY)
    }
    // ---------------------------------------------------------------------------
    public String approvedBy(){
        return "3";                 // Authorizen by (AGLPRULE)
    }
    // ---------------------------------------------------------------------------
    public String issueDate(){
        return "25171201";           // Effective date (AGLPINDT)
    }
    // ---------------------------------------------------------------------------
    public String endDate(){
        return "25340731";             // End date (AGLPEFDT)
    }
    // ---------------------------------------------------------------------------
    public String commissionRate(String sex,String pm,String date){
        // The parameter named sex is parsed as an integer policy year and used as the index into
        // comms1, so it must hold digits; year 0 reads 0.
        int x = Integer.parseInt(sex);
        // Every year of six or more reads the last entry, so year 9 becomes 6 and yields 300,
        // while year 2 yields 1200.
        if(x >= 6) x=6;    // Limit policy year
        return M.setlen(M.itoc(comms1[x]),5);
    }
    // ---------------------------------------------------------------------------
    public String commissionPeriod(){
        return "01";                 // Commission period (AGLPPDFL)
    }
    // ---------------------------------------------------------------------------
    public String premium(String pm, String age, String sex, String cov){
        // found records whether an exact rate key was hit; premium first holds the lowest age read
        // from the file and later the computed result.
        boolean found = false;
        String premium ="00";
        String ins ="00";
        // Calculate face amount for each 10,000 baht.
        cov = M.divide(cov,"10000",4);

        // Drops the last five characters of the quotient string, and the rest becomes the units
        // value compared below, so the quotient must be at least five characters long.
        String units = cov.substring(0,cov.length()-5);

        // units is tested against 19, 49 and 99 in turn, and the first bound it does not exceed
        // picks band 1 to 3, otherwise band 4; units 35 fails 19 and passes 49, giving band 2.
        if(M.cmps(units,"19") <= 0) ins="1";   // < 200,000
        else if(M.cmps(units,"49") <= 0) ins="2";  // 200,000 - 490,000.
        else if(M.cmps(units,"99") <= 0) ins="3";  // 500,000 - 990,000.
        else ins="4";   // >= 1,000,000 baths
        // The exact key joins plan code, band, sex and age, so band 2, sex 1 and age 30 give "60
        // 2130".
        if (file.equal("60  "+ins+sex+age))  found=true;
        else {
            // Used when the exact age is absent: positions at or after the key ending in age 00
            // and reads insuredAge as the lowest age on file for this band and sex; if this call
            // fails, found stays false.
            if(file.equalGreat("60  "+ins+sex+"00")){
                premium = file.get("insuredAge");
                // Reads insuredAge from the key at or before age 99 as the highest age on file for
                // the same band and sex.
                if(file.equalLess("60  "+ins+sex+"99")){
                    String topAge = file.get("insuredAge");
                    // Clamps the age into that range, so age 03 with a lowest age of 05 becomes
                    // 05; an age already inside the range is kept, so a gap in the table still
                    // ends unfound.
                    if(M.cmps(age,premium) < 0)  // problem outside age range
                        age = premium;
                    else if (M.cmps(age,topAge) > 0)
                        age = topAge;
                    // Retries the exact lookup with the clamped age.
                    if( file.equal("60  "+ins+sex+age)) found = true;
                }
            }
        }
        if(found){
            // Multiplies the scaled coverage by the premium field of the matched rate, with 2 as
            // the precision argument.
            premium = M.multiply(cov,file.get("premium"),2);
            // Drops the last three characters of the product before M.setlen with width 9.
            return M.setlen(premium.substring(0,premium.length()-3),9);
        }
        else {
            // On failure the message replaces err and is also printed to standard output; the
            // caller receives null and must use lastError().
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 60 Premium:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            System.out.println(err);
        }
        return null;
    }
    // ---------------------------------------------------------------------------
    public String sum(String pm, String age, String sex){
        return null;                   // SUM (AGLPSUM1)
    }
    // --------------------------------------------------------------------
    public String AmtOfCoverage(String coverage){
        // Passes the coverage to M.setlen with width 10 and performs no range check.
        return M.setlen(coverage,10);
    }
    // ---------------------------------------------------------------------------
    public boolean minMaxAge(String age, String sex){
        // Check for Minimum and Maximum Age
        if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) {
            // Both bounds are inclusive, from minAge() through maxAge(sex); here maxAge returns
            // the same value for every sex.
            return true;
        }
        else {
            // The message embeds both bounds through M.edits, and err keeps it until the next
            // failure.
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 60 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
            return false;
        }
    }
    // --------------------------------------------------------------------
    public boolean minMaxAge(String age,String sex, String typepm){
        // Check for Minimum and Maximum Age
        if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) {
            // Runs the same inclusive check, with the same message, as the two-argument form.
            return true;
        }
        else {
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 60 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
            return false;
        }
    }
    // ---------------------------------------------------------------------------
    // Checks for premium terms ok for this plan
    // Returns true if OK, for use by subclasses
    public boolean minMaxPm(String period){
        return true;              // All premium period allowed
    }
    // ---------------------------------------------------------------------------
    public boolean minMaxSum(String sum, String age){
        // Check for Minimum and Maximum sum
        if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(age)) <= 0) {
            // The sum must lie between minSum() and maxSum(age) inclusive, so the age changes the
            // ceiling as described at maxSum.
            return true;
        }
        else {
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 60 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
            return false;
        }
    }
    // ---------------------------------------------------------------------------
    public boolean validPlan(String date){
        // Check for sales effects date
        if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
            // String.compareTo orders text lexicographically, so date needs the same fixed-width
            // digit layout as issueDate() and endDate(); both ends are inclusive.
            return true;
        }
        else {
            // The message shows both limits, each formatted through DateInfo.formatDate with
            // format 1.
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 60 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
            return false;
        }
    }
    // ---------------------------------------------------------------------------
    public String[] riderType() {
        // Returns the static array itself, not a copy, so every instance and caller shares the
        // same array.
        return typeOfRider;
    }
    // ---------------------------------------------------------------------------
    public Vector riderType(String x, String y, String z,String w) { return new Vector();}
    /**
     * Both four-argument methods return a new empty Vector whatever the arguments.
     */
    public Vector rider12To3(String x, String y, String z,String w) { return new Vector();}
    public boolean MFMortality(){return false;}
    // ===========================================================================
    public boolean modeOK(String pm) {
        // Only the first character of pm is read, so pm must not be empty; modes starting with 1,
        // 2 or 4 pass and every other mode, including 3, is refused.
        if (pm.charAt(0) == '1' || pm.charAt(0) == '2' || pm.charAt(0) == '4')
            return true;
        return false;
    }
    // ---------------------------------------------------------------------------
    public void close(){
        // Closes the record premium reads from; call it only after the last premium lookup on this
        // instance.
        file.close();
    }
    // ---------------------------------------------------------------------------
    public String lastError(){
        // Can still be the message copied from RpmRate.err if no check in this class has failed.
        return err;
    }
}
