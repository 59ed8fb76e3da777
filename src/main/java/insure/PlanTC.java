/*
 * Supplies the fixed terms and checks for the TC plan through the TLPlan methods, with a
 * fifteen-year term, and prices it from a rate table. The record handle and the first error
 * message come from RpmRate when the object is built. premium finds a row by plan code, sex, type
 * and age, moving an age outside the stored range to the nearest end, and scales that row's
 * premium by the rate argument. The checks set err on failure, and lastError reads it back. close
 * ends use of the handle.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTC implements TLPlan
{
   /**
    * Last failure message; premium and the checks write it, and nothing here clears it after a
    * pass.
    */
   private String err;
   private Mrecord file;   
   /**
    * Per-year commission amounts: year 0 maps to 0, years 1 to 5 to their own entry, and any later
    * year to the final 400.
    */
   private static final int[] comms1 = {0,3500,1500,1000,400,400,400};
   PlanTC()
   {
      // The handle and message are taken from RpmRate at construction, so err begins with whatever
      // message was there.
      file = RpmRate.getFile();
      err = RpmRate.err;      
   }
   /**
    * Shared by all instances and handed out uncopied by riderType().
    */
   private static final String[] typeOfRider = 
   {
      M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),
      M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),
      M.stou("\u00cd03"),M.stou("\u00b7\u00be "),M.stou("\u00c3\u00be ")
   };

   /**
    * Padded to four characters because it starts every key that premium builds.
    */
   public String code()          { return "TC  "; }
   public String name() {return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}
   public String pPayYear()      { return "15";  }
   public String pEndowmentYear(){ return "15";  }
   public String payType()       { return "0";   }
   public String endowmentType() { return "0";   }
   public String payYear(String sex) { return "15";  }
   public String endowmentYear(String sex) { return "15";  }
   public String accident()      { return "0";   }
   public String disable()       { return "1";   }
   public String discount()      { return "0";   }
   public String matureAmount()  { return "000"; }
   public String minAge()        { return "20";  }
   public String minAge(String sex) { return "20";  }
   public String maxAge(String sex) { return "60";  }
   public String maxAge(String sex,String ty)   { return "60";  }
   public String minSum()        { return "000200000"; }
   public String maxSum(String ty){ return "999999999"; }
   public String lifePay()       { return "0100"; }
   public String accPay()        { return "0000";  }
   public String dividend()      { return "0";   }
   public String surrender()     { return "0";   }
   public String cashAt(String y,String s)    
                                 { return "";    }
   public String apl()           { return "0";   }
   public String minPremium()    { return null;  }
   public String maxPremium()    { return null;  }
   public String interestRate()  { return "600"; }
   public String matureInterest(){ return "600"; }
   public String loanInterest()  { return "0000";}
   public String deVoid()        { return "Y";   }
   public String rider()         { return "1";   }
   public String policyType()    { return "O";   }
   public String approvedBy()    { return "1";   }
   public String issueDate()     { return "25440801"; }
   public String endDate()       { return "25460131"; }   
   /**
    * cond and mode play no part. The year is capped at 6 before indexing: "1" gives 3500, and "12"
    * gives comms1[6] = 400. The year must parse as a non-negative int.
    */
   public String commissionRate(String year,String mode,String cond) 
   {  int n = Integer.parseInt(year);
      if (n>=6) n = 6;
      return M.setlen(M.itoc(comms1[n]),5); 
   }
   public String commissionPeriod(){ return "01";  }
   /**
    * Every key part is used as passed, so sex, type and age must match the widths stored in the
    * table; null is returned, with err set, when no row is found.
    */
   public String premium(String sex,String age,String type,String rate) 
   {
      boolean ok = false;
      String temp1 = "00",temp2 = "00";
      if (file.equal(code()+sex+type+age))
         ok = true;
      else if (file.equalGreat(code()+sex+type+"00"))
      {
         // age not in the table: clamp it to the lowest/highest age on file
         temp1 = file.get("insuredAge");
         if (file.equalLess(code()+sex+type+"99"))
         {
            temp2 = file.get("insuredAge");
            if (M.cmps(age,temp1)<0) age = temp1;
            else if (M.cmps(age,temp2)>0) age = temp2;
            // The clamped age must itself exist as a row, or ok stays false.
            ok = file.equal(code()+sex+type+age);
         }
      }
      if (ok)
      {
         String pm = file.get("premium"),mul;
         mul = M.multiply(M.divide(rate,"10000",4),pm,2);

         // The product loses its last three characters and is then sized to nine; a product under
         // three characters long would make substring throw.
         return M.setlen(mul.substring(0,mul.length()-3),9);
      }
      else 
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TC :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      // Only the failure path gets here, because a found row returns above.
      return null; 
   }
   /**
    * This plan gives no sum; null for all inputs.
    */
   public String sum(String sex,String age,String type) 
   { 
      return null;
   }
   public String AmtOfCoverage(String sum) 
   { 
      return M.setlen(sum,10);
   }
   /**
    * The bounds are fixed at 20 and 60, inclusive, for any type; on failure the message includes
    * the range.
    */
   public boolean minMaxAge(String insAge,String type) 
   {
      if (M.cmps(insAge,minAge())<0 || M.cmps(insAge,maxAge(type))>0)
      {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TC : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
               +M.edits(minAge())+"-"+M.edits(maxAge(type))+")");
         return false;
      }
      return true;
   }
   /**
    * Identical to the two-argument check; sex is not consulted.
    */
   public boolean minMaxAge(String insAge,String type,String sex) 
   {
      if (M.cmps(insAge,minAge())<0 || M.cmps(insAge,maxAge(type))>0)
      {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TC : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
               +M.edits(minAge())+"-"+M.edits(maxAge(type))+")");
         return false;
      }
      return true;
   }
   /**
    * Premiums are not limited; always true.
    */
   public boolean minMaxPm(String adjPm) 
   { 
      return true;
   }
   /**
    * Both bounds are inclusive; a failure records a message that shows the bounds.
    */
   public boolean minMaxSum(String insAmt,String type)
   { 
      if (M.cmps(insAmt,minSum())<0 || M.cmps(insAmt,maxSum(type))>0)
      {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TC : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                       +M.edits(minSum())+"-"+M.edits(maxSum(type))+")");
         return false;
      }
      return true;
   }
   /**
    * issueDate() with parentheses calls the method, because the parameter hides its name. The
    * lexicographic compareTo needs inputs in the same eight-digit form as the plan dates, and both
    * ends are inclusive.
    */
   public boolean validPlan(String issueDate) 
   {
      if (issueDate.compareTo(issueDate())<0 ||issueDate.compareTo(endDate())>0)
      {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TC : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
                +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
         return false;
      }
      return true;
   }
   public String[] riderType()
   {
      return typeOfRider;
   }
   /**
    * Returns a fresh empty Vector for any arguments.
    */
   public Vector riderType(String risk,String age,String type,String sex) 
   { 
      return new Vector();
   }
   public Vector rider12To3(String risk,String age,String type,String sex)
   {  
      return new Vector();
   }
   public boolean MFMortality(){ return true;} 
   /**
    * Only the first character decides: 0, 1, 2 or 4 pass, and an empty string makes charAt throw.
    */
   public boolean modeOK(String modecode) 
   {
        return modecode.charAt(0) == '0' || modecode.charAt(0) == '1' 
            || modecode.charAt(0) == '2' || modecode.charAt(0) == '4';
   }

   /**
    * Closes the record obtained in the constructor; premium must not be called after this.
    */
   public void close(){ file.close(); }
   public String lastError() { return err; }
}
