/*
 * Exposes one rider through the RiderPlan methods: fixed names and limits, a premium lookup, and a
 * sale-window check. riderPrem sets the gender to "M" and derives a band digit from the main sum.
 * It then looks the composed key up in the shared premium record and returns the premium field.
 * validRider stores a failure message in err for lastError to return.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class RiderC20 implements RiderPlan
{	private String err;
	/**
	 * Premium record from Rpremiumpackage.getFile; each riderPrem call repositions it with equal.
	 */
	Mrecord file;

	RiderC20()
	{	file = Rpremiumpackage.getFile ();
		// err holds Rpremiumpackage.err as read at construction until validRider fails and
		// replaces it.
		err = Rpremiumpackage.err;
	}

	public String riderType ()
	{	return M.stou ("C20");
	}

	public String abbName ()
	{	return M.stou ("C20");
	}

	public String fullName ()
	{	return M.stou ("โรคมะเร็งต่อมลูกหมาก(จ่ายเพิ่ม)");
	}

	public String issueDate ()
	{	return ("25610201");
	}

	/**
	 * No eight-digit issue date exceeds all nines, so only the start date can reject a sale.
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
	 * Nine-digit padded form, the same used in riderPrem's band checks.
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
		// Overrides the caller's gender, so only "M" rows are ever looked up.
		gender = "M";
		// Exact padded match: "000375000" gives band 2, and unlisted sums give 0.
		if( M.cmps(mainSum, "000200000") == 0 )
		 sumId = "1" ;
		 else  if( M.cmps(mainSum, "000375000") == 0 )
	 sumId = "2";
	 else  if( M.cmps(mainSum, "000500000") == 0 )
		sumId = "3";
		// Prints the key to standard output before the lookup.
		System.out.println("KEYY : C20 "+gender+plancode+age+sumId);
		// premium key: rider code, gender, plan code, age, sum band
		if (file.equal(M.stou("C20 ") + gender + plancode + age + sumId))
		{	return file.get ("premium");
		}

		// Null means no row had the key.
		return null; //undefined
	}

	/**
	 * Forwards ridesum as the banding sum and rideplancode into the renewtype slot, which the
	 * six-argument form never reads.
	 */
	public String riderPrem (String age,String gender,String plancode,String renewtype,String rideplancode,String mainSum,String ridesum,String purpose)
	{	return riderPrem (age,gender,plancode,rideplancode,ridesum,purpose);
	}

	/** Runs until age 71 or the paying term, whichever is shorter.
	 */
	public String endowmentYear (String age,String ppt,String plancode,String riderplancode,String riderppt)
	{	String year = M.subnum("71",age, 0);
		// The smaller of year and ppt by M.cmps is kept; year "11" with ppt "20" keeps "11",
		// padded to two characters.
		return M.setlen (M.cmps(year,ppt) < 0 ? year : ppt,2);
	}

	public boolean riderEndowment (String year,String ppt,String age,String plancode,String riderplancode,String rideryear,String riderppt)
	{	if (M.cmps(riderplancode,endowmentYear(year,age,plancode,rideryear,riderppt)) <= 0) return true;
		return false;
	}

	/**
	 * ageRange is false for any input.
	 */
	public boolean ageRange (String issue,String age)
	{	return false;
	}

	/**
	 * Returns the principle as the commission without change.
	 */
	public String commissionRate (String plancode,String payyear,String principle,String purpose)
	{	return principle;
	}

	public boolean validRiderSum ()
	{	return true;
	}

	public boolean validRider (String issuedate,String plancode)
	{	String endDate = endDate (issuedate,plancode);
		// String compareTo, valid as date order only for equal-length eight-digit strings.
		if (issuedate.compareTo (issueDate()) >= 0 && issuedate.compareTo (endDate) <= 0) return true;
		// Both dates are formatted by DateInfo.formatDate with style 1; lastError returns this
		// message afterwards.
		err = M.stou ("สัญญาพิเศษเพิ่มเติม C20 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate));
		return false;
	}
}
