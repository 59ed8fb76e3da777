/*
 * Supplies the I02 rider through the RiderPlan interface. Its descriptive methods return
 * constants, while riderPrem, endowmentYear, commissionRate, validRider and ageRange compute from
 * their arguments. Two rate files are taken from RspRate at construction, and riderPrem chooses
 * one per call by comparing the pay date with RspRate.CHANGE_RATE_DATE. riderEndowment calls
 * endowmentYear with its own inputs, and ageRange compares the ageIdx results of two derived ages.
 * Only validRider writes err, which lastError returns.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderI02 implements RiderPlan {
    /**
     * Upper bounds of the ten age bands. ageIdx scans them from the front, so they must stay in
     * rising order for each index to mean one band.
     */
    private static final int[]  xpAge = {5,20,35,40,45,50,55,60,65,70};

	private String err;
	/**
	 * Both fields are set only by the constructor and shared by every riderPrem call on this
	 * object.
	 */
	Mrecord fold, fnew;

	// RspRate.getFile gives the new rate file first, then the old one.
	public RiderI02() {
		Mrecord[] ff = RspRate.getFile();
		fnew = ff[0];
		fold = ff[1];
	}
	
	@Override
	public String riderType() {
		return M.stou("I02"); 
	}  	
	
	@Override
	public String abbName() {
		return M.stou("I02");
	}  	
	
	@Override
	public String fullName() {
		return M.stou("ชดเชยรายได้ครอบครัวกรณีทุพพลภาพถาวรสิ้นเชิง (FIT)");
	}  	
	
	@Override
	public String issueDate() {
		return "25591101";
	}  	
	
	@Override
	public String endDate(String effectiveDate,String branch) {
		return "99999999";
	}   

	@Override
	public String minAge() {
		return "00";
	}  	
	
	@Override
	public String maxAge(String effDate) {
		return "60";
	}  	
	
	@Override
	public String minParentAge() {
		return "00";
	}  	
	
	@Override
	public String maxParentAge() {
		return "99";
	}  	
	
	@Override
	public String maxSum(String riderSum) {
		return null;
	}  	
	
	@Override
	public boolean adjustPrem() {
		return true;
	}  	
	
	@Override
	public String riderPrem(String insuredAge,
			                String endowmentYear,
			                String mode,
			                String occupationType,
			                String sex,
			                String payDate) {

		Mrecord   file;
		String    key;
		// rate table depends on whether the pay date is on or after the rate change
		file = M.cmps(payDate, RspRate.CHANGE_RATE_DATE)>=0?fnew:fold;

		insuredAge = M.setlen(insuredAge, 2);
		// The key is laid out as the rider code, then sex, occupationType, the age as resized by
		// M.setlen, and mode. Changing this order or any part's width changes which record is
		// found.
		key = "I02"+sex+occupationType+insuredAge+mode;
		System.out.println("KEY H = "+key);


		// When no record matches, totalPrem is not read; the method returns M.clears('0', 9)
		// instead.
		if(file.equal(key))
			return M.setlen(file.get("totalPrem"),9);
		
		return M.clears('0',9);
	}  	
	
	@Override
	public String riderPrem(String insuredAge,
            String endowmentYear,
            String mode,
            String occupationType,
            String sex,
            String acTime,
            String riderSum,
            String payDate) {
		
		// Delegates to the six-argument overload, so both premium paths use the same rate lookup.
		String prem = riderPrem(insuredAge,
				                endowmentYear,
				                mode,
				                occupationType,
				                sex,
				                payDate);
		
		return prem;
	}  	
	
	@Override
	public String endowmentYear(String insuredAge,
			                    String endowmentYear,
			                    String payYear,
			                    String effectiveDate,
			                    String mode) {
		String pYear;

		pYear = M.subnum("80", insuredAge,0);
		// The value M.subnum("80", insuredAge, 0) is kept only when M.cmps ranks it below
		// endowmentYear; otherwise, including on a tie, endowmentYear is used. Either way the
		// result goes through M.setlen(…, 2).
		pYear = M.cmps(pYear, endowmentYear)<0?pYear:endowmentYear;
		return M.setlen(pYear,2);
	}  	
    
	@Override
	public boolean riderEndowment(String insuredAge,
			                      String parentAge,
			                      String endowmentYear,
			                      String payYear,
			                      String uPayYear,
			                      String effectiveDate,
			                      String mode) {
		if(M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0) 
			return true;
		
		return false;
	}  	
		   
	@Override
	public String commissionRate(String polYear,
                                 String effectiveDate,
                                 String lifeComms,
                                 String branch) {
		try {
			// With short-circuit &&, substring(3) runs only when branch has exactly 13 characters.
			// A null branch throws only once the polYear test has passed, and the catch then
			// returns "00000".
			if(M.ctoi(polYear)==1 && 
					branch.length()==13  &&
					M.cmps(effectiveDate,"25570616")>=0 &&
					SMSaleException.isSaleException(branch.substring(3)))
				return "00000";
		// Every polYear other than "01" under M.cmps keeps lifeComms; the forbiddenBranch test and
		// the fixed rate apply only to that year.
		if(M.cmps(polYear,"01")!=0)
			return lifeComms;
		if (Insure.forbiddenBranch(effectiveDate,branch)!=0)
			return "00000";
		return "01500";
		}catch(Exception e) {
			return "00000"; 
		}
	}  	
		   	
	@Override
	public boolean validRiderSum() {
		return true;
	}

	@Override
	public boolean validRider(String buyDate,String branch) {
		String line1 = "";
		// Dates are compared as plain strings, which works only while buyDate keeps issueDate's
		// fixed digit width. With endDate's value, an eight-digit buyDate is rejected only when it
		// sorts before issueDate.
		if(buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate(buyDate,branch))>0) {
			line1 = "สัญญาพิเศษเพิ่มเติม" +
					" สพ80" +
					" : เริ่มขาย  ";
			line1 += DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  ";
			line1 += DateInfo.formatDate(1, endDate(buyDate,branch));
			err = M.stou(line1);
			return false;
		}
		return true;
	}
	
	// index of the first age band the age fits in, or the last band if older than all
	public int ageIdx(String age){
		int i;
		for(i=0;i< xpAge.length;i++){
			if(M.cmps(age, M.itoc(xpAge[i])) <=0)
				return i;
		}
		// No bound matched, so the loop left i at xpAge.length (10), and this returns 9, the last
		// band.
		return i-1;
	}
	
	@Override
	public boolean ageRange(String insuredAge, String uPayYear){
		String age11;
		String age12;
		
		// age11 is M.addnum(insuredAge, uPayYear, 0) after one M.dec, and age12 comes from
		// applying M.dec once more. The result is true exactly when ageIdx gives them different
		// bands.
		age11 = M.addnum(insuredAge, uPayYear,0);
		age11 = M.dec(age11);
		age12 = M.dec(age11);
		
		System.out.println("age11 - "+ageIdx(age11)+" "+ageIdx(age12));
		if(ageIdx(age11)!=ageIdx(age12))
			return true;
		return false;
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
		// Returns null until a validRider call fails, and from then on the last message stored.
		return err;
	}
}
