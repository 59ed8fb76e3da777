/*
 * Describes insurance plan "03  " through TLPlan, with the same layout as Plan02. Constant
 * accessors return fixed terms, and premium, commissionRate, the range checks and validPlan are
 * the methods that work something out. premium looks up a per-age rate in the RpmRate file, scales
 * it by the sum insured and subtracts the Insure.planDiscount amount. This plan differs from
 * Plan02 in its name, mature amount, issue date, its second-year commission under the earlier
 * table and its accepted payment modes. Checks that fail leave a message in err for lastError, and
 * close shuts the rate file that premium depends on.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan03 implements TLPlan {
    /**
     * Constant plan terms. The code's trailing spaces are part of every rate key that premium
     * builds, so the value must keep its exact width.
     */
    private final static String code = "03  ",
                                dPlan = "1",
                                dInt = "600",
                                dLoanInt = "0800",
                                dPayPeriodT = "0",
                                dendowPeriodT = "0",
                                dFromAge = "00",
                                dToAge = "65",
                                dMasType = "O",
                                dCashAt = "2",
                                ddeVoid = "Y",
                                dRider = "1",
                                dAccidentA = "1",
                                dMinSum = "000050000",
                                dMaxSum = "000300000",
                                dMatureAmt = "200",
                                dLifePay = "0100",
                                dAccPay = "0100",
                                dAPL = "1",
                                dPayYear = "20",
                                dEndowYear = "20",
                                dAppBy = "3",
                                dIssueDate = "25370201",
                                dEndDate = "25441231",
                                dCommPeriod = "01";
    /**
     * Commission per policy year, indexed 0 to 6, with index 6 used for every later year. comms1
     * is used for effective dates before "25400101" and comms2 for that date onward; this plan's
     * comms1 gives 800 in year 2.
     */
    private final static int[] comms1 = {0,4000,800,600,600,600,300};
    private final static int[] comms2 = {0,3500,1400,1000,600,600,300};
    /**
     * Discount rows passed unchanged to Insure.planDiscount by premium, which decides how they are
     * read.
     */
    private final static int[][] pmDiscount = {{7,100,50,0,20},{10,150,70,0,30},{16,200,100,0,50}};
    /**
     * The 29 rider codes that riderType() returns, as the same array object each time.
     */
    private final static String[] typeOfRider =
           {M.stou("\u00cd\u00ba0"),M.stou("\u00a6\u00a80"),M.stou("\u00cd\u00ba1"),M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),
            M.stou("\u00cd\u00ba2"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd\u00ba3"),M.stou("\u00cd03"),
            M.stou("\u00b7\u00be "),M.stou("\u00ca03"),M.stou("\u00ca05"),M.stou("\u00ca07"),M.stou("\u00ca09"),
            M.stou("\u00ca12"),M.stou("\u00ca15"),M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),
            M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),
            M.stou("\u00c3\u00be "),M.stou("\u00a9\u00be "),M.stou("\u00b7\u00c3 "),M.stou("\u00a4\u00ba ")};
  /**
   * Rate file obtained when the object is built; premium reads from it and close() closes it.
   */
  private Mrecord file = RpmRate.getFile();
  /**
   * Most recent failure text. It starts as RpmRate.err, is replaced by each failed check or lookup
   * and is not reset when a check passes.
   */
  private String err;

    /**
     * Package-private constructor, so only classes in package insure can create this plan.
     */
    Plan03(){
       err = RpmRate.err; }

    public String code(){ return code; }

    public String name(){
       return M.stou("\u00ca\u00d0\u00ca\u00c1 300 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }

    public String pPayYear(){
       return dPayYear; }

    public String pEndowmentYear(){
       return dEndowYear; }

    public String payType(){
       return dPayPeriodT; }

    public String endowmentType(){
       return dendowPeriodT; }

    public String payYear(String age){
       return dPayYear; }

    public String endowmentYear(String age){
       return dEndowYear; }

    public String accident(){
       return dAccidentA; }

    public String disable(){
       return dPlan; }

    public String discount(){
       return dPlan; }

    public String matureAmount(){
       return dMatureAmt; }

    public String minAge(){
       return dFromAge; }

    public String minAge(String sex){
       return dFromAge; }

    public String maxAge(String sex){
       return dToAge; }

    public String maxAge(String sex,String policyType){
       return dToAge; }

    public String minSum(){
       return dMinSum; }

    /**
     * This is the upper bound for minMaxSum. Ages where M.cmps(age,"04") is at most zero are
     * capped at dMaxSum, and all other ages get "999999999".
     */
    public String maxSum(String age){
       return
           (M.cmps(age,"04")<=0)?dMaxSum:"999999999"; }

    public String lifePay(){
       return dLifePay; }

    public String accPay(){
       return dAccPay; }

    public String dividend(){
       return dPlan; }

    public String surrender(){
       return dPlan; }

    public String cashAt(String pyear,String in){
       return dCashAt; }

    public String apl(){
       return dAPL; }

    /**
     * Neither premium bound is defined here: both methods return null, and minMaxPm lets any
     * premium through.
     */
    public String minPremium(){
       return null; }

    public String maxPremium(){
       return null; }

  public String interestRate(){
     return dInt; }

  public String matureInterest(){
     return dInt; }

  public String loanInterest(){
    return dLoanInt; }

    public String deVoid(){
       return ddeVoid; }

    public String rider(){
       return dRider; }

    public String policyType(){
       return dMasType; }

    public String approvedBy(){
       return dAppBy; }

    public String issueDate(){
       return dIssueDate; }

    public String endDate(){
       return dEndDate; }

    /**
     * A non-numeric pyear makes Integer.parseInt throw, and a negative one indexes past the
     * arrays. Example: pyear "2" with effDate "25391231" is before "25400101" by String.compareTo
     * and gives comms1[2], 800. The same year on or after that date gives comms2[2], 1400, and any
     * year from 6 up gives 300.
     */
    public String commissionRate(String pyear,String age,String effDate){
       int i = Integer.parseInt(pyear);
       if(i>=6) i = 6;
       if(effDate.compareTo("25400101")<0)
          return M.setlen(M.itoc(comms1[i]),5);
       else
          return M.setlen(M.itoc(comms2[i]),5); }

    public String commissionPeriod(){
       return dCommPeriod; }

    /**
     * Gives null and sets err when the rate lookup fails, even after clamping. On success the
     * result is built from the matched record's premium field.
     */
    public String premium(String sex,String age,String pay,String amount){
       String premt;
       String ageB = "00",
              ageF = "00";
       boolean ok = false;
       // rate key: plan code + "0" + pay + insured age; age is clamped to the table's range
       if(file.equal(code+"0"+pay+age)){
          ok=true; }
       else{
         // When the exact key misses, equalGreat with suffix "00" yields the lowest age, ageB, and
         // equalLess with suffix "99" yields the highest, ageF. The age is pulled into that range
         // and looked up again, so a gap inside the range still fails.
         if(file.equalGreat(code+"0"+pay+"00")){
            ageB = file.get("insuredAge");
            if(file.equalLess(code+"0"+pay+"99")){
               ageF = file.get("insuredAge");
               if(M.cmps(age,ageB)<0) age = ageB;
               else if(M.cmps(age,ageF)>0) age = ageF;
               ok=file.equal(code+"0"+pay+age); }}}

       if(ok){
          String premiumS = file.get("premium");    //เบี้ยเต็ม
          // Premium is the table rate per 10000 of cover: amount divided by 10000 to 4 places,
          // times the rate to 2 places, minus the plan discount for this amount and pay.
          premt = M.multiply(M.divide(amount,"10000",4),premiumS,2);
          premt = M.subnum(premt,Insure.planDiscount(pmDiscount,amount,pay),2);
          // Removes the last three characters, so a value written as 300.00 becomes 300.
          premt = premt.substring(0,premt.length()-3);
          return M.setlen(premt,9); }
       else
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 03:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
       // Only the no-match path gets here. The preceding else guards just the err assignment, and
       // a match has already returned.
       return null; }

    public String sum(String pmT,String amount,String age){
       return null; }

   /**
    * Passes the amount through M.setlen with width 10; no plan rule changes it.
    */
   public String AmtOfCoverage(String amount){
     return M.setlen(amount,10); }

   /**
    * The age must lie between minAge() and maxAge(sex), both ends included, and the failure
    * message shows these bounds. The overload with pl below repeats the same test.
    */
   public boolean minMaxAge(String age,String sex){
     if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0)
        return true;
     else{
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
        return false; }}

   public boolean minMaxAge(String age,String sex,String pl){
     if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0)
        return true;
     else{
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
        return false; }}

   public boolean minMaxPm(String pm){
     return true; }

   /**
    * Both limits are inclusive, and the upper one comes from maxSum(age), so it changes with the
    * applicant's age.
    */
   public boolean minMaxSum(String amount,String age){
     if(M.cmps(amount,minSum())>=0 && M.cmps(amount,maxSum(age))<=0)
        return true;
     else{
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 03 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
        M.edits(minSum())+"-"+M.edits(maxSum(age))+")" );
        return false; }}


   /**
    * Equal-length digit strings compare under String.compareTo in numeric order, making
    * issueDate() through endDate() the inclusive valid range. A null date throws
    * NullPointerException.
    */
   public boolean validPlan(String date){
     if(date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0)
        return true;
     else{
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
         " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
         DateInfo.formatDate(1,endDate()));
        return false; }}

   public String[] riderType(){
        return typeOfRider; }

   /**
    * Both Vector overloads build and return a fresh empty Vector whatever the arguments.
    */
   public Vector riderType(String age,String sex,String pay,String sumIns){
       return new Vector(); }

   public Vector rider12To3(String age,String sex,String pay,String sumIns){
             return new Vector(); }
   public boolean MFMortality(){
          return false; }
   /**
    * Unlike Plan02, this plan also accepts a mode starting with '0', besides '1', '2' and '4'. An
    * empty modeCode throws StringIndexOutOfBoundsException.
    */
   public boolean modeOK(String modeCode){
       return (modeCode.charAt(0) == '0' ||
               modeCode.charAt(0) == '1' ||
               modeCode.charAt(0) == '2' ||
               modeCode.charAt(0) == '4');
   }
   /**
    * Closes the rate file; premium reads it, so call this only after the last premium lookup.
    */
   public void close(){ file.close(); }

   /**
    * May return an earlier failure, or RpmRate.err from construction, because err is never
    * cleared.
    */
   public String lastError(){
        return err;
   }
}
