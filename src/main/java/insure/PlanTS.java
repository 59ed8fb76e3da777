/*
 * Supplies the TS plan under TLPlan with a fixed sale window and fixed age and sum limits. Premium
 * is read from a rate record taken from RpmRate.getFile() at construction and released by close().
 * Commission comes from a per-year table. A failing check or lookup stores a message in err and
 * returns false or null, which lastError() then reports, and a success leaves err unchanged.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTS implements TLPlan
{
	/**
	 * riderType() returns this same array each time, so callers share it.
	 */
	private static final String typeOfRider[] ={M.stou("\u00cd01")};
	/**
	 * Indexed by policy year: slot 0 holds 0, and slot 6 serves year six and every later year.
	 */
	private static final int comms1[] = {0,3000,1200,1000,400,400,400};
	private String err;
	private Mrecord file = RpmRate.getFile();

	PlanTS()
	{
		err = RpmRate.err;
	}

	/**
	 * Padded with trailing spaces to four characters.
	 */
	public String code(){ return "TS  "; }
	public String name(){ return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec:\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8"); }
	public String pPayYear(){ return "10"; }
	public String pEndowmentYear(){ return "10"; }
	public String payType(){ return "0"; }
	public String endowmentType(){ return "0"; }
	public String payYear(String date){ return "10"; }
	public String endowmentYear(String date){ return "10"; }
	public String accident(){ return "1"; }
	public String disable(){ return "0"; }
	public String discount(){ return "0"; }
	public String matureAmount(){ return "000"; }
	public String minAge(){ return "20"; }
	public String minAge(String date){ return "20"; }
	public String maxAge(String date){ return "55"; }
	public String maxAge(String date, String payYear){ return "55"; }
	public String minSum(){ return "000300000"; }
	public String maxSum(String date){ return "000600000"; }
	public String lifePay(){ return "0000"; }
	public String accPay(){ return "0000"; }
	public String dividend(){ return "0"; }
	public String surrender(){ return "0"; }
	public String cashAt(String policyYear, String date){ return ""; }
	public String apl(){ return "0"; }
	public String minPremium(){ return null; }
	public String maxPremium(){ return null; }
	public String interestRate(){ return "400"; }
	public String matureInterest(){ return "400"; }
	public String loanInterest(){ return "0000"; }
	public String deVoid(){ return "Y"; }
	public String rider(){ return "1"; }
	public String policyType(){ return "O"; }
	public String approvedBy(){ return "3"; }
	public String issueDate(){ return "25511215"; }
	public String endDate(){ return "25540731"; }

	/**
	 * Parses policyYear as an int and caps it at 6 before indexing comms1. Year 1 gives 3000, year
	 * 2 gives 1200, and year 9 is capped to 6 and gives 400, each passed to M.setlen with width 5.
	 * sumAssured and date are ignored. A negative year throws ArrayIndexOutOfBoundsException, and
	 * non-numeric text throws NumberFormatException.
	 */
	public String commissionRate(String policyYear, String sumAssured, String date)
	{
		int y = Integer.parseInt(policyYear);
		if(y >= 6) y = 6;
		return M.setlen(M.itoc(comms1[y]),5);
	}
	public String commissionPeriod()
	{
		return "01";
	}
	/**
	 * Rows are keyed by the prefix "TF  " rather than code(), followed by sex, payYear and age. A
	 * missing age is clamped to the lowest and highest ages found under that prefix and looked up
	 * again. For example, "18" becomes "20" when that is the table's first age. If a bound or the
	 * retry is not found, err is set and null is returned.
	 */
	public String premium(String sex, String age, String payYear, String sumAssured)
	{
		String minage = "00"; String maxage = "00";
		boolean error = true;
		if(!file.equal("TF  "+sex+payYear+age)) {
			// age not in the rate table: clamp it to the lowest/highest age on file
			if(!file.equalGreat("TF  "+sex+payYear+"00")) error=true;
			else {
				minage = file.get("insuredAge");
				if(!file.equalLess("TF  "+sex+payYear+"99")) error=true;
				else {
					maxage = file.get("insuredAge");
					if(M.cmps(age,minage) < 0)
						age = minage;
					else if(M.cmps(age,maxage) > 0)
						age = maxage;
					error = !file.equal("TF  "+sex+payYear+age);
				}
			}
		} else
			error=false;
		if(error) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TS:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		} else {
			// Unlike TR20 there is no M.endot step; the rate is scaled as stored by sumAssured
			// over "10000". The last three characters are dropped and the rest is set to nine
			// characters.
			String ms = file.get("premium");
			ms = M.multiply(M.divide(sumAssured,"10000",4),ms,2);
			return M.setlen(ms.substring(0,ms.length()-3),9);
		}
	}
	/* to aviod interface method */
	public String sum(String premium, String ageInsured, String policyYear)
	{
		return null;
	}
	public String AmtOfCoverage(String sumAssured){ return M.setlen(sumAssured,10); }
	/**
	 * The bounds are fixed at minAge() and maxAge(date) whatever the date, and a failure puts both
	 * into err.
	 */
	public boolean minMaxAge(String ageInsured,String date)
	{
		if(M.cmps(ageInsured,minAge()) >= 0
			&& M.cmps(ageInsured,maxAge(date)) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TS : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(date))+")");
			return false;
		}
	}
	/**
	 * payYear is ignored, so the result always matches the two-argument form.
	 */
	public boolean minMaxAge(String ageInsured,String date, String payYear)
	{
		if(M.cmps(ageInsured,minAge()) >= 0
			&& M.cmps(ageInsured,maxAge(date)) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TS : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(date))+")");
			return false;
		}
	}
	public boolean minMaxPm(String premium)
	{
		return true;
	}
	/**
	 * Accepts nine-digit sums from minSum() to maxSum(date) inclusive. For example, "000250000"
	 * fails and sets err with both bounds.
	 */
	public boolean minMaxSum(String sumAssured,String date)
	{
		if(M.cmps(sumAssured,minSum()) >= 0
			&& M.cmps(sumAssured,maxSum(date)) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TS : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(date))+")");
			return false;
		}
	}
	/**
	 * Inclusive window checked with String.compareTo against the fixed eight-digit strings. A date
	 * outside it sets err with both ends formatted by DateInfo.
	 */
	public boolean validPlan(String date)
	{
		if(date.compareTo(issueDate()) >= 0
			&& date.compareTo(endDate()) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TS : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
				+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
	}
	public String[] riderType()
	{
		return typeOfRider;
	}
	public Vector riderType(String age, String sex, String payYear, String sumAssured)
	{
		return new Vector();
	}
	public Vector rider12To3(String age, String sex, String payYear, String sumAssured) {
		return new Vector();
	}
	public boolean MFMortality() {
		return true;
	}
	/**
	 * Only modes starting with '1' pass, and an empty mode makes charAt throw.
	 */
	public boolean modeOK(String mode){ return mode.charAt(0) == '1'; }
	public void close(){ file.close(); }
	/**
	 * Returns the most recent failure message, or the RpmRate.err value copied at construction if
	 * no check has failed since.
	 */
	public String lastError()
	{
		return err;
	}
}
