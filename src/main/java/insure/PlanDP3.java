/*
 * Describes plan DP3 through TLPlan: constant contract values, a premium read from the rate record
 * supplied by RpmRate, and checks on sum, age, sale date and payment mode. premium looks up a row
 * keyed by plan code, sex, mode and age, clamping the age into the table's range, and scales the
 * stored rate by the sum. Failures in premium and in the range checks store a message in err for
 * lastError, and close shuts the record once lookups are done.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDP3 implements TLPlan {
/**
 * Seven zero-initialised commission rates, one per policy year 0 to 6. Nothing assigns them, so
 * every rate returned is zero.
 */
private static final int[] comms1 = new int[7];
private String err;
private Mrecord file;

   PlanDP3()
   {
      file=RpmRate.getFile();
	  err=RpmRate.err;	
   }

////////////////////////////////////////////////////////////////////////////////////////////////////
// contract values:
////////////////////////////////////////////////////////////////////////////////////////////////////
	public String code() {return "DP3  ";}
	public String name(){return M.stou("ธนทวี1 10/5(1)");}
	public String pPayYear() {return "05";}
	public String pEndowmentYear() {return "10";}
	public String payType() {return "0";}
	public String endowmentType() {return "0";}
	public String payYear(String age) {return "05";}
	public String endowmentYear(String age) {return "10";}

	public String accident() {return "0";}
	public String disable() {return "0";}
	public String discount() {return "0";}

	public String matureAmount() {return "500";}
	public String minAge(){ return "00";}
	public String minAge(String occupationType){ return "00";}
	public String maxAge(String effDate) {return "65";}
	public String maxAge(String effDate, String occupationType) {return "65";}
	public String minSum() {return "000020000";}
	public String maxSum(String insuredAge) {return "001000000";}
	public String lifePay() {return "0100";}
	public String accPay() {return "0000";}
	public String dividend() {return "1";}
	public String surrender() {return "1";}
	public String cashAt(String sex,String age) {return "1";}
	public String apl() {return "0";}
	/**
	 * Min and max are the same value, yet minMaxPm accepts any premium without consulting them.
	 */
	public String minPremium() {return "92600";}
	public String maxPremium() {return "92600";}

	public String interestRate() {return "375";}
	public String matureInterest() {return "375";}
	public String loanInterest() {return "0575";}

	public String deVoid() {return "Y";}
	public String rider() {return "0";}
	public String policyType() {return "O";}
	public String approvedBy() {return "3";}
	public String issueDate() {return "25591028";}
	public String endDate() {return "99999999";}
	/**
	 * Policy years of 6 and above reuse index 6. A non-numeric year throws NumberFormatException,
	 * and a negative one falls outside the array.
	 */
	public String commissionRate(String polYear,String age,String effDate) {
		int ipol=Integer.parseInt(polYear);
		if (ipol >= 6) ipol = 6;
		return M.setlen(M.itoc(comms1[ipol]),5);
	}
	public String commissionPeriod() {return "01";}
	public String premium(String sex,String age,String mode,String sum) {
		String amount ="";
		boolean found = false;
		String agefrom="00", ageto="00";
		String pmRate ="";
		// The exact key "DP3 " plus sex, mode and age is tried first. Only on a miss are the table
		// edges for this sex and mode read.
		if (file.equal("DP3 "+sex+mode+age)) found = true;
		else if (file.equalGreat("DP3 "+sex+mode+"00")) {
			// clamp the age into the range covered by the rate table
			agefrom= file.get("insuredAge");
			if (file.equalLess("DP3 "+sex+mode+"99")) {
				ageto= file.get("insuredAge");
				// Ages below the first stored age are raised to it, and ages above the last are
				// lowered to it. For example, age 70 against a table ending at 65 is priced as 65.
				if (M.cmps(age,agefrom) < 0) age = agefrom;
				else if (M.cmps(age,ageto) > 0) age = ageto;
				if (file.equal("DP3 "+sex+mode+age)) found = true;
			}
		}
		if (found) {
		  pmRate = file.get("premium");
		  // The sum is scaled per 10000 to 4 places and then multiplied by the rate to 2 places.
		  // For example, sum 000050000 becomes 5, and a rate of 18520 gives 92600.
		  String temp = M.divide(sum,"10000",4);
		  temp = M.multiply(temp,pmRate,2);
		  // The last three characters of the product are cut off before padding to 9.
		  return M.setlen(temp.substring(0,temp.length()-3),9);
		}
	else {
		// Returns null with err set, so callers must check the result before use.
		err = M.stou("แบบประกัน DP3:  ไม่พบเบี้ยประกัน");
		return null;
	}
    } // premium
    /**
     * Selects a fixed sum by the first planType character: '0' through '9' and 'A' give 20000 to
     * 100000. Any other character returns nine zeros, and an empty planType throws.
     */
    public String sum(String sex,String age,String planType) {
		String sum="000000000";
		switch (planType.charAt(0)) {
		case '0':
			sum="000020000";
			break;
		case '1':
			sum="000025000";
			break;
		case '2':
			sum="000030000";
			break;
		case '3':
			sum="000035000";
			break;
		case '4':
			sum="000040000";
			break;
		case '5':
			sum="000050000";
			break;
		case '6':
			sum="000060000";
			break;
		case '7':
			sum="000070000";
			break;
		case '8':
			sum="000080000";
			break;
		case '9':
			sum="000090000";
			break;
		case 'A':
			sum="000100000";
			break;
		default:
			break;
		}
		return sum;
    }
    public String AmtOfCoverage(String sum) {
    	return M.setlen(sum,10);
    }
////////////////////////////////////////////////////////////////////////////////////////////////////
// verifications:
//////////////////////////////////////////////////////////////////////////////////////////////////*/
    public boolean minMaxPm(String premium) {
    	return true;
    }
	/**
	 * Sum must lie between the padded bounds from minSum and maxSum. insuredAge only feeds maxSum,
	 * which ignores it.
	 */
	public boolean minMaxSum(String sum,String insuredAge) {
		if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
		err = M.stou("แบบประกัน DP3 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+
				"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}
	public boolean minMaxAge(String age,String effDate) {
		if (M.cmps(age,minAge())>=0 &&
		    M.cmps(age,maxAge(effDate))<=0) return true;
		err = M.stou("แบบประกัน DP3: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+
				"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	/**
	 * occupationType is ignored, so the bounds match the two-argument form.
	 */
	public boolean minMaxAge(String age,String effDate, String occupationType)
	{
		if (M.cmps(age,minAge())>=0 &&
		    M.cmps(age,maxAge(effDate))<=0) return true;
		err = M.stou("แบบประกัน DP3 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+
				"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	/**
	 * Lexical comparison of equal-length digit strings orders the dates correctly. endDate of all
	 * nines leaves no upper limit for 8-digit input.
	 */
	public boolean validPlan(String buyDate) {
	if (buyDate.compareTo(issueDate()) >= 0) {
		if (buyDate.compareTo(endDate()) <= 0) return true;
	}
	err = M.stou("แบบประกัน DP3 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
	return false;
	}
	public String[] riderType()
	{
	    return null;
	}
	public Vector riderType(String op,String insuredAge,	String occupationType,String PAplanNo)
	{
		return new Vector();
	}
	
	public Vector rider12To3(String op,String insuredAge,	String originalOcc,String PAplanNo)
	{
		return new Vector();
	}
	
	public boolean MFMortality()
	{
		return true;
	}
	/**
	 * Accepts modes '0', '1', '2' and '4' only. Mode '3' or any other character fails, and an
	 * empty mode throws.
	 */
	public boolean modeOK(String mode) {
	  return(mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4');
	}
public void close() { file.close();}
/**
 * err is overwritten only by failures, so a stale message can remain after later successful calls.
 */
public String lastError() {return err;}
}
