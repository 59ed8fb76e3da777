/*
 * Answers RiderPlan queries for one rider: fixed eligibility values, premiums read from the rate
 * record given by RspRate.getFile()[0], a payment term capped at age 80, and age-band checks on
 * vpAge. riderPrem keys that record by rider code, sex, mode, two-character age and plan, while
 * validRider leaves its message in err for lastError.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderV61 implements RiderPlan {

	private String err;
	/**
	 * Ascending upper bounds of the age bands; ageIdx maps an age to the first bound it does not
	 * exceed.
	 */
	private static final int vpAge[]  = { 5, 20, 35, 40, 45, 50, 55, 60, 64, 70, 75, 79 };  
	/**
	 * Taken once per instance at construction; riderPrem positions it with equal before reading
	 * totalPrem.
	 */
	Mrecord fnew = RspRate.getFile()[0];
	
	public RiderV61() { err = RspRate.err; }
	
	public String riderType() { return M.stou("\u00c701"); }

	public String abbName() { return M.stou("\u00c701"); }

	public String fullName() { return M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be \u00c7\u00d5\u00e4\u00cd\u00be\u00d56 \u00e0\u00b7\u00e8\u00d2"); }

	public String issueDate() { return "25580101"; }

	public String endDate(String age, String term) { return "99999999"; }

	public String minAge() { return "06"; }

	public String maxAge(String plan) { return "80"; }

	public String minParentAge() { return null; }

	public String maxParentAge() { return null; }

	public String maxSum(String plan) { return "000500000"; }

	public boolean adjustPrem() { return true; }

	public String riderPrem(String age, String term, String plan, String mode, String sex, String pay) {
		
		// Plans starting with '3' or above '4', and modes above '3', get nine zeros with no
		// lookup; plan "31" returns "000000000".
		if (plan.charAt(0) == '3' || plan.charAt(0)>'4' || mode.charAt(0)>'3') return "000000000";
		
	     String AgeK = M.setlen(age, 2);
	     String key = M.stou("\u00c701") + sex + mode + AgeK + plan;
	     System.out.println("KEY SP = " + key);
	           
	     if (fnew.equal(key)) {
	    	   return M.setlen(fnew.get("totalPrem"), 9);
	     }  
	      
	     // A key with no matching record gives the same nine zeros as an excluded plan.
	     return M.clears('0', 9);
	}

	  /** get rider's premium amount with pay mode  */
	public String riderPrem(String age, String term, String plan, String mode, String sex, String ended, String paid, String code) {
		return riderPrem(age, term, plan, mode, sex, code);
	}

	public String endowmentYear(String age, String term, String paterm, String date, String dep) {
		
		int pAge = 80;
		   
        // Years left until age 80, kept when shorter than the term; age 30 with term 60 gives
        // "50", while term 20 gives "20".
        String pAdate = M.subnum(pAge+"", age, 0);
		 
		if (M.cmps(pAdate, term)<0 ) { 
			  pAdate = M.setlen(pAdate, 2);
		 }  
		 else {
			  pAdate = M.setlen(term, 2);
		 }     
		    
		 return pAdate;
	}

	public boolean riderEndowment(String age, String plan, String term, String m, String mat, String date, String dep) {
		return (M.cmps(mat, endowmentYear(age, term, m, date, dep)) <= 0);
	}

	public boolean ageRange(String age, String term) {
		// True when age+term-1 and the year before it fall in different bands: age 30, term 12
		// gives 41 (index 4) and 40 (index 3).
		String begAge = M.dec(M.addnum(age, term, 0)); // deduct maturity age
		String endAge = M.dec(begAge);                 // deduct age at issue date
		return (ageIdx(begAge) != ageIdx(endAge));
	}

	public String commissionRate(String rider, String sex, String age, String mode) {
		
		  if (M.cmps(rider, "01")==0) { return "01000"; }
		    
		  return age; 
		  
	}

	public boolean validRiderSum() { return true; }

	public boolean validRider(String effDate, String term) {
		
		System.out.println("----------Check Valid Rider-----" + effDate + " "+ issueDate());
		
	    // Dates compare as strings, so both must share one fixed-width layout; on failure err gets
	    // both dates formatted by DateInfo.
	    if ((effDate.compareTo(issueDate())>= 0) && (effDate.compareTo(endDate(effDate, term))<= 0) ) return true;
	    err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00c7\u00be3 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate()) +
	                 " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate(effDate, term)));
	    
        System.out.println("----------Check Valid Rider-----return false");	   
	    
	    return false;
	}

	public boolean validSales() { return true; }

	public boolean canVoid() { return true; }

	public boolean canCancel() { return true; }
	
	public int ageIdx(String age) {
		 for (int i=0; i < vpAge.length; i++) {
		      // Above the last bound the loop ends and index 11 is returned; age 62 stops at bound
		      // 64, index 8.
		      if (M.cmps(age, M.itoc(vpAge[i])) <= 0) return i;
		    }
		 return (vpAge.length-1);
	}

	public String lastError() { return err; }

}
