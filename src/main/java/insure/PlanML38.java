package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanML38 implements TLPlan {
	private String err;
	private Mrecord file;
	private static final String[] typeOfRider= {"P02"};

	PlanML38(){
		// The record file and the starting error text both come from RmpmRate. err starts as
		// RmpmRate's message, so lastError() can return it before any check here has failed.
		file = RmpmRate.getFile();
		err = RmpmRate.err;
	}

	/** return plan code */
	public String code(){
		return "ML38";
	}

	/** return ชื่อแบบประกัน**/
	public String name(){
		return M.stou("SME CREDIT CARE 6 (Life+TPD)");
	}

	/** return จำนวนปีชำระเบี้ยขั้นต่ำ**/
	public String pPayYear(){
		return "01";
	}

	/** return จำนวนปีครบสัญญาขั้นต่ำ**/
	public String pEndowmentYear(){
		return "00";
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
		return "00";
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
		return "18";
	}

	/**
	 * @return อายุต่ำสุด ตามอาชีพ
	 */
	public String minAge(String occupationType){
		return "18";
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
		return "000200000";
	}

	/** return ทุนสูงสุดที่ยอมรับ
	 * @param insuredAge (2 หลัก) ของผู้เอาประกัน**/
	public String maxSum(String insuredAge){
		return "999999999";
	}

	/** return ระยะเวลาชีวิตคุ้มครอง(2หลัก) & ระยะเวลาอุบัติเหตุคุ้มครอง(2หลัก)**/
	public String lifePay(){
		// Two 2-digit fields, per the doc above: life "01" followed by accident "00".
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
		return "99999999";
	}

	/** return อัตราคอมมิชชั่น**/
	public String commissionRate(String polYear,String age,String effDate){
		return "00000";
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
		// This returns null for every input, so callers must not expect a premium from this plan.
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
		// Both bounds are inclusive, so ages from "18" to "65" pass. The result depends on how
		// M.cmps orders the strings, so callers should pass age in the same 2-digit form as
		// minAge().
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
		// err is written only on failure, so lastError() keeps the last failure message even after
		// later checks pass.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML38 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
							M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}

	/** return true ถ้าอายุอยู่ใน range ที่ยอมรับ
	 * @param occupationType ประเภทอาชีพ
	 * **/
	public boolean minMaxAge(String age,String effDate,String occupationType) {
		// This check uses minAge() and maxAge(effDate), not the occupation overloads, so
		// occupationType never changes the result. Both sets of overloads return the same values
		// here.
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML38 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
							M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}

	public boolean minMaxPm(String premium) {
		return true;
	}
	
	public boolean minMaxSum(String sum,String insuredAge) {
		// Bounds are inclusive: "000200000" through "999999999". Pass sum zero-padded to the same
		// nine digits so the string comparison matches the numeric one.
		if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML38 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
							M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}

	/** return true if payDate is within the selling period**/
	public boolean validPlan(String payDate) {
		// Dates are compared as strings, so payDate must use the same 8-digit form as issueDate()
		// for the order to hold; equal-length digit strings sort like numbers. With endDate() at
		// "99999999", no 8-digit payDate fails the upper bound. A null payDate throws before err
		// is set.
		if ( payDate.compareTo(issueDate())>=0
			&& payDate.compareTo(endDate())<=0 ) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML38 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
					+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		return false;
	}

	/**
	  * @return ประเภทความคุ้มครองที่ขาย<br>
	  */
	public String[] riderType(){
		// This returns the shared static array itself, so a caller that writes into it changes the
		// rider list seen by every instance.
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
		// This always returns an empty Vector, whatever the arguments.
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
		// Only a mode whose first character is '9' passes, which is annual by the premium() doc;
		// every other mode is rejected. An empty string throws StringIndexOutOfBoundsException and
		// null throws NullPointerException instead of returning false.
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
