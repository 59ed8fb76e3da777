/*
 * Supplies the fixed settings and rate lookup for plan code GNU2 through the TLPlan interface.
 * Most methods return constant digit strings of set widths. premium reads a base rate from the
 * record that RpmRate hands over in the constructor and scales it by the caller's rate. The checks
 * minMaxAge, minMaxSum and validPlan return false on failure and write a message into err, as
 * premium does when it returns null, so callers read lastError straight after such a result. close
 * releases the record, so every premium lookup must come before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGNU2 implements TLPlan {
   /**
    * Commission table indexed by policy year in commissionRate; index 0 and index 6 both hold 0,
    * so no commission is paid in year 0 or from year 6 on.
    */
   private static final int[] comms1 = {0,1000,400,250,100,100,0};
   /**
    * Starts as RpmRate.err and is overwritten by each failed check; a later success never clears
    * it, so lastError can still show an older failure.
    */
   private String err;
   private Mrecord file;

   /**
    * Both fields are taken from RpmRate once, when the plan object is built.
    */
   PlanGNU2() { file = RpmRate.getFile(); err = RpmRate.err; }
   public String code() { return "GNU2";}          // Plan Code :        4 Char
   public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 11/5");}   // Plan Name

   public String pPayYear()         {   return "05";}       // Paid Year   :      2 Digit
   public String pEndowmentYear()   {   return "11";}       // Endow Year  :      2 Digit
   public String payType()         {   return "0";}                // PayType     :        1 Digit
   public String endowmentType()   {   return "0";}                // EndowType   :        1 Digit
   public String payYear(String term)       {   return "05";	}
   public String endowmentYear(String term) {   return "11";	}
   public String accident() {   return "0";}            // Accident    Add-on       1 Digit
   public String disable()  {   return "0";}            // Disable     Add-on       1 Digit
   public String discount() {   return "0";}            // Discount    Code         1 Digit
   public String matureAmount() {   return "500"; }     // mature Amt
   public String minAge()           {   return "00";	}
   public String minAge(String sex) {   return "00";}
   public String maxAge(String birthDate) {		// Maximum Age for Plan Entry  2 digit
      // Birth dates that M.cmps ranks at or after the fixed cutoff string may enter up to age 75,
      // earlier ones up to 70; birthDate must use the same YYYYMMDD form as the cutoff.
      if (M.cmps(birthDate,"25551119")>=0) return "75";  else return "70";}

   public String maxAge(String birthDate,String sex) {		// Maximum Age for Plan Entry  2 digit
      // sex plays no part; the result matches the one-argument form.
      if (M.cmps(birthDate,"25551119")>=0) return "75";  else return "70";}

   public String minSum()           {   return  "000020000";}        // Minimum Sum ;       9 Digit
   public String maxSum(String sex) {   return  "999999999";}        // Maximum Sum ;       9 Digit
   public String lifePay()          {   return  "0500";     }        // Life Policy Pay     Period 4 Digit
   public String accPay()           {   return  "0000";	}
   public String dividend()         {   return  "1";        }
   public String surrender()        {   return  "1";        }
   public String cashAt(String term,String sex) {   return "1";        }
   public String apl()              {   return  "0";        }
   public String minPremium()       {   return null;        }
   public String maxPremium()       {   return null;        }
   public String interestRate()     {   return  "450";      }
   public String matureInterest()   {   return  "450";      }
   public String loanInterest()     {   return  "0650";     }     // Loan interest Rate 4 digit
   public String deVoid()           {   return  "Y"; } // Default Void (Y : N)
   public String rider()            {   return  "0";        }  //clear Rider
   public String policyType()       {   return  "O";        }

   public String  approvedBy()      {   return  "3";      }

   // IssueDate is YYYYMMDD<=S4DATE
   public String issueDate()        {   return  "25540701" ; }
                                                    // EndDate is YYYYMMDD>S4DATE
   public String endDate()          {   return  "99999999" ;}
   // Commission in Percent to 2 decimal place
   // midowment  years max 0..6  for >6 will set 6
   public String commissionRate(String years,String sex,String term)  {
      // years must be a non-negative integer string: Integer.parseInt throws NumberFormatException
      // on other text, and a negative index falls outside comms1.
      int year = Integer.parseInt(years);
      // Example: years "2" picks 400, while "9" is capped to index 6 and picks 0.
      if (year>=6) year = 6;
      return M.setlen(M.itoc(comms1[year]),5);
   }

   // BackEnd Commission Period Digit 2
   public String commissionPeriod() { return "01";}

   /**
    * Returns the scaled premium as a 9-wide string, or null with err set when no rate row is found
    * for this sex, term and age.
    */
   public String premium(String sex, String age, String term, String rate) {
       // check insured age
      String minA = "00";
      String maxA = "00";
      // Keys are built by plain concatenation, so age is made two characters wide to line up with
      // the stored keys; sex and term are used exactly as passed.
      age = M.setlen(age,2);
      //age is Integer >=minA and <=maxA
      boolean found = false;
      if (file.equal("GNU2"+sex+term+age)) found = true;	  //exact age
      else if (file.equalGreat("GNU2"+sex+term+"00")) {		//age too small thus equal first age
         minA = file.get("insuredAge");
         if ( file.equalLess("GNU2"+sex+term+"99")) {		//age too big  thus equal last age
           maxA = file.get("insuredAge");
           if (M.cmps(age,minA)<0) age = minA;
           else if (M.cmps(age,maxA)>0) age = maxA;
            // An age inside minA..maxA that still has no row leaves found false and leads to the
            // null result below.
            found = file.equal("GNU2"+sex+term+age);
         }
      }
   
      if (found) {
         String premium = file.get("premium"); // base premium from the rate table
         String factor = M.divide(rate,"10000",4);
         premium = M.multiply(factor, premium, 2);
         // Dropping the last three characters turns a product such as "1234.50" into "1234" before
         // padding to 9; a product shorter than three characters would throw
         // StringIndexOutOfBoundsException.
         return M.setlen(premium.substring(0,premium.length()-3),9);
      }
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNU2:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
   }

   public String sum(String sex, String age, String term) {
      // This plan gives no sum from other values; every call returns null.
      return null;
   }

   // amtofCoverage length Max 10 Digit
   public String AmtOfCoverage(String amount) {
      return M.setlen(amount,10);
   }
    // Age Validation
   public boolean minMaxAge(String age,String birthDate) {
      // Passes when M.cmps places age at or above minAge() and at or below the
      // birth-date-dependent maxAge. On failure, the message built into err shows both limits.
      if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(birthDate))<=0) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNU2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits(minAge()) + "-" + M.edits(maxAge(birthDate)) + ")");
      return false;
   }
   public boolean minMaxAge(String age,String birthDate,String sex ) {
      // Same check as the two-argument form; sex is not used.
      if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(birthDate))<=0) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNU2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits(minAge()) + "-" + M.edits(maxAge(birthDate)) + ")");
      return false;
   }
    // Min-Max Amount Validation
   public boolean minMaxPm(String premium) {
      // No premium bounds apply here, matching the null minPremium and maxPremium.
      return true;
   }
   public boolean minMaxSum(String sum, String sex) {
      // Bounds come from minSum() and maxSum(sex); the upper bound of all nines means in practice
      // only sums below the minimum fail.
      if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(sex))<=0) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNU2 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
      return false;

   }

   public boolean validPlan(String date) {
      // String.compareTo orders equal-length YYYYMMDD strings by date; since endDate is all nines,
      // only dates before issueDate fail.
      if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNU2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
            + DateInfo.formatDate(1,issueDate())
            + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
            + DateInfo.formatDate(1,endDate()));
      return false;
   }

	public String[] riderType() {
    	// Returns null rather than an empty array, so callers must check for null.
    	return null;
    }
	public Vector riderType(String sex, String age, String term, String sum) {
		// A new empty Vector is returned on each call.
		return new Vector();
	}

	public Vector rider12To3(String sex, String age, String term,String sum) {
		return new Vector();
	}

   public boolean MFMortality() {
      return true;
   }

   public boolean modeOK(String mode) {
      // Only a mode whose first character is '1' is accepted; an empty mode string throws
      // StringIndexOutOfBoundsException.
      return mode.charAt(0)=='1';
   }
   public void close() {
       // After this call premium can no longer read from the record.
       file.close();
   }
    /**
     * Holds the last failure message, or the value copied from RpmRate.err if nothing has failed
     * yet.
     */
    public String lastError() { return err; }

}
