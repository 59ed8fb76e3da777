/*
 * Describes a second fixed life-plan product through the TLPlan interface, with the same structure
 * and rate lookup as the other plan but its own code, terms and commission table. Constant methods
 * return fixed-width strings, and premium, commissionRate and the checks compute their results.
 * The constructor takes the rate record source and starting error text from RpmRate. premium must
 * run before close releases that source. A failing check writes err for lastError, and a passing
 * one leaves the earlier message unchanged.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanNM implements TLPlan
{
   private String  err;
   private Mrecord file;
   /**
    * Commission per policy year, index 0 to 6. Years 1 to 5 pay, while year 0 and any year capped
    * to 6 pay 0. comms1 applies before the threshold date in commissionRate and comms2 from it on.
    * The two tables differ only in the first-year amount, 800 against 400.
    */
   private static final int[] comms1 = { 0   ,800 ,400 ,200 ,100 ,100,
                                         0 };
   private static final int[] comms2 = { 0   ,400 ,200 ,200 ,100 ,100,
                                         0 };

   PlanNM()
   {
     // err starts as RpmRate.err, so lastError returns that text until a check in this plan fails.
     file = RpmRate.getFile();
     err = RpmRate.err;
   }

   public String code() { return "NM  "; }
   public String name() { return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d51 10/5"); }
   public String pPayYear() { return "05"; }
   public String pEndowmentYear() { return "10"; }
   public String payType() { return "0"; }
   public String endowmentType() { return "0"; }
   public String payYear(String age) { return "05"; }
   public String endowmentYear(String age) { return "10"; }
   public String accident() { return "0"; }
   public String disable() { return "0"; }
   public String discount() { return "0"; }
   public String matureAmount() { return "500"; }
   public String minAge() { return "00"; }
   public String minAge(String occupationType) { return "00"; }
   public String maxAge(String effDate) { return "70"; }
   public String maxAge(String effDate,String occupationType) { return "70"; }
   public String minSum() { return "000020000"; }
   public String maxSum(String insuredAge) { return "999999999"; }
   public String lifePay() { return "0100"; }
   public String accPay() { return "0000"; }
   public String dividend() { return "1"; }
   public String surrender() { return "1"; }
   public String cashAt(String sex,String age) { return "1"; }
   public String apl() { return "0"; }
   public String minPremium() { return null; }
   public String maxPremium() { return null; }
   public String interestRate() { return "450"; }
   public String matureInterest() { return "450"; }
   public String loanInterest() { return "0650"; }
   public String deVoid() { return "Y"; }
   public String rider() { return "0"; }
   public String policyType() { return "O"; }
   public String approvedBy() { return "3"; }
   public String issueDate() { return "25520902"; }
   public String endDate() { return "99999999"; }
   public String commissionRate(String polYear,String age,String effDate)
   {
     // polYear must parse as a non-negative integer, because a negative index would fall outside
     // the arrays and a non-number throws NumberFormatException. Example: polYear "03" with
     // effDate "25600101" is not below "25590901", so comms2[3] = 200 is returned padded to width
     // 5. polYear "09" is capped to 6 and gives 0.
     int pyear = Integer.parseInt(polYear);
     pyear = pyear >= 6 ? 6 : pyear;
     if (M.cmps(effDate,"25590901") < 0)
       return M.setlen(M.itoc(comms1[pyear]),5);
     else
       return M.setlen(M.itoc(comms2[pyear]),5);
   }
   public String commissionPeriod()
   {
     return "01";
   }
   public String premium(String sex,String age,String mode,String sum)
   {
     String minage,maxage,pmRate,temp;

     minage = "00";
     maxage = "00";
     // The key is plan code, sex, mode and age. An exact hit sets ok directly. Otherwise the
     // lowest and highest ages stored for that sex and mode are read as bounds.
     boolean ok = false;
     // when the exact age has no rate, clamp it to the youngest/oldest age in the table
     if (!file.equal("NM  " + sex + mode + age))
     {
       if (file.equalGreat("NM  " + sex + mode + "00"))
       {
         minage = file.get("insuredAge");
         if (file.equalLess("NM  " + sex + mode + "99"))
         {
           maxage = file.get("insuredAge");
           if (M.cmps(age,minage) < 0)
             age = minage;
           else
           if (M.cmps(age,maxage) > 0)
             age = maxage;
           // After clamping, a second exact lookup is still needed because the table may have
           // gaps. An in-range age with no row leaves ok false.
           ok = file.equal("NM  " + sex + mode + age);
         }
       }
     }
     else
     {
       ok = true;
     }
     if (ok)
     {
       pmRate = file.get("premium");
       // Rates apply per 10000 of sum. The sum is divided to 4 decimals, multiplied by the rate to
       // 2 decimals, and the last three characters (the point and two decimals) are cut off.
       // Example: sum 50000 and rate 1200 give 5.0000, then 6000.00, returned as 6000 in a width-9
       // field.
       temp = M.divide(sum,"10000",4);
       temp = M.multiply(temp,pmRate,2);
       return M.setlen(temp.substring(0,temp.length()-3),9);
     }
     else
     {
       // On failure the premium is null and the error text is left for lastError to report.
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NM:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
       return null;
     }
   }
   public String sum(String sex,String age,String premium)
   {
     // No reverse calculation from premium to sum is offered, so callers always get null.
     return null;
   }
   public String AmtOfCoverage(String sum)
   {
     return M.setlen(sum,10);
   }
   public boolean minMaxAge(String age,String effDate)
   {
     // Both age bounds are inclusive, and the message embeds the bounds the check used.
     if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
       return true;
     else
     {
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NM : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
       return false;
     }
   }
   public boolean minMaxAge(String age,String effDate,String occupationType)
   {
     // occupationType plays no part, so this gives the same result as the two-argument form.
     if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
       return true;
     else
     {
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NM : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
       return false;
     }
   }
   public boolean minMaxPm(String premium) { return true; }
   public boolean minMaxSum(String sum,String insuredAge)
   {
     // The sum must lie within minSum and maxSum inclusive. maxSum does not depend on the age
     // passed.
     if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0)
       return true;
     else
     {
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NM : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
       return false;
     }
   }
   public boolean validPlan(String buyDate)
   {
     // The purchase date is compared as a string with issueDate and endDate, both inclusive, so it
     // must share their fixed-width digit form.
     if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
       return true;
     else
     {
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NM : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
       return false;
     }
   }
   public String[] riderType() { return null; }
   public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) { return new Vector(); }
   public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo) { return new Vector(); }
   public boolean MFMortality() { return true; }
   public boolean modeOK(String mode)
   {
     // Only a mode starting with '1' is allowed, and an empty mode string throws
     // StringIndexOutOfBoundsException.
     if (mode.charAt(0) == '1')
       return true;
     else
       return false;
   }

   public void close()
   {
     // Releases the rate source taken in the constructor, after which premium lookups cannot run.
     file.close();
   }
   public String lastError()
   {
     // Gives the latest failure message, or the constructor's starting text when nothing has
     // failed yet.
     return err;
   }
}
