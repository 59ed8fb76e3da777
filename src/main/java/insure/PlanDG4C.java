/*
 * Carries the same plan limits as DG4, but takes its sale window from an RproductLauncher and its
 * premiums from a record file instead of the pmrate table. The constructor must run first. It
 * builds the launcher from code() and the system date, and takes the file handle and any error
 * from Rpremiumpackage. issueDate, endDate, premium and close all rely on those fields. premium
 * builds a key from the plan code, sex, mode, age and plan number, then reads the premium field of
 * the matching record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

// code D
// plan G
// version 4

public class PlanDG4C implements TLPlan {
  /**
   * The launcher is built once in the constructor, so the sale window reflects the launcher data
   * as of the date the object was created.
   */
  private RproductLauncher pl;
  /**
   * These rider codes differ from DG4's, and riderType() returns this shared static array itself.
   */
  private static final String[] typeOfRider = {"C13","C14","C06"};  // extra rider available
  /**
   * premium positions this record file with equal() before reading, and close releases it.
   */
  private Mrecord file;
  private String err;

  // Premium rates [mode][age band][plan]
  // age band:
  // 1     16-35
  // 2     36-40
  // 3     41-45
  // 4     46-50
  // 5     51-55
  // 6     56-60
  // 7     61-65
  // 8     66-70
  // plan: 1 = 20K, 2 = 40K, 3 = 50K, 4 = 100K
  String[][][] pmrate = {
    // mode 0    -, 20k, 40k, 50k, 100k
    {
/*PE01*/    {"000000000","000000000","000000000","000000000","000000000"},
/*PE02*/    {"000000000","000000006","000000012","000000015","000000030"},
/*PE03*/    {"000000000","000000010","000000020","000000025","000000050"},
/*PE04*/    {"000000000","000000012","000000024","000000030","000000060"},
/*PE05*/    {"000000000","000000015","000000030","000000038","000000075"},
/*PE06*/    {"000000000","000000021","000000042","000000053","000000105"},
/*PE07*/    {"000000000","000000031","000000062","000000078","000000155"},
/*PE08*/    {"000000000","000000049","000000098","000000123","000000245"},
/*PE09*/    {"000000000","000000079","000000158","000000198","000000395"},
    },
    // mode 1    -, 20k, 40k, 50k, 100k
    {
/*PE01*/    {"000000000","000000000","000000000","000000000","000000000"},
/*PE02*/    {"000000000","000000070","000000140","000000175","000000350"},
/*PE03*/    {"000000000","000000115","000000230","000000287","000000575"},
/*PE04*/    {"000000000","000000140","000000280","000000347","000000700"},
/*PE05*/    {"000000000","000000175","000000350","000000430","000000875"},
/*PE06*/    {"000000000","000000235","000000470","000000585","000001175"},
/*PE07*/    {"000000000","000000345","000000690","000000867","000001725"},
/*PE08*/    {"000000000","000000545","000001090","000001360","000002725"},
/*PE09*/    {"000000000","000000880","000001760","000002197","000004400"},
    },
  };


  PlanDG4C() {
    pl = new RproductLauncher(code(), DateInfo.sysDate());  // get information for launcher
    file = Rpremiumpackage.getFile();
    // Copies any error Rpremiumpackage reported while getting the file, so lastError can show it
    // before any validation has run.
    err = Rpremiumpackage.err;
  }

  /**
   * premium builds its key from the literal "DG4C" and not from this method, so changing only this
   * value does not change which records are looked up.
   */
  public String code() { return "DG4C"; }
  public String name() { return M.stou("กาย วีแคร์ (Guy We Care) "); }
  public String pPayYear() { return "01"; }  // premium pay year
  public String pEndowmentYear() { return "01"; }  // endowment year
  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String age) { return "01"; }
  public String endowmentYear(String age) { return "01"; }
  public String accident() { return "0"; }  // No Acc
  public String disable() { return "0"; }  // No dis
  public String discount() { return "0"; }  // No discount
  public String matureAmount() { return "000"; } // No mature
  public String minAge() { return "16"; }
  public String minAge(String occupationType) { return "16"; }
  public String maxAge(String effDate) { return "70"; }
  public String maxAge(String effDate, String occupationType) { return "70"; }
  public String minSum() { return "000020000"; }
  public String maxSum(String insuredAge) { return "000100000"; }
  public String lifePay() { return "0100"; }
  public String accPay() { return "0000"; }
  public String dividend() { return "0"; }
  public String surrender() { return "0"; }  // No cash back
  public String cashAt(String sex, String age) { return ""; }
  public String apl() { return "0"; }
  public String minPremium() { return null; }  // fixed pm
  public String maxPremium() { return null; }
  public String interestRate() { return "200"; }
  public String matureInterest() { return "200"; }
  public String loanInterest() { return "000"; }  // No loan
  public String deVoid() { return "Y"; }
  public String rider() { return "1"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "3"; }  // by Manager
  /**
   * The start and end dates are read on each call from the launcher fields filled in by the
   * constructor.
   */
  public String issueDate() { return pl.issueDate; }
  public String endDate() { return pl.endDate; }
  public String commissionRate(String polYear, String age, String effDate) { return "00000"; }  // comm. by unit
  public String commissionPeriod() { return "01"; }
  // premium looked up in the premium file by plan code, sex, mode, age and plan number
  public String premium(String sex, String age, String mode, String planNo) {
    // A one-character planNo is used as given; longer values are mapped from unpadded amounts to 1
    // to 4, and an amount that matches none of them goes into the key unchanged.
    if (planNo.length() != 1) {
      if (M.cmps(planNo, "20000") == 0) planNo = "1";  // 20K
      else if (M.cmps(planNo, "40000") == 0) planNo = "2";// 40K
      else if (M.cmps(planNo, "50000") == 0) planNo = "3";// 50K
      else if (M.cmps(planNo, "100000") == 0) planNo = "4";// 100K
    }
    System.out.println("key DG4C : DG4C"+sex+mode+age+planNo);
    // For sex "M", mode "1", age "30" and planNo "50000", the plan number becomes "3" and the key
    // is "DG4CM1303". If no record matches, the method returns "0" and leaves err unchanged.
    if (file.equal("DG4C"+sex+mode+age+planNo)) return file.get("premium");
    return "0";
  }
  // sum insured for a plan type
  public String sum(String sex, String age, String planType) {
    // Only plan types 1 and 2 give a sum here; any other first character, including 3 and 4,
    // returns null.
    if (planType.charAt(0) == '1') return "000020000";
    else if (planType.charAt(0) == '2') return "000040000";
    return null;
  }
  public String AmtOfCoverage(String sum) {
    return M.setlen(sum, 10);
  }
  /**
   * Uses the same inclusive 16 to 70 limits as DG4, and effDate only feeds maxAge.
   */
  public boolean minMaxAge(String age, String effDate) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true;
    err = M.stou("แบบประกัน DG4C : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true;
    err = M.stou("แบบประกัน DG4C : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  public boolean minMaxPm(String premium) {
    return true;
  }
  public boolean minMaxSum(String sum, String insuredAge) {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) return true;
    err = M.stou("แบบประกัน DG4C : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
    return false;
  }

  /**
   * Compares the strings against the launcher's dates, so buyDate must be in the same form as
   * those dates for the comparison to follow date order.
   */
  public boolean validPlan(String buyDate) {
    if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate()) > 0) {
      err = M.stou("แบบประกัน DG4C : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
      return false;
    }
    return true;
  }
  public String[] riderType() { return typeOfRider; }
  public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) { return new Vector(); }
  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) { return new Vector(); }
  public boolean MFMortality() { return true; }

  /**
   * Only a mode whose first character is '1' is accepted.
   */
  public boolean modeOK(String mode) {
    if (mode.charAt(0) != '1') return false;
    return true;
  }


  /**
   * Releases the record file taken in the constructor, so premium lookups must finish before this
   * call.
   */
  public void close() {
    file.close();
  }

  public String lastError() {
    return err;
  }


}
