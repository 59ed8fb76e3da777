/*
 * Gives rider F02 its RiderPlan answers: ages 20 to 60, premiums read from the spriderprem5412
 * table, which the other rider classes here also open, commission by anniversary year, and start
 * and end dates from RproductLauncher. The "F02" prefix in each lookup key keeps this class on its
 * own rows. The constructor sets file, pl and err, and every other method reads them.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;
import utility.support.DateInfo;

public class RiderF02 implements RiderPlan {
	/**
	 * Thirteen age-band upper bounds, 10 to 70 by fives, scanned by ageIdx.
	 */
	private static final int[] xpAge = {10,15,20,25,30,35,40,45,50,55,60,65,70};
	/**
	 * commissionRate indexes this by anniversary year capped at 6, so year 2 gives 800 and year 9
	 * gives 400.
	 */
	private static final int comms[] = {0, 1000, 800, 500, 400, 400, 400};
	private String err;
	Mrecord file;
	RproductLauncher pl;
	
	public RiderF02() {
	    try {
	        file = CFile.opens("commontable", "spriderprem5412");
        } catch (Exception e) {
            if (file==null)
                err = "File = null";
            else
                err = M.stou("Open Fail!!, iserror="+file.lastError());
        }
	    // Keeps any error set by the catch above; otherwise takes the rate error.
	    if (err == null)
	        err = RspRate.err;
	    // Created after the catch, so it exists even if the table did not open; issueDate and
	    // endDate return its fields.
	    pl = new RproductLauncher(code(), DateInfo.sysDate());
	}
	
    public String code() {
        return "F02";
    }

    @Override
    public String riderType() {
        return M.stou("F02");
    }

    @Override
    public String abbName() {
        return M.stou("F02");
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
        // The key joins code, age, sex, anniversary and sum assured with no separators, so each
        // must match the stored form exactly; modeCode and issueDate are ignored.
        String key = code()+age+sex+poAnniv+sumAss;
        // file stays null when the constructor's open threw, and then this line throws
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
                // ms is dropped and riderCode fills the issueDate slot, which the six-argument
                // form never reads, so only poAnniv, sumAss, sex and age decide the premium.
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
        // Returns max0 if M.cmps places it below reqSumass, otherwise reqSumass; basicPran,
        // basicPp and endDate are not used.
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
        // Throws NumberFormatException on non-numeric text; a negative value slips under the cap
        // and fails the index.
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
        // String.compareTo is lexical, so the window check needs both dates in one fixed-width,
        // year-first layout.
        if (issueDate.compareTo(issueDate())<0 
            || issueDate.compareTo(endDate(issueDate, poAnnIv))>0){
                // Stores the start and last sale dates in err for lastError; a later successful
                // check does not clear it.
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
        // Reached only when no bound matched; j is 13, so the last band, index 12, is returned.
        return --j;
    }
    
    @Override
    public boolean ageRange(String age, String years) {
        age = M.addnum(age,years,0);
        age = M.dec(age);
        String lastAge = M.dec(age);
        System.out.println("age - "+ageIdx(age)+" "+ageIdx(lastAge));
        // True when the two derived ages sit in different bands.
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
