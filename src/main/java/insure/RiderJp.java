/*
 * Prices and validates one rider plan from fixed tables. riderPrem clamps the age to 20–60 and
 * picks a per-age base rate from one of five tables chosen by plan code (10, 15, 18, 20 or 21). It
 * scales that rate by a rate-class factor and then by the sum. validRider checks a sale date
 * against fixed start and end dates and stores a message that lastError returns. The endowment
 * methods choose a cutoff from the assured and sales values and test a date against it.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderJp implements RiderPlan{
  /**
   * Holds the message set by the last failing validRider call. It stays null until a check fails,
   * and a passing check does not clear it.
   */
  private String err;

  public RiderJp() {
  }

  public String riderType(){
    return M.stou("\u00a9\u00be ");
  }

  public String abbName(){
    return M.stou("\u00a9\u00be ");
  }

  public String fullName(){
    return M.stou("\u00e0\u00a9\u00be\u00d2\u00d0\u00a1\u00d2\u00c5");
  }

  public String issueDate(){
    // Dates are fixed-width digit strings, so validRider can bound them with plain
    // String.compareTo.
    return "25350101";
  }

  public String endDate(String date, String plan){
    // Both arguments are ignored, so every plan shares this one end date.
    return "25440731";
  }

  public String minAge(){
    return "20";
  }

  public String maxAge(String plan){
    return "60";
  }

  public String minParentAge(){ return null; }
  public String maxParentAge(){ return null; }

  public String maxSum(String sum){
    return M.setlen(M.multiply(sum,"5",0),9);
  }

  public boolean adjustPrem(){ return false; }

  public String riderPrem(String age, String plan, String rateClass, String gender, String sum, String extra){
    String zero = "000";

    // Rate classes whose first character is '3' or above '4' get no premium and return before
    // pmFact is read. rateClass must be non-empty or charAt(0) throws.
    if( rateClass.charAt(0)=='3'||rateClass.charAt(0)>'4' ) return "000000000";

    int aa = M.ctoi(age);

    // Clamping keeps aa-20 within 0..40, the 41 slots of each table. For example, age 17 prices as
    // 20 and age 65 prices as 60.
    if(aa<20) aa = 20;
    if(aa>60) aa = 60;

    String pm;

    // Plan codes other than the five listed fall to the default instead of throwing.
    switch(M.ctoi(plan)){
      case 10: pm = M.itoc(t10[aa-20]);
        break;
      case 15: pm = M.itoc(t15[aa-20]);
        break;
      case 18: pm = M.itoc(t18[aa-20]);
        break;
      case 20: pm = M.itoc(t20[aa-20]);
        break;
      case 21: pm = M.itoc(t21[aa-20]);
        break;
      default: pm = "000000";
        break;
    }

    // With classes 3 and above 4 already rejected, only pmFact slots 0, 1, 2 and 4 are read here.
    String fac = M.itoc(pmFact[ M.ctoi(rateClass)] );
    fac = M.endot(M.setlen(fac,3),2);
    pm = M.multiply(pm,fac,2);
    pm = M.addnum(pm,"0.50",2);
    pm = M.rshift(M.undot(pm),2,   '0');
    pm = M.lshift(pm,2,'0');

    // premium is quoted per 10,000 of sum
    pm = M.multiply(M.rshift(sum,4,'0'),M.endot(pm,2),2);

    return M.setlen(pm.substring(0,pm.length()-3),9);
  }

  /**
   * Delegates to the six-argument form. gender and option are not passed on.
   */
  public String riderPrem(String age, String plan, String rateClass, String premType,
        String gender, String option, String sum, String extra){
    return riderPrem(age, plan, rateClass, premType, sum, extra);
  }

  /**
   * uw starts at sales and becomes assured only when M.cmps(assured, sales) is negative. The
   * second test resets uw to sales whenever it is not below sales, which leaves the first choice
   * as it was. age and both extras are unused.
   */
  public String endowmentYear(String age, String assured, String sales, String extraA, String extraB) {
    String uw = sales;

    if(M.cmps(assured,uw)<0) uw = assured;
    if(M.cmps(uw,sales)>=0) uw = sales;
    return M.setlen(uw,2);
  }

    public boolean riderEndowment(String age, String plan, String assured,
                                    String sales, String date, String extraA,
                                    String extraB) {
      String uw = endowmentYear(age,assured,sales,extraA,extraB);

      // True when M.cmps(date, uw) is zero or negative, so equality counts as a match.
      if(M.cmps(date,uw)<=0) return true;

      return false;
    }

  /**
   * Returns false for every age and plan.
   */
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
    // Rejects dates before issueDate or after endDate, so both bounds are inclusive. On failure
    // the stored message embeds both bounds as rendered by DateInfo.formatDate.
    if(date.compareTo(issueDate())<0||date.compareTo(endDate(date,plan))>0){
      err = M.stou(
          "\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00a9\u00be : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
          DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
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

  /**
   * One factor per rate-class slot, 0 to 4. Slot 3 is zero but never reached because of the early
   * return in riderPrem.
   */
  private static final int[] pmFact ={ 9,100,52,0,27};

  /**
   * Base rates for plan 10, one per age from 20 (index 0) to 60 (index 40). t15, t18, t20 and t21
   * use the same layout for their plan codes.
   */
  private static final int[] t10 ={
       41,42,42,42,43,43,44,45,46,47,48,50,51,53,55,57,59,62,65,68,71,75,80,
       85,91,98,106,114,123,134,145,157,170,184,200,217,235,255,277,302,328};

  private static final int[] t15 ={
       42,43,43,44,45,46,47,48,49,50,52,54,56,58,60,63,66,70,74,78,
       83,88,94,101,109,117,126,137,148,160,173,188,204,221,239,259,281,305,
       331,358,387};

  private static final int[] t18 ={
       44,44,45,46,47,48,49,50,52,53,55,57,60,62,66,69,73,77,82,87,92,
       99,106,113,122,131,142,153,166,180,194,211,228,247,267,289,313,338,365,
       395,426};

  private static final int[] t20 ={
       44,45,46,47,48,49,50,52,53,55,57,59,62,65,69,72,76,81,86,92,
       98,105,112,120,129,140,151,163,176,190,206,223,241,261,282,304,328,354,
       382,411,443};

  private static final int[] t21 ={
      45,45,46,47,48,49,51,52,54,56,58,61,63,67,70,74,78,83,88,94,101,
      108,115,124,133,144,155,168,181,196,212,229,248,268,289,311,336,361,389,
      419,451};
}
