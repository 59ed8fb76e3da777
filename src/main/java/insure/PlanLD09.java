/*
 * Describes the LD09 plan through TLPlan, with the same structure as LD08 but a nine-year term, a
 * one-entry rider-type list, and M.endot given 1 instead of 2 when the stored rate is read. Fixed
 * answers come straight from the methods. premium looks up a rate row in the RmpmRate record file,
 * clamping the age to the table's range when there is no exact row. Failed checks and lookups
 * leave a message in err for lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLD09 implements TLPlan
{
  static final long serialVersionUID = 25550720001L;
  /**
   * Copied from RmpmRate.err by the constructor and overwritten only when a check or lookup fails,
   * so a stale message can remain after later successes.
   */
  private String err;
  /**
   * Record file from RmpmRate.getFile; premium moves it with equal, equalGreat and equalLess
   * before reading insuredAge and premium from the current row.
   */
  private Mrecord file;
  /**
   * riderType() returns this static array itself, so every instance and call shares one object and
   * any change made through it is seen by later callers.
   */
  private static final String typeOfRider[] = {M.stou("\u00b7\u00b7 ")};

  PlanLD09() { file = RmpmRate.getFile(); err = RmpmRate.err; }

  public String  code() { return("LD09"); }
  public String  name() { return(M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2")); }
  public String  pPayYear() { return("01"); }
  public String  pEndowmentYear() { return("09"); }
  public String  payType() { return("0"); }
  public String  endowmentType() { return("0"); }
  public String  payYear(String age) { return("09"); }
  public String  endowmentYear(String age) { return("09"); }
  public String  accident() { return("0"); }
  public String  disable() { return("1"); }
  public String  discount() { return("0"); }
  public String  matureAmount() { return("0"); }
  public String  minAge() { return("15"); }
  public String  minAge(String term) { return("00"); }
  /**
   * pEndowmentYear is 09, so iPE is 9 and the value always comes from M.subnum of 65 and 9 passed
   * through M.setlen with length 2; payYear is ignored.
   */
  public String  maxAge(String payYear) { int iPE = M.ctoi(pEndowmentYear());  if(iPE < 5) return("60"); else return(M.setlen(M.subnum("65", M.itoc(iPE)), 2)); }
  /**
   * Identical to the one-argument maxAge; term and payYear do not affect the result.
   */
  public String  maxAge(String term, String payYear) { int iPE = M.ctoi(pEndowmentYear());  if(iPE < 5) return("60"); else return(M.setlen(M.subnum("65", M.itoc(iPE)), 2)); }
  public String  minSum() { return("000050000"); }
  public String  maxSum(String payYear) { return("999999999"); }
  public String  lifePay() { return("0100"); }
  public String  accPay() { return("0000"); }
  public String  dividend() { return("0"); }
  public String  surrender() { return("1"); }
  public String  cashAt(String payYear, String year) { return("0"); }
  public String  apl() { return("0"); }
  public String  minPremium() { return(null); }
  public String  maxPremium() { return(null); }
  public String  interestRate() { return("500"); }
  public String  matureInterest() { return("000"); }
  public String  loanInterest() { return("000"); }
  public String  deVoid() { return("Y"); }
  public String  rider() { return("1"); }
  public String  policyType() { return("O"); }
  public String  approvedBy() { return("3"); }
  public String  issueDate() { return("25540801"); }
  public String  endDate() { return("99999999"); }
  public String  commissionRate(String payYear, String term, String group) { return("02500"); }
  public String  commissionPeriod() { return("01"); }

  public String  premium(String sex, String insuredAge, String payYear, String amountOfCoverage)
  {
    //-- Age: without an exact rate row, clamp it to the table's lowest/highest age
    String minAge, maxAge, planCode;
    boolean found=false;

    // The key prefix is the plan code, sex and payYear; appending the two-character age gives the
    // exact key tried first.
    planCode  = "LD09"+sex+payYear;
    if(file.equal(planCode+insuredAge)) found=true;
    else if (file.equalGreat(planCode+"00")) {
      minAge = file.get("insuredAge");
      if (file.equalLess(planCode+"99")) {
        maxAge = file.get("insuredAge");
        // Clamping example: with stored ages 18 to 55, age 16 becomes 18 and age 58 becomes 55,
        // then the exact lookup is retried. An in-range age that has no row still fails.
        if(M.cmps(insuredAge, minAge) < 0) insuredAge = minAge;
        else if(M.cmps(insuredAge, maxAge) > 0) insuredAge = maxAge;
        if(file.equal(planCode+insuredAge)) found=true;
      }
    }

    if(found) {
       String thb, result;

       // The stored rate goes through M.endot with 1; the coverage is divided by 10000 at four
       // places via M.divide and multiplied by the rate at two.
       thb = M.endot(file.get("premium"), 1);
       result = M.multiply(M.divide(amountOfCoverage,"10000", 4), thb, 2);
       // Cutting the last three characters off a product such as 980.40 leaves 980, which M.setlen
       // then sizes to nine; this relies on the product being at least three characters long.
       return(M.setlen(result.substring(0, result.length()-3), 9));
    }
    // Neither the exact age nor the clamped age matched a row, so null is returned with the reason
    // in err.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD09:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return(null);
  }
  public String  sum(String sex, String insuredAge, String payYear) { return(null); }
  public String  AmtOfCoverage(String premium) { return(M.setlen(premium, 10)); }
  public boolean minMaxAge(String insuredAge, String payYear)
  { if(M.cmps(insuredAge, minAge()) >= 0 && M.cmps(insuredAge, maxAge(payYear)) <= 0) return(true);
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD09 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 "+"("+M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
    return(false);
  }
  public boolean minMaxAge(String riderType, String insuredAge, String payYear)
  { if(M.cmps(riderType, minAge()) >= 0 && M.cmps(riderType, maxAge(insuredAge)) <= 0) return(true);
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD09 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 "+"("+M.edits(minAge())+"-"+M.edits(maxAge(insuredAge))+")");
    return(false);
  }
  public boolean minMaxPm(String premium) { return(true); }
  public boolean minMaxSum(String sumInsured, String payYear)
  { if(M.cmps(sumInsured, minSum()) >= 0 && M.cmps(sumInsured, maxSum(payYear)) <= 0) return(true);
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD09 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 "
        +"("+M.edits(minSum())+"-"+M.edits(maxSum(payYear))+")");
    return(false);
  }
  public boolean validPlan(String year)
  { if(year.compareTo(issueDate()) >= 0 && year.compareTo(endDate()) <= 0) return(true);
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD09 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return(false);
  }
  public String[]  riderType() { return(typeOfRider); }
  public Vector  riderType(String insureCode, String insuredAge, String payYear, String premium) { return new Vector(); }
  public Vector  rider12To3(String insureCode, String insuredAge, String payYear, String premium) { return new Vector(); }

  public boolean MFMortality() { return(true); }

  public boolean modeOK(String mode)
  { if(mode.charAt(0) == '9') return(true); else return(false);
  }

  /**
   * Closes the record file that premium reads; the fixed-value methods do not use it.
   */
  public void  close()
  { file.close(); }

  public String  lastError() { return(err); }
}
