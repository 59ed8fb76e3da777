/*
 * Answers the TLPlan questions for another plan, mostly with fixed values, and prices it from the
 * shared rate file. Pay years and endowment years both depend on the start age, and the sale
 * window is two fixed date strings. premium() looks up a per-10,000 rate by plan, sex, pay years
 * and age, falling back to the nearest end of the age table, and scales it to the sum. The check
 * methods record a message in err, and lastError() reports it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanYD implements TLPlan {
	/**
	 * Commission slots used when the start date sorts before the cutoff in commissionRate.
	 */
	private static final int comms1[] = {0,1500,600,400,300,300,300};
	/**
	 * Commission slots used from the cutoff onward; index 0 is zero in both tables.
	 */
	private static final int comms2[] = {0,500,500,300,300,300,300};
	/**
	 * Takes RpmRate's error at construction; each failed check replaces it.
	 */
	private String err;
	private Mrecord file=RpmRate.getFile();
	PlanYD() {
		err=RpmRate.err;
	}
	public String code() {return "YD  ";}
	public String name() {return M.stou("\u00cd\u00d5\u00ab\u00d5\u00ab\u00d5\u00e0\u00b9\u00d5\u00c2\u00c3\u00ec \u00be\u00c5\u00d1\u00ca (Easy Senior Plus) (\u00e0\u00be\u00d7\u00e8\u00cd\u00bc\u00d9\u00e9\u00ca\u00d9\u00a7\u00cd\u00d2\u00c2\u00d8)");}
	public String pPayYear() {return "90";}
	public String pEndowmentYear() {return "90";}
	public String payType() {return "1";}
	public String endowmentType() {return "1";}
	/**
	 * Payment runs for the same span as the endowment, both worked out from "90" and the start
	 * age.
	 */
	public String payYear(String startAge) {return M.setlen(M.subnum("90",startAge),2);}
	public String endowmentYear(String startAge) {return M.setlen(M.subnum("90",startAge),2);}
	public String accident() {return "0";}
	public String disable() {return "0";}
	public String discount() {return "0";}
	public String matureAmount() {return "150";}
	public String minAge() {return "50";}
	public String minAge(String sex) {return "50";}
	public String maxAge(String sex) {return "75";}
	public String maxAge(String sex,String term) {return "75";}
	public String minSum() {return "000050000";}
	public String maxSum(String sex) {return "000300000";}
	public String lifePay() {return "0100";}
	public String accPay() {return "0000";}
	public String dividend() {return "0";}
	public String surrender() {return "1";}
	public String cashAt(String terminationDate,String terminationType) {return "1";}
	public String apl() {return "0";}
	public String minPremium() {return null;}
	public String maxPremium() {return null;}
	public String interestRate() {return "300";}
	public String matureInterest() {return "300";}
	public String loanInterest() {return "0500";}
	public String deVoid() {return "Y";}
	public String rider() {return "0";}
	public String policyType() {return "O";}
	public String approvedBy() {return "3";}
	/**
	 * Unlike a launcher-driven plan, the window here is hard-coded and does not depend on the
	 * system date.
	 */
	public String issueDate() {return "25560402";}
	public String endDate() {return "25590731";}
	public String commissionRate(String startAge,String payYear,String startDate) {
		int age;
		age=Integer.parseInt(startAge);
		// Clamped so that any value of 6 or more uses the last slot of either table.
		if (age>=6) age=6;
		// The cutoff test is a lexicographic string compare, so startDate must use the same
		// eight-digit layout.
		if (startDate.compareTo("25570501")<0) 
			return M.setlen(M.itoc(comms1[age]),5);
		else return M.setlen(M.itoc(comms2[age]),5);
	}
	public String commissionPeriod() {return "01";}
	public String premium(String sex, String startAge, String payYear, String sum) {
		String t="00";
		String a="00";
		String p;
		boolean ok=false;
		// The loop runs at most once; break leaves it as soon as an exact rate is found.
		while (true) {
			// The four-character code plus the fixed-width sex, pay years and age form the whole
			// key, with no separators.
			if (file.equal("YD  "+sex+payYear+startAge)) {
				ok=true;
				break;
			}
			// no exact rate: clamp the age to the lowest/highest age in the table
			if (file.equalGreat("YD  "+sex+payYear+"00")) {
				// a holds the lowest insured age found for this sex and pay years, and t below
				// holds the highest.
				a=file.get("insuredAge");
				if (file.equalLess("YD  "+sex+payYear+"99")) {
					t=file.get("insuredAge");
					if (M.cmps(startAge,a)<0) startAge=a;
					else if (M.cmps(startAge, t)>0) startAge=t;
					// After clamping, the retry succeeds only if the table has a row for that
					// boundary age.
					ok=file.equal("YD  "+sex+payYear+startAge);
				}
			}
			break;
		}
		if (ok) {
			p=file.get("premium");
			// Example: sum 300000 becomes 30.0000 units of 10,000, and the rate is scaled by that
			// at scale 2.
			p=M.multiply(M.divide(sum,"10000",4),p,2);
			// Cuts the scale-2 fraction and its separator, so the premium is kept in whole units,
			// nine characters wide.
			p=p.substring(0,p.length()-3);
			return M.setlen(p,9);
		}
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YD :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		// A null premium always comes with err set just above.
		return null;
	}
	public String sum(String premium, String payYear, String startAge) {return null;}
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum,10);
	}
	public boolean minMaxAge(String age, String sex) {
		// The range is inclusive at both ends and compared as strings through M.cmps.
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}
	public boolean minMaxAge(String age, String sex, String payYear) {
		// The extra payYear argument is ignored.
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}
	public boolean minMaxPm(String pm) {return true;}
	public boolean minMaxSum(String sum, String sex) {
		// Sums are compared as nine-character strings against minSum and maxSum.
		if (M.cmps(sum, minSum())>=0 && M.cmps(sum, maxSum(sex))<=0) return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YD : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
		return false;
	}
	public boolean validPlan(String date) {
		// The date must fall inside the fixed window, both ends included; the order comes from
		// String compareTo.
		if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YD : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
		return false;
	}
	public String[] riderType() {return null;}
	public Vector riderType(String cov, String sex, String startAge, String payYear) {return new Vector();}
	public Vector rider12To3(String cov, String sex, String startAge, String payYear) {return new Vector();}
	public boolean MFMortality() {return true;}
	public boolean modeOK(String pm) {
		// Payment modes are judged by their leading character alone.
		return pm.charAt(0)=='1'||pm.charAt(0)=='2'||pm.charAt(0)=='4';
	}
	public void close() {
		// Releases the rate file from RpmRate.getFile; no lookup here works after this call.
		file.close();
	}
	public String lastError() {return err;}
}
