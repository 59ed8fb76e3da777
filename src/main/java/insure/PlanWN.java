/*
 * Supplies the WN plan's fixed parameters through TLPlan, and computes its premium, commission
 * rate and validity checks. Its sales period is not fixed: it comes from an RproductLauncher built
 * in the constructor with the plan code and the system date, and validPlan checks issue dates
 * against that period. premium reads a rate record from RpmRate's shared Mrecord by plan code,
 * sex, ph and age, clamping the age to the table's range. Failing checks return false or null and
 * leave a message in err for lastError; close releases the record file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWN implements TLPlan{
 /**
  * Commission tables are indexed by ph clamped to 6. commissionRate picks comms2 before its cutoff
  * date and comms3 from the cutoff on.
  */
 private static final int comms1[] = {0,3500,1500,1000, 400,400,400};
 private static final int comms2[] = {0,3000,1500,1000, 400,400,400};
 private static final int comms3[] = {0,2500,1000, 800, 400,400,400};
 /**
  * riderType() returns this same array object, so any write by a caller is seen by every PlanWN.
  */
 private static final String typeOfRider[] = {
    M.stou("\u0e2d01"), M.stou("\u0e06\u0e081"), M.stou("\u0e2d02"), M.stou("\u0e06\u0e082"),M.stou("\u0e2d03"),M.stou("\u0e17\u0e1e "),
    M.stou("\u0e1e09"), M.stou("\u0e1e12"), M.stou("\u0e1e17"), M.stou("\u0e1e22"), M.stou("\u0e1e28"),M.stou("\u0e1e35"),M.stou("\u0e1e45"),
    M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
    M.stou("\u0e27\u0e1e1"), M.stou("\u0e27\u0e1e2"), M.stou("\u0e27\u0e1e3"), M.stou("\u0e27\u0e1e4"), M.stou("\u0e27\u0e1e5"),
    M.stou("\u0e27\u0e1e6"), M.stou("\u0e27\u0e1e7"), M.stou("\u0e27\u0e1e8"), "V01","V02","V03",
    M.stou("\u0e23\u0e1e "), M.stou("\u0e2a\u0e23 "), M.stou("\u0e2a\u0e231"), M.stou("\u0e17\u0e232"), M.stou("\u0e17\u0e233"), M.stou("\u0e1711"), M.stou("\u0e1744"),  "D01","D02",
    M.stou("\u0e04\u0e1a2"),
    "G02",
    "G04","G06","G08","G10",
    "G11","G12","G13","G14","G15",
    "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K",
    "A03", M.stou("\u0e23\u0e1eG"), "HCG", M.stou("\u0e2a\u0e232"),"CG1","CG2","CG3","CG4","CG5",
    "J01","J02","J03","D09","D10"
    };


 private Mrecord file = RpmRate.getFile();
 /**
  * Holds the sales-period dates for this plan. It must be set before issueDate, endDate or
  * validPlan run, and the constructor sets it.
  */
 private RproductLauncher pl;
 private String err;
  
 PlanWN(){
   // err starts as RpmRate.err and changes only when a check or lookup fails. Success never clears
   // it.
   err = RpmRate.err;
	 // code() gives "WN  " here, so the launcher is built with the same four-character code that
	 // premium puts in its keys, together with the system date.
	 pl = new RproductLauncher(code(), DateInfo.sysDate());
 }
 

 public String code(){ return "WN  "; }

 public String name(){ return M.stou("\u0e40\u0e01\u0e29\u0e21\u0e2a\u0e34\u0e19 (\u0e44\u0e21\u0e48\u0e21\u0e35\u0e40\u0e07\u0e34\u0e19\u0e1b\u0e31\u0e19\u0e1c\u0e25)"); }

 public String pPayYear(){ return "20"; }
 public String pEndowmentYear(){ return "90"; }
 public String payType(){ return "0"; }
 public String endowmentType(){ return "1"; }
 /**
  * Always "20", whatever startPH is, while endowmentYear depends on startPH.
  */
 public String payYear( String startPH ){ return "20"; }
 public String endowmentYear( String startPH ){ return M.setlen(M.subnum("90",startPH),2); }
 public String accident(){ return "0"; }
 public String disable(){ return "1"; }
 public String discount(){ return "0"; }
 public String matureAmount(){ return "150"; }
 public String minAge(){ return "00"; }
 public String minAge( String ward ){ return "00"; }
 public String maxAge( String ward ){ return "70"; }
 public String maxAge( String ward, String sex ){ return "70"; }
 public String minSum(){ return "000200000"; }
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
 public String issueDate(){ return pl.issueDate; }
 public String endDate(){ return pl.endDate; }
 /**
  * ph must parse as an int. Example: ph "3" issued "25570101" gives comms2[3] = 1000, and from
  * "25571101" the same ph gives comms3[3] = 800. ph "9" clamps to index 6 and gives 400 either
  * way. Dates compare correctly as strings only while both have eight digits.
  */
 public String commissionRate( String ph, String throwAmt, String issueDate ){
   int ph6 = Integer.parseInt(ph);
   if ( ph6>=6 ) ph6 = 6;      // policy years from 6 on share one rate
   if ( issueDate.compareTo("25571101")<0 )
     return M.setlen(M.itoc(comms2[ph6]),5);
   return M.setlen(M.itoc(comms3[ph6]),5);
 }
 public String commissionPeriod(){ return "01"; }


 /**
  * The lookup key joins plan code, sex, ph and age, so each part must match the rate file's
  * widths, with age as two characters. hit stays true only when a record exists for the final key.
  */
 public String premium( String sex, String age, String ph, String sa ){

  boolean hit = true;
  String insuredAgeFrom = "00";

  if ( !file.equal("WN  "+sex+ph+age) ){ // no rate for this age: clamp it into the table's age range
		hit = false;
		// The lowest and highest age records for this sex and ph bound the age. An age outside
		// them is moved to the nearer end, and if either bound lookup fails, hit stays false.
		if ( file.equalGreat("WN  "+sex+ph+"00") ){
	     insuredAgeFrom =  file.get("insuredAge");
       if ( file.equalLess("WN  "+sex+ph+"99") ){
         String ia = file.get("insuredAge");
			   if ( M.cmps(age, insuredAgeFrom)<0 ) age = insuredAgeFrom;
			   else if ( M.cmps(age,ia)>0 ) age = ia;
         // An age inside the range with no record of its own still fails here and leads to the
         // null return.
         hit = file.equal("WN  "+sex+ph+age);
       }
    }
  }


  if ( hit ){
    String pm = file.get("premium");
    String i = M.divide(sa,"10000",4);
    i = M.multiply(i,pm,2);
    // Dropping the last three characters requires the product to have at least three, or substring
    // throws. The rest is padded to 9.
    return M.setlen(i.substring(0,i.length()-3),9);
  }
  // On failure the method returns null, and lastError returns this message.
  err=M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WN : \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
  return null;

 }

 public String sum( String a, String b, String c ){ return null; }
 public String AmtOfCoverage( String amt ){ return M.setlen(amt,10); }

 /**
  * ward does not change the bounds because maxAge ignores it, so the range checked is "00" to
  * "70".
  */
 public boolean minMaxAge( String age, String ward ){
   if ( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(ward))<=0 )
     return true;
   err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WN : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
           +M.edits(minAge())+"-"+M.edits(maxAge(ward))+")");
   return false;
 }
 /**
  * sex is ignored, so this gives the same result and message as the two-argument form.
  */
 public boolean minMaxAge( String age, String ward, String sex ){
   if ( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(ward))<=0 )
     return true;
   err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WN : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
           +M.edits(minAge())+"-"+M.edits(maxAge(ward))+")");
   return false;
 }
 public boolean minMaxPm( String pm ){ return true; }
 /**
  * The bounds are minSum() "000200000" and maxSum "999999999", both shown in the message through
  * M.edits.
  */
 public boolean minMaxSum( String sa, String ward ){
   if ( M.cmps(sa,minSum())>=0 && M.cmps(sa,maxSum(ward))<=0 )
     return true;
     err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WN : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
             +M.edits(minSum())+"-"+M.edits(maxSum(ward))+")");
   return false;
 }

 // true when the issue date lies within the plan's sales period
 public boolean validPlan( String issue ){
    // Both ends are inclusive. The dates come from pl, not constants, so the window follows
    // whatever the launcher holds, and a null date there would make compareTo throw
    // NullPointerException.
    if ( issue.compareTo(issueDate())>=0 && issue.compareTo(endDate())<=0 )
      return true;    
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 WN : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1,issueDate())
            +" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate()));
   return false;
 }
   
 public String[] riderType(){ return typeOfRider; }
 /**
  * Returns a new empty Vector on every call, whatever the arguments.
  */
 public Vector riderType( String flag, String upTO, String pay, String rateTable ){
	 return new Vector();
 }
 public Vector rider12To3( String flag, String upTO, String pay, String rateTable ){
	 return new Vector();
}	

 public boolean MFMortality(){ return true; }
 /**
  * Only the first character counts. '0', '1', '2' and '4' pass, and an empty mode throws
  * StringIndexOutOfBoundsException.
  */
 public boolean modeOK( String mode ){
   return mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2'||mode.charAt(0)=='4';
 }
   
 /**
  * Closes the record file shared through RpmRate, so call it only after the last premium lookup.
  */
 public void close(){ file.close(); }

 /**
  * This may be a message from an earlier failure, because successful calls leave err unchanged.
  */
 public String lastError(){ return err; }
}
