package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTE08 implements TLPlan {
  // For use in 'commissionRate' function
  private static final int[] comms1 = {0, 2000, 800, 500, 400, 400, 0};
  /**
   * Returned as is by riderType(), so callers share this array and any change to it affects every
   * plan instance.
   */
  private static final String[] typeOfRider = {"D08","HD",M.stou("อพ5")};
  private String err;
  /**
   * The premium file is shared through Rpremiumpackage, and close() closes it, so a later plan
   * relying on the same handle will find it closed.
   */
  private Mrecord file = Rpremiumpackage.getFile();
  private RproductLauncher pl;

  PlanTE08() {
    // Starts from the package-wide error text; it is replaced only when a check below fails.
    err = Rpremiumpackage.err;
    // The sale window comes from RproductLauncher for this plan code, read once when the plan is
    // built, so issueDate and endDate stay fixed for the object's lifetime.
    pl = new RproductLauncher(code(), DateInfo.sysDate());

  }
  /**
   * Return plan code
   *
   * @return Plan code
   */
  public String code() {
    return ("TE08");
  }
  /**
   * Return plan name
   *
   * @return Plan name
   */
  public String name() {
    return (M.stou("โรคร้ายแรง รีฟันด์ พลัส"));
  }
  /**
   * Return premium paying period for Ordinary
   *
   * @return Premium paying period
   */
  public String pPayYear() {
    return "05";
  }
  /**
   * Return premium paying year for Endowment and version 'B'
   *
   * @return Premium paying year
   */
  public String pEndowmentYear() {
     return "05";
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
   * Return pay period of input age for Ordinary plans(I)
   */
  public String payYear(String age) {
    return "05";
  }

  /**
   * Return endowment period of input age for Ordinary plans(I)
   */
  public String endowmentYear(String age) {
    return "05";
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
    return "16";
  }

  /**
   * Return minimum age (I)
   *
   * @return Minimum entry age
   */
  public String minAge(String age) {
    return "16";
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
    return "000100000";
  }

  /**
   * Return maximum sum insured
   *
   * @param term Policy term
   * @return Maximum SI
   */
  public String maxSum(String term) {
    return "001000000";
  }

  /**
   * Return minimum pay period for Life & ROP(I)
   *
   * @return Minimum pay period
   */
  public String lifePay() {
    return "0100";
  }

  /**
   * Return pay period for Accident(I)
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
    return (null);
  }

  /**
   * Return maximum premium
   *
   * @return Maximum premium
   */
  public String maxPremium() {
    return (null);
  }

  /**
   * Return Surrender interest rate
   *
   * @return Rate of interest(2 decimal)
   */
  public String interestRate() {
    return "200";
  }

  /**
   * Return Maturity interest rate
   *
   * @return Rate of interest for mature(2 decimal)
   */
  public String matureInterest() {
    return "200";
  }

  /**
   * Return loan interest rate
   *
   * @return Loan interest rate((4 decimal)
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
    return "1";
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


  public String issueDate() {
    return  pl.issueDate ;
  }
	public String endDate() {
      return pl.endDate;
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
    int iage = Integer.parseInt(age);
    // Ages 6 and above all share the last slot of comms1, so any age past the table end reads 0
    // instead of going out of bounds; a negative age is not clamped and will throw.
    if (iage >= 6)
      iage = 6;
    // The rate is padded to five characters to match the 3 + 2 decimal layout, so index 1 gives
    // 2000, read as 20.00.
    return M.setlen(M.itoc(comms1[iage]), 5);
  }

  /**
   * Return commission period
   *
   * @return Commission period
   */
  public String commissionPeriod() {
    return "01";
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
    System.out.println("MODE : TE08  " + mode);
    // Only annual mode ('1') is priced; any other mode returns null, not "0", so callers must tell
    // "not offered" apart from "no premium row".
    if(mode.charAt(0) != '1'){      //ถ้าไม่ใช่ 1=รายปี return null
        return null;
    }

      // Look up the premium by plan, age, mode, sum and term in the premium file
      System.out.println("KEY : TE08" + age  + mode +  sum  + term);
      // The key is the plain concatenation of plan code, age, mode, sum and term, so each part
      // must already be at the fixed width the premium file was keyed with, or the lookup misses
      // and "0" is returned.
      if(file.equal("TE08" + age  + mode +  sum  + term))  {
          System.out.println("premium : " + file.get("premium"));
          return file.get("premium");
      }
      else{ return "0"; }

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
    // Compares as strings, which orders ages correctly only while both sides have the same number
    // of digits, as the two-digit limits here assume.
    if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(term)) <= 0))
      return (true);
    err = M.stou("แบบประกัน TE08: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
      + M.edits(minAge()) + "-"
      + M.edits(maxAge(term)) + ")");
    return (false);
  }

  /**
   * Check issuable between minimum entry age and expire age
   *
   * @param age  Entry age
   * @param term Policy term
   * @return <b>true</b> or <b>false</b>
   */
  public boolean minMaxAge(String age, String term, String ageRB) {
    // ageRB is ignored; the check is the same as the two-argument form.
    if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(term)) <= 0))
      return (true);
    err = M.stou("แบบประกัน TE08: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
      + M.edits(minAge()) + "-"
      + M.edits(maxAge(term)) + ")");
    return (false);
  }

  /**
   * Check interval of premium
   * @return <b>true</b> or <b>false</b>
   */
  public boolean minMaxPm(String prem) {
    // No premium limits apply to this plan, so every premium passes.
    return true;
  }

  /**
   * Check if sum is between min and max
   *
   * @return <b>true</b> or <b>false</b>
   */
  public boolean minMaxSum(String sumCode, String term) {
    // The sum code is compared as text against the nine-digit limits, so it must be zero-padded to
    // nine digits; 100000 to 1000000 is the allowed range.
    if ((M.cmps(sumCode, minSum()) >= 0) && (M.cmps(sumCode, maxSum(term)) <= 0))
      return (true);
    err = M.stou("แบบประกัน TE08: ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
      + M.edits(minSum())
      + "-"
      + M.edits(maxSum(term)) + ")");
    return (false);
  }

  /**
   * Check if given date is in valid range
   *
   * @param CDate Check date
   * @return <b>true</b> or <b>false</b>
   */
  public boolean validPlan(String CDate) {
    System.out.println("issueDate=" + issueDate() + "    buyDate=" + CDate + "    endDate()" + endDate());
    // Dates compare as strings, which works only for same-length year-month-day text such as the
    // launcher values; both ends of the range are inclusive.
    if ((CDate.compareTo(issueDate()) >= 0) && (CDate.compareTo(endDate()) <= 0))
      return (true);
    err = M.stou("แบบประกัน TE08: เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
    return (false);
  }
  /**
   * type of additional rider
   *
   * @return String[]
   */
  public String[] riderType() {
    return (typeOfRider);
  }

  /**
   * Rider type
   */
  public Vector riderType(String age, String sum, String mode, String term) {
    Vector v = new Vector();
    return (v);
  }

  /**
   * Rider If proposal sum(M12) <= maximum -> accept\n\t
   * 						 else    -> return maximum sum(M3)
   */
  public Vector rider12To3(String age, String sum, String mode, String term) {
    Vector v = new Vector();
    return (v);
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
    // Only annual mode is accepted, which keeps this in step with premium() refusing every other
    // mode.
    return(mode.charAt(0)=='1');    //ถ้า mode=1 คือจ่ายรายปี จะ return true (ผ่าน)
  }

  // Close files used by the plan
  public void close() {
    // file is never null here because it is taken from Rpremiumpackage when the object is built,
    // so no null check is made.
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
