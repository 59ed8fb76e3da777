/*
 * Describes the PT21 plan for the TLPlan interface. Most methods return fixed, zero-padded strings
 * for plan limits and flags. The rest look up values in static tables by a plan number from 0 to
 * 5. The constructor asks RproductLauncher for the sale window as of the system date, and
 * validPlan checks a buy date against that window. premium, sum and riderType all index their
 * tables by the same plan number, and the payment mode chooses between the mode-0 and mode-1
 * tables. Each check method stores its failure message in err, which lastError returns.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPT21 implements TLPlan {
    
    /**
     * Holds the message from the most recent failed check. It stays null until a check fails and
     * is not cleared when a later check passes.
     */
    private String err;
    /**
     * Supplies issueDate and endDate. It is built once in the constructor, so the sale window is
     * fixed at the system date of construction.
     */
    private RproductLauncher pl;
    
    PlanPT21() {
            pl = new RproductLauncher(code(),DateInfo.sysDate());	
    }
        
    public String code()            { return "PT21"; }
    public String name()            { return M.stou("AEON Valued Care"); }
    public String pPayYear()        { return "01"; }
    public String pEndowmentYear()  { return "01"; }
    public String payType()         { return "0"; }
    public String endowmentType()   { return "0"; }
    public String payYear(String age)       { return "01"; }
    public String endowmentYear(String age) { return "01"; }
    public String accident()  { return "1"; } // Y
    public String disable()   { return "1"; } // Y
    public String discount()  { return "1"; } // Y
    public String matureAmount()    { return "000"; }
    public String minAge()          { return "20"; } // 20
    public String minAge(String occupationType)   { return "20"; }
    public String maxAge(String effDate)  { return "60"; }
    public String maxAge(String effDate ,String occupationType) { return "60"; }
    public String minSum()          { return "000100000"; } // 100000
    /**
     * insuredAge is not read. The range 100000 to 300000 matches the sums that sum() gives for
     * plans 1 to 5.
     */
    public String maxSum(String insuredAge) { return "000300000"; }
    public String lifePay()         { return "0000"; }
    public String accPay()          { return "0100"; }
    public String dividend()        { return "1"; } // Y
    public String surrender()       { return "1"; } // Y
    public String cashAt(String sex,String age){ return "0"; }
    public String apl()             { return "1";  } // Y
    public String minPremium()      { return null; }
    public String maxPremium()      { return null; }
    public String interestRate()    { return "000"; }
    public String matureInterest()  { return "000"; }
    public String loanInterest()    { return "000"; }
    public String deVoid()          { return "Y"; }
    public String rider()           { return "1";} // Y
    public String policyType()      {return "M";}
    public String approvedBy()      {return "3";}
	public String issueDate() { return pl.issueDate; } //from launcher
	public String endDate()   { return pl.endDate;   } //from launcher
    public String commissionRate(String polYear,String age, String effDate) {
          return "03000";
        }
	public String commissionPeriod()   {return "01";} 
	
    /**
     * Rider codes in the column order of the tables below; riderType pairs entry i with column i
     * of the chosen plan row.
     */
    private static final String typeOfRider[] = { "T42","E37","B89","H01","M22" };
	public String[] riderType() { return typeOfRider; }    
    	
    // rider table for mode 0: planNo -> rider -> { sum, premium }
    private static final String[][][] PT21s0 = {
    	{{ "000000000","000000000" },{ "000000000","000000000" },{ "000000000","000000000" },{ "000000000","000000000" },{ "000000000","000000000" }}, //00.base  (000)					
    	{{ "000100000","000000019" },{ "000007000","000000030" },{ "000200000","000000030" },{ "000001000","000000017" },{ "000010000","000000053" }}, //01.base  (100)					
    	{{ "000150000","000000028" },{ "000007000","000000030" },{ "000250000","000000037" },{ "000001500","000000026" },{ "000020000","000000080" }}, //02.base  (150)					
    	{{ "000200000","000000038" },{ "000007000","000000030" },{ "000300000","000000044" },{ "000001500","000000026" },{ "000020000","000000081" }}, //03.base  (200)					
    	{{ "000250000","000000048" },{ "000007000","000000030" },{ "000350000","000000052" },{ "000001500","000000026" },{ "000020000","000000081" }}, //04.base  (250)					
    	{{ "000300000","000000057" },{ "000007000","000000030" },{ "000400000","000000059" },{ "000001500","000000026" },{ "000020000","000000080" }}  //05.base  (300)					
    };
    // rider table for mode 1
    private static final String[][][] PT21s1 = {
    	{{ "000000000","000000000" },{ "000000000","000000000" },{ "000000000","000000000" },{ "000000000","000000000" },{ "000000000","000000000" }}, //00.base  (000)					
    	{{ "000100000","000000208" },{ "000007000","000000328" },{ "000200000","000000328" },{ "000001000","000000188" },{ "000010000","000000588" }}, //01.base  (100)					
    	{{ "000150000","000000315" },{ "000007000","000000331" },{ "000250000","000000410" },{ "000001500","000000285" },{ "000020000","000000890" }}, //02.base  (150)					
    	{{ "000200000","000000423" },{ "000007000","000000333" },{ "000300000","000000492" },{ "000001500","000000287" },{ "000020000","000000895" }}, //03.base  (200)					
    	{{ "000250000","000000531" },{ "000007000","000000334" },{ "000350000","000000574" },{ "000001500","000000288" },{ "000020000","000000899" }}, //04.base  (250)					
    	{{ "000300000","000000631" },{ "000007000","000000331" },{ "000400000","000000656" },{ "000001500","000000285" },{ "000020000","000000890" }}  //05.base  (300)					
    };
	// rider table for any other mode: sums only, no premium
	private static final String[][][] PT21sX = {
			{{ "000000000","000000000" },{ "000000000","000000000" },{ "000000000","000000000" },{ "000000000","000000000" },{ "000000000","000000000" }}, //00.base (000)
			{{ "000100000","000000000" },{ "000007000","000000000" },{ "000200000","000000000" },{ "000001000","000000000" },{ "000010000","000000000" }}, //01.base (100)
			{{ "000150000","000000000" },{ "000007000","000000000" },{ "000250000","000000000" },{ "000001500","000000000" },{ "000020000","000000000" }}, //02.base (150)
			{{ "000200000","000000000" },{ "000007000","000000000" },{ "000300000","000000000" },{ "000001500","000000000" },{ "000020000","000000000" }}, //03.base (200)
			{{ "000250000","000000000" },{ "000007000","000000000" },{ "000350000","000000000" },{ "000001500","000000000" },{ "000020000","000000000" }}, //04.base (250)
			{{ "000300000","000000000" },{ "000007000","000000000" },{ "000400000","000000000" },{ "000001500","000000000" },{ "000020000","000000000" }}  //05.base (300)
	};
    /**
     * Returns one String[] {rider code, sum, premium} per rider, for the plan number before the
     * first ':' in PAplanNo, with mode choosing the table. For example, mode "1" and PAplanNo
     * "03:x" give p=3, and the first entry is {"T42","000200000","000000423"}. op and insuredAge
     * are not read.
     */
    public Vector riderType(String op,String insuredAge,String mode,String PAplanNo) {
    	
        String[] planNoSS = PAplanNo.split(":");
        String planNo = planNoSS[0];
        Vector vpa = new Vector();    	
    	
		String option = op;
		// The plan part must be a non-negative integer; there is no M.numeric check here as in
		// premium(), so other text makes parseInt throw NumberFormatException.
		int p = Integer.parseInt(planNo);
		
		String[][][] PT21s = null;
		if(mode.charAt(0)=='0') { PT21s = PT21s0;}
		else if(mode.charAt(0)=='1') { PT21s = PT21s1;}
		// Any mode starting with a character other than '0' or '1' falls to the sums-only table,
		// so riders still list their sums with zero premiums even though modeOK rejects that mode.
		if(PT21s==null) { PT21s = PT21sX;}
		
		// A plan number past row 5 gives an empty vector rather than an error.
		if(p>=PT21s.length) { return vpa; }
		
		for(int i=0; i<PT21s[p].length; i++) {
			vpa.add(new String[] { typeOfRider[i], PT21s[p][i][0], PT21s[p][i][1] });
		}
		
		return vpa;
    }    
    
	/**
	 * PT21 has no such conversion, so the result is always an empty vector.
	 */
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector();
	}

    public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }

    /**
     * Picks the base premium by plan number, which arrives in the sum argument as the text before
     * any ':' rather than as an amount. For example, mode "0" with sum "02" gives prem0[2] =
     * "000000094", and mode "1" gives "000001046".
     */
    public String premium(String sex,String age,String mode, String sum){
	
        String prem = "000000000";
        
        // Modes other than '0' or '1' get a zero premium.
        if(!modeOK(mode)) { return prem; }
        
		String[] prem0 = { "000000000","000000061","000000094","000000126","000000158","000000188" };
		String[] prem1 = { "000000000","000000693","000001046","000001403","000001762","000002095" };
        
        String[] premL = prem0;
        if(mode.charAt(0)=='1') { premL = prem1; }

	String planNo = sum.split(":")[0];

        // A non-numeric or out-of-range plan number leaves the zero premium in place.
        if(M.numeric(planNo)) {
            int p = Integer.parseInt(planNo);
            if(p<premL.length) { prem = premL[p]; }
        }
        return prem;                
    }
    
	/**
	 * Maps plan numbers 1 to 5 to their sums in steps of 50000; for example, "04" gives
	 * "000250000". Unlike premium, planNo is not split on ':', and any other value yields zeros.
	 */
	public String sum(String sex, String age, String planNo) {
	
        String sum = "000000000";
 
		String[] sumAll = { "000000000","000100000","000150000","000200000","000250000","000300000" };

        if(M.numeric(planNo)) {
            int p = Integer.parseInt(planNo);
            if(p<sumAll.length) { sum = sumAll[p]; }
        }
        return sum;                
	}
	
    /**
     * Fails when age compares below minAge "20" or above maxAge "60" under M.cmps, and stores a
     * message that gives the allowed range.
     */
    public boolean minMaxAge(String age,String effDate) {//ตรวจสอบอายุต่ำสุด และ สูงสุด
		if( (M.cmps(age,this.minAge())<0) || (M.cmps(age,maxAge(effDate))>0) ) {
			err = M.stou("แบบประกัน PT21 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด" +" ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
		return true;
    }
    
    /**
     * occupationType is not read, so this behaves like the two-argument form.
     */
    public boolean minMaxAge(String age,String effDate,String occupationType) {
		if( (M.cmps(age,minAge())<0) || (M.cmps(age,maxAge(effDate))>0) ) {
			err = M.stou("แบบประกัน PT21 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด" +" ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
		return true;
    }
    
    /**
     * PT21 sets no premium limits, so this always passes.
     */
    public boolean minMaxPm(String premium) {
        return true;  
    }
    
    /**
     * The bounds come from minSum and maxSum. Plan 0's all-zero sum falls below the minimum and
     * fails.
     */
    public boolean minMaxSum(String sum, String insuredAge) {
		if((M.cmps(sum,minSum())<0) || (M.cmps(sum,maxSum(insuredAge))>0) ) {
			err = M.stou("แบบประกัน PT21 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด" +" ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		}
		return true;
    }
    
    /**
     * Uses plain String comparison, so buyDate must have the same fixed-width format as the
     * launcher dates for the ordering to hold. Both ends of the window are inclusive.
     */
    public boolean validPlan(String buyDate) {
		if(buyDate.compareTo(this.issueDate())<0
			|| buyDate.compareTo(this.endDate())>0) {
			err = M.stou("แบบประกัน PT21 : เริ่มขาย  "+DateInfo.formatDate(1, this.issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, this.endDate())
			          );
			return false;
		}
        return true;  
    }  
   
    public String lastError() { return err; }
    
    /**
     * PT21 holds no file, so there is nothing to release.
     */
    public void close() {}  
    
    public boolean MFMortality()        { return false; }

    /**
     * Accepts only modes starting with '0' or '1'. charAt(0) needs a non-empty mode here, and
     * riderType and premium need one too.
     */
    public boolean modeOK(String mode) {
    	if(mode.charAt(0)!='0'&&mode.charAt(0)!='1') { return false; }
    	return true;
    }        
}
