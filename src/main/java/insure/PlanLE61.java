/*
 * Defines one insurance plan through the TLPlan interface. Most methods return fixed coded strings
 * for ages, sums, terms, rates and flags, and the check methods compare caller-supplied values
 * against those same getters. When minMaxAge, minMaxSum or validPlan fails, it returns false and
 * stores a localized message in err, which lastError returns. A passing check leaves err
 * unchanged, so lastError describes the current call only right after a false result. The rider
 * codes come from one static array of three codes shared by all instances.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanLE61 implements TLPlan {

	/**
	 * Shared by every instance and returned as-is by riderType(), so a caller that writes into the
	 * returned array changes it for all later callers.
	 */
	private static final String typeOfRider[] = {"P23", "B34", "M06"};
	
	/**
	 * Starts empty and is assigned only by a failing check; no method clears it.
	 */
	private String err = "";
	
	/**
	 * Package-private, so only code in package insure can create this plan.
	 */
	PlanLE61() { 
	}
	
	@Override
	public String code() { 
		return "LE61"; 
	}
  
	@Override
	public String name() { 
		return M.stou("โครงการ Credit Care แผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ เพิ่มรักษาพยาบาลจากอุบัติเหตุ (Kanchana)");
	}
  
	@Override
	public String pPayYear() { return "01"; }
	@Override
	public String pEndowmentYear() { return "07"; }
	@Override
	public String payType() { return "0"; }
	@Override
	public String endowmentType() { return "0"; }
	@Override
	public String payYear(String age) { return "01"; }
	@Override
	public String endowmentYear(String age) { return "07"; }
	@Override
	public String accident() { return "0"; }   
	@Override
	public String disable() { return "1"; }
	@Override
	public String discount() { return "0"; }
	@Override
	public String matureAmount() { return "0"; }
	@Override
	public String minAge() { return "18"; }
	@Override
	public String minAge(String occupationType) { return "18"; }
	@Override
	public String maxAge(String effDate) { return "65"; }
	@Override
	public String maxAge(String effDate, String occupationType) { return "65"; }
	@Override
	public String minSum() { return "000100000"; }
	@Override
	public String maxSum(String insuredAge) { return "999999999"; }
	@Override
	public String lifePay() { return "0000"; }
	@Override
	public String accPay() { return "0100"; }
	@Override
	public String dividend() { return "0"; }
	@Override
	public String surrender() { return "1"; }
	@Override
	public String cashAt(String sex, String age) { return "1"; }
	@Override
	public String apl() { return "0"; }
	@Override
	public String minPremium() { return null; }
	@Override
	public String maxPremium() { return null; }
	@Override
	public String interestRate() { return "500"; }
	@Override
	public String matureInterest() { return "000"; }
	@Override
	public String loanInterest() { return "000"; }
	@Override
	public String deVoid() { return "Y"; }
	@Override
	public String rider() { return "1"; }
	@Override
	public String policyType() { return "M"; }
	@Override
	public String approvedBy() { return "3"; }
	@Override
	public String issueDate() { return "25560701"; }
	@Override
	public String endDate() { return "99999999"; }
	
	@Override
	public String commissionRate(String polYear, String age, String effDate) { 
		return "05616"; 
	}

	@Override
	public String commissionPeriod() {
		return "01";
	}
	
	@Override
	public String premium(String sex, String age, String mode, String sumAssur) { 
		return null;
	}
	
	@Override
	public String sum(String sex, String age, String premium) { 
		return null; 
	}
	
	@Override
	public String AmtOfCoverage(String sum) { 
		return M.setlen(sum, 10);
	}
  
	@Override
	public boolean minMaxAge(String age, String effDate) {
	
		// The bounds come from minAge() and maxAge(effDate); maxAge ignores effDate, so the
		// accepted range is the same for every effective date.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		else
			err = M.stou("แบบประกัน LE61 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด "+"("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		
		return false;
	}

	@Override
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		
		// occupationType is accepted but not used, so this overload gives the same result and
		// message as the two-argument one.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		else
			err = M.stou("แบบประกัน LE61 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด "+"("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		
		return false;
	}

	@Override
	public boolean minMaxPm(String premium) { 
		return true; 
	}
  
	@Override
	public boolean minMaxSum(String sum, String insuredAge) {
		
		// Both bounds come from the getters above, and maxSum ignores insuredAge, so the upper
		// bound is the same for every age. The failure message is built from those same getter
		// values.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
			return true;
		else {
			err = M.stou("แบบประกัน LE61 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด "+"("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		}
	}

	@Override
	public boolean validPlan(String payDate) {
		
		// Uses plain lexicographic String.compareTo, so the dates compare correctly only when
		// payDate has the same fixed-width digit form as issueDate() and endDate(). A null payDate
		// throws NullPointerException.
		if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
			return true;
		else {
			// The message gives both ends of the selling window, each passed through
			// DateInfo.formatDate with the same first argument.
			err = M.stou("แบบประกัน LE61 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
			return false;
		}
	}
	
	@Override
	public String[] riderType() { return typeOfRider; }
	
	/**
	 * Ignores all arguments and returns a new empty Vector on each call, so a caller can modify it
	 * without affecting the plan.
	 */
	@Override
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		return new Vector();
	}
	
	@Override
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector();
	}
	
	@Override
	public boolean MFMortality() { 
		return true; 
	}
	
	@Override
	public boolean modeOK(String mode) { 
		// Only the first character is checked: "9" or "90" passes and "1" fails. An empty mode
		// throws StringIndexOutOfBoundsException, and a null one throws NullPointerException.
		if (mode.charAt(0) == '9')
			return true; 
		else
			return false; 
	}
	
	/**
	 * Holds no resources, so closing does nothing.
	 */
	public void close() { } 
   
	@Override
	public String lastError() { 
		return err; 
	}
}
