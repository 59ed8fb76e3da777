package insure;

import manit.M;

import utility.prename.Prename;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;
import utility.underwrite.ProductFunction;

public class UnwCondition {
/**
 * include sum of a rider to proposal amount
 */
public static boolean includeSumForRider(char c, String px01, String px02) {
	// For rider 'L' the sum counts only if px02 is no later than two years after px01.
	if (c == 'L') {   // พรบ  ต้องชำรุดภายใน ๒ ปี จึงจะเอา
		String date2  = DateInfo.nextYear(px01,2);
		if (M.cmps(date2,px02) < 0) 
			return false;
	} else {
		// These rider codes never add to the proposal amount; every other code does.
		if ("CDGMOPSTVWRXYZ#*".indexOf(c)>=0)
			return false;
	}
	return true;
}
/**
 * Returns "0" when the rider is excluded or the plan is in the list below; plan "EH" adds half the
 * sum, rounded to 0 decimals, for example 300000 gives 150000.
 */
public static String sumForRider(char c, String planCode, String sumAssured, String px01, String px02) {
	if (!includeSumForRider(c,px01,px02))
		return "0";
	boolean flg = 
		!(PlanType.isIndustrialPlan(planCode) || 
		PlanType.isThanaPitak(planCode) ||
		PlanType.isPAPlan(planCode) ||
		PlanType.isDisablePlan(planCode) || 
		planCode.compareTo("TP")==0 ||
		planCode.compareTo("TP1")==0 || 
		planCode.compareTo("TR")==0 ||
		planCode.compareTo("TR1")==0 ||
		planCode.compareTo("TR2")==0 ||
		planCode.compareTo("TW")==0 ||
		planCode.compareTo("TW1")==0 ||
		planCode.compareTo("GA04")==0 || 
		planCode.compareTo("GA05")==0 ||
		planCode.compareTo("GNN")==0 ||
		planCode.compareTo("GNS")==0 ||
		planCode.compareTo("GI02")==0 ||
		planCode.compareTo("GI15")==0 ||
		planCode.compareTo("GNT")==0 ||
		planCode.compareTo("GNU")==0 ||
		planCode.compareTo("G10")==0 ||
		planCode.compareTo("GNY")==0 ||
		planCode.compareTo("GI01")==0 ||
		planCode.compareTo("GNZ")==0 || 
		planCode.compareTo("GDT")==0 || 
		planCode.compareTo("GNU2")==0 || 
		planCode.compareTo("GE02")==0 ||
		planCode.compareTo("GE06")==0 || 
		planCode.compareTo("GE07")==0 || 
		planCode.compareTo("GE10")==0 ||
		planCode.compareTo("GI03")==0 ||
		planCode.compareTo("GI04")==0 ||
		planCode.compareTo("GI05")==0 ||

		planCode.compareTo("CE1")==0 ||
		planCode.compareTo("CE2")==0 ||
		planCode.compareTo("EN15")==0 ||
		planCode.compareTo("EN16")==0 ||
		planCode.compareTo("EN17")==0 ||
		planCode.compareTo("EN21")==0 ||
		planCode.compareTo("EN22")==0 ||
		planCode.compareTo("EN23")==0 ||
		planCode.compareTo("EN24")==0 ||
		planCode.compareTo("EN19")==0 ||
		planCode.compareTo("EN20")==0 ||
		planCode.compareTo("EN18")==0 ||
		planCode.compareTo("EN25")==0 ||
		planCode.compareTo("EN26")==0 ||
		planCode.compareTo("EN28")==0 ||
		planCode.compareTo("EN29")==0 ||
		planCode.compareTo("EN30")==0 ||
		planCode.compareTo("EN33")==0 ||
		planCode.compareTo("EN34")==0 ||
		planCode.compareTo("EN35")==0 ||

		planCode.compareTo("GA08")==0 ||
		planCode.compareTo("GA10")==0 ||
		planCode.compareTo("GA11")==0 ||
		planCode.compareTo("GA12")==0 ||
		planCode.compareTo("GA13")==0 ||
		planCode.compareTo("GA14")==0 ||

		planCode.compareTo("GI17")==0 ||
		planCode.compareTo("GI18")==0 ||
		planCode.compareTo("GI19")==0 ||
		planCode.compareTo("GI20")==0 ||
		planCode.compareTo("GI34")==0 ||

		planCode.compareTo("GI21")==0 ||
		planCode.compareTo("GI22")==0 ||
		planCode.compareTo("GI24")==0 ||
		planCode.compareTo("GI25")==0 ||
		planCode.compareTo("GI26")==0 ||
		planCode.compareTo("GI28")==0 ||
		planCode.compareTo("GI29")==0 ||
		planCode.compareTo("GI30")==0 ||
		planCode.compareTo("GI33")==0 ||
		planCode.compareTo("GI36")==0 ||
		planCode.compareTo("GI39")==0 ||
		planCode.compareTo("GI40")==0 ||
		planCode.compareTo("GY01")==0 ||

		planCode.compareTo("TE08")==0 ||
		planCode.compareTo("TE12")==0 ||
		planCode.compareTo("TE13")==0 ||
		planCode.compareTo("TE17")==0 ||
		planCode.compareTo("GW16")== 0 || 
		planCode.compareTo("GT10")== 0 || 
		planCode.compareTo("GT11")== 0 || 
		planCode.compareTo("GT12")== 0 || 
		planCode.compareTo("GE21")== 0 || 
		nonMedSingle(planCode) ||
		(PlanType.isIslamPlan(planCode) && !PlanType.isIslamMed(planCode)) ||
		planCode.startsWith("Y") ||
		planCode.compareTo("NE") == 0 ||  // เจ็บป่วยร้ายแรง
		planCode.compareTo("EV") == 0 ||
		planCode.compareTo("BEV") == 0 ||
		planCode.compareTo("EN41")==0 
		);
		// flg is false for any listed plan, for any non-medical single-premium plan, for any code
		// beginning with "Y", and for Islam plans that are not Islam medical plans.
		if (!flg)
			return "0";
		if (planCode.compareTo("EH") == 0)
			return M.divide(sumAssured,"2",0);
		return sumAssured;
	}
	

	/**
	 * Dates are compared as yyyymmdd strings; before 25540701 the older rule in the three-argument
	 * overload applies, from 25540701 to before 25570217 age 5 or under with sum above 600000 up
	 * to 6000000, and from then on only planType 3 with age 3 or under and sum above 3000000 up to
	 * 5000000.
	 */
	public static boolean healthBookRequired(String age,String sum,String effDate,int planType) {
		if (M.cmps(effDate,"25540701") < 0)
			return healthBookRequired(age,sum,effDate);
		if (M.cmps(effDate,"25570217") < 0) {
			if (M.cmps(age,"5")>0)
				return false;
			return (M.cmps(sum,"600000")>0 && M.cmps(sum,"6000000")<=0);
		}

		if (planType == 3 && (M.cmps(age,"3")<=0 && M.cmps(sum,"3000000")>0 && M.cmps(sum,"5000000")<=0))
			return true;
		return false;
	}

	/**
	 * Effective dates before 25520101 never need the book.
	 */
	public static boolean healthBookRequired(String age,String sum,String effDate) {
		if (M.cmps(effDate,"25520101") < 0)
			return false;
		return healthBookRequired(age,sum);
	}

	/**
	 * Age 5 or under with sum above 500000 and no more than 5000000; for example 500000 is false
	 * and 500001 is true.
	 */
	public static boolean healthBookRequired(String age,String sum) {
		if (M.cmps(age,"5")>0)
			return false;
		return (M.cmps(sum,"500000")>0 && M.cmps(sum,"5000000")<=0);
	}

	public static boolean occupationOK(String planCode, String occCode) {
		if (planCode.compareTo("TS")!=0 &&
				planCode.compareTo("TS1")!=0 &&
				planCode.compareTo("TU")!=0 &&
				planCode.compareTo("TU1")!=0 &&
				planCode.compareTo("TW")!=0 &&
				planCode.compareTo("TW1")!=0) 
			return true;
		return (occCode.compareTo("1")==0 || occCode.compareTo("2")==0);
	}
	public static boolean isValuePlus(String planCode, String efd) {
		if (!(planCode.compareTo("NA")==0 ||  planCode.compareTo("EZ")==0 || planCode.compareTo("SH")==0)) 
			return false;
		return (M.cmps(efd,"25540901") >= 0 && M.cmps(efd,"25541130") <= 0);
	}

	public static boolean includeToMed(String effectDate, String ix01, String planCode,String px138,String px121) {
		return includeToMed(effectDate,ix01,planCode,px138,px121,"002");
	}

	public static boolean includeToMed(String effectDate, String ix01, String planCode,String px138,String px121, String saleChannel) {
		System.out.println("Starting here");
		// Effective dates before 25540701 are always included, whatever the plan.
		if (M.cmps(effectDate,"25540701") < 0) {
			return true;
		}
		int ck = 3;
		
		// From 25570217 the window is a flat two years from ix01 for every plan and channel;
		// saleChannel only appears in the log output.
		if (M.cmps(effectDate,"25570217") >= 0) {
			ck = 2;
			System.out.println("CHECK = "+saleChannel+" ");
			
			String dt = DateInfo.nextYear(ix01,ck);
			System.out.println("Method includeToMed  - "+ck+" checkDate - "+dt+"payDate - "+effectDate);
			if (M.cmps(dt,effectDate) > 0)
				return true;
			return false;
		}
		System.out.println(" includeToMed ");
		// Always true here because the branch above returns for all later dates; before 25570217 a
		// high-protection plan with coverage of 3000000 or more is always included, and the listed
		// plans use a two-year window instead of three.
		if (M.cmps(effectDate,"25570217") < 0) {
			if (PlanType.isHighProtectionPlan(planCode) && M.cmps(PlanSpec.getPlan(planCode).AmtOfCoverage(px138),"3000000")>=0) 
				return true;

			if (planCode.compareTo("SH")==0 || 
						planCode.compareTo("NA")==0 || planCode.compareTo("EZ")==0 ||
						planCode.compareTo("GE01")==0 || planCode.compareTo("GE20")==0 ||
						planCode.compareTo("GE08")==0)
				ck = 2;
			// Included only while effectDate is strictly before ix01 plus ck years; effectDate
			// equal to that date is excluded.
			if (M.cmps(DateInfo.nextYear(ix01,ck),effectDate) > 0)
				return true;
		}
		return false;
	}
	
	public static boolean nonMedSingle(String planCode) {
		return PlanType.isSinglePremiumPlan(planCode) && !PlanType.isMedSingle(planCode);
	}
	
	/**
	 * The 6-55 range is tested before 51-55, so ages 51-55 always get "2000000" and the "1000000"
	 * branch is never reached. Ages outside 0-75 yield "0".
	 */
	public static String maxBranchSum(String age) {
		if (M.cmps(age,"0")>=0 && M.cmps(age,"5")<=0)
			return "600000";
		else if (M.cmps(age,"6")>=0 && M.cmps(age,"55")<=0)
			return "2000000";
		else if (M.cmps(age,"51")>=0 && M.cmps(age,"55")<=0)
			return "1000000";
		else if (M.cmps(age,"56")>=0 && M.cmps(age,"60")<=0)
			return "600000";
		else if (M.cmps(age,"61")>=0 && M.cmps(age,"75")<=0)
			return "300000";
	
		return "0";
	
	}
	
	/**
	 * Effective dates up to and including 25570901 use the same age bands as maxBranchSum(String)
	 * and share its overlap; later dates use three bands with no upper age limit, so 56 and above
	 * yields "1000000".
	 */
	public static String maxBranchSum(String age, String effDate) {
		if (M.cmps(effDate,"25570901") <= 0) {
			if (M.cmps(age,"0")>=0 && M.cmps(age,"5")<=0)
				return "600000";
			else if (M.cmps(age,"6")>=0 && M.cmps(age,"55")<=0)
				return "2000000";
			else if (M.cmps(age,"51")>=0 && M.cmps(age,"55")<=0)
				return "1000000";
			else if (M.cmps(age,"56")>=0 && M.cmps(age,"60")<=0)
				return "600000";
			else if (M.cmps(age,"61")>=0 && M.cmps(age,"75")<=0)
				return "300000";
		
			return "0";
		}
		
		if (M.cmps(age,"0")>=0 && M.cmps(age,"5")<=0)
			return ("1000000");
		else if (M.cmps(age,"6")>=0 && M.cmps(age,"55")<=0)
			return ("3000000");
		else if (M.cmps(age,"56")>= 0)
			return ("1000000");
		
		return "0";
		
	}
	public static boolean noSubstandardLife(String planCode) {
		// Trimmed first so codes padded with spaces still match.
		planCode = planCode.trim();
		return (planCode.equals("YE") || planCode.equals("YF") || planCode.equals("EN13") || planCode.equals("GI11") || planCode.equals("GY01")||planCode.equals("DS3")||planCode.equals("DS4"));
	}
	
	/**
	 * Occupation codes 41 to 49 inclusive; 40 and 50 are outside.
	 */
	public static boolean isOccupationRisk(String occupation) {
		int i = M.ctoi(occupation);
		return (i > 40 && i < 50);
	} 

	public static String TOP_UP54 = "003";
	/**
	 * Inclusive window 25620801 through 25621231, compared as strings.
	 */
	public static boolean topUpPeriod(String pDate){
		return M.cmps(pDate,"25620801") >= 0 && M.cmps(pDate,"25621231") <= 0;
	}

	/**
	 * True only for top-up code TOP_UP54 within topUpPeriod on a plan that is neither a bank, BD
	 * nor DM plan; a null plan or top-up code gives false.
	 */
	public static boolean checkTopupplus(String pEffDate, String pPlanCode, String pTopUpCode){
		boolean result = false;
		if(pPlanCode == null)
			return result;
		System.out.println(" ----- checkTop Up Plus -----"+pEffDate+" "+pPlanCode+" "+pTopUpCode);


		if(pTopUpCode == null || pTopUpCode.compareTo(TOP_UP54) != 0)
			return result;
		if(!topUpPeriod(pEffDate))
			return  result;
		if(BankAssure.isBankPlan(pPlanCode) || ProductFunction.isBDPlan(pPlanCode)|| PlanType.isDMPlan(pPlanCode))
			return result;
		System.out.println("+++++++++++++++++++++");
		return true;
	}

	/**
	 * Both branches apply the same rank limits, so px75 "05" gives the same result as any other
	 * value; effDate and chn are not read. Callers must treat "999999999" as no limit.
	 */
	public static String maxSoldierSum(String px75,String px77,String effDate,String chn) {
		String ck = "999999999";

			if (px75.compareTo("05") == 0) { // ตชด.
				if (Prename.isCommissionedOfficer(px77))
					return "500000";
				if (Prename.isNonCommissionedOfficer(px77))
					return "200000";
				if (Prename.isSoldier(px77))
					return "100000";
				return ck;
			}
					
			if (Prename.isCommissionedOfficer(px77))
				return "500000";
			if (Prename.isNonCommissionedOfficer(px77))
				return "200000";
			if (Prename.isSoldier(px77))
				return "100000";
			return ck;
	}
	
	/**
	 * Thai plan codes are matched by exact string; TR-prefixed plans count only if they are also
	 * TL ThanaPitak plans.
	 */
	public static boolean isCancelForWAP(String planCode) {
		if (planCode.compareTo("TE01")==0 ||
						planCode.compareTo("TE02")==0 ||
						planCode.compareTo("TE03")==0 || 
						planCode.compareTo("TE05")==0 || 
						planCode.compareTo("TE08")==0 || 
						planCode.compareTo("TE1")==0 || 
						planCode.compareTo("TF1")==0 || 
						planCode.compareTo("TG1")==0 ||
						planCode.compareTo("TH1")==0 ||
						(PlanType.isTLThanaPitak(planCode) && planCode.startsWith("TR")) ||
						planCode.compareTo("WX01")==0 || 
						planCode.compareTo("WX10")==0 || 
						planCode.compareTo("WX60")==0 || 
						planCode.compareTo("WX05")==0 || 
						planCode.compareTo("WX20")==0 || 
						planCode.compareTo("WX99")==0 ||
						planCode.compareTo("WN")==0 ||
						planCode.compareTo("WU")==0 ||		planCode.compareTo("YB")==0 || planCode.compareTo("YC")==0)
						return true;
				if (planCode.compareTo("D01")==0 ||
						planCode.compareTo("D02")==0 ||
						planCode.compareTo("D03")==0 || 
						planCode.compareTo("G02")==0 || 
						planCode.compareTo("G04")==0 || 
						planCode.compareTo("G06")==0 || 
						planCode.compareTo("G08")==0 ||
						planCode.compareTo("G10")==0 ||
						planCode.compareTo("ฉพ3")==0 ||
						planCode.compareTo("รพG")==0)
						return true;
					return false;
	}


	

	public static String minSumLifeFit(String planCode) {
		return "600000";
	}

	/**
	 * Only exact premiums of 2000, 4000, 6000, 8000 and 10000 map to F01 to F05; any other value
	 * gives F00.
	 */
	public static String maxSPGoldLifeFit(String px138) {
		if (M.cmps(px138,"2000") == 0) 
			return "F01";
		if (M.cmps(px138,"4000") == 0) 
			return "F02";
		if (M.cmps(px138,"6000") == 0) 
			return "F03";
		if (M.cmps(px138,"8000") == 0) 
			return "F04";
		if (M.cmps(px138,"10000") == 0) 
			return "F05";
		return "F00";
	}

	public static String minD11Sum(int age,String sum) {
		System.out.println("------minD11Sum------"+sum);
		return "500000";
	}
	public static boolean canByD11(int age,String sum) {
		System.out.println("------canByD11------"+age+" "+sum);
		// M.itoc(age) is compared with TOP_UP54 ("003"), so this branch needs itoc to render the
		// age in that same form; when it matches, a sum of 100000 is enough, otherwise 500000 is
		// the minimum.
		if (M.cmps(M.itoc(age),TOP_UP54) == 0 && M.cmps(sum,"100000") >= 0)
			return true;
		if(M.cmps(sum,"500000") >= 0)
			return true;

		return false;
					
	}

	public static String maxD11Sum(int age, String planCode,String cardType,String px70,String sum, String chn) {
		System.out.println("------maxD11Sum------"+sum+" "+px70+" "+cardType);
		// Same age test against TOP_UP54 as canByD11; on a match the maximum is five times sum,
		// otherwise sum itself, both rounded to 0 decimals.
		if (M.cmps(M.itoc(age),TOP_UP54) == 0) {
			System.out.println("Top UP 5 multiply");
			return M.multiply(sum,"5",0);
		}
		System.out.println("1 multiply");
		return M.multiply(sum,"1",0);
	}

	public static String maxTotalD11Sum(int age, String planCode,String cardType,String px70,String sum, String occCode) {
		System.out.println("------maxTotalD11Sum------"+sum+" "+px70+" "+occCode);
		// px70 above "15" with occCode outside this list allows "5000000"; px70 of "15" or less,
		// or any listed occupation, caps the total at "3000000".
		if(M.cmps(px70, "15") > 0 &&	occCode.compareTo("12") != 0 &&
					occCode.compareTo("13") != 0 &&
					occCode.compareTo("15") != 0  &&
					occCode.compareTo("37") != 0  &&
					occCode.compareTo("38") != 0 &&
					occCode.compareTo("16") != 0 &&
					occCode.compareTo("26") != 0 &&
					occCode.compareTo("27") != 0 ) {
			// Only reached when occCode matches none of the eight codes, so at least one of these
			// inequalities holds and the branch always returns "5000000"; the final "0" is never
			// returned.
			if(occCode.compareTo("12") != 0 ||
						occCode.compareTo("13") != 0 ||
						occCode.compareTo("15") != 0  ||
						occCode.compareTo("37") != 0  ||
						occCode.compareTo("38") != 0 ||
						occCode.compareTo("16") != 0 ||
						occCode.compareTo("26") != 0 ||
						occCode.compareTo("27") != 0 )
				return "5000000";
		} else
			return "3000000";

		return "0";
		
	}
	
	
	
}
