/*
 * Describes a rider plan that carries no premium and no commission of its own. Both riderPrem
 * forms end in nine zeros, commissionRate is always "0", and the cover period is the requested
 * endowmentYear padded to two digits with no age cap. validRider checks the sale date against
 * issueDate and records a message in err, which lastError returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderTtt implements RiderPlan{
	static final long serialVersionUID = 25550720001L;
	/**
	 * Never assigned except by a failed validRider, so lastError returns null until such a call
	 * has happened.
	 */
	private String err;
    public String riderType() {return M.stou("\u00b7\u00b7\u00b7");}
    public String abbName() {return M.stou("\u00b7\u00b7\u00b7");}
    public String fullName(){
        return M.stou("MRTA - \u00b7\u00b7\u00b7");
    }
    public String issueDate() {return "25540901";}
    public String endDate(final String effectiveDate,final String branch) {return "99999999";}
    public String minAge() {return "00";}
    public String maxAge(final String effDate) {return "65";}
    public String minParentAge() {return "00";}
    public String maxParentAge() {return "99";}
    public String maxSum(final String riderSum) {
    	return "999999999";
    }
    public boolean adjustPrem() {
    	return false;
    }
    public String riderPrem(String insuredAge,final String sum,
    	      final String mode,final String planCode,final String sex,final String payDate) {
    	// No rate lookup happens here; every input gives nine zeros, and the eight-argument form
    	// reaches the same result.
    	return "000000000";
    }
    public String riderPrem(String insuredAge,String endowmentYear,
    	      String mode,String planCode,String sex, String acTime,
    	      final String riderSum,final String payDate) {
    	return riderPrem(insuredAge,riderSum,mode,planCode,sex,payDate);
    }
    public String endowmentYear(final String insuredAge,final String endowmentYear,
    		final String payYear,final String effectiveDate,final String mode) {
    	// Unlike plans with an age limit, the requested period is only padded, so riderEndowment
    	// accepts any uPayYear up to endowmentYear itself.
    	return M.setlen(endowmentYear, 2);
    }
    public boolean riderEndowment(final String insuredAge,final String parentAge,
    				final String endowmentYear,final String payYear,
    				final String uPayYear,final String effectiveDate,final String mode){
    	// With cover "20", uPayYear "20" passes and "21" fails.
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
    	// Ignores lifeComms and every other argument.
    	return "0" ;
    }
    public boolean validRiderSum(){
    	return true;
    }
    public boolean validRider(final String buyDate,final String branch) {
    	// Text comparison of eight-character dates; with endDate fixed at 99999999, only a buyDate
    	// before 25540901 sets err and returns false.
    	if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate(buyDate,branch)) > 0) {
    		err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00b7\u00b7\u00b7 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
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
