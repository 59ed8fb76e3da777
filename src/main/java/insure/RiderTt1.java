/*
 * Describes a total-disability rider through the RiderPlan methods. The premium is taken from the
 * Rmtpdpremium rate record and scaled to the sum per 100,000. Cover is capped at age 65, and sale
 * dates are checked against issueDate. The eight-argument riderPrem forwards to the six-argument
 * lookup, riderEndowment depends on endowmentYear's cap, and err is shared by validRider and
 * lastError. riderPrem writes trace lines to standard output on every call.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * การจ่ายผลประโยชน์กรณีทุพพลภาพสิ้นเชิง
 */
public class RiderTt1 implements RiderPlan{
	static final long serialVersionUID = 25550720001L;
	/**
	 * Fetched once per instance; a null record makes riderPrem return nine zeros without trying a
	 * lookup.
	 */
	private Mrecord mtpd = Rmtpdpremium.getFile();
	/**
	 * Holds a copy of Rmtpdpremium.err taken at construction, so lastError reports that value
	 * until validRider fails and replaces it.
	 */
	private String err = Rmtpdpremium.err;
	@Override public String riderType() {return M.stou("\u0e17\u0e171");}
	@Override public String abbName() {return M.stou("\u0e17\u0e171");}
	@Override public String fullName(){
    	return M.stou("\u0e01\u0e32\u0e23\u0e08\u0e48\u0e32\u0e22\u0e1c\u0e25\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c\u0e01\u0e23\u0e13\u0e35\u0e17\u0e38\u0e1e\u0e1e\u0e25\u0e20\u0e32\u0e1e\u0e2a\u0e34\u0e49\u0e19\u0e40\u0e0a\u0e34\u0e07\u0e16\u0e32\u0e27\u0e23");
    }
	@Override public String issueDate() {return "25610508";}
	@Override public String endDate(final String effectiveDate,final String branch) {return "99999999";}
	@Override public String minAge() {return "00";}
	@Override public String maxAge(final String effDate) {return "65";}
	@Override public String minParentAge() {return "00";}
	@Override public String maxParentAge() {return "99";}
	@Override public String maxSum(final String riderSum) {
    	return "999999999";
    }
	@Override public boolean adjustPrem() {
    	return false;
    }
    /**
     * หาเบี้ยทุพพลภาพ
     */
	@Override public String riderPrem(final String insuredAge,final String sum,
    	      final String mode,final String planCode,final String sex,final String payDate) {
    	System.out.println("mtpd : "+(mtpd!=null));
    	if (mtpd != null) {
    		String prem;
    		System.out.println("key Tt1 = "+planCode+sex+mode+insuredAge);
    		// The lookup key joins plan code, sex, mode and age with no separator, so every part
    		// must have the width the file's keys use. A missing key falls through to nine zeros.
    		if (mtpd.equal(planCode+sex+mode+insuredAge)) {
    			prem = mtpd.get("premium");
    			// The rate is multiplied by the full sum before dividing by 100000. For sum 200000
    			// the result is twice the rate, kept to two decimals.
    			prem = M.multiply(prem,sum,2);
    			prem = M.divide(prem,"100000",2);
    			// Unlike RiderTt, no round-up step follows the shift. The result is padded to nine
    			// characters to match the zero value returned on a miss.
    			prem = M.rshift(prem,3, '0');
    			prem = M.setlen(prem, 9);
    			System.out.println("---return premium RiderTt1 = "+prem);
    			return prem;
    		}
    	}
    	return "000000000";
    }
	@Override public String riderPrem(String insuredAge,String endowmentYear,
    	      String mode,String planCode,String sex, String acTime,
    	      final String riderSum,final String payDate) {
    	return riderPrem(insuredAge,riderSum,mode,planCode,sex,payDate);
    }
	@Override 
	public String endowmentYear(final String insuredAge,final String endowmentYear,
    		final String payYear,final String effectiveDate,final String mode) {
    	// Cover is limited to the years left until age 65. Age 50 with cover "20" gives "15"; age
    	// 30 with cover "20" keeps "20".
    	final String pYear = M.subnum("65", insuredAge, 0);
    	return M.setlen(M.cmps(pYear,endowmentYear)<0?pYear:endowmentYear, 2);
    }
	@Override 
    public boolean riderEndowment(final String insuredAge,final String parentAge,
    				final String endowmentYear,final String payYear,
    				final String uPayYear,final String effectiveDate,final String mode){
    	// True when the payment period does not exceed the capped cover, so age 50 with cover "20"
    	// allows uPayYear up to "15".
    	if(M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode)) <=0)
    		return true;
    	else
    		return false;
    }
	@Override public boolean ageRange(String insuredAge,final String uPayYear) { //ช่วงอายุ
    	return false;
    }
	@Override 
    public String commissionRate(final String polYear,final String effectiveDate
    							 ,final String lifeComms,final String branch) {
    	return lifeComms ;
    }
	@Override public boolean validRiderSum(){
    	return true;
    }
	@Override public boolean validRider(final String buyDate,final String branch) {
    	// Eight-character dates are compared as text. Since endDate is always 99999999, an
    	// eight-digit buyDate fails only by coming before 25610508.
    	if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate(buyDate,branch)) > 0) {
    		err = M.stou("\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21 \u0e17\u0e1e : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1,issueDate())+
    			" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate(buyDate,branch)));
    		return false;
    	}
    	return true;
    }
	@Override public boolean validSales(){
    	return true;
    }
	@Override public boolean canVoid(){
    	return true;
    }
	@Override public boolean canCancel(){
    	return false;
    }
	@Override public String lastError() {
    	return err;
	}
}
