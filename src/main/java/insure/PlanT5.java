/*
 * Describes the T5 plan to the rest of the insure package through TLPlan. Most methods return
 * fixed code strings. premium reads a rate record from the Mrecord obtained from RpmRate, and the
 * check methods compare caller values against the fixed limits. A failed check stores a message in
 * err instead of throwing, and lastError returns the latest one; a later success leaves it in
 * place. premium needs the file opened by the constructor, so close should come last.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanT5 implements TLPlan {
/**
 * Passed unchanged to Insure.planDiscount together with the sum and term; premium is its only
 * reader in this class.
 */
private static final int[][] pmDiscount = {
   {8,100,50,0,20}, {12,150,70,0,30}, {16,200,100,0,50} 
   };
/**
 * Starts as whatever RpmRate.err held at construction, so a setup message can come out of
 * lastError before any check has run.
 */
private String err;
/**
 * Rate record cursor that premium positions with equal and that close releases.
 */
private Mrecord file;

PlanT5() {
   file = RpmRate.getFile();
   err = RpmRate.err;
   }

@Override
public String code() { return "T5  "; }
@Override
public String name() { return M.stou("¸¹¡Ò¹µì 5"); }
@Override
public String pPayYear() { return "01"; }
@Override
public String pEndowmentYear() { return "10"; }
@Override
public String payType() { return "0"; }
@Override
public String endowmentType() { return "0"; }
@Override
public String payYear(String payYear) { return "01"; }
@Override
public String endowmentYear(String payYear) { return "10"; }
@Override
public String accident() { return "0"; }
@Override
public String disable() { return "0"; }
@Override
public String discount() { return "0"; }
@Override
public String matureAmount() { return "100"; }
@Override
public String minAge() { return "00"; }
@Override
public String minAge(String payYear) { return "00"; }
@Override
public String maxAge(String payYear) { return "60"; }
@Override
public String maxAge(String payYear,String age) { return "60"; }
@Override
public String minSum() { return "000050000"; }
/**
 * Only a payYear at or below "05" by M.cmps gets the lower cap: "01" gives "000500000" and "10"
 * gives "999999999". minMaxSum takes its upper bound from here.
 */
@Override
public String maxSum(String payYear) 
{ return M.cmps(payYear,"05") <= 0 ? "000500000" : "999999999"; }
@Override
public String lifePay() { return "0100"; }
@Override
public String accPay() { return "0000"; }
@Override
public String dividend() { return "0"; }
@Override
public String surrender() { return "1"; }
@Override
public String cashAt(String year,String period) { return "1"; }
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
public String loanInterest() { return "0800"; }
@Override
public String deVoid() { return "Y"; }
@Override
public String rider() { return "0"; }
@Override
public String policyType() { return "O"; }
@Override
public String approvedBy() { return "1"; }
@Override
public String issueDate() { return "25200301"; }
@Override
public String endDate() { return "25350831"; }
@Override
public String commissionRate(String year,String payType,String term) 
{ return "00000"; }
@Override
public String commissionPeriod() { return "01"; }
@Override
public String premium(String payPeriod,String age,String term,String sum) {
   // The key is the plan code, a literal 0, then age and term as passed, so both must already
   // match the stored widths; payPeriod is not used.
   if( file.equal("T5  0"+age+term) ) {       
      String rate = file.get("premium");
      // The rate is per 10000 of sum. For sum 100000 and rate 25.50, this gives 10.0000, then
      // 255.00, less the discount from Insure.planDiscount.
      String pm = M.divide(sum,"10000",4);
      pm = M.multiply(pm, rate, 2);
      pm = M.subnum(pm, Insure.planDiscount(pmDiscount,sum,term),2);
      // Drops the last three characters of the two-place result, so 255.00 becomes 255 before
      // M.setlen with 9.
      pm = pm.substring(0,pm.length() - 3);
      return M.setlen(pm, 9);
   }
   else {
      // When no rate record exists, err is set and premium returns null, so callers must test for
      // null and read lastError.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 T5:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
   }
}
@Override
public String sum(String payType,String age,String term) { return null; }
@Override
public String AmtOfCoverage(String amount) { return M.setlen(amount,10); }
@Override
public boolean minMaxAge(String age,String payYear) {
   // The bounds are inclusive and come from minAge and maxAge; this overload and the one taking
   // term behave the same.
   if( M.cmps(age,minAge()) >= 0 &&
       M.cmps(age,maxAge(payYear)) <= 0 ) return true;
   else {
     err =M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 T5 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
               +M.edits(minAge()) +"-" +M.edits(maxAge(payYear)) +")");
      return false;
   }
}
@Override
public boolean minMaxAge(String age,String payYear,String term) {
   if( M.cmps(age,minAge()) >= 0 &&
       M.cmps(age,maxAge(payYear)) <= 0 ) return true;
   else {
     err =M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 T5 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
               +M.edits(minAge()) +"-" +M.edits(maxAge(payYear)) +")");
      return false;
   }
}
@Override
public boolean minMaxPm(String premium) { return true; }
@Override
public boolean minMaxSum(String sum,String payYear) {
   if( M.cmps(sum,minSum()) >= 0 &&
       M.cmps(sum,maxSum(payYear)) <= 0 ) return true;
   else {
     err =M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 T5 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
               +M.edits(minSum()) +"-" +M.edits(maxSum(payYear)) +")");
      return false;
   }
}
@Override
public boolean validPlan(String date) {
   // Plain String.compareTo, inclusive at both ends, so the ordering holds for date strings of the
   // same width as issueDate and endDate.
   if( date.compareTo(issueDate()) >= 0 &&
       date.compareTo(endDate()) <= 0 ) return true;
   else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 T5 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                +DateInfo.formatDate(1,issueDate()) +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                +DateInfo.formatDate(1,endDate()));
      return false;
   }  
}
@Override
public String[] riderType() { return null; }
@Override
public Vector riderType(String payPeriod,String age,String term,String amount) 
{ return new Vector<>(); }
@Override
public Vector rider12To3(String payPeriod,String age,String term,String amount) 
{ return new Vector<>(); }
@Override
public boolean MFMortality() { return false; }
@Override
public boolean modeOK(String mode) {     
   // Only the first character is read, and an empty mode throws StringIndexOutOfBoundsException.
   return( mode.charAt(0) == '1' || 
           mode.charAt(0) == '2' ||
           mode.charAt(0) == '4' );
   }
public void close() { file.close(); }
@Override
public String lastError() { return err; }
}
