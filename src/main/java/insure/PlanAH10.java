/*
 * Supplies the AH10 plan's fixed TLPlan answers, with a ten-year payment term, entry ages 20 to 50
 * and a longer rider list, plus a premium lookup and range checks. premium reads the rate record
 * from RpmRate.getFile(), clamps the entry age into the table's stored range when no exact row
 * exists, and scales the rate per 10000 of sum. Failed checks and lookups store a message in err
 * for lastError, and successful ones leave err unchanged. The commission table and rider codes are
 * static arrays shared by all instances.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAH10 implements TLPlan
{
	/**
	 * First-year commission 1500, then 600 and 400, then 300 for year 4 onward; index 6 also
	 * serves every later year.
	 */
	private static final int [] comms1 = {0,1500,600,400,300,300,300};
	/**
	 * Rider codes for this plan, returned as this same array by riderType().
	 */
	private static final String [] typeOfRider = {M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),
		M.stou("อ03"),M.stou("ทพ "),M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),
		M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),M.stou("S10"),
		M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
		M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),
		"V01","V02","V03",M.stou("รพ "),M.stou("สร1"),
		M.stou("ทร2"),M.stou("ทร3"),M.stou("ท11"),M.stou("ท44"),"D01","D02",
		"G02","G04","G06","G08","G10","G11","G12","G13","G14","G15",
		"H10","H15","H20","H25","H30","H40","H50","H60",
		"H80","H1K","A03",M.stou("รพG"),
		"HCG",M.stou("สร2"),"CG1","CG2","CG3","CG4","CG5","D09","D10"};
	/**
	 * Holds the message of the most recent failure only; it starts from RpmRate.err.
	 */
	private String err;
	/**
	 * Rate record positioned by premium's key lookups and read through file.get.
	 */
	private Mrecord file = RpmRate.getFile();

	PlanAH10()
	{
		err = RpmRate.err;
	}
	public String code()
	//----------------------------------
	{
		return "AH10";
	}
	public String name()
	//----------------------------------
	{
		return M.stou("ทรัพย์บำนาญ 60");
	}
	public String pPayYear()
	//----------------------------------
	{
		return "10";
	}
	public String pEndowmentYear()
	//----------------------------------
	{
		return "90";
	}
	public String payType()
	//----------------------------------
	{
		return "0";
	}
	public String endowmentType()
	//----------------------------------
	{
		return "1";
	}
	public String payYear(String pol)
	//----------------------------------
	{
		return "10";
	}
	public String endowmentYear(String pol)
	//----------------------------------
	{
		// Years to endowment is 90 minus pol in two characters, so pol "40" gives "50".
		return M.setlen(M.subnum("90",pol),2);
	}
	public String accident()
	//----------------------------------
	{
		return "0";
	}
	public String disable()
	//----------------------------------
	{
		return "1";
	}
	public String discount()
	//----------------------------------
	{
		return "0";
	}
	public String matureAmount()
	//----------------------------------
	{
		return "000";
	}
	public String minAge()
	//----------------------------------
	{
		return "20";
	}
	public String minAge(String sex)
	//----------------------------------
	{
		return "20";
	}
	public String maxAge(String sex)
	//----------------------------------
	{
		return "50";
	}
	public String maxAge(String sex,String rider)
	//----------------------------------
	{
		return "50";
	}
	public String minSum()
	//----------------------------------
	{
		return "000050000";
	}
	public String maxSum(String sex)
	//----------------------------------
	{
		return "999999999";
	}
	public String lifePay()
	//----------------------------------
	{
		return "0100";
	}
	public String accPay()
	//----------------------------------
	{
		return "0000";
	}
	public String dividend()
	//----------------------------------
	{
		return "1";
	}
	public String surrender()
	//----------------------------------
	{
		return "1";
	}
	public String cashAt(String approveType,String issueDate)
	//----------------------------------
	{
		return "1";
	}
	public String apl()
	//----------------------------------
	{
		return "1";
	}
	public String minPremium()
	//----------------------------------
	{
		return null;
	}
	public String maxPremium()
	//----------------------------------
	{
		return null;
	}
	public String interestRate()
	{
		return "300";
	}
	public String matureInterest()
	{
		return "300";
	}
	public String loanInterest()
	{
		return "0500";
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
		return PlanType.START_PENSION53;
	}
	public String endDate()
	{
		return "99999999";
	}
	public String commissionRate(String polYear,String pPayYear,String pEndow)
	//----------------------------------
	{
		payYear(pPayYear);
		// A year of 0 gives 0 commission, year 1 gives 1500 and year 12 is capped to index 6 for
		// 300. A negative year would index outside comms1 and throw
		// ArrayIndexOutOfBoundsException.
		int i = Integer.parseInt(polYear);
		if(i >= 6) i = 6;
		return M.setlen(M.itoc(comms1[i]),5);
	}
	public String commissionPeriod()
	{
		return "01";
	}
	public String premium(String sex,String entry,String mode,String sum)
	//----------------------------------
	{
		boolean found = false;
		int i;
		String key = "";
		String fullkey = "";
		// Exact lookup on plan code, sex, mode and entry age.
		fullkey = code()+sex+mode+entry;
		if(file.equal(fullkey)) found = true;
		else {
			// Fallback: the records reached from age "00" and from age "99" give the lowest and
			// highest insuredAge stored for this sex and mode. entry is pulled up to the low bound
			// or down to the high bound before one retry, so an age above the table is priced at
			// the table's top age.
			key = code()+sex+mode+"00";
			if(file.equalGreat(key)) {
				String keyLow = file.get("insuredAge");
				key = code()+sex+mode+"99";
				if(file.equalLess(key)) {
					String keyHigh = file.get("insuredAge");
					i = M.cmps(entry,keyLow);
					if(i < 0) entry = keyLow;
					else {
						i = M.cmps(entry,keyHigh);
						if(i > 0) entry = keyHigh;
					}
					fullkey = code()+sex+mode+entry;
					found = file.equal(fullkey);
				}
			}
		}
		if(found) {
			String premium = file.get("premium");
			// Sum over 10000 at four decimals times the rate at two decimals. For sum "000200000"
			// and rate 900 this gives 18000 with two decimals, and cutting the last three
			// characters leaves "18000" in nine characters, dropping any fraction without
			// rounding.
			sum = M.divide(sum,"10000",4);
			String pm = M.multiply(sum,premium,2);
			pm = pm.substring(0,pm.length()-3);
			pm = M.setlen(pm,9);
			return pm;
		}
		else {
			// Lookup failed after clamping; null goes back and err carries the reason.
			err = M.stou("แบบประกัน AH10:  ไม่พบเบี้ยประกัน");
			return null;
		}
	}
	public String sum(String pPremium,String approveType,String issueDate)
	//----------------------------------
	{
		return null;
	}
	public String AmtOfCoverage(String sum)
	//----------------------------------
	{
		return M.setlen(sum,10);
	}
	public boolean minMaxAge(String ageStr,String sex)
	//----------------------------------
	{
		// String comparison against "20" and "50"; ageStr must be two digits for the bounds to
		// hold.
		if(M.cmps(ageStr,minAge()) >= 0 && M.cmps(ageStr,maxAge(sex)) <= 0) return true;
		err = M.stou("แบบประกัน AH10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}
	public boolean minMaxAge(String ageStr,String sex,String rider)
	//----------------------------------
	{
		// The rider argument has no effect on the limits here.
		if(M.cmps(ageStr,minAge()) >= 0 && M.cmps(ageStr,maxAge(sex)) <= 0) return true;
		err = M.stou("แบบประกัน AH10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}
	public boolean minMaxPm(String pm)
	//----------------------------------
	{
		return true;
	}
	public boolean minMaxSum(String sum,String sex)
	//----------------------------------
	{
		// sum compared as a string with "000050000" and "999999999", so it must be nine digits.
		if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(sex)) <= 0) return true;
		err = M.stou("แบบประกัน AH10 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
		return false;
	}
	public boolean validPlan(String issueDate)
	//----------------------------------
	{
		// issueDate must not be earlier than PlanType.START_PENSION53 by string order; the end
		// bound "99999999" admits any eight-digit date.
		if(issueDate.compareTo(issueDate()) >= 0 && issueDate.compareTo(endDate()) <= 0) return true;
		err = M.stou("แบบประกัน AH10 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
	public String[] riderType()
	{
		return typeOfRider;
	}
	public Vector riderType(String plan,String age,String sex,String duration)
	//----------------------------------------------------------
	{
		// No riders are filtered for a given plan, age, sex or duration; a fresh empty Vector is
		// returned.
		return new Vector();
	}
	public Vector rider12To3(String plan,String age,String sex,String duration)
	//----------------------------------------------------------
	{
		return new Vector();
	}
	public boolean MFMortality()
	//----------------------------------------------------------
	{
		return true;
	}
	public boolean modeOK(String mode)
	//----------------------------------------------------------
	{
		// Only modes starting with 0, 1, 2 or 4 pass; the other characters of mode are not
		// checked.
		if(mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' 
		|| mode.charAt(0) == '4') return true;
		else return false;
	}
	public String lastError()
	//----------------------------------------------------------
	{
	return err;
	}
}
