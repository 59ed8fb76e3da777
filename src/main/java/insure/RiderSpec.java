/*
 * Resolves a rider code to one shared RiderPlan object. riderType trims the code, scans riderGroup
 * from the start and stops at the first entry for which M.match holds. The same index in
 * riderAlias gives the class name insure.Rider<alias>, which is built once by reflection and then
 * served from the static list map keyed by alias. The two arrays must therefore stay the same
 * length and in step: adding or removing an entry in one without the other shifts every later code
 * onto the wrong class, and reordering riderGroup can change which entry a code hits first.
 */
package insure;

import java.util.HashMap;

import manit.M;

/**
 * Rider code to rider object. riderGroup[i] is a rider code as the class's own riderType() gives
 * it (padding kept), riderAlias[i] the suffix of its class insure.Rider<alias>; the two arrays are
 * parallel. A base code stands before its numbered siblings ("HC " before "HC1" and "HCG", "สร "
 * before "สร4"), so a lookup by the base code finds the base rider first.
 *
 * อ03: RiderAc03 (อ03, sold 25430401-25590630) keeps the Thai code อ03, which the older plans
 * list. RiderA03 (sold from 25590701) also returns อ03 from riderType(), but the plans that sell
 * it list the Latin code "A03" (130 plans, 112 of them beside อ03; Insure.riderMapping maps "A03"
 * to "อ.3"), so it is entered under "A03". CheckRider reports that one entry as "Not match",
 * because the class's riderType() is อ03.
 */
public class RiderSpec {
	static final long serialVersionUID	= 25550720001L;

	/**
	 * Entries differ in width: most are three characters, some carry one or two trailing spaces
	 * ("B76 ", "P98  "), and some are built with M.stou from escaped characters. riderType uses
	 * only the position of the first entry that matches, and reads riderAlias at that position, so
	 * a later entry that would match the same code is never reached.
	 */
	public static String[] riderGroup = {
		"201","202","203","204","205","206","207","302",
		"304","401","501","502","503","504","505","511",
		"601","701","702","801","802","804","805","806",
		"815","A00","A01","A02","A03",M.stou("\u00cd04"),"A05","A06",
		"A07","AD ",M.stou("\u00cd\u00cd\u00cd"),M.stou("\u00cd\u00ba0"),M.stou("\u00cd01"),M.stou("\u00cd02"),M.stou("\u00cd03"),M.stou("\u00cd\u00ba1"),
		M.stou("\u00cd\u00ba2"),M.stou("\u00cd\u00ba3"),M.stou("\u00cd\u00be "),M.stou("\u00cd\u00be1"),M.stou("\u00cd\u00be2"),M.stou("\u00cd\u00be3"),M.stou("\u00cd\u00be4"),M.stou("\u00cd\u00be5"),
		M.stou("\u00cd\u00be6"),M.stou("\u00cd\u00be7"),M.stou("\u00cd\u00be8"),M.stou("\u00cd\u00be9"),"B01","B02","B03","B04",
		"B05","B06","B07","B08","B09","B10","B13","B14",
		"B15","B16","B17","B18","B19","B21","B22","B23",
		"B24","B26","B27","B28","B29","B30","B31","B32",
		"B33","B34","B35","B36","B37","B38","B39","B40",
		"B41","B42","B43","B44","B45","B46","B47","B48",
		"B49","B50","B51","B52","B53","B54","B55","B56",
		"B57","B58","B59","B60","B61","B62","B63","B64",
		"B65","B66","B67","B68","B69","B70","B71","B72",
		"B73","B74","B76 ","B77","B78","B79","B80","B81",
		"B82 ","B83 ","B84 ","B85","B86","B87","B88","B89",
		"B90","B91","B92","B93","B94","B95","B96","BB ",
		"C00","C01","C02","C03","C04","C05","C06","C07",
		"C08","C09","C11","C12","C13","C14","C15","C16",
		"C17","C18","C19","C20","CD ","CG1","CG2","CG3",
		"CG4","CG5","CL ",M.stou("\u00ca\u00c3 "),M.stou("\u00ca\u00c34"),"D01 ","D02 ","D03",
		"D04","D05","D06","D07","D08","D09 ","D10 ","D11",
		"D12","D13","DD ","DD1","DD2","DD3","DM ","E01",
		"E02","E03","E04","E05","E06","E07","E09","E10",
		"E11","E12","E13","E14","E16","E17","E18","E19",
		"E20","E21","E22","E23","E24","E25","E26","E27",
		"E28","E29","E30","E31","E32","E34","E35","E36",
		"E37","E38","E39","E40","E41","F01","F02","F03",
		"F04","F05","FE ","G02","G04","G06","G08","G10",
		"G11","G12","G13","G14","G15","H01","H02","H03",
		"H04","H05","H06","H07","H08","H10","H15","H1K",
		"H20","H25","H30","H40","H50","H60","H80","HA ",
		"HA1 ","HB ","HB1","HB2","HB3","HC ","HC1","HC2",
		"HC3","HC4","HCG","HCL","HD ","HD1","HI ","I01",
		"I02","I03","I04","J00","J01","J02","J03",M.stou("\u00a9\u00be "),
		M.stou("\u00a9\u00be1"),M.stou("\u00a9\u00be3"),M.stou("\u00a9\u00be4"),M.stou("\u00a4\u00ba "),M.stou("\u00a4\u00ba1"),M.stou("\u00a4\u00ba2"),M.stou("\u00a6\u00a80"),M.stou("\u00a6\u00a81"),
		M.stou("\u00a6\u00a82"),"M01","M02","M03","M04","M05","M06","M07",
		"M08","M09","M10","M11","M12","M13","M14","M15",
		"M16","M17","M18","M19","M20","M21","M22","M23",
		"M24","M25","M26","M27","M28","M29","M30","M31",
		"M32","M33","M34","M35","M36","M37","M38","M39",
		"M40","MA ","MA1","MA2","MC ","MC1","MC2","ME ",
		"ME1","ME2","OP1","P01","P02","P03","P04","P05",
		"P06","P07","P08","P09","P10","P11","P12","P13",
		"P14","P15","P16","P19","P20","P21","P22","P23",
		"P24","P25","P26","P27","P28","P29","P31","P32",
		"P33","P35","P36","P37","P38","P39","P40","P41",
		"P42","P43","P44","P45","P46","P47","P48","P49",
		"P50","P51","P52","P53","P54","P55","P56","P57",
		"P58","P59","P60","P61","P62","P63","P64","P65",
		"P66","P67","P68","P69","P70","P71","P72","P73",
		"P74","P75","P76","P77","P78","P79","P81","P82",
		"P83","P84","P85","P86","P87","P88","P89","P90",
		"P91","P92","P93","P94","P95","P96","P97 ","P98  ",
		"P99 ","PP ",M.stou("\u00c3\u00be "),M.stou("\u00c3\u00beG"),M.stou("\u00c3\u00beL"),"S10","S12","S15",
		"S18","S1K","S20","S24","S25","S30","S32","S40",
		"S50","S60","S80","SK ","SK1",M.stou("\u00ca03"),M.stou("\u00ca05"),M.stou("\u00ca07"),
		M.stou("\u00ca09"),M.stou("\u00ca12"),M.stou("\u00ca15"),M.stou("\u00ca20"),M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),M.stou("\u00be22"),
		M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45"),M.stou("\u00ca\u00c31"),M.stou("\u00ca\u00c32"),"T01","T02","T03",
		"T04","T05","T06","T07","T08","T09","T10","T11",
		"T12","T13","T14","T15","T16","T17","T18","T19",
		"T20","T21","T22","T23","T24","T25","T26","T27",
		"T28","T29","T30","T31","T32","T33","T34","T35",
		"T36","T37","T38","T39","T40","T41","T42","T43",
		"T44","T45","T46","T47","T48","T49","T50","T52",
		"T53","T54","T55","T56","T57","T58","T59","T60",
		"T61","T62","T63","T64","T65","T66","T67","T68",
		"T69","T70",M.stou("\u00b5\u00cd1"),M.stou("\u00b5\u00cd2"),M.stou("\u00b5\u00a61"),M.stou("\u00b5\u00a62"),"TM ","TM1",
		M.stou("\u00b5\u00c3\u00be"),M.stou("\u00b5\u00ca\u00c3"),M.stou("\u00b5\u00b7\u00be"),M.stou("\u00b7\u00aa "),M.stou("\u00b7\u00be "),M.stou("\u00b7\u00be1"),M.stou("\u00b7\u00c3 "),M.stou("\u00b7\u00c31"),
		M.stou("\u00b7\u00b7 "),M.stou("\u00b7\u00b71"),M.stou("\u00b7\u00b7\u00b7"),"V01","V02","V03",M.stou("\u00c701"),M.stou("\u00c702"),
		M.stou("\u00c703"),M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5"),M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),
		M.stou("\u00c7\u00be8"),"WI1",M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),
		M.stou("\u00c040")
	};
	/**
	 * Class-name suffixes, position for position with riderGroup: riderGroup[28] "A03" pairs with
	 * riderAlias[28] "A03", giving insure.RiderA03. Aliases carry no padding because they become
	 * part of a class name. They also key the cache, so two positions sharing an alias would share
	 * one object.
	 */
	public static String[] riderAlias = {
		"201","202","203","204","205","206","207","302",
		"304","401","501","502","503","504","505","511",
		"601","701","702","801","802","804","805","806",
		"815","A00","A01","A02","A03","A04","A05","A06",
		"A07","AD","Aaa","Ac0","Ac01","Ac02","Ac03","Ac1",
		"Ac2","Ac3","Ap","Ap1","Ap2","Ap3","Ap4","Ap5",
		"Ap6","Ap7","Ap8","Ap9","B01","B02","B03","B04",
		"B05","B06","B07","B08","B09","B10","B13","B14",
		"B15","B16","B17","B18","B19","B21","B22","B23",
		"B24","B26","B27","B28","B29","B30","B31","B32",
		"B33","B34","B35","B36","B37","B38","B39","B40",
		"B41","B42","B43","B44","B45","B46","B47","B48",
		"B49","B50","B51","B52","B53","B54","B55","B56",
		"B57","B58","B59","B60","B61","B62","B63","B64",
		"B65","B66","B67","B68","B69","B70","B71","B72",
		"B73","B74","B76","B77","B78","B79","B80","B81",
		"B82","B83","B84","B85","B86","B87","B88","B89",
		"B90","B91","B92","B93","B94","B95","B96","BB",
		"C00","C01","C02","C03","C04","C05","C06","C07",
		"C08","C09","C11","C12","C13","C14","C15","C16",
		"C17","C18","C19","C20","CD","CG1","CG2","CG3",
		"CG4","CG5","CL","Sr","CR4","D01","D02","D03",
		"D04","D05","D06","D07","D08","D09","D10","D11",
		"D12","D13","DD","DD1","DD2","DD3","DM","E01",
		"E02","E03","E04","E05","E06","E07","E09","E10",
		"E11","E12","E13","E14","E16","E17","E18","E19",
		"E20","E21","E22","E23","E24","E25","E26","E27",
		"E28","E29","E30","E31","E32","E34","E35","E36",
		"E37","E38","E39","E40","E41","F01","F02","F03",
		"F04","F05","FE","G02","G04","G06","G08","G10",
		"G11","G12","G13","G14","G15","H01","H02","H03",
		"H04","H05","H06","H07","H08","H10","H15","H1K",
		"H20","H25","H30","H40","H50","H60","H80","HA",
		"HA1","HB","HB1","HB2","HB3","HC","HC1","HC2",
		"HC3","HC4","HCG","HCL","HD","HD1","HI","I01",
		"I02","I03","I04","J00","J01","J02","J03","Jp",
		"Jp1","Jp3","Jp4","Kb","Kb1","Kb2","Kg0","Kg1",
		"Kg2","M01","M02","M03","M04","M05","M06","M07",
		"M08","M09","M10","M11","M12","M13","M14","M15",
		"M16","M17","M18","M19","M20","M21","M22","M23",
		"M24","M25","M26","M27","M28","M29","M30","M31",
		"M32","M33","M34","M35","M36","M37","M38","M39",
		"M40","MA","MA1","MA2","MC","MC1","MC2","ME",
		"ME1","ME2","OP1","P01","P02","P03","P04","P05",
		"P06","P07","P08","P09","P10","P11","P12","P13",
		"P14","P15","P16","P19","P20","P21","P22","P23",
		"P24","P25","P26","P27","P28","P29","P31","P32",
		"P33","P35","P36","P37","P38","P39","P40","P41",
		"P42","P43","P44","P45","P46","P47","P48","P49",
		"P50","P51","P52","P53","P54","P55","P56","P57",
		"P58","P59","P60","P61","P62","P63","P64","P65",
		"P66","P67","P68","P69","P70","P71","P72","P73",
		"P74","P75","P76","P77","P78","P79","P81","P82",
		"P83","P84","P85","P86","P87","P88","P89","P90",
		"P91","P92","P93","P94","P95","P96","P97","P98",
		"P99","PP","Rp","RpG","RpL","S10","S12","S15",
		"S18","S1K","S20","S24","S25","S30","S32","S40",
		"S50","S60","S80","SK","SK1","Sp03","Sp05","Sp07",
		"Sp09","Sp12","Sp15","Sp20","Spp09","Spp12","Spp17","Spp22",
		"Spp28","Spp35","Spp45","Sr1","Sr2","T01","T02","T03",
		"T04","T05","T06","T07","T08","T09","T10","T11",
		"T12","T13","T14","T15","T16","T17","T18","T19",
		"T20","T21","T22","T23","T24","T25","T26","T27",
		"T28","T29","T30","T31","T32","T33","T34","T35",
		"T36","T37","T38","T39","T40","T41","T42","T43",
		"T44","T45","T46","T47","T48","T49","T50","T52",
		"T53","T54","T55","T56","T57","T58","T59","T60",
		"T61","T62","T63","T64","T65","T66","T67","T68",
		"T69","T70","TAc01","TAc02","TKg1","TKg2","TM","TM1",
		"TRp","TSr1","TTp","Tc","Tp","Tp1","Tr","Tr1",
		"Tt","Tt1","Ttt","V01","V02","V03","V61","V62",
		"V63","Vp1","Vp2","Vp3","Vp4","Vp5","Vp6","Vp7",
		"Vp8","WI1","Xp07","Xp10","Xp15","Xp20","Xp25","Xp30",
		"Xp40"
	};
	/**
	 * Riders already built, keyed by alias; shared by every caller and not synchronised.
	 */
	static HashMap<String,RiderPlan> list	= new HashMap<String,RiderPlan>();

	//////////////////////////////////////////////////////////////////////
	//  the rider object of a code, or null
	//////////////////////////////////////////////////////////////////////
	public static RiderPlan riderType(String riderType) {
		// Codes come padded ("ทพ ", "TM1 "), trimmed, or 3 wide from records; the trimmed code is
		// matched against the leading characters of each group and the first group wins.
		String code = riderType.trim();
		// A blank or all-space code is refused here with null, before any entry is tested. A null
		// riderType has already thrown NullPointerException at the trim above.
		if (code.length() == 0) return null;
		int i;
		// Linear scan on every call, hit or miss. The cache below is keyed by alias, so even a
		// rider that is already built is found only after this search. The index variable is
		// declared outside the loop so the position of the hit can be used afterwards.
		for (i = 0; i < riderGroup.length; i++)
			if (M.match(code.length(), code, 0, riderGroup[i], 0)) break;
		// Reaching the end means no entry matched. riderAlias[i] would then lie past the end of
		// the array, so the method returns null instead of reading it.
		if (i == riderGroup.length) return null;

		// The cache key is the alias, not the input code, so every code that resolves to the same
		// position gets the same object.
		RiderPlan r = list.get(riderAlias[i]);
		if (r != null) return r;
		try {
			// E.g. alias "HC" loads insure.RiderHC. A class that is found but does not implement
			// RiderPlan fails the cast with ClassCastException, which the Exception handler turns
			// into null. The same handler covers a missing class and a constructor that throws.
			r = (RiderPlan)Class.forName("insure.Rider" + riderAlias[i]).newInstance();
		} catch (Exception e) {
			return null;
		} catch (LinkageError e) {
			// Errors such as NoClassDefFoundError or ExceptionInInitializerError raised while
			// loading the rider class also yield null instead of propagating.
			return null;
		}
		// Only a rider that was built successfully is stored. A code whose class fails to load
		// keeps returning null and repeats the load attempt on every call.
		list.put(riderAlias[i], r);
		return r;
	}
}
