/*
 * Models the plan with code BD05 as a TLPlan with a five-year term. Most methods return fixed,
 * zero-padded strings. premium looks up a per-age rate in the Mrecord taken from RmpmRate and
 * scales it by the sum. Range checks and a failed rate lookup return false or null and leave a
 * message in err, which lastError exposes. close releases the record and belongs after the last
 * premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBD05 implements TLPlan {
static final long serialVersionUID = 25550720001L;
  private String err;
  /**
   * Each instance takes its own handle here. premium moves it by key and reads its insuredAge and
   * premium fields.
   */
  private Mrecord file = RmpmRate.getFile();
  private static final String [] typeOfRider = { M.stou("\u00b7\u00b7 ") } ;
  /**
   * Only classes in package insure can construct this. err starts as RmpmRate.err, so lastError
   * can report a setup message before any check runs.
   */
  PlanBD05() {
    err = RmpmRate.err ;
  }
  public String code() { return "BD05"; }
  public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2"); }
  public String pPayYear() { return "01"; }
  public String pEndowmentYear() { return "05"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String age) { return "05"; }
  public String endowmentYear(String age) { return "05"; }
  public String accident() { return "0"; }
  public String disable() { return "1"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "0"; }  
  public String minAge() { return "15"; }
  /**
   * Returns "00", unlike minAge(), which is the "15" bound minMaxAge actually enforces.
   */
  public String minAge(String y) { return "00"; }
  /**
   * y is ignored. endowmentYear gives "05", so i is 5 and the else branch runs, passing "65" and
   * "5" to M.subnum and fitting the result to 2 characters.
   */
  public String maxAge(String y) {
    int i = M.ctoi(endowmentYear("")) ;
    if (i<5) return "60" ;
    else return M.setlen(M.subnum("65",M.itoc(i)),2) ;
  }
  /**
   * x and y are ignored; this gives the same value as maxAge(y).
   */
  public String maxAge(String y,String x) {
    int i = M.ctoi(endowmentYear("")) ;
    if (i<5) return "60" ;
    else return M.setlen(M.subnum("65",M.itoc(i)),2) ;
  }
  public String minSum() { return "000050000"; }
  public String maxSum(String a) { return "999999999"; } 
  public String lifePay() { return "0100"; }
  public String accPay() { return "0000"; }
  public String dividend() { return "0"; }
  public String surrender() { return "1"; }
  public String cashAt(String y, String x) { return "0"; }
  public String apl() { return "0"; }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "500";}
  public String matureInterest() { return "000"; }
  public String loanInterest() { return "000"; }
  public String deVoid() { return "Y"; }
  public String rider() { return "1"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "3";}
  public String issueDate() { return "25521101"; }
  public String endDate() { return "25540731"; }
  public String commissionRate(String y,String x,String notDefine) {
    return "02500" ;
  }
  public String commissionPeriod() {
    return "01" ;
  }
  /**
   * Keys concatenate the code, y, x and age with no separator, so the widths must match the table.
   * On a miss, age is moved up to the first stored age or down to the last stored age for this y
   * and x. For example, age "70" with stored ages up to 60 is retried as "60". A gap inside the
   * stored range still fails.
   */
  public String premium(String y,String age,String x,String sum) {
    String maxA="00",minA="00"; boolean found=false;
    if (! file.equal("BD05"+y+x+age)) {
      // clamp the age to the range stored in the rate table
      if (file.equalGreat("BD05"+y+x+"00")) {
        // The rows found from the "00" and "99" suffixes bound the ages present for this y and x.
        minA = file.get("insuredAge");
        if (file.equalLess("BD05"+y+x+"99")) {
          maxA = file.get("insuredAge");
          if (M.cmps(age,minA)<0) age = minA;
          else if (M.cmps(age,maxA)>0) age = maxA;
          found = file.equal("BD05"+y+x+age);
        }
      }
    } else found = true;
    if (found) {
      // Dividing sum by 10000 makes the stored rate apply per 10000 of cover. A sum of "000050000"
      // halves then… scales the rate by 5.
      String result = M.endot(file.get("premium"),1);
      result = M.multiply(M.divide(sum,"10000",4),result,2) ;
      // Removes the final three characters of the product, then fits the rest to 9 characters.
      return M.setlen(result.substring(0,result.length()-3),9) ;
    }
    // Returns null with the message left for lastError.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD05:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }
  public String sum(String age,String sex,String year) { return null; }
  public String AmtOfCoverage(String sum) { return M.setlen(sum,10) ; }
  public boolean minMaxAge(String age,String year) {
    // Passes only for ages from minAge() up to maxAge(year), both inclusive.
    if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(year)) <= 0) return true;
    err  = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                  +M.edits(minAge())+"-"+
                          M.edits(maxAge(year))+")");
    return false;
  }
  public boolean minMaxAge(String age,String year,String x) {
    // The extra argument x plays no part in the check.
    if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(year)) <= 0) return true;
    err  = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                  +M.edits(minAge())+"-"+
                         M.edits(maxAge(year))+")");
    return false;
  }
  public boolean minMaxPm(String pm) { return true; }
  public boolean minMaxSum(String sum,String age) {
    // age is forwarded to maxSum but not used there, so the fixed bounds apply to every age.
    if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(age)) <= 0) return true;
    err  = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD05 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                  +M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
    return false;
  }
  public boolean validPlan(String date) {
    // Lexicographic comparison matches date order only for equal-width 8-digit strings. A null
    // date throws NullPointerException.
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
      return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD05 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
      return false;
    }
  }
  public String[] riderType() { return typeOfRider; }
  public Vector riderType(String y,String a,String t,String s) { return new Vector(); }
  /**
   * Returns a fresh empty Vector on every call.
   */
  public Vector rider12To3(String y,String a,String t,String s) { return new Vector(); }
  public boolean MFMortality() { return true; }
  /**
   * Accepts a mode only when its first character is '9'. An empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) { return mode.charAt(0)=='9'; }
  public void close() {
    // After this call premium cannot read rates, so close the plan only once it is no longer
    // needed.
    file.close();
  }
  public String lastError() { return err; }
}
