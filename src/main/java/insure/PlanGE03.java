/*
 * Answers every TLPlan query with a constant and checks and prices proposals against those
 * constants. The constructor takes the rate file and the starting error text from RpmRate. premium
 * then reads a rate from that file by a key built from plan code, sex, pay years and age. Each
 * failed check or failed lookup stores a message in err, which lastError returns, and a passing
 * check leaves any older message in place. Every lookup must come before close, since close shuts
 * the file the lookups read.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGE03 implements TLPlan {
    
    public static void main(String[] args) {
        // Prices one sample case through PlanSpec.getPlan and discards the result; the sum is set
        // to nine characters, the width minSum and maxSum use.
        PlanSpec.getPlan("GE03").premium("F","32","1",M.setlen("200000",9));
    }

    public String code() {return "GE03";}
    
    public String name() {return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00d8\u00b9 15/5");}
    
    public String pPayYear() {return "05";}      // pay premium 5 years
    public String pEndowmentYear() {return "15";}// with endowment 15 years
    public String payType() {return "0";}
    public String endowmentType() {return "0";}
    public String payYear(String npay) {return "05";}
    public String endowmentYear(String npay) {return "15";}
    public String accident() {return "0";}
    public String disable() {return "0";}
    public String discount() {return "0";}
    public String matureAmount() {return "110";}// 110%
    
    public String minAge() {return "20";}
    public String minAge(String units) {return "20";}
    public String maxAge(String pType) {return "60";}
    public String maxAge(String pPeriod,String units) {return "60";}
    public String minSum() {return "000100000";}
    public String maxSum(String units) {return "000500000";}
    public String lifePay() {return "0100";}
    public String accPay() {return "0100";}
    public String dividend() {return "1";}
    public String surrender() {return "1";}
    public String cashAt(String year,String nrow) {return "1";}
    public String apl() {return "1";}
    public String minPremium() {return null;}
    public String maxPremium() {return null;}
    public String interestRate() {return "450";}
    public String matureInterest() {return "450";}
    public String loanInterest() {return "0650";} //ความหมาย 6.50%
    public String deVoid() {return "Y";}
    public String rider() {return "1";}
    public String policyType() {return "O";}
    public String approvedBy() {return "3";}
    public String issueDate() {return "25550501";}
    public String endDate() {return "99999999";}
    
    /**
     * Commission by policy year, indexed by the parsed pPeriod: year 1 gives 400, year 2 gives
     * 200, and index 0 and years 3 to 6 give 0.
     */
    private static final int[] comms1 = new int[]{0,400,200,0,0,0,0};
    public String commissionRate(String pPeriod,String mode,String agtLevel) {
        int n = Integer.parseInt(pPeriod);
        // Years above 6 are capped to the last slot, so year 9 reads index 6 and gets 0; a
        // negative year falls outside the array and non-numeric text makes parseInt throw.
        if(n >= 6) n = 6;
        return M.setlen(M.itoc(comms1[n]),5);
    }

    public String commissionPeriod() {return "01";} // จำนวนปีที่จ่ายค่าคอม
    private Mrecord file;
    private String err;
    
    /**
     * Package-private, so instances are made within insure; err starts as whatever RpmRate.err
     * holds at construction.
     */
    PlanGE03(){
        file = RpmRate.getFile();
        err = RpmRate.err;
    }
    
    public String premium(String sex, String age, String payYear, String suminsured) {
        String rate = "00", t1 = "00";
        boolean found = false;
        // The key joins plan code, sex, pay years and age with no separators, so F, 1 and 32 give
        // GE03F132; each part must already have the width the rate file uses.
        if(file.equal("GE03"+sex+payYear+age)) found = true;
        else { // ไม่เจอ บ.ค. อายุผู้เอาประกันที่ระบุ
            // With no exact row, the insuredAge read after the key ending 00 serves as the lowest
            // age and the one after the key ending 99 as the highest, and the age is moved to that
            // bound: 18 against a lowest of 20 is retried as 20.
            if(file.equalGreat("GE03"+sex+payYear+"00")) {
                String minage = file.get("insuredAge"); // get min age
                if(file.equalLess("GE03"+sex+payYear+"99")){
                    String maxage = file.get("insuredAge"); // get max age
                    if(M.cmps(age,minage)<0) age = minage; else
                    if(M.cmps(age,maxage)>0) age = maxage;
                    if(file.equal("GE03"+sex+payYear+age)) found = true;
                }
            }
        }
        if(found) {
            rate = file.get("premium"); 
            String temp = M.multiply(M.divide(suminsured,"10000",4),rate,2);
            return M.setlen(temp.substring(0,temp.length()-3),9);
        } else {
            // Reached when no row matches even after clamping, or when either bound lookup fails;
            // callers get null and read lastError for the reason.
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE03:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }
    public String sum(String sex,String age,String premium) {return null;}

    public String AmtOfCoverage(String suminsured) {return M.setlen(suminsured,10);}
    
    public boolean minMaxAge(String age, String pType){
        // Both bounds are constants here, so pType does not change the accepted range.
        if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(pType))<=0) return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                +M.edits(minAge())+"-"+M.edits(maxAge(pType))+")");
            return false;
        }
    }
    /**
     * Gives the same range and message as the two-argument form, since maxAge returns 60 for any
     * argument.
     */
    public boolean minMaxAge(String age,String pPayYear,String endYear){
        if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(pPayYear))<=0) return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                +M.edits(minAge())+"-"+M.edits(maxAge(pPayYear))+")");
            return false;
        }
    }
    
    /**
     * Always accepts, in line with minPremium and maxPremium both being null.
     */
    public boolean minMaxPm(String pm) {
        return true;
    }
    
    public boolean minMaxSum(String sum, String pType) {
        if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(pType))<=0) return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE03 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(pType))+")");
            return false;
        }
    }
    
    public boolean validPlan(String proposalDate) {
        // Eight-digit date strings are compared as text; the all-nines end value lets any proposal
        // date on or after the issue date pass.
        if(proposalDate.compareTo(issueDate())>=0 &&
           proposalDate.compareTo(endDate())<=0) return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
                " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
            return false;
        }
    }
    
    /**
     * Built once for the class; riderType returns this array itself, so a caller writing into it
     * changes it for every instance.
     */
    private static final String[] typeOfRider = new String[]{
        M.stou("\u00b7\u00be "),M.stou("\u00cd\u00be1"),M.stou("\u00c3\u00be ")
    };
    public String[] riderType() {
        return typeOfRider;
    }
    
    /**
     * Both rider queries return a new empty Vector on each call, so callers get no rider rows.
     */
    public Vector riderType(String riderCode, String age, String sex, String term) {
        Vector v = new Vector();
        return v;
    }
    public Vector rider12To3(String riderCode,String age,String sex,String term) {
        Vector v = new Vector();
        return v;
    }

    public boolean MFMortality() {return true;}
    /**
     * Only the first character is read: 0, 1, 2 and 4 pass, anything else fails, and an empty
     * string makes charAt throw.
     */
    public boolean modeOK(String mode) {
        return mode.charAt(0)=='0' || mode.charAt(0)=='1'
            || mode.charAt(0)=='2' || mode.charAt(0)=='4';
    }
    public void close() {
        file.close();
    }
    
    /**
     * Holds the last failure message or the RpmRate text copied at construction; success never
     * clears it.
     */
    public String lastError() {return err;}
}
