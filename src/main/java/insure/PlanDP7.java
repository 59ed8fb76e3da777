/*
 * Describes one fixed insurance plan, with three rider codes, for a table-driven plan interface.
 * Constant getters give its codes, limits, rates and sales dates, and the remaining methods
 * compute or check values against them. premium reads a per-10,000 rate from the shared RpmRate
 * record file, keyed by a four-character plan part, sex, mode and age, and scales it by the sum.
 * Checks that fail return false or null and store a message in err, which lastError returns until
 * a later failure replaces it. close shuts the rate file, so it must follow the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDP7 implements TLPlan {
private String err;
private static final int[] comms1  = new int[7];
private Mrecord file = RpmRate.getFile();
/**
 * Converted by M.stou once at class load; riderType returns this same array on every call, so a
 * caller's change to it is seen by later calls.
 */
private static final String typeOfRider[] = { M.stou("HC3"),M.stou("อ04"),M.stou("คบ2") };
 PlanDP7()
 { err = RpmRate.err; }
 
/**
 * Carries two trailing spaces, while premium's keys use DP7 with one space to fill the
 * four-character plan part of the key.
 */
public String code()  { return "DP7  "; }
public String name()  { return M.stou("ธนทวี22/7"); }

public String pPayYear() { return "07"; }
public String pEndowmentYear() { return "22"; }
public String payType() { return "0"; }
public String endowmentType() { return "0"; }
public String payYear(String age) { return "07"; }
public String endowmentYear(String age) { return "22"; }

public String accident() { return "1"; }
public String disable() { return "0"; }
public String discount() { return "0"; }
public String matureAmount() { return "325"; }

public String  minAge() { return "00"; }
public String  minAge(String  occupationType) { return "00"; }
public String  maxAge(String  effDate) { return "15"; }
public String  maxAge(String  effDate,String  occupationType) { return "15"; }

public String minSum()  { return "000030000"; }
public String maxSum(String insuredAge)  { return "000200000";}
public String lifePay() { return "0100"; }
public String accPay()  { return "0000"; }
public String dividend() { return "0"; }
public String surrender()  { return "1"; }
public String cashAt(String sex, String age) { return "1"; }

public String   apl()  { return "1"; }
public String   minPremium()  { return "36000"; }
public String   maxPremium()  { return "37000"; }
public String   interestRate()  { return "375"; }
public String   matureInterest()  { return "375"; }
public String   loanInterest() { return "0575"; }
public String   deVoid()  { return "Y"; }
public String   rider()  { return "1"; }
public String   policyType()   { return "O"; }
public String   approvedBy()  { return "3"; }
public String   issueDate()  { return "25601201"; }
public String   endDate() { return "99999999"; }

public String  commissionRate(String polYear,String age, String effDate) {
 // Years 6 and above all read comms1[6], keeping the index inside the seven-entry array.
 int i = Integer.parseInt(polYear);
 i = i >= 6 ? 6 : i;
 return M.setlen(M.itoc(comms1[i]),5);
}
public String commissionPeriod()  { return "01"; }

public String premium(String sex,String age,String mode,  String sum) {
 String minage = "00";
 String maxage = "00";
 boolean ok = false;

 // no exact rate row: clamp the age into the table's age range and retry
 if(!file.equal("DP7 "+sex+mode+age))
  {
    // The lowest-age row at or after age 00 and the highest at or before 99 give the age bounds
    // used to clamp the request.
    if(file.equalGreat("DP7 "+sex+mode+ "00"))
    { minage = file.get("insuredAge");
     if(file.equalLess("DP7 "+sex+mode+"99")) {
       maxage = file.get("insuredAge");
       // An age below the table's first row is raised to it and one above the last is lowered,
       // e.g. ages 00 to 15 with age 17 retry as 15; a gap inside the range stays unmatched.
       if(M.cmps(age,minage) < 0)
        age = minage;
       else if(M.cmps(age,maxage) > 0)
        age = maxage ;
	   ok = file.equal("DP7 "+sex+mode+age);
     }
    }
  }
 else ok = true;
 if(ok) {
  String pmRate = file.get("premium");
  // The rate is per 10,000 of sum: 000200000 gives 20.0000, a rate of 360 gives 7200.00, and
  // cutting the last three characters leaves 7200, fitted to nine characters.
  String temp = M.divide(sum,"10000",4);
  temp = M.multiply(temp, pmRate, 2);
  return M.setlen(temp.substring(0, temp.length()-3),9);
 }
 // No row matched even after clamping, so null is returned with the reason in err.
 err = M.stou("แบบประกัน DP7: " + " ไม่พบเบี้ยประกัน");
 return null;
}

public String  sum (String sex, String age, String planType) {
  String sum ="000000000";
  // Only planType's first character is used; B adds 200,000, the same as maxSum, and an unlisted
  // character leaves the all-zero sum.
  switch(planType.charAt(0)) {
  case '0':sum="000030000";break;
  case '1':sum="000040000";break;
  case '2':sum="000050000";break;
  case '3':sum="000060000";break;
  case '4':sum="000070000";break;
  case '5':sum="000080000";break;
  case '6':sum="000090000";break;
  case '7':sum="000100000";break;
  case '8':sum="000120000";break;
  case '9':sum="000130000";break;
  case 'A':sum="000150000";break;
  case 'B':sum="000200000";break;
  }

  return sum;
}

public String AmtOfCoverage(String sum) {
 return M.setlen(sum,10);
}

public boolean minMaxAge(String age, String effDate) {
  // Inclusive bounds of 00 and 15 for any effDate.
  if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
   return true;
  else {
    err = M.stou("แบบประกัน DP7: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
	  M.edits(minAge()) + "-"+M.edits(maxAge(effDate))+")");
   return false;
  }
}
public boolean minMaxAge(String age, String effDate,String occupationType) {
  // occupationType is ignored, matching the two-argument form.
  if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
   return true;
  else {
    err = M.stou("แบบประกัน DP7 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
	  M.edits(minAge()) + "-"+M.edits(maxAge(effDate))+")");
   return false;
  }

}
public boolean minMaxPm(String premium) {
  return true;
}
public boolean minMaxSum(String sum,String insuredAge) {
  if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0)
   return true;
  else {
     err = M.stou("แบบประกัน DP7 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
    M.edits(minSum()) + "-"+M.edits(maxSum(insuredAge))+")");
    return false;
  }
}
public boolean  validPlan(String buyDate) {
 // Lexical comparison of the eight-digit dates; the all-nines endDate means any date of that form
 // from issueDate on is accepted.
 if(buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
   return true;
 else {
   err = M.stou("แบบประกัน DP7 : เริ่มขาย  " +
     DateInfo.formatDate(1,issueDate()) +
	 " วันสุดท้ายที่ขายได้  " +
	 DateInfo.formatDate(1,endDate()));
   return false;
 }
}

public String[] riderType() { return  typeOfRider; }
public Vector  riderType(String op,String insuredAge,String occupationType,String PAplanNo)
{ return new Vector(); }
public Vector  rider12To3(String op, String insuredAge,String originalOcc,String PAplanNo)
{ return new Vector(); }
public boolean MFMortality()
{
 return true;
}


public boolean modeOK(String mode)
{ if(mode.charAt(0)!='0' && mode.charAt(0)!='1' &&
      mode.charAt(0)!='2' && mode.charAt(0)!='4') return false;
  return true;
}
/**
 * After this, premium has no open file to read, so close only when the plan is no longer used.
 */
public void close() { file.close(); }
public String lastError()  { return err; }
}
