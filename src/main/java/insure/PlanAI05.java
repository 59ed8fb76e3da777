package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAI05 implements TLPlan {
  private String err;
  private Mrecord file;
  /**
   * Commission by paying period, indexed by years. Index 0 is never reached by a valid period, and
   * every period of 6 or more shares the last entry.
   */
  private static final int comms1[] = { 0, 1000, 500, 300, 300, 300, 300 }; 
    /**
     * The codes are returned by riderType(), so their order is the order callers see.
     */
    private static final String typeOfRider[] = { 
        M.stou("อ01"),
        M.stou("ฆจ1"),
        M.stou("อ02"),
        M.stou("ฆจ2"),
        M.stou("อ03"),
        M.stou("ทพ "),
        M.stou("พ09"),
        M.stou("พ12"),
        M.stou("พ17"),
        M.stou("พ22"),
        M.stou("พ28"),
        M.stou("พ35"),
        M.stou("พ45"),
        M.stou("S10"),
        M.stou("S15"),
        M.stou("S20"),
        M.stou("S25"),
        M.stou("S30"),
        M.stou("S40"),
        M.stou("S50"),
        M.stou("S60"),
        M.stou("S80"),
        M.stou("S1K"),
        M.stou("วพ3"),
        M.stou("วพ4"),
        M.stou("วพ5"),
        M.stou("วพ6"),
        M.stou("วพ7"),
        M.stou("วพ8"),
        "V01",
        "V02",
        "V03",
        M.stou("รพ "),
        M.stou("สร1"),
        "G02",
        "G04",
        "G06",
        "G08",
        "G10",
        "G11",
        "G12",
        "G13",
        "G14",
        "G15",
        "H10",
        "H15",
        "H20",
        "H25",
        "H30",
        "H40",
        "H50",
        "H60",
        "H80",
        "H1K",
        "A03",
        M.stou("รพG"),
        "HCG",
        M.stou("สร2"),
        "CG1",
        "CG2",
        "CG3",
        "CG4",
        "CG5" };
  PlanAI05(){ file = RpmRate.getFile(); err = RpmRate.err; }

  /** Get product code */
  public String code() { return "AI05"; }
  /** Get product description */
  public String name() { return M.stou("ทรัพย์บำนาญ 65"); }
  /** Get Premium paying period in year */
  public String pPayYear() { return "05"; }
  /** Get endownment period in year */
  public String pEndowmentYear() { return "90"; }
  /** Get premium type 0=limited paying,1=endownment */
  public String payType() { return "0"; }
  /** Get endowment type 0=endowment return fixed benefit, 1=endowment return total premium */
  public String endowmentType() { return "1"; }
  /** Get premium paying Year according to parameter age 
      @param age : insured age, 2-digits char (20 for 20 years old) */
  public String payYear(String age) { return "05"; }
  /** Get endownment period in year according to parameter age */
  public String endowmentYear(String age) {
    // The endowment runs to age 90, so age 40 gives "50". Unlike payYear, which is fixed at five
    // years, this value depends on age.
    return M.setlen(M.subnum(pEndowmentYear(), age),2); }
  /** Get 1=accidental death benefit 0= no accidental death benefit */
  public String accident() { return "0"; }
  /** Get 1=get all benefits at disable status, 2=get exempt premium at disable status, 3=no bennefit at disable status */
  public String disable() { return "1"; }
  /** Get discount rate in foedit value  */
  public String discount() { return "0"; }
  /** Get discoutn mature amount in permil value */
  public String matureAmount() { return "000"; }
  /** Get minimum age 2-digit char */
  public String minAge() { return "20"; }
  /** Get minimum age according to payment mode 
      @param mode : payment mode of insured plan  */
  public String minAge(String mode) { return "20"; }
  /** Get maximum age 2 char */
  public String maxAge(String mode) { return "60"; } 
  /** Get maximum age according to payment mode and rider's code 
      @param mode : payment mode of insured plan
      @param rider : 3 char, rider code (spacebar=no rider)  
  */
  public String maxAge(String mode, String rider) { return "60"; }
  /** Get minimum insured total mode-premium 9-digit char */
  public String minSum() { return "000050000"; } 
  /** Get maximum insured total mode-premium 9-digit char */
  public String maxSum(String mode) { return "999999999"; } 
  /** Get paying mode, in case of limited payment type
      @return four (4) char format of 
      - 1-2 : limited paying length year,(15 for 15 years)
      - 3-4 : limited paying length month,(03 for 3 months) */
  public String lifePay() { return "0100"; } 
  /** Get paying mode, in case of limited payment type
      @return four (4) char format of 
      - 1-2 : limited paying length year,(15 for 15 years)
      - 3-4 : limited paying length month,(03 for 3 months) */
  public String accPay() { return "0000"; } 
  /** Get dividend entitle, 1 = yes, 0 = no */
  public String dividend() { return "1"; }
  /** Get surrender entitle, 1 = yes, 0 = no */
  public String surrender() { return "1"; }
  /** Get loan amount at specified year 
      @param PolicyYear : 2-digit char format
      @param totalSum : total insured mode-premium */
  public String cashAt(String PolicyYear, String totalSum) { return "1";  } 
  /** Get automatic loan entitle, 1 = yes, 0 = no */
  public String apl() { return "1"; } 
  /** Get minimum ensured premium (P*), null = no specific rate */
  public String minPremium() {return null; }
  /** Get maximum ensured premium (P*), null = no specific rate */
  public String maxPremium(){return null; }
  /** Get interestRate */
  public String interestRate() {return "300"; }
  /** Get matureInterest */
  public String matureInterest() {return "300"; }
  /** Get loan interest rate 4-digit format */
  public String loanInterest() {return "0500"; }
  /** Get surrender can be void ie. 
      if calculatePremid premium surrender <= next mode premium value, this plan will be void (return 0)
  */
  public String deVoid() {return "Y";}
  /** Get rider attached, 1=allow, 0 = disallow */
  public String rider() { return "1"; }
  /** Get policy Type : 
    M = Monthly policy 
    Q = Queterly policy 
    H = Half-yearly policy 
    O = Single premium policy
  */
  public String policyType() { return "O";}
  /** Get approvedBy 
    1 = Life department General Customer
    2 = Life Department with 70% Condition commission rate & surrender value
    3 = Life Department with 80% Condition commission rate & no surrender value
  */
  public String approvedBy() { return "3";}
  /** Get issueDate : the first date product should be acceptable
   * yyyymmdd 8-digit char 
   */
  public String issueDate() { return PlanType.START_PENSION53; }
  /** Get validTo : the last date product should be acceptable
   * yyyymmdd 8-digit char 
   */
  public String endDate() { return "99999999"; }
  /** Get Commission rate
      @param payPeriod : paying period char format 2-digits 
      @param issueAge  : age of insured
  */
  public String commissionRate(String payPeriod, String issueAge, String payMode) {
      // The return value is discarded, so this call has no effect on the rate.
      payYear(issueAge);
      // A non-numeric payPeriod throws NumberFormatException. A negative value would index outside
      // comms1.
      int period = Integer.parseInt(payPeriod);
      // This clamps the period to the last table slot. For example, period 10 uses index 6, which
      // is 300, so the result is "00300".
      if (period >= 6) period = 6;
      return M.setlen(M.itoc(comms1[period]),5); }

  /** Get Commission paying period */
  public String commissionPeriod() {
      return "01";
      }
  /** Get premium for the sum insured; an issue age outside the rate table
      is moved to the table's nearest age */
  public String  premium(String sex, String issueAge, String payType, String sumInsured) {
    String premium;
    String discount;
    String  product;
    String  vMaxAge = "00";
    String  vMinAge = "00";
    boolean okp;

    okp = false;
    // The rate key is the product code, then sex, pay type and a two-character age. An exact hit
    // uses the current record.
    if (file.equal("AI05" + sex + payType + issueAge)) 
      okp = true;
    else if (file.equalGreat("AI05" +sex + payType + "00") ) {
      // The first key at or above age "00" gives the youngest age in the table for this sex and
      // pay type.
      vMinAge = file.get("insuredAge");
      if (file.equalLess("AI05" +sex + payType + "99") ) {
        // The last key at or below age "99" gives the oldest age. The clamp below happens only if
        // both ends are found.
        vMaxAge = file.get("insuredAge");
        // The age is pulled into the table range. For example, with a table of ages 20 to 60, age
        // 65 reads the age-60 row.
        if (M.cmps(issueAge,vMinAge) < 0) issueAge = vMinAge;
        else if (M.cmps(issueAge,vMaxAge) > 0) issueAge = vMaxAge;
        // This repositions the cursor on the clamped row. A gap in the table at that age leaves
        // okp false.
        okp = file.equal("AI05" + sex + payType + issueAge);
      }
    }

    if (okp) {
        
        product   = file.get("premium");
        // The rate is per 10,000 of sum insured.
        discount  = M.divide(sumInsured, "10000",4);
        premium = M.multiply (discount,
                        product,2);
        // The last three characters, the point and two decimals, are dropped. Unlike AI01, there
        // is no flat addition. For example, sum 100000 at rate 250.00 gives "000002500".
        return M.setlen(premium.substring(0,premium.length()-3),9);
    }
    // The error message is set only on failure, so a success does not clear an earlier message.
    err = M.stou("แบบประกัน AI05:  ไม่พบเบี้ยประกัน") ;
    return null;
  }
  /** Not used; always returns null */
  public String   sum(String sex, String issueAge, String payType) {
    return null;
  }                                                                
  
  /** Format amount of coverage as 10-digit char */
  public String AmtOfCoverage(String amt){
    return M.setlen(amt,10);
  }
  /** Verify minimum and maximum age
      @param issueAge in 2 digit char format
      @param payMode   payment mode
      @return true if matchs else false and set error message into err
  */
  public boolean minMaxAge(String issueAge, String payMode){
    // The age must be two zero-padded digits for this string comparison to be numeric. The range
    // 20 to 60 is inclusive.
    if (M.cmps(issueAge,minAge()) >= 0 &&
        M.cmps(issueAge,maxAge(payMode)) <= 0) return true;
    else 
      err = M.stou("แบบประกัน AI05 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
           M.edits(minAge())+"-"+
           M.edits(maxAge(payMode))+")");
  return false;
  }
  /** Verify minimum and maximum age
      @param issueAge in 2 digit char format
      @param payMode   payment mode
      @param riderCode 3 digit char format
      @return true if matchs else false and set error message into err
  */
  public boolean minMaxAge(String issueAge, String payMode, String riderCode){
    // The rider code is ignored; the result matches the two-argument version.
    if (M.cmps(issueAge,minAge()) >= 0 &&
        M.cmps(issueAge,maxAge(payMode)) <= 0) return true;
    else 
      err = M.stou("แบบประกัน AI05 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
           M.edits(minAge())+"-"+
           M.edits(maxAge(payMode))+")");
  return false;
  }

  /** Premium limits are not checked for this plan
      @return always true
  */
  public boolean minMaxPm(String premium){
    return true;
  }
  /** Verify minimum and maximum Sum Insured 
      @param totalSum in 9-digit char format, with 9-decimal;
      @param payMode   payment mode
      @return true if matchs else false and set error message into err
  */
  public boolean minMaxSum(String totalSum, String payMode){
    // totalSum must be zero-padded to 9 characters so that the string comparison follows numeric
    // order.
    if (M.cmps(totalSum,minSum()) >= 0 &&
        M.cmps(totalSum,maxSum(payMode)) <= 0) return true;
    else 
      err = M.stou("แบบประกัน AI05 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
           M.edits(minSum())+"-"+
           M.edits(maxSum(payMode))+")");
  return false;
  }
  /** Verify valid plan within date range between 
      start available date /issueDate/ (included)
      and end available date /endDate/ (included) 
      @return true if valid else false and set error message into err
  */
  public boolean validPlan(String date) {
    // The dates are compared as yyyymmdd strings. The end date "99999999" leaves the plan
    // open-ended.
    if (date.compareTo(issueDate())<0 || date.compareTo(endDate()) > 0) {
      err = M.stou("แบบประกัน AI05 : เริ่มขาย  "+ DateInfo.formatDate(1,issueDate()) +" วันสุดท้ายที่ขายได้  "+ DateInfo.formatDate(1,endDate()));
      return false;
    }                                       
    return true;
  }
  
  /** Get Rider type
  @return : string array 3-digit char each */
    public String[] riderType() { return typeOfRider; }

  /** Get Rider type for the given insured
  @return : empty Vector   */
  public Vector riderType(String sex, String issueAge, String payType, String sumInsured) {
    return new Vector();                                                                }
  /** Get Rider premium from first (0) to third(3) order
  @return : empty Vector */
  public Vector rider12To3(String sex, String issueAge, String payType, String sumInsured){  
                                                               
    return new  Vector();                                               
  }
  /** Verify mortality table is for man & female
  return true if mortality table is for male or female
  if return false mortality table is for male only  */
  public boolean MFMortality() { return true; }
  /** Verify paying mode is right, modes 0,1,2,4 are accepted
  * @param mode :  payment mode
  * @return true if it is valid,fasle if invalid
  */
  public boolean modeOK(String mode) {   
    // Only the first character is checked, so "1X" is accepted. An empty string throws an
    // exception.
    return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4';
  }
  /**  Get error message */
  public String lastError()  { 
    return err; }                                              
}
