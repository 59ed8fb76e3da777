package insure;

import manit.M;

/**
 * Plan type constants and lists of plan codes used to group insurance plans.
 */
public class PlanType {
	static final public long serialVersionUID = 25550720001L;
	/**
	 * Each of these four constants is a fixed-width eight-digit string, so comparing them as text
	 * keeps numeric order only against values of that same width.
	 */
	static public String START_PENSION53 = "25531126";
	static public String START_PENSION54 = "25541003";
	static public String CHANGE_COMMS_60 = "25600701";
	static public String CHANGE_MINSUM_GE12  = "25601220";
	/**
	 * This threshold is kept as a string, not a number, so callers must parse it before any
	 * arithmetic or numeric comparison.
	 */
	static public String OLD_MINSUM_GE12  = "300000";
	/**
	 * Parallel to pkName by index: pkCode[i] and pkName[i] name the same package, so both arrays
	 * must keep the same length and order.
	 */
	static public String[] pkCode = {"S","G","P","M","C"};
	/**
	 * The last two names go through M.stou, while the first three are used as written.
	 */
	static public String[]  pkName = {
		                       "Silver","Gold","Platinum",M.stou("มารดา"),M.stou("บุตร")
					          };
	static public String[] ADC_PLAN = {"GME","GNG","GYB"};
	/**
	 * Membership here overlaps with other groups: for example the EN02 to EN07 codes also appear
	 * in CREDIT_SHORT_PAY_PLAN, GIO_PLAN and EVENT_PLAN.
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
	 * This is the widest bank group, and most codes in the narrower bank lists below also appear
	 * here. A new bank plan code may need adding both here and to its narrower list.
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
	/**
	 * Every code here also appears in TLP_MRTA_PLAN.
	 */
	static public String[] BANK_COM_MRTA_TM_BF_61 = {
           "ML21","ML22","ML23","ML25","ML26","ML27","ML29","OD01",
           "OD02","OD05","OD06","ML24","ML28","OD03","OD04","ML39"		                                                   
	};
	/**
	 * This list mixes GT04, which is also in BANK_MRTA_PLAN, with GT10 to GT12, 9105 and 9106,
	 * which are also in CONSUMER_FINANCE_MRTA_PLAN.
	 */
	static public String[] MRTA_PA_PLAN = {
           "GT04","GT10","GT11","GT12","9105","9106"
	};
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
	 * GI31 and GI37 appear here and also in CONSUMER_FINANCE_OL_SAVING_PLAN, GIO_PLAN and
	 * INVESTMENT_PLAN.
	 */
	static public String[] CONSUMER_FINANCE_OL_PLAN = {
           "PT01","PT02","PT03","PT04","PT19","PT20",
           "GI31","GI37"		                                                   
    };
	/**
	 * Only GE23 is not also in CONSUMER_FINANCE_OL_PLAN.
	 */
	static public String[] CONSUMER_FINANCE_OL_SAVING_PLAN = {
           "GI31","GI37","GE23"   
    };
	/**
	 * Every code here also appears in CONSUMER_FINANCE_MRTA_PLAN, so a code removed there may need
	 * removing here too.
	 */
	static public String[] CONSUMER_FINANCE_MIGRATION_PLAN = {
           "9005","9006","9007","9008","9009","9010",
           "9011","9012","9013","9014","9015","9016",
           "9017","9018","9103","9104","9105"
    };
	
	/**
	 * Each of these codes also appears in BANK_MRTA_PLAN.
	 */
	static public String[] BANK_MRTA_YRT = {
              "OD01","OD03","OD17","OD05","OD13"
           };
	/**
	 * This group has a single two-letter code, while most other bank groups use four-character
	 * codes.
	 */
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
	/**
	 * The entries after ML87 repeat codes already listed earlier, so the list length is not the
	 * number of distinct plans.
	 */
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
	/**
	 * Together with TLP_MRTA_PLAN, this list separates the non-MRTA codes; a code should normally
	 * sit in only one of the two.
	 */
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
	 * Unlike the other lists, this one has package access, so it is visible only inside the insure
	 * package.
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
	 * The GT01 and TE codes listed here also appear in ANNUAL_PAY, and the PT codes also appear in
	 * CONSUMER_FINANCE_OL_PLAN.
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
	/**
	 * ZE, ZF and ZG also appear in DISABLE_PLAN.
	 */
	static public String[] DEFORM_PLAN = {
             "48","49","ZE","ZF","ZG"
             };
	static public String[] DISABLE_PLAN = {
           "EE","EF","EG",
           "ZE","ZF","ZG"
                };
	/**
	 * Both codes also appear in DM_PLAN, IND_RIDER and INDUSTRIAL_PLAN.
	 */
	static public String[] DM_IND_PLAN = {
           "DN","DN2"
	        };
	/**
	 * This is the umbrella D-series list: DM_PA_PLAN, DM_TAX_PLAN, DM_YRT and DM_IND_PLAN each
	 * hold only codes that are also in this list.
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
	/**
	 * Every code here is also in DM_PLAN and none is in DM_TAX_PLAN; DC, DE and the DC2 to DC5 and
	 * DE2 to DE4 codes fall here.
	 */
	static public String[] DM_PA_PLAN = {
	         "DB","DC","DE","DE3","DE4","DF","DC2","DC3","DC4","DC5","DE2"
	           };
	static public String[] DM_TAX_PLAN = {
           "DA","DD","DG","DH","DJ","DK","DK1","DL","DL1","DP","DQ","DQ2","DS","DS3",
           "DS4","DT","DU1","DU2","DU3","DU4","DU5","DU5A","DP2","DP3","DP4",
           "DP5","DP6","DP4T","DP6T","DP7","DZ","DP4G","DP4N"		
           };
	/**
	 * Every code here is also in DM_PLAN, and DG3 and DG4 with their C variants also appear in
	 * CANCER.
	 */
	static public String[] DM_YRT = {
           "DG2","DG3","DG4","DG3C","DG4C"
           };
	/**
	 * GY01, YD, YE and YF also appear in GIO_PLAN and GIO_LIKENON_PLAN.
	 */
	static public String[] EASY_SENIOR = {
           "DS","YD","YE","YF","DS2","DS3","DS4","GY01"
	};
	/**
	 * Numeric-looking codes such as "48" are strings, so they must be matched as text, not as
	 * numbers.
	 */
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
	 * GIO_PENSION_G, GIO_LIKENON_PLAN and GIO_ISLAM each hold only codes that also appear in this
	 * list.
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
	/**
	 * Every code here also appears in GIO_PLAN.
	 */
	static public String[] GIO_PENSION_G = {
	       "AP55","AQ60","AR65","DU5","DU5A",
               "GA10","GA11","GA12"
	};
	static public String[] GIO_LIKENON_PLAN = {   
           "GY01","YE","YF","YD"
	};
	/**
	 * Every code here also appears in both GIO_PLAN and ISLAM.
	 */
	static public String[] GIO_ISLAM = {   
	       "EN09","BI01","BI04"
	};
	/**
	 * These codes are digit strings and must be compared as text; "21" does not equal an integer
	 * 21.
	 */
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

	/**
	 * ISLAM_MED and ISLAM_799 hold only codes that also appear in this list.
	 */
	static public String[] ISLAM = {
           "NC","ND","NC01","ND01","WU","EN08","EN09","BW01","BW02","BI01","BE01","BE02","BI04","BE03"
                };
	/**
	 * Every code here is also in ISLAM, and BE01, BE02, BE03, BW01 and BW02 are also in ISLAM_799.
	 */
	static public String[] ISLAM_MED = { "NC01","ND01","EN08","WU","BW01","BE01","BE02","BE03","BW02"			                                       
                };
	static public String[] ISLAM_799 = {                                         
                                    "BE01","BI01","BW01","BI04","BE02","BE03","BW02"
                };

}
