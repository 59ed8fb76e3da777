/*
 * Prices and checks a term rider from fixed rate tables. riderPrem clamps the attained age to
 * 20–50 and picks a rate from the table for the rider term, falling back to tb60 where that term's
 * table stops. It then scales the rate by a per-mode factor and applies it to the sum assured.
 * endowmentYear derives a last year from the premium term, rider term and age 60, and
 * riderEndowment compares a policy year against it. validRider checks a date against fixed issue
 * and end dates and, on failure, leaves a message that lastError returns, while the remaining
 * methods return constants for RiderPlan.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderTr implements RiderPlan
{
	/**
	 * Indexed by the mode digit after riderPrem's early return, so only entries 0, 1, 2 and 4 are
	 * ever read.
	 */
	private static final int[] pmFact = { 9,100,52,0,27 };
	/**
	 * One rate per age from 20 to 50 (31 entries), so index a-20 is always in range after
	 * clamping.
	 */
	private static final int[] tb10 ={ // 20-50
		5000,5100,5200,5200,5300,5400,5500,5600,5800,5900,  
		6120,6400,6600,6900,7220,7550,7900,8300,8710,9200,
		9800,10400,11200,12000,12950,14000,15200,16600,18100,19700,
		21400
	};
	/**
	 * Term 11 covers only ages 20–49 (30 entries), so riderPrem sends index 30 to tb60; tables
	 * tb12 to tb21 each lose one more age.
	 */
	private static final int[] tb11 ={ // 20-49
		5037,5104,5171,5243,5324,5419,5531,5663,5820,6002,  
		6211,6447,6709,6997,7312,7657,8036,8456,8925,9454,
		10052,10732,11505,12382,13374,14489,15734,17116,18638,20305
	};
	private static final int[] tb12 ={ // 20-48
		5034,5103,5175,5255,5345,5449,5572,5715,5881,6072,  
		6288,6529,6797,7093,7420,7781,8182,8630,9132,9697,
		10335,11054,11867,12784,13815,14971,16259,17686,19257
	};
	private static final int[] tb13 ={ // 20-47
		5037,5111,5190,5277,5376,5490,5622,5775,5950,6148,  
		6370,6618,6895,7202,7543,7925,8351,8830,9366,9967,
		10642,11400,12251,13207,14278,15476,16809,18283
	};
	private static final int[] tb14 ={ // 20-46
		5048,5127,5213,5308,5416,5540,5681,5842,6024,6228,  
		6457,6714,7001,7323,7684,8089,8543,9053,9623,10260,
		10971,11766,12654,13649,14761,16003,17382
	};
	private static final int[] tb15 ={ // 20-45
		5050,5200,5200,5300,5450,5600,5741,5900,6100,6300,  
		6600,6800,7100,7500,7800,8300,8800,9300,9900,10600,
		11300,12100,13100,14100,15250,16500
	};
	private static final int[] tb16 ={ // 20-44
		5089,5181,5282,5393,5518,5657,5813,5988,6183,6403,  
		6651,6931,7249,7610,8017,8476,8989,9561,10195,10899,
		11679,12545,13510,14585,15783
	};
	private static final int[] tb17 ={ // 20-43
		5119,5218,5326,5444,5576,5722,5885,6066,6269,6499,  
		6760,7056,7394,7778,8211,8696,9238,9840,10505,11241,
		12055,12958,13961,15078
	};
	private static final int[] tb18 ={ // 20-42
		5200,5250,5400,5500,5600,5800,6000,6112,6400,6600,  
		6900,7200,7550,7950,8400,8900,9500,10100,10800,11600,
		12408,13400,14400
	};
	private static final int[] tb19 ={ // 20-41
		5195,5307,5428,5559,5703,5861,6038,6236,6460,6717,
		7010,7346,7727,8159,8643,9181,9778,10437,11163,11964,
		12848,13825
	};
	private static final int[] tb20 ={ // 20-40
		5200,5350,5500,5600,5800,5900,6112,6300,6600,6827,  
		7200,7500,7900,8400,8900,9400,10050,10800,11500,12300,
		13300
	};
	private static final int[] tb21 ={ // 20-39
		5250,5400,5500,5700,5800,6000,6200,6400,6700,7000,  
		7300,7700,8100,8600,9100,9712,10400,11100,11900,12700
	};
	/**
	 * Fallback rates for ages 20–50, used past the end of a term table and for any term outside
	 * 10–21.
	 */
	private static final int[] tb60 ={ // 20-50
		6900,7100,7300,7500,7600,7900,8100,8300,8550,8800,
		9100,9400,9800,10100,10500,10900,11300,11800,12212,12700,
		13300,13800,14400,15050,15800,16500,17400,18300,19300,20300,21400
	};
	/**
	 * Set only by a failed validRider and read by lastError; it is null until the first failure,
	 * and a later passing check leaves it unchanged.
	 */
	private String err;
	
	public String riderType()
	{
		return M.stou("\u00b7\u00c3 ") ; 
	}
	public String abbName()
	{
		return M.stou("\u00b7\u00c3 ");
	}
	public String fullName()
	{
		return M.stou("\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be \u00e1\u00c5\u00d0\u00e2\u00c3\u00a4\u00c3\u00e9\u00d2\u00c2\u00e1\u00c3\u00a7");
	}
	public String issueDate()
	{
		return "25390301";
	}
	/**
	 * Ignores mode and term, so every term shares one end date.
	 */
	public String endDate(String mode,String term)
	{
		return "25440731";
	}
	public String minAge()
	{
		return "20";
	}
	public String maxAge(String mode)
	{
		return "50";
	}
	public String minParentAge()
	{
		return null;	
	}
	public String maxParentAge()
	{
		return null;	
	}
	public String maxSum(String issd)
	{
		return "001000000";
	}
	public boolean adjustPrem()
	{
		return false;
	}
	/**
	 * Drops opt1 and opt2 and delegates to the six-argument form.
	 */
	public String riderPrem(					// rPrem 
		String age,								// Attained age
		String trem,							// Rider term
		String mode,							// Mode
		String sex,								// Sex
		String opt1,							// not used
		String opt2,							// not used
		String sumA,							// sumAssured
		String policyTerm)		
	{
		return riderPrem(age,trem,mode,sex,sumA,policyTerm);
	}						
	public String riderPrem(					// rPrem 
		String age,								// Attained age
		String trem,							// Rider term
		String mode,							// Mode
		String sex,								// Sex
		String sumA,							// sumAssured
		String policyTerm)
	{
		final String zero = "00000000";
		// Only the first character of mode is checked; this return also keeps pmFact from being
		// indexed with 3 or anything above 4.
		if (mode.charAt(0)=='3' ||(mode.charAt(0) > '4')) 
			return "000000000"; 	// no rider premium for mode 3 or modes above 4
		int t = M.ctoi(trem);
		int a = M.ctoi(age);
		// Clamping before the shift keeps a within 0–30, the length of tb10 and tb60; e.g. age 17
		// prices as 20 and age 55 prices as 50.
		if (a < 20) a = 20;
		if (a > 50) a = 50;
		a = a - 20;
		
		String pxf = "0000";
		
		// each term table ends at its own age; older ages fall back to tb60
		switch (t)
		{
			// tb10 spans all 31 ages, so it needs no fallback.
			case 10: pxf = M.itoc(tb10[a]); break;
			case 11: 
				// Each threshold is the last valid index of that term's table; e.g. term 15 at age
				// 45 gives a=25 and reads tb15[25]=16500, while age 46 gives a=26 and reads
				// tb60[26]=17400.
				if (a > 29) pxf = M.itoc(tb60[a]);
				else pxf = M.itoc(tb11[a]);
			break;
			case 12:
				if (a > 28) pxf = M.itoc(tb60[a]);
				else pxf = M.itoc(tb12[a]);
			break;
			case 13:
				if (a > 27) pxf = M.itoc(tb60[a]);
				else pxf = M.itoc(tb13[a]);
			break;
			case 14:
				if (a > 26) pxf = M.itoc(tb60[a]);
				else pxf = M.itoc(tb14[a]);
			break;
			case 15:
				if (a > 25) pxf = M.itoc(tb60[a]);
				else pxf = M.itoc(tb15[a]);
			break;
			case 16:
				if (a > 24) pxf = M.itoc(tb60[a]);
				else pxf = M.itoc(tb16[a]);
			break;
			case 17:
				if (a > 23) pxf = M.itoc(tb60[a]);
				else pxf = M.itoc(tb17[a]);
			break;
			case 18:
				if (a > 22) pxf = M.itoc(tb60[a]);
				else pxf = M.itoc(tb18[a]);
			break;
			case 19:
				if (a > 21) pxf = M.itoc(tb60[a]);
				else pxf = M.itoc(tb19[a]);
			break;
			case 20:
				if (a > 20) pxf = M.itoc(tb60[a]);
				else pxf = M.itoc(tb20[a]);
			break;
			case 21:
				if (a > 19) pxf = M.itoc(tb60[a]);
				else pxf = M.itoc(tb21[a]);
			break;
			// Any term other than 10–21 prices from tb60.
			default:pxf = M.itoc(tb60[a]); break;
		}
		// The mode factor goes through the same M formatting as the rate, so both can be given two
		// places by endot below.
		String fact = M.setlen(M.itoc(pmFact[M.ctoi(mode)]),3);
    		// Rate and factor are multiplied at four places, and 0.5 is added before the point is
    		// removed and the digits shifted, so the kept two-place rate is rounded rather than
    		// cut off.
    		String rPremX = M.lshift(M.rshift(M.undot(M.addnum(M.multiply(M.endot(pxf,2),M.endot(fact,2),4),"0.5000",4)),4,'0'),2,'0');
		// The sum assured is shifted right by four digits before it is multiplied by the rate at
		// two places.
		String rPrem = M.multiply(M.rshift(sumA,4,'0'),M.endot(rPremX,2),2);
		// Drops the last three characters of the product before padding to nine characters.
		rPrem = rPrem.substring(0,rPrem.length()-3);		

		return M.setlen(rPrem,9);						
	}	
	public String endowmentYear(
		String iAge,				// AnnAge
		String prmTerm,				// premium term
		String rTrem,				// rider term
		String starDate,			// not used
		String sumA)				// not used
	{
		// The result is the smallest of premium term, rider term, 60 minus issue age, and 21; e.g.
		// age 45 with premium term 20 and rider term 15 gives 15.
		prmTerm = M.cmps(prmTerm,rTrem)<0 ? prmTerm : rTrem;
		// rTrem is reused to hold the years left until age 60.
		rTrem = M.subnum("60",iAge);
		prmTerm = M.cmps(prmTerm,rTrem)<0 ? prmTerm : rTrem;
		prmTerm = M.cmps(prmTerm,"21")<0 ? prmTerm : "21";
		return M.setlen(prmTerm,2);
	}
	
	public boolean riderEndowment(				// return false means No endowment
		String age,								// age= attained age
		String demo,							// demo don't use
		String prmTerm,							// premium term
		String rTrem,							// rider term
		String endotYear,						// policy year to check
		String sumA,					    	// sum assured, not used
		String flag)					    	// not used
	{
		// True while endotYear is at or before endowmentYear's result; sumA and flag land in
		// parameters that endowmentYear does not use.
		return M.cmps(endotYear,endowmentYear(age,prmTerm,rTrem,sumA,flag))<=0 ?  true : false;
	}
		
	public boolean ageRange(String range,String orage)
	{
		return false;	
	}
	public String commissionRate(String type,String trem,String crate,String prem)	
	{
		return crate;
	}
	public boolean validRiderSum()
	{
		return true;
	}
	public boolean validRider(
		String date,
		String term)
	{
		// Both bounds are inclusive and compared character by character, so date needs the same
		// fixed-width digit layout as issueDate; endDate ignores its arguments, so passing date as
		// mode has no effect.
		if (date.compareTo(issueDate())>=0 && date.compareTo(endDate(date,term))<=0)
			return true;
		// The message embeds both bounds formatted by DateInfo.formatDate and stays in err for
		// lastError.
		err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00b7\u00c3 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(date,term)));
		return false;
	}
	public boolean validSales()
	{
		return true;	
	}
	public boolean canVoid()
	{
		return true;
	}
	public boolean canCancel()
	{
		return false;
	}
	public String lastError()
	{
		return err;	
	}
}
