/*
 * Prices and validates a second endowment plan through the TLPlan interface, with the same
 * structure as its EN18 counterpart. Fixed getters describe the plan, and premium() reads a rate
 * keyed by gender, pay type and age from the RpmRate record file held in a field. Failing checks
 * and failed lookups leave a message in err for lastError(), and close() releases the record
 * handle that premium() needs open.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN19 implements TLPlan
{
 static final long serialVersionUID = 25550720001L;

 /**
  * Commission by capped policy year: year 1 gives 100, year 2 gives 50, and year 0 and years 3 and
  * later give 0.
  */
 private static final int comms1[] = { 0,100,50,0,0,0,0 };

 /**
  * Initialised from RpmRate.err and replaced only on failure, so it keeps the last failure message
  * even after later successes.
  */
 private String err;
 private Mrecord file = RpmRate.getFile();

 PlanEN19() { err = RpmRate.err; }

 public String code(){ return "EN19"; }
 public String name(){ return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d54 10/2"); }
 public String pPayYear(){ return "02"; }
 public String pEndowmentYear(){ return "10"; }
 public String payType(){ return "0"; }
 public String endowmentType(){ return "0"; }

 public String payYear( String age ){ return "02"; }
 public String endowmentYear( String age ){ return "10"; }
 public String accident(){ return "0"; }
 public String disable(){ return "0"; }
 public String discount(){ return "1"; }
 public String matureAmount(){ return "226"; }
 public String minAge() { return "00"; }
 public String minAge( String gender ){ return "00"; }
 public String maxAge( String gender ){ return "70"; }
 public String maxAge( String gender, String swim ){ return "70"; }
 public String minSum() { return "000100000"; }
 public String maxSum( String gender ){ return "999999999"; }
 public String lifePay(){ return "0100"; }
 public String accPay(){ return "0000"; }
 public String dividend(){ return "0"; }
 public String surrender(){ return "1"; }
 public String cashAt(String gender, String years){ return "1"; }
 public String apl(){ return "0"; }
 public String minPremium() { return null; }
 public String maxPremium() { return null; }
 public String interestRate() { return "450"; }
 public String matureInterest() { return "450"; }
 public String loanInterest() { return "0650"; }
 public String deVoid() { return "Y"; }
 public String rider(){ return "0"; }
 public String policyType(){ return "O"; }
 public String approvedBy(){ return ""; }

 public String issueDate() { return "99999999"; }
 public String endDate() { return "99999999"; }

 /**
  * years must be a non-negative integer. "1" yields 100 sized by setlen to five characters, and
  * "7" caps to 6 and yields 0.
  */
 public String commissionRate(String years, String plan, String month){
  int y = Integer.parseInt(years);
  if( y >= 6 ) y = 6;
  return M.setlen(M.itoc(comms1[y]), 5);
 }

 public String commissionPeriod(){ return "01"; }

 public String premium( String gender, String age, String payType, String SA )
 {
	  String maxage  = "00";
   String minage = "00";
  boolean first = false;
  // An exact match on plan code + gender + pay type + age avoids the range search below.
  if( !file.equal( "EN19" + gender + payType + age ) ){
   // The first record from age "00" and the last up to "99" bound the ages this gender and pay
   // type have rates for.
   if( file.equalGreat( "EN19" + gender + payType + "00" ) ){ // age 0-n
	 minage = file.get("insuredAge");
	 if( file.equalLess( "EN19" + gender + payType + "99" )){ // age n - 99
	   maxage = file.get("insuredAge");
	   // For a table of 5..65, age 70 retries as 65; an in-range age with no record leaves first
	   // false.
	   if( M.cmps( age, minage ) < 0 ) age = minage;
	   else if( M.cmps( age, maxage ) > 0 ) age = maxage;
	   first = file.equal( "EN19" + gender + payType + age );
	 }
   }
  } else first = true;
  if( first ){
   String prem1 = file.get("premium");
   // SA 200000 gives 20.0000, and with a rate of 300 the product is 6000.00.
   String prem = M.multiply( M.divide( SA, "10000", 4 ), prem1, 2 );
   // Removing the last three characters turns 6000.00 into 6000; this figure is printed only.
   String bDis = M.setlen( prem.substring(0,prem.length()-3),9 );
   String dis = Insure.planDiscount((int[][]) null,SA, code());
   System.out.println("before prem > > > > >  : " + bDis );
   System.out.println("discount > > > > >  : " + dis );
   // minSum here is 100000, so sums from 100000 to 499999 pass minMaxSum but get no discount.
   if ( M.cmps( SA, "500000" ) < 0 ) return M.setlen( prem.substring(0,prem.length()-3),9 );
   // For sums of 500000 and up, the discount is subtracted before the decimals are cut off.
   String aDis = M.subnum(prem, dis);
   System.out.println("after prem > > > > >  : " + aDis );
   return M.setlen( aDis.substring(0,aDis.length()-3),9 );
  }else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN19:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
  return null;
 }

 public String sum( String gender, String age, String payType )
 {
  return null;
 }

 public String AmtOfCoverage( String SA ){
  return M.setlen(SA, 10 );
 }

 /**
  * Ages 00..70 inclusive pass; otherwise err records the range.
  */
 public boolean minMaxAge( String age, String gender ){
  if( M.cmps( age, minAge() ) >= 0 && M.cmps( age, maxAge(gender) ) <= 0 )
	return true;
  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN19 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
	M.edits(minAge()) + "-" + M.edits(maxAge(gender))+")");
  return false;
 }

 /**
  * The term argument is ignored, so this gives the same result as the two-argument check.
  */
 public boolean minMaxAge( String age, String gender, String term ){
  if( M.cmps( age, minAge() ) >= 0 && M.cmps( age, maxAge(gender) ) <= 0 )
	return true;
  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN19 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
	M.edits(minAge()) + "-" + M.edits(maxAge(gender))+")");
  return false;
 }

 public boolean minMaxPm( String pm ){
  return true;
 }

 /**
  * Accepts sums from 000100000 to 999999999 inclusive.
  */
 public boolean minMaxSum( String amt, String gender ){
  if( M.cmps( amt, minSum() ) >= 0 && M.cmps( amt, maxSum(gender) ) <= 0 )
	return true;
  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN19 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
	M.edits(minSum()) + "-" + M.edits(maxSum(gender))+")");
  return false;
 }

 public boolean validPlan( String date ){
  // With both limits at 99999999, only that exact eight-digit string passes.
  if( date.compareTo(issueDate()) >= 0 && date.compareTo( endDate() ) <= 0 ) return true;
  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN19 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
		DateInfo.formatDate(1, issueDate() ) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate() ));
  return false;
 }

 public String[] riderType( ){ return null; }

 public Vector riderType( String gender, String age, String payType, String SA ){
  return new Vector();
 }

 public Vector rider12To3( String gender, String age, String payType, String SA ){
  return new Vector();
 }

 public boolean MFMortality(){ return true; }

 /**
  * Mode must be non-empty; only a leading '1' is accepted.
  */
 public boolean modeOK( String mode ){
  return mode.charAt(0) == '1';
 }

 public void close(){
  file.close();
 }

 public String lastError()
 {
  return err;
 }
}
