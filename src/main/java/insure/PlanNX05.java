/*
 * Prices and validates the fixed plan "NX05" from a rate table shared through RpmRate, and
 * supplies a fixed list of rider codes. premium finds a record by plan code, sex, mode and age,
 * falling back to the nearest age the table covers for that sex and mode. Range checks on age, sum
 * and sale date, and a failed premium lookup, store a message in err, which lastError returns. The
 * table handle is opened per instance and released by close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanNX05 implements TLPlan {
  /**
   * Read by commissionRate at the policy-year index, capped at 6, so index 6 serves year 6 and
   * every later year.
   */
  private static final int[] comms1 = { 0,2000,800,500,400,400,400 };
  /**
   * Returned unchanged by riderType(); some codes pass through M.stou and others are plain
   * literals, and the order is kept as listed.
   */
  private static final String[] typeOfRider={M.stou("อ01"),M.stou("ฆจ1"),
  M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),
  M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),
  M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
  M.stou("วพ3"),M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"),
  M.stou("วพ7"), M.stou("วพ8"), "V01","V02","V03",
  M.stou("รพ "),M.stou("สร1"),M.stou("ฉพ2"),M.stou("ฉพ3"),M.stou("คบ2"),
  "G02","G04","G06","G08","G10","G11","G12","G13","G14","G15",
  "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K",
  "A03",M.stou("รพG"),"HCG",M.stou("สร2"),"CG1","CG2","CG3","CG4","CG5","J01","J02","J03",
  "D11","F01","F02","F03","F04","F05",M.stou("รพL"),
  "D12",M.stou("สร4")};
  /**
   * Set from RpmRate.err at construction and overwritten only on failure.
   */
  private String err;
  private Mrecord file = RpmRate.getFile();

  PlanNX05(){
    err = RpmRate.err;
  }

  public String code(){ return "NX05"; }
  public String name(){ return M.stou("ทรัพย์ปันผล 80/5"); }
  public String pPayYear(){ return "05"; }
  public String pEndowmentYear(){ return "80"; }
  public String payType(){ return "0"; }
  public String endowmentType(){ return "1"; }
  public String payYear(String age){ return "05"; }
  /**
   * The result is derived from "80" and the entry age through M.subnum, then set to width 2.
   */
  public String endowmentYear(String age){ return M.setlen(M.subnum("80", age), 2); }
  public String accident(){ return "1"; }
  public String disable(){ return "1"; }
  public String discount(){ return "0"; }
  public String matureAmount(){ return "150"; }
  public String minAge(){ return "00"; }
  public String minAge(String occupationType){ return "00"; }
  public String maxAge(String effDate){ return "65"; }
  public String maxAge(String effDate, String occupationType){ return "65"; }
  public String minSum(){ return "000050000"; }
  public String maxSum(String insuredAge){ return "999999999"; }
  public String lifePay(){ return "0100"; }
  public String accPay(){ return "0100"; }
  public String dividend(){ return "1"; }
  public String surrender(){ return "1"; }
  public String cashAt(String sex, String age){ return "1"; }
  public String apl(){ return "1"; }
  public String minPremium(){ return null; }
  public String maxPremium(){ return null; }
  public String interestRate(){ return "450"; }
  public String matureInterest(){ return "450"; }
  public String loanInterest(){ return "0650"; }
  public String deVoid(){ return "Y"; }
  public String rider(){ return "1"; }
  public String policyType(){ return "O"; }
  public String approvedBy(){ return "3"; }
  public String issueDate(){ return "25540701"; }
  public String endDate(){ return "99999999"; }
  public String commissionRate(String polYear, String age, String effDate){
    int i= Integer.parseInt(polYear);
    // Year 3 reads 500; years 7, 8 and beyond all read comms1[6], which is 400.
    i= (i>6) ? 6:i;
    return M.setlen(M.itoc(comms1[i]), 5); 
  }
  public String commissionPeriod(){ return "01"; }

  public String premium(String sex, String age, String mode, String sum){
    String minage="00", maxage="00";
    boolean ok=false;
    // Exact key is plan code, sex, mode and age; on a miss, the first and last ages recorded for
    // this sex and mode bound a clamp.
    if (!file.equal("NX05" + sex + mode + age)){
      if (file.equalGreat("NX05" + sex + mode + "00")){
        minage= file.get("insuredAge");
        if (file.equalLess("NX05" + sex + mode + "99")){
          maxage= file.get("insuredAge");
          // Example: if the table covers "00" to "65" and age is "70", the retry uses "65"; an
          // in-range age with no record leaves ok false.
          if (M.cmps(age,minage)<0) age=minage;
          else if (M.cmps(age,maxage)>0) age=maxage;
          ok = file.equal("NX05" + sex + mode + age);
        }
      }
    } else ok=true;
    if (ok) {
      String pmRate= file.get("premium"); // rate per 10000
      String temp= M.divide(sum,"10000",4);
      temp= M.multiply(temp,pmRate,2);
      // Drops three trailing characters of the sum/10000 times rate product before setting width
      // 9.
      return M.setlen(temp.substring(0,temp.length()-3),9);
    } else err= M.stou("แบบประกัน NX05:  ไม่พบเบี้ยประกัน");
    return null;
  }
  /**
   * There is no reverse lookup from premium to sum; the result is always null.
   */
  public String sum(String sex, String age, String premium){ return null; }
  
  public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }

  public boolean minMaxAge(String age, String effDate){
    if (M.cmps(age, minAge())<0 || M.cmps(age,maxAge(effDate))>0){ 
      err= M.stou("แบบประกัน NX05 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
           M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return false;
    }
    return true;
  }
  /**
   * occupationType is not used, so this matches the two-argument form for ages "00" to "65".
   */
  public boolean minMaxAge(String age, String effDate, String occupationType){
    if (M.cmps(age, minAge())<0 || M.cmps(age,maxAge(effDate))>0){ 
      err= M.stou("แบบประกัน NX05 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
           M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return false;
    }
    return true;
  }

  public boolean minMaxPm(String premium){ return true; }
  /**
   * Rejects sums outside "000050000" to "999999999" as compared by M.cmps, and reports the range
   * in err.
   */
  public boolean minMaxSum(String sum, String insuredAge){
    if (M.cmps(sum, minSum())<0 || M.cmps(sum,maxSum(insuredAge))>0){ 
      err= M.stou("แบบประกัน NX05 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
           M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
      return false;
    }
    return true; 
  }
  /**
   * Compares eight-digit strings directly; since endDate is all nines, only dates before issueDate
   * fail.
   */
  public boolean validPlan(String buyDate){ 
    if (buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate())>0){ 
      err= M.stou("แบบประกัน NX05 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
        +" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
      return false;
    }
    return true; 
  }
  /**
   * Hands out the shared static array itself, so a change made by any caller is seen by every
   * instance.
   */
  public String[] riderType(){ return typeOfRider; }
  public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) { return new Vector(); }
  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) { return new Vector(); }
  public boolean MFMortality() { return true; }
  /**
   * Modes starting with '0', '1', '2' or '4' pass, '3' and others fail; an empty string throws.
   */
  public boolean modeOK(String mode) { 
	  if(mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4'){
		  return true;
	  }
	  return false;
  }
  /**
   * Releases the handle premium reads from, so premium should not be called after close.
   */
  public void close(){ file.close(); }
  public String lastError() { return err; }
}
