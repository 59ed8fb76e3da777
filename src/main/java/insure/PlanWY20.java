/*
 * Holds the fixed parameters, limits and calculations for insurance plan WY20: premiums paid for
 * 20 years, coverage to age 99, entry ages 0 to 70 and a minimum sum of 200,000. premium looks up
 * a rate record keyed by plan code, sex, payment mode and age, scales the rate per 10,000 of sum
 * and subtracts a plan discount on larger sums. Each validation method writes a message into err
 * when it fails, which lastError returns, so callers test the boolean first and then read
 * lastError. validPlan checks a buy date against issue and end dates that come from a launcher
 * built in the constructor.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWY20 implements TLPlan {

  static final long serialVersionUID = 25550720001l;

  /**
   * Rate record from RpmRate; premium moves it with keyed lookups and close closes it.
   */
  private Mrecord file = RpmRate.getFile();
  private String err;
  private RproductLauncher pl;

  /**
   * Rider type codes returned unchanged by riderType(); some go through M.stou, others are plain
   * ASCII.
   */
  private static final String[] typeOfRider = {
    M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), M.stou("อ03"), M.stou("ทพ "),
    M.stou("ภ07"), M.stou("ภ10"), M.stou("ภ15"), M.stou("ภ20"), M.stou("ภ25"), M.stou("ภ30"), M.stou("ภ40"),
    M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), M.stou("พ22"), M.stou("พ28"), M.stou("พ35"), M.stou("พ45"),
    M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"), M.stou("S40"), M.stou("S50"),
    M.stou("S60"), M.stou("S80"), M.stou("S1K"),
    M.stou("วพ1"), M.stou("วพ2"), M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"),
    M.stou("วพ7"), M.stou("วพ8"), "V01", "V02", "V03",
    M.stou("รพ "), M.stou("สร "), M.stou("สร1"), M.stou("ทร2"), M.stou("ทร3"),
    M.stou("ท11"), M.stou("ท44"), "D01", "D02", "D03", M.stou("คบ2"),
    "G02","G04","G06","G08","G10","G11","G12","G13","G14","G15",
    "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K",
    "A03",M.stou("รพG"), "HCG", M.stou("สร2"), "CG1","CG2","CG3","CG4","CG5",
    "J01","J02","J03","D09","D10","D11","F01","F02","F03","F04","F05",M.stou("รพL"), "D12",
    M.stou("สร4"),
  };

  /**
   * Commission by policy year, read by commissionRate: year 1 gives 3000, year 2 gives 1500, year
   * 3 gives 1000, and years 4 and later give 400.
   */
  private static final int[] comms1 = { 0, 3000, 1500, 1000, 400, 400, 400 };

  /**
   * Starts err from RpmRate.err and builds the launcher from the plan code and the system date;
   * its issueDate and endDate bound validPlan.
   */
  PlanWY20() {
    err = RpmRate.err;
    pl = new RproductLauncher(code(), DateInfo.sysDate());
  }

  @Override
  public String code(){ return "WY20"; }

  @Override
  public String name(){ return M.stou("คุ้มธนกิจ 99(1)"); }

  @Override
  public String pPayYear(){ return "20"; }

  @Override
  public String pEndowmentYear(){ return "99"; }

  @Override
  public String payType(){ return "0"; }

  @Override
  public String endowmentType(){ return "1"; }

  @Override
  public String payYear(String age){ return "20"; }

  /**
   * Years of coverage left up to age 99, padded to two digits, for example age "35" gives "64".
   */
  @Override
  public String endowmentYear(String age){ return M.setlen(M.subnum("99", age), 2); }

  @Override
  public String accident(){ return "1"; }

  @Override
  public String disable(){ return "1"; }

  @Override
  public String discount(){ return "1"; }

  @Override
  public String matureAmount(){ return "100"; }

  @Override
  public String minAge(){ return "00"; } // 0
  @Override
  public String minAge(String occupationType){ return "00"; } // 0

  @Override
  public String maxAge(String effDate){
    return "70";
  }
  @Override
  public String maxAge(String effDate, String occupationType){
    return "70";
  }
  @Override
  public String minSum() { return "000200000"; } // 200,000
  @Override
  public String maxSum(String insuredAge) {
    return "999999999"; // 999,999,999
  }
  @Override
  public String lifePay(){ return "0100"; }

  @Override
  public String accPay(){ return "0000"; }

  @Override
  public String dividend(){ return "0"; }

  @Override
  public String surrender(){ return "1"; }

  @Override
  public String cashAt(String sex, String age){ return "2"; }

  @Override
  public String apl(){ return "1"; }

  @Override
  public String minPremium(){ return null; }

  @Override
  public String maxPremium(){ return null; }

  @Override
  public String interestRate(){ return "500"; }

  @Override
  public String matureInterest(){ return "500"; }

  @Override
  public String loanInterest(){ return "0700"; }

  @Override
  public String deVoid(){ return "Y"; }

  @Override
  public String rider(){ return "1"; }

  @Override
  public String issueDate(){ return pl.issueDate; }

  @Override
  public String endDate(){ return pl.endDate; }

  @Override
  public String policyType(){ return "O"; }

  @Override
  public String approvedBy(){ return "3"; }

  @Override
  public String commissionRate(String polYear, String age, String effDate) {
    int i = Integer.parseInt(polYear);
    // Years 6 and above share the last entry, so polYear "09" reads index 6 and returns 400 padded
    // to five characters.
    i = (i >= 6)? 6: i;
    return M.setlen(M.itoc(comms1[i]), 5);
  }

  @Override
  public String commissionPeriod() {
    return "01";
  }

  @Override
  public String premium(String sex, String age, String mode, String sum) {
    String minage = "00", maxage = "00";
    boolean ok = false;
    // Tries an exact key first; failing that, the first record at or above age 00 gives the
    // table's lowest age.
    if (file.equal("WY20"+sex+mode+age)) ok = true;
    else if (file.equalGreat("WY20"+sex+mode+"00")) {
      minage = file.get("insuredAge");
      // The last record at or below age 99 gives the highest age; the clamped age is then looked
      // up again.
      if (file.equalLess("WY20"+sex+mode+"99")) {
        maxage = file.get("insuredAge");
        // clamp the age to the range covered by the rate table
        age = (M.cmps(age, minage) < 0)? minage: (M.cmps(age, maxage) > 0)? maxage: age;
        if (file.equal("WY20"+sex+mode+age)) ok = true;
      }
    }

    if (ok) {
      String pmRate = file.get("premium");
      String d = null;
      // Rate is per 10,000 of sum, so a sum of 300000 becomes 30.0000, and a rate of 25.50 then
      // gives 765.00.
      String temp = M.divide(sum, "10000",4);
      temp = M.multiply(temp, pmRate, 2);

      // Drops the last three characters, the point and two decimals; this value is only printed
      // before being replaced below.
      String prem = M.setlen(temp.substring(0,temp.length()-3), 9);

      d = Insure.planDiscount(null,sum, code(), mode);
      System.out.println("before prem > > > > >  : "+prem);
      System.out.println("discount > > > > >  : "+d);

      // Sums under 500,000 keep the undiscounted amount; larger sums have the plan discount d
      // subtracted.
      if (M.cmps(sum, "500000") < 0)
        prem = temp;
      else
      {
        prem = M.subnum(temp, d);
        System.out.println("after prem > > > > >  : "+prem);
      }

      // Removes the decimal part again and pads the whole premium to nine characters.
      return M.setlen(prem.substring(0,prem.length()-3), 9);
    } else {
      // No rate found for this sex, mode and age, so the message is kept for lastError and null is
      // returned.
      err = M.stou("แบบประกัน WY20 : ไม่พบเบี้ยประกัน");
      return null;
    }
  }

  @Override
  public String sum(String sex, String age, String premium) {
    return null;
  }

  @Override
  public String AmtOfCoverage(String sum) {
    return M.setlen(sum, 10);
  }

  @Override
  public boolean minMaxAge(String age, String effDate) {
    // Both overloads test the same limits of 00 to 70 with M.cmps, and the effective date and
    // occupation do not change them.
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
      err = M.stou("แบบประกัน WY20 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return false;
    }
    return true;
  }

  @Override
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
      err = M.stou("แบบประกัน WY20 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return false;
    }
    return true;
  }

  @Override
  public boolean minMaxPm(String premium) {
    return true;
  }

  @Override
  public boolean minMaxSum(String sum, String insuredAge) {
    // The maximum is 999999999 at every age, so in practice only the 200,000 minimum rejects a
    // sum.
    if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insuredAge)) > 0) {
      err = M.stou("แบบประกัน WY20 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
      return false;
    }
    return true;
  }

  @Override
  public boolean validPlan(String buyDate) {
    // buyDate must use the same fixed-width format as the launcher dates, because they are ordered
    // by plain string comparison.
    if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate()) > 0) {
      err = M.stou("แบบประกัน WY20 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
      return false;
    }
    return true;
  }

  @Override
  public String lastError(){ return err; }

  @Override
  public String[] riderType(){ return typeOfRider; }//get rider type

  @Override
  public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
    return new Vector();
  }

  @Override
  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
    return new Vector();
  }

  @Override
  public boolean MFMortality() {
    return true;
  }

  @Override
  public boolean modeOK(String mode) {
    // Accepts modes starting with 0, 1, 2 or 4; an empty mode string throws at charAt(0).
    if (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4') return true;
    return false;
  }

  public void close() { file.close(); }

}
