/*
 * Describes a second insurance plan through the same TLPlan methods, using fixed strings for
 * terms, limits and rates plus a few computed answers. Its rate record comes from
 * RpmrateTMO2017.getFile() and its starting error text from RpmrateTMO2017.err. pl supplies the
 * issueDate and endDate that validPlan checks against. premium needs an exact row keyed by plan
 * code, sex, mode and age, scales that row's rate by the sum and may subtract a discount from
 * Insure.planDiscount, which here also receives the age. Failed checks leave a message in err for
 * lastError, and close releases the record premium reads.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGE23 implements TLPlan
    {
	/**
	 * Returned by reference from riderType(), so writes into the returned array are seen by every
	 * instance.
	 */
	private static final String[] typeOfRider = { M.stou("ทพ ") };
	private String err;
	private Mrecord file = RpmrateTMO2017.getFile();
    private RproductLauncher pl;

	
	/**
	 * err starts from RpmrateTMO2017.err, so lastError() can show a message from the rate source
	 * before any check here fails. pl is built with today's date.
	 */
	PlanGE23()
	    {
		err = RpmrateTMO2017.err;
		pl = new RproductLauncher(code(), DateInfo.sysDate());
	    }

	public String code()
	    {
		return "GE23";
	    }
	
	public String name()
	    {
		return M.stou("ไทยธนทวี 15/8");
	    }

	public String pPayYear()
	    {
		return "08";
	    }

	public String pEndowmentYear()
	    {
		return "15";
	    }

	public String payType()
	    {
		return "0";
	    }

	public String endowmentType()
	    {
		return "0";
	    }

	public String payYear(String age)
	    {
		return "08";
	    }

	public String endowmentYear(String age)
	    {
		return "15";
	    }

	public String accident()
	    {
		return "0";
    	}
		
	public String disable()
	    {
		return "0";
    	}
		
	public String discount()
	    {
		return "0";
    	}
		
	public String matureAmount()
	    {
		return "234";
        }
		
	public String minAge()
	    {
		return "00";
    	}

	public String minAge(String occupationType)
	    {
		return "00";
    	}

	public String maxAge(String effDate)
	    {
		return "65";
    	}

	public String maxAge(String effDate, String occupationType)
	    {
		return "65";
    	}

	public String minSum()
	    {
		return "000050000";
    	}

	public String maxSum(String insuredAge)
	    {
		return "000300000";
    	}
	
	public String lifePay()
	    {
		return "0100";
    	}
	
	public String accPay()
	    {
		return "0000";
    	}
	
	public String dividend()
	    {
		return "0";
    	}

	public String surrender()
	    {
		return "1";
    	}

	/**
	 * The result is "1" whatever the sex and age.
	 */
	public String cashAt(String sex, String age)
	    {
		return "1";
    	}

	public String apl()
	    {
		return "1";
    	}
	public String minPremium()
	    {
		return null;
    	}

	public String maxPremium()
	    {
		return null;
    	}

	public String interestRate()
	    {
		return "375";
    	}

	public String matureInterest()
	    {
		return "375";
    	}

	public String loanInterest()
	    {
		return "0575";
    	}
	
	public String deVoid()
	    {
		return "Y";
    	}

	public String rider()
	    {
		return "0";
    	}

	public String policyType()
	    {
		return "O";
    	}

	public String approvedBy()
	    {
		return "3";
    	}

	public String issueDate()
	    {
		return pl.issueDate;
	    }

	public String endDate()
	    {
		return pl.endDate;
	    }

	/**
	 * Every policy year, age and date gets "00000".
	 */
	public String commissionRate(String polYear, String age, String effDate)
	    {
		return "00000";
    	}

	public String commissionPeriod()
	    {
		return "01";
	    }

	public String premium(String sex, String age, String mode, String sum)
	    {
		String minage = "00";
		String maxage = "00";
		boolean ok = false;

		System.out.println("CAL   premium >> " + "GE23" + sex + mode + age);

		// Only an exact key is accepted. An age with no row is not moved toward the table's ends,
		// so the method falls through to the null return.
		if(file.equal("GE23"+ sex + mode + age))
			ok = true;

		if(ok)
		{
			String pmRate = file.get("premium");
			// The divisor here is "100000", where the GE22 plan uses "10000" for its table.
			String temp = M.divide(sum,"100000",4);	// 4 decimal points
			temp = M.multiply(temp,pmRate,2);		// 2 decimal points
			String prem = M.setlen(temp.substring(0,temp.length()-3),9);
			// Unlike GE22, the age is passed to the discount lookup along with sum, code and mode.
			String d = Insure.planDiscount(null,sum,code(),mode,age);
			
			// When M.cmps(sum,"100000") is negative, the discount is skipped and the scaled rate
			// is returned. Larger sums have d applied through M.subnum.
			if(M.cmps(sum,"100000") < 0)
			{
				prem = temp;    
				// substring drops the last three characters before M.setlen sizes the result to 9.
				// A string shorter than three characters throws StringIndexOutOfBoundsException.
				return M.setlen(prem.substring(0,prem.length()-3),9);
			}
			
			prem = M.subnum(temp,d);

			return M.setlen(prem.substring(0,prem.length()-3),9);
		}		
		else
		{
			// The caller receives null and reads this message through lastError().
			err = M.stou("แบบประกัน GE23 :  ไม่พบเบี้ยประกัน");
			return null;
		}
	    }
		
	public String sum(String sex, String age, String premium)
	    {
		return null;
    	}
	
	public String AmtOfCoverage(String sum)
	    {
		return M.setlen(sum,10);
    	}

	public boolean minMaxAge(String age, String effDate)
	    {
		// The bounds "00" and "65" both pass, and the message repeats the same two bounds.
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0)
			return true;
		else
		    {
			err = M.stou("แบบประกัน GE23  : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge())+ "-" +M.edits(maxAge(effDate))+ ")");
			return false;
    		}
    	}

	public boolean minMaxAge(String age, String effDate, String occupationType)
	    {
		// occupationType is ignored, so this matches the two-argument overload.
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0)
			return true;
		else
		    {
			err = M.stou("แบบประกัน GE23  : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge())+ "-" +M.edits(maxAge(effDate))+ ")");
			return false;
    		}
    	}

	public boolean minMaxPm(String premium)
	    {
		return true;
    	}

	public boolean minMaxSum(String sum, String insuredAge)
	    {
		// Bounds "000050000" and "000300000" both pass; maxSum ignores the age.
		if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0)
			return true;
		else
		    {
			err = M.stou("แบบประกัน GE23  : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum())+ "-" +M.edits(maxSum(insuredAge))+ ")");
			return false;
    		}
    	}

	public boolean validPlan(String buyDate)
	    {
		// Compared lexicographically, so all three dates need one fixed-width layout. Both ends of
		// the window are inclusive.
		if(buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0)
			return true;
		else
		    {
			err = M.stou("แบบประกัน GE23 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
			return false;
    		}
    	}

	public String[] riderType()
	    {
		return typeOfRider;
		}

	public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo)
		{
		return new Vector();
		}
		
	public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)
		{
		return new Vector();
		}

	public boolean MFMortality()
	    {
		return true;
    	}

	public boolean modeOK(String mode)
	    {
		// Only a first character of '0' or '1' passes. An empty mode throws
		// StringIndexOutOfBoundsException.
		if(mode.charAt(0)  != '0' && mode.charAt(0)  != '1')
		{
			return false;
		}
		else return true;
    	}

	public void close()
	    {
		// Releases the record premium() reads, so premium calls belong before this one.
		file.close();
		}

	public String lastError()
		{
		return err;
		}
}
