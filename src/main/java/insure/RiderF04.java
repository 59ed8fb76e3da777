/*
 * Holds the RiderPlan rules for rider F04: ages 20 to 60, a premium lookup in the spriderprem5412
 * table with the key prefixed by "F04", commission by anniversary year, and start and end dates
 * from RproductLauncher. The constructor opens the table and creates the launcher; premium lookups
 * and sales-window checks then read those fields. err reaches lastError with either the open
 * failure or the latest window message.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;
import utility.support.DateInfo;

public class RiderF04 implements RiderPlan {
	/**
	 * Thirteen upper bounds for age bands, 10 through 70 by fives, read by ageIdx.
	 */
	private static final int[] xpAge = {10,15,20,25,30,35,40,45,50,55,60,65,70};
	/**
	 * Indexed by anniversary year, capped at 6: year 2 gives 800, year 3 gives 500, and year 6
	 * onward gives 400.
	 */
	private static final int comms[] = {0, 1000, 800, 500, 400, 400, 400};
	private String err;
	Mrecord file;
	RproductLauncher pl;
	
	public RiderF04() {
	    try {
	        file = CFile.opens("commontable", "spriderprem5412");
        } catch (Exception e) {
            if (file==null)
                err = "File = null";
            else
                err = M.stou("Open Fail!!, iserror="+file.lastError());
        }
	    // Keeps the catch's message when the open failed.
	    if (err == null)
	        err = RspRate.err;
	    // Created whether or not the open succeeded, since the catch only records err; issueDate
	    // and endDate read it.
	    pl = new RproductLauncher(code(), DateInfo.sysDate());
	}
	
    public String code() {
        return "F04";
    }

    @Override
    public String riderType() {
        return M.stou("F04");
    }

    @Override
    public String abbName() {
        return M.stou("F04");
    }

    @Override
    public String fullName() {
        return M.stou("สัญญาประกันสุขภาพโกลด์ (สพ.โกลด์) เบี้ยประกันปรับตามอายุ");
    }

    @Override
    public String issueDate() {
        return pl.issueDate;
    }

    @Override
    public String endDate(String issueDate, String poAnniv) {
        return pl.endDate;
    }
    
    @Override
    public String minAge() {
        return "20";
    }

    @Override
    public String maxAge(String issueDate) {
        return "60";
    }

    @Override
    public String minParentAge() {
        return null;
    }

    @Override
    public String maxParentAge() {
        return null;
    }

    @Override
    public String maxSum(String issueDate) {
        return null;
    }
    
    @Override
    public boolean adjustPrem() {
        return true;
    }

    @Override
    public String riderPrem(String poAnniv, String modeCode, String sumAss, String sex, String age, String issueDate)  {
        poAnniv = M.setlen(poAnniv, 2);
        // The parts run together without separators, so each must match the stored key's form
        // exactly; modeCode and issueDate play no part.
        String key = code()+age+sex+poAnniv+sumAss;
        // file is null when the constructor's open threw, and this call then throws
        // NullPointerException.
        if (file.equal(key)) {
            String prem = file.get("totalPrem");
            prem = M.setlen(prem, 9);
            return prem;
        } else
            return M.clears('0', 9);
    }
    
    @Override
    public String riderPrem(String poAnniv, String modeCode, String sumAss, String sex
            , String age, String ms, String issueDate, String riderCode) {
                // ms is dropped and riderCode sits in the issueDate slot that the six-argument
                // form ignores.
                return riderPrem(poAnniv,modeCode,sumAss,sex,age,riderCode);
    }
    
    @Override
    public String endowmentYear(String age,
            String reqSumass,
            String basicPran,
            String basicPp,
            String endDate) {
        // 80 - age
        String max0 = M.subnum("80", age, 0);
        // Yields max0 when M.cmps puts it below reqSumass, otherwise reqSumass; basicPran, basicPp
        // and endDate are not consulted.
        return M.setlen(M.cmps(max0, reqSumass)<0?max0:reqSumass, 2);
    }

    @Override
    public boolean riderEndowment(String age,
                                   String birthDate, String reqSumass,
                                   String basicPran, String ms,
                                   String basicPp,
                                   String endDate) {
        if (M.cmps(ms,endowmentYear(age,reqSumass,basicPran,basicPp,endDate))<=0)
            return true;
        else
            return false;
    }

    @Override
    public String commissionRate(String poAnniv, String modeCode, String mode, String issueDate) {
        // Non-numeric text throws NumberFormatException; a negative year escapes the cap and fails
        // the array index.
        int pp = Integer.parseInt(poAnniv);
        if (pp>=6) pp = 6;
        return M.setlen(M.itoc(comms[pp]),5);
    }
    
    @Override
    public boolean validRiderSum() {
        return true;
    }

    @Override
    public boolean validRider(String issueDate, String poAnnIv) {
        // Lexical compareTo orders these dates only when both use one fixed-width, year-first
        // layout.
        if (issueDate.compareTo(issueDate())<0 
            || issueDate.compareTo(endDate(issueDate, poAnnIv))>0){
                // Writes the start and last sale dates into err; success later does not reset it.
                err = M.stou("สัญญาพิเศษเพิ่มเติม สพ.โกลด์ : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
                " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(issueDate, poAnnIv)));
                return false;
        }
        return true;
    }
    
    public int ageIdx(String age) {
        int j;
        for (j=0;j<xpAge.length;j++){
            if (M.cmps(age,M.itoc(xpAge[j]))<=0) return j;
        }
        // No bound matched, so j equals 13 and index 12, the last band, is returned.
        return --j;
    }
    
    @Override
    public boolean ageRange(String age, String years) {
        age = M.addnum(age,years,0);
        age = M.dec(age);
        String lastAge = M.dec(age);
        System.out.println("age - "+ageIdx(age)+" "+ageIdx(lastAge));
        // True when the two derived ages fall into different ageIdx bands.
        if (ageIdx(age)!=ageIdx(lastAge)) return true;
        else return false;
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
        return true;
    }

    @Override
    public String lastError() {
        return err;
    }
}
