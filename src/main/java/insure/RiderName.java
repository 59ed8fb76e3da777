/*
 * Holds Thai text for insurance products as public static String fields, with no methods. The
 * fields fall into families by prefix: short codes (ab), full descriptions (f, plus isF and TLF
 * variants) and short labels (r). A few bare names such as SV, VIP, SP, SPP and S80 stand outside
 * these families. A product's code, label and description are separate, unlinked fields, so adding
 * or renaming a product means editing each matching field by hand. None of the fields is final, so
 * an assignment from any code changes the value every other reader sees in the same class loader.
 */
package insure;

/**
 * Has only the implicit public no-arg constructor, so instances can be made but carry no state of
 * their own. Every field is initialised from a literal during class initialisation, so no field
 * depends on another and declaration order does not matter. The Thai literals are decoded with the
 * compiler's source encoding, so a build must read this file with the encoding it was saved in or
 * the values will be garbled.
 */
public class RiderName {
    /**
     * Codes with near-identical spellings sit side by side here, such as "อบ1", "อ01" and "ตอ1",
     * so any lookup has to match the exact string rather than a prefix.
     */
    public static String           abAcc1  = "อบ1";
    public static String           abAcc01 = "อ01";
    /**
     * Holds the same text as rTAcc1 further down. Identical literals are interned to one String
     * object, so the two fields compare equal even by reference until either is reassigned. After
     * that they diverge, because neither is derived from the other.
     */
    public static String           abTAcc01 = "ตอ1";
    
    public static String           abAcc2  = "อบ2";
    public static String           abAcc02 = "อ02";
    public static String           abTAcc02 = "ตอ2";
    
    public static String           abAcc3  = "อบ3";
    public static String           abAcc03 = "อ03";
    
    /**
     * The bare form "อพ" and the numbered forms below are distinct codes. A startsWith test on
     * "อพ" would also match "อพ1", "อพ3" and "อพ4".
     */
    public static String           abAp    = "อพ";

    public static String           abAp1  = "อพ1";
    public static String           abAp3  = "อพ3";
    public static String           abAp4  = "อพ4";
    
    public static String           abKj1   = "ฆจ1";
    public static String           abTKj1  = "ตฆ1";
    public static String           abKj2   = "ฆจ2";
    public static String           abTKj2  = "ตฆ2";
    public static String           abTr    = "ทร";
    
    public static String           abTr1   = "ทร1";
    public static String           abTr2   = "ทร2";

    /**
     * These two codes use a shorter spelling than the other ทร codes, a form that differs again
     * from the labels rTR11 and rTR44.
     */
    public static String		abTr11 = "ท11";
    public static String		abTr44 = "ท44";
    
    public static String           abTt    = "ทท";

    public static String           abTt1   = "ทท1";
    public static String           abJp    = "ฉพ";
    public static String           abJp1   = "ฉพ1";
    public static String           abJp2   = "ฉพ2";
    public static String           abKb    = "คบ";
    
    public static String           abKb1   = "คบ1";
    public static String           abKb2   = "คบ2";
    public static String           abTc    = "ทช";
    /**
     * This value ends with a space, so String.equals against a trimmed "ทพ" returns false. Code
     * that trims input before comparing will never match it.
     */
    public static String           abTp    = "ทพ ";
    public static String           abTTp   = "ตทพ";
    /**
     * The x-suffixed names use a three-character form ("ส03") that differs from the longer "สภ3"
     * form of the fields without the x. The two sets never compare equal.
     */
    public static String           abSp3x  = "ส03";
    public static String           abSp5x  = "ส05";
    public static String           abSp7x  = "ส07";
    
    public static String           abSp9x  = "ส09";
    public static String           abSp12x = "ส12";
    public static String           abSp15x = "ส15";
    
    public static String           abSp20x = "ส20";

	/**
	 * A number suffix of one or two digits gives codes of different lengths here, e.g. "สภ3"
	 * against "สภ12". Fixed-width parsing of these codes would cut the two-digit ones short.
	 */
	public static String           abSp3   = "สภ3";
    public static String           abSp5   = "สภ5";
    public static String           abSp7   = "สภ7";
    public static String		abTr3   = "ทร3";
    /**
     * This is one of the Latin-letter codes among mostly Thai ones, together with the S and HI/HA
     * codes below.
     */
    public static String		abD03   = "D03";
    
    public static String           abSp9   = "สภ9";
    public static String           abSp12  = "สภ12";
    public static String           abSp15  = "สภ15";
    
    public static String           abSp20  = "สภ20";

	public static String           abP07   = "ภ07";
    public static String           abP10   = "ภ10";
    public static String           abP15   = "ภ15";
    public static String           abP20   = "ภ20";
    
    public static String           abP25   = "ภ25";
    public static String           abP30   = "ภ30";
    public static String           abP40   = "ภ40";
    
    public static String           abPP09  = "พ09";
    public static String           abPP12  = "พ12";
    public static String           abPP17  = "พ17";
    
    public static String           abPP22  = "พ22";
    public static String           abPP28  = "พ28";
    public static String           abPP35  = "พ35";
    public static String           abPP45  = "พ45";
    
    /**
     * These Latin "S" codes are separate from the Thai "ส" codes above. abS8015 is "S15" while
     * abSp15x is "ส15", so the two never match each other.
     */
    public static String           abS8010 = "S10";
    public static String           abS8015 = "S15";
    public static String           abS8020 = "S20";
    
    public static String           abS8025 = "S25";
    public static String           abS8030 = "S30";
    public static String           abS8040 = "S40";
    public static String           abS8050 = "S50";
    
    public static String           abVIP1  = "วพ1";
    public static String           abVIP2  = "วพ2";
    public static String           abVIP3  = "วพ3";
    
    public static String           abVIP4  = "วพ4";
    public static String           abVIP5  = "วพ5";
    public static String           abRp    = "รพ";
    /**
     * Holds the same text as rHI, and abHA holds the same text as rHA. Both the code and the label
     * families therefore contain equal strings for these two products.
     */
    public static String           abHI    = "HI";
    public static String           abHA    = "HA";
	public static String           abLife  = "ชว";
	public static String           abSr  = "สร";
	public static String           abSr1  = "สร1";
	public static String           abSr2  = "สร2";
    
    /**
     * The description strings start here. Some, such as fRP and fKB, end in a word with no amount
     * after it. Any number added to them has to come from the caller.
     */
    public static String           fLife   = "สัญญาประกันชีวิต";
	public static String           fTOP    = "เบี้ยประกันภัยส่วนออมเพิ่มเติม";
	public static String           fAp    = "ประกันอุบัติเหตุ (อพ.) การเสียชีวิตและการสูญเสียอวัยวะ";
	public static String           fAp7    = "การประกันภัยอุบัติเหตุคุ้มครองการเสียชีวิต 90/5";
	public static String           fAp8    = "การประกันภัยอุบัติเหตุ (อพ.) การเสียชีวิตและการสูญเสียอวัยวะ";
	public static String           fAp9    = "สัญญาเพิ่มเติม การประกันภัยอุบัติเหตุคุ้มครองการเสียชีวิต 88/5";
	public static String           fAcc1    = "อุบัติเหตุการเสียชีวิต และสูญเสียอวัยวะ (อ.1)";
	/**
	 * The isF variants are kept next to their f counterparts as separate strings. Choosing between
	 * fAcc1 and isFacc1 is left entirely to the calling code.
	 */
	public static String           isFacc1    = "ตะกาฟุลอุบัติเหตุ การเสียชีวิต และการสูญเสียอวัยวะ (ตอ1)";
	public static String           fAcc2    = "อุบัติเหตุการเสียชีวิต และสูญเสียอวัยวะ และทุพพลภาพ (อ.2)";
	public static String           isFacc2    = "ตะกาฟุลอุบัติเหตุ การเสียชีวิต สูญเสียอวัยวะ และทุพพลภาพ (ตอ2)";
	public static String           fKj1    = "การคุ้มครองการถูกฆ่า-ทำร้ายร่างกาย-จลาจล (ฆจ.1)";
	public static String           isFkj1    = "การคุ้มครองภัยถูกฆ่า ทำร้ายร่างกาย จลาจล ฯลฯ (ตฆ1)";
	public static String           fKj2    = "การคุ้มครองการถูกฆ่า-ทำร้ายร่างกาย-จลาจล (ฆจ.2)";
	public static String           isFkj2    = "การคุ้มครองภัยถูกฆ่า ทำร้ายร่างกาย จลาจล ฯลฯ (ตฆ2)";
	public static String           fRP    = "ค่ารักษาพยาบาลรายวัน (รพ.) เบี้ยประกันปรับขึ้นตามอายุ วันละ";
	public static String           isFRp    = "ตะกาฟุลค่ารักษาพยาบาลรายวัน (ตรพ.) เงินสมทบปรับขึ้นตามอายุ วันละ";
	public static String           fRPG    = "ค่ารักษาพยาบาลรายวัน (รพ.โกลด์) เบี้ยประกันปรับขึ้นตามอายุ วันละ";
	public static String           fTT    = "การจ่ายผลประโยชน์กรณีทุพพลภาพสิ้นเชิงถาวร (ทท.)";
	public static String           fTT1    = "การจ่ายผลประโยชน์กรณีทุพพลภาพสิ้นเชิงถาวร (ทท1)";
	public static String           fJP    = "เฉพาะกาล (ฉพ.)";
	/**
	 * Differs from fKB only in the trailing text and the space before it. The two are not
	 * interchangeable where exact text is compared.
	 */
	public static String           TLFkb    = "คุ้มครองการชำระเบี้ยประกันภัย(คบ.)";
	public static String           fKB    = "คุ้มครองการชำระเบี้ยประกันภัย(คบ.) เวลา";
	public static String           fTP    = "การยกเว้นเบี้ยประกันกรณีทุพพลภาพถาวรสิ้นเชิง (ทพ.)";
	public static String           isFTP    = "การยกเว้นเงินสมทบตะกาฟุล กรณีทุพพลภาพถาวรสิ้นเชิง (ตทพ)";
	public static String           fTC    = "คุ้มครองการและยกเว้นเบี้ยประกันกรณีทุพพลภาพ (ทช.)";
	public static String           fTR    = "คุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรง (ทร.)";
	public static String           fTR11    = "คุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรง (ทร.11 โรค)";
	public static String           isFTR11    = "ตะกาฟุลคุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรง (ตทร.)";
	public static String           fVIP    = "การประกันสุขภาพ (วพ.) วีไอพีพิเศษ เบี้ยประกันปรับตามอายุ";
	public static String           fVIP6    = "การประกันสุขภาพ (วพ.) วีไอพี 6 เท่า เบี้ยประกันปรับตามอายุ";
	public static String           fVIPD    = "การประกันสุขภาพ (วพ.5) วีไอพี แบบมีความรับผิดชอบส่วนแรก";
	public static String           fSP    = "การประกันสุขภาพ (สภ.) เบี้ยประกันปรับตามอายุ";
	public static String           fSPP    = "การประกันสุขภาพพลัส (สพ.) เบี้ยประกันปรับตามอายุ";
	public static String           fS80    = "การประกันสุขภาพ 80 เบี้ยประกันปรับตามอายุ";
	public static String           isFS80    = "ตะกาฟุล การประกันสุขภาพ 80 (ตสพ.)";
	public static String           fS280    = "การประกันสุขภาพ 80 (สพ.2) เบี้ยประกันปรับตามอายุ";
	public static String           fTR3    = "คุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรง 44 โรค (ทร.44)";
	public static String           fTR44    = "คุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรง 44 โรค (ทร.44 โรค)";
	public static String           isFTR44    = "ตะกาฟุลคุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรง 44 โรค (ตทร.44)";
	public static String           fAcc3    = "ค่ารักษาพยาบาลเนื่องจากอุบัติเหตุ (อ.3)";
	public static String           fSr    = "ค่ารักษาพยาบาลรายวันจากโรคร้ายแรง (สร.) เบี้ยประกันปรับตามอายุ";
	public static String           fSr1    = "ค่ารักษาพยาบาลรายวันจากโรคร้ายแรง (สร.1) เบี้ยประกันปรับตามอายุ";
	public static String           fSr2    = "ค่ารักษาพยาบาลรายวันจากโรคร้ายแรง (สร.2) เบี้ยประกันปรับตามอายุ";
	public static String           fSr4    = "ค่ารักษาพยาบาลรายวันจากโรคร้ายแรง เบี้ยประกันปรับตามอายุ";
	public static String           isFSr1    = "ค่ารักษาพยาบาลรายวันจากโรคร้ายแรง (ตสร.) เงินสมทบปรับตามอายุ";	
	/**
	 * Ends with a space, so appending a value gives one space between the text and the value.
	 * Comparing this field to trimmed text fails.
	 */
	public static String           fHI    = "เงินชดเชยค่ารักษาพยาบาลรายวัน ";
	public static String           fHA    = "การชดเชยค่ารักษาพยาบาลรายวัน(วันละ)";
	public static String           fHD    = "สัญญาชดเชยค่ารักษาพยาบาล";
	public static String           fD08   = "สัญญาโรคร้ายแรง";
	
	/**
	 * Descriptions from here to fTRWCI carry no code in brackets, unlike most of the earlier f
	 * fields.
	 */
	public static String           fDD	   = "การเสียชีวิต การสูญเสียอวัยวะ ทุพพลภาพ";
	public static String           fDM	   = "การเสียชีวิต การสูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง";
	public static String           fME	   = "การรักษาพยาบาล";
	public static String           fMC	   = "การขับขี่หรือโดยสารจักรยานยนต์";
	public static String           fMA	   = "การถูกฆาตกรรม ลอบทำร้าย";
	public static String           fBB	   = "กระดูกแตกหัก";
	
	public static String           fWI1	   = "ทุพพลภาพชั่วคราวสิ้นเชิง";
	public static String           fTRWCI	   = "คุ้มครองการเสียชีวิต ทุพพลภาพและโรคร้ายแรงตลอดชีพ";
	
	/**
	 * Stands apart from the prefixed families and has no matching ab, r or f field.
	 */
	public static String		   SV	   = "สมาร์ท วีไอพี";
	
	public static String		   VIP	   = "วพ.แผน";
	/**
	 * Holds the same text as rSP, just as SPP matches rSPP and S80 matches rS80. Reassigning one
	 * member of a pair does not update the other.
	 */
	public static String		   SP	   = "สภ.";
	public static String		   SPP	   = "สพ.";
	public static String		   S80	   = "สพ80";
	/**
	 * The r labels mostly use a dot after the Thai letters, e.g. "อ.1". The matching ab codes have
	 * no dot ("อบ1"), so labels cannot be used as lookup keys for codes.
	 */
	public static String		   rAcc    = "อ.";
	public static String		   rAcc1   = "อ.1";
	/**
	 * Breaks the dotted pattern of the labels around it. Its value is identical to abTAcc01, and
	 * rTAcc2 is likewise identical to abTAcc02.
	 */
	public static String		   rTAcc1   = "ตอ1";
	public static String		   rAcc2   = "อ.2";
	public static String		   rTAcc2   = "ตอ2";
	
	public static String		   rAcc3   = "อ.3";
	public static String		   rKJ    = "ฆจ.";
	public static String		   rTKJ    = "ตฆจ";
	public static String		   rJP    = "ฉพ.";
	public static String		   rTT    = "ทท.";
	public static String		   rTT1    = "ทท1";
	public static String		   rTR    = "ทร.";
	/**
	 * rTR3 is "ทร.44" while rTR44 below is "ท.44" and abTr44 is "ท44". These are three distinct
	 * strings despite the shared number.
	 */
	public static String		   rTR3    = "ทร.44";
	public static String		   rTR11    = "ท.11";
	public static String		   rTRWCI    = "ทร.ตลอดชีพ";
	public static String		   rTR44    = "ท.44";
	public static String		   rKB    = "คบ.";
	public static String		   rVP    = "วพ.";
	public static String		   rVP6    = "วพ.6เท่า";
	public static String		   rVPD    = "วพ.5";
	public static String		   rSP    = "สภ.";
	public static String		   rRp    = "รพ.";
	public static String		   rRpG    = "รพ.โกลด์";
	/**
	 * The Latin labels HI and HA repeat the codes abHI and abHA exactly. rHD and rHC have no ab
	 * counterpart.
	 */
	public static String		   rHI    = "HI";
	public static String		   rHA    = "HA";
	public static String		   rHD    = "HD";
	public static String		   rHC    = "HC";
	public static String		   rD08    = "D08";
	/**
	 * Equal to SPP and, through interning, to the same String instance as SPP and rSPP's other
	 * duplicates until one is reassigned.
	 */
	public static String		   rSPP    = "สพ.";
	public static String		   rS80    = "สพ80";
	public static String		   rSP2   = "สพ.2";
	public static String		   rAp    = "อพ.";	
	public static String		   rSr    = "สร.";
	public static String		   rSr1    = "สร.1";
	public static String		   rSr2    = "สร.2";
	public static String		   rSr4    = "สร.4";
	public static String		   rSPJ    = "สพ.เด็ก";
	/**
	 * Built as the text of rHA, rHC and rHD joined with "/" ("HA" + "/" + "HC" + "/" + "HD"). It
	 * is a separate literal, so changing any of those three fields leaves this one unchanged.
	 */
	public static String		   rH    = "HA/HC/HD";
	
	/**
	 * Declared here beside its label rSPG rather than with the other descriptions. Lookups by
	 * family must not assume all f fields sit together.
	 */
	public static String		   fSPG    = "สัญญาประกันสุขภาพโกลด์ (สพ.โกลด์) เบี้ยประกันภัยตามอายุ";
	public static String		   rSPG    = "สพ.โกลด์";
	
	public static String		   fHB1    = "ผลประโยชน์ชดเชยเงินปลอบขวัญ อันเนื่องมาจากอุบัติเหตุ";
	public static String		   fAME    = "สัญญาค่ารักษาพยาบาลจากอุบัติเหตุ";
	public static String		   fADD    = "สัญญาประกันภัยอุบัติเหตุ";
	public static String		   fTD    = "สัญญาทุพพลภาพสิ้นเชิงชั่วคราว";
	
	public static String		   fSPJ    = "สัญญาเพิ่มเติม ประกันสุขภาพเด็ก (สพ.เด็ก)";
	
	/**
	 * Unlike every other ab code, this value contains a dot. It has the same shape as the r
	 * labels, so code that strips or expects dots by family will treat it differently.
	 */
	public static String		   abTr48    = "ทร.48";
	public static String		   fRPL    = "ค่ารักษาพยาบาลรายวัน เบี้ยประกันภัยตามอายุ";
	public static String		   fTR48    = "คุ้มครองการเจ็บป่วยด้วยโรคร้ายแรง 48 โรค (ทร.48) เบี้ยประกันภัยตามอายุ";
	/**
	 * fD11 and TLFD11 share most of their text but differ at both ends. They are distinct strings
	 * for exact comparison.
	 */
	public static String		   fD11    = "คุ้มครองโรคร้ายแรง มัลติเพย์ เบี้ยประกันภัยปรับตามอายุ";
	public static String		   TLFD11    = "สัญญาเพิ่มเติม คุ้มครองโรคร้ายแรง มัลติเพย์";	
}
