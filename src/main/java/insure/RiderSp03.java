/*
 * Describes one rider plan through fixed answers (codes, display name, a date window, age limits)
 * and computes its premium. riderPrem takes a base amount from amtRate at the band ageIdx finds in
 * spAge, then scales it for rider type, sex and pay mode using M's string-number helpers.
 * validRider checks an issue date against the fixed window and stores a failure message in err,
 * which lastError returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderSp03 implements RiderPlan
{

  private String err;
  /**
   * Ascending band bounds. ageIdx returns a position in this array, and that position also indexes
   * amtRate, so the two arrays must stay the same length, seven.
   */
  private final static int[] spAge  = { 35, 40, 45, 50, 55, 60, 65 };
  private final static int[] pmFact = { 9, 100, 52, 0, 27 }; //premium factor by pay mode
  private final static int[] amtRate =
                                          { 797500 , 877250, 957000, 1076625, 1196250, 1355750, 1595000 };

  public RiderSp03() {
  }

  public String riderType() {
    return M.stou("\u00ca03");
  }

  public String abbName() {
    return M.stou("\u00ca03");
  }

  public String fullName() {
    return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be(\u00ca\u00c0.) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8");
  }

  public String issueDate() {
    return "25390301";
  }

  public String endDate(String plan, String term) {
    return "25410731";
  }

  public String minAge() {
    return "00";
  }

  public String maxAge(String term) {
    return "60";
  }

  public String minParentAge() {
    return null;
  }

  public String maxParentAge() {
    return null;
  }

  public String maxSum(String age) {
    return null;
  }

  public boolean adjustPrem() {
    return true;
  }

  public String riderPrem(String age, String term, String payMode,
                          String rType, String sex, String extra) {
    String ret = "000";
    // Only first characters are tested. A mode starting '3' or above '4', or a type above '3',
    // yields nine zeros before any table lookup.
    if (payMode.charAt(0) == '3' || payMode.charAt(0) > '4' ||
        rType.charAt(0) > '3') {
      ret = "000000000";
    } else {
      // ageIdx never runs past the table. For example, if M.cmps(age, "35") is zero or less, the
      // base is amtRate[0], 797500.
      String ret2 = M.itoc(amtRate[ageIdx(age)]);
      String ret1 = M.setlen(M.itoc(pmFact[M.ctoi(payMode)]), 3);
      switch (rType.charAt(0)) {
        case '1':
        case '2':
          ret2 = M.endot(ret2, 3);
          break;
        case '3':
          ret2 = M.endot(ret2, 3);
          ret2 = M.multiply(ret2, "1.30", 3);
          break;
      }
      // Mode '1' skips the mode step. Otherwise ret2 is cut before its last four characters,
      // passed through M.inc when the first of its last three is '5' or more, then multiplied by
      // the pmFact value.
      switch (sex.charAt(0)) {
        case 'M':
          if (payMode.charAt(0) != '1') {
            String tPrem = ret2.substring(ret2.length() - 3, ret2.length());
            ret2 = M.setlen(ret2.substring(0, ret2.length() - 4), 9);
            if (tPrem.charAt(0) >= '5')
              ret2 = M.inc(ret2);
            ret2 = M.multiply(ret2, M.endot(ret1, 2), 3);
          }
          break;
        case 'F':
          ret2 = M.multiply(ret2, "1.50", 3);
          if ((payMode.charAt(0)) == '1') {
          }
          else {
            String tPrem = ret2.substring(ret2.length() - 3, ret2.length());
            ret2 = M.setlen(ret2.substring(0, ret2.length() - 4), 9);
            if (tPrem.charAt(0) >= '5')
              ret2 = M.inc(ret2);
            ret2 = M.multiply(ret2, M.endot(ret1, 2), 3);
          }
          break;
        default:
          // An unknown sex code gives eight zeros. The final step keeps "0000" and pads it to nine
          // with M.setlen.
          ret2 = "00000000";
      }
      // tPrem holds the last three characters, and the kept part drops four, which are those three
      // plus the one before them. A 12-character ret2 keeps its first 8.
      String tPrem = ret2.substring(ret2.length() - 3, ret2.length());
      ret = M.setlen(ret2.substring(0, ret2.length() - 4), 9);
      if (tPrem.charAt(0) >= '5')
        ret = M.inc(ret);
    }
    return ret;
  }

  public String riderPrem(String age, String term, String payMode,
                          String rType, String sp, String sex, String extra1,
                          String extra2) {
    return riderPrem(age, term, payMode, rType, sp, extra2);
  }

  public String endowmentYear(String age, String sp, String term,
                              String payMode, String rType) {
    String ret = M.subnum("65", age, 0);
    ret = M.setlen( (M.cmps(ret, sp) < 0 ? ret : sp), 2);
    return ret;
  }

  public boolean riderEndowment(String age, String sp, String term,
                                String payMode, String rType, String sex,
                                String matPeriod) {
    if (M.cmps(rType, endowmentYear(age, term, payMode, sex, matPeriod)) <= 0)
      return true;
    return false;
  }

  /**
   * Adds s to age, applies M.dec for s and again for s1. It is true when the two values land in
   * different ageIdx bands.
   */
  public boolean ageRange(String age, String s) {
    s = M.addnum(age, s, 0);
    s = M.dec(s);
    String s1 = M.dec(s);
    if (ageIdx(s) != ageIdx(s1))
      return true;
    return false;
  }

  public String commissionRate(String withDraw, String sumAssure,
                               String orgRate, String rate) {
    if (M.cmps(withDraw, "01") == 0)
      return "01500";
    else
      return orgRate;
  }

  public boolean validRiderSum() {
    return true;
  }

  /**
   * String.compareTo orders equal-length digit strings numerically, so a date equal to either end
   * passes.
   */
  public boolean validRider(String issueDate, String term) {
    if (issueDate.compareTo(issueDate()) < 0 ||
        issueDate.compareTo(endDate(issueDate, term)) > 0) {
      err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00ca\u00c003 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                   + DateInfo.formatDate(1, issueDate())
                   + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                   + DateInfo.formatDate(1, endDate(issueDate, term)));
      return false;
    }
    return true;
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

  public int ageIdx(String s) {
    int i = 0;
    for (; i < spAge.length; i++) {
      if (M.cmps(s, M.itoc(spAge[i])) <= 0)
        return i;
    }
    // When no bound matched, i equals spAge.length, so --i gives 6, the last band.
    return --i;
  }

  public String lastError() {
    return err;
  }

}
