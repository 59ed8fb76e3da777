/*
 * Defines plan DG6C behind the TLPlan interface, with the same rules as DG6B apart from a lower
 * maximum sum, rider HC4, approval code "3" and a sale window read from an RproductLauncher.
 * premium looks up a rate row in the record shared through Rpremiumpackage. The checks minMaxAge,
 * minMaxSum and validPlan store a message in err on failure for lastError to return. close passes
 * straight through to the shared record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

// ค่ารักษาพยาบาลรายวัน
public class PlanDG6C implements TLPlan   {
	/**
	 * Created while the object is built, from this plan's code and the current system date;
	 * issueDate and endDate read its fields. Calling code() here works because it only returns a
	 * literal.
	 */
	private RproductLauncher pl = new RproductLauncher(code(), DateInfo.sysDate());
	/**
	 * Commission by policy year; commissionRate caps the year at 6, so years from 6 on all use the
	 * last slot.
	 */
	private static final int[] comms1 =
	{ 0, 1500, 600, 400, 400,400,400 };
	private static final String[] typeOfRider =
	{ M.stou("HC4")};

	/**
	 * Record handle obtained from Rpremiumpackage; premium positions it by key and close closes
	 * it.
	 */
	private Mrecord file = Rpremiumpackage.getFile();
	/**
	 * Holds the last failure message; it starts as Rpremiumpackage.err and is overwritten only by
	 * a failed check, never cleared by a passing one.
	 */
	private String err;



	PlanDG6C()
	{
		err = Rpremiumpackage.err;
	}

	public String code()
	{
		return "DG6C";
	}

	public String name()
	{
		return M.stou("ค่ารักษาพยาบาลรายวันรีฟันด์ พลัส (1)");
	}

	public String pPayYear()
	{
		return "05";
	}

	public String pEndowmentYear()
	{
		return "05";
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
		return "05";
	}

	public String endowmentYear(String age)
	{
		return "05";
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
		return "000";
	}

	public String minAge()
	{
		return "16";
	}

	public String minAge(String occupationType)
	{
		return "16";
	}

	public String maxAge(String effDate)
	{
		return "60";
	}
	public String maxAge(String effDate,String occupationType)
	{
		return "60";
	}

	public String minSum()
	{
		return "000100000";
	}

	public String maxSum(String insuredAge)
	{
		return "000500000";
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
		return "0";
	}

	public String surrender()
	{
		return "0";
	}

	public String cashAt(String sex, String age)
	{
		return "";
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
		return "200";
	}

	public String matureInterest()
	{
		return "200";
	}

	public String loanInterest()
	{
		return "0000";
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
		return pl.issueDate;
	}

	public String endDate()
	{
		return pl.endDate;
	}

	public String commissionRate(String polYear, String age, String effDate)
	{
		// A non-numeric polYear makes parseInt throw, and a negative year fails the array index.
		int i = Integer.parseInt(polYear);
		// For example "01" gives 1500, "04" gives 400, and "9" is capped to 6 and gives 400.
		i = ( i >= 6 ) ? 6 : i;
		return M.setlen(M.itoc(comms1[ i ]), 5);
	}

	public String commissionPeriod()
	{
		return "01";
	}

	public String premium(String sex, String age, String mode, String planNo)
	{
		// An unsupported mode yields null, which callers must tell apart from "0" for a missing
		// rate row.
		if (!modeOK(mode))
		{
			return null;
		}
		System.out.println("KEY : DG6C"+sex+mode+age+planNo);
		// The key is the plan code followed by sex, mode, age and planNo as passed; for example
		// "2", "4", "45", "02" build "DG6C24 4502" without the space.
		if (file.equal("DG6C" + sex + mode + age + planNo))
		{
			return file.get("premium");
		}
		else
		{
			return "0";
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
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
		{
			return true;
		}
		else
		{
			err = M.stou("แบบประกัน DG6C: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false;
		}
	}
	public boolean minMaxAge(String age, String effDate,String occupationType)
	{
		// occupationType is ignored, so this overload applies the same 16 to 60 range.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
		{
			return true;
		}
		else
		{
			err = M.stou("แบบประกัน DG6C: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false;
		}
	}

	public boolean minMaxPm(String premium)
	{
		return true;
	}

	public boolean minMaxSum(String sum, String insuredAge)
	{
		// Both bounds are inclusive, and the upper bound is the same for every insuredAge.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
		{
			return true;
		}
		else
		{
			err = M.stou("แบบประกัน DG6C: ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
				+ M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
			return false;
		}
	}

	public boolean validPlan(String buyDate)
	{
		// The window comes from pl, so it depends on what the launcher loaded rather than on
		// constants here; both ends are inclusive.
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
		{
			return true;
		}
		else
		{
			err = M.stou("แบบประกัน DG6C: เริ่มขาย  "
				+ DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
				+ DateInfo.formatDate(1, endDate())); 
			return false;
		}
	}

	public String[] riderType()
	{
		return typeOfRider;
	}
	/**
	 * Both list-returning rider methods hand back a new empty Vector.
	 */
	public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo)
	{
		return new Vector();
	}
	public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)
	{
		return new Vector();
	}



	public boolean MFMortality()
	{
		return true;
	}
	public boolean modeOK(String mode)
	{
		// Only the first character is examined: 0, 1, 2 or 4 pass and any other fails, while an
		// empty mode makes charAt throw.
		if (mode.charAt(0) == '1' || mode.charAt(0) == '0'
			|| mode.charAt(0) == '2' || mode.charAt(0) == '4')
		{
			return true;
		}
		return false;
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
