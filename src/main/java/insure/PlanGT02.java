/*
 * Defines the GT02 plan for the TLPlan interface. Most methods return fixed plan attributes, such
 * as a one-year pay and endowment term, ages 06 to 65 and zero sums and premiums. commissionRate
 * reads a small table indexed by policy year. minMaxAge and validPlan check input and, on failure,
 * store a message in err that lastError returns, so a caller checks first and then reads
 * lastError. riderType(seca, age, domain, key) builds a Vector of rider records from one of two
 * package tables, GT02s or GT02c, chosen by the first character of seca.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanGT02 implements TLPlan {
  private final static String GT02code = "GT02";
  private final static String GT02name =
		"\u00be\u00d5.\u00e0\u00cd. \u00c3\u00d5\u00bf\u00d1\u00b9\u00b4\u00ec";
  private final static String GT02issueDate = "25560920";
  private final static String GT02endDate   = "99999999";
  /**
   * Indexed directly by the parsed policy year: index 0 gives 0, and indexes 1 through 6 each give
   * 1000.
   */
  private final static int[] comms1 = {   0, 1000, 1000, 1000, 1000, 1000, 1000};
  /**
   * Returned as is by riderType(), so callers receive this static array itself.
   */
  private final static String[] typeOfRider = {"DD", "ME", "MC", "MA", "HB", "SK", "TM"};

 //S
 private final static String[][][] GT02s = {
   {{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},
	{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}, {"000000000","000000000"}},
   {{"000500000","000001700"},{"000250000","000000000"},{"000500000","000000000"},
    {"000500000","000000000"},{"000500000","000000000"},{"000050000","000001975"}, {"000001000","000000825"}},
   {{"000700000","000002450"},{"000350000","000000000"},{"000700000","000000000"},
	{"000700000","000000000"},{"000700000","000000000"},{"000070000","000002725"}, {"000001000","000000825"}},
   {{"001000000","000003500"},{"000500000","000000000"},{"001000000","000000000"},
	{"001000000","000000000"},{"001000000","000000000"},{"000100000","000003675"}, {"000001000","000000825"}}
 };
 //C
 private final static String[][][] GT02c = {
   {{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},
	{"000000000","000000000"},{"000000000","000000000"}},
   {{"000500000","000001700"},{"000000000","000000000"},{"000000000","000000000"},
	{"000050000","000001975"},{"000001000","000000825"}},
   {{"000700000","000002450"},{"000000000","000000000"},{"000000000","000000000"},
	{"000070000","000002725"},{"000001000","000000825"}},
   {{"001000000","000003500"},{"000000000","000000000"},{"000000000","000000000"},
	{"000100000","000003675"},{"000001000","000000825"}}
 };

  /**
   * Starts null and is written only when the three-argument minMaxAge or validPlan fails; a later
   * passing check does not reset it, so lastError can still report an earlier failure.
   */
  private String err;

  /**
   * Package-private, so only code in package insure can create this plan.
   */
  PlanGT02() {}
  public String code() { return GT02code; }
  public String name() { return M.stou(GT02name); }
  /**
   * None of these attribute methods use their arguments; payYear, endowmentYear, minAge and maxAge
   * return the same value for every sex or plan.
   */
  public String pPayYear() { return "01"; }
  public String pEndowmentYear() { return "01"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String sex) { return "01"; }
  public String endowmentYear(String sex) { return "01"; }
  public String accident() { return "1";}
  public String disable() { return "1";}
  public String discount() { return "0";}
  public String matureAmount() { return "000"; }
  public String minAge() { return "06"; }
  public String minAge(String sex) { return "06";}
  public String maxAge(String sex) { return "65";}
  public String maxAge(String plan, String sex) { return "65";}
  public String minSum() { return "000000000"; }
  /**
   * Ignores age and gives the same zero string that minSum returns.
   */
  public String maxSum(String age) { return "000000000"; }
  public String lifePay() { return "0000";}
  public String accPay() { return "0100";}
  public String dividend() { return "0"; }
  public String surrender() { return "0"; }
  public String cashAt(String plan, String ageIssue) { return "0"; }
  public String apl() { return "0"; }
  /**
   * Both premium bounds are null, so callers must handle null here rather than a numeric string.
   */
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "000"; }
  public String matureInterest() { return "000"; }
  public String loanInterest() { return "0000"; }

  public String deVoid() { return "Y"; }
  public String rider() { return "1"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "1"; }

  public String issueDate() { return GT02issueDate; }
  public String endDate() { return GT02endDate; }
  public String commissionRate(String policyYear, String plan, String agentType) {
	// plan and agentType are not used; Integer.parseInt throws NumberFormatException on
	// non-numeric input, and for example "12" clamps to index 6 and yields rate 1000.
	int i = Integer.parseInt(policyYear); if (i >= 6) { i = 6; } // years beyond the table use the last rate
	return M.setlen(M.itoc(comms1[i]), 5);
  }
  public String commissionPeriod() { return "01"; }
  public String premium(String age, String plan, String Mode, String sum) {
	 // The premium is the same zero string whatever the age, plan, mode or sum.
	 return "000000000";
  }
  public String sum(String age, String plan, String Mode) {
	 return null;
  }
  public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }

  /**
   * This two-argument form returns false for every input and does not set err.
   */
  public boolean minMaxAge(String age, String sex) { return false; }
  public boolean minMaxAge(String age, String plan, String sex) {
        // The bounds come from minAge(sex) and maxAge(plan, sex), so changing those methods
        // changes both this check and the limits shown in the message.
        if ((M.cmps(age, minAge(sex)) < 0) || (M.cmps(age, maxAge(plan, sex)) > 0)) {
                     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GT02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge(sex)) + "-"
                             + M.edits(maxAge(plan, sex)) + ")");
                     return false;
        }
    return true;
  }
  public boolean minMaxPm(String pm) { return true; }
  public boolean minMaxSum(String sum, String age) { return true; }

  public boolean validPlan(String date) {
	// String.compareTo is lexicographic, so date must use the same width and field order as
	// issueDate() and endDate(); a date equal to either bound passes, because only values strictly
	// outside fail.
	if (  (date.compareTo(issueDate()) < 0 ) || (date.compareTo(endDate()) > 0) ) {
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GT02 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
		 DateInfo.formatDate(1,endDate()));
		return false;
	}
	return true;
  }
  public String[] riderType() { return typeOfRider; }

  public Vector riderType(String seca, String age, String domain, String key){
     // Index i here matches ridersS[i] and row i of GT02s[key], which has seven rows per package;
     // "DD " and "MA " carry a trailing space within the 3-character riderType field.
     String[] typeOfRiderS = {
		    "DD ","MC","MA ","SK","TM","ME","HB"
	 };
	 String[] ridersS = {
	 "\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)"
	 ,"\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec" ,
				"\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2" ,
	 "\u00a1\u00d2\u00c3\u00b9\u00d1\u00b4\u00cb\u00c2\u00d8\u00b4\u00a7\u00d2\u00b9 \u00a1\u00d2\u00c3\u00a8\u00c5\u00d2\u00a8\u00c5 \u00cf\u00c5\u00cf" ,
				"\u00a1\u00d2\u00c3\u00a1\u00e8\u00cd\u00a1\u00d2\u00c3\u00c3\u00e9\u00d2\u00c2" ,
	 "\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7" ,
		 "\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)"
	 };
	 // Index i matches ridersC[i] and row i of GT02c[key], which has five rows per package.
	 String[] typeOfRiderC = {
		"DD ","WI1","WI2","ME","HB"
	};

	 String[] ridersC = {
	 "\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)"
	 ,"\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7" ,
				"\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9" ,
	 "\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7" ,
		 "\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)"
	 };

	 String[] fieldNames = {"riderType", "riderName", "sum", "premium"};
	 // Widths line up with the data: rider codes have at most 3 characters, and every sum and
	 // premium cell in GT02s and GT02c has 9.
	 int[] fieldSizes = {3,120,9,9};
	 // Runs on every call, including calls that are rejected below.
	 System.out.println("PlanPA...."+key+" "+GT02s.length);
	 Vector vrider = new Vector();
	 // reject unknown package type, domain or package key
	 if ( (! (seca.charAt(0) == 'C' || seca.charAt(0)=='S'))
		|| (! (domain.charAt(0) == '1' || domain.charAt(0)=='2'))
		|| (M.itis(key,'0')) || (M.cmps(key, M.itoc(GT02s.length)) >= 0)
		) {

		 // A rejected request returns a Vector holding one null element rather than an empty
		 // Vector, so callers must test the first element.
		 vrider.addElement(null);
		 return vrider;
	 }
	 // This accepts ages 6 through 67, which is wider than maxAge's 65; for example, age "68"
	 // returns [null].
	 if(M.ctoi(age)<6 || M.ctoi(age)> 67){
	      vrider.addElement(null);
          return vrider;
	 }
	 // One Rtemp is reused; each loop pass overwrites its four fields and then appends r.copy().
	 Rtemp r = new Rtemp(fieldNames, fieldSizes);
	 switch (seca.charAt(0)) {
		case 'C':
		  // Yields five records; for key "2", the first is DD with sum "000700000" and premium
		  // "000002450".
		  for(int i=0; i< typeOfRiderC.length;i++) {
			r.set("riderType",typeOfRiderC[i]);
			r.set("riderName",ridersC[i]);
			// Both domain cases read the same cells, so domain only matters to the guard above.
			switch(domain.charAt(0)) {
			  case '1':
				// GT02c also has four packages, so the bound checked against GT02s.length fits
				// this table too.
				r.set("sum", GT02c[M.ctoi(key)][i][0]);
				r.set("premium", GT02c[M.ctoi(key)][i][1]);
			  break;
			  case '2':
				r.set("sum", GT02c[M.ctoi(key)][i][0]);
				r.set("premium", GT02c[M.ctoi(key)][i][1]);
			  break;
			}
			vrider.addElement(r.copy());
		  }
		  break;
		case 'S':
		  // Yields seven records; for key "3", the fifth (TM) takes GT02s[3][4], which is
		  // "001000000" with premium "000000000".
		  for(int i=0; i< typeOfRiderS.length;i++) {
			r.set("riderType",typeOfRiderS[i]);
			r.set("riderName",M.stou(ridersS[i]));
			switch(domain.charAt(0)) {
			  case '1':
				r.set("sum", GT02s[M.ctoi(key)][i][0]);
				r.set("premium", GT02s[M.ctoi(key)][i][1]);
			  break;
			  case '2':
				r.set("sum", GT02s[M.ctoi(key)][i][0]);
				r.set("premium", GT02s[M.ctoi(key)][i][1]);
			  break;
			}
			vrider.addElement(r.copy());
		  }
	  break;
	  default:
		vrider.addElement(null);
	 	break;
	 }
	return vrider;
  }

  /**
   * Returns a new empty Vector for every input.
   */
  public Vector rider12To3(String agent, String plan, String incomepay, String prem) { return new Vector(); }
  public boolean MFMortality() {return true;}
  /**
   * Only a mode whose first character is '1' is accepted; an empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) { return (mode.charAt(0) == '1');}
  public String lastError() { return err; }
}
