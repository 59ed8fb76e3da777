/*
 * Describes one fixed insurance plan for a table-driven plan interface. Constant getters supply
 * its codes, age and sum limits, rates and sales dates, and a few methods compute or check values
 * against them. premium looks up a per-10,000 rate row in the record file from RpmRate, keyed by
 * plan code, sex, mode and age, and scales it by the sum. Failed checks return false or null and
 * leave a message in err for lastError, and a later success does not clear it. close releases the
 * rate file, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDP6T implements TLPlan {
/**
 * Starts as RpmRate.err and is replaced by each failing check or missed premium lookup.
 */
private String err;
/**
 * Seven entries, read by commissionRate after the policy year is clamped to 6.
 */
private static final int[] comms1  = new int[7];
/**
 * premium moves this file's current record with equal, equalGreat and equalLess before get reads a
 * field from it.
 */
private Mrecord file = RpmRate.getFile();
 PlanDP6T()
 { err = RpmRate.err; }
public String code()  { return "DP6T"; }
public String name()  { return M.stou("ธนทวี12/5"); }

public String pPayYear() { return "05"; }
public String pEndowmentYear() { return "12"; }
public String payType() { return "0"; }
public String endowmentType() { return "0"; }
public String payYear(String age) { return "05"; }
public String endowmentYear(String age) { return "12"; }

public String accident() { return "0"; }
public String disable() { return "0"; }
public String discount() { return "0"; }
public String matureAmount() { return "300"; }

public String  minAge() { return "00"; }
public String  minAge(String  occupationType) { return "00"; }
public String  maxAge(String  effDate) { return "65"; }
public String  maxAge(String  effDate,String  occupationType) { return "65"; }

public String minSum()  { return "000030000"; }
public String maxSum(String insuredAge)  { return "000150000";}
public String lifePay() { return "0100"; }
public String accPay()  { return "0000"; }
public String dividend() { return "1"; }
public String surrender()  { return "1"; }
public String cashAt(String sex, String age) { return "1"; }

public String   apl()  { return "1"; }
public String   minPremium()  { return "55500"; }
public String   maxPremium()  { return "56000"; }
public String   interestRate()  { return "375"; }
public String   matureInterest()  { return "375"; }
public String   loanInterest() { return "0575"; }
public String   deVoid()  { return "Y"; }
public String   rider()  { return "0"; }
public String   policyType()   { return "O"; }
public String   approvedBy()  { return "3"; }
public String   issueDate()  { return "25601113"; }
public String   endDate() { return "99999999"; }

public String  commissionRate(String polYear,String age, String effDate) {
 // Policy years 6 and above share slot 6, e.g. year 9 reads comms1[6]; a non-numeric year makes
 // parseInt throw.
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
 if(!file.equal("DP6T"+sex+mode+age))
  {
    // equalGreat on age 00 finds the lowest-age row at or after that key, and equalLess on 99
    // finds the highest-age row at or before it, giving the table's age bounds.
    if(file.equalGreat("DP6T"+sex+mode+ "00"))
    { minage = file.get("insuredAge");
     if(file.equalLess("DP6T"+sex+mode+"99")) {
       maxage = file.get("insuredAge");
       // An age below the first row moves up to it and one above the last moves down, e.g. with
       // ages 01 to 60, age 00 retries as 01; an in-range age with no row of its own is unchanged,
       // so the retry fails.
       if(M.cmps(age,minage) < 0)
        age = minage;
       else if(M.cmps(age,maxage) > 0)
        age = maxage ;
	   ok = file.equal("DP6T"+sex+mode+age);
     }
    }
  }
 else ok = true;
 if(ok) {
  String pmRate = file.get("premium");
  // The rate is per 10,000 of sum: 000100000 gives 10.0000, a rate of 455 then gives 4550.00, and
  // dropping the last three characters keeps 4550 before M.setlen fits it to nine characters.
  String temp = M.divide(sum,"10000",4);
  temp = M.multiply(temp, pmRate, 2);
  return M.setlen(temp.substring(0, temp.length()-3),9);
 }
 err = M.stou("แบบประกัน DP6T: " + " ไม่พบเบี้ยประกัน");
 return null;
}

public String  sum (String sex, String age, String planType) {
  String sum ="000000000";
  // Only the first character of planType counts, and sex and age are ignored; any other character
  // keeps the all-zero sum, and an empty planType throws StringIndexOutOfBoundsException.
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
  }

  return sum;
}

public String AmtOfCoverage(String sum) {
 return M.setlen(sum,10);
}

/**
 * Both bounds are inclusive, and maxAge is 65 whatever effDate is.
 */
public boolean minMaxAge(String age, String effDate) {
  if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
   return true;
  else {
    err = M.stou("แบบประกัน DP6T: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
	  M.edits(minAge()) + "-"+M.edits(maxAge(effDate))+")");
   return false;
  }
}
/**
 * occupationType is not read, so the result matches the two-argument form.
 */
public boolean minMaxAge(String age, String effDate,String occupationType) {
  if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
   return true;
  else {
    err = M.stou("แบบประกัน DP6T : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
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
     err = M.stou("แบบประกัน DP6T : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
    M.edits(minSum()) + "-"+M.edits(maxSum(insuredAge))+")");
    return false;
  }
}
public boolean  validPlan(String buyDate) {
 // The eight-digit dates compare character by character, so buyDate must have the same form as
 // issueDate; the all-nines endDate lets any such date from issueDate on pass.
 if(buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
   return true;
 else {
   err = M.stou("แบบประกัน DP6T : เริ่มขาย  " +
     DateInfo.formatDate(1,issueDate()) +
	 " วันสุดท้ายที่ขายได้  " +
	 DateInfo.formatDate(1,endDate()));
   return false;
 }
}

/**
 * Returns null, not an empty array, so callers must check before iterating.
 */
public String[] riderType() { return  null; }
public Vector  riderType(String op, String insuredAge,String occupationType,String PAplanNo)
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
public void close() { file.close(); }
public String lastError()  { return err; }
}
