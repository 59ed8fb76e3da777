/*
 * Prices a rider from a built-in table indexed by term and a five-year age band. Sale dates, age
 * limits and the parent age limits are fixed, and es passes through as the commission. riderPrem
 * clamps the age, picks a table cell and multiplies the sum insured by it; the eight-argument
 * overload forwards to it. endowmentYear takes the smallest of term and two age limits, and
 * riderEndowment checks a year against it. validRider leaves its message in err for lastError.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderKb implements RiderPlan {
	private String err;
	/**
	 * Row is term minus 10 (terms 10 to 25); columns are age bands up to 30, 35, 40, 45 and 50. A
	 * 0 cell yields a zero premium.
	 */
	private static final int[][] premiumTable = {
		//		30	35	40	45	50
			{ 18,	26,	34,	49,	71 },	//10
			{ 20,	29,	38,	55,	80 },	//11
			{ 22,	32,	43,	61,	90 },	//12
			{ 24,	34,	47,	67,	99 },	//13
			{ 26,	38,	53,	74,	109 },	//14
			{ 28,	41,	56,	80,	0 },	//15
			{ 29,	43,	60,	87,	0 },	//16
			{ 31,	47,	65,	95,	0 },	//17
			{ 33,	50,	70,	102,0 },	//18
			{ 35,	53,	75,	109,0 },	//19
			{ 37,	57,	80,	0,	0 },	//20
			{ 39,	61,	86,	0,	0 },	//21
			{ 41,	65,	91,	0,	0 },	//22
			{ 44,	68,	97,	0,	0 },	//23
			{ 46,	72,	102,0,	0 },	//24
			{ 48,	76,	0,	0,	0 }		//25
	};
	
	@Override
	public String riderType() {
		return M.stou("\u00a4\u00ba ");
	}

	@Override
	public String abbName() {
		return M.stou("\u00a4\u00ba ");
	}

	@Override
	public String fullName() {
		return M.stou("\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2(\u00a4\u00ba.)\u00e0\u00c7\u00c5\u00d2     \u00bb\u00d5");
	}

	@Override
	public String issueDate() {
		return "25300101";
	}

	@Override
	public String endDate(String issueDate, String startDate) {
		return "25440731";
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
		
		// Terms outside 10 to 25 have no table row, so they return nine zeros; this also keeps
		// index1 inside the array.
		if(iTerm<10 || iTerm>25)
			return "000000000";
		
		// Clamping to 20 through 50 keeps index2 within the five columns; every age up to 30 falls
		// in the first column.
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
		prem = M.setlen(M.itoc(premiumTable[index1][index2]),6);
		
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
					"\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00a4\u00ba : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+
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
