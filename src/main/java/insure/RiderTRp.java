package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Define the TRp rider plan.
 */
public class RiderTRp implements RiderPlan {
  static final long serialVersionUID = 25550720001L;

  /**
   * The rate file and any open error are taken once, when the object is built. A failed open
   * leaves its message in err before any call.
   */
  private Mrecord file = RpmRate.getFile(); // the premium file (any)
  private String  err  = RpmRate.err; // the error message from open file.

  /**
   * Upper bounds of the age bands used by ageIdx, checked in ascending order.
   */
  private static final int[] rpAge = {29,39,49,59,65,69};

  /**
   * Get the RiderPlan name
   */
  public String riderType() {
    return M.stou("\u00b5\u00c3\u00be");
  }

  /**
   * Get the abbreviation name of the RiderPlan
   */
  public String abbName() {
    return M.stou("\u00b5\u00c3\u00be");
  }

  /**
   * Get the full name of the RiderPlan
   */
  public String fullName() {
    return M.stou("\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9 ");
  }

  /**
   * Get the available day information
   * @return date String in Mformat
   */
  public String issueDate() {
    return "25551101";
  }

  /**
   * Get the end of selling limit
   * @param effectiveDate of the selling rider.
   * @param branch of the selling.
   * @return date String in Mformat
   */
  public String endDate(String effectiveDate, String branch) {
    return "99999999";
  }

  /**
   * Get the minimum insured age of the RiderPlan
   */
  public String minAge() {
    return "00";
  }

  /**
   * Get the maximum insured age of the RiderPlan
   * @param effDate of the policy
   */
  public String maxAge(String effDate) {
    return "65";
  }

  /**
   * Get the minimum Parent's age
   * @return null if parents age not required
   */
  public String minParentAge() {
    return null;
  }

  /**
   * Get the maximum Parent's age
   * @return null if parents age not required
   */
  public String maxParentAge() {
    return null;
  }

  /**
   * Get the maximum Coverage of this rider plan.
   * @param riderSum of the rider plan.
   * @return sum insured as a Mformat String.
   */
  public String maxSum(String riderSum) {
    return "00004000";
  }

  /**
   * Adjust premium before adding to total.
   * @return boolean indicate whether to adjust rider premium
   */
  public boolean adjustPrem() {
    return true;
  }
  
  /**
   * Get RiderPlan premium value for the given coverage
   * @param age      : age of insured
   * @param pYear    : policy year while buying the rider.
   *                 : same as the year buying the rider
   * @param mode     : pay Mode of the base plan
   * @param sex      : sex of the insured
   * @param riderSum of the rider plan.
   * @return premium as a Mformat String.
   */
  public String riderPrem(String age,String pYear,String mode,String sex,
                          String riderSum,String effectiveDate) {
    System.out.println("CAL TRp");
    String minage = "00";
    String maxage = "00";
    boolean matched = false;
    
    String riderCode = M.stou("\u00b5\u00c3\u00be ");
    System.out.println("KEY = " + riderCode + "|" + sex + "|" + mode + "|" + age);
    
    // The exact key is tried first, and the clamping path runs only when it misses.
    if(file.equal(riderCode+sex+mode+age)) matched = true;
    else if(file.equalGreat(riderCode+sex+mode+"00")){
      minage = file.get("insuredAge");
      // Searching down from "99" finds the highest age row for the same sex and mode.
      if(file.equalLess(riderCode+sex+mode+"99")) {
        maxage = file.get("insuredAge");
        if(M.cmps(age, minage)<0) age = minage;
        else {
          if(M.cmps(age, maxage)>0) age = maxage;
        }
        matched = file.equal(riderCode+sex+mode+age);
      }
    }
    System.out.println("OK = " + matched);
    if(matched) {
      String premium = file.get("premium");
      // Premium = (riderSum / 100) * rate from the file, as 9 characters. For example, a sum of
      // 4000 with a rate of 12 gives 40 * 12 = 480.
      return(M.setlen(M.multiply(M.divide(
             riderSum,"100",0),premium,0),9));
    }else err = M.stou("\u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2 \u00b5\u00c3\u00be:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ;
    return(null);
  } // Premium-calculate method

  /**
   * Get RiderPlan premium value for the given coverage
   * @param insuredAge       : age of insured
   * @param endowmentYear    : year after which rider will be terminated.
   * @param mode             : Pay Mode of the base plan.
   * @param occupationType   : occupation Type of the insured
   * @param sex              : sex of the insured
   * @param acTime           : acClear or acStill
   * @param riderSum         : sum of the rider plan.
   * @param payDate          : of the policy.
   * @return premium as a Mformat String.
   */
  public String riderPrem(String insuredAge,String endowmentYear,String mode,
                          String occupationType,String sex,String acTime,String riderSum,String payDate) {
    return(riderPrem(insuredAge,endowmentYear,mode,sex,riderSum,payDate));
  }


  /**
   * Get the last year of RiderPlan coverage
   * @param insuredAge        : age of insured
   * @param endowmentYear     : year after which rider will be terminated.
   * @param payYear           : pay year
   * @param effectiveDate     : effective date of the policy
   * @param mode              : Pay Mode
   * @return ending year as a year String.
   */
  public String endowmentYear(String insuredAge,String endowmentYear,String payYear,String effectiveDate, String mode) {
    String pYear = "";
    if(M.cmps(effectiveDate,"25500301")>=0) pYear = M.subnum("70", insuredAge, 0);
    else pYear = M.subnum("65", insuredAge, 0);
    return(M.setlen( (M.cmps(pYear,endowmentYear)<0) ? pYear : endowmentYear, 2));
  }

  /**
   * Check withdrawal feature of the RiderPlan's coverage
   * @param insuredAge        : age of insured
   * @param parentAge         : parent's age
   * @param endowmentYear     : year after which rider will be terminated.
   * @param payYear           : pay year
   * @param uPayYear          : policy year while buying the rider.
   * @param effectiveDate     : effective date of the policy
   * @param mode              : Pay Mode
   * @return true if withdrawal is allowed.
   */
  public boolean riderEndowment(String insuredAge,String parentAge,String endowmentYear,
                                String payYear,String uPayYear,String effectiveDate,String mode) {
    if(M.cmps(uPayYear, endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0) return(true);
    else return(false);
  }
  
  /**
   * Check whether the rider age is in range of the table.
   * @param insuredAge        : age of insured
   * @param uPayYear          : policy year while buying the rider.
   * @return true if rider-age is outside table's range.
   */
  public boolean ageRange(String insuredAge, String uPayYear) {
    // The age at uPayYear is insuredAge + uPayYear - 1, and lowerAge is one year before that. For
    // example, age 30 with year 10 gives 39 and 38, which fall in the same band, so the method
    // returns false. With year 11 it gives 40 and 39, so it returns true.
    String upperAge = M.dec(M.addnum(insuredAge,uPayYear,0));
    String lowerAge = M.dec(upperAge);
    if(ageIdx(upperAge) != ageIdx(lowerAge)) return(true);
    else return(false);
  }

  /**
   * Returns the first band whose bound is at least age. Ages above 69 also map to the last index,
   * 5. For example, 45 maps to 2.
   */
  public int ageIdx(String age) {
    int i;
    for(i=0;i<rpAge.length;i++){ if(M.cmps(age,M.itoc(rpAge[i]))<=0) break; }
    return(i==rpAge.length ? i-1 : i);
  }
  
  /**
   * Get the final commission rate
   * @param polYear         : policy year while buying the rider.
   *                        : same as the year buying the rider
   * @param effectiveDate   : effective Date of the policy
   * @param lifeComms       : commission rate of the base
   * @param branch          : branch code to find its feature.
   */
  public String commissionRate(String polYear,String effectiveDate, 
                               String lifeComms, String branch) {
    // Only in the first policy year can a forbidden branch zero the commission to "000". Later
    // years always return the base rate.
    if(M.cmps(polYear,"01")==0){ // in case of policy-year = 1
      if(Insure.forbiddenBranch(effectiveDate,branch) == 1) return("000");
      else return(lifeComms);
    }else return(lifeComms);
  }

  /**
   * Allow the RiderPlan to define its range of sum
   */
  public boolean validRiderSum() {
    return(true);
  }
  
  /**
   * Check the availability of this RiderPlan in 
   * the latest version of the insurance product.
   * @param buyDate     : date of the policy
   * @param branch      : selling branch
   * @return true if available.
   */
  public boolean validRider(String buyDate,String branch) {
    // The window is open-ended because endDate is "99999999". This overwrites any error left over
    // from opening the file.
    if(   (buyDate.compareTo(issueDate()) >= 0)
       && (buyDate.compareTo(endDate(buyDate,branch)) <= 0) ) return(true);
    err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00c3\u00be : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
                         DateInfo.formatDate(1,issueDate() ) +
                         " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate(buyDate,branch)));
    return(false);
  }

  /**
   * Allow the RiderPlan to set condition for selling
   * before enter to do.
   */
  public boolean validSales() {
    return(true);
  }

  /**
   * Check the special condition before doing the 
   * void transaction.
   */
  public boolean canVoid() {
    return(true);
  }

  /**
   * Check whether this RiderPlan can be
   * cancelled independently.
   * @return true if may be cancelled.
   */
  public boolean canCancel() {
    // This rider returns false here, so it cannot be cancelled on its own, unlike the others.
    return(false);
  }

  /**
   * Get the reason for disabled transaction
   */
  public String lastError() {
    return(err);
  }
    
  
}
