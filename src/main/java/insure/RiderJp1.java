/*
 * Prices and validates a rider plan whose base rate depends on plan code, age and gender.
 * riderPrem clamps the age to 15–60 and takes the plan's row from either the male or the female
 * table. It then scales the rate by a rate-class factor and by the sum. validRider checks a sale
 * date against fixed start and end dates and stores a message for lastError. The endowment methods
 * pick a cutoff capped at "19" and test a date against it.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderJp1 implements RiderPlan{
  /**
   * Last message from a failing validRider. It is null until the first failure and is never
   * cleared by a passing check.
   */
  private String err;

  public RiderJp1() {
  }

  public String riderType(){
    return M.stou("\u00a9\u00be1");
  }

  public String abbName(){ return M.stou("\u00a9\u00be1");  }

  public String fullName(){
    return M.stou("\u00e0\u00a9\u00be\u00d2\u00d0\u00a1\u00d2\u00c5");
  }

  public String issueDate(){
    // Compares greater than RiderJp's end date string, so under validRider's String.compareTo the
    // two sale windows do not overlap.
    return "25440801";
  }

  public String endDate(String date, String plan){
    // Both arguments are ignored, so all plans share this end date.
    return "25460131";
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
    String zero = "00000000";

    // Same class filter as the premium check in RiderJp: a first character of '3' or above '4'
    // yields no premium. rateClass must be non-empty.
    if( rateClass.charAt(0)=='3'||rateClass.charAt(0)>'4' ) return "000000000";

    // plnum must be 10 to 19. jpM and jpF have ten rows each, so plnum-10 outside 0..9 throws
    // ArrayIndexOutOfBoundsException, with no default branch to fall back on.
    int plnum = M.ctoi(plan);
    int aa = M.ctoi(age);

    // Clamping to 15..60 gives a column index of 0..45, matching the 46 entries per row. Age 12
    // reads column 0 and age 62 reads column 45. Ages 15 to 19 are priced even though minAge
    // returns "20".
    if(aa<15) aa = 15;
    if(aa>60) aa = 60;

    String pm;

    // Only an uppercase 'M' as the first character selects jpM. Any other value, including
    // lowercase, uses jpF. gender must be non-empty.
    if(gender.charAt(0)=='M') pm = M.itoc(jpM[plnum-10][aa-15]);
    else  pm = M.itoc(jpF[plnum-10][aa-15]);

    // The factor and sum steps match RiderJp's riderPrem. Only slots 0, 1, 2 and 4 of pmFact can
    // be read after the class filter.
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

  public String riderPrem(String age, String plan, String rateClass, String premType,
        String gender, String option, String sum, String extra){
    // Unlike RiderJp, gender is passed through here; premType and option are dropped.
    return riderPrem(age, plan, rateClass, gender, sum, extra);
  }

  /**
   * uw becomes assured only when M.cmps(assured, sales) is negative, otherwise it stays sales. Any
   * uw that M.cmps does not place below "19" is then replaced by "19", so the result is capped
   * there. age and both extras are unused.
   */
  public String endowmentYear(String age, String assured, String sales, String extraA, String extraB) {
    String uw = sales;

    if(M.cmps(assured,uw)<0) uw = assured;
    if(M.cmps(uw,"19")>=0) uw = "19";
    return M.setlen(uw,2);
  }

    public boolean riderEndowment(String age, String plan, String assured,
                                    String sales, String date, String extraA,
                                    String extraB) {
      String uw = endowmentYear(age,assured,sales,extraA,extraB);

      // True when M.cmps(date, uw) is zero or negative, so a date equal to the cutoff passes.
      if(M.cmps(date,uw)<=0) return true;

      return false;
    }

  public boolean ageRange(String age, String plan){
    // Returns false for every age and plan.
    return false;
  }

  public String commissionRate(String age, String plan, String rate, String gender){
    return rate;
  }

  public boolean validRiderSum(){
    return true;
  }

  public boolean validRider(String date, String plan){
    // Both bounds are inclusive. The failure message embeds the formatted start and end dates, and
    // a passing check leaves err unchanged.
    if(date.compareTo(issueDate())<0||date.compareTo(endDate(date,plan))>0){
      err = M.stou(
          "\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00a9\u00be1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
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
   * One factor per rate-class slot, 0 to 4. Slot 3 is zero and unreachable after the class filter.
   */
  private static final int[] pmFact ={ 9,100,52,0,27};

  /**
   * Male base rates: row r holds plan code 10+r, and column c holds age 15+c, with 46 columns per
   * row.
   */
  private static final int[][] jpM = {
       {60,64,68,71,73,75,76,77,77,78,78,78,78,78,78,79,79,80,80,
        82,83,85,87,91,94,98,103,109,115,122,129,136,144,153,163,
        173,184,197,211,228,246,266,288,313,340,368},

       {  62,66,70,73,75,77,78,78,79,79,79,79,79,80,80,80,81,81,83,
        84,86,88,91,94,98,103,108,114,120,127,134,142,151,160,170,
        181,194,208,223,240,260,281,304,330,357,387},

       {  63,67,70,73,75,76,77,78,78,79,79,79,79,79,80,80,81,82,83,
        84,86,89,92,96,100,104,110,116,122,129,137,145,154,164,174,
        186,199,213,230,247,267,289,313,339,366,396},

       {  63,67,70,73,75,76,77,78,78,78,79,79,79,79,80,80,81,82,83,
        85,88,90,93,97,101,106,112,118,124,132,140,148,157,168,179,
        191,205,220,236,255,275,297,321,347,375,405},

       {  64,67,70,73,74,76,77,77,78,78,78,79,79,79,80,80,81,83,84,
        86,89,92,95,99,103,108,114,120,127,134,143,151,161,172,184,
        196,211,226,243,262,283,305,330,356,384,414},

       {  64,67,70,73,74,76,77,77,78,78,78,78,79,79,80,81,82,83,85,
        87,90,93,97,101,105,110,116,123,130,137,146,155,165,176,189,
        202,217,233,251,270,291,313,338,364,393,423},

       {  65,69,72,74,76,77,78,78,79,79,79,80,80,81,82,83,84,86,88,
        90,93,96,100,104,109,115,121,127,135,143,152,162,173,185,198,
        212,227,244,263,282,304,328,353,380,409,440},

       {  66,69,72,74,76,77,78,78,79,79,79,80,80,81,82,83,85,87,89,
        91,94,98,102,106,111,117,123,130,138,146,156,166,177,190,203,
        218,234,251,269,290,311,335,360,388,417,449},

       {  66,69,72,74,75,77,78,78,79,79,80,80,81,82,83,84,86,88,90,
        93,96,99,104,108,113,119,126,133,141,150,159,170,182,195,209,
        224,240,257,276,297,319,342,368,396,426,458},

       {  66,69,72,74,75,77,77,78,79,79,80,80,81,82,83,85,87,89,91,
        94,97,101,105,110,115,121,128,136,144,153,163,175,187,200,214,
        229,246,264,283,303,325,349,375,403,434,466}
      };

   /**
    * Female base rates, in the same row and column layout as jpM. These are used for any gender
    * not starting with 'M'.
    */
   private static final int[][] jpF = {

       {  23,24,25,25,26,27,27,28,28,28,29,29,30,30,31,32,33,34,35,
          37,38,40,42,44,47,50,53,56,60,64,69,74,80,86,92,100,108,
          117,128,140,153,167,184,201,221,241},

       {   24,24,25,26,27,27,28,28,29,29,30,30,31,31,32,33,34,35,36,
          38,40,42,44,46,49,52,55,59,63,68,72,78,84,90,97,105,114,
          124,136,148,162,178,195,213,233,254},

       {  24,25,25,26,27,27,28,28,29,29,30,30,31,32,32,33,34,36,37,
          39,40,42,45,47,50,53,57,61,65,69,74,80,86,93,101,109,119,
          129,141,154,168,184,202,220,240,261},

       {  24,25,25,26,27,27,28,28,29,29,30,30,31,32,33,34,35,36,38,
          39,41,43,46,48,51,55,58,62,67,71,77,82,89,96,104,113,123,
          134,146,160,175,191,208,227,247,269},

       {  24,25,26,26,27,27,28,28,29,29,30,31,31,32,33,34,35,37,38,
          40,42,44,47,50,53,56,60,64,68,73,79,85,92,99,108,117,
          128,139,152,166,181,197,215,234,254,276},

       {  24,25,26,26,27,27,28,28,29,30,30,31,32,32,33,35,36,37,39,
          41,43,45,48,51,54,58,62,66,70,76,81,88,95,103,112,
          122,132,144,157,171,187,203,221,240,261,283},

       {  25,25,26,27,27,28,29,29,30,30,31,32,33,33,35,36,37,39,40,
          42,45,47,50,53,56,60,64,69,74,79,86,92,100,109,118,
          128,140,152,166,180,196,213,232,252,273,297},

       { 25,26,26,27,27,28,29,29,30,31,31,32,33,34,35,36,38,39,41,
         43,46,48,51,54,58,62,66,71,76,82,88,96,104,112,
         122,133,145,157,171,186,202,219,238,258,280,304},

       { 25,26,26,27,28,28,29,29,30,31,32,32,33,34,36,37,38,40,42,
         44,47,50,53,56,60,64,68,73,78,85,91,99,  107,117,
         127,138,150,163,177,192,208,225,245,265,288,312},

       {  25,26,26,27,28,28,29,30,30,31,32,33,34,35,36,38,39,41,43,
          45,48,51,54,57,61,65,70,75,81,87,95,102,111,121,
          131,142,155,168,182,197,214,232,251,272,295,320}
      };
}
