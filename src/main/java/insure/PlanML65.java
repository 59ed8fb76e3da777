/*
 * Describes the ML65 plan as a TLPlan whose properties are fixed strings, and checks a proposed
 * age, sum and sale date against them. Each check returns true or false and, on failure, stores a
 * message in err that lastError hands back; a passing check leaves err unchanged. The constructor
 * takes the shared rate file and error text from RmpmRate, and close releases that file, so close
 * belongs after the plan is no longer used.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanML65 implements TLPlan {
	
	private String err ;
    private Mrecord file;
    private static final String[] typeOfRider={"P41"};
	/**
	 * Reads RmpmRate's file and err at construction, so the plan starts with whatever error text
	 * RmpmRate holds at that moment.
	 */
	PlanML65(){
		file=RmpmRate.getFile();
		err=RmpmRate.err;
	}
	public String code(){return "ML65";}
	public String name(){return M.stou("Example Bank Happy Loan");}
	public String pPayYear(){return "01";}
	public String pEndowmentYear(){return "07";}
	public String payType(){return "0";}
	public String endowmentType(){return "0";}
	public String payYear(String age){return "01";}
	public String endowmentYear(String age){return "07";}
	public String accident(){return "0";}
	public String disable(){return "1";}
	public String discount(){return "0";}
	public String matureAmount(){return "0";}

	public String minAge(){return "16";}
	public String minAge(String occupationType){return "16";}
	public String maxAge(String effDate){return "60";}
	public String maxAge(String effDate,String occupationType){return "60";}
	public String minSum(){return "000200000";}
	public String maxSum(String insuredAge){return "999999999";}
	public String lifePay(){return "0000";}
	public String accPay(){return "0100";}
	public String dividend(){return "0";}
	public String surrender(){return "1";}
	public String cashAt(String sex,String age){return "0";}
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
	public String endDate(){return "99999999";}

	public String commissionRate (String polYear,String age,String effDate){return "04200";}
	public String commissionPeriod(){return "01";}
	public String premium(String sex,String age,String mode,String sum){return null;}
	public String sum(String sex,String age,String premium){return null;}
	/**
	 * The coverage amount is the sum passed through M.setlen with width 10, without reference to
	 * any plan figure or to minSum.
	 */
	public String AmtOfCoverage(String sum){
		return M.setlen(sum,10);
	}

	public boolean minMaxAge(String age,String effDate){

		// Both bounds are inclusive, so ages "16" and "60" pass, and on failure the message names
		// code() and both bounds.
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
		err=M.stou("แบบประกัน "+code()+" : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;		
	}
	/**
	 * occupationType is not consulted; this overload applies the same 16 to 60 bounds as the
	 * two-argument form.
	 */
	public boolean minMaxAge(String age,String effDate,String occupationType){
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
		err=M.stou("แบบประกัน "+code()+" : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	public boolean minMaxPm(String premium){
		return true;
	}
	public boolean minMaxSum(String sum,String insuredAge){

		// Inclusive on both ends, with minSum "000200000" as the floor and maxSum "999999999" for
		// every age, since insuredAge does not change it.
		if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
		err=M.stou("แบบประกัน "+code()+" : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}
	public boolean validPlan(String payDate){
		// payDate is compared as text; for eight-digit dates this matches numeric order, so
		// "25590615" passes and "25581231" fails against issue date "25590101".
		if (payDate.compareTo(issueDate())>=0 && payDate.compareTo(endDate())<=0) return true;
		err=M.stou("แบบประกัน "+code()+" : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		return false;		
	}

	public String[] riderType(){return typeOfRider;}
	public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){
		return new Vector();
	}
	public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){
		return new Vector();
	}
	public boolean MFMortality(){
		return true;
	}
	public boolean modeOK(String mode){
		// Only a mode starting with '9' is accepted; an empty mode throws
		// StringIndexOutOfBoundsException from charAt.
		if ((mode.charAt(0)=='9')) return true;
		return false;
	}
	public void close(){
		file.close();
	}
	public String lastError(){return err;}
}
