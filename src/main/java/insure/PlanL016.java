/*
 * Plan L016 for TLPlan, with the same constants as L015 except its name and a rider list of three
 * codes. Its sale dates come from a RproductLauncher created at construction. The age, sum and
 * sale-date checks record a Thai failure message in err for lastError. err keeps the last failure
 * even after later checks pass, so it is only meaningful straight after a false result.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanL016 implements TLPlan{
	/**
	 * Stays null until a check fails, and no method resets it.
	 */
	private String err;
	
	/**
	 * Returned as-is by riderType(), so callers share this array and must not change it.
	 */
	private static final String typeOfRider[] = {"P44","E22","M17"};
	
	private RproductLauncher pl;
    PlanL016() {
    	pl = new RproductLauncher(code(), DateInfo.sysDate());
	}
    public String code(){return "L016";};
    public String name(){return M.stou("Orico Smile Care 2");};
    public String pPayYear(){return "01";};
    public String pEndowmentYear(){return "06";};
    public String payType(){return "0";};
    public String endowmentType(){return "0";};
    public String payYear(String age){return "01";};
    public String endowmentYear(String age){return "06";};
    public String accident(){return "0";};
    public String disable(){return "1";};
    public String discount(){return "0";};
    public String matureAmount(){return "0";};
    public String minAge(){return "18";};
    public String minAge(String occupationType){return "18";};
    public String maxAge(String effDate){return "65";};
    public String maxAge(String effDate, String occupationType){return "65";}; 
    public String minSum(){return "000100000";};
    public String maxSum(String insuredAge){return "999999999";};
    public String lifePay(){return "0100";};
    public String accPay(){return "0050";}; //Payment of accident benefit
    public String dividend(){return "0";};
    public String surrender(){return "1";}; 
    public String cashAt(String sex, String age){return "0";};
    public String apl(){return "0";};
    public String minPremium(){return null;};
    public String maxPremium(){return null;};
    public String interestRate(){return "500";};
    public String matureInterest(){return "000";}; 
    public String loanInterest(){return "000";};
    public String deVoid(){return "Y";};
    public String rider(){return "1";};
    public String policyType(){return "M";};
    public String approvedBy(){return "3";};
    /**
     * These read the launcher's fields each time, so validPlan uses the window the launcher holds.
     */
    public String issueDate(){return pl.issueDate;};
    public String endDate(){return pl.endDate;};
    public String commissionRate(String polYear, String age, String effDate){return "05564";};
    public String commissionPeriod(){return "01";};
    public String premium(String sex, String age, String mode, String sum){return null;}; 
    public String sum(String sex, String age, String premium){return null;};
 	public String AmtOfCoverage(String sum){return M.setlen(sum, 10); };
    // Bound limit
    public boolean minMaxAge(String age,String effDate)
	{
	  if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0) return true;
	  else
	   {
		err = M.stou("แบบประกัน L016 : "+"อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+(M.edits(minAge())+"-"+M.edits(maxAge(effDate)))+
				")");
		return false;
	   }
	}

    public boolean minMaxAge(String age,String effDate, String occupationType)
	{
	  // occupationType is ignored; the age must still fall in the inclusive range that minAge()
	  // and maxAge(effDate) give.
	  if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0) return true;
	  else
	   {
		err = M.stou("แบบประกัน L016 : "+"อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+(M.edits(minAge())+"-"+M.edits(maxAge(effDate)))+
				")");
		return false;
	   }
	}

    public boolean minMaxPm(String premium)
	{
	  // Premium is never bounded: every value passes.
	  return true;
	}
    public boolean minMaxSum(String sum,String insuredAge)
	{
	  if(M.cmps(sum, minSum())>=0 && M.cmps(sum, maxSum(insuredAge))<=0)return true;
	  else
	   {
		err = M.stou("แบบประกัน L016 : "+"ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+(M.edits(minSum())+"-"+M.edits(maxSum(insuredAge)))+
				")");
		return false;
	   }
	}
	//	 Check mindate/maxdate of this plan
	public boolean validPlan(String payDate)
	 {
		// Uses plain lexicographic comparison, which orders dates correctly only when payDate and
		// the launcher dates are digit strings of equal width. Equal to either bound counts as
		// inside the window.
		if(payDate.compareTo(issueDate())>=0 && payDate.compareTo(endDate())<=0) return true;
		else
		 {
		  err = M.stou("แบบประกัน L016 : "+"เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+
		    		  " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
		  return false;
		 }
	 }

	public String[] riderType()
	{
		return typeOfRider;
	}
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo){
    	 // A new empty Vector on every call: no riders are picked for any operation, age,
    	 // occupation or PA plan.
    	 return new Vector();
    }
    
    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
	{
	  Vector ret=new Vector();
	  return ret;
	}
    public boolean MFMortality(){return true;};	
    public boolean modeOK(String mode)
	{
		// Accepts only a mode beginning with '9'. mode must be non-null and non-empty, or charAt
		// throws.
		if(mode.charAt(0)=='9') return true;
		return false;
	}
    public void close(){};
    // return last error
    public String lastError(){return err;};
}
