// Replacement for manit.Mborder, written from this project's callers; not the original framework.
package manit;

import javax.swing.BorderFactory;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

public class Mborder {
	/** Raised etched border, drawn around a group of fields. */
	public static Border hiEtch() {
		return BorderFactory.createEtchedBorder(EtchedBorder.RAISED);
	}
}
