/*
 * Provides one rider's fixed limits, names and flags through the RiderPlan methods. It also looks
 * up a premium in the premium record shared through Rpremiumpackage and checks whether an issue
 * date falls within the sale window. riderPrem forces the gender to "F" and derives a band digit
 * from the sum. It then builds a lookup key, positions the record on it and returns its premium
 * field, or null when no row matches. validRider and lastError share the err field: a date outside
 * the window sets the message that lastError then returns.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class RiderC17 implements RiderPlan
{	private String err;
	private static final int[] rpAge = {35, 40, 45, 50, 55, 60, 65, 70};
	/**
	 * Shared premium record; riderPrem repositions it with equal each time it looks up a key.
	 */
	private Mrecord file;

	RiderC17()
	{	file = Rpremiumpackage.getFile ();
		// err is copied once from Rpremiumpackage.err here; later only a failing validRider
		// replaces it.
		err = Rpremiumpackage.err;
	}

	public String riderType ()
	{	return M.stou ("C17");
	}

	public String abbName ()
	{	return M.stou ("C17");
	}

	public String fullName ()
	{	return M.stou ("โรคมะเร็งทุกชนิดทุกระยะ(ยกเว้นมะเร็งผิวหนัง)");
	}

	public String issueDate ()
	{	return "25550301";
	}

	/**
	 * An end date of all nines never blocks an eight-digit issue date, so validRider effectively
	 * checks only the start.
	 */
	public String endDate (String issuedate,String plancode)
	{	return "99999999";
	}

	public String minAge ()
	{	return "16";
	}

	public String maxAge (String plancode)
	{	return "70";
	}

	public String minParentAge ()
	{	return null;
	}

	public String maxParentAge ()
	{	return null;
	}

	/**
	 * Nine-digit zero-padded, the same form the band comparisons in riderPrem use.
	 */
	public String maxSum (String plancode)
	{	return "000500000";
	}

	public boolean validSales ()
	{	return true;
	}

	public boolean canVoid ()
	{	return true;
	}

	public boolean canCancel ()
	{	return true;
	}

	public String lastError ()
	{	return err;
	}

	public boolean adjustPrem ()
	{	return true;
	}

	public String riderPrem (String age,String gender,String plancode,String renewtype,String mainSum,String purpose)
	{
		String sumId ="0";
		// The caller's gender is discarded, so every key uses the "F" rows.
		gender = "F";
		if( M.cmps(mainSum, "000100000") == 0 )
				sumId = "1" ;

	else if( M.cmps(mainSum, "000200000") == 0 )
		sumId = "2";
	else if( M.cmps(mainSum, "000250000") == 0 )
		sumId =  "3";
	else if( M.cmps(mainSum, "000500000") == 0 )
			sumId = "4";
		// Prints the incoming sum to standard output before the band is settled.
		System.out.println("RiderC17.riderPremium - riderSum -"+mainSum);
		// This second chain runs after the first one and reassigns the band for 200000 (to 1),
		// 375000 (to 2) and 500000 (to 3). The band is reset first, so 100000 and 250000 become 0.
		// Any other sum stays 0.
		sumId = "0";
		if( M.cmps(mainSum, "000200000") == 0 )
		 sumId = "1" ;
	 else if( M.cmps(mainSum, "000375000") == 0 )
	 sumId = "2";
	 else if( M.cmps(mainSum, "000500000") == 0 )
		sumId = "3" ;
		// For age "45" and sum "000500000" the key ends with "F", the plan code, "45" and band
		// "3".
		System.out.println("KEYY : C17 "+gender+plancode+age+sumId);
		// premium key: rider code, gender, plan code, age, sum band
		if (file.equal(M.stou("C17 ") + gender + plancode + age + sumId))
		{	return file.get ("premium");
		}

		// No matching row gives null; callers must treat that as an undefined premium.
		return null; //undefined
	}

	/**
	 * Passes renewtype through in its own slot and ridesum as the sum, so rideplancode and mainSum
	 * play no part in the lookup.
	 */
	public String riderPrem (String age,String gender,String plancode,String renewtype,String rideplancode,String mainSum,String ridesum,String purpose)
	{	return riderPrem (age,gender,plancode,renewtype,ridesum,purpose);
	}

	/** Runs until age 71 or the paying term, whichever is shorter.
	 */
	public String endowmentYear (String age,String ppt,String plancode,String riderplancode,String riderppt)
	{	String year = M.subnum("71",age, 0);
		// If year is "26" and ppt "30", M.cmps ranks year lower, so "26" is kept, then M.setlen
		// fixes it at two characters.
		return M.setlen (M.cmps(year,ppt) < 0 ? year : ppt,2);
	}

	public boolean riderEndowment (String year,String ppt,String age,String plancode,String riderplancode,String rideryear,String riderppt)
	{	if (M.cmps(riderplancode,endowmentYear(year,age,plancode,rideryear,riderppt)) <= 0) return true;
		return false;
	}

	/**
	 * ageRange is false for every input.
	 */
	public boolean ageRange (String issue,String age)
	{	return false;
	}

	/**
	 * Returns the principle unchanged as the commission rate.
	 */
	public String commissionRate (String plancode,String payyear,String principle,String purpose)
	{	return principle;
	}

	public boolean validRiderSum ()
	{	return true;
	}

	public boolean validRider (String issuedate,String plancode)
	{	String endDate = endDate (issuedate,plancode);
		// Plain String.compareTo, so both dates must share the same eight-digit form for the order
		// to hold.
		if (issuedate.compareTo (issueDate()) >= 0 && issuedate.compareTo (endDate) <= 0) return true;
		// Both window dates are shown through DateInfo.formatDate with style 1; lastError returns
		// this text afterwards.
		err = M.stou ("สัญญาพิเศษเพิ่มเติม C17 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate));
		return false;
	}
}
