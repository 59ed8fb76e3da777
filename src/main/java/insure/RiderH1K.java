/*
 * Models one rider plan behind the RiderPlan interface, covering fixed codes and names, age and
 * sale-date limits, a premium read from rate records, a term capped against a value derived from
 * 80, and a commission rate chosen by user level and branch. The constructor takes a pair of rate
 * records from RspRate, and riderPrem picks one by comparing the insurance date with
 * RspRate.CHANGE_RATE_DATE before matching a built key. Unlike the other limits here, maxAge
 * changes with the insurance date. After construction, validRider is the one method that writes
 * err, and lastError returns whatever it last holds.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderH1K implements RiderPlan {
  /**
   * Ascending upper bounds of the age bands used by ageIdx; a band is the index of the first bound
   * an age does not exceed, which only works while the order stays ascending.
   */
  private final static int xpAge[] = {5,20,35,40,45,50,55,60,65,70};
 private String err;
    // rate records: from the rate change date on, and before it
    Mrecord fnew;
    Mrecord fold;
  public RiderH1K() {
    Mrecord f[] = RspRate.getFile();
    fnew = f[0]; fold = f[1];
    // err starts as RspRate.err, so lastError returns that value until a validRider failure
    // replaces it.
    err = RspRate.err;
  }
  /*------------------------------------------------------------------*/
  public String riderType() {
      return M.stou("H1K");
  }
  /*------------------------------------------------------------------*/
  public String abbName() {
      return M.stou("H1K");
  }
  /*------------------------------------------------------------------*/
  public String fullName() {
    return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be 80 (\u00ca\u00be.2) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8");
  }

  /*------------------------------------------------------------------*/
  public String issueDate() {
    // LIMIT OF RIDER SALES
    return "25580601";
  }

  /*-----------------------------------------------------------------------*/
  public String endDate(String issueDate,String pmY) {
    // no limit of rider sales
    return "99999999";
  }

  /*------------------------------------------------------------------*/
  public String minAge() {
    return "00";
  }
  /*------------------------------------------------------------------*/
  public String maxAge(String insrDate) {
    // Insurance dates that M.cmps ranks at or after 25550302 get a top age of 70, and earlier ones
    // get 65.
    return (M.cmps(insrDate, "25550302") >= 0) ? "70" : "65";
  }
  /*------------------------------------------------------------------*/
  // all attach rider - min age of parent
  public String minParentAge() {
    // no limit
    return null;
  }
  /*------------------------------------------------------------------*/
  // all attach rider - max age of parent
  public String maxParentAge() {
    // no limit
    return null;
  }

  /*------------------------------------------------------------------*/
  public String maxSum(String insrDate) {
    // not used
    return null;
  }
    public boolean adjustPrem() {
        return true;
    }

  /*------------------------------------------------------------------*/
  public String riderPrem(String age,String sumAdd,String plan,String endowmY,String sex,String insrDate) {
    // check if have the new rate
      Mrecord f = (M.cmps(insrDate, RspRate.CHANGE_RATE_DATE) >= 0) ? fnew: fold;
      // f was picked just above: fnew for dates at or after RspRate.CHANGE_RATE_DATE, else fold.
      // The age is fit to two characters so the key fields line up.
      String old = M.setlen(age, 2);
      // Field order in the key is prefix, sex, endowmY, age, plan; changing it changes which
      // record f.equal can match.
      String windx =  "H1K" + sex + endowmY + old + plan; // plan rate

      // totalPrem is read only after f.equal reports a match, and is fit to nine characters.
      if (f.equal(windx)) {
          return M.setlen(f.get("totalPrem"), 9);
      } else {
          // A missing rate returns a nine-wide M.clears value instead of throwing.
          return M.clears('0', 9);
      }
  }
    /*------------------------------------------------------------------*/
  public String riderPrem(String age,String sumAdd,String plan,String endowmY,String sex,String rblank, String rblank2, String insrDate){
      // The two extra strings are dropped, and sumAdd never enters the key.
      return riderPrem(age,sumAdd,plan,endowmY,sex,insrDate);
  }

  /*------------------------------------------------------------------*/
  public String endowmentYear(String age,String endowmY,String plan,String sumAdd,String sex){
      String old = M.subnum("80", age,0); // ยอดอายุสูงสุด 80 ปี
      // Keeps whichever of the two M.cmps ranks lower, so the term never exceeds endowmY or the
      // value derived from 80.
      old = (M.cmps(old, endowmY) < 0) ? (old) : (endowmY);
      return M.setlen(old,2);
  }
    /*------------------------------------------------------------------*/
  public boolean riderEndowment(String endowmY,String rblank,String age_p,String riderE,String mature,String sumAdd,String sex) {
      return (M.cmps(mature, endowmentYear(endowmY,age_p,riderE,sumAdd,sex)) <= 0) ? true : false;
  }

  /*------------------------------------------------------------------*/
  public String commissionRate(String usrLev,String  saleDate,String plan,String barnCode) {
    // excep sale
      try {
          // Level 1 users with a 13-character branch code, a sale date from 25570616 on, and a
          // code whose text after the first three characters is listed by SMSaleException earn
          // nothing. The length test runs before substring(3), so a short code never reaches it.
          if ((M.ctoi(usrLev) == 1) && barnCode.length() == 13 && M.cmps(saleDate, "25570616") >= 0 && SMSaleException.isSaleException(barnCode.substring(3))) {
              return "00000";
          }
          // Any level other than 01 gets plan returned as its rate, with no branch check.
          if (M.cmps(usrLev, "01") != 0) {
              return plan;
          } // base
          else {
              // For level 01, a nonzero Insure.forbiddenBranch result means zero commission;
              // otherwise the rate is 01500.
              if (Insure.forbiddenBranch(saleDate, barnCode) != 0) {
                  return "00000";
              } // can not sale
          }
          return "01500"; // rate 15%
      } catch (Exception e) {
          // any failure means no commission
      }
      // Every path inside the try returns, so this line is reached only after an exception.
      return "00000";
  }

  /*------------------------------------------------------------------*/
  public boolean validRiderSum() {
    // no limit sum insured of rider
    return true;
  }

  /*------------------------------------------------------------------*/
  public boolean validRider(String submitDate,String barn_code) {
      // is range of sale date is ok
      if (submitDate.compareTo(issueDate()) >= 0 && submitDate.compareTo(endDate(submitDate, barn_code)) <= 0) {
          // Uses plain String order, not M.cmps; endDate ignores its arguments and gives 99999999,
          // and a null submitDate throws.
          return true;
      } else {
          // The failure text holds both window dates formatted by DateInfo, and a passing check
          // leaves err unchanged.
          err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00ca\u00be80 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                  + DateInfo.formatDate(1, issueDate())
                  + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                  + DateInfo.formatDate(1, endDate(submitDate, barn_code)));
      } // end if

      return false;
  }
    /*------------------------------------------------------------------*/
public int ageIdx(String ag) {
int i;
    for (i =0 ; i < xpAge.length ;i++) {
        if (M.cmps(ag,M.itoc(xpAge[i])) <= 0) return i;
    }
    // Past every bound the loop ends with i at 10, and --i returns 9, so the oldest ages share the
    // top band.
    return --i;
}
    /*------------------------------------------------------------------*/
public boolean ageRange(String old, String duration) {
    // R comes from old and duration through M.addnum then M.dec, and K is M.dec applied once more
    // to R.
    String R = M.dec(M.addnum(old,duration,0));
    String K = M.dec(R);

    System.out.println("age - "+ ageIdx(R)+" "+ ageIdx(K));
        // Prints both band indexes on every call, then reports true when R and K fall in different
        // xpAge bands.
        if ( ageIdx(R) != ageIdx(K)) return true;
    else return false;
}
  /*------------------------------------------------------------------*/
  public boolean validSales() {
      // no limit of age of sale period
      return true;
  }
  /*------------------------------------------------------------------*/
  public boolean canVoid() {
    return true;
  }

  /*------------------------------------------------------------------*/
  public boolean canCancel() {
    return true;
 }
    /**
     * Holds RspRate.err from construction or the last validRider failure message.
     */
    public String lastError() {return err;}
}
