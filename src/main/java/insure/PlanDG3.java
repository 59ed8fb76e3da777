package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

///////////////////////////////////////////////////////////////////////////////////////////////
//
// DG3:  Premium Package (TL_Plan)
//
///////////////////////////////////////////////////////////////////////////////////////////////

public class PlanDG3 implements TLPlan {

/*<font color="#ee9900">Member Variables</font> */

  /**
   * rider types = {"C01","C02","C03"}.
  */
   private static final String [] typeOfRider = {"C01", "C02", "C03"};

  /**
   * premium by age band (row) and plan type (column)
  */
  String [][] pmrate = {
     {"000000000","000000000","000000000","000000000","000000000"},
     {"000000000","000000050","000000100","000000125","000000250"},
     {"000000000","000000066","000000132","000000166","000000330"},
     {"000000000","000000072","000000144","000000181","000000360"},
     {"000000000","000000092","000000184","000000230","000000460"},
     {"000000000","000000122","000000244","000000305","000000610"},
     {"000000000","000000212","000000424","000000531","000001060"},
     {"000000000","000000356","000000712","000000890","000001780"},
     {"000000000","000000612","000001224","000001531","000003060"},
   } ;

  private String err;
  private Mrecord file;

/*<font color="#ee9900">Constructors</font> */

  /**
   * Class PlanDG3 Constructor(TLPlan)
   *
  */
  PlanDG3()
  {
  }//constructor

  public String code(){return "DG3 ";}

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

  public String issueDate() {return "25550301";}//Issue Date yyyymmdd

  public String endDate() {return "25610531";}//End Date yyyymmdd

  public String commissionRate(String polYear,String age,String effDate){return "00000";}

  public String commissionPeriod() {return "01";}//years

/**
 * Calculation Premium
 * @param sum Sum Assured
 * @return Premium
 */
  public String premium(String sex,String age,String mode,String sum)
  {
    //set sex code
    if (sex.charAt(0) != 'F') { err = M.stou("แบบประกัน DG3:  ไม่พบเบี้ยประกัน"); return null; }

    //set sum code
    String planType = "0";
    // Only these four exact sums map to a column. Any other sum leaves planType "0", and column 0
    // holds "000000000" in every row, so it yields a zero premium rather than an error.
    if (M.cmps(sum,"000020000")==0) {planType = "1";
    } else if (M.cmps(sum,"000040000")==0) {planType = "2";
    } else if (M.cmps(sum,"000050000")==0) {planType = "3";
    } else if (M.cmps(sum,"000100000")==0) {planType = "4";
    }

    //set age code
    int d1=0;
    // Ages are compared as strings, so they must be zero-padded two-digit values. "9" would
    // compare above "70" and fall outside every band.
    if (M.cmps(age, "16")>=0 && M.cmps(age, "35")<=0) {d1 = 1;
    } else if (M.cmps(age, "36")>=0 && M.cmps(age, "40")<=0) {d1 = 2;
    } else if (M.cmps(age, "41")>=0 && M.cmps(age, "45")<=0) {d1 = 3;
    } else if (M.cmps(age, "46")>=0 && M.cmps(age, "50")<=0) {d1 = 4;
    } else if (M.cmps(age, "51")>=0 && M.cmps(age, "55")<=0) {d1 = 5;
    } else if (M.cmps(age, "56")>=0 && M.cmps(age, "60")<=0) {d1 = 6;
    } else if (M.cmps(age, "61")>=0 && M.cmps(age, "65")<=0) {d1 = 7;
    } else if (M.cmps(age, "66")>=0 && M.cmps(age, "70")<=0) {d1 = 8;
    } else { d1 = -1; }

    // planType never goes below 0, so d2 >= 0 always holds. Only d1 == -1 (age outside 16-70)
    // reaches the error branch.
    int d2 = M.ctoi(planType);
    if (d1 >= 0 && d2 >= 0) {
       // Trace output goes to stdout on every successful lookup.
       System.out.println("getPremium:"+d1+","+d2+" = "+pmrate[d1][d2]);

       // Example: age "38" with sum "000040000" gives d1 = 2 and d2 = 2, so the result is
       // "000000132".
       return M.setlen(pmrate[d1][d2] ,9);
    }
    else {
       // A non-female sex is rejected earlier with this same message. Callers read it through
       // lastError() when null is returned.
       err = M.stou("แบบประกัน DG3:  ไม่พบเบี้ยประกัน");
       return null;
    }
  }//getPremium

/**
 * Coverage value  จำนวนเงินเอาประกัน
 * @param sex Sex (M/F)
 * @param age Age (00-99)
 * @param planType  Plan Type("1".."4")
 * @return Coverage
 */
public String sum(String sex,String age, String planType)
{
  // Codes map to the four sums that premium() accepts. Only the first character is read, and an
  // empty planType throws.
  if (planType.charAt(0) == '1') {
    return "000020000";
  }
  else if (planType.charAt(0) == '2') {
    return "000040000";
  }
  else if (planType.charAt(0) == '3') {
    return "000050000";
  }
  else if (planType.charAt(0) == '4') {
    return "000100000";
  }
  else {
  	return null;
  }
}//PlanDG3::getSum

/**
 * Sum Assured padded to length 10
 * @param sum Sum Assured
 * @return Calculated Coverage
 */
public String AmtOfCoverage(String sum)
{
	// Widens to the 10-character coverage field used by callers, one wider than the 9-character
	// sum constants.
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
	// String comparison against "16" and "70" means age must be two digits. The occupationType
	// overload below applies the same limits.
	if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(effDate)) > 0) {
    		err = M.stou("แบบประกัน DG3 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
   	} else { return true; }
}

public boolean minMaxAge(String age,String effDate,String occupationType)
{
	if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(effDate)) > 0) {
		err = M.stou("แบบประกัน DG3 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
   	} else { return true; }
}

/**
 * Validate Premium
 * @param premium Premium
 * @return  true
 */
public boolean minMaxPm(String premium){
    	// Premium is never range-checked here, even though minPremium() and maxPremium() are
    	// declared.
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
	// Padded 9-digit sums compare correctly as strings, so sum must use the same 9-digit width as
	// minSum() and maxSum().
	if ( (M.cmps(sum,minSum()) < 0) || (M.cmps(sum,maxSum(insuredAge)) > 0) ) {
		err = M.stou("แบบประกัน DG3 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	} else { return true; }
}

/**
 * Validate PaCKaGe Plan
 * @param buyDate Buy Date
 * @return  buyDate between issueDate and endDate
 */
public boolean validPlan(String buyDate) {
	// Dates are compared lexically, so buyDate must be yyyymmdd in the same calendar as
	// issueDate() and endDate(). Both ends are inclusive.
	if ( buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate()) > 0 ) {
		err = M.stou("แบบประกัน DG3 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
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
	// This returns the shared static array itself, so a caller that writes to it changes it for
	// every instance.
	return typeOfRider;
}

public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) {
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
	// Only mode '1' is accepted, matching the one-year pay and endowment terms above. An empty
	// mode throws.
	if (mode.charAt(0)=='1')	return true;
	else return false;
}


//------------- Utility Methods ----------------------------------------------//

public void close()
{
	if (file != null) file.close();
}

/**
 * Holds the message from the most recent failed check. It is not cleared when a later check
 * succeeds.
 */
public String lastError() { return err; } // last error message

} // class PlanDG3
