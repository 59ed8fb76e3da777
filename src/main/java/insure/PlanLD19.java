package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLD19 implements TLPlan {

//-------------------------------------------------------------
  static final long serialVersionUID = 25550720001L;
//-------------------------------------------------------------

  private String err;

  private Mrecord file;

  /**
   * The rate file and any error already raised while opening it come from RmpmRate, so a plan
   * built after a failed open reports that error through lastError().
   */
  PlanLD19() {
    file = RmpmRate.getFile();
    err = RmpmRate.err;
  }

//* identification  **********************************************************

  public String code()
     { return "LD19"; }                         // product code

  public String name()                          // product name
     { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2"); }

// premium paying/ endowment period *****************************************

  public String pPayYear()
     { return "01"; }                           // base premium paying period
  /**
   * The endowment period drives maxAge, so changing it also moves the upper age limit.
   */
  public String pEndowmentYear()
     { return "19"; }                           // base premium endowment period

  public String payType()                       // get paying period type
     { return "0"; }
  public String endowmentType()                 // get endowment period type
     { return "0"; }

  /**
   * The period argument is ignored; both periods are always 19 for this product.
   */
  public String payYear(String period)          // get premium paying period
     { return "19"; }
  public String endowmentYear(String period)    // get premium endowment period
     { return "19"; }

// optional insurance

  public String accident()                      // accident rider
     { return "0"; }                            // 0=no 1=yes
  public String disable()                       // disable rider
     { return "1"; }                            // 0=no 1=yes
  public String discount()                      // discount rider  
     { return "0"; }                            // 0=no 1=yes
  public String matureAmount()                  // endowment rider 
     { return "0"; }                            // 0=no 1=yes

// paying periodical

  public String lifePay()                       // paying periodical rider 
     { return "0100"; }
  public String accPay()                        // paying periodical rider 
     { return "0000"; }

// dividend option

  public String dividend()                      // dividend rider
     { return "0"; }                            // 0=no 1=yes

// age ****************************************************************

  public String minAge() 
     { return "15"; }                          // min. age
  public String minAge(String sex)              // min. age (depend on sex)
     { return "00"; }                       

  // max. age is 65 less the endowment period, or 60 for periods under 5 years
  public String maxAge(String period) 
     { int years=M.ctoi(pEndowmentYear());            // max. age
       // An endowment period under 5 years caps age at 60 instead of using the subtraction below.
       if(years<5) return "60";
       // The result is 65 less the period, padded to two digits. For this product 65 - 19 gives
       // "46".
       return M.setlen(M.subnum("65",M.itoc(years)),2); }
  public String maxAge(String sex, String period) 
     { int years=M.ctoi(pEndowmentYear());            // max. age (depend on sex)
       if(years<5) return "60";
       return M.setlen(M.subnum("65",M.itoc(years)),2); }

// sum insured ********************************************************

  public String minSum()                        // min. sum insured
     { return "000050000"; }
  public String maxSum(String period)           // max. sum insured
     { return "999999999";  }

  /**
   * No surrender value is computed for any period or sum.
   */
  public String cashAt(String period, String sum)    // surrender-value
     { return "0"; }

// automatic premium loan

  public String apl()
     { return "0"; }

// premium mode *******************************************************

  public String surrender()                     // premium cash option
     { return "1"; }                            // 0=no 1=yes
  public String deVoid()                        // eligible to void historical record
     { return "Y"; }

  /**
   * The rate is held as an implied two-decimal figure.
   */
  public String interestRate()                  // interest rate
     { return "500"; }                          //  500 =  5.00 %
  public String matureInterest()                // interest rate for mature benefit
     { return "000"; }
  public String loanInterest()                  // interest rate for loan paying
     { return "000"; }
  public String minPremium()                    // insured min. premium to void history
     { return null; }                           //  don't care
  public String maxPremium()                    // insured max. premium to void history
     { return null; }                           //  don't care

// rider **************************************************************

  public String rider()                         // rider
     { return "1"; }                            //  0=none 1=riders selectable

// with profit

  public String policyType()                    // type of policy
     { return "O"; }

// regulation

  public String approvedBy()                    // approving agency
     { return "3"; }

  public String issueDate()                     // date to issue product
     { return "25540801"; }                       // yyyymmdd
  public String endDate()                       // ending date to issue product
     { return "99999999"; }                       // yyyymmdd

  public String commissionRate(String sex, String age, String period)
     { return "02500"; }

  public String commissionPeriod()                    // commission in No. of policy years
     { return "01"; }

//***************************************************************************
//                main method
//***************************************************************************

public String premium(String sex, String age, String pay, String sum) {

    // The rate key is the product code, then sex, then the paying period, then a two-digit age. An
    // age not given as two characters will not match the stored keys.
    String  mortalityCode = "00",
            sa = "00";
    boolean isFound = false;

    //----Determine premium; an age outside the rate table is clamped to its range

    if(file.equal("LD19"+sex+pay+age)) isFound = true;
    else if(file.equalGreat("LD19"+sex+pay+"00")) {
       // This is the first record for this sex and paying period, i.e. the lowest age in the
       // table.
       String minage = file.get("insuredAge");
       // This is the last record for this sex and paying period, i.e. the highest age in the
       // table.
       if(file.equalLess("LD19"+sex+pay+"99")) {
          String maxage = file.get("insuredAge");
          // Ages are compared as strings, so both sides must have the same width for the clamp to
          // order them correctly.
          if(M.cmps(age,minage)<0) age = minage;
          else if(M.cmps(age,maxage)>0) age = maxage;
          // The clamped age is looked up again so that the file is positioned on the record whose
          // premium is read below.
          isFound = file.equal("LD19"+sex+pay+age);
       }
    }

    // The lookup fails when the table has no rows for this sex and paying period at all.
    if (isFound) {
       String premium = file.get("premium");
       premium = M.endot(premium,1);
       // The sum is expressed per 10,000 insured. For example, a sum of 100000 gives 10.0000
       // units.
       String premPerSum = M.divide(sum, "10000", 4);
       // The rate per 10,000 times the unit count is rounded to two decimals.
       premium =M.multiply(premPerSum, premium, 2);
       // Dropping the last three characters removes the point and both decimals, so the premium is
       // truncated to whole units. It is then padded to 9 characters.
       return M.setlen(premium.substring(0, premium.length() - 3), 9);
    } else {
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD19:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
       // A null premium means failure; the reason is left in err for lastError().
       return null;
    }
}

/**
 * A null result here means no sum is derived from the premium.
 */
public String sum(String sex, String age, String pay) 
   { return null; }                      // not used by this product

public String AmtOfCoverage(String amt)
  { return M.setlen(amt,10); }

//***************************************************************************
//                range checks
//***************************************************************************

public boolean minMaxAge(String age, String period)
  { if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(period))<=0)
       return true;
    // The message shows the permitted age range as min-max, built from the same limits used in the
    // test.
    err = M.stou(
     "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD19 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
     M.edits(minAge()) + "-" + M.edits(maxAge(period)) + ")" );
    return false; }

public boolean minMaxAge(String age, String sex, String period)
  { if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0)
       return true;
    err = M.stou(
     "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD19 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
     M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")" );
    return false; }

public boolean minMaxPm(String pay)               // not checked
  { return true; }

/**
 * Sums are compared as strings, so the caller must pass a 9-digit zero-padded value to match
 * minSum and maxSum.
 */
public boolean minMaxSum(String sum, String period)
  { if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(period))<=0)
       return true;
    err = M.stou(
     "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD19 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
     M.edits(minSum()) + "-" + M.edits(maxSum(period)) + ")" );
    return false; }

/**
 * Dates are compared as yyyymmdd strings. The check is inclusive at both ends, and an end of
 * 99999999 leaves the plan open with no end date.
 */
public boolean validPlan(String date)
  { if(date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0)
       return true;
    err = M.stou(
     "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD19 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
     DateInfo.formatDate(1,issueDate()) +
     " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+ DateInfo.formatDate(1,endDate()) );
    return false; }

// optional rider

private static final String[] typeOfRider =
        {       M.stou("\u00b7\u00b7 "), 
        };

public String[] riderType()
  { return typeOfRider; }   // code & title

/**
 * This always returns an empty list, so no riders are priced here.
 */
public Vector   riderType
          (String sex, String age, String pay, String sum)   
  { Vector v = new Vector();
    return v; }

public Vector   rider12To3
          (String sex, String age, String pay, String sum)   
  { Vector v = new Vector();
    return v; }

//- - - - - -  - - - - - - - - -

public boolean MFMortality() {          // Yes=M-F, No=ALB 
   // True selects separate male and female mortality rather than age last birthday.
   return true;
}


//***************************************************************************
//          check valid mode for new plan
//***************************************************************************
  public boolean modeOK(String mode)
     { return mode.charAt(0)=='9'? true:false; }          // 9 only

//***************************************************************************
//				 close / last error
//***************************************************************************

public void close() 
{
  // This closes the file obtained from RmpmRate in the constructor. Premium lookups cannot run
  // after this.
  file.close();
}

public String lastError() {
    return err;
}

}
