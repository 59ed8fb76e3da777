/*
 * Describes one plan to TLPlan callers. Most methods return fixed attribute strings. sum() works
 * out the sum insured from a premium by searching the rate record from RsumRate. The checks
 * minMaxAge, minMaxPm and validPlan return false on failure and store a message in err, which
 * lastError() returns. Callers should read lastError() right after a false or null result. close()
 * closes the record that sum() searches.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanMB implements TLPlan {
/**
 * Commission by policy year: index 0 serves year 0, and every year from 6 on shares the last
 * entry.
 */
private static final int comms1[] = { 0,4000,2000,1000,1000,1000,1000 };
/**
 * Starts as RsumRate.err and is replaced by each failing check or lookup. It is never cleared when
 * a later call succeeds.
 */
private String err;
/**
 * Searched by sum() with the key code()+sex+premium+age.
 */
private Mrecord file=RsumRate.getFile();

PlanMB() {
  err = RsumRate.err;
}
public String code() {
  return "MB  ";
}
public String name() {
  return M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00ca\u00d4\u00b9 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
}
public String pPayYear() { return "20"; }
public String pEndowmentYear() { return "20"; }
public String payType() { return "0"; }
public String endowmentType() { return "0"; }
public String payYear(String age) { return "20"; }
public String endowmentYear(String age) { return "20"; }
public String accident() { return "1"; }
public String disable() { return "1"; }
public String discount() { return "0"; }
public String matureAmount() { return "200"; }
public String minAge() { return "05"; }
public String minAge(String occupationType) { return "05"; }
public String maxAge(String effDate) { return "55"; }
public String maxAge(String effDate,String occupationType) { return "55"; }
public String minSum() { return null; }
public String maxSum(String insuredAge) { return null; }
public String lifePay() { return "0100"; }
public String accPay() { return "0100"; }
public String dividend() { return "0"; }
public String surrender() { return "1"; }
public String cashAt(String sex,String age) { return "2"; }
public String apl() { return "0"; }
public String minPremium() { return "0100"; }
public String maxPremium() { return "1000"; }
public String interestRate() { return "600"; }
public String matureInterest() { return "600"; }
public String loanInterest() { return "1000"; }
public String deVoid() { return "Y"; }
public String rider() { return "0"; }
public String policyType() { return "I"; }
public String approvedBy() { return "2"; }
/**
 * validPlan compares these with String.compareTo, so buyDate must have the same eight-digit width
 * for the order to be by date.
 */
public String issueDate() { return "25450101"; }
public String endDate() { return "25460131"; }
public String commissionRate(String polYear,String age,String effDate) {
  // Integer.parseInt throws NumberFormatException on a non-numeric year. Example: "02" gives 2 and
  // comms1[2]=2000; "09" is clamped to 6 and gives 1000. The result goes through M.setlen with
  // length 5.
  int year=Integer.parseInt(polYear);
  year = (year>=6) ? 6 : year ;
  return M.setlen(M.itoc(comms1[year]),5);
}
public String commissionPeriod() { return "12"; }

/**
 * No premium table is consulted; the plan works from premium to sum, so this always returns null.
 */
public String premium(String sex,String age,String mode,String sum) {
  return null;
}
public String sum(String sex,String age,String premium) {
  String minage="00",maxage="00";
  boolean ok=false;

  // On an exact hit the record sits on the matching row, and its sum field is read below.
  if(file.equal(code()+sex+premium+age))
    ok=true;
  else
    // age not in the rate file: clamp it to the lowest/highest age stored for this sex and premium
    if(file.equalGreat(code()+sex+premium+"00")) {
      // The record is now on the first key at or above the age-"00" key, and that row's age is
      // taken as the lowest.
      minage=file.get("insuredAge");
      // The same is done from the age-"99" key downward to find the highest age.
      if(file.equalLess(code()+sex+premium+"99")) {
        maxage=file.get("insuredAge");
        // Example: with stored ages 10 to 50, age "07" becomes "10" and "62" becomes "50". The
        // lookup below is then retried with the clamped age.
        if( M.cmps(age,minage)<0 )
          age=minage;
        else
          if( M.cmps(age,maxage)>0 )
            age=maxage;
        // If the retry misses, ok stays false and the method sets err and returns null.
        ok=file.equal(code()+sex+premium+age);
      }
    }
  if( ok )
    return file.get("sum");
  else
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MB :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
  return null;
}
/**
 * The sum is only passed through M.setlen with length 6; no rate is applied.
 */
public String AmtOfCoverage(String sum){
  return M.setlen(sum,6);
}
public boolean minMaxAge(String age,String effDate) {
  // Both bounds are inclusive, because the comparisons accept 0 as well as the favourable sign.
  if( (M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(effDate))<=0) )
    return true;
  else
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge()) + "-" +M.edits(maxAge(effDate)) +")" );
  return false;
}
/**
 * occupationType and the occupation overloads of minAge/maxAge are not used, so this gives the
 * same result as the two-argument form.
 */
public boolean minMaxAge(String age,String effDate,String occupationType) {
  if( (M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(effDate))<=0) )
    return true;
  else
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge()) + "-" +M.edits(maxAge(effDate)) +")" );
    return false;
}
public boolean minMaxPm(String premium) {
  // Inclusive range check against minPremium() and maxPremium().
  if( (M.cmps(premium,minPremium())>=0) && (M.cmps(premium,maxPremium())<=0) )
    return true;
  else
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MB : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minPremium())+"-"+M.edits(maxPremium())+")");
  return false;
}
public boolean minMaxSum(String sum,String insuredAge) {
  return true;
}
public boolean validPlan(String buyDate) {
  // Lexical comparison; both ends of the selling window are inclusive.
  if( (buyDate.compareTo(issueDate())>=0) && (buyDate.compareTo(endDate())<=0) )
    return true;
  else
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MB : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()) );
  return false;
}
public String[] riderType() {
  return null;
}
public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) {
  return new Vector();
}
public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo) {
  return new Vector();
}
public boolean MFMortality(){
  return true;
}
public boolean modeOK(String mode) {
  // Only modes starting with '0' pass. An empty mode throws StringIndexOutOfBoundsException.
  return mode.charAt(0)=='0';
}
public void close() {
  file.close();
}
public String lastError() {
  // Also returns RsumRate.err or an older message if no check has failed since.
  return err;
}
}
