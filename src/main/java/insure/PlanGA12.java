/*
 * Describes plan GA12 to callers of TLPlan, mostly as constant strings, and computes its premium
 * from the Mrecord that RpmRate hands over in the constructor. It matches GA11 except for the
 * pay-year base, the upper age bound and the cashAt threshold. premium looks up the rate row for
 * the exact age and, on a miss, retries with age clamped to the insuredAge range found in the
 * record. Failing checks leave a message in err for lastError, and that message is never cleared
 * by a later success.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGA12 implements TLPlan
{
 private static final int[] comms1 = {0,1000,400,250};
 private static final int[] comms2 = {0,1500,600,400};
 /**
  * Failure text read by lastError; it starts as RpmRate.err and only failing checks replace it.
  */
 private String err;
        /**
         * Rate record from RpmRate.getFile(). premium positions it and then calls get, so that
         * order carries the result.
         */
        private Mrecord file;

 PlanGA12()
 {
  file = RpmRate.getFile();
  err = RpmRate.err;
 }


 public String code()
 {
  return "GA12";
 }

 public String name()
 {
  return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00adG 60");
 }

 public String pPayYear()
 {
  return "60";
 }

 public String pEndowmentYear()
 {
  return "90";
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
  * pPayYear() here is "60", so this and endowmentYear both pass their M.subnum result through
  * M.setlen with 2.
  */
 public String payYear(String age)
 {
  return M.setlen(M.subnum(pPayYear(), age),2);
 }

 public String endowmentYear(String age)
 {
  return M.setlen(M.subnum(pEndowmentYear(), age),2);
 }

 public String accident()
 {
  return "0";
 }

 public String disable()
 {
  return "1";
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
  return "20";
 }

 public String minAge(String plan)
 {
  return minAge();
 }

 /**
  * The same "55" applies to every plan; minMaxAge uses this as its upper bound.
  */
 public String maxAge(String plan)
 {
  return "55";
 }

 public String maxAge(String plan, String pwd)
 {
  return maxAge(plan);
 }

 public String minSum()
 {
  return "000050000";
 }

 public String maxSum(String plan)
 {
  return "999999999";
 }

 public String lifePay()
 {
  return "0105";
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

 /**
  * The threshold is 46 here, not GA11's 41. The int that M.ctoi gives for age is compared with it,
  * and plan is not read.
  */
 public String cashAt(String plan, String age)
 {
  if ( M.ctoi(age) >= 46 )
   return "1";
  return "2";
 }

 public String apl()
 {
  return "1";
 }

 public String minPremium()
 {
  // Null is returned where the other limits return strings.
  return null;
 }

 public String maxPremium()
 {
  return "005000000";
 }

 public String interestRate()
 {
  return "275";
 }

 public String matureInterest()
 {
  return "275";
 }

 public String loanInterest()
 {
  return "0475";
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
  return "3";
 }

 public String issueDate()
 {
  return "25571103";
 }

 public String endDate()
 {
  return "99999999";
 }

 public String commissionRate(String plan, String age, String payYear)
 {
  return M.setlen("0",5);
 }

 public String commissionPeriod()
 {
   return "01";
 }

 /**
  * minage and maxage only matter on the miss path, where the insuredAge values read after the "00"
  * and "99" lookups bound the age before the second equal.
  */
 public String premium(String plan, String age, String payYear, String insValue)
 {
  String minage, maxage;
  boolean avail = false;
  minage = maxage = "00";
  if ( !file.equal(code()+plan+payYear+age) )
  {
   if ( file.equalGreat(code()+plan+payYear+"00") )
   {
    minage = file.get("insuredAge");
    if ( file.equalLess(code()+plan+payYear+"99") )
    {
     maxage = file.get("insuredAge");
     // Clamping moves only an age outside the bounds; an inside age whose row is absent still
     // fails the retry.
     if ( M.cmps(age, minage) < 0 )
      age = minage;
     else if ( M.cmps(age, maxage) > 0 )
      age = maxage;
     avail = file.equal(code()+plan+payYear+age);
    }
   }
  }
  else
   avail = true;
  if (avail)
  {
   String pm = file.get("premium");
   String rv = M.divide(insValue, "10000", 4);
   String mnp = M.multiply(rv, pm, 2);
   // The product string loses its last three characters before M.setlen with 9, so a product
   // shorter than three characters throws StringIndexOutOfBoundsException.
   return M.setlen(mnp.substring(0, mnp.length()-3),9);
  }
  else
  {
   // Null result plus err is the failure signal; no exception is thrown.
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA12:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
   return null;
  }
 }

 public String sum(String plan, String age, String payYear)
 {
  return null;
 }

 public String AmtOfCoverage(String sum)
 {
  return M.setlen(sum,10);
 }

 /**
  * plan holds the age being checked, against minAge() and maxAge(a), whose argument is ignored.
  */
 public boolean minMaxAge(String plan, String a)
 {
  if ( M.cmps(plan, minAge()) >= 0
    && M.cmps(plan, maxAge(a)) <= 0 )
   return true;
  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA12 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
      + M.edits(minAge())+ "-"+ M.edits(maxAge(a)) +")");
  return false;
 }

 /**
  * Same body as the overload above; s is not read.
  */
 public boolean minMaxAge(String plan, String a, String s)
 {
  if ( M.cmps(plan, minAge()) >= 0
    && M.cmps(plan, maxAge(a)) <= 0 )
   return true;
  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA12 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
      + M.edits(minAge()) + "-"+ M.edits(maxAge(a)) +")");
  return false;
 }

 public boolean minMaxPm(String plan)
 {
  return true;
 }

 /**
  * sum is compared with M.cmps against minSum() and maxSum(s), both nine-character strings, and
  * the failure message shows both bounds through M.edits.
  */
 public boolean minMaxSum(String sum, String s)
 {
  if ( M.cmps(sum, minSum()) >= 0
    && M.cmps(sum, maxSum(s)) <= 0 )
   return true;
  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA12 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
      + M.edits(minSum()) + "-"+ M.edits(maxSum(s)) +")");
  return false;
 }

 public boolean validPlan(String date)
 {
  // Lexical compareTo needs date in the same eight-character form as issueDate(); a null date
  // throws NullPointerException.
  if ( date.compareTo(issueDate()) >= 0
    && date.compareTo(endDate()) <= 0)
   return true;
  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA12 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
      + DateInfo.formatDate(1, issueDate())
        + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
     + DateInfo.formatDate(1,endDate()));
  return false;
 }

 public String[] riderType()
 {
  return null;
 }

 public Vector riderType(String s, String a, String a1, String yr)
 {
   // A new empty Vector is returned on each call.
   Vector v = new Vector();
  return v;
 }

 public Vector rider12To3(String s, String a, String a1, String yr)
 {
  return new Vector();
 }

 public boolean MFMortality()
 {
  return true;
 }

 public boolean modeOK(String s)
 {
  // Accepts a first character of 0, 1, 2 or 4 and ignores the rest; an empty s throws
  // StringIndexOutOfBoundsException.
  return (s.charAt(0) == '0' || s.charAt(0) == '1'
      || s.charAt(0) == '2' || s.charAt(0) == '4');
 }

 public String lastError()
 {
  return err;
 }
}
