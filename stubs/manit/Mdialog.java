// Replacement for manit.Mdialog, written from this project's callers; not the original framework.
package manit;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Dialog with the same addcom protocol as Mframe: absolute bounds, and JButton, JComboBox and
 * Tab-in-Tfield events reported to doButton, doComboBox and doTab. When modal, setVisible(true)
 * blocks until the dialog is disposed or closed.
 */
public class Mdialog extends JDialog {
	public Mdialog(JFrame owner, boolean modal) {
		super(owner, modal);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		getContentPane().setLayout(null);
	}

	/** Only panel 0 exists; the number is accepted and ignored. */
	public void addcom(Component c, int panel) {
		getContentPane().add(c);
		Mframe.listen(c, this::doButton, this::doComboBox, this::doTab);
	}

	public void doButton(Object source) {
	}

	public void doComboBox(Object source) {
	}

	public void doTab(Object source) {
	}
}
