/*
 * Describes insurance plan WY10 for the TLPlan interface, mostly as fixed strings returned by its
 * getters. The premium is computed from a rate file record found by plan code, sex, mode and age.
 * The commission rate comes from a small table indexed by policy year. The validation checks set
 * err on failure and lastError returns it. The file handle from RpmRate is used by premium and
 * released by close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWY10 implements TLPlan
{
	private String err;
	/**
	 * Commission per policy year, indexed directly by year; index 0 gives 0 and index 6 holds the
	 * rate for year six and later.
	 */
	private static final int comms1[] =
	{ 0,
		3000,
		1500,
		1000,
		400,
		400,
		400
	};
	/**
	 * Shared rate file; premium positions it with equal, equalGreat or equalLess and then reads
	 * fields from the current record.
	 */
	private Mrecord file = RpmRate.getFile();
	PlanWY10()
	{
		// Starts from RpmRate's error text; only the failing checks below overwrite it, and none
		// clears it on success.
		err = RpmRate.err;
	}
	public String code() {return "WY10";}
	public String name() {return M.stou("\u0e04\u0e38\u0e49\u0e21\u0e18\u0e19\u0e01\u0e34\u0e08 99(1)");}
	public String pPayYear() {return "10";}
	public String pEndowmentYear() {return "99";}
	public String payType() {return "0";}
	public String endowmentType() {return "1";}
	public String payYear(String age) {return "10";}
	/**
	 * Cover lasts to age 99, so age 30 gives 99 - 30 = "69", held to two characters.
	 */
	public String endowmentYear(String age) {return M.setlen(M.subnum("99",age),2);}
	public String accident() {return "1";}
	public String disable() {return "1";}
	public String discount() {return "1";}
	public String matureAmount() {return "100";}
	public String minAge() {return "00";}
	public String minAge(String occupationType) {return "00";}
	public String maxAge(String effDate) {return "70";}
	public String maxAge(String effDate,String occupationType) {return "70";}
	public String minSum() {return "000200000";}
	public String maxSum(String insuredAge) {return "999999999";}
	public String lifePay() {return "0100";}
	public String accPay() {return "0100";}
	public String dividend() {return "0";}
	public String surrender() {return "1";}
	/**
	 * Returns "2" for males up to age 51 and for everyone else up to age 54, otherwise "1"; ages
	 * are compared as text by M.cmps, so two-digit strings are expected.
	 */
	public String cashAt(String sex,String age)
	{
		String ca = null;
		String xage = age;
		if (sex.equals("M"))
		{
			if (M.cmps(xage,"51") <= 0)
				ca = "2";
			else 
				ca = "1";
		}
		else if (M.cmps(xage,"54") <= 0)
			ca = "2";
		else
			ca = "1";
		return ca;
	}
	public String apl() {return "1";}
	public String minPremium() {return null;}
	public String maxPremium() {return null;}
	public String interestRate() {return "500";}
	public String matureInterest() {return "500";}
	public String loanInterest() {return "0700";}
	public String deVoid() {return "Y";}
	public String rider() {return "1";}
	public String policyType() {return "O";}
	public String approvedBy() {return "3";}
	public String issueDate() { return "25571001"; }
	public String endDate() { return "99999999"; }
	/**
	 * Year 1 gives 3000, year 2 gives 1500, year 3 gives 1000, and years 4 and up give 400 because
	 * the index is capped at 6; the result is padded to five characters.
	 */
	public String commissionRate(String polYear,String age,String effDate) 
  {
		// A non-numeric polYear throws NumberFormatException, and a negative one indexes outside
		// the table.
		int i = Integer.parseInt(polYear);
    i = i >= 6 ? 6 : i;
  	return M.setlen(M.itoc(comms1[i]),5);
  }

  public String commissionPeriod() {return "01";}
  public String premium(String sex,String age,String mode,String sum)
  {
    String minage = "00";
    String maxage = "00";
    boolean ok = false;
    // when the exact age has no rate, clamp it to the lowest/highest age in the table
    if ( !file.equal("WY10"+sex+mode+age) )
		{
      // equalGreat on age "00" lands on the lowest age record and equalLess on "99" on the
      // highest, giving the clamp bounds.
      if ( file.equalGreat("WY10"+sex+mode+"00") )
  		{
  			minage = file.get("insuredAge");
        if (file.equalLess("WY10"+sex+mode+"99"))
				{
        	maxage = file.get("insuredAge");
        	if (M.cmps(age,minage) < 0)
						age = minage;
		      else if (M.cmps(age,maxage) > 0)
					  age = maxage;
          // Only a lookup at the clamped age counts; if either bound search fails, ok stays false.
          ok = file.equal("WY10"+sex+mode+age);
				}
			}
		}
		else
			ok = true;
      if (ok)
    	{
				String pmRate = file.get("premium");
				// The rate applies per 10000 of sum, so a sum of 1000000 gives 100.0000, and a
				// rate of 25 then gives 2500.00.
				String temp = M.divide(sum,"10000",4);
				temp = M.multiply(temp,pmRate,2);
				// Dropping the last three characters removes the point and two decimals left by
				// the scale-2 multiply.
				String prem = M.setlen(temp.substring(0,temp.length()-3),9);
 				String d = Insure.planDiscount(null,sum,code(),mode);
				System.out.println("before prem > > > > >  : "+prem);
				System.out.println("discount > > > > >  : "+d);
				// Sums under 500000 keep the undiscounted amount; from 500000 up, the planDiscount
				// amount is subtracted.
				if (M.cmps(sum,"500000") < 0)
				{
				  prem = temp;
				} else 
				{
				  prem = M.subnum(temp,d);
  				  System.out.println("after prem > > > > >  : "+prem);
				}
    	  // Trims the decimals again so the caller gets whole units in nine characters.
    	  return M.setlen(prem.substring(0,prem.length()-3),9);
    	}
    	else
    	{
				// With no rate record even after clamping, the method records an error and returns
				// null, so callers must test for null and read lastError.
				err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WY10:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
      	return null;
			}
  }

	public String sum(String sex,String age,String premium)
	{
		return null;
	}

	public String AmtOfCoverage(String sum)
  {
    return M.setlen(sum,10);
  }

	public boolean minMaxAge(String age,String effDate)
	{
		// Age must lie between "00" and "70" inclusive, compared as text; failure stores a message
		// showing both limits.
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
  		return true;
		else
  	{
  		err= M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WY10 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
  		return false;
  	}
	}

	public boolean minMaxAge(String age,String effDate,String occupationType)
	{
		// The occupation type is not used; this applies the same limits as the two-argument form.
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
  		return true;
		else
  	{
  		err= M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WY10 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
  		return false;
  	}
	}

	public boolean minMaxPm(String premium)
	{
		return true;
	}

	public boolean minMaxSum(String sum,String insuredAge)
	{
		// Sum must lie between minSum and maxSum, both nine-character strings, so sums are
		// expected in the same zero-padded form.
		if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0)
  		return true;
		else
  	{
  		err= M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WY10 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
  		return false;
  	}
	}

  public boolean validPlan(String buyDate)
  {
	  // Dates are compared as plain strings, so buyDate must use the same eight-character form as
	  // issueDate; the all-nines endDate leaves the range open at the top.
	  if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
	      return true;
  	else
	{
  		err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WY10 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  " +
  			  DateInfo.formatDate(8, issueDate()) + " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  " +
  			  DateInfo.formatDate(8, endDate() ));
  		return false;
		}
  }

    /**
     * Rider codes this plan accepts, returned by riderType() as this same array.
     */
    private static final String[] typeOfRider =
    {
        M.stou("\u0e2d01"), // DL
        M.stou("\u0e06\u0e081"),
        M.stou("\u0e2d02"),
        M.stou("\u0e06\u0e082"),
        M.stou("\u0e2d03"), // TPD
        M.stou("\u0e17\u0e1e ")  , // DA
        M.stou("\u0e1e09"),
        M.stou("\u0e1e12"),
        M.stou("\u0e1e17"),
        M.stou("\u0e1e22"),
        M.stou("\u0e1e28"),
        M.stou("\u0e1e35"),
        M.stou("\u0e1e45"),
        M.stou("S10"), // SB
        M.stou("S15"),
        M.stou("S20"),
        M.stou("S25"),
        M.stou("S30"),
        M.stou("S40"),
        M.stou("S50"),
        M.stou("S60"),
        M.stou("S80"),
        M.stou("S1K"),
        M.stou("\u0e27\u0e1e1"), // HS
        M.stou("\u0e27\u0e1e2"),
        M.stou("\u0e27\u0e1e3"),
        M.stou("\u0e27\u0e1e4"),
        M.stou("\u0e27\u0e1e5"),
        M.stou("\u0e27\u0e1e6"),
        M.stou("\u0e27\u0e1e7"),
        M.stou("\u0e27\u0e1e8"),
        "V01", // SB2X
        "V02",
        "V03",
        M.stou("\u0e23\u0e1e ")  , // ADD
        M.stou("\u0e2a\u0e23 ")  , // HSAD
        M.stou("\u0e2a\u0e231"), // CI
        M.stou("\u0e17\u0e232"), // CI
        M.stou("\u0e17\u0e233"), // CI
        M.stou("\u0e171"+"1"), // CI
        M.stou("\u0e171"+"4"), // CI
        "D01",
        "D02",
        M.stou("\u0e04\u0e1a2"),
        "G02", // WPX
        "G04",
        "G06",
        "G08",
        "G10",
        "G11",
        "G12",
        "G13",
        "G14",
        "G15",
        "H10",  // HB
        "H15",
        "H20",
        "H25",
        "H30",
        "H40",
        "H50",
        "H60",
        "H80",
        "H1K",
        "A03",
        M.stou("\u0e23\u0e1eG"),
        "HCG",  //  PE
        M.stou("\u0e2a\u0e232"),  // HSPE
        "CG1", // child
        "CG2",
        "CG3",
        "CG4",
        "CG5",
        "J01", // HD
        "J02",
        "J03",
        "D09", // ADB
        "D10",
        "D11",
        "F01", // WP10%
        "F02",
        "F03",
        "F04",
        "F05",
        M.stou("\u0e23\u0e1eL"),
        "D12",
        M.stou("\u0e2a\u0e234"), //  HSPE
    };
    public String[] riderType()
    {
        return typeOfRider;
    }

  /**
   * Each call returns a new empty Vector regardless of its arguments.
   */
  public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo)
  {
    return (new Vector());
  }
  public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)
  {
    return (new Vector());
  }
	public boolean MFMortality() {return true;}
	public boolean modeOK(String mode)
	{
		// Accepts only modes whose first character is 0, 1, 2 or 4; an empty mode throws
		// StringIndexOutOfBoundsException.
		if (mode.charAt(0) != '0' && mode.charAt(0) != '1' &&  mode.charAt(0) !='2' &&  mode.charAt(0) !='4')
  		  return false;
		return true;
	}
  public void close()
  {
    // Closes the rate file shared with premium, so it should come after the last premium lookup.
    file.close();
  }
  public String lastError()
  {
  	// Holds the most recent failure message, or RpmRate's initial error if no check here has
  	// failed yet.
  	return err;
  }
}
