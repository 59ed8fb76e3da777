/*
 * Defines the fixed terms of plan GE08 for the TLPlan interface and follows the same pattern as
 * the GE07 plan. Constants are returned as padded strings, the premium rate is looked up in the
 * RpmRate record and scaled by the amount, and range checks leave a failure message in err for
 * lastError. Unlike GE07, it pays a flat zero commission, returns null for both premium limits,
 * lists two rider types and allows ages 20 to 60. A main method obtains the plan through PlanSpec,
 * prices one case and discards the result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGE08 implements TLPlan
{

 private static final int [] comms1 = null;
 private String err;
 private Mrecord file;
 /**
  * riderType() returns this array itself, so a caller that changes it changes it for every
  * instance.
  */
 private static final String [] typeOfRider = { M.stou("\u00b7\u00be ") ,M.stou("\u00cd\u00be3")};

 PlanGE08()
 {
  // The record is fetched per instance and closed by close(), so an instance cannot price premiums
  // after it has been closed.
  file = RpmRate.getFile();
  err = RpmRate.err;
 }


 @Override
 public  String  code() { return "GE08"; }

 @Override
 public  String  name()
 { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00d8\u00b9 10/5");  }

//* year * --------------------------------------------------------
 @Override
 public  String  pPayYear() { return "05"; }
 @Override
 public  String  pEndowmentYear() { return "10"; }

 //** payment type : 0=life, 1=whole life, 2=endowment
 @Override
 public  String  payType() {return "0";}
 @Override
 public  String  endowmentType() { return "0"; }

 @Override
 public  String  payYear(String sex) { return "05"; }
 @Override
 public  String  endowmentYear(String sex) { return "10"; }

 //** extended insurance :
 //**     0=no, X=accident, 1=voluntary accident, 2=not voluntary accident
 //**     D=disabled rider
 @Override
 public  String  accident() { return "0"; }
 @Override
 public  String  disable() { return "0";    }
 @Override
 public  String  discount() {  return "0"; }
 @Override
 public  String  matureAmount() { return "110"; }

 @Override
 public  String  minAge() { return "20"; }
 @Override
 public  String  minAge(String sex)   { return "20"; }
 @Override
 public  String  maxAge(String sex)  { return "60"; }
 @Override
 public  String  maxAge(String sex,String payYr) { return "60"; }
 @Override
 public  String maxSum(String sex)   { return "999999999"; }     
 @Override
 public  String  minSum()   { return "000100000"; }
 @Override
 public  String  lifePay()  { return "0100"; }
 @Override
 public  String  accPay()  { return "0200"; }
 @Override
 public  String  dividend()  { return "1"; }
 @Override
 public  String  surrender()  { return "1"; }

 @Override
 public  String  cashAt(String year,String age)  { return "1"; }
 @Override
 public  String  apl()          { return "1"; }    //** 1=allow automatic pay loan
 /**
  * Both premium limits are null rather than padded strings, so a caller comparing against them
  * must handle null; minMaxPm accepts every premium regardless.
  */
 @Override
 public  String  minPremium()  { return null;}
 @Override
 public  String  maxPremium()  { return null;}

 @Override
 public  String  interestRate() { return "450"; }
 @Override
 public  String matureInterest() { return "450"; }
 @Override
 public  String  loanInterest() { return "0650"; }
 @Override
 public  String  rider()        { return "1"; }
 @Override
 public  String  deVoid()  { return "Y"; }
 //*** policy type = O=ordinary, J=join
 @Override
 public  String  policyType() { return "O"; }

 //*** 0=agent, 1-3=managers
 @Override
 public  String approvedBy() { return "3"; }

 //** contract issue dates
 @Override
 public  String issueDate() { return "25570424"; }
 @Override
 public  String endDate() { return "99999999"; }

 //*** commissionRate
 @Override
 public  String commissionRate(String age,String sex,String payYear)
 {
  // Commission is five zeros regardless of age, sex or pay year.
  return "00000";
 }

 //*** commission payment period for 1st years
 @Override
 public  String commissionPeriod() { return "01"; }
//*****************************************************************
 @Override
 public  String  premium(String sex,String age,String payYear,String amount)
 {
  // flag becomes true only when a row matches the final key, whether exact or clamped.
  boolean flag = false;
  String key = "00", rkey ="00";
  // The key joins plan code, sex, pay year and age, e.g. "GE08" + "F" + "05" + "32" gives
  // "GE08F0532".
  if (!file.equal("GE08"+sex+payYear+age)) {
    // no exact rate: clamp the age into the range found for this sex and pay year
    if (file.equalGreat("GE08"+sex+payYear+"00")) {
       // Lowest stored age for this sex and pay year, taken from the first row at or after the
       // "00" suffix.
       key =file.get("insuredAge");
       rkey = key;
    // Highest stored age, taken from the last row at or before the "99" suffix; if either search
    // finds nothing, flag stays false and null is returned.
    if (file.equalLess("GE08"+sex+payYear+"99")) {
            rkey =file.get("insuredAge");
            // An age below the lowest stored age becomes that age, and one above the highest
            // becomes the highest; e.g. with rows for 20 to 60, age 65 reads row 60.
            if (M.cmps(age,key) < 0) age = key;
           else if (M.cmps(age,rkey) > 0) age = rkey;
            // A gap inside the span is not filled: an age with no row of its own, though within
            // the span, still fails here.
            flag = file.equal("GE08"+sex+payYear+age); }
    }
  }
  else flag = true;
  if (flag) {
    String pm = file.get("premium");
    // Amount per 10000 times the rate; e.g. amount 100000 with a rate of 250 gives 10 × 250 =
    // 2500.00.
    pm = M.multiply(M.divide(amount,"10000",4),pm,2);
    // Cutting three characters drops the point and two decimals, leaving 2500 before it is set to
    // nine characters.
    return M.setlen(pm.substring(0,pm.length()-3),9); }
  else { err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE08:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
     // When null comes back, the caller reads the reason through lastError().
     return null; }
 }

 //******************************************************************
 @Override
 public  String  sum(String sex,String age,String payYear) { return null; }

 @Override
 public  String AmtOfCoverage(String amount) {return M.setlen(amount,10);}

 /**
  * Age must lie from 20 to 60 inclusive; the three-argument form below ignores payYear and repeats
  * this exact check.
  */
 @Override
 public boolean minMaxAge(String age,String sex)
 { if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(sex))>0)
   { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE08 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false; }
   return true; }

 @Override
 public boolean minMaxAge(String age,String sex,String payYear)
 { if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(sex))>0)
   { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE08 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false; }
   return true; }

 @Override
 public boolean minMaxPm(String premium) { return true; }

 /**
  * The sum must be at least the padded 100000 from minSum() and at most maxSum(sex); the message
  * lists both limits.
  */
 @Override
 public boolean minMaxSum(String amount,String sex)
 { if(M.cmps(amount,minSum())<0 || M.cmps(amount,maxSum(sex))>0)
   { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE08 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
         +M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
    return false; }
   return true; }

 /**
  * Dates are compared as strings, so the input needs the same eight-digit form as issueDate(); any
  * such date up to 99999999 passes the upper bound.
  */
 @Override
 public boolean validPlan(String date)
 { if(date.compareTo(issueDate())<0 || date.compareTo(endDate())>0)
   { err =M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE08 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
         +DateInfo.formatDate(1,issueDate())
         +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
     return false; }
   return true; }

 @Override
 public String [] riderType()  {return typeOfRider; }

 // enclose type for default only
 @Override
 public Vector riderType(String sex,String age,String payYear,String amount) { return new Vector(); }

 /**
  * Returns a new empty Vector on every call, like the four-argument riderType.
  */
 @Override
 public Vector rider12To3(String sex,String age,String payYear,String amount) { return new Vector(); }

 @Override
 public boolean MFMortality()    { return true; }
 /**
  * The first mode character must be 0, 1, 2 or 4; an empty string throws
  * StringIndexOutOfBoundsException.
  */
 @Override
 public boolean modeOK(String mode)
 { return mode.charAt(0)=='0'||mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4'; }
 /**
  * Closes the rate record fetched in the constructor; premium lookups must happen before this.
  */
 public void close() { file.close(); }
 /**
  * Returns the latest failure message; successful calls leave an older message in place.
  */
 @Override
 public String lastError() { return err; }

/**
 * Builds GE08 through PlanSpec and prices sex "F", age "32", pay year "1" and amount "200000" set
 * to nine characters; the exact key tried first is "GE08F132", and the returned premium is
 * discarded.
 */
public static void main(String arg[])
 {
     TLPlan plan = PlanSpec.getPlan("GE08");
     plan.premium("F","32","1",M.setlen("200000",9));
}
}
