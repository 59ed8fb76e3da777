/*
 * Describes one accident plan with riders for the TLPlan interface. Most getters return fixed
 * codes. minMaxAge and validPlan compare their input with those getters and, when a check fails,
 * leave a message in err for lastError. err holds only the latest failure and is not cleared by a
 * later success. Rider listings come from riderType, which filters code and plan3 and then hands
 * both static tables to getPArider, which turns one plan3 row into five Rtemp records.
 * commissionRate picks comms1 or comms2 by policy year and by when that year starts.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanTZ implements TLPlan 
 {
 /**
  * Commission by policy year, indexed by the year number, with index 0 for year 0. Years past 6
  * use the last entry. comms1 covers year 1 in every case, and every year whose start falls before
  * the cutoff in commissionRate.
  */
 private static final int    comms1[] = {0,1000,1000,1000,1000,1000,1000};
 /**
  * Used only from year 2 on, and only when that policy year starts on or after the cutoff in
  * commissionRate.
  */
 private static final int    comms2[] = {0,500,500,500,500,500,500};
 
  /**
   * Rider codes returned by riderType(). Each is three characters, space padded, to fit the width
   * 3 of the riderType field built in getPArider.
   */
  private static final String typeOfRider[] = {"DD ","ME ","MC ","MA ","BB "};
  /**
   * The table index is [plan3][rider][0 = sum, 1 = premium], as nine-digit strings. Row 0 is
   * unused padding. TZs follows typeOfRider (DD, ME, MC, MA, BB); TZc follows the 'C' labels
   * (DD, WI1, WI2, ME, BB), so WI1 and WI2 carry zero sum and premium, as in PlanTQ1.
   */
  private static final String 
          TZs[][][] = {{{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}},
                       {{"000100000","000000195"},{"000060000","000001965"},{"000050000","000000000"},{"000100000","000000000"},{"000060000","000000840"}},
                       {{"000200000","000000415"},{"000080000","000002465"},{"000100000","000000000"},{"000200000","000000000"},{"000080000","000001120"}},
                       {{"000300000","000000635"},{"000100000","000002965"},{"000150000","000000000"},{"000300000","000000000"},{"000100000","000001400"}}},
           TZc[][][] = {{{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}},
                        {{"000100000","000000195"},{"000000000","000000000"},{"000000000","000000000"},{"000060000","000001965"},{"000060000","000000840"}},
                        {{"000200000","000000415"},{"000000000","000000000"},{"000000000","000000000"},{"000080000","000002465"},{"000080000","000001120"}},
                        {{"000300000","000000635"},{"000000000","000000000"},{"000000000","000000000"},{"000100000","000002965"},{"000100000","000001400"}}};
        
  /**
   * Holds the message of the latest failed check. It starts as "", so lastError gives "" until a
   * check fails.
   */
  private String err;
  private String noPlan3="02";
  PlanTZ() {
	  err="";
  }
  public String  code() { return "TZ  ";  }
  public String  name() { return M.stou("พี.เอ. โบรกเกน โบน แอดวานซ์ (ลูกกตัญญู)"); }
  public String  pPayYear() { return "01";}
  public String  pEndowmentYear() { return "01"; }
  public String  payType() { return "0"; }
  public String  endowmentType() { return "0"; }
  public String  payYear(String issue) { return "01"; }
  public String  endowmentYear(String issue) { return "01";}
  public String  accident() { return "1"; }
  public String  disable() { return "1"; }
  public String  discount() { return "0"; }
  public String  matureAmount() { return "000"; }
  public String  minAge() { return "40"; }
  /**
   * Only the first character is read: '1', '2' or '3' give "00" and anything else gives null. An
   * empty hsex throws StringIndexOutOfBoundsException.
   */
  public String  minAge(String hsex)  {
    switch (hsex.charAt(0)) {
      case '1':
      case '2':
      case '3':  return "00";
      default : return null;
    }
  }
  public String  maxAge(String age)  { return "75";}
  public String  maxAge(String plan3,String age)  { 
    return "75";
  }
  public String  minSum() { return "000000000";}
  public String  maxSum(String plan3) { 
    return "000000000";
  }
  public String  lifePay() { return "0000"; }
  public String  accPay() { return "0100"; }
  public String  dividend() { return "0"; }
  public String  surrender() { return "0"; }
  public String  cashAt(String endyear,String peryear) { return "0"; }
  public String  apl() { return "0"; }
  public String	minPremium() { return null; }
  public String maxPremium() { return null; }
  public String  interestRate() { return "000"; }
  public String	matureInterest() { return "000"; }
  public String  loanInterest() { return "0000"; }
  public String  deVoid() { return "Y"; }
  public String  rider() { return "1"; }
  public String  policyType() { 
    return "O"; 
  }
  public String  approvedBy() { return "1"; }
  public String  issueDate() { return "25540801"; }
  public String  endDate()  {  return DateInfo.nextDay("25610101",-1);}
  /**
   * yearno is the policy year as digits. If the date DateInfo.nextYear gives for issueDate and
   * yearno-1 compares at or after the cutoff, years 2 and up read comms2; otherwise comms1 is
   * read. For example, yearno "3" gives comms2[3] = 500 in the first case and comms1[3] = 1000 in
   * the second, and "9" clamps to index 6. The value goes through M.itoc and M.setlen to five
   * characters. plan3 is not read.
   */
  public String  commissionRate(String yearno,String plan3,String issueDate) { 
          // policy years starting on or after 25610501 pay the lower rate from year 2 on
          if(M.cmps(DateInfo.nextYear(issueDate, Integer.parseInt(yearno)-1), "25610501") >= 0){
            
           int n = Integer.parseInt(yearno); 
            if (n >= 2) { 
              n = (n >= comms2.length ? comms2.length-1 : n);
              return(M.setlen(M.itoc(comms2[n]),5));
            } else {
              n = (n >= comms1.length ? comms1.length-1 : n);
              return(M.setlen(M.itoc(comms1[n]),5));
            }
          }else{
                 int n = Integer.parseInt(yearno); 
                 n = (n >= comms1.length ? comms1.length-1 : n);
                 return(M.setlen(M.itoc(comms1[n]),5));
          }     
    }
  public String  commissionPeriod() { return "99";}
/**
 * Returns an all-zero nine-digit premium for any input. The rider premiums live in the tables that
 * riderType returns.
 */
public String  premium(String sum,String age,String mode,String plan3) { 
    return "000000000"; 
 }
  public String  sum(String premium,String age,String mode)  {
    return null;
  }
  public String  AmtOfCoverage(String sum) { return M.setlen(sum,10); }
  /**
   * The lower bound is minAge(), "40", and the upper is maxAge(plan3), "75". plan3 only fills the
   * age slot of maxAge, which ignores it. Both out-of-range sides write the same message showing
   * the range, and f stays false.
   */
  public boolean minMaxAge(String age,String plan3){
    boolean f = false;
    if (M.cmps(age,minAge())  >= 0) {
      if (M.cmps(age,maxAge(plan3)) <= 0) {
        f = true;
      } else {
        err = M.stou("แบบประกัน TZ : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge())+ "-" + M.edits(maxAge(plan3)) + ")");
      }
    } else {
      err = M.stou("แบบประกัน TZ : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge())+ "-" + M.edits(maxAge(plan3)) + ")");
    } 
    return(f); 
  }
  /**
   * Unlike the two-argument form, the lower bound here is minAge(plan3), keyed on plan3's first
   * character, so plan3 "1" gives "00". The upper bound is always "75".
   */
  public boolean minMaxAge(String age,String subplan3,String plan3){
    boolean f = false;
    if (M.cmps(age,minAge(plan3))  >= 0) {
      if (M.cmps(age,maxAge(subplan3,plan3)) <= 0) {
        f = true;
      } else {
        err = M.stou("แบบประกัน TZ : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge(plan3))+ "-" + M.edits(maxAge(subplan3,plan3)) + ")");
      }
    } else {
      err = M.stou("แบบประกัน TZ : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge(plan3))+ "-" + M.edits(maxAge(subplan3,plan3)) + ")");
    } 
    return(f); 
  }
  public boolean minMaxPm(String pm){ return true; }

  public boolean minMaxSum(String sum,String plan3){
    return(true); 
  }
  /**
   * compareTo compares character by character, so issue must be an eight-digit date string laid
   * out like issueDate() and endDate(). Either out-of-range side stores the same message, which
   * shows the sale window.
   */
  public boolean validPlan(String issue) { 
   boolean f = false;
   if (issue.compareTo(issueDate()) >= 0) {
     if (issue.compareTo(endDate()) <= 0) {
       f = true;
     } else {
       err = M.stou("แบบประกัน TZ : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
     }
   } else {
     err = M.stou("แบบประกัน TZ : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
   }
   return(f);
  }
  public void    close() {}
  public String  lastError() { return err; }

  public String[] riderType() { 
    return(typeOfRider);
   }
 /**
  * Rider rows come back only when code starts with 'C' or 'S' and plan3 neither starts with '0'
  * nor reaches the table row count. Every other case returns a Vector holding one null element
  * rather than an empty one. An empty code or plan3 throws StringIndexOutOfBoundsException.
  */
 public Vector   riderType(String code,String age,String premium,String plan3){
    Vector v = new Vector();
    if(code.charAt(0)=='C'||code.charAt(0)=='S'){
      if(plan3.charAt(0)!='0'){
        // Compares plan3 against the row count of TZs (4), so "1" to "3" pass.
        if(M.cmps(plan3,M.itoc(TZs.length))<0){
            // Prints code and plan3 to standard output on each lookup that reaches getPArider.
            System.out.println("TZ GET RITZR : "+code+" "+plan3);
              return getPArider(code, plan3, TZc, TZs);
        }else{
                v.addElement(null);
        }
      } else{ v.addElement(null);}
    }else{
             v.addElement(null);
    }
    
   return(v);
 }
  
  public Vector rider12To3(String subplan3,String sex,String age, String modeName){
           return(null);
  }
 
 /**
  * For 'C', the five entries of rdata[plan3] are paired with the wriderType labels; for 'S', those
  * of mdata[plan3] are paired with typeOfRider. riderType passes TZc as rdata and TZs as mdata.
  * plan3 becomes the row index through M.ctoi and is not range checked here. For example, "S" with
  * plan3 "2" yields DD with sum 000200000 and premium 000000415 first, and BB with 000080000 and
  * 000001120 last. Any other code yields one null element.
  */
 public Vector getPArider(String code,String plan3,String rdata[][][],String mdata[][][]){
     // This local array hides the static field of the same name and holds the same five codes.
     String typeOfRider[] = new String[]{"DD ","ME ","MC ","MA ","BB "};
     String riderName[] = new String[]{ "การเสียชีวิต สูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง(อบ1)",
                                        "การรักษาพยาบาลต่ออุบัติเหตุแต่ละครั้ง",
                                        "การขับขี่หรือโดยสารรถจักรยานยนต์",
                                        "การถูกฆาตกรรมหรือถูกทำร้ายร่างกาย",
                                        "ผลประโยชน์เพิ่มเติมกระดูกแตกหัก การไหม้และน้ำร้อนลวก(อบ.6)"};
                
     String wriderType[] = new String[]{"DD ","WI1","WI2","ME ","BB "};
     String wriderName[] = new String[]{"การเสียชีวิต สูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง(อบ1)",
                                        "ทุพพลภาพชั่วคราวสิ้นเชิง",
                                        "ทุพพลภาพชั่วคราวบางส่วน",
                                        "การรักษาพยาบาลต่ออุบัติเหตุแต่ละครั้ง",
                                        "ผลประโยชน์เพิ่มเติมกระดูกแตกหัก การไหม้และน้ำร้อนลวก(อบ.6)"};
     String pname[] ={"riderType","riderName","sum","premium"};
     // Field widths for Rtemp, in pname order: a three-character code, a name of up to 100
     // characters, and nine-digit sum and premium strings as stored in the tables.
     int    plen[]  ={3,100,9,9};
     Vector rdv = new Vector();
     // One Rtemp is reused for all five rows. Each row is added as r.copy() after its four fields
     // are set.
     Rtemp r = new Rtemp(pname,plen);
     switch(code.charAt(0)){
        case 'C':
             for(int i=0; i<wriderType.length; i++){
              r.set("riderType",wriderType[i]);
              r.set("riderName",wriderName[i]);
              r.set("sum",rdata[M.ctoi(plan3)][i][0]);
              r.set("premium",rdata[M.ctoi(plan3)][i][1]);
              rdv.addElement(r.copy());
             }
             break;
      case 'S':
           for(int i=0; i<typeOfRider.length; i++){
              r.set("riderType",typeOfRider[i]);
              r.set("riderName",riderName[i]);
              r.set("sum",mdata[M.ctoi(plan3)][i][0]);
              r.set("premium",mdata[M.ctoi(plan3)][i][1]);
              rdv.addElement(r.copy());
             }
             break;
      default:
             rdv.addElement(null);
             break;
     }
     return(rdv);
 }
 
public boolean MFMortality() {
  return true;
}
  /**
   * Accepts only a mode whose first character is '1'. An empty mode throws
   * StringIndexOutOfBoundsException.
   */
  public boolean   modeOK(String mode) {
    return(mode.charAt(0)=='1');
  }
}
