/*
 * Prices and checks one rider plan. Premiums come from a rate record taken from RspRate's file
 * list: a key built from the plan code, sex, mode, age and payment term is looked up in it. The
 * coverage-year cap depends on the issue date: it is 70 or 80 minus the entry age. Issue-date
 * validation writes the message that lastError later returns, so callers check validRider first
 * and read lastError after a false result.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderVp8 implements RiderPlan {
	private String	err;

  /**
   * err starts with RspRate.err's value at construction and is replaced only when validRider
   * fails; a passing check leaves the earlier text in place.
   */
  public RiderVp8() {
    err = RspRate.err;
  }
 
	public String riderType() { return M.stou("Ç¾8"); }
	public String abbName() { return M.stou("Ç¾8"); }
	public String fullName() { return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be(\u00ca\u00c0.) \u00c7\u00d5\u00e4\u00cd\u00be\u00d5\u00be\u00d4\u00e0\u00c8\u00c9 \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8");}
	public String issueDate() { return "25560402";}
	public String endDate(String issue, String br) { return "99999999"; }

	public String minAge() { return "16";}
	public String maxAge(String issue) { return "80";}
	public String minParentAge() { return null;}
	public String maxParentAge() { return null;}

	public String maxSum(String issue) { return "001000000";}
	public boolean adjustPrem() { return true; }

	/**
	 * A payment term starting with '3' or above '4', or a mode above '3', prices to nine zeros
	 * before any lookup. So terms 1, 2 and 4 and modes up to 3 are the only ones looked up.
	 */
	public String riderPrem(String age, String term, String pterm, String mod,
                          String sex, String smoke) {
    if( (pterm.charAt(0) == '3') || (pterm.charAt(0) > '4') ||
        (mod.charAt(0) > '3') )
      return "000000000";
    // The age is fixed to two characters so the key keeps the same layout for every age.
    String a = M.setlen(age,2);
    // rate file key: plan + sex + mode + age + payment term
    String key = M.stou("Ç¾8") + sex + mod + a + pterm;
    System.out.println("KEY SP = "+key);
    // On a hit the record's totalPrem is returned fixed to nine characters; a miss returns nine
    // '0' characters, the same as a rejected term or mode.
    if(fnew.equal(key))
      return M.setlen(fnew.get("totalPrem"),9);
    return M.clears('0',9);
  }

	public String riderPrem(String age, String term, String pterm, String mod,
                          String sex, String sport,String smoke,String pkd) { 
    return riderPrem(age,term,pterm,mod,sex,pkd);
  }

	/**
	 * The cap starts at 70 and becomes 80 for any issue on or after 25560302. For earlier issues
	 * it also becomes 80 when age plus term reaches 70 and Insure.dueDate returns a date after
	 * 25560302. That call is given (70 minus age) plus one, fixed to two characters, followed by
	 * "01".
	 */
	public String endowmentYear(String age, String term, String pterm,
                              String issue, String due) {
    String  ma = "70";

    String  R20 = "";
    String  BEN = "";

    if( M.cmps(issue,"25560302")<0 ) {
      if( M.cmps(M.addnum(age, term, 0), ma)>=0 ) {
        String  pf = M.subnum(ma,age,0);
        due = Insure.dueDate(due,issue,M.setlen(M.inc(pf),2)+"01");
        if( M.cmps(due,"25560302") > 0 )
          ma = "80";
      }
    } else ma = "80";

    // The result is the smaller of cap minus age and the term, in two characters; e.g. age 45,
    // term 40, cap 80 gives 35.
    String  t = M.subnum(ma,age,0);
    t = ((M.cmps(t,term)<0) ? t : term);
    return (M.setlen(t,2));
  }

	public boolean riderEndowment(String age, String sum, String term, String issue,
                                String all, String due,String mod) {
    if(M.cmps(all,endowmentYear(age,term,issue,due,mod))<=0)
      return true;
    return false;
  }

	/**
	 * Tests whether the last two covered ages, age+term-1 and age+term-2, fall in different vpAge
	 * bands, meaning the term ends across a band boundary.
	 */
	public boolean ageRange(String age, String term) {
    String  t = M.dec(M.addnum(age, term, 0));
    String  t1 = M.dec(t);

    if( ageIdx(t)!=ageIdx(t1) ) return true;
	  return false;
	}

	/**
	 * Sales code "01" gets the fixed rate "01000"; every other code passes the given rate through
	 * unchanged.
	 */
	public String commissionRate(String sp, String sc, String rate, String fc) {
    if( M.cmps(sp,"01") == 0 )
  		return "01000";
	  return rate;
	}

	public boolean validRiderSum() {
		return true;
	}

	/**
	 * Dates are eight-digit strings, so String.compareTo orders them by date. An issue before
	 * issueDate or after endDate fails with a message built from both formatted bounds.
	 */
	public boolean validRider(String issue, String br) {
		if( (issue.compareTo(issueDate())<0)
			|| (issue.compareTo(endDate(issue, br))>0) ) {
      err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00c7\u00be4 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" "+ 
                 "\u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(issue,br)));
			return false;
		}
		return true;
	}

	public boolean validSales() { return true; }
	public boolean canVoid() { return true; }
	public boolean canCancel() { return true; }

  /**
   * Returns the index of the first band limit that the age does not exceed. An age past the last
   * limit (79) gets the last index, because the loop exits with i equal to the length.
   */
  public int ageIdx(String age) {
    int i;

    for(i=0; i<vpAge.length; i++)
      if( M.cmps(age,M.itoc(vpAge[i]))<=0 )
        return i;
    return i-1;
  }

	public String lastError() {
		return err;
	}

 
  /**
   * Upper age limit of each band, in ascending order, as ageIdx requires.
   */
  private static final int vpAge[] = { 5,  20,  35,  40,  45,  50,  55,   60,  64, 70, 75, 79};
  /**
   * Rate record used for the premium lookups; it is the first entry of RspRate.getFile(), taken
   * when the object is created.
   */
  Mrecord fnew = RspRate.getFile()[0];
}
