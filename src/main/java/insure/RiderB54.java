/*
 * Supplies rider B54's plan rules through the RiderPlan interface, almost all as constant strings.
 * Unlike the other accident riders, its endowmentYear ignores the caller's term and always returns
 * the length-2 form of "1". riderEndowment compares uPayYear with that fixed value, so the
 * endowmentYear argument has no effect on the check. validRider checks a buy date against
 * issueDate and endDate and stores any failure message for lastError.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB54 implements RiderPlan {
    /**
     * Set only by a failing validRider and never cleared, so it reflects the most recent failure.
     */
    private String err;

    @Override
    public String riderType()      { return M.stou("B54"); }
    @Override 
    public String abbName()        { return M.stou("B54"); }
    @Override
    public String fullName()       { return M.stou("อุบัติเหตุ(ADD)");  }

    @Override
    public String issueDate()      { return "25591101"; }  //date rider is issued
    /**
     * Arguments are ignored, and eight nines sort at or above any eight-digit date string, so only
     * issueDate restricts when B54 may be bought.
     */
    @Override
    public String endDate( String effectiveDate, String branch )
                                   { return "99999999"; }
    @Override
    public String minAge()         { return "00"; }
    /**
     * Fixed at "60" for any effDate.
     */
    @Override
    public String maxAge( String effDate ) { return "60"; }
    @Override
    public String minParentAge()         { return "00"; }
    @Override
    public String maxParentAge()         { return "99"; }
    @Override
    public String maxSum( String riderSum ) { return "999999999"; }

    @Override
    public boolean adjustPrem() { return false; }
    /**
     * Ignores every argument and returns the same M.clears('0',9) value, so B54 adds no computed
     * premium.
     */
    @Override
    public String riderPrem( String insuredAge, String sum, String mode, 
                   String occupationType, String sex, String payDate )
                                   { return M.clears('0',9); }

    /**
     * Delegates with riderSum as the sum and discards endowmentYear and acTime, so it returns the
     * same constant.
     */
    @Override
    public String riderPrem( String insuredAge, String endowmentYear, String mode, 
                   String occupationType, String sex, String acTime, String riderSum,
                   String payDate ) 
                                   { return riderPrem( insuredAge, riderSum,
                                     mode, occupationType, sex, payDate ); }
    /**
     * Every argument is ignored. The result is always M.setlen applied to "1" with length 2, so
     * B54 has one fixed term whatever the policy supplies.
     */
    @Override
    public String endowmentYear( String insuredAge, String endowmentYear, 
            String payYear, String effectiveDate, String mode ) 
                                   { return M.setlen("1",2); }
    /**
     * Because endowmentYear is constant here, this is true only when M.cmps ranks uPayYear at or
     * below that fixed length-2 "1", regardless of the endowmentYear passed in.
     */
    @Override
    public boolean riderEndowment( String insuredAge, String parentAge, 
                                                                      String endowmentYear, String payYear,
                                 String uPayYear, String effectiveDate, String mode )
                                   { if( M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,
                                          		  payYear,effectiveDate,mode)) <= 0 ) return true;
                                     else return false;
    }
    @Override
    public boolean ageRange( String insuredAge, String uPayYear )
                                   { return false; }
    /**
     * Returns lifeComms untouched, so the commission follows the caller's life rate.
     */
    @Override
    public String  commissionRate( String polYear, String effectiveDate, String lifeComms, String branch)
                                   { return lifeComms; }
    @Override
    public boolean validRiderSum() { return true; }
    @Override
    public boolean validRider( String buyDate, String branch ) {
          // Inclusive String.compareTo bounds: buyDate must be non-null and use issueDate's
          // eight-digit form for the order to match dates.
          if( buyDate.compareTo(issueDate()) >= 0 && 
            buyDate.compareTo(endDate(buyDate, branch)) <= 0 ) return true;
          else { 
        	  // The message names B54 and shows the formatted sale start and last sale dates from
        	  // issueDate and endDate.
        	  err =  M.stou("สัญญาพิเศษเพิ่มเติม B54: เริ่มขาย  " + DateInfo.
                                formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " +
                                DateInfo.formatDate(1, endDate(buyDate, branch))); 
        	  return false; 
          }
    }
    @Override
    public boolean validSales(){ return true; }
    @Override
    public boolean canVoid()       { return true;  }
    @Override
    public boolean canCancel()     { return false;  }
    /**
     * Returns null until validRider has failed once.
     */
    @Override
    public String lastError() { return err; }
}
