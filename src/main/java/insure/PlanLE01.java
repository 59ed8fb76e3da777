/*
 * Gives the LE01 plan's settings as fixed strings through the TLPlan methods, with age limits 18
 * to 65 and three rider codes. premium and sum return null without reading the record file, so the
 * file from RmpmRate.getFile is used only by close. minMaxAge, minMaxSum and validPlan compare
 * against the fixed limits, store an encoded message in err on failure and return false. lastError
 * returns err, which begins as RmpmRate.err.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLE01 implements TLPlan
{
private String err;
/**
 * Fetched when the instance is created even though only close uses it.
 */
private Mrecord file = RmpmRate.getFile();
         
PlanLE01()
{
     // err keeps this RmpmRate.err value until a failed check replaces it.
     err = RmpmRate.err;
}
public String code()
{
	return "LE01";
}
public String name()
{
	return M.stou("\u00ca\u00d4\u00b9\u00e0\u00aa\u00d7\u00e8\u00cd\u00e0\u00aa\u00e8\u00d2\u00ab\u00d7\u00e9\u00cd\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec");
}

public String pPayYear()
{
   return "01";
}
public String pEndowmentYear()
{
   return "05";
}     

public String payType()
{
   return "0";
}
public String endowmentType()
{
   return  "0";
}


public String payYear(String term)
{
  return "01";
}
public String endowmentYear(String term)
{
  return "05";
}


public String accident()
{
   return "0";
}
public String disable()
{
   return "1"; //      disabilityRider
}
public String discount()
{
   return "0"; //     discountRate
}
public String matureAmount()
{
   return "0";
}

/**
 * Both minAge forms return "18" and both maxAge forms return "65", whatever argument is passed.
 */
public String minAge()
{   
   return "18";
}
public String minAge(String plan)
{
   return "18"; 
}     

public String maxAge(String term)
{
   return "65";
}
public String maxAge(String plan,String term)
{
   return "65";
}

public String minSum()
{
   return "000008000";
}

public String maxSum(String term)
{
   return "999999999";
}

public String lifePay()
{
   return "0100";
}
public String accPay()
{
   return "0050";
}   

public String dividend()
{
   return "0";
}

public String surrender()
{
   return "1";
}
public String cashAt(String terms,String years)
{
	return "0";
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
   return "500";
}
public String matureInterest()
{
   return "000";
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
   return "M";    
}     

public String approvedBy()
{
   return "3";
}

public String  issueDate()
{
    return "25591201";
}
public String endDate()
{
   return "99999999";
}

public String commissionRate(String apl,String pplan,String term)
{
	return "04200";    
}     

public String commissionPeriod()
{
	return "01"; // year
}



/**
 * Always returns null and leaves err unchanged, so callers get no premium and no new message for
 * this plan.
 */
public String premium(String sex,String ability,String term,String sum)
{
   return null;
}
public String sum(String term, String premium,
                      String rider)
{
   return null;
}
public String AmtOfCoverage(String sum)
{
   return M.setlen(sum,10);
}    
//---- Data Range Constraint --

public boolean minMaxAge(String term,String Age)
{
	// The first argument must lie between "18" and "65" inclusive: "17" fails, and "65" passes.
	if (M.cmps(term,minAge())>=0 && M.cmps(term,maxAge(Age))<=0)   
   	   return true; 
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())
     +"-"+M.edits(maxAge(Age))+")");
 	return false;
}


public boolean minMaxAge(String plan,String term,String Age)
{
	// Uses the same bounds as the two-argument form; Age is not read.
	if (M.cmps(plan,minAge())>=0 && M.cmps(plan,maxAge(term))<=0)   
   	   return true; 
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())
     +"-"+M.edits(maxAge(term))+")");
 	return false;
}
public boolean minMaxPm(String pm)
{
   return true;
}
public boolean minMaxSum(String term,String sum)
{
	// term is checked between minSum and maxSum inclusive, and both bounds are nine characters
	// long.
	if (M.cmps(term,minSum())>=0 && M.cmps(term,maxSum(sum))<=0)   
    	   return true; 
     
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE01 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
	      +M.edits(minSum())+"-"+M.edits(maxSum(sum))+")");
	return false;
}     

   
public boolean validPlan(String todate)
{ 
	// The eight-digit date strings compare correctly with String.compareTo, and the all-nines
	// endDate sets no upper limit. A null todate throws NullPointerException.
	if (   todate.compareTo(issueDate()) >= 0 
        && todate.compareTo(endDate())   <= 0)  
	   return true;
	   
    err = M.stou(
       "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE01 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ 
        DateInfo.formatDate(1,issueDate())+
        " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
        DateInfo.formatDate(1,endDate()));
	return false;
}

/**
 * Rider codes for this plan; riderType returns this same array each time.
 */
private static final String[] typeOfRider = { "P09","B04","M03"};
public String[] riderType()
{
	return typeOfRider;
}            
/**
 * Returns a new empty Vector regardless of the arguments.
 */
public Vector riderType(String Age, String plan,String payYr,String endYr)
{
	Vector v = new Vector();
	return v;
}  
public Vector rider12To3(String Age, String plan,String payYr,String endYr)
{
	Vector v = new Vector();
    return v;
}

public boolean MFMortality()
{
      return true;
}

public boolean modeOK(String mode)
{
	// Accepts only modes starting with '9'; an empty string throws
	// StringIndexOutOfBoundsException.
	return mode.charAt(0)=='9';
}
  
public void close()
{
	// Closes the record file, the only use this class makes of it.
	file.close();
}
public String lastError()
{
	return err;
}

}
