/*
 * Defines plan ML91 for the TLPlan interface. It accepts ages 20 to 65, has a sum floor of
 * minSum() and a ceiling of maxSum(), and offers rider T37. Sale dates come from a
 * RproductLauncher built from code() and the system date. The age, sum and date checks return
 * false and set err when they fail, and lastError() returns that message.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanML91 implements TLPlan{
	/**
	 * Keeps the last failure message; nothing resets it after a successful check.
	 */
	private String err;
	private RproductLauncher pl;
	/**
	 * Shared by every instance through riderType(), which returns the array itself.
	 */
	private static final String[] typeOfRider = { "T37"};
	/**
	 * The launcher is built once per instance, from this plan's code and the system date.
	 */
	PlanML91(){pl=new RproductLauncher(code(),DateInfo.sysDate());}
	public String code(){return "ML91";}
	public String name(){return M.stou("Harbor Bank Mortgage Protection(Level Term)");}
	public String pPayYear(){return "01";}
	public String pEndowmentYear(){return "00";}
	public String payType(){return "0";}
	public String endowmentType(){return "0";}
	public String payYear(String age){return "01";}
	public String endowmentYear(String age){return "00";}
	public String accident(){return "0";}
	public String disable(){return "1";}
	public String discount(){return "0";}
	public String matureAmount(){return "0";}
	public String minAge(){return "20";}
	/**
	 * The occupation-type overloads return the same bounds as the plain ones, so occupation never
	 * narrows eligibility.
	 */
	public String minAge(String occupationType){ return "20";}
	public String maxAge(String effDate){return "65";}
	public String maxAge(String effDate,String occupationType){return "65";}
	public String minSum(){return "000100000";}
	public String maxSum(String insuredAge){return "150000000";}
	public String lifePay(){return"0100";}
	public String accPay(){return"0100";}
	public String dividend(){return "0";}
	public String surrender(){return "1";}
	public String cashAt(String sex,String age){return "0";}
	public String apl(){ return "0";}
	public String minPremium(){return null;}
	public String maxPremium(){return null;}
	public String interestRate(){return "200";}
	public String matureInterest() {return "000";}
	public String loanInterest(){return"000";}
	public String deVoid(){return"Y";}
	public String rider(){return "1";}
	public String policyType(){return "M";}
	public String approvedBy(){return "3";}
	public String issueDate(){return pl.issueDate;}
	public String endDate(){return pl.endDate;}
	public String commissionRate(String polYear,String age,String effDate){return "00000";}
	public String commissionPeriod(){return "01";}
	public String premium(String sex,String age,String mode,String sum){return null;}
	public String sum(String sex,String age,String premium){return null;}
	public String AmtOfCoverage(String sum){return M.setlen(sum,10);}
	public boolean minMaxAge(String age,String effDate){
		// The check passes when M.cmps puts the age at or above minAge() and at or below
		// maxAge(effDate); for example, ages "20" and "65" both pass.
		if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(effDate))<=0)return true;
		err=M.stou("แบบประกัน ML91 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	} 
	public boolean minMaxAge(String age,String effDate,String occupationType){
		if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(effDate))<=0)return true;
		err=M.stou("แบบประกัน ML91 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	/**
	 * Always true, because this plan sets no premium limits.
	 */
	public boolean minMaxPm(String premium){return true;}	 
	public boolean minMaxSum(String sum,String insuredAge){
		// The sum checked against minSum() and maxSum(insuredAge), inclusive at both ends;
		// insuredAge does not change the ceiling.
		if(M.cmps(sum,minSum())>=0&&M.cmps(sum,maxSum(insuredAge))<=0)return true;
		err=M.stou("แบบประกัน ML91 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}  
	public boolean validPlan(String payDate){
		// Lexicographic compareTo on date strings only orders them correctly when all three share
		// one fixed-width format; payDate equal to issueDate() or endDate() is valid.
		if(payDate.compareTo(issueDate())>=0&&payDate.compareTo(endDate())<=0)return true;
		err=M.stou("แบบประกัน ML91 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
	public String[] riderType(){return typeOfRider;}
	public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){return new Vector();}
	public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){return new Vector();}
	public boolean MFMortality(){return true;}
	public boolean modeOK(String mode){
		// Only a mode whose first character is '9' passes; an empty string throws
		// StringIndexOutOfBoundsException.
		if(mode.charAt(0)=='9'){
			return true;
			}
		return false;
	}
	public void close(){}
	public String lastError(){return err;}
 
}//public class
