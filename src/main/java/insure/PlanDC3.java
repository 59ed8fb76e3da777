package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanDC3 implements TLPlan {
    /**
     * The codes are three characters with a trailing space, matching the 3-character riderType
     * field that getPArider writes. getPArider keeps its own copies of this list, so a change here
     * must be repeated there.
     */
    private static final String[] typeOfRider = { "DD ", "ME ", "HB ", "MC ", "MA " };
    /**
     * Each rate table is indexed [riderID][rider type][field]. The middle index follows the order
     * of typeOfRider (DD, ME, HB, MC, MA), and field 0 is the sum and field 1 the premium. Both
     * are nine-digit strings to match the 9-character record fields. Row 0 is all zeros and is
     * never selected, because riderID values starting with '0' are rejected. For example,
     * DC301s[2][0] gives sum "000300000" and premium "000000057" for the DD rider at riderID 2.
     */
    private static final String[][][] DC301s = {
            { {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"}},

            { {"000200000","000000037"},
              {"000010000","000000031"},
              {"000000500","000000027"},
              {"000100000","000000000"},
              {"000200000","000000000"}},

            { {"000300000","000000057"},
              {"000010000","000000031"},
              {"000000500","000000027"},
              {"000150000","000000000"},
              {"000300000","000000000"}},

            { {"000400000","000000077"},
              {"000010000","000000031"},
              {"000000500","000000027"},
              {"000200000","000000000"},
              {"000400000","000000000"}},

            { {"000500000","000000097"},
              {"000010000","000000031"},
              {"000000500","000000027"},
              {"000250000","000000000"},
              {"000500000","000000000"}}
    };
    /**
     * Same layout as DC301s, used when policyYear starts with '2' and the premium type is lumpsum.
     * Only the premium column differs from DC301s.
     */
    private static final String[][][] DC302s = {
            { {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"}},

            { {"000200000","000000036"},
              {"000010000","000000029"},
              {"000000500","000000025"},
              {"000100000","000000000"},
              {"000200000","000000000"}},

            { {"000300000","000000051"},
              {"000010000","000000029"},
              {"000000500","000000025"},
              {"000150000","000000000"},
              {"000300000","000000000"}},

            { {"000400000","000000066"},
              {"000010000","000000029"},
              {"000000500","000000025"},
              {"000200000","000000000"},
              {"000400000","000000000"}},

            { {"000500000","000000081"},
              {"000010000","000000029"},
              {"000000500","000000025"},
              {"000250000","000000000"},
              {"000500000","000000000"}}
    };
    /**
     * Same layout, used for installment premiums ('1') in policy year one. The premiums here are
     * larger than the lumpsum ones in DC301s for the same row.
     */
    private static final String[][][] DC311s = {
            { {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"}},

            { {"000200000","000000440"},
              {"000010000","000000354"},
              {"000000500","000000306"},
              {"000100000","000000000"},
              {"000200000","000000000"}},

            { {"000300000","000000640"},
              {"000010000","000000354"},
              {"000000500","000000306"},
              {"000150000","000000000"},
              {"000300000","000000000"}},

            { {"000400000","000000840"},
              {"000010000","000000354"},
              {"000000500","000000306"},
              {"000200000","000000000"},
              {"000400000","000000000"}},

            { {"000500000","000001040"},
              {"000010000","000000354"},
              {"000000500","000000306"},
              {"000250000","000000000"},
              {"000500000","000000000"}}
    };
    /**
     * Installment rates for policy year two, same layout as the other tables.
     */
    private static final String[][][] DC312s = {
            { {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"}},

            { {"000200000","000000400"},
              {"000010000","000000324"},
              {"000000500","000000276"},
              {"000100000","000000000"},
              {"000200000","000000000"}},

            { {"000300000","000000600"},
              {"000010000","000000324"},
              {"000000500","000000276"},
              {"000150000","000000000"},
              {"000300000","000000000"}},

            { {"000400000","000000800"},
              {"000010000","000000324"},
              {"000000500","000000276"},
              {"000200000","000000000"},
              {"000400000","000000000"}},

            { {"000500000","000001000"},
              {"000010000","000000324"},
              {"000000500","000000276"},
              {"000250000","000000000"},
              {"000500000","000000000"}}
    };


    /**
     * Tables ending in 'c' are read when the rider type starts with 'C', and those ending in 's'
     * when it starts with 'S'. The row order must stay aligned with plpaIN in getPArider.
     */
    private static final String[][][] DC301c = {
            { {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"}},

            { {"000200000","000000037"},
              {"000010000","000000031"},
              {"000000500","000000027"},
              {"000100000","000000000"},
              {"000200000","000000000"}},

            { {"000300000","000000057"},
              {"000010000","000000031"},
              {"000000500","000000027"},
              {"000150000","000000000"},
              {"000300000","000000000"}},

            { {"000400000","000000077"},
              {"000010000","000000031"},
              {"000000500","000000027"},
              {"000200000","000000000"},
              {"000400000","000000000"}},

            { {"000500000","000000097"},
              {"000010000","000000031"},
              {"000000500","000000027"},
              {"000250000","000000000"},
              {"000500000","000000000"}}
    };
    private static final String[][][] DC302c = {
            { {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"}},
    
            { {"000200000","000000036"},
              {"000010000","000000029"},
              {"000000500","000000025"},
              {"000100000","000000000"},
              {"000200000","000000000"}},
    
            { {"000300000","000000051"},
              {"000010000","000000029"},
              {"000000500","000000025"},
              {"000150000","000000000"},
              {"000300000","000000000"}},
    
            { {"000400000","000000066"},
              {"000010000","000000029"},
              {"000000500","000000025"},
              {"000200000","000000000"},
              {"000400000","000000000"}},
    
            { {"000500000","000000081"},
              {"000010000","000000029"},
              {"000000500","000000025"},
              {"000250000","000000000"},
              {"000500000","000000000"}}
    };
    /**
     * Unlike DC311s, rows 2 to 4 here keep the MC and MA sums of row 1. Entries must be edited per
     * row, not copied across tables.
     */
    private static final String[][][] DC311c = {
            { {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"}},

            { {"000200000","000000440"},
              {"000010000","000000354"},
              {"000000500","000000306"},
              {"000100000","000000000"},
              {"000200000","000000000"}},

            { {"000300000","000000640"},
              {"000010000","000000354"},
              {"000000500","000000306"},
              {"000100000","000000000"},
              {"000200000","000000000"}},

            { {"000400000","000000840"},
              {"000010000","000000354"},
              {"000000500","000000306"},
              {"000100000","000000000"},
              {"000200000","000000000"}},

            { {"000500000","000001040"},
              {"000010000","000000354"},
              {"000000500","000000306"},
              {"000100000","000000000"},
              {"000200000","000000000"}}
    };
    private static final String[][][] DC312c = {
            { {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"},
              {"000000000","000000000"}},

            { {"000200000","000000400"},
              {"000010000","000000324"},
              {"000000500","000000276"},
              {"000100000","000000000"},
              {"000200000","000000000"}},

            { {"000300000","000000600"},
              {"000010000","000000324"},
              {"000000500","000000276"},
              {"000100000","000000000"},
              {"000200000","000000000"}},

            { {"000400000","000000800"},
              {"000010000","000000324"},
              {"000000500","000000276"},
              {"000100000","000000000"},
              {"000200000","000000000"}},

            { {"000500000","000001000"},
              {"000010000","000000324"},
              {"000000500","000000276"},
              {"000100000","000000000"},
              {"000200000","000000000"}}
    };


    private String err;
    private String noPlan3 = "04";
    private Mrecord file;
    /**
     * err starts empty so that lastError() returns "" rather than null before any check fails.
     */
    PlanDC3() { err = ""; }
    /** provide plan code
     *
     */
    public String code() { return("DC3 "); }
    /** provide name of plan
     *
     */
    public String name() { return(M.stou("\u00be\u00d5\u00e0\u00cd \u00cd\u00d5\u00ab\u00d5 \u00e1\u00bf\u00c1\u00d4\u00c5\u00d5(P.A. Easy Family)")); }
    /** Premium payment term
     *  @return "00" == single premium term
     *          "01" ~ "99" == 1 - 99 years term
     *          "AA" == 18 - 60 years
     *          "BB" == anual payment
     *          "CC" == semi-anual payment
     *          "DD" == quarterly payment
     *          "EE" == monthly payment
     *          "FF" == quarterly payment 2 times per year
     */
    public String pPayYear() { return("01"); }
    /** permiun endowment type
     *  @return "00" == single premium term
     *          "01" ~ "99" == 1 - 99 years term
     *          "AA" == 18 - 60 years
     *          "BB" == anual payment
     *          "CC" == semi-anual payment
     *          "DD" == quarterly payment
     *          "EE" == monthly payment
     *          "FF" == quarterly payment 2 times per year
     */
    public String pEndowmentYear() { return("01"); }
    /** Provide payment type
     *  @return "0" == lumpsum
     *          "1" == installment
     */
    public String payType() { return("0"); }
    /** Provide endowment payment type
     *  @return "0" == insure period insured aged
     *          "1" == specific period
     */
    public String endowmentType() { return("0"); }
    /** Provide premium endow year. Note that it may varied
     *  depending on age of insured
     *  @param age current age of insured
     *  @return "00" == single premium term
     *          "01" ~ "99" == 1 - 99 years term
     *          "AA" == 18 - 60 years
     *          "BB" == anual payment
     *          "CC" == semi-anual payment
     *          "DD" == quarterly payment
     *          "EE" == monthly payment
     *          "FF" == quarterly payment 2 times per year
     */
    public String payYear(String age) { return("01"); }
    /** Provide endowment term Note that it may varied depending
     *  on age of insured
     *  @param age current age of insured
     */
    public String endowmentYear(String age) { return("01"); }
    /** return wether it accident or not <br>&nbsp;&nbsp;&nbsp;&nbsp;1 is accident<br>
     *         &nbsp;&nbsp;&nbsp;&nbsp;0 is not
     */
    public String accident() { return ("1"); }
    /** return wether it disable or not <br>&nbsp;&nbsp;&nbsp;&nbsp;1 is disable<br>
     *         &nbsp;&nbsp;&nbsp;&nbsp;0 is not
     */
    public String disable() { return ("1"); }
    /** return tag indicate that discount or not <br>&nbsp;&nbsp;&nbsp;&nbsp;1 is discount<br>
     *         &nbsp;&nbsp;&nbsp;&nbsp;0 is not
     */
    public String discount() { return ("0"); }
    /** return percentage of mature policy e.g. 800 is 80%
     */
    public String matureAmount() { return("000"); }
    /** minimum insured age
     *  @return minimum age of policy
     */
    public String minAge() { return("00"); }
    /** minimum insured age, the ages may depend upon premium payment period
     *  @return minimum age of policy
     */
    public String minAge(String payYear) { return("00"); }
    /** maximum insured age
     *  @param payType is type of pay e.g. 0=lumpsum, 1=installment<br>
     *  @return maximum age of policy
     */
    public String maxAge(String payType) { return("60"); }
    /** maximum insured age, the ages may depend upon premium payment period
     *  @param payType is type of pay e.g. 0=lumpsum, 1=installment
     *  @param payYear number of year of premium payment
     *  @return maximum age of policy
     */
    public String maxAge(String payType,String payYear) { return("60"); }
    /** minimum sum assured
     *  @return sum assured
     */
    public String minSum() { return("000200000"); }
    /** maximum sum assured
     *  @return sum assured
     */
    public String maxSum(String age) { return("000500000"); }
    /** Whole life pay
     */
    public String lifePay() { return("0000"); }
    /** Accident pay
     */
    public String accPay() { return("0100"); }
    /** Give dividend
     */
    public String dividend() { return("0"); }
    /** Accept Surrender
     */
    public String surrender() { return("0"); }
    /** Provide CashAt value, -1 is no surrender value
     *  @return cash at in 1000's unit
     */
    public String cashAt(String coverAge, String payYear) { return("0"); }
    /** automatic premium loan
     */
    public String apl() { return("0"); }
    /** minimum premium
     *  @return "0" all is accepted
     *  @return else is premium in 1000's unit
     */
    public String minPremium() { return(null); }
    /** maximum premium
     *  @return "0" all is accepted
     *  @return else is premium in 1000's unit
     */
    public String maxPremium() { return(null); }
    /** Assumed interest rate in 10000's unit i.e. 50 == 0.0050 == 0.50%<br>
     *  net premium.
     *  @return assumed interest rate using in calculation of <br>
     */
    public String interestRate() { return("000"); }
    /** reference interest rate for mature
     *  @return assumed interest rate using in calculation of reference <br>
     *          premium.
     */
    public String matureInterest() { return("000"); }
    /** reference interest rate for loan
     *  @return assumed interest rate using in calculation of reference <br>
     *          premium.
     */
    public String loanInterest() { return("0000"); }
    /** Wether plan allow assignment to be void or not?<br>
     *  Y or 1, yes void assign mean not allowed.<br>
     *  N or 0, no meaning allow assignment.<br>
     *  @return "S" allow assignment.<br>
     *          "B" allow beneficiary only.<br>
     *          "A" allow assignment.<br>
     *          "N" not allow assignment.<br>
     *          "Y" void assignment<br>
     *          "N" no void assignment
     */
    public String deVoid() { return("Y"); }
    /** Wether plan allow rider or not?
     *  @return "Y" or "1" allow rider<br>
     *          "N" or "0" not allow rider
     */
    public String rider() { return("1"); }
    /** return policy type Regular or Single Premium
     *  @return "R" or "r" is regular plan
     *          "S" or "s" is single premium
     *          "F" or "f" for family plan
     *          "O" or "o" for other type such as Pa-Wine Marine
     */
    public String policyType() { return("O"); }
    /** return policy approved by IB status
     *  @return "1" is approved
     *          "0" not approved
     */
    public String approvedBy() { return("1"); }
    /** The date which plan is valid from
     *  @return "yyyymmdd"
     */
    public String issueDate() { return("25531001"); }
    /** The date which plan is expired
     *  @return "yyyymmdd"
     */
    public String endDate() { return("99999999"); }
    /** commission rate
     *  @return "0" is no commission otherwise is commission rate
     */
    public String commissionRate(String agent,String premYear,String payMode) { return("00000"); }
    /** commission period means number of period of commission of the plan
     *  @return commission period.
     *          "00" == no commission on plan
     *          "01" to "99" is number of year
     *          "l1" is life time commission
     */
    public String commissionPeriod() { return("00"); }
    /** premium calculation
     *  @param sex
     *  @param age date of selection in display format
     *  @param sum sum insure in bath units
     *  @param sibs payment period "nn" is 01 to 99, "aa" is 18 to 60, "ll" is life age
     *  @return premium in bath units
     */
    public String premium(String sex,String age,String sum,String sibs) { return(null); }
    /** Sum calculation
     *  @param sex
     *  @param age date of selection in "AAA.BB"
     *  @param sibs payment period "nn" is 01 to 99, "aa" is 18 to 60, "ll" is life age
     *  @param premium premium in bath units
     *  @return sum insure in bath units
     */
    public String sum(String sex,String age,String sibs,String premium) { return(null); }
    public String sum(String sex,String age,String premium) { return(null); }
    /** Amount of Coverage on this accident policy
     */
    public String AmtOfCoverage(String sumAssured) {
        // The sum assured is passed through M.setlen with length 10. The plan adds no extra
        // coverage of its own on top of it.
        return(M.setlen(sumAssured,10));
    }
    /**
     * Ages are compared as strings with M.cmps, so they must be two-digit, zero-padded values like
     * minAge() "00" and maxAge() "60". On failure the message goes into err and false is returned.
     * err is never cleared on success, so lastError() may show an earlier failure.
     */
    public boolean minMaxAge(String age,String payType) {
        if((M.cmps(age,minAge()) < 0) || (M.cmps(age,maxAge(payType)) > 0)) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DC3 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(payType)) + ")");
            return(false);
        }
        return(true);
    }
    /**
     * sibs is passed as the payType argument of maxAge. This makes no difference here, because
     * maxAge returns "60" whatever it is given. payMode is not used.
     */
    public boolean minMaxAge(String age,String sibs,String payMode) {
        if((M.cmps(age,minAge()) < 0) || (M.cmps(age,maxAge(sibs)) > 0)) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DC3 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sibs)) + ")");
            return(false);
        }
        return(true);
    }
    public boolean minMaxPm(String premium) { return(true); }
    /**
     * The sum must lie within minSum() and maxSum(age), "000200000" to "000500000". The string
     * comparison needs the same nine-digit zero-padded form. maxSum ignores the age.
     */
    public boolean minMaxSum(String sum,String age) {
        if((M.cmps(sum,minSum()) < 0) || (M.cmps(sum,maxSum(age)) > 0)) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DC3 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(age)) + ")");
            return(false);
        }
        return(true);
    }
    /**
     * Dates are compared as "yyyymmdd" strings, which orders them correctly only when both have
     * exactly eight digits. endDate() "99999999" places no practical upper limit.
     */
    public boolean validPlan(String date) {
        if((date.compareTo(issueDate()) < 0) || (date.compareTo(endDate()) > 0)) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DC3 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) + " "
                    + "\u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
            return(false);
        }
        return(true);
    }
    /**
     * Returns the shared static array itself. Callers that change its elements change what every
     * PlanDC3 reports.
     */
    public String[] riderType() { return( typeOfRider ); }
    public Vector riderType(String riderType, String policyYear, String premiumType, String riderID) {
		Vector v = new Vector();
        // Rider requests are accepted only for rider type 'C' or 'S' and a riderID whose first
        // character is not '0' and which compares below the table length string. Rejection returns
        // a vector holding one null element rather than an empty vector, so callers must check the
        // first element as well as the size.
        if(((riderType.charAt(0) != 'C') && (riderType.charAt(0) != 'S')) || (riderID.charAt(0) == '0') || (M.cmps(riderID,M.itoc(DC311s.length)) >= 0)) {
			v.addElement(null);
			return(v);
		}
		// The first character of policyYear picks the rate set: '1' uses the DC3x1 tables and '2'
		// the DC3x2 tables. Any other value falls through and returns the empty vector created
		// above, with no null marker.
		if(policyYear.charAt(0) == '1') {
			v = getPArider(riderType, premiumType, riderID, DC311c, DC301c, DC311s, DC301s);
		} else {
			if(policyYear.charAt(0) == '2') {
				v = getPArider(riderType, premiumType, riderID, DC312c, DC302c, DC312s, DC302s);
			}
		}
        return( v );
	}
	/**
	 * Fills one record per rider type, in typeOfRider order, from the tables passed in. The last
	 * four parameter names shadow the static tables of the same names. riderType(...) passes
	 * either the year-one or the year-two set through them, so inside this method these names
	 * refer to the arguments and never to the fields. Its guard runs first, so riderID indexes a
	 * nonzero table row here. A direct call skips that guard.
	 */
	public Vector getPArider(String riderType, String premiumType, String riderID, String[][][] DC311c, String[][][] DC301c, String[][][] DC311s, String[][][] DC301s) {
        	String[] typeOfS = {  "DD ", "ME ", "HB ", "MC ", "MA " };
		    String[] typeOfSName = {
               	"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
               	"\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
               	"\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)",
               	"\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
               	"\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2"
		    };
		    // This list and plpaNAME must keep the same length and order as the rate tables'
		    // middle index. Element i of each is written together with table column i.
		    String[] plpaIN = {  "DD ", "ME ", "HB ", "MC ", "MA " };
		    String[] plpaNAME = {
				"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
				"\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
				"\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)",
				"\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
				"\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2"
		    };
            // Field widths must match the data written: 3 for the rider code, 9 for the nine-digit
            // sum and premium strings.
            String[] fields = { "riderType", "riderName", "sum", "premium" };
            int[] fieldSize = { 3, 100, 9, 9 };
			Vector v = new Vector();
		    // A single Rtemp is reused for every rider type. copy() is added to the vector so that
		    // each element keeps its own values instead of all pointing at the last row written.
		    Rtemp temp = new Rtemp(fields, fieldSize);		
		    switch(riderType.charAt(0)) {
				case 'C':
		    		for(int i = 0; i < plpaIN.length; i++) {
                    	temp.set("riderType", plpaIN[i] );
                    	temp.set("riderName", plpaNAME[i] );
                    	// Only '0' (lumpsum) and '1' (installment) select a table. This matches
                    	// modeOK, which accepts no other premium type.
                    	switch(premiumType.charAt(0)) {
                        	case '0':   // lumpsum
                            	// M.ctoi(riderID) is read again for every field. The value stays
                            	// the same across the loop, because riderID is not changed here.
                            	temp.set("sum",DC301c[M.ctoi(riderID)][i][0]);
                            	temp.set("premium",DC301c[M.ctoi(riderID)][i][1]);
                            	break;
                        	case '1':   // installment
                            	temp.set("sum",DC311c[M.ctoi(riderID)][i][0]);
                            	temp.set("premium",DC311c[M.ctoi(riderID)][i][1]);
                            	break;
                    	}
                    	v.addElement(temp.copy());
                	}
		    		break;
		    	case 'S':
		    		for(int i = 0; i < typeOfS.length; i++) {
                    	temp.set("riderType", typeOfS[i] );
                    	temp.set("riderName", typeOfSName[i] );
                    	switch(premiumType.charAt(0)) {
                        	case '0':   // lumpsum
                            	temp.set("sum",DC301s[M.ctoi(riderID)][i][0]);
                            	temp.set("premium",DC301s[M.ctoi(riderID)][i][1]);
                            	break;
                        	case '1':   // installment
                            	temp.set("sum",DC311s[M.ctoi(riderID)][i][0]);
                            	temp.set("premium",DC311s[M.ctoi(riderID)][i][1]);
                            	break;
                    	}
                    	v.addElement(temp.copy());
                	}
		    		break;
		    	// This branch cannot be reached through riderType(...), whose guard already
		    	// requires 'C' or 'S'. A direct call with another type gets a vector holding one
		    	// null element.
		    	default:
		    		v.addElement(null);
		    		break;
		    }
			return(v);
	}
    /**
     * This plan produces no rider data by age and sum. It always returns an empty vector.
     */
    public Vector rider12To3(String age,String sum,String payMode,String premYear) {
		Vector v = new Vector();
		return(v);
    }
    public boolean MFMortality() { return(true); }
    /**
     * Only the first character is tested, so premType must be non-empty. '0' is lumpsum and '1' is
     * installment, the same two codes getPArider handles.
     */
    public boolean modeOK(String premType) {
		return((premType.charAt(0) == '0') || (premType.charAt(0) == '1'));
	}
    // file is never opened by this plan, so it may be null
    public void close() { if(file != null) file.close(); }
    /**
     * Returns the message from the most recent failed check. It is "" only until the first
     * failure, because the constructor sets err to "" and no method resets it.
     */
    public String lastError() { return(err); }
}
