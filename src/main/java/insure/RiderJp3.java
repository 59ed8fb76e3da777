/*
 * Prices a rider by looking up a stored rate record rather than built-in tables. riderPrem rejects
 * ages outside 20–60, builds a key from the plan letter, gender, rate class and age, and scales
 * the stored premium by the sum. The sale window comes from the RproductLauncher built in the
 * constructor from riderType() and DateInfo.sysDate(), and validRider checks dates against it. err
 * starts from RpmRate.err.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderJp3 implements RiderPlan{
  static final long serialVersionUID = 25550720001L;
  private String err;
  /**
   * Obtained from RpmRate.getFile() when the object is built. riderPrem calls equal on it with
   * each key and reads "premium" only when that returns true.
   */
  Mrecord file = RpmRate.getFile();
  private RproductLauncher pl;

  public RiderJp3() {
    // Seeding err from RpmRate.err lets lastError report that value before any validRider call.
    err = RpmRate.err;
    pl = new RproductLauncher(riderType(), DateInfo.sysDate());
  }

  public String riderType(){
    return M.stou("\u0e09\u0e1e3");
  }

  public String abbName(){
    return M.stou("\u0e09\u0e1e3");
  }

  public String fullName(){
      return M.stou("\u0e40\u0e09\u0e1e\u0e32\u0e30\u0e01\u0e32\u0e25 (\u0e09\u0e1e3)");
  }

  /**
   * Both bounds are read from the object built in the constructor, so they are fixed when this
   * rider is created. endDate ignores its arguments.
   */
  public String issueDate(){ return pl.issueDate; }
  public String endDate(String date, String plan){ return pl.endDate; }

  public String minAge(){
    return "20";
  }

  public String maxAge(String plan){
    return "60";
  }

  public String minParentAge(){ return null; }
  public String maxParentAge(){ return null; }

  public String maxSum(String sum){
    // The same value is returned whatever sum is passed.
    return "001000000";
  }

  public boolean adjustPrem(){ return false; }

  public String riderPrem(String age, String plan, String rateClass, String gender, String sum, String extra){

    // Out-of-range ages return before any lookup. maxAge ignores its argument, so passing extra
    // has no effect.
    if(M.cmps(age,minAge())<0||M.cmps(age,maxAge(extra))>0) return M.clears('0',9);

    age = M.setlen(age,2);
    int apcode = M.ctoi(plan);
    // Plan 12 gives 'C' and plan 15 gives 'F'.
    char period = (char)(apcode+55); // plan code as a letter, 10 -> 'A'
    // For plan 12, gender "F" and class "1", the key is "TR3CF1" followed by the age text.
    String key = "TR3" + period + gender + rateClass + age;

    // Every premium lookup prints its key to standard output.
    System.out.println("KEY SP = "+key);

    if( file.equal(key) ){

      String pm = file.get("premium");

      // rate is per 10,000 of sum
      pm = M.multiply( M.divide(sum,"10000",4),pm,2);
      return M.setlen(pm.substring(0,pm.length()-3),9);
    }
    // A key with no match returns the same fallback as the age check.
    return M.clears('0',9);
  }

  public String riderPrem(String age, String plan, String rateClass, String premType,
        String gender, String option, String sum, String extra){
    // Delegates with gender kept; premType and option are dropped.
    return riderPrem(age, plan, rateClass, gender, sum, extra);
  }

  public String endowmentYear(String age, String assured, String sales, String extraA, String extraB) {
    // uw starts at "19" and is replaced by assured only when M.cmps places assured below it.
    // sales, age and both extras are unused.
    String uw = "19";

    if(M.cmps(assured,uw)<0) uw = assured;
    return M.setlen(uw,2);
  }

  public boolean riderEndowment(String age, String plan, String assured,
                                  String sales, String date, String extraA,
                                  String extraB) {
    String uw = endowmentYear(age,assured,sales,extraA,extraB);

    // True when M.cmps(date, uw) is zero or negative.
    if(M.cmps(date,uw)<=0) return true;

    return false;
  }

  public boolean ageRange(String age, String plan){
    return false;
  }

  public String commissionRate(String age, String plan, String rate, String gender){
    return rate;
  }

  public boolean validRiderSum(){
    return true;
  }

  public boolean validRider(String date, String plan){

    // Both bounds are inclusive. A failing check overwrites err with a message built from the
    // formatted dates; a passing check leaves err as it was.
    if(date.compareTo(issueDate())<0||date.compareTo(endDate(date,plan))>0){
      err = M.stou(
          "\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21 \u0e17\u0e23 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+
          DateInfo.formatDate(1,issueDate())
          +" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+
          DateInfo.formatDate(1,endDate(date,plan)));
      return false;
    }
    return true;
  }

  public boolean validSales(){
    return true;
  }

  public boolean canVoid() {
     return true;
  }

  public boolean canCancel() {
     return false;
  }

  public String lastError(){
    return err;
  }
}
