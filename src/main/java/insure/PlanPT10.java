/*
 * PlanPT10 implements TLPlan for plan PT10, mostly as fixed parameter strings, and derives
 * premium, sum and rider figures from a numeric selector read from key strings. premium, sum and
 * riderType share selectors 0 to 6, which the table comments tie to 0 through 30 years in steps of
 * five. The age, sum and plan-date checks record a message in err on failure, which lastError
 * returns. The sale window comes from an RproductLauncher built at construction from code() and
 * the system date.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPT10 implements TLPlan{
  /**
   * Position r here names the rider of row r in every PT10s block, so the two orders must stay in
   * step.
   */
  private static final String[] typeOfRider = {"P64","B51","H04","M24","H05"};
  /**
   * Indexed as [selector][rider][field], where field 0 is the rider sum and field 1 its premium.
   * For example, selector 2 with rider B51 gives sum 000500000 and premium 000000074. Block 0 is
   * all zeros.
   */
  private static final String[][][] PT10s = 
    { // index by years
      { // --- 0 year
        {"000000000","000000000"},
        {"000000000","000000000"},
        {"000000000","000000000"},
        {"000000000","000000000"},
        {"000000000","000000000"}
      },
      { // --- 5 years
        {"000050000","000000009"},
        {"000250000","000000037"},
        {"000000500","000000063"},
        {"000005000","000000038"},
        {"000000500","000000004"}
      },
      { // --- 10 years
        {"000100000","000000018"},
        {"000500000","000000074"},
        {"000000500","000000063"},
        {"000005000","000000038"},
        {"000000500","000000004"}
      },
      { // --- 15 years
        {"000150000","000000027"},
        {"000750000","000000111"},
        {"000000500","000000063"},
        {"000005000","000000037"},
        {"000000500","000000004"}
      },
      { // --- 20 years
        {"000200000","000000035"},
        {"001000000","000000148"},
        {"000000800","000000101"},
        {"000005000","000000037"},
        {"000000800","000000006"}
      },
      { // --- 25 years
        {"000250000","000000044"},
        {"001250000","000000185"},
        {"000000800","000000101"},
        {"000005000","000000037"},
        {"000000800","000000006"}
      },
      { // --- 30 years
        {"000300000","000000053"},
        {"001500000","000000221"},
        {"000000800","000000101"},
        {"000005000","000000037"},
        {"000000800","000000006"}
      }};
  /**
   * Holds the latest failure message and stays null until a check fails. A passing check does not
   * clear it, so a stale message can remain.
   */
  private String err;
  /**
   * This initializer calls code() before the constructor body runs. issueDate() and endDate() read
   * their values from it.
   */
  private RproductLauncher pl = new RproductLauncher(code(),DateInfo.sysDate());

  // ===========================================================================
  PlanPT10(){ }

  // ---------------------------------------------------------------------------

  public String code(){ return "PT10"; }
  public String name(){ return M.stou("โครงการ New KTC Healthy care"); }
  public String pPayYear(){ return "01"; }
  public String pEndowmentYear(){ return "01"; }
  public String payType(){ return "0"; }
  public String endowmentType(){ return "0"; }
  public String payYear(String mean){ return "01"; }
  public String endowmentYear(String mean){ return "01"; }
  public String accident(){ return "1"; }
  public String disable(){ return "1"; }
  public String discount(){ return "1"; }
  public String matureAmount(){ return "000"; }
  public String minAge(){ return "20"; }
  public String minAge(String mean){ return "20"; }
  public String maxAge(String mean){ return "60"; }
  public String maxAge(String mean,String effdate){ return "60"; }
  /**
   * minSum and maxSum return the same string, so both bounds in minMaxSum are 000100000.
   */
  public String minSum(){ return "000100000"; }
  public String maxSum(String effdate){ return "000100000"; }
  public String lifePay(){ return "0000"; }
  public String accPay(){ return "0100"; }
  public String dividend(){ return "1"; }
  public String surrender(){ return "1"; }
  public String cashAt(String mode,String year){ return "0"; }
  public String apl(){ return "1"; }
  public String minPremium(){ return null; }
  public String maxPremium(){ return null; }
  public String interestRate(){ return "250"; }
  public String matureInterest(){ return "000"; }
  public String loanInterest(){ return "000"; }
  public String deVoid(){ return "Y"; }
  public String rider(){ return "1"; }
  public String policyType(){ return "M"; }
  public String approvedBy(){ return "3"; }
  public String issueDate(){ return pl.issueDate; }
  public String endDate(){ return pl.endDate; }
  public String commissionRate(String age,String sex,String premium){ return "0"; }
  public String commissionPeriod(){ return "01"; }
  /**
   * A premium is given only for modeKey "0". The selector is the text before the first ':' of
   * keyInsure. For example, "3:..." gives 000000088. Any other mode, a non-numeric key, or a
   * selector of 7 or more returns nine zeros.
   */
  public String premium(String age,String sex,String modeKey,String keyInsure){
    String pm = "000000000"; // max is 9
//                     0, 5,10,15,20,25,30
    String[] pms = {"000000000","000000029","000000058","000000088","000000118","000000147","000000177"};
    if( modeKey.compareTo("0") == 0 ){
      String key = keyInsure.split(":")[0];
      if( M.numeric(key) ){
        int sel = Integer.parseInt(key);
        if( sel < pms.length ) pm = pms[sel];
      }
    }
    return pm;
  } // end
  /**
   * Unlike premium, the whole keyInsure is used as the selector, with no split on ':'. For
   * example, "4" gives 000200000, and an out-of-range or non-numeric key gives nine zeros.
   */
  public String sum(String age,String sex,String keyInsure)
                 {
    String sm = "000000000"; // max is 9
//                    0,    50000, 100000,  150000,  200000,  250000,  300000
    String[] sms = {"000000000","000050000","000100000","000150000","000200000","000250000","000300000"};
    if( M.numeric(keyInsure) ){
      int sel = Integer.parseInt(keyInsure);
      if( sel < sms.length ) sm = sms[sel];
    }
    return sm;
  } // end
  public String AmtOfCoverage( String sum ){ return M.setlen(sum,10); }
  public boolean minMaxAge(String age,String effdate){
    // effdate is passed to the one-argument maxAge, which ignores it, so both overloads check
    // against the same 20 and 60 bounds.
    if( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effdate)) <= 0 ) return true;
    else{
      err = M.stou("แบบประกัน PT10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effdate))+")");
      return false;
    }
  } // end
  public boolean minMaxAge(String age,String mean,String mode){
    if( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(mean)) <= 0 ) return true;
    else{
      err = M.stou("แบบประกัน PT10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(mean))+")");
      return false;
    }
  } // end
  /**
   * Accepts any premium, so err is never set here.
   */
  public boolean minMaxPm(String premium){ return true; }
  public boolean minMaxSum(String sum,String effdate){
    if( M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(effdate)) <= 0 ) return true;
    else{
      err = M.stou("แบบประกัน PT10 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(effdate))+")");
      return false;
    }
  } // end
  public boolean validPlan(String effdate){
    // Both ends are inclusive. Because compareTo orders text, effdate must use the same
    // fixed-width layout as the launcher dates.
    if( effdate.compareTo(issueDate()) >= 0 && effdate.compareTo(endDate()) <= 0 )
      return true;
    else {
      err = M.stou("แบบประกัน PT10 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
                   " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
      return false;
    } // end if
  } // end
  public String[] riderType(){ return typeOfRider; }
  public Vector riderType(String age,String sex,String modeKey,String keyRider) // keyRider = YY:RR
                              {
    // The selector is the YY part before ':'. A blank selector returns an empty Vector, and a
    // non-numeric one makes Integer.parseInt throw NumberFormatException.
    String key = keyRider.split(":")[0];
    Vector v = new Vector();
    if( key.trim().length() == 0 ) return v;
    int rowY = Integer.parseInt(key);
    if( rowY >= PT10s.length ) return v;
    // Adds five {riderCode, sum, premium} arrays in typeOfRider order. For example, selector 5
    // starts with {"P64","000250000","000000044"}.
    for( int r=0; r < PT10s[rowY].length; r++ ) v.add(new String[]{typeOfRider[r],PT10s[rowY][r][0],PT10s[rowY][r][1]});
    return v;
  } // end
  /**
   * Returns a new empty Vector for any input.
   */
  public Vector rider12To3(String age,String sex,String modeKey,String keyRider) // return {{riderType,sumRider,premium},...}
                              { Vector v = new Vector(); return v; }
  public boolean MFMortality(){ return false; }
  /**
   * Only the first character is checked, so "0" and "0X" both pass. An empty mode throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode){ return mode.charAt(0) == '0'; } 
  public void close(){};
  public String lastError(){ return err; }
} // end class
