/*
 * Describes one pension plan to callers of TLPlan, mostly as fixed code strings for ages, sums,
 * terms, rates and flags. The premium is derived from a per-10000 rate read from the record that
 * RpmRate supplies, keyed by plan code, sex, term and age. The range checks and the premium lookup
 * store a message in err when they fail, and callers read it through lastError. Commission depends
 * on the policy year and on the pay years left at the entry age.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAI50 implements TLPlan  {
	private String        err;

  /**
   * Commission tables indexed by policy year, with years past 6 sharing index 6. commissionRate
   * picks one table by the pay years left.
   */
  private static final int[] comms1 = { 0, 1000,  500, 300, 300, 300, 300 };
  private static final int[] comms2 = { 0, 1500,  600, 400, 300, 300, 300 };
  private static final int[] comms3 = { 0, 2500, 1000, 800, 300, 300, 300 };

  /**
   * Rider codes handed out unchanged by riderType(). Some are converted through M.stou and the
   * rest are plain ASCII.
   */
  private static final String[] typeOfRider =
	 {
		M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"),
		M.stou("อ03"), M.stou("ทพ "), M.stou("พ09"),
		M.stou("พ12"), M.stou("พ17"), M.stou("พ22"), M.stou("พ28"),
		M.stou("พ35"), M.stou("พ45"), M.stou("S10"), M.stou("S15"),
		M.stou("S20"), M.stou("S25"), M.stou("S30"), M.stou("S40"),
		M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"),
		M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"),
		M.stou("วพ7"), M.stou("วพ8"), "V01", "V02", "V03", M.stou("รพ "),
		M.stou("สร1"), M.stou("ทร2"), M.stou("ทร3"), M.stou("ท11"),
		M.stou("ท44"), "D01", "D02", "G02", "G04", "G06", "G08",
		"G10", "G11", "G12", "G13", "G14", "G15", "H10", "H15",
		"H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K", "A03",
		M.stou("รพG"), "HCG", M.stou("สร2"), "CG1", "CG2", "CG3",
		"CG4", "CG5", "D09", "D10"
	 };

	/**
	 * Rate record from RpmRate. Each premium() call repositions it with equal, equalGreat and
	 * equalLess lookups.
	 */
	private Mrecord file;

	PlanAI50 ()
	  {
		// err starts as whatever RpmRate.err holds, so lastError can report a rate-file message
		// before any check has run.
		file = RpmRate.getFile ();
		err = RpmRate.err;
	  }

	public String  code ()
	  {
		return "AI50";
	  }

	public String  name ()
	  {
		return M.stou("ทรัพย์บำนาญ 65");
	  }

	public String  pPayYear  ()
	  {
		return "50";
	  }

	public String  pEndowmentYear  ()
	  {
		return "90";
	  }

	public String  payType ()
	  {
		return "1";
	  }

	public String  endowmentType ()
	  {
		return "1";
	  }

	public String  payYear (String age)
	  {
		// Pay years left are pPayYear() less the entry age, set to two characters. With age 30
		// this is 20.
		String  year = M.subnum (pPayYear  (), age);
		return M.setlen (year, 2);
	  }

	public String  endowmentYear (String age)
	  {
		// Same as payYear, but measured from the endowment age, 90.
		String  year = M.subnum (pEndowmentYear (), age);
		return M.setlen (year, 2);
	  }

	public String  accident ()
	  {
		return "0";
	  }

	public String  disable ()
	  {
		return "1";
	  }
	public String  discount ()
	  {
		return "0";
	  }

	public String  matureAmount ()
	  {
		return "000";
	  }

  public String minAge ()
    {
      return "20";
    }

	public String minAge (String sex)
    {
      return "20";
    }

	public String maxAge (String sex)
	  {
		return "45";
	  }

	public String maxAge (String sex, String term)
	  {
		return "45";
	  }

	public String minSum ()
	  {
		return "000050000";
	  }

	public String maxSum (String sex)
	  {
		return "999999999";
	  }

	public String lifePay ()
		{
		return "0100";
		}

	public String accPay ()
		{
		return "0000";
		}

	public String dividend ()
	  {
		return "1";
	  }

	public String surrender ()
    {
      return "1";
    }

	public String cashAt (String sex, String age)
    {
      // M.ctoi turns the age into an int. Ages 37 and over get "1" and younger ages get "2".
      return M.ctoi (age) >= 37 ? "1" : "2";
    }

	public String apl ()
    {
      return "1";
    }

	public String minPremium ()
    {
      return null;
    }

	public String maxPremium ()
    {
      return null;
    }

  public String interestRate ()
    {
      return "300";
    }

  public String matureInterest ()
    {
      return "300";
    }

	public String loanInterest ()
		{
		return "0500";
		}

	public String deVoid ()
    {
      return "Y";
    }

	public String rider ()
    {
      return "1";
    }

	public String policyType ()
    {
      return "O";
    }

	public String approvedBy ()
    {
      return "3";
    }

	public String issueDate ()
    {
      return PlanType.START_PENSION53;
    }

	public String endDate ()
    {
      return "99999999";
    }

	/**
	 * Integer.parseInt throws on a non-numeric year. For year 8, i is capped to 6, and every table
	 * gives 300 there.
	 */
	public String commissionRate (String year, String age, String sex)
    {
      String  ryear = payYear (age);
      int     i     = Integer.parseInt (year);
      i = i < 6 ? i : 6;
      // Bands by pay years left: up to 9 uses comms1, up to 14 uses comms2, and anything longer
      // uses comms3.
      if (M.cmps (ryear, "9") <= 0) {
        return M.setlen (M.itoc (comms1[i]), 5);
      }
      else if (M.cmps (ryear, "14") <= 0) {
        return M.setlen (M.itoc (comms2[i]), 5);
      }
      return M.setlen (M.itoc (comms3[i]), 5);
    }

	public String commissionPeriod ()
    {
      return "01";
    }

	public String premium (String sex, String age, String term, String sum)
	  {
		String  mage = "00", sage = "00", amage = "00", premium;

		// The key is the plan code, sex, term and age joined together. An exact match skips the
		// clamping below.
		boolean found = file.equal ("AI50" + sex + term + age);
		// no exact age in the table: clamp the age to the table's range and retry
		while (!found && file.equalGreat ("AI50" + sex + term + "00"))
		  {
			// equalGreat on age "00" lands on the lowest age stored for this sex and term.
			sage  = file.get ("insuredAge");
			amage = sage;
			// equalLess on age "99" lands on the highest stored age for the same sex and term.
			if (file.equalLess ("AI50" + sex + term + "99"))
			  {
				mage = file.get ("insuredAge");
				amage = age;
				// Clamps the age into the stored range. With a table of 20 to 45, age 18 is looked
				// up as 20 and age 50 as 45.
				if (M.cmps (age, sage) < 0)
					amage = sage;
				else if (M.cmps (age, mage) > 0)
					amage = mage;
				found = file.equal ("AI50" + sex + term + amage);
			  }
			// The body runs at most once. If the clamped lookup also misses, found stays false.
			break;
		  }
		if (found)
		  {
			premium = file.get ("premium");
			// The stored rate is per 10000 of sum. A sum of 100000 and a rate of 25.50 give
			// 10.0000 × 25.50 = 255.00.
			premium = M.multiply (M.divide (sum,"10000", 4), premium, 2);
			// Drops the last three characters, which are the point and two decimals, so 255.00
			// becomes 255 before being set to width 9.
			premium = M.setlen (premium.substring (0, premium.length () - 3), 9);
		  }
		else
		  {
			// When there is no row, err is set and null is returned, so callers must test for null
			// before using the premium.
			err = M.stou("แบบประกัน AI50:  ไม่พบเบี้ยประกัน");
			return null;
		  }
		return premium;
	  }

	public String sum (String sex, String age, String premium)
    {
      // Deriving the sum from a premium always yields null for this plan.
      return null;
    }

	public  String AmtOfCoverage (String amount) 
		{
		return M.setlen (amount, 10);
		}

	public boolean minMaxAge (String age, String sex)
	  {
		// Ages are compared as strings through M.cmps against 20 and 45. On failure the message
		// shows both bounds formatted by M.edits.
		if (M.cmps (age, minAge ()) >= 0  &&  M.cmps (age, maxAge (sex)) <= 0)
			return true;

		err  = M.stou("แบบประกัน AI50 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
				  + M.edits (minAge ())+ "-" + M.edits (maxAge (sex))+ ")");
		return false;
	  }

	public boolean minMaxAge (String age, String sex, String term)
	  {
		// Applies the same bounds as the two-argument form.
		if (M.cmps (age, minAge ()) >= 0  &&  M.cmps (age, maxAge (sex)) <= 0)
			return true;

		err  = M.stou("แบบประกัน AI50 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
			+ M.edits (minAge ())+ "-" + M.edits (maxAge (sex))+ ")");
		return false;
	  }

	public boolean minMaxPm  (String premium)
	  {
		return true;
	  }

	public boolean minMaxSum (String sum, String sex)
	  {
		// The sum must lie between 50000 and 999999999 under M.cmps.
		if (M.cmps (sum, minSum()) >= 0  &&  M.cmps (sum, maxSum (sex)) <= 0)
			return true;

		err  = M.stou("แบบประกัน AI50 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
			 + M.edits (minSum ())+ "-" + M.edits (maxSum (sex))+ ")");
		return false;
	  }

	public boolean validPlan (String date)
	  {
		// String.compareTo orders dates correctly only when both are equal-width digit strings,
		// like the eight-digit endDate.
		if (  date.compareTo (issueDate ()) >= 0
			 && date.compareTo (endDate ()) <= 0)
			return true;

		err  = M.stou("แบบประกัน AI50 : เริ่มขาย  "
			 + DateInfo.formatDate (1, issueDate ())
			 + " วันสุดท้ายที่ขายได้  "+ DateInfo.formatDate (1, endDate ())); 
		return false;
	  }

	public String[] riderType ()
	  {
		// Returns the static array itself, so a change made by any caller is seen by every
		// instance.
		return typeOfRider;
	  }

	public Vector  riderType (String sex, String age, String term, String sum)
	  {
		// A new, empty Vector is returned each call, so no riders are offered per applicant here.
		Vector  rider = new Vector ();
		return  rider;
	  }

  public Vector  rider12To3 (String sex, String age, String term, String sum)
    {
      Vector rider = new Vector ();
      return rider;
    }

	public boolean MFMortality ()
    {
      return true;
    }

  public boolean modeOK (String mode)
    {
      // Accepts modes starting with 0, 1, 2 or 4. An empty mode string makes charAt(0) throw
      // StringIndexOutOfBoundsException.
      return mode.charAt (0) == '0' || mode.charAt (0) == '1'
          || mode.charAt (0) == '2' || mode.charAt (0) == '4';
    }

	public String  lastError ()
	  {
		// Holds the most recent failure message or the initial RpmRate.err. It is never cleared
		// when a later check passes.
		return err;
	  }
	}
