package insure;

import manit.M;

import utility.support.DateInfo;

/**
 * Same rules as the S12 rider. Only the rates in amtRate and the rider code in the names differ.
 */
public class RiderSp15 implements RiderPlan {
  // premium
  private static final int[] spAge  = { 35, 40, 45, 50, 55, 60, 65 };
  /**
   * Indexed by the first digit of term. Terms 3 and above 4 return before the lookup, so only
   * entries 0, 1, 2 and 4 are read.
   */
  private static final int[] pmFact = { 9, 100, 52, 0, 27 };
  /**
   * One rate per spAge entry, in the same order. A change to one array must be matched in the
   * other.
   */
  private static final int[] amtRate = {
    2754000,3029400,3304800,3717900,4131000,4681800,5508000
  };
  
  private String err;
  
  public RiderSp15() { }
  public String riderType()           { return M.stou("\u00ca15"); }
  public String abbName()             { return M.stou("\u00ca15"); }
  public String fullName()            { return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be(\u00ca\u00c0.) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8"); }
  
  // issue date
  public String issueDate()           { return "25390301"; }
  
  /**
   * Ignores both arguments and always returns the same end date.
   */
  public String endDate(String dt, String plan) { // dt not check
    return "25410731";
  }
  
  public String minAge()              { return "00";  }
  public String maxAge(String plan)   { return "60";  }
  
  public String minParentAge()        { return null; }
  public String maxParentAge()        { return null; }
  public String maxSum(String sex)    { return null; }
  
  // adjust total premium
  // return true if rider premium is added to basic premium
  //    or false if rider premium is separated from basic premium
  public boolean adjustPrem() { return true; }
  
  // premium calculation
  public String riderPrem(String age, String prem, String term, String mode, String sex, String pmterm) {
    String rdprem = "000";
    
    // no rate for term 3 or above 4, or for modes above 3
    if (term.charAt(0) == '3' || term.charAt(0) > '4' || mode.charAt(0) > '3')
      return "000000000";
    
    rdprem = M.itoc(amtRate[ageIdx(age)]);      
    // Three-digit factor used with two decimals. For example, 52 becomes 0.52 and 100 becomes
    // 1.00.
    String factor = M.setlen(M.itoc(pmFact[M.ctoi(term)]),3);
    switch (mode.charAt(0)) {
    case '1': // yearly
    case '2': // halfly (flexi)
      rdprem = M.endot(rdprem, 3);
      break;
    case '3': // quarterly
      rdprem = M.multiply(M.endot(rdprem, 3), "1.30", 3);
      break;
    } // switch
    
    // adjust for sex
    switch (sex.charAt(0)) {
    case 'M':  // male
      // Term 1 skips both the intermediate rounding and the term factor.
      if (term.charAt(0) != '1') { // yearly
        // round the three decimals to a whole amount
        String frac = rdprem.substring(rdprem.length()-3, rdprem.length());
        // The length minus 4 removes the three decimals plus the separator. It needs at least four
        // characters.
        String whole = M.setlen(rdprem.substring(0, rdprem.length()-4), 9);
        // Half-up rounding on the first decimal. For example, a fraction of 650 rounds up and 450
        // does not.
        if (frac.charAt(0) >= '5')
          whole = M.inc(whole);
        rdprem = M.multiply(whole, M.endot(factor,2),3);     
      } // if
      break;
    case 'F':  // female
      // Female load of 1.5 is applied before the term factor.
      rdprem = M.multiply(rdprem, "1.50", 3);
      if (term.charAt(0) != '1'){ // yearly
        String frac = rdprem.substring(rdprem.length()-3, rdprem.length());
        String whole = M.setlen(rdprem.substring(0, rdprem.length()-4), 9);
        if (frac.charAt(0) >= '5')
          whole = M.inc(whole);
        rdprem = M.multiply(whole, M.endot(factor,2),3); 
      }
      break;
    default:  // unknown sex
      // Unknown sex yields a zero amount after the final rounding.
      rdprem = "00000000";
      break;    
    } // switch
    // Shared final rounding, so the result is always a whole amount padded to nine characters.
    String frac = rdprem.substring(rdprem.length()-3, rdprem.length());
    String whole = M.setlen(rdprem.substring(0, rdprem.length()-4), 9);
    if (frac.charAt(0) >= '5')
      whole = M.inc(whole);
    return whole;
  } // riderPrem()
  
  
  public String riderPrem(String age, String prem, String term, String mode, String sex, String pmterm, String minVal, String planCode) {
    return riderPrem(age,prem,term,mode,sex,planCode);
  }
  
      
  // return last year to get rider sum
  public String endowmentYear(String dt, String plan, String amt, String prem, String pmterm) {
    String endo = M.subnum("65", dt, 0);
    return M.setlen((M.cmps(endo, plan) < 0)? endo: plan,2);
  } // endowmentYear()
  
  
  // return 'true' if this year can get rider sum
  public boolean riderEndowment(String dtx, String planCode, String plan, String amt, String iy, String prem, String pmterm) { 
    // Inclusive: the endowment year itself still pays.
    return (M.cmps(iy, endowmentYear(dtx, plan, amt, prem, pmterm)) <= 0);
  } // riderEndowment
  
  
  // return true if rider has difference rate within age range
  public boolean ageRange(String sta, String cnt) { // proposal issue start, count
    // The end of the span is start plus count minus one. The year before it is compared to spot a
    // band change.
    String last = M.dec(M.addnum(sta,cnt,0));  // proposal issue end
    String mid  = M.dec(last);                 // last-1
    return (ageIdx(last) != ageIdx(mid));
  } // ageRange()
  
  
  // fixed rate for code 01, otherwise the given rate
  public String commissionRate(String plan, String amt, String comRate_Amt, String nPolicyYear) {
    // Plan 01 gets a fixed rate. Any other plan returns the given rate as is.
    if (M.cmps(plan, "01") == 0)
      return "01500";
    return comRate_Amt;
  }
  
  public boolean validRiderSum() { return true; }
  
  public boolean validRider(String dt, String plan)   {
    // Inclusive range check on eight-digit date strings, which relies on both being zero-padded to
    // the same length.
    if (dt.compareTo(issueDate()) >= 0 && dt.compareTo(endDate(dt, plan)) <= 0)
      return true;
    err = M.stou(
                  "\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00ca\u00c015 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                                                                                   + DateInfo.formatDate(1, issueDate()) + "\u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                                                                                   + DateInfo.formatDate(1, endDate(dt, plan))
    );
    return false;
  } // validRider()
  
  // check whether agent & servr is valid to sell rider
  public boolean validSales()         { return true; }
  
  // check whether system should refund premium according to
  // surrender / cancel method.  this rider is allowed for refund
  public boolean canVoid()            { return true; }
  public boolean canCancel()          { return true; }
  
  /**
   * First band whose bound the age does not exceed. Older ages clamp to the last band.
   */
  public int ageIdx(String age) {
    for (int i=0; i<spAge.length; i++) {
      if (M.cmps(age, M.itoc(spAge[i])) <= 0)
        return i;
    }
    return (spAge.length - 1);
  }
  
  public String lastError()           { return err; }
} // riderSp15
