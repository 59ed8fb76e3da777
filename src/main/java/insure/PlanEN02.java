/*
 * Holds the fixed terms of plan EN02 behind the TLPlan interface: premiums are paid for "02"
 * years, the endowment year is "05", and most methods return constant strings. premium looks up a
 * rate record in the shared RpmRate file by plan code, pay years, sex and age. An age outside the
 * table is clamped to the lowest or highest age found for that pay-year and sex, and the rate is
 * scaled per 10000 of sum. The validation methods check age, sum and sale date, and each failure
 * writes a message to err, which lastError returns. The file comes from RpmRate when the object is
 * built, so close should be the last call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN02				//	ธนทวี3 5/2
			implements TLPlan
{	static final long serialVersionUID = 25550720001L;
	/**
	 * Commission percentages indexed by years paid. Index 0 gives 0, 1 gives 100 and 2 gives 50,
	 * and commissionRate maps every count from 3 up to the final 0.
	 */
	private static final int[] comms1={0,100,50,0};
	/**
	 * Holds the latest failure message. Successful calls never clear it, so an old message stays
	 * until another failure replaces it.
	 */
	private String err;
	/**
	 * The rate file cursor is shared by all premium calls, and each lookup moves it before get
	 * reads a field.
	 */
	private Mrecord file = RpmRate.getFile();	//	รายการเบี้ยประกัน
	/**
	 * Starts err from any message RpmRate left while opening the rate file.
	 */
	PlanEN02()
	{	err=RpmRate.err;
	}
	public String code() 		//	แผนประกัน
	{	return "EN02";
	}
	public String name()		//	ชื่อโครงการ
	{	return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d53 5/2");			//	5 year / pay 2
	}
	public String pPayYear()	// ระยะเวลาการจ่ายเบี้ย
	{	return "02";
	}
	public String pEndowmentYear()	// เสร็จสิ้นสัญญา
	{	return "05";
	}
	public String payType()	// รูปแบบการชำระเงิน
	{	return "0";
	}
	public String endowmentType()	// รูปแบบผลประโยชน์
	{	return "0";
	}
	public String payYear(String age) // ระยะเวลาการจ่ายเบี้ย (จำนวนปี)
	{	return "02";
	}
	public String endowmentYear(String age) // เสร็จสิ้นสัญญา (จำนวนปี)
	{	return "05";
	}
	public String accident()	//	อุบัติเหตุ
	{	return "0";
	}
	public String disable()		//	ทุพพลภาพ
	{	return "0";
	}
	public String discount()	//	ส่วนลด
	{	return "0";
	}
	public String matureAmount() //	เงินครบกำหนดสัญญา
	{	return "200";
	}
	public String minAge()				// อายุต่ำสุดให้เป็น '00'
	{	return "00";
    }
	public String minAge(String payYear)
	{	return "00";
	}
	public String maxAge(String payYear)
	{	return "70";
	}
	public String maxAge(String payYear,String sex)
	{	return "70";
	}
	public String minSum()
	{	return "000020000";	// ทุนประกัน
	}
	public String maxSum(String age)
	{	return "999999999";	// ทุนประกัน
	}
	public String lifePay()	//	ทุนประกันชีวิต
	{	return "0100";
	}
	public String accPay()		//	ทุนอุบัติเหตุ
	{	return "0000";
	}
	public String dividend()	//	เงินปันผล
	{	return "0";
	}
	public String surrender()	//	เวนคืน
	{	return "1";
	}
	public String cashAt(String policyYear,String payMonth) //	เงินสดเวนคืน
	{	return "1";
	}
	public String apl() 	//	APL
	{	return "0";
	}
	public String minPremium()	//	ค่าเบี้ยต่ำสุด
	{	return null;
	}
	public String maxPremium()	//	ค่าเบี้ยสูงสุด
	{	return null;
	}
	public String interestRate()	//	อัตราดอกเบี้ย
	{	return "450";
	}
	public String matureInterest() //	อัตราดอกเบี้ยคงที่
	{	return "450";
	}
	public String loanInterest()   //	ดอกเบี้ยเงินกู้
	{	return "0650";
	}
	public String deVoid()		//	อายุข้อสัญญาสูญไร้ผล
	{	return "Y";
	}
	public String rider()		//	ไรเดอร์
	{	return "0";
	}
	public String policyType()   // ประเภทกรมธรรม์
	{	return "O";
	}
	public String approvedBy()		// ผู้อนุมัติ
	{	return "3";
	}
	public String issueDate()   // วันที่เสนอขาย
	{	return "25551217";
	}
	public String endDate()   	// วันสิ้นสุดการขาย
	{	return "25590731";
	}
	public String commissionRate(String paid,String issue,String payYear)
	{	int i=Integer.parseInt(paid);
		if(i>=3)
			i=3;
		return M.setlen(M.itoc(comms1[i]),5);
	}
	public String commissionPeriod()
	{	return "01";
	}
	/**
	 * The key is "EN02" + payYear + sex + age, so age must have the same two-digit width as the
	 * "00" and "99" bounds used below.
	 */
	public String premium(String payYear,String age,String sex,String sum)
	{	String prem;
		String minAge="00",maxAge="00";
		boolean chk=false;
		// An exact hit skips clamping entirely.
		if(file.equal("EN02"+payYear+sex+age))// ตรวจขอบบน ล่าง
		{	chk = true;
		}
		else if(file.equalGreat("EN02"+payYear+sex+"00"))
		{	minAge=file.get("insuredAge");
			// Reaching here needs records on both sides of the range: minAge comes from the record
			// found from the "00" key and maxAge from the one found from the "99" key. If either
			// search fails, chk stays false.
			if(file.equalLess("EN02"+payYear+sex+"99"))
			{	maxAge=file.get("insuredAge");
				if(M.cmps(age,minAge)<0)
					age=minAge;
				else if(M.cmps(age,maxAge)>0)
					age=maxAge;
				// Looks the record up again with the clamped age. For example, with a table
				// running from "15" to "60", age "10" becomes "15" and age "65" becomes "60".
				chk = file.equal("EN02"+payYear+sex+age);
			}
		}
		if(chk)
		{	prem=file.get("premium");	
			// Rates are per 10000 of sum. For example, sum "200000" divides to "20.0000"; with a
			// rate of 480.00 the product is "9600.00".
			prem=M.multiply(M.divide(sum,"10000",4),prem,2);
			// Drops the last three characters, the point and two decimals, so "9600.00" becomes
			// "9600", padded to nine characters.
			return M.setlen(prem.substring(0,prem.length()-3),9);
		}
		// Every path with no matching record ends here, returning null with err set.
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN02:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	public String sum(String age,String payYear,String premium)
	{	return null;
	}
	public String AmtOfCoverage(String sum)
	{	return M.setlen(sum,10);
	}
	/**
	 * Checks the age against "00" and maxAge; the payYear argument does not change the "70" limit,
	 * and sex is not used in either overload.
	 */
	public boolean minMaxAge(String age,String payYear)
	{	if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(payYear))<=0)
			return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
		return false;
	}
	public boolean minMaxAge(String age,String pPayYear,String sex)
	{	if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(pPayYear))<=0)
			return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(pPayYear))+")");
		return false;
	}
	public boolean minMaxPm(String premium)
	{	return true;
	}
	/**
	 * Checks the sum between minSum and maxSum. maxSum receives payYear, but its value is fixed,
	 * so the upper bound is always "999999999".
	 */
	public boolean minMaxSum(String sum,String payYear)
	{	if(M.cmps(sum,minSum())>=0&&M.cmps(sum,maxSum(payYear))<=0)
			return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN02 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(payYear))+")");
		return false;
	}
	public String[] riderType() // Rider Plan
	{	return null;
	}
	public Vector riderType(String sumPrem,String pPayYear,String issue,String age)
	{	return new Vector<Object>();
	}
	public Vector rider12To3(String sumPrem,String pPayYear,String issue,String age)
	{	return new Vector<Object>();
	}
	public boolean MFMortality()
	{	return true;
	}
	/**
	 * Compares plain strings, so when must have the same digit layout as issueDate and endDate,
	 * and both ends of the range are inclusive.
	 */
	public boolean validPlan(String when)
	{	if(when.compareTo(issueDate())>=0&&when.compareTo(endDate())<=0)
			return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN02 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
	/**
	 * Only a line whose first character is '1' is accepted; an empty line throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String line)
	{	return (line.charAt(0) == '1');
	}
	/**
	 * Closes the rate file; after this, premium can no longer read it.
	 */
	public void close()
	{	file.close();
	}
	/**
	 * Returns whatever message the last failing check or the constructor stored, which can be
	 * null.
	 */
	public String lastError()
	{	return err;
	}
}
