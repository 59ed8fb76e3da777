package insure;

import manit.M;

public class UnwCondition{

		/**
		 * These codes are parsed with M.ctoi and compared with the sex argument in maxTotalAcc.
		 * They are not final, so reassigning them changes those limits.
		 */
		public static String Q_UP54 = "002";
		public static String TOP_UP54 = "003";

	/**
	 * Checks whether the sum assured is an allowed step for the given plan and rider.
	 */
	public static boolean sumIncrementOK(String plancode, String ridername, String sumAssured){
		// This prints every call to standard output.
		System.out.println("sumIncrementOK + " + plancode + " " + ridername + " " + sumAssured);
		
		// && binds tighter than ||, so GI31 is kept out of the OL shortcut only; every MRTA plan
		// returns true whatever the sum or rider.
		if(PlanType.isConsumerFinanceOLPlan(plancode) && !plancode.equals("GI31") || PlanType.isConsumerFinanceMRTAPlan(plancode))
			return true;
		
		// LIFE is matched by exact compareTo, so a rider name with padding will not match.
		if (ridername.compareTo(RiderType.LIFE) == 0)
		{
			// This check runs before the null test below, so a null plancode reaches
			// PlanType.isTLThanaPitak first.
			if(PlanType.isTLThanaPitak(plancode) && plancode.startsWith("TT"))
				return true;
			
			// With no plan, the default steps apply: 50000 up to 500000 and 100000 above.
			if (plancode == null)
			{
				if (M.cmps(sumAssured, "500000") <= 0)
					return sumAssured.endsWith("50000") || sumAssured.endsWith("00000");
				else
					return sumAssured.endsWith("00000");
			}
			else if(PlanType.isSumFromPremium(plancode)){
				return true;
			}
			else if(plancode.compareTo("GI03") == 0)
			{
				// GI03 allows only these three exact sums. Any other value, including rounded
				// ones, is refused.
				if(M.cmps(sumAssured, "30151") != 0 && M.cmps(sumAssured, "40202") != 0 && M.cmps(sumAssured, "50252") != 0)
					return false;
				
				return true;
			}
			else if(plancode.compareTo("GW01") == 0)
			{
				if(M.cmps(sumAssured, "150000") != 0 && M.cmps(sumAssured, "300000") != 0 && M.cmps(sumAssured, "750000") != 0)
					return false;
				
				return true;
			}
			else if(plancode.compareTo("GW16") == 0)
			{
				if(M.cmps(sumAssured, "200000") != 0 && M.cmps(sumAssured, "400000") != 0 && M.cmps(sumAssured, "950000") != 0)
					return false;
				
				return true;
			}
			else if(plancode.compareTo("GW02") == 0)
			{
				if(M.cmps(sumAssured, "150000") != 0)
					return false;
				
				return true;
			}
			else if (plancode.compareTo("BI03") == 0)
			{
				return sumAssured.endsWith("000");
			}
			else if (plancode.compareTo("BE02") == 0|| plancode.compareTo("BE03") == 0) {
				return sumAssured.endsWith("0000");
			}
			else if (PlanType.isUL(plancode)) {
				 // UZA is checked inside the UL branch, so it must stay ahead of the general UL
				 // rule to get 1000 steps.
				 if (plancode.compareTo("UZA") == 0) {
					return sumAssured.endsWith("000");
				}
				else
					return sumAssured.endsWith("0000");
			}
			else if (plancode.trim().compareTo("BZN") == 0) {
				return true;
			}
			else if (plancode.trim().compareTo("ZQ") == 0) {
				return sumAssured.endsWith("0000");
			}
			else if (plancode.startsWith("AG") ||plancode.startsWith("AH") || plancode.startsWith("AI") || plancode.startsWith("AJ")
					|| plancode.startsWith("AL") || plancode.startsWith("AM") || plancode.startsWith("AN") || plancode.startsWith("AP")
					|| plancode.startsWith("AQ") || plancode.startsWith("AR")) {
				return sumAssured.endsWith("0000");
			}
			
			else if (plancode.startsWith("GAG")) {
				return sumAssured.endsWith("0000");
			}
			
			else if (plancode.startsWith("GDT")) {
				return sumAssured.endsWith("0000");
			}
			else if (plancode.trim().compareTo("CE1") == 0 || plancode.trim().compareTo("CE2") == 0) {
				return sumAssured.endsWith("0000");
			}
			else if (plancode.trim().compareTo("BEV") == 0) {
				return sumAssured.endsWith("0000");
			}
			else if (plancode.trim().compareTo("BNK") == 0) {
				return sumAssured.endsWith("0000");
			}
			else if (plancode.trim().compareTo("BNP") == 0) {
				// BNP switches at 500000: below it, steps of 10000; from 500000 up, steps of
				// 100000.
				if (M.cmps(sumAssured, "500000") < 0)
					return sumAssured.endsWith("0000");
				else
					return sumAssured.endsWith("00000");
			}
			else if (plancode.trim().compareTo("GNN") == 0 ||
					plancode.trim().compareTo("GZT") == 0 ||
					plancode.trim().compareTo("GZS") == 0 ||
					plancode.trim().compareTo("GNS") == 0 ||
					plancode.trim().compareTo("GNT") == 0 ||
					plancode.trim().compareTo("GNU") == 0 ||
					plancode.trim().compareTo("GNY") == 0 ||
					plancode.trim().compareTo("GNV") == 0 ||
					plancode.trim().compareTo("GI01") == 0 ||
					plancode.trim().compareTo("GI02") == 0 ||
					plancode.trim().compareTo("GI04") == 0 ||
					plancode.trim().compareTo("GI05") == 0 ||
					plancode.trim().compareTo("GI06") == 0 ||
					plancode.trim().compareTo("GI08") == 0 ||
					plancode.trim().compareTo("GI09") == 0 ||
					plancode.trim().compareTo("GI10") == 0 ||
					plancode.trim().compareTo("GI11") == 0 ||
					plancode.trim().compareTo("GI12") == 0 ||
					plancode.trim().compareTo("GI13") == 0 ||
					plancode.trim().compareTo("GI14") == 0 ||
					plancode.trim().compareTo("GI16") == 0 ||
					plancode.trim().compareTo("GI17") == 0 ||
					plancode.trim().compareTo("GI18") == 0 ||
					plancode.trim().compareTo("GI20") == 0 || 
					plancode.trim().compareTo("GI34") == 0 ||
					plancode.trim().compareTo("GI36") == 0 || 
					plancode.trim().compareTo("GI21") == 0 ||
					plancode.trim().compareTo("GI22") == 0 ||
					plancode.trim().compareTo("GI24") == 0 || 
					plancode.trim().compareTo("GI25") == 0 || 
					plancode.trim().compareTo("GI26") == 0 || 
					plancode.trim().compareTo("GI28") == 0 ||
					plancode.trim().compareTo("GI29") == 0 ||
					plancode.trim().compareTo("GI30") == 0 ||
					plancode.trim().compareTo("GI31") == 0 || 
					plancode.trim().compareTo("GI32") == 0 ||
					plancode.trim().compareTo("GI33") == 0 ||
					plancode.trim().compareTo("GI38") == 0 ||
					plancode.trim().compareTo("GI39") == 0 ||
					plancode.trim().compareTo("GI40") == 0 ||
					plancode.trim().compareTo("GA03") == 0||
					plancode.trim().compareTo("GA04") == 0||
					plancode.trim().compareTo("GA05") == 0||
					plancode.trim().compareTo("GA06") == 0||
					plancode.trim().compareTo("GA08") == 0||
					plancode.trim().compareTo("GA10") == 0||
					plancode.trim().compareTo("GA11") == 0||
					plancode.trim().compareTo("GA12") == 0||
					plancode.trim().compareTo("GA13") == 0||
					plancode.trim().compareTo("GA14") == 0||
					plancode.trim().compareTo("GE01") == 0||
					plancode.trim().compareTo("GE02") == 0||
					plancode.trim().compareTo("GE03") == 0||
					plancode.trim().compareTo("GE04") == 0||
					plancode.trim().compareTo("GE05") == 0||  
					plancode.trim().compareTo("GE06") == 0 ||
					plancode.trim().compareTo("GE07") == 0 ||
					plancode.trim().compareTo("GE08") == 0 ||
					plancode.trim().compareTo("GE20") == 0 ||
					plancode.trim().compareTo("GE10") == 0 ||
					plancode.trim().compareTo("GE11") == 0 ||
					plancode.trim().compareTo("GNZ") == 0 ||
					plancode.trim().compareTo("GW03") == 0 ||
					plancode.trim().compareTo("GW12") == 0 ||
					plancode.trim().compareTo("GW15") == 0 ||
					
					plancode.trim().compareTo("GE15") == 0 ||
					plancode.trim().compareTo("GE13") == 0 ||
					plancode.trim().compareTo("GE14") == 0 ||
					plancode.trim().compareTo("GE15") == 0 ||
					plancode.trim().compareTo("GE16") == 0 ||
					plancode.trim().compareTo("GE19") == 0 ||
					plancode.trim().compareTo("GE22") == 0
					) {
				
				// bank rider plans with a sum not in steps of 10000 go on to the checks below
				if(PlanType.isBankRiderPlan(plancode) && PlanType.isSumFromPremium(plancode)){
					// A bank rider plan whose sum comes from premium returns here only when the
					// sum is a multiple of 10000. Any other sum skips this block and falls through
					// the chain below, down to the final else.
					if(M.ctoi(sumAssured) %10000 == 0)
						return sumAssured.endsWith("0000");	
				}
				else
					return sumAssured.endsWith("0000");
			}
			
			// This is a new if chain, not part of the one above. Plans from the big list reach it
			// only through the fall-through at the bank rider check.
			if (plancode.trim().compareTo("NQ") == 0 ||
					PlanType.isEventPlan(plancode) ||
					plancode.compareTo("EN09") == 0 ||
					plancode.compareTo("EN13") == 0 ||
					plancode.compareTo("EN14") == 0 ||
					plancode.compareTo("EN15") == 0 ||
					plancode.compareTo("EN16") == 0 ||
					plancode.compareTo("EN17") == 0 ||
					plancode.compareTo("EN21") == 0 ||
					plancode.compareTo("EN22") == 0 ||
					plancode.compareTo("EN23") == 0 ||
					plancode.compareTo("EN24") == 0 ||
					plancode.compareTo("EN19") == 0 ||
					plancode.compareTo("EN20") == 0 ||
					plancode.compareTo("EN18") == 0 ||
					plancode.compareTo("EN25") == 0 ||
					plancode.compareTo("EN26") == 0 ||
					plancode.compareTo("EN28") == 0 ||
					plancode.compareTo("EN29") == 0 ||
					plancode.compareTo("EN30") == 0 ||
					plancode.compareTo("EN33") == 0 ||
					plancode.compareTo("EN34") == 0 ||
					plancode.compareTo("EN35") == 0 ||
					plancode.compareTo("EN39") == 0 || 
					plancode.compareTo("EN40") == 0 || 
					plancode.compareTo("BI01") == 0 ||
					plancode.compareTo("GI15") == 0 ||
					plancode.compareTo("ZV") == 0 ||
					plancode.compareTo("ZX") == 0 ||
					plancode.compareTo("ZW") == 0 ||
					plancode.compareTo("ZY") == 0 ||
					plancode.compareTo("BIO1") == 0||
					plancode.compareTo("BI02") == 0) {
				return sumAssured.endsWith("000");
			}
			else if (plancode.trim().compareTo("NL") == 0 || 
					plancode.trim().compareTo("NM") == 0		) {
				// NL and NM use steps of 10000 below 100000, then steps of 50000.
				if (M.cmps(sumAssured, "100000") < 0)
					return sumAssured.endsWith("0000");
				else
					return sumAssured.endsWith("50000") || sumAssured.endsWith("00000");
			}
			else if (plancode.trim().compareTo("TP") == 0 || 
					plancode.compareTo("TP1") == 0 || 
					plancode.trim().compareTo("TR") == 0 || 
					plancode.compareTo("TR1") == 0 || 
					plancode.compareTo("TR2") == 0 ) {
				
				// These plans allow only the single sum 10000.
				return M.cmps(sumAssured, "10000") == 0;
			}
			else if (plancode.compareTo("TW") == 0 ||
					plancode.compareTo("TW1") == 0) {
			
				return M.cmps(sumAssured, "60000") == 0 ||
						M.cmps(sumAssured, "80000") == 0 ||
						M.cmps(sumAssured, "100000") == 0;
			}
			else if (plancode.compareTo("TE01") == 0|| 
					plancode.compareTo("TE02") == 0 ||
					plancode.compareTo("TE12") == 0 ||
					plancode.compareTo("TE13") == 0 ) {
			
				return M.cmps(sumAssured, "20000") == 0 ||
							M.cmps(sumAssured,  "40000") == 0 ||
							M.cmps(sumAssured,  "50000") == 0 ||
							M.cmps(sumAssured,  "100000") == 0;
			
			}
			else if (plancode.compareTo("TE03") == 0 ||
					plancode.compareTo("TE17") == 0) {
			
				return M.cmps(sumAssured, "100000") == 0;
			}
			else if(plancode.compareTo("GT01") == 0){
				return M.cmps(sumAssured, "100000") == 0;
			}
			else if (plancode.trim().compareTo("ET") == 0) {
				return true;
			}
			else if (plancode.trim().compareTo("NE") == 0) {
				// NE uses steps of 1000 up to 10000; above that, endsWith("5000") allows steps of
				// 5000.
				if (M.cmps(sumAssured, "10000") <= 0)
					return sumAssured.endsWith("000");
				else
					return sumAssured.endsWith("5000") || sumAssured.endsWith("0000");
			}
			else if (plancode.trim().compareTo("EN41") == 0) {
				// The low band here accepts any multiple of 10000, because the "0000" suffix
				// already covers "50000".
				if (M.cmps(sumAssured, "500000") <= 0)
					return sumAssured.endsWith("50000") || sumAssured.endsWith("0000");
				else
					return sumAssured.endsWith("00000");
			}
			else if (plancode.trim().compareTo("TS") == 0 || plancode.trim().compareTo("TS1") == 0) {
				return M.cmps(sumAssured, "300000") == 0 ||
						M.cmps(sumAssured, "600000") == 0;
			}
			else if (plancode.trim().compareTo("TU") == 0 || plancode.trim().compareTo("TU1") == 0) {
				return M.cmps(sumAssured, "300000") == 0 ||
						M.cmps(sumAssured, "500000") == 0 ||
						M.cmps(sumAssured, "1000000") == 0;
			}
			else if (plancode.trim().compareTo("EN36") == 0 ||
					 plancode.trim().compareTo("EN37") == 0){ 
				if (M.cmps(sumAssured, "100000") <= 0)
					return sumAssured.endsWith("0000");
				else
					return sumAssured.endsWith("50000") || sumAssured.endsWith("00000");
			}
			else if (plancode.trim().compareTo("EN38") == 0){
				if (M.cmps(sumAssured, "500000") <= 0)
					return sumAssured.endsWith("50000") || sumAssured.endsWith("00000");
				else
					return sumAssured.endsWith("00000");
			}
			else{
				if(!PlanType.isBankRiderPlan(plancode)){
					if (M.cmps(sumAssured, "500000") <= 0)
						return sumAssured.endsWith("50000") || sumAssured.endsWith("00000");
					else
						return sumAssured.endsWith("00000");	
				}
				else{
					// Bank rider plans accept a sum that is not a multiple of 10000 as well. Only
					// multiples of 10000 get the suffix check.
					if(M.ctoi(sumAssured) %10000 == 0)
						return sumAssured.endsWith("0000");	
					
					return true;
				}
				
			}
		}
		else if (ridername.compareTo("TP") == 0) {
			// The arguments are in reverse order, so this accepts any sum of at least 1000.
			return M.cmps("1000", sumAssured) <= 0;
		}
		else if (ridername.compareTo("C00") == 0 || ridername.compareTo("C07") == 0) {
			return M.cmps(sumAssured, "300000") == 0 ||
					M.cmps(sumAssured, "500000") == 0 ||
					M.cmps(sumAssured, "1000000") == 0;
		}
		else if (RiderType.isAcc1(ridername) ||
				RiderType.isAcc2(ridername) ||
				RiderType.isKj1(ridername) ||
				RiderType.isKj2(ridername) ||
				RiderType.isTrWCI(ridername) ||
				RiderType.isAnyTr(ridername)) {
			
			// BE02, BE03 and bank rider plans skip the 50000/100000 steps and go to the branches
			// below. A null plancode goes straight to the final else.
			if(plancode != null && !PlanType.isBankRiderPlan(plancode) && plancode.compareTo("BE02") != 0 && plancode.compareTo("BE03") != 0){
				if (M.cmps(sumAssured, "500000") <= 0) {
					return sumAssured.endsWith("50000") || sumAssured.endsWith("00000");
				}
				else
					return sumAssured.endsWith("00000");
			}
			else if(plancode != null && (plancode.trim().compareTo("BE02") == 0 && plancode.compareTo("BE03") == 0)){
				return sumAssured.endsWith("0000");
			}else {
				// This is a numeric modulo on the value from M.ctoi, not a text suffix check.
				return M.ctoi(sumAssured) % 10000 == 0;
			}
		}
		else if (RiderType.isAp9(ridername)) {
			if (M.cmps(sumAssured, "500000") <= 0) {
				return sumAssured.endsWith("50000") || sumAssured.endsWith("00000");
			}
			
			return sumAssured.endsWith("00000");
		}
		else if (RiderType.isAcc3(ridername)) {
			// The sum must be between 10000 and 200000 inclusive and a multiple of 10000.
			return M.cmps(sumAssured, "10000") >= 0 && M.cmps(sumAssured, "200000") <= 0 && sumAssured.endsWith("0000");
		}
		else if (RiderType.isRp(ridername)) {
			// The sum must be a multiple of 100.
			return sumAssured.endsWith("00");
		}
		else if(RiderType.isJp(ridername)){
			if (M.cmps(sumAssured, "500000") <= 0) {
				return sumAssured.endsWith("50000") || sumAssured.endsWith("00000");
			}
			
			return sumAssured.endsWith("00000");
		}
		
		else if(RiderType.isD11(ridername)){
			return sumAssured.endsWith("00000");
		}
		 
		// Riders that match no branch are accepted without any step check.
		return true;
	}
	
	public static String riderPurchaseAge(int index, String ridername, String startdate) {
		// Index 0 gives the minimum age and index 1 the maximum.
		return riderPurchaseAge(ridername, startdate)[index];
	}
	
	// returns { minimum age, maximum age } for buying the rider
	public static String[] riderPurchaseAge(String ridername, String startdate) {
		// The first matching rider test wins, so order matters when a rider name satisfies more
		// than one test. Each branch builds a new array, so changing the result does not affect
		// later calls. A rider that matches nothing gets { "0", "0" }.
		String[] age = 
			  RiderType.isAcc1(ridername)?		new String[]{ "00", "64" }
			: RiderType.isAcc2(ridername)?		new String[]{ "05", "64" }
			: RiderType.isAcc3(ridername)?		new String[]{ "05", "64" }
			: RiderType.isKj1(ridername)?		new String[]{ "00", "64" }
			: RiderType.isKj2(ridername)?		new String[]{ "05", "64" }
			: RiderType.isJp(ridername)? 		new String[]{ "20", "60" }
			
			: RiderType.isTr2561(ridername)?	new String[]{ "20", "65" }
			: RiderType.isTr5311(ridername)?	new String[]{ "20", "65" }
			: RiderType.isTr5408(ridername)?	new String[]{ "20", "65" }
			: RiderType.isIslamTr(ridername)?	new String[]{ "20", "65" }
			
			: RiderType.isTrWCI(ridername)?		new String[]{ "00", "65" }
			: RiderType.isTr48(ridername)?		new String[]{ "20", "60" }
			: RiderType.isTr(ridername)?		new String[]{ "20", "50" }
			: RiderType.isTr3(ridername)?		new String[]{ "20", "50" }
			: RiderType.isRp(ridername)? 		M.cmps(startdate, "2500301") >= 0? new String[]{ "00", "65" }:
												new String[]{ "00", "64" }
			: RiderType.isRpG(ridername)?		new String[]{ "00", "70" }
			: RiderType.isSr(ridername)?		new String[]{ "20", "64" }
			: RiderType.isSr2(ridername)?		new String[]{ "20", "70" }
			: RiderType.isSmartVip(ridername)? 	new String[]{ "16", "70" }
			: RiderType.isVip5(ridername)?		ridername.endsWith("1")? 
												new String[]{ "06", "65" }:
												new String[]{ "16", "65" }
			: RiderType.isVip6(ridername)?		ridername.endsWith("3")? 
												new String[]{ "06", "70" }:
												new String[]{ "16", "70" }
			: RiderType.isVipDeduct(ridername)? new String[]{ "06", "70" }
			: RiderType.isSP(ridername)? 		new String[]{ "00", "65" }
			: RiderType.isKb(ridername)? 		new String[]{ "00", "20" }
			: RiderType.isS80(ridername)? 		RiderType.isBankS80(ridername, startdate)?
													new String[]{ "06", "70" }:
													M.cmps(startdate, "25590801") >= 0?
														new String[]{ "06", "70" }:
														new String[]{ "00", "70" }
			: RiderType.isSP2(ridername)? 		M.cmps(startdate, "25610402") >= 0?
														new String[]{ "06", "70" }:
														new String[]{ "00", "70" }
			: RiderType.isSPPlus(ridername)? 	new String[]{ "00", "65" }
			: RiderType.isTp(ridername)? 		new String[]{ "00", "59" }
			: RiderType.isHC(ridername)?		new String[]{ "16", "60" }
			: RiderType.isFixRider(ridername)?	new String[]{ "50", "75" }
			: RiderType.isSPGold(ridername)?	RiderType.isLifeFit(ridername)?
													new String[]{ "20", "60" }	:
													new String[]{ "06", "70" }
			: RiderType.isAp5(ridername)?		new String[]{ "16", "60" }
			: RiderType.isAp7(ridername)?		new String[]{ "00", "70" }
			: RiderType.isRpG(ridername)?		new String[]{ "00", "70" }
			: RiderType.isSPJ(ridername)?		new String[]{ "00", "05" }
			: RiderType.isSr4(ridername)?		new String[]{ "20", "60" }
			: RiderType.isRpL(ridername)?		new String[]{ "20", "60" }
			: RiderType.isAp9(ridername)?		new String[]{ "00", "70" }
			: RiderType.isD11(ridername)?		new String[]{ "00", "65" }
			: new String[]{ "0", "0" };
		
		// These overrides run after the chain and replace its result. Later overrides win over
		// earlier ones, so the VIP date window below has the last say.
		if(RiderType.isBankVP(ridername, startdate)){
			age = new String[]{ "06", "70" };
		}
		
		// Only the maximum is changed here; the minimum from the chain or the bank override stays.
		if( (RiderType.isVip6(ridername) || RiderType.isVipDeduct(ridername)) && 
				M.cmps(startdate, "25560302") >= 0)
				age[1] = "70";
		
		// Within this startdate window, inclusive at both ends, both riders get 6 to 70 regardless
		// of earlier results.
		if( (ridername.compareTo(M.stou("วพ4")) == 0 || RiderType.isSmartVip(ridername)) &&
			M.cmps(startdate, "25591025") >= 0 && M.cmps(startdate, "25601231") <= 0	){
			age = new String[] { "06", "70"  };
		}
		
		
		return age;
	}
	
	public static String maxTotalAcc1(String pepedate, String izodate, String startdate, int sex) {
		// pepedate is passed into the bdate parameter of maxTotalAcc.
		return maxTotalAcc(true, false, sex, startdate, pepedate);
	}
	
	public static String maxTotalAcc2(String pepedate, String izodate, String startdate, int sex) {
		return maxTotalAcc(false, true, sex, startdate, pepedate);
	}
	
	public static String maxTotalAcc3(String pepedate, String izodate, int sex) {
		return maxAcc3Sum(pepedate, izodate, sex);
	}

	public static String maxTotalAccident(String pepedate, String izodate, String startdate, int sex) {
		return maxTotalAcc(true, true, sex, startdate, pepedate);
	}
	
	public static String maxTotalKj1(String pepedate, String izodate, String startdate, int sex) {
		// The accident limit is combined with 4000000 through getLess to give the KJ limit.
		return getLess(maxTotalAcc1(pepedate, izodate, startdate, sex), "4000000");
	}
	
	public static String maxTotalKj2(String pepedate, String izodate, String startdate, int sex) {
		return getLess(maxTotalAcc2(pepedate, izodate, startdate, sex), "4000000");
	}
	
	public static String maxTotalKj(String pepedate, String izodate, String startdate, int sex) {
		return getLess(maxTotalAcc(true, true, sex, startdate, pepedate), "4000000");
	}
	
	public static String maxTotalKj1New(String pepedate, String izodate, String startdate, int sex, String bdate) {
		return getLess(maxTotalAcc1New(pepedate, izodate, startdate, sex, bdate), "4000000");
	}
	
	public static String maxTotalKj2New(String pepedate, String izodate, String startdate, int sex, String bdate) {
		return getLess(maxTotalAcc2New(pepedate, izodate, startdate, sex, bdate), "4000000");
	}
	
	public static String maxTotalAcc1New(String pepedate, String izodate, String startdate, int sex, String bdate) {
		return maxTotalAccNew(true, false, sex, startdate, pepedate, bdate);
	}
	
	public static String maxTotalAcc2New(String pepedate, String izodate, String startdate, int sex, String bdate) {
		return maxTotalAccNew(false, true, sex, startdate, pepedate, bdate);
	}
	
	public static String maxTotalTr2() {
		return "1000000";
	}
	
	public static String maxTotalTrWCI(String packageno) {
		// Package numbers up to 5 give 300000, 6 to 15 give 1000000, and anything larger gives
		// 3000000.
		if(M.ctoi(packageno) <= 5)
			return "300000";
		if(M.ctoi(packageno) <= 15)
			return "1000000";
		
		return "3000000";
	}
	
	public static String maxTotalTr3() {
		return "2000000";
	} 
	
	public static String maxTotalTr() {
		return "2000000";
	} 
	
	public static String maxTotalTr48() {
		return "1000000";
	}
	
	/**
	 * isPEPE and isIZO select which cover the limit is for. Passing both gives the combined limit.
	 */
	public static String maxTotalAcc(boolean isPEPE, boolean isIZO, int sex, String startdate, String bdate) {
		// Every path below assigns maxsum, so the empty start value is never returned.
		String maxsum = "";
		// contracts starting before 25540701 keep the older limits
		if (M.cmps(startdate, "25540701") >= 0) {
			// Sex values other than the two codes fall to the last else, which has the lowest
			// adult limits.
			if (sex == M.ctoi(Q_UP54)) {
				// The bdate bands are: up to 4, where only PEPE is allowed at 1000000; up to 19,
				// at 1000000 for any cover; and above that, a limit that depends on the cover.
				if (M.cmps(bdate, "4") <= 0) {
					maxsum = isPEPE? "1000000": "0";
				}
				else if (M.cmps(bdate, "19") <= 0) {
					maxsum = "1000000";
				}
				else {
					// For this code the combined limit is 10000000, compared with 8000000 for PEPE
					// alone and 6000000 for IZO alone.
					if (isPEPE && isIZO)
						maxsum = "10000000";
					else if (isPEPE)
						maxsum = "8000000";
					else if (isIZO)
						maxsum = "6000000";
					else
						maxsum = "0";
				}
			}
			else if (sex == M.ctoi(TOP_UP54)){
				if (M.cmps(bdate, "4") <= 0) {
					maxsum = isPEPE? "1000000": "0";
				}

				else if (M.cmps(bdate, "19") <= 0) {
					maxsum = "1000000";
				}
				else {
					// This code has the highest combined limit, 12000000, and each cover alone
					// gets 8000000.
					if (isPEPE && isIZO)
						maxsum = "12000000";
					else if (isPEPE)
						maxsum = "8000000";
					else if (isIZO)
						maxsum = "8000000";
					else
						maxsum = "0";
				}
			
			}else {
				if (M.cmps(bdate, "4") <= 0) {
					maxsum = isPEPE? "1000000": "0";
				}

				else if (M.cmps(bdate, "19") <= 0) {
					maxsum = "1000000";
				}
				else {
					// Here the combined limit equals the PEPE limit, so adding IZO raises nothing;
					// IZO alone gets 4000000.
					if (isPEPE && isIZO)
						maxsum = "8000000";
					else if (isPEPE)
						maxsum = "8000000";
					else if (isIZO)
						maxsum = "4000000";
					else
						maxsum = "0";
				}
			}
			
		}
		else {
			// In the older rules sex is ignored. PEPE gets 500000 for bdate up to 4 and 8000000
			// otherwise, while everything else gets 4000000, including a call with neither flag
			// set.
			if (isPEPE)
				maxsum = M.cmps(bdate, "4") <= 0? "500000": "8000000";
			else
				maxsum = "4000000";
		}
		return maxsum;
	}
}
