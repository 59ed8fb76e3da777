/*
 * Describes a fixed plan of fifteen years' cover with seven paying years, giving each TLPlan query
 * a constant and pricing proposals from the rate file. The constructor borrows the file and the
 * starting error text from RpmRate, premium looks up a rate row keyed by plan code, sex, pay years
 * and age, and the validators test age, sum and proposal date against the constants. A failed
 * check or lookup writes err for lastError to return. Unlike an open-ended plan, this one has a
 * closing date, so validPlan rejects proposals after it. Calls that read the file must precede
 * close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGE04 implements TLPlan {

    @Override
    public String code() {
        return "GE04";
    }
    
    @Override
    public String name() {
        return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d515/7");
    }
    
    @Override
    public String pPayYear() {
        return "07";
    } 
    @Override
    public String pEndowmentYear() {
        return "15";
    }
    @Override
    public String payType() {
        return "0"; 
    }
    @Override
    public String endowmentType() {
        return "0";
    }
    @Override
    public String payYear(String npay) {
        return "07"; 
    }
    @Override
    public String endowmentYear(String npay) {
        return "15"; 
    }
    @Override
    public String accident() {
        return "1";
    }
    @Override
    public String disable() {
        return "0";
    }
    @Override
    public String discount() {
        return "0";
    }
    @Override
    public String matureAmount() {
        return "190"; 
    }
    @Override
    public String minAge() {
        return "20";
    }
    @Override
    public String minAge(String units) {
        return "20";
    }
    @Override
    public String maxAge(String pType) {
        return "58";
    }
    @Override
    public String maxAge(String pPeriod,String units) {
        return "58";
    }
    @Override
    public String minSum() {
        // Limits are nine-digit zero-padded strings, the width minMaxSum compares sum against.
        return "000050000";
    }
    @Override
    public String maxSum(String units) {
        return "000200000";
    }
    @Override
    public String lifePay() {
        return "0100"; 
    }
    @Override
    public String accPay() {
        return "0100"; 
    }
    @Override
    public String dividend() {
        return "0";
    }
    @Override
    public String surrender() {
        return "1";
    }
    @Override
    public String cashAt(String year,String nrow) {
        return "1";
    }
    @Override
    public String apl() {
        return "1";
    }
    @Override
    public String minPremium() {
        return null;
    }
    @Override
    public String maxPremium() {
        return null;
    }
    @Override
    public String interestRate() {
        return "500"; 
    }
    @Override
    public String matureInterest() {
        return "500"; 
    }
    @Override
    public String loanInterest() {
        return "0700";
    } //ความหมาย 7.00%
    @Override
    public String deVoid() {
        return "Y";
    }
    @Override
    public String rider() {
        return "1";
    }
    @Override
    public String policyType() { 
        return "O";
    }
    @Override
    public String approvedBy() { 
        return "3"; 
    }
    @Override
    public String issueDate() {
        return "25550501"; 
    }
    @Override
    public String endDate() {
        return "25580630"; 
    }
    
    /**
     * Commission indexed by the parsed policy year: 400 in year 1, 200 in year 2, and 0 at index 0
     * and in years 3 to 6.
     */
    private static final int[] comms1 = new int[]{0,400,200,0,0,0,0};
    @Override
    public String commissionRate(String pPeriod,String mode,String agtLevel) {
        int n = Integer.parseInt(pPeriod);
        // Years past 6 reuse slot 6 and so pay 0; a negative year goes outside the array and
        // non-numeric text makes parseInt throw.
        if(n >= 6) n = 6;
        return M.setlen(M.itoc(comms1[n]),5);
    }

    @Override
    public String commissionPeriod() {
        return "01";
    } // จำนวนปีที่จ่ายค่าคอม
    private Mrecord file;
    private String err;
    
    /**
     * Package-private; err begins as RpmRate.err at that moment, so lastError may return text
     * before any check runs.
     */
    PlanGE04(){
        file = RpmRate.getFile();
        err = RpmRate.err;
    }
    
    @Override
    public String premium(String sex, String age, String payYear, String suminsured) {
        String rate = "00", t1 = "00";
        boolean found = false;
        // Fields are concatenated with no separator, so sex M, pay years 7 and age 40 form
        // GE04M740; each part must match the width stored in the rate file.
        if(file.equal("GE04"+sex+payYear+age)) found = true;
        else { // ไม่เจอ บ.ค. อายุผู้เอาประกันที่ระบุ
            // On a miss, the insuredAge read after the key ending 00 is taken as the lowest age
            // and the one after the key ending 99 as the highest; an age of 60 with a highest of
            // 58 is retried as 58.
            if(file.equalGreat("GE04"+sex+payYear+"00")) {
                String minage = file.get("insuredAge"); // get min age
                if(file.equalLess("GE04"+sex+payYear+"99")){
                    String maxage = file.get("insuredAge"); // get max age
                    if(M.cmps(age,minage)<0) age = minage; else
                    if(M.cmps(age,maxage)>0) age = maxage;
                    // An in-range age with no row, or a failed bound lookup, leaves found false.
                    if(file.equal("GE04"+sex+payYear+age)) found = true;
                }
            }
        }
        if(found) {
            rate = file.get("premium"); 
            String temp = M.multiply(M.divide(suminsured,"10000",4),rate,2);
            return M.setlen(temp.substring(0,temp.length()-3),9);
        } else {
            // Null premium signals failure; the reason is only available through lastError.
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE04:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }
    @Override
    public String sum(String sex,String age,String premium) {return null;}

    @Override
    public String AmtOfCoverage(String suminsured) {return M.setlen(suminsured,10);}
    
    @Override
    public boolean minMaxAge(String age, String pType){
        // Accepts ages 20 to 58 whatever pType is passed.
        if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(pType))<=0) return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                +M.edits(minAge())+"-"+M.edits(maxAge(pType))+")");
            return false;
        }
    }
    @Override
    public boolean minMaxAge(String age,String pPayYear,String endYear){
        // Same range as the two-argument form because maxAge ignores its argument.
        if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(pPayYear))<=0) return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                +M.edits(minAge())+"-"+M.edits(maxAge(pPayYear))+")");
            return false;
        }
    }
    
    @Override
    public boolean minMaxPm(String pm) {
        // No premium limits apply, matching the null minPremium and maxPremium.
        return true;
    }
    
    @Override
    public boolean minMaxSum(String sum, String pType) {
        if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(pType))<=0) return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE04 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(pType))+")");
            return false;
        }
    }
    
    @Override
    public boolean validPlan(String proposalDate) {
        // Proposal dates are compared as eight-digit text, which orders them only when widths
        // match; both bounds are inclusive.
        if(proposalDate.compareTo(issueDate())>=0 &&
           proposalDate.compareTo(endDate())<=0) return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE04 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
                " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
            return false;
        }
    }
    
    /**
     * One array shared by all instances and returned as-is, so changes made by a caller are seen
     * everywhere.
     */
    private static final String[] typeOfRider = new String[]{
        M.stou("\u00b7\u00be "),M.stou("\u00cd01"),M.stou("\u00c3\u00be ")
    };
    @Override
    public String[] riderType() {
        return typeOfRider;
    }
    
    @Override
    public Vector riderType(String riderCode, String age, String sex, String term) {
        // A new empty Vector per call: this plan returns no rider rows from either rider query.
        Vector v = new Vector();
        return v;
    }
    @Override
    public Vector rider12To3(String riderCode,String age,String sex,String term) {
        Vector v = new Vector();
        return v;
    }

    @Override
    public boolean MFMortality() {return true;}
    @Override
    public boolean modeOK(String mode) {
        // Only the first character decides: 0, 1, 2 or 4 pass, others fail, and an empty mode
        // makes charAt throw.
        return mode.charAt(0)=='0' || mode.charAt(0)=='1'
            || mode.charAt(0)=='2' || mode.charAt(0)=='4';
    }
    public void close() {
        // Shuts the file taken from RpmRate; premium must not be called after this.
        file.close();
    }
    
    @Override
    public String lastError() {return err;}
}
