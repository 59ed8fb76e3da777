package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanML40 implements TLPlan {
	private String err;
	private Mrecord file;
	private static final String[] typeOfRider= {"P01","E01",
												"B01","M01"};

	PlanML40(){
		file = RmpmRate.getFile();
		err = RmpmRate.err;
	}

	/** return plan code */
	public String code(){
		return "ML40";
	}

	/** return ชื่อแบบประกัน**/
	public String name(){
		return M.stou("CREDIT CARE PLUS PLAN 10 (Life+TPD+TD+ADD+AME)");
	}

	/** return จำนวนปีชำระเบี้ยขั้นต่ำ**/
	public String pPayYear(){
		return "01";
	}

	/** return จำนวนปีครบสัญญาขั้นต่ำ**/
	public String pEndowmentYear(){
		return "30";
	}

	/** return type ของการชำระเบี้ย<br>
	 * "0"-"ระยะเวลา"<br>
	 * "1"-"ชำระตลอดชีพ"<br>
	 * "2"-"ชำระพิเศษ"<br>
	 * **/
	public String payType(){
		return "0";
	}

	/** return type ของการครบสัญญา<br>
	 * "0"-"ตามจำนวนปี"<br>
	 * "1"-"เมื่ออายุ"<br>
	 * "2"-"ตลอดชีพ"<br>
	 * **/
	public String endowmentType(){
		return "0";
	}

	/**
	 * @return จำนวนปีชำระเบี้ย ตามอายุ
	 */
	public String payYear(String age){
		return "01";
	}

	/**
	 * @return จำนวนปีครบสัญญา ตามอายุ
	 */
	public String endowmentYear(String age){
		// The term is "30" for every age, which matches pEndowmentYear().
		return "30";
	}

	/** return อนุสัญญาการทำประกันอุบัติเหตุประกอบ?<br>
	 * "0"-"ไม่เกี่ยวข้อง"*<br>
	 * "1"-"เป็นประกันหลัก เพิ่มเติมความคุ้มครองนี้"*<br>
	 * "2"-"เป็นประกันเพิ่มเติม"<br>
	 * */
	public String accident(){
		return "0";
	}

	/** return อนุสัญญาคุ้มครองอบัติเหตุทำให้พิกาลถาวร**/
	public String disable(){
		return "1";
	}

	/** return อนุสัญญาการลดหย่อนเบี้ย<br>
	 * "0"-"ไม่ลดหย่อน"<br>
	 * "1"-"ลดหย่อน"
	**/
	public String discount(){
		return "0";
	}

	/** return อนุสัญญายอดจ่ายก้อนเพื่อเพิ่มจำนวน**/
	public String matureAmount(){
		return "0";
	}

	/** return อายุต่ำสุด ที่เลือกทำได้**/
	public String minAge(){
		return "20";
	}

	/**
	 * @return อายุต่ำสุด ตามอาชีพ
	 */
	public String minAge(String occupationType){
		return "20";
	}

	/** return อายุสูงสุดที่สามารถทำได้
	 * @param effDate วันที่มีผลบังคับ**/
	public String maxAge(String effDate){
		return "65";
	}

	/**
	 * @return อายุสูงสุด ตามอาชีพ
	 */
	public String maxAge(String effDate,String occupationType){
		return "65";
	}

	/** return ทุนต่ำสุดที่ยอมรับ**/
	public String minSum(){
		return "000100000";
	}

	/** return ทุนสูงสุดที่ยอมรับ
	 * @param insuredAge (2 หลัก) ของผู้เอาประกัน**/
	public String maxSum(String insuredAge){
		return "999999999";
	}

	/** return ระยะเวลาชีวิตคุ้มครอง(2หลัก) & ระยะเวลาอุบัติเหตุคุ้มครอง(2หลัก)**/
	public String lifePay(){
		// Per the doc above, this holds life "01" and accident "00".
		return "0100";
	}
	public String accPay(){
		return "0050";
	}

	/** return อนุสัญญาเงินปันผล<br>
	 * "0"-"จ่าย ณ สิ้นสุดสัญญา"<br>**/
	public String dividend(){
		return "0";
	}

	/** return อนุสัญญาใช้สิทธิ์เวนคืนได้?<br>
	 * "0"-"ไม่ใช้สิทธ์"<br>
	 * "1"-"ใช้สิทธิ์"**/
	public String surrender(){
		return "1";
	}

	/** return cash value for sex and age**/
	public String cashAt(String sex,String age){
		return "0";
	}

	/** return อนุสัญญาใช้สิทธิ์ต่อเบี้ยอัติโนมัติได้?<br>
	 * "0"-"ไม่ใช้สิทธ์"<br>
	 * "1"-"ใช้สิทธิ์"**/
	public String apl(){
		return "0";
	}

	/** return เบี้ยขั้นต่ำต่องวด<br>
	 * 'null' means 'NA'
	**/
	public String minPremium(){
		return null;
	}

	/** return เบี้ยสูงสุดต่องวด<br>
	 * 'null' means 'NA'
	**/
	public String maxPremium(){
		return null;
	}

	/** return ดอกเบี้ย รับ ทั้งปี
	**/
	public String interestRate(){
		return "500";
	}

	/** return . matureInterest**/
	public String matureInterest(){
		return "000";
	}

	/** return ดอกเบี้ยกู้ยืม**/
	public String loanInterest(){
		return "000";
	}


	/** return Void <br>
	 * "0"-"ใบปะหน้า"<br>
	 * "Y"-deVoid<br>
	 */
	public String deVoid(){
		return "Y";
	}

	/** return ใช้มีสัญญาเพิ่มเติม?<br>
	 * "Y"-"มีสัญญาเพิ่มเติม"*<br>
	 * "N"-"ไม่มีสัญญาเพิ่มเติม"*<br>
	 * "1"-"มีสัญญาเพิ่มเติม(กำหนดตายแบบเช่าซื้อ)"**/
	public String rider(){
		return "1";
	}

	/** return ประเภทของ แบบประกัน(ท.1
	 * ,ท.2/1 , ท.2 )<br>
	 * "M"=ท.1
	 * "K1"=ท.2/1
	 * "K2"=ท.2**/ 
	public String policyType(){
		return "M";
	}
	
	/** return approved by<br>
	 * 0=L&H underwriter(not own mortality)<br>
	 * 1=L&H invest/syndicate<br>
	 * 2=old approve product<br>
	 * 3=L&H app product with own mortality
	 */
	public String approvedBy(){
		return "3";
	}

	/** return วันวางแผน(แบบประกัน) เริ่ม**/
	public String issueDate(){
		return "25591001";
	}

	/** return วันวางแผน(แบบประกัน) ถึง**/
	public String endDate(){
		return "25600101";
	}

	/** return อัตราคอมมิชชั่น**/
	public String commissionRate(String polYear,String age,String effDate){
		// The same rate is returned for every policy year, age and effective date.
		return "04100";
	}

	/** return ระยะเวลาที่ได้รับคอมมิชชั่น(0-99)**/
	public String commissionPeriod(){
		return "01";
	}

	/** return เบี้ยประกัน(บาท สตางค์) from sum
	 * @param sex "M" or "F"
	 * @param age 2 หลัก
	 * @param mode "9"=งวดรายปี<br>
	 * "7"=งวดครึ่งปี<br>
	 * "3"=งวดรายไตรมาส<br>
	 * "1"=งวดรายเดือน<br>
	 * "F"=FP<br>
	 * "S"=SP<br>
	 */
	public String premium(String sex,String age,String mode,String sum){
		return null;
	}

	/** return ทุนประกัน จาก เบี้ย**/
	public String sum(String sex,String age,String premium){
		return null;
	}

	/**  return ทุนที่เอาประกัน
	**/
	public String AmtOfCoverage(String sum){
		return M.setlen(sum,10);
	}

	/** return true ถ้าอายุอยู่ใน range ที่ยอมรับ **/
	public boolean minMaxAge(String age,String effDate) {
		// Inclusive range "20" to "65". Only a failure writes err, so an earlier message survives
		// later successful checks.
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
		err = M.stou("แบบประกัน ML40 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
							M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}

	/** return true ถ้าอายุอยู่ใน range ที่ยอมรับ
	 * @param occupationType ประเภทอาชีพ
	 * **/
	public boolean minMaxAge(String age,String effDate,String occupationType) {
		// occupationType does not affect the check, which uses minAge() and maxAge(effDate).
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
		err = M.stou("แบบประกัน ML40 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
							M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}

	public boolean minMaxPm(String premium) {
		return true;
	}
	
	public boolean minMaxSum(String sum,String insuredAge) {
		// Inclusive "000100000" to "999999999". Pass sum as nine zero-padded digits so the string
		// comparison orders numerically.
		if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
		err = M.stou("แบบประกัน ML40 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
							M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}

	/** return true if payDate is within the selling period**/
	public boolean validPlan(String payDate) {
		// This plan has a closed selling window. With 8-digit strings compared lexicographically,
		// "25591001" through "25600101" inclusive pass and "25600102" fails. payDate must be the
		// same width, and null throws.
		if ( payDate.compareTo(issueDate())>=0
			&& payDate.compareTo(endDate())<=0 ) return true;
		err = M.stou("แบบประกัน ML40 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
					+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		return false;
	}

	/**
	  * @return ประเภทความคุ้มครองที่ขาย<br>
	  */
	public String[] riderType(){
		// This returns the static four-element array itself. Writing into it alters the rider list
		// for every PlanML40.
		return typeOfRider;
	}

	/** return ประเภทความคุ้มครองที่สามารถทำได้
	  * @param op operate code;<br>op="U":ตอน รับแผน,N:ตอนรับข้อเสนอ
	  * @param insuredAge  อายุ ผู้เอาประกัน 2digit
	  * @param occupationType ประเภท อาชีพ ของผู้เอาประกัน
	  * @param PAplanNo PA plan number
	**/
	public Vector riderType(String op, String insuredAge,
							 String occupationType,String PAplanNo) {
		return new Vector();
	}

	/** return ประเภท,จำนวนเงินเอาประกัน ความคุ้มครองที่ต้องทำเมื่อกำหนดตายแบบในคู่สัญญา
	  * @param op operate code;<br>op="U":ตอน รับแผน,N:ตอนรับข้อเสนอ
	  * @param originalOcc ประเภท อาชีพ ของผู้เอาประกัน
	 */
	public Vector rider12To3(String op, String insuredAge,String originalOcc,String PAplanNo) {
		return new Vector();
	}

	/** return ใช้อัตรา MF มั้ย**/
	public boolean MFMortality(){
		return true;
	}
	
	public boolean modeOK(String mode) {
		// Only the annual mode '9' is accepted. An empty string throws rather than returning
		// false.
		if ( ('9')==mode.charAt(0) ) return true;
		return false;
	}



	public void close(){
		// This closes the Mrecord obtained from RmpmRate.getFile() in the constructor.
		file.close();
	}

	public String lastError(){
		return err;
	}

}
