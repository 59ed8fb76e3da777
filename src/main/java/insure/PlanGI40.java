/*
 * Describes the GI40 plan through the TLPlan methods: most return fixed codes, while premium()
 * reads a rate record from the Mrecord supplied by RpmrateTMO2017 and derives the premium from it.
 * Each failing check (minMaxAge, minMaxSum, validPlan) sets err and returns false, and premium()
 * sets err and returns null when no rate record is found, so callers read lastError() after a
 * false or null. The dates used by validPlan come from the RproductLauncher built in the
 * constructor.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI40 implements TLPlan
{
  /**
   * Starts as RpmrateTMO2017.err and is overwritten by each failing check; success never clears
   * it.
   */
  private String err ;
  /**
   * Rate table that premium() reads with keys built as "GI40" + sex + mode + age.
   */
  private Mrecord file = RpmrateTMO2017.getFile() ;
  private RproductLauncher pl ;

  PlanGI40( )
  {
    err = RpmrateTMO2017.err ;
    // pl is built from code() and DateInfo.sysDate(); issueDate() and endDate() read its fields.
    pl  = new RproductLauncher (code(),DateInfo.sysDate()) ;
  }

  public String code()        { return "GI40"; }
  public String name()        { return M.stou("\u0e44\u0e17\u0e22\u0e18\u0e19\u0e17\u0e27\u0e35 14/5") ; }
  public String pPayYear()    { return  "05"; }
  public String pEndowmentYear(){  return  "14"; }
  public String payType()     { return "0";     }
  public String endowmentType(){  return "0";}
  public String payYear(String age)  { return "05"; }
  public String endowmentYear(String age){ return "14";}
  public String accident()    { return  "0";}
  public String disable()     { return  "0";}
  public String discount()    { return  "0";}
  public String matureAmount(){  return "520"; }
  public String minAge()      { return "00";       }
  public String minAge(String occupationType) { return "00"; }
  public String maxAge(String effDate)        { return "70"; }
  public String maxAge(String effDate,String occupationType) { return "70"; }
  public String minSum()      { return  "000050000"; }
  public String maxSum(String insuredAge)      { return "999999999"; }
  public String lifePay()     { return  "0100"; }
  public String accPay()      { return  "0000"; }
  public String dividend()    { return "0";}
  public String surrender()   { return "1"; }
  public String cashAt(String sex, String age) {  return "1"; }
  public String apl()         { return "1";}
  public String minPremium()  { return "000000995"; }
  public String maxPremium()  { return "000000995"; }
  public String interestRate(){  return  "375"; }
  public String matureInterest(){  return  "375"; }
  public String loanInterest(){  return  "0575"; }
  public String deVoid()      { return  "Y"; }
  public String rider()       { return  "0"; }
  public String policyType(){ return "O"; }
  public String approvedBy()  { return "3"; }
  public String issueDate()   { return pl.issueDate ;}
  public String endDate()     { return pl.endDate;}

  public String commissionRate(String polYear,String age, String effDate)
    { return "00000"; }
  public String commissionPeriod() { return "01"; }

  public String premium(String sex,String age,String mode,String sum)
  {
    String minage="00",maxage="00" ;
    boolean ok = false ;

      // The exact key is tried first; only when it is missing does the code look for boundary ages
      // with equalGreat on "00" and equalLess on "99".
      if(!file.equal("GI40"+sex+mode+age))
      {
        /* find nearest age ... */
        if(file.equalGreat("GI40"+sex+mode+"00"))
        {
           minage = file.get("age") ;
           if(file.equalLess("GI40"+sex+mode+"99"))
           {
             maxage = file.get("age") ;
             // When M.cmps(age, minage) is negative, age becomes minage, and when M.cmps(age,
             // maxage) is positive, it becomes maxage. An age between the two that has no record
             // stays unchanged, so the retry fails and ok stays false.
             if(M.cmps(age,minage)<0) age=minage ;
             else if(M.cmps(age,maxage)>0) age=maxage ;
             ok = file.equal("GI40"+sex+mode+age) ;
           }
        }
      }
      else ok = true ;
      if(ok)
      {
        // The rate is read from whatever record the lookup reached, which may be the clamped age
        // rather than the requested one.
        String prem,pmRate = file.get("premium") ;
        String temp = M.divide(sum,"100000", 4) ;
        temp = M.multiply(temp, pmRate, 2) ;
        prem = M.setlen(temp.substring(0,temp.length()-3),9);
        // The discount is fetched for every sum but subtracted only when M.cmps(sum, "500000") is
        // not negative; below that, temp is returned without it.
        String d = Insure.planDiscount(null,sum,code()) ;
        
        System.out.println("before prem > > > > >  : " +prem);
        System.out.println("discount > > > > >  : " +d);

        if(M.cmps(sum,"500000")<0){
          prem = temp;
          // Both returns drop the last three characters of the computed string before passing it
          // to M.setlen with 9.
          return M.setlen(prem.substring(0,prem.length()-3),9);
        }
        else {
            prem = M.subnum(temp,d) ;
            System.out.println("after prem > > > > >  : " +prem);
            return M.setlen(prem.substring(0,prem.length()-3),9);
        }
      }
      else
      {
        // Reached when neither the exact age nor the clamped age has a record, or when no boundary
        // record exists for this sex and mode; callers must treat null as failure.
        err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GI40:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19") ;
        return null ;
      }
  }

  /**
   * Returns null for every input; in this plan the premium is derived from the sum, not the other
   * way round.
   */
  public String sum(String sex,String age, String premium) { return null; };

  public String AmtOfCoverage(String sum)  { return M.setlen(sum,10) ; }

  public boolean minMaxAge(String age,String effDate)
  {
    // Equal values pass, because only a negative M.cmps against minAge() or a positive one against
    // maxAge(effDate) fails.
    if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0 )
    {
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GI40 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
             M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return false ;
    }
    return true ;
  }

  public boolean minMaxAge(String age,String effDate,String occupationType)
  {
    if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0 )
    {
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GI40 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
             M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return false ;
    }
    return true ;
  }

  public boolean minMaxPm(String premium) { return true; }

  public boolean minMaxSum(String sum,String insuredAge)
  {
    // maxSum ignores insuredAge here, so every age shares the same upper bound.
    if(M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(insuredAge))>0 )
    {
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GI40 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
             M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
      return false ;
    }
    return true ;
  }

  public boolean validPlan(String buyDate)
  {
    // This is a plain String comparison, inclusive at both ends, so it follows date order only
    // when all three strings share one fixed-width digit form; a null buyDate throws
    // NullPointerException.
    if(!(buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0))
    {
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GI40: \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+
          DateInfo.formatDate(1,issueDate()) + " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  " +
          DateInfo.formatDate(1,endDate())) ;
      return false ;
    }
    return true ;
  }

  public String[] riderType() {return null;}
  public  Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo)
  {
     return new Vector<String>() ;
  }

  public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)
  {
    return new Vector<String>() ;
  }


  public boolean MFMortality() { return true; }

  public boolean modeOK(String mode) {
    // Only a first character of '1' is accepted; an empty mode throws
    // StringIndexOutOfBoundsException.
    if ( mode.charAt(0) == '1') return true;
    else return false;
  }

  /**
   * Closes the table that premium() reads, so this belongs after the last lookup.
   */
  public void close() { file.close(); }

  public String lastError() { return err; }

}
