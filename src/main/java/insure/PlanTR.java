/*
 * Describes the TR plan through the TLPlan interface. Most methods return fixed strings. premium
 * looks up a rate in the Mrecord taken from RpmRate, and the minMax and validPlan checks compare
 * caller input with those fixed limits. A failing check or a failed rate lookup stores a message
 * in err for lastError to return. A passing check leaves any earlier message in place. The rate
 * file is kept from construction until close, so premium is only usable before close is called.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTR	   implements TLPlan  {
 private String err;
 private Mrecord file;
 /**
  * Indexed by the policy year in commissionRate. Years of 6 and above all read the last entry.
  */
 private static final int comms1[]  ={ 0,3000, 1200,1000,400,400,400};
 /**
  * Returned by reference from riderType(), so a caller writing into the array changes it for every
  * instance.
  */
 private static final String typeOfRider[] = {M.stou("\u00ca\u00c3 "),M.stou("\u00c3\u00be ")}; 
 /**
  * err starts as RpmRate.err, so lastError may report a message set before any check on this
  * object ran.
  */
 PlanTR()               {file     = RpmRate.getFile(); err = RpmRate.err; }
 public String code()   {return "TR  "; } 
 public String name()   {return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec:\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00e2\u00c3\u00a4\u00c3\u00e9\u00d2\u00c2\u00e1\u00c3\u00a7");} 
 public String pPayYear(){return "05";}
 public String pEndowmentYear(){return "05";}
 public String payType()         {return "0";}
 public String endowmentType()   {return "0";}
 public String payYear(String age)       {return "05";}
 public String endowmentYear(String age) {return "05";}
 public String accident()    {return "0";}
 public String disable()     {return "0";}
 public String discount()    {return "0";}
 public String matureAmount(){return "000";}
 public String minAge()   {return "20";}
 public String minAge(String occupation)   {return "20";}
 public String maxAge(String effDate) {return "60";}
 public String maxAge(String effDate, String occupation) {return "60";}
 public String minSum(){return "000010000";}
 public String maxSum(String age){return "000010000";}
 public String lifePay() {return "0100";}
 public String accPay()  {return "0000";}
 public String dividend()    {return "0";}
 public String surrender()   {return "0";}
 public String cashAt(String sex,String age){return "";}
 public String apl()         {return "0";}
 public String minPremium()  {return null;}
 public String maxPremium()  {return null;}
 public String interestRate()  {return "400";}
 public String matureInterest(){return "400";}
 public String loanInterest(){return "0000";}
 public String deVoid()      {return "Y";}
 public String rider()       {return "1";}
 public String policyType()  {return "O";}
 public String approvedBy()  {return "3";}
 public String issueDate()   {return "25510401";}
 public String endDate()     {return "25530731";}
 /**
  * Only year selects the rate; age and paid are not read. A non-numeric year throws
  * NumberFormatException, and a negative one throws ArrayIndexOutOfBoundsException.
  */
 public String commissionRate(String year, String age,String paid)
                             {int iyear = Integer.parseInt(year);
                              // Caps the index at the table's last slot. For example, year "9"
                              // becomes 6 and reads 400, while year "2" reads 1200.
                              if(iyear>=6) iyear =6;
                              return M.setlen(M.itoc(comms1[iyear]),5);
                             } 
 public String commissionPeriod()  {return "01";}
 /**
  * Looks up the rate record keyed by the fixed prefix "TE  " plus sex, paidMode and age. If no
  * exact match exists, age is clamped into the age range stored for that sex and mode, and the
  * lookup is tried once more.
  */
 public String premium(String sex, String age, String paidMode, String sumInsured)
 {
   String temp;
   String minage = "00";
   String maxage = "00";
   String pmRate;
   boolean  ok= false;  

   // Find exactly record
   if (file.equal("TE  "+sex+paidMode+age)) ok=true;
   else
   // Find Greate than & Equal to  there is same paidMode
   if (file.equalGreat("TE  "+sex+paidMode+"00")) 
   { 
     // The insuredAge of the record found at or above age "00" becomes the lower bound of the
     // stored ages.
     minage = file.get("insuredAge");
     if (file.equalLess("TE  "+sex+paidMode+"99")){
       // The insuredAge found at or below age "99" becomes the upper bound.
       maxage = file.get("insuredAge");
       // For example, with stored ages from "20" to "60", an age of "10" is replaced by "20" and
       // an age of "70" by "60". An age inside the range stays unchanged and can still miss if
       // that exact age has no record.
       if (M.cmps(age, minage) < 0) age = minage;
       else if (M.cmps(age, maxage) > 0)
            age = maxage;
       ok = file.equal("TE  "+sex+paidMode+age);
     }
   }
   if (ok) {
       pmRate = file.get("premium");
       // The rate is applied per 10000 of sumInsured: the quotient from M.divide at scale 4 is
       // passed with the rate to M.multiply at scale 2.
       temp = M.multiply(M.divide(sumInsured,"10000",4), pmRate,2);
       // Drops the last three characters of the product string before M.setlen with width 9.
       return M.setlen(temp.substring(0,temp.length()-3),9);
   }
   // Reached when neither the exact nor the clamped key finds a record. The caller gets null and
   // must read lastError.
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
   return null;
 } 
 public String sum(String sex, String age,String pm){
   return null;
 }
 public String AmtOfCoverage(String Sum) {
   return M.setlen(Sum,10);
 }
 public boolean minMaxAge(String age, String issueDate)
 { if (M.cmps(age,minAge())>=0 && M.cmps(age, maxAge(issueDate)) <=0)
     return true;
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        +M.edits(minAge())+"-"+M.edits(maxAge(issueDate))+")");
   return false;
 }
 public boolean minMaxAge(String op, String issueDate, String occupation)
 { if (M.cmps(op,minAge())>=0 && M.cmps(op, maxAge(issueDate)) <=0)
     return true;
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        +M.edits(minAge())+"-"+M.edits(maxAge(issueDate))+")");
   return false;
 }

 public boolean minMaxPm(String aFyp) {
   return true;
}

 public boolean minMaxSum(String sum, String age)
 { if (M.cmps(sum,minSum())>=0 && M.cmps(sum, maxSum(age)) <=0)
     return true;
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
     +M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
   return false;
 }
 public boolean validPlan(String issueDate) {
   // String compareTo is lexicographic, so the window test is correct only when issueDate has the
   // same fixed-width digit layout as issueDate() and endDate().
   if (issueDate.compareTo(issueDate()) >= 0 && issueDate.compareTo(endDate())<=0) return true;
   // A second fixed window of issue dates is also accepted, outside the main one.
   if (issueDate.compareTo("25530810") >= 0 && issueDate.compareTo("25530816")<=0) return true;
   // The message shows both bounds of the main window only, formatted with DateInfo.formatDate.
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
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
    // Only the first character is tested, so any mode starting with '1' passes. An empty string
    // throws StringIndexOutOfBoundsException.
    if(mode.charAt(0) =='1' ) return true;
    return false;
  }


 /**
  * Closes the rate file that premium reads, so call it last.
  */
 public void close() {file.close();}
 /**
  * Returns the most recent failure message, which later successful checks do not clear.
  */
 public String lastError() {return err;}
}
