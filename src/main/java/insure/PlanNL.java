/*
 * Describes one fixed life-plan product through the TLPlan interface. Most methods return constant
 * codes, limits and dates as fixed-width strings, while premium, commissionRate and the validation
 * checks compute their results. The constructor takes a rate record source and a starting error
 * text from RpmRate. premium reads per-sex, per-mode, per-age rates from that source, so it must
 * run before close releases it. Each failing check stores a message in err for lastError, and a
 * passing check leaves the earlier message in place.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanNL implements TLPlan
{
   static final long serialVersionUID = 25550720001L;
   private String  err;
   private Mrecord file;
   /**
    * Commission amounts indexed by policy year 0 to 6. The static block sets only years 1 and 2,
    * so year 0 and every year from 3 on yield 0. comms1 applies before the rate-change date and
    * comms2 from that date on.
    */
   private static final int[] comms1 = new int[7];
   private static final int[] comms2 = new int[7];
   static
   {
     comms1[1] = 400;
     comms1[2] = 200;
     comms2[1] = 200;
     comms2[2] = 100;
   }

   /**
    * err starts as whatever RpmRate.err holds at construction, so lastError reports that text
    * until a check here fails.
    */
   PlanNL()
   {
     file = RpmRate.getFile();
     err = RpmRate.err;
   }

   public String code() { return "NL  "; }
   public String name() { return M.stou("ธนทวี1 10/2"); }
   public String pPayYear() { return "02"; }
   public String pEndowmentYear() { return "10"; }
   public String payType() { return "0"; }
   public String endowmentType() { return "0"; }
   public String payYear(String age) { return "02"; }
   public String endowmentYear(String age) { return "10"; }
   public String accident() { return "0"; }
   public String disable() { return "0"; }
   public String discount() { return "0"; }
   public String matureAmount() { return "200"; }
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
     // polYear must be a non-negative integer string: a non-number throws NumberFormatException
     // and a negative value indexes outside the arrays. Years above 6 are capped at 6. Example:
     // polYear "01" with effDate before CHANGE_COMMS_60 gives comms1[1] = 400, padded by setlen to
     // width 5.
     int pyear = Integer.parseInt(polYear);
     pyear = pyear >= 6 ? 6 : pyear;
     if (effDate.compareTo(PlanType.CHANGE_COMMS_60) < 0)
       return M.setlen(M.itoc(comms1[pyear]),5);
     else
       return M.setlen(M.itoc(comms2[pyear]),5);
   }
   public String commissionPeriod() {  return "01"; }
   public String premium(String sex,String age,String mode,String sum)
   {
     String minage,maxage,pmRate,temp;

     minage = "00";
     maxage = "00";
     // The lookup key is the plan code, sex, mode and age joined together. On an exact match ok
     // becomes true at once, and the record found supplies the premium rate.
     boolean ok = false;
     // when the exact age has no rate, clamp it to the youngest/oldest age in the table
     if (!file.equal("NL  " + sex + mode + age))
     {
       if (file.equalGreat("NL  " + sex + mode + "00"))
       {
         minage = file.get("insuredAge");
         if (file.equalLess("NL  " + sex + mode + "99"))
         {
           maxage = file.get("insuredAge");
           if (M.cmps(age,minage) < 0)
             age = minage;
           else
           if (M.cmps(age,maxage) > 0)
             age = maxage;
           // Clamping only handles ages outside the table's range. An age inside the range with no
           // row still leaves ok false and leads to the null return.
           ok = file.equal("NL  " + sex + mode + age);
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
       // Example: sum 100000 and rate 350 give 10.0000, then 3500.00, returned as 3500 in a
       // width-9 field.
       temp = M.divide(sum,"10000",4);
       temp = M.multiply(temp,pmRate,2);
       return M.setlen(temp.substring(0,temp.length()-3),9);
     }
     else
     {
       // A null premium signals failure, and the caller reads the reason through lastError.
       err = M.stou("แบบประกัน NL:  ไม่พบเบี้ยประกัน");
       return null;
     }
   }
   public String sum(String sex,String age,String premium) { return null; }
   public String AmtOfCoverage(String sum)
   {
     return M.setlen(sum,10);
   }
   public boolean minMaxAge(String age,String effDate)
   {
     // Both age bounds are inclusive, and the error text shows the same bounds the check used.
     if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
       return true;
     else
     {
       err = M.stou("แบบประกัน NL : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
       return false;
     }
   }
   public boolean minMaxAge(String age,String effDate,String occupationType)
   {
     // occupationType does not change the result, so this gives the same answer as the
     // two-argument form.
     if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
       return true;
     else
     {
       err = M.stou("แบบประกัน NL : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
       return false;
     }
   }
   public boolean minMaxPm(String premium) { return true; }
   public boolean minMaxSum(String sum,String insuredAge)
   {
     // The sum must lie between minSum and maxSum, both inclusive. maxSum ignores the insured age
     // here.
     if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0)
       return true;
     else
     {
       err = M.stou("แบบประกัน NL : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
       return false;
     }
   }
   public boolean validPlan(String buyDate)
   {
     // buyDate is compared as a string with issueDate and endDate, both inclusive, so it must use
     // the same fixed-width digit form.
     if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
       return true;
     else
     {
       err = M.stou("แบบประกัน NL : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
       return false;
     }
   }
   public String[] riderType() { return null; }
   public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) { return new Vector(); }
   public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo) { return new Vector(); }
   public boolean MFMortality() { return true; }
   public boolean modeOK(String mode)
   {
     // Only a mode whose first character is '1' is accepted, and an empty mode throws
     // StringIndexOutOfBoundsException.
     if (mode.charAt(0) == '1')
       return true;
     else
       return false;
   }

   public void close()
   {
     // Releases the rate source obtained in the constructor, so premium cannot be used afterwards.
     file.close();
   }
   public String lastError()
   {
     // Returns the latest failure message, or the constructor's starting text if nothing has
     // failed yet.
     return err;
   }
}
