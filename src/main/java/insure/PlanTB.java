/*
 * Supplies the fixed terms and checks for the TB plan through the TLPlan methods, and prices it
 * from a rate table. The constructor takes a record handle and a starting message from RpmRate.
 * premium looks up a row keyed by plan code, sex, type and age, and moves an age outside the
 * stored range to the lowest or highest age on file before reading the premium field. The checks
 * compare inputs with constant limits and, on failure, store a message in err that lastError
 * returns. close releases the handle, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTB implements TLPlan
{
   /**
    * Holds the last failure message, set by premium and the checks; a passing check leaves any
    * earlier message in place.
    */
   private String err;
   private Mrecord file;   
   /**
    * Commission amounts indexed by policy year: index 0 gives 0, years 1 to 5 each pick their own
    * entry, and every year from 6 up shares the last entry.
    */
   private static final int[] comms1 = {0,3000,1200,1000,400,400,400};
   PlanTB()
   {
      // Both values come from RpmRate when the plan is built, so err starts as whatever message
      // RpmRate held at that moment.
      file = RpmRate.getFile();
      err = RpmRate.err;      
   }
   /**
    * riderType() returns this array itself, so a caller that writes into it changes it for every
    * PlanTB.
    */
   private static final String[] typeOfRider = 
   {
      M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),
      M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),
      M.stou("\u00cd03"),M.stou("\u00b7\u00be "),M.stou("\u00c3\u00be ")
   };

   /**
    * The code is four characters wide because it leads every rate-table key built in premium.
    */
   public String code()          { return "TB  "; }
   public String name() {return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}
   public String pPayYear()      { return "10";  }
   public String pEndowmentYear(){ return "10";  }
   public String payType()       { return "0";   }
   public String endowmentType() { return "0";   }
   public String payYear(String sex) { return "10";  }
   public String endowmentYear(String sex) { return "10";  }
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
    * The year is parsed and capped at 6, and mode and ty are ignored. For example, year "3" gives
    * comms1[3] = 1000, and year "9" is capped to 6 and gives 400. A non-numeric year makes
    * Integer.parseInt throw, and a negative one falls outside the array.
    */
   public String commissionRate(String year,String mode,String ty) 
   {  int n = Integer.parseInt(year);
      if (n>=6) n = 6;
      return M.setlen(M.itoc(comms1[n]),5); 
   }
   public String commissionPeriod(){ return "01";  }
   /**
    * The key is the plan code followed by sex, type and age exactly as passed, so each must
    * already have the width the table uses; the result is null with err set when no row is found.
    */
   public String premium(String sex,String age,String type,String mode) 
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
            // The clamped age is looked up again, so a gap inside the stored ages still gives no
            // row.
            ok = file.equal(code()+sex+type+age);
         }
      }
      if (ok)
      {
         String pm = file.get("premium"),mul;
         mul = M.multiply(M.divide(mode,"10000",4),pm,2);
         // The last three characters of the product are dropped before it is sized to nine, so a
         // product shorter than three characters would make substring throw.
         return M.setlen(mul.substring(0,mul.length()-3),9);
      }
      else 
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TB:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      // Reached only on failure, since the success branch returns early; callers read lastError
      // for the reason.
      return null; 
   }
   /**
    * No sum is derived for this plan; every input gives null.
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
    * The limits are the constants 20 and 60 whatever type is passed, inclusive at both ends; a
    * failure stores a message that shows the range.
    */
   public boolean minMaxAge(String insAge,String type) 
   {
      if (M.cmps(insAge,minAge())<0 || M.cmps(insAge,maxAge(type))>0)
      {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
               +M.edits(minAge())+"-"+M.edits(maxAge(type))+")");
         return false;
      }
      return true;
   }
   /**
    * Same check as the two-argument form; sex does not change the limits.
    */
   public boolean minMaxAge(String insAge,String type,String sex) 
   {
      if (M.cmps(insAge,minAge())<0 || M.cmps(insAge,maxAge(type))>0)
      {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
               +M.edits(minAge())+"-"+M.edits(maxAge(type))+")");
         return false;
      }
      return true;
   }
   /**
    * No premium limit applies; every value passes.
    */
   public boolean minMaxPm(String adjPm) 
   { 
      return true;
   }
   /**
    * Inclusive at both ends; a failure stores a message that shows both limits.
    */
   public boolean minMaxSum(String insAmt,String type)
   { 
      if (M.cmps(insAmt,minSum())<0 || M.cmps(insAmt,maxSum(type))>0)
      {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TB : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                       +M.edits(minSum())+"-"+M.edits(maxSum(type))+")");
         return false;
      }
      return true;
   }
   /**
    * The parameter hides the method name, so issueDate() here means the plan's start.
    * String.compareTo works character by character, so the check holds only for inputs in the same
    * eight-digit form; both ends are inclusive.
    */
   public boolean validPlan(String issueDate) 
   {
      if (issueDate.compareTo(issueDate())<0 ||issueDate.compareTo(endDate())>0)
      {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TB : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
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
    * Rider lists do not depend on any argument; each call returns a new empty Vector.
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
    * Only the first character is tested, so modes starting with 0, 1, 2 or 4 pass; an empty string
    * makes charAt throw.
    */
   public boolean modeOK(String modecode) 
   {
        return modecode.charAt(0) == '0' || modecode.charAt(0) == '1' 
            || modecode.charAt(0) == '2' || modecode.charAt(0) == '4';
   }

   /**
    * Closes the record taken from RpmRate in the constructor; premium must not be called after
    * this.
    */
   public void close(){ file.close(); }
   public String lastError() { return err; }
}
