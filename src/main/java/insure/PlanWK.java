/*
 * Defines the fixed terms and checks for the "WK" plan behind the TLPlan interface. Most getters
 * return constants: pay years, ages, sums, interest, sale window and rider codes. premium() is the
 * one method that reads data: it looks up a rate record in the file taken from RpmRate, keyed by
 * plan code, sex, mode and age, and scales the rate by the sum. The validators compare inputs
 * against those constants. On failure they store a message in err, which lastError() returns. An
 * instance gets its file and starting err at construction, and close() hands the file back.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWK implements TLPlan  {
 static final long serialVersionUID=25550720001l;
 /**
  * Commission amounts indexed by clamped policy year, so index 0 gives 0 and indexes 1 to 6 give
  * year rates. comms1 applies before the cutover in commissionRate and comms2 from it on; the two
  * differ only in year 1.
  */
 private static final int[] comms1={0,3500,1500,1000,400,400,400};
 private static final int[] comms2={0,3000,1500,1000,400,400,400};
 /**
  * riderType() returns this static array itself, so every instance and caller shares one array,
  * and changing an element is seen everywhere.
  */
 private static final String[] typeOfRider={
	M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ ")
	,M.stou("ภ07"),M.stou("ภ10"),M.stou("ภ15"),M.stou("ภ20"),M.stou("ภ25"),M.stou("ภ30"),M.stou("ภ40")
	,M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45")
	,M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K")
	,M.stou("วพ1"),M.stou("วพ2"),M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8")
	,"V01","V02","V03"
	,M.stou("รพ "),M.stou("สร ")
	,M.stou("สร1"),M.stou("ทร2"),M.stou("ทร3"),M.stou("ท11"),M.stou("ท44")
	,"D01","D02","D03",M.stou("คบ2")
	,"G02","G04","G06","G08","G10"
	,"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"
	,M.stou("รพG")};
 /**
  * Starts as RpmRate.err and is overwritten by each failed lookup or check. Successful calls leave
  * the last message in place, so callers should test the return value before reading lastError().
  */
 private String   err;
 /**
  * Taken once per instance. Each premium() lookup moves its current record, and the following
  * get() calls read from that record.
  */
 private Mrecord  file=RpmRate.getFile();
 PlanWK()
   {err=RpmRate.err;
   }
 //------------------ BOOKLET --------------------------------
 public String code(){return "WK  ";}
 public String name()
       {return M.stou("คุ้มธนกิจ 99 (ไม่มีเงินปันผล)");}
 public String pPayYear(){return "20";}				/*payment 20 year*/
 public String pEndowmentYear(){return "99";}			/*endowment 99*/
 public String payType(){return "0";}
 public String endowmentType(){return "1";}
 public String payYear(String age){return "20";}				/*payment 20 year*/
 /**
  * Years until age 99, for example age "35" gives "64" and age "00" gives "99".
  */
 public String endowmentYear(String age){return M.setlen(M.subnum("99",age),2);}			/*years up to age 99*/
 public String accident(){return "1";}
 public String disable(){return "1";}
 public String discount(){return "0";}
 public String matureAmount(){return "110";}						/*110%*/
 public String minAge(){return "00";}							/*minimum age for buy*/
 public String minAge(String occupationType){return "00";}					/*minimum age for buy*/
 public String maxAge(String effDate){return "70";}					/*maximum age for buy*/
 public String maxAge(String effDate,String occupationType){return "70";}					/*maximum age for buy*/
 public String minSum() {return "000100000";}					/*minimum for buy*/
 public String maxSum(String insuredAge){return "999999999";}					/*maximum for buy*/
 //---------------------- PREMIUM -----------------------------------------------
 public String lifePay(){return "0100";}
 public String accPay(){return "0000";}
 public String dividend(){return "0";}
 public String surrender(){return "1";}
 public String cashAt(String sex,String age){return "2";}
 public String apl(){return "1";}
 public String minPremium(){return null;}
 public String maxPremium(){return null;}
 //--------   INTEREST  -----------------------------------------------------
 public String interestRate(){return "600";}				/*6%*/
 public String matureInterest(){return "600";}			/*6%*/
 public String loanInterest(){return "0800";}				/*8.00%*/
 public String deVoid(){return "Y";}
 public String rider(){return "1";}
 public String policyType(){return "O";}
 public String approvedBy(){return "3";}
 public String issueDate(){return "25480701";}
 public String endDate(){return "25570930";}
 //------------------  Agent -----------------------------------------------------
 public String commissionRate(String polYear,String age,String effDate)
      {int Year=Integer.parseInt(polYear);
		// Years beyond 6 share the year-6 amount, for example polYear "9" becomes 6 and gives 400.
		// polYear must parse as an int no lower than 0 to index the arrays.
		Year=(Year>=6)?6:Year;
     	// Plain String comparison, so effDate must use the same eight-character layout as the
     	// literal for the cutover to fall correctly.
     	if (effDate.compareTo("25550701") < 0 )
			return M.setlen(M.itoc(comms1[Year]),5);
		else
			return M.setlen(M.itoc(comms2[Year]),5);
      }

   public String commissionPeriod(){return "01";}
   
//------------------ FILE PAY & CASH   ---------------------------------------
 public String premium(String sex,String age,String mode,String sum)
  {String minage="00",
   		  maxage="00";
   boolean ok=false;
   // no exact rate: clamp the age to the range found in the rate file
   if (!file.equal(("WK  "+sex+mode+age)))
    {if (file.equalGreat("WK  "+sex+mode+"00"))
      {minage=file.get("insuredAge");
       // The two searches from "00" and "99" bracket the stored ages for this sex and mode, and
       // insuredAge read after each gives the lowest and highest age held.
       if (file.equalLess("WK  "+sex+mode+"99"))
         {maxage=file.get("insuredAge");
          if (M.cmps(age,minage)<0) age=minage;
          else if (M.cmps(age,maxage)>0) age=maxage;
          // Clamping only rescues ages outside the stored range; an age inside it that has no row
          // fails again here and leads to the null return.
          ok=file.equal("WK  "+sex+mode+age);
         }
      }
    }
   else ok=true;
   if (ok)
    { String pmRate=file.get("premium");
      // The rate is per 10,000 of sum: sum "000100000" becomes 10.0000, and a rate of 25.50 then
      // gives 255.00.
      String temp=M.divide(sum,"10000",4);
      temp=M.multiply(temp,pmRate,2);
      // Dropping the last three characters removes the point and two decimals, truncating rather
      // than rounding, so 255.00 yields "255", then sized to nine characters.
      return M.setlen(temp.substring(0,temp.length()-3),9);
    }
   else {err=M.stou("แบบประกัน WK : ไม่พบเบี้ยประกัน");
   			// Callers get null, not an exception, and must read lastError() for the reason.
   			return null;
   			}
  }

 public String sum(String sex,String age,String premium)
  {return null;
   }

 public String AmtOfCoverage(String sum)
 	{return M.setlen(sum,10);
 	}

//------------------- GENERATE FUNCTION -------------------------------------
 public boolean minMaxAge(String age,String effDate)
  {
   // Bounds are two-digit strings "00" and "70" compared with M.cmps; effDate is passed to maxAge,
   // which returns the same bound for any date.
   if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
   else
    {err=M.stou("แบบประกัน WK : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                     +M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
     return false;
    }
  }
  
 public boolean minMaxAge(String age,String effDate,String occupationType)
  {
   // occupationType is ignored, so this gives the same result as the two-argument form.
   if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
   else
    {err=M.stou("แบบประกัน WK : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                     +M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
     return false;
    }
  }
  
 public boolean minMaxPm(String premium)
  {return true;

  }

 /**
  * With an upper bound of "999999999", only the minimum of "000100000" can reject a nine-digit
  * sum.
  */
 public boolean minMaxSum(String sum,String insuredAge)
  {if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0)
    return true;
   else
    {err=M.stou("แบบประกัน WK : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                     +M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
     return false;
    }
  }
 /**
  * Both ends are inclusive, and String comparison is only valid when buyDate has the same fixed
  * layout as issueDate() and endDate().
  */
 public boolean validPlan(String buyDate)
  {if (buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0) return true;
     else
      {err=M.stou("แบบประกัน WK : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
                 +" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
       return false;
      }
  }

 public String[] riderType(){return typeOfRider;}
 /**
  * A new empty Vector is returned on each call, so no rider is offered through this filter.
  */
 public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo)
	{return new Vector();
	}
 public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)
	{return new Vector();
	}
 public boolean MFMortality(){return true;}
 /**
  * Only the first character counts, and modes 0, 1, 2 and 4 pass. An empty mode string throws
  * StringIndexOutOfBoundsException.
  */
 public boolean modeOK(String mode)
    {if ((mode.charAt(0)=='0')||(mode.charAt(0)=='1')||(mode.charAt(0)=='2')||(mode.charAt(0)=='4'))
			return true;
	  else return false;
	 }
/**
 * Closes the file taken in the constructor; the field still refers to it afterwards, so premium()
 * should not be called after this.
 */
public void close(){file.close();}
public String lastError(){return err;}
}
