/*
 * Describes one fixed plan to callers through TLPlan. Almost every method returns a constant code
 * string. The validation methods compare their inputs against those constants; on failure they
 * store a message in err and return false, and the caller reads the text through lastError. The
 * four-argument riderType builds the rider list: it picks one of four static rate tables from the
 * plan number and the age band, then indexes it by term and rider position. Nothing here opens a
 * record file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanDC5 implements TLPlan{
	private Mrecord file;
	private String noPlan3="03";
        /**
         * Holds the message from the most recent failed check. It is only overwritten by later
         * failures and never cleared, so after a later check passes, lastError still reports the
         * older message.
         */
        private String err;
	/**
	 * err starts as the empty string, so lastError returns a non-null value before any check has
	 * run.
	 */
	PlanDC5(){
		err="";
	}
	public String code(){
		return "DC5 ";
	}
	public String name(){
		return M.stou("\u00be\u00d5.\u00e0\u00cd. \u00ba\u00d5\u00c2\u00cd\u00b9\u00b4\u00ec \u00ca\u00c1\u00d2\u00c3\u00ec\u00b5 \u00e2\u00be\u00c3\u00e0\u00b7\u00a1\u00aa\u00d1\u00e8\u00b9");
	}
	public String pPayYear(){
		return "01";
	}
	public String pEndowmentYear(){
		return "01";
	}
	public String payType(){
		return "0";
	}
        public String endowmentType(){
		return "0";
	}
        public String payYear(String age){
		return "01";
	}
	public String endowmentYear(String age){
		return "01";
	}
	public String accident(){
		return "1";
	}
	public String disable(){
		return "1";
	}
	public String discount(){
		return "0";
	}
	public String matureAmount(){
		return "000";
	}
	public String minAge(){
		return "05";
	}
	public String minAge(String plano){
		return "05";
	}
	public String maxAge(String plano){
		return "65";
	}
	public String maxAge(String plano,String gender){
		return "65";
	}
	public String minSum(){
		return "000000000";
	}
	public String maxSum(String gender){
		return "000000000";
	}
	public String lifePay(){
		return "0000";
	}
	public String accPay(){
		return "0100";
	}

	public String dividend(){
		return "0";
	}
	public String surrender(){
		return "0";
	}
	public String cashAt(String year,String plano){
		return "0";
	}
	public String apl(){
		return "0";
	}
	public String minPremium(){
		return null;
	}
	public String maxPremium(){
		return null;
	}
	public String interestRate(){
		return "000";
	}
	public String matureInterest(){
		return "000";
	}
	public String loanInterest(){
		return "0000";
	}
	public String deVoid(){
		return "Y";
	}
	public String rider(){
		return "1";
	}
	public String policyType(){
		return "O";
	}
	public String approvedBy(){
		return "1";
	}
	public String issueDate(){
		return "25561001";
	}
	/**
	 * "99999999" compares at or above any eight-digit date string, so validPlan has no upper limit
	 * in practice.
	 */
	public String endDate() {
		return "99999999";
	}

	public String commissionRate(String year,String plano,String fast){
		return "00000";
	}
	public String commissionPeriod(){
		return "00";
	}
	public String premium(String age,String plano,String sum,String mode){
		return null;
	}
	public String sum(String age,String plano,String premium){
		return null;
	}
	/**
	 * The coverage amount is just the premium text run through M.setlen with length 10; no rate or
	 * table is consulted.
	 */
	public String AmtOfCoverage(String premium){
		return M.setlen(premium,10);
	}
	public boolean minMaxAge(String age,String plano){
		// Ages are compared as strings through M.cmps against "05" and maxAge(plano), which is
		// "65" for any plano. For example, age "30" lies between them and returns true, while a
		// failure stores a message that shows both bounds through M.edits.
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(plano))<=0) return true;
		else { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DC5 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
		           +M.edits(minAge())+"-"+M.edits(maxAge(plano))+")");

                      return false; }
	}
	public boolean minMaxAge(String age,String gender,String plano){
		// gender is passed where maxAge expects plano. Since maxAge ignores its argument, the
		// accepted range is the same "05" to "65" as in the two-argument form, and plano is not
		// read.
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(gender))<=0) return true;

		else {   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DC5 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
		           +M.edits(minAge())+"-"+M.edits(maxAge(gender))+")");
                     return false;
		}
	}
	/**
	 * No premium limit is applied here: every premium returns true and err is left untouched.
	 */
	public boolean minMaxPm(String premium){
			return true;
	}
	public boolean minMaxSum(String sum,String gender){
			// Both minSum and maxSum return "000000000", so only a sum that M.cmps ranks equal to
			// that value returns true. Any other sum sets err with that range and returns false.
			if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(gender))<=0) return true;
			else { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DC5 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
		           +M.edits(minSum())+"-"+M.edits(maxSum(gender))+")");
                       return false;
		}
	}

	public boolean validPlan(String date){
		// These are plain String comparisons, which order correctly only when date has the same
		// eight-digit layout as issueDate and endDate. A null date throws NullPointerException
		// before err is touched.
		if(date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;

		else {  err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DC5 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
				   +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		  return false;
		}
	}
	/**
	 * Rider codes in the order used for the second index of every rate table below. riderType()
	 * hands out this same static array, so a caller writing into it changes the list for every
	 * instance.
	 */
	private static final String[] typeOfRider = {"DD","MA","MC","SK","TM","PP","FE","ME","HB"};
	public String[] riderType(){
		return typeOfRider;
	}
	// rates {sum, premium} per term, rows in typeOfRider order: plan 1, age 05-60
	private static final String[][][] DC5160 = {
	   {//term 0
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"}

	   },
	   {//term 1
	   {"000300000","000000634"},
       {"000300000","000000000"},
       {"000150000","000000000"},
       {"000150000","000000000"},
       {"000150000","000000000"},
       {"000300000","000000090"},
       {"000010000","000000097"},
       {"000030000","000001387"},
       {"000001000","000000672"}
	   },
	   {//term 2
	   {"000400000","000000849"},
       {"000400000","000000000"},
       {"000200000","000000000"},
       {"000200000","000000000"},
       {"000200000","000000000"},
       {"000400000","000000120"},
       {"000010000","000000097"},
       {"000040000","000001832"},
       {"000001000","000000672"}
	   },
	   {//term 3
       {"000500000","000001059"},
       {"000500000","000000000"},
       {"000250000","000000000"},
       {"000250000","000000000"},
       {"000250000","000000000"},
       {"000500000","000000150"},
       {"000010000","000000097"},
       {"000050000","000002172"},
       {"000001000","000000672"}
	   }
	};
	// plan 1, age 61-65
	private static final String[][][] DC5165 = {
	   {//term 0
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"}
	   },
	   {//term1
	   {"000300000","000000680"},
       {"000300000","000000000"},
       {"000150000","000000000"},
       {"000150000","000000000"},
       {"000150000","000000000"},
       {"000300000","000000096"},
       {"000010000","000000104"},
       {"000030000","000001482"},
       {"000001000","000000718"}
	   },
	   {//term 2
	   {"000400000","000000906"},
       {"000400000","000000000"},
       {"000200000","000000000"},
       {"000200000","000000000"},
       {"000200000","000000000"},
       {"000400000","000000128"},
       {"000010000","000000104"},
       {"000040000","000001955"},
       {"000001000","000000717"}
	   },
	   {//term 3
       {"000500000","000001131"},
       {"000500000","000000000"},
       {"000250000","000000000"},
       {"000250000","000000000"},
       {"000250000","000000000"},
       {"000500000","000000160"},
       {"000010000","000000104"},
       {"000050000","000002318"},
       {"000001000","000000717"}
	   }
	};
	// plan 0, age 05-60
	private static final String[][][] DC5060 = {
	   {//term 0
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"}
	   },
	   {//term1
	   {"000300000","000000055"},
       {"000300000","000000000"},
       {"000150000","000000000"},
       {"000150000","000000000"},
       {"000150000","000000000"},
       {"000300000","000000008"},
       {"000010000","000000008"},
       {"000030000","000000120"},
       {"000001000","000000059"}
	   },
	   {//term 2
	   {"000400000","000000075"},
       {"000400000","000000000"},
       {"000200000","000000000"},
       {"000200000","000000000"},
       {"000200000","000000000"},
       {"000400000","000000011"},
       {"000010000","000000009"},
       {"000040000","000000164"},
       {"000001000","000000061"}
	   },
	   {//term 3
       {"000500000","000000094"},
       {"000500000","000000000"},
       {"000250000","000000000"},
       {"000250000","000000000"},
       {"000250000","000000000"},
       {"000500000","000000013"},
       {"000010000","000000009"},
       {"000050000","000000194"},
       {"000001000","000000060"}
	   }
	};
	// plan 0, age 61-65
	private static final String[][][] DC5065 = {
	   {//term 0
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
       {"000000000","000000000"},
	   },
	   {//term1
	   {"000300000","000000060"},
       {"000300000","000000000"},
       {"000150000","000000000"},
       {"000150000","000000000"},
       {"000150000","000000000"},
       {"000300000","000000008"},
       {"000010000","000000009"},
       {"000030000","000000130"},
       {"000001000","000000063"}
	   },
	   {//term 2
	   {"000400000","000000080"},
       {"000400000","000000000"},
       {"000200000","000000000"},
       {"000200000","000000000"},
       {"000200000","000000000"},
       {"000400000","000000011"},
       {"000010000","000000009"},
       {"000040000","000000176"},
       {"000001000","000000064"}
	   },
	   {//term 3
       {"000500000","000000100"},
       {"000500000","000000000"},
       {"000250000","000000000"},
       {"000250000","000000000"},
       {"000250000","000000000"},
       {"000500000","000000014"},
       {"000010000","000000009"},
       {"000050000","000000204"},
       {"000001000","000000063"}
	   }
	};
	/**
	 * Returns one record per rider code with its sum and premium for the given plan, age band and
	 * term. term is parsed with M.ctoi and must give 0 to 3, since each table holds four term
	 * blocks; term 0 yields rows of zeros. For example, plan "1", age "30", term "2" gives the
	 * first rider code sum "000400000" and premium "000000849" from DC5160.
	 */
	public Vector riderType(String age,String gender,String plan,String term){
		System.out.println("riderType "+age+" "+gender+" "+plan+" "+term);
	   Vector res = new Vector();
           // Any gender other than "1" or "2" skips every lookup and returns an empty Vector.
           if(gender.compareTo("1") == 0 || gender.compareTo("2") == 0){
		String [] names={"riderType","riderName","sum","premium"};
	   	// The widths follow the names above: three characters for the rider code, 100 for its
	   	// name, and nine each for sum and premium, which matches the nine-character table strings.
	   	int [] length = {3,100,9,9};
		Rtemp r = new Rtemp(names,length);
		// One Rtemp is refilled for every rider and r.copy() is what gets added, not r itself, so
		// each element carries the values set in its own pass.
		for(int i=0;i<typeOfRider.length;i++){
		   r.set("riderType",typeOfRider[i]);
		   System.out.println("rider : "+typeOfRider[i]);
		   // The name is fetched through RiderSpec for every code, even when the age falls outside
		   // both bands and no element is added.
		   r.set("riderName",RiderSpec.riderType(typeOfRider[i]).fullName());
		   if(plan.compareTo("1") == 0){
		   	   	// Plan "1" splits ages into 05 to 60 and above 60 up to 65. An age outside both
		   	   	// bands adds nothing for this rider.
		   	   	if (M.cmps(age,"05")>=0 && M.cmps(age,"60")<=0){
						r.set("sum",DC5160[M.ctoi(term)][i][0]);
						r.set("premium",DC5160[M.ctoi(term)][i][1]);
						res.addElement(r.copy());
		   		}else if (M.cmps(age,"60")>0 && M.cmps(age,"65")<=0){
						r.set("sum",DC5165[M.ctoi(term)][i][0]);
						r.set("premium",DC5165[M.ctoi(term)][i][1]);
						res.addElement(r.copy());
		   		}

			} else if(plan.compareTo("0") == 0) {
			   		if (M.cmps(age,"05")>=0 && M.cmps(age,"60")<=0){
						r.set("sum",DC5060[M.ctoi(term)][i][0]);
						r.set("premium",DC5060[M.ctoi(term)][i][1]);
						res.addElement(r.copy());
			   		}else if (M.cmps(age,"05")>=0 && M.cmps(age,"65")<=0){
						r.set("sum",DC5065[M.ctoi(term)][i][0]);
						r.set("premium",DC5065[M.ctoi(term)][i][1]);
						res.addElement(r.copy());
			   		}
		   }
		}
           }
		return res;
	}
	/**
	 * No conversion riders exist for this plan; each call returns a new empty Vector.
	 */
	public Vector rider12To3(String age,String gender,String oldPlan,String newTerm){
		Vector res = new Vector();
		return res;
	}
	public boolean MFMortality(){
		return true;
	}
	public boolean modeOK(String mCode){
            // Only the first character is examined: modes starting with '0' or '1' pass. An empty
            // mCode throws StringIndexOutOfBoundsException.
            return ( (mCode.charAt(0) == '0') ||
                     (mCode.charAt(0) == '1')  );
        }
        public void close(){
                // file is never assigned in this class, so it is closed only when it has been set.
                if(file != null) file.close();
        }
        /**
         * Returns the message left by the latest failed check, or the empty string set in the
         * constructor if no check has failed.
         */
        public String lastError() { return err; }
}
