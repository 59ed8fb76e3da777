/*
 * Describes one fixed-term plan for the TLPlan interface, mostly through methods that return
 * constant strings for terms, limits, sale window and flags. premium, commissionRate and the
 * minMax checks compute their answers. Premiums are read from the rate record that
 * RpmRate.getFile() supplies when the object is built, so close() must come after the last premium
 * call. Each failed check or lookup stores a message in err and returns false or null. err is
 * never cleared on success, so lastError() reports the latest failure, or the value taken from
 * RpmRate.err at construction.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//----------------------------------------------------------//
//----------------------------------------------------------//
//                           PlanTS1                        //
//                  TLPlan for code TS1                     //
//				รายละเอียดแบบ
//			-ระยะชำระเบี้ย  PPT: 10 ปี
//			-ระยะเวลาคุ้มครอง  EYR: 10 ปี
//			-ความคุ้มครอง
//					อุบัติเหตุ
//			-เงื่อนไขการขอรับความคุ้มครอง
//					ตั้งแต่ อายุ 20 ปี ถึง 55 ปี
//----------------------------------------------------------//
//----------------------------------------------------------//
public class PlanTS1 implements TLPlan{
  /**
   * Commission amounts indexed by policy year; commissionRate clamps the year to 6, so index 6
   * serves every year from 6 on.
   */
  private static final int[] comms1 ={ 0, 3000, 1200, 1000, 400, 400, 400 }; 
  private static final String typeOfRider[] = {M.stou("อ01")};	
  private String err;
  /**
   * Rate record behind every premium lookup; close() releases it.
   */
  private Mrecord file= RpmRate.getFile();
  PlanTS1()
  {
    err= RpmRate.err;
  }    
  public String code()		{ return "TS1 "; }
  public String name()		{ return M.stou("คุ้มทรัพย์:คุ้มครองอุบัติเหตุ"); }
  public String pPayYear()	{ return "10"; }
  public String pEndowmentYear(){ return "10"; }
  public String payType()	{ return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String payYear){ return "10"; }
  public String endowmentYear(String payYear) { return "10"; }
  public String accident()	{ return "1"; }
  public String disable()	{ return "0"; }
  public String discount()	{ return "0"; }
  public String matureAmount()	{ return "000"; }
  public String minAge()	{ return "20"; }
  public String minAge(String sex){ return "20"; }
  public String maxAge(String sex) { return "55"; }

  
  public String maxAge(String sex, String payYear) { 
	return "55";
	}
  public String minSum()	{ return "000300000"; }
  public String maxSum(String payYear){ return "000600000"; }
  public String lifePay()	{ return "0000"; }
  public String accPay()	{ return "0000"; }
  public String dividend()	{ return "0"; }
  public String surrender()	{ return "0"; }
  public String cashAt(String year, String month) { return ""; }
  public String apl()		{ return "0"; }
  public String minPremium()	{ return null; }
  public String maxPremium()        { return null; }
  public String interestRate()	{ return "400"; }
  public String matureInterest(){ return "400"; }	
  public String loanInterest()	{ return "0000"; }
  public String deVoid()	{ return "Y"; }
  public String rider()		{ return "1"; }
  public String policyType()	{ return "O"; }
  public String approvedBy()	{ return "3"; }
  public String issueDate()	{ return "25511215"; }
  public String endDate()	{ return "25601231"; }
  public String commissionRate(String year, String sex, String age)
  {
    // A non-numeric year makes Integer.parseInt throw NumberFormatException. Example: year "3"
    // gives comms1[3] = 1000, and year "9" is clamped to 6 and gives 400.
    int period= Integer.parseInt(year);
    if (period >= 6) period= 6;
    return M.setlen(M.itoc(comms1[period]), 5);
  }
  public String commissionPeriod(){ return "01"; }	// commission paid
  public String premium(String payYear, String age, String sex, String sumInsured)
  {
    	String payPeriod = "00";
	    String ageIndex = "00";
	    boolean foundIt= false;
	    // exact age not in the table: clamp it to the lowest/highest age available
	    if (file.equal("TF1 "+payYear+sex+age))
	      foundIt= true;
	    else if (file.equalGreat("TF1 "+payYear+sex+"00"))
		{
	      // Reached only when the exact age key is missing; the insuredAge read after equalGreat
	      // on the key ending "00" is taken as the lowest age.
	      String lowest = file.get("insuredAge");
	      if (file.equalLess("TF1 "+payYear+sex+"99"))
		  {
			// The insuredAge read after equalLess on the key ending "99" is taken as the highest
			// age.
			String highest = file.get("insuredAge");
			// An age between lowest and highest that has no row is left unchanged, so the retry
			// below fails and foundIt stays false.
			if (M.cmps(age, lowest)  < 0) age= lowest;
			else if (M.cmps(age, highest) > 0) age= highest;
			// Retry with the clamped age; foundIt is true only if this exact key exists.
			foundIt= file.equal("TF1 "+payYear+sex+age);
		  }
		}
	    if (foundIt)
		{
			String premium  = file.get("premium");
		  
			// The sum insured and "10000" go through M.divide, and that result goes through
			// M.multiply with the table premium, so the table value is applied per 10000 of sum
			// insured.
			premium= M.multiply(M.divide(sumInsured, "10000", 4), premium, 2);
			// The last three characters are dropped before fitting to 9, so premium must be at
			// least three characters long or substring throws.
			return M.setlen(premium.substring(0, premium.length()-3),9);
		}
	    // On a miss err is set and null is returned, so callers must check for null before using
	    // the premium.
	    err= M.stou("แบบประกัน TS1:  ไม่พบเบี้ยประกัน");
	    return null;

  }
  public String sum(String payYear, String age, String sex) { return null; }
  public String AmtOfCoverage(String amount){ return M.setlen(amount,10); } 
  
  public boolean minMaxAge(String age, String sex)
  {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
      return true;
    err= M.stou("แบบประกัน TS1: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
	+ M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
    return false;
  }
  
  /**
   * payYear is ignored; the check is the same as in the two-argument overload.
   */
  public boolean minMaxAge(String age, String sex, String payYear)
  {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
      return true;
    err= M.stou("แบบประกัน TS1: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
	+ M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
    return false;
  }
  
  public boolean minMaxPm(String premium){ return true; }
  
  /**
   * Both bounds are inclusive and come from the nine-character minSum and maxSum values; payYear
   * does not change them.
   */
  public boolean minMaxSum(String sumInsured, String payYear)
  {
    if (M.cmps(sumInsured, minSum()) >= 0 
		&& M.cmps(sumInsured, maxSum(payYear)) <= 0)
      return true;
    err= M.stou("แบบประกัน TS1: ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
	+ M.edits(minSum()) + "-" + M.edits(maxSum(payYear)) + ")");
    return false;
  }
  public boolean validPlan(String date)
  {
    // compareTo compares character by character, so date must use the same eight-digit form as
    // issueDate and endDate; both end dates are inclusive.
    if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0)
    {
      err= M.stou("แบบประกัน TS1: เริ่มขาย  "
      + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
      + DateInfo.formatDate(1, endDate()));
      return false;
    }
    return true;
  }
  /**
   * Returns the shared static array itself, so a caller that changes an element changes it for
   * every instance.
   */
  public String[] riderType(){ return typeOfRider; }
  /**
   * Always returns a new empty Vector, even though riderType() lists one rider type.
   */
  public Vector riderType(String payyear, String age, String sex, String sumInsured) 
  {   
	Vector myRider = new Vector();
	return myRider;
    }
	
  public Vector rider12To3(String payyear, String age, String sex, String sumInsured) 
  {   
    Vector myRider = new Vector();
    return myRider;
  }
  
  public boolean MFMortality()	{ return true; }
  /**
   * Only modes whose first character is '1' are accepted; an empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode){ return mode.charAt(0)== '1'; }
  /**
   * premium reads through this same record, so close must follow the last premium call.
   */
  public void close()	{ file.close(); }
  public String lastError(){ return err; }
}
