/*
 * Describes plan LT02 to TLPlan callers, with the same fixed codes, limits and checks as LT01
 * apart from its code, rider list, premium and modes. The premium is the rate record's value
 * scaled by sum, with no discount applied. The constructor opens the rate record and the launcher
 * that gives the sale window, which premium, validPlan and close rely on. Failed checks leave a
 * message in err for lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLT02 implements TLPlan{

  /**
   * Commission per policy year, indexed by term; terms from 6 up all share the last value.
   */
  private static final int[] comms1={0,3500,1500,1000,400,400,400};
  /**
   * Shared by all instances and returned directly by riderType(), so a caller must not modify it.
   */
  private static final String[] typeOfRider={M.stou("อ01"),
											  M.stou("ฆจ1"),
											  M.stou("อ02"),
											  M.stou("ฆจ2"),
											  M.stou("อ03"),M.stou("ทพ "),
											  M.stou("รพ ") ,"HCG", 
											  "F01","F02","F03","F04","F05",
											  "HCL",M.stou("สร4"),"D12"
											 
											};

  private String err;
  private Mrecord file;
  private RproductLauncher pl;

  PlanLT02()
  {
    file=RpmrateTMO2017.getFile();
    // Copies the rate source's error so lastError reflects a failed open.
    err=RpmrateTMO2017.err;
    pl=new RproductLauncher(code(),DateInfo.sysDate());
  }


  public String code(){return "LT02";}
  public String name(){return  M.stou("สายรุ้ง ฟิต 80/80");}
  public String pPayYear(){return "80";}
  public String pEndowmentYear(){return "80";}
  public String payType(){return "1";}
  public String endowmentType(){return "1";}
  public String payYear(String term){return  M.setlen(M.subnum("80",term),2);}
  public String endowmentYear(String term){return M.setlen(M.subnum("80",term),2);}
  public String accident(){return "0";}
  public String disable(){return "1";}
  public String discount(){return "1";}
  public String matureAmount(){return "000";}
  public String minAge(){return  "20";}
  public String minAge(String term){return "20";}
  public String maxAge(String term){return "60";}
  public String maxAge(String term,String pType){return "60";}
  public String minSum(){return  "000600000";}
  public String maxSum(String pType){return  "999999999";}
  public String lifePay(){return  "0100";}
  public String accPay(){return  "0000";}
  public String dividend(){return  "0";}
  public String surrender(){return  "1";}
  public String cashAt(String term,String pType){return  "2";}
  public String apl(){return  "1";}
  public String minPremium(){return  null;}
  public String maxPremium(){return  null;}
  public String interestRate(){return "200";}
  public String matureInterest(){return "200";}
  public String loanInterest(){return "0400";}
  public String deVoid(){return  "Y";}
  public String rider(){return  "1";}
  public String policyType(){return "O";}
  public String approvedBy(){return "1";}
  public String  issueDate(){ return pl.issueDate;}
  public String  endDate(){return pl.endDate;}

  /**
   * A term of 1 gives 3500 padded to five characters. A term that is not numeric throws, and a
   * negative term falls outside the array.
   */
  public String commissionRate(String term,String pType,String from)
  { int y= Integer.parseInt(term);
    if(y>=6)y=6;
    return M.setlen(M.itoc(comms1[y]),5);
  }

  public String commissionPeriod(){return "01";}

  public String premium(String age,String pType,String prPayYear,String sum)
  { String p="00",to="00";
    int freq=0;

     // The lookup key is the code followed by age, pay years and pay type, each at the width the
     // rate record uses.
     if(!file.equal("LT02"+age+prPayYear+pType))
    { err=M.stou("แบบประกัน LT02 :  ไม่พบเบี้ยประกัน");
      return null;
    }
    else
    { p=file.get("premium");
       // The divide keeps five places here. A sum of 750000 gives 7.50000, which times a rate of
       // 1000.00 is 7500.00.
       p=M.multiply(M.divide(sum,"100000",5),p,2);
	   // Dropping the last three characters truncates the premium to whole units, and no plan
	   // discount is subtracted.
	   p=M.setlen(p.substring(0,p.length()-3),9);
       return p;
    }
  }

    public String sum(String age,String pType,String sum)
    {
            return null;
    }

     public String AmtOfCoverage(String sum)
     {
       return M.setlen(sum,10);
     }

	  public boolean minMaxAge(String age,String insureTerm)
	  {
		  if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(insureTerm))<=0)
			  return true;
		  else
		  {
			  err=M.stou("แบบประกัน LT02 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+
			     "-"+M.edits(maxAge(insureTerm))+")");
			  return false;
		  }
	  }
	  /**
	   * The paymentTerm argument is ignored.
	   */
	  public boolean minMaxAge(String age,String insureTerm,String paymentTerm)
	{
		if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(insureTerm))<=0)
			  return true;
		else
		{
			err=M.stou("แบบประกัน LT02 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+
			   "-"+M.edits(maxAge(insureTerm))+")");
			return false;
		}
	}

	  public boolean 	minMaxPm(String premium)
	  {
		return true;
	  }

	  /**
	   * age goes into the unused pType slot of maxSum.
	   */
	  public boolean minMaxSum(String sum,String age)
	  { if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(age))<=0)
		  return true;
	   else
	   {
		   err=M.stou("แบบประกัน LT02 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+
		      "-"+M.edits(maxSum(age))+")");
		   return false;
	   }
	  }

      /**
       * bdate is compared as a string with the launcher's start and end dates, both inclusive.
       */
      public boolean validPlan(String bdate)
      { if(bdate.compareTo(issueDate())>=0&&bdate.compareTo(endDate())<=0)
		  return true;
	    else
	    {
		   err=M.stou("แบบประกัน LT02 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
		      " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		   return false;
	    }
      }

  public String[] riderType(){return typeOfRider;}

  public Vector riderType(String age,String pType,String pPay,String sum)
  { Vector rs=new Vector();
    return rs;
  }

  public Vector rider12To3(String age,String pType,String pPay,String sum)
  { Vector rs=new Vector();
    return rs;
  }

  public boolean  MFMortality(){return true;}

  /**
   * Mode 0 is rejected here, unlike LT01; only modes starting with 1, 2 or 4 pass.
   */
  public boolean modeOK(String cMode)
  { return (cMode.charAt(0)=='1' ||
            cMode.charAt(0)=='2' ||
            cMode.charAt(0)=='4');
  }


  /**
   * Closes the record shared with the rate source, so premium calls after this cannot look up
   * rates.
   */
  public void close(){file.close();}
  public String lastError(){return err;}
}
