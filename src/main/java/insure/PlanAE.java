/*
 * Describes a single plan through the TLPlan interface, mostly as constant fixed-width strings.
 * Unlike AD, it sets disable and dividend to "1", uses higher interest figures and uses lower
 * commission tiers. Premiums come from the RpmRate record keyed by "AE  " plus sex, risk and age,
 * with the age pulled into the stored range when no exact record exists. Failed checks and failed
 * premium lookups leave a message in err for lastError, which starts out holding RpmRate.err.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAE implements TLPlan {
  /**
   * Per-year commission for short pay terms. Entry 0 is reached only for year "0", and years past
   * 6 reuse entry 6.
   */
  private static final int comms1[]={0,2500,1000,800,300,300,300};
  private static final int comms2[]={0,3000,1200,1000,300,300,300};
  private static final int comms3[]={0,3500,1500,1000,300,300,300};

  /**
   * Shared static rider list. riderType() returns this same array object to every caller.
   */
  private static final String typeOfRider[]={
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
     M.stou("วพ1"),
     M.stou("วพ2"),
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
     M.stou("สร "),
     M.stou("สร1"),
     M.stou("ทร2"),
     M.stou("ทร3"),
     M.stou("ท11"),
     M.stou("ท44"),
     "D01",
     "D02",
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
     "CG5",
     "D09",
     "D10"
  };
   
  
  private Mrecord file=RpmRate.getFile();
  private String err;

  PlanAE() {
    err=RpmRate.err;
  }

  public String code() { 
    return "AE  ";
  }

  public String name() { 
    return M.stou("เกษมบำนาญ 1(มีเงินปันผล)");
  }

  public String pPayYear() { 
    return "59";
  }

  public String pEndowmentYear() { 
    return "99";
  }

  public String payType() { 
    return "1";
  }

  public String endowmentType() {
    return "1";
  }

  /**
   * payYear feeds commissionRate, so changing pPayYear moves plans between the 10 and 15 tier
   * limits.
   */
  public String payYear(String age) { 
    return M.setlen(M.subnum(pPayYear(),age),2);
  }

  public String endowmentYear(String age) { 
    return M.setlen(M.subnum(pEndowmentYear(),age),2);
  }

  public String accident() { 
    return "0";
  }

  public String disable() { 
    return "1";
  }

  public String discount() { 
    return "0";
  }

  public String matureAmount() {
    return "000";
  }

  public String minAge() { 
    return "20";
  }

  public String minAge(String term) {
    return "20";
  }

  public String maxAge(String term) { 
    return "50";
  }

  public String maxAge(String term,String code) { 
    return "50";
  }

  public String minSum() {
    return "000050000";
  }

  public String maxSum(String term) {
    return "999999999";
  }

  public String lifePay() { 
    return "0100";
  }

  public String accPay() {
    return "0000";
  }

  public String dividend() { 
    return "1";
  }

  public String surrender() { 
    return "1";
  }

  /**
   * Unlike AD, this compares age as text with M.cmps rather than converting it. age should
   * therefore be two digits, so that "44" and "45" split at the intended point.
   */
  public String cashAt(String scondYear,String age) {
    return M.cmps(age,"44")<=0?"2":"1";
  }

  public String apl() { 
    return "1";
  }

  public String minPremium() { 
    return null;
  }

  public String maxPremium() {
    return null;
  }

  public String interestRate() { 
    return "450";
  }

  public String matureInterest() {
    return "450";
  }

  public String loanInterest() { 
    return "0650";
  }

  public String deVoid() { 
    return "Y";
  }

  public String rider() { 
    return "1";
  }

  public String policyType() { 
    return "O";
  }

  public String approvedBy() { 
    return "3";
  }

  public String issueDate() { 
    return "25520901";
  }

  public String endDate() { 
    return "99991231";
  }

  /**
   * Picks a commission by year and pay term. pEYear is ignored, and year must be non-negative text
   * that parseInt accepts.
   */
  public String commissionRate(String year,String age,String pEYear) {
    String pPayYear=payYear(age);
    int tYear=Integer.parseInt(year);
    // Caps the index so arrays of seven entries cover any policy year. Year "2" gives 1000, 1200
    // or 1500 depending on the tier.
    if(tYear>=6) tYear=6;
    // Limits are inclusive: a pay term of "10" stays in comms1 and "15" stays in comms2.
    if(M.cmps(pPayYear,"10")<=0) {
      return M.setlen(M.itoc(comms1[tYear]),5);
    } else if(M.cmps(pPayYear,"15")<=0) {
      return M.setlen(M.itoc(comms2[tYear]),5);
    } else {
      return M.setlen(M.itoc(comms3[tYear]),5);
    }
  }

  public String commissionPeriod() { 
    return "01";
  }

  public String premium(String sex,String age,String risk,String sum) {

    String sex1=sex;
    String premium1="00",premium2="00";
    boolean found=false;
    // An exact hit skips the clamping entirely, so the range lookup runs only for ages absent from
    // the table.
    if(file.equal("AE  "+sex1+risk+age)) {
      found=true;
    } else { 
      // clamp the age into the range present in the rate table
      if(file.equalGreat("AE  "+sex1+risk+"00")) {
        String age1=file.get("insuredAge");
        if(file.equalLess("AE  "+sex1+risk+"99")) {
          String age2=file.get("insuredAge");
          // Below the lowest stored age, age takes that age; above the highest, it takes that one.
          // In between, age is unchanged, so the next lookup fails again.
          if(M.cmps(age,age1)<0) age=age1;
          else if(M.cmps(age,age2)>0) age=age2;
          // found is false when the table has no record for this sex and risk at all, because the
          // range reads are skipped.
          found=file.equal("AE  "+sex1+risk+age);
        }
      }
    }

    if(found) {
      premium1=file.get("premium");
      // Scales the per-10000 rate by sum over 10000; for a sum of "100000" and a rate of "250"
      // that is ten times 250.
      String premium3=M.multiply(M.divide(sum,"10000",4),premium1,2);
      // Cutting three characters assumes two decimals after a separator. "2500.00" becomes "2500",
      // which is then set to width 9.
      return M.setlen(premium3.substring(0,premium3.length()-3),9);
    } 
    // Null tells the caller no premium exists; the message waits in err for lastError.
    err=M.stou("แบบประกัน AE:  ไม่พบเบี้ยประกัน");
    return null;
  }

  public String sum(String sex,String age,String premium) {
    return null;
  }

  public String AmtOfCoverage(String sum) {
    return M.setlen(sum,10);
  }


  /**
   * Checks policy, not age, against 20 to 50 inclusive. The three-argument form below runs the
   * same test and ignores maturity.
   */
  public boolean minMaxAge(String policy,String age) {
    if(M.cmps(policy,minAge())>=0
       && M.cmps(policy,maxAge(age))<=0 
    ) {
      return true;
    } else {
      err=M.stou("แบบประกัน AE : อายุไม่อยู่ในช่วงต่ำสุด "
                                       +"และ สูงสุด ("
                                       +M.edits(minAge())
                                       +"-"+M.edits(maxAge(age))+")");
      return false;
    }
  }

  public boolean minMaxAge(String policy,String age,String maturity) {
    if(M.cmps(policy,minAge())>=0
       && M.cmps(policy,maxAge(age))<=0 
    ) {
      return true;
    } else {
      err=M.stou("แบบประกัน AE : อายุไม่อยู่ในช่วงต่ำสุด "
                                       +"และ สูงสุด ("
                                       +M.edits(minAge())
                                       +"-"+M.edits(maxAge(age))+")");
      return false;
    }
  }


  public boolean minMaxPm(String pm) {
      return true;
  }

  /**
   * Sum must lie between minSum and maxSum under M.cmps. Both bounds are nine characters, and age
   * is ignored by maxSum.
   */
  public boolean minMaxSum(String policy,String age) {
    if(M.cmps(policy,minSum())>=0
       && M.cmps(policy,maxSum(age))<=0 
    ) {
      return true;
    } else {
      err=M.stou("แบบประกัน AE : ทุนประกันไม่อยู่ในช่วงต่ำสุด "
                                       +"และ สูงสุด ("
                                       +M.edits(minSum())
                                       +"-"+M.edits(maxSum(age))+")");
      return false;
    }
  }

  /**
   * Uses String.compareTo, so only dates in the eight-digit form of issueDate compare correctly.
   * The message formats both bounds with DateInfo.
   */
  public boolean validPlan(String date) {
    if(date.compareTo(issueDate())>=0
       && date.compareTo(endDate())<=0
    ) {
      return true;
    } else {
      err=M.stou("แบบประกัน AE : เริ่มขาย  "
                                          +DateInfo.formatDate(1,issueDate())
                                          +" วันสุดท้ายที่ขายได้  "
                                          +DateInfo.formatDate(1,endDate()));
      return false;
    }
  }

  public String[] riderType() {
    return typeOfRider;
  }

  /**
   * Always a new empty Vector, whatever sex, age, risk or sum are passed; rider12To3 behaves the
   * same way.
   */
  public Vector riderType(String sex,String age,String risk,String sum) {
    return new Vector();
  }

  public Vector rider12To3(String sex,String age,String risk,String sum) {
    return new Vector();
  }
  
  public boolean MFMortality() {
    return true;
  }
   
  /**
   * m must have at least one character; null or empty input throws before any mode is tested.
   */
  public boolean modeOK(String m) {
    return m.charAt(0) == '0' || m.charAt(0) == '1' || m.charAt(0) == '2' || m.charAt(0) == '4';
  }

  /**
   * err only changes on failure, so a stale message can remain after later successful calls.
   */
  public String lastError() { 
    return err;
  }


}
