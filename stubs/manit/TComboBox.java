// Replacement for manit.TComboBox, written from this project's callers; not the original framework.
package manit;

import javax.swing.JComboBox;

/** Combo box; placed with addcom, its action events reach doComboBox. */
public class TComboBox extends JComboBox<Object> {
	public TComboBox() {
	}
}
