/*
 * Answers the TLPlan queries for a plan priced from a rate record instead of fixed tables.
 * premium() looks up a rate in the Mrecord obtained from RpmRate, keyed by the four-character plan
 * code, sex, mode and age, and scales it by the sum. The remaining answers are constants,
 * including a fixed sale window. The constructor copies RpmRate.err, so any message RpmRate holds
 * at creation is visible through lastError(). The range checks add their own messages when they
 * fail, and close() releases the record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanSA implements TLPlan {
  /**
   * Commission by policy year, with year 6 and above using the last slot. Unlike the PT24 plan
   * there is no effective-date branch.
   */
  private static final int[] comms1 = new int[]{0, 4000, 2000, 1000, 400, 400, 400};
  /**
   * Eighteen rider codes that riderType() returns as they are. The four-argument riderType gives
   * an empty Vector whatever its input.
   */
  private static final String[] typeOfRider = new String[]{
    M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),
    M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c3\u00be "),M.stou("\u00a9\u00be1"),M.stou("\u00b7\u00c31"),M.stou("\u00a4\u00ba1")};
  private String err;
  /**
   * Obtained from RpmRate when the object is created. premium() reads it and close() closes it.
   */
  private Mrecord file = RpmRate.getFile();
  //insure/PlanSA
  PlanSA(){err = RpmRate.err;}public String code(){return "SA  ";}
  public String name(){return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00b7\u00c7\u00d5 150 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}
  public String pPayYear(){return "20";} // ระยะเวลาเอาประกัน  
  public String pEndowmentYear(){return "20";} // ปีสิ้นสุด
  public String payType(){return "0";} // ชนิดการจ่ายเบี้ย
  public String endowmentType(){return "0";} // ลักษณะเงินสะสม
  public String payYear(String age){return "20";} // ระยะเวลาเอาประกัน
  public String endowmentYear(String age){return "20";} // ปีที่เสร็จ
  public String accident(){return "1";}
  public String disable(){return "1";} // ค่าคุ้มครองขณะทุพพลภาพ
  public String discount(){return "0";} // ส่วนลดพิเศษ
  public String matureAmount(){return "110";} // สัดส่วนเงินเอาประกัน 
  public String minAge(){return "00";} // อายุรับประกันต่ำสุด
  public String minAge(String occupationType){return "00";} // อายุรับประกันต่ำสุด
  public String maxAge(String effDate){return "65";} // อายุรับประกันสูงสุด
  public String maxAge(String effDate,String occupationType){return "65";} // อายุรับประกันสูงสุด
  public String minSum(){return "000050000";} // เงินเอาประกันต่ำสุด
  /**
   * Ages up to 05 are capped at 000500000; older ages get 999999999. minMaxSum applies this cap.
   */
  public String maxSum(String insuredAge){if (M.cmps(insuredAge,"05")<=0) return  "000500000";
                                                                  return  "999999999";}; // เงินเอาประกันสูงสุด
  public String lifePay(){return "0100";} // ค่ามรณะ
  public String accPay(){return "0100";} // ค่าทุพพลภาพ
  public String dividend(){return "1";} // ผลตอบแทน
  public String surrender(){return "1";} // ค่าซื้อคืน
  public String cashAt(String sex,String age){return "2";} // เงินสดค่าซื้อคืน
  public String apl(){return "1";} // งวดไม่ชำระ
  public String minPremium(){return null;} // เบี้ยประกันต่ำสุด
  public String maxPremium(){return null;} // เบี้ยประกันสูงสุด
  public String interestRate(){return "600";} // ดอกเบี้ยที่บวก
  public String matureInterest(){return "600";} // ดอกเบี้ยที่ครบ
  public String loanInterest(){return "0800";} // ดอกเบี้ยกู้ยืม
  public String deVoid(){return "Y";}
  public String rider(){return "1";}
  public String policyType(){return "O";}// ประเภทกรมธรรม์
  public String approvedBy(){return "3";}
  public String issueDate(){return "25440801";} // เริ่มขาย
  public String endDate(){return "25460131";} // สิ้นสุดที่ขายได้
  /**
   * For example, polYear "03" gives comms1[3] = 1000, and "10" clamps to slot 6 = 400. age and
   * effDate do not affect the result.
   */
  public String commissionRate(String polYear,String age,String effDate){
    int year = Integer.parseInt(polYear),yearIndex;
    yearIndex = (year>=6)?6:year;
    return M.setlen(M.itoc(comms1[yearIndex]),5);
  }
  public String commissionPeriod(){return "01";}
  public String premium(String sex,String age,String mode,String sum){
    String low="00",high="00",premiumText;
    boolean found=false;
    if (!file.equal("SA  "+sex+mode+age)) {  // age not in the table: clamp to its lowest/highest age
      // Reads the insuredAge found after equalGreat on age 00 and after equalLess on age 99, then
      // moves only an age outside that span. An age missing from the middle of the table is not
      // moved, so the second lookup fails.
      if (file.equalGreat("SA  "+sex+mode+"00")) {
        String lowAge=file.get("insuredAge");
        if (file.equalLess("SA  "+sex+mode+"99")) {
          String highAge=file.get("insuredAge");
          if (M.cmps(age,lowAge)<0) age=lowAge;
          else if (M.cmps(age,highAge)>0) age=highAge;
          found=file.equal("SA  "+sex+mode+age);
        }
      }
    } else found = true;
    if (found){
      premiumText=file.get("premium");
      // The rate applies per 10000 of sum: 000100000 scales it by 10, so a rate of 25 gives
      // 250.00. With scale 2, dropping the last three characters removes the point and decimals,
      // leaving 250 for M.setlen to widen to 9.
      premiumText=M.multiply(M.divide(sum,"10000",4),premiumText,2);
      return M.setlen(premiumText.substring(0,premiumText.length() - 3),9);
    }
    // A failed lookup returns null with err set, so callers must check for null before using the
    // premium.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SA:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }
  /**
   * Always null, unlike the PT24 plan, which maps a plan number to a sum.
   */
  public String sum(String sex,String age,String planNo){return null;}
  public String AmtOfCoverage(String sum){return M.setlen(sum,10);} // เงินเอาประกัน
  /**
   * Accepts ages 00 to 65 inclusive; err keeps any earlier message when the check passes.
   */
  public boolean minMaxAge(String age,String effDate) {
    if ((M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(effDate)) <= 0)) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  /**
   * occupationType is not used; the bounds match the two-argument form.
   */
  public boolean minMaxAge(String age,String effDate,String occupationType) {
    if ((M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(effDate)) <= 0)) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  public boolean minMaxPm(String premium) {
    return true;
  }
  /**
   * The upper bound depends on age through maxSum. A sum of 000600000 fails at age 04 but passes
   * at age 30.
   */
  public boolean minMaxSum(String sum,String insuredAge) {
    if ((M.cmps(sum,minSum()) >= 0) && (M.cmps(sum,maxSum(insuredAge)) <= 0)) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SA : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
    return false;
  }
  public boolean validPlan(String buyDate){
    // The sale window runs from 25440801 to 25460131, inclusive at both ends and compared as text.
    if ((buyDate.compareTo(issueDate())>=0) && (buyDate.compareTo(endDate())<=0)) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SA : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate( 1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate( 1,endDate()));
    return false;
  }
  public String[] riderType(){return typeOfRider;}
  public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){return new Vector();}
  public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){
    return new Vector();
  }
  public boolean MFMortality(){return true;} //table มรณะ
  /**
   * Modes starting with 0, 1, 2 or 4 pass. A mode starting with 3, or any other character, fails,
   * and an empty mode throws from charAt.
   */
  public boolean modeOK(String mode){return (mode.charAt(0)=='0')
                                          ||(mode.charAt(0)=='1')
                                          ||(mode.charAt(0)=='2')
                                          ||(mode.charAt(0)=='4');
  }
  public void close(){file.close();}
  public String lastError(){return err;}
}
