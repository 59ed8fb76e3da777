/*
 * Supplies one plan's rules through TLPlan as constant codes, an age range of 16 to 70, sums from
 * 20,000 to 100,000, a sale window and rider codes, with premiums read from the in-memory pmrate
 * table. premium turns the sum into a plan column and the age into a band row, then indexes the
 * table. minMaxAge, minMaxSum, validPlan and premium write a message into err when they fail, and
 * lastError returns it. err is never cleared on success, so lastError can still show an earlier
 * failure. The constructor opens nothing, so file stays null.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

// code D
// plan G
// version 4

public class PlanDG4 implements TLPlan {
  /**
   * riderType() hands out this one static array itself, so a caller that writes into it changes it
   * for every instance.
   */
  private static final String[] typeOfRider = {"C11","C12","C03"};  // extra rider available
  private Mrecord file;
  /**
   * Holds the last failure message; it is written only on failure and is read by lastError.
   */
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


  PlanDG4() {
  }

  /**
   * The trailing space keeps this code four characters wide, the same width as DG4C.
   */
  public String code() { return "DG4 "; }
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
  public String issueDate() { return "25550521"; }
  public String endDate() { return "25610531"; }
  public String commissionRate(String polYear, String age, String effDate) { return "00000"; }  // comm. by unit
  public String commissionPeriod() { return "01"; }
  // premium from the rate table for a male insured, mode 1 only
  public String premium(String sex, String age, String mode, String sum) {
    // A rate is found only when the sex code starts with 'M'; any other value sets err and returns
    // null.
    if (sex.charAt(0) != 'M') {
      err = M.stou("แบบประกัน DG4:  ไม่พบเบี้ยประกัน");
      return null;
    }
    // Only mode '1' gets past this line, so d0 below is always 1 and the mode 0 block is never
    // read here; this return leaves err as it was.
    if (mode.charAt(0) != '1') return null;
    int d0 = M.ctoi(mode);
    // The sum must equal one of the four nine-digit amounts exactly; any other sum keeps plan
    // column 0, whose entries are all zeros, and a d2 of 0 passes the check below.
    String planType = "0";
    if (M.cmps(sum, "000020000") == 0) planType = "1";  // 20K
    else if (M.cmps(sum, "000040000") == 0) planType = "2";// 40K
    else if (M.cmps(sum, "000050000") == 0) planType = "3";// 50K
    else if (M.cmps(sum, "000100000") == 0) planType = "4";// 100K

    // Bands start at 1, so row 0 of each mode block is never selected, and ages outside 16 to 70
    // give -1. For example, age "38" gives band 2, which is row PE03.
    int d1 = 0;
    if (M.cmps(age, "16") >= 0 && M.cmps(age, "35") <= 0) d1 = 1;
    else if (M.cmps(age, "36") >= 0 && M.cmps(age, "40") <= 0) d1 = 2;
    else if (M.cmps(age, "41") >= 0 && M.cmps(age, "45") <= 0) d1 = 3;
    else if (M.cmps(age, "46") >= 0 && M.cmps(age, "50") <= 0) d1 = 4;
    else if (M.cmps(age, "51") >= 0 && M.cmps(age, "55") <= 0) d1 = 5;
    else if (M.cmps(age, "56") >= 0 && M.cmps(age, "60") <= 0) d1 = 6;
    else if (M.cmps(age, "61") >= 0 && M.cmps(age, "65") <= 0) d1 = 7;
    else if (M.cmps(age, "66") >= 0 && M.cmps(age, "70") <= 0) d1 = 8;
    else d1 = -1;

    int d2 = M.ctoi(planType);

    // d2 always comes from "0" to "4", so only an age that fits no band reaches this branch.
    if (d1 < 0 || d2 < 0) {
      err = M.stou("แบบประกัน DG4:  ไม่พบเบี้ยประกัน");
      return null;
    }

    System.out.println("getPremium:"+d0+","+d1+","+d2+","+pmrate[d0][d1][d2]);
    // For sex "M", age "30", mode "1" and sum "000050000", d0 is 1, d1 is 1 and d2 is 3, so it
    // returns pmrate[1][1][3], which is "000000175", set to width 9.
    return M.setlen(pmrate[d0][d1][d2], 9);
  }
  // sum insured for a plan type
  public String sum(String sex, String age, String planType) {
    // Only the first character of planType is read, and sex and age are ignored; "1" to "4" match
    // the four pmrate columns, and any other value returns null.
    if (planType.charAt(0) == '1') return "000020000";
    else if (planType.charAt(0) == '2') return "000040000";
    else if (planType.charAt(0) == '3') return "000050000";
    else if (planType.charAt(0) == '4') return "000100000";
    return null;
  }
  public String AmtOfCoverage(String sum) {
    return M.setlen(sum, 10);
  }
  /**
   * The limits are inclusive, so ages 16 and 70 pass; effDate is used only to call maxAge, and the
   * overload below ignores occupationType.
   */
  public boolean minMaxAge(String age, String effDate) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true;
    err = M.stou("แบบประกัน DG4 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true;
    err = M.stou("แบบประกัน DG4 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  public boolean minMaxPm(String premium) {
    return true;
  }
  /**
   * Both bounds are inclusive, and insuredAge does not change the upper limit for this plan.
   */
  public boolean minMaxSum(String sum, String insuredAge) {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) return true;
    err = M.stou("แบบประกัน DG4 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
    return false;
  }

  /**
   * This is a plain String.compareTo, so buyDate must be in the same eight-digit form as issueDate
   * and endDate; both end dates count as valid.
   */
  public boolean validPlan(String buyDate) {
    if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate()) > 0) {
      err = M.stou("แบบประกัน DG4 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
      return false;
    }
    return true;
  }
  public String[] riderType() { return typeOfRider; }
  /**
   * Both rider overloads return a new empty Vector, so they offer no rider whatever the arguments.
   */
  public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) { return new Vector(); }
  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) { return new Vector(); }
  public boolean MFMortality() { return true; }

  /**
   * Accepts a mode whose first character is 0, 1, 2 or 4; this check is separate from premium,
   * which gives a rate for mode 1 only.
   */
  public boolean modeOK(String mode) {
    if (mode.charAt(0) != '0' && mode.charAt(0) != '1' && mode.charAt(0) != '2' && mode.charAt(0) != '4')
      return false;
    return true;
  }


  public void close() {
    // this plan never opens a premium file
    if (file != null)
      file.close();
  }

  public String lastError() {
    return err;
  }


}
