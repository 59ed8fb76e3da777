/*
 * Describes insurance plan DC through the TLPlan interface. Most methods return fixed codes for a
 * one-year plan. The range checks compare inputs against those fixed bounds and store a message in
 * err when they fail, which callers then read through lastError(). riderType checks op and the PA
 * plan number and picks a table pair by insurance type. getPArider then picks the corporate or SME
 * table of that pair and turns its row into AD and HB Rtemp records. The constructor takes its
 * file and first error text from RpmRate, and close() closes that file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanDC implements insure.TLPlan {
  /**
   * Starts as RpmRate.err and is replaced only when a check fails, so a later successful check
   * leaves an older message in place.
   */
  private String err; // ข้อความแสดงสถานภาพ

  /**
   * Rider codes are padded to three characters, matching the riderType field length used by
   * getPArider.
   */
  static private final String[] typeOfRider = { "AD ", "HB " };

  // SME PA rider rates: {sum, premium} of AD and HB per PA plan number
  static private final String[][][] DC01s = { { { "000000000", "000000000" }, { "000000000", "000000000" } },
      { { "000200000", "000000030" }, { "000001000", "000000070" } },
      { { "000400000", "000000060" }, { "000002000", "000000140" } },
      { { "000600000", "000000090" }, { "000003000", "000000210" } },
      { { "001000000", "000000150" }, { "000005000", "000000350" } }
  };
  /**
   * Each rate table is indexed [PA plan number][0 = AD, 1 = HB][0 = sum, 1 = premium] and holds
   * nine-digit strings; row 0 is all zeros and rows 1 to 4 carry rates. This SME table serves
   * insurance type '2': DC02s[3] gives AD 000600000 with premium 000000072 and HB 000003000 with
   * premium 000000168.
   */
  static private final String[][][] DC02s = { { { "000000000", "000000000" }, { "000000000", "000000000" } },
      { { "000200000", "000000024" }, { "000001000", "000000056" } },
      { { "000400000", "000000048" }, { "000002000", "000000112" } },
      { { "000600000", "000000072" }, { "000003000", "000000168" } },
      { { "001000000", "000000120" }, { "000005000", "000000280" } }
  };
  /**
   * SME table for insurance type '3'; same layout as DC01s.
   */
  static private final String[][][] DC03s = { { { "000000000", "000000000" }, { "000000000", "000000000" } },
      { { "000200000", "000000054" }, { "000001000", "000000126" } },
      { { "000400000", "000000108" }, { "000002000", "000000252" } },
      { { "000600000", "000000162" }, { "000003000", "000000378" } },
      { { "001000000", "000000270" }, { "000005000", "000000630" } }
  };
  // corporate PA rider rates: {sum, premium} of AD and HB per PA plan number
  static private final String[][][] DC01c = { { { "000000000", "000000000" }, { "000000000", "000000000" } },
      { { "000200000", "000000030" }, { "000001000", "000000070" } },
      { { "000400000", "000000060" }, { "000002000", "000000140" } },
      { { "000600000", "000000090" }, { "000003000", "000000210" } },
      { { "001000000", "000000150" }, { "000005000", "000000350" } }
  };
  /**
   * Corporate table for insurance type '2', read when op starts with 'C'; same layout as the SME
   * tables.
   */
  static private final String[][][] DC02c = { { { "000000000", "000000000" }, { "000000000", "000000000" } },
      { { "000200000", "000000024" }, { "000001000", "000000056" } },
      { { "000400000", "000000048" }, { "000002000", "000000112" } },
      { { "000600000", "000000072" }, { "000003000", "000000168" } },
      { { "001000000", "000000120" }, { "000005000", "000000280" } }
  };
  /**
   * Corporate table for insurance type '3'.
   */
  static private final String[][][] DC03c = { { { "000000000", "000000000" }, { "000000000", "000000000" } },
      { { "000200000", "000000054" }, { "000001000", "000000126" } },
      { { "000400000", "000000108" }, { "000002000", "000000252" } },
      { { "000600000", "000000162" }, { "000003000", "000000378" } },
      { { "001000000", "000000270" }, { "000005000", "000000630" } }
  };

  /**
   * Record handle taken from RpmRate; of the methods shown, only close() uses it.
   */
  private Mrecord file;

  /**
   * Must run before any check, since it seeds err with whatever RpmRate.err holds at that moment.
   */
  PlanDC() {
    file = RpmRate.getFile();
    err = RpmRate.err;
  }

  /**
   * Plan code padded to four characters.
   */
  public String code() {
    return "DC  ";
  }

  public String name() {
    return (M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00ca\u00e8\u00c7\u00b9\u00ba\u00d8\u00a4\u00a4\u00c5 \u00e1\u00c5\u00d0\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9"));
  }

  public String pPayYear() {
    return "01";
  }

  public String pEndowmentYear() {
    return "01";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }

  /**
   * The pay and cover periods are fixed at one year; the arguments are ignored.
   */
  public String payYear(String iPayPeriod) {
    return "01";
  }

  public String endowmentYear(String iInsPeriod) {
    return "01";
  }

  public String accident() {
    return "1";
  }

  public String disable() {
    return "1";
  }

  public String discount() {
    return "0";
  } // 0 = ไม่มีส่วนลด

  public String matureAmount() {
    return "000";
  }

  /**
   * Age bounds are 18 and 65 whatever the overload or argument, and minMaxAge relies on these
   * values.
   */
  public String minAge() {
    return "18";
  }

  public String minAge(String iLifePay) {
    return "18";
  }

  public String maxAge(String isum) {
    return "65";
  }

  public String maxAge(String iPayPeriod, String iInsPeriod) {
    return "65";
  }

  /**
   * Sum bounds use the same nine-digit form as the tables: row 1's AD sum equals minSum and row
   * 4's AD sum equals maxSum.
   */
  public String minSum() {
    return "000200000";
  }

  public String maxSum(String iInsPeriod) {
    return "001000000";
  }

  public String lifePay() {
    return "0000";
  }

  public String accPay() {
    return "0100";
  }

  public String dividend() {
    return "0";
  } // 0 = ไม่ได้เงินปันผล

  public String surrender() {
    return "0";
  }

  public String cashAt(String iPolicyYear, String iPayPeriod) {
    return "0";
  } // 0 = ไม่ได้เงิน

  public String apl() {
    return "0";
  } // 0 = ไม่มี

  /**
   * There are no premium bounds, and minMaxPm accepts any premium.
   */
  public String minPremium() {
    return null;
  }

  public String maxPremium() {
    return null;
  }

  public String interestRate() {
    return "000";
  }

  public String matureInterest() {
    return "000";
  }

  public String loanInterest() {
    return "0000";
  }

  public String deVoid() {
    return "Y";
  }

  public String rider() {
    return "1";
  }

  public String policyType() {
    return "O";
  }

  public String approvedBy() {
    return "1";
  }

  /**
   * Issue and end limits for validPlan, compared as plain strings.
   */
  public String issueDate() {
    return "25460101";
  }

  public String endDate() {
    return "99999999";
  }

  public String commissionRate(String iPayPeriod, String iInsPeriod, String month) {
    return "00000";
  }

  public String commissionPeriod() {
    return "00";
  }

  /**
   * No premium or sum is computed for the plan itself; per-rider figures come only from the tables
   * through riderType.
   */
  public String premium(String isum, String iInsPeriod, String iPayMode, String iPayPeriod) {
    return null;
  }

  public String sum(String iInsPeriod, String iPayMode, String iPayPeriod) {
    return null;
  }

  /**
   * Returns iInsPeriod passed through M.setlen with length 10, without reading any rate table.
   */
  public String AmtOfCoverage(String iInsPeriod) {
    return M.setlen(iInsPeriod, 10);
  }

  // chkConditionGroup

  public boolean minMaxAge(String iAge, String iInsPeriod) {
    // Both age bounds are inclusive; on failure err gets the bounds formatted through M.edits.
    if (M.cmps(iAge, minAge()) >= 0 && M.cmps(iAge, maxAge(iInsPeriod)) <= 0) {
      return true;
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DC : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minAge()) + "-" + M.edits(maxAge(iInsPeriod)) + ")");
      return false;
    }
  }

  public boolean minMaxAge(String iAge, String iPayPeriod, String iPayMode) {
    // Same inclusive bounds as the other overload; iPayPeriod reaches maxAge, which ignores it.
    if (M.cmps(iAge, minAge()) >= 0 && M.cmps(iAge, maxAge(iPayPeriod)) <= 0) {
      return true;
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DC : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minAge()) + "-" + M.edits(maxAge(iPayPeriod)) + ")");
      return false;
    }
  }

  public boolean minMaxPm(String iPremium) {
    return true;
  }

  public boolean minMaxSum(String isum, String iInsPeriod) {
    // Inclusive sum range: 000500000 passes, while 001500000, which sorts above 001000000, fails
    // and sets err.
    if (M.cmps(isum, minSum()) >= 0 && M.cmps(isum, maxSum(iInsPeriod)) <= 0) {
      return true;
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DC : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minSum()) + "-" + M.edits(maxSum(iInsPeriod)) + ")");
      return false;
    }
  }

  public boolean validPlan(String isysdate) {
    // String.compareTo orders lexicographically, which matches numeric order only for input in the
    // same eight-digit form. An empty isysdate sorts below issueDate and fails, while null throws
    // NullPointerException.
    if (isysdate.compareTo(issueDate()) >= 0 && isysdate.compareTo(endDate()) <= 0) {
      return true;
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DC : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
          + DateInfo.formatDate(1, issueDate())
          + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
          + DateInfo.formatDate(1, endDate()));

      return false;
    }
  }

  /**
   * Returns the static array itself, so every PlanDC shares one instance.
   */
  public String[] riderType() {
    return typeOfRider;
  }

  /**
   * Returns a Vector of four-field Rtemp records, one per rider. iSex selects the table pair and
   * iAmountOfCoverage holds the PA plan number.
   */
  public Vector riderType(String op, String iSex, String iInsPeriod, String iAmountOfCoverage) {
    System.out.println("in riderType ");
    Vector retVector = new Vector();

    // I/O format -- retVector ---
    // riderType : C(3)
    // riderName : C(100)
    // sum : C(9)
    // premium : C(9)

    System.out.println("dc01s.length" + DC01s.length);
    System.out.println("op: " + op + " insType:" + iSex + " mode:" + iInsPeriod + " PAplanNo:"
        + iAmountOfCoverage);

    // charAt(0) throws StringIndexOutOfBoundsException on an empty op or coverage. A plan number
    // starting with '0', or any op other than C or S, yields a single null element.
    if ((op.charAt(0) == 'C' || op.charAt(0) == 'S') && iAmountOfCoverage.charAt(0) != '0') {
      System.out.println("in riderType: " + iSex);
      // An insurance type outside '1' to '3' returns an empty vector, unlike the single-null
      // result for a rejected op or plan.
      if (iSex.charAt(0) == '1') {
        retVector = getPArider(op, iInsPeriod, iAmountOfCoverage, DC01c, DC01s);
      } else if (iSex.charAt(0) == '2') {
        retVector = getPArider(op, iInsPeriod, iAmountOfCoverage, DC02c, DC02s);
      } else if (iSex.charAt(0) == '3') {
        retVector = getPArider(op, iInsPeriod, iAmountOfCoverage, DC03c, DC03s);
      }
    } else {
      retVector.addElement(null);
    }

    return retVector;
  }

  /**
   * iPA_c is used when op starts with 'C' and iPA_s when it starts with 'S'. Each branch emits AD
   * then HB from the same table row.
   */
  public Vector getPArider(String op, String iInsPeriod, String iAmountOfCoverage, String[][][] iPA_c, String[][][] iPA_s) {
    String[] corpPAriderType = { "AD ", "HB " };
    String[] corpPAriderDesc = { "\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00a1\u00d2\u00c3\u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8",
        "\u00e0\u00a7\u00d4\u00b9\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9" };

    String[] smePAriderType = { "AD ", "HB " };
    String[] smePAriderDesc = { "\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00a1\u00d2\u00c3\u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8",
        "\u00e0\u00a7\u00d4\u00b9\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9" };

    String[] fieldNames = { "riderType", "riderName", "sum", "premium" };
    int[] fieldLengths = { 3, 100, 9, 9 };

    Vector retVector = new Vector();

    // One record is reused: every pass sets all four fields before adding DcRider.copy() to the
    // vector.
    Rtemp DcRider = new Rtemp(fieldNames, fieldLengths);

    System.out.println("in getPArider");

    // The default branch is reached only when this public method is called directly with another
    // op, since riderType filters op first.
    switch (op.charAt(0)) {
      case 'C': // CORP_PA_Rider
        for (int i = 0; i < corpPAriderType.length; i++) {
          DcRider.set("riderType", corpPAriderType[i]);
          DcRider.set("riderName", corpPAriderDesc[i]);
          // The row index is M.ctoi(iAmountOfCoverage) and must fall within 0 to 4, or the lookup
          // throws ArrayIndexOutOfBoundsException. With op "C", type '1' and plan "2", the AD sum
          // and premium come from DC01c[2][0], which holds 000400000 and 000000060.
          DcRider.set("sum", iPA_c[M.ctoi(iAmountOfCoverage)][i][0]);
          DcRider.set("premium", iPA_c[M.ctoi(iAmountOfCoverage)][i][1]);
          retVector.addElement(DcRider.copy());
        }
        break;
      case 'S': // SME_PA_Rider
        for (int i = 0; i < smePAriderType.length; i++) {
          DcRider.set("riderType", smePAriderType[i]);
          DcRider.set("riderName", smePAriderDesc[i]);
          DcRider.set("sum", iPA_s[M.ctoi(iAmountOfCoverage)][i][0]);
          DcRider.set("premium", iPA_s[M.ctoi(iAmountOfCoverage)][i][1]);
          System.out.println("sum:" + DcRider.get("sum"));
          System.out.println("premium:" + DcRider.get("premium"));
          retVector.addElement(DcRider.copy());
        }
        break;
      default:
        retVector.addElement(null);
        break;
    }
    return retVector;
  }

  /**
   * No rider conversion exists for this plan, so callers always get an empty vector.
   */
  public Vector rider12To3(String iRiderFlag, String iPayPeriod, String iInsPeriod, String iPayMode) {
    Vector retVector = new Vector();

    return retVector;
  }

  public boolean MFMortality() {
    return true;
  }

  // Check Payment Mode
  public boolean modeOK(String iPayMode) {
    // Only a pay mode whose first character is '0' is accepted: "0" passes, "12" fails, and an
    // empty string throws.
    return (iPayMode.charAt(0) == '0') ? true : false;
  }

  /**
   * Closes the file taken from RpmRate; no method here reopens it.
   */
  public void close() {
    file.close();
  }

  /**
   * May hold RpmRate's initial text when no check has failed yet.
   */
  public String lastError() {
    return err;
  }
}
