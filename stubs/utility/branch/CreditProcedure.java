// Replacement for utility.branch.CreditProcedure, written from this project's callers; not the original framework.
package utility.branch;

import manit.M;
import manit.Mrecord;
import utility.cfile.CFile;

/**
 * Whether a premium may be paid by credit card, from creditcard@commontable: key policyType (1)
 * + planCode (4, blank for the row that covers every plan of that policy type) + payKind (4, e.g.
 * 0101 first-year premium, 0201 renewal premium); fields startDate, endDate (the period the rule
 * holds), modes (the payment-mode codes allowed), minPremium, maxPremium, and bankBranch (blank,
 * or the only bank branch code the rule applies to).
 */
public class CreditProcedure {
	public boolean canPayBycreditCard(String policyType, String planCode, String date, String mode,
			String premium, String bankCode, String payKind) throws Exception {
		Mrecord file = CFile.opens("commontable", "creditcard");
		if (file == null) throw new Exception("creditcard@commontable: open failed");
		try {
			if (file.lastError() != null && file.lastError().length() > 0)
				throw new Exception("creditcard@commontable: " + file.lastError());
			String type = policyType.substring(0, 1);
			if (!file.equal(type + (planCode.trim() + "    ").substring(0, 4) + payKind)
					&& !file.equal(type + "    " + payKind))
				return false;
			if (date.compareTo(file.get("startDate")) < 0 || date.compareTo(file.get("endDate")) > 0) return false;
			if (mode.trim().length() == 0 || file.get("modes").indexOf(mode.trim().charAt(0)) < 0) return false;
			if (M.cmps(premium, file.get("minPremium").trim()) < 0 || M.cmps(premium, file.get("maxPremium").trim()) > 0) return false;
			String branch = file.get("bankBranch").trim();
			return branch.length() == 0 || branch.equals(bankCode);
		} finally {
			file.close();
		}
	}
}
