/*
 * Describes a pension-style plan paid up to age 50 through the TLPlan interface: fixed parameters
 * come back as strings, while payYear and endowmentYear are derived from the issue age. premium
 * reads a per-age rate from the record cursor taken from RpmRate, clamps ages outside the table's
 * range and scales the rate by the sum insured. Commission comes from one of three yearly tables
 * chosen by a value derived in payYear, and cashAt depends on issue age. Validation failures store
 * a message in err, which lastError returns.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAH50 implements TLPlan
{

	/**
	 * Three commission tables indexed by policy year 0 to 6; commissionRate picks comms1, comms2
	 * or comms3 by the payYear result and caps later years at index 6.
	 */
	private final static int comms1[] =	{    0,1000,500,300,300,300,300};
	private final static int comms2[] =	{    0,1500,600,400,300,300,300};
	private final static int comms3[] =	{    0,2500,1000,800,300,300,300};
	/**
	 * Some codes pass through M.stou and others are plain literals; riderType() returns this array
	 * itself, so a caller's change affects every instance.
	 */
	private final static String typeOfRider[] = { M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "), M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"), M.stou("พ35"),M.stou("พ45"),M.stou("S10"),M.stou("S15"), M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),
		                                          M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
	                                              M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),"V01","V02","V03",
	                                              M.stou("รพ "),M.stou("สร1"),M.stou("ทร2"),M.stou("ทร3"),M.stou("ท11"),M.stou("ท44"),
	                                              "D01","D02","G02","G04","G06","G08","G10","G11","G12","G13","G14","G15","H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K",
	                                              "A03",M.stou("รพG"),"HCG",M.stou("สร2"),"CG1","CG2","CG3","CG4","CG5","D09","D10"};

                                              /**
                                               * Set from RpmRate.err at construction and
                                               * overwritten only on failure, so success leaves an
                                               * older message in place.
                                               */
                                              private String err;
                                              /**
                                               * Rate-record cursor; premium moves it by key and
                                               * reads insuredAge and premium from the current row.
                                               */
                                              private Mrecord file;

   /**
    * Package-private; both fields are captured from RpmRate when the object is built.
    */
   PlanAH50()
   {
   	file = RpmRate.getFile();
   	err = RpmRate.err;
   }

	  public String code ()  														{ return "AH50";							}
	  public String name ()  														{ return M.stou("ทรัพย์บำนาญ 60");        }
	  public String pPayYear()														{ return "50";							}
	  public String pEndowmentYear()												{ return "90";							}
	  public String payType ()														{ return "1";							}
	  public String	endowmentType () 		                         { return "1";								}
   /**
    * Varies with age, unlike the fixed endowment: M.subnum applied to "50" and the argument,
    * fitted to two characters.
    */
   public String payYear (String issueAge)                 { return M.setlen(M.subnum("50",issueAge),2);							}
   public String endowmentYear (String issueAge) 	        { return M.setlen(M.subnum("90",issueAge),2);   }
   public String accident()                                { return "0";								}
   public String disable()                                 { return "1";								}
   public String discount()                                { return "0"; 								}
   public String matureAmount()                            { return "000";							}
   public String minAge()	                                { return "20";								}
   public String minAge(String plancode)                   { return "20";								}
   public String maxAge(String plancode)                 	{ return "45";								}
   public String maxAge(String planode,String salePlanCode){ return "45";								}
   public String minSum()                                  { return "000050000";         			}
   public String maxSum(String userId)	                  { return "999999999";     					   }
   public String lifePay()                                 { return "0100";							}
   public String accPay()                                  { return "0000";							}
   public String dividend()                                { return "1";								}
   public String surrender()                               { return "1";								}
   /**
    * Depends only on issue age; year is ignored, so age 40 gives "1" and age 30 gives "2".
    */
   public String cashAt(String year, String issueAge)      { if (M.ctoi(issueAge) >= 36) return "1"; else return "2"; }
   public String apl()                                     { return "1";								}
   public String minPremium()                              { return null; 							}
   public String maxPremium()                              { return null; 							}
   public String interestRate()	                         { return "300";      						}
   public String matureInterest()                          { return "300";								}
   public String loanInterest()                            { return "0500";							}
   public String deVoid()  						                { return "Y";     						   }
   public String rider()        										{ return "1"; 								}
   public String policyType()                              { return "O"; 								}
   public String approvedBy()                              { return "3"; 								}
   public String issueDate()                               { return PlanType.START_PENSION53; 		}
   public String endDate()                                 { return "99999999";						}
   public String commissionRate(String year, String payPeriod,String issueAge)
   {
	    // payYear receives payPeriod here, and its result chooses the table below.
	    String payType = payYear(payPeriod);
		// Integer.parseInt throws on non-numeric text, and a negative year indexes outside the
		// tables.
		int cc = Integer.parseInt(year); if (cc >= 6) cc = 6;
		// Thresholds are compared with M.cmps against "9" and "14"; a result at or below "9" uses
		// comms1, at or below "14" comms2, and anything else comms3.
		if      (M.cmps(payType,"9")  <= 0)  return M.setlen(M.itoc(comms1[cc]),5);
		else if (M.cmps(payType,"14") <= 0)  return M.setlen(M.itoc(comms2[cc]),5);
		return  M.setlen(M.itoc(comms3[cc]),5);
   }

   public String commissionPeriod()                        { return "01"; 							}

   /**
    * Keys are the plan code, planCode, sex and issueAge concatenated; on no match err is set and
    * null returned.
    */
   public String premium (String planCode, String issueAge,String sex, String sumInsure)
   {
      boolean found = false;
      String ageGroup = "00";
      String sexTbl = "00";
      // An exact hit goes straight to the premium calculation.
      if (!file.equal("AH50"+planCode+sex+issueAge))
       {
          // clamp the age into the range present in the rate table
          if (file.equalGreat("AH50"+planCode+sex+ageGroup))
           {
	           // ag1 comes from the first row at or after age "00" for this plan and sex, ag2 from
	           // the last at or before "99".
	           String ag1=file.get("insuredAge");
            if (file.equalLess("AH50"+planCode+sex+"99"))
             {
               String ag2 = file.get("insuredAge");
               // Ages are pulled into ag1..ag2 only from outside: with rows 20 to 45, age 18 reads
               // the age-20 row, but a missing age inside the range still fails.
               if (M.cmps(issueAge,ag1) < 0) issueAge = ag1;
               else if (M.cmps(issueAge,ag2) > 0) issueAge = ag2;
               found = file.equal("AH50"+planCode+sex+issueAge);
             }
           }
        }
       else found = true;
      //--- found age entry ---
      if (found)
      {
	      String fullPremium = file.get("premium");
               // Rate per 10000 of sum insured: sum 50000 gives 5 units, so a rate of 300 yields
               // 1500 before trimming.
               fullPremium = M.multiply(M.divide(sumInsure,"10000",4),fullPremium,2);
               // Cuts the last three characters of the product and fits the rest to nine with
               // M.setlen; a product shorter than three characters makes substring throw.
               return M.setlen(fullPremium.substring(0,fullPremium.length()-3),9);
      }
      // Set when no row brackets the age or the clamped age has no row.
      err = M.stou("แบบประกัน AH50:  ไม่พบเบี้ยประกัน");
      return null;
   }

   /**
    * No sum is derived from a premium; callers get null.
    */
   public String sum (String planCode,	String issueAge, String premium)
   { return null; }

   public String AmtOfCoverage (String sumInsure)
   { return M.setlen(sumInsure,10);  }

   public boolean minMaxAge(String issueAge,String userId)
   {
   	// Inclusive 20 to 45 check via M.cmps; the failure message shows both bounds through M.edits.
   	if ( M.cmps(issueAge,minAge())>=0 && M.cmps(issueAge,maxAge(userId))<=0) return true;
   	else
   	{
   		err=M.stou("แบบประกัน AH50 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
   			+M.edits(minAge())+"-"+M.edits(maxAge(userId))+")");
   		return false;
   	}
   }
   /**
    * Behaves exactly like the two-argument form; planCode is not read.
    */
   public boolean minMaxAge(String issueAge,String userId,String planCode)
	{
		if ( M.cmps(issueAge,minAge())>=0 && M.cmps(issueAge,maxAge(userId))<=0) return true;
		else
		{
			err=M.stou("แบบประกัน AH50 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
				+M.edits(minAge())+"-"+M.edits(maxAge(userId))+")");
			return false;
		}
	}

    public boolean minMaxPm(String premium)         { return true; }

    public boolean minMaxSum(String sumInsure,String salePlanCode)
    {
    	  // Inclusive range from minSum to maxSum; maxSum gives the same bound for any argument.
    	  if  ( M.cmps(sumInsure,minSum())>=0 && M.cmps(sumInsure,maxSum(salePlanCode))<=0) return true;
    	  else
    	  	{
    		 err=M.stou("แบบประกัน AH50 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
    			+M.edits(minSum())+"-"+M.edits(maxSum(salePlanCode))+")");
    		return false;
    	}
    }

    public boolean validPlan(String issueDate)
	{
		// String ordering, so issueDate needs the same fixed-width format as the start date and
		// "99999999" for the comparison to follow dates.
		if ( issueDate.compareTo(issueDate())>=0 && issueDate.compareTo(endDate())<=0) return true;
		else
		{
			err=M.stou("แบบประกัน AH50 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
			" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
	}

    /**
     * Same array reference on each call.
     */
    public String[] riderType() { return typeOfRider;  }

	 /**
	  * No riders are produced; this and rider12To3 return fresh empty vectors.
	  */
	 public Vector riderType(String principalCode,String issueDate,String issueAge, String sumInsure)
	 {	return new Vector();	}

	public Vector rider12To3(String principalCode,String apeType,String issueAge, String premium)
	{  return new Vector();	 }

	public boolean MFMortality()
	{   return true;  }

	/**
	 * Accepts modes whose first character is 0, 1, 2 or 4; an empty string throws.
	 */
	public boolean modeOK(String mode)
	{ return   mode.charAt(0) == '0' || mode.charAt(0) == '1'
	       	 || mode.charAt(0) == '2' || mode.charAt(0) == '4';
	}

	/**
	 * Callers read this after a false or null result to get the reason.
	 */
	public String lastError()    { return err; 	}

}
