/*
 * Supplies the fixed rules of the BNP plan, validates applications against them and prices a
 * policy from the rate file held by RpmRate. The premium lookup builds a key from plan code, sex,
 * term and age. When that exact row is missing, it clamps the age to the lowest or highest row
 * stored for that sex and term and looks again. The validation methods return false and store a
 * message in err, while premium returns null and stores one, and lastError exposes that message to
 * the caller.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBNP implements TLPlan
{
 /**
  * Holds the most recent failure text. Successful checks leave it untouched, so it can hold a
  * message from an earlier call.
  */
 private String err;
 /**
  * Shared record cursor. Each positioning call in premium changes which row get reads.
  */
 private Mrecord file;
 /**
  * Commission by policy year: 800 in year 1, then 400, 200, 100 and 100. Year 6 and later read the
  * last entry, 0.
  */
 static private final int comms1[] = {0,800,400,200,100,100,0} ;

  PlanBNP ()
 {
  this.file = RpmRate.getFile();
  // The error text taken from RpmRate at construction is what lastError reports until a check here
  // fails.
  this.err =  RpmRate.err;
 }
 // Fixed info ..
 public String code() {return "BNP ";}
 public String name() {return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d52 10/4");}
 public String pPayYear(){return "04";}
 public String pEndowmentYear(){return "10";}
 public String payType() {return "0";}
 public String endowmentType() {return "0";}
public String payYear(String sex){return "04";}
 public String endowmentYear(String sex){return "10";}
 // Rider
 public String accident(){return "0";}
 public String disable(){return "0";}
 public String discount(){return "0";}
 public String matureAmount(){return "400";}
 public String minAge(){return "00";}
 public String minAge(String term){return "00";}
 public String maxAge(String term){return "70";}
 public String maxAge(String sex,String term){return "70";}
 public String minSum(){return "000020000";}
 public String maxSum(String term){return "999999999";}
 public String lifePay(){return "0100";}
 public String accPay() {return "0000";}
 public String dividend() {return "1";}
 public String surrender() {return "1";}
 public String cashAt(String year,String term) {return "1";}
 public String apl() {return "0";}
 public String minPremium() {return null;}
 public String maxPremium() {return null;}
 public String interestRate() {return "450";}
 public String matureInterest() {return "450";}
 public String loanInterest() {return "0650";}
 public String deVoid() {return "Y";}
 public String rider() {return "0";}
 public String policyType() {return "O";}
 public String approvedBy() {return "3";}
 public String issueDate() {return "25530601";}
 public String endDate() {return "99999999";}

  // Commission rate by policy year; year 6 and later use the same entry
  public String commissionRate(String year,String sex,String age)
  {
   // Input such as year 03 parses to 3 and yields 200. Non-numeric text makes parseInt throw, and
   // a negative year is outside the array.
   int y = Integer.parseInt(year);
   if (y >= 6) y = 6 ;
   return M.setlen(M.itoc(comms1[y]),5) ;
  }

  public String commissionPeriod() {return "01";}

  // Premium by sex, term and age; an age outside the rate table is clamped to its first or last row
  public String premium(String sex,String age,String term,String sum)
  {
  boolean found;
  String premium,amount ;
  String payYear = "00" , endowmentYear = "00";
  found = false;

  // Tries the exact row before any clamping.
  if (file.equal("BNP "+sex+term+age)) found = true;

   else if (file.equalGreat("BNP "+sex+term+"00"))
   {
    // The lowest stored age for this sex and term must be read here, before equalLess repositions
    // the cursor.
    String key = file.get("insuredAge");
   // Finds the last row at or below age 99, which is the highest age stored.
   if (file.equalLess("BNP "+sex+term+"99"))
      {
         String key2 = file.get("insuredAge");
         // Clamping example: with stored ages 10 to 70, age 05 is raised to 10 and age 75 is
         // lowered to 70. An age missing inside that span is left unchanged and the retry fails.
         if (M.cmps(age,key) < 0) age = key;
         else if (M.cmps(age,key2) > 0) age = key2;
         // A successful retry keeps the cursor on the row that supplies the premium.
         found = file.equal("BNP "+sex+term+age);
      }
   }

   if (found)
   {
     premium = file.get("premium");

  // The rate applies per 10000 of sum. For example, a sum of 50000 is 5.0000 units, and a premium
  // of 312 makes 1560.00.
  amount =  M.multiply(M.divide(sum, "10000", 4), premium, 2);
   // Removing the point and two decimals turns 1560.00 into 1560, which is then set to nine
   // characters.
   amount = M.setlen (amount.substring(0,amount.length()-3),9);
  return amount;
 }

   else
   {
    // No row was found even after clamping, for example because the file has no rows at all for
    // this sex and term.
    err =  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BNP:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
   }
 }

 public String sum(String sex,String age,String term) {return null;}

 public String AmtOfCoverage(String amount)
 {
  return M.setlen(amount,10);
 }

 public boolean minMaxAge(String age,String term)
 {
  // Two-digit ages from 00 to 70 inclusive pass, because cmps compares them as strings of equal
  // width.
  if ((M.cmps(age,minAge())) < 0 || (M.cmps(age,maxAge(term)) > 0))
  {
   err =  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BNP : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term)) + ")");
   return false;
  }
  else
   return true;
 }

/**
 * The sex argument is ignored; the result matches the two-argument form.
 */
public boolean minMaxAge(String age,String term, String sex)
 {
  if ((M.cmps(age,minAge())) < 0 || (M.cmps(age,maxAge(term)) > 0))
  {
   err =  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BNP : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term)) + ")");
   return false;
  }
  else
   return true;
 }


  /**
   * Premium size is never limited for this plan, in line with the null minPremium and maxPremium.
   */
  public boolean minMaxPm(String premium)
  {
    return true;
  }

  public boolean minMaxSum(String sum,String term)
  {
   // Accepts sums from 000020000 to 999999999 written in the same nine-digit form.
   if ((M.cmps(sum,minSum())) < 0 || (M.cmps(sum,maxSum(term)) > 0))
   {
   err =  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BNP : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(term))+ ")");
   return false;
   }
   else
    return true;
  }


  public boolean validPlan(String date)
  {
   // A date earlier than issueDate or later than endDate is rejected. The string comparison orders
   // correctly only when date has the same digit length as the bounds.
   if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
   err =  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BNP : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
   }

   else return true;
  }

  public String[] riderType() {return null;}
  /**
   * Both rider queries return an empty vector, so callers can iterate without a null check.
   */
  public Vector riderType(String sex,String age,String term,String sum) {return new Vector();}
  public Vector rider12To3(String sex,String age,String term,String sum) {return new Vector();}

  public boolean MFMortality()
  {
    return true;
  }

 public boolean modeOK(String mode)
  {
  // Accepts only modes that start with the character 1. An empty string throws
  // StringIndexOutOfBoundsException.
  return (mode.charAt(0) == '1');
  }
  /**
   * Releases the shared rate file, so premium can no longer be used afterwards.
   */
  public void close() {file.close();}
 public String lastError() {return err;}
}
