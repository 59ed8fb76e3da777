/*
 * Describes insurance plan 12 behind the TLPlan interface, mostly as fixed strings for terms,
 * limits, rates and dates. sum looks up a rate record by plan code, term and premium in the
 * Mrecord file from RsumRate, and clamps premium to the file's range before a second try. Failing
 * checks return false and leave a message in err for lastError, while passing checks leave err
 * unchanged. close releases the file, so it comes after the last sum call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan12 implements TLPlan {
   private String err;
   private Mrecord file;
   /**
    * Commission by policy year: index 0 gives 0, year 1 gives 4000, and years 2 to 6 give 1000.
    */
   private final static int[]
      comms1={0,4000,1000,1000,1000,1000,1000};


   /**
    * err starts with whatever RsumRate.err holds at this moment, so lastError can return it before
    * any check here fails.
    */
   Plan12() {
     file=RsumRate.getFile();
     err=RsumRate.err;
   }

   public String code() {return "12  ";}
   public String name() {return M.stou("\u00ca\u00d4\u00b9\u00be\u00d1\u00b2\u00b9\u00d2");}
   public String pPayYear() {return "06";}
   public String pEndowmentYear() {return "10";}
   public String payType() {return "0";}
   public String endowmentType() {return "0";}
   public String payYear(String code) {return "06";}
   public String endowmentYear(String code) {return "10";}
   public String accident() {return "0";}
   public String disable() {return "1";}
   public String discount() {return "0";}
   public String matureAmount() {return "100";}
   public String minAge() {return "05";}
   public String minAge(String code) {return "05";}
   public String maxAge(String code) {return "60";}
   public String maxAge(String code,String mode) {return "60";}
   public String minSum() {return null;}
   public String maxSum(String code) {return null;}
   public String lifePay() {return "0100";}
   public String accPay() {return "0000";}
   public String dividend() {return "0";}
   public String surrender() {return "1";}
   public String cashAt(String code,String year){return "2";}
   public String apl() {return "0";}
   public String minPremium() {return "0100";}
   public String maxPremium() {return "0500";}
   public String interestRate() {return "600";}
   public String matureInterest() {return "600";}
   public String loanInterest() {return "1000";}
   public String deVoid() {return "Y";}
   public String rider() {return "0";}
   public String policyType() {return "I";}      // 'I'ndividual , 'G'roup
   public String approvedBy() {return "2";}
   public String issueDate() {return "25131231";}
   public String endDate() {return "25340831";}
   /**
    * A non-numeric policyYear throws NumberFormatException, and a negative one falls outside
    * comms1. Example: "09" parses to 9, is capped to 6, and comms1[6] = 1000 goes through M.itoc
    * and then M.setlen to length 5.
    */
   public String commissionRate(String policyYear,String code,String sum) {
     int yr=Integer.parseInt(policyYear);
     if (yr>=6) yr=6;
     return M.setlen(M.itoc(comms1[yr]),5);
   }
   public String commissionPeriod() {return "09";}
   public String premium(String age,String term,String sum,String mode) {
     return null;
   }
   public String sum(String code,String premium,String term) {
     String strage="00";
     String strend="00";
     boolean pass=false;
     // The key is the plan code padded to five characters, then term, then premium. On a hit the
     // file stays on that record, so the get below reads from it.
     if (file.equal("12   "+term+premium)) pass=true;
     else {
       // clamp the age to the lowest/highest one in the rate file and retry
       if (file.equalGreat("12   "+term+"00")) {
         // The record found by equalGreat from term+"00" gives the lower bound strage, and the one
         // found by equalLess from term+"99" gives the upper bound strend.
         strage=file.get("insuredAge");
         if (file.equalLess("12   "+term+"99")) {
           strend=file.get("insuredAge");
           // Example: with bounds "02" and "09" and premium "12", M.cmps(premium,strend) is
           // positive, so the retry uses "09". A premium inside the bounds is retried unchanged.
           if (M.cmps(premium,strage)<0) premium=strage;
           else if (M.cmps(premium,strend)>0) premium=strend;
           // If either bound lookup fails, this retry never runs and pass stays false.
           pass=file.equal("12   "+term+premium);
         }
       }
     }

     if (pass) return file.get("sum");
     else {
       // A miss stores the message in err and returns null, so callers must test for null and then
       // read lastError.
       err=M.stou(
         "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 12 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"
       );
       return null;
     }
   }
   public String AmtOfCoverage(String sum) {
     return M.setlen(sum,6);
   }
   /**
    * Both ends are inclusive, so "05" and "60" pass. The message shows the range through M.edits.
    */
   public boolean minMaxAge(String age,String code) {
     if ( (M.cmps(age,minAge())<0) || (M.cmps(age,maxAge(code))>0)) {
       err= M.stou(
         "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 12 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
         + M.edits(minAge())+"-"+M.edits(maxAge(code))+")"
       );
       return false;
     } else return true;
   }
   /**
    * Applies the same inclusive age range and message as the two-argument form.
    */
   public boolean minMaxAge(String age,String code,String sex) {
     if ( (M.cmps(age,minAge())<0) || (M.cmps(age,maxAge(code))>0)) {
       err= M.stou(
         "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 12 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
         + M.edits(minAge())+"-"+M.edits(maxAge(code))+")"
       );
       return false;
     } else return true;
   }
   /**
    * The range "0100" to "0500" is inclusive and is tested with M.cmps, so premium must use the
    * same four-character form.
    */
   public boolean minMaxPm(String premium) {
     if ((M.cmps(premium,minPremium())<0)||(M.cmps(premium,maxPremium())>0)) {
       err= M.stou(
         "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 12 : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
         +M.edits(minPremium())+"-"+M.edits(maxPremium())+")"
       );
       return false;
     } else return true;
   }

   public boolean minMaxSum(String sum,String code) { return true; }
   /**
    * String.compareTo compares text, so date must use the same digit layout as issueDate and
    * endDate. Equal dates pass, and a null date throws NullPointerException.
    */
   public boolean validPlan(String date) {
      if ((date.compareTo(issueDate())<0)||(date.compareTo(endDate())>0)) {
          err=M.stou(
             "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 12 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
             +DateInfo.formatDate(1,issueDate())
             +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+ DateInfo.formatDate(1,endDate())
          );
          return false;
      } else return true;
   }
   public String[] riderType() { return null; }
   public Vector riderType(String code,String age,String term,String sex) {return new Vector();}
   public Vector rider12To3(String code,String age,String term,String sex) {return new Vector();}
   public boolean MFMortality() { return false; }
   /**
    * Only modes starting with '0' pass. An empty string throws StringIndexOutOfBoundsException.
    */
   public boolean modeOK(String payMode) { return (payMode.charAt(0)=='0'); }
   public void close() { file.close(); }
   /**
    * Passing checks and successful sums do not clear err, so the message may come from an earlier
    * call.
    */
   public String lastError() { return err; }
}
