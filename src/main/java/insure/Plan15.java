/*
 * Describes insurance plan 15 through TLPlan, with most answers being fixed strings for terms, age
 * and premium limits, rates and dates. sum finds a rate record keyed by plan code, term and
 * premium in the Mrecord file obtained from RsumRate, and pulls an out-of-range premium back to
 * the file's lowest or highest entry before retrying. Checks that fail return false and put a
 * message in err, which lastError returns. Successes leave err untouched. close shuts the file
 * that sum depends on.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan15 implements TLPlan {
   private String err;
   private Mrecord file;
   /**
    * Commission per policy year: index 0 is 0, year 1 is 4000, and years 2 to 6 are 1000.
    */
   private final static int[]
      comms1={0,4000,1000,1000,1000,1000,1000};


   /**
    * err is seeded from RsumRate.err, so lastError may return that value before this object
    * records anything.
    */
   Plan15() {
     file=RsumRate.getFile();
     err=RsumRate.err;
   }

   public String code() {return "15  ";}
   public String name() {return M.stou("\u00ca\u00d4\u00b9\u00be\u00d1\u00b2\u00b9\u00d2");}
   public String pPayYear() {return "14";}
   public String pEndowmentYear() {return "20";}
   public String payType() {return "0";}
   public String endowmentType() {return "0";}
   public String payYear(String code) {return "14";}
   public String endowmentYear(String code) {return "20";}
   public String accident() {return "0";}
   public String disable() {return "1";}
   public String discount() {return "0";}
   public String matureAmount() {return "100";}
   public String minAge() {return "05";}
   public String minAge(String code) {return "05";}
   public String maxAge(String code) {return "44";}
   public String maxAge(String code,String mode) {return "44";}
   public String minSum() {return null;}
   public String maxSum(String code) {return null;}
   public String lifePay() {return "0100";}
   public String accPay() {return "0000";}
   public String dividend() {return "0";}
   public String surrender() {return "1";}
   public String cashAt(String code,String year){return "3";}
   public String apl() {return "0";}
   public String minPremium() {return "0050";}
   public String maxPremium() {return "0200";}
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
    * Parsing fails for non-numeric input, and a negative year indexes outside comms1. Example:
    * "01" parses to 1, and comms1[1] = 4000 is passed through M.itoc and then set to length 5 by
    * M.setlen. Years above 6 reuse comms1[6].
    */
   public String commissionRate(String policyYear,String code,String sum) {
     int yr=Integer.parseInt(policyYear);
     if (yr>=6) yr=6;
     return M.setlen(M.itoc(comms1[yr]),5);
   }
   public String commissionPeriod() {return "18";}
   public String premium(String age,String term,String sum,String mode) {
     return null;
   }
   public String sum(String code,String premium,String term) {
     String strage="00";
     String strend="00";
     boolean pass=false;
     // The exact key is "15" padded to five characters, then term, then premium. A hit leaves the
     // file on that record for the get below.
     if (file.equal("15   "+term+premium)) pass=true;
     else {
       // clamp the age to the lowest/highest one in the rate file and retry
       if (file.equalGreat("15   "+term+"00")) {
         // The lowest bound comes from the record equalGreat finds for term+"00", and the highest
         // from the record equalLess finds for term+"99".
         strage=file.get("insuredAge");
         if (file.equalLess("15   "+term+"99")) {
           strend=file.get("insuredAge");
           // Example: with bounds "03" and "08" and premium "01", M.cmps(premium,strage) is
           // negative, so the retry uses "03".
           if (M.cmps(premium,strage)<0) premium=strage;
           else if (M.cmps(premium,strend)>0) premium=strend;
           // pass is set only here after clamping. A failed bound lookup skips the retry and keeps
           // pass false.
           pass=file.equal("15   "+term+premium);
         }
       }
     }

     if (pass) return file.get("sum");
     else {
       // On a miss err gets the message and null is returned, so callers must check for null
       // before using the sum.
       err=M.stou(
         "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 15 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"
       );
       return null;
     }
   }
   public String AmtOfCoverage(String sum) {
     return M.setlen(sum,6);
   }
   /**
    * The range is inclusive, "05" to "44", tested with M.cmps. The message appends both limits
    * through M.edits.
    */
   public boolean minMaxAge(String age,String code) {
     if ( (M.cmps(age,minAge())<0) || (M.cmps(age,maxAge(code))>0)) {
       err= M.stou(
         "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
         + M.edits(minAge())+"-"+M.edits(maxAge(code))+")"
       );
       return false;
     } else return true;
   }
   /**
    * Uses the same inclusive range and message as the two-argument form.
    */
   public boolean minMaxAge(String age,String code,String sex) {
     if ( (M.cmps(age,minAge())<0) || (M.cmps(age,maxAge(code))>0)) {
       err= M.stou(
         "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
         + M.edits(minAge())+"-"+M.edits(maxAge(code))+")"
       );
       return false;
     } else return true;
   }
   /**
    * Accepts premiums from "0050" to "0200" inclusive, so the argument needs the same
    * four-character layout for M.cmps.
    */
   public boolean minMaxPm(String premium) {
     if ((M.cmps(premium,minPremium())<0)||(M.cmps(premium,maxPremium())>0)) {
       err= M.stou(
         "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 15 : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
         +M.edits(minPremium())+"-"+M.edits(maxPremium())+")"
       );
       return false;
     } else return true;
   }

   public boolean minMaxSum(String sum,String code) { return true; }
   public boolean validPlan(String date) {
      // Text comparison through String.compareTo needs date in the same fixed digit form as
      // issueDate and endDate. Both ends are inclusive, and a null date throws
      // NullPointerException.
      if ((date.compareTo(issueDate())<0)||(date.compareTo(endDate())>0)) {
          err=M.stou(
             "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 15 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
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
    * Accepts only a pay mode whose first character is '0'. An empty string throws
    * StringIndexOutOfBoundsException.
    */
   public boolean modeOK(String payMode) { return (payMode.charAt(0)=='0'); }
   /**
    * Call this only after the last sum call, because sum reads this file.
    */
   public void close() { file.close(); }
   /**
    * err keeps the last failure until another failure replaces it, since successes never reset it.
    */
   public String lastError() { return err; }
}
