/*
 * Describes the PT22 plan for TLPlan as a single fixed package. Whatever plan number or mode is
 * passed, riderType, premium and sum return the plan-1 values. The constructor takes a record file
 * and initial error text from Rpremiumpackage, and the sale window from RproductLauncher as of the
 * system date. It prints a progress marker after each step. close releases the file, and the check
 * methods write their failure messages to err for lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPT22 implements TLPlan {

    /**
     * Obtained from Rpremiumpackage in the constructor; the only other use is being closed by
     * close().
     */
    private Mrecord file;
    /**
     * Starts as Rpremiumpackage's current err, so lastError can return that text before any check
     * here has failed.
     */
    private String err;
    private RproductLauncher pl;
    
    PlanPT22(){
    // Numbered markers show on standard output which constructor step was reached.
    System.out.println("PlanPT22 00000000");
	    file = Rpremiumpackage.getFile();
    System.out.println("PlanPT22 00000001");
	    err = Rpremiumpackage.err;
    System.out.println("PlanPT22 00000002");
	    pl = new RproductLauncher(code(),DateInfo.sysDate());	
    System.out.println("PlanPT22 00000003 "+pl);	    
    }
        
    public String code()            { return "PT22"; }
    public String name()            { return M.stou("แผนความคุ้มครอง Health Care"); }
    public String pPayYear()        { return "01"; }
    public String pEndowmentYear()  { return "01"; }
    public String payType() { return "0"; }
    public String endowmentType() { return "0"; }
    public String payYear(String age) { return "01"; }
    public String endowmentYear(String age) { return "01"; }
    public String accident()  { return "0"; }
    public String disable()   { return "0"; }
    public String discount()  { return "0"; }
    public String matureAmount() { return "000"; }
    public String minAge() { return "18"; }
    public String minAge(String occupationType) { return "18"; }
    public String maxAge(String effDate) { return "64"; }
    public String maxAge(String effDate ,String occupationType) { return "64"; }
    public String minSum() { return "000100000"; } // 100000
    /**
     * The minimum and maximum are both 100000, so minMaxSum passes only that one sum, which is the
     * one sum() returns.
     */
    public String maxSum(String insuredAge) { return "000100000"; }
    public String lifePay() { return "0000"; }
    public String accPay() { return "0000"; } // 0
    public String dividend() { return "0"; }
    public String surrender() { return "0"; }
    public String cashAt(String sex,String age){ return ""; } 
    public String apl() { return "0";  }
    public String minPremium() { return null; }
    public String maxPremium() { return null; }
    public String interestRate() { return "000"; } // 000
    public String matureInterest() { return "000"; }
    public String loanInterest() { return "000"; }
    public String deVoid() { return "Y"; }
    public String rider() { return "1";}
    public String policyType() {return "M";}
    public String approvedBy() {return "3";}
	public String issueDate() { return pl.issueDate; } //from launcher
	public String endDate() { return pl.endDate; } //from launcher
	
    public String commissionRate(String polYear,String age, String effDate) {
        return "00000";
    }
	public String commissionPeriod()   {return "01";} 
	
	/**
	 * The order matches the column order of PT22s.
	 */
	private static final String typeOfRider[] = { "H06","OP1" };
	public String[] riderType() { return typeOfRider; }
	
	/**
	 * Row 0 is all zeros, and row 1 is the only package, giving each rider its {sum, premium}.
	 */
	private static final String[][][] PT22s = {
	        {{ "000000000","000000000" },{ "000000000","000000000" }}, //000
	        {{ "000006000","000006986" },{ "000001000","000002136" }}, //100
	};	
	// type[sum,premium]

	public Vector riderType(String mode, String insuredAge, String occupationType, String planNo) {
        // Overwrites the argument, so every call returns the row-1 riders H06
        // {"000006000","000006986"} and OP1 {"000001000","000002136"}. All parameters are ignored.
        planNo = "1";
		Vector vpa = new Vector();
		
		if(planNo.trim().length()==0) { return vpa; }
		
		int p = Integer.parseInt(planNo);
		
		if(p>=PT22s.length) { return vpa; }
		
		for(int i=0; i<PT22s[p].length; i++) {
			vpa.add(new String[] { typeOfRider[i], PT22s[p][i][0], PT22s[p][i][1] });
		}
		
		return vpa;
	}
	
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector();
	}

	public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }
		
    /**
     * Returns "000000178" for any sex, age, mode and sum, because the plan number is fixed at "1".
     * It does not consult modeOK.
     */
    public String premium(String sex,String age,String mode, String sum){
    
        String prem = "000000000";
        
		final String[] prem0 = { "000000000","000000178" };
		
        String planNo = "1";
        if(M.numeric(planNo)) {
            int p = Integer.parseInt(planNo);
            if(p<prem0.length) {
				prem = prem0[p];						
            }
        }
        return prem;                
    }
    
	public String sum(String sex, String age, String planNo) {
	
        String sum = "000000000";
        // Fixed at "1" as in premium, so the result is always "000100000".
        planNo = "1";
        final String[] sumAll = { "000000000","000100000" };

        if(M.numeric(planNo)) {
            int p = Integer.parseInt(planNo);
            if(p<sumAll.length) { sum = sumAll[p]; }
        }
        return sum;                
	}
	
    /**
     * The allowed range is 18 to 64 as compared by M.cmps. A failure stores a message with those
     * bounds.
     */
    public boolean minMaxAge(String age,String effDate) {
		if( (M.cmps(age,this.minAge())<0) || (M.cmps(age,maxAge(effDate))>0) ) {
			err = M.stou("แบบประกัน PT22 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด" +" ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
		return true;
    }
    /**
     * occupationType is ignored, so this behaves like the two-argument form.
     */
    public boolean minMaxAge(String age,String effDate,String occupationType) {
		if( (M.cmps(age,minAge())<0) || (M.cmps(age,maxAge(effDate))>0) ) {
			err = M.stou("แบบประกัน PT22 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด" +" ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
		return true;
    }
    public boolean minMaxPm(String premium) {
        return true;  
    }
    public boolean minMaxSum(String sum, String insuredAge) {
		if((M.cmps(sum,minSum())<0) || (M.cmps(sum,maxSum(insuredAge))>0) ) {
			err = M.stou("แบบประกัน PT22 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด" +" ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		}
		return true;
    }
    
    /**
     * Both ends are inclusive. The comparison uses String order, so buyDate needs the same format
     * as the launcher dates.
     */
    public boolean validPlan(String buyDate) {
		if(buyDate.compareTo(this.issueDate())<0
			|| buyDate.compareTo(this.endDate())>0) {
			err = M.stou("แบบประกัน PT22 : เริ่มขาย  "+DateInfo.formatDate(1, this.issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, this.endDate())
			          );
			return false;
		}
        return true;  
    }  
   
    public String lastError() { return err; }
    
    /**
     * Releases the file taken from Rpremiumpackage, which must be non-null here.
     */
    public void close() { file.close(); }  
    
    public boolean MFMortality()        { return true; }
    
    /**
     * Only modes starting with '1' pass, though premium and riderType give the same values for any
     * mode.
     */
    public boolean modeOK(String mode) {
    	if(mode.charAt(0)!='1') { return false; }
    	return true;
    }        
}
