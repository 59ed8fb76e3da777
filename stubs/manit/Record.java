// Replacement for manit.Record, written from this project's callers; not the original framework.
package manit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A fixed-width record buffer over a Layout. get returns a field at its full width, untrimmed.
 * set fits the value to the field: a numeric ('N') field is right-aligned and filled with '0' on
 * the left, keeping the rightmost characters when too long; any other field is left-aligned and
 * filled with spaces, keeping the leftmost characters. A field that is not in the layout is kept
 * apart as it was set, and get returns null for one that was never set.
 */
public class Record {
	private Layout layout;
	private char[] buf = new char[0];
	private final Map<String,String> others = new HashMap<String,String>();

	public Record() {
	}

	public void setLayout(Layout layout) {
		this.layout = layout;
	}

	/** Allocates the buffer for the layout, filled with spaces. */
	public void setBuffer() {
		buf = new char[layout == null ? 0 : layout.size()];
		Arrays.fill(buf, ' ');
		others.clear();
	}

	/** Fills the whole record with c. */
	public void set(char c) {
		Arrays.fill(buf, c);
	}

	public void set(String field, String value) {
		if (value == null) value = "";
		int i = layout == null ? -1 : layout.indexOf(field);
		if (i < 0) {
			others.put(field, value);
			return;
		}
		int off = layout.offset(i);
		int w = layout.width(i);
		int n = value.length();
		if (layout.type(i) == 'N') {
			for (int k = 0; k < w; k++) {
				int src = n - w + k;
				buf[off + k] = src >= 0 ? value.charAt(src) : '0';
			}
		} else {
			for (int k = 0; k < w; k++)
				buf[off + k] = k < n ? value.charAt(k) : ' ';
		}
	}

	public String get(String field) {
		int i = layout == null ? -1 : layout.indexOf(field);
		if (i < 0) return others.get(field);
		return new String(buf, layout.offset(i), layout.width(i));
	}

	Layout layout() {
		return layout;
	}

	/** The whole buffer as one fixed-width line. */
	String text() {
		return new String(buf);
	}

	/** Loads a stored line into the buffer, padded with spaces or cut to the record width. */
	void load(String line) {
		for (int k = 0; k < buf.length; k++)
			buf[k] = k < line.length() ? line.charAt(k) : ' ';
	}
}
