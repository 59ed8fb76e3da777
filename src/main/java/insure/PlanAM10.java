/*
 * Describes the AM10 plan through TLPlan. It has the same structure as its five-year sibling, but
 * with ten paying years, a lower top entry age, its own commission table and a longer rider list.
 * Fixed attributes come back as strings, and premium looks up a rate keyed by the AM10 prefix,
 * sex, pay type and the age given as dob, then scales it by the sum. Failed checks and lookups
 * leave a message in err for lastError, and the message persists until the next failure replaces
 * it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAM10 implements TLPlan {
	private String err;
	/**
	 * Rate record used by premium, obtained from RpmRate when this instance is constructed.
	 */
	private Mrecord file = RpmRate.getFile();

	/**
	 * Rider codes accepted for this plan, 71 entries built at class load. riderType() returns this
	 * very array.
	 */
	private static final String[] typeOfRider = {
		M.stou("อ01"),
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
		"D10",
	};
	/**
	 * Commission by pay mode. commissionRate indexes it with the parsed paymode, capping the index
	 * at 6.
	 */
	private static final int[] comms1 = { 0,1500,600,400,300,300,300 };

	PlanAM10()
	{
		// Seeds err from RpmRate.err, so lastError returns that value until a check here fails.
		err = RpmRate.err;
	}

	public String code()
	{
		return "AM10";
	}
	public String name()
	{
		return M.stou("ทรัพย์บำนาญ 60 (1)");
	}
	public String pPayYear()
	{
		return "10";
	}
	public String pEndowmentYear()
	{
		return "90";
	}
	public String payType()
	{
		return "0";
	}
	public  String endowmentType()
	{
		return "1";
	}
	/**
	 * Always ten paying years, regardless of the age passed.
	 */
	public  String payYear( String age ) {
		return "10";
	}
	public  String endowmentYear( String age ) {
		return M.setlen(M.subnum( "90", age ),2);
	}
	public  String accident()
	{
		return "0";
	}
	public  String disable()
	{
		return "1";
	}
	public  String discount()
	{
		return "0";
	}
	public  String matureAmount()
	{
		return "000";
	}

	/**
	 * Minimum entry age, shared by both minAge overloads and both minMaxAge checks.
	 */
	public String minAge()
	{
		return "20";
	}
	public  String minAge( String paymode)
	{
		return minAge();
	}
	/**
	 * Maximum entry age, 50 for every pay mode. The overload with paying years returns the same
	 * value.
	 */
	public  String maxAge( String paymode )
	{
		return "50";
	}
	public  String maxAge( String payType, String PayYear )
	{
		return maxAge(payType);
	}
	/**
	 * Sum bounds as nine-digit zero-padded strings. maxSum ignores the pay type.
	 */
	public  String minSum()
	{
		return "000050000";
	}
	public  String maxSum( String payType )
	{
		return "999999999";
	}
	public  String lifePay()
	{
		return "0100";
	}
	public  String accPay()
	{
		return "0000";
	}
	public  String dividend()
	{
		return "1";
	}
	public  String surrender()
	{
		return "1";
	}
	public  String cashAt( String payType, String payYear )
	{
		return "1";
	}
	public  String apl()
	{
		return "1";
	}
	/**
	 * Premiums have no limits here, and minMaxPm always returns true.
	 */
	public  String minPremium()
	{
		return null;
	}
	public  String maxPremium()
	{
		return null;
	}
	public  String interestRate()
	{
		return "300";
	}
	public  String matureInterest()
	{
		return "300";
	}
	public  String loanInterest()
	{
		return "0500";
	}
	public  String deVoid()
	{
		return "Y";
	}
	public  String rider()
	{
		return "1";
	}
	public  String policyType()
	{
		return "O";
	}

	public  String approvedBy()
	{
		return "3";
	}
	public  String issueDate()
	{
		// Selling starts at PlanType.START_PENSION54. Because endDate is 99999999, validPlan
		// effectively rejects only eight-digit dates before this start.
		return PlanType.START_PENSION54;
	}
	public  String endDate()
	{
		return "99999999";
	}

	public  String commissionRate( String paymode, String dob, String payYear )
	{
		payYear(dob);
		// Integer.parseInt needs a decimal string, or it throws NumberFormatException. A negative
		// result would make comms1[i] throw ArrayIndexOutOfBoundsException.
		int	i=Integer.parseInt(paymode);
		// Caps the index so any mode from 6 up takes 300. For example, paymode "1" gives 1500 and
		// paymode "3" gives 400.
		if(i>=6) i=6;
		return M.setlen(M.itoc(comms1[i]),5);
 	}
 	public  String commissionPeriod()
 	{
 		return "01";
 	}

	public  String premium( String sex, String dob, String paytype, String sum )
	{
		// The age used in the rate key starts as dob and may be moved into the table's range
		// below.
		String sumA="00",yearA="00",age=dob;
		String PREMPREF = "AM10";
		boolean found = false;
		// First attempt is the exact key AM10 + sex + pay type + age, concatenated without
		// separators.
		if( file.equal(PREMPREF+sex+paytype+age) ) {
			found = true;
		} else if( file.equalGreat(PREMPREF+sex+paytype+"00") ) {
			// yearA, read after the key ending in 00, is the lower bound for the clamp.
			yearA = file.get( "insuredAge" );
			if( file.equalLess(PREMPREF+sex+paytype+"99") ) {
				// yMax, read after the key ending in 99, is the upper bound.
				String yMax = file.get( "insuredAge" );
				// clamp the age into the range present in the rate table
				if( M.cmps( age, yearA ) < 0 )
					age = yearA;
				else if( M.cmps( age, yMax ) > 0 )
					age = yMax;
				// Second lookup with the clamped age. Its result decides found.
				found = file.equal(PREMPREF+sex+paytype+age);
			}
		}
		// Reached as false if the exact key, either bound lookup or the clamped key fails.
		if( found ) {
			// rate is per 10,000 of sum; the decimal part is dropped
			String prem = file.get( "premium" );
			String percent = M.divide( sum, "10000", 4 );
			String tmp = M.multiply( percent, prem, 2 );
			// Removing the final three characters turns a product such as "987.65" into "987"
			// before M.setlen applies width 9.
			return M.setlen(tmp.substring( 0, tmp.length()-3 ),9);
		} else {
			// Signals failure by returning null and leaving this message for lastError.
			err = M.stou("แบบประกัน AM10:  ไม่พบเบี้ยประกัน");
			return null;
		}
	}


	/**
	 * No sum is derived for this plan, so null is returned.
	 */
	public  String sum( String sex, String dob, String paymode )
	{
		return null;
	}
	public String  AmtOfCoverage( String sum )
	{
		return M.setlen(sum,10);
	}
 	public  boolean minMaxAge( String dob, String payType )
	{
		// Rejects ages below minAge or above maxAge, recording the permitted range in err.
		if( M.cmps(dob,minAge())<0 || M.cmps(dob,maxAge(payType))>0 ) {
			err = M.stou("แบบประกัน AM10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+M.edits(minAge())+"-"+M.edits(maxAge(payType))+")");
			return false;
		} else
			return true;
	}
	/**
	 * Identical to the two-argument check; PayYear plays no part.
	 */
	public  boolean minMaxAge( String dob, String payType, String PayYear)
	{
		if( M.cmps(dob,minAge())<0 || M.cmps(dob,maxAge(payType))>0 ) {
			err = M.stou("แบบประกัน AM10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+M.edits(minAge())+"-"+M.edits(maxAge(payType))+")");
			return false;
		} else
			return true;
	}
	public  boolean minMaxPm( String premium )
	{
		return true;
	}
	public  boolean minMaxSum( String sum, String payType )
	{
		// Checks the sum against minSum and maxSum and quotes both in the error message.
		if( M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(payType))>0 ) {
			err = M.stou("แบบประกัน AM10 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+M.edits(minSum())+"-"+M.edits(maxSum(payType))+")");
			return false;
		} else
			return true;
	}
 	public  boolean validPlan( String issueDate )
 	{
 		// compareTo is a plain character comparison, so the bounds hold only for equal-length
 		// digit strings.
 		if( issueDate.compareTo(issueDate())< 0 || issueDate.compareTo(endDate())>0 ) {
			err = M.stou("แบบประกัน AM10 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+ " วันสุดท้ายที่ขายได้  " +DateInfo.formatDate(1,endDate()));
			return false;
 		} else
 			return true;
	}
	public  String[] riderType()
	{
		// Hands back the static array, not a copy, so changes through it reach every caller.
		return typeOfRider;
	}
	public Vector  riderType( String payMode, String dob, String payYear, String sum )
	{
		// The argument-based rider list is always a fresh empty Vector.
		return new Vector();
	}
	public Vector  rider12To3( String payMode, String dob, String sex, String baseSufficise )
	{
		return new Vector();
	}
	public  boolean  MFMortality()
	{
		return true;
	}
	public  boolean  modeOK( String paytype )
	{
		// Pay types beginning 0, 1, 2 or 4 pass. charAt(0) throws StringIndexOutOfBoundsException
		// on an empty string.
		return paytype.charAt(0)=='0'||paytype.charAt(0)=='1'||paytype.charAt(0)=='2'||paytype.charAt(0)=='4';
	}
	public String lastError()
	{
		// Last failure message, or RpmRate.err's value if nothing has failed yet. A successful
		// check leaves it unchanged.
		return err;
	}

}
