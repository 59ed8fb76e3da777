/*
 * Holds the constant rule set of plan ML58 behind the TLPlan interface and validates proposals
 * against it. Getters return fixed code strings. minMaxAge, minMaxSum and validPlan return a
 * boolean and, on failure, record a message in err that lastError() returns. The record handle and
 * starting error are taken from RmpmRate's static state when the object is created.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanML58 implements TLPlan{
/**
 * Single rider code returned by riderType(); the array is handed out directly, so caller changes
 * affect every instance.
 */
private static final String[] typeOfRider = {"P41"};
/**
 * Only failed checks write here; a later successful check leaves the previous message in place.
 */
private String err="";
private Mrecord file;
PlanML58(){
	file = RmpmRate.getFile();
	// The copied error is whatever RmpmRate.err held when this constructor ran.
	err = RmpmRate.err;
}
public String code(){return "ML58";}
public String name(){return M.stou("โครงการแผนคุ้มครองพิเศษสินเชื่อ Secured Credit Care");}
public String pPayYear(){return "05";}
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
/**
 * issDate is ignored, so the age ceiling is the same for every issue date.
 */
public String maxAge(String issDate){return "60";}
public String maxAge(String issDate,String occupationType){
	return "60";	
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
public String commissionRate(String polYr, String age, String occpNo){return "02500";}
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
	// The age must satisfy M.cmps against minAge() and maxAge(issDate); both are constants, so
	// issDate has no effect on the outcome.
	if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(issDate)) <= 0) return true;	
	err = M.stou(new StringBuilder("แบบประกัน ML58 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
		.append(M.edits(minAge())).append("-").append(M.edits(maxAge(issDate))).append(")").toString());
	return false;
}
public boolean minMaxAge(String age,String issDate,String occupationType){
	if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(issDate)) <= 0) return true;	
	err = M.stou(new StringBuilder("แบบประกัน ML58 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
		.append(M.edits(minAge())).append("-").append(M.edits(maxAge(issDate))).append(")").toString());
	return false;		
}
public boolean minMaxPm(String premium){
	return true;
}
public boolean minMaxSum(String sum,String iAge){
	// Neither bound depends on iAge, since maxSum returns a constant; the failure message echoes
	// both bounds through M.edits.
	if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(iAge)) <= 0) return true;	
	err = M.stou(new StringBuilder("แบบประกัน ML58 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
			.append(M.edits(minSum())).append("-").append(M.edits(maxSum(iAge))).append(")").toString()); 
	return false;	
}
public boolean validPlan(String date){
	// issueDate() and endDate() give the same value, so String.compareTo passes only that exact
	// date. A null date throws NullPointerException.
	if(date.compareTo(issueDate()) >=0 && date.compareTo(endDate())<=0) return true;	
	err = M.stou(new StringBuilder("แบบประกัน ML58 : เริ่มขาย  ")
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
	// Accepts any mode whose first character is '9', such as "9" or "90"; an empty mode throws
	// StringIndexOutOfBoundsException.
	if(mode.charAt(0) == '9')return true;
	return false;	
}
public void close(){}
public String lastError(){return err;}	
}
