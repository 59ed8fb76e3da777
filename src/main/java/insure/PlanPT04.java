/*
 * Defines plan PT04 for the TLPlan interface: a one-year plan sold to female applicants aged 16 to
 * 55 in three fixed sum tiers. Most methods return constant parameters. premium() derives a plan
 * type from the sum and reads the rate from a record file. sum() and the PT04s rider table use the
 * same tier numbering 1 to 3, so a plan number links the base sum, its premium and the rider sums.
 * Validation failures leave a message in err for lastError(), and close() releases the record file
 * opened at construction.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPT04 implements TLPlan {
	/**
	 * Rider codes in the same order as the columns of each PT04s row; riderType(mode,...) pairs
	 * typeOfRider[i] with PT04s[p][i].
	 */
	private final static String[] typeOfRider={
		"C08","C09","C06"
	};

	/**
	 * Record source for premium lookups: premium() positions it with equal() and reads the
	 * "premium" field, and close() closes it.
	 */
	private Mrecord file=Rpremiumpackage.getFile();
    private String err;
    private RproductLauncher pl;

    /**
     * err starts from Rpremiumpackage.err, and pl is built from the plan code and the system date
     * so that issueDate() and endDate() give the selling window checked by validPlan().
     */
    PlanPT04() {
    	err=Rpremiumpackage.err;
        pl=new RproductLauncher(code(),DateInfo.sysDate());
    }

    public String code() {
        return "PT04";
    }
    public String name() {
        return M.stou("เลดี้ วีแคร์ (Lady We Care)");
    }
    public String pPayYear() {
        return "01";
    }
    public String pEndowmentYear() {
        return "01";
    }
    public String payType() {
        return "0";
    }
    public String endowmentType() {
        return "0";
    }
    public String payYear(String age) {
        return "01";
    }
    public String endowmentYear(String age) {
        return "01";
    }
    public String accident() {
        return "0";
    }
    public String disable() {
        return "0";
    }
    public String discount() {
        return "0";
    }
    public String matureAmount() {
        return "000";
    }
    public String minAge() {
        return "16";
    }
    public String minAge(String occupationType) {
        return "16";
    }
    public String maxAge(String effDate) {
        return "55";
    }
    public String maxAge(String effDate,String occupationType) {
        return "55";
    }
    public String minSum() {
        return "000040000";
    }
	public String maxSum(String insuredAge) {
        return "000100000";
    }
    public String lifePay() {
        return "0000";
    }
    public String accPay() {
        return "0000";
    }
    public String dividend() {
        return "0";
    }
    public String surrender() {
        return "0";
    }
    public String cashAt(String sex,String age) {
        return "";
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
        return "200";
    }
    public String matureInterest() {
        return "200";
    }
    public String loanInterest() {
        return "0000";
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
	public String issueDate() { return pl.issueDate; }
	public String endDate() { return pl.endDate; }
    public String commissionRate(String polYear,String age,String effDate) {
        return "00000";
    }
    public String commissionPeriod() {
        return "01";
    }
    public String premium(String sex,String age,String mode,String sum) {
		// Only the first character of sex is checked; any value not starting with 'F' sets err and
		// returns null.
		if(sex.charAt(0) !='F') {
			err=M.stou("แบบประกัน PT04:  ไม่พบเบี้ยประกัน");
			return null;
		}
		// The plan type stays "0" unless sum exactly equals one of the three tier amounts; for
		// example, "000075000" gives "2".
		String planType="0";
		if(M.cmps(sum,"000040000") == 0)
			planType="1";
		else if(M.cmps(sum,"000075000") == 0)
			planType="2";
		else if(M.cmps(sum,"000100000") == 0)
			planType="3";
        // The key joins code, sex, mode, age and plan type; for example, sex "F", mode "1", age
        // "30" and sum "000100000" give "PT04F1303". When no record matches, "0" is returned and
        // err is left unchanged.
        if(file.equal("PT04"+sex+mode+age+planType))
            return file.get("premium");
        return "0";
    }

	/**
	 * Reverses the tier mapping in premium(), looking only at the first character, so "2" and "2x"
	 * both give "000075000"; any other value gives null.
	 */
	public String sum(String sex,String age,String planType) {
		if(planType.charAt(0) == '1')
			return "000040000";
		else if(planType.charAt(0) == '2')
			return "000075000";
		else if(planType.charAt(0) == '3')
			return "000100000";
		else
			return null;
	}
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum,10);
	}

	/**
	 * The bounds come from minAge() and maxAge(effDate), and the same bounds are written into the
	 * error text.
	 */
	public boolean minMaxAge(String age,String effDate) {
        if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate)) > 0) {
            err=M.stou("แบบประกัน PT04 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
        return true;
    }
    /**
     * occupationType is not used, so this behaves exactly like the two-argument form.
     */
    public boolean minMaxAge(String age,String effDate,String occupationType) {
        if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate)) > 0) {
            err=M.stou("แบบประกัน PT04 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
        return true;
    }
    public boolean minMaxPm(String premium) {
        return true;
    }
    /**
     * Accepts any sum from 40000 to 100000. A sum between tiers, such as 50000, passes here but
     * gets plan type "0" in premium().
     */
    public boolean minMaxSum(String sum,String insuredAge) {
        if(M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(insuredAge))>0) {
            err=M.stou("แบบประกัน PT04 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
            return false;
        }
        return true;
    }
	/**
	 * String.compareTo orders dates correctly only when buyDate, issueDate() and endDate() share
	 * one fixed-width format. Both ends of the window are inclusive.
	 */
	public boolean validPlan(String buyDate) {
		if(buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate()) > 0) {
			err=M.stou("แบบประกัน PT04 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}
    public String [] riderType() {
        return typeOfRider;
    }
    /**
     * A blank planNo, or a number at or past the table size, yields an empty vector. Otherwise
     * each rider gets its sum from the PT04s row, and its premium from that rider's own
     * specification.
     */
    public Vector riderType(String mode,String insuredAge,String occupationType,String planNo) {     // each entry { rider,sum,premium }
        Vector vpa=new Vector();
		if(planNo.trim().length() == 0)
			return vpa;
		// planNo must be decimal digits. It selects the PT04s row, so "2" picks the 75000 tier.
		int p=Integer.parseInt(planNo);
        if(p >= PT04s.length)
            return vpa;
        for(int i=0;i < PT04s[p].length;i++) {
            // Each rider's premium is computed by its RiderPlan, using the row's sum and the fixed
            // arguments "1", "2" and "".
            RiderPlan rid=RiderSpec.riderType(typeOfRider[i]);
            String ridPrem=rid.riderPrem(insuredAge,"1",mode,"2",PT04s[p][i][0],"");
            vpa.add(new String[] { typeOfRider[i],PT04s[p][i][0],ridPrem });
        }
        return vpa;
    }
	public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo) { return new Vector(); }
    public boolean MFMortality() {
        return true;
    }
    /**
     * Only modes whose first character is '0' or '1' are accepted.
     */
    public boolean modeOK(String mode) {
        if(mode.charAt(0) != '1' && mode.charAt(0) != '0')
            return false;
        return true;
    }
    public String lastError() {
        return err;
    }

    /**
     * Row index is the plan number, and row 0 is all zeros. In rows 1 to 3 the third rider's sum
     * equals the tier's base sum and the first two are five times it; for example, row 1 has
     * 200000 = 5 × 40000.
     */
    private final static String[][][] PT04s={
		{ { "000000000" }, { "000000000" }, { "000000000" } },			// 0	{ sum } per rider
		{ { "000200000" }, { "000200000" }, { "000040000" } },			// 1
		{ { "000375000" }, { "000375000" }, { "000075000" } },			// 2
		{ { "000500000" }, { "000500000" }, { "000100000" } },			// 3
    };
    /**
     * Closes the record file taken from Rpremiumpackage in the field initializer.
     */
    public void close() {
        file.close();
    }
}
