// Replacement for utility.underwrite.BankAssure, written from this project's callers; not the original framework.
package utility.underwrite;

import manit.Mrecord;
import utility.cfile.CFile;

/**
 * Bank-assurance plan data. bankplan@commontable lists plans sold through a partner: key
 * planCode (4), bankCode (4, blank for none), partner (10, e.g. TOYOTA or NISSAN for the leasing
 * companies), productGroup (3, TLP for TLP products). bank@commontable maps a bankCode (4) to its
 * branch code (3). A plan or bank that is not listed, or a table that cannot be read, counts as
 * not found.
 */
public class BankAssure {
	/** ProductTLPlan.tlBranch() value of plans sold through the co-operatives channel. */
	public static final String TLBRANCH_COOP = "COP";

	public static boolean isBankPlan(String plan) {
		return bankCodeFromPlan(plan) != null;
	}

	public static boolean isTLPProduct(String plan) {
		return "TLP".equals(planField(plan, "productGroup"));
	}

	public static boolean isTOYOTALeasing(String plan) {
		return "TOYOTA".equals(planField(plan, "partner"));
	}

	public static boolean isNISSANLeasing(String plan) {
		return "NISSAN".equals(planField(plan, "partner"));
	}

	/** The bank code of a bank plan, or null when the plan is not tied to a bank. */
	public static String bankCodeFromPlan(String plan) {
		String code = planField(plan, "bankCode");
		return code == null || code.length() == 0 ? null : code;
	}

	/** The branch code of a bank, or null when the bank is not listed (or bankCode is null). */
	public static String codeOfBranch(String bankCode) {
		String branch = lookup("bank", bankCode, 4, "branch");
		return branch == null || branch.length() == 0 ? null : branch;
	}

	private static String planField(String plan, String field) {
		return lookup("bankplan", plan, 4, field);
	}

	// The trimmed field of the row whose key is code padded to width, or null.
	private static String lookup(String table, String code, int width, String field) {
		if (code == null || code.length() > width) return null;
		Mrecord file = null;
		try {
			file = CFile.opens("commontable", table);
			if (file == null || file.lastError() != null && file.lastError().length() > 0) return null;
			StringBuilder key = new StringBuilder(code);
			while (key.length() < width) key.append(' ');
			if (!file.equal(key.toString())) return null;
			return file.get(field).trim();
		} catch (Exception e) {
			return null;
		} finally {
			if (file != null) file.close();
		}
	}
}
