/*
 * Opens commontable pmrate on first use and reuses the static handle afterwards. If the open
 * fails, err is set and null comes back; resetFile forces a reopen.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;

public class RpmRate extends Mrecord {
	static final long serialVersionUID = 25550720001L;
	static Mrecord file;
	public static String err;
	
	public static Mrecord
	getFile() {
		if (file != null) return file;
		err = ""; 
		try {
			file = CFile.opens("commontable","pmrate");
		}catch(Exception e) {
			if (file == null) err = "File = null";
			else err = M.stou("Open Fail!!, iserror="+file.lastError());
		}
		return file;
	}
	public void
	resetFile() { file = null;}
}
