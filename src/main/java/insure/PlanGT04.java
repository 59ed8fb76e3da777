/*
 * Describes a fixed accident-cover plan, GT04, through the TLPlan interface. Most methods return
 * constant codes; only age, sale date and pay mode are actually checked. The check methods store a
 * message in the shared err field when they fail, and lastError returns it, so a caller should
 * read lastError right after a false result. The four-argument riderType builds the rider list for
 * a plan tier by copying sums and premiums from GT04s (op 'S') or GT04c (op 'C') into Rtemp
 * records. commissionRate picks its rate from comms1 by policy year.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanGT04 implements TLPlan{
  /**
   * Indexed by policy year: entry 0 is 0 and entries 1 to 6 are all 1000. commissionRate clamps
   * any year above 6 to entry 6.
   */
  private static final int comms1[] =  
    {0,1000,1000,1000,1000,1000,1000};
  
  /**
   * Holds the same codes, in the same order, as ridersType in the four-argument riderType, so
   * rider index i here matches column i of GT04s.
   */
  private static final String typeOfRider[] = { "DD1","MC1","MA1","SK1","TM1","ME1","HB2"};
  
  /**
   * Laid out as [tier][rider][0 = sum, 1 = premium], with riders in ridersType order and values as
   * nine-digit zero-padded strings that fit the length-9 Rtemp fields. Tier 0 is all zeros. Its
   * five tiers set the upper bound that riderType checks PAplanNo against.
   */
  private static final String GT04s[][][] =   {
       {{ "000000000","000000000"},
        { "000000000","000000000"},
        { "000000000","000000000"},
        { "000000000","000000000"},
        { "000000000","000000000"},
        { "000000000","000000000"},
        { "000000000","000000000"}},

       {{ "000100000","000000375"},
        { "000050000","000000000"},
        { "000100000","000000000"},
        { "000100000","000000000"},
        { "000100000","000000000"},
        { "000010000","000001050"},
        { "000001000","000001075"}},

       {{ "000300000","000001100"},
        { "000150000","000000000"},
        { "000300000","000000000"},
        { "000300000","000000000"},
        { "000300000","000000000"},
        { "000030000","000001900"},
        { "000002000","000002200"}},

       {{ "000500000","000001800"},
        { "000250000","000000000"},
        { "000500000","000000000"},
        { "000500000","000000000"},
        { "000500000","000000000"},
        { "000050000","000002700"},
        { "000003000","000003100"}},

       {{ "001000000","000003600"},
        { "000500000","000000000"},
        { "001000000","000000000"},
        { "001000000","000000000"},
        { "001000000","000000000"},
        { "000100000","000004700"},
        { "000005000","000005300"}}
  };
  
  
  /**
   * Same layout as GT04s, but with five riders in ridercType order (DD1, WI1, WI2, ME1, HB2).
   * riderType bounds the tier with GT04s.length, and both tables hold five tiers.
   */
  private static final String GT04c[][][] =   {
       {{ "000000000","000000000"},
        { "000000000","000000000"},
        { "000000000","000000000"},
        { "000000000","000000000"},
        { "000000000","000000000"}},

       {{ "000100000","000000375"},
        { "000000000","000000000"},
        { "000000000","000000000"},
        { "000010000","000001050"},
        { "000001000","000001075"}},

       {{ "000300000","000001100"},
        { "000000000","000000000"},
        { "000000000","000000000"},
        { "000030000","000001900"},
        { "000002000","000002200"}},

       {{ "000500000","000001800"},
        { "000000000","000000000"},
        { "000000000","000000000"},
        { "000050000","000002700"},
        { "000003000","000003100"}},
        
       {{ "001000000","000003500"},
        { "000000000","000000000"},
        { "000000000","000000000"},
        { "000100000","000004700"},
        { "000005000","000005300"}}
       
  };
  
  /**
   * Package-private, so only classes in the insure package can create a plan.
   */
  PlanGT04() {}
  public String code() { return "GT04"; }

  public String name() { return M.stou("โครงการแผนการคุ้มครองอุบัติเหตุ"); }
  public String pPayYear() { return "01"; }
  public String pEndowmentYear() { return "01"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String age) { return "01"; }
  public String endowmentYear(String age) { return "01"; }
  public String accident() { return "1"; }
  public String disable() { return "1"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "000"; }
  public String minAge() { return "18"; }
  public String minAge(String PAplanNo) { return "18"; }
  public String maxAge(String effDate) { return "65"; }
  public String maxAge(String effDate, String occupationType) { return "65"; } 
  public String minSum() { return "000000000"; }
  public String maxSum(String insuredAge) { return "000000000"; }
   
  
  public String lifePay() { return "0000"; }
  public String accPay() { return "0100"; }
  public String dividend() { return "0"; }
  public String surrender() { return "0"; }
  public String cashAt(String sex, String age){ return "0"; }
  public String apl() { return "0"; }
  
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "000"; }
  public String matureInterest() { return "000"; }
  public String loanInterest(){ return "0000"; }

  public String deVoid() { return "Y"; }
  public String rider(){ return "1"; }
  public String policyType(){ return "O"; }
  public String approvedBy() { return "1"; }
  public String issueDate() { return "25600920"; }
  public String endDate(){ return "99999999"; }
  
  /**
   * Parses polYear, clamps it to 6 and pads the rate to length 5 with M.setlen. For example, "09"
   * becomes 9, clamped to 6, giving 1000. age and effDate are not used. A non-numeric polYear
   * makes parseInt throw NumberFormatException.
   */
  public String commissionRate(String polYear, String age, String effDate) { 
    int i = Integer.parseInt(polYear);
    i = (i>=6?6:i);
    return M.setlen(M.itoc(comms1[i]),5); 
  }
  
  public String commissionPeriod() { return "01"; }
  
  public String premium(String sex, String age, String mode, String sum) { return "000000000"; }
  public String sum(String sex, String age, String premium) { return null; }
  /**
   * The coverage amount is just the given sum passed through M.setlen with length 10.
   */
  public String AmtOfCoverage(String sum){
        return M.setlen(sum,10);
  }
  /**
   * Uses the constant bounds from minAge and maxAge, which are 18 and 65. On failure it puts both
   * bounds into the err message.
   */
  public boolean minMaxAge(String age, String effDate) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0) 
       return true;
    err = M.stou("แบบประกัน GT04 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return false;
  }
  /**
   * occupationType is passed as the PAplanNo argument of minAge. Both overloads return constants,
   * so this gives the same result as the two-argument form.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if (M.cmps(age, minAge(occupationType)) >= 0 && M.cmps(age,maxAge(effDate, occupationType)) <= 0)
      return true;
      
    err = M.stou("แบบประกัน GT04 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge(occupationType)) + "-" + M.edits(maxAge(effDate, occupationType)) + ")");    
    return false;
  }

  /**
   * No premium limit is applied; any premium passes.
   */
  public boolean minMaxPm(String premium) {
    return true;
  }
  /**
   * No sum limit is applied for any age.
   */
  public boolean minMaxSum(String sum, String insuredAge) {
    return true;
  }
  /**
   * Compares plain strings with compareTo, so buyDate must have the same fixed width and digit
   * order as issueDate for the range test to mean anything. A null buyDate throws
   * NullPointerException. On failure err gets both bounds, formatted by DateInfo.formatDate.
   */
  public boolean validPlan(String buyDate){
    if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0) return true;
    err = M.stou("แบบประกัน GT04 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
    return false;
  }

  /**
   * Set only on failure and never cleared, so a message from an earlier failure stays after a
   * later success.
   */
  private String err; 
  public String lastError(){ return err; } 
  
  public String[] riderType(){
        return typeOfRider;
  }
   
   /**
    * Returns a Vector of Rtemp records with riderType, riderName, sum and premium. Any rejected
    * input gives a Vector holding a single null element rather than an empty one. An empty op
    * throws StringIndexOutOfBoundsException at charAt(0).
    */
   public Vector riderType(String op,String insuredAge,String occupationType, String PAplanNo){
        String ridersType[] = {"DD1","MC1","MA1","SK1","TM1","ME1","HB2"};
        String ridersName[] = {"การเสียชีวิต สูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง(อบ1)",// DD1
                               "การขับขี่หรือโดยสารรถจักรยานยนต์",// MC1
                               "การถูกฆาตกรรมหรือถูกทำร้ายร่างกาย",// MA1
                               "การนัดหยุดงาน การจลาจล ฯลฯ",// SK1
                               "การก่อการร้าย",// TM1
                               "การรักษาพยาบาลต่ออุบัติเหตุแต่ละครั้ง",// ME1
                               "ผลประโยชน์เพิ่มเติมค่าชดเชยรายว้นสำหรับการเข้ารับการรักษาในโรงพยาบาล อันเนื่องมาจากอุบัติเหตุ(อบ7)"};// HB2
                               
        String ridercType[] = {"DD1","WI1","WI2","ME1","HB2"};
        String ridercName[] = {"การเสียชีวิต สูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง(อบ1)",
                               "ทุพพลภาพชั่วคราวสิ้นเชิง",
                               "ทุพพลภาพชั่วคราวบางส่วน",
                               "การรักษาพยาบาลต่ออุบัติเหตุแต่ละครั้ง",
                               "ผลประโยชน์เพิ่มเติมค่าชดเชยรายว้นสำหรับการเข้ารับการรักษาในโรงพยาบาล อันเนื่องมาจากอุบัติเหตุ(อบ7)"};
         String rName[] = { "riderType","riderName","sum","premium"};
        int rLen[] = { 3,120,9,9};
        System.out.println("PlanPA...." + PAplanNo + " " + GT04s.length);
        Vector vpa = new Vector();
        // Rejects any op that does not start with 'C' or 'S', a PAplanNo that M.itis matches with
        // '0', and a PAplanNo that M.cmps finds not below the tier count of GT04s.
        if ((op.charAt(0) != 'C' && op.charAt(0) != 'S') || M.itis(PAplanNo,'0') || (M.cmps(PAplanNo,M.itoc(GT04s.length)) >= 0)) {
          vpa.addElement(null);
          return vpa;
        }
        System.out.println("PA pass1");
          // This age window (6 to 67) is separate from the 18 to 65 window that minMaxAge uses.
          // Ages outside it fall to the else branch and get the single-null result.
          if (M.ctoi(insuredAge) >= 6 && M.ctoi(insuredAge) <= 67) { 
              System.out.println("PA pass2");   
            // One record is reused for every rider, and rrec.copy() is what goes into the vector
            // on each pass.
            Rtemp rrec = new Rtemp(rName,rLen);
            System.out.println("PA pass3 OP = "+op); 
            switch (op.charAt(0)){
              case 'C': System.out.println("op>>> C");
                        for (int i=0;i< ridercType.length;i++){
                           rrec.set("riderType",ridercType[i]);
                           rrec.set("riderName",ridercName[i]);
                           // M.ctoi(PAplanNo) picks the tier. For example, PAplanNo "2" with op
                           // 'C' gives DD1 sum "000300000" and premium "000001100".
                           rrec.set("sum",GT04c[M.ctoi(PAplanNo)][i][0]);
                           rrec.set("premium",GT04c[M.ctoi(PAplanNo)][i][1]);
                           vpa.addElement(rrec.copy());
                
                        }
                        break;
              case 'S': System.out.println("op>>> S");
                        for (int i=0;i< ridersType.length;i++){
                           rrec.set("riderType",ridersType[i]);
                           // The 'S' branch passes each name through M.stou; the 'C' branch stores
                           // its names as they stand.
                           rrec.set("riderName",M.stou(ridersName[i]));
                           rrec.set("sum",GT04s[M.ctoi(PAplanNo)][i][0]);
                           rrec.set("premium",GT04s[M.ctoi(PAplanNo)][i][1]);
                           vpa.addElement(rrec.copy());
                        }
                        break;
                // Cannot be reached, because the earlier test already limits op to 'C' or 'S'.
                default:
                        vpa.addElement(null);      

            }//switch          
            System.out.println("vpa size = "+vpa.size()); 
            return vpa;
         } else { vpa.addElement(null); }
         
        
        return vpa;
   }
   
    /**
     * Returns an empty Vector whatever the arguments.
     */
    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
          return new Vector();
    }
    
   public boolean MFMortality() { return true;}
    
    /**
     * Accepts only a mode whose first character is '1'. An empty mode throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK ( String mode ) {
        if (mode.charAt ( 0 ) == '1') {
            return true;
        }
        
        return false;
    }//end modeOK
    
 }
