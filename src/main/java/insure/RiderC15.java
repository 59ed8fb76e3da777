/*
 * Describes the C15 rider with the same limits as C13, but looks premiums up in the record source
 * shared through Rpremiumpackage instead of an in-memory table. The constructor copies
 * Rpremiumpackage.err into err. riderPrem composes a key from the rider code, a fixed letter, the
 * mode, the age and a plan digit, and returns the record's premium field on a match or null
 * otherwise. The term and sale-window methods follow C13.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class RiderC15 implements RiderPlan {
	
	private String err;
	
	/**
	 * Obtained from Rpremiumpackage.getFile() when the instance is created, and used by every
	 * riderPrem lookup.
	 */
	Mrecord file=Rpremiumpackage.getFile();
	
	RiderC15(){
		// err starts with whatever Rpremiumpackage.err holds at construction, so lastError can
		// report it before any call here fails.
		err=Rpremiumpackage.err;
	}
	
	@Override
	public String riderType() {
		 return M.stou("C15");
	}

	@Override
	public String abbName() {
		return M.stou("C15");
	}

	@Override
	public String fullName() {
		return M.stou("โรคมะเร็งทุกชนิดทุกระยะ(ยกเว้นมะเร็งผิวหนัง)");
	}

	@Override
	public String issueDate() {
		return "25610201";
	}

	@Override
	public String endDate(String today, String agentCode) {
		return "99999999";
	}
	
	@Override
	public String minAge() {
		return "16";
	}

	@Override
	public String maxAge(String today) {
		return "70";	
	}

	@Override
	public String minParentAge() {
		return null;
	}

	@Override
	public String maxParentAge() {
		return null;
	}

	@Override
	public String maxSum(String planType) {
		return "000500000";
	}

	@Override
	public boolean adjustPrem() {
		return true;
	}

	@Override
	public String riderPrem(String age, String endAge, String mode, String occ, String MGcode, 
			String entryDate) {
		String k="0";
		String KEYCHK="M";
		// Only three sums are recognised here, as plan digits 1 to 3. Any other code keeps digit
		// 0, which still goes into the key.
		if(M.cmps(MGcode, "000200000")==0){k="1";}
		else if(M.cmps(MGcode, "000375000")==0){k="2";}
		else if(M.cmps(MGcode, "000500000")==0){k="3";}
				
		// premium record key: rider code, "M", mode, age, sum plan
		System.out.println("KEYY : C15 "+KEYCHK+mode+age+k);
		// Key example: mode 1, age 40 and sum 000375000 give the parts "C15 " (after M.stou), "M",
		// "1", "40" and "2". A missed lookup returns null without setting err.
		if(file.equal(M.stou("C15 ")+KEYCHK+mode+age+k)){
			return file.get("premium");
		}else{
			return null;
		}
	}
	
	@Override
	public String riderPrem(String age, String endAge, String mode, String occ, String sex, 
			String acc, String MGcode, String entryDate) {
		// sex is passed in the occ position, which the six-argument form does not read; acc is
		// dropped.
		return riderPrem(age, endAge, mode, sex, MGcode, entryDate);
	}

	@Override
	public String endowmentYear(String age, String endAge, String lifeEnd, String effectiveDate, String payType) {
		// Same cap as the other riders: a value from 71 and age replaces endAge only when it ranks
		// lower.
		String maxEndAge=M.subnum("71", age, 0);
		String yr=M.cmps(maxEndAge, endAge)<0?maxEndAge:endAge;
		return M.setlen(yr, 2);
	}
	
	@Override 
	public boolean riderEndowment(String age, String parentAge, String lifeEnd, String riderEnd, 
			String riderRamaEnd, String effectiveDate, String payType) {
		String n=endowmentYear(age, lifeEnd, riderEnd, effectiveDate, payType);
		if(M.cmps(riderRamaEnd, n)<=0){
			return true;
		}else{
			return false;
		}
	}

	@Override
	public boolean ageRange(String age, String str) {
		return false;
	}

	@Override
	public String commissionRate(String mode, String age, String life, String riderBranch) {
		return life;
	}

	@Override
	public boolean validRiderSum() {
		return true;
	}
	
	@Override
	public boolean validRider(String sellerType, String sellerCode) {
		// An eight-digit sellerType before issueDate() fails and sets err with both formatted
		// dates.
		if(sellerType.compareTo(issueDate())<0 || sellerType.compareTo(endDate(sellerType, sellerCode))>0){
			err = M.stou("สัญญาพิเศษเพิ่มเติม C15 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate(sellerType, sellerCode)));
			return false;
		}else{
			return true;
		}
	}
	

	@Override
	public boolean validSales() {
		return true;
	}

	@Override
	public boolean canVoid() {
		return true;
	}
	
	@Override
	public boolean canCancel() {
		return true;
	}

	@Override
	public String lastError() {
		return err;
	}
}
