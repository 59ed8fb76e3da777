/*
 * Describes a second plan through the TLPlan interface, using the same lookup and check pattern
 * but different fixed settings. Premiums come from rows in the shared Mrecord rate file, matched
 * by COMPANY+PLAN, sex, term and age. Failed checks and failed lookups record a message in err for
 * lastError instead of throwing. Unlike the fixed pay period of the other plan, payYear and
 * endowmentYear both derive their values from the entry age. cashAt switches its code at age 41.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGA10 implements TLPlan  {
  final static String COMPANY = "GA";
  final static String PLAN = "10";
  private String err;
  /**
   * Shared rate file from RpmRate; each lookup in premium repositions it before get reads
   * insuredAge or premium.
   */
  private Mrecord file;
  private static final int[] comms1 = null;
  private static final int[] comms2 = null;
  private static final int[] comms3 = null;

  /**
   * Copies RpmRate's current error text, so lastError returns it until a check here fails.
   */
  PlanGA10()  {
   file = RpmRate.getFile();
   err = RpmRate.err;
  }

  public String code()  {
   return COMPANY+PLAN;
  }

  public String name()  {
   return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00adG 55");
  }

  public String pPayYear()  {
   return "55";
  }

  public String pEndowmentYear()  {
   return "90";
  }

  public String payType()  {
   return "1";
  }

  public String endowmentType()  {
   return "1";
  }

  public String payYear(String age)  {
   // Pays until 55: subtracts the age from 55 and fits the result to two characters, so age 30
   // gives 25 and age 50 gives 05.
   return M.setlen(M.subnum("55",age),2);
  }

  public String endowmentYear(String age)  {
   // Subtracts the age from 90 to two characters; for example, age 30 gives 60.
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
   return "50";
  }

  public String maxAge(String sex,String term)  {
   return "50";
  }

  public String minSum()  {
   return "000050000";
  }

  public String maxSum(String age)  {
   return "999999999";
  }

  public String lifePay()  {
   return "0105";
  }

  public String accPay()  {
   return "0000";
  }

  public String dividend()  {
   return "0";
  }

  public String surrender()  {
   return "1";
  }

  public String cashAt(String sex,String age)  {
   // M.ctoi turns the age into an int; 41 and above give 1, and younger ages give 2 (for example,
   // 40 gives 2).
   if (M.ctoi(age)>=41) return "1";
   return "2";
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
   return "275";
  }

  public String matureInterest()  {
   return "275";
  }

  public String loanInterest()  {
   return "0475";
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
   * Finds the rate row for sex, term and age, clamping the age to the table's lowest or highest
   * age, then scales that row's premium by rate over 10000.
   */
  public String premium(String sex,String age,String term,String rate)  {
   String tmp;
   String fill1="00",fill2="00";
   boolean got=false;

   // an age outside the rate table is clamped to its lowest or highest age
   if (file.equal(COMPANY+PLAN+sex+term+age)) got=true;
   else
   if (file.equalGreat(COMPANY+PLAN+sex+term+"00"))  {
    // With no exact row, the first row at or after 00 gives the lowest age and the last at or
    // before 99 gives the highest.
    fill1 = file.get("insuredAge");
    if (file.equalLess(COMPANY+PLAN+sex+term+"99"))   {
     fill2 = file.get("insuredAge");
      // String comparison needs two-digit ages; for example, 65 above a highest age of 50 becomes
      // 50 before the exact lookup is retried.
      if (M.cmps(age,fill1)<0)  age = fill1;
      else
      if (M.cmps(age,fill2)>0)
       age = fill2;
   if (file.equal(COMPANY+PLAN+sex+term+age))     got=true;
    }
   }
   if (got)  {
    fill1 = file.get("premium");
    // Example: rate 50000 divides to 5.0000; times 1234 gives 6170.00, and dropping the last three
    // characters leaves 6170, fitted to nine characters.
    tmp = M.multiply(M.divide(rate,"10000",4),fill1,2);
    return M.setlen(tmp.substring(0,tmp.length()-3),9);
   }
   else {
    // Returns null with err set, so callers test for null before using the result.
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
   // Inclusive bounds of 20 to 50, compared as strings; for example, 51 fails and err lists the
   // limits through M.edits.
   if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0)
      return true;
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+COMPANY+PLAN+" : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
          M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
   return false;
  }
  /**
   * term is ignored; the result matches the two-argument form.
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
   // Both limits are nine characters and inclusive; sum needs that same width to compare correctly
   // as a string.
   if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(age))<=0)
      return true;
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+COMPANY+PLAN+
          " : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
          M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
   return false;
  }

  public boolean validPlan(String date)  {
   // Lexicographic compareTo on eight-character year-month-day strings; with endDate all nines,
   // only the lower bound can reject such input.
   if (date.compareTo(issueDate())>=0 &&
       date.compareTo(endDate())<=0) return true;
  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+COMPANY+PLAN+" : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
         DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
         DateInfo.formatDate(1,endDate()));
   return false;
  }

  public String[] riderType()  {
   // Returns null rather than an array, so callers must handle the null.
   return null;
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
   // Only the first character is tested: 0, 1, 2 or 4 pass; an empty string throws
   // StringIndexOutOfBoundsException.
   return mode.charAt(0)=='0'||mode.charAt(0)=='1'||
          mode.charAt(0)=='2'||mode.charAt(0)=='4';
  }

  public String lastError()  {
    // Holds the latest failure message; successful calls leave it unchanged.
    return err;
  }


}
