/*
 * Defines one insurance plan for the TLPlan interface. Most methods return fixed strings. The
 * checks minMaxAge, minMaxSum and validPlan compare an input against those constants, and on
 * failure they store a message in err and return false. premium() is the only method that reads
 * data: it looks up a rate record through the Mrecord handle taken from RmpmRate when the object
 * is built, then derives the amount from that record's premium field and the sum. lastError()
 * reports err, and close() closes that same handle, so it belongs after the last premium() call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBD20 implements TLPlan {

	/**
	 * Holds the latest failure message and starts as RmpmRate.err. No method clears it on success,
	 * so lastError() can return an old message after a later check passes.
	 */
	private String err;
	private Mrecord file;
	/**
	 * The same array instance is handed out by every riderType() call.
	 */
	private static final String[] typeOfRider = {manit.M.stou("\u00b7\u00b7 ")};
	
	/**
	 * Package-private. premium() and close() call the handle obtained here directly.
	 */
	PlanBD20() {
		file = RmpmRate.getFile();
		err = RmpmRate.err;
	}	
	
	public String code()
		{return("BD20");}
	public String name()
		{return(manit.M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2"));}		
	
	public String pPayYear()
		{return("01");}
	public String pEndowmentYear()
		{return("20");}
	public String payType()
		{return("0");}
	public String endowmentType()
		{return("0");}
	public String payYear(String age)
		{return("20");}
	public String endowmentYear(String age)
		{return("20");}
	public String accident()
		{return("0");}
	public String disable()
		{return("1");}
	public String discount()
		{return("0");}
	public String matureAmount()
		{return("0");}
	
	public String minAge()
		{return("15");}
	public String minAge(String ltc)
		{return("00");}
	/**
	 * premiumType is ignored. n is the endowment term, 20 here, so the n < 5 branch returning "60"
	 * is never reached and the result is derived from "65" and 20.
	 */
	public String maxAge(String premiumType)
	{
		int n = M.ctoi(endowmentYear(""));
		if(n < 5)
			return("60");
		else
			return(M.setlen(M.subnum("65",M.itoc(n)),2));
	}
	/**
	 * Gives the same result as the one-argument overload, and both arguments are ignored.
	 */
	public String maxAge(String premiumType,String pll)
	{
		int n = M.ctoi(endowmentYear(""));
		if(n < 5)
			return("60");
		else
			return(M.setlen(M.subnum("65",M.itoc(n)),2));
	}
	public String minSum()
		{return("000050000");}
	public String maxSum(String term)
		{return("999999999");}
	public String lifePay()
		{return("0100");}
	public String accPay()
		{return("0000");}
	
	public String dividend()
		{return("0");}
	public String surrender()
		{return("1");}
	public String cashAt(String year,String premiumType)
		{return("0");}
	public String apl()
		{return("0");}
	public String minPremium()
		{return(null);}
	public String maxPremium()
		{return(null);}
	
	public String interestRate()
		{return("500");}
	public String matureInterest()
		{return("000");}
	public String loanInterest()
		{return("000");}
	public String deVoid()
		{return("Y");}
	public String rider()
		{return("1");}
	public String policyType()
		{return("O");}
	public String approvedBy()
		{return("3");}
	
	public String issueDate()
		{return("25521101");}
	public String endDate()
		{return("25540731");}
	
	public String commissionRate(String premiumType,String term,String age)
		{return("02500");}
	public String commissionPeriod()
		{return("01");}
	
	/**
	 * The key is code()+premiumType+age+term, so "1", "30", "20" gives "BD2013020". If there is no
	 * exact record, it reads bounding records for that prefix with suffixes "00" and "99", moves
	 * term onto those bounds and retries. It returns null and sets err when nothing matches.
	 */
	public String premium(String premiumType,String term,String age,String sum)
	{
		String term2 = "00";
		String age2 = "00";
		boolean f = false;
		if(file.equal(code() + premiumType + age + term))
			f = true;
		else if(file.equalGreat(code() + premiumType + age + "00"))
		{
			// term2 and age2 both come from the insuredAge field of the records found, and they
			// act as the lower and upper term bounds below.
			term2 = file.get("insuredAge");
			if(file.equalLess(code() + premiumType + age + "99"))
			{
				age2 = file.get("insuredAge");
				// clamp to the lowest/highest entry in the rate table
				if(M.cmps(term,term2) < 0)
					term = term2;
				else if(M.cmps(term,age2) > 0)
					term = age2;
				// f stays false if the adjusted key still has no record. It also stays false if
				// equalLess failed above.
				f = file.equal(code() + premiumType + age + term);
			}
		}
		if(f)
		{
			// The record's premium field is combined with sum and "10000" through M calls.
			// substring drops the last three characters, so a 12-character result keeps its first
			// 9. A result shorter than 3 characters throws StringIndexOutOfBoundsException.
			String ratet = file.get("premium");
			ratet = M.endot(ratet,1);
			ratet = M.multiply(M.divide(sum,"10000",4),ratet,2);
			return(M.setlen(ratet.substring(0,ratet.length() - 3),9));
		}
		err = manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD20:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return(null);
	}
	
	public String sum(String premiumType,String term,String age)
		{return(null);}

	public String AmtOfCoverage(String amt)
		{return M.setlen(amt, 10);}	

	/**
	 * Uses the no-argument minAge() ("15"), not minAge(ltc) ("00"). Both ends are inclusive, and
	 * pll lands in maxAge's ignored parameter.
	 */
	public boolean minMaxAge(String age,String pll)
	{
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(pll)) <= 0)
			return(true);
		err = manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ manit.M.edits(minAge()) + "-" + manit.M.edits(maxAge(pll)) + ")");
		return(false);
	}
	/**
	 * Runs the same test with mour passed to maxAge, and pll is unused.
	 */
	public boolean minMaxAge(String age, String mour, String pll) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(mour)) <= 0)
			return(true);
		err = manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ manit.M.edits(minAge()) + "-" + manit.M.edits(maxAge(mour)) + ")");
		return(false);
	}

	/**
	 * There are no premium bounds, so every premium passes.
	 */
	public boolean minMaxPm(String premium)
		{return(true);}
	
	/**
	 * Both ends are inclusive, and maxSum ignores its argument, so pll has no effect.
	 */
	public boolean minMaxSum(String sum,String pll)
	{
		if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(pll)) <= 0)
			return(true);
		err = manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD20 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ manit.M.edits(minSum()) + "-" + manit.M.edits(maxSum(pll)) + ")");
		return(false);
	}

	public boolean validPlan(String date)
	{
		// String.compareTo is lexicographic, so this range test holds only for dates in the same
		// fixed-width digit form as issueDate() and endDate(). A null date throws
		// NullPointerException.
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
			return(true);
		err = manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD20 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate())
			+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
		return(false);
	}
	
	public String[] riderType()
		{return(typeOfRider);}
	/**
	 * Each call returns a new empty Vector, whatever the arguments.
	 */
	public java.util.Vector riderType(String premiumType,String term,String age,String sum)
		{return( new java.util.Vector());}
	public java.util.Vector rider12To3(String rpc,String premiumType,String term,String age)
		{return( new java.util.Vector());}

    public boolean MFMortality()
        {return(true);}

	/**
	 * Only the first character is tested. An empty mode throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode)
		{return(mode.charAt(0) == '9');}	

	/**
	 * Closes the handle that premium() reads.
	 */
	public void close()
		{file.close();}
	public String lastError()
		{return(err);}

}
