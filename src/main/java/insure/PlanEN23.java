/*
 * Prices and checks the plan with code "EN23" for the TLPlan interface, paying over 3 years with a
 * 7-year endowment. Fixed terms come back as constant strings, and premium looks up a rate record
 * in the Mrecord taken from RpmRate when the object is built. Validation methods and failed
 * lookups store a message in err for lastError, and no successful call clears it. The rate file is
 * shared state until close runs, so close should come after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN23 implements TLPlan
{
   static final long serialVersionUID = 25550720001L;
   
   /**
    * Commission values by policy year; index 6 serves every year from 6 on, and only years 1 to 3
    * hold nonzero values.
    */
   private static final int[] comms1 = { 0,100,50,50,0,0,0 };

   /**
    * Last failure message, seeded from RpmRate.err and replaced by each failed check or lookup.
    */
   private String err;

   /**
    * Rate table handle that premium positions by key and reads, and that close releases.
    */
   private Mrecord file = RpmRate.getFile() ;
   /**
    * Package-private; file is already assigned when this body copies RpmRate.err.
    */
   PlanEN23()
   {
      err = RpmRate.err;
   }

   public String code()
   {
      return "EN23" ;
   }

   public String name()
   {
      return M.stou("\u0e18\u0e19\u0e17\u0e27\u0e354 7/3") ;
   }

   public String pPayYear()
   {
      return "03" ;
   }

   public String pEndowmentYear()
   {
      return "07" ;
   }

   public String payType()
   {
      return "0" ;
   }
     
   public String endowmentType()
   {
      return "0" ;
   }

   public String payYear(String age)
   {
      return "03" ;
   }

   public String endowmentYear(String age)
   {
      return "07" ;
   }

   public String accident()
   {
      return "0" ;
   }

   public String disable()
   {
      return "0" ;
   }

   public String discount()
   {
      return "1" ;
   }

   public String matureAmount()
   {
      return "300" ;
   }

   public String minAge()
   {
      return "00" ;
   }
   
   public String minAge(String occupationType)
   {
      return "00" ;
   }

   public String maxAge(String effDate)
   {
      return "70" ;
   }
   
   public String maxAge(String effDate, String occupationType)
   {
      return "70" ;
   }

   public String minSum()
   {
      return "000100000" ;
   }
   
   public String maxSum(String insuredAge)
   {
      return "999999999" ;
   }

   public String lifePay()
   {
      return "0100" ;
   }
   
   public String accPay()
   {
      return "0000" ;
   }

   public String dividend()
   {
      return "0" ;
   }

   public String surrender()
   {
      return "1" ;
   }

   public String cashAt(String sex, String age)
   {
      return "1" ;
   }
   
   public String apl()
   {
      return "0" ;
   }
   
   public String minPremium()
   {
      return null ;
   }
   
   public String maxPremium()
   {
      return null ;
   }
    
   public String interestRate()
   {
      return "450" ;
   }
   
   public String matureInterest()
   {
      return "450" ;
   }
   
   public String loanInterest()
   {
      return "0650" ;
   }
   
   public String deVoid()
   {
      return "Y" ;
   }
   
   public String rider()
   {
      return "0" ;
   }
   
   public String policyType()
   {
      return "O" ;
   }
   
   public String approvedBy()
   {
      return "" ;
   }

   public String issueDate()
   {
      return "99999999" ;
   }
   
   public String endDate()
   {
      return "99999999" ;
   }
   
   public String commissionRate(String polYear, String age, String effDate)
   {
      // Non-numeric years throw NumberFormatException, and negative ones fall outside comms1.
      int parseInt = Integer.parseInt(polYear);
      // For example "01" yields comms1[1] = 100, and "12" is cut to 6, yielding 0.
      parseInt = parseInt >= 6 ? 6 : parseInt ;
      return M.setlen(M.itoc(comms1[parseInt]),5) ;
   }
   
   public String commissionPeriod()
   {
      return "01" ;
   }
      
   public String premium(String sex, String age, String mode, String sum)
   {
      String planCode = "EN23", minage = "00", maxage= "00";
      boolean ok = false;
      // The search key joins plan code, sex, mode and age, so all four must match the table's key
      // widths; an exact match skips the clamping.
      if (file.equal(planCode + sex + mode + age)) ok = true ;
      else if (file.equalGreat(planCode + sex + mode + "00"))
      {
         // clamp the age into the range covered by the rate table
         minage = file.get("insuredAge");
         // The records found at or after "00" and at or before "99" give the lowest and highest
         // tabled ages; with rates for 20 to 60, age "70" is priced as "60".
         if ( file.equalLess(planCode + sex + mode + "99") )
         {
            maxage = file.get("insuredAge");
            if (M.cmps(age,minage) < 0) age = minage;
            else if (M.cmps(age,maxage) > 0) age = maxage ;
            // If the clamped age still has no exact record, ok stays false and the error branch
            // runs.
            ok = file.equal(planCode + sex + mode + age) ;
         }
      }

      if (ok)
      {         
         String prem = file.get("premium");
         // The scaling runs in two steps, M.divide on sum and "10000" with 4 as its last argument,
         // then M.multiply with the table premium and 2.
         String temp = M.divide(sum, "10000", 4);
         temp = M.multiply(temp, prem, 2) ; 
         // Removes temp's last three characters before M.setlen to width 9; this value is only
         // printed.
         prem = M.setlen(temp.substring(0, temp.length()-3),9) ;
         
         // Fetched for every priced sum but used only when sum is not below "500000".
         String d  = Insure.planDiscount( (int[][])null, sum, code()) ;
         
         // Writes the pre-discount premium and discount to standard output on each successful
         // lookup.
         System.out.println("before prem > > > > >  : "+prem);
         System.out.println("discount > > > > >  : "+d);
         // Since minSum here is "000100000", sums from 100000 up to 499999 take this undiscounted
         // branch.
         if( M.cmps(sum, "500000") < 0 )
         {
            return M.setlen(temp.substring(0, temp.length()-3),9) ;
         }
         else
         {
            // The discount is applied to untrimmed temp before the same three-character trim and
            // M.setlen to width 9.
            prem = M.subnum(temp, d);
            System.out.println("after prem > > > > >  : "+prem);
            return M.setlen(prem.substring(0, prem.length()-3),9) ;
         }
      } else 
      {
         // Set when no rate record matches after clamping; the null return means callers must
         // check lastError.
         err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN23:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19") ;   
         return null;
      }
   }
   
   public String sum(String sex, String age, String premium)
   {
      return null ;
   }

   public String AmtOfCoverage(String sum)
   {
      // Passes sum through M.setlen at width 10 with no lookup.
      return M.setlen(sum,10);
   }
   
   /**
    * Inclusive test against constant bounds "00" and "70", so effDate has no effect; a failure
    * stores a message quoting both bounds.
    */
   public boolean minMaxAge(String age, String effDate)
   {
      if (M.cmps(age, minAge()) >= 0 &&
          M.cmps(age, maxAge(effDate)) <= 0)
          return true ;
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN23 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
                   M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")") ;
      return false;
   }
   
   /**
    * Identical to the two-argument form; occupationType is ignored.
    */
   public boolean minMaxAge(String age, String effDate, String occupationType)
   {
      if (M.cmps(age, minAge()) >= 0 &&
          M.cmps(age, maxAge(effDate)) <= 0)
          return true ;
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN23 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
                   M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")") ;
      return false;
   }
   
   public boolean minMaxPm(String premium)
   {
      return true ;
   }
   
   /**
    * Accepts "000100000" to "999999999" inclusive; insuredAge does not affect maxSum.
    */
   public boolean minMaxSum(String sum, String insuredAge)
   {
      if (M.cmps(sum, minSum()) >= 0 &&
          M.cmps(sum, maxSum(insuredAge)) <= 0)
          return true ;
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN23 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
                   M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")") ;

      return false;
   }
   
   public boolean validPlan(String payDate)
   {
      // Both bounds are "99999999" and the comparison is lexicographic, so only that exact payDate
      // passes; null throws NullPointerException.
      if ( payDate.compareTo(issueDate()) >= 0 && 
           payDate.compareTo(endDate()) <= 0 ) return true ;
      else
      {
         err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN23 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1, issueDate()) +
                              " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1, endDate())) ;
         return false;
      }
   }
   
   public String[] riderType()
   {
      return null ;
   }

   public Vector riderType(String op, String insuredAge, String occupationType, String planCode)
   {
      return new Vector();
   }

   public Vector rider12To3(String op, String insuredAge, String OriginalOcc, String planCode)
   {
      return new Vector();
   }
   
   public boolean MFMortality()
   {
      return true ;
   }
   
   public boolean modeOK(String mode)
   {
      // Only a first character of '1' is accepted; an empty mode throws
      // StringIndexOutOfBoundsException.
      if (mode.charAt(0) == '1') return true ;
      else return false ;   
   }
   
   public void close()
   {
      // Nothing here reopens file, so later premium calls rely on close not having run.
      file.close( ) ;
   }
   
   public String lastError()
   {
      return err ;
   }
}
