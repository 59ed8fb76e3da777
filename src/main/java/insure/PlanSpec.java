/*
 * Answers two questions about insurance plans: which plan codes belong to a policy type, and which
 * object stands behind one plan code. planCodes hands back one of five fixed code arrays. getPlan
 * turns a code into an instance of the class insure.Plan<code> by reflection and keeps it in the
 * static list map, so later calls for the same code reuse it. getProductTLPlan builds a
 * ProductTLPlan from a JSON file when one exists for the code. The arrays and getPlan are
 * independent: a code missing from every array can still yield a plan if its class exists, and a
 * listed code yields null if it has no class.
 */
package insure;

import java.io.File;
import java.util.HashMap;

/**
 * Plan codes by policy type, and the TLPlan object of a plan code.
 * The code lists are compiled in from each Plan class's policyType(): 'I' industrial, 'U'
 * universal life, 'L' unit-linked, 'M' mortgage (MRTA/MLTA), 'O' ordinary. The two old-age plans
 * 90 and 99 (policyType "W") are listed with 'O'. PlanMRTA (code set at run time) and PlanDummy
 * (no policyType) are in no list.
 */
public class PlanSpec {
	static final long serialVersionUID	= 25550720001L;

	/**
	 * Codes returned for type 'I'. planCodes returns this array object itself, not a copy, so a
	 * caller that writes into the result changes what every later caller of planCodes('I') sees;
	 * the same holds for the other four arrays.
	 */
	static String[] icodes = {
		"10","12","15","21","22","23","24","26","27","28","41","50","52","53","54","55","56","57","59",
		"80","82","85","DN","DN2","GME","MA","MB","MC","MD","ME","MF","MG","MH"
	};
	/**
	 * Codes for type 'U'. The prefix does not decide the type: "UP02" is here while "UP01" is in
	 * lcodes, so a code's type is known only by which array holds it.
	 */
	static String[] ucodes = {
		"UEA","UP02","UWA","UZA"
	};
	static String[] lcodes = {
		"UA01","UA02","UP01"
	};
	/**
	 * Codes for type 'M'. getPlan never consults this or any other array, so adding a code here
	 * without a matching insure.Plan<code> class still leaves getPlan returning null for it.
	 */
	static String[] mcodes = {
		"9005","9006","9007","9008","9009","9010","9011","9012","9013","9014","9015","9016","9017","9018",
		"9101","9102","9103","9104","9105","9106","GT10","GT11","GT12","L001","L002","L003","L004","L005",
		"L006","L007","L008","L009","L010","L011","L012","L013","L014","L015","L016","L017","L018","L019",
		"L020","L021","L022","L023","L024","L025","L026","L027","L028","L029","L030","L031","L032","L033",
		"L034","L035","L036","L037","L038","L039","L040","L041","L042","L043","L044","L045","L050","L051",
		"L052","LE01","LE02","LE03","LE04","LE05","LE06","LE07","LE08","LE13","LE14","LE15","LE16","LE17",
		"LE18","LE19","LE20","LE21","LE22","LE23","LE24","LE26","LE27","LE28","LE29","LE30","LE31","LE32",
		"LE33","LE34","LE35","LE36","LE37","LE38","LE39","LE40","LE41","LE42","LE43","LE44","LE45","LE46",
		"LE47","LE48","LE49","LE50","LE51","LE52","LE53","LE54","LE55","LE56","LE57","LE58","LE59","LE60",
		"LE61","LE62","LE63","LE64","LE65","LE66","LE67","LE68","LE69","LE70","LE71","LE72","LE73","LE74",
		"LE75","LE76","LE77","LE78","LE79","LE80","LE81","LE82","LE83","LE84","LE85","LE86","LE87","LE88",
		"LE89","LE90","LE91","LE92","LE93","LE94","LE95","LE96","LE97","LE98","LE99","ML21","ML22","ML23",
		"ML24","ML25","ML26","ML27","ML28","ML29","ML30","ML31","ML32","ML33","ML34","ML35","ML36","ML37",
		"ML38","ML39","ML40","ML41","ML42","ML43","ML44","ML45","ML46","ML47","ML48","ML49","ML50","ML51",
		"ML52","ML53","ML54","ML55","ML56","ML57","ML58","ML59","ML60","ML61","ML62","ML63","ML64","ML65",
		"ML66","ML67","ML68","ML69","ML70","ML71","ML72","ML73","ML74","ML75","ML76","ML77","ML78","ML79",
		"ML80","ML81","ML82","ML83","ML84","ML85","ML86","ML87","ML88","ML89","ML90","ML91","ML92","ML93",
		"ML94","ML95","ML96","ML98","ML99","OD01","OD02","OD03","OD04","OD05","OD06","OD07","OD08","OD09",
		"OD10","OD11","OD12","OD13","OD14","OD15","OD16","OD17","OD18","OD19","PL01","PL02","PL03","PL04",
		"PL05","PL06","PL07","PL08","PL09","PL10","PL11","PL12","PL13","PL14","PL15","PL16","PL17","PL18",
		"PL19","PL20","PL21","PL22","PL23","PL24","PL25","PL26","PL27","PL28","PL29","PL30","PL31","PL32",
		"PL33","PL35","PL36","PL37","PL38","PL39","PL40","PL41","PL42","PL43","PL44","PL45","PL46","PL47",
		"PL48","PL49","PL50","PL51","PL52","PL53","PL54","PL55","PL56","PL57","PL58","PL59","PL60","PL61",
		"PL62","PL63","PL64","PT05","PT06","PT07","PT08","PT09","PT10","PT11","PT13","PT14","PT15","PT16",
		"PT17","PT18","PT21","PT22","PT24"
	};
	/**
	 * Fallback list: planCodes returns it for any type character other than the four upper-case
	 * letters it tests. The comparison is exact and case-sensitive, so 'O', 'W', a lower-case 'i'
	 * or a space all get these codes.
	 */
	static String[] ocodes = {
		"02","03","04","05","06","07","08","17","18","19","20","25","30","33","35","36","37","38","40",
		"45","46","47","48","49","60","61","62","63","64","65","66","67","71","72","73","74","75","76",
		"77","78","79","87","88","89","90","99","A1","A2","A3","A4","A5","AA","AB","AC","AD","AE","AF",
		"AG01","AG05","AG10","AG15","AG50","AG55","AH01","AH05","AH10","AH15","AH50","AH55","AH60","AI01",
		"AI05","AI10","AI15","AI50","AI55","AI60","AI65","AJ","AK","AL55","AM01","AM05","AM10","AM15",
		"AM50","AM55","AM60","AN65","AP55","AQ60","AR65","AS85","AS90","AS99","AT85","AT90","AT99","B1",
		"B2","B3","B4","B5","BD03","BD04","BD05","BD06","BD07","BD08","BD09","BD10","BD11","BD12","BD13",
		"BD14","BD15","BD16","BD17","BD18","BD19","BD20","BD25","BE01","BE02","BE03","BEK","BEV","BI01",
		"BI02","BI03","BI04","BL03","BL04","BL05","BL06","BL07","BL08","BL09","BL10","BL11","BL12","BL13",
		"BL14","BL15","BL16","BL17","BL18","BL19","BL20","BL25","BNK","BNP","BPH","BR03","BR04","BR05",
		"BR06","BR07","BR08","BR09","BR10","BR11","BR12","BR13","BR14","BR15","BR16","BR17","BR18","BR19",
		"BR20","BR25","BTV","BW01","BW02","BWD","BWQ","BZN","C1","C2","C3","C4","C5","CE1","CE2","DA",
		"DB","DC","DC2","DC3","DC4","DC5","DD","DE","DE2","DE3","DF","DG","DG2","DG3","DG3C","DG4","DG4C",
		"DG5","DG5C","DG6","DG6A","DG6B","DG6C","DG7","DG7C","DH","DJ","DK","DK1","DL","DL1","DP","DP2",
		"DP3","DP4","DP4G","DP4N","DP4T","DP5","DP6","DP6T","DP7","DP8","DQ","DQ2","DS","DS2","DS3","DS4",
		"DS5","DS6","DT","DU1","DU2","DU3","DU4","DU5","DU5A","DZ","EA","EB","EC","ED","EE","EF","EG",
		"EH","EI","EJ","EK","EL","EM","EN","EN01","EN02","EN03","EN04","EN05","EN06","EN07","EN08","EN09",
		"EN10","EN11","EN12","EN13","EN14","EN15","EN16","EN17","EN18","EN19","EN20","EN21","EN22","EN23",
		"EN24","EN25","EN26","EN27","EN28","EN29","EN30","EN31","EN32","EN33","EN34","EN35","EN36","EN37",
		"EN38","EN39","EN40","EN41","EP","EQ","ER","ES","ET","EU","EV","EW","EX","EY","EZ","FA05","FA10",
		"FA15","FB05","FB10","FB15","FB18","FC05","FC10","FC15","FC20","FD05","FD10","FD15","FD20","FD22",
		"FE05","FE10","FE15","FE20","FE25","GA01","GA02","GA03","GA04","GA05","GA06","GA08","GA10","GA11",
		"GA12","GA13","GA14","GAG5","GDT","GE01","GE02","GE03","GE04","GE05","GE06","GE07","GE08","GE10",
		"GE11","GE12","GE13","GE14","GE15","GE16","GE19","GE20","GE21","GE22","GE23","GI01","GI02","GI03",
		"GI04","GI05","GI06","GI07","GI08","GI09","GI10","GI11","GI12","GI13","GI14","GI15","GI16","GI17",
		"GI18","GI19","GI20","GI21","GI22","GI24","GI25","GI26","GI28","GI29","GI30","GI31","GI32","GI33",
		"GI34","GI35","GI36","GI37","GI38","GI39","GI40","GNG","GNN","GNS","GNT","GNU","GNU2","GNV","GNW",
		"GNY","GNZ","GT01","GT02","GT03","GT04","GT05","GT06","GT07","GT08","GT09","GW01","GW02","GW03",
		"GW04","GW05","GW06","GW07","GW08","GW09","GW10","GW11","GW12","GW15","GW16","GW18","GY01","GYB",
		"GZS","GZT","LB03","LB04","LB05","LB06","LB07","LB08","LB09","LB10","LB11","LB12","LB13","LB14",
		"LB15","LB16","LB17","LB18","LB19","LB20","LB25","LC03","LC04","LC05","LC06","LC07","LC08","LC09",
		"LC10","LC11","LC12","LC13","LC14","LC15","LC16","LC17","LC18","LC19","LC20","LC25","LD03","LD04",
		"LD05","LD06","LD07","LD08","LD09","LD10","LD11","LD12","LD13","LD14","LD15","LD16","LD17","LD18",
		"LD19","LD20","LD25","LT01","LT02","M002","N1","N2","N3","NA","NB","NC","NC01","ND","ND01","NE",
		"NF","NG","NH","NJ","NL","NM","NQ","NX05","NX10","NX15","P1","P2","P3","PA","PB","PC","PD","PE",
		"PF","PG","PH","PJ","PK","PL","PM","PT01","PT02","PT03","PT04","PT19","PT20","SA","SB","SC","SD",
		"SE","SF","SG","SH","SJ","SK","SL","SM","SN","SP","SQ","T5","TA","TB","TC","TD","TE","TE01",
		"TE02","TE03","TE04","TE05","TE06","TE07","TE08","TE09","TE1","TE10","TE11","TE12","TE13","TE14",
		"TE17","TE2","TF","TF1","TF2","TG","TG1","TG2","TH","TH1","TH2","TK","TK1","TM","TM1","TN","TN1",
		"TP","TP1","TQ","TQ1","TR","TR05","TR06","TR07","TR08","TR09","TR1","TR10","TR11","TR12","TR13",
		"TR14","TR15","TR16","TR17","TR18","TR19","TR2","TR20","TS","TS1","TT05","TT07","TT10","TT15",
		"TU","TU1","TW","TW1","TX","TX1","TX2","TY","TZ","W001","W002","W003","WA","WB","WC","WD","WE",
		"WF","WG","WH","WJ","WK","WL","WM","WN","WN2","WP","WQ","WR","WS","WT","WU","WV05","WV20","WV99",
		"WX01","WX05","WX10","WX20","WX60","WX99","WY01","WY05","WY10","WY20","WY60","WY99","WZ","YA",
		"YB","YC","YD","YE","YF","YH","ZA","ZB","ZC","ZD","ZE","ZF","ZG","ZH","ZJ","ZK","ZL","ZM","ZN",
		"ZP","ZQ","ZR","ZR2","ZR3","ZS","ZT","ZV","ZW","ZX","ZY"
	};
	/**
	 * Plans already built, keyed by the trimmed code they were asked for; shared by every caller
	 * and not synchronised. PlanMRTA is never kept here, since its code is set per instance.
	 */
	static HashMap<String,TLPlan> list	= new HashMap<String,TLPlan>();

	//////////////////////////////////////////////////////////////////////
	//  plan codes of the given type
	//////////////////////////////////////////////////////////////////////
	public static String[] planCodes(char type) {
		// 'I', 'U', 'M' and 'L' have their own list; any other character gets the ordinary plans.
		if (type == 'I')
			return icodes;
		else if (type == 'U')
			return ucodes;
		else if (type == 'M')
			return mcodes;
		else if (type == 'L')
			return lcodes;
		else
			return ocodes;
	}

	//////////////////////////////////////////////////////////////////////
	//  the plan object of a code: class insure.Plan<code>, or null
	//////////////////////////////////////////////////////////////////////
	public static TLPlan getPlan(String pcode) {
		// Trimming makes " 12 " and "12" share one cache entry and load the same class,
		// insure.Plan12. A null pcode throws NullPointerException here, before the cache is
		// consulted.
		String code = pcode.trim();
		// A cache hit hands back the very object built the first time, so every caller asking for
		// that code shares one instance.
		TLPlan p = list.get(code);
		if (p != null) return p;
		try {
			// Builds the class name from the trimmed code, e.g. "12" gives insure.Plan12. A blank
			// code gives insure.Plan itself, which the assignability test below turns away when it
			// is not a TLPlan. A ClassNotFoundException for an unknown code lands in the Exception
			// handler.
			Class cls = Class.forName("insure.Plan" + code);
			// Plan, PlanType, PlanSpec, PlanInform ... share the prefix but are no TLPlan.
			if (!TLPlan.class.isAssignableFrom(cls)) return null;
			// Class.newInstance needs an accessible no-argument constructor. A missing one, or any
			// exception the constructor throws, ends in the Exception handler and gives a null
			// result.
			p = (TLPlan)cls.newInstance();
		} catch (Exception e) {
			// no class for this code, or it could not be built
			return null;
		} catch (LinkageError e) {
			// NoClassDefFoundError and ExceptionInInitializerError are Errors, not Exceptions, so
			// the first handler would let them through; here they also yield null. Nothing is
			// cached on failure, so the next call for the same code tries the class load again.
			return null;
		}
		// An object of PlanMRTA or any of its subclasses is not stored, so each call for such a
		// code gets a fresh instance whose code can be set without touching another caller's.
		if (!(p instanceof PlanMRTA))
			list.put(code, p);
		return p;
	}

	//////////////////////////////////////////////////////////////////////
	//  the JSON product of a code (/c/insure/jsonPlan/Plan<code>.json), or null when there is none
	//////////////////////////////////////////////////////////////////////
	public static ProductTLPlan getProductTLPlan(String planCode) {
		// Same trimming as getPlan; a null planCode throws here.
		String code = planCode.trim();
		// Most plans have no product file; skip the load (and its "Class Not Found" message) then.
		if (!new File("/c/insure/jsonPlan/Plan" + code + ".json").exists()) return null;
		// setProductTLPlan fills the new object from the code. Its outcome is read back through
		// ProductTLPlan.planOK, a static flag, and not from the object.
		ProductTLPlan p = new ProductTLPlan();
		p.setProductTLPlan(code);
		// The flag is checked straight after the load because it belongs to the class, not to p,
		// so a later load by any caller overwrites it. When the flag is false, the half-filled
		// object is dropped and null is returned.
		return ProductTLPlan.planOK ? p : null;
	}
}
