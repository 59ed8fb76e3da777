/*
 * Describes insurance plan GW01 through the TLPlan interface. Most methods return fixed plan
 * parameters as fixed-width strings, and payYear and endowmentYear work out terms from the entry
 * age. premium looks up a table premium in the record file taken from RpmRate in the constructor,
 * keyed by plan code, sex, term and age, and scales it by a caller-supplied rate. premium and the
 * checks minMaxAge, minMaxSum and validPlan leave a message in err on failure for lastError to
 * return. close releases the record file, so every premium lookup must come before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGW01 implements TLPlan {
	/**
	 * Rider codes for this plan, returned as they are by riderType(); every instance and caller
	 * gets the same static array.
	 */
	private static final String typeOfRider[]={M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),M.stou("\u00c007"),
		M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),M.stou("\u00c040"),M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),
		M.stou("\u00be22"),M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45"),M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),M.stou("\u00c7\u00be1"),
		M.stou("\u00c7\u00be2"),M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5"),M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8"),"V01","V02","V03",M.stou("\u00c3\u00be "),
		M.stou("\u00ca\u00c3 "),M.stou("\u00ca\u00c31"),M.stou("\u00b7\u00c32"),M.stou("\u00b7\u00c33"),M.stou("\u00b711"),M.stou("\u00b744"),"D01","D02",M.stou("\u00a4\u00ba2"),"H10","H15","H20","H25",
		"H30","H40","H50","H60","H80","H1K","A03"};
	/**
	 * Latest failure message, starting from RpmRate.err; each failing check overwrites it, but a
	 * passing check does not clear it, so lastError can still show an older failure.
	 */
	private String err;
	/**
	 * Record handle that the lookups in premium move around; file.get reads fields from whichever
	 * record the last lookup positioned on.
	 */
	private Mrecord file;

	PlanGW01() {
		file=RpmRate.getFile();
		err=RpmRate.err;
	}
	@Override
	public String code() {return "GW01";}

	@Override
	public String name() {return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 [\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");}

	@Override
	public String pPayYear() {return "90";}

	@Override
	public String pEndowmentYear() {return "90";}

	@Override
	public String payType() {return "1";}

	@Override
	public String endowmentType() {return "1";}

	@Override
	public String payYear(String age) {
		// Term runs to age 90: the entry age is subtracted from 90, e.g. age 35 gives 55, and
		// setlen keeps it at two characters.
		return M.setlen(M.subnum(pPayYear(),age),2);
	}

	@Override
	public String endowmentYear(String age) {
		return M.setlen(M.subnum(pEndowmentYear(),age),2);
	}

	@Override
	public String accident() {return "1";}

	@Override
	public String disable() {return "1";}

	@Override
	public String discount() {return "0";}

	@Override
	public String matureAmount() {return "110"; }

	@Override
	public String minAge() {return "16";}

	@Override
	public String minAge(String sex) {return "16";}

	@Override
	public String maxAge(String sex) {return "60";}

	@Override
	public String maxAge(String sex, String payType) {
		return "60";
	}

	@Override
	public String minSum() {return "000150000";}

	@Override
	public String maxSum(String sex) {return "000750000";}

	@Override
	public String lifePay() {return "0100";}

	@Override
	public String accPay() {return "0000";}

	@Override
	public String dividend() {return "0";}

	@Override
	public String surrender() {return "1";}

	@Override
	public String cashAt(String policyYear, String sex) {return "2";}

	@Override
	public String apl() {return "1";}

	@Override
	public String minPremium() {return null;}

	@Override
	public String maxPremium() {return null;}

	@Override
	public String interestRate() {return "400";}

	@Override
	public String matureInterest() {return "400";}

	@Override
	public String loanInterest() {return "0600";}

	@Override
	public String deVoid() {return "Y";}

	@Override
	public String rider() {return "1";}

	@Override
	public String policyType() {return "O";}

	@Override
	public String approvedBy() {return "3";}

	/**
	 * Compared as a string in validPlan against the caller's date.
	 */
	@Override
	public String issueDate() {return "25560815";}

	/**
	 * All nines sorts after any eight-digit date, so validPlan has no upper cutoff in practice.
	 */
	@Override
	public String endDate() {return "99999999";}

	@Override
	public String commissionRate(String sex, String age, String term) {return "00000";}

	@Override
	public String commissionPeriod() {
		return "01";
	}

	@Override
	public String premium(String sex, String age, String term, String rate) {
		String plan=code();
		String pp="00";
		String ep="00";
		boolean found=false;
		// Exact match first, with a key made by concatenating code, sex, term and age, so callers
		// must pass each part in the width the file keys use.
		if (file.equal(plan+sex+term+age))
			found=true;
		else
			if (file.equalGreat(plan+sex+term+"00")) { //lowest age in the table
				String minAge=file.get("insuredAge");
				if (file.equalLess(plan+sex+term+"99")) { //highest age in the table
					String maxAge=file.get("insuredAge");
					// clamp age into the range minAge,maxAge
					if (M.cmps(age, minAge)<0)
						age=minAge;
					else
						if (M.cmps(age,maxAge)>0)
							age=maxAge;
					// Example: if the table holds ages 20 to 60, age 16 becomes 20 and age 65
					// becomes 60, and the lookup is retried; an in-range age with no row still
					// fails.
					found=file.equal(plan+sex+term+age);
				}
			}
		if (found) {
            String premium = file.get("premium");
            // rate is in units of 1/10000: rate 15000 gives factor 1.5000, and a table premium of
            // 2500 gives 3750.00.
            String c1 = M.multiply(M.divide(rate, "10000", 4), premium, 2);
            // The last three characters are the point and two decimals, so 3750.00 becomes 3750,
            // truncated rather than rounded, then set to nine characters.
            return (M.setlen(c1.substring(0, c1.length() - 3), 9)); //drop the decimal part
		} else {
		    // No row even after clamping, so the caller gets null and must read lastError for the
		    // reason.
		    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW01: \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		    return null;
		}
	}

	@Override
	public String sum(String sex, String age, String term) {
		return null;
	}

	@Override
	public String AmtOfCoverage(String amount){
		return M.setlen(amount,10);
	}
	@Override
	public boolean minMaxAge(String age, String sex) {
		// Both bounds are inclusive, so ages 16 and 60 pass; sex does not change the bounds for
		// this plan.
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0)
			return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW01: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}
	
	@Override
	public boolean minMaxAge(String age, String sex, String pp) {
		// Same inclusive 16 to 60 range and message as the two-argument form, whatever pp is.
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0)
			return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}
	@Override
	public boolean minMaxPm(String premium) {
		return true;
	}
	@Override
	public boolean minMaxSum(String sum, String sex) {
		// Sum must lie within 150000 to 750000 inclusive, written as nine-digit strings like those
		// minSum and maxSum return.
		if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(sex))<=0)
			return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW01 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
		return false;
	}
	@Override
	public boolean validPlan(String date) {
		// compareTo is lexicographic, which matches date order only when date has the same
		// eight-digit form as issueDate and endDate.
		if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0)
			return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW01 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+ DateInfo.formatDate(1,endDate()));
		return false;
	}
	@Override
	public String[] riderType() {return typeOfRider;}
	@Override
	public Vector riderType(String sex, String age, String term, String rate) {return new Vector();}
	@Override
	public Vector rider12To3(String sex, String age, String term, String rate) {return new Vector();}
	@Override
	public boolean MFMortality() {return true;}
	/**
	 * Only the first character of paymode is tested: modes starting with 0, 1, 2 or 4 pass, others
	 * fail, and an empty string throws StringIndexOutOfBoundsException.
	 */
	@Override
	public boolean modeOK(String paymode) {return (paymode.charAt(0)=='0' ||paymode.charAt(0)=='1' || paymode.charAt(0)=='2'||paymode.charAt(0)=='4');}

	/**
	 * Closes the record handle, after which premium can no longer look up rates.
	 */
	public void close() {
		file.close();
	}

	@Override
	public String lastError() {
		return err;
	}
}
