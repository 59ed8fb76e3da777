package insure;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Small helpers for the window tests: run on the event thread, wait for a result, pick a combo item,
 * read the message box a window shows.
 */
class Gui {
	/**
	 * Exceptions from c are caught on the event thread and rethrown here unwrapped. Errors still
	 * reach the caller wrapped in InvocationTargetException.
	 */
	static <T> T edt(Callable<T> c) throws Exception {
		AtomicReference<T> r = new AtomicReference<>();
		AtomicReference<Exception> e = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				r.set(c.call());
			} catch (Exception ex) {
				e.set(ex);
			}
		});
		if (e.get() != null) throw e.get();
		// The result is null when c returns null.
		return r.get();
	}

	/**
	 * Exceptions from r arrive wrapped in InvocationTargetException.
	 */
	static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** Polls c on the event thread until it gives true, for at most 20 seconds. */
	static boolean await(Callable<Boolean> c) throws Exception {
		// The wait is 200 tries x 100 ms = 20 seconds.
		for (int i = 0; i < 200; i++) {
			// A null result counts as false.
			if (Boolean.TRUE.equals(edt(c))) return true;
			Thread.sleep(100);
		}
		return false;
	}

	/** Selects the item "code : label" of a combo, as the user would pick it. */
	static void pick(JComboBox<?> cb, String code) {
		for (int i = 0; i < cb.getItemCount(); i++) {
			// Matching on the "code : " prefix keeps "5" from selecting "50 : ...".
			if (String.valueOf(cb.getItemAt(i)).startsWith(code + " : ")) {
				cb.setSelectedIndex(i);
				return;
			}
		}
		// An unknown code fails the test instead of leaving the old selection.
		throw new AssertionError("no item " + code);
	}

	/** The text of the message box shown last (Msg.msg), or null when none shows; closes every box. */
	static String message() throws Exception {
		return edt(() -> {
			String text = null;
			for (Window w : Window.getWindows()) {
				// Only dialogs that are showing are read.
				JOptionPane p = w instanceof JDialog && w.isShowing() ? pane(w) : null;
				if (p != null) {
					// With several boxes the last one found wins, but all of them are disposed.
					text = String.valueOf(p.getMessage());
					w.dispose();
				}
			}
			return text;
		});
	}

	/**
	 * This is a depth-first search through nested containers. It returns null when no pane exists.
	 */
	private static JOptionPane pane(Container c) {
		for (Component k : c.getComponents()) {
			if (k instanceof JOptionPane) return (JOptionPane) k;
			if (k instanceof Container) {
				JOptionPane p = pane((Container) k);
				if (p != null) return p;
			}
		}
		return null;
	}
}
