/*
 * Prices a rider by looking up a premium in a rate file and scaling it by the rider sum, rather
 * than computing the premium from tables. The sales window comes from an RproductLauncher built in
 * the constructor for this rider type and today's date, and validRider checks a sale date against
 * that window. The rpAge bands drive ageIdx and ageRange.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderRpG implements RiderPlan {
	static final long serialVersionUID = 25550720001L;
	
	/**
	 * Taken from RpgRate when the object is built. riderPrem positions it with equal and then
	 * reads the premium field.
	 */
	Mrecord 	file = RpgRate.getFile()[0];
	/**
	 * Starts as whatever RpgRate.err holds at construction, so lastError can return that text
	 * before any validRider failure.
	 */
	private String err = RpgRate.err;

	private static final int[]	rpAge   = {29,39,49,59,65,69};
	private static final int[]	amtRate = {200,250,310,390,490,590};
	private static final int[]	pmFact  = {9,100,52,0,27};
	RproductLauncher pl ;
	public RiderRpG() {
		pl = new RproductLauncher(riderType(),DateInfo.sysDate());
	}

	public String riderType() {
		return M.stou("รพG");
	}
	public String abbName() {
		return M.stou("รพG");
	}
	public String fullName() {
		return M.stou(
			"ค่ารักษาพยาบาลรายวันโกลด์ (รพ.โกลด์)");
	}
	public String issueDate() {
		return pl.issueDate;
	}
	public String endDate(String date,String riderSum) {
		return pl.endDate;
	}
	public String minAge() {
		return "00";
	}
	public String maxAge(String riderSum) {
		return "70";
	}
	public String minParentAge() {
		return null;
	}
	public String maxParentAge() {
		return null;
	}
	public String maxSum(String age) {
		return "00004000";
	}
	public boolean adjustPrem() {
		return true;
	}
	public String  riderPrem(String age,String sex,String payMode,String plan,
		String riderAmt,String winner) {

		// Fills code with "M" and product with "" so the six-argument call reaches the rate-file
		// lookup.
		return riderPrem(age,sex,payMode,plan,"M","",riderAmt,winner);
	}
	public String riderPrem(String age,String sex,String payMode,String plan,
		String code,String product,String riderSum,String dividend) {

		age = M.setlen(age,2);
		// The key joins the rider type, the digit 0, code, plan, pay mode and the two-character
		// age. A key with no matching record prices at nine zeros.
		String key = M.stou("รพG")+0+code+plan+payMode+age;
		System.out.println("Key : "+key);
		if( file.equal( key ) ) {
			String prem = file.get("premium");
			System.out.println("riderSum : "+riderSum+"  premium : "+prem);
			// Multiplies the premium by riderSum, divides by 10000 and fits the result to nine
			// characters. For example, premium 500 with riderSum 1000 gives 50.
			return M.setlen(M.divide(M.multiply(prem,riderSum,2),"10000",0),9);
		}
		return M.clears('0',9);
	}
	public String endowmentYear(String age,String payType,String sex,String riderCode,String maxTerm) {
		// Codes from "25500301" on allow cover to age 80; earlier codes allow cover to 65.
		String max_age = (M.cmps(riderCode,"25500301")>=0)?"80":"65";
		String temp = M.subnum(max_age,age,0);
		return M.setlen((M.cmps(temp,payType)<0)?temp:payType,2);
	}
	public boolean riderEndowment(String age,String sex,String payMode,String plan,String riderCode,String product,String winner) {
		return (M.cmps(riderCode,endowmentYear(age,payMode,plan,product,winner))>0)?false:true;
	}
	public String commissionRate(String payMode,String plan,String branch,String winner) {
		if( M.cmps(payMode,"01")!= 0 )
			return branch;

		if( Insure.forbiddenBranch(plan,winner) == 1 )
			return "000";
		return branch;
	}
	public boolean validRiderSum() {
		return true;
	}
	public boolean validRider(String sale,String saleWinner) {
		if( sale.compareTo(issueDate()) < 0 || sale.compareTo(endDate(sale,saleWinner)) >0 ) {
			err = M.stou("สัญญาพิเศษเพิ่มเติม รพ : เริ่มขาย  "+
				DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+
				DateInfo.formatDate(1,endDate(sale,saleWinner)) );
			return false;
		}
		return true;
	}
	public boolean validSales() {
		return true;
	}
	public boolean canVoid() {
		return true;
	}
	public boolean canCancel() {
		return false;
	}
	public boolean ageRange(String transdate,String coolDate) { 
		String endT = M.dec(M.addnum(transdate,coolDate,0));
		String endC = M.dec(endT);
		if( ageIdx(endT) != ageIdx(endC) )
			return true;
		return false;
	}
	public int ageIdx(String age) {
		for( int i=0;i<rpAge.length;i++ )
			if( M.cmps(age,M.itoc(rpAge[i])) <= 0 )
				return i;

		return rpAge.length-1;
	}
	public String lastError() {
		return err;
	}
}
