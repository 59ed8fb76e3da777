/*
 * Gives the rest of the program one plan's fixed settings through TLPlan, returning constant code
 * strings that do not depend on the arguments. validPlan checks the policy date against the sale
 * window, two minMaxAge overloads apply the same age range, and minMaxSum checks the coverage
 * amount. Any failing check writes a message into err, which lastError reads back. Premium and sum
 * lookups return null, and the rider lookups that take policy details return empty vectors.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE42 implements TLPlan
{
	/**
	 * Two rider codes, one array for all instances; riderType() returns this array itself, not a
	 * copy.
	 */
	private static final String[] typeOfRider =
    {
	"B17",
	"M06",
	};
    /**
     * Holds only the latest failure message; successful checks do not clear it, so read it right
     * after a false result.
     */
    private String err;
    public void close() {
    }
    /**
     * Looks only at the first character and requires '9'; null or an empty string throws rather
     * than returning false.
     */
    public boolean modeOK(String mode)
    {
    	return mode.charAt(0)=='9';
    }
    public PlanLE42()
    {
		err = "";
    }
    public String code()
    {
 		return "LE42";
    }
    public String name()
    {
		return M.stou("Toyota Credit Care ADD 100% (ADD)");
    }
    public String pPayYear()
    {
    	return "01";
    }
    public String pEndowmentYear()
    {
    	return "07";
    }
    public String payType()
    {
    	return "0";
    }
    public String endowmentType()
    {
    	return "0";
    }
    public String payYear(String sDateOfBirth)
    {
    	return "01";
    }
    public String endowmentYear(String sDateOfBirth)
    {
    	return "07";
    }
    public String accident()
    {
    	return  "0";
    }    
    public String disable()
    {
    	return  "1";
    }    
    public String discount()
    {
    	return  "0";
    }    
    public String matureAmount()
    {
    	return  "0";
    }    
    public String minAge()
    {
    	return "18";
    }
    public String minAge(String sDateOfBirth)
    {
		return "18";
    }
    public String maxAge(String sDateOfBirth)
    {
        return "65";
    }
    public String maxAge(String sDateOfBirth, String sMode)
    {
	    return "65";
    }
    public String minSum()
    {
		return "000100000";
    }
    public String maxSum(String sDateOfBirth)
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
    public String cashAt(String sDateOfBirth, String sDateOfPolicy)
    {
    	return "0";
    }
    public String apl()
    {
    	return "0";
    }
    /**
     * Returns null, like maxPremium, and callers must treat it as absent.
     */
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
    	return  "Y";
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
    public String issueDate()
    {
    	return "25600101";
    }
    public String endDate()
    {
    	return "25600102";
    }    
    public String commissionRate(String sDate, String sMode, String sPeriod)
    {
    	return "05616";
    }
    public String commissionPeriod()
    {
    	return "01";
    }

    /**
     * Always null, as is sum, whatever the birth date, policy date, mode or amount.
     */
    public String premium(String sDateOfBirth, String sDateOfPolicy,
                          String sMode      , String sAmtOfCoverage)
    {
    	return null;
    }
    public String sum(String sDateOfBirth, String sDateOfPolicy, String sMode)
    {
    	return null;
    }
    /**
     * Returns the amount after M.setlen with length 10.
     */
    public String AmtOfCoverage(String sAmtOfCoverage)
    {
    	return M.setlen(sAmtOfCoverage, 10);
    }
    /**
     * sDateOfPolicy goes to maxAge, which ignores it, so the range is always minAge() to 65.
     */
    public boolean minMaxAge(String sDateOfBirth, String sDateOfPolicy)
    {
        if (M.cmps(sDateOfBirth,minAge()   )<0 ||
        	M.cmps(sDateOfBirth,maxAge(sDateOfPolicy))>0) {
        	err = M.stou("แบบประกัน "+code()+" : "+
        	     "อายุไม่อยู่ในช่วงต่ำสุด "+
                 "และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(sDateOfPolicy))+")");
       	    return false;
        }
		return true;
    }
    /**
     * Repeats the two-argument rule with sMode unused, so both overloads accept and reject the
     * same input and store the same message.
     */
    public boolean minMaxAge(String sDateOfBirth, String sDateOfPolicy, String sMode)
    {
        if (M.cmps(sDateOfBirth,minAge()   )<0 ||
        	M.cmps(sDateOfBirth,maxAge(sDateOfPolicy) )>0) {
        	err = M.stou("แบบประกัน "+code()+" : "+
        	     "อายุไม่อยู่ในช่วงต่ำสุด "+
                 "และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(sDateOfPolicy) )+")");
       	    return false;
        }
		return true;
    }
    /**
     * Accepts every mode; no premium limit applies.
     */
    public boolean minMaxPm(String sMode)
    {
		return true;
    }
    /**
     * Fails when M.cmps orders the amount below minSum() or above maxSum(), storing a message that
     * shows both limits through M.edits.
     */
    public boolean minMaxSum(String sAmtOfCoverage, String sDateOfPolicy)
    {
        if (M.cmps(sAmtOfCoverage,minSum()   )<0 ||
        	M.cmps(sAmtOfCoverage,maxSum(sDateOfPolicy))>0) {
	        err = M.stou("แบบประกัน "+code()+" : "+
        	     "ทุนประกันไม่อยู่ในช่วงต่ำสุด "+
                 "และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(sDateOfPolicy))+")");
       	    return false;
        }
		return true;
    }

    /**
     * Ordering is String.compareTo, so with eight-digit input only issueDate() and endDate()
     * themselves pass, being one step apart in the last digit.
     */
    public boolean validPlan(String sDateOfPolicy)
    {
        if (sDateOfPolicy.compareTo(issueDate())>=0 &&
            sDateOfPolicy.compareTo(endDate  ())<=0)
			return true;
		err = M.stou("แบบประกัน "+code()+" : เริ่มขาย  " +
               DateInfo.formatDate(1, issueDate()) + " "+
               "วันสุดท้ายที่ขายได้  "+
               DateInfo.formatDate(1, endDate()));
		return false;
    }
   
    public String[] riderType()
    {
    	return typeOfRider;
    }
    /**
     * Builds a new empty Vector on each call, as does rider12To3, so callers may modify the result
     * freely.
     */
    public Vector riderType(String sDateOfBirth, String sDateOfPolicy,
    		                String sMode, String sAmtOfCoverage)
    {
    	return new Vector();
    }
    public Vector rider12To3(String sDateOfBirth, String sDateOfPolicy,
    		                 String sMode, String sAmtOfCoverage)
    {
    	return new Vector();
    }
    public boolean  MFMortality()
    {
    	return true;
    }
    public String lastError()
    {
    	return err; 
    }
}
