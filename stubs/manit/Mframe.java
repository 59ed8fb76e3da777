// Replacement for manit.Mframe, written from this project's callers; not the original framework.
package manit;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.function.Consumer;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Top-level window. addcom places components with the bounds the caller set (no layout manager)
 * and reports their events to the hooks a subclass overrides: a JButton press to doButton, a
 * JComboBox action (also for selections made in code and for the first addItem) to doComboBox,
 * and Tab or Shift-Tab leaving a Tfield to doTab. Toolbar buttons go to doToolBar.
 */
public class Mframe extends JFrame {
	private final JPanel pane0 = new JPanel(null);

	public Mframe() {
		this("");
	}

	public Mframe(String title) {
		super(title);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		getContentPane().add(pane0, BorderLayout.CENTER);
	}

	/** Only panel 0 exists; the number is accepted and ignored. */
	public void addcom(Component c, int panel) {
		pane0.add(c);
		listen(c);
	}

	public Mbar setToolBar() {
		Mbar bar = new Mbar(this);
		getContentPane().add(bar, BorderLayout.NORTH);
		return bar;
	}

	/** Wires c to this frame's hooks; a component is wired once however often this is called. */
	protected void listen(Component c) {
		listen(c, this::doButton, this::doComboBox, this::doTab);
	}

	static void listen(final Component c, final Consumer<Object> button,
			final Consumer<Object> combo, final Consumer<Object> tab) {
		if (!(c instanceof JComponent)) {
			return;
		}
		JComponent jc = (JComponent) c;
		if (jc.getClientProperty(Mframe.class) != null) {
			return;
		}
		jc.putClientProperty(Mframe.class, Boolean.TRUE);
		if (c instanceof JButton) {
			((JButton) c).addActionListener(e -> button.accept(c));
		} else if (c instanceof JComboBox) {
			((JComboBox<?>) c).addActionListener(e -> combo.accept(c));
		} else if (c instanceof Tfield) {
			// Tab is taken from focus traversal so the field sees it, reports it, then moves on.
			c.setFocusTraversalKeysEnabled(false);
			c.addKeyListener(new KeyAdapter() {
				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode() != KeyEvent.VK_TAB) {
						return;
					}
					e.consume();
					tab.accept(c);
					if (e.isShiftDown()) {
						c.transferFocusBackward();
					} else {
						c.transferFocus();
					}
				}
			});
		}
	}

	public void doButton(Object source) {
	}

	public void doComboBox(Object source) {
	}

	public void doTab(Object source) {
	}

	public void doToolBar(Object source) {
	}
}
