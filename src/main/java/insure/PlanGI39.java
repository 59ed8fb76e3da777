/*
 * Describes plan GI39 for TLPlan, with pay years 03 and endowment years 10, whose terms are fixed,
 * zero-padded strings; its rates come from the file shared through RpmrateTMO2017. premium finds
 * the rate record for code, sex, mode and age. When that exact age is absent, it clamps the age to
 * the lowest or highest age stored for that sex and mode, then retries. The rate is applied per
 * 100000 of sum, and the plan discount comes off only from a sum of 250000. Failed checks set err
 * for lastError and return false, or null from premium.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * 
 * ไทยธนทวี 10/3 (1) 
 *
 */
public class PlanGI39 implements TLPlan {
   private String err;
   /**
    * Rate file taken from RpmrateTMO2017.getFile(). premium repositions its current record with
    * equal, equalGreat and equalLess, so each read of "age" or "premium" refers to whichever
    * record the last lookup left current.
    */
   private Mrecord file = RpmrateTMO2017.getFile();
   private RproductLauncher pl;
   PlanGI39() {
      // err starts from RpmrateTMO2017.err, which lastError returns until a check below replaces
      // it.
      err = RpmrateTMO2017.err;
      // The launcher, built from the plan code and the system date, provides the issueDate and
      // endDate used by validPlan.
      pl = new RproductLauncher(code(), DateInfo.sysDate());
   }
   /**
    * 
    * @return รหัสแบบ
    */
   @Override
   public String code() {
      return "GI39";
   }
   /**
    * 
    * @return ชื่อแบบ
    */
   @Override
   public String name() {
      return M.stou("ไทยธนทวี 10/3 (1)");
   }
   /**
    * 
    * @return ระยะเวลาชำระเบี้ยประกันภัย
    */
   @Override
   public String pPayYear() {
      return "03";
   }
   /**
    * 
    * @return ระยะเวลาเงินครบกำหนดสิ้นสุด
    */
   @Override
   public String pEndowmentYear() {
      return "10";
   }
   
   /**
    * 
    * @return 0 = ชำระปี
    */
   @Override
   public String payType() {
      return "0";
   }
   
   @Override
   public String endowmentType() {
      return "0";
   }
   
   /**
    * 
    * @return ระยะเวลา ชำระเบี้ยประกันภัย 03
    */
   @Override
   public String payYear(String age) {
      return "03";
   }
  
   /**
    * 
    * @return ระยะเวลา ครบกำหนดสิ้นสุง 10
    */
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
   
   /**
    * 
    * @return จำนวนเงินครบกำหนดสิ้นสุด 300 บาท
    */
   @Override
   public String matureAmount() {
      return "300";
   }
   
   /**
    * 
    * @return อายุต่ำสุดที่ยื่น 00
    */
   @Override
   public String minAge() {
      return "00";
   }
   @Override
   public String minAge(String occupationType) {
      return "00";
   }
   
   /**
    * 
    * @return อายุสูงสุดที่ยื่น 65
    */
   @Override
   public String maxAge(String effDate) {
      return "65";
   }
   @Override
   public String maxAge(String effDate,String occupationType) {
      return "65";
   }
   
   /**
    * 
    * @return ทุนต่ำสุด 50000
    */
   @Override
   public String minSum() {
      return "000050000";
   }
   
   /**
    * 
    * @return ทุนสูงสุด 999999999
    */
   @Override
   public String maxSum(String insuredAge) {
      return "999999999";
   }
   
   /**
    * 
    * @return ระยะเวลาชำระเบี้ยกรณีเสียชีวิด 0100
    */
   @Override
   public String lifePay() {
      return "0100";
   }
   
   /**
    *  
    * @return ระยะเวลาชำระเบี้ยกรณีทุพพลภาพ 0000
    */
   @Override
   public String accPay() {
      return "0000";
   }
   
   @Override
   public String dividend() {
      return "0"; // == 0 ไม่มี
   }
   
   /**
    * 
    * @return รูปแบบการจ่ายเงินสด 1 = ดอกเบี้ยพิเศษ
    */
   @Override
   public String surrender() {
      return "1"; // == 1 ดอกเบี้ยพิเศษ
   }
   
   /**
    * 
    * @return รูปแบบการเวนคืนกรธีครบกำหนด 1 = จ่ายเงินสงเคราะหเสั้นสุดสัญญา
    */
   @Override
   public String cashAt(String sex,String age) {
      return "1";
   }
   
   /**
    * 
    * @return ระบบอัตโนมัติ 1 =  automatic premium loan
    */
   @Override
   public String apl() {
      return "1"; // automatic premium loan
   }
   
   /**
    * 
    * @return จำนวนเบี้ยต่ำสุด 000000994
    */
   @Override
   public String minPremium() {
      return "000000994";
   }
   
   /**
    * 
    * @return จำนวนเบี้ยสูง 000000998
    */
   @Override
   public String maxPremium() {
      return "000000998";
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
   public String policyType() {  //O = ครบกำหนด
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
   
   /**
    * อัตราคอมมิสสัน
    */
   @Override
   public String commissionRate(String polYear,String age,String effDate) {
      return "00000";
   }
   
   /**
    * 
    * @return ระยะเวลา อัตราคอมมิสสั่น
    */
   @Override
   public String commissionPeriod() {
      return "01";
   }
   
   /**
    * 
    * @param sex
    * @param age
    * @param mode
    * @param sum
    * @return เบี้ยประกัน
    */
   @Override
   public String premium(String sex,String age,String mode,String sum) {
      String minage="00",maxage="00";
      boolean ok = false;
      // The exact key is tried first; for sex "1", mode "1" and age "35" it is "GI39135".
      if(!file.equal("GI39"+sex+mode+age))
      {
         // age not in the table: clamp it to the lowest/highest age on file
         if(file.equalGreat("GI39"+sex+mode+"00"))
         {
            minage=file.get("age");
            if(file.equalLess("GI39"+sex+mode+"99")) {
               maxage=file.get("age");
               // Ages outside that range are clamped: with ages 01 to 60 on file, age "00" is
               // priced as "01" and "65" as "60". An age inside the range that is still missing
               // fails the retry below.
               if(M.cmps(age,minage)<0) {
                  age = minage;
               }
               else if(M.cmps(age,maxage)>0) {
                  age = maxage;
               }
               // ok becomes true only if the clamped key now matches exactly. If equalGreat or
               // equalLess finds nothing, ok stays false and the error branch returns null.
               ok = file.equal("GI39"+sex+mode+age);
            }
         }
      }
      else
         ok = true;
      if(ok) {
         String pmRate = file.get("premium");
         // The rate applies per 100000 of sum. Sum 300000 gives 3.0000, and a product of 1500.00
         // is cut to 1500 by dropping the last three characters.
         String temp = M.divide(sum,"100000",4);
         temp = M.multiply(temp,pmRate,2);
         // This prem is only the undiscounted figure printed below; each branch recomputes what it
         // returns.
         String prem = M.setlen(temp.substring(0,temp.length()-3),9);
         // planDiscount is called with the sum and plan code only, without the payment mode.
         String d = Insure.planDiscount(null,sum,code());
         System.out.println("before prem > > > > >  : "+prem);
         System.out.println("discount > > > > >  : "+d);
         // Sums under 250000, for example 200000, keep the full premium. From 250000 up, d is
         // subtracted from the uncut amount before the decimals are dropped.
         if(M.cmps(sum,"250000")<0)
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
         err=M.stou("แบบประกัน GI39:  ไม่พบเบี้ยประกัน");
         return null;
      }
   }
   
   /**
    * 
    *@return null
    */
   @Override
   public String sum(String sex,String age, String premium) {
      return null;
   }
   
   /**
    * 
    * @param sum
    * @return จำนวนเงินคุ้มครอง
    */
   @Override
   public String AmtOfCoverage(String sum) {
      // Fits the sum to the 10-character coverage field through M.setlen.
      return M.setlen(sum,10);
   }
   
   /**
    * 
    * @return อายุต่ำสุดถึงสูงสุด
    */
   @Override
   public boolean minMaxAge(String age,String effDate) {
      // The range 00 to 65 is inclusive at both ends; age "66" fails and err gets a message naming
      // both limits.
      if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0)
         return true;
      else
      {
         err=M.stou("แบบประกัน GI39 : อายุไม่อยู่ในช่วงต่ำสุด"
             +" และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
         return false;
      }
   }
   
   @Override
   public boolean minMaxAge(String age,String effDate,String occupationType) {
      // occupationType is not consulted, so this behaves exactly like the two-argument overload.
      if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0)
         return true;
      else
      {
         err=M.stou("แบบประกัน GI39 : อายุไม่อยู่ในช่วงต่ำสุด"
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
      // The range runs from 50000 to 999999999 inclusive. 999999999 is the widest nine-digit
      // value, so for a nine-digit sum only the lower limit can fail.
      if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0)
         return true;
      else
      {
         err=M.stou("แบบประกัน GI39 : ทุนประกันไม่อยู่ในช่วงต่ำสุด"
             +" และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
         return false;
      }
   }
   @Override
   public boolean validPlan(String buyDate) {
      // String.compareTo orders the dates as text, so buyDate must share the fixed-width layout of
      // issueDate and endDate; both end days are accepted.
      if(buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0)
         return true;
      else
      {
         err=M.stou("แบบประกัน GI39: เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
          + " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
         return false;
      }
   }
   @Override
   public String[] riderType() {
      return null;
   }
   
   /**
    * 
    * @param op
    * @param insuredAge
    * @param occupationType
    * @param PAplanNo
    * @return riderType ความคุ้่มครองเพิ่มเติม
    */
   @Override
   public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){ 
      return new Vector();
   }
   
   /**
    * 
    * @param op
    * @param insuredAge
    * @param originalOcc
    * @param PAplanNo
    * @return ความคุ้มครอง 12-3
    */
   @Override
   public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){
      return new Vector();
   }
   
   /**
    * 
    * @return true
    */
   @Override
   public boolean MFMortality() {
      return true;
   }
   
   /**
    * 
    * @param mode 1 = ชำระรายปี
    * @return true
    */
   @Override
   public boolean modeOK(String mode) {
      // Only modes starting with '1' pass; an empty mode string makes charAt(0) throw
      // StringIndexOutOfBoundsException.
      if(mode.charAt(0)=='1')
         return true;
      else
         return false;
   }
   
   /**
    * ปิด Mrecord
    */
   public void close() {
      file.close();
   }
   @Override
   public String lastError() {
      return err;
   }
}
