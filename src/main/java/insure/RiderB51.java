/*
 * Supplies rider B51's plan rules to the RiderPlan interface as fixed values, with argument-based
 * logic in only two places. riderEndowment passes its arguments to endowmentYear and compares
 * uPayYear with the result. validRider tests a buy date against issueDate and endDate, and when
 * the date falls outside that range it stores a message that lastError returns. Compared with B49,
 * B51 has a different issue date and a higher age limit.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB51 implements RiderPlan {
    /**
     * Assigned only by a failing validRider and never reset, so it keeps the latest failure
     * message.
     */
    private String err;

    @Override
    public String riderType()      { return M.stou("B51"); }
    @Override 
    public String abbName()        { return M.stou("B51"); }
    @Override
    public String fullName()       { return M.stou("อุบัติเหตุ(ADD)");  }
    @Override
    public String issueDate()      { return "25600717"; }  //date rider is issued
    /**
     * Arguments are ignored, and no eight-digit date string compares above eight nines, so only
     * the issue date limits sales.
     */
    @Override
    public String endDate( String effectiveDate, String branch )
                                   { return "99999999"; }

    @Override
    public String minAge()         { return "00"; }
    /**
     * Fixed at "65", above the "60" of B49, B50, B52, B54 and B55, and effDate is ignored.
     */
    @Override
    public String maxAge( String effDate ) { return "65"; } 
    @Override
    public String minParentAge()         { return "00"; }
    @Override
    public String maxParentAge()         { return "99"; }
    @Override
    public String maxSum( String riderSum ) { return "999999999"; }

    @Override
    public boolean adjustPrem() { return false; }
    /**
     * Ignores all six arguments and returns the same M.clears value every time.
     */
    @Override
    public String riderPrem( String insuredAge, String sum, String mode, 
                   String occupationType, String sex, String payDate )
                                   { return M.clears('0',9); }  //9 Zeros

    /**
     * Passes riderSum on as sum and discards endowmentYear and acTime, so this overload returns
     * the same constant as the six-argument one.
     */
    @Override
    public String riderPrem( String insuredAge, String endowmentYear, String mode, 
                   String occupationType, String sex, String acTime, String riderSum,
                   String payDate ) 
                                   { return riderPrem( insuredAge, riderSum,
                                     mode, occupationType, sex, payDate ); }
    @Override
    public String endowmentYear( String insuredAge, String endowmentYear, 
            String payYear, String effectiveDate, String mode ) 
                                   {
                                     // Uses only endowmentYear, length-set to 2 by M.setlen. Age,
                                     // pay year, date and mode have no effect.
                                     return M.setlen(endowmentYear,2);
    }

    /**
     * True when M.cmps puts uPayYear at or below the endowmentYear result, so here the limit is
     * simply the caller's endowmentYear after M.setlen.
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
     * lifeComms comes back unchanged, with no dependence on policy year, effective date or branch.
     */
    @Override
    public String  commissionRate( String polYear, String effectiveDate, String lifeComms, String branch)
                                   { return lifeComms; }
    @Override
    public boolean validRiderSum() { return true; }
    @Override
    public boolean validRider( String buyDate, String branch ) {
    	// Both bounds are inclusive String.compareTo checks, so a null buyDate throws
    	// NullPointerException, and the date must use issueDate's eight-digit form.
    	if( buyDate.compareTo(issueDate()) >= 0 && 
    			buyDate.compareTo(endDate(buyDate, branch)) <= 0 ) return true;
    	else { err =  M.stou("สัญญาพิเศษเพิ่มเติม B51: เริ่มขาย  " + DateInfo.
    			formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " +
    			DateInfo.formatDate(1, endDate(buyDate, branch))); return false; }
    }
    @Override
    public boolean validSales(){ return true; }
    @Override
    public boolean canVoid()       { return true;  }
    @Override
    public boolean canCancel()     { return false;  }

	/**
	 * Returns null until validRider first fails on this instance.
	 */
	@Override
	public String lastError() {
		return err;
	}
}
