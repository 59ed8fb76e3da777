/*
 * Describes one insurance plan through the TLPlan methods. Most methods return fixed codes, limits
 * and rates, while premium reads a rate from the shared rate record supplied by RpmRate and scales
 * it by the sum insured. The validation methods return false and store a message that lastError
 * returns, so callers test the boolean and then read the message. The rate record is held for the
 * object's life and released by close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGE16 implements TLPlan
{
	/**
	 * Returned as is by riderType().
	 */
	private static final String[] typeOfRider =
	{
		M.stou("ทพ "), M.stou("คบ2")
	};
	/**
	 * Starts as RpmRate.err and is overwritten by each failed premium lookup or validation; it is
	 * not cleared on success.
	 */
	private String err;
	private Mrecord file = RpmRate.getFile();

	PlanGE16()
	{
		err = RpmRate.err;
	}


	public String code()
	{
		return "GE16";
	}
	public String name()
	{
		return M.stou("ธนทรัพย์ 85/5");
	}
	public String pPayYear()
	{
		return "05";
	}
	public String pEndowmentYear()
	{
		return "85";
	}
	public String payType()
	{
		return "0";
	}
	public String endowmentType()
	{
		return "1";
	}
	public String payYear(String age)
	{
		return "05";
	}
	public String endowmentYear(String age)
	{
		// Years of cover run to age 85: age "30" gives 85 - 30 = 55, padded to "55".
		return M.setlen(M.subnum("85", age), 2);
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
		return "1";
	}
	public String matureAmount()
	{
		return "120";
	}
	public String minAge()
	{
		return "00";
	}
	public String minAge(String occupationType)
	{
		return "00";
	}
	public String maxAge(String effDate)
	{
		return "70";
	}
	public String maxAge(String effDate, String occupationType)
	{
		return "70";
	}
	public String minSum()
	{
		return "000300000";
	}
	public String maxSum(String insuredAge)
	{
		return "999999999";
	}
	public String lifePay()
	{
		return "0100";
	}
	public String accPay()
	{
		return "0100";
	}
	public String dividend()
	{
		return "0";
	}
	public String surrender()
	{
		return "1";
	}
	public String cashAt(String sex, String age)
	{
		// Males compare against "16" and others against "23": a male aged "20" gets "1", a female
		// aged "20" gets "2".
		if (sex.charAt(0) == 'M')
		{
			return M.cmps(age, "16") > 0 ? "1" : "2";
		}
		else
		{
			return M.cmps(age, "23") > 0 ? "1" : "2";
		}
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
		return "350";
	}
	public String matureInterest()
	{
		return "350";
	}
	public String loanInterest()
	{
		return "0550";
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
		return "25610620";
	}
	public String endDate()
	{
		return "99999999";
	}
	public String commissionRate(String polYear, String age, String effDate)
	{
		return "00000";
	}
	public String commissionPeriod()
	{
		return "01";
	}
	public String premium(String sex, String age, String mode, String sum)
	{
		String minage = "00";
		String maxage = "00";
		String prem, discount, temp;
		boolean ok = false;

		// An exact key is prefix plus age; on a miss, the first key at or after prefix "00" and
		// the last at or before prefix "99" give the lowest and highest ages in the table.
		if (!file.equal("GE16" + sex + mode + age))
		{
			if (file.equalGreat("GE16" + sex + mode + "00"))
			{
				minage = file.get("insuredAge");
				if (file.equalLess("GE16" + sex + mode + "99"))
				{
					maxage = file.get("insuredAge");
					// clamp age to the range present in the rate table
					if (M.cmps(age, minage) < 0)
					{
						age = minage;
					}
					else if (M.cmps(age, maxage) > 0)
					{
						age = maxage;
					}
					// Retries the lookup after clamping; ok stays false if the table has no row
					// for the clamped age.
					ok = file.equal("GE16" + sex + mode + age);
				}
			}
		}
		else
		{
			ok = true;
		}

		if (ok)
		{
			String pmRate = file.get("premium");
			// The rate is per 10,000 of sum: sum 300000 becomes 30.0000, and a rate of 1500 gives
			// 45000.00.
			temp = M.divide(sum, "10000", 4);
			temp = M.multiply(temp, pmRate, 2);

			System.out.println("Key : GE16" + sex + mode + age);
			// Dropping the last three characters removes the point and the two decimals, so
			// 45000.00 becomes "45000", padded to 9.
			prem = M.setlen((temp).substring(0, temp.length() - 3), 9);
			discount = Insure.planDiscount(null, sum, code(), mode);
			System.out.println("before prem > > > > >  : " + prem);
			System.out.println("discount > > > > >  : " + discount);
			// Sums below 500000 take the undiscounted amount; larger sums subtract the plan
			// discount before truncation.
			if (M.cmps(sum, "500000") < 0)
			{
				prem = temp;
				return M.setlen((prem).substring(0, prem.length() - 3), 9);
			}
			else
			{
				prem = M.subnum(temp, discount);
				System.out.println("after prem > > > > >  : " + prem);
				return M.setlen((prem).substring(0, prem.length() - 3), 9);
			}
		}
		else
		{
			// Any failed lookup leaves err set, and the caller gets null in place of a premium.
			err = M.stou("แบบประกัน GE16:  ไม่พบเบี้ยประกัน");
			return null;
		}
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
		// Both ends are inclusive, so ages "00" through "70" pass.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
		{
			return true;
		}
		else
		{
			err = M.stou("แบบประกัน GE16 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false;
		}
	}
	public boolean minMaxAge(String age, String effDate, String occupationType)
	{
		// The occupation type plays no part, so this gives the same result as the two-argument
		// form.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
		{
			return true;
		}
		else
		{
			err = M.stou("แบบประกัน GE16 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false;
		}
	}
	public boolean minMaxPm(String premium)
	{
		return true;
	}
	public boolean minMaxSum(String sum, String insuredAge)
	{
		// Inclusive range, 300000 up to 999999999.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
		{
			return true;
		}
		else
		{
			err = M.stou("แบบประกัน GE16 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
			return false;
		}
	}
	public boolean validPlan(String buyDate)
	{
		// Compares fixed-width digit strings, so lexical order matches numeric order only when
		// buyDate has the same width.
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
		{
			return true;
		}
		else
		{
			err = M.stou("แบบประกัน GE16 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
			return false;
		}
	}
	public String[] riderType()
	{
		return typeOfRider;
	}
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo)
	{
		return new Vector();
	}
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
	{
		return new Vector();
	}
	public boolean MFMortality()
	{
		return true;
	}
	public boolean modeOK(String mode)
	{
		// Only the first character is checked; a mode starting with '3' or any other character is
		// rejected.
		if (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4')
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	public void close()
	{
		file.close();
	}
	public String lastError()
	{
		return err;
	}
}
