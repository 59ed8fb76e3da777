/*
 * Defines plan PT05 for the TLPlan interface: a one-year plan for ages 20 to 60 whose premium, sum
 * and riders all come from in-code tables indexed by a plan number 0 to 5. premium() and
 * riderType() accept a colon-separated string and use only the part before the first ':' as that
 * plan number. Commission is read from a per-policy-year table, and later years reuse its last
 * entry. Validation failures leave a message in err for lastError().
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPT05 implements TLPlan {
	/**
	 * Commission values indexed by policy year; year 0 has none, and years 1 and later use 1000.
	 */
	private final static int[] comms1=new int[] { 0,1000,1000,1000,1000,1000 };
	private final static String[] typeOfRider={
		"P67","E34","B54","M26"
	};
	/**
	 * Built in the field initializer from code() and the system date, and read by issueDate() and
	 * endDate().
	 */
	private RproductLauncher pl=new RproductLauncher(code(),DateInfo.sysDate());
    private String err;

    PlanPT05() {
    }

    public String code() {
        return "PT05";
    }
    public String name() {
        return M.stou("โครงการ New Credit Care");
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
        return "1";
    }
    public String disable() {
        return "1";
    }
    public String discount() {
        return "1";
    }
    public String matureAmount() {
        return "000";
    }
    public String minAge() {
        return "20";
    }
    public String minAge(String occupationType) {
        return "20";
    }
    public String maxAge(String effDate) {
        return "60";
    }
    public String maxAge(String effDate,String occupationType) {
        return "60";
    }
    public String minSum() {
        return "000100000";
    }
    public String maxSum(String insuredAge) {
        return "000500000";
    }
    public String lifePay() {
        return "0000";
    }
    public String accPay() {
        return "0000";
    }
    public String dividend() {
        return "1";
    }
    public String surrender() {
        return "1";
    }
    public String cashAt(String sex,String age) {
        return "0";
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
        return "180";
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
        return "M";
    }
    public String approvedBy() {
        return "3";
    }
	public String issueDate() { return pl.issueDate; }
	public String endDate() { return pl.endDate; }
    public String commissionRate(String polYear,String age,String effDate) {
        // polYear must be numeric. Years past the table are clamped to the last index; for
        // example, "07" becomes index 5 and gives 1000, while "00" gives 0.
        int i=Integer.parseInt(polYear);
        i=i >= comms1.length ? comms1.length-1 : i;
        return M.setlen(M.itoc(comms1[i]),5);
    }
    public String commissionPeriod() {
        return "01";
    }
    /**
     * sex and age are not used. The result depends only on mode and on the plan number carried in
     * sum.
     */
    public String premium(String sex,String age,String mode,String sum) {
		String prem="000000000";
		// Premium for each plan number 0 to 5; for example, plan 3 gives "000000191".
		final String[] prem0={ "000000000","000000063","000000125","000000191","000000254","000000315" }; 
		// Any mode other than "0" leaves the premium at all zeros, even though modeOK also accepts
		// '1'.
		if(mode.compareTo("0") == 0) {
			// sum holds a plan number before the first ':', not an amount. For example, "2:..."
			// with mode "0" gives "000000125". A non-numeric or out-of-range plan number keeps the
			// zero premium.
			String[] ss=sum.split(":");
			String planNo=ss[0];
			if(M.numeric(planNo)) {
        		int p=Integer.parseInt(planNo);
        		if(p < prem0.length)
					prem=prem0[p];
			}
		}
        return prem;
    }

	/**
	 * Maps a plan number to its base sum in steps of 100000; for example, "4" gives "000400000".
	 * Non-numeric or out-of-range input gives all zeros.
	 */
	public String sum(String sex,String age,String planNo) {
		String sum="000000000";
		final String[] sumAll={ "000000000","000100000","000200000","000300000","000400000","000500000" }; 
		if(M.numeric(planNo)) {
        	int p=Integer.parseInt(planNo);
        	if(p < sumAll.length)
				sum=sumAll[p];
		}
		return sum;
	}
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum,10);
	}

	public boolean minMaxAge(String age,String effDate) {
        if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate)) > 0) {
            err=M.stou("แบบประกัน PT05 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
        return true;
    }
    public boolean minMaxAge(String age,String effDate,String occupationType) {
        if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate)) > 0) {
            err=M.stou("แบบประกัน PT05 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
        return true;
    }
    public boolean minMaxPm(String premium) {
        return true;
    }
    /**
     * The range 100000 to 500000 covers exactly the sums of plans 1 to 5 in sum(), so plan 0's
     * zero sum fails here.
     */
    public boolean minMaxSum(String sum,String insuredAge) {
        if(M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(insuredAge))>0) {
            err=M.stou("แบบประกัน PT05 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
            return false;
        }
        return true;
    }
	public boolean validPlan(String buyDate) {
		// compareTo orders dates correctly only when all three strings share one fixed-width
		// format. Both ends are inclusive.
		if(buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate()) > 0) {
			err=M.stou("แบบประกัน PT05 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}
    public String [] riderType() {
        return typeOfRider;
    }
    /**
     * Only the text before the first ':' in PAplanNo is used. A blank or too-large plan number
     * gives an empty vector, and op, insuredAge and occupationType are ignored.
     */
    public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) {     // each entry { rider,sum,premium }
		String[] planNoSS=PAplanNo.split(":");
		String planNo=planNoSS[0];
        Vector vpa=new Vector();
		if(planNo.trim().length() == 0)
			return vpa;
		// The plan number must be decimal digits, because it indexes a PT05s row directly.
		int p=Integer.parseInt(planNo);
        if(p >= PT05s.length)
            return vpa;
        // Rider premiums come straight from the table, not from a rider specification; plan 4
        // gives P67 400000/76, E34 20000/86, B54 400000/59 and M26 5000/40.
        for(int i=0;i < PT05s[p].length;i++) 
            vpa.add(new String[] { typeOfRider[i],PT05s[p][i][0],PT05s[p][i][1] });
        return vpa;
    }
	public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo) { return new Vector(); }
    public boolean MFMortality() {
        return false;
    }
    public boolean modeOK(String mode) {
        // Accepts modes starting with '0' or '1'; premium() prices only mode "0".
        if(mode.charAt(0) != '1' && mode.charAt(0) != '0')
            return false;
        return true;
    }
    public String lastError() {
        return err;
    }

    /**
     * One row per plan number, holding four {sum, premium} pairs in typeOfRider order. P67 and B54
     * sums equal the plan's base sum, E34 steps from 10000 to 20000 at plan 4, and M26 stays at
     * 5000/40.
     */
    private final static String[][][] PT05s={
		{ { "000000000","000000000" }, { "000000000","000000000" }, { "000000000","000000000" }, { "000000000","000000000" }  },			// 0	{ sum,premium } per rider
		{ { "000100000","000000019" }, { "000010000","000000043" }, { "000100000","000000015" }, { "000005000","000000040" }  },			// 1
		{ { "000200000","000000038" }, { "000010000","000000042" }, { "000200000","000000030" }, { "000005000","000000040" }  },			// 2
		{ { "000300000","000000057" }, { "000010000","000000043" }, { "000300000","000000044" }, { "000005000","000000040" }  },			// 3
		{ { "000400000","000000076" }, { "000020000","000000086" }, { "000400000","000000059" }, { "000005000","000000040" }  },			// 4
		{ { "000500000","000000095" }, { "000020000","000000086" }, { "000500000","000000074" }, { "000005000","000000040" }  },			// 5
    };
}
