package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWN2 implements TLPlan {

  /**
   * Commission percent by policy year, scaled by 100 (2500 is 25.00%). Index 0 is unused, and
   * index 6 covers year 6 and every later year.
   */
  private static final int[] comms = { 0, 2500, 1000, 800, 400, 400, 400 };

  /**
   * One shared rate file; close() closes it, so close this plan only when done with the rate
   * lookups.
   */
  private Mrecord file = RpmrateTMO2017.getFile();
  private String err;
  private RproductLauncher pl;

  PlanWN2() {
    // Carries over any error from loading the rate table, so lastError() reports it before any
    // call fails.
    err = RpmrateTMO2017.err;
    // The sale window for this plan code is resolved once, at construction, against today's date.
    pl = new RproductLauncher( code(), DateInfo.sysDate());
  }

  // rider codes accepted with this plan
  private static final String[] typeOfRider = {
        M.stou("ทพ "),
        M.stou("อ01"),
        M.stou("ฆจ1"),
        M.stou("อ02"),
        M.stou("ฆจ2"),
        "A03",
        M.stou("คบ2"),
        "D09",
        "D10",
        M.stou("รพ "),
        "HCG",
        "H10",
        "H15",
        "H20",
        "H25",
        "H30",
        "H40",
        "H50",
        "H60",
        "H80",
        "H1K",
        "G11",
        "G12",
        "G13",
        "G14",
        "G15",
        M.stou("วพ3"),
        M.stou("วพ4"),
        M.stou("วพ5"),
        M.stou("วพ6"),
        M.stou("วพ7"),
        M.stou("วพ8"),
        "V01",
        "V02",
        "V03",
        "J01",
        "J02",
        "J03",
        M.stou("สร2"),
        "D11",
      };

    /**
     * The code is padded to four characters because it is the first part of every rate-table key.
     */
    public String code() { // code 4 digit
      return "WN2 ";
    }

    public String name() {
      return M.stou("เกษมสิน 2");
    }

    public String pPayYear() { // premium pay year
      return "20";
    }

    public String pEndowmentYear() { // endowment years
      return "90";
    }

    public String payType() { // premium pay out type
      return "0";
    }

    public String endowmentType() { // endowment rate type
      return "1";
    }

    public String payYear( String age) { // premium pay years
      return "20";
    }

    public String endowmentYear( String age) { // endowment years by policy
      // Coverage runs to age 90, so an age of 30 gives "60". The result is kept at two digits.
      return M.setlen(M.subnum( "90", age), 2);
    }

    public String accident() { // accident coverrage type
      return "0";
    }

    public String disable() { // disable accident coverrage type
      return "1";
    }

    public String discount() { // policy cost collect type
      return "0";
    }

    public String matureAmount() { // mature amount rate per insure sum
      return "120";
    }

    public String minAge() { // minimum age
      return "00";
    }

    public String minAge(String occupationType) { // minimum age
      return "00";
    }

    /**
     * The effective date is not used. The limit is fixed at 70.
     */
    public String maxAge( String effDate) { // maximum age
      return "70";
    }

    public String maxAge( String effDate, String occupationType) { // maximum age
      return "70";
    }

    public String minSum() { // minimum insure sum
      // Nine digits, zero-padded, the same width as maxSum.
      return "000200000";
    }

    public String maxSum( String insuredAge) { // maximum insure sum
      return "999999999";
    }

    public String lifePay() { // life pay rate
      return "0100";
    }

    public String accPay() { // accident pay rate
      return "0000";
    }

    public String dividend() { // dividend collect type
      return "0";
    }

    public String surrender() { // non forfeiture type
      return "1";
    }

    public String cashAt( String sex, String age) {
      return "2";
    } // beneficiaries pay rate in time of age

    public String apl() {
      return "1";
    } // auto premimum loan

    public String minPremium() {
      return null;
    } // lowest premium for rider 

    public String maxPremium() {
      return null;
    } // highest premium for rider 

    public String interestRate() { // policy interest collect rate
      return "425";
    }

    public String matureInterest() { // policy interest at maturity
      return "425";
    }

    public String loanInterest() {
      return "0625";
    } // loan interest collect rate

    public String deVoid() { // defect void
      return "Y";
    }

  public String rider() {
    return "1";
  } // accept left over sum for rider

  public String policyType() { // policy style type
    return "O";
  }
  
  public String approvedBy() { // approved type
    return "3";
  }
  
  public String issueDate() {
    return pl.issueDate;
  }
  
  public String endDate() {
    return pl.endDate;
  }

  /**
   * polYear must parse as an integer. A value above the table is clamped to the last entry, so
   * year 9 gives comms[6] = 400. The result is padded to five characters.
   */
  public String commissionRate( String polYear, String age, String effDate) { // agent commission percent for year of policy

    int i = Integer.parseInt(polYear);
    // Years 6 and later share the final renewal rate.
    i = (i>=6 ? 6 : i);
    return M.setlen(M.itoc(PlanWN2.comms[i]), 5);
    
  }

  public String commissionPeriod() { // agent commission collect period
    return "01";
  }

  public String premium( String sex, String age, String mode, String sum) { // calculate premium
    String minage = "00", maxage = "00";
    boolean ok = false;
    // The rate key is plan code, then sex, then mode, then age, so an exact hit needs the same
    // widths for every part.
    if (!file.equal( "WN2 " + sex + mode + age)) {
      if (file.equalGreat( "WN2 " + sex + mode + "00")) {
        // age not in the rate table: clamp it and look up again
        minage = file.get("age");
          if (file.equalLess( "WN2 " + sex + mode + "99")) {
            maxage = file.get("age");
          }
          // An age below the table's first entry is raised to that first age before the second
          // lookup.
          if (M.cmps( age, minage) < 0) {
            age = minage;
          } else if (M.cmps( age, maxage) > 0) {
            age = maxage;
          }
          // ok stays false if the adjusted age still has no row, and premium() then returns null.
          ok = file.equal( "WN2 " + sex + mode + age);
      }
    } else {
      ok = true;
    }
    if (ok) {
      String pmRate = file.get("premium");
              // The rate is per 100,000 of sum. A sum of 500000 gives 5.0000, and a rate of 1234
              // then gives 6170.00.
              String temp = M.divide( sum, "100000", 4);
         temp = M.multiply(temp, pmRate, 2);
         // The last three characters (the point and two decimals) are dropped to give whole units,
         // padded to nine characters.
         String prem = M.setlen(temp.substring(0, temp.length() - 3), 9);
      // The discount is fetched for every call but used only from 500,000 up.
      String d = Insure.planDiscount(null, sum, code(), mode);
      System.out.println("before prem > > > > >  : " + prem + "  " + temp);
      System.out.println("discount > > > > >  : " + d);
      // the plan discount applies only from a sum of 500,000
      if (M.cmps(sum, "500000") < 0) {
        prem = temp;
      } else {
        prem = M.subnum(temp, d);
      }
      System.out.println("after prem > > > > >  : " + prem);
              // The last three characters (the point and two decimals) are cut off here as well,
              // so the returned premium is whole units padded to nine characters.
              return M.setlen(prem.substring(0, prem.length() - 3), 9);
    } else {
      // Sets the message returned by lastError(), and the caller receives null.
      err = M.stou("แบบประกัน WN2 : ไม่พบเบี้ยประกัน");
      return null;
    }
  }

  public String sum( String sex, String age, String premium) { // calculate insure sum
    return null;
  }

  public String AmtOfCoverage( String sum) {
    // Coverage equals the sum itself, widened to ten characters.
    return M.setlen(sum, 10);
  }

  public boolean minMaxAge( String age, String effDate) { // check age between min and maximum age
    // Ages are compared as two-digit strings against "00" and "70". Both bounds are inclusive.
    if (M.cmps( age, minAge()) >= 0 && M.cmps( age, maxAge(effDate)) <= 0) {
      return true;
    } else {
      err = M.stou("แบบประกัน WN2 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
    }
  }
  /**
   * The occupation type does not change the age limits.
   */
  public boolean minMaxAge( String age, String effDate, String occupationType) { // check age between min and maximum age
    if (M.cmps( age, minAge()) >= 0 && M.cmps( age, maxAge(effDate)) <= 0) {
      return true;
    } else {
        err = M.stou("แบบประกัน WN2 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
    }
  }
  public boolean minMaxPm( String premium) {
     return true;
  }

  public boolean minMaxSum( String sum, String insuredAge) {
    // Both bounds are inclusive. The minimum is 200,000.
    if (M.cmps( sum, minSum()) >= 0 && M.cmps( sum, maxSum(insuredAge)) <= 0) {
      return true;
    } else {
      err = M.stou("แบบประกัน WN2 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
      return false;
    }
  }

  public boolean validPlan( String buyDate) {
    // Dates are eight-digit strings in year-month-day order, so comparing the text orders them by
    // date. The window includes both its first and last day.
    if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0) {
        return true;
      } else {
        err = M.stou("แบบประกัน WN2 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
        return false;
      }
    }

    public String[] riderType() { // supply rider type vector
      return typeOfRider;
    }

    public Vector riderType( String op, String insuredAge, String occupationType, String PAplanNo) {
      return new Vector();
    }

    public Vector rider12To3( String op, String insuredAge, String originalOcc, String PAplanNo) {
      return new Vector();
    }

    public boolean MFMortality() {
      return true;
    }

    public boolean modeOK( String mode) {
      // Only the first character is checked. Modes 0, 1, 2 and 4 are accepted and 3 is rejected.
      // An empty mode throws.
      return (mode.charAt(0) == '0' || mode.charAt(0) == '1'
              || mode.charAt(0) == '2' || mode.charAt(0) == '4');
    }

    public void close() {
      file.close();
    }

    public String lastError() {
    return err;
  }
}
