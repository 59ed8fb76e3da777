/*
 * Describes the TR05 plan through the TLPlan interface. Rate lookups go to the Mrecord from
 * RmpmRate, and the sale window comes from an RproductLauncher built at construction for this plan
 * code and the system date. Most other methods return fixed limits, which the minMax checks use,
 * writing a message to err on failure. premium follows the same exact-then-clamped-age lookup as
 * the TR plan, with its own key prefix and an extra rate step. The file stays open until close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTR05 implements TLPlan
{
  static final long serialVersionUID = 25550720001L;
  private String err;
  private Mrecord file;
  /**
   * Returned by reference from riderType(), so writing into the array changes it for every
   * instance.
   */
  private static final String typeOfRider[] =
      {M.stou("\u0e17\u0e17 ")};
  RproductLauncher pl;

  /**
   * The field order matters: code() runs inside the constructor to build pl, and issueDate() and
   * endDate() read pl's fields, so validPlan depends on what the launcher loaded.
   */
  PlanTR05()
  {
    // err starts as RmpmRate.err, so lastError may report a message from before any check ran.
    file = RmpmRate.getFile();
    err = RmpmRate.err;
    pl = new RproductLauncher(code(),DateInfo.sysDate());
  }

  public String code()
  {
    return "TR05";
  }

  public String name()
  {
    return M.stou("\u0e44\u0e17\u0e22\u0e18\u0e19\u0e1e\u0e34\u0e17\u0e31\u0e01\u0e29\u0e4c2");
  }

  public String pPayYear()
  {
    return "01";
  }

  public String pEndowmentYear()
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
    return "01";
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
    return "1";
  }

  public String discount()
  {
    return "0";
  }

  public String matureAmount()
  {
    return "0";
  }

  public String minAge()
  {
    return "15";
  }
 public String minAge(String occupation)   {return "15";}
  /**
   * Reads the endowment years from pEndowmentYear(). Below 5 the limit is fixed at "60"; otherwise
   * M.subnum derives it from 65 and those years. issueDate is not read.
   */
  public String maxAge(String issueDate)
  {
    int iyear = M.ctoi(pEndowmentYear());
    if (iyear < 5) return "60";
    return M.setlen(M.subnum("65",M.itoc(iyear)),2);
  }
 /**
  * Same computation as the single-argument form; effDate and occupation are not read.
  */
 public String maxAge(String effDate, String occupation) {
    int iyear = M.ctoi(pEndowmentYear());
    if (iyear < 5) return "60";
    return M.setlen(M.subnum("65",M.itoc(iyear)),2);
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


  public String cashAt( String aSex ,String aIssueAge)
  {
    return "0";
  }

  public String apl()
  {
    return "0";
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
    return "200";
  }

  public String matureInterest()
  {
    return "000";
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
    return pl.issueDate;
  }

  public String endDate()
  {
    return pl.endDate;
  }

  /**
   * The same "01000" is returned for every term, mode and age.
   */
  public String commissionRate( String aTerm,String aMode, String anAge)
  {
    return "01000";
  }

  public String commissionPeriod()
  {
    return "01";
  }


  /**
   * Looks up the rate keyed by "TR05" plus sex, mode and age. If that misses, age is clamped
   * between the insuredAge values found from age "00" upward and from age "99" downward, then
   * looked up again.
   */
  public String premium(String sex, String age, String mode, String sum)
 {
   String temp;
   String minage = "00";
   String maxage = "00";
   String pmRate;
   boolean  ok= false;

   // Find exactly record

   if (file.equal("TR05"+sex+mode+age)) ok=true;
   else
   // Find Greate than & Equal to  there is same paidMode
   if (file.equalGreat("TR05"+sex+mode+"00"))
   {
     minage = file.get("insuredAge");
     if (file.equalLess("TR05"+sex+mode+"99")){
       maxage = file.get("insuredAge");
       // For example, with stored ages from "15" to "60", an age of "12" is replaced by "15" and
       // an age of "62" by "60".
       if (M.cmps(age, minage) < 0) age = minage;
       else if (M.cmps(age, maxage) > 0)
            age = maxage;
       ok = file.equal("TR05"+sex+mode+age);
     }
   }

   if (ok) {
       pmRate = file.get("premium");
       // Unlike the TR plan, the stored rate goes through M.endot with 1 before it is used.
       pmRate = M.endot(pmRate, 1);
       // The rate applies per 10000 of the sum: the scale-4 quotient is multiplied at scale 2, and
       // the last three characters are cut before M.setlen to 9.
       temp = M.divide(sum,"10000",4);
       temp=M.multiply(temp, pmRate,2);
       return M.setlen(temp.substring(0,temp.length()-3),9);
   }
   // Reached when both lookups fail. The caller gets null and must read lastError.
   err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 TR05:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
   return null;
 }

  public String sum(String sex, String age, String pm)
  {
    return null;
  }

  public String AmtOfCoverage( String aSum)   {
    return M.setlen(aSum,10);
  }

  public boolean minMaxAge(String age, String issueDate)   {
    // Bounds are "15" from minAge() and the computed maxAge(issueDate), both compared with M.cmps.
    if (M.cmps(age,minAge())>=0 && M.cmps(age, maxAge(issueDate)) <=0)
      return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 TR05 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
         +M.edits(minAge())+"-"+M.edits(maxAge(issueDate))+")");
    return false;
  }

  public boolean minMaxAge(String age, String issueDate, String occupation)   {
    // occupation is not read; the test matches the two-argument form.
    if (M.cmps(age,minAge())>=0 && M.cmps(age, maxAge(issueDate)) <=0)
      return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 TR05 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
         +M.edits(minAge())+"-"+M.edits(maxAge(issueDate))+")");
    return false;
  }

  public boolean minMaxPm(String aFyp) {
    return true;
  }

  public boolean minMaxSum( String aSum,String age)   {
    // The range runs from "000100000" to "999999999". age is passed on to maxSum, which ignores
    // it.
    if (M.cmps(aSum,minSum())>=0 && M.cmps(aSum, maxSum(age)) <=0)
      return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 TR05 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
      +M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
    return false;
  }

  public boolean validPlan( String issueDate) {
    // The lexicographic compareTo works only when issueDate uses the same fixed-width layout as
    // the launcher's dates. There is no extra window, unlike the TR plan.
    if (issueDate.compareTo(issueDate()) >= 0 && issueDate.compareTo(endDate())<=0) return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 TR05 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1, issueDate()) + " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1, endDate()));
    return false;
  }
 public String[] riderType(){
   return typeOfRider;
 }
 public Vector riderType(String spaj, String op, String occupation,
                         String insuranceline) {
   Vector rterm = new Vector();
   return rterm;
 }

 public Vector rider12To3(String op, String aSex, String occupation, String insuranceline) {
   Vector rterm = new Vector();
   return rterm;
 }
  public boolean MFMortality() {
    return true;
  }
  public boolean modeOK(String mode) {
    // Only modes whose first character is '9' pass. An empty string throws
    // StringIndexOutOfBoundsException.
    if(mode.charAt(0) =='9' ) return true;
    return false;
  }


  /**
   * Closes the rate file, after which premium can no longer read it.
   */
  public void close()   {file.close();}
  /**
   * Failure messages persist, since passing checks do not reset err.
   */
  public String lastError()   {return err;}
}
