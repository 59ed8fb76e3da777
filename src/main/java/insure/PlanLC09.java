package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Plan definition for code LC09: a single payment year, 9 years of endowment, and premiums read
 * per row from the shared rate file.
 */
public class PlanLC09 implements TLPlan {
  private String err;
  /**
   * The rate file comes from RmpmRate when the object is built, and close() on this plan closes
   * this same handle.
   */
  private Mrecord file=RmpmRate.getFile();
  /**
   * Static and returned as is by riderType(), so any change a caller makes to it is seen by every
   * LC09 instance.
   */
  private static final String typeOfRider[]={M.stou("\u00b7\u00b7 ")};

  /**
   * Constructor
   */
  PlanLC09()
  {
    // Starts with the error text RmpmRate holds at construction time, so lastError() may report a
    // rate-file problem before any check has run.
    err = RmpmRate.err;
  }

  /**
   * Plan code: LC09
   * @return Plan code
   */
  public String code() {return "LC09";}

  /**
   * Plan Name
   * @return plan name
   */
  public String name() {return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");}

  /**
   * Premium years
   * @return two byte of years of premium payment length in format yy
   */
  public String pPayYear() {return "01";}

  /**
   * Endownment years
   * @return two byte of years of endownment length in format yy
   */
  public String pEndowmentYear() {return "09";}

  /**
   * payment type
   * @return string of one character
   */
  public String payType() {return "0";}

  /**
   * endownment type
   * @return string of one character
   */
  public String endowmentType() {return "0";}

  /**
   * length of premium payment in years
   * @param term certain year term
   * @return two byte of length of payment (yy)
   */
  public String payYear(String term) { return "09";  }

  /**
   * length of endownment in years (maturity)
   * @param term certain year term
   * @return two byte of length of endownment (yy)
   */
  public String endowmentYear(String term) { return "09";  }


  /**
   * accident rider
   * @return one character 0 = no accident rider, 1 = yes
   */
  public String accident() {return "0";}

  /**
   * disable rider
   * @return one character 0 = no disable rider, 1 = yes
   */
  public String disable() {return "1";}

  /**
   * discount
   * @return one character discount flag
   */
  public String discount() {return "0";}

  /**
   * amount of mature case paid to PH
   * @return percent as string ,0 = no mature payment
   */
  public String matureAmount() {return "0";}

  /**
   * minimum insured age (years only)
   * @return two byte integer of insured year
   */
  public String minAge() {return "15";}

  /**
   * minimum insured age (years only)
   * @param term not used
   * @return two byte integer of insured year
   */
  public String minAge(String term) {return "00";}

  /**
   * maximum insured age at certain term
   * @param term length of payment in years (one year or more)
   * @return two byte integer of insured year
   */
  public String maxAge(String term)
  {
    // 65 less the endowment years, or 60 for terms shorter than 5 years
    int t = M.ctoi(endowmentYear(""));
    // The 60 cap is only for endowments under 5 years. With "09" it is not reached.
    if (t<5)
      return "60";
    // 65 less the endowment years, kept to two characters, for example 65 - 9 = "56", so minMaxAge
    // compares same-width strings.
    return M.setlen(M.subnum("65", M.itoc(t)), 2);
  }

  /**
   * maximum insured age
   * @param kind gender M,F or U
   * @param term certain year in term mortality plan
   * @return two byte integer of insured year
   */
  public String maxAge(String kind, String term)
  {
    // The gender is ignored here. The result is the same as maxAge(term): "56" for 9 years.
    int t = M.ctoi(endowmentYear(""));
    if (t<5)
      return "60";
    return M.setlen(M.subnum("65", M.itoc(t)), 2);
  }

  /**
   * minimum face amount
   * @return string 9 byte
   */
  public String minSum() {return "000050000";}

  /**
   * maximum face amount
   * @param term certain year term plan
   * @return string 9 byte
   */
  public String maxSum(String term) {return "999999999";}


  /**
   * Life pay term
   * @return four byte term
   */
  public String lifePay() {return "0100";}

  /**
   * Accumulated pay term
   * @return four byte term
   */
  public String accPay() {return "0000";}

  /**
   * Dividend flag
   * @return dividend flag of plan
   */
  public String dividend() {return "0";}

  /**
   * Surrender flag
   * @return surrender flag of plan
   */
  public String surrender() {return "1";}


  /**
   * Give Reserve Cash to Insured at The end of certain year.
   * @param year Year to Receive Cash
   * @param term Period of Plan.
   * @return Cash for that period.
   */
  public String cashAt(String year,String term) {return "0";}


  /**
   * APL.
   * @return apl
   */
  public String apl() {return "0";}


  /**
    Minimum premium for this plan, or null if no premium by this way
  */
  public String minPremium() {return null;}

  /**
    Maximum premium for this plan, or null if no premium by this way
  */
  public String maxPremium() {return null;}

  /**
   * Get Interest Rate for this plan
   * @return Interest rate
   */
   public String interestRate() {return "500";}

   /**
    * Get Mature interest rate for this plan
    * @return interest rate
    */
    public String matureInterest() {return "000";}

    /**
     * Get Loan interest rate for this plan
     * @return Interest rate
     */
     public String loanInterest() {return "000";}

     /**
      * A constant flag. Nothing in this class reads it.
      */
     public String deVoid() {return "Y";}

  /**
   * What rider available for this plan
   * @return rider flag value.
   */
  public String rider(){return "1";
  }

  /**
   * Plan Type
   * @return O
   */
  public String policyType(){return "O";}

  /**
   * Approved by the orgaization
   * @return '3'
   */
  public String approvedBy(){return "3";}

  /**
   * Plan Validate and Date
   * @return Issued Date
   */
  public String issueDate() { return "25540801";}
  /**
   * All nines, so no eight-digit issue date is ever after the end date.
   */
  public String endDate() { return "99999999"; }

  /**
   * Commission paid rate
   * @param kind Gender
   * @param age Insured age
   * @param term Paying term (YY)
   *
   */
  public String commissionRate(String kind,String age,String term) { return "02500";
  }

  /**
   * Commission paying Period in years
   * @return string two byte.
   */
  public String commissionPeriod() { return "01"; }

  /**
   * Plan premium
   * @param kind gender M, F or U
   * @param age Insured age at certain year
   * @param term Certain years
   * @param amount Amount of coverage
   * @return Premium of that period
   */
  public String premium(String kind, String age, String term,
                        String amount)
  {
    // These are set but never read in this method.
    String gender,year;
    gender=year="00";
    boolean found=false;
    // The rate key is the plan code, then kind, term and age joined with no separators. Each part
    // must already have the width used in the file, or the exact match fails.
    if (file.equal("LC09"+kind+term+age)) {found=true;}
    else {
      // age not in the table: clamp it to the lowest or highest age found
      if(file.equalGreat("LC09"+kind+term+"00")) {
        // The first row at or after age "00" gives the youngest age on file for this kind and
        // term.
        String minAge=file.get("insuredAge");
        // The last row at or before age "99" gives the oldest age, so the two lookups bound the
        // table range.
        if (file.equalLess("LC09"+kind+term+"99")) {
          String maxAge=file.get("insuredAge");
          // An age below the table is priced at the youngest row and an age above it at the
          // oldest. An age inside the range with no row of its own is not adjusted, and the retry
          // below fails.
          if(M.cmps(age,minAge)<0) {age=minAge;}
          else if(M.cmps(age,maxAge)>0) {age=maxAge;}
          // Repositions the file on the row that will be priced. The get("premium") below reads
          // whichever row this match leaves current.
          found=file.equal("LC09"+kind+term+age);
        }
      }
    }
    // found is false when kind and term have no rows at all, or when the retried age has no row.
    if (found){
      // The rate comes from the row the last successful equal() left current.
      String rate=M.endot(file.get("premium"),1);
      // The rate is per 10,000 of cover. Example: amount 100000 gives 10.0000, and times a rate of
      // 12.5 gives 125.00.
      String pm=M.multiply(M.divide(amount,"10000",4),rate,2);
      // Cuts the last three characters (the point and two decimals) and pads to 9, so 125.00 gives
      // "125" at nine-character width.
      return M.setlen(pm.substring(0,pm.length()-3),9);
    }
    // Kept for lastError(). Callers must check for the null return.
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC09:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }

  /**
   * Plan reserve at certain year
   * @param kind Gender
   * @param age Insured age at certain year
   * @param term Certain years
   * @return Reserve of that year
   */
  public String sum(String kind,String age,String term)
  {
    // This plan has no reserve figure, and callers get null.
    return null;
  }

  /**
   * Amount of coverage
   * @param amount amount of coverage
   * @return 10 digit number
   */
  public String AmtOfCoverage(String amount) {
    // Pads the amount to the 10-character coverage width.
    return M.setlen(amount,10);
  }

  /**
   * Are we within applicant's age of this planCode?
   * @param applyAge Applicant age
   * @param term Certain years term
   * @return true if we can issue this plan to him, false if age out of range
   */
  public boolean minMaxAge(String applyAge, String term)
  {
    // A string comparison, so applyAge must be two digits ("07" rather than "7"). It checks
    // against minAge() ("15"), not minAge(term).
    if ((M.cmps(applyAge , minAge())) < 0 || (M.cmps( applyAge , maxAge(term))) > 0)
    {
      // out of range!
      err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC09 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
          M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
      // err now holds the allowed range built from minAge() and maxAge(term).
      return false;
    }
    return true;
  }

  /**
   * Are we within alien's applicant's age of this plan?
   * @param applyAge Applicant age
   * @param term Certain years term
   * @param alienCode Applicant nation
   * @return true if applicant can apply certain plan - no nation restrictions
   */
  public boolean minMaxAge(String applyAge, String term, String alienCode)
  {
    // alienCode is ignored, so foreign applicants get the same 15 to 56 range.
    if ((M.cmps(applyAge , minAge())) < 0 || (M.cmps( applyAge , maxAge(term))) > 0)
    {
      // out of range!
      err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC09 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
          M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
      return false;
    }
    return true;
  }


  /**
   * Are we within policyholder's premium of this plan?
   * @param premium premium of policyholder
   * @return true if we can issue this plan to him, false if premium out of range
   */
  public boolean minMaxPm(String premium) {return true;}

  /**
   * Are we within policyholder's requested sum for this plan?
   * @param sum requested sum
   * @param term Paying term
   * @return true if we can issue this plan to him, false if sum out of range
   */
  public boolean minMaxSum(String sum, String term) {
    // A string comparison against nine-character bounds, so sum must be zero-padded to 9
    // characters or the order is wrong.
    if ((M.cmps(sum , minSum())) <0|| (M.cmps(sum , maxSum(term))) > 0)
    {
      // out of range!
      err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC09 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
          M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
      return false;
    }
    return true;
  }// end-of function


  /**
   * Is this a valid plan of insurance for given issue date
   * @param issueSDate PH's issue date
   * @return boolean
   */
  public boolean validPlan(String issueSDate){
    // Dates are compared as text, which works only for eight-digit values in the same format as
    // "25540801".
    if(issueSDate.compareTo(issueDate())<0||issueSDate.compareTo(endDate())>0){
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC09 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
      DateInfo.formatDate(1, issueDate())+
        " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
      DateInfo.formatDate(1, endDate())); return false;}
    return true;
  }
  ////////
  // Riders
  ////////

  /**
   * Return a list of riders for this type of plan
   * @return array of string, riders available
   */
  public String[] riderType()
  {
    // Returns the shared static array, not a copy.
    return typeOfRider;
  } //riderType

  /**
   * Vector of amounts allowed for given rider
   *
   * @return Vector containing amounts permitted for rider
   */
  public Vector riderType(String agent,String age,String term,String amount)
  {
    // No rider amounts are defined, and callers get an empty Vector.
    return new Vector();
  }

  /**
   * Vector of ranges and rate steps for termInsure rider
   *
   * @return Vector containing ranges and rates
   */
  public Vector rider12To3(String agent,String age,String term,String amount)
  {
    // No rider ranges are defined. The result is always empty.
    return new Vector();
  }


  /**
   * Whether or not this plan should have a Mortality/Morbidity rate
   * @return boolean
   */

  public boolean MFMortality(){
	  // Always true for this plan.
	  return true;
  }

    /**
     * Check whether or not applicant is allowed to use this mode.
     * @param mode payment mode for a policy
     * @return boolean, true if mode is used or false otherwise
     */
    public boolean modeOK(String mode) {
      char ch;
      // Throws for an empty mode, because only the first character is read.
      ch=mode.charAt(0);
      // '9' is the only payment mode this plan accepts.
      if(ch=='9')return true;
      return false;
    }


  /**
   * Close plan file
   */
  public void close() {
    // Closes the handle obtained from RmpmRate.getFile(). premium() must not be called on this
    // object afterwards.
    file.close();
  }

  /**
   * Get last error
   * @return error string
   */
  public String lastError()
  {
    // This may be the constructor's RmpmRate message, not a failure from this plan's own checks.
    return err;
  }

}
