/*
 * Describes the BL11 plan to callers of TLPlan. Most methods return fixed-width code strings.
 * premium finds a rate record in the shared rate file, keyed by "BL11", sex, mode and age, and
 * scales it by the sum insured. Failed checks and failed pricing store a message in err for
 * lastError, so a caller reads lastError after a false or null result. file comes from RmpmRate
 * and close() closes it, so close comes after all pricing.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBL11 implements TLPlan
{
  /**
   * Starts as RmpmRate.err and changes only on failure, so a success never clears an earlier
   * message.
   */
  private String err;    // error message from validation
  /**
   * Moved by the equal, equalGreat and equalLess lookups in premium; get then reads the record
   * found.
   */
  private Mrecord file = RmpmRate.getFile();
  /**
   * riderType() returns this static array itself, so all instances share it.
   */
  private static final String [] typeOfRider =
  {
    M.stou("\u00b7\u00b7 "),
  };

  // constructor
  PlanBL11() { err = RmpmRate.err; }

  public String code(){ return "BL11"; }  
  public String name(){ return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec1"); }  

  public String pPayYear() { return "01";}  
  public String pEndowmentYear() { return "11";}  
  public String payType() { return "0";}  
  public String endowmentType() { return "0";}  

  public String payYear(String plan) { return "11";}
  public String endowmentYear(String plan) { return "11";}

  public String minAge(){ return "15"; }
  public String minAge(String plan){ return "00"; }

  /**
   * Ignores plan and uses endowmentYear: with "11" it computes 65 - 11 = 54 and returns "54". A
   * term under 5 years would give 60 instead.
   */
  public String maxAge(String plan) 
  { 
    int endy = M.ctoi(endowmentYear(""));
    if (endy < 5) return "60";
    return M.setlen(M.subnum("65", M.itoc(endy)),2);
  }

  /**
   * Gives the same result as maxAge(plan); sex is not used.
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
   * Produces a 9-character premium, or null with err set when no rate row fits even after the age
   * is clamped.
   */
  public String premium(String sex, String age, String mode, String sum)
  {
    String d1, d2, drate = "00";
    String arate = "00";
    boolean next;

    next = false;
    // An exact key hit skips the clamping; age must match the width of the stored ages for that
    // hit.
    if (!file.equal("BL11"+sex+mode+ age))
    {
      // clamp the age into the range found in the rate table
      if (file.equalGreat("BL11"+sex+mode+"00"))
      {
        // equalGreat on "00" finds the youngest stored age and equalLess on "99" finds the oldest,
        // giving the clamp bounds d1 and d2.
        d1 = file.get("insuredAge");
        if (file.equalLess ("BL11"+sex+mode+"99"))
        {
          d2 = file.get("insuredAge");
          // An age above the oldest stored age, such as "70" against "54", drops to that oldest
          // age. Gaps inside the range are not filled, so such an age still fails the lookup
          // below.
          if (M.cmps(age,d1) < 0) age = d1;
          else 
            if (M.cmps(age,d2) > 0) age = d2;

          arate = "BL11"+sex+mode+ age;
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
      // The sum is counted per 10000 of cover: "000050000" gives 5, which is multiplied by the
      // rate taken from the premium field.
      arate = M.multiply(M.divide(sum, "10000",4), d1, 2);
      // Removing three characters drops the point and the two decimals requested from multiply,
      // leaving whole units.
      arate = arate.substring(0, arate.length()-3); // to baht
      return M.setlen(arate, 9);
    }
    // Reached when no record exists for this sex and mode, or when the clamped age has no exact
    // row.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL11:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }

  public String sum(String plan, String sex, String mode)
  {
    return null;
  }

  public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }

  /**
   * The range from minAge() ("15") to maxAge(plan) ("54") is inclusive. Outside it, err lists both
   * limits and the method returns false.
   */
  public boolean minMaxAge(String age, String plan)
  {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(plan)) <= 0)
    {
      return true;
    }
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL11 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
         +M.edits(minAge())+"-" + M.edits(maxAge(plan))+")");
    return false;
  }

  /**
   * type is not used, so the result always equals minMaxAge(age, plan).
   */
  public boolean minMaxAge(String age, String plan, String type)
  {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(plan)) <= 0)
    {
      return true;
    }
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL11 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
         +M.edits(minAge())+"-" + M.edits(maxAge(plan))+")");
    return false;
  }

  public boolean minMaxPm(String premium)
  {
    return true;
  }

  /**
   * Checks the sum against minSum() and maxSum(plan) inclusive; on failure the message shows both
   * limits.
   */
  public boolean minMaxSum(String sum, String plan)
  {  
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(plan)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL11 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
         +M.edits(minSum())+"-" + M.edits(maxSum(plan))+")");
    return false;
  }

  /**
   * compareTo works character by character, so date needs the same fixed-width digit form as
   * issueDate() and endDate(); both ends are inclusive.
   */
  public boolean validPlan(String date)
  {
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL11 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())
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
   * Only modes starting with '9' pass; an empty string throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String ammr)
  {
    return (ammr.charAt(0) == '9'); // include with 9
  }

  /**
   * Closes the rate file that premium reads from, so this call belongs after all pricing.
   */
  public void close() { file.close(); }

  public String lastError() { return err; }

}
