// Replacement for utility.screen.ZFrame, written from this project's callers; not the original framework.
package utility.screen;

import javax.swing.JButton;

import manit.M;
import manit.Mframe;

/**
 * Form window on the Mframe protocol (addcom with absolute bounds; doButton, doComboBox and doTab).
 * The title is given as TIS-620 text and shown through M.stou.
 */
public class ZFrame extends Mframe {
	public ZFrame(String title) {
		super(M.stou(title));
	}

	/** Sends clicks on b to doButton (once, also when b was placed with addcom); x is not used. */
	public void buttonOK(JButton b, Object x) {
		listen(b);
	}

	/** Sends clicks on b to doButton (once, also when b was placed with addcom); x is not used. */
	public void buttonCancel(JButton b, Object x) {
		listen(b);
	}
}
