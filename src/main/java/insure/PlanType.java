/*
 * Classifies insurance plan codes. Public string arrays name groups of codes, and most public
 * methods ask whether a code is in one or more groups through inThisGroup, which trims and
 * compares entry by entry. The package helpers form a chain: getPackageChoice lists the package
 * codes a plan allows, getPackageDesc and setComboPackage turn them into labels, and
 * getPackageRider and getFixRiderSum expand them into rider code and sum pairs. Several checks
 * also read PlanSpec data, so their answers depend on it too. The arrays are public and not final,
 * so a write to one changes every check that reads it.
 */
package insure;

import manit.M;
import javax.swing.JComboBox;
import utility.screen.SCR;
import utility.support.DateInfo;
import java.util.Vector;
import utility.support.Branch;
import utility.text.ThaiConsonant;
import utility.underwrite.BankAssure;

/**
 * Plan type constants and lists of plan codes used to group insurance plans.
 */
public class PlanType {
	static final public long serialVersionUID = 25550720001L;
	static public String START_PENSION53 = "25531126";
	static public String START_PENSION54 = "25541003";
	static public String CHANGE_COMMS_60 = "25600701";
	static public String CHANGE_MINSUM_GE12  = "25601220";
	static public String OLD_MINSUM_GE12  = "300000";
	/**
	 * Parallel to pkName: the code at index i here owns the display name at index i there.
	 * getPackageName and getPackageCode walk one array and return the element at the same index of
	 * the other, so both arrays must keep the same length and order.
	 */
	static public String[] pkCode = {"S","G","P","M","C"};
	/**
	 * Display names matching pkCode by position, built once when the class loads. The last two
	 * come from M.stou. Adding or reordering an entry here without the same change in pkCode makes
	 * getPackageName and getPackageCode return the wrong partner.
	 */
	static public String[]  pkName = {
		                       "Silver","Gold","Platinum",M.stou("มารดา"),M.stou("บุตร")
					          };
	static public String[] ADC_PLAN = {"GME","GNG","GYB"};
	/**
	 * One of four sources isAnnualPaymentPlan accepts, next to personal accident codes, term life
	 * codes and MRTA PA codes. That method rejects GT05 to GT09 before it looks at any group.
	 */
	static public String[] ANNUAL_PAY = {"EH","EI","EU","EV","EN02","EN03","EN04","EN05","EN06","EN07",
		      "NE","NL","NM",
              "GNS","GNT","GNU","GI10","GNY","GNU2","GI01","GI02","GI03","GI04","GI05","GI06",
              "GI07","GI08","GI09","GI11","GI12","GI13","GI14","GI15","GI17","GI18","GI19","GI20",
              "GI21","GI22","GI24","GI25","GI26","GI28","GI29","GI30","GI33","GI34",
              "GI38","GI39","GI40","GT01","TE01","TE02","TE12","TE13","TE03",
		      "TW","TE04","TE05","TE14","TE17",
		      "EN14","EN16",
		      "EN17","EN21","EN22","EN23","EN24","EN19","EN20","EN25","EN26","EN18","EN28","EN29","EN30",
		      "EN33","EN34","EN35","EN39","EN40",
		      "GI35","GI36",
		      "BI02","TE08","BW01","BE01",
           "BI01","BI03","BI04","OD17"
		};  
	/**
	 * Read by isBankMRTA. That method also accepts COOP_PLAN codes and any product that PlanSpec
	 * places under an ADC branch with a policy type starting with 'M'. planType returns 'M' when
	 * isBankMRTA is true, but only after its earlier tests have failed.
	 */
	static public String[] BANK_MRTA_PLAN = {
           "GT04","GT10","GT11","GT12",
           "LE01","LE02","LE03","LE04","LE05","LE06","LE07","LE08",
           "LE13","LE14","LE15","LE16","LE17","LE19","LE18","LE20","LE21","LE22","LE23","LE24",
           "LE26","LE27","LE28","LE29","LE30","LE31","LE32","LE33","LE34","LE35",
           "LE36","LE37","LE38","LE39","LE40",
           "LE41","LE42","LE43","LE44","LE45","LE46","LE47","LE48","LE49","LE50",
           "LE51","LE52","LE53","LE54","LE55","LE56","LE57","LE58","LE59","LE60",
           "LE61","LE62","LE63","LE64","LE65","LE66","LE67","LE68","LE69","LE70",
           "LE71","LE72","LE73","LE74","LE75","LE76","LE77","LE78","LE79","LE80",
           "LE81","LE82","LE83","LE84","LE85","LE86","LE87","LE88","LE89","LE90",
           "LE91","LE92","LE93","LE94","LE95","LE96","LE97","LE98","LE99",
           "L001","L002","L003","L004","L005","L006","L007","L008","L009","L010",
           "L011","L012","L013","L014","L015","L016","L017","L018","L019","L020",
           "L021","L022","L023","L024","L025","L026","L027","L028","L029","L030",
           "L031","L032","L033","L034","L035","L036","L037","L038","L039","L040",
           "L041","L042","L043","L044","L045",
           "L050","L051","L052",
           "ML21","ML22","ML23","ML24","ML25","ML26","ML27","ML28","ML29","ML30",
           "ML31","ML32","ML33","ML34","ML35","ML36","ML37","ML38","ML39","ML40",
           "ML41","ML42","ML43","ML44","ML45","ML46","ML47","ML48","ML49","ML50",
           "ML51","ML52","ML53","ML54","ML55","ML56","ML57","ML58","ML59","ML60",
           "ML61","ML62","ML63","ML64","ML65","ML66","ML67","ML68","ML69","ML70",
           "ML71","ML72","ML73","ML74","ML75","ML76","ML77","ML78","ML79","ML80",
           "ML81","ML82","ML83","ML84",
           "ML87","ML88","ML89","ML90",
           "ML91","ML92","ML93","ML94","ML95","ML96","ML98","ML99",
           "OD01","OD02","OD03","OD04","OD05","OD06","OD07","OD08","OD09","OD10",  
           "OD11","OD12","OD13","OD14","OD15","OD16","OD17","OD18","OD19",  
           "PL01","PL02","PL03","PL04","PL05","PL06","PL07","PL08","PL09","PL10",
           "PL11","PL12","PL13","PL14","PL15","PL16","PL17","PL18","PL19","PL20", 
           "PL21","PL22","PL23","PL24","PL25","PL26","PL27","PL28","PL29","PL30", 
           "PL31","PL32","PL33",
           "PT05","PT06","PT07","PT08","PT12","PT16","PT23","PT21","PT24",
           "PL35","PL36","PL37","PL38","PL39","PL40","PL41","PL42","PL43","PL44", 
           "PL45","PL46","PL47","PL48","PL49","PL50","PL51","PL52","PL53","PL54", 
           "PL55","PL56","PL57","PL58","PL59","PL60","PL61","PL62","PL63","PL64", 
           "ML85","ML86","PT22"
	};
	static public String[] BANK_COM_MRTA_TM_BF_61 = {
           "ML21","ML22","ML23","ML25","ML26","ML27","ML29","OD01",
           "OD02","OD05","OD06","ML24","ML28","OD03","OD04","ML39"		                                                   
	};
	/**
	 * Feeds isMRTAPAPlan. That predicate widens isNonMedSingle, isAnnualPaymentPlan and notBMI, so
	 * adding a code here changes all three answers at once.
	 */
	static public String[] MRTA_PA_PLAN = {
           "GT04","GT10","GT11","GT12","9105","9106"
	};
	/**
	 * isConsumerFinanceMRTAPlan accepts a code found here or in CONSUMER_FINANCE_MIGRATION_PLAN.
	 * isNonMedPlan and isNotCheckFatca read this array directly and do not read the migration
	 * list.
	 */
	static public String[] CONSUMER_FINANCE_MRTA_PLAN = {
           "PT05","PT06","PT07","PT08","PT24",
           "9005","9006","9007","9008","9009","9010","9011","9012",
           "9013","9014","9015","9016","9017","9018","9101","9102",
           "9103","9104","9105","9106","9107","9108",
           "GT10","GT11","GT12",
           "PT09","PT10","PT11","PT12","PT13","PT14","PT15",
           "PT16","PT17","PT18","PT23","PT21"
    };
	/**
	 * isConsumerFinanceOLPlan joins this array with CONSUMER_FINANCE_OL_SAVING_PLAN, while
	 * isConsumerFinanceOLYRTPlan reads this array alone. GI31 and GI37 are listed in both arrays,
	 * so they pass all three OL checks. GE23 passes only the combined check and the saving check.
	 */
	static public String[] CONSUMER_FINANCE_OL_PLAN = {
           "PT01","PT02","PT03","PT04","PT19","PT20",
           "GI31","GI37"		                                                   
    };
	static public String[] CONSUMER_FINANCE_OL_SAVING_PLAN = {
           "GI31","GI37","GE23"   
    };
	static public String[] CONSUMER_FINANCE_MIGRATION_PLAN = {
           "9005","9006","9007","9008","9009","9010",
           "9011","9012","9013","9014","9015","9016",
           "9017","9018","9103","9104","9105"
    };
	
	static public String[] BANK_MRTA_YRT = {
              "OD01","OD03","OD17","OD05","OD13"
           };
	static public String[] BANK_PLAN = {
           "ZL"
	};
	static public String[] BANK_MLTA_PLAN = {
           "ML29","ML39","ML78","ML91"
	};
	static public String[] MED_GHB_IBANK_CL_PLAN = {
           "ML89",
           "ML86",
           "ML90",
           "ML92"
	};
	static public String[] MED_BAAC_PLAN = {
           "ML85",
           "PL34"
	};
	static public String[] TLP_MRTA_PLAN = {
           "ML30","ML32","ML34",
           "ML36","ML37","ML40",
           "ML42","ML44",
           "ML67","ML69",
           "ML71","ML73","ML74",
           "ML46","ML47",
           "OD07","OD08","OD09",
           "OD10","OD11","OD12",
           "OD13","OD14","OD15",
           "OD16","OD19",
           "ML76","ML77","ML79",
           "ML78","ML80",
           "ML81","ML82",
           "ML83","ML88","ML91",
           "ML21","ML22","ML23","ML25","ML26","ML27",
           "ML29","OD01","OD02","OD05","OD06",
           "ML24","ML28","OD03","OD04","ML39","ML87",
           "OD18","ML87","OD17","OD04","ML28","OD03",
           "ML93","ML95"
	};
	static public String[] TLP_NON_MRTA_PLAN = {
           "ML31","ML33","ML35",
           "ML38","ML41",
           "ML43","ML45",
           "ML48","ML68","ML70","ML72","ML75",
           "PL01","PL02","PL03","PL04","PL05",
           "PL06","PL07","PL08","PL09","PL10",
           "PL11","PL12","PL13","PL14","PL15",
           "PL16","PL17","PL18",
		   "L020","L041",
		   "LE01","LE02","LE03","LE04","LE05","LE06","LE07","LE08",
		   "LE13","LE14","LE15","LE16","LE17","LE18","LE20","LE21","LE22","LE23",					
           "LE05","LE06","LE07","LE08",
           "LE26","LE27","LE28","GT04","LE29","LE30","LE31","LE32","LE33","LE34","LE35",					
           "LE36","LE38","LE39","LE40","LE41","LE43","LE44","LE45","LE46","LE47",
           "LE48","LE49","LE50","LE51",
           "L014","L015","L016","L017","L018","L019","L020",
           "L024","L025","L026","L027","L028",
           "LE86","LE87","LE88","LE89",
           "PL22", "PL26","PL27","PL28","PL29","PL30", 
           "PL31","PL32","PL33","PL56",
		   "L022","L023",
		   "PT05","PT06","PT07","PT08","PT12",
		   "L030","L031","L032","L033","PL24",
		   "L034","L035","L036","L037","L038","L039","L040",
		   "L042","L043","L044","L045",
		   "L050","L051","L052",
		   "ML94","ML96"
	};
	/**
	 * Package-private, unlike the other groups, so only code in the insure package can read the
	 * array itself. isBankJuristic is the public way to test membership.
	 */
	static String[] BANK_JURISTIC_PLAN = {
		   "ML25","ML26","ML27","OD05","OD06","ML81","OD14","OD16"
			       };
	static public String[] BAY = {
                "GA01","GA02",
                "GE05","GE11","GE12","GE14","GE15","GE21",
                "GI03","GI10","GI14","GI19","GI30",  
                "GNU2","GNV","GNW",
                "GW03","GW12","GW15",
                "GT05","GT06","GT07","GT08","GT09"
	            };
	/**
	 * isCancerYRT needs a code in both this array and YRT. For example, TE01 and PT01 appear in
	 * both and pass, while DG5 appears only here and fails.
	 */
	static public String[] CANCER = {
           "DG3","DG4","DG5","DG3C","DG4C","DG5C","GT01",
                "TE01","TE02","TE12","TE13","TE03","TE17",
                "PT01","PT02","PT03","PT04","PT19","PT20"
                 };
	static public String[] CIGNA = {
           "CE1","CE2"
                 };
	static public String[] CIVIL_PLAN = {
           "NA","NB","NJ","SK","SL","WN","AC","AK",
           "EN01"
                 };
	static public String[] CREDIT_FIRST_YEAR_PLAN = {
           "GAG5","GA03","GA06","GA05","GA08","GA10","GA11","GA12",
           "GE01","GE03","GE04","GE08","GE20",
           "GE07","GE06","GE10",
           "GI01","GI06","GI09","GI11","GI12","GI13","GI08","GI07","GI20","GI33","GI34", 
           "GNN","GNY","GNZ",
           "GW01","GW02","GW04","GZS",
           "GT03","ML24","ML28","OD03",
           "OD04","GA04","GT02",
           "MG","MH","EN13","GI28","GI26",
           "GW16"
                 };
	static public String[] CREDIT_SHORT_PAY_PLAN = {
           "EN02","EN03","EN04","EN05","EN06","EN07",
           "GA03","GA04","GA06","GAG5",
		   "GNN",	
           "GNS","GNT","GNU",
           "GNY","GNZ","GDT",
           "GE01","GE02","GE03","GE04","GE08",
           "GE07","GE10","GE11","GE20",
           "GI01","GI02","GI04","GI05","GI06",
		   "UEA","UWA","UZA",
		   "GI09","GI10","GI08","GI11","GI12","GI13","GI15",
		   "GI17","GI18","GI19","GI20","GI22","GI25",
           "GI26","GI29","GI33","GI34", 
           "MG","MH",
           "EN13","EN14","EN15","EN16","EN17",
           "EN21","EN22","EN23","EN24","EN19","EN20","EN25","EN26",
           "EN18","EN28","EN29","EN30",
           "EN33","EN34","EN35","ZV","ZX",
           "BI02","GA13","GA14",
           "EN39","EN40","GI35","GI36"
                 };
	static public String[] CSC_PLAN = {
           "ET","NM",
	       "TE03","TE17",
	       "TJ","TJ1",
           "TY","MH"
	             };
	static public String[] DEFORM_PLAN = {
             "48","49","ZE","ZF","ZG"
             };
	static public String[] DISABLE_PLAN = {
           "EE","EF","EG",
           "ZE","ZF","ZG"
                };
	static public String[] DM_IND_PLAN = {
           "DN","DN2"
	        };
	/**
	 * isFLP30 accepts a code from here, or CE1 or CE2, only when the code is absent from
	 * DM_PLAN_FLP15. DA passes because it is only here. DG3 fails because it is listed in both
	 * arrays.
	 */
	static public String[] DM_PLAN = {
             "DA","DB","DD","DE","DE2","DE3","DE4","DF",
             "DH","DJ","DK","DK1","DL","DL1","DN","DN2",
             "DP","DQ","DQ2","DS","DS2","DS3","DS4","DT",
             "DC","DC2","DC3","DC4","DC5","DU1",
             "DU2","DU3","DU4","DU5","DU5A",
             "DP2","DP3","DP4","DP5","DP6","DP4T","DP6T","DP7","DP4G","DP4N",
             "DG","DG2","DG3","DG4","DG5","DG6","DG7","DG6A","DG6B","DG3C","DG4C","DG5C","DG6C","DG7C",
             "DZ"
	           };
	static public String[] DM_PA_PLAN = {
	         "DB","DC","DE","DE3","DE4","DF","DC2","DC3","DC4","DC5","DE2"
	           };
	static public String[] DM_TAX_PLAN = {
           "DA","DD","DG","DH","DJ","DK","DK1","DL","DL1","DP","DQ","DQ2","DS","DS3",
           "DS4","DT","DU1","DU2","DU3","DU4","DU5","DU5A","DP2","DP3","DP4",
           "DP5","DP6","DP4T","DP6T","DP7","DZ","DP4G","DP4N"		
           };
	static public String[] DM_YRT = {
           "DG2","DG3","DG4","DG3C","DG4C"
           };
	static public String[] EASY_SENIOR = {
           "DS","YD","YE","YF","DS2","DS3","DS4","GY01"
	};
	static public String[] EFF36 = {
           "EH","EI","EU","EV",
	       "TJ","TJ1","TK","TK1","TL","TL1","TM","TM1","48","49"
};
	static public String[] ENDOWMENT_PLAN = {
           "EH","EI","EJ","EK","EL","EM","EN","EP",
           "EQ","ER","ES","ET","EU","EV","EW","EX",
           "EY","EZ","BEK","NA","NB","NC","ND","NE","NF","NG",
           "NH","NJ","NX05","NX10","NX15","NC01","ND01",
           "NM","NQ","GNZ",
           "GE04","GE08","GE12","GE16","GE19","GE20","GE22",
		   "EN08","EN10","EN11","EN12","EN14",
		   "EN27","EN31","EN32","EN15",
		   "EN36","EN37","EN38",
		   "FE20","SE","SH","SF","EN41"
	                 };
	static public String[] EVENT_PLAN = {
           "EN02","EN03","EN04","EN05","EN06","EN07",
		   "GI07","GI10"
	                 };
	static public String[] FIX_DD = {
           "TJ1","TK1","TL1","TM1","TN1","TX1",
           "TX2","TQ1","TY",
           "DC2","DC3","DC4","DC5","TZ","DE2","DE3","DE4","GT02","GT03"
	};
	static public String[] FOLLOW_PAYMENT = {   
           "GE03","GE04"
	                 };
	static public String[] SIO_PLAN = {
           "GE21"
	};
	/**
	 * isReGIOPlan reads this array but first rules out ZA and ZB, which are listed here. So those
	 * two count as GIO through isGIOPlan but not through isReGIOPlan.
	 */
	static public String[] GIO_PLAN = {
           "NL","NM","NQ",
		   "GNN","DZ","DU5","DU5A","GA10","GA11","GA12","GNS","GNT","GNU","GNU2","GNY","GNR","GZS", 
           "GI01","GI02","GI03","GI04","GI05","GI06","GI07","GI08","GI09","GI10",
           "GI11","GI12","GI13","GI14","GI15","GI17","GI18","GI19","GI20","GI33","GI34",
           "GI31","GI37","GI38","GI39","GI40",
           "GI21","GI22","GI24","GI25","GI26","GI28","GI29","GI30","GI32",
		   "GY01",
		   "BNK","BNP","BZN",
		   "ZA","ZB","ZC","ZD","ZH","ZJ","ZK","ZM","ZN","ZP","ZQ","ZR","ZS","ZT","ZV","ZW","ZX","ZY","ZU",
		   "DP","DP2","DP3","DP4","DP4T","DP4G","DP4N","DP8",
		   "EN02","EN03","EN04","EN05","EN06","EN07","EN09",
		   "UZA","EN13","EN15","EN16","EN17","EN21","EN22","EN23","EN24",
           "EN19","EN20","EN25","EN26",
           "EN18","EN28","EN29","EN30",
           "EN33","EN34","EN35","EN39","EN40",
		   "GI35","GI36","AP55","AQ60","AR65",
		   "BI01","BI02","BI03","BI04",
		   "YD","YE","YF","UA01",
		   "AS85","AS90","AS99","AT85","AT90","AT99"
                 };
	static public String[] GIO_PENSION_G = {
	       "AP55","AQ60","AR65","DU5","DU5A",
               "GA10","GA11","GA12"
	};
	static public String[] GIO_LIKENON_PLAN = {   
           "GY01","YE","YF","YD"
	};
	static public String[] GIO_ISLAM = {   
	       "EN09","BI01","BI04"
	};
	static public String[] GOVERNMENT_PLAN = {
           "21","22","23","24","26","27","28"
	                 };
	static public String[] GRATEFUL_PLAN = {
           "TN","TN1","TP","TP1","TZ","DE2"
                 };
	static public String[] HIGH_PROTECTION_PLAN = {
           "71","72","73","74","75","76",
           "PA","PB","PC","PD","PE","PF","PG","PH","PJ","BPH","PK","PL","PM",
           "A1","A2","A3","B1","B2","B3","C1","C2","C3"
	};
	static public String[] HIGH_SAVING_PLAN = {
           "EH","EI","EU","EV","BEV"
	                 };
	static public String[] IND_RIDER = {
           "ME","MF","DN","DN2","MG","MH"
	                 };
	static public String[] INDUSTRIAL_PLAN = {
           "10","12","15",
           "41","50","52","53","54","55","56","57","80","82","85",
	   "DN","DN2",
           "MA","MB","MC","MD","ME","MF","MG","MH","GME"
                 };
	static public String[] INVESTMENT_PLAN = {
           "NL","NM","NQ",
		   "GNN","GNS","GNT","GNU","GNU2","GNY",
           "GI01","GI02","GI03","GI04","GI06","GI07","GI08","GI09","GI10",
           "EN09",
		   "GI12","GI13","GI14","GI15","GI19","GI20","GI24","GI32","GI33","GI34",
           "GI31","GI37"
                 };

	static public String[] ISLAM = {
           "NC","ND","NC01","ND01","WU","EN08","EN09","BW01","BW02","BI01","BE01","BE02","BI04","BE03"
                };
	static public String[] ISLAM_MED = { "NC01","ND01","EN08","WU","BW01","BE01","BE02","BE03","BW02"			                                       
                };
	static public String[] ISLAM_799 = {                                         
                                    "BE01","BI01","BW01","BI04","BE02","BE03","BW02"
                };

    /**
     * isNonMedSingle subtracts this array from SINGLE_PREMIUM_PLAN, so a code listed in both, such
     * as ML21 or OD01, is not treated as non-medical single. isMedSingle also accepts
     * isTLThanaPitak and COOP_PLAN codes, which need not appear in this list.
     */
    public static String[] MED_SINGLE_PLAN = {"WS","WT","ML21","ML22","ML24",
            "ML25","ML26","ML28","ML29","ML82","ML83","ML77","ML79",
            "ML80","ML81","ML82","ML83","ML87","ML30","ML31","ML32",
            "ML33","ML34","ML35","ML36","ML37","ML38","ML39","ML40",
            "ML41","ML42","ML43","ML44","ML45","ML46","ML47","ML48","ML67","ML68","ML69","ML70","ML71",
            "ML72","ML73","ML74","ML75","ML76","ML78","ML89",
            "ML85","ML86","ML90","ML91","ML92","ML93","ML94",
            "ML95","ML96",
            "OD01", "OD02","OD03","OD04","OD05","OD06","OD07","OD09","OD11","OD13",
            "OD14","OD15","OD16","OD17", "OD18","EN10","PL01","PL02","PL03","PL11",
            "PL12","PL13","L020","OD08","OD10","LE01", "LE02", "LE03", "LE04",
            "LE05", "LE06", "LE07","LE08","LE13", "LE14", "LE15", "LE16", "LE17",
            "LE18", "LE19", "LE20", "LE21", "LE22","LE23","LE05","LE06",
            "LE07","LE08","LE24","LE26", "LE27", "LE28","GT04","LE29",
            "LE30","LE31","LE32", "LE33", "LE34", "LE35","LE36",
            "LE37","LE38","LE39","LE40","LE41","LE42",
            "LE43","LE44","LE45","LE46","LE47","LE48","LE49",
            "LE50","LE51","LE52","WX01","WY01","GW04","L014","L015","L016",
            "L017","L018","L019","L020","LE86","LE87","LE88","LE89",
            "PL22","PL26","PL27","PL28","PL29","PL30","PL31","PL32","PL33",
            "PL24","PL56","ML76","ML88","L022","L023","L024","L025",
            "L026","L027","OD12","OD19","L029","L030","L031","L032",
            "L033","L034","L035","L036","L037","L038","L039","L041",
            "L042","L043","L045","L050","L051","L052",
            "PL25","PL35","PL36","PL37","PL38","PL39","PL40","PL41",
            "PL42","PL43","PL44","PL45","PL46","PL47","PL48","PL49",
            "PL50","PL51","PL52","PL53","PL54","PL55","PL57","PL58",
            "PL59","PL60","PL61","PL62","PL63","PL64","PT22"};

    public static String[] MICRO_PA = {"TX","TX1","TX2"};

    public static String[] NON_HIV = {"ZC","ZD","ZH","ZJ","ZK","ZM","ZN","ZP","ZQ","ZR","ZR2","ZR3",
            "YB","YC","YD", "YE", "YF", "YH","TR","NC","ND","NE","DZ","MG","MH","DS3","DS4",
            "GYB","BZN","ZS","ZT","ZV","ZW", "ZX","ZY","BNK","NL","NM","NQ","GA10","GA11","GA12","GNN",
            "GNS","GNT",  "GNU", "GNU2","GNY","GI01","GI02", "GI03","GI04","GI05","GI06","GI07",
            "GI08","GI09","GI10","GI11","GI12","GI13","GI14","GI15", "GI17","GI18",
            "GI19","GI20","GI21","GI22","GI24","GI25","GI26","GI28","GI29","GI30",
            "GI33","GI34","GY01", "GI31","GI37","GI38","GI39","GI40","GE21","CE1","CE2","GZT",
            "GZS","TR1","TW","AG01","AH01","AI01","AJ", "TW1","TR2", "AM01",
            "TE01","TE02","TE12","TE13","TE03","TE04","TE05","TE06","TE09","TE10","TE11","TE14",
            "TE17","GT01","EN02","EN03","EN04","EN05","EN06","EN07","EN09","EN13",
            "EN15","EN16","EN17","EN21","EN22","EN23",
            "EN24","EN19","EN20","EN25","EN26","EN18","EN28","EN29","EN30","EN33","EN34","EN35",
            "EN39","EN40","GI35","GI36","DG6","DG6A","DG6B","DG6C","DG7","DG7C","DC5","DN2","DU5","DU5A",
            "AP55","AQ60","AR65","LE19",
            "LE24","L028","LE37","LE42","LE52","BI02","BI03","TE08","GT04","GT10","GT11","GT12",
            "PT05","L029","BI04","L040","PT23","ML84","PT22"};

    public static String[] NON_MED = {"DZ","DS3","DS4","DG6","DG6A","DG6B","DG7",
    "DG6C","DG7C","DC5","DN2","DU5","DU5A",
    "ZC","ZD","ZH","ZJ","ZK","ZM","ZN","ZP","ZQ","ZR","ZR2","ZR3","YB",
    "YC","YD", "YE", "YF", "YH","TR","NC","ND","NE","GYB","BZN",
    "MG","MH","ZS","ZT","ZV","ZW","ZX","ZY","BNK",
    "NL","NM","NQ","GA10","GA11","GA12","GNN",
    "GNS","GNT",  "GNU", "GNU2","GNY","GI01","GI02","GI03","GI04",
    "GI05","GI06","GI07","GI08","GI09","GI10",
    "GI11","GI12","GI13","GI14","GI15","GI17","GI18","GI19","GI22","GI20","GI21","GI24",
    "GI25","GI26","GI28","GI29","GI30","GI33","GI34","GY01", "GI31","GI37","GE21",
    "TE01","PT01","PT03","TE02","PT02","PT04","PT23","TE12", "TE13","TE03","TE04","TE05","TE06","TE09","TE10",
    "TE11","TE14","TE17","GT01","ML98","ML99","CE1","CE2","GZT","GZS", "TR1","TW","AG01","AH01","AI01",
    "AJ", "TW1","TR2", "AM01","EN02","EN03","EN04","EN05","EN06","EN07","EN09","TP", "TP1","UZA","EN13",
    "EN15","EN16","EN17","EN21","EN22","EN23","EN24","EN19","EN20","EN25","EN26","EN18","EN28","EN29",
    "EN30","EN33","EN34","EN35","LE19",
    "LE24","L028","LE37","LE42","LE52", "AP55","AQ60","AR65","BI02","TE08","UA01","BI03","BI04",
    "L029","ML84","PT06",  "L040", "L044","EN39","EN40","GI35","GI36","GI38","GI39","GI40","PT22"};

    public static String[] CL_NON_BMI = {"LE01", "LE02", "LE03", "LE04",
"LE13", "LE14", "LE15", "LE16", "LE17",
            "LE18", "LE19", "LE20", "LE21", "LE22",
            "LE23","LE05","LE06","LE07","LE08",
            "LE24","LE26", "LE27", "LE28",
            "LE29",
            "LE30","LE31","LE32", "LE33", "LE34",
            "LE35","LE36",
            "LE37","LE38","LE39","LE40","LE41",
            "LE42",
            "LE43","LE44","LE45","LE46","LE47",
            "LE48","LE49",
            "LE50","LE51","LE52",
            "PL03","PL13","L020",
            "L014","L015","L016",
            "L017","L018","L019","L020","LE86",
            "LE87","LE88","LE89","L024","L025",
            "L026","L027","L028","L029","L030",
            "L031","L032","L033","L022","L023",
            "L034","L035","L036","L037","L038",
            "L039","L040","L041","L042","L043","L044","L045",
            "ML88","PL27","ML71", "ML72","ML73",
            "ML74","ML75", "ML67","ML68","ML69",
            "ML70","OD11","PT21","ML93", "ML94", "ML95",
            "ML96","ML98","ML99"};

    public static String[] OIC_PLAN = new String[]{"TE06","TE09","TE10","TE11"};
    public static String[] OLD_AGE_PLAN = new String[]{"90","99"};
    public static String[] OLD_SINGLE_PLAN = new String[]{"ZA","ZB"};
    public static String[] PA_REFUND = new String[]{"TY","DC4","GT02"};
    public static String[] PENSION_PLAN = {"AB", "AC", "AD", "AE", "AF"};
    public static String[] PERSONAL_ACCIDENT = new String[]{"TJ","TJ1","TK",
            "TK1","TL","TL1","TM","TM1",
            "TN","TN1","TQ","TQ1","TX","TX1","TX2","TY",
            "TZ","GT02","TE06","TE09","TE10","TE11",
            "GT03"};
    public static String[] PLAN_2YEAR_COMMS = new String[]{"ZC","ZD","ZE","ZF","ZG",
            "ZH","ZJ","ZK","ZL","ZM","ZN","ZP","ZQ","ZR","ZR2","ZR3"};
    public static String[] QUOTA_LIMIT = new String[]{"GI06","GI13","GI22","GI18",
            "GI25","GI26","GI29"};
    public static String[] SAVING_PLAN = new String[]{"SE","SF","SG","SH","SJ","SK",
            "SL","SM","SP","SQ"};
    public static String[] SENIOR = new String[]{"YA","YB","YC","YH"};
    public static String[] SET = {"ZR","ZR2","ZR3"};
    public static String[] SHORT_PAY_PLAN = new String[]{"EE","EF","EG","EH", "EI","EU",
            "EV", "EW","EX","EY","EZ","NA","NE","NL","NM","NQ","GNS","GNN",
            "GNT",  "GAG5","GNU", "GNY","GNZ","GI01","GE01","GE03",
            "GE04","GE05","GE08","GE20","GI02",
            "GI06","GI13","GI15","GI20","GI33","GI34"};

    /**
     * isSinglePremiumPlan uses this list only when PlanSpec has no product for the code. It is
     * also the base set for isNonMedSingle, isULSingle, isULIPSingle and the date-gated
     * isCRSinglePlan.
     */
    public static String[] SINGLE_PREMIUM_PLAN = new String[]{"ZA","ZB","ZC","ZD","ZE",
            "ZF","ZG","ZH","ZJ","ZK",
            "ZL","ZM","ZN","ZP","ZQ",
            "ZR","ZR2","ZR3","BZN",
            "ZS","ZT","ZV","ZW","ZX",
            "ZY","GZT","GZS","UZA",
            "WS","WT","AG01","AH01","AI01","AJ",
            "DU1", "AM01","ML21","ML22",
            "ML24","ML25","ML26", "ML28", "ML29", "ML39",
            "OD01","OD02","OD03","OD04","OD05","OD06","EN10","DZ",
            "DU","WX01","WY01","UB01","UA01","GW04","AS85","AS90","AS99","AT85", "AT90","AT99"};

    public static String[] SUM_FROM_PREMIUM = new String[]{"GNU2","GNV","GNW","GA01","GA02", "GI03","GE05","GE11",
            "GE12","GI10","GI14","GI19","GW03","GI30","GE14","GE15","BI01","BI03","BI04","GE21","BE03"};

    /**
     * Read by isTanarukPlan. calculatePerformance consults that check only after
     * isSinglePremiumPlan is true, so a code here yields "10" only on the single-premium path and
     * only when no Tanatavee or credit-rate group claimed it first.
     */
    public static String[] TANARUK_PLAN = new String[]{"ZA","ZB","ZC","ZD","ZH","ZJ","ZK","ZL","ZM","ZN",
            "ZP","ZQ","ZS","ZT","ZV","ZW","ZY","ZX","GZT","GZS","AJ",
            "AG01","AH01","AI01","WS","WT","UZA","AM01", "EN10", "WX01","WY01", "GW04"};

    public static String[] TANATAVEE_PLAN_20 = new String[]{"NL","EN02","EN03","EN04","EN05","EN06","EN07","EN14","GI11","GI17",
            "EN16","EN17","EN21","EN22","EN23","EN24","EN19","EN20","EN25","EN26"};

    public static String[] TANATAVEE_PLAN_30 = new String[]{"NM","NQ", "EN09"};
    public static String[] TANATAVEE_PLAN_10 = new String[]{"EN13","EN28","EN29","EN30","GI18","GI22","GI31","GI37",
            "GI25","GI26","GI29","EN15","EN33","EN34","EN35","ZT","EN39","EN40","GI35","GI36"};

    /**
     * calculatePerformance tests the 30, 20 and 10 groups before this one. So a code found both
     * here and in TANATAVEE_PLAN_10, such as ZT or EN33, yields "10", and this array alone never
     * decides the result for those codes.
     */
    public static String[] CREDIT_RATE_5 = new String[]{"EN33","EN34","EN35","ZT","EN39","EN40","GI35","GI36"};

    public static String[] TANAZUP_PLAN = new String[]{"EH", "EI","EU","EV"};
    public static String[] TERMLIFE_PLAN = new String[]{"61","62","63","64","TA","TB","TC","TD","TE","TF","TG","TH",
            "TP","TR","TS","TU","DG","DG2","DG3","DG4","DG5","DG6","DG6A","DG6B","DG7",
            "DG3C", "DG4C","DG5C","DG6C","DG7C","TW",
            "TE1", "TF1", "TG1", "TH1", "TE2", "TF2", "TG2", "TH2", "TP1", "TR1", "TR2", "TS1", "TU1","TW1",
            "TE01","TE12", "TE13","TE02","TE03","TE04","TE05","TE14","TE17","GT01","TE07","TE08",
                "GT05", "GT06","GT07","GT08","GT09","PT01","PT02","PT03","PT04"
};
    public static String[] TLPLAN = new String[]{"FA05","FA10","FA15","FB05","FB10","FB15","FB18",
            "FC05","FC10","FC15","FC20","FD05","FD10","FD15","FD20","FD22",
            "FE05","FE10","FE15","FE20","FE25"};

    public static String[] UL_PLAN = new String[]{"UEA","UWA","UZA"};
    public static String[] ULIP_PLAN = new String[]{"UA01","UA02","UB01","UB02"};
    public static String[] ULIP_SINGLE = new String[]{"UA01","UB01"};
    public static String[] WHOLELIFE_PLAN = new String[]{"P1","P2","P3","N1","N2","N3","07",
            "65","66","67","WA","WB",
            "WC","WD","WE","WF","WG","WH",
            "WJ","WK","WL","WM","WN","WP","WQ",
            "WR","BWD", "WS","WT","UWA","GW01","GW02","GW03","GW11","GW12",
            "GW15","GW16","GW18", "WX01","WX05","WX10","WX20","WX60","WX99",
            "WV05","WV20","WV99","WY01","WY05","WY10","WY20",
            "WY60","WY99","WN2","BW02"};
    public static String[] X_5 = new String[]{"71","72","73","PA", "PB", "PC","PG","PH","PJ","BPH"};
    public static String[] X_10 = new String[]{"74","75","76", "PD", "PE","PF","PK","PL","PM"};
    public static String [] XRATE_TP = new String[]{"62","TA","TE","TE1",
            "TE2","P1","P2","P3","N1","N2","N3","36","37","38","40"};

    public static String[] YRT = new String[]{"TW","TW1","DG2","DG3","DG4","DG3C",
            "DG4C", "TE01","TE02","TE12","TE13","TE07","PT01","PT02","PT03","PT04","PT19","PT20","OD17","PT22"};
    public static String[] PA_SPOUSE = new String[]{"DB","DC","DF"};

    public static String[] ENDORSE_0756 = new String[]{"MG", "MH",
    "SE", "SF", "SG", "SH", "SK",
    "SL", "SM", "SN", "SP", "SQ",
    "ZH", "ZJ", "ZK", "ZM", "ZS",
    "ZT", "ZV", "ZW", "ZX", "ZY",
    "EJ", "EK", "EL", "EM", "EW",
    "EX", "EY", "EZ","NA", "NB",
    "NF", "NG", "NH",    "NJ", "NL", "NM",
    "NQ",  "NX05", "NX10", "NX15",
    "EN01","EN02","EN03","EN04","EN05","EN06","EN07","EN10",
    "EN11","EN12", "EN13","EN14","EN15","EN16","EN17",
    "EN21","EN22","EN23","EN24","EN19","EN20","EN25","EN26",
    "EN18","EN28","EN29","EN30","EN33","EN34","EN35",
    "EN40","GI35","GI36",
    "GNS","GNN", "GZT", "GI01",
    "GI07","GI09","GE06","GNT",  "GNU", "GNY",
    "GI06","GNZ","GE04","GI08", "GNU2","GNV","GNW","GA01","GA02",
    "GI03","GE05","GI10","GI02","GI04","GI05","GE02","GI11","GI12","GE07","GI13","GI14",
    "GI15","GI17","GI18","GI19","GI20","GI22","GI24","GI25","GI26","GI28","GI29",
    "GI30","GI32","GI33","GI34","GW07", "GW08","GE10","GE11","GE13",
    "GE14","GE15","DN2","WD","WE","WF","BI02","WY01","WY05","WY10","WY20","WY60", "WY99"
, "EN27"
    , "DK","DJ","DP","DP2","DP3","DP4","DP5","DP6","DP4T","DP6T","DP4G","DP4N","DT","DQ", "DQ2"
    , "DU1","DU2","DU3","DU4","DU5", "DK1","DU5A","EN38"
    , "GI26","GI33","BI03","GI31","GI37", "LT01", "GE21"
    , "GI38", "GI21", "GI39", "GI40"};

    public static String[] NOT_DEBT = new String[]{"BTV", "DG2","DG3","DG4","DG5","DG6","DG3C","DG4C","DG5C","DG6C","DG7C",
            "DG6A","DG6B","DG7","DC2","DC3","DC4","DC5",
            "DE","DE2","DE3","DE4","DF", "EN08",
            "EN09","GE12","GE13","GE14","GE15","GE16","GE19","GE22",
            "GT01","GT02","GT03","GW03","GW04","GW05","GW06","GW07","GW08","GW18","GW09","GW10","GW11",
            "GI18","GI22","GI25","GI26","GI28","GI29",
            "GI30","TE1", "TF1", "TG1", "TH1", "TE2", "TF2", "TG2", "TH2","TJ", "TJ1", "TK", "TK1", "TL", "TL1",
            "TM", "TM1", "TN", "TN1", "TP1", "TQ", "TQ1", "TR2", "TS1", "TU1","TW1","TX1","TX2","TY","TZ","TE01","TE02","TE12","TE13",
            "TE03","TE04","TE05","TE06","TE07", "TE09","TE10","TE11","TE14","TE17","WU",
            "BI01","BI04","BE01","BE02","BE03","BW01","BI02","BW02","WX01","WX05","WX10","WX20","WZ","WX60","WX99","WV05","WV20","WV99","WY01",
            "WY05","WY10","WY20","WY60","WY99","TE08", "EN27","EN28","EN29","EN30","EN31","EN32","EN33","EN34","EN35","EN36","EN37","EN38",
                "UA01","UA02",
                "GT05", "GT06", "GT07", "GT08", "GT09", "GI33", "GI32", "GI35", "GI36", "BI03","GW12", "GW15", "GT07",
                "GT08", "GT09", "WN2", "GI34","GW16", "AS85", "AS90", "AS99", "AT85", "AT90", "AT99",
                "EN39","EN40","GI31", "GI37", "LT01", "EN41","GE21", "GI38", "GI39", "GI40"};
    public static String[] DAY_CASE = new String[]{"ME","MF","MH","MG","TW1","TE03",
            "TE05","TE04","TE14","TE17","DG2","DN","DN2","DG6","DG6A","DG6B","DG5","DG7","DG5C","DG6C","DG7C","TE08"};

	/**
	 * planRiskAssessment returns "M" for codes here and for UL_PLAN codes, and "L" for everything
	 * else, including codes no group lists.
	 */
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
	 * Each row is one pack. The first code is the base plan and the other one or two codes follow
	 * it. getBalloonPlan maps a base code to the second code of its row. is2Balloon and is3Balloon
	 * look only at the row's length, so the row size, not its content, decides which of the two
	 * says true.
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
	/**
	 * Private, so isCLNoTPD is the only way outside code can test membership in this group.
	 */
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
	 * Empty, so isTLPPremBySum returns false for every code until entries are added.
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
	
	/**
	 * Like most predicates below, this is a thin wrapper over inThisGroup: a null code gives
	 * false, and surrounding spaces are ignored on both sides of the comparison.
	 */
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
	
	public static boolean isCancerYRT(String planCode) {
		// Both tests must pass. TE02 is in CANCER and in YRT, so it is true. DG3C is in YRT but
		// not in CANCER, so it is false.
		if (isCancer(planCode) && isYRT(planCode)) {
			return true;
		}
		return false;
	}
	
	public static boolean isRateTPPlan(String planCode) {
		// True for whole-life codes, XRATE_TP codes, or one of six codes matched with equals. The
		// group tests trim and accept null, but the equals checks do neither. A null planCode gets
		// past both group tests as false and then throws at the first equals, and " EN31" with a
		// space passes only if a group happens to list it.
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

	public static boolean isFixDD(String planCode) {
		// Union of FIX_DD and DM_PA_PLAN. A code in either array is enough, so DB, listed only in
		// DM_PA_PLAN, counts as fixed DD here.
		if (inThisGroup(FIX_DD, planCode) || inThisGroup(DM_PA_PLAN, planCode)) {
			return true;
		}
		return false;
	}
	public static boolean isPARefund(String planCode) {
		return inThisGroup(PA_REFUND, planCode);
	}
	public static boolean isPAPlan(String planCode) {
		return inThisGroup(PERSONAL_ACCIDENT, planCode);
	}

	public static boolean isMRTAPAPlan(String planCode) {
		return inThisGroup(MRTA_PA_PLAN, planCode);
	}

	public static boolean isConsumerFinanceMRTAPlan(String planCode) {
		// Union of the consumer finance MRTA list and the migration list. A code needs to appear
		// in only one of them.
		if (inThisGroup(CONSUMER_FINANCE_MRTA_PLAN, planCode) || inThisGroup(CONSUMER_FINANCE_MIGRATION_PLAN, planCode)) {
			return true;
		}
		return false;
	}
	
	public static boolean isConsumerFinanceOLPlan(String planCode) {
		// Union of the OL list and the OL saving list. Use isConsumerFinanceOLYRTPlan or
		// isConsumerFinanceOLSavingPlan to tell the two apart.
		if (inThisGroup(CONSUMER_FINANCE_OL_PLAN, planCode) || inThisGroup(CONSUMER_FINANCE_OL_SAVING_PLAN, planCode)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Reads only CONSUMER_FINANCE_OL_PLAN, so GE23, which is listed only in the saving array, is
	 * false here but true for isConsumerFinanceOLPlan.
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

 public static boolean isHighSavingPlan(String plan) {return inThisGroup(PlanType.HIGH_SAVING_PLAN,plan);}
 public static boolean isTermPlan   (String plan){return inThisGroup(PlanType.TERMLIFE_PLAN,plan);}
 public static boolean isYRT(String plan){return inThisGroup(PlanType.YRT,plan);}
 public static boolean isDisablePlan(String plan) {return inThisGroup(PlanType.DISABLE_PLAN,plan);}
 public static boolean isEasySenior(String plan) {return inThisGroup(PlanType.EASY_SENIOR,plan);}
  
 public static boolean isSeniorPlan(String plan) {return inThisGroup(PlanType.SENIOR,plan);}

 public static boolean isSinglePremiumPlan(String plan) {
 	// PlanSpec's product data comes first. When it returns a ProductTLPlan, the available modes
 	// alone decide, and the lists and prefixes below are never consulted for that code, even if
 	// the code appears in them.
 	ProductTLPlan pr=PlanSpec.getProductTLPlan(plan);
 	// Fallback when PlanSpec has no product. The code counts as single premium if
 	// SINGLE_PREMIUM_PLAN lists it, it is a thanapitak code, it starts with one of the ML, PL, LE
 	// or L0 prefixes shown, it is a COOP plan, or it starts with OD other than OD17 itself. So
 	// OD05 passes and OD17 does not. The prefix tests use startsWith on the untrimmed code.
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

 /**
  * Three routes: MED_SINGLE_PLAN membership, the TR/TT four-character pattern of isTLThanaPitak,
  * or COOP_PLAN membership. Any one of them is enough.
  */
 public static boolean isMedSingle(String plan) {return inThisGroup(MED_SINGLE_PLAN,plan) 
 		|| isTLThanaPitak(plan)
 		|| isCOOPPlan(plan);}
 
 /**
  * && binds tighter than ||, so this reads as (single premium and not medical single) or MRTA PA.
  * ZA is true through the first part. ML21 is in both lists, so it is false unless it were an MRTA
  * PA code. GT04 is in MED_SINGLE_PLAN but still true, because MRTA_PA_PLAN lists it.
  */
 public static boolean isNonMedSingle(String plan) {return inThisGroup(SINGLE_PREMIUM_PLAN,plan) && !inThisGroup(MED_SINGLE_PLAN,plan) || isMRTAPAPlan(plan);}

public static boolean isOICPlan(String plan) {return inThisGroup(OIC_PLAN,plan);}
public static boolean isOldSinglePlan(String plan) {return inThisGroup(OLD_SINGLE_PLAN,plan);}

/**
 * Routes to the three-argument inThisGroup, so a listed code counts only when date passes that
 * overload's gate. plan must not be null there, because that overload trims without a null check.
 */
public static boolean isCRSinglePlan(String plan,String date) {return inThisGroup(SINGLE_PREMIUM_PLAN,plan,date);}
public static boolean isEndowmentPlan(String plan) {return inThisGroup(ENDOWMENT_PLAN,plan);}

public static boolean isShortPayPlan(String plan) {return inThisGroup(SHORT_PAY_PLAN,plan);}
/**
 * UL codes count here whether or not CREDIT_SHORT_PAY_PLAN lists them, because isUL is tested
 * first and short-circuits.
 */
public static boolean isCreditShortPayPlan(String plan) { return isUL(plan) || inThisGroup(CREDIT_SHORT_PAY_PLAN,plan) ;}
public static boolean isCreditFirstYearPlan(String plan) { return inThisGroup(CREDIT_FIRST_YEAR_PLAN,plan) ;}

/**
 * Same date-gated overload as isCRSinglePlan, applied to SHORT_PAY_PLAN instead of
 * SINGLE_PREMIUM_PLAN.
 */
public static boolean isCRShortPlan(String plan,String date) {return inThisGroup(SHORT_PAY_PLAN,plan,date);}
public static boolean isCSCPlan(String plan) {
			return inThisGroup(CSC_PLAN,plan);
}
public static boolean isSavingPlan(String plan) {return inThisGroup(SAVING_PLAN,plan);}
public static boolean isPensionPlan(String plan) {return inThisGroup(PENSION_PLAN,plan);}
public static boolean isBankPlan(String plan) {return inThisGroup(BANK_PLAN,plan);}

/**
 * Accepts listed codes plus any code of the isTLThanaPitak form, for example TR12 or TT05, that
 * the list does not mention.
 */
public static boolean isTLPMRTA(String plan) {return inThisGroup(TLP_MRTA_PLAN,plan) || isTLThanaPitak(plan);}
  
public static boolean isTLPNonMRTA(String plan) {return inThisGroup(TLP_NON_MRTA_PLAN,plan);} 
public static boolean isGOVBankMed(String plan) {return inThisGroup(MED_GHB_IBANK_CL_PLAN,plan);}
/**
 * The second test goes through isTLICOOPPlan, which asks PlanSpec for the product. So this can
 * become true for a code that neither array lists when PlanSpec files it under the COOP branch.
 */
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
 * Trims before comparing with ZA and ZB, so " ZA" is also excluded. A null plan throws here,
 * although isGIOPlan alone would return false for null.
 */
public static boolean isReGIOPlan(String plan){
	if (plan.trim().equals("ZA") ||  plan.trim().equals("ZB")) return false;
	else
	return isGIOPlan(plan);
}
public static boolean isGIOPensionG(String plan) {return inThisGroup(GIO_PENSION_G,plan);}
public static boolean isGIOIslam(String plan) {return inThisGroup(GIO_ISLAM,plan);}

/**
 * Membership test behind the group predicates. A null code is never a member, and both the code
 * and each entry are trimmed, so " GI01" matches "GI01". The scan is linear and stops at the first
 * equal entry, so a repeated entry changes nothing. Matching is case-sensitive, so "gi01" belongs
 * to no group.
 */
static boolean inThisGroup(String[] tpg,String planCode )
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
	 // No null check here, unlike the two-argument form, so planCode must not be null. The eff
	 // condition is evaluated only after a name match, so for an unlisted code eff is never
	 // examined, and for a listed code the answer rests entirely on the M.cmps test.
	 planCode=planCode.trim();
     for (int i=0;i<tpg.length;i++)
         if (planCode.compareTo(tpg[i].trim())==0
         && M.cmps(eff,"25480211")>=0)
         return true;
    return false;
 }
 
 public static boolean isOldAgePlan(String plan) {return inThisGroup(OLD_AGE_PLAN,plan);   }
 public static boolean isEff36monthsPlan(String plan) {return inThisGroup(EFF36,plan);   }
 
 /**
  * A code passes through NON_MED or through any of the three consumer finance groups, so the
  * consumer finance codes count as non-medical without being copied into NON_MED.
  */
 public static boolean isNonMedPlan(String plan) {return inThisGroup(NON_MED,plan) 
 		|| inThisGroup(CONSUMER_FINANCE_MRTA_PLAN,plan)
 		|| inThisGroup(CONSUMER_FINANCE_OL_PLAN,plan)
 		|| inThisGroup(CONSUMER_FINANCE_OL_SAVING_PLAN,plan);}
 /**
  * EX_LEASING_PLAN widens the answer, so codes such as LE01 or PL03 count as non-HIV even though
  * NON_HIV does not list them.
  */
 public static boolean isNonHIVPlan(String plan) {return inThisGroup(NON_HIV,plan)
				 || inThisGroup(EX_LEASING_PLAN,plan);}
 
// --- detail -----------------
 public static boolean isTANARAKPlan(String plan) {
 	  // Only the first character is tested: ZA is true, ZE is false because DISABLE_PLAN lists it,
 	  // and GZS is false because its first letter is G. An empty string throws at charAt(0), and
 	  // the code is not trimmed, so " ZA" is false.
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
  * GT05 to GT09 are rejected first, and that rejection overrides TERMLIFE_PLAN, which lists them.
  * Any other code passes through personal accident, term life, ANNUAL_PAY or MRTA PA membership.
  * The exclusion compares untrimmed text, and a null plan throws at the first compareTo.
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
   * The FLP15 test runs first and wins. DG3 is in DM_PLAN but returns false because DM_PLAN_FLP15
   * lists it. DA is true. CE1 and CE2 are true because the FLP15 array does not list them.
   */
  public static boolean isFLP30(String plan) 
  {  if (isDMPlan_FLP15(plan)) return false;
     if (isDMPlan(plan) ||  isCIGNA(plan))  return true ; else return false;}
  public static boolean isULIP(String plan) {return inThisGroup(ULIP_PLAN,plan);   }     
  
  public static boolean isUL(String plan) {return inThisGroup(UL_PLAN,plan);   }  
  
  /**
   * Needs both lists. Of UEA, UWA and UZA, only UZA is also in SINGLE_PREMIUM_PLAN, so only UZA is
   * true here.
   */
  public static boolean isULSingle(String plan) {return 
  	    (inThisGroup(UL_PLAN,plan) && inThisGroup(SINGLE_PREMIUM_PLAN,plan));  }
  /**
   * Of the four ULIP codes, only UA01 and UB01 are also listed as single premium, so this reads
   * the same as ULIP_SINGLE membership while both lists stay as they are.
   */
  public static boolean isULIPSingle(String plan) {return 
  	    (inThisGroup(ULIP_PLAN,plan) && inThisGroup(SINGLE_PREMIUM_PLAN,plan));  }
  
  public static boolean isTL(String plan) {return inThisGroup(TLPLAN,plan);   }     
  public static boolean isNotCheckSubStandard(String plan) {return inThisGroup(NOT_CHECK_SUBSTANDARD,plan);}
  public static boolean isSumFromPremium(String plan) {return inThisGroup(SUM_FROM_PREMIUM,plan);}
  public static boolean isNotCheckClaim(String plan) {return inThisGroup(NOT_CHECK_CLAIM,plan);}
  
  /**
   * The first matching test wins, so the order sets priority. DN is industrial and yields 'I'
   * before any other check. TX yields 'P'. "90" yields 'W'. UEA yields 'U'. LE01 yields 'M'
   * through BANK_MRTA_PLAN. Anything else yields 'O'.
   */
  public static char planType(String plan) { 
      if (isIndustrialPlan(plan)) return 'I';
      if (isPAPlan(plan))  return 'P';
      if (isOldAgePlan(plan)) return 'W';
      if (isUL(plan)) return 'U';
      // Reached only for codes that are not industrial, personal accident, old-age or UL.
      // isBankMRTA prints the code and calls PlanSpec, so planType has those effects only for such
      // codes.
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
 * Clears the combo first, so repeated calls replace the list instead of appending to it.
 * SCR.addUndefine is called before the loop, so whatever it adds sits ahead of the package
 * entries.
 */
public static void setComboPackage(JComboBox cb,String plan, String age, String occ, String paydate )
{	cb.removeAllItems();                 
  SCR.addUndefine(cb);
  // getPackageChoice may return null, for example for TE or for a T plan whose occupation or age
  // is refused. The loop guard then skips every iteration, and the combo keeps only what
  // SCR.addUndefine put in.
  String pack[]=getPackageChoice(plan, age, occ,paydate);   
  for (int i=0;pack!=null && i<pack.length;i++) {
    String txt=pack[i]; boolean found=false; 
    // Each choice code is compared with pkName entries, not pkCode entries. A code such as "S"
    // therefore matches nothing, and no name is appended unless the choice text equals a full
    // display name.
    for (int j=0; !found && j<pkName.length; j++)
          if (pack[i].compareTo(pkName[j])==0)
          {found = true; txt+=" : "+pkName[j];}
    // For a choice "2" with no name match, the item becomes "2 : " followed by the M.stou label
    // and "2" again. The code appears twice, and the combo text begins with it.
    txt=txt+" : "+M.stou("แผน ")+(txt);
    cb.addItem(txt);   
  }
  }

    /**
     * Builds a display label for a plan and package code. "0" means no package, and TE has none. A
     * handful of G plans and most T plans get a fixed label chosen by the first character of pk.
     * Every other pair falls back to getPackageName. The choices mirror getPackageChoice and
     * getPackageRider, so a new package option usually needs a matching change in all three.
     */
    public static String getPackageDesc(String plan, String pk) {
        // "0" is checked before anything else, so even TE with pk "0" yields an empty string
        // rather than null.
        if (pk.compareTo("0") == 0) {
            return "";
        }
        // TE yields null, not "", and is checked before pk.charAt(0). Past this point pk must hold
        // at least one character, because an empty pk would throw.
        if (plan.compareTo("TE") == 0) {
            return null;
        }

        // Most branches look only at this first character, so "12" behaves like "1" there. Only
        // the 'L' case reads the whole pk through M.ctoi.
        char p = pk.charAt(0);

        // Three-way choice: A gives the first label, B the second, and any other character the
        // third. An unknown letter therefore gets the last package's label instead of an error.
        if (plan.compareTo("GE03") == 0) {
            return M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 " + (p == 'A' ? "1 \u0e41\u0e2a\u0e19" : (p == 'B' ? "3 \u0e41\u0e2a\u0e19" : "5 \u0e41\u0e2a\u0e19")));
        }
        if (plan.compareTo("GE04") == 0) {
            return M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 " + (p == 'A' ? "5 \u0e2b\u0e21\u0e37\u0e48\u0e19" : (p == 'B' ? "1 \u0e41\u0e2a\u0e19" : "2 \u0e41\u0e2a\u0e19")));
        }
        if (plan.compareTo("GT01") == 0) {
            return M.stou("\u0e21\u0e30\u0e40\u0e23\u0e47\u0e07 " + (p == '1' ? "3 \u0e41\u0e2a\u0e19" : (p == '2' ? "5 \u0e41\u0e2a\u0e19" : "1 \u0e25\u0e49\u0e32\u0e19")));
        }
        // GW01 and GW16 use the same letter scheme with different amounts: A gives 150,000 or
        // 200,000, B gives 300,000 or 400,000, and anything else gives 750,000 or 950,000. These
        // match the life sums getPackageRider builds for the same letters.
        if (plan.compareTo("GW01") == 0) {
            return M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 " + (p == 'A' ? "150,000" : (p == 'B' ? "300,000" : "750,000")));
        }
        if (plan.compareTo("GW16") == 0) {
            return M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 " + (p == 'A' ? "200,000" : (p == 'B' ? "400,000" : "950,000")));
        }

        // GW02 has a single package, so its label ignores pk altogether.
        if (plan.compareTo("GW02") == 0) {
            return M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 150,000");
        }

        String ret = null;
        // T plans branch on their second character. A plan of just "T" would throw at charAt(1),
        // so T codes reaching here must have at least two characters. Cases not listed, such as
        // TA, leave ret null and fall through to getPackageName.
        if (plan.charAt(0) == 'T') {
            switch (plan.charAt(1)) {
                case 'E':
                    // TE01 and TE02 share one label set. TE03 has its own. Every other TE code,
                    // for example TE04, leaves ret null and ends up in getPackageName.
                    if (plan.substring(2).compareTo("01") == 0) {
                        ret = M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15" + (p == '1' ? "2 \u0e2b\u0e21\u0e37\u0e48\u0e19" : (p == '2' ? "4 \u0e2b\u0e21\u0e37\u0e48\u0e19" : (p == '3' ? "5 \u0e2b\u0e21\u0e37\u0e48\u0e19" : "1 \u0e41\u0e2a\u0e19"))));
                        break;
                    }
                    if (plan.substring(2).compareTo("02") == 0) {
                        ret = M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15" + (p == '1' ? "2 \u0e2b\u0e21\u0e37\u0e48\u0e19" : (p == '2' ? "4 \u0e2b\u0e21\u0e37\u0e48\u0e19" : (p == '3' ? "5 \u0e2b\u0e21\u0e37\u0e48\u0e19" : "1 \u0e41\u0e2a\u0e19"))));
                        break;
                    }
                    if (plan.substring(2).compareTo("03") == 0) {
                        ret = M.stou("\u0e21\u0e30\u0e40\u0e23\u0e47\u0e07 " + (p == '1' ? "3 \u0e41\u0e2a\u0e19" : (p == '2' ? "5 \u0e41\u0e2a\u0e19" : "1 \u0e25\u0e49\u0e32\u0e19")));
                    }
                    break;
                case 'J':
                    ret = M.stou("\u0e2d\u0e1a1 " + (p == '1' ? "2 \u0e41\u0e2a\u0e19" : (p == '2' ? "3 \u0e41\u0e2a\u0e19" : (p == '3' ? "4 \u0e41\u0e2a\u0e19" : (p == '4' ? "5 \u0e41\u0e2a\u0e19" : "7 \u0e41\u0e2a\u0e19")))));
                    break;
                case 'K':
                    // The label embeds the raw first character of pk, so TK with pk "3" shows 3
                    // followed by the M.stou suffix, without any table lookup.
                    ret = M.stou("\u0e2d\u0e1a1 " + p + " \u0e25\u0e49\u0e32\u0e19");
                    break;
                case 'S':
                    ret = M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 " + (p == 'S' ? "300,000" : "600,000"));
                    break;
                case 'U':
                    ret = M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 " + (p == 'S' ? "300,000" : (p == 'G' ? "500,000" : "1 \u0e25\u0e49\u0e32\u0e19")));
                    break;
                case 'P':
                    // TP1, where the third character is '1', gets one amount scale, and plain TP
                    // gets another. The length test keeps charAt(2) from throwing on the
                    // two-letter TP.
                    if (plan.length() > 2 && plan.charAt(2) == '1') {
                        ret = M.stou("S " + (p == '1' ? "1000" : (p == '2' ? "1,500" : "3,000")));
                    } else {
                        ret = M.stou("\u0e2a\u0e1e " + (p == '1' ? "900" : (p == '2' ? "1,200" : "1,700")));
                    }
                    break;
                case 'R':
                    ret = M.stou("\u0e23\u0e1e " + (p == '1' ? "1,000" : (p == '2' ? "2,000" : "3,000")));
                    break;
                case 'X':
                    ret = M.stou("\u0e2d\u0e1a1 " + (p == '1' ? "1 \u0e41\u0e2a\u0e19" : (p == '2' ? "2 \u0e41\u0e2a\u0e19" : "3 \u0e41\u0e2a\u0e19")));
                    break;
                case 'Y':
                    ret = M.stou("\u0e2d\u0e1a1 " + (p == '1' ? "5 \u0e41\u0e2a\u0e19" : (p == '2' ? "7 \u0e41\u0e2a\u0e19" : "1 \u0e25\u0e49\u0e32\u0e19")));
                    break;
                case 'Z':
                    ret = M.stou("\u0e2d\u0e1a1 " + (p == '1' ? "1 \u0e41\u0e2a\u0e19" : (p == '2' ? "2 \u0e41\u0e2a\u0e19" : "3 \u0e41\u0e2a\u0e19")));
                    break;
                case 'N':
                    ret = M.stou("\u0e04\u0e48\u0e32\u0e23\u0e31\u0e01\u0e29\u0e32 " + (p == '1' ? "4 \u0e2b\u0e21\u0e37\u0e48\u0e19" : (p == '2' ? "6 \u0e2b\u0e21\u0e37\u0e48\u0e19" : "8 \u0e2b\u0e21\u0e37\u0e48\u0e19")));
                    break;
                case 'L':
                    // The amount shown is 1 + M.ctoi(pk), read from the whole pk rather than the
                    // first character, so for TL a pk of "2" is labelled with a number one higher
                    // than itself.
                    ret = M.stou("\u0e2d\u0e1a1 " + (1 + M.ctoi(pk)) + " \u0e41\u0e2a\u0e19");
                    break;
                case 'M':
                    ret = M.stou("\u0e2d\u0e1a1 " + (p == '1' ? "2 \u0e41\u0e2a\u0e19" : (p == '2' ? "3 \u0e41\u0e2a\u0e19" : (p == '3' ? "5 \u0e41\u0e2a\u0e19" : "1 \u0e25\u0e49\u0e32\u0e19"))));
                    break;
                case 'Q':
                    ret = M.stou("\u0e2d\u0e1a1 " + (p == '1' ? "5 \u0e41\u0e2a\u0e19" : (p == '2' ? "7 \u0e41\u0e2a\u0e19" : "1 \u0e25\u0e49\u0e32\u0e19")));
                    break;
                case 'W':
                    ret = M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 " + (p == '1' ? "60,000" : (p == '2' ? "80,000" : "100,000")));
                    break;
            }
        }
        // When no branch set ret, getPackageName supplies the result. For DG6 with "2", that
        // returns "2" unchanged. A plan with pk "G" and no branch returns "Gold".
        if (ret != null) {
            return ret;
        }

        return getPackageName(pk);
    }

    /**
     * Linear lookup by exact code. An unmatched code, including "0" and numeric choices, is
     * returned as given, so callers never get null back from here.
     */
    public static String getPackageName(String pk) {
        for (int i = 0; i < pkCode.length; i++) {
            if (pkCode[i].compareTo(pk) == 0) {
                return pkName[i];
            }
        }
        return pk;
    }

    /**
     * Inverse of getPackageName: "Silver" gives "S". An unknown name is returned unchanged, so a
     * code passed in comes back as itself.
     */
    public static String getPackageCode(String pn) {
        for (int i = 0; i < pkName.length; i++) {
            if (pkName[i].compareTo(pn) == 0) {
                return pkCode[i];
            }
        }
        return pn;
    }

    /**
     * Trims before testing, so " TP" is accepted, and a null plan throws at trim. Any personal
     * accident code counts, plus the listed codes. The literal list is tested one equality at a
     * time, so adding a code here is independent of every group array.
     */
    public static boolean isPackagePlan(String plan) {
        plan = plan.trim();
        if (isPAPlan(plan)
                	|| plan.compareTo("TP") == 0
			|| plan.compareTo("TP1") == 0
			|| plan.compareTo("TR") == 0
			|| plan.compareTo("TR1") == 0
			|| plan.compareTo("TR2") == 0
			|| plan.compareTo("DC2") == 0
			|| plan.compareTo("DC3") == 0
			|| plan.compareTo("DC4") == 0
			|| plan.compareTo("DC5") == 0
			|| plan.compareTo("DE") == 0
			|| plan.compareTo("DE2") == 0
			|| plan.compareTo("DE3") == 0
			|| plan.compareTo("DE4") == 0
			|| plan.compareTo("DG2") == 0
			|| plan.compareTo("DG3") == 0
			|| plan.compareTo("DG4") == 0
			|| plan.compareTo("DG5") == 0
			|| plan.compareTo("DG6") == 0
			|| plan.compareTo("DG6A") == 0
			|| plan.compareTo("DG7") == 0
			|| plan.compareTo("DG6B") == 0
			|| plan.compareTo("DG3C") == 0
			|| plan.compareTo("DG4C") == 0
			|| plan.compareTo("DG5C") == 0
			|| plan.compareTo("DG6C") == 0
			|| plan.compareTo("DG7C") == 0
			|| plan.compareTo("DN") == 0
			|| plan.compareTo("DN2") == 0
			|| plan.compareTo("TS") == 0 
			|| plan.compareTo("TS1") == 0
			|| plan.compareTo("TU") == 0 
			|| plan.compareTo("TU1") == 0
			|| plan.compareTo("TW") == 0
			|| plan.compareTo("TW1") == 0
			|| plan.compareTo("TX") == 0
			|| plan.compareTo("TX1") == 0
			|| plan.compareTo("TX2") == 0 
			|| plan.compareTo("TE01") == 0 
			|| plan.compareTo("TE02") == 0 
			|| plan.compareTo("TE12") == 0 
			|| plan.compareTo("TE13") == 0 
			|| plan.compareTo("TE03") == 0 
			|| plan.compareTo("GT01") == 0
			|| plan.compareTo("TY") == 0
			|| plan.compareTo("TZ") == 0
			|| plan.compareTo("GE03") == 0
			|| plan.compareTo("GE04") == 0
			|| plan.compareTo("GW01") == 0
			|| plan.compareTo("GW16") == 0
			|| plan.compareTo("GW02") == 0
			|| plan.compareTo("GT02") == 0
			|| plan.compareTo("GT03") == 0
			|| plan.compareTo("TE04") == 0
			|| plan.compareTo("TE05") == 0			
			|| plan.compareTo("WZ") == 0
			|| plan.compareTo("TE08") == 0
			|| plan.compareTo("GT04") == 0
			|| plan.compareTo("GT05") == 0
			|| plan.compareTo("GT06") == 0
			|| plan.compareTo("GT07") == 0
			|| plan.compareTo("GT08") == 0
			|| plan.compareTo("GT09") == 0
			|| plan.compareTo("GT10") == 0
			|| plan.compareTo("GT11") == 0
			|| plan.compareTo("GT12") == 0
			|| plan.compareTo("TE14") == 0
			|| plan.compareTo("TE17") == 0
			|| plan.compareTo("PT05") == 0
			|| plan.compareTo("PT06") == 0
			|| plan.compareTo("PT07") == 0
			|| plan.compareTo("PT08") == 0
			|| plan.compareTo("PT09") == 0
			|| plan.compareTo("PT11") == 0
			|| plan.compareTo("PT12") == 0
			|| plan.compareTo("PT13") == 0
			|| plan.compareTo("PT16") == 0
			|| plan.compareTo("PT17") == 0
			|| plan.compareTo("PT18") == 0
			|| plan.compareTo("PT19") == 0
			|| plan.compareTo("PT21") == 0
			|| plan.compareTo("PT24") == 0
            ) {

            return true;
        } else {
            return false;
        }
    }

    // return {code, code} e.g. {"A", "B", "C"}
    public static String[] getPackageChoice(String plan, String age, String occ) {
        // Supplies DateInfo.sysDate() as the pay date for the maxAge lookups in the four-argument
        // form, so the answer can differ with the day it is called.
        return getPackageChoice(plan, age, occ, DateInfo.sysDate());
    }

    public static String[] getPackageChoice(String plan, String age, String occ, String paydate) {
        // PlanSpec is consulted for every plan, even those answered by the fixed returns below.
        // Only the T branches with age windows actually read tlp.
        TLPlan tlp = PlanSpec.getPlan(plan);

        // Returns null before any character access, so TE never reaches the switch, where its
        // two-character code would also pass charAt(1).
        if (plan.compareTo("TE") == 0) {
            return null;
        }
        if (plan.compareTo("GE03") == 0) {
            return new String[]{"A", "B", "C"};
        }
        if (plan.compareTo("GE04") == 0) {
            return new String[]{"A", "B", "C"};
        }
        if (plan.compareTo("GW01") == 0 || plan.compareTo("GW16") == 0) {
            return new String[]{"A", "B", "C"};
        }
        if (plan.compareTo("GW02") == 0) {
            return new String[]{"A"};
        }
        if (plan.compareTo("GT01") == 0) {
            return new String[]{"1", "2"};
        }
        //WZ
        if (plan.compareTo("WZ") == 0) {
            return new String[]{"1", "2", "3", "4","5"};
        }
        
        //T
        if (plan.compareTo("T") == 0) {
            return new String[]{"1", "2", "3", "4", "5"};
        }
        
        if (plan.charAt(0) == 'T') {
            switch (plan.charAt(1)) {
                case 'E':
                    // TE03, TE04, TE05, TE08, TE14 and TE17 offer three packages. Every other TE
                    // code, for example TE01, offers four, matching the pack 1 to 4 branches
                    // getPackageRider builds for TE01, TE02, TE12 and TE13.
                    if (plan.substring(2).compareTo("03") != 0 && plan.substring(2).compareTo("04") != 0
                            && plan.substring(2).compareTo("05") != 0
                            && plan.substring(2).compareTo("08") != 0
                            && plan.substring(2).compareTo("14") != 0
                            && plan.substring(2).compareTo("17") != 0) {
                        return new String[]{"1", "2", "3", "4"};
                    }
                    return new String[]{"1", "2", "3"};
                case 'U':
                    // Occupation "3" offers no package for TU. The same rule repeats for TS, TK,
                    // TM, TQ, TW, TX, TZ and TY, while TL and TJ give that occupation a shorter
                    // list instead of null.
                    if (occ.compareTo("3") == 0) {
                        return null;
                    }
                    return new String[]{"S", "G", "P"};
                case 'S':
                    if (occ.compareTo("3") == 0) {
                        return null;
                    }
                    return new String[]{"S", "G"};
                case 'K':
                    if (occ.compareTo("3") == 0) {
                        return null;
                    }
                    if (plan.compareTo("TK1") == 0) {
                        // TK1 alone gets an age window from the plan's minAge for the occupation
                        // and maxAge for the pay date. Other TK codes skip it and always get five
                        // packages once occupation passes.
                        if (M.cmps(age, tlp.minAge(occ)) < 0
                                || M.cmps(age, tlp.maxAge(paydate, occ)) > 0) {
                            return null;
                        }
                    }
                    return new String[]{"1", "2", "3", "4", "5"};
                case 'M':
                    if (occ.compareTo("3") == 0) {
                        return null;
                    }
                    // Every TM code refuses ages below "06" before the TM1 bands are considered.
                    if (M.cmps(age, "06") < 0) {
                        return null;
                    }
                    // TM1 bands: an age from "06" to "15" gets two packages, and "16" up to maxAge
                    // gets five. An age past maxAge returns null before either band is tried.
                    if (plan.compareTo("TM1") == 0) {
                        if (M.cmps(age, tlp.maxAge(paydate, occ)) > 0) {
                            return null;
                        }
                        if (M.cmps(age, "06") >= 0
                                && M.cmps(age, "15") <= 0) {
                            return new String[]{"1", "2"};
                        }
                        if (M.cmps(age, "16") >= 0
                                && M.cmps(age, tlp.maxAge(paydate, occ)) <= 0) {
                            return new String[]{"1", "2", "3", "4", "5"};
                        }
                    }
                    // Reached by TM codes other than TM1. Ages from "25" get four packages and
                    // younger ones get three, with no maxAge check.
                    if (M.cmps(age, "25") >= 0) {
                        return new String[]{"1", "2", "3", "4"};
                    }
                    return new String[]{"1", "2", "3"};
                case 'Q':
                    if (occ.compareTo("3") == 0) {
                        return null;
                    }
                    if (plan.compareTo("TQ1") == 0) {
                        if (M.cmps(age, tlp.minAge(occ)) < 0
                                || M.cmps(age, tlp.maxAge(paydate, occ)) > 0) {
                            return null;
                        }
                    }
                    return new String[]{"1", "2", "3"};
                case 'W':
                    if (occ.compareTo("3") == 0) {
                        return null;
                    }
                    return new String[]{"1", "2", "3"};
                case 'N':
                    // TN1 with occupation "3" is refused. TN and TN1 with other occupations then
                    // face the same minAge and maxAge window.
                    if (plan.compareTo("TN1") == 0
                            && occ.compareTo("3") == 0) {
                        return null;
                    }
                    if (M.cmps(age, tlp.minAge(occ)) < 0
                            || M.cmps(age, tlp.maxAge(paydate, occ)) > 0) {
                        return null;
                    }
                    return new String[]{"1", "2", "3",};
                case 'R':
                {
                    return new String[]{"1", "2", "3"};
                }
                case 'P':
                {
                    return new String[]{"1", "2", "3"};
                }
                //TX
                case 'X':
                    if (occ.compareTo("3") == 0) {
                        return null;
                    }
                    if (plan.compareTo("TX2") == 0) {
                        if (M.cmps(age, tlp.minAge(occ)) < 0
                                || M.cmps(age, tlp.maxAge(paydate, occ)) > 0) {
                            return null;
                        }
                    }
                    // TX1 and TX2 offer three packages, while plain TX offers only "1". The suffix
                    // test runs after TX2's age window, so an out-of-range TX2 age still returns
                    // null first.
                    if (plan.endsWith("1") || plan.endsWith("2")) {
                        return new String[]{"1", "2", "3"};
                    }
                    return new String[]{"1"};
                case 'L':
                    // TL1 example with minAge "06": age "10" gets {"1","2"} whatever the
                    // occupation. Age "30" within maxAge gets five packages for occupation "1" or
                    // "2" and three for "3". Any other case returns null.
                    if (plan.compareTo("TL1") == 0) {
                        if (M.cmps(age, tlp.minAge(occ)) >= 0
                                && M.cmps(age, "15") <= 0) {
                            return new String[]{"1", "2"};
                        }

                        if ((occ.compareTo("1") == 0 || occ.compareTo("2") == 0)
                                && (M.cmps(age, "16") >= 0 && M.cmps(age, tlp.maxAge(paydate, occ)) <= 0)) {
                            return new String[]{"1", "2", "3", "4", "5"};
                        }
                        if (occ.compareTo("3") == 0 && (M.cmps(age, "16") >= 0 && M.cmps(age, tlp.maxAge(paydate, occ)) <= 0)) {
                            return new String[]{"1", "2", "3"};
                        }
                        return null;
                    } else {
                        // Other TL codes have no age checks. Occupations "1" and "2" get six
                        // packages, and every other occupation, including unknown values, gets
                        // two.
                        if (occ.compareTo("1") == 0 || occ.compareTo("2") == 0) {
                            return new String[]{"1", "2", "3", "4", "5", "6"};
                        } else {
                            return new String[]{"1", "2",};
                        }
                    }
                case 'J':
                    // Same structure as the TL1 branch, with the same age bands, occupation rules
                    // and null fallback.
                    if (plan.compareTo("TJ1") == 0) {
                        if (M.cmps(age, tlp.minAge(occ)) >= 0
                                && M.cmps(age, "15") <= 0) {
                            return new String[]{"1", "2"};
                        }

                        if ((occ.compareTo("1") == 0 || occ.compareTo("2") == 0)
                                && (M.cmps(age, "16") >= 0 && M.cmps(age, tlp.maxAge(paydate, occ)) <= 0)) {
                            return new String[]{"1", "2", "3", "4", "5"};
                        }
                        if (occ.compareTo("3") == 0 && (M.cmps(age, "16") >= 0 && M.cmps(age, tlp.maxAge(paydate, occ)) <= 0)) {
                            return new String[]{"1", "2", "3"};
                        }

                        return null;

                    } else {
                        // Non-TJ1 TJ codes top out at five packages instead of TL's six. Every
                        // other occupation gets two.
                        if (occ.compareTo("1") == 0 || occ.compareTo("2") == 0) {
                            return new String[]{"1", "2", "3", "4", "5"};
                        } else {
                            return new String[]{"1", "2",};
                        }
                    }

                case 'Z':
                    if (occ.compareTo("3") == 0) {
                        return null;
                    }
                    return new String[]{"1", "2", "3"};

                case 'Y':
                    if (occ.compareTo("3") == 0) {
                        return null;
                    }
                    return new String[]{"1", "2", "3"};
            }
        }
        // Reached by codes not starting with T and by T codes whose second character has no case,
        // such as TA, which then match nothing below and get null.
        if (plan.compareTo("GT04") == 0) {
            return new String[]{"1", "2", "3", "4"};
        }
        if (plan.compareTo("GT06") == 0 || plan.compareTo("GT05") == 0
                || plan.compareTo("GT07") == 0 || plan.compareTo("GT08") == 0
                || plan.compareTo("GT09") == 0) {
            return new String[]{"1", "2", "3"};
        }
        if (plan.compareTo("GT12") == 0) {
            return new String[]{"1", "2", "3", "4", "5"};
        }

        // PT choices are grouped by how many packages each offers. These counts must match the
        // pack branches getPackageRider builds for the same codes, for example five for PT05 and
        // four for PT06.
        if (plan.compareTo("PT05") == 0
                || plan.compareTo("PT07") == 0 || plan.compareTo("PT15") == 0
                || plan.compareTo("PT23") == 0) {
            return new String[]{"1", "2", "3", "4", "5"};
        }

        if (plan.compareTo("PT06") == 0
                || plan.compareTo("PT08") == 0 || plan.compareTo("PT09") == 0
                || plan.compareTo("PT11") == 0) {
            return new String[]{"1", "2", "3", "4"};
        }

        if (plan.compareTo("PT01") == 0
                || plan.compareTo("PT02") == 0 || plan.compareTo("PT03") == 0
                || plan.compareTo("PT04") == 0 || plan.compareTo("PT20") == 0
                || plan.compareTo("PT19") == 0) {
            return new String[]{"1", "2", "3"};
        }
        if (plan.compareTo("PT10") == 0
                || plan.compareTo("PT12") == 0 || plan.compareTo("PT13") == 0) {
            return new String[]{"1", "2", "3", "4", "5", "6"};
        }
        if (plan.compareTo("PT14") == 0) {
            return new String[]{"1"};
        }
        if (plan.compareTo("PT16") == 0) {
            return new String[]{"1", "2", "3", "4", "5", "6", "7", "8"};
        }
        if (plan.compareTo("PT17") == 0
                || plan.compareTo("PT18") == 0) {
            return new String[]{"1", "2", "3", "4", "5", "6", "7"};
        }
        if (plan.compareTo("PT21") == 0) {
            return new String[]{"1", "2", "3", "4", "5"};
        }
        if (plan.compareTo("PT24") == 0) {
            return new String[]{"1", "2", "3", "4", "5"};
        }
        // Null means the plan offers no package choice. setComboPackage and callers that loop on
        // the result must allow for it.
        return null;
    }

	public static boolean isTaxDeductible(String plan, String sex, String age,
			String eff) {
		// Passes "0" as the sum. Only the WY20, WY60 and WY99 branches read the sum, so for them
		// the lowest sum tier applies.
		return isTaxDeductible(plan, sex, age, eff, "0");
	}

	public static boolean isTaxDeductible(String plan, String sex, String age,
			String eff, String sum) {
		// DE2 short-circuits to true before the endowment lookup. The test trims, but later
		// comparisons use plan as given.
		if (plan.trim().compareTo("DE2") == 0)
			return true;
		// Strips the leading letter of BEK, BPH, BWD and BZN, so BEK is judged as EK from here on,
		// including in the PlanSpec lookup.
		if (isBAACPlan(plan))
			plan = plan.substring(1);
		// The endowment year comes from PlanSpec for the possibly stripped code. A value that
		// M.cmps puts below "10" makes the plan non-deductible, whatever the later rules say.
		String endowment = PlanSpec.getPlan(plan).endowmentYear(age);
		if (M.cmps(endowment, "10") < 0)
			return false;
		if (plan.equals("MG"))
			return false;
		// Values of eff that M.cmps puts below "25520101" are deductible once past the endowment
		// test. The no-deduct list and the age bands apply only to later eff values.
		if (M.cmps(eff, "25520101") < 0)
			return true;
		// These codes are never deductible for eff values at or past the gate above, regardless of
		// age or sex.
		String[] noDeduct = {"SF", "SG", "SH", "SJ", "EZ","EY","SK","DH"};
		for (int i = 0; i < noDeduct.length; i++)
			if (plan.compareTo(noDeduct[i]) == 0)
				return false;
		String[] minMax = null;
		// Prints the parameters to standard output on every call that reaches this point.
		System.out.println("param isTaxDeductible === " + plan + ":" + sex
				+ ":" + age + ":" + eff+ ":" +sum);
		// For EK through AC a band is picked by sex, and any sex other than "M" gets the second
		// band. The final check treats the band as inclusive: EK male age "30" lies inside
		// {"00","44"} and returns false, while age "45" returns true.
		if (plan.compareTo("EK") == 0)
			minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "44" }
					: new String[] { "00", "52" };
		else if (plan.compareTo("EL") == 0)
			minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "60" }
					: new String[] { "00", "65" };
		else if (plan.compareTo("EM") == 0)
			minMax = (sex.compareTo("M") == 0) ? new String[] { "15", "44" }
					: new String[] { "15", "45" };
		else if (plan.compareTo("EX") == 0)
			minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "50" }
					: new String[] { "00", "56" };
		else if (plan.compareTo("SE") == 0)
			minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "68" }
					: new String[] { "00", "70" };
		else if (plan.compareTo("WD") == 0)
			minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "36" }
					: new String[] { "00", "44" };
		else if (plan.compareTo("WE") == 0)
			minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "39" }
					: new String[] { "00", "41" };
		else if (plan.compareTo("WF") == 0)
			minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "49" }
					: new String[] { "00", "54" };
		else if (plan.compareTo("NB") == 0)
			minMax = (sex.compareTo("M") == 0) ? new String[] { "15", "44" }
					: new String[] { "15", "45" };
		else if (plan.compareTo("AB") == 0)
			minMax = (sex.compareTo("M") == 0) ? new String[] { "20", "39" }
					: new String[] { "20", "39" };
		else if (plan.compareTo("AC") == 0)
			minMax = (sex.compareTo("M") == 0) ? new String[] { "20", "46" }
					: new String[] { "20", "46" };
		else if (plan.compareTo("WY20") == 0) {
			// WY20 picks a band by sum tier and sex. Here the bounds are exclusive: with a sum
			// between "500000" and "1000000" a male gets {"00","46"}, age "45" returns false, and
			// ages "46" and "00" both return true.
			if (M.cmps(sum, "500000") < 0)
				minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "44" }
						: new String[] { "00", "50" };
			else if (M.cmps(sum, "1000000") < 0)
				minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "46" }
						: new String[] { "00", "52" };
			else
				minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "47" }
						: new String[] { "00", "52" };
			// Strictly inside the band means not deductible. An age equal to either bound counts
			// as deductible, unlike the inclusive check used for EK through AC.
			if (M.cmps(age, minMax[0]) > 0 && M.cmps(age, minMax[1]) < 0)
				return false;
			return true;
		} else if (plan.compareTo("WY60") == 0) {
			// WY60 follows the WY20 pattern with tighter upper bounds. For example, a female with
			// a sum of "1000000" or more gets {"00","45"}, so age "44" is not deductible and "45"
			// is.
			if (M.cmps(sum, "500000") < 0)
				minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "42" }
						: new String[] { "00", "44" };
			else if (M.cmps(sum, "1000000") < 0)
				minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "43" }
						: new String[] { "00", "44" };
			else
				minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "43" }
						: new String[] { "00", "45" };
			if (M.cmps(age, minMax[0]) > 0 && M.cmps(age, minMax[1]) < 0)
				return false;
			return true;
		} else if (plan.compareTo("WY99") == 0) {
			// WY99 follows the same pattern with higher upper bounds, from "52" to "54" for males
			// and "57" to "58" for others, again with exclusive bounds.
			if (M.cmps(sum, "500000") < 0)
				minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "52" }
						: new String[] { "00", "57" };
			else if (M.cmps(sum, "1000000") < 0)
				minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "53" }
						: new String[] { "00", "58" };
			else
				minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "54" }
						: new String[] { "00", "58" };
			if (M.cmps(age, minMax[0]) > 0 && M.cmps(age, minMax[1]) < 0)
				return false;
			return true;
		}
		else
			return true;
		// Reached only by the EK through AC branches. Here both bounds are inclusive, so female EK
		// at age "52" returns false.
		if (M.cmps(age, minMax[0]) >= 0 && M.cmps(age, minMax[1]) <= 0)
			return false;
		return true;
	}

	/**
	 * Maps a plan code to the code used for agents. Explicit pairs are checked first, then
	 * three-letter codes starting with G or B lose their first letter, and anything else passes
	 * through trimmed. Because the first matching if wins, the repeated GA08 and GNU2 checks
	 * further down never change a result.
	 */
	public static String toAgentPlan(String planCode) {
		planCode = planCode.trim();
		if (planCode.compareTo("DH") == 0)
			return "EZ";
		if (planCode.compareTo("DU1") == 0)
			return "AH01";
		if (planCode.compareTo("DU2") == 0)
			return "AH05";
		if (planCode.compareTo("DU3") == 0)
			return "AG05";
		if (planCode.compareTo("DU4") == 0)
			return "AI05";
		if (planCode.compareTo("DU5") == 0 || planCode.compareTo("DU5A") == 0
				|| planCode.compareTo("GA12") == 0)
			return "AQ60";
		if (planCode.compareTo("GA10") == 0 || planCode.compareTo("GA11") == 0)
			return "AP55";
		if (planCode.compareTo("GA08") == 0)
			return "AM05";
		// Identity mappings such as BNK, BNP and the GN codes exist to stop the generic rule at
		// the end from stripping their first letter. Without them, GNN would become NN.
		if (planCode.compareTo("BNK") == 0)
			return "BNK";
		if (planCode.compareTo("DG2") == 0)
			return "TW";
		if (planCode.compareTo("DN") == 0)
			return "ME";
		if (planCode.compareTo("BNP") == 0)
			return "BNP";
		if (planCode.compareTo("GNN") == 0)
			return "GNN";
		if (planCode.compareTo("GNS") == 0)
			return "GNS";
		if (planCode.compareTo("GI02") == 0)
			return "GI02";
		if (planCode.compareTo("GNT") == 0)
			return "GNT";
		if (planCode.compareTo("GNU") == 0)
			return "GNU";
		if (planCode.compareTo("GNU2") == 0)
			return "GNU2";
		if (planCode.compareTo("GI19") == 0)
			return "GI19";
		if (planCode.compareTo("GNV") == 0)
			return "GNV";
		if (planCode.compareTo("GNU2") == 0)
			return "GNU2";
		if (planCode.compareTo("GNW") == 0)
			return "GNW";
		if (planCode.compareTo("GNY") == 0)
			return "GNY";
		if (planCode.compareTo("GI01") == 0)
			return "GI01";
		if (planCode.compareTo("GNZ") == 0)
			return "GNZ";
		if (planCode.compareTo("GE03") == 0)
			return "GE03";
		if (planCode.compareTo("GE04") == 0)
			return "GE04";
		if (planCode.compareTo("GZT") == 0)
			return "GZT";
		if (planCode.compareTo("GAG5") == 0)
			return "AG05";
		if (planCode.compareTo("GA01") == 0 || planCode.compareTo("GA06") == 0
				|| planCode.compareTo("GA08") == 0
				|| planCode.compareTo("GA13") == 0)
			return "AM05";
		if (planCode.compareTo("GA02") == 0)
			return "AM10";
		if (planCode.compareTo("GA14") == 0)
			return "AM60";
		if (planCode.compareTo("GW01") == 0 || planCode.compareTo("GW02") == 0)
			return "WJ";
		// Generic rule for the rest: GME becomes ME and BZN becomes ZN. Four-letter codes such as
		// GNU2 keep all their characters because only length 3 qualifies.
		if ((planCode.startsWith("G") || planCode.startsWith("B"))
				&& planCode.length() == 3)
			return planCode.substring(1);
		else
			return planCode;
	}

	/**
	 * Trims before comparing, so " BEK" qualifies. isTaxDeductible strips the first character of
	 * any code this accepts.
	 */
	public static boolean isBAACPlan(String planCode) {
		planCode = planCode.trim();
		if (planCode.compareTo("BEK") == 0 || planCode.compareTo("BPH") == 0
				|| planCode.compareTo("BWD") == 0
				|| planCode.compareTo("BZN") == 0)
			return true;
		else
			return false;
	}

	/**
	 * Builds a new array on each call, so a caller may change the result without affecting later
	 * calls.
	 */
	public static String[]  ACSPlan() {
		return new String[] {"GNG","GYB","GME"};
	}

	/**
	 * Prefix test on the untrimmed code, plus the TR/TT rule of isTLThanaPitak. For example, LC05
	 * is true, and TR12 is true only through that second rule.
	 */
	public static boolean isThanaPitak(String planCode) {
		if (planCode.startsWith("BL") || planCode.startsWith("BD")
				|| planCode.startsWith("BR") || planCode.startsWith("LB")
				|| planCode.startsWith("LC") ||planCode.startsWith("LD")
				|| isTLThanaPitak(planCode))
			return true;
		else
			return false;

	}
	
	/**
	 * Needs TR or TT, four characters after trimming, and M.numeric accepting the text from index
	 * 2. TR12 qualifies, while TR1 fails the length test. The prefix and substring use the
	 * untrimmed code.
	 */
	public static boolean isTLThanaPitak(String planCode) {
		if ((planCode.startsWith("TR") || planCode.startsWith("TT"))
				&& planCode.trim().length() == 4
				&& M.numeric(planCode.substring(2)))
			return true;
		else
			return false;
	}
	
	/**
	 * Returns a four-character string chosen by prefix: BD and LB give "0800", BR and LC give
	 * "1000", BL and LD give "1200", and TR/TT codes that pass isTLThanaPitak give "1000".
	 * Anything else, such as TRAB, gives "0000". Prefixes are tested in that order on the
	 * untrimmed code.
	 */
	public static String mortgageInterest(String planCode) {
		if (planCode.startsWith("BD"))
			return "0800";
		if (planCode.startsWith("BR"))
			return "1000";
		if (planCode.startsWith("BL"))
			return "1200";

		 if (planCode.startsWith("LB"))
			return "0800";
		if (planCode.startsWith("LC"))
				return "1000";
		if (planCode.startsWith("LD"))
				return "1200";
		if ((planCode.startsWith("TR") || planCode.startsWith("TT")) &&
				isTLThanaPitak(planCode))
					return "1000";

		else
			return "0000";
	}

	/**
	 * Only UWA and UEA, compared exactly and untrimmed, can buy top-up. Every other code,
	 * including UZA, returns false.
	 */
	public static boolean canBuyTopUp(String planCode) {
		if ((planCode.compareTo("UWA") != 0) && (planCode.compareTo("UEA") != 0))
			return false;
		else
			return true;
	}

	/**
	 * Both paths return "100", so the answer is the same for every code. TY and GT02 are named
	 * only in the condition.
	 */
	public static String getPARefundRate(String planCode) {
		if (planCode.compareTo("TY") == 0 || planCode.compareTo("GT02") == 0)
			return "100";
		return "100";

	}

	/**
	 * As with getPARefundRate, both paths return "03" whatever the code.
	 */
	public static String getPARefundYear(String planCode) {
		if (planCode.compareTo("TY") == 0 || planCode.compareTo("GT02") == 0)
			return "03";
		return "03";
	}

	/**
	 * Combines three routes: the BANK_MRTA_PLAN list, COOP_PLAN membership, and product data.
	 * Because it prints and calls PlanSpec on every use, so do planType, isTLMRTA and any other
	 * caller.
	 */
	public static boolean isBankMRTA(String planCode) {
		
			System.out.println("isBankMRTA  planCode >> "+planCode);
		
			ProductTLPlan p = PlanSpec.getProductTLPlan(planCode) ;
			boolean isBankCL = false ;
			// A product counts when Branch.isADC accepts its branch and its policy type begins
			// with 'M'. With no product, p is null and only the two group tests can make the
			// result true.
			if (p != null && Branch.isADC(p.tlBranch()) && p.policyType().charAt(0)=='M')
				isBankCL =  true ;
				
		 if (inThisGroup(BANK_MRTA_PLAN, planCode) || isCOOPPlan(planCode) || isBankCL)
			return true;
		
		return false;
	}
	public static boolean isBankMRTA_YRT(String planCode) {
		return inThisGroup(BANK_MRTA_YRT, planCode);
	}
	
	public static boolean isBankMLTA(String planCode) {
		return inThisGroup(BANK_MLTA_PLAN, planCode);
	}

	/**
	 * Same shape as isTLThanaPitak, but without trimming: the length must be exactly 4 as given,
	 * and only characters 2 and 3 are tested for numeric content.
	 */
	public static boolean isAgentMRTA(String planCode) {
		if ((planCode.startsWith("TR") || planCode.startsWith("TT"))
				&& planCode.length() == 4
				&& M.numeric(planCode.substring(2, 4)))
			return true;
		else
			return false;
	}
	
	/**
	 * Requires exactly four characters and a false isBankMRTA, and so prints and calls PlanSpec
	 * each time. Then one pattern must hold: M, F or R followed by three characters M.numeric
	 * accepts, an ML, NS or NT prefix, or exactly A001 or B002. ML21 is listed in BANK_MRTA_PLAN,
	 * so it is false despite the ML prefix.
	 */
	public static boolean isTLMRTA(String planCode) {
		if (planCode.length()==4 &&!isBankMRTA(planCode) && 
				(((planCode.charAt(0) == 'M') && M.numeric(planCode.substring(1))) ||
						((planCode.charAt(0) == 'F') && M.numeric(planCode.substring(1))) ||
						((planCode.charAt(0) == 'R') && M.numeric(planCode.substring(1))) ||
						((planCode.charAt(0) == 'M') && (planCode.charAt(1) == 'L')) ||
						((planCode.charAt(0) == 'N') && (planCode.charAt(1) == 'S')) ||
						((planCode.charAt(0) == 'N') && (planCode.charAt(1) == 'T')) ||
						(planCode.equals("A001") || planCode.equals("B002")))) {
			return  true ;
		} else 
			return false ;
	}

	/**
	 * Prefix tests catch whole families, for example every AG or DU code. The GA and AS/AT codes
	 * are listed one by one, so GA07 and GA09 are not new pension plans even though GA01 is.
	 */
	public static boolean isNewPension(String planCode) {
		if (planCode.startsWith("AG") || planCode.startsWith("AH")
				|| planCode.startsWith("AI") || planCode.startsWith("AJ")
				|| planCode.startsWith("DU") || planCode.startsWith("GAG")
				|| planCode.startsWith("AK") || planCode.startsWith("AL")
				|| planCode.startsWith("AP") || planCode.startsWith("AM")
				|| planCode.startsWith("AN") || planCode.startsWith("AR")
				|| planCode.startsWith("AQ")
				|| planCode.compareTo("GA01") == 0
				|| planCode.compareTo("GA02") == 0
				|| planCode.compareTo("GA03") == 0
				|| planCode.compareTo("GA04") == 0
				|| planCode.compareTo("GA05") == 0
				|| planCode.compareTo("GA06") == 0
				|| planCode.compareTo("GA08") == 0
				|| planCode.compareTo("GA10") == 0
				|| planCode.compareTo("GA11") == 0
				|| planCode.compareTo("GA12") == 0
				|| planCode.compareTo("GA13") == 0
				|| planCode.compareTo("GA14") == 0
				|| planCode.compareTo("AS85") == 0
				|| planCode.compareTo("AS90") == 0
				|| planCode.compareTo("AS99") == 0
				|| planCode.compareTo("AT85") == 0
				|| planCode.compareTo("AT90") == 0
				|| planCode.compareTo("AT99") == 0)
			return true;
		else
			return false;
	}

	/**
	 * Order matters because the tests overlap. AK gives "60" and GA03 gives "65" before the
	 * general groups run. AG05 gives "55", AH01 gives "60" and AI05 gives "65". AS85 matches no
	 * group and gives "00", and so does any code outside these lists.
	 */
	public static String getPensionAge(String planCode) {
		if (planCode.startsWith("AK"))
			return "60";
		if (planCode.compareTo("GA03") == 0)
			return "65";
		if (planCode.startsWith("GAG") || planCode.startsWith("AG")
				|| planCode.startsWith("AL") || planCode.startsWith("AP")
				|| planCode.trim().compareTo("DU3") == 0
				|| planCode.startsWith("GA04")
				|| planCode.startsWith("GA10")
				|| planCode.startsWith("GA11"))
			return "55";
		else if (planCode.startsWith("AH") || planCode.startsWith("AM")
				|| planCode.startsWith("AQ") || planCode.compareTo("GA01") == 0
				|| planCode.compareTo("GA06") == 0
				|| planCode.compareTo("GA08") == 0
				|| planCode.compareTo("GA02") == 0
				|| planCode.compareTo("GA05") == 0
				|| planCode.compareTo("GA12") == 0
				|| planCode.compareTo("GA13") == 0
				|| planCode.compareTo("GA14") == 0
				|| planCode.trim().compareTo("DU1") == 0
				|| planCode.trim().compareTo("DU2") == 0
				|| planCode.trim().compareTo("DU5") == 0
				|| planCode.trim().compareTo("DU5A") == 0)
			return "60";
		else if (planCode.startsWith("AI") || planCode.startsWith("AN")
				|| planCode.startsWith("AR")
				|| planCode.trim().compareTo("DU4") == 0
				|| planCode.trim().compareTo("AT85") == 0
				|| planCode.trim().compareTo("AT90") == 0
				|| planCode.trim().compareTo("AT99") == 0)
			return "65";
		else
			return "00";
	}

	/**
	 * AK and the AS/AT codes give "120". The second group gives "150". GA03 and any other new
	 * pension code give "100". Everything else gives "00". AG01 is new pension but in neither
	 * earlier group, so it gets "100".
	 */
	public static String getPensionRate(String planCode) {
		if (planCode.startsWith("AK") || planCode.compareTo("AS85") == 0
				|| planCode.compareTo("AS90") == 0
				|| planCode.compareTo("AS99") == 0
				|| planCode.compareTo("AT85") == 0
				|| planCode.compareTo("AT90") == 0
				|| planCode.compareTo("AT99") == 0)
			return "120";
		else if (planCode.startsWith("AL") || planCode.startsWith("AP")
				|| planCode.startsWith("AM") || planCode.startsWith("AQ")
				|| planCode.trim().startsWith("AN")
				|| planCode.trim().startsWith("AR")
				|| planCode.compareTo("GA01") == 0
				|| planCode.compareTo("GA02") == 0
				|| planCode.compareTo("GA06") == 0
				|| planCode.compareTo("GA08") == 0
				|| planCode.compareTo("GA10") == 0
				|| planCode.compareTo("GA11") == 0
				|| planCode.compareTo("GA12") == 0
				|| planCode.compareTo("GA13") == 0
				|| planCode.compareTo("GA14") == 0
				|| planCode.compareTo("DU5") == 0
				|| planCode.compareTo("DU5A") == 0)
			return "150";
		else if (planCode.compareTo("GA03") == 0)
			return "100";
		else if (isNewPension(planCode))
			return "100";
		else
			return "00";
	}

	/**
	 * Reuses getPensionRate: only codes rated "150", such as AQ60, get "1.26". All others,
	 * including "120" codes, get "1.00".
	 */
	public static String getMonthlyPensionFactor(String planCode) {
		if (M.cmps(getPensionRate(planCode), "150") == 0)
			return "1.26";
		else
			return ("1.00");
	}

	/**
	 * Returns seven {code, sum} rows that start as {"", "0"}. Only PT12 and PT23 fill any. Row 0
	 * receives the literal "PT12" and the plan's sum for "M" and age "30". The riders from
	 * tlp.riderType follow in rows 1 upward, so at most six fit before the index runs past the
	 * array.
	 */
	public static String[][] getFamilyIncomeBenefit(String planCode,
			String option, String planNo) {
		String[][] sReturn = { { "", "0" }, { "", "0" }, { "", "0" },
				{ "", "0" }, { "", "0" }, { "", "0" }, { "", "0" } };
		if (planCode.compareTo("PT12") == 0 || planCode.compareTo("PT23") == 0)
		{
			System.out.println("in getFamilyIncomeBenefit==ff=:" + planCode + " " + option+ " " + planNo);
			TLPlan tlp = PlanSpec.getPlan(planCode);
			Vector vRider = new Vector();
			System.out.println("before riderType===:" + planCode + " " + option+ " " + planNo);
			// The first character of option picks the riderType call, and the two calls differ in
			// the first argument and in the sex suffix appended to planNo. Any other first
			// character leaves vRider empty, so only row 0 gets filled. An empty option throws at
			// charAt(0).
			if (option.charAt(0) == '1')
				vRider = tlp.riderType("1", "30", "1", planNo+":1:M");
			else if (option.charAt(0) == '2')
				vRider = tlp.riderType("2", "30", "1", planNo+":1:F");

			sReturn[0][0] = "PT12";
			sReturn[0][1] = tlp.sum("M", "30" , planNo );
			for (int i = 0; i < vRider.size(); i++) {
				String[] ssRider = (String[]) vRider.elementAt(i);
				String rdCode = ssRider[0];
				String rdSum = ssRider[1];
				String rdPrem = ssRider[2];
				System.out.println("rdCode:"+ rdCode+ " rdSum:"+ rdSum+" rdPrem:"+rdPrem);
				sReturn[i + 1][0] = rdCode;
				sReturn[i + 1][1] = rdSum;
			}
			return sReturn;
		} else
			return sReturn;
		
	}

	/*
	 * Returns the rider code / sum pairs that make up the package of the given plan.
	 * spack is either a package number or a package letter, depending on the plan.
	 */
	public static String[][] getPackageRider(String planCode,String spack)
	{
		String[][] toInsert = null;
		
		// A numeric spack becomes an int and anything else becomes -1. Letter packs therefore
		// never match the pack==n branches, and numeric packs are handled by those branches. cpack
		// takes the first character, so an empty spack throws here.
		int pack = M.numeric(spack)?M.ctoi(spack):-1;
		char cpack = spack.charAt(0);
		
		if( planCode.compareTo("GE03") == 0)
		{
			// Java starts every row of new String[4][] as null. Any row a branch does not assign
			// stays null, whether or not an else branch nulls it explicitly, and callers must
			// check each row.
			toInsert = new String[4][];
			// A gives 100000, B gives 300000, and any other character gives 500000 for the life,
			// TP and AP1 rows. The RP row scales the same way, from 1000 to 3000.
			toInsert[0] = new String[] {RiderType.LIFE,  cpack=='A'?"100000":(cpack=='B'?"300000":"500000")};
			toInsert[1] = new String[] {RiderType.TP[0].trim(),  cpack=='A'?"100000":(cpack=='B'?"300000":"500000") };
			toInsert[2] = new String[] {RiderType.AP1[0].trim(),  cpack=='A'?"100000":(cpack=='B'?"300000":"500000") };
			toInsert[3] = new String[] {RiderType.RP[0].trim(), cpack=='A'?"1000":(cpack=='B'?"2000":"3000") };
		}
		else if( planCode.compareTo("GE04") == 0)
		{
			toInsert = new String[4][];
			// GE04 mirrors GE03 at smaller sums. The ACC1 row uses element 1 of that array,
			// untrimmed, and is double the life sum: A gives 100000 against a life sum of 50000.
			toInsert[0] = new String[] {RiderType.LIFE,  cpack=='A'?"50000":(cpack=='B'?"100000":"200000")};
			toInsert[1] = new String[] {RiderType.TP[0].trim() ,  cpack=='A'?"50000":(cpack=='B'?"100000":"200000") };
			toInsert[2] = new String[] {RiderType.ACC1[1] ,  cpack=='A'?"100000":(cpack=='B'?"200000":"400000") };
			toInsert[3] = new String[] {RiderType.RP[0].trim() , cpack=='A'?"500":(cpack=='B'?"1000":"2000") };
		}
		else if( (planCode.compareTo("GW01") == 0) ||
				(planCode.compareTo("GW16") == 0) )
		{
			// GW01 and GW16 differ only in rows 0 and 1. Rows 2 and 3 are twice the GW01 sums for
			// both plans. Rows 4 and 5 are set only for A, B or C, so any other letter leaves them
			// null.
			toInsert = new String[6][];
			if( planCode.compareTo("GW01") == 0)
			{
				toInsert[0] = new String[] {RiderType.LIFE,  cpack=='A'?"150000":(cpack=='B'?"300000":"750000")};
			}
			else
			{
				toInsert[0] = new String[] {RiderType.LIFE,  cpack=='A'?"200000":(cpack=='B'?"400000":"950000")};
			}
			
			if( planCode.compareTo("GW16") == 0)
			{
				toInsert[1] = new String[] {RiderType.TP[0].trim(),  cpack=='A'?"200000":(cpack=='B'?"400000":"950000") };
			}
			else
			{
				toInsert[1] = new String[] {RiderType.TP[0].trim(),  cpack=='A'?"150000":(cpack=='B'?"300000":"750000") };
			}
			toInsert[2] = new String[] {RiderType.ACC1[1].trim(),  cpack=='A'?"300000":(cpack=='B'?"600000":"1500000") };
			toInsert[3] = new String[] {RiderType.KJ1[0].trim() ,  cpack=='A'?"300000":(cpack=='B'?"600000":"1500000") };
			if( cpack=='A' )
			{
				toInsert[4] = new String[] {RiderType.SPP[14].trim() , "3000" };
				toInsert[5] = new String[] {RiderType.RP[0].trim() , "600" };
			}
			else if( cpack=='B' )
			{
				toInsert[4] = new String[] {RiderType.SPP[16].trim() , "4000" };
				toInsert[5] = new String[] {RiderType.RP[0].trim() , "1000" };
			}
			else if( cpack=='C' )
			{
				toInsert[4] = new String[] {RiderType.SPP[14].trim() , "3000" };
				toInsert[5] = new String[] {RiderType.VIP[3].trim() , "4000" };
			}
		}
		else if( (planCode.compareTo("GW02") == 0) )
		{
			// GW02 has one fixed package, so spack is read only to compute pack and cpack, and
			// every row is filled regardless of its value.
			toInsert = new String[6][];
			toInsert[0] = new String[] {RiderType.LIFE,  "150000" };
			
			toInsert[1] = new String[] {RiderType.TP[0].trim(),  "150000"  };
			
			toInsert[2] = new String[] {RiderType.ACC1[1].trim(), "300000"  };
			toInsert[3] = new String[] {RiderType.KJ1[0].trim() ,   "300000" };
			toInsert[4] = new String[] {RiderType.SPP[11].trim() , "2000" };
			toInsert[5] = new String[] {RiderType.RP[0].trim() , "400" };
		}
		else if( (planCode.compareTo("TP") == 0) )
		{
			// Rows 0 and 1 are fixed. Only pack 1, 2 or 3 fills row 2, each with a different rider
			// code and a sum of "0". Any other pack leaves row 2 null.
			toInsert = new String[3][];
			toInsert[0] = new String[] {RiderType.LIFE,  "10000"};
			toInsert[1] = new String[] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,  "1000" };
			if( pack==1 )
			{
				toInsert[2] = new String[] {ThaiConsonant.TRAY+"09",  "0"};
			}
			else if( pack==2 )
			{
				toInsert[2] = new String[] {ThaiConsonant.TRAY+"12",  "0"};
			}
			else if( pack==3 )
			{
				toInsert[2] = new String[] {ThaiConsonant.TRAY+"17",  "0"};
			}
		}
		else if( (planCode.compareTo("TP1") == 0) )
		{
			toInsert = new String[3][];
			toInsert[0] = new String[] {RiderType.LIFE,  "10000"};
			toInsert[1] = new String[] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,  "1000" };
			if( pack==1 )
			{
				toInsert[2] = new String[] {"H10",  "0"};
			}
			else if( pack==2 )
			{
				toInsert[2] = new String[] {"H15",  "0"};
			}
			else if( pack==3 )
			{
				toInsert[2] = new String[] {"H20",  "0"};
			}
			else
			{
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("TR") == 0) )
		{
			// Pack 1 to 3 scales the first rider's sum from 1000 to 3000 and the second from 3 to
			// 5. TR1 and TR2 below use the same numbers, with "1" appended to the second rider
			// code.
			toInsert = new String[3][];
			toInsert[0] = new String[] {RiderType.LIFE,  "10000"};
			if( pack==1 )
			{
				toInsert[1] = new String[] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,  "1000" };
				toInsert[2] = new String[] {ThaiConsonant.TIGER+""+ThaiConsonant.BOAT,  "3" };
			}
			else if( pack==2 )
			{
				toInsert[1] = new String[] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,  "2000" };
				toInsert[2] = new String[] {ThaiConsonant.TIGER+""+ThaiConsonant.BOAT,  "4" };
			}
			else if( pack==3 )
			{
				toInsert[1] = new String[] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,  "3000" };
				toInsert[2] = new String[] {ThaiConsonant.TIGER+""+ThaiConsonant.BOAT,  "5" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("TR1") == 0) || (planCode.compareTo("TR2") == 0))
		{
			toInsert = new String[3][];
			toInsert[0] = new String[] {RiderType.LIFE,  "10000"};
			if( pack==1 )
			{
				toInsert[1] = new String[] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,  "1000" };
				toInsert[2] = new String[] {ThaiConsonant.TIGER+""+ThaiConsonant.BOAT+"1",  "3" };
			}
			else if( pack==2 )
			{
				toInsert[1] = new String[] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,  "2000" };
				toInsert[2] = new String[] {ThaiConsonant.TIGER+""+ThaiConsonant.BOAT+"1",  "4" };
			}
			else if( pack==3 )
			{
				toInsert[1] = new String[] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,  "3000" };
				toInsert[2] = new String[] {ThaiConsonant.TIGER+""+ThaiConsonant.BOAT+"1",  "5" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("TS") == 0) || (planCode.compareTo("TS1") == 0))
		{
			toInsert = new String[2][];
			// TS and TS1 take letter packs, so only "S" and "G" fill rows. Any other spack,
			// numeric ones included, leaves both rows null.
			if( spack.compareTo("S")== 0 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
				toInsert[1] = new String[] {M.stou("อ01"),  "3000000" };
			}
			else if( spack.compareTo("G")== 0 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "600000"};
				toInsert[1] = new String[] {M.stou("อ01"),  "6000000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
			}
		}
		else if( (planCode.compareTo("TU") == 0) || (planCode.compareTo("TU1") == 0))
		{

			toInsert = new String[2][];
			if( spack.compareTo("S")== 0 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
				toInsert[1] = new String[] {M.stou("รพ"),  "1000" };
			}
			else if( spack.compareTo("G")== 0 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "500000"};
				toInsert[1] = new String[] {M.stou("รพ"),  "2000" };
			}
			else if( spack.compareTo("P")== 0 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "1000000"};
				toInsert[1] = new String[] {M.stou("รพ"),  "3000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
			}
		}
		else if( (planCode.compareTo("TW") == 0) || (planCode.compareTo("TW1") == 0))
		{

			toInsert = new String[2][];
			// Pack 1 to 3 gives life sums of 60000, 80000 and 100000 with an HI rider of 600, 800
			// and 1000, one hundredth of the life sum.
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "60000"};
				toInsert[1] = new String[] {"HI",  "600" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "80000"};
				toInsert[1] = new String[] {"HI",  "800" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"HI",  "1000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
			}
		}
		else if( (planCode.compareTo("TE01") == 0) || (planCode.compareTo("DG3") == 0) )
		{
			// TE01 and DG3 share one table for packs 1 to 4. The two C riders are five times the
			// life sum and the third C rider equals it: pack 3 gives 50000, 250000, 250000 and
			// 50000.
			toInsert = new String[4][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "20000"};
				toInsert[1] = new String[] {"C01",  "100000" };
				toInsert[2] = new String[] {"C02",  "100000" };
				toInsert[3] = new String[] {"C03",  "20000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "40000"};
				toInsert[1] = new String[] {"C01",  "200000" };
				toInsert[2] = new String[] {"C02",  "200000" };
				toInsert[3] = new String[] {"C03",  "40000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "50000"};
				toInsert[1] = new String[] {"C01",  "250000" };
				toInsert[2] = new String[] {"C02",  "250000" };
				toInsert[3] = new String[] {"C03",  "50000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"C01",  "500000" };
				toInsert[2] = new String[] {"C02",  "500000" };
				toInsert[3] = new String[] {"C03",  "100000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
				toInsert[2] = null;
				toInsert[3] = null;
			}
		}
		else if( (planCode.compareTo("TE12") == 0) || (planCode.compareTo("DG3C") == 0) )
		{
			// Same scale as TE01, with different C rider codes. C06 replaces C03 in the last row.
			toInsert = new String[4][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "20000"};
				toInsert[1] = new String[] {"C04",  "100000" };
				toInsert[2] = new String[] {"C05",  "100000" };
				toInsert[3] = new String[] {"C06",  "20000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "40000"};
				toInsert[1] = new String[] {"C04",  "200000" };
				toInsert[2] = new String[] {"C05",  "200000" };
				toInsert[3] = new String[] {"C06",  "40000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "50000"};
				toInsert[1] = new String[] {"C04",  "250000" };
				toInsert[2] = new String[] {"C05",  "250000" };
				toInsert[3] = new String[] {"C06",  "50000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"C04",  "500000" };
				toInsert[2] = new String[] {"C05",  "500000" };
				toInsert[3] = new String[] {"C06",  "100000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
				toInsert[2] = null;
				toInsert[3] = null;
			}
		}
		else if( (planCode.compareTo("TE02") == 0) || (planCode.compareTo("DG4") == 0) )
		{
			toInsert = new String[4][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "20000"};
				toInsert[1] = new String[] {"C11",  "100000" };
				toInsert[2] = new String[] {"C12",  "100000" };
				toInsert[3] = new String[] {"C03",  "20000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "40000"};
				toInsert[1] = new String[] {"C11",  "200000" };
				toInsert[2] = new String[] {"C12",  "200000" };
				toInsert[3] = new String[] {"C03",  "40000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "50000"};
				toInsert[1] = new String[] {"C11",  "250000" };
				toInsert[2] = new String[] {"C12",  "250000" };
				toInsert[3] = new String[] {"C03",  "50000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"C11",  "500000" };
				toInsert[2] = new String[] {"C12",  "500000" };
				toInsert[3] = new String[] {"C03",  "100000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
				toInsert[2] = null;
				toInsert[3] = null;
			}
		}
		else if( (planCode.compareTo("TE13") == 0) || (planCode.compareTo("DG4C") == 0) )
		{
			toInsert = new String[4][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "20000"};
				toInsert[1] = new String[] {"C13",  "100000" };
				toInsert[2] = new String[] {"C14",  "100000" };
				toInsert[3] = new String[] {"C06",  "20000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "40000"};
				toInsert[1] = new String[] {"C13",  "200000" };
				toInsert[2] = new String[] {"C14",  "200000" };
				toInsert[3] = new String[] {"C06",  "40000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "50000"};
				toInsert[1] = new String[] {"C13",  "250000" };
				toInsert[2] = new String[] {"C14",  "250000" };
				toInsert[3] = new String[] {"C06",  "50000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"C13",  "500000" };
				toInsert[2] = new String[] {"C14",  "500000" };
				toInsert[3] = new String[] {"C06",  "100000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
				toInsert[2] = null;
				toInsert[3] = null;
			}
		}
		else if( (planCode.compareTo("TE03") == 0) || (planCode.compareTo("DG5") == 0) || (planCode.compareTo("GT01") == 0) )
		{
			// Row 0 is filled before the pack is checked, then cleared again for an unknown pack,
			// so an unmatched pack yields four null rows.
			toInsert = new String[4][];
			toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
			if( pack==1 )
			{
				toInsert[1] = new String[] {"C00",  "300000" };
				toInsert[2] = new String[] {"C03",  "30000" };
				toInsert[3] = new String[] {"HA",  "1000" };
			}
			else if( pack==2 )
			{
				toInsert[1] = new String[] {"C00",  "500000" };
				toInsert[2] = new String[] {"C03",  "50000" };
				toInsert[3] = new String[] {"HA",  "1000" };
			}
			else if( pack==3 )
			{
				toInsert[1] = new String[] {"C00",  "1000000" };
				toInsert[2] = new String[] {"C03",  "100000" };
				toInsert[3] = new String[] {"HA",  "1000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
				toInsert[2] = null;
				toInsert[3] = null;
			}
		}
		else if( (planCode.compareTo("TE17") == 0) || (planCode.compareTo("DG5C") == 0) )
		{
			System.out.println( "PlanType.getPackageRider" );
			toInsert = new String[4][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"C07",  "300000" };
				toInsert[2] = new String[] {"C06",  "30000" };
				toInsert[3] = new String[] {"HA1",  "1000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"C07",  "500000" };
				toInsert[2] = new String[] {"C06",  "50000" };
				toInsert[3] = new String[] {"HA1",  "1000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"C07",  "1000000" };
				toInsert[2] = new String[] {"C06",  "100000" };
				toInsert[3] = new String[] {"HA1",  "1000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
				toInsert[2] = null;
				toInsert[3] = null;
			}
		}
		else if( (planCode.compareTo("DG6") == 0) )
		{
			// DG6 has no else branch. A pack outside 1 to 3 leaves both rows null because new
			// arrays start that way.
			toInsert = new String[2][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"HC",  "1000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "200000"};
				toInsert[1] = new String[] {"HC",  "2000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
				toInsert[1] = new String[] {"HC",  "3000" };
			}
		}
		else if( (planCode.compareTo("DG6A") == 0) )
		{
			toInsert = new String[2][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"HC1",  "500" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "200000"};
				toInsert[1] = new String[] {"HC1",  "1000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "400000"};
				toInsert[1] = new String[] {"HC1",  "2000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "600000"};
				toInsert[1] = new String[] {"HC1",  "3000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
			}
		}
		else if( (planCode.compareTo("DG6B") == 0) )
		{
			// Eight packs for DG6B, with the HC2 rider at one two-hundredth of the life sum: pack
			// 5 gives 350000 and 1750. DG6C below reuses these amounts with HC4.
			toInsert = new String[2][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"HC2",  "500" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "150000"};
				toInsert[1] = new String[] {"HC2",  "750" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "200000"};
				toInsert[1] = new String[] {"HC2",  "1000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
				toInsert[1] = new String[] {"HC2",  "1500" };
			}
			else if( pack==5 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "350000"};
				toInsert[1] = new String[] {"HC2",  "1750" };
			}
			else if( pack==6 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "400000"};
				toInsert[1] = new String[] {"HC2",  "2000" };
			}
			else if( pack==7 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "500000"};
				toInsert[1] = new String[] {"HC2",  "2500" };
			}
			else if( pack==8 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "600000"};
				toInsert[1] = new String[] {"HC2",  "3000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
			}
		}
		else if( (planCode.compareTo("DG6C") == 0) )
		{
			toInsert = new String[2][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"HC4",  "500" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "150000"};
				toInsert[1] = new String[] {"HC4",  "750" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "200000"};
				toInsert[1] = new String[] {"HC4",  "1000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
				toInsert[1] = new String[] {"HC4",  "1500" };
			}
			else if( pack==5 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "350000"};
				toInsert[1] = new String[] {"HC4",  "1750" };
			}
			else if( pack==6 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "400000"};
				toInsert[1] = new String[] {"HC4",  "2000" };
			}
			else if( pack==7 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "500000"};
				toInsert[1] = new String[] {"HC4",  "2500" };
			}
			else if( pack==8 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "600000"};
				toInsert[1] = new String[] {"HC4",  "3000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
			}
		}
		else if( (planCode.compareTo("TE04") == 0) )
		{
			System.out.println( "TE04" );
			toInsert = new String[2][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"HC",  "1000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"HC",  "2000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"HC",  "3000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
			}
		}
		else if( (planCode.compareTo("TE05") == 0) )
		{
			System.out.println( "TEST "+planCode );
			toInsert = new String[3][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D08",  "300000" };
				toInsert[2] = new String[] {"HD",  "1000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D08",  "500000" };
				toInsert[2] = new String[] {"HD",  "1000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D08",  "1000000" };
				toInsert[2] = new String[] {"HD",  "1000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("TE14") == 0) || (planCode.compareTo("DG7C") == 0) )
		{
			System.out.println( "TEST "+planCode );
			toInsert = new String[3][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D13",  "300000" };
				toInsert[2] = new String[] {"HD1",  "1000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D13",  "500000" };
				toInsert[2] = new String[] {"HD1",  "1000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D13",  "1000000" };
				toInsert[2] = new String[] {"HD1",  "1000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("TE08") == 0) )
		{
			System.out.println( "TEST TE08" );
			toInsert = new String[4][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D08",  "300000" };
				toInsert[2] = new String[] {"HD",  "1000" };
				toInsert[3] = new String[] {M.stou("อพ5"),  "500000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D08",  "500000" };
				toInsert[2] = new String[] {"HD",  "1000" };
				toInsert[3] = new String[] {M.stou("อพ5"),  "500000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D08",  "1000000" };
				toInsert[2] = new String[] {"HD",  "1000" };
				toInsert[3] = new String[] {M.stou("อพ5"),  "500000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
				toInsert[2] = null;
				toInsert[3] = null;
			}
		}
		else if( (planCode.compareTo("DG7") == 0) )
		{
			toInsert = new String[3][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D08",  "300000" };
				toInsert[2] = new String[] {"HD",  "1000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D08",  "500000" };
				toInsert[2] = new String[] {"HD",  "1000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D08",  "1000000" };
				toInsert[2] = new String[] {"HD",  "1000" };
			}
		}
		else if( (planCode.compareTo("WZ") == 0) )
		{
			// Eight rows per pack. An unknown pack nulls rows 1 and 2 explicitly, but the other
			// rows are already null, so the whole array is null rows.
			toInsert = new String[8][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "200000"};
				toInsert[1] = new String[] {M.stou("ทพ "),  "200000" };
				toInsert[2] = new String[] {M.stou("อ02"),  "400000" };
				toInsert[3] = new String[] {M.stou("ฆจ2"),  "400000" };
				toInsert[4] = new String[] {M.stou("รพ"),  "1000" };
				toInsert[5] = new String[] {M.stou("G02"),  "2000" };
				toInsert[6] = new String[] {M.stou("สร1"),  "10" };
				toInsert[7] = new String[] {M.stou("D02"),  "200000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
				toInsert[1] = new String[] {M.stou("ทพ "),  "300000" };
				toInsert[2] = new String[] {M.stou("อ02"),  "600000" };
				toInsert[3] = new String[] {M.stou("ฆจ2"),  "600000" };
				toInsert[4] = new String[] {M.stou("รพ"),  "2000" };
				toInsert[5] = new String[] {M.stou("G02"),  "2000" };
				toInsert[6] = new String[] {M.stou("สร1"),  "10" };
				toInsert[7] = new String[] {M.stou("D02"),  "300000" };
				
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "500000"};
				toInsert[1] = new String[] {M.stou("ทพ "),  "500000" };
				toInsert[2] = new String[] {M.stou("อ02"),  "1000000" };
				toInsert[3] = new String[] {M.stou("ฆจ2"),  "1000000" };
				toInsert[4] = new String[] {M.stou("รพ"),  "2500" };
				toInsert[5] = new String[] {M.stou("G02"),  "2000" };
				toInsert[6] = new String[] {M.stou("สร1"),  "10" };
				toInsert[7] = new String[] {M.stou("D02"),  "500000" };
				
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "500000"};
				toInsert[1] = new String[] {M.stou("ทพ "),  "500000" };
				toInsert[2] = new String[] {M.stou("อ02"),  "1000000" };
				toInsert[3] = new String[] {M.stou("ฆจ2"),  "1000000" };
				toInsert[4] = new String[] {M.stou("รพ"),  "3000" };
				toInsert[5] = new String[] {M.stou("G04"),  "4000" };
				toInsert[6] = new String[] {M.stou("สร1"),  "10" };
				toInsert[7] = new String[] {M.stou("D02"),  "500000" };
				
			}
			else if( pack==5 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "1000000"};
				toInsert[1] = new String[] {M.stou("ทพ "),  "1000000" };
				toInsert[2] = new String[] {M.stou("อ02"),  "2000000" };
				toInsert[3] = new String[] {M.stou("ฆจ2"),  "2000000" };
				toInsert[4] = new String[] {M.stou("รพ"),  "3500" };
				toInsert[5] = new String[] {M.stou("G06"),  "6000" };
				toInsert[6] = new String[] {M.stou("สร1"),  "10" };
				toInsert[7] = new String[] {M.stou("D02"),  "1000000" };
				
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("GT05") == 0) )
		{
			// The life sum row is set before the pack check, so it survives a bad pack. Only the
			// second row depends on pack 1 to 3, with a sum of "0".
			toInsert = new String[2][];
			toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
			if( pack==1 )
			{
				toInsert[1] = new String[] {M.stou("ว01"), "0"  };
			}
			else if( pack==2 )
			{
				toInsert[1] = new String[] {M.stou("ว02"), "0"  };
			}
			else if( pack==3 )
			{
				toInsert[1] = new String[] {M.stou("ว03"), "0"  };
			}
		}
		else if( (planCode.compareTo("GT06") == 0) )
		{
			toInsert = new String[2][];
			toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
			if( pack==1 )
			{
				toInsert[1] = new String[] {M.stou("ว01"), "0"  };
			}
			else if( pack==2 )
			{
				toInsert[1] = new String[] {M.stou("ว02"), "0"  };
			}
			else if( pack==3 )
			{
				toInsert[1] = new String[] {M.stou("ว03"), "0"  };
			}
		}
		else if( (planCode.compareTo("GT07") == 0) || (planCode.compareTo("GT08") == 0) || (planCode.compareTo("GT09") == 0)  )
		{
			toInsert = new String[2][];
			toInsert[0] = new String[] {RiderType.LIFE,  "400000"};
			if( pack==1 )
			{
				toInsert[1] = new String[] {M.stou("ว01"), "0"  };
			}
			else if( pack==2 )
			{
				toInsert[1] = new String[] {M.stou("ว02"), "0"  };
			}
			else if( pack==3 )
			{
				toInsert[1] = new String[] {M.stou("ว03"), "0"  };
			}
		}
		else if( (planCode.compareTo("PT05") == 0) )
		{
			// Five-row packs 1 to 5. For a bad pack the else nulls only rows 1 and 2, and rows 0,
			// 3 and 4 are still null from the array's creation.
			toInsert = new String[5][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {M.stou("P67"),  "100000" };
				toInsert[2] = new String[] {M.stou("E34"),  "10000" };
				toInsert[3] = new String[] {M.stou("B54"),  "100000" };
				toInsert[4] = new String[] {M.stou("M26"),  "5000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "200000"};
				toInsert[1] = new String[] {M.stou("P67"),  "200000" };
				toInsert[2] = new String[] {M.stou("E34"),  "10000" };
				toInsert[3] = new String[] {M.stou("B54"),  "200000" };
				toInsert[4] = new String[] {M.stou("M26"),  "5000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
				toInsert[1] = new String[] {M.stou("P62"),  "300000" };
				toInsert[2] = new String[] {M.stou("E34"),  "10000" };
				toInsert[3] = new String[] {M.stou("B54"),  "300000" };
				toInsert[4] = new String[] {M.stou("M26"),  "5000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "400000"};
				toInsert[1] = new String[] {M.stou("P67"),  "400000" };
				toInsert[2] = new String[] {M.stou("E34"),  "20000" };
				toInsert[3] = new String[] {M.stou("B54"),  "400000" };
				toInsert[4] = new String[] {M.stou("M26"),  "5000" };
			}
			else if( pack==5 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "500000"};
				toInsert[1] = new String[] {M.stou("P67"),  "500000" };
				toInsert[2] = new String[] {M.stou("E34"),  "20000" };
				toInsert[3] = new String[] {M.stou("B54"),  "500000" };
				toInsert[4] = new String[] {M.stou("M26"),  "5000" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("PT06") == 0) )
		{
			toInsert = new String[5][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {M.stou("P68"),  "100000" };
				toInsert[2] = new String[] {M.stou("E35"),  "10000" };
				toInsert[3] = new String[] {M.stou("B55"),  "500000" };
				toInsert[4] = new String[] {M.stou("M27"),  "10000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {M.stou("P68"),  "100000" };
				toInsert[2] = new String[] {M.stou("E35"),  "10000" };
				toInsert[3] = new String[] {M.stou("B55"),  "750000" };
				toInsert[4] = new String[] {M.stou("M27"),  "15000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {M.stou("P68"),  "100000" };
				toInsert[2] = new String[] {M.stou("E35"),  "20000" };
				toInsert[3] = new String[] {M.stou("B55"),  "1000000" };
				toInsert[4] = new String[] {M.stou("M27"),  "25000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {M.stou("P68"),  "100000" };
				toInsert[2] = new String[] {M.stou("E35"),  "20000" };
				toInsert[3] = new String[] {M.stou("B55"),  "2000000" };
				toInsert[4] = new String[] {M.stou("M27"),  "25000" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("PT07") == 0) )
		{
			toInsert = new String[4][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {M.stou("P69"),  "100000" };
				toInsert[2] = new String[] {M.stou("B56"),  "500000" };
				toInsert[3] = new String[] {M.stou("M28"),  "5000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "150000"};
				toInsert[1] = new String[] {M.stou("P69"),  "150000" };
				toInsert[2] = new String[] {M.stou("B56"),  "1000000" };
				toInsert[3] = new String[] {M.stou("M28"),  "5000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "200000"};
				toInsert[1] = new String[] {M.stou("P69"),  "200000" };
				toInsert[2] = new String[] {M.stou("B56"),  "1500000" };
				toInsert[3] = new String[] {M.stou("M28"),  "5000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "250000"};
				toInsert[1] = new String[] {M.stou("P69"),  "250000" };
				toInsert[2] = new String[] {M.stou("B56"),  "2000000" };
				toInsert[3] = new String[] {M.stou("M28"),  "5000" };
			}
			else if( pack==5 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
				toInsert[1] = new String[] {M.stou("P69"),  "300000" };
				toInsert[2] = new String[] {M.stou("B56"),  "2500000" };
				toInsert[3] = new String[] {M.stou("M28"),  "5000" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("PT08") == 0) )
		{
			toInsert = new String[5][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {M.stou("P60"),  "100000" };
				toInsert[2] = new String[] {M.stou("B48"),  "500000" };
				toInsert[3] = new String[] {M.stou("H02"),  "2000" };
				toInsert[4] = new String[] {M.stou("M24"),  "20000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "150000"};
				toInsert[1] = new String[] {M.stou("P60"),  "150000" };
				toInsert[2] = new String[] {M.stou("B48"),  "1000000" };
				toInsert[3] = new String[] {M.stou("H02"),  "2500" };
				toInsert[4] = new String[] {M.stou("M24"),  "30000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "150000"};
				toInsert[1] = new String[] {M.stou("P60"),  "150000" };
				toInsert[2] = new String[] {M.stou("B48"),  "1500000" };
				toInsert[3] = new String[] {M.stou("H02"),  "3000" };
				toInsert[4] = new String[] {M.stou("M24"),  "40000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "150000"};
				toInsert[1] = new String[] {M.stou("P60"),  "150000" };
				toInsert[2] = new String[] {M.stou("B48"),  "2000000" };
				toInsert[3] = new String[] {M.stou("H02"),  "3500" };
				toInsert[4] = new String[] {M.stou("M24"),  "50000" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("PT01") == 0) || (planCode.compareTo("PT04") == 0) )
		{
			toInsert = new String[4][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "40000"};
				toInsert[1] = new String[] {M.stou("C08"),  "200000" };
				toInsert[2] = new String[] {M.stou("C09"),  "200000" };
				toInsert[3] = new String[] {M.stou("C06"),  "40000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "75000"};
				toInsert[1] = new String[] {M.stou("C08"),  "375000" };
				toInsert[2] = new String[] {M.stou("C09"),  "375000" };
				toInsert[3] = new String[] {M.stou("C06"),  "75000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {M.stou("C08"),  "500000" };
				toInsert[2] = new String[] {M.stou("C09"),  "500000" };
				toInsert[3] = new String[] {M.stou("C06"),  "100000" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("PT02") == 0) || (planCode.compareTo("PT03") == 0) )
		{
			toInsert = new String[4][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "40000"};
				toInsert[1] = new String[] {M.stou("C15"),  "200000" };
				toInsert[2] = new String[] {M.stou("C16"),  "200000" };
				toInsert[3] = new String[] {M.stou("C06"),  "40000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "75000"};
				toInsert[1] = new String[] {M.stou("C15"),  "375000" };
				toInsert[2] = new String[] {M.stou("C16"),  "375000" };
				toInsert[3] = new String[] {M.stou("C06"),  "75000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {M.stou("C15"),  "500000" };
				toInsert[2] = new String[] {M.stou("C16"),  "500000" };
				toInsert[3] = new String[] {M.stou("C06"),  "100000" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("PT19") == 0) )
		{
			toInsert = new String[4][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "40000"};
				toInsert[1] = new String[] {M.stou("C17"),  "200000" };
				toInsert[2] = new String[] {M.stou("C18"),  "200000" };
				toInsert[3] = new String[] {M.stou("C06"),  "40000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "75000"};
				toInsert[1] = new String[] {M.stou("C17"),  "375000" };
				toInsert[2] = new String[] {M.stou("C18"),  "375000" };
				toInsert[3] = new String[] {M.stou("C06"),  "75000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {M.stou("C17"),  "500000" };
				toInsert[2] = new String[] {M.stou("C18"),  "500000" };
				toInsert[3] = new String[] {M.stou("C06"),  "100000" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("PT20") == 0) )
		{
			toInsert = new String[4][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "40000"};
				toInsert[1] = new String[] {M.stou("C19"),  "200000" };
				toInsert[2] = new String[] {M.stou("C20"),  "200000" };
				toInsert[3] = new String[] {M.stou("C06"),  "40000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "75000"};
				toInsert[1] = new String[] {M.stou("C19"),  "375000" };
				toInsert[2] = new String[] {M.stou("C20"),  "375000" };
				toInsert[3] = new String[] {M.stou("C06"),  "75000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {M.stou("C19"),  "500000" };
				toInsert[2] = new String[] {M.stou("C20"),  "500000" };
				toInsert[3] = new String[] {M.stou("C06"),  "100000" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("PT23") == 0) )
		{
			// Six riders per pack for PT23. For packs 1 to 4 the B92 sum is 100000 below the life
			// sum, and pack 5 uses its own values.
			toInsert = new String[6][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "200000"};
				toInsert[1] = new String[] {M.stou("T45"),  "200000" };
				toInsert[2] = new String[] {M.stou("I03"),  "100000" };
				toInsert[3] = new String[] {M.stou("I04"),  "100000" };
				toInsert[4] = new String[] {M.stou("B92"),  "100000" };
				toInsert[5] = new String[] {M.stou("M36"),  "10000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
				toInsert[1] = new String[] {M.stou("T45"),  "300000" };
				toInsert[2] = new String[] {M.stou("I03"),  "100000" };
				toInsert[3] = new String[] {M.stou("I04"),  "100000" };
				toInsert[4] = new String[] {M.stou("B92"),  "200000" };
				toInsert[5] = new String[] {M.stou("M36"),  "15000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "400000"};
				toInsert[1] = new String[] {M.stou("T45"),  "400000" };
				toInsert[2] = new String[] {M.stou("I03"),  "100000" };
				toInsert[3] = new String[] {M.stou("I04"),  "100000" };
				toInsert[4] = new String[] {M.stou("B92"),  "300000" };
				toInsert[5] = new String[] {M.stou("M36"),  "20000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "500000"};
				toInsert[1] = new String[] {M.stou("T45"),  "500000" };
				toInsert[2] = new String[] {M.stou("I03"),  "100000" };
				toInsert[3] = new String[] {M.stou("I04"),  "100000" };
				toInsert[4] = new String[] {M.stou("B92"),  "400000" };
				toInsert[5] = new String[] {M.stou("M36"),  "25000" };
			}
			else if( pack==5 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "600000"};
				toInsert[1] = new String[] {M.stou("T45"),  "600000" };
				toInsert[2] = new String[] {M.stou("I03"),  "200000" };
				toInsert[3] = new String[] {M.stou("I04"),  "100000" };
				toInsert[4] = new String[] {M.stou("B92"),  "100000" };
				toInsert[5] = new String[] {M.stou("M36"),  "30000" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("PT24") == 0) )
		{
			toInsert = new String[6][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "150000"};
				toInsert[1] = new String[] {M.stou("T69"),  "150000" };
				toInsert[2] = new String[] {M.stou("B96"),  "200000" };
				toInsert[3] = new String[] {M.stou("H07"),  "300" };
				toInsert[4] = new String[] {M.stou("H08"),  "300" };
				toInsert[5] = new String[] {M.stou("M40"),  "5000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "200000"};
				toInsert[1] = new String[] {M.stou("T69"),  "200000" };
				toInsert[2] = new String[] {M.stou("B96"),  "400000" };
				toInsert[3] = new String[] {M.stou("H07"),  "400" };
				toInsert[4] = new String[] {M.stou("H08"),  "400" };
				toInsert[5] = new String[] {M.stou("M40"),  "10000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "250000"};
				toInsert[1] = new String[] {M.stou("T69"),  "250000" };
				toInsert[2] = new String[] {M.stou("B96"),  "600000" };
				toInsert[3] = new String[] {M.stou("H07"),  "500" };
				toInsert[4] = new String[] {M.stou("H08"),  "500" };
				toInsert[5] = new String[] {M.stou("M40"),  "15000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
				toInsert[1] = new String[] {M.stou("T69"),  "300000" };
				toInsert[2] = new String[] {M.stou("B96"),  "900000" };
				toInsert[3] = new String[] {M.stou("H07"),  "500" };
				toInsert[4] = new String[] {M.stou("H08"),  "500" };
				toInsert[5] = new String[] {M.stou("M40"),  "20000" };
			}
			else if( pack==5 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "350000"};
				toInsert[1] = new String[] {M.stou("T69"),  "350000" };
				toInsert[2] = new String[] {M.stou("B96"),  "1200000" };
				toInsert[3] = new String[] {M.stou("H07"),  "500" };
				toInsert[4] = new String[] {M.stou("H08"),  "500" };
				toInsert[5] = new String[] {M.stou("M40"),  "25000" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		
		// Null when planCode matched no branch. Callers must handle both a null array and null
		// rows inside a non-null one.
		return toInsert;
				
	}

	/**
	 *
	 * @param planCode
	 * @return boolean True if plan is AA, AB or AD
	 */
	public static boolean isCarePlanA(String planCode) {

		// Exact, untrimmed match against AA, AB and AD. Any other code, including " AA", is false.
		if (planCode.compareTo("AA") != 0 && planCode.compareTo("AB") != 0
				&& planCode.compareTo("AD") != 0)
			return false;
		return true;
	}

	/**
	 *
	 * @param planCode
	 * @return boolean True if product have fix rider sum
	 */
	public static boolean isFixRiderSum(String planCode) {
		// Exact list of codes answered true. getFixRiderSum also answers EN41, which is not listed
		// here, so the two methods do not share one list.
		if (planCode.compareTo("NE") == 0)
			return true;
		if (planCode.compareTo("GE01") == 0)
			return true;
		if (planCode.compareTo("GE08") == 0
				|| planCode.compareTo("GE20") == 0)
			return true;
		if (planCode.compareTo("GE10") == 0)
			return true;
		if (planCode.compareTo("GE03") == 0)
			return true;
		if (planCode.compareTo("GI05") == 0)
			return true;
		if (planCode.compareTo("GW01") == 0
				|| planCode.compareTo("GW16") == 0)
			return true;
		if (planCode.compareTo("GW02") == 0)
			return true;
		if (planCode.compareTo("GW12") == 0)
			return true;
		if (planCode.compareTo("GW15") == 0)
			return true;
		if (planCode.compareTo("GY01") == 0)
			return true;
		if (planCode.compareTo("YE") == 0)
			return true;
		if (planCode.compareTo("YF") == 0)
			return true;
		if (planCode.compareTo("DS3") == 0)
			return true;
		if (planCode.compareTo("DS4") == 0)
			return true;
		return false;
	}

	/**
	 * Each branch returns rows of {rider code, sum}. Several sums are computed by M.multiply from
	 * lifeSum, while GE03, GW01 and GW16 pick fixed rows by matching lifeSum exactly.
	 */
	public static String[][] getFixRiderSum(String planCode, String lifeSum) {
		if (planCode.compareTo("NE") == 0)
			return new String[][] { { M.stou("อพ"),
					M.multiply(lifeSum, "20", 0) } };
		else if (planCode.compareTo("EN41") == 0)
			return new String[][] { { M.stou("ทพ"), lifeSum },
					{ M.stou("อพ9"), M.multiply(lifeSum, "1", 0) } };
		else if (planCode.compareTo("GE01") == 0)
			return new String[][] { { M.stou("อพ1"),
					M.multiply(lifeSum, "1", 0) } };
		else if (planCode.compareTo("GE08") == 0)
			return new String[][] { { M.stou("อพ3"),
					M.multiply(lifeSum, "1", 0) } };
		else if (planCode.compareTo("GE10") == 0)
			return new String[][] { { M.stou("อพ4"),
					M.multiply(lifeSum, "1", 0) } };
		else if (planCode.compareTo("GE20") == 0)
			return new String[][] { { M.stou("อพ8"),
					M.multiply(lifeSum, "1", 0) } };
		else if (planCode.compareTo("GE03") == 0) {
			// Only an exact lifeSum of "100000", "300000" or "500000" produces a row. Any other
			// sum falls out of this branch to the final null.
			if (M.cmps(lifeSum, "100000") == 0)
				return new String[][] { { M.stou("รพ"), "1000" } };
			else if (M.cmps(lifeSum, "300000") == 0)
				return new String[][] { { M.stou("รพ"), "2000" } };
			else if (M.cmps(lifeSum, "500000") == 0)
				return new String[][] { { M.stou("รพ"), "3000" } };
		} else if (planCode.compareTo("GW01") == 0) {
			// The three accepted life sums equal the GW01 life sums getPackageRider writes for
			// packs A, B and C, so a sum taken from that table finds its riders here.
			if (M.cmps(lifeSum, "150000") == 0)
				return new String[][] { { M.stou("อ01"), "300000" },
						{ M.stou("ฆจ1"), "300000" }, { M.stou("S30"), "3000" },
						{ M.stou("รพ"), "600" } };
			else if (M.cmps(lifeSum, "300000") == 0)
				return new String[][] { { M.stou("อ01"), "600000" },
						{ M.stou("ฆจ1"), "600000" }, { M.stou("S40"), "4000" },
						{ M.stou("รพ"), "1000" } };
			else if (M.cmps(lifeSum, "750000") == 0)
				return new String[][] { { M.stou("อ01"), "1500000" },
						{ M.stou("ฆจ1"), "1500000" }, { M.stou("S30"), "3000" },
						{ M.stou("วพ4"), "4000" } };
		} else if (planCode.compareTo("GW16") == 0) {
			if (M.cmps(lifeSum, "200000") == 0)
				return new String[][] { { M.stou("อ01"), "300000" },
						{ M.stou("ฆจ1"), "300000" }, { M.stou("S30"), "3000" },
						{ M.stou("รพ"), "600" } };
			else if (M.cmps(lifeSum, "400000") == 0)
				return new String[][] { { M.stou("อ01"), "600000" },
						{ M.stou("ฆจ1"), "600000" }, { M.stou("S40"), "4000" },
						{ M.stou("รพ"), "1000" } };
			else if (M.cmps(lifeSum, "950000") == 0)
				return new String[][] { { M.stou("อ01"), "1500000" },
						{ M.stou("ฆจ1"), "1500000" }, { M.stou("S30"), "3000" },
						{ M.stou("วพ4"), "4000" } };
		} else if (planCode.compareTo("GW02") == 0) {
			// The inner test repeats the outer one, so GW02 always returns these four fixed rows
			// whatever lifeSum is.
			if (planCode.compareTo("GW02") == 0)
				return new String[][] { { M.stou("อ01"), "300000" },
						{ M.stou("ฆจ1"), "300000" }, { M.stou("S20"), "2000" },
						{ M.stou("รพ"), "600" } };
		} else if (planCode.compareTo("GW12") == 0
				|| planCode.compareTo("GW15") == 0) {
			return new String[][] { { M.stou("อพ7"),
					M.multiply(lifeSum, "1", 0) } };

		} else if (planCode.compareTo("GI05") == 0) {
			return new String[][] { { M.stou("อพ2"),
					M.multiply(lifeSum, "1", 0) } };
		} else if (planCode.compareTo("YE") == 0
				|| planCode.compareTo("DS3") == 0
				|| planCode.compareTo("GY01") == 0)
			return new String[][] { { "D06", getFixRiderSum(planCode, "D06",
					lifeSum) } };
		else if (planCode.compareTo("YF") == 0
				|| planCode.compareTo("DS4") == 0)
			return new String[][] { { "D07", getFixRiderSum(planCode, "D07",
					lifeSum) } };
		// Null for codes without a branch, and for GE03, GW01 and GW16 when lifeSum matched none
		// of their exact values.
		return null;
	}

	/**
	 *
	 * @param planCode
	 * @param riderType
	 * @param lifeSum
	 * @return String Sum assure of rider if rider have fix rating
	 */
	public static String getFixRiderSum(String planCode, String riderType,
			String lifeSum) {
		// Returns lifeSum itself for YE, YF, DS3, DS4 and GY01, and "0" for every other code. The
		// two-argument form uses it, so the D06 or D07 rider sum for those plans equals the life
		// sum.
		if (planCode.compareTo("YE") == 0
				|| planCode.compareTo("YF") == 0
				|| planCode.compareTo("DS3") == 0
				|| planCode.compareTo("DS4") == 0
				|| planCode.compareTo("GY01") == 0)
			return lifeSum;
		else
			return "0";
	}

	/**
	 *
	 * @param planCode
	 * @return String Name of group plan
	 */
	public static String getNormalName(String planCode) {
		// Pairs of codes share one name: EN08 with BE01, EN09 with BI01, and WU with BW01. Any
		// other code returns null, not an empty string.
		if (planCode.compareTo("EN08") == 0 || planCode.compareTo("BE01") == 0)
			return M.stou("ธนทรัพย์");
		else if (planCode.compareTo("EN09") == 0
				|| planCode.compareTo("BI01") == 0)
			return M.stou("ธนทวี 1");
		else if (planCode.compareTo("WU") == 0
				|| planCode.compareTo("BW01") == 0)
			return M.stou("คุ้มธนกิจ");
		else
			return null;
	}

	/**
	 *
	 * @param planCode
	 * @return boolean True if product have follow payment
	 */
	public static boolean isFollowPayment(String planCode) {
		return inThisGroup(FOLLOW_PAYMENT, planCode);
	}

	public static boolean isWithSpouse(String planCode) {
		return inThisGroup(PA_SPOUSE, planCode);
	}

	public static boolean isPrintDepositEndorsement(String planCode,
			String effectiveDate) {
		// ENDORSE_0756 membership is checked only when M.cmps puts effectiveDate at or after
		// "25560701". For earlier values every code returns false.
		if (M.cmps(effectiveDate, "25560701") >= 0)
			return inThisGroup(ENDORSE_0756, planCode);
		return false;
	}

	public static boolean modeForNewCase(String planCode, String receiveDate,
			String mode) {
		// Only a receiveDate at or past "25570301" by M.cmps allows a true answer. Then DG6 and
		// DG2 accept mode '1', and DG7 accepts '1', '2' or '4'. Any other plan or mode, or an
		// earlier receiveDate, returns false. An empty mode throws at charAt(0) once a plan
		// matches.
		if (M.cmps(receiveDate, "25570301") >= 0) {
			if (planCode.equals("DG6")) {
				if (mode.charAt(0) == '1')
					return true;
			} else if (planCode.equals("DG7")) {
				if (mode.charAt(0) == '1' || mode.charAt(0) == '2'
						|| mode.charAt(0) == '4')
					return true;
			} else if (planCode.equals("DG2")) {
				if (mode.charAt(0) == '1')
					return true;
			}
		}
		return false;
	}

	/**
	 *
	 * @param planCode
	 * @return boolean True if plan is in NOT_DEBT group
	 */
	public static boolean isPlanNotPrinting(String planCode) {
		// Despite the name, this tests NOT_DEBT membership and nothing else.
		return inThisGroup(NOT_DEBT, planCode);
	}

	/**
	 *
	 * @param planCode
	 * @return boolean True if plan is in DAY_CASE group
	 */
	public static boolean isPlanDayCase(String planCode) {
		return inThisGroup(DAY_CASE, planCode);
	}

	/**
	 *
	 * @param planCode
	 * @return M if plan is in RISK_ASSESSMENT or UL_PLAN, otherwise L
	 */
	public static String planRiskAssessment(String planCode) {
		// Two letters only: "M" for RISK_ASSESSMENT or UL codes, "L" for everything else,
		// including null, which inThisGroup rejects.
		if (inThisGroup(RISK_ASSESSMENT, planCode) || inThisGroup(UL_PLAN, planCode))
			return "M";
		return "L";
	}

	public static boolean isTaxPlanBySum(String planCode) {
		return inThisGroup(TAX_PLAN, planCode);
	}

	/**
	 *
	 * @param planCode
	 * @return boolean True if plan is in INCREASING_SUM group
	 */
	public static boolean isIncreasingSum(String planCode) {
		return inThisGroup(INCREASING_SUM, planCode);
	}

	public static boolean isTakafulCL(String planCode) {
		return inThisGroup(TAKAFUL_CL, planCode);
	}

	public static boolean isPlanCommissionAdjustBySum(String effDate,
			String planCode) {
		// Membership in COMMISSION alone decides the answer.
		if (inThisGroup(COMMISSION, planCode))
			return true;
		return false;
	}

	public static String planAdjustCommission(String polYear, String age,
			String effDate, String sum, String planCode) {
		// Starts from the plan's base commission rate for the policy year, age and effDate. Only
		// COMMISSION codes get an adjustment, and the result is always passed through M.setlen
		// with 5.
		TLPlan tl = PlanSpec.getPlan(planCode);
		String comms = tl.commissionRate(polYear, age, effDate);
		System.out.println("-" + isPlanCommissionAdjustBySum("", "WX01"));
		if (isPlanCommissionAdjustBySum(effDate, planCode)) {
			// In year "01", a sum that M.cmps puts at or above "500000" adds "0500" through
			// M.addnum. A WX10 policy with a sum of 600000 takes that path, and one with 400000
			// keeps the base rate.
			if (polYear.compareTo("01") == 0) // year 1
			{
				if (M.cmps(sum, "500000") >= 0)
					comms = M.addnum(comms, "0500");
			} else {
				// Only WN2 gets adjusted after year one: "0200" is added in years "02" and "03" at
				// the same sum threshold. Other COMMISSION codes keep the base rate from year two
				// onward.
				if (planCode.equals("WN2")) {
					// years 2 and 3
					if (polYear.compareTo("02") == 0) {
						if (M.cmps(sum, "500000") >= 0)
							comms = M.addnum(comms, "0200");
					}
					if (polYear.compareTo("03") == 0) {
						if (M.cmps(sum, "500000") >= 0)
							comms = M.addnum(comms, "0200");
					}
				}
			}
		}
		return M.setlen(comms, 5);
	}

	/**
	 * Order sets priority. The 30, 20 and 10 groups win first, so EN33 gives "10" though
	 * CREDIT_RATE_5 also lists it. Then isSinglePremiumPlan, which may call PlanSpec, splits the
	 * rest: non-single Tanazup codes give "20", and single SET, deform and Tanaruk codes give "5",
	 * "10" and "10". Everything else gives "100".
	 */
	public static String calculatePerformance(String planCode) {
		if (isTanataveePlan_30(planCode))
			return "30";
		if (isTanataveePlan_20(planCode))
			return "20";
		if (isTanataveePlan_10(planCode))
			return "10";
		if (isCreditRate_5(planCode))
			return "5";
		if (!isSinglePremiumPlan(planCode)) {
			if (isTanazupPlan(planCode))
				return "20";
		} else {
			if (isSETPlan(planCode))
				return "5";
			if (isDeformPlan(planCode))
				return "10";
			if (isTanarukPlan(planCode))
				return "10";
		}

		return "100";
	}

	public static boolean notCheckApproveLoanDate(String planCode) {
		// Exact, untrimmed match on four PL codes. Every other code needs its approve loan date
		// checked.
		if (planCode.compareTo("PL05") == 0 || planCode.compareTo("PL06") == 0
				|| planCode.compareTo("PL09") == 0
				|| planCode.compareTo("PL10") == 0)
			return true;
		return false;
	}

	public static boolean notBMI(String planCode) {
		// Four routes to true: CL_NON_BMI, the TCRB_EXCEPTION group, MRTA PA codes, and
		// PA_NON_BMI. Any one of them exempts the plan.
		if (inThisGroup(CL_NON_BMI, planCode) || isTCRBException(planCode) || isMRTAPAPlan(planCode)
				|| inThisGroup(PA_NON_BMI, planCode))
			return true;
		return false;
	}

	public static boolean notReplyHealthQA(String planCode) {
		// EX_LEASING_PLAN codes, L014, the 90-day PA codes and PT21 skip the health questions.
		// L014 and PT21 are matched exactly, without trimming.
		if (inThisGroup(EX_LEASING_PLAN, planCode)
				|| planCode.compareTo("L014") == 0
				|| inThisGroup(PA_90_DAY, planCode) || planCode.compareTo("PT21") == 0)
			return true;
		return false;
	}

	public static boolean isMC(String planCode) {
		// Only LE02, LE32 and L014 are true, each compared exactly as given.
		if (planCode.compareTo("LE02") != 0 && planCode.compareTo("LE32") != 0
				&& planCode.compareTo("L014") != 0)
			return false;
		return true;
	}

	public static String[] checkInterestRate(String planCode) {
		// Uses carType "2", which only matters for LE13 and LE14. There any value not starting
		// with '1' gives the wide band.
		return checkInterestRate(planCode, "2");
	}

	/**
	 * Returns a two-element band, with 0 meaning none matched. Later ifs overwrite earlier ones,
	 * so order decides when a code meets more than one rule. LE01 keeps {"0.750000","3.600000"}
	 * only if neither BankAssure leasing test below claims it, and the carType rules for LE13 and
	 * LE14 override any leasing result.
	 */
	public static String[] checkInterestRate(String planCode, String carType) {
		String[] rate = new String[] { "0", "0" };
		if (planCode.compareTo("LE03") == 0
				|| planCode.compareTo("LE04") == 0
				|| planCode.compareTo("L015") == 0
				|| planCode.compareTo("L016") == 0
				|| planCode.compareTo("L038") == 0
				|| planCode.compareTo("L039") == 0
				|| planCode.compareTo("L040") == 0)
			rate = new String[] { "0.0000000", "10.000000" };
		else if (planCode.compareTo("LE01") == 0)
			rate = new String[] { "0.750000", "3.600000" };
		else if (planCode.compareTo("L014") == 0)
			rate = new String[] { "1.500000", "2.500000" };

		// When the first BankAssure leasing test accepts the code, its band replaces anything set
		// above. L029 to L037 then raise the upper bound from "8.000000" to "10.000000".
		if (BankAssure.isTOYOTALeasing(planCode)) {
			rate = new String[] { "0.000000", "8.000000" };
			if (planCode.compareTo("L029") == 0
					|| planCode.compareTo("L030") == 0
					|| planCode.compareTo("L031") == 0
					|| planCode.compareTo("L032") == 0
					|| planCode.compareTo("L033") == 0
					|| planCode.compareTo("L034") == 0
					|| planCode.compareTo("L035") == 0
					|| planCode.compareTo("L036") == 0
					|| planCode.compareTo("L037") == 0)
				rate[1] = "10.000000";
		}
		if (planCode.compareTo("LE13") == 0
				|| planCode.compareTo("LE14") == 0) {
			if (carType.charAt(0) == '1')
				rate = new String[] { "0.000000", "5.600000" };
			else
				rate = new String[] { "0.000000", "99.999999" };
		}
		if (planCode.compareTo("L017") == 0 || planCode.compareTo("L018") == 0)
			rate = new String[] { "0.000000", "25.000000" };
		if (planCode.compareTo("LE26") == 0)
			rate = new String[] { "10.000000", "25.000000" };
		if (planCode.compareTo("LE86") == 0 || planCode.compareTo("LE88") == 0)
			rate = new String[] { "10.000000", "26.000000" };
		if (planCode.compareTo("LE27") == 0)
			rate = new String[] { "20.000000", "30.000000" };
		if (planCode.compareTo("LE87") == 0)
			rate = new String[] { "15.000000", "36.000000" };
		if (planCode.compareTo("L020") == 0)
			rate = new String[] { "5.000000", "25.000000" };
		if (planCode.compareTo("L041") == 0)
			rate = new String[] { "8.600000", "15.000000" };
		if (planCode.compareTo("LE28") == 0 || planCode.compareTo("L019") == 0)
			rate = new String[] { "12.000000", "30.000000" };
		if (planCode.compareTo("LE89") == 0)
			rate = new String[] { "15.000000", "36.000000" };
		if (planCode.compareTo("PL26") == 0 || planCode.compareTo("PL27") == 0
				|| planCode.compareTo("PL28") == 0
				|| planCode.compareTo("PL29") == 0
				|| planCode.compareTo("PL30") == 0
				|| planCode.compareTo("PL31") == 0
				|| planCode.compareTo("PL32") == 0
				|| planCode.compareTo("PL33") == 0)
			rate = new String[] { "5.000000", "7.000000" };

		if (planCode.compareTo("L022") == 0)
			rate = new String[] { "2.850000", "10.000000" };

		if (planCode.compareTo("L023") == 0)
			rate = new String[] { "3.500000", "10.000000" };

		// Second BankAssure leasing test. It overwrites earlier bands, LE06 and LE07 get a lower
		// bound of "1.100000", and L024 to L028 raise the upper bound to "10.000000". Only the
		// checks after this block can change its result.
		if (BankAssure.isNISSANLeasing(planCode)) {
			rate = new String[] { "0.000000", "9.500000" };

			if (planCode.compareTo("LE06") == 0
					|| planCode.compareTo("LE07") == 0)
				rate[0] = "1.100000";

			if (planCode.compareTo("L024") == 0 || planCode.compareTo("L025") == 0
					|| planCode.compareTo("L026") == 0
					|| planCode.compareTo("L027") == 0
					|| planCode.compareTo("L028") == 0)
				rate[1] = "10.000000";
		}

		if (planCode.compareTo("L042") == 0
				|| planCode.compareTo("L043") == 0
				|| planCode.compareTo("L044") == 0)
			rate = new String[] { "8.000000", "15.000000" };

		if (planCode.compareTo("L045") == 0)
			rate = new String[] { "0.0000000", "25.000000" };

		if (planCode.compareTo("L050") == 0 || planCode.compareTo("L051") == 0 || planCode.compareTo("L052") == 0)
			rate = new String[] { "5.000000", "7.000000" };

		return rate;
	}

	public static boolean isTCRBException(String planCode) {
		return inThisGroup(TCRB_EXCEPTION, planCode);
	}

	public static boolean isInterestPerMonth(String planCode) {
		if (planCode.compareTo("LE01") == 0)
			return true;
		return false;
	}

	/**
	 * A code that is itself a balloon returns "". Otherwise the first column of LEASING_PACK is
	 * scanned, and the row's second code is returned: LE16 gives LE17, LE90 gives LE91, and an
	 * unknown code gives "".
	 */
	public static String getBalloonPlan(String planCode) {
		String balloonPlan = "";
		if (isBalloon(planCode))
			return balloonPlan;
		else
			for (int i = 0; i < LEASING_PACK.length; i++) {
				// The loop has no break, so with repeated base codes the last matching row would
				// win. Each base code appears once, so one match at most.
				if (planCode.compareTo(LEASING_PACK[i][0]) == 0)
					balloonPlan = LEASING_PACK[i][1];
			}
		return balloonPlan;
	}

	/**
	 * Scans every cell, so LE16 and LE17 are both true, being members of a two-code row. LE91 is
	 * false because its row holds three codes.
	 */
	public static boolean is2Balloon(String planCode) {
		for (int i = 0; i < LEASING_PACK.length; i++) {
			for (int j = 0; j < LEASING_PACK[i].length; j++) {
				if (planCode.compareTo(LEASING_PACK[i][j]) == 0
						&& LEASING_PACK[i].length == 2)
					return true;
			}
		}
		return false;
	}

	/**
	 * True only for members of three-code rows. Currently that is LE90, LE91 and LE92.
	 */
	public static boolean is3Balloon(String planCode) {
		for (int i = 0; i < LEASING_PACK.length; i++) {
			for (int j = 0; j < LEASING_PACK[i].length; j++) {
				if (planCode.compareTo(LEASING_PACK[i][j]) == 0
						&& LEASING_PACK[i].length == 3)
					return true;
			}
		}
		return false;
	}

	public static boolean isCOOPPlan(String planCode) {
		return inThisGroup(COOP_PLAN, planCode);
	}

	/**
	 * Either route suffices: listed in COOP_PLAN_TLI, or a PlanSpec product whose tlBranch equals
	 * BankAssure.TLBRANCH_COOP. The PlanSpec call happens before the list test, on every call.
	 */
	public static boolean isTLICOOPPlan(String planCode) {
		ProductTLPlan p = PlanSpec.getProductTLPlan(planCode);
		boolean isCOOPTLI = p != null && p.tlBranch().compareTo(BankAssure.TLBRANCH_COOP)==0;
		if (!inThisGroup(COOP_PLAN_TLI, planCode) && !isCOOPTLI)
			return false;
		return true;
	}

	public static boolean isNotCheckFatca(String planCode) {
		// NOT_FATCA plus the three consumer finance groups. A code in any of them skips the check.
		if (inThisGroup(NOT_FATCA, planCode)
				|| inThisGroup(CONSUMER_FINANCE_MRTA_PLAN, planCode)
				|| inThisGroup(CONSUMER_FINANCE_OL_PLAN, planCode)
				|| inThisGroup(CONSUMER_FINANCE_OL_SAVING_PLAN, planCode))
			return true;
		return false;
	}

	// Returns the ADD plan code that goes with the given plan, or null when there is none.
	public static String getADDPlan(String planCode){
		// Codes that are themselves ADD plans return null first. This keeps them out of the
		// leasing rules below, which would otherwise map them to another ADD plan.
		if (planCode.compareTo("LE19") == 0 || planCode.compareTo("LE24") == 0 || planCode.compareTo("L028") == 0 || planCode.compareTo("L029") == 0 || planCode.compareTo("L044") == 0 || planCode.compareTo("ML98") == 0 || planCode.compareTo("ML99") == 0)
		{
			return null;
		} else if (BankAssure.isTOYOTALeasing(planCode))
		{
			TLPlan tlp = PlanSpec.getPlan("L029");
			// Compares DateInfo.sysDate() with L029's issue date as strings. On or after it gives
			// L029, and before it gives the older LE19, so the answer can change with the day of
			// the call.
			if (DateInfo.sysDate().compareTo(tlp.issueDate()) >= 0)
			{
				 return "L029";
			} else
			{
				 return "LE19";
			}
		} else if (BankAssure.isNISSANLeasing(planCode))
		{
			// Same switch for the second BankAssure leasing group, using L028's issue date and
			// falling back to LE24.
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
			 // Fixed pairs follow: L042 and L043 give L044, ML94, ML96 and ML68 give ML98, and
			 // ML93, ML95 and ML67 give ML99.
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
	
	public static Object[] checkLifeFit(String planCode){
		// Packs a Boolean, autoboxed from isLifeFit, with the fixed label "LIFE". Callers must
		// cast element 0 to read the flag.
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
		// Splits the DateInfo.calyymmdd result: the first two characters are whole years, and the
		// rest is the remainder that decides whether a started year counts.
		String prodYear = DateInfo.calyymmdd(tlp.issueDate(), DateInfo.sysDate());
		// A remainder that M.cmps puts above "0" makes M.inc bump the year part. A remainder of
		// zeros keeps the two-character year as is.
		if (M.cmps(prodYear.substring(2), "0") > 0){
			prodYear = M.inc(prodYear.substring(0, 2));
		}else{
			prodYear = prodYear.substring(0, 2);
		}
		return M.ctoi(prodYear);
	}
	public static int getProductAge(String planCode, String checkDate){
		TLPlan tlp = PlanSpec.getPlan(planCode);
		// Same calculation as the one-argument form, with checkDate in place of the system date.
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
	
	public static String getMinPeriod(String planCode){
		// The 3-year group is checked first. ML79, ML83 and ML86 give "03", ML89 gives "05", and
		// every other code, null included, gives "01".
		if(PlanType.inThisGroup(POLICY_MIN_PERIOD_3YEAR, planCode)){
			return "03";
		}else if(PlanType.inThisGroup(POLICY_MIN_PERIOD_5YEAR, planCode)){
			return "05";
		}else{
			return "01";
		}
	}

}
