/*
 * Holds the fixed rules of plan 28 behind the TLPlan methods. Most methods return constants,
 * including a premium ceiling of "3200". sum() reads the sum insured from the Mrecord supplied by
 * RsumRate.getFile(), using a key of plan code, sex and age, and clamps the age to the table's
 * range when there is no exact row. Failed checks and lookups store a message in err for
 * lastError(). Successful ones never reset it, so a stale message can remain.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan28 implements TLPlan {

	/**
	 * One static array, handed out directly by riderType(), so a change made by any caller is seen
	 * by all.
	 */
	private static final String[] typeOfRider = {M.stou("Íº1"),M.stou("·ª")};
	/**
	 * Begins with RsumRate.err and is overwritten by each failing check.
	 */
	private String err;
	/**
	 * Each instance obtains its own reference when constructed. It is read by sum() and closed by
	 * close().
	 */
	private Mrecord file = RsumRate.getFile();

	/**
	 * Rate per policy year: year 1 is 3000, and years 2 through 6 and beyond are 0.
	 */
	private static final int[] comms1 = //ค่าคอมมิชชั่น แผน 28
		{0, 3000, 0, 0, 0, 0, 0};
	private static final int[] comms2 =
		{0,2500, 500,500,500,500,500};

	/**
	 * Seeds err from RsumRate.err, which lastError() returns until a check here fails.
	 */
	Plan28() {
		err = RsumRate.err;
		}
	public String code() {
		return "28  ";
		}
	public String name() {
		return M.stou("ÊÔ¹ÁÃ´¡¢éÒÃÒª¡ÒÃ3");
		}
	public String pPayYear() {
		return "60";
		}
	public String pEndowmentYear() {
		return "99";
		}
	public String payType() {
		return "1";
		}
	public String endowmentType() {
		return "1";
		}
	public String payYear(String age) {
		return M.setlen(M.subnum(pPayYear(),age),2);
		}
	public String endowmentYear(String age) {
		return M.setlen(M.subnum(pEndowmentYear(),age),2);
		}
	public String accident() {
		return "1";
		}
	/**
	 ** อนุญาติให้ขอรับเบี้ยสุทธิ, เบี้ยเพิ่ม หรือยกเว้น ในกรณีทุพพลภาพได้
	 */
	public String disable() {
		return "1";
		}
    public String discount() {
     	return "1";
       }
 	public String matureAmount() {
		return "100"; //จำนวณเงินรับคืน
		}
	public String minAge(){
		return "18";
		}
	public String minAge(String term){
		return "18";
		}
	public String maxAge(String term) {
		return "55";
		}
	public String maxAge(String term, String sex) { 
		return "55";
		}
	public String minSum() { //ขั้นตำ
		return "010000";
		}
	public String maxSum(String term) {
		return "250000";
		}
	public String lifePay() {
		return "0100"; //ค่าเบี้ยขั้นตำ
		}
	public String accPay() {
		return "0100"; //ค่าเบี้ยขั้นตำ เพิ่มความคุ้มครองอุบัติเหตุ
		}
	public String dividend() {
		return "1"; 		//รับเงินปันผล 0 ไม่รับ,1 รับ ;
		}
	public String surrender() {
		return "1"; // ยินยอมรับเงินสดพักพอใช้ 0 ไม่รับ,1 รับ
		}
	public String cashAt(String year, String age) {
		return "2"; // ยินยอมรับเงินสดพักพอใช้ ค่ามากสุด
		}	
	public String apl() {
		return "0";	//ให้ใช้เงินรับคืนชำระเบี้ยอัตโนมัติ
		}
   	public String minPremium() {		//premiumซื้อขั้นตำ
		return "0100";
       	}
  	public String maxPremium() { //เบี้ยสูงสุด	
		return "3200";
		}
    public String interestRate() {	 // อัตราดอกเบี้ยดอกเบี้ยเงินปันผล
		return "600";
		}
   	public String matureInterest() {	// อัตราดอกเบี้ยเงินรับคืน, ครบกำหนดสัญญา
		return "600"; 
		}  
   	public String loanInterest() {	// อัตราดอกเบี้ยการกู้
		return "0800"; 
		}  
	public String deVoid() {
		return "Y"; // สัญญาสูญไม่ได้
		}	
	public String rider() {
		return "1"; //            อาจมีสัญญาเพิ่มเติม
	        }  
	public String policyType() { //ประเภทของสัญญาประกัน
		return "I";
		}
	public String approvedBy() {  //อนุญาตโดย
		return "2";
		}	 	         
  	public String issueDate() { //วันที่เริ่มใช้แผน
		return "25310901";
		}
   	public String endDate() { //วันที่สิ้นสุดการใช้แผน
		return "25441201";
		}
	/**
	 ** @params string year, string age, string sex
	 ** อัตราค่าชดเชยการขายตามปีกรมธรรม์ (ปีที่ 6 ขึ้นไปใช้อัตราเดียวกัน)
	 */
	public String commissionRate(String year, String age, String sex) {
		// parseInt rejects non-numeric input with NumberFormatException. A negative result slips
		// past the clamp and makes the array access throw.
		int y = Integer.parseInt(year);
		// Caps the index at 6: year "12" reads comms1[6] = 0.
		if (y >= comms1.length) y = comms1.length - 1;
		return M.setlen(M.itoc(comms1[y]), 5);
		}
	/** 
	 ** ระยะเวลาจ่ายค่าชดเชยการขาย เดือน
	 */
	public String commissionPeriod() {
		return "12";
		}		
	/**
	 ** แผนนี้ไม่มีตารางเบี้ย จึงคืนค่า null
	 */
	public String premium(String age,String term,String sex, String mode) {
		return null;
		}
	/**
	 ** @params string term, string age, string sex
	 ** ค้นหาจำนวนเงินเอาประกันตามเพศและอายุ ถ้าไม่พบอายุตรง ใช้อายุต่ำสุดหรือสูงสุดในตาราง
	 */
	public String sum(String term,String age,String sex) {
		String k = "00";
		String k2 = "00";
		boolean found = false;
		// The key is "28" plus three spaces, sex, and the age string unchanged, so the age width
		// must match the stored keys.
		if (!file.equal("28   "+ sex + age)) {
			// With no exact row, the probes ending in "00" and "99" supply k and k2 from
			// insuredAge.
			if (file.equalGreat("28   "+ sex + k)) {
				k = file.get("insuredAge");
				if (file.equalLess("28   "+ sex + "99")) {
					k2 = file.get("insuredAge");
					// The clamp runs only when both probes succeeded. Otherwise found remains
					// false and the method returns null.
					if (M.cmps(age,k) < 0) age = k;
					else if (M.cmps(age,k2) > 0) age = k2;
					// The retry still fails for an in-range age that has no row.
					found = file.equal("28   "+ sex + age);
					}
				}
			}
		else found = true;
		if (found) return file.get("sum");
		else err = M.stou("áºº»ÃÐ¡Ñ¹ 28 :  äÁè¾º·Ø¹»ÃÐ¡Ñ¹");
		return null;
		}

	public String AmtOfCoverage(String sum) {
		return M.setlen(sum,6);
		}	
	/**
	 * Bounds come from constant minAge() and maxAge(), so term, and sex in the overload below, do
	 * not affect the result. The bounds themselves pass.
	 */
	public boolean minMaxAge(String age, String term) {
		if ((M.cmps(age,minAge()) < 0) || (M.cmps(age,maxAge(term)) > 0)) {
			err = M.stou("áºº»ÃÐ¡Ñ¹ 28 : ÍÒÂØäÁèÍÂÙèã¹ªèÇ§µèÓÊØ´ áÅÐ ÊÙ§ÊØ´ (" + M.edits(minAge()) +
				"-" + M.edits(maxAge(term)) + ")");
			return false;
			}
		return true;
		}
	public boolean minMaxAge(String age, String term, String sex) {
		if ((M.cmps(age,minAge()) < 0) || (M.cmps(age,maxAge(term)) > 0)) {
			err = M.stou("áºº»ÃÐ¡Ñ¹ 28 : ÍÒÂØäÁèÍÂÙèã¹ªèÇ§µèÓÊØ´ áÅÐ ÊÙ§ÊØ´ (" + M.edits(minAge()) +
				"-" + M.edits(maxAge(term)) + ")");
			return false;
			}
		return true;
		}
	public boolean minMaxPm(String pm) {
		// Accepts pm from "0100" through "3200" inclusive, as judged by M.cmps.
		if ((M.cmps(pm,minPremium()) < 0) || (M.cmps(pm,maxPremium()) > 0)) {
			err = M.stou("áºº»ÃÐ¡Ñ¹ 28 : àºÕéÂ»ÃÐ¡Ñ¹ØäÁèÍÂÙèã¹ªèÇ§µèÓÊØ´ áÅÐ ÊÙ§ÊØ´ (" + M.edits(minPremium()) +
				"-" + M.edits(maxPremium()) + ")");
			return false;
			}
		return true;
		}
	/**
	 * Every sum passes, so minSum() and maxSum() are not checked here.
	 */
	public boolean minMaxSum(String sum, String term) {return true;}
	public boolean validPlan(String date) {
		// The date is compared as a String, so it needs the 8-character layout of issueDate() and
		// endDate(). Both end dates are within range.
		if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
			err = M.stou("áºº»ÃÐ¡Ñ¹ 28 : àÃÔèÁ¢ÒÂ  " + DateInfo.formatDate(1, issueDate()) +
				" Ç¹ÊØ´·éÒÂ·Õè¢ÒÂä´é  " + DateInfo.formatDate(1, endDate()));
			return false;
			}
		return true;
		}
	public String[] riderType() {
		return typeOfRider;
		}
	public Vector riderType(String age, String term, String sex, String mode) {
		// A fresh empty Vector is returned on every call.
		return new Vector();      
		}
	public Vector rider12To3(String age, String term, String sex, String mode) {
		return new Vector();	
		}
	public boolean MFMortality() {return false;}
	public boolean modeOK(String sm) {
		// Accepts only modes starting with '0'. An empty string raises
		// StringIndexOutOfBoundsException.
		return sm.charAt(0) == '0';
		}
	public void close() {
		file.close();
		}
	public String lastError() {
		return err;
		}
}
