/*
 * Defines a plan with premiums paid to age 60 and cover to age 99, under the TLPlan contract.
 * Fixed plan attributes are returned as padded strings, and validation methods check age, sum,
 * mode and sale date. premium() reads a per-10,000 rate from the rate record and applies a
 * discount to large sums. Each failed check or lookup stores a message in err, which lastError()
 * returns. Success never clears err, so callers should read it only right after a false or null
 * result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWX60 implements TLPlan {

  /**
   * First-year commission looked up by index in commissionRate; index 0 gives 0 and every index
   * from 6 up gives 400.
   */
  private static final int[] comms1 = {0, 3000, 1500, 1000, 400, 400, 400};
  private static final String[] typeOfRider = {
                        M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), M.stou("อ03"), M.stou("ทพ "),
                        M.stou("ภ07"), M.stou("ภ10"), M.stou("ภ15"), M.stou("ภ20"), M.stou("ภ25"), M.stou("ภ30"),
                        M.stou("ภ40"), M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), M.stou("พ22"), M.stou("พ28"),
                        M.stou("พ35"), M.stou("พ45"), M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"),
                        M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"),
                        M.stou("วพ1"), M.stou("วพ2"), M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"),
                        M.stou("วพ7"), M.stou("วพ8"), "V01", "V02", "V03", M.stou("รพ "), M.stou("สร "), M.stou("สร1"),
                        M.stou("ทร2"), M.stou("ทร3"), M.stou("ท11"), M.stou("ท44"), "D01", "D02", M.stou("คบ2"),
                        "G02", "G04", "G06", "G08", "G10", "G11", "G12", "G13", "G14", "G15", "H10", "H15", "H20",
                        "H25", "H30", "H40", "H50", "H60", "H80", "H1K", "A03",
                        M.stou("รพG"), "HCG", M.stou("สร2"), "CG1", "CG2", "CG3", "CG4",
                        "CG5", "J01", "J02", "J03", "D09", "D10"
                        };


  /**
   * Starts as RpmRate.err, so a failure reported while opening the rate data shows through
   * lastError() before any check runs.
   */
  private String err;
  /**
   * Each equal/equalGreat/equalLess call in premium() moves the current record, and get() reads
   * from wherever the last lookup left it.
   */
  private Mrecord file = RpmRate.getFile();
  private RproductLauncher pl;

  PlanWX60() {
    err = RpmRate.err;
    // Sale window for this plan code, fixed at construction from the system date; issueDate() and
    // endDate() read it.
    pl = new RproductLauncher(code(), DateInfo.sysDate());
  }

  public String code() { return "WX60"; }
  public String name() { return M.stou("คุ้มธนกิจ 99(N)");}

  public String pPayYear() { return "60"; } // Premium pay year
  public String pEndowmentYear() { return "99"; } // Endowment year
  public String payType() { return "1";}
  public String endowmentType() { return "1";}
  /**
   * Years left to pay, 60 minus entry age, kept two characters wide: age "35" gives "25".
   */
  public String payYear(String age) { return M.setlen(M.subnum("60", age), 2); }
  /**
   * Years to maturity: age "35" gives "64".
   */
  public String endowmentYear(String age){ return M.setlen(M.subnum("99", age), 2); }
  public String accident() { return "1";  }
  public String disable() { return "1";   }
  public String discount() { return "1";  }
  public String matureAmount() { return "100"; }
  public String minAge() { return "00"; }
  public String minAge(String sex) { return "00"; }
  public String maxAge(String sex) { return "50"; }
  public String maxAge(String sex, String occupation) { return "50"; }
  public String minSum() { return "000200000"; }
  public String maxSum(String age) { return "999999999"; }
  public String lifePay() { return "0100"; }
  public String accPay() { return "0000"; }
  public String dividend() { return "0"; }
  public String surrender() { return "1"; }
  public String cashAt(String sex, String age) { return "2"; }
  public String apl() { return "1";   }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "500"; }
  public String matureInterest() { return "500"; }
  public String loanInterest() { return "0700"; }
  public String deVoid() { return "Y"; }
  public String rider() { return "1";   }
  public String policyType() { return "O"; }
  public String approvedBy() { return "3"; }
  public String issueDate() { return pl.issueDate;}
  public String endDate() { return pl.endDate;}

  public String commissionRate(String day, String salePlan, String position) {
    // A non-numeric day throws NumberFormatException, and a negative one indexes outside comms1.
    int i = Integer.parseInt(day);
    // Clamp so every later day maps to the last entry: day "9" reads index 6 and returns 400
    // padded to five characters.
    if (i >= 6) i = 6;
    return M.setlen(M.itoc(comms1[i]), 5);
  }

  public String commissionPeriod() { return "01"; }

  public String premium(String sex, String age, String payYear, String coverage) {
    String maxage = "00";
    String minage = "00";
    boolean foundFlg = false;
    // Rate key is plan code, sex, pay years and two-digit age; an exact hit skips the clamping
    // search.
    if (file.equal("WX60" + sex + payYear + age)) foundFlg = true;
    else if (file.equalGreat("WX60" + sex + payYear + "00"))
    {
      // clamp the age to the lowest and highest age in the rate table
      minage = file.get("insuredAge");
      // If no record lies at or before age 99 for this key, foundFlg stays false and the not-found
      // error is set below.
      if (file.equalLess("WX60" + sex + payYear + "99"))
      {
        maxage = file.get("insuredAge");
                if (M.cmps(age, minage) < 0) age = minage;
        else if (M.cmps(age, maxage) > 0) age = maxage;
        // An age inside the table's range that has no row of its own still fails here.
        if (file.equal("WX60" + sex + payYear + age)) foundFlg = true;
      }
    }
    if (foundFlg)
    {
      String rate = file.get("premium");
      // Rate is per 10,000 of coverage: coverage 1000000 gives 100.0000, and times a rate of 25.00
      // gives 2500.00.
      String dPrem = M.divide(coverage, "10000", 4);
      dPrem = M.multiply(dPrem, rate, 2);
      // Dropping the last three characters removes the point and two decimals, so "2500.00"
      // becomes "2500" in a nine-character field; fractions are cut, not rounded.
      String prem = M.setlen(dPrem.substring(0, (dPrem.length() - 3)), 9);

      // The discount is fetched for every sum but only used when coverage is 500000 or more.
      String x = Insure.planDiscount(null, coverage,code(), payYear);
      System.out.println ("before prem > > > > >  : "+prem);
      System.out.println ("discount > > > > >  : "+x);

           if (M.cmps(coverage, "500000") < 0) return prem;
      else {
          // Discount comes off the two-decimal premium before truncation: 2500.00 minus 12.50
          // gives 2487.50, returned as "2487".
          dPrem = M.subnum(dPrem,x);
        System.out.println ("after prem > > > > >  : "+dPrem);
        return M.setlen(dPrem.substring(0, (dPrem.length() - 3)), 9);
      }
    }
    else
    {
      err = M.stou("แบบประกัน WX60 : ไม่พบเบี้ยประกัน");
      // Null means no rate row for this sex, pay years and age; lastError() gives the reason.
      return null;
    }
  }
    
  public String sum(String sex, String age, String premium) { return null; }
  public String AmtOfCoverage(String coverage) { return M.setlen(coverage, 10); }

  public boolean minMaxAge(String age, String sex) {
    // Both bounds are inclusive, so ages 00 through 50 pass.
    if ((M.cmps(age, minAge()) < 0) || (M.cmps(age, maxAge(sex)) > 0))
    {
      err = M.stou("แบบประกัน WX60 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }
    return true;
  }

  public boolean minMaxAge(String age, String sex, String occuation) {
    if ((M.cmps(age, minAge()) < 0) || (M.cmps(age, maxAge(sex)) > 0))
    {
      err = M.stou("แบบประกัน WX60 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return (false);
    }
    return true;
  }

  public boolean minMaxPm(String prm)
  {
    return true;
  }

  public boolean minMaxSum(String sum, String age)
  {
    // Inclusive range from 200000 up to the nine-digit maximum.
    if ((M.cmps(sum, minSum()) < 0) || (M.cmps(sum, maxSum(age)) > 0))
    {
      err = M.stou("แบบประกัน WX60 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(age)) + ")");
      return (false);
    }
    return (true);
  }

  public String[] riderType() { return typeOfRider; }
  public boolean MFMortality() { return true;}

  public Vector riderType(String sex, String plan, String age, String payYear) {
    return new Vector();
  }

  public Vector rider12To3(String sex, String age, String payYear,
                                                         String coverage) {
    return new Vector();
  }

  public boolean modeOK(String sex){
    // Only checks the first character, accepting 0, 1, 2 or 4; an empty string throws
    // StringIndexOutOfBoundsException.
    return (sex.charAt(0) == '0' || sex.charAt(0) == '1' || sex.charAt(0) == '2' || sex.charAt(0) == '4');
  }

  public boolean validPlan(String date) {
    // Plain string comparison, so date must use the same layout as the sale-window dates; both
    // ends of the window are inclusive.
    if ((date.compareTo(issueDate()) < 0) || (date.compareTo(endDate()) > 0)) {
      err = M.stou("แบบประกัน WX60 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate())
         + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
      return (false);
    }
    return (true);
  }

  /**
   * Closes the rate record obtained at construction.
   */
  public void close() { file.close(); }
  public String lastError() { return err; }
}
