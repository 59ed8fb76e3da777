/*
 * Describes the EN36 insurance plan through the TLPlan interface. Most methods return fixed
 * strings for the plan's limits, rates and codes. premium reads a rate per 10000 of sum assured
 * from the record file taken from RpmRate at construction, clamping the issue age to the table's
 * range, and subtracts a plan discount from a sum of 500000 upward. The validation methods and
 * premium write failures into the err field that lastError returns. close releases the record
 * file, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN36 implements TLPlan
  {

    static final long serialVersionUID = 25550720001L;
    /**
     * Commission rates indexed by policy year after commissionRate caps the year at 4, so index 0
     * gives 0 and every year from 4 on shares the entry 400.
     */
    private static final int[] comms1  = { 0, 1500, 600, 400, 400, 0, 0 };
    /**
     * Rider codes for this plan, handed out by riderType() as this same array instance on every
     * call.
     */
    private static final String[] typeOfRider = { M.stou("อ01"),
                                                  M.stou("ฆจ1"),
                                                  M.stou("อ02"),
                                                  M.stou("ฆจ2"),
                                                  M.stou("A03"),
                                                  M.stou("ทพ "),
                                                  M.stou("วพ3"),
                                                  M.stou("วพ4"),
                                                  M.stou("วพ5"),
                                                  M.stou("วพ6"),
                                                  M.stou("วพ7"),
                                                  M.stou("วพ8"),
                                                  "V01",
                                                  "V02",
                                                  "V03",
                                                  M.stou("รพ "),
                                                  M.stou("ฉพ3"),
                                                  M.stou("ฉพ4"),
                                                  "D01",
                                                  "D02",
                                                  "G02",
                                                  "G04",
                                                  "G06",
                                                  "G08",
                                                  "G10",
                                                  "G10",
                                                  "G11",
                                                  "G12",
                                                  "G13",
                                                  "G14",
                                                  "G15",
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
                                                  M.stou("รพG"),
                                                  "HCG",
                                                  M.stou("สร2"),
                                                  "CG1",
                                                  "CG2",
                                                  "CG3",
                                                  "CG4",
                                                  "CG5",
                                                  "D09",
                                                  "D10" };

    /**
     * Rate record file from RpmRate; premium positions it with equal, equalGreat and equalLess, so
     * its current record moves with every lookup.
     */
    private Mrecord   file;
    /**
     * Starts as RpmRate.err at construction; after that each failed check or missing premium
     * overwrites it, while successful checks leave it unchanged.
     */
    private String    err;

    PlanEN36()
      {
        file = RpmRate.getFile();
        err = RpmRate.err;
      }

    public String code()
      {
        return "EN36";
      }

    public String name()
      {
        return M.stou("พิทักษ์บำเหน็จ");
      }

    public String pPayYear()
      {
        return "60";
      }

    public String pEndowmentYear()
      {
        return "60";
      }

    public String payType()
      {
        return "1";
      }

    public String endowmentType()
      {
        return "1";
      }

    /**
     * payYear and endowmentYear are both derived from the same "60" and issue age, so the payment
     * and endowment periods coincide for every age.
     */
    public String payYear(String issueAge)
      { // return max premium payment year
        return M.subnum("60", issueAge);
      }

    public String endowmentYear(String issueAge)
      { // return endowment year
        return M.subnum("60", issueAge);
      }

    public String accident()
      {
        return "0";
      }

    public String disable()
      {
        return "0";
      }

    public String discount()
      {
        return "1";
      }

    public String matureAmount()
      {
        return "200";
      }

    public String minAge()
      {
        return "20";
      }

    public String minAge(String sex)
      {
        return "20";
      }

    public String maxAge(String sex)
      {
        return "50";
      }

    public String maxAge(String sex, String rate)
      {
        return "50";
      }

    public String minSum()
      {
        return "000100000";
      }

    public String maxSum(String age)
      {
        return "999999999";
      }

    public String lifePay()
      {
        return "0100";
      }

    public String accPay()
      {
        return "0000";
      }

    public String dividend()
      {
        return "0";
      }

    public String surrender()
      {
        return "1";
      }

    public String cashAt(String sex, String age)
      {
        // Ages from 45 up get rate code "1": age 45 gives "1", age 44 gives "2".
        if (M.ctoi(age) >= 45)
          return "1"; // rate code
        return "2";
      }

    public String apl()
      {
        return "1"; // 0: no, 1: yes
      }

    public String minPremium()
      {
        return null;
      }

    public String maxPremium()
      {
        return null;
      }

    public String interestRate()
      {
        return "400";
      }

    public String matureInterest()
      {
        return "400";
      }

    public String loanInterest()
      {
        return "0600";
      }

    public String deVoid()
      {
        return "Y";
      }

    public String rider()
      {
        return "1";
      }

    public String policyType()
      {
        return "O";
      }

    public String approvedBy()
      {
        return "";
      }

    public String issueDate()
      {
        return "25600101";
      }

    public String endDate()
      {
        return "99999999";
      }

    public String commissionRate(String polYear, String payYear, String payMonth)
      {
        // The parsed policy year is capped at 4 so every later year reuses comms1[4]; year "2"
        // yields 600 and year "9" yields 400, then setlen sets the result to width 5.
        int pYear = Integer.parseInt(polYear);
        if (pYear >= 4)
          pYear = 4;
        return M.setlen(M.itoc(comms1[pYear]), 5);
      }

    public String commissionPeriod()
      {
        return "01";
      }

    public String premium(String sex, String issueAge, String payYear, String sumAssured)
      { // return premium for the sum assured, rate taken per 10000
        String premrate = "00";
        String issueannual = "00";
        boolean flag = false;
        // The key is plain concatenation of EN36, sex, payYear and issueAge, so each part must
        // have the width used by the rate file's keys for the exact match to hit.
        if (file.equal("EN36" + sex + payYear + issueAge))
          {
            premrate = file.get("premium");
            flag = true;
          }
        else
          {
            // clamp the age to the range found in the rate table
            if (file.equalGreat("EN36" + sex + payYear + "00"))
              {
                // The insuredAge of the record reached from the "00" key is taken as the lowest
                // age in the table for this sex and pay year; the record reached from the "99" key
                // below supplies the highest.
                String minAge = file.get("insuredAge");
                if (file.equalLess("EN36" + sex + payYear + "99"))
                  {
                    String maxAge = file.get("insuredAge");

                    // An out-of-range age is moved to the nearer bound and looked up again, so an
                    // age above the table's top is priced at the top age; an age inside the range
                    // that has no record still fails.
                    if (M.cmps(issueAge, minAge) < 0)
                      issueAge = minAge;
                    else if (M.cmps(issueAge, maxAge) > 0)
                      issueAge = maxAge;
                    if (file.equal("EN36" + sex + payYear + issueAge))
                      {
                        premrate = file.get("premium");
                        flag = true;
                      }
                  }
              }
          }

        if (flag)
          {
            // The rate is per 10000: a sum of 500000 gives 50.0000 units, and a rate of 25.00 then
            // gives 1250.00.
            String pre = M.multiply(M.divide(sumAssured, "10000", 4), premrate, 2);
            String before = "00";
            String discount = "00";
            // Same computation as pre, kept apart so the figure before any discount can be
            // printed.
            String beforPreDis = M.multiply(M.divide(sumAssured, "10000", 4), premrate, 2);

            // Dropping the last three characters removes the point and two decimals, so 1250.00
            // becomes 1250 before setlen to width 9.
            before = M.setlen(beforPreDis.substring(0, beforPreDis.length() - 3), 9);

            // The discount comes from Insure.planDiscount for this sum and plan code, with a null
            // table passed.
            discount = Insure.planDiscount((int[][]) null, sumAssured, code());

            System.out.println("before prem > > > > >  : " + before);
            System.out.println("discount > > > > >  : " + discount);

            // Sums below 500000 skip the discount; from 500000 up the discount is subtracted while
            // the value still has its decimals, and the result is then truncated the same way.
            if (M.cmps(sumAssured, "500000") < 0)
              pre = M.setlen(pre.substring(0, pre.length() - 3), 9);
            else
              {
                pre = M.subnum(pre, discount);
                System.out.println("after prem > > > > >  : " + pre);
                pre = M.setlen(pre.substring(0, pre.length() - 3), 9);
              }
            return pre;
          }
        // No rate was found by either lookup, so err is set and null is returned; callers must
        // check for null before using the premium.
        err = M.stou("แบบประกัน EN36:  ไม่พบเบี้ยประกัน");
        return null;
      }

    public String sum(String sex, String issueAge, String premium)
      { // return sum assured
        return null;
      }

    public String AmtOfCoverage(String sumAssured)
      {
        return M.setlen(sumAssured, 10);
      }

    public boolean minMaxAge(String age, String sex)
      {
        // Both bounds are inclusive, so ages 20 and 50 pass, and the error message shows the
        // allowed range.
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0)
          {
            err = M.stou("แบบประกัน EN36 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
            return false;
          }
        return true;
      }

    /**
     * The rate argument is not used; this behaves exactly like the two-argument version.
     */
    public boolean minMaxAge(String age, String sex, String rate)
      {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0)
          {
            err = M.stou("แบบประกัน EN36 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
            return false;
          }
        return true;
      }

    public boolean minMaxPm(String premium)
      {
        return true;
      }

    public boolean minMaxSum(String sumAssured, String age)
      {
        // maxSum ignores age, so the upper bound is the same nine-digit maximum for every age.
        if (M.cmps(sumAssured, minSum()) < 0 || M.cmps(sumAssured, maxSum(age)) > 0)
          {
            err = M.stou("แบบประกัน EN36 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                    + M.edits(minSum()) + "-" + M.edits(maxSum(age)) + ")");
            return false;
          }
        return true;
      }

    public boolean validPlan(String date)
      {
        // The date is compared as a string with issueDate() and endDate(), so it must be in the
        // same eight-digit form; since endDate() is all nines, every eight-digit date passes the
        // upper check.
        if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0)
          {
            err = M.stou("แบบประกัน EN36 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
                    + DateInfo.formatDate(1, endDate()));
            return false;
          }
        return true;
      }

    public String[] riderType()
      {
        return typeOfRider;
      }

    public Vector riderType(String sex, String misage, String plancode, String ratecode)
      {
        // The arguments are not used; each call returns a new empty Vector.
        Vector rider = new Vector();
        return rider;
      }

    public Vector rider12To3(String sex, String misage, String plancode, String ratecode)
      {
        Vector rider = new Vector();
        return rider;
      }

    public boolean MFMortality()
      {
        return true;
      }

    public boolean modeOK(String mode)
      { // check if mode is ok.
        // Only the first character is checked: modes starting with 0, 1, 2 or 4 are accepted and 3
        // is rejected; charAt(0) needs at least one character, so an empty mode throws
        // StringIndexOutOfBoundsException.
        return (mode.charAt(0) == '1' || mode.charAt(0) == '0' || mode.charAt(0) == '2' || mode
                .charAt(0) == '4');
      }

    public void close()
      {
        // Closes the record file that premium reads from, so it should follow the last premium
        // lookup.
        file.close();
      }

    public String lastError()
      {
        return (err);
      }
  }
