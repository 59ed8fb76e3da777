/*
 * Describes one fixed insurance plan for callers of TLPlan. Almost all values are constant
 * fixed-width strings. premium reads a rate per 10,000 of sum from the record file that RpmRate
 * supplies at construction and scales it to the requested sum. The age, sum and sale-date checks
 * test caller strings against those constants and, on failure, leave a message in err for
 * lastError. A successful check does not clear err, so an earlier message can remain.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDP4G implements TLPlan
{
	/**
	 * Seven zero commission slots for policy years 0 to 6; commissionRate returns zero for every
	 * valid year.
	 */
	private static final int [] comms1 = {0,0,0,0,0,0,0};

	private  String err;
    private Mrecord file;

	PlanDP4G()
	{
		// premium reads rates through this record file, and err starts with RpmRate's current
		// error text.
		file = RpmRate.getFile();
		err = RpmRate.err;
	}
	/**
	 * The four-character code is also the key prefix in premium, so keys need no padding space.
	 */
	public String code()             {return "DP4G";}
	public String name()             {return M.stou("ธนทวี15/5");}
	public String pPayYear()         {return "05";}
	public String pEndowmentYear()   {return "15";}
	public String payType()          {return "0";}
	public String endowmentType()    {return "0";}
	public String payYear(String age){return "05";}
	public String endowmentYear(String age){return "15";}
	public String accident()         {return "0";}
	public String disable()          {return "0";}
	public String discount()         {return "0";}
	public String matureAmount()     {return "500";}
	public String minAge()           {return "00";}
	public String minAge(String occupationType)
		{
			return "00";
		}
	public String maxAge(String effDate)         {return "65";}
	public String maxAge(String effDate, String occupationType)
		{
			return "65";
		}
	public String minSum()           {return("000020000");}
	public String maxSum(String insuredAge)
		{
			return("001000000");
		}
	public String lifePay()          {return "0100";}
	public String accPay()           {return "0000";}
	public String dividend()         {return "1";}
	public String surrender()        {return "1";}
	public String cashAt(String sex, String age){return "1";}
	public String apl()              {return "0";}
	/**
	 * The premium limits are identical and minMaxPm ignores them.
	 */
	public String minPremium()       {return "92600";}
	public String maxPremium()       {return "92600";}
	public String interestRate()     {return "375";}
	public String matureInterest()   {return "375";}
	public String loanInterest()     {return "0575";}
	public String deVoid()           {return "Y";}
	public String rider()            {return "0";}
	public String policyType()       {return "O";}
	public String approvedBy()       {return "3";}
	public String issueDate()        {return "25610116";}
	public String endDate()          {return "99999999";}
	public String commissionRate(String polYear, String age, String effDate)
	{
		// polYear must be a non-negative integer string; values 6 and up use comms1[6].
		int n = Integer.parseInt(polYear);
		n = ((n>=6) ?  6 : n);
		return(M.setlen(M.itoc(comms1[n]),5));
	}
	public String commissionPeriod(){return "01";}

	public String premium(String sex, String age, String mode, String sum)
	{
	    String minage = "00", maxage = "00";
	    boolean ok = false; 
		// The key is "DP4G" plus sex, mode and age, e.g. sex 2, mode 1, age 45 gives "DP4G2145".
		if(file.equal("DP4G"+sex+mode+age))     		  // exact age
				ok = true;
		else if (file.equalGreat("DP4G"+sex+mode+"00"))              // greater than youngest age?
		{
			// equalGreat on age 00 finds the youngest tabled age, and equalLess on age 99 then
			// finds the oldest.
			minage = file.get("insuredAge");
			if (file.equalLess("DP4G"+sex+mode+"99"))                   // less than oldest age?
			{
			    maxage = file.get("insuredAge");
				// Out-of-range ages are clamped to the table: with tabled ages 10 to 55, age 05 is
				// priced as 10 and age 60 as 55.
				if (M.cmps(age,minage)<0) age = minage;
				else
				if (M.cmps(age,maxage)>0) age = maxage;
				ok = file.equal("DP4G"+sex+mode+age);
			}
		}
		if(ok)
		{
			String pmRate = file.get("premium");  // premium for unit (10,000)
			// Example: sum 50000 gives 5.0000 units; at a rate of 300 that is 1500.00. Removing
			// the last three characters leaves 1500, with any cents truncated, which is then set
			// to nine characters.
			String temp = M.divide(sum,"10000",4);
			temp = M.multiply(temp,pmRate,2);
			return(M.setlen(temp.substring(0,temp.length()-3),9));
		}
		else
			err = M.stou("แบบประกัน DP4G:  ไม่พบเบี้ยประกัน");
		// Returns null when no rate matches; err holds the reason.
		return null;
	}
	public String sum(String sex, String age, String planType)
	{
		String sum= "000000000";
		// The first character of planType picks a hard-coded sum; unlisted characters give the
		// all-zero sum, and an empty string throws.
		switch(planType.charAt(0))
		{
		case '0' : sum = "000020000";break;       // hard code
		case '1' : sum = "000025000";break;
		case '2' : sum = "000030000";break;
		case '3' : sum = "000035000";break;
		case '4' : sum = "000040000";break;
		case '5' : sum = "000050000";break;
		case '6' : sum = "000060000";break;
		case '7' : sum = "000070000";break;
		case '8' : sum = "000080000";break;
		case '9' : sum = "000090000";break;
		case 'A' : sum = "000100000";break;
		}
		return (sum);
	}
	public String AmtOfCoverage(String sum) {return(M.setlen(sum,10));}
	public boolean minMaxAge(String age, String effDate)
	{
	    // Two-digit age strings are compared against the fixed limits; effDate is passed through
	    // but does not change the result.
	    if ((M.cmps(age,minAge())<0) || (M.cmps(age,maxAge(effDate))>0)){
	        err = M.stou("แบบประกัน DP4G: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return(false);
        }
	    else
			return(true);
	}
	public boolean minMaxAge(String age, String effDate, String occupationType)
	{
	    // occupationType is ignored, so this applies the same limits as the two-argument form.
	    if ((M.cmps(age,minAge())<0) || (M.cmps(age,maxAge(effDate))>0)){
	    	err = M.stou("แบบประกัน DP4G : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return(false);
        }
	    else
			return(true);
	}
	public boolean minMaxPm(String premium)
	{
		return(true);
	}
	public boolean minMaxSum(String sum, String insuredAge)
	{
	    // Sums are compared as strings, so callers must pass nine digits.
	    if ((M.cmps(sum,minSum())<0) 
			|| (M.cmps(sum,maxSum(insuredAge))>0)){
	    	err = M.stou("แบบประกัน DP4G : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return(false);
        }
	    else
			return(true);
	}
	public boolean validPlan(String buyDate)
	{
	    // buyDate must be an eight-digit string in the same form as issueDate and endDate for
	    // compareTo to order it correctly.
	    if ((buyDate.compareTo(issueDate())<0) || (buyDate.compareTo(endDate())>0))
	    {
	    	err = M.stou("แบบประกัน DP4G : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
			return(false);
	    }
		else
			return(true);
	}
	/**
	 * The plan has no riders: an empty vector from the lookups and null from riderType().
	 */
	public String []    riderType()  	{return(null); }
	public Vector       riderType(String op, String insuredAge, String occupationType, String PAplanNo)
	{
		Vector v = new Vector();
		return(v);
	}
	public Vector       rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
	{
		Vector v = new Vector();
		return(v);
	}
	public boolean      MFMortality()    {return(true);}
	public boolean      modeOK(String mode)
	{
		// Modes whose first character is 0, 1, 2 or 4 are accepted; an empty mode throws.
		if ( ( mode.charAt(0) != '0') && (mode.charAt(0) != '1')) 
		{
			if  ( ( mode.charAt(0) != '2') && (mode.charAt(0) != '4'))
				return(false);
		}
		return(true);
	}
	/**
	 * Releases the record file; premium depends on it and cannot run after this.
	 */
	public void close(){ file.close(); }
	public String lastError() {return err;}
}
