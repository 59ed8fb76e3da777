package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP47 implements RiderPlan
{	static final long serialVersionUID = 25550720001L;

	/**
	 * Null until validRider first fails.
	 */
	private String	err;
	
	public String riderType()
	{  return M.stou("P47");
	}   
	public String abbName()
	{ return M.stou("P47");
	}	
	public String fullName()
	{ return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");
	}   
	public String issueDate()
	{ return "25600717";
	}  
	public String endDate(String effectiveDate, String branch)
	{ return "99999999";
	}
	public String minAge()									// minimum insured age to buy rider
	{  return "00";
	}	
	
	public String maxAge(String dummy)									// maximum insured age to buy rider
	{  return "65";
	}
	
	public String minParentAge()						// minimum parent age for m. to buy rider
	{  return "00";
	}
	
	public String maxParentAge()						// maximum parent age for m. rider
	{  return "99";
	}

	public String maxSum(String dum1)					// max rider sum for this plan
	{  return "999999999";
	}
	public boolean adjustPrem()
	{	return false;
	}
	public String riderPrem(String insAge, String riderSum, String boni, String basPlan, String sex, String payDate)	// return rider premium
	{	return "000000000";		// default - return 0
	}	
	public String riderPrem(String insAge, String polTerm, String payTerm, String basPlan, String sex, String endTerm, String riderSum, String payDate)	// return rider premium
	{	return riderPrem( insAge,riderSum,  payTerm, basPlan, sex, payDate);
	}	
	public String endowmentYear(String insAge,String polTerm,String payTerm,String coverDate,String mode)	// return rider coverage term
	{	return M.setlen(polTerm,2);
	}
	public boolean riderEndowment(String mainAge,String riderAge,String polTerm,String basPayTerm,String endPayTerm,String coverDate,String mode)	// check if pay term is within rider coverage term
	{	return (M.cmps(endPayTerm,endowmentYear(mainAge,polTerm, basPayTerm, coverDate, mode)) <=0);
    }
	public boolean ageRange(String insuredAge, String uPayYear)
	{	return false;					// no liveratio, no additional age restriction
	}
	public String commissionRate(String bonusYear, String duration, String rate, String empCode)
	{  return "0";		// default
	}
	public boolean validRiderSum()		// check if valid rider sum
	{	return true;
	}
	public boolean validRider(String buyDate, String branch)
	{	if (buyDate.compareTo(this.issueDate()) >=0 &&  buyDate.compareTo(this.endDate(buyDate, branch)) <= 0) return true;
		// Reached only on failure; lastError returns this message until another failure replaces
		// it.
		err = M.stou("สัญญาพิเศษเพิ่มเติม P47 : เริ่มขาย  " + DateInfo.formatDate(1,this.issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,this.endDate(buyDate, branch)));
		return false;
	}
	public boolean validSales()			// check if valid issue
	{  return true;
	}
	public boolean canVoid()
	{  return true;
	}	
	public boolean canCancel()
	{  return false;
	}
	public String lastError()
	{ return err ;
	}
}
