package insure;

/**
 * Plan codes are grouped here into named lists, and a code may sit in several lists at once. For
 * example, PT22 is in MED_SINGLE_PLAN, NON_HIV, NON_MED and YRT. Each list is a separate test, so
 * a change to one list does not change the others.
 */
public class PlanType {

    /**
     * Some codes appear more than once here, such as ML82, ML83, ML76, L020 and LE05 to LE08. A
     * membership test gives the same result either way. Code that counts entries or relies on
     * positions would see each of these codes twice.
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

    /**
     * Every code here is also in PERSONAL_ACCIDENT. Adding a code only here leaves the two lists
     * out of step.
     */
    public static String[] MICRO_PA = {"TX","TX1","TX2"};

    /**
     * This list overlaps heavily with NON_MED, but the two are not the same. For example, GI38 is
     * in both, while TP and PT06 are only in NON_MED. Check both lists when adding a code.
     */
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

    /**
     * Several codes in this list also appear in TERMLIFE_PLAN, for example PT01 to PT04 and TE01.
     */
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

    /**
     * Several codes appear more than once here, such as L020, and the LE05 to LE08 group appears
     * out of numeric order. The list is not sorted, so it suits a linear scan, not a binary
     * search.
     */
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

    /**
     * Every code here is also in PERSONAL_ACCIDENT.
     */
    public static String[] OIC_PLAN = new String[]{"TE06","TE09","TE10","TE11"};
    /**
     * These are stored as strings, so a match needs the exact text. A value such as "090", or a
     * number that has not been turned into a string, will not match.
     */
    public static String[] OLD_AGE_PLAN = new String[]{"90","99"};
    /**
     * Both codes here are also in SINGLE_PREMIUM_PLAN and TANARUK_PLAN.
     */
    public static String[] OLD_SINGLE_PLAN = new String[]{"ZA","ZB"};
    public static String[] PA_REFUND = new String[]{"TY","DC4","GT02"};
    public static String[] PENSION_PLAN = {"AB", "AC", "AD", "AE", "AF"};
    public static String[] PERSONAL_ACCIDENT = new String[]{"TJ","TJ1","TK",
            "TK1","TL","TL1","TM","TM1",
            "TN","TN1","TQ","TQ1","TX","TX1","TX2","TY",
            "TZ","GT02","TE06","TE09","TE10","TE11",
            "GT03"};
    /**
     * This list includes ZE, ZF, ZG and ZL, which are not in SET or NON_MED. Every code in SET is
     * also here.
     */
    public static String[] PLAN_2YEAR_COMMS = new String[]{"ZC","ZD","ZE","ZF","ZG",
            "ZH","ZJ","ZK","ZL","ZM","ZN","ZP","ZQ","ZR","ZR2","ZR3"};
    public static String[] QUOTA_LIMIT = new String[]{"GI06","GI13","GI22","GI18",
            "GI25","GI26","GI29"};
    public static String[] SAVING_PLAN = new String[]{"SE","SF","SG","SH","SJ","SK",
            "SL","SM","SP","SQ"};
    public static String[] SENIOR = new String[]{"YA","YB","YC","YH"};
    /**
     * This list is a subset of PLAN_2YEAR_COMMS and of SINGLE_PREMIUM_PLAN.
     */
    public static String[] SET = {"ZR","ZR2","ZR3"};
    public static String[] SHORT_PAY_PLAN = new String[]{"EE","EF","EG","EH", "EI","EU",
            "EV", "EW","EX","EY","EZ","NA","NE","NL","NM","NQ","GNS","GNN",
            "GNT",  "GAG5","GNU", "GNY","GNZ","GI01","GE01","GE03",
            "GE04","GE05","GE08","GE20","GI02",
            "GI06","GI13","GI15","GI20","GI33","GI34"};

    /**
     * OLD_SINGLE_PLAN and ULIP_SINGLE both lie entirely within this list.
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
     * Every code here except ZL is also in SINGLE_PREMIUM_PLAN, and ZL is in SINGLE_PREMIUM_PLAN
     * as well. A code added here may need adding there too.
     */
    public static String[] TANARUK_PLAN = new String[]{"ZA","ZB","ZC","ZD","ZH","ZJ","ZK","ZL","ZM","ZN",
            "ZP","ZQ","ZS","ZT","ZV","ZW","ZY","ZX","GZT","GZS","AJ",
            "AG01","AH01","AI01","WS","WT","UZA","AM01", "EN10", "WX01","WY01", "GW04"};

    /**
     * The numeric suffixes 20, 30 and 10 in these list names are part of the names only. No shown
     * code turns them into a value.
     */
    public static String[] TANATAVEE_PLAN_20 = new String[]{"NL","EN02","EN03","EN04","EN05","EN06","EN07","EN14","GI11","GI17",
            "EN16","EN17","EN21","EN22","EN23","EN24","EN19","EN20","EN25","EN26"};

    public static String[] TANATAVEE_PLAN_30 = new String[]{"NM","NQ", "EN09"};
    public static String[] TANATAVEE_PLAN_10 = new String[]{"EN13","EN28","EN29","EN30","GI18","GI22","GI31","GI37",
            "GI25","GI26","GI29","EN15","EN33","EN34","EN35","ZT","EN39","EN40","GI35","GI36"};

    /**
     * Every code here is also in TANATAVEE_PLAN_10.
     */
    public static String[] CREDIT_RATE_5 = new String[]{"EN33","EN34","EN35","ZT","EN39","EN40","GI35","GI36"};

    public static String[] TANAZUP_PLAN = new String[]{"EH", "EI","EU","EV"};
    /**
     * Codes such as "61" and "TE1" are kept separate from "TE01". Matching is on the exact string,
     * so similar codes are never treated as the same.
     */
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
    /**
     * Both codes here are also in ULIP_PLAN.
     */
    public static String[] ULIP_SINGLE = new String[]{"UA01","UB01"};
    public static String[] WHOLELIFE_PLAN = new String[]{"P1","P2","P3","N1","N2","N3","07",
            "65","66","67","WA","WB",
            "WC","WD","WE","WF","WG","WH",
            "WJ","WK","WL","WM","WN","WP","WQ",
            "WR","BWD", "WS","WT","UWA","GW01","GW02","GW03","GW11","GW12",
            "GW15","GW16","GW18", "WX01","WX05","WX10","WX20","WX60","WX99",
            "WV05","WV20","WV99","WY01","WY05","WY10","WY20",
            "WY60","WY99","WN2","BW02"};
    /**
     * X_5 and X_10 share no codes.
     */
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

    /**
     * GT07, GT08 and GT09 each appear twice in this list. A membership test is unaffected.
     */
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
    /**
     * Codes here, such as DG6 and TE08, are also in NON_HIV and NON_MED. Each list is still
     * checked on its own.
     */
    public static String[] DAY_CASE = new String[]{"ME","MF","MH","MG","TW1","TE03",
            "TE05","TE04","TE14","TE17","DG2","DN","DN2","DG6","DG6A","DG6B","DG5","DG7","DG5C","DG6C","DG7C","TE08"};
}
