/*
 * Describes the GT07 plan through the TLPlan interface. Most methods return fixed coded strings
 * for term, ages, sum, rates and flags, while premium looks up a rate record in the Mrecord
 * obtained from RpmrateTMO2017 and scales it by the sum assured. The age, sum and sale-date checks
 * return false and store a message in err. lastError hands that message back, so a caller should
 * read lastError after a false or null result. The sale window comes from an RproductLauncher
 * built in the constructor.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGT07 implements TLPlan
{
  private static final   int[] comms1  = null;
  /**
   * riderType() returns this same array instance on every call, so a change made by one caller is
   * seen by all later callers.
   */
  private static final   String[] typeOfRider = {M.stou( "ว01") ,M.stou("ว02") , M.stou("ว03")};
  private String err ;
  /**
   * Rate table shared by premium and close; premium positions it with equal before reading a field
   * from it.
   */
  private Mrecord file = RpmrateTMO2017.getFile();
  private RproductLauncher pl ;

 PlanGT07()
 {
  // err starts with whatever message RpmrateTMO2017 holds, so lastError can report a failure from
  // opening the rate file before any check here has run.
  this.err  = RpmrateTMO2017.err ;
  // The launcher is keyed by this plan's code and today's date; issueDate and endDate read its
  // fields, and validPlan depends on them.
  this.pl = new RproductLauncher(code(), DateInfo.sysDate() );
 }//constructor


 @Override public String code(){ return "GT07" ;}

 @Override public String name(){ return M.stou("คุ้มทรัพย์ (T)") ;}

 @Override public String pPayYear(){ return "10" ;}

 @Override public String pEndowmentYear(){ return "10" ;}

 @Override public String payType(){ return "0" ;}

 @Override public String endowmentType(){ return "0" ;}

 @Override public String payYear(String sex){ return "10" ;}

 @Override public String endowmentYear(String sex){ return "10" ;}

 @Override public String accident(){ return "0" ;}

 @Override public String disable(){ return "1" ;}

 @Override public String discount(){ return "0" ;}

 @Override public String matureAmount(){ return "000" ;}

 @Override public String minAge(){ return "06" ;}

 @Override public String minAge(String sex){ return "06" ;}

 @Override public String maxAge(String sex){ return "60" ;}

 @Override public String maxAge(String sex,String term){ return "60" ;}

 /**
  * minSum and maxSum are equal, so minMaxSum accepts only a sum of exactly 000400000.
  */
 @Override public String minSum(){ return "000400000" ;}

 @Override public String maxSum(String sex){ return "000400000" ;}

 @Override public String lifePay(){ return "0100" ;}

 @Override public String accPay(){ return "0000" ;}

 @Override public String dividend(){ return "0" ;}

 @Override public String surrender(){ return "0" ;}

 @Override public String cashAt(String sex,String age){ return "" ;}

 @Override public String apl(){ return "0" ;}

 @Override public String minPremium(){ return "2.44" ;}

 @Override public String maxPremium(){ return "30.88" ;}

 @Override public String interestRate(){ return "200" ;}

 @Override public String matureInterest(){ return "200" ;}

 @Override public String loanInterest(){ return "0000" ;}

 @Override public String deVoid(){ return "Y" ;}

 @Override public String rider(){ return "1" ;}

 @Override public String policyType(){ return "O" ;}

 @Override public String approvedBy(){ return "3" ;}

 @Override public String issueDate(){ return pl.issueDate ;}

 @Override public String endDate(){ return  pl.endDate;}

 @Override public String commissionRate(String sex,String age,String term){ return "00000" ;}

 @Override public String commissionPeriod(){ return "01" ;}


 /**
  * Returns the premium as a whole number fitted to nine characters, or null with err set when no
  * rate record matches.
  */
 @Override
 public String premium(String sex,String age,String term,String sumAssured)
 { String amount="00", stax="00"  ;
 boolean okFound=false;

   // The record key is the plan code followed by sex, term and age exactly as passed, so their
   // widths must match the keys stored in the rate file.
   if( file.equal("GT07"+sex+term+age)) okFound=true ;
   if( okFound) // now found the record
   { 
      String premiumStandard =file.get("premium") ;
      // The rate is per 100000 of sum assured: a sum of 400000 gives 4.00000, and with a standard
      // rate of 2.44 the product is 9.76.
      String premium = M.multiply(M.divide(sumAssured, "100000", 5), premiumStandard, 2) ;
      // Cutting the last three characters, the point and two decimals, truncates rather than
      // rounds, so 9.76 becomes 9.
      return  M.setlen( premium.substring(0,premium.length()-3) ,9 ) ;
   }//if okFound
   else // if premium not found
   { 
     err=M.stou( "แบบประกัน GT07 :  ไม่พบเบี้ยประกัน") ;
     return null ;
   } 
 }//premium

 @Override
 public String sum(String sex,String age,String term)
 {
  return null ;
 }

 @Override
 public String AmtOfCoverage(String amount)
 {  
   return M.setlen(amount,10);
 }


 @Override
 public boolean minMaxAge(String age,String sex)
 {
  if ( M.cmps(age,minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0  )
   return true ;
  else
   err =M.stou( "แบบประกัน GT07 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
       + M.edits(minAge()) +"-" + M.edits(maxAge(sex)) + ")" ) ;
  return false ;
 }

 /**
  * The term is not used; the bounds are the same as in the two-argument form.
  */
 @Override
 public boolean minMaxAge(String age,String sex,String term)
 {
  if ( M.cmps(age,minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0  )
   return true ;
  else
   err =M.stou( "แบบประกัน GT07 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
       + M.edits(minAge()) +"-" + M.edits(maxAge(sex)) + ")" ) ;
  return false ;

 }//minMaxAge

 @Override
 public boolean minMaxPm(String premium)
 {
  return true ;
 }

 @Override
 public boolean minMaxSum(String sum ,String  sex)
 {
  if ( M.cmps(sum,minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0  )
   return true ;
  else
   err =M.stou( "แบบประกัน GT07 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
       + M.edits(minSum()) +"-" + M.edits(maxSum(sex)) + ")" ) ;
  return false ;
 }

 @Override
 public boolean validPlan(String date)
 {
  // Plain string comparison, so date must use the same fixed-width form as issueDate and endDate
  // for the order to hold.
  if ( date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0 )
   return true ;
  else
   err =M.stou( "แบบประกัน GT07 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate())
     + " วันสุดท้ายที่ขายได้  "+ DateInfo.formatDate(1,endDate()) ) ;
  return false ;
 }

 @Override public String[] riderType()
 {
  return typeOfRider ;
 }

 @Override public Vector riderType(String code,String sex,String age,String term)
 {
  return new Vector() ;
 }
 @Override public Vector rider12To3(String code,String sex,String age,String term)
 {
  return new Vector() ;
 }
 @Override
 public boolean MFMortality() { return true ; }

 @Override
  public boolean modeOK(String mode)
  { 
   // Accepts modes starting with 0, 1, 2 or 4 and rejects 3 and every other character; mode must
   // be non-empty because charAt(0) is read.
   return ( mode.charAt(0) == '0' || mode.charAt(0) == '1' 
          || mode.charAt(0) == '2'   || mode.charAt(0) == '4' );
  }

 public void  close()
 {
  file.close();
 }
 @Override
 public String  lastError()
 {
   return err ;
 }

}
