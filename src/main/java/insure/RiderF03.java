/*
 * Defines rider F03 for RiderPlan: entry ages 20 to 60, premiums keyed by code, age, sex,
 * anniversary and sum assured in the spriderprem5412 table, commission by anniversary year, and
 * start and end dates from RproductLauncher. The constructor must run first, since it opens the
 * table and builds the launcher that the lookups and date checks read. err carries the open
 * failure or the latest sales-window message to lastError.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;
import utility.support.DateInfo;

public class RiderF03 implements RiderPlan {
	/**
	 * Upper bounds of 13 age bands from 10 to 70 in steps of 5, used by ageIdx.
	 */
	private static final int[] xpAge = {10,15,20,25,30,35,40,45,50,55,60,65,70};
	/**
	 * Commission by anniversary year, capped at index 6: year 1 gives 1000, years 4 to 6 and later
	 * give 400.
	 */
	private static final int comms[] = {0, 1000, 800, 500, 400, 400, 400};
	private String err;
	Mrecord file;
	RproductLauncher pl;
	
	public RiderF03() {
	    try {
	        file = CFile.opens("commontable", "spriderprem5412");
        } catch (Exception e) {
            if (file==null)
                err = "File = null";
            else
                err = M.stou("Open Fail!!, iserror="+file.lastError());
        }
	    // Keeps any message from the catch, so an open failure is reported through
	    // lastError.
	    if (err == null)
	        err = RspRate.err;
	    // Runs even after a failed open because the catch falls through; issueDate and endDate
	    // depend on it.
	    pl = new RproductLauncher(code(), DateInfo.sysDate());
	}
	
    public String code() {
        return "F03";
    }

    @Override
    public String riderType() {
        return M.stou("F03");
    }

    @Override
    public String abbName() {
        return M.stou("F03");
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
        // No separators between the parts, so each must be in the exact form the stored key uses;
        // modeCode and issueDate are not read.
        String key = code()+age+sex+poAnniv+sumAss;
        // Throws NullPointerException if the open in the constructor threw, because file is then
        // still null.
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
                // Only poAnniv, sumAss, sex and age reach the lookup; ms is dropped, and riderCode
                // goes to the unused issueDate slot.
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
        // Chooses max0 when M.cmps ranks it below reqSumass, else reqSumass; basicPran, basicPp
        // and endDate are unused.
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
        // Non-numeric input raises NumberFormatException; a negative year stays below the cap and
        // fails the index.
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
        // compareTo is lexical, so this orders dates only when both share one fixed-width,
        // year-first form.
        if (issueDate.compareTo(issueDate())<0 
            || issueDate.compareTo(endDate(issueDate, poAnnIv))>0){
                // Puts the start and last sale dates into err; a later passing check leaves that
                // message in place.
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
        // Loop ended without a match, leaving j at 13, so index 12, the last band, is returned.
        return --j;
    }
    
    @Override
    public boolean ageRange(String age, String years) {
        age = M.addnum(age,years,0);
        age = M.dec(age);
        String lastAge = M.dec(age);
        System.out.println("age - "+ageIdx(age)+" "+ageIdx(lastAge));
        // True when the two derived ages land in different bands, a bound lying between them.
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
