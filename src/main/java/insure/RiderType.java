package insure;

import static insure.PlanType.inThisGroup;

import manit.M;

/**
 * Rider code groups and the tests over them, in PlanType's pattern: a code array per group and an
 * isX(code) that looks the trimmed code up with inThisGroup. Codes are the riders' own
 * riderType() values (see RiderSpec); callers pass them padded, trimmed or 3 wide from records.
 * Groups marked "(low confidence)" are the most plausible reading of thin evidence.
 */
public class RiderType {
	static final public long serialVersionUID = 25550720001L;

	/**
	 * Pseudo rider code of the main life cover in the rider temp files and package rows (Mpremium,
	 * PlanType packages). It is no rider code and at most 3 wide; "ชว" is RiderName.abLife, the
	 * only name the code gives the life line (low confidence: the code never spells the value).
	 */
	static public String LIFE = M.stou("\u00aa\u00c7");
	/**
	 * UL top-up line: Mpremium writes a "TOF" rider line for the top-up premium.
	 */
	static String[] TOP_UP = {"TOF"};

	// premium waiver: ทพ (its [0] is the package row of GE03/GE04/GW01/GW02/GW16), ทพ1, Takaful ตทพ
	static public String[] TP = {M.stou("\u00b7\u00be "),M.stou("\u00b7\u00be1"),M.stou("\u00b5\u00b7\u00be")};
	static public String[] AP1 = {M.stou("\u00cd\u00be1")};
	static String[] AP2 = {M.stou("\u00cd\u00be2")};
	static String[] AP3 = {M.stou("\u00cd\u00be3")};
	static String[] AP4 = {M.stou("\u00cd\u00be4")};
	static String[] AP5 = {M.stou("\u00cd\u00be5")};
	static String[] AP6 = {M.stou("\u00cd\u00be6")};
	static String[] AP7 = {M.stou("\u00cd\u00be7")};
	static String[] AP8 = {M.stou("\u00cd\u00be8")};
	static String[] AP9 = {M.stou("\u00cd\u00be9")};
	// daily hospital: รพ, Takaful ตรพ
	static public String[] RP = {M.stou("\u00c3\u00be "),M.stou("\u00b5\u00c3\u00be")};
	// รพ.โกลด์ and its HC twin; รพL and its HC twin
	static String[] RPG = {M.stou("\u00c3\u00beG"),"HCG"};
	static String[] RPL = {M.stou("\u00c3\u00beL"),"HCL"};
	// accident อ.1, อ.2, อ.3: old อบ codes, อ0 codes, Takaful ตอ codes; ACC1[1] = อ01 is the
	// package row of GE04/GW01/GW02. ACC3 also holds the Latin "A03" (RiderA03, see RiderSpec).
	static public String[] ACC1 = {M.stou("\u00cd\u00ba1"),M.stou("\u00cd01"),M.stou("\u00b5\u00cd1")};
	static String[] ACC2 = {M.stou("\u00cd\u00ba2"),M.stou("\u00cd02"),M.stou("\u00b5\u00cd2")};
	static String[] ACC3 = {M.stou("\u00cd\u00ba3"),M.stou("\u00cd03"),"A03"};
	static String[] AB0 = {M.stou("\u00cd\u00ba0")};
	// ฆจ: murder and assault; ฆจ0 (Kg0) is in neither group, the code never names it
	static public String[] KJ1 = {M.stou("\u00a6\u00a81"),M.stou("\u00b5\u00a61")};
	static String[] KJ2 = {M.stou("\u00a6\u00a82"),M.stou("\u00b5\u00a62")};
	// ฉพ2 has no class but is listed by 50 plans
	static String[] JP = {M.stou("\u00a9\u00be "),M.stou("\u00a9\u00be1"),M.stou("\u00a9\u00be2"),M.stou("\u00a9\u00be3"),M.stou("\u00a9\u00be4")};
	// payor benefit
	static String[] KB = {M.stou("\u00a4\u00ba "),M.stou("\u00a4\u00ba1"),M.stou("\u00a4\u00ba2")};
	// TPD benefit (Rmtpdpremium); the MRTA ททท is left out
	static String[] TT = {M.stou("\u00b7\u00b7 "),M.stou("\u00b7\u00b71")};
	// ทร family
	static String[] TR = {M.stou("\u00b7\u00c3 "),M.stou("\u00b7\u00c31")};
	static String[] TR3 = {M.stou("\u00b7\u00c32"),M.stou("\u00b7\u00c33")};							// (low confidence for ทร2)
	static String[] TR5311 = {M.stou("\u00b711"),M.stou("\u00b744")};						// (low confidence)
	static String[] TR5408 = {"D01","D02"};							// (low confidence)
	static String[] TR2561 = {"D09","D10"};
	static String[] ISLAM_TR = {"D04","D05"};
	static String[] TR_WCI = {"D03"};
	static String[] TR48 = {"D12"};
	static String[] D11 = {"D11"};
	static String[] FIX_RIDER = {"D06","D07"};
	// Takaful (Islamic) riders: the ต codes, the Takaful ทร D04/D05 and the S80 riders of the Islam
	// plans
	static String[] ISLAM = {
		M.stou("\u00b5\u00cd1"),M.stou("\u00b5\u00cd2"),M.stou("\u00b5\u00a61"),M.stou("\u00b5\u00a62"),M.stou("\u00b5\u00c3\u00be"),M.stou("\u00b5\u00ca\u00c3"),M.stou("\u00b5\u00b7\u00be"),
		"D04","D05",
		"T10","T15","T20","T25","T30","T40","T50"
	};
	// สร: dread-disease daily hospital
	static String[] SR = {M.stou("\u00ca\u00c3 "),M.stou("\u00ca\u00c31"),M.stou("\u00b5\u00ca\u00c3")};
	static String[] SR2 = {M.stou("\u00ca\u00c32")};
	static String[] SR4 = {M.stou("\u00ca\u00c34")};
	// สภ. health: ส codes and ภ codes
	static String[] SP = {
		M.stou("\u00ca03"),M.stou("\u00ca05"),M.stou("\u00ca07"),M.stou("\u00ca09"),M.stou("\u00ca12"),M.stou("\u00ca15"),M.stou("\u00ca20"),
		M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),M.stou("\u00c040")
	};
	// สพ. พลัส
	static String[] SP_PLUS = {M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),M.stou("\u00be22"),M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45")};
	/**
	 * สพ. packages: the พลัส codes, then the S80 codes in order of amount, so that [11] = S20,
	 * [14] = S30 and [16] = S40 fit the package sums 2000, 3000 and 4000 (PlanType GW01/GW02). The
	 * order is inferred from those three indexes.
	 */
	static public String[] SPP = {
		M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),M.stou("\u00be22"),M.stou("\u00be28"),M.stou("\u00be35"),M.stou("\u00be45"),
		"S10","S12","S15","S18","S20","S24","S25","S30","S32","S40",
		"S50","S60","S80","S1K"
	};
	// การประกันสุขภาพ 80: S codes (bank S12/S18/S24/S32 too), the Takaful T codes of the Islam
	// plans and the T codes of the MLTA plans
	static String[] S80 = {
		"S10","S12","S15","S18","S20","S24","S25","S30","S32","S40","S50","S60","S80","S1K",
		"T10","T15","T20","T25","T30","T40","T50",
		"T23","T24","T26","T27","T28","T34","T35"
	};
	/**
	 * These four codes are also in S80; isBankS80 adds the date test on top.
	 */
	static String[] BANK_S80 = {"S12","S18","S24","S32"};
	static String BANK_S80_DATE = "25580201";					// issue date of the bank S80 riders
	// สพ.2
	static String[] SP2 = {"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"};
	// สพ.โกลด์ (G codes 06/00-70, LifeFit F codes 20-60)
	static String[] SP_GOLD = {
		"G02","G04","G06","G08","G10","G11","G12","G13","G14","G15",
		"F01","F02","F03","F04","F05"
	};
	/**
	 * These five codes are also in SP_GOLD, so isSPGold is true for them too. Test isLifeFit first
	 * where the two must be told apart.
	 */
	static String[] LIFE_FIT = {"F01","F02","F03","F04","F05"};
	// สพ.เด็ก
	static String[] SPJ = {"J00","J01","J02","J03"};
	/**
	 * VIP health: วพ1-วพ8 and the VIP 6 เท่า ว01-ว03 (VIP[3] = วพ4 is the package row of GW01
	 * package C).
	 */
	static public String[] VIP = {
		M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4"),M.stou("\u00c7\u00be5"),M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8"),
		M.stou("\u00c701"),M.stou("\u00c702"),M.stou("\u00c703")
	};
	// วพ.5: VIP with a deductible
	static String[] VIP_DEDUCT = {M.stou("\u00c7\u00be5")};
	static String[] VIP5 = {M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be4")};					// (low confidence: VIP of 2553)
	// VIP 6 เท่า: classes V61-V63 (low confidence)
	static String[] VIP6 = {M.stou("\u00c701"),M.stou("\u00c702"),M.stou("\u00c703")};
	static String[] SMART_VIP = {"V01","V02","V03"};
	// bank VIP 6 เท่า, for bank rider plans from BANCA_VIP_SIX_TIME on
	static String[] BANK_VP = {M.stou("\u00c701"),M.stou("\u00c702"),M.stou("\u00c703")};
	/**
	 * This date is compared the same way as BANK_S80_DATE. BANK_VP holds the same three codes as
	 * VIP6.
	 */
	static String BANK_VP_DATE = "25590201";
	// HC (not HCG/HCL, which are รพ.โกลด์/รพL)
	static String[] HC = {"HC","HC1","HC2","HC3","HC4"};
	static String[] HI = {"HI"};
	static String[] ADB = {"601","701","702","A00","A01","A02","A05","A06","A07"};
	// cancer
	static String[] CANCER = {
		"C00","C01","C02","C03","C04","C05","C06","C07","C08","C09",
		"C11","C12","C13","C14","C15","C16","C17","C18","C19","C20"
	};
	static String[] GIO_CANCER = {"CG1","CG2","CG3","CG4","CG5"};	// (low confidence)

	/**
	 * A new one-element array is built per call, so a reassigned LIFE is seen at once, since LIFE
	 * is public and not final.
	 */
	public static boolean isLife(String code) {return inThisGroup(new String[] {LIFE},code);}
	public static boolean isTopUp(String code) {return inThisGroup(TOP_UP,code);}
	public static boolean isTp(String code) {return inThisGroup(TP,code);}
	public static boolean isAp1(String code) {return inThisGroup(AP1,code);}
	public static boolean isAp2(String code) {return inThisGroup(AP2,code);}
	public static boolean isAp3(String code) {return inThisGroup(AP3,code);}
	public static boolean isAp4(String code) {return inThisGroup(AP4,code);}
	public static boolean isAp5(String code) {return inThisGroup(AP5,code);}
	public static boolean isAp6(String code) {return inThisGroup(AP6,code);}
	public static boolean isAp7(String code) {return inThisGroup(AP7,code);}
	public static boolean isAp8(String code) {return inThisGroup(AP8,code);}
	public static boolean isAp9(String code) {return inThisGroup(AP9,code);}
	public static boolean isRp(String code) {return inThisGroup(RP,code);}
	public static boolean isRpG(String code) {return inThisGroup(RPG,code);}
	public static boolean isRpL(String code) {return inThisGroup(RPL,code);}
	public static boolean isAcc1(String code) {return inThisGroup(ACC1,code);}
	public static boolean isAcc2(String code) {return inThisGroup(ACC2,code);}
	public static boolean isAcc3(String code) {return inThisGroup(ACC3,code);}
	public static boolean isAb0(String code) {return inThisGroup(AB0,code);}
	public static boolean isKj1(String code) {return inThisGroup(KJ1,code);}
	public static boolean isKj2(String code) {return inThisGroup(KJ2,code);}
	public static boolean isJp(String code) {return inThisGroup(JP,code);}
	public static boolean isKb(String code) {return inThisGroup(KB,code);}
	public static boolean isTt(String code) {return inThisGroup(TT,code);}
	public static boolean isTr(String code) {return inThisGroup(TR,code);}
	public static boolean isTr3(String code) {return inThisGroup(TR3,code);}
	public static boolean isTr5311(String code) {return inThisGroup(TR5311,code);}
	public static boolean isTr5408(String code) {return inThisGroup(TR5408,code);}
	public static boolean isTr2561(String code) {return inThisGroup(TR2561,code);}
	public static boolean isIslamTr(String code) {return inThisGroup(ISLAM_TR,code);}
	public static boolean isTrWCI(String code) {return inThisGroup(TR_WCI,code);}
	public static boolean isTr48(String code) {return inThisGroup(TR48,code);}
	public static boolean isD11(String code) {return inThisGroup(D11,code);}
	/**
	 * Any ทร-type rider: ทร, ทร1-ทร3, ท11, ท44, D01, D02, D04, D05, D09, D10 and ทร.48 (D12).
	 * ทร.ตลอดชีพ (D03) is tested on its own by the callers.
	 */
	public static boolean isAnyTr(String code) {
		// D03, the fixed riders D06/D07 and D11 are outside this test.
		return inThisGroup(TR,code) || inThisGroup(TR3,code) || inThisGroup(TR5311,code)
			|| inThisGroup(TR5408,code) || inThisGroup(TR2561,code) || inThisGroup(ISLAM_TR,code)
			|| inThisGroup(TR48,code);
	}
	public static boolean isFixRider(String code) {return inThisGroup(FIX_RIDER,code);}
	public static boolean isIslam(String code) {return inThisGroup(ISLAM,code);}
	public static boolean isSr(String code) {return inThisGroup(SR,code);}
	public static boolean isSr2(String code) {return inThisGroup(SR2,code);}
	public static boolean isSr4(String code) {return inThisGroup(SR4,code);}
	public static boolean isSP(String code) {return inThisGroup(SP,code);}
	public static boolean isSPPlus(String code) {return inThisGroup(SP_PLUS,code);}
	public static boolean isS80(String code) {return inThisGroup(S80,code);}
	// bank S80 rider bought on or after its issue date
	public static boolean isBankS80(String code, String date) {
		// Both conditions must hold. A bank S80 code bought before 25580201 gives false here, even
		// though isS80 is true for it, since the BANK_S80 codes are also in S80. A date equal to
		// the issue date counts.
		return inThisGroup(BANK_S80,code) && M.cmps(date,BANK_S80_DATE) >= 0;
	}
	public static boolean isSP2(String code) {return inThisGroup(SP2,code);}
	// any health rider priced by room amount: สภ., สพ.พลัส, สพ80, สพ.2
	public static boolean isAnySP(String code) {
		// Bank S80 codes pass here through S80, with no date test.
		return inThisGroup(SP,code) || inThisGroup(SP_PLUS,code) || inThisGroup(S80,code)
			|| inThisGroup(SP2,code);
	}
	public static boolean isSPGold(String code) {return inThisGroup(SP_GOLD,code);}
	public static boolean isLifeFit(String code) {return inThisGroup(LIFE_FIT,code);}
	public static boolean isSPJ(String code) {return inThisGroup(SPJ,code);}
	public static boolean isVip(String code) {return inThisGroup(VIP,code);}
	public static boolean isVipDeduct(String code) {return inThisGroup(VIP_DEDUCT,code);}
	public static boolean isVip5(String code) {return inThisGroup(VIP5,code);}
	public static boolean isVip6(String code) {return inThisGroup(VIP6,code);}
	public static boolean isSmartVip(String code) {return inThisGroup(SMART_VIP,code);}
	// bank VIP 6 เท่า rider on or after BANCA_VIP_SIX_TIME (callers pass that date itself)
	public static boolean isBankVP(String code, String date) {
		// This follows the pattern of isBankS80. The three codes are also in VIP6 and VIP, so
		// those tests stay true whatever the date.
		return inThisGroup(BANK_VP,code) && M.cmps(date,BANK_VP_DATE) >= 0;
	}
	public static boolean isHC(String code) {return inThisGroup(HC,code);}
	public static boolean isHI(String code) {return inThisGroup(HI,code);}
	public static boolean isADB(String code) {return inThisGroup(ADB,code);}
	public static boolean isCancer(String code) {return inThisGroup(CANCER,code);}
	public static boolean isGIO_Cancer(String code) {return inThisGroup(GIO_CANCER,code);}

	/**
	 * Riders whose cover runs only while the life premium is paid, so their endowment year is
	 * held to the pay period: the premium waiver (ทพ) and payor benefit (คบ) riders. No plan list
	 * in the code narrows this, so planCode is not used (low confidence).
	 */
	public static boolean isPayEqualToLifePay(String planCode, String riderCode) {
		return isTp(riderCode) || isKb(riderCode);
	}

	/**
	 * Endowment year of a VIP rider held to its cover age: 70 for riders bought before
	 * 25560302, 80 from then on (the rule of the VIP riders' own endowmentYear). Any other rider
	 * keeps endowmentYear unchanged (low confidence).
	 */
	public static String getVIPEndowmentYear(String riderCode, String effDate, String age, String endowmentYear) {
		if (!isVip(riderCode) && !isVipDeduct(riderCode) && !isSmartVip(riderCode))
			return endowmentYear;
		// An effDate before 25560302 caps at 70; from that day on the cap is 80.
		String expAge = M.cmps(effDate,"25560302") < 0 ? "70" : "80";
		// E.g. effDate 25570101, age 40, endowmentYear 45: 40 + 45 = 85 passes 80, so 80 - 40 = 40
		// comes back as "40". With endowmentYear 35 the sum is 75, and 35 comes back unchanged. A
		// sum equal to the cap also keeps endowmentYear.
		if (M.cmps(M.addnum(age,endowmentYear,0),expAge) > 0)
			return M.setlen(M.subnum(expAge,age,0),2);
		return endowmentYear;
	}

	/**
	 * Daily room amount a health rider code stands for: its number times 100 (S20 -> 2000, ภ07 ->
	 * 700, พ45 -> 4500, H1K/S1K -> 10000); "0" for any other rider (low-to-medium confidence).
	 */
	public static String getRoomExpense(String riderCode) {
		// The group test comes first, so no other code reaches substring, and a non-room rider
		// never gets a derived amount.
		if (!isAnySP(riderCode)) return "0";
		String code = riderCode.trim();
		// This drops the first character whatever its script: "S20" gives "20" and 2000, "T23"
		// gives "23" and 2300, and "H1K" gives "1K".
		String num = code.substring(1);
		// "1K" is the only tail among the room codes that is not a number (H1K, S1K), so it must
		// be caught before the numeric conversion.
		if (num.compareTo("1K") == 0) return "10000";
		return M.itoc(M.ctoi(num) * 100);
	}
}
