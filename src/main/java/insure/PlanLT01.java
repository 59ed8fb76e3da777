/*
 * Describes plan LT01 to TLPlan callers, mostly as fixed codes and limits in fixed-width strings.
 * It also computes a premium from the rate record, less a plan discount. The constructor opens the
 * rate record and builds the launcher that supplies the sale window, so premium, validPlan and
 * close all depend on it. Each range check that fails stores a message in err, which lastError
 * returns.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLT01 implements TLPlan{


  /**
   * Commission per policy year, indexed by term; term 0 gives 0, and every term from 6 on shares
   * the last entry.
   */
  private static final int[] comms1={0,3500,1500,1000,400,400,400};
  /**
   * riderType() returns this shared array as is, so a caller that writes into it changes it for
   * every instance.
   */
  private static final String[] typeOfRider={
	  M.stou("ทพ "),M.stou("อ01"),M.stou("อ02"),M.stou("อ03"),M.stou("ฆจ1"),M.stou("ฆจ2"),
	  "HCG",M.stou("วพ5"),"A03","D12",M.stou("สร4"),"F01","F02","F03","F04","F05",M.stou("รพL")
	  };

  private String err;
  private Mrecord file;
  private RproductLauncher pl;

  PlanLT01()
  {
    file=RpmrateTMO2017.getFile();
    // err starts as whatever the rate source holds, so lastError can report a failed open before
    // any check runs.
    err=RpmrateTMO2017.err;
    pl=new RproductLauncher(code(),DateInfo.sysDate());
  }


  public String code(){return "LT01";}
  public String name(){return  M.stou("สายรุ้ง ฟิต 80/80");}
  public String pPayYear(){return "80";}
  public String pEndowmentYear(){return "80";}
  public String payType(){return "1";}
  public String endowmentType(){return "1";}
  /**
   * Pay period is 80 minus the term, padded to two characters; a term of 35 gives 45.
   */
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
   * Term must parse as a whole number of 0 or more. A term of 2 gives 1500, and a term of 9 is
   * capped to 6 and gives 400.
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
    // The key joins code, age, pay years and pay type with no separators, so each part must
    // already have the width the rate record expects.
    if(!file.equal("LT01"+age+prPayYear+pType))
    { err=M.stou("แบบประกัน LT01 :  ไม่พบเบี้ยประกัน");
      return null;
    }
    else
    { p=file.get("premium");
      // The rate is per 100000 of sum. A sum of 600000 scales by 6.0000, so a rate of 1200.00
      // gives 7200.00.
      p=M.multiply(M.divide(sum,"100000",4),p,2);
      String rounded=M.setlen(p.substring(0,p.length()-3),9);
       to=Insure.planDiscount((int[][])null,sum,code(),prPayYear);
      System.out.println("before prem >>>>>  : "+rounded+"  "+p+"  discount : "+to);
      // The discount is taken off the two-place amount before the decimals are dropped.
      p=M.subnum(p,to);
      System.out.println("after prem >>>>>  : "+p);
      // Cutting the last three characters drops the point and both decimals, so the premium is
      // truncated to whole units rather than rounded.
      p=p.substring(0,p.length()-3);
      return  M.setlen(p,9);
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
		  err=M.stou("แบบประกัน LT01 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+
		     "-"+M.edits(maxAge(insureTerm))+")");
		  return false;
	  }
	  }
	  /**
	   * paymentTerm plays no part, so this gives the same result as the two-argument form.
	   */
	  public boolean minMaxAge(String age,String insureTerm,String paymentTerm)
		  {
		  if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(insureTerm))<=0)
			  return true;
		  else
		  {
			  err=M.stou("แบบประกัน LT01 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+
			     "-"+M.edits(maxAge(insureTerm))+")");
			  return false;
		  }
		  }

	  public boolean 	minMaxPm(String premium)
	  {
	     return true;
	  }

	  /**
	   * age fills the pType slot of maxSum, which returns a fixed maximum either way.
	   */
	  public boolean minMaxSum(String sum,String age)
	  
	  { if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(age))<=0)
		  return true;
	  else
	  {
		  err=M.stou("แบบประกัน LT01 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+
		     "-"+M.edits(maxSum(age))+")");
		  return false;
	  }
	  }

      /**
       * The range is inclusive at both ends and compared as plain strings, so bdate must use the
       * same format as the launcher dates.
       */
      public boolean validPlan(String bdate)
      { if(bdate.compareTo(issueDate())>=0&&bdate.compareTo(endDate())<=0)
		  return true;
	   else
	   {
		   err=M.stou("แบบประกัน LT01 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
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
   * Accepts modes starting with 0, 1, 2 or 4; an empty string throws.
   */
  public boolean modeOK(String cMode)
  { return (cMode.charAt(0)=='0' ||
            cMode.charAt(0)=='1' ||
            cMode.charAt(0)=='2' ||
            cMode.charAt(0)=='4');
  }


  public void close(){file.close();}
  public String lastError(){return err;}
}
