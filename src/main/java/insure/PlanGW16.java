/*
 * Describes a whole-life style plan paid and covered until age 99 to the TLPlan interface, mostly
 * through constant fixed-width strings. premium finds a rate per 100000 of sum insured in the
 * RpmrateTMO2017 record file under a key of plan code, sex, mode and age, scales it to the sum and
 * may subtract a plan discount. minMaxAge, minMaxSum and validPlan test input against the
 * constants and against the sale window from RproductLauncher, writing a message to err that
 * lastError returns. close releases the rate file, so it belongs after all premium calls.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGW16 implements TLPlan
{

  /**
   * Rider codes for this plan, mixing converted and plain ASCII codes; riderType() returns this
   * array itself.
   */
  private static final String[] typeOfRider = {M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),M.stou("ภ07")
          ,M.stou("ภ10"),M.stou("ภ15"),M.stou("ภ20"),M.stou("ภ25"),M.stou("ภ30"),M.stou("ภ40"),M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45")
          ,M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K")
          ,M.stou("วพ1"),M.stou("วพ2"),M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),"V01","V02","V03"
          ,M.stou("รพ "),M.stou("สร "),M.stou("สร1"),M.stou("ทร2"),M.stou("ทร3"),M.stou("ท11"),M.stou("ท44"),"D01","D02",M.stou("คบ2")
          ,"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K","A03"};

    /**
     * Holds RpmrateTMO2017.err from construction until a failed lookup or check replaces it.
     */
    private String err;
    /**
     * Record file that premium positions with equal and reads with get.
     */
    private Mrecord file = RpmrateTMO2017.getFile();
    /**
     * Built with "GW16" and the system date, giving the issueDate and endDate used by validPlan.
     */
    private RproductLauncher pl;

    PlanGW16()
    {
      err = RpmrateTMO2017.err;
      pl= new RproductLauncher(this.code(), DateInfo.sysDate());

    }

    public String code(){ return  "GW16" ;}
    public String name(){ return M.stou("คุ้มธนกิจ 99(N)"); }

    public String pPayYear() { return "99" ; }
    public String pEndowmentYear() { return "99" ; }
    public String payType() { return "1"; }
    public String endowmentType(){ return "1";}

    /**
     * Years left to age 99, for example age "40" gives "59"; payment and cover share the same
     * term.
     */
    public String payYear(String age){ return M.setlen(M.subnum("99",age),2); }
    public String endowmentYear(String age){ return M.setlen(M.subnum("99",age),2); }

    public String accident(){ return "1"; }
    public String disable(){ return "1"; }
    public String discount(){ return "0"; }

    public String matureAmount(){ return "100"; }

    public String minAge(){ return "16"; }
    public String minAge(String occupationType){ return "16"; }
    public String maxAge(String effDate){ return "60"; }
    public String maxAge(String effDate,String occupationType) { return "60"; }

    public String minSum(){ return "000200000";}
    public String maxSum(String insuredAge){ return "000950000";}
    public String lifePay(){return "0100"; }
    public String accPay(){return "0000"; }
    public String dividend(){ return "0"; }

    public String surrender(){ return "1"; }
    public String cashAt(String sex,String age){return "2"; }
    public String apl(){ return "1"; }
    public String minPremium(){ return null; }
    public String maxPremium(){ return null; }

    public String interestRate(){return "500";}
    public String matureInterest(){return "500";}
    public String loanInterest(){return "0700";}

    public String deVoid(){return "Y";}
    public String rider(){return "1";}
    public String policyType(){ return "O"; }
    public String approvedBy(){ return "3"; }


    public String issueDate() { return pl.issueDate; }
    public String endDate() { return pl.endDate; }

    public String commissionRate(String polYear,String age,String effDate) { return "00000"; }
    public String commissionPeriod(){ return "01"; }

     /**
      * Result is either null with err set, when no rate record matches the key, or a 9-character
      * premium without decimals.
      */
     public String premium(String sex,String age,String mode,String sum) //-- format right adj left zero fill
     {

       String minage="00";
       String maxage="00";

        boolean ok = false;

        // rate record keyed by plan, sex, mode and age
        if(file.equal("GW16" +  sex + mode + age) ){ok=true;}


        if(ok){

         String pmRate = file.get("premium");//1 lakh baht

         // Number of 100000 units in the sum, to 5 decimals: "500000" gives "5.00000".
         String temp = M.divide(sum ,"100000",5);

          // Rate times units at two decimals; a rate of "1800.00" would make "9000.00" for that
          // sum.
          temp = M.multiply(temp,pmRate,2);

          // Removing three characters strips ".00", giving "9000" in the example.
          String  prem = temp.substring(0,temp.length()-3) ;
          prem = M.setlen(prem, 9);

          // Discount looks up this plan's code and the payment mode; the first argument is passed
          // as null.
          String d = Insure.planDiscount(null,sum, code(), mode);


          System.out.println("before prem > > > > >  : "+prem);
          System.out.println("discount > > > > >  : " +d);

         // no discount below a sum of 950000
         if(M.cmps(sum,"950000") <0) return M.setlen(temp.substring(0,temp.length()-3), 9);

         // Subtraction uses the two-decimal temp, and the decimals are cut afterwards.
         prem = M.subnum(temp,d);

         System.out.println("after prem > > > > >  : "+prem);
         prem = prem.substring(0,prem.length()-3) ;
         prem = M.setlen(prem, 9);


         return prem;
        }

        // Reached only when equal found no record for the key.
        err=M.stou("แบบประกัน GW16: ไม่พบเบี้ยประกัน");
      return null;
      }

  public String sum(String sex,String age,String premium)
  {
    return null;
  }
  public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }

    public boolean minMaxAge(String age,String effDate){

        // Inclusive range of ages "16" to "60".
        if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0)
        {
         err=M.stou("แบบประกัน GW16: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
         return false;
        }
        return true;
    }
    public boolean minMaxAge(String age,String effDate,String occupationType)
    {
       // occupationType is ignored; the range is the same as the two-argument form.
       if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0)
       {
        err=M.stou("แบบประกัน GW16 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
       }
       return true;
    }

    public boolean minMaxPm(String premium){

       return true;
    }
    public boolean minMaxSum(String sum,String insuredAge){

       // Accepts sums from 200000 to 950000 inclusive, which also caps the sum at the discount
       // threshold used in premium.
       if(M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(insuredAge))>0)
       {
        err=M.stou("แบบประกัน GW16 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
        return false;
       }
       return true;
    }
    public boolean validPlan(String buyDate){

       // Lexical string comparison against the launcher dates, so buyDate must share their
       // fixed-width digit layout for the result to follow date order.
       if(buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate())>0)
       {
        err=M.stou("แบบประกัน GW16 : เริ่มขาย  "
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
     * Returns a new empty Vector regardless of age, occupation or plan number.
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
      // Mode is judged by its first character: 0, 1, 2 and 4 are allowed, anything else returns
      // false, and an empty mode throws.
      if(mode.charAt(0)=='0'||mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4') return true;
       return false;
     }

    public void close()
    {
      // Closes the rate file premium depends on.
      file.close();
    }

    public String lastError(){ return err; }
}
