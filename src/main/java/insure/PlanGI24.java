/*
 * Supplies the fixed settings of plan GI24 through the TLPlan methods and prices it from the rate
 * file opened in the constructor. premium finds the rate row for plan code, sex, pay years and a
 * two-character age, clamping the age into the table's range on a miss. It scales that row by the
 * sum assured and drops the decimals; no discount step applies. The check methods compare inputs
 * with the constant limits and leave a message in err for lastError. close releases the file, so
 * it must come after every other call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI24 implements TLPlan{
      
    /**
     * Moved by the lookups in premium; file.get reads from the record the last successful lookup
     * found.
     */
    private Mrecord file;                 // Rate file.
    private String err ;                        // Last error message.
    
    // Constructor.
    
    PlanGI24 () {
        file = RpmRate.getFile();         // Open rate file.
        // Starts with the error RpmRate reported on opening, so an open failure is visible through
        // lastError.
        err = RpmRate.err ;               // In case of error.
    }
    
    public String code() { return "GI24"; }
    public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 10/5 (2)") ; }
    
    // Payment years.
    
    public String pPayYear() { return "05" ; }
    public String pEndowmentYear() { return "10" ; }
    public String payType() { return "0" ; }
    
    // Endowment years.
    
    public String endowmentType() { return "0" ; }
    /**
     * The face amount plays no part; every sum gets the same terms as pPayYear and pEndowmentYear.
     */
    public String payYear(String sFaceAmt) { return "05"; }
    public String endowmentYear(String sFaceAmt) { return "10"; }
    public String accident() { return "0" ; }
    public String disable() { return "0" ; }
    public String discount() { return "0" ; }
    public String matureAmount() { return "500" ; }
      
    // Ages.
      
    public String minAge() { return "00"; }
    public String minAge(String sex) { return "00"; }
    public String maxAge(String sex) { return "70"; }
    public String maxAge(String sex,String occus) { return "70"; }
   
    // Sums.
      
    public String minSum() { return "000050000"; }
    /**
     * The largest nine-digit value, so only minSum limits minMaxSum in practice.
     */
    public String maxSum(String sex) { return "999999999"; }
    
    // Payment term.
      
    public String lifePay() { return "0100"; }
    public String accPay() { return "0000"; }
    public String dividend() { return "0" ; }
    public String surrender() { return "1" ; }
    public String cashAt(String payyr,String month) { return "1" ; }
    public String apl() { return "0" ; }
      
    // If a fixed premium product, specify = premium.
      
    public String minPremium() { return "00970"; }
    public String maxPremium() { return "00980"; }
    
    // Policy value interest & loan interest.
    
    public String interestRate() { return "450"; }
    public String matureInterest() { return "450" ; }
    public String loanInterest() { return "0650" ; }
    public String deVoid() { return "Y" ; }
    public String rider() { return "0" ; }
    public String policyType() { return "O" ; }
    public String approvedBy() { return "3" ; }
    public String issueDate() { return "25590601" ; }
    /**
     * All nines sorts after any eight-digit entry date, so the upper bound in validPlan never
     * rejects one.
     */
    public String endDate() { return "99999999" ; }
    public String commissionRate( String sPrem,String mode,String occus)
      {  return "00000" ; }                                 
    public String commissionPeriod() { return "01" ; }
    
    // Return the modal premium for the specified parameter
    // without check for accuracy. 
    
    public String premium (String sex,String age,String payyear,String sumAssured)
      { 
        String aLow,aHigh;                 // Work.
        String prem;                       // Work.
        String minmax = "00";              // Work.
        String modality = "00";              // Work.
        boolean fnd;                       // Found flag.
        // Setting age to two characters makes the key line up with the two-digit ages 00 and 99
        // used in the range lookups below.
        age=M.setlen(age,2);
        // The rows are keyed by code, sex, pay year and age run together. An exact hit skips the
        // clamping branch.
        if (file.equal("GI24"+sex+payyear+age)) fnd=true;            // Rate found.
        else
        {
        	// The first row at or above age 00 gives the youngest age held for this sex and pay
        	// year.
        	if (file.equalGreat("GI24"+sex+payyear+"00")) {         // Get entry low age.
        		aLow=file.get("insuredAge");
        		// The last row at or below age 99 gives the oldest age. Example: with rows from 05
        		// to 65, age 70 is retried as 65.
        		if(file.equalLess("GI24"+sex+payyear+"99")){ // Get entry high age.
        			aHigh=file.get("insuredAge");
            		if (M.cmps(age,aLow) < 0) age = aLow;
      				else if (M.cmps(age,aHigh) > 0) age = aHigh;
      				fnd = file.equal("GI24"+sex+payyear+age);
      			}else fnd=false;
      		}else fnd=false;
      	}
      	// With no row after clamping, premium returns null and the message is kept for lastError.
      	if (!fnd){
      		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI24:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      		return null;
      	}
      	
        prem=file.get("premium");                           // Get modal premium.
        // The rate is per 10000 of sum assured. Example: sum 100000 and rate 97.25 give 10.0000 ×
        // 97.25 = 972.50.
        prem=M.multiply(M.divide(sumAssured,"10000",4),prem,2); 
        // Removing the last three characters drops ".50" from 972.50, leaving 972 truncated, not
        // rounded.
        prem = M.setlen(prem.substring(0,prem.length()-3),9);   // Remove decimals.
        
 	    // Returned at nine characters, the width the sum limits also use.
 	    return M.setlen(prem,9);                            // Modal premium.
      }
      /**
       * No reverse calculation from premium to sum; callers always get null.
       */
      public String sum (String sex,String age,String modeprem) { return null; }
      
      public String AmtOfCoverage(String InsuredAge)
      {
    	  // Resizes the given age string to ten characters and reads nothing from the rate file.
    	  return  M.setlen(InsuredAge,10);
      }
      // Return TRUE if issue age is OK.
      
      public boolean minMaxAge(String issueAge,String sOccu) {
          // Ages from 00 through 70 pass; both ends come from minAge and maxAge and are inclusive.
          if (M.cmps(issueAge,minAge()) < 0 ||
              M.cmps(issueAge,maxAge(sOccu)) > 0) {
              err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI224 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sOccu))+")");
            return false;
          }
          return true;
      }
      /**
       * Same check and message as the two-argument form; rideCode has no effect on the result.
       */
      public boolean minMaxAge(String issueAge,String sOccu, String rideCode) {
          if (M.cmps(issueAge,minAge()) < 0 ||
              M.cmps(issueAge,maxAge(sOccu)) > 0) {
              err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI24 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sOccu))+")");
            return false;
          }
          return true;
      }
      /**
       * Every premium is accepted here.
       */
      public boolean minMaxPm(String premium) { return true; }

      // Return TRUE if sum assured is OK.
      
      public boolean minMaxSum(String sumAss,String sex) {
          // Inclusive at both ends, so a sum equal to minSum passes.
          if (M.cmps(sumAss,minSum()) < 0 || M.cmps(sumAss,maxSum(sex)) > 0) {
              err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI24 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
              return false;
           }
           return true;
      }
          
      // Return TRUE if specified plan code and entry date are valid.

      public boolean validPlan(String entryDate) {
          // The compareTo order matches numeric order only because both sides are eight digits
          // wide.
          if (entryDate.compareTo(issueDate()) < 0 || entryDate.compareTo(endDate()) > 0) {
              err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI24 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
                         +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()))  ;
              return false;
              }
          return true;
          }    

      // Get the rider type.
      
      public String[] riderType() { return null; }
      /**
       * Both return new empty vectors, while riderType() returns null.
       */
      public Vector riderType(String isrlvl,String sex,String age,String modeprem) { return new Vector(); }
      public Vector rider12To3(String isrlvl,String sex,String age,String modeprem) { return new Vector(); }
      
      // Calculate using MF mortality.
      
      public boolean MFMortality() { return true; }
      
      // Get the mode available.
      
      public boolean modeOK(String mode) { return (mode.charAt(0) == '1'); }
      
      // Close the plan.
      
      public void close() { file.close(); }
      
      // Get the last error.
      
      public String lastError() { return err; }
}
