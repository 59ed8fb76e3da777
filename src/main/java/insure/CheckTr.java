/*
 * Prints each case where two rider types give different premiums for the same inputs. The
 * constructor builds both rider codes from one fixed prefix plus the digit it is given. It then
 * calls riderPrem on each for every year, age, mode and sex combination that passes the
 * age-plus-year limit, and prints the inputs and both results on a mismatch.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class CheckTr {

  public static void main(String args[]) {
    try {
      new CheckTr("2","4");
      new CheckTr("3","5");
    }
    catch (Exception e) {
      System.out.println("Error = " + e.getMessage());
    }
  }

  public CheckTr(String base, String newType) {
    String todate = DateInfo.sysDate();
    RiderPlan b = RiderSpec.riderType(M.stou("\u00b7\u00c3") + base);
    RiderPlan p = RiderSpec.riderType(M.stou("\u00b7\u00c3") + newType);
    String minAge = b.minAge();
    String maxAge = b.maxAge(todate);
    String minYear = "10";
    String maxYear = "19";
    // The limit is "60" for base "2" and "69" for any other base, such as the "3" used in main.
    String m = base.compareTo("2") == 0 ? "60" : "69";
    String mode[] = {"0", "1", "2", "4" };
    String sex[] = {"M", "F"};
    String sum = M.setlen("100000", 9);
    for (String year = minYear; M.cmps(year, maxYear) <= 0;
        year = M.addnum(year, "1")) {
      for (String age = minAge; M.cmps(age, maxAge) <= 0;
          age = M.addnum(age, "1")) {
        if (M.cmps(M.addnum(age, year), m) <= 0) {
          for (int i = 0; i < mode.length; i++) {
            for (int j = 0; j < sex.length; j++) {
              String p1 = b.riderPrem(age, year, mode[i], sex[j], sum, todate);
              String p2 = p.riderPrem(age, year, mode[i], sex[j], sum, todate);
              if (M.cmps(p1, p2) != 0) {
                System.out.println(year + " " + age + " " + mode[i] + " " + sex[j] + " " + p1 + " " + p2);
              }
            }
          }
        }
      }
    }
  }
}
