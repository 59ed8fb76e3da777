/*
 * Describes the EN41 endowment plan for the policy framework: fixed plan attributes, commission
 * rates, allowed riders and premium payment modes, plus age, sum and sale-date checks. The
 * constructor takes the premium rate file and its initial error text from RpmrateTMO2017, and the
 * sale window from an RproductLauncher built for this plan code. premium() looks up a rate by
 * plan, sex, mode and age, scales it by the sum and subtracts the plan discount. Each failed check
 * or lookup stores a message that lastError() returns, and close() should be called last to
 * release the rate file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
	Endowment plan EN41 (88/5)
	
*/




public class PlanEN41 implements TLPlan
{

		/**
		 * Commission rates are indexed by policy year, which is capped at 6. comms1 applies to
		 * ages up to 60 and comms2 to older ages, so index 0 and year 6 or later both give 0.
		 */
		private static final int[] comms1 = {0,1200,500,300,200,200,0};
		private static final int[] comms2 = {0,1000,500,300,200,200,0};

		/**
		 * Rider codes are returned as they are by riderType(). Some are built with M.stou and
		 * others are plain ASCII literals.
		 */
		private static final String[] typeOfRider = {M.stou("ทพ "),M.stou("อพ9"),
      		"A03",
      		M.stou("รพ "),
      		M.stou("คบ2"),
      		"HCG",
      		"H10",
      		"H15",
      		"H20",
      		"H25",
      		"H30",
      		"H40",
      		"H50",
      		"H60",
      		"H80",
      		"H1K",
      		"G11",
      		"G12",
      		"G13",
      		"G14",
      		"G15",
					"D11",
		 M.stou("วพ3"), M.stou("วพ4") ,M.stou("วพ5"), M.stou("วพ6") , M.stou("วพ7"), M.stou("วพ8"), 	"V01","V02","V03","J01","J02","J03",M.stou("สร2")};

  /**
   * err holds the most recent failure message. premium, minMaxAge, minMaxSum and validPlan
   * overwrite it, and it starts as RpmrateTMO2017.err.
   */
  private String err;
  private Mrecord file;
  RproductLauncher pl;


PlanEN41()
{
	file = RpmrateTMO2017.getFile(); 
  err = RpmrateTMO2017.err;
  // pl is created once with the system date, so issueDate() and endDate() give the sale window
  // fixed when this object was built.
  pl = new RproductLauncher(code(),DateInfo.sysDate());
 }


 public String code() { return "EN41"; }

 public String name() { return M.stou("ธนทรัพย์ 88/5"); } // plan name regardless the sex

 public String pPayYear(){return "05";} //premium payment year
 public String pEndowmentYear(){return "88";} //endowment year

 public String payType(){return "0";} //type of payment plan

 public String endowmentType(){return "1";}

 public String payYear(String age) { return "05"; }
 /**
  * Subtracts the age from 88 and sizes the result to two characters, so age "30" gives "58".
  */
 public String endowmentYear(String age) { return M.setlen(M.subnum("88",age),2); }
 
 public String accident(){return "1";} // accidental benefit allowance 0=No, 1= Yes

 public String disable(){return "1";} // disability benefit allowance 0=No, 1= Yes

 public String discount(){return "1";} // Discount available allowance 0=No, 1= Yes

 public String matureAmount() { return "200"; } // maturity rate

 public String minAge() { return "00"; }

 public String minAge(String occupationType) { return "00"; }

 public String maxAge(String effDate) { return "70"; }

 public String maxAge(String effDate,String occupationType) { return "70"; }

 public String minSum(){ return "000500000"; } //minimum sum

 public String maxSum(String insuredAge){return "999999999";}

 public String lifePay() {return "0200";} //Pre-arrange life benefit

 public String accPay() {return "0100";} //Pre-arrange accident benefit

 public String dividend(){return "0";}

 public String surrender(){return "1";} // 1 = able to surrender, 0 = not

 public String cashAt(String sex,String age){return "1";} // Able to cash at anniversary

 public String apl(){return "1";} // 1 = Automatic Premium Loan

 public String minPremium(){return null;}

 public String maxPremium(){return null;}

 public String interestRate(){return "350";} // interest rate on surrender benefit

 public String matureInterest(){return "350";} // interest rate on maturity benefit

 public String loanInterest(){return "0550";}

 public String deVoid(){return "Y";}

 public String rider(){return "1";} // 1=allow attach ROP 0=do not allow

 public String policyType() { return "O"; }

 public String approvedBy(){return "3";} // Check plan date before approve

 public String issueDate(){return pl.issueDate;} //start sale this plan

 public String endDate(){return pl.endDate;}   //end sale this plan

/**
 * Example: polYear "03" with age "45" picks comms1[3] = 300, which M.setlen sizes to five
 * characters. Any polYear of "06" or more reads index 6, which is 0. A negative year would index
 * outside the array.
 */
public String commissionRate(String polYear,String age,String effDate)
{
	int i = Integer.parseInt(polYear);
	i = i >= 6 ? 6 : i;
	// Ages are two-digit strings, so the string comparison matches numeric order. Age "60" still
	// uses comms1, and "61" switches to comms2.
	if ( M.cmps(age,"60") <= 0 ) return M.setlen(M.itoc(comms1[i]),5);
	else return M.setlen(M.itoc(comms2[i]),5);
}

 public String commissionPeriod(){ return "01";}   // period 1 = first payment , 2 = second period (pay every year , for regular pay case)

 public String premium(String sex,String age, // male , age 25
			 String mode,  															// mode = 0 : yearly pay
			 String sum    															// sum = 000100000 baht
			)
	{
		String minage = "00";
		String maxage = "00";
		boolean ok = false;
		// On an exact key miss, the first record at or above age "00" gives the lowest age and the
		// last record at or below "99" gives the highest. The age is then clamped into that range
		// and the lookup is tried again.
		if ( ! file.equal("EN41"+sex+mode+age) ) {
			if ( ! file.equalGreat("EN41"+sex+mode+"00") ) ;
			else {
				minage = file.get("age");
				if ( ! file.equalLess("EN41"+sex+mode+"99") ) ;
				else {
					maxage = file.get("age");
					// Example: with rates for ages 00 to 70, age "75" becomes "70". An age inside
					// the range that has no record still leaves ok false.
					if ( M.cmps(age,minage) < 0 ) age = minage;
					else if ( M.cmps(age,maxage) > 0 ) age = maxage;
					ok = file.equal("EN41"+sex+mode+age);
				}
			}
		} else ok = true;
		if ( ok ) {
			String pmRate = file.get("premium");
			// The rate is per 100000 of sum. Example: sum 000500000 gives 5.0000, multiplied by
			// the rate to two decimals.
			String temp = M.divide(sum,"100000",4);
			temp = M.multiply(temp,pmRate,2);
			System.out.println("Key : EN41"+sex+mode+age);
 				String  prem = M.setlen(temp.substring(0,temp.length()-3),9);
 				
 				String d = Insure.planDiscount(null, sum, code(), mode);
 				
 				System.out.println("before prem > > > > >  : "+prem);
 				System.out.println("discount > > > > >  : "+d);
 				
 				// Sums below 500000 return the undiscounted premium. minMaxSum rejects these sums
 				// anyway, because minSum is 500000.
 				if(M.cmps(sum,"500000")<0)
 				{
 						prem = temp;
 						return M.setlen(prem.substring(0,prem.length()-3),9);
 				}
 				
 				// The discount is subtracted from the full two-decimal product, and only then are
 				// the last three characters dropped.
 				prem = M.subnum(temp, d);
 				System.out.println("after prem > > > > >  : "+prem);
 				
 				return M.setlen(prem.substring(0,prem.length()-3),9);
		} 
		else err = M.stou("แบบประกัน EN41:  ไม่พบเบี้ยประกัน");

		// Returns null only after err has been set, so callers should read lastError().
		return null;
	}

 public String sum(String sex,String age,String premium){return null;}

 public String AmtOfCoverage(String sum){return M.setlen(sum,10);}

	public boolean minMaxAge(String age,String effDate)
		//  effDate = OP effective datey8m2d2
	{
		// The range is always 00 to 70, whatever the effective date. The overload below ignores
		// occupationType.
		if ( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
			return true;
		 err = M.stou("แบบประกัน EN41: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		 return false;
	}

	public boolean minMaxAge(String age,String effDate,String occupationType)
		//  effDate = OP effective datey8m2d2
	{
		if ( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
			return true;
		 err = M.stou("แบบประกัน EN41: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		 return false;
	}



	public boolean minMaxPm(String premium)
	{
		return true;
	}

	public boolean minMaxSum(String sum,String insuredAge)
	{
		if ( M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0)
			return true;
		 err = M.stou("แบบประกัน EN41 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
		 			+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		 return false;
	}

	public boolean validPlan(String buyDate)
	{
		// Dates are compared as strings, which orders eight-digit year-month-day values correctly.
		// Both bounds are inclusive.
		if ( buyDate.compareTo(issueDate()) >= 0
			&& buyDate.compareTo(endDate()) <= 0 )
				return true;
		err = M.stou("แบบประกัน EN41 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
      												+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		return false;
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
	} // yes = multiple factor based on mortality rate


	public boolean modeOK(String mode)
	{
		// Only the first character of mode is checked, and 0, 1, 2 and 4 are accepted. An empty
		// mode throws StringIndexOutOfBoundsException.
		if ( mode.charAt(0) != '0' && mode.charAt(0) != '1' && mode.charAt(0) != '2' && mode.charAt(0) != '4' ) return false;
		return true;
	}

	public void close() 
	{
		// Closes the rate file, so premium() must not be called on this object afterwards.
		file.close();
	}

	public String lastError() { return err; }

}
