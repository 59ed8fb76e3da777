/*
 * Describes one savings plan through the TLPlan methods. Most methods return fixed strings for
 * terms, age and sum limits, rates and dates. The premium method looks its rate up in the record
 * file taken from RpmRate when the object is built. The range checks and premium store a message
 * in err when they fail, and callers read it through lastError. Each failure overwrites the
 * previous message, and a passing check leaves it as it was. The record file stays open until
 * close is called, so close should come after the last premium lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI20 implements TLPlan
{
  /**
   * Holds the last failure message. It starts with whatever RpmRate.err held at construction, so
   * lastError can return that before any check of this plan runs.
   */
  private String err;
  /**
   * The rate record file that premium searches and close releases.
   */
  private Mrecord file;
  //---------------------------------------------------------------------
  // Initiate members
  //---------------------------------------------------------------------
  PlanGI20()
  {
    file=RpmRate.getFile();
    err=RpmRate.err;
  }
  public String code()
  {
    return ("GI20");
  }
  public String name()
  {
    return (M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d512/4(2)"));
  }
  public String pPayYear()
  {
    return ("04");
  }
  public String pEndowmentYear()
  {
    return ("12");
  }
  public String payType()
  {
    return ("0");
  }
  public String endowmentType()
  {
    return ("0");
  }
  public String payYear(String age)
  {
    return ("04");
  }
  public String endowmentYear(String age)
  {
    return ("12");
  }
  public String accident()
  {
    return ("0");
  }
  public String disable()
  {
    return ("0");
  }
  public String discount()
  {
    return ("1");
  }
  public String matureAmount()
  {
    return ("460");
  }
  public String minAge()
  {
    return ("00");
  }
  public String minAge(String year)
  {
    return ("00");
  }
  public String maxAge(String year)
  {
    return ("65");
  }
  public String maxAge(String year,String age)
  {
    return ("65");
  }
  public String minSum()
  {
    return ("000030000");
  }
  public String maxSum(String age)
  {
    return ("100000000");
  }
  public String lifePay()
  {
    return ("0100");
  }
  public String accPay()
  {
    return ("0000");
  }
  public String dividend()
  {
    return ("0");
  }
  public String surrender()
  {
    return ("1");
  }
  public String cashAt(String year,String lapse)
  {
    return ("1");
  }
  public String apl()
  {
    return ("0");
  }
  public String minPremium()
  {
    return ("000000985");
  }
  public String maxPremium()
  {
    // No upper premium bound is given for this plan, so callers get null rather than a number.
    return (null);
  }
  public String interestRate()
  {
    return ("400");
  }
  public String matureInterest()
  {
    return ("400");
  }
  public String loanInterest()
  {
    return ("0600");
  }
  public String deVoid()
  {
    return ("Y");
  }
  public String rider()
  {
    return ("0");
  }
  public String policyType()
  {
    return ("O");
  }
  public String approvedBy()
  {
    return ("3");
  }
  public String issueDate()
  {
    // validPlan compares this as text, so it must keep the same fixed width as the dates passed
    // there.
    return ("25590101");
  }
  public String endDate()
  {
    return ("99999999");
  }
  public String commissionRate(String year,String age,String premium)
  {
    return ("00000");
  }
  public String commissionPeriod()
  {
    return ("01");
  }
  // the rate key is plan + age + year + sex; sex is clamped to the stored insuredAge range
  public String premium(String age,String sex,String year,String sum)
  {
    String key1,keyL,keyU;
    boolean found;

    // keyL and keyU only matter in the fallback branch, where both are read from records before
    // they are used.
    key1="00"; keyL="00"; keyU="00"; found=false;
    if (file.equal("GI20"+age+year+sex)){
      found=true;
    }
    else{
      // Fallback: the first record at or after the 00 key gives the lowest stored insuredAge for
      // this age and year. The last record at or before the 99 key gives the highest.
      if (file.equalGreat("GI20"+age+year+"00")){
        keyL=file.get("insuredAge");
        if (file.equalLess("GI20"+age+year+"99")){
          keyU=file.get("insuredAge");
          // Example: with records for insuredAge 20 to 60, a sex value of 15 becomes 20 and 70
          // becomes 60, and then the exact lookup is tried again.
          if (M.cmps(sex,keyL)<0) sex = keyL;
          else if(M.cmps(sex,keyU)>0) sex = keyU;          
          found=file.equal("GI20"+age+year+sex);
        }
      }
    }
 
    if (found){
      key1=file.get("premium");
     
      // apply the plan discount
        String prem1 = M.multiply(M.divide(sum, "10000", 4), key1, 2) ; 
        // Dropping the last three characters cuts the two-decimal product to whole units, for
        // example 1000.00 becomes 1000. This value is only printed.
        String prem1Bfr = M.setlen(prem1.substring(0, prem1.length()-3),9) ;

        // Insure.planDiscount receives a null table, the sum, the plan code, the term and the sex
        // value. Its result is subtracted only for larger sums.
        String discount = Insure.planDiscount((int[][]) null, sum, code(), year, sex) ; 
    	
    	System.out.println("before prem > > > > >  : "+prem1Bfr);
    	System.out.println("discount > > > > >  : "+discount);
        // Sums below 100000, as compared by M.cmps, keep the undiscounted premium.
        if (M.cmps(sum, "100000") < 0){
            return (M.setlen(prem1.substring(0, prem1.length()-3),9)) ;
        }else{
	        // The discount comes off the two-decimal premium before truncation, so a fractional
	        // discount can lower the whole-unit result by one.
	        String prem1Aftr = M.subnum(prem1,  discount) ; 
	        
	    	System.out.println("after prem > > > > >  : "+prem1Aftr);
	        return (M.setlen(prem1Aftr.substring(0, prem1Aftr.length()-3),9)) ;
        } 		
    }
    // Reached when neither the exact key nor the clamped key finds a record, including when either
    // range search fails.
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI20:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return (null);
  }
  public String sum(String age,String sex,String year)
  {
    return (null);
  }
  public String AmtOfCoverage(String premium)
  {
    // Only fits the given premium string to ten characters with M.setlen; no amount is computed.
    return (M.setlen(premium,10));
  }
  /**
   * The sex argument is tested against minAge() and maxAge(age), with both ends inclusive.
   */
  public boolean minMaxAge(String sex,String age)
  {
    if (M.cmps(sex,minAge())>=0 && M.cmps(sex,maxAge(age))<=0) return (true);
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(age))+")");
    return (false);
  }
  /**
   * Same test as the two-argument form; the premium argument is not used.
   */
  public boolean minMaxAge(String sex,String age,String premium)
  {
    if (M.cmps(sex,minAge())>=0 && M.cmps(sex,maxAge(age))<=0) return (true);
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(age))+")");
    return (false);
  }
  public boolean minMaxPm(String sum)
  {
    // No premium limit is enforced, so every sum passes.
    return (true);
  }
  public boolean minMaxSum(String sum,String age)
  {
    // Both bounds are inclusive, so 000030000 and 100000000 pass. The error message shows the
    // limits formatted through M.edits.
    if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(age))<=0)
        return (true);
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI20 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 "
        +"("+M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
    return (false);
  }
  public boolean validPlan(String todate)
  {
    // String.compareTo orders digit strings correctly only when both have the same length. A null
    // todate throws NullPointerException.
    if (todate.compareTo(issueDate())<0 || todate.compareTo(endDate())>0){
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI20: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
          +DateInfo.formatDate(1,issueDate())
          +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
          +DateInfo.formatDate(1,endDate()));
      return (false);
    }
    return (true);
  }
  public String[] riderType()
  {
    return (null);
  }
  public Vector riderType(String age,String sex,String year,String sum)
  {
    return (new Vector());
  }
  public Vector rider12To3(String age,String sex,String year,String sum)
  {
    return (new Vector());
  }
  public boolean MFMortality()
  {

    return (true);
  }
  public boolean modeOK(String p)
  {
    // Only payment modes whose first character is 1 are accepted. An empty string throws
    // StringIndexOutOfBoundsException.
    return (p.charAt(0)=='1');
  }
  public void close()
  {
    // Closes the record file that premium reads, so no premium lookup should follow.
    file.close();
  }
  public String lastError()
  {
    return (err);
  }
  //---------------------------------------------------------------------
}//end class
