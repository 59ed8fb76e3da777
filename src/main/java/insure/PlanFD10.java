package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFD10 implements TLPlan
{

	/**
	 * Commission rates indexed by policy year, with index 0 unused. Per the commissionRate doc
	 * comment these carry two implied decimals, so 2500 reads as 25.00. Years 6 and later share
	 * the last entry.
	 */
	private static final int[] comms = {0,2500,1000,800,300,300,300};
	private String err;
	/**
	 * Rate file for FD10 reside in RpmRate file
	 */
	private Mrecord file = RpmRate.getFile();

	/**
	 * get rate file for this plan
	 */
	PlanFD10()
	{
		// Starts with any open error from RpmRate, so lastError() reports a rate file that failed
		// to open before any lookup runs.
		err = RpmRate.err;	// error if it cannot open

	}
	public String code()
	{
		return "FD10";
	}
	public String name()
	{
		return M.stou("ทีแอลแพลน 22/10");
	}
	/**
	 * รูปแบบ และระยะเวลาชำระเบี้ย 
	 * 0 ชำระเบี้ยครั้งเดียว
	 * 1 ชำระเบี้ยจำนวน N ปี
	 * 2 ชำระเบี้ยจนอายุ M
	 * P วิธีชำระเบี้ยสุดท้าย
	 */
	public String pPayYear() {return "10";} // actual mean payment code. 
	public String pEndowmentYear() {return "22";} // actual mean payment code. 
	public String payType() {return "0";}
	public String endowmentType() {return "0";}
	public String payYear(String age) {return "10";} // ระยะเวลาชำระเบี้ย
	// จนอายุค้ำ
	public String endowmentYear(String age) {return "22";}

	/**
	 * 0 ไม่มีความคุ้มครอง
	 * 1 มีความคุ้มครอง 
	 */
	public String accident() {return "0";}
	public String disable() {return "0";}

	/**
	 * 0 no discount
	 * 1 can discount (not test age)
	 */
	public String discount() {return "1";}
	public String matureAmount(){return "150";} // in %
	public String minAge() {return "0";}

	public String minAge(String occupationType)
	{ return "0";}

	public String maxAge(String effDate) {return "70";}
	public String maxAge(String effDate,String occupationType) {return "70";}

	/**
	 * Zero-padded to nine digits so M.cmps compares it against a sum of the same width.
	 */
	public String minSum() {return "000050000";} // 50,000
	public String maxSum(String insuredAge) {return "999999999";}

	public String lifePay()	{return "0100";} // waiver of prem
	public String accPay(){return "0000";}

	/**
	 * 0 no divident
	 * 1 paid the dividend
	 */
	public String dividend(){return "0";}

	/** 0= ไม่มีค่าลงทุน, 1= ไม่ให้ทันที แต่ค่าคงเหลือกลับมาคำนวน */
	public String surrender() {return "1";}

	public String cashAt(String sex,String age) {return "1";}

	/** 1= yes, 0= not apl (automatic paid loan) */
	public String apl(){return "1";}

	public String minPremium() { return null;}
	public String maxPremium() { return null;} // unlimited

	/**
	 * dividend interest rate if >0 return 3 char left space
	 */
	public String interestRate(){ return "450";}
	public String matureInterest()
	{return "450";} // 4.5 %
	public String loanInterest()	{return "0650";} // 6.5 %
	public String deVoid(){return "Y";}

	/**
	 * 0 no rider allowable
	 * 1 riders allowable.
	 * return riders[] get riders for checking method, return null in case no any
		* rider for now
	 */
	public String rider() { return "1";}

	public String policyType() {return "O";}	// order form

	/**
	 * 3 rm.
	 * 4 division
	 * 5 remove
	 */
	public String approvedBy()
	{ return "3";}

	public String issueDate() {return "25531201";} // yyyymmdd, Buddhist era

	public String endDate() {return "99999999";}

	/**
	 * return 0.00 to 99.99 
	  */
	public String commissionRate(String polYear,String age,String effDate)
	{
		// polYear must be numeric. A non-numeric value throws NumberFormatException, and a
		// negative one indexes outside comms.
		int i = Integer.parseInt(polYear);
		// Clamps to 6 so every later year reuses comms[6]. Without this, year 7 would run past the
		// array.
		i = (i>=6) ? 6:i;
		return M.setlen(M.itoc(comms[i]), 5);
	}

	public String commissionPeriod()
	{	return "01";
	}

	/**
	 * return maximum 9 length premium: $[8] cents cc
	 * null if not found a rule
	 */
	public String premium(String sex, String age, String mode, String sum)
	{
		String minage = "00", maxage = "00";
		boolean ok = false;

		// The rate key is plan code, then sex, mode and age, joined in that order. An exact hit
		// uses the age as given.
		if (file.equal(code()+sex+mode+age))
			ok = true;
		else
			if (file.equalGreat(code()+sex+mode+"00"))	// not test some data
			{
				// With no exact row, the first row at or above age "00" gives the lowest age in
				// the table, and the last row at or below "99" gives the highest.
				minage = file.get("insuredAge");
				if (file.equalLess(code()+sex+mode+"99")) // have max age
				{
					maxage = file.get("insuredAge");

					// adjust age for some test
					if (M.cmps(age,minage) < 0) age = minage;
					else if (M.cmps(age,maxage) > 0) age = maxage;
					// The age is clamped into the table's range and looked up again. For a table
					// covering 1 to 60, age 0 is priced at 1 and age 65 at 60.
					ok = file.equal(code()+sex+mode+age);
				}
			}

		if (ok)
		{
			String pmRate = file.get("premium"),
					temp = M.divide(sum,"10000",4); // rate premium per 10000 only 2 dec
			temp = M.multiply(temp,pmRate, 2);
			// Cuts the last three characters, the point and two decimals, so only whole units go
			// into the nine-wide field. For example, 25.0000 times 20.00 gives 500.00, which
			// returns "500".
			return M.setlen(temp.substring(0,temp.length()-3), 9);
		}
		else
		{
			// Set before returning null, so callers must check for null and read lastError().
			err = M.stou("แบบประกัน FD10:  ไม่พบเบี้ยประกัน");
			return null;
		}
	}

	/**
	 * ไม่ใช้
	 */
	public String sum(String sex, String age, String planType)
	{
		return null;
	}
	public String AmtOfCoverage(String sum)
	{ return M.setlen(sum, 3);
	}

	public boolean minMaxAge(String age, String effDate)
	{
		if (M.cmps(age, minAge()) >= 0 &&
			M.cmps(age, maxAge(effDate)) <= 0) return true;
		err = M.stou("แบบประกัน FD10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}

	public boolean minMaxAge(String age, String effDate, String occupationType)
	{
		if (M.cmps(age, minAge()) >= 0 &&
			M.cmps(age, maxAge(effDate)) <= 0) return true;
		err = M.stou("แบบประกัน FD10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	public boolean minMaxPm(String premium)
	{ return true;
	}
	public boolean minMaxSum(String sum, String insuredAge)
	{ if (M.cmps(sum, minSum()) >=0 &&
			M.cmps(sum, maxSum(insuredAge)) <= 0) return true;
		else
		{
			err = M.stou("แบบประกัน FD10 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		}
	}
public boolean validPlan(String buyDate)
{
	// A plain string compare works because both dates are fixed-width yyyymmdd. An endDate of
	// 99999999 means no last selling date.
	if (buyDate.compareTo(issueDate()) >= 0 &&
		buyDate.compareTo(endDate()) <= 0) return true;
	else
	{
		err = M.stou("แบบประกัน FD10 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
		return false;
	}
}

	/**
	 * list of rider type
	 */
	private static final String[] typeOfRider = {
		M.stou("อ01"),M.stou("ฆจ1"),
		M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),
		M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),
		M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),
		M.stou("S60"),M.stou("S80"),M.stou("S1K"),M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),
		M.stou("วพ7"),M.stou("วพ8"),"V01","V02","V03",
		M.stou("รพ "),M.stou("สร1"),M.stou("ฉพ2"),M.stou("ฉพ3"),M.stou("ฉพ4"),M.stou("ทร2"),M.stou("ทร3"),M.stou("ท11"),M.stou("ท44"),
		"D01","D02",M.stou("คบ2"),
		"G02","G04","G06","G08","G10","G11","G12","G13","G14","G15",
		"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K",
		"A03",M.stou("รพG"),"HCG",M.stou("สร2"),
		"CG1","CG2","CG3","CG4","CG5",
		"J01","J02","J03",
		"D09","D10","D11",
		"F01","F02","F03","F04","F05",M.stou("รพL"),
		"D12",
		M.stou("สร4")
	};

	/**
	 * ประเภทของ rider ที่สามารถ ต่อท้ายได้
	 */
	public String[] riderType()
	{
		// Returns the shared static array itself, so a caller that changes it changes the rider
		// list for every instance.
		return typeOfRider;
	}
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo)
	{
		return new Vector();	// no p.a.
	}

	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
	{
		return new Vector();
	}

	public boolean MFMortality() {	return true;	}

	public boolean modeOK(String mode)
	{
		// Only the first character is tested. An empty mode throws
		// StringIndexOutOfBoundsException, and any mode other than 0, 1, 2 or 4 is refused.
		if (mode.charAt(0) == '0' ||
			mode.charAt(0) == '1' ||
			mode.charAt(0) == '2' ||
			mode.charAt(0) == '4') return true;
		else return false;
	}
	public void close()
	{
		// Closes the record obtained from RpmRate.getFile(), so no premium lookup may follow.
		file.close();
	}
	public String lastError()
	{
		return err;
	}
}
