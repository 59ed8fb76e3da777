// Replacement for utility.screen.TextDialog, written from this project's callers; not the original framework.
package utility.screen;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Shows lines of text, one per line, in a read-only scrolled area. The constructor shows the
 * dialog and returns (not modal). Closing it disposes it, and also its owner when that owner was
 * never shown (a bare owner frame), so a program that only shows this dialog can end.
 */
public class TextDialog extends JDialog {
	public TextDialog(final Frame owner, String title, Vector lines) {
		super(owner, title, false);
		StringBuilder b = new StringBuilder();
		for (Object line : lines) {
			b.append(line).append('\n');
		}
		JTextArea area = new JTextArea(b.toString());
		area.setEditable(false);
		getContentPane().add(new JScrollPane(area));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				if (owner != null && !owner.isVisible()) {
					owner.dispose();
				}
			}
		});
		setSize(500, 400);
		setLocationRelativeTo(owner);
		setVisible(true);
	}
}
