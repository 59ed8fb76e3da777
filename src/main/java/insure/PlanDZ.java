/*
 * Describes one insurance plan through the TLPlan methods: most getters return fixed code strings,
 * while premium() reads a rate record from the Mrecord supplied by RpmRate and scales it by the
 * requested sum. The checks minMaxAge, minMaxSum and validPlan, and premium() itself, store a
 * message in err when they fail, and lastError() hands back the latest one. Callers therefore test
 * the boolean or null result first and only then ask for the message. The record stays in use
 * until close() releases it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDZ implements TLPlan
{
	/**
	 * Padded with two spaces to four characters so that sex, payment mode and age sit at fixed
	 * positions in the rate keys built by premium, e.g. sex "1", mode "9" and age "35" give the
	 * key "DZ  1935".
	 */
	private static final String	PLAN_CODE = "DZ  ";
	/**
	 * Message from the last failed check, read by lastError(); it starts as the value RpmRate.err
	 * held at construction.
	 */
	private String					err;
	private Mrecord				file;

	/**
	 * Copies the RpmRate.err reference once, so later reassignments of RpmRate.err are not seen by
	 * this instance.
	 */
	PlanDZ()
	{
		file = RpmRate.getFile ();
		err  = RpmRate.err;
	}

	public String name()
	{
		return M.stou("\u00b8\u00b9\u00c3\u00d1\u00a1\u00c9\u00ec 11");
	}

	public String code()
	{
		return PLAN_CODE;
	}

	public String pPayYear()
	{
		return "01";
	}

	public String pEndowmentYear()
	{
		return "10";
	}

	public String payType()
	{
		return "0";
	}

	public String endowmentType()
	{
		return "0";
	}

	public String payYear(String efectiveDate)
	{
		return "10";
	}

	public String endowmentYear(String efectiveDate)
	{
		return "10";
	}

	public String accident()
	{
		return "0";
	}

	public String disable()
	{
		return "0";
	}

	public String discount()
	{
		return "0";
	}

	public String matureAmount()
	{
		return "100";
	}

	public String minAge()
	{
		return "00";
	}

	public String minAge(String occType)
	{
		return "00";
	}

	public String maxAge(String effDate)
	{
		return "75";
	}

	public String maxAge(String effDate, String occType)
	{
		return "75";
	}

	public String minSum()
	{
		return "000050000";
	}

	public String maxSum(String insAge)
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
		return "1";
	}

	public String surrender()
	{
		return "1";
	}

	public String cashAt(String sex, String insAge)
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
		return "500";
	}

	public String loanInterest()
	{
		return "0700";
	}

	public String deVoid()
	{
		return "Y";
	}

	public String rider()
	{
		return "0";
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
		return "25560401";
	}

	public String endDate()
	{
		return "99999999";
	}

	/**
	 * Only polYear matters: a value that M.cmps ranks above "01" gives "00000", and "01" or
	 * anything below gives "00200". insAge and effDate are ignored.
	 */
	public String commissionRate(String polYear, String insAge, String effDate)
	{
		if (M.cmps(polYear, "01") > 0)
			return "00000";
		else
			return "00200";
	}

	public String commissionPeriod()
	{
		return "01";
	}

	/**
	 * Tries the exact key first. If it is missing, an age outside the table's range for this sex
	 * and mode is moved to the nearer bound and looked up again. The record's premium field then
	 * goes through M.divide by "10000" and M.multiply, and the result is trimmed and padded to
	 * nine places. If no record fits, err is set and null is returned.
	 */
	public String premium(String sex, String insAge, String paymentMode, String sum)
	{
		String	keyi, keyst, keyen;
		String	Estart, Eend;
		String	Path;
		boolean	result;
		String	res_str;

		Eend  = Estart = "00";
		result = false;
		keyi = PLAN_CODE + sex + paymentMode + insAge;
		if (!file.equal (keyi))
		{
			// clamp the age into the range present in the rate table
			keyst = PLAN_CODE + sex + paymentMode + "00";
			if (file.equalGreat (keyst))
			{
				// The insuredAge of the record found by equalGreat on the "00" key becomes the
				// lower bound; if that call fails, result stays false.
				Estart = file.get ("insuredAge");
				keyen = PLAN_CODE + sex + paymentMode + "99";
				if (file.equalLess (keyen))
				{
					Eend = file.get ("insuredAge");
					// An age already between the bounds is left unchanged, so the retry below
					// fails again when the table simply has no row for that age.
					if (M.cmps(insAge, Estart) < 0)
						insAge = Estart;
					else if (M.cmps(insAge, Eend) > 0)
						insAge = Eend;
					result = file.equal (PLAN_CODE + sex + paymentMode + insAge);
				}
			}
		}
		else
			result = true;

		if (result)
		{
			res_str = file.get ("premium");
			Path = M.divide (sum, "10000", 4);
			Path = M.multiply (Path, res_str, 2);
			// Drops the last three characters of the product before M.setlen pads it to a width of
			// nine.
			res_str = M.setlen (Path.substring(0, Path.length() - 3), 9);
		}
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DZ:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			res_str = null;
		}

		return res_str;
	}

	public String sum(String sex, String insAge, String premium)
	{
		return null;
	}

	public String AmtOfCoverage(String sum)
	{
		return M.setlen(sum, 10);
	}

	/**
	 * effDate has no effect on the outcome because maxAge returns "75" for every date. The error
	 * text shows both bounds through M.edits.
	 */
	public boolean minMaxAge(String age, String effDate)
	{
		if ( (M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0) )
			return true;

		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DZ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
					 M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	/**
	 * occType is not used; the result and the error text are the same as in the two-argument form.
	 */
	public boolean minMaxAge(String insAge, String effDate, String occType)
	{
		if ( (M.cmps(insAge, minAge()) >= 0) && (M.cmps(insAge, maxAge(effDate)) <= 0) )
			return true;

		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DZ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
					 M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	public boolean minMaxPm(String pm)
	{
		return true;
	}

	/**
	 * maxSum returns the same upper bound for every insAge, so only the lower bound from minSum
	 * can reject a normal sum.
	 */
	public boolean minMaxSum(String sum, String insAge)
	{
		if ( (M.cmps(sum, minSum()) >= 0) && (M.cmps(sum, maxSum(insAge)) <= 0) )
			return true;

		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DZ : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
					 M.edits(minSum()) + "-" + M.edits(maxSum(insAge)) + ")");
		return false;
	}

	/**
	 * A fixed short range of effDate values is accepted before the issueDate/endDate test, so no
	 * error is set inside it even though it sorts before issueDate(). The comparisons are plain
	 * String.compareTo on eight-digit strings.
	 */
	public boolean validPlan(String effDate)
	{
		if( effDate.compareTo("25540902") >= 0 && effDate.compareTo("25540905") <= 0 )
				return true;
		if (effDate.compareTo(issueDate()) < 0 || effDate.compareTo(endDate()) > 0)
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DZ : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) +
					  " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
			return false;
		}
		else
			return true;
	}

	public String[] riderType()
	{
		return null;
	}

	public Vector riderType(String firm, String newAge, String newOcc, String originalPlan)
	{
		return (new Vector());
	}

	public Vector rider12To3(String firm, String newAge, String newOcc, String originalPlan)
	{
		return (new Vector());
	}

	public boolean MFMortality()
	{
		return true;
	}

	/**
	 * Only a mode whose first character is '9' passes; an empty mode makes charAt throw
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode)
	{
		if(mode.charAt(0) != '9')
				return false;
		else
				return true;
	}

	public void close()
	{
		file.close();
	}

	/**
	 * No successful call resets err, so the message of an earlier failure stays here until a later
	 * failure replaces it.
	 */
	public String lastError()
	{
		return err;
	}

}
