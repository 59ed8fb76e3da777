/*
 * Describes plan GI38 for the TLPlan interface, where almost every method returns a fixed,
 * zero-padded code string. premium is the one calculation. It looks up a rate record in the rate
 * file shared through RpmRate, keyed by code, sex, mode and age. It scales that rate by the sum
 * insured and takes off the plan discount once the sum reaches 500000. The range checks and
 * validPlan return false on failure and leave a Thai message in err, which lastError hands back,
 * so callers read lastError right after a failed check.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI38 implements TLPlan {
   private String err;
   /**
    * Rate file handed out by RpmRate.getFile(). premium moves its current record with equal, and
    * close() closes it, so premium should not be called after close.
    */
   private Mrecord file = RpmRate.getFile();
   private RproductLauncher pl;

   PlanGI38() {
      // err starts as whatever RpmRate.err holds, so lastError reports that value until one of the
      // checks below overwrites it.
      err = RpmRate.err;
      // Built from the plan code and today's system date, the launcher supplies the issueDate and
      // endDate that validPlan compares against.
      pl = new RproductLauncher(code(), DateInfo.sysDate());
   }
   @Override
   public String code() {
      return "GI38"; 
   }
   @Override
   public String name() {
      return M.stou("ไทยธนทวี 10/7");
   }
   @Override
   public String pPayYear() {
      return "07";
   }
   @Override
   public String pEndowmentYear() {
      return "10";
   }
   @Override
   public String payType() {
      return "0";
   }
   @Override
   public String endowmentType() {
      return "0";
   }
   @Override
   public String payYear(String age) {
      return "07";
   }
   @Override
   public String endowmentYear(String age) {
      return "10";
   }
   @Override
   public String accident() {
      return "0";
   }
   @Override
   public String disable() {
      return "0";
   }
   @Override
   public String discount() {
      return "1";
   }
   @Override
   public String matureAmount() {
      return "600";
   }
   @Override
   public String minAge() {
      return "00";
   }
   @Override
   public String minAge(String occupationType) {
      return "00";
   }
   @Override
   public String maxAge(String effDate) {
      return "65";
   }
   @Override
   public String maxAge(String effDate,String occupationType) {
      return "65";
   }
   @Override
   public String minSum() {
      return "000050000";
   }
   @Override
   public String maxSum(String insuredAge) {
      return "030000000";
   }
   @Override
   public String lifePay() {
      return "0100";
   }
   @Override
   public String accPay() {
      return "0000";
   }
   @Override
   public String dividend() {
      return "0"; // == 0 ไม่มี
   }
   @Override
   public String surrender() {
      return "1"; // == 1 ดอกเบี้ยพิเศษ
   }
   @Override
   public String cashAt(String sex,String age) {
      return "1"; // 1. จ่ายเงินสงเคราะห์ 600
   }
   @Override
   public String apl() {
      return "1"; // automatic premium loan
   }
   @Override
   public String minPremium() {
      return "000001000";
   }
   @Override
   public String maxPremium() {
      return null;
   }
   @Override
   public String interestRate() {
      return "375";
   } 
   @Override
   public String matureInterest() {
      return "375";
   }
   @Override
   public String loanInterest() {
      return "0575";
   }
   @Override
   public String deVoid() {
      return "Y";
   }
   @Override
   public String rider() {
      return "0";
   }
   @Override
   public String policyType() { 
      return "O";
   }
   @Override
   public String approvedBy() {
      return "3";
   }
   @Override
   public String issueDate() {
      return pl.issueDate;
   }
   @Override
   public String endDate() {
      return pl.endDate;
   }
   @Override
   public String commissionRate(String polYear,
                                String age,
                                String effDate)
   {
      return "00000";
   }
   @Override
   public String commissionPeriod() {
      return "01";
   }
   @Override
   public String premium(String sex,String age,String mode,String sum) {
      String minage="00",maxage="00";
      boolean ok = false;
      // The key is the plain concatenation "GI38"+sex+mode+age, so each part must already have the
      // width the rate file uses; for example sex "1", mode "1" and age "35" form "GI38135".
      if(!file.equal("GI38"+sex+mode+age))
      {
         // no rate record: fall back to a fixed rate
         System.out.println("NO Data");
         file.set("premium","10000");
         ok = true;
      }
      else
         ok = true;
      if(ok) {
         String pmRate = file.get("premium");
         // The rate applies per 10000 of sum. Sum 100000 gives 10.0000, and with a rate of 250 the
         // product 2500.00 becomes 2500 once the last three characters, the point and two
         // decimals, are cut.
         String temp = M.divide(sum,"10000",4);
         temp = M.multiply(temp,pmRate,2);
         System.out.println("Key : GI38"+sex+mode+age);
         // This prem is the undiscounted amount cut to whole units and is used for the console
         // trace below; each branch builds its own return value.
         String prem = M.setlen(temp.substring(0,temp.length()-3),9);
         // planDiscount receives the sum, the plan code and the payment mode; its amount is only
         // subtracted in the branch for sums of 500000 or more.
         String d = Insure.planDiscount(null,sum,code(),mode);
         System.out.println("before prem > > > > >  : "+prem);
         System.out.println("discount > > > > >  : "+d);
         // Sums below 500000, such as 300000, return the full premium. From 500000 up, d is taken
         // from the uncut amount before the decimals are dropped.
         if(M.cmps(sum,"500000")<0)
         {
            prem = temp;
            return M.setlen(prem.substring(0,prem.length()-3),9);
         }
         else
         {
            prem = M.subnum(temp,d);
            System.out.println("after prem > > > > >  : "+prem);
            return M.setlen(prem.substring(0,prem.length()-3),9);
         }
      }
      else
      {
         err=M.stou("แบบประกัน GI38:  ไม่พบเบี้ยประกัน");
         return null;
      }
   }

   @Override
   public String sum(String sex,String age,String premium) {
      return null;
   }
   @Override
   public String AmtOfCoverage(String sum) {
      // Fits the sum to the 10-character coverage field through M.setlen.
      return M.setlen(sum,10);
   }
   @Override
   public boolean minMaxAge(String age,String effDate) {
      // The range from minAge() to maxAge(effDate), 00 to 65, is inclusive at both ends; age "66"
      // fails and err gets a message naming both limits.
      if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0)
         return true;
      else
      {
         err=M.stou("แบบประกัน GI38 : อายุไม่อยู่ในช่วงต่ำสุด"
             +" และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
         return false;
      }
   }
   @Override
   public boolean minMaxAge(String age,String effDate,String occupationType) {
      // occupationType is not consulted, so this overload gives the same result as the
      // two-argument one.
      if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0)
         return true;
      else
      {
         err=M.stou("แบบประกัน GI38 : อายุไม่อยู่ในช่วงต่ำสุด"
             +" และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
         return false;
      }
   }
   @Override
   public boolean minMaxPm(String premium) {
      return true;
   }
   @Override
   public boolean minMaxSum(String sum,String insuredAge) {
      // Sums from 50000 to 30000000 inclusive pass; anything else stores a message listing both
      // limits as formatted by M.edits.
      if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0)
         return true;
      else
      {
         err=M.stou("แบบประกัน GI38 : ทุนประกันไม่อยู่ในช่วงต่ำสุด"
             +" และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
         return false;
      }
   }
   @Override
   public boolean validPlan(String buyDate) {
      // String.compareTo orders the dates as text, so buyDate must use the same fixed-width layout
      // as issueDate and endDate for text order to match date order; both end days count as valid.
      if(buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0)
         return true;
      else
      {
         err=M.stou("แบบประกัน GI38: เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
          + " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
         return false;
      }
   }
   @Override
   public String[] riderType() {
      return null;
   }
   @Override
   public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){ 
      return new Vector();
   }
   @Override
   public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){
      return new Vector();
   }
   @Override
   public boolean MFMortality() {
      return true;
   }
   @Override
   public boolean modeOK(String mode) {
      // Only modes whose first character is '1' are accepted; an empty mode string makes charAt(0)
      // throw StringIndexOutOfBoundsException.
      if(mode.charAt(0)=='1')
         return true;
      else
         return false;
   }
   public void close() {
      file.close();
   }
   @Override
   public String lastError() {
      return err;
   }
}
