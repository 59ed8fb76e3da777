/*
 * Describes one insurance plan by answering the TLPlan queries, mostly with constant padded
 * strings. The validation methods minMaxAge and validPlan return a boolean and, on failure, leave
 * a message in err for lastError to read. riderType(sex, age, type, plan) checks its arguments,
 * walks the rider codes for the given sex, and fills one Rtemp per rider from the TX table at the
 * chosen plan level. commissionRate maps an age into comms1.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanTX implements TLPlan {
    /**
     * Commission by age. The index is the age capped at 6, so age 0 maps to 0 and every age from 1
     * upward maps to 1000.
     */
    private static final int[] comms1 = { 0,1000,1000,1000,1000,1000,1000 };
	/**
	 * Rider codes padded to three characters, in the same order as the second index of TX.
	 */
	private static final String[] typeOfRider = { "DD ","MC ","MA ","HB ","FE " };
	// per plan level: {sum, premium} for each rider, in typeOfRider order
	private static final String[][][] TX = {
    { {"000000000","000000000"}, {"000000000","000000000"}, {"000000000","000000000"}, {"000000000","000000000"}, {"000000000","000000000"}, },
    { {"000100000","000000218"}, {"000050000","000000000"}, {"000100000","000000000"}, {"000000200","000000152"}, {"000020000","000000130"}, },
    { {"000100000","000000435"}, {"000050000","000000000"}, {"000100000","000000000"}, {"000000200","000000305"}, {"000020000","000000260"}, },
    { {"000100000","000000435"}, {"000050000","000000000"}, {"000100000","000000000"},{"000000200","000000457"}, {"000020000","000000390"}, },
 	};
 	
	/**
	 * Last failure message. Only minMaxAge(age, term, sex) and validPlan write it, and only when
	 * they return false. It is never reset on success, so lastError can report an older failure.
	 */
	private String err;
	
	/**
	 * Package-private, so only classes in insure can create a PlanTX.
	 */
	PlanTX() {
	}
    /**
     * From here to endDate each method returns a fixed value, some of them null. The versions that
     * take parameters ignore their arguments.
     */
    public String code() { return "TX  "; }
    public String name() { return M.stou("\u00be\u00d5.\u00e0\u00cd. \u00e4\u00c1\u00e2\u00a4\u00c3\u00ce\u00cd\u00ca\u00be\u00d4\u00b7\u00cd\u00c5\u00e1\u00a4\u00c3\u00ec"); }
    public String pPayYear() { return "01"; }
    public String pEndowmentYear() { return "01"; }
    public String payType() { return "0"; }    
    public String endowmentType() { return "0"; }
    public String payYear(String s) { return "01"; }
    public String endowmentYear(String s) { return "01"; }
    public String accident() { return "1"; }
    public String disable() { return "1"; }
    public String discount() { return "0"; }	
    public String matureAmount() { return "000"; }
    
	public String minAge() { return null; }                  // Method overloading
	public String minAge(String sex) {	return "06";	}
	
	public String maxAge(String sex) { return "60"; }

	public String maxAge(String term, String sex){ return "60"; }

    public String minSum() { return "000000000"; }          	   
	public String maxSum(String age) { return "000000000"; }			  
    public String lifePay() { return "0000"; }
    public String accPay() { return "0100"; }			
	
	
    public String dividend() { return "0"; }				
    public String surrender() { return "0"; }
    public String cashAt(String year, String term) { return "0"; }
    public String apl() { return "0"; }
    
    public String minPremium() { return null; }
    public String maxPremium() { return null; }
    public String interestRate() { return "000"; }
    public String matureInterest() { return "000"; }
    public String loanInterest() { return "0000"; }
    public String deVoid() { return "Y"; }
    public String rider() { return "1"; }
    public String policyType() { return "O"; }
    public String approvedBy() { return "1"; }
    public String issueDate() { return "25530924"; }
    public String endDate() { return "25530926"; }

    /**
     * Parses age with Integer.parseInt, which throws NumberFormatException on non-numeric text,
     * and caps it at 6 to stay inside comms1. For example, age "35" becomes 6, and comms1[6] =
     * 1000 is passed through M.itoc and then M.setlen with 5. A negative age falls outside the
     * array and throws.
     */
    public String commissionRate(String age,String term,String sex) {
    	int i = Integer.parseInt(age); // age
    	i = (i>=6) ? 6 : i;
    	return M.setlen(M.itoc(comms1[i]), 5);
    }      
	public String commissionPeriod() { return "99"; }	

	public String premium(String age, String term, String sex, String mode) { return "000000000"; }
	public String sum(String age, String term, String sex)  { return null; }
	/**
	 * Unlike sum, which returns null, this passes the given sum through M.setlen with 10.
	 */
	public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }

	/**
	 * This two-argument form always returns false and leaves err untouched. Age checks that report
	 * a reason use the three-argument form below.
	 */
	public boolean minMaxAge(String age, String term) {
		return false; 
	}
	
	/**
	 * The bounds come from minAge(sex) and maxAge(term, sex), which return 06 and 60. Changing
	 * those methods moves this check and the range printed in the message together.
	 */
	public boolean minMaxAge(String age, String term,String sex) {
		if ((M.cmps(age, minAge(sex)) >= 0 ) && (M.cmps(age, maxAge(term,sex)) <= 0)) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TX : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge(sex)) + "-" + M.edits(maxAge(term,sex)) + ")");
		return false;
	}
	
	public boolean minMaxPm(String premium)  {
		return true; 
	}
	
	public boolean minMaxSum(String sum,String term) {
		return true;
	}
	
	/**
	 * Accepts dates from issueDate to endDate inclusive by plain String comparison. That
	 * comparison follows numeric order only when date has the same eight-digit form. On failure,
	 * err shows both limits through DateInfo.formatDate.
	 */
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TX : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
          + DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
          return false;
	}
	/**
	 * Returns the static array itself, so a caller writing into it would change it for every
	 * instance.
	 */
	public String[] riderType() { return typeOfRider; }
	/**
	 * On any rejected input the Vector holds a single null element rather than being empty, so
	 * callers must test the first element. An empty sex or type string throws
	 * StringIndexOutOfBoundsException from charAt.
	 */
	public Vector riderType(String sex, String age, String type, String plan)  {

		String[] str3S = { "DD ","MC","MA ","HB ","FE " };
		String[] str4S = { "\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
						   "\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
						   "\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2",
						   "\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2",
						   "\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)",
						   "\u00a4\u00e8\u00d2\u00bb\u00c5\u00a7\u00c8\u00be(\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00b7\u00d8\u00a1\u00a1\u00c3\u00b3\u00d5)",
		};

		String[] str3C = { "DD ","MC ","MA ","HB","FE", };
		String[] str4C = { "\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
						   "\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
						   "\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a1\u00c3\u00d0\u00b4\u00d9\u00a1\u00e1\u00b5\u00a1\u00cb\u00d1\u00a1 \u00a1\u00d2\u00c3\u00e4\u00cb\u00c1\u00e9\u00e1\u00c5\u00d0\u00b9\u00e9\u00d3\u00c3\u00e9\u00cd\u00b9\u00c5\u00c7\u00a1(\u00cd\u00ba.6)",
						   "\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)",
						   "\u00a4\u00e8\u00d2\u00bb\u00c5\u00a7\u00c8\u00be(\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00b7\u00d8\u00a1\u00a1\u00c3\u00b3\u00d5)",
		};

		// The numbers in str2 pair with these names by position. The 9 for sum and premium matches
		// the nine-character strings in TX.
		String[] str1 = {"riderType","riderName","sum","premium", };
		int[] str2 = {3,120,9,9 };

		// Check Plan and sex and type
		System.out.println("PlanPA...." + plan + " " + TX.length);
		Vector vector = new Vector();
		// Rejects unless sex starts with C or S and type starts with 1 or 2. Also rejects plan
		// values caught by M.itis(plan,'0') or by M.cmps against TX.length; these tests guard the
		// later TX[M.ctoi(plan)] lookups.
		if ( !( (sex.charAt(0) == 'C') || (sex.charAt(0) == 'S') ) || ( ( !(type.charAt(0) == '1') && !(type.charAt(0) == '2') )  || (M.itis(plan,'0')) || M.cmps(plan,M.itoc(TX.length)) >= 0 ) ) {
			vector.addElement(null);
			return vector;
		} else {

			// Ages outside 6 to 60 give the same single-null result. These limits repeat minAge
			// and maxAge as integers.
			if (    M.ctoi(age) >= 6 && M.ctoi(age) <= 60   ) {

				// One Rtemp is reused for every rider. Each pass overwrites its fields and stores
				// temp.copy(), giving one element per rider code.
				Rtemp temp = new Rtemp(str1,str2);
				switch (sex.charAt(0)) {
					case 'C' :
						for (int i = 0; i < str3C.length; i++) {
							temp.set("riderType",str3C[i]);
							temp.set("riderName",str4C[i]);
							switch (type.charAt(0)) {
								case '1' :
									// Both accepted types read the same pair: TX[plan][i][0] as
									// sum and [1] as premium. For plan 2 and i = 3 that is
									// 000000200 and 000000305.
									temp.set("sum",TX[M.ctoi(plan)][i][0]);
									temp.set("premium",TX[M.ctoi(plan)][i][1]);
									break;
								case '2' :
									temp.set("sum",TX[M.ctoi(plan)][i][0]);
									temp.set("premium",TX[M.ctoi(plan)][i][1]);
									break;
							}
							vector.addElement(temp.copy());
						}
						break;
					case 'S' :
						for (int i = 0; i < str3S.length; i++) {
							temp.set("riderType",str3S[i]);
							// Only this branch passes the rider name through M.stou before storing
							// it.
							temp.set("riderName",M.stou(str4S[i]));
							switch (type.charAt(0)) {
								case '1' :
									temp.set("sum",TX[M.ctoi(plan)][i][0]);
									temp.set("premium",TX[M.ctoi(plan)][i][1]);
									break;
								case '2' :
									temp.set("sum",TX[M.ctoi(plan)][i][0]);
									temp.set("premium",TX[M.ctoi(plan)][i][1]);
									break;
							}
							vector.addElement(temp.copy());
						}
						break;
					default:
						vector.addElement(null);
						break;
				}
			} else {
				vector.addElement(null);
			}
		}
		return vector;		
	}
	
	/**
	 * Returns an empty Vector, unlike riderType's single-null result.
	 */
	public Vector rider12To3(String sex, String age, String type, String plan) { return new Vector(); }
	public boolean MFMortality() { return true; }
	/**
	 * Only modes starting with 1 are accepted. An empty mode throws from charAt.
	 */
	public boolean modeOK(String mode) {
	    return (mode.charAt(0) == '1');
	}
	public String lastError() { return err; }
}
