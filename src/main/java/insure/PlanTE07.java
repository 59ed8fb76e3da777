/*
 * Describes the TE07 plan to callers of TLPlan and prices it from the rate file returned by
 * RpmRate.getFile(); most other getters return constants. premium looks up a rate by plan code,
 * sex, term and age. If there is no exact hit, it clamps the age into the table's range for that
 * sex and term, then scales the rate by the amount per 10000. Failed checks and failed lookups
 * store a message in err for lastError. close releases the file, so premium must not run after it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTE07 implements TLPlan
 { private static final int [] comms1 = { 0, 1000, 1000, 1000, 1000, 1000, 1000};
   private static final String [] typeOfRider =
    {M.stou("\u0e2d01"),M.stou("\u0e06\u0e081"),M.stou("\u0e2d02"),M.stou("\u0e06\u0e082"),
     M.stou("\u0e2d03"),M.stou("\u0e23\u0e1e "),"A03",M.stou("\u0e23\u0e1eG")};
   private String err;
   /**
    * lastError returns whatever RpmRate.err held at construction until a check in this class
    * overwrites err.
    */
   private Mrecord file = RpmRate.getFile();
   PlanTE07() 
    { err = RpmRate.err;
    }
   public String code() { return "TE07"; }
   public String name() { return M.stou("\u0e04\u0e38\u0e49\u0e21\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c 1/1"); }
   public String pPayYear()       { return "01"; }
   public String pEndowmentYear() { return "01"; }
   public String payType()        { return "0"; }
   public String endowmentType()  { return "0"; }
   public String payYear(String age) { return "01"; }
   public String endowmentYear(String age) { return "01"; }
   public String accident()    { return "0"; }
   public String disable()     { return "0"; }
   public String discount()    { return "0"; }
   public String matureAmount(){ return "000";}
   public String minAge()      { return "20";}
   public String minAge(String sex)      { return "20";}
   public String maxAge(String sex)      { return "60";}
   public String maxAge(String sex,String term) { return "60";}
   public String minSum()      { return "000100000";}
   public String maxSum(String age)   { return "000300000";}
   public String lifePay()     { return "0100"; }
   public String accPay()      { return "0000"; }
   public String dividend()    { return "0"; }
   public String surrender()    { return "0"; }
   public String cashAt(String year, String amount)    { return ""; }
   public String apl()         { return "0"; }
   public String minPremium() { return null; }
   public String maxPremium() { return null; } 
   public String interestRate() { return "200"; }
   public String matureInterest() { return "200"; }
   public String loanInterest() { return "0000";}
   public String deVoid() { return "Y"; }
   public String rider() { return "1";}
   public String policyType() { return "O";}
   public String approvedBy() { return "1";}
   public String issueDate() { return "25570604";}
   public String endDate() { return "25601231";}
   public String commissionRate(String term, String pPayYear, String sex)
    { int n = Integer.parseInt(term);
      if (n >= 6) n = 6;
      return M.setlen(M.itoc(comms1[n]),5);
    }
   public String commissionPeriod() { return "01"; }
   public String premium(String sex, String age, String term, String amount) 
    { String key = "TE07"+sex+term+age;
      String tmp ;
      boolean fdd = false;
      if (file.equal(key)) fdd = true;
      else if (file.equalGreat("TE07"+sex+term+"00"))
            { tmp = file.get("insuredAge");
              // By this point, equalGreat from age "00" has stopped on the lowest stored age for
              // this sex and term (tmp). equalLess from "99" now finds the highest (tmp2).
              if (file.equalLess("TE07"+sex+term+"99"))
               { String tmp2 = file.get("insuredAge");  
                 // clamp the age to the range found in the rate table
                 if (M.cmps(age, tmp) < 0) age = tmp;
                 else if (M.cmps(age, tmp2) > 0) age = tmp2;
                // Worked example: for a table covering ages 20 to 60, age "18" becomes "20" and
                // "65" becomes "60", and then the exact lookup is tried again.
                fdd = file.equal("TE07"+sex+term+age);
               }
            }
      // When no row is found, err is set and null is returned, so callers must test for null
      // before using the premium.
      if (fdd)
          { String sumRate = file.get("premium");
            // Worked example: amount 100000 with a rate of 250 gives 10 times 250, that is 2500,
            // before the final cut.
            String s = M.divide(amount,"10000",4);
            s = M.multiply(s,sumRate,2);
            // The last three characters of the product are dropped and the rest is set to width 9.
            // For a two-decimal product such as 2500.00, this leaves 2500.
            return M.setlen(s.substring(0,s.length() - 3),9);
          }
        else { err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 TE07:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");}
      return null;
    }
   public String sum(String premium, String age, String term)
    { return null;}
   public String AmtOfCoverage(String amount)
     { return M.setlen(amount,10);
     }
   public boolean minMaxAge(String age, String sex) 
     { if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(sex)) > 0)
        { err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 TE07 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
          return false;
        }
       else return true;
     }
   /**
    * This gives the same result as the two-argument form, since the limits here do not depend on
    * the term.
    */
   public boolean minMaxAge(String age, String sex,String term) 
     { if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(sex)) > 0)
        { err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 TE07 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
          return false;
        }
       else return true;
     }
   /**
    * No premium range applies, because minPremium and maxPremium are null for this plan.
    */
   public boolean minMaxPm(String amount) { return true;}
   /**
    * The range is inclusive, from 000100000 to 000300000. The second argument is passed to maxSum,
    * which ignores it.
    */
   public boolean minMaxSum(String sum, String sex) 
     { if (M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(sex)) > 0)
        { err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 TE07 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
          return false;
        }
       else return true;
     }
   /**
    * This is the same inclusive comparison of equal-width eight-digit strings used for the plan's
    * sale window.
    */
   public boolean validPlan(String issueDate)
    { if (issueDate.compareTo(issueDate()) >= 0 &&
          issueDate.compareTo(endDate()) <= 0) return true;
      else { err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 TE07 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1,issueDate())+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate()));
             return false;
             }
    }
   public String[] riderType() { return typeOfRider;}
   /**
    * No rider records are built here, although riderType() lists eight codes.
    */
   public Vector riderType(String age, String sex, String term, String amount)
    { return (new Vector()); }
   public Vector rider12To3(String age, String sex, String term, String amount) { return (new Vector()); }
   public boolean MFMortality() { return true; }
   /**
    * An empty mode throws StringIndexOutOfBoundsException from charAt(0).
    */
   public boolean modeOK(String mode) { return (mode.charAt(0) == '1'); }
   /**
    * There is no null check, so this relies on RpmRate.getFile() having returned a file.
    */
   public void close() { file.close(); }
   public String lastError() { return err; }
 }
