package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Plan definition for code LC10. It matches LC09 except that the endowment is 10 years and the
 * keys and messages use "LC10".
 */
public class PlanLC10 implements TLPlan {
  private String err;
  /**
   * The rate handle comes from RmpmRate when the object is built, and close() releases it.
   */
  private Mrecord file=RmpmRate.getFile();
  /**
   * This one static array is handed to every caller of riderType(), and edits to it affect all
   * LC10 objects.
   */
  private static final String typeOfRider[]={M.stou("\u00b7\u00b7 ")};
  /**
   * A plain static constant. This class implements no serialization of its own here.
   */
  static final long serialVersionUID = 25550720001L;

  /**
   * Constructor
   */
  PlanLC10()
  {
    // Copies whatever error text RmpmRate holds at construction, which lastError() returns until a
    // check overwrites it.
    err = RmpmRate.err;
  }

  /**
   * Plan code: LC10
   * @return Plan code
   */
  public String code() {return "LC10";}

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
  public String pEndowmentYear() {return "10";}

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
  public String payYear(String term) { return "10";  }

  /**
   * length of endownment in years (maturity)
   * @param term certain year term
   * @return two byte of length of endownment (yy)
   */
  public String endowmentYear(String term) { return "10";  }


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
    // Only endowments under 5 years use the flat 60. The constant "10" never reaches this branch.
    if (t<5)
      return "60";
    // For example 65 - 10 = "55", padded to two characters for the string comparison in minMaxAge.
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
    // Ignores kind and gives the same "55" as maxAge(term).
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
      * A fixed flag with no use inside this class.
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
   * All nines, so the upper date bound never rejects an eight-digit issue date.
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
    // Assigned but never used.
    String gender,year;
    gender=year="00";
    boolean found=false;
    // The key is "LC10" plus kind, term and age run together. The widths must match the file
    // layout for an exact hit.
    if (file.equal("LC10"+kind+term+age)) {found=true;}
    else {
      // age not in the table: clamp it to the lowest or highest age found
      if(file.equalGreat("LC10"+kind+term+"00")) {
        // The lowest insured age stored for this kind and term.
        String minAge=file.get("insuredAge");
        // Searching down from "99" gives the highest stored age for the same kind and term.
        if (file.equalLess("LC10"+kind+term+"99")) {
          String maxAge=file.get("insuredAge");
          // Only out-of-range ages are clamped to an end row. A gap inside the range stays
          // unmatched and leads to the error path.
          if(M.cmps(age,minAge)<0) {age=minAge;}
          else if(M.cmps(age,maxAge)>0) {age=maxAge;}
          // Leaves the file positioned on the row whose premium is read below.
          found=file.equal("LC10"+kind+term+age);
        }
      }
    }
    // False when no row exists for the kind and term, or when the adjusted age still has no row.
    if (found){
      // Reads the current row, the one positioned by the last successful equal().
      String rate=M.endot(file.get("premium"),1);
      // The rate applies per 10,000 of cover. For 250000 with a rate of 8.0, that is 25.0000 × 8.0
      // = 200.00.
      String pm=M.multiply(M.divide(amount,"10000",4),rate,2);
      // Drops the two decimals and the point, then pads to 9, so 200.00 gives "200".
      return M.setlen(pm.substring(0,pm.length()-3),9);
    }
    // Sets the message that lastError() returns with the null premium.
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC10:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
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
    // No reserve is defined for this plan, and callers get null.
    return null;
  }

  /**
   * Amount of coverage
   * @param amount amount of coverage
   * @return 10 digit number
   */
  public String AmtOfCoverage(String amount) {
    // Pads to the 10-character coverage width.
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
    // applyAge is compared as text and must be two digits to order correctly against "15" and
    // "55".
    if ((M.cmps(applyAge , minAge())) < 0 || (M.cmps( applyAge , maxAge(term))) > 0)
    {
      // out of range!
      err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
          M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
      // err now describes the range minAge() to maxAge(term).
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
    // The nation code has no effect, so every applicant faces the 15 to 55 age range.
    if ((M.cmps(applyAge , minAge())) < 0 || (M.cmps( applyAge , maxAge(term))) > 0)
    {
      // out of range!
      err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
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
    // A text comparison against "000050000" and "999999999", so sum needs the same nine-character
    // zero-padded form.
    if ((M.cmps(sum , minSum())) <0|| (M.cmps(sum , maxSum(term))) > 0)
    {
      // out of range!
      err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC10 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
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
    // Works as a date check only when issueSDate is eight digits in the same order as issueDate().
    if(issueSDate.compareTo(issueDate())<0||issueSDate.compareTo(endDate())>0){
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC10 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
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
    // No copy is made, so callers share this array.
    return typeOfRider;
  } //riderType

  /**
   * Vector of amounts allowed for given rider
   *
   * @return Vector containing amounts permitted for rider
   */
  public Vector riderType(String agent,String age,String term,String amount)
  {
    // An empty Vector, because this plan lists no rider amounts.
    return new Vector();
  }

  /**
   * Vector of ranges and rate steps for termInsure rider
   *
   * @return Vector containing ranges and rates
   */
  public Vector rider12To3(String agent,String age,String term,String amount)
  {
    // Empty, because no rider ranges or rates are defined.
    return new Vector();
  }


  /**
   * Whether or not this plan should have a Mortality/Morbidity rate
   * @return boolean
   */

  public boolean MFMortality(){
	  // A fixed answer for this plan.
	  return true;
  }

    /**
     * Check whether or not applicant is allowed to use this mode.
     * @param mode payment mode for a policy
     * @return boolean, true if mode is used or false otherwise
     */
    public boolean modeOK(String mode) {
      char ch;
      // An empty mode string throws here.
      ch=mode.charAt(0);
      // The only payment mode allowed is the one starting with '9'.
      if(ch=='9')return true;
      return false;
    }

  /**
   * Close plan file
   */
  public void close() {
    // Releases the rate handle. Later premium() calls use the closed file.
    file.close();
  }

  /**
   * Get last error
   * @return error string
   */
  public String lastError()
  {
    // Returns the constructor's RmpmRate text if no check has failed yet.
    return err;
  }

}
