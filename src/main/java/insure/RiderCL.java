/*
 * Defines the CL rider with fixed rules only: ages 20 to 60, no parent-age limits, a maximum sum
 * of 001000000, and sale from issueDate with an all-nines end date. No rate file is read. Both
 * riderPrem forms return the constant "PA", and the longer form drops entryAge and term.
 * endowmentYear caps coverage at the years left until age 61, and riderEndowment tests a policy
 * year against that cap. err is filled only by a failing validRider and is read back through
 * lastError.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderCL implements RiderPlan {
	private String err;

    public String riderType(){ // rider code
    	return M.stou("CL ");
    }

    public String abbName(){ // rider abb. name
    	return M.stou("CL ");
    }

    public String fullName(){ // full name of rider
    	return M.stou("\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00ba\u00d1\u00b5\u00c3\u00e0\u00a4\u00c3\u00b4\u00d4\u00b5 \u00cb\u00c3\u00d7\u00cd\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00cd\u00d7\u00e8\u00b9\u00e6\u00a1\u00c3\u00b3\u00d5\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8");
    }

    public String issueDate(){ return "25500401"; }

    public String endDate(String startDate, String term){ return "99999999"; }

    public String minAge(){ return "20"; }

    public String maxAge(String date){ return "60"; }

    /**
     * Returns null rather than an age string, unlike minAge and maxAge.
     */
    public String minParentAge(){ return null; }

    public String maxParentAge(){ return null; }

    public String maxSum(String date){ return "001000000"; } // The max sum insured of rider at date

    /**
     * Returns true here, unlike the CG riders, which return false.
     */
    public boolean adjustPrem(){ return true; } // Premium rate is fully premium?

    public String riderPrem(
                String age,
                String ageParent, String termRider, String pay,
                String mode,
                String sex){
        // Gives the same marker "PA" for every input instead of an amount looked up by age or sex.
        return "PA";
    }

    public String riderPrem(
                String age,
                String ageParent, String termRider, String pay,
                String entryAge,
                String term,
                String mode,
                String sex){
        // Delegates with entryAge and term dropped, so the result is always the same "PA".
        return riderPrem(age, ageParent, termRider, pay, mode, sex);
    }

    public String endowmentYear(
                String age,
                String term, String pay,
                String mode,
                String sex){
        // Takes the smaller of the years left until 61 and term, as two characters: age 45 with
        // term 20 gives n 16 and returns "16", while age 30 with term 20 returns "20".
        String n = M.subnum("61",age,0);
        return M.setlen(M.cmps(n , term) < 0 ? n : term ,2);
    }

    public boolean riderEndowment(
                String age,
                String ageParent,
                String term, String pay,
                String year,
                String mode,
                String sex){
        // Includes the year equal to endowmentYear, so the last covered year still counts as in
        // force.
        return M.cmps(year ,endowmentYear(age, term, pay, mode, sex)) <= 0;
    }

    /**
     * CL keeps no age bands, so this never reports a band change.
     */
    public boolean ageRange(String age, String computeAge){ return false; }
    public String commissionRate(
			String year,
			String term,
			String rate,
			String mode){ return rate;}

    public boolean validRiderSum(){ return true;}

    public boolean validRider(String date, String term){
        // Dates compare as same-length digit strings; only dates before issueDate fail, since
        // endDate is all nines.
        if (date.compareTo(issueDate())<0 || date.compareTo(endDate(date,term))>0) {
            err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 CL : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(date,term)));
            return false;
        }
        return true;
    }

    public boolean validSales(){ return true;}
    public boolean canVoid(){ return true;}
    /**
     * Cancellation is allowed here, while the CG and CR4 riders return false.
     */
    public boolean canCancel(){ return true;}
    public String lastError(){ return err;}
}
