package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderT40 implements RiderPlan {
    static final long serialVersionUID = 25550720001L;
    /**
     * Upper bounds of the premium age bands, searched in order by ageIdx.
     */
    private static final int[] xpAge = {5, 20, 35, 40, 45, 50, 55, 60, 65, 70};
    private String err;
    Mrecord fold, fnew;
    public RiderT40() {
        // Slot 0 holds the new rate table and slot 1 the old one. err is copied so that
        // lastError() reports a rate-file problem before any validation has run.
        Mrecord[] file = RspRate.getFile();
        fnew = file[0];
        fold = file[1];
        err = RspRate.err;
    }
    public String riderType() {return M.stou("T40");}  // rider code
    public String abbName() {return M.stou("T40");}    // abbrivate name
    public String fullName() {return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be 80 (\u00ca\u00c0.) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8");} // full name

    public String issueDate() {return "25551102";}  // begin issue date
    public String endDate(String effectiveDate, String branch) {return "99999999";}   // end issue date

    public String minAge() {return "00";}   // minimum age
    public String maxAge(String effDate) {  // maximum age

        // A policy effective on or after 25550302 may be taken up to age 70. Earlier ones stop at
        // 65.
        if (M.cmps(effDate,"25550302") >= 0) return "70";
        else                                 return "65";
    }

    public String minParentAge() {return null;} // parent minimum age

   
    public String maxParentAge() {return null;}   // parent maximum age

    public String maxSum(String riderSum) {return null;}  // maximum sum

 
    public boolean adjustPrem() {return true;} // ปรับเบี้ยตาก grade

 
    public String riderPrem(String insuredAge,
                  String sum,
                  String mode,
                  String planCode, String sex, String payDate) {
        // look up the premium by sex, plan, age and mode in the rate table chosen by pay date
        Mrecord rate = M.cmps(payDate,RspRate.CHANGE_RATE_DATE) >= 0 ? fnew : fold;
        String age = M.setlen(insuredAge,2);
        // The key is "T40" + sex + planCode + 2-digit age + mode. A missing key gives a premium of
        // nine zeros rather than an error.
        if (rate.equal("T40"+sex+planCode+age+mode))
            return M.setlen(rate.get("totalPrem"),9);
        else
            return M.clears('0',9);
    }

 
    public String riderPrem(String insuredAge,
                  String endowmentYear, // endowment year
                  String mode,
                  String planCode, String sex, String acTime, String riderSum, String payDate) {
    	return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
    }

    public String endowmentYear(String insuredAge, String endowmentYear,
                                String payYear, String effectiveDate, String mode) {
        // return new endowment balance age
        // or just return the same as endowmentYear
        String nAge = M.subnum("80", insuredAge, 0);

    	return M.setlen((M.cmps(nAge, endowmentYear) < 0 ? nAge : endowmentYear), 2);
  }

 
    public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear,
        String payYear, String uPayYear, String effectiveDate, String mode) {
        // if endowment rule is valid return true.
        if (M.cmps(uPayYear,endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) return true;
        return false;
    }

    public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
        // return commission rate for this poltype
    	try {
            // The branch exemption applies only in policy year 1, to 13-character branches, from
            // 25570616 onward.
            if (M.ctoi(polYear) == 1) {
                if (branch.length()==13
                            && M.cmps(effectiveDate, "25570616") >= 0
                            && SMSaleException.isSaleException(branch.substring(3))) return "00000";
            }
            
            // In policy years after the first, the life commission passes through. Year 1 pays
            // "01500" unless the branch is forbidden.
            if( M.cmps(polYear, "01") != 0) return lifeComms;  
            if(Insure.forbiddenBranch(effectiveDate,branch) != 0) return "00000";
            return "01500";
    	} catch (Exception e) {
            // Any failure, such as a null branch or effectiveDate, yields zero commission.
            return "00000";
    	}    	
    }

 
    public boolean validRiderSum() {return true;}   // check if rider sum is valid

    public boolean validRider(String buyDate, String branch) {    // check rider validity on buying date
        // check if in rider issue period
        if (buyDate.compareTo(issueDate()) >= 0
            && buyDate.compareTo(endDate(buyDate,branch)) <= 0) return true;
        err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00ca\u00be80 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(buyDate, branch)));
        return false;      
    }

    public int ageIdx(String age) {
        int p = 0;

        for (; p < xpAge.length; p ++) {
            // Returns the first band whose bound is at or above the age. For example, age "37"
            // gives index 3, the band up to 40.
            if (M.cmps(age, M.itoc(xpAge[p])) <= 0) return p;
        }

        // Ages above 70 fall into the last band, index 9.
        return (p - 1);
    }

    public boolean ageRange(String insuredAge, String uPayYear) {
        // check for special if age range with different premium rate

        String upperAge = M.dec(M.addnum(insuredAge, uPayYear, 0));
        String lowerAge = M.dec(upperAge);
        System.out.println("age - "+ageIdx(upperAge)+" "+ageIdx(lowerAge));
        // True when the last two ages fall in different bands. For example, 30 + 12 gives 41 and
        // 40, which are indexes 4 and 3, so the result is true.
        if (ageIdx(upperAge) != ageIdx(lowerAge)) return true;
        return false;
    }

    public boolean validSales() {return true;}

    public boolean canVoid() {return true;} // can be voided

    public boolean canCancel() {return true;} // can be surrendered

    public String lastError() {return err;} // last error
}
