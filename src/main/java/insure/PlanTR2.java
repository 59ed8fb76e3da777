/*
 * Describes one insurance plan through the TLPlan methods, mostly as fixed codes, limits and a
 * hard-coded sale window from 25540801 to 25580731. premium prices the plan from the rate records
 * filed under the TE1 key in the file from RpmRate, scaled per 10000 of sum insured.
 * commissionRate reads a table indexed by policy year. minMaxAge, minMaxSum and validPlan return
 * false on failure, and the message they store in err is returned by lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//class PlanTR2
public class PlanTR2 implements TLPlan   {
    /**
     * Commission by policy year, where the array index is the year: index 0 is 0, year 1 is 3000,
     * year 2 is 1200, year 3 is 1000, and years 4 to 6 are 400. commissionRate caps the year at 6.
     */
    private static final  int[] comms1 = {0, 3000, 1200, 1000,  400,  400,  400};
    /**
     * Rider codes returned by riderType(); the array itself is handed out.
     */
    private static final String[] typeOfRider= {
       M.stou("\u00ca\u00c31"),
       M.stou("\u00c3\u00be ")
    };		
    private String err;
    /**
     * Obtained from RpmRate, a different source from the RmpmRate used by PlanTR19.
     */
    private Mrecord file = RpmRate.getFile();
    
// Constructor 

	PlanTR2 ()	{
		// Starts with whatever error RpmRate recorded.
		err = RpmRate.err;
	}
	
	
// Implementation of TLPlan interface
	
	/** planCode */
	public String code()  				{  return "TR2 ";  }  						// 01  code
	/** plan name */
	public String name()  				{  return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec:\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00e2\u00c3\u00a4\u00c3\u00e9\u00d2\u00c2\u00e1\u00c3\u00a7 2");  }  	// 02  name
	public String pPayYear() 			{  return "05";  }							// 03  รหัสแบบระยะเวลาชำระเบี้ยประกัน
	public String pEndowmentYear() 	{  return "05";  }							// 04  รหัสแบบระยะเวลาครบสัญญา
	public String payType()   			{  return "0";  }							// 05  ประเภทของการชำระเบี้ยประกัน
	public String endowmentType()  	{  return "0";  }							// 06  ประเภทของการครบสัญญา
	public String payYear(String term)					{  return "05"; }	 		// 07  payment year (ปี) norm   
	public String endowmentYear(String term)  			{  return "05"; }			// 08  endowment year (ปี) norm
	public String accident() 			{  return "0";  }							// 09  accident
	public String disable() 			{  return "0";  }							// 10  disable
	public String discount() 			{  return "0";  }							// 11  discount
	public String matureAmount() 		{  return "000";  }	 						// 12  mature amount
	public String minAge()  			{  return "20";  }							// 13  อายุต่ำสุด
	public String minAge(String term)  			{  return "20";  }							// 13  อายุต่ำสุด
	public String maxAge(String key) 	{  return "60";  }							// 14  อายุสูงสุด
	public String maxAge(String term,String key) 	{  return "60";  }							// 14  อายุสูงสุด
	public String minSum( )	{  return "000010000";  }	// 15  ต่ำสุดที่ยอมรับได้ต่อโครงการ
	/**
	 * minSum and maxSum are both "000010000", so minMaxSum accepts only that exact sum.
	 */
	public String maxSum(String key) 	{  return "000010000";  }	// 16  สูงสุดที่ยอมรับได้ต่อโครงการ
	public String lifePay() 			{  return "0100";  }						// 17  ค่าชำระเบี้ยต่อพันตลอดอายุ
	public String accPay() 				{  return "0000";  }						// 18  ค่าสะสมเบี้ยต่อพัน
	public String dividend()  			{  return "0";  }		
	public String surrender() 			{  return "0";  }
	/**
	 * Returns an empty string here, where PlanTR19 returns "0".
	 */
	public String cashAt(String year, String sumInsured) 			{  return "";  }		
	public String apl() 				{  return "0";  }							// 21  1 = สามารถกู้ได้, 9 = ไม่สามารถกู้ได้
	public String minPremium() 			{  return null;  }							// 22  ต่ำสุดที่ยอมรับได้ต่อโครงการ
	public String maxPremium() 			{  return null;  }							// 23  สูงสุดที่ยอมรับได้ต่อโครงการ
	public String interestRate()		{  return "400";   }							// 24  อัตราเบี้ยเบี้ยที่คำนวณเงินปันผล
	public String matureInterest() 		{  return "400";  }							// 25  อัตราดอกเบี้ยเพิ่มทุนเมื่อครบสัญญา
	public String loanInterest() 		{  return "0000";  }							// 26  อัตราดอกเบี้ยเงินกู้
	public String deVoid() 				{  return "Y";    }							// 27  ปฏิบัติตามเงื่อนไข DeVoid
	public String rider() 				{  return "1";    }							// 28  rider
	public String policyType() 			{  return "O";    }							// 29  O = Ordinary Life
	public String approvedBy() 			{  return "3";    }							// 30  3= สนง.ใหญ่
	/**
	 * The sale window is fixed as 8-digit YYYYMMDD strings, which validPlan compares
	 * lexicographically.
	 */
	public String issueDate() 			{  return "25540801";  }					// 31  วันที่เริ่ม
	public String endDate() 			{  return "25580731";  }					// 32  วันสุดท้ายที่ขายได้
	public String commissionRate(String policyYear, String payMode, String date)
	                            {
								  // parseInt throws NumberFormatException on non-numeric input,
								  // and a negative year falls outside comms1. Example: "2" gives
								  // 1200, set to 5 characters; "9" is capped to 6 and gives 400.
								  int yr = Integer.parseInt(policyYear);
								  if (yr >= 6) yr = 6;
								  return M.setlen( M.itoc(comms1[ yr ]), 5);
								}
	public String commissionPeriod() 	{  return "01";  }							// 33 ระยเวลาได้รับ commission
	
	////////////////////////////////////////////////////////////////////////
	// ค่าเบี้ยประกัน
	/** plan permium from file */
	public String premium(String term, String age, String sex, String sumInsured) {
										// read the premium rate of TE1 from file,
										// clamping age to the range in the file
			String highAge = "00", lowAge = "00";
			boolean found = false;
			// Reads TE1's rate records, not TR2's: the key is "TE1 " padded to four characters
			// like code(), followed by term, sex and age.
			if ( ! file.equal("TE1 " + term + sex + age) ) {	// not found
				// If the exact age is missing, the age is clamped between the lowest and highest
				// ages found for this term and sex, then looked up again.
				if ( file.equalGreat("TE1 " + term + sex + "00") ) {
					 lowAge = file.get("insuredAge");
					 if ( file.equalLess("TE1 " + term + sex + "99") ) {
					    highAge = file.get("insuredAge");
					    if ( M.cmps(age, lowAge) < 0) 	age = lowAge;
					    else if ( M.cmps(age, highAge) > 0) age = highAge;
					    found = file.equal("TE1 " + term + sex + age);
				    }
				}
			}
			else found = true;
			//-------------------------------------------------------------   		
            if (found) {
									// rate is per 10000 of sum insured
        		String premium = file.get("premium");     	
        		// The raw premium field is used as read. Example: sum "000010000" over 10000 is
        		// 1.0000, and times a rate of 350 gives 350.00; cutting the last three characters
        		// leaves "350", which is set to 9 characters.
        		premium = M.multiply( M.divide(sumInsured, "10000", 4), premium, 2);
			    premium = premium.substring(0, premium.length() - 3);
	 	   		return M.setlen( premium, 9);
            }
			else {
				// The caller gets null and reads the reason through lastError().
				err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR2:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
				return null;
			}
	} // end of premium.
	

	
	// ค่าสำรองเบี้ยประกัน
	/** plan sum */
	public String sum(String age, String sex, String year)
	  { return null; }
	//
	/** sum of coverage is 10 digits */
	public String AmtOfCoverage(String amount)
	 { return M.setlen(amount,10);  }

	/** plan minimum-maximum age */
	public boolean minMaxAge(String x, String key) {
		// The age must lie from "20" to "60" under M.cmps; key does not change the limit, because
		// maxAge ignores it.
		if ( (M.cmps(x, minAge()) >= 0) && ( M.cmps(x, maxAge(key)) <= 0) ) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
	              M.edits(minAge()) + "-" + M.edits(maxAge(key)) + ")");
			return false;
		}
	}		

	/** plan minimum-maximum age */
	public boolean minMaxAge(String x, String key, String sex) {
		// sex is ignored, so this applies the same rule as the two-argument check.
		if ( (M.cmps(x, minAge()) >= 0) && ( M.cmps(x, maxAge(key)) <= 0) ) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
	              M.edits(minAge()) + "-" + M.edits(maxAge(key)) + ")");
			return false;
		}
	}		

	/** plan minimum-maximum premium, always accepted */
	public boolean minMaxPm(String x) {
		// Every premium is accepted.
		return true;
	}		

	/** plan minimum-maximum sum */
	public boolean minMaxSum(String x, String key) {
		// Because both limits are "000010000", any other sum fails and err shows that single value
		// as the range.
		if ( (M.cmps(x, minSum()) >= 0) && ( M.cmps(x, maxSum(key)) <= 0) ) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR2 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
	              M.edits(minSum()) + "-" + M.edits(maxSum(key)) + ")");
			return false;
		}
	}		

	/** is plan valid on issueDate (" YYYYMMDD") */
	public boolean validPlan(String aDate)
	{
		// Both ends of the window from issueDate to endDate are inclusive.
		if ( (aDate.compareTo(issueDate()) >= 0) && (aDate.compareTo(endDate()) <= 0) ) {
		   // dates 25530810 - 25530816 are not sold
		   if ( (aDate.compareTo("25530810") >= 0) && (aDate.compareTo("25530816") <= 0) ) return false;
		   return true;
		}   
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + 
						" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
			return false;
		}
	}
	
	/**
	 * Hands out the shared static array itself.
	 */
	public String[] riderType() 		{  return typeOfRider;  }  	
	/**  Show type of rider codes for selection */
	public Vector riderType(String typeOfCode, String ps, String pa, String pe) {
		// Returns a new empty Vector on each call.
		return new Vector();
	}
	
	public Vector rider12To3(String typeOfCode, String ps, String pa, String pe) {
		// Returns a new empty Vector on each call.
		return new Vector();
	}

	/** mortality table */
	public boolean MFMortality()	{  return true;  }	
	
  /**
   * Check mode of payment; only mode 1 is accepted.
   *
   */
	public boolean modeOK(String mode) {
		// Only a mode starting with '1' passes; an empty string throws
		// StringIndexOutOfBoundsException.
		return (mode.charAt(0)== '1') ;
	}

	public void close() {
	   // Closes the rate file taken from RpmRate at construction.
	   file.close();
	}
	public String lastError() { return err; }

} // end of PlanTR2
