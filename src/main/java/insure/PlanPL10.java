/*
 * Supplies the fixed attributes of plan PL10 through the TLPlan interface, plus checks that test a
 * proposal against them. Nearly all getters return constants regardless of arguments, so no result
 * varies with policy year, date or term. The range checks minMaxAge and minMaxSum and the date
 * check validPlan compare their input with those constants. On failure they record a message in
 * err, exposed by lastError(). Callers should consult lastError() only after a check has returned
 * false.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPL10 implements TLPlan
{
	/**
	 * Assigned only when a check fails and never reset, so it is null before any failure and keeps
	 * the old message through later successful checks.
	 */
	private String err;
	private Mrecord file;
	PlanPL10(){}

	public String code(){ return "PL10"; }
	public String name(){ return M.stou("Meadowbrook Mutual Cover"); }
	public String pPayYear(){return "01";}
	public String pEndowmentYear(){return "25";}
	public String payType(){return "0";}
	public String endowmentType(){return "0";}
	/**
	 * Ignores policyYear and always answers "01"; endowmentYear below always answers "25".
	 */
	public String payYear(String policyYear){return "01";}
	public String endowmentYear(String policyYear){return "25";}
	public String accident(){return "0";}
	public String disable(){return "1";}
	public String discount(){return "0";}
	public String matureAmount(){return "0";}
	public String minAge(){return "18";}
	/**
	 * Their date and term arguments are ignored, so the allowed age stays "18" to "65" in every
	 * case.
	 */
	public String minAge(String date){return "18";}
	public String maxAge(String date){return "65";}
	public String maxAge(String date, String term){return "65";}
	/**
	 * minMaxSum accepts a sum equal to either limit, treating both as inclusive ends.
	 */
	public String minSum(){return "000100000";}
	public String maxSum(String date){return "999999999";}
	public String lifePay(){return "0100";}
	public String accPay(){return "0050";}
	public String dividend(){return "0";}
	public String surrender(){return "1";}
	public String cashAt(String policyYear, String date){return "0";}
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
	/**
	 * validPlan compares the caller's date with these as text. With equal-length digit strings,
	 * text order equals numeric order, and the all-nines end lets any later eight-digit date pass.
	 */
	public String issueDate(){return "25591201";}
	public String endDate(){return "99999999";}

	public String commissionRate(String policyYear, String date, String term){return "00000";}
	public String commissionPeriod(){return "01";}

	public String premium(String age, String date, String sum,String term){return null;}
	public String sum(String age, String date,String term){return null;}
	public String AmtOfCoverage(String amount){return M.setlen(amount , 10);}

	/**
	 * Returns true when M.cmps places age at or above minAge() and at or below maxAge(date), both
	 * ends included. Otherwise err gets the plan code and bounds, and the result is false.
	 */
	public boolean minMaxAge( String age, String date )
		{if( M.cmps( age, minAge() ) >= 0 && M.cmps( age, maxAge(date) ) <= 0 )
		 { return true; }
		 err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(date))+")");
		 return false;
		}


	/**
	 * Because term is unused, this behaves exactly like the two-argument check, message included.
	 */
	public boolean minMaxAge( String age, String date, String term )
		{if( M.cmps( age, minAge() ) >= 0 && M.cmps( age, maxAge(date) ) <= 0 )
		 { return true; }
		 err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(date))+")");
		 return false;
		}

	public boolean minMaxPm( String premium )
		{return true;}

	public boolean minMaxSum( String sum, String date )
		{if( M.cmps( sum, minSum() ) >= 0 && M.cmps( sum, maxSum(date) ) <= 0 )
		 { return true; }
		 err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL10 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(date))+")");
		 return false;
		}

	/**
	 * Checks date against issueDate() and endDate() using String.compareTo, inclusive both ways.
	 * For example, "25591130" compares below "25591201" and fails, and err then lists both bounds
	 * via DateInfo.formatDate. A null date throws NullPointerException before any message is
	 * stored.
	 */
	public boolean validPlan( String date )
		{if( date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0 )
		 { return true;}
		 err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL10 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		 return false;
		}

	/**
	 * Gives back the one static array rather than a copy, so every instance returns the same "P28"
	 * entry.
	 */
	public String[] riderType()
		{return typeOfRider;}
	public java.util.Vector riderType( String age, String sex, String plan, String expire )
		{ return new java.util.Vector();}
	public java.util.Vector rider12To3( String age, String sex, String plan, String expire )
		{ return new java.util.Vector();}

	public boolean MFMortality(){return true;}
	/**
	 * Accepts a mode only when its first character is '9'. An empty string throws
	 * StringIndexOutOfBoundsException and null throws NullPointerException.
	 */
	public boolean modeOK( String mode )
		{return mode.charAt(0) == '9';}

	private static final String typeOfRider[] = { "P28"  };

	public void close () {if (file != null) file.close();}
	/**
	 * Returns whatever message the most recent failing check stored, without clearing it.
	 */
	public String lastError() { return err;}
}
