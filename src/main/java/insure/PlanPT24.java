/*
 * Answers the TLPlan queries for a plan whose cover is chosen by a plan number and a family type
 * rather than by a free sum. Most answers are constant strings. The plan number is the shared
 * index into sum(), premium() and riderType(), so plan 2 gives sum 000200000 and the "200" block
 * of rider entries. Sale dates come from a RproductLauncher built for this plan's code. The range
 * and date checks return false and leave a message in err, which lastError() then reports.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPT24 implements TLPlan {
  /**
   * Commission values indexed by policy year: slot 0 holds 0, and years 6 and above share the last
   * slot. commissionRate uses comms1 for effective dates before its cutoff string and comms2 from
   * the cutoff on.
   */
  private static final int[] comms1 = new int[]{0, 4000, 1200, 600, 600, 600, 300};
  private static final int[] comms2 = new int[]{0, 3500, 1400, 1000, 600, 600, 300};
  private static final int[][] pmDiscount = new int[][]{
    {7,100,50,0,20}
   ,{10,150,70,0,30}
   ,{16,200,100,0,50}
 };
  /**
   * Same order as the five rows of each PT24s block, so typeOfRider[i] labels row PT24s[p][i].
   */
  private static final String[] typeOfRider = new String[]{"T69","B96","H07","H08","M40"};
  /**
   * One block per plan number 0 to 5, with five rows each. Column 0 holds an amount, and columns 1
   * and 2 are chosen by family type in riderType. Column 0 of row 0 in block p equals sum() for
   * plan p, so block 3 gives 000250000. Block 0 is all zeros.
   */
  private static final String[][][] PT24s =new String[][][]{
    {// 000
     {"000000000","000000000","000000000"} 
    ,{"000000000","000000000","000000000"} 
    ,{"000000000","000000000","000000000"} 
    ,{"000000000","000000000","000000000"} 
    ,{"000000000","000000000","000000000"} 
 }
    ,{// 150
     {"000150000","000000031","000000030"} 
    ,{"000200000","000000030","000000030"} 
    ,{"000000300","000000030","000000029"} 
    ,{"000000300","000000002","000000002"} 
    ,{"000005000","000000040","000000039"} 
 }
    ,{// 200
     {"000200000","000000041","000000040"} 
    ,{"000400000","000000059","000000059"} 
    ,{"000000400","000000040","000000038"} 
    ,{"000000400","000000003","000000003"} 
    ,{"000010000","000000052","000000051"} 
 }
    ,{// 250
     {"000250000","000000051","000000049"} 
    ,{"000600000","000000089","000000089"} 
    ,{"000000500","000000050","000000048"} 
    ,{"000000500","000000004","000000004"} 
    ,{"000015000","000000065","000000063"} 
 }
    ,{// 300
     {"000300000","000000061","000000058"} 
    ,{"000900000","000000133","000000133"} 
    ,{"000000500","000000050","000000047"} 
    ,{"000000500","000000004","000000004"} 
    ,{"000020000","000000079","000000075"} 
 }
    ,{// 350
     {"000350000","000000071","000000067"} 
    ,{"001200000","000000177","000000177"} 
    ,{"000000500","000000049","000000047"} 
    ,{"000000500","000000004","000000004"} 
    ,{"000025000","000000091","000000086"} 
 }
 };
  private String err;
  /**
   * Built while the fields initialise, so it receives "PT24" from code(). issueDate() and
   * endDate() read its fields.
   */
  private RproductLauncher launcher = new RproductLauncher(code(),DateInfo.sysDate());
  //insure/PlanPT24
  PlanPT24(){}public String code(){return "PT24";}
  public String name(){return M.stou("โครงการ New Happy Family Care");}
  public String pPayYear(){return "01";} // ระยะเวลาเอาประกัน  
  public String pEndowmentYear(){return "01";} // ปีสิ้นสุด
  public String payType(){return "0";} // ชนิดการจ่ายเบี้ย
  public String endowmentType(){return "0";} // ลักษณะเงินสะสม
  public String payYear(String age){return "01";} // ระยะเวลาเอาประกัน
  public String endowmentYear(String age){return "01";} // ปีที่เสร็จ
  public String accident(){return "1";}
  public String disable(){return "1";} // ค่าคุ้มครองขณะทุพพลภาพ
  public String discount(){return "1";} // ส่วนลดพิเศษ
  public String matureAmount(){return "000";} // สัดส่วนเงินเอาประกัน 
  public String minAge(){return "01";} // อายุรับประกันต่ำสุด
  public String minAge(String occupationType){return "01";} // อายุรับประกันต่ำสุด
  public String maxAge(String effDate){return "55";} // อายุรับประกันสูงสุด
  public String maxAge(String effDate,String occupationType){return "60";} // อายุรับประกันสูงสุด
  public String minSum(){return "000150000";} // เงินเอาประกันต่ำสุด
  public String maxSum(String insuredAge){return "000350000";} // เงินเอาประกันสูงสุด
  public String lifePay(){return "0000";} // ค่ามรณะ
  public String accPay(){return "0100";} // ค่าทุพพลภาพ
  public String dividend(){return "1";} // ผลตอบแทน
  public String surrender(){return "1";} // ค่าซื้อคืน
  public String cashAt(String sex,String age){return "0";} // เงินสดค่าซื้อคืน
  public String apl(){return "1";} // งวดไม่ชำระ
  public String minPremium(){return null;} // เบี้ยประกันต่ำสุด
  public String maxPremium(){return null;} // เบี้ยประกันสูงสุด
  public String interestRate(){return "270";} // ดอกเบี้ยที่บวก
  public String matureInterest(){return "000";} // ดอกเบี้ยที่ครบ
  public String loanInterest(){return "000";} // ดอกเบี้ยกู้ยืม
  public String deVoid(){return "Y";}
  public String rider(){return "1";}
  public String policyType(){return "M";}// ประเภทกรมธรรม์
  public String approvedBy(){return "3";}
  public String issueDate(){return launcher.issueDate;} // เริ่มขาย
  public String endDate(){return launcher.endDate;} // สิ้นสุดที่ขายได้
  public String commissionRate(String polYear,String age,String effDate){
    int i = Integer.parseInt(polYear);
    // Years above 6 reuse the year-6 rate, so polYear "08" is treated as 6.
    i =  (i>=6)?6:i;
    // effDate is compared as text, which orders correctly for equal-length digit strings. For
    // example, year 8 on a later date gives comms2[6] = 300, which M.setlen sets to width 5.
    if (effDate.compareTo("25400101")<0) return M.setlen(M.itoc(comms1[i]),5);
    return M.setlen(M.itoc(comms2[i]),5);
  }
  public String commissionPeriod(){return "01";}
  public String premium(String sex,String age,String mode,String sum){
    String prem = "000000000";
    final String[][] prem0 =  {
     {"000000000","000000112","000000150","000000186","000000223","000000258"}// 001  
    ,{"000000000","000000110","000000144","000000177","000000213","000000244"}// 002  
    };
    // Only mode "0" computes a price; any other mode returns the all-zero default.
    if (mode.compareTo("0")==0) {
      // The sum argument carries "planNo:familyType" here, not an amount, and must contain a colon
      // or the index-1 split throws.
      String planNo=sum.split(":")[0];
      String familyType=sum.split(":")[1]; //no 1 =>1,others 2
      System.out.println("planNo:"+planNo+" familyType:"+familyType);
      if (M.numeric(planNo) && M.numeric(familyType)) {
        int p=Integer.parseInt(planNo);
        // Family 1 maps to row 0 and any larger family to row 1. For example, "3:1" gives
        // prem0[0][3] = 000000186, while "3:4" caps the row at 1 and gives 000000177.
        int f=Integer.parseInt(familyType) -1;
        if (f>1) f=1;
        // Plan numbers 6 and up fail this test and keep the zero premium.
        if (p<prem0[f].length)
          prem=prem0[f][p];
      }
      System.out.println("premium:"+prem);
    }
    return prem;
  }
  /**
   * planNo "2" gives 000200000. Plan 0, non-numeric text and numbers past 5 give all zeros.
   */
  public String sum(String sex,String age,String planNo){
    String sum="000000000";
    final String[] sumAll={"000000000","000150000","000200000","000250000","000300000","000350000"};
    if (M.numeric(planNo)) {
      int p=Integer.parseInt(planNo);
      if (p<sumAll.length) sum=sumAll[p];
    }
    return sum;
  }
  public String AmtOfCoverage(String sum){return M.setlen(sum,10);} // เงินเอาประกัน
  /**
   * Bounds are minAge() and maxAge(effDate), 01 to 55 inclusive, compared through M.cmps. A
   * passing call leaves err as it was.
   */
  public boolean minMaxAge(String age,String effDate) {
    if ((M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(effDate)) <= 0)) return true;
    err = M.stou("แบบประกัน PT24 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  /**
   * Uses the same bounds as the two-argument form; occupationType takes no part in the check.
   */
  public boolean minMaxAge(String age,String effDate,String occupationType) {
    if ((M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(effDate)) <= 0)) return true;
    err = M.stou("แบบประกัน PT24 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  public boolean minMaxPm(String premium) {
    return true;
  }
  /**
   * Accepts 000150000 to 000350000 inclusive, matching the smallest and largest non-zero values
   * that sum() can return.
   */
  public boolean minMaxSum(String sum,String insuredAge) {
    if ((M.cmps(sum,minSum()) >= 0) && (M.cmps(sum,maxSum(insuredAge)) <= 0)) return true;
    err = M.stou("แบบประกัน PT24 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
    return false;
  }
  /**
   * Both ends are inclusive and are compared as text against the launcher's dates.
   */
  public boolean validPlan(String buyDate){
    if ((buyDate.compareTo(issueDate())>=0) && (buyDate.compareTo(endDate())<=0)) return true;
    err = M.stou("แบบประกัน PT24 : เริ่มขาย  "+DateInfo.formatDate( 1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate( 1,endDate()));
    return false;
  }
  public String[] riderType(){return typeOfRider;}
  /**
   * PAplanNo is "planNo:familyType". A blank plan number, or a plan past the table, yields an
   * empty Vector. Family 1 reads column 1 and any larger family reads column 2. For example, "2:3"
   * yields five entries, the first being {"T69","000200000","000000040"}.
   */
  public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){
    String[] planNoSS = PAplanNo.split(":");
    String planNo =planNoSS[0];
    String familyType =planNoSS[1];
    Vector vpa =new Vector();
    if (planNo.trim().length()==0) return vpa;
    int p = Integer.parseInt(planNo);
    int family = Integer.parseInt(familyType); // 1 or more
    if (family>1) family =2;
    if (p>=PT24s.length) return vpa; // out of range
    for (int i=0;i<PT24s[p].length;i++) {
      vpa.add(new String[]{typeOfRider[i],PT24s[p][i][0],PT24s[p][i][family]});
    }
    return vpa;
  }
  public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){
    return new Vector();
  }
  public boolean MFMortality(){return false;} //table มรณะ
  /**
   * Accepts modes whose first character is 0 or 1. An empty mode makes charAt throw.
   */
  public boolean modeOK(String mode){if ( mode.charAt(0)!='1' &&mode.charAt(0)!='0') return false;
                                     return true;
  }
  public void close(){}
  public String lastError(){return err;}
}
