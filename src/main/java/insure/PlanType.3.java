package insure;

/**
 * Static plan-code groups and the predicate methods that test a plan code against them.
 */
public class PlanType {

	public static String[] MRTA_PA_PLAN = {"GT04","GT10","GT11","GT12","9105","9106"};		
	/**
	 * GI31 and GI37 are also in CONSUMER_FINANCE_OL_SAVING_PLAN. isConsumerFinanceOLPlan therefore
	 * counts them once through either list, while isConsumerFinanceOLYRTPlan still matches them.
	 */
	public static String[] CONSUMER_FINANCE_OL_PLAN = {"PT01","PT02","PT03","PT04","PT19","PT20","GI31","GI37"};	
	public static String[] CONSUMER_FINANCE_OL_SAVING_PLAN = {"GI31","GI37","GE23"};	
	/**
	 * 9105 also appears in MRTA_PA_PLAN, so that code passes both isMRTAPAPlan and
	 * isConsumerFinanceMRTAPlan.
	 */
	public static String[] CONSUMER_FINANCE_MIGRATION_PLAN = {"9005","9006","9007","9008","9009","9010","9011","9012","9013","9014","9015","9016","9017","9018","9103","9104","9105"};	
	public static String[] CANCER = {"DG3","DG4","DG5","DG3C","DG4C","DG5C","GT01","TE01","TE02","TE12","TE13","TE03","TE17","PT01","PT02","PT03","PT04","PT19","PT20"};		
	public static String[] CIVIL_PLAN = {"NA","NB","NJ","SK","SL","WN","AC","AK","EN01"};	
	public static String[] DM_PA_PLAN = {"DB","DC","DE","DE3","DE4","DF","DC2","DC3","DC4","DC5","DE2"};
	public static String[] EVENT_PLAN = {"EN02","EN03","EN04","EN05","EN06","EN07","GI07","GI10"};
	public static String[] FIX_DD = {"TJ1","TK1","TL1","TM1","TN1","TX1","TX2","TQ1","TY","DC2","DC3","DC4","DC5","TZ","DE2","DE3","DE4","GT02","GT03"};	
	/**
	 * Every code in X_5 and X_10 is also listed here. The A1 to C3 codes are in neither sub-group,
	 * so they pass isHighProtectionPlan but fail both is5Plan and is10Plan.
	 */
	public static String[] HIGH_PROTECTION_PLAN = {"71","72","73","74","75","76","PA","PB","PC","PD","PE","PF","PG","PH","PJ","BPH","PK","PL","PM","A1","A2","A3","B1","B2","B3","C1","C2","C3"};
	public static String[] INDUSTRIAL_PLAN = {"10","12","15","41","50","52","53","54","55","56","57","80","82","85","DN","DN2","MA","MB","MC","MD","ME","MF","MG","MH","GME"};		
	public static String[] MICRO_PA = {"TX","TX1","TX2"};	
	public static String[] PA_REFUND = {"TY","DC4","GT02"};
	/**
	 * MICRO_PA (TX, TX1, TX2) is a subset of this list, so isMicroPA implies isPAPlan.
	 */
	public static String[] PERSONAL_ACCIDENT = {"TJ","TJ1","TK","TK1","TL","TL1","TM","TM1","TN","TN1","TQ","TQ1","TX","TX1","TX2","TY","TZ","GT02","TE06","TE09","TE10","TE11","GT03"};		
	public static String[] QUOTA_LIMIT = {"GI06","GI13","GI22","GI18","GI25","GI26","GI29"};	
	public static String[] X_5 = {"71","72","73","PA","PB","PC","PG","PH","PJ","BPH"};	
	public static String[] X_10 = {"74","75","76","PD","PE","PF","PK","PL","PM"};
	public static String[] XRATE_TP = {"62","TA","TE","TE1","TE2","P1","P2","P3","N1","N2","N3","36","37","38","40"};	
	public static String[] RISK_ASSESSMENT = {"02","03","04","06","17","AA","AB","AC","AD","AF","AG01","AG05","AG10","AG15","AG50","AH01","AH05","AH10","AH15",
											   "AH50","AH55","AH60","AI01","AI10","AI15","AI50","AI55","AI60","AI65","AJ","AK","AL55","AM01","AM05","AM15","AM50","AM55",
											   "AM60","AN65","AP55","AQ60","AR65","BI01","BI04","BNK","BZN","DP","DP2","DP3","DP4","DP5","DP6","DP4T","DP6T","DU1","DU2","DU3",
											   "DU4","DZ","DP4G","DP4N","DP8","EN02","EN03","EN04","EN05","EN06","EN07","EN09","EN13","EN14","EN15","EN16","EN17","EN18","EN19",
											   "EN20","EN21","EN22","EN23","EN24","EN25","EN26","GA01","GA02","GA03","GA04","GA05","GA06","GA07","GA08","GA09","GA10","GA11","GA13",
											   "GA14","GAG5","GI01","GI02","GI03","GI04","GI05","GI06","GI07","GI08","GI09","GI10","GI11","GI12","GI13","GI14","GI17","GI19","GI20",
											   "GI21","GI24","GI28","GI30","GI32","GI33","GI34","GI38","GI39","GI40","GNN","GNR","GNS","GNT","GNU","GNU2","GNV","GNY","GZS","GZT",
											   "MG","NL","NM","NQ","SA","SB","SC","SD","SE","SF","SG","SH","SJ","ZA","ZB","ZC","ZD","ZH","ZJ","ZK","ZL","ZM","ZN","ZP","ZQ","ZS",
											   "ZT","ZU","ZV","ZW","ZX","ZY"};	

	public static String[] COMMISSION = {"WX10","WX20","WZ","WX60","WX99","WY10","WY20","WY60","WY99","WV20","WV99","WN2"};	
	/**
	 * All three codes here are also in COMMISSION.
	 */
	public static String[] TAX_PLAN = {"WY20","WY60","WY99"};		
	public static String[] DM_PLAN_FLP15 = {"DG2","DG3","DG4","DG5","DG3C","DG4C","DG5C","DJ","DK","DK1","DL","DP","DP2","DP3","DP4","DP5","DP6","DP4T","DP6T","DP7",
										  	 "DP4G","DP4N","DQ","DQ2","DS","DS2","DT","DU1","DU2","DU3","DU4","DZ"};
	public static String[] BANK_RIDER_PLAN = {"GW03","GNV","GNW","GA01","GA02","GE05","GE12","GE14","GE15","GW12","GW15","GT05","GT06","GT07","GT08","GT09"};
	public static String[] INCREASING_SUM = {"EZ", "NX05","NX10","NX15", "SM","SN","SP","SQ", "EN31", "EN32", "GE11", "GE12", "GE13", "GE14", "GE15", "GE16", "GE19", "GE22", 
		                                     "EN37", "EN38", "GW12", "GW15", "GW18", "GE20", "WY01", "WY05", "WY10", "WY20", "WY60", "WV05", "WV20", "WN2" };	
	public static String[] SOLDIER = {"EN36", "EN37"};	
	public static String[] PENSION_DOC_PLAN  = {"AG01","AG05","AG10","AG15","AG50","AG55","AH01","AH05","AH10","AH15","AH50","AH55","AI01","AI05","AI10","AI15","AI50",
											    "AI55","AI60","AI65","AJ","AK","AL55","AM01","AM05","AM10","AM15","AM50","AM55","AM60","AN56","AP55","AQ60","AR65"};
	public static String[] LEASING_PLAN = {"LE01","LE02","LE03","LE04","LE05","LE06","LE07","LE08","LE09","LE10","LE11","LE12","LE13","LE14","LE15","LE16","LE17","LE18","LE19","LE20",
							   		        "LE21","LE22","LE23","LE24","LE26","LE27","LE28","LE29","LE30","LE31","LE32","LE33","LE34","LE35","LE36","LE37","LE38","LE39","LE40","LE41","LE42","LE43",
							   		        "LE44","LE45","LE46","LE47","LE48","LE49","LE50","LE51","LE52","L014","L015","L016","L017","L018","L019","L020","LE86","LE87","LE88","LE89","L024","L025","L026",
							                "L027","L028","L029","L030","L031","L032","L033","L034","L035","L036","L037","L038","L039","L040","L041","L042","L043","L044","L045","L050","L051","L052"};
	public static String[] EX_LEASING_PLAN = {"LE01","LE02","LE03","LE04","LE13","LE14","LE29","LE30","LE31","LE32","LE47","LE48","PL03","PL13"};
	public static String[] CL_MED_DOCUMENT = {"LE03","LE04","LE13","LE14","LE26","LE27","LE28","LE29","LE30","LE47","LE48","LE86","LE87","L015","L016","L017","L018","L019","L020"};
	public static String[] BALLOON_PLAN = {"LE17","LE22","LE07","LE35","LE40","LE45","LE51","L026","L032","L036","LE55","LE60","LE64","LE91","LE92"};
	/**
	 * Each inner array groups related leasing codes. Most groups are pairs, and the last group has
	 * three codes. The last code of every group, for example LE17 in {"LE16","LE17"}, is also in
	 * BALLOON_PLAN. Keep the two lists aligned when adding a group.
	 */
	public static String[][] LEASING_PACK = { {"LE16","LE17"}, {"LE21","LE22"}, {"LE06","LE07"}, {"LE34","LE35"}, {"LE39","LE40"}, {"LE44","LE45"}, {"LE50","LE51"}, {"L025","L026"},
											   {"L031","L032"}, {"L035","L036"}, {"LE54","LE55"}, {"LE59","LE60"}, {"LE63","LE64"}, {"LE90","LE91","LE92"} };
	public static String[] COOP_PLAN = {"PL04","PL05","PL06","PL07", "PL08", "PL09", "PL10", "PL14", "PL15", "PL16", "PL17", "PL18", "PL22", "PL26", "PL27", "PL28", "PL29", "PL30", "PL31", "PL32", "PL33"};																			  											
	public static String[] COOP_PLAN_TLI = {"PL25", "PL35", "PL36", "PL37", "PL38", "PL39", "PL40", "PL41", "PL42", "PL43", "PL44", "PL45", "PL46", "PL47", "PL48", "PL49", "PL50", "PL51", "PL52", "PL53", "PL54", "PL55", "PL57", "PL58", "PL59", "PL60", "PL61", "PL62", "PL63", "PL64"};
	public static String[] TCRB_EXCEPTION = {"ML30","ML31","ML32","ML33","ML40","ML41","ML42","ML43","ML67","ML68","ML69","ML70","ML71","ML72","ML73","ML75","ML93","ML94","ML95","ML96","ML98","ML99"};
	public static String[] OVER_66_BOOK = {"GI25","GI26","GE14","GE15","GI30","GI33"};
	public static String[] NOT_FATCA = {"GI32","PT21","PT22"};
	public static String[] GIO_GROUP_A = {"ZH", "ZM","ZS", "ZT","ZV", "EN02", "EN05", "EN13","EN16", "EN21", "EN28", "EN29", "EN30", "EN33", "EN34", "EN35", "EN39", "EN40", 
										  "GI35", "GI36", "GI10", "GI11", "GI18", "GI22", "GI25", "GI26", "GI29", "GZS", "AS85", "AS90", "AS99", "AT85", "AT90", "AT99"};
	public static String[] GIO_GROUP_B = {"ZJ", "ZK", "NL","NM", "NQ", "EN03", "EN04", "EN06", "EN07", "EN15", "GNU", "GNU2", "GI01", "GI02", "GI03", "GI04", "GI05", "GI06", "GI08", "GI09", "GI12", "GI13", "GI14", "GI15", "GI19",
										  "GI20", "GI21", "GI28", "GI30", "GNN", "GNS", "GNT", "GNY", "BI02","BI03", "GI34","GI31", "GI37", "GI38", "GI39", "GI40"};
	public static String[] FIGHTING_PRODUCT = {"GI22", "GI26", "GI10", "GI17"};
	public static String[] NEW_TMO_1 = {"TE2", "TF2", "TG2", "TH2"};
	public static String[] ISSUE_PREUNDERWRT = {"BI03"};
	private static String[] CL_NO_TPD = {"LE24","LE37","LE42","LE43","LE44","LE52","L028"};
	public static String[] PA_REPRICING = {"TK1","TN1","TQ1","TM1","TX2","TL1","TJ1"};
	public static String[] PA_NON_BMI = {"TX2"};
	public static String[] TLP_PRODUCT_MAX_EM = {"L014","L015","L016","L017","L019","L020","LE86","LE87","LE88","LE89","ML67","ML68","ML69","ML70","ML71","ML72","ML73","ML74","ML75","OD11"};
	public static String[] MRTA_ANS_HEALTH_OL = {"OD12","ML76","ML78","ML88","OD19","ML91"};
	public static String[] LIFEFIT = {"LT01"};	
	public static String[] ENDOWMENT_20 = {"EM","ER","ES","NJ","FD22","FE25","EN36"};
	
	public static String[] CL_FIX_PERIOD = {"OD13", "OD14", "OD15", "OD16", "OD18"};
	public static String[] PA_90_DAY = {"GT10", "GT11"};
	public static String[] CONFIRMATION_CALL = {"EN33", "EN34", "EN35", "EN38", "EN39", "EN40", "EN41"};
	public static String[] E_COMMERCE = {"DP8"};
	public static String[] NO_PREMIUM_BOOK = {"L008"};
	
	public static String[] CREDIT_RATE_10 = {"AS85", "AS90", "AS99", "AT85", "AT90", "AT99"};
	
	/**
	 * This group holds no codes.
	 */
	public static String[] TLP_PREM_BY_SUM = {};
	public static String[] HEALTHMRTA_PLAN = {"PT22"};
	
	public static String[] NOT_CHECK_CLAIM = {"L014", "L015", "L016", "L022", "L023", "L038", "L039", "L040"};
	
	public static String[] NOT_CHECK_SUBSTANDARD = {"L017", "L018", "L020","PL27","L019", "LE28", "L024", "L025", "L026", "L027", "L028", "L014", "L015", "L016", "L038", "L039", "L022", "L023", "L042", "L043", "L044", "ML98", "ML99"};
	public static String[] HAVE_MLTADOCUMENT = {"L018", "L029", "L033", "L037", "ML78", "ML82", "ML83", "ML84", "ML91"};
	public static String[] MLTADOCUMENT_MRTA = {"L014", "L015", "L016", "L017", "L019", "L020", "L021", "L022", "L023", "L024", "L027", "L028", "L030", "L034", "L038", "L039", "L040", "L041", "L042", 
		       								    "L043", "L044", "L045", "L050", "L051", "L052", "LE25", "LE26","LE27", "LE28", "LE86", "LE87", "LE88","LE89", "ML21", "ML22", "ML24", "ML26", "ML28", "ML67", 
											    "ML68", "ML69", "ML70","ML71", "ML72", "ML73", "ML74", "ML75", "ML76", "ML77", "ML79", "ML80", "ML81", "ML86", "ML87", "ML88", "ML89", 
											    "ML90", "PL24", "PL25", "PL26", "PL27", "PL28", "PL29", "PL30", "PL31", "PL32", "PL33", "PL35", "PL36", "PL37", "PL38", "PL39", "PL40", 
											    "PL41", "PL42", "PL43", "PL44","PL45", "PL46", "PL47", "PL48", "PL49", "PL50", "PL51", "PL52", "PL56", "PL58", "PL59","PL60", "PL61", 
											    "PL62","PL63","PL64", "PL65"};
	public static String[] MLTADOCUMENT_MLTA = {"L018", "L029", "L033", "L037", "ML23", "ML29", "ML39", "ML78", "ML82", "ML83", "ML84", "ML85", "ML91"};
	public static String[] MLTADOCUMENT_OD_PL = {"OD01", "OD02", "OD03", "OD04", "OD05", "OD06", "OD11", "OD12", "OD13", "OD14", "OD15", "OD16", "OD17", "OD18", "OD19","PL22", "PL34", "PL53", "PL54", "PL55", "PL57", "PL66"};
	public static String[] MLTADOCUMENT_BALLOON = {"L025", "L026", "L031", "L032","L035","L036"};
	
	public static String[] SIO_BAY = {"GE21"};
	
	public static String[] BANCA_ORD_RECORD = {"GI31","GI37"};
	
	public static String[] TCRB_TLP_LEASING = {"ML93","ML94","ML95","ML96"};
	
	public static String[] ADD_CONVERT = {"ML98","ML99","L052"};
	public static String[] POLICY_MIN_PERIOD_5YEAR = {"ML89"};
	public static String[] POLICY_MIN_PERIOD_3YEAR = {"ML79","ML83","ML86"};
	public static String[] TAKAFUL_CL = {"F301", "IB30", "R300", "R301","R302","R304", "R978", "ML86", "PL37"};
	
	public static String[] COUNTER_OFFER = {"PL68", "PL69", "PL70", "PL71", "PL72", "PL73", "PL74"};
	
	public static String[] FAMILY = {"PT08", "PT24"};
	
	public static boolean isNoPremiumBook(String planCode) {
		return inThisGroup(NO_PREMIUM_BOOK, planCode);
	}
	
	public static boolean isEcommercePlan(String planCode) {
		return inThisGroup(E_COMMERCE, planCode);
	}
	
	public static boolean isPARepricing(String planCode) {
		return inThisGroup(PA_REPRICING, planCode);
	}
	
	public static boolean isGIOGroupA(String planCode) {
		return inThisGroup(GIO_GROUP_A, planCode);
	}
	
	public static boolean isGIOGroupB(String planCode) {
		return inThisGroup(GIO_GROUP_B, planCode);
	}

	public static boolean isBalloon(String planCode) {
		return inThisGroup(BALLOON_PLAN, planCode);
	}

	public static boolean isMedDocument(String planCode) {
		return inThisGroup(CL_MED_DOCUMENT, planCode);
	}

	public static boolean isLeasingPlan(String planCode) {
		return inThisGroup(LEASING_PLAN, planCode);
	}
	
	public static boolean isPensionDocPlan(String planCode) {
		return inThisGroup(PENSION_DOC_PLAN, planCode);
	}
	
	public static boolean isSoldierPlan(String planCode) {
		return inThisGroup(SOLDIER, planCode);		
	}
	
	public static boolean isOver66BookPlan(String planCode) {
		return inThisGroup(OVER_66_BOOK, planCode);
	}
	
	public static boolean isBankRiderPlan(String planCode) {
		return inThisGroup(BANK_RIDER_PLAN, planCode);
	}
	
	public static boolean isEventPlan(String planCode) {
		return inThisGroup(EVENT_PLAN, planCode);
	}

	public static boolean isQuotaLimit(String planCode) {
		return inThisGroup(QUOTA_LIMIT, planCode);
	}
	
	public static boolean isCancer(String planCode) {
		return inThisGroup(CANCER, planCode);
	}
	
	/**
	 * Both checks must hold. A cancer plan that isYRT rejects returns false, and so does a YRT
	 * plan not listed in CANCER.
	 */
	public static boolean isCancerYRT(String planCode) {
		if (isCancer(planCode) && isYRT(planCode)) {
			return true;
		}
		return false;
	}
	
	/**
	 * The plan qualifies through the whole-life group, through XRATE_TP, or through one of six
	 * codes tested one by one. The group checks run first. After them, planCode.equals is called
	 * on the argument, so a null that gets past the group checks throws NullPointerException.
	 */
	public static boolean isRateTPPlan(String planCode) {
		if (isWholeLifePlan(planCode) || inThisGroup(XRATE_TP, planCode) || (planCode.equals("EN31")) || (planCode.equals("GE12")) || (planCode.equals("GE16"))
			|| (planCode.equals("GE19")) || (planCode.equals("GE20")) || (planCode.equals("GE22"))) {
			return true;
		}
		return false;
	}

	public static boolean is5Plan(String planCode) {
		return inThisGroup(X_5, planCode);
	}

	public static boolean isCivilPlan(String planCode) {
		return inThisGroup(CIVIL_PLAN, planCode);
	}

	public static boolean is10Plan(String planCode) {
		return inThisGroup(X_10, planCode);
	}

	/**
	 * The result is the union of FIX_DD and DM_PA_PLAN. DC2 to DC5 and DE2 to DE4 sit in both
	 * lists, so removing them from only one list does not change the result.
	 */
	public static boolean isFixDD(String planCode) {
		if (inThisGroup(FIX_DD, planCode) || inThisGroup(DM_PA_PLAN, planCode)) {
			return true;
		}
		return false;
	}
	/**
	 * TY, DC4 and GT02 are all also in FIX_DD, so isPARefund implies isFixDD.
	 */
	public static boolean isPARefund(String planCode) {
		return inThisGroup(PA_REFUND, planCode);
	}
	public static boolean isPAPlan(String planCode) {
		return inThisGroup(PERSONAL_ACCIDENT, planCode);
	}

	public static boolean isMRTAPAPlan(String planCode) {
		return inThisGroup(MRTA_PA_PLAN, planCode);
	}

	/**
	 * The result is the union of CONSUMER_FINANCE_MRTA_PLAN and CONSUMER_FINANCE_MIGRATION_PLAN.
	 */
	public static boolean isConsumerFinanceMRTAPlan(String planCode) {
		if (inThisGroup(CONSUMER_FINANCE_MRTA_PLAN, planCode) || inThisGroup(CONSUMER_FINANCE_MIGRATION_PLAN, planCode)) {
			return true;
		}
		return false;
	}
	
	/**
	 * The result is the union of the OL list and the OL saving list. For example, GE23 matches
	 * only through the saving list.
	 */
	public static boolean isConsumerFinanceOLPlan(String planCode) {
		if (inThisGroup(CONSUMER_FINANCE_OL_PLAN, planCode) || inThisGroup(CONSUMER_FINANCE_OL_SAVING_PLAN, planCode)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Only the OL list is consulted. GE23 returns false here even though isConsumerFinanceOLPlan
	 * accepts it.
	 */
	public static boolean isConsumerFinanceOLYRTPlan(String planCode) {
		return inThisGroup(CONSUMER_FINANCE_OL_PLAN, planCode);
	}
	
	public static boolean isConsumerFinanceOLSavingPlan(String planCode) {
		return inThisGroup(CONSUMER_FINANCE_OL_SAVING_PLAN, planCode);
	}
	
	public static boolean isMicroPA(String planCode) {
		return inThisGroup(MICRO_PA, planCode);
	}
	public static boolean isIndustrialPlan(String planCode) {
		return inThisGroup(INDUSTRIAL_PLAN, planCode);
	}
	
	public static boolean isWholeLifePlan(String planCode) {
		return inThisGroup(WHOLELIFE_PLAN, planCode);
	}

	public static boolean isHighProtectionPlan(String planCode) {
		return inThisGroup(HIGH_PROTECTION_PLAN, planCode);
	}

}
