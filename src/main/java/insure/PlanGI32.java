/*
 * Describes one insurance plan through the TLPlan methods, most of which return fixed codes and
 * limits as strings, and prices it from rate records in the Mrecord that RpmRate supplies. premium
 * looks up a record keyed by plan code, sex, mode and age, moving the age into the range the table
 * holds, then scales the record's rate by the sum insured. The check methods compare strings
 * against the fixed limits and, on failure, store a message in err that lastError later returns.
 * close closes the record file, so every premium lookup has to come before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI32 implements TLPlan {

	/**
	 * State is carried by the record cursor: file.get reads whichever record the last equal,
	 * equalGreat or equalLess call positioned on.
	 */
	private Mrecord file = RpmRate.getFile();
	private String err;
	
	PlanGI32(){
		// Begins with whatever message RpmRate.err held at construction, so lastError can return
		// that text before any check of this plan has failed.
		err = RpmRate.err;
	}
	public String code(){
		return "GI32";
	}
	public String name(){
		return M.stou("ธนทวี1 10/5(1)");
	}
	public String  pPayYear(){
		return "05";
	}
	public String  pEndowmentYear(){
		return "10";
	}
	public String payType(){
		return "0";
	}
	public String endowmentType(){
		return "0";
	}
	public String  payYear(String age){
		return "05";
	}
	public String  endowmentYear(String age){
		return "10";
	}
	public String accident(){
		return "0";
	}
	public String disable(){
		return"0";
	}
	public String discount(){
		return "0";
	}
	public String matureAmount(){
		return "500";
	}
	public String minAge(){
		return "00";
	}
	public String minAge(String occupationType){
		return "00";
	}
	public String maxAge(String effDate){
		return "65";
	}
	public String maxAge(String effDate,String occupationType){
		return "65";
	}
	public String minSum(){
		return "000020000";
	}
	public String maxSum(String insuredAge){
		return "000200000";
	}
	public String lifePay(){
		return "0100";
	}
	public String accPay(){
		return "0000";
	}
	public String dividend(){
		return "1";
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
		return "92600";
	}
	public String maxPremium(){
		return "92600";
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
		return "25600801";
	}
	public String  endDate(){
		return "99999999";
	}
	
	// commission rate per policy year; years from 6 on use the last entry
	private static final int[] comms1 = new int[7];

	/**
	 * Years past the last table index are clamped to it, e.g. polYear "08" becomes 6, and the
	 * entry is turned into text and set to five characters.
	 */
	public String commissionRate(String polYear,String age, String effDate){
		int i= Integer.parseInt(polYear);
		i = (i>=6?6:i);
		return M.setlen(M.itoc(comms1[i]),5);
	}

	public String commissionPeriod(){
		return "01";
	}
	public String  premium(String sex, String age, String mode, String  sum){
		String minage = "00";
		String maxage = "00";
		boolean ok=false;

		// When the exact key is missing, the first record at or after age "00" gives the lowest
		// tabled age and the last record at or before "99" the highest. The age is moved to the
		// nearer bound, e.g. "70" against a highest age "65" becomes "65", and the exact lookup is
		// tried again; ok stays false if either range lookup fails.
		if( !file.equal("GI32" + sex + mode + age) ){
			if (file.equalGreat("GI32" + sex + mode + "00") ){
				minage = file.get("insuredAge");
				if (file.equalLess("GI32" + sex + mode + "99") ){
					maxage = file.get("insuredAge");
					if( M.cmps(age,minage)<0 )	age = minage;
					else if ( M.cmps(age, maxage)>0) age = maxage;
					
	    		    ok = (file.equal("GI32" + sex + mode + age));
  	          	}
  	       	}
		}else ok=true; 
		
		if(ok){
			String pmRate = file.get("premium");
			// The rate is per 10000 of sum: a sum of 100000 gives "10.0000", which is multiplied
			// by the rate to two decimals. Dropping the last three characters then leaves the
			// whole-number part, which is set to nine characters.
			String temp = M.divide(sum, "10000", 4);
			temp = M.multiply(temp, pmRate, 2);
			return M.setlen(temp.substring(0, temp.length()-3), 9);
		}
		err= M.stou("แบบประกัน GI32:  ไม่พบเบี้ยประกัน");
		return null;

	}	
	public String sum(String sex, String age, String premium){
		return null;
	}
	public String AmtOfCoverage(String sum){
		return M.setlen(sum, 10);
	}
	public boolean minMaxAge(String age, String effDate){
		// Ages compare as strings, so they need the same two-digit form as the limits, e.g. "07"
		// rather than "7".
		if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0)
			return true;
		err = M.stou("แบบประกัน GI32: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
			M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}
	public boolean minMaxAge(String age, String effDate, String occupationType){
		
		if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0)
			return true;
		err = M.stou("แบบประกัน GI32: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
			M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}
	public boolean minMaxPm(String premium){
		return true;

	}
	public boolean minMaxSum(String sum, String insuredAge){
		if(M.cmps(sum, minSum())>=0 && M.cmps(sum, maxSum(insuredAge))<=0)
			return true;
		err = M.stou("แบบประกัน GI32: ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
			M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
		return false;
	}
	public boolean validPlan(String buyDate){
		
		// Dates compare as text, which orders them correctly only when they are fixed-width
		// strings in the same form as issueDate and endDate.
		if(buyDate.compareTo(issueDate())>= 0 && buyDate.compareTo(endDate())<=0)
			return true;
		
		err = M.stou("แบบประกัน GI32: เริ่มขาย  "+ DateInfo.formatDate(1, issueDate())+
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
		// Only the first character of mode is tested, so any mode beginning with 0, 1, 2 or 4 is
		// accepted.
		if( mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4') 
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
