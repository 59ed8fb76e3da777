// Replacement for utility.text.ThaiConsonant, written from this project's callers; not the original framework.
package utility.text;

/** Thai consonants used as the first letters of plan and rider codes, named by their mnemonic words. */
public class ThaiConsonant {
	/** ภ (สำเภา, junk ship) */
	public static final String SHIP = "\u0e20";
	/** พ (พาน, tray) */
	public static final String TRAY = "\u0e1e";
	/** ร (เรือ, boat) */
	public static final String BOAT = "\u0e23";
	/** ส (เสือ, tiger) */
	public static final String TIGER = "\u0e2a";
}
