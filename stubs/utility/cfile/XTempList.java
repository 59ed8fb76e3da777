// Replacement for utility.cfile.XTempList, written from this project's callers; not the original framework.
package utility.cfile;

import java.util.List;
import java.util.Map;

/** A list of result rows (field name to value) read with a cursor. */
public class XTempList {
	private final List<Map<String,String>> rows;
	private int pos = -1;

	public XTempList(List<Map<String,String>> rows) {
		this.rows = rows;
	}

	public boolean first() {
		pos = 0;
		return pos < rows.size();
	}

	public boolean next() {
		if (pos < rows.size()) pos++;
		return pos < rows.size();
	}

	public String get(String field) {
		return rows.get(pos).get(field);
	}
}
