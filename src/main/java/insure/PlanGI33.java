/*
 * Describes a second insurance plan through the TLPlan methods, returning fixed codes and limits
 * as strings and pricing from rate records in the Mrecord that RpmRate supplies. premium finds the
 * rate by plan code, sex, mode and age, moving the age into the range the table holds, scales it
 * by the sum and, for larger sums, subtracts the amount that Insure.planDiscount returns. The
 * validation methods test strings against the fixed limits and leave a message in err for
 * lastError on failure. No upper premium limit is checked, and a sum cannot be worked back from a
 * premium.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI33 implements TLPlan {

	/**
	 * file.get reads whichever record the last equal, equalGreat or equalLess call positioned the
	 * cursor on.
	 */
	private Mrecord file = RpmRate.getFile();
	private String err;
	
	PlanGI33(){
		// Takes over whatever message RpmRate.err held at construction.
		err = RpmRate.err;
	}
	public String code(){
		return "GI33";
	}
	public String name(){
		return M.stou("ไทยธนทวี12/4(3)");
	}
	@Override
	public String pPayYear() {
		return "04";
	}
	@Override
	public String pEndowmentYear() {
		return "12";
	}
	public String payType(){
		return "0";
	}
	public String endowmentType(){
		return "0";
	}
	public String  payYear(String age){
		return "04";
	}
	public String  endowmentYear(String age){
		return "12";
	}
	public String accident(){
		return "0";
	}
	public String disable(){
		return"0";
	}
	public String discount(){
		return "1";
	}
	public String matureAmount(){
		return "350";
	}
	public String minAge(){
		return "00";
	}
	public String minAge(String occupationType){
		return "00";
	}
	public String maxAge(String effDate){
		return "70";
	}
	public String maxAge(String effDate,String occupationType){
		return "70";
	}
	public String minSum(){
		return "000030000";
	}
	public String maxSum(String insuredAge){
		return "999999999";
	}
	public String lifePay(){
		return "0100";
	}
	public String accPay(){
		return "0000";
	}
	public String dividend(){
		return "0";
	}
	public String surrender(){
		return "1";
	}
	public String cashAt(String sex, String age){
		return "1";
	}
	public String apl(){
		return "0";
	}
	public String minPremium(){
		return "000000999";
	}
	public String maxPremium(){
		// minMaxPm accepts any premium, so this null is never compared in this class.
		return null;
	}
	public String interestRate(){
		return "375";
	}
	public String matureInterest(){
		return "375";
	}
	public String loanInterest(){
		return"0575";
	}
	public String deVoid(){
		return "Y";
	}
	public String rider(){
		return "0";
	}
	public String policyType(){
		return "O";
	}
	public String approvedBy(){
		return "3";
	}
	public String  issueDate(){
		return "25600910";
	}
	public String  endDate(){
		return "99999999";
	}
	
	public String commissionRate(String polYear,String age, String effDate){
		return "00000";
	}

	public String commissionPeriod(){
		return "01";
	}
	public String  premium(String sex, String age, String mode, String  sum){
		String minage = "00";
		String maxage = "00";
		boolean ok=false;

		// When the exact key is missing, the age is moved to the lowest or highest age tabled for
		// this sex and mode, and the exact lookup is retried.
		if( !file.equal("GI33" + sex + mode + age) ){
			if (file.equalGreat("GI33" + sex + mode + "00") ){
				minage = file.get("insuredAge");
				if (file.equalLess("GI33" + sex + mode + "99") ){
					maxage = file.get("insuredAge");
					if( M.cmps(age,minage)<0 )	age = minage;
					else if ( M.cmps(age, maxage)>0) age = maxage;
					
	    		    ok = (file.equal("GI33" + sex + mode + age));
  	          	}
  	       	}
		}else ok=true; 
		
		if(ok){
			
			String pmRate = file.get("premium");
			// The rate is per 10000 of sum, e.g. sum 250000 gives "25.0000", and the product keeps
			// two decimals until the last three characters are cut off.
			String temp = M.divide(sum, "10000", 4);
			temp = M.multiply(temp, pmRate, 2);
			String prem = M.setlen(temp.substring(0, temp.length()-3), 9);
			
			// The discount is computed with the possibly adjusted age and before the sum threshold
			// is tested, so it is fetched even when it is not applied.
			String d = Insure.planDiscount(null, sum, code(), mode, age); 
			
			System.out.println("before prem > > > > >  : " + prem);
			System.out.println("discount > > > > >  : " + d);
			
			// the discount applies only from a sum of 100000 upwards
			if(M.cmps(sum, "100000")<0){
				// Below the threshold the result is the undiscounted whole-number amount,
				// identical to prem.
				prem = temp;
				return M.setlen(prem.substring(0, prem.length()-3), 9);
			}else{
				// The discount is taken from the unrounded product before its last three
				// characters are cut off, so any decimals in the result affect the whole-number
				// part returned.
				prem = M.subnum(temp, d);
				System.out.println("after prem > > > > >  : " + prem);
				return M.setlen(prem.substring(0, prem.length()-3), 9);
			}
			
		}
		err= M.stou("แบบประกัน GI33:  ไม่พบเบี้ยประกัน");
		return null;

	}	
	/**
	 * Always null: this plan offers no calculation from premium back to sum.
	 */
	public String sum(String sex, String age, String premium){
		return null;
	}
	public String AmtOfCoverage(String sum){
		return M.setlen(sum, 10);
	}
	public boolean minMaxAge(String age, String effDate){
		// Ages compare as strings, so they need the two-digit form of the limits.
		if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0)
			return true;
		err = M.stou("แบบประกัน GI33 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
			M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}
	public boolean minMaxAge(String age, String effDate, String occupationType){
		
		if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0)
			return true;
		err = M.stou("แบบประกัน GI33 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
			M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}
	public boolean minMaxPm(String premium){
		return true;

	}
	public boolean minMaxSum(String sum, String insuredAge){
		if(M.cmps(sum, minSum())>=0 && M.cmps(sum, maxSum(insuredAge))<=0)
			return true;
		err = M.stou("แบบประกัน GI33 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
			M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
		return false;
	}
	public boolean validPlan(String buyDate){
		
		// Dates compare as text, which orders them only when they share the fixed-width form of
		// issueDate and endDate.
		if(buyDate.compareTo(issueDate())>= 0 && buyDate.compareTo(endDate())<=0)
			return true;
		
		err = M.stou("แบบประกัน GI33: เริ่มขาย  "+ DateInfo.formatDate(1, issueDate())+
				 " วันสุดท้ายที่ขายได้  "+ DateInfo.formatDate(1, endDate()));
		return false;
	}
	public String[] riderType(){
		return null;
	}
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo){
		return new Vector();
	}
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo){
		return new Vector();
	}
	public boolean MFMortality(){
		return true;
	}
	public boolean modeOK(String mode){
		// Only the first character of mode is tested, so this plan accepts only modes beginning
		// with '1'.
		if(mode.charAt(0)=='1')
			return true;
		return false;		
	}

	public void close(){
		// Closes the record file that premium reads, so call it only after the last premium
		// lookup.
		file.close();
	}
	public String lastError(){
		return err;
	}
	
}
