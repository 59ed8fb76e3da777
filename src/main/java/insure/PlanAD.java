/*
 * Holds the fixed terms of one plan behind the TLPlan interface. Most methods return constant
 * fixed-width strings. premium looks up a rate record in the Mrecord taken from RpmRate, keyed by
 * "AD  " plus sex, risk and age. The checks and premium store a message in err when they fail, and
 * lastError returns it, so a caller tests the boolean or null result first and then reads
 * lastError. err starts as RpmRate.err, so a rate-file message is visible before any check has
 * run.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAD implements TLPlan {
  /**
   * Commission tiers indexed by policy year. commissionRate caps the index at 6, so year 6 and
   * every later year read the last entry, 300.
   */
  private static final int comms1[]={0,3000,1200,1000,300,300,300};
  private static final int comms2[]={0,3500,1500,1000,300,300,300};
  private static final int comms3[]={0,4000,2000,1000,300,300,300};

  /**
   * Rider codes offered with this plan. riderType() hands out this static array itself, so a
   * caller that changes an element changes it for every instance.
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

  PlanAD() {
    err=RpmRate.err;
  }

  public String code() { 
    return "AD  ";
  }

  public String name() { 
    return M.stou("บำนาญ 1[มีเงินปันผล]");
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
   * Pay term built from the fixed pPayYear and the entry age through M.subnum and M.setlen width
   * 2. commissionRate uses it to choose a tier.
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
    return "0";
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
    return "0";
  }

  public String surrender() { 
    return "1";
  }

  /**
   * Gives "2" when age converts through M.ctoi to 44 or less, otherwise "1"; for example "44"
   * gives "2" and "45" gives "1". scondYear is not used.
   */
  public String cashAt(String scondYear,String age) {
    return M.ctoi(age)<=44?"2":"1";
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
    return "400";
  }

  public String matureInterest() {
    return "000";
  }

  public String loanInterest() { 
    return "0600";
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
   * year must parse as a non-negative integer, because parseInt throws NumberFormatException on
   * text that is not a number. pEYear is not used.
   */
  public String commissionRate(String year,String age,String pEYear) {
    String pPayYear=payYear(age);
    int tYear=Integer.parseInt(year);
    // Example: year "9" becomes index 6, while year "3" stays 3 and reads 1000 in all three tiers.
    if(tYear>=6) tYear=6;
    // Tier by pay term: at or below "10" under M.cmps uses comms1, at or below "15" uses comms2,
    // and anything longer uses comms3.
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
    if(file.equal("AD  "+sex1+risk+age)) {
      found=true;
    } else { 
      // clamp the age into the range present in the rate table
      if(file.equalGreat("AD  "+sex1+risk+"00")) {
        // Lowest stored age, read after positioning on the "00" key; age2 below is the highest,
        // read after positioning back from "99".
        String age1=file.get("insuredAge");
        if(file.equalLess("AD  "+sex1+risk+"99")) {
          String age2=file.get("insuredAge");
          // Example: if the table holds ages 20 to 50, "18" becomes "20" and "55" becomes "50". An
          // age inside the range that still misses is left unchanged and fails.
          if(M.cmps(age,age1)<0) age=age1;
          else if(M.cmps(age,age2)>0) age=age2;
          found=file.equal("AD  "+sex1+risk+age);
        }
      }
    }

    if(found) {
      premium1=file.get("premium");
      // The sum goes through M.divide with 10000 and then M.multiply with the record's rate, so
      // the table rate applies per 10000 of sum.
      String premium3=M.multiply(M.divide(sum,"10000",4),premium1,2);
      // Drops the last three characters, which removes a two-digit fraction and its separator,
      // e.g. "2500.00" becomes "2500", before M.setlen width 9.
      return M.setlen(premium3.substring(0,premium3.length()-3),9);
    } 
    err=M.stou("แบบประกัน AD:  ไม่พบเบี้ยประกัน");
    return null;
  }

  public String sum(String sex,String age,String premium) {
    return null;
  }

  public String AmtOfCoverage(String sum) {
    return M.setlen(sum,10);
  }


  /**
   * policy is the value checked against 20 to 50, both bounds inclusive. age only reaches maxAge,
   * which ignores it. The three-argument form below also ignores maturity.
   */
  public boolean minMaxAge(String policy,String age) {
    if(M.cmps(policy,minAge())>=0
       && M.cmps(policy,maxAge(age))<=0 
    ) {
      return true;
    } else {
      err=M.stou("แบบประกัน AD : อายุไม่อยู่ในช่วงต่ำสุด "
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
      err=M.stou("แบบประกัน AD : อายุไม่อยู่ในช่วงต่ำสุด "
                                       +"และ สูงสุด ("
                                       +M.edits(minAge())
                                       +"-"+M.edits(maxAge(age))+")");
      return false;
    }
  }


  public boolean minMaxPm(String pm) {
      return true;
  }

  public boolean minMaxSum(String policy,String age) {
    if(M.cmps(policy,minSum())>=0
       && M.cmps(policy,maxSum(age))<=0 
    ) {
      return true;
    } else {
      err=M.stou("แบบประกัน AD : ทุนประกันไม่อยู่ในช่วงต่ำสุด "
                                       +"และ สูงสุด ("
                                       +M.edits(minSum())
                                       +"-"+M.edits(maxSum(age))+")");
      return false;
    }
  }

  /**
   * Plain String comparison, so date must use the same eight-digit layout as issueDate for text
   * order to match date order.
   */
  public boolean validPlan(String date) {
    if(date.compareTo(issueDate())>=0
       && date.compareTo(endDate())<=0
    ) {
      return true;
    } else {
      err=M.stou("แบบประกัน AD : เริ่มขาย  "
                                          +DateInfo.formatDate(1,issueDate())
                                          +" วันสุดท้ายที่ขายได้  "
                                          +DateInfo.formatDate(1,endDate()));
      return false;
    }
  }

  public String[] riderType() {
    return typeOfRider;
  }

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
   * Accepts modes starting with 0, 1, 2 or 4. m must be non-null and non-empty, because charAt(0)
   * throws otherwise.
   */
  public boolean modeOK(String m) {
    return m.charAt(0) == '0' || m.charAt(0) == '1' || m.charAt(0) == '2' || m.charAt(0) == '4';
  }
  
  /**
   * Returns the message from the latest failing call, or RpmRate.err if none has failed.
   * Successful calls never clear it.
   */
  public String lastError() { 
    return err;
  }

}
