/*
 * Describes one fixed plan, BR14, through the TLPlan interface. Most methods return constant
 * zero-padded codes and limits. premium is the exception: it looks up a rate record in the Mrecord
 * that RmpmRate supplies when the object is built. The validation methods minMaxAge, minMaxSum and
 * validPlan compare their input with those constants. On failure they store a message in err,
 * which lastError returns; a passing check leaves err as it was. close releases the shared file,
 * so premium lookups belong before close.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBR14 implements TLPlan {
  private String err;
  /**
   * Seeds err from RmpmRate's current message, so lastError returns that value until a check here
   * fails. The instance initializer that assigns file has already run when this body starts.
   */
  PlanBR14() {
    err = RmpmRate.err;
  }
  public String code() { return  "BR14"; }
  public String name() {
    return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
  }

  public String pPayYear()    { return  "01"; }
  public String pEndowmentYear() { return  "14"; }
  public String payType()        { return  "0"; }
  public String endowmentType()        { return  "0"; }
  public String payYear(String period) {return "14";}
  
  public String accident() { return "0"; }

  public String disable() { return "1"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "0"; }

  public String endowmentYear(String period) { return  "14";  }

  public String minAge()  { return "15"; }

  public String minAge(String period) {
    return "00";
  }

  /**
   * Ignores period and derives the age ceiling from the fixed endowment term. With 14 years, "65"
   * minus "14" gives "51", sized to two characters. The under-5 branch cannot be reached while
   * endowmentYear stays constant at 14.
   */
  public String maxAge(String period) {
    int year = M.ctoi(endowmentYear(""));
    if (year < 5) return  "60";
    return  M.setlen(M.subnum("65", M.itoc(year)),2);
  }

  /**
   * Gives the same result as the one-argument form; neither period nor sex affects it.
   */
  public String maxAge(String period, String sex) {
    int year = M.ctoi(endowmentYear(""));
    if (year < 5) return  "60";
    return  M.setlen(M.subnum("65", M.itoc(year)),2);
  }

  public String minSum()  { return  "000050000"; }

  public String maxSum(String sex)  { return  "999999999"; }

  public String lifePay()   { return "0100"; }
  public String accPay()    { return "0000"; }

  public String dividend()  { return "0"; }
  public String surrender()  { return "1"; }
  public String cashAt(String period, String sex)  { return "0"; }
  public String apl()  { return "0"; }

  public String minPremium() {
    return null;
  }

  public String maxPremium() {
    return null;
  }

  public String interestRate() { return  "500"; }
  public String matureInterest() { return  "000"; }
  public String loanInterest() { return  "000"; }
  public String deVoid() {return "Y";}
  public String rider() {return "1";}
  public String policyType() {return "O";}
  public String approvedBy() {return "3";}
  public String issueDate() {return "25521101";}
  public String endDate() {return "25540731";}

  public String commissionRate(String sex, String age, String payYear) {
    return  "02500";
  }
  public String commissionPeriod() {
    return "01";
  }

  /**
   * The key is plan code, sex and permanent, followed by age. If no record has that exact age, the
   * lowest and highest ages stored under the prefix are read, and an age outside them is clamped.
   * For example, age "10" against table ages "15" to "50" is retried as "15". An age inside that
   * range with no row of its own still fails, and then err is set and null returned.
   */
  public String premium (String sex, String age, String permanent, String policyYear) {
    String ket = code() + sex + permanent;
    boolean fg = false;  
    String loKey = "00", hiKey = "00";
    if (file.equal(ket + age)) {
      fg = true;
    } else {
      // ไม่พบอายุตรง ใช้อายุต่ำสุด/สูงสุดที่มีในตาราง
      loKey = ket+"00";
      // equalGreat lands on the first record at or after prefix plus "00", and that record's
      // insuredAge becomes the lower bound.
      if (file.equalGreat(loKey)) {
        loKey = file.get("insuredAge");
        hiKey = ket+"99";
        // equalLess lands on the last record at or before prefix plus "99", giving the upper
        // bound. The later equal call repositions the file, so the premium read comes from the
        // clamped age's row, not from this one.
        if (file.equalLess(hiKey)) {
          hiKey = file.get("insuredAge");
          if (M.cmps(age, loKey) < 0) {
            age = loKey;
          } else if (M.cmps(age, hiKey) > 0) {
            age = hiKey;
          }
          fg = file.equal(ket + age);
        }
      }
    }
    if (fg) {
      // Reads the rate from whichever record the last successful equal call positioned on.
      String preRate = file.get("premium");
      preRate=M.endot(preRate,1);
      // policyYear is divided by 10000 to four decimals, then multiplied by the rate to two
      // decimals. If the product ends in a point and two digits, dropping three characters keeps
      // only the whole part. setlen then fits it to nine characters.
      String s = M.divide(policyYear, "10000", 4);
      s = M.multiply(s,preRate,2);
      s=s.substring(0, s.length()-3);
      s=M.setlen(s,9);
      return s;
    }
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR14:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return  null;
  }

  public String sum(String sex, String age, String permanent) {
    return  null;
  }

  public String AmtOfCoverage(String permanent) {
    return M.setlen(permanent, 10);
  }

  /**
   * Passes sex into maxAge, which ignores it. The accepted range is therefore minAge() through the
   * fixed ceiling, inclusive at both ends, and the error text shows both bounds.
   */
  public boolean minMaxAge(String age, String sex) {
    if (M.cmps(age, minAge()) >= 0 &&
        M.cmps(age, maxAge(sex)) <= 0)
      return  true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR14 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
         M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return  false;
  }

  /**
   * deadPlan is not used; the check and the message match the two-argument form.
   */
  public boolean minMaxAge(String age, String sex, String deadPlan) {
    if (M.cmps(age, minAge()) >= 0 &&
        M.cmps(age, maxAge(sex)) <= 0)
      return  true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR14 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
         M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return  false;
  }

  public boolean minMaxPm(String sex) {
      return  true;
  }

  /**
   * Accepts sums from minSum through maxSum inclusive, as ordered by M.cmps. Otherwise it records
   * a message showing both bounds and returns false.
   */
  public boolean minMaxSum(String sum, String sex) {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0)
      return  true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR14 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
      M.edits(minSum()) +
       "-" + M.edits(maxSum(sex)) + ")");
    return  false;
  }

  /**
   * Uses String.compareTo, so issueDate must have the same eight-digit form as issueDate() and
   * endDate(). Both ends are inclusive. A null argument throws NullPointerException.
   */
  public boolean validPlan(String issueDate) {
    if (issueDate.compareTo(issueDate()) >= 0 &&
        issueDate.compareTo(endDate()) <= 0)
      return  true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR14 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
      + DateInfo.formatDate(1, issueDate())
       + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " 
       + DateInfo.formatDate(1, endDate()));
    return  false;
  }

  /**
   * Created once per class and handed out as the same array by riderType, so an element changed by
   * one caller is seen by every later caller.
   */
  private static final String[] typeOfRider = new String[]{M.stou("\u00b7\u00b7 ")};
  /**
   @return String[] rider type
   */
  public String[] riderType() {
    return typeOfRider;
  }

  public java.util.Vector riderType(String lo, String hi, String loAge, String hiAge) {
    return  new java.util.Vector();
  }

  public java.util.Vector rider12To3(String age, String sex, String ratePerMiles, String milePeriod) {
    return  new java.util.Vector();
  }
  public boolean MFMortality() { return true; }

  /**
   * Accepts only a mode whose first character is '9'. An empty string throws
   * StringIndexOutOfBoundsException and null throws NullPointerException.
   */
  public boolean modeOK(String mode) {
    return mode.charAt(0) == '9';

  }

  /**
   * Rate table shared by premium and close. Its current position carries state between the
   * successive lookups inside premium.
   */
  private Mrecord file;
  public void close() { file.close(); }
  public String lastError () { return err; }
  {
    // This initializer runs on every construction before the constructor body, which is why file
    // is set although the constructor never assigns it.
    file = RmpmRate.getFile();
  }
}
