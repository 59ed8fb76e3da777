/*
 * Describes the fixed plan "WV05" to TLPlan callers: term methods return constant strings, while
 * premium, commissionRate and the validation checks work from their arguments. Rates come from the
 * record returned by RpmrateTMO2017.getFile(), and the sale window from an RproductLauncher built
 * in the constructor for this code and today's date. premium looks up an exact rate row, then
 * subtracts a discount from Insure.planDiscount for larger sums. Failures return false or null and
 * leave a message in err for lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWV05 implements TLPlan 
{
	/**
	 * Commission per policy year, index capped at 6 by commissionRate: year 1 gives 2500, year 2
	 * gives 1000, year 3 gives 800 and year 4 onward gives 400.
	 */
	private static final int comms1[] = {0,2500,1000,800,400,400,400};
	
	/**
	 * Rider codes accepted by the plan; riderType() returns this same array on every call.
	 */
	private static final String[] typeOfRider = {M.stou("อ01"), M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"), M.stou("อ03"),
		M.stou("ทพ "), M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"), M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),	    

		M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"), M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),
		M.stou("S80"),M.stou("S1K"),
		
		M.stou("วพ1"),M.stou("วพ2"),M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),	    
		"V01","V02","V03",M.stou("รพ "), M.stou("สร "), M.stou("สร1"),
	    M.stou("คบ2"),"G02","G04","G06","G08","G10","G11","G12","G13","G14","G15", 	    
	    "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K", 	    
	    "A03",M.stou("รพG"),"HCG",M.stou("สร2"),"CG1","CG2","CG3","CG4","CG5",
	    "J01","J02","J03","D11",
	    "F01","F02","F03","F04","F05",M.stou("รพL"),"D12",M.stou("สร4")};	    

	/**
	 * Last failure message, seeded from RpmrateTMO2017.err; successful calls leave it unchanged,
	 * so it may hold an older message.
	 */
	private String err;
	private Mrecord file;
	private RproductLauncher pl;

	PlanWV05()
	{
	    // Rate record used only by premium and closed by close().
	    file = RpmrateTMO2017.getFile();
	    err = RpmrateTMO2017.err;
	    // The launcher is created for code(), so issueDate and endDate reflect the WV05 sale
	    // window.
	    pl = new RproductLauncher(code(),DateInfo.sysDate());	
	}	

	public String code()
	{
		return "WV05";
	}
	
	public String name()
	{
		return M.stou("คุ้มธนกิจ 99(N)");
	}	
	
	public String pPayYear()
	{
	  return "05";
	}
	  
    public String pEndowmentYear()
	{
	  return "99";
	}	

    public String payType()
	{
	  return "0";
	}
	  
    public String endowmentType()
	{
	  return "1";
	}
    public String payYear(String age)
	{
	  return "05";
	}
	  
    public String endowmentYear(String age)
	{
	  // Built from the 99 that pEndowmentYear reports and the entry age through M.subnum, then
	  // M.setlen to two characters.
	  return M.setlen(M.subnum("99",age),2);
	}
    public String accident()
	{
	  return "1";
	}
	  
    public String disable()
	{
	  return "1";
	}
    
    public String discount()
	{
	  return "1";
	}
	   
    public String matureAmount()
	{
	  return "100";
	}  	
    
	public String minAge()
	{
		return "00";
	}
		
	public String minAge(String occupationType)
	{
		return "00";
	}
	
	public String maxAge(String effDate)
	{
		return "70";
	}
		
	public String maxAge(String effDate,String occupationType)
	{
		return "70";
	}
		
	public String minSum()
	{
		return "000200000";
	}
	public String maxSum(String insuredAge)
	{
		return "999999999";
	}	
	
	public String lifePay()
	{
		return "0100";
	}
  
	public String accPay()
	{
		return "0100";
	}
	public String dividend()
	{
		return "0";
	}
  
	public String surrender()
	{
		return "1";			
	}

	public String cashAt(String sex, String age)
	{
		// Same value for every sex and age.
		String ca = null;           
		ca="1";
		return ca;
	}

	public String apl()
	{
		return "1";
	}
	public String minPremium()
	{
		return null;
	}
  	public String maxPremium()
	{
		return null;
	}
  
	public String interestRate()
	{
		return "500";
	}
  
    public String matureInterest()
	{
		return "500";
    }

	public String loanInterest()
	{
		return "0700";
	}	
  
    public String deVoid()
	{
		return "Y";
    }
  
	public String rider()
	{
		return "1";
	}		
  
	public String policyType()
	{
		return "O";
	}
  
	public String approvedBy()
	{
		return "3";
	}
  
	public String issueDate()
	{
		return pl.issueDate;
	}
	
	public String endDate()
	{
		return pl.endDate;
	}
	
	public String commissionRate(String polYear, String age, String effDate)
	{
		int i = Integer.parseInt(polYear);
		// polYear is parsed as an int, so it must be numeric; 6 and above share the last slot.
		i = (i>=6) ? 6 : i;              
		return M.setlen(M.itoc(comms1[i]),5);
	}
	
	public String commissionPeriod()
	{
		return "01";
	}
	
	public String premium(String sex,String age,String mode,String sum)
    {
	  boolean ok = false;    
      // Exact key only, built from code(), sex, mode and age; any age without its own row fails,
      // with no clamping to the table's age range.
      ok = file.equal(code()+sex+mode+age);
      if (ok) 
      {
        String pmRate = file.get("premium");
        // The rate is applied to sum through M.divide by 100000 with 5 as the scale argument and
        // then M.multiply with 2; temp keeps this full result for both return paths below.
        String temp = M.divide(sum,"100000",5);
        temp = M.multiply(temp,pmRate,2);
        
        // This truncated value is only printed; both return paths rebuild the result from temp.
        String prem = M.setlen(temp.substring(0,temp.length()-3),9);
        // The discount is fetched and printed for every premium, including sums that will not use
        // it.
        String d = Insure.planDiscount(null, sum, code(), mode);
		System.out.println("before prem > > > > >  : " + prem);
		System.out.println("discount > > > > >  : " + d);
        // Sums below 500000, by M.cmps, get no discount: e.g. sum 300000 returns temp with its
        // last three characters dropped, at width 9.
        if(M.cmps(sum,"500000")<0)
        {
         prem = temp;
         return M.setlen(prem.substring(0,prem.length()-3),9);
        }
        // From 500000 up, d is applied to the untruncated temp through M.subnum, and only then are
        // the last three characters dropped.
        prem = M.subnum(temp,d);
		System.out.println("after prem > > > > >  : " + prem);
        return M.setlen(prem.substring(0,prem.length()-3),9);
        
      }
      else 
      {
        // No exact row, so null is returned and the reason is left for lastError.
        err = M.stou("แบบประกัน WV05: "+" ไม่พบเบี้ยประกัน");
        return null;
      }
	}
	
	public String sum(String sex, String age, String premium) 
	{
		return null;
	}    
    
	public String AmtOfCoverage(String sum)
	{
    	return M.setlen(sum,10);
	}
	
	public boolean minMaxAge(String age,String effDate)
	{
		// String comparison via M.cmps with 00 and 70 as inclusive bounds, so ages must be two
		// digits.
		if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0) 
		{
			err = M.stou("แบบประกัน WV05 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
        else return true;
	}
    
	/**
	 * occupationType is not used; behaves like the two-argument check.
	 */
	public boolean minMaxAge(String age,String effDate,String occupationType)
	{
		if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0) 
		{
			err = M.stou("แบบประกัน WV05 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
        else return true;
	}
    
    public boolean minMaxPm(String premium)
	{
    	return true;
	}
    
    public boolean minMaxSum(String sum,String insuredAge)
    {
    	// Sum must lie within minSum and maxSum inclusive; insuredAge does not change the upper
    	// bound.
    	if (M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(insuredAge))>0) 
		{
			err = M.stou("แบบประกัน WV05 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		}
        else return true;
    }    
	  
	// valid plan with buyDate 
	public boolean validPlan(String buyDate)
	{
		// Date strings are compared lexicographically, so buyDate needs the launcher's fixed-width
		// form; both edge days pass.
		if (buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate())>0) 
		{
			err = M.stou("แบบประกัน WV05 : เริ่มขาย  "+
			DateInfo.formatDate(8,issueDate()) + " วันสุดท้ายที่ขายได้  "+
			DateInfo.formatDate(8,endDate()));
			return false;			
		}
		return true;
	}

	public String[] riderType()
	{
		return typeOfRider;
	}
  
	/**
	 * A fresh empty Vector is returned on each call regardless of arguments.
	 */
	public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo)
	{
	  return new Vector();	//return PA Rider
	}
    
	public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)
	{
	 return new Vector();	//return PA Rider
	}

	public boolean MFMortality()
    {
		return true;
    } 

	public boolean modeOK(String mode)
	{    	
      // Reads only the first character, so an empty mode throws; modes 0, 1, 2 and 4 pass.
      if (!(mode.charAt(0) == '0' ||	mode.charAt(0) == '1' ||
	    	mode.charAt(0) == '2' || mode.charAt(0) == '4'))
		    return false;
      else return true;
    }	
		
	public void close()
	{
		// Closes the rate record that premium reads, so it should follow the last premium call.
		file.close();
	}

	public String lastError()
	{
		return err;
	}
}
