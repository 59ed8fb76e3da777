/*
 * Supplies the fixed parameters of the TX1 plan through the TLPlan interface: most methods return
 * constant codes, ages, sums and dates. The real work is in commissionRate, which picks a
 * commission table by the plan year's date, and in riderType, which validates its inputs and
 * builds one row per rider from a three-level table. minMaxAge and validPlan check inputs against
 * the constant limits. On failure they store a message in err, which lastError returns.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanTX1 implements TLPlan
{
	/**
	 * Commission tables are indexed by plantype. Index 0 holds zero and indexes 1 to 6 hold the
	 * rate; larger indexes are clamped to the last entry in commissionRate.
	 */
	private static final int[] comms1 =
	{ 0, 1000, 1000, 1000, 1000, 1000, 1000 };
	private static final int[] comms2 =
	{ 0, 800, 800, 800, 800, 800, 800 };
	private static final int[] comms3 =
	{ 0, 500, 500, 500, 500, 500, 500 };
	private static final String[] typeOfRider ={"DD ","MC ","MA","HB ","FE "};
	/**
	 * Rider tables laid out as [level][rider][sum, premium], where the rider index matches the
	 * position in the matching type and name arrays in riderType. Each level row scales level 1,
	 * so level 3 holds three times its sums and premiums. Level 0 is all zeros and is never
	 * reached because riderType rejects it.
	 */
	private static final String[][][] TX1s = {{{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}},
											  {{"000100000","000000100"},{"000050000","000000000"},{"000100000","000000000"},{"000000200","000000250"},{"000020000","000000150"}},
											  {{"000200000","000000200"},{"000100000","000000000"},{"000200000","000000000"},{"000000400","000000500"},{"000040000","000000300"}},
											  {{"000300000","000000300"},{"000150000","000000000"},{"000300000","000000000"},{"000000600","000000750"},{"000060000","000000450"}}};
	/**
	 * Same layout as TX1s, used for 'C' plans. Its second and third riders carry zero sums and
	 * premiums at every level.
	 */
	private static final String[][][] TX1c ={{{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}},
											  {{"000100000","000000100"},{"000000000","000000000"},{"000000000","000000000"},{"000000200","000000250"},{"000020000","000000150"}},
											  {{"000200000","000000200"},{"000000000","000000000"},{"000000000","000000000"},{"000000400","000000500"},{"000040000","000000300"}},
											  {{"000300000","000000300"},{"000000000","000000000"},{"000000000","000000000"},{"000000600","000000750"},{"000060000","000000450"}}};
    String[] ridercType = {"DD ","WI1 ","WI2 ","HB","FE"};
	/**
	 * Holds the message of the last failed check; a later success does not reset it.
	 */
	private String err;

	/**
	 * Package-private, so only code in package insure can create this plan.
	 */
	PlanTX1()
	{
	}

	// -------------- Plan Code -------------------
	@Override
	public String code()
	{
		return "TX1 ";
	}

	// -------------- Plan Name -------------------
	@Override
	public String name()
	{
		return M.stou("พี.เอ. ไมโครฮอสพิทอลแคร์");
	}

	// -------------- Pay Criteria -------------------
	@Override
	public String pPayYear()
	{
		return "01";
	}

	@Override
	public String pEndowmentYear()
	{
		return "01";
	}

	@Override
	public String payType()
	{
		return "0";
	}

	@Override
	public String endowmentType()
	{
		return "0";
	}

	@Override
	public String payYear(String age)
	{
		return "01";
	}

	@Override
	public String endowmentYear(String age)
	{
		return "01";
	}

	@Override
	public String accident()
	{
		return "1";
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
		return "000"; // none
	}

	@Override
	public String minAge()
	{
		return null; // use minAge(String plantype)
	}

	@Override
	public String minAge(String plantype)
	{
		return "06";
	}

	@Override
	public String maxAge(String m1)
	{
		return "60";
	}

	@Override
	public String maxAge(String m1, String mode)
	{
		return "60";
	}

	@Override
	public String minSum()
	{
		return "000000000"; // none
	}

	@Override
	public String maxSum(String age)
	{
		return "000000000"; // none
	}

	@Override
	public String lifePay()
	{
		return "0000";
	}

	@Override
	public String accPay()
	{
		return "0100";
	}

	@Override
	public String dividend()
	{
		return "0"; // none
	}

	@Override
	public String surrender()
	{
		return "0"; // none
	}

	@Override
	public String cashAt(String sta, String mode)
	{
		return "0"; // none
	}

	@Override
	public String apl()
	{
		return "0"; // none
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
		return "000"; // none
	}

	@Override
	public String matureInterest()
	{
		return "000"; // none
	}

	@Override
	public String loanInterest()
	{
		return "0000"; // none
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
		return "1";
	}

	@Override
	public String issueDate()
	{
		return "25531126";
	}

	@Override
	public String endDate()
	{
		// Returns the day before the given cutoff, so validPlan's inclusive upper bound stops one
		// day short of it.
		return DateInfo.nextDay("25610101", -1);
	}

	@Override
	public String commissionRate(String plantype, String mode, String issuedate)
	{
		// Works out the date of the policy year being paid, issue date plus plantype minus one
		// years. That date, not the issue date, decides which table applies.
		String plan_date=DateInfo.nextYear(issuedate,Integer.parseInt(plantype)-1);
		// From the cutoff on, years 2 and later drop to comms3. Example: plantype "3" on a late
		// enough date gives comms3[3] = 500, while plantype "1" still gives comms1[1] = 1000.
		if( M.cmps(plan_date,"25610501")>=0 ) {
			int pase =Integer.parseInt(plantype);
			if (pase>=2) {
				if (pase >= comms3.length)
					pase = comms3.length - 1; // ถ้าเกิน MAX ให้ใช้ค่าค่า สูงสุดที่มี
				return M.setlen(M.itoc(comms3[pase]), 5);
			} else {
				if (pase >= comms1.length)
					pase = comms1.length - 1; // ถ้าเกิน MAX ให้ใช้ค่าค่า สูงสุดที่มี
				return M.setlen(M.itoc(comms1[pase]), 5);
			}
		}else{
			// Before the cutoff every year uses comms1. plantype "0" reaches index 0 and yields a
			// zero rate.
			int pase =Integer.parseInt(plantype);
			if(pase >= comms1.length) pase= comms1.length - 1; // ถ้าเกิน MAX ให้ใช้ค่าค่า สูงสุดที่มี
			return M.setlen(M.itoc(comms1[pase]), 5);
		}
	}

	@Override
	public String commissionPeriod()
	{
		return "99";
	}

	@Override
	public String premium(String mode, String sum, String age, String issuedate)
	{
		return "000000000";

	}

	@Override
	public String sum(String mode, String premium, String age)
	{
		return null;
	}

	@Override
	public String AmtOfCoverage(String premium)
	{
		return M.setlen(premium, 10);
	}

	@Override
	public boolean minMaxAge(String age, String mode)
	{
		return false; // not supported
	}

	@Override
	public boolean minMaxAge(String age, String mode, String m3)
	{
		// Both bounds come from the constant minAge and maxAge overloads, so the arguments do not
		// change the allowed range of "06" to "60".
		if ((M.cmps(age, minAge(m3)) >= 0)
				&& (M.cmps(age, maxAge(mode, m3)) <= 0))
			return true;
		// The message embeds the same limits it checked, so changing minAge or maxAge updates
		// both.
		err = M.stou("แบบประกัน TX1 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
				+ M.edits(minAge(m3))+"-"+ M.edits(maxAge(mode, m3))+")");
		return false;

	}

	@Override
	public boolean minMaxPm(String pm)
	{
		return true;
	}

	@Override
	public boolean minMaxSum(String sum, String mode)
	{
		return true;
	}

	@Override
	public boolean validPlan(String date)
	{
		// Plain String comparison is enough here because the dates are digit strings of equal
		// length. Both ends are inclusive.
		if ((date.compareTo(issueDate()) >= 0)
				&& (date.compareTo(endDate()) <= 0))
			return true;

		err = M.stou("แบบประกัน TX1 : เริ่มขาย  "
				+ DateInfo.formatDate(1, issueDate())
				+ " วันสุดท้ายที่ขายได้  "
				+ DateInfo.formatDate(1, endDate()));
		return false;
	}

	@Override
	public String[] riderType()
	{
		return typeOfRider;
	}

	@Override
	public Vector riderType(String basicpln, String age, String mode,
			String b1) {
        String[] typeOfRider1 = {"DD ","MC","MA","HB ","FE "};
        String[] typeOfRider_Name = {"การเสียชีวิต สูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง(อบ1)","การขับขี่หรือโดยสารรถจักรยานยนต์","การถูกฆาตกรรมหรือถูกทำร้ายร่างกาย","ผลประโยชน์เพิ่มเติมค่าชดเชยรายวันสำหรับการเข้ารับการรักษาในโรงพยาบาล อันเนื่องมาจากอุบัติเหตุ(อบ7)","ค่าปลงศพ(คุ้มครองการเสียชีวิตทุกกรณี)"};

        String[] typeOfRider2 = {"DD ","WI1","WI2","HB","FE"};
        String[] typeOfRider2_Name = {"การเสียชีวิต สูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง(อบ1)","ทุพพลภาพชั่วคราวสิ้นเชิง","ทุพพลภาพชั่วคราวบางส่วน","ผลประโยชน์เพิ่มเติมค่าชดเชยรายวันสำหรับการเข้ารับการรักษาในโรงพยาบาล อันเนื่องมาจากอุบัติเหตุ(อบ7)","ค่าปลงศพ(คุ้มครองการเสียชีวิตทุกกรณี)"};


        String[] FIELD =
		{"riderType", "riderName", "sum", "premium"};
		int[] LEN =
		{3, 120, 9, 9};
		// Prints the level argument and the table size to standard output on every call.
		System.out.println("PlanPA...."+b1+" "+TX1s.length);
		Vector rets = new Vector();
		// b1 selects the coverage level row; level 0 and levels past the table are rejected
		if ((basicpln.charAt(0) != 'C' && basicpln.charAt(0) != 'S') ||
				(mode.charAt(0) != '1' && mode.charAt(0) != '2') ||
				M.itis(b1, '0') || M.cmps(b1, M.itoc(TX1s.length)) >= 0)
		{
			// A rejected request returns a vector holding a single null rather than an empty
			// vector, so callers must check the first element.
			rets.addElement(null);
			return rets;
		}
		// Repeats the 6 to 60 age range as literal numbers instead of calling minAge and maxAge,
		// so both places must change together.
		if (M.ctoi(age) < 6
				|| (M.ctoi(age) > 60))
		{ // age out of range
			rets.addElement(null);
			return rets;
		}
		// One Rtemp is reused for every row. Each row is added as a copy, so later set calls do
		// not overwrite rows already added.
		Rtemp temp = new Rtemp(FIELD, LEN);
		switch (basicpln.charAt(0))
		{
		case 'C':
		{
			// 'C' plans use the typeOfRider2 codes, add the names as written, and take values from
			// TX1c.
			for (int i = 0; i < typeOfRider2.length; i++)
			{
				temp.set("riderType", typeOfRider2[i]);
				temp.set("riderName", typeOfRider2_Name[i]);
				switch (mode.charAt(0))
				{
				// Modes '1' and '2' read the same columns, so the mode only matters for the
				// validation above.
				case '1':
					temp.set("sum", TX1c[M.ctoi(b1)][i][0]);
					temp.set("premium", TX1c[M.ctoi(b1)][i][1]);
					break;
				case '2':
					temp.set("sum", TX1c[M.ctoi(b1)][i][0]);
					temp.set("premium", TX1c[M.ctoi(b1)][i][1]);
					break;
				}//end switch
				rets.addElement(temp.copy());
			} // end for

		}
			break;
			case 'S':
		{
			// 'S' plans use the typeOfRider1 codes with names passed through M.stou, and take
			// values from TX1s. Example: b1 "2" at i = 0 gives sum "000200000" and premium
			// "000000200".
			for (int i = 0; i < typeOfRider1.length; i++)
			{
				temp.set("riderType", typeOfRider1[i]);
				temp.set("riderName", M.stou(typeOfRider_Name[i]));

				switch (mode.charAt(0))
				{
				case '1':
					temp.set("sum", TX1s[M.ctoi(b1)][i][0]);
					temp.set("premium", TX1s[M.ctoi(b1)][i][1]);
					break;
				case '2':
					temp.set("sum", TX1s[M.ctoi(b1)][i][0]);
					temp.set("premium", TX1s[M.ctoi(b1)][i][1]);
					break;
				}//end switch
				rets.addElement(temp.copy());
			} // end for

		}
			break;

		// Cannot be reached, since the check above already limits the first character to 'C' or
		// 'S'.
		default:
			rets.addElement(null);
			break;
		}
        return rets;
	}

	@Override
	public Vector rider12To3(String c8, String c17, String c18, String c10)
	{
        return new Vector();
	}

	@Override
	public boolean MFMortality()
	{
		return true;
	}

	@Override
	public boolean modeOK(String mode)
	{
		// Accepts only mode '1', although riderType also accepts '2'.
		return (mode.charAt(0) == '1');
	}

	@Override
	public String lastError()
	{
		return err;
	}

}
