/*
 * Prices and checks the H50 rider with the same rules as its sibling plans; only the plan code in
 * the lookup key differs. Two rate files come from RspRate at construction, and riderPrem chooses
 * between them by discount date. The other methods return fixed limits, a sale window, an
 * endowment length capped at age 80, commission rates, age bands and the last error message.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderH50 implements RiderPlan {

	/**
	 * Upper bounds of the age bands. ageIdx returns the first slot whose bound the age does not
	 * exceed.
	 */
	private static final int[] xpAge = {  5 , 20 , 35 , 40 , 45 , 50 , 55 , 60 , 65 , 70 } ;
	private String err ;
	Mrecord fnew , fold ;
	public RiderH50() {
		Mrecord[] r = RspRate.getFile() ;
		
		fnew = r[0] ;
		fold = r[1] ;
		// Begins as the message RspRate left after loading.
		err = RspRate.err ;
	}

	public String riderType() {
		return M.stou("H50");
	}

	public String abbName() {
		return M.stou("H50");
	}

	public String fullName() {
		return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be 80 (\u00ca\u00be.2) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8");
	}

	public String issueDate() {
		return "25580601";
	}

	public String endDate(String issueDate, String insTerm) {
		return "99999999";
	}

	
	public String minAge() {
		return "00";
	}

	public String maxAge(String issueDate) {
		return "80";
	}

	public String minParentAge() {
		return null;
	}

	public String maxParentAge() {
		return null;
	}

	public String maxSum(String issueDate) {
		return null;
	}

	public boolean adjustPrem() {
		return true;
	}

	public String riderPrem(String age, String term, String mode, String sex, String  agentCode,String discDate) {
		// discDate at or after RspRate.CHANGE_RATE_DATE reads the new file, and earlier dates read
		// the old one.
		Mrecord f =  M.cmps(discDate,RspRate.CHANGE_RATE_DATE) >= 0 ? fnew : fold ;
		age = M.setlen( age , 2 ) ;
		// Age was set to two characters above so that mode lands at a fixed place in this
		// unseparated key.
		String key = "H50"+agentCode+sex+age+mode;
		System.out.println("KEY H = " + key);
		if( f.equal(key) ) return M.setlen(f.get("totalPrem"), 9 );
		// No match gives the nine-character M.clears result.
		return M.clears('0', 9 ) ;
	}

	public String riderPrem(String age, String sage, String term,String mode, String sex, String si, String  agentCode,String discDate) {
		return riderPrem( age , sage , term , mode , sex , discDate ) ;
	}

	public String endowmentYear(String age, String sage, String term,String mode, String sex) {
		// years left until age 80, capped by the second argument
		String temp = M.subnum("80" , age , 0 ) ;
		// Example: age 70 leaves 10 years, which is below a cap of 15, so 10 is kept.
		temp = M.cmps( temp , sage ) < 0 ? temp : sage ;
		return M.setlen( temp , 2 ) ;
	}

	public boolean riderEndowment(String age, String sage, String term,	String mode, String sch_year, String sex, String agentCode) {
		// The term goes into endowmentYear's second slot, so the cap used is the term.
		return M.cmps( sch_year , endowmentYear( age , term , mode , sex , agentCode ) ) <= 0 ? true : false ;
	}

	public String commissionRate(String u, String issueDate,String defaultRate, String agcode) {

		try {
			// A listed sale-exception code earns 00000 only when u is 1, agcode has 13 characters
			// and issueDate is not before the cutoff string.
			if ( M.ctoi(u) == 1 && agcode.length() == 13 && M.cmps(issueDate, "25570616")>=0) { 
				if(SMSaleException.isSaleException(agcode.substring(3))){
					return "00000";
				}
			}
			// When u is 01, a nonzero forbiddenBranch result earns 00000; otherwise the rate is
			// 01500.
			if( M.cmps( u , "01" ) == 0  ) {
				if(Insure.forbiddenBranch(issueDate, agcode)!=0){
					return "00000";
				}
				return "01500";
			}
			return defaultRate ;
		} catch (Exception e) {}
		// Reached only when something in the try throws.
		return "00000";
	}

	public boolean validRiderSum() {
		return true;
	}

	public boolean validRider(String date, String insTerm) {
		// The all-nines endDate leaves the lower check against issueDate() as the only one an
		// eight-digit date can fail.
		if( date.compareTo(issueDate()) < 0 || date.compareTo(endDate(date, insTerm)) > 0 ) {
    		err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00ca\u00be80 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate()) +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(date, insTerm))) ;
    		return false ;
    	}
    	return true ;
	}

	 public int ageIdx ( String age  ) {
		   	 int i  ;
		   	 for( i=0 ; i<xpAge.length ; i++ ) 	
		   		 if( M.cmps(age,M.itoc(xpAge[i])) <= 0 )
		   			 return i ;
		   	 // Reached only when the age exceeds all ten bounds, and it returns slot 9.
		   	 return i-1 ;
		    }
	 
	 public boolean  ageRange    ( String age , String point ) {
		   	 String age1, age2 ;
		   	 // True when age1 (age plus point, passed through M.dec) and age2 (age1 passed through
		   	 // M.dec) fall into different ageIdx bands.
		   	 age1 = M.dec(M.addnum( age , point , 0 )) ;
		   	 age2 = M.dec(age1) ;
		   	System.out.println("age11 - "+ageIdx(age1)+" "+ageIdx(age2));
		   	 if( ageIdx(age1) != ageIdx(age2) ) 
		   		 return true ;
		   	 return false ;
		    }

	public boolean validSales() {
		return true;
	}

	public boolean canVoid() {
		return true;
	}

	public boolean canCancel() {
		return true;
	}

	public String lastError() {
		return err;
	}

}
