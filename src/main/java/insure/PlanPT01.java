/*
 * Defines plan PT01, which has one-year terms, a sex check and three fixed sums insured, and is
 * priced by exact lookup in the Rpremiumpackage file. The constructor keeps that file and error
 * text, and builds an RproductLauncher for the plan code and system date; issueDate() and
 * endDate() read their values from it. premium() and sum() map the three allowed sums to codes 1
 * to 3. The four-argument riderType() turns a plan number into rider sums from PT01s and prices
 * each rider through RiderSpec. Validation methods set err on failure for lastError().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPT01 implements TLPlan {

    private Mrecord file;
    private RproductLauncher pl;
    private String err;

    /**
     * pl must be built here, because issueDate(), endDate() and validPlan() read its fields.
     */
    PlanPT01() {
    	file = Rpremiumpackage.getFile();
    	err = Rpremiumpackage.err;
    	pl = new RproductLauncher(code(), DateInfo.sysDate());
    }

    public String code() {   // plan code
    	return "PT01";
    }
    public String name() {   // plan name
    	return M.stou("เลดี้ วีแคร์ (Lady We Care)");
    }
    public String pPayYear() {  // premium pay year code
    	return "01";
    }
    public String pEndowmentYear() {  // primary endowment year code
    	return "01";
    }
    public String payType() {  // premium pay type
    	return "0";
    }
    public String endowmentType() {  // endowment type
    	return "0";
    }
    public String payYear(String age) {  // premium pay year
    	return "01";
    }
    public String endowmentYear(String age) {  // endowment year
    	return "01";
    }
    public String accident() {  // accidental death benefit
    	return "0";
    }
    public String disable() {  // disability benefit
    	return "0";
    }
    public String discount() {  // discount code
    	return "0";
    }
    public String matureAmount() {  // mature amount in %
    	return "000";
    }
    public String minAge() {  // min age
        return "16";
    }
    public String minAge(String occupationType) {  // min age
		return "16";
    }
    public String maxAge(String effDate) {  // max age
    	return "55";
    }
    public String maxAge(String effDate, String occupationType) {  // max age
		return "55";
    }
    public String minSum() {  // min sum insured
    	return "000040000";
    }
    public String maxSum(String insuredAge) {  // max sum insured
        return "000100000";
    }
    public String lifePay() {  // money paid after mature period as main plan
        return "0000";
    }
    public String accPay() {  // money paid if die by accident
        return "0000";
    }
    public String dividend() {  // dividend code
    	return "0";
    }
    public String surrender() {  // cash value code
    	return "0";
    }
    public String cashAt(String sex, String age) {
    	return "";
    }
    public String apl() {  // auto premium loan code
    	return "0";
    }
    public String minPremium() {  // minimum start annual premium
    	return null;
    }
    public String maxPremium() {  // max start annual premium
    	return null;
    }
    public String interestRate() {  // interest rate used when terminate the policy
		return "200";
    }
    public String matureInterest() {  // interest rate used for mature benefit
    	return "200";
    }
    public String loanInterest() {   // rate of policy loan
		return "0000";
    }
    public String deVoid() {   // de-void code
        return "Y";
    }
    public String rider() {  // rider code
        return "1";
    }
    public String policyType() {   // policy print type
    	return "O";
    }
    public String approvedBy() {   // signature page code
		return "3";
    }
    public String issueDate() {   // issue date of plan
    	return pl.issueDate;
    }
    public String endDate() {   // expire date of plan
    	return pl.endDate;
    }
    public String commissionRate(String polYear, String age, String effDate) {
       return "00000";
    }
    public String commissionPeriod() {
    	return "01";
    }
    /**
     * Only sex 'F' is priced; any other sex sets err and returns null. The key is "PT01" + sex +
     * mode + age + sumCode.
     */
    public String premium(String sex, String age, String mode, String sum) {
		if (sex.charAt(0)!='F') {
			err = M.stou("แบบประกัน PT01:  ไม่พบเบี้ยประกัน");
			return null;
		}
		// The sum must be exactly 40000, 75000 or 100000 in 9-digit form to get code 1, 2 or 3;
		// any other sum leaves code "0".
		String sumCode="0";
		if (M.cmps(sum, "000040000")==0)
			sumCode = "1";
		else if (M.cmps(sum, "000075000")==0)
			sumCode = "2";
		else if (M.cmps(sum, "000100000")==0)
			sumCode = "3";
		// When no record matches, it returns "0" and leaves err unchanged.
		if (file.equal("PT01"+sex+mode+age+sumCode))
			return file.get("premium");
		return "0";
    }
    /**
     * Maps a leading '1', '2' or '3' in the argument back to the matching fixed sum; anything else
     * gives null.
     */
    public String sum(String sex, String age, String premium) {
    	if (premium.charAt(0)=='1')
    		return "000040000";
    	else if (premium.charAt(0)=='2')
    		return "000075000";
    	else if (premium.charAt(0)=='3')
    		return "000100000";
		return null;
    }
	/**
	 * Coverage equals the sum, only padded to width 10.
	 */
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}
    /**
     * Accepts ages 16 to 55 inclusive; otherwise it stores a message with that range in err.
     */
    public boolean minMaxAge(String age, String effDate) {
		if (M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0)
			return true;
		else
			err = M.stou(
			"แบบประกัน PT01 : "+
			"อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
    }
    public boolean minMaxAge(String age, String effDate, String occupationType) {
		if (M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0)
			return true;
		else
			err = M.stou(
			"แบบประกัน PT01 : "+
			"อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
    }
    public boolean minMaxPm(String premium) {
		return true;
    }
    /**
     * Inclusive range from minSum() to maxSum(); the allowed sums 40000, 75000 and 100000 all
     * pass.
     */
    public boolean minMaxSum(String sum, String insuredAge) {
		if (M.cmps(sum, minSum())>=0 && M.cmps(sum, maxSum(insuredAge))<=0)
			return true;
		else
			err = M.stou(
			"แบบประกัน PT01 : "+
			"ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
    }
    /**
     * Bounds come from pl, so the allowed window depends on what RproductLauncher loaded for PT01
     * at construction.
     */
    public boolean validPlan(String buyDate) {
		if (buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate())>0) {
			err = M.stou("แบบประกัน PT01 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())
				+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
			return false;
		} else
			return true;
    }
    public String[] riderType() {
    	return typeOfRider;
    }
    /**
     * Returns one String[3] per rider: code, sum and premium. A blank or too-large plan number
     * gives an empty vector, and a non-numeric one throws NumberFormatException.
     */
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) { // return string[][3]
		Vector vector = new Vector();
		if (PAplanNo.trim().length()==0)
			return vector;
    	int plan = Integer.parseInt(PAplanNo);
		if (plan >= PT01s.length)
			return vector;
		int p = plan ;
		// Row p of PT01s is read in step with typeOfRider, so each row must list its sums in that
		// code order. For example, plan "2" yields C08 375000, C09 375000 and C06 75000.
		for (int i=0; i<PT01s[p].length; i++) {
			System.out.println("Rider >> "+ typeOfRider[i]);
			RiderPlan rid = RiderSpec.riderType(typeOfRider[i]);
			System.out.println("LOW rid >> "+rid);
			// Each rider is priced with the insured age, fixed arguments "1" and "2", op, and that
			// rider's sum from the row.
			String premium = rid.riderPrem(insuredAge, "1", op, "2", PT01s[p][i][0], "");
			vector.add(new String[] {typeOfRider[i], PT01s[p][i][0], premium  });
		}
    	return vector;
	}
    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) { // return string[][3]
		return new Vector();
    }
    public boolean MFMortality() {
		return true;
    }
    /**
     * Only modes starting with '1' or '0' are allowed.
     */
    public boolean modeOK(String mode) {
		return mode.charAt(0)=='1' || mode.charAt(0)=='0';
    }
    public void close() {
		file.close();
    }
    public String lastError() {   // return last error
        return err;
    }

   /**
    * The order of these codes sets the column order of every PT01s row.
    */
   private static final String[] typeOfRider = new String[]
          { "C08", "C09", "C06" };

    /**
     * Indexed by plan number. Row 0 holds zero sums, and rows 1 to 3 hold rider sums in
     * typeOfRider order.
     */
    private static final String[][][] PT01s =	// Rider
    {
      {{"000000000"}, {"000000000"}, {"000000000"}}, //ข้อมูลไม่ถูกต้อง
      {{"000200000"}, {"000200000"}, {"000040000"}}, // 200000 , 40000
      {{"000375000"}, {"000375000"}, {"000075000"}}, // 375000 , 75000
      {{"000500000"}, {"000500000"}, {"000100000"}}, // 500000 , 100000
    };

}
