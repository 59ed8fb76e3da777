/*
 * Describes the insurance plan coded "AC  " to TLPlan callers. Most methods return fixed plan
 * parameters as fixed-width strings. premium looks a rate up in the Mrecord from RpmRate.getFile()
 * and moves that record's position on each call. The range and date checks store a message in err
 * on failure, to be read with lastError(). commissionRate first picks one of three table groups by
 * the issue date s, then picks a table within that group by the remaining pay term from payYear.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAC implements TLPlan
{
  /* commission rates per policy year (1-6+), by remaining pay term */
  /* issued before 25520902 */
  private static final int comms1[]= {0,2500,1000, 800, 300,300,300};
  private static final int comms2[]= {0,3000,1200,1000, 300,300,300};
  private static final int comms3[]= {0,3500,1500,1000, 300,300,300};
  /* issued before 25590901 */
  private static final int comms4[]= {0,2000,1000, 800, 300,300,300};
  private static final int comms5[]= {0,2500,1200,1000, 300,300,300};
  private static final int comms6[]= {0,3000,1500,1000, 300,300,300};
  /* issued from 25590901 on */
  private static final int comms7[]= {0,1500,600, 400, 300,300,300};
  private static final int comms8[]= {0,2500,1000,800, 300,300,300};

  /* rider codes */
  private static final String typeOfRider[]= {
       M.stou("\u0e2d01"),M.stou("\u0e06\u0e081"),M.stou("\u0e2d02"),M.stou("\u0e06\u0e082"),M.stou("\u0e2d03")

              ,M.stou("\u0e17\u0e1e ")

              ,M.stou("\u0e1e09")
              ,M.stou("\u0e1e12")
              ,M.stou("\u0e1e17")
              ,M.stou("\u0e1e22")
              ,M.stou("\u0e1e28")
              ,M.stou("\u0e1e35")
              ,M.stou("\u0e1e45")

              ,M.stou("S10")
              ,M.stou("S15")
              ,M.stou("S20")
              ,M.stou("S25")
              ,M.stou("S30")
              ,M.stou("S40")
              ,M.stou("S50")
              ,M.stou("S60")
              ,M.stou("S80")
              ,M.stou("S1K")

              ,M.stou("\u0e27\u0e1e1")
              ,M.stou("\u0e27\u0e1e2")
              ,M.stou("\u0e27\u0e1e3")
              ,M.stou("\u0e27\u0e1e4")
              ,M.stou("\u0e27\u0e1e5")
              ,M.stou("\u0e27\u0e1e6")
              ,M.stou("\u0e27\u0e1e7")
              ,M.stou("\u0e27\u0e1e8")
              ,"V01"
              ,"V02"
              ,"V03"
              ,M.stou("\u0e23\u0e1e ")
              ,M.stou("\u0e2a\u0e23 ")

              ,M.stou("\u0e2a\u0e231")
              ,M.stou("\u0e17\u0e232")
              ,M.stou("\u0e17\u0e233")
              ,M.stou("\u0e1711")
              ,M.stou("\u0e1744")
              ,"D01"
              ,"D02"

              ,"G02"
              ,"G04"
              ,"G06"
              ,"G08"
              ,"G10"
              ,"G11"
              ,"G12"
              ,"G13"
              ,"G14"
              ,"G15"
              ,"H10"
              ,"H15"
              ,"H20"
              ,"H25"
              ,"H30"
              ,"H40"
              ,"H50"
              ,"H60"
              ,"H80"
              ,"H1K"
              ,"A03"

              ,M.stou("\u0e23\u0e1eG")
              ,"HCG"
              ,M.stou("\u0e2a\u0e232")
              ,"CG1"
              ,"CG2"
              ,"CG3"
              ,"CG4"
              ,"CG5"

              ,"D09"
              ,"D10"

};


  /* last error message */  private String err;
  /* data base access */  private Mrecord file	= RpmRate.getFile();

  /*===========================================================================*/
  PlanAC()  { err = RpmRate.err; }
  /*===========================================================================*/
  public String code()    { return "AC  "; }
  public String name()    { return M.stou("\u0e40\u0e01\u0e29\u0e21\u0e1a\u0e33\u0e19\u0e32\u0e0d (\u0e21\u0e35\u0e40\u0e07\u0e34\u0e19\u0e1b\u0e31\u0e19\u0e1c\u0e25)"); }
  /*===========================================================================*/
  public String pPayYear()        { return "60"; }
  public String pEndowmentYear()  { return "99"; }
  public String payType()         { return "1"; }
  public String endowmentType()   { return "1";}
  /**
   * Subtracts t from 60 and fits the result to two characters. For t = "46" this gives "14", the
   * boundary case of the latest commission group.
   */
  public String payYear(String t) { return M.setlen(M.subnum("60",t),2); }
  public String endowmentYear(String t) { return M.setlen(M.subnum("99",t),2); }
  /*===========================================================================*/
  public String accident()        { return "0"; }
  public String disable()         { return "1"; }
  public String discount()        { return "0"; }
  public String matureAmount()    { return "000"; }
  /*===========================================================================*/
  public String minAge()                   { return "20"; }
  public String minAge(String s)           { return "20"; }
  public String maxAge(String s)           { return "50"; }
  public String maxAge(String s, String t) { return "50"; }
  /*===========================================================================*/
  public String minSum()                   { return "000050000"; }
  public String maxSum(String s)           { return "999999999"; }
  /*===========================================================================*/
  public String lifePay()                  { return "0100"; }
  public String accPay()                   { return "0000"; }
  public String dividend()                 { return "1"; }
  public String surrender()                { return "1"; }
  /**
   * t = "40" gives "2" and t = "41" gives "1"; s plays no part.
   */
  public String cashAt(String s, String t) {  return M.cmps(t,"40") <= 0 ? "2" : "1"; }
  public String apl()                      { return "1"; }
  public String minPremium()               { return null; }
  public String maxPremium()               { return null; }
  public String interestRate()             { return "500"; }
  public String matureInterest()           { return "500"; }
  public String loanInterest()             { return "0700"; }
  public String deVoid()                   { return "Y"; }
  public String rider()                    { return "1"; }
  public String policyType()               { return "O"; }
  public String approvedBy()               { return "3"; }
  public String issueDate()                { return "25491002"; }
  public String endDate()                  { return "99991231"; }

  /*===========================================================================*/
  /* policy year is capped at 6; tables chosen by issue date and remaining pay term */
  /*===========================================================================*/
  public String commissionRate(String y, String t, String s)
  {
    // mod is the remaining pay term; t = "46" gives "14".
    String mod  = payYear(t);
    int year    = Integer.parseInt(y);
    // y must parse as an integer of 0 or more. Every year from 6 up reads the last table entry.
    if ( year >= 6 ) year = 6;
    // s is the issue date as an eight-digit string, compared with the same layout as issueDate().
    // The first group applies before the earlier cutoff, the second from there until the later
    // cutoff, and the third from the later cutoff on.
    if(s.compareTo("25520902")<0){
        if ( M.cmps(mod,"10") <= 0 ) return M.setlen(M.itoc(comms1[year]),5);
        if ( M.cmps(mod,"15") <= 0 ) return M.setlen(M.itoc(comms2[year]),5);
        else                         return M.setlen(M.itoc(comms3[year]),5);
    }else if (M.cmps(s, "25590901")<0 ){
      // In the middle group, t = "45" gives mod "15" and comms5, so year 2 returns 1200 fitted to
      // five characters.
      if ( M.cmps(mod,"10") <= 0 ) return M.setlen(M.itoc(comms4[year]),5);
            if ( M.cmps(mod,"15") <= 0 ) return M.setlen(M.itoc(comms5[year]),5);
            else                         return M.setlen(M.itoc(comms6[year]),5);
    }
    else  {
        // In the latest group, t = "46" gives mod "14" and comms7 (year 1: 1500). t = "45" gives
        // "15" and comms8 (year 1: 2500).
        if ( M.cmps(mod,"14") <= 0 ) return M.setlen(M.itoc(comms7[year]),5);
            else                         return M.setlen(M.itoc(comms8[year]),5);
    }
  }
  public String commissionPeriod() { return "01"; }

  /*===========================================================================*/
  /* without an exact rate row, the age is clamped to the table's age range */
  public String premium(String eType, String age, String cvrPeriod, String sumIns)
  {
    // The rate is read from whatever row the searches below leave current, so found must be true
    // only when that row matches the final key.
    boolean found    = false;
    String minage = "00";
    String maxage = "00";
    // The key joins the plan code, eType, cvrPeriod and age in that order, so each part must
    // already have the width the rate file expects.
    String key       = "AC  " + eType + cvrPeriod + age;

    if ( file.equal(key) )
      found = true;

    else if ( file.equalGreat("AC  " + eType + cvrPeriod + minage) )
    {
      // Starting from age "00", equalGreat finds the youngest row stored for this eType and
      // cvrPeriod.
      minage = file.get("insuredAge");
      // Starting from age "99", equalLess finds the oldest row stored for the same eType and
      // cvrPeriod.
      if ( file.equalLess("AC  " + eType + cvrPeriod + "99") )
      {
        maxage = file.get("insuredAge");
        // An age below the stored range is raised to minage, and one above it is lowered to
        // maxage. For rows 20 to 50, "60" becomes "50". A gap inside the range stays a miss.
        if ( M.cmps(age,minage) < 0 ) age = minage;
        else
        if ( M.cmps(age,maxage) > 0 ) age = maxage;
        found     = file.equal("AC  " + eType + cvrPeriod + age);
      }
    }
    if ( found )
    {
      String premium = file.get("premium");
      // sumIns is scaled per 10000 before applying the rate. A sum of "250000" gives 25.0000, and
      // with a rate of "180" that makes 4500 at two decimals.
      premium        = M.multiply(M.divide(sumIns,"10000",4),premium,2);

      // Removes the last three characters of the product, then fits the rest to nine characters.
      // For a value written with a separator and two decimals, only the whole part remains.
      return M.setlen(premium.substring(0,premium.length()-3),9);
    }

    // A failed lookup sets err and returns null, so callers must check for null before formatting
    // the premium.
    err=M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 AC:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
    return null;
  }

  public String sum(String m, String a, String b)  { return null; }

  
  public String AmtOfCoverage(String i)  { return M.setlen(i,10); }
  public boolean minMaxAge(String a, String b)
  {
    // Inclusive range from minAge() to maxAge(b): 20 and 50 pass, while 19 and 51 fail and set
    // err.
    if ( M.cmps(a,minAge()) >= 0 && M.cmps(a,maxAge(b)) <= 0 ) return true;
    err=M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 AC : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(b))+")");
    return false;
  }

  public boolean minMaxAge(String a, String b, String m)
  {
    if ( M.cmps(a,minAge()) >= 0 && M.cmps(a,maxAge(b)) <= 0 ) return true;
    err=M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 AC : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(b))+")");
    return false;
  }

  public boolean minMaxPm(String i)     { return true; }
  public boolean minMaxSum(String i, String m)
  {
    // Inclusive range: "000050000" is accepted and "000049999" is rejected with err set.
    if ( M.cmps(i,minSum()) >= 0  && M.cmps(i,maxSum(m)) <= 0 ) return true;
    err=M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 AC : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minSum())+"-"+M.edits(maxSum(m))+")");
    return false;
  }

  public boolean validPlan(String iDate)
  {
    // The string comparison only follows calendar order when iDate has the same eight-digit layout
    // as issueDate() and endDate(). Both ends count as valid.
    if ( iDate.compareTo(issueDate()) < 0 || iDate.compareTo(endDate()) > 0 )
    {
      err=M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 AC : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1,issueDate())
         +" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate()));
      return false;
    }
    return true;
  }

  /**
   * Hands out the static array itself, so any write through the returned reference changes the
   * rider codes for every PlanAC.
   */
  public String[] riderType()  { return typeOfRider; }
  public Vector rider12To3(String m, String a, String b, String c) { return new Vector(); }
  public Vector riderType(String m, String a, String b, String c) { return new Vector(); }

  public boolean MFMortality()  { return true; }
  /**
   * Only the first character of m is checked; an empty m makes charAt(0) throw.
   */
  public boolean modeOK(String m)  { return  (m.charAt(0)=='0' || m.charAt(0)=='1' || m.charAt(0)=='2' || m.charAt(0)=='4'); }

  public String lastError() { return err; }
}
