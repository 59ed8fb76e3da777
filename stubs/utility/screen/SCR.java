// Replacement for utility.screen.SCR, written from this project's callers; not the original framework.
package utility.screen;

import javax.swing.JComboBox;

/**
 * Combo helpers. Items are "code : label"; the entry added by addUndefine is the empty item, whose
 * code is "".
 */
public class SCR {
	public static void addUndefine(JComboBox cb) {
		cb.addItem("");
	}

	/** Code of the selected item: its text before " : ", or the whole text; "" when none. */
	public static String getSelectedItem(JComboBox cb) {
		Object o = cb.getSelectedItem();
		return o == null ? "" : code(o);
	}

	/**
	 * Selects the first item whose code is code, the two compared trimmed (plan codes are padded to 4
	 * in some items), or index 0 when no item has it.
	 */
	public static void setSelectedItem(JComboBox cb, String code) {
		for (int i = 0; i < cb.getItemCount(); i++) {
			if (code(cb.getItemAt(i)).trim().equals(code.trim())) {
				cb.setSelectedIndex(i);
				return;
			}
		}
		if (cb.getItemCount() > 0) {
			cb.setSelectedIndex(0);
		}
	}

	private static String code(Object item) {
		String s = String.valueOf(item);
		int i = s.indexOf(" : ");
		return i < 0 ? s : s.substring(0, i);
	}
}
