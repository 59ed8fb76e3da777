/*
 * Defines one rider plan whose premium is read unchanged from the record source that
 * Rpremiumpackage supplies when the object is built. riderPrem builds a key from the rider code,
 * occupation type, mode, age and sex, and returns the premium field of the matching record. The
 * eight-argument overload forwards to it. validRider checks the sale date against a fixed window
 * and stores a message for lastError when the check fails. The remaining methods return fixed
 * limits and flags.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderAp5 implements RiderPlan{
static final long serialVersionUID=25550720001l;
private String err;
private Mrecord file;

public RiderAp5() {
	super();
	file=Rpremiumpackage.getFile();
	// err starts as Rpremiumpackage.err and changes only when validRider fails. riderPrem never
	// sets it, so after a failed lookup lastError still returns this value or an older message.
	err=Rpremiumpackage.err;
}

public String riderType()             { return M.stou("\u00cd\u00be5"); }
public String abbName()               { return M.stou("\u00cd\u00be5"); }
public String fullName()              { return M.stou("\u00a1\u00d2\u00c3\u00a8\u00e8\u00d2\u00c2\u00e0\u00a7\u00d4\u00b9\u00b7\u00b4\u00e1\u00b7\u00b9\u00a1\u00c3\u00b3\u00d5\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00e2\u00b4\u00c2\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8"); }
public String issueDate()             { return "25580401" ; }
public String endDate(String buyDate,
		String lifeCom)               { return "99999999" ; }
public String minAge()                { return "16" ; }
public String maxAge(String issueDate){ return "60" ; }
public String minParentAge()          { return null ; }
public String maxParentAge()          { return null ; }
public String maxSum(String basicSum) { return "00500000" ; }
public boolean adjustPrem()           { return false ; }
public String riderPrem(String insuredAge,
	   String sum, String mode,
	   String occupationType,String sex, String uPayYear) {
	// A sex code longer than one character after trimming gets null before any lookup is tried.
	// Sex is the last field of the key.
	if ( sex.trim().length() > 1 )  return null;
	System.out.println("KEYY : \u00cd\u00be5 "+ occupationType+mode+insuredAge+sex);
	// The key order is the rider code with a trailing space, then occupation type, mode, age and
	// sex. When nothing matches, this returns null and leaves err as it was.
	if ( !file.equal(M.stou("\u00cd\u00be5 ")+ occupationType+mode+insuredAge+sex) )  return null;
	return file.get("premium");
}

public String riderPrem(String insuredAge,
	   String basicSum, String mode,
	   String basicYear,
	   String occupationType, String accType, String sex, String uPayYear) {
	// basicYear and accType are dropped. basicSum is passed on as the sum, which the shorter
	// overload does not use for this plan.
	return riderPrem( insuredAge, basicSum,  mode, occupationType,sex,uPayYear );
	}
public String endowmentYear( String insuredAge, String basicYear, String uPayYear, String purDate, String lifeComID) {
	return basicYear;
}

public boolean riderEndowment( 
		String insuredAge,
		String parentAge,
		String basicYear,
		String riderYear,
		String uPayYear, String adjAc, String adjSa) {
	// Returns true when M.cmps ranks uPayYear at or below basicYear, which is the same value
	// endowmentYear returns here.
	if (M.cmps(uPayYear, basicYear) <= 0 )  return true;
	return false;
}

public String commissionRate(String polYear, String effDate,String lifeYears,String cn) {
	return lifeYears;
}

public boolean validRiderSum() {
	return true;
}

public boolean validRider(String effDate, String cn) {
	// Dates are eight-digit strings compared character by character. With the open end date
	// 99999999, only dates before 25580401 fail; for example, 25580331 fails.
	if ( effDate.compareTo(issueDate())>= 0 &&
		 effDate.compareTo(endDate(effDate, cn))<=0 )  return true;
	err=M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00cd\u00be5 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
			" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(effDate, cn))) ;
	return false;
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

public boolean ageRange(String insuredAge, String basicYear) {
	return false;
}

public String lastError() {
	return err;
}

}
