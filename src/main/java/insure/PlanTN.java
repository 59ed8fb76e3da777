/*
 * Describes one insurance plan through the TLPlan interface. Most methods return fixed code
 * strings for plan attributes, and a few compute something. commissionRate picks a per-year rate
 * from the comms arrays. minMaxAge and validPlan check the applicant age and the sale date, and on
 * failure store a message in err for lastError to return. riderType chooses the tables for an age
 * band and getPArider turns them into rider rows. Callers that get false from a check should read
 * lastError afterwards, because err keeps its message until the next failing check replaces it.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanTN implements TLPlan  {

//---------------------------------------------------------------------------
//	class attributes and methods
//---------------------------------------------------------------------------

	private static final int comms1[] = { 0, 1000,1000,1000,1000,1000,1000};
	private static final int comms2[] = { 0, 800,800,800,800,800,800};
	private static final int comms3[] = { 0, 500,500,500,500,500,500};

  /**
   * riderType() returns this array itself, so every caller gets the same instance.
   */
  private static final String [] typeOfRider = { "DD ", "ME ", "MC ", "MA ", "BB" };

	/**
	 * Rider tables, one pair per age band, indexed as [endowment period][rider row][0 = sum, 1 =
	 * premium]. Period 0 is all zeros. The rows of the s tables follow sRiderType in getPArider,
	 * so ME is row 1. The rows of the c tables follow cRiderType, where ME is row 3, so the same
	 * figures sit in a different row. The 60, 65, 70 and 75 tables differ only in their premiums.
	 */
	private static final String TN6012s[][][] = {	{ {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} },
																								{ {"000100000","000000000"} , {"000040000","000001030"} , {"000000000","000000000"} , {"000100000","000000000"} , {"000080000","000001200"} },
																								{ {"000100000","000000000"} , {"000060000","000001390"} , {"000000000","000000000"} , {"000100000","000000000"} , {"000120000","000001800"} },
																								{ {"000100000","000000000"} , {"000080000","000001750"} , {"000000000","000000000"} , {"000100000","000000000"} , {"000160000","000002400"} } };

	private static final String TN6012c[][][] = {	{ {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} },
																								{ {"000100000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000040000","000001030"} , {"000080000","000001200"} },
																								{ {"000100000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000060000","000001390"} , {"000120000","000001800"} },
																								{ {"000100000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000080000","000001750"} , {"000160000","000002400"} } };

	private static final String TN6512s[][][] = {	{ {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} },
																								{ {"000100000","000000000"} , {"000040000","000001142"} , {"000000000","000000000"} , {"000100000","000000000"} , {"000080000","000001328"} },
																								{ {"000100000","000000000"} , {"000060000","000001543"} , {"000000000","000000000"} , {"000100000","000000000"} , {"000120000","000001992"} },
																								{ {"000100000","000000000"} , {"000080000","000001944"} , {"000000000","000000000"} , {"000100000","000000000"} , {"000160000","000002656"} } };

	private static final String TN6512c[][][] = {	{ {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} },
																								{ {"000100000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000040000","000001142"} , {"000080000","000001328"} },
																								{ {"000100000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000060000","000001543"} , {"000120000","000001992"} },
																								{ {"000100000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000080000","000001944"} , {"000160000","000002656"} } };

	private static final String TN7012s[][][] = {	{ {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} },
																								{ {"000100000","000000000"} , {"000040000","000001361"} , {"000000000","000000000"} , {"000100000","000000000"} , {"000080000","000001584"} },
																								{ {"000100000","000000000"} , {"000060000","000001835"} , {"000000000","000000000"} , {"000100000","000000000"} , {"000120000","000002375"} },
																								{ {"000100000","000000000"} , {"000080000","000002312"} , {"000000000","000000000"} , {"000100000","000000000"} , {"000160000","000003168"} } };

	private static final String TN7012c[][][] = {	{ {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} },
																								{ {"000100000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000040000","000001361"} , {"000080000","000001584"} },
																								{ {"000100000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000060000","000001835"} , {"000120000","000002375"} },
																								{ {"000100000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000080000","000002312"} , {"000160000","000003168"} } };

	private static final String TN7512s[][][] = {	{ {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} },
																								{ {"000100000","000000000"} , {"000040000","000001905"} , {"000000000","000000000"} , {"000100000","000000000"} , {"000080000","000002095"} },
																								{ {"000100000","000000000"} , {"000060000","000002572"} , {"000000000","000000000"} , {"000100000","000000000"} , {"000120000","000003143"} },
																								{ {"000100000","000000000"} , {"000080000","000003238"} , {"000000000","000000000"} , {"000100000","000000000"} , {"000160000","000004192"} } };

	private static final String TN7512c[][][] = {	{ {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} },
																								{ {"000100000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000040000","000001905"} , {"000080000","000002095"} },
																								{ {"000100000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000060000","000002572"} , {"000120000","000003143"} },
																								{ {"000100000","000000000"} , {"000000000","000000000"} , {"000000000","000000000"} , {"000080000","000003238"} , {"000160000","000004192"} } };

//---------------------------------------------------------------------------
//	object attributes and methods
//---------------------------------------------------------------------------

	/** last error message */
	private String err;

	/**
	 * Package-private, so PlanTN objects can be created only inside package insure.
	 */
	PlanTN() {
	}

	public String code() {
		return "TN  ";
	}

	public String name() {
		return M.stou( "พี.เอ. โบนแคร์ลูกกตัญญู" );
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

	public String payYear( String age ) {
		return "01";
	}

	public String endowmentYear( String age ) {
		return "01";
	}

	public String accident() {
		return "1";
	}

	public String disable() {
		return "1";
	}

	public String discount() {
		return "0";
	}

	public String matureAmount() {
		return "000";
	}

	/**
	 * The overloads without sex return null here, and the two-argument minMaxAge returns false.
	 * The age limits for this plan come from the sex-aware overloads, which minMaxAge calls.
	 */
	public String minAge() {
		return null;
	}

	public String minAge( String sex ) {
		return "50";
	}

	public String maxAge( String endowmentPeriod ) {
		return "75";
	}

	public String maxAge( String endowmentPeriod,String sex ) {
		return "75";
	}

	public String minSum() {
		return "000000000";
	}

	public String maxSum( String age ) {
		return "000000000";
	}

	public String lifePay() {
		return "0000";
	}

	public String accPay() {
		return "0100";
	}

	public String dividend() {
		return "0";
	}

	public String surrender() {
		return "0";
	}

	public String cashAt( String age , String sum ) {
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
		return "000";
	}

	public String matureInterest() {
		return "000";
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
		return "1";
	}

	public String issueDate() {
		return "25500301";
	}

	public String endDate() {
		// The upper bound used by validPlan is a fixed marker passed through DateInfo.nextDay with
		// -1, not a plain constant.
		return DateInfo.nextDay( "25610101" , -1 );
	}

	/**
	* @param	year	the premium year (1,2,3,4,...)
	* @param commissionPeriod	the commission period
	* @param	issueDate	the policy's issue date (yyyymmdd)
	*/
	public String commissionRate( String year, String commissionPeriod , String issueDate ) {
		// Enhanced rates apply when the issue date, moved forward year-1 years by
		// DateInfo.nextYear, compares at or after the cutoff string. For example, year 3 on this
		// path reads comms3[3] = 500, while year 3 before the cutoff reads comms1[3] = 1000.
		if ( M.cmps(DateInfo.nextYear( issueDate , Integer.parseInt(year) -1 ) , "25610501" ) >= 0 ) {
			//enhanced rate
			int y = Integer.parseInt( year );
			if ( y >= 2 ) {
				// Years past 6 reuse slot 6, so year 9 reads comms3[6] = 500.
				if ( y >= 6 ) y = 6;
				return M.setlen( M.itoc( comms3[ y ] ) , 5 );
			}
			else {
				//rate for 1st year of enhanced period
				if ( y >= 6 ) y = 6;
				// Year 1 on the enhanced path still reads comms1. Only years 2 and up get the
				// comms3 rate.
				return M.setlen( M.itoc( comms1[ y ] ) , 5 );
			}
		}
		else {
			//the same rate as before
			int y = Integer.parseInt( year );
			if ( y >= 6 ) y = 6;
			return M.setlen( M.itoc( comms1[ y ] ) , 5 );
		}
	}

	public String commissionPeriod() {
		return "99";
	}

	public String premium( String age, String endowmentPeriod, String sum , String sex ) {
		return "000000000";
	}

	public String sum( String age, String endowmentPeriod, String premium ) {
		return null;
	}

	/**
	 * Coverage is the premium text itself, passed through M.setlen with width 10. There is no
	 * table lookup.
	 */
	public String AmtOfCoverage ( String premium ) {
		return M.setlen(premium,10);
	}

	public boolean minMaxAge( String age , String endowmentPeriod ) {
		return false;
	}

	public boolean minMaxAge( String age , String endowmentPeriod, String sex ) {
		// The check fails only when M.cmps puts the age below minAge(sex) or above maxAge(...). An
		// age that compares equal to "50" or "75" passes.
		if ( M.cmps(age,minAge(sex)) < 0 || M.cmps(age,maxAge(endowmentPeriod,sex)) > 0 ) {
			// The message is kept in err for lastError, and it shows the same limits the check
			// used.
			err = M.stou( "แบบประกัน TN : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
				+ M.edits(minAge(sex))
				+ "-" + M.edits(maxAge(endowmentPeriod,sex))
				+ ")"
			);
			return false;
		}
		return true;
	}

	public boolean minMaxPm( String premium ) {
		return true;
	}

	public boolean minMaxSum( String sum , String age ) {
		return true;
	}

	public  boolean validPlan( String today ) {
		// Both ends are inclusive, so a today equal to issueDate() or endDate() passes. The
		// comparison is plain String.compareTo, so today must be in the same fixed-width yyyymmdd
		// form as those values.
		if ( today.compareTo( issueDate() ) < 0 ||
						today.compareTo( endDate() ) > 0 ) {
			err = M.stou( "แบบประกัน TN : เริ่มขาย  " + DateInfo.formatDate(1,issueDate())
				+ " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate())
			);
			return false;
		}
		else
			return true;
	}

	public String[] riderType() {
		return typeOfRider;
	}

	/**
	* Rider list for rider type 'C' or 'S', chosen by age band (up to 60, 65, 70, 75).
	*/
	public Vector riderType( String ridertype,String age, String sex , String endowmentPeriod ) {
		Vector rs = new Vector();
		int vage = M.ctoi(age);
		// Because && binds tighter than ||, the request is refused in four cases. These are: the
		// type is not C or S; sex is not 1 or 2; a valid sex comes with a period starting with '0'
		// or sorting at or above the text M.itoc gives for the table length; or age is over 75. A
		// refused call returns a Vector holding one null. Ages below 60 are not refused here.
		if ( ridertype.charAt( 0 ) != 'C' && ridertype.charAt( 0 ) != 'S' ||
				sex.charAt(0)  != '1' && sex.charAt(0)  != '2' ||
				( sex.charAt(0)  == '1' || sex.charAt(0)  == '2' ) && (
						endowmentPeriod.charAt( 0 ) == '0' ||
						endowmentPeriod.compareTo( M.itoc( TN6012s.length ) ) >= 0
					) ||
					vage > 75 ) {
			rs.addElement( null );
			return rs;
		}

		// Each band has only an upper bound, so every age up to 60 uses the 60 tables. For
		// example, age 63 takes the 65 tables, and an S request with period 2 then yields ME with
		// sum 000060000 and premium 000001543.
		if ( vage <= 60 )
			rs = getPArider( ridertype,sex,endowmentPeriod	,TN6012c , TN6012s );
		else if ( vage <= 65 )
			rs = getPArider( ridertype,sex,endowmentPeriod	,TN6512c , TN6512s );
		else if ( vage <= 70 )
			rs = getPArider( ridertype,sex,endowmentPeriod	,TN7012c , TN7012s );
		else
			rs = getPArider( ridertype,sex,endowmentPeriod	,TN7512c , TN7512s );

		return rs;
	}

	/**
	 * Builds one row per rider with the fields riderType, riderName, sum and premium, of widths 3,
	 * 100, 9 and 9. Sum and premium come from table[period][i][0] and [1]. Callers pass the c
	 * table first and the s table second, and the type letter decides which one is read. There is
	 * no range check on the period here; riderType checks it before calling.
	 */
	public Vector getPArider( String ridertype,String sex, String endowmentPeriod, String cTable[][][] , String sTable[][][] ) {
		final String sRiderType[] = { "DD ",
								 "ME ",
								 "MC ",
								 "MA ",
								 "BB" };

		final String sRiderName[] = { "การเสียชีวิต สูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง(อบ1)",
								"การรักษาพยาบาลต่ออุบัติเหตุแต่ละครั้ง",
								"การขับขี่หรือโดยสารรถจักรยานยนต์",
								"การถูกฆาตกรรมหรือถูกทำร้ายร่างกาย",
								"ผลประโยชน์เพิ่มเติมกระดูกแตกหัก การไหม้และน้ำร้อนลวก(อบ.6)" };

		final String cRiderType[] = { "DD ",
								 "WI1",
								 "WI2",
								 "ME ",
								 "BB " };

		final String cRiderName[] = { "การเสียชีวิต สูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง(อบ1)",
								"ทุพพลภาพชั่วคราวสิ้นเชิง",
								"ทุพพลภาพชั่วคราวบางส่วน",
								"การรักษาพยาบาลต่ออุบัติเหตุแต่ละครั้ง",
								"ผลประโยชน์เพิ่มเติมกระดูกแตกหัก การไหม้และน้ำร้อนลวก(อบ.6)" };

		final String fld[] = { "riderType" , "riderName" , "sum" , "premium" };

		final int	width[] = { 3, 100, 9,9 };

		Vector rs = new Vector();
		// One Rtemp is refilled for every rider, and the Vector receives rtemp.copy() each time
		// rather than rtemp itself.
		Rtemp rtemp = new Rtemp( fld,width );
		switch ( ridertype.charAt( 0 ) ) {
			case 'C' :
				for ( int i = 0 ; i < cRiderType.length ; ++ i ) {
					rtemp.set( "riderType" , cRiderType[i]  );
					rtemp.set( "riderName" , cRiderName[i]  );
					rtemp.set( "sum" , cTable[ M.ctoi(endowmentPeriod) ][ i ][ 0 ] );
					rtemp.set( "premium" , cTable[ M.ctoi(endowmentPeriod) ][ i ][ 1 ] );
					rs.addElement( rtemp.copy() );
				}
				break;
			case 'S' :
				for ( int i = 0 ; i < sRiderType.length ; ++ i ) {
					rtemp.set( "riderType" , sRiderType[i]  );
					rtemp.set( "riderName" , sRiderName[i]  );
					rtemp.set( "sum" , sTable[ M.ctoi(endowmentPeriod) ][ i ][ 0 ] );
					rtemp.set( "premium" , sTable[ M.ctoi(endowmentPeriod) ][ i ][ 1 ] );
					rs.addElement( rtemp.copy() );
				}
				break;
			// Any other type letter yields the same single-null Vector that riderType returns when
			// it refuses a request.
			default :
				rs.addElement( null );
				break;
		}
		return rs;
	}

	/**
	 * Always returns a Vector with one null element, the same shape as a refused riderType call.
	 */
	public Vector rider12To3( String ridertype, String age, String sex , String endowmentPeriod ) {
					Vector rs = new Vector();
					rs.addElement( null );
					return rs;
	}

	/**
	* @return	flag if premium collected by salary led is equivalent to
	*		premium collected by MF
	*/
	public boolean MFMortality() {
		return true;
	}


	public boolean modeOK( String mode ) {
		// Only modes whose first character is '1' are accepted. An empty mode string makes charAt
		// throw.
		return mode.charAt(0)  == '1';
	}

	/**
	 * Holds the message from the latest failing minMaxAge or validPlan call, or null if neither
	 * has failed. Successful calls do not clear it.
	 */
	public String lastError() {
		return err;
	}
}
