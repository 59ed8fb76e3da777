/*
 * Describes the GT08 plan through the TLPlan interface. Its fixed coded values cover a 20-year
 * term, ages 06 to 60 and a single sum of 000400000. premium scales a rate record from the Mrecord
 * supplied by RpmrateTMO2017 by the sum assured. cashAt maps sex and entry age to a value by age
 * band. The age, sum and sale-date checks store a message in err for lastError when they fail. The
 * sale window comes from an RproductLauncher built in the constructor from the plan code and the
 * system date.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGT08 implements TLPlan
{
  private static final   int[] comms1  = null;
  /**
   * riderType() returns this same array instance each time, so callers share it.
   */
  private static final   String[] typeOfRider = {M.stou( "ว01") ,M.stou("ว02") , M.stou("ว03")};
  private String err ;
  /**
   * premium positions this record with equal and then reads its premium field, so those two calls
   * must stay in that order.
   */
  private Mrecord file = RpmrateTMO2017.getFile();
  private RproductLauncher pl ;

 PlanGT08()
 {
  // Starts err with the message RpmrateTMO2017 holds, so a failure from opening the rate file
  // shows through lastError.
  this.err  = RpmrateTMO2017.err ;
  this.pl = new RproductLauncher(code(), DateInfo.sysDate() );
 }//constructor


 @Override public String code(){ return "GT08" ;}

 @Override public String name(){ return M.stou("คุ้มทรัพย์ (T)") ;}

 @Override public String pPayYear(){ return "20" ;}

 @Override public String pEndowmentYear(){ return "20" ;}

 @Override public String payType(){ return "0" ;}

 @Override public String endowmentType(){ return "0" ;}

 @Override public String payYear(String sex){ return "20" ;}

 @Override public String endowmentYear(String sex){ return "20" ;}

 @Override public String accident(){ return "0" ;}

 @Override public String disable(){ return "1" ;}

 @Override public String discount(){ return "0" ;}

 @Override public String matureAmount(){ return "000" ;}

 @Override public String minAge(){ return "06" ;}

 @Override public String minAge(String sex){ return "06" ;}

 @Override public String maxAge(String sex){ return "60" ;}

 @Override public String maxAge(String sex,String term){ return "60" ;}

 @Override public String minSum(){ return "000400000" ;}

 /**
  * Equal to minSum, so only a sum of exactly 000400000 passes minMaxSum.
  */
 @Override public String maxSum(String sex){ return "000400000" ;}

 @Override public String lifePay(){ return "0100" ;}

 @Override public String accPay(){ return "0000" ;}

 @Override public String dividend(){ return "0" ;}

 /**
  * Paired with cashAt, which for this plan returns a value for ages 0 to 60 for males and 2 to 60
  * for females.
  */
 @Override public String surrender(){ return "1" ;}

 /**
  * Returns a value by sex and age band, checked through M.cmps; any other sex, or an age outside
  * every band, gives an empty string.
  */
 @Override public String cashAt(String sex,String age)
 { 
  if( sex.charAt(0)=='M')
  {
    // For males the bands do not overlap: ages up to 2 and 18 to 20 give 4, 3 to 17 and 21 to 29
    // give 3, and 30 to 60 give 2. For example, age 45 gives 2.
    if( M.cmps(age, "2")<=0)                               return "4" ;
    if( M.cmps(age, "18")>=0 && M.cmps(age, "20")<=0)      return "4" ;
    if( M.cmps(age, "3")>=0 && M.cmps(age, "17")<=0)       return "3" ;
    if( M.cmps(age, "21")>=0 && M.cmps(age, "29")<=0)      return "3" ;
    if( M.cmps(age, "30")>=0 && M.cmps(age, "60")<=0)      return "2" ;
  }
  else
  if( sex.charAt(0)=='F')
  {
    // For females the values fall with age from 10 at age 2 to 2 from age 38. Age 9 gives 6
    // although the ages on either side give 7. Ages below 2 match no test and fall through to the
    // empty string. For example, age 25 gives 4.
    if( M.cmps(age, "2")==0)                               return "10" ;
    if( M.cmps(age, "3")==0)                               return "9" ;
    if( M.cmps(age, "4")==0)                               return "8" ;
    if( M.cmps(age, "5")>=0 && M.cmps(age, "8")<=0)        return "7" ;
    if( M.cmps(age, "10")>=0 && M.cmps(age, "18")<=0)      return "7" ;
    if( M.cmps(age, "9")==0)                               return "6" ;
    if( M.cmps(age, "19")>=0 && M.cmps(age, "20")<=0)      return "6" ;
    if( M.cmps(age, "21")>=0 && M.cmps(age, "23")<=0)      return "5" ;
    if( M.cmps(age, "24")>=0 && M.cmps(age, "27")<=0)      return "4" ;
    if( M.cmps(age, "28")>=0 && M.cmps(age, "37")<=0)      return "3" ;
    if( M.cmps(age, "38")>=0 && M.cmps(age, "60")<=0)      return "2" ;
  } // if else sex
  return  "" ;
 }
 
 @Override public String apl(){ return "0" ;}

 @Override public String minPremium(){ return "2.33" ;}

 @Override public String maxPremium(){ return "51.38" ;}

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
  * Returns the premium truncated to a whole number and fitted to nine characters, or null with err
  * set when the rate key is missing.
  */
 @Override
 public String premium(String sex,String age,String term,String sumAssured)
 { String amount="00", stax="00"  ;
 boolean okFound=false;

   // The key is the plan code followed by sex, term and age exactly as given, so each must have
   // the width used in the rate file.
   if( file.equal("GT08"+sex+term+age)) okFound=true ;
   if( okFound) // now found the record
   { 
      String premiumStandard =file.get("premium") ;
      // The rate applies per 100000: a sum of 400000 divides to 4.00000, and with a rate of 2.33
      // the product is 9.32.
      String premium = M.multiply(M.divide(sumAssured, "100000", 5), premiumStandard, 2) ;
      // Dropping three characters removes the point and two decimals, so 9.32 becomes 9 with no
      // rounding.
      return  M.setlen( premium.substring(0,premium.length()-3) ,9 ) ;
   }//if okFound
   else // if premium not found
   { 
     err=M.stou( "แบบประกัน GT08 :  ไม่พบเบี้ยประกัน") ;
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
   err =M.stou( "แบบประกัน GT08 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
       + M.edits(minAge()) +"-" + M.edits(maxAge(sex)) + ")" ) ;
  return false ;
 }

 /**
  * The term is ignored; the result equals the two-argument overload.
  */
 @Override
 public boolean minMaxAge(String age,String sex,String term)
 {
  if ( M.cmps(age,minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0  )
   return true ;
  else
   err =M.stou( "แบบประกัน GT08 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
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
   err =M.stou( "แบบประกัน GT08 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
       + M.edits(minSum()) +"-" + M.edits(maxSum(sex)) + ")" ) ;
  return false ;
 }

 @Override
 public boolean validPlan(String date)
 {
  // Compares strings, so date must share the fixed-width format of issueDate and endDate.
  if ( date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0 )
   return true ;
  else
   err =M.stou( "แบบประกัน GT08 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate())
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
   // Only modes starting with 0, 1, 2 or 4 pass. An empty mode cannot be passed because charAt(0)
   // is read.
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
