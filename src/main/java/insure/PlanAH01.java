/*
 * Defines the AH01 plan for TLPlan in the same shape as AG55: constant plan parameters, a premium
 * lookup in the Mrecord from RpmRate, and range checks that record failures in err for lastError.
 * premium keys on plan code, sex, term and age, and clamps a missing age to the range held for
 * that sex and term before looking again. It then passes the scaled premium through M.addnum with
 * "3000". Unlike AG55, payYear is computed from the literal "90", riderType() returns null and
 * modeOK accepts only modes starting with '9'.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAH01 implements TLPlan
{
	private String err;
	private Mrecord file = RpmRate.getFile();

	PlanAH01()
	{
		// err is seeded from RpmRate.err, so lastError may report that message before any check
		// here fails.
		err = RpmRate.err;
	}

	@Override
	public String code()
	{
		return "AH01";
	}

	@Override
	public String name()
	{
		return M.stou("ทรัพย์บำนาญ 60");
	}

	@Override
	public String pPayYear()
	{
		return "01";
	}

	@Override
	public String pEndowmentYear()
	{
		return "90";
	}

	@Override
	public String payType()
	{
		return "0";
	}

	@Override
	public String endowmentType()
	{
		return "1";
	}

	/** Years remaining to age 90 after the given year */
	@Override
	public String payYear(String year)
	{
		// The literal "90" is used instead of pPayYear, which returns "01", so this gives the same
		// result as endowmentYear for the same year.
		return M.setlen(M.subnum("90", year), 2);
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
		return "55";
	};

	@Override
	public String maxAge(String sex, String term)
	{
		return "55";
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
		return "0";
	}

	@Override
	public String apl()
	{
		return "0";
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
		// Year "01" gets "00100", and any year M.cmps ranks after "01" gets "00000".
		if (M.cmps(year, "01") > 0)
			return "00000";
		return "00100";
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
		// Lookup order matches AG55: the exact age first, then the stored age range for this sex
		// and term.
		if (file.equal("AH01" + sex + term + age))
			found = true;
		else if (file.equalGreat("AH01" + sex + term + pad1))
		{
			// clamp the age to the range present in the rate table
			String lowAge = file.get("insuredAge");
			if (file.equalLess("AH01" + sex + term + "99"))
			{
				String highAge = file.get("insuredAge");
				if (M.cmps(age, lowAge) < 0)
					age = lowAge;
				else if (M.cmps(age, highAge) > 0)
					age = highAge;
				// Only this second lookup with the clamped age decides found.
				found = file.equal("AH01" + sex + term + age);
			}
		}

		if (found)
		{
			String filePremium = file.get("premium");
			String temp = M.multiply(M.divide(sumAssured, "10000", 4), filePremium, 2);
			// The last three characters of the product are cut off as in AG55, and the rest goes
			// through M.addnum with "3000" before M.setlen sizes it to 9.
			temp = M.addnum(temp.substring(0, temp.length() - 3), "3000");
			return M.setlen(temp, 9);
		}
		// A null return means no rate was found; callers must check for it.
		err = M.stou("แบบประกัน AH01:  ไม่พบเบี้ยประกัน");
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
		if ((M.cmps(age, minAge()) >= 0) && M.cmps(age, maxAge(code)) <= 0)
			return true;
		err = M.stou("แบบประกัน AH01 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(code)) + ")");
		return false;
	}

	@Override
	public boolean minMaxAge(String age, String code, String term)
	{
		// The term argument is ignored, so both overloads apply the same 20 to 55 bounds.
		if ((M.cmps(age, minAge()) >= 0) && M.cmps(age, maxAge(code)) <= 0)
			return true;
		err = M.stou("แบบประกัน AH01 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(code)) + ")");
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
		if ((M.cmps(sumAssured, minSum()) >= 0) && M.cmps(sumAssured, maxSum(code)) <= 0)
			return true;
		err = M.stou("แบบประกัน AH01 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(code)) + ")");
		return false;
	}

	@Override
	public boolean validPlan(String date)
	{
		// This uses the same lexical date comparison as AG55, so dates must share the layout of
		// issueDate and endDate.
		if ((date.compareTo(issueDate()) >= 0) && (date.compareTo(endDate()) <= 0))
			return true;
		err = M.stou("แบบประกัน AH01 : เริ่มขาย  "
				+ DateInfo.formatDate(1, issueDate())
				+ " วันสุดท้ายที่ขายได้  "
				+ DateInfo.formatDate(1, endDate()));
		return false;
	}

	@Override
	public String[] riderType()
	{
		// null is returned rather than an empty array, so callers iterating the result must check
		// for null first.
		return null;
	}

	@Override
	public Vector riderType(String sex, String age, String term, String sumAssured)
	{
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
		// Only the first character counts, so '9' is the single accepted lead, and an empty mode
		// throws StringIndexOutOfBoundsException.
		return mode.charAt(0) == '9';
	}

	@Override
	public String lastError()
	{
		// err is never cleared on success, so this returns the most recent failure message or the
		// one copied at construction.
		return err;
	}
}
