// Replacement for manit.Msg, written from this project's callers; not the original framework.
package manit;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Message box, shown in a non-modal dialog over parent, so msg returns at once (no caller reads
 * an answer; each returns or ends right after the message).
 * Code 102 shows a warning, 103 an error, anything else a plain information message.
 */
public class Msg {
	public static void msg(Component parent, String text) {
		msg(parent, text, 0, 0);
	}

	/** opt is accepted and not used: the box always has the single OK button. */
	public static void msg(Component parent, String text, int code, int opt) {
		int type = JOptionPane.INFORMATION_MESSAGE;
		String title = "Message";
		if (code == 102) {
			type = JOptionPane.WARNING_MESSAGE;
			title = "Warning";
		} else if (code == 103) {
			type = JOptionPane.ERROR_MESSAGE;
			title = "Error";
		}
		final JDialog d = new JOptionPane(text, type).createDialog(parent, title);
		d.setModal(false);
		d.addComponentListener(new ComponentAdapter() {
			public void componentHidden(ComponentEvent e) {
				d.dispose();
			}
		});
		d.setVisible(true);
	}
}
