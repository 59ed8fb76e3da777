// Replacement for utility.support.StatusInfo, written from this project's callers; not the original framework.
package utility.support;

import javax.swing.JComboBox;

import manit.M;

/**
 * Fills combos with "code : label" items after their undefined entry. Thai labels are those the
 * project's own texts give for the code (M = ชาย, F = หญิง, mode 1 = รายปี); the other mode
 * labels are plain English.
 */
public class StatusInfo {
	public static void sexStatus(JComboBox cb) {
		cb.addItem("M : " + M.stou("\u00aa\u00d2\u00c2"));
		cb.addItem("F : " + M.stou("\u00cb\u00ad\u00d4\u00a7"));
	}

	/** Payment modes: 0 monthly, 1 annual, 2 half-yearly, 4 quarterly, 9 single premium. */
	public static void modeStatus(JComboBox cb) {
		cb.addItem("0 : Monthly");
		cb.addItem("1 : " + M.stou("\u00c3\u00d2\u00c2\u00bb\u00d5"));
		cb.addItem("2 : Half-yearly");
		cb.addItem("4 : Quarterly");
		cb.addItem("9 : Single premium");
	}
}
