// Replacement for utility.branch.SMSaleException, written from this project's callers; not the original framework.
package utility.branch;

import manit.Mrecord;
import utility.cfile.CFile;

/**
 * The sale-exception list, saleexception@commontable, keyed by the 10-character sale code
 * (a 13-character code without its first 3). Listed codes earn no first-year commission.
 */
public class SMSaleException {
	/** True when code is listed. Throws when the table cannot be read. */
	public static boolean isSaleException(String code) throws Exception {
		Mrecord file = CFile.opens("commontable", "saleexception");
		if (file == null) throw new Exception("saleexception@commontable: open failed");
		try {
			if (file.lastError() != null && file.lastError().length() > 0)
				throw new Exception("saleexception@commontable: " + file.lastError());
			if (code.length() > 10) return false;
			StringBuilder key = new StringBuilder(code);
			while (key.length() < 10) key.append(' ');
			return file.equal(key.toString());
		} finally {
			file.close();
		}
	}
}
