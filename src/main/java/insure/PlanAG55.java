/*
 * Defines the AG55 plan for the TLPlan interface, with most methods returning constant strings.
 * premium reads a rate from the Mrecord obtained from RpmRate at construction, keyed by plan code,
 * sex, term and age. When the exact age is missing, it clamps the age to the lowest or highest age
 * the table holds for that sex and term. commissionRate picks one of three commission tables by
 * payment period and caps the policy year at six. Each failing check or lookup writes a message
 * into err, which lastError returns; successful calls leave err untouched, so it may still hold an
 * earlier message or the one copied from RpmRate.err.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAG55 implements TLPlan
{
	static final long serialVersionUID = 25550720001L;

	//@formatter:off
	private static final int[] comms1 = { 0, 1000,  500,  300,  300,  300,  300 };	//  <=  9
	/**
	 * Each commission table is indexed by policy year, so index 0 is always zero and the last slot
	 * serves year six and beyond; the trailing comments name the payment-period band each table
	 * serves.
	 */
	private static final int[] comms2 = { 0, 1500,  600,  400,  300,  300,  300 };	// 10 - 14
	private static final int[] comms3 = { 0, 2500, 1000,  800,  300,  300,  300 };	// 15 - up
	//@formatter:on		

	//@formatter:off
    private static final String typeOfRider[]=new String[]{
	M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), M.stou("อ03")
	,M.stou("ทพ "), M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), M.stou("พ22"), M.stou("พ28"),M.stou("พ35"), M.stou("พ45")
	,M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K")
    ,M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"), "V01", "V02", "V03", M.stou("รพ "), M.stou("สร1"), M.stou("ทร2"), M.stou("ทร3"), M.stou("ท11"), M.stou("ท44"), "D01", "D02"
	,"G02", "G04", "G06", "G08", "G10", "G11", "G12", "G13","G14","G15","H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K", "A03", M.stou("รพG")
	,"HCG", M.stou("สร2"), "CG1", "CG2", "CG3", "CG4", "CG5", "D09", "D10"};	
	//@formatter:on

	private String err;
	/**
	 * Each instance takes its own reference from RpmRate once; premium queries this record and
	 * reads its insuredAge and premium fields.
	 */
	private Mrecord file = RpmRate.getFile();

	PlanAG55()
	{
		// err starts with whatever RpmRate.err holds at construction, so lastError can return that
		// message before any check of this plan has failed.
		err = RpmRate.err;
	}

	@Override
	public String code()
	{
		return "AG55";
	}

	@Override
	public String name()
	{
		return M.stou("ทรัพย์บำนาญ 55");
	}

	@Override
	public String pPayYear()
	{
		return "55";
	}

	@Override
	public String pEndowmentYear()
	{
		return "90";
	}

	@Override
	public String payType()
	{
		return "1";
	}

	@Override
	public String endowmentType()
	{
		return "1";
	}

	/** Premium paying years remaining after the given year */
	@Override
	public String payYear(String year)
	{
		return M.setlen(M.subnum(pPayYear(), year), 2);
	}

	@Override
	public String endowmentYear(String year)
	{
		return M.setlen(M.subnum(pEndowmentYear(), year), 2);
	}

	@Override
	public String accident()
	{
		return "0";
	}

	@Override
	public String disable()
	{
		return "1";
	}

	@Override
	public String discount()
	{
		return "0";
	}

	@Override
	public String matureAmount()
	{
		return "000";
	}

	@Override
	public String minAge()
	{
		return "20";
	};

	@Override
	public String minAge(String sex)
	{
		return "20";
	};

	@Override
	public String maxAge(String sex)
	{
		return "50";
	};

	@Override
	public String maxAge(String sex, String term)
	{
		return "50";
	}

	@Override
	public String minSum()
	{
		return "000050000";
	}

	@Override
	public String maxSum(String sex)
	{
		return "999999999";
	}

	@Override
	public String lifePay()
	{
		return "0100";
	}

	@Override
	public String accPay()
	{
		return "0000";
	}

	@Override
	public String dividend()
	{
		return "1";
	}

	@Override
	public String surrender()
	{
		return "1";
	}

	@Override
	public String cashAt(String policyYear, String age)
	{
		// The age goes through M.ctoi and is compared numerically: age "41" gives "1", while age
		// "40" gives "2".
		if (M.ctoi(age) >= 41)
			return "1";
		return "2";
	}

	@Override
	public String apl()
	{
		return "1";
	}

	@Override
	public String minPremium()
	{
		return null;
	}

	@Override
	public String maxPremium()
	{
		return null;
	}

	@Override
	public String interestRate()
	{
		return "300";
	}

	@Override
	public String matureInterest()
	{
		return "300";
	}

	@Override
	public String loanInterest()
	{
		return "0500";
	}

	@Override
	public String deVoid()
	{
		return "Y";
	}

	@Override
	public String rider()
	{
		return "1";
	}

	@Override
	public String policyType()
	{
		return "O";
	}

	@Override
	public String approvedBy()
	{
		return "3";
	}

	@Override
	public String issueDate()
	{
		return PlanType.START_PENSION53;
	}

	@Override
	public String endDate()
	{
		return "99999999";
	}

	@Override
	public String commissionRate(String year, String term, String sex)
	{
		// The band is chosen from the value payYear derives from pPayYear and term, not from term
		// itself.
		String paymentYear = payYear(term);	// payment period
		// A non-numeric year makes Integer.parseInt throw NumberFormatException, and a negative
		// year causes an ArrayIndexOutOfBoundsException at the array read. Years of six or more
		// share index 6, so year "8" in the 15-and-up band yields comms3[6] = 300, while year "2"
		// in the 10 to 14 band yields comms2[2] = 600.
		int parsedYear = Integer.parseInt(year);
		// limit year to 6 year
		int index = ((parsedYear >= 6) ? 6 : parsedYear);
		
		// Bands are tested in order, and the first bound the payment period does not exceed
		// selects the table; the chosen int then goes through M.itoc and M.setlen with width 5.
		if (M.cmps(paymentYear, "9") <= 0)
		{	// payment for 1 to 9 years
			return M.setlen(M.itoc(comms1[index]), 5);
		}
		else if (M.cmps(paymentYear, "14") <= 0)
		{	// payment for 10 to 14 years
			return M.setlen(M.itoc(comms2[index]), 5);
		}
		else
		{	// payment for 15 years and up
			return M.setlen(M.itoc(comms3[index]), 5);
		}
	}

	@Override
	public String commissionPeriod()
	{
		return "01";
	}

	@Override
	public String premium(String sex, String age, String term, String sumAssured)
	{
		String pad1 = "00";
		String pad2 = "00";
		boolean found = false;
		// The exact key of plan code, sex, term and age is tried first; the age range for this sex
		// and term is looked up only when that key is missing.
		if (file.equal("AG55" + sex + term + age))
			found = true;
		else if (file.equalGreat("AG55" + sex + term + pad1))
		{
			// clamp the age to the range present in the rate table
			String lowAge = file.get("insuredAge");
			// The lower end comes from equalGreat with age "00" and the upper end from equalLess
			// with age "99"; if either lookup fails, found stays false.
			if (file.equalLess("AG55" + sex + term + "99"))
			{
				String highAge = file.get("insuredAge");
				if (M.cmps(age, lowAge) < 0)
					age = lowAge;
				else if (M.cmps(age, highAge) > 0)
					age = highAge;
				// The lookup is repeated with the clamped age, and its result alone decides found,
				// so an age inside the range that has no row of its own still fails.
				found = file.equal("AG55" + sex + term + age);
			}
		}

		if (found)
		{
			String filePremium = file.get("premium");
			// The sum assured and "10000" go through M.divide, and that result and the table
			// premium go through M.multiply. substring then cuts the final three characters off
			// the product before M.setlen sizes it to 9.
			String temp = M.multiply(M.divide(sumAssured, "10000", 4), filePremium, 2);
			return M.setlen(temp.substring(0, temp.length() - 3), 9);
		}
		// On failure err is set and null is returned, so callers must check for null before using
		// the premium.
		err = M.stou("แบบประกัน AG55:  ไม่พบเบี้ยประกัน");
		return null;
	}

	@Override
	public String sum(String sex, String age, String term)
	{
		return null;
	}

	//ทุนประกัน
	@Override
	public String AmtOfCoverage(String amount)
	{
		return M.setlen(amount, 10);
	}

	@Override
	public boolean minMaxAge(String age, String code)
	{
		// Both minMaxAge overloads test against minAge() and maxAge(code); the term argument of
		// the second overload plays no part.
		if ((M.cmps(age, minAge()) >= 0) && M.cmps(age, maxAge(code)) <= 0)
			return true;
		err = M.stou("แบบประกัน AG55 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(code)) + ")");
		return false;
	}

	@Override
	public boolean minMaxAge(String age, String code, String term)
	{
		if ((M.cmps(age, minAge()) >= 0) && M.cmps(age, maxAge(code)) <= 0)
			return true;
		err = M.stou("แบบประกัน AG55 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(code)) + ")");
		return false;
	}

	@Override
	public boolean minMaxPm(String premium)
	{
		return true;
	}

	@Override
	public boolean minMaxSum(String sumAssured, String code)
	{
		// The sum assured is tested against the constant minSum and maxSum; maxSum ignores its
		// argument.
		if ((M.cmps(sumAssured, minSum()) >= 0) && M.cmps(sumAssured, maxSum(code)) <= 0)
			return true;
		err = M.stou("แบบประกัน AG55 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(code)) + ")");
		return false;
	}

	@Override
	public boolean validPlan(String date)
	{
		// String.compareTo compares character by character, so the date must use the same digit
		// layout as issueDate and endDate; with endDate "99999999", no eight-digit date falls past
		// the end.
		if ((date.compareTo(issueDate()) >= 0) && (date.compareTo(endDate()) <= 0))
			return true;
		err = M.stou("แบบประกัน AG55 : เริ่มขาย  "
				+ DateInfo.formatDate(1, issueDate()) 
				+ " วันสุดท้ายที่ขายได้  "
				+ DateInfo.formatDate(1, endDate()));
		return false;
	}

	/**@return the rider codes allowed with this plan
	 */
	@Override
	public String[] riderType()
	{
		// The shared static array itself is returned, so a caller that writes into it changes the
		// list seen by every instance.
		return typeOfRider;
	}

	@Override
	public Vector riderType(String sex, String age, String term, String sumAssured)
	{
		// A new, empty Vector is built on every call, and rider12To3 does the same.
		Vector v = new Vector();
		return v;
	}

	@Override
	public Vector rider12To3(String sex, String age, String term, String sumAssured)
	{
		Vector v = new Vector();
		return v;
	}

	@Override
	public boolean MFMortality()
	{
		return true;
	}

	@Override
	public boolean modeOK(String mode)
	{
		// Only the first character of mode is read, so any mode starting with '0', '1', '2' or '4'
		// passes; an empty mode throws StringIndexOutOfBoundsException.
		return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4';
	}

	@Override
	public String lastError()
	{
		return err;
	}
}
