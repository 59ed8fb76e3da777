/*
 * Describes a rider plan with fixed rules. Its issue window opens at 25460616 and has an
 * open-ended end date, entry ages run 00 to 75, and the maximum sum is nine zeros. Its premium
 * method returns the literal "PA" rather than an amount. Coverage years are capped at 76 minus the
 * age. There is no age-band check. Issue-date validation sets the message that lastError returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderWI1 implements RiderPlan
{
	/**
	 * err stays null until validRider fails; a later passing check does not clear it.
	 */
	private String	err;

	public String riderType() { return M.stou("WI1"); }
	public String abbName() { return M.stou("WI1"); }
	public String fullName() { return M.stou("\u00a1\u00d2\u00c3\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7 \u00e4\u00c1\u00e8\u00e0\u00a1\u00d4\u00b9 52 \u00ca\u00d1\u00bb\u00b4\u00d2\u00cb\u00ec");}
	public String issueDate() { return "25460616";}
	public String endDate(String issue,String br) { return "99999999";}
	public String minAge() { return "00";}
	public String maxAge(String issue) { return "75";}
	public String minParentAge() { return null;}
	public String maxParentAge() { return null;}
	public String maxSum(String issue) { return "000000000";}
	public boolean adjustPrem() { return true; }	
	/**
	 * Ignores every argument and always returns "PA", so callers must handle this marker instead
	 * of a numeric premium.
	 */
	public String riderPrem(String age, String term, String pterm, String mod,
                          String sex, String smoke) {
    return "PA";
  }
	/**
	 * The longer overload drops sport and delegates, passing smoke and pkd into the last two
	 * positions of the short form.
	 */
	public String riderPrem(String age, String term, String pterm, String mod,
                          String sex, String sport,String smoke,String pkd ) {
    return riderPrem(age,term,pterm,mod,smoke,pkd);
  }

	public String endowmentYear(String age, String term, String pterm,
                              String issue, String due) {
    // The cap is 76 minus the age, limited to the term and fixed to two characters; e.g. age 60
    // with term 20 gives 16.
    String t = M.subnum("76",age,0);
    t = ((M.cmps(t,term)<0) ? t : term);
    return (M.setlen(t,2));
  }
	public boolean riderEndowment(String age, String sum, String term,
                                String issue,String all,String due,String mod) {
    if(M.cmps(all,endowmentYear(age,term,issue,due,mod))<=0) return true;
    return false;
  }
	/**
	 * Always false: the plan has no age bands that a term could cross.
	 */
	public boolean ageRange(String age, String term) {
		return false;
	}
	/**
	 * Commission is never altered; the given rate is returned as is.
	 */
	public String commissionRate(String sp, String sc, String rate, String fc) {
		return rate;
	}
	public boolean validRiderSum() {
		return true;
	}
	/**
	 * Eight-digit date strings compare in date order, so an issue before 25460616 fails and sets
	 * err with both bounds formatted.
	 */
	public boolean validRider(String issue, String br) {
		if( (issue.compareTo(issueDate())<0)
			|| (issue.compareTo(endDate(issue, br))>0) ) {
      err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 WI1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" "+ 
                 "\u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(issue,br)));
			return false;
		}
		return true;
	}
	public boolean validSales() { return true; }
	public boolean canVoid() { return true; }
	public boolean canCancel() { return true; }
	public String lastError() {
		return err;
	}
}
