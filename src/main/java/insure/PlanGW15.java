/*
 * Describes one fixed plan to the TLPlan interface: most methods return constant plan terms as
 * fixed-width digit strings, while premium looks up a rate per 100000 of sum insured in the record
 * file from RpmrateTMO2017 and scales it to the requested sum. The check methods compare input
 * against those constants or against the sale window held by RproductLauncher, and on failure
 * store a message in err for lastError to report. Call close only after the last premium lookup,
 * because it closes the record file that premium reads.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGW15 implements TLPlan
{

   /**
    * Rider codes offered with this plan, returned as-is by riderType().
    */
   private static final String[] typeOfRider = {M.stou("ทพ "),M.stou("อพ7"),M.stou("S12"),M.stou("S18"),M.stou("S24"),M.stou("S32")
           ,M.stou("รพ "),M.stou("คบ2"),M.stou("ว01"),M.stou("ว02"),M.stou("ว03")};

 private static final int[] comms1=null;


    /**
     * Starts as the error text RpmrateTMO2017 holds at construction and is overwritten by each
     * failing premium or range check; successful checks leave it unchanged.
     */
    private String err;
    /**
     * Rate table positioned by premium through file.equal and read with file.get.
     */
    private Mrecord file = RpmrateTMO2017.getFile();
    /**
     * Supplies issueDate and endDate, built from this plan's code and the system date at
     * construction.
     */
    private RproductLauncher pl;

    PlanGW15()
    {
      err = RpmrateTMO2017.err;

      pl= new RproductLauncher(this.code(), DateInfo.sysDate());
    }

    public String code(){ return  "GW15"; }
    public String name(){ return M.stou("คุ้มธนกิจ 90/5 (T)"); }
    public String pPayYear() { return "05"; }
    public String pEndowmentYear() { return "90"; }

    public String payType() { return "0"; }
    public String endowmentType(){ return "1";}
    public String payYear(String age){ return "05"; }

    /**
     * Term left until age 90, for example age "30" gives "60" after setlen to two characters.
     */
    public String endowmentYear(String age){ return M.setlen(M.subnum("90",age),2); }
    public String accident(){ return "1"; }

    public String disable(){ return "1"; }
    public String discount(){ return "1"; }

    public String matureAmount(){ return "200"; }

    public String minAge(){ return "00"; }
    public String minAge(String occupationType){ return "00"; }
    public String maxAge(String effDate){ return "70"; }
    public String maxAge(String effDate,String occupationType) { return "70"; }

    public String minSum(){ return "000500000";}
    public String maxSum(String insuredAge){ return "999999999";}
    public String lifePay(){return "0200"; }
    public String accPay(){return "0100"; }
    public String dividend(){ return "0"; }

    public String surrender(){ return "1"; }
    public String cashAt(String sex,String age){return "1"; }
    public String apl(){ return "1"; }
    public String minPremium(){ return null; }
    public String maxPremium(){ return null; }

    public String interestRate(){return "350";}
    public String matureInterest(){return "350";}
    public String loanInterest(){return "0550";}

    public String deVoid(){return "Y";}
    public String rider(){return "1";}
    public String policyType(){ return "O"; }
    public String approvedBy(){ return "3"; }

    public String issueDate() { return pl.issueDate; }
    public String endDate() { return pl.endDate; }

    public String commissionRate(String polYear,String age,String effDate)
    {
     return "00000";
    }

    public String commissionPeriod(){ return "01"; }


    /**
     * Returns null and sets err when no rate record matches, otherwise the premium with its
     * decimal part dropped and sized to 9 characters.
     */
    public String premium(String sex,String age,String mode,String sum) //-- format right adj left zero fill
    {

      String minage="00";
      String maxage="00";

       boolean ok = false;

       // rate record keyed by plan, sex, mode and age
       if(file.equal("GW15" +  sex + mode + age) ){ok=true;}


       if(ok){

        String pmRate = file.get("premium");//1 lakh baht 

        // Sum expressed in units of 100000 with 5 decimals, for example "1000000" becomes
        // "10.00000".
        String temp = M.divide(sum ,"100000",5);

         // Scaled to two decimals, so a rate of "2500.00" for the example sum gives "25000.00".
         temp = M.multiply(temp,pmRate,2);

           System.out.println("Key : "+"GW15" +  sex + mode + age );
           // Drops the last three characters, the point and two decimals, leaving "25000" for the
           // example.
           String  prem = temp.substring(0,temp.length()-3) ;
           prem = M.setlen(prem, 9);

           // Discount is fetched before the threshold test, so it is computed even when it is not
           // applied.
           String d = Insure.planDiscount(null,sum, code(), mode);

           System.out.println("before prem > > > > >  : "+prem);
           System.out.println("discount > > > > >  : " +d);

        // no discount below a sum of 500000
        if(M.cmps(sum,"500000") <0) return M.setlen(temp.substring(0,temp.length()-3), 9);

        // Discount is taken from the two-decimal amount, not from the already truncated prem.
        prem = M.subnum(temp,d);

        System.out.println("after prem > > > > >  : "+prem);
        prem = prem.substring(0,prem.length()-3) ;
        prem = M.setlen(prem, 9);


        return prem;
       }

       err=M.stou("แบบประกัน GW15:  ไม่พบเบี้ยประกัน");
     return null;
    }

    public String sum(String sex,String age,String premium)
    {
     return null;
    }

    public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }

    public boolean minMaxAge(String age,String effDate){

     // Both bounds are inclusive: ages "00" through "70" pass.
     if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0)
     {
      err=M.stou("แบบประกัน GW15: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return false;
     }
     return true;
    }

    public boolean minMaxAge(String age,String effDate,String occupationType)
    {
      // Same check as the two-argument form; occupationType does not change the range.
      if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0)
      {
       err=M.stou("แบบประกัน GW15: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
       return false;
      }
      return true;
    }

  public boolean minMaxPm(String premium){

      return true;
  }
  public boolean minMaxSum(String sum,String insuredAge){

      // Accepts sums from 500000 up to 999999999 inclusive, with the bounds shown in the message
      // edited by M.edits.
      if(M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(insuredAge))>0)
      {
       err=M.stou("แบบประกัน GW15 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
       return false;
      }
      return true;
  }
  public boolean validPlan(String buyDate){

      // Compares date strings lexically, which orders them by date only while buyDate uses the
      // same fixed-width digit layout as the launcher dates.
      if(buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate())>0)
      {
       err=M.stou("แบบประกัน GW15 : เริ่มขาย  "
          +DateInfo.formatDate(1,issueDate())
          +" วันสุดท้ายที่ขายได้  "
          +DateInfo.formatDate(1,endDate()));
       return false;
      }
      return true;
  }
//==============  riders ==========================================================

  public String[] riderType(){ return typeOfRider; }

  /**
   * Always returns a new empty Vector, whatever the arguments.
   */
  public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo)
  {
   Vector listx = new Vector();
   return listx;
  }
  public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)
  {
   Vector listx = new Vector();
   return listx;
  }

  public boolean MFMortality() { return true; }

  public boolean modeOK(String mode)
  {
   // Only the first character counts: modes starting with 0, 1, 2 or 4 pass, a leading 3 fails,
   // and an empty string throws StringIndexOutOfBoundsException.
   if(mode.charAt(0)=='0'||mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4') return true;
    return false;
  }


  public void close()
  {
    // After this, premium can no longer read rates through file.
    file.close();
  }


    public String lastError(){ return err; }
}
