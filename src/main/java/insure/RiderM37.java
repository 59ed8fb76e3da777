/*
 * Returns the fixed plan values for rider M37 through the RiderPlan interface: codes, age and sum
 * limits, a zero premium, a zero commission rate and a sale window from issueDate onward.
 * validRider is the only method that writes state, and lastError reads back what it wrote.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderM37 implements RiderPlan
{
	static final long serialVersionUID = 25550720001L;

	/**
	 * Written only on a failed sale-date check, so it stays null before any failure and is not
	 * reset when a later check passes.
	 */
	private String err;

	public String riderType() { return M.stou("M37"); }
	public String abbName() { return M.stou("M37"); }
	public String fullName() { return M.stou("ค่ารักษาพยาบาลจากอุบััติเหตุ(AME)"); }

	public String issueDate() { return "25600717"; }
	public String endDate( String effectiveDate, String branch) { return "99999999"; }
	public String minAge() { return "00"; }
	public String maxAge( String effDate ){ return "60"; }
	public String minParentAge() { return "00"; }
	public String maxParentAge() { return "99"; }
	public String maxSum( String riderSum ) { return "999999999"; }
	public boolean adjustPrem() { return false; }
	public String riderPrem( String insuredAge, String sum, String mode, String planCode, String sex, String payDate ) { return "000000000" ; }
	public String riderPrem( String insuredAge, String endowmentYear, String mode, String planCode, String sex, String acTime, String riderSum, String payDate ) { return riderPrem( insuredAge, riderSum, mode, planCode, sex, payDate ); }
	/**
	 * The term is the caller's endowmentYear passed through M.setlen with width 2; no other
	 * argument affects it.
	 */
	public String endowmentYear( String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode ) { return M.setlen( endowmentYear, 2 ); }
	public boolean riderEndowment( String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode ) {
		// True when M.cmps of uPayYear against that term is zero or below, so uPayYear is accepted
		// only up to the term.
		return M.cmps( uPayYear, endowmentYear( insuredAge, endowmentYear, payYear, effectiveDate, mode ) ) <= 0;
	}
	public boolean ageRange( String insuredAge, String uPayYear ) { return false; }
	public String commissionRate( String polYear, String effectiveDate, String lifeComms, String branch ) { return "0"; }
	public boolean validRiderSum() { return true; }
	public boolean validRider( String buyDate, String branch )
	{
		if ( buyDate.compareTo( issueDate() ) < 0 || buyDate.compareTo( endDate( buyDate, branch ) ) > 0 )
		{
			err = M.stou( "สัญญาพิเศษเพิ่มเติม M37 : เริ่มขาย  " + DateInfo.formatDate( 1, issueDate() ) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate( 1, endDate( buyDate, branch ) ) );
			return false;
		}
		return true;
	}
	public boolean validSales() { return true; }
	public boolean canVoid() { return true; }
	public boolean canCancel() { return false; }
	public String lastError() { return err; }



}
