/*
 * Defines one insurance plan for the TLPlan interface. Most methods return fixed plan attributes
 * as strings. premium finds a rate record in the Mrecord from RpmRate, keyed by code, sex, term
 * and age, and clamps the age into the table's range when no exact record exists. It then scales
 * the rate by the sum and subtracts a discount from Insure.planDiscount for sums ranked at or
 * above 100000. The check methods and a failed lookup store a message in err, which lastError
 * returns. The sale window comes from an RproductLauncher built at construction.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * เงินประกัน ตั้งแต่ 30,000 บาท ถึง 10,000,000 บาท
 */
public class PlanBI04 implements TLPlan {
static final long serialVersionUID = 25550720001L;
    /**
     * Commission table indexed by the numeric seq. For example, seq "01" reads 400, and M.setlen
     * fits it to five characters.
     */
    private static final int[] comms1 = {0,400,400,100,0};
    /**
     * Starts as RpmRate.err and is overwritten by each failed check or lookup. Successful calls
     * never clear it, so lastError can return an older message.
     */
    private String err;
    /**
     * Rate records are read through this Mrecord, which premium repositions on every call and
     * close() closes.
     */
    private Mrecord file= RpmRate.getFile();
    private RproductLauncher pl;

    /**
     * The launcher is created once, with the plan code and the system date at construction, and
     * supplies issueDate and endDate.
     */
    PlanBI04() {
        this.err = RpmRate.err;
        pl = new RproductLauncher(code(), DateInfo.sysDate());
    }
    
    public String code() {
        return "BI04";
    }

    public String name() {
        return M.stou("ตะกาฟุล 11/3");
    }

    public String pPayYear() {
        return "03";
    }

    public String pEndowmentYear() {
        return "11";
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
        return "11";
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
        return "300";
    }

    public String minAge() {
        return "00";
    }

    public String minAge(String sex) {
        return "00";
    }

    public String maxAge(String sex) {
        return "65";
    }

    public String maxAge(String sex, String seq) {
        return "65";
    }

    public String minSum() {
        return "000030000"; // 30,000 บาท
    }

    public String maxSum(String sex) {
        return "010000000"; // ไม่เกิน 10,000,000 บาท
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
        return "1";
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
        return "375";
    }

    public String matureInterest() {
        return "375";
    }

    public String loanInterest() {
        return "000";
    }

    public String deVoid() {
        return "Y";
    }

    public String rider() {
        return "0";
    }

    public String policyType() {
        return "O";
    }

    public String approvedBy() {
        return "1";
    }

    public String issueDate() {
        return pl.issueDate;
    }

    public String endDate() {
        return pl.endDate;
    }

    /**
     * Integer.parseInt throws NumberFormatException for non-numeric seq, and a negative seq fails
     * the array access. sex and payYear do not affect the result.
     */
    public String commissionRate(String seq, String sex, String payYear) {
        int n = Integer.parseInt(seq);
        // seq values past the end of the table all map to the last entry.
        if (n>=comms1.length) n= comms1.length-1;
        return M.setlen(M.itoc(comms1[n]),5);
    }

    public String commissionPeriod() {
        return "01";
    }

    /**
     * Key layout is "BI04" + sex + endY + age. equalGreat on age "00" lands on the lowest age
     * stored for that sex and term, and equalLess on "99" lands on the highest. For example, with
     * ages 20 to 60 stored, cAge "15" becomes "20" and "70" becomes "60". The clamped age1, not
     * cAge, is also used for the discount.
     */
    public String premium(String sex, String cAge, String endY, String sum) {
        String age1, rate="", period="00";
        boolean found= false;
        age1=cAge;
        if(file.equal("BI04"+sex+endY+age1) ) {
            found= true;
        }
        // no rate for this exact age: clamp the age to the lowest/highest age in the table
        else if( file.equalGreat("BI04"+sex+endY+"00") ) {
            String lowAge= file.get("insuredAge");
            if( file.equalLess("BI04"+sex+endY+"99") ) {
                String highAge= file.get("insuredAge");
                if(M.cmps(age1, lowAge)<0) age1= lowAge;
                else if(M.cmps(age1, highAge)>0) age1= highAge;
                found= file.equal("BI04"+sex+endY+age1);
            }
        }
        if(found) {
            rate= file.get("premium");
            // Premium is sum/10000 times the rate at two decimals. Dropping the last three
            // characters (point and two decimals) keeps only the whole part. For example, sum
            // 200000 gives 20.0000, and rate 450 gives 9000.00, which becomes "9000".
            String premium = M.multiply(M.divide(sum,"10000",4), rate, 2);
            String str = M.setlen(premium.substring(0,premium.length()-3),9);

            
            int[][] dRates = null;
            // Discount depends on the sum, plan code, term and clamped age, with the rate table
            // argument passed as null.
            String discount = Insure.planDiscount(dRates, sum, code(), endY, age1);
            System.out.println("before prem > > > > >  : "+str);
            System.out.println("discount > > > > >  : "+discount);
            // Below this sum the discount is computed and printed but not applied, and the
            // undiscounted whole-unit premium is returned.
            if(M.cmps(sum, "100000")<0){
                return str;
            }
            
            // Discount is subtracted from the premium while it still has two decimals, and only
            // then is the fraction cut off.
            premium = M.subnum(premium, discount);
            System.out.println("after prem > > > > >  : "+premium);
            premium = M.setlen(premium.substring(0,premium.length()-3),9);
            return premium;
        }
        // A null result means no record matched even after clamping, so callers must check for
        // null and read lastError.
        err= M.stou("แบบประกัน BI04:  ไม่พบเบี้ยประกัน");
        return null;
    }

    public String sum(String sex, String cAge, String endY) {
        return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum,10);
    }

    /**
     * Bounds come from minAge() and maxAge(sex), both compared with M.cmps. The failure message
     * shows the range through M.edits.
     */
    public boolean minMaxAge(String age, String sex){
        if( M.cmps(age, minAge())<0 || M.cmps(age, maxAge(sex))>0 ) {
            err= M.stou("แบบประกัน BI04 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
            return false;
        }
        else return true;
    }

    /**
     * term is ignored, and the check is the same as the two-argument form.
     */
    public boolean minMaxAge(String age, String sex, String term){
        if( M.cmps(age, minAge())<0 || M.cmps(age, maxAge(sex))>0 ) {
            err= M.stou("แบบประกัน BI04 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
            return false;
        }
        else return true;
    }
    
    public boolean minMaxPm(String pm){
        return true;
    }

    /**
     * Bounds are the nine-digit zero-padded strings from minSum and maxSum, compared with M.cmps.
     */
    public boolean minMaxSum(String sum, String sex) {
        if( M.cmps(sum, minSum())<0 || M.cmps(sum, maxSum(sex))>0 ) {
            err= M.stou("แบบประกัน BI04 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                +M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
            return false;
        }
        else return true;
    }

    /**
     * String.compareTo orders lexicographically, so date must use the same digit layout and width
     * as the launcher's dates. Both ends of the window are inclusive.
     */
    public boolean validPlan(String date) {
        if( date.compareTo(issueDate())<0 || date.compareTo(endDate())>0 ){
            err= M.stou("แบบประกัน BI04 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
                +" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
            return false;
        }
        return true;
    }

    public String[] riderType() {
        return null;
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
        return paymentMode.charAt(0)=='1';
    }

    /**
     * premium reads through this record, so closing it should follow the last premium lookup.
     */
    public void close(){
        file.close();
    }

    public String lastError() {
        return err;
    }
    
}
