/*
 * Looks up a rider premium in the RpmRate rate file and scales it by the rider sum. The sales
 * window comes from an RproductLauncher created for this rider type and today's date. Commission
 * comes from the comms table by pay mode instead of from the branch value, and the endowment term
 * is capped by age 70. ageRange compares ageIdx bands.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderRpL implements RiderPlan {
	static final long serialVersionUID = 25550720001L;
	
	/**
	 * Record handle from RpmRate. riderPrem positions it with equal and reads the premium field.
	 */
	Mrecord 	file = RpmRate.getFile();
	/**
	 * Initialised from RpmRate.err, so lastError may report that text before any validRider
	 * failure.
	 */
	private String err =   	RpmRate.err ;

	private static final int[]	rpAge   = { 29,39,49,59,65,69 };
	private static final int[]	amtRate = { 200,250,310,390,490,590 };
	private static final int[]	pmFact  = { 9,100,52,0,27 };
	/**
	 * Commission per pay-mode level. Index 0 gives 0, and every level from 6 up shares 400.
	 */
	private static final int[]	comms   = {0,2000,800,500,400,400,400 };
	RproductLauncher pl;

	public RiderRpL() {
		pl = new RproductLauncher(riderType(),DateInfo.sysDate());
	}

	public String riderType() {
		return M.stou("รพL");
	}
	public String abbName() {
		return M.stou("รพL");
	}
	public String fullName() {
		return M.stou("ค่ารักษาพยาบาลรายวัน");
	}
	public String issueDate() {
		return pl.issueDate;
	}
	public String endDate(String date,String riderSum) {
		return pl.endDate;
	}
	public String minAge() {
		return "20";
	}
	public String maxAge(String riderSum) {
		return "60";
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

		return riderPrem(age,sex,payMode,plan,"M","",riderAmt,winner);
	}
	public String riderPrem(String age,String sex,String payMode,String plan,
		String code,String product,String riderSum,String dividend) {

		age = M.setlen(age,2);
		// Unlike RiderRpG, the key has no plan and no 0 digit. It joins the rider type with a
		// trailing space, code, pay mode and the two-character age.
		String key = M.stou("รพL ")+code+payMode+age;
		System.out.println("Key : "+key);
		if( file.equal( key ) ) {
			String prem = file.get("premium");
			System.out.println("riderSum : "+riderSum+"  premium : "+prem);
			// Multiplies the premium by riderSum, divides by 10000 and fits the result to nine
			// characters. A key with no matching record yields nine zeros.
			return M.setlen(M.divide(M.multiply(prem,riderSum,2),"10000",0),9);
		}
		return M.clears('0',9);
	}
	public String endowmentYear(String age,String payType,String sex,String riderCode,String maxTerm) {
		String temp = M.subnum("70",age,0); 
		return M.setlen((M.cmps(temp,payType)<0)?temp:payType,2);
	}
	public boolean riderEndowment(String age,String sex,String payMode,String plan,String riderCode,String product,String winner) {
		return (M.cmps(riderCode,endowmentYear(age,payMode,plan,product,winner))>0)?false:true;
	}
	public String commissionRate(String payMode,String plan,String branch,String winner) {
		// payMode must parse as an integer, or parseInt throws NumberFormatException. For example,
		// "02" gives level 2 and commission 800, while "12" is capped to 6 and gives 400.
		int level = Integer.parseInt(payMode);
		level = (level>=6)?6:level;

		return M.setlen(M.itoc( comms[level] ), 5 );

	}
	public boolean validRiderSum() {
		return true;
	}
	public boolean validRider(String sale,String saleWinner) {
		if( sale.compareTo(issueDate()) < 0 || sale.compareTo(endDate(sale,saleWinner)) >0 ) {
			err = M.stou("สัญญาพิเศษเพิ่มเติม รพL : เริ่มขาย  "+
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
