package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAI01 implements TLPlan {
  private String err;
  private Mrecord file;

  PlanAI01(){ file = RpmRate.getFile(); err = RpmRate.err; }

  /** Get product code */
  public String code() { return "AI01"; }
  /** Get product description */
  public String name() { return M.stou("ทรัพย์บำนาญ 65"); }
  /** Get Premium paying period in year */
  public String pPayYear() { return "01"; }
  /** Get endownment period in year */
  public String pEndowmentYear() { return "90"; }
  /** Get premium type 0=limited paying,1=endownment */
  public String payType() { return "0"; }
  /** Get endowment type 0=endowment return fixed benefit, 1=endowment return total premium */
  public String endowmentType() { return "1"; }
  /** Get premium paying Year according to parameter age 
      @param age : insured age, 2-digits char (20 for 20 years old) */
  public String payYear(String age) {
    // The term runs from issue age to age 90, so paying years equal 90 minus the age; for example,
    // age 35 gives "55". setlen pads or trims the result to two characters.
    return M.setlen(M.subnum(pEndowmentYear(), age),2); }
  /** Get endownment period in year according to parameter age */
  public String endowmentYear(String age) {
    // This is the same subtraction as payYear, so for this plan the paying period always equals
    // the endowment period.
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
  public String cashAt(String PolicyYear, String totalSum) { return "0";  }
  /** Get automatic loan entitle, 1 = yes, 0 = no */
  public String apl() { return "0"; } // no automatic entitlement for loan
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
  public String commissionRate(String payPeriod,String issueAge, String payMode) {
    // A paying period longer than one year earns no commission. Exactly "01" earns "00100", and so
    // does any period that compares lower than it.
    if (M.cmps(payPeriod,"01") > 0) return "00000";
    else return "00100"; }
  /** Get Commission paying period */
  public String commissionPeriod() {
    return "01"; }         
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
    // uses the record the cursor is already on.
    if (file.equal("AI01" + sex + payType + issueAge)) 
      okp = true;
    else if (file.equalGreat("AI01" +sex + payType + "00") ) {
      // When there is no exact row, the first key at or above age "00" gives the youngest age in
      // the table for this sex and pay type.
      vMinAge = file.get("insuredAge");
      if (file.equalLess("AI01" +sex + payType + "99") ) {
        // The last key at or below age "99" gives the oldest age in the table. Both ends must be
        // found before the age can be clamped.
        vMaxAge = file.get("insuredAge");
        // The age is pulled into the table range. For example, with a table of ages 20 to 60, age
        // 18 reads the age-20 row and age 65 reads the age-60 row.
        if (M.cmps(issueAge,vMinAge) < 0) issueAge = vMinAge;
        else if (M.cmps(issueAge,vMaxAge) > 0) issueAge = vMaxAge;
        // This second lookup moves the cursor back onto the clamped row before the premium field
        // is read. If the table has a gap at that age, okp stays false.
        okp = file.equal("AI01" + sex + payType + issueAge);
      }
    }

    if (okp) {
        
        product   = file.get("premium");
        // The table premium is a rate per 10,000 of sum insured, so the sum is scaled to units of
        // 10,000 with 4 decimals.
        discount  = M.divide(sumInsured, "10000",4);
        premium = M.multiply (discount,
                        product,2);
        // Cutting the last three characters drops the decimal point and both decimals, assuming
        // multiply returns exactly two decimals. A flat 3000 is then added before padding to 9
        // characters. For example, sum 100000 at rate 250.00 gives 2500, and the result is 5500.
        return M.setlen(M.addnum(premium.substring(0,premium.length()-3),"3000"),9);
    }
    // The error message is set only on this path. A successful call leaves any earlier err value
    // unchanged.
    err = M.stou("แบบประกัน AI01:  ไม่พบเบี้ยประกัน") ;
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
    // This is a string comparison, so the age must be two zero-padded digits; otherwise "9" would
    // sort above "60". Both ends are inclusive, 20 to 60.
    if (M.cmps(issueAge,minAge()) >= 0 &&
        M.cmps(issueAge,maxAge(payMode)) <= 0) return true;
    else 
      err = M.stou("แบบประกัน AI01 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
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
    // The rider code plays no part in this check; the result is the same as the two-argument
    // version.
    if (M.cmps(issueAge,minAge()) >= 0 &&
        M.cmps(issueAge,maxAge(payMode)) <= 0) return true;
    else 
      err = M.stou("แบบประกัน AI01 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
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
    // Both bounds are 9-character strings, so totalSum must be zero-padded to 9 characters for the
    // comparison to follow numeric order.
    if (M.cmps(totalSum,minSum()) >= 0 &&
        M.cmps(totalSum,maxSum(payMode)) <= 0) return true;
    else 
      err = M.stou("แบบประกัน AI01 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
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
    // This is a plain string comparison, so the date must be yyyymmdd. The end date "99999999"
    // means the plan has no closing date.
    if (date.compareTo(issueDate())<0 || date.compareTo(endDate()) > 0) {
      err = M.stou("แบบประกัน AI01 : เริ่มขาย  "+ DateInfo.formatDate(1,issueDate()) +" วันสุดท้ายที่ขายได้  "+ DateInfo.formatDate(1,endDate()));
      return false;
    }                                       
    return true;
  }
  
  /** Get Rider type
  @return : null, no rider types listed for this plan */
  public String[] riderType() { return null; }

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
  /** Verify paying mode is right, only mode 9 is accepted
  * @param mode :  payment mode
  * @return true if it is valid,fasle if invalid
  */
  public boolean modeOK(String mode) {   
    // Only the first character is checked. An empty mode string throws an exception here instead
    // of returning false.
    return mode.charAt(0) == '9';
  }
  /**  Get error message */
  public String lastError()  { 
    return err; }                                              
}
