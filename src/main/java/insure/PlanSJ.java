/*
 * Describes one insurance plan for the TLPlan interface, with 21 paying years, a 42-year endowment
 * and a sale window bounded by issueDate and endDate. Premium lookup uses the Mrecord that the
 * constructor takes from RpmRate: it clamps the age to the ages in the rate table and scales the
 * rate by the sum insured. The checks for age, sum and buy date compare input with the plan's
 * limit methods and leave a message in err, which lastError returns. Nothing clears err after a
 * success. The file must stay open, so premium has to run before close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * TL แบบ  SJ
 *
 */
public class PlanSJ implements TLPlan
{
  /**
   * Four characters wide, trailing spaces included, because premium puts this code at the front of
   * each rate-table key.
   */
  public String code () { return "SJ  "; }
  public String name ()	{
  	return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00b7\u00c7\u00d5 470 [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");
  }

  public String pPayYear()          { return "21"; }
  public String pEndowmentYear()    { return "42"; }
  public String payType()           { return "0"; }
  public String endowmentType()     { return "0"; }
  public String payYear(String age) { return "21"; }
  public String endowmentYear(String age)   { return "42"; }

  public String accident () 	    { return "1"; }         //1=ใช่  0=ไม่
  public String disable ()  	    { return "1"; }         //1=ใช่  0=ไม่
  public String discount ()	    { return "0"; }
  public String matureAmount () 	    { return "200"; }
  public String minAge ()		    { return "00"; }
  public String minAge (String occupationType)	    { return "00"; }
  /**
   * Fixed at 55 whatever effDate or occupationType is.
   */
  public String maxAge (String effDate)	    { return "55"; }
  public String maxAge (String effDate, String occupationType)	    { return "55"; }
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
  public String approvedBy ()	   { return "3"; }

      // *  วันที่  1 สิงหาคม  2546 - 31 สิงหาคม  2552
  public String issueDate ()		    { return "25460801"; }
  public String endDate ()		    { return "25520831"; }

  /**
   * Uses comms1 alone; effDate and age are not read. polYear must parse as an int, or
   * Integer.parseInt throws NumberFormatException, and years of 6 and above share the last slot,
   * so "2" gives 1500 and "10" gives 400.
   */
  public String commissionRate (String polYear, String age, String effDate)   {
    int	i = Integer.parseInt(polYear);
    i = i>=6? 6: i;
    return M.setlen(M.itoc(comms1[i]),5);
  }
  public String commissionPeriod () 	    { return "01"; }

  /**
   * The key is code()+sex+mode+age and an exact match is tried first. If that fails, equalGreat
   * from age "00" and equalLess at "99" supply minage and maxage. An age beyond either bound is
   * replaced by that bound and the exact lookup is retried. An age inside the bounds with no
   * record of its own still fails.
   */
  public String premium (String sex, String age, String mode, String sum)       {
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
      // The rate applies per 10000 of sum, through M.divide with 4 and M.multiply with 2. The last
      // three characters are dropped before M.setlen with 9.
      String pmRate = file.get("premium");
      String temp = M.divide(sum,"10000",4);
      temp = M.multiply(temp,pmRate,2);
      return M.setlen(temp.substring(0,temp.length()-3),9);
    }
	// Any failed lookup sets err and returns null, so callers must test for null.
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SJ:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	return null;
  }

  /**
   * Always returns null; no sum is derived from a premium.
   */
  public String sum (String sex, String age, String premium)  {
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
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SJ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
    			+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  /**
   * occupationType is not read, so the result is the same as the two-argument form.
   */
  public boolean minMaxAge (String age, String effDate, String occupationType)   {
    if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SJ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
    			+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  /**
   * Always true, in line with minPremium and maxPremium returning null.
   */
  public boolean    minMaxPm (String premium)   { return true; }
  /**
   * Both bounds are inclusive; maxSum ignores insuredAge.
   */
  public boolean   minMaxSum (String sum, String insuredAge) {
    if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SJ : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
    			+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
    return false;
  }
  /**
   * The string comparison is inclusive at both ends, so a buyDate equal to issueDate or endDate
   * passes and anything outside fails.
   */
  public boolean	validPlan(String buyDate) {
    if (buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0) return true;
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SJ : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1,issueDate())
    	+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+ DateInfo.formatDate(1,endDate()));
    return false;
  }
  /**
   * riderType() returns this array itself, so every caller shares the one instance.
   */
  private static final String[] typeOfRider = {
  			M.stou("\u00cd01"),
  			M.stou("\u00a6\u00a81"),
  			M.stou("\u00cd02"),
  			M.stou("\u00a6\u00a82"),
  			M.stou("\u00cd03"),
  			M.stou("\u00b7\u00be "),
  			M.stou("\u00c007"),
  			M.stou("\u00c010"),
  			M.stou("\u00c015"),
  			M.stou("\u00c020"),
  			M.stou("\u00c025"),
  			M.stou("\u00c030"),
  			M.stou("\u00c040"),
  			M.stou("\u00be09"),
  			M.stou("\u00be12"),
  			M.stou("\u00be17"),
  			M.stou("\u00be22"),
  			M.stou("\u00be28"),
  			M.stou("\u00be35"),
  			M.stou("\u00be45"),
  			M.stou("\u00c7\u00be1"),
  			M.stou("\u00c7\u00be2"),
  			M.stou("\u00c3\u00be "),
  			M.stou("\u00ca\u00c3 "),
  			M.stou("\u00a9\u00be2"),
  			M.stou("\u00b7\u00c32"),
  			M.stou("\u00b7\u00c33"),
  			M.stou("\u00a4\u00ba2") };
  private static final int[] comms1= { 0 , 3500,1500,1000,400,400,400};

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
   * Only the first character counts, so a mode starting with 0, 1, 2 or 4 passes; an empty mode
   * makes charAt throw StringIndexOutOfBoundsException.
   */
  public boolean modeOK (String mode) {
    return ((mode.charAt(0)=='0' ||
  	    	 mode.charAt(0)=='1' ||
  	    	 mode.charAt(0)=='2' ||
  	    	 mode.charAt(0)=='4'));
  }
  private Mrecord file;
  /**
   * The rate file is fetched once here and used by premium until close() is called.
   */
  PlanSJ() { file = RpmRate.getFile();  }
  public void close(){ file.close(); }
  /**
   * Takes RpmRate.err's value when the object is built; only failing checks overwrite it.
   */
  private String err=RpmRate.err;
  public String  lastError ()   { return err; }
}
