/*
 * Defines a rider plan that reads its premium from the first record file returned by RspRate
 * instead of in-class tables. The key is built from the plan code, sex, bill mode, age and sum
 * code. It has an open-ended end date and an age limit of 80, and endowmentYear moves the expiry
 * age from 70 to 80 at the 25560302 cutoff. ageRange and riderEndowment use endowmentYear and the
 * twelve-bound ageIdx brackets. err starts as the RspRate error at construction and is replaced
 * when validRider fails.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/////////////////////////////////////////////////////////////
public class RiderVp3 implements RiderPlan {
	/**
	 * Twelve ascending bracket bounds used only by ageIdx and ageRange here, since premiums come
	 * from the rate file.
	 */
	private static final int [] vpAge ={
		5, 20, 35, 40, 45, 50, 55, 60, 64, 70, 75, 79
		};	
	private String err;
	/**
	 * The rate record taken from RspRate when the object is created; riderPrem positions it with
	 * equal() and reads fields from it.
	 */
	Mrecord fnew=RspRate.getFile()[0];

	public RiderVp3(){
		// Starts err with the error text RspRate holds, so lastError reports a rate-file problem
		// before any validation runs.
		err=RspRate.err;
	}

	// rider plan detail
	public String riderType() {return M.stou("\u00c7\u00be3");}
	public String abbName(){return M.stou("\u00c7\u00be3");}
	public String fullName(){
		return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3"+
			     "\u00d0\u00a1\u00d1\u00b9"+
			     "\u00ca\u00d8\u00a2\u00c0"+
			     "\u00d2\u00be(\u00ca\u00c0.)"+
			     " \u00c7\u00d5\u00e4\u00cd"+
			     "\u00be\u00d5\u00be\u00d4"+
			     "\u00e0\u00c8\u00c9 "+
			     "\u00e0\u00ba\u00d5\u00e9"+
			     "\u00c2\u00bb\u00c3\u00d0"+
			     "\u00a1\u00d1\u00b9\u00bb"+
			     "\u00c3\u00d1\u00ba\u00b5"+
			     "\u00d2\u00c1\u00cd\u00d2"+
			     "\u00c2\u00d8");
		}

	public String issueDate(){return "25531001";}

	public String endDate(String issue_date,String prem_plan){
		// With an all-nines end date, the String.compareTo check in validRider has no practical
		// upper limit.
		return "99999999";
	}

	public String minAge(){return "00";}

	public String maxAge(String issueDate){
		return "80";
	}

	public String minParentAge(){return null;}
	public String maxParentAge(){return null;}

	public String maxSum(String issueDate){return "000500000";}

	public boolean adjustPrem(){return true;}

	// premium is looked up in the rate file by plan, sex, bill mode, age and sum code
	public String riderPrem(
		String ciAge,String dueDate,String ciSumCd,String billMode, String ciSex,String base_prem_plan){

		// Sum code 3, sum codes above 4 and bill modes above 3 return a zero premium without
		// reading the file.
		if((ciSumCd.charAt(0)=='3')||(ciSumCd.charAt(0)>'4')||(billMode.charAt(0)>'3')){
			return "000000000";
		}
		// Age is fixed to two characters so that each key has the same layout: plan code, sex,
		// bill mode, age, then sum code.
		String age=M.setlen(ciAge,2);
		String keySP=M.stou("\u00c7\u00be3")+ciSex+billMode+age+ciSumCd;
		System.out.println("KEY SP = "+keySP);
		// A found record supplies totalPrem fixed to nine characters; a missing key gives nine '0'
		// characters.
		return(fnew.equal(keySP)?M.setlen(fnew.get("totalPrem"),9):M.clears('0',9));
	}
	public String riderPrem(
		String ciAge,String dueDate,String ciSumCd,String billMode, 
		String ciSex,String baseAge,String baseSumCd,String base_prem_plan){
		// Base age and base sum code are ignored.
		return riderPrem(ciAge,dueDate,ciSumCd,billMode,ciSex,base_prem_plan);
		}

	public String endowmentYear(String ciAge,String ciTerm,String bill_mode,
		String issue_date,String prem_plan){
		String expAge="70";
		String payPeriod="";
		String payPeriodDate="";
		// Before the cutoff the expiry age is 70 unless age plus term reaches 70 and the due date
		// of the period after that limit falls past the cutoff, in which case it is 80; later
		// issues use 80. Example: age 50, term 25 gives limit 20 and period "2101", then "25" or
		// "20".
		if(M.cmps(issue_date,"25560302")<0){
			String agePlus=M.addnum(ciAge,ciTerm,0);
			System.out.println("age plus "+agePlus+" "+expAge);
			 if(M.cmps(agePlus,expAge)>=0){
				 payPeriod=M.subnum(expAge,ciAge,0);
				 System.out.println("1 PayPeriod :"+payPeriod);
				 payPeriodDate=M.setlen(M.inc(payPeriod),2)+"01";
				 System.out.println("2 PayPeriod :"+payPeriodDate);
				 String dueDate=Insure.dueDate(prem_plan,issue_date,payPeriodDate);
				 System.out.println("Due Date : "+dueDate);
				 if(M.cmps(dueDate,"25560302")>0)
					expAge="80";
            }
		}
		else expAge="80";
		payPeriod=M.subnum(expAge,ciAge,0);
		// Two-character lesser of the years left and the term.
		return M.setlen((M.cmps(payPeriod,ciTerm)<0)?payPeriod:ciTerm,2);
	}

	public boolean riderEndowment(
		String ciAge,String ciSumCd,String ciTerm,String billMode,
		String elpMnth,String issueDate,String prem_plan){
		return (M.cmps(elpMnth,endowmentYear(ciAge,ciTerm,billMode,issueDate,prem_plan))<=0);
	}

	public boolean ageRange(String ciAge,String ciTerm){
		String a=M.dec(M.addnum(ciAge,ciTerm,0)),b=M.dec(a);
		// True when the final covered year and the year before it lie in different vpAge brackets.
		return ((ageIdx(a)!=ageIdx(b))?true:false);
	}

	public String commissionRate(
		String paidGen,String paidPeriod,String ciPremRt,String origPremRt) {
		// Fixed rate 01000 in the first paid year and the rider premium rate afterwards.
		return ((M.cmps(paidGen,"01")==0)?"01000":ciPremRt);
	}

	public boolean validRiderSum(){return true;}
		
	/**
	 * Passes when the first argument lies on or after issueDate() by String.compareTo; otherwise
	 * err gets a message with both formatted dates.
	 */
	public boolean validRider(String billMode,String prem_plan){
		if((billMode.compareTo(issueDate())>=0)&&
			(billMode.compareTo(endDate(billMode,prem_plan))<=0))
			return true;
		err=M.stou( "\u00ca\u00d1\u00ad\u00ad\u00d2\u00be"+
			    "\u00d4\u00e0\u00c8\u00c9"+
			    "\u00e0\u00be\u00d4\u00e8"+
			    "\u00c1\u00e0\u00b5\u00d4"+
			    "\u00c1 "+
			    "\u00c7\u00be3 : "+
			    "\u00e0\u00c3\u00d4\u00e8"+
			    "\u00c1\u00a2\u00d2\u00c2"+
			    "  "+
			    DateInfo.formatDate(1,issueDate())+" "+
			    "\u00c7\u00d1\u00b9\u00ca"+
			    "\u00d8\u00b4\u00b7\u00e9"+
			    "\u00d2\u00c2\u00b7\u00d5"+
			    "\u00e8\u00a2\u00d2\u00c2"+
			    "\u00e4\u00b4\u00e9 "+
			    " "+
			    DateInfo.formatDate(1,endDate(billMode,prem_plan)));
		return false;
		}

	public boolean validSales(){return true;}
	public boolean canVoid(){return true;}
	public boolean canCancel(){return true;}
	
	public int ageIdx(String ciAge){
		int i;
		for(i=0;i<vpAge.length;i++)
			if(M.cmps(ciAge,M.itoc(vpAge[i]))<=0)
				return i;
		// Ages past the last bound return the last index.
		return --i;
		}

	public String lastError(){
		return err;
	}

}
/////////////////////////////////////////////////////////////
