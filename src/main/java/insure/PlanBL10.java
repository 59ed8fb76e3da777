/*
 * Describes the BL10 plan to callers of TLPlan. Most methods return fixed-width code strings.
 * premium finds a rate record in the shared rate file, keyed by plan code, sex, mode and age, and
 * scales it by the sum insured. premium and the range checks (minMaxAge, minMaxSum, validPlan) set
 * err when they fail, and lastError returns it, so a caller reads lastError after a false or null
 * result. file comes from RmpmRate and close() closes it, so close is the last call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBL10 implements TLPlan
{
  static final long serialVersionUID = 25550720001L;

  /**
   * Starts as RmpmRate.err at construction and is only overwritten by failures, so a later success
   * leaves the previous message in place.
   */
  private String err;    // error message from validation
  /**
   * Positioned by equal, equalGreat and equalLess in premium; get then reads fields of the record
   * found there.
   */
  private Mrecord file = RmpmRate.getFile();
  /**
   * riderType() hands out this shared static array itself rather than a copy.
   */
  private static final String [] typeOfRider =
  {
    M.stou("\u00b7\u00b7 "),
  };

  // constructor
  PlanBL10() { err = RmpmRate.err; }

  public String code(){ return "BL10"; }  
  public String name(){ return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec1"); }  

  public String pPayYear() { return "01";}  
  public String pEndowmentYear() { return "10";}  
  public String payType() { return "0";}  
  public String endowmentType() { return "0";}  

  public String payYear(String plan) { return "10";}
  public String endowmentYear(String plan) { return "10";}

  public String minAge(){ return "15"; }
  public String minAge(String plan){ return "00"; }

  /**
   * Ignores plan and takes the term from endowmentYear: with "10" it computes 65 - 10 = 55 and
   * returns "55". A term under 5 years would cap the age at 60 instead.
   */
  public String maxAge(String plan)
  {
    int endy = M.ctoi(endowmentYear(""));
    if (endy < 5) return "60";
    return M.setlen(M.subnum("65", M.itoc(endy)),2);
  }

  /**
   * Gives the same result as maxAge(plan), because sex takes no part in it.
   */
  public String maxAge(String plan, String sex)
  {
    int endy = M.ctoi(endowmentYear(""));
    if (endy < 5) return "60";
    return M.setlen(M.subnum("65", M.itoc(endy)),2);
  }
  
  public String minSum(){ return "000050000"; }
  public String maxSum(String plan){ return "999999999"; }
  public String lifePay(){ return "0100"; }
  public String accPay(){ return "0000"; }
  public String dividend(){ return "0"; }
  public String surrender() { return "1"; }
  public String cashAt(String tag, String attr) { return "0"; }
  public String apl() { return "0"; }
  public String minPremium(){ return null; }
  public String maxPremium(){ return null; }
  public String accident() { return "0"; }
  public String disable() { return "1"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "0"; }
  public String interestRate() { return "500"; }
  public String matureInterest() { return "000"; }
  public String loanInterest() { return "000"; }
  public String deVoid() { return "Y"; }
  public String rider() { return "1"; }
  public String policyType(){ return "O"; }
  public String approvedBy() { return "3"; }
  public String issueDate(){ return "25521101"; }
  public String endDate(){ return "25540731"; }

  public String commissionRate(String plan, String sex, String payMode)
  {
    return "02500";
  }

  public String commissionPeriod() { return "01"; }

  /**
   * Returns the premium as a 9-character string, or returns null with err set when no rate record
   * matches even after the age is clamped.
   */
  public String premium(String sex, String age, String mode, String sum)
  {
    String d1, d2, drate = "00";
    String arate = "00";
    boolean next;

    next = false;
    // An exact match on plan, sex, mode and age skips the clamping below, so age must have the
    // same width as the ages stored in the keys.
    if (!file.equal("BL10"+sex+mode+ age))
    {
      // clamp the age into the range found in the rate table
      if (file.equalGreat("BL10"+sex+mode+"00"))
      {
        // Key "00" with equalGreat lands on the lowest stored age, and "99" with equalLess lands
        // on the highest, so d1 and d2 bound the table.
        d1 = file.get("insuredAge");
        if (file.equalLess ("BL10"+sex+mode+"99"))
        {
          d2 = file.get("insuredAge");
          // An age of "12" against a table starting at "15" is raised to "15". An age inside the
          // bounds that has no row stays unchanged, and the lookup below then fails.
          if (M.cmps(age,d1) < 0) age = d1;
          else 
            if (M.cmps(age,d2) > 0) age = d2;

          arate = "BL10"+sex+mode+ age;
          if (file.equal(arate)) next = true;
        }
      }
    }
    else 
      next = true;
    if (next)
    {
      // calculate
      d1 = M.endot(file.get("premium"),1);
      // The sum is scaled per 10000 of cover: a sum of "000100000" gives 10, which is multiplied
      // by the rate read from the premium field.
      arate = M.multiply(M.divide(sum, "10000",4), d1, 2);
      // Cutting the last three characters keeps only the whole part, provided the product carries
      // the two decimals requested.
      arate = arate.substring(0, arate.length()-3); // to baht
      return M.setlen(arate, 9);
    }
    // Reached when there is no record for this sex and mode, or when the clamped age has no exact
    // row.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL10:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }

  public String sum(String plan, String sex, String mode)
  {
    return null;
  }

  public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }

  /**
   * Accepts ages from minAge() ("15") to maxAge(plan) ("55") inclusive. Outside that range, err
   * gets both limits in edited form and the result is false.
   */
  public boolean minMaxAge(String age, String plan)
  {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(plan)) <= 0)
    {
      return true;
    }
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
         +M.edits(minAge())+"-" + M.edits(maxAge(plan))+")");
    return false;
  }

  /**
   * type does not affect the check, so this behaves exactly as minMaxAge(age, plan).
   */
  public boolean minMaxAge(String age, String plan, String type)
  {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(plan)) <= 0)
    {
      return true;
    }
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
         +M.edits(minAge())+"-" + M.edits(maxAge(plan))+")");
    return false;
  }

  public boolean minMaxPm(String premium)
  {
    return true;
  }

  /**
   * Both bounds, minSum() and maxSum(plan), are inclusive; on failure err carries both limits.
   */
  public boolean minMaxSum(String sum, String plan)
  {  
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(plan)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL10 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
         +M.edits(minSum())+"-" + M.edits(maxSum(plan))+")");
    return false;
  }

  /**
   * String.compareTo compares character by character, so date must use the same fixed-width digit
   * form as issueDate() and endDate() for the window check to hold; both ends are inclusive.
   */
  public boolean validPlan(String date)
  {
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL10 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())
          +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
    return false;
  }

  public String[] riderType() { return typeOfRider; }

  public Vector riderType(String plan, String sex, String mode, String sum)
  {
    return new Vector();
  }

  public Vector rider12To3(String plan, String sex, String mode,String sum)
  {
    return new Vector();
  }

  public boolean MFMortality() { return true; }

  /**
   * Accepts only modes whose first character is '9'; an empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String ammr)
  {
    return (ammr.charAt(0) == '9'); // include with 9
  }

  /**
   * Closes the rate file obtained at construction; premium reads from that file, so it cannot be
   * priced after this call.
   */
  public void close() { file.close(); }

  public String lastError() { return err; }

}
