/*
 * Describes one plan to the TLPlan contract. Most methods return fixed codes, ages, rates and
 * dates as fixed-width strings. The age, premium and pay-date validators check their input against
 * those constants and write a message into err when a check fails. The sum insured is not computed
 * but looked up in the rate file from RsumRate, keyed by plan code, sex, premium and age; when no
 * exact row exists, the age is pulled to the stored age range. lastError reports the latest
 * message and close releases the file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanMH implements TLPlan
{
   /**
    * Commission by policy year, indexed directly by the parsed year: index 0 gives 0, year 1 gives
    * 2500 and years 2 to 6 give 1000; commissionRate caps the index at 6, so every later year
    * reuses the last entry.
    */
   private static final int[] comms1 = new int[]{0,2500,1000,1000,1000,1000,1000};

   /**
    * Latest failure message, seeded with RsumRate.err by the constructor. It is only overwritten
    * when a check or lookup fails, so a passing call leaves any earlier message in place.
    */
   private String err;
   /**
    * Rate file read by sum(). The field initializer sets it before the constructor body runs, and
    * close() releases it.
    */
   private Mrecord file= RsumRate.getFile();

   PlanMH(){err=RsumRate.err;}

   public String code(){return "MH  ";}
   public String name(){return M.stou("\u00b7\u00d8\u00b9\u00b7\u00c7\u00d5 \u00be\u00c5\u00d1\u00ca");}
   public String pPayYear(){return "20";}                                                  //Premium payable year, ping pong.
   public String pEndowmentYear(){return "20";}                                            //Premium endowment year, ping pong.
   public String payType(){return "0";}                                                    //0=Ping Pong, 1=Fix
   public String endowmentType(){return "0";}                                              //0=Ping Pong, 1=Fix
   public String payYear(String age){return "20";}
   public String endowmentYear(String age){return "20";}
   public String accident(){return "0";}
   public String disable(){return "0";}                                                    //0=not covered, 1=covered Code I
   public String discount(){return "1";}
   public String matureAmount(){return "150";}
   public String minAge(){return "00";}                                                    //insuredAge min
   public String minAge(String occupationType){return "00";}
   public String maxAge(String effDate){return "55";}                                      //insuredAge max
   public String maxAge(String effDate,String occupationType){return "55";}
   public String minSum(){return null;}
   public String maxSum(String insuredAge){return null;}
   public String lifePay(){return "0150";}                                                 //life payment
   public String accPay(){return "0000";}                                                  //accidental payment
   public String dividend(){return "0";}
   public String surrender(){return "1";}
   public String cashAt(String sex,String age){return "2";}
   public String apl(){return "0";}                                                        //0=off, 1=on
   public String minPremium(){return "0500";}
   public String maxPremium(){return "0500";}
   public String interestRate(){return "400";}                                             //% interest, for reserve
   public String matureInterest(){return "400";}                                           //% interest, for mature
   public String loanInterest(){return "0700";}                                            //% interest, for loan
   public String deVoid(){return "N";}
   public String rider(){return "0";}                                                      //0=off, 1=on
   public String policyType(){return "I";}
   public String approvedBy(){return "";}
   public String issueDate(){return "25560901";}                                           //product start date
   public String endDate(){return "99999999";}                                              //product end date
   public String commissionRate(String polYear,String age,String effDate)
   {
      // polYear "03" parses to 3 and reads 1000; "12" parses to 12, is capped to 6 and also reads
      // 1000. Only the upper end is capped, so a negative year throws
      // ArrayIndexOutOfBoundsException, and non-numeric text throws NumberFormatException. The
      // amount then goes through M.itoc and M.setlen with width 5.
      int pol = Integer.parseInt(polYear);                                                  //policyYear in string
   	if (pol>6) pol = 6;
      return M.setlen(M.itoc(comms1[pol]),5);
   }

   public String commissionPeriod(){return "12";}


   /**
    * Returns null because this plan takes the premium as input and works out the sum from it in
    * sum().
    */
   public String premium(String sex,String age,String mode,String sum){return null;}

   /**
    * Looks up the sum insured by a key made of code(), sex, the width-4 premium and age. With sex
    * "1", premium "0500" and age "30", the first key tried is "MH  1" + "0500" + "30". On success
    * it returns the row's sum field; on failure it sets err and returns null.
    */
   public String sum(String sex,String age,String premium)                                 //MH
   {
      System.out.println ("sum mf 1 "+sex+" "+age+" "+premium);
      boolean found=false;
      String temp1 = "00";
      String temp2 = "00";
      // The premium goes through M.addnum with "80" only when M.itis rejects its last two
      // characters against '0'. Either way it is then set to width 4 so that it fits its place in
      // the key.
      if (!M.itis(premium.substring(premium.length()-2),'0')) premium = M.addnum(premium,"80");  //Last 2 digits must = '0'
      premium = M.setlen(premium,4);
      System.out.println ("sum mf 2 "+code()+sex+premium+age);
      if (file.last()) System.out.println ("PLAN = "+file.get("planCode"));
      // Exact row for this sex, premium and age. The numbered prints record which branch was
      // taken.
      if  (file.equal(code()+sex+premium+age))
          {found=true;
          }
      else {System.out.println ("sum mf 3 "); //Get nearest insuredAge
            // No exact row: the keys ending in age "00" and "99" are passed to file.equalGreat and
            // file.equalLess, and the insuredAge of the rows they land on becomes temp1 and temp2,
            // the bounds for the retry.
            if (file.equalGreat(code()+sex+premium+"00"))
               {System.out.println ("sum mf 4"); temp1 = file.get("insuredAge");
                if (file.equalLess(code()+sex+premium+"99"))
                    { temp2 = file.get("insuredAge");
                    	 // An age that M.cmps ranks below temp1 becomes temp1, and one above temp2
                    	 // becomes temp2; then the exact lookup runs again. An age between them
                    	 // with no row still fails. If either outer call returns false, found
                    	 // stays false.
                    	 if (M.cmps(age,temp1)<0) age= temp1; else if (M.cmps(age,temp2)>0) age= temp2;
                       System.out.println ("sum mf 5");found=file.equal(code()+sex+premium+age);}}}
      if  (found)
          { System.out.println ("sum mf 6");return  file.get("sum");}
      else
          { System.out.println ("sum mf 7"); err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MH :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
          return null;}
   }

   /**
    * Gives the sum through M.setlen at width 6.
    */
   public String AmtOfCoverage(String sum){return M.setlen(sum,6);}

   public boolean minMaxAge(String age,String effDate)
   {
      // Both overloads ignore effDate and occupationType, since minAge and maxAge return the
      // constants "00" and "55". An age that M.cmps ranks equal to either bound passes.
      if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0)
      {err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MH : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");return false;}
      else return true;
   }
   /**
    * Same check as the two-argument form; occupationType is not read.
    */
   public boolean minMaxAge(String age,String effDate,String occupationType)
   {
      if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0)
      {err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MH : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");return false;}
      else return true;
   }

   public boolean minMaxPm(String premium)
   {
      // minPremium and maxPremium are both "0500", so only a premium that M.cmps ranks equal to
      // "0500" passes.
      if (M.cmps(premium,minPremium())<0 || M.cmps(premium,maxPremium())>0)
      {err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MH : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minPremium())+"-"+M.edits(maxPremium())+")");return false;}
      else return true;
   }

   /**
    * Always true: minSum and maxSum return null, so there are no sum bounds to compare.
    */
   public boolean minMaxSum(String sum, String insuredAge){return true;}

   public boolean validPlan(String payDate)
   {
      // String.compareTo serves as a date check because both bounds are 8-digit strings. For
      // example, "25560831" sorts before issueDate and fails, while any 8-digit date from
      // issueDate on passes, since endDate is all nines.
      if (payDate.compareTo(issueDate())<0 || payDate.compareTo(endDate())>0)
      {err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MH : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));return false;}
      else return true;
   }

   public String[] riderType(){return null;}

   /**
    * Returns null, unlike rider12To3's empty Vector, so a caller must check for null before
    * iterating.
    */
   public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){return null;}
   public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){return new Vector();}

   public boolean MFMortality(){return true;}
   /**
    * Accepts only a mode whose first character is '0'. An empty mode throws
    * StringIndexOutOfBoundsException.
    */
   public boolean modeOK(String mode){return mode.charAt(0)=='0';}

   public void close(){file.close();}

   /**
    * May still return the seeded RsumRate.err if no check has failed since construction.
    */
   public String lastError(){return err;}
}
