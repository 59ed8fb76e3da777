/*
 * Describes one insurance plan through the TLPlan interface, identified by the COMPANY+PLAN code.
 * Most methods return fixed coded settings; premium instead reads a rate row from the shared
 * Mrecord file obtained in the constructor. The checks minMaxAge, minMaxSum and validPlan compare
 * inputs against this class's own getters. When a check fails, or premium finds no row, a message
 * is stored in err rather than thrown, so callers read lastError after a false or null result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGA08 implements TLPlan  {
  final static String COMPANY = "GA";
  final static String PLAN = "08";
  private String err;
  /**
   * Rate file taken from RpmRate; each lookup in premium moves its position, so every get reads
   * the row found by the lookup just before it.
   */
  private Mrecord file;
  private static final int[] comms1 = {1000,400,250};
  private static final String[] typeOfRider = {
   M.stou("\u00b7\u00be ")
  };

  /**
   * Starts err with whatever message RpmRate holds, so lastError can return that text before any
   * check here has failed.
   */
  PlanGA08()  {
   file = RpmRate.getFile();
   err = RpmRate.err;
  }

  public String code()  {
   return COMPANY+PLAN;
  }

  public String name()  {
   return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 60(1)");
  }

  public String pPayYear()  {
   return "05";
  }

  public String pEndowmentYear()  {
   return "90";
  }

  public String payType()  {
   return "0";
  }

  public String endowmentType()  {
   return "1";
  }

  public String payYear(String age)  {
   return "05";
  }

  public String endowmentYear(String age)  {
   // Subtracts the entry age from 90 and fits the result to two characters; for example, age 35
   // gives 55.
   return M.setlen(M.subnum("90",age),2);
  }

  public String accident()  {
   return "0";
  }

  public String disable()  {
   return "1";
  }

  public String discount()  {
   return "0";
  }

  public String matureAmount()  {
   return "000";
  }

  public String minAge()  {
   return "20";
  }

  public String minAge(String sex)  {
   return "20";
  }

  public String maxAge(String sex)  {
   return "55";
  }

  public String maxAge(String sex,String term)  {
   return "55";
  }

  public String minSum()  {
   return "000050000";
  }

  public String maxSum(String age)  {
   return "999999999";
  }

  public String lifePay()  {
   return "0100";
  }

  public String accPay()  {
   return "0000";
  }

  public String dividend()  {
   return "1";
  }

  public String surrender()  {
   return "1";
  }

  public String cashAt(String sex,String age)  {
   return "1";
  }

  public String apl()  {
   return "1";
  }

  public String minPremium()  {
   return null;
  }

  public String maxPremium()  {
   return null;
  }

  public String interestRate()  {
   return "300";
  }

  public String matureInterest()  {
   return "300";
  }

  public String loanInterest()  {
   return "0500";
  }
  public String deVoid()  {
   return "Y";
  }
  public String rider()  {
   return "1";
  }

  public String policyType()  {
   return "O";
  }

  public String approvedBy()  {
   return "3";
  }

  public String issueDate()  {
   return "2557"+"09"+"01";
  }

  public String endDate()  {
   return "9999"+"99"+"99";
  }

  public String commissionRate(String sex,String age,String term)  {
   return M.setlen("0",5);
  }

  public String commissionPeriod()  {
   return "01";
  }

  /**
   * Looks up the row for sex, term and age, clamping an out-of-range age to the table's end ages,
   * then scales that row's premium by rate divided by 10000.
   */
  public String premium(String sex,String age,String term,String rate)  {
   String tmp;
   String fill1="00",fill2="00";
   boolean got=false;

   // an age outside the rate table is clamped to its lowest or highest age
   if (file.equal(COMPANY+PLAN+sex+term+age)) got=true;
   else
   if (file.equalGreat(COMPANY+PLAN+sex+term+"00"))  {
    // With no exact row, the first row at or after age 00 gives the lowest table age and the last
    // row at or before 99 gives the highest.
    fill1 = file.get("insuredAge");
    if (file.equalLess(COMPANY+PLAN+sex+term+"99"))   {
     fill2 = file.get("insuredAge");
      // Ages compare as strings, so they must be two digits; for example, 18 with a lowest age of
      // 20 becomes 20, and the exact lookup is then retried.
      if (M.cmps(age,fill1)<0)  age = fill1;
      else
      if (M.cmps(age,fill2)>0)
       age = fill2;
   if (file.equal(COMPANY+PLAN+sex+term+age))     got=true;
    }
   }
   if (got)  {
    fill1 = file.get("premium");
    // Example: rate 100000 divides to 10.0000, and times a table premium of 250 gives 2500.00;
    // cutting the last three characters leaves 2500, which is then fitted to nine characters.
    tmp = M.multiply(M.divide(rate,"10000",4),fill1,2);
    return M.setlen(tmp.substring(0,tmp.length()-3),9);
   }
   else {
    // Leaves err set and returns null, so callers must test for null before using the premium.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+COMPANY+PLAN+
           ":  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
   }
  }

  public String sum(String sex,String age,String term)   {
   return null;
  }

  public String AmtOfCoverage(String amount)  {
   return M.setlen(amount,10);
  }

  public boolean minMaxAge(String age,String sex)  {
   // Inclusive bounds of 20 to 55, compared as strings; for example, 56 fails and err gets both
   // limits formatted by M.edits.
   if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0)
      return true;
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+COMPANY+PLAN+" : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
          M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
   return false;
  }
  /**
   * Same test as the two-argument form; term plays no part.
   */
  public boolean minMaxAge(String age,String sex,String term)  {
   if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0)
      return true;
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+COMPANY+PLAN+" : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
          M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
   return false;
  }
  public boolean minMaxPm(String premium)  {
   return true;
  }

  public boolean minMaxSum(String sum,String age)  {
   // Both limits are nine characters wide and inclusive, so sum must be given at that same width
   // for the string comparison to order correctly.
   if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(age))<=0)
      return true;
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+COMPANY+PLAN+
          " : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
          M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
   return false;
  }

  public boolean validPlan(String date)  {
   // compareTo is lexicographic, so date must be eight characters in year-month-day order; because
   // endDate is all nines, only the lower bound can fail for such input.
   if (date.compareTo(issueDate())>=0 &&
       date.compareTo(endDate())<=0) return true;
  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+COMPANY+PLAN+" : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
         DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
         DateInfo.formatDate(1,endDate()));
   return false;
  }

  public String[] riderType()  {
   // Returns the same one-entry static array on every call.
   return typeOfRider;
  }

  public Vector riderType(String sex, String age, String term,
                           String amount)  {
   // Returns a new empty Vector for any input.
   Vector v = new Vector();
   return v;
  }

  public Vector rider12To3(String sex, String age, String term,
                            String amount)  {
   Vector v = new Vector();
   return v;
  }

  public boolean MFMortality()  {
   return true;
  }
  public boolean modeOK(String mode)  {
   // Only the first character counts: 0, 1, 2 or 4 pass and, for example, 3 fails; an empty string
   // throws StringIndexOutOfBoundsException.
   return mode.charAt(0)=='0'||mode.charAt(0)=='1'||
          mode.charAt(0)=='2'||mode.charAt(0)=='4';
  }

  public String lastError()  {
    // Failed checks overwrite this message; successful calls never clear it, so it can be stale.
    return err;
  }


}
