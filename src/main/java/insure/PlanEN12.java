/*
 * Supplies the fixed parameters of the EN12 plan as string constants through the TLPlan methods,
 * and computes its premium from the rate record obtained from RpmRate at construction. premium
 * looks up a rate by a key of plan code, sex, mode and age, clamps an age with no rate to the
 * lowest or highest age on file, and scales the rate by the sum per 10000. A failed premium
 * lookup, or a failed minMaxAge, minMaxSum or validPlan check, stores a message in err for
 * lastError to return. close closes the rate record, so every premium call must come before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN12 implements TLPlan {

	/**
	 * Commission by policy year, indexed 0 through 6; commissionRate caps the year at 6, so the
	 * last entry covers every later year.
	 */
	private static final int comms1[]={0,2000,800,500,300,300,300};
	/**
	 * riderType() returns this array itself, shared by all instances, so a caller that changes an
	 * entry changes it for every EN12 plan.
	 */
	private static final String[] typeOfRider =
		{M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),
		M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
		M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),
		"V01","V02","V03",
		M.stou("รพ "),M.stou("สร1"),M.stou("ฉพ3"),M.stou("ฉพ4"),
		"D01","D02",M.stou("คบ2"),
		"G02","G04","G06","G08","G10","G11","G12","G13","G14","G15",
		"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K",
		"A03",M.stou("รพG"),"HCG",M.stou("สร2"),
		"CG1","CG2","CG3","CG4","CG5","J01","J02","J03","D09","D10","D11","F01","F02","F03","F04","F05",M.stou("รพL"),"D12",M.stou("สร4")};
	/**
	 * Starts as RpmRate.err and is overwritten by each failed check or lookup; success never
	 * clears it.
	 */
	private String err;
	private Mrecord file;

	PlanEN12 ()
	{
		// The rate record is taken once per instance and read by premium until close.
		file=RpmRate.getFile();
		err=RpmRate.err;
	}

	public String code ()
	{
	return "EN12";
	}

	public String name ()
	{
	return M.stou("ทรัพย์ปันผล 85/10");
	}

	public String pPayYear ()
	{
	return "10";
	}

	public String pEndowmentYear ()
	{
	return "85";
	}

	public String payType ()
	{
	return "0";
	}

	public String endowmentType ()
	{
	return "1";
	}

	public String payYear (String age)
	{
	return "10";
	}

	public String endowmentYear (String age)
	{
	// The term runs to age 85: age 30 gives 85 - 30 = 55, set to two characters.
	return M.setlen(M.subnum("85", age), 2);
	}

	public String accident ()
	{
	return "1";
	}

	public String disable ()
	{
	return "1";
	}

	public String discount ()
	{
	return "0";
	}

	public String matureAmount ()
	{
	return "110";
	}
	
	public String minAge ()
	{
	return "00";
	}

	public String minAge (String occupationType)
	{
	return "00";
	}

	public String maxAge (String effDate)
	{
	return "60";
	}
	
	public String maxAge (String effDate,String occupationType)
	{
	return "60";
	}

	public String minSum ()
	{
	return "000100000";
	}

	public String maxSum (String insuredAge)
	{
	return "999999999";
	}

	public String lifePay ()
	{
	return "0100";
	}

	public String accPay ()
	{
	return "0100";
	}

	public String dividend ()
	{
	return "1";
	}

	public String surrender ()
	{
	return "1";
	}

	public String cashAt (String sex,String age)
	{
	// Men split between 55 and 56, women between 56 and 57; a woman aged 56 or less, and any sex
	// letter other than M or F, falls through to "2". An empty sex string makes charAt throw.
	if ( sex.charAt(0)=='M' && M.ctoi(age)>= 56 )
		return "1";
	else if ( sex.charAt(0)=='M' && M.ctoi(age)<=55 )
		return "2";
	else if ( sex.charAt(0)=='F' && M.ctoi(age)>= 57 )
		return "1";
	else
		return "2";
	}
	
	public String apl ()
	{
	return "1";
	}

	public String minPremium ()
	{
	return null;
	}

	public String maxPremium ()
	{
	return null;
	}

	public String interestRate ()
	{
	return "450";
	}

	public String matureInterest ()
	{
	return "450";
	}

	public String loanInterest ()
	{
	return "0650";
	}

	public String deVoid ()
	{
	return "Y";
	}

	public String rider ()
	{
	return "1";
	}

	public String policyType ()
	{
	return "O";
	}

	public String approvedBy ()
	{
	return "3";
	}

	public String issueDate ()
	{
	return "25560402";
	}

	public String endDate ()
	{
	return "99999999";
	}

	public String commissionRate (String polYear,String age,String effDate)
	{
	// polYear must be a non-negative whole number: parseInt throws on other text, and a negative
	// year indexes below the table. Example: year 2 gives 800, and year 9 is capped to 6 and gives
	// 300.
	int i=Integer.parseInt(polYear);
		i=(i>=6)? 6:i;
	return M.setlen(M.itoc(comms1[i]),5);
	}

	public String commissionPeriod ()
	{
	return "01";
	}

	public String premium (String sex,String age,String mode,String sum)
	{
	String minage="00",maxage="00";
	boolean ok=false;
	// The exact match needs age in the same width as the stored keys, for example two digits.
	if ( !file.equal("EN12"+sex+mode+age) )
		{
		// no rate for this exact age: clamp the age into the table's range
		if ( file.equalGreat("EN12"+sex+mode+"00") )
		{
		// The suffixes "00" and "99" bound the search from each side, so minage and maxage come
		// from the records found nearest those bounds for this sex and mode. With rates for ages
		// 01 to 60, age 00 becomes 01 and age 65 becomes 60.
		minage=file.get("insuredAge");
		if ( file.equalLess("EN12"+sex+mode+"99") )
			{
			maxage=file.get("insuredAge");
			if ( M.cmps(age, minage)<0 )
				age=minage;
			else if ( M.cmps(age,maxage)>0 )
				age=maxage;
			// If no record exists at the clamped age either, ok stays false and the error branch
			// runs.
			ok=file.equal("EN12"+sex+mode+age);
			}
		}
		}
	else
		ok=true;
	if (ok)
		{
		String PmRate=file.get("premium");
		// The rate is per 10000 of sum: 500000 gives 50, and times a rate of 20 gives 1000.00. The
		// last three characters, the point and the two decimals from the scale of 2, are then
		// dropped before the length is set to 9.
		String temp=M.divide(sum, "10000", 4);
		temp=M.multiply(temp,PmRate,2);
		return M.setlen(temp.substring(0, temp.length()-3), 9);
		}
	else
		err = M.stou("แบบประกัน EN12:  ไม่พบเบี้ยประกัน");
	return null;
	}
	
	public String sum (String sex,String age,String premium)
	{
	return null;
	}

	public String AmtOfCoverage (String sum)
	/**
	 * Returns the plan sum as the coverage amount, padded to 10 characters.
	 * @param sum plan sum
	 * @return insurance sum coverage
	 */
	{
		return M.setlen(sum,10);
	}

	
	public boolean minMaxAge (String age,String effDate)
	{
	// Age is compared through M.cmps with the two-digit bounds, so it is expected in that form.
	// effDate is passed on, but maxAge ignores it.
	if (M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0)
		return true;
	else
		{
		err = M.stou("แบบประกัน EN12"+" : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
		M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
		}
	}

	public boolean minMaxAge (String age,String effDate,String occupationType)
	{
	// Same check as the two-argument form; occupationType is not used.
	if (M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0)
		return true;
	else
		{
		err = M.stou("แบบประกัน EN12"+" : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
		M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
		}
	}

	public boolean minMaxPm (String premium)
	{
	return true;
	}
	
	public boolean minMaxSum (String sum,String insuredAge)
	{
	// sum is compared in the same nine-digit form as minSum and maxSum; insuredAge does not change
	// the upper bound.
	if ( M.cmps(sum, minSum())>=0 && M.cmps(sum, maxSum(insuredAge))<=0 )
		return true;
	else
		{
		err = M.stou("แบบประกัน EN12 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
		M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
		}
	}

	public boolean validPlan (String buyDate)
	{
	// String.compareTo orders by character, which matches date order only when buyDate has the
	// same eight-digit layout as issueDate and endDate. Both ends are inclusive.
	if ( buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0 )
		return true;
	else
		{
		err = M.stou("แบบประกัน EN12 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+
		" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
		return false;
		}
	}

	public String[] riderType ()
	{
	return typeOfRider;
	}

	public Vector riderType (String op, String insuredAge,String occupationType,String PAplanNo)
	{
	// The filtered rider list is always empty here, whatever the arguments.
	Vector v=new Vector();
		return v;
	}

	public Vector rider12To3 (String op, String insuredAge,String originalOcc,String PAplanNo)
	/**
	 * Returns the rule-12 riders for this plan; this plan has none.
	 * @return an empty list
	 */
	{
	return new Vector();
	}

	public boolean MFMortality ()
	{
	return true;
	}

	public boolean modeOK (String mode)
	{
	// Only the first character counts: 0, 1, 2 and 4 pass, while 3 and anything else return false.
	// An empty mode makes charAt throw.
	if (mode.charAt(0)!='0'&&mode.charAt(0)!='1'&&mode.charAt(0)!='2'&&mode.charAt(0)!='4')
		return false;
	else
		return true;
	}

	public void close ()
	{
	// Call this only after the last premium lookup on this instance.
	file.close();
	}

	public String lastError ()
	{
	return err;
	}

}
