// Replacement for utility.cfile.CFile, written from this project's callers; not the original framework.
package utility.cfile;

import manit.Masic;
import manit.Mrecord;

/** Opens a table of the file store (see manit.Masic); a table that cannot be opened throws. */
public class CFile {
	public static Mrecord opens(String db, String table) throws Exception {
		return opens(table + "@" + db);
	}

	public static Mrecord opens(String tableAtDb) throws Exception {
		Mrecord m = Masic.opens(tableAtDb);
		if (m.lastError().length() > 0)
			throw new Exception(m.lastError());
		return m;
	}
}
