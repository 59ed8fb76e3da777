/*
 * Describes one insurance plan through the TLPlan interface: most methods return fixed strings for
 * the plan's limits, rates and flags, while a few check input or build rider lists. The age and
 * issue-date checks return false on failure and leave a message in err, which lastError() returns
 * until a later failure replaces it. The four-argument riderType screens the insurance code and
 * the longTimeCare value. It then hands eight rate tables to getPArider, which walks a fixed list
 * of five riders. For each rider it fills a row of type, name, sum and premium from the table
 * chosen by plan type and level.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanDE2 implements TLPlan {

  /**
   * Holds the message of the most recent failed check. The constructor sets it to empty and a
   * passing check never clears it, so lastError() can still report a failure from an earlier call.
   */
  private String err;


   /**
    * Returned as-is by riderType(). It holds the same five codes, in the same order, as the rider
    * list that getPArider uses for plans starting with 'S'.
    */
   private static final String[] typeOfRider = { "DD ",
                                                 "ME ",
                                                 "MC ",
                                                 "MA ",
                                                 "BB "
   };

   // rate tables: [level][rider] = { sum, premium }
   private static final String[][][] DE21s = {
	  { { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", }
	  },
	  { { "000100000", "000000195", },
	    { "000060000", "000001965", },
	    { "000050000", "000000000", },
	    { "000100000", "000000000", },
	    { "000060000", "000000840", }
	  },
	  { { "000200000", "000000415", },
	    { "000080000", "000002465", },
	    { "000100000", "000000000", },
	    { "000200000", "000000000", },
	    { "000080000", "000001120", }
	  },
	  { { "000300000", "000000635", },
	    { "000100000", "000002965", },
	    { "000150000", "000000000", },
	    { "000300000", "000000000", },
	    { "000100000", "000001400", }
	  }
	};

   /**
    * Each table has four outer entries of five {sum, premium} pairs, and entry 0 is all zeros.
    * getPArider picks the outer entry from its payYearType argument and the pair by rider
    * position. The five pairs must therefore stay in step with the rider-type arrays there.
    */
   private static final String[][][] DE22s = {
	  { { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", }
	  },
	  { { "000100000", "000000102", },
	    { "000060000", "000001062", },
	    { "000050000", "000000000", },
	    { "000100000", "000000000", },
	    { "000060000", "000000456", }
	  },
	  { { "000200000", "000000222", },
	    { "000080000", "000001332", },
	    { "000100000", "000000000", },
	    { "000200000", "000000000", },
	    { "000080000", "000000606", }
	  },
	  { { "000300000", "000000342", },
	    { "000100000", "000001602", },
	    { "000150000", "000000000", },
	    { "000300000", "000000000", },
	    { "000100000", "000000756", }
	  }
	};

   private static final String[][][] DE24s = {
	  { { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", }
	  },
	  { { "000100000", "000000051", },
	    { "000060000", "000000531", },
	    { "000050000", "000000000", },
	    { "000100000", "000000000", },
	    { "000060000", "000000228", }
	  },
	  { { "000200000", "000000111", },
	    { "000080000", "000000666", },
	    { "000100000", "000000000", },
	    { "000200000", "000000000", },
	    { "000080000", "000000303", }
	  },
	  { { "000300000", "000000171", },
	    { "000100000", "000000801", },
	    { "000150000", "000000000", },
	    { "000300000", "000000000", },
	    { "000100000", "000000378", }
	  }
	};

   /**
    * Across the 21, 22, 24 and 20 tables the sums match entry for entry and only the premiums
    * differ. The third and fourth pair of every entry carries a zero premium in every table.
    */
   private static final String[][][] DE20s = {
	  { { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", }
	  },
	  { { "000100000", "000000017", },
	    { "000060000", "000000177", },
	    { "000050000", "000000000", },
	    { "000100000", "000000000", },
	    { "000060000", "000000076", }
	  },
	  { { "000200000", "000000037", },
	    { "000080000", "000000222", },
	    { "000100000", "000000000", },
	    { "000200000", "000000000", },
	    { "000080000", "000000101", }
	  },
	  { { "000300000", "000000057", },
	    { "000100000", "000000267", },
	    { "000150000", "000000000", },
	    { "000300000", "000000000", },
	    { "000100000", "000000126", }
	  }
	};

   /**
    * The 'c' tables serve insurance codes starting with 'C'. As written, they repeat the figures
    * of the matching 's' table exactly.
    */
   private static final String[][][] DE21c = {
	  { { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", }
	  },
	  { { "000100000", "000000195", },
	    { "000060000", "000001965", },
	    { "000050000", "000000000", },
	    { "000100000", "000000000", },
	    { "000060000", "000000840", }
	  },
	  { { "000200000", "000000415", },
	    { "000080000", "000002465", },
	    { "000100000", "000000000", },
	    { "000200000", "000000000", },
	    { "000080000", "000001120", }
	  },
	  { { "000300000", "000000635", },
	    { "000100000", "000002965", },
	    { "000150000", "000000000", },
	    { "000300000", "000000000", },
	    { "000100000", "000001400", }
	  }
	};

   private static final String[][][] DE22c = {
	  { { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", }
	  },
	  { { "000100000", "000000102", },
	    { "000060000", "000001062", },
	    { "000050000", "000000000", },
	    { "000100000", "000000000", },
	    { "000060000", "000000456", }
	  },
	  { { "000200000", "000000222", },
	    { "000080000", "000001332", },
	    { "000100000", "000000000", },
	    { "000200000", "000000000", },
	    { "000080000", "000000606", }
	  },
	  { { "000300000", "000000342", },
	    { "000100000", "000001602", },
	    { "000150000", "000000000", },
	    { "000300000", "000000000", },
	    { "000100000", "000000756", }
	  }
	};

   private static final String[][][] DE24c = {
	  { { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", }
	  },
	  { { "000100000", "000000051", },
	    { "000060000", "000000531", },
	    { "000050000", "000000000", },
	    { "000100000", "000000000", },
	    { "000060000", "000000228", }
	  },
	  { { "000200000", "000000111", },
	    { "000080000", "000000666", },
	    { "000100000", "000000000", },
	    { "000200000", "000000000", },
	    { "000080000", "000000303", }
	  },
	  { { "000300000", "000000171", },
	    { "000100000", "000000801", },
	    { "000150000", "000000000", },
	    { "000300000", "000000000", },
	    { "000100000", "000000378", }
	  }
	};

   private static final String[][][] DE20c = {
	  { { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", },
	    { "000000000", "000000000", }
	  },
	  { { "000100000", "000000017", },
	    { "000060000", "000000177", },
	    { "000050000", "000000000", },
	    { "000100000", "000000000", },
	    { "000060000", "000000076", }
	  },
	  { { "000200000", "000000037", },
	    { "000080000", "000000222", },
	    { "000100000", "000000000", },
	    { "000200000", "000000000", },
	    { "000080000", "000000101", }
	  },
	  { { "000300000", "000000057", },
	    { "000100000", "000000267", },
	    { "000150000", "000000000", },
	    { "000300000", "000000000", },
	    { "000100000", "000000126", }
	  }
	};

   /**
    * Package-private, so instances can only be created from within package insure.
    */
   PlanDE2() {
	  err = "";
   }

   public String code() {
	  return "DE2 ";
   }

   public String name() {
      return M.stou("\u00be\u00d5.\u00e0\u00cd. \u00e2\u00ba\u00c3\u00a1\u00e0\u00a1\u00b9 \u00e2\u00ba\u00b9 \u00e1\u00cd\u00b4\u00c7\u00d2\u00b9\u00ab\u00ec (\u00c5\u00d9\u00a1\u00a1\u00b5\u00d1\u00ad\u00ad\u00d9)");
   }

   public String pPayYear() {
      return "01";
   }

   public String pEndowmentYear() {
      return "01";
   }

   public String payType() {
      return "0";
   }

   public String endowmentType() {
      return "0";
   }

   /**
    * The proposal date is ignored; payment and endowment periods are both fixed at "01" here and
    * in endowmentYear.
    */
   public String payYear(String proposalDate) {
      return "01";
   }

   public String endowmentYear(String proposalDate) {
      return "01";
   }

   public String accident() {
      return "1";
   }

   public String disable() {
      return "1";
   }

   public String discount() {
      return "0";
   }

   public String matureAmount() {
      return "000";
   }

   /**
    * Used by the two-argument minMaxAge, which gives a lower bound of "40". The one-argument
    * overload below applies to the three-argument check instead.
    */
   public String minAge() {
      return "40";
   }

   /**
    * Only the first character is inspected: a value starting with '1', '2' or '3' yields "00", and
    * anything else yields null. An empty string throws StringIndexOutOfBoundsException at charAt.
    */
   public String minAge(final String payYear) {
      switch( payYear.charAt( 0 ) ) {
         case '1':
         case '2':
         case '3':
	        return "00";
	  }
      return null;
   }

   public String maxAge(final String payYear) { return "75"; }

   public String maxAge(final String payYear, final String endowmentYear) { return "75";}

   public String minSum() {
      return "000000000";
   }

   public String maxSum(String payYear) {
      return "000000000";
   }

   public String lifePay() {
      return "0000";
   }

   public String accPay() {
      return "0100";
   }

   public String dividend() {
      return "0";
   }

   public String surrender() {
      return "0";
   }

   public String cashAt(String payYear, String item) {
      return "0";
   }

   public String apl() {
      return "0";
   }

   /**
    * Both premium bounds are null for this plan.
    */
   public String minPremium() {
      return null;
   }

   public String maxPremium() {
      return null;
   }

   public String interestRate() {
      return "000";
   }

   public String matureInterest() {
      return "000";
   }

   public String loanInterest() {
      return "0000";
   }

   public String deVoid() {
      return "Y";
   }

   public String rider() {
      return "1";
   }

   public String policyType() {
      return "O";
   }

   public String approvedBy() {
      return "1";
   }

   /**
    * Both limits are fixed-width eight-digit strings, so validPlan can order them with
    * String.compareTo.
    */
   public String issueDate() {
      return "25540801";
   }

   public String endDate() {
      return "99999999";
   }

   public String commissionRate(final String payYear, final String endowmentYear, final String planLevel) {
      return "00000";
   }

   public String commissionPeriod() {
      return  "00";
   }

   /**
    * Fixed at zero whatever the arguments. The per-rider premiums are read from the rate tables by
    * getPArider instead.
    */
   public String premium(final String payYear, String endowmentYear, String level, String payMode) {
      return "000000000";
   }

   public String sum(String payYear, String endowmentYear, String premium) {
      return null;
   }

   public String AmtOfCoverage(String sumInsure) {
      return M.setlen( sumInsure,10 );
   }

   /**
    * Prints both bounds to standard output on each call. It then fails when M.cmps places age
    * below minAge() or above maxAge(payYear); payYear does not change the "75" upper bound.
    */
   public boolean minMaxAge(String age, String payYear) {
      System.out.println( "min " + minAge() );
      System.out.println( "max " + maxAge( payYear ) );
      if( M.cmps( age, minAge() ) < 0 ||
          M.cmps( age, maxAge( payYear ) ) > 0 ) {
         // The message builds both bounds through M.edits from the same methods, so it follows any
         // change to minAge() or maxAge().
         err = M.stou(
               "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DE2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
               + M.edits( minAge() ) + "-" + M.edits( maxAge( payYear ) ) + ")" );
	  return false;
      }

      return true;
   }

   /**
    * Same check as the two-argument form, but the lower bound comes from minAge(endowmentYear).
    * That bound is "00" when endowmentYear starts with 1 to 3, and the upper bound is again "75".
    */
   public boolean minMaxAge(String age, String payYear, String endowmentYear) {
      if( M.cmps( age, minAge( endowmentYear ) ) < 0 ||
          M.cmps( age, maxAge( payYear, endowmentYear ) ) > 0 ) {
	  err = M.stou(
               "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DE2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
               + M.edits( minAge( endowmentYear ) ) + "-" + M.edits( maxAge( payYear, endowmentYear ) )
               + ")" );
	  return false;
      }
      return true;
   }


   /**
    * Always accepts. Together with minMaxSum, no premium or sum limit is enforced, which matches
    * the zero minSum and maxSum values.
    */
   public boolean minMaxPm(String pm) {
      return true;
   }

   public boolean minMaxSum(String sum,String pm) {
      return true;
   }

   /**
    * Compares as plain strings, which orders eight-digit values numerically. For example,
    * "25540731" sorts before issueDate() "25540801" and fails, while any value from "25540801" up
    * to "99999999" passes.
    */
   public boolean validPlan(String issDate) {
     if(issDate.compareTo(issueDate()) < 0 || issDate.compareTo(endDate())>0) {
        // The message includes both limits passed through DateInfo.formatDate with style 1.
        err = M.stou(
              "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DE2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
              + DateInfo.formatDate(1,issueDate())
              + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
              + DateInfo.formatDate(1,endDate()) );
	  return false;
      }
      return true;
   }

   public String[] riderType() {
      return typeOfRider;
   }

   /**
    * payMode is not read. coverage becomes getPArider's planLevel, and longTimeCare becomes its
    * payYearType, the outer table index.
    */
   public Vector riderType(final String insuCode, String payMode, String coverage, String longTimeCare ) {
      Vector ret = new Vector();
      // Codes not starting with 'C' or 'S' get a one-element vector holding null rather than an
      // empty vector. An empty insuCode throws at charAt.
      if( insuCode.charAt( 0 ) != 'C' && insuCode.charAt( 0 ) != 'S' ) {
	  ret.addElement( null );
	  return ret;
      }
      // longTimeCare must not start with '0', the all-zero entry. It must also sort, by
      // String.compareTo, below M.itoc of the four-entry table length. Otherwise the same
      // single-null vector is returned.
      if( longTimeCare.charAt( 0 )   != '0' &&
          longTimeCare.compareTo( M.itoc( DE21s.length ) ) < 0 ) {
         return getPArider( insuCode, coverage, longTimeCare,
            DE21c, DE22c,
            DE24c, DE20c,
            DE21s, DE22s,
            DE24s, DE20s );

      }
      else {
	     ret.addElement( null );
	     return ret;
      }
   }

   /**
    * Builds one row per rider in list order. For example, PlanType "S", planLevel "1" and a
    * payYearType that M.ctoi maps to 2 give the "ME " row sum "000080000" and premium "000002465"
    * from pa21s[2][1].
    */
   public Vector getPArider(final String PlanType, final String planLevel, final String payYearType,
                            final String[][][] pa21c,
                            final String[][][] pa22c,
                            final String[][][] pa24c,
                            final String[][][] pa20c,
                            final String[][][] pa21s,
                            final String[][][] pa22s,
                            final String[][][] pa24s,
                            final String[][][] pa20s) {

      // Rider codes for 'S' plans. Position i also selects the i-th pair of the chosen table
      // entry, so this order must match the tables.
      final String[] RRiderTypes = {"DD ","ME ","MC ","MA ","BB "};
      final String[] RRiderNames = {
                    "\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)"
                   ,"\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7"
                   ,"\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec"
                   ,"\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2"
                   ,"\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a1\u00c3\u00d0\u00b4\u00d9\u00a1\u00e1\u00b5\u00a1\u00cb\u00d1\u00a1 \u00a1\u00d2\u00c3\u00e4\u00cb\u00c1\u00e9\u00e1\u00c5\u00d0\u00b9\u00e9\u00d3\u00c3\u00e9\u00cd\u00b9\u00c5\u00c7\u00a1(\u00cd\u00ba.6)"
		};

      // 'C' plans list WI1 and WI2 in positions 1 and 2, yet still take pairs 1 and 2 of the 'c'
      // table. Their sums and premiums therefore come from the pairs that sit under ME and MC in
      // the 'S' list.
      final String[] RRiderTypesc = {"DD ","WI1","WI2","ME ","BB "};
      final String[] RRiderNamesc = {
                    "\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)"
		   ,"\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7"
                   ,"\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9"
                   ,"\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7"
                   ,"\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a1\u00c3\u00d0\u00b4\u00d9\u00a1\u00e1\u00b5\u00a1\u00cb\u00d1\u00a1 \u00a1\u00d2\u00c3\u00e4\u00cb\u00c1\u00e9\u00e1\u00c5\u00d0\u00b9\u00e9\u00d3\u00c3\u00e9\u00cd\u00b9\u00c5\u00c7\u00a1(\u00cd\u00ba.6)"
		};

      // Row layout for Rtemp: widths 3, 100, 9 and 9 fit the three-character rider codes, the
      // names and the nine-digit table entries.
      final String[] fieldNames = {"riderType", "riderName", "sum", "premium"};
      final int[] fieldLengths = {3, 100, 9, 9};
      Vector resultVt = new Vector();
      Rtemp rtemp = new Rtemp(fieldNames, fieldLengths);
      // Only the first character of PlanType decides the branch; any other value yields a vector
      // holding a single null.
      switch( PlanType.charAt( 0 ) ) {
         case 'C':
            for( int i = 0; i < RRiderTypesc.length; i++ ) {
               rtemp.set( "riderType", RRiderTypesc[i] );
               rtemp.set( "riderName", RRiderNamesc[i] );
               // planLevel '3' or any other character reaches default, which sets neither sum nor
               // premium for that row.
               switch( planLevel.charAt( 0 ) ) {
                  case '0':
                     rtemp.set( "sum", pa20c[M.ctoi( payYearType )][i][0] );
                     rtemp.set( "premium", pa20c[M.ctoi( payYearType )][i][1] );
                     break;
                  case '1':
                     rtemp.set( "sum", pa21c[M.ctoi( payYearType )][i][0] );
                     rtemp.set( "premium", pa21c[M.ctoi( payYearType )][i][1] );
                     break;
                  case '2':
                     rtemp.set( "sum", pa22c[M.ctoi( payYearType )][i][0] );
                     rtemp.set( "premium", pa22c[M.ctoi( payYearType )][i][1] );
                     break;
                  case '4':
                     rtemp.set( "sum", pa24c[M.ctoi( payYearType )][i][0] );
                     rtemp.set( "premium", pa24c[M.ctoi( payYearType )][i][1] );
                     break;
                  default:
                     break;
               }
               // The same rtemp is reused for every rider, so each row is stored through copy()
               // before the next pass overwrites its fields.
               resultVt.addElement( rtemp.copy() );
            }
            break;
         case 'S':
            for( int i = 0; i < RRiderTypes.length; i++ ) {
               rtemp.set( "riderType", RRiderTypes[i] );
               rtemp.set( "riderName", RRiderNames[i] );
               switch( planLevel.charAt( 0 ) ) {
                  case '0':
                     rtemp.set( "sum", pa20s[M.ctoi( payYearType )][i][0] );
                     rtemp.set( "premium", pa20s[M.ctoi( payYearType )][i][1] );
                     break;
                  case '1':
                     rtemp.set( "sum", pa21s[M.ctoi( payYearType )][i][0] );
                     rtemp.set( "premium", pa21s[M.ctoi( payYearType )][i][1] );
                     break;
                  case '2':
                     rtemp.set( "sum", pa22s[M.ctoi( payYearType )][i][0] );
                     rtemp.set( "premium", pa22s[M.ctoi( payYearType )][i][1] );
                     break;
                  case '4':
                     rtemp.set( "sum", pa24s[M.ctoi( payYearType )][i][0] );
                     rtemp.set( "premium", pa24s[M.ctoi( payYearType )][i][1] );
                     break;
                  default:
                     break;
               }
               resultVt.addElement( rtemp.copy() );
            }
            break;
         default:
            resultVt.addElement( null );
            break;
      }
      return resultVt;
   }

   public Vector rider12To3(String pPayYear, String endowmentYear, String pSum, String paymode) {
      return null;
   }

   public boolean MFMortality() {
      return true;
   }

   /**
    * Accepts payment modes whose first character is '0' or '1'. The rest of the string is not
    * checked, and an empty mode throws at charAt.
    */
   public boolean modeOK(String mode) {
      return mode.charAt( 0 ) == '1' || mode.charAt( 0 ) == '0';
   }

   public void close() {}

   /**
    * Returns "" until a check fails, and from then on the message of the latest failure.
    */
   public String lastError() {
      return err;
   }
   private String noPlan3 = "02";


}
