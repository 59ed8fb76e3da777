/*
 * Prices a rider from two built-in tables, one for male and one for female, each indexed by term
 * and a five-year age band. Sale dates, age limits and the parent age limits are fixed, and es
 * passes through as the commission. riderPrem clamps the age, picks the column, chooses the table
 * by the first letter of gender, and multiplies the sum insured by the rate; the eight-argument
 * overload forwards to it. endowmentYear takes the smallest of term and two age limits, and
 * riderEndowment checks a year against it. validRider leaves its message in err for lastError.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderKb1 implements RiderPlan {
	private String err;
	
	/**
	 * Male rates. Row is term minus 10 (terms 10 to 25); columns are age bands up to 30, 35, 40,
	 * 45 and 50. A 0 cell yields a zero premium.
	 */
	private static final int[][] kbM = {
		//MALE	30	35	40	45	50
			{ 29,	30,	34,	44,	62 },	//10
			{ 32,	33,	37,	49,	69 },	//11
			{ 35,	36,	41,	54,	77 },	//12
			{ 37,	39,	45,	60,	85 },	//13
			{ 40,	42,	49,	65,	93 },	//14
			{ 42,	45,	53,	71,	0 },	//15
			{ 45,	48,	57,	77,	0 },	//16
			{ 47,	51,	61,	83,	0 },	//17
			{ 50,	54,	65,	89,	0 },	//18
			{ 52,	57,	70,	95,	0 },	//19
			{ 54,	61,	74,	0,	0 },	//20
			{ 57,	64,	79,	0,	0 },	//21
			{ 59,	67,	83,	0,	0 },	//22
			{ 60,	70,	87,	0,	0 },	//23
			{ 62,	72,	90,	0,	0 },	//24
			{ 64,	74,	0,	0,	0 }		//25
	};
	
	/**
	 * Female rates, laid out exactly like kbM so the same indexes apply to both tables.
	 */
	private static final int[][] kbF = {
		//	FEMALE
		//		30	35	40	45	50
			{ 10,	12,	16,	24,	36 },	//10
			{ 11,	14,	18,	26,	41 },	//11
			{ 12,	15,	20,	29,	46 },	//12
			{ 13,	16,	22,	32,	51 },	//13
			{ 14,	17,	24,	36,	56 },	//14
			{ 14,	19,	26,	39,	0 },	//15
			{ 15,	20,	28,	43,	0 },	//16
			{ 16,	22,	30,	46,	0 },	//17
			{ 17,	23,	33,	50,	0 },	//18
			{ 18,	25,	35,	54,	0 },	//19
			{ 19,	26,	38,	0,	0 },	//20
			{ 19,	28,	40,	0,	0 },	//21
			{ 20,	29,	43,	0,	0 },	//22
			{ 21,	31,	45,	0,	0 },	//23
			{ 22,	32,	47,	0,	0 },	//24
			{ 22,	33,	0,	0,	0 }		//25
	};
	
	@Override
	public String riderType() {
		return M.stou("\u00a4\u00ba1");
	}

	@Override
	public String abbName() {
		return M.stou("\u00a4\u00ba1");
	}

	@Override
	public String fullName() {
		return M.stou("\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2(\u00a4\u00ba.)\u00e0\u00c7\u00c5\u00d2     \u00bb\u00d5");
	}

	@Override
	public String issueDate() {
		return "25440801";
	}

	@Override
	public String endDate(String issueDate, String startDate) {
		return "25460131";
	}

	@Override
	public String minAge() {
		return "00";
	}

	@Override
	public String maxAge(String entry) {
		return "20";
	}

	@Override
	public String minParentAge() {
		return "20";
	}

	@Override
	public String maxParentAge() {
		return "50";
	}

	@Override
	public String maxSum(String insSelect) {
		return null;
	}

	@Override
	public boolean adjustPrem() {
		return true;
	}

	@Override
	public String riderPrem(String age, String term, String type, String gender, String sumIns, String entry) {
		if(M.itis(sumIns, '0')){
			return "000000000";
		}
		String prem = "000000";
		
		int iTerm = M.ctoi(term);
		int iAge = M.ctoi(age);
		
		// Terms outside 10 to 25 have no row and return nine zeros; this also keeps index1 inside
		// both arrays.
		if(iTerm<10 || iTerm>25)
			return "000000000";
		
		// Clamping to 20 through 50 keeps index2 within five columns; every age up to 30 uses the
		// first column.
		if(iAge<20)
			iAge = 20;
		if(iAge>50)
			iAge = 50;
		
		int index1 = iTerm-10;
		int index2 = iAge-30;
		if(index2 < 0)
			index2 = 0;
		// column per 5-year age band, rounded up
		index2 = index2/5 + ((index2%5)>0 ? 1 : 0);
		// Only a gender starting with 'M' uses kbM; an empty gender or any other letter uses kbF.
		if(gender.length()>0 && gender.charAt(0) == 'M'){
			prem = M.setlen(M.itoc(kbM[index1][index2]),6);
		}else{
			prem = M.setlen(M.itoc(kbF[index1][index2]),6);
		}
		
		// The padded rate goes through M.endot with 1 and is multiplied into the sum insured to 2
		// decimals. The last five characters are dropped before padding to nine.
		sumIns = M.multiply(sumIns, M.endot(prem,1), 2);
		return M.setlen(sumIns.substring(0, sumIns.length()-5),9);
	}

	@Override
	public String riderPrem(String age, String term, String type, String gender, String age1, String smoke, String sumIns, String entry) {
		return riderPrem(age, term, type, gender, sumIns, entry);
	}

	@Override
	public String endowmentYear(String age, String parentAge, String term, String gender, String entry) {
		// Example: age 12, parent age 45, term 20 give childLimit 18 and year 18. parentLimit is
		// 15, so the result is 15.
		String childLimit = M.subnum("30", age);
		String parentLimit = M.subnum("60", parentAge);
		String year = M.cmps(term, childLimit) > 0 ? childLimit : term;
		return M.setlen(M.cmps(year, parentLimit) > 0 ? parentLimit : year, 2);
	}

	@Override
	public boolean riderEndowment(String age, String parentAge, String sumIns, String term, String year, String gender, String entry) {
		// True while the given year is at or below the limit from endowmentYear.
		if(M.cmps(year, endowmentYear(age, parentAge, term, gender, entry))<=0)
			return true;
		return false;
	}

	@Override
	public boolean ageRange(String age, String age1) {
		return false;
	}

	@Override
	public String commissionRate(String insType, String ag, String es, String amt) {
		return es;
	}

	@Override
	public boolean validRiderSum() {
		return true;
	}

	@Override
	public boolean validRider(String age, String tranDate) {
		if(age.compareTo(issueDate())<0 || age.compareTo(endDate(age, tranDate))>0){
			// On failure, err gets a message with both formatted sale dates for lastError, and
			// false is returned.
			err = M.stou(
					"\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00a4\u00ba1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+
					" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate(age, tranDate))
				);
			return false;
		}
		return true;
	}

	@Override
	public boolean validSales() {
		return true;
	}

	@Override
	public boolean canVoid() {
		return true;
	}

	@Override
	public boolean canCancel() {
		return false;
	}

	@Override
	public String lastError() {
		return err;
	}
}
