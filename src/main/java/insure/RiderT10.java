/*
 * Provides the T10 rider's plan data and rate-file premium lookup. The constructor takes a new and
 * an old rate record, plus any message, from RspRate. riderPrem picks one record by payment date
 * and looks up a key built from sex, plan, age and mode. The term is capped by a value derived
 * from "80" and the insured age. Commission depends on policy year and branch checks, and ageRange
 * uses the xpAge bands.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderT10 implements RiderPlan
{
  /**
   * Ascending band boundaries searched by ageIdx, which returns an index from 0 to 9.
   */
  private static final int xpAge[] = {5, 20, 35, 40, 45, 50, 55, 60, 65, 70};
  private String err;

  Mrecord fold, fnew;
  public RiderT10()
  {
    Mrecord prem[] = RspRate.getFile();

    fnew = prem[0];
    fold = prem[1];
    // err starts as RspRate.err, so lastError can return that message before any validRider call.
    err = RspRate.err;
  }
  public String riderType() { return(M.stou("T10")); }
  public String abbName() { return(M.stou("T10")); }
  public String fullName() { return(M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be 80 (\u00ca\u00c0.) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9")); }
  public String issueDate() { return("25551102"); }
  public String endDate(String request, String branch) { return("99999999"); }
  public String minAge() { return("00"); }
  public String maxAge(String effDate)
  {
      // Effective dates from "25550302" onward, by M.cmps, allow 70; earlier ones allow 65.
      if (M.cmps(effDate,"25550302") >= 0) return("70");
      return("65");
  }
  public String minParentAge() { return(null); }
  public String maxParentAge() { return(null); }
  public String maxSum(String riderSum) { return(null); }
  public boolean adjustPrem() { return(true); }
  public String riderPrem(String insuredAge, String sum, String mode, String planCode,
                          String sex, String payDate)
  {
      // Payment dates at or after RspRate.CHANGE_RATE_DATE, by M.cmps, read fnew; earlier dates
      // read fold.
      Mrecord   action = M.cmps(payDate,RspRate.CHANGE_RATE_DATE) >= 0 ? fnew : fold ;
      String   age   = M.setlen(insuredAge,2);
      // sum takes no part in the key, so the premium depends only on sex, plan code, age, mode and
      // the chosen record.
      String   key   = "T10" + sex + planCode + age + mode;
      System.out.println("KEY SP = "+key);

      if (action.equal(key))
          return(M.setlen(action.get("totalPrem"), 9));
      return(M.clears('0', 9));
  }
  public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode,
                          String sex, String acTime,
                          String riderSum, String payDate)
  {
    // Passes endowmentYear in the sum position. The six-argument version never reads sum, so this
    // does not change the lookup.
    return(riderPrem(insuredAge, endowmentYear, mode, planCode, sex, payDate));
  }
  public String endowmentYear(String insuredAge, String endowmentYear, String payYear,
                              String effectiveDate, String mode)
  {
    // The result is whichever of year and the requested term M.cmps ranks lower, with year being
    // M.subnum of "80" and insuredAge.
    String  year = M.subnum("80", insuredAge, 0);

    return(M.setlen((M.cmps(year,endowmentYear) < 0 ? year : endowmentYear), 2));
  }
  public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear,
                                String payYear, String uPayYear,
                                String effectiveDate, String mode)
  {
    if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) > 0) return(false);
    return(true);
  }
  public String commissionRate(String policyYear, String request,
                               String riderDate, String branchCode)
  {
      try {
            // The length check runs before substring(3), so the substring always exists. A null
            // branchCode or any other exception reaches the catch and yields "00000".
            if (M.ctoi(policyYear) == 1 &&
                branchCode.length() == 13 &&
                M.cmps(request,"25570616") >= 0 &&
                SMSaleException.isSaleException(branchCode.substring(3)) )
            {
                return("00000");
            }

            if (M.cmps(policyYear,"01") == 0)
            {
                if (Insure.forbiddenBranch(request, branchCode) != 0)
                    return("00000");
                return("01500");
            }
      } catch (Exception e) {
        return("00000");
      }
      // Policy years other than "01" get the third argument back unchanged.
      return(riderDate);
  }
  public boolean validRiderSum() { return(true); }
  public boolean validRider(String request, String branch)
  {
     if (request.compareTo(issueDate()) < 0 || request.compareTo(endDate(request,branch)) > 0)
     {
       err = M.stou(
       "\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00ca\u00be80 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) +
                    " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate(request,branch)));
       return(false);
     }
     return(true);
  }
  public int ageIdx(String age)
  {
    int i;

    for(i = 0; i < xpAge.length; i++)
       if (M.cmps(age,M.itoc(xpAge[i])) <= 0) return(i);
    // If no boundary matched, i is 10 after the loop, and the decrement returns 9, the last band.
    i--;
    return(i);
  }
  public boolean ageRange(String insuredAge, String endowmentYear)
  {
    String age1 = M.dec(M.addnum(insuredAge, endowmentYear, 0));
    String age2 = M.dec(age1);

    System.out.println("age11 - " + ageIdx(age1) + " " + ageIdx(age2));

    // true when age1 and the value M.dec derives from it land in different xpAge bands.
    if (ageIdx(age1) != ageIdx(age2)) return(true);
    return(false);
  }
  public boolean  validSales() { return(true); }
  public boolean  canVoid()    { return(true); }
  public boolean  canCancel()  { return(true); }
  public String   lastError()  { return(err); }
}
