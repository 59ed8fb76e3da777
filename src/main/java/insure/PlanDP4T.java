/*
 * Describes the plan coded DP4T to the TLPlan caller with the same terms, limits and per-age rate
 * lookup as DP4N, keyed under its own code in the rate file. Unlike DP4N it needs no launcher: its
 * sale window is two fixed date strings. Checks return false or null on failure and record a
 * message in err for lastError, and nothing resets err after a success.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDP4T implements TLPlan {
  /**
   * Rate-file handle from RpmRate, set before the constructor body runs; premium moves it by key
   * and close releases it.
   */
  private Mrecord file = RpmRate.getFile();
  private String err;
  /**
   * Seeds err with RpmRate's current message, so lastError may return it before any check here
   * fails.
   */
  PlanDP4T() {err=RpmRate.err;}
  public String code() {return "DP4T";}
  public String name() {return M.stou("ธนทวี15/5");}
  public String pPayYear() {return "05";}
  public String pEndowmentYear() {return "15";}
  public String payType() {return "0";}
  public String endowmentType() {return "0";}
  public String payYear(String age) {return "05";}
  public String endowmentYear(String age) {return "15";}
  public String accident() {return "0";}
  public String disable() {return "0";}
  public String discount() {return "0";}
  public String matureAmount() {return "500";}
  public String minAge() {return "00";}
  public String minAge(String occupationType) {return "00";}
  public String maxAge(String effDate) {return "65";}
  public String maxAge(String effDate,String occupationType)
  {return "65";}
  public String minSum() {return "000020000";}
  public String maxSum(String insuredAge) {return "001000000";}
  public String lifePay() {return "0100";}
  public String accPay() {return "0000";}
  public String dividend() {return "1";} 
  public String surrender() {return "1";}
  public String cashAt(String sex,String age) {return "1";}
  public String apl() {return "0";}
  public String minPremium() {return "92600";}
  public String maxPremium() {return "92600";}
  public String interestRate() {return "375";}
  public String matureInterest() {return "375";}
  public String loanInterest() {return "0575";}
  public String deVoid() {return "Y";}
  public String rider() {return "0";}
  public String policyType() {return "O";}
  public String approvedBy() {return "3";}
 
  public String issueDate() {return "25601113";}
  /**
   * "99999999" sorts after any eight-digit date string, so in validPlan only the start date limits
   * sales.
   */
  public String endDate() {return "99999999";}
  public String commissionPeriod() {return "01";}
  /**
   * All seven entries stay zero, the int array default, so every policy year gets a zero
   * commission.
   */
  private static final int[] comms1 = new int[7];   
  public String commissionRate(String polYear,String age,String effDate) {
    // polYear must be numeric or parseInt throws; years of 6 and above share the last slot, and a
    // negative year is out of range.
    int i = Integer.parseInt(polYear);
    i = (i>=6)?6:i;
    return M.setlen(M.itoc(comms1[i]),5);
  }

  public String premium(String sex, String age, String mode, String sum) {
    String pmRate;
    String minage="00";
    String maxage="00";
    String temp;
    boolean ok = false;
    // The key joins code, sex, mode and age; sex "2", mode "1" and age "45" look up "DP4T2145".
    if(!file.equal("DP4T"+sex+mode+age))
    {
      // age not in the rate table: clamp it to the table's lowest/highest age
      if(file.equalGreat("DP4T"+sex+mode+"00"))
      {
        minage = file.get("insuredAge");
        if(file.equalLess("DP4T"+sex+mode+"99"))
        {
          maxage = file.get("insuredAge");
          if(M.cmps(age,minage)<0)
            age = minage;
          else if(M.cmps(age,maxage)>0)
            age = maxage;
          // An in-range age with no row still fails here, leaving ok false.
          ok = file.equal("DP4T"+sex+mode+age);
        }
      }
    }
    else
      ok = true;
    if(ok)
    {
      pmRate = file.get("premium");
      // The rate applies per 10,000 of sum: a sum of 50000 gives 5.0000, and with a rate of 926.00
      // the product is 4630.00.
      temp = M.divide(sum,"10000",4);
      temp = M.multiply(temp,pmRate,2);
      // Cutting three characters drops the point and two decimals, so 4630.00 becomes 4630, padded
      // to nine characters, with no rounding.
      return M.setlen(temp.substring(0,temp.length()-3),9);
    }
    else {err=M.stou("แบบประกัน DP4T:  ไม่พบเบี้ยประกัน");return null;}
  }
  public String sum(String sex,String age,String planType) 
  {
    String sum = "000000000";
    // Only the first character matters: an empty planType throws, and unlisted characters return
    // the all-zero sum.
    switch(planType.charAt(0)) {
      case '0' : sum = "000020000"; break;
      case '1' : sum = "000025000"; break;
      case '2' : sum = "000030000"; break;
      case '3' : sum = "000035000"; break;
      case '4' : sum = "000040000"; break;
      case '5' : sum = "000050000"; break;
      case '6' : sum = "000060000"; break;
      case '7' : sum = "000070000"; break;
      case '8' : sum = "000080000"; break;
      case '9' : sum = "000090000"; break;
      case 'A' : sum = "000100000"; break;
    }
    return sum;
  }
  public String AmtOfCoverage(String sum) {return M.setlen(sum,10);}
  public boolean minMaxAge(String age,String effDate) {
    // String comparison of ages relies on two-digit zero-padded values like the bounds "00" and
    // "65"; effDate does not alter them here.
    if((M.cmps(age,minAge())<0)||(M.cmps(age,maxAge(effDate))>0))
      {err=M.stou("แบบประกัน DP4T:"+" อายุไม่อยู่ในช่วงต่ำสุด "+
       "และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")"); return false;}
    return true;
  }
  public boolean minMaxAge(String age,String effDate,String occupationType) 
  {
    if((M.cmps(age,minAge())<0)||(M.cmps(age,maxAge(effDate))>0))
      {err=M.stou("แบบประกัน DP4T : "+"อายุไม่อยู่ในช่วงต่ำสุด "+
       "และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")"); return false;}
    return true;
  }
  public boolean minMaxPm(String premium) {
    return true;
  }
  public boolean minMaxSum(String sum,String insuredAge) 
  {
    // Nine-digit zero-padded sums compare by value as strings; insuredAge leaves the ceiling
    // unchanged.
    if((M.cmps(sum,minSum())<0)||(M.cmps(sum,maxSum(insuredAge))>0))
      {err=M.stou("แบบประกัน DP4T : "+"ทุนประกันไม่อยู่ในช่วงต่ำสุด "+
       "และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")"); return false;}
    return true;
  }
  public boolean validPlan(String buyDate) {
    // buyDate must share the fixed-width date form of issueDate and endDate; both bounds are
    // inclusive.
    if((buyDate.compareTo(issueDate())<0)||(buyDate.compareTo(endDate())>0))
      {err=M.stou("แบบประกัน DP4T : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
     " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate())); return false;}
    return true;
  }
  public String[] riderType() {return null;}
  public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) {
    return new Vector();
  }
  public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo) {
    return new Vector();
  }
  public boolean MFMortality() {return true;}
  public boolean modeOK(String mode) {
    // The first character must be 0, 1, 2 or 4; an empty mode throws.
    if((mode.charAt(0)!='0')&&(mode.charAt(0)!='1')&&(mode.charAt(0)!='2')&&(mode.charAt(0)!='4'))
    return false;
    return true;
  }
  /**
   * Releases the rate-file handle, after which premium lookups cannot run.
   */
  public void close() {file.close();}
  public String lastError() {return err;}
}
