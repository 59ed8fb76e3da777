/*
 * Describes the ML89 plan to the TLPlan interface: most methods return fixed code strings, and a
 * few checks test an applicant's age, sum, sale date or payment mode against the plan's limits.
 * The constructor builds a RproductLauncher from code() and the system date, and issueDate() and
 * endDate() read their values from it. Each check returns true, or stores a message in err and
 * returns false. Callers then read that message with lastError().
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanML89 implements TLPlan{
	/**
	 * Null until a check fails; a later passing check does not clear it, so lastError() can still
	 * return an earlier failure.
	 */
	private String err;
	/**
	 * riderType() returns this array itself, so every instance shares it and a write by any caller
	 * is seen by all.
	 */
	private static final String[] typeOfRider={"T36"};
	private RproductLauncher pl;
	/**
	 * Package-private, so only classes in insure can create the plan.
	 */
	PlanML89(){pl=new RproductLauncher(code(),DateInfo.sysDate());}
	public String code(){return "ML89";}
	public String name(){return M.stou("โครงการคุ้มนิรันดร์");}
	public String pPayYear(){return "01";}
	public String pEndowmentYear(){return "30";}
	public String payType(){return "0";}
	public String endowmentType(){return "0";}
	public String payYear(String age){return "01";}
	public String endowmentYear(String age){return "00";}
	public String accident(){return "0";}
	public String disable(){return "1";}
	public String discount(){return "0";}
	public String matureAmount(){return "0";}
	public String minAge(){return "18";}
	/**
	 * Occupation type and effective date do not change the limits: both minAge overloads give 18
	 * and both maxAge overloads give 70.
	 */
	public String minAge(String occupationType){return "18";}
	public String maxAge(String effDate){return "70";}
	public String maxAge(String effDate,String occupationType){return "70";}
	public String minSum(){return "000050000";}	
	public String maxSum(String insuredAge){return "999999999";}
	public String lifePay(){return "0100";}
	public String accPay(){return "0100";}
	public String dividend(){return "0";}
	public String surrender(){return "1";}
	public String cashAt(String sex,String age){return "0";}
	public String apl(){return "0";}
	public String minPremium(){return null;}
	public String maxPremium(){return null;}
	public String interestRate(){return "200";}
	public String matureInterest() {return "000";}
	public String loanInterest(){return "000";}
	public String deVoid(){return "Y";}
	public String rider(){return "1";}
	public String policyType(){return "M";}
	public String approvedBy(){return "3";}
	public String issueDate(){return pl.issueDate;}
	public String endDate(){return pl.endDate;}
	public String commissionRate(String polYear,String age,String effDate){return "02800";}
	public String commissionPeriod(){return "01";}
	public String premium(String sex,String age,String mode,String sum){return null;}
	public String sum(String sex,String age,String premium){return null;}
	public String AmtOfCoverage(String sum){return M.setlen(sum,10);}	
	public boolean minMaxAge(String age,String effDate){
		// The age passes when M.cmps against minAge() is not negative and against maxAge(effDate)
		// is not positive, so ages equal to either limit pass.
		if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(effDate))<=0)return true;
		err=M.stou("แบบประกัน ML89 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	} 
	/**
	 * Same test as the two-argument form; occupationType is ignored.
	 */
	public boolean minMaxAge(String age,String effDate,String occupationType){
		if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(effDate))<=0)return true;
		err=M.stou("แบบประกัน ML89 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	public boolean minMaxPm(String premium){return true;}
	 
	public boolean minMaxSum(String sum,String insuredAge){
		if(M.cmps(sum,minSum())>=0&&M.cmps(sum,maxSum(insuredAge))<=0)return true;
		err=M.stou("แบบประกัน ML89 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}  
	public boolean validPlan(String payDate){
		// String.compareTo compares character by character, so payDate must have the same
		// fixed-width form as the launcher's dates; both ends of the window pass, and a null
		// payDate throws NullPointerException.
		if(payDate.compareTo(issueDate())>=0&&payDate.compareTo(endDate())<=0)return true;
		err=M.stou("แบบประกัน ML89 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
	public String[] riderType(){return typeOfRider;}
	public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){return new Vector();}
	public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){return new Vector();}
	public boolean MFMortality(){return true;}
	public boolean modeOK(String mode){
		// Only the first character is read: "9" passes and "12" fails, while an empty string
		// throws StringIndexOutOfBoundsException.
		if(mode.charAt(0)=='9'){
			return true;
			}
		return false;
	}

	public void close(){}
	public String lastError(){return err;}
 
}
