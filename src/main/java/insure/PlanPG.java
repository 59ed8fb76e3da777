/*
 * Describes one fixed insurance plan, keyed "PG  ", through the TLPlan interface. Most methods
 * return constant strings, while premium, the range checks and commissionRate compute from their
 * arguments. Premiums come from the rate record obtained from RpmRate.getFile(). premium positions
 * that record by key lookups and only then reads fields from it. Each failed check or lookup
 * overwrites err, and a success never clears it, so lastError is meaningful right after a false or
 * null result. close closes the record, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPG implements TLPlan {
    /**
     * Commission values indexed by policy year. Slot 0 is 0, and slot 6 serves year 6 and every
     * later year because commissionRate clamps the index.
     */
    private static final int[] comms1 = {0,3000,1200,1000,400,400,400};

    /**
     * Rider codes offered with this plan, returned unchanged by riderType(). Some entries pass
     * through M.stou and others are plain literals.
     */
    private static final String[] typeOfRider = {M.stou("อ01"), M.stou("ฆจ1"),
                                        M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),
        M.stou("ทพ "),M.stou("ภ07"),M.stou("ภ10"),M.stou("ภ15"),M.stou("ภ20"),
        M.stou("ภ25"),M.stou("ภ30"),M.stou("ภ40"),
        M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),
        M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
        M.stou("วพ1"),M.stou("วพ2"),M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),
        "V01","V02","V03"
        ,M.stou("รพ "),M.stou("สร "),M.stou("สร1"),M.stou("ทร2"),M.stou("ทร3"),M.stou("ท11"),M.stou("ท44")
        ,"D01","D02","G02","G04","G06","G08","G10","G11","G12","G13","G14","G15"
        ,"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"
        ,"A03",M.stou("รพG"),"HCG",M.stou("สร2"),"CG1","CG2","CG3","CG4","CG5"
        ,"D09","D10","D11"
        };
    /**
     * Last error message. The constructor seeds it from RpmRate.err, and each failed check or
     * lookup replaces it.
     */
    private String err;
    /**
     * Rate record taken from RpmRate.getFile() when the object is built. premium uses it as a
     * cursor and close() closes it.
     */
    private Mrecord file = RpmRate.getFile();

    PlanPG() {
      err = RpmRate.err;
    }
    public String code() { return "PG  "; }
    public String  name(){ return M.stou("คุ้มทวี5 เท่า [มีเงินปันผล]"); }
    public String pPayYear() { return "10"; }
    public String pEndowmentYear() { return "10"; }
    public String payType() { return "0"; }
    public String endowmentType() { return "0"; }
    public String payYear(String  age) { return "10"; }
    public String endowmentYear(String  age){ return "10"; }
    public String accident() { return "1"; }
    public String disable() { return "1"; }
    public String discount() { return "0"; }
    public String matureAmount() { return "100"; }
    public String minAge() { return "20"; }
    public String minAge(String  occupationType) { return "20"; }
    public String maxAge(String  effDate){ return "60"; }
    public String maxAge(String  effDate,String  occupationType){ return "60"; }
    public String minSum()            { return "000050000"; }
    public String maxSum(String  insuredAge){ return "999999999"; }
    public String lifePay(){ return "0500"; }
    public String accPay() { return "0100"; }
    public String dividend()          { return "1"; }
    public String surrender()           { return "1"; }
    public String cashAt(String sex,String age)
    {
    	return "1";
    }
    public String apl() { return "1"; }
    public String minPremium() { return null; }
    public String maxPremium() { return null; }
    public String interestRate()      { return "400"; }
    public String matureInterest()    { return "400"; }
    public String loanInterest()      { return "0600"; }
    public String deVoid()            { return "Y"; }
    public String rider() { return "1"; }
    public String policyType() { return "O"; }
    public String approvedBy() { return "1"; }
    public String issueDate() { return "25460201"; }
    public String endDate() { return "99999999"; }

    /**
     * Parses polYear as an index, clamps 6 and above to 6, and returns that comms1 slot set to
     * length 5; age and effDate are ignored. Example: polYear "2" gives 1200, and "9" uses slot 6,
     * giving 400.
     */
    public String commissionRate(String  polYear, String age, String effDate )
    {   int i = Integer.parseInt(polYear);
        i = (i >= 6)? 6:i;
        return M.setlen(M.itoc(comms1[i]),5);
    }
    public String commissionPeriod() { return "01"; }

    /**
     * Finds the rate record for "PG  " + sex + mode + age and scales its premium field by the sum
     * insured. If no record is found it sets err and returns null.
     */
    public String premium(String  sex, String  age, String  mode, String  sum) {
        String minage="00", maxage="00";
        boolean ok = false;
        if( file.equal("PG  "+sex+mode+age) ) ok = true;
        else
        {   // age not in the rate table: clamp it to the lowest/highest age listed
            // equalGreat on age "00" positions on the first record at or after that key, and its
            // insuredAge becomes the lower bound. equalLess on "99" gives the upper bound. An
            // out-of-range age is replaced by the nearer bound, and the exact lookup is retried so
            // the cursor sits on the record read below.
            if( file.equalGreat("PG  "+sex+mode+"00") ){
                minage = file.get("insuredAge");
                if( file.equalLess("PG  "+sex+mode+"99")){
                    maxage = file.get("insuredAge");
                    // An age inside the bounds that has no record of its own stays unchanged, so
                    // the retry fails and ok stays false.
                    if( M.cmps(age,minage)<0 ) age = minage;
                    else if( M.cmps(age,maxage)>0 ) age = maxage;
                    if( file.equal("PG  "+sex+mode+age)) ok = true;
                }
            }
        }
        if( ok ){
            // The rate applies per 10000 of sum. sum is divided by 10000 to four places and
            // multiplied by the rate to two places. The last three characters, the point and two
            // decimals, are then cut, which truncates rather than rounds. Example: sum 100000
            // gives 10.0000, and a rate of 52.35 gives 523.50, returned as 523 at length 9.
            String pmRate = file.get("premium");
            String temp = M.divide(sum,"10000",4);
            temp = M.multiply( temp, pmRate, 2);
            temp = M.setlen(temp.substring(0,temp.length()-3),9); // remove decimal
            return temp;
        }
        else {
        	err = M.stou("แบบประกัน PG:  ไม่พบเบี้ยประกัน");
            return null;
        }
    }
    public String sum(String  sex, String age, String premium)  { return null; }
    /**
     * Coverage is five times sum with no decimals, set to length 10; a sum of 100000 gives 500000.
     */
    public String AmtOfCoverage(String sum){ return M.setlen(M.multiply(sum,"05",0),10); }
    /**
     * Inclusive check against minAge() and maxAge(effDate), which are 20 and 60 whatever the date.
     * On failure err gets a message showing both bounds.
     */
    public boolean minMaxAge(String  age, String effDate) {
        if( M.cmps(age,minAge()) >=0 && M.cmps(age,maxAge(effDate)) <=0) return true;
        err = M.stou("แบบประกัน PG : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
            M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
    }
    /**
     * occupationType is not consulted; the check and message match the two-argument form.
     */
    public boolean minMaxAge(String  age, String  effDate, String  occupationType) {
        if( M.cmps(age,minAge()) >=0 && M.cmps(age,maxAge(effDate)) <=0) return true;
        err = M.stou("แบบประกัน PG : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
            M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
    }
    public boolean minMaxPm(String  premium )  { return true; }
    /**
     * Inclusive check of sum against minSum() and maxSum(insuredAge). On failure err gets both
     * bounds.
     */
    public boolean minMaxSum(String sum, String insuredAge)
    {
        if( M.cmps(sum,minSum()) >=0 && M.cmps(sum,maxSum(insuredAge)) <=0) return true;
        err = M.stou("แบบประกัน PG : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
            M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
        return false;
    }
    public boolean validPlan(String buyDate)
    {
        // String.compareTo orders by characters, so buyDate must share the eight-character form of
        // issueDate() and endDate(). Both bounds are inclusive.
        if( buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <=0) return true;
        err = M.stou("แบบประกัน PG : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
            " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
        return false;
    }
    /**
     * Returns the static array itself, so a change to an element is seen by every instance.
     */
    public String[] riderType() { return typeOfRider; }
    /**
     * Returns a new empty Vector on every call whatever the arguments, as rider12To3 below also
     * does.
     */
    public Vector riderType(String  op, String  insuredAge, String  occupationType, String  PAplanNo)
    {
    	return new Vector();
    }
    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
    {
    	return new Vector();
    }
    public boolean MFMortality(){ return true; }
    /**
     * Only the first character is read; 0, 1, 2 and 4 pass, and anything else, including 3, fails.
     * An empty string throws StringIndexOutOfBoundsException from charAt.
     */
    public boolean modeOK(String mode)
    {
        if( mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' ||
            mode.charAt(0)=='4') return true;
        else return false;
    }
    public void close() { file.close(); }
    /**
     * Message of the most recent failure, or the RpmRate.err value copied at construction if
     * nothing has failed.
     */
    public String lastError() { return err; }
}
