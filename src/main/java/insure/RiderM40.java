/*
 * Supplies rider M40's fixed RiderPlan data and differs in its term: endowmentYear ignores every
 * argument, so riderEndowment always tests uPayYear against the same one-year value. The premium
 * and commission stay fixed at zero, and validRider fills err for lastError when buyDate falls
 * outside the sale window.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderM40 implements RiderPlan
{
	static final long serialVersionUID = 25550720001L;

	private String err;

	public String riderType() { return M.stou("M40"); }
	public String abbName() { return M.stou("M40"); }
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
	 * All five arguments are unused; the result is the fixed value from M.setlen on 1 with width
	 * 2.
	 */
	public String endowmentYear( String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode ) { return M.setlen( "1", 2 ); }		// ความคุ้มครอง 1 ปีตลอดไป
	public boolean riderEndowment( String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode ) {
		// Because the bound never changes, the outcome depends only on uPayYear and its M.cmps
		// result against that value.
		return M.cmps( uPayYear, endowmentYear( insuredAge, endowmentYear, payYear, effectiveDate, mode ) ) <= 0;
	}
	public boolean ageRange( String insuredAge, String uPayYear ) { return false; }
	public String commissionRate( String polYear, String effectiveDate, String lifeComms, String branch ) { return "0"; }
	public boolean validRiderSum() { return true; }
	public boolean validRider( String buyDate, String branch )
	{
		// buyDate must be non-null; a date such as 25600716 sorts before issueDate and takes the
		// error path, and no eight-digit date sorts after 99999999.
		if ( buyDate.compareTo( issueDate() ) < 0 || buyDate.compareTo( endDate( buyDate, branch ) ) > 0 )
		{
			err = M.stou( "สัญญาพิเศษเพิ่มเติม M40 : เริ่มขาย  " + DateInfo.formatDate( 1, issueDate() ) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate( 1, endDate( buyDate, branch ) ) );
			return false;
		}
		return true;
	}
	public boolean validSales() { return true; }
	public boolean canVoid() { return true; }
	public boolean canCancel() { return false; }					// ยกเลิกไม่ได้
	public String lastError() { return err; }



}
