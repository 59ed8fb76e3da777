package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAB implements TLPlan
{
  /* commission rates per policy year (1-6+), by remaining pay term */
  private static final int comms1[]= {0,3000,1200,1000,300,300,300};
  private static final int comms2[]= {0,3500,1500,1000,300,300,300};
  private static final int comms3[]= {0,4000,2000,1000,300,300,300};

  /* rider codes */
  private static final String typeOfRider[]= {M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be ")
              ,M.stou("\u00c007")
              ,M.stou("\u00c010")
              ,M.stou("\u00c015")
              ,M.stou("\u00c020")
              ,M.stou("\u00c025")
              ,M.stou("\u00c030")
              ,M.stou("\u00c040")
              ,M.stou("\u00be09")
              ,M.stou("\u00be12")
              ,M.stou("\u00be17")
              ,M.stou("\u00be22")
              ,M.stou("\u00be28")
              ,M.stou("\u00be35")
              ,M.stou("\u00be45")
              ,M.stou("\u00c7\u00be1")
              ,M.stou("\u00c7\u00be2")
              ,M.stou("\u00c3\u00be ")
              ,M.stou("\u00ca\u00c3 ")
              ,M.stou("\u00b7\u00c32")
              ,M.stou("\u00b7\u00c33")};

  /* last error message */  private String err;
  /* data base access */  private Mrecord file	= RpmRate.getFile();

  /*===========================================================================*/
  PlanAB()  { err = RpmRate.err; }
  /*===========================================================================*/
  public String code()    { return "AB  "; }
  public String name()    { return M.stou("\u00ba\u00d3\u00b9\u00d2\u00ad  [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]"); }
  /*===========================================================================*/
  public String pPayYear()        { return "60"; }
  public String pEndowmentYear()  { return "99"; }
  public String payType()         { return "1"; }
  public String endowmentType()   { return "1"; }
  /**
   * Subtracts t from 60 and fits the result to two characters. For t = "35" this gives "25", which
   * commissionRate uses as the remaining pay term.
   */
  public String payYear(String t) { return M.setlen(M.subnum("60",t),2); }
  /**
   * Subtracts t from 99 and fits the result to two characters. For t = "35" this gives "64".
   */
  public String endowmentYear(String t) { return M.setlen(M.subnum("99",t),2); }
  /*===========================================================================*/
  public String accident()        { return "0"; }
  public String disable()         { return "0"; }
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
  public String dividend()                 { return "0"; }
  public String surrender()                { return "1"; }
  /**
   * t is parsed as a number, so t = "40" gives "2" and t = "41" gives "1"; s plays no part.
   */
  public String cashAt(String s, String t) {  return M.ctoi(t) <= 40 ? "2" : "1"; }
  public String apl()                      { return "1"; }
  public String minPremium()               { return null; }
  public String maxPremium()               { return null; }
  public String interestRate()             { return "400"; }
  public String matureInterest()           { return "400"; }
  public String loanInterest()             { return "0600"; }
  public String deVoid()                   { return "Y"; }
  public String rider()                    { return "1"; }
  public String policyType()               { return "O"; }
  public String approvedBy()               { return "3"; }
  public String issueDate()                { return "25460201"; }
  public String endDate()                  { return "25521001"; }

  /*===========================================================================*/
  /* policy year is capped at 6; table chosen by remaining pay term (<=10, <=15, more) */
  /*===========================================================================*/
  public String commissionRate(String y, String t, String s)
  {
    // For t = "50", mod is "10" and comms1 applies. For t = "45", mod is "15" and comms2 applies.
    // For t = "30", mod is "30" and comms3 applies.
    String mod  = payYear(t);
    int year    = Integer.parseInt(y);
    // y must parse as an integer of 0 or more. Year 0 reads the leading 0 entry, and year 9 is
    // read as year 6.
    if ( year >= 6 ) year = 6;

    if ( M.cmps(mod,"10") <= 0 ) return M.setlen(M.itoc(comms1[year]),5);
    if ( M.cmps(mod,"15") <= 0 ) return M.setlen(M.itoc(comms2[year]),5);
    else                         return M.setlen(M.itoc(comms3[year]),5);
  }
  public String commissionPeriod() { return "01"; }

  /*===========================================================================*/
  /* without an exact rate row, the age is clamped to the table's age range */
  public String premium(String eType, String age, String cvrPeriod, String sumIns)
  {
    // found tells whether the record is positioned on the rate row to use. The later file.get
    // calls read whatever row the search left current.
    boolean found    = false;
    String minage = "00";
    String maxage = "00";
    String key       = "AB  " + eType + cvrPeriod + age;

    // The exact key joins the plan code, eType, cvrPeriod and age, so each part must already have
    // the width the rate file's key expects.
    if ( file.equal(key) )
      found = true;

    else if ( file.equalGreat("AB  " + eType + cvrPeriod + minage) )
    {
      // Searching upward from age "00" lands on the lowest-age row for this eType and cvrPeriod,
      // and that row's insuredAge becomes minage.
      minage = file.get("insuredAge");
      // Searching downward from age "99" lands on the highest-age row, and that row's insuredAge
      // becomes maxage.
      if ( file.equalLess("AB  " + eType + cvrPeriod + "99") )
      {
        maxage = file.get("insuredAge");
        // With rows for ages 20 to 50, age "18" becomes "20" and age "55" becomes "50". An age
        // inside the range that had no row is left unchanged, so the retry fails and null is
        // returned.
        if ( M.cmps(age,minage) < 0 ) age = minage;
        else
        if ( M.cmps(age,maxage) > 0 ) age = maxage;
        found     = file.equal("AB  " + eType + cvrPeriod + age);
      }
    }
    if ( found )
    {
      String premium = file.get("premium");
      // The rate is per 10000 of sum insured. sumIns "100000" gives 10.0000, and times a rate of
      // "250" that gives 2500 at two decimals.
      premium        = M.multiply(M.divide(sumIns,"10000",4),premium,2);

      // Drops the last three characters of the product and fits the rest to nine characters. For a
      // result written with a separator and two decimals, this keeps only the whole part.
      return M.setlen(premium.substring(0,premium.length()-3),9);
    }

    // On a miss, err is set and null is returned, so callers must test for null before using the
    // premium.
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AB:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }

  public String sum(String m, String a, String b)  { return null; }
  public String AmtOfCoverage(String i)  { return M.setlen(i,10); }
  public boolean minMaxAge(String a, String b)
  {
    // Both bounds are inclusive: ages 20 and 50 pass, while 19 and 51 set err and fail.
    if ( M.cmps(a,minAge()) >= 0 && M.cmps(a,maxAge(b)) <= 0 ) return true;
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(b))+")");
    return false;
  }

  public boolean minMaxAge(String a, String b, String m)
  {
    if ( M.cmps(a,minAge()) >= 0 && M.cmps(a,maxAge(b)) <= 0 ) return true;
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(b))+")");
    return false;
  }

  public boolean minMaxPm(String i)     { return true; }
  public boolean minMaxSum(String i, String m)
  {
    // Both bounds are inclusive: "000050000" passes and "000049999" fails.
    if ( M.cmps(i,minSum()) >= 0 && M.cmps(i,maxSum(m)) <= 0 ) return true;
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AB : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(m))+")");
    return false;
  }

  public boolean validPlan(String iDate)
  {
    // Dates are compared as strings, so iDate must use the same eight-digit layout as issueDate()
    // and endDate() for the order to follow the calendar. Both bounds are inclusive.
    if ( iDate.compareTo(issueDate()) < 0 || iDate.compareTo(endDate()) > 0 )
    {
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AB : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
         +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
      return false;
    }
    return true;
  }

  /**
   * Returns the static array itself, so a caller writing into it changes the rider list seen by
   * every PlanAB.
   */
  public String[] riderType()  { return typeOfRider; }
  public Vector rider12To3(String m, String a, String b, String c) { return new Vector(); }
  public Vector riderType(String m, String a, String b, String c) { return new Vector(); }

  public boolean MFMortality()  { return true; }
  /**
   * Only the first character of m is checked, and m must be non-empty because charAt(0) on an
   * empty string throws.
   */
  public boolean modeOK(String m)  { return  (m.charAt(0)=='0' || m.charAt(0)=='1' || m.charAt(0)=='2' || m.charAt(0)=='4'); }

  public String lastError() { return err; }
}
