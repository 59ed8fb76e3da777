/*
 * Describes one pension-style plan to the TLPlan interface: most methods return fixed plan
 * parameters as strings, while premium reads a per-age rate from the record cursor taken from
 * RpmRate and scales it by the sum insured. The checks minMaxAge, minMaxSum and validPlan compare
 * inputs with those fixed bounds and, on failure, store a message in err for lastError to return,
 * so callers read lastError after a false or null result. Each premium call repositions the shared
 * cursor, so any later reader of that record sees the row premium left it on.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAH15 implements TLPlan
{

	/**
	 * Commission per policy year, indexed by the year passed to commissionRate; index 0 is year
	 * zero and the last entry serves year 6 and every later year.
	 */
	private final static int comms1[] =	{    0,2500,1000,800,300,300,300};
	/**
	 * Some codes pass through M.stou and others are plain literals; riderType() hands out this
	 * array itself, not a copy, so a change made by a caller is seen by every instance.
	 */
	private final static String typeOfRider[] = { M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "), M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"), M.stou("พ35"),M.stou("พ45"),M.stou("S10"),M.stou("S15"), M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),
		                                          M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
	                                              M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),"V01","V02","V03",
	                                              M.stou("รพ "),M.stou("สร1"),M.stou("ทร2"),M.stou("ทร3"),M.stou("ท11"),M.stou("ท44"),
	                                              "D01","D02","G02","G04","G06","G08","G10","G11","G12","G13","G14","G15","H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K",
	                                              "A03",M.stou("รพG"),"HCG",M.stou("สร2"),"CG1","CG2","CG3","CG4","CG5","D09","D10"};

                                              /**
                                               * Set from RpmRate.err and overwritten only on
                                               * failures, so a later success leaves the previous
                                               * message in place.
                                               */
                                              private String err;
                                              /**
                                               * Rate-record cursor; premium positions it by key
                                               * and reads its insuredAge and premium fields.
                                               */
                                              private Mrecord file;

   /**
    * Package-private, so only code in package insure builds it; both fields are captured from
    * RpmRate at construction time.
    */
   PlanAH15()
   {
   	file = RpmRate.getFile();
   	err = RpmRate.err;
   }

	  public String code ()  														{ return "AH15";							}
	  public String name ()  														{ return M.stou("ทรัพย์บำนาญ 60");        }
	  public String pPayYear()														{ return "15";							}
	  public String pEndowmentYear()												{ return "90";							}
	  public String payType ()														{ return "0";							}
	  public String	endowmentType () 		                         { return "1";								}
   public String payYear (String issueAge)                 { return "15";							}
   /**
    * Term to age 90: M.subnum applied to "90" and the issue age, fitted to two characters by
    * M.setlen.
    */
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
   public String cashAt(String year, String issueAge)      { return "1"; }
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
   /**
    * Parses year, caps it at 6 and returns that comms1 entry fitted to five characters; year 2
    * gives 1000, year 9 is capped to 6 and gives 300. A non-numeric year throws
    * NumberFormatException and a negative one ArrayIndexOutOfBoundsException; payPeriod and
    * issueAge leave the result unchanged.
    */
   public String commissionRate(String year, String payPeriod,String issueAge)
   {
	    String payType = payYear(payPeriod);
		int cc = Integer.parseInt(year); if (cc >= 6) cc = 6;
	 		return M.setlen(M.itoc(comms1[cc]),5);
   }

   public String commissionPeriod()                        { return "01"; 							}

   /**
    * Rows are keyed by the plan code, planCode, sex and issueAge concatenated; returns null with
    * err set when no row is found even after clamping.
    */
   public String premium (String planCode, String issueAge,String sex, String sumInsure)
   {
      boolean found = false;
      String ageGroup = "00";
      String sexTbl = "00";
      // An exact hit skips the clamping below.
      if (!file.equal("AH15"+planCode+sex+issueAge))
       {
          // clamp the age into the range present in the rate table
          if (file.equalGreat("AH15"+planCode+sex+ageGroup))
           {
	           // ag1 is the insuredAge of the first row at or after age "00" for this plan and
	           // sex, the lowest age present; ag2 below is from the last row at or before "99".
	           String ag1=file.get("insuredAge");
            if (file.equalLess("AH15"+planCode+sex+"99"))
             {
               String ag2 = file.get("insuredAge");
               // Only ages outside ag1..ag2 move: with rows for 20 to 45, age 18 becomes 20 and 50
               // becomes 45, while a gap inside the range, such as a missing 33, stays unfound.
               if (M.cmps(issueAge,ag1) < 0) issueAge = ag1;
               else if (M.cmps(issueAge,ag2) > 0) issueAge = ag2;
               found = file.equal("AH15"+planCode+sex+issueAge);
             }
           }
        }
       else found = true;
      //--- found age entry ---
      if (found)
      {
	      String fullPremium = file.get("premium");
               // The rate is per 10000 of sum insured: the sum is divided by 10000 to four places
               // and multiplied by the rate to two places, so sum 100000 with rate 250 gives 10 ×
               // 250 = 2500.
               fullPremium = M.multiply(M.divide(sumInsure,"10000",4),fullPremium,2);
               // Removes the last three characters of the product text before M.setlen fits it to
               // nine; the product must hold at least three characters or substring throws.
               return M.setlen(fullPremium.substring(0,fullPremium.length()-3),9);
      }
      // Reached when no row brackets the age or the clamped age has no row.
      err = M.stou("แบบประกัน AH15:  ไม่พบเบี้ยประกัน");
      return null;
   }

   /**
    * No reverse calculation from premium to sum; always null.
    */
   public String sum (String planCode,	String issueAge, String premium)
   { return null; }

   public String AmtOfCoverage (String sumInsure)
   { return M.setlen(sumInsure,10);  }

   public boolean minMaxAge(String issueAge,String userId)
   {
   	// Inclusive range 20 to 45 compared with M.cmps; on failure err names both bounds formatted by
   	// M.edits.
   	if ( M.cmps(issueAge,minAge())>=0 && M.cmps(issueAge,maxAge(userId))<=0) return true;
   	else
   	{
   		err=M.stou("แบบประกัน AH15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
   			+M.edits(minAge())+"-"+M.edits(maxAge(userId))+")");
   		return false;
   	}
   }
   /**
    * planCode plays no part; the check matches the two-argument form.
    */
   public boolean minMaxAge(String issueAge,String userId,String planCode)
	{
		if ( M.cmps(issueAge,minAge())>=0 && M.cmps(issueAge,maxAge(userId))<=0) return true;
		else
		{
			err=M.stou("แบบประกัน AH15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
				+M.edits(minAge())+"-"+M.edits(maxAge(userId))+")");
			return false;
		}
	}

    public boolean minMaxPm(String premium)         { return true; }

    public boolean minMaxSum(String sumInsure,String salePlanCode)
    {
    	// Inclusive bounds minSum to maxSum; maxSum returns the same value for any argument.
    	if  ( M.cmps(sumInsure,minSum())>=0 && M.cmps(sumInsure,maxSum(salePlanCode))<=0) return true;
		else
    	{
    		err=M.stou("แบบประกัน AH15 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
    			+M.edits(minSum())+"-"+M.edits(maxSum(salePlanCode))+")");
    		return false;
    	}
    }

    public boolean validPlan(String issueDate)
	{
		// Plain String.compareTo, so issueDate must use the same fixed-width format as issueDate()
		// and endDate() for text order to match date order; the end value 99999999 leaves the
		// window open.
		if ( issueDate.compareTo(issueDate())>=0 && issueDate.compareTo(endDate())<=0) return true;
		else
		{
			err=M.stou("แบบประกัน AH15 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
			" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
	}

    public String[] riderType() { return typeOfRider;  }

	 /**
	  * This and rider12To3 return a new empty Vector on each call.
	  */
	 public Vector riderType(String principalCode,String issueDate,String issueAge, String sumInsure)
	 {	return new Vector();	}

	public Vector rider12To3(String principalCode,String apeType,String issueAge, String premium)
	{  return new Vector();	 }

	public boolean MFMortality()
	{   return true;  }

	/**
	 * Only the first character is checked, accepting 0, 1, 2 or 4; an empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode)
	{ return   mode.charAt(0) == '0' || mode.charAt(0) == '1'
	       	 || mode.charAt(0) == '2' || mode.charAt(0) == '4';
	}

	/**
	 * Returns the latest failure message, or RpmRate's value when nothing has failed yet.
	 */
	public String lastError()    { return err; 	}

}
