/*
 * Plan L017 for TLPlan. It differs from L015 in its name, a seven-year endowment term, an accPay
 * of "0000", a commission rate of "03000" and its own four rider codes. Each validation compares a
 * value with constant bounds, or with the launcher's sale dates, and stores a Thai message in err
 * when the value falls outside. The class and its constructor are package-private, so only the
 * insure package can use it directly.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanL017 implements TLPlan {
	/**
	 * Starts as an empty string rather than null, so lastError never returns null here. It is
	 * overwritten by each failed check and never cleared.
	 */
	String err="";
    /**
     * riderType() gives out this same static array, so changes by a caller would affect all L017
     * instances.
     */
    private static final String typeOfRider[] = {"P46","B40","E23","M13"};
    private RproductLauncher pl;

    PlanL017(){
    	// Built once per instance with the current system date; issueDate() and endDate() later
    	// read this launcher's fields.
    	pl = new RproductLauncher(code(), DateInfo.sysDate());
    }
    public String code(){return "L017";}
    public String name(){return M.stou("โครงการแผนคุ้มครองสินเชื่อเช่าซื้อรถยนต์");}
    public String pPayYear(){return "01";}
    public String pEndowmentYear(){return "07";}
    public String payType(){return "0";}
    public String endowmentType(){return "0";}
    public String payYear(String age){return "01";}
    public String endowmentYear(String age){return "07";}
    public String accident(){return "0";}
    public String disable(){return "1";}
    public String discount(){return "0";}
    public String matureAmount(){return "0";}
    public String minAge(){return "18";}
    public String minAge(String occupationType){return "18";}
    public String maxAge(String effDate){return "65";}
    public String maxAge(String effDate, String occupationType){return "65";}
    public String minSum(){return "000100000";}
    public String maxSum(String insuredAge){return "999999999";}
    public String lifePay(){return "0100";}
    public String accPay(){return "0000";}
    public String dividend(){return "0";}
    public String surrender(){return "1";}
    public String cashAt(String sex, String age){return "0";}
    public String apl(){return "0";}
    public String minPremium(){return null;}
    public String maxPremium(){return null;}
    public String interestRate(){return "500";}
    public String matureInterest(){return "000";}
    public String loanInterest(){return "000";}
    public String deVoid(){return "Y";}
    public String rider(){return "1";}
    public String policyType(){return "M";}
    public String approvedBy(){return "3";}
    public String issueDate(){return pl.issueDate;}
    public String endDate(){return pl.endDate;}
    public String commissionRate(String polYear, String age, String effDate){return "03000";}
    public String commissionPeriod(){return "01";}
    public String premium(String sex, String age, String mode, String sum){return null;}
    public String sum(String sex, String age, String premium){return null;}
 	public String AmtOfCoverage(String sum){return M.setlen(sum, 10); };
    // Bound limit
    public boolean minMaxAge(String age,String effDate)
	{
	  if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0) return true;
	  else
	  {
		err = M.stou("แบบประกัน L017 : "+"อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+(M.edits(minAge())+"-"+M.edits(maxAge(effDate)))+
				")");
		return false;
	  }
	}

    /**
     * occupationType plays no part; both overloads apply the same 18 to 65 bounds.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType)
	{
	  if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0) return true;
	  else
	   {
		err = M.stou("แบบประกัน L017 : "+"อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+(M.edits(minAge())+"-"+M.edits(maxAge(effDate)))+
				")");
		return false;
	   }
	}

    public boolean minMaxPm(String premium)
	{
	  // No premium limit is applied; any input returns true.
	  return true;
	}
    public boolean minMaxSum(String sum,String insuredAge)
	{
	  if(M.cmps(sum, minSum())>=0 && M.cmps(sum, maxSum(insuredAge))<=0)return true;
	  else
	   {
		err = M.stou("แบบประกัน L017 : "+"ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+(M.edits(minSum())+"-"+M.edits(maxSum(insuredAge)))+
				")");
		return false;
	   }
	}
	//	 Check mindate/maxdate of this plan
	public boolean validPlan(String payDate)
	 {
		// String comparison: payDate must share the launcher dates' fixed-width format for
		// ordering to hold. Both bounds are inclusive.
		if(payDate.compareTo(issueDate())>=0 && payDate.compareTo(endDate())<=0) return true;
		else
		 {
		  err = M.stou("แบบประกัน L017 : "+"เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+
		    		  " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
		  return false;
		 }
	 }
	public String[] riderType()
	{
		return typeOfRider;
	}
	
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo){
	   // Always a fresh empty Vector, so no riders are selected whatever the arguments.
	   return new Vector();
    }
    
    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
	{
	  Vector ret=new Vector();
	  return ret;
	}
    public boolean MFMortality(){return true;}
    public boolean modeOK(String mode)
	{
		// True only when mode starts with '9'. An empty or null mode throws before any comparison.
		if(mode.charAt(0)=='9') return true;
		return false;
	}
    public void close(){}
    // return last error
    public String lastError(){return err;}

}
