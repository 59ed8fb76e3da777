package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Rider S12. Its sale window has no end, commission is always zero, and the age range is fixed at
 * 06 to 70.
 */
public class RiderS12 implements RiderPlan{
	private static final int[] xpAge = {5,20,35,40,45,50,55,60,65,70};
	private String err;
	Mrecord fnew,fold;

	/* load new and old rate records */
	public RiderS12(){
		// Index 0 is the rate file used from RspRate.CHANGE_RATE_DATE on, index 1 the earlier one.
		Mrecord[] fspr = RspRate.getFile();
		fnew = fspr[0];
		fold = fspr[1];
		// Starts with the RspRate load error, so lastError() shows it before any validation.
		err = RspRate.err;
	}
	/* return code ของเนื้อ rider */
	public String riderType(){ return M.stou("S12"); }
	/* ชื่อย่อภาษาไทยของ rider - TIS-620 */
	public String abbName(){ return M.stou("S12");}
	/* ชื่อเต็มภาษาไทยของ rider - TIS-620 */	
	public String fullName(){
		return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be 80 (\u00ca\u00c0.) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8");
	}
	/* =====================================================================
	    [ ส่วนตรวจสอบสถานะเนื้อ rider ]
	   =====================================================================*/

	/* is adjust prem.? */
	public boolean adjustPrem(){ return true; }

	/* rider code inception date */
	public String issueDate(){ return "25580201";}

	/* วันจบความคุ้มครองของเนื้อ rider */
	public String endDate(String dpmt,String plan){
	   	// This value sorts after any 8-digit date, so the end check in validRider never fails.
	   	return "99999999";
	}

   	public String minAge(){ return "06"; }
	public String maxAge(String dpmt){ return "70"; }	
	
	public String minParentAge(){ return null; }
	public String maxParentAge(){ return null; }

   	/* maximum sum insured */
	public String maxSum(String beNumber){ return null; }
	
	/* premium rate by insured age,sum assured,payterm,sex,code,caseDpmt */
	public String riderPrem(String insu_age,String sassure,String payterm,String sex,
		String regCode,String dpmt){
		// Case dates on or after RspRate.CHANGE_RATE_DATE use fnew; earlier dates use fold.
		Mrecord fx = (M.cmps(dpmt,RspRate.CHANGE_RATE_DATE)>=0)?fnew:fold;
		// The two-digit age keeps the key fields at fixed widths.
		insu_age = M.setlen(insu_age,2);
		// Key is "S12", regCode, sex, two-digit age, payterm. If no record matches, nine zeros are
		// returned.
		if (fx.equal("S12"+ regCode +sex+insu_age+payterm)) 
			return M.setlen(fx.get("totalPrem"),9);
		else return M.clears('0',9);
	}
	
	/* premium rate by insured age,sum assured,payterm,sex,code,caseDpmt,effdate */
	public String riderPrem(String insu_age,String sassure,String payterm, String sex, 
		String regCode, String dpmt, String isAGrp, String effdate) {
		// Passes effdate as dpmt, so effdate decides which rate table is used.
		return riderPrem(insu_age,sassure,payterm,sex,regCode,effdate);
	}
	
	/* endowment year = min(80 - insured age, pay term) */
	public String endowmentYear(String insuAge,String payTerm,String regCode,String sex,String dpmt){
		// Years until age 80. Age 70 gives 10.
		String ktx = M.subnum("80",insuAge,0);
		// Uses the smaller value. Age 70 with payterm 15 gives "10".
		return M.setlen(((M.cmps(ktx,payTerm)<0)?ktx:payTerm),2);
	}

	/* true when yr is within the endowment year */
	public boolean riderEndowment(String insuAge,String sassure,String payTerm,String sex,
		String yr,String regCode,String dpmt){

		// The endowment year itself still counts as inside.
		if (M.cmps(yr,endowmentYear(insuAge,payTerm,sex,regCode,dpmt))<=0) 			return true; else
			return false;
	}
	/* อัตรา commission ตอน ขาย แปลงสัญญา ist.year */
	public String commissionRate(String plevel,String dpmt,String t1rate,String rbase){
		// S12 pays no first-year commission at any level or branch.
		return "00000";
	}

	/* ใช้รายเดียว หรือไป relate กับเนื้ออื่น ให้ให้ว่า มัน valid */
	public boolean validRiderSum() { return true; }
	
	/* valid sale date range */
	public boolean validRider(String beNumber,String currSA){
		// Only the start bound can reject a case, because endDate() is the all-nines value.
		if (beNumber.compareTo(issueDate())<0 || beNumber.compareTo(endDate(beNumber,currSA))>0) {
			// Stores the sale-window message for lastError().
			err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00ca\u00be80 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
						+ DateInfo.formatDate(1,issueDate())
						+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
						+ DateInfo.formatDate(1,endDate(beNumber,currSA)));
			return false;	
		}
		return true;
	}
	
	/* index of the age band in xpAge */
	public int ageIdx(String sage){
		// First band whose bound is at least sage. Ages above 70 map to index 9.
		int x = 0;
		for (x=0;x<xpAge.length;x++) {
			if (M.cmps(sage,M.itoc(xpAge[x])) <= 0) return x;
		}
		return x-1;
	}
	
	/* true when the age crosses into another age band */
	public boolean ageRange(String insuAge,String insuAge2){
		// The pair becomes insuAge + insuAge2 - 1 and one less than that. For example, 36 and 5
		// give 40 and 39.
		insuAge = M.dec(M.addnum(insuAge,insuAge2,0));
		insuAge2 = M.dec(insuAge);
		System.out.println("age"+" - "+ageIdx(insuAge)+" "+ageIdx(insuAge2));
		// 40 and 39 both fall in index 3 (bound 40), so that pair gives false.
		if (ageIdx(insuAge)!=ageIdx(insuAge2)) return true;
		else return false;
	}
	
	/***************************************************************************
	 *  ใช้ขอดูว่า ขายไม่ได้ ช่วงไหน 
	 ***************************************************************************/
	public boolean validSales() 	{ return true; 	}
	
	/***************************************************************************
	 *  ใช้ขอดูว่า voidextOK ได้มั้ย
	 ***************************************************************************/
	public boolean canVoid() 	   { return true; }
	
	/***************************************************************************
	 *  เพียงเอาไว้ยกเลิก สถานะได้มั้ย?
	 ***************************************************************************/
	public boolean canCancel() 	{ return true;} 

	/***************************************************************************
	 *	ใช้ดูว่า error อะไร?
	 ****************************************************************************/
	public String lastError() {
		return err;
	}	
}
