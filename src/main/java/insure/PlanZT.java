package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanZT implements TLPlan {
    static final long	serialVersionUID	= 25550720001L;
    
  private String err;
  private Mrecord file= RpmRate.getFile();
  RproductLauncher pl;
  
  PlanZT() {
    err=RpmRate.err;
    // The selling period is taken once, when the plan object is built, using the system date.
    pl=new RproductLauncher(code(), DateInfo.sysDate());
  }

  public String code() {
    return "ZT  ";
  }

  public String name() {
    return(M.stou("ธนรักษ์ 12"));
  }

  public String pPayYear() {
    return "01"; //p-payment year
  }

  public String pEndowmentYear() {
    return "06"; //p-endowment year
  }

  public String payType() {
    return "0"; //level premium
  }

  public String endowmentType() {
    return "0"; //endowment at a fixed age
  }

  public String payYear(String sex) {
    return "06";
  }

  public String endowmentYear(String sex) {
    return "06";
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
    return "100";
  }  
  
  public String minAge() {
    return "00";
  }  
  
  public String minAge(String sex) {
    return "00"; //sex don't matter
  }
  
  public String maxAge(String sex) {
    return "75"; 
  }  
    
  public String maxAge(String sex,String term) {
    return "75"; 
  }

  public String minSum() { //fixed in Baht
    return "000050000"; //50000.00
  }  
  
  public String maxSum(String sex) { //fixed in Baht
    return "999999999"; //999999999.00
  }  
  
  public String lifePay() {
    return "0100";
  }  
  
  public String accPay() {
    return "0000";
  }  
  
  public String dividend() {
    return "0"; //no dividend
  }  
    
  public String surrender() {
    return "1"; //will have surrender value (needn't 5-books)
  }  

  public  String cashAt(String sex, String age) {
  	return "0";
  }  

  public String apl() {
    return "0";
  }  

  public String minPremium() {
    return null;
  }
  
  public String maxPremium() {
    return null;
  }
  
  public String interestRate() { //interest rate for deposit
    return "400"; //4.00%
  }

  public String matureInterest() { //interest rate for deposit
    return "400"; //4.00%
  }
  
  public String loanInterest() {
    return "0600"; //6.00%
  }

  public String deVoid() {
  	return "Y";
  }

  public String rider() {
    return "0";
  }

  public String policyType() {
    return "O";
  }

  public String approvedBy() {
    return "3";
  }

  public String issueDate(){
    return pl.issueDate;
  }
  /**
   * End Date is the last date the plan can be sold (same format as issue date)
   */
  public String endDate(){
    return pl.endDate;
  }

  /**
   * polYear>01 is renewal
   */
  public String commissionRate(String polYear, String pType, String effDate) { 
  	// Renewal years are handled first, so the date tiers below apply only to year 01.
  	if (M.cmps(polYear, "01")>0) return "00000"; //no renewal commission
  	// The tiers are checked newest first, so the highest cut-off that effDate reaches wins: 2.5%
  	// from CHANGE_COMMS_60, 5% from 25590901, 10% before that. Dates are yyyymmdd strings.
  	if (M.cmps(effDate, PlanType.CHANGE_COMMS_60)>= 0) { //-- update according to comms change
  	  return "00025";
  	}else if (M.cmps(effDate, "25590901")>= 0) {
  	  return "00050";
  	}else {
  	  return "00100";
  	}
  }

  public String commissionPeriod() {
  	return "01"; //alway 1st year
  }
   
  /** premium, sum here is in satang unit , rate is in baht
   *
   */
  public String premium(String sex, String age, String term, String sumInsured) {
    String insMin= "00";
    String insMax="00";
    String prem;
    boolean ok= false;

    if (!file.equal(code()+sex+term+age)) {
      // With no exact row, the lowest age on file for this sex and term becomes insMin. No row at
      // all leaves ok false and returns null with err set.
      if (file.equalGreat(code()+sex+term+"00")) { //search for new age
        insMin= file.get("insuredAge");
        // The highest age becomes insMax. An out-of-range age is clamped to the nearest end before
        // the final lookup.
        if (file.equalLess(code()+sex+term+"99")) {
          insMax=file.get("insuredAge");
          if (M.cmps(age, insMin) < 0) age=insMin;
          else if (M.cmps(age, insMax) > 0) age = insMax;
          ok = file.equal(code()+sex+term+age);
        }
      }
    } else ok = true;
    if (ok) {
      prem= file.get("premium");
      // The rate is per 10000 of the satang sum. Example: 10000000 satang / 10000 = 1000, times a
      // rate of 8.50 gives 8500.00.
      prem=M.multiply(M.divide(sumInsured,"10000",4),prem,2);
      // This cuts the decimal point and 2 decimals off and pads to 9 characters, giving a
      // whole-number premium.
      prem= M.setlen(prem.substring(0, prem.length()-3), 9);
      return prem;
    } else {
      err= M.stou("แบบประกัน ZT:  ไม่พบเบี้ยประกัน");
      return null;
    }
  }

  public String sum(String sex, String age, String term) {
    //premium in policy level does not have sum
    return null;
  }

  /** This is in Satang unit
   */
  public String AmtOfCoverage(String amount){
    return M.setlen(amount, 10);
  }


  /**
   * for plan...fixed
   */
  public boolean minMaxAge(String age, String sex) {
    // Ages are compared as strings and must be 2-digit zero-padded.
    if (M.cmps(age, minAge())>= 0 && M.cmps(age, maxAge(sex))<=0) return true;
    err= M.stou("แบบประกัน ZT : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }

  /**
   * for runtime
   */
  public boolean minMaxAge(String age, String sex, String term) {
    if (M.cmps(age, minAge())>= 0 && M.cmps(age, maxAge(sex))<=0) return true;
    err= M.stou("แบบประกัน ZT : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }

  /** free from premium mode restriction
   */
  public boolean minMaxPm(String premiumMode) {
   return true;
  }

  public boolean minMaxSum(String sumInsured, String sex) {
    // Sums are compared as strings, so sumInsured must be 9-digit zero-padded like minSum/maxSum.
    if (M.cmps(sumInsured, minSum()) >= 0 && M.cmps(sumInsured, maxSum(sex)) <= 0) {
      return true;
    } else {
      err= M.stou("แบบประกัน ZT : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
      return false;
    }
  }

  /**
   * date must be within the selling period
   */
  public boolean validPlan(String date) {
  	// Both ends of the range are inclusive. The string compare relies on all dates sharing one
  	// fixed format.
  	if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
  		return true;
  	} else {
  		err = M.stou("แบบประกัน ZT : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
  		return false;
  	}
  }

  public String[] riderType() {
   return null;
  }

  /** no runtime rider
   */
  public Vector riderType(String sex, String age, String term, String sumInsured) {
    Vector v= new Vector();

    return(v);
  }

  /** no rider of class 12-3
   */
  public Vector rider12To3(String sex, String age, String term, String sumInsured) {
    Vector v= new Vector();
    return(v);
  }
/** Add Mortality year is 1st/5th or all years
 */
  public boolean MFMortality() {
  	return true; //add mortality applies to all years.
  }

  public boolean modeOK(String mode) {
  	char m=mode.charAt(0);
    // Only the first character of mode is checked, so an empty string throws. Only '9' is
    // accepted.
    return(m=='9');
  }

  public void close() {
    // This closes the rate file handle shared through RpmRate.
    file.close();
  }
  /**
   * err string to be shown
   */
  public String lastError(){
    return err;
  }
}
