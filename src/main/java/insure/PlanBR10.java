/*
 * Describes an insurance plan coded BR10: most methods return fixed plan attributes, and premium
 * prices cover from rate records on the Mrecord handle obtained from RmpmRate. minMaxAge,
 * minMaxSum, validPlan and premium test a proposal, and any failure writes a message to err, which
 * lastError returns. Read lastError straight after a false or null result, because a later failure
 * overwrites it and success never clears it. Call close only after the last premium lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBR10 implements TLPlan {
	/**
	 * Starts as RmpmRate.err when constructed and is then replaced by each failing check or
	 * lookup.
	 */
	private String err;
	private Mrecord file = RmpmRate.getFile();
	
	PlanBR10(){ 
		this.err = RmpmRate.err;
		}
	
	/**
	 * riderType returns this one static array, so a caller that changes an element changes it for
	 * every instance.
	 */
	private static final String typeOfRider[] = { M.stou("\u00b7\u00b7 ") };
	public String code() {return "BR10";}

	public String name() {return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");}
	
	public String pPayYear() {return "01";}
	
	public String pEndowmentYear() {return "10";}

	public String payType() {return "0";}
	
	public String endowmentType() {return "0";}
	
	public String payYear(String policyDate) {return "10";}

	public String endowmentYear(String policyDate) {return "10";}
	
	public String accident() {return "0";}
	
	public String disable() {return "1";}
	
	public String discount() {return "0";}
	
	public String matureAmount() {return "0";}
	
	public String minAge() { return "15";}

	public String minAge(String riderRef) {return "00";}
	
	/**
	 * endowmentYear ignores its argument and returns "10", so endow is 10 and the "60" branch is
	 * never taken here. The result is built from "65" and the term with M.subnum and then set to
	 * two characters. benefit is unused.
	 */
	public String maxAge(String benefit) {
		int endow = M.ctoi(endowmentYear(""));
		if (endow < 5) return "60";
		return M.setlen(M.subnum("65",M.itoc(endow)),2);
	}
	public String maxAge(String benefit, String entry) {
		int endow = M.ctoi(endowmentYear(""));
		if (endow < 5) return "60";
		return M.setlen(M.subnum("65",M.itoc(endow)),2);
	}
		
	public String minSum() {return "000050000";}
	
	public String maxSum(String policyDate) {return "999999999";}
	
	public String lifePay() {return "0100";}
	
	public String accPay() {return "0000";}
	
	public String dividend() {return "0";}
	
	public String surrender() {return "1";}
	
	public String cashAt(String policyDate, String policyEff) {return "0";}
	
	public String apl() {return "0";}
	
	public String minPremium() {return null;}
	
	public String maxPremium() {return null;}

	public String interestRate() {return "500";}
	
	public String matureInterest() {return "000";}
	
	public String loanInterest() {return "000";}
	
	public String deVoid() {return "Y";}

	public String rider() {return "1";}
	
	public String policyType() {return "O";}
	
	public String approvedBy() {return "3";}
	
	public String issueDate() {return "25521101";}
	
	public String endDate() {return "25540731";}
	
	public String commissionRate(String year, String pPayYear, String pEndowYear) {
		return "02500";
	}
	
	public String commissionPeriod() {return "01";}
	
	/**
	 * Tries the exact key first, e.g. gender "1", term "10", age "30" gives "BR1011030". If that
	 * misses, the first record at or above age "00" and the last at or below "99" give the ages on
	 * file. The age is clamped into that range and looked up again, so an age outside the table is
	 * priced at the nearest end.
	 */
	public String premium(String gender, String age, String pEndowYear,
			String sumInsured) {
		String PayCode = "00", EndowCode = "00";
		boolean OK = false;
		if (file.equal("BR10"+gender+pEndowYear+age)) OK = true;
		else if (file.equalGreat("BR10"+gender+pEndowYear+"00")) {
			String minAge = file.get("insuredAge");
			if (file.equalLess("BR10"+gender+pEndowYear+"99")) {
				String maxAge = file.get("insuredAge");
				if (M.cmps(age, minAge) < 0) age = minAge;
				else if (M.cmps(age,maxAge) > 0) age = maxAge;
				if (file.equal("BR10"+gender+pEndowYear+age)) OK = true;
			}
		}
		// The rate is scaled by sumInsured / 10000: units keeps four decimals and the product two.
		// The last three characters are then cut, e.g. "1234.56" becomes "1234", before padding to
		// nine.
		if (OK) {
			String pm = M.endot(file.get("premium"),1);
			String units = M.divide(sumInsured,"10000",4);
			pm = M.multiply(units,pm,2);
			return M.setlen(pm.substring(0,pm.length()-3),9);
		} else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR10:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	public String sum(String gender, String age, String pEndowYear) {
		return null;
	}

	public String AmtOfCoverage(String sumInsured) {
		return M.setlen(sumInsured, 10);
	}
	
	/**
	 * M.cmps compares age as a string with minAge and maxAge(entry), so ages must use the same
	 * two-digit form. The message shows the allowed range.
	 */
	public boolean minMaxAge(String age, String entry) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(entry)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
						M.edits(minAge()) + "-" + M.edits(maxAge(entry)) + ")");	
		return false;
	}
	
	public boolean minMaxAge(String age, String entry, String riderRef) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(entry)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
						M.edits(minAge()) + "-" + M.edits(maxAge(entry)) + ")");	
		return false;
	}

	public boolean minMaxPm(String premium) {return true;}
	
	public boolean minMaxSum(String SI, String policyDate) {
		if (M.cmps(SI,minSum()) >= 0 && M.cmps(SI,maxSum(policyDate)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR10 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
						M.edits(minSum()) + "-" + M.edits(maxSum(policyDate)) + ")");
		return false;
	}

	/**
	 * String.compareTo compares entry character by character, so it must be written in the same
	 * eight-digit form as issueDate and endDate. Both ends are inclusive, and a null entry throws
	 * NullPointerException.
	 */
	public boolean validPlan(String entry) {
		if (entry.compareTo(issueDate()) >= 0 && entry.compareTo(endDate()) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR10 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
				+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
	
	public String[] riderType() { return typeOfRider;}
	
	public Vector riderType(String gender, String age, String watySI, String premium) {return new Vector();}

	public Vector rider12To3(String gender, String age, String watySI, String premium) {return new Vector();}

	public boolean MFMortality() {return true;}
	
	/**
	 * Accepts only a mode whose first character is '9'; an empty mode throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {return mode.charAt(0) == '9';}
	
	public void close() {file.close();}
	
	public String lastError() {return err;}
}
