/*
 * Defines one rider plan: its fixed limits, a check on the sale date, the premium, the commission
 * and the endowment years. riderPrem takes a rate from amtRate at the bracket that ageIdx finds in
 * xpAge. It scales that rate by sum type, sex and the payment-mode factor in pmFact, rounding each
 * partial result half-up on the first dropped digit. It then adds the stem cell amount, which is
 * rounded on its own. validRider leaves its failure text in err, and lastError returns that text.
 */
package insure;

import manit.M;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderSpp45 implements RiderPlan {
  private String err;
  /**
   * Upper bounds of the age brackets, read index by index with the ten entries of amtRate; ageIdx
   * also maps any age above the last bound to the last bracket.
   */
  private static final int[] xpAge     = {5,20,35,40,45,50,55,60,65,70};
  /**
   * Payment-mode factors indexed from payMode; riderPrem rejects a leading '3' or anything above
   * '4' before reading this array.
   */
  private static final int[] pmFact    = {9,100,52,  0,27};
  private static final int[] amtRate   = {18288000,10058400,9144000,10058400,10972800,12801600,15544800,18288000,22860000,32004000};
  private final String stemCellPremium ="1000000";//stem cell premium

  public String riderType()    { return M.stou("\u00be45");}
  public String abbName()      { return M.stou("\u00ca\u00be4500");}
  public String fullName()     { return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be\"\u00be\u00c5\u00d1\u00ca\"(\u00ca\u00be.) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8"); }
  public String issueDate()    { return "25481201"; }          //1 ธค 2548
  public String endDate(String age, String term){ return "25540722"; }
  public String minAge()       { return "00"; }
  public String maxAge(String age)   { return "65"; }
  public String minParentAge()       { return null; }
  public String maxParentAge()       { return null; }
  public String maxSum(String age)   { return null; }
  public boolean adjustPrem()          { return true; }

  public String riderPrem(String age, String term,String payMode,String sumType, String sex ,String extra)     
  { String sumIns = "000";
  
    // Unsupported payment modes and any sum type above '3' return nine zeros before ageIdx or
    // pmFact are used.
    if (payMode.charAt(0)=='3'||payMode.charAt(0)>'4'|| sumType.charAt(0)>'3') return "000000000";
    String baseRate = M.itoc(amtRate[ageIdx(age)]);
    String payFact = M.setlen(M.itoc(pmFact[M.ctoi(payMode)]),3);   

    switch (sumType.charAt(0)){
       // Any other sum type at or below '3' leaves baseRate as the raw amtRate digits, unscaled.
       case '1' : case '2' : baseRate = M.endot(baseRate,3);break;
       case '3' : baseRate = M.multiply(M.endot(baseRate,3),"1.30",3);break;
    }

    switch (sex.charAt(0)){
        // Males get the mode factor only when payMode is not '1'. First the rate is cut to its
        // whole part, taken from everything before the fourth-from-last character, and one is
        // added when the first of the last three characters is 5 or more.
        case 'M': if(payMode.charAt(0)!='1') {   
            String dcm = baseRate.substring(baseRate.length()-3,baseRate.length());
            String amt = M.setlen(baseRate.substring(0,baseRate.length()-4),9);
            if (dcm.charAt(0) >= '5')  amt = M.inc(amt);
            baseRate = M.multiply(amt,M.endot(payFact,2),3);
        } 
        break;
        case 'F':   
            // Females carry an extra 1.30 loading before the same mode-factor rounding, so a type
            // '3' female rate is loaded twice.
            baseRate = M.multiply(baseRate,"1.30",3); 
            if(payMode.charAt(0)!='1') {   
            String dcm = baseRate.substring(baseRate.length()-3,baseRate.length());
            String amt = M.setlen(baseRate.substring(0,baseRate.length()-4),9);
            if (dcm.charAt(0) >= '5')  amt = M.inc(amt);
            baseRate = M.multiply(amt,M.endot(payFact,2),3);} break;
        // Any other sex code zeroes the rated part, so the result is only the stem cell amount.
        default: baseRate = "00000000";
    }

    //round off the 3 decimals
    String dcm = baseRate.substring(baseRate.length()-3,baseRate.length());
    String amt = M.setlen(baseRate.substring(0,baseRate.length()-4),9);
    if (dcm.charAt(0) >= '5')  amt = M.inc(amt);

    // The stem cell amount is scaled by the same mode factor and rounded the same way, apart from
    // the rated part. It is then added whatever the sex, the sum type or whether payMode is '1'.
    String dcm2 = M.multiply(M.endot(stemCellPremium,3),M.endot(payFact,2),3);
    String amt2 = M.setlen(dcm2.substring(0,dcm2.length()-4),9);
    if ((dcm2.substring(dcm2.length()-3,dcm2.length())).charAt(0) >= '5')  amt2 = M.inc(amt2);    

    amt = M.addnum(amt,amt2);
    return M.setlen(amt,9);
  } 

  public String riderPrem(String age, String term,String payMode,String sumType, String sex ,String extra,String sumIns,String maleFlag){
    // maleFlag goes into the extra slot and sumIns is not forwarded, so only the six-argument
    // pricing decides the result.
    return riderPrem(age, term,payMode,sumType, sex ,maleFlag);
  }
  
  public String endowmentYear(String age, String cashYear,String RCT,String sumType,String maleFlag)
  {
    // 70 is the age at which coverage ends; together with the following comparison this returns
    // whichever of the two limits comes first.
    String limitYear = M.subnum("70",age,0);
    if (M.cmps(limitYear,cashYear) >=0){ //select min(ending age, ending rider coverage)
      return (M.setlen(cashYear,2));
    } else return (M.setlen(limitYear,2));
  }

  public boolean riderEndowment(String age, String term,String cashYear,String RCT,String yr,String sumType,String maleFlag)
  { 
    String maxPrint = endowmentYear(age, cashYear,RCT,sumType,maleFlag);
    // True for every year up to and including the endowment year; term, RCT, sumType and maleFlag
    // only pass through.
    if (M.cmps(yr,maxPrint)<=0) return true; else return false;
  }

  /**
  *   Check spanning over age rate range. return true if it need to adjust premium
  */
  public boolean ageRange(String age, String diff)
  {
    // ageIdx is applied to two values derived in turn from age plus diff, and only a change of
    // bracket between them signals an adjustment.
    String preceedingAge = M.dec(M.addnum(age,diff,0));
    String trailingAge = M.dec(preceedingAge);
    if (ageIdx(preceedingAge) != ageIdx(trailingAge)) return true;
    return false;
  }

  public String commissionRate(String level,String pDate,String rateSpecified,String prem){
    // Any exception, for example from substring on a prem shorter than three characters, yields a
    // zero rate.
    try {

    // A level-1 sale with a 13-character prem on or after the cutoff gets no commission when the
    // sale-exception check on prem past its first three characters matches.
    if (M.ctoi(level)==1&&prem.length()==13
    && M.cmps(pDate,"25579999")>=0 && SMSaleException.isSaleException(prem.substring(3))) return "00000";
        
    // Every level other than 01 keeps the caller's rate; only level 01 reaches the branch check
    // and the fixed rate.
    if (M.cmps(level, "01")!=0) return rateSpecified;                            //normal commission rate

    if (Insure.forbiddenBranch(pDate,prem)!=0) return "00000";
    return ("01500");
    
    } catch(Exception e){return "00000";}  
  } 
  
  public boolean validRiderSum(){
    return true;
  }

  public boolean validRider(String pDate,String ry){
    // Dates are compared as strings, which orders fixed-width year-month-day digit strings by
    // date; endDate ignores its arguments here.
    if (pDate.compareTo(issueDate()) >=0 && pDate.compareTo(endDate(pDate,ry)) <=0) return(true);

    // err is set only on failure and never cleared on success, so lastError can return a message
    // from an earlier call.
    err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00be45 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
     +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(pDate,ry)));
    return(false);
  }

  public boolean validSales(){
    return true;
  }

  public boolean canVoid(){
    return true;
  }

  public boolean canCancel(){
    return true;
  }

  /**
   * Returns the first bracket whose bound is not below age; when none matches, the loop leaves i
   * at the array length and the decrement gives the last index.
   */
  public int ageIdx(String age){
    int i; 
    for(i=0;i< xpAge.length;i++){
      if (M.cmps(age,M.itoc(xpAge[i])) <=0 ) return(i);
    }
    return(--i);
  }  

  public String lastError(){
    return err;
  } 

}
