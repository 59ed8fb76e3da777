/*
 * Defines the fixed parameters and checks of plan GT09 for the TLPlan interface. Most methods
 * return constant coded strings, while premium reads a rate record from the Mrecord obtained
 * through RpmrateTMO2017 and scales it by the amount passed in. minMaxAge, minMaxSum, validPlan
 * and a failed premium lookup each write a message into err, which lastError returns, so a caller
 * should read lastError right after a false or null result. issueDate and endDate come from the
 * RproductLauncher built in the constructor for code() and the system date. close closes the rate
 * file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGT09 implements TLPlan {


    private static final int comms1[] = null;

    /**
     * riderType() returns this array object itself, so a caller that writes into the returned
     * array changes it for every GT09 instance.
     */
    private static final String typeOfRider[] = {
        M.stou("\u0e2701"),
        M.stou("\u0e2702"),
        M.stou("\u0e2703")
    };

    private String err;

    /**
     * Rate file that premium searches by key and that close() closes; no premium call should
     * follow close().
     */
    private final Mrecord file = RpmrateTMO2017.getFile();
    private final RproductLauncher pl;


    /***************************************************************************
     * constructor ของ PLAN
     **************************************************************************/
    PlanGT09(){
        // err starts with whatever RpmrateTMO2017.err holds at construction, so lastError reports
        // that value until a check in this class overwrites it.
        err = RpmrateTMO2017.err;
        // The launcher is built once per instance for this plan code and today's date; issueDate,
        // endDate and validPlan read its sales window.
        pl = new RproductLauncher(code(), DateInfo.sysDate());
    }
 
    @Override
    public String code(){
        return "GT09";
    }
    @Override
    public String name(){
        return M.stou("\u0e04\u0e38\u0e49\u0e21\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c (T)");
    }

    @Override
    public String pPayYear(){
        return "30";
    }

    @Override
    public String pEndowmentYear(){
        return "30";
    }

    @Override
    public String payType(){
        return "0";
    }

    @Override
    public String endowmentType(){
        return "0";
    }

    @Override
    public String payYear(String age){
        return "30";
    }

    @Override
    public String endowmentYear(String age){
        return "30";
    }

    @Override
    public String accident(){
        return "0";
    }

    @Override
    public String disable(){
        return "1";
    }

    @Override
    public String discount(){
        return "0";
    }

    @Override
    public String matureAmount(){
        return "000";
    }

    @Override
    public String minAge(){
        return "06";
    }

    @Override
    public String minAge(String occupationType){
        return "06";
    }

    @Override
    public String maxAge(String effDate){
        // Both maxAge overloads ignore their arguments, so minMaxAge checks every applicant
        // against the same range of 06 to 60.
        return "60";
    }

    @Override
    public String maxAge(String effDate,String occupationType){
        return "60";
    }

    @Override
    public String minSum(){
        // minSum and maxSum are equal, so minMaxSum accepts only a sum that M.cmps finds equal to
        // 000400000.
        return "000400000";
    }

    @Override
    public String maxSum(String insuredAge){
        return "000400000";
    }

    @Override
    public String lifePay(){
        return "0100";
    }

    @Override
    public String accPay(){
        return "0000";
    }

    @Override
    public String dividend(){
        return "0";
    }

    @Override
    public String surrender(){
        return "1";
    }

    @Override
    public String cashAt(String sex,String age){
        // Only the first character of sex is read, so an empty sex throws. Any other sex, or an
        // age outside every bracket, falls through to the empty string. Example: a male of age 15
        // fits the 12 to 21 bracket and gets 3, one of age 9 fits 8 to 11 and gets 2.
        if(sex.charAt(0) == 'M'){
            if(M.cmps(age,"7") <= 0) return "3";
            else if(M.cmps(age,"12") >= 0 && M.cmps(age,"21") <= 0) return "3";
            else if(M.cmps(age,"8") >= 0 && M.cmps(age,"11") <= 0) return "2";
            else if(M.cmps(age,"22") >= 0 && M.cmps(age,"60") <= 0) return "2";
        }else if(sex.charAt(0) == 'F'){
            // Female brackets go down with age. Example: age 15 fits 10 to 18 and gets 4, age 30
            // fits 29 to 60 and gets 2.
            if(M.cmps(age,"1") <= 0) return "7";
            else if(M.cmps(age,"2") >= 0 && M.cmps(age,"3") <= 0) return "6";
            else if(M.cmps(age,"4") >= 0 && M.cmps(age,"9") <= 0) return "5";
            else if(M.cmps(age,"10") >= 0 && M.cmps(age,"18") <= 0) return "4";
            else if(M.cmps(age,"19") >= 0 && M.cmps(age,"28") <= 0) return "3";
            else if(M.cmps(age,"29") >= 0 && M.cmps(age,"60") <= 0) return "2";
        }
        return "";
    }

    @Override
    public String apl(){
        return "0";
    }

    @Override
    public String minPremium(){
        return "2.31";
    }

    @Override
    public String maxPremium(){
        return "67.75";
    }

    @Override
    public String interestRate(){
        return "200";
    }

    @Override
    public String matureInterest(){
        return "200";
    }

    @Override
    public String loanInterest(){
        return "0000";
    }

    @Override
    public String deVoid(){
        return "Y";
    }

    @Override
    public String rider(){
        return "1";
    }


    @Override
    public String policyType(){
        return "O";
    }

    @Override
    public String approvedBy(){
        return "3";
    }

    @Override
    public String issueDate(){
        return pl.issueDate;
    }

    @Override
    public String endDate(){
        return pl.endDate;
    }

    @Override
    public String commissionPeriod(){
        return "01";
    }

    @Override
    public String commissionRate(String polYear,String age,String effDate){
        return "00000";
    }

    @Override
    public String premium(String sex,String age,String mode,String planNo){
       String prem;
       String prem1 = "00";
       String prem2 = "00";
        boolean success = false;

        // The key is a plain concatenation with no padding, e.g. GT09 + M + 1 + 30, so sex, mode
        // and age must already have the widths used by the keys in the rate file.
        if (file.equal(code()+sex+mode + age)) {
            success = true;
        }
        if (success == true) {
          prem = file.get("premium");
          // The factor is planNo divided by 100000 to 5 places, multiplied by the rate to 2
          // places. Example: planNo 400000 gives 4, and a rate of 10.50 gives 42.00.
          prem = M.multiply(M.divide(planNo, "100000",5) /*planNo รับเข้ามาครั้งแรกเป็น sum แต่เราเอาไป * prem*/,prem,2) ;

          // Cutting the last three characters drops the point and the two decimals, so 42.00
          // becomes 42, which M.setlen then sets to 9 characters. The product must therefore be at
          // least three characters long.
          prem = M.setlen(prem.substring(0,prem.length()-3),9);
          return prem;

        }
        else {
          // With no matching rate record the method returns null, so callers must test for null
          // and then read lastError.
          err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GT09 :  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
          return null;
        }
    }

    @Override
    public String sum(String sex,String age,String planType){
        // GT09 derives no sum here; callers always get null.
        return null;
    }

    @Override
    public String AmtOfCoverage(String sum) {
        return M.setlen(sum,10);
    }

    @Override
    public boolean minMaxAge(String age,String effDate){
        // The message embeds the bounds through M.edits, so it follows any change to minAge or
        // maxAge.
        if (M.cmps(age, minAge()) < 0 || M.cmps(age,maxAge(effDate)) > 0) {
            err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GT09 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
                M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
          return false;
        }
        else {
          return true;
        }
}
    
    @Override
    public boolean minMaxAge(String age,String effDate, String occupationType){
        // occupationType is ignored; this overload checks exactly what the two-argument version
        // checks.
        if (M.cmps(age, minAge()) < 0 || M.cmps(age,maxAge(effDate)) > 0) {
            err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GT09 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
                M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
          return false;
        }
        else {
          return true;
        }
     }

    @Override
    public boolean minMaxPm(String premium){
        return true;
    }

    @Override
    public boolean minMaxSum(String sum,String insuredAge){
        // insuredAge only reaches maxSum, which ignores it.
        if (M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(insuredAge)) > 0) {
            err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GT09 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
                M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
            return false;
        }
        else {
          return true;
        }
    }

    @Override
    public boolean validPlan(String buyDate){
        // Dates are compared as strings, so buyDate must have the same fixed-width form as the
        // launcher dates for string order to match date order.
        if(buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate()) > 0){
            err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GT09 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1,issueDate())+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate()));
            return false;
        }
        return true;
    }

    @Override
    public String[] riderType(){
        return typeOfRider;
    }

    @Override
    public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){
        Vector vpa = new Vector();
        return vpa;
    }

    @Override
    public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){
        Vector vpa = new Vector();
        return vpa;
    }
    
    @Override
    public boolean MFMortality(){
        return true;
    }

    @Override
    public boolean modeOK(String mode) {
        // Only the first character of mode counts, so 0, 1, 2 and 4 pass and an empty mode throws.
        return ((mode.charAt(0) == '0') ||
                (mode.charAt(0) == '1') ||
                (mode.charAt(0) == '2') ||
                (mode.charAt(0) == '4'));
    }

    public void close(){
        // Closes the shared rate file field; premium must not be called after this.
        file.close();
    }

    @Override
    public String lastError(){
        return err;
    }


}
