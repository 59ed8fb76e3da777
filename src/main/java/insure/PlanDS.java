/*
 * Describes one insurance plan under the TLPlan contract, mostly as fixed codes and limits, with a
 * premium looked up in the rate record and pay and endowment terms that run to age 90. Commission
 * is zero in every year, and sum maps a one-character code to a fixed sum insured. The checks on
 * age, sum and issue date store a message in err on failure, which lastError reports. The record
 * obtained from RpmRate in the constructor serves premium until close releases it.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDS implements TLPlan {

private String err;
private Mrecord file;
/**
 * The plan has no rider codes, so riderType returns null rather than an empty array, and callers
 * must handle null.
 */
private static final String typeOfRider[] = null;

PlanDS() {
   file = RpmRate.getFile();
   err = RpmRate.err;
}
public String code() { return "DS  "; }
public String name() { return M.stou("\u00cd\u00d5\u00ab\u00d5\u00ab\u00d5\u00e0\u00b9\u00d5\u00c2\u00c3\u00ec(Easy Senior) (\u00e0\u00be\u00d7\u00e8\u00cd\u00bc\u00d9\u00e9\u00ca\u00d9\u00a7\u00cd\u00d2\u00c2\u00d8)"); }
public String pPayYear() { return "90"; }
public String pEndowmentYear() { return "90"; }
public String payType() { return "1"; }
public String endowmentType() { return "1"; }
/**
 * The pay term runs to age 90: age "60" gives 90 minus 60 = 30, set to two characters;
 * endowmentYear uses the same formula.
 */
public String payYear(String age) { return M.setlen(M.subnum("90",age),2); }
public String endowmentYear(String age) { return M.setlen(M.subnum("90",age),2); }
public String accident() { return "1"; }
public String disable() { return "0"; }
public String discount() { return "0"; }
public String matureAmount() { return "110"; }
public String minAge() { return "55"; }
public String minAge(String period) { return "55"; }
public String maxAge(String period) { return "75"; }
public String maxAge(String period, String opt) { return "75"; }
public String minSum() { return "000050000"; }
public String maxSum(String period) { return "000200000"; }
public String lifePay() { return "0100"; }
public String accPay() { return "0000"; }
public String dividend() { return "0"; }
public String surrender() { return "1"; }
/**
 * The code is "2" for every sex and age.
 */
public String cashAt(String sex, String age) { return "2"; }
public String apl() { return "0"; }
public String minPremium() { return "44.70"; }
public String maxPremium() { return "139.3"; }
public String interestRate() { return "300"; }
public String matureInterest() { return "300"; }
public String loanInterest() { return "0500"; }
public String deVoid() { return "Y"; }
public String rider() { return "1"; }
public String policyType() { return "O"; }
public String approvedBy() { return "3"; }
public String issueDate() { return "25540201"; }
public String endDate() { return "99999999"; }

/**
 * No commission in any year: the rate is always five zeros, with a commission period of "00".
 */
public String commissionRate(String year,String sumInsured,String paType) {
   return "00000";
}
public String commissionPeriod() { return "00"; }

public String premium(String period,String age,String sex,String riderFlag) {
   String minage,maxage;
   boolean isFound=false;
   minage = "00";
   maxage = "00";

   // Same lookup as premium in the other plans: the exact key of "DS  ", period, sex and age comes
   // first, then the age is clamped between the lowest and highest tabled ages for that period and
   // sex.
   if (!file.equal("DS  "+period+sex+age)) {
      if (file.equalGreat("DS  "+period+sex+"00")) {
         minage = file.get("insuredAge"); //min age
         if (file.equalLess("DS  "+period+sex+"99")) {
            maxage = file.get("insuredAge"); //max age
            // With tabled ages 55 to 75, age "50" becomes "55" and age "80" becomes "75" before
            // the retry.
            if (M.cmps(age,minage)<0) age = minage ;
            else if (M.cmps(age,maxage)>0) age = maxage;
            isFound = file.equal("DS  "+period+sex+age);
         } // max
      } // min
   } // find
   else isFound = true;
   if (isFound) {
      String prem = file.get("premium");
      // Scales riderFlag by 1/10000 and applies it to the premium: riderFlag "50000" with premium
      // "80.00" gives 5.0000 × 80.00 = "400.00".
      String s = M.multiply(M.divide(riderFlag,"10000",4),prem,2);
      // Keeps the whole-number part, "400", fitted to nine characters.
      return M.setlen(s.substring(0,s.length()-3),9);
   } else {
      err =  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
   }
}

public String sum(String FPAmount,String period,String code) {
   // Only the first character of code matters: "1" to "4" give 50000 to 200000 in steps of 50000,
   // so "3" gives 150000; any other character gives null, and FPAmount and period are ignored.
   if (code.charAt(0)=='1') return "000050000";
   else if (code.charAt(0)=='2') return "000100000";
   else if (code.charAt(0)=='3') return "000150000";
   else if (code.charAt(0)=='4') return "000200000";
   return null;
}
public String AmtOfCoverage(String FaceSum) {
   // Fits the face sum to three characters with M.setlen.
   return M.setlen(FaceSum,3);
}
public boolean minMaxAge(String age, String period) {
   // An age passes when it lies between "55" and "75" inclusive by M.cmps; a failure stores a
   // message built from those limits, and a pass leaves err as it was.
   if (M.cmps(age,minAge())>= 0 && M.cmps(age,maxAge(period))<= 0)
      return true;
   else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge())+"-"+M.edits(maxAge(period)) + ")");
   return false;
}
/**
 * opt is not used; the method behaves as the two-argument check.
 */
public boolean minMaxAge(String age, String period,String opt) {
   if (M.cmps(age,minAge())>= 0 && M.cmps(age,maxAge(period))<= 0)
      return true;
   else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(period)) + ")");
   return false;
}
public boolean minMaxPm(String amount) {
   // Accepts every premium amount.
   return true;
}
public boolean minMaxSum(String amount, String period) {
   // The sum must fall between 50000 and 200000, compared against the nine-digit zero-padded
   // minSum and maxSum; all four sums that sum returns pass.
   if (M.cmps(amount,minSum())>= 0 && M.cmps(amount,maxSum(period))<= 0)
      return true;
   else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(period))+ ")");
   return false;
}

public boolean validPlan(String valid) {
   // valid is compared lexically with the eight-digit issue and end dates, so any date before
   // issueDate fails and sets err.
   if (valid.compareTo(issueDate())>= 0 && valid.compareTo(endDate())<= 0)
      return true;
   else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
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
   // The first character must be 0, 1, 2 or 4; an empty mode throws
   // StringIndexOutOfBoundsException.
   return (modePay.charAt(0)=='0'||modePay.charAt(0)=='1'||modePay.charAt(0)=='2'||modePay.charAt(0)=='4');
}
public void close() {
   // Closes the record from RpmRate; premium reads from it, so call this last.
   file.close();
}
public String lastError() { return err; }
}
