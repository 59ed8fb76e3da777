/*
 * Implements the same plan terms as PlanDG5 under its own code and rider codes, mostly as constant
 * TLPlan parameters. Its sale window is not fixed: issueDate() and endDate() read the
 * RproductLauncher created from this code and the system date when the object is built. Premiums
 * come from the shared Rpremiumpackage record keyed by code, sex, mode, age and plan number. Each
 * failed check stores a message naming code() in err for lastError(), and close() closes the
 * shared record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDG5C implements TLPlan {
    static final long serialVersionUID = 25550720001l;
    /**
     * Created during field initialization, before the constructor body; code() is safe to call
     * here because it returns a constant. Its issueDate and endDate fields bound the sale window
     * checked by validPlan().
     */
    private RproductLauncher pl = new RproductLauncher(code(),DateInfo.sysDate());
    /**
     * Rider codes for this variant, returned directly by riderType() as a shared array.
     */
    private static final String[] typeOfRider={"C07","C06","HA1"};
    private String err;
    /**
     * Shared premium record from Rpremiumpackage, read by premium() and closed by close().
     */
    private Mrecord file=Rpremiumpackage.getFile();
    /**
     * Commission per policy year, indexed directly by the year; year 6 and later share the last
     * entry.
     */
    private static final int comms1[] = {0,1500, (84+300), 256, 256, 256, 256}; // commission by policy year, year 6 and later share the last entry
    PlanDG5C() {
        // Starts with any error Rpremiumpackage already recorded, so lastError() can report it
        // before any check.
        err = Rpremiumpackage.err;
    }

    @Override
    public String code(){ return "DG5C"; }
    @Override
    public String name(){ return M.stou("มะเร็ง รีฟันด์"); }
    @Override
    public String pPayYear(){return "05";}
    @Override
    public String pEndowmentYear(){return "05";}
    @Override
    public String payType(){return "0";}
    @Override
    public String endowmentType(){return "0";}
    @Override
    public String payYear(String age){return "05";}
    @Override
    public String endowmentYear(String age){return "05";}
    @Override
    public String accident(){return "0";}
    @Override
    public String disable(){return "0";}
    @Override
    public String discount(){return "0";}
    @Override
    public String matureAmount(){return "000";} // always =0
    @Override
    public String minAge(){ return "16"; } // min age is 16
    @Override
    public String minAge(String occupationType){ return "16"; } // min age is 16
    @Override
    public String maxAge(String effDate){ return "60"; } // max age is 60
    @Override
    public String maxAge(String effDate,String occupationType){ return "60"; } // max age is 60
    @Override
    public String minSum(){ return "000100000"; }
    @Override
    public String maxSum(String insuredAge){ return "000100000"; }
    @Override
    public String lifePay(){return "0100";}
    @Override
    public String accPay(){return "0000";} // always = 0
    @Override
    public String dividend(){return "0";}
    @Override
    public String surrender(){return "0";}
    @Override
    public String cashAt(String sex,String age) {return "";}
    @Override
    public String apl(){return "0";} // 0 - non apl
    @Override
    public String minPremium() { return null; }
    @Override
    public String maxPremium() { return null; }
    @Override
    public String interestRate() {return "200";} // interest rate *100
    @Override
    public String matureInterest() {return "200";} // interest rate *100
    @Override
    public String loanInterest() {return "000";} // 0 % interest rate *100
    @Override
    public String deVoid() {return "Y";}
    @Override
    public String rider(){return "1";} // have rider
    @Override
    public String policyType(){return "O";}
    @Override
    public String approvedBy(){return "3";}
    @Override
    public String issueDate(){return pl.issueDate;}
    @Override
    public String endDate(){return pl.endDate;}
    @Override
    public String commissionRate(String polYear,String age,String effDate){
    // Parses the policy year and caps it at 6: "1" gives 1500, "3" gives 256 and "12" becomes 6
    // and gives 256. A non-numeric year makes parseInt throw; age and effDate are not used.
    int i = Integer.parseInt(polYear);
    i = (i>=6)?6:i;
    return M.setlen(M.itoc(comms1[i]),5);
  }
    @Override
    public String commissionPeriod(){return "01";}
    @Override
    public String premium(String sex,String age,String mode,String planNo) {
        // Key is code, sex, mode, age and plan number joined in that order; with no matching
        // record the premium is "0".
        if (file.equal(code()+sex+mode+age+planNo))
            return file.get("premium");
        return "0";
    } // get centre's premium
    @Override
    public String sum(String sex,String age,String planType){ return "000100000"; }
    @Override
    public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }
    @Override
    public boolean minMaxAge(String age,String effDate) {
        // Inclusive range check through M.cmps; the message is built with code(), so it names this
        // plan.
        if ((M.cmps(age,minAge()) >= 0)&&(M.cmps(age,maxAge(effDate)) <= 0)) return true;
        err = M.stou("แบบประกัน " + code() + " : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
    }
    @Override
    public boolean minMaxAge(String age,String effDate,String occupationType) {
        // Same rule as the two-argument form; occupationType is not used.
        if ((M.cmps(age,minAge()) >= 0)&&(M.cmps(age,maxAge(effDate)) <= 0)) return true;
        err = M.stou("แบบประกัน " + code() + " : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
    }
    @Override
    public boolean minMaxPm(String premium) { return true; }
    @Override
    public boolean minMaxSum(String sum,String insuredAge) {
        // minSum() and maxSum() return one value, so only a sum comparing equal to it passes.
        if ((M.cmps(sum,minSum()) >= 0)&&(M.cmps(sum,maxSum(insuredAge)) <= 0)) return true;
        err = M.stou("แบบประกัน " + code() + " : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
        return false;
    }
    @Override
    public boolean validPlan(String buyDate) {
        // String comparison against the launcher's dates, inclusive at both ends; it orders dates
        // correctly only when all three strings share one fixed-width digit layout.
        if ((buyDate.compareTo(issueDate())>=0)&&(buyDate.compareTo(endDate())<=0)) return true;
        err = M.stou("แบบประกัน " + code() + " : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
        return false;
    }
    /**
     * rider types that can be attached to this plan
     */
    @Override
    public String[] riderType() {
        return typeOfRider;
    }
    /**
     * check if this age,occupation can attach this rider type
     */
    @Override
    public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) {
        // Returns an empty Vector whatever the age, occupation or plan number.
        return new Vector();
    }
    @Override
    public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)   {
        // Returns an empty Vector for any input.
        return new Vector();
    }
    @Override
    public boolean MFMortality() { return true; }
    @Override
    public boolean modeOK(String mode) {
        // Accepts modes 0, 1, 2 and 4; because indexOf matches substrings, an empty mode or "12"
        // also passes.
        if ("0124".indexOf(mode)>=0) return true;
        return false;
    }
    /**
     * Closes the shared record from Rpremiumpackage; premium() should not be called after this.
     */
    public void close() { file.close(); }
    /**
       return last error
    */
    @Override
    public String lastError() { return err; }
}
