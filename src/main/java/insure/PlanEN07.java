/*
 * Describes plan EN07 to the rest of the program through TLPlan, mostly as constant code strings,
 * with premium, commissionRate and the range checks doing the actual work. premium reads a row
 * from the rate record returned by RpmRate.getFile, keyed by plan code, sex, pay year and age, and
 * multiplies that row's premium by the supplied rate scaled down by 10000. The checks and premium
 * signal failure with false or null and leave a message in err for lastError. close shuts the
 * record that premium depends on, so it belongs after the final lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN07 implements TLPlan {
  static final long serialVersionUID = 25550720001L;

  private final static  int comms1[] = {0,100,50,50,0}; // commission % by policy year
  /**
   * A single record handle serves the whole instance: premium moves it between rows, and close
   * releases it.
   */
  private               Mrecord file = RpmRate.getFile();
  private               String  err;


  PlanEN07() {
   // err is seeded from RpmRate.err when the instance is built, so lastError may report that
   // message before any EN07 check fails.
   err = RpmRate.err;
  }

  @Override
  public String code() {
    return "EN07";
  }

  @Override
 public String name() {
    return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d53 7/3");
  }

  @Override
  public String pPayYear() {
    return "03";
  }

  @Override
  public String pEndowmentYear() {
    return "07";
  }

  @Override
  public String payType() {
    return "0";
  }

  @Override
  public String endowmentType() {
    return "0";
  }

  @Override
  public String payYear(String sex) {
    return "03";
  }

  @Override
  public String endowmentYear(String sex) {
    return "07";
  }

  @Override
  public String accident() {
    return "0";
  }

  @Override
  public String disable() {
    return "0";
  }

  @Override
  public String discount() {
    return "0";
  }

  @Override
  public String matureAmount() {
    return "300";
  }

  @Override
  public String minAge() {
    // minAge and maxAge feed both minMaxAge overloads, in their comparisons and in the range shown
    // in the error text.
    return "00";
  }

  @Override
  public String minAge(String sex) {
    return "00";
  }

  @Override
  public String maxAge(String sex) {
    return "70";
  }

  @Override
  public String maxAge(String sex, String payYear) {
    return "70";
  }

  @Override
  public String minSum() {
    // minMaxSum checks sums inclusively against these nine-character bounds and prints them in its
    // message.
    return "000020000";
  }

  @Override
  public String maxSum(String sex) {
    return "999999999";
  }

  @Override
  public String lifePay() {
    return "0100";
  }

  @Override
  public String accPay() {
    return "0000";
  }

  @Override
  public String dividend() {
    return "0";
  }

  @Override
  public String surrender() {
    return "1";
  }

  @Override
  public String cashAt(String sex, String payYear) {
    return "1";
  }

  @Override
  public String apl() {
    return "0";
  }

  @Override
  public String minPremium() {
    // No premium limits are defined; both return null, and minMaxPm returns true for any premium.
    return null;
  }

  @Override
  public String maxPremium() {
    return null;
  }

  @Override
  public String interestRate() {
    return "450";
  }

  @Override
  public String matureInterest() {
    return "450";
  }

  @Override
  public String loanInterest() {
    return "0650";
  }

  @Override
  public String deVoid() {
    return "Y";
  }

  @Override
  public String rider() {
    return "0";
  }


  @Override
  public String policyType() {
    return "O";
  }

  @Override
  public String approvedBy() {
    return "3";
  }

  @Override
  public String issueDate() {
    // validPlan orders dates with String.compareTo against this pair, which only works while both
    // sides share one fixed-width digit form.
    return"25551107";
  }

  @Override
  public String endDate() {
    return "25590731";
  }

  @Override
  public String commissionRate(String payYear, String sex, String rate) {
    // A non-numeric payYear throws NumberFormatException. Years of 4 and above clamp to index 4:
    // "01" gives 100, "03" gives 50, and "07" gives comms1[4] = 0.
    int i = Integer.parseInt(payYear);
    if (i >= 4) { i = 4;}
    return M.setlen(M.itoc(comms1[i]), 5);
  }

  @Override
  public String commissionPeriod() {
    return "01";
  }


  @Override
  public String premium(String sex, String age, String payYear, String rate) {

    String payy="00";
    String ages="00";
    boolean ok=false;
    // The lookup key is "EN07" + sex + payYear + age, and a match positions the record on the row
    // read below.
    if (file.equal("EN07"+sex+payYear+age) == true) { ok=true; } else {
        // no exact row: clamp the age to the lowest/highest age in the table
        if (file.equalGreat("EN07"+sex+payYear+"00")== true) {
            // equalGreat starting at age "00" finds the first row for this sex and pay year, so
            // payy holds the lowest age in the table.
            payy = file.get("insuredAge");
            if (file.equalLess("EN07"+sex+payYear+"99")== true) {
              // equalLess starting at age "99" finds the last such row, so ages holds the highest
              // age in the table.
              ages = file.get("insuredAge");
              // For table ages 10 to 60, age 03 is raised to 10 and 66 is lowered to 60. A gap age
              // inside that range is not adjusted, so the second lookup misses.
              if (M.cmps(age, payy) < 0) age = payy; else if (M.cmps(age, ages) > 0) age = ages;

              ok = file.equal("EN07"+sex+payYear+age);
            }
        }
    }
    String pre="";
    boolean keyFound = ok;
    if (keyFound == true) {
       pre = file.get("premium");
    } else {
       // A miss stores the message in err and returns null instead of a premium.
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN07:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
       return null;
    }

    // The division turns rate into a factor with four decimals: 10000 gives 1.0000 and reproduces
    // the table premium, and 20000 doubles it.
    String amount = M.multiply(M.divide(rate, "10000", 4), pre, 2);
    // Cuts the last three characters. For a two-decimal product such as 987.65, this leaves the
    // whole part 987.
    amount = amount.substring(0, amount.length()-3);
    return M.setlen(amount, 9);
  }


  @Override
  public String sum(String sex, String age, String premium) {
    return null;
  }

  @Override
  public String AmtOfCoverage(String sum) {
    // The sum is returned through M.setlen at width 10 and is not otherwise changed.
    return M.setlen(sum, 10);
  }

  @Override
  public boolean minMaxAge(String age, String sex) {
    // The range is inclusive at both ends, 00 through 70.
    if ((M.cmps(age, minAge()) >= 0)
     && (M.cmps(age, maxAge(sex)) <= 0)) {
      return true;
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN07 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
		  + M.edits(minAge())
		  + '-'
		  + M.edits(maxAge(sex))
		  + ')');
      return false;
    }
  }

  @Override
  public boolean minMaxAge(String age, String sex, String payYear) {
    // The payYear argument does not change the outcome; the test and the message match the
    // two-argument overload.
    if ((M.cmps(age, minAge()) >= 0)
     && (M.cmps(age, maxAge(sex)) <= 0)) {
      return true;
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN07 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
		  + M.edits(minAge())
		  + '-'
		  + M.edits(maxAge(sex))
		  + ')');
      return false;
    }
  }

  @Override
  public boolean minMaxPm(String pm) {
      return true;
  }

  @Override
  public boolean minMaxSum(String sum, String sex) {
	  if ((M.cmps(sum,minSum()) >= 0)
	      && (M.cmps(sum,maxSum(sex)) <= 0)) {
	      return true;
	    } else {
	      // The bounds in the message come from minSum and maxSum through M.edits, so editing
	      // those methods updates the text too.
	      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN07 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
	    		  + M.edits(minSum())
	    		  + '-'
	    		  + M.edits(maxSum(sex))
	    		  + ')');
	      return false;
	    }
  }
  @Override
  public boolean validPlan(String issueDate) {
    // issueDate() and endDate() are both accepted, since the test is inclusive at each end.
    if ((issueDate.compareTo(issueDate()) >= 0) && (issueDate.compareTo(endDate()) <= 0)) {
      return true;
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN07 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
          + DateInfo.formatDate(1, issueDate())
          + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
          + DateInfo.formatDate(1, endDate()));
      return false;
    }
  }

  @Override
  public String[] riderType() {
    // Returns null here, whereas the Vector-returning rider methods give an empty Vector, so
    // callers must handle both.
    return null;
  }

  @Override
  public Vector riderType(String sex, String age, String payYear, String lifePayYear) {
    return new Vector();
  }

  @Override
  public Vector rider12To3(String sex, String age, String payYear, String lifePayYear) {
    return new Vector();
  }

  @Override
  public boolean MFMortality() {
    return true;
  }

   @Override
   public boolean modeOK(String mode) {
     // True only when mode starts with '1'; an empty mode throws StringIndexOutOfBoundsException.
     return (mode.charAt(0) == '1');
   }

  public void close() {
    // premium reads through this record, so calling close before a lookup leaves premium without
    // its data.
    file.close();
  }
  @Override
  public String lastError() {
	    // err is only written on failure, so after a later success this still returns the older
	    // message.
	    return err;
	  }
}
