/*
 * Describes plan WY05 through TLPlan: most methods return fixed codes, limits and rates,
 * riderType() lists the rider codes the plan allows, and commissionRate reads a per-year table.
 * premium builds a key from code(), sex, mode and age and looks it up in the RpmRate Mrecord file,
 * retrying at the table's edge age when the exact age is absent. For sums of 500000 or more it
 * takes off the Insure.planDiscount amount. Failed checks and lookups leave a message in err for
 * lastError, and close() closes the file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public
class PlanWY05 implements TLPlan
{	private static final
	int[] comms1 = {0,2500,1000,800,400,400,400};

	private String err;

	/**
	 * Rider codes returned by riderType(); the Thai ones go through M.stou, the rest are used as
	 * written. riderType() hands out this array itself, not a copy, so a write by one caller is
	 * seen by all later callers.
	 */
	private static final String typeOfRider[] = {
		M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"),
		M.stou("อ03"),  M.stou("ทพ "), M.stou("พ09"),
		M.stou("พ12"), M.stou("พ17"), M.stou("พ22"), M.stou("พ28"),
		M.stou("พ35"), M.stou("พ45"), M.stou("S10"), M.stou("S15"),
		M.stou("S20"), M.stou("S25"), M.stou("S30"),
		M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"),
		M.stou("S1K"), M.stou("วพ1"), M.stou("วพ2"), M.stou("วพ3"),
		M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"),
		M.stou("วพ7"), M.stou("วพ8"),
		"V01", "V02", "V03",
		M.stou("รพ "),M.stou("สร "),
		M.stou("สร1"), M.stou("คบ2"),
		"G02", "G04", "G06", "G08", "G10", "G11", "G12", "G13",
		"G14", "G15",
		"H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60",
		"H80", "H1K", "A03", M.stou("รพG"), "HCG", M.stou("สร2"),
		"CG1", "CG2", "CG3", "CG4", "CG5", "J01", "J02", "J03",
		"D11",
		"F01","F02", "F03", "F04", "F05", M.stou("รพL"), "D12", M.stou("สร4")};

	/**
	 * Rate table from RpmRate; premium repositions it with each lookup and reads fields from the
	 * matched record.
	 */
	private Mrecord file = RpmRate.getFile();

	/**
	 * err begins as RpmRate.err and is overwritten only by failures, never cleared on success.
	 */
	PlanWY05()
	{	err = RpmRate.err;
	}

	public String code()
	{	// รหัสแบบ
		return "WY05";
	}

	public String name()
	{	// ชื่อแบบ
		return M.stou("คุ้มธนกิจ 99(1)");
	}

	public String pPayYear()
	{	// ระยะเวลาชำระเบี้ยประกันภัย (ปกติ)
		return "05";
	}

	public String pEndowmentYear()
	{	// ระยะเวลาคุ้มครอง
		return "99";
	}

	public String payType()
	{	// คำนวณอัตราปกติ
		// 0 ทั้ง 2 ชนิด
		// 1 ทั้งชนิดให้เปล่า และมีเวนคืน
		return "0";
	}

	public String endowmentType()
	{	// ระบุจำนวนปีถึงอายุ
		return "1";
	}

	public String payYear(String age)
	{	// get payYear
		return pPayYear();
	}

	public String endowmentYear(String age)
	{	// get endowmentYear
		// Same age-based term as pEndowmentYear minus age through M.subnum, padded by M.setlen to
		// width 2.
		return M.setlen(M.subnum(pEndowmentYear(),age),2);
	}

	public String accident()
	{	// ประเภท ((อุบัติเหตุ) ใบ ปอ.29)
		// 1 ทั้งชนิดให้เปล่า และมีเวนคืน 0 ทั้ง 2 ชนิด
		return "1";
	}

	public String disable()
	{	// ประเภท ((ทุพพลภาพ) ใบ ปอ.29)
		// 1 ทั้งชนิดให้เปล่า และมีเวนคืน 0 ทั้ง 2 ชนิด
		return "1";
	}

	public String discount()
	{	// ประเภท ((การหักส่วนลด) ใบ ปอ.29)
		return "1";
	}

	public String matureAmount()
	{	// ทุนคงประกันเป็นร้อยละของทุนประกันที่
		// เดิมตามปกติทั่ว ๆ ไป คือ 100 %
		return "100";
	}

	public String minAge()
	{	// อายุขั้นต่ำ
		return "00";
	}
	public String minAge(String occupationType)
	{	// อายุขั้นต่ำ
		return "00";
	}

	public String maxAge(String effDate)
	{	// อายุสูงสุด
		return "70";
	}
	public String maxAge(String effDate,String occupationType)
	{	// อายุสูงสุด
		return "70";
	}

	public String minSum()
	{	// ทุนประกัน (ขั้นต่ำ)
		return "000200000";
	}

	public String maxSum(String insuredAge)
	{	// ทุนประกัน (สูงสุด)
		return "999999999";
	}

	public String lifePay()
	{	// ระยะการชำระในรูปของชีวิต
		return "0100";
	}

	public String accPay()
	{	// ระยะการชำระในรูปของอุบัติเหตุ
		return "0100";
	}

	public String dividend()
	{	// ผลประโยชน์พิเศษ
	    return "0";
	}

	public String surrender()
	{	// มูลค่าเวนคืน
		// 1 มี
		// 0 ไม่มี
		return "1";
	}

	public String cashAt(String sex,String age)
	{	// ค่าสินไหมทดแทน
		return "1";
	}

	public String apl()
	{	// ให้กู้เบี้ยอัตโนมัติ
		// 1 ให้
		// 0 ไม่ให้
		return "1";
	}

	public String minPremium()
	{	// เบี้ยประกันภัยขั้นต่ำ
		return null;
	}

	public String maxPremium()
	{	// เบี้ยประกันภัยสูงสุด
		return null;
	}

	public String interestRate()
	{	// อัตราดอกเบี้ยเงินปันผล
		return "500";
	}
	public String matureInterest()
	{	// อัตราเบี้ยปันผลเฉลี่ยสุทธิ
		return "500";
	}
	public String loanInterest()
	{	// อัตราดอกเบี้ยงานกู้
		return "0700";
	}

	public String deVoid()
	{	// สัญญามีผลนับแต่ชำระ
		// Y ทำเป็น 1 ALL(Y)
		return "Y";
	}

	public String rider()
	{	// ระบุว่าทำสัญญาเพิ่มเติมหรือไม่
		return "1";
	}

	public String policyType()
	{	// ชนิดของตาราง
		// O ,M Old,Modify
		return "O";
	}

	public String approvedBy()
	{	// ผู้มีอำนาจอนุมัต
		return "3";
	}
	public String issueDate()
	{	// เปิดขาย
		return "25571001";  //yyyyMMdd
	}
	public String endDate()
	{	// สิ้นสุด
		return "99999999";
	}
	public String commissionRate(String polYear, String age, String effDate)
	{	// ปีที่ 6 เป็นต้นไปใช้อัตราเดียวกัน
		// polYear must be numeric text or parseInt throws NumberFormatException; years 6 and above
		// share the last slot of comms1, so "03" gives 800 and "09" gives 400, and year 0 gives 0.
		// A negative year has no slot and throws ArrayIndexOutOfBoundsException.
		int i = Integer.parseInt(polYear);
		i = i >= 6 ? 6 : i;
		// The chosen int is padded through M.setlen to width 5; age and effDate play no part.
		return M.setlen(M.itoc(comms1[i]),5);
	}

	public String commissionPeriod()
	{	// ระยะเวลาจ่ายค่านายหน้า
		return "01";
	}

	/**
	 * Returns the premium text or null, and null always comes with a message in err; sex, mode and
	 * age are joined to code() with no separators and must match the record key layout.
	 */
	public String premium(String sex,String age,String mode,String sum)
	{	// คำนวณเบี้ยประกันภัย
		String minage = "00";
		String maxage = "00";
		boolean ok = false;
		if (!file.equal(code() + sex + mode + age))
		{	// ใช้อายุต่ำสุด/สูงสุดในตารางเมื่อไม่พบอายุที่ระบุ
			// Fallback: insuredAge from the record reached by equalGreat on the 00 key becomes
			// minage, and from equalLess on the 99 key becomes maxage; an out-of-range age is
			// moved to the nearer edge.
			if (file.equalGreat(code() + sex + mode + "00"))
			{	minage = file.get("insuredAge");
				if (file.equalLess(code() + sex + mode + "99"))
				{	maxage = file.get("insuredAge");
					if (M.cmps(age,minage) < 0)
					{	age = minage;
					}
					else
					if (M.cmps(age,maxage) > 0)
					{	age = maxage;
					}
					// An in-range age that missed the first lookup is unchanged, so it misses
					// again and ok stays false.
					if (file.equal(code() + sex + mode + age))
					{	ok = true;
					}
				}
			}
		}
		else
		{	ok = true;
		}

		// The premium field of the matched record is combined with sum over 10000, dividing first
		// with 4 places and then multiplying.
		if (ok)
		{	String pmRate = file.get("premium");
			String temp = M.divide
				(sum,"10000",4);
			temp = M.multiply(temp,pmRate,2);

			 // Cutting the last three characters turns a value such as "1234.56" into "1234".
			 String prem = M.setlen(temp.substring(0,temp.length()-3),9);
			 // Fetched and printed to standard output on every successful call, but applied only
			 // when sum is 500000 or more.
			 String price = Insure.planDiscount(null,sum,code(),mode);
System.out.println("before prem > > > > >  : " + prem);
System.out.println("discount > > > > >  : " + price);
			// หักส่วนลดเมื่อทุนประกันตั้งแต่ 500,000
			if(M.cmps(sum,"500000") < 0)
			{
				// Below 500000 under M.cmps the trimmed value is returned undiscounted.
				return M.setlen(temp.substring(0,temp.length()-3),9);

			}
			else
				prem = M.subnum(temp,price);

			  System.out.println("after prem > > > > >  : " + prem);

			// The discount is subtracted from the untrimmed temp, then the same three-character
			// cut is applied.
			return M.setlen(prem.substring(0,prem.length()-3),9);
		}
		else
		{	err = M.stou("แบบประกัน WY05:  ไม่พบเบี้ยประกัน");
			// Reached only when no lookup matched a rate record.
			return null;
		}
	}

	public String sum(String sex,String age,String premium)
	{	// ดูทุนประกัน
		return null;
	}

	public String AmtOfCoverage(String sum)
	{	// ทุนเอาประกันภัย
		return M.setlen(sum,10);
	}

	public boolean minMaxAge(String age, String effDate)
	{	// ตรวจสอบอายุ ขั้นต่ำ และ สูงสุด
		// Inclusive check from minAge() to maxAge(effDate); on failure err ends with both limits
		// through M.edits.
		if (M.cmps(age,minAge()) >= 0 &&
			M.cmps(age,maxAge(effDate)) <= 0) return true;
		err = M.stou("แบบประกัน WY05 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
			+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}
	/**
	 * occupationType is ignored, as in the occupation overloads of minAge and maxAge.
	 */
	public boolean minMaxAge(String age,String effDate,String occupationType)
	{	// ตรวจสอบอายุ ขั้นต่ำ และ สูงสุด
		if (M.cmps(age,minAge()) >= 0 &&
			M.cmps(age,maxAge(effDate)) <= 0) return true;
		err = M.stou("แบบประกัน WY05 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
			+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	public boolean minMaxPm(String premium)
	{	// ตรวจสอบเบี้ย ขั้นต่ำ และ สูงสุด
		return true;
	}

	public boolean minMaxSum(String sum, String insuredAge)
	{	// ตรวจสอบทุนประกันภัย ขั้นต่ำ และ สูงสุด
		// Sums below minSum() fail; maxSum ignores insuredAge, so the range is the same at every
		// age.
		if (M.cmps(sum,minSum()) >= 0 &&
			M.cmps(sum,maxSum(insuredAge)) <= 0) return true;
		err = M.stou("แบบประกัน WY05 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
			+ M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
		return false;
	}

	// date "yyyyMMdd"
	public boolean validPlan(String buyDate)
	{	// ตรวจสอบวันเปิดตารางที่ขายได้
		// compareTo orders eight-digit yyyyMMdd strings like their dates, and the all-nines
		// endDate() means any such date passes the upper bound; a null buyDate throws
		// NullPointerException.
		if (buyDate.compareTo(issueDate()) >= 0 &&
			buyDate.compareTo(endDate()) <= 0) return true;
		err = M.stou("แบบประกัน WY05 : เริ่มขาย  " +
			DateInfo.formatDate(8,issueDate()) +
			" วันสุดท้ายที่ขายได้  " +
			DateInfo.formatDate(8,endDate()));
		return false;
	}

	public String[] riderType()
	{	return typeOfRider;
	}
	/**
	 * Both Vector forms return an empty Vector whatever their arguments.
	 */
	public Vector riderType(String op,String insuredAge,
							String occupationType,String PAplanNo)
	{	return new Vector();
	}
	public Vector rider12To3(String op,String insuredAge,
							String originalOcc,String PAplanNo)
	{	return new Vector();
	}

	public boolean MFMortality()
	{	return true;
	}
	/**
	 * Accepts modes starting with 0, 1, 2 or 4 and rejects all others, including 9; an empty mode
	 * throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode)
	{	return mode.charAt(0) == '0' ||
			   mode.charAt(0) == '1' ||
    		   mode.charAt(0) == '2' ||
			   mode.charAt(0) == '4';
	}

	public void close()
	{	file.close();
	}
	/**
	 * Returns the latest failure message, or the RpmRate.err value from construction if nothing
	 * has failed.
	 */
	public String lastError()
	{	return err;
	}
}
