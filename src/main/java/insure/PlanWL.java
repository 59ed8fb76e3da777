/*
 * Describes the "WL" plan through TLPlan. Premiums are paid until age 60 and cover runs to age 99,
 * so the pay and endowment years are derived from the entry age, and entry is capped at 50. Fixed
 * getters supply the product terms. premium() reads a per-age rate from the shared RpmRate file,
 * clamping ages outside the stored range, and converts it to an amount for the sum. The check
 * methods return a boolean and record a message in err on rejection. Construction takes the file
 * and initial error; close() ends use of the file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWL implements TLPlan {
 /**
  * Commission per policy year for index 0 to 6. commissionRate chooses comms1 or comms2 by
  * effective date; only the first-year entry differs.
  */
 private static final int[] comms1={0,3500,1500,1000,400,400,400};
 private static final int[] comms2={0,3000,1500,1000,400,400,400};
 /**
  * One static array is shared by all instances and returned by riderType() without copying, so
  * edits through any caller affect all of them.
  */
 private static final String[] typeOfRider={
	M.stou("Í01"),M.stou("¦¨1"),M.stou("Í02"),M.stou("¦¨2"),M.stou("Í03"),M.stou("·¾ ")
	,M.stou("À07"),M.stou("À10"),M.stou("À15"),M.stou("À20")
	,M.stou("À25"),M.stou("À30"),M.stou("À40")
	,M.stou("¾09"),M.stou("¾12"),M.stou("¾17"),M.stou("¾22"),M.stou("¾28"),M.stou("¾35")
	,M.stou("¾45")
	,M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
  M.stou("Ç¾1"),M.stou("Ç¾2"),M.stou("Ç¾3"),M.stou("Ç¾4"),M.stou("Ç¾5"),M.stou("Ç¾6"),M.stou("Ç¾7"),M.stou("Ç¾8")
	,"V01","V02","V03"
	,M.stou("Ã¾ "),M.stou("ÊÃ "),M.stou("ÊÃ1"),M.stou("·Ã2"),M.stou("·Ã3"),M.stou("·11"),M.stou("·44")
	,"D01","D02",M.stou("¤º2"),"G02","G04","G06","G08","G10","H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"};

 /**
  * Seeded from RpmRate.err when built. It holds the most recent failure message and is not reset
  * when a later call succeeds.
  */
 private String   err;
 /**
  * premium() repositions this record on each lookup and reads fields from wherever the last
  * successful search left it.
  */
 private Mrecord  file=RpmRate.getFile();
 PlanWL()
   {err=RpmRate.err;
   }
 //------------------ BOOKLET --------------------------------
 public String code(){return "WL  ";}			//insuranceType
 public String name()
       {return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 99 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}
 public String pPayYear(){return "60";}          /*pay up to age 60*/
 public String pEndowmentYear(){return "99";}
 public String payType(){return "1";}
 public String endowmentType(){return "1";}
 /**
  * Pay years run to age 60, for example age "30" gives "30". With the maximum entry age of 50, the
  * shortest term is "10".
  */
 public String payYear(String age)
        {return M.setlen(M.subnum("60",age),2);}
 /**
  * Cover runs to age 99, so age "50" gives "49".
  */
 public String endowmentYear(String age)
        {return M.setlen(M.subnum("99",age),2);}
 public String accident(){return "1";}
 public String disable(){return "1";}
 public String discount(){return "0";}
 public String matureAmount(){return "110";}						/*110%*/
 public String minAge(){return "00";}						/*minimum age for buy*/
 public String minAge(String occupationType){return "00";}						/*minimum age for buy*/
 public String maxAge(String effDate){return "50";}					/*maximum age for buy*/
 public String maxAge(String effDate,String occupationType){return "50";}					/*maximum age for buy*/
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
      {int pY=Integer.parseInt(polYear);
       // Policy years 6 and above all use index 6, for example "12" gives 400. A negative or
       // non-numeric polYear cannot index the arrays.
       pY=(pY>=6)?6:pY;
       // Lexicographic comparison with a fixed eight-character literal, so effDate needs the same
       // layout.
       if (effDate.compareTo("25550701") < 0 )
				  return M.setlen(M.itoc(comms1[pY]),5);
			  else
				  return M.setlen(M.itoc(comms2[pY]),5);
      }

 public String commissionPeriod(){return "01";}
 //------------------ FILE PAY & CASH   ---------------------------------------
 public String premium(String sex,String age,String mode,String sum)
  {String minage="00",maxage="00";
   boolean ok=false;
   // no exact rate: clamp the age to the range found in the rate file
   if (!file.equal(("WL  "+sex+mode+age)))
    {if (file.equalGreat("WL  "+sex+mode+"00"))
      {minage=file.get("insuredAge");
       // insuredAge from the searches starting at "00" and at "99" gives the bounds to which an
       // out-of-range age is moved.
       if (file.equalLess("WL  "+sex+mode+"99"))
         {maxage=file.get("insuredAge");
          if (M.cmps(age,minage)<0) age=minage;
          else if (M.cmps(age,maxage)>0) age=maxage;
          // The retry succeeds only when the clamped age has a row; a gap inside the range still
          // ends in failure.
          ok=file.equal("WL  "+sex+mode+age);
         }
      }
    }
   else ok=true;
   if (ok)
    { String pmRate=file.get("premium");
      // Sum is scaled per 10,000 and multiplied by the rate at two decimals, for example a sum of
      // 200000 and a rate of 30.25 give 605.00.
      String temp=M.multiply(M.divide(sum,"10000",4),pmRate,2);
      // Cutting three characters removes the point and the two decimals, so 605.00 becomes "605";
      // fractions are truncated before sizing to nine characters.
      return M.setlen(temp.substring(0,temp.length()-3),9);
    }
   else {err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WL : \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
   		// Failure is signalled by null plus the message in err.
   		return null;
   		}
  }

  public String sum(String sex,String age,String premium)
        {return null;
   		}
  public String AmtOfCoverage(String sum)
 	{return M.setlen(sum,10);}
 /**
  * Age must fall in "00" to "50" by M.cmps; the date does not shift the bound.
  */
 public boolean minMaxAge(String age,String effDate)
  {if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
   else
    {err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WL : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                     +M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
     return false;
    }
  }
  /**
   * occupationType has no effect; the check matches the two-argument overload.
   */
  public boolean minMaxAge(String age,String effDate,String occupationType)
  {if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
   else
    {err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WL : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                     +M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
     return false;
    }
  }
 public boolean minMaxPm(String premium)
  {return true;
  }
 /**
  * Any nine-digit sum at or above "000100000" passes, because the upper bound is all nines.
  */
 public boolean minMaxSum(String sum,String insuredAge)
  {if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0)
    return true;
   else
    {err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WL : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                     +M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
     return false;
    }
  }
 /**
  * The sale window includes both end dates and is tested by String comparison, so buyDate must
  * match their format.
  */
 public boolean validPlan(String buyDate)
  {if (buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0) return true;
     else
      {err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WL : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
			  +DateInfo.formatDate(1,endDate()));
       return false;
      }
  }
 public String[] riderType(){return typeOfRider;}
 /**
  * Each call builds a new empty Vector.
  */
 public Vector riderType(String op,String insuredAge,
 		String occupationType,String PAplanNo)
	{return new Vector();
	}
 public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)
	{return new Vector();
	}
  public boolean MFMortality(){return true;}
 /**
  * Modes starting with 0, 1, 2 or 4 are accepted and all others are refused; the first character
  * must exist.
  */
 public boolean modeOK(String mode)
    {return mode.charAt(0)=='0'||mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4';
	 }

  /**
   * Closes the rate file this instance took at construction.
   */
  public void close(){file.close();}
  public String lastError(){return err;}
}
