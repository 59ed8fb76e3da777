/*
 * Defines plan DG6 for the TLPlan interface. Most methods return fixed-width numeric strings for
 * terms, ages, sums and rates. premium looks up a rate row in the record file that the constructor
 * takes from Rpremiumpackage. The checks minMaxAge, minMaxSum and validPlan return a boolean and,
 * on failure, store a message in err that lastError later reports. Callers construct the plan, run
 * premium and the checks, and call close last, because close releases the file that premium reads.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/** PLAN DG6
 *
 * premium <-> protection
 *
 */
public class PlanDG6 implements TLPlan
{
    /**
     * Starts as Rpremiumpackage.err and is overwritten only by failed checks. Passing checks never
     * clear it, so lastError can still return a message from an earlier failure.
     */
    private String err;

    /**
     * Record file from Rpremiumpackage; premium searches it and close releases it.
     */
    private Mrecord file;

    PlanDG6() {
        file = Rpremiumpackage.getFile();

        err=Rpremiumpackage.err;
    }

    /**
     * The trailing space pads the code to four characters, the same width as the prefix premium
     * puts in its lookup key.
     */
    public String code() { return "DG6 "; }

    public String name() { return M.stou("ค่ารักษาพยาบาลรายวัน รีฟันด์"); }

    public String pPayYear() { return "03"; }
    public String pEndowmentYear() { return "03"; }

    public String payType() { return "0"; }
    public String endowmentType() { return "0"; }

    public String payYear(String age) { return "03"; }
    public String endowmentYear(String age) { return "03"; }

    public String accident() { return "0"; }
    public String disable() { return "0"; }
    public String discount() { return "0"; }

    public String matureAmount() { return "000"; }

    public String minAge() { return "16"; }
    public String minAge(String occupationType) { return "16"; }

    public String maxAge(String effDate) { return "60"; }
    public String maxAge(String effDate, String occupationType) { return "60"; }

    /**
     * Sums are nine-digit zero-padded strings; maxSum ignores the insured age and always gives the
     * same cap.
     */
    public String minSum() { return "000100000"; }
    public String maxSum(String insuredAge) { return "000300000"; }

    public String lifePay() { return "0100"; }

    public String accPay() { return "0000"; }

    public String dividend() { return "0"; }

    public String surrender() { return "0"; }

    public String cashAt(String sex, String age) { return ""; }

    public String apl() { return "0"; }

    public String minPremium() { return null; }
    public String maxPremium() { return null; }

    public String interestRate() { return "200"; }
    public String matureInterest() { return "200"; }
    public String loanInterest() { return "0000"; }

    public String deVoid() { return "Y"; }

    public String rider() { return "1"; }

    public String policyType() { return "O"; }
    public String approvedBy() { return "3"; }

    public String issueDate() { return "25560822"; }
    public String endDate() { return "99999999"; }

    /*  Get Commission   rate
     */
    private static final int[] comms1 = { 0,1500, 600, 400,400,400,400 };

    /**
     * Indexes comms1 by policy year, capping years above 6 at 6. "01" gives 1500, "03" gives 400,
     * and "09" is capped to index 6, also 400. The value goes through M.itoc and then M.setlen
     * with length 5. A non-numeric year throws NumberFormatException, and a negative one throws
     * ArrayIndexOutOfBoundsException.
     */
    public String commissionRate(String polYear, String age, String effDate) {
        int p = Integer.parseInt(polYear);
        p = p >= 6 ? 6 : p;
        return M.setlen(M.itoc(comms1[p]),5);
    }

    public String commissionPeriod() {
        return "01";
    }

    public String premium(String sex, String age, String mode, String planNo)
    {
        // A rejected payment mode yields null, which differs from the "0" returned when the mode
        // passes but no rate row matches.
        if (!modeOK(mode))
            return null;
        System.out.println("KEY : DG6 "+sex+mode+age+planNo);
        // The key joins the plan code with sex, mode, age and planNo as given, with no padding
        // added here. For example sex "1", mode "0", age "30" and planNo "1" give "DG6 10301".
        if (file.equal("DG6 "+sex+mode+age+planNo))
            return file.get("premium");
        else
            return "0";
    }

    public String sum(String sex, String age, String premium)
    {
        return null;
    }

    public String AmtOfCoverage(String sum)
    {
        return M.setlen(sum,10);
    }

    /**
     * Passes when M.cmps places age at or above minAge and at or below maxAge. Otherwise it stores
     * an error naming DG6 and both limits, and returns false.
     */
    public boolean minMaxAge(String age, String effDate) {
        if (M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0)
            return true;

        err =  M.stou("แบบประกัน DG6: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                + M.edits(minAge())
                + "-" + M.edits(maxAge(effDate)) + ")");

        return false;
    }

    /**
     * occupationType has no effect; the limits and message match the two-argument form.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if (M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0)
            return true;

        err =  M.stou("แบบประกัน DG6: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                + M.edits(minAge())
                + "-" + M.edits(maxAge(effDate)) + ")");

        return false;
    }

    public boolean minMaxPm(String premium) {

        return true;
    }

    /**
     * Passes when M.cmps places sum between minSum and maxSum inclusive. Otherwise it stores an
     * error quoting both bounds.
     */
    public boolean minMaxSum(String sum, String insuredAge) {
        if (M.cmps(sum, minSum())>=0 && M.cmps(sum, maxSum(insuredAge))<=0)
            return true;

        err =  M.stou("แบบประกัน DG6: ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                + M.edits(minSum())
                + "-" + M.edits(maxSum(insuredAge)) + ")");

        return false;
    }

    /**
     * Uses String.compareTo, which orders digit strings by value only when they are the same
     * length, so buyDate must be eight digits like issueDate and endDate. The all-nines endDate
     * sets no practical upper cutoff. A null buyDate throws NullPointerException.
     */
    public boolean validPlan(String buyDate)
    {
        if (buyDate.compareTo(issueDate())>=0
            && buyDate.compareTo(endDate())<=0)
            return true;

        err =  M.stou("แบบประกัน DG6: เริ่มขาย  "
                + DateInfo.formatDate(1,issueDate())
                + " วันสุดท้ายที่ขายได้  "
                + DateInfo.formatDate(1,endDate()));

        return false;
    }
    /**
     * for rider
     */
    private static final String[] typeOfRider = {
        M.stou("HC")
    };

    /**
     * Returns the static array itself, so a caller that changes an element changes it for every
     * instance.
     */
    public String[] riderType()
    {
        return typeOfRider;
    }

    public Vector riderType(String op, String insuredAge, String occupationType,String PAplanNo) {return( new Vector()); }
    public Vector rider12To3(String op,String insuredAge, String originalOcc, String PAplanNo)
    {
        return( new Vector());
    }
    public boolean MFMortality()
    {
        return true;
    }

	/**
	 * Only the first character is checked. A leading "0", "1", "2" or "4" passes and anything else
	 * fails. An empty string throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK( String mode)
    {
		if (mode.charAt(0)=='1'||mode.charAt(0)=='0' || mode.charAt(0)=='2' || mode.charAt(0)=='4')
		    return true;
		return false;
	}
	/**
	 * Call this only after the last premium lookup, since premium reads this file.
	 */
	public void close() {
		file.close();
	}

	/**
	 * Returns the latest failure message, or the value taken from Rpremiumpackage.err if no check
	 * has failed yet.
	 */
	public String lastError() {
		return err;
	}

}
