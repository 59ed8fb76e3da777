/*
 * Describes one fixed plan, LB16, through the TLPlan interface: most methods return constant
 * fixed-width codes, and premium looks up a rate row in the Mrecord taken from RmpmRate. The range
 * checks and premium report failure by setting err and returning false or null. Nothing resets err
 * on success, so lastError gives the latest failure. close closes the rate record, so call it
 * after the last premium lookup.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLB16 implements TLPlan{
  /**
   * Latest failure text; seeded from RmpmRate.err, overwritten by failing checks and lookups,
   * never cleared.
   */
  private String err;
  private Mrecord file;
  private static final String[] typeOfRider={M.stou("·· ")};
  /**
   * Package-private, so only code in the insure package creates plans; takes the rate record and
   * the initial error text from RmpmRate.
   */
  PlanLB16() {
    file = RmpmRate.getFile();
    err = RmpmRate.err;
  }	
  public String code() {
    return "LB16";
  }
  public String name() {
	return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
  }
  public String pPayYear() {
    return "01";
  }
  public String pEndowmentYear() {
    return "16";
  }
  public String payType() {
    return "0";
  }
  public String endowmentType() {
    return "0";
  }
  public String payYear(String term) {
    return "16";
  }
  public String endowmentYear(String term) {
    return "16";
  }
  public String accident() {
    return "0";
  }
  public String disable() {
    return "1";
  }
  public String discount() {
    return "0";
  }
  public String matureAmount() {
    return "0";
  }
  public String minAge() {
    return "15";
  }
  public String minAge(String endowment) {
    return "00";
  }
    /**
     * The pay argument is not used: py is the endowment year 16, so the py < 5 branch never runs
     * and the limit is derived from "65" and 16.
     */
    public String maxAge(String pay) {
      int py = M.ctoi(endowmentYear(""));
      if (py < 5)
        return "60";
      else
        return M.setlen(M.subnum("65" , M.itoc(py)) , 2);
    }
  public String maxAge(String pay , String endowment) {
    int py = M.ctoi(endowmentYear(""));
    if (py < 5)
      return "60";
    else
      return M.setlen(M.subnum("65" , M.itoc(py)) , 2);
  }
  public String minSum() {
    return "000100000";
  }
  public String maxSum(String age) {
    return "999999999";
  }
  public String lifePay() {
    return "0100";
  }
  public String accPay() {
    return "0000";
  }
  public String dividend() {
    return "0";
  }
  public String surrender() {
    return "1";
  }
  public String cashAt(String year,String isPolicy) {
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
  public String interestRate() {
    return "500";
  }
  public String matureInterest() {
    return "000";
  }
  public String loanInterest() {
    return "000";
  }
  public String deVoid() {
    return "Y";
  }
  public String rider() {
    return "1";
  }
  public String policyType() {
    return "O";
  }
  public String approvedBy() {
    return "3";
  }
  public String issueDate() {
    return "25540801";
  }
  public String endDate() {
    return "99999999";
  }
  public String commissionRate(String tab,String pp,String age) {
    return "02500";
  }
  public String commissionPeriod() {
    return "01";
  }
  /**
   * The key is plan code, sex, term and age joined with no separator, so a part of unexpected
   * width yields a different key; returns null with err set when no row is found.
   */
  public String premium(String sex, String age, String term, String mm) {
	    String defage="00";
	    String planp = "00";
	    boolean find = false;

	    // no exact rate for this age: clamp the age into the table's age range
	    if ( ! file.equal("LB16" + sex +  term +

	                      age)) {
	      // The bounds are the insuredAge of the row found by equalGreat from age "00" and of the
	      // row found by equalLess from age "99"; if either probe fails, find stays false.
	      if (file.equalGreat("LB16" + sex +

	                          term + "00")) {
	        String fromage = file.get("insuredAge");
	        if (file.equalLess("LB16" + sex +

	                           term + "99")) {
	          String toage = file.get("insuredAge");

	          // Only an out-of-range age moves: with bounds 20 and 50, age 10 becomes 20, but a
	          // missing age 33 is kept, so the retry fails and null is returned.
	          if (M.cmps(age, fromage) < 0)
	            age = fromage;
	          else if (M.cmps(age, toage) > 0)
	            age = toage;
	          find = file.equal("LB16" + sex + term +

	                            age);
	        }
	      }
	    }
	    else
	      find = true;

	    if (find) {
	      // The row's premium and mm are combined with "10000" at precisions 4 and 2; the last
	      // three characters are cut before fitting to width 9, so a result under three characters
	      // would throw.
	      String premium = M.endot(file.get("premium") , 1);
	      String pm = M.multiply(M.divide(mm,"10000",4) , premium , 2);
	      return M.setlen(pm.substring(0 , pm.length() - 3) , 9);
	    }
	    else {
	      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB16:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	      return null;
	    }
  }
  public String sum(String pre, String mm, String age) {
	  return null;
  }

  public String AmtOfCoverage(String sum) {
    return M.setlen(sum , 10);
  }
    /**
     * The range is minAge() 15 to maxAge(pp); the message quotes both limits.
     */
    public boolean minMaxAge(String age,String pp) {
    if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(pp)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB16 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                 M.edits(minAge()) + "-" + M.edits(maxAge(pp)) + ")");
      return false;
    }
    return true;
  }
  public boolean minMaxAge(String age,String pp,String mpp) {
    if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(pp)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB16 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                 M.edits(minAge()) + "-" + M.edits(maxAge(pp)) + ")");
      return false;
    }
    return true;
  }

  public boolean minMaxPm(String pm) {
    return true;
  }
  /**
   * Same check as minMaxAge for the sum, against the nine-character minSum and maxSum.
   */
  public boolean minMaxSum(String sum,String pp) {
    if (M.cmps(sum,this.minSum()) < 0 || M.cmps(sum,this.maxSum(pp)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB16 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                 M.edits(this.minSum()) + "-" + M.edits(this.maxSum(pp)) + ")");
      return false;
    }
    return true;
  }
  /**
   * Plain String.compareTo, which orders dates correctly only while every date is eight digits;
   * endDate is all nines, so only issueDate limits in practice.
   */
  public boolean validPlan(String date) {
    if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB16 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1 ,issueDate()) +
                 " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1 ,endDate()));
      return false;
    }
    return true;
  }
public String[] riderType(){
return typeOfRider;
}

public java.util.Vector riderType(String policyNo,String planCode,String pPay,String aage){
return	new java.util.Vector();
}

public java.util.Vector rider12To3(String rider,String planCode,String pPay,String pmrec){
return	new java.util.Vector();
}

	public boolean MFMortality(){
		return true;
	}

	/**
	 * Only modes starting with '9' pass; an empty string throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String s){
		return (s.charAt(0)=='9');
	}

	public void close(){
      file.close();
  }
  public String lastError() {
    return err;
  }
}
