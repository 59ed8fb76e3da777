// Replacement for utility.prename.Prename, written from this project's callers; not the original framework.
package utility.prename;

import manit.Mrecord;
import utility.cfile.CFile;

/**
 * Military rank groups of name titles, read from prename@commontable: key preName (3, the
 * title code), rank 'C' commissioned officer, 'N' non-commissioned officer, 'S' soldier (private),
 * blank for civilian titles. An unlisted code or an unreadable table is no rank.
 */
public class Prename {
	public static boolean isCommissionedOfficer(String g) {
		return "C".equals(rank(g));
	}

	public static boolean isNonCommissionedOfficer(String g) {
		return "N".equals(rank(g));
	}

	public static boolean isSoldier(String g) {
		return "S".equals(rank(g));
	}

	private static String rank(String g) {
		if (g == null || g.length() > 3) return null;
		Mrecord file = null;
		try {
			file = CFile.opens("commontable", "prename");
			if (file == null || file.lastError() != null && file.lastError().length() > 0) return null;
			String key = (g + "   ").substring(0, 3);
			if (!file.equal(key)) return null;
			return file.get("rank").trim();
		} catch (Exception e) {
			return null;
		} finally {
			if (file != null) file.close();
		}
	}
}
