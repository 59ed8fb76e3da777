package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderV02 implements RiderPlan {
	private String err;
	private static final int[] vpAge = {5,20,35,40,45,50,55,60,64,70,75,79}; //upper bound
	Mrecord fnew; //rate record, key = rider type + sex + plan code + insured age + mode
	
	public RiderV02() {
		// The rate file is the first one RspRate provides. Its load error becomes the initial
		// lastError.
		fnew = RspRate.getFile()[0];
		err = RspRate.err;
	}
	@Override
	public String riderType() {// rider type
		return "V02";
	}
	@Override
	public String abbName() {// short name
		return "V02";
	}
	@Override
	public String fullName() {// rider full name
		return M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be \u00ca\u00c1\u00d2\u00c3\u00ec\u00b7 \u00c7\u00d5\u00e4\u00cd\u00be\u00d5");
	}
	@Override
	public String issueDate() {// valid issue start date
		return "25560830";
	}
	/**
   * endDate is the rider endDate
   * @param effectiveDate is main plan effectiveDate 
   * @param branch branch
   * @return endDate of rider 
   */
	@Override
	public String endDate(final String effectiveDate, final String branch) {
		return "99999999";
	}
	@Override
	public String minAge() {//minimun buy age
		return "16";
	}
	@Override
	public String maxAge(final String effDate) {//maximun buy age
		return "70";
	}
	@Override
	public String minParentAge() { // rider parent minimun buy age
		// Null, not an age string, so callers must handle a missing parent age limit.
		return null;
	}
	@Override
	public String maxParentAge() {// rider parent maximun buy age
		return null;
	}
	@Override
	public String maxSum(String riderSum) {// maximun coverage sum assured
		// The same cap of 500000 for any riderSum passed in.
		return "000500000";
	}
	@Override
	public boolean adjustPrem() {// need adjust sum assured or not
		return true;
	}
	@Override
	public String riderPrem(String insuredAge, final String sum, final String mode,
			final String planCode, final String sex, final String payDate) {
		// Only the first character counts. Mode '3', modes above '4' and plan codes above '3'
		// return zero premium before any lookup.
		if (mode.charAt(0) == '3' || mode.charAt(0) > '4' || planCode.charAt(0) > '3') 
			 return "000000000";
	// Padding to 2 digits keeps the key width fixed. Age 15 reuses the age-16 row, matching minAge
	// 16.
	if(M.ctoi(insuredAge = M.setlen(insuredAge, 2)) == 15)
		insuredAge = "16"; //age 15 uses the age 16 rate
	final String key = M.stou(riderType())+sex+planCode+insuredAge+mode;
	System.out.println("KEY SP = "+key);
	// totalPrem is a flat amount for the key and does not scale with sum. A missing row gives nine
	// zeros.
	if (fnew.equal(key))
		return M.setlen(fnew.get("totalPrem"),9);
	else
		return M.clears('0', 9);
		
	}
	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode,
			String planCode, String sex, String acTime, final String riderSum,
			final String payDate) {

		  // The lookup never reads the sum slot, so passing endowmentYear there does not change
		  // the premium.
		  return riderPrem(insuredAge,endowmentYear,mode,planCode,sex,payDate);
	}
  /** ความคุ้มครอง
   * @param insuredAge is age of main plan
   * @param endowmentYear cover period
   * @param payYear paying period
   * @param effectiveDate effective date
   * @param mode payment mode
   * @return Cover period of rider endowmentYear 
   */
	@Override
	public String endowmentYear(final String insuredAge, final String endowmentYear, final String payYear,
			final String effectiveDate, final String mode) {
		String age;
		String maxPeriod = "70";//max endowment age
		String limit;  //years left up to max endowment age
		String modeRange = "";  //unused
		String dueDate = "";
		// Policies effective before 25560302 are held to age 70. The cap rises to 80 only if
		// Insure.dueDate for the first year past age 70 falls after that date.
		if(M.cmps(effectiveDate, "25560302") < 0){
			age = M.addnum(insuredAge,endowmentYear,0);// age at end of cover
			System.out.println("age plus "+age+" "+maxPeriod);
			if(M.cmps(age,maxPeriod)>= 0){
				String pYear = M.subnum(maxPeriod,insuredAge,0);
				System.out.println("1 PayPeriod :"+pYear);
				// Example: age 62 gives 70 - 62 = 8, incremented to "09" and sent as period
				// "0901".
				pYear = M.setlen(M.inc(pYear), 2)+"01";
				System.out.println("2 PayPeriod :"+pYear);
				dueDate = Insure.dueDate(mode,effectiveDate,pYear);
				System.out.println("Due Date : "+dueDate);
				if(M.cmps(dueDate,"25560302")> 0)
					maxPeriod = "80";
			}
		}else
			maxPeriod = "80";
		limit = M.subnum(maxPeriod,insuredAge,0);
		// Example: age 55 with 20 years requested gives "20" under the 80 cap and "15" under the
		// 70 cap.
		return M.setlen(M.cmps(limit,endowmentYear)<0?limit:endowmentYear,2);
	}
	@Override
	public boolean ageRange(String insuredAge, String uPayYear) {
		// true if the last two ages fall in different age bands
		String endAge,startAge;
		// Example: age 40 paying 5 years ends at ages 44 and 43, both band 4, so the result is
		// false. Paying 6 years gives 45 and 44, still band 4, so also false.
		endAge = M.addnum(insuredAge,uPayYear,0);
		endAge = M.dec(endAge);// last age
		startAge = M.dec(endAge); //age before the last
		return (ageIdx(endAge)!=ageIdx(startAge));
	}
	@Override
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
  	if (M.cmps(polYear,"01") == 0)
  		return "01000";
		return lifeComms; // return main commission
	}
	public boolean riderEndowment(final String insuredAge,final String parentAge,
			final String endowmentYear,final String payYear,
			final String uPayYear,final String effectiveDate,final String mode){
		// True while the paying period does not exceed the age-capped cover period.
		if(M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode)) <=0)
			return true;
		else
			return false;
	}
	@Override
	public boolean validRiderSum() {
		
		return true;
	}
	@Override
	public boolean validRider(final String buyDate, final String branch) {
	  		// Buy dates before 25560830 fail and set the error text. No end date applies in
	  		// practice.
	  		if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate(buyDate,branch)) > 0) {
			err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 V02 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
					" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(buyDate,branch)));
			return false;
		}
		return true;
	}
	@Override
	public boolean validSales() {// time valid for sales;
		return true;
	}
	@Override
	public boolean canVoid() {
		return true;
	}
	@Override
	public boolean canCancel() {
		return true;
	}
	@Override
	public String lastError() {// error message
		return err;
	}
////////////////////////////////////////////////////////////////////////////	
	public int ageIdx(final String age) {
		int i;
		for (i = 0; i < vpAge.length; i++)
			if (M.cmps(age, M.itoc(vpAge[i]))<=0)
				return i;
		// Reached only for ages above 79, which share the band of 79 (index 11).
		return i - 1; //above all bounds: last band
	}
}
