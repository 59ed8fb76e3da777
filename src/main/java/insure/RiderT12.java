/*
 * Holds the fixed plan values of the T12 total and permanent disability rider for the RiderPlan
 * contract. The rider sells from issueDate with no upper date limit, covers ages up to 65, and
 * always has a zero premium and a "0" commission. validRider is the only method that changes
 * state: a rejected buy date leaves a message in err, which lastError returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

/**
 * ทุพพลภาพถาวรสิ้นเชิง <br>
 * Total and Permanent Disability rider <br>
 */
public class RiderT12 implements RiderPlan {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Null until a validRider call fails; after that it holds that call's message, even after
	 * later successful calls.
	 */
	private String err;

	public String riderType() {
		return M.stou( "T12" );
	}

	public String abbName() {
		return M.stou( "T12" );
	}

	public String fullName() {
		return M.stou( "ทุพพลภาพถาวรสิ้นเชิง(TPD)" );
	}

	public String issueDate() {
		return "25591101";
	}

	public String endDate( String effectiveDate , String branch ) {
		// Any eight-digit date string compares at or below "99999999", so the sale window has no
		// end.
		return "99999999";
	}

	public String minAge() {
		return "00";
	}

	public String maxAge( String effDate ) {
		return "65";
	}

	public String minParentAge() {
		return "00";
	}

	public String maxParentAge() {
		return "99";
	}

	public String maxSum( String riderSum ) {
		return "999999999";
	}

	public boolean adjustPrem() {
		return false;
	}

	public String riderPrem( String insuredAge , String sum , String mode , String planCode , String sex
			, String payDate ) {
		return "000000000";
	}

	public String riderPrem( String insuredAge , String endowmentYear , String mode , String planCode , String sex , String acTime , String riderSum , String payDate ) {
		// Passes riderSum into the sum slot and drops endowmentYear and acTime; the result is
		// still nine zeros.
		return riderPrem( insuredAge , riderSum , mode , planCode , sex , payDate );
	}

	public String endowmentYear( String insuredAge , String endowmentYear , String payYear , String effectiveDate , String mode ) {
		return M.setlen( endowmentYear , 2 );
	}

	public boolean riderEndowment( String insuredAge , String parentAge , String endowmentYear , String payYear , String uPayYear , String effectiveDate , String mode ) {
		// True when uPayYear compares at or below the given endowmentYear after M.setlen.
		if ( M.cmps( uPayYear , endowmentYear( insuredAge , endowmentYear , payYear , effectiveDate , mode ) ) <= 0 ) {
			return true;
		}
		else {
			return false;
		}
	}

	public boolean ageRange( String insuredAge , String uPayYear ) {
		return false;
	}

	public String commissionRate( String polYear , String effectiveDate , String lifeComms , String branch ) {
		return "0";
	}

	public boolean validRiderSum() {
		return true;
	}

	public boolean validRider( String buyDate , String branch ) {
		// String.compareTo is lexicographic, so it matches date order only for digit strings as
		// long as issueDate; a null buyDate throws NullPointerException.
		if ( buyDate.compareTo( issueDate() ) >= 0 && buyDate.compareTo( endDate( buyDate , branch ) ) <= 0 ) {
			return true;
		}
		else {
			// The Thai text reads "rider T12: sales start <date>, last sale date <date>".
			err = M.stou( "สัญญาพิเศษเพิ่มเติม T12  : เริ่มขาย  " + DateInfo.formatDate( 1 , issueDate() )
					+ " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate( 1 , endDate( buyDate , branch ) ) );
			return false;
		}
	}

	public boolean validSales() {
		return true;
	}

	public boolean canVoid() {
		return true;
	}

	public boolean canCancel() {
		return false;
	}

	public String lastError() {
		return err;
	}
}
