package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanZS implements TLPlan {
  private String err;
  /**
   * The rate file is shared through RpmRate. close() closes it for every user of that handle.
   */
  private Mrecord file= RpmRate.getFile();
  RproductLauncher pl;
  
  PlanZS() {
    err=RpmRate.err;
    // The selling period (issueDate/endDate) is fixed once, when the plan object is built with
    // today's date.
    pl=new RproductLauncher(code(), DateInfo.sysDate());
  }

  public String code() {
    return "ZS  ";
  }

  public String name() {
    return(M.stou("ธนรักษ์ 14"));
  }

  public String pPayYear() {
    return "01"; //p-payment year
  }

  public String pEndowmentYear() {
    return "10"; //p-endowment year
  }

  public String payType() {
    return "0"; //level premium
  }

  public String endowmentType() {
    return "0"; //endowment at a fixed age
  }

  public String payYear(String sex) {
    return "10";
  }

  public String endowmentYear(String sex) {
    return "10";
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
    return "1"; //will have dividend (need 5-books)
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
    return "450"; //4.50%
  }

  public String matureInterest() { //interest rate for deposit
    return "450"; //4.50%
  }
  
  public String loanInterest() {
    return "0650"; //6.50%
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
  	System.out.println("effDate : "+effDate);
  	// effDate is a Buddhist-era yyyymmdd string compared as text. Policies effective from 25600101
  	// get 5% first-year commission, earlier ones 10%. Every renewal year pays 0.
  	if(M.cmps(effDate, "25600101")>=0) {
  	  if (M.cmps(polYear, "01")>0) return "00000"; //no renewal commission
      else return "00050";  //1st year commission 5 %
  	}else {
      if (M.cmps(polYear, "01")>0) return "00000"; //no renewal commission
      else return "00100"; //commission 10%  	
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

    // Rate key is code()+sex+term+age, so code() keeps its two trailing spaces to fill the
    // fixed-width key. An exact age match skips the clamping search.
    if (!file.equal(code()+sex+term+age)) {
      // With no exact row, the lowest age on file for this sex and term becomes insMin. If no row
      // for that sex and term exists at all, ok stays false.
      if (file.equalGreat(code()+sex+term+"00")) { //search for new age
        insMin= file.get("insuredAge");
        // The highest age on file becomes insMax. An age outside [insMin, insMax] is clamped to
        // the nearest end, so a 2-digit age below or above the table still gets a rate.
        if (file.equalLess(code()+sex+term+"99")) {
          insMax=file.get("insuredAge");
          if (M.cmps(age, insMin) < 0) age=insMin;
          else if (M.cmps(age, insMax) > 0) age = insMax;
          // After clamping, an age that falls inside the range but has no row still fails here.
          ok = file.equal(code()+sex+term+age);
        }
      }
    } else ok = true;
    if (ok) {
      prem= file.get("premium");
      // The rate is per 10000 of sum, and the sum is in satang. Example: sum 5000000 satang (50000
      // Baht) / 10000 = 500, times a rate of 12.34 gives 6170.00.
      prem=M.multiply(M.divide(sumInsured,"10000",4),prem,2);
      // This drops the last three characters (decimal point and 2 decimals) and pads to 9, so the
      // premium is a whole number. The result must have at least 3 characters.
      prem= M.setlen(prem.substring(0, prem.length()-3), 9);
      return prem;
    } else {
      err= M.stou("แบบประกัน ZS:  ไม่พบเบี้ยประกัน");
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
    // Ages are compared as strings and must be 2-digit zero-padded, for example "05", not "5".
    if (M.cmps(age, minAge())>= 0 && M.cmps(age, maxAge(sex))<=0) return true;
    err= M.stou("แบบประกัน ZS : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }

  /**
   * for runtime
   */
  public boolean minMaxAge(String age, String sex, String term) {
    if (M.cmps(age, minAge())>= 0 && M.cmps(age, maxAge(sex))<=0) return true;
    err= M.stou("แบบประกัน ZS : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }

  /** free from premium mode restriction
   */
  public boolean minMaxPm(String premiumMode) {
   return true;
  }

  public boolean minMaxSum(String sumInsured, String sex) {
    // Sums are compared as strings, so sumInsured must have the same 9-digit zero-padded width as
    // minSum/maxSum for the order to hold.
    if (M.cmps(sumInsured, minSum()) >= 0 && M.cmps(sumInsured, maxSum(sex)) <= 0) {
      return true;
    } else {
      err= M.stou("แบบประกัน ZS : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
      return false;
    }
  }

  /**
   * date must be within the selling period
   */
  public boolean validPlan(String date) {
  	// String compare works only because date and the issue/end dates share the same fixed yyyymmdd
  	// format. Both ends of the range are inclusive.
  	if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
  		return true;
  	} else {
  		err = M.stou("แบบประกัน ZS : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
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
    return(m=='9');
  }

  public void close() {
    file.close();
  }
  /**
   * err string to be shown
   */
  public String lastError(){
    return err;
  }
}
