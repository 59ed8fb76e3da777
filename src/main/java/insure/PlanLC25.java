/*
 * Defines the LC25 plan for the TLPlan interface. Most methods return fixed codes, limits and
 * dates as strings. premium() looks up a rate record through the handle that the constructor takes
 * from RmpmRate.getFile(). minMaxAge, minMaxSum and validPlan store a message in err when they
 * fail, and so does premium() when no rate is found; lastError() returns that message, so callers
 * read it after a false or null result. close() closes the record handle, so premium() should not
 * be called after it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLC25 implements TLPlan {
  /**
   * Holds the latest failure message. It starts as RmpmRate.err and each failing check overwrites
   * it; nothing clears it.
   */
  private String   err;
  private Mrecord file ;
 /**
  * This one static array is returned by every call to riderType(), so a change made by one caller
  * is seen by all LC25 instances.
  */
 private static final String[] typeOfRider = {
                 M.stou("·· ")};
 PlanLC25()
  {
    file = RmpmRate.getFile();
    err  = RmpmRate.err;
  }

  public String  code() {
    return "LC25";
  }

  public String name() {
    return M.stou("ä·Â¸¹¾Ô·Ñ¡Éì2");
  }

  public String pPayYear() {
    return "01";
  }
  public String pEndowmentYear() {
    return "25";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }

  public String payYear(String planCode) {
    return "25";
  }

  public String endowmentYear(String planCode) {
    return "25";
  }

  public String accident(){
    return "0";
  }

  public String disable(){
    return "1";
  }

  public String discount() {
    return "0";
  }

  public String matureAmount() {
    return "0";
  }

  public String minAge() {
    return "15";
  }

  public String minAge(String planCode) {
    return "00";
  }

  public String maxAge(String planCode) {
    // endowmentYear ignores its argument and always gives "25", so planCode plays no part and
    // every call returns the same cap.
    int wnEnd = M.ctoi(endowmentYear(""));
    if ( wnEnd < 5 )
      return "60";
    
    String s = M.subnum("65",M.itoc(wnEnd));
    return M.setlen(s,2);
  }

  /**
   * Same steps as maxAge(String); planCode and ridCode are both ignored.
   */
  public String maxAge(String planCode,String ridCode) {
    int wnEnd = M.ctoi(endowmentYear(""));
    if ( wnEnd < 5 )
      return "60";
    
    String s = M.subnum("65",M.itoc(wnEnd));
    return M.setlen(s,2);
  }


  public String minSum() {
    return "000050000";
  }

  public String maxSum(String planCode) {
    return "999999999";
  }

  public String lifePay() {
    return "0100";
  }

  public String accPay() {
    return "0000";
  }

  public String dividend() {
    return "0";
  }

  public String surrender() {
    return "1";
  }

  public String cashAt(String planCode,String year) {
    return "0";
  }

  public String apl() {
    return "0";
  }

  public String minPremium() {

    return null;
  }

  public String maxPremium() {
    return null;
  }

  public String interestRate() {
    return "500";
  }

  public String matureInterest() {
    return "000";
  }

  public String loanInterest() {
    return "000";
  }

  public String deVoid() {
    return  "Y";
  }

  public String rider() {
    return "1";
  }

  public String policyType() {
    return "O";
  }

  public String approvedBy() {
    return "3";
  }

  public String issueDate() {
    return "25540801";
  }

  public String endDate() {
    return "99999999";
  }

  public   String commissionRate(String planCode,String year,String premium)
  {
   return "02500";
  }

  public String commissionPeriod() {
   return "01";
  }
 /**
  * Builds the key as "LC25" + planCode + payYear + age and tries it first. Only on a miss does it
  * use the "00" and "99" keys to read the table's age bounds for that plan and term. wsSex and
  * wsPayterm do not take part in the key.
  */
 public String premium(String planCode,String age,String payYear,String sum) {
    String wsPlancode = "LC25";
    String wsSex      = "00";
    String wsPayterm  = "00";

    boolean wbFound = false;
    if (file.equal(wsPlancode+planCode+payYear+age)) {
      wbFound = true;
    } else {
      if (file.equalGreat(wsPlancode+planCode+payYear+"00")) {
        // Read Min AGE
        String wsMinAge = file.get("insuredAge");
        // Read Max AGE
        if (file.equalLess(wsPlancode+planCode+payYear+"99")) {
          String wsMaxAge = file.get("insuredAge");
          // Clamp age into the table's age range
          if ( M.cmps(age,wsMinAge)<0) age = wsMinAge;
          else if ( M.cmps(age,wsMaxAge)>0) age = wsMaxAge;
          // An age that already lies inside the bounds is left unchanged, so an age missing from
          // the middle of the table misses again here and premium() returns null.
          wbFound = file.equal(wsPlancode+planCode+payYear+age);
        }
      }
    }
    if (wbFound) {
      String wsPrm = file.get("premium");
      wsPrm = M.endot(wsPrm,1);
      String wsTmp = M.divide(sum,"10000",4);
            wsTmp = M.multiply(wsTmp,wsPrm,2);
      // Cuts the last three characters from the product text, which must therefore be at least
      // three characters long or substring throws.
      wsTmp = wsTmp.substring(0,wsTmp.length()-3);
      return M.setlen(wsTmp,9);
    } else {
      // The caller gets null and must read lastError() for this message.
      err = M.stou("áºº»ÃÐ¡Ñ¹ LC25:  äÁè¾ºàºÕéÂ»ÃÐ¡Ñ¹");
    }
    return null;
  }

  public String sum(String planCode ,String premium,String endowmentYear) {
    return null;
  }
  public String AmtOfCoverage(String sum)
  {
  return M.setlen(sum,10);
  }
 /**
  * The lower bound is minAge() ("15"), not minAge(planCode), which returns "00"; the upper bound
  * is maxAge(planCode). On failure the message embeds both bounds.
  */
 public boolean minMaxAge(String age,String planCode) {
    if (M.cmps (age,minAge()) >= 0 && M.cmps(age,maxAge(planCode)) <= 0 )
      return true;

    err = M.stou("áºº»ÃÐ¡Ñ¹ LC25 : ÍÒÂØäÁèÍÂÙèã¹ªèÇ§µèÓÊØ´"+
         " áÅÐ ÊÙ§ÊØ´ ("+M.edits(minAge())+"-"+M.edits(maxAge(planCode))+")");
    return false;
  }

  /**
   * endowmentYear is ignored, so this behaves exactly like the two-argument form.
   */
  public boolean minMaxAge(String age,String planCode, String endowmentYear) {
    if (M.cmps (age,minAge()) >= 0 && M.cmps(age,maxAge(planCode)) <= 0 )
      return true;

    err = M.stou("áºº»ÃÐ¡Ñ¹ LC25 : ÍÒÂØäÁèÍÂÙèã¹ªèÇ§µèÓÊØ´"+
         " áÅÐ ÊÙ§ÊØ´ ("+M.edits(minAge())+"-"+M.edits(maxAge(planCode))+")");
    return false;
  }
  /**
   * Every payment mode passes this check; modes are limited only by modeOK.
   */
  public boolean minMaxPm(String mode) {
    return true;
  }

  public boolean minMaxSum(String sum,String planCode) {
    if (M.cmps(sum,minSum()) >=0 && M.cmps(sum,maxSum(planCode)) <= 0 )
      return true;

    err = M.stou("áºº»ÃÐ¡Ñ¹ LC25 : ·Ø¹»ÃÐ¡Ñ¹äÁèÍÂÙèã¹ªèÇ§µèÓÊØ´"+
        " áÅÐ ÊÙ§ÊØ´ ("+M.edits(minSum())+"-"+M.edits(maxSum(planCode))+")");

    return false;
  }

  /**
   * String.compareTo is lexicographic, so the range check orders correctly only when effectDate
   * has the same eight-digit layout as issueDate() and endDate(). For example, "2554" sorts before
   * "25540801" and is rejected. A null effectDate throws NullPointerException.
   */
  public boolean validPlan(String effectDate) {

    if (effectDate.compareTo(issueDate()) >= 0 &&
        effectDate.compareTo(endDate()) <= 0)
      return true;
    err = M.stou("áºº»ÃÐ¡Ñ¹ LC25 : àÃÔèÁ¢ÒÂ  "+DateInfo.formatDate(1,issueDate())+" ÇÑ¹ÊØ´·éÒÂ·Õè¢ÒÂä´é  " + DateInfo.formatDate(1,endDate()) );
    return false;
  }

  /**
   * Returns a new empty Vector for any input, so no rider list is computed for this plan.
   */
  public Vector riderType(String planCode ,String age,String payYear,String sum)
  {

  return new Vector();
  }

  public Vector rider12To3(String rid1, String rid2, String rid3,String endyear)
  {
  return new Vector();
  }

  public boolean MFMortality() {
    return true;
  }

  public String[] riderType() {
      return typeOfRider;
  }

  /**
   * Accepts only modes whose first character is '9'. An empty string throws
   * StringIndexOutOfBoundsException and a null throws NullPointerException.
   */
  public boolean modeOK(String mode){
    return mode.charAt(0) == '9' ;
  }
  
  /**
   * Closes the handle from RmpmRate.getFile(); whether other plan objects share that handle is
   * decided there.
   */
  public void close() {
    file.close();
  }

  public String lastError() {
    return err;
  }



}
