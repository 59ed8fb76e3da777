/*
 * Supplies the fixed parameters of plan BL08 to callers that use the TLPlan interface, together
 * with the eligibility checks and the premium lookup that depend on them. Most methods return
 * constant strings. maxAge derives its bound from endowmentYear, and the minMax* and validPlan
 * checks compare their input against minAge, maxAge, minSum, maxSum, issueDate and endDate.
 * premium reads a rate record from the Mrecord handed out by RmpmRate.getFile() and scales it by
 * the sum insured. Each failed check or lookup writes a message to err, which lastError returns,
 * and close releases the record file, so premium must run before close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/*
	Plan Code : BL08

 	Pay Year :  1
 	Endowment Year : 8
	Interest Rate :5%
 	Min Age : 15 Years
 	Min Sum Insured : 50,000
 	Issue  : 1/11/2552
*/


public class PlanBL08 implements TLPlan
{
	/**
	 * Holds the most recent failure message. Only failing paths assign it, so a later successful
	 * call leaves an older message in place for lastError.
	 */
	private String err;
	/**
	 * Rate records searched by premium and closed by close(). The file is obtained once, when the
	 * instance is created.
	 */
	private Mrecord file = RmpmRate.getFile();

	/**
	 * Returned by riderType() as the same array instance on every call.
	 */
	private static final String[] typeOfRider = {M.stou("\u00b7\u00b7 ")};

	/**
	 * Starts err from RmpmRate.err, so lastError reports that value until a check or lookup in
	 * this class fails.
	 */
	PlanBL08()
	{
            err = RmpmRate.err;
	}
	public String code() { return "BL08"; }
	public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec1"); }
	public String pPayYear() { return "01"; }
	public String pEndowmentYear() { return "08";}
	public String payType() { return "0";}
	public String endowmentType() { return "0";}
	public String payYear(String plan) { return "08";}
	public String endowmentYear(String plan) { return "08";}
	public String accident() { return "0";}
	public String disable() { return "1";}
	public String discount() { return "0";}
	public String matureAmount() { return "0";}
	public String minAge()	{ return "15"; }
	public String minAge(String plan) { return "00"; }
	public String maxAge(String plan)
	{
		// endowmentYear ignores its argument and returns "08", so year is 8 and the else branch is
		// always taken. The result comes from M.subnum on "65" and that year, set to length 2. The
		// plan argument of maxAge is not used either.
		int year = M.ctoi(endowmentYear(""));
		if(year < 5) return "60";
		else return M.setlen(M.subnum("65",M.itoc(year)),2);
	}
	public String maxAge(String plan,String pPayYear)
	{
		// Same computation as the one-argument overload; pPayYear and plan have no effect on the
		// result.
		int year = M.ctoi(endowmentYear(""));
		if(year < 5) return "60";
		else return M.setlen(M.subnum("65",M.itoc(year)),2);
	}
	public String minSum() 	{ return "000050000"; }
	public String maxSum(String plan) { return "999999999"; }
	public String lifePay()	{ return "0100"; }
	public String accPay() { return "0000"; }
	public String dividend(){ return "0"; }
	public String surrender(){ return "1";}
	public String cashAt(String plan,String year){ return"0";}
	public String apl(){ return "0"; }
	public String minPremium(){ return null; }
	public String maxPremium(){ return null; }
	public String interestRate(){ return "500";}
	public String matureInterest(){ return "000";}
	public String loanInterest(){ return "000";}
	public String deVoid(){return "Y";}
	public String rider(){return "1";}
	public String policyType() { return "O";}
	public String approvedBy() { return  "3";}
	public String issueDate() { return "25521101";}
	public String endDate() { return "25540731"; }
	public String commissionRate(String code,String age,String mode) { return "02500"; }
	public String commissionPeriod() { return "01"; }
        /**
	 * premium : calculate premium
	 * Rate file key = plan code + sex + mode + age
	 * @param	sex		insured sex
	 * @param	age		insured age
	 * @param	mode	payment mode
	 * @param	insure 	sum insured
	 */
	public String premium(String sex,String age,String mode,String insure)
	{
		// Stay "00" unless the fallback search below reaches the insuredAge fields of the records
		// at the two ends of the key range.
		String min = "00";
		String max = "00";
		boolean mok = false;
		// The key is a plain concatenation. For example, sex "1", mode "9" and age "30" give
		// "BL081930", so age must already have the width used in the rate file.
		String key = code()+sex+mode+age;
		if(file.equal(key))
		{
			mok = true;
		}
		else
		{
			// With no exact match, the "00" and "99" age suffixes give the bounds of the sex and
			// mode key range. The records that equalGreat and equalLess position on supply the
			// lowest and highest stored insuredAge.
			key = code()+sex+mode+"00";
			if(file.equalGreat(key))
			{
				min = file.get("insuredAge");
				key = code()+sex+mode+"99";
				if(file.equalLess(key))
				{
					max = file.get("insuredAge");
					// Clamps the age into [min, max] and retries the exact lookup. mok stays false
					// if that retry misses, or if either bound search fails.
					if(M.cmps(age,min) < 0) age = min;
					else if(M.cmps(age,max) > 0) age = max;
					key = code()+sex+mode+age;
					mok = file.equal(key);
				}
			}
		}
		if(mok)  // found value
		{
			// Reads premium from the record the successful lookup left current, so no other file
			// call may come between that lookup and this line.
			String base = M.endot(file.get("premium"),2);
			String prem = M.multiply(M.divide(insure,"10000",4),base,2);
			// Drops the last three characters of prem before padding it to 9 with M.setlen. For
			// example, if prem were "1234.56", last is 4 and "1234" is kept.
			int last = prem.length()-3;
			return M.setlen(prem.substring(0,last),9);
		}
		else
		{
			// Returns null instead of a premium; callers must check for null and read lastError
			// for the reason.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code()+":  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}
	public String sum(String sex,String age,String mode) { return null; }
	public String AmtOfCoverage(String totalAmount)
	{
		return M.setlen(totalAmount,10);
	}
	public boolean minMaxAge(String code,String mode)
	{
		// The lower bound uses minAge() ("15"), not minAge(plan). maxAge ignores its argument, so
		// the upper bound is the same for any mode.
		if( M.cmps(code,minAge()) < 0 || M.cmps(code,maxAge(mode)) > 0)
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code()+" : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+M.edits(minAge())+"-"+M.edits(maxAge(mode))+")");
			return false;
		}
		return true;
	}
	public boolean minMaxAge(String code,String pPayYear,String mode)
	{
		// pPayYear is passed as the plan argument of maxAge, which ignores it, so this gives the
		// same result as the two-argument overload.
		if( M.cmps(code,minAge()) < 0 || M.cmps(code,maxAge(pPayYear)) > 0)
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code()+" : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+M.edits(minAge())+"-"+M.edits(maxAge(pPayYear))+")");
			return false;
		}
		return true;
	}
	public boolean minMaxPm(String pm) { return true; }
	public boolean minMaxSum(String code,String mode)
	{
		// The value checked must have the 9-character width of minSum() and maxSum() for the
		// comparison against both bounds to hold.
		if( M.cmps(code,minSum()) < 0 || M.cmps(code,maxSum(mode)) > 0)
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code()+" : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+M.edits(minSum())+"-"+M.edits(maxSum(mode))+")");
			return false;
		}
		return true;
	}
	public boolean validPlan(String date)
	{
		// Compares the dates with String.compareTo, so date must use the same fixed-width digit
		// layout as issueDate() and endDate(). Both ends are inclusive, and a null date throws
		// NullPointerException.
		if(date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0)
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code()+" : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
				+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}
	public String[] riderType()  { return typeOfRider; }
	public Vector riderType(String age,String sex,String mode,String insure)
	{
		return new Vector();
	}
	public Vector rider12To3(String age,String sex,String mode,String insure)
	{
		Vector v = new Vector();
		return v;
	}
	public boolean MFMortality() { return true; }
	public boolean modeOK(String mode)
	{
		// Accepts only a mode whose first character is '9'. An empty mode throws
		// StringIndexOutOfBoundsException.
		return mode.charAt(0) == '9';
	}
	public void close()
	{
		// After this call, premium cannot use the record file.
		file.close();
	}
	public String lastError() { return err; }
}
