/*
 * Supplies the RiderPlan rules for rider F01: entry ages 20 to 60, premiums looked up in the
 * spriderprem5412 table, commission by anniversary year, and start and end dates from
 * RproductLauncher. The constructor opens the table and builds the launcher, so every later lookup
 * reads state set there. err is shared by the constructor and validRider and is reported through
 * lastError.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;
import utility.support.DateInfo;

public class RiderF01 implements RiderPlan {    
    /**
     * Upper bounds of 13 age bands, 10 to 70 in steps of 5, searched in order by ageIdx.
     */
    private static final int[] xpAge = {10,15,20,25,30,35,40,45,50,55,60,65,70};
	/**
	 * Indexed by anniversary year capped at 6: year 1 gives 1000, year 3 gives 500, and year 6 and
	 * later give 400.
	 */
	private static final int comms[] = {0, 1000, 800, 500, 400, 400, 400};
	private String err;
	Mrecord file;
	RproductLauncher pl;
	
	public RiderF01() {
	    try {
	        file = CFile.opens("commontable", "spriderprem5412");
        } catch (Exception e) {
            if (file==null)
                err = "File = null";
            else
                err = M.stou("Open Fail!!, iserror="+file.lastError());
        }
	    // Keeps any open failure message set in the catch; otherwise takes the rate error.
	    if (err == null)
	        err = RspRate.err;
	    // Built even when the open failed, since the catch does not return; issueDate and endDate
	    // read its fields.
	    pl = new RproductLauncher(code(), DateInfo.sysDate());
	}
	
    public String code() {
        return "F01";
    }

    @Override
    public String riderType() {
        return M.stou("F01");
    }

    @Override
    public String abbName() {
        return M.stou("F01");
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
        // The parts are joined with no separators, so a match needs each part in the stored key's
        // exact form; modeCode and issueDate are not used.
        String key = code()+age+sex+poAnniv+sumAss;
        // Prints the lookup key to standard output on every call.
        System.out.println(code()+" : "+key);
        // If the constructor's open threw, file is still null here and this call throws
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
        // Picks max0 when M.cmps ranks it below reqSumass, otherwise reqSumass; basicPran, basicPp
        // and endDate are not read.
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
        // Non-numeric input throws NumberFormatException; a negative year passes the cap and then
        // fails the array index.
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
        // compareTo is lexical, so this orders dates only when both sides share one fixed-width,
        // year-first layout.
        if (issueDate.compareTo(issueDate())<0 
            || issueDate.compareTo(endDate(issueDate, poAnnIv))>0){
                // Sets err to the start and last sale dates; a later passing call leaves this
                // message unchanged.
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
        // No bound matched, so j is 13 and the age goes to the last band, index 12.
        return --j;
    }
    
    @Override
    public boolean ageRange(String age, String years) {
        age = M.addnum(age,years,0);
        age = M.dec(age);
        String lastAge = M.dec(age);
        System.out.println("age - "+ageIdx(age)+" "+ageIdx(lastAge));
        // True when the two derived ages fall into different bands, so a band bound lies between
        // them.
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
