/*
 * Describes one insurance plan, coded GT03, through the TLPlan interface: most methods return
 * fixed strings, and the range checks store a message in err when they fail, which lastError()
 * then returns. Rider rows come from four constant tables indexed by plan row, rider position and
 * {sum, premium}. riderType screens op and PAPlanNo, then getPArider picks a table by op's first
 * character and by mode, fills one Rtemp per rider code and collects copies in a Vector. The only
 * mutable state is err, and it holds the message from the most recent failed check.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanGT03 implements TLPlan {
	/**
	 * The same five codes, in the same order, form the rider axis of every table and the
	 * sType/cType arrays in getPArider. riderType() hands out this array itself, so a caller that
	 * writes into it changes it for every instance.
	 */
	private static final String typeOfRider[] = {"DD ", "ME ", "HB ", "MC ","MA " };
	
	// Rider tables: [PA plan number][rider type]{sum, premium}; suffix s/c for op 'S'/'C', 1/0 for mode
	private static final String GT031s[][][] = {{{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}}, 
										{{"000200000","000000440"},{"000010000","000000354"},{"000000500","000000306"},{"000100000","000000000"},{"000200000","000000000"}}, 
										{{"000300000","000000640"},{"000010000","000000354"},{"000000500","000000306"},{"000150000","000000000"},{"000300000","000000000"}},
										{{"000400000","000000840"},{"000010000","000000354"},{"000000500","000000306"},{"000200000","000000000"},{"000400000","000000000"}},
										{{"000500000","000001040"},{"000010000","000000354"},{"000000500","000000306"},{"000250000","000000000"},{"000500000","000000000"}}};	
										
	/**
	 * Same shape as GT031s, but getPArider reads it when mode is '0'. In each nonzero row the DD
	 * sum rises by 100000 per row, MC is half of DD, MA equals DD, and the MC and MA premiums are
	 * zero. DD premiums step by 20 here (37, 57, 77, 97) and by 200 in GT031s (440 to 1040). Row
	 * 4's DD sum equals maxSum().
	 */
	private static final String GT030s[][][] = {{{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}}, 
										{{"000200000","000000037"},{"000010000","000000031"},{"000000500","000000027"},{"000100000","000000000"},{"000200000","000000000"}}, 
										{{"000300000","000000057"},{"000010000","000000031"},{"000000500","000000027"},{"000150000","000000000"},{"000300000","000000000"}},
										{{"000400000","000000077"},{"000010000","000000031"},{"000000500","000000027"},{"000200000","000000000"},{"000400000","000000000"}},
										{{"000500000","000000097"},{"000010000","000000031"},{"000000500","000000027"},{"000250000","000000000"},{"000500000","000000000"}}};										
	/**
	 * Holds the same values as GT031s but is read only for op 'C', so the 'C' and 'S' figures can
	 * be changed independently.
	 */
	private static final String GT031c[][][] = {{{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}}, 
										{{"000200000","000000440"},{"000010000","000000354"},{"000000500","000000306"},{"000100000","000000000"},{"000200000","000000000"}}, 
										{{"000300000","000000640"},{"000010000","000000354"},{"000000500","000000306"},{"000150000","000000000"},{"000300000","000000000"}},
										{{"000400000","000000840"},{"000010000","000000354"},{"000000500","000000306"},{"000200000","000000000"},{"000400000","000000000"}},
										{{"000500000","000001040"},{"000010000","000000354"},{"000000500","000000306"},{"000250000","000000000"},{"000500000","000000000"}}};	
										
	/**
	 * Holds the same values as GT030s and is read for op 'C' with mode '0'.
	 */
	private static final String GT030c[][][] = {{{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}}, 
										{{"000200000","000000037"},{"000010000","000000031"},{"000000500","000000027"},{"000100000","000000000"},{"000200000","000000000"}}, 
										{{"000300000","000000057"},{"000010000","000000031"},{"000000500","000000027"},{"000150000","000000000"},{"000300000","000000000"}},
										{{"000400000","000000077"},{"000010000","000000031"},{"000000500","000000027"},{"000200000","000000000"},{"000400000","000000000"}},
										{{"000500000","000000097"},{"000010000","000000031"},{"000000500","000000027"},{"000250000","000000000"},{"000500000","000000000"}}};								

	/**
	 * Set only by a failing check and never cleared after construction, so a later passing check
	 * leaves the previous message in place.
	 */
	private String err;
	private String noPlan3 = "04";
	/**
	 * Only close() touches this field.
	 */
	private Mrecord file;

	/**
	 * The constructor is package-private, so instances can only be created from within package
	 * insure.
	 */
	PlanGT03() {
		err = "";
	}

	public String code() { return "GT03"; }
	public String name() { return M.stou("P.A. Classic"); }

	/**
	 * These plan attributes are fixed strings, and the overloads that take arguments ignore them.
	 */
	public String pPayYear() { return "01"; }
	public String pEndowmentYear() { return "01"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String paPlan) { return "01"; }
	public String endowmentYear(String paPlan) { return "01"; }
	public String accident() { return "1"; }
	public String disable() { return "1"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "000"; }
	public String minAge() { return "16"; }
	public String minAge(String issueDate) { return "16"; }
	public String maxAge(String issueDate) { return "60"; }
	public String maxAge(String issueDate,String pay) { return "60"; }
	public String minSum() { return "000000000"; }
	public String maxSum(String issueDate) { return "000500000";}
	public String lifePay() { return "0000"; }
	public String accPay() { return "0100"; }
	public String dividend() { return "0"; }
	public String surrender() { return "0"; }
	public String cashAt(String year,String issueDate) { return "0";}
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
	public String issueDate() { return "25570401"; }
	public String endDate() { return "99999999"; }
	public String commissionRate(String issueDate,String payYear,String endowYear) { return "00000";}
	public String commissionPeriod() { return "00";}
	/**
	 * premium and sum return null for any input, and minMaxPm accepts every premium, so this plan
	 * has no premium formula of its own; per-rider figures come only from the tables.
	 */
	public String premium(String sum,String age,String payYear,String mode) { return null; }
	public String sum(String premium,String age,String payYear) { return null; }
	public String AmtOfCoverage(String sa){
		return M.setlen(sa,10);
	}

	public boolean minMaxAge(String age,String issueDate) {
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(issueDate))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GT03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(issueDate))+")");
		return false;
	}
	/**
	 * The pay argument is ignored, so this overload behaves exactly like the two-argument one.
	 */
	public boolean minMaxAge(String age,String issueDate,String pay){
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(issueDate))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GT03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(issueDate))+")");
		return false;
	}
	public boolean minMaxPm(String premium) {
		return true;
	}
	public boolean minMaxSum(String sum,String issueDate) {
		if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(issueDate))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GT03 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(issueDate))+")");
		return false;
	}
	public boolean validPlan(String baseDate) {
		// String.compareTo orders these values correctly only when baseDate has the same
		// fixed-width digit form as issueDate() and endDate(). endDate() is all nines, so any such
		// baseDate at or after issueDate() passes.
		if(baseDate.compareTo(issueDate())>=0 && baseDate.compareTo(endDate())<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GT03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		return false;
	}

	public String[] riderType() { return typeOfRider; }
	/**
	 * policyDate and mode are never read. planno is fixed at "1", so getPArider always uses the
	 * mode-'1' tables, GT031c or GT031s. An empty op throws StringIndexOutOfBoundsException at
	 * charAt(0).
	 */
	public Vector riderType(String op,String mode,String policyDate,String PAPlanNo) {
	Vector v = new Vector<Rtemp>();
		// Only ops starting 'C' or 'S' and PA plan numbers from "1" up to one less than the table
		// length get rider rows; M.itoc(5) bounds the compare, so "1".."4" pass
		// and "0" is rejected, since row 0 of each table is all zeros.
		if((op.charAt(0)=='C' || op.charAt(0)=='S') && PAPlanNo.charAt(0)!='0' && M.cmps(PAPlanNo,M.itoc(GT031s.length))<0){
			String planno = "1";			                 
			System.out.println("in PlanGT03====op:"+op+" mode:"+planno+" PAPlanNo:"+PAPlanNo);
			return getPArider(op,planno,PAPlanNo,GT031c,GT030c,GT031s,GT030s);
		}
		// A rejected request returns a one-element Vector holding null rather than an empty
		// Vector, which matches getPArider's default branch.
		v.addElement(null);
		return v;
	}
	/**
	 * Argument order matters: cTable and cpTable serve op 'C' with mode '1' and '0', and sTable
	 * and spTable serve op 'S' likewise. For example, with op 'S', mode '1' and table row 2, the
	 * DD row reads sum 000300000 and premium 000000640.
	 */
	public Vector getPArider(String op,String mode,String PAPlanNo,String cTable[][][],String cpTable[][][],String sTable[][][],String spTable[][][]){
		String sType[] = {"DD ", "ME ", "HB ", "MC ","MA " };
		String sName[] = {"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
				"\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
				"\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)",
				"\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
				"\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2"};
		String cType[] = {"DD ", "ME ", "HB ", "MC ","MA " };
		String cName[] = {"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
				"\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00b5\u00e8\u00cd\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e1\u00b5\u00e8\u00c5\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7",
				"\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)",
				"\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
				"\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2"};
			
		// The widths line up with the data: the rider codes are three characters and every table
		// entry is nine.
		String col[] = {"riderType","riderName","sum","premium"};
		int colen[] = {3,100,9,9};
		Vector<Rtemp> v = new Vector<Rtemp>();
		// One Rtemp is refilled for each rider position, and each time its copy() is stored, so
		// the Vector receives five separate rows.
		Rtemp r = new Rtemp(col,colen);
		switch(op.charAt(0)){
		case 'C':
			for(int i = 0 ;i<cType.length ;i++){
					r.set("riderType",cType[i]);
					r.set("riderName",cName[i]);
					// If mode's first character is neither '0' nor '1', sum and premium are not
					// set and keep whatever r last held.
					switch(mode.charAt(0)) {
							case '0':
								r.set("sum",cpTable[M.ctoi(PAPlanNo)][i][0]);
								r.set("premium",cpTable[M.ctoi(PAPlanNo)][i][1]);
							break;
							case '1':
								r.set("sum",cTable[M.ctoi(PAPlanNo)][i][0]);
								r.set("premium",cTable[M.ctoi(PAPlanNo)][i][1]);
							break;
					}
					v.addElement(r.copy());
			}
		break;
		case 'S':
				for(int i = 0 ;i<sType.length ;i++){
					r.set("riderType",sType[i]);
					r.set("riderName",sName[i]);
					switch(mode.charAt(0)){
							case '0':
								r.set("sum",spTable[M.ctoi(PAPlanNo)][i][0]);
								r.set("premium",spTable[M.ctoi(PAPlanNo)][i][1]);
							break;
							case '1':
								r.set("sum",sTable[M.ctoi(PAPlanNo)][i][0]);
								r.set("premium",sTable[M.ctoi(PAPlanNo)][i][1]);
							break;
						}
					v.addElement(r.copy());
				}
			break;
			// Any op not starting with 'C' or 'S' yields a single null element, the same shape
			// riderType returns on rejection.
			default:
				v.addElement(null);
			break;
			}
			return v;
		}
	/**
	 * Always returns a new empty Vector, whatever its arguments.
	 */
	public Vector rider12To3(String op,String PlanNo,String PAPlanNo,String policyDate){
		Vector<Rtemp> v = new Vector<Rtemp>();
		return v;
	}
	public boolean MFMortality() { return true; }
	/**
	 * Only a mode whose first character is '1' is accepted.
	 */
	public boolean modeOK(String mode) { return mode.charAt(0)=='1'; }
	// file is never opened by this plan
	public void close() { if (file != null) file.close(); }
	/**
	 * Returns the message from the most recent failed check, or an empty string if no check has
	 * failed since construction.
	 */
	public String lastError() { return err; }
}
