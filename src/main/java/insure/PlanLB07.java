/*
 * Describes plan LB07 to callers of TLPlan with fixed codes and limits. It computes premiums from
 * a rate row in the Mrecord supplied by RmpmRate, keyed by plan code, sex, option and age, and
 * scaled by the sum assured. Each failing premium or validation call writes a message into err,
 * which lastError returns, so a failure should be read right after the call that caused it. close
 * releases the file taken in the constructor and must follow the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLB07 implements TLPlan {
	/**
	 * Starts as RmpmRate.err and is replaced only on failure; successful calls leave any older
	 * message in place.
	 */
	private String err;
	/**
	 * premium moves this table to rows by key and reads insuredAge and premium from the row it
	 * lands on.
	 */
	private Mrecord file;
	/**
	 * riderType() returns this single entry, which all instances share through the static field.
	 */
	private final static String[] typeOfRider = { M.stou( "\u00b7\u00b7 " ) };

	PlanLB07() {
		file = RmpmRate.getFile();
		// The err value is copied once here, so later changes to RmpmRate.err are not reflected.
		err = RmpmRate.err;
	}

	public String code() {
		return "LB07";
	}

	public String name() {
		return M.stou( "\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2" );
	}

	public String pPayYear() {
		return "01";
	}

	public String pEndowmentYear() {
		return "07";
	}

   public String payType() {
      return "0";
   }

   public String endowmentType() {
      return "0";
   }

	public String payYear(String option) {
		return "07";
	}

	public String endowmentYear(String option) {
		return "07";
	}

	public String accident() {
		return "0";
	}

	public String disable() {
		return "1";
	}

	public String discount() {
		return "0";
	}

	public String matureAmount() {
		return "0";
	}

	public String minAge() {
		return "15";
	}

	public String minAge(String option) {
		return "00";
	}

	public String maxAge(String option) {
      // option is never used; the limit follows endowmentYear alone. Terms below 5 give "60", and
      // longer terms give the result of M.subnum on "65" and the term, sized to 2 by M.setlen.
      int sumy = M.ctoi( endowmentYear("") );
      if( sumy < 5 )
         return "60";
      else
         return M.setlen( M.subnum( "65",
         M.itoc( sumy ) ), 2 );
   }

   public String maxAge(String option1, String option2) {
      // Both options are ignored, and the rule is that of maxAge(String).
      int sumy = M.ctoi( endowmentYear("") );
      if( sumy < 5 )
         return "60";
      else
         return M.setlen( M.subnum( "65",
         M.itoc( sumy ) ), 2 );
	}

	public String minSum() {
		return "000100000";
	}

	public String maxSum(String age) {
		return "999999999";
	}

	public String lifePay() {
		return "0100";
	}

	public String accPay() {
		return "0000";
	}

	public String dividend() {
		return "0";
	}

	public String surrender() {
		return "1";
	}

	public String cashAt(String paidPeriod, String mode) {
		return "0";
	}

	public String apl() {
		return "0";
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
		return "000";
	}

	public String loanInterest() {
		return "000";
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
		return "25540801";
	}

	public String endDate() {
		return "99999999";
	}

	public String commissionRate(String payType, String option, String year) {
		return "02500";
	}

	public String commissionPeriod() {
		return "01";
	}

	/**
	 * sex, option and age are joined after "LB07" to form each key, so they must match the table's
	 * key layout. The fallback may change age before the final lookup.
	 */
	public String premium(String sex, String age, String option, String sumAssured) {
		boolean found = false;
		String sageMin;
		String sageMax;
      String paPremium;

		if (file.equal("LB07" + sex + option + age)) {
			found = true;
      } else {
			// no exact rate row: clamp the age into the table's age range
			if (file.equalGreat("LB07" + sex + option + "00")) {
				// The rows reached from the "00" and "99" keys give the lower and upper age
				// bounds; a failure of either leaves found false.
				sageMin = file.get( "insuredAge" );
				if (file.equalLess("LB07" + sex + option + "99")) {
					sageMax = file.get( "insuredAge" );
					// An age between the bounds stays as given, so a gap inside the table still
					// ends in the error branch.
					if (M.cmps(age,sageMin) < 0)
						age = sageMin;
					else if (M.cmps(age,sageMax) > 0) age = sageMax;
					found = file.equal("LB07" + sex + option + age);
				}
			}
		}
		if (found) {
			// premium is read from whichever row the last successful equal positioned, which is
			// the clamped age's row after the fallback.
			paPremium = M.endot(file.get("premium"), 1);
			paPremium = M.multiply(M.divide(sumAssured, "10000", 4), paPremium, 2);
			// The last three characters of the M.multiply result are cut off, and this throws if
			// that string is shorter than three. The remainder goes to M.setlen with width 9.
			paPremium = M.setlen(paPremium.substring(0, paPremium.length() - 3), 9);
		} else {
			// Callers receive null here and must read lastError for the reason.
			err = M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB07:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9" );
			return null;
		}
		return paPremium;
	}

	public String sum(String sex, String age, String option) {
		return null;
	}

	public String AmtOfCoverage(String SA) {
      return M.setlen( SA, 10 );
	}

	public boolean minMaxAge(String age, String option) {
		// The lower bound is minAge(), not minAge(option). Both ends are accepted when M.cmps
		// returns 0.
		if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(option)) <= 0))
            return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB07 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(option))+")");
		return false;
   }

   public boolean minMaxAge(String age, String option1, String option2) {
		// option2 is unused, so this check behaves like the two-argument form.
		if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(option1)) <= 0))
            return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB07 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(option1))+")");
		return false;
	}

	public boolean minMaxPm(String pm) {
		return true;
	}

	public boolean minMaxSum(String sum, String age) {
		// maxSum does not depend on age, so the age argument leaves this test unchanged.
		if ((M.cmps(sum, minSum()) >= 0) && (M.cmps(sum, maxSum(age)) <= 0))
         return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB07 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
		return false;
	}

	public boolean validPlan(String d) {
		// Dates are ordered by String.compareTo, character by character, so d must be eight digits
		// in the same form as issueDate and endDate.
		if ((d.compareTo(issueDate()) >= 0) && (d.compareTo(endDate()) <= 0))
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB07 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
			DateInfo.formatDate(1, issueDate())+
			" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
			DateInfo.formatDate(1, endDate()));
		return false;
	}

	public boolean modeOK(String mode) {
		// Accepts only modes whose first character is '9'. An empty mode throws
		// StringIndexOutOfBoundsException, and null throws NullPointerException.
		return mode.charAt(0) == '9';
  }

	public String[] riderType() {
		// Returns the shared static array itself, so an edit by one caller is seen by all later
		// calls and instances.
		return PlanLB07.typeOfRider;
	} // array of type of rider

	public Vector riderType(String sum, String mode, String age, String sex) {
		// A fresh empty Vector comes back on every call, regardless of the arguments.
		Vector v = new Vector();
		return v;
	}

	public Vector rider12To3(String sum, String mode, String age, String sex) {
		// This also returns a new empty Vector on every call.
		Vector v = new Vector();
		return v;
	}

	public boolean MFMortality() {
		return true;
	}

	public void close() {
		// premium must not be called after this, since it would use the closed file.
		file.close();
	}

	public String lastError() {
		return err;
	}

}
