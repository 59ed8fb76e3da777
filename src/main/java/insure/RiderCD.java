/*
 * Describes the CD rider as a RiderPlan that answers almost every question with a fixed value.
 * Only two parts compute anything. endowmentYear picks the smaller of a term counted to age 61 and
 * the base term, and riderEndowment checks a policy year against that result. validRider tests
 * today against the issue and end dates and stores a message in err, which lastError returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

/**
 * Package-private, so only code in the insure package can create it. err is its only state, and
 * only validRider writes it.
 */
class RiderCD implements RiderPlan
  {
  //-----------------------------------------------------------------------------

  private String err;

  //-----------------------------------------------------------------------------

  public String riderType ()
    { return(M.stou("CD ")); }

  public String abbName ()
    { return(M.stou("CD ")); }

  public String fullName ()
    {
    return (M.stou("\u00a4\u00e8" +
    "\u00d2\u00aa\u00b4" +
    "\u00e0\u00aa\u00c2" +
    "\u00a1\u00c3\u00b3" +
    "\u00d5\u00bc\u00d9" +
    "\u00d9\u00e9\u00e0" +
    "\u00cd\u00d2\u00bb" +
    "\u00c3\u00d0\u00a1" +
    "\u00d1\u00b9\u00c0" +
    "\u00d1\u00c2\u00e1" +
    "\u00c5\u00d0\u00a4" +
    "\u00d9\u00e8\u00ca" +
    "\u00c1\u00c3\u00ca" +
    "\u00e0\u00ca\u00d5" +
    "\u00c2\u00aa\u00d5" +
    "\u00c7" +
    "\u00d4\u00b5\u00a8" +
    "\u00d2\u00a1\u00cd" +
    "\u00d8\u00ba\u00d1" +
    "\u00b5\u00d4\u00e0" +
    "\u00cb\u00b5\u00d8" +
    "\u00be\u00c3\u00e9" +
    "\u00cd\u00c1\u00a1" +
    "\u00d1\u00b9"));
    }

  /**
   * validRider compares this eight-digit value with today as a plain string, so today must use the
   * same eight-digit layout for the order to hold.
   */
  public String issueDate ()
    { return ("25500401"); }

  /**
   * Both arguments are ignored. validRider passes today and the rider sum and always gets the
   * all-nines value back, so only a today string that sorts above it fails the upper bound.
   */
  public String endDate (String baseDate, String baseSum)
    { return ("99999999"); }

  public String minAge ()
    { return ("20"); }

  public String maxAge (String sum)
    { return ("60"); }

  // parent age ---------------------------------------------------

  public String minParentAge ()
    { return (null); }

  /**
   * Returns null like minParentAge, so a caller reading parent limits for CD gets null for both,
   * while the CG riders return 00 and 99.
   */
  public String maxParentAge ()
    { return (null); }

  public String maxSum (String sum)
    { return("005000000"); }

  // adjust insured age ---------------------------------------------------------

  public boolean adjustPrem ()
    { return (true); }

  // rider premium --------------------------------------------------------------

  public String riderPrem (String age, String baseSum, String plan,
                           String term, String sex, String risk)
    { return("PA"); }

  /**
   * Forwards parentAge and parentSex into the sex and risk slots. The six-argument version ignores
   * all its inputs, so the result is always PA.
   */
  public String riderPrem (String age, String baseSum, String plan,
                           String term, String sex, String risk,
                           String parentAge, String parentSex)
    { return(riderPrem(age, baseSum, plan, term, parentAge, parentSex)); }

  // endowment ------------------------------------------------------------------

  public String endowmentYear (String age, String baseTerm, String plan,
                               String sum, String sex)
    {
    // years left until age 61, limited by the base term
    String term = M.subnum ("61", age, 0);
    // Keeps whichever of term and baseTerm M.cmps ranks lower, then applies M.setlen with width 2.
    // For example, age 35 gives a term of 26, which is below a base term of 30, so 26 is returned.
    return (M.setlen ((M.cmps(term,baseTerm) < 0) ? term : baseTerm, 2));
    }

  public boolean riderEndowment (String age, String baseSum, String baseTerm,
                                 String plan, String year, String sum, String sex)
    {
    // True while year does not pass endowmentYear; with the figures above, year 26 qualifies and
    // year 27 does not.
    return ( (M.cmps(year, endowmentYear(age,baseTerm,plan,sum,sex))   <= 0) ?  true : false);
    }

  // usage data -----------------------------------------------------------------

  public boolean ageRange (String insuredAge, String riderTerm)
    {
    return(false);
    }

  public String commissionRate (String year, String sum, String base1, String base2)
    { return (base1); }

  // sales ----------------------------------------------------------------------

  public boolean validRiderSum ()
    { return (true); }

  public boolean validRider (String today, String riderSum)
    {
    // String compareTo orders lexicographically, which matches date order only when today has the
    // same eight-digit layout as issueDate and endDate.
    if (today.compareTo(issueDate()) < 0
    ||  today.compareTo(endDate(today, riderSum)) > 0)
      { err = M.stou("\u00ca\u00d1\u00ad" +
                     "\u00ad\u00d2\u00be" +
                     "\u00d4\u00e0\u00c8" +
                     "\u00c9\u00e0\u00be" +
                     "\u00d4\u00e8\u00c1" +
                     "\u00e0\u00b5\u00d4" +
                     "\u00c1 CD : \u00e0" +
                     "\u00c3\u00d4\u00e8" +
                     "\u00c1\u00a2\u00d2" +
                     "\u00c2  " + DateInfo.formatDate (1,issueDate()) +
                     " \u00c7\u00d1\u00b9" +
                     "\u00ca\u00d8\u00b4" +
                     "\u00b7\u00e9\u00d2" +
                     "\u00c2\u00b7\u00d5" +
                     "\u00e8\u00a2\u00d2" +
                     "\u00c2\u00e4\u00b4" +
                     "\u00e9  " + DateInfo.formatDate (1,endDate(today, riderSum))); return (false); }
    // A passing check leaves err untouched, so lastError can still return a message from an
    // earlier failed call.
    return (true);
    }

  public boolean validSales ()
    { return (true); }

  //-----------------------------------------------------------------------------

  public boolean canVoid ()
    { return (true); }

  public boolean canCancel ()
    { return (true); }

  //-----------------------------------------------------------------------------

  public String lastError ()
    { return (err); }
  }
