/*
 * Defines the fixed parameters and checks of insurance plan "TK  " behind the TLPlan interface.
 * Most methods return constant strings, and only a few hold real logic: the entry-age and
 * sale-date checks, the commission rate by policy year, and the rider list built from two option
 * tables. minMaxAge and validPlan share the error field. On failure they store a message there and
 * return false, so a caller should read lastError right after a false result.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanTK implements TLPlan {
    
    /**
     * Commission amounts indexed by policy year, with year 0 giving 0 and every later year clamped
     * to index 6 by commissionRate. Only comms1 and comms3 are read in this class.
     */
    private static final int[] comms1 = { 0, 1000, 1000, 1000, 1000, 1000, 1000 };
    private static final int[] comms2 = { 0, 800, 800, 800, 800, 800, 800 };
    private static final int[] comms3 = { 0, 500, 500, 500, 500, 500, 500 };
    /**
     * riderType() hands out this array itself, so any change a caller makes is seen by every later
     * call. Its order differs from sType in riderType(String, ...).
     */
    private static final String[] typeOfRider = { "DD ", "ME ", "MC ", "MA ", "WI1" };
    /**
     * Indexed as [option][rider][0 for sum, 1 for premium], with rider column i matching sType[i]
     * in riderType. Row 0 is all zeros, and options 1 to 5 pick rows 1 to 5.
     */
    private static final String[][][] TK12s = {
            {{"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"},
                    {"000000000", "000000000"}, {"000000000", "000000000"}},
                    {{"001000000", "000001500"}, {"000500000", "000000000"}, {"000002000", "000000700"}, 
                            {"000100000", "000002800"}, {"000500000", "000000000"}}, 
                    {{"002000000", "000004000"}, {"001000000", "000000000"}, {"000003000", "000001200"}, 
                            {"000100000", "000002800"}, {"001000000", "000000000"}}, 
                    {{"003000000", "000006000"}, {"001000000", "000000000"}, {"000004000", "000001600"}, 
                            {"000150000", "000003400"}, {"001000000", "000000000"}}, 
                    {{"004000000", "000008000"}, {"001000000", "000000000"}, {"000005000", "000002000"}, 
                            {"000200000", "000004000"}, {"001000000", "000000000"}},
                    {{"005000000", "000010500"}, {"001000000", "000000000"}, {"000006000", "000002500"}, 
                            {"000200000", "000004000"}, {"001000000", "000000000"}} };
    /**
     * Same layout as TK12s but used when ppc starts with 'C', with columns aligned to cType.
     * Columns 2 and 4 are zero in every row.
     */
    private static final String[][][] TK12c = {
            {{"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"},
                    {"000000000", "000000000"}, {"000000000", "000000000"}},
                    {{"001000000", "000001500"}, {"000002000", "000000700"}, {"000000000", "000000000"}, 
                            {"000100000", "000002800"}, {"000000000", "000000000"}}, 
                    {{"002000000", "000004000"}, {"000003000", "000001200"}, {"000000000", "000000000"}, 
                            {"000100000", "000002800"}, {"000000000", "000000000"}}, 
                    {{"003000000", "000006000"}, {"000004000", "000001600"}, {"000000000", "000000000"}, 
                            {"000150000", "000003400"}, {"000000000", "000000000"}}, 
                    {{"004000000", "000008000"}, {"000005000", "000002000"}, {"000000000", "000000000"},
                            {"000200000", "000004000"}, {"000000000", "000000000"}},
                    {{"005000000", "000010500"}, {"000006000", "000002500"}, {"000000000", "000000000"}, 
                            {"000200000", "000004000"}, {"000000000", "000000000"}} };
    /**
     * Set only when a check fails and never cleared, so it keeps the latest failure message and
     * stays null until the first one.
     */
    private String error;

    PlanTK() {
    }

    public String code() {
        return "TK  ";
    }

    public String name() {
        return M.stou("พี.เอ. สเปเชียลแคร์");
    }

    public String pPayYear() {
        return "01";
    }

    public String pEndowmentYear() {
        return "01";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    public String payYear(String age) {
        return "01";
    }

    public String endowmentYear(String age) {
        return "01";
    }

    public String accident() {
        return "1";
    }

    public String disable() {
        return "1";
    }

    public String discount() {
        return "0";
    }

    public String matureAmount() {
        return "000";
    }

    public String minAge() {
        return null;
    }
    
    /**
     * smfdw must be non-empty, since charAt(0) throws on an empty string. First characters '1' and
     * '2' share the lower bound of 25, and any other value gives null.
     */
    public String minAge(String smfdw){
        switch(smfdw.charAt(0)) {
            case '1' :
            case '2' :
                return "25";
            default : 
                return null;
        }
    }

    public String maxAge(String payMode) {
        return null;
    }
    
    /**
     * payMode is not read here; the upper bound depends only on the first character of smfdw.
     */
    public String maxAge(String payMode, String smfdw) {
        switch(smfdw.charAt(0)){
            case '1' :
            case '2' :
                return "60";
            default :
                return null;
        }
    }

    public String minSum() {
        return "000000000";
    }

    public String maxSum(String payMode) {
        return "000000000";
    }

    public String lifePay() {
        return "0000";
    }

    public String accPay() {
        return "0100";
    }

    public String dividend() {
        return "0";
    }

    public String surrender() {
        return "0";
    }

    public String cashAt(String payMode, String policyYear) {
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
        return "000";
    }

    public String matureInterest() {
        return "000";
    }

    public String loanInterest() {
        return "0000";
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
        return "1";
    }

    public String issueDate() {
        return "25460616";
    }

    public String endDate() {
        return DateInfo.nextDay("25610101",-1);
    }

    /**
     * cRate is parsed as a policy year number, and the start date moved forward cRate - 1 years
     * decides which table applies. For example, with cRate "3", a moved date before the cutoff
     * gives comms1[3] = 1000, while one on or after it gives comms3[3] = 500.
     */
    public String commissionRate(String cRate, String payYear, String startDate) {
        // policy years falling on or after 25610501 use the lower rate from year 2 onwards
        if (M.cmps(DateInfo.nextYear(startDate, Integer.parseInt(cRate) - 1), "25610501") < 0) {
            int y = Integer.parseInt(cRate);
            // Years past 6 reuse index 6, so cRate "9" reads comms1[6].
            y = (y >= 6 ? 6 : y);
            return M.setlen(M.itoc(comms1[y]), 5);
        }
        else {
            int y = Integer.parseInt(cRate);
            // Even after the cutoff, policy years 0 and 1 keep comms1, so year 1 still yields
            // 1000.
            if (y >= 2) {
                y = (y >= 6 ? 6 : y);
                return M.setlen(M.itoc(comms3[y]), 5);
            }
            else {
                y = (y >= 6 ? 6 : y);
                return M.setlen(M.itoc(comms1[y]), 5);
            }
        }
        
    }

    public String commissionPeriod() {
        return "99";
    }

    public String premium(String oAge, String sumAssured, String payMode, String startDate) {
        return "000000000";
    }

    public String sum(String oAge, String payYear, String premium) {
        return null;
    }

    public String AmtOfCoverage(String sumAssured) {
        return M.setlen(sumAssured, 10);
    }

    public boolean minMaxAge(String oAge, String payYear) {
        return false;
    }
    
    /**
     * Both bounds are inclusive, and the same smfdw value drives the check and the message, so the
     * range shown matches the one tested.
     */
    public boolean minMaxAge(String oAge, String payYear, String smfdw) {
        if (M.cmps(oAge, minAge(smfdw)) >= 0 && M.cmps(oAge, maxAge(payYear, smfdw)) <= 0) {
            return true;
        }
        else {
            // The message is stored rather than thrown; the caller retrieves it through lastError.
            error = M.stou("แบบประกัน TK : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" 
                    +M.edits(minAge(smfdw))+"-"+M.edits(maxAge(payYear, smfdw))+")");
            return false;
        }
    }

    public boolean minMaxPm(String premium) {
        return true;
    }

    public boolean minMaxSum(String premium, String oAge) {
        return true;
    }

    /**
     * Plain String.compareTo orders the two fixed-width digit dates correctly. Both ends are
     * inclusive, and endDate() is recomputed through DateInfo.nextDay with -1 on every call.
     */
    public boolean validPlan(String startDate) {
        if (startDate.compareTo(issueDate()) >= 0 && startDate.compareTo(endDate()) <= 0) {
            return true;
        }
        else {
            error = M.stou("แบบประกัน TK : เริ่มขาย  "+DateInfo.formatDate(1, issueDate()) 
                    +" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
            return false;
        }
    }
    
    public String[] riderType(){
        return typeOfRider;
    }
    
    /**
     * Builds the rider rows for one option. ppc picks the table set ('C' or 'S'), sex must start
     * with '1' or '2', and primary is not read. Each element holds the four fields named in f.
     */
    public Vector riderType(String ppc, String primary, String sex, String option) {
        String[] sType = { "DD ", "MA ", "WI1", "ME ", "MC " };
        String[] sName = { "การเสียชีวิต สูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง(อบ1)"
                , "การถูกฆาตกรรมหรือถูกทำร้ายร่างกาย"
                , "ทุพพลภาพชั่วคราวสิ้นเชิง" 
                , "การรักษาพยาบาลต่ออุบัติเหตุแต่ละครั้ง" 
                , "การขับขี่หรือโดยสารรถจักรยานยนต์" };
        String[] cType = { "DD ", "WI1", "WI2", "ME ", "BB " };
        String[] cName = { "การเสียชีวิต สูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง(อบ1)"
                , "ทุพพลภาพชั่วคราวสิ้นเชิง" 
                , "ทุพพลภาพชั่วคราวบางส่วน" 
                , "การรักษาพยาบาลต่ออุบัติเหตุแต่ละครั้ง" 
                , "ผลประโยชน์เพิ่มเติมกรณีแตกหัก การไหม้และน้ำร้อนลวก(อบ.6)" };
        String[] f = {"riderType", "riderName", "sum", "premium"};
        int[] s = {3, 100, 9, 9};
        Rtemp rt = null;
        Vector res = new Vector();
        // option selects a row of the rider tables; zero or out of range yields a single null entry
        if((ppc.charAt(0) != 'C' && ppc.charAt(0) != 'S') 
                || (sex.charAt(0) != '1' && sex.charAt(0) != '2')
                || M.itis(option, '0') || M.cmps(option, M.itoc(TK12s.length)) >= 0) {
            // Callers get a one-element Vector holding null rather than an empty one, so they must
            // check the element and not just the size.
            res.addElement(null);
            return res;
        }
        // A single Rtemp is filled again for every rider. Field widths come from s: 3 for type,
        // 100 for name, and 9 each for sum and premium.
        rt = new Rtemp(f, s);
        switch(ppc.charAt(0)){
            case 'C' :
                for(int i = 0; i < cType.length; i++){
                    rt.set("riderType", cType[i]);
                    rt.set("riderName", cName[i]);
                    // With option "2" and ppc 'C', the first row takes sum "002000000" and premium
                    // "000004000" from TK12c[2][0].
                    rt.set("sum", TK12c[M.ctoi(option)][i][0]);
                    rt.set("premium", TK12c[M.ctoi(option)][i][1]);
                    // What rt.copy() returns is stored instead of rt, because rt is overwritten on
                    // the next pass.
                    res.addElement(rt.copy());
                }
                break;
            case 'S' : 
                for(int i = 0; i < sType.length; i++){
                    rt.set("riderType", sType[i]);
                    rt.set("riderName", sName[i]);
                    // With ppc 'S', the sum and premium come from TK12s, whose columns follow
                    // sType (DD, MA, WI1, ME, MC).
                    rt.set("sum", TK12s[M.ctoi(option)][i][0]);
                    rt.set("premium", TK12s[M.ctoi(option)][i][1]);
                    res.addElement(rt.copy());
                }
                break;
            default :
                res.addElement(null);
                break;
        }
        return res;
    }

    public Vector rider12To3(String ppc, String primary, String sex, String option) {
        // Gives an empty Vector for every input, not the one-null-element form used by riderType.
        return new Vector();
    }
    
    public boolean MFMortality() {
        return true;
    }

    public boolean modeOK(String payMode) {
        // Accepts only pay modes whose first character is '1'; an empty string throws.
        return (payMode.charAt(0) == '1') ? true : false;
    }
    
    /**
     * Returns the message from the latest failed minMaxAge or validPlan call, or null if none has
     * failed.
     */
    public String lastError() {
        return error;
    }
}
