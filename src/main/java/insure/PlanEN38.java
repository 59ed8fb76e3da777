/*
 * Describes the plan coded EN38 through the TLPlan methods. Fixed strings give its terms, limits
 * and flags, and range checks compare input with them. premium reads a rate from the record file
 * obtained from RpmRate, using a key of code, sex, mode and age. When the exact age is missing, it
 * falls back to the nearest stored age and scales the rate by the sum. Unlike EN37, commission
 * depends on age as well as policy year, and the discount call also receives the payment mode.
 * Failed checks leave a message in err for lastError, and close ends use of the file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN38 implements TLPlan {
    /**
     * Commission per policy year for ages that M.cmps ranks below "60"; the year index is clamped
     * at 6, the last entry.
     */
    private static final int [ ] comms1 =
    { 0, 2000, 800, 500, 300, 300, 300 };
    /**
     * Same layout, used for ages at or above "60"; it differs from comms1 only in years 1 to 3.
     */
    private static final int [ ] comms2 =
    { 0, 1500, 600, 400, 300, 300, 300 };
    /**
     * Rider codes for this plan; the array is shared and returned as is by riderType, so edits by
     * a caller affect all instances.
     */
    private static final String [ ] typeOfRider = { M.stou("อ01"), M.stou("ฆจ1"),
            M.stou("อ02"), M.stou("ฆจ2"), M.stou("ทพ "), M.stou("วพ3"),
            M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"),
            M.stou("วพ8"), "V01", "V02", "V03", M.stou("รพ "), M.stou("ฉพ3"),
            M.stou("คบ2"), "G02", "G04", "G06", "G08", "G10", "G11",
            "G12", "G13", "G14", "G15", "H10", "H15", "H20", "H25",
            "H30", "H40", "H50", "H60", "H80", "H1K", M.stou("A03"), M.stou("รพG"),
            "HCG", M.stou("สร2"), "CG1", "CG2", "CG3", "CG4", "CG5",
            "J01", "J02", "J03", "D11", "F01", "F02", "F03", "F04", "F05",M.stou("รพL"),
            "D12",  M.stou("สร4"), };
    /**
     * Latest error message, seeded from RpmRate.err and replaced by each failed check.
     */
    private String err;
    /**
     * Rate file obtained once per instance; premium reads it and close releases it.
     */
    private Mrecord file = RpmRate.getFile();

    PlanEN38() {
        err = RpmRate.err;
    }

    public String code() {
        return "EN38";
    }

    public String name() {
        return M.stou("ธนทวี 15/8");
    }

    public String pPayYear() {
        return "08";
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
        return "08";
    }

    public String endowmentYear(String age) {
        return "15";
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
        return "180";
    }

    public String minAge() {
        return "00";
    }
    
    public String minAge(String occupationType) {
        return "00";
    }

    public String maxAge(String effDate) {
        return "70";
    }
    
    public String maxAge(String effDate, String occupationType) {
        return "70";
    }

    public String minSum() {
        return "000050000";
    }

    public String maxSum(String insuredAge) {
        return "999999999";
    }

    public String lifePay() {
        return "0120";
    }

    public String accPay() {
        return "0000";
    }

    public String dividend() {
        return "1";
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
        return "375";
    }

    public String matureInterest() {
        return "375";
    }

    public String loanInterest() {
        return "0575";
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
        return "25590914";
    }

    public String endDate() {
        return "99999999";
    }

    public String commissionRate(String polYear, String age, String effDate) {
        // polYear must be a non-negative integer string; otherwise parseInt throws or the table
        // index falls outside the array.
        int i = Integer.parseInt(polYear);
        i = i >= 6 ? 6 : i;
        // Example: age "45" with polYear "03" reads comms1[3], which is 500. Age "62" with the
        // same year reads comms2[3], which is 400.
        if (M.cmps(age, "60") < 0)
            return M.setlen(M.itoc(comms1 [ i ]), 5);
        else
            return M.setlen(M.itoc(comms2 [ i ]), 5);
    }

    public String commissionPeriod() {
        return "01";
    }
    
    public String premium(String sex, String age, String mode, String sum) {
        String minage = "00", maxage = "00";
        boolean ok = false;

        // An exact match on code, sex, mode and age sets ok at once; the fallback below runs only
        // when that record is absent.
        if( !file.equal("EN38"+sex+mode+age) ) {//ตรงอายุพอดี
            // The record reached by equalGreat from age "00" gives minage.
            if( file.equalGreat("EN38"+sex+mode+"00") ) {//อายุนี้ ไม่เคยมี
                minage = file.get("insuredAge");
                // The record reached by equalLess from age "99" gives maxage. Failure of either
                // lookup leaves ok false, so the method returns null.
                if( file.equalLess("EN38"+sex+mode+"99") ) {//ใส่ อายุให้พอดีกับ rate ที่ดูตั้งแต่ minage ถึง maxage
                    maxage = file.get("insuredAge");
                    // An out-of-range age is pulled to minage or maxage before the retry. A
                    // missing age inside the range is not adjusted and fails again.
                    if( M.cmps( age, minage ) < 0 ) {
                        age = minage;
                    }
                    else if( M.cmps( age, maxage ) > 0) {
                        age = maxage;                        
                    }
                    ok = file.equal("EN38"+sex+mode+age);
                }
            }
        }
        else ok = true;

        if( ok ) {
            String pmRate = file.get("premium");
            // Dividing by 10000 to four places and then multiplying by the rate to two places
            // makes the rate a charge per 10000 of sum.
            String temp =M.divide(sum, "10000",4);
                temp = M.multiply(temp, pmRate, 2);
            // Cuts the last three characters before width 9; the discounted result gets the same
            // treatment.
            String prem=M.setlen (temp.substring(0,temp.length() - 3),9);
            // This overload also receives the mode. The discount is obtained and logged whether or
            // not it is applied.
            String d = Insure.planDiscount(null,sum,code(),mode);
            System.out.println("before prem > > > > >  : " + prem);
            System.out.println("discount > > > > >  : " + d);
            // Sums ranked below "200000" keep the undiscounted premium; this threshold is lower
            // than the one EN37 uses.
            if ( M.cmps(sum, "200000") < 0) return M.setlen (temp.substring(0,temp.length() - 3),9);

            // The discount comes off the full temp, and the trailing three characters are removed
            // only afterwards.
            prem =M.subnum (temp ,d);

            return M.setlen (prem.substring(0,prem.length() - 3),9);
        }
        // Only reached when no record matched, even after the age was clamped.
        err = M.stou("แบบประกัน EN38:  ไม่พบเบี้ยประกัน");
        return null;
    }

    public String sum(String sex, String age, String premium) {
        return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    /**
     * effDate does not affect maxAge here, so the range is the same for every date.
     */
    public boolean minMaxAge(String age, String effDate) {
        String min = minAge(), max = maxAge(effDate);

        if (M.cmps(age, min) >= 0 && M.cmps(age, max) <= 0)
            return true;
        err = M.stou("แบบประกัน EN38 : อายุไม่อยู่ในช่วงต่ำสุด "
                + "และ สูงสุด (" + M.edits(min) + "-" + M.edits(max) + ")");
        return false;
    }
    
    /**
     * occupationType plays no part; the bounds and message match the two-argument form.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        String min = minAge(), max = maxAge(effDate);

        if (M.cmps(age, min) >= 0 && M.cmps(age, max) <= 0)
            return true;
        err = M.stou("แบบประกัน EN38 : อายุไม่อยู่ในช่วงต่ำสุด "
                + "และ สูงสุด (" + M.edits(min) + "-" + M.edits(max) + ")");
        return false;
    }

    public boolean minMaxPm(String premium) {
        return true;
    }

    /**
     * maxSum ignores insuredAge, so the same range holds at every age.
     */
    public boolean minMaxSum(String sum, String insuredAge) {
        String min = minSum(), max = maxSum(insuredAge);

        if (M.cmps(sum, min) >= 0 && M.cmps(sum, max) <= 0)
            return true;
        err = M.stou("แบบประกัน EN38 : ทุนประกันไม่อยู่ในช่วงต่ำสุด "
                + "และ สูงสุด (" + M.edits(min) + "-" + M.edits(max) + ")");
        return false;
    }

    public boolean validPlan(String payDate) {
        String start = issueDate(), fin = endDate();

        // Compares payDate with issueDate and endDate using String.compareTo, so all three must
        // share one fixed-width digit layout.
        if (payDate.compareTo(start) >= 0 && payDate.compareTo(fin) <= 0)
            return true;
        err = M.stou("แบบประกัน EN38 : เริ่มขาย  "
                + DateInfo.formatDate(1, start)
                + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, fin));
        return false;
    }

    public String[] riderType() {
        return typeOfRider;
    }
    
    /**
     * Always a fresh empty Vector, whatever arguments are given.
     */
    public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){
        return new Vector();
    }
    
    public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){
        return new Vector();
    }    

    /** 
     * @see insure.TLPlan#MFMortality()
     */
    public boolean MFMortality(){
        return true;
    }
    
    public boolean modeOK(String mode) {
        // Accepts first characters 0, 1, 2 and 4 only. charAt(0) throws on an empty string, and a
        // null mode throws NullPointerException.
        if( mode.charAt(0) == '0' || mode.charAt(0) == '1'|| mode.charAt(0) == '2'|| mode.charAt(0) == '4')   
            return true;
        return false;
    }
    /** 
     * close file
     */
     public void close(){
         // After this the instance's file is closed, so premium must be called before close.
         file.close();
     }

    public String lastError() {
        // Gives the most recent failure message, or the constructor's RpmRate.err copy when
        // nothing has failed yet.
        return err;
    }
}
