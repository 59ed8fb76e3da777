/*
 * Holds the fixed settings of one insurance plan behind the TLPlan interface: most methods return
 * constant strings, and a few check input or compute values. commissionRate picks a per-year rate
 * from one of two tables, based on the policy year and on whether a derived date falls on or after
 * a fixed cutoff. minMaxAge and validPlan test an age or an issue date against the plan's bounds
 * and, on failure, leave a message in err for lastError. riderType(type, planCode, lang, age)
 * builds rows of rider code, name, sum and premium from four static tables, chosen by type letter
 * and plan code and indexed by age.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanTM implements TLPlan
{
	static final long serialVersionUID = 25550720001L;
	/**
	 * Commission tables indexed by the capped policy year from commissionRate: index 0 serves year
	 * 0, and index 6 serves year 6 and later. comms1 covers every year before the cutoff and year
	 * 1 after it, and comms3 covers years 2 and up after it.
	 */
	private static final int[] comms1 = {0,1000,1000,1000,1000,1000,1000};
	private static final int[] comms2 = {0,800 ,800 ,800 ,800,800 ,800};
	private static final int[] comms3 = {0,500 ,500 ,500 ,500,500 ,500};
	/**
	 * Returned by riderType(); it lists the same six rider kinds, in the same order, as the S list
	 * built inside riderType(String,...).
	 */
	private static final String[] typeOfRider = {"DD ","ME ","MC ","MA ","HB ","FE "};
	/**
	 * Rider rows for type 'S' with plan code '1'. The first index is the age passed to riderType,
	 * and the second is the position in riderCode_E. The pair holds the sum, then the premium, as
	 * 9-digit strings; for example, age "2" gives TM1s[2][0] = sum 000300000, premium 000000510.
	 */
	private static final String[][][] TM1s =
{{{"000000000","000000000"},	{"000000000","000000000"},	{"000000000","000000000"},
	{"000000000","000000000"},	{"000000000","000000000"},	{"000000000","000000000"}},
 {{"000200000","000000400"},	{"000020000","000000605"},	{"000100000","000000000"},
	{"000200000","000000000"},	{"000000600","000000420"},	{"000010000","000000075"}},
 {{"000300000","000000510"},	{"000030000","000000715"},	{"000150000","000000000"},
	{"000300000","000000000"},	{"000001000","000000700"},	{"000010000","000000075"}},
 {{"000500000","000000550"},	{"000040000","000000775"},	{"000250000","000000000"},
	{"000500000","000000000"},	{"000002000","000001400"},	{"000010000","000000075"}},
 {{"001000000","000001000"},	{"000060000","000001725"},	{"000500000","000000000"},
	{"001000000","000000000"},	{"000003000","000002100"},	{"000010000","000000075"}}};
	/**
	 * Same layout for type 'C', but with seven columns that follow riderCode_T. The WI1, WI2 and
	 * BB columns are zero, and the DD, ME, HB and FE pairs from TM1s sit at positions 0, 3, 5 and
	 * 6.
	 */
	private static final String[][][] TM1c =
{{{"000000000","000000000"},	{"000000000","000000000"},	{"000000000","000000000"},
	{"000000000","000000000"},	{"000000000","000000000"},	{"000000000","000000000"},
	{"000000000","000000000"}},
 {{"000200000","000000400"},	{"000000000","000000000"},
	{"000000000","000000000"},	{"000020000","000000605"},	{"000000000","000000000"},
	{"000000600","000000420"},	{"000010000","000000075"}},
 {{"000300000","000000510"},	{"000000000","000000000"},
	{"000000000","000000000"},	{"000030000","000000715"},	{"000000000","000000000"},
	{"000001000","000000700"},	{"000010000","000000075"}},
 {{"000500000","000000550"},	{"000000000","000000000"},
	{"000000000","000000000"},	{"000040000","000000775"},	{"000000000","000000000"},
	{"000002000","000001400"},	{"000010000","000000075"}},
 {{"001000000","000001000"},	{"000000000","000000000"},
	{"000000000","000000000"},	{"000060000","000001725"},	{"000000000","000000000"},
	{"000003000","000002100"},	{"000010000","000000075"}}};
	/**
	 * Plan code '2' counterpart of TM1s: the sums are identical, and each premium is equal to or
	 * higher, e.g. row 1 DD has 000000500 against 000000400.
	 */
	private static final String[][][] TM2s =
{{{"000000000","000000000"},	{"000000000","000000000"},	{"000000000","000000000"},
	{"000000000","000000000"},	{"000000000","000000000"},	{"000000000","000000000"}},
 {{"000200000","000000500"},	{"000020000","000000695"},	{"000100000","000000000"},
	{"000200000","000000000"},	{"000000600","000000530"},	{"000010000","000000075"}},
 {{"000300000","000000640"},	{"000030000","000000905"},	{"000150000","000000000"},
	{"000300000","000000000"},	{"000001000","000000880"},	{"000010000","000000075"}},
 {{"000500000","000000690"},	{"000040000","000001085"},	{"000250000","000000000"},
	{"000500000","000000000"},	{"000002000","000001750"},	{"000010000","000000075"}},
 {{"001000000","000001250"},	{"000060000","000002245"},	{"000500000","000000000"},
	{"001000000","000000000"},	{"000003000","000002630"},	{"000010000","000000075"}}};
	/**
	 * Plan code '2' counterpart of TM1c, with the same column order and the same premiums as TM2s
	 * in the matching rider positions.
	 */
	private static final String[][][] TM2c =
{{{"000000000","000000000"},	{"000000000","000000000"},	{"000000000","000000000"},
	{"000000000","000000000"},	{"000000000","000000000"},	{"000000000","000000000"},
	{"000000000","000000000"}},
 {{"000200000","000000500"},	{"000000000","000000000"},
	{"000000000","000000000"},	{"000020000","000000695"},	{"000000000","000000000"},
	{"000000600","000000530"},	{"000010000","000000075"}},
 {{"000300000","000000640"},	{"000000000","000000000"},
	{"000000000","000000000"},	{"000030000","000000905"},	{"000000000","000000000"},
	{"000001000","000000880"},	{"000010000","000000075"}},
 {{"000500000","000000690"},	{"000000000","000000000"},
	{"000000000","000000000"},	{"000040000","000001085"},	{"000000000","000000000"},
	{"000002000","000001750"},	{"000010000","000000075"}},
 {{"001000000","000001250"},	{"000000000","000000000"},
	{"000000000","000000000"},	{"000060000","000002245"},	{"000000000","000000000"},
	{"000003000","000002630"},	{"000010000","000000075"}}};
	/**
	 * Last failure message, written only by minMaxAge and validPlan and read by lastError. A later
	 * successful check leaves it unchanged, so read it right after a false result.
	 */
	private String err;

	/**
	 * Package-private, so only classes in the insure package can create this plan.
	 */
	PlanTM()
	{
	}

	public String	code()			{ return "TM  ";}
	public String	name()			{ return M.stou("พี.เอ. ฮอสพิทอลแคร์");}

	public String	pPayYear()			{ return "01";}
	public String	pEndowmentYear()	{ return "01";}
	public String	payType()			{ return "0";}
	public String	endowmentType()	{ return "0";}
	public String	payYear(final String sex) { return "01";}
	public String	endowmentYear(final String sex)
												{ return "01";}
	public String	accident()			{ return "1";}
	public String	disable()			{ return "1";}
	public String	discount()		{ return "0";}
	public String	matureAmount()	{ return "000";}

	public String	minAge()							{ return null;}
	/**
	 * Only a first character of '4' yields 25; every other value gives 06. Both are two-digit
	 * strings, so they line up with the ages compared in minMaxAge.
	 */
	public String	minAge(final String sex)
										{
		switch (sex.charAt(0))
											{
		case '4':
			return	"25";
		default:
			return	"06";
											}
										}
	public String	maxAge(final String sex) { return "60";}
	public String	maxAge(final String freq,final String sex) { return "60";}
	public String	minSum()						{ return "000000000";}
	public String	maxSum(final String sex){ return "000000000";}
	public String	lifePay()						{ return "0000";}
	public String	accPay()						{ return "0100";}
	public String	dividend()						{ return "0";}
	public String	surrender()					{ return "0";}
	public String	cashAt(final String year,final String freq) { return "0";}
	public String	apl()							{ return "0";}
	public String	minPremium()					{ return null;}
	public String	maxPremium()					{ return null;}
	public String	interestRate()				{ return "000";}
	public String	matureInterest()				{ return "000";}
	public String	loanInterest()					{ return "0000";}
	public String	deVoid()						{ return "Y";}

	public String	rider()							{ return "1";}
	public String	policyType()					{ return "O";}
	public String	approvedBy()	 				{ return "1";}

	public String	issueDate()						{ return "25480615";}
	/**
	 * Computed on every call from DateInfo.nextDay with an offset of -1; validPlan uses it as the
	 * inclusive last issue date.
	 */
	public String	endDate()						{ return DateInfo.nextDay("25610101",-1);}

	/**
	 * The sex argument goes to DateInfo.nextYear together with year - 1, and the result is
	 * compared with a fixed cutoff. On or after the cutoff, years 2 and later use comms3 and year
	 * 1 uses comms1; before it, comms1 applies to every year. For example, year "3" after the
	 * cutoff gives comms3[3] = 500, and year "9" before it gives comms1[6] = 1000.
	 */
	public String	commissionRate(final String year,final String freq,final String sex)
			{
				if (M.cmps(DateInfo.nextYear(sex,Integer.parseInt(year) - 1),"25610501") >= 0)
				{
				final int y = Integer.parseInt(year);
				int cy;

				if (y >= 2)
											{
				// Capping at 6 keeps the index inside the seven-entry arrays, so every later year
				// shares the last entry.
				cy = y >= 6 ? 6 : y;
				return M.setlen(M.itoc(comms3[cy]),5);
											}
				else
											{
				cy = y >= 6 ? 6 : y;
				return M.setlen(M.itoc(comms1[cy]),5);
											}
				}

				final int y = Integer.parseInt(year);
			int cy;

				cy = y >= 6 ? 6 : y;
			return M.setlen(M.itoc(comms1[cy]),5);
			}

	public String	commissionPeriod()						{ return "99";}
	public String	premium(final String sum,final String freq,final String sex,final String accsex)
									{ return "000000000";}

	public String	sum(final String prem,final String freq,final String issue)
											{ return null;}
	public String	AmtOfCoverage(final String prem) { return M.setlen(prem,10);}

	public boolean minMaxAge(final String premium, final String birthdate)
											{ return false;}
	public boolean minMaxAge(final String age, final String freq, final String sex)
											{
									// Both bounds are inclusive and come from minAge(sex) and
									// maxAge(freq,sex): with sex starting '4', ages 25 to 60 pass,
									// and otherwise 06 to 60.
									if (M.cmps(age,minAge(sex)) >= 0 && M.cmps(age,maxAge(freq,sex)) <= 0)

									{
									return true;
									}

									err =	M.stou("แบบประกัน TM : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
										+ M.edits(minAge(sex)) + "-" + M.edits(maxAge(freq,sex)) + ")");
									return false;
										}
	public boolean minMaxPm(final String issue)	{ return true;}

	public boolean minMaxSum(final String issue, final String agent)
											{ return true;}

	public boolean validPlan(final String issue)
				{
								// String.compareTo orders equal-length digit strings the same way
								// as their numeric values, so an issue date equal to either bound
								// still passes.
								if (issue.compareTo(issueDate()) >= 0 && issue.compareTo(endDate()) <= 0)
									{
								return true;
									}
								err = M.stou("แบบประกัน TM : เริ่มขาย  " + DateInfo.formatDate(1,issueDate())
						+ " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
								return false;
				}
	public String[] riderType() { return typeOfRider;}

	/**
	 * Returns one row per rider for the given type and plan code. When any input is out of range,
	 * it returns a Vector holding a single null, so callers must test the first element for null,
	 * not just the size.
	 */
	public Vector	riderType(final String type, final String planCode,final String lang,final String age)
								{
		final String[]	riderCode_E = { "DD ","ME","MC","MA ","HB ","FE "};
		final String[]	riderName_E = {
			"การเสียชีวิต สูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง(อบ1)",
			"การรักษาพยาบาลต่ออุบัติเหตุแต่ละครั้ง",
			"การขับขี่หรือโดยสารรถจักรยานยนต์",
			"การถูกฆาตกรรมหรือถูกทำร้ายร่างกาย",
			"ผลประโยชน์เพิ่มเติมค่าชดเชยรายวันสำหรับการเข้ารับการรักษาในโรงพยาบาล อันเนื่องมาจากอุบัติเหตุ(อบ7)",
			"ค่าปลงศพ(คุ้มครองการเสียชีวิตทุกกรณี)"};
		final String[]	riderCode_T = {"DD ","WI1","WI2","ME ","BB ","HB","FE"};
		final String[]	riderName_T = {
			"การเสียชีวิต สูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง(อบ1)",
			"ทุพพลภาพชั่วคราวสิ้นเชิง",
			"ทุพพลภาพชั่วคราวบางส่วน",
			"การรักษาพยาบาลต่ออุบัติเหตุแต่ละครั้ง",
			"ผลประโยชน์เพิ่มเติมกระดูกแตกหัก การไหม้และน้ำร้อนลวก(อบ.6)",
			"ผลประโยชน์เพิ่มเติมค่าชดเชยรายวันสำหรับการเข้ารับการรักษาในโรงพยาบาล อันเนื่องมาจากอุบัติเหตุ(อบ7)",
			"ค่าปลงศพ(คุ้มครองการเสียชีวิตทุกกรณี)"};
		final String[]	fieldName = { "riderType","riderName", "sum","premium"};
		final int[]		fieldLen = { 3,120,9,9};
		final Vector	dataPool = new Vector();

		// Rejects any type other than C or S, any plan code other than 1 or 2, an age that M.itis
		// flags with '0', and any age not below TM1s.length (5). Accepted ages then pick the table
		// row through M.ctoi.
		if (	(type.charAt(0) != 'C' && type.charAt(0) != 'S')
			|| (planCode.charAt(0) != '1' && planCode.charAt(0) != '2')
			|| M.itis(age,'0')
			|| M.cmps(age,M.itoc(TM1s.length)) >= 0)
												{
		dataPool.addElement(null);	// invalid code
		return	dataPool;
												}
		// r is overwritten on every pass, so each pass appends r.copy() rather than r itself.
		final Rtemp r = new Rtemp(fieldName,fieldLen);

		switch (type.charAt(0))
												{
		case	'C' :
			// Type C walks the seven riderCode_T entries, whose positions match the seven columns
			// of TM1c and TM2c.
			for (int i = 0;i < riderCode_T.length;++i)
													{
				r.set("riderType",riderCode_T[i]);
				r.set("riderName",riderName_T[i]);
				// The validation above guarantees that one of these two cases matches.
				switch (planCode.charAt(0))
														{
				case '1' :
					r.set("sum",TM1c[M.ctoi(age)][i][0]);
					r.set("premium",TM1c[M.ctoi(age)][i][1]);
					break;
				case '2' :
					r.set("sum",TM2c[M.ctoi(age)][i][0]);
					r.set("premium",TM2c[M.ctoi(age)][i][1]);
					break;
														}
				dataPool.addElement(r.copy());
													}
			break;
		case	'S':
			// Type S walks the six riderCode_E entries against the six columns of TM1s or TM2s;
			// e.g. plan code 2 with age 3 gives the HB row with sum 000002000 and premium
			// 000001750.
			for (int i = 0;i < riderCode_E.length;++i)
													{
				r.set("riderType",riderCode_E[i]);
				r.set("riderName",M.stou(riderName_E[i]));
				switch (planCode.charAt(0))
														{
				case '1' :
					r.set("sum",TM1s[M.ctoi(age)][i][0]);
					r.set("premium",TM1s[M.ctoi(age)][i][1]);
					break;
				case '2' :
					r.set("sum",TM2s[M.ctoi(age)][i][0]);
					r.set("premium",TM2s[M.ctoi(age)][i][1]);
					break;
														}
				dataPool.addElement(r.copy());
													}
			break;
		default:
			dataPool.addElement(null);	// invalid type
												}
										return	dataPool;
								}

	public Vector	rider12To3(final String save,final String prem, final String Sum, final String code)
									{
		return	new Vector();
									}
	public boolean MFMortality()	{ return true;}

	/**
	 * Only a mode whose first character is '1' is accepted, whereas minMaxPm and minMaxSum accept
	 * any input.
	 */
	public boolean modeOK(final String mode)			{ return mode.charAt(0) == '1';}
	public String lastError()						{ return err;}
}
