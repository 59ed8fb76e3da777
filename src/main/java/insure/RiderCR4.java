/*
 * Defines the CR4 rider. Its premium comes from the spriderprem5412 table in commontable, and its
 * sale window comes from an RproductLauncher built for this rider code and the system date. The
 * constructor opens the table and records any failure in err before creating the launcher, and
 * issueDate and endDate return the launcher's fields. riderPrem builds a key from the rider code,
 * a fixed "M", mode, two-character age and plan, then multiplies units by the row's totalPrem.
 * Coverage runs to age 80 or the term, whichever is shorter; commission follows a per-year table,
 * and ageIdx and ageRange group ages into rpAge bands.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;
import utility.support.DateInfo;

public class RiderCR4 implements RiderPlan {

    private String err;
    /**
     * Upper bound of each age band: up to 29, 30 to 39, 40 to 49, 50 to 59 and 60 to 64, with
     * older ages sharing the last band.
     */
    private static final int rpAge[] = {29,39,49,59,64};
	/**
	 * Commission by policy year: index 0 gives 0, year 1 gives 1500, year 2 gives 800, year 3
	 * gives 500, and year 4 onward gives 400.
	 */
	private static final int comms[] = {0,1500,800,500,400,400,400};
	Mrecord file;
	private RproductLauncher pl;

    public RiderCR4(){
        // If opening throws, err records the failure message instead of the rate-module error.
        try{file = CFile.opens("commontable", "spriderprem5412");}
        catch(Exception e){if (file==null) err = "File = null";
        else err = M.stou("Open Fail!!, iserror="+file.lastError());}
        // Keeps the open failure message; otherwise err holds RspRate.err.
        if (err == null) err = RspRate.err;
        // issueDate and endDate read this launcher's fields, so it must exist before either is
        // called.
        pl = new RproductLauncher(riderType(),DateInfo.sysDate());
    }

    public String riderType(){ // rider code
    	return M.stou("สร4");
    }

    public String abbName(){ // rider abb. name
    	return M.stou("สร4");
    }

    public String fullName(){ // full name of rider
    	return M.stou("ค่ารักษาพยาบาลรายวันจากโรคร้ายแรง สร2 เบี้ยประกันปรับขึ้นตามอายุ");
    }

    public String issueDate(){
        return pl.issueDate;
    }

    public String endDate(String startDate, String term){
        return pl.endDate;
    }

    public String minAge(){return "20";}

    public String maxAge(String date){
		return "60";
	}

    public String minParentAge(){ return null; }

    public String maxParentAge(){ return null; }

    public String maxSum(String date){ return "00003000"; }

    public boolean adjustPrem(){ return true; }

    public String riderPrem(
                        String age,
						String term,
						String plan,
						String mode,
						String units,
						String sex
                        ){
		// Age is fixed at two characters to match the stored key; the sex parameter is not part of
		// the key.
		age = M.setlen(age,2);
		String key = M.stou("CR4") + "M" + mode + age + plan ;
        System.out.println("Sr2 ----------------------: "+ key +"|"+ units+" "+ mode+" "+ age+" "+ plan);
    	String prem="";
    	if (file.equal(key)){
           // Premium is units times totalPrem with no decimals; on a miss prem stays empty and
           // still goes through M.setlen rather than becoming null.
           prem = M.multiply(units,file.get("totalPrem"),0);
    	}
      return M.setlen(prem,9);
    }

    public String riderPrem(
                        String age,
						String term,
						String plan,
						String mode,
						String units,
						String spare,
						String sex,
						String pay
						){
        // Forwards with pay in the slot the six-argument form names sex, a value that form never
        // reads; spare and sex are dropped.
        return riderPrem(age, term, plan, mode, units, pay);
    }

    public String endowmentYear(
                String age,
				String term,
				String plan,
				String mode,
				String sex){
        // Example: age 35 with term 50 gives n 45 and returns "45"; with term 20 it returns "20".
        String n = M.subnum("80",age,0);
        return M.setlen(M.cmps(n , term) < 0 ? n : term ,2);
    }

    public boolean riderEndowment(
                String age,  	String ageParent,	String term,
				String plan,	String year,
				String mode,
                String sex
                ){
        return M.cmps(year ,endowmentYear(age, term, plan, mode, sex)) <= 0;
    }

	public String commissionRate(
		String year,
		String entryAge,
		String term,
		String plan){
		// year must parse as an int, otherwise NumberFormatException is thrown; years 6 and above
		// all use the last table entry.
		int yr = Integer.parseInt(year);
		return M.setlen(M.itoc(comms[yr >= 6 ? 6 : yr]),5);
	}

    public boolean validRiderSum(){ return true;}

    public boolean validRider(String date, String term) {
        if (date.compareTo(issueDate())<0 || date.compareTo(endDate(date,term))>0) {
            err = M.stou("สัญญาพิเศษเพิ่มเติม สร1 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
                              +" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(date,term)));
            return false;
        }
        return true;
    }

    public boolean validSales(){ return true; }

    public boolean canVoid(){ return true; }

    public boolean canCancel(){ return false; }

	public boolean ageRange(String age, String computeAge){
		// Adds computeAge to age and applies M.dec, then checks whether that value and M.dec of it
		// fall in different rpAge bands.
		age = M.dec(M.addnum(age, computeAge,0));
		String ageInside = M.dec(age);
		return  ageIdx(age) != ageIdx(ageInside);
	}

	/**
	 * Index of the first rpAge bound at or above age: "45" gives 2, "64" gives 4, and any age past
	 * 64 also returns 4.
	 */
	public int ageIdx(String age){
		int i;
		for (i = 0; i < rpAge.length; i++) {
			if (M.cmps(age , M.itoc(rpAge[i])) <= 0) {
				return i;
			}
		}
		return i-1;
	}


    public String lastError(){ return err; }

}
