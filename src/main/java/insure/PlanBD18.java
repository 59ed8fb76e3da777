/*
 * Defines the BD18 plan as a TLPlan. Most methods return fixed codes and limits, while premium
 * looks up a rate row in the record file taken from RmpmRate and scales it by the insured sum. The
 * checks (minMaxAge, minMaxSum, validPlan) and premium report failure by storing a message in err
 * and returning false or null, which callers read back through lastError. The record file is kept
 * for the object's lifetime and released by close, so premium calls belong before close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBD18 implements TLPlan {
/**
 * Starts as the RmpmRate.err value copied in the constructor and is overwritten by each failing
 * check or premium lookup; a later successful call leaves the old message in place.
 */
private String err;
/**
 * Fetched once when the instance is built; premium positions it on rate rows and close releases
 * it.
 */
private Mrecord file = RmpmRate.getFile();
private static final String[] typeOfRider = { M.stou("\u00b7\u00b7 ") };
/**
 * Package-private, so instances are created only from code in the insure package.
 */
PlanBD18() { err = RmpmRate.err; }
public String code() { return "BD18"; }
public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2"); }
public String pPayYear() { return "01"; }
public String pEndowmentYear() { return "18"; }
public String payType() { return "0"; }
public String endowmentType() { return "0"; }
public String payYear(String sex) { return "18"; }
public String endowmentYear(String sex) { return "18"; }
public String accident() { return "0"; }
public String disable() { return "1"; }
public String discount() { return "0"; }
public String matureAmount() { return "0"; }
public String minAge() { return "15"; }
public String minAge(String sex) { return "00"; }
/**
 * The sex argument is not consulted: the result comes from M.subnum on "65" and the endowment
 * year, sized to 2 by M.setlen, with "60" returned instead when that year is below 5.
 */
public String maxAge(String sex) {
   int y = M.ctoi(endowmentYear(""));
   if (y < 5) return "60";
   return M.setlen(M.subnum("65",M.itoc(y)),2);
}
/**
 * Gives the same value as the one-argument form; term plays no part.
 */
public String maxAge(String sex,String term) {
   int y = M.ctoi(endowmentYear(""));
   if (y < 5) return "60";
   return M.setlen(M.subnum("65",M.itoc(y)),2);
}
public String minSum() { return "000050000"; }
public String maxSum(String sex) { return "999999999"; }
public String lifePay() { return "0100"; }
public String accPay() { return "0000"; }
public String dividend() { return "0"; }
public String surrender() { return "1"; }
public String cashAt(String year,String term) { return "0"; }
public String apl() { return "0"; }
public String minPremium() { return null; }
public String maxPremium() { return null; }
public String interestRate() { return "500"; }
public String matureInterest() { return "000"; }
public String loanInterest() { return "000"; }
public String deVoid() { return "Y"; }
public String rider() { return "1"; }
public String policyType() { return "O"; }
public String approvedBy() { return "3"; }
/**
 * Both window bounds are 8-digit strings that validPlan compares with String.compareTo, so sysDate
 * must use the same fixed-width form.
 */
public String issueDate() { return "25521101"; }
public String endDate() { return "25540731"; }
public String commissionRate(String sex,String age,String term) { return "02500"; }
public String commissionPeriod() { return "01"; }
public String premium(String sex,String age,String term,String insureSum) {
   String payBy = "00",mode = "00";
   String sx,smode;
   boolean found = false;
   // The key is code, sex, term and age joined with no separator, so each part must already have
   // the width the rate file uses or no row matches.
   sx = "BD18"+sex+term+age;
   if (!file.equal(sx)) {
      // no exact rate row: clamp the age into the table's lowest..highest age
      sx = "BD18"+sex+term+"00";
      // Finds the lowest-age row for this sex and term; smode briefly holds that age.
      if (file.equalGreat(sx)) {
         smode = file.get("insuredAge");
         sx = "BD18"+sex+term+"99";
         // Finds the highest-age row for the same sex and term; payBy briefly holds that age
         // before it is reused for the premium.
         if (file.equalLess(sx)) {
            payBy = file.get("insuredAge");
            // Out-of-range ages are moved to the nearest end, then the row is looked up again; a
            // gap inside the range still leaves found false.
            if (M.cmps(age,smode) < 0) age = smode;
            else if (M.cmps(age,payBy) > 0) age = payBy;
            sx = "BD18"+sex+term+age;
            found = file.equal(sx);
         }
      }
   } else found = true;
   if (found) {
      smode = M.endot(file.get("premium"),1);
      // Sum divided by 10000 to 4 decimals, times the rate, to 2 decimals.
      payBy = M.multiply(M.divide(insureSum,"10000",4),smode,2);
      // Dropping the last three characters removes the point and decimals, e.g. "1234.56" becomes
      // "1234", before sizing to 9.
      payBy = M.setlen(payBy.substring(0,payBy.length()-3),9);
      return payBy;
   }
   // On a miss the caller gets null and must read lastError for the reason.
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD18:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
   return null;
}
public String sum(String sex,String age,String term) { return null; }
public String AmtOfCoverage(String ci) { return M.setlen(ci,10); }
/**
 * Inclusive bounds use the no-argument minAge ("15"), not minAge(sex).
 */
public boolean minMaxAge(String age,String sex) {
   if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) return true;
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD18 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                 M.edits(minAge())+"-"+M.edits(maxAge(sex))+")"); return false;
}
/**
 * Applies the same bounds as the two-argument form; term does not change them.
 */
public boolean minMaxAge(String age,String sex,String term) {
   if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) return true;
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD18 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                 M.edits(minAge())+"-"+M.edits(maxAge(sex))+")"); return false;
}
public boolean minMaxPm(String pm) { return true; }
/**
 * Passes when sum lies between minSum and maxSum(sex) inclusive, both fixed 9-character strings.
 */
public boolean minMaxSum(String sum,String sex) {
   if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(sex)) <= 0) return true;
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD18 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                 M.edits(minSum())+"-"+M.edits(maxSum(sex))+")"); return false;
}
public boolean validPlan(String sysDate) {
   // Both ends are inclusive; a null sysDate throws NullPointerException.
   if (sysDate.compareTo(issueDate()) < 0 || sysDate.compareTo(endDate()) > 0)
      { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD18 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
                     +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate())); return false; }
   return true;
}

/**
 * Returns the same static array every call, so writing into it changes it for every instance.
 */
public String[] riderType() { return typeOfRider; }
/**
 * Each call returns a new empty Vector, whatever the arguments.
 */
public Vector riderType(String sex,String age,String term,String ri12) { return new Vector(); }
public Vector rider12To3(String sex,String age,String term,String ri12) { return new Vector(); }
public boolean MFMortality() { return true; } 
/**
 * Accepts only a mode whose first character is '9'; an empty string throws
 * StringIndexOutOfBoundsException.
 */
public boolean modeOK(String mo) { return (mo.charAt(0) == '9'); }
public void close() { file.close(); }
public String lastError() { return err; }
}
