/*
 * Supplies the fixed terms, limits, rates and dates of one plan through TLPlan, and computes its
 * premium from a rate table. The premium lookup reads the record file obtained from RpmRate at
 * construction, keyed by plan code, age, year and sex value. If no exact key exists, it clamps the
 * sex value to the stored range before retrying. Failed lookups and failed range checks leave a
 * message in err for lastError. Compared with GI20, this plan sets a premium ceiling, allows sums
 * up to 999999999 and starts from a later issue date.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI21 implements TLPlan
{
  /**
   * Last failure message. It is seeded from RpmRate.err when the object is built and overwritten
   * by each failing check.
   */
  private String err;
  /**
   * The rate file used by premium. close ends its use, so it must be called after all lookups.
   */
  private Mrecord file;
  //---------------------------------------------------------------------
  // Initiate members
  //---------------------------------------------------------------------
  PlanGI21()
  {
    file=RpmRate.getFile();
    err=RpmRate.err;
  }
  public String code()
  {
    return ("GI21");
  }
  public String name()
  {
    return (M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d510/4 (1)"));
  }
  public String pPayYear()
  {
    return ("04");
  }
  public String pEndowmentYear()
  {
    return ("10");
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
    return ("10");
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
    return ("400");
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
    return ("999999999");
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
    return ("000098000");
  }
  public String maxPremium()
  {
    // Unlike GI20, a premium ceiling is returned here, but minMaxPm does not check against it.
    return ("100000000");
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
    // validPlan compares this as plain text against the date it is given.
    return ("25590525");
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
  // GI21 : sex -> age 
  // age  -> term 
  public String premium(String age,String sex,String year,String sum)
  {
    String key1,keyL,keyU;
    boolean found;

    key1="00"; keyL="00"; keyU="00"; found=false;
    if (file.equal("GI21"+age+year+sex)){
      found=true;
    }
    else{
      // When the exact key misses, the 00 and 99 keys bracket the records for this age and year,
      // giving the lowest and highest stored insuredAge.
      if (file.equalGreat("GI21"+age+year+"00")){
        keyL=file.get("insuredAge");
        if (file.equalLess("GI21"+age+year+"99")){
          keyU=file.get("insuredAge");
          // Clamping example: if the stored range is 05 to 50, a sex value of 60 is replaced by 50
          // before the final lookup.
          if (M.cmps(sex,keyL)<0) sex = keyL;
          else if(M.cmps(sex,keyU)>0) sex = keyU;          
          found=file.equal("GI21"+age+year+sex);
        }
      }
    }
 
    if (found){
      key1=file.get("premium");
     
      // apply the plan discount
        String prem1 = M.multiply(M.divide(sum, "10000", 4), key1, 2) ; 
        // Used only for the log line below; cutting three characters keeps the whole-unit part,
        // for example 600.00 becomes 600.
        String prem1Bfr = M.setlen(prem1.substring(0, prem1.length()-3),9) ;

        // The discount depends on the sum, plan code, term and sex value. It is fetched for every
        // sum but applied only from 100000 up.
        String discount = Insure.planDiscount((int[][]) null, sum, code(), year, sex) ; 
    	
    	System.out.println("before prem > > > > >  : "+prem1Bfr);
    	System.out.println("discount > > > > >  : "+discount);
        // Below 100000, as compared by M.cmps, the premium is returned without any discount.
        if (M.cmps(sum, "100000") < 0){
            return (M.setlen(prem1.substring(0, prem1.length()-3),9)) ;
        }else{
	        // Subtracting before truncation means the discount's decimals affect which whole unit
	        // is kept.
	        String prem1Aftr = M.subnum(prem1,  discount) ; 
	        
	    	System.out.println("after prem > > > > >  : "+prem1Aftr);
	        return (M.setlen(prem1Aftr.substring(0, prem1Aftr.length()-3),9)) ;
        } 		
    }
    // Set when the exact lookup, a bracketing search or the clamped lookup fails.
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI21:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return (null);
  }
  public String sum(String age,String sex,String year)
  {
    return (null);
  }
  public String AmtOfCoverage(String premium)
  {
    // Returns the premium string fitted to ten characters by M.setlen.
    return (M.setlen(premium,10));
  }
  public boolean minMaxAge(String sex,String age)
  {
    // Tests the sex argument against minAge() and maxAge(age), inclusive at both ends.
    if (M.cmps(sex,minAge())>=0 && M.cmps(sex,maxAge(age))<=0) return (true);
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI21: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(age))+")");
    return (false);
  }
  public boolean minMaxAge(String sex,String age,String premium)
  {
    // Identical to the two-argument check; premium is ignored.
    if (M.cmps(sex,minAge())>=0 && M.cmps(sex,maxAge(age))<=0) return (true);
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI21: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(age))+")");
    return (false);
  }
  public boolean minMaxPm(String sum)
  {
    // Always passes; no premium bound is applied.
    return (true);
  }
  public boolean minMaxSum(String sum,String age)
  {
    // Inclusive range from 000030000 to 999999999. On failure, the message includes both limits
    // through M.edits.
    if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(age))<=0)
        return (true);
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI21: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 "
        +"("+M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
    return (false);
  }
  public boolean validPlan(String todate)
  {
    // The check is lexicographic, so todate must have the same width as issueDate and endDate.
    // Null throws NullPointerException.
    if (todate.compareTo(issueDate())<0 || todate.compareTo(endDate())>0){
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI21: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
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
    // Accepts only modes starting with 1. An empty string throws StringIndexOutOfBoundsException.
    return (p.charAt(0)=='1');
  }
  public void close()
  {
    // Closes the record file taken in the constructor; premium cannot search it afterwards.
    file.close();
  }
  public String lastError()
  {
    return (err);
  }
  //---------------------------------------------------------------------
}//end class
