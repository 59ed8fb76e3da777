/*
 * Plan L015 for the TLPlan interface: nearly every getter returns a fixed string, while the sale
 * window comes from a RproductLauncher built from the plan code and the system date. minMaxAge,
 * minMaxSum and validPlan check inputs against these values. On failure they store a Thai message
 * with the plan code and the allowed range in err, which lastError returns. A passing check does
 * not clear err, so read lastError only right after a check returns false.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanL015 implements TLPlan{
	/**
	 * Starts null, so lastError returns null until some check fails.
	 */
	private String err;
	
	/**
	 * riderType returns this shared array itself, so a caller that writes into it changes it for
	 * every instance.
	 */
	private static final String typeOfRider[] = {"P43","E21","B38","M16"};

	private RproductLauncher pl;
    /**
     * Package-private, so only code in the insure package can create a plan. Calling code() here
     * is fine because it returns a constant.
     */
    PlanL015() {
    	pl = new RproductLauncher(code(), DateInfo.sysDate());
	}
    public String code(){return "L015";};
    public String name(){return M.stou("Orico Smile Care 1");};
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
    public String accPay(){return "0050";};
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
    public String issueDate(){return pl.issueDate;};
    public String endDate(){return pl.endDate;};
    public String commissionRate(String polYear, String age, String effDate){return "05564";};
    public String commissionPeriod(){return "01";};
    /**
     * No premium or sum calculation exists for this plan, so both return null, like minPremium and
     * maxPremium.
     */
    public String premium(String sex, String age, String mode, String sum){return null;}; 
    public String sum(String sex, String age, String premium){return null;};
 	public String AmtOfCoverage(String sum){return M.setlen(sum, 10); };
    // Bound limit
    public boolean minMaxAge(String age,String effDate)
	{
	  if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0) return true;
	  else
	   {
		err = M.stou("แบบประกัน L015 : "+"อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+(M.edits(minAge())+"-"+M.edits(maxAge(effDate)))+
				")");
		return false;
	   }
	}

    /**
     * occupationType does not change the result; the bounds are the same 18 to 65 as in the
     * two-argument form.
     */
    public boolean minMaxAge(String age,String effDate, String occupationType)
	{
	  if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0) return true;
	  else
	   {
		err = M.stou("แบบประกัน L015 : "+"อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+(M.edits(minAge())+"-"+M.edits(maxAge(effDate)))+
				")");
		return false;
	   }
	}

    public boolean minMaxPm(String premium)
	{
	  return true;
	}
    public boolean minMaxSum(String sum,String insuredAge)
	{
	  if(M.cmps(sum, minSum())>=0 && M.cmps(sum, maxSum(insuredAge))<=0)return true;
	  else
	   {
		err = M.stou("แบบประกัน L015 : "+"ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+(M.edits(minSum())+"-"+M.edits(maxSum(insuredAge)))+
				")");
		return false;
	   }
	}
	//	 Check mindate/maxdate of this plan
	public boolean validPlan(String payDate)
	 {
		// String.compareTo goes character by character, so payDate must have the same fixed-width
		// format as the launcher dates, since "2" sorts after "10". Both ends are inclusive, so a
		// payDate equal to issueDate or endDate passes.
		if(payDate.compareTo(issueDate())>=0 && payDate.compareTo(endDate())<=0) return true;
		else
		 {
		  err = M.stou("แบบประกัน L015 : "+"เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+
		    		  " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
		  return false;
		 }
	 }

	public String[] riderType()
	{
		return typeOfRider;
	}
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo){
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
		// Only modes whose first character is '9' pass. A null or empty mode makes charAt throw.
		if(mode.charAt(0)=='9') return true;
		return false;
	}
    public void close(){};
    // return last error
    public String lastError(){return err;};
}
