package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

/**
 * Describes the H15 rider for RiderPlan callers and prices it from the two RspRate records that
 * the constructor loads. riderPrem selects the newer or older record by payDate against
 * RspRate.CHANGE_RATE_DATE, looks up a key built from the rider code and the insured's details,
 * and returns totalPrem or a default. commissionRate applies first-year branch rules. ageRange
 * reports whether two derived ages fall into different xpAge bands.
 */
public class RiderH15  implements RiderPlan{
  private String err;
  Mrecord fold,fnew;
  
  public RiderH15() {
    // Index 0 of RspRate.getFile() becomes fnew and index 1 becomes fold, so the array needs at
    // least two entries. err is seeded from RspRate.err, which lastError returns until validRider
    // replaces it.
    Mrecord[] file = RspRate.getFile();
    fnew = file[0];
    fold = file[1];
    err = RspRate.err;

  }
  
  public String riderType() {
    return M.stou("H15");
  }
  public String abbName() {
    return M.stou("H15");
  }
  public String fullName() {
    return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be 80 (\u00ca\u00be.2) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8");
  }
  public String issueDate() {
    return "2558"+"0601";
  }

  public  String endDate(String effectiveDate, String branch){
    return "99999999";
  }

  public String minAge() {
    return "00";
  }
  public String maxAge(String effDate) {
    return "80";
  }
  public String minParentAge() {
    return null;
  }
  public String maxParentAge() {
    return null;
  }
  public String maxSum(String riderSum) {
    return null;
  }
  public boolean adjustPrem() {
    return true;
  }
  public String riderPrem(String insuredAge, String endowmentYear, String mode,String occupationType, String sex, String payDate) {

    Mrecord file;
    // Pay dates that M.cmps ranks at or after CHANGE_RATE_DATE use fnew; all others use fold.
    if (M.cmps(payDate, RspRate.CHANGE_RATE_DATE) >= 0)
      file = fnew;
    else
      file = fold;
    String age = M.setlen(insuredAge, 2);
    // The same layout as H10 with "H15" in front, so both riders can share one rate record and
    // stay apart by prefix. The order of sex, occupationType, age and mode must match the stored
    // keys.
    String key=("H15" + sex + occupationType + age + mode);
    System.out.println("KEY H = " + key);
    if (file.equal(key))
      return M.setlen(file.get("totalPrem"),9);
    // Reached when file.equal finds no record for the key, so a missing rate gives this default
    // rather than an error.
    return M.clears('0', 9);
  }



  public String riderPrem(String insuredAge, String endowmentYear, String mode,
      String occupationType, String sex, String mariState, String riderSum,
      String payDate) {
    // Forwards only sex and the shared fields. mariState and riderSum have no effect on the
    // premium.
    return riderPrem(insuredAge,endowmentYear,mode,occupationType,sex,payDate);
  }
  public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
    String pYear = M.subnum("80", insuredAge, 0);
    return M.setlen(M.cmps(pYear, endowmentYear) < 0 ? pYear : endowmentYear, 2);
  }
  public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
    if(M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0)
      return true;
    return false;
  }

  public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
    try {
      // Only first-year, 13-character branches with an effectiveDate not ranked below 25570616
      // reach the exception check. That check receives branch.substring(3), the final 10
      // characters.
      if(M.ctoi(polYear) == 1 && branch.length() == 13 && M.cmps(effectiveDate, "25570616") >= 0) {
        if(SMSaleException.isSaleException(branch.substring(3)))
          return "00000";
      }//if

      // Renewal years return lifeComms unchanged. Year 01 falls through to the forbidden-branch
      // test and otherwise earns 01500.
      if(M.cmps(polYear, "01") != 0)
        return lifeComms;

      if(Insure.forbiddenBranch(effectiveDate,branch) != 0)
        return "00000";

      return "01500";

    } catch (Exception e) {
    }/*try*/
    // Reached only after an exception, for example a null branch when polYear converts to 1, and
    // yields 00000.
    return "00000";
  }
  public boolean validRiderSum() {
    return true;
  }

  
  public boolean validRider(String buyDate, String branch){
    if(buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0)
      return true;
    err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00ca\u00be80 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate(buyDate, branch)));
    return false;
  }
  public int ageIdx(String age) {
    for(int i = 0; i < xpAge.length; i++)
      if(M.cmps(age, M.itoc(xpAge[i])) <= 0)
        return i;
    // With ten bounds the loop returns 0 to 9. Ages that pass no bound test also return 9 and
    // share the last band.
    return xpAge.length - 1;
  }
  private static final int[] xpAge = {
    5, 20, 35, 40, 45, 50, 55, 60, 65, 70,};

  public boolean ageRange(String insuredAge,String uPayYear) {
    String sumAge = M.dec(M.addnum(insuredAge, uPayYear, 0));

    String lowAge = M.dec(sumAge);
    System.out.println("age11 - "+ageIdx(sumAge)+" "+ageIdx(lowAge));
    // Returns true only when sumAge and lowAge land on different ageIdx bands; the println above
    // repeats both lookups for output only.
    if(ageIdx(sumAge) != ageIdx(lowAge))
      return true;
    return false;
  }


  public boolean validSales() {
    return true;
  }
  public boolean canVoid() {
    return true;
  }
  public boolean canCancel() {
    return true;
  }
  
  public String lastError() {
    return err;
  }

}
