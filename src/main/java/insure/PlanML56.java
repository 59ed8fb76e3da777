/*
 * Supplies the fixed rules of plan ML56 through the TLPlan interface. Most getters return constant
 * code strings, and the check methods test caller values against those constants. minMaxAge,
 * minMaxSum and validPlan return true when the value is in range; otherwise they store a message
 * in err and return false. lastError() returns that message, so it should be read after a failed
 * check and before another failed check replaces it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanML56 implements TLPlan{
/**
 * riderType() returns this static array itself, so a caller that changes an element changes it for
 * every instance.
 */
private static final String[] typeOfRider = {"P01","E01","B01","M01"};
/**
 * Passing checks never clear this field, so it can still hold an old message after a later
 * success.
 */
private String err="";
private Mrecord file;
PlanML56(){
	// Both values are copied from RmpmRate's static state at construction, so err starts as
	// whatever error RmpmRate held then.
	file = RmpmRate.getFile();
	err = RmpmRate.err;
}
public String code(){return "ML56";}
public String name(){return M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ Credit Care Plus Plan 7");}
public String pPayYear(){return "01";}
public String pEndowmentYear(){return "30";}
public String payType(){return "0";} 
public String endowmentType(){return "0";}
public String payYear(String age){return pPayYear();}
public String endowmentYear(String age){return pEndowmentYear();}
public String accident(){return "0";}
public String disable(){return "1";}
public String discount(){return "0";}
public String matureAmount(){return "0";}
public String minAge(){return "20";}
public String minAge(String occupationType){return minAge();}
public String maxAge(String issDate){return "65";}
public String maxAge(String issDate,String occupationType){
	return "65";	
}
public String minSum(){return "000100000";}
public String maxSum(String iAge){return "999999999";}
public String lifePay(){return "0100";}
public String accPay(){return "0000";}
public String dividend(){return "0";}
public String surrender(){return "1";}
public String cashAt(String occupationType,String surYear){return "0";}
public String apl(){return "0";}
public String minPremium(){return null;}
public String maxPremium(){return null;}
public String interestRate(){return "500";}
public String matureInterest(){return "000";}
public String loanInterest(){return "000";}
public String deVoid(){return "Y";}
public String rider(){return "1";}
public String policyType(){return "M";}
public String approvedBy(){return "3";}
public String issueDate(){return "25590101";}
public String endDate(){return "25590101";}
public String commissionRate(String polYr, String age, String occpNo){return "04200";}
public String commissionPeriod(){return "01";}
public String premium(String occupationType, String insuredAge, String planNo, String amtOfCoverage){
	return null;
}
public String sum(String occupationType, String planNo, String premium){
	return null;
}
public String AmtOfCoverage(String amtCov){
	return M.setlen(amtCov,10);
}
public boolean minMaxAge(String age,String issDate){
	// maxAge ignores issDate and both bounds are constants, so the result depends only on how
	// M.cmps orders age against them.
	if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(issDate)) <= 0) return true;	
	err = M.stou(new StringBuilder("แบบประกัน ML56 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
		.append(M.edits(minAge())).append("-").append(M.edits(maxAge(issDate))).append(")").toString());
	return false;
}
public boolean minMaxAge(String age,String issDate,String occupationType){
	if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(issDate)) <= 0) return true;	
	err = M.stou(new StringBuilder("แบบประกัน ML56 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
		.append(M.edits(minAge())).append("-").append(M.edits(maxAge(issDate))).append(")").toString());
	return false;		
}
public boolean minMaxPm(String premium){
	return true;
}
public boolean minMaxSum(String sum,String iAge){
	if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(iAge)) <= 0) return true;	
	err = M.stou(new StringBuilder("แบบประกัน ML56 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
			.append(M.edits(minSum())).append("-").append(M.edits(maxSum(iAge))).append(")").toString()); 
	return false;	
}
public boolean validPlan(String date){
	// issueDate() and endDate() return the same string, so String.compareTo lets through only a
	// date equal to it exactly. A null date throws NullPointerException before any message is set.
	if(date.compareTo(issueDate()) >=0 && date.compareTo(endDate())<=0) return true;	
	err = M.stou(new StringBuilder("แบบประกัน ML56 : เริ่มขาย  ")
		.append(DateInfo.formatDate(1,issueDate())).append(" วันสุดท้ายที่ขายได้  ")
		.append(DateInfo.formatDate(1,endDate())).toString());	
	return false;
}
public String[] riderType(){return typeOfRider;}
public Vector riderType(String pn,String age, String occup,String sex){
	Vector vec = new Vector();
	return vec;
}
public Vector rider12To3(String n20,String alttraiOld,String trai,String alttraiOldPlanCode){
	Vector vec = new Vector();
	return vec;
}
public boolean MFMortality(){return true;}
public boolean modeOK(String mode){	
	// Only the first character is tested, so "9" and "9X" pass while "12" fails. An empty mode
	// throws StringIndexOutOfBoundsException.
	if(mode.charAt(0) == '9')return true;
	return false;	
}	
public void close(){}
public String lastError(){return err;}	
}
