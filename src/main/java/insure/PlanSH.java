/*
 * Describes one insurance plan for the TLPlan interface: most members return fixed codes and
 * limits, while premium reads a rate record from the Mrecord that the constructor takes from
 * RpmRate and scales it by the sum insured. The checks minMaxAge, minMaxSum and validPlan compare
 * their input with the plan's own limit methods and, when it falls outside, store a message in err
 * for lastError to return. The record file stays open until close is called, so premium has to run
 * before that, and err keeps its last message even after later checks pass.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * TL แบบ  SH : ทรัพย์ทวี 400  [มีเงินปันผล]
 */
public class PlanSH implements TLPlan
{
  /**
   * The code is four characters wide, trailing spaces included, because premium puts it at the
   * front of the rate-table key, ahead of sex, mode and age.
   */
  public String code () { return "SH  "; }
  public String name ()	{
  	return M.stou("ทรัพย์ทวี 400  [มีเงินปันผล]");
  }

  public String pPayYear()          { return "20"; }
  public String pEndowmentYear()    { return "20"; }
  public String payType()           { return "0"; }
  public String endowmentType()     { return "0"; }
  public String payYear(String age) { return "20"; }
  public String endowmentYear(String age)   { return "20"; }

  public String accident () 	    { return "1"; }         //1=ใช่  0=ไม่
  public String disable ()  	    { return "1"; }         //1=ใช่  0=ไม่
  public String discount ()	    { return "0"; }
  public String matureAmount () 	    { return "280"; }
  public String minAge ()		    { return "00"; }
  public String minAge (String occupationType)	    { return "00"; }
  /**
   * Only effDate decides the limit: when M.cmps of effDate against the cutoff literal is zero or
   * less the limit is 65, otherwise 70.
   */
  public String maxAge (String effDate)	    {
  	if (M.cmps(effDate,"25460331")<=0)  return "65";
  	return "70";
  }
  /**
   * Same rule as maxAge(effDate); occupationType is not read.
   */
  public String maxAge (String effDate, String occupationType)	    {
  	if (M.cmps(effDate,"25460331")<=0)  return "65";
  	return "70";
  }
  public String minSum ()		    { return "000050000"; }
  /**
   * insuredAge is not read, so every age gets the same ceiling.
   */
  public String maxSum (String insuredAge)	    {
  	return "999999999";
  }

  public String lifePay ()		    { return "0100"; }
  public String accPay ()		    { return "0100"; }
  public String dividend ()		    { return "1"; }
  public String surrender ()		    { return "1"; }
  public String cashAt (String sex, String age)	    { return "2"; }
  public String apl ()		    { return "1"; }
  public String minPremium ()		    { return null; }
  public String maxPremium ()		    { return null; }
  public String interestRate ()	    { return "400"; }
  public String matureInterest ()	    { return "400"; }
  public String loanInterest ()	    { return "0600"; }
  public String deVoid ()		    { return "Y"; }
  public String rider ()		    { return "1"; }
  
  public String policyType ()		    { return "O"; }
  public String approvedBy ()	    	    { return "3"; }
  public String issueDate ()		    { return "25460201"; }
  public String endDate ()		    { return "99999999"; }
  /**
   * polYear must parse as an int, or Integer.parseInt throws NumberFormatException, and years of 6
   * and above share the last slot. An effDate that String.compareTo orders before the cutoff reads
   * comms1, any other reads comms2; this ordering holds only for digit strings of equal length.
   * For example polYear "1" gives 3500 from comms1 or 3000 from comms2, and "9" is capped to 6 and
   * gives 400.
   */
  public String commissionRate (String polYear, String age, String effDate)  {
    int	i = Integer.parseInt(polYear);
    i = i>=6? 6: i;
    if (effDate.compareTo("25461101")<0) return M.setlen(M.itoc(comms1[i]),5);
    return M.setlen(M.itoc(comms2[i]),5);
  }
  public String commissionPeriod () 	    { return "01"; }

  /**
   * The key is code()+sex+mode+age and an exact match is tried first. If that fails, the record
   * found by equalGreat from age "00" supplies minage and the one from equalLess at "99" supplies
   * maxage. Age is then moved to whichever bound it lies beyond and the exact lookup is run again.
   * An age that lies between the bounds but has no record of its own still leaves ok false.
   */
  public String	premium (String sex, String age, String mode, String sum)     {
    // ages outside the rate table are clamped to its lowest or highest age
    String minage="00", maxage="00";
    boolean ok=false;
    if (file.equal(code()+sex+mode+age)) ok=true;
    else if (file.equalGreat(code()+sex+mode+"00")) {
      minage = file.get("insuredAge");
      if (file.equalLess(code()+sex+mode+"99")) {
        maxage = file.get("insuredAge");
        if (M.cmps(age,minage)<0) age=minage;
        else if (M.cmps(age,maxage)>0) age=maxage;
        ok = file.equal(code()+sex+mode+age);
      }
    }
    if (ok) {
      // The rate applies per 10000 of sum: sum goes through M.divide by 10000 with 4 and then
      // M.multiply by the rate with 2. String.substring drops the last three characters before
      // M.setlen with 9.
      String pmRate = file.get("premium");
      String temp = M.divide(sum,"10000",4);
      temp = M.multiply(temp,pmRate,2);
      return M.setlen(temp.substring(0,temp.length()-3),9);
    }
	// Every lookup failure ends here, so callers must check for null and read lastError.
	err = M.stou("แบบประกัน SH:  ไม่พบเบี้ยประกัน");
	return null;
  }

  /**
   * Always returns null, so this plan gives no sum for a premium.
   */
  public String sum (String sex, String age, String premium)   {
    return null;
  }
  public String AmtOfCoverage (String sum)  {
    return M.setlen(sum,10);
  }
  /**
   * Both bounds are inclusive, and the failure message shows them through M.edits.
   */
  public boolean   minMaxAge(String age, String effDate)   {
    if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
    err=M.stou("แบบประกัน SH : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
    			+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  /**
   * occupationType is not read, so the result is the same as the two-argument form.
   */
  public boolean minMaxAge (String age, String effDate, String occupationType)   {
    if  (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
    err=M.stou("แบบประกัน SH : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
    			+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  /**
   * Always true, in line with minPremium and maxPremium returning null.
   */
  public boolean   minMaxPm (String premium)   { return true; }
  /**
   * Both bounds are inclusive; insuredAge reaches only maxSum, which ignores it.
   */
  public boolean   minMaxSum (String sum, String insuredAge) {
    if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
    err=M.stou("แบบประกัน SH : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
    			+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
    return false;
  }
  /**
   * buyDate is compared as a string with issueDate and endDate, both ends inclusive; because
   * endDate is all nines, any eight-digit buyDate from issueDate onward passes.
   */
  public boolean	validPlan(String buyDate) {
    if (buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0) return true;
    err=M.stou("แบบประกัน SH : เริ่มขาย  "+ DateInfo.formatDate(1,issueDate())
    	+" วันสุดท้ายที่ขายได้  "+ DateInfo.formatDate(1,endDate()));
    return false;
  }
  /**
   * riderType() returns this array itself, so every caller shares the one instance.
   */
  private static final String[] typeOfRider = {
  			M.stou("อ01"),
  			M.stou("ฆจ1"),
  			M.stou("อ02"),
  			M.stou("ฆจ2"),
  			M.stou("อ03"),
  			M.stou("ทพ "),
  			M.stou("ภ07"),
  			M.stou("ภ10"),
  			M.stou("ภ15"),
  			M.stou("ภ20"),
  			M.stou("ภ25"),
  			M.stou("ภ30"),
  			M.stou("ภ40"),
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
  			M.stou("ฉพ2"),
  			M.stou("ฉพ3"),
  			M.stou("ฉพ4"),
  			M.stou("ทร2"),
  			M.stou("ทร3"),
  			M.stou("ท11"),
  			M.stou("ท44"),
  			"D01",
  			"D02",
  			M.stou("คบ2"),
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
  			"J01",
  			"J02",
  			"J03",
  			"D09",
  			"D10",
  			"D11",
  			"F01",
  			"F02",
  			"F03",
  			"F04",
  			"F05",
  			M.stou("รพL"),
  			"D12",
  			M.stou("สร4") };

  private static final int[] comms1= { 0 ,3500,1500,1000,400,400,400};  // before 25461101
  private static final int[] comms2= { 0 ,3000,1500,1000,400,400,400};  // from 25461101
  public String[] riderType() { return typeOfRider; }
  /**
   * Builds a new empty Vector on each call whatever the arguments; rider12To3 does the same.
   */
  public Vector riderType (String op, String insuredAge, String occupationType, String PAplanNo)  {
  	return new Vector();
  }
  public Vector rider12To3	 (String op, String insuredAge, String originalOcc, String PAplanNo)  {
    return new Vector();
  }
  public boolean MFMortality (){ return true; }
  /**
   * Only the first character is checked, so a mode starting with 0, 1, 2 or 4 passes; an empty
   * mode makes charAt throw StringIndexOutOfBoundsException.
   */
  public boolean modeOK (String mode) {
    if (mode.charAt(0)!='0' &&
  	    mode.charAt(0)!='1' &&
  	    mode.charAt(0)!='2' &&
  	    mode.charAt(0)!='4') return false;
    return true;
  }
  private Mrecord file;
  /**
   * The rate file is fetched once here and used by premium until close() is called.
   */
  PlanSH() { file = RpmRate.getFile();  }
  public void close() { file.close(); }
  /**
   * Takes RpmRate.err's value when the object is built; failing checks overwrite it and nothing
   * clears it.
   */
  private String err=RpmRate.err;
  public String  lastError ()   { return err; }
}
