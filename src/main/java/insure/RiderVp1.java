/*
 * Defines a rider plan whose premium comes from fixed in-class tables. The tables are chosen by
 * sex and bill mode, the row by the age bracket from ageIdx, and the column by the sum code. Sales
 * rules are mostly constants, and the age limit and the endowment expiry age both switch at the
 * 25460331 cutoff date. endowmentYear caps the term at the expiry age, and riderEndowment and
 * ageRange build on it and on ageIdx. validRider stores its failure message in err, which
 * lastError returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

/////////////////////////////////////////////////////////////
public class RiderVp1 implements RiderPlan {
	static final long serialVersionUID = 25550720001L;

	/**
	 * Message from the last failed validRider call; it stays null until one fails.
	 */
	private String err;
	/**
	 * Upper bounds of the age brackets in ascending order; ageIdx returns the index of the first
	 * bound the age does not exceed, and that index is the row read from each premium table.
	 */
	private static final int [] vpAge ={
		5, 20, 35, 40, 45, 50, 55, 60, 64, 69};
	private static final int[] pmFact = {
		9, 100, 52, 0, 27};
	/**
	 * Premium table with ten rows matching the ten vpAge brackets and five columns indexed by the
	 * sum code; column 3 holds zeros and is never read because riderPrem turns away sum code 3.
	 */
	private static final int [][]M12={ // bill modes 1 and 2
		{1169,12990,6755,0,3507},
		{600,6665,3466,0,1800},
		{585,6495,3377,0,1754},
		{600,6665,3466,0,1800},
		{615,6834,3554,0,1845},
		{646,7173,3730,0,1937},
		{691,7682,3995,0,2074},
		{737,8190,4259,0,2211},
		{813,9038,4700,0,2440},
		{966,10733,5581,0,2898}
	};
	private static final int [][]M3={	// other bill modes
		{1403,15588,8105,0,4208},
		{719,7998,4159,0,2159},
		{701,7794,4053,0,2104},
		{719,7998,4159,0,2159},
		{738,8201,4264,0,2214},
		{774,8608,4476,0,2324},
		{829,9218,4793,0,2489},
		{884,9828,5110,0,2653},
		{976,10846,5640,0,2928},
		{1159,12880,6697,0,3477}
	};
	/**
	 * Female counterpart of M12; its first two rows equal those of M12 and the later rows differ.
	 */
	private static final int [][]F12={	// bill modes 1 and 2
		{1169,12990,6755,0,3507},
		{600,6665,3466,0,1800},
		{630,7004,3642,0,1891},
		{650,7225,3757,0,1951},
		{670,7444,3871,0,2010},
		{710,7885,4100,0,2129},
		{769,8547,4444,0,2308},
		{829,9207,4788,0,2486},
		{928,10309,5361,0,2784},
		{1126,12513,6507,0,3378}
	};
	private static final int [][]F3={	// other bill modes
		{1403,15588,8105,0,4208},
		{719,7998,4159,0,2159},
		{756,8404,4370,0,2269},
		{780,8669,4508,0,2341},
		{804,8933,4645,0,2412},
		{851,9462,4920,0,2555},
		{923,10256,5333,0,2769},
		{994,11048,5745,0,2983},
		{1113,12371,6433,0,3340},
		{1351,15015,7808,0,4054}
	};
	// rider plan detail
	public String riderType() {return M.stou("\u00c7\u00be1");} 
	public String abbName(){return M.stou("\u00c7\u00be1");}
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

	public String issueDate(){return "25431101";}

	public String endDate(String issue_date,String prem_plan){
		return "25530930";
		}

	public String minAge(){return "00";}
	public String maxAge(String issueDate){

		// Cover may run to age 64 for issue dates up to and including 25460331, and to 70 for
		// later ones.
		return ((M.cmps(issueDate,"25460331")<=0)?"64":"70");
	}

	public String minParentAge(){return null;}
	public String maxParentAge(){return null;}

	/**
	 * The issue date argument is not used, so the same cap applies to every date.
	 */
	public String maxSum(String issueDate){return "000500000";}

	public boolean adjustPrem(){return true;} 

	public String riderPrem(
		String ciAge,String dueDate,String ciSumCd,String billMode, String ciSex,String base_prem_plan){
		// Sum code 3, sum codes above 4 and bill modes above 3 get a zero premium before any table
		// is read, so the lookups below only see column indexes 0, 1, 2 and 4.
		if((ciSumCd.charAt(0)=='3')||(ciSumCd.charAt(0)>'4')||(billMode.charAt(0)>'3')){
			return "000000000";
		}
		String prem;
		switch(ciSex.charAt(0)){
			case 'M':
				// Bill modes 1 and 2 read M12 and any other mode that reaches here reads M3; for
				// example a male in age bracket 2 with sum code 1 and bill mode 1 gets M12[2][1],
				// which is 12990.
				prem=(((billMode.charAt(0)!='1')&&
					(billMode.charAt(0)!='2'))?
					(M.itoc(M3[ageIdx(ciAge)][M.ctoi(ciSumCd)])):
					(M.itoc(M12[ageIdx(ciAge)][M.ctoi(ciSumCd)])));
				break;
			case 'F':
				prem=(((billMode.charAt(0)!='1')&&
					(billMode.charAt(0)!='2'))?
					(M.itoc(F3[ageIdx(ciAge)][M.ctoi(ciSumCd)])):
					(M.itoc(F12[ageIdx(ciAge)][M.ctoi(ciSumCd)])));
				break;
			// Any sex code other than M or F yields a zero premium.
			default:
				prem="000000000";
		  	}

		// Fixes the result to nine characters, the same width as the zero premium strings.
		return M.setlen(prem,9);
	}

	/**
	 * The base policy age and sum code are ignored, so the premium depends only on the rider's own
	 * inputs.
	 */
	public String riderPrem(
		String ciAge,String dueDate,String ciSumCd,String billMode, String ciSex,
		String baseAge,String baseSumCd,String base_prem_plan){return riderPrem(
			ciAge,dueDate,ciSumCd,billMode,ciSex, base_prem_plan);}

	/**
	 * Returns, as two characters, the lesser of the term and the years left until the expiry age.
	 */
	public String endowmentYear(String ciAge,String ciTerm,String bill_mode,String issue_date,String prem_plan){
		String expAge="65";
	String payPeriod="";String payPeriodDate="";
		System.out.println(ciAge+" "+ciTerm+" "+bill_mode+" "+issue_date+" "+prem_plan);
		// Before the cutoff the expiry age is 65, but when age plus term reaches 65 the due date
		// of the first period past that limit is checked, and a date after the cutoff raises the
		// expiry age to 70; issue dates on or after the cutoff go straight to 70. Example: age 40,
		// term 30 gives a 25-year limit and period "2601"; a due date after the cutoff then yields
		// "30", otherwise "25".
		if(M.cmps(issue_date,"25460331")<0){
		  if(M.cmps(M.addnum(ciAge,ciTerm,0),expAge)>=0){
			payPeriod=M.subnum(expAge,ciAge,0);
			payPeriodDate=M.setlen(M.inc(payPeriod),2)+"01";
			if(M.cmps(Insure.dueDate(prem_plan,issue_date,payPeriodDate),"25460331")>0)
				expAge="70";
		  }
		}
		else expAge="70";
		payPeriod=M.subnum(expAge,ciAge,0);
	// A term shorter than the years left is kept as is, so it is never lengthened.
	return M.setlen((M.cmps(payPeriod,ciTerm)<0)?payPeriod:ciTerm,2);
	}

	public boolean riderEndowment(String ciAge,String ciSumCd,String ciTerm,String billMode,String elpMnth,String issueDate,String prem_plan){
		// True while the elapsed value has not passed the years given by endowmentYear.
		return (M.cmps(elpMnth,endowmentYear(ciAge,ciTerm,billMode,issueDate,prem_plan))<=0);
	}

	public boolean ageRange(String ciAge,String ciTerm){
		// a is the age in the final year of cover and b the age the year before; the result is
		// true when the two fall in different vpAge brackets, so the premium bracket changes in
		// the last year.
		String a=M.dec(M.addnum(ciAge,ciTerm,0)),b=M.dec(a);
		if(ageIdx(a)!=ageIdx(b))
			return true;
		return false;
	}


	public String commissionRate(
		String paidGen,String paidPeriod,String ciPremRt,String origPremRt) {
		// Returns the fixed rate 01000 in the first paid year and the rider premium rate in later
		// years.
		return ((M.cmps(paidGen,"01")==0)?"01000":ciPremRt);
	}

	public boolean validRiderSum() {return true;}

		
	/**
	 * True when the first argument lies between issueDate() and endDate() under String.compareTo;
	 * otherwise err receives a message that includes both dates formatted by DateInfo, and false
	 * is returned.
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
			    "\u00c7\u00be1 : "+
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
		// Ages past the last bound leave the loop with i equal to the array length, so the
		// decrement returns the last index and those ages use the last table row.
		return --i;
		}

	public String lastError()
		{return err;}
	}
/////////////////////////////////////////////////////////////
