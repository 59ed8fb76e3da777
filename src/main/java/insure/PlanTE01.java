/*
 * Describes one single-premium plan through the TLPlan methods, most of which return fixed codes
 * as zero-padded strings. A caller can get a sum from sum(mode), check it with minMaxSum, check
 * the age with minMaxAge, and then look up the premium from pmrate. The premium exists only when
 * the mf code starts with 'F'. Sale dates come from an RproductLauncher built once in the
 * constructor. When the age, sum, premium or sale-date checks fail, they store a message in err
 * for lastError to return.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTE01 implements TLPlan
{
    private String err;
	/**
	 * Returned as this same array by riderType(), so every caller shares one instance.
	 */
	private static final String[] typeOfRider = {"C01","C02","C03"};
	/**
	 * Indexed by the numeric mode from 0 to 6: mode 0 pays 0 and modes 1 to 6 pay 1000.
	 */
	private static final int[] comms1 = {0,1000,1000,1000,1000,1000,1000};

	//	age band, sum tier
	String[][] pmrate = {
		{"000000000","000000000","000000000","000000000","000000000"},
		{"000000000","000000050","000000100","000000125","000000250"},
		{"000000000","000000066","000000132","000000166","000000330"},
		{"000000000","000000072","000000144","000000181","000000360"},
		{"000000000","000000092","000000184","000000230","000000460"},
		{"000000000","000000122","000000244","000000305","000000610"},
		{"000000000","000000212","000000424","000000531","000001060"},
		{"000000000","000000356","000000712","000000890","000001780"},
		{"000000000","000000612","000001224","000001531","000003060"}
		};
    /**
     * Read only by close().
     */
    private Mrecord file;
    private RproductLauncher pl;

    PlanTE01()
    {
	// The plan's sale window is fixed when the object is built, from this plan code and the system
	// date at that moment.
	pl = new RproductLauncher(code(),DateInfo.sysDate());
    }
    public String code()	{return "TE01";}
    public String name()	{return M.stou("เลดี้ วีแคร์ (Lady We Care)");}
    
    public String pPayYear()	{return "01";}
    public String pEndowmentYear()	{return "01";}
    public String payType()	{return "0";} // 0=a single premium
    public String endowmentType()	{return "0";} // 0=single
    public String payYear(String p)	{return "01";}
    public String endowmentYear(String p)	{return "01";}
    public String accident()	{return "0";}
    public String disable()	{return "0";} // 0=no
    public String discount()	{return "0";}
    public String matureAmount()	{return "000";}
    public String minAge()		{return "16";}
    public String minAge(String p)	{return "16";}
    public String maxAge(String mode)	{return "70";}
    public String maxAge(String age,String mode)	{return "70";}
    public String minSum()	{return "000020000";}
    public String maxSum(String mode)	{return "000100000";}
    public String lifePay()	{return "0100";}
    public String accPay()	{return "0000";}
    public String dividend()	{return "0";} // no
    public String surrender()	{return "0";} // none
    public String cashAt(String f1,String f2)	{return "";} // none
    public String apl()		{return "0";} // no
    public String minPremium()	{return null;}
    public String maxPremium()	{return null;}
    public String interestRate()	{return "200";} // int*100 %
    public String matureInterest()	{return "200";} // int*100 %
    public String loanInterest()	{return "0000";} // int*100 %
    public String deVoid()	{return "Y";} // Y/N
    public String rider()	{return "1";} 	// 0=no rider,1=with rider
    public String policyType()	{return "O";}	// o=ordinary
    public String approvedBy()	{return "3";}	// 3=4facttor 1=3factor

    public String issueDate()	{return pl.issueDate;}
    public String endDate()	{return pl.endDate;}

	/**
	* commission rate by mode, modes above 6 use the rate of 6
	*/
	public String commissionRate(String mode,String period,String year)
	{
		// A non-numeric mode throws NumberFormatException, and a negative one indexes past comms1.
		int m = Integer.parseInt(mode);
		// For example, mode "12" becomes 6 and yields 1000 set to five characters, the same as
		// mode "1".
		if (m >= 6) m = 6;
		return M.setlen(M.itoc(comms1[m]),5);
	}
	public String commissionPeriod()	{return "01";}

	/**
	* Premium
	*/
	public String premium(String mf,String age,String mode,String sum)
	{
		// An empty mf throws StringIndexOutOfBoundsException here rather than returning null.
		if (mf.charAt(0)!='F')
		{
			err = M.stou("แบบประกัน TE01:  ไม่พบเบี้ยประกัน");
			return null;
		}
		// Despite its name, this holds the pmrate column as a digit. It starts at "0", so a sum
		// that is not one of the four listed ones reads the all-zero column and returns
		// "000000000" instead of null.
		String sex = "0";
		// Only exact matches with the nine-digit sums produced by sum() select a column.
		if (M.cmps(sum,"000020000") == 0)
		{
			sex = "1";
		}
		else
		if (M.cmps(sum,"000040000") == 0)
		{
			sex = "2";
		}
		else
		if (M.cmps(sum,"000050000") == 0)
		{
			sex = "3";
		}
		else
		if (M.cmps(sum,"000100000") == 0)
		{
			sex = "4";
		}
		// The age is compared as a string against two-digit bounds, and each band picks one pmrate
		// row.
		int ag = 0;
		if (M.cmps(age,"16")>=0 && M.cmps(age,"35")<=0)
		{
			ag = 1;
		}
		else
		if (M.cmps(age,"36")>=0 && M.cmps(age,"40")<=0)
		{
			ag = 2;
		}
		else
		if (M.cmps(age,"41")>=0 && M.cmps(age,"45")<=0)
		{
			ag = 3;
		}
		else
		if (M.cmps(age,"46")>=0 && M.cmps(age,"50")<=0)
		{
			ag = 4;
		}
		else
		if (M.cmps(age,"51")>=0 && M.cmps(age,"55")<=0)
		{
			ag = 5;
		}
		else
		if (M.cmps(age,"56")>=0 && M.cmps(age,"60")<=0)
		{
			ag = 6;
		}
		else
		if (M.cmps(age,"61")>=0 && M.cmps(age,"65")<=0)
		{
			ag = 7;
		}
		else
		if (M.cmps(age,"66")>=0 && M.cmps(age,"70")<=0)
		{
			ag = 8;
		}
		else
		{
		    // Ages outside 16 to 70 get -1, which makes the method set err and return null.
		    ag = -1;
		}
		int modex = M.ctoi(sex);
		if (ag >= 0 && modex>=0)
		{
			// Writes the chosen row, column and rate to standard output on every successful
			// lookup.
			System.out.println("getPremium:"+ag+","+modex+" = "+pmrate[ag][modex]);
			// For example, age "40" with sum "000040000" gives row 2, column 2 and the result
			// "000000132".
			return M.setlen(pmrate[ag][modex],9);
		}
		err = M.stou("แบบประกัน TE01:  ไม่พบเบี้ยประกัน");
		return null;
	}
	public String sum(String mf,String age,String mode)
	{
	// Mode digits 1 to 4 give the same four sums that premium() maps to columns 1 to 4. Any other
	// leading character returns null, and an empty mode throws.
	if (mode.charAt(0)=='1')
	    {return "000020000";
	}
	else if (mode.charAt(0)=='2')
	    {return "000040000";
	}
	else if (mode.charAt(0)=='3')
	    {return "000050000";
	}
	else if (mode.charAt(0)=='4')
	    {return "000100000";
	}
	return null;
	}

	/******
	* sum insured padded to 10 characters
	*/
	public String AmtOfCoverage(String sum)	{return M.setlen(sum,10);}

	/**
	* checks the age against the plan's limits
	*/
	public boolean minMaxAge(String age,String mode)
	{
		// Both bounds are inclusive, so "16" and "70" pass. On failure, err shows the range
		// through M.edits.
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(mode))<=0)
		{
			return true;
		}
		err = M.stou("แบบประกัน TE01 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
		M.edits(minAge())+"-"+M.edits(maxAge(mode))+")");
		return false;
	}
	/**
	* checks the age against the plan's limits
	*/
	public boolean minMaxAge(String age,String mf,String m)
	{
		// Passes mf where maxAge expects a mode. Because maxAge ignores its argument, the result
		// matches the two-argument form.
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(mf))<=0)
		{
			return true;
		}
		err = M.stou("แบบประกัน TE01 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
		M.edits(minAge())+"-"+M.edits(maxAge(mf))+")");
		return false;
	}

	/**
	* premium limits are not checked for this plan
	*/
	public boolean minMaxPm(String m)
	{
		return true;
	}

	/**
	* check min max sum
	*/
	public boolean minMaxSum(String sum,String mode)
	{
		// The check is inclusive of both "000020000" and "000100000". It does not test that the
		// sum is one of the four tiers premium() prices.
		if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(mode))<=0)
		{
			return true;
		}
		err = M.stou("แบบประกัน TE01 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
		M.edits(minSum())+"-"+M.edits(maxSum(mode))+")");
		return false;
	}

    public boolean validPlan(String issueDate)
    {
      // The parameter shadows the method, so issueDate() still reads pl. String.compareTo orders
      // dates correctly only when all three strings share one fixed-width layout.
      if (issueDate.compareTo(issueDate())>=0 && issueDate.compareTo(endDate())<=0)
      {
	return true;
      }
      err = M.stou("แบบประกัน TE01 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+
      DateInfo.formatDate(1,endDate()));
      return false;
    }
    public String[] riderType() {return typeOfRider;}

	/**
	 * Returns a new empty Vector on each call, whatever the arguments.
	 */
	public Vector riderType(String pcode,String tc,String n,String m)
	{
		Vector v = new Vector();
		return v;
	}
	public Vector rider12To3(String pcode,String tc,String n,String m)
	{
		Vector v = new Vector();
		return v;
	}

  public boolean MFMortality(){ return true;}

    /**
    * @return true if the mode is accepted
    */
    public boolean modeOK(String m)
    {
        // Only a mode starting with '1' is accepted, and an empty string throws. A failure here
        // leaves err unchanged.
        return m.charAt(0)=='1';
    }
    /**
     * The null check lets close() run even when no record was opened.
     */
    public void close(){if (file != null) file.close();}
    /**
     * err is never cleared, so after a later success this still returns the message from the last
     * failure.
     */
    public String lastError(){return err;}

}
