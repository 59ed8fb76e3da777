/*
 * Describes one endowment plan through fixed limits and computes its premium and commission. Most
 * methods return constant fixed-width strings. premium() looks up a rate in the rate record by
 * plan code, sex, mode and age, and clamps an age outside the file's range to the nearer end. The
 * checks minMaxAge, minMaxSum and validPlan store a message in err when they fail, so lastError()
 * can report why. premium() also stores one when it finds no rate, and after close() the record is
 * no longer read.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN32 implements TLPlan
{
	//  init var
    private static final int[] comms1 = {0, 2500,1000,800,200,200,200};
    /**
     * Rider codes handed out by riderType(); every caller receives this same array object.
     */
    private static final String[] typeOfRider =
    {
    	M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),
    	M.stou("ทพ "),M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),
    	"V01","V02","V03",M.stou("รพ "),"D01","D02",M.stou("คบ2"),"G02","G04","G06","G08","G10","G11","G12","G13",
      "G14","G15","H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K",
      "A03",M.stou("รพG"),"HCG",M.stou("สร2"),"CG1","CG2","CG3","CG4","CG5","J01","J02","J03","D09","D10","D11",
      "F01","F02","F03","F04","F05",M.stou("รพL"),"D12",M.stou("สร4")
    };

    /**
     * Latest failure message; it starts as RpmRate.err and is overwritten by each failed check or
     * rate lookup.
     */
    private String err;
//  premium rate file
    private Mrecord file = RpmRate.getFile();

    PlanEN32()
    {
        err = RpmRate.err;
    }

    public String code() { return "EN32";}
    public String name() { return M.stou("ธนทรัพย์ 85/10"); }
// plan information
	public String pPayYear() { return "10"; }
	public String pEndowmentYear() { return "85"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "1"; }
	public String payYear(String age) { return "10"; }
	/**
	 * Years left until age 85, e.g. age "30" gives "55".
	 */
	public String endowmentYear(String age) { return M.setlen(M.subnum("85",age),2); }
	public String accident() { return "0"; }
	public String disable() { return "1"; }
	public String discount() { return "1"; }
	public String matureAmount() { return "120"; }
	public String minAge() { return "00"; }
	public String minAge(String occupationType) { return "00"; }
	public String maxAge(String effDate) { return "70";}
	public String maxAge(String effDate, String occupationType) { return "70";}
	public String minSum() { return "000300000"; }
	public String maxSum(String insuredAge) { return "999999999"; }
	public String lifePay() { return "0100";}
	public String accPay() { return "0100";}
	public String dividend() { return "0";}
	public String surrender() { return "1";}
	/**
	 * Ages are compared as strings, so they must be two digits; a male aged "45" gives "1" and
	 * "44" gives "2", while a female gives "1" only above "47".
	 */
	public String cashAt(String sex,String age) { return (sex.charAt(0)=='M')? (M.cmps(age,"44")>0? "1":"2"):( M.cmps(age,"47")>0? "1":"2"); }
	public String apl() { return "1";}

	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "350";}
	public String matureInterest() { return "350"; }
	public String loanInterest() { return "0550"; }
    public String deVoid() { return "Y";}
    public String  rider() { return "1"; }
    public String policyType() { return "O"; }
    public String approvedBy() { return "3"; }
    public String issueDate() { return "25581201";}
    public String endDate() { return "99999999";}
    public String commissionRate(String  polYear, String age, String effDate)
    {
    // A non-numeric polYear throws NumberFormatException, and a negative one falls outside the
    // table.
    int i = Integer.parseInt(polYear);
       	i = (i>=6) ? 6:i;              // policy year 6 and later use the last rate
    	// e.g. polYear "3" reads 800, padded to five characters.
    	return  M.setlen(M.itoc(comms1[i] ),5);
	}
    public String commissionPeriod() { return "01"; }
    
    public String premium(String sex, String age, String mode, String sum)
    {
      String minage,maxage,temp;
      boolean ok=false;      //  found ?

   		// When the exact key of code, sex, mode and age has no rate, the first and last records
   		// for that code, sex and mode give the file's age range. An age outside that range is
   		// clamped to the nearer end and looked up again, while an age inside the range with no
   		// record still fails.
   		minage = maxage = "00";
  // find one available age from file record
      if( !file.equal("EN32" + sex + mode + age))
      {
        if(file.equalGreat("EN32" + sex + mode + "00"))   //   get min age
        {
          minage = file.get("insuredAge");
          if(file.equalLess("EN32" + sex + mode + "99"))  //   get max age
          {
            maxage = file.get("insuredAge");
               //  set age range
            if(M.cmps(age,minage) < 0)                   //  insuredAge < minage
              age = minage;
            else
            if(M.cmps(age,maxage) > 0)
              age = maxage;
            ok = file.equal("EN32" + sex + mode + age);
          }
        }
      }else
          ok = true;

      if(ok)
      {
        // The rate applies per 10000 of sum: a sum of 300000 gives 30.0000, and with a rate of
        // 1500 that becomes 45000.00.
        String pmRate = file.get("premium");
        String d, prem;
        // sum/10000
        temp = M.divide(sum,"10000",4);
        // # * prem rate
        temp = M.multiply(temp,pmRate,2);
        // Dropping the last three characters removes the point and both decimals, which truncates
        // rather than rounds.
        prem = M.setlen(temp.substring(0,temp.length()-3),9)  ;
        // The discount depends on sum, plan code and mode, and it is applied only when the sum is
        // at least 500000.
        d = Insure.planDiscount(null,sum, code(), mode);
        System.out.println("before prem > > > > >  : " + prem);
        System.out.println("discount > > > > >  : " + d);
        // Sums below 500000 return the undiscounted premium.
        if(M.cmps(sum,"500000") < 0) 
        {
          prem=temp;
          return M.setlen(prem.substring(0,prem.length()-3),9);
        }
        // e.g. 45000.00 less a discount of "300" gives 44700.00, returned as 44700 padded to nine
        // characters.
        prem=M.subnum(temp,d);
        System.out.println("after prem > > > > >  : " + prem);
        return M.setlen(prem.substring(0,prem.length()-3),9);
       }
     else
     {
       // The result is null with err set, so callers check lastError() for the reason.
       err = M.stou("แบบประกัน EN32:  ไม่พบเบี้ยประกัน");
       return null;
     }
    }
    public String sum(String sex, String age, String premium) { return null; }

    public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }

    public boolean minMaxAge(String age, String effDate)
	{
	  // A string comparison, so age must be two digits like the limits "00" and "70".
	  if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
	     return true;
	  else
	  {
	    err = M.stou("แบบประกัน EN32 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	    return false;
	  }
	}

    /**
     * Gives the same result as the two-argument form whatever the occupation type.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType)
	{
	  if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
	     return true;
	  else
	  {
	    err = M.stou("แบบประกัน EN32 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	    return false;
	  }
	}


	public boolean minMaxPm(String premium) { return true; }
	/**
	 * The sum must be nine digits with leading zeros to compare correctly against "000300000".
	 */
	public boolean minMaxSum(String sum, String insuredAge)
    {
      if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0)
         return true;
      else
      {
        err = M.stou("แบบประกัน EN32 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
        return false;
      }
	}
    /**
     * Dates compare as strings, so buyDate must use the same eight-digit form as issueDate() and
     * endDate(); both ends are inclusive.
     */
    public boolean validPlan(String buyDate)
	{
	    if(buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
	       return true;
	    else
	    {
	      err= M.stou("แบบประกัน EN32 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate())+
	                  " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
	      return false;
	    }
	}

    public String[] riderType() { return typeOfRider; }
    /**
     * An empty Vector for any arguments.
     */
    public Vector riderType(String op, String insuredAge, String occupationType,String PAplanNo)
    {
          return new Vector();
    }

    public Vector rider12To3(String op, String insuredAge,
                             String originalOcc, String PAplanNo) {
          return new Vector();
    }

	public boolean MFMortality() { return true; }
	/**
	 * Only a mode whose first character is 0, 1, 2 or 4 passes; an empty mode throws.
	 */
	public boolean modeOK(String mode)
	{
		if( (mode.charAt(0) != '0') && (mode.charAt(0) != '1') &&
		    (mode.charAt(0) != '2') && (mode.charAt(0) != '4')   )
		   return false;
		else
		   return true;
	}

    /**
     * Closes the rate record, after which premium() cannot read rates.
     */
    public void close() { file.close(); }
	/**
	 * The latest failure message, or RpmRate's error if nothing has failed since construction.
	 */
	public String lastError() { return err; }
}
