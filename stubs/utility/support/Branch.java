// Replacement for utility.support.Branch, written from this project's callers; not the original framework.
package utility.support;

import manit.Mrecord;
import utility.cfile.CFile;

/**
 * Branch-code predicates read from branch@commontable (key branch, 3 characters; branchType 'A'
 * agent branch, 'N' non-agent branch, 'D' ADC branch, which is also non-agent).
 */
public class Branch {
	/** True when the branch is listed and is not an agent branch. */
	public static boolean isNonAgent(String branch) {
		String t = branchType(branch);
		return t != null && !t.equals("A");
	}

	/** True when the branch is listed as an ADC branch. */
	public static boolean isADC(String branch) {
		return "D".equals(branchType(branch));
	}

	// Unlisted codes, codes wider than the key and an unreadable table all give null.
	private static String branchType(String branch) {
		if (branch == null || branch.length() > 3) return null;
		Mrecord file = null;
		try {
			file = CFile.opens("commontable", "branch");
			if (file == null || file.lastError() != null && file.lastError().length() > 0) return null;
			String key = (branch + "   ").substring(0, 3);
			if (!file.equal(key)) return null;
			return file.get("branchType").trim();
		} catch (Exception e) {
			return null;
		} finally {
			if (file != null) file.close();
		}
	}
}
