/*
 * Describes the EP 15/15 endowment plan: fixed plan attributes such as a 15-year payment and
 * endowment term, a single commission table, allowed riders and premium payment modes. The
 * constructor takes the premium rate file and its initial error text from RpmRate. premium() finds
 * a rate keyed by the padded code "EP  " with sex, mode and age, clamps the age to the table's
 * range, and scales the rate by the sum without any discount. Each failed validation or lookup
 * stores a message for lastError(), and close() releases the rate file when the caller is
 * finished.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
	Endowment plan EP 15/15 with dividend
	
*/




public class PlanEP implements TLPlan
{

      /**
       * Commission rates by policy year, capped at index 6. Unlike EN41, age has no effect, so
       * year 1 gives 3500 and years 4 and later give 400.
       */
      private static final int[] comms1 = {0,3500,1500,1000,400,400,400};

      /**
       * Rider codes returned as they are by riderType(). Most are built with M.stou, and the rest
       * are ASCII literals.
       */
      private static final String[] typeOfRider = {M.stou("อ01"),M.stou("ฆจ1")
      	,M.stou("อ02"),M.stou("ฆจ2")
      	,M.stou("อ03"),
      	M.stou("ทพ "),
      	M.stou("ภ07"),
      	M.stou("ภ10"),
      	M.stou("ภ15"),
      	M.stou("ภ20"),
      	M.stou("ภ25"),
      	M.stou("ภ30"),
      	M.stou("ภ40"),
      	M.stou("พ09"),
      	M.stou("พ12"),
      	M.stou("พ17"),
      	M.stou("พ22"),
      	M.stou("พ28"),
      	M.stou("พ35"),	
      	M.stou("พ45"),
      	M.stou("S10"),
      	M.stou("S15"),
      	M.stou("S20"),
      	M.stou("S25"),
      	M.stou("S30"),
      	M.stou("S40"),
      	M.stou("S50"),
					M.stou("S60"),
					M.stou("S80"),
					M.stou("S1K"), 
		 M.stou("วพ1"), M.stou("วพ2") ,M.stou("วพ3"), M.stou("วพ4") ,M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"),
		 "V01","V02","V03",M.stou("รพ "),M.stou("สร "),M.stou("สร1"),
		 M.stou("ฉพ2"), M.stou("ฉพ3"), M.stou("ฉพ4"), M.stou("ทร2"), M.stou("ทร3"),
		 M.stou("ท11"), M.stou("ท44"),
		 "D01","D02",
		 M.stou("คบ2"),"G02","G04","G06","G08","G10","G11","G12","G13","G14","G15","H10","H15","H20","H25","H30",
		 "H40","H50","H60","H80","H1K","A03", M.stou("รพG"), "HCG", M.stou("สร2"), "CG1","CG2","CG3","CG4",
		 "CG5","J01","J02","J03",
		 "D09","D10","D11",
		 "F01","F02","F03","F04","F05", M.stou("รพL"),
		 "D12", M.stou("สร4") ,
        };

  /**
   * err holds the most recent failure message for lastError(). It starts as RpmRate.err and is
   * overwritten by each check or lookup that fails.
   */
  private String err;
  private Mrecord file;


PlanEP()
{
  file = RpmRate.getFile();
  err = RpmRate.err;

 }


 /**
  * The code is padded with two spaces to four characters. premium() builds rate keys with exactly
  * this padded form.
  */
 public String code() { return "EP  "; }

 public String name() { return M.stou("ธนทรัพย์15/15 [มีเงินปันผล]"); } // plan name regardless the sex

 public String pPayYear(){return "15";} //premium payment year
 public String pEndowmentYear(){return "15";} //endowment year

 public String payType(){return "0";} //type of payment plan

 public String endowmentType(){return "0";}

 public String payYear(String age) { return "15"; }
 public String endowmentYear(String age) { return "15"; }
 
 public String accident(){return "1";} // accidental benefit allowance 0=No, 1= Yes

 public String disable(){return "1";} // disability benefit allowance 0=No, 1= Yes

 public String discount(){return "0";} // Discount available allowance 0=No, 1= Yes

 public String matureAmount() { return "100"; } // maturity rate

 public String minAge() { return "00"; }

 public String minAge(String occupationType) { return "00"; }

 public String maxAge(String effDate) { return "70"; }

 public String maxAge(String effDate,String occupationType) { return "70"; }

 public String minSum(){ return "000050000"; } //minimum sum

 public String maxSum(String insuredAge){return "999999999";}

 public String lifePay() {return "0100";} //Pre-arrange life benefit

 public String accPay() {return "0000";} //Pre-arrange accident benefit

 public String dividend(){return "0";}

 public String surrender(){return "1";} // 1 = able to surrender, 0 = not

 public String cashAt(String sex,String age){return "2";} // Able to cash at anniversary

 public String apl(){return "1";} // 1 = Automatic Premium Loan

 public String minPremium(){return null;}

 public String maxPremium(){return null;}

 public String interestRate(){return "400";} // interest rate on surrender benefit

 public String matureInterest(){return "400";} // interest rate on maturity benefit

 public String loanInterest(){return "0600";}

 public String deVoid(){return "Y";}

 public String rider(){return "1";} // 1=allow attach ROP 0=do not allow

 public String policyType() { return "O"; }

 public String approvedBy(){return "3";} // Check plan date before approve

 /**
  * The sale window is fixed here rather than read from a launcher. validPlan compares against
  * these strings.
  */
 public String issueDate(){return "25460601";} //start sale this plan

 public String endDate(){return "99999999";}   //end sale this plan

/**
 * Example: polYear "02" gives comms1[2] = 1500, sized to five characters. Any year of "06" or more
 * gives 400, and a negative year would index outside the array.
 */
public String commissionRate(String polYear,String age,String effDate)
{
	int i = Integer.parseInt(polYear);
	i = i >= 6 ? 6 : i;
	return M.setlen(M.itoc(comms1[i]),5);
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
		// Falls back to the table's lowest and highest age for this sex and mode when the exact
		// key is missing, using the column insuredAge rather than EN41's age.
		if ( ! file.equal("EP  "+sex+mode+age) ) {
			if ( ! file.equalGreat("EP  "+sex+mode+"00") ) ;
			else {
				minage = file.get("insuredAge");
				if ( ! file.equalLess("EP  "+sex+mode+"99") ) ;
				else {
					maxage = file.get("insuredAge");
					// Example: with rates for ages 00 to 70, age "72" is looked up as "70". A gap
					// inside the range still fails and sets err.
					if ( M.cmps(age,minage) < 0 ) age = minage;
					else if ( M.cmps(age,maxage) > 0 ) age = maxage;
					ok = file.equal("EP  "+sex+mode+age);
				}
			}
		} else ok = true;
		if ( ok ) {
			String pmRate = file.get("premium");
			// The rate is per 10000 of sum. Example: sum 000100000 gives 10.0000, times the rate
			// to two decimals, after which the last three characters are dropped before sizing to
			// nine.
			String temp = M.divide(sum,"10000",4);
			temp = M.multiply(temp,pmRate,2);
			return M.setlen(temp.substring(0,temp.length()-3),9);
		} else err = M.stou("แบบประกัน EP:  ไม่พบเบี้ยประกัน");

		// Null means no rate was found, and err then holds the message.
		return null;
	}

 public String sum(String sex,String age,String premium){return null;}

 public String AmtOfCoverage(String sum){return M.setlen(sum,10);}

	public boolean minMaxAge(String age,String effDate)
		//  effDate = OP effective datey8m2d2
	{
		// Same fixed range of 00 to 70. The overload below ignores occupationType and applies the
		// identical test.
		if ( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
			return true;
		 err = M.stou("แบบประกัน EP : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		 return false;
	}

	public boolean minMaxAge(String age,String effDate,String occupationType)
		//  effDate = OP effective datey8m2d2
	{
		if ( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
			return true;
		 err = M.stou("แบบประกัน EP : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		 return false;
	}



	public boolean minMaxPm(String premium)
	{
		return true;
	}

	public boolean minMaxSum(String sum,String insuredAge)
	{
		// Accepts sums from 000050000 up to 999999999 inclusive. Zero-padded strings compare in
		// numeric order.
		if ( M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0)
			return true;
		 err = M.stou("แบบประกัน EP : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
		 			+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		 return false;
	}

	public boolean validPlan(String payDate)
	{
		// Eight-digit date strings compared lexically, inclusive at both ends.
		if ( payDate.compareTo(issueDate()) >= 0
			&& payDate.compareTo(endDate()) <= 0 )
				return true;
		err = M.stou("แบบประกัน EP : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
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
		// Accepts modes whose first character is 0, 1, 2 or 4. An empty string throws
		// StringIndexOutOfBoundsException.
		if ( mode.charAt(0) != '0' && mode.charAt(0) != '1' && mode.charAt(0) != '2' && mode.charAt(0) != '4' ) return false;
		return true;
	}

	public void close()
	{
		// Releases the rate file. Later premium() calls would use a closed record.
		file.close();
	}

	public String lastError() { return err; }

}
