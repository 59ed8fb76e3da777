package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanTE09 implements TLPlan {
  private String err;
  /**
   * Stays null because this plan reads no premium file; close() checks for null for this reason.
   */
  private Mrecord file = null;
  private static final String[] typeOfRider = {"DD","MA","MC","FE"};
  /**
   * Rider sums, matched by position to typeOfRider and to the type list in riderType(String,
   * String, String, String), so all three must keep the same order and length.
   */
  private static final String[] riderOIC={"000100000","000050000","000050000","000005000"};
  PlanTE09() {
  }
  /**
   * Return plan code
   *
   * @return Plan code
   */
  public String code() {
    return ("TE09");
  }
  /**
   * Return plan name
   *
   * @return Plan name
   */
  public String name() {
    return (M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2 100 \u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00c3\u00d2\u00c2\u00c2\u00e8\u00cd\u00c2"));
  }
  /**
   * Return premium paying period for Ordinary
   *
   * @return Premium paying period
   */
  public String pPayYear() {
    return "01";
  }
  /**
   * Return premium paying year for Endowment and version B
   *
   * @return Premium paying year
   */
  public String pEndowmentYear() {
    return "01";
  }
  /**
   *  Return premium paying type
   *
   * @return N = premium paying for number of years\n\t
   *         R = premium paying to age\n\t
   *         F = free premium paying because of cashvalue
   */
  public String payType() {
    return "0";
  }
  /**
   * Return endowment type
   *
   * @return F = Fix Term\n\t
   *         A = Age Term\n\t
   *         N = No Endowment\n\t
   *         R = Retirement Plan
   */
  public String endowmentType() {
    return "0";
  }

  /**
   * Return pay period of input age for Ordinary plans
   */
  public String payYear(String age) {
    return "01";
  }

  /**
   * Return endowment period of input age for Ordinary plans
   */
  public String endowmentYear(String age) {
    return "01";
  }

  /**
   * Return Accident benefit type
   *
   * @return Accident type
   */
  public String accident() {
    return "0";
  }

  /**
   * Return Disability benefit type
   *
   * @return Disability type
   */
  public String disable() {
    return "0";
  }

  /**
   * Return Discount type
   *
   * @return Discount type
   */
  public String discount() {
    return "0";
  }

  /**
   * Return Return of Premium indicator
   *
   * @return Zero except R.O.P.
   */
  public String matureAmount() {
    return "000";
  }

  /**
   * Return minimum age (I)
   *
   * @return Minimum entry age
   */
  public String minAge() {
    return "20";
  }

  /**
   * Return minimum age (I)
   *
   * @return Minimum entry age
   */
  public String minAge(String age) {
    return "20";
  }

  /**
   * Return maximum age (I)
   *
   * @return Maximum entry age
   */
  public String maxAge(String age) {
    return "60";
  }

  /**
   * Return maximum age for Term Rider
   *
   * @param term Policy term
   * @return Maximum entry age
   */
  public String maxAge(String age, String term) {
    return "60";
  }

  /**
   * Return minimum sum insured
   *
   * @return Minimum SI
   */
  public String minSum() {
    return "000000000";
  }

  /**
   * Return maximum sum insured
   *
   * @param term Policy term
   * @return Maximum SI
   */
  public String maxSum(String term) {
    return "000000000";
  }

  /**
   * Return minimum pay period for Life & ROP
   *
   * @return Minimum pay period
   */
  public String lifePay() {
    return "0000";
  }

  /**
   * Return pay period for Accident
   *
   * @return Premium pay period
   */
  public String accPay() {
    return "0000";
  }

  /**
   * Return Annual Dividend
   *
   * @return Annual dividend
   */
  public String dividend() {
    return "0";
  }

  /**
   * Return Surrender start year
   *
   * @return Surrender year
   */
  public String surrender() {
    return "0";
  }

  /**
   * Return cash value code
   *
   * @param age    Entry age
   * @param term   Policy term
   * @return Cash value code
   */
  public String cashAt(String age, String term) {
    return "";
  }

  /**
   * Return Automatic Premium Loan start year
   *
   * @return APL start year
   */
  public String apl() {
    return "0";
  }

  /**
   * Return minimun premium
   *
   * @return Minimun premium
   */
  public String minPremium() {
    return("100") ;
  }

  /**
   * Return maximum premium
   *
   * @return Maximum premium
   */
  public String maxPremium() {
    return("100") ;
  }

  /**
   * Return Surrender interest rate
   *
   * @return Rate of interest
   */
  public String interestRate() {
    return "000";
  }

  /**
   * Return Maturity interest rate
   *
   * @return Rate of interest for mature
   */
  public String matureInterest() {
    return "000";
  }

  /**
   * Return loan interest rate
   *
   * @return Loan interest rate
   */
  public String loanInterest() {
    return "0000";
  }

  /**
   * Return De-void indicator
   *
   * @return Y = can be de-void\n\t
   *         N = can not be de-void
   */
  public String deVoid() {
    return "Y";
  }

  /**
   * Return number of additional rider
   *
   * @return Zero if there is no rider
   */
  public String rider() {
    return "0";
  }

  /**
   * Return type of policy
   *
   * @return A = only A\n\t
   *         S = only S\n\t
   *         B = only B\n\t
   *         O = all in one
   */
  public String policyType() {
    return "O";
  }

  /**
   * Return code for approved by
   *
   * @return 1 = Home Office\n\t
   *         2 = Group Office\n\t
   *         3 = Branch Office
   */
  public String approvedBy() {
    return "3";
  }

  /**
   * Return issue date of the plan
   *
   * @return Issue date
   */
  public String issueDate() {
    return("25581215");
  }

  /**
   * Return expire date of the plan
   *
   * @return Expire date
   */
  public String endDate() {
    return ("25590115");
  }

  /**
   * Return commission rate
   *
   * @param age    Entry age
   * @param term   Policy term
   * @param mode   Premium paying mode
   * @return Commission rate(3 + 2 decimal)
   */
  public String commissionRate(String age, String term, String mode) {
    return("0") ;
  }

  /**
   * Return commission period
   *
   * @return Commission period
   */
  public String commissionPeriod() {
    return "00";
  }

  /**
   * Return Modal premium of the plan
   *
   * @param age    Entry age
   * @param sum    Sum code
   * @param mode   Premium mode
   * @param term   Term
   * @return Premium
   */
  public String premium(String age, String sum, String mode, String term) {
    // A flat premium is returned whatever the age, sum, mode or term, matching the min and max
    // premium.
    return("100") ;
  }

  /**
   * Return Modal, Yearly premium of the plan
   *
   * @param age    Entry age
   * @param sum    Sum insured
   * @param mode   Premium mode
   * @return Modal(5) & Yearly(9) premium
   */
  public String sum(String age, String sum, String mode) {
    return (null);
  }

  /**
   * Return adjusted prem,amt of millions
   *
   * @param amount adjusted prem,amount
   */
  public String AmtOfCoverage(String amount) {
    return M.setlen(amount, 10);
  }

  /**
   * Check issuable between minimum entry age and expire age
   *
   * @param age  Entry age
   * @param term Policy term
   * @return <b>true</b> or <b>false</b>
   */
  public boolean minMaxAge(String age, String term) {
    if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(term))<=0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE09 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
    return false;
  }

  /**
   * Check issuable between minimum entry age and expire age
   *
   * @param age  Entry age
   * @param term Policy term
   * @return <b>true</b> or <b>false</b>
   */
  public boolean minMaxAge(String age, String term,String ageRB) {
      return minMaxAge(age, term);
  }

  /**
   * Check interval of premium
   *
   * @return <b>true</b> or <b>false</b>
   */
  public boolean minMaxPm(String prem) {
    // Returns true exactly when the premium equals "100", the fixed amount given by premium(),
    // minPremium() and maxPremium().
    return (M.cmps(prem,"100")==0);
  }

  /**
   * Check if sum is between min and max
   *
   * @return <b>true</b> or <b>false</b>
   */
  public boolean minMaxSum(String sumCode, String term) {
        // There are no sum limits; minSum and maxSum are both zero.
        return true;
  }

  /**
   * Check if given date is in valid range
   *
   * @param CDate Check date
   * @return <b>true</b> or <b>false</b>
   */
  public boolean validPlan(String CDate) {
    System.out.println("issueDate="+issueDate()+"    buyDate="+CDate+"    endDate()"+endDate());
    // Both ends of the window are inclusive: a sale date equal to issueDate or endDate is
    // accepted. The strings compare correctly only when all are eight-digit year-month-day.
    if(CDate.compareTo(issueDate()) < 0 || CDate.compareTo(endDate()) > 0)  {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE09: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
      return (false);
    }
      else return(true);
  }
  /**
   * type of additional rider
   *
   * @return String[]
   */
  public String[] riderType() {
    return ( typeOfRider);
  }

  /**
   * Rider type
   *
   * @param age    Entry age
   * @param sum    Sum code
   * @param mode   Premium mode
   * @param term   Term
   * @return Vector of rider(type,nameTH,suminsured,premium)
   */
  public Vector riderType(String age, String sum, String mode, String term) {
    // Each code is padded with a space to fill the three-character riderType field set in len.
    String[] type = {"DD ","MA ","MC ","FE "};
    String[] name = {"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
                     "\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2",
                    "\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
                    "\u00a4\u00e8\u00d2\u00bb\u00c5\u00a7\u00c8\u00be(\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00b7\u00d8\u00a1\u00a1\u00c3\u00b3\u00d5)"};
    String[] fields = {"riderType","riderName","sum","premium"};
    // Field widths follow the order of fields: type 3, name 100, sum 9, premium 9.
    int[] len = {3,100,9,9};
    Vector rider = new Vector();
    Rtemp rtemp = new Rtemp(fields,len);
        for (int i = 0; i < type.length; i++) {
          rtemp.set("riderType",type[i]);
          rtemp.set("riderName",name[i]);
          rtemp.set("sum",riderOIC[i]);
          // Premium is written as nine zeros so each rider row shows a sum but no separate
          // premium.
          rtemp.set("premium", M.clears('0', 9));    // Not show rider premium
        // A copy is added because rtemp is reused on every pass; adding rtemp itself would leave
        // every element pointing at the last rider set.
        rider.addElement(rtemp.copy());
      }
      return (rider);
}

  /**
   * Rider If proposal sum(M12) <= maximum -> accept\n\t
   * 						 else    -> return maximum sum(M3)
   *
   * @param age   Age
   * @return <b>Vector</b> of rider
   */
  public Vector rider12To3(String age, String sum, String mode, String term) {
    Vector v = new Vector();
    return(v);
  }

  /**
   * Return true if Mortality is MF
   */
  public boolean MFMortality() {
    return(true);
  }

  /**
   * check correct modal
   */
  public boolean modeOK(String mode) {
    // Annual mode only; the rest of the mode string is not checked, and an empty string will
    // throw.
    return(mode.charAt(0) == '1');
  }

  // Close files used by the plan
  public void close() {
    // file is never assigned in this class, so this guard is what keeps close() from throwing.
    if (file != null)
      file.close();
  }

  /**
   * Return last error message
   *
   * @return Error message
   */
  public String lastError() {
    return (err);
  }
}
