// Replacement for manit.Mbar, written from this project's callers; not the original framework.
package manit;

import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JToolBar;

/** Toolbar of an Mframe; its buttons are reported to the frame's doToolBar with the button. */
public class Mbar extends JToolBar {
	private final Mframe owner;

	Mbar(Mframe owner) {
		this.owner = owner;
		setFloatable(false);
	}

	/** Adds the search button, recognised by its mnemonic 'F'. */
	public JButton searchButton() {
		final JButton b = new JButton("Find");
		b.setMnemonic(KeyEvent.VK_F);
		b.addActionListener(e -> owner.doToolBar(b));
		add(b);
		return b;
	}
}
