/*
 * Opens commontable sumrate on first use and caches the static handle. If the open throws, err is
 * set and null is returned until a later call succeeds.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;

public class RsumRate extends Mrecord {

	static Mrecord file;
	public static String err;

	public static Mrecord
	getFile() {
		if (file != null) return file;
		err = "";
		try {
			file = CFile.opens("commontable","sumrate");
		}
		catch(Exception e) {
			if (file == null) err = "File = null";
			else err = M.stou("Open Fail!!!, iserror="+file.lastError());
		}
		return file;
	}
	public void
	resetFile() { file = null;}
}
