/*
 * Describes plan LB03 through fixed TLPlan codes and computes its premium from a per-age rate
 * table read through the Mrecord that RmpmRate.getFile supplies. premium finds the rate row by a
 * key of plan code, sex, mode and age, clamps the age to the table's ends when it is off the
 * table, and turns the stored rate into an amount for the given sum. The age, sum, date and mode
 * checks work as in the other plans: a failure writes a message into err, which lastError reports.
 * close closes the rate record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLB03 implements TLPlan
{
	private String err;
	/**
	 * premium repositions this record on every call, so its current row only has meaning right
	 * after a lookup in premium.
	 */
	private Mrecord file = RmpmRate.getFile();
	private static final String[] typeOfRider = { M.stou("\u00b7\u00b7 ") } ;
	
	PlanLB03()
	{
		// Starts with whatever error text RmpmRate holds at construction, so lastError can report
		// a rate-file problem before any check runs.
		err = RmpmRate.err;
	}
	



	public String code()
	{
		return "LB03";
	}
	public String name()
	{
		return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
	}
	public String pPayYear()
	{
		return "01";
	}
	public String pEndowmentYear()
	{
		return "03";
	}
	public String payType()
	{
		return "0";
	}
	public String endowmentType()
	{
		return "0";
	}
	public String payYear( String age )
	{
		return "03";
	}
	public String endowmentYear( String age )
	{
		return "03";
	}
	public String accident()
	{
		return "0";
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
		return "0";
	}
	public String minAge()
	{
		return "15";
	}
	public String minAge( String occupationType )
	{
		// minMaxAge does not call this form; it takes its lower bound from minAge(), which gives
		// 15.
		return "00";
	}
	public String maxAge(String effDate)
	{
		// endowmentYear returns 03 for any age, so year is 3 and the first branch gives 60; the
		// else branch would derive the limit from 65 and the term through M.subnum, sized to two
		// characters.
		int year = M.ctoi(endowmentYear(""));

		if( year < 5 )
			return "60";
		else
			return M.setlen(M.subnum("65",M.itoc(year)),2);
	}
	
	public String maxAge(String effDate,String occupationType)
	{
		int year = M.ctoi(endowmentYear(""));

		if( year < 5 )
			return "60";
		else
			return M.setlen(M.subnum("65",M.itoc(year)),2);
	}
	public String minSum()
	{
		return "000100000";
	}
	public String maxSum( String insuredAge )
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
	public String cashAt(String sex, String age )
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
		return "O";
	}
	public String approvedBy()
	{
		return "3";
	}
	public String issueDate()
	{
		return "25540801";
	}
	public String endDate()
	{
		return "99999999";
	}
	public String commissionRate( String polYear, String age, String effDate )
	{
		return "02500";
	}
	public String commissionPeriod()
	{
		return "01";
	}
	public String premium( String sex, String age, String mode, String sum )
	{
		boolean ok=false;
		String minAge = "00", maxAge = "00";

		// The key joins code, sex, mode and age; for example sex s, mode 9 and age 35 give the key
		// LB03s935.
		if( file.equal(code()+sex+mode+age) == true )
			ok = true;
		else if( file.equalGreat(code()+sex+mode+"00") == true )
		{
			// no exact rate: clamp the age to the lowest/highest age in the rate table
			minAge = file.get("insuredAge");
			// Searching down from age 99 finds the highest age stored for this sex and mode; if
			// either end lookup fails, ok stays false and the method returns null.
			if( file.equalLess(code()+sex+mode+"99") == true )
			{
				maxAge = file.get("insuredAge");
				// An age below the first row takes the lowest age's rate and an age above the last
				// row takes the highest; an age inside the range that has no row of its own stays
				// unchanged, so the second exact lookup fails.
				if( M.cmps(age,minAge) < 0 )
					age = minAge;
				else if( M.cmps(age,maxAge) > 0 )
					age = maxAge;
				if( file.equal(code()+sex+mode+age) == true )
					ok = true;
			}
		}
		if( ok )
		{
			// The rate is read from the current record, which is the row matched by the last
			// successful equal lookup.
			String rate = M.endot(file.get("premium"),1);
			// The sum is divided by 10000 to 4 places and then multiplied by the rate to 2 places,
			// so the stored rate applies per 10000 of sum.
			rate = M.multiply(M.divide(sum,"10000",4),rate,2);
			// Cutting the last three characters drops the point and the two fractional digits, and
			// the whole amount is then sized to 9 characters; for example 1250.00 becomes 1250.
			rate = M.setlen(rate.substring(0,rate.length()-3),9);

			return rate;
		}
		else
		{
			// Every path on which no rate row matches ends here with null, so callers must check
			// for null and read lastError.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB03:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}
	public String sum( String sex, String age, String premium )
	{
		return null;
	}
	public String AmtOfCoverage(String sum)
	{
		return M.setlen(sum,10);
	}
	public boolean minMaxAge(String age,String effDate)
	{
		if( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0 )
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	public boolean minMaxAge(String age,String effDate,String occupationType)
	{
		if( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0 )
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	public boolean minMaxPm(String premium)
	{
		return true;
	}
	public boolean minMaxSum(String sum,String insuredAge)
	{
		if( M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0 )
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB03 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}
	public boolean validPlan(String payDate)
	{
		// issueDate and endDate are fixed eight-digit strings, so the comparison is textual and
		// inclusive; a payDate in the same eight-digit form passes from the issue date onward.
		if( payDate.compareTo(issueDate())>=0 && payDate.compareTo(endDate())<=0 )
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
	public String[] riderType()
	{
		return typeOfRider;
	}
	public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo)
	{
		return new Vector();
	}
	public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)
	{
		return new Vector();
	}

	public boolean MFMortality()
	{
		return true;
	}
	public boolean modeOK(String mode)
	{
		// Accepts only a mode whose first character is '9'; an empty mode throws
		// StringIndexOutOfBoundsException.
		if( mode.charAt(0) == '9' )
			return true;
		else
			return false;
	}
	public void close()
	{
		// Closes the rate record that premium reads, so premium works only while the record is
		// still open.
		file.close();
	}
	public String lastError()
	{
		return err;
	}
}
