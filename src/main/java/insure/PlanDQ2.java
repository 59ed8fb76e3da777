/*
 * Describes one insurance plan under the TLPlan contract: most members return fixed codes and
 * limits, while premium reads rates from the Mrecord handed out by RpmRate. The validation methods
 * compare inputs against those fixed limits and, on failure, store a message in err for lastError
 * to return. premium first tries an exact key of plan code, period, sex and age, and falls back to
 * the table's age range before giving up. The record is taken once in the constructor and released
 * by close, so close belongs after the last premium call.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDQ2 implements TLPlan {

/**
 * Commission per policy year, indexed by year; years six and beyond share the last entry, and
 * index zero holds 0.
 */
private static final int comms1[] = { 0, 2000, 800, 500,300,300,300 };
private String err;
private Mrecord file;
/**
 * Rider codes that riderType returns as-is, so every caller shares this one array.
 */
private static final String typeOfRider[] = {M.stou("\u00b7\u00be "),M.stou("\u00a4\u00ba2")};


PlanDQ2() {
   // Takes the rate record and the starting error text from RpmRate; premium reuses this same
   // record on every call.
   file = RpmRate.getFile();
   err  = RpmRate.err;
}
public String code() { return "DQ2 "; }
public String name() { return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00bb\u00d1\u00b9\u00bc\u00c5 85/10"); }
public String pPayYear() { return "10"; }
public String pEndowmentYear() { return "85"; }
public String payType() { return "0"; }
public String endowmentType() { return "1"; }
public String payYear(String age) { return "10"; }
/**
 * Years to the age-85 end: for age "30", 85 minus 30 gives 55, kept to two characters by M.setlen.
 */
public String endowmentYear(String age) {
   return M.setlen(M.subnum("85",age),2);
}
public String accident() { return "1"; }
public String disable() { return "1"; }
public String discount() { return "0"; }
public String matureAmount() { return "110"; }
public String minAge() { return "00"; }
public String minAge(String period) { return "00"; }
public String maxAge(String period) { return "60"; }
public String maxAge(String period, String opt) { return "60"; }
public String minSum() { return "000100000"; }
public String maxSum(String period) { return "000500000"; }
public String lifePay() { return "0100"; }
public String accPay() { return "0100"; }
public String dividend() { return "1"; }
public String surrender() { return "1"; }
/**
 * Picks the code by sex and age: males 56 and older and females 57 and older get "1"; every other
 * case, including a sex letter other than M or F, gets "2". For a female aged 56 the first three
 * tests fail, so the result is "2".
 */
public String cashAt(String sex, String age) {
   if (sex.charAt(0)=='M' && M.ctoi(age)>= 56) return "1";
   if (sex.charAt(0)=='M' && M.ctoi(age)<= 55) return "2";
   if (sex.charAt(0)=='F' && M.ctoi(age)>= 57) return "1";
   return "2";
}
public String apl() { return "1"; }
public String minPremium() { return null; }
public String maxPremium() { return null; }
public String interestRate() { return "450"; }
public String matureInterest() { return "450"; }
public String loanInterest() { return "0650"; }
public String deVoid() { return "Y"; }
public String rider() { return "1"; }
public String policyType() { return "O"; }
public String approvedBy() { return "3"; }
public String issueDate() { return "25560402"; }
public String endDate() { return "99999999"; }

public String commissionRate(String year,String sumInsured,String paType) {
   // year must parse as an int, or NumberFormatException is thrown, and a negative year falls
   // outside comms1. Years above six clamp to 6, so year "9" reads comms1[6] = 300 and year "2"
   // reads 800, padded to five characters.
   int i = Integer.parseInt(year);
   if (i >= 6) i=6;
   return M.setlen(M.itoc(comms1[i]),5);
}
public String commissionPeriod() { return "01"; }

public String premium(String period,String age,String sex,String riderFlag) {
   String minage,maxage;
   boolean isFound=false;
   minage = "00";
   maxage = "00";

   // An exact hit on plan, period, sex and age uses the current record directly; otherwise the age
   // is clamped into the table's range and looked up again.
   if (!file.equal("DQ2 "+period+sex+age)) {
      // Seeks the first record at or after age "00" for this period and sex, which gives the
      // lowest tabled age.
      if (file.equalGreat("DQ2 "+period+sex+"00")) {
         minage = file.get("insuredAge"); //min age
         // Seeks the last record at or before age "99", which gives the highest tabled age; with
         // ages 01 to 60 tabled, an age of "65" becomes "60" for the retry.
         if (file.equalLess("DQ2 "+period+sex+"99")) {
            maxage = file.get("insuredAge"); //max age
            if (M.cmps(age,minage)<0) age = minage ;
            else if (M.cmps(age,maxage)>0) age = maxage;
            isFound = file.equal("DQ2 "+period+sex+age);
         } // max
      } // min
   } // find
   else isFound = true;
   if (isFound) {
      String prem = file.get("premium");
      // riderFlag is divided by 10000 to four decimals and multiplied by the tabled premium to two
      // decimals: riderFlag "100000" and premium "25.50" give 10.0000 × 25.50 = "255.00".
      String s = M.multiply(M.divide(riderFlag,"10000",4),prem,2);
      // Dropping the last three characters removes the point and two decimals, so "255.00" becomes
      // "255", which is then fitted to nine characters.
      return M.setlen(s.substring(0,s.length()-3),9);
   } else {
      // A miss even after clamping leaves no premium, so null is returned and the message is kept
      // for lastError.
      err =  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DQ2:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
   }
}

public String sum(String FPAmount,String period,String code) {
   return null;
}
public String AmtOfCoverage(String FaceSum) {
   return M.setlen(FaceSum,10);
}
public boolean minMaxAge(String age, String period) {
   // Age must lie between minAge "00" and maxAge "60" by M.cmps; a passing check leaves err
   // untouched, so lastError keeps any older message.
   if (M.cmps(age,minAge())>= 0 && M.cmps(age,maxAge(period))<= 0)
      return true;
   else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DQ2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge())+"-"+M.edits(maxAge(period)) + ")");
   return false;
}
/**
 * opt is ignored; the same range and message apply as in the two-argument form.
 */
public boolean minMaxAge(String age, String period, String opt) {
   if (M.cmps(age,minAge())>= 0 && M.cmps(age,maxAge(period))<= 0)
      return true;
   else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DQ2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(period)) + ")");
   return false;
}
public boolean minMaxPm(String amount) {
   return true;

}
public boolean minMaxSum(String amount, String period) {
   // The sum must lie between 100000 and 500000; it is compared with M.cmps against the nine-digit
   // limits, so amount should use the same zero-padded width.
   if (M.cmps(amount,minSum())>= 0 && M.cmps(amount,maxSum(period))<= 0)
       return true;
   else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DQ2 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(period))+ ")");
  return false;
}

public boolean validPlan(String valid) {
   // valid is compared lexically with the eight-digit issue and end dates, so it must use the same
   // eight-digit form; an end date of all nines sets no practical upper cutoff.
   if (valid.compareTo(issueDate())>=0 && valid.compareTo(endDate())<=0)
      return true;
   else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DQ2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
        +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
   return false;
}
public String[] riderType() {
   return typeOfRider;
}
public java.util.Vector riderType(String riderCode,String period,String sumInsured,String pay) {

   java.util.Vector rates = new java.util.Vector();
   return rates;
}
public java.util.Vector rider12To3(String riderCode,String period,String premium12,String attainedAge) {

   java.util.Vector attages = new java.util.Vector();
   return attages;
}
public boolean MFMortality() {
   return true;
}
public boolean modeOK(String modePay) {
   // Accepts only modes whose first character is 0, 1, 2 or 4; an empty string throws
   // StringIndexOutOfBoundsException.
   return (modePay.charAt(0)=='0'||modePay.charAt(0)=='1'||modePay.charAt(0)=='2'||modePay.charAt(0)=='4');
}
public void close() {
   // Releases the record taken from RpmRate; premium reads from it, so call this last.
   file.close();
}
public String lastError() { return err; }
}
