/*
 * Describes the insurance plan coded EN11 through the TLPlan interface. Fixed settings come back
 * as strings. The commission comes from a per-year table, and the premium comes from a keyed rate
 * record, clamped to the nearest age that has a record. The checks record a message in err on
 * failure for lastError to return. riderType() exposes a static list of rider codes. As in the
 * other plans, the rate record is taken from RpmRate at construction and must be used by premium
 * before close() releases it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN11 implements TLPlan  {
   /**
    * Indexed directly by policy year, so slot 0 is an unused year zero, year 1 is 1500, years 2
    * and 3 are 600 and 400, and slot 6 serves every year from six on.
    */
   private final static int[] comms1 = { 
     0, 1500, 600, 400, 300, 300, 300 
   };

   /**
    * Static and shared by every EN11 instance; riderType() returns this same array, so a caller
    * that writes into it changes the list for all instances.
    */
   private static final String[] typeOfRider = {	// list of rider
						M.stou("\u0e2d01"), M.stou("\u0e06\u0e081"),
						M.stou("\u0e2d02"), M.stou("\u0e06\u0e082"),
						M.stou("\u0e2d03"), M.stou("\u0e17\u0e1e "), 

						M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"),
						M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"),
						M.stou("S80"), M.stou("S1K"), M.stou("\u0e27\u0e1e3"), M.stou("\u0e27\u0e1e4"),
						M.stou("\u0e27\u0e1e5"), M.stou("\u0e27\u0e1e6"), M.stou("\u0e27\u0e1e7"), M.stou("\u0e27\u0e1e8"),

						"V01", "V02", "V03", 

						M.stou("\u0e23\u0e1e "), M.stou("\u0e2a\u0e231"), M.stou("\u0e09\u0e1e3"), M.stou("\u0e04\u0e1a2"), 
						"G02", "G04", "G06", "G08", "G10", "G11", "G12", "G13", "G14", "G15",
						"H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K",
						"A03", M.stou("\u0e23\u0e1eG"), "HCG", M.stou("\u0e2a\u0e232"),
						
						"CG1", "CG2", "CG3", "CG4", "CG5", 
						
						"J01", "J02","J03",

						"D11", 

						"F01", "F02", "F03", "F04", "F05", M.stou("\u0e23\u0e1eL"), "D12", 
						M.stou("\u0e2a\u0e234") 
				    };

   private String err;
   private Mrecord file = RpmRate.getFile();

   /**
    * Starting err from RpmRate.err means lastError can return a message before this plan has run
    * any check.
    */
   PlanEN11() { err = RpmRate.err; }

   public String code() { return("EN11"); }
   public String name() { return(M.stou("\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c\u0e1b\u0e31\u0e19\u0e1c\u0e25 85/5")); }
   public String pPayYear() { return("05"); }
   public String pEndowmentYear() { return("85"); }
   public String payType() { return("0"); }
   public String endowmentType() { return("1"); }
   public String payYear(String age) { return("05"); }
   public String endowmentYear(String age) { return(M.setlen(M.subnum("85", age),2)); }
   public String accident() { return("1"); }
   public String disable() { return("1"); }
   public String discount() { return("0"); }
   public String matureAmount() { return("110"); }
   public String minAge() { return("00"); }
   public String minAge(String occupationType) { return("00"); }
   public String maxAge(String effDate) { return("65"); }
   public String maxAge(String effDate,String occupationType) { return("65"); }
   public String minSum() { return("000100000"); }
   public String maxSum(String insuredAge) { return("999999999"); }
   public String lifePay() { return("0100"); }
   public String accPay() { return("0100"); }
   public String dividend() { return("1"); }
   public String surrender() { return("1"); }
   public String cashAt(String sex,String age) { return("1"); }
   public String apl() { return("1"); }
   public String minPremium() { return(null); } 
   public String maxPremium() { return(null); } 
   public String interestRate() { return("450"); } 
   public String matureInterest() { return("450"); } 
   public String loanInterest() { return("0650"); } 
   public String deVoid() { return("Y"); }
   public String rider() { return("1"); }
   public String policyType() { return("O"); } 
   public String approvedBy() { return("3"); } 
   public String issueDate() { return("25560402"); } 
   public String endDate() { return("99999999"); }
   public String commissionRate(String polYear, String age,String effDate) {
      // Integer.parseInt accepts leading zeros, so "03" gives 3; a non-numeric polYear throws
      // NumberFormatException, and a negative one makes the array index throw.
      int i = Integer.parseInt(polYear);
      // Clamps years above six onto the last slot, so polYear "10" uses index 6 and gives 300.
      i = (i >= 6) ? 6 : i;
      return(M.setlen(M.itoc(comms1[i]),5));
   }
   public String commissionPeriod() { return("01"); }
   public String premium(String sex, String age, String mode, String sum) { 
      String minage = "00";
      String maxage = "00";
      boolean ok = false;
      // An exact key of plan code, sex, mode and age (e.g. "EN11" + "2" + "0" + "40") needs no
      // clamping.
      if (file.equal("EN11"+sex+mode+age)) ok = true;
      else if (file.equalGreat("EN11"+sex+mode+"00")) {
         // age not in the rate table: clamp it to the lowest/highest age found
         minage = file.get("insuredAge");
         if (file.equalLess("EN11"+sex+mode+"99")) {
            maxage = file.get("insuredAge");
            // An age below the lowest record becomes minage, and an age above the highest becomes
            // maxage; an age in between keeps its value.
            if (M.cmps(age, minage) < 0) age = minage;
            else if (M.cmps(age, maxage) > 0) {
               age = maxage;
            }
            // Fails again when the age lies inside the range but has no record of its own.
            ok = file.equal("EN11"+sex+mode+age);
         }
      }

      if (!ok) {
         // The caller receives null and must consult lastError; err is not cleared by a later
         // successful call.
         err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN11:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
         return(null);
      }
      String pmRate = file.get("premium");
      // Four decimals are kept for the quotient, so a sum that is not a multiple of 10000 still
      // carries its fraction into the multiplication, e.g. 125000 gives 12.5.
      String temp = M.divide(sum, "10000",4);
      temp = M.multiply(temp, pmRate,2);
      // Removing the last three characters discards the two decimals and their point when the
      // product is formatted like "312.50", which leaves "312".
      return(M.setlen(temp.substring(0, temp.length() - 3),9));
   }
   public String sum(String sex, String age, String premium) { return(null); } 
   public String AmtOfCoverage(String sum) { return(M.setlen(sum,10)); }

   public boolean minMaxAge(String age,String effDate) {
      // Accepts ages "00" to "65" inclusive; effDate does not change the limit.
      if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return(true);
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN11 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
                  +M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return(false);
   }
   public boolean minMaxAge(String age,String effDate,String occupationType) { 
      // occupationType is ignored, so this repeats the two-argument check.
      if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return(true);
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN11 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
                  +M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return(false);
   }
   public boolean minMaxPm(String premium) { return(true); }

   public boolean minMaxSum(String sum, String insuredAge) { 
      // The sum must lie between minSum and maxSum inclusive; the limit is the same for every
      // insuredAge.
      if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) return(true);
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN11 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
                  +M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
      return(false);
   }

   public boolean validPlan(String buyDate)  { 
      // endDate "99999999" leaves the window open-ended, so any eight-digit buyDate on or after
      // issueDate passes under String.compareTo.
      if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0) return(true);
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN11 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+ DateInfo.formatDate(1,issueDate()) +" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+ DateInfo.formatDate(1,endDate()));
      return(false);   
   }

   public String [] riderType() { return(typeOfRider); }

   /**
    * Both rider queries return a new empty Vector each call, so callers may change the result
    * without affecting this plan.
    */
   public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) { return(new Vector()); }
   public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) { return(new Vector());}
   public boolean MFMortality() { return(true); }
   public boolean modeOK(String mode) { 
      // Modes starting with '0', '1', '2' or '4' pass; an empty mode throws
      // StringIndexOutOfBoundsException.
      if( mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4' ) 
         return(true);
      else
         return(false);
   }
   /**
    * After this, premium still refers to the same record, so it belongs before close.
    */
   public void close() { file.close(); }

	public String lastError() { return (err); }
};
