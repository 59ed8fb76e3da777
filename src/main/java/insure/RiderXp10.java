/*
 * Uses the same pricing, age-band, endowment and commission logic as the 07 variant of this rider,
 * but with its own plan codes and a larger base-amount table. A premium takes the band's base
 * amount, loads it by 1.30 for mode 3 and for females, and rounds it to whole units before and
 * after applying the payment-term factor. The issue window closes at a date chosen by
 * Insure.xSpBranch. validRider's failure message is kept for lastError.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderXp10 implements RiderPlan {
	private String	err;

	public RiderXp10() {}

	public String riderType() { return M.stou("\u00c010"); }
	public String abbName() { return M.stou("ÊÀ1000"); }
	public String fullName() { return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be(\u00ca\u00c0.) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8");}
	public String issueDate() { return "25410801";}
	/**
	 * Issues for which Insure.xSpBranch is true close at 25451031; all others close at 25481130.
	 */
	public String endDate(String issue,String br) {
                return ((Insure.xSpBranch(issue,br)) ?
                            "25451031" : "25481130");
	}
	public String minAge() { return "00";}
	public String maxAge(String issue) { return "65";}
	public String minParentAge() { return null;}
	public String maxParentAge() { return null;}
	public String maxSum(String issue) { return null; }
	public boolean adjustPrem() { return true; }

  public String  riderPrem( String age, String tm, String pt, String pm,
                            String sx, String br ) {
    String  rd = "000";
    String  rt;
    String  t;
    
    // Payment terms starting with '3' or above '4', and modes above '3', give nine zeros. Terms 1,
    // 2 and 4 then select pmFact factors 1.00, 0.52 and 0.27.
    if( (pt.charAt(0) == '3') || (pt.charAt(0) > '4') ||
        (pm.charAt(0) > '3') )
        return "000000000";
    // The band's base amount is read with three decimals, e.g. 6151000 becomes 6151.000.
    t = M.itoc(amtRate[ageIdx(age)]);
	 rt = M.setlen(M.itoc(pmFact[M.ctoi(pt)]),3);
        switch(pm.charAt(0)) {
        case '2' :
        case '1' :
            t = M.endot(t,3);
            break;
    case '3' :
            // Only mode 3 adds the 1.30 loading; modes 1 and 2 leave the base as is.
            t = M.multiply(M.endot(t,3),"1.30",3);
    break;
        }
	     switch(sx.charAt(0)) {
	     case 'F':
            t = M.multiply(t,"1.30",3); // female loading
    		// Term 1 skips rounding and the factor because its factor is 1.00.
    		if(pt.charAt(0) == '1') // no payment-term factor
    			break;
            // Rounds half up to whole units by dropping the point and three decimals and bumping
            // when the first dropped digit is 5 or more, then applies the term factor.
            rd = t.substring(t.length()-3,t.length());
            t = M.setlen(t.substring(0,t.length()-4),9);
            if(rd.charAt(0)>='5') t = M.inc(t);
            t = M.multiply(t,M.endot(rt,2),3);
    		break;
	     case 'M':
    		if(pt.charAt(0) == '1') // no payment-term factor
    			break;
             // Example: band 0, male, mode 1, term 4 gives 6151.000, then 6151, then × 0.27 =
             // 1660.770.
             rd = t.substring(t.length()-3,t.length());
             t = M.setlen(t.substring(0,t.length()-4),9);
             if(rd.charAt(0)>='5') t = M.inc(t);
             t = M.multiply(t,M.endot(rt,2),3);
    		break;
    	// Unknown sex codes produce a zero premium.
    	default : t = "00000000";
    		break;
    	}
     // round the three decimals to a whole amount
     rd = t.substring(t.length()-3,t.length());
     t = M.setlen(t.substring(0,t.length()-4),9);
     if(rd.charAt(0)>='5') t = M.inc(t);

    return t;
  }

	public String riderPrem(String age, String term, String pterm, String mod,
                          String sex, String sport,String smoke,String pkd) { 
		return riderPrem(age,term,pterm,mod,sex,pkd);
	}

	/**
	 * The cap is 70 for issues on or after 25451001. Earlier issues keep 65 unless age plus term
	 * reaches 65 and the due date from Insure.dueDate falls after 25451231.
	 */
	public String endowmentYear(String age, String term, String pterm,
                              String issue, String due) {
    String  ma = "65";

    String  R20 = null;
    String  BEN = null;

    if( M.cmps(issue,"25451001")<0 ) {
      if( M.cmps(M.addnum(age, term, 0), ma)>=0 ) {
        String  pf = M.subnum(ma,age,0);
        due = Insure.dueDate(due,issue,"" + (M.inc(M.setlen(pf,2))) + "01");
        if( M.cmps(due,"25451231") > 0 )
          ma = "70";
      }
    } else ma = "70";

    // The smaller of cap minus age and the term is returned in two characters; e.g. age 60, term
    // 15, cap 65 gives 5.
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
	 * True when the last two covered ages straddle an xpAge band limit; e.g. age 30 with term 12
	 * gives 41 and 40, which are bands 4 and 3.
	 */
	public boolean ageRange(String age, String term) {
    String  t = M.dec(M.addnum(age, term, 0));
    String  t1 = M.dec(t);

    if( ageIdx(t)!=ageIdx(t1) ) return true;
	  return false;
	}

	/**
	 * For sales code "01" the rate is "01500" when Insure.forbiddenBranch returns 0, else "00000";
	 * other codes pass the rate through.
	 */
	public String commissionRate(String sp, String sc, String rate, String fc) {
    if( M.cmps(sp,"01") == 0 ) {
  		if (Insure.forbiddenBranch(sc,fc) == 0)
    			return "01500";
	  	return "00000";
    }
	  return rate;
	}

	public boolean validRiderSum() {
		return true;
	}

	/**
	 * Eight-digit date strings compare in date order; a failure stores a message with both bounds
	 * formatted and leaves it for lastError.
	 */
	public boolean validRider(String issue, String br) {
		if( (issue.compareTo(issueDate())<0)
			|| (issue.compareTo(endDate(issue, br))>0) ) {
			err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00c010 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" "+ 
                 "\u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(issue,br)));
			return false;
		}
		return true;
	}

	public boolean validSales() { return true; }
	public boolean canVoid() { return true; }
	public boolean canCancel() { return true; }

  /**
   * Ages above the last limit, 70, map to index 9, the last band, because the loop ends with i
   * equal to the length.
   */
  public int ageIdx(String age) {
    int i;

    for(i=0; i<xpAge.length; i++)
      if( M.cmps(age,M.itoc(xpAge[i]))<=0 )
        return i;
    return i-1;
  }

	public String lastError() {
		return err;
	}

 
  /**
   * Each band limit in xpAge lines up with the base amount at the same index in amtRate.
   */
  private static final int xpAge[] = { 5,  20,  35,  40,  45,  50,  55,   60,  65, 70};
  private static final int pmFact[] = {9, 100, 52, 0,  27 };
  private static final int amtRate[] = {
	6151000,
	3383050,
	3075500,
	3383050,
	3690600,
	4305700,
	5228350,
	6151000,
	7688750,
	10764250};
}
