// Replacement for manit.Masic, written from this project's callers; not the original framework.
package manit;

import java.io.File;

/**
 * Opens a table of the file store: "table@db" is the file &lt;data dir&gt;/&lt;db&gt;/&lt;table&gt;.txt, where the
 * data dir is the System property masic.dir (default "data", relative to the working directory).
 * A db part that is a server address is mapped to a local db name through the System property
 * masic.host.&lt;address&gt;.
 */
public class Masic {
	/** Never throws: a table that cannot be opened gives a handle whose lastError() says why. */
	public static Mrecord opens(String name) {
		String table = name;
		String db = "";
		int at = name.indexOf('@');
		if (at >= 0) {
			table = name.substring(0, at);
			db = name.substring(at + 1);
		}
		String local = System.getProperty("masic.host." + db);
		if (local != null) db = local;
		File dir = new File(System.getProperty("masic.dir", "data"));
		if (db.length() > 0) dir = new File(dir, db);
		Mrecord m = new Mrecord();
		m.open(new File(dir, table + ".txt"));
		return m;
	}
}
