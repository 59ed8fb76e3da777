/*
 * Defines one fixed plan for TLPlan callers. Most getters return constant strings, while premium()
 * finds a rate row in the Mrecord taken from RmpmRate and scales it by the sum assured. The checks
 * minMaxAge, minMaxSum and validPlan compare input against those constants; on failure they store
 * a message in err and return false. premium() likewise stores a message and returns null when no
 * row matches. Callers read the message through lastError(), and close() closes the record that
 * premium() reads.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLC19 implements TLPlan {
  /**
   * Starts as RmpmRate.err when the object is built and is replaced only by a failing check or
   * lookup, so lastError() can still return an old message after later calls succeed.
   */
  private String err ;
  /**
   * Taken from RmpmRate.getFile() once per instance; premium() positions it by key and reads the
   * insuredAge and premium fields from it.
   */
  private Mrecord file = RmpmRate.getFile() ;
  /**
   * Static, so every instance shares this one array.
   */
  private static final String [] typeOfRider = { M.stou("\u00b7\u00b7 ")} ;
  
  PlanLC19() { err = RmpmRate.err ; }

  public String code()         { return "LC19" ; }
  public String name()         { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2") ; }

  public String pPayYear()     { return "01" ; }
  public String pEndowmentYear()    { return "19" ; }

  public String payType()             { return "0" ; }
  public String endowmentType()       { return "0" ; }
  
  public String payYear(String sex)    { return "19" ; }
  public String endowmentYear(String sex)    { return "19" ; }
  

  public String accident()     { return "0" ; }
  public String disable()      { return "1" ; }
  public String discount()     { return "0" ; }
  public String matureAmount() { return "0" ; }
  public String minAge()       { return "15" ; }
  public String minAge(String sex)       { return "00" ; }
  /**
   * Ignores sex: endowmentYear("") is the constant "19", so eny is 19, the eny < 5 branch is never
   * taken, and the result always comes from the else branch built from "65" and eny.
   */
  public String maxAge(String sex)    {  
                             int eny = M.ctoi(endowmentYear("")) ;
                             if ( eny < 5 )  return "60" ;
                             else            return M.setlen(M.subnum("65",M.itoc(eny)),2) ; }
  /**
   * Same computation as maxAge(String), with both arguments ignored.
   */
  public String maxAge(String sex,String tb)    {  
                             int eny = M.ctoi(endowmentYear("")) ;
                             if ( eny < 5 )  return "60" ;
                             else            return M.setlen(M.subnum("65",M.itoc(eny)),2) ; }
  
  public String minSum()       { return "000050000"    ; }
  public String maxSum(String sex)  { return "999999999"    ; }
  public String lifePay()      { return "0100" ; }
  public String accPay()       { return "0000" ; }
  public String dividend()     { return "0"    ; }
  public String surrender()    { return "1" ; }
  public String cashAt(String year,String payYear) { return "0" ; }
  public String apl()          { return "0"  ; }
  public String minPremium()   { return null  ; }
  public String maxPremium()   { return null  ; }
  public String interestRate() { return "500"  ; }
  public String matureInterest() { return "000"  ; }
  public String loanInterest() { return "000"  ; }
  public String deVoid()		{ return "Y" ; }
  public String rider()        { return "1" ; }
  public String policyType()   { return "O" ; }
  public String approvedBy()   { return "3" ; }
  public String issueDate()    { return "25540801" ; }
  public String endDate()      { return "99999999" ; }
  public String commissionRate(String sex,String payYear,String sumAssured) { return "02500" ; }
  public String commissionPeriod()  { return "01" ; }
  /**
   * Only sex, paymentYear and age go into the lookup key after code(); sumAssured is used only to
   * scale the rate that is found.
   */
  public String premium(String sex,String age,String paymentYear,
                        String sumAssured)  {
                             String lowAge="00",highAge="00" ;
                             boolean ok = false ;
                             String code = code() ;
                             String ages = sex+paymentYear+age ;
                             // Key order is code, sex, paymentYear, age; for example, sex "1",
                             // paymentYear "19" and age "30" give the key "LC19" + "11930".
                             if (file.equal(code+ages)) ok = true ;
                             else {
                              // age not in table: clamp it to the lowest/highest age of the table
                              String ageF =  code+sex+paymentYear+"00" ;
                              // If this positioning on the "00" key fails, ok stays false and
                              // control reaches the error branch.
                              if ( file.equalGreat(ageF)) {
                                lowAge = file.get("insuredAge") ;
                                ageF =  code+sex+paymentYear+"99" ;
                                // An age that lies between lowAge and highAge but was missing from
                                // the first lookup is left unchanged here.
                                if ( file.equalLess(ageF)) {
                                  highAge = file.get("insuredAge") ;
                                  if ( M.cmps(age,lowAge)<0 )    age = lowAge ;
                                  else if ( M.cmps(age,highAge)>0) age = highAge ;
                                  // ok reflects only this final lookup, so a gap inside the table
                                  // still ends in the error branch.
                                  ok = file.equal(code+sex+paymentYear+age) ;
                               }
                             }
                            }

                           if (ok) {
                                   // Read right after the last successful positioning call, so the
                                   // value comes from the row matched above.
                                   String prem = file.get("premium") ;
                                   prem =  M.endot(prem,1)             ;
                                   // sumAssured is divided by "10000", and the quotient is then
                                   // combined with the table premium in M.multiply.
                                   String units = M.divide(sumAssured,"10000",4) ;
                                   prem =M.multiply(units,prem,2)         ;
                                   // Drops the last three characters of the product before the
                                   // result is sized to 9.
                                   prem = prem.substring(0,prem.length()-3) ;
                                   return M.setlen(prem,9)           ;
                           }
                           else { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC19:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ;
                                  // Null is the failure signal, and the reason is available from
                                  // lastError().
                                  return null ; }

  }

 public String sum(String sex,String age,String payYear) {
    // Always returns null.
    return null ;
 }

 public String AmtOfCoverage(String sum) { return M.setlen(sum,10) ; }

 public boolean minMaxAge(String age,String payYear) {
   // payYear is passed on as maxAge's sex argument, which maxAge ignores, so the range is the same
   // for every payYear. The lower bound comes from minAge(), "15", and not from minAge(String),
   // "00".
   if ( (M.cmps(age,minAge())  < 0) ||
        (M.cmps(age,maxAge(payYear))  > 0) ) {
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC19 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
	     +M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")") ;

	return false ; }
   else return true ;
 }
 /**
  * tb and paymode do not change the bounds, so the result matches minMaxAge(age, payYear).
  */
 public boolean minMaxAge(String age,String tb,String paymode) {
	   if ( (M.cmps(age,minAge())  < 0) ||
			(M.cmps(age,maxAge(tb))  > 0) ) {
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC19 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			 +M.edits(minAge())+"-"+M.edits(maxAge(tb))+")") ;
		return false ; }
	   else return true ;
	 }
  public boolean minMaxPm(String pm) { return true ; }

 public boolean minMaxSum(String sum,String sex) {
   // Both bounds are inclusive: a sum equal to minSum() or maxSum(sex) passes, because only
   // strictly smaller or greater comparisons fail.
   if ( (M.cmps(sum,minSum())     < 0) ||
        (M.cmps(sum,maxSum(sex))  > 0) ) {
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC19 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
	 +M.edits(minSum())+"-"+M.edits(maxSum(sex))+")") ;

	return false ; }
   else return true ;
 }

 public boolean validPlan(String date) {
   // Plain String.compareTo, so date must use the same digit layout as issueDate() for the order
   // to hold. A date equal to either bound passes.
   if ( (date.compareTo(issueDate()) < 0) ||
        (date.compareTo(endDate())   > 0) ) {
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC19 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
		DateInfo.formatDate(1,issueDate())+
               " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
	 DateInfo.formatDate(1,endDate()))          ;
   return false ; }
   else  return true ;
  }
 /**
  * Returns the shared static array itself, so a caller that changes an element changes it for all
  * instances.
  */
 public String[] riderType() { return typeOfRider ; }
 public Vector riderType(String sex,String age,String paymentYear,String sumAssured) {
  // A new empty Vector is built on each call, so this plan reports no riders for any input.
  Vector v = new Vector() ;
  return v ; }

 public Vector rider12To3(String sex,String age,String paymentYear,String sumAssured) {
  Vector v = new Vector() ;
  return v ; }

 public boolean MFMortality() { return true ; }
 /**
  * Only the first character is checked. An empty pc throws StringIndexOutOfBoundsException, and a
  * null pc throws NullPointerException.
  */
 public boolean modeOK(String pc) { return (pc.charAt(0) == '9') ; }
 /**
  * premium() reads this record, so close() belongs after the last premium lookup.
  */
 public void close()               { file.close() ; }
 public String lastError()         { return err ; }
}
