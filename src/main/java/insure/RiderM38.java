/*
 * Gives the fixed plan data for rider M38 through RiderPlan, with a zero premium and an open-ended
 * sale window, but with a coverage term that depends on mode. endowmentYear caps the term, and
 * riderEndowment checks uPayYear against that capped term, so the cap also limits which payment
 * years are accepted.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderM38 implements RiderPlan
{
	static final long serialVersionUID = 25550720001L;

	private String err;

	public String riderType() { return M.stou("M38"); }
	public String abbName() { return M.stou("M38"); }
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

	public String endowmentYear( String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode )
	{
		// Only an exact mode of ML93 or ML94 with endowmentYear above 7 per M.cmps returns 07; a
		// term of 7 or less, or any other mode, keeps the given value through M.setlen. mode must
		// be non-null because compareTo is called on it directly.
		if ( mode.compareTo( "ML93" ) == 0 && M.cmps( endowmentYear, "7" ) > 0 ) return "07";	// แบบ ML93 และ ML94 คุ้มครองไม่เกิน 7 ปี
		if ( mode.compareTo( "ML94" ) == 0 && M.cmps( endowmentYear, "7" ) > 0 ) return "07";
		return M.setlen( endowmentYear, 2 );
	}
	public boolean riderEndowment( String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode ) {
		return M.cmps( uPayYear, endowmentYear( insuredAge, endowmentYear, payYear, effectiveDate, mode ) ) <= 0;
	}
	public boolean ageRange( String insuredAge, String uPayYear ) { return false; }
	public String commissionRate( String polYear, String effectiveDate, String lifeComms, String branch ) { return "0"; }
	public boolean validRiderSum() { return true; }
	public boolean validRider( String buyDate, String branch )
	{
		// Refuses a buyDate before 25600717 and stores a message with both formatted window dates
		// in err for lastError.
		if ( buyDate.compareTo( issueDate() ) < 0 || buyDate.compareTo( endDate( buyDate, branch ) ) > 0 )
		{
			err = M.stou( "สัญญาพิเศษเพิ่มเติม M38 : เริ่มขาย  " + DateInfo.formatDate( 1, issueDate() ) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate( 1, endDate( buyDate, branch ) ) );
			return false;
		}
		return true;
	}
	public boolean validSales() { return true; }
	public boolean canVoid() { return true; }
	public boolean canCancel() { return false; }
	public String lastError() { return err; }



}
