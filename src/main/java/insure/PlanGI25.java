/*
 * Describes the single insurance plan GI25 to callers of TLPlan. Most methods return constant
 * fixed-width strings, while premium() finds a rate in a record file and derives the premium from
 * the sum insured. The checks minMaxAge, minMaxSum and validPlan return false and leave a Thai
 * message in err, which lastError() returns, so read lastError() right after a false or null
 * result. The record file is taken once in the constructor and stays open until close(), so
 * premium() must run before close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI25 implements TLPlan {
    static final long serialVersionUID = 25550720001L;
    /**
     * Holds the message from the latest failed check or rate lookup. It starts as RpmRate.err at
     * construction and is only overwritten, never cleared.
     */
    private String err;

    /**
     * Rate records keyed by plan code, sex, mode and age. premium() moves this file's position and
     * reads fields from the current record.
     */
    private Mrecord file;

    /**
     * Package-private, so only code in the insure package can create the plan.
     */
    PlanGI25() {
    	file = RpmRate.getFile();
    	err = RpmRate.err;
    }
    public String code() {
        return "GI25";
    }
    public String name() {
        return M.stou("ธนทวี7 5/3");
    }
    public String pPayYear() {
        return "03";
    }
    public String pEndowmentYear() {
        return "05";
    }
    public String payType() {
        return "0";
    }
    public String endowmentType() {
        return "0";
    }
    public String payYear(String age) {
        return "03";
    }
    public String endowmentYear(String age) {
        return "05";
    }
    public String accident() {
        return "0";
    }
    public String disable() {
        return "0";
    }
    public String discount() {
        return "1";
    }
    public String matureAmount() {
        return "300";
    }
    public String minAge() {
        return "00";
    }
    public String minAge(String occupationType) {
        return "00";
    }
    public String maxAge(String effDate) {
        return "70";
    }
    public String maxAge(String effDate,String occupationType) {
        return "70";
    }
    public String minSum() {
        return "000100000";
    }
    public String maxSum(String insuredAge) {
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
    /**
     * Ignores sex and age and gives the same flag for every insured.
     */
    public String cashAt(String sex, String age) {
        return "1";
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
        return "360";
    }
    public String matureInterest() {
        return "375";
    }
    public String loanInterest() {
        return "0560";
    }
    public String deVoid() {
        return "Y";
    }
    public String rider() {
        return "0";
    }
    public String policyType() {
        return "O";
    }
    public String approvedBy() {
        return "";
    }
    public String issueDate() {
        return "25590525";
    }
    public String endDate() {
        return "25600831";
    }
    public String commissionRate(String polYear, String age, String effDate) {
        return "00000";
    }
    public String commissionPeriod() {
        return "01";
    }
    /**
     * Returns a 9-character premium, or null with err set when no rate is found even after
     * clamping the age. The key is code, sex, mode and age joined as strings, so age must be two
     * characters to sort against the "00" and "99" bounds used below.
     */
    public String premium(String sex,String age,String mode,String sum) {
    	String minage = "00";
    	String maxage = "00";
    	String prem,temp, d, pmRate;
    	boolean ok = false;
    	// An exact hit leaves the file on the wanted record, and its "premium" field is read
    	// below.
    	ok = file.equal("GI25"+sex+mode+age);
    	if (!ok) {
    		// no rate for this age: clamp it to the ages found in the rate table
    		if (file.equalGreat("GI25"+sex+mode+"00")) {
    			// equalGreat from age "00" lands on the lowest stored age for this sex and mode,
    			// kept as minage.
    			minage = file.get("insuredAge");
    			// equalLess from age "99" lands on the highest stored age. Example: with rates for
    			// ages 20 to 60, age 15 becomes 20 and age 65 becomes 60.
    			if (file.equalLess("GI25"+sex+mode+"99")) {
    				maxage = file.get("insuredAge");
    				if (M.cmps(age,minage) < 0)
    					age = minage;
    				else if (M.cmps(age,maxage) > 0)
    					age = maxage;
    				// Looks up again with the clamped age. An age inside the range but absent from
    				// the table still fails and ends in the null branch.
    				ok = file.equal("GI25"+sex+mode+age);
    				}
    			}
    		}
    	else
    		ok = true;
    	if (ok) {
    		pmRate = file.get("premium");
    		// The rate is per 10000 of sum. A sum of 500000 gives 50 units, and a rate of 120.00
    		// makes temp 6000.00.
    		temp = M.divide(sum, "10000", 4);
    		temp = M.multiply(temp, pmRate, 2);
    		// Cutting the last three characters of the two-decimal value drops the point and
    		// fraction, so 6000.00 becomes 6000, padded to 9. Here it only feeds the printout.
    		prem = M.setlen(temp.substring(0, temp.length()-3), 9);
    		// The discount depends on sum and plan code. It is subtracted from the untruncated
    		// temp, so truncation happens after the discount.
    		d = Insure.planDiscount(null, sum, code());
    		
    		System.out.println("before prem > > > > >  : " + prem);
    		System.out.println("discount > > > > >  : " + d);
    		// the discount applies only from a sum of 500000 upwards
    		if (M.cmps(sum, "500000") >= 0) {
    			prem = M.subnum(temp,d);
    			System.out.println("after prem > > > > >  : " + prem);
    			return M.setlen(prem.substring(0, prem.length()-3), 9);
    		} else {
    			// Below 500000 the rate-based amount is returned without discount, truncated the
    			// same way.
    			prem = temp;
    			return M.setlen(prem.substring(0, prem.length()-3), 9);
    		}
    	}
    	else {
    		// Callers must test for null before using the premium and can read this message
    		// through lastError().
    		err = M.stou("แบบประกัน GI25:  ไม่พบเบี้ยประกัน");
    		return null;
    	}
    }
    @Override
    public String sum(String sex,String age,String premium) {
        return null;
    }
    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }
    /**
     * Bounds come from minAge() and maxAge(). maxAge ignores effDate, so the age range is the same
     * on every date.
     */
    public boolean minMaxAge(String age,String effDate) {
        if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
            return true;
        err = M.stou("แบบประกัน GI25 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                    M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
    }
    /**
     * Same test as the two-argument form; occupationType plays no part.
     */
    public boolean minMaxAge(String age,String effDate,String occupationType) {
        if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
            return true;
        err = M.stou("แบบประกัน GI25 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                    M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
    }
    public boolean minMaxPm(String premium) {
        return true;
    	}
    /**
     * maxSum ignores insuredAge, so the upper limit is the same for every age.
     */
    public boolean minMaxSum(String sum, String insuredAge) {
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
            return true;
        err = M.stou("แบบประกัน GI25 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                    M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
        return false;
        }
    /**
     * Compares strings, which matches date order only while payDate has the same 8-digit
     * year-month-day form as the bounds. Both end dates are inclusive.
     */
    public boolean validPlan(String payDate) {
        if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
            return true;
        err = M.stou("แบบประกัน GI25 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate()) +" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
        return false;
    }
    public String[] riderType() {
        return null;
    }
    /**
     * Returns an empty Vector, not null, so callers can iterate without a check, unlike the array
     * form above.
     */
    @Override
    public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) {
        return new Vector();
    }
    @Override
    public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo) {
        return new Vector();
    }
    public boolean MFMortality() { return true; }
    /**
     * Accepts only modes whose first character is '1'. An empty mode string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        if (mode.charAt(0) == '1') return true;
        return false;
    }
    /**
     * Closes the rate file from the constructor. premium() reads that file, so call this last.
     */
    public void close() {
    	file.close();
    }
    /**
     * Gives the latest message from a failed method, or the initial RpmRate.err if nothing has
     * failed.
     */
    public String lastError() {
        return err;
    }
}
