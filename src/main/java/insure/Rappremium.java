/*
 * Same lazy open of the commontable appremium table as RapmRate, cached in its own static field;
 * resetFile clears it so the next getFile opens it again.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;

public class Rappremium extends Mrecord {
	static Mrecord file;
	public static String err;

	public static Mrecord getFile() {
		if (file != null)
			return file; // already open.

		err = "";
		try {
			file = CFile.opens("commontable",
					"appremium");
		} catch (Exception e) {

			if (file == null)
				err = "File = null";
			else
				err = M.stou("Open Fail!!, iserror=" + file.lastError());
		}

		return file;

	}

	public void resetFile() {
		file = null;
	}
}
