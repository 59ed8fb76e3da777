/*
 * Describes insurance plan "TE1 " to the rest of the program as a TLPlan. Most methods return
 * fixed, fixed-width string values. Sale dates come from a RproductLauncher built at construction
 * for today's date. The premium is read from the shared rate record obtained from RpmRate and
 * scaled by the sum. The checks return false or null and leave a message in err, which lastError
 * returns, so callers read lastError after a failed call and call close when done.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTE1 implements TLPlan { 
  /**
   * Commission percentages are indexed by policy year, and years 6 and later share index 6. For
   * example, period "2" gives 1200, sized to 5 characters.
   */
  private static final int[] comms1={0,3000,1200,1000,400,400,400};
  /**
   * riderType() hands out this array itself, so every caller shares one instance.
   */
  private static final String[] typeOfRider=
    { M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),M.stou("รพ "),"A03",
      M.stou("รพG"),"HCG","G11","G12","G13","G14","G15"};
  /**
   * Starts as RpmRate.err and is only overwritten by a failing check; a passing check never clears
   * it.
   */
  private String err;
  /**
   * Field initialisers run before the constructor body, so the rate record already exists when
   * premium or close uses it.
   */
  private Mrecord file=RpmRate.getFile();
  private RproductLauncher pl;

  PlanTE1() {
    err=RpmRate.err;
    // Built from the plan code and the system date; issueDate and endDate only relay its fields.
    pl=new RproductLauncher(code(),DateInfo.sysDate());
  }
  @Override
public String code(){ return "TE1 "; }
  @Override
public String name(){ return M.stou("คุ้มทรัพย์  [ไม่มีเงินปันผล]"); }
  //เป็นจำนวนปี
  @Override
public String pPayYear() { return "05"; } //ชำระ
  @Override
public String pEndowmentYear() { return "05"; } //สินไหม
  
  @Override
public String payType() { return "0"; } //ชำระ
  @Override
public String endowmentType() { return "0"; } //สินไหม
  @Override
public String payYear(String term) { return "05"; } //ชำระ
  @Override
public String endowmentYear(String term) { return "05"; } //สินไหม
  @Override
public String accident() { return "0"; } //อุบัติเหตุ
  @Override
public String disable() { return "1"; } //ทุพพลภาพ
  @Override
public String discount() { return "0"; } //ยกเว้นหรือลดเบี้ย
  @Override
public String matureAmount() { return "000"; } //ส่วนลดบอนัส
  
  @Override
public String minAge() { return "20"; }
  @Override
public String minAge(String plus) { return "20"; }
  @Override
public String maxAge(String plus) { return "60"; }
  @Override
public String  maxAge(String plus, String rider) { return "60"; }
  
  @Override
public String minSum() { return "000200000"; }
  @Override
public String maxSum(String plus) {
    return "999999999";
}
  @Override
public String lifePay() { return "0100"; }
  @Override
public String accPay() { return "0000"; }
  @Override
public String dividend() { return "0"; }
  @Override
public String surrender() { return "0"; }
  @Override
public String cashAt(String ui, String plus) { return ""; }
  @Override
public String apl() { return "0"; }
  @Override
public String minPremium() { return null; }
  @Override
public String maxPremium() { return null; }
  @Override
public String interestRate() { return "400"; }
  @Override
public String matureInterest() { return "400"; }
  @Override
public String loanInterest() { return "0000"; } //format '0000'
  @Override
public String deVoid() { return "Y"; }
  @Override
public String rider() { return "1"; }
  @Override
public String policyType() { return "O"; }
  @Override
public String approvedBy() { return "1"; }
  @Override
public String issueDate() {
    return pl.issueDate;
}
  @Override
public String endDate() {
    return pl.endDate;
}
  @Override
public String commissionRate(String period,String ui,String plus)
  {
    // years from the 6th on share the last rate
    int year=Integer.parseInt(period);
    int digit=year>=6?6:year;
    return M.setlen(M.itoc(comms1[digit]),5);
  }
  @Override
public String commissionPeriod() { return "01"; }
  
  @Override
public String premium(String sex,String ui,String term,String plus) {
    boolean yes = false;
    String ageFrom = "00";
    String ageTo = "00";
    // The rate key is plan code, sex, term and age; an exact hit uses that row directly.
    if ( file.equal("TE1 "+sex+term+ui) )
      yes = true;
    else if ( file.equalGreat("TE1 "+sex+term+"00")){
      // clamp the age to the range found in the rate table
      ageFrom = file.get("insuredAge");
      if ( file.equalLess("TE1 "+sex+term+"99")){
        ageTo = file.get("insuredAge");
        if (M.cmps( ui, ageFrom ) < 0)
          ui = ageFrom;
        else if (M.cmps( ui, ageTo ) > 0)
          ui = ageTo;

        // The record must be positioned again, because equalLess left it on the highest row; if
        // the clamped age has no row, yes stays false.
        yes = file.equal("TE1 "+sex+term+ui);
      }
    }

    if ( yes ){
      String t = file.get("premium");
      // The table rate is per 10000 of sum. For example, plus "500000" and rate "2500" give
      // 50.0000 × 2500 = 125000.00.
      String strDiv = M.divide( plus, "10000", 4 );
      String strMul = M.multiply( strDiv, t, 2 );
      // Dropping the last three characters removes the point and both decimals, so the premium is
      // truncated rather than rounded.
      t = strMul.substring(0, strMul.length()-3);
      t = M.setlen( t, 9 );
      return t;
    }
    else
      err=M.stou("แบบประกัน TE1:  ไม่พบเบี้ยประกัน");

    return null;
}
  @Override
public String sum(String ui,String plus,String premium) { return null; }
  @Override
public String AmtOfCoverage(String text) { return M.setlen(text,10); }
  
  @Override
public boolean minMaxAge(String ui,String plus) {
    if (M.cmps(ui,minAge())>=0 && M.cmps(ui,maxAge(plus))<=0) return true;
    else {
      err=M.stou
        ("แบบประกัน TE1 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด"+
          " ("+M.edits(minAge())+"-"+M.edits(maxAge(plus))+")");
      return false;
    }
}
  @Override
public boolean minMaxAge(String ui,String plus,String rider) {
    // The rider argument plays no part; the check and message are the same as the two-argument
    // form.
    if (M.cmps(ui,minAge())>=0 && M.cmps(ui,maxAge(plus))<=0) return true;
    else {
      err=M.stou
        ("แบบประกัน TE1 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด"+
          " ("+M.edits(minAge())+"-"+M.edits(maxAge(plus))+")");
      return false;
    }
}
  @Override
public boolean minMaxPm(String plus) {
    // Premium is never range-checked for this plan.
    return true;
}
  @Override
public boolean minMaxSum(String ui,String plus) {
    // Here ui carries the sum, checked against the nine-digit minSum and maxSum.
    if (M.cmps(ui,minSum())>=0 && M.cmps(ui,maxSum(plus))<=0) return true;
    else {
      err=M.stou
        ("แบบประกัน TE1 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด"+
          " ("+M.edits(minSum())+"-"+M.edits(maxSum(plus))+")");
      return false;
    }
}
  @Override
public boolean validPlan(String d) {
    // A plain string comparison only orders correctly when d has the same fixed-width layout as
    // the launcher dates.
    if (d.compareTo(issueDate())<0 || d.compareTo(endDate())>0) {
      err=M.stou
        ("แบบประกัน TE1 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
          " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
      return false;
    }
    else return true;
}
  // Rider  
  @Override
public String[] riderType() { return typeOfRider; }
  @Override
public Vector riderType(String plan,String ui,String term,String plus) {
    return new Vector();
}
  @Override
public Vector rider12To3(String plan,String ui,String term,String plus) {
    return new Vector();
}
  @Override
public boolean MFMortality() { return true; }
  @Override
public boolean modeOK(String mode) {
    // Only modes whose first character is '1' pass; an empty mode throws
    // StringIndexOutOfBoundsException.
    return mode.charAt(0)=='1';
}
  /**
   * Closes the record taken from RpmRate.getFile at construction.
   */
  public void close(){ file.close(); }
  @Override
public String lastError() { return err; }
}
