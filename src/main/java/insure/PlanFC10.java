/*
 * Defines one fixed plan behind the TLPlan interface. Most methods return constant strings for
 * limits, codes and flags; premium, commissionRate and the checks do the work. premium finds a
 * premium rate in the Mrecord from RpmRate under a key of plan code, sex, mode and age, clamping
 * age to the stored range, and scales it by the sum insured. Failing checks and premium leave a
 * message in err for lastError, so a false or null result should be followed by lastError. close
 * shuts the rate file and belongs after pricing is done.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFC10 implements TLPlan {

  /**
   * Commission per policy year; index 0 is 0, indexes 1 to 5 cover the first five years and index
   * 6 covers all later years. Set in the static block at the end.
   */
  private static final int[] comms;
  /**
   * Error text; begins as RpmRate.err, is replaced by each failing check and is left unchanged by
   * successes.
   */
  private String err;
  /**
   * Rate file whose current record moves with each lookup in premium; get reads fields of the
   * record most recently found.
   */
  private Mrecord file = RpmRate.getFile();

  /**
   * Copies RpmRate.err at construction, so lastError before any check returns RpmRate's message.
   */
  PlanFC10()
  { err = RpmRate.err; }

  public String code() { return "FC10"; }
  public String name() { return M.stou("ทีแอลแพลน 20/10"); }
  public String pPayYear() { return "10"; }
  public String pEndowmentYear() { return "20"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String age) { return "10"; }
  public String endowmentYear(String age) { return "20"; }
  public String accident() { return "0"; }
  public String disable() { return "0"; }
  public String discount()  { return "1";}
  public String matureAmount() { return "150"; }
  public String minAge() { return "0"; }
  public String minAge(String occupationType) { return "0"; }
  /**
   * effDate is not used; the maximum is fixed.
   */
  public String maxAge(String effDate) { return "70"; }
  public String maxAge(String effDate, String occupationType) { return "70"; }
  public String minSum() { return "000050000"; }
  public String maxSum( String insuredAge ) { return "999999999"; }
  public String lifePay() { return "0100"; }
  public String accPay() { return "0000"; }
  public String dividend() { return "0"; }
  public String surrender() { return "1"; }
  public String cashAt(String sex, String age)  { return "1";}
  public String apl() { return "1"; }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "450"; }
  public String matureInterest() { return "450"; }
  public String loanInterest() { return "0650"; }
  public String deVoid() { return "Y"; }
  public String rider() { return "1"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "3";}
  public String issueDate() { return "25531201"; }
  public String endDate() { return "99999999"; }

  /**
   * Year 1 gives 2500, year 2 gives 1000, year 3 gives 800, and year 6 or later gives 300, padded
   * by M.setlen to 5. polYear must parse as an int.
   */
  public String commissionRate(String polYear, String age, String effDate)
  { int i = Integer.parseInt(polYear);
    i = i<6 ? i : 6;
    return M.setlen(M.itoc(comms[i]), 5);
  }

  public String commissionPeriod() { return "01"; }

  public String premium(String sex, String age, String mode, String sum)
  { String minage = "00";
    String maxage = "00";
    String temp;
    boolean ok = false;

    // The exact key is tried first; age is concatenated into the key, so it must match the stored
    // width.
    if (file.equal("FC10"+sex+mode+age))
       ok = true;
    else 
    if (file.equalGreat("FC10"+sex+mode+"00"))
    { minage = file.get("insuredAge");
      if (file.equalLess("FC10"+sex+mode+"99")) 
      { maxage = file.get("insuredAge");
        if (M.cmps(age,minage)<0) age = minage;
        else if (M.cmps(age,maxage)>0) age = maxage;
        ok = file.equal("FC10"+sex+mode+age);
      }
    }
    if (ok) 
    { String pmRate = file.get("premium");
      // Rate per 10000 of sum: sum 000500000 divided gives 50.0000, and times a rate of 61.20
      // gives 3060.00. Removing the last three characters leaves 3060, assuming a two-decimal
      // result with a separator, before width 9.
      temp = M.divide(sum, "10000", 4);
      temp = M.multiply(temp, pmRate, 2);
      return M.setlen(temp.substring(0,temp.length()-3), 9);
    }  
    // No record found even after clamping; the caller sees null and this message in lastError.
    err = M.stou("แบบประกัน FC10:  ไม่พบเบี้ยประกัน");
    return null;
  }      

  public String sum(String sex, String age, String planType) { return null; }

  public String AmtOfCoverage(String sum) { return M.setlen(sum,3); }

  /**
   * M.cmps compares age with minAge 0 and maxAge 70; on failure the message quotes both bounds
   * through M.edits.
   */
  public boolean minMaxAge(String age, String effDate)
  { if (M.cmps(age, minAge()) >= 0 &&   M.cmps(age, maxAge(effDate)) <= 0 )
          return(true);
    else
    {  err = M.stou("แบบประกัน FC10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                M.edits(minAge())+"-"+ M.edits(maxAge(effDate)) +")");
       return(false);
    }
 }

  /**
   * occupationType plays no part, so the outcome equals the two-argument check.
   */
  public boolean minMaxAge(String age, String effDate,  String occupationType)
  { if (M.cmps(age, minAge()) >= 0 &&
        M.cmps(age, maxAge(effDate)) <= 0 )
          return(true);
    else
    {  err = M.stou("แบบประกัน FC10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                M.edits(minAge())+"-"+
                M.edits(maxAge(effDate))+")");
       return(false);
    }
 }

  /**
   * Every premium passes; no premium bounds are defined for this plan.
   */
  public boolean minMaxPm(String premium) { return true; }

  /**
   * A sum below 000050000 fails and writes err; the upper bound does not vary with insuredAge.
   */
  public boolean minMaxSum(String sum, String insuredAge) {
        if (M.cmps(sum, minSum()) >= 0 &&
            M.cmps(sum, maxSum(insuredAge)) <= 0 )
                 return(true);
        else { err = M.stou("แบบประกัน FC10 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                M.edits(minSum())+"-"+	M.edits(maxSum(insuredAge)) +")");
               return(false);
        }
   }

   /**
    * Dates compare as strings, so buyDate needs the same format and width as issueDate; the
    * all-nines endDate leaves the plan open.
    */
   public boolean validPlan(String buyDate)
   { if (buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0)
        return true;
     else
     { err = M.stou("แบบประกัน FC10 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate()) +
                     " วันสุดท้ายที่ขายได้  "+ DateInfo.formatDate(1, endDate()) );
       return false;
     }
   }

  /**
   * Rider codes available with this plan; some are converted by M.stou and the rest are plain
   * literals.
   */
  private static final String[] typeOfRider =
  {  M.stou("อ01"),  // 1 aw
     M.stou("ฆจ1"),  // 2 ac
     M.stou("อ02"),  // 3 at
     M.stou("ฆจ2"),  // 4 act
     M.stou("อ03"),  // 5 act t
     M.stou("ทพ "),  // 6 dh basic
     M.stou("พ09"),  // 7 dh 09
     M.stou("พ12"),  // 8 dh 12
     M.stou("พ17"),  // 9 dh 17
     M.stou("พ22"),   //10 dh 22
     M.stou("พ28"),   //11 dh 28
     M.stou("พ35"),   //12 dh 35
     M.stou("พ45"),   //13 dh 45
     M.stou("S10"),   //14 iph 10
     M.stou("S15"),   //15 iph 15
     M.stou("S20"),   //16 iph 20
     M.stou("S25"),   //17 iph 25
     M.stou("S30"),   //18 iph 30
     M.stou("S40"),   //19 iph 40
     M.stou("S50"),   //20 iph 50
     M.stou("S60"),   //21 iph 60
     M.stou("S80"),   //22 iph 80
     M.stou("S1K"),   //23 iph 1k
     M.stou("วพ3"),   //24 ipd 3
     M.stou("วพ4"),   //25 ipd 4
     M.stou("วพ5"),   //26 ipd 5
     M.stou("วพ6"),   //27 ipd 6
     M.stou("วพ7"),   //28 ipd 7
     M.stou("วพ8"),    //29 ipd 8
     "V01",   //30 uipd_1
     "V02",   //31 uipd_2
     "V03",   //32 uipd_3
     M.stou("รพ "),   //33 ipd
     M.stou("สร1"),   //34 cl 1 : สลบ
     M.stou("ฉพ2"),   //35 acc 2
     M.stou("ฉพ3"),   //36 acc 3
     M.stou("ฉพ4"),   //37 FC10 : อุบัติเหตุหยุดงาน
     M.stou("ทร2"),   //38 td2  TL20/10_RIDER1 อุบัติเหตุหยุดงาน
     M.stou("ทร3"),   //39 td3	TL20/10_RIDER2 อุบัติเหตุหยุดงาน
     M.stou("ท11"),   //40 td11	TL20/10_RIDER อุบัติเหตุหยุดงาน 7-11 วัน
     M.stou("ท44"),   //41 td44	TL20/10_RIDER อุบัติเหตุหยุดงาน 7-44 วัน
     "D01",    //42 D01  TL10/10_RIDER1 อุบัติเหตุหยุดงาน 7-11 วัน
     "D02",    //43 D02	TL10/10_RIDER2 อุบัติเหตุหยุดงาน 7-44 วัน
     M.stou("คบ2"),   //44 coma2: อุบัติเหตุหยุดงาน
     "G02",   //45 iid 2000
     "G04",   //46 iid 4000
     "G06",   //47 iid 6000
     "G08",   //48 iid 8000
     "G10",   //49 iid 10000
     "G11",   //50 iid 11000
     "G12",   //51 iid 12000
     "G13",   //52 iid 13000
     "G14",   //53 iid 14000
     "G15",   //54 iid 15000
     "H10",   //55 iip 10
     "H15",   //56 iip 15
     "H20",   //57 iip 20
     "H25",   //58 iip 25
     "H30",   //59 iip 30
     "H40",   //60 iip 40
     "H50",   //61 iip 50
     "H60",   //62 iip 60
     "H80",   //63 iip 80
     "H1K",   //64 iip 1k
     "A03",    //65 com3  : อุบัติเหตุหยุดงาน (A)
     M.stou("รพG"),   //66 iid รพ.เพื่ออุบัติเหตุ
     "HCG",   //67 HCG ค่าใช้จ่ายทางการแพทย์กรณีบาดเจ็บ
     M.stou("สร2"),   //68 CL2 สมารถช่วยเหลือตนเอง
     "CG1",   //69 2,000 ใช้แล้วหมดปี
     "CG2",   //70 2,500 ใช้แล้วหมดปี
     "CG3",   //71 3,000 ใช้แล้วหมดปี
     "CG4",   //72 3,500 ใช้แล้วหมดปี
     "CG5",   //73 4,000 ใช้แล้วหมดปี
     "J01",   //74 ตุ๊กตา
     "J02",   //75  ตุ๊กตา + ส่งน้ำดอกไม้
     "J03",   //76 ตุ๊กตา + ส่งน้ำดอกไม้ + เบี้ยเลี้ยง 420
     "D09",   //77 อุบัติเหตุหยุดงาน 1 ช่วง ต่อเนื่อง  5 วัน*60*1.5 = 450 D09
     "D10",   //78 อุบัติเหตุหยุดงาน 1 ช่วง ต่อเนื่อง  5 วัน*60* 2  = 600 D10
     "D11",   //79 อุบัติเหตุหยุดงาน 2 ช่วง ต่อเนื่อง 10 วัน 60* 10 = 600*1.5 = 900
     "F01",   //80 โรคร้ายแรง 1
     "F02",   //81 โรคร้ายแรง 2
     "F03",   //82 โรคร้ายแรง 3
     "F04",   //83 โรคร้ายแรง 4
     "F05",   //84 โรคร้ายแรง 5
     M.stou("รพL"),    //85 รพ.อุบัติเหตุหมู่
     "D12",    //86 อุบัติเหตุหยุดงาน 1 ช่วง 30 วัน*60*1.5 = 2700 D12
     M.stou("สร4")   //87 CL4
  };

   /**
    * Gives callers the shared static array, not a copy.
    */
   public String[] riderType() { return typeOfRider ; }


   /**
    * Returns a fresh empty Vector whatever the arguments.
    */
   public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo)
   {  return  new Vector();
   }
 
  /**
   * Also returns a fresh empty Vector for every call.
   */
  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
  {
        return  new Vector();
  }

  public boolean MFMortality() { return true; }
  
  /**
   * Looks only at the first character: 0, 1, 2 and 4 are accepted, and 3 and any other value are
   * rejected; an empty mode throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode)
  { if (mode.charAt(0)!='0' && mode.charAt(0)!='1' && 
        mode.charAt(0)!='2' && mode.charAt(0)!='4') 
     return false;
    else return true; 
  }

  /**
   * Later premium calls on this instance would use a closed file.
   */
  public void close() { file.close(); }

  /**
   * Returns the message from the latest failing check, or the initial RpmRate text.
   */
  public String lastError() { return err; }
    
  /**
   * Runs once at class load; comms is final and assigned only here.
   */
  static
  {    // commission rate per policy year, index 6 covers year 6 and later
       int[] rates = { 0,2500,1000,800,300,300,300  };
       comms = rates;
  }


}
