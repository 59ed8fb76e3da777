/*
 * Describes one insurance plan to the generic plan code behind TLPlan, mostly through fixed
 * answers, and prices it from the shared rate file. The sale window comes from an RproductLauncher
 * built for the plan code at construction time. premium() looks up a per-10,000 rate keyed by
 * plan, sex, pay years and age and scales it to the sum. The check methods (minMaxAge, minMaxSum,
 * validPlan, premium) leave a message in err on failure, and lastError() returns it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanYC implements TLPlan {
	/**
	 * Commission table indexed by the clamped start value (0 to 6) in commissionRate, not by a
	 * real age.
	 */
	private static final int comms1[] = {0,2500,1000,1000,400,400,400};
	/**
	 * Starts as RpmRate's pending error, so a failure from opening the rate file shows through
	 * lastError() until a check here overwrites it.
	 */
	private String err;
	private Mrecord file=RpmRate.getFile();
	/**
	 * Supplies issueDate() and endDate(); built once, so the sale window is fixed for this
	 * object's lifetime.
	 */
	private RproductLauncher pl;
	PlanYC() {
		err=RpmRate.err;
		// Calls code() during construction, so the launcher is keyed by the padded four-character
		// plan code.
		pl=new RproductLauncher(code(),DateInfo.sysDate());
	}
	public String code() {return "YC  ";}
	public String name() {return M.stou("ทรัพย์มิ่งขวัญ  90/15");}
	public String pPayYear() {return "15";}
	public String pEndowmentYear() {return "90";}
	public String payType() {return "0";}
	public String endowmentType() {return "1";}
	public String payYear(String startAge) {return "15";}
	/**
	 * The term is counted to the fixed age in pEndowmentYear, from "90" and the start age via
	 * M.subnum, forced to two characters.
	 */
	public String endowmentYear(String startAge) {return M.setlen(M.subnum("90",startAge),2);}
	public String accident() {return "0";}
	public String disable() {return "0";}
	public String discount() {return "0";}
	public String matureAmount() {return "150";}
	public String minAge() {return "60";}
	public String minAge(String sex) {return "60";}
	public String maxAge(String sex) {return "75";}
	public String maxAge(String sex,String term) {return "75";}
	public String minSum() {return "000050000";}
	public String maxSum(String sex) {return "000500000";}
	public String lifePay() {return "0100";}
	public String accPay() {return "0000";}
	public String dividend() {return "0";}
	public String surrender() {return "1";}
	public String cashAt(String terminationDate,String terminationType) {return "2";}
	public String apl() {return "1";}
	public String minPremium() {return null;}
	public String maxPremium() {return null;}
	public String interestRate() {return "400";}
	public String matureInterest() {return "400";}
	public String loanInterest() {return "0600";}
	public String deVoid() {return "Y";}
	public String rider() {return "0";}
	public String policyType() {return "O";}
	public String approvedBy() {return "3";}
	public String issueDate() {return pl.issueDate;}
	public String endDate() {return pl.endDate;}
	public String commissionRate(String startAge,String payYear,String startDate) {
		int age;
		age=Integer.parseInt(startAge);
		// Any value of 6 or more uses the last slot; a negative value would index outside the
		// array.
		if (age>=6) age=6;
		// Example: startAge "3" gives comms1[3] = 1000, returned as a five-character string.
		return M.setlen(M.itoc(comms1[age]),5);
	}
	public String commissionPeriod() {return "01";}
	public String premium(String sex, String startAge, String payYear, String sum) {
		String t="00";
		String a="00";
		String p;
		boolean ok=false;
		// The loop body runs at most once; the breaks only let the exact-match case skip the
		// clamping.
		while (true) {
			// The key is the plan code, sex, pay years and age joined with no separators, so each
			// part must already have its fixed width.
			if (file.equal("YC  "+sex+payYear+startAge)) {
				ok=true;
				break;
			}
			// no exact rate: clamp the age to the lowest/highest age in the table
			if (file.equalGreat("YC  "+sex+payYear+"00")) {
				a=file.get("insuredAge");
				if (file.equalLess("YC  "+sex+payYear+"99")) {
					t=file.get("insuredAge");
					// startAge is replaced by the lowest or highest age found, and the exact
					// lookup is tried again.
					if (M.cmps(startAge,a)<0) startAge=a;
					else if (M.cmps(startAge, t)>0) startAge=t;
					ok=file.equal("YC  "+sex+payYear+startAge);
				}
			}
			break;
		}
		if (ok) {
			p=file.get("premium");
			// The table rate is per 10,000 of sum. Example: sum 100000 becomes 10.0000, which is
			// then multiplied by the rate at scale 2.
			p=M.multiply(M.divide(sum,"10000",4),p,2);
			// Drops the scale-2 fraction and its separator, keeping whole units before padding to
			// nine characters.
			p=p.substring(0,p.length()-3);
			return M.setlen(p,9);
		}
		// Only reached when neither the exact nor the clamped lookup matched; callers get null and
		// must read lastError().
		err=M.stou("แบบประกัน YC :  ไม่พบเบี้ยประกัน");
		return null;
	}
	public String sum(String premium, String payYear, String startAge) {return null;}
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum,10);
	}
	public boolean minMaxAge(String age, String sex) {
		// Both bounds are inclusive, and the compare is done by M.cmps on the strings.
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
		err=M.stou("แบบประกัน YC : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}
	public boolean minMaxAge(String age, String sex, String payYear) {
		// payYear plays no part; this overload answers exactly as the two-argument one does.
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
		err=M.stou("แบบประกัน YC : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}
	public boolean minMaxPm(String pm) {return true;}
	public boolean minMaxSum(String sum, String sex) {
		if (M.cmps(sum, minSum())>=0 && M.cmps(sum, maxSum(sex))<=0) return true;
		err=M.stou("แบบประกัน YC : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
		return false;
	}
	public boolean validPlan(String date) {
		// Plain String compareTo, so date is ordered correctly only when it has the same digit
		// layout as the launcher's dates.
		if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
		err=M.stou("แบบประกัน YC : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
		return false;
	}
	public String[] riderType() {return null;}
	public Vector riderType(String cov, String sex, String startAge, String payYear) {return new Vector();}
	public Vector rider12To3(String cov, String sex, String startAge, String payYear) {return new Vector();}
	public boolean MFMortality() {return true;}
	public boolean modeOK(String pm) {
		// Only the first character is examined; the accepted payment modes begin with 1, 2 or 4.
		return pm.charAt(0)=='1'||pm.charAt(0)=='2'||pm.charAt(0)=='4';
	}
	public void close() {
		// Closes the record file taken from RpmRate.getFile; premium() relies on it and should not
		// be called afterwards.
		file.close();
	}
	public String lastError() {return err;}
}
