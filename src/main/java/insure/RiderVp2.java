/*
 * Defines a rider plan priced from four fixed tables held in the class. The table is picked by sex
 * and by whether the bill mode is 1 or 2, the row by the ageIdx bracket and the column by the sum
 * code. Issue window, age limits and maximum sum are constants, and the age limit and the expiry
 * age used by endowmentYear switch at the 25460331 cutoff. riderEndowment and ageRange derive from
 * endowmentYear and ageIdx. A failed validRider leaves its message in err for lastError.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

/////////////////////////////////////////////////////////////
public class RiderVp2 implements RiderPlan {
	static final long serialVersionUID = 25550720001L;

	/**
	 * Holds the text set by the last failing validRider call and is null before that.
	 */
	private String err;
	/**
	 * Ascending bracket bounds; the position of the first bound the age does not exceed selects
	 * the table row.
	 */
	private static final int [] vpAge ={
		5, 20, 35, 40, 45, 50, 55, 60, 64, 69};
	private static final int[] pmFact = {9, 100, 52, 0, 27};
	/**
	 * Ten rows, one per vpAge bracket, by five sum-code columns; the zero column 3 is unreachable
	 * because sum code 3 is rejected first.
	 */
	private static final int [][]M12={ // bill modes 1 and 2
		{2249,24990,12995,0,6747},
		{1153,12815,6664,0,3460},
		{1125,12495,6497,0,3374},
		{1153,12815,6664,0,3460},
		{1182,13134,6830,0,3546},
		{1240,13773,7162,0,3719},
		{1326,14732,7661,0,3978},
		{1412,15690,8159,0,4236},
		{1556,17288,8990,0,4668},
		{1843,20483,10651,0,5530}
	};
	private static final int [][]M3={	// other bill modes
		{2699,29988,15593,0,8096},
		{1384,15378,7996,0,4152},
		{1349,14994,7797,0,4048},
		{1384,15378,7996,0,4152},
		{1418,15761,8195,0,4255},
		{1487,16528,8594,0,4462},
		{1591,17678,9193,0,4773},
		{1694,18828,9790,0,5083},
		{1867,20746,10788,0,5601},
		{2212,24580,12781,0,6636}
	};
	/**
	 * Female rates; the first two rows repeat M12 and the rest differ.
	 */
	private static final int [][]F12={	// bill modes 1 and 2
		{2249,24990,12995,0,6747},
		{1153,12815,6664,0,3460},
		{1211,13454,6996,0,3632},
		{1248,13870,7212,0,3745},
		{1286,14284,7428,0,3857},
		{1360,15115,7860,0,4081},
		{1473,16362,8508,0,4418},
		{1585,17607,9156,0,4754},
		{1772,19684,10236,0,5315},
		{2145,23838,12396,0,6436}
	};
	private static final int [][]F3={	// other bill modes
		{2699,29988,15593,0,8096},
		{1384,15378,7996,0,4152},
		{1453,16144,8395,0,4359},
		{1498,16643,8654,0,4494},
		{1542,17141,8913,0,4628},
		{1632,18138,9431,0,4897},
		{1767,19634,10209,0,5301},
		{1901,21128,10987,0,5704},
		{2126,23621,12283,0,6378},
		{2574,28605,14875,0,7723}
	};
	// rider plan detail
	public String riderType() {return M.stou("\u00c7\u00be2");} 
	public String abbName(){return M.stou("\u00c7\u00be2");}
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

	public String issueDate(){return "25431101";};

	public String endDate(String issueDate,String prem_plan){
		return "25530930";
		}

	public String minAge(){return "00";}
	public String maxAge(String issueDate){
		// Limit is 64 through the 25460331 cutoff and 70 afterwards.
		return ((M.cmps(issueDate,"25460331")<=0)?"64":"70");
	}

	public String minParentAge(){return null;}
	public String maxParentAge(){return null;}

	public String maxSum(String issueDate){
		// Same cap for every issue date, since the argument is unused.
		return "001000000";
	}

    public boolean adjustPrem(){
        return true;
    }

	public String riderPrem(
		String ciAge,String dueDate,String ciSumCd,String billMode,
		String ciSex,String base_prem_plan){

		// Rejects sum code 3, sum codes above 4 and bill modes above 3 with a zero premium, so
		// only columns 0, 1, 2 and 4 are ever indexed.
		if((ciSumCd.charAt(0)=='3')||(ciSumCd.charAt(0)>'4')||(billMode.charAt(0)>'3'))
			return "000000000";
		String prem;
		switch(ciSex.charAt(0)){
			case 'M':
				prem=(((billMode.charAt(0)!='1')&&
					(billMode.charAt(0)!='2'))?
					(M.itoc(M3[ageIdx(ciAge)][M.ctoi(ciSumCd)])):
					(M.itoc(M12[ageIdx(ciAge)][M.ctoi(ciSumCd)])));
				break;
			case 'F':
				// Example: a female in age bracket 4 with sum code 2 and bill mode 3 takes
				// F3[4][2], which is 8913.
				prem=(((billMode.charAt(0)!='1')&&
					(billMode.charAt(0)!='2'))?
					(M.itoc(F3[ageIdx(ciAge)][M.ctoi(ciSumCd)])):
					(M.itoc(F12[ageIdx(ciAge)][M.ctoi(ciSumCd)])));
				break;
			default:
				// Unknown sex codes produce a zero premium.
				prem="000000000";
		  	}

		// Result is set to nine characters by M.setlen.
		return M.setlen(prem,9);
	}

	/**
	 * Drops the base age and base sum code and delegates, so base policy data never changes the
	 * rider premium.
	 */
	public String riderPrem(
		String ciAge,String dueDate,String ciSumCd,String billMode,
		String ciSex,String baseAge,String baseSumCd,String base_prem_plan)
	{	return riderPrem(ciAge,dueDate,ciSumCd,billMode,ciSex, base_prem_plan);	}

	public String endowmentYear(String ciAge,String ciTerm,String bill_mode,
		String issue_date,String prem_plan){
		String expAge="65";
		String payPeriod="";
		String payPeriodDate="";

		// Cover issued before the cutoff normally ends at 65; if age plus term reaches 65, the due
		// date of the period just past that limit decides, and a date after the cutoff moves the
		// end to 70. Later issues end at 70. Example: age 40, term 30 gives limit 25 and period
		// "2601", then "30" or "25".
		if(M.cmps(issue_date,"25460331")<0){
			if(M.cmps(M.addnum(ciAge,ciTerm,0),expAge)>=0){
				payPeriod=M.subnum(expAge,ciAge,0);
				payPeriodDate=M.setlen(M.inc(payPeriod),2)+"01";
				if(M.cmps(Insure.dueDate(prem_plan,issue_date,payPeriodDate),"25460331")>0)
					expAge="70";
			}
		}else
			expAge="70";
			
		payPeriod=M.subnum(expAge,ciAge,0);
		// Two-character lesser of the years left and the term; a shorter term is returned
		// unchanged.
		return M.setlen((M.cmps(payPeriod,ciTerm)<0)?payPeriod:ciTerm,2);
	}

	public boolean riderEndowment(String ciAge,String ciSumCd,String ciTerm,
		String billMode,String elpMnth,String issueDate,String prem_plan){
		// Stays true until the elapsed value exceeds the years from endowmentYear.
		return (M.cmps(elpMnth,endowmentYear(ciAge,ciTerm,billMode,issueDate,prem_plan))<=0);
	}

	public boolean ageRange(String ciAge,String ciTerm){
		// Compares the bracket of the final covered year with the year before it, so the result is
		// true exactly when the last year crosses a vpAge bound.
		String a=M.dec(M.addnum(ciAge,ciTerm,0)),b=M.dec(a);
		return ((ageIdx(a)!=ageIdx(b))?true:false);
	}

	public String commissionRate(
		String paidGen,String paidPeriod,String ciPremRt,String origPremRt) {
		// First paid year gets the fixed rate 01000; every later year passes the rider premium
		// rate through.
		return ((M.cmps(paidGen,"01")==0)?"01000":ciPremRt);
	}

	public boolean validRiderSum(){return true;}
		
	/**
	 * Accepts a first argument inside issueDate() to endDate() by String.compareTo; otherwise err
	 * holds a message with both dates formatted by DateInfo and false is returned.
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
			    "\u00c7\u00be2 : "+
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
		// When no bound is met, i ends at the array length and the decrement yields the last row.
		return --i;
	}

	public String lastError(){
		return err;
	}

}
/////////////////////////////////////////////////////////////
