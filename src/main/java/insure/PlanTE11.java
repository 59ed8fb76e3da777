/*
 * Describes one fixed-premium insurance plan through the TLPlan interface, mostly as constant
 * strings for ages, sums, dates and flags. The validation methods minMaxAge and validPlan check a
 * value against these constants and, on failure, store a message in err, which lastError later
 * returns. minMaxPm accepts only a premium equal to "300", and modeOK accepts only modes starting
 * with '1'. riderType with four arguments builds a Vector of six fixed rider records whose sums
 * come from the riderOIC table.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanTE11 implements TLPlan 
{

	private String err; 
	private Mrecord file;

	/**
	 * Rider codes returned as is by riderType(); each index lines up with the same index in
	 * riderOIC.
	 */
	private static final String[] typeOfRider={"DD","MA","MC","FE","HB1","HB"};
	/**
	 * Fixed nine-digit zero-padded sum for each rider, matched by index to the codes in
	 * riderType(String,String,String,String).
	 */
	private static final String[] riderOIC={"000100000","000050000","000050000","000005000","000005000","000000200"};

	PlanTE11()
	{
	}

	/**
	 * Plan code, also written into the error messages below.
	 */
	public String code(){return "TE11";}
	public String name(){return M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2 300 \u00e0\u00be\u00d7\u00e8\u00cd\u00a4\u00b9\u00be\u00d4\u00a1\u00d2\u00c3");}

	public String pPayYear(){return "01";}
	public String pEndowmentYear(){return "01";}
	public String payType(){return "0";}
	public String endowmentType(){return "0";}
	public String payYear(String plan){return "01";}
	public String endowmentYear(String plan){return "01";}
	public String accident(){return "0";}
	public String disable(){return "0";}
	public String discount(){return "0";}
	public String matureAmount(){return "000";}

	public String minAge(){return "20";}
	public String minAge(String plan){return "20";}
	public  String maxAge(String plan){return "60";}
	public  String maxAge(String plan,String mode){return "60";}
	public String minSum(){return "000000000";}
	public String maxSum(String plan){return "000000000";} 
	public String lifePay(){return "0000";}
	public String accPay(){return "0000";}
	public String dividend(){return "0";}
	public String surrender(){return "0";}
	public String cashAt(String year,String policyYear){return "";}
	public String apl(){return "0";}
	/**
	 * Minimum and maximum are both "300", which matches the fixed value from premium and the
	 * exact-match check in minMaxPm.
	 */
	public String minPremium(){return "300";}
	public String maxPremium(){return "300";}
	public String interestRate(){return "000";}
	public String matureInterest(){return "000";}
	public String loanInterest(){return "0000";}
	public String deVoid(){return "Y";}
	public String rider(){return "0";} 
	 
	public String policyType(){return "O";}
	public String approvedBy(){return "3";}
	public String issueDate(){return "25590922";}
	public String endDate(){return "99999999";}
	public String commissionRate(String age, String period, String mode){return "0";}
	public String commissionPeriod(){return "00";}

	public String premium(String age,String plan,String mode,String sum){
		return "300";
	}
	/**
	 * The plan derives no sum from age, plan or mode, so callers get null here.
	 */
	public String sum(String age,String plan,String mode){return null;}

	/**
	 * Pads or trims the sum to ten characters through M.setlen.
	 */
	public String AmtOfCoverage(String sum){return M.setlen(sum,10);}

	public  boolean minMaxAge(String age,String plan){
		// Both bounds are inclusive, so ages equal to minAge() or maxAge(plan) pass; the plan
		// argument is only passed on to maxAge, which ignores it.
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(plan))<=0) return true;
		// Builds the error text from M.edits of both bounds, so it always shows the same range
		// that was just tested.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE11 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(plan))+")");
		return false;
	}
	public  boolean minMaxAge(String age,String plan,String mode){ return minMaxAge(age,plan);}
	/**
	 * Only the exact premium "300" passes.
	 */
	public  boolean minMaxPm(String premium){return M.cmps(premium,"300")==0;}
	/**
	 * No sum limit is enforced for this plan.
	 */
	public  boolean minMaxSum(String sum,String plan){return true;}
	public  boolean validPlan(String buyDate){
		// Writes the three dates to standard output each time a date is checked.
		System.out.println("issueDate="+this.issueDate()+"    buyDate="+buyDate+"    endDate()"+this.endDate());
		// String compareTo works as a date test here because all three values are fixed-width
		// digit strings, which sort in the same order as the dates. The range is inclusive at both
		// ends.
		if(buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate())>0)
		{
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE11: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		else return true;
	}
	/////////////////////////////riders information/////////////////////////////////
	public String[] riderType(){return typeOfRider;}
	/**
	 * The age, plan, mode and sum arguments are not used, so every call returns the same six
	 * records.
	 */
	public Vector riderType(String age,String plan,String mode,String sum){
		// These codes are padded to three characters to fit the three-character riderType column
		// set in len.
		String []typ={"DD ","MA ","MC ","FE ","HB1","HB"};
		String []nam={"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
				"\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2",
				"\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
				"\u00a4\u00e8\u00d2\u00bb\u00c5\u00a7\u00c8\u00be(\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00b7\u00d8\u00a1\u00a1\u00c3\u00b3\u00d5)",
				"\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00aa\u00b4\u00e0\u00aa\u00c2\u00e0\u00a7\u00d4\u00b9\u00bb\u00c5\u00cd\u00ba\u00a2\u00c7\u00d1\u00ad \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)",
				"\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)"
		};

		String []cnam={"riderType","riderName","sum","premium"};
		// Column widths by index for cnam: rider code 3, name 300, sum 9, premium 9.
		int []len={3,300,9,9};
		Vector v=new Vector();
		// One Rtemp buffer is refilled on each pass, and the copy of it is what goes into the
		// Vector.
		Rtemp buff=new Rtemp(cnam,len);
		for(int i=0;i<typ.length;i++)
		{
			buff.set("riderType",typ[i]);
			buff.set("riderName",nam[i]);
			buff.set("sum",riderOIC[i]);
			// Each rider premium is nine '0' characters, the same width as the sum column.
			buff.set("premium",M.clears('0',9));
			v.addElement(buff.copy());
		}

		return v;
	}
	public Vector rider12To3(String age,String plan,String mode,String sum){return new Vector();}


	public boolean MFMortality(){return true;}
	/**
	 * charAt(0) throws StringIndexOutOfBoundsException on an empty mode.
	 */
	public  boolean modeOK(String mode){return mode.charAt(0)=='1';}
	/**
	 * Closes file only when one has been set, since this constructor leaves it null.
	 */
	public  void close(){if(file!=null)file.close();}
	public  String lastError(){return err;}

}
