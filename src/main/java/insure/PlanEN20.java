/*
 * Defines the EN20 plan. Its constant getters describe the plan's terms. premium finds a rate
 * record in the rate file from RpmRate and scales it by the sum insured, and the minMax and
 * validPlan checks test inputs against the plan's bounds. A failed lookup or check writes a
 * message to err, which lastError returns, and a passing call leaves err unchanged. The rate file
 * is taken from RpmRate in the constructor and released by close, so all premium calls must come
 * before close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/******************************************************************************

	endowment plan

******************************************************************************/

public class PlanEN20 implements TLPlan
{
	static final long serialVersionUID = 25550720001L;

	private String err;
	/**
	 * Commission values by payment-year index 0 to 6. Index 6 also serves every later year because
	 * commissionRate caps the index there.
	 */
	private static final int[] comms1 = { 0, 100, 50, 00, 00, 00, 00 };
	private Mrecord file;

	PlanEN20()
	{
		// The file is kept for the object's lifetime, and err starts from RpmRate.err so a failure
		// recorded there is visible through lastError.
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	public String code()
	{
		return "EN20";
	}

	/* the following method are the attribute of policy */
	public String name() {return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d5 5 10/2");}
	/**
	 * Fixed plan terms as zero-padded strings. The overloads taking age, sex or term return the
	 * same constant whatever arguments they get.
	 */
	public String pPayYear() {return "02";}
	public String pEndowmentYear() {return "10";}
	public String payType() {return "0";}
	public String endowmentType() {return "0";}
	public String payYear(String age) {return "02";}
	public String endowmentYear(String age) {return "10";}
	public String accident() {return "0";}
	public String disable() {return "0";}
	public String discount() {return "1";}
	public String matureAmount() {return "300";}
	public String minAge() {return "00";}
	public String minAge(String sex) {return "00";}
	public String maxAge(String term) {return "70";}
	public String maxAge(String sex,String term) {return "70";}
	public String minSum() {return "000500000";}
	public String maxSum(String term) {return "999999999";}
	public String lifePay() {return "0100";}
	public String accPay() {return "0000";}
	public String dividend() {return "0";}
	public String surrender() {return "1";}
	public String cashAt(String year,String term) {return "1";}
	public String apl() {return "1";}
	/**
	 * The premium has no bounds: both limits are null, and minMaxPm accepts any premium.
	 */
	public String minPremium() {return null;}
	public String maxPremium() {return null;}
	public String interestRate() {return "450";}
	public String matureInterest() {return "450";}
	public String loanInterest() {return "0650";}
	public String deVoid() {return "Y";}
	public String rider() {return "0";}
	public String policyType() {return "O";}
	public String approvedBy() {return "";}
	public String issueDate() {return "99999999";}
	public String endDate() {return "99999999";}
	/**
	 * pay is parsed as an int and capped at 6 to index comms1: "1" gives 100, "2" gives 50, and
	 * "3" or any larger value gives 0. A non-numeric pay throws NumberFormatException, a negative
	 * pay throws ArrayIndexOutOfBoundsException, and year and sex are not used.
	 */
	public String commissionRate(String pay,String year,String sex)
	{
 		int Pay = Integer.parseInt(pay);
 		Pay = (Pay>=6 ? 6:Pay);
		return M.setlen(M.itoc(comms1[Pay]),5);
	}
	public String commissionPeriod() {return "01";}

	/**
	 * The key is the plan code, sex, year and age joined without separators, so each part must
	 * match the stored key text exactly.
	 */
	public String premium(String sex,String age,String year,String sum)
	{
		String comp1 = "00";
		String key0 = "00";
		boolean found = false;
		String key = "EN20"+sex+year+age;
		if(file.equal(key))
			found = true;
		else
		{
			// On a miss, comp1 and comp2 come from the insuredAge fields of the records that
			// equalGreat finds from age "00" and equalLess finds from "99" for the same sex and
			// year.
			key = "EN20"+sex+year+key0;
			if(file.equalGreat(key))
			{
				comp1 = file.get("insuredAge");
				if(file.equalLess("EN20"+sex+year+"99"))
				{
					String comp2 = file.get("insuredAge");
					// An age that M.cmps places below comp1 is replaced by comp1, and one above
					// comp2 by comp2. An age between them that has no record leaves found false.
					if(M.cmps(age,comp1)<0) age = comp1;
					else if(M.cmps(age,comp2)>0) age = comp2;
					key = "EN20"+sex+year+age;
					found = file.equal(key);
				}
			}
		}

		if(found)
		{
			// The rate is read from whichever record the last successful lookup matched. The sum
			// is passed to M.divide with "10000" and 4, then to M.multiply with the rate and 2.
			String premRate = file.get("premium");
 			String beforeMultockingPrem = M.divide(sum,"10000",4);
			String prem = M.multiply(beforeMultockingPrem,premRate,2);
			String beforePrem = M.setlen(prem.substring(0,prem.length()-3),9);

			int[][] option = null;
			// The discount depends only on the sum and this plan's code, since the option array
			// passed is null.
			String discount = Insure.planDiscount(option,sum,code());
			System.out.println("before prem > > > > >  : " + beforePrem);
			System.out.println("discount > > > > >  : " + discount);

			// The discount is subtracted only when M.cmps does not put sum below "500000". Both
			// branches cut the last three characters off prem, which throws if prem is shorter
			// than three characters.
			if(M.cmps(sum,"500000") < 0)
			{
				return M.setlen(prem.substring(0,prem.length()-3),9);
			}
			else
			{
 					prem = M.subnum(prem,discount);
					System.out.println("after prem > > > > >  : " + prem);
				return M.setlen(prem.substring(0,prem.length()-3),9);
			}
		}
		// Callers must treat a null return as a failed lookup and read lastError for the message.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN20:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	public String sum(String s,String a,String t) {return null;}
	public String AmtOfCoverage(String premium)
	{
		return M.setlen(premium,10);
	}

	/**
	 * Inclusive check against minAge and maxAge(term) by M.cmps. On failure the message embeds
	 * both bounds through M.edits.
	 */
	public boolean minMaxAge(String age,String term)
	{
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(term))<=0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
		return false;
	}
	/**
	 * sex is ignored, so the bounds and message are those of the two-argument form.
	 */
	public boolean minMaxAge(String age,String term,String sex)
	{
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(term))<=0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
		return false;
	}

	public boolean minMaxPm(String premium)
	{
		return true;
	}
	/**
	 * Inclusive check against minSum and maxSum(year), with the same failure pattern as minMaxAge.
	 */
	public boolean minMaxSum(String sum,String year)
	{
		if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(year))<=0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN20 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(year))+")");
		return false;
	}

	/**
	 * String.compareTo orders equal-length digit strings as their numbers, so date must use the
	 * same eight-character form as issueDate and endDate.
	 */
	public boolean validPlan(String date)
	{
		if(date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN20 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		return false;
	}

	/**
	 * The no-argument form returns null while the four-argument forms return a new empty Vector,
	 * so callers must handle both.
	 */
	public String[] riderType() {return null;}
	public Vector riderType(String sex,String age,String year,String sum)
	{
		return new Vector();
	}

	public Vector rider12To3(String sex,String age,String year,String sum)
	{
		return new Vector();
	}

	public boolean MFMortality()
	{
		return true;
	}

	/**
	 * Only a mode starting with '1' is accepted. An empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode)
	{
		return mode.charAt(0)=='1';
	}

	/**
	 * Releases the rate file that premium reads, so no premium call may follow.
	 */
	public void close()
	{
		file.close();
	}
	/**
	 * Returns the message from the most recent failure, or the value copied from RpmRate if
	 * nothing has failed.
	 */
	public String lastError()
	{
		return err;
	}
}
