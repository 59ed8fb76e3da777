/*
 * Describes one insurance plan to callers of TLPlan: nearly every method returns a fixed string
 * constant and ignores any arguments it is given. The checks minMaxAge, minMaxSum and validPlan
 * compare input against those constants. On failure they store a Thai message in err and return
 * false, which lastError() later reads. Checks that pass leave err as it was, so lastError() is
 * only meaningful right after a check has returned false.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE37 implements TLPlan
{
	/**
	 * Single rider code for this plan; riderType() returns this array itself, not a copy, so every
	 * instance and caller shares it.
	 */
	private static final String typeOfRider[] = {"B28"};

	/**
	 * Keeps the message from the latest failed check and is never reset, so before any failure
	 * lastError() returns the empty string.
	 */
	String err  = "";

	public String code()				{	return "LE37";	}

	public String name()
	{
		return M.stou("ADD Plan");
	}
	public String pPayYear()
	{
		//จำนวนปีชำระเบี้ย
		return "01";
	}
	public String pEndowmentYear()
	{
		// Premium Endowment Year จำนวนปี ของสัญญาที่มีการชำระ
		return "07";
	}
	public String payType ()
	{
		// ประเภทการชำระเบี้ย
		return "0";
	}
	public String endowmentType()
	{
		return "0";
	}

	/**
	 * Ignores s and returns the same value as pPayYear(); endowmentYear(s) likewise mirrors
	 * pEndowmentYear().
	 */
	public String payYear(String s)
	{
		// จำนวนปีชำระเงิน
		return "01";
	}
	public String endowmentYear(String s)
	{
		// จำนวนปี ของสัญญา
		return "07"; // risk period
	}
	public String accident()
	{
		// Accident plan
		return "0";
	}
	public String disable()
	{
		// Disability Premium Waiver
		return "1";
	}
	public String discount()
	{
		// Premium Discount Code
		return "0";
	}
	public String matureAmount()
	{
		// ทุนเงินครบกำหนด
		return "0";
	}
	public String minAge()
	{
		// อายุต่ำสุด
		return "18";
	}
	public String minAge (String rsk)
	{
		// อายุต่ำสุด
		return "18";
	}
	public String maxAge (String rsk)
	{
		// อายุสูงสุด
		return "65";
	}
	public String maxAge (String rsk, String sum)
	{
		// อายุสูงสุด
		return "65";
	}
	/**
	 * No premium is calculated here; callers receive null, as they also do from sum(),
	 * minPremium() and maxPremium().
	 */
	public String premium(String s1, String s2, String s3, String s4)
	{
		return null;
	}
	public String minSum()
	{
		// ทุนต่ำสุด
		return "000100000";
	}
	public String maxSum (String rsk)
	{
		// ทุนสูงสุด
		return "999999999" ;
	}
	public String lifePay()
	{
		// ทุนสำหรับเสียชีวิต
		return "0100";
	}
	public String accPay()
	{
		// ทุนสำหรับอุบัติเหตุ
		return "0000";
	}
	public String dividend()
	{
		// dividend flag
		return "0";
	}
	public String surrender()
	{
		// surrender flag
		return "1";
	}
	public String cashAt(String year, String month)
	{
		return "0";
	}
	public String apl()
	{
		// automatic premium loan flag
		return "0";
	}
	public String minPremium()
	{
		// เบี้ยต่ำสุด
		return null;
	}
	public String maxPremium()
	{
		// เบี้ยสูงสุด
		return null;
	}
	public String interestRate()
	{
		// ดอกเบี้ยเงินเพิ่มพิเศษ
		return "500";
	}
	public String matureInterest()
	{
		// ดอกเบี้ยเงินครบกำหนด
		return "000";
	}
	public String loanInterest()
	{
		// ดอกเบี้ยเงินกู้
		return "000";
	}
	public String deVoid() // Y(Yes) N(No)
	{
		// มีระยะผ่อนผัน หรือ ให้กรมธรรม์เป็นโมฆะ อัตโนมัติ
		return "Y";
	}
	public String rider()
	{
		return "1";
	}

	public String policyType()
	{
		return "M";
	}

	public String approvedBy()
	{
		return "3";
	}

	public String issueDate()
	{
		return "25571001";
	}

	public String endDate()
	{
		return "25600101";
	}

	public String commissionRate(String rsk, String agr, String term)
	{
		return "05500";
	}
	public String commissionPeriod()
	{
		return "01";
	}
	

	public String sum (String pr, String age, String rsk)
	{
		return null;
	}
	public String AmtOfCoverage (String sum)
	{
		return M.setlen(sum, 10);
	}
	/**
	 * Only strict results below 0 or above 0 from M.cmps fail, so an age M.cmps rates equal to
	 * minAge() or maxAge(rsk) passes.
	 */
	public boolean minMaxAge(String age, String rsk)
	{
		if(M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(rsk)) > 0)
		{
			err = M.stou("แบบประกัน LE37 : อายุไม่อยู่ในช่วงต่ำสุด "+
						"และ สูงสุด ("+
						M.edits(minAge())+"-"+M.edits(maxAge(rsk))+")");
			return false;
		}
		else return true;
	}
	public boolean minMaxAge(String age, String rsk, String sum)
	{
		if(M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(rsk)) > 0)
		{
			err = M.stou("แบบประกัน LE37 : อายุไม่อยู่ในช่วงต่ำสุด "+
						"และ สูงสุด ("+
						M.edits(minAge())+"-"+M.edits(maxAge(rsk))+")");
			return false;
		}
		else return true;
	}
	/**
	 * Accepts every premium, matching the null limits from minPremium() and maxPremium().
	 */
	public boolean minMaxPm(String pm)
	{
		// ต่ำสุด และ สูงสุดของเบี้ยประกัน
		return true;
	}
	public boolean minMaxSum(String sum, String rsk)
	{
		// ต่ำสุด และ สูงสุดของทุนเอาประกัน
		if(M.cmps(sum, minSum())< 0 || M.cmps(sum, maxSum(rsk))> 0)
		{
			err = M.stou("แบบประกัน LE37 : ทุนประกันไม่อยู่ในช่วงต่ำสุด "+
						"และ สูงสุด ("+
						M.edits(minSum())+"-"+ M.edits(maxSum(rsk))+")");
			return false;
		}
		else return true;
	}
	/**
	 * String.compareTo orders by characters, so reqDate must use the same fixed-width digit layout
	 * as issueDate() and endDate(). Both bounds are inclusive, and a null reqDate throws
	 * NullPointerException.
	 */
	public boolean validPlan(String reqDate)
	{
		if(reqDate.compareTo(issueDate()) < 0 || 
		   reqDate.compareTo(endDate()) > 0)
		{
			err = M.stou("แบบประกัน LE37 : เริ่มขาย  "+
				DateInfo.formatDate(1,issueDate()) +
				" วันสุดท้ายที่ขายได้  "+
				DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}

	public String[] riderType()
	{
		return typeOfRider;
	}

	/**
	 * Builds a new empty Vector on each call whatever the arguments, so callers may change it
	 * freely; rider12To3 does the same.
	 */
	public Vector riderType(String plan, String rsk, String sum, String age1)
	{
		// ลำดับความสำคัญของสัญญาเพิ่มเติม
		return new Vector();
	}

	public Vector rider12To3(String plan, String rsk, String sum, String age1)
	{
		return new Vector();
	}
	public boolean MFMortality()
	{
		// ตาราง มรณะ
		return true;
	}

	/**
	 * Only the first character is tested, so any mode beginning with '9' passes. An empty string
	 * throws StringIndexOutOfBoundsException and null throws NullPointerException.
	 */
	public boolean modeOK(String mode)
	{
		// เช็คโหมดสำหรับการจ่ายเบี้ยแบบนี้
		return mode.charAt(0)=='9';
	}

	public void close()
	{
	}
	public String lastError()
	{
		return err;
	}
}
