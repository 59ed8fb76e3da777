/*
 * Describes the TT07 product through the TLPlan methods: most return fixed coded strings, premium
 * looks up a rate record, and the check methods report pass or fail. The rate record comes from
 * RpmrateTMO2017.getFile() when the object is built, and the launcher built in the constructor
 * supplies the sale window read by issueDate, endDate and validPlan. A failed check or lookup
 * stores a message in err, which lastError returns until another failure replaces it; successful
 * calls never clear it. close releases the rate record, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTT07 implements TLPlan {
  static final long serialVersionUID = 25550720001l;
  private String    err;
  private Mrecord   file = RpmrateTMO2017.getFile();
  private RproductLauncher launcher;
  private static final String[] typeOfRider = {M.stou("ทท1")};
  /**
   * err starts with whatever RmpmRate.err holds, so lastError can return that value before any
   * check here fails; the launcher is keyed by code() and today's date from DateInfo.sysDate().
   */
  PlanTT07(){err=RmpmRate.err
    ;
      launcher = new RproductLauncher(code(),DateInfo.sysDate());        
  }
  public String     code()        {return "TT07";}
  public String     name()        {return M.stou("ไทยธนพิทักษ์2");}
  public String     pPayYear()    {return "01";}
  public String     pEndowmentYear()  {return "07";}
  public String     payType()     {return "0";}
  public String     endowmentType(){return "0";}
  public String     payYear(String x)       {return "01";}
  public String     endowmentYear(String x) {return "07";}
  public String     accident()    {return "0";}
  public String     disable()     {return"1";}
  public String     discount()    {return "0";}
  public String     matureAmount(){return "0";}
  public String     minAge()      {return "15";}
  public String     minAge(String plan) {return "15";}
  /**
   * The mode argument is ignored: with the fixed endowment year 07 the test below is false, so the
   * result is 65 minus 7, set to two characters, giving "58"; only an endowment under 5 years
   * would give "60".
   */
  public String      maxAge(String mode) {
	  int endowYear=M.ctoi(pEndowmentYear());
	  if(endowYear<5) return "60";
	  return M.setlen(M.subnum("65",M.itoc(endowYear)),2) ;
	  }
  /**
   * Same rule as maxAge(mode); plan and mode are both ignored.
   */
  public String      maxAge(String plan,String mode) {
	  int endowYear=M.ctoi(pEndowmentYear());
	  if(endowYear<5) return "60";
	  return M.setlen(M.subnum("65",M.itoc(endowYear)),2) ;   
  }
  public String     minSum()      {return "000150000";}
  public String     maxSum(String mode)      {return "150000000";}
  public String     lifePay()     {return "0100";}
  public String     accPay()      {return "0000";}
  public String     dividend()    {return "0";}
  public String     surrender()   {return "1";}
  public String     cashAt(String year,String mode)       {return "0";}
  public String     apl()         {return "0";}
  public String     minPremium()  {return null;}
  public String     maxPremium()  {return null;}
  public String     interestRate(){return "200";}
  public String     matureInterest(){return "000";}
  public String     loanInterest(){return "000";}
  public String     deVoid()      {return "Y";}
  public String     rider()       {return "1";}
  public String     policyType()  {return "O";}
  public String     approvedBy()  {return "3";}
  public String     issueDate()   {return launcher.issueDate;}
  public String     endDate()     {return launcher.endDate;}
  /**
   * Fixed rate, whatever age, mode or pay date is passed.
   */
  public String     commissionRate(String age,String mode,String payDate) {
	  return "00500";
  }
  public String commissionPeriod() { return "01";
  }
  // rate lookup key: plan code + gender + pay year + age; premium = rate * sum / 100000
  public String     premium(String gender,
                            String age,
                            String payYear,
                            String sumINS	)
  {
	 // Only rate is used, and it is only read after a successful lookup, so these defaults never
	 // reach the caller.
	 String rate="00", sex="00";int it=0;
	 // The key is a plain concatenation, so gender, payYear and age must arrive in the width the
	 // file uses; for example "TT07" + "1" + "01" + "30" gives "TT0710130".
	 if(file.equal("TT07"+gender+payYear+age))	{
	     rate= (file.get("premium"));
	     // The stored rate is per 100000 of cover, kept to two decimals: a rate of 1500 with
	     // sumINS 150000 gives 1500 × 150000 / 100000 = 2250 before the shift and nine-character
	     // length below.
	     rate=M.multiply(rate,sumINS,2);
	     rate=M.divide(rate,"100000",2);
	     rate=M.rshift(rate, 3,'0');	
	     rate=M.setlen(rate, 9);
		 System.out.println("---return premium TT07 = "+rate);			     
	     return rate;
	     }
	 else 	{
		 // The nine-zero result has the same width as a found premium, so callers tell a miss
		 // apart only by the zero value or by lastError.
		 err=M.stou("แบบประกัน TT07:  ไม่พบเบี้ยประกัน");
		 return   "000000000"; 		 		 
	 }	 	 	  
  } 
	public String sum(String age, String premium, String payYear) {
		return null;
	}
	public String AmtOfCoverage(String p1) {
		return M.setlen(p1,10 );
	}  
    /**
     * age is compared with M.cmps against minAge "15" and maxAge, which is "58" whatever endowYear
     * holds, inclusive at both ends; on failure err names that range.
     */
    public boolean minMaxAge(String age,String endowYear)  {
    	if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(endowYear))<=0) return true;
    	err=M.stou("แบบประกัน TT07 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
    			+M.edits(minAge())+"-"+M.edits(maxAge(endowYear))+")");
    	return false;
    }
    /**
     * plan is ignored; this behaves exactly like the two-argument form.
     */
    public boolean minMaxAge(String age,String endowYear,String plan)  {
    	if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(endowYear))<=0) return true;
    	err=M.stou("แบบประกัน TT07 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
    			+M.edits(minAge())+"-"+M.edits(maxAge(endowYear))+")");
    	return false;
    }
    		
	  /**
	   * Returns true for any input, in line with minPremium and maxPremium both being null.
	   */
	  public boolean minMaxPm(String sumInsured)  {
	    	return true;
	    }
	  /**
	   * Inclusive range "000150000" to "150000000"; plan is handed to maxSum, which ignores it.
	   */
	  public boolean minMaxSum(String sumInsured,String plan)  {
	    	if(M.cmps(sumInsured,minSum())>=0 && M.cmps(sumInsured,maxSum(plan))<=0) return true;
	    	err=M.stou("แบบประกัน TT07 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
	    			+M.edits(minSum())+"-"+M.edits(maxSum(plan))+")");
	    	return false;
	    }
	  
	   /**
	    * Only a mode whose first character is '9' passes; an empty string throws
	    * StringIndexOutOfBoundsException and null throws NullPointerException.
	    */
	   public boolean modeOK(String mode)
	    {
	    	return (mode.charAt(0)=='9')?true:false;  
	    }
	    public boolean MFMortality()  {return true;}	    
	    public boolean validPlan(String issueDate){
	    	// String.compareTo is lexicographic, so the window is inclusive at both ends and
	    	// follows date order only when issueDate uses the same fixed-width digit form as the
	    	// launcher dates.
	    	if(issueDate.compareTo(issueDate())>=0 && issueDate.compareTo(endDate())<=0) return true;
	    	err=M.stou("แบบประกัน TT07 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
	    			+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
	    	return false;
	    }
	    	
	    /**
	     * Returns the shared static array itself, so a caller that writes into it changes the
	     * rider list seen by every instance.
	     */
	    public String[] riderType() {   return  typeOfRider;  }  

	  /**
	   * A new empty Vector on every call, whatever the arguments.
	   */
	  public Vector riderType(String gender,String plan,String payYear,String sum)
	 {       
	    	Vector retVal=new Vector(); return retVal;      
	 }

 /**
  * Like the four-argument riderType, yields a fresh empty Vector each time.
  */
 public Vector rider12To3(String gender,String plan,String payYear,String sum) {
Vector retVal=new Vector(); 
return retVal;
}

  /**
   * Closes the record that premium reads, so call it only once premium lookups are done.
   */
  public void close(){file.close();}
  public String lastError(){return err;}
}
