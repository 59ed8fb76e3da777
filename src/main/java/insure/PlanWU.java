/*
 * Describes one fixed insurance plan, code "WU  ", to TLPlan callers. Most methods return constant
 * padded strings for plan terms, while premium, commissionRate and the validation checks work from
 * their arguments. The constructor takes the rate record from RpmRate and builds an
 * RproductLauncher for this code and today's date, which supplies the sale window read by
 * issueDate, endDate and validPlan. Checks and premium report failure by returning false or null
 * and leaving a message in err for lastError; close releases the rate record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWU implements TLPlan 
{
    static final long serialVersionUID = 25550720001L;
	/**
	 * Commission per policy year, indexed directly by the parsed year; commissionRate caps the
	 * index at 6, so year 3 gives 800 and year 4 or any later year gives 400.
	 */
	private static final int comms1[] = 
	    {0,3000,1200,800,400,400,400};
	
	/**
	 * Rider codes this plan accepts; riderType() hands back this same array instance on every
	 * call.
	 */
	private static final String[] typeOfRider =
	    {M.stou("ตอ1"), M.stou("ตฆ1"),M.stou("ตอ2"), M.stou("ตฆ2"), M.stou("ตทพ"),
			M.stou("ตรพ"),M.stou("ตสร"), 
		    "D04","D05","T10","T15","T20","T25","T30","T40","T50"};	    
	
	/**
	 * Last failure message: starts as RpmRate.err and is overwritten by failed checks or a failed
	 * premium lookup, but never cleared on success, so lastError can return a message from an
	 * earlier call.
	 */
	private String err;
	private Mrecord file;
	private RproductLauncher pl;

	PlanWU()
	{
	    // Rate record searched only by premium, with keys built from plan code, sex, mode and age;
	    // close() closes it.
	    file = RpmRate.getFile();
	    err = RpmRate.err;
	    // The launcher is created for code(), and issueDate and endDate just read its fields.
	    pl = new RproductLauncher(code(),DateInfo.sysDate());	
	}	

	public String code()
	{
		return "WU  ";
	}
	
	public String name()
	{
		return M.stou("ตะกาฟุล 90/20");
	}	
	
	public String pPayYear()
	{
	  return "20";
	}
	  
    public String pEndowmentYear()
	{
	  return "90";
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
	  return "20";
	}
	  
    public String endowmentYear(String age)
	{
	  // Built from the same 90 that pEndowmentYear reports and the entry age, passed through
	  // M.subnum and then M.setlen with width 2.
	  return M.setlen(M.subnum("90",age),2);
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
	  return "0";
	}
	  
    public String matureAmount()
	{
	  return "110";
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
		return "0000";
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
		return "2";
	}
	public String apl()
	{
		return "0";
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
		return "350";
	}
	
	public String matureInterest()
	{
		return "350";
	}

	public String loanInterest()
	{
		return "000";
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
		return "1";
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
		int n = Integer.parseInt(polYear);
		n = (n>=6) ? 6 : n;
		// The chosen integer rate goes through M.itoc and M.setlen with width 5, e.g. policy year
		// 1 formats 3000.
		return M.setlen(M.itoc(comms1[n]),5);
	}
	
	public String commissionPeriod()
	{
		return "01";
	}
	
	public String premium(String sex,String age,String mode,String sum)
    {
      // These start at 00 and are only read from the table when no exact age row exists.
      String minage="00",maxage="00";
      boolean ok=false;
       
      // Exact match first: the key is the four-character code "WU  " followed by sex, mode and
      // age, so each part must already have the table's field width.
      if (file.equal("WU  "+sex+mode+age)) ok = true;
      else if (file.equalGreat("WU  "+sex+mode+"00"))
      {
    	// Fallback when the exact age row is missing: the insuredAge of the record found by
    	// equalGreat from age 00, and then of the one found by equalLess from age 99, for the same
    	// sex and mode, become the lower and upper bounds.
    	minage = file.get("insuredAge"); 
        if (file.equalLess("WU  "+sex+mode+"99"))
        {
          maxage = file.get("insuredAge"); 
          // An age outside those bounds is replaced by the nearer bound and looked up again, e.g.
          // bounds 01 and 60 price age 00 at 01 and age 65 at 60; an in-range age with no row
          // still leaves ok false.
          if (M.cmps(age,minage)<0) age = minage;
          else if (M.cmps(age,maxage)>0) age = maxage;
          ok = file.equal("WU  "+sex+mode+age);
        }
      }  
      
      if (ok) 
      {
          String pmRate = file.get("premium");
          // sum and the rate are combined through M.divide by 10000 and M.multiply with 2 as the
          // last argument; the final three characters of that result are then dropped before
          // M.setlen to width 9.
          String prem = M.multiply(M.divide(sum,"10000",4),pmRate,2);
          return M.setlen(prem.substring(0,prem.length()-3),9);
      } 
      else 
      {
          // No row even after the fallback, so the caller gets null and must read lastError for
          // the reason.
          err = M.stou("แบบประกัน WU : ไม่พบเบี้ยประกัน");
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
    	// Ages are compared as strings through M.cmps against 00 and 70, so callers pass two-digit
    	// ages; both ends count as valid.
    	if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0) 
		{
			err = M.stou("แบบประกัน WU : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
        else return true;
    }
    
    /**
     * occupationType is ignored; same check and message as the two-argument version.
     */
    public boolean minMaxAge(String age,String effDate,String occupationType)
    {
    	if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0) 
		{
			err = M.stou("แบบประกัน WU : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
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
    	// Bounds are minSum and maxSum, both nine-digit strings; maxSum does not depend on
    	// insuredAge here.
    	if (M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(insuredAge))>0) 
		{
			err = M.stou("แบบประกัน WU : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		}
        else return true;
    }    
	// valid plan with buyDate 
	public boolean validPlan(String buyDate)
	{
		// Plain string comparison, so buyDate must be in the same fixed-width date form as the
		// launcher dates; the first and last sale days both pass.
		if (buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate())>0) 
		{
			err = M.stou("แบบประกัน WU : เริ่มขาย  "+
			DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  "+
			DateInfo.formatDate(1,endDate()));
			return false;			
		}
		return true;
	}

	public String[] riderType()
	{
		return typeOfRider;
	}
	
	/**
	 * Returns a new empty Vector on every call, whatever the arguments.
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
		// Only the first character of mode is checked, so mode must be non-empty; modes 0, 1, 2
		// and 4 pass.
		return (mode.charAt(0) == '0' ||
				mode.charAt(0) == '1' ||
				mode.charAt(0) == '2' ||
				mode.charAt(0) == '4');
    }	
	
	public void close()
	{
		// premium reads this record, so close belongs after the last premium call.
		file.close();
	}

	public String lastError()
	{
		return err;
	}
}
