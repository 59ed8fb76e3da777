/*
 * Describes insurance plan GW02 through the TLPlan interface, using the same lookups and checks as
 * GW01 but with its own values. Entry ages run from 6 to 15, the only sum accepted is 150000, and
 * the rider list is shorter. premium finds a table premium in the shared RpmRate record file by
 * plan code, sex, term and age, clamping age to the table's range, and scales it by the caller's
 * rate. A failed lookup or check leaves a message in err for lastError, and close must come after
 * the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGW02 implements TLPlan {
	/**
	 * Rider codes for this plan, returned as they are by riderType() and shared by all instances
	 * and callers.
	 */
	private static final String typeOfRider[]={M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00b7\u00be "),M.stou("S20"),M.stou("\u00c3\u00be ")};
	/**
	 * Starts from RpmRate.err; failing checks overwrite it, and passing checks leave it as it was.
	 */
	private String err;
	/**
	 * Positioned by each lookup in premium; file.get reads from that current record.
	 */
	private Mrecord file;

	PlanGW02() {
		file=RpmRate.getFile();
		err=RpmRate.err;
	}
	@Override
	public String code() {return "GW02";}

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
		// 90 minus entry age, e.g. age 10 gives 80, kept at two characters.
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
	public String matureAmount() {return "110";}

	/**
	 * Zero-padded to two digits so it lines up with two-digit age strings in the range checks.
	 */
	@Override
	public String minAge() {return "06";}

	@Override
	public String minAge(String sex) {return "06";}

	@Override
	public String maxAge(String sex) {return "15";}

	@Override
	public String maxAge(String sex, String payType) {
		return "15";
	}

	@Override
	public String minSum() {return "000150000";}

	/**
	 * Equal to minSum, so minMaxSum accepts exactly one sum, 150000.
	 */
	@Override
	public String maxSum(String sex) {return "000150000";}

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

	@Override
	public String issueDate() {return "25580101";}

	@Override
	public String endDate() {return "99999999";}

	@Override
	public String commissionRate(String sex, String age, String term) {return "00000";}

	@Override
	public String commissionPeriod() {return "01";}

	@Override
	public String premium(String sex, String age, String term, String rate) {
		// Written out as a literal here rather than taken from code(); both give GW02, and they
		// must stay equal for the key to find this plan's rows.
		String plan="GW02"; //this plan
		String pp="00";
		String ep="00";
		boolean found=false;
		// Key is plan code, sex, term and age concatenated, so each part must be in the file's key
		// width.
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
					// Example: with table ages 6 to 15, age 04 becomes 06 and age 17 becomes 15
					// before this retry.
					found=file.equal(plan+sex+term+age);
				}
			}
		if (found) {
            String premium = file.get("premium");
            // rate 10000 gives factor 1.0000, so a table premium of 1200 gives 1200.00.
            String c1 = M.multiply(M.divide(rate, "10000", 4), premium, 2);
            // Removing the last three characters turns 1200.00 into 1200, truncating any decimals.
            return (M.setlen(c1.substring(0, c1.length() - 3), 9)); //drop the decimal part
		} else {
		    // Caller gets null and must read lastError for the reason.
		    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW02: \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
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
		// Inclusive 6 to 15 range, the same for both sexes.
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0)
			return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW02: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}

	@Override
	public boolean minMaxAge(String age, String sex, String pp) {
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0)
			return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}
	@Override
	public boolean minMaxPm(String premium) {
		return true;
	}
	@Override
	public boolean minMaxSum(String sum, String sex) {
		// Passes only when sum equals 150000 in nine-digit form, because both bounds are that
		// value.
		if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(sex))<=0)
			return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW02 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
		return false;
	}
	@Override
	public boolean validPlan(String date) {
		// Lexicographic compare, which is correct only for eight-digit dates in the same form as
		// issueDate.
		if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0)
			return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW02 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+ DateInfo.formatDate(1,endDate()));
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
	 * Accepts modes whose first character is 0, 1, 2 or 4; an empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	@Override
	public boolean modeOK(String paymode) {return (paymode.charAt(0)=='0' ||paymode.charAt(0)=='1' || paymode.charAt(0)=='2'||paymode.charAt(0)=='4');}

	/**
	 * Releases the record handle; premium must not be called afterwards.
	 */
	public void close() {
		file.close();
	}

	@Override
	public String lastError() {
		return err;
	}
}
