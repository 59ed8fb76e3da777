/*
 * Describes the WX20 plan with the same structure as PlanWX10: a rate record from RpmRate, an
 * RproductLauncher for the sale dates, and err for the last failure message. It differs in its 20
 * pay years, accPay of 0000, cashAt value, rider list and the date format used in the validPlan
 * message. premium reads the rate record by key, and close releases it. Passing checks leave err
 * unchanged, so lastError may return an earlier failure.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWX20 implements TLPlan {
	static final long serialVersionUID = 25550720001L;

	/**
	 * Commission by policy year, with the year capped at 6. Year 1 gives 3000, year 3 gives 1000,
	 * and years 4 and later give 400.
	 */
	static private final int[] comms1 ={	0 ,3000, 1500, 1000,  400,  400,  400};	
private String err;
private Mrecord file;
private RproductLauncher pl;

PlanWX20(){	
	file = RpmRate.getFile();
	// Seeds err from RpmRate.err, so lastError returns that message until a check fails.
	err = RpmRate.err;
	pl = new RproductLauncher(code(),DateInfo.sysDate());
}

public String code(){ return "WX20"; }
public String name(){ return M.stou("คุ้มธนกิจ 99(N)"); }
public String pPayYear(){ return "20"; }
public String pEndowmentYear(){ return "99"; }
public String payType(){ return "0"; }
public String endowmentType(){ return "1"; }
public String payYear(String age){ return "20"; }
/**
 * Gives the years left to age 99; for example, age 40 gives 59.
 */
public String endowmentYear(String age){ return M.setlen(M.subnum("99", age), 2);}
public String accident(){ return "1"; }
public String disable(){ return "1"; }
public String discount(){ return "1"; }
public String matureAmount(){ return "100"; }

public String minAge(){ return "00"; }
public String minAge(String sex){ return "00"; }
public String maxAge(String sex){ return "70"; }
public String maxAge(String sex,String pay){ return "70"; }
public String minSum(){ return "000200000"; }
public String maxSum(String pay){ return "999999999"; }
public String lifePay(){ return "0100"; }
public String accPay(){ return "0000"; }

public String dividend(){ return "0"; }
public String surrender(){ return "1"; }
/**
 * Returns 2 for every sex and age.
 */
public String cashAt(String sex,String age){
	return "2";
}
public String apl(){ return "1"; }
public String minPremium(){ return null; }
public String maxPremium(){ return null; }
public String interestRate(){ return "500"; }
public String matureInterest(){ return "500"; }
public String loanInterest(){ return "0700"; }

public String deVoid(){ return "Y"; }
public String rider(){ return "1"; }
public String policyType(){ return "O"; }
public String approvedBy(){ return "3"; }
public String issueDate(){ return pl.issueDate; } /// อ้างมาจาก ProductLaunching
public String endDate(){ return pl.endDate; }

/**
 * Any year of 6 or more reads slot 6, so year 12 returns 400.
 */
public String commissionRate(String year, String com, String occ){ 
	int a = Integer.parseInt(year);
	if (a >= 6) a = 6;
	return M.setlen(M.itoc(comms1[a]),  5); }
public String commissionPeriod(){ return "01"; }

/**
 * An exact lookup on code, sex, pay and age comes first. If it misses, the age is clamped between
 * the first row at or after 00 and the last at or before 99, then looked up again.
 */
public String premium(String sex, String age, String pay, String sum){
String minage = "00", maxage = "99";
boolean bo = false;
if (!file.equal(code()+sex+pay+age)){
	if (file.equalGreat(code()+sex+pay+minage)) {
		minage = file.get("insuredAge");
		if (file.equalLess(code()+sex+pay+maxage)) {
			maxage = file.get("insuredAge");
			// clamp the age into the range found in the rate table
			if (M.cmps(age,minage) < 0) age = minage;
			else if (M.cmps(age,maxage) > 0) age = maxage;
			bo = file.equal(code()+sex+pay+age);
		}
	}
} else bo = true;
if (bo) {
	String s = file.get("premium");
	// The rate applies per 10000 of sum, so a sum of 2000000 uses 200 times the rate. The last
	// three characters are dropped before sizing to nine.
	s = M.multiply(M.divide(sum, "10000", 4), s, 2);
	String before = M.setlen(s.substring(0, s.length()-3), 9);
	String discount = Insure.planDiscount(null,sum,code(),pay);
	System.out.println("before prem > > > > >  : "+before);
	System.out.println("discount > > > > >  : "+discount);
	// Sums below 500000 return without the discount, which has already been computed.
	if(M.cmps(sum,"500000") < 0) return M.setlen(s.substring(0, s.length()-3), 9);
	s = M.subnum(s, discount);
	System.out.println("after prem > > > > >  : "+s);
	return M.setlen(s.substring(0, s.length()-3), 9);
} else {
	// Sets err and returns null when no row matches even after clamping.
	err = M.stou("แบบประกัน "+code()+" : ไม่พบเบี้ยประกัน");
	return null;
}
}
public String sum(String sex, String age, String pay){
return null;
}
public String AmtOfCoverage(String sum){ return M.setlen(sum, 10);	}
/**
 * Accepts ages from 00 to 70, compared as two-digit strings.
 */
public boolean minMaxAge(String age, String pay){
	if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(pay)) > 0) {
		err = M.stou("แบบประกัน "+code()+" : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(pay))+")");
		return false;
	}
	return true;
}
/**
 * Runs the same test as the two-argument version and ignores unitDate.
 */
public boolean minMaxAge(String age, String pay ,String unitDate){
	if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(pay)) > 0) {
		err = M.stou("แบบประกัน "+code()+" : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(pay))+")");
		return false;
	}
	return true;
}
public boolean minMaxPm(String pm){ return true; }
public boolean minMaxSum(String sum, String pay){
	if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(pay)) > 0) {
		err = M.stou("แบบประกัน "+code()+" : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(pay))+")"); 
		return false;
	} 
	return true;
}
public boolean validPlan(String date){
	// Compares dates as strings with both ends included, so the formats must match.
	if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
	else {
		err = M.stou("แบบประกัน "+code()+" : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
		return false;
	}
}

/**
 * Rider codes offered with this plan, returned as-is by riderType().
 */
static private final String[] typeOfRider  = {M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), M.stou("อ03"), 
	  			M.stou("ทพ "), M.stou("ภ07"), M.stou("ภ10"), M.stou("ภ15"), M.stou("ภ20"), M.stou("ภ25"), M.stou("ภ30"), M.stou("ภ40"),
	  			M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), M.stou("พ22"), M.stou("พ28"), 
	  			M.stou("พ35"), M.stou("พ45"), M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"), 
	  			M.stou("วพ1"), M.stou("วพ2"), M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"),
	  			"V01","V02","V03",
	  			M.stou("รพ "), M.stou("สร "), M.stou("สร1"), M.stou("ทร2"), M.stou("ทร3"), M.stou("ท11"), M.stou("ท44"),	
	  			"D01","D02","D03",M.stou("คบ2"),
	  			"G02","G04", "G06","G08","G10", "G11", "G12", "G13", "G14", "G15",	
	  			"H10", "H15","H20", "H25", "H30" , "H40", "H50", "H60", "H80",  "H1K" , 
	  			"A03",
	  			M.stou("รพG"), "HCG" , M.stou("สร2") , 
	  			"CG1", "CG2","CG3", "CG4", "CG5",
	  			"J01", "J02", "J03",
	  			"D09", "D10",		
	};

public String[] riderType(){ return typeOfRider; }	
/**
 * Always returns a new, empty Vector.
 */
@SuppressWarnings("rawtypes")
public Vector riderType(String plan, String sex, String pay, String age){ return new Vector(); }
@SuppressWarnings("rawtypes")
public Vector rider12To3(String plan, String sex, String pay, String age) { return new Vector(); }
public boolean MFMortality(){ return true;}
/**
 * Only modes whose first character is 0, 1, 2 or 4 pass; an empty mode throws.
 */
public boolean modeOK(String mode){
	return mode.charAt(0)=='0' || mode.charAt(0)=='1' 
			|| mode.charAt(0)=='2'  || mode.charAt(0)=='4'	
			;
	}
	
/**
 * Closes the rate record, after which premium cannot read rates.
 */
public void close(){ file.close(); }
public String lastError(){ return err; }
}
