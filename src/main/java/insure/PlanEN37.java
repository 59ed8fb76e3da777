/*
 * Describes the plan coded EN37 through the TLPlan methods. Most methods return fixed strings for
 * its terms, limits and flags, and a few range checks compare caller input with those strings.
 * premium is the one method that reads data: it looks up a rate record in the Mrecord obtained
 * from RpmRate, under a key built from the plan code, sex, mode and age, and scales that rate by
 * the sum. A failed check stores a message in err, which lastError returns until another failure
 * replaces it. close releases the record file, so premium must run before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN37 implements TLPlan {
    static final long serialVersionUID = 25550720001L;
    /**
     * Commission per policy year, indexed by the year number; commissionRate clamps the index at
     * 4, so years 4 and later all use entry 4.
     */
    private static final int [ ] comms1 = 
    { 0, 1500, 600, 400, 400, 0, 0 };
    /**
     * Rider codes offered with this plan; riderType hands out this same array rather than a copy,
     * so a caller that edits it changes it for every instance.
     */
    private static final String [ ] typeOfRider = { M.stou("อ01"), M.stou("ฆจ1"),
            M.stou("อ02"), M.stou("ฆจ2"), M.stou("A03"), M.stou("ทพ "),
            M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"),
            M.stou("วพ7"), M.stou("วพ8"), "V01", "V02", "V03", M.stou("รพ "),
            M.stou("ฉพ3"), M.stou("ฉพ4"), "D01", "D02", "G02", "G04",
            "G06", "G08", "G10", "G11", "G12", "G13", "G14", "G15",
            "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60",
            "H80", "H1K", M.stou("รพG"), "HCG", M.stou("สร2"), "CG1",
            "CG2", "CG3", "CG4", "CG5", "D09", "D10" };
    /**
     * Latest error message; it starts as the RpmRate.err value copied in the constructor and is
     * overwritten only by failed checks.
     */
    private String err;
    /**
     * Rate file taken from RpmRate.getFile() when the instance is created; premium reads it and
     * close releases it.
     */
    private Mrecord file = RpmRate.getFile();

    PlanEN37() {
        err = RpmRate.err;
    }

    public String code() {
        return "EN37";
    }

    public String name() {
        return M.stou("พิทักษ์ทวี");
    }

    public String pPayYear() {
        return "10";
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
        return "10";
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
        return "1";
    }

    public String matureAmount() {
        return "200";
    }

    public String minAge() {
        return "20";
    }
    
    public String minAge(String occupationType) {
        return "20";
    }

    public String maxAge(String effDate) {
        return "65";
    }
    
    public String maxAge(String effDate, String occupationType) {
        return "65";
    }

    public String minSum() {
        return "00070000";
    }

    public String maxSum(String insuredAge) {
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

    public String cashAt(String sex, String age) {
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
        return "";
    }

    public String issueDate() {
        return "25600101";
    }

    public String endDate() {
        return "99999999";
    }

    public String commissionRate(String polYear, String age, String effDate) {
        // polYear must parse as a non-negative integer; Integer.parseInt throws
        // NumberFormatException for anything non-numeric.
        int i = Integer.parseInt(polYear);
        // Example: polYear "07" becomes 4, so it reads comms1[4], which is 400, before M.setlen
        // with width 5.
        i = i >= 4 ? 4 : i;
        return M.setlen(M.itoc(comms1 [ i ]), 5);
    }

    public String commissionPeriod() {
        return "01";
    }
    
    public String premium(String sex, String age, String mode, String sum) {
        String minage = "00", maxage = "00";
        boolean ok = false;
        
        // The key is code, sex, mode and age. When a record for the exact age exists, ok is set
        // directly and the fallback below is skipped.
        if( !file.equal("EN37"+sex+mode+age) ) {//ตรงอายุพอดี
            // Fallback: the record that equalGreat lands on for age "00" supplies minage.
            if( file.equalGreat("EN37"+sex+mode+"00") ) {//อายุนี้ ไม่เคยมี
                minage = file.get("insuredAge");
                // The record that equalLess lands on for age "99" supplies maxage. If either
                // lookup fails, ok stays false and the method returns null.
                if( file.equalLess("EN37"+sex+mode+"99") ) {//ใส่ อายุให้พอดีกับ rate ที่ดูตั้งแต่ minage ถึง maxage
                    maxage = file.get("insuredAge");
                    if( M.cmps( age, minage ) < 0 ) {
                        age = minage;
                    }
                    else if( M.cmps( age, maxage ) > 0) {
                        age = maxage;                        
                    }
                    ok = file.equal("EN37"+sex+mode+age);
                }
            }
        }
        else ok = true;
        if( ok ) {
            String pmRate = file.get("premium");
            // The rate applies per 10000 of sum: sum is divided by 10000 to four places and then
            // multiplied by the rate to two places.
            String temp = M.multiply(M.divide(sum, "10000",4), pmRate, 2); 
            // Drops the last three characters of temp before M.setlen with width 9; the discounted
            // path applies the same cut.
            String prem=M.setlen (temp.substring(0,temp.length() - 3),9);
            // The discount is fetched and logged before the threshold test, so it is computed even
            // when it is not applied. The cast gives the null argument the int[][] type for
            // overload selection.
            String d = Insure.planDiscount((int[][]) null,sum,code());
            System.out.println("before prem > > > > >  : " + prem);
            System.out.println("discount > > > > >  : " + d);
            // Sums that M.cmps ranks below "500000" return the undiscounted premium.
            if ( M.cmps(sum, "500000") < 0) return M.setlen (temp.substring(0,temp.length() - 3),9);
            
            // The discount is subtracted from the full temp, before the three trailing characters
            // are cut.
            prem =M.subnum (temp ,d);
            System.out.println("after prem > > > > >  : " + prem);
            return M.setlen (prem.substring(0,prem.length() - 3),9);
        }
        // Reached only when no record matched, even after clamping.
        err = M.stou("แบบประกัน EN37:  ไม่พบเบี้ยประกัน");
        return null;
    }

    public String sum(String sex, String age, String premium) {
        return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    /**
     * effDate is passed to maxAge but does not change the bound, so every date gets the same age
     * range.
     */
    public boolean minMaxAge(String age, String effDate) {
        String min = minAge(), max = maxAge(effDate);

        if (M.cmps(age, min) >= 0 && M.cmps(age, max) <= 0)
            return true;
        err = M.stou("แบบประกัน EN37 : อายุไม่อยู่ในช่วงต่ำสุด "
                + "และ สูงสุด (" + M.edits(min) + "-" + M.edits(max) + ")");
        return false;
    }
    
    /**
     * occupationType is ignored; this form has the same bounds and message as the two-argument
     * form.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        String min = minAge(), max = maxAge(effDate);

        if (M.cmps(age, min) >= 0 && M.cmps(age, max) <= 0)
            return true;
        err = M.stou("แบบประกัน EN37 : อายุไม่อยู่ในช่วงต่ำสุด "
                + "และ สูงสุด (" + M.edits(min) + "-" + M.edits(max) + ")");
        return false;
    }

    public boolean minMaxPm(String premium) {
        return true;
    }

    /**
     * insuredAge does not change maxSum, so the bounds are the same for every age.
     */
    public boolean minMaxSum(String sum, String insuredAge) {
        String min = minSum(), max = maxSum(insuredAge);

        if (M.cmps(sum, min) >= 0 && M.cmps(sum, max) <= 0)
            return true;
        err = M.stou("แบบประกัน EN37 : ทุนประกันไม่อยู่ในช่วงต่ำสุด "
                + "และ สูงสุด (" + M.edits(min) + "-" + M.edits(max) + ")");
        return false;
    }

    public boolean validPlan(String payDate) {
        String start = issueDate(), fin = endDate();

        // Uses plain String.compareTo, so payDate must have the same digit layout and width as
        // issueDate and endDate for the ordering to hold.
        if (payDate.compareTo(start) >= 0 && payDate.compareTo(fin) <= 0)
            return true;
        err = M.stou("แบบประกัน EN37 : เริ่มขาย  "
                + DateInfo.formatDate(1, start)
                + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, fin));
        return false;
    }

    public String[] riderType() {
        return typeOfRider;
    }
    
    /**
     * Returns a new empty Vector on each call, whatever the arguments.
     */
    public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){
        return new Vector();
    }    
    
    public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){
        return new Vector();
    }
    
    /**always return true for mainplan 
     * @see insure.TLPlan#MFMortality()
     */
    public boolean MFMortality(){
        return true;
    }
    
     public boolean modeOK(String mode) {
        // Only modes whose first character is 0, 1, 2 or 4 pass. An empty mode throws
        // StringIndexOutOfBoundsException and a null one throws NullPointerException.
        return mode.charAt(0) == '1' || mode.charAt(0) == '0'|| mode.charAt(0) == '2'|| mode.charAt(0) == '4';
    }
     /**
      * close file
      */
     public void close(){
         // Closes the file this instance took from RpmRate; premium must not be called afterwards.
         file.close();
     }

    public String lastError() {
        // Returns the last failure message, or the RpmRate.err value from construction; a later
        // success does not clear it.
        return err;
    }
}
