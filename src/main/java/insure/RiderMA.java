/*
 * Describes rider MA through RiderPlan with fixed values and two derived ones: endowmentYear
 * limits the coverage term by the insured's age, and commissionRate passes the life commission
 * through. riderEndowment checks uPayYear against that age-limited term, and validRider records a
 * failure message that lastError returns. The class is package-private, so only code in insure can
 * name it directly.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderMA implements RiderPlan
{
	/**
	 * Null until validRider fails, and kept unchanged after later passing checks.
	 */
	private String err;

	public String riderType() {
        // The trailing space makes the code three characters long.
        return M.stou("MA ");
    }

	public String abbName() {
        return M.stou("MA ");
    }

	public String fullName() {
        return M.stou("\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1 \u00c5\u00cd\u00ba\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2");
    }

	public String issueDate() {
        return "25460616";
    }

	public String endDate( String effectiveDate, String branch) {
        return "99999999";
    }

	public String minAge() {
        return "00";
    }

	public String maxAge( String effDate ){
        return "75";
    }

	public String minParentAge() {
        // Returns null instead of an age string, so callers reading parent-age limits get no value
        // for this rider.
        return null;
    }

	public String maxParentAge() {
        return null;
    }

	public String maxSum( String riderSum ) {
        return "000000000";
    }

	public boolean adjustPrem() {
        return true;
    }

	public String riderPrem( String insuredAge, String sum, String mode, String planCode, String sex, String payDate ) {
        // The fixed text PA is returned whatever the inputs; no premium figure is computed here.
        return "PA";
    }

	public String riderPrem( String insuredAge, String endowmentYear, String mode, String planCode, String sex, String acTime, String riderSum, String payDate ) {
        return riderPrem( insuredAge, endowmentYear, mode, planCode, riderSum, payDate );
    }

	public String endowmentYear( String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode ) {
		// ageLimit is derived from 76 and insuredAge; the next line keeps it only when M.cmps
		// places it below endowmentYear, and M.setlen then makes the result two wide.
		String ageLimit = M.subnum("76", insuredAge, 0 );
        return M.setlen( M.cmps( ageLimit, endowmentYear ) < 0 ? ageLimit : endowmentYear, 2 ); // years left until age 76, or the endowment year if sooner
    }

	public boolean riderEndowment( String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode ) {
        return M.cmps( uPayYear, endowmentYear( insuredAge, endowmentYear, payYear, effectiveDate, mode ) ) <= 0;
    }

	public boolean ageRange( String insuredAge, String uPayYear ) {
        return false;
    }

	public String commissionRate( String polYear, String effectiveDate, String lifeComms, String branch ) {
        // The rate is the lifeComms argument returned unchanged; polYear, effectiveDate and branch
        // have no effect.
        return lifeComms;
    }

	public boolean validRiderSum() {
        return true;
    }

	public boolean validRider( String buyDate, String branch )
	{
		if ( buyDate.compareTo( issueDate() ) < 0 || buyDate.compareTo( endDate( buyDate, branch ) ) > 0 )
		{
			err = M.stou(new java.lang.StringBuffer()
                    .append("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 MA : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  ")
                    .append(DateInfo.formatDate(1, issueDate()))
                    .append(" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  ")
                    .append(DateInfo.formatDate(1, endDate(buyDate, branch))).toString());
			return false;
		}
		return true;
	}

	public boolean validSales() {
        return true;
    }

	public boolean canVoid() {
        return true;
    }

	public boolean canCancel() {
        return true;
    }

	public String lastError() {
        return err;
    }

}
