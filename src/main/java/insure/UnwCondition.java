/*
 * Answers underwriting questions for an application: plan eligibility by age, occupation group and
 * date; maximum rider sums, room-expense and VIP limits; premium and sum-step checks;
 * policy-status and debt tests; and the insured/medical up-sum factors each plan adds. Amounts,
 * ages and dates all travel as digit strings and are compared with M.cmps, often through the
 * private less/getLess helpers near the end. Most limit methods pick one rule table by comparing a
 * pay or submit date with fixed cutoffs, newest first, and then branch on a project code.
 * Overloads fill in null, the system date or getSubmitDate() and hand on to the widest signature.
 * Plan classification comes from PlanType, RiderType and PlanSpec.
 */
package insure;

import manit.M;
import manit.Record;

import utility.prename.Prename;
import utility.support.Branch;
import utility.support.DateInfo;
import utility.text.ThaiConsonant;
import utility.underwrite.BankAssure;
import utility.underwrite.ProductFunction;

public class UnwCondition {
	
	static final long serialVersionUID= 25550720001l;

	/**
	 * Project (channel) codes matched against gnNo/projectNo in the room-expense, RP, SP Plus and
	 * VIP limits. maxTotalAcc compares an int type with M.ctoi of these codes, so Q_UP54 lines up
	 * with type 2 and TOP_UP54 with type 3. The fields are public and not final, so an assignment
	 * anywhere would change every rule that reads them.
	 */
	public static String NORMAL_AGENT = "000";		
	public static String TMC_UP53=	"001";
	public static String Q_UP54 = "002";
	public static String TOP_UP54 = "003";
	public static String BANC_MED= "004";
	public static String TCRB_MED= "005";	

	public static String  IND_RIDER_DATE= "25521203";

	/**
	 * Index positions into the two-element {min, max} age arrays returned by minMaxAgePA and
	 * riderPurchaseAge; ageOccOkPA and riderPurchaseAge(int, ...) read through them.
	 */
	public static final int MINIMUM = 0;
	public static final int MAXIMUM = 1;
	/**
	 * Limits are kept as digit strings so they can go straight into M.cmps and M.multiply, like
	 * the literal limits inside the methods below.
	 */
	public static final String MAX_WHOLE_LIFE	= "500000"; 
	public static final String MAX_EASY_SENIOR	= "300000";
	public static final String MAX_DISABLE	= "500000";
	public static final String MAX_EV	= "10000000";
	public static final String MAX_NE	= "50000";
	public static final String MAX_TS	= "600000";
	public static final String MAX_YOUTH	= "600000";
	public static final String MAX_WST_YOUTH	= "1000000";
	public static final String MAX_ROOM= "6500";
	public static final String MAX_RP= "4000";
	public static final String MAX_BRANCH_RP= "3000";

  public final static String MIN_RPL = "1000";            // Minimum
	public static final String MAX_KB= "1000000";		
	public static final String MAX_SR= "10";
  public final static String MAX_SR4 = "5";
  public final static String MIN_SR4 = "2";
	public static final String MAX_LADY= "100000";
	public static final String MAX_CANCER= "1000000";
  public final static String MAX_CANCER_CONSUMER = "1000000";
  public final static String MAX_CANCER_ALL_CONSUMER = "3000000";
	public static final String MAX_GI05= "500000";

  public final static String MAX_GI32 = "200000";
	public static final String MAX_GE03= "500000";
	public static final String MAX_GE04= "200000";
	public static final String MAX_IND_SUM 			= "150000"; 
	public static final String MAX_IND_PRM 			= "1000"; 
	public static final String MAX_IND_MG_PRM		= "500"; 
	public static final String MAX_VALUE_PLUS		= "500000"; 
	public static final String MAX_EVENT_PRM		= "100000000"; 
	public static final String MAX_GI03_PRM		= "100000000"; 
	public static final String MAX_GIO_PER_CHANNEL_PRM				= "100000000";
	public static final String MAX_GIO_PER_ALL_PRM					= "500000000";
	public static final String VIP_ID							= "1234567890121";
	public static final String MAX_SP_PACKAGE 					= "15000";
	public static final String MAX_VP_PACKAGE 					= "10000";
	public static final String MAX_RP_PACKAGE 					= "7000";
	public static final String SP80_FORBID_DATE 				= "25570616";
	public static final String SPGold_FORBID_DATE 				= "25570910";
	/**
	 * Cutoff used by the branch-sales rules: maxRoomExpenseForBranch, maxRpSumForBranch,
	 * maxBranchSum and the TOP_UP54 path of maxRpSum choose their older table when payDate is at
	 * or before this value and the newer one after it.
	 */
	public static final String UW_OVER_BRANCH 					= "25570901";
	public static final String BANCA_VIP_SIX_TIME 				= "25590201";

	public static final String MAX_COMMISSIONED_OFFICER				= "500000";
	public static final String MAX_NON_COMMISSIONED_OFFICER			= "200000";
	public static final String MAX_SOLDIER							= "100000";
	
	/**
	 * Only idNo decides the result, by an exact compareTo match with VIP_ID; customerName is
	 * accepted but not read. A null idNo throws NullPointerException.
	 */
	public static boolean isVIPPerson(String idNo, String customerName) {
		
		return idNo.compareTo(VIP_ID) == 0;
		
	}

	/**
	 * Lifts the all-channel GIO premium ceiling above MAX_GIO_PER_ALL_PRM for the single ID
	 * accepted by isVIPPerson; every other caller gets the constant.
	 */
	public static String getGIOAllChannel(String idNo, String customerName) {
		if(isVIPPerson (idNo, customerName)) {
			return "1000000000";
		} else {
			return MAX_GIO_PER_ALL_PRM;
		}
	}

	/**
	 * Replaces the caller's minimum sum only when both tests hold: the ID passes isVIPPerson and
	 * the plan is exactly GNU2. Any other combination returns minSum unchanged, including null.
	 */
	public static String getMinSum(String idNo, String customerName, String planCode, String minSum) {

		if(isVIPPerson (idNo, customerName) && planCode.compareTo("GNU2") == 0) {
			return "1000000";
		} else {
			return minSum;
		}
		
	}

	/**
	 * Returns false for plans that skip the history check: GIO plans unless PlanType says they are
	 * treated like non-GIO, plus the six explicit codes listed. Every other plan returns true.
	 */
	public static boolean checkHistory(String plan) {
		
		if(PlanType.isGIOPlan(plan) && !PlanType.conditionLikeNonGIO(plan)) return false;
		if(plan.compareTo("AH01") == 0) return false;
		if(plan.compareTo("AI01") == 0) return false;
		if(plan.compareTo("AM01") == 0) return false;
		
		
		if(plan.compareTo("GI03") == 0) return false;
		if(plan.compareTo("GI04") == 0) return false;
		if(plan.compareTo("GI24") == 0) return false;
				
		
		return true;
		
	}

	/**
	 * GIO plans are tested first, so BI01 gets its own cap and other GIO plans get the
	 * M.clears('9', 9) value before the NC/ND tests are reached. Non-GIO plans not listed fall to
	 * the 3000000 default.
	 */
	public static String maxIslam(String plan, String ruleCode) {
		
		if(PlanType.isGIOPlan(plan)) {
			if(plan.compareTo("BI01") == 0) return "10000000";
			
			return M.clears('9', 9);
		
		}
		
		if(plan.compareTo("NC") == 0 || plan.compareTo("ND") == 0) return "500000";
		if(plan.compareTo("NC01") == 0 ||plan.compareTo("ND01") == 0 ) return "1000000";
			
		return "3000000";
		
	}
	
	/**
	 * Returns the latest of paySide and three candidate dates, as ordered by M.cmps. followUpSide2
	 * replaces submitSide2 before the scan unless M.itis(followUpSide2, '0') is true. Example with
	 * symbolic values: if submitSide2 holds the largest value, the loop replaces paySide with it
	 * and returns it; if none beat paySide, paySide comes back unchanged.
	 */
	public static String getEffectiveDate(String plan, String submitSide1, String submitSide2, String followUpSide1, String followUpSide2, String paySide) {
		if(!M.itis(followUpSide2, '0')) submitSide2 = followUpSide2;	
		String[] dp = new String[3];
		dp[0] = submitSide1;
		dp[1] = submitSide2;
		dp[2] = followUpSide1;
		for(int i = 0; i < dp.length; i++) {
			if(M.cmps(dp[i], paySide) > 0) paySide = dp[i]; 
		}
		return paySide;
		
	}

  /**
   * Further plan limits and rule cutoffs, again as digit strings for direct comparison.
   */
  public final static String SPGold_CHANGE_SUM = "25600915";
  public final static String SP2_CHANGE_AGE    = "25610402";     // 2561-04-02
  public final static String NEW_TMO_1         = "25601106";
  public final static String MAX_BI03_PRM = "2000000";
  public final static String MAX_GI37_PRM = "1000000";
  public final static String PA_REPRICING = "25610101";
  public final static String MIN_TR2SUM = "50000";
  public final static String MIN_TR3SUM = "50000";
  public final static String PA_COMMISSION = "25610501";
	
	/**
	 * Eleven branch codes count as metro; indAppPrefix maps each of them, plus 812, to a
	 * B-prefixed code. Matching is exact, so a code with padding or fewer digits does not match.
	 */
	public static boolean isMetroBranch(String branch) {
		
		if(branch.compareTo("007") == 0) return true;
		if(branch.compareTo("012") == 0) return true;
		if(branch.compareTo("017") == 0) return true;
		if(branch.compareTo("281") == 0) return true;
		if(branch.compareTo("282") == 0) return true;
		if(branch.compareTo("571") == 0) return true;
		if(branch.compareTo("573") == 0) return true;
		if(branch.compareTo("591") == 0) return true;
		if(branch.compareTo("987") == 0) return true;
		if(branch.compareTo("994") == 0) return true;
		if(branch.compareTo("998") == 0) return true;
		return false;
		
	}
	
	/**
	 * Folds the numbered T-plan variants back to their base code so rules keyed on the base (for
	 * example TR for both TR1 and TR2) can be shared; unlisted codes come back unchanged.
	 */
	public static String conditionPlan(String plan) {
		
		if (plan.compareTo("TP1") == 0) return "TP";
		if (plan.compareTo("TR1")==0 || plan.compareTo("TR2")==0 ) return "TR";
		if (plan.compareTo("TS1")==0) return "TS";
		if (plan.compareTo("TU1")==0) return "TU";
		if (plan.compareTo("TW1")==0) return "TW";
			
	
		return plan;
		
	}
	
	/**
	 * Order matters: a plan that PlanType counts as both industrial and PA is reported as 'I'
	 * because the industrial test runs first.
	 */
	public static char planType(String plan) {
		
		if(PlanType.isIndustrialPlan(plan)) return 'I';
		if(PlanType.isPAPlan(plan)) return 'P';
		return 'O';
		
	}
	
	/**
	 * Non-numeric branch codes starting with P, N or R get that first letter swapped for A, M or Q
	 * and are returned at once. Other codes go to Branch.isNonAgent, and numeric agent branches
	 * are mapped through the switch. A branch number not in the switch yields null, so callers
	 * must handle a missing prefix.
	 */
	public static String indAppPrefix(String branch) {
		
		if(!M.numeric(branch)) {
			if(branch.charAt(0) == 'P') return "A" + branch.substring(1);
			if(branch.charAt(0) == 'N') return "M" + branch.substring(1);
			if(branch.charAt(0) == 'R') return "Q" + branch.substring(1);
		}
	
		if(Branch.isNonAgent(branch)) return branch;
		
		// M.ctoi strips the code to an int, so 7 stands for the "007" branch, matching the codes
		// listed in isMetroBranch.
		switch (M.ctoi(branch)) {
		case  7: return "B01"; 
		case 12: return "B02"; 
		case 17: return "B03"; 
		case 281: return "B04"; 
		case 591: return "B09"; 
		case 987: return "B06"; 
		case 994: return "B07"; 
		case 998: return "B08"; 
		case 571: return "B05";
		case 573: return "B12";
		case 282: return "B11";
		case 812: return "B10";
		default: return null;
		
		}	
		
	}
	
	/**
	 * Returns the {min, max} entry ages as two-digit strings for a PA plan and occupation group,
	 * or null when the combination is not allowed. GT02 and GT03 are matched by full code; all
	 * others are keyed on the second character of the trimmed plan, so a code shorter than two
	 * characters throws. Example: plan "TM", group "1", subgroup "3" gives {"14", "60"}.
	 */
	public static String[] minMaxAgePA(String plan, String group, String subgroup) {
		
		plan = plan.trim();
		int ig = M.ctoi(group);
		int isg = M.ctoi(subgroup);
		
		if(plan.compareTo("GT02") == 0) {
			if(ig==3) return null;
			return new String[] {"06", "65"};				
		}
		if(plan.compareTo("GT03") == 0) {
			if(ig==3) return null;
			return new String[] {"16", "55"};				
		}
		
		// In most branches group 3 means no cover and returns null. The 'N' branch ignores group
		// and subgroup entirely.
		switch(plan.charAt(1)) {
		
		case 'X':
			if(ig == 3) return null;
			return new String[] {"06", "60"};				
		case 'Y':  
			if(ig == 3) return null;
			return new String[] {"06", "65"};				
		// Groups 1 and 2 are accepted outright; any other group is accepted only when the subgroup
		// is below 3.
		case 'L':
			if(ig == 1) return new String[] {"00", "75"};
			else if(ig == 2)  return new String[] {"00", "75"};
			else if(isg < 3)  return new String[] {"00", "75"};
			return null;					
						
		// Unlike 'L', group 2 and the low subgroups start at age 16; only group 1 may enter from
		// age 0.
		case 'J':	
			if(ig == 1) return new String[] {"00" ,"75"};
			if(ig == 2) return new String[] {"16","75"};
			if(isg < 3) return new String[] {"16", "75"};
			return null;
			
		case 'K':
			if(ig == 3) return null;
			return new String[] {"25", "60"};
		case 'Q':
			if(ig == 3) return null;
			return new String[] {"40", "75"};
		case 'Z':
			if(ig == 3) return null;
			return new String[] {"40", "75"};
		case 'M':
			if(ig == 3) return null;
			if(isg==1) return new String[] {"06", "60"};
			if(isg==2) return new String[] {"06", "60" };
			if(isg==3) return new String[] {"14", "60" };
			if(isg==4) return new String[] {"25", "60" };
				
	
			return null;
		case 'N':
			return new String[] {"50", "75"};
						
		}
		
		return null;
		
	}
	
	/**
	 * A null range (group not allowed) is rejected before anything is printed. Both bounds are
	 * inclusive. Example: plan "TK", group "1", age "30" gives range 25..60, so the result is
	 * true; age "61" fails the upper bound.
	 */
	public static boolean ageOccOkPA(String plan, String age, String group, String subgroup) {
		
		plan = plan.trim();
		String[] range = minMaxAgePA (plan, group, subgroup);
		if (range == null) return false;
		System.out.println ("ageOccOkPA===:"+plan+" age:"+age +" "+group+ " "+subgroup);
		return (M.cmps(age, range[MINIMUM]) >= 0 && M.cmps(age, range[MAXIMUM]) <= 0);
		
	}

	
	/**
	 * First checks the plan's own age window from PlanSpec. Any age other than the zero age passes
	 * straight away; for a zero age, the DateInfo.calyymmdd gap from birthDate to paySide must
	 * also reach at least "30".
	 */
	public static boolean agePAOK(String plan, String age, String birthDate, String paySide,  String subgroup) {
		if(!PlanSpec.getPlan(plan).minMaxAge(age, paySide, subgroup)) return false;
		if(!M.itis(age, '0')) return true;
		return M.cmps(DateInfo.calyymmdd(birthDate, paySide), "30") >= 0;	//30 days

	}
	
	
	/**
	 * Minimum age for a newborn as a four-character value; insuredAgeOK compares it with the last
	 * four characters of the calyymmdd gap, so GDT accepts younger babies than the "0100" default.
	 */
	public static String minChildDay(String plan) {
		
		if(plan.compareTo("GDT") == 0) return "0015";
		return "0100";
		
	}
	
	/**
	 * TE01/DG3 and TE02/DG4 are capped at 55 whatever their plan specification says; every other
	 * plan takes PlanSpec's maxAge for the date and pay mode.
	 */
	public static String maxLifePurchaseAge(String plan, String paySide, String payMode) {
		
		if(plan.compareTo("TE01") == 0 || plan.compareTo("DG3") == 0) return "55";
		if(plan.compareTo("TE02") == 0 || plan.compareTo("DG4") == 0) return "55";
		
		return PlanSpec.getPlan(plan).maxAge(paySide, payMode);
		
	}
	
	
	
	/**
	 * Checks applied in order, each able to reject: the SN newborn day window, the plan's own age
	 * window, the tighter purchase-age cap, and finally the newborn minimum-days rule for age
	 * zero. Example: TE01 at age 56 with a plan maximum of 60 is rejected, because the cap of 55
	 * is below 60 and 56 is above 55.
	 */
	public static boolean insuredAgeOK(String plan, String age, String birth, String date) {
		TLPlan pl = PlanSpec.getPlan(plan);
		
		minChildDay(plan);
		// SN at age zero is decided only by days since birth: 0 to 90 passes. Any exception from
		// DateInfo.calDay (for example a bad date) rejects instead of propagating.
		if(plan.compareTo("SN") == 0 && M.cmps(age, "0") == 0) {
			try {
				int d = DateInfo.calDay(birth, date);
				if(d < 0 || d > 90) return false;
				return true;
			} catch(Exception e) {
				return false;
			}
		}
		// The age is padded to two characters with M.setlen before the plan check, so a one-digit
		// age such as "5" is presented in the same width as the plan limits.
		if(!pl.minMaxAge(M.setlen(age,2) , date)) return false;
		
		String maxAge = pl.maxAge(date);
		
		// maxLifePurchaseAge only matters when it is stricter than the plan's own maximum; pay
		// mode "1" is passed as a fixed value here.
		String ln = maxLifePurchaseAge(plan, date, "1");
		if(M.cmps(ln, maxAge) < 0 && M.cmps(age, ln) > 0) return false;
		if(M.cmps(age, "0") > 0) return true;
		
		// Reached only for age zero: passes when minChildDay does not exceed the month/day part of
		// the calyymmdd gap.
		if(M.cmps(minChildDay(plan), DateInfo.calyymmdd(birth, date).substring(2)) <= 0) return true;
		return false;
	}
	
	/**
	 * Maximum DD sum allowed for another policy of the same PA plan family. It is keyed like
	 * minMaxAgePA on the second letter, with occupation subgroup '3' usually getting zero. A plan
	 * code shorter than two characters, or an empty subgroup on the paths that read it, throws.
	 */
	public static String maxDDSamePlan(String plan, String subgroup) {
		
		if(plan.compareTo("GT02") == 0) return subgroup.charAt(0) == '3' ? "0" : "1000000";
		if(plan.compareTo("GT03") == 0) return subgroup.charAt(0) == '3' ? "0" : "1000000";
		
		// Within 'X', plan TX itself returns "0" before the subgroup is read; 'N' and 'Z' ignore
		// the subgroup.
		switch(plan.charAt(1)) {
			
			case 'X':
				if(plan.compareTo("TX") == 0) return "0";
				return subgroup.charAt(0) == '3' ? "0" : "300000";
			case 'M':
				return subgroup.charAt(0) == '3' ? "0" : "1000000";
			case 'Y':
				return subgroup.charAt(0) == '3' ? "0" : "1000000";
			case 'N':
				return "100000";
			case 'K':
				return subgroup.charAt(0) == '3' ? "0" : "5000000";
			case 'L': case 'J':
				return subgroup.charAt(0) == '3' ? "300000" : "700000";
			case 'Q':
				return subgroup.charAt(0) == '3' ? "0" : "1000000";
			case 'Z':
				return "999999999";
			
		}
		
		return "0";
		
	}
	
	public static String maxDDSum() { return "5700000"; } 

  /**
   * Before the repricing cutoff literal, or with a null plan or type, the old flat 5700000
   * applies. After it, the seven listed plan codes get 800000 for occupation type '3' and 6200000
   * otherwise. Example: TK1, type "1", on the cutoff date gives 6200000; TK (no 1) stays at
   * 5700000.
   */
  public static String maxDDSum( String plan, String type, String effectDate ){
    if( plan == null || type == null || M.cmps( effectDate, "25610101" ) < 0 )
        return "5700000";
    return plan.compareTo( "TJ1" ) == 0
        || plan.compareTo( "TK1" ) == 0
        || plan.compareTo( "TL1" ) == 0
        || plan.compareTo( "TM1" ) == 0
        || plan.compareTo( "TN1" ) == 0
        || plan.compareTo( "TQ1" ) == 0
        || plan.compareTo( "TX2" ) == 0
        ?  type.charAt( 0 ) == '3'? "800000": "6200000"
        : "5700000";
  }

  public static String maxDDSumBOD(){
    return  "5000000";
  }

  /**
   * Only TL1, TN1 and TQ1 allow DD together with BB; every other plan returns "0", meaning no
   * allowance.
   */
  public static String maxDDWithBB( String plan, String type ){
    return plan.compareTo( "TL1" ) == 0
         || plan.compareTo( "TN1" ) == 0
         || plan.compareTo( "TQ1" ) == 0
        ?  type.charAt( 0 ) == '3'? "800000": "1200000"
        : "0";
  }
	
	public static String maxMASum(String subgroup) {
		
		return subgroup.charAt(0) == '3' ? "600000" : "1700000";
		
	}

  /**
   * Same plan list and cutoff as maxDDSum. Before the cutoff the occupation split is 600000 or
   * 1700000; after it, listed plans move to 800000 or 2200000. The early branch reads
   * type.charAt(0) too, so a non-null type is needed on every path.
   */
  public static String maxMASum( String plan, String type, String effectDate ){
    if( plan == null || type == null || M.cmps( effectDate, "25610101" ) < 0 )
        return type.charAt( 0 ) == '3'? "600000": "1700000";
    return plan.compareTo( "TJ1" ) == 0
        || plan.compareTo( "TK1" ) == 0
        || plan.compareTo( "TL1" ) == 0
        || plan.compareTo( "TM1" ) == 0
        || plan.compareTo( "TN1" ) == 0
        || plan.compareTo( "TQ1" ) == 0
        || plan.compareTo( "TX2" ) == 0
         ?  type.charAt( 0 ) == '3'? "800000": "2200000"
         :  type.charAt( 0 ) == '3'? "600000": "1700000";
  }
	
	/**
	 * The three named packages have fixed caps that ignore occupation; any other package gets
	 * 30000 for occupation class '3' and 140000 otherwise.
	 */
	public static String maxBBSum(String phn, String occu) {
		if(phn.compareTo("TN") == 0) return "160000";
		if(phn.compareTo("TZ") == 0) return "100000";
		if(phn.compareTo("TQ") == 0) return "160000";
		return occu.charAt(0) == '3'? "30000" : "140000"; 
		
	}
	
	public static String maxAC() { return "8000000"; }
	public static String maxKJ() { return "4000000"; }
	public static String maxAllMA() { return "1700000"; }

  /**
   * Post-cutoff version of maxAllMA(): the listed plans get 800000 for type '3' and 2200000
   * otherwise, while all other cases keep the flat 1700000 of the no-argument version.
   */
  public static String maxAllMA( String plan, String type, String effectDate ){
    if( plan == null || type == null || M.cmps( effectDate, "25610101" ) < 0 )
        return "1700000";
    return plan.compareTo( "TJ1" ) == 0
        || plan.compareTo( "TK1" ) == 0
        || plan.compareTo( "TL1" ) == 0
        || plan.compareTo( "TM1" ) == 0
        || plan.compareTo( "TN1" ) == 0
        || plan.compareTo( "TQ1" ) == 0
        || plan.compareTo( "TX2" ) == 0
          ?  type.charAt( 0 ) == '3'? "800000": "2200000"
          : "1700000";
  }
	public static String maxACDD() { return "13700000"; }
	public static String maxKJMA() { return "5700000"; }
	
	/**
	 * Ages up to 14 are capped at 1000, older ages at 3000.
	 */
	public static String maxHB(String age) {
		return M.cmps(age, "14") <= 0 ? "1000" : "3000" ; 
	}

  /**
   * After the cutoff, MRTA PA plans get 5000, TX2 and TM1 use a 15-year split (1000 or 2000), and
   * the rest keep the 14-year split of maxHB(String). Example: TM1 at age 15 gives 1000, while TK1
   * at 15 gives 3000.
   */
  public static String maxHB( String age, String plan, String effectDate ){
    if( plan == null || M.cmps( effectDate, "25610101" ) < 0 )
        return M.cmps( age, "14" ) <= 0 ? "1000": "3000";
    return    PlanType.isMRTAPAPlan(  plan )? "5000":plan.compareTo( "TX2" ) == 0 || plan.compareTo( "TM1" ) == 0? M.cmps( age, "15" ) <= 0 ? "1000": "2000": M.cmps( age, "14" ) <= 0 ? "1000": "3000";
  }

  /**
   * MRTA PA plans return 5000 directly; every other plan is judged against today's system date by
   * the three-argument version.
   */
  public static String maxHB( String age, String plan ){

    if( PlanType.isMRTAPAPlan(  plan )){
        return "5000";
    }
    return maxHB( age, plan, DateInfo.sysDate());
  }
	
	public static String maxSpouseAge() {
		return "64";
	}
	
	/**
	 * Only a spouse more than five years older than the main insured is rejected; a younger spouse
	 * passes whatever the gap. Example: main 40, spouse 46 gives a difference of 6, which is over
	 * 5, so the result is false.
	 */
	public static boolean compareWithInsured(String main, String spouse) {
		if(M.cmps(M.subnum(spouse, main),"5") > 0 ) return false;
		return true;
	}
	
	/**
	 * Age 5 and below counts as youth for every plan except BEV.
	 */
	public static boolean isYouth(String plan, String age) {
		if(plan.compareTo("BEV") == 0) return false;
		if(M.cmps(age, "5") <= 0) return true;
		return false;
	}
	
	/**
	 * The listed plans lift the youth cap to 1000000; all others use MAX_YOUTH.
	 */
	public static String maxYouth(String phn) {
		if(phn.compareTo("WS") == 0 ||phn.compareTo("WT") == 0 || phn.compareTo("WX01") == 0 ||
		   phn.compareTo("GW04") == 0 ||phn.compareTo("WY01") == 0) return "1000000";
		return (MAX_YOUTH);
	}

	public static String maxChildAge() {
		return "17";
	}

	/**
	 * Only payment type "0" is restricted: it needs at least two times and a premium of at least
	 * 200. Any other payment type passes.
	 */
	public static boolean checkPayment(String paymentType, String times, String prem) {
		if(paymentType.compareTo("0") == 0 && (M.cmps(times, "2") < 0 || M.cmps(prem, "200") < 0)) 
			return false;
		return true;
	}
	
	/**
	 * Checks run top down, so the order decides conflicts: any ZR-prefixed code and TX are issued
	 * at head office before the explicit exclusions are seen, and the exclusions are applied
	 * before the broad PlanType tests.
	 */
	public static boolean issueAtHead(String plan) {
		
		if(plan.trim().startsWith("ZR")) return true;
		if(plan.compareTo("TX") == 0) return true;
		if(plan.compareTo("TP") == 0 || plan.compareTo("TP1") == 0) return false;
		if(plan.compareTo("TR") == 0 || plan.compareTo("TR1") == 0 || plan.compareTo("TR2") == 0) return false;
		if(plan.compareTo("TU") == 0 || plan.compareTo("TU1") == 0) return false;
		if(plan.compareTo("TW") == 0 || plan.compareTo("TW1") == 0) return false;
		if(plan.compareTo("TE01") == 0 || plan.compareTo("TE02") == 0) return false;
		if(plan.compareTo("TE03") == 0) return false;
		if(plan.compareTo("GT01") == 0) return false;
		if(plan.compareTo("TE04") == 0 || plan.compareTo("TE05") == 0) return false;
		if(plan.compareTo("TE07") == 0) return false;
		if(plan.compareTo("TE08") == 0) return false;
		if(plan.compareTo("GT05") == 0) return false;
		if(plan.compareTo("GT06") == 0) return false;
		// Thana Pitak and UL plans are accepted before the Islam799 exclusion, so a plan in both
		// groups is issued at head office.
		if(PlanType.isThanaPitak(plan)) return true;
		if(PlanType.isUL(plan)) return true;
		if(PlanType.isIslam799(plan)) return false;
		return PlanType.isTermPlan(plan) || PlanType.isIslamPlan(plan) || PlanType.isHighProtectionPlan(plan)
			   || PlanType.isDisablePlan(plan);
		
	}
	
	/**
	 * Requires a parent insured for plans starting with W (which also covers UW) when the child is
	 * under 15.
	 */
	public boolean parentMustBeInsured(String plan, String age) {
		return (plan.startsWith("UW") || plan.startsWith("W")) && M.cmps(age, "15") < 0;
	}
	
	/**
	 * Branch-sales room-expense cap from amount and age only. Pay dates up to UW_OVER_BRANCH use
	 * the older table. Sums under 100000 get "0" in every tier.
	 */
	public static String maxRoomExpenseForBranch( String plan, String sumMain, String amt, String age , String payDate){
		
		System.out.println("----- maxRoomExpenseForBranch -----"+  amt+" "+ age);
		// Example: after UW_OVER_BRANCH, age 30 with amt 400000 is under 500000 but not under
		// 300000, so the cap is 5000 (it would be 4000 on the older table).
		if(M.cmps(payDate, UW_OVER_BRANCH) <= 0){
			if(M.cmps(age, "5") <= 0){
				if(M.cmps(amt, "100000") < 0) return "0";
				else 							return "2500";
			}else{
				if(M.cmps(amt, "100000") < 0) return "0";
				else if(M.cmps(amt, "300000") < 0) return "2500";
				else if(M.cmps(amt, "500000") < 0) return "4000";
				else return "7000";
			}
		}else{
			if(M.cmps(age, "5") <= 0){
				if(M.cmps(amt, "100000") < 0) return "0";
				else 							return "2500";
			}else{
				if(M.cmps(amt, "100000") < 0) return "0";
				else if(M.cmps(amt, "300000") < 0) return "4000";
				else if(M.cmps(amt, "500000") < 0) return "5000";
				else return "8000";
			}
		}
	}

	public static String maxRoomExpense( String amt, String age , String payDate){
		
		return maxRoomExpense(null, amt,age, payDate);
	}
	
	public static String maxRoomExpense(String plan, String amt, String age , String payDate){
		
		return maxRoomExpense(null, plan, amt, age, payDate);
	}

	/**
	 * Room-expense cap chosen by pay date era, then project code, then age and sum tier. Within an
	 * era a project may fall through without returning (for example age over 70, or a project code
	 * not handled there); control then continues to the project and older-date rules below.
	 * Example: gnNo "002", newest era, age 40, amt 600000: the Q_UP54 block, age up to 70, sum
	 * under 1000000 gives 7000.
	 */
	public static String maxRoomExpense(String gnNo, String plan, String amt, String age , String payDate){
		
		System.out.println(">>> projectNo : "+gnNo+"     payDate : "+ payDate+"sumForHealth : "+amt);
		System.out.println(Q_UP54 + "  "+TOP_UP54 );
		// Newest era. A null or zero gnNo means no project and uses the general table at the end
		// of this block.
		if(M.cmps(payDate, "25560402") >= 0){
			// gnNo must be non-null and give a non-zero M.ctoi to count as a project code.
			if( gnNo != null && M.ctoi(gnNo)!= 0 ) {
				if(M.cmps(gnNo,Q_UP54)== 0 ) 
				{
					System.out.println("Q_UP54");
					if(M.cmps(age, "5") <= 0){
					return "2500";
					}else if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0){
						   if (less(amt, ("300000"))) return "2500";
						   else if (less(amt, ("500000"))) return "4000";
						   else return "5000";
					}else if(M.cmps(age, "70") <= 0){
						   if (less(amt, ("300000"))) return "3000";
						   else if (less(amt, ("500000"))) return "4000";
						   else if (less(amt, ("1000000"))) return "7000";
						   else if (less(amt, ("1500000"))) return "12000";
						   else if (less(amt, ("5000000"))) return "14000";
						   else return "25000";
					}
				} else if (gnNo.compareTo(TOP_UP54) == 0)
				{
					System.out.println("--- TOP UP maxRoomExpense --- "+gnNo+" "+  payDate +" "+ amt +  " "+  age  +" "+plan );
					// TOP_UP54 gets the richer top-up plus table only inside topUpPeriod and only
					// for plans that are not bank, BD or DM plans; otherwise the ordinary TOP_UP54
					// table applies.
					if (topUpPeriod(payDate)&&(!BankAssure.isBankPlan(plan)) && (!ProductFunction.isBDPlan(plan)) && (!PlanType.isDMPlan(plan)))
					{
						System.out.println("--- TOP UP PLUS--- ");
						   if (less(amt, ("100000"))) return "0";
						   if(M.cmps(age, "5") <= 0) return "2500";
						   else if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0) return "5000";
						   else if(M.cmps(age, "70") <= 0) return "25000";
						   else return "0";							
					} else {
					System.out.println("TOP_UP54");
					   if(M.cmps(age, "5") <= 0){
						return "2500";
						}else if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0){
							   if (less(amt, ("300000"))) return "3000";
							   else if (less(amt, ("500000"))) return "5000";
							   else return "5000";
						}else if(M.cmps(age, "70") <= 0){
							   if (less(amt, ("300000"))) return "4000";
							   else if (less(amt, ("500000"))) return "5000";
							   else if (less(amt, ("1000000"))) return "8000";
							   else if (less(amt, ("1500000"))) return "14000";
							   else if (less(amt, ("5000000"))) return "16000";
							   else return "25000";
						}
				
			   
					   }
					
				} else if((M.cmps(gnNo, BANC_MED))==0 &&
						(plan.compareTo("GW12") == 0 || plan.compareTo("GNV") == 0 
						|| plan.compareTo("GNW") == 0|| plan.compareTo("GE05") == 0
					 	|| plan.compareTo("GA01") == 0 || plan.compareTo("GA02") == 0 ) )
				{
					System.out.println("BANC_MED");
					
					if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0){
						   if (less(amt, ("300000"))) return "3000";
						   else if (less(amt, ("500000"))) return "5000";
						   else return "5000";
					}else if(M.cmps(age, "70") <= 0){
						   if (less(amt, ("300000"))) return "4000";
						   else if (less(amt, ("500000"))) return "5000";
						   else if (less(amt, ("1000000"))) return "8000";
						   else if (less(amt, ("1500000"))) return "14000";
						   else if (less(amt, ("5000000"))) return "16000";
						   else return "25000";
					}
				} 
			} else {
				   if(M.cmps(age, "5") <= 0)							return "2500";
				   else if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0){
					   if (less(amt, ("300000"))) return "2500";
					   else if (less(amt, ("500000"))) return "4000";
					   else return "5000";
				}else if(M.cmps(age, "70") <= 0){
					   if (less(amt, ("300000"))) return "3000";
					   else if (less(amt, ("500000"))) return "4000";
					   else if (less(amt, ("1000000"))) return "7000";
					   else if (less(amt, ("1500000"))) return "10000";
					   else if (less(amt, ("5000000"))) return "12000";
					   else return "25000";
				}
		
			}
		} 
		else if(M.cmps(payDate, "25540701") >= 0)
		{
			// Middle era, with age bands ending at 65 instead of 70.
			if( gnNo != null && M.ctoi(gnNo)!= 0 ) {
				if(gnNo.compareTo(Q_UP54)== 0 ) 
				{
				   if(M.cmps(age, "5") <= 0){
					return "2500";
				   }else if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0){
						   if (less(amt, ("300000"))) 		return "2500";
						   else if (less(amt, ("500000"))) 	return "4000";
						   else return "5000";
				   }else if(M.cmps(age, "65") <= 0){
						   if (less(amt, ("300000"))) 		return "2500";
						   else if (less(amt, ("500000"))) 	return "4000";
						   else if (less(amt, ("1000000"))) return "7000";
						   else if (less(amt, ("5000000"))) return "8000";
						   else return "14000";
				   }
				} else if (gnNo.compareTo(TOP_UP54) == 0 ){
				   if(M.cmps(age, "5") <= 0){
					return "2500";
				   }else if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0){
						   if (less(amt, ("300000"))) 		return "3000";
						   else if (less(amt, ("500000"))) 	return "5000";
						   else return "5000";
				   }else if(M.cmps(age, "65") <= 0){
						   System.out.println("nn2");
						   if (less(amt, ("300000"))) 		return "3000";
						   else if (less(amt, ("500000"))) 	return "5000";
						   else if (less(amt, ("1000000"))) return "8000";
						   else if (less(amt, ("5000000"))) return "9000";
						   else return "19000";
				   }
				
				} 
			} else {
				   if(M.cmps(age, "5") <= 0)							return "2500";
				   else if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0){
					   if (less(amt, ("300000"))) 			 	return "2500";
					   else if (less(amt, ("500000"))) 		 	return "4000";
					   else return "5000";
				}else if(M.cmps(age, "65") <= 0){
					   if (less(amt, ("300000"))) 			 	return "2500";
					   else if (less(amt, ("500000"))) 			return "4000";
					   else if (less(amt, ("5000000"))) 		return "7000";
					   else return "11000";
				}
			
			}
		
		} 
		// Reached when no earlier era returned. Q_UP54 is excluded here so it drops to the older
		// date tables. TMC_UP53 has its own scale, and any other project code gets "0000".
		if( gnNo != null && (M.ctoi(gnNo)!= 0 && (gnNo.compareTo(Q_UP54)!= 0))) {
			if(gnNo.compareTo(TMC_UP53) == 0) 
			{
				   if(M.cmps(age, "5") <= 0) 								return M.cmps(amt, ("100000")) < 0?"0" :"2200";
				   else {
					   if (less(amt, ("1000000"))) 		return "6500";
					   else {
						   if (equalLess(age, "15")) 					return "6500";
						   else {
							   return "8500";
						   }
						   
					   }
				   }
			}
			return "0000";
		}
		// Older eras are checked from newest to oldest. A payDate before every cutoff reaches the
		// default scale at the end.
		if(M.cmps(payDate, "25531001") >= 0)
		{
			if(M.cmps(age, "5") <= 0)					return "2200";
			else {
				   if(M.cmps(age, "15") <= 0)
					{
						   if (less(amt, ("100000"))) 		return "0";
						   else if (less(amt, ("300000"))) 	return "2200";
						   else if (less(amt, ("500000"))) 	return "3500";
						   else return "4500";
						
					}
				   else{
					   if (less(amt, ("100000"))) 			return "0";
					   else if (less(amt, ("300000"))) 		return "2200";
					   else if (less(amt, ("500000"))) 		return "3500";
					   else if (less(amt, ("1000000"))) 	return "4500";
					   else return "6500";
				   }
			}
		} else if(M.cmps(payDate, "25481201") >= 0)
		{
			// Children up to 5 get nothing under a sum of 100000; otherwise the cap rises to 6500
			// only for ages over 15 with a sum of at least 1000000.
			if(M.cmps(age, "5") <= 0) 								return M.cmps(amt, ("100000")) < 0?"0" :"2200";
			else {
				   if (less(amt, ("1000000"))) 		return "4500";
				   else {
					   if (equalLess(age, "15")) 					return "4500";
					   else {
						   return "6500";
					   }
					   
				   }
			}
		} 
		if(plan != null && plan.compareTo("SN") == 0 && M.cmps(age, "0") == 0 ){
		}
		// Default scale: sums under 100000 get "0"; above that, children up to 5 get 2000 and
		// others 4000 or 6000 by sum and age.
		if (less(amt, ("100000"))) 												return "0";
		if(M.cmps(age, "5") <= 0) 												return "2000";
		else {
			   if (less(amt, ("1000000"))) 		return "4000";
			   else {
				   if (equalLess(age, "15")) 					return "4000";
				   else {
					   return "6000";
				   }
				   
			   }
		}
		
		
	}
	
	/**
	 * ET accepts only the exact premium steps of its payment type; these are the same amounts
	 * getPremiumChoice builds from premiumFactor, zero-padded. An ET payment type not listed
	 * returns false. Other plans are checked only when industrial or UL.
	 */
	public static boolean premiumOK(String plan, String paymentType, String prem) {
		
		if(plan.compareTo("ET") == 0) {
			// Example: payment type '2' accepts 05200, 10400, and so on up to 26000, which is 0.52
			// times 10000 to 50000.
			switch (paymentType.charAt(0)) {
				case '0': return (M.cmps(prem, "00900") == 0 || M.cmps(prem, "01800") == 0 || 	M.cmps(prem, "02700") == 0 
							|| M.cmps(prem, "03600") == 0 || M.cmps(prem, "04500") == 0);
				case '1':return (M.cmps(prem, "10000") == 0 || M.cmps(prem, "20000") == 0 || 	M.cmps(prem, "30000") == 0 
						|| M.cmps(prem, "40000") == 0 || M.cmps(prem, "50000") == 0);
				case '2':return (M.cmps(prem, "05200") == 0 || M.cmps(prem, "10400") == 0 || 	M.cmps(prem, "15600") == 0 
					    || M.cmps(prem, "20800") == 0 || M.cmps(prem, "26000") == 0);
				case '4':return (M.cmps(prem, "02700") == 0 || M.cmps(prem, "05400") == 0 || 	M.cmps(prem, "08100") == 0 
					    || M.cmps(prem, "10800") == 0 || M.cmps(prem, "13500") == 0);
			
			}
			return false;
		}	
		
		
		// Industrial premiums must be one of 100, 200, up to 1000; the loop builds each candidate
		// as i followed by "00".
		if(PlanType.isIndustrialPlan(plan)) {
			for(int i = 1; i <= 10; i++) {
				if(M.cmps(prem, i + "00") == 0) return true;
			}
			return false;
		}
		
		// UL single premium needs at least 50000 in whole ten-thousands. Regular UL needs a
		// minimum by payment type (12000 for "1", 6000 for "2", 3000 for "4", otherwise 1000) and
		// must end in "00". Example: type "2" with 6500 passes; 5900 fails the minimum.
		if(PlanType.isUL(plan)) {
			
			if(PlanType.isSinglePremiumPlan(plan)) {
				return M.cmps(prem, "50000") >= 0 && prem.endsWith("0000");
			} else {
				return M.cmps((paymentType.compareTo("1") == 0 ? "12000" : paymentType.compareTo("2") == 0 ? "6000"
							  : paymentType.compareTo("4") == 0 ? "3000" : "1000"), prem) <= 0 && prem.endsWith("00");
			}
			
			
		} 
		
		return true;
		
	}

	public static boolean packageOK(String plan, String pack) {
		if(plan.compareTo("TS") == 0 || plan.compareTo("TS1") == 0 ||
		   plan.compareTo("TU") == 0 || plan.compareTo("TU1") == 0 ) return pack.compareTo("1") == 0 || pack.compareTo("2") == 0;
		return true;
	} 
	
	/**
	 * Returns null when the package sum is one of the allowed tiers. Otherwise it returns a
	 * message string built by M.stou for display. Plans other than TU/TU1/TS/TS1 return null, as
	 * if valid.
	 */
	public static String sumOK(String pack, String sum) {
		
		if(pack.compareTo("TU") == 0 || pack.compareTo("TU1") == 0 ) {
			if(M.cmps(sum, "300000") == 0 || M.cmps(sum, "500000") == 0 || M.cmps(sum, "1000000") == 0) return null;
			return  M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 Silver = 300,000 Gold = 500,000 Platinum = 1,000,000");
		}
		if(pack.compareTo("TS") == 0 || pack.compareTo("TS1") == 0) {
			if(M.cmps(sum, "300000") == 0 || M.cmps(sum, "600000") == 0) return null;
			return  M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 Silver = 300,000 Gold = 600,000");
		}
	 
		return null;
	} 
	
	/**
	 * Modal factor applied to annual amounts in getPremiumChoice; payment types other than "2",
	 * "4" and "0" count as annual ("1.00").
	 */
	public static String premiumFactor(String paymentType) {
		
		if(paymentType.compareTo("2") == 0) return "0.52";
		if(paymentType.compareTo("4") == 0) return "0.27";
		if(paymentType.compareTo("0") == 0) return "0.09";
		
		return "1.00";
		
	}

	/**
	 * MH returns two fixed choices. Industrial plans get ten choices from 100 to 1000. Other plans
	 * get five choices: 10000 to 50000 times premiumFactor. Example: payment type "4" gives 2700,
	 * 5400, 8100, 10800 and 13500.
	 */
	public static String[] getPremiumChoice(String plan, String paymentType) {
		
		String[] pc = null;
		if(plan.trim().compareTo("MH") == 0) return new String[] {"500","1000"};
		if(PlanType.isIndustrialPlan(plan)) {
			pc = new String[10];
			for(int i = 0; i < pc.length; i++) {
				pc[i] = M.multiply("100", M.itoc(i + 1), 0);
			}
		} else {
			pc = new String[5];
			for(int i = 0; i < pc.length; i++) {
				pc[i] = M.multiply(M.multiply("10000", M.itoc(i + 1), 0), premiumFactor(paymentType) , 0);
			}
		}
		
		return pc;
		
	}
	
	/**
	 * Combines maxSpouseAge and compareWithInsured: the spouse must be at most 64 and at most five
	 * years older than the main insured.
	 */
	public static boolean spouseAgeOK(String age, String main) {
		
		if(M.cmps(age, "64") <= 0 && M.cmps(M.subnum(age, main), "5") <= 0) return true;
		return false;
		
	} 
	
	public static boolean childrenAgeOK(String age) {
		
		if(M.cmps(age, "17") <= 0) return true;
		return false;
		
	} 
	
	public static boolean parentAgeOK(String age) {
		
		if(M.cmps(age, "20") >= 0 && M.cmps(age, "50") <= 0) return true;
		return false;
		
	} 
	
	public static boolean sumIncrementOK(String type, String sum) {
		
		return sumIncrementOK(null, type, sum);
		
	}
	
	/**
	 * Validates that a rider or plan sum falls on the allowed step. Suffix tests work on the text,
	 * so "250000" ends with "50000" and passes the default rule, while "260000" fails. The LIFE
	 * branch walks plan-specific rules in order and returns at the first that matches. Non-LIFE
	 * types are handled by rider type further down.
	 */
	public static boolean sumIncrementOK(String plan, String type, String sum) {
		
		if(type.compareTo(RiderType.LIFE) == 0) {
			
			// With no plan, sums up to 500000 must be whole 50000 steps and larger sums whole
			// 100000 steps.
			if(plan == null) {
				if(M.cmps(sum, "500000") <= 0) 
					return (sum.endsWith("50000") || sum.endsWith("00000"));
				else 
					return sum.endsWith("00000");
			}
			if(PlanType.isSumFromPremium(plan)) return true;
		
			// GI03 accepts only three exact odd sums; every other GI03 amount is rejected.
			if(plan.compareTo("GI03") == 0) {
				
				if(M.cmps(sum, "30151") == 0||
				   M.cmps(sum, "40202") == 0||
				   M.cmps(sum, "50252") == 0)
							return true;
				
				return false;
			}
			if(plan.compareTo("GW01") == 0) {
				if(M.cmps(sum, "150000") == 0 || M.cmps(sum, "300000") == 0 ||	M.cmps(sum, "750000") == 0)
					return true;
				return false;
			}
			if(plan.compareTo("GW02") == 0) {
				if(M.cmps(sum, "150000") == 0)
					return true;
				return false;
			}
			if(PlanType.isUL(plan)) {
				if(plan.compareTo("UZA") == 0) return sum.endsWith("000");
				else return sum.endsWith("0000");
			}
			
			if(plan.trim().compareTo("BZN") == 0) return true;
			if(plan.trim().compareTo("ZQ") == 0) return sum.endsWith("0000");

			if(plan.startsWith("AG") 
			   || plan.startsWith("AH") 
			   || plan.startsWith("AI") ||
			   plan.startsWith("AJ") ||
			   plan.startsWith("AL") ||
			  plan.startsWith("AM") ||
			   plan.startsWith("AN") ||
			   plan.startsWith("AP") ||
			   plan.startsWith("AQ") ||
			   plan.startsWith("AR") ) {
				 return sum.endsWith("0000");
			}
			if(plan.startsWith("GAG")) {
				 return sum.endsWith("0000");
			}
			if(plan.startsWith("GDT")) {
				 return sum.endsWith("0000");
			}
			
			if(plan.trim().compareTo("CE1") == 0 || plan.trim().compareTo("CE2") == 0) return sum.endsWith("0000") ;
			
			if(plan.trim().compareTo("BEV") == 0) return sum.endsWith("0000") ;
			
			if(plan.trim().compareTo("BNK") == 0) return sum.endsWith("0000") ;
			
			if(plan.trim().compareTo("BNP") == 0) {
				if(M.cmps(sum, "500000") < 0) return sum.endsWith("0000");
				else return sum.endsWith("00000");
				
			}
			if(plan.trim().compareTo("GNN") == 0 || plan.trim().compareTo("GZT") == 0 || plan.trim().compareTo("GZS") == 0 || 
			   plan.trim().compareTo("GNS") == 0 ||
			   plan.trim().compareTo("GNT" ) == 0 || 
			   plan.trim().compareTo("GNU" ) == 0 ||
			   plan.trim().compareTo("GNY") == 0 || 
			   plan.trim().compareTo("GNV") == 0 ||
			   plan.trim().compareTo("GI01") == 0 ||  
			   plan.trim().compareTo("GI02") == 0 || 
			   plan.trim().compareTo("GI04") == 0 ||  
			   plan.trim().compareTo("GI05") == 0 || 
			   plan.trim().compareTo("GI06") == 0 ||  
			   plan.trim().compareTo("GI08") == 0 ||
			   plan.trim().compareTo("GI09") == 0 || 
			   plan.trim().compareTo("GI10") == 0 ||  
			   plan.trim().compareTo("GI11") == 0 ||
			   plan.trim().compareTo("GI12") == 0 || 
			   plan.trim().compareTo("GI13") == 0 ||  
			   plan.trim().compareTo("GI14") == 0 ||
			   plan.trim().compareTo("GI16") == 0 || 
			   plan.trim().compareTo("GI17") == 0 ||  
			   plan.trim().compareTo("GI18") == 0 ||
			   plan.trim().compareTo("GI20") == 0 || 
			   plan.trim().compareTo("GI21") == 0 ||  
			   plan.trim().compareTo("GI22") == 0 ||
			   plan.trim().compareTo("GI24") == 0 || 
			   plan.trim().compareTo("GI25") == 0 ||  
			   plan.trim().compareTo("GI26") == 0 ||
			   plan.trim().compareTo("GI28") == 0 || 
			   plan.trim().compareTo("GI29") == 0 ||  
			   plan.trim().compareTo("GI30") == 0 ||
			   plan.trim().compareTo("GA03") == 0 ||
			   plan.trim().compareTo("GA04") == 0 ||
			   plan.trim().compareTo("GA05") == 0 ||
			   plan.trim().compareTo("GA06") == 0 || 
			   plan.trim().compareTo("GA08") == 0 ||
			   plan.trim().compareTo("GA10") == 0 || 
			   plan.trim().compareTo("GA11") == 0 ||
			   plan.trim().compareTo("GA12") == 0 || 
			   plan.trim().compareTo("GA13") == 0 ||
			   plan.trim().compareTo("GA14") == 0 ||
			   plan.trim().compareTo("GE01") == 0 ||
			   plan.trim().compareTo("GE02") == 0 ||
			   plan.trim().compareTo("GE03") == 0 ||
			   plan.trim().compareTo("GE04") == 0 ||
			   plan.trim().compareTo("GE05") == 0 ||
			   plan.trim().compareTo("GE06") == 0 ||
			   plan.trim().compareTo("GE07") == 0 ||
			   plan.trim().compareTo("GE08") == 0 ||
			   plan.trim().compareTo("GE10") == 0 ||
			   plan.trim().compareTo("GE11") == 0 ||
			   plan.trim().compareTo("GNZ") == 0||
			   plan.trim().compareTo("GW03") == 0||
			   plan.trim().compareTo("GW12") == 0||
			   plan.trim().compareTo("GE12") == 0||
			   plan.trim().compareTo("GE13") == 0||
			   plan.trim().compareTo("GE14") == 0||
			   plan.trim().compareTo("GE15") == 0||
			   plan.trim().compareTo("GE16") == 0) {
			   // For bank rider plans whose sum comes from premium, a sum divisible by 10000
			   // returns true here. Any other such sum is not returned here and continues to the
			   // later checks.
			   if(PlanType.isBankRiderPlan(plan) && PlanType.isSumFromPremium(plan)) {
				   if(M.ctoi(sum) % 10000 == 0) return sum.endsWith("0000");
			   } else {
				   return sum.endsWith("0000");				
			   }

			}

			
			// These plans (NQ, event plans and the listed codes) only need whole thousands.
			if(plan.trim().compareTo("NQ") == 0 || PlanType.isEventPlan(plan) 
				|| plan.compareTo("EN09") == 0
				|| plan.compareTo("EN13") == 0
				|| plan.compareTo("EN14") == 0
				|| plan.compareTo("EN15") == 0
				|| plan.compareTo("EN16") == 0
				|| plan.compareTo("EN17") == 0
				|| plan.compareTo("EN21") == 0
				|| plan.compareTo("EN22") == 0
				|| plan.compareTo("EN23") == 0
				|| plan.compareTo("EN24") == 0
				|| plan.compareTo("EN19") == 0
				|| plan.compareTo("EN20") == 0
				|| plan.compareTo("EN18") == 0
				|| plan.compareTo("EN25") == 0
				|| plan.compareTo("EN26") == 0
				|| plan.compareTo("EN28") == 0
				|| plan.compareTo("EN29") == 0
				|| plan.compareTo("EN30") == 0
				|| plan.compareTo("EN33") == 0
				|| plan.compareTo("EN34") == 0
				|| plan.compareTo("EN35") == 0
				|| plan.compareTo("BI01") == 0
			   || plan.compareTo("GI15") == 0 
			   || plan.compareTo("ZV") == 0 
			   || plan.compareTo("ZX") == 0
			   || plan.compareTo("ZW") == 0
			   || plan.compareTo("ZY") == 0
			   || plan.compareTo("BI02") == 0
			   ) return sum.endsWith("000");
			
			if(plan.trim().compareTo("NL") == 0 || plan.trim().compareTo("NM") == 0) {
				if(M.cmps(sum, "100000") < 0) return sum.endsWith("0000");
				else return sum.endsWith("50000") || sum.endsWith("00000");
			}
			// TP and TR variants accept exactly 10000; other fixed-sum plans follow with their own
			// exact lists.
			if(plan.trim().compareTo("TP") == 0 || plan.compareTo("TP1") == 0 ||
					   plan.trim().compareTo("TR") == 0 || plan.compareTo("TR1") == 0 || plan.compareTo("TR2") == 0) {
					return M.cmps(sum, "10000") == 0;
			}
						
			if(plan.compareTo("TW") == 0 || plan.compareTo("TW1") == 0) {
				return M.cmps(sum, "60000") == 0 || M.cmps(sum, "80000") == 0 || M.cmps(sum, "100000") == 0;
			}	
												
			if(plan.compareTo("TE01") == 0 || plan.compareTo("TE02") == 0) {
				return M.cmps(sum, "20000") == 0 || M.cmps(sum, "40000") == 0 || M.cmps(sum, "50000") == 0 ||
					   M.cmps(sum, "100000") == 0;
			}
			if(plan.compareTo("TE03") == 0) {
				return M.cmps(sum, "100000") == 0;
			}
			if(plan.compareTo("GT01") == 0) {
				return M.cmps(sum, "100000") == 0;
			}
			if(plan.trim().compareTo("ET") == 0) {
				return true;
			}
			if(plan.trim().compareTo("NE") == 0) {
				if(M.cmps(sum, "10000") <= 0) return sum.endsWith("000");
				else return sum.endsWith("5000") || sum.endsWith("0000");
			}
			if(plan.trim().compareTo("TS") == 0 || plan.trim().compareTo("TS1") == 0) {
				return M.cmps(sum, "300000") == 0 || M.cmps(sum, "600000") == 0;
			}
			if(plan.trim().compareTo("TU") == 0 || plan.trim().compareTo("TU1") == 0) {
				return M.cmps(sum, "300000") == 0 || M.cmps(sum, "500000") == 0 || M.cmps(sum, "1000000") == 0;
			}
			if(plan.trim().compareTo("EN36") == 0 || plan.trim().compareTo("EN37") == 0) {
				if(M.cmps(sum, "100000") <= 0) return sum.endsWith("0000");
				else return sum.endsWith("50000") || sum.endsWith("00000");
			}
			if(plan.trim().compareTo("EN38") == 0) {
				if(M.cmps(sum, "500000") <= 0) return sum.endsWith("50000") || sum.endsWith("00000");
				else return sum.endsWith("00000");
			}if (PlanType.isBankRiderPlan(plan))
			{
				// Bank riders reaching here accept any sum that is not a whole 10000. A whole
				// 10000 is also accepted, since its last four digits are then zeros.
				if(M.ctoi(sum) % 10000 == 0) 
					return sum.endsWith("0000");
				else
					return true;								
			}
			else
			{
				// Default rule for any LIFE plan not matched above: 50000 steps up to 500000,
				// 100000 steps above.
				if(M.cmps(sum, "500000") <= 0) return sum.endsWith("50000") || sum.endsWith("00000");
				else return sum.endsWith("00000");
			}
			
		} else if (type.compareTo("TP") == 0){
			// Type TP only needs a sum of at least 1000, with no step rule.
			return M.cmps("1000", sum) <= 0;
		} else if (type.compareTo("C00") == 0){
		
			return M.cmps(sum, "300000") == 0 || M.cmps(sum, "500000") == 0 || M.cmps(sum, "1000000") == 0;
			
		} else if ((RiderType.isAcc1(type) || RiderType.isAcc2(type) || RiderType.isKj1(type) || RiderType.isKj2(type) ||
					RiderType.isTrWCI(type)) || RiderType.isAnyTr(type)) {
				// For accident and TR rider types, a bank rider plan needs whole 10000s; other
				// plans use the same 50000/100000 step rule as the LIFE default.
				if (PlanType.isBankRiderPlan(plan)){
				return M.ctoi(sum) % 10000 == 0;
			}else if(M.cmps(sum, "500000") <= 0) return sum.endsWith("50000") || sum.endsWith("00000");
			else return sum.endsWith("00000");

		} else if(RiderType.isAcc3(type)) {
			
			// Acc3 needs a sum from 10000 to 200000 in whole 10000s. RP sums need whole hundreds,
			// and any type not listed passes.
			return (M.cmps(sum, "10000") >= 0 && M.cmps(sum, "200000") <= 0 && sum.endsWith("0000"));
			
		} else if (RiderType.isRp(type)) {
			return sum.endsWith("00");
		} 
		
		
		return true;
		
	}

	/**
	 * type is MINIMUM or MAXIMUM and picks that end of the range from the two-argument version.
	 */
	public static String riderPurchaseAge(int type, String plan, String pyDate) {
		
		return riderPurchaseAge(plan, pyDate)[type];
		
	}
	
	/**
	 * Entry age window for a rider code. The chained conditional returns the first matching
	 * RiderType test, so order decides codes that match more than one test; unknown codes get
	 * {"0", "0"}. The three adjustments after the chain can override it, and the last one wins.
	 */
	public static String[] riderPurchaseAge(String plan, String pyDate) {
		
		String[] pair = RiderType.isAcc1(plan) ? new String[] {"00", "64"} 	:
						RiderType.isAcc2(plan) ? new String[] {"05", "64"} 	:
						RiderType.isAcc3(plan) ? new String[] {"05", "64"} 	:
						RiderType.isKj1(plan) ? new String[] {"00", "64"} 			:
						RiderType.isKj2(plan) ? new String[] {"05", "64"} 		:
						RiderType.isJp(plan) ? new String[] {"20", "60"} 		:
						RiderType.isTr5311(plan) ? new String[] {"20", "65"} 		:
						RiderType.isTr5408(plan) ? new String[] {"20", "65"} 		:
						RiderType.isIslamTr(plan) ? new String[] {"20", "65"} 		:
						RiderType.isTrWCI(plan) ? new String[] {"00", "65"} 			:
						RiderType.isTr(plan) ? new String[] {"20", "50"} 		:
						RiderType.isTr3(plan) ? new String[] {"20", "50"} 		:
						RiderType.isRp(plan) ? 	M.cmps(pyDate, "2500301") >= 0 ? new String[] {"00", "65"} 		: new String[] {"00", "64"} :
						RiderType.isRpG(plan) ? new String[] {"00", "70"}   :
						RiderType.isSr(plan) ? new String[] {"20", "64"}		:
						RiderType.isSr2(plan) ? new String[] {"20", "70"}		:
						RiderType.isSmartVip(plan) ? new String[] {"16", "70"}  :
						RiderType.isVip5(plan) ? plan.endsWith("1") ? new String[] {"06", "65"} : new String[] {"16", "65"}  :
						RiderType.isVip6(plan) ? plan.endsWith("3") ? new String[] {"06", "65"} : new String[] {"16", "65"}   :
						RiderType.isVipDeduct(plan) ? new String[] {"06", "65"} :
						RiderType.isSP(plan) ? new String[] {"00", "65"} :
						RiderType.isKb(plan) ? new String[] {"00", "20"} :
						RiderType.isS80(plan) ? RiderType.isBankS80(plan,pyDate) ? new String[] {"06", "70"} : 
								 						 M.cmps(pyDate, "25590801") >= 0 ? new String[] {"06", "70"} :
								 								  new String[] {"00", "70"} :
						RiderType.isSP2(plan) ? new String[] {"00", "70"} :						
						RiderType.isSPPlus(plan) ? new String[] {"00", "65"} :
						RiderType.isTp(plan) ? new String[] {"00", "59"} :
						RiderType.isHC(plan) ? new String[] {"16", "60"} :
						RiderType.isFixRider(plan) ? new String[] { "50", "75" }	:
				RiderType.isSPGold(plan) ? new String [] {"06","70"} :
						RiderType.isAp5(plan) ? new String[] {"16", "60"} :
						RiderType.isAp7(plan) ? new String[] {"00", "70"} :
						RiderType.isRpG(plan) ? new String[] {"00", "70"} : new String[] {"0", "0"}

		;
		
		// A bank VP rider replaces whatever the chain chose with 06..70.
		if(RiderType.isBankVP( plan ,pyDate))
		{
			pair = new String[] {"06", "70"};		
		}
		// For Vip6 and VipDeduct the upper age moves to 70 from the cutoff date on; only pair[1]
		// changes, so the minimum from the chain stays.
		if((RiderType.isVip6(plan) || RiderType.isVipDeduct(plan)) && M.cmps(pyDate, "25560302") >= 0 ) pair[1] = "70";
		// Within a fixed date window, SmartVip and one literal rider code get 06..70; checked
		// last, so it overrides the adjustments above.
		if((plan.compareTo(M.stou("\u0e27\u0e1e4"))== 0 || RiderType.isSmartVip(plan)) && M.cmps(pyDate, "25591025") >= 0 && M.cmps(pyDate, "25591231") <= 0 )
		{
			pair = new String[] {"06", "70"};
		} 
		return pair;
	}
	
	/**
	 * Thin wrappers: the accident1/accident2 flags passed to maxTotalAcc select which accident
	 * levels are held. The pack argument is accepted but not passed on.
	 */
	public static String maxTotalAcc1(String yob, String pack, String paidSide, int type) {
		
		return maxTotalAcc(true, false, type, paidSide, yob);			
		
	}
	
	public static String maxTotalAcc2(String yob, String pack, String payDate, int type) {
		
		return maxTotalAcc(false, true, type, payDate, yob);
			
	}
	
	public static String maxTotalAcc3(String plan, String payDate, int type) {
		
		return  maxAcc3Sum(plan, payDate, type);
				
	}
		
	public static String maxTotalAccident(String yob, String pack, String payDate, int type) {
	
		return maxTotalAcc(true, true, type, payDate, yob);
			
	}
	
	/**
	 * KJ limits reuse the matching accident limit but are capped at 4000000.
	 */
	public static String maxTotalKj1(String yob, String pack, String payDate, int type) {

		return getLess(maxTotalAcc1(yob, pack, payDate, type), "4000000");
					
	}
	
	public static String maxTotalKj2(String yob, String pack, String payDate, int type) {
	
		return getLess(maxTotalAcc2(yob, pack, payDate, type), "4000000");
			
	}
	
	public static String maxTotalKj(String yob, String pack, String payDate, int type) {
	
		
		return getLess(maxTotalAcc(true, true, type, payDate, yob), "4000000");
			
	}
	
	/**
	 * The New variants reorder their arguments for maxTotalAccNew: sex is passed as agentStatus,
	 * startdate as submitDate, pepedate as year and bdate as riskCode; izodate is not passed on.
	 */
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
	
	public static String maxTotalTrWCI(String age) {
		
		if (M.ctoi(age) <= 5) return "300000";
		if (M.ctoi(age) <= 15) return "1000000";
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
	 * Overall accident cap by pay date, project type and age (yob is compared as an age). Before
	 * the cutoff only accident1 and the age-4 split matter. After it, type matching Q_UP54 or
	 * TOP_UP54 by number selects a richer adult table. Example: type 3 (TOP_UP54), age 30, both
	 * flags gives 12000000; the same with type 0 gives 8000000.
	 */
	public static String maxTotalAcc(boolean accident1, boolean accident2, int commition, String payDate, String yob) {
	
		if(M.cmps(payDate, "25540701") < 0)
		{			
			if(accident1){
				if(M.cmps(yob, "4") <= 0) return "500000";
				else return "8000000";
			} else return "4000000";
		}	
		
		// Children up to 4 get 1000000 only when accident1 is held, and ages up to 19 get 1000000
		// whatever the flags; the types differ only in the adult rows.
		if(commition ==  M.ctoi(Q_UP54))
		{	
			if(M.cmps(yob, "4") <= 0){
				if(accident1) return "1000000";
				else return "0";
			}else if(M.cmps(yob, "19") <= 0){
				   return "1000000";				
			}else{
				if(accident1 && accident2)  		return "10000000";
				else if(accident1)			 		return "8000000";
				else if(accident2) 					return "6000000";
				else return "0";
			}
			
			
		}	else if(commition == M.ctoi(TOP_UP54))
		{	
			if(M.cmps(yob, "4") <= 0){
				if(accident1) return "1000000";
				else return "0";
			}else if(M.cmps(yob, "19") <= 0){
				   return "1000000";				
			}else{
				if(accident1 && accident2)  		return "12000000";
				else if(accident1)			 		return "8000000";
				else if(accident2) 					return "8000000";
				else return "0";
			}
			
			
		}	else {
			if(M.cmps(yob, "4") <= 0){
				if(accident1) return "1000000";
				else return "0";
			}else if(M.cmps(yob, "19") <= 0){
				   return "1000000";				
			}else{
				if(accident1 && accident2)  		return "8000000";
				else if(accident1)			 		return "8000000";
				else if(accident2) 					return "4000000";
				else return "0";
			}
			
		}
	}

	// NEW ACCIDENT SPECIAL MAXIMUM AMOUNT
	public static String maxTotalAccNew(boolean lvl1, boolean lvl2, int agentStatus, String submitDate, String year,
			String riskCode) {
		// Accident cap from age and occupation risk code. Codes 12/13/15 form the lowest group and
		// 37/38/16/26/27 the middle group; any other code gets the highest row. Example: age 30,
		// both levels, risk "26" gives 8000000; risk "12" gives 4000000.
		System.out.println("-----maxTotalAccNew-----" + lvl1 + " " + lvl2 + " " + riskCode);

		if (M.cmps(year, "4") <= 0) {

			if (lvl1) {
				return "1000000";
			}

			return "0";
		} else {
			if (M.cmps(year, "15") <= 0)
				return "1000000";

			if (lvl1 && lvl2) {

				System.out.println("acc1 && acc2");
				if (riskCode.compareTo("12") == 0 || riskCode.compareTo("13") == 0
						|| riskCode.compareTo("15") == 0)
					return "4000000";
				else if (riskCode.compareTo("37") == 0 || riskCode.compareTo("38") == 0
						|| riskCode.compareTo("16") == 0 || riskCode.compareTo("26") == 0
						|| riskCode.compareTo("27") == 0)
					return "8000000";
				else
					return "30000000";
			} else if (lvl1) {
				System.out.println("acc1");
				if (riskCode.compareTo("12") == 0 || riskCode.compareTo("13") == 0
						|| riskCode.compareTo("15") == 0)
					return "4000000";

				else if (riskCode.compareTo("37") == 0 || riskCode.compareTo("38") == 0
						|| riskCode.compareTo("16") == 0 || riskCode.compareTo("26") == 0
						|| riskCode.compareTo("27") == 0)
					return "8000000";

				else
					return "30000000";
			} else if (lvl2) {
				System.out.println("acc2");
				if (riskCode.compareTo("12") == 0 || riskCode.compareTo("13") == 0
						|| riskCode.compareTo("15") == 0)
					return "1000000";

				else if (riskCode.compareTo("37") == 0 || riskCode.compareTo("38") == 0
						|| riskCode.compareTo("16") == 0 || riskCode.compareTo("26") == 0
						|| riskCode.compareTo("27") == 0)
					return "1000000";

				else
					return "10000000";
			} else
				return "0";

		}
	}
		
	/**
	 * Starts from the system date and replaces it with DateInfo.getSubmitDate when that call
	 * succeeds. Any exception is swallowed, so callers fall back to today's date.
	 */
	private static String getSubmitDate() {
		String payDate = DateInfo.sysDate();
		try {
			payDate = DateInfo.getSubmitDate(false, payDate );
		} catch(Exception e) {}
		return payDate;
	}

	public static String maxAcc1Sum(String plan, String age, String sum) {
		
		return maxAcc1Sum(M.ctoi(NORMAL_AGENT),getSubmitDate() , plan, age, sum);
		
	}
	
	public static String maxAcc1Sum(String plan, String age, String sum, String payDate, int type) {
		
		return maxAcc1Sum(type, payDate, plan, age, sum);
		
	}
	
	/**
	 * TS plans take ten times the sum with no overall cap, and GNG takes the sum itself. Other
	 * plans take the lower of the maxTotalAcc cap and a per-plan multiple: the sum itself for ages
	 * up to 19 and Islam plans, the coverage amount for high-protection plans, otherwise three
	 * times. Example: age 30, normal agent after the cutoff, sum 2000000: 6000000 against a cap of
	 * 8000000 gives 6000000.
	 */
	public static String maxAcc1Sum(int type, String payDate, String plan, String age, String sum) {
		
		if(plan.compareTo("TS") == 0||plan.compareTo("TS1") == 0) return M.multiply(sum, "10", 0);
		if(plan.compareTo("GNG") == 0) return sum;
		
		String max = maxTotalAcc(true, false, type, payDate, age);
				String totalMax = "0";
		
		
		if(M.cmps(age, "4") <= 0) totalMax = sum;
		else if(M.cmps(age, "19") <= 0) totalMax = sum;
		else if(PlanType.isIslamPlan(plan)) totalMax = sum;
		else if(PlanType.isHighProtectionPlan(plan)) 
			totalMax = PlanSpec.getPlan(plan).AmtOfCoverage(sum);
		else {
			totalMax = M.multiply(sum, "3", 0);
		}
		
		return getLess(max, totalMax);
		
	}

	/**
	 * Like maxAcc1Sum but driven by occupation risk: adults outside Islam plans multiply cashVal
	 * by 2, 3 or 6 for the low, middle and other risk groups, and the result is capped by
	 * maxTotalAccNew.
	 */
	public static String maxAcc1SumNew(int agentStatus, String submitDate, String riskCode, String year, String cashVal,
			String risk) {
		System.out.println("------maxAcc1SumNew------");
		String max = UnwCondition.maxTotalAccNew(true, false, agentStatus, submitDate, year, risk);
		String max3Year = "0";

		if (M.cmps(year, "4") <= 0)
			max3Year = cashVal;
		else if (M.cmps(year, "15") <= 0)
			max3Year = cashVal;
		else if (PlanType.isIslamPlan(riskCode))
			max3Year = cashVal;
		else if (risk.compareTo("12") == 0 || risk.compareTo("13") == 0
				|| risk.compareTo("15") == 0) {
			max3Year = M.multiply(cashVal, "2", 0);
		} else if (risk.compareTo("37") == 0 || risk.compareTo("38") == 0
				|| risk.compareTo("16") == 0 || risk.compareTo("26") == 0
				|| risk.compareTo("27") == 0) {
			max3Year = M.multiply(cashVal, "3", 0);
		} else {
			max3Year = M.multiply(cashVal, "6", 0);
		}

		return UnwCondition.getLess(max, max3Year);
	}

	/**
	 * Young children get at least 1000000 even when cashVal is smaller. maxNew is never ranked
	 * below max, so the final getLess returns max (or an equal value).
	 */
	public static String maxAcc1SumNewAcc(int agentStatus, String submitDate, String riskCode, String year,
			String cashVal, String risk) {
		System.out.println("------maxAcc1SumNewAcc------");
		String max = UnwCondition.maxTotalAccNew(true, false, agentStatus, submitDate, year, risk);

		String max3Year = "0";
		String maxNew = "0";

		if (M.cmps(year, "4") <= 0) {
			if (M.cmps(cashVal, "1000000") < 0)
				max3Year = "1000000";
			else
				max3Year = cashVal;
		} else if (M.cmps(year, "15") <= 0)
			max3Year = cashVal;
		else if (PlanType.isIslamPlan(riskCode))
			max3Year = cashVal;
		else if (risk.compareTo("12") == 0 || risk.compareTo("13") == 0
				|| risk.compareTo("15") == 0)
			max3Year = M.multiply(cashVal, "2", 0);
		else if (risk.compareTo("37") == 0 || risk.compareTo("38") == 0
				|| risk.compareTo("16") == 0 || risk.compareTo("26") == 0
				|| risk.compareTo("27") == 0)
			max3Year = M.multiply(cashVal, "3", 0);
		else
			max3Year = M.multiply(cashVal, "6", 0);

		// Keeps the larger of the multiple and the overall cap; this is the step that makes the
		// result equal max.
		if (M.cmps(max3Year, max) < 0)
			maxNew = max;
		else
			maxNew = max3Year;

		System.out.println("getLess --- max : " + max3Year + "maxNew :" + maxNew + "maxAll :" + max);
		return UnwCondition.getLess(max, maxNew);

	}
	
	public static String maxKj1Sum(String plan, String age, String sum, String maximum, int type) {
		
		return maxKj1Sum(type, getSubmitDate() , plan, age, sum, maximum);
		
	}
	
	public static String maxKj1Sum(int type, String payDate, String plan, String age, String sum, String maximum) {
		
		String max = maxAcc1Sum(type, payDate, plan, age, sum);
		
		if(M.cmps(max, maximum) > 0) max = maximum; 
		
		return getLess(max, "4000000");
		
	}

	public static String maxKj1SumNew(int agentStatus, String submitDate, String riskCode, String year, String cashVal,
			String cash, String risk) {
		String max = maxAcc1SumNew(agentStatus, submitDate, riskCode, year, cashVal, risk);
		if (M.cmps(max, cash) > 0)
			max = cash;
		return getLess(max, "4000000");
	}

	public static String maxAcc2Sum(String age, String sum, String plan) {
		
		return maxAcc2Sum(age, sum, DateInfo.sysDate(), plan, 0);
		
	}
	
	public static String maxAcc2Sum(String age, String sum, String payDate, String plan, int type) {
		
		return maxAcc2Sum(type, payDate, plan, age, sum);
		
	}
	
	/**
	 * Children up to 4 get "0" for accident level 2 regardless of sum. Ages up to 19 and Islam
	 * plans get the sum, and others get three times the sum, capped by maxTotalAcc for accident2
	 * only.
	 */
	public static String maxAcc2Sum(int type, String payDate, String plan, String age, String sum) {
		
		String max = maxTotalAcc(false, true, type, payDate, age);
		String totalMax = "0";
		
		// Example: age 25, sum 1000000, type 0 after the cutoff: 3000000 against the accident2 cap
		// of 4000000 gives 3000000.
		if(M.cmps(age, "4") <= 0) totalMax = "0";
		else if(M.cmps(age, "19") <= 0) totalMax = sum;
		else if(PlanType.isIslamPlan(plan)) totalMax = sum;
		else totalMax = M.multiply(sum, "3", 0);
		System.out.println("maxAcc2sum - " + totalMax +" "+max);
		
		return getLess(totalMax, max);
		
	}

	public static String maxAcc2SumNew(int agentStatus, String submitDate, String riskCode, String year, String cashVal,
			String risk) {
		System.out.println("------maxAcc2SumNew------");
		String max = maxTotalAccNew(false, true, agentStatus, submitDate, year, risk);
		String max3Year = "0";
		if (M.cmps(year, "4") <= 0)
			max3Year = "0";
		else if (M.cmps(year, "15") <= 0)
			max3Year = cashVal;
		else if (PlanType.isIslamPlan(riskCode))
			max3Year = cashVal;
		else if (risk.compareTo("12") == 0 || risk.compareTo("13") == 0
				|| risk.compareTo("15") == 0)
			max3Year = M.multiply(cashVal, "2", 0);
		else if (risk.compareTo("37") == 0 || risk.compareTo("38") == 0
				|| risk.compareTo("16") == 0 || risk.compareTo("26") == 0
				|| risk.compareTo("27") == 0)
			max3Year = M.multiply(cashVal, "3", 0);
		else
			max3Year = M.multiply(cashVal, "6", 0);

		return getLess(max3Year, max);
	}

	/**
	 * Ages 5 to 15 get at least 1000000. As in maxAcc1SumNewAcc, the larger-of step followed by
	 * getLess leaves max as the result.
	 */
	public static String maxAcc2SumNewAcc(int agentStatus, String submitDate, String riskCode, String year,
			String cashVal, String risk) {
		System.out.println("------maxAcc2SumNewAcc------");
		String max = maxTotalAccNew(false, true, agentStatus, submitDate, year, risk);

		String max3Year = "0";

		if (M.cmps(year, "4") <= 0)
			max3Year = "0";
		else if (M.cmps(year, "15") <= 0) {
			if (M.cmps(cashVal, "1000000") < 0)
				max3Year = "1000000";
			else
				max3Year = cashVal;
		} else if (PlanType.isIslamPlan(riskCode))
			max3Year = cashVal;
		else if (risk.compareTo("12") == 0 || risk.compareTo("13") == 0
				|| risk.compareTo("15") == 0)
			max3Year = M.multiply(cashVal, "2", 0);
		else if (risk.compareTo("37") == 0 || risk.compareTo("38") == 0
				|| risk.compareTo("16") == 0 || risk.compareTo("26") == 0
				|| risk.compareTo("27") == 0)
			max3Year = M.multiply(cashVal, "3", 0);
		else
			max3Year = M.multiply(cashVal, "6", 0);

		String maxNew = "0";
		// maxNew is the larger of max3Year and max, so getLess(maxNew, max) returns max on both
		// paths.
		if (M.cmps(max3Year, max) < 0)
			maxNew = max;
		else
			maxNew = max3Year;
		System.out.println("getLess --- max : " + max3Year + "maxNew :" + maxNew + "maxAll :" + max);
		return getLess(maxNew, max);
	}

	public static String maxKj2Sum(String age, String sum, String maximum, String plan) {
		
		return maxKj2Sum(M.ctoi(NORMAL_AGENT), getSubmitDate(), plan, age, sum, maximum);
		
	}
	
	public static String maxKj2Sum(int type, String payDate, String plan, String age, String sum, String maximum) {
		
		String max = maxAcc2Sum(type, payDate, plan, age, sum);
		if(M.cmps(max, maximum) > 0) max = maximum; 
		
		return getLess(max, "4000000");
		
	}

	public static String maxKj2SumNew(int agentStatus, String submitDate, String riskCode, String year, String cashVal,
			String cash, String risk) {
		String max = maxAcc2SumNew(agentStatus, submitDate, riskCode, year, cashVal, risk);
		if (M.cmps(max, cash) > 0)
			max = cash;
		return getLess(max, "4000000");
	}
	
	/**
	 * Sums under 100000 get no Acc3 cover. Otherwise the sum is shifted right and left by four
	 * places with '0' fill (printed as the rounded face value), divided by a factor, shifted again
	 * and capped.
	 */
	public static String maxAcc3Sum(String sum) {
		
		return maxAcc3Sum(sum, DateInfo.sysDate(), 0);
		
	}
	
	public static String maxAcc3Sum(String sum, String payDate, int type) {
		
		if(less (sum, "100000"))
			return "0";
		else {

			System.out.println( "FaceValue - "+ sum);

			 // Applied before the division so the division works on the shifted value; the same
			 // shift is applied again after dividing.
			 sum = M.lshift(M.rshift(sum, 4, '0'), 4, '0');
			 
			 System.out.println( "FaceValue after round - "+ sum);

			String factor = "10";
			String maxSum = "100000";
			
			// After the cutoff, project types matching Q_UP54 or TOP_UP54 use factor 5 and cap
			// 200000; everyone else uses factor 10 and cap 100000. Example: sum 1500000, type 0
			// gives 150000 after the division, then the 100000 cap.
			if(M.cmps(payDate, "25540701") >= 0 && 
			   (M.cmps(M.itoc(type), Q_UP54) == 0 || M.cmps(M.itoc(type), TOP_UP54) == 0)) {
				factor = "5";					
				maxSum = "200000";
			}
			
			sum = M.divide(sum, factor, 0);
			System.out.println( "MaxAcc 3 = "+ sum);
			sum = M.lshift(M.rshift(sum, 4, '0'), 4, '0');
			System.out.println( "MaxAcc 3 round= "+ sum);

			if ( M.cmps(sum, maxSum) > 0) return maxSum;
			
			return sum;
			
			
		}
		
	}
	
	/**
	 * AP7 cap by age and occupation pack: 500000 up to age 15, then 2000000, 4000000 or 15000000
	 * for the low, middle and other pack groups. Only age and pack affect the result.
	 */
	public static String maxAp7Sum(int commition, String commDate, String plan, String age,
			String payDate, String pack) {
		
		System.out.println("-----maxAp7Sum-----"+ plan + " " + age+ " " +pack );
		
		if(M.cmps(age, "4") <= 0){
			return "500000";
		}else if(M.cmps(age, "15") <= 0){
			return "500000";			
		}else if(M.cmps(age, "16") >= 0){
			if( pack.compareTo("12")== 0 ||  pack.compareTo("13")== 0 ||  pack.compareTo("15")== 0 ){
			  return "2000000";	
			}
			else if(pack.compareTo("37")== 0 || pack.compareTo("38")== 0|| pack.compareTo("16")== 0 || pack.compareTo("26")== 0 || pack.compareTo("27")== 0 )
			{
				
				return "4000000";
			}
			else{
				return "15000000";
			}
		}
	
		return "0";
	}

	/**
	 * Age up to 15 gives 1000000. From 16, risk 12/13/15 gives 2000000, risk 37/38/16/26/27 gives
	 * 4000000, and other risks get 999999999.
	 */
	public static String maxJvSum(String year, String riskCode, String risk) {
		System.out.println("-----maxJV Sum-----" + riskCode + " " + year + " " + risk);

		if (M.cmps(year, "4") <= 0) {
			return "1000000";
		} else if (M.cmps(year, "15") <= 0) {
			return "1000000";
		} else if (M.cmps(year, "16") >= 0 && (risk.compareTo("12") == 0 || risk.compareTo("13") == 0
				|| risk.compareTo("15") == 0))
			return "2000000";
		else if (M.cmps(year, "16") >= 0 && (risk.compareTo("37") == 0 || risk.compareTo("38") == 0
				|| risk.compareTo("16") == 0 || risk.compareTo("26") == 0
				|| risk.compareTo("27") == 0))
			return "4000000";
		else if (M.cmps(year, "16") >= 0)
			return "999999999";
		else
			return "0";
	}
	
	
	

	/**
	 * Same age and pack groups as maxTotalAccNew for both levels, taking yob as the age: up to 15
	 * gives 1000000, then 4000000, 8000000 or 30000000.
	 */
	public static String maxTotalNewAccidentSum(String yob, String pack){
			System.out.println("-----maxADBSum----- "+ yob + " " + pack);
		
			if(M.cmps(yob, "15") <= 0){
				return "1000000";
			}else{ 
				
				if(pack.compareTo("12")== 0 ||  pack.compareTo("13")== 0 ||  pack.compareTo("15")== 0 ){
				return "4000000";
				}
				else if(pack.compareTo("37")== 0 || pack.compareTo("38")== 0|| pack.compareTo("16")== 0 
						|| pack.compareTo("26")== 0 || pack.compareTo("27")== 0 )
				{
			
					return "8000000";
				}
				else{
					return "30000000";
				}
			}
		
		}

	/**
	 * Islam version: the listed risk codes, including both lower groups, share 1000000; any other
	 * risk code gets 3000000 from age 16.
	 */
	public static String maxTotalNewAccidentSumIslam(String year, String risk) {
		System.out.println("-----maxADBSumIslam+++++ " + year + " " + risk);

		if (M.cmps(year, "15") <= 0) {
			return "1000000";
		} else if (risk.compareTo("12") == 0 || risk.compareTo("13") == 0
				|| risk.compareTo("15") == 0 || risk.compareTo("37") == 0
				|| risk.compareTo("38") == 0 || risk.compareTo("16") == 0
				|| risk.compareTo("26") == 0 || risk.compareTo("27") == 0)
			return "1000000";
		else
			return "3000000";
	}
		
	public static String maxAccidentSum(String plan, String age, String sum) {
		
		return maxAccidentSum(plan, age, sum, getSubmitDate(), M.ctoi(NORMAL_AGENT));
		
	}
	
	public static String maxAccidentSum(String plan, String age, String sum, String payDate, int type) {
		
		return maxAccidentSum(type, payDate, plan, age, sum);
		
	}
	
	/**
	 * Same multiple rules as maxAcc1Sum, but capped by maxTotalAcc with both accident levels held.
	 * Example: TOP_UP54 type, age 30, sum 5000000: 15000000 against a cap of 12000000 gives
	 * 12000000.
	 */
	public static String maxAccidentSum(int type, String payDate, String plan, String age, String sum) {
		
		String max = maxTotalAcc(true, true, type, payDate, age);
		String totalMax = "0";
		
		
		if(M.cmps(age, "4") <= 0) totalMax = sum;
		else if(M.cmps(age, "19") <= 0) totalMax = sum;
		else if(PlanType.isIslamPlan(plan)) totalMax = sum;
		else if(PlanType.isHighProtectionPlan(plan)) 
			totalMax = PlanSpec.getPlan(plan).AmtOfCoverage(sum);
		else {
			totalMax = M.multiply(sum, "3", 0);
		}
		
		return getLess(max, totalMax);
		
	}

	/**
	 * maxNew is the larger of the risk multiple and the cap, so the returned getLess(max, maxNew)
	 * is max. The two prints run the same comparison again just for output.
	 */
	public static String maxAccidentSumNew(int agentStatus, String submitDate, String riskCode, String year,
			String cashVal, String risk) {
		System.out.println("-----maxAccidentSumNew-----");
		String max = maxTotalAccNew(true, true, agentStatus, submitDate, year, risk);
		String maxNew = "0";
		String max3Year = "0";
		if (M.cmps(year, "4") <= 0)
			max3Year = cashVal;
		else if (M.cmps(year, "15") <= 0)
			max3Year = cashVal;
		else if (PlanType.isIslamPlan(riskCode))
			max3Year = cashVal;
		else if (risk.compareTo("12") == 0 || risk.compareTo("13") == 0
				|| risk.compareTo("15") == 0)
			max3Year = M.multiply(cashVal, "2", 0);
		else if (risk.compareTo("37") == 0 || risk.compareTo("38") == 0
				|| risk.compareTo("16") == 0 || risk.compareTo("26") == 0
				|| risk.compareTo("27") == 0)
			max3Year = M.multiply(cashVal, "3", 0);
		else
			max3Year = M.multiply(cashVal, "6", 0);

		if (M.cmps(max3Year, max) < 0)
			maxNew = max;
		else
			maxNew = max3Year;
		System.out.println("getLess --- max : " + max3Year + "maxNew :" + maxNew + "maxAll :" + max + " "
				+ UnwCondition.getLess(max, maxNew));
		System.out.println("getLess +++ " + UnwCondition.getLess(max, maxNew));
		return UnwCondition.getLess(max, maxNew);
	}

	/**
	 * Unlike maxAccidentSumNew, this returns the smaller of the cap and the risk multiple, so a
	 * small cashVal does lower the result.
	 */
	public static String maxAccidentSumNewAcc(int agentStatus, String submitDate, String riskCode, String year,
			String cashVal, String risk) {
		System.out.println("-----maxAccidentSumNew-----");
		String max = maxTotalAccNew(true, true, agentStatus, submitDate, year, risk);
		String max3Year = "0";
		if (M.cmps(year, "4") <= 0)
			max3Year = cashVal;
		else if (M.cmps(year, "15") <= 0)
			max3Year = cashVal;
		else if (PlanType.isIslamPlan(riskCode))
			max3Year = cashVal;
		else if (risk.compareTo("12") == 0 || risk.compareTo("13") == 0
				|| risk.compareTo("15") == 0)
			max3Year = M.multiply(cashVal, "2", 0);
		else if (risk.compareTo("37") == 0 || risk.compareTo("38") == 0
				|| risk.compareTo("16") == 0 || risk.compareTo("26") == 0
				|| risk.compareTo("27") == 0)
			max3Year = M.multiply(cashVal, "3", 0);
		else
			max3Year = M.multiply(cashVal, "6", 0);

		System.out.println("getLess +++ " + UnwCondition.getLess(max, max3Year));
		return UnwCondition.getLess(max, max3Year);
	}
	
	public static String maxKjSum(int type, String payDate, String plan, String age, String sum, String maximum) {
		
		String max = maxAccidentSum(type, payDate, plan, age, sum);
		if(M.cmps(max, maximum) > 0) max = maximum; 
		
		return getLess(max, "4000000");
		
	}

	public static String maxKjSumNew(int agentStatus, String submitDate, String riskCode, String year, String cashVal,
			String cash, String risk) {
		String max = maxAccidentSumNew(agentStatus, submitDate, riskCode, year, cashVal, risk);
		if (M.cmps(max, cash) > 0)
			max = cash;
		return getLess(max, "4000000");
	}
	
	/**
	 * Adds the two existing sums and caps the total at the 4000000 KJ ceiling.
	 */
	public static String maxKjSum(String sum1, String sum2) {
		
		String max = M.addnum(sum1, sum2);
		
		return getLess(max, "4000000");
		
	}
	
	public static String maxJpSum(String sum) {
			
		return M.multiply(sum, "5", 0);
		
	}
	
	public static String maxSrSum(String sum) {
		
		return maxSrSum("XX", sum, sum);
	}
	
	/**
	 * TR variants allow MAX_SR while the sum is at most 3000000 and the M.clears('9', 9) value
	 * above it. Any other plan, including the "XX" used by maxSrSum(String), gets 0, 5 or 10 by
	 * sum tiers at 100000 and 200000; sumMain does not affect the result.
	 */
	public static String maxSrSum(String plan, String sum, String sumMain) {
				
		if(plan.trim().compareTo("TR") == 0 || plan.trim().compareTo("TR1") == 0 || plan.compareTo("TR2") == 0) {
			if(equalLess(sum, "3000000"))
				return MAX_SR;
			else
				return M.clears('9', 9);
		}
				
		if(less(sum, "100000")) return "0";
		if(less(sum, "200000")) return "5";
		else return "10";
		
	}

	public static String minSr4Sum(String riskCode) {

		if (PlanType.isLifeFit(riskCode)) {

			return "600000";
		} else {

			return "100000";
		}

	}

	
	public static String maxTr2Sum(String sum) {
			
		return getLess(sum, "1000000");
 		
	}
	
	public static String maxTr2Sum(String sum, String tp) {
		
		return getLess(sum, "1000000");
	}
	
	public static String maxTr3Sum(String sum) {
		
		return getLess(sum, "2000000");
		
	}

	public static String maxTr48Sum(String cash) {
		return getLess(cash, "1000000");
	}

	public static String minTr48Sum(String riskCode) {
		if (PlanType.isLifeFit(riskCode)) {

			return "600000";
		} else {

			return "400000";
		}

	}
	
	public static String minTrWCISum(String sum) {
		
		return "000100000";
		
	}
	
	/**
	 * Age tiers of maxTotalTrWCI applied to the requested sum: the result is the smaller of the
	 * sum and 300000, 1000000 or 3000000.
	 */
	public static String maxTrWCISum(String age, String sum) {
		
		int y = M.ctoi(age);
		
		if(y <= 5) return getLess(sum, "300000");
		else if(y <= 15) return getLess(sum, "1000000");
		else return getLess(sum, "3000000");
		
	}
	
	public static String maxHI(String sum) {
				
		if(M.cmps(sum, "3000000") <= 0) return "4000";
		else return "7000";
		
	}

	public static String minRpLSum(String riskCode) {
		if (PlanType.isLifeFit(riskCode)) {

			return "600000";
		} else {

			return "100000";
		}

	}
	
	
	
	public static String maxRpSum(String plan, String age, String sum) {
		
		return maxRpSum(plan, age, sum, sum);
		
	}
	
	public static String maxRpSum(String plan, String age, String sum, String sumMain) {
		
		return maxRpSum(false, plan, age, sum, sumMain);
		
	}
	
	public static String maxRpSum( boolean isChild, String plan, String age, String sum, String sumMain) {
		
		return maxRpSum(null, isChild, plan, age, sum, sumMain);
	
	}
	
	public static String maxRpSum(String gnNo, boolean isChild, String plan, String age, String sum, String sumMain) {
		
		return maxRpSum(gnNo, isChild, plan, age, sum, sumMain, DateInfo.sysDate());
		
	}
	public static String maxRpSum(String gnNo, boolean isChild, String plan, String age, String sum, String sumMain, String payDate) {
		
		// The payDate argument is passed on, and isBranch is forced true.
		return maxRpSum(gnNo, isChild, plan, age, sum, sumMain, payDate, true);

		
	}
	/**
	 * RP limit picked by, in order: the SN child rule, the TMC_UP53 project, then older or newer
	 * pay dates, and within the newer era the project code and the inRoomChild flag. Values such
	 * as "0500" are zero-padded and are compared by the callers like the unpadded ones. The
	 * numbered prints trace which branch was taken.
	 */
	public static String maxRpSum(String gnNo, boolean isChild, String plan, String age, String sum, String sumMain, String payDate, boolean isBranch) {
		System.out.println("projectNo="+gnNo + "  child="+isChild + "  planCode="+plan +  "  age="+ age  + "  faceValue="+ sum  + "  insuredSum="+sumMain + "  payDate="+payDate + "  isBranch="+isBranch );
		String gn = gnNo==null?"NULL":gnNo;
	
		System.out.println("-------------------- 1");
		
		// SN with a child insured is decided before any project or date rule: under 300000 gives
		// 1000, otherwise 1500.
		if(plan.compareTo("SN") == 0 && isChild) {
			
			if(less(sum, "300000"))
				return "1000";
			else 
				return "1500";
				
		}
	
		// TMC_UP53 has its own table whatever the pay date. TR and TU variants step from 4000 to
		// 7000 or 10000 above a sum of 3000000.
		if( (gnNo!=null)  && (gnNo.compareTo(TMC_UP53) == 0 ) ) {
			
			
			if( plan.trim().compareTo("TR") == 0 || plan.trim().compareTo("TR1") == 0 || plan.compareTo("TR2") == 0
					|| plan.trim().compareTo("TU") == 0 || plan.compareTo("TU1") == 0 )
			{
				System.out.println("-------------------- 2");
				if(equalLess(sum, "3000000"))
					return "4000";
				else {
					if (plan.compareTo("TR")==0 || plan.compareTo("TR1")==0 || plan.compareTo("TR2")==0)
						return "7000";
					else
						return "10000";
				}
			}else
			{
				System.out.println("-------------------- 3");
				if(plan.compareTo("TP") == 0 || plan.compareTo("TP1") == 0)
					return "1000";
				else {
					System.out.println("-------------------- 4");
					// Under 5 (compared as "05"), a sum under 100000 gives 0500 and anything
					// larger gives 1000.
					if(less(age, "05")) {
						
						if(less(sum, "100000"))
							return "0500";
						else
							return "1000";
					}
					else
					{
						System.out.println("-------------------- 5");
						if(less(sum, "100000"))
							return "1500";
						else if(less(sum, "300000"))
							return "2000";
						else if(plan.startsWith("UW") && less(age, "15"))
							return "1000";
						else if(less(sum, "500000"))
							return "3000";
						else if(less(sum, "1000000"))
							return "3500";
						else if(less(sum, "2000000"))
							return "4000";
						else
							return "5000";
					}
				}
			}
		} else {
			System.out.println("-------------------- 6");

			// Pay dates up to the older cutoff use the pre-project table for all project codes
			// except TMC_UP53.
			if (M.cmps(payDate, "25540630")<=0)
			{
				if(plan.trim().compareTo("TR") == 0 || plan.trim().compareTo("TR1") == 0 || plan.trim().compareTo("TR2") == 0
					|| plan.trim().compareTo("TU") == 0 || plan.trim().compareTo("TU1") == 0)
				{
					if(equalLess(sum, "3000000"))
						return "4000";
					else if (plan.compareTo("TR")==0 || plan.compareTo("TR1")==0)
						return "7000";
					else
						return "10000";				
				} else if(plan.compareTo("TP") == 0 || plan.compareTo("TP1") == 0)
					return "1000";
				else {
					if(plan.compareTo("SN") == 0 && isChild) {
						if(less(sum, "300000"))
							return "1000";
						else 
							return "1500";							
					}
		
					System.out.println("-------------------- 7");

					if(less(sum, "100000"))
						return "0500";
					else if(less(sum, "300000"))
						return "1000";
					else if(less(age, "05"))
						return "1000";
					else 
					{
						System.out.println("-------------------- 8");

						if(plan.startsWith("UW") && less(age, "15"))
							return "1000";

						if(less(sum, "500000"))
							return "2000";
						else if(less(sum, "1000000"))
							return "2500";
						else if(less(sum, "2000000"))
							return "3000";
						else
							return "4000";
					}
					}
				
			}else
			{
					// Newer era: TR/TU variants keep the fixed 4000/7000/10000 rule first;
					// GE03/GE04 follow, then the project tables.
					if(plan.trim().compareTo("TR") == 0 || plan.trim().compareTo("TR1") == 0 || plan.trim().compareTo("TR2") == 0
							|| plan.trim().compareTo("TU") == 0 || plan.trim().compareTo("TU1") == 0)
					{
			
						if(equalLess(sum, "3000000"))
							return "4000";
						else if (plan.compareTo("TR")==0 || plan.compareTo("TR1")==0 || plan.compareTo("TR2")==0)
								return "7000";
						else
								return "10000";
					} 
					// The first else belongs to the inner test, so GE03 gives 3000 and GE04 gives
					// 2000; the second else belongs to the outer test and handles every other
					// plan.
					if (plan.trim().compareTo("GE03") == 0 || plan.trim().compareTo("GE04") == 0)
						if (plan.compareTo("GE03")==0)
							return "3000";
						else
							return "2000";
					else{
						
						// inRoomChild marks whole-life plans for a child of 14 or under, excluding
						// the WX/WY/WZ codes listed. Q_UP54 and TOP_UP54 then cap such children at
						// 1000, and the no-project table does the same once the sum reaches
						// 300000.
						boolean inRoomChild = false;
						
						if(PlanType.isWholeLifePlan(plan) && M.cmps(age, "14") <= 0 
								&& (plan.compareTo("WX01") != 0 && plan.compareTo("WX05") != 0 && plan.compareTo("WX10") != 0 
								&& plan.compareTo("WX20") != 0 && plan.compareTo("WX60") != 0 && plan.compareTo("WX99") != 0
								&& plan.compareTo("WY01") != 0 && plan.compareTo("WY05") != 0 && plan.compareTo("WY10") != 0
								&& plan.compareTo("WY20") != 0 && plan.compareTo("WY60") != 0 && plan.compareTo("WY99") != 0
								&& plan.compareTo("WZ") != 0)) {
				
									inRoomChild = true;

						}
						System.out.println("-------------------- 9"+ inRoomChild);

						// Any gnNo that M.cmps does not treat as "0" counts as a project; an
						// unknown project code returns "0" at the end of this chain.
						if(gnNo != null && M.cmps(gnNo, "0") != 0) {
							
							System.out.println("-------------------- 11");

							// BANC_MED switches to a richer adult table from its own cutoff
							// literal; children up to 5 keep 0500/1000.
							if(gnNo.compareTo(BANC_MED) == 0) {

								System.out.println("-------------------- 12");
								if(M.cmps(age, "5") <= 0) {
									if(less(sum, "100000"))
										return "0500";
									else
										return "1000";
								}else{
									
									// Example: BANC_MED, age 30, sum 450000 after that cutoff: not
									// under 400000 but under 1000000, so 4000.
									if(M.cmps(payDate, "25570521") < 0){
										if(less(sum, "100000"))
											return "0500";
										else if(less(sum, "300000"))
											return "1000";
										else if(less(sum, "500000"))
											return "2000";
										else if(less(sum, "1000000"))
											return "2500";
										else if(less(sum, "2000000"))
											return "3000";
										else 
											return "4000";
									}else{
										if(less(sum, "100000"))
											return "1500";
										else if(less(sum, "300000"))
											return "2000";
										else if(less(sum, "400000"))
											return "3000";
										else if(less(sum, "1000000"))
											return "4000";
										else 
											return "5000";
									}
								}
							}
							else if(gnNo.compareTo(Q_UP54) == 0 ){

								// Q_UP54 splits adults at age 55. Sums of 2000000 and above give
								// 5000 up to 55 and 4000 above it.
								System.out.println("-------------------- 13");
								if(M.cmps(age, "5") <= 0) {
									if(less(sum, "100000"))
										return "0500";
									else
										return "1000";
								}
								else if(M.cmps(age, "15") <= 0) {
									
									if(less(sum, "100000") ||
											inRoomChild)
										return "1000";
									if(less(sum, "300000"))
										return "1500";
									else
										return "2000";
								}
								else if(M.cmps(age, "55") <= 0) {
									if(less(sum, "100000"))
										return "1000";
									else if(less(sum, "300000"))
										return "1500";
									else if(less(sum, "500000"))
										return "2500";
									else if(less(sum, "1000000"))
										return "3000";
									else if(less(sum, "2000000"))
										return "4000";
									else if(less(sum, "5000000"))
										return "5000";
									else
										return "5000";						
								}else {
									
									if(less(sum, "100000"))
										return "1000";
									else if(less(sum, "300000"))
										return "1500";
									else if(less(sum, "500000"))
										return "2500";
									else if(less(sum, "1000000"))
										return "3000";
									else if(less(sum, "2000000"))
										return "4000";
									else 
										return "4000";
									
								}									
							
							}
							else if(gnNo.compareTo(TOP_UP54) == 0 ){
								System.out.println("-------------------- 14");
								
								// TOP_UP54 uses the branch table when the pay date is after
								// UW_OVER_BRANCH, the sale is marked as branch (the default from
								// the seven-argument overload) and the plan is not a bank rider.
								// Otherwise it uses the second table, which reaches 7000 for large
								// sums up to age 55.
								if(M.cmps(payDate, UW_OVER_BRANCH) > 0  && isBranch && !PlanType.isBankRiderPlan(plan)  ) {
									System.out.println("-------------------- 14.2");
									if(M.cmps(age, "5") <= 0) {
										if(less(sum, "100000"))
												return "0500";
										else
												return "1000";
									}
									else if(M.cmps(age, "15") <= 0) {
										
										if(inRoomChild)
											return "1000";
										
										else {
											if(less(sum, "100000")) 
												return "1500";
											else {
												if(less(sum, "300000")) return "2000";
												else return "2000";
											}
										}
									}
									else if(M.cmps(age, "55") <= 0) {
										if(less(sum, "100000"))
											return "1500";
										else if(less(sum, "300000"))
											return "2000";
										else if(less(sum, "500000"))
											return "3000";
										else if(less(sum, "1000000"))
											return "4000";
										else 
											return "5000";						
									}else {
										
										if(less(sum, "100000"))
											return "1500";
										else if(less(sum, "300000"))
											return "2000";
										else if(less(sum, "500000"))
											return "3000";
										else if(less(sum, "1000000"))
											return "4000";
										else if(less(sum, "2000000"))
											return "4000";
										else 
											return "4000";
										
									}
				
								}else {
									System.out.println("-------------------- 14.1");
									
									if(M.cmps(age, "5") <= 0) {
										if(less(sum, "100000"))
												return "0500";
										else
												return "1000";
									}
									else if(M.cmps(age, "15") <= 0) {
										
										if(inRoomChild)
											return "1000";
										
										else {
											if(less(sum, "100000")) 
												return "1500";
											else {
												if(less(sum, "300000")) return "2000";
												else return "2000";
											}
											
										}
									}
									else if(M.cmps(age, "55") <= 0) {
										if(less(sum, "100000"))
											return "1500";
										else if(less(sum, "300000"))
											return "2000";
										else if(less(sum, "500000"))
												return "3000";
										else if(less(sum, "1000000"))
											return "4000";
										else if(less(sum, "2000000"))
											return "5000";
										else if(less(sum, "5000000"))
											return "6000";
										else 
											return "7000";						
									}else {
										
										if(less(sum, "100000"))
												return "1500";
										else if(less(sum, "300000"))
												return "2000";
										else if(less(sum, "500000"))
												return "3000";
										else if(less(sum, "1000000"))
												return "4000";
										else if(less(sum, "2000000"))
												return "4000";
										else 
											return "4000";
										
									}

								}							
									
								
							} 
							
							else {
								// A project code other than BANC_MED, Q_UP54 or TOP_UP54 gets no
								// RP in the newer era.
								return "0";
							}
						}
						else {
							// No project: children up to 5 get 0500 or 1000; ages 6 to 15 step by
							// sum unless inRoomChild caps them at 1000; adults follow the plain
							// sum scale up to 4000.
							System.out.println("-------------------- 10");

							if(M.cmps(age, "5") <= 0) {
								if(less(sum, "100000"))
										return "0500";
								else
										return "1000";
							}
							else if(M.cmps(age, "15") <= 0) {
								if(less(sum, "100000")) 
									return "0500";
								
								else {
									if(less(sum, "300000"))
										return "1000";
									else if(inRoomChild)
										return "1000";
									else 
										return "2000";
								}								
							}
							else if(less(sum, "100000"))
									return "0500";
							else if(less(sum, "300000"))
									return "1000";
							else if(less(sum, "500000"))
									return "2000";
							else if(less(sum, "1000000"))
									return "2500";
							else if(less(sum, "2000000"))
									return "3000";
							else
									return "4000";
						}
					}
			}
	
		}
		
	}	
	/**
	 * Branch RP cap from sum and age only: up to 5 gets 500 or 1000; older ages step from 1500 to
	 * 5000 at sums of 100000, 300000, 500000 and 1000000.
	 */
	public static String maxRpSumForBranch(String sum, String age){
		

		if(M.cmps(age, "5") <= 0) {
			if(M.cmps(sum, "100000") < 0) return "500";
			else return "1000";
		}else{
			if(M.cmps(sum, "100000") < 0) return "1500";
			else if(M.cmps(sum, "300000") < 0) return "2000";
			else if(M.cmps(sum, "500000") < 0) return "3000";
			else if(M.cmps(sum, "1000000") < 0) return "4000";
			else 						return "5000";
			
		}
		
	}
	
	/**
	 * Two tables split at UW_OVER_BRANCH; only payDate, age and sum affect the result. After the
	 * cutoff, a sum of exactly 1000000 and larger sums both give 5000.
	 */
	public static String maxRpSumForBranch(String gnNo, boolean isChild, String plan, String age, String sum, String sumMain, String payDate) {
		if(M.cmps(payDate, UW_OVER_BRANCH) <= 0){
			if(M.cmps(age, "5") <= 0) {
				if(M.cmps(sum, "100000") < 0) return "500";
				else return "1000";
			}else{
				if(M.cmps(sum, "100000") < 0) return "500";
				else if(M.cmps(sum, "300000") < 0) return "1000";
				else if(M.cmps(sum, "500000") < 0) return "2000";
				else if(M.cmps(sum, "1000000") < 0) return "2500";
				else if(M.cmps(sum, "2000000") < 0) return "3000";
				else return "4000";
			}
		}
		else{
			if(M.cmps(age, "5") <= 0){
				if(M.cmps(sum, "100000") < 0) return "500";
				else return "1000";
			}else{
				if(M.cmps(sum, "100000") < 0) return "1500";
				else if(M.cmps(sum, "300000") < 0) return "2000";
				else if(M.cmps(sum, "500000") < 0) return "3000";
				else if(M.cmps(sum, "1000000") < 0) return "4000";
				else if(M.cmps(sum, "1000000") > 0) return "5000";
				else return "5000";
			}
		}
	}
  
  /**
   * VIP count by project code (num11), pay date (num7), age and sum (num6). Inside the top-up
   * period TOP_UP54 uses age bands: 0 under 6, 4 for 6 to 15, 10 from 16, with a minimum sum of
   * 100000, or 200000 for whole-life and UWA/UA02 plans. Otherwise UEA, other plans (after
   * calFaceValue) and UWA/UA02 each have their own sum scale.
   */
  public static String maxVipSum(String pltype , String age , String num6 , String num7 , String num11) { 
		
		System.out.println("maxVipSum --- "+num11+" "+num6+" "+num7);
		 // The top-up test needs both the project code and the date; TOP_UP54 outside topUpPeriod
		 // uses the ordinary tables below.
		 if((num11.compareTo(TOP_UP54)) == 0 && topUpPeriod(num7)) { 
  	  	    System.out.println("TOP UP  --- ");
     	if(!PlanType.isWholeLifePlan(pltype) && (pltype.compareTo("UWA") != 0) && pltype.compareTo("UA02")!=0){
     		if(less(num6 , "100000"))
     			return "0" ;
     		
     		if( M.cmps(age , "5")<= 0)
     			return "0" ;
     		if( (M.cmps(age  ,"6")>=0)&&(M.cmps(age  ,"15")<=0))
  					return "4" ;	
  			if(M.cmps(age , "16")>=0) 
  					return "10" ;
  	  	     
  	  	} else {
  	  		if(less(num6 , "200000"))
     			return "0" ;
     		
     		if( M.cmps(age , "5")<= 0)
     			return "0" ;
     		if( (M.cmps(age  ,"6")>=0)&&(M.cmps(age  ,"15")<=0))
  					return "4" ;
  			if(M.cmps(age , "16")>=0) 
  					return "10" ;
  	  	} 
  	  }
  	  else {
  	  	System.out.println("NOT TOP UP  --- ");
  	  	if(pltype.compareTo("UEA") == 0) {
  	  		if(less(num6 , "500000"))
     			return "0" ;
     		else if(less(num6 , "1000000"))
     			return "3" ; 
     		else if(less(num6 , "1500000"))
     			return "6" ; 
     		else 
     			return "8" ; 	
  	  	} else if( (pltype.compareTo("UWA") != 0) && pltype.compareTo("UA02")!=0  ) {
     		// Only this branch converts through calFaceValue, so a plan without a VIP rider type
     		// gets "0" as its face value and hence a count of 0.
     		num6=calFaceValue(pltype,age,num6);
     		
     		if(less(num6 , "500000"))
     			return "0" ;
     		else if(less(num6 , "1000000"))
     			return "1" ; 
     		else if(less(num6 , "1500000"))
     			return "6" ; 
     		else 
     			return "8" ;
  	  	} else {
  	  		if(less(num6 , "1000000"))
     			return "0" ;
     		else if(less(num6 , "2000000"))
     			return "3" ; 
     		else if(less(num6 , "3000000"))
     			return "6" ; 
     		else 
     			return "8" ; 
  	  	
  	  	}
  	  
  	  }
  	return "0" ;
   }		  
	
	/**
	 * Uses the newer scale (0, 1, 6, 8) on the face value from calFaceValue; age is passed on but
	 * does not change the result.
	 */
	public static String maxVipSum(String plan, String age, String sum) {

		String fv = calFaceValue(plan, age, sum);
		
		
		if(less(fv, "500000"))
			return "0";
		else if(less(fv, "1000000"))
			return "1";
		else if(less(fv, "1500000"))
			return "6";
		else 
			return "8";
		
	}

	/**
	 * From the cutoff date on, uses the three-argument scale; before it, the older scale stops at
	 * 2.
	 */
	public static String maxVipSum(String forDate, String plan, String age, String sum) {
		
		if (M.cmps(forDate, "25560402" ) >= 0)
			return maxVipSum( plan, age, sum );
		else
		{
		
		String fv = calFaceValue(plan, age, sum);
		
		if(less(fv, "500000"))
			return "0";
		else if(less(fv, "1000000"))
			return "1";
		else 
			return "2";
		}		
	}

	
	/**
	 * SmartVip allows 3 once the face value reaches 1500000, otherwise 0; forDate does not affect
	 * the result.
	 */
	public static String maxSmartVip(String forDate, String plan, String age, String sum) {
	
		String fv = calFaceValue(plan, age, sum);
		
		if(M.cmps(fv, "1500000") < 0)
			return "0";
		else
			return "3";	
	
	}
	
	/**
	 * Face value counted toward VIP limits. A null plan returns the sum as given. A plan whose
	 * PlanSpec rider types include no VIP type returns "0". Plans starting with W, and UWA, count
	 * half the sum. Example: a W plan with a VIP rider type and sum 1000000 gives 500000.
	 */
	public static String calFaceValue(String plan, String age, String sum) {
		if(plan == null)return sum;
		TLPlan p = PlanSpec.getPlan(plan);
		String[] type = p.riderType();
		boolean found = false;
		for(int i = 0; type != null && i < type.length; i++) {
			if(RiderType.isVip(type[i])) {
				found = true;
			}
			
		}
		
		if(!found )
			return "0";
		else {
			// The halving here is undone by the top-up plus branches of maxVipRoomExpense, which
			// double the face value again for the same plans.
			if((plan.startsWith("W") || plan.compareTo("UWA") == 0)) 	sum = M.divide(sum, "2", 0);	
				
			return sum;
		}
				
		
	}
	
	/**
	 * SmartVip room expense is 10000 once the face value reaches 1500000, otherwise 0.
	 */
	public static String maxSmartVipRoomExpense(String forDate, String plan, String age, String sum) {
		
		String fv = calFaceValue(plan, age, sum);
		System.out.println("maxSmartVipRoomExpense : "+fv);
		
		
		if(M.cmps(fv, "1500000") < 0 )
			return "0";
		else 
			return "10000";		
	}
	

	public static String maxVipRoomExpense(String forDate, String plan, String age, String sum) {
		
		return maxVipRoomExpense( forDate,  plan,  age,  sum, "") ;
	}
	
	public static String maxVipRoomExpense(String forDate, String plan, String age, String sum, String rider) {
		
		return maxVipRoomExpense( forDate,  plan,  age,  sum, rider, "") ;
	}
	
	/**
	 * VIP room-expense cap. Before the cutoff date there are three sum tiers (0, 2000, 4000).
	 * After it, bank VP riders judged at BANCA_VIP_SIX_TIME use their own scale, and other riders
	 * go through the top-up plus test. An age outside 6 to 70 in the newer era returns "0".
	 */
	public static String maxVipRoomExpense(String forDate, String plan, String age, String sum, String rider, String gnNo) {
		
		String fv = calFaceValue(plan, age, sum);
		System.out.println("faceValue ++++: "+ fv  + "   forDate : " + forDate +  "  riderType : " + rider);
		if (M.cmps(forDate, "25560402" ) >= 0)
		{
			
			// BANCA_VIP_SIX_TIME is passed as the date for the bank VP test, so the test does not
			// depend on forDate. Whole-life plans need a face value of 300000, others 100000.
			if(RiderType.isBankVP(rider, BANCA_VIP_SIX_TIME))
			{
				
				if(PlanType.isWholeLifePlan(plan))
				{
					if (less(fv, ("300000")))		return "0";
				} else
				{
					if (less(fv, ("100000")))		return "0";
					if (less(fv, ("100000")))		return "0";
				}
				if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0){
					if (less(fv, ("500000"))) return "3000";
					else return "4000";
				}else if(M.cmps(age, "70") <= 0){
					if (less(fv, ("500000"))) return "3000";
					else if (less(fv, ("1000000"))) return "4000";
					else if (less(fv, ("1500000"))) return "6000";
					else return "10000";
				}
			}else
			{
				System.out.println("+++ TOP UP PLUS maxVipRoomExpense +++ "+ checkTopupplus(forDate, plan, gnNo)	);
				System.out.println("+++ "+forDate+" "+ plan+" "+age+" "+fv+" "+rider+" "+gnNo);
				if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0){
					
					if(((plan != null && checkTopupplus(forDate, plan, gnNo))))
					{
					
						// Top-up plus measures W and UWA plans on the full sum by doubling the
						// face value halved in calFaceValue. Example: sum 200000 on a W plan gives
						// a face value of 100000, doubled to 200000, which passes the 100000 floor
						// and gives 4000 at age 10.
						if ((plan.startsWith("W")) || plan.compareTo("UWA") == 0 )
							fv=M.multiply(fv,"2",0);
						
						System.out.println("TOP UP faceValue +++"+ fv);
						
					   	if (M.cmps(fv, ("100000")) >= 0) return "4000";
					}else
					{
						if (less(fv, ("500000"))) return "0";
						else return "4000";
					}
				}else if(M.cmps(age, "70") <= 0){
					
					if(((plan != null && checkTopupplus(forDate, plan, gnNo))))
					{
						if ((plan.startsWith("W")) || plan.compareTo("UWA") == 0 )
							fv=M.multiply(fv,"2",0);
						System.out.println("TOP UP faceValue : --- "+ fv);
					   	if (M.cmps(fv, ("100000")) >= 0) return "10000";
					}else
					{
				   if (less(fv, ("500000"))) return "0";
				   else if (less(fv, ("1000000"))) return "4000";
				   else if (less(fv, ("1500000"))) return "6000";
				   else return "10000";
					}
				}
			}
		// Also reached when a top-up plus face value is under 100000, since those branches have no
		// else.
		return "0";
		}else
		{
			 if (less(fv, ("500000"))) return "0";
			   else if (less(fv, ("1000000"))) return "2000";
			   else return "4000";						
			
		}
		
	}
	
	
	public static String maxVipRoom(String forDate, String plan, String age, String sum) {
		
		return maxVipRoom(forDate, plan, age, sum, "" ) ;
	}
	
	/**
	 * VIP room cap. An empty gnNo uses the date and bank-rider rules. A null or other non-top-up
	 * project uses the age table. TOP_UP54 uses the top-up plus table inside its period. Anything
	 * not returned above, such as an empty gnNo before the cutoff, ends on the three-tier default.
	 */
	public static String maxVipRoom(String forDate, String plan, String age, String sum, String gnNo) {
		
		String fv = calFaceValue(plan, age, sum);				
		System.out.println(" --- maxVipRoom ----- "+ forDate+" "+ fv  + " "+ gnNo+ " "+ age);
		// A null gnNo is not treated as empty here; it takes the else branch and the non-top-up
		// age table.
		if (gnNo != null && gnNo.trim().length()==0  ){
			if (M.cmps(forDate, "25560402" ) >= 0)
			{
				if(PlanType.isBankRiderPlan(plan))
				{	
					if(PlanType.isBankRiderPlan(plan) && PlanType.isWholeLifePlan(plan))
					{
						fv = M.divide(fv, "3", 0);
					}
										
					if (less(fv, ("100000"))) return "0";
					else return "3000";
					
				}else
				{
				if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0){
					if (less(fv, ("500000"))) return "0";
					else return "2000";
				}else if(M.cmps(age, "70") <= 0){
				   if (less(fv, ("500000"))) return "0";
				   else if (less(fv, ("1000000"))) return "2000";
				   else if (less(fv, ("1500000"))) return "6000";
				   else return "10000";
				}
				return "0";
				}
			}
		}else {
			// Any gnNo except TOP_UP54 is judged by age band and face value; ages outside 6 to 70
			// give "0".
			if (gnNo == null || gnNo.compareTo(TOP_UP54) != 0) {
				if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0){
					if (less(fv, ("500000"))) return "0";
					else return "2000";
				}else if(M.cmps(age, "70") <= 0){
				   if (less(fv, ("500000"))) return "0";
				   else if (less(fv, ("1000000"))) return "2000";
				   else if (less(fv, ("1500000"))) return "6000";
				   else return "10000";
				}
				return "0";
			}
			// TOP_UP54 outside the top-up period, or for bank, BD or DM plans, falls out of this
			// block to the default tiers at the end.
			if (plan != null && (topUpPeriod(forDate))&&(!BankAssure.isBankPlan(plan)) && (!ProductFunction.isBDPlan(plan)) && (!PlanType.isDMPlan(plan)))
			{
				if ((plan.startsWith("W")) || plan.compareTo("UWA") == 0 )
					fv=M.multiply(fv,"1",0);
				System.out.println("Z--- TOP UP PLUS --- "+ age+" "+ fv);
					if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0)
					{
						if (less(fv, ("100000"))) return "0";
						else return "4000";
					}					
					else if(M.cmps(age, "70") <= 0)
					{
						if (less(fv, ("100000"))) return "0";
						else return "10000";
					}	
				return "0";
			}
		}
			if (less(fv, ("500000"))) return "0";
			else if (less(fv, ("1000000"))) return "2000";
			return "4000";						
		
	}

    /**
     * Minimum sum required for a VIP room rider. str2 is the plan and str5 the rider type whose
     * last digit picks the tier: 3, 4/6 or 7/8. UWA and UA02 need twice the UEA amounts. Other
     * plans, a null plan, or other rider endings return "0". The other arguments are only printed.
     */
    public static String minVipRoom(String str, String str2, String str3, String str4, String str5) {
        System.out.println(" --- minVipRoom ----- " + str + " " + str2 + " " + str3 + " " + str4 + " " + str5);
        if (str2 != null) {
            if (str2.compareTo("UEA") == 0) {
                if (str5.endsWith("3")) {
                    return "500000";
                }
                if (str5.endsWith("4") || str5.endsWith("6")) {
                    return "1000000";
                }
                if (str5.endsWith("7") || str5.endsWith("8")) {
                    return "1500000";
                }
            }
            if (str2.compareTo("UWA") == 0 || str2.compareTo("UA02") == 0) {
                if (str5.endsWith("3")) {
                    return "1000000";
                }
                if (str5.endsWith("4") || str5.endsWith("6")) {
                    return "2000000";
                }
                if (str5.endsWith("7") || str5.endsWith("8")) {
                    return "3000000";
                }
            }
        }
        return "0";
    }
	
	public static String getVipType(String vipSum) {
		
		return getVipType(DateInfo.sysDate(), vipSum);
		
	}
	
	/**
	 * Maps a VIP amount to its rider label; the labels are built by M.stou from fixed literals.
	 * 2000 and 4000 map to different labels on either side of the date cutoff, and amounts not
	 * listed return "0".
	 */
	public static String getVipType(String payDate, String vipSum) {
		
		switch(M.ctoi(vipSum)) {
			case 1000:  return M.stou("\u0e2701");
			case 2000:  return M.cmps(payDate, "25530930") <= 0 ? M.stou("\u0e27\u0e1e1") : M.stou("\u0e27\u0e1e3/\u0e2702");
			case 3000: 	return M.stou("\u0e2703");
			case 4000:  return M.cmps(payDate, "25530930") <= 0 ? M.stou("\u0e27\u0e1e2") : M.stou("\u0e27\u0e1e4"); 
			case 6000:  return M.stou("\u0e27\u0e1e6");
			case 8000:  return M.stou("\u0e27\u0e1e7");
			case 10000: return M.stou("\u0e27\u0e1e8");
			default:	return "0";
		}
		
	}
	
	public static String maxSPPlusSum(String sum, String age) {
		
		return maxSPPlusSum( false ,null, sum, age, DateInfo.sysDate());
		
	}
	
	public static String maxSPPlusSum(boolean isChild, String plan, String sum, String age) {
		
		return maxSPPlusSum(null, isChild, plan, sum, age, DateInfo.sysDate());
		
	}

	public static String maxSPPlusSum(boolean isChild, String plan, String sum, String age, String payDate) {
		
		return maxSPPlusSum(null, isChild, plan, sum, age, payDate);
		
	}
	
	public static String maxSPPlusSum(String gnNo, boolean isChild, String plan, String sum, String age) {
		
		return maxSPPlusSum(gnNo, isChild, plan, sum, age, DateInfo.sysDate());
		
	}
	
    /**
     * Manual check harness: prints a sample of limits to standard output. args[0] is the sum and
     * args[1] the project type for maxAcc3Sum, so running it with fewer than two arguments throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args){

        System.out.println("maxAcc3 - "+ maxAcc3Sum(args[0], "25590901", M.ctoi(args[1])));
        
        System.out.println("- PA_REPRICING - 25610101");
        System.out.println("- TK1 maxDDSamePlan occ 1 - " + maxDDSamePlan("TK1", "1"));
        System.out.println("- TK1 maxDDSamePlan occ 2 - " + maxDDSamePlan("TK1", "2"));
        System.out.println("- TK1 maxDDSamePlan occ 3 - " + maxDDSamePlan("TK1", "3"));
        System.out.println("- TK1 maxAllMA occ 1 - " + maxAllMA("TK1", "1", "25610101"));
        System.out.println("- TK1 maxAllMA occ 2 - " + maxAllMA("TK1", "2", "25610101"));
        System.out.println("- TK1 maxAllMA occ 3 - " + maxAllMA("TK1", "3", "25610101"));
        System.out.println("- TK1 maxDDSamePlan occ 1 - " + maxDDSamePlan("TK1", "1"));
        System.out.println("- TK1 maxDDSamePlan occ 2 - " + maxDDSamePlan("TK1", "2"));
        System.out.println("- TK1 maxDDSamePlan occ 3 - " + maxDDSamePlan("TK1", "3"));
        System.out.println("- TK maxDDSum occ 1 - " + maxDDSum("TK", "1", "25601201"));
        System.out.println("- TK maxDDSum occ 2 - " + maxDDSum("TK", "2", "25601201"));
        System.out.println("- TK maxDDSum occ 3 - " + maxDDSum("TK", "3", "25601201"));
        String[] s = upsum('I', "GNZ", "100000", "25610606", "L040", "25610701");
        System.out.println("s[0] = " + s[0]);
        System.out.println("s[1] = " + s[1]);
    }


	
	/**
	 * SP Plus cap by pay date era, then project code, then age and sum tiers, mirroring
	 * maxRoomExpense. Paths that return nothing inside an era (for example BANC_MED under age 6 on
	 * its newer table, or a project code not handled there) continue to the project and default
	 * rules below. gn is set but not read.
	 */
	public static String maxSPPlusSum(String gnNo, boolean isChild, String plan, String sum, String age, String payDate) {
		String gn = gnNo==null?"NULL":gnNo;
		if(M.cmps(payDate, "25560402" ) >= 0)
		{

			// An SN child is decided before the project code: under 300000 gives 2500, otherwise
			// 3000.
			if(plan != null && plan.compareTo("SN") == 0 && isChild) return less(sum, "300000") ? "2500" : "3000" ;
			// No project (null or zero code). Example: age 40, sum 2000000 in the newest era: not
			// under 1000000 but under 5000000, so 6000.
			if(gnNo == null || M.ctoi(gnNo) == 0){
				if(less(sum, "100000")) return "0";
				else if(M.cmps(age, "5") <= 0) return "2500";
				else if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0){
					   if (less(sum, ("300000"))) return "2500";
					   else if (less(sum, ("500000"))) return "4000";
					   else return "5000";
				}else if(M.cmps(age, "70") <= 0){
					   if (less(sum, ("300000"))) return "3000";
					   else if (less(sum, ("500000"))) return "4000";
					   else if (less(sum, ("1000000"))) return "5000";
					   else if (less(sum, ("5000000"))) return "6000";
					   else return "15000";
				}
				return "0";
			}else if(gnNo.compareTo(BANC_MED) == 0){
				// BANC_MED switches tables at its own cutoff literal; the newer table starts at
				// age 6.
				if(M.cmps(payDate, "25570521") < 0){
					if(less(sum, "100000")) return "0";
					else if(M.cmps(age, "5") <= 0) return "2500";
					else if(less(sum, "300000"))
						return "4000"; 
					else if(less(sum, "500000"))
						return "5000";
					else 
						return "8000";
					
				}else{
					System.out.println("---- NEW SP PLUS ----" + gnNo);
					if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0){
						   if (less(sum, ("300000"))) return "3000";
						   else if (less(sum, ("500000"))) return "5000";
						   else return "5000";
					}else if(M.cmps(age, "16") >= 0){
						   if (less(sum, ("300000"))) return "4000";
						   else if (less(sum, ("500000"))) return "5000";
						   else if (less(sum, ("1000000"))) return "6000";
						   else if (less(sum, ("1500000"))) return "10000";
						   else if (less(sum, ("5000000"))) return "10000";
						   else return "15000";
					}
				} 
			} else if(gnNo.compareTo(Q_UP54) == 0){
				if(less(sum, "100000")) 
					return "0";
				else 
					if(M.cmps(age, "5") <= 0){
					return "2500";
					}else if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0){
						   if (less(sum, ("300000"))) return "2500";
						   else if (less(sum, ("500000"))) return "4000";
						   else return "5000";
					}else if(M.cmps(age, "70") <= 0  ){
						   if (less(sum, ("300000"))) return "3000";
						   else if (less(sum, ("500000"))) return "4000";
						   else if (less(sum, ("1000000"))) return "5000";
						   else if (less(sum, ("5000000"))) return "8000";
						   else return "15000";
					}
					return "0";

			} else if(gnNo.compareTo(TOP_UP54) == 0 )
			{
				System.out.println("--- TOP UP maxSPPlusSum --- "+gnNo+" "+  payDate +" "+ sum +  " "+  age  +" "+plan );
				if (topUpPeriod(payDate)&&(!BankAssure.isBankPlan(plan)) && (!ProductFunction.isBDPlan(plan)) && (!PlanType.isDMPlan(plan)))
				{
					System.out.println("--- TOP UP PLUS--- ");
					   if (less(sum, ("100000"))) return "0";
					   else if(M.cmps(age, "5") <= 0) return "2500";
					   else if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0) return "5000";
					   else if(M.cmps(age, "70") <= 0) return "15000";
					   else return "0";							
					} else 
					{
					if(less(sum, "100000")) 
						return "0";
					else 
					if(M.cmps(age, "5") <= 0){
					return "2500";
					}else if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0){
						   if (less(sum, ("300000"))) return "3000";
						   else if (less(sum, ("500000"))) return "5000";
						   else return "5000";
					}else if(M.cmps(age, "70") <= 0){
						   if (less(sum, ("300000"))) return "4000";
						   else if (less(sum, ("500000"))) return "5000";
						   else if (less(sum, ("1000000"))) return "6000";
						   else if (less(sum, ("5000000"))) return "10000";
						   else return "15000";
					}
					return "0";
				}

			}

		}  else if(M.cmps(payDate, "25540701") >= 0){
			if(plan != null && plan.compareTo("SN") == 0 && isChild) return less(sum, "300000") ? "2500" : "3000" ;
			if(gnNo == null || M.ctoi(gnNo) == 0){
				if(less(sum, "100000")) return "0";
				else if(M.cmps(age, "5") <= 0) return "2500";
				else if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0){
					   if (less(sum, ("300000"))) return "2500";
					   else if (less(sum, ("500000"))) return "4000";
					   else return "5000";
				}else if(M.cmps(age, "70") <= 0){
					   if (less(sum, ("300000"))) return "2500";
					   else if (less(sum, ("500000"))) return "4000";
					   else if (less(sum, ("5000000"))) return "5000";
					   else return "7000";
				}
				return "0";
			}else if(gnNo.compareTo(BANC_MED) == 0){

				if(less(sum, "100000")) 
					return "0";
				else 
					if(M.cmps(age, "5") <= 0){
					return "2500";
					}else if(less(sum, "300000"))
						return "2500"; 
					else if(less(sum, "500000"))
						return "4000";
					else 
					return "7000";
			}else if(gnNo.compareTo(Q_UP54) == 0){
				if(less(sum, "100000")) 
					return "0";
				else 
					if(M.cmps(age, "5") <= 0){
					return "2500";
					}else if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0){
						   if (less(sum, ("300000"))) return "2500";
						   else if (less(sum, ("500000"))) return "4000";
						   else return "5000";
					}else if(M.cmps(age, "70") <= 0 ){
						   if (less(sum, ("300000"))) return "2500";
						   else if (less(sum, ("500000"))) return "4000";
							else if (less(sum, ("5000000"))) return "5000";
							else return "10000";
					}
					return "0";

			} else if(gnNo.compareTo(TOP_UP54) == 0 ){
				if(less(sum, "100000")) 
					return "0";
				else 
					if(M.cmps(age, "5") <= 0){
					return "2500";
					}else if(M.cmps(age, "6") >= 0 && M.cmps(age, "15") <= 0){
						   if (less(sum, ("300000"))) return "3000";
						   else if (less(sum, ("500000"))) return "5000";
						   else return "5000";
					}else if(M.cmps(age, "70") <= 0){
						   if (less(sum, ("300000"))) return "3000";
						   else if (less(sum, ("500000"))) return "5000";
						   else if (less(sum, ("5000000"))) return "6000";
						   else return "15000";
					}
					return "0";
			}
			
		}
		// Project rules for older dates: Q_UP54 is excluded and falls to the default below,
		// TMC_UP53 has its own scale, and any other project gets "0000".
		if(gnNo != null && M.ctoi(gnNo) != 0 && (gnNo.compareTo(Q_UP54) != 0)){
			if(gnNo.compareTo(TMC_UP53) == 0){

				if(less(sum, "100000")) 
					return "0";
				if(plan != null && plan.compareTo("SN") == 0 && isChild) return less(sum, "300000") ? "2200" : "2800" ;
												  
				if(	less(age, "6"))
					return "2200"; 
				else  
					if(less(sum, "300000"))
						return "3500"; 
					else 
						return less(sum, "500000")?"4500":"6500";
				
			}else
				return "0000";
		}
		
		// Default scale for the oldest dates and for Q_UP54: under 100000 gives 0, under age 6 or
		// under 300000 gives 2200, then 3500 or 4500.
		if(less(sum, "100000") ) 
			return "0";

		if(plan != null && plan.compareTo("SN") == 0 && isChild) return less(sum, "300000") ? "2200" : "2800" ;
		
		if( less(age, "6") || less(sum, "300000"))
			return "2200"; 
		else  return less(sum, "500000")?"3500": "4500";
		
	}
	
	/**
	 * SP Gold cap from sum tiers alone; plan does not change the result.
	 */
	public static String maxSPGold(String plan, String sum) {
		
		if(M.cmps(sum, "100000") < 0) return "0";
		if(M.cmps(sum, "300000") < 0) return "4000";
		if(M.cmps(sum, "500000") < 0) return "6000";
		return "10000";
				
		
	}

    /**
     * str is the rider code, str2 the sum and str3 the age. Before the cutoff (measured by the
     * system date, not a pay date), or when the age is blank, the plain sum tiers apply. Ages 0 to
     * 5 get 6000 only with a sum of at least 300000 on one of six listed codes, otherwise 0. Ages
     * outside 6 to 70 get 0.
     */
    public static String maxSPGold(String str, String str2, String str3) {
        System.out.println("maxSPGold : " + str + " " + str2 + " " + str3);
        if (M.cmps(DateInfo.sysDate(), "25600915") < 0 || str3.trim().length() == 0) {
            return M.cmps(str2, "100000") < 0 ? "0" : M.cmps(str2, "300000") < 0 ? "4000" : M.cmps(str2, "500000") < 0 ? "6000" : "10000";
        }
        if ((M.cmps(str3, "0") >= 0) && (M.cmps(str3, "5") <= 0)) {
            if (!(M.cmps(str2, "300000") >= 0 && (str.equals("G04") || str.equals("G06") || str.equals("G12") || str.equals("G13") || str.equals("F02") || str.equals("F03")))) {
                return "0";
            }
            return "6000";
        } else if (!(M.cmps(str3, "6") >= 0 && M.cmps(str3, "70") <= 0)) {
            return "0";
        } else {
            if (M.cmps(str2, "100000") < 0) {
                return "0";
            }
            return M.cmps(str2, "300000") < 0 ? "4000" : M.cmps(str2, "500000") < 0 ? "6000" : "10000";
        }
    }
	
	
	/**
	 * Largest SP step not above the sum, for plan families identified by prefix. The number after
	 * the first character picks the 12/18/24/32 scale. Other S/T codes use the scale up to 5000,
	 * and S or H codes continue up to 10000. Example: sum 2700 on a T code with another number
	 * gives 2500.
	 */
	public static String maxPossibleSP(String plan, String sum) {
		
		if(plan.startsWith("S") || plan.startsWith("T") || RiderType.isSP2(plan)) {
			
			// M.ctoi on the remainder of the code; any value other than 12, 18, 24 or 32 drops to
			// the general scale.
			int c = M.ctoi(plan.substring(1));
			System.out.println("SBANK _ "+ c +" " + sum);
			if(c == 12 || c == 18 || c == 24 || c == 32) {
				
				if(M.cmps(sum, "1200") < 0) return "0";
				if(M.cmps(sum, "1800") < 0) return "1200";
				if(M.cmps(sum, "2400") < 0) return "1800";
				if(M.cmps(sum, "3200") < 0) return "2400";
				return "3200";
				
			}	
			
			if(M.cmps(sum, "1000") < 0) return "0";
			if(M.cmps(sum, "1500") < 0) return "1000";
			if(M.cmps(sum, "2000") < 0) return "1500";
			if(M.cmps(sum, "2500") < 0) return "2000";
			if(M.cmps(sum, "3000") < 0) return "2500";
			if(M.cmps(sum, "4000") < 0) return "3000";
			if(M.cmps(sum, "5000") < 0) return "4000";
			if(plan.startsWith("S") || plan.startsWith("H")) {
				if(M.cmps(sum, "6000") < 0) return "5000";
				if(M.cmps(sum, "8000") < 0) return "6000";
				if(M.cmps(sum, "10000") < 0) return "8000";
				return "10000";
			} else {
				return "5000";
			}
		} else if(plan.startsWith(ThaiConsonant.SHIP)) {
			        if(M.cmps(sum, "700") < 0)   return "0";
					if(M.cmps(sum, "1000") < 0) return "700";
					if(M.cmps(sum, "1500") < 0) return "1000";
					if(M.cmps(sum, "2000") < 0) return "1500";
					if(M.cmps(sum, "2500") < 0) return "2000";
					if(M.cmps(sum, "3000") < 0) return "2500";
					if(M.cmps(sum, "4000") < 0) return "3000";
					return "4000";
		} else if (plan.startsWith(ThaiConsonant.TRAY)) {
					if(M.cmps(sum, "900") < 0)   return "0";
					if(M.cmps(sum, "1200") < 0) return "900";
					if(M.cmps(sum, "1700") < 0) return "1200";
					if(M.cmps(sum, "2200") < 0) return "1700";
					if(M.cmps(sum, "2800") < 0) return "2200";
					if(M.cmps(sum, "3500") < 0) return "2800";
					if(M.cmps(sum, "4500") < 0) return "3500";
					return "4500";
		}
		return "0";
		
	}
	
	
	/**
	 * Delegates straight to RiderType.getRoomExpense.
	 */
	public static String getRoomExpense(String plan) {

		return RiderType.getRoomExpense(plan);
		
	}

    /**
     * Same scales as maxPossibleSP(String, String), except that products BE02 and BE03 get a
     * reduced scale below 5000 (0 under 1500, then 1500 or 2000). Example: BE02 with 1200 gives
     * "0", where the general scale would give 1000. From 5000 up they fall through to the general
     * scale.
     */
    public static String maxPossibleSP(String planCode, String insuredSum, String productCode)
   {
      
      if      (planCode.startsWith("S") || planCode.startsWith("T") || RiderType.isSP2(planCode))  {
         int p = M.ctoi(planCode.substring(1));
         System.out.println("SBANK _++++++ maxPossibleSP "+p+" "+insuredSum+" " +productCode);
         if      (p == 12 || p == 18 || p == 24 || p == 32 ) {
            if      (M.cmps(insuredSum,"1200")<0) return "0"   ;
            else if (M.cmps(insuredSum,"1800")<0) return "1200";
            else if (M.cmps(insuredSum,"2400")<0) return "1800";
            else if (M.cmps(insuredSum,"3200")<0) return "2400";
            else                                  return "3200"; 
            
         } else {
           // The stray semicolon after this block does nothing; sums of 5000 or more continue to
           // the general tiers.
           if(productCode.compareTo("BE02")==0 || productCode.compareTo("BE03")==0 ){
                if (M.cmps(insuredSum,"1000")<0)      return "0"   ;
                else if (M.cmps(insuredSum,"1500")<0) return "0"    ;
                else if (M.cmps(insuredSum,"2000")<0) return "1500" ;
                else if (M.cmps(insuredSum,"2500")<0) return "2000" ;
                else if (M.cmps(insuredSum,"3000")<0) return "2000"; 
                else if (M.cmps(insuredSum,"4000")<0) return "2000"; 
                else if (M.cmps(insuredSum,"5000")<0) return "2000"; 
           };
            if      (M.cmps(insuredSum,"1000")<0) return "0"   ;
            else if (M.cmps(insuredSum,"1500")<0) return "1000";
            else if (M.cmps(insuredSum,"2000")<0) return "1500";
            else if (M.cmps(insuredSum,"2500")<0) return "2000";
            else if (M.cmps(insuredSum,"3000")<0) return "2500";
            else if (M.cmps(insuredSum,"4000")<0) return "3000";
            else if (M.cmps(insuredSum,"5000")<0) return "4000";
            else if (planCode.startsWith("S") || planCode.startsWith("H")) {
               if      (M.cmps(insuredSum,"6000")<0) return "5000";
               else if (M.cmps(insuredSum,"8000")<0) return "6000";
               else if (M.cmps(insuredSum,"10000")<0) return "8000";
               else                                    return "10000";
            }
            else                                  return "5000";
         }
      }
      if      (planCode.startsWith(ThaiConsonant.SHIP))
      {
         if      (M.cmps(insuredSum, "700") < 0) return "0" ;
         else if (M.cmps(insuredSum,"1000") < 0) return "700" ;
         else if (M.cmps(insuredSum,"1500") < 0) return "1000";
         else if (M.cmps(insuredSum,"2000") < 0) return "1500";
         else if (M.cmps(insuredSum,"2500") < 0) return "2000";
         else if (M.cmps(insuredSum,"3000") < 0) return "2500";
         else if (M.cmps(insuredSum,"4000") < 0) return "3000";
         else                                  return "4000";
      }
      if      (planCode.startsWith(ThaiConsonant.TRAY) )
      {
         if      (M.cmps(insuredSum,"900")<0) return "0"   ;
         else if (M.cmps(insuredSum,"1200")<0) return "900"   ;
         else if (M.cmps(insuredSum,"1700")<0) return "1200";
         else if (M.cmps(insuredSum,"2200")<0) return "1700";
         else if (M.cmps(insuredSum,"2800")<0) return "2200";
         else if (M.cmps(insuredSum,"3500")<0) return "2800";
         else if (M.cmps(insuredSum,"4500")<0) return "3500";
         else                                  return "4500";
      }
      return "0";
   }
		
	/**
	 * Riders without a fixed effective date (null) always pass; ZR riders must match their date
	 * exactly as text.
	 */
	public static boolean correctEffectiveDate(String rider, String payDate, String date) {
		String eff = getEffectiveDate(rider, payDate);
		if(eff == null) return true;
		return date.compareTo(eff) == 0;
		
	}
	
	/**
	 * Only ZR, ZR2 and ZR3 have a fixed effective date; any other code, ZR-prefixed or not,
	 * returns null. payDate does not affect the result.
	 */
	public static String getEffectiveDate(String rider, String payDate) {
		
		if(!rider.startsWith("ZR")) return null;
		if(rider.trim().compareTo("ZR") == 0) return "25510331";
		if(rider.trim().compareTo("ZR2") == 0) return "25510530";
		if(rider.trim().compareTo("ZR3") == 0) return "25510731";
		return null;
		
	}
	
	/**
	 * Industrial plans have no due date field in use here, so the first day of payPeriod
	 * (payPeriod + "01") stands in for it.
	 */
	public static boolean validStatus(Record master, String payDate) {
		
		if(PlanType.isIndustrialPlan(master.get("planCode")))
			return validStatus(master.get("policyStatus1"), master.get("policyStatusDate1"), master.get("payPeriod") + "01", payDate);
		else
			return validStatus(master.get("policyStatus1"), master.get("policyStatusDate1"), master.get("dueDate"), payDate);			
		
	}
	
	/**
	 * Decides whether a policy status still allows the action at payDate. Statuses in the fixed
	 * letter list are rejected outright. #, S and X are allowed only within 3, 12 and 6 months of
	 * the status date. L needs a due date not after payDate and at most 24 whole months before it.
	 * Other statuses pass.
	 */
	public static boolean validStatus(String status, String date, String dueDate,  String payDate) {
		
		// The whole status string is searched for in the list, so an empty status matches at index
		// 0 and is rejected; the charAt(0) below is therefore never reached with an empty string.
		if("PCMTOYWZKV".indexOf(status) >= 0) return false;
		Object done = null, now = null;
		
		switch(status.charAt(0)) {
			case '#':
			case 'S':
			case 'X': {
				// calyymmdd gives years, months and days as two-digit fields; months are years
				// times 12 plus months. Example: "010300" is 15 months.
				String dif = DateInfo.calyymmdd(date, payDate);
				String mo = M.addnum(M.multiply(dif.substring(0, 2), "12", 0), dif.substring(2, 4));
				
				if(status.charAt(0) == 'X') {
					if(M.cmps(mo, "6") > 0) return false;
				} else if(status.charAt(0) == 'S') {
					if(M.cmps(mo, "12") > 0) return false;
				} else if(status.charAt(0) == '#') {
					if(M.cmps(mo, "3") > 0) return false;
				}
			} break;
			case 'L': {
				// Example: a gap of exactly 24 months and 0 days passes, while 24 months and 1 day
				// fails.
				if(M.cmps(dueDate, payDate)  > 0 ) return false;
				String dif = DateInfo.calyymmdd(dueDate, payDate);
				String mo = M.addnum(M.multiply(dif.substring(0, 2), "12", 0), dif.substring(2, 4));
				if(M.cmps(mo, "24") > 0 || (M.cmps(mo, "24") == 0 && M.cmps(dif.substring(4, 6), "0") > 0)) return false;
				return true;
			}
			case 'O': {			
				if(M.cmps(dueDate, payDate)  > 0 ) return false;
				String dif = DateInfo.calyymmdd(dueDate, payDate);
				String mo = M.addnum(M.multiply(dif.substring(0, 2), "12", 0), dif.substring(2, 4));
				if(M.cmps(mo, "12") > 0 || (M.cmps(mo, "12") == 0 && M.cmps(dif.substring(4, 6), "0") > 0)) return false;
				return true;
			}
		}
		
		return true;
		
	}
	
	
	/**
	 * True only when the plan passes every exclusion: the PlanType groups (Islam plans only when
	 * Islam-med), the long list of explicit codes, and BankAssure TLP products. A new plan is
	 * included by default unless it is added here or matched by one of the group tests.
	 */
	public static boolean addToLifeSum(String plan) {
		
		return  !PlanType.isDisablePlan(plan) && !PlanType.isOldSinglePlan(plan) && !nonMedSingle(plan) &&
				!PlanType.isInvestment(plan) && 
				(!PlanType.isIslamPlan(plan) ||PlanType.isIslamMed(plan)) && !PlanType.isThanaPitak(plan) &&
				!PlanType.isEventPlan(plan) && 				
				!PlanType.isGIOPensionG(plan) &&
				plan.compareTo("GA04") != 0 && plan.compareTo("GA05") != 0 && plan.compareTo("GA06") != 0 &&
				plan.compareTo("GA13") != 0 && plan.compareTo("GA14") != 0 &&				
				plan.compareTo("CE1") != 0 && plan.compareTo("CE2") != 0 &&
				plan.compareTo("TP") != 0  && plan.compareTo("TP1") != 0  &&
				plan.compareTo("TR") != 0  && plan.compareTo("TR1") != 0 && plan.compareTo("TR2") != 0 &&  
				plan.compareTo("TW") != 0  && plan.compareTo("TW1") != 0 &&
				plan.compareTo("NE") != 0 && plan.compareTo("BNK") != 0 &&
				plan.compareTo("GE02") != 0 && 
				plan.compareTo("GE03") != 0 && plan.compareTo("GE04") != 0 && plan.compareTo("GE05") != 0 &&
				plan.compareTo("GE06") != 0 && plan.compareTo("GE07") != 0 && plan.compareTo("GE08") != 0 &&
				plan.compareTo("GE13") != 0 &&
				plan.compareTo("GE10") != 0 &&
				plan.compareTo("GI03") != 0 && plan.compareTo("GI04") != 0 && plan.compareTo("GI05") != 0 &&
				plan.compareTo("TE01") != 0 && plan.compareTo("TE02") != 0 && plan.compareTo("TE03") != 0 && plan.compareTo("TE04") != 0
				&& plan.compareTo("TE05") != 0 && plan.compareTo("TE08") != 0 &&
				plan.compareTo("GT01") != 0 &&  plan.compareTo("GT03") != 0 &&
			   	plan.compareTo("GW01") != 0 && plan.compareTo("GW02") != 0 &&
			   	plan.compareTo("EV") != 0 &&
			   	plan.compareTo("MH") != 0 &&
			   	plan.compareTo("EN14") != 0 &&
			   	plan.compareTo("EN15") != 0 &&
			   	plan.compareTo("EN16") != 0 &&
			   	plan.compareTo("EN17") != 0 &&
			   	plan.compareTo("EN21") != 0 &&
			   	plan.compareTo("EN22") != 0 &&
			   	plan.compareTo("EN23") != 0 &&
			   	plan.compareTo("EN24") != 0 &&
			   	plan.compareTo("EN19") != 0 &&
			   	plan.compareTo("EN20") != 0 &&
			   	plan.compareTo("EN18") != 0 &&
			   	plan.compareTo("EN25") != 0 &&
			   	plan.compareTo("EN26") != 0 &&
			   	plan.compareTo("EN28") != 0 &&
			   	plan.compareTo("EN29") != 0 &&
			   	plan.compareTo("EN30") != 0 &&
			   	plan.compareTo("EN33") != 0 &&
			   	plan.compareTo("EN34") != 0 &&
			   	plan.compareTo("EN35") != 0 &&
			   	plan.compareTo("BEV") != 0 &&
			   	plan.compareTo("ZV") != 0 &&
			   	plan.compareTo("ZX") != 0 &&
			   	plan.compareTo("ZW") != 0 &&
			   	plan.compareTo("ZY") != 0 &&
			 	plan.compareTo("ML24") != 0 &&
			   	plan.compareTo("ML25") != 0 &&
			   	plan.compareTo("ML26") != 0 &&
			   	plan.compareTo("ML27") != 0 &&
			   	plan.compareTo("ML29") != 0 &&
			   	plan.compareTo("ML39") != 0 &&
			 	plan.compareTo("OD03") != 0 &&
			   	plan.compareTo("OD04") != 0 &&
			   	plan.compareTo("OD05") != 0 &&
			   	plan.compareTo("OD06") != 0 &&
			   	plan.compareTo("GA08") != 0 && 
			   	plan.compareTo("GA10") != 0 && plan.compareTo("GA11") != 0 && plan.compareTo("GA12") != 0 &&
			   	   								plan.compareTo("GA13") != 0 && plan.compareTo("GA14") != 0 &&
			   	plan.compareTo("GI17") != 0 && plan.compareTo("GI18") != 0 && 
			   	plan.compareTo("GI21") != 0 && plan.compareTo("GI22") != 0 &&
		    	plan.compareTo("GI24") != 0 && plan.compareTo("GI25") != 0 && plan.compareTo("GI26") != 0 && 
		    	plan.compareTo("GI28") != 0 && plan.compareTo("GI29") != 0 && plan.compareTo("GI30") != 0 &&
		    	plan.compareTo("BI01") != 0 && plan.compareTo("GY01") != 0 && plan.compareTo("BI02") != 0 &&
		    	!BankAssure.isTLPProduct(plan);	
		    	
	}
	
	/**
	 * Whether a plan's sum adds to the main plan's insured sum, with the checks order deciding
	 * conflicts. A bank MRTA main or a disable main accepts only plans of the same kind. Otherwise
	 * old single and disable plans count, investment and pension-GIO (under a non-pension main) do
	 * not, the listed codes do not, and Thana Pitak counts only under a Thana Pitak main.
	 */
	public static boolean addToInsuredSum(String mainPlan, String plan) {
		
		if(PlanType.isBankMRTA(mainPlan)) return PlanType.isBankMRTA(plan);
		
		if(PlanType.isDisablePlan(mainPlan)) return PlanType.isDisablePlan(plan);
			
		if(PlanType.isOldSinglePlan(plan)) return true;
		
		if(PlanType.isDisablePlan(plan)) return true;
		
		if(PlanType.isInvestment(plan)) return false;
				
		if(!PlanType.isGIOPensionG(mainPlan) && PlanType.isGIOPensionG(plan)) return false;
					
		if(plan.compareTo("BEV") == 0) return false;
		
		if(plan.compareTo("EV") == 0) return false;
		
		if(plan.compareTo("NE") == 0) return false;

		if(plan.compareTo("BNK") == 0) return false;
		
		if(plan.compareTo("CE1") == 0) return false;
				
		if(plan.compareTo("CE2") == 0) return false;
		
		System.out.println("IS GW01 " + mainPlan +" "+ plan);
		if(plan.compareTo("TE01") == 0 || plan.compareTo("TE02") == 0 || plan.compareTo("TE03") == 0 || plan.compareTo("TE04") == 0
			|| plan.compareTo("TE05") == 0 || plan.compareTo("GT01") == 0	|| plan.compareTo("GT03") == 0
			|| plan.compareTo("GW01") == 0|| plan.compareTo("GW02") == 0
			||  plan.compareTo("ML24") == 0 || plan.compareTo("OD04") == 0 || plan.compareTo("OD03") == 0
			|| plan.compareTo("ML25") == 0|| plan.compareTo("ML26") == 0 || plan.compareTo("ML27") == 0 || plan.compareTo("ML29") == 0
			|| plan.compareTo("ML39") == 0	|| plan.compareTo("OD05") == 0 || plan.compareTo("OD06") == 0
			|| plan.compareTo("BI02") == 0
		    || plan.compareTo("BI01") == 0 || plan.compareTo("TE08") == 0) return false;
		
		
		System.out.println("tt GW01 " + mainPlan +" "+ plan);
		if(PlanType.isThanaPitak(plan)) return PlanType.isThanaPitak(mainPlan);
		return true;
		
	}
	
	/**
	 * Same pattern as addToLifeSum, but for the SP sum; it also excludes grateful, PA and
	 * industrial plans and a slightly different list of codes.
	 */
	public static boolean addToSPSum( String plan) {
				
		return !PlanType.isGratefulPlan(plan) && !PlanType.isDisablePlan(plan) && !PlanType.isOldSinglePlan(plan) &&
				!nonMedSingle(plan) && !PlanType.isInvestment(plan) && 
				!PlanType.isPAPlan(plan) && (!PlanType.isIslamPlan(plan) ||PlanType.isIslamMed(plan)) && !PlanType.isIndustrialPlan(plan) &&
				!PlanType.isGIOPensionG(plan) && 
				plan.compareTo("TP") != 0 && plan.compareTo("TP1") != 0 &&
		        		  plan.compareTo("TR") != 0 && plan.compareTo("TR1") != 0 && plan.compareTo("TR2") != 0 &&
				plan.compareTo("TW") != 0 && plan.compareTo("TW1") != 0 &&  
		        		  plan.compareTo("EI") != 0 &&
		        		  plan.compareTo("NE") != 0 && 
		        		  plan.compareTo("CE1") != 0 && plan.compareTo("CE2") != 0 &&
		        		  plan.compareTo("GA03") != 0  &&
		        		  plan.compareTo("GA04") != 0  && plan.compareTo("GA05") != 0  && plan.compareTo("GA06") != 0  &&
		        		  plan.compareTo("GA13") != 0  && plan.compareTo("GA14") != 0  &&
		        		  plan.compareTo("GE02") != 0 && 
		        		  plan.compareTo("GE03") != 0 && plan.compareTo("GE04") != 0 && plan.compareTo("GE07") != 0
		                  && plan.compareTo("GE08") != 0 &&
		        		  plan.compareTo("GE13") != 0 &&
		        		  plan.compareTo("GE10") != 0 &&
		        		  plan.compareTo("GI03") != 0 && plan.compareTo("GI04")	!= 0 && plan.compareTo("GI05") != 0 &&
					   	plan.compareTo("GW01") != 0 && plan.compareTo("GW02") != 0  &&
		        		  plan.compareTo("BNK") != 0  
		                  && plan.compareTo("EN14") != 0
		                  && plan.compareTo("EN15") != 0
		                  && plan.compareTo("EN16") != 0
		                  && plan.compareTo("EN17") != 0
		                  && plan.compareTo("EN21") != 0
		                  && plan.compareTo("EN22") != 0
		                  && plan.compareTo("EN23") != 0
		                  && plan.compareTo("EN24") != 0
		                  && plan.compareTo("EN19") != 0
		                  && plan.compareTo("EN20") != 0
		                  && plan.compareTo("EN18") != 0
		                  && plan.compareTo("EN25") != 0
		                  && plan.compareTo("EN26") != 0
		                  && plan.compareTo("EN28") != 0
		                  && plan.compareTo("EN29") != 0
		                  && plan.compareTo("EN30") != 0
		                  && plan.compareTo("EN33") != 0
		                  && plan.compareTo("EN34") != 0
		                  && plan.compareTo("EN35") != 0
		                  
		                  && !PlanType.isThanaPitak(plan) && 	 
		                  plan.compareTo("BEV") != 0 &&
		                  plan.compareTo("EV") != 0 &&
		                  plan.compareTo("ZV") != 0 &&
		                  plan.compareTo("ZX") != 0 &&
		                  plan.compareTo("ZW") != 0 &&
		                  plan.compareTo("ZY") != 0 &&
		                  plan.compareTo("ML24") != 0 &&
						   	plan.compareTo("ML25") != 0 &&
						   	plan.compareTo("ML26") != 0 &&
						   	plan.compareTo("ML27") != 0 &&
						   	plan.compareTo("ML29") != 0 &&
						   	plan.compareTo("ML39") != 0 &&
						    plan.compareTo("OD03") != 0 &&
						   	plan.compareTo("OD04") != 0 &&
						   	plan.compareTo("OD05") != 0 &&
						   	plan.compareTo("OD06") != 0 &&
						   	plan.compareTo("GA08") != 0 &&
						   	plan.compareTo("GA10") != 0 && plan.compareTo("GA11") != 0 &&
						   	plan.compareTo("GA12") != 0 && plan.compareTo("GA13") != 0 &&
						   	plan.compareTo("GA14") != 0 && plan.compareTo("GI17") != 0 && plan.compareTo("GI18") != 0 && 
						   	plan.compareTo("GI21") != 0 && plan.compareTo("GI22") != 0 &&
						   	plan.compareTo("GI24") != 0 && plan.compareTo("GI25") != 0 && plan.compareTo("GI26") != 0 && 
		                    plan.compareTo("GI28") != 0 && plan.compareTo("GI29") != 0 && plan.compareTo("GI30") != 0 &&
						   	plan.compareTo("TE08") != 0 && plan.compareTo("BI01") != 0 && plan.compareTo("GY01") != 0 && 
						   	plan.compareTo("BI02") != 0 && !BankAssure.isTLPProduct(plan);
		
	}
	
	public static String sumForVIP(String plan, String sum, String age) {
		
		return calFaceValue(plan, age, sum);
				
	}
	
	/**
	 * Insured-sum multiplier used by upsum. The exclusions are checked first and all return "0";
	 * then submission type A, E or U forces "1", then named plans, 5/10 plans, and finally the
	 * digit rule for A/B/C codes. Example: a code such as "C2x" gives "2" when nothing earlier
	 * matched.
	 */
	public static String getInsuredSumFactor(String plan) {
		
		return getInsuredSumFactor(plan.trim(), "I");
		
	}
	
	public static String getInsuredSumFactor(String plan, String type) {
		plan = plan.trim();	
		
		if(PlanType.isSinglePremiumPlan(plan) && !PlanType.isBankMRTA(plan) 
				&& !PlanType.isOldSinglePlan(plan) && !PlanType.isThanaPitak(plan)  && !PlanType.isMedSingle(plan))
			return "0";
		if(PlanType.isInvestment(plan))
			return "0";
		
		if(plan.compareTo("NE") == 0 || plan.compareTo("NL") == 0 || plan.compareTo("NM") == 0 || plan.compareTo("NQ") == 0 
					|| plan.compareTo("MG") == 0
					|| plan.compareTo("MH") == 0	
			) 		return "0";
		if(plan.compareTo("BNK") == 0) 			return "0";
		
		if(plan.compareTo("GNN") == 0) return "0";
		if(plan.compareTo("GNS") == 0) return "0";
		if(plan.compareTo("GNT") == 0) return "0";
		if(plan.compareTo("GI02") == 0 || plan.compareTo("GI15") == 0) return "0";
		if(plan.compareTo("GI03") == 0) return "0";
		if(plan.compareTo("GI04") == 0 || plan.compareTo("GI24") == 0) return "0";
		if(plan.compareTo("GI05") == 0) return "0";
		if(plan.compareTo("GI10") == 0) return "0";
		
		if(plan.compareTo("GI15") == 0) return "0";
		if(plan.compareTo("GI16") == 0) return "0";
				
		if(plan.compareTo("GNU") == 0) return "0";
		if(plan.compareTo("GNU2") == 0|| plan.compareTo("GI14") == 0|| plan.compareTo("GI19") == 0) return "0";
		if(plan.compareTo("GNY") == 0) return "0";
		
		if(plan.compareTo("GI01") == 0 || plan.compareTo("GI20") == 0|| plan.compareTo("GI21") == 0) return "0";
		
		if(plan.compareTo("GDT") == 0) return "0";
		if(plan.compareTo("CE1") == 0) return "0";
		if(plan.compareTo("CE2") == 0) return "0";
		if(plan.compareTo("TW") == 0) return "0";
		if(plan.compareTo("TW1") == 0) return "0";
		if(plan.compareTo("TE01") == 0 || plan.compareTo("DG3") == 0 || 
		   plan.compareTo("TE02") == 0|| plan.compareTo("TE03") == 0||
		   plan.compareTo("TE04") == 0|| plan.compareTo("TE05") == 0||
		   plan.compareTo("GT01") == 0 || plan.compareTo("GT03") == 0) return "0";
	
		if(plan.startsWith("DU")) return "0";

		// Type is a one-character submission type; for A, E or U the multiplier is capped at 1 for
		// any plan not excluded above.
		if("AEU".indexOf(type) >= 0) return "1";
		if(plan.compareTo("GE02") == 0 || plan.compareTo("GW12") == 0) return "2";
		if(PlanType.is5Plan(plan)) return "5";
		if(PlanType.is10Plan(plan)) return "10";
		
		if(plan.compareTo("EW") == 0 || plan.compareTo("EX") == 0 || plan.compareTo("EY") == 0) return "2";
		if(plan.compareTo("NA") == 0) return "1.2";
		if(plan.compareTo("GNW") == 0 || plan.compareTo("GE11") == 0) return "2.1";
		if(plan.compareTo("GE10") == 0) return "3";
		
		
		// Plans not starting with A, B or C return "1" without reading the second character. An
		// A/B/C code of length one would throw here.
		if((plan.charAt(0) != 'A' && plan.charAt(0) != 'B' && plan.charAt(0) != 'C')
					|| !Character.isDigit(plan.charAt(1))) {
			return "1";
		}
		
		// A/B/C plans carry their factor in the second character
		return plan.substring(1, 2);
	}
	
	public static boolean includeSingleForSum(String plan) {
				
		if(PlanType.isSinglePremiumPlan(plan)
				&& (PlanType.isDisablePlan(plan) || PlanType.isOldSinglePlan(plan) )) {
			return true;
		}		
		if(	PlanType.isMedSingle(plan)
				){
			return true;
		}
		
		return false;

	}
	
	/**
	 * Medical-sum multiplier used by upsum. The half-sum plans are checked before every exclusion,
	 * so WS, WT and the others listed return "0.5" even if they are also high-saving or senior
	 * plans.
	 */
	public static String getMedSumFactor(String planCode) {
		
		return getMedSumFactor(planCode, "I");
	}
	
	/**
	 * After the exclusions, A/E/U submission types give "1"; then 5/10 plans, named factors, and
	 * EN14's 0.3 (which upsum later clears for sums up to 1000000).
	 */
	public static String getMedSumFactor(String planCode, String type) {
		
	planCode = planCode.trim();
	
	// These plans count half their sum toward medical limits.
	if (planCode.compareTo("WS") == 0 || planCode.compareTo("WT") == 0 || planCode.compareTo("WX01") == 0 ||
			   planCode.compareTo("GW04") == 0 ||planCode.compareTo("WY01") == 0|| planCode.compareTo("EN10") == 0)
		return "0.5";
		
		if(PlanType.isHighSavingPlan(planCode)) return "0";
		if(PlanType.isInvestment(planCode)) return "0";
		if(PlanType.isSeniorPlan(planCode) 
					|| planCode.compareTo("YE") == 0 || planCode.compareTo("YF") == 0
					|| planCode.compareTo("GY01") == 0
					)
							return "0";	
		if(PlanType.isSeniorPlan(planCode)) return "0";
		if(planCode.compareTo("BNK") == 0) return "0";		
		if(planCode.compareTo("CE1") == 0) return "0";
		if(planCode.compareTo("CE2") == 0) return "0";
		if(planCode.compareTo("GI04") == 0 || planCode.compareTo("GI24") == 0) return "0";
		if(planCode.compareTo("GI05") == 0) return "0";
		if(planCode.compareTo("TE01") == 0 || planCode.compareTo("DG3") == 0 || 
		   planCode.compareTo("TE02") == 0|| planCode.compareTo("TE03") == 0||
		   planCode.compareTo("TE04") == 0|| planCode.compareTo("TE05") == 0||
		   planCode.compareTo("GT01") == 0 || planCode.compareTo("GT03") == 0 || planCode.compareTo("TE08") == 0) return "0";
		if(planCode.compareTo("TP") == 0) return "0";
		if(planCode.compareTo("TP1") == 0) return "0";
		if(planCode.compareTo("TW") == 0) return "0";
		if(planCode.compareTo("TW1") == 0) return "0";
		if(planCode.compareTo("TR") == 0) return "0";
		if(planCode.compareTo("TR1") == 0) return "0";
		if(planCode.compareTo("TR2") == 0) return "0";
		if(planCode.compareTo("NE") == 0) return "0";
		if(PlanType.isIslamPlan(planCode) && !PlanType.isIslamMed(planCode)) return "0";
		if(planCode.compareTo("ME") == 0|| planCode.compareTo("MF") == 0|| planCode.compareTo("MG") == 0
				|| planCode.compareTo("MH") == 0) return "0";
	
		if("AEU".indexOf(type) >= 0) return "1";
		if(PlanType.is5Plan(planCode)) return "5";
		if(PlanType.is10Plan(planCode)) return "10";
		if(planCode.compareTo("EW") == 0 || planCode.compareTo("EX") == 0 || planCode.compareTo("EY") == 0) return "2";
		if(planCode.compareTo("NA") == 0) return "1.2";
		if(planCode.compareTo("GNW") == 0|| planCode.compareTo("GE11") == 0 ) return "2.1";
	    if(planCode.compareTo("EN14") == 0 ) return "0.3";
	
	if(planCode.compareTo("GE02") == 0) return "2";	
	if((planCode.charAt(0) != 'A' && planCode.charAt(0) != 'B' && planCode.charAt(0) != 'C')
			|| !Character.isDigit(planCode.charAt(1))) {	
		if(PlanType.isSinglePremiumPlan(planCode) && !PlanType.isOldSinglePlan(planCode) && !PlanType.isThanaPitak(planCode) && !PlanType.isMedSingle(planCode))
			return "0";	
		if(planCode.compareTo("LE19") == 0|| planCode.compareTo("LE24") == 0)
			return "0";	
		return "1";
	}
	return planCode.substring(1, 2);		
}

	/**
	 * Returns {insured sum, medical sum}: the sum times each factor. Submission types in the fixed
	 * letter list contribute nothing. Example: plan NA with type "I" and sum 100000 gives
	 * {"120000", "120000"} if no earlier PlanType exclusion matches NA.
	 */
	public static String[] upsum(String submitType, String plan, String sum) {
		
		// Only the first character of submitType is used, here and for the factor lookups.
		if("CDGMOPSTVWXYZN#*K".indexOf(submitType.substring(0, 1)) >= 0) return new String[] {"0", "0"};
	
		
		String insFactor = getInsuredSumFactor(plan, submitType.substring(0, 1));
		String medFactor = getMedSumFactor(plan, submitType.substring(0, 1));
		System.out.println("insuredFactor : "+insFactor);
		System.out.println("medicalFactor : "+medFactor);
		System.out.println("sum : "+sum);
		if(plan.compareTo("EN14") == 0 ) {
			if(M.cmps(sum, "1000000") <= 0 ) {
				System.out.println("===========");
				medFactor = "0";	
			}
		}
		return new String[] {M.multiply(sum, insFactor, 0), M.multiply(sum, medFactor, 0)} ;
		
	}
	
	private static boolean equal(String x, String y) {return M.cmps(x, y) == 0;}

	private static boolean less(String x, String y){return M.cmps(x, y) < 0;	}
	
	private static boolean greater(String x, String y){ return M.cmps(x, y) > 0;}

	private static boolean equalLess(String x, String y) {return M.cmps(x, y) <= 0;}

	private static boolean equalGreater(String x, String y) {return M.cmps(x, y) >= 0;}

	/**
	 * On a tie getLess returns s2 and getMore returns s2; callers only rely on the value, not on
	 * which argument was chosen.
	 */
	private static String getLess(String s1, String s2){return less(s1, s2) ? s1 : s2;}
	
	private static String getMore(String s1, String s2){return greater(s1, s2) ? s1 : s2;}

	/**
	 * Codes starting with a digit count only for submission types in IPREU; other codes count
	 * unless the type is in MAB.
	 */
	public static boolean indEffSum(String plan, char type) {
		
		String money = "IPREU", none = "MAB";
				
		if(Character.isDigit(plan.charAt(0))) {
			return money.indexOf(type) >= 0;
		} else return none.indexOf(type) < 0;
		
	}
	
	/**
	 * First payment allowed by pay mode: mode "9" allows 1, annual "1" the premium itself, "0"
	 * twelve premiums, and any other mode that many premiums. Example: mode "4" and premium 2500
	 * give 10000.
	 */
	public static String maxFirstPay(String payMode, String prem) {
		
		if(payMode.compareTo("9") == 0) return "1";
		
		if(payMode.compareTo("1") == 0) return prem;
		
		if(payMode.compareTo("0") == 0) return M.multiply("12", prem, 0);
			
		return M.multiply(payMode, prem, 0);
		
	}
	
	
	/**
	 * Forfeit "S", or D on either status, or suspense B, is a problem. Suspense X is a problem
	 * only while matured is no later than six months after suspenseFrom.
	 */
	public static boolean otherPolicyProblem(String matured, String forfeit, String suspenseFrom, char suspense, char other) {
		
		if(forfeit.compareTo("S") == 0) return true;
		
		if(suspense == 'D' || other == 'D') return true;
		
		if(suspense == 'B') return true;
		
		if(suspense == 'X') return M.cmps(matured, DateInfo.nextMonth(suspenseFrom, 6)) <= 0;
		
		return false;
		
	}
	
	/**
	 * Stricter than otherPolicyProblem: suspense N and # also count, and the second status checked
	 * is the mature status.
	 */
	public static boolean policyHaveProblem(String matured, String forfeit, String suspenseFrom, char suspense, char mature) {
		
		if(forfeit.compareTo("S") == 0) return true;
		
		if(suspense == 'D' || mature == 'D') return true;
		
		if(suspense == 'B') return true;

		if(suspense == 'N') return true;
		
		if(suspense == '#') return true;
		if(suspense == 'X') return M.cmps(matured, DateInfo.nextMonth(suspenseFrom, 6)) <= 0;
		
		return false;
		
	}
	
	/**
	 * Industrial version of debtCondition(Record, ...): the due date is taken as one month after
	 * the first day of payPeriod rather than the dueDate field.
	 */
	public static boolean idebtCondition(Record master, String payDate) {
	
		char status1 = master.get("policyStatus1").charAt(0);
		char status2 = master.get("policyStatus2").trim().length() == 0 ? ' ' : master.get("policyStatus2").charAt(0);
		String statusDate1 = master.get("policyStatusDate1");
		String statusDate2 = master.get("policyStatusDate2");
		String effectiveDate = master.get("effectiveDate");
		String nextDate = DateInfo.nextMonth(master.get("payPeriod") + "01", 1);
		
		return debtCondition(status1, status2, statusDate1, statusDate2, effectiveDate, nextDate, payDate);		

	}
	
	public static boolean debtCondition(Record master, String payDate) {
		
		return debtCondition(master.get("policyStatus1").charAt(0), 
				master.get("policyStatus2").trim().length() == 0 ? ' ' : master.get("policyStatus2").charAt(0), 
				master.get("policyStatusDate1"), 
				master.get("policyStatusDate2"),
				master.get("effectiveDate"),				
				master.get("dueDate"),
				payDate
			);		

	}

	/**
	 * Debt is open when payDate is still within the window for status1: E, L, S and U up to three
	 * years after effectiveDate, J up to one year after dueDate, and # up to three months after
	 * date1. Any other status1 returns false.
	 */
	public static boolean debtCondition(char status1, char status2,
										String date1, String date2, 
										String effectiveDate, String dueDate, 									
										String payDate) {
		
		if(status1  == 'E' || status1 == 'L' || status1 == 'S' || status1 == 'U') {			
				return M.cmps(DateInfo.nextYear(effectiveDate, 3),payDate) >= 0;
		} else if(status1 == 'J') {
			return M.cmps(DateInfo.nextYear(dueDate, 1),payDate) >= 0;
		} else if(status1 == '#') {
			return M.cmps(DateInfo.nextMonth(date1, 3),payDate) >= 0;
		}		
		return false;
		
	}
	
	
	/**
	 * Insured and medical sums an existing policy adds for a new main plan, as {insured, medical}.
	 * Early returns handle excluded submission types, disable mismatches, GIO mains, Easy Senior,
	 * senior plans, MRTA, and Thana Pitak pairings. Then a factor pair is chosen per plan, capped
	 * for A/E/U, adjusted for MRTA and soldier mains, multiplied by sum, and finally overridden
	 * for specific main plans.
	 */
	public static String[] upsum(char typ, String plan, String sum, String effDate, String mainPlan, String mainDue) {
		
		System.out.println("upsum param 6 : "+ typ+" "+ plan +" "+sum+" "+effDate+" "+mainPlan+" "+mainDue);
		
		String[] up = new String[] {"0", "0"};
		// Unlike upsum(String, ...), this list includes R, so rider-type R contributes nothing
		// here.
		if("CDGRMOPRSTVWNXYZ#*K".indexOf(typ) >= 0) return up;
		// A disable plan adds to a disable main and a non-disable plan to a non-disable main; any
		// mix returns zeros.
		if(PlanType.isDisablePlan(plan) != PlanType.isDisablePlan(mainPlan)) return up;
		
		if(PlanType.isGIOPlan(mainPlan)) return new String[] {"0", "0"};
		
		if(PlanType.isEasySenior(mainPlan) || PlanType.isEasySenior(plan))	return new String[] {"0", "0"};
		
		// Senior plans on either side count the full sum as insured and nothing as medical.
		if(PlanType.isSeniorPlan(mainPlan) || PlanType.isSeniorPlan(plan)) {
			String fs[] = new String[] {"1", "0"};
			fs[0] = M.multiply(fs[0], sum, 0);
			fs[1] = M.multiply(fs[1], sum, 0);
			return fs;
		}

		if(mainPlan.compareTo("TE04") == 0 || mainPlan.compareTo("TE05") == 0 || plan.compareTo("MG")==0  || plan.compareTo("MH")==0

		) return new String[] {"0", "0"};
		
		// Within bank MRTA, sums add 1:1. LE19 and LE24 plans keep their insured sum but add no
		// medical sum, whether or not the main plan is also LE19 or LE24.
		if(PlanType.isBankMRTA(mainPlan) && (PlanType.isBankMRTA(plan)||PlanType.isTLMRTA(plan))) {
			String fs[] = new String[] {"1", "1"};
			System.out.println("sum LE19 factor - "+ fs[0]+" "+ fs[1]+ "--"+mainPlan + plan);
			if (mainPlan.compareTo("LE19") == 0 || mainPlan.compareTo("LE24") == 0) {
				if (plan.compareTo("LE19")== 0 || plan.compareTo("LE24")== 0)
				{
					fs = new String[] {"1", "0"};
				}
			}else if (plan.compareTo("LE19")== 0 || plan.compareTo("LE24")== 0) {
				fs = new String[] {"1", "0"};
		}
			
			fs[0] = M.multiply(fs[0], sum, 0);
			fs[1] = M.multiply(fs[1], sum, 0);
			
			return fs;
		}
		System.out.println("After isTLMRTA "+ PlanType.isTLThanaPitak(mainPlan)+" "+ PlanType.isTLThanaPitak(plan));

		// Under a Thana Pitak main, a TL Thana Pitak plan counts only when the main is also TL;
		// otherwise only MRTA or Thana Pitak plans add, at 1:1.
		if(PlanType.isThanaPitak(mainPlan)) {
			
			if(PlanType.isThanaPitak(mainPlan) && ( !PlanType.isTLThanaPitak(mainPlan) && PlanType.isTLThanaPitak(plan)))
				return up;
			
			if(!PlanType.isBankMRTA(plan) && !PlanType.isThanaPitak(plan) && !PlanType.isTLMRTA(plan)) return up;

			String fs[] = new String[] {"1", "1"};
		
			fs[0] = M.multiply(fs[0], sum, 0);
			fs[1] = M.multiply(fs[1], sum, 0);
			return fs;
		} else if(PlanType.isThanaPitak(plan)) {
			
			if(!PlanType.isBankMRTA(mainPlan) && !PlanType.isThanaPitak(mainPlan) && !PlanType.isTLMRTA(mainPlan)) return up;
			
			String fs[] = new String[] {"1", "1"};
			fs[0] = M.multiply(fs[0], sum, 0);
			fs[1] = M.multiply(fs[1], sum, 0);
			return fs;
		}
		
		// Investment and GIO plans add nothing, whatever the main plan.
		if(PlanType.isInvestment(plan)|| PlanType.isGIOPlan(plan)) return up;
		
		// Lapsed-type 'L' policies count only while mainDue is no later than two years after
		// effDate.
		if(typ == 'L' && M.cmps(DateInfo.nextYear(effDate, 2), mainDue) < 0) return up;
		
		System.out.println("OPlan - "+ plan + " NPlan - "+ mainPlan);
		// The long list names plans that add nothing; control skips to the final return of zeros
		// for them.
		if(plan.compareTo("BEV") != 0 && plan.compareTo("BEK") != 0 && plan.compareTo("BNP") != 0 &&	
			plan.compareTo("CE1") != 0 &&
			plan.compareTo("CE2") != 0 && 
			plan.compareTo("EH") != 0 &&
			plan.compareTo("EI") != 0 &&
			plan.compareTo("EU") != 0 &&
			plan.compareTo("EV") != 0 &&
			plan.compareTo("NC") != 0 && plan.compareTo("ND") != 0 &&
			plan.compareTo("NE") != 0 && 
		   plan.compareTo("NL") != 0 && plan.compareTo("NM") != 0 && plan.compareTo("NQ") != 0
				&& plan.compareTo("TE01") != 0 &&  
			   plan.compareTo("TE02") != 0 && plan.compareTo("TE03") != 0 && plan.compareTo("TE04") != 0
			   && plan.compareTo("TE05") != 0 &&
			   plan.compareTo("TP") != 0 && plan.compareTo("TP1") != 0 && plan.compareTo("TR") != 0 && plan.compareTo("TR1") != 0
			   	&& plan.compareTo("TR2") != 0 && plan.compareTo("TW") != 0 && plan.compareTo("TW1") != 0 &&
			   plan.compareTo("GDT") != 0 && plan.compareTo("GI01") != 0 && 
			   plan.compareTo("GI02") != 0 && plan.compareTo("GI03") != 0 && 
			   plan.compareTo("GI04") != 0 && plan.compareTo("GI24") != 0 && 
			   plan.compareTo("GI05") != 0 && 
			   plan.compareTo("GI16") != 0 &&
			   plan.compareTo("GNS") != 0 && plan.compareTo("GNT") != 0 &&
			   plan.compareTo("GNU") != 0 &&  plan.compareTo("GNU2") != 0 &&
			   plan.compareTo("GI10") != 0 && plan.compareTo("GI14") != 0 && plan.compareTo("GI15") != 0 
			   && plan.compareTo("GI16") != 0
			   && plan.compareTo("GNY") != 0 &&
			   plan.compareTo("GT01") != 0 && plan.compareTo("GA10") != 0 && plan.compareTo("GA11") != 0
			   && plan.compareTo("GA12") != 0   
			    && plan.compareTo("GI17") != 0 && plan.compareTo("GI19") != 0 &&  plan.compareTo("GI20") != 0 &&
			  								  plan.compareTo("GI21") != 0 &&
			   plan.compareTo("GT03") != 0)
		{										
						
			
			// Single-premium plans add only in the listed cases: full for Thana Pitak, old single
			// and disable; insured only for bank MRTA; half medical for med-single; any other
			// single-premium plan returns zeros.
			if(PlanType.isSinglePremiumPlan(plan)) {
								
				if(PlanType.isThanaPitak(plan) || PlanType.isOldSinglePlan(plan) || PlanType.isDisablePlan(plan))
					 	up =  new String[] {"1", "1"};
				else if (PlanType.isBankMRTA(plan))
					up =  new String[] {"1", "0"};					
				else if(!PlanType.isMedSingle(plan))
						return up;
				else up =  new String[] 
				   {"1", "0.5"};
				
			} else if(PlanType.is5Plan(plan)) {
				up = new String[] {"5", "5"};
			} else if(PlanType.is10Plan(plan)) {
				up = new String[] {"10", "10"};
			} else if(plan.compareTo("NA") == 0) {
				up = new String[] {"1.2", "1.2"};
			}else if(plan.compareTo("EN14") == 0) {
				if(M.cmps(sum, "1000000") > 0){
					up = new String[]  {"1", "0.3"};
				}else
					up = new String[]  {"1", "0"};
			} else if(plan.compareTo("TE08") == 0) {
			up = new String[]  {"1", "0"};
			} else if(plan.compareTo("GNW") == 0|| plan.compareTo("GE11") == 0 ) {
				up = new String[] {"2.1", "2.1"};
			}else	if(plan.compareTo("GE02") == 0 || plan.compareTo("GW12") == 0) {
				up = new String[] {"2", "2"};
			} else if(plan.compareTo("GE10") == 0 ) {
				up = new String[] {"3", "3"};
			} else if(plan.compareTo("EW") == 0 || plan.compareTo("EX") == 0 || plan.compareTo("EY") == 0){
				up = new String[] {"2", "2"};
				
			}else if((plan.charAt(0) == 'A' || plan.charAt(0) == 'B' || plan.charAt(0) == 'C') 
				&& Character.isDigit(plan.charAt(1))){
					up = new String[] {plan.substring(1,2),plan.substring(1,2)} ;
			} else if(plan.compareTo("ME") == 0|| plan.compareTo("MF") == 0 ) {
					up = new String[] {"0", "0"};
			} else if(plan.compareTo("WE") == 0) {
					up = new String[] {"0", "0"};
			}else 	{up = new String[] {"1", "1"};}
			
				// Submission types A, E and U cap both factors at 1, so a 5-plan adds its sum once
				// rather than five times.
				if(typ == 'A' || typ == 'E' || typ == 'U') {
					up[0] = M.cmps(up[0], "1") > 0 ? "1" : up[0];
					up[1] = M.cmps(up[1], "1") > 0 ? "1" : up[1];
				}
			
			// Under a bank MRTA main, other plans add no medical sum, and under LE26 or ML39 no
			// insured sum either; MRTA plans add medical 1:1 except LE19/LE24.
			if (PlanType.isBankMRTA(mainPlan))
			{
				if (!PlanType.isBankMRTA(plan))
				{
					up[1] = "0";		
					if(mainPlan.compareTo("LE26") == 0 || mainPlan.compareTo("ML39") == 0)
						up[0] = "0";
				}
				else
				{									
					if (plan.compareTo("LE19") == 0 || plan.compareTo("LE24") == 0) {
						up[1] = "0";																			
					}	
					else
						up[1] = "1";
				}
			}
			else if ((PlanType.isSoldierPlan(mainPlan) || mainPlan.compareTo("EN38") == 0) && (PlanType.isBankMRTA(plan))) {
				{up[1] = "0";}
			} else if ((PlanType.isSoldierPlan(mainPlan) || mainPlan.compareTo("EN38") == 0) && (plan.startsWith("M0"))) {
				{up[1] = "0";}
			}
			
			// Factors become amounts here. Example: EN14 with sum 2000000 has factors {1, 0.3},
			// giving {"2000000", "600000"}.
			up[0] = M.multiply(up[0], sum, 0);
			up[1] = M.multiply(up[1], sum, 0);
			// The main-plan overrides below run after multiplication, so they zero amounts rather
			// than factors; a later override replaces up entirely when it sets both to zero.
			if(mainPlan.compareTo("TE08") == 0) up[1] = "0";
 			if ( mainPlan.compareTo("GE12") == 0 && PlanType.isIndustrialPlan(plan))
				up[1] = "0";		
			else if ( mainPlan.compareTo("GE12") == 0 && PlanType.isPAPlan(plan))
				up = new String[] {"0", "0"};		
			if ( mainPlan.compareTo("GE13") == 0 && PlanType.isIndustrialPlan(plan))
				up[1] = "0";		
			else if ( mainPlan.compareTo("GE13") == 0 && PlanType.isPAPlan(plan))
				up = new String[] {"0", "0"};
			else if ( mainPlan.compareTo("GE13") == 0 && (PlanType.isBankMRTA(plan) || plan.startsWith("M0")))
				up[1] = "0";		
			
			if ( mainPlan.compareTo("GE14") == 0 && PlanType.isIndustrialPlan(plan))
				up[1] = "0";		
			else if ( mainPlan.compareTo("GE14") == 0 && PlanType.isPAPlan(plan))
				up = new String[] {"0", "0"};		
			else if ( mainPlan.compareTo("GE14") == 0 && (PlanType.isBankMRTA(plan) || plan.startsWith("M0")))
				up[1] = "0";		
			
			if ( mainPlan.compareTo("GE15") == 0 && PlanType.isIndustrialPlan(plan))
				up[1] = "0";		
			else if ( mainPlan.compareTo("GE15") == 0 && PlanType.isPAPlan(plan))
				up = new String[] {"0", "0"};		
			else if ( mainPlan.compareTo("GE15") == 0 && (PlanType.isBankMRTA(plan) || plan.startsWith("M0")))
				up[1] = "0";		
			
			if ( mainPlan.compareTo("GE16") == 0 && (plan.equals("MF")))
				up = new String[] {"0", "0"};		
			else if ( mainPlan.compareTo("GE16") == 0 && PlanType.isPAPlan(plan))
				up = new String[] {"0", "0"};				
			else if ( mainPlan.compareTo("GE16") == 0 && (PlanType.isBankMRTA(plan) || plan.startsWith("M0")))
				up  = new String[] {"0", "0"};						

			if ( mainPlan.compareTo("GW12") == 0 && (plan.equals("MF")))
				up = new String[] {"0", "0"};		
			else if ( mainPlan.compareTo("GW12") == 0 && PlanType.isPAPlan(plan))
				up = new String[] {"0", "0"};				
			else if ( mainPlan.compareTo("GW12") == 0 && (PlanType.isBankMRTA(plan) || plan.startsWith("M0")))
				up  = new String[] {"0", "0"};						
			return up;
		}
		
		return up;
		
	}
	
	
	
	/**
	 * Lapsed-type 'L' riders count only until two years after date; the listed types never count,
	 * and any other type counts.
	 */
	public static boolean includeSumForRider(char typeRider,String date, String payDate) {
	
		if(typeRider == 'L') {
			
			if(M.cmps(DateInfo.nextYear(date, 2), payDate) < 0) 
				return false;
			
		} else if("CDGMOPSTVWRXYZ#*".indexOf(typeRider) >= 0)
  			return false;
		
		return true;
		
	}
	/**
	 * Rider sum counted toward totals: "0" when includeSumForRider rejects the type or the plan is
	 * in the exclusion groups or list; otherwise the full sum, or half for EH.
	 */
	public static String sumForRider(char typeRider, String plan, String sum, String date, String payDate) {
		
 		
		if (includeSumForRider(typeRider, date, payDate) == false)
			return "0";
		
		boolean includeRider = false;
		
		if(!PlanType.isIndustrialPlan(plan) && !PlanType.isThanaPitak(plan) && !PlanType.isPAPlan(plan) 
		   && !PlanType.isDisablePlan(plan) && 
		   plan.compareTo("TP") != 0 && plan.compareTo("TP1") != 0 && 
		   plan.compareTo("TR") != 0 && plan.compareTo("TR1") != 0 && plan.compareTo("TR2") != 0&& 
		   plan.compareTo("TW") != 0 && plan.compareTo("TW1") != 0 &&   
		   
		   plan.compareTo("GA04") != 0 &&  plan.compareTo("GA05") != 0 &&
		 
		   plan.compareTo("GNN") != 0 && plan.compareTo("GNS") != 0 &&
		   plan.compareTo("GI02") != 0 && plan.compareTo("GI15") != 0 && plan.compareTo("GNT") != 0 &&
		   plan.compareTo("GNU") != 0 && plan.compareTo("G10") != 0 && plan.compareTo("GNY") != 0 &&
		   plan.compareTo("GI01") != 0 && plan.compareTo("GNZ") != 0 && plan.compareTo("GDT") != 0 &&
		   plan.compareTo("GNW") != 0 && plan.compareTo("GNV") != 0 && plan.compareTo("GNU2") != 0 && 
		   
		   plan.compareTo("GE02") != 0 && plan.compareTo("GE05") != 0 && plan.compareTo("GE06") != 0 && plan.compareTo("GE07") != 0 &&   
		   plan.compareTo("GE10") != 0 &&
		   plan.compareTo("GI03") != 0 && 
		   plan.compareTo("GI04") != 0 &&  plan.compareTo("GI05") != 0 &&
		   plan.compareTo("CE1") != 0 && plan.compareTo("CE2") != 0 &&
		   plan.compareTo("EN15") != 0 &&
		   plan.compareTo("EN16") != 0 &&
		   plan.compareTo("EN17") != 0 &&
		   plan.compareTo("EN21") != 0 &&
		   plan.compareTo("EN22") != 0 &&
		   plan.compareTo("EN23") != 0 &&
		   plan.compareTo("EN24") != 0 &&
		   plan.compareTo("EN19") != 0 &&
		   plan.compareTo("EN20") != 0 &&
		   plan.compareTo("EN18") != 0 &&
		   plan.compareTo("EN25") != 0 &&
		   plan.compareTo("EN26") != 0 &&
		   plan.compareTo("EN28") != 0 &&
		   plan.compareTo("EN29") != 0 &&
		   plan.compareTo("EN30") != 0 &&
		   plan.compareTo("EN33") != 0 &&
		   plan.compareTo("EN34") != 0 &&
		   plan.compareTo("EN35") != 0 &&		   
		   
		   plan.compareTo("GA08") != 0 && 
		   plan.compareTo("GA10") != 0 && plan.compareTo("GA11") != 0 && plan.compareTo("GA12") != 0 &&
		   plan.compareTo("GA13") != 0 && plan.compareTo("GA14") != 0 &&
		   plan.compareTo("GI17") != 0 && plan.compareTo("GI18") != 0 && plan.compareTo("GI19") != 0 
		   && plan.compareTo("GI20") != 0
		   && plan.compareTo("GI21") != 0 && plan.compareTo("GI22") != 0 && 
		   plan.compareTo("GI24") != 0 && plan.compareTo("GI25") != 0 && plan.compareTo("GI26") != 0 && 
		   plan.compareTo("GI28") != 0 && plan.compareTo("GI29") != 0 && plan.compareTo("GI30") != 0
		   && plan.compareTo("GY01") != 0 && plan.compareTo("TE08") != 0
		   
		   && !nonMedSingle(plan) &&
		   (!PlanType.isIslamPlan(plan) || PlanType.isIslamMed(plan)) && !plan.startsWith("Y") &&
		  
		   plan.compareTo("NE") != 0 &&
		   plan.compareTo("EV") != 0 &&
		   plan.compareTo("BEV") != 0) {
			
			includeRider = true;
		
		} 
								  
		if(!includeRider) return "0";

		// Example: EH with sum 300000 counts 150000.
		if(plan.compareTo("EH") == 0) return M.divide(sum, "2", 0);
														
		return sum;
		
	}
	
	/**
	 * Which health-book rule applies depends on the pay date. Before the first cutoff the older
	 * rule is used. In the middle era, age 5 or under with a sum over 600000 up to 6000000 needs
	 * it. After that, only project type 3 at age 3 or under with a sum over 3000000 up to 5000000
	 * needs it.
	 */
	public static boolean healthBookRequired(String yob, String sum, String payDate, int type) {
	
		if(M.cmps(payDate, "25540701") < 0)
			return healthBookRequired(yob, sum, payDate) ;
		if(M.cmps(payDate, "25570217") < 0)
		{
			if (M.cmps(yob, "5" ) > 0)
				return false;
			else
				return M.cmps(sum, "600000") > 0 && M.cmps(sum, "6000000") <= 0;
		}else if (type == 3  && M.cmps(yob, "3" ) <= 0 && M.cmps(sum, "3000000") > 0 && M.cmps(sum, "5000000") <= 0)
			return true;
		else
			return  false;
		
	}
	
	/**
	 * Pay dates before the cutoff literal never require a health book; later dates use the
	 * two-argument rule.
	 */
	public static boolean healthBookRequired(String yearOfBirth, String sum, String payDate) {
		
		if(M.cmps(payDate, "25520101") < 0) return false;
		
		return healthBookRequired(yearOfBirth, sum);
			
	}
	/**
	 * Age 5 or under with a sum over 500000 up to 5000000 requires it; the 5000000 upper bound is
	 * inclusive.
	 */
	public static boolean healthBookRequired(String yearOfBirth, String sum) {
		if(M.cmps(yearOfBirth, "5") > 0) return false;
		
		if(M.cmps(sum, "500000") > 0 && M.cmps(sum, "5000000") <= 0) return true;
		
		return false;
			
	}
	
	/**
	 * TS, TU and TW variants only allow packages 1 and 2; other plans accept any package.
	 */
	public static boolean occupationOK(String plan, String pack) {
		
		if(plan.compareTo("TS") == 0 || plan.compareTo("TS1") == 0 || 
			  plan.compareTo("TU") == 0 || plan.compareTo("TU1") == 0 
			 || plan.compareTo("TW") == 0 || plan.compareTo("TW1") == 0) 
			return pack.compareTo("1") == 0 || pack.compareTo("2") == 0;
		return true;
		
	}
	
	public static boolean nonMedSingle(String plan) {
			
		if(PlanType.isSinglePremiumPlan(plan) && !PlanType.isMedSingle(plan)) return true;
				
		return false;
		
		
	}

	/**
	 * NA, EZ and SH count as Value Plus only for pay dates inside a fixed window, both ends
	 * inclusive.
	 */
	public static boolean isValuePlus(String plan, String payDate) {
		
		if(plan.compareTo("NA") == 0 || plan.compareTo("EZ") == 0 || plan.compareTo("SH") == 0)
			if(M.cmps(payDate, "25540901") >= 0 && M.cmps(payDate, "25541130") <= 0)
				return true;				
		return false;
	
	}
	
	public static boolean includeToMed(String forDate, String effDate, String plan, String sum, String age) {
		
		return includeToMed(forDate, effDate, plan, sum, age, "002") ;
		
	}
	
	/**
	 * Whether an existing policy is still counted toward medical limits. Dates before the first
	 * cutoff always count. From the newest cutoff on, a policy counts while forDate is within two
	 * years of effDate. In between, high-protection plans with coverage of at least 3000000 always
	 * count, and others count for three years, or two for the listed plans. GenNo is only printed.
	 */
	public static boolean includeToMed(String forDate, String effDate, String plan, String sum, String age, String GenNo) {
		System.out.println("Starting here");
		 int ck = 3;	
					
			 if(M.cmps(forDate, "25540701") < 0)
				return true;
			
			 ck = 3;
			
				
			// This block always returns, so the middle-era rules below are reached only for dates
			// between the two cutoffs.
			if(M.cmps(forDate, "25570217") >= 0)
			{
				ck = 2;
				System.out.println("CHECK = "+GenNo+" ");
				String dt = DateInfo.nextYear(effDate, ck);
				System.out.println("Method includeToMed  - "+ck+" checkDate - "+dt+"payDate - "+forDate);
				if(M.cmps(dt, forDate) > 0) return true;	
				else return false;
				
			} 
			
			
			
			
			System.out.println(" includeToMed ");
			if(M.cmps(forDate, "25570217") < 0)
			{
			// PlanSpec.getPlan(plan).AmtOfCoverage converts the sum to coverage before the 3000000
			// test.
			if(PlanType.isHighProtectionPlan(plan) && M.cmps(PlanSpec.getPlan(plan).AmtOfCoverage(sum), "3000000") >= 0)
				return true;
			if(plan.compareTo("SH") == 0 || plan.compareTo("NA") == 0 || plan.compareTo("EZ") == 0
					|| plan.compareTo("GE01") == 0 || plan.compareTo("GE08") == 0)
					ck = 2;

			if(M.cmps(DateInfo.nextYear(effDate, ck), forDate) > 0)	
				return true;
			}
			return false;
	}
	
	
	/**
	 * Maximum branch sum by age: 0 to 5 gives 600000, 6 to 55 gives 2000000, 56 to 60 gives
	 * 600000, 61 to 75 gives 300000, and anything else "0".
	 */
	public static String maxBranchSum(String age) {	

		if(M.cmps(age, "0") >= 0 && M.cmps(age, "5") <= 0) return "600000";
		else if(M.cmps(age, "6") >= 0 && M.cmps(age, "55") <= 0) return "2000000";
		else if(M.cmps(age, "51") >= 0 && M.cmps(age, "55") <= 0) return "1000000";
		else if(M.cmps(age, "56") >= 0 && M.cmps(age, "60") <= 0) return "600000";
		else if(M.cmps(age, "61") >= 0 && M.cmps(age, "75") <= 0) return "300000";
		
		return "0";
		
	}
	/**
	 * Pay dates up to UW_OVER_BRANCH use the same bands as maxBranchSum(String); after it the
	 * bands are 0 to 5, 6 to 55, and 56 upward, with 1000000, 3000000 and 1000000.
	 */
	public static String maxBranchSum(String age, String payDate) {	

		if(M.cmps(payDate, UW_OVER_BRANCH) <= 0){
			if(M.cmps(age, "0") >= 0 && M.cmps(age, "5") <= 0) return "600000";
			else if(M.cmps(age, "6") >= 0 && M.cmps(age, "55") <= 0) return "2000000";
			else if(M.cmps(age, "51") >= 0 && M.cmps(age, "55") <= 0) return "1000000";
			else if(M.cmps(age, "56") >= 0 && M.cmps(age, "60") <= 0) return "600000";
			else if(M.cmps(age, "61") >= 0 && M.cmps(age, "75") <= 0) return "300000";
		} else{
			if(M.cmps(age, "0") >= 0 && M.cmps(age, "5") <= 0) return "1000000";
			else if(M.cmps(age, "6") >= 0 && M.cmps(age, "55") <= 0) return "3000000";
			else if(M.cmps(age, "56") >= 0) return "1000000";
		}
		return "0";
		
	}
	
	/**
	 * Only the seven named plans disallow substandard life; the plan is trimmed first, so trailing
	 * spaces do not matter.
	 */
	public static boolean noSubstandardLife(String plan) {
		
		plan = plan.trim();
	
		if(plan.equals("YE") || plan.equals("YF") || plan.equals("EN13") || plan.equals("GI11") || plan.equals("GY01")||plan.equals("DS3")|| plan.equals("DS4")) return true;
		
		return false;
		
	}
	
	/**
	 * Risky occupations are codes 41 through 49; both 40 and 50 are outside.
	 */
	public static boolean isOccupationRisk(String occupation) {
		 
		int o = M.ctoi(occupation);
	
		if(o > 40 && o < 50) return true;
		
		return false;
		
	}


	/**
	 * Top-up period is a fixed date window, both ends inclusive; checkTopupplus, maxVipSum,
	 * maxVipRoom, maxRoomExpense and maxSPPlusSum all gate top-up rules on it.
	 */
	public static boolean topUpPeriod(String forDate) {

		if(M.cmps(forDate, "25600714") >= 0 && M.cmps(forDate, "25601031") <= 0)
			return true;				
		return false;
	
	}
	

	
	/**
	 * True only for a non-null plan under TOP_UP54 within topUpPeriod that is not a bank, BD or DM
	 * plan. A null plan or project code returns false without a NullPointerException.
	 */
	public static boolean checkTopupplus(String forDate, String plan, String projectNo) {
		boolean top = false;
		if (plan != null)
		{
			System.out.println(" ----- checkTop Up Plus -----"+forDate + " "+ plan +" "+ projectNo);
			if (projectNo != null && projectNo.compareTo(TOP_UP54) == 0  && topUpPeriod(forDate) 
					&& (!BankAssure.isBankPlan(plan)) && (!ProductFunction.isBDPlan(plan)) && (!PlanType.isDMPlan(plan)))
				return true; 
		} 
		return top;
		
	}

	/**
	 * Sum cap by military rank group, checked commissioned first: 500000, 200000 or 100000, and
	 * NO_MAX for anyone else. Both branches apply the same ranks and caps, so projectNo "05" gives
	 * the same result as any other code; projectNo must not be null.
	 */
	public static String maxSoldierSum(String projectNo, String group, String sub, String payDate) {
		String NO_MAX = "999999999";
		if(projectNo.compareTo("05") == 0){
			if(Prename.isCommissionedOfficer(group)) return "500000";
			else if(Prename.isNonCommissionedOfficer(group)) return "200000";
			else if(Prename.isSoldier(group)) return "100000";
			else return NO_MAX;
		}else{
			if(Prename.isCommissionedOfficer(group)) return "500000";
			else if(Prename.isNonCommissionedOfficer(group)) return "200000";
			else if(Prename.isSoldier(group)) return "100000";
			else return NO_MAX;
		}
	}
	
	/**
	 * True for plans whose waiver is cancelled: the explicit T, W and Y codes, TL Thana Pitak
	 * codes starting with TR, and the second list of rider codes.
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
				// Rider codes are matched by exact text, including the two literals written in
				// another script.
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
	 * Maps an exact SP Gold premium to its LifeFit code F01 to F05; any other premium gives F00.
	 */
	public static String maxSPGoldLifeFit(String premium) {
		if (M.cmps(premium,"2000") == 0) 
			return "F01";
		if (M.cmps(premium,"4000") == 0) 
			return "F02";
		if (M.cmps(premium,"6000") == 0) 
			return "F03";
		if (M.cmps(premium,"8000") == 0) 
			return "F04";
		if (M.cmps(premium,"10000") == 0) 
			return "F05";
		return "F00";
	}

	public static String minD11Sum(int age,String sum) {
		System.out.println("------minD11Sum------"+sum);
		return "500000";
	}
	/**
	 * The first argument is compared with TOP_UP54 through M.itoc, so it acts as a project code
	 * here. TOP_UP54 needs a sum of at least 100000; any code can buy with 500000 or more.
	 */
	public static boolean canByD11(int age,String sum) {
		System.out.println("------canByD11------"+age+" "+sum);
		if (M.cmps(M.itoc(age),TOP_UP54) == 0 && M.cmps(sum,"100000") >= 0)
			return true;
		if(M.cmps(sum,"500000") >= 0)
			return true;

		return false;
					
	}

	/**
	 * TOP_UP54 (matched the same way as in canByD11) allows five times the sum; any other code
	 * allows the sum itself.
	 */
	public static String maxD11Sum(int age, String planCode,String cardType,String px70,String sum, String chn) {
		System.out.println("------maxD11Sum------"+sum+" "+px70+" "+cardType);
		if (M.cmps(M.itoc(age),TOP_UP54) == 0) {
			System.out.println("Top UP 5 multiply");
			return M.multiply(sum,"5",0);
		}
		System.out.println("1 multiply");
		return M.multiply(sum,"1",0);
	}

	/**
	 * Returns 5000000 when px70 is over 15 and occCode is none of the eight listed codes; the
	 * inner test then passes for any code, since one code cannot equal all eight. Otherwise it
	 * returns 3000000.
	 */
	public static String maxTotalD11Sum(int age, String planCode,String cardType,String px70,String sum, String occCode) {
		System.out.println("------maxTotalD11Sum------"+sum+" "+px70+" "+occCode);
		if(M.cmps(px70, "15") > 0 &&	occCode.compareTo("12") != 0 &&
					occCode.compareTo("13") != 0 &&
					occCode.compareTo("15") != 0  &&
					occCode.compareTo("37") != 0  &&
					occCode.compareTo("38") != 0 &&
					occCode.compareTo("16") != 0 &&
					occCode.compareTo("26") != 0 &&
					occCode.compareTo("27") != 0 ) {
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
