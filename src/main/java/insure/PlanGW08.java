/*
 * Describes the insurance plan coded GW08 through TLPlan, mostly as fixed strings for its terms
 * such as a ten-year payYear and a 99 pEndowmentYear. premium looks up a rate record in the
 * Mrecord from RpmRate.getFile(), first by exact age and then with the age adjusted to the lowest
 * or highest age found for that sex and term. It then scales the rate per 10000 of sum assured and
 * subtracts a plan discount for large sums. Failed lookups and failed checks store a message in
 * err, readable through lastError(), and return null or false. close must follow all premium
 * calls, since it closes the shared file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGW08 implements TLPlan {
	
	/**
	 * riderType() hands out this single static array, so any change to an element is seen by every
	 * caller.
	 */
	static final private String[] typeOfRider = { M.stou("\u00b7\u00be "),M.stou("\u00a4\u00ba2") };
	
	private String err;
	private Mrecord file;	
	
	
	/**
	 * The file and the initial err both come from RpmRate; premium depends on the file staying
	 * open until close.
	 */
	PlanGW08() {
		file = RpmRate.getFile();
			err = RpmRate.err;
	}

	public String code() {
		return "GW08";
	}

	public String name() {
		return M.stou("¤ØéÁ¸¹¡Ô¨ 99(1)");
	}

	public String pPayYear() {
		return "10";
	}

	public String pEndowmentYear() {
		return "99";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "1";
	}

	public String payYear(String age) {
		return "10";
	}

	public String endowmentYear(String age) {
		// Unlike payYear, this depends on the age passed in, through M.subnum with "99" and then
		// M.setlen with width 2.
		return M.setlen(M.subnum("99", age), 2);
	}

	public String accident() {
		return "1";
	}

	public String disable() {
		return "1";
	}

	public String discount() {
		return "1";
	}

	public String matureAmount() {
		return "100";
	}

	public String minAge() {
		return "00";
	}

	public String minAge(String sex) {
		return "00";
	}

	public String maxAge(String sex) {
		return "70";
	}

	@Override
	public String maxAge(String sex,String term) {
		return "70";
	}
	
	public String minSum() {
		return "000150000";
	}

	public String maxSum(String sex) {
		return "999999999";
	}

	public String lifePay() {
		return "0100";
	}

	public String accPay() {
		return "0100";
	}

	public String dividend() {
		return "0";
	}

	public String surrender() {
		return "1";
	}
	
	public String cashAt(String sex,String age) {
		String cash = null;		
		// The age is used directly. Where M.cmps against "51" (sex "M") or "54" (any other sex,
		// including lowercase "m") gives zero or less, cash is "2". Otherwise, zero or less
		// against "70" gives "1", and anything else leaves null. A null sex throws
		// NullPointerException.
		String payAge = age ;		
		if (sex.equals("M")) {
			if (M.cmps(payAge,"51") <= 0) cash = "2";
			else if (M.cmps(payAge,"70") <= 0) cash = "1";
		} else {
			if (M.cmps(payAge,"54") <= 0) cash = "2";
			else if (M.cmps(payAge,"70") <= 0) cash = "1";
		} 
		return cash;
	}

	public String apl() {
		return "1";
	}

	public String minPremium() {
		return null;
	}

	public String maxPremium() {
		return null;
	}

	public String interestRate() {
		return "500";
	}

	public String matureInterest() {
		return "500";
	}

	public String loanInterest() {
		return "0700";
	}

	public String deVoid() {
		return "Y";
	}

	public String rider() {
		return "1";
	}

	public String policyType() {
		return "O";
	}

	public String approvedBy() {
		return "3";
	}

	public String issueDate() {
		return "25580506";
	}

	public String endDate() {
		return "99999999";
	}

	public String commissionRate(String sex,String age,String term) {
		return "00000";
	}

	public String commissionPeriod() {
		return "01";
	}

	public String premium(String sex,String age,String term,String sumAssured) {
		String pad1 = "00";
		String pad2 = "00";
		boolean found = false;		
		// For sex "M", term "10" and age "40" the key is "GW08M1040"; a hit here skips the age
		// adjustment entirely.
		if (file.equal("GW08" + sex + term + age)) found = true;
		else {
			// clamp the age into the range of ages present in the rate table
			if (file.equalGreat("GW08" + sex + term + "00")) {
				// The keys ending "00" and "99" bracket every age for this sex and term. The
				// records that equalGreat and equalLess land on supply ageLow and ageHigh. If
				// either call fails, found stays false.
				String ageLow = file.get("insuredAge");
				if (file.equalLess("GW08" + sex + term + "99")) {
					String ageHigh = file.get("insuredAge");
					if (M.cmps(age,ageLow) < 0)	age = ageLow;
					else {
						if (M.cmps(age,ageHigh) > 0)  age = ageHigh;
					}
					// Only this retried exact lookup decides found after adjustment, so a gap in
					// the ages on file still ends in the error branch.
					found = file.equal("GW08" + sex + term + age);
				}
			}
		}
		if (found) {
			String premiumRate = file.get("premium");
			// sumAssured is first passed to M.divide with "10000" at scale 4, and then to
			// M.multiply with the looked-up rate at scale 2.
			String gross = M.multiply(M.divide(sumAssured, "10000", 4),premiumRate, 2);
			// substring drops the final three characters, so a gross like "987.65" gives "987".
			// M.setlen then sizes it to 9, and the text is only logged.
			String beforeText =  M.setlen(gross.substring(0, gross.length() - 3),9);	
			
			// The discount is requested with a null table, the sum, this plan's code and the term.
			// It is printed in every case but used only when the sum is not below 500000.
			String discount = Insure.planDiscount ((int[][]) null, sumAssured, code(), term);

			System.out.println("before prem > > > > >  : " + beforeText);
			System.out.println("discount > > > > >  : " + discount);
			
			if(M.cmps(sumAssured, "500000") < 0) {
			String net = gross;
			return M.setlen(net.substring(0, net.length() - 3),9);			
			}else {
			// For sums at or over the threshold, M.subnum takes the discount from the full gross
			// before the last three characters are trimmed.
			String net = M.subnum(gross, discount);			
			System.out.println("after prem > > > > >  : " + net);

			return M.setlen(net.substring(0, net.length() - 3),9);}			
				
		} else {
			// Reached when no record matches even after the age adjustment; callers must check
			// lastError() when null comes back.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW08:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	public String sum(String sex,String age,String term) {
		return null;
	}
	public String AmtOfCoverage(String amount) {
		return M.setlen(amount,10);
	}

	public boolean minMaxAge(String age,String sex) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW08 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
				M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
	}
	
	@Override
	public boolean minMaxAge(String age,String sex,String term) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW08 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
				M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
	}

	public boolean minMaxPm(String mode) {
		return true;
	}

	public boolean minMaxSum(String sumAssured,String sex) {
		// This is an inclusive range check; maxSum is nine 9s, so minSum() is the only bound a
		// nine-character sum can fall outside of.
		if (M.cmps(sumAssured,minSum()) >= 0
			&&  M.cmps(sumAssured,maxSum(sex)) <= 0) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW08 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");				
			return false;
		}	
	}

	public boolean validPlan(String date) {
		// Plain lexicographic comparison, which holds only when date uses the same eight-character
		// layout as issueDate() and endDate().
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
			return true;
		} else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW08 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(8,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
				DateInfo.formatDate(8,endDate()));
			return false;
		}
	}

	public String[] riderType() {
		return typeOfRider;
	}
	
	public Vector riderType(String sex,String age,String term,String sumAssured) {
		return new Vector();
	}
	
	public Vector rider12To3(String sex,String age,String term,String sumAssured) {
		return new Vector();
	}
	
	public boolean MFMortality() {
		return true;
	}
	public boolean modeOK(String mode) {
		// Accepts modes whose first character is 0, 1, 2 or 4 and ignores the rest. An empty
		// string throws StringIndexOutOfBoundsException.
		return (mode.charAt(0)=='0' || mode.charAt(0)=='1' ||
			mode.charAt(0)=='2' || mode.charAt(0)=='4');
	}
	public void close() {
		file.close();
	}

	@Override
	public String lastError() {
		// Each failed check overwrites err and no success clears it, so this may be a message from
		// an earlier call.
		return err;
	}
	
}
