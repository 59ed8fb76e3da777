/*
 * Describes one plan through fixed attribute strings, with a premium computed from a per-10000
 * rate row in the record file taken from RmpmRate. minMaxAge, minMaxSum and validPlan return false
 * on a failed check and leave a message in err. premium leaves a message in err and returns null
 * when no rate row is found. lastError reports the latest message, so callers read it after a
 * false or null result, and call close when finished.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBD10 implements TLPlan{
   private String err;
   /**
    * premium moves this file's current record and then reads fields from it, so a get is only
    * meaningful right after a successful equal.
    */
   private Mrecord file = RmpmRate.getFile();
   private static final String[] typeOfRider = {M.stou("\u00b7\u00b7 ")} ;

   /**
    * err starts with whatever RmpmRate.err holds at construction, so lastError can report a
    * problem from opening the rate file before any check has run.
    */
   PlanBD10(){
     err = RmpmRate.err;
   }
   public String code(){
      return "BD10";
   }
   public String name(){
      return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
   }
   public String pPayYear(){
      return "01"; // 1 year
   }
   public String pEndowmentYear(){
      return "10"; //year
   }

   public String payType(){
      return "0";
   }

   public String endowmentType(){
      return "0";
   }

   public String payYear(String sex){
      return "10";
   }
   public String endowmentYear(String sex){
      return "10";
   }
   public String accident(){
      return "0";//no
   }
   public String disable(){
      return "1";//yes
   }
   public String discount(){
      return "0";//no
   }
   public String matureAmount(){
      return "0";//no
   }
   public String minAge(){
      return "15";
   }
   public String minAge(String sex){
      return "00";
   }
   public String maxAge(String sex){
      // The term from endowmentYear is 10, so the cap is 65 - 10 = 55, padded to two characters;
      // only a term under 5 would give 60. The sex argument is not read.
      int yP = M.ctoi(endowmentYear(""));
      if(yP < 5) return "60";
      return M.setlen(M.subnum("65",M.itoc(yP)),2);
   }
   /**
    * cnfm and sex are not read, so this gives the same 55 as the one-argument form.
    */
   public String maxAge(String sex,String cnfm){
      int yP = M.ctoi(endowmentYear(""));
      if(yP < 5) return "60";
      return M.setlen(M.subnum("65",M.itoc(yP)),2);
   }
   public String minSum(){
      return "000050000";
   }
   public String maxSum(String sex){
      return "999999999";
   }
   public String lifePay(){
      return "0100";
   }
   public String accPay(){
      return "0000"; //no accidental pay
   }
   public String dividend(){
      return "0";  //no dividend
   }
   public String surrender(){
      return "1";  //yes
   }
   public String cashAt(String year,String sum){
      return "0";
   }
   public String apl(){
      return "0";//no
   }
   public String minPremium(){
      return null;
   }
   public String maxPremium(){
      return null;
   }
   public String interestRate(){
      return "500";
   }
   public String matureInterest(){
      return "000";
   }
   public String loanInterest(){
      return "000";
   }
   public String deVoid(){
      return "Y";
   }

   public String rider(){
      return "1"; //yes
   }

   public String policyType(){
      return "O";
   }

   public String approvedBy(){
      return "3";
   }

   public String issueDate(){
      return "25521101";
   }
   public String endDate(){
      return "25540731";
   }
   /**
    * One flat rate is returned for every period, sex and age.
    */
   public String commissionRate(String ppd,String sex,String age){
        return "02500";
   }
   public String commissionPeriod(){
   return "01";
   }
   /**
    * Rate rows are keyed by plan code, then sex, then yP, then age, all joined as strings.
    */
   public String premium(String sex,String age,String yP,String sumInsur){
      boolean find = false;
      String minage = "00",maxage = "00";
      // When the exact age has no row, the lowest age comes from the first row at or above age 00
      // and the highest from the last row at or below 99 under the same prefix. Age is moved into
      // that range and the lookup retried; with rows for ages 20 to 50, age 15 becomes 20 and 60
      // becomes 50.
      if (!file.equal("BD10"+sex+yP+age)){
        // clamp the age to the lowest and highest ages in the rate table
        if (file.equalGreat("BD10"+sex+yP+minage)){
           minage = file.get("insuredAge");
           if (file.equalLess("BD10"+sex+yP+"99")){
              maxage = file.get("insuredAge");
              if (M.cmps(age,minage) < 0) age = minage;
              else if (M.cmps(age,maxage) > 0) age = maxage;
              // An age already inside the range that still has no row leaves find false.
              find = file.equal("BD10"+sex+yP+age);
           }
        }
      }
      else find = true;
      if (find){
        // get reads the row that the last successful equal positioned on, so nothing may move the
        // cursor between the match and this read.
        String prem = M.endot(file.get("premium"),1);
        //premium rate is per 10000 of sum insured.
        prem=M.multiply(M.divide(sumInsur,"10000",4), prem, 2);
        // Drops the last three characters of the product, the point and two decimals, and pads to
        // nine, so "1234.56" yields the whole units "1234".
        return M.setlen(prem.substring(0,prem.length()-3), 9);
      }
      else err = M.stou(ERR1);
      return null;
   }
   /**
    * Returns null for any input.
    */
   public String sum(String pp,String sex,String age){

      return null;
   }
   public String AmtOfCoverage(String prem){
      return M.setlen(prem,10);
   }
   /**
    * The age must lie between minAge() and maxAge(sex), both inclusive, when compared with M.cmps.
    * On failure the message joins L2 with both limits passed through M.edits.
    */
   public boolean minMaxAge(String age,String sex){
     if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0)return true;
     err = M.stou(L2+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
     return false;
   }
   /**
    * cnfm is not read, so this checks exactly as the two-argument form does.
    */
   public boolean minMaxAge(String age, String sex, String cnfm){
     if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0)return true;
     err = M.stou(L2+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
     return false;
   }

    /**
     * Accepts every premium.
     */
    public boolean minMaxPm(String ppd){
      return true;
    }

   /**
    * maxSum ignores its argument, so the accepted range is always 000050000 to 999999999,
    * inclusive.
    */
   public boolean minMaxSum(String sum,String age){
     if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(age)) <= 0)return true;
     err = M.stou(L3+M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
     return false;
   }

   /**
    * Both strings are eight digits, so String.compareTo orders them correctly. Both ends of the
    * window are inclusive.
    */
   public boolean validPlan(String idate){
     if (idate.compareTo(issueDate()) >= 0 &&
      idate.compareTo(endDate()) <= 0) return true;
     err = M.stou(L6+DateInfo.formatDate(1,issueDate())+
          L4+DateInfo.formatDate(1,endDate()));
     return false;
   }

   /**
    * Returns the static array itself, so a caller writing into it changes it for every instance.
    */
   public String[] riderType(){
      return typeOfRider;
   }
   public Vector riderType(String code,String sex,String age,String sum){
      return new Vector();
   }

   public Vector rider12To3(String a,String b,String c,String d){
      return new Vector();
   }

   public boolean MFMortality(){
      return true;
   }
   /**
    * Only modes beginning with '9' pass. An empty string throws StringIndexOutOfBoundsException
    * and null throws NullPointerException.
    */
   public boolean modeOK(String mode){
     return (mode.charAt(0) == '9');
   }

   /**
    * Each fragment goes through M.stou before use. L2 serves the age check, L3 the sum check, L6
    * and L4 the issue-date window, and ERR1 a missing rate row.
    */
   static final String
   L2 = "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (",
   L3 = "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD10 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (",
   L4 = " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  ",
   L6 = "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD10 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  ",
   ERR1 = "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD10:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9";
   /**
    * After this, premium can no longer read rates through this instance.
    */
   public void close(){
      file.close();
   }
   /**
    * Successful checks never clear err, so after a later success this can still hold an older
    * message.
    */
   public String lastError(){
     return err;
   }
}
