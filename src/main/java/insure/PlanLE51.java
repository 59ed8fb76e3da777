/*
 * Defines the plan coded LE51 for callers using TLPlan: constant accessors give its coded terms,
 * limits and dates. Validation methods compare input against those constants, returning true on a
 * pass and otherwise recording a message in err that lastError exposes. Unlike the LE49 and LE50
 * plans in this package, its rider list holds two codes rather than three. Premium and sum return
 * null, and both rider-list methods return empty vectors.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE51 implements TLPlan 
{
	/**
	 * Two rider codes; riderType() returns this shared array directly, so any edit to the returned
	 * array affects all instances.
	 */
	private static final String typeOfRider[]={
		"P14",
		"B29",
	};
	/**
	 * Keeps the message from the most recent failed check until another failure overwrites it.
	 */
	String err = "";
  
  public void close()
  {
  }
  public String code() {return "LE51";}
  public String name() {
    return M.stou("Easy Pay-Rider Plan");
  }

	public String pPayYear() { return "01"; }
	public String pEndowmentYear() { return "07"; }
  public String payType() {return "0";}
  public String endowmentType() {return "0";}
  public String payYear(String pPayYear) { return("01"); }
  public String endowmentYear(String pEndowmentYear) { return("07"); }
  public String accident() {return("0"); }
  public String disable() {return("1"); }
  public String discount() {return("0"); }
  public String matureAmount() { return("0"); }
  public String minAge() { return("18"); }
  public String minAge(String rider) { return("18"); }
  public String maxAge(String rider) { return("65"); }
  public String maxAge(String rider, String payType) { return("65"); }
  public String minSum() { return("000100000"); }//100000
  public String maxSum(String planName) { return("999999999"); }//999999999
  public String lifePay() { return("0100"); }
  public String accPay() { return("0000"); }
  public String dividend() { return("0"); }
  public String surrender() { return("1"); }
	public String cashAt(String year,String rider) { return "0"; }

  public String apl() { return("0"); }
  public String minPremium() { return(null); };
  public String maxPremium() { return(null); };
	public String interestRate() { return "500"; }
	public String matureInterest() { return "000"; }
	public String loanInterest() { return "000"; }
  public String deVoid() {return("Y"); }
  public String rider() {return("1"); }
  public String policyType() {return("M"); }
  public String approvedBy() {return("3"); }
  public String issueDate() {return("25600101"); }
  public String endDate() {return("25600102"); }
  public String commissionRate(String pPayYear,String pEndowmentYear,String policyYear) { return("04900"); }
  public String commissionPeriod() { return("01"); }
  /**
   * Both calculations return null for any input, so a caller relying on a computed premium or sum
   * gets nothing here.
   */
  public String premium(String age, String pPayYear,String pEndowmentYear, String sum) { return(null); }
  public String sum(String age, String pPayYear, String premium) { return(null); }
  public String AmtOfCoverage( String premium )
	{
    return( M.setlen(premium,10) );
  }
  public boolean minMaxAge(String age,String planName)
  {
    // maxAge receives planName in its rider slot and ignores it; ages from 18 through 65 pass,
    // anything else sets err.
    if ( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(planName))<=0 ) return true;
    err = M.stou("แบบประกัน LE51 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(planName))+")");
    return false;
  }

  public boolean minMaxAge(String age, String planName, String payType)
  {
    if ( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(planName))<=0 ) return(true);
    err = M.stou("แบบประกัน LE51 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(planName))+")");
    return( false );
  }

  public boolean minMaxPm(String pm)
  {
    return(true);
  }

  public boolean minMaxSum(String sum,String planName)
  {
    if ( M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(planName))<=0 ) return(true);
    err = M.stou("แบบประกัน LE51 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
      +M.edits(minSum())+"-"+M.edits(maxSum(planName))+")");
    return( false );
  }

  public boolean validPlan(String date)
  {
    // Plain string comparison, so a differently formatted date can be misjudged; a date equal to
    // issueDate or endDate passes since compareTo returns 0.
    if ( date.compareTo(issueDate())<0 || date.compareTo(endDate())>0 ) {
      err = M.stou("แบบประกัน LE51 : เริ่มขาย  "
        + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
      return false;
    }
    return(true);
  }
  public String[] riderType() {
    return(typeOfRider);
  }
  public Vector riderType(String age,String pPayYear,String pEndowmentYear, String sum) {
    // Builds a fresh empty Vector each call; none of the arguments are read.
    Vector riders=new Vector();
    return(riders);
  }
  public Vector rider12To3( String riderName, String mainAge, String mainSex, String classification )
  {
    Vector rt=new Vector();
    return( rt );
  }
  public boolean MFMortality() { return( true ); }
  /**
   * Only the first character counts, so any mode starting with 9 is accepted; an empty or null
   * mode throws.
   */
  public boolean modeOK(String mode) { return( mode.charAt(0)=='9' ); }
  public String lastError() { return( err ); }
} // end class PlanLE51
