/*
 * Describes the HI rider with a fixed sale window and age and sum limits. Its premium is taken
 * from the in-class table pmrate rather than from a rate file. riderPrem maps age, coverage and a
 * 0 or 1 sex code to three table indexes and returns nine zeros when any of them is out of range.
 * The endowment year is fixed at one, and a failed validRider stores a message that lastError
 * returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderHI implements RiderPlan {
     // error string
     private String err;									// error string
     /**
      * Band bounds for ageIdx; ages up to 39 give 0, and all others give 1.
      */
     private final static int[] rpAge = {39,55};					// age range index
	 private final static int[][]mPremRate = { {132,152},	 		// per miles
													{176,203},
													{220,254} };
	 private final static int[][]yPremRate = { {1472,1695},	 		// per Year
													{1963,2260},
													{2454,2825} }; 				 						
	private final static int[] pmFact={9,100,52,0,27};				// per mile conv factor						
	 /**
	  * Indexed by age group, then coverage level, then the sex code; each innermost pair holds the
	  * two amounts idx3 chooses between.
	  */
	 int[][][] pmrate = {
			 			{{132,1472},{176,1963},{220,2454}},
			 			{{152,1695},{203,2260},{254,2825}}
		 		};

	
    //-- RiderClass Interface --
	 public String riderType() {
     	return M.stou("HI ");
	 }
	 
	 public String abbName() {
     	return M.stou("HI ");
	 }
	 
	 public String fullName() {
     	return M.stou("\u00e0\u00a7\u00d4\u00b9\u00aa\u00b4\u00e0\u00aa\u00c2\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9 (\u00c7\u00d1\u00b9\u00c5\u00d0)");
	 }
	 
	 public String issueDate() {
		return "25530901";
	 }
	 /**
	  * All nines leaves validRider with no upper date bound in practice.
	  */
	 public String endDate(String age, String term) {
		return "99999999";
	 }
	 public String minAge() {	// minimum insure age
		return "18";
	 }
	  
	public String maxAge(String term) {
		return "55";
	}
	
	public String minParentAge () { 
		return null;	// for only insure only  rider
	}
	
	public String maxParentAge(){
		return null; 	// for only insure only  rider
	}
	
	public String maxSum(String term) {		// maximum coverage sum
		return "00001000";
	 }
	 
	 public boolean adjustPrem() {
		return true;
	 }
	
	public String riderPrem(String age,String plan,String sex,String term, String coverage,String channel) {
		
		int idx1,idx2,idx3;
		// Ages 18 to 55 are accepted: 18 to 39 map to 0, 40 to 55 to 1, and anything else to -1.
		idx1 = ((M.cmps(age,"17") > 0) && (M.cmps(age,"56") < 0))?((M.cmps(age,"18") >=0 && M.cmps(age,"39") <= 0)?0:1):-1;
		// Only the exact strings "600", "800" and "1000" map to 0, 1 and 2.
		idx2 = M.cmps(coverage,"600") == 0?0:M.cmps(coverage,"800") == 0?1:M.cmps(coverage,"1000") == 0?2:-1;
		// Sex must be exactly "0" or "1".
		idx3 = (sex.compareTo("0")==0?0:sex.compareTo("1")==0?1:-1);
	
		// Any unmatched input gives nine zeros.
		if (idx1 < 0 || idx2 < 0 || idx3 < 0 ) {
			return M.clears('0',9);
		}else 
			return M.setlen(M.itoc(pmrate[idx1][idx2][idx3]),9);
		
	 }
	 
	 public String riderPrem(String age,String plan,String sex,String term, String nationality,
							 String occupation,String coverage,String channel) {
		 // Nationality and occupation are dropped; the seventh argument is used as coverage.
		 return riderPrem(age,plan,sex,term,coverage,channel); 
	 }
	
	public String endowmentYear (String insureAge, String levelTerm, String modePay, String mDate, String sex )
	 {
		// Constant "01", so riderEndowment is true only for policy years up to "01".
		return "01";
	}
	
	public boolean riderEndowment (String iInsureAge, String pPlan, String pTerm, String pMode, String pMyear, String mDate, String sex )
	{
		if (M.cmps(pMyear,endowmentYear(iInsureAge,pTerm,pMode,mDate,sex )) <= 0)
			return true;
		else
			return false;
	}
	
	public String commissionRate(String agentType, String branchCode, String rate, String typePay) {
		if (M.cmps(agentType, "01") == 0) {
			// Agent type 01 in a forbidden branch loses commission; otherwise the rate is kept.
			if(Insure.forbiddenBranch(branchCode, typePay) == 1) return "000";
			return rate;
		}
		return rate;	// ** for non-normal agent ** 
					   
	}
	
	public boolean validRiderSum() {
		return true;	// ** return true for no sumInsured / return false for wrong sumInsured **
	}
	 
	public boolean validRider(String effDate,String term) {
		// Inclusive range check on date strings against the fixed issue and end dates.
		if((effDate.compareTo(issueDate()) >= 0 ) && (effDate.compareTo(endDate(effDate, term)) <= 0))
			return true;
		else {
			err = M.stou(	"\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 HI : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
									+ DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
									DateInfo.formatDate(1, endDate(effDate,term)) );
			return false;
		}
	}
	 
	public boolean validSales() {
		return true;	// ** for non validate rider sales **
	}
	
	public boolean canVoid() {
			return true;
	}
	
	public boolean canCancel() {
		return false;
	}

	public boolean ageRange(String insureAge, String term){
		String current,before;
		// endAge
		current = M.dec(M.addnum(insureAge,term,0));
		before = M.dec(current);
		
		// Example: insure age 30 and term 11 give 40 and 39, which fall in bands 1 and 0, so the
		// result is true.
		if(ageIdx(current) != ageIdx(before) )return true;
			return false;  
	}
	
	public int ageIdx(String age) {
		  int i;
		  for(i=0;i<rpAge.length;i++)
			if(M.cmps(age,M.itoc(rpAge[i])) <= 0) return i;  
		  return (i - 1);   // minus for last index + 1
	}
	
	public String lastError() {
		// Null until validRider has failed once, since err has no initial value.
		return err;
	}


}
