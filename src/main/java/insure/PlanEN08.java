/*
 * Answers the TLPlan interface for a plan whose pay and endowment years are both 20, and most
 * members return fixed strings. premium looks up a rate record in the Mrecord from
 * RpmRate.getFile(), keyed by plan code, sex, term and age. When no exact record exists it clamps
 * the age into the table's range, then premium2 reads the premium field of whichever record the
 * lookup left current. Each failed check or lookup stores a message in err for lastError to
 * return, and successful calls leave err as it was.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * <p>Title: PlanEN08</p>
 */
public class PlanEN08 implements TLPlan {
  static final long serialVersionUID = 25550720001L;
  /**
   * Commission per policy year, indexed directly by the year number; slot 0 belongs to year 0 and
   * slot 6 serves year 6 and every later year.
   */
  private static final int[] comms1 = { 0, 3000, 1200, 800, 400, 400, 400 };
  /**
   * Rider codes returned unchanged by riderType(); the first entries are converted by M.stou when
   * the class loads, the rest are literal codes.
   */
  private static final String[] typeOfRider = {M.stou("\u00b5\u00cd1"),M.stou("\u00b5\u00a61"),M.stou("\u00b5\u00cd2"),M.stou("\u00b5\u00a62"),
    M.stou("\u00b5\u00b7\u00be"),M.stou("\u00b5\u00c3\u00be"),M.stou("\u00b5\u00ca\u00c3"),"D04","D05","T10","T15","T20","T25","T30","T40","T50" };

  /**
   * Last error message; it starts as RpmRate.err and is replaced by any failing range check,
   * premium lookup or plan-date test.
   */
  private String err;
  /**
   * Rate file from RpmRate; premium positions it and premium2 reads from its current record, so
   * the two must run in that order.
   */
  private Mrecord file = RpmRate.getFile();


  PlanEN08() { err = RpmRate.err; }

  public String code() { return "EN08"; }
  public String name() { return M.stou("\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5 20/20"); }
  public String pPayYear() { return "20"; }
  public String pEndowmentYear() { return "20"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String sex) { return "20"; }
  public String endowmentYear(String sex) { return "20"; }
  public String accident() { return "1"; }
  public String disable() { return "1"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "110"; }
  public String minAge() { return "00"; }
  public String minAge(String sex) { return "00"; }
  public String maxAge(String sex) { return "70"; }
  public String maxAge(String sex,String term) { return "70"; }
  public String minSum() { return "000050000"; }
  public String maxSum(String sex) { return "999999999"; }
  public String lifePay() { return "0100"; }
  public String accPay() { return "0000"; }
  public String dividend() { return "0"; }
  public String surrender() { return "1"; }
  public String cashAt(String policyYear,String term) { return "2"; }
  public String apl() { return "0"; }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "350"; }
  public String matureInterest() { return "400"; }
  public String loanInterest() { return "0000"; }
  public String deVoid() { return "Y"; }
  public String rider() { return "1"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "1"; }
  public String issueDate() { return "25551102"; }
  public String endDate() { return "99999999"; }

  // commission by policy year; years from the 6th on share the last rate
  public String commissionRate(String policyYear,String term,String issue) {
    // A non-numeric policyYear makes parseInt throw NumberFormatException. Example: "02" gives
    // index 2 and 1200, while "09" is capped to 6 and gives 400.
    int yearIndex = Integer.parseInt(policyYear);
    if(yearIndex >= 6) yearIndex = 6;
    return M.setlen(M.itoc(comms1[yearIndex]),5);
   }
  public String commissionPeriod() { return "01"; }

  /**
   * Only the first character is tested, so "1X" passes; an empty mode makes charAt throw
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) {
    return mode.charAt(0) == '0' || mode.charAt(0) == '1'
        || mode.charAt(0) == '2' || mode.charAt(0) == '4';
    }

  // ages outside the rate table are clamped to its lowest/highest age
  public String premium(String sex, String age, String term, String rate) {
    boolean openOK = false;
    String minAge = "00";
    String maxAge = "00";

    // The age must have the same width as the "00" and "99" bounds used below, or the key will not
    // match a record.
    if(file.equal("EN08"+sex+term+age) == true)
         openOK = true;
     else if(file.equalGreat("EN08"+sex+term+"00") == true) {
        // Reached only when the exact key is missing; the record equalGreat lands on supplies the
        // table's lowest age for this sex and term.
        minAge = file.get("insuredAge");
        if(file.equalLess("EN08"+sex+term+"99")== true) {
          maxAge = file.get("insuredAge");
          // Example: with a table running from "15" to "60", age "10" becomes "15" and "75"
          // becomes "60"; an in-range age without a record stays unchanged and the retry fails.
          if(M.cmps(age,minAge) < 0)
              age = minAge;
            else if(M.cmps(age,maxAge) > 0)
               age = maxAge;
          // The retry also makes the matching record current, which premium2 needs when it reads
          // the premium field.
          openOK = file.equal("EN08"+sex+term+age);
        }
     }

    if(openOK==true)
      return premium2(rate);

    // On a miss the message is set and null is returned, so callers must test for null before
    // using the premium.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN08:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
    }

  // scales the table premium by rate/10000 and drops the decimals
  private String premium2(String rate) {
    String p = file.get("premium");
    // Example: rate "10000" divided to four places gives 1.0000; if the product with a table
    // premium of 1500 comes back as "1500.00", dropping the last three characters leaves "1500".
    String pm = M.multiply(M.divide(rate,"10000",4),p,2);
    return M.setlen(pm.substring(0,pm.length()-3),9);
   }

  public String sum(String premium, String term, String rate) { return null; }
  public String AmtOfCoverage(String sum) {return M.setlen(sum,10); }
  public boolean minMaxAge(String age,String sex) {
      // Both ends are inclusive, with the age compared as a string against minAge() and
      // maxAge(sex).
      if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0)
      return true;
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN08 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
             M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");

     return false;
   }

  /**
   * Same test and message as the two-argument form; rate is not used.
   */
  public boolean minMaxAge(String age,String sex,String rate) {
    if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0)
         return true;

    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN08 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
             M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");

     return false;
    }

  public boolean minMaxPm(String premium) { return true; }
  public boolean minMaxSum(String sum,String sex) {
    // With nine-digit zero-padded input, string order matches numeric order, so "000049999" fails
    // and "000050000" passes.
    if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(sex)) <= 0)
      return true;
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN08: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
            M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");

    return false;
    }

  public boolean validPlan(String date) {
    // String.compareTo is lexicographic, so date must use the same eight-digit layout as
    // issueDate(); the all-nines endDate() admits any such date from the issue date on.
    if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
        return true;

    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN08 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
             +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
   }

  /**
   * Returns the class-wide array itself, so every caller gets the same instance.
   */
  public String[] riderType() { return typeOfRider;}

  /**
   * This plan gives no age-dependent rider list: a new empty Vector each call, as in rider12To3
   * below.
   */
  public Vector riderType(String age, String sex, String rate, String term) {
    return new Vector();
   }

  public Vector rider12To3(String age, String sex, String rate, String term) {
    return new Vector();
   }

  public boolean MFMortality() { return true; }

  /**
   * Closes the Mrecord obtained at construction; premium must not be called after this.
   */
  public void close() { file.close(); }
  public String lastError() { return err; }
  }
