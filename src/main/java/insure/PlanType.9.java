package insure;

import manit.M;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

/*
 * Plan-code lookup tables and the helper methods that test a plan code
 * against them, plus the product age and minimum period helpers.
 */
public class PlanType
{

	/**
	 * These tables are public and mutable; editing one at run time changes every check that reads
	 * it.
	 */
	public static String[] BANK_COM_MRTA_TM_BF_61 = { "ML21", "ML22", "ML23", "ML25", "ML26", "ML27", "ML29", "OD01", "OD02", "OD05", "OD06", "ML24", "ML28", "OD03", "OD04", "ML39" };
	public static String[] FIGHTING_PRODUCT = { "GI22", "GI26", "GI10", "GI17" };
	public static String[] NEW_TMO_1 = { "TE2", "TF2", "TG2", "TH2" };
	public static String[] ISSUE_PREUNDERWRT = { "BI03" };
	private static String[] CL_NO_TPD = { "LE24", "LE37", "LE42", "LE43", "LE44", "LE52", "L028" };
	public static String[] TLP_PRODUCT_MAX_EM = { "L014", "L015", "L016", "L017", "L019", "L020", "LE86", "LE87", "LE88", "LE89", "ML67", "ML68", "ML69", "ML70", "ML71", "ML72", "ML73", "ML74", "ML75", "OD11" };
	public static String[] MRTA_ANS_HEALTH_OL = { "OD12", "ML76", "ML78", "ML88", "OD19", "ML91" };
	public static String[] LIFEFIT = { "LT01" };
	public static String[] ENDOWMENT_20 = { "EM", "ER", "ES", "NJ", "FD22", "FE25", "EN36" };
	public static String[] CL_FIX_PERIOD = { "OD13", "OD14", "OD15", "OD16", "OD18" };
	public static String[] PA_90_DAY = { "GT10", "GT11" };
	public static String[] CONFIRMATION_CALL = { "EN33", "EN34", "EN35", "EN38", "EN39", "EN40", "EN41" };
	public static String[] CREDIT_RATE_10 = { "AS85", "AS90", "AS99", "AT85", "AT90", "AT99" };
	
	/**
	 * Empty, so no plan code is listed in this group.
	 */
	public static String[] TLP_PREM_BY_SUM = new String[] {};
	
	public static String[] HAVE_MLTADOCUMENT = { "L018", "L029", "L033", "L037", "ML78", "ML82", "ML83", "ML84", "ML91" };
	public static String[] MLTADOCUMENT_MLTA = { "L018", "L029", "L033", "L037", "ML23", "ML29", "ML39", "ML78", "ML82", "ML83", "ML84", "ML85", "ML91" };
	public static String[] MLTADOCUMENT_OD_PL = { "OD01", "OD02", "OD03", "OD04", "OD05", "OD06", "OD11", "OD12", "OD13", "OD14", "OD15", "OD16", "OD17", "OD18", "OD19", "PL22", "PL34", "PL53", "PL54", "PL55", "PL57", "PL66" };
	public static String[] MLTADOCUMENT_BALLOON = { "L025", "L026", "L031", "L032", "L035", "L036" };
	public static String[] SIO_BAY = { "GE21" };
	public static String[] BANCA_ORD_RECORD = { "GI31", "GI37" };
	public static String[] TCRB_TLP_LEASING = { "ML93", "ML94", "ML95", "ML96" };
	public static String[] ADD_CONVERT = { "ML98", "ML99", "L052" };
	public static String[] POLICY_MIN_PERIOD_5YEAR = { "ML89" };
	public static String[] POLICY_MIN_PERIOD_3YEAR = { "ML79", "ML83", "ML86" };
	
	public static String[] COUNTER_OFFER = { "PL68", "PL69", "PL70", "PL71", "PL72", "PL73", "PL74" };
	
	public static String[] FAMILY = { "PT08", "PT24" };
	
	
	// Returns the ADD plan code that goes with the given plan, or null when there is none.
	public static String getADDPlan(String planCode){
		// These codes are ADD plans themselves, so they have no ADD plan of their own; this test
		// must stay ahead of the leasing checks. A null planCode throws NullPointerException here.
		if (planCode.compareTo("LE19") == 0 || planCode.compareTo("LE24") == 0 || planCode.compareTo("L028") == 0 || planCode.compareTo("L029") == 0 || planCode.compareTo("L044") == 0 || planCode.compareTo("ML98") == 0 || planCode.compareTo("ML99") == 0)
		{
			return null;
		} else if (BankAssure.isTOYOTALeasing(planCode))
		{
			// The newer ADD plan applies only once today has reached its issue date; before that
			// the older code is returned.
			TLPlan tlp = PlanSpec.getPlan("L029");
			if (DateInfo.sysDate().compareTo(tlp.issueDate()) >= 0)
			{
				 return "L029";
			} else
			{
				 return "LE19";
			}
		} else if (BankAssure.isNISSANLeasing(planCode))
		{
			// Same date switch as the Toyota branch, between L028 and LE24.
			TLPlan tlp = PlanSpec.getPlan("L028");
			if (DateInfo.sysDate().compareTo(tlp.issueDate()) >= 0)
			{
				 return "L028";
			} else
			{
				 return "LE24";
			}
		} else if (planCode.compareTo("L042") == 0 || planCode.compareTo("L043")  == 0)
		{
			 return "L044";
		} else if (planCode.compareTo("ML94") == 0 || planCode.compareTo("ML96") == 0 || planCode.compareTo("ML68") == 0)
		{
			 return "ML98";
		} else if (planCode.compareTo("ML93") == 0 || planCode.compareTo("ML95") == 0 || planCode.compareTo("ML67") == 0)
		{
			 return "ML99";
		} else return null;
	}
	
	public static boolean isFightingProduct(String planCode){
		return (inThisGroup(FIGHTING_PRODUCT, planCode));
	}
	
	public static boolean isNewTMO1(String planCode){
		return (inThisGroup(NEW_TMO_1, planCode));
	}
	
	public static boolean isIssuePreUnderwrt(String planCode){
		return (inThisGroup(ISSUE_PREUNDERWRT, planCode));
	}
	public static boolean isCLNoTPD(String planCode){
		return (inThisGroup(CL_NO_TPD, planCode));
	}
	
	public static boolean isTLPProductMaxEM(String planCode){
		return (inThisGroup(TLP_PRODUCT_MAX_EM, planCode));
	}
	
	public static boolean isMrtaAnsHealthOL(String planCode){
		return (inThisGroup(MRTA_ANS_HEALTH_OL, planCode));
	}
	
	
	public static boolean isBankComMrtaTMBefore61(String planCode){
		return (inThisGroup(BANK_COM_MRTA_TM_BF_61, planCode));
	}
	
	public static boolean isTLPPremBySum(String planCode){
		return (inThisGroup(TLP_PREM_BY_SUM, planCode));
	}
	

	public static boolean isLifeFit(String planCode){
		return (inThisGroup(LIFEFIT, planCode));
	}
	
	/**
	 * Returns a pair: the LifeFit flag as a Boolean at index 0 and the label "LIFE" at index 1.
	 */
	public static Object[] checkLifeFit(String planCode){
		return new Object[] { (isLifeFit(planCode)), "LIFE" };
	}
	
	public static boolean isEndowmentPlan_20(String planCode){
		return (inThisGroup(ENDOWMENT_20, planCode));
	}

	public static boolean isCLFixPeriod(String plancode){
		return (inThisGroup(CL_FIX_PERIOD, plancode));
	}
	
	public static boolean isPA90Day(String plancode){
		return (inThisGroup(PA_90_DAY, plancode));
	}
	
	public static boolean isConfirmationCall(String plancode){
		return (inThisGroup(CONFIRMATION_CALL, plancode));
	}
	public static boolean isCreditRate_10(String planCode){
		return (inThisGroup(CREDIT_RATE_10, planCode));
	}
	
	// Years since the plan's issue date, counting a started year as a whole one.
	public static int getProductAge(String planCode){
		TLPlan tlp = PlanSpec.getPlan(planCode);
		// The first two characters are whole years; the characters after them hold the part of a
		// year left over.
		String prodYear = DateInfo.calyymmdd(tlp.issueDate(), DateInfo.sysDate());
		// Any nonzero leftover takes the first branch, so "030215" gives 4 while "030000" gives 3.
		if (M.cmps(prodYear.substring(2), "0") > 0){
			prodYear = M.inc(prodYear.substring(0, 2));
		}else{
			prodYear = prodYear.substring(0, 2);
		}
		return M.ctoi(prodYear);
	}
	/**
	 * Same as the one-argument form, but measured up to checkDate instead of the system date.
	 */
	public static int getProductAge(String planCode, String checkDate){
		TLPlan tlp = PlanSpec.getPlan(planCode);
		String prodYear = DateInfo.calyymmdd(tlp.issueDate(), checkDate);
		if (M.cmps(prodYear.substring(2), "0") > 0){
			prodYear = M.inc(prodYear.substring(0, 2));
		}else{
			prodYear = prodYear.substring(0, 2);
		}
		return M.ctoi(prodYear);
	}
	
	public static boolean isHaveMLTADocument(String planCode){
		return (inThisGroup(HAVE_MLTADOCUMENT, planCode));
	}
	
	public static boolean isMLTADocument_MRTA(String planCode){
		return (inThisGroup(MLTADOCUMENT_MRTA, planCode));
	}

	public static boolean isMLTADocument_MLTA(String planCode){
		return (inThisGroup(MLTADOCUMENT_MLTA, planCode));
	}
	
	public static boolean isMLTADocument_OD_PL(String planCode){
		return (inThisGroup(MLTADOCUMENT_OD_PL, planCode));
	}
	
	public static boolean isMLTADocument_BALLOON(String planCode){
		return (inThisGroup(MLTADOCUMENT_BALLOON, planCode));
	}
	
	public static boolean isBancaOrdRecord(String planCode){
		return (inThisGroup(BANCA_ORD_RECORD, planCode));
	}
	
	public static boolean isSIOBay(String planCode){
		return (inThisGroup(SIO_BAY, planCode));
	}
	
	public static boolean isTCRB_TLPLeasing(String planCode){
		return (inThisGroup(TCRB_TLP_LEASING, planCode));
	}
	
	public static boolean isADDConvert(String planCode){
		return (inThisGroup(ADD_CONVERT, planCode));
	}
	
	public static boolean isCounterOffer(String planCode){
		return (inThisGroup(COUNTER_OFFER, planCode));
	}
	
	public static boolean isFamily(String planCode){
		return (inThisGroup(FAMILY, planCode));
	}
	
	/**
	 * Returns the minimum policy period as a two-digit year string; plans in neither table get
	 * "01". The 3-year table is tested first, so a code listed in both tables gets "03".
	 */
	public static String getMinPeriod(String planCode){
		if(PlanType.inThisGroup(POLICY_MIN_PERIOD_3YEAR, planCode)){
			return "03";
		}else if(PlanType.inThisGroup(POLICY_MIN_PERIOD_5YEAR, planCode)){
			return "05";
		}else{
			return "01";
		}
	}
	
} // end PlanType
