/*
 * Supplies rider B50's plan rules through RiderPlan, nearly all as fixed strings that ignore their
 * arguments. It differs from the plain accident riders in endowmentYear, which limits the term to
 * "15". riderEndowment reuses that limited value when it compares uPayYear, so the limit reaches
 * both methods. validRider checks a buy date against issueDate and endDate and on failure stores a
 * message in err for lastError.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB50 implements RiderPlan {
    /**
     * Set only when validRider returns false and never cleared, so it holds the latest failure
     * even after later passes.
     */
    private String err;

    @Override
    public String riderType()      { return M.stou("B50"); }
    @Override 
    public String abbName()        { return M.stou("B50"); }
    @Override
    public String fullName()       { return M.stou("อุบัติเหตุ(ADD)");  }

    @Override
    public String issueDate()      { return "25591101"; }  //date rider is issued
    /**
     * effectiveDate and branch are ignored, and an eight-digit date string never compares above
     * eight nines, so the sale window has no practical end.
     */
    @Override
    public String endDate( String effectiveDate, String branch )
                                   { return "99999999"; }
    @Override
    public String minAge()         { return "00"; }
    /**
     * effDate is ignored, so the age limit does not change over time.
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
     * The insured's age, sum, mode, occupation, sex and pay date are all ignored, so the premium
     * is constant.
     */
    @Override
    public String riderPrem( String insuredAge, String sum, String mode, 
                   String occupationType, String sex, String payDate )
                                   { return M.clears('0',9); }  //9 Zeros

    /**
     * Forwards to the six-argument overload with riderSum in the sum slot and drops endowmentYear
     * and acTime, so the result is the same constant.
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
    	 // For example, where M.cmps orders "20" above "15" the result is "15", while "10" goes to
    	 // the else branch. The other arguments play no part in either branch.
    	 if( M.cmps(endowmentYear, "15") > 0 )  return "15";  //capped at 15 years
         else return M.setlen(endowmentYear,2);
    }

    /**
     * Compares uPayYear with this class's endowmentYear result, so uPayYear is measured against at
     * most "15" and true means M.cmps ranked it at or below that value.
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
     * Returns lifeComms as given, so the commission follows the caller's life rate and ignores
     * policy year, date and branch.
     */
    @Override
    public String  commissionRate( String polYear, String effectiveDate, String lifeComms, String branch)
                                   { return lifeComms; }
    
    @Override
    public boolean validRiderSum() { return true; }
    @Override
    public boolean validRider( String buyDate, String branch ) {
          // Inclusive lexical bounds via String.compareTo: buyDate must not be null and must match
          // issueDate's eight-digit form, or the ordering does not follow the calendar.
          if( buyDate.compareTo(issueDate()) >= 0 && 
            buyDate.compareTo(endDate(buyDate, branch)) <= 0 ) return true;
          else { err =  M.stou("สัญญาพิเศษเพิ่มเติม B50: เริ่มขาย  " + DateInfo.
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
	 * Returns null before any failed validRider call on this instance.
	 */
	@Override
	public String lastError() {
		return err;
	}
}
