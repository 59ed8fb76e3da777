/*
 * Describes one insurance plan through the TLPlan methods. Most of them return fixed codes, limits
 * and rates. premium looks up a rate per 10000 of sum insured in the record file from RmpmRate and
 * scales it by the sum insured. The sale window comes from an RproductLauncher built in the
 * constructor for this plan's code and the system date. minMaxAge, minMaxSum and validPlan return
 * false on failure and store a message in err, which lastError returns; err starts as
 * RmpmRate.err.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//class PlanTR19
public class PlanTR19 implements TLPlan   {
    static  final long serialVersionUID = 25550720001L;
    private String err;
    /**
     * Obtained from RmpmRate.getFile() as a field initializer, so it is set before the constructor
     * body runs; premium reads it and close closes it.
     */
    private Mrecord file = RmpmRate.getFile();
    /**
     * Built in the constructor; issueDate and endDate return its issueDate and endDate fields, so
     * the sale window depends on when the object was created.
     */
    private RproductLauncher pl;
    private static final String[] typeOfRider= {
       M.stou("ทท ")
    };		
    
// Constructor 

	PlanTR19 ()	{
		err = RmpmRate.err;
		// Passes this plan's code and the current system date to RproductLauncher to get the sale
		// window.
		pl = new RproductLauncher(code(), DateInfo.sysDate());
	}
	
	
// Implementation of TLPlan interface
	
	public String code()  				{  return "TR19";  }  						// 01  code
	public String name()  				{  return M.stou("ไทยธนพิทักษ์2");  }  	// 02  name
	public String pPayYear() 			{  return "01";  }							// 03  รหัสแบบระยะเวลาชำระเบี้ยประกัน
	public String pEndowmentYear() 	{  return "19";  }							// 04  รหัสแบบระยะเวลาครบสัญญา
	public String payType()   			{  return "0";  }							// 05  ประเภทของการชำระเบี้ยประกัน
	public String endowmentType()  	{  return "0";  }							// 06  ประเภทของการครบสัญญา
	public String payYear(String term)					{  return "01"; }	 		// 07  payment year (ปี) norm   
	public String endowmentYear(String term)  			{  return "19"; }			// 08  endowment year (ปี) norm
	public String accident() 			{  return "0";  }							// 09  accident
	public String disable() 			{  return "1";  }							// 10  disable
	public String discount() 			{  return "0";  }							// 11  discount
	public String matureAmount() 		{  return "0";  }	 						// 12  mature amount
	public String minAge()  			{  return "15";  }							// 13  อายุต่ำสุด
	public String minAge(String term)  			{  return "15";  }							// 13  อายุต่ำสุด
	public String maxAge(String key) 	{  
		// pEndowmentYear is fixed at "19", so period is 19 and the else branch runs: the maximum
		// age comes from M.subnum on "65" and "19", set to 2 characters.
		int period = M.ctoi(pEndowmentYear());
		if (period < 5) return "60";
		else 		return M.setlen( M.subnum("65", M.itoc(period)), 2);  		}	// 14  อายุสูงสุด
	/**
	 * Same rule as maxAge(key); term and key do not affect the result.
	 */
	public String maxAge(String term,String key) 	{  
		int period = M.ctoi(pEndowmentYear());
		if (period < 5) return "60";
		else 		return M.setlen( M.subnum("65", M.itoc(period)), 2);  		}	// 14  อายุสูงสุด
	public String minSum( )	{  return "000100000";  }	// 15  ต่ำสุด 
	public String maxSum(String key) 	{  return "999999999";  }	// 16  สูงสุด 
	public String lifePay() 			{  return "0100";  }						// 17  ค่าชำระเบี้ยต่อพันตลอดอายุ
	public String accPay() 				{  return "0000";  }						// 18  ค่าสะสมเบี้ยต่อพัน
	public String dividend()  			{  return "0";  }		
	public String surrender() 			{  return "1";  }
	public String cashAt(String year, String sumInsured) 			{  return "0";  }		
	public String apl() 				{  return "0";  }							// 21  1 = สามารถกู้ได้, 9 = ไม่สามารถกู้ได้
	public String minPremium() 			{  return null;  }							// 22  ต่ำสุดที่ยอมรับได้ต่อโครงการ
	public String maxPremium() 			{  return null;  }							// 23  สูงสุดที่ยอมรับได้ต่อโครงการ
	public String interestRate()		{  return "200";   }							// 24  อัตราเบี้ยเบี้ยที่คำนวณเงินปันผล
	public String matureInterest() 		{  return "000";  }							// 25  อัตราดอกเบี้ยเพิ่มทุนเมื่อครบสัญญา
	public String loanInterest() 		{  return "000";  }							// 26  อัตราดอกเบี้ยเงินกู้
	public String deVoid() 				{  return "Y";    }							// 27  ปฏิบัติตามเงื่อนไข DeVoid
	public String rider() 				{  return "1";    }							// 28  rider
	public String policyType() 			{  return "O";    }							// 29  O = Ordinary Life
	public String approvedBy() 			{  return "3";    }							// 30  3 = อนุญาติโดยสำนักงานใหญ่
	public String issueDate() 			{  return pl.issueDate;  }					// 31  วันที่เริ่ม 
	public String endDate() 			{  return pl.endDate;  }					// 32  วันสุดท้ายที่ขายได้ 
	public String commissionRate(String policyYear, String payMode, String date)
	{
		// Dates are compared as strings, so they must be 8-digit YYYYMMDD values: a date before
		// 25590901 gets "01500", and 25590901 or any later date gets "01000".
		if (M.cmps(date, "25590901") < 0) return "01500";		// อัตราก่อนวันที่ 25590901
		else return "01000";
	}
	public String commissionPeriod() 	{  return "01";  }							// 33 ระยเวลาได้รับ commission
	
	////////////////////////////////////////////////////////////////////////
	// ค่าเบี้ยประกัน
	public String premium(String term, String age, String sex, String sumInsured) {
										// read the premium rate from file,
										// clamping age to the range in the file
			String highAge = "00", lowAge = "00";
			boolean found = false;
			// The key joins plan code, term, sex and age, so each part must have the width the
			// file uses.
			if ( ! file.equal("TR19" + term + sex + age) ) {	// not found
				// If the exact age is missing, the first record at or above age "00" gives lowAge,
				// and the last at or below "99" gives highAge. The age is clamped into that range
				// and looked up again; with ages 15 to 46 on file, an age of "10" is read as "15".
				if ( file.equalGreat("TR19" + term + sex + "00") ) {
					 lowAge = file.get("insuredAge");
					 if ( file.equalLess("TR19" + term + sex + "99") ) {
					    highAge = file.get("insuredAge");
					    if ( M.cmps(age, lowAge) < 0) 	age = lowAge;
					    else if ( M.cmps(age, highAge) > 0) age = highAge;
					    found = file.equal("TR19" + term + sex + age);
				    }
				}
			}
			else found = true;
			//-------------------------------------------------------------   		
            if (found) {
									// rate is per 10000 of sum insured
        		String premium = M.endot(file.get("premium"), 1);     	
        		// Unlike PlanTR2, the stored rate first passes through M.endot with 1. Example:
        		// sum "000100000" over 10000 is 10.0000, and times a rate of 25.5 gives 255.00 at
        		// 2 decimals.
        		premium = M.multiply( M.divide(sumInsured, "10000", 4), premium, 2);
			    // With a 2-place product the last three characters are the point and decimals, so
			    // "255.00" becomes "255" before being set to 9 characters.
			    premium = premium.substring(0, premium.length() - 3);
	 	   		return M.setlen( premium, 9);
            }
			else {
				// The caller gets null and reads the reason through lastError().
				err = M.stou("แบบประกัน TR19:  ไม่พบเบี้ยประกัน");
				return null;
			}
	} // end of premium.
	
	
	// ค่าสำรองเบี้ยประกัน
	public String sum(String age, String sex, String year)
	  { return null; }
	//
	// จำนวนเงินเอาประกัน 10 หลัก
	public String AmtOfCoverage(String amount)
	 { return M.setlen(amount,10);  }


	public boolean minMaxAge(String x, String key) {
		// The age must lie between minAge "15" and maxAge(key) under M.cmps; otherwise err shows
		// the allowed range.
		if ( (M.cmps(x, minAge()) >= 0) && ( M.cmps(x, maxAge(key)) <= 0) ) return true;
		else {
			err = M.stou("แบบประกัน TR19 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
	              M.edits(minAge()) + "-" + M.edits(maxAge(key)) + ")");
			return false;
		}
	}		

	/**
	 * sex is ignored, so this applies the same rule as the two-argument check.
	 */
	public boolean minMaxAge(String x, String key, String sex) {
		if ( (M.cmps(x, minAge()) >= 0) && ( M.cmps(x, maxAge(key)) <= 0) ) return true;
		else {
			err = M.stou("แบบประกัน TR19 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
	              M.edits(minAge()) + "-" + M.edits(maxAge(key)) + ")");
			return false;
		}
	}		

	public boolean minMaxPm(String x) {
		return true;
	}		

	public boolean minMaxSum(String x, String key) {
		// Accepts sums from minSum "000100000" to maxSum "999999999", both ends inclusive under
		// M.cmps.
		if ( (M.cmps(x, minSum()) >= 0) && ( M.cmps(x, maxSum(key)) <= 0) ) return true;
		else {
			err = M.stou("แบบประกัน TR19 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
	              M.edits(minSum()) + "-" + M.edits(maxSum(key)) + ")");
			return false;
		}
	}		

	public boolean validPlan(String aDate)
	{
		// Both ends of the RproductLauncher window are inclusive; compareTo is lexicographic, so
		// every date must be an 8-digit string.
		if ( (aDate.compareTo(issueDate()) >= 0) && (aDate.compareTo(endDate()) <= 0) )
			return true;
		else {
			err = M.stou("แบบประกัน TR19 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + 
						" วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
			return false;
		}
	}
	
	/**
	 * Hands out the shared static array itself.
	 */
	public String[] riderType() 		{  return typeOfRider;  }  	
	public Vector riderType(String typeOfCode, String ps, String pa, String pe) {
		// Returns a new empty Vector on each call.
		return new Vector();
	}
	
	public Vector rider12To3(String typeOfCode, String ps, String pa, String pe) {
		return new Vector();
	}

	public boolean MFMortality()	{  return true;  }	
	
	public boolean modeOK(String mode) {
		// Only a mode starting with '9' passes; an empty string throws
		// StringIndexOutOfBoundsException.
		return (mode.charAt(0)== '9') ;
	}

	public void close() {
	   // Closes the rate file taken from RmpmRate at construction.
	   file.close();
	}
	public String lastError() { return err; }

} // end of PlanTR19
