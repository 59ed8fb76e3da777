package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

///////////////////////////////////////////////////////////////////////////////////////////////
//
// DG3C:  Premium Package (TL_Plan)
//
///////////////////////////////////////////////////////////////////////////////////////////////

/*<font color="#ee9900">Member Variables</font> */
public class PlanDG3C implements TLPlan {

      private RproductLauncher pl;

  /**
   * rider types = {"C04","C05","C06"}.
  */
   private static final String [] typeOfRider = {"C04", "C05", "C06"} ;

    private String err;
    private Mrecord file;

/*<font color="#ee9900">Constructors</font> */

  /**
   * Class PlanDG3C Constructor(TLPlan)
   *
  */
  PlanDG3C()
  {
     // The sale window is taken from the product launcher for this code at construction time, and
     // issueDate() and endDate() read it back from there.
     pl = new RproductLauncher(code(),DateInfo.sysDate());
     // All PlanDG3C instances use the record file from Rpremiumpackage. Any error from opening it
     // is copied into err, so it can show through lastError() before any method runs.
     file =  Rpremiumpackage.getFile();
     err = Rpremiumpackage.err;
  }//constructor

  public String code(){return "DG3C";}

  public String name() {return M.stou("เลดี้ วีแคร์ (Lady We Care)");}

  public String pPayYear() {return "01";}//Premium Payment Year

  public String pEndowmentYear() {return "01";}//Premium Endowment Year

  public String payType() {return "0";}

  public String endowmentType()	{return "0";}

  public String payYear(String age) {return "01";}//Payment Year

  public String endowmentYear(String age) {return "01";}//Endowment Year

  public String accident() {return "0";}//Accident Coverage

  public String disable() {return "0";}//Disable Coverage

  public String discount() {return "0";}

  public String matureAmount() {return "000";}

  public String minAge() {return "16";}	//min Age of Insured

  public String minAge(String occupationType) { return "16";}

  public String maxAge(String effDate) {return "70";}	//max Age of Insured

  public String maxAge(String effDate, String occupationType) { return "70";}

  public String minSum() {return "000020000";} // minimum coverage

  public String maxSum(String insuredAge) {return "000100000";} // maximum coverage

  public String lifePay() {return "0100";} // %

  public String accPay() {return "0000";} // %

  public String dividend() {return "0";}

  public String surrender() {return "0";}

  public String cashAt(String sex,String age) {return "0";}

  public String apl() {return "0";}  // automatic premium loan

  public String minPremium() {return "000000590";}	// minimum premium amount in Baht

  public String maxPremium() {return "000022050";}	// maximum premium amount in Baht

  public String interestRate() {return "200";}

  public String matureInterest() {return "200";}

  public String loanInterest() {return "0000";}

  public String deVoid() {return "Y";} // Y or N

  public String rider() {return "1";}

  public String policyType() {return "O";}

  public String approvedBy() {return "3";}

  public String issueDate() {return pl.issueDate;}//Issue Date yyyymmdd

  public String endDate() {return pl.endDate;}//End Date yyyymmdd

  public String commissionRate(String polYear,String age,String effDate){return "00000";}

  public String commissionPeriod() {return "01";}//years

/**
 * Calculation Premium
 * @param planNo Plan number, or Sum Assured
 * @return Premium
 */
public String premium(String sex,String age,String mode,String planNo) {

	    //set premium key
		if (planNo.length() != 1) { // sum assured given instead of plan number
				// These sums are unpadded, unlike the 9-digit constants in sum() and minSum(). A
				// sum outside these four is left unchanged and becomes part of the key as it is.
				if (M.cmps(planNo,"20000")==0) {planNo = "1";
				} else if (M.cmps(planNo,"40000")==0) {planNo = "2";
				} else if (M.cmps(planNo,"50000")==0) {planNo = "3";
				} else if (M.cmps(planNo,"100000")==0) {planNo = "4";
				}
		}

       // The record key is the plan code, sex, mode, age and plan number run together in that
       // order. Each part must match the width stored in the file, so age must be two digits.
       System.out.println("key DG3C : DG3C"+sex+mode+age+planNo);
       // A failed lookup returns "0" rather than null, and err is not set for it.
       if (file.equal("DG3C"+sex+mode+age+planNo)) {
           return file.get("premium");
       } else {
           return "0";
       }
  }//getPremium

/**
 * Coverage value  จำนวนเงินเอาประกัน
 * @param sex Sex (M/F)
 * @param age Age (00-99)
 * @param planType  Plan Type("1".."2")
 * @return Coverage
 */
public String sum(String sex,String age, String planType)
{
  // Only plan numbers 1 and 2 map to a sum here, although premium() can also build keys for plan
  // numbers 3 and 4.
  if (planType.charAt(0) == '1') {
    return "000020000";
  }
  else if (planType.charAt(0) == '2') {
    return "000040000";
  }
  else {
  	return null;
  }
}//PlanDG3C::getSum

/**
 * Sum Assured padded to length 10
 * @param sum Sum Assured
 * @return Calculated Coverage
 */
public String AmtOfCoverage(String sum)
{
	// Widens the sum to the 10-character coverage field.
	return M.setlen(sum ,10);
}

//-- Validate methods ------------------------------------------------------//

/**
 * Validate Age
 * @param age Age (00-99)
 * @param effDate EffDate (YYYYMMDD)
 * @return  return false if minimun age > age or age > maximun age
 */
public boolean minMaxAge(String age,String effDate) {
	// Limits are 16 to 70, compared as strings, so age must be zero-padded to two digits.
	if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(effDate)) > 0 ) {
    	err = M.stou("แบบประกัน DG3C : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
   	} else return true;
}

public boolean minMaxAge(String age,String effDate,String occupationType)
{
	if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(effDate)) > 0 ) {
      	err = M.stou("แบบประกัน DG3C : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
   	} else return true;
}

/**
 * Validate Premium
 * @param premium Premium
 * @return  true
 */
public boolean minMaxPm(String premium){
    // Premium is never range-checked, so minPremium() and maxPremium() have no effect here.
    return true;
}

/**
 * Validate Sum
 * @param sum Coverage
 * @param insuredAge Insured Age (00-99)
 * @return  return false if minimun sum > Sum Assured or Sum Assured > maximun sum
 */
public boolean minMaxSum(String sum,String insuredAge)
{
	// sum must be 9 digits wide for this string comparison to match numeric order.
	if ((M.cmps(sum,minSum()) < 0 ) || (M.cmps(sum,maxSum(insuredAge)) > 0) ) {
		err = M.stou("แบบประกัน DG3C : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	} else return true;
}

/**
 * Validate PaCKaGe Plan
 * @param buyDate Buy Date
 * @return  buyDate between issueDate and endDate
 */
public boolean validPlan(String buyDate) {
	// The window comes from the launcher loaded in the constructor. Comparison is lexical and
	// inclusive on both ends, so buyDate must be yyyymmdd.
	if ( buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate()) > 0 ) {
		err = M.stou("แบบประกัน DG3C : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		return false;
	} else {
		return true;
	}
}

/**
 * Rider types of this plan
 * @return rider type codes
 */
public String [] riderType(){
	// This returns the shared static array itself, not a copy.
	return typeOfRider;
}

public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){
	return (new Vector());
}

public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){
	return (new Vector());
}

/**
 * Male/Female Mortality
 * @return true- Male and Female mortality are the same
 */
public boolean MFMortality(){ return true;}

/**
 * Check payment mode
 * @param mode Mode code
 * @return true if mode is '1'
 */
public boolean modeOK(String mode){
	// Only mode '1' is accepted, and an empty string throws.
	if (mode.charAt(0)=='1')	return true;
	else return false;
}


//------------- Utility Methods ----------------------------------------------//

public void close()
{
	// This closes the file obtained from Rpremiumpackage.getFile(), which may be shared with other
	// holders.
	file.close();
}

public String lastError() { return err; } // last error message

} // class PlanDG3C
