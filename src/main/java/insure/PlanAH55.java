/*
 * Defines the AH55 pension plan's fixed parameters and its rate lookups for the plan interface,
 * with most methods returning constant codes as fixed-width strings. Premiums come from the rate
 * record handed over by RpmRate at construction: premium builds a key from the plan code, mode,
 * pay years and entry age, moves the record to it and scales the stored rate by the sum. The range
 * checks, validPlan and premium write a message to err when they fail, and lastError returns it.
 * Nothing resets err on success, so callers should read lastError right after a failed call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAH55 implements TLPlan {

	/**
	 * Commission tables indexed by policy year 1 to 6. Index 0 gives 0, and every year from 6 on
	 * shares the last entry. commissionRate picks the first, second or third table by pay-year
	 * band.
	 */
	private static final int comms1[] = { 0, 1000, 500, 300, 300, 300, 300 };
	private static final int comms2[] = { 0, 1500, 600, 400, 300, 300, 300 };
	private static final int comms3[] = { 0, 2500, 1000, 800, 300, 300, 300 };
	/**
	 * Last failure message; it starts as RpmRate's error text and is only ever overwritten by a
	 * failing call, never cleared.
	 */
	private String err;
        /**
         * Rate record from RpmRate.getFile(); premium repositions it with each lookup and reads
         * fields from whichever record it lands on.
         */
        private Mrecord file;
	private static final String typeOfRider []= { M.stou("อ01"),
                                                   M.stou("ฆจ1"),
                                                   M.stou("อ02"),
                                                   M.stou("ฆจ2"),
                                                   M.stou("อ03"),
                                                   M.stou("ทพ "),
                                                   M.stou("พ09"),
                                                   M.stou("พ12"),
                                                   M.stou("พ17"),
                                                   M.stou("พ22"),
                                                   M.stou("พ28"),
                                                   M.stou("พ35"),
                                                   M.stou("พ45"),
                                                   M.stou("S10"),
                                                   M.stou("S15"),
                                                   M.stou("S20"),
                                                   M.stou("S25"),
                                                   M.stou("S30"),
                                                   M.stou("S40"),
                                                   M.stou("S50"),
                                                   M.stou("S60"),
                                                   M.stou("S80"),
                                                   M.stou("S1K"),
                                                   M.stou("วพ3"),
                                                   M.stou("วพ4"),
                                                   M.stou("วพ5"),
                                                   M.stou("วพ6"),
                                                   M.stou("วพ7"),
                                                   M.stou("วพ8"),
                                                   "V01",
                                                   "V02",
                                                   "V03", 
                                                   M.stou("รพ "),
                                                   M.stou("สร1"),
                                                   M.stou("ทร2"),
                                                   M.stou("ทร3"),
                                                   M.stou("ท11"),
                                                   M.stou("ท44"),
                                                   "D01",
                                                   "D02",

                                                   "G02",
                                                   "G04",
                                                   "G06",
                                                   "G08",
                                                   "G10",
                                                   "G11",
                                                   "G12",
                                                   "G13",
                                                   "G14",
                                                   "G15",
                                                   "H10",
                                                   "H15",
                                                   "H20",
                                                   "H25",
                                                   "H30",
                                                   "H40",
                                                   "H50",
                                                   "H60",
                                                   "H80",
                                                   "H1K",
                                                   "A03",
                                                   M.stou("รพG"),
                                                   "HCG",
                                                   M.stou("สร2"),
                                                   "CG1",
                                                   "CG2",
                                                   "CG3",
                                                   "CG4",
                                                   "CG5",
                                                   "D09",
                                                   "D10"};


	/**
	 * Takes the rate record and the current error text from RpmRate's static state, so RpmRate
	 * must be ready before a plan is built; a later reassignment of RpmRate.err is not seen here.
	 */
	PlanAH55() {
            file = RpmRate.getFile();
            err = RpmRate.err;
        }

	@Override
	public String code() {
		return "AH55";
	}

	@Override
	public String name() {
		return M.stou("ทรัพย์บำนาญ 60");

	}

	@Override
	public String pPayYear() {
		return "55";
	}

	@Override
	public String pEndowmentYear() {
		return "90";
	}

	@Override
	public String payType() {
		return "1";
	}

	@Override
	public String endowmentType() {
		return "1";
	}

	@Override
	public String payYear(String entryAge) {

		// Years of payment are 55 minus the entry age, kept at two characters: entry age 30 gives
		// 25, and the oldest allowed age, 50, gives 05.
		return M.setlen(M.subnum(pPayYear(), entryAge), 2);
	}

	@Override
	public String endowmentYear(String entryAge) {
		return M.setlen(M.subnum(pEndowmentYear(), entryAge), 2);
	}

	@Override
	public String accident() {
		return "0";
	}

	@Override
	public String disable() {
		return "1";
	}

	@Override
	public String discount() {
		return "0";
	}

	@Override
	public String matureAmount() {
		return "000";
	}

	@Override
	public String minAge() {
		return "20";
	}

	@Override
	public String minAge(String mode) {
		return "20";
	}

	@Override
	public String maxAge(String mode) {
		// With minAge this bounds entry ages to 20-50, so payYear yields 05 to 35.
		return "50";
	}

	@Override
	public String maxAge(String mode, String PayYear) {
		return "50";
	}

	@Override
	public String minSum() {
		return "000050000";
	}

	@Override
	public String maxSum(String mode) {
		return "999999999";
	}

	@Override
	public String lifePay() {
		return "0100";
	}

	@Override
	public String accPay() {
		return "0000";
	}

	@Override
	public String dividend() {
		return "1";
	}

	@Override
	public String surrender() {
		return "1";
	}

	@Override
	public String cashAt(String mode, String entryAge) {
		// Entry ages 41 and up give code 1, younger ones give 2; for example 41 gives 1 and 40
		// gives 2. The mode is ignored.
		if (M.ctoi(entryAge) >= 41)
			return "1";
		else    
			return "2";

	}

	@Override
	public String apl() {
		return "1";
	}


	@Override
	public String minPremium() {
		return null;
	}

	@Override
	public String maxPremium() {
		return null;
	}


	@Override
	public String interestRate() {
		return "300";
	}

        @Override
        public String matureInterest() {
              return "300";
        }
	@Override
	public String loanInterest() {
		return "0500";
	}

	@Override
	public String deVoid() {
		return "Y";
	}

	@Override
	public String rider() {
		return "1";
	}
	
	@Override
	public String policyType() {
		return "O";
	}

	@Override
	public String approvedBy() {
		return "3";
	}

	@Override
	public String issueDate() {
		return PlanType.START_PENSION53;
	}

	@Override
	public String endDate() {
		// An all-nines end date sorts after any eight-digit date string, so validPlan has no upper
		// cut-off in practice.
		return "99999999";
	}

	@Override
	public String commissionRate(String year, String entryAge, String mode) {
                String payYear = payYear(entryAge);
		// The year must parse as a non-negative integer: a non-numeric string throws
		// NumberFormatException, and a negative one indexes outside the tables.
		int nYear = Integer.parseInt(year);
		// Later years reuse the sixth entry: year 1 yields 1000, 1500 or 2500 by band, and year 10
		// is read as 6, giving 300 in every table.
		if (nYear >= 6)
			nYear = 6;
		// Bands as judged by M.cmps: up to 9 pay years uses the first table, up to 14 the second,
		// and longer terms the third. The result is padded to five characters.
		if (M.cmps(payYear, "9") <= 0)
			return M.setlen(M.itoc(comms1[nYear]), 5);
		else if (M.cmps(payYear, "14") <= 0)
			return M.setlen(M.itoc(comms2[nYear]), 5);
		else
			return M.setlen(M.itoc(comms3[nYear]), 5);

	}

	@Override
	public String commissionPeriod() {
		return "01";
	}


	@Override
	public String premium(String mode,String entryAge, String payYear, String sum) {
		String retPremium ;
		String AgeWanted = "00";
		String PayYearWanted = "00";
		boolean found = false;
		// An exact hit on plan code + mode + pay years + entry age leaves the record on the wanted
		// rate.
		if (file.equal(code() + mode + payYear + entryAge))
			found = true;
		else {
			// clamp the age to the lowest and highest age in the rate table
			if (file.equalGreat(code() + mode + payYear + "00")) {
				// Lowest table age for this mode and pay years, taken from the first record at or
				// after age 00.
				String ab1 = file.get("insuredAge");

				// Highest table age, from the last record at or before age 99.
				if (file.equalLess(code() + mode + payYear + "99")) {
					String ab2 = file.get("insuredAge");
					// An age below the table uses the lowest age, and one above it uses the
					// highest: for a table covering 20 to 50, age 18 is priced as 20 and 52 as 50.
					if (M.cmps(entryAge, ab1) < 0)
						AgeWanted = ab1;
					else if (M.cmps(entryAge, ab2) > 0)
						AgeWanted = ab2;
					else
						AgeWanted = entryAge;
					// Looks up again because the range probes left the record on the highest age.
					// An in-range age with no row stays not found.
					if (file.equal(code() + mode + payYear + AgeWanted))
						found = true;
				}
			}
		}
		if (found) {	// rate is per 10,000 of sum; the decimals are cut off
			String perS = file.get("premium");    
			// Scales the sum to units of 10,000 before applying the rate: a sum of 100000 becomes
			// 10, so a stored rate of 350 gives 3500.
			String grandP = M.divide(sum, "10000", 4);
			grandP = M.multiply(grandP, perS, 2);
			// Drops the last three characters, the point and two decimals, then fixes the width at
			// nine.
			retPremium = M.setlen(grandP.substring(0,grandP.length() - 3), 9);
		} else {
			// The caller gets null and should read lastError.
			err = M.stou("แบบประกัน AH55:  ไม่พบเบี้ยประกัน");
			retPremium = null;
		}
		return retPremium;
	   } 
	
	@Override
	public String sum(String mode, String entryAge, String premium) {
		// Deriving a sum from a premium is not offered for this plan.
		return null;
	}

	@Override
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}


	@Override
	public boolean minMaxAge(String entryAge, String mode) {
		// Both bounds are inclusive, so ages 20 and 50 pass; the mode does not change the limits.
		if (M.cmps(entryAge, minAge()) >= 0
				&& M.cmps(entryAge, maxAge(mode)) <= 0)
			return true;
		else {
			err = M.stou("แบบประกัน AH55 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด"
					+ " (" + M.edits(minAge()) + "-" + M.edits(maxAge(mode))
					+ ")");
			return false;
		}
	}

	@Override
	public boolean minMaxAge(String entryAge, String mode, String payYear) {
		// The pay-year argument has no effect here.
		if (M.cmps(entryAge, minAge()) >= 0
				&& M.cmps(entryAge, maxAge(mode)) <= 0)
			return true;
		else {
			err = M.stou("แบบประกัน AH55 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด"
					+ " (" + M.edits(minAge()) + "-" + M.edits(maxAge(mode))
					+ ")");
			return false;
		}
	}

	@Override
	public boolean minMaxPm(String premium) {

		return true;
	}

	@Override
	public boolean minMaxSum(String sum, String mode) {
		// Inclusive range from 50,000 to 999,999,999 as compared by M.cmps.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(mode)) <= 0)
			return true;
		else {
			err = M.stou("แบบประกัน AH55 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด"
					+ " (" + M.edits(minSum()) + "-" + M.edits(maxSum(mode))
					+ ")");
			return false;
		}
	}
	@Override
	public boolean validPlan(String date) {
		// Plain string comparison, so the date must use the same fixed-width form as issueDate for
		// the order to hold.
		if (date.compareTo(this.issueDate()) >= 0
				&& date.compareTo(this.endDate()) <= 0)
			return true;
		else {
			err = M.stou("แบบประกัน AH55 : เริ่มขาย  "
					+ DateInfo.formatDate(1, this.issueDate())
					+ " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, this.endDate()));
			return false;
		}
	}
	
	@Override
	public String [] riderType() {
		 // Returns the static array itself, so a caller that changes an entry changes it for every
		 // instance.
		 return typeOfRider;     
	}

	@Override
	public Vector riderType(String mode,String entryAge,String payYear, String policyType) {
		// A fresh empty vector on each call: the arguments select no riders.
		Vector riders = new Vector();
		return riders;
	}

	@Override
	public Vector rider12To3(String mode,String entryAge,String payYear, String policyType) 
        {
            Vector riders = new Vector();
            return riders;
	}

	@Override
	public boolean MFMortality() {
          return true;
	}

	@Override
	public boolean modeOK(String mode) {

		// Only the first character counts; an empty mode throws StringIndexOutOfBoundsException.
		if ((mode.charAt(0) == '0') || (mode.charAt(0) == '1')     
				|| (mode.charAt(0) == '2') || (mode.charAt(0) == '4')   
                        )
			return true;
		// Rejection leaves err unchanged, unlike the other checks.
		return false;
	}
	@Override
	public String lastError() {
		return err;
	}

}
