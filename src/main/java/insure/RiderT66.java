/*
 * Returns fixed RiderPlan answers for one rider, namely codes, age bounds, a sum limit, an
 * all-zero premium and a zero commission rate, mostly without reading the arguments. Shared state
 * is a single message field. validRider sets it when the purchase date is outside the sale window,
 * and lastError returns it.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderT66 implements RiderPlan {

	static final long  serialVersionUID = 25550720001L;

  /**
   * Set only by a failed validRider call and never reset, so a later success still reports the
   * earlier failure. It is null before any failure.
   */
  private String err;

  @Override
  public String riderType() { return M.stou("T66"); }

  @Override
  public String abbName() { return M.stou("T66");	}

  @Override
  public String fullName() { return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)"); }

  @Override
  public String issueDate() { return "25591101"; }

  @Override
  public String endDate(String effectiveDate,String branch) {
    return "99999999";
  }

  @Override
  public String minAge() {	return "00";}

  @Override
  public String maxAge(String effDate) { return "65";}

  @Override
  public String minParentAge() { return "00"; }

  @Override
  public String maxParentAge() { return "99"; }

  @Override
  public String  maxSum(String riderSum) { return "999999999"; }

  @Override
  public boolean adjustPrem() {
    return false;
  }

  @Override
  public String riderPrem(String insuredAge,String riderSum,String mode
  	 																	,String planCode,String sex,String payDate) {
    return "000000000";
  }

  /**
   * acTime and endowmentYear do not reach the premium; this overload returns whatever the
   * six-argument version returns, which is all zeros.
   */
  @Override
  public String riderPrem(String insuredAge,String endowmentYear
	 																		,String mode,String planCode,String sex
	 								 													 	,String acTime,String riderSum
	 								 													 ,String payDate) {

    return riderPrem(insuredAge,riderSum,mode,planCode,sex,payDate);
  }

  @Override
  public String endowmentYear(String insuredAge
  	 													,String endowmentYear,String payYear
  													  ,String effectiveDate,String mode) {
  	return M.setlen(endowmentYear,2);
  }

  @Override
  public boolean riderEndowment(String insuredAge
	                                 ,String parentAge
	                                 ,String endowmentYear
	 								                    ,String payYear
	 								                    ,String uPayYear,String effectiveDate,String mode) {
	 // The value from endowmentYear() depends only on the endowmentYear argument. The method
	 // returns true when M.cmps ranks uPayYear at or below it.
	 if(M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode)) <= 0){
	 	 return true;
	 }
	 return false;
	}

  @Override
  public boolean ageRange(String insuredAge,String payYear) {
  	return false;
  }

  @Override
  public String commissionRate(String polYear,String effectiveDate
                              ,String lifeComms, String branch) {
	return "0";
  }

  @Override
  public boolean validRiderSum() { return true;	}

  @Override
  public boolean validRider(String buyDate,String branch) {
    // Uses String.compareTo on the raw text, so buyDate must match the fixed-width digit format.
    // An eight-digit buyDate is never above the all-nines end date, leaving the issue date as the
    // only real bound. A null buyDate throws.
    if(buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate,branch)) <= 0) return true;
    err = M.stou("สัญญาพิเศษเพิ่มเติม T66  : เริ่มขาย  " + DateInfo.formatDate(1,issueDate())
                                                + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate(buyDate,branch)));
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
  public boolean canCancel(){return false;}

  @Override
  public String lastError() { return err;}

}
