// Replacement for manit.Tfield, written from this project's callers; not the original framework.
package manit;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Text field. setLimit caps what the user can type; text set by the program with setText is kept
 * as given. setThaiMode turns input-method support (e.g. a Thai input method) on or off.
 */
public class Tfield extends JTextField {
	private int limit;
	private boolean setting;

	public Tfield() {
		((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter() {
			public void insertString(FilterBypass fb, int offset, String s, AttributeSet a)
					throws BadLocationException {
				replace(fb, offset, 0, s, a);
			}

			public void replace(FilterBypass fb, int offset, int length, String s, AttributeSet a)
					throws BadLocationException {
				if (!setting && s != null) {
					s = accept(s, fb.getDocument().getText(0, fb.getDocument().getLength()));
					if (limit > 0) {
						int room = Math.max(0, limit - (fb.getDocument().getLength() - length));
						if (s.length() > room) {
							s = s.substring(0, room);
						}
					}
				}
				fb.replace(offset, length, s, a);
			}
		});
	}

	/** The part of typed text s the field takes, given its current text; all of it here. */
	String accept(String s, String current) {
		return s;
	}

	int limit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public void setThaiMode(boolean on) {
		enableInputMethods(on);
	}

	public void setText(String t) {
		setting = true;
		try {
			super.setText(t);
		} finally {
			setting = false;
		}
	}
}
