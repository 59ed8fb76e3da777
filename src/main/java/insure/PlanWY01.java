/*
 * Describes plan WY01 through TLPlan: nearly every method returns a fixed code, limit or rate, and
 * only premium reads data. premium builds a key from the plan code, sex, mode and age and looks it
 * up in the Mrecord file from RpmRate. When the exact age is missing it retries with the table's
 * edge age, and at larger sums it applies the Insure.planDiscount value. Check methods compare
 * input with the fixed limits and on failure leave a message in err for lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public
class PlanWY01 implements TLPlan
{	private String err;

	/**
	 * Rate table taken from RpmRate when the object is built; premium moves it with each lookup
	 * and reads fields from the record it lands on, and close() passes the close on to it.
	 */
	private Mrecord file = RpmRate.getFile();
	/**
	 * err starts as RpmRate.err; only failing checks and premium overwrite it and successful calls
	 * never clear it, so lastError reports the most recent failure.
	 */
	PlanWY01()
	{	err = RpmRate.err;
	}

	public String code()
	{	// รหัสแบบ
		return "WY01";
	}

	public String name()
	{	// ชื่อแบบ
		return M.stou("¤ØéÁ¸¹¡Ô¨ 99(1)");
	}

	public String pPayYear()
	{	// ระยะเวลาชำระเบี้ยประกันภัย (ปกติ)
		return "01";
	}

	public String pEndowmentYear()
	{	// ระยะเวลาคุ้มครอง
		return "99";
	}

	public String payType()
	{	// คำนวณอัตราปกติ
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
		// The term depends on age through M.subnum with the fixed 99 of pEndowmentYear, while
		// payYear ignores age.
		return M.subnum(pEndowmentYear(),age);
	}

	public String accident()
	{	// ประเภท ((อุบัติเหตุ) ใบ ปอ.29)
		// 1 ทั้งชนิดให้เปล่า และมีเวนคืน 0 ทั้ง 2 ชนิด
		return "0";
	}

	public String disable()
	{	// ประเภท ((ทุพพลภาพ) ใบ ปอ.29)
		// 1 ทั้งชนิดให้เปล่า และมีเวนคืน 0 ทั้ง 2 ชนิด
		return "0";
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
	public String maxAge(String effDate, String occupationType)
	{	// อายุสูงสุด
		return "70";
	}

	public String minSum()
	{	// ทุนประกัน (ขั้นต่ำ)
		return "000050000";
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
		return "0000";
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

	public String cashAt(String sex, String age)
	{	// ค่าสินไหมทดแทน
		return "0";
	}

	public String apl()
	{	// ให้กู้เบี้ยอัตโนมัติ
		// 1 ให้
		// 0 ไม่ให้
		return "0";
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
		return "400";
	}
	public String matureInterest()
	{	// อัตราเบี้ยปันผลเฉลี่ยสุทธิ
		return "400";
	}
	public String loanInterest()
	{	// อัตราดอกเบี้ยงานกู้
		return "0600";
	}

	public String deVoid()
	{	// สัญญามีผลนับแต่ชำระ
		// Y ทำเป็น 1 ALL(Y)
		return "Y";
	}

	public String rider()
	{	// ระบุว่าทำสัญญาเพิ่มเติมหรือไม่
		return "0";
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
		return "25571001";
	}
	public String endDate()
	{	// สิ้นสุด
		return "99999999";
	}
	/**
	 * Returns "00400" unless polYear ranks above "01" under M.cmps, in which case "000"; age and
	 * effDate are unused.
	 */
	public String commissionRate(String polYear, String age, String effDate)
	{
		if(M.cmps(polYear, "01") > 0)
		{
			return "000";
		}
		return "00400";
	}

	public String commissionPeriod()
	{	// ระยะเวลาจ่ายค่านายหน้า
		return "01";
	}

	/**
	 * Returns the premium text or null, and a null result always comes with a message in err. sex,
	 * mode and age are joined to the plan code with no separators, so each must match the key
	 * layout of the rate records.
	 */
	public String premium(String sex,String age,String mode,String sum)
	{	// คำนวณเบี้ยประกันภัย
		String minage = "00";
		String maxage = "00";
		boolean ok = false;
		if (!file.equal("WY01" + sex + mode + age))
		{	// ใช้อายุต่ำสุด/สูงสุดในตารางเมื่อไม่พบอายุที่ระบุ
			// Fallback: the insuredAge of the record reached by equalGreat on the key ending 00
			// becomes minage, and that reached by equalLess on the key ending 99 becomes maxage;
			// an age outside that range is moved to the nearer edge and priced there.
			if (file.equalGreat("WY01" + sex + mode + "00"))
			{	minage = file.get("insuredAge");
				if (file.equalLess("WY01" + sex + mode + "99"))
				{	maxage = file.get("insuredAge");
					if (M.cmps(age,minage) < 0)
					{	age = minage;
					}
					else
					if (M.cmps(age,maxage) > 0)
					{	age = maxage;
					}
					// An age inside the range that failed the first lookup is unchanged by the
					// clamp, so this lookup fails again and ok stays false.
					if (file.equal("WY01" + sex + mode + age))
					{	ok = true;
					}
				}
			}
		}
		else
		{	ok = true;
		}

		// The premium field of whichever record matched is combined with sum over 10000 via
		// M.divide and M.multiply.
		if (ok)
		{	String pmRate = file.get("premium");
			String temp = M.multiply
				(M.divide(sum,"10000",4),pmRate,2);

		// substring(0, length-3) drops the last three characters of temp, so a value such as
		// "1234.56" becomes "1234" before M.setlen.
		String prem = M.setlen(temp.substring(0,temp.length()-3),9);
		// The Insure.planDiscount value is fetched and printed to standard output on every
		// successful call, though it is used only for sums of 500000 or more.
		String d = Insure.planDiscount(null,sum,code(),mode);
System.out.println("before prem > > > > >  : " + prem);
System.out.println("discount > > > > >  : " + d);
			// หักส่วนลดเมื่อทุนประกันตั้งแต่ 500,000
			if(M.cmps(sum,"500000") < 0)
			{
				return M.setlen(temp.substring(0,temp.length()-3),9);

			}
			else
				prem = M.subnum(temp,d);

			  System.out.println("after prem > > > > >  : " + prem);
			// The planDiscount value is taken off the untrimmed temp, so the three-character cut
			// happens after the subtraction.
			return M.setlen(prem.substring(0,prem.length()-3),9);
		}
		else
		{	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WY01:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			// Reached only when no rate record matched; err is set before the null return.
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
		// Inclusive range check from minAge() to maxAge(effDate); on failure err gets a message
		// ending with both limits through M.edits.
		if (M.cmps(age,minAge()) >= 0 &&
			M.cmps(age,maxAge(effDate)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WY01: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}
	/**
	 * occupationType is ignored, matching the occupation overloads of minAge and maxAge, which
	 * return the same limits.
	 */
	public boolean minMaxAge(String age,String effDate,String occupationType)
	{	// ตรวจสอบอายุ ขั้นต่ำ และ สูงสุด
		if (M.cmps(age,minAge()) >= 0 &&
			M.cmps(age,maxAge(effDate)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WY01: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	public boolean minMaxPm(String premium)
	{	// ตรวจสอบเบี้ย ขั้นต่ำ และ สูงสุด
		return true;
	}

	/**
	 * maxSum ignores insuredAge, so the allowed sum range is the same at every age.
	 */
	public boolean minMaxSum(String sum, String insuredAge)
	{	// ตรวจสอบทุนประกันภัย ขั้นต่ำ และ สูงสุด
		if (M.cmps(sum,minSum()) >= 0 &&
			M.cmps(sum,maxSum(insuredAge)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WY01: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
		return false;
	}

	// date "yyyyMMdd"
	public boolean validPlan(String buyDate)
	{	// ตรวจสอบวันเปิดตารางที่ขายได้
		// String.compareTo orders eight-digit yyyyMMdd strings as their dates, and an all-nines
		// endDate() lets any such date pass the upper bound; a null buyDate throws
		// NullPointerException.
		if (buyDate.compareTo(issueDate()) >= 0 &&
			buyDate.compareTo(endDate()) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WY01: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
			DateInfo.formatDate(1,issueDate()) +
			" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
			DateInfo.formatDate(1,endDate()));
		return false;
	}

	public String[] riderType()
	{	return null;
	}
	/**
	 * No riders for this plan: the array form returns null and both Vector forms return an empty
	 * Vector.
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
	 * Only modes beginning with 9 pass; an empty mode throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode)
	{	return mode.charAt(0) == '9';
	}

	public void close()
	{	file.close();
	}
	public String lastError()
	{	return err;
	}
}
