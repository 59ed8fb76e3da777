/*
 * Defines a rider plan whose premium is a per-unit rate times the sum insured. riderPrem picks the
 * rate from amtRate12 or amtRate3 by sum type and by the bracket that ageIdx finds in rpAge. It
 * scales that rate by the payment-mode factor in pmFact, rounds it half-up to a whole amount and
 * multiplies by sumIns. endowmentYear caps the covered years by age, cashYear and, for S or C
 * types, RCT; riderEndowment tests a year against that cap.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderSr implements RiderPlan {
  private String err;
  /**
   * Upper bounds of five age brackets; amtRate12 and amtRate3 are read at the same index, and each
   * amtRate3 entry is 1.3 times its amtRate12 entry, for example 200 to 260.
   */
  private static final int[] rpAge     = {29,39,49,59,64};
  private static final int[] amtRate12 = {200,300,500,800,1200};
  private static final int[] amtRate3  = {260,390,650,1040,1560};
  private static final int[] pmFact    = {9,100,52,  0,27};

  @Override
  public String riderType()    { return M.stou("\u00ca\u00c3 ");}
  @Override
  public String abbName()      { return M.stou("\u00ca\u00c3 ");}
  @Override
  public String fullName()     { return M.stou("\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a8\u00d2\u00a1\u00e2\u00c3\u00a4\u00c3\u00e9\u00d2\u00c2\u00e1\u00c3\u00a7(\u00ca\u00c3.)\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d1\u00ba\u00a2\u00d6\u00e9\u00b9\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8"); }

  @Override
  public String issueDate()    { return "25490101"; }
  @Override
  public String endDate(String age, String term)       { return "25530731"; }
  @Override
  public String minAge()         { return "20"; }
  @Override
  public String maxAge(String age){ return "64"; }
  @Override
  public String minParentAge()   { return null; }
  @Override
  public String maxParentAge()   { return null; }
  @Override
  public String maxSum(String age)       { return "00003000"; }

  @Override
  public boolean adjustPrem()          { return true; }

  @Override
  public String riderPrem(String age, String term,String payMode,String sumType, String sumIns,String type){  
    String pad6 = "000000";
    String pad3 = "000";
    // A leading '3' or a mode above '4' returns nine zeros before any array is read.
    if (payMode.charAt(0)=='3'||payMode.charAt(0)>'4') return("000000000");

    String baseRate;
    // Example: with ageIdx giving 2, types '1' and '2' read 500 and every other type reads 650.
    switch (sumType.charAt(0)){
        case '1' : case '2' : baseRate = M.itoc(amtRate12[ageIdx(age)]); break;
        default: baseRate = M.itoc(amtRate3[ageIdx(age)]); break;
    }
    
    String payFact = M.setlen(M.itoc(pmFact[M.ctoi(payMode)]),3);
    
    String amt = M.multiply(baseRate,M.endot(payFact,2),1);
    // Here only the last character is the fraction, and the two characters before it are dropped
    // from the whole part; a fraction digit of 5 or more rounds up before sumIns multiplies it.
    String dcm = amt.substring(amt.length()-1,amt.length());
    amt = M.setlen(amt.substring(0,amt.length()-2),9);
    if (dcm.charAt(0) >= '5')  amt = M.inc(amt);
    amt = M.multiply(sumIns,amt,0);
    return M.setlen(amt,9);
  } 

  @Override
  public String riderPrem(String age, String term,String payMode,String sumType, String sumIns,String type, String pad,String pad1){
    // pad and pad1 fill the sumIns and type slots of the six-argument form.
    return riderPrem(age, term,payMode,sumType,pad,pad1);
  }
  
  @Override
  public String endowmentYear(String age, String cashYear,String RCT,String sumType,String type){
    String defaultLimit = "00";
    // The empty check must come first, since indexOf of an empty string is 0. Any substring of ISC
    // passes, but only its first character picks the S or C limit, and every other type yields
    // year 00.
    if (type.length()==0 || "ISC".indexOf(type)<0) {return defaultLimit;}

    String limitYear = M.subnum("65",age,0);
    if (M.cmps(limitYear,cashYear) >=0){ //select min(ending age, ending rider coverage)
      limitYear = cashYear;
    }

    if (type.charAt(0)=='S'||type.charAt(0)=='C'){//select min(ending age, ending rider coverage, ending S or C coverage)
      String RCTlimit;      
      // S caps the years at 65 minus RCT and C at 18 minus RCT; the smaller of this and the
      // earlier limit is kept.
      if (type.charAt(0)=='S'){RCTlimit = M.subnum("65",RCT,0);}
      else RCTlimit = M.subnum("18",RCT,0);//C coverage limited to 18
      if (M.cmps(limitYear,RCTlimit) >=0){
        limitYear = RCTlimit;
      }
    }  
    
    return M.setlen(limitYear,2);
  }

  @Override
  public boolean riderEndowment(String age, String term,String cashYear,String RCT,String yr,String sumType,String type){
    // Passes every year not after endowmentYear; with the 00 default, any later year fails.
    if (M.cmps(yr,endowmentYear(age, cashYear,RCT,sumType,type))<=0) return true; 
    return false;
  }

  @Override
  public String commissionRate(String level,String pDate,String rateSpecified,String prem){
    // Level 01 always gets 01500 and every other level gets rateSpecified, with no branch or date
    // check.
    if (M.cmps(level, "01")==0) return ("01500");
    return (rateSpecified);
  } 
  
  @Override
  public boolean validRiderSum(){
    return true;
  }

  @Override
  public boolean validRider(String pDate,String ry)  { 
    if (pDate.compareTo(issueDate()) >=0 && pDate.compareTo(endDate(pDate,ry)) <=0) return(true);
    // A short fixed window of dates after endDate is also accepted.
    if (pDate.compareTo("25530810") >=0 && pDate.compareTo("25530816") <=0) return(true);

    // err is written only here and kept across later successful calls.
    err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00ca\u00c3 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
    +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(pDate,ry)));
    return(false);
  }

  @Override
  public boolean validSales(){
    return true;
  }

  @Override
  public boolean canVoid(){
    return true;
  }

  @Override
  public boolean canCancel(){
    // Unlike canVoid, cancellation is refused for this plan.
    return false;
  }

  public int ageIdx(String age){
    int i; 
    // Returns the first bracket whose bound is not below age; past the loop, i equals the length
    // and the decrement gives index 4.
    for(i=0;i< rpAge.length;i++){
      if (M.cmps(age,M.itoc(rpAge[i])) <=0 ) return(i);
    }
    return(--i);
  }  

  @Override
  public String lastError(){
    return err;
  } 


  /**
  *   Check spanning over age rate range. return true if it need to adjust premium
  */
  @Override
  public boolean ageRange(String age, String diff)
  {
    // Premium adjustment is signalled only when ageIdx puts the two values derived from age plus
    // diff in different brackets.
    String preceedingAge = M.dec(M.addnum(age,diff,0));
    String trailingAge = M.dec(preceedingAge);
    if (ageIdx(preceedingAge) != ageIdx(trailingAge)) return true;
    return false;
  }  

}
