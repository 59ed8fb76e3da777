/*
 * Supplies the fixed parameters of plan 73 through the TLPlan interface and computes its premium
 * and commission. Most methods return constant strings, with a 20-year pay and endowment term and
 * a maximum age of 50. premium() reads a per-age rate from the Mrecord obtained from RpmRate,
 * scales it to the sum assured and subtracts Insure.planDiscount over pmDiscount. minMaxAge,
 * minMaxSum, validPlan and premium() write a message to err on failure, which lastError() returns.
 * close() shuts the record, so it belongs after the last premium() call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan72 implements TLPlan {
	/**
	 * Commission by policy period, indexed by the parsed period capped at 6. comms1 serves issue
	 * dates before the cutoff in commissionRate and comms2 the rest; the two tables differ only at
	 * index 3.
	 */
	private static final int[] comms1 = {0,3000,1200,600,600,600,300};
	private static final int[] comms2 = {0,3000,1200,1000,600,600,300};
	/**
	 * Passed unchanged to Insure.planDiscount in premium(), where its rows are read.
	 */
	private static final int[][] pmDiscount = {
		   {7,100,50,0,20},
		   {10,150,70,0,30},
		   {16,200,100,0,50}};
	/**
	 * Rider type codes handed out as-is by riderType(). Every instance shares this one array, so a
	 * caller that changes it changes it for all.
	 */
	private static final String[] typeOfRider = {
		M.stou("\u00cd\u00ba0"), M.stou("\u00a6\u00a80"), M.stou("\u00cd\u00ba1"), M.stou("\u00cd01"),
		M.stou("\u00a6\u00a81"), M.stou("\u00cd\u00ba2"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
		M.stou("\u00cd\u00ba3"), M.stou("\u00cd03"), M.stou("\u00b7\u00be "), M.stou("\u00ca03"),
		M.stou("\u00ca05"),M.stou("\u00ca07"),M.stou("\u00ca09"),M.stou("\u00ca12"), M.stou("\u00ca15"),
		M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),
		M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c3\u00be "),M.stou("\u00b7\u00c3 ")};
	/**
	 * Rate record taken from RpmRate. premium() positions it by key and reads its fields, and
	 * close() releases it.
	 */
	private Mrecord file;
	/**
	 * Starts as RpmRate.err and is overwritten only on failure, never cleared on success.
	 */
	private String err;

	Plan72() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	public String code() {
		return "72  ";
	}

	public String name() {
		return M.stou("\u00ca\u00d0\u00ca\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec 5 \u00e0\u00b7\u00e8\u00d2 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
	}

	public String pPayYear() {
		return "15";
	}

	public String pEndowmentYear() {
		return "15";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "0";
	}

	public String payYear(String pendYear) {
		return "15";
	}

	public String endowmentYear(String pendYear) {
		return "15";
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
		return "100";
	}

	public String minAge() {
		return "05";
	}

	public String minAge(String payYear) {
		return "05";
	}

	public String maxAge(String payYear) {
		return "55";
	}

	public String maxAge(String payYear, String policyDur) {
		return "55";
	}

	public String minSum() {
		return "000050000";
	}

	public String maxSum(String payYear) {
		return (M.cmps(payYear,"04") <= 0) ?
			"000300000" : "999999999";
	}

	public String lifePay() {
		return "0500";
	}

	public String accPay() {
		return "0100";
	}

	public String dividend() {
		return "1";
	}

	public String surrender() {
		return "1";
	}

	public String cashAt(String policyYear, String policyDur) {
		return "2";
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
		return "600";
	}

	public String matureInterest() {
		return "600";
	}

	public String loanInterest() {
		return "0800";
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
		return "25350916";
	}

	public String endDate() {
		return "25441231";
	}

	/**
	 * Example: period "9" caps to 6 and gives 300 from either table. Period "3" gives 600 before
	 * the cutoff date and 1000 on or after it. The date test uses plain string order, which
	 * matches calendar order only for fixed-width 8-digit dates. period must parse as a
	 * non-negative integer, or the parse or the array index throws.
	 */
	public String commissionRate(String period, String mode, String issueDate) {
		int p = Integer.parseInt(period);
		if(p >= 6) p = 6;
		return issueDate.compareTo("25400101") < 0 ?   //ถ้าเป็นกรมธรรม์ก่อน 1 ม.ค. 2540
			M.setlen(M.itoc(comms1[p]),5) :    //ใช้ค่าคอมมิชชั่นเดิ่ม
			M.setlen(M.itoc(comms2[p]),5);     //ถ้าเป็นกรมธรรม์หลัง 1 ม.ค. 2540 ให้ใช้ตัวใหม่
	}

	public String commissionPeriod() {
		return "01";
	}

	/**
	 * Tries the key plan code, "0", sex and age. Failing that, it reads insuredAge from the record
	 * reached by equalGreat with age "00" and from the one reached by equalLess with age "99",
	 * clamps age between them and tries the exact key again. Returns null with err set when no
	 * rate is found.
	 */
	public String premium(String mode, String age, String sex, String sum) {
		String rate, s1 = "00", s2 = "00";
		boolean found = false;

		if(file.equal("72  0"+sex+age))
			found = true;
		else if(file.equalGreat("72  0"+sex+"00")) {
			s1 = file.get("insuredAge");        //เอาอายุน้อย
			if(file.equalLess("72  0"+sex+"99")) {
				s2 = file.get("insuredAge");      //เอาอายุมาก
				// Example: if the two reads give 05 and 55, age 03 becomes 05 and age 60 becomes
				// 55. An age inside that range that has no record of its own still fails at the
				// second lookup.
				if(M.cmps(age,s1) < 0) age = s1;
				else if(M.cmps(age,s2) > 0) age = s2;
				found = file.equal("72  0"+sex+age);
			}
		}
		if(found) {
			rate = file.get("premium");		//เบี้ยต่อ 10,000 บาท ของอายุ
			// The stored rate is per 10,000 of sum, so the sum is divided by 10000 first. A sum of
			// 250000 gives 25 times the rate.
			rate = M.multiply(M.divide(sum,"10000",4),rate,2);
			// The discount from Insure.planDiscount depends on sum and sex and is subtracted at
			// two decimals.
			rate = M.subnum(rate,Insure.planDiscount(pmDiscount,sum, sex),2);
			// Drops the last three characters of the two-decimal result before fixing the length
			// at 9.
			return M.setlen(rate.substring(0,rate.length()-3),9);
		}
		else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 72:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}

	public String sum(String mode, String age, String debt) {
		return null;   //ข.ท.ป. ใช้ SA ที่รับ
	}


	public String AmtOfCoverage(String sum){
		return M.setlen(M.multiply(sum,"05",0),10);
	}

	/**
	 * Both bounds are inclusive. pYear reaches maxAge but does not change its value here.
	 */
	public boolean minMaxAge(String age, String pYear) {
		if(M.cmps(age,this.minAge()) >= 0 && M.cmps(age,this.maxAge(pYear)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 72 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			M.edits(this.minAge())+"-"+M.edits(this.maxAge(pYear))+")");
		return false;
	}

	/**
	 * Same test and message as the two-argument form; policyDur plays no part.
	 */
	public boolean minMaxAge(String age, String pYear, String policyDur) {
		if(M.cmps(age,this.minAge()) >= 0 && M.cmps(age,this.maxAge(pYear)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 72 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			M.edits(this.minAge())+"-"+M.edits(this.maxAge(pYear))+")");
		return false;
	}

	public boolean minMaxPm(String premium) {
		return true;
	}

	/**
	 * Inclusive bounds. The upper bound depends on pYear through maxSum, and the failure message
	 * shows both bounds.
	 */
	public boolean minMaxSum(String sum, String pYear) {
		if(M.cmps(sum,this.minSum()) >= 0 && M.cmps(sum,this.maxSum(pYear)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 72 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			M.edits(this.minSum())+"-"+M.edits(this.maxSum(pYear))+")");
		return false;
	}

	/**
	 * vdate passes when it lies between issueDate() and endDate() inclusive, compared as strings,
	 * so it must use the same 8-digit form.
	 */
	public boolean validPlan(String vdate){
		if(vdate.compareTo(this.issueDate()) < 0 || vdate.compareTo(this.endDate()) > 0){
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 72 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,this.issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+ DateInfo.formatDate(1,this.endDate()));
			return false;
		}
		return true;
	}

	public String[] riderType() {
		return typeOfRider;
	}

	public Vector riderType(String modeOfDivide, String attAge, String riderSex, String basicSum) {
		return new Vector();
	}

	public Vector rider12To3(String modeOfDivide, String attAge, String riderSex, String basicSum) {
		return new Vector();
	}

	public boolean MFMortality() {
		return false;
	}

	/**
	 * Only the first character is checked, and 1, 2 and 4 pass. An empty mode throws before any
	 * test.
	 */
	public boolean modeOK(String mode) {
		return mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4';
	}

	/**
	 * Closes the record premium() reads, so premium() cannot be called afterwards.
	 */
	public void close() {
		file.close();
	}

	/**
	 * Because successful calls leave err alone, this can return an old message or the value copied
	 * from RpmRate.err. Read it only after a false or null result.
	 */
	public String lastError() {
		return err;
	}
}
