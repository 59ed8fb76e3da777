package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Rate and rule set for plan AG15: a fixed 15-year pay period with single pay type ("0"), cover
 * ending at 90, and ages 20 to 40. Premiums come from the shared rate file held by RpmRate.
 */
public class PlanAG15 implements TLPlan
 {
  /**
   * Commission rates in 9(3)V99 form, indexed by policy year. Slot 0 is unused, and years 6 and
   * later share slot 6. For example, 2500 in year 1 is returned as "02500".
   */
  private final static int[]  comms1 = { 0, 2500, 1000, 800, 300, 300, 300 };
  /**
   * Rider codes listed for this plan. The same array is returned to every caller, so changing an
   * element affects all users of riderType().
   */
  private final static String[]  typeOfRider = {
    M.stou("อ01"),    M.stou("ฆจ1"),
    M.stou("อ02"),    M.stou("ฆจ2"),
    M.stou("อ03"),    M.stou("ทพ "),
    M.stou("พ09"),    M.stou("พ12"),
    M.stou("พ17"),    M.stou("พ22"),
    M.stou("พ28"),    M.stou("พ35"),
    M.stou("พ45"),    M.stou("S10"),
    M.stou("S15"),    M.stou("S20"),
    M.stou("S25"),    M.stou("S30"),
    M.stou("S40"),    M.stou("S50"),
    M.stou("S60"),    M.stou("S80"),
    M.stou("S1K"),    M.stou("วพ3"),
    M.stou("วพ4"),    M.stou("วพ5"),
    M.stou("วพ6"),    M.stou("วพ7"),
    M.stou("วพ8"),    "V01",
    "V02",    "V03",
    M.stou("รพ "),    M.stou("สร1"),
    M.stou("ทร2"),    M.stou("ทร3"),
    M.stou("ท11"),    M.stou("ท44"),
    "D01",    "D02",
    "G02",    "G04",
    "G06",    "G08",
    "G10",    "G11",
    "G12",    "G13",
    "G14",    "G15",
    "H10",    "H15",
    "H20",    "H25",
    "H30",    "H40",
    "H50",    "H60",
    "H80",    "H1K",
    "A03",
    M.stou("รพG"),    "HCG",
    M.stou("สร2"),    "CG1",
    "CG2",    "CG3",
    "CG4",    "CG5",
    "D09",    "D10",
  };

  private String err;
  private Mrecord file;

  PlanAG15()
   {
    // The record and the starting error text are taken from RpmRate when the object is built. They
    // are not refreshed later.
    file = RpmRate.getFile();
    err = RpmRate.err;
   }

  @Override
  public String code()
   {                 // ret: plan code   
    return "AG15";
   }

  @Override
  public String name()
   {                 // ret: Thai plan description
    return M.stou("ทรัพย์บำนาญ 55");
   }

  @Override
  public String pPayYear()
   {                 // ret: Planed pay year
    return "15";
   }

  @Override
  public String pEndowmentYear()
   {                 // ret: Planed endowment year
    return "90";
   }

  @Override
  public String payType()
   {                 // ret: pay type: 0=single, 1=multiple
    return "0";
   }

  @Override
  public String endowmentType()
   {                 // ret: endowment type
    return "1";
   }

  @Override
  public String payYear(String age)
   {                 // ret: pay year for age
    return "15";
   }

  @Override
  public String endowmentYear(String payYear)
   {                 // ret: endowment year at premium paying year
    // The endowment period is 90 minus the pay year, written as two digits. For example, pay year
    // "15" gives "75".
    return M.setlen(M.subnum("90", payYear), 2);
   }

  @Override
  public String accident()
   {                 // ret: flag for accident extent rider: 1=Y, 0=N
    return "0";
   }

  @Override
  public String disable()
   {                 // ret: flag for disbility waiver rider: 1=Y, 0=N
    return "1";
   }

  @Override
  public String discount()
   {                 // ret: flag for male/female discount: 1=Y, 0=N
    return "0";
   }

  @Override
  public String matureAmount()
   {                 // ret: amount of maturity benefit (percent of sum du
    return "000";
   }

  @Override
  public String minAge()
   {                 // ret: minimum age for agent
    return "20";
   }

  @Override
  public String minAge(String sex)
   {                 // ret: minimum age for each gender
    return "20";
   }

  @Override
  public String maxAge(String sex)
   {                 // ret: maximum age for each gender
    return "40";
   }

  @Override
  public String maxAge(String sex,String payYear)
   {                 // ret: maximum age for each pay year
    return "40";
   }

  @Override
  public String minSum()
   {                 // ret: minimum sumassured for agent
    // This is the lower bound that minMaxSum() compares against.
    return "000050000";   // 9(9)V99
   }

  @Override
  public String maxSum(String payYear)
   {                 // ret: maximum sumassured for agent
    return "999999999";
   }

  @Override
  public String lifePay()
   {
    return "0100";
   }

  @Override
  public String accPay()
   {
    return "0000";
   }

  @Override
  public String dividend()
   {                 // ret: dividend allowed flag: 1=ok, 0=no
    return "1";
   }

  @Override
  public String surrender()
   {                 // ret: surrender allowed flag: 1=ok, 0=no
    return "1";
   }

  @Override
  public String cashAt(String sex,String age)
   {                 // ret: cash value flag: 1=normal, 2=MCV
    return "1";
   }

  @Override
  public String apl()
   {                 // ret: APL limit
    return "1";
   }

  @Override
  public String minPremium()
   {                 // ret: minimum premium amount allow
    // Null means this plan sets no premium limit.
    return null;
   }

  @Override
  public String maxPremium()
   {                 // ret: maximum premium amount allow
    return null;
   }

  @Override
  public String interestRate()
   {                 // ret: interest rate?;
    return "300";
   }

  @Override
  public String matureInterest()
   {                 // ret: intereat during maturity
    return "300";
   }

  @Override
  public String loanInterest()
   {                 // ret: interest for loan (fixed rate)
    return "0500";
   }

  @Override
  public String deVoid()
   {                 // ret: claim death of the void policy: Y,N
    return "Y";
   }

  @Override
  public String rider()
   {                 // ret: flag for rider contract: 1=Y, 0=N
    return "1";
   }

  @Override
  public String policyType()
   {                 // ret: type of policy: L,E,O
    return "O";
   }

  @Override
  public String approvedBy()
   {                 // ret: plan approved by: 1=(id) 2=ล.ท 3=ศ.ท.
    return "3";
   }

  @Override
  public String issueDate()
   {                 // ret: date plan releasing
    return PlanType.START_PENSION53;
   }

  @Override
  public String endDate()
   {                 // ret: last date for published
    return "99999999";
   }

  /**
   * The payYear argument is overwritten from age, and the result does not use it. Only policyYear
   * chooses the rate.
   */
  @Override
  public String commissionRate(String policyYear,String age,String payYear)
   {                 // ret: commission rate 9(3)V99
    payYear = payYear(age);
    // A policyYear that is not numeric throws NumberFormatException. A negative value would index
    // outside comms1.
    int n = Integer.parseInt(policyYear);
    if (n >= 6)
      n = 6;
    return M.setlen(M.itoc(comms1[n]), 5);
   }

  @Override
  public String commissionPeriod()
   {                 // ret: commission period
    return "01";
   }

  /**
   * The lookup key is "AG15" + sex + payYear + age. If the exact age has no row, the age is
   * clamped to the lowest and highest ages on file for that sex and pay year, and the lookup is
   * tried again.
   */
  @Override
  public String premium(String sex,String age,String payYear,String sumAsr)
   {
    String minage, maxage, age1, age2;
    age1 = age2 = "00";
    boolean hit = false;
    // premium : key= "plan : gender : payYear : age"
    if (file.equal("AG15" + sex + payYear + age))
      hit = true;
    else if (file.equalGreat("AG15" + sex + payYear + "00"))
     {
      // equalGreat positions on the first row at or after age "00". This assumes the row found
      // still belongs to the same sex and pay year.
      minage = file.get("insuredAge");  // minage at payYear
      if (file.equalLess("AG15" + sex + payYear + "99"))
       {
        maxage = file.get("insuredAge");  // maxage at payYear
        // The ages are compared as strings, so both must have the same width. Two digits matches
        // the "00" and "99" key bounds.
        if (M.cmps(age, minage) < 0)
          age = minage;
        else if (M.cmps(age, maxage) > 0)
          age = maxage;
        hit = file.equal("AG15" + sex + payYear + age);
       }
     }
    if (hit)
     {
      // The rate is applied per 10,000 of sum assured. For example, a sum of 100000 with a rate of
      // 25.00 gives 10 × 25.00 = 250.00.
      String prem1k = file.get("premium");
      String premium = M.multiply(M.divide(sumAsr, "10000", 4), prem1k, 2);
      // This drops the last three characters, the decimal point and two decimals, then pads the
      // whole amount to 9 digits.
      return M.setlen(premium.substring(0, premium.length() - 3), 9);
     }
    // When the return is null, this message is what lastError() gives.
    err = M.stou("แบบประกัน AG15:  ไม่พบเบี้ยประกัน");
    return null;
   }

  @Override
  public String sum(String sex,String age,String payYear)
   {
    return null;
   }

  @Override
  public String AmtOfCoverage(String amount)
   {                 // ret: 9(8)v99 OR (7)v9999;
     return M.setlen(amount, 10);
   }

  @Override
  public boolean minMaxAge(String age,String payYear)
   {                 // ret: true = ok : err=message
    // The bounds are compared as strings. The payYear argument is passed where maxAge(sex) takes a
    // sex, and here it has no effect.
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(payYear)) > 0)
     {
      err = M.stou("แบบประกัน AG15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
          + M.edits(minAge()) + "-" + M.edits(maxAge(payYear)) + ")");
      return false;
     }
    return true;
   }

  @Override
  public boolean minMaxAge(String age,String payYear,String gender)
   {                 // ret: true = ok : err=message
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(payYear)) > 0)
     {
      err = M.stou("แบบประกัน AG15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
          + M.edits(minAge()) + "-" + M.edits(maxAge(payYear)) + ")");
      return false;
     }
    return true;
   }

  @Override
  public boolean minMaxPm(String premium)
   {               // ret: true = ok
    return true;
   }

  @Override
  public boolean minMaxSum(String premium,String payYear)
   {                 // ret: true = ok : err=message
    // The bounds are compared as strings, so the value must be zero-padded to the 9-digit width of
    // minSum().
    if (M.cmps(premium, minSum()) < 0 || M.cmps(premium, maxSum(payYear)) > 0)
     {
      err = M.stou("แบบประกัน AG15 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
          + M.edits(minSum()) + "-" + M.edits(maxSum(payYear)) + ")");
      return false;
     }
    return true;
   }

  @Override
  public boolean validPlan(String date)
   {                        // ret: true = available for select
    // Dates are compared as strings, so they must be in yyyyMMdd form. "99999999" means there is
    // no end date.
    if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0)
     {
      err = M.stou("แบบประกัน AG15 : เริ่มขาย  "
          + DateInfo.formatDate(1, issueDate())
          + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
      return false;
     }
    return true;
   }

  @Override
  public boolean MFMortality()
   {                 // ret: true for MF16
    return true;
   }

  @Override
  public boolean modeOK(String mode)
   {                 // ret: true if payment mode allowed
                 // '0'=single, '1'=annual, '2'=half-year, '4' monthly
    return (mode.charAt(0) == '0' || mode.charAt(0) == '1'
        || mode.charAt(0) == '2' || mode.charAt(0) == '4');
   }

  @Override
  public String lastError()
   {                 // ret: error message for minMaxXXX
    return err;
   }

  @Override
  public String[] riderType()
   {
    return typeOfRider;
   }


  @Override
    public Vector rider12To3(String sex,String age,String payYear,String sumAsr)
     {
    return new Vector();        // no any rider
   }
  @Override
  public Vector riderType(String sex,String age,String payYear,String sumAsr)
   {
    return new Vector();        // no any rider
   }
 }
