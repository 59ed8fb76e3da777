/*
 * Describes a five-year plan with a single fixed sum assured to the insurance engine through
 * TLPlan. Most methods return fixed strings for limits, rates and flags. premium does not compute
 * a premium; it builds a key from sex, mode, age and sum assured and reads a stored premium
 * through the Mrecord handle taken at construction. minSum and maxSum hold the same value, so
 * minMaxSum accepts only that one sum. Failed checks store a message in err for lastError. Both
 * premium and modeOK accept only a mode whose first character is '1'.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGT01 implements TLPlan
{
  // อายุ 16 ถึง 60 ปี
  // จำนวนเงินเอาประกัน 100000 บาท
  // ระยะเวลาคุ้มครอง 5 ปี 
  // ระยะเวลาชำระเบี้ย 5 ปี

  static final long serialVersionUID = 25550720001L;

  /**
   * riderType returns this shared array itself, so callers must not write into it.
   */
  private static final String[] typeOfRider = { "C00", "C03", "HA" };

  private String err; // เก็บข้อความ error
  private Mrecord file; // ติดต่อกับ database

  PlanGT01()
  {
    // The handle and any pending error text come from Rpremiumpackage instead of the rate source
    // used by other plans, so a load error there shows through lastError.
    file = Rpremiumpackage.getFile();
    err = Rpremiumpackage.err;
  }

  public String code()
  {
    return "GT01";
  }

  public String name()
  {
    // The escaped text goes through M.stou, like every message this class builds.
    return M.stou("\u00c1\u00d0\u00e0\u00c3\u00e7\u00a7 \u00c3\u00d5\u00bf\u00d1\u00b9\u00b4\u00ec");
  }

  public String pPayYear() // ระยะเวลาชำระเบี้ย
  {
    return "05";
  }

  public String pEndowmentYear() // ระยะเวลาคุ้มครอง
  {
    return "05";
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
    return "05";
  }

  public String endowmentYear(String age)
  {
    return "05";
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
    return "000";
  }

  public String minAge()
  {
    return "16";
  }

  public String minAge(String sex) 
  {
    return "16";
  }

  public String maxAge(String sex)
  {
    return "60";
  }

  public String maxAge(String sex,String payYear)
  {
    return "60";
  }

  public String minSum()
  {
    return "000100000";
  }

  public String maxSum(String sex)
  {
    return "000100000";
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
    return "0";
  }

  public String cashAt(String year,String payYear)
  {
    return "";
  }

  public String apl()
  {
    return "0";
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
    return "200";
  }

  public String matureInterest()
  {
    return "200";
  }

  public String loanInterest()
  {
    return "000";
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
    return "25560302";
  }

  public String endDate()
  {
    return "99999999";
  }

  /**
   * Returns a flat "0000" for every year, sex and payYear, with no per-year table.
   */
  public String commissionRate(String year,String sex,String payYear)
  {
    return "0000";
  }

  public String commissionPeriod()
  {
    return "01";
  }

  /**
   * The third argument is treated as a payment mode, not a pay term. Any first character other
   * than '1' returns null without setting err.
   */
  public String premium(String sex,String age,String mode,String sumAssured)
  {
    String code, premium;

    if (mode.charAt(0) != '1') // รับเฉพาะงวดชำระแบบ 1
      return null;

    // The fields are joined without separators, so each must arrive at its fixed width for the key
    // to match. That means a two-digit age and a nine-digit sum such as "000100000".
    code = "GT01"+sex+mode+age+sumAssured;

    // A missing row yields "0" instead of null, and err is left unchanged. Callers must therefore
    // read a zero premium as not found.
    if (file.equal(code)) 
      premium = file.get("premium");
    else
      premium = "0";

    return premium;
  }

  public String sum(String sex,String age,String payYear)
  {
    return null;
  }

  public String AmtOfCoverage(String amount)
  {
    return  M.setlen(amount, 10);
  }

  /**
   * Limits are zero-padded two-digit strings. For example, "15" fails, while "16" and "60" pass.
   */
  public boolean minMaxAge(String age,String sex)
  {
    if ((M.cmps(age,minAge()) >= 0) && 
        (M.cmps(age,maxAge(sex)) <= 0))
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GT01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
        M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }

  public boolean minMaxAge(String age,String sex,String payYear)
  {
    if ((M.cmps(age,minAge()) >= 0) && 
        (M.cmps(age,maxAge(sex)) <= 0))
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GT01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
        M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }

  public boolean minMaxPm(String premium)
  {
    return true;
  }

  /**
   * Both limits are "000100000", so that string passes and "000200000" fails. The failure message
   * then shows the same value twice.
   */
  public boolean minMaxSum(String sumAssured,String sex)
  {
    if ((M.cmps(sumAssured,minSum()) >= 0) && 
        (M.cmps(sumAssured,maxSum(sex)) <= 0))
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GT01 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
        M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
    return false;
  }

  /**
   * Same equal-length string comparison of 8-digit dates as in the other plans, with the all-nines
   * end date keeping the plan on sale.
   */
  public boolean validPlan(String date)
  {
    if ((date.compareTo(issueDate()) >= 0) &&
        (date.compareTo(endDate()) <= 0))
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GT01 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
        DateInfo.formatDate(1,issueDate())+
        " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
        DateInfo.formatDate(1,endDate()));
    return false;
  }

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
   * Matches premium's mode rule, so any mode accepted here can be priced. An empty mode throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode)
  {
    return (mode.charAt(0) == '1');
  }

  public void close()
  {
    // After this call, premium can no longer read from file.
    file.close();
  }

  public String lastError()
  {
    return err;
  }
}
