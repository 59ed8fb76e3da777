/*
 * Describes a second insurance plan through the TLPlan interface, following the same pattern as
 * the other plan classes. Fixed strings give its terms, limits, rates and sale window. premium
 * looks up a rate row in the Mrecord from RpmRate by plan code, sex, term and two-character age,
 * clamping the age to the stored range, and scales the rate by the sum insured. The validation
 * methods compare inputs with the fixed limits and leave a message in err for lastError. Here the
 * record comes from a field initializer rather than the constructor, and close releases it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI04 implements TLPlan {

  /**
   * Field initializers, including the one that obtains file, run before this body, so the record
   * is ready once construction ends. err is then seeded from RpmRate.
   */
  PlanGI04(){ err = RpmRate.err; }

  public String code() { return "GI04"; }
  public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 10/5(2)"); }
  public String pPayYear() { return "05"; }
  public String pEndowmentYear() { return "10"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String years) { return "05"; }
  public String endowmentYear(String years) { return "10"; }
  public String accident() { return "0"; }
  public String disable() { return "0"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "500"; }
  /**
   * A minimum of "00" means no age is rejected at the low end. minMaxAge can then only fail above
   * the fixed maximum.
   */
  public String minAge() { return "00"; }
  public String minAge(String sex) { return "00"; }
  public String maxAge(String term) { return "70"; }
  public String maxAge(String term, String sex) { return "70"; }
  public String minSum() { return "000020000"; }
  /**
   * The upper sum limit is all nines, so in practice minMaxSum only enforces the minimum.
   */
  public String maxSum(String sex) { return "999999999"; }
  public String lifePay() { return "0100"; }
  public String accPay() { return "0000"; }
  public String dividend() { return "0"; }
  public String surrender() { return "1"; }
  public String cashAt(String years, String sex) { return "1"; }
  public String apl() { return "0"; }
  public String minPremium() { return "00970"; }
  public String maxPremium() { return "00980"; }
  public String interestRate() { return "450"; }
  public String matureInterest() { return "450"; }
  public String loanInterest() { return "0650"; }
  public String deVoid() { return "Y"; }
  public String rider() { return "0"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "3"; }
  public String issueDate() { return "25550301"; }
  /**
   * An end date of all nines leaves the sale window open-ended; validPlan then only rejects dates
   * before issueDate.
   */
  public String endDate() { return "99999999"; }
  /**
   * Commission is zero for every year, sex and mf value; the arguments are not read.
   */
  public String commissionRate(String years, String sex, String mf) {
    return "00000";
    }

  public String commissionPeriod() { return "01"; }
  
  /**
   * Returns a nine-character premium, or null with err set when neither the exact age nor a
   * clamped age has a rate row.
   */
  public String premium(String sex, String age, String term, String sumInsured){
String rate = "00", key; boolean found = false;
    age = M.setlen(age,2);
    key = code()+sex+term+age;
    // An exact key match on the padded age skips the clamping search entirely.
    if(file.equal(key)) found = true;
    else {
      // clamp the age to the range present in the rate table
      key = code()+sex+term+"00";
      // Finding the table's lowest stored age (via "00") and highest (via "99") for this sex and
      // term gives the clamping range. If either lookup fails, found stays false.
      if(file.equalGreat(key)) {
        String min = file.get("insuredAge");
        key = code()+sex+term+"99";
        if(file.equalLess(key)) {
          String max = file.get("insuredAge");
          // Ages below the lowest row take the lowest row's rate and ages above the highest take
          // the highest's. For example, with rows 01 to 65, age "70" is priced as "65".
          if(M.cmps(age,min) < 0) age = min;
          else if(M.cmps(age,max) > 0) age = max;
          key = code()+sex+term+age;
          found = file.equal(key);
          }
        }
      }
    if(found) rate = file.get("premium");
    else {
      // Sets the lookup failure message before returning null, so callers should check for null
      // and then read lastError.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI04:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
      }
    // For example, sum 100000 / 10000 = 10.0000, times a rate of 98.25 gives 982.50. Removing the
    // last three characters leaves "982", so the fractional part is truncated, not rounded.
    String amount = M.multiply(M.divide(sumInsured,"10000",4),rate,2);
    rate = M.setlen(amount.substring(0,amount.length()-3),9);
    return rate;
  }
  
  public String sum(String modes, String age, String sex){ return null; }
  
  public String AmtOfCoverage(String AmtOfCoverage) {
    return M.setlen(AmtOfCoverage, 10); }
   
  /**
   * Compares the age strings with M.cmps against the fixed limits. The sex argument reaches
   * maxAge, which ignores it.
   */
  public boolean minMaxAge(String age, String sex) {
    if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(sex)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
           +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
      return false;
      }
    else return true;
    }

  /**
   * Same test as the two-argument form; age2 does not affect the outcome.
   */
  public boolean minMaxAge(String age, String sex, String age2) {
    if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(sex)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
           +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
      return false;
      }
    else return true;
    }
   
  /**
   * Premium limits are not checked: every premium passes.
   */
  public boolean minMaxPm(String pm) { return true; }
  
  /**
   * Fails only when summ is below the fixed minimum, since the maximum is all nines. term is
   * passed to maxSum but ignored there.
   */
  public boolean minMaxSum(String summ, String term) {
    if (M.cmps(summ,minSum()) < 0 || M.cmps(summ,maxSum(term)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI04 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
           +M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
      return false;
      }
    else return true;
    }
   
  /**
   * Both bounds are inclusive and compared as equal-width digit strings. Failure builds a message
   * from both formatted dates.
   */
  public boolean validPlan(String asof) {
    if(asof.compareTo(issueDate()) < 0 ||
       asof.compareTo(endDate()) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI04 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
      DateInfo.formatDate(1,issueDate())+
      " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
      DateInfo.formatDate(1,endDate()));
      return false;
      }
    else return true;
    }

  public String[] riderType() { return null; }

  public Vector riderType(String age, String sex,
    String rider, String amount) { return new Vector(); }

  public Vector rider12To3(String sex, String age, String dd, String pr) {
    return new Vector(); }

  public boolean MFMortality(){ return true; }
  
  /**
   * Only a mode starting with '1' is accepted. A null or empty mode throws instead of returning
   * false.
   */
  public boolean modeOK(String mode){ return (mode.charAt(0) == '1')? true : false; }
  
  private String err;
  
  /**
   * Obtained during field initialization, before the constructor body runs. It must stay open for
   * premium and be released through close.
   */
  private Mrecord file = RpmRate.getFile();

  /**
   * After this call, premium can no longer read the rate table.
   */
  public void close() { file.close(); }
  public String lastError() { return err; }

  }
