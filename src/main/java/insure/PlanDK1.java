/*
 * Describes plan "DK1 " through TLPlan with the same constants, rate lookup, checks and error
 * handling as PlanDK; only the code, the key prefix and issueDate differ. premium() looks up a
 * rate row in the record file from RpmRate, moving an out-of-range age to the table's edge rows,
 * and turns the row's premium field and the sum into a nine-character amount. The checks store
 * their failure message in err, which persists until another failure overwrites it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDK1 implements TLPlan {
	
	/**
	 * One static array shared by all instances and handed out unchanged by riderType().
	 */
	private static final String[] typeOfRider = {M.stou("\u00b7\u00be ")	};
	private String err;
	/**
	 * Obtained before the constructor body runs, which then copies RpmRate.err into err.
	 */
	private Mrecord file = RpmRate.getFile();
	
	PlanDK1() {
		err = RpmRate.err;
	}
	
	/**
	 * Must stay four characters wide because premium() uses the same string, "DK1 ", as the key
	 * prefix.
	 */
	public String code() {return "DK1 ";}
	
	public String name() {return "Smart Gain 14/7 ";}
	
	public String pPayYear() {return "7";}	
	
	public String pEndowmentYear() {return "14";}
	
	public String payType() {return "0";}	
	
	public String endowmentType() {return "0";}
	
	public String payYear(String term) {return "7";}
	
	public String endowmentYear(String term) {return "14";}
	
	public String accident() {return "0";}	
	
	public String disable() {return "1";}	
	
	public String discount() {return "0";}
	
	public String matureAmount() {return "300";}
	
	public String minAge() {return "15";}
	
	public String minAge(String sex) {return "15";}	
	
	public String maxAge(String sex) {return "60";}
	
	public String maxAge(String sex, String term) {return "60";}
	
	public String minSum() {return "000050000";}
	
	public String maxSum(String sex) {return "000150000";}
	public String lifePay() {return "0100";}
	public String accPay() {return "0000";}
	public String dividend() {return "1";}
	public String surrender() {return "1";}	
	public String cashAt(String term, String year) {return "1";}
	public String apl() {return "1";}
	public String minPremium() {return null;}		
	public String maxPremium() {return null;}
	public String interestRate() {return "500";}
	public String matureInterest() {return "500";}
	public String loanInterest() {return "0700";}
	public String deVoid() {return "Y";}		
	public String rider() {return "1";}
	public String policyType() {return "O";}
	public String approvedBy() {return "3";}
	/**
	 * Lower bound for validPlan, which compares it with String.compareTo, so it must keep the same
	 * eight-digit layout as the dates passed in.
	 */
	public String issueDate() {return "25581029";}
	public String endDate() {return "99999999";}	
	public String commissionRate(String sex, String term,String year) {return "00000";}
	public String commissionPeriod() {return "00";}
	/**
	 * Returns null and sets err when no row is found for this sex and term, even after the age
	 * adjustment.
	 */
	public String premium(String sex, String age, String term, String sum) {
		String minage = "00";
		String maxage = "00";
		boolean found = false;
		if (file.equal("DK1 "+sex+term+age)) {
			found = true;}
		else if (file.equalGreat("DK1 "+sex+term+"00")) {
			// no exact rate row: clamp the age to the lowest/highest age in the table
			minage = file.get("insuredAge");
			if (file.equalLess("DK1 "+sex+term+"99")) {
				maxage = file.get("insuredAge");
				// Only an age below the lowest or above the highest stored age is moved; an age
				// inside that range without its own row is left as is, so the lookup below fails.
				if (M.cmps(age,minage) < 0) age = minage;
				else if (M.cmps(age,maxage) > 0) age = maxage;
				found = file.equal("DK1 "+sex+term+age);
			}
		}
		if (found) {
			String premiumRate = file.get("premium");
			String premiumAmount = M.multiply(M.divide(sum,"10000",4),premiumRate,2);
			// Trims three trailing characters before M.setlen sets the width to nine; a product of
			// three characters or fewer would make substring throw.
			return M.setlen(premiumAmount.substring(0,premiumAmount.length()-3),9);
		}
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DK1:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}
	/**
	 * Uses only sumCode's first character: '1' to '5' give 50000 to 150000 in steps of 25000, for
	 * example '4' gives "000125000". Other characters give "000000000", and an empty sumCode
	 * throws.
	 */
	public String sum(String sex, String age, String sumCode) {
		String sumValue = "000000000";
		switch(sumCode.charAt(0)) {
		case '1': sumValue = "000050000";break;
		case '2': sumValue = "000075000";break;
		case '3': sumValue = "000100000";break;
		case '4': sumValue = "000125000";break;
		case '5': sumValue = "000150000";break;
		}
		return sumValue;
	}
	public String AmtOfCoverage(String amount) {return M.setlen(amount,10);}
	public boolean minMaxAge(String age, String sex) {
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DK1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
	}
	/**
	 * Ignores term and checks the same bounds as the two-argument form.
	 */
	public boolean minMaxAge(String age, String sex, String term) {
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DK1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
	}
	/**
	 * No premium limit is applied, and err is left unchanged.
	 */
	public boolean minMaxPm(String premium) {return true;}
	public boolean minMaxSum(String sum, String sex) {
		if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(sex))<=0) 
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DK1 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
				M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
			return false;
		}
	}
	/**
	 * Inclusive at both ends because compareTo is lexicographic on equal-width digit strings; the
	 * all-nines endDate makes every date on or after issueDate pass.
	 */
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) 
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DK1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
				DateInfo.formatDate(1,issueDate())+
				" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
	}
	public String[] riderType() {return typeOfRider;}
	public Vector riderType(String sex, String age, String term, String sum) {
		return new Vector<>();	}
	/**
	 * Like riderType, returns a new empty Vector on each call.
	 */
	public Vector rider12To3(String sex, String age, String term, String sum) {
		return new Vector<>();	}
	public boolean MFMortality() {return true;}
	/**
	 * Accepts a first character of '0', '1', '2' or '4'; a rejection does not set err, and an
	 * empty mode throws.
	 */
	public boolean modeOK(String mode) {
		return (mode.charAt(0)=='0'||mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4');
	}
	public void close() {file.close();}
	/**
	 * Holds either the latest failure message or the value copied from Rtaxmrate's counterpart,
	 * RpmRate.err, in the constructor.
	 */
	public String lastError() {return err;}
}
