/*
 * Defines the fixed terms of plan GE07 for the TLPlan interface: most methods return constant
 * padded strings, while premium looks up a rate row in the record obtained from RpmRate and scales
 * it by the sum insured. The checks minMaxAge, minMaxSum and validPlan compare their input with
 * those constants. On failure they store a message in err, which lastError returns; a later
 * success does not clear it. commissionRate reads a small table indexed by age. close closes the
 * rate record, so premium calls must come before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGE07 implements TLPlan
{

 //*****************************************************************
 //  commission rates by issue age
 //                            age    0  1  2  3  4  5   6,..
 private static final int [] comms1 = { 0, 400, 200,  0, 0, 0, 0 };
 /**
  * Rate record read by premium; fetched from RpmRate when the object is built and closed by
  * close().
  */
 private Mrecord  file;
 /**
  * Latest failure message; starts as RpmRate.err and is overwritten by each failed check or
  * premium lookup.
  */
 private String err;

//****************************************************************
// ประเภทสัญญาเพิ่มเติม enclose
//****************************************************************

 private static final String [] typeOfRider = { M.stou("\u00b7\u00be ")};


 PlanGE07()
 {
  // The record is fetched once per instance, and premium reuses it on every call without reopening
  // it.
  file = RpmRate.getFile();
  err = RpmRate.err;
 }

 public  String  code() { return "GE07"; }
 public  String  name()
 { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d515/7 (1)");  }

//* year * --------------------------------------------------------
 public  String  pPayYear() { return "07"; }
 public  String  pEndowmentYear() { return "15"; }

 //** payment type : 0=life, 1=whole life, 2=endowment
 public  String  payType() {return "0";}
 public  String  endowmentType() { return "0"; }

 public  String  payYear(String sex) { return "07"; }
 public  String  endowmentYear(String sex) { return "15"; }

 //** extended insurance :
 //**     0=no, X=accident, 1=voluntary accident, 2=not voluntary accident
 //**     D=disabled rider
 public  String  accident() { return "0"; }
 public  String  disable() { return "1";    }
 public  String  discount() {  return "0"; }
 public  String  matureAmount() { return "200"; }

 public  String  minAge() { return "00"; }
 public  String  minAge(String sex)   { return "00"; }
 public  String  maxAge(String sex)  { return "70"; }
 public  String  maxAge(String sex,String payYr) { return "70"; }
 public  String maxSum(String sex)   { return "999999999"; }     
 public  String  minSum()   { return "000050000"; }
 public  String  lifePay()  { return "0100"; }
 public  String  accPay()  { return "0000"; }
 public  String  dividend()  { return "0"; }
 public  String  surrender()  { return "1"; }

 public  String  cashAt(String year,String age)  { return "1"; }
 public  String  apl()          { return "1"; }    //** 1=allow automatic pay loan
 public  String  minPremium()  { return "000000260"; }
 public  String  maxPremium()  { return "000000280"; }

 public  String  interestRate() { return "450"; }
 public  String matureInterest() { return "450"; }

 public  String  loanInterest() { return "0650"; }
 public  String  rider()        { return "0"; }
 public  String  deVoid()  { return "Y"; }
 //*** policy type = O=ordinary, J=join
 public  String  policyType() { return "O"; }

 //*** 0=agent, 1-3=managers
 public  String approvedBy() { return "3"; }

 //** contract issue dates
 public  String issueDate() { return "25561001"; }
 public  String endDate() { return "99999999"; }

 //*** commissionRate
 public  String commissionRate(String age,String sex,String payYear)
 {
  // Parses the age as a decimal int: a non-numeric age throws NumberFormatException, and a
  // negative one gives a negative index, which throws ArrayIndexOutOfBoundsException.
  int issAge = Integer.parseInt(age);
  // Ages 6 and over share the last slot, so any age maps to 0..6 of the seven-entry table; e.g.
  // age "01" gives index 1 and rate 400, and age "45" gives index 6 and rate 0.
  int idx= issAge >= 6 ? 6: issAge;
  return M.setlen( M.itoc(comms1[idx]) ,5);
 }

 //*** commission payment period for 1st years
 public  String commissionPeriod() { return "01"; }
//*****************************************************************
 public  String  premium(String sex,String age,String payYear,String amount)
 {
  // flag records whether the record sits on a rate row for the final key; the premium is read only
  // then.
  boolean flag = false;
  String key = "00", rkey ="00";
  // The key joins plan code, sex, pay year and age, e.g. sex "M", pay year "07" and age "30" give
  // "GE07M0730".
  if (!file.equal("GE07"+sex+payYear+age)) {
    // no exact rate: clamp the age into the range found for this sex and pay year
    if (file.equalGreat("GE07"+sex+payYear+"00")) {
       // The first row at or after the "00" suffix gives the lowest age stored for this sex and
       // pay year.
       key =file.get("insuredAge");
       rkey = key;
       // The last row at or before the "99" suffix gives the highest stored age.
       if (file.equalLess("GE07"+sex+payYear+"99")) {
            rkey =file.get("insuredAge");
            // Ages outside the stored span move to its nearest end, e.g. with rows for ages 15 to
            // 60, age "10" is priced as "15" and "65" as "60"; an age inside the span that has no
            // row stays unmatched.
            if (M.cmps(age,key) < 0) age = key;
           else if (M.cmps(age,rkey) > 0) age = rkey;
            // Retries the exact lookup with the clamped age; if either range search failed, flag
            // stays false.
            flag = file.equal("GE07"+sex+payYear+age); }
    }
  }
  else flag = true;
  if (flag) {
    String pm = file.get("premium");
    // Amount divided by 10000 (four decimals) times the stored rate (two decimals); e.g. amount
    // 200000 and rate 130 give 20 × 130 = 2600.00.
    pm = M.multiply(M.divide(amount,"10000",4),pm,2);
    // Dropping the last three characters removes the point and two decimals, so 2600.00 becomes
    // 2600 before it is set to nine characters.
    return M.setlen(pm.substring(0,pm.length()-3),9); }
  else
  {  err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE07:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
     // A null premium signals the failure; the reason is available from lastError().
     return null;
  }
 }

 //******************************************************************
 public  String  sum(String sex,String age,String payYear) { return null; }

 public  String AmtOfCoverage(String amount) {return M.setlen(amount,10);}

 /**
  * Both age checks use the same range, minAge() to maxAge(sex), here 00 to 70; the pay-year
  * variant ignores payYear.
  */
 public boolean minMaxAge(String age,String sex)
 { if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(sex))>0)
   { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE07 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false; }
   return true; }

 public boolean minMaxAge(String age,String sex,String payYear)
 { if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(sex))>0)
   { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE07 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false; }
   return true; }

 public boolean minMaxPm(String premium) { return true; }

 /**
  * The limits are the nine-digit zero-padded strings from minSum() and maxSum(sex); on failure the
  * message shows both of them.
  */
 public boolean minMaxSum(String amount,String sex)
 { if(M.cmps(amount,minSum())<0 || M.cmps(amount,maxSum(sex))>0)
   { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE07 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
         +M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
    return false; }
   return true; }

 /**
  * Dates are compared as plain strings, which orders them correctly only when the input has the
  * same eight-digit form as issueDate() and endDate().
  */
 public boolean validPlan(String date)
 { if(date.compareTo(issueDate())<0 || date.compareTo(endDate())>0)
   { err =M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE07 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
         +DateInfo.formatDate(1,issueDate())
         +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
     return false; }
   return true; }

 public String [] riderType()  {return typeOfRider; }

 // enclose type for default only
 public Vector riderType(String sex,String age,String payYear,String amount) { return new Vector(); }

 /**
  * Returns a new empty Vector on every call, so this plan supplies no riders through this method.
  */
 public Vector rider12To3(String sex,String age,String payYear,String amount) { return new Vector(); }

 public boolean MFMortality()    { return true; }
 /**
  * Only modes whose first character is 0, 1, 2 or 4 pass; an empty mode throws
  * StringIndexOutOfBoundsException.
  */
 public boolean modeOK(String mode)
 { return mode.charAt(0)=='0'||mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4'; }
 /**
  * Closes the rate record fetched in the constructor; premium must not be called on this instance
  * afterwards.
  */
 public void close() { file.close(); }
 /**
  * Returns the message of the most recent failure, or the initial RpmRate.err if nothing has
  * failed; successful calls do not reset it.
  */
 public String lastError() { return err; }
}
