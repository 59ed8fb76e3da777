package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Class for V03 Rider information<br>
 * <br>
 */
public class RiderV03 implements RiderPlan {
  /** last error message */
  private String err;
  /** age group table for rider V03 */
  private static final int vpAge[]  = { 5, 20, 35, 40, 45, 50, 55, 60, 64, 70, 75, 79 }; 
  Mrecord fnew = RspRate.getFile()[0];

  /** default constructor */
  public RiderV03() { err = RspRate.err; }

  /** get rider type */
  public String riderType()         { return "V03"; }

  /** get rider's abbreviation name */
  public String abbName()         { return "V03"; }

  /** get rider's full thai name   */
  public String fullName()          { return M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be \u00ca\u00c1\u00d2\u00c3\u00ec\u00b7 \u00c7\u00d5\u00e4\u00cd\u00be\u00d5"); }

  /** get rider's issued date     */
  public String issueDate()         { return "25560830"; }

  /** get rider's ending date     */
  public String endDate(String age, String term) { return "99999999"; }
                                                     
  /** get rider's minimum age     */
  public String minAge()            { return "16"; }
                    
  /** get rider's maximum age     */
  public String maxAge(String plan) { return "70"; }
                    
  /** get minimum age of parent     */
  public String minParentAge()      { return null; }   
                    
   /** get maximum age of parent    */ 
  public String maxParentAge()      { return null; }   
  
  /** get maximum sum assured     */
  public String maxSum(String plan) { return "000500000"; }                   
                                                     
  /** check adjust premium */
  public boolean adjustPrem()       { return true; }

  /** get rider's premium amount   */
  public String riderPrem(String age, String term, String plan, String mode, String sex, String opt) {
	
     // Plans starting with '3' or above '4', and modes above '3', are not priced; they get a zero
     // premium as nine '0' characters without a rate lookup.
     if (plan.charAt(0) == '3' || plan.charAt(0)>'4' || mode.charAt(0)>'3') return "000000000";
     
     // Age 15 is priced with the age-16 rate row, matching minAge() of "16"; no other age is
     // remapped.
     if (M.ctoi(age)==15) { age="16"; }
    
     String AgeK = M.setlen(age, 2);
     // The lookup key is the rider code, then sex, mode, two-character age and plan, in that
     // order; the rate file is looked up by this exact layout.
     String key = M.stou("V03") + sex + mode + AgeK + plan;

     System.out.println("KEY SP = " + key);
           
     // fnew comes from RspRate.getFile()[0] when the object is built, so every premium lookup in
     // this instance reads that same record.
     if (fnew.equal(key)) {
    	   return M.setlen(fnew.get("totalPrem"), 9);
     }  
      
     // A key missing from the rate file gives a zero premium rather than an error, so callers
     // cannot tell "no rate" from "free".
     return M.clears('0', 9);
  }

  /** get rider's premium amount with pay mode  */
  public String riderPrem(String age, String term, String plan, String mode, String sex, String ended, String paid, String code) {
    // The pay-mode overload drops ended and paid and passes code as the last argument.
    return riderPrem(age, term, plan, mode, sex, code);
  }
  
  /**	get rider's value age for endowment */
  public String endowmentYear(String age, String term, String mode, String date, String dep) {
	  
	    String pAge = "70";
		String min = "";
		String pMode = "";
		
		 // The cutoff is compared as a string, so date must be eight digits in the same
		 // year-month-day form as "25560302".
		 if (M.cmps(date, "25560302")<0) {    // effdate before 25560302
			 String newAge = M.addnum(age, term, 0);
			 System.out.println("age plus "+ newAge + " " + pAge);
		
			 // Only when age plus term reaches 70 is the due date checked; otherwise the limit
			 // stays 70.
			 if (M.cmps(newAge, pAge)>=0) {  //age plus payterm >= 70 -> 80 if due after 25560302
		
				  String PayPeriod =  M.subnum(pAge, age, 0);
				  System.out.println("1 PayPeriod :" + PayPeriod);
				
				  // The years left to 70 are incremented, padded to two digits, and "01" is
				  // appended; for example age 45 gives "25", then "2601".
				  PayPeriod = M.setlen(M.inc(PayPeriod), 2);
				  PayPeriod = PayPeriod + "01";
				  System.out.println("2 PayPeriod :" + PayPeriod);
					     					          
				  String DueDate = Insure.dueDate(dep, date, PayPeriod);
				  System.out.println("Due Date : " + DueDate);
						     
				  // A due date after the cutoff raises the limit to 80.
				  if (M.cmps(DueDate, "25560302")>0) { // dueDate after 25560302
					  pAge = "80";
				  }   	     				
			 }
		 }
		 else {  // effdate on or after 25560302 ALWAYS = 80 period
			 pAge = "80";
		 }
		 
		 // pAge now holds the years left to the limit age, and the result is the smaller of that
		 // and term; for example age 50, limit 80, term 20 gives "20", and term 35 gives "30".
		 pAge = M.subnum(pAge, age, 0);
		  
		 if (M.cmps(pAge, term)<0) { 
			 pAge = M.setlen(pAge, 2);
		 }  
		 else {
			 pAge = M.setlen(term, 2);
		 }
      
    return pAge;
  }
  
  /** check riders valid pay term */
  public boolean riderEndowment(String age, String plan, String term, String mode, String payTerm, String date, String dep) {
    // The pay term is valid when it does not exceed the years returned by endowmentYear.
    return (M.cmps(payTerm, endowmentYear(age, term, mode, date, dep)) <= 0);
  }

  /** check range of each age and select ages in range only */
  public boolean ageRange(String age, String term) {
    String begAge = M.dec(M.addnum(age, term, 0)); // deduct maturity age
    String endAge = M.dec(begAge);                 // deduct age at issue date
    // The result is true when the last age of the term and the year before it fall in different
    // vpAge bands; for example age 30 and term 11 give 40 and 39, which fall in bands 3 and 2.
    return (ageIdx(begAge) != ageIdx(endAge));
  }

  /** get commission rate     */
  public String commissionRate(String plan, String term, String payMode, String actionPay) {  
	  
	  // Plan "01" always gets "01000"; any other plan returns payMode unchanged.
	  if (M.cmps(plan, "01")==0) { return "01000"; }
	    
      return payMode; 
  }

  /** check sales eligibility of sum assured   */
  public boolean validRiderSum() { return true; }

  /** check valid for changing plan           */
  public boolean validRider(String effDate, String term) {
		
    // endDate is always "99999999", so only the issue-date bound can fail; dates are compared as
    // strings.
    if ((effDate.compareTo(issueDate())>= 0) &&
      	(effDate.compareTo(endDate(effDate, term))<= 0) ) return true;
    err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 V03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate()) +
                 " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate(effDate, term)));

    return false;
  }
  
  /** check valid for sales   */
  public boolean validSales()     { return true; }

  //----------------------------------------------------------------------- 
  // void policy manager
  // --------------------------------
  /** check whether can void or not */
  public boolean canVoid()        { return true; }

  /** check whether can cancel or not */
  public boolean canCancel()      { return true; }

  
  //----------------------------------------------------------------- 
  // other methods used internally
  
  /** find age index data from age table   */
  public int ageIdx(String age) {
    for (int i=0; i < vpAge.length; i++) {
      // The band is the first entry the age does not exceed; ages above 79 fall into the last
      // band.
      if (M.cmps(age, M.itoc(vpAge[i])) <= 0) return i;
    }
    return (vpAge.length-1);
  }  

  /** return last error message */
  public String lastError() { return err; }

}
