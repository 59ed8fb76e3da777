/*
 * Describes insurance plan 9016 through the TLPlan interface, mostly as fixed code strings. Like
 * Plan9015, a failing minMaxAge, minMaxSum or validPlan stores a message in err and returns false,
 * and lastError reads that message back. commissionRate is computed from two per-year rate tables,
 * picked by comparing the effective date with a cutoff. The sale window comes from an
 * RproductLauncher built per instance from the plan code and the system date.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class Plan9016 implements TLPlan
{

	/**
	 * Commission rates indexed by policy year, where index 6 covers year 6 and every later year.
	 * Used when effDate sorts before 25400101.
	 */
	private static final int[] comms1 =
	{
			0,4000,1200,600,600,600,300
	};
	/**
	 * Rates for effDate values at or after 25400101, indexed the same way.
	 */
	private static final int[] comms2 =
	{
			0,3500,1400,1000,600,600,300
	};

	private static final int[][] pmDiscount =
	{
			{7,100,50,0,20},{10,150,70,0,30},{16,200,100,0,50}

	};

	/**
	 * riderType() returns this array itself, so it is shared by every instance and caller.
	 */
	private static final String[] typeOfRider =
	{
			"206","302","501","401","801","804"
	};

	/**
	 * Set only by failed checks and never cleared, so before any failure lastError returns null.
	 */
	private String err;
	/**
	 * code() can run during field initialisation because it returns a constant and reads no field.
	 */
	private RproductLauncher pl = new RproductLauncher(code(), DateInfo.sysDate());

	Plan9016() {}

	public String code()
	{
		return "9016";
	}

	public String name()
	{
		return M.stou("โครงการ Smart Care New Comm");
	}

	public String pPayYear()
	{
		return "01";
	}

	public String pEndowmentYear()
	{
		return "01";
	}

	public String payType()
	{
		return "0";
	}

	public String endowmentType()
	{
		return "0";
	}

	public String payYear(String age)
	{
		return "01";
	}

	public String endowmentYear(String age)
	{
		return "01";
	}

	public String accident()
	{
		return "1";
	}

	public String disable()
	{
		return "1";
	}

	public String discount()
	{
		return "1";
	}

	public String matureAmount()
	{
		return "000";
	}

	public String minAge()
	{
		return "20";
	}

	public String minAge(String occupationType)
	{
		return "20";
	}

	public String maxAge(String effDate)
	{
		return "60";
	}

	public String maxAge(String effDate, String occupationType)
	{
		return "60";
	}

	public String minSum()
	{
		return "000050000";
	}

	public String maxSum(String insuredAge)
	{
		return "000250000";
	}

	public String lifePay()
	{
		return "0000";
	}

	public String accPay()
	{
		return "0100";
	}

	public String dividend()
	{
		return "1";
	}

	public String surrender()
	{
		return "1";
	}

	public String cashAt(String sex, String age)
	{
		return "0";
	}

	public String apl()
	{
		return "1";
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
		return "250";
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
		return "M";
	}

	public String approvedBy()
	{
		return "3";
	}

	public String issueDate()
	{
		return pl.issueDate;
	}

	public String endDate()
	{
		return pl.endDate;
	}

	/**
	 * Years above 6 are clamped to 6. Year 9 with an effDate at or after the cutoff gives
	 * comms2[6] = 300, year 1 before the cutoff gives comms1[1] = 4000, and year 0 gives 0. A
	 * non-numeric polYear throws NumberFormatException, and a negative one throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String commissionRate(String polYear, String age, String effDate)
	{
		int i =  Integer.parseInt(polYear);
		i = i >= 6?6:i;
		// This is a string comparison, so effDate must use the same eight-digit layout as the
		// cutoff for the split to fall where intended.
		if(effDate.compareTo("25400101") < 0)
		{
			return M.setlen(M.itoc(comms1[i]), 5);
		}
		return M.setlen(M.itoc(comms2[i]), 5);
	}

	public String commissionPeriod()
	{
		return "01";
	}

	public String premium(String sex, String age, String mode, String sum)
	{
		String minage = "00", maxage = "00";
		return null;
	}

	public String sum(String sex, String age, String premium)
	{
		return null;
	}

	public String AmtOfCoverage(String sum)
	{
		return M.setlen(sum, 10);
	}

	public boolean minMaxAge(String age, String effDate)
	{
		if(M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0)
		{
			err = M.stou("แบบประกัน 9016 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false;
		}
		return true;
	}

	/**
	 * occupationType is ignored, so this behaves exactly like the two-argument form.
	 */
	public boolean minMaxAge(String age, String effDate, String occupationType)
	{
		if(M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0)
		{
			err = M.stou("แบบประกัน 9016 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false;
		}
		return true;
	}

	public boolean minMaxPm(String premium)
	{
		return true;
	}

	/**
	 * insuredAge only reaches maxSum, which returns one ceiling for every age.
	 */
	public boolean minMaxSum(String sum, String insuredAge)
	{
		if(M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insuredAge)) > 0)
		{
			err = M.stou("แบบประกัน 9016 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
			return false;
		}
		return true;
	}

	/**
	 * Both ends of the window are inclusive under String.compareTo, and a null buyDate throws
	 * NullPointerException.
	 */
	public boolean validPlan(String buyDate)
	{
		if(buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate()) > 0)
		{
			err = M.stou("แบบประกัน 9016 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate())
					+ " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
			return false;
		}
		return true;
	}

	public String[] riderType()
	{
		return typeOfRider;
	}

	/**
	 * Returns an empty Vector, so callers can iterate without a null check.
	 */
	@Override
	public Vector riderType(String op, String insuredAge, String occupationType,
													String PAplanNo)
	{
		return new Vector();
	}

	@Override
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
	{
		return new Vector();
	}

	public boolean MFMortality()
	{
		return false;
	}

	/**
	 * Only the first character decides, and an empty mode throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode)
	{
		if(mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4')
		{
			return true;
		}
		return false;
	}

	public void close() {	}

	public String lastError()
	{
		return err;
	}
}
