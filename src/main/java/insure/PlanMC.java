/*
 * Describes one plan to TLPlan callers. Most methods return fixed attribute strings. sum() looks
 * up the sum insured for a premium in the rate record from RsumRate. The commission rate switches
 * between two year tables at the PlanType.CHANGE_COMMS_60 effective date. The checks minMaxAge,
 * minMaxPm and validPlan return false on failure and store a message in err, which lastError()
 * returns. Callers should read it right after a false or null result. close() closes the record
 * that sum() searches.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanMC implements TLPlan {
/**
 * Year table for effective dates before PlanType.CHANGE_COMMS_60. Index 0 serves year 0, and years
 * 6 and up share the last entry.
 */
private static final int comms1[] = { 0,3500,2000,1000,1000,1000,1000 };
/**
 * Year table for effective dates on or after PlanType.CHANGE_COMMS_60.
 */
private static final int comms2[] = { 0,3000,1200,1000,1000,1000,1000 };
/**
 * Starts as RsumRate.err and is overwritten by each failure. It is not cleared by later successes.
 */
private String err;
/**
 * Searched by sum() with the key code()+sex+pm+age.
 */
private Mrecord file=RsumRate.getFile();

PlanMC() {
  err = RsumRate.err;
}
public String code(){ return "MC  "; }
public String name(){ return M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e2a\u0e34\u0e19  [\u0e21\u0e35\u0e40\u0e07\u0e34\u0e19\u0e1b\u0e31\u0e19\u0e1c\u0e25]");
}
public String pPayYear(){ return "15"; }
public String pEndowmentYear(){ return "15"; }
public String payType(){ return "0"; }
public String endowmentType(){ return "0"; }
public String payYear(String age){ return "15"; }
public String endowmentYear(String age){ return "15"; }
public String accident(){ return "1"; }
public String disable(){ return "1"; }
public String discount(){ return "0"; }
public String matureAmount(){ return "200"; }
public String minAge(){ return "05"; }
public String minAge(String occupationType){ return "05"; }
public String maxAge(String effDate){ return "60"; }
public String maxAge(String effDate,String occupationType){ return "60"; }
public String minSum(){ return null; }
public String maxSum(String insuredAge){ return null; }
public String lifePay(){ return "0100"; }
public String accPay(){ return "0100"; }
public String dividend(){ return "0"; }
public String surrender(){ return "1"; }
public String cashAt(String sex,String age){ return "2"; }
public String apl(){ return "0"; }
public String minPremium(){ return "0100"; }
public String maxPremium(){ return "1000"; }
public String interestRate(){ return "400"; }
public String matureInterest(){ return "400"; }
public String loanInterest(){ return "0800"; }
public String deVoid(){ return "Y"; }
public String rider(){ return "0"; }
public String policyType(){ return "I"; }
public String approvedBy(){ return "2"; }
public String issueDate(){ return "25460201"; }
/**
 * validPlan compares with String.compareTo. Any eight-digit buyDate made only of digits compares
 * at or below this, so in practice only issueDate() limits sales.
 */
public String endDate(){ return "99999999"; }
public String commissionRate(String polYear,String age,String effDate){
  // Example: polYear "01" with an effDate before the switch gives comms1[1]=3500. On or after the
  // switch it gives comms2[1]=3000. Year "07" is clamped to 6, and both tables give 1000.
  int i=Integer.parseInt(polYear);
  i = (i>=6) ? 6 : i ;
  // Lexical comparison. effDate must share the format of PlanType.CHANGE_COMMS_60, and the switch
  // date itself uses comms2.
  if( effDate.compareTo(PlanType.CHANGE_COMMS_60)<0 )
    return M.setlen(M.itoc(comms1[i]),5);
  else
    return M.setlen(M.itoc(comms2[i]),5);
}
public String commissionPeriod(){ return "12"; }
/**
 * Always null; this plan goes from premium to sum only.
 */
public String premium(String sex,String age,String mode,String sum){
  return null;
}
public String sum(String sex,String age,String pm){
  String minage="00",maxage="00";
  boolean ok=false;

  // An exact hit leaves the record on the row whose sum field is returned.
  if(file.equal(code()+sex+pm+age))
    ok=true;
  else
    // age not in the rate file: clamp it to the lowest/highest age stored for this sex and premium
    if(file.equalGreat(code()+sex+pm+"00")){
      // Lowest age taken from the first row at or above the age-"00" key.
      minage=file.get("insuredAge");
      // Highest age taken from the last row at or below the age-"99" key.
      if(file.equalLess(code()+sex+pm+"99")){
        maxage=file.get("insuredAge");
        // Example: with stored ages 05 to 60, age "03" becomes "05" before the lookup is retried.
        if(M.cmps(age,minage)<0)
          age=minage;
        else
          if(M.cmps(age,maxage)>0)
            age=maxage;
        // A failed retry leaves ok false, so err is set and null is returned.
        ok=file.equal(code()+sex+pm+age);
      }
    }
  if(ok)
    return file.get("sum");
  else
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 MC :  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
  return null;
}
/**
 * The sum is only passed through M.setlen with length 6; no rate is applied.
 */
public String AmtOfCoverage(String sum){
  return M.setlen(sum,6);
}
public boolean minMaxAge(String age,String effDate){
  // Inclusive bounds from minAge() and maxAge(effDate).
  if((M.cmps(age,minAge())>=0)&&(M.cmps(age,maxAge(effDate))<=0))
    return true;
  else
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 MC : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate)) +")" );
  return false;
}
public boolean minMaxAge(String age,String effDate,String occupationType){
  // occupationType is ignored; the result matches the two-argument overload.
  if((M.cmps(age,minAge())>=0)&&(M.cmps(age,maxAge(effDate))<=0))
    return true;
  else
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 MC : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge()) + "-" +M.edits(maxAge(effDate)) +")" );
  return false;
}
public boolean minMaxPm(String pm){
  // Inclusive range check against minPremium() and maxPremium().
  if((M.cmps(pm,minPremium())>=0)&&(M.cmps(pm,maxPremium())<=0))
    return true;
  else
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 MC : \u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minPremium())+"-"+M.edits(maxPremium())+")");
  return false;
}
public boolean minMaxSum(String sum,String insuredAge){
  return true;
}
public boolean validPlan(String buyDate){
  // Both ends of the selling window are inclusive.
  if((buyDate.compareTo(issueDate())>=0)&&(buyDate.compareTo(endDate())<=0))
    return true;
  else
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 MC : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1,issueDate())+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate()) );
  return false;
}
public String[] riderType(){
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
public boolean modeOK(String mode){
  // Only modes beginning with '0' are accepted. An empty string throws
  // StringIndexOutOfBoundsException.
  if(mode.charAt(0)=='0')
    return true;
  else
    return false;
}
public void close(){
  file.close();
}
public String lastError(){
  // May return RsumRate.err or a stale message if nothing has failed since.
  return err;
}
}
