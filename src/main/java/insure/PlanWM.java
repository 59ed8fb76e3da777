/*
 * Supplies the fixed parameters of the WM plan through the TLPlan methods, and computes its
 * premium, commission rate and validity checks. Most methods return constant strings. premium
 * reads a rate record from the Mrecord shared through RpmRate, using a key built from the plan
 * code, sex, ph and age. The check methods return false and store a message in err when they fail,
 * and lastError hands that message back, so a caller should read it right after a false or null
 * result. close releases the shared record file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWM implements TLPlan{
 /**
  * Commission rates are indexed by the integer ph, clamped to 6, and index 0 yields 0.
  * commissionRate uses comms1 for issue dates before its cutoff and comms2 from the cutoff on; the
  * two differ only at index 1 (3500 against 3000).
  */
 private static final int comms1[] = {0,3500,1500,1000, 400,400,400};
 private static final int comms2[] = {0,3000,1500,1000, 400,400,400};
 /**
  * riderType() returns this same array object, so a caller that writes into it changes it for
  * every PlanWM.
  */
 private static final String typeOfRider[] = {
    M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),
    M.stou("\u00c007"), M.stou("\u00c010"), M.stou("\u00c015"), M.stou("\u00c020"), M.stou("\u00c025"),M.stou("\u00c030"),M.stou("\u00c040"),
    M.stou("\u00be09"), M.stou("\u00be12"), M.stou("\u00be17"), M.stou("\u00be22"), M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45"),
    M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
    M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"), M.stou("\u00c7\u00be3"), M.stou("\u00c7\u00be4"), M.stou("\u00c7\u00be5"),
    M.stou("\u00c7\u00be6"), M.stou("\u00c7\u00be7"), M.stou("\u00c7\u00be8"),                     "V01","V02","V03",
    M.stou("\u00c3\u00be "), M.stou("\u00ca\u00c3 "), M.stou("\u00ca\u00c31"), M.stou("\u00b7\u00c32"), M.stou("\u00b7\u00c33"),
    M.stou("\u00b711"), M.stou("\u00b744"),  "D01","D02",
    M.stou("\u00a4\u00ba2"),
    "G02","G04","G06","G08","G10",
    "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"
    };


 /**
  * This field initializer runs before the constructor body, so the record file is already obtained
  * when err is copied. premium and close both use this object.
  */
 private Mrecord file = RpmRate.getFile();
 /**
  * Holds the last failure message. It starts as RpmRate.err and changes only when a check or
  * lookup fails. Success never clears it, so lastError can return an older message.
  */
 private String err;
 
 PlanWM(){
   err = RpmRate.err;
 }

 public String code(){ return "WM  "; }

 public String name(){ return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 99 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }

 public String pPayYear(){ return "99"; }
 public String pEndowmentYear(){ return "99"; }
 public String payType(){ return "1"; }
 public String endowmentType(){ return "1"; }
 public String payYear( String PH ){ return M.setlen(M.subnum("99",PH),2); }
 public String endowmentYear( String PH ){ return M.setlen(M.subnum("99",PH),2); }
 public String accident(){ return "1"; }
 public String disable(){ return "1"; }
 public String discount(){ return "0"; }
 public String matureAmount(){ return "110"; }
 public String minAge(){ return "00"; }
 public String minAge( String ward ){ return "00"; }
 public String maxAge( String ward ){ return "70"; }
 public String maxAge( String ward, String sex ){ return "70"; }
 public String minSum(){ return "000100000"; }
 public String maxSum( String ward ){ return "999999999"; }
 public String lifePay(){ return "0100"; }
 public String accPay(){ return "0000"; }
 public String dividend(){ return "0"; }
 public String surrender(){ return "1"; }
 public String cashAt( String PH, String age ){ return "2"; }
 public String apl(){ return "1"; }
 public String minPremium(){ return null; }
 public String maxPremium(){ return null; }
 public String interestRate(){ return "600"; }
 public String matureInterest(){ return "600"; }
 public String loanInterest(){ return "0800"; }
 public String deVoid(){ return "Y"; }

 public String rider(){ return "1"; }
 public String policyType(){ return "O"; }
 public String approvedBy(){ return "3"; }
 public String issueDate(){ return "25480701"; }
 public String endDate(){ return "25570930"; }
 /**
  * ph must parse as an int, or Integer.parseInt throws NumberFormatException. Dates are compared
  * as strings, which orders them correctly only while both have eight digits. Example: ph "1"
  * issued "25540101" sorts before "25550701" and gives comms1[1] = 3500; the same ph issued
  * "25550701" gives comms2[1] = 3000.
  */
 public String commissionRate( String ph, String throwAmt, String issueDate ){
   int ph6 = Integer.parseInt(ph);
   if ( ph6>=6 ) ph6 = 6;      // policy years from 6 on share one rate
   if ( issueDate.compareTo("25550701")<0 )
     return M.setlen(M.itoc(comms1[ph6]),5);
   return M.setlen(M.itoc(comms2[ph6]),5);
 }
 public String commissionPeriod(){ return "01"; }


 /**
  * The key is plan code, sex, ph and age joined together, so each part must have the width the
  * rate file uses; the "00" and "99" suffixes show age as a two-character field. hit stays true
  * only when a record exists for the final key.
  */
 public String premium( String sex, String age, String ph, String sa ){
  boolean hit = true;
  String insuredAgeFrom = "00";

  if ( !file.equal("WM  "+sex+ph+age) ){ // no rate for this age: clamp it into the table's age range
    hit = false;
    // The lowest and highest age records for this sex and ph mark the range. An age below or above
    // it is replaced by that end and looked up again. If either bound lookup fails, hit stays
    // false.
    if ( file.equalGreat("WM  "+sex+ph+"00") ){
       insuredAgeFrom =  file.get("insuredAge");
       if ( file.equalLess("WM  "+sex+ph+"99") ){
         String ia = file.get("insuredAge");
         if ( M.cmps(age, insuredAgeFrom)<0 ) age = insuredAgeFrom;
         else if ( M.cmps(age,ia)>0 ) age = ia;
          // An age inside the range that still has no record leaves hit false, so premium returns
          // null.
          hit = file.equal("WM  "+sex+ph+age);
       }
    }
  }

  if ( hit ){
    String pm = file.get("premium");
    String i = M.divide(sa,"10000",4);
    i = M.multiply(i,pm,2);
    // The substring drops the last three characters of the product before it is padded to 9. The
    // product must therefore have at least three characters, or substring throws.
    return M.setlen(i.substring(0,i.length()-3),9);
  }
  
  // On failure the method returns null and leaves the message in err for lastError.
  err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WM : \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
  return null;
 }

 public String sum( String a, String b, String c ){ return null; }

 public String AmtOfCoverage( String amt ){ return M.setlen(amt,10); }
 /**
  * ward does not change the bounds because maxAge ignores it, so the range checked is always "00"
  * to "70".
  */
 public boolean minMaxAge( String age, String ward ){
   if ( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(ward))<=0 )
     return true;
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WM : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
             +M.edits(minAge())+"-"+M.edits(maxAge(ward))+")");
   return false;
 }
 /**
  * sex is ignored, so the check and the message match the two-argument form.
  */
 public boolean minMaxAge( String age, String ward, String sex ){
   if ( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(ward))<=0 )
     return true;
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WM : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
             +M.edits(minAge())+"-"+M.edits(maxAge(ward))+")");
   return false;
 }
 public boolean minMaxPm( String pm ){ return true; }
 /**
  * The bounds are minSum() "000100000" and maxSum "999999999", and the message shows both through
  * M.edits.
  */
 public boolean minMaxSum( String sa, String ward ){
   if ( M.cmps(sa,minSum())>=0 && M.cmps(sa,maxSum(ward))<=0 )
     return true;
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WM : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
             +M.edits(minSum())+"-"+M.edits(maxSum(ward))+")");
   return false;
 }

  // true when the issue date lies within the plan's sales period
  public boolean validPlan( String issue ){
    // Both ends are inclusive: "25480701" and "25570930" pass, while "25571001" fails.
    if ( issue.compareTo(issueDate())>=0 && issue.compareTo(endDate())<=0 )
      return true;
      String b = utility.support.DateInfo.formatDate(1,issueDate());
      String e = utility.support.DateInfo.formatDate(1,endDate());
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WM : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+b
            +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+e);
      return false;
    
  }

 
 public String[] riderType(){ return typeOfRider; }
 /**
  * Returns a new empty Vector on every call, whatever the arguments.
  */
 public Vector riderType( String sex, String year, String age, String premium ){
   return new Vector();
 }  
 public Vector rider12To3( String sex, String year, String age, String premium ){
   return new Vector();
 }

 public boolean MFMortality(){ return true; }
 /**
  * Only the first character is checked. '0', '1', '2' and '4' pass, '3' and anything else fail,
  * and an empty mode throws StringIndexOutOfBoundsException.
  */
 public boolean modeOK( String mode ){
   return mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2'  || mode.charAt(0)=='4';
 
 }
 
 /**
  * Closes the record file obtained from RpmRate, so call it only after the last premium lookup.
  */
 public void close(){ file.close(); }

 public String lastError(){ return err; }
}
