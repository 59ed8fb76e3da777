package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Purpose:
 * <p>
 *
 * ข้อมูล หรือ ค่าคงที่ต่างๆของ product SM
 */
public class PlanSM implements TLPlan {
    /**
     * The rate file comes from RpmRate when the object is built, and close() closes it.
     */
    private Mrecord file = RpmRate.getFile();

/**
 * commission amount by policy year; year 6 and later use the last entry.
 */
    private static final int[] comms1 = {  0 ,3500,1500,1000,400,400,400 };

/**
 * status/error message if something goes wrong
 */
    private String err;

/**
 * Purpose:
 * type of rider that can attatch to this plan
 * @see #riderType
 */
	private static final String[] typeOfRider = {

// Additional Plan
				M.stou("อ01"), M.stou("ฆจ1"),
				M.stou("อ02"), M.stou("ฆจ2"),
				M.stou("อ03"),

// Disability Waiver
                M.stou("ทพ "),

// หลบขั้น
				M.stou("พ09"),
				M.stou("พ12"),
				M.stou("พ17"),
				M.stou("พ22"),
				M.stou("พ28"),
				M.stou("พ35"),
				M.stou("พ45"),

//ไทยผสมพิเศษ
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

//วีพี
				M.stou("วพ1"),
				M.stou("วพ2"),
				M.stou("วพ3"),
				M.stou("วพ4"),
				M.stou("วพ5"),
				M.stou("วพ6"),
				M.stou("วพ7"),
				M.stou("วพ8"),
//ว่าวได้
				"V01",
				"V02",
				"V03",
//ประกันสุขภาพ
				M.stou("รพ "),
				M.stou("สร "),
				M.stou("สร1"),

//อุบัติเหตุพิเศษ
				M.stou("ฉพ2"),
				M.stou("ฉพ3"),
				M.stou("ฉพ4"),

				M.stou("ทร2"),
				M.stou("ทร3"),

				M.stou("ท11"),
				M.stou("ท44"),

				"D01",
				"D02",
				M.stou("คบ2"),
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
//pspt,bd,cid insurance
				"J01",
				"J02",
				"J03",
// additional benefit for stamp dealer
				"D09",
				"D10",
				"D11",

//Premium waiver
				"F01",
				"F02",
				"F03",

//Capital Guarantee
				"F04",

//Capital Growth
				"F05",

// extra protHIV/Male
				M.stou("รพL"),
// extra prot HIV 2%/male,female
				"D12",
				M.stou("สร4"),
    };

/**
 * Purpose:
 * constructor
 */
	PlanSM() {
		// This starts from whatever error RpmRate holds at construction time.
		err = RpmRate.err;
	}

/**
 * name of this insurance plan
 * @return thai name of this insurance plan
 * @see TLPlan
 */
	public String name() { return M.stou("ทรัพย์ทวี 470(1) [มีเงินปันผล]"); }

/**
 * plan code
 * @return plan's code
 * @see TLPlan
 */
	public String code() { return "SM  "; }

/**
 * premium pay up year
 * @return This should always be in 2 characters, right justified.
 * For examplke, 05 , 10, 20, 30, 99 (99 means whole life)
 * @see TLPlan
 */
	public String pPayYear() { return "21"; }

/**
 * endowment maturity year
 * @return This should always be in 2 characters, right justified.
 * For examplke, 05 , 10, 20, 30
 * @see TLPlan
 */
	public String pEndowmentYear() { return "42"; }

/**
 * pay yearly, semiannual, quaterly or monthly.
 * <dl>
 * 	<dd> A-Z = age method
 * 	<dd> 0 = yearly
 * 	<dd> 1 - 9 = every-n-year
 * </dl>
 * @return the pay type as detailed above (1 char)
 * @see TLPlan
 */
	public String payType() { return "0"; }

/**
 * endowment age or age + n_year (n= 1-9)
 * <dl>
 * 	<dd> A-Z = age method
 * 	<dd> 0 = normal
 * 	<dd> n = n-year
 * </dl>
 * @return the endowment age or age + n_year as detailed above (1 char)
 * @see TLPlan
 */
	public String endowmentType() { return "0"; }

/**
 * premium pay up year  (but this product IS NOT limit payyear by insured age)
 * @param age insured age in 2 chars right justified (policy's insured, at the moment of calc this value)
 * @return This should always be in 2 characters, right justified.
 * For examplke, 05 , 10, 20, 30, 99 (99 means whole life)
 * @see TLPlan
 */
	public String payYear(String age) { return "21"; }

/**
 * endowment maturity year
 * @param age insured age in 2 chars right justified (policy's insured, at the moment of calc this value)
 * @return This should always be in 2 characters, right justified.
 * For examplke, 05 , 10, 20, 30
 * @see TLPlan
 */
	public String endowmentYear(String age) { return "42"; }

/**
 * accident flag
 * @return "1" if this plan can attatch with accident plan , "0" if it can not.
 * @see TLPlan
 */
	public String accident() { return "1"; }

/**
 * disability flag
 * @return "1" if this plan can attatch with disability plan , "0" if it can not.
 * @see TLPlan
 */
	public String disable() { return "1"; }

/**
 * discount flag
 * @return "1" if this product is a high value product, "0" if it's not.
 * @see TLPlan
 */
	public String discount() { return "0"; }

/*
 *type of dividend
 */
	public String dividend() {
		return "1";
	}

/*
 *surrender/reduce period
 */
	public String surrender() { return "1"; }

/*
 *Cash At
 */
	public String cashAt(String sex, String age) {
		return "2";
	}

/** Maturity Amount
 *
 */
	public String matureAmount() { return "200"; }

/**minimum age
 *
 */
	public String minAge() { return "00"; }
    public String minAge(String occupationType) { return "00"; }

/**max age for this product
 *
 */
	public String maxAge(String effDate) { return "55"; }
    public String maxAge(String effDate,String occupationType) { return "55"; }

/**minimum sum insured
 *
 */
	public String minSum() { return "000050000"; }

/**max sum insured
 *
 */
	public String maxSum(String insuredAge) { return "999999999"; }

/**
 * life premium payable  (nnmm)
 * nn= credit year , mm= pay year
 */
	public String lifePay()	{ return "0100"; }

/**
 * acc premium payable (nnmm)
 * nn= credit year , mm= pay year
 */
	public String accPay()	{ return "0100"; }

/**
 * Interest rate
 * @return 3 digits interest rate,
 */
	public String interestRate() { return "400"; }

/**
 * Maturity Interest rate
 * @return 3 digits interest rate,
 */
	public String matureInterest() { return "400"; }

/**
 * Charge on loan
 * @return interest rate
 */
	public String loanInterest() { return "0600"; }

/**
 * APL (automatic policy loan) flag.
 * @return "0" if this plan can not have APL feature, "1" otherwise.
 * @see TLPlan
 */
	public String apl() { return "1"; }

/** min and max premium (none)
 *
 */
	public String minPremium() { return null; }
	public String maxPremium() { return null; }

/**
 * de void stamp requirement
 */
	public String deVoid() { return "Y"; }

/**
 * rider availability
 * @see TLPlan#riderType
 */
	public String rider() { return "1"; }

/**
 * type of policy
 */
	public String policyType() { return "O"; }

/**
 * approved-by code
 */
	public String approvedBy() { return "3"; }

/**
 * issue start date (yyyymmdd)
 */
	public String issueDate() { return "25520801"; }

/**
 * issue end date (yyyymmdd)
 */
	public String endDate() { return "99991231"; }

/**
 *commission amount for a policy year
 *@param polYear policy year
 *@param age insured age in 2 chars right justified (policy's insured, at the moment of calc this value)
 *@param effDate policy's effective date
 *@return 5 chars, right justified, as an integer amount.
 */
	public String commissionRate(String polYear, String age, String effDate) {
		// polYear must parse as an integer, or Integer.parseInt throws NumberFormatException.
		// Years 6 and above are clamped to index 6, so year 9 pays the same 400 as year 6. A
		// negative year or a year above zero is not guarded, so a negative value throws
		// ArrayIndexOutOfBoundsException. Year 0 gives comms1[0], which is 0.
		int i= Integer.parseInt(polYear);
		      i= i>=6 ? 6 : i;
		return M.setlen(M.itoc(comms1[i]),5);
	}

/**
 *commission paid period
 */
	public String commissionPeriod() {
		return "01";
	}

/**
 *  search for premium by sex, mode and age; an age outside the table is
 *  moved to the table's nearest age.
 */
	public String premium(String sex,String age,String mode, String sum) {
		String minage, maxage;
		minage= maxage = "00";
		boolean ok = false;
		// The rate key is the padded plan code "SM  " followed by sex, mode and age. An exact hit
		// is used directly. Otherwise the nearest stored ages for this sex and mode become the
		// table's bounds.
		if (file.equal("SM  "+sex+mode+age)) ok=true;
		else if (file.equalGreat("SM  "+sex+mode+"00")) {
			// equalGreat on age "00" lands on the lowest age stored for this sex and mode. That
			// age is the lower clamp.
			minage= file.get("insuredAge");
			if (file.equalLess("SM  "+sex+mode+"99")) {
				// equalLess on age "99" lands on the highest stored age, which is the upper clamp.
				// If either search fails, ok stays false and the method reports no premium.
				maxage= file.get("insuredAge");
				// The ages are compared as strings, so both must be two characters and right
				// justified. Otherwise "9" would sort after "10".
				if (M.cmps(age,minage) <0) age=minage;
				else if (M.cmps(age,maxage) >0) age=maxage;
				// After clamping, the lookup is retried. It can still miss when the table has a
				// gap inside its age range.
				ok = file.equal("SM  "+sex+mode+age);
			}
		}
		if (ok) {
			String pmRate= file.get("premium");
			// The rate is per 10,000 of sum insured. For sum 100000 and rate 512.50, 100000/10000
			// = 10.0000, times 512.50 = 5125.00.
			String temp=M.divide(sum,"10000",4);
			temp=M.multiply(temp,pmRate,2);
			// This drops the last three characters, the decimal point and two decimals, so 5125.00
			// becomes "5125". It is then fitted to 9 chars. The result is truncated, not rounded.
			return  M.setlen(temp.substring(0,temp.length()-3),9);
		}else {
			// On failure, err holds the message and the caller gets null. The caller must check
			// lastError.
			err=M.stou("แบบประกัน SM:  ไม่พบเบี้ยประกัน");
			return null;
		}
	}

/**
 *  search for sum in - not supported, always null.
 */
	public String sum(String sex,String age,String premium) { return null; }

/**
 *  amount of coverage - the sum insured, 10 chars.
 */
	public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }

/* search for min and max age of this plan
 */
	public boolean minMaxAge(String age,String effDate) {
		// The limits are compared as strings, so age must be 2 chars right justified to match "00"
		// and "55".
		if (M.cmps(age,minAge()) >=0 && M.cmps(age,maxAge(effDate)) <=0 ) return true;
		else {
			err=M.stou("แบบประกัน SM : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
	}
	/**
	 * The occupation type is ignored. This gives the same result as the two-argument form.
	 */
	public boolean minMaxAge(String age,String effDate,String occpationType) {
		if (M.cmps(age,minAge()) >=0 && M.cmps(age,maxAge(effDate)) <=0 ) return true;
		else {
			err=M.stou("แบบประกัน SM : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
	}

/* premium has no limits in this plan
 */
	public boolean minMaxPm(String premium) {
		return true;
	}

/* search for min and max sum-in of this plan
 */
	public boolean minMaxSum(String sum,String insuredAge) {
		// The sum is compared as a string against the 9-digit limits. It must be zero-padded to 9
		// chars, or the order is wrong; for example "60000" would sort above "000050000".
		if (M.cmps(sum,minSum()) <0 || M.cmps(sum,maxSum(insuredAge)) >0) {
			err=M.stou("แบบประกัน SM : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		}else
		return true;
	}

/*
 * valid plan from date to date ?
 */
	public boolean validPlan(String buyDate) {
		// The buy date is compared as a yyyymmdd string, so it must be 8 digits in the same
		// calendar as issueDate. The range includes both ends.
		if ( (buyDate.compareTo(issueDate()) >=0) && (buyDate.compareTo(endDate()) <=0) ) ;
		else {
			err=M.stou("แบบประกัน SM : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()) ); return false;
		}
		return true;
	}

/**
 * rider type that can attatch with this plan.
 * @return String array of rider's code.
 * @see TLPlan#riderType
 */
	public String[] riderType() {
		// This returns the shared static array itself. Changes made by a caller affect every
		// PlanSM.
		return typeOfRider;
	}

/**
 * rider type/risk that can attatch with this plan, according to this insured.
 *@param op is operator rank
 *@param insuredAge insured's age
 *@param occupationType insured's occupation type
 *@param PAplanNo current PLAN_A number
 *@return empty Vector
 *@see TLPlan#riderType
 */
	public Vector riderType(String op, String insuredAge, String occupationType , String PAplanNo ){
		Vector v= new Vector();
		return v;
	}
	public Vector rider12To3(String op, String insuredAge, String originalOcc , String PAplanNo ){
		Vector v= new Vector();
		return v;
	}


/**
 * use MF Mortality table for premium calculation ?
 * @return true if use MF , false if not.
 * @see TLPlan
 */
	public boolean MFMortality() {	return true; }

/**
 * check mode
 *
 */
        public boolean modeOK(String mode) {
                // Mode codes 0, 1, 2 and 4 are accepted. An empty mode throws
                // StringIndexOutOfBoundsException.
                if (mode.charAt(0)!='0' && mode.charAt(0)!='1'
                    && mode.charAt(0)!='2' && mode.charAt(0)!='4') return false;
                return true;
        }

/**
 * close the rate file
 */
	public void close() { file.close(); }

/**
 * get error message
 */
	public String lastError() { return err; }

}
