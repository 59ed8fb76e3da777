package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Purpose:
 * <p>
 *
 * ข้อมูล หรือ ค่าคงที่ต่างๆของ product SN
 */
public class PlanSN implements TLPlan {
    /**
     * The rate file is obtained from RpmRate and closed by close().
     */
    private Mrecord file = RpmRate.getFile();

/**
 * status/error message if something goes wrong
 */
    private String err;

/**
 * commission amount by policy year; year 6 and later use the last entry.
 */
    private static final int[] comms1 = {  0 ,2000,1000, 800,400,400,400 };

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

//Capital growth
				"F05",

// extra prot HIV/Male
				M.stou("รพL"),
// extra prot HIV 2%/male,female
				"D12",

				M.stou("สร4"),

	};

/**
 * Purpose:
 * constructor
 */
	PlanSN() {
		// err begins with RpmRate's error at construction time.
		err = RpmRate.err;
	}

/**
 * name of this insurance plan
 * @return thai name of this insurance plan
 * @see TLPlan
 */
	public String name() { return M.stou("ก้าวแรก"); }

/**
 * plan code
 * @return plan's code
 * @see TLPlan
 */
	public String code() { return "SN  "; }

/**
 * premium pay up year
 * @return This should always be in 2 characters, right justified.
 * For examplke, 05 , 10, 20, 30, 99 (99 means whole life)
 * @see TLPlan
 */
	public String pPayYear() { return "10"; }

/**
 * endowment maturity year
 * @return This should always be in 2 characters, right justified.
 * For examplke, 05 , 10, 20, 30
 * @see TLPlan
 */
	public String pEndowmentYear() { return "15"; }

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
	public String payYear(String age) { return "10"; }

/**
 * endowment maturity year
 * @param age insured age in 2 chars right justified (policy's insured, at the moment of calc this value)
 * @return This should always be in 2 characters, right justified.
 * For examplke, 05 , 10, 20, 30
 * @see TLPlan
 */
	public String endowmentYear(String age) { return "15"; }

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
	public String dividend()
	{
	 return "0";
	}

/*
 *surrender/reduce period
 */
	public String surrender() { return "1"; }

/*
 *Cash At
 */
	public String cashAt(String sex,String age)
	{
	 return "1";
	}

/** Maturity Amount
 *
 */
	public String matureAmount() { return "150"; }

/**minimum age
 *
 */
	public String minAge() { return "20"; }
    public String minAge(String occupationType) { return "20"; }

/**max age for this product
 *
 */
	public String maxAge(String effDate) { return "45"; }
    public String maxAge(String effDate,String occupationType) { return "45"; }

/**minimum sum insured
 *
 */
	public String minSum() { return "000100000"; }

/**max sum insured
 *
 */
	public String maxSum(String insuredAge) {
/*
 * age "0" is limited to 500,000
 */
		if (M.cmps(insuredAge, "0") ==0)
		  return "500000";
		else
		  return "999999999";
	}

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
	public String issueDate() { return "25520812"; }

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
		// Years 6 and above are clamped to index 6 and pay 400. A negative year throws
		// ArrayIndexOutOfBoundsException, and year 0 pays 0.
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
		// The key is the padded code "SN  " plus sex, mode and two-character age. An exact hit is
		// used as is. Otherwise the age is clamped to the lowest or highest age stored for this
		// sex and mode.
		if (file.equal("SN  "+sex+mode+age)) ok=true;
		else if (file.equalGreat("SN  "+sex+mode+"00")) {
			// equalGreat on "00" finds the lowest stored age, which becomes the lower bound.
			minage= file.get("insuredAge");
			if (file.equalLess("SN  "+sex+mode+"99")) {
				// equalLess on "99" finds the highest stored age. If either search fails, ok stays
				// false.
				maxage= file.get("insuredAge");
				if (M.cmps(age,minage) <0) age=minage;
				else if (M.cmps(age,maxage) >0) age=maxage;
				// The clamped age is looked up again. A gap inside the table still ends in
				// failure.
				ok = file.equal("SN  "+sex+mode+age);
			}
		}
		if (ok) {
			String pmRate= file.get("premium");
			// The premium is sum/10000 times the rate per 10,000. For example, 200000 at rate
			// 830.00 gives 20.0000 × 830.00 = 16600.00.
			String temp=M.divide(sum,"10000",4);
			temp=M.multiply(temp,pmRate,2);
			// The decimal point and two decimals are cut off, so 16600.00 becomes "16600". It is
			// then padded or cut to 9 chars without rounding.
			return  M.setlen(temp.substring(0,temp.length()-3),9);
		}else {
			// The caller gets null and must read lastError for the reason.
			err=M.stou("แบบประกัน SN:  ไม่พบเบี้ยประกัน");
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
		// This is a string compare against "20" and "45". The age must be 2 chars right justified.
		if (M.cmps(age,minAge()) >=0 && M.cmps(age,maxAge(effDate)) <=0 ) return true;
		else {
			err=M.stou("แบบประกัน SN : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
	}
	/**
	 * The occupation type plays no part here. This behaves the same as the two-argument form.
	 */
	public boolean minMaxAge(String age,String effDate,String occpationType) {
		if (M.cmps(age,minAge()) >=0 && M.cmps(age,maxAge(effDate)) <=0 ) return true;
		else {
			err=M.stou("แบบประกัน SN : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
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
		// The sum is compared as text. It must be zero-padded to match the 9-digit minimum. Note
		// that maxSum returns the unpadded "500000" for age "0", so the width of the sum also
		// decides that comparison.
		if (M.cmps(sum,minSum()) <0 || M.cmps(sum,maxSum(insuredAge)) >0) {
			err=M.stou("แบบประกัน SN : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		}else
		return true;
	}

/*
 * valid plan from date to date ?
 */
	public boolean validPlan(String buyDate) {
		// The yyyymmdd strings are compared as text, which orders them correctly only when they
		// are all 8 digits. Both ends of the range are included.
		if ( (buyDate.compareTo(issueDate()) >=0) && (buyDate.compareTo(endDate()) <=0) ) ;
		else {
			err=M.stou("แบบประกัน SN : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()) ); return false;
		}
		return true;
	}

/**
 * rider type that can attatch with this plan.
 * @return String array of rider's code.
 * @see TLPlan#riderType
 */
	public String[] riderType() {
		// This returns the shared static array itself. A caller that modifies it changes the list
		// for every PlanSN.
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

/**
 * Rider Type that can attached to plan ( Premium Subsidization )
 *@param op user operator
 *@param insuredAge age of insure
 *@param originalOcc original occupation user input
 *@param PAplanNo select accidental plan
 *@return empty Vector
 */
        public Vector rider12To3(String op, String insuredAge, String originalOcc , String PAplanNo ) {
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
                // Only mode codes 0, 1, 2 and 4 pass. An empty string throws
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
