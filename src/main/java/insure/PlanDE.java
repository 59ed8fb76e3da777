/*
 * Describes one insurance plan with code "DE  " by giving fixed answers to the TLPlan queries,
 * plus a few input checks and a rider lookup. Most methods return constant strings. minMaxAge and
 * validPlan compare their inputs against those constants, and on failure they store a message in
 * err that lastError returns, so a caller should read lastError right after a false result.
 * riderType(plan, pm, branch, level) checks plan and level, then passes the four static tables to
 * getPArider, which builds one rider record per table column for the chosen branch and level. err
 * and the static tables are the only state these methods share.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanDE implements TLPlan{
  /**
   * Returned as-is by riderType(); it holds the same codes, in the same order, as riderCode in
   * getPArider.
   */
  private static final String[] typeOfRider = {"DD ","ME ","MC ","MA ","BB "};
  /**
   * Indexed as [level][rider column][0 = sum, 1 = premium], each a nine-character digit string;
   * getPArider reads it for 'S' plans when branch starts with '1'. Row 0 is all zeros. For
   * example, DE1s[2][0] gives sum "000700000" and premium "000001792".
   */
  private static final String[][][] DE1s = new String[][][]  {{{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}},
                                                              {{"000500000","000001195"},{"000040000","000001465"},{"000250000","000000000"},{"000250000","000000000"},{"000050000","000000700"}},
                                                              {{"000700000","000001792"},{"000050000","000001828"},{"000350000","000000000"},{"000350000","000000000"},{"000060000","000000840"}},
                                                              {{"001000000","000002390"},{"000060000","000002190"},{"000500000","000000000"},{"000500000","000000000"},{"000070000","000000980"}}};

  /**
   * Same layout as DE1s, read when branch starts with '0'. The sums match DE1s cell for cell and
   * only the premiums differ, e.g. level 1 column 0 has premium "000000110" against "000001195".
   */
  private static final String[][][] DE0s = new String[][][]  {{{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}},
                                                              {{"000500000","000000110"},{"000040000","000000130"},{"000250000","000000000"},{"000250000","000000000"},{"000050000","000000060"}},
                                                              {{"000700000","000000160"},{"000050000","000000160"},{"000350000","000000000"},{"000350000","000000000"},{"000060000","000000080"}},
                                                              {{"001000000","000000215"},{"000060000","000000197"},{"000500000","000000000"},{"000500000","000000000"},{"000070000","000000088"}}};


  /**
   * Read for 'C' plans, so its columns follow riderCodeS rather than riderCode. The pair that DE1s
   * holds in column 1 sits in column 3 here, matching where "ME " falls in each code array, and
   * columns 1 and 2 are zero.
   */
  private static final String[][][] DE1c = new String[][][]  {{{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}},
                                                              {{"000500000","000001195"},{"000000000","000000000"},{"000000000","000000000"},{"000040000","000001465"},{"000050000","000000700"}},
                                                              {{"000700000","000001792"},{"000000000","000000000"},{"000000000","000000000"},{"000050000","000001828"},{"000060000","000000840"}},
                                                              {{"001000000","000002390"},{"000000000","000000000"},{"000000000","000000000"},{"000060000","000002190"},{"000070000","000000980"}}};

  /**
   * Branch '0' counterpart of DE1c, with the same column order.
   */
  private static final String[][][] DE0c = new String[][][]  {{{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}},
                                                              {{"000500000","000000110"},{"000000000","000000000"},{"000000000","000000000"},{"000040000","000000130"},{"000050000","000000060"}},
                                                              {{"000700000","000000160"},{"000000000","000000000"},{"000000000","000000000"},{"000050000","000000160"},{"000060000","00000080"}},
                                                              {{"001000000","000000215"},{"000000000","000000000"},{"000000000","000000000"},{"000060000","000000197"},{"000070000","000000088"}}};
  /**
   * Set to empty by the constructor and overwritten by a failing check; a passing check leaves any
   * earlier message in place.
   */
  private String err;
  private String noPlan3 = "02";

  /**
   * Package-private, so instances can only be created from classes in package insure.
   */
  PlanDE() {err = "";}
  public String code() {return "DE  ";}
  public String name() {return M.stou("\u00be\u00d5.\u00e0\u00cd. \u00e2\u00ba\u00c3\u00a1\u00e0\u00a1\u00b9 \u00e2\u00ba\u00b9");}
  public String pPayYear() {return "01";}
  public String pEndowmentYear() {return "01";}
  public String payType() {return "0";}
  public String endowmentType() {return "0";}
  public String payYear(String policyType) {return "01";}
  public String endowmentYear(String policyType) {return "01";}
  public String accident() {return "1";}
  public String disable() {return "1";}
  public String discount() {return "0";}
  public String matureAmount() {return "000";}
  public String minAge() {return "40";}
  /**
   * Only the first character is read; '1', '2' and '3' give "00" and anything else gives null. The
   * three-argument minMaxAge passes its pPayYear here, and an empty string makes charAt throw
   * StringIndexOutOfBoundsException.
   */
  public String minAge(String policyType) {
    switch(policyType.charAt(0)) {
      case '1':
      case '2':
      case '3': return "00";
      default: return null;
    }
  }
  public String maxAge(String policyType) {return "75";}
  public String maxAge(String policyType,String string2) {return "75";}
  public String minSum() {return "000000000";}
  public String maxSum(String prem) {return "000000000";}
  public String lifePay() {return "0000";}
  public String accPay() {return "0100";}
  public String dividend() {return "0";}
  public String surrender() {return "0";}
  public String cashAt(String year, String mode) {return "0";}
  public String apl() {return "0";}
  public String minPremium() {return null;}
  public String maxPremium() {return null;}
  public String interestRate() {return "000";}
  public String matureInterest() {return "000";}
  public String loanInterest() {return "0000";}
  public String deVoid() {return "Y";}
  public String rider() {return "1";}
  public String policyType() {return "O";}
  public String approvedBy() {return "1";}
  public String issueDate() {return "25500101";}
  public String endDate() {return "99999999";}
  public String commissionRate(String year,String mode,String agent ) {return "00000";}
  public String commissionPeriod() {return "00";}
  public String premium(String year, String mode, String amount, String age) {return "000000000";}
  public String sum(String year, String mode,String premium) {return null;}
  //copy sum
  public String AmtOfCoverage(String sum) {return M.setlen(sum,10);}
  /**
   * Both bounds are inclusive and are compared with M.cmps: the lower is minAge() ("40") and the
   * upper is maxAge(policyType) ("75"). On failure the message embeds both bounds.
   */
  public boolean minMaxAge(String age, String policyType) {
    if (M.cmps(age,minAge()) >= 0  && M.cmps(age,maxAge(policyType)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DE : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" +  M.edits(maxAge(policyType)) + ")");
    return false;
  }
  /**
   * The lower bound comes from minAge(pPayYear) and the upper from the two-argument maxAge, so for
   * a pPayYear starting with '1' to '3' the accepted range is "00" to "75".
   */
  public boolean minMaxAge(String age, String policyType,String pPayYear) {
    if (M.cmps(age,minAge(pPayYear)) >= 0  && M.cmps(age,maxAge(policyType,pPayYear)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DE : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge(pPayYear)) + "-" +  M.edits(maxAge(policyType,pPayYear)) + ")");
    return false;
  }
  public boolean minMaxPm(String pm) {return true;}
  public boolean minMaxSum(String sum, String pm) {return true;}
  /**
   * Uses plain String.compareTo, so it orders dates correctly only when planDate has the same
   * eight-digit layout as issueDate() and endDate(). A value sorting below the first or above the
   * second fails, and err then gets both bounds formatted by DateInfo.formatDate.
   */
  public boolean validPlan(String planDate) {
    if (planDate.compareTo(issueDate()) < 0 || planDate.compareTo(endDate()) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DE : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) +
       " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
      return false;
    }
    return true;
  }
  /**
   * Hands out the private static array itself, so a caller that changes an element changes it for
   * every PlanDE.
   */
  public String[] riderType() {return typeOfRider;}
  /**
   * pm is not used. A rejected request returns a vector holding one null element rather than an
   * empty vector, so callers must test the first element.
   */
  public Vector riderType(String plan,String pm, String branch,String level) {
    Vector vrider = new Vector();
    // Rejects any plan not starting with 'C' or 'S', and any level starting with '0'. The upper
    // bound comes from DE1s.length, which is 4, the row count shared by all four tables, and it
    // keeps level below that count before getPArider uses it as a row index.
    if ((plan.charAt(0) != 'C' && plan.charAt(0) != 'S') || level.charAt(0) == '0' ||
        M.cmps(level,M.itoc(DE1s.length)) >= 0) {
      vrider.addElement(null);
      return vrider;
    }
    return getPArider(plan,branch,level,DE1c,DE0c,DE1s,DE0s);
  }
  /**
   * Builds one record per rider column. 'C' pairs riderCodeS and riderNameS with DE1c and DE0c,
   * while 'S' pairs riderCode and riderName with DE1s and DE0s. Column i of a table belongs to
   * index i of the matching code array. A branch starting with '1' selects the 1-tables and one
   * starting with '0' selects the 0-tables. When called directly with another plan letter, it
   * returns a vector holding one null.
   */
  public Vector getPArider(String plan,String branch,String level,String[][][] DE1c,String[][][] DE0c,
   String[][][] DE1s,String[][][] DE0s) {
    final String[] riderCode = new String[] {"DD ","ME ","MC ","MA ","BB "};
    final String[] riderName = new String[] {"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
                                       "\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
                                       "\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
                                       "\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2",
                                       "\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a1\u00c3\u00d0\u00b4\u00d9\u00a1\u00e1\u00b5\u00a1\u00cb\u00d1\u00a1 \u00a1\u00d2\u00c3\u00e4\u00cb\u00c1\u00e9\u00e1\u00c5\u00d0\u00b9\u00e9\u00d3\u00c3\u00e9\u00cd\u00b9\u00c5\u00c7\u00a1(\u00cd\u00ba.6)"};
    // Differs from riderCode at indexes 1 to 3, which is why the c tables shift the "ME " pair to
    // column 3 and leave columns 1 and 2 at zero.
    final String[] riderCodeS = new String[] {"DD ","WI1","WI2","ME ","BB "};
    final String[] riderNameS = new String[] {"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
                                        "\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7",
                                        "\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9",
                                        "\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
                                        "\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a1\u00c3\u00d0\u00b4\u00d9\u00a1\u00e1\u00b5\u00a1\u00cb\u00d1\u00a1 \u00a1\u00d2\u00c3\u00e4\u00cb\u00c1\u00e9\u00e1\u00c5\u00d0\u00b9\u00e9\u00d3\u00c3\u00e9\u00cd\u00b9\u00c5\u00c7\u00a1(\u00cd\u00ba.6)"};
    final String[] fieldName = new String[] {"riderType","riderName","sum","premium"};
    // Widths match fieldName by position: code 3, name 100, sum 9 and premium 9, the last two
    // fitting the nine-character table strings.
    final int[] fieldSize = new int[] {3,100,9,9};
    Vector v = new Vector();
    // One record is reused across every pass of the loops below, and rider.copy() is what each
    // pass appends.
    Rtemp rider = new Rtemp(fieldName,fieldSize);
    switch(plan.charAt(0)) {
      case 'C':
      for (int i =0; i < riderCodeS.length;i++) {
        rider.set("riderType",riderCodeS[i]);
        rider.set("riderName",riderNameS[i]);
        switch (branch.charAt(0)) {
          // level goes through M.ctoi to give the table row, and i gives the column.
          case '1': rider.set("sum",DE1c[M.ctoi(level)][i][0]);rider.set("premium",DE1c[M.ctoi(level)][i][1]);break;
          case '0': rider.set("sum",DE0c[M.ctoi(level)][i][0]);rider.set("premium",DE0c[M.ctoi(level)][i][1]);break;
          // For any other branch character neither sum nor premium is set, so those fields keep
          // whatever the reused record already holds from an earlier pass.
          default : ;
        }
        v.addElement(rider.copy());
      }
      break;
      case 'S':
      for (int i=0;i < riderCode.length;i++) {
        rider.set("riderType",riderCode[i]);
        rider.set("riderName",riderName[i]);
        switch (branch.charAt(0)) {
          // Same lookup as the 'C' case, against the s tables.
          case '1': rider.set("sum",DE1s[M.ctoi(level)][i][0]);rider.set("premium",DE1s[M.ctoi(level)][i][1]);break;
          case '0': rider.set("sum",DE0s[M.ctoi(level)][i][0]);rider.set("premium",DE0s[M.ctoi(level)][i][1]);break;
          default : ;
        }
        v.addElement(rider.copy());
      }
      break;
      // Reached only when getPArider is called directly, because riderType already limits plan to
      // 'C' or 'S'.
      default : v.addElement(null);
      break;
    }
    return v;
  }
  public Vector rider12To3(String premium,String sum,String agentType,String level) {return null;}
  public boolean MFMortality() {return true;}
  /**
   * Only the first character is checked, so "1" and "0" pass and so does any longer string
   * starting with either.
   */
  public boolean modeOK(String mode) {return (mode.charAt(0) == '1' || mode.charAt(0) == '0');}
  public void close() {}
  /**
   * Returns the message from the latest failed check, or the empty string if no check has failed
   * since construction.
   */
  public String lastError() {return err;}
}
