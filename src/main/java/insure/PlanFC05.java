/*
 * Defines one fixed plan for the rating code through the TLPlan interface: most methods return
 * constant codes, limits and flags as strings, while premium, commissionRate and the checks
 * compute results. premium looks up a rate record in the Mrecord from RpmRate, keyed by plan code,
 * sex, mode and age, and scales that rate by the sum insured. The checks and premium store a
 * message in err when they fail, and lastError returns it, so callers read lastError after a false
 * or null result. close releases the rate file and belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFC05 implements TLPlan {

  //<<<<<<<<<<<<<<<<<<  2553-12-01   >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

  static final long serialVersionUID = 25550720001L; 
  /**
   * Commission rates indexed by policy year, filled by the static block at the end of the class;
   * index 0 holds 0 and index 6 serves every later year.
   */
  private static final int[] comms;
  /**
   * Last error text; starts as RpmRate.err and is overwritten by each failing check but never
   * cleared on success, so it can hold an older message.
   */
  private String err;
  /**
   * Rate table read by key lookups; premium moves its current record, so each get reads the record
   * the last lookup found.
   */
  private Mrecord file = RpmRate.getFile();

  /**
   * Copies RpmRate's current error text, so lastError before any check reports what RpmRate held.
   */
  PlanFC05()
  { err = RpmRate.err;
  }

  public String code() { return "FC05"; }
  public String name() { return M.stou("ทีแอลแพลน 20/05"); }
  public String pPayYear() { return "05"; }
  public String pEndowmentYear() { return "20"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String age) { return "05"; }
  public String endowmentYear(String age) { return "20"; }
  public String accident() { return "0"; }
  public String disable() { return "0"; }
  public String discount()  { return "1";}
  public String matureAmount() { return "150"; }
  public String minAge() { return "0"; }
  public String minAge(String occupationType) { return "0"; }
  /**
   * effDate does not change the limit; both overloads give the same maximum.
   */
  public String maxAge(String effDate) { return "70"; }
  public String maxAge(String effDate, String occupationType) { return "70"; }
  public String minSum() { return "000050000"; }
  public String maxSum(String insuredAge ) { return "999999999"; }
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
   * Clamps polYear to 6 and reads comms: year 1 gives 2000, year 3 gives 500, year 12 gives 300,
   * then M.setlen sets width 5. polYear must parse as an int, or NumberFormatException is thrown.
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

    // Keys are built by concatenation, so age must use the same width as the ages stored in the
    // table.
    if (file.equal("FC05"+sex+mode+age))
       ok = true;
    else 
    if (file.equalGreat("FC05"+sex+mode+"00"))
    { minage = file.get("insuredAge");
      if (file.equalLess("FC05"+sex+mode+"99")) 
      { maxage = file.get("insuredAge");
        if (M.cmps(age,minage)<0) age = minage;
        else if (M.cmps(age,maxage)>0) age = maxage;
        ok = file.equal("FC05"+sex+mode+age);
      }
    }
    if (ok) 
    { String pmRate = file.get("premium");
      // The rate is per 10000 of sum: sum 000200000 gives 20.0000, and times a rate of 35.50 gives
      // 710.00. Cutting the last three characters keeps 710, which holds when the product carries
      // two decimals after a separator.
      temp = M.divide(sum, "10000", 4);
      temp = M.multiply(temp, pmRate, 2);
      return M.setlen(temp.substring(0,temp.length()-3), 9);
    }  
    // Reached when neither the exact nor the clamped key exists; the caller gets null and reads
    // the reason from lastError.
    err = M.stou("แบบประกัน FC05:  ไม่พบเบี้ยประกัน");
    return null;
  }      

  public String sum(String sex, String age, String planType) { return null; }

  public String AmtOfCoverage(String sum) { return M.setlen(sum,3); }

  /**
   * Bounds come from minAge and maxAge and are compared by M.cmps; the message shows both bounds
   * through M.edits.
   */
  public boolean minMaxAge(String age, String effDate)
  { if (M.cmps(age, minAge()) >= 0 &&   M.cmps(age, maxAge(effDate)) <= 0 )
          return(true);
    else
    {  err = M.stou("แบบประกัน FC05 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                M.edits(minAge())+"-"+ M.edits(maxAge(effDate)) +")");
       return(false);
    }
 }

  /**
   * occupationType is not used, so this gives the same result as the two-argument check.
   */
  public boolean minMaxAge(String age, String effDate,  String occupationType)
  { if (M.cmps(age, minAge()) >= 0 &&
        M.cmps(age, maxAge(effDate)) <= 0 )
          return(true);
    else
    {  err = M.stou("แบบประกัน FC05 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                M.edits(minAge())+"-"+
                M.edits(maxAge(effDate))+")");
       return(false);
    }
 }

  /**
   * No premium limit applies, matching minPremium and maxPremium returning null.
   */
  public boolean minMaxPm(String premium) { return true; }

  /**
   * With minSum 000050000, a sum of 000040000 fails and sets err; insuredAge does not change the
   * upper bound.
   */
  public boolean minMaxSum(String sum, String insuredAge) {
        if (M.cmps(sum, minSum()) >= 0 &&
            M.cmps(sum, maxSum(insuredAge)) <= 0 )
                 return(true);
        else { err = M.stou("แบบประกัน FC05 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                M.edits(minSum())+"-"+	M.edits(maxSum(insuredAge)) +")");
               return(false);
        }
   }

   /**
    * This is a string comparison, so buyDate must share the format and width of issueDate; an
    * endDate of all nines sets no upper cut-off.
    */
   public boolean validPlan(String buyDate)
   { if (buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0)
        return true;
     else
     { err = M.stou("แบบประกัน FC05 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate()) +
                     " วันสุดท้ายที่ขายได้  "+ DateInfo.formatDate(1, endDate()) );
       return false;
     }
   }

   /**
    * Rider codes offered with this plan; some entries pass through M.stou and the rest are plain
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
      M.stou("คบ2"),   //37 coma  : อุบัติเหตุหยุดงาน
      "G02",   //38 iid 2000
      "G04",   //39 iid 4000
      "G06",   //40 iid 6000
      "G08",   //41 iid 8000
      "G10",   //42 iid 10000
      "G11",   //43 iid 11000
      "G12",   //44 iid 12000
      "G13",   //45 iid 13000
      "G14",   //46 iid 14000
      "G15",   //47 iid 15000
      "H10",   //48 iip 10
      "H15",   //49 iip 15
      "H20",   //50 iip 20
      "H25",   //51 iip 25
      "H30",   //52 iip 30
      "H40",   //53 iip 40
      "H50",   //54 iip 50
      "H60",   //55 iip 60
      "H80",   //56 iip 80
      "H1K",   //57 iip 1k
      "A03",    //58 com3  : อุบัติเหตุหยุดงาน (A)
      M.stou("รพG"),   //59 iid รพ.เพื่ออุบัติเหตุ
      "HCG",   //60 HCG ค่าใช้จ่ายทางการแพทย์กรณีบาดเจ็บ
      M.stou("สร2"),   //61 CL2 สมารถช่วยเหลือตนเอง
      "CG1",   //62 2,000 ใช้แล้วหมดปี
      "CG2",   //63 2,500 ใช้แล้วหมดปี
      "CG3",   //64 3,000 ใช้แล้วหมดปี
      "CG4",   //65 3,500 ใช้แล้วหมดปี
      "CG5",   //66 4,000 ใช้แล้วหมดปี
      "J01",   //67 ตุ๊กตา
      "J02",   //68  ตุ๊กตา + ส่งน้ำดอกไม้
      "J03",   //69 ตุ๊กตา + ส่งน้ำดอกไม้ + เบี้ยเลี้ยง 420
      "D11",   //70 อุบัติเหตุหยุดงาน 2 ช่วง ต่อเนื่อง 10 วัน 60* 10 = 600*1.5 = 900
      "F01",   //71 โรคร้ายแรง 1
      "F02",   //72 โรคร้ายแรง 2
      "F03",   //73 โรคร้ายแรง 3
      "F04",   //74 โรคร้ายแรง 4
      "F05",   //75 โรคร้ายแรง 5
      M.stou("รพL"),    //76 รพ.อุบัติเหตุหมู่
      "D12",    //77 อุบัติเหตุหยุดงาน 1 ช่วง 30 วัน*60*1.5 = 2700 D12
      M.stou("สร4")
  };

  /**
   * Returns the class-wide array itself, not a copy.
   */
  public String[] riderType() { return typeOfRider ; }


  /**
   * Arguments are ignored; each call returns a new empty Vector.
   */
  public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo)
  {  return  new Vector();
  }

  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
  {
        return  new Vector();
  }

  public boolean MFMortality() { return true; }
  
  /**
   * Only the first character is tested: 0, 1, 2 and 4 pass, and 3 or anything else fails; an empty
   * string throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode)
  { if (mode.charAt(0)!='0' && mode.charAt(0)!='1' && 
        mode.charAt(0)!='2' && mode.charAt(0)!='4') 
     return false;
    else return true; 
  }

  /**
   * A premium call after this would read a closed file.
   */
  public void close() { file.close(); }

  public String lastError() { return err; }

  /**
   * Runs once when the class loads, after typeOfRider is built; comms is final and is set only
   * here.
   */
  static
  {    // commission rate per policy year, index 6 covers year 6 and later
       int[] rates = { 0,2000,800,500,300,300,300  };
       comms = rates;
  }

}
