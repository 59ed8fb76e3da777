/*
 * Opens the commontable table mpmrate on the first getFile call and caches it in a static field. A
 * failed open sets err and returns null.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;

public class RmpmRate extends Mrecord {
	
	static Mrecord file;
	public static String err;
	
	public static Mrecord
	getFile() {
		if (file != null) return file;
		err = "";
		try {
			file = CFile.opens("commontable","mpmrate");
		}catch(Exception e) {
			if (file == null) err = "File = null";
			else err = M.stou("Open Fail!!, iserror="+file.lastError());
		}
		return file;
	}
	/**
	 * Clears the shared cache, so the next getFile reopens the table.
	 */
	public void
	resetFile() { file = null;}

}
