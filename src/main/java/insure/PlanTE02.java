/*
 * Describes a second single-premium plan through the same TLPlan methods as its sibling plan, with
 * fixed codes returned as padded strings. Its premium table has three dimensions, with a mode
 * block placed in front of the age row and the sum column. A premium exists only for an mf code
 * starting with 'M' and a mode starting with '1'. A caller picks a sum with sum(mode), validates
 * it with minMaxSum and minMaxAge, and then calls premium. Sale dates come from an
 * RproductLauncher created in the constructor. Failed age, sum, sale-date and most premium checks
 * leave a message in err for lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTE02 implements TLPlan
{
    private String err;
	/**
	 * The same array instance is handed out by riderType(), so it is shared by all callers.
	 */
	private static final String[] typeOfRider = {"C11","C12","C03"};
	/**
	 * Maps the mode from 0 to 6 to a commission: 0 for mode 0 and 1000 otherwise.
	 */
	private static final int[] comms1 = {0,1000,1000,1000,1000,1000,1000};

	//	mode, age band, sum tier
	String[][][] pmrate = { 
			{
			{"000000000","000000000","000000000","000000000","000000000"},
			{"000000000","000000006","000000012","000000015","000000030"},
			{"000000000","000000010","000000020","000000025","000000050"},
			{"000000000","000000012","000000024","000000030","000000060"},
			{"000000000","000000015","000000030","000000038","000000075"},
			{"000000000","000000021","000000042","000000053","000000105"},
			{"000000000","000000031","000000062","000000078","000000155"},
			{"000000000","000000049","000000098","000000123","000000245"},
			{"000000000","000000079","000000158","000000198","000000395"}
			},
			{
			{"000000000","000000000","000000000","000000000","000000000"},
			{"000000000","000000070","000000140","000000175","000000350"},
			{"000000000","000000115","000000230","000000287","000000575"},
			{"000000000","000000140","000000280","000000347","000000700"},
			{"000000000","000000175","000000350","000000430","000000875"},
			{"000000000","000000235","000000470","000000585","000001175"},
			{"000000000","000000345","000000690","000000867","000001725"},
			{"000000000","000000545","000001090","000001360","000002725"},
			{"000000000","000000880","000001760","000002197","000004400"}
			}
			};
    private Mrecord file;
    private RproductLauncher pl;

    PlanTE02()
    {
	// Fixes the sale window at construction from this code and the current system date.
	pl = new RproductLauncher(code(),DateInfo.sysDate());
    }
    public String code()	{return "TE02";}
    public String name()	{return M.stou("กาย วีแคร์ ( Guy We Care)");}
    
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
    public String loanInterest()	{return "400";} // int*100 %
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
		// A non-digit mode throws NumberFormatException, and a negative one indexes outside
		// comms1.
		int m = Integer.parseInt(mode);
		// For example, mode "9" is clamped to 6 and returns 1000 set to five characters.
		if (m >= 6) m = 6;
		return M.setlen(M.itoc(comms1[m]),5);
	}
	public String commissionPeriod()	{return "01";}

	/**
	* Premium
	*/
	public String premium(String mf,String x,String mode,String sum)
	{
		// An mf starting with anything other than 'M' sets err and returns null. An empty mf
		// throws instead.
		if (mf.charAt(0)!='M')
		{
			err = M.stou("แบบประกัน TE02:  ไม่พบเบี้ยประกัน");
			return null;
		}
		// A mode not starting with '1' returns null without touching err, so lastError may still
		// report an older message.
		if (mode.charAt(0)!='1')
		{
		    return null;
		}
		// The converted mode picks the outer block of pmrate. Only modes that passed the check
		// above reach this point.
		int m2 = M.ctoi(mode);
	      // Starts at "0", so a sum that is not one of the four known nine-digit values falls to
	      // column 0 and yields "000000000".
	      String sum2 = "0";
		if (M.cmps(sum,"000020000") == 0)
		{
			sum2 = "1";
		}
		else
		if (M.cmps(sum,"000040000") == 0)
		{
			sum2 = "2";
		}
		else
		if (M.cmps(sum,"000050000") == 0)
		{
			sum2 = "3";
		}
		else
		if (M.cmps(sum,"000100000") == 0)
		{
			sum2 = "4";
		}
		// The string comparisons place the age in one of eight inclusive bands, numbered 1 to 8 to
		// match the pmrate rows.
		int ag = 0;
		if (M.cmps(x,"16")>=0 && M.cmps(x,"35")<=0)
		{
			ag = 1;
		}
		else
		if (M.cmps(x,"36")>=0 && M.cmps(x,"40")<=0)
		{
			ag = 2;
		}
		else
		if (M.cmps(x,"41")>=0 && M.cmps(x,"45")<=0)
		{
			ag = 3;
		}
		else
		if (M.cmps(x,"46")>=0 && M.cmps(x,"50")<=0)
		{
			ag = 4;
		}
		else
		if (M.cmps(x,"51")>=0 && M.cmps(x,"55")<=0)
		{
			ag = 5;
		}
		else
		if (M.cmps(x,"56")>=0 && M.cmps(x,"60")<=0)
		{
			ag = 6;
		}
		else
		if (M.cmps(x,"61")>=0 && M.cmps(x,"65")<=0)
		{
			ag = 7;
		}
		else
		if (M.cmps(x,"66")>=0 && M.cmps(x,"70")<=0)
		{
			ag = 8;
		}
		else
		{
		    // Any age outside 16 to 70 ends here and leads to err being set and null being
		    // returned.
		    ag = -1;
		}
		int modex = M.ctoi(sum2);

            // Prints the band, column, inputs and block index to standard output before every
            // lookup.
            System.out.println("before check : "+ag+" "+modex+" "+x+" "+mode+" "+sum+" "+m2);
		if (ag >= 0 && modex>=0)
		{
			// For example, age "30", mode "1" and sum "000100000" give row 1 and column 4 of block
			// m2.
			return M.setlen(pmrate[m2][ag][modex],9);
		}
		err = M.stou("แบบประกัน TE02:  ไม่พบเบี้ยประกัน");
		return null;
	}
	public String sum(String mf,String x,String mode)
	{
	// Mode digits 1 to 4 map to the four sums that premium() can price. Any other first character
	// gives null.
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
		// Inclusive bounds: ages "16" through "70" return true. Otherwise err receives the
		// formatted range.
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(mode))<=0)
		{
			return true;
		}
		err = M.stou("แบบประกัน TE02 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
		M.edits(minAge())+"-"+M.edits(maxAge(mode))+")");
		return false;
	}
	/**
	* checks the age against the plan's limits
	*/
	public boolean minMaxAge(String age,String mf,String m)
	{
		// mf is passed as the maxAge argument. Since maxAge returns a constant, this behaves like
		// the two-argument check.
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(mf))<=0)
		{
			return true;
		}
		err = M.stou("แบบประกัน TE02 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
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
		// Accepts any sum from "000020000" to "000100000" inclusive, including values premium()
		// has no column for.
		if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(mode))<=0)
		{
			return true;
		}
		err = M.stou("แบบประกัน TE02 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
		M.edits(minSum())+"-"+M.edits(maxSum(mode))+")");
		return false;
	}

    public boolean validPlan(String issueDate)
    {
      // issueDate() here calls the method, not the shadowing parameter. The three dates are
      // compared as strings, so they must share one fixed-width form.
      if (issueDate.compareTo(issueDate())>=0 && issueDate.compareTo(endDate())<=0)
      {
	return true;
      }
      err = M.stou("แบบประกัน TE02 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+
      DateInfo.formatDate(1,endDate()));
      return false;
    }
    public String[] riderType() {return typeOfRider;}

	/**
	 * Always returns a new, empty Vector.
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
        // Accepts only modes whose first character is '1'. An empty string throws, and rejection
        // does not set err.
        return m.charAt(0)=='1';
    }
    /**
     * Safe to call whether or not file was ever assigned.
     */
    public void close(){if (file != null) file.close();}
    /**
     * Returns the most recent failure message. Successful calls do not reset it.
     */
    public String lastError(){return err;}

}
