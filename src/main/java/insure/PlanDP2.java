/*
 * Describes plan DP2 through the TLPlan methods: fixed contract values returned as padded strings,
 * a premium lookup in the rate record taken from RpmRate, and checks on sum, age, sale date and
 * payment mode. The constructor takes the record and the starting error text from RpmRate. premium
 * then positions that record by a key built from plan code, sex, mode and age, and reads its
 * premium field. Each failing check or lookup writes err, which lastError returns until the next
 * failure. close closes the record, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDP2 implements TLPlan {
/**
 * Commission rates indexed by policy year 0 to 6. Every entry is zero, so commissionRate yields
 * zero for any accepted year.
 */
private static final int[] comms1 = {0,0,0,0,0,0,0};
private String err;
private Mrecord file;

   /**
    * Package-private, so instances are created only from within the insure package.
    */
   PlanDP2() {
      file=RpmRate.getFile();
	  err=RpmRate.err;	
   }

////////////////////////////////////////////////////////////////////////////////////////////////////
// contract values:
////////////////////////////////////////////////////////////////////////////////////////////////////
	public String code() {return "DP2  ";}
	public String name(){return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d51 10/5");}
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
	public String maxAge(String effDate) {return "70";}
	public String maxAge(String effDate, String occupationType) {return "70";}
	public String minSum() {return "000020000";}
	public String maxSum(String insuredAge) {return "001000000";}
	public String lifePay() {return "0100";}
	public String accPay() {return "0000";}
	public String dividend() {return "1";}
	public String surrender() {return "1";}
	public String cashAt(String sex,String age) {return "1";}
	public String apl() {return "0";}
	public String minPremium() {return null;}
	public String maxPremium() {return null;}

	public String interestRate() {return "450";}
	public String matureInterest() {return "450";}
	public String loanInterest() {return "0650";}

	public String deVoid() {return "Y";}
	public String rider() {return "0";}
	public String policyType() {return "O";}
	public String approvedBy() {return "3";}
	public String issueDate() {return "25540801";}
	public String endDate() {return "99999999";}
	/**
	 * polYear must parse as an int, or NumberFormatException is thrown. Years of 6 and above all
	 * share index 6, and a negative year falls outside comms1.
	 */
	public String commissionRate(String polYear,String age,String effDate) {
		int ipol=Integer.parseInt(polYear);
		if (ipol >= 6) ipol = 6;
		// The rate is turned to text and padded by M.setlen to the five characters callers expect.
		return M.setlen(M.itoc(comms1[ipol]),5);
	}
	public String commissionPeriod() {return "01";}
	/**
	 * Returns the premium as a 9-character string, or null with err set when no rate row matches
	 * even after the age is clamped.
	 */
	public String premium(String sex,String age,String mode,String sum) {
		String amount ="";
		boolean found = false;
		String agefrom="00", ageto="00";
		String pmRate ="";
		// The key is "DP2 " plus sex, mode and age, so age must use the same two-digit form as the
		// table, such as "07" rather than "7".
		if (file.equal("DP2 "+sex+mode+age)) found = true;
		else if (file.equalGreat("DP2 "+sex+mode+"00")) {
			// clamp the age into the range covered by the rate table
			agefrom= file.get("insuredAge");
			// The row at or below the "99" key supplies the oldest age stored for this sex and
			// mode, and the row found just before supplies the youngest.
			if (file.equalLess("DP2 "+sex+mode+"99")) {
				ageto= file.get("insuredAge");
				// Out-of-range ages take the nearest edge. With a table from 01 to 70, age 75 is
				// priced as 70 and age 00 as 01.
				if (M.cmps(age,agefrom) < 0) age = agefrom;
				else if (M.cmps(age,ageto) > 0) age = ageto;
				if (file.equal("DP2 "+sex+mode+age)) found = true;
			}
		}
		if (found) {
		  pmRate = file.get("premium");
		  // The rate applies per 10000 of sum. For example, sum 000100000 divides to 10, and a
		  // rate of 9260 gives 92600 before the last three characters of the 2-place result are
		  // cut off.
		  amount = M.multiply(M.divide(sum,"10000",4),pmRate,2);
		  amount = amount.substring(0,amount.length()-3);
		  return M.setlen(amount,9);
		}
	else {
		// Callers must test for null here and read lastError for the reason.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DP2:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	}
	/**
	 * Maps the first character of planType to a fixed sum: '0' gives 20000, rising by 10000 per
	 * step up to 100000 for '8'.
	 */
	public String sum(String sex,String age,String planType) {
		String sum="000000000";
		switch (planType.charAt(0)) {
		 case '0':
			sum="000020000";
			break;
		case '1':
			sum="000030000";
			break;
		case '2':
			sum="000040000";
			break;
		case '3':
			sum="000050000";
			break;
		case '4':
			sum="000060000";
			break;
		case '5':
			sum="000070000";
			break;
		case '6':
			sum="000080000";
			break;
		case '7':
			sum="000090000";
			break;
		case '8':
			sum="000100000";
			break;
		// Any other character leaves the zero sum, and an empty planType throws before the switch.
		default:
			break;
		}
	return sum;

	}
	public String AmtOfCoverage(String sum)
	{
		return M.setlen(sum,10);
	}
////////////////////////////////////////////////////////////////////////////////////////////////////
// verifications:
//////////////////////////////////////////////////////////////////////////////////////////////////*/
	public boolean minMaxPm(String premium) {return true;}	// no validation
	/**
	 * Bounds are the 9-digit padded strings from minSum and maxSum, and the sum is expected in the
	 * same form. On failure err carries both bounds formatted by M.edits.
	 */
	public boolean minMaxSum(String sum,String insuredAge) {
		if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DP2 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+
				"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}
	public boolean minMaxAge(String age,String effDate) {
		if (M.cmps(age,minAge())>=0 &&
				M.cmps(age,maxAge(effDate))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DP2: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+
				"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	/**
	 * occupationType is not used, so this gives the same result as the two-argument check.
	 */
	public boolean minMaxAge(String age,String effDate, String occupationType)
	{
		if (M.cmps(age,minAge())>=0 &&
				M.cmps(age,maxAge(effDate))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DP2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+
				"-"+M.edits(maxAge(effDate))+")");
		return false;

	}
	/**
	 * Compares 8-digit date strings, where string order equals date order. With endDate all nines,
	 * the upper test passes for any 8-digit buyDate.
	 */
	public boolean validPlan(String buyDate) {
		if (buyDate.compareTo(issueDate()) >= 0) {
			if (buyDate.compareTo(endDate()) <= 0) return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DP2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
	public String[] riderType() {return null;}
	public Vector riderType(String op,String insuredAge,	String occupationType,String PAplanNo)
	{
		return new Vector();
	}
	
	public Vector rider12To3(String op,String insuredAge,	String originalOcc,String PAplanNo)
	{
		return new Vector();
	}
	
	public boolean MFMortality(){return true;}
	/**
	 * Only mode '1' is accepted. An empty mode throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {return mode.charAt(0)=='1';}
public void close() { file.close();}
/**
 * Successful calls never clear err, so this may return a message from an earlier failure.
 */
public String lastError() {return err;}
}
