/*
 * Describes a single-payment plan with a longer coverage term for the TLPlan interface, mostly
 * through constant strings. Its sale window is not fixed in the code. The RproductLauncher built
 * in the constructor from code() and the system date supplies issueDate and endDate, and validPlan
 * checks against them. Premiums come from an exact-key lookup in the record from
 * RpmrateTMO2017.getFile() and are scaled by the sum insured; close() releases that record. Failed
 * checks store a message in err, which lastError() returns until the next failure.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//----------------------------------------------------------
//----------------------------------------------------------//
//                           PlanTT05                       //
//                  TLPlan for code TT05                    //
//				รายละเอียดแบบ
//			-ระยะชำระเบี้ย  PPT: 1 ปี
//			-ระยะเวลาคุ้มครอง  EYR: 5 ปี
//			-รอบปีที่ชำระค่าเบี้ย Mode:9
//			-เงื่อนไขการขอรับความคุ้มครอง
//					ตั้งแต่ อายุ 15 ปี ถึง 60 ปี
//----------------------------------------------------------//
//----------------------------------------------------------//
public class PlanTT05 implements TLPlan
{
  static final long serialVersionUID = 25550720001L;
  private String err;
  /**
   * Rate record used by every premium call; close() releases it.
   */
  private Mrecord file= RpmrateTMO2017.getFile();
  /**
   * Source of the sale window; issueDate and endDate read its fields on each call.
   */
  private RproductLauncher pl;
  private static final String typeOfRider[] = {M.stou("ทท1")};
  PlanTT05()
  {
    err= RmpmRate.err;
    // code() and the system date at construction are the only inputs given to the launcher.
    pl = new RproductLauncher(code(), DateInfo.sysDate());
  }
  public String code()		{ return "TT05"; }
  public String name()		{ return M.stou("ไทยธนพิทักษ์2"); }
  public String pPayYear()	{ return "01"; }
  public String pEndowmentYear(){ return "05"; }
  public String payType()	{ return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String payYear){ return "01"; }
  public String endowmentYear(String payYear) { return "05"; }
  public String accident()	{ return "0"; }
  public String disable()	{ return "1"; }
  public String discount()	{ return "0"; }
  public String matureAmount()	{ return "0"; }
  public String minAge()	{ return "15"; }
  public String minAge(String sex){ return "15"; }
  public String maxAge(String sex) 
  {
    // entry age plus coverage period may not exceed 65
    int endow = M.ctoi(pEndowmentYear());
        if  (endow < 5)
        {
           {
                return "60";
            }
        }
    return M.setlen(M.subnum("65", M.itoc(endow)), 2);
  }

  
  public String maxAge(String sex, String payYear) { 
    // Same computation as maxAge(sex); neither sex nor payYear affects it.
    int endow = M.ctoi(pEndowmentYear());
        if  (endow < 5)
        {
           {
                return "60";
            }
        }
    return M.setlen(M.subnum("65", M.itoc(endow)), 2);

  }
  public String minSum()	{ return "000150000"; }
  public String maxSum(String payYear){ return "150000000"; }
  public String lifePay()	{ return "0100"; }
  public String accPay()	{ return "0000"; }
  public String dividend()	{ return "0"; }
  public String surrender()	{ return "1"; }
  public String cashAt(String year, String month) { return "0"; }
  public String apl()		{ return "0"; }
  public String minPremium()	{ return null; }
  public String maxPremium()        { return null; }
  public String interestRate()	{ return "200"; }
  public String matureInterest(){ return "000"; }	
  public String loanInterest()	{ return "000"; }
  public String deVoid()	{ return "Y"; }
  public String rider()		{ return "1"; }
  public String policyType()	{ return "O"; }
  public String approvedBy()	{ return "3"; }
  public String issueDate()	{ return pl.issueDate; }
  public String endDate()	{ return pl.endDate; }
  
  
  public String commissionRate(String year, String sex, String age)
  {
    // Constant for every year, sex and age.
    return "00500" ;
  }
  
  public String commissionPeriod(){ return "01"; }	// commission paid
  public String premium(String payYear, String age, String sex, String sumInsured)
  {
    String payPeriod = "00";
	String ageIndex = "00";

    boolean foundIt= false;
    
    // Only the exact key for payYear, sex and age is tried, and there is no clamping to the
    // table's age range, so age must match a stored row.
    if (file.equal("TT05"+payYear+sex+age))
      foundIt= true;
    if (foundIt)
    {
      String premium  = file.get("premium");
      // The table premium times the sum insured then goes through M.divide by "100000", so the
      // table value is applied per 100000 of sum insured, before M.rshift and M.setlen shape it to
      // nine characters.
      premium = M.multiply(premium,sumInsured, 2);

      premium = M.rshift (M.divide(premium,"100000",2), 3, '0');

      premium = M.setlen(premium,9);
      // Prints every computed premium to standard output.
      System.out.println("---return premium TT05 = "+premium);
      return premium;
    }
    // A miss returns nine zeros, not null, so callers must read lastError() to tell a miss from a
    // zero premium.
    err=M.stou("แบบประกัน TT05:  ไม่พบเบี้ยประกัน");
    return "000000000";
  }
  public String sum(String payYear, String age, String sex) { return null; }
  public String AmtOfCoverage(String amount){ return M.setlen(amount,10); } 
  
  public boolean minMaxAge(String age, String sex)
  {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
      return true;
    err= M.stou("แบบประกัน TT05 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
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
    err= M.stou("แบบประกัน TT05 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
	+ M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
    return false;
  }
  
  public boolean minMaxPm(String premium){ return true; }
  
  /**
   * Inclusive bounds from minSum and maxSum; payYear does not change them.
   */
  public boolean minMaxSum(String sumInsured, String payYear)
  {
    if (M.cmps(sumInsured, minSum()) >= 0 
		&& M.cmps(sumInsured, maxSum(payYear)) <= 0)
      return true;
    err= M.stou("แบบประกัน TT05 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
	+ M.edits(minSum()) + "-" + M.edits(maxSum(payYear)) + ")");
    return false;
  }
  public boolean validPlan(String date)
  {
    // compareTo is character by character, so date must share the launcher's date format, and a
    // null issueDate or endDate makes it throw NullPointerException.
    if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0)
    {
      err= M.stou("แบบประกัน TT05 : เริ่มขาย  "
      + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
      + DateInfo.formatDate(1, endDate()));
      return false;
    }
    return true;
  }
  public String [] riderType()
  {
    // Returns the shared static array itself, so any change to an element is seen by every
    // instance.
    return typeOfRider;
  }
  public Vector riderType(String payYear, String age, String sex, String sumInsured) 
  {
    // Always returns a new empty Vector, even though riderType() lists one rider type.
    Vector myRider = new Vector();
    return myRider;
  }
  public Vector rider12To3(String payYear, String age, String sex, String sumInsured) 
  {   
    Vector myRider = new Vector();
    return myRider;
  }
  
  public boolean MFMortality()	{ return true; }
  /**
   * Only modes whose first character is '9' are accepted; an empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode){ return mode.charAt(0)== '9'; }
  public void close()           { file.close(); }
  public String lastError()	{ return err; }
}
