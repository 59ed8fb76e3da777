/*
 * Describes one rider plan through the RiderPlan methods: fixed sale limits, a premium priced from
 * a rate record supplied by Rmtpdpremium, a cover period capped at age 65, and a check on the sale
 * date. The eight-argument riderPrem forwards to the six-argument lookup. riderEndowment calls
 * endowmentYear, so changing the cap also changes which payment periods it accepts. lastError
 * reads the err field, which validRider overwrites.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderTt implements RiderPlan{
	static final long serialVersionUID = 25550720001L;
	/**
	 * Fetched once per instance; riderPrem treats a null record as having no rate and returns nine
	 * zeros.
	 */
	private Mrecord mtpd = Rmtpdpremium.getFile();
	/**
	 * Starts as the value Rmtpdpremium.err held when this object was built, and lastError returns
	 * it until a failed validRider replaces it.
	 */
	private String err = Rmtpdpremium.err;
    public String riderType() {return M.stou("\u00b7\u00b7 ");}
    public String abbName() {return M.stou("\u00b7\u00b7 ");}
    public String fullName(){
        return M.stou("\u00a1\u00d2\u00c3\u00a8\u00e8\u00d2\u00c2\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00a1\u00c3\u00b3\u00d5\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7\u00b6\u00d2\u00c7\u00c3");
    }
    public String issueDate() {return "25440101";}
    public String endDate(final String effectiveDate,final String branch) {return "99999999";}
    public String minAge() {return "00";}
    public String maxAge(final String effDate) {return "65";}
    public String minParentAge() {return "00";}
    public String maxParentAge() {return "99";}
    public String maxSum(final String riderSum) {
    	return "999999999";
    }
    @Override public boolean adjustPrem() {
    	return false;
    }
    /**
     * หาเบี้ยทุพพลภาพ
     */
    public String riderPrem(String insuredAge,final String sum,
    	      final String mode,final String planCode,final String sex,final String payDate) {
    	if (mtpd != null) {
    		// The key is plan code, sex, mode and age joined with no separator; for example "TT",
    		// "1", "0" and "35" give "TT1035". Each part must therefore have the width used in the
    		// file's keys.
    		if (mtpd.equal(planCode+sex+mode+insuredAge)) {
    			String prem = mtpd.get("premium");
    			// The sum is scaled to units of 100,000 and then multiplied by the rate, so a sum
    			// of 250000 counts as 2.50 units.
    			final String amount = M.multiply(M.divide(sum,"100000",2),prem,2);
    			prem = M.rshift(amount,3, '0');
    			// round up when the amount has a fraction
    			if (!amount.endsWith("00"))
    				prem = M.addnum(prem,"1",0);
    			// The round-up test reads the unshifted amount, so it depends on amount being kept
    			// apart from prem. The length of nine matches the all-zero value returned on a
    			// miss.
    			return M.setlen(prem, 9);
    		}
    	}
    	return "000000000";
    }
    public String riderPrem(String insuredAge,String endowmentYear,
    	      String mode,String planCode,String sex, String acTime,
    	      final String riderSum,final String payDate) {
    	return riderPrem(insuredAge,riderSum,mode,planCode,sex,payDate);
    }
    public String endowmentYear(final String insuredAge,final String endowmentYear,
    		final String payYear,final String effectiveDate,final String mode) {
    	// Age 40 with cover "30" gives pYear "25", which is lower, so "25" is returned; with cover
    	// "20" the "20" is kept.
    	final String pYear = M.subnum("65", insuredAge, 0);
    	return M.setlen(M.cmps(pYear,endowmentYear)<0?pYear:endowmentYear, 2);
    }
    public boolean riderEndowment(final String insuredAge,final String parentAge,
    				final String endowmentYear,final String payYear,
    				final String uPayYear,final String effectiveDate,final String mode){
    	if(M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode)) <=0)
    		return true;
    	else
    		return false;
    }
    public boolean ageRange(String insuredAge,final String uPayYear) { //ช่วงอายุ
    	return false;
    }
    public String commissionRate(final String polYear,final String effectiveDate
    							 ,final String lifeComms,final String branch) {
    	return lifeComms ;
    }
    public boolean validRiderSum(){
    	return true;
    }
    public boolean validRider(final String buyDate,final String branch) {
    	// Dates are eight-character strings compared as text. With endDate fixed at 99999999, an
    	// eight-digit buyDate can fail only by coming before issueDate.
    	if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate(buyDate,branch)) > 0) {
    		err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00b7\u00be : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
    			" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(buyDate,branch)));
    		return false;
    	}
    	return true;
    }
    public boolean validSales(){
    	return true;
    }
    public boolean canVoid(){
    	return true;
    }
    public boolean canCancel(){
    	return false;
    }
    public String lastError() {
    	return err;
	}
}
