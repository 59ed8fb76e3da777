/*
 * Describes the TT10 product to callers of TLPlan, mostly as fixed coded strings, with premium
 * read from the rate record that RpmrateTMO2017.getFile() supplies at construction. The
 * constructor builds a launcher from the plan code and today's date, and its issue and end dates
 * drive issueDate, endDate and validPlan. Each failed age, sum, sale-date or premium lookup writes
 * a message to err for lastError to return; passing calls leave the previous message in place.
 * close shuts the rate record and should follow the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTT10 implements TLPlan {
  static final long serialVersionUID = 25550720001l;
  private String    err;
  private Mrecord   file = RpmrateTMO2017.getFile();
  private RproductLauncher launcher;
  private static final String[] typeOfRider = {M.stou("ทท1")};
  /**
   * err begins with the value of RpmrateTMO2017.err, so lastError can report it before any check
   * here fails.
   */
  PlanTT10(){err=RpmrateTMO2017.err;
      launcher = new RproductLauncher(code(),DateInfo.sysDate());        
  }
  public String     code()        {return "TT10";}
  public String     name()        {return M.stou("ไทยธนพิทักษ์2");}
  public String     pPayYear()    {return "01";}
  public String     pEndowmentYear()  {return "10";}
  public String     payType()     {return "0";}
  public String     endowmentType(){return "0";}
  public String     payYear(String x)       {return "01";}
  public String     endowmentYear(String x) {return "10";}
  public String     accident()    {return "0";}
  public String     disable()     {return"1";}
  public String     discount()    {return "0";}
  public String     matureAmount(){return "0";}
  public String     minAge()      {return "15";}
  public String     minAge(String plan) {return "15";}
  /**
   * mode is ignored: the endowment year 10 is not under 5, so the result is 65 minus 10, set to
   * two characters, giving "55".
   */
  public String      maxAge(String mode) {
	  int endowYear=M.ctoi(pEndowmentYear());
	  if(endowYear<5) return "60";
	  return M.setlen(M.subnum("65",M.itoc(endowYear)),2) ;
	  }
  /**
   * Same computation as maxAge(mode), with both arguments unused.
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
   * One flat rate for every age, mode and pay date.
   */
  public String     commissionRate(String age, String mode, String payDate) {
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
	 // rate is assigned only on the found path; the miss path returns its own constant.
	 String rate;
	 // The lookup key is the concatenation "TT10" + gender + payYear + age, so each part must
	 // already match the record's field widths; for example gender "2", payYear "01", age "40"
	 // gives "TT1020140".
	 if(file.equal("TT10"+gender+payYear+age))	{
	     rate= (file.get("premium"));
	     // The rate covers 100000 of insurance at two decimals: a rate of 2000 with sumINS 300000
	     // gives 2000 × 300000 / 100000 = 6000, which is then shifted and set to nine characters.
	     rate=M.multiply(rate,sumINS,2);
	     rate=M.divide(rate,"100000",2);
	     rate=M.rshift(rate, 3,'0');	
	     rate=M.setlen(rate, 9);
		 System.out.println("---return premium TT10 = "+rate);			     
	     return rate;
	     }
	 else 	{
	 		 // A miss still returns nine characters, all zeros, so only that value or lastError
	 		 // shows the lookup failed.
	 		 err=M.stou("แบบประกัน TT10: ไม่พบเบี้ยประกัน");
	 		 return   "000000000"; 		 		 
	 }	 	 	  
  } 
	public String sum(String age, String premium, String payYear) {
		return null;
	}
	/**
	 * The argument is only set to ten characters by M.setlen; no pay-year logic applies despite
	 * the parameter name.
	 */
	public String AmtOfCoverage(String payYear) {
		return M.setlen(payYear,10 );
	}
  
    /**
     * M.cmps checks age against minAge "15" and maxAge, which is "55" whatever endowYear holds,
     * inclusive at both ends; a failure leaves the range in err.
     */
    public boolean minMaxAge(String age,String endowYear)  {
    	if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(endowYear))<=0) return true;
    	err=M.stou("แบบประกัน TT10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
    			+M.edits(minAge())+"-"+M.edits(maxAge(endowYear))+")");
    	return false;
    }
    /**
     * plan is not read; the result equals the two-argument form.
     */
    public boolean minMaxAge(String age,String endowYear,String plan)  {
    	if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(endowYear))<=0) return true;
    	err=M.stou("แบบประกัน TT10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
    			+M.edits(minAge())+"-"+M.edits(maxAge(endowYear))+")");
    	return false;
    }
    		
	  /**
	   * Accepts every input, consistent with minPremium and maxPremium returning null.
	   */
	  public boolean minMaxPm(String sumInsured)  {
	    	return true;
	    }
	  /**
	   * Accepts sums from "000150000" to "150000000" inclusive; plan reaches maxSum, which does
	   * not use it.
	   */
	  public boolean minMaxSum(String sumInsured,String plan)  {
	    	if(M.cmps(sumInsured,minSum())>=0 && M.cmps(sumInsured,maxSum(plan))<=0) return true;
	    	err=M.stou("แบบประกัน TT10 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
	    			+M.edits(minSum())+"-"+M.edits(maxSum(plan))+")");
	    	return false;
	    }
	    /**
	     * Passes only when mode starts with '9'; an empty string throws
	     * StringIndexOutOfBoundsException and null throws NullPointerException.
	     */
	    public boolean modeOK(String mode)
	    {
	    	return (mode.charAt(0)=='9')?true:false;  
	    }
	    public boolean MFMortality()  {return true;}	    
	    public boolean validPlan(String issueDate){
	    	// compareTo orders strings character by character, so this inclusive window matches
	    	// calendar order only when issueDate has the same fixed-width digit form as the
	    	// launcher dates.
	    	if(issueDate.compareTo(issueDate())>=0 && issueDate.compareTo(endDate())<=0) return true;
	    	err=M.stou("แบบประกัน TT10 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
	    			+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
	    	return false;
	    }
	    	
	    /**
	     * The static array is returned directly, so changes a caller makes to it are shared by all
	     * instances.
	     */
	    public String[] riderType() {   return  typeOfRider;  }  

	  /**
	   * Builds and returns an empty Vector regardless of the arguments.
	   */
	  public Vector riderType(String gender,String plan,String payYear,String sum)
	 {       
	    	Vector retVal=new Vector(); return retVal;      
	 }

  /**
   * Also gives an empty Vector each call, whatever is passed.
   */
  public Vector rider12To3(String gender,String plan,String payYear,String sum)
  {
  	Vector retVal=new Vector(); return retVal;      
 }
  /**
   * Closes the record premium reads, so premium lookups belong before this call.
   */
  public void close(){file.close();}
  public String lastError(){return err;}
}
