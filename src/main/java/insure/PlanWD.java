/*
 * Answers the TLPlan queries for one plan code: most methods return fixed strings, and premium,
 * commissionRate and the range checks compute from their inputs. The constructor takes a record
 * handle and a starting error text from RpmRate. premium reads rates through that handle, and
 * close closes it. Each check that fails writes a message into err, which lastError reports, so
 * callers should read lastError right after a false or null result. Nothing reopens the handle
 * after close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
* <p>
* <code>PlanWD</code> implements a way to get policy information for
* WD plan.
*/
 
public class PlanWD implements TLPlan {

  /**
   * Record handle taken from RpmRate.getFile; premium positions it with equal, equalGreat and
   * equalLess and then reads the insuredAge and premium fields of the current record.
   */
  private Mrecord file;
  /**
   * Starts as RpmRate.err and is overwritten only by a failing premium or check; a later success
   * does not clear it, so lastError can still return an older message.
   */
  private String err;
  
  /**
   * Indexed by premium year: year 0 gives 0, year 1 gives 4000, and years 4 and later give 400,
   * because commissionRate caps the index at 6.
   */
  private static final int[] comms1 = { 0, 4000, 2000, 1000, 400, 400, 400 };

  // Types of rider for this plan
  private static final String[] typeOfRider = {
    M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),
    M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),
    M.stou("\u00cd03"),M.stou("\u00b7\u00be "),
    M.stou("\u00c007"),M.stou("\u00c010"),
    M.stou("\u00c015"),M.stou("\u00c020"),
    M.stou("\u00c025"),M.stou("\u00c030"),
    M.stou("\u00c040"),
    M.stou("\u00be09"),M.stou("\u00be12"),
    M.stou("\u00be17"),M.stou("\u00be22"),
    M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45"),
    M.stou("S10"),M.stou("S15"),
    M.stou("S20"),M.stou("S25"),
    M.stou("S30"),M.stou("S40"),
    M.stou("S50"),M.stou("S60"),
    M.stou("S80"),M.stou("S1K"),
    M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),
    M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),
    M.stou("\u00c7\u00be5"),M.stou("\u00c7\u00be6"),
    M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8"),
    "V01","V02","V03",
    M.stou("\u00c3\u00be "),M.stou("\u00ca\u00c3 "),
    M.stou("\u00ca\u00c31"),
    M.stou("\u00b7\u00c32"),
    M.stou("\u00b7\u00c33"),
    M.stou("\u00b711"),
    M.stou("\u00b744"),"D01","D02",
    M.stou("\u00a4\u00ba2"),"G02","G04","G06","G08","G10",
    "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K" };
  
  /**
   * Package-private, so only code in package insure can create a plan object.
   */
  PlanWD() {
    file = RpmRate.getFile();
    err = RpmRate.err;
  }

  public String code() { return "WD  "; }
  public String name() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8  [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]"); }
  public String pPayYear() { return "20"; }
  public String pEndowmentYear() { return "90"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "1"; }
  /**
   * Ignores the issue age and always returns "20", while endowmentYear below depends on the age.
   */
  public String payYear( String issueAge ) { return "20"; }
  /**
   * Passes the fixed pEndowmentYear value and the issue age to M.subnum, then passes that result
   * to M.setlen with length 2.
   */
  public String endowmentYear( String issueAge ) {
    return M.setlen(M.subnum(pEndowmentYear(),issueAge),2); }
  public String accident() { return "1"; }
  public String disable() { return "1"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "100"; }
  public String minAge() { return "00"; }
  public String minAge( String startYear ) { return minAge(); }
  /**
   * Compares the start date with M.cmps against a fixed cutoff: at or before it the limit is "65",
   * and after it the limit is "70". The overload that takes plan ignores plan.
   */
  public String maxAge( String startYear ) {
    if( M.cmps(startYear,"25460331") <= 0 ) return "65";
    return "70";
  }
  public String maxAge( String startYear, String plan ) {
    if( M.cmps(startYear,"25460331") <= 0 ) return "65";
    return "70"; }
  public String minSum() { return "000100000"; }
  public String maxSum( String effDate ) { return "999999999"; }
  public String lifePay() { return "0100"; }
  public String accPay() { return "0100"; }
  public String dividend() { return "1"; }
  public String surrender() { return "1"; }
  public String cashAt( String term, String age ) { return "2"; }
  public String apl() { return "1"; }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "400"; }
  public String matureInterest() { return "400"; }
  public String loanInterest() { return "0600"; }
  public String deVoid() { return "Y"; }
  public String rider() { return "1"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "3"; }
  public String issueDate() { return "25460201"; }
  public String endDate() { return "25570930"; }
  /**
   * commPlanRate and comPlan are ignored. For example, premiumYear "9" parses to 9, is capped to
   * 6, selects 400, and goes through M.itoc and M.setlen with width 5. Text that is not numeric
   * makes parseInt throw NumberFormatException.
   */
  public String commissionRate( String premiumYear, String commPlanRate,
                                String comPlan ) {
    int t = Integer.parseInt( premiumYear );
    if( t >= 6 ) t = 6;
    return M.setlen(M.itoc(comms1[t]),5);
  }
  public String commissionPeriod() { return "01"; }
  
  /**
   * The lookup key is "WD  " followed by sex, term and age with no separators, so each part must
   * already have the form used in the rate file keys.
   */
  public String premium( String sex, String age, String term,
			 String sumAssured ) {
    // k1 and k2 start as the lowest and highest two-digit ages and serve as probe keys for the
    // nearest records at each end.
    final String inImmediateAnnuity = "00";
    String k1 = inImmediateAnnuity;
    String k2 = "99";
    boolean ok = false;

    // no exact rate: clamp the age to the lowest/highest age in the rate file
    if( !( ok = file.equal("WD  "+sex+term+age)) ) {
      // If either probe fails, ok stays false and the method falls through to the error branch.
      if( file.equalGreat("WD  "+sex+term+ k1 ) ) {
        k1 = file.get( "insuredAge" );
	if( file.equalLess("WD  "+sex+term+ k2 ) ) {
	  k2 = file.get( "insuredAge" );
	  // For example, if the probes give k1 "01" and k2 "60", age "70" becomes "60". An age between
	  // k1 and k2 that has no record of its own stays unchanged, so the retry fails again.
	  if( M.cmps(age,k1)<0 ) age = k1;
	  else if( M.cmps(age,k2)>0 ) age = k2;
	  ok = file.equal("WD  "+sex+term+age);
        }
      }
    }
    else ok = true;
    if( ok ) {
      // The sum assured goes through M.divide with "10000" at scale 4. That result goes through
      // M.multiply with the rate at scale 2. The last three characters are cut off and the rest
      // goes through M.setlen with width 9.
      String result = file.get("premium");
      result = M.multiply(
        M.divide(sumAssured,"10000",4),
        result, 2 );
      return M.setlen(result.substring(0,result.length()-3),9);
    }
    // Callers must test for null, because a missing rate is reported only through err.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WD:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }
  
  /**
   * No sum is derived from a premium for this plan; callers always get null.
   */
  public String sum( String minSumAssured, String maxSumAssured,
		     String premium ) { return null; }

  /**
  * AmtOfCoverage returns the sum assured padded to 10 characters.
  */

  public String AmtOfCoverage( String sumAssured ) { return M.setlen(sumAssured,10); }
  
  /**
   * Both bounds are inclusive and come from minAge and maxAge, so the error text shows the same
   * range that was tested.
   */
  public boolean minMaxAge( String age, String startDate ) {
    if( M.cmps(age,minAge()) >=0 &&
	M.cmps(age,maxAge(startDate)) <= 0 ) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 "+
      "("+M.edits(minAge())+"-"+M.edits(maxAge(startDate))+")");
    return false;
  }

  /**
   * The plan argument is ignored; the result and message match the two-argument form.
   */
  public boolean minMaxAge( String age, String startDate, String plan ) {
    if( M.cmps(age,minAge()) >=0 &&
	M.cmps(age,maxAge(startDate)) <= 0 ) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 "+
      "("+M.edits(minAge())+"-"+M.edits(maxAge(startDate))+")");
    return false;
  }
  
  public boolean minMaxPm( String premium ) { return true; }
  
  /**
   * The sum is compared as a nine-character string against minSum and maxSum; maxSum ignores its
   * date argument.
   */
  public boolean minMaxSum( String sumAssured, String startDate ) {
    if( M.cmps(sumAssured,minSum()) >= 0 &&
  	M.cmps(sumAssured,maxSum(startDate)) <= 0 ) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WD : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 "+
      "("+M.edits(minSum())+"-"+M.edits(maxSum(startDate))+")");
    return false;
  }
  
  /**
   * String.compareTo orders the strings by character, which matches numeric order only when the
   * start date has the same length as issueDate and endDate. A null start date throws
   * NullPointerException.
   */
  public boolean validPlan( String startDate ) {
    if( startDate.compareTo(issueDate()) >= 0 &&
        startDate.compareTo(endDate()) <= 0 ) return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WD : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
      DateInfo.formatDate(1,issueDate())+
	" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
  	DateInfo.formatDate(1,endDate()));
      return false;
    }
  }

  /**
   * The shared static array is returned directly, so a caller that writes into it changes it for
   * every PlanWD.
   */
  public String[] riderType() { return typeOfRider; }
  
  /**
   * Returns a new empty Vector on each call, whatever the arguments.
   */
  public Vector riderType( String action, String stream, String spec,
			   String monthsOld ) { return new Vector(); }

  public Vector rider12To3( String rider1To2, String age, String term,
                          String sum ) { return new Vector(); }

  public boolean MFMortality() { return true; }
  
  /**
   * Only the first character is checked: '0', '1', '2' and '4' pass, and others such as '3' fail.
   * An empty key throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK( String key ) {
    return
      key.charAt(0)=='0'||
      key.charAt(0)=='1'||
      key.charAt(0)=='2'||
      key.charAt(0)=='4';
  }
  
  /**
   * Closes the handle taken from RpmRate; premium must not be called afterwards.
   */
  public void close() { file.close(); }
  public String lastError() { return err; }

}
