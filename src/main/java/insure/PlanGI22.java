/*
 * Supplies the fixed settings of plan GI22 through the TLPlan methods and prices it from the rate
 * file opened in the constructor. Most methods return constant strings. premium looks up a rate
 * row by plan code, sex, pay years and age, and scales it by the sum assured. For sums of 500000
 * and above it also subtracts a plan discount. The check methods compare inputs against the
 * constants and, on failure, leave a message in err for lastError. The file stays open across
 * calls, so close must be the last call on an instance.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI22 implements TLPlan{
    static final long serialVersionUID = 25550720001L ;  // Version id.
      
      /**
       * Positioned by the equal, equalGreat and equalLess lookups in premium; file.get then reads
       * fields from whichever record the last lookup landed on.
       */
      private Mrecord file;                 // Rate file.
      private String err ;                        // Last error message.

      // Constructor.

      PlanGI22 () {
          file = RpmRate.getFile();       // Open rate file.
          // err starts with whatever RpmRate reported while opening, so lastError can show an open
          // failure before any check has run.
          err = RpmRate.err ;             // In case of error.
      }

      public String code() { return "GI22"; }
      public String name() { return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d56 3/2") ; }

      // Payment years.

      public String pPayYear() { return "02" ; }
      public String pEndowmentYear() { return "03" ; }
      public String payType() { return "0" ; }

      // Endowment years.

      public String endowmentType() { return "0" ; }
      /**
       * The face amount is ignored; every sum gets the same terms as pPayYear and pEndowmentYear.
       */
      public String payYear(String sFaceAmt) { return "02"; }
      public String endowmentYear(String sFaceAmt) { return "03"; }
      public String accident() { return "0" ; }
      public String disable() { return "0" ; }
      public String discount() { return "1" ; }
      public String matureAmount() { return "200" ; }
      
      // Ages.
      
      public String minAge() { return "00"; }
      public String minAge(String sex) { return "00"; }
      public String maxAge(String sex) { return "80"; }
      public String maxAge(String sex,String occus) { return "80"; }
      
      // Sums.
      
      public String minSum() { return "000100000"; }
      /**
       * Nine nines is the largest nine-digit sum, so in practice only minSum limits minMaxSum.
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
      
      public String minPremium() { return null; }
      public String maxPremium() { return null; }
      
      // Policy value interest & loan interest.
      
      public String interestRate() { return "375"; }
      public String matureInterest() { return "375" ; }
      public String loanInterest() { return "0575" ; }
      public String deVoid() { return "Y" ; }
      public String rider() { return "0" ; }
      public String policyType() { return "O" ; }
      public String approvedBy() { return "" ; }
      /**
       * Eight-character strings that validPlan compares as text, so entry dates must have the same
       * width and field order.
       */
      public String issueDate() { return "25581104" ; }
      public String endDate() { return "25590404" ; }
      public String commissionRate( String sPrem,String mode,String occus)
        {  return "00000" ; }                                 
      public String commissionPeriod() { return "01" ; }

      // Return the modal premium for the specified parameter
      // without check for accuracy. 

      public String premium (String sex,String age,String payyear,String sumAssured)
      { 
        String aLow,aHigh;                 // Work.
        String prem;                       // Work.
        String shown;                      // Work.
        String minmax = "00";              // Work.
        String modality = "00";            // Work.
        boolean fnd;                       // Found flag.

        // The key joins plan code, sex, pay year and age with no separators, so each part must
        // already have the width used in the rate file. On an exact miss the age is clamped into
        // the table's age range and looked up again.
        if (file.equal("GI22"+sex+payyear+age)) fnd=true;            // Rate found.
        else if (file.equalGreat("GI22"+sex+payyear+"00")) {         // Get entry low age.
        	aLow=file.get("insuredAge");
	          // equalLess with age 99 gives the oldest age. Example: if the rows run from 01 to
	          // 60, age 65 becomes 60 and age 00 becomes 01, then the exact lookup is retried.
	          if(file.equalLess("GI22"+sex+payyear+"99")){ // Get entry high age.
	        	aHigh=file.get("insuredAge");
	            if (M.cmps(age,aLow) < 0) age = aLow;
	          	else if (M.cmps(age,aHigh) > 0) age = aHigh;
	          	fnd = file.equal("GI22"+sex+payyear+age);
	          } else fnd=false;
          }else fnd=false;
      	  // With no row even after clamping, premium returns null and the message stays in err for
      	  // lastError.
      	  if (!fnd){
		          err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI22:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		          return null;
      	}
      	
        prem=file.get("premium");                           // Get modal premium.
        // The rate is per 10000 of sum assured: sumAssured/10000 to four places, times the rate,
        // kept to two places. Example: sum 200000 and rate 45.50 give 20.0000 × 45.50 = 910.00.
        prem=M.multiply(M.divide(sumAssured,"10000",4),prem,2); 
        // Cutting the last three characters drops the point and both decimals, so the result is
        // truncated, not rounded. shown is only used in the print below.
        shown = M.setlen(prem.substring(0,prem.length()-3),9);   // Remove decimals.
        
        // The discount is looked up for every sum but applied only on the branch for sums that
        // M.cmps does not rank below 500000.
        String  mDisCountRate =insure.Insure.planDiscount((int[][])null,sumAssured,code());
        System.out.println("before prem > > > > >  : "+shown ) ;
        System.out.println("discount > > > > >  : "+mDisCountRate ) ;
    	  // Smaller sums skip the discount and only lose their decimals. Example: 910.00 becomes
    	  // 910.
    	  if (M.cmps(sumAssured,"500000")<0 )
    		  		prem = prem.substring(0,prem.length()-3);
    	  else
    	  {
    		    // The discount is taken off while prem still carries its two decimals; the cut on
    		    // the next lines then truncates the result.
    		    prem = M.subnum(prem, mDisCountRate);
    		    System.out.println("after prem > > > > >  : "+prem ) ;
    		    prem = prem.substring(0,prem.length()-3);
    	  }
 	    // Returned at nine characters, the same width minSum and maxSum use.
 	    return M.setlen(prem,9);                            // Modal premium.
      }
      /**
       * This plan does not work a sum back from a premium; callers always get null.
       */
      public String sum (String sex,String age,String modeprem) { return null; }
      
      public String AmtOfCoverage(String InsuredAge)
      {
    	 // Only resizes the given age string to ten characters; no rate or sum is read.
    	 return  M.setlen(InsuredAge,10);
      }
      // Return TRUE if issue age is OK.
      
      public boolean minMaxAge(String issueAge,String sOccu) {
          // The bounds come from minAge and maxAge, both constant, so ages 00 through 80 pass and
          // the ends are inclusive.
          if (M.cmps(issueAge,minAge()) < 0 ||
              M.cmps(issueAge,maxAge(sOccu)) > 0) {
              err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI22 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sOccu))+")");
            return false;
          }
          return true;
      }
      /**
       * Same check and message as the two-argument form; rideCode does not change the result.
       */
      public boolean minMaxAge(String issueAge,String sOccu, String rideCode) {
          if (M.cmps(issueAge,minAge()) < 0 ||
              M.cmps(issueAge,maxAge(sOccu)) > 0) {
              err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI22 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sOccu))+")");
            return false;
          }
          return true;
      }
      /**
       * No premium limit is enforced here; every premium passes.
       */
      public boolean minMaxPm(String premium) { return true; }

      // Return TRUE if sum assured is OK.
      
      public boolean minMaxSum(String sumAss,String sex) {
          // Inclusive at both ends: the minimum sum itself passes and anything ranked below it
          // fails.
          if (M.cmps(sumAss,minSum()) < 0 || M.cmps(sumAss,maxSum(sex)) > 0) {
              err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI22 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
              return false;
           }
           return true;
      }
          
      // Return TRUE if specified plan code and entry date are valid.

      public boolean validPlan(String entryDate) {
          // String.compareTo goes character by character, which orders equal-width digit strings
          // as numbers. Entry dates equal to either bound are accepted.
          if (entryDate.compareTo(issueDate()) < 0 || entryDate.compareTo(endDate()) > 0) {
              err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI22 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
                         +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()))  ;
              return false;
              }
          return true;
          }    

      // Get the rider type.
      
      public String[] riderType() { return null; }
      /**
       * Both return new empty vectors, so callers get no riders rather than the null that
       * riderType() returns.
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
