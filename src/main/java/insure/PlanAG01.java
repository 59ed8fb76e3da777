/*
 * Supplies the fixed settings of plan AG01 through TLPlan and prices it from the rate record
 * handed out by RpmRate. Pricing uses the same lookup with age clamping as PlanAF.premium but adds
 * a flat amount to each premium. The range and sale-date checks compare inputs with constant
 * limits and leave a message in err on failure, read back through lastError. Commission depends
 * only on whether the first argument is above "01", and only payment modes starting with '9' are
 * accepted.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAG01 implements TLPlan {
    static final long serialVersionUID = 25550720001L;
    private Mrecord file;
    /**
     * Starts as RpmRate.err and holds the last failure message; passing checks leave it unchanged.
     */
    private String err;
    
    PlanAG01() {
    	file = RpmRate.getFile();
    	err = RpmRate.err;
    }

    public String code() { return "AG01"; }
    public String name() { return M.stou("ทรัพย์บำนาญ 55"); }

	// ทั่วไป ==============================================================
	public boolean MFMortality() { 
		return true; 
	}
	public String lastError() { return err; }

    public String pPayYear() { return "01"; }
    public String pEndowmentYear() { return "90"; }
    public String payType() { return "0"; }
    public String endowmentType() { return "1"; }  // 1=กรมธรรม์ระบุ แบบไม่ชำระ ต้อง ส่งจ่ายให้
    // ปี ชำระ
    public String payYear(String plantCode) { return M.setlen(M.subnum("90",plantCode),2); }
    // ปีสิ้นสุดสัญญา
    public String endowmentYear(String payYear) { return M.setlen(M.subnum("90",payYear),2); }
    public String accident() { return "0"; }
    public String disable() { return "1"; } 
    public String discount() { return "0"; }     // ลดค่าเบี้ย
    
    // MATURITY ==============================================================
    public String matureAmount()  { return "000"; }

    // PREMIUM ==============================================================
    public String minAge() { return "20"; }
    public String minAge(String sex) { return "20"; }
    public String maxAge(String sex) { return "50"; }
    public String maxAge(String sex,String payMode) { return "50"; }
    public String minSum() { return "000050000"; }
    public String maxSum(String sex) { return "999999999"; }
    public String lifePay() { return "0100"; }
    public String accPay()  { return "0000"; }
    public String dividend() { return "1"; }
    public String surrender() { return "1"; }            // Surender value 1=OK 0= ยก
    public String cashAt(String paidYear, String age)   { return "0"; } 
    public String apl() { return "0"; }                  // auto premiuim loan 1=OK
    public String minPremium() { return null; }
    public String maxPremium() { return null; }
    public String interestRate() { return "300"; }
    public String matureInterest() { return "300";  }
    public String loanInterest() { return "0500";  }
    public String deVoid() { return "Y";  }              // debit void
    public String rider() { return "1"; }                // 1=มี
    public String policyType() { return "O"; }           // (A)nnual,  (O)ther 
    public String approvedBy() { return "3"; }
    /**
     * The start of sale comes from PlanType.START_PENSION53, so validPlan's lower bound follows
     * that constant.
     */
    public String issueDate() { return PlanType.START_PENSION53; }
    public String endDate() { return "99999999"; }
    /**
     * Only a matters: a value above "01" by M.cmps gives "00000", and "01" or anything ordering at
     * or below it gives "00100". y and s do not affect the result.
     */
    public String commissionRate(String a, String y, String s) { 
    	if ( M.cmps(a,"01") >  0 ) return "00000";
    	else 				       return "00100";
    }
    public String commissionPeriod()       { return "01"; }        
	/**
	 * The prefix is "AG01" plus sex and paymentYear, with age appended for each lookup. An age
	 * with no row is moved to the insuredAge found at the "00" or "99" end of that prefix, and the
	 * lookup is retried.
	 */
	public String premium(String sex, String age, String paymentYear, String insureSum) {
		String plantCode = code()+sex+paymentYear;          // นำไปเทียบค่าเบี้ย
		String minAge = "00";
		String maxAge = "00";
		boolean found = false;

		if (file.equal(plantCode+age))
			found = true;
		else {                                          // ถ้าอายุไม่ถูกต้องให้ปรับอายุเข้าช่วงถูกต้อง
			if (file.equalGreat(plantCode+"00")) {
				minAge = file.get("insuredAge");
				if (file.equalLess(plantCode+"99")) {
					maxAge = file.get("insuredAge");
					if (M.cmps(age,minAge) < 0)
						age = minAge;
					else if (M.cmps(age,maxAge) > 0) age = maxAge;
					found = file.equal(plantCode+age);
				}
			}
		}

		if (found) {
			String pt = file.get("premium");
			// The per-10000 rate gives the base premium. After the last three characters are cut,
			// M.addnum adds "3000", so a truncated base of 12000 becomes 15000 before it is set to
			// 9 characters.
			String r = M.multiply(M.divide(insureSum,"10000",4),pt,2);
			r = M.addnum(r.substring(0,r.length()-3),"3000");
			r = M.setlen(r,9);
			return  r;
		}
		else {
			// null, with err set, is the failure signal; callers read the reason through
			// lastError.
			err= M.stou("แบบประกัน AG01:  ไม่พบเบี้ยประกัน");
			return null;
		}
	}
	public String sum(String sex, String age, String premium)               { return null; }

	public String AmtOfCoverage(String insureSum) { return M.setlen(insureSum,10); }

	public boolean minMaxAge(String age, String sex) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0)
			return true;
		err= M.stou("แบบประกัน AG01 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+
				"-"+M.edits(maxAge(sex))+")");
		return false;
	}

	/**
	 * Same test and message as the two-argument form.
	 */
	public boolean minMaxAge(String age, String sex, String paymentYear) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0)
			return true;
		err= M.stou("แบบประกัน AG01 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+
				"-"+M.edits(maxAge(sex))+")");
		return false;
	}

	public boolean minMaxPm(String p) { return true; }
	/**
	 * Inclusive range from "000050000" to "999999999", the same for either sex.
	 */
	public boolean minMaxSum(String s, String sex) {
		if (M.cmps(s,minSum()) >= 0 && M.cmps(s,maxSum(sex)) <= 0)
			return true;
		err= M.stou("แบบประกัน AG01 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+
				    "-"+M.edits(maxSum(sex))+")");
		return false;
	}
	/**
	 * Returns null rather than an array, so callers of riderType() must handle null for this plan.
	 * The two Vector lookups return a new empty Vector on each call.
	 */
	public String[] riderType()                                                               { return null; }
	public Vector riderType(String plantCode,String sex,String paymentYear,String age) { return new Vector(); }
	public Vector rider12To3(String plantCode,String sex,String paymentYear,String age){ return new Vector(); }
	/**
	 * Only the first character counts and only '9' passes; an empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String pp) {
		return pp.charAt(0)=='9';
	}

	/**
	 * Uses the same character-by-character compareTo range test as PlanAF.validPlan, from
	 * START_PENSION53 up to all nines.
	 */
	public boolean validPlan(String grossDate) {
		if (grossDate.compareTo(issueDate()) >= 0 && grossDate.compareTo(endDate()) <= 0)
			return true; 
		else
		    err = M.stou("แบบประกัน AG01 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
			      " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
}
