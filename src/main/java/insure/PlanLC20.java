/*
 * Defines a fixed plan for TLPlan callers in the same way as its sibling, but with a 20-year term.
 * Constant getters supply the limits, and premium() searches the RmpmRate record by code, sex,
 * payment year and age, moving an out-of-table age to the table's edge. It then scales the stored
 * rate by the sum assured. Failed checks and lookups write a message to err for lastError() and
 * return false or null.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLC20 implements TLPlan {
  /**
   * Set from RmpmRate.err at construction and overwritten only on failure; a successful call
   * leaves any earlier message in place.
   */
  private String err ;
  /**
   * Each instance reads its record from RmpmRate.getFile() when constructed, and close() closes
   * it.
   */
  private Mrecord file = RmpmRate.getFile() ;
  /**
   * Shared by all instances because it is static.
   */
  private static final String [] typeOfRider = { M.stou("\u00b7\u00b7 ")} ;
  
  PlanLC20() { err = RmpmRate.err ; }

  public String code()         { return "LC20" ; }
  public String name()         { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2") ; }

  public String pPayYear()     { return "01" ; }
  public String pEndowmentYear()    { return "20" ; }

  public String payType()             { return "0" ; }
  public String endowmentType()       { return "0" ; }
  
  public String payYear(String sex)    { return "20" ; }
  public String endowmentYear(String sex)    { return "20" ; }
  

  public String accident()     { return "0" ; }
  public String disable()      { return "1" ; }
  public String discount()     { return "0" ; }
  public String matureAmount() { return "0" ; }
  public String minAge()       { return "15" ; }
  public String minAge(String sex)       { return "00" ; }
  /**
   * endowmentYear("") always returns "20", so eny is 20 and only the else branch runs, whatever
   * sex is passed.
   */
  public String maxAge(String sex) {
                             int eny = M.ctoi(endowmentYear("")) ;
                             if ( eny < 5 )  return "60" ;
                             else            return M.setlen(M.subnum("65",M.itoc(eny)),2) ; }
  /**
   * Neither sex nor tb affects the result; it is the same value as maxAge(String).
   */
  public String maxAge(String sex,String tb)    {  
	                         int eny = M.ctoi(endowmentYear("")) ;
	                         if ( eny < 5 )  return "60" ;
	                         else            return M.setlen(M.subnum("65",M.itoc(eny)),2) ; 
                             }
  
  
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
   * sumAssured plays no part in finding the row; it only scales the premium read from it.
   */
  public String premium(String sex,String age,String paymentYear,
                       String sumAssured)  {
         String lowAge="00",highAge="00" ;
         boolean ok = false ;
         String code = code() ;
         String ages = sex+paymentYear+age ;
         // The key is code, sex, paymentYear and age joined in that order, for example "LC20" +
         // "2" + "20" + "45".
         if (file.equal(code+ages)) ok = true ;
         else {
          // age not in table: clamp it to the lowest/highest age of the table
          String ageF =  code+sex+paymentYear+"00" ;
          // The "00" key gives the low edge and, further down, the "99" key gives the high edge;
          // failing either one leaves ok false.
          if ( file.equalGreat(ageF)) {
            lowAge = file.get("insuredAge") ;
            ageF =  code+sex+paymentYear+"99" ;
            if ( file.equalLess(ageF)) {
              highAge = file.get("insuredAge") ;
              if ( M.cmps(age,lowAge)<0 )    age = lowAge ;
              else if ( M.cmps(age,highAge)>0) age = highAge ;
              // The retry uses the replaced age, and ok depends only on this lookup, so a missing
              // age inside the range still fails.
              ok = file.equal(code+sex+paymentYear+age) ;
           }
         }
        }

       if (ok) {
               String prem = file.get("premium") ;
               prem =  M.endot(prem,1)             ;
               // The division by "10000" is applied before the table premium is multiplied in.
               String units = M.divide(sumAssured,"10000",4) ;
               prem =M.multiply(units,prem,2)         ;
               // The last three characters of the product are cut off before the value is sized to
               // 9.
               prem = prem.substring(0,prem.length()-3) ;
               return M.setlen(prem,9)           ;
       }
       else { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC20:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ;
              return null ; }

  }

 /**
  * Returns null for any input.
  */
 public String sum(String sex,String age,String payYear) {
    return null ;
 }

 public String AmtOfCoverage(String sum) { return M.setlen(sum,10) ; }

 /**
  * tb reaches maxAge only as an ignored argument, so every caller gets the same bounds: minAge()
  * "15" and the fixed maxAge value.
  */
 public boolean minMaxAge(String age,String tb) {
   if ( (M.cmps(age,minAge())  < 0) ||
        (M.cmps(age,maxAge(tb))  > 0) ) {
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
	     +M.edits(minAge())+"-"+M.edits(maxAge(tb))+")") ;

	return false ; }
   else return true ;
 }
 /**
  * paymode is unused, and the check is identical to minMaxAge(age, tb).
  */
 public boolean minMaxAge(String age,String tb,String paymode) {
	   if ( (M.cmps(age,minAge())  < 0) ||
			(M.cmps(age,maxAge(tb))  > 0) ) {
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			 +M.edits(minAge())+"-"+M.edits(maxAge(tb))+")") ;
		return false ; }
	   else return true ;
	 }
  public boolean minMaxPm(String pm) { return true ; }

 public boolean minMaxSum(String sum,String sex) {
   // A sum exactly at minSum() or maxSum(sex) is accepted; only values strictly outside fail.
   if ( (M.cmps(sum,minSum())     < 0) ||
        (M.cmps(sum,maxSum(sex))  > 0) ) {
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC20 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
	 +M.edits(minSum())+"-"+M.edits(maxSum(sex))+")") ;

	return false ; }
   else return true ;
 }

 public boolean validPlan(String date) {
   // Lexicographic String comparison, so date must use issueDate()'s digit layout to be ordered
   // correctly.
   if ( (date.compareTo(issueDate()) < 0) ||
        (date.compareTo(endDate())   > 0) ) {
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC20 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
		DateInfo.formatDate(1,issueDate())+
               " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
	 DateInfo.formatDate(1,endDate()))          ;
   return false ; }
   else  return true ;
  }
 /**
  * Hands back the shared static array rather than a copy.
  */
 public String[] riderType() { return typeOfRider ; }
 public Vector riderType(String sex,String age,String paymentYear,String sumAssured) {
  // Always an empty new Vector, so no riders are offered.
  Vector v = new Vector() ;
  return v ; }

 public Vector rider12To3(String sex,String age,String paymentYear,String sumAssured) {
  Vector v = new Vector() ;
  return v ; }

 public boolean MFMortality() { return true ; }
 /**
  * Looks only at the first character; an empty string throws StringIndexOutOfBoundsException.
  */
 public boolean modeOK(String pc) { return (pc.charAt(0) == '9') ; }
 /**
  * Closes the record that premium() depends on, so call it only after the last premium lookup.
  */
 public void close()               { file.close() ; }
 public String lastError()         { return err ; }
}
