/*
 * Describes a short endowment plan and computes its premium and commission, with a sale window
 * taken from an RproductLauncher rather than fixed dates. Most methods return constant strings.
 * premium() finds a rate by code, sex, mode and age, clamps an out-of-range age, and discounts
 * sums of 500000 or more. Commission rates switch tables at PlanType.CHANGE_COMMS_60. Failed
 * checks and lookups leave a message in err for lastError().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN33 implements TLPlan
{
	//  init var
    static final long serialVersionUID = 25550720001L;
    /**
     * Commission per policy year for effective dates before the change date; year 3 onward pays
     * nothing.
     */
    private static final int[] comms1 = {0, 50, 25, 0, 0, 0, 0};
    /**
     * Commission per policy year from the change date on; year 1 drops from 50 to 25.
     */
    private static final int[] comms2 = {0, 25, 10, 0, 0, 0, 0};



// premium rate file
   private Mrecord file = RpmRate.getFile();
   private String err;
// Launcher
   RproductLauncher pl;


    PlanEN33()
    {
        err = RpmRate.err;
        // Built with the system date at construction; it must exist before issueDate() or
        // endDate() is called.
        pl = new RproductLauncher(code(),DateInfo.sysDate());
    }

    public String code() { return "EN33";}
    public String name() { return M.stou("ธนทวี7 3/2"); }
// plan information
	public String pPayYear() { return "02"; }
	public String pEndowmentYear() { return "03"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String age) { return "02"; }
	public String endowmentYear(String age) { return "03"; }
	public String accident() { return "0"; }
	public String disable() { return "0"; }
	public String discount() { return "1"; }
	public String matureAmount() { return "200"; }
	public String minAge() { return "00"; }
	public String minAge(String occupationType) { return "00"; }
	public String maxAge(String effDate) { return "80";}
	public String maxAge(String effDate, String occupationType) { return "80";}
	public String minSum() { return "000100000"; }
	public String maxSum(String insuredAge) { return "999999999"; }
	public String lifePay() { return "0100";}
	public String accPay() { return "0000";}
	public String dividend() { return "0";}
	public String surrender() { return "1";}
	public String cashAt(String sex,String age) { return "1"; }
	public String apl() { return "1";}

	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "360";}
	public String matureInterest() { return "375"; }
	public String loanInterest() { return "0560"; }
    public String deVoid() { return "Y";}
    public String  rider() { return "0"; }
    public String policyType() { return "O"; }
    public String approvedBy() { return ""; }
    public String issueDate() { return pl.issueDate;}
    public String endDate() { return pl.endDate; }
    public String commissionRate(String  polYear, String age, String effDate)
    {
    	int i = Integer.parseInt(polYear);
       	i = (i >= 6) ? 6:i;              // policy year 6 and later use the last rate
    	// Date strings compare lexically, and an effDate equal to the change date already uses
    	// comms2.
    	if(effDate.compareTo(PlanType.CHANGE_COMMS_60) < 0)
    	  return  M.setlen(M.itoc(comms1[i] ),5);
    	else
    	  return  M.setlen(M.itoc(comms2[i] ),5);
	}
    public String commissionPeriod() { return "01"; }
    public String premium(String sex, String age, String mode, String sum)
    {
      String minage,maxage,temp,prem,discount;
      boolean ok=false;      //  found ?

   		// Same lookup as EN32: an age missing from the file is clamped between the first and last
   		// ages for this code, sex and mode, then looked up exactly again.
   		minage = maxage = "00";
  // find one available age from file record
      if( !file.equal("EN33" + sex + mode + age))
      {
        if(file.equalGreat("EN33" + sex + mode + "00"))   //   get min age
        {
          minage = file.get("insuredAge");
          if(file.equalLess("EN33" + sex + mode + "99"))  //   get max age
          {
            maxage = file.get("insuredAge");
               //  set age range
            if(M.cmps(age,minage) < 0)                   //  insuredAge < minage
              age = minage;
            else
            if(M.cmps(age,maxage) > 0)
              age = maxage;
            ok = file.equal("EN33" + sex + mode + age);
          }
        }
      }else
          ok = true;

      if(ok)
      {
        // The rate applies per 10000 of sum: a sum of 100000 gives 10.0000, and with a rate of
        // 9000 that becomes 90000.00.
        String pmRate = file.get("premium");
        // sum/10000
        temp = M.divide(sum,"10000",4);
        // # * prem rate
        temp = M.multiply(temp,pmRate,2);
        // The integer part of the undiscounted premium, with the point and two decimals cut off.
        String beforePrem = M.setlen(temp.substring(0,temp.length()-3),9)  ;
        // The int[][] cast selects which planDiscount overload runs; no mode is passed, so the
        // discount depends only on sum and code.
        discount = Insure.planDiscount((int[][])null,sum, code());
        System.out.println("before prem > > > > >  : " + beforePrem);
        System.out.println("discount > > > > >  : " + discount);
        // Sums below 500000 return the undiscounted premium.
        if(M.cmps(sum,"500000") < 0) 
        {
          prem=temp;
          return M.setlen(prem.substring(0,prem.length()-3),9);
        }
        // e.g. 90000.00 less a discount of "500" gives 89500.00, returned as 89500 padded to nine
        // characters.
        prem=M.subnum(temp,discount);
        System.out.println("after prem > > > > >  : " + prem);
        return M.setlen(prem.substring(0,prem.length()-3),9);
       }
     else
     {
       // The result is null with err set, so callers check lastError() for the reason.
       err = M.stou("แบบประกัน EN33:  ไม่พบเบี้ยประกัน");
       return null;
     }
    }
    public String sum(String sex, String age, String premium) { return null; }
    public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }

    public boolean minMaxAge(String age, String effDate)
	{
	  // A string comparison, so age must be two digits like the limits "00" and "80".
	  if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
	     return true;
	  else
	  {
	    err = M.stou("แบบประกัน EN33 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด" +
	                  " ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	    return false;
	  }
	}
    public boolean minMaxAge(String age, String effDate, String occupationType)
	{
	  if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
	     return true;
	  else
	  {
	    err = M.stou("แบบประกัน EN33 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด" +
	                 " ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	    return false;
	  }
	}

	public boolean minMaxPm(String premium) { return true; }

	public boolean minMaxSum(String sum, String insuredAge)
    {
      // The sum must be nine digits with leading zeros to compare correctly against "000100000".
      if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0)
         return true;
      else
      {
        err = M.stou("แบบประกัน EN33 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด" +
        		" ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
        return false;
      }
	}

    public boolean validPlan(String buyDate)
	{
	    // Both ends are inclusive, and the bounds come from pl, so the window follows the
	    // launcher's data.
	    if(buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
	       return true;
	    else
	    {
	      err= M.stou("แบบประกัน EN33 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate())+
	                  " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
	      return false;
	    }
	}

    /**
     * Returns null rather than an array, so callers must check before iterating.
     */
    public String[] riderType() { return null; }
    public Vector riderType(String op, String insuredAge, String occupationType,
    		String PAplanNo)
    {
          return new Vector();
    }

    public Vector rider12To3(String op, String insuredAge, String originalOcc,
    		String PAplanNo)
    {
          return new Vector();
    }

	public boolean MFMortality() { return true; }
	/**
	 * Only a mode whose first character is '1' is accepted; an empty mode throws.
	 */
	public boolean modeOK(String mode) { return (mode.charAt(0) == '1'); }

    /**
     * Closes the rate record, after which premium() cannot read rates.
     */
    public void close() { file.close(); }
	/**
	 * The latest failure message, or RpmRate's error if nothing has failed since construction.
	 */
	public String lastError() { return err; }
}
