/*
 * Describes the BE03 plan to code that works through TLPlan. Most methods return fixed plan terms
 * as digit strings, premium prices a policy from a rate record, and the check methods test age,
 * sum, sale date and payment mode. Premium lookups use the record file from
 * RpmrateTMO2017.getFile(), and the sale window comes from a RproductLauncher built for code() in
 * the constructor. Each failing check writes a message to err, which lastError() returns; passing
 * checks leave it alone, so it holds the latest failure rather than the latest call's result.
 * close() closes the record file, so premium belongs before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBE03 implements TLPlan {
 
  static final long serialVersionUID = 25550720001L;
  /**
   * Commission table indexed by policy year; index 0 covers year 0, and the last entry covers
   * every later year.
   */
  private static final int[] comms1 = {0, 3000, 1200, 800, 400}; 
  private static final String[] typeOfRider = {M.stou("\u0e15\u0e17\u0e1e")};
  private String err;
  /**
   * Record file searched by premium(); it stays open until close().
   */
  private Mrecord file = RpmrateTMO2017.getFile();
  private  RproductLauncher pl;
   
  PlanBE03() {
    // Starts err with RpmrateTMO2017's error so lastError() can report a file problem before any
    // check has run.
    err = RpmrateTMO2017.err;
    // The launcher is created for this plan code and today's date; issueDate() and endDate() read
    // its fields, so validPlan depends on it.
    pl =  new RproductLauncher(code(), DateInfo.sysDate());
  }
  
  public String code() {return "BE03";}
  public String name() {
	    return M.stou("\u0e15\u0e30\u0e01\u0e32\u0e1f\u0e38\u0e25 85/5 (\u0e21\u0e35\u0e40\u0e07\u0e34\u0e19\u0e1b\u0e31\u0e19\u0e1c\u0e25)");
  }
  public String pPayYear() {return "05";}
  public String pEndowmentYear() {return "85";}
  public String payType() {return "0";}
  public String endowmentType() {return "1";}
  public String payYear(String age) { return "05"; }
  public String endowmentYear(String age) { return M.setlen(M.subnum("85", age), 2); }
  public String accident() {return "1";}
  public String disable() {return "1";}
  public String discount() {return "1";}
  public String matureAmount() {return "120";}
  public String minAge() {return "00";}
  public String minAge(String occupationType) {return "00";}
  public String maxAge(String effDate) {return "70";}
  public String maxAge(String effDate, String occupationType) {return "70";} 
  public String minSum() {return "000300000";}
  public String maxSum(String insuredAge) {return "003000000";}
  public String lifePay() {return "0100";}
  public String accPay() {return "0000";}
  public String dividend() {return "1";}
  public String surrender() {return "1";}
  public String cashAt(String sex, String age) { return "1"; }
  public String apl() {return "0";}
  public String minPremium() {return null;}
  public String maxPremium() {return null;}
  public String interestRate() {return "330";}
  public String matureInterest() {return "330";}
  public String loanInterest() {return "0530";}
  public String deVoid() {return "Y";}
  public String rider() {return "1";}
  public String policyType() {return "O";}
  public String approvedBy() {return "3";}
  public String issueDate() {return pl.issueDate;} 
  public String endDate() {return pl.endDate;}
  
  public String commissionRate(String polYear, String age, String effDate) {
    int i;
    
    // Years from comms1.length-1 on reuse the last entry, as in PlanBE02, which has the same
    // table; e.g. year 5 gives "400".
    i = Integer.parseInt(polYear);
    // e.g. polYear "03" reads comms1[3] = 800, while "09" is cut to index 4 and reads 400; a
    // non-numeric polYear makes parseInt throw NumberFormatException.
    i = i >= comms1.length ? comms1.length - 1: i;
    return M.setlen(M.itoc(comms1[i]), 5);
  }

  public String commissionPeriod() {  return "01"; }
  
  public String premium(String sex, String age, String mode, String sum) {
	boolean ok = false;
	// The key joins "BE03" with sex, mode and age exactly as given, so age must match the width
	// used in the file; unlike PlanBEK there is no nearest-age retry.
	if( file.equal("BE03"+sex+mode+age) )
		ok = true;
    if( ok ) {  
      // get reads from the record that the equal lookup just matched, so it must follow that
      // lookup.
      String rate = file.get("premium");
      // rate is per 100000 of sum insured
      String temp = M.divide(sum, "100000", 5);          	
      System.out.println("temp > > > > >  : " + sum+"/"+"100000 = " +temp);     
      temp = M.multiply(temp, rate, 2);
      System.out.println("temp > > > > >  : " + temp + "*" +rate +"= "+temp);
      // This prem is only printed; both branches below replace it with a value computed from temp.
      String prem = M.setlen(temp.substring(0,temp.length()-3),9);
      System.out.println("prem > > > > >  : " + prem );

      // The discount is requested with the full sum, plan code, mode and age, and it is taken off
      // the two-decimal temp, not the truncated prem.
      String d = Insure.planDiscount(null, sum, code(), mode, age);
      System.out.println("before prem > > > > >  : " + prem );
      System.out.println("discount > > > > >  : " + d );
      
      // sums below 100000 get no discount
      if( M.cmps(sum, "100000") < 0){
    	  prem = temp;
      }else{
    	  prem =  M.subnum(temp, d);
    	  System.out.println("after prem > > > > >  : " + temp +"-"+d +"=="+prem);
      }
      // e.g. sum 500000 gives 5 times the rate; with a rate of 2500 and a discount of 100, temp
      // would be 12500.00 and prem 12400.00, and dropping the last three characters leaves 12400
      // before M.setlen with 9.
      prem = M.setlen(prem.substring(0, prem.length()-3),9);
      return prem;      
    }
    // Reached only when no record matches the key; callers get null and read the reason from
    // lastError().
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 BE03:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
    return null;
  }

  public String sum(String sex, String age, String premium) { return null; }
                             
  public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }
  
  public boolean minMaxAge(String age, String effDate) {
    // Both bounds are inclusive, and BE03's limits ignore effDate, so the range is always 00 to
    // 70.
    if( M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
      return true;
    err =  M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 BE03 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" + 
           M.edits(minAge()) + "-" + M.edits(maxAge(effDate))+")");
    return false;
  }

  public boolean minMaxAge(String age, String effDate, String occupationType) {
    // occupationType is not used, so this gives the same result as the two-argument form.
    if( M.cmps(age, minAge()) >= 0 && M.cmps(age,  maxAge(effDate)) <= 0)
      return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 BE03 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" + 
            M.edits(minAge()) + "-"   + M.edits(maxAge(effDate))+")");
    return false;
  }
  
  public boolean minMaxPm(String premium) { return true; }
  
  public boolean minMaxSum(String sum, String insuredAge) {
   
    // Inclusive bounds from minSum() and maxSum(), both fixed here whatever insuredAge is.
    if( M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
      return true;  
    err =  M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 BE03: \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" + 
           M.edits(minSum()) + "-"+M.edits(maxSum(insuredAge))+")");
    return false;
  }

  public boolean validPlan(String payDate) {
    // payDate is compared as text with the launcher's dates, inclusive at both ends, so all three
    // must share one fixed-width digit form for text order to match date order.
    if( payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
      return true ;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 BE03 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1, issueDate())+
          " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "
          + DateInfo.formatDate(1, endDate()));
    return false;
  }

  /**
   * Returns the static array itself, so a change made by a caller is seen by every instance.
   */
  public String [] riderType() { return typeOfRider; }
  public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) { Vector v = new Vector(); return v; }
  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) { Vector v = new Vector(); return v; }

  public boolean MFMortality() { return true; }

  public boolean modeOK(String mode) {
    // Only modes whose first character is 0, 1, 2 or 4 pass; mode must be non-empty because
    // charAt(0) is read.
    if( mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4' )
      return true;
    return false;
  }

  public void close() { file.close(); }
  public String lastError() {  return err; }

}
