/*
 * Exposes one plan's fixed values through TLPlan, with a 25-year endowment period, and checks age,
 * sum and sale date against those values. A failed check puts a message in err and returns false,
 * and lastError() reads it back. A passing check leaves err as it was, so callers should consult
 * lastError() only after a false result. Premium and sum return null, the per-call rider lists are
 * empty, and riderType() returns a static array shared by all instances.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPL07 implements TLPlan {
/**
 * Null until a check fails, and not reset by a later successful check.
 */
private String err;
/**
 * close() calls close on it only when it is not null.
 */
private Mrecord file;
  PlanPL07() {     /*constructor*/
  }
  public String code() { return "PL07"; }
  public String name() { return M.stou("Sample Group Plan C"); }
  public String pPayYear() { return "01"; } //ระยะเวลาชำระเบี้ยประกันภัย (ปี)
  public String pEndowmentYear() { return "25"; } //ระยะเวลาคุ้มครองในกรณีครบสัญาณ
  public String payType() { return "0"; }  //1 จ่ายครั้งเดียว 0 จ่ายปกติ: ใช้เป็นค่าตั้งต้น
  public String endowmentType() { return "0"; }  //1 รับเงินก้อนเดียว, 0 คืนเบี้ยประกัน
  public String payYear(String date) { return "01"; } //ระยะเวลาชำระเบี้ยประกันภัย (ปี)
  /**
   * Returns 25 for any date, the same value as pEndowmentYear().
   */
  public String endowmentYear(String date) { return "25"; } 
  public String accident() { return "0"; } //1 ต้องการคุ้มครองอุบัติเหตุ 0 ไม่ต้อง
  public String disable() { return "1"; }  //1 ต้องการคุ้มครองทุพลภาพ และ 0 ไม่ต้อง
  public String discount() { return "0"; } //ส่วนลด
  public String matureAmount() { return "0"; } //ทุนคืนเมื่อครบอายุ                       

	//อายุสมาชิก
  public String minAge() { return "18"; }
  public String minAge(String date) { return "18"; }
  public String maxAge(String date) { return "65"; }
  /**
   * Ignores from and returns the same value as maxAge(date).
   */
  public String maxAge(String date, String from) { return "65"; }
  public String minSum() { return "000100000"; } //ทุนประกัน
  public String maxSum(String date) { return "999999999"; }
  public String lifePay() { return "0100"; } //อัตราต่อเบี้ยชีวิต
  public String accPay() { return "0050"; } //อัตราต่อเบี้ยอุบัติเหตุ
  public String dividend() { return "0"; } //อัตราเงินปันผลรายปี (%)
  public String surrender() { return "1"; }
  public String cashAt(String maturity, String pay) { return "0"; }
  public String apl() { return "0"; } //loan up to reserve (0:no 1:yes)
  public String minPremium() { return null; } //ไม่ต้องการบันทึก null
  public String maxPremium() { return null; } //ไม่ต้องการบันทึก null
  public String interestRate() { return "500"; }
  public String matureInterest() { return "000"; }
  public String loanInterest() { return "000"; }
  public String deVoid() { return "Y"; }
  public String rider() { return "1"; }   //1 allowed add riders, 0 no
  public String policyType() { return "M"; } //M=มีกำหนด, T=ตลอดชีพ
  public String approvedBy() { return "3"; } //ผู้อนุมัติการขาย 1=สมาคม 2=คสช. 3=คปภ.
  public String issueDate() { return "25591201"; } //วันที่เริ่มขาย
  public String endDate() { return "99999999"; } //วันที่สิ้นสุดการขาย

  public String commissionRate(String year, String agent, String type) {
    return "00000";
  }
  public String commissionPeriod() { return "01"; }
  /**
   * Always null, so no premium is derived from age, sum or period for this plan.
   */
  public String premium(String age, String sum, String period, String pmType) {
    return null;
  }	//เบี้ยประกันภัย
  public String sum(String age, String premium, String year) {   //ทุนประกัน
    return null;   //ไม่ต้องการทุนประกัน
  }
  /**
   * Hands sum and width 10 to M.setlen and returns its result unchanged.
   */
  public String AmtOfCoverage(String sum) { //ยอดจ่าย
    return M.setlen(sum, 10);
  }
  /** ตรวจสอบ สามารถทำประกันแบบนี้ได้หรือไม่ */
  public boolean minMaxAge(String age, String plldate) {
    // Zero results pass, so an age of 18 or 65 is accepted; the lower bound comes from minAge()
    // and not from minAge(plldate).
    if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(plldate)) <= 0)
      return true;
    // The bounds are read again from minAge() and maxAge(plldate) to build the message.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL07 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(plldate))+")"); 
    return false;
  }
  /**
   * from is unused, so this check matches the two-argument overload.
   */
  public boolean minMaxAge(String age, String plldate, String from) {
    if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(plldate)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL07 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(plldate))+")"); 
    return false;
  }
  public boolean minMaxPm(String pm) { /*ข้ามการตรวจสอบค่าเบี้ยประกัน*/
    return true;
  }
  public boolean minMaxSum(String sum0, String chkdate) { //ตำสุด - สูงสุด ของทุนประกัน
    // A sum equal to either bound passes; chkdate affects nothing because maxSum ignores it.
    if ((M.cmps(sum0,minSum()) >= 0) && (M.cmps(sum0,maxSum(chkdate)) <= 0))
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL07 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(chkdate))+")"); 
    return false;
  }
  public boolean validPlan(String date) {
    // Ordering is by character, so only eight-digit dates compare correctly: 25591201 is the first
    // passing date, 25591130 fails, and a null date throws NullPointerException.
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
      return true;   /*valid*/
    // The message is built only on failure and formats both sale-period dates with
    // DateInfo.formatDate.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL07 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
      " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
  }
  /**
   * The static array is returned directly, so a caller that writes an element changes it for all
   * later callers.
   */
  public String[] riderType() { return typeOfRider; }
  public Vector riderType(String age, String sum, String premium, String period) { return new Vector(); }
  /**
   * Returns a new empty Vector on every call, so callers see no entries.
   */
  public Vector rider12To3(String age, String sum, String premium, String period) { return new Vector(); }
  public boolean MFMortality() { return true; }
  /**
   * Only the first character decides: 9 passes and 12 fails; an empty string throws
   * StringIndexOutOfBoundsException and null throws NullPointerException.
   */
  public boolean modeOK(String payMode) { return payMode.charAt(0) == '9'; }
  
  private static final String[] typeOfRider = {"P26"};
  
  public void close() {
    // Stops close() from throwing NullPointerException while file is null.
    if (file != null)
      file.close();
  }
  public String lastError() { return err; }
}
