/*
 * Prices and validates one rider plan for the RiderPlan interface using fixed tables. riderPrem
 * finds the insured's age band with ageIdx and takes that band's rate from amtRate. It then adds
 * class and sex loadings, scales the result by the mode factor from pmFact, and rounds it.
 * endowmentYear caps the rider term by a maximum expiry age of 65 or 70, and riderEndowment checks
 * a policy year against that cap.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderXp20 implements RiderPlan
{
   /**
    * Set only when validRider fails; a later passing call leaves it unchanged, so lastError can
    * return an earlier message.
    */
   private String err;

   private static final int [] xpAge  = { 5,20,35,40,45,50,55,60,65,70 };
   /**
    * Indexed by M.ctoi(mode): mode "2" gives 52 and mode "4" gives 27.
    */
   private static final int [] pmFact = { 9,100,52,0,27 };
   private static final int [] amtRate =
     { 9057000,4981350,4528500,4981350,5434200,6339900,7698450,9057000,11321250,15849750 };

   //-------------------------------------------------------------------------------------------------------------

   public String riderType () { return M.stou("\u00c020"); }
   public String abbName () { return M.stou("\u00ca\u00c02000"); }
   public String fullName () { return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be(\u00ca\u00c0.) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8"); }

   public String issueDate () { return "25410801"; }
   public String endDate (String ph, String br) { return Insure.xSpBranch(ph,br) ? "25451031" : "25481130"; }
   public String minAge () { return "00"; }
   public String maxAge  (String term) { return "65"; }
   public String minParentAge () { return null; }
   public String maxParentAge () { return null; }

   public String maxSum (String age) { return null; }
   public boolean adjustPrem () { return true; }

   public String riderPrem (String age,String term,String mode,String col,String sex,String ret)
   {
      String premium = "000";
      
      // Only first characters are tested: mode 3, any mode above 4, or a class above 3 gives a
      // zero premium.
      if (mode.charAt(0) == '3' || mode.charAt(0) > '4' || col.charAt(0) > '3')
         return "000000000";

      age = M.itoc(amtRate[ageIdx(age)]);
      premium = M.setlen(M.itoc(pmFact[M.ctoi(mode)]),3);
                                                   
      switch (col.charAt(0)) {
        case '1': case '2' : age = M.endot(age,3);                    break;
        // Class 3 adds a 1.30 loading to the band rate; classes 1 and 2 keep the rate unchanged.
        case '3'           : age = M.multiply(M.endot(age,3),"1.30",3);  break;
        default            :                                              } // end col
      switch (sex.charAt(0)) {
         case 'M' :
            // Mode 1 takes the loaded rate as the premium; other modes first round the rate to a
            // whole amount, then multiply it by the mode factor.
            if (mode.charAt(0) == '1') 
               premium = age;
            else
            {
               // Keeps everything before the last four characters and takes the rounding step when
               // the first of the last three digits is 5 or more.
               String rem = age.substring(age.length()-3,age.length());
               age = M.setlen(age.substring(0,age.length()-4),9);
               if (rem.charAt(0) >= '5') age = M.inc(age);
               premium = M.multiply(age,M.endot(premium,2),3);
            }
            break;
         case 'F' :
            // A second 1.30 loading, so a female in class 3 pays 1.30 × 1.30 = 1.69 times the band
            // rate.
            age = M.multiply(age,"1.30",3);
            if (mode.charAt(0) == '1') 
               premium = age;
            else
            {
               String rem = age.substring(age.length()-3,age.length());
               age = M.setlen(age.substring(0,age.length()-4),9);
               if (rem.charAt(0) >= '5') age = M.inc(age);
               premium = M.multiply(age,M.endot(premium,2),3);
            }
            break;
         default  : premium = "00000000";
      } // end case sex

      // round the three decimals to a whole amount
      String rem = premium.substring(premium.length()-3,premium.length());
      premium = M.setlen(premium.substring(0,premium.length()-4),9);
      if (rem.charAt(0) >= '5') premium = M.inc(premium);

      return premium;
   }
   
   /**
    * Sum insured and underwriting group do not change the price; term and ret are unused as well.
    */
   public String riderPrem (String age,String term,String mode,String col,String sex,String strSum,String Uwgroup,String ret)
   {
      return riderPrem (age,term,mode,col,sex,ret);
   }

   /**
    * Returns the smaller of term and (maxExpAge - age), as two characters. For age 40 and term 30
    * on a policy dated from dateApme on, 70 - 40 = 30, so "30". For age 55 and term 20 with the
    * cap left at 65, the result is "10".
    */
   public String endowmentYear (String age, String term, String payTerm, String policyDate,String currDate)
   {
      String maxExpAge = "65";
      String ageEndRider;
           
      // reset maxExpAge to 70 if policy was issued on or after 01/10/2545
      String dateApme = ("25451001");
      if(M.cmps(policyDate,dateApme)>=0){
    	  maxExpAge = "70";
      } 
       
      
      // policy issued before 01/10/2545: reset maxExpAge to 70 if the rider would expire after 31/12/2545
      if(M.cmps(policyDate,dateApme)<0){ 
      
    	 // term reaches the maximum expiry age
		 if((M.cmps(M.addnum(age,term,0), maxExpAge))>=0) {
			   // years until the maximum expiry age
			   ageEndRider= M.subnum(maxExpAge,age,0);
			   
			   // expiry anniversary falls after 31/12/2545
			   if ((M.cmps(Insure.dueDate(currDate, policyDate, M.inc(M.setlen(ageEndRider,2))+"01"), "25451231") > 0)){
			       // Reached only for an earlier policy whose age plus term reaches 65, and only
			       // when Insure.dueDate places that expiry after the year-end cutoff.
			       maxExpAge = "70"; 
			   }      
		}
      }
      	   
      ageEndRider = M.subnum(maxExpAge,age,0);
      return M.setlen((M.cmps(ageEndRider,term) < 0) ? ageEndRider : term, 2);
   } // end endowment year

   public boolean riderEndowment (String age,String policyTerm,String term,String payTerm,String year,String policyDate,String currDate)
   {
      if (M.cmps(year,endowmentYear(age,term,payTerm,policyDate,currDate)) <= 0) return true;
      return false;
   }

   /**
    * True when the last age of the term and the age before it fall in different bands. For age 30,
    * term 7 gives ages 36 and 35, bands 3 and 2, so true; term 6 gives 35 and 34, both band 2, so
    * false.
    */
   public boolean ageRange (String age,String term)
   { String topAge = M.dec(M.addnum(age,term,0));
     String baseAge = M.dec(topAge);
     return (ageIdx(topAge) != ageIdx(baseAge)) ? true : false; 
   } // end ageRange
   
   public String commissionRate (String type,String dept,String rate,String acc)
   {
      // Type 01 gets a fixed rate when Insure.forbiddenBranch returns 0 and zero otherwise; every
      // other type keeps the rate passed in.
      if (M.cmps(type,"01") == 0) return Insure.forbiddenBranch(dept,acc) == 0 ? "01500" : "00000";
      return rate;
   }

   public boolean validRiderSum () { return true; }

   public boolean validRider (String date,String expDate)
   {
      if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate(date,expDate)) > 0)
      { err = M.stou ("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00c020 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
              " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(date,expDate)));
        return false;
      }
      return true;
   }

   public boolean validSales () { return true; }
   public boolean canVoid () { return true; }
   public boolean canCancel () { return true; }

   /**
    * Returns the first band whose bound the age does not exceed, so 37 gives 3 and 20 gives 1.
    * Past 70 the loop ends with idx at 10, and the decrement returns the last band, 9.
    */
   public int ageIdx (String strAge)
   { int idx; for (idx = 0 ; idx < xpAge.length ; idx++) if (M.cmps (strAge,M.itoc(xpAge[idx])) <= 0) return idx;
     return --idx;
   } // end ageIdx

   public String lastError () { return err; }

}
