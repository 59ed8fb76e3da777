/*
 * Describes the TA plan to the rest of the insure package through TLPlan, mostly as fixed code
 * strings. It adds a commission table by policy year and a premium lookup in the rate file from
 * RpmRate. When the exact age has no record, premium falls back to the nearest stored age. Failed
 * checks and lookups record a message in err, which lastError returns and later successes do not
 * clear.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTA implements TLPlan {
static final long serialVersionUID = 25550720001L;

/**
 * Commission amounts indexed by policy year: index 0 serves year 0, and index 6 serves year 6 and
 * every later year.
 */
private static final int[] comms1 = 
     { 0,3000,1200,1000,400,400,400 };
/**
 * riderType() returns this same array each time, so a caller that writes into it changes what
 * every later caller sees.
 */
private static final String[] typeOfRider = 
  { M.stou("Í01"), M.stou("¦¨1"), M.stou("Í02"), M.stou("¦¨2"),
    M.stou("Í03"), M.stou("·¾ "), M.stou("\u00c3\u00be ") };

private String err;
private Mrecord file;

PlanTA() {
   file = RpmRate.getFile();
   err = RpmRate.err;
   }

@Override
public String code() { return "TA  "; }
@Override
public String name() 
{ return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }
@Override
public String pPayYear() { return "05"; }
@Override
public String pEndowmentYear() { return "05"; }
@Override
public String payType() { return "0"; }
@Override
public String endowmentType() { return "0"; }
@Override
public String payYear(String pay) { return "05"; }
@Override
public String endowmentYear(String payYear) { return "05"; }
@Override
public String accident() { return "0"; }
@Override
public String disable() { return "1"; }
@Override
public String discount() { return "0"; }
@Override
public String matureAmount() { return "000"; }
@Override
public String minAge() { return "20"; }
@Override
public String minAge(String payYear) { return "20"; }
@Override
public String maxAge(String payYear) { return "60"; }
@Override
public String maxAge(String payYear,String age) { return "60"; }
@Override
public String minSum() { return "000200000"; }
@Override
public String maxSum(String payYear) { return "999999999"; }
@Override
public String lifePay() { return "0100"; }
@Override
public String accPay() { return "0000"; }
@Override
public String dividend() { return "0"; }
@Override
public String surrender() { return "0"; }
@Override
public String cashAt(String year,String period) { return ""; }
@Override
public String apl() { return "0"; }
@Override
public String minPremium() { return null; }
@Override
public String maxPremium() { return null; }
@Override
public String interestRate() { return "600"; }
@Override
public String matureInterest() { return "600"; }
@Override
public String loanInterest() { return "0000"; }
@Override
public String deVoid() { return "Y"; }
@Override
public String rider() { return "1"; }
@Override
public String policyType() { return "O"; }
@Override
public String approvedBy() { return "1"; }
@Override
public String issueDate() { return "25440801"; }
@Override
public String endDate() { return "25460131"; }
@Override
public String commissionRate(String year,String payType,String term) {
   // For example, year "02" gives 1200, and "09" is capped to 6 and gives 400. A negative year
   // falls outside comms1, and non-digits fail in parseInt. payType and term are ignored.
   int x = Integer.parseInt(year);
   if( x >= 6 ) x = 6;
   return M.setlen(M.itoc(comms1[x]),5);
   }
@Override
public String commissionPeriod() { return "01"; }
@Override
public String premium(String payPeriod,String age,String term,String sum) {
   boolean found = false;
   String minAge="00", maxAge="00";
   // The key is the plan code, payPeriod, term and age joined as given; an exact hit skips the
   // fallback below.
   if( !file.equal("TA  "+payPeriod+term+age) ) {
     // find record with min and max age
      if( file.equalGreat("TA  "+payPeriod+term+"00") ) {
         minAge = file.get("insuredAge");
         if( file.equalLess("TA  "+payPeriod+term+"99") ) { 
            maxAge = file.get("insuredAge");
            // An age outside the stored range is clamped to the nearest end and looked up again.
            // With records for 20 to 60, age 65 is priced as 60. An age inside the range that has
            // no record still fails.
            if( M.cmps(age,minAge) < 0 ) age = minAge;
            else if( M.cmps(age,maxAge) > 0 ) age = maxAge;
            found = file.equal("TA  "+payPeriod+term+age);
            }
         }
      } 
   else found = true;
   if( found ) {       
      String rate = file.get("premium");
      // Per-10000 rate with no discount step: sum 200000 and rate 30.00 give 20.0000, then 600.00,
      // which is cut to 600.
      String pm = M.divide(sum,"10000",4);
      pm = M.multiply(pm, rate, 2);
      pm = pm.substring(0,pm.length() - 3);
      return M.setlen(pm, 9);
      }
   else {
      // Reached when even the clamped lookup finds nothing; premium returns null with the message
      // in err.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TA:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
      }
   }
@Override
public String sum(String payType,String age,String term) { return null; }
@Override
public String AmtOfCoverage(String amount) { return M.setlen(amount,10); }
@Override
public boolean minMaxAge(String age,String payYear) {
   // The inclusive bounds are 20 and 60; the overload taking term ignores it and gives the same
   // result.
   if( M.cmps(age,minAge()) >= 0 &&
       M.cmps(age,maxAge(payYear)) <= 0 ) return true;
   else {
     err =M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
               +M.edits(minAge()) +"-" +M.edits(maxAge(payYear)) +")");
      return false;
   }
}
@Override
public boolean minMaxAge(String age,String payYear,String term) {
   if( M.cmps(age,minAge()) >= 0 &&
       M.cmps(age,maxAge(payYear)) <= 0 ) return true;
   else {
     err =M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
               +M.edits(minAge()) +"-" +M.edits(maxAge(payYear)) +")");
      return false;
   }
}
@Override
public boolean minMaxPm(String premium) { return true; }
@Override
public boolean minMaxSum(String sum,String payYear) {
   // maxSum is 999999999 for every payYear, so payYear does not change the result; the 200000
   // floor does the work.
   if( M.cmps(sum,minSum()) >= 0 &&
       M.cmps(sum,maxSum(payYear)) <= 0 ) return true;
   else {
     err =M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TA : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
               +M.edits(minSum()) +"-" +M.edits(maxSum(payYear)) +")");
      return false;
   }
}
@Override
public boolean validPlan(String date) {
   // Inclusive lexicographic comparison of date against the fixed issue and end strings.
   if( date.compareTo(issueDate()) >= 0 &&
       date.compareTo(endDate()) <= 0 ) return true;
   else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TA : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                +DateInfo.formatDate(1,issueDate()) +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                +DateInfo.formatDate(1,endDate()));
      return false;
   }  
}
@Override
public String[] riderType() { return typeOfRider; }
@Override
public Vector riderType(String payPeriod,String age,String term,String amount) 
{ return new Vector<>(); }
@Override
public Vector rider12To3(String payPeriod,String age,String term,String amount) 
{ return new Vector<>(); }
@Override
public boolean MFMortality() { return true; }
@Override
public boolean modeOK(String mode) {     
   // Accepts a mode starting with 0, 1, 2 or 4. Only the first character is read, and an empty
   // mode throws.
   return( mode.charAt(0) == '0' || 
           mode.charAt(0) == '1' || 
           mode.charAt(0) == '2' ||
           mode.charAt(0) == '4' ) ;
   }
/**
 * Releases the rate record that premium reads, so it should be the last call.
 */
public void close() { file.close(); }
@Override
public String lastError() { return err; }
}
