/*
 * Supplies the fixed terms of plan LE68 through the TLPlan interface and checks age, sum and sale
 * date against them. Each check compares its input with the matching getter. On failure it stores
 * a message in err and returns false, and lastError returns that text, so read it straight after a
 * false result. Premium and sum lookups yield null, and the premium check always passes.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanLE68 implements TLPlan  {
	/**
	 * riderType() returns this static array itself, so every instance and caller shares the same
	 * two codes.
	 */
	private static final String typeOfRider[]={"P22","B34"};
	/**
	 * Starts empty and is overwritten only on failure, so lastError keeps the latest failure
	 * message even after later checks pass.
	 */
	private String err="";
	
	PlanLE68(){
	}
	public String code() { return "LE68";}
	public String name() { return M.stou("โครงการ Credit Care แผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ (Sabuy–D CP2)");	}
	public String pPayYear() { return "01"; }
	public String pEndowmentYear() { return "07"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String age) { return "01"; }
	public String endowmentYear(String age) { return "07"; }
	public String accident() { return "0"; }
	public String disable() { return "1"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "0"; }
	public String minAge() { return "18"; }
	public String minAge(String occupationType) { return "18";	}
	public String maxAge(String effDate) { return "65"; }
	public String maxAge(String effDate, String occupationType) { return "65"; }
	public String minSum() { return "000100000"; }
	public String maxSum(String insuredAge) { return "999999999"; }
	public String lifePay() { return "0000";}
	public String accPay() { return "0100";}
	public String dividend() { return "0";}
	public String surrender() { return "1";}
	public String cashAt(String sex,String age) { return "1";}
	public String apl() { return "0";}
	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "500";}
	public String matureInterest() { return "000";}
	public String loanInterest() { return "000";}
	public String deVoid() {return "Y"; }
	public String rider(){ return "1";}
	public String policyType() { return "M";	}
	public String approvedBy() { return "3";}
	public String issueDate() { return "25550401";}
	public String endDate() { return "99999999";}
	public String commissionRate(String polYear,String age,String effDate) {	return "05103"; }
	public String commissionPeriod() { return "01";}
	/**
	 * Both return null for any input, so callers get no computed premium or sum from this plan.
	 */
	public String premium(String sex, String age,String mode, String sum){return null;}
	public String sum(String sex, String age,String premium){return null;}	
	public String AmtOfCoverage(String sum){return M.setlen(sum,10);}
	public boolean minMaxAge(String age,String effDate) {
	 if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0){
		 return true;
	 } else {
		err = M.stou("แบบประกัน LE68 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge()) + "-" + M.edits(maxAge(effDate))+")");
		return false;
	 }
	}
	/**
	 * occupationType is not consulted, so this behaves exactly like the two-argument overload,
	 * with bounds 18 and 65.
	 */
	public boolean minMaxAge(String age,String effDate,String occupationType) {
		 if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0){
			 return true;
		 } else {
			err = M.stou("แบบประกัน LE68 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		 }
	}
	public boolean minMaxPm(String premium) {
		return true;
	}	
	public boolean minMaxSum(String sum,String insuredAge) {
		 if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0){
			return true;
		 } else {
			err = M.stou("แบบประกัน LE68 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		 }
	}
	/**
	 * compareTo orders equal-width eight-digit strings like numbers. With bounds "25550401" and
	 * "99999999", "25560115" passes, while "25550331" fails and sets err. A null payDate throws
	 * NullPointerException.
	 */
	public boolean validPlan(String payDate) {
		 if(payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0){
			return true;
		 } else {
			err = M.stou("แบบประกัน LE68 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
			return false;
		 }	
	}
	public String[] riderType(){ return typeOfRider; }
	/**
	 * Gives a new empty Vector on each call, whatever the arguments.
	 */
	public Vector   riderType(String op, String insuredAge,String occupationType,String PAplanNo) {return new Vector();}
	public Vector   rider12To3(String op, String insuredAge,String originalOcc,String PAplanNo){return new Vector();}
	public boolean  MFMortality(){return true;}
	/**
	 * Only the first character counts: "9" or "91" pass and "12" fails. An empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean  modeOK(String mode){ if(mode.charAt(0)=='9')return true;
						else
						return false;}
	public void	    close(){}
	public String   lastError(){return err;}
}
