// Replacement for manit.Nfield, written from this project's callers; not the original framework.
package manit;

/**
 * Numeric Tfield, right-aligned. The user can type digits only, and one '.' when the field has
 * decimals. With a limit set, getText returns a non-empty value left-padded with '0' to the
 * limit (age "5" reads "05"), as fixed-width keys need.
 */
public class Nfield extends Tfield {
	private final int decimals;

	public Nfield(int decimals) {
		this.decimals = decimals;
		setHorizontalAlignment(RIGHT);
	}

	String accept(String s, String current) {
		StringBuilder b = new StringBuilder();
		boolean dot = current.indexOf('.') >= 0;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c >= '0' && c <= '9') {
				b.append(c);
			} else if (c == '.' && decimals > 0 && !dot) {
				b.append(c);
				dot = true;
			}
		}
		return b.toString();
	}

	public String getText() {
		String t = super.getText();
		StringBuilder b = new StringBuilder();
		for (int i = t.length(); i < limit() && t.length() > 0; i++) {
			b.append('0');
		}
		return b.append(t).toString();
	}
}
