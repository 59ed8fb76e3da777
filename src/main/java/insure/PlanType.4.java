package insure;

import javax.swing.JComboBox;

import manit.M;

import utility.screen.SCR;
import utility.support.DateInfo;

/** 
 * PlanType เป็น class สำหรับตรวจสอบ เพื่อดูว่า plan นั้นอยูในกลุ่มใด <p>
 */


public class PlanType {
/**
 * Each array below is a group of plan codes checked only by exact match in inThisGroup; order
 * within an array does not matter. Several codes sit in more than one group (for example "GI31"
 * and "GI37" in three), so changing one array does not remove a code from the others.
 */
public static String[] ADC_PLAN = {"GME","GNG","GYB"};
/**
 * "PT01" to "PT04", "PT19" and "PT20" are also in YRT, so these plans answer true to both
 * isNonMedPlan and isYRT.
 */
public static String[] CONSUMER_FINANCE_OL_PLAN = {"PT01","PT02","PT03","PT04","PT19","PT20","GI31","GI37"};
public static String[] CONSUMER_FINANCE_OL_SAVING_PLAN = {"GI31","GI37","GE23"};
public static String[] BANK_PLAN = {"ZL"};
public static String[] MED_GHB_IBANK_CL_PLAN = {"ML89","ML86","ML90","ML92"};
public static String[] MED_BAAC_PLAN = {"ML85","PL34"};
public static String[] BAY={"GA01","GA02","GE05","GE11","GE12","GE14",
                            "GE15","GE21","GI03","GI10","GI14","GI19","GI30",
                            "GNU2","GNV","GNW","GW03","GW12","GW15",
                            "GT05","GT06","GT07","GT08","GT09"};
public static String[] CIGNA = {"CE1","CE2"};
public static String[] CSC_PLAN = {"ET","NM","TE03","TE17","TJ","TJ1","TY","MH"};
/**
 * "ZE", "ZF" and "ZG" are both deform and disable plans, so isTANARAKPlan returns false for them.
 */
public static String [] DEFORM_PLAN = {"48","49","ZE","ZF","ZG"};
public static String [] DISABLE_PLAN = {"EE","EF","EG","ZE","ZF","ZG"};
public static String [] DM_IND_PLAN={"DN","DN2"};
public static String [] DM_PA_PLAN={"DB","DC","DE","DE3","DE4","DF","DC2","DC3","DC4","DC5","DE2"};
public static String[] EASY_SENIOR={"DS","YD","YE","YF","DS2","DS3","DS4","GY01"};
public static String[] EFF36={"EH","EI","EU","EV","TJ","TJ1","TK","TK1","TL","TL1","TM","TM1","48","49"};
public static String [] SIO_PLAN={"GE21"};
public static String[] GIO_PENSION_G={"AP55","AQ60","AR65","DU5","DU5A","GA10","GA11","GA12"};
public static String [] GIO_LIKENON_PLAN={"GY01","YE","YF","YD"};
public static String[] GIO_ISLAM={"EN09","BI01","BI04"};
public static String [] GRATEFUL_PLAN ={"TN","TN1","TP","TP1","TZ","DE2"};
public static String[] HIGH_SAVING_PLAN = {"EH","EI","EU","EV","BEV"};
public static String[] ISLAM_799={"BE01","BI01","BW01","BI04","BE02","BE03","BW02"};
public static String[] OIC_PLAN={"TE06","TE09","TE10","TE11"};
public static String[] OLD_AGE_PLAN={"90","99"};
public static String[] OLD_SINGLE_PLAN ={"ZA","ZB"};
public static String[] PENSION_PLAN      ={"AB","AC","AD","AE","AF"};
public static String[] SAVING_PLAN = {"SE","SF","SG","SH","SJ","SK",
                                      "SL","SM","SP","SQ"};
public static String[] SENIOR={"YA","YB","YC","YH"};
public static String[] SET={"ZR","ZR2","ZR3"};
public static String[] TANATAVEE_PLAN_20={"NL","EN02","EN03","EN04","EN05","EN06","EN07","EN14","GI11","GI17",
                                        "EN16","EN17","EN21","EN22","EN23","EN24","EN19","EN20","EN25",
                                        "EN26"};
public static String[] TANATAVEE_PLAN_30={"NM","NQ","EN09"};
public static String[] TANATAVEE_PLAN_10={"EN13","EN28","EN29","EN30","GI18","GI22",
                                       "GI31","GI37","GI25","GI26","GI29","EN15","EN33",
                                       "EN34","EN35","ZT"
                                        ,"EN39","EN40","GI35","GI36"
                                         };
/**
 * Every code in this list is also in TANATAVEE_PLAN_10.
 */
public static String[] CREDIT_RATE_5={"EN33",
                                     "EN34",
                                     "EN35",
                                     "ZT",
                                     "EN39","EN40",
                                     "GI35","GI36"};
public static String [] TANAZUP_PLAN ={"EH","EI","EU","EV"};
public static String [] YRT={"TW","TW1","DG2","DG3","DG4","DG3C","DG4C","TE01","TE02","TE12","TE13","TE07",
                             "PT01","PT02","PT03","PT04","PT19","PT20","OD17","PT22"};
public static String[] EX_LEASING_PLAN={"LE01","LE02","LE03","LE04",
                                        "LE13","LE14","LE29","LE30",
                                        "LE31","LE32","LE47","LE48",
                                        "PL03","PL13"
                                       };
public static String [] HEALTHMRTA_PLAN = {"PT22"};



 public static boolean isHighSavingPlan(String plan) {return inThisGroup(PlanType.HIGH_SAVING_PLAN,plan);}
 public static boolean isTermPlan   (String plan){return inThisGroup(PlanType.TERMLIFE_PLAN,plan);}
 public static boolean isYRT(String plan){return inThisGroup(PlanType.YRT,plan);}
 public static boolean isDisablePlan(String plan) {return inThisGroup(PlanType.DISABLE_PLAN,plan);}
 public static boolean isEasySenior(String plan) {return inThisGroup(PlanType.EASY_SENIOR,plan);}
  
 public static boolean isSeniorPlan(String plan) {return inThisGroup(PlanType.SENIOR,plan);}


 /**
  * When the plan has a ProductTLPlan spec, only its mode list decides the answer and the fallback
  * lists and prefixes are never consulted, even for codes they would match.
  */
 public static boolean isSinglePremiumPlan(String plan) {
 	ProductTLPlan pr=PlanSpec.getProductTLPlan(plan);
 	if (pr!=null) {
 		// mode 9 = single premium
 		if (pr.modeAvailable().indexOf("9")>=0) return true;
 		else return false;
 	}
 	else
 return inThisGroup(PlanType.SINGLE_PREMIUM_PLAN,plan)
 || isThanaPitak(plan) || isTLThanaPitak(plan)
 || plan.startsWith("ML2")  || plan.startsWith("ML3") 
 || plan.startsWith("ML6")  || plan.startsWith("ML7")
 || plan.startsWith("ML8")  || plan.startsWith("ML9")
 || (plan.startsWith("OD") && plan.compareTo("OD17")!=0)    
 || plan.startsWith("PL01") || plan.startsWith("PL02") || plan.startsWith("PL03")   
 || plan.startsWith("PL11") || plan.startsWith("PL12") || plan.startsWith("PL13")
 || plan.startsWith("PL24")
 || plan.startsWith("PL2") || plan.startsWith("PL3")
 || plan.startsWith("PL4")
 || plan.startsWith("PL5") || plan.startsWith("PL6") || isCOOPPlan(plan)
 || plan.startsWith("LE") || plan.startsWith("L0");
}

 public static boolean isMedSingle(String plan) {return inThisGroup(MED_SINGLE_PLAN,plan) 
 		|| isTLThanaPitak(plan)
 		|| isCOOPPlan(plan);}
 
 /**
  * Operator precedence groups this as (single and not medical single) or MRTA/PA, so an MRTA/PA
  * plan is non-medical single even when it is in MED_SINGLE_PLAN.
  */
 public static boolean isNonMedSingle(String plan) {return inThisGroup(SINGLE_PREMIUM_PLAN,plan) && !inThisGroup(MED_SINGLE_PLAN,plan) || isMRTAPAPlan(plan);}


public static boolean isOICPlan(String plan) {return inThisGroup(OIC_PLAN,plan);}
public static boolean isOldSinglePlan(String plan) {return inThisGroup(OLD_SINGLE_PLAN,plan);}

public static boolean isCRSinglePlan(String plan,String date) {return inThisGroup(SINGLE_PREMIUM_PLAN,plan,date);}
public static boolean isEndowmentPlan(String plan) {return inThisGroup(ENDOWMENT_PLAN,plan);}

public static boolean isShortPayPlan(String plan) {return inThisGroup(SHORT_PAY_PLAN,plan);}
public static boolean isCreditShortPayPlan(String plan) { return isUL(plan) || inThisGroup(CREDIT_SHORT_PAY_PLAN,plan) ;}
public static boolean isCreditFirstYearPlan(String plan) { return inThisGroup(CREDIT_FIRST_YEAR_PLAN,plan) ;}

public static boolean isCRShortPlan(String plan,String date) {return inThisGroup(SHORT_PAY_PLAN,plan,date);}
public static boolean isCSCPlan(String plan) {
			return inThisGroup(CSC_PLAN,plan);
}
public static boolean isSavingPlan(String plan) {return inThisGroup(SAVING_PLAN,plan);}
public static boolean isPensionPlan(String plan) {return inThisGroup(PENSION_PLAN,plan);}
public static boolean isBankPlan(String plan) {return inThisGroup(BANK_PLAN,plan);}

public static boolean isTLPMRTA(String plan) {return inThisGroup(TLP_MRTA_PLAN,plan) || isTLThanaPitak(plan);}
  

public static boolean isTLPNonMRTA(String plan) {return inThisGroup(TLP_NON_MRTA_PLAN,plan);} 
public static boolean isGOVBankMed(String plan) {return inThisGroup(MED_GHB_IBANK_CL_PLAN,plan);}
public static boolean isCOOPMed(String plan) {return inThisGroup(MED_BAAC_PLAN,plan) || isTLICOOPPlan(plan);}
public static boolean isADCPlan(String plan) {return inThisGroup(ADC_PLAN,plan);}

public static boolean isGratefulPlan(String plan) {return inThisGroup(GRATEFUL_PLAN,plan);}
public static boolean isTanarukPlan(String plan) {return inThisGroup(TANARUK_PLAN,plan);}
public static boolean isTanazupPlan(String plan) {return inThisGroup(TANAZUP_PLAN,plan);}
public static boolean isDeformPlan(String plan){return inThisGroup(DEFORM_PLAN,plan);}
public static boolean isCreditRate_5(String plan){return inThisGroup(CREDIT_RATE_5,plan);}
public static boolean isTanataveePlan_10(String plan){return inThisGroup(TANATAVEE_PLAN_10,plan);}
public static boolean isTanataveePlan_20(String plan){return inThisGroup(TANATAVEE_PLAN_20,plan);}
public static boolean isTanataveePlan_30(String plan){return inThisGroup(TANATAVEE_PLAN_30,plan);}

public static boolean isInvestment(String plan) {return inThisGroup(INVESTMENT_PLAN,plan);}
public static boolean isCIGNA(String plan) {return inThisGroup(CIGNA,plan);}
public static boolean isBAYPlan(String plan) {return inThisGroup(BAY,plan);}

public static boolean isGIOPlan(String plan) {return inThisGroup(GIO_PLAN,plan);}
public static boolean isSIOPlan(String plan) {return inThisGroup(SIO_PLAN,plan);}
public static boolean conditionLikeNonGIO(String plan)
{return inThisGroup(GIO_LIKENON_PLAN,plan); }
public static boolean isHealthMRTAPlan(String plan) {return inThisGroup(HEALTHMRTA_PLAN,plan);}

/**
 * "ZA" and "ZB" (the OLD_SINGLE_PLAN codes) are always excluded here, whatever GIO_PLAN contains.
 */
public static boolean isReGIOPlan(String plan){
	if (plan.trim().equals("ZA") ||  plan.trim().equals("ZB")) return false;
	else
	return isGIOPlan(plan);
}
public static boolean isGIOPensionG(String plan) {return inThisGroup(GIO_PENSION_G,plan);}
public static boolean isGIOIslam(String plan) {return inThisGroup(GIO_ISLAM,plan);}

/**
 * Exact match after trimming both the plan code and each group entry, so padded codes such as "ZA
 * " still match. A null plan code returns false here, but most callers that touch the string first
 * (charAt, startsWith, compareTo) throw on null before reaching this.
 */
private static boolean inThisGroup(String[] tpg,String planCode )
{
	 if (planCode==null) return false;
     planCode=planCode.trim();
     for (int i=0;i<tpg.length;i++)
         if (planCode.compareTo(tpg[i].trim())==0)
          return true; 	
 return false;
 }
// matches only when the effective date is on or after 25480211
private static boolean  inThisGroup(String[] tpg,String planCode,String eff )
{
	 planCode=planCode.trim();
     for (int i=0;i<tpg.length;i++)
         if (planCode.compareTo(tpg[i].trim())==0
         && M.cmps(eff,"25480211")>=0)
         return true;
    return false;
 }
 
 public static boolean isOldAgePlan(String plan) {return inThisGroup(OLD_AGE_PLAN,plan);   }
 public static boolean isEff36monthsPlan(String plan) {return inThisGroup(EFF36,plan);   }
 
 public static boolean isNonMedPlan(String plan) {return inThisGroup(NON_MED,plan) 
 		|| inThisGroup(CONSUMER_FINANCE_MRTA_PLAN,plan)
 		|| inThisGroup(CONSUMER_FINANCE_OL_PLAN,plan)
 		|| inThisGroup(CONSUMER_FINANCE_OL_SAVING_PLAN,plan);}
 public static boolean isNonHIVPlan(String plan) {return inThisGroup(NON_HIV,plan)
				 || inThisGroup(EX_LEASING_PLAN,plan);}
 
// --- detail -----------------
 public static boolean isTANARAKPlan(String plan) {
 	  // Throws on an empty or null plan. For a code starting with 'Z', the Z codes in DISABLE_PLAN
 	  // ("ZE", "ZF", "ZG") are the ones excluded.
 	  if (plan.charAt(0)=='Z') 
 	    return !isDisablePlan(plan);
 	  else return false;}
 public static boolean isDMPlan(String plan) { 
    return inThisGroup(DM_PLAN,plan);}
 public static boolean isDMPlan_FLP15(String plan) { 
    return inThisGroup(DM_PLAN_FLP15,plan);}
 public static boolean isDMPAPlan(String plan) { 
    return inThisGroup(DM_PA_PLAN,plan);}
 public static boolean isTaxMinusPlan(String plan) { 
    return inThisGroup(DM_TAX_PLAN,plan);}
  
 public static boolean isDMINDPlan(String plan)
      { return inThisGroup(DM_IND_PLAN,plan);}             

 /**
  * The GT05 to GT09 codes (also listed in BAY) are excluded before any group is checked. These
  * literal comparisons do not trim, so a padded "GT05 " gets past them.
  */
 public static boolean isAnnualPaymentPlan(String plan) 
  {  return (plan.compareTo("GT05")!=0 && plan.compareTo("GT06")!=0 
  && plan.compareTo("GT07")!=0 && plan.compareTo("GT08")!=0 && plan.compareTo("GT09")!=0) &&
  (inThisGroup(PERSONAL_ACCIDENT,plan) || 
     inThisGroup(TERMLIFE_PLAN,plan) ||
     inThisGroup(ANNUAL_PAY,plan) || PlanType.isMRTAPAPlan(plan)); 
  }
  public static boolean isSETPlan(String plan) { return inThisGroup(SET,plan);}
  public static boolean isIslamPlan(String plan) { return inThisGroup(ISLAM,plan);}
  public static boolean isIslamMed(String plan) { return inThisGroup(ISLAM_MED,plan);}
  public static boolean isIslam799(String plan) { return inThisGroup(ISLAM_799,plan);}
  
  public static boolean isGovernmentPlan(String plan) { return inThisGroup(GOVERNMENT_PLAN,plan);}
   
 
  /**
   * Membership in the FLP15 list takes priority: such a plan is never FLP30, even when it is also
   * in DM_PLAN.
   */
  public static boolean isFLP30(String plan) 
  {  if (isDMPlan_FLP15(plan)) return false;
     if (isDMPlan(plan) ||  isCIGNA(plan))  return true ; else return false;}
  public static boolean isULIP(String plan) {return inThisGroup(ULIP_PLAN,plan);   }     
  
  
  public static boolean isUL(String plan) {return inThisGroup(UL_PLAN,plan);   }  
  
  public static boolean isULSingle(String plan) {return 
  	    (inThisGroup(UL_PLAN,plan) && inThisGroup(SINGLE_PREMIUM_PLAN,plan));  }
  public static boolean isULIPSingle(String plan) {return 
  	    (inThisGroup(ULIP_PLAN,plan) && inThisGroup(SINGLE_PREMIUM_PLAN,plan));  }
  
  public static boolean isTL(String plan) {return inThisGroup(TLPLAN,plan);   }     
  public static boolean isNotCheckSubStandard(String plan) {return inThisGroup(NOT_CHECK_SUBSTANDARD,plan);}
  public static boolean isSumFromPremium(String plan) {return inThisGroup(SUM_FROM_PREMIUM,plan);}
  public static boolean isNotCheckClaim(String plan) {return inThisGroup(NOT_CHECK_CLAIM,plan);}
  
  
  
  /**
   * The checks run in order and the first match wins, so a plan in more than one group gets the
   * earlier letter, for example an industrial UL plan gives 'I'. 'O' is returned when nothing
   * matches.
   */
  public static char planType(String plan) { 
      if (isIndustrialPlan(plan)) return 'I';
      if (isPAPlan(plan))  return 'P';
      if (isOldAgePlan(plan)) return 'W';
      if (isUL(plan)) return 'U';
      if (isBankMRTA(plan))  return 'M';
  	  return 'O';
  }                     

 public static boolean isPlan2YearComms(String plan) { return inThisGroup(PLAN_2YEAR_COMMS,plan);}
 public static boolean isIndHaveRider(String plan) { return inThisGroup(IND_RIDER,plan);}
 public static boolean isBankJuristic(String plan) { return inThisGroup(BANK_JURISTIC_PLAN,plan);}
  
  // -------- auxillary -----

public static void setComboPackage(JComboBox cb,String plan, String age, String occ )
 {setComboPackage( cb, plan,  age,  occ,  DateInfo.sysDate() );}
	 
/**
 * The combo box is emptied and the undefined entry is added first, so that entry always comes
 * before the package choices.
 */
public static void setComboPackage(JComboBox cb,String plan, String age, String occ, String paydate )
{	cb.removeAllItems();                 
  SCR.addUndefine(cb);
  String pack[]=getPackageChoice(plan, age, occ,paydate);   
  // A null package list leaves only the undefined entry.
  for (int i=0;pack!=null && i<pack.length;i++) {
    String txt=pack[i]; boolean found=false; 
    // Stops at the first name equal to the package code. The name appended is that same matched
    // string, so a matched entry looks like "X : X".
    for (int j=0; !found && j<pkName.length; j++)
          if (pack[i].compareTo(pkName[j])==0)
          {found = true; txt+=" : "+pkName[j];}
    // The label then repeats the text built so far after the converted prefix. With code "A1" and
    // no match this gives "A1 : <prefix>A1".
    txt=txt+" : "+M.stou("แผน ")+(txt);
    cb.addItem(txt);   
  }
  }
}
