/*
 * Prices one rider plan from the RpmRate record source using a key of rider code, sex, mode and
 * age. If the exact key is missing, it moves the age into the table's range and tries again, then
 * combines the stored premium with the sum through M.divide and M.multiply. endowmentYear returns
 * its third argument, so riderEndowment ends up comparing uPayYear with the riderYear it passes in
 * that position. Failed pricing or a failed date check leaves a message for lastError.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderAp7 implements RiderPlan{
static final long serialVersionUID=25550720001l;
private String err;
private Mrecord file;

public RiderAp7() {
	super();
	file=RpmRate.getFile();
	// err holds RpmRate.err until a failed riderPrem or validRider replaces it.
	err=RpmRate.err;
}

public String riderType()             { return M.stou("อพ7"); }
public String abbName()               { return M.stou("อพ "); }
public String fullName()              { return M.stou("สัญญาเพิ่มเติมการประกันภัยอุบัติเหตุคุ้มครองการเสียชีวิต 90/5"); }
public String issueDate()             { return "25560601" ; }
public String endDate(String buyDate,
		String lifeCom)               { return "99999999" ; }
public String minAge()                { return "00" ; }
public String maxAge(String issueDate){ return "70" ; }
public String minParentAge()          { return null ; }
public String maxParentAge()          { return null ; }
public String maxSum(String basicSum) { return "01000000" ; }
public boolean adjustPrem()           { return false ; }
public String riderPrem(String insuredAge,
	   String sum, String mode,
	   String occupationType,String sex, String uPayYear) {
	String pmRate,temp;
	String minage="00";
	String maxage="00";
	String pcode;
	boolean ok=false;
	
	pcode=M.stou("อพ7 ");
	System.out.println("AP7==:"+pcode+sex+mode+insuredAge);
	// Occupation type is not part of this key, so every occupation gets the same rate for a given
	// sex, mode and age.
	if ( !file.equal(pcode+sex+mode+insuredAge) ) {
		// clamp the age into the range found in the rate table, then retry
		if (file.equalGreat(pcode+sex+mode+"00") ) {
			minage=file.get("insuredAge");
			if (file.equalLess(  pcode+sex+mode+"99") ) {
				maxage=file.get("insuredAge");
				if (M.cmps(insuredAge,minage)<0) insuredAge=minage;
				else if (M.cmps(insuredAge,maxage)>0) insuredAge=maxage;
			    ok=file.equal(pcode+sex+mode+insuredAge);
			}
		}
	}else ok=true;
	if (ok) {
		pmRate=file.get("premium");
		temp=M.divide(sum, "10000", 4);
		temp=M.multiply(temp, pmRate, 2);
		// The printed value is computed the same way as the returned one. Cutting the last three
		// characters turns a product string of 1234.50 into 1234.
		System.out.println("Return Prem AP7==:"+M.setlen(temp.substring(0, temp.length()-3) ,9));
		return M.setlen(temp.substring(0, temp.length()-3) ,9);
	}else {
		   err=M.stou("แนบท้าย อพ7:  ไม่พบเบี้ยประกัน");
		   System.out.println("Return Prem AP7==:"+null);
		   return null;}
}

public String riderPrem(String insuredAge,
	   String endowmentYear,
	   String mode,
	   String occupationType,
	   String sex,
	   String riderYear,
	   String basicSum, String uPayYear) {
	// endowmentYear, riderYear and occupation type play no part. basicSum is used as the sum.
	return riderPrem( insuredAge, basicSum,  mode, occupationType,sex,uPayYear );
}
public String endowmentYear( String insuredAge, String basicYear, String uPayYear, String purDate, String lifeComID) {
	// uPayYear is returned unchanged; age and basicYear are ignored.
	return uPayYear;
}

public boolean riderEndowment( 
		String insuredAge,
		String parentAge,
		String basicYear,
		String riderYear,
		String uPayYear, String adjAc, String adjSa) {
	// riderYear lands in the uPayYear slot of endowmentYear, so this returns true when M.cmps
	// ranks uPayYear at or below riderYear.
	if (M.cmps(uPayYear, endowmentYear(insuredAge, basicYear, riderYear, adjAc, adjSa)) <= 0 )  return true;
	return false;
}

public boolean ageRange(String insuredAge, String basicYear) {
	return false;
}

public String commissionRate(String polYear, String effDate,String lifeYears,String cn) {
	return lifeYears;
}

public boolean validRiderSum() {
	return true;
}

public boolean validRider(String effDate, String cn) {
	// With the end date 99999999, only effective dates before 25560601 fail.
	if ( effDate.compareTo(issueDate())>= 0 &&
			 effDate.compareTo(endDate(effDate, cn))<=0 )  return true;
	err=M.stou("สัญญาพิเศษเพิ่มเติม อพ : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
			" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(effDate, cn))) ;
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

public String lastError() {
	return err;
}

}
