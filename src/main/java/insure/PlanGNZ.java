/*
 * Describes one endowment plan to the insurance engine through the TLPlan interface. Most methods
 * return fixed, zero-padded strings for terms, limits, rates and flags. premium reads a rate table
 * through the Mrecord handle taken at construction and scales the rate by the sum assured. The
 * validation methods compare inputs against the fixed limits and, on failure, store a message in
 * err, which lastError returns later. premium also sets err when no rate row matches, and close
 * releases the handle, so it belongs after any premium lookups.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGNZ implements TLPlan
{
  // แผนประกันสะสมทรัพย์ 15/7
  // อายุ 0-70 ปี
  // ระยะเวลาคุ้มครอง 15 ปี
  // ระยะเวลาชำระเบี้ย 7 ปี
  // จำนวนเงินเอาประกันขั้นต่ำ 50,000 บาท
  // เงินครบกำหนด 1.90 เท่า ของเงินเอาประกัน
  // อัตราดอกเบี้ยเงินกู้ 7%

  private static final int []comms1 = {0,400,200,0,0,0,0};
  // อัตราค่าบำเหน็จตามปีกรมธรรม์ ปีที่ 6 ขึ้นไปใช้ค่าช่องสุดท้าย

  private String err; // เก็บข้อความ error
  /**
   * premium positions this handle with equal, equalGreat and equalLess, then reads fields from
   * whichever record it lands on.
   */
  private Mrecord file; // ติดต่อกับ database
  private static final String[] typeOfRider = { M.stou("ทพ "), M.stou("คบ2") };

  PlanGNZ()
  {
    // The handle and any pending error text come from RpmRate, so an error raised there is visible
    // through lastError before any method here runs.
    file = RpmRate.getFile();
    err = RpmRate.err;
  }

  public String code()
  {
    return "GNZ ";
  }

  public String name()
  {
    return M.stou("ไทยธนทวี15/7");
  }

  public String pPayYear() // ระยะเวลาชำระเบี้ย
  {
    return "07";
  }

  public String pEndowmentYear() // ระยะเวลาคุ้มครอง
  {
    return "15";
  }

  public String payType()
  {
    return "0";
  }

  public String endowmentType()
  {
    return "0";
  }

  public String payYear(String age)
  {
    return "07";
  }

  public String endowmentYear(String age)
  {
    return "15";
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
    return "0";
  }

  public String matureAmount()
  {
    return "190";
  }

  public String minAge()
  {
    return "00";
  }

  public String minAge(String sex) 
  {
    return "00";
  }

  public String maxAge(String sex)
  {
    return "70";
  }

  public String maxAge(String sex,String payYear)
  {
    return "70";
  }

  public String minSum()
  {
    return "000050000";
  }

  public String maxSum(String sex)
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
    return "1";
  }

  public String surrender()
  {
    return "1";
  }

  public String cashAt(String year,String payYear)
  {
    return "1";
  }

  public String apl()
  {
    return "1";
  }

  public String minPremium() // บังคับชำระเบี้ยอย่างต่ำ
  {
    return null;
  }

  public String maxPremium() // บังคับชำระเบี้ยอย่างสูง
  {
    return null;
  }

  public String interestRate()
  {
    return "500";
  }

  public String matureInterest()
  {
    return "500";
  }

  public String loanInterest()
  {
    return "0700";
  }

  public String deVoid()
  {
    return "Y";
  }

  public String rider()
  {
    return "1";
  }

  public String policyType() // ลักษณะของกรมธรรม์
  {
    return "O";
  }

  public String approvedBy()
  {
    return "3";
  }

  public String issueDate()
  {
    return "25540701";
  }

  public String endDate()
  {
    return "99999999";
  }

  /**
   * Indexes comms1 by policy year and caps the year at 6. For example, "01" gives 400, "02" gives
   * 200, and "09" is capped to 6 and gives 0. A negative year throws
   * ArrayIndexOutOfBoundsException, and a non-numeric one throws NumberFormatException from
   * parseInt.
   */
  public String commissionRate(String year,String sex,String payYear)
  {
    int yr = Integer.parseInt(year);
    if (yr >= 6) yr = 6;
    return M.setlen(M.itoc(comms1[yr]),5);
  }

  public String commissionPeriod()
  {
    return "01";
  }

  /**
   * Looks up a rate row keyed by plan code, sex, payYear and two-digit age. If the exact age has
   * no row, an age below the table's lowest row or above its highest is clamped to that end and
   * looked up again.
   */
  public String premium(String sex,String age,String payYear,String sumAssured)
  {
    String amount, premium;
    String minAge = "00", maxAge = "00";
    boolean found = false;

    if (file.equal("GNZ "+sex+payYear+age)) 
      found = true;
    else 
    {
      // The suffixes "00" and "99" bracket every two-digit age, so equalGreat lands on the lowest
      // age present and equalLess on the highest.
      if (file.equalGreat("GNZ "+sex+payYear+"00"))
      {
        minAge = file.get("insuredAge");
        if (file.equalLess("GNZ "+sex+payYear+"99"))
        {
          maxAge = file.get("insuredAge");
          if (M.cmps(age,minAge) < 0) 
            age = minAge;
          else
           if (M.cmps(age,maxAge) > 0) 
             age = maxAge;
           // This also runs when the age already lies inside the range. The same key is then
           // retried unchanged, and found stays false if the table has a gap at that age.
           found = file.equal("GNZ "+sex+payYear+age);
         }
      } 
    }

    if (found)
    {
      premium = file.get("premium");
      // The rate is per 10,000 of sum assured. For example, a sumAssured of 50000 divides to
      // 5.0000, and a rate of 1500 multiplies to 7500.00.
      amount = M.multiply(M.divide(sumAssured,"10000",4),premium,2);
      // Dropping the last three characters turns 7500.00 into 7500, which cuts the fraction
      // instead of rounding it, before M.setlen fits the value to 9 characters.
      return M.setlen(amount.substring(0,amount.length()-3),9);
    }
    else
    {
      err = M.stou("แบบประกัน GNZ:  ไม่พบเบี้ยประกัน");
      return null;
    }    
  }

  public String sum(String sex,String age,String payYear)
  {
    return null;
  }

  public String AmtOfCoverage(String amount)
  {
    return M.setlen(amount, 10);
  }

  /**
   * M.cmps compares ages as strings against two-digit limits, so callers pass zero-padded ages
   * such as "05".
   */
  public boolean minMaxAge(String age,String sex)
  {
    if ((M.cmps(age,minAge()) >= 0) && 
        (M.cmps(age,maxAge(sex)) <= 0))
      return true;
    err = M.stou("แบบประกัน GNZ : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                 M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }

  /**
   * payYear is ignored, so this is the same check as the two-argument form.
   */
  public boolean minMaxAge(String age,String sex,String payYear)
  {
    if ((M.cmps(age,minAge()) >= 0) && 
        (M.cmps(age,maxAge(sex)) <= 0))
      return true;
    err = M.stou("แบบประกัน GNZ : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                 M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }

  public boolean minMaxPm(String premium)
  {
    return true;
  }

  public boolean minMaxSum(String sumAssured,String sex)
  {
    if ((M.cmps(sumAssured,minSum()) >= 0) && 
        (M.cmps(sumAssured,maxSum(sex)) <= 0))
      return true;
    err = M.stou("แบบประกัน GNZ : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                 M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
    return false;
  }

  /**
   * Dates are 8-digit strings compared with compareTo, which orders them like numbers because
   * every value has the same length. The all-nines end date keeps the plan on sale indefinitely.
   */
  public boolean validPlan(String date)
  {
    if ((date.compareTo(issueDate()) >= 0) &&
        (date.compareTo(endDate()) <= 0))
      return true;
    err = M.stou("แบบประกัน GNZ : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
                 " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
    return false;
  }

  /**
   * Returns the shared static array itself, so a caller that writes into it changes the rider list
   * for every instance.
   */
  public String[] riderType()
  {
    return typeOfRider;
  }

  public Vector riderType(String sex,String age,String payYear,String sumAssured)
  {
    return new Vector();
  }

  public Vector rider12To3(String sex,String age,String payYear,String sumAssured)
  {
    return new Vector();
  }

  public boolean MFMortality()
  {
    return true;
  }

  /**
   * Only the first character is read, so an empty mode throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode)
  {
    return (mode.charAt(0) == '0' || mode.charAt(0) == '1' ||
       mode.charAt(0) == '2' || mode.charAt(0) == '4');  
  }
  
  /**
   * After this call, premium can no longer read from file.
   */
  public void close()
  {
    file.close();
  }

  public String lastError()
  {
    return err;
  }
}
