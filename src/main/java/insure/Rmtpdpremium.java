/*
 * Lazily opens commontable mtpdpremium through CFile.opens and keeps it in a static field shared
 * by all callers. If the open throws, getFile returns null with err set.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;

public class Rmtpdpremium extends Mrecord {
	static final long serialVersionUID = 25550720001L;
	static Mrecord file;
	public static String err;

	public static Mrecord
	getFile() {
		if (file != null) return file;
		err = "";
		try {
			file = CFile.opens("commontable","mtpdpremium");
		}catch(Exception e) {
			if (file == null) err = "File = null";
			else err = M.stou("Open Fail!!, iserror="+file.lastError());
		}
		return file;
	}
	public void
	resetFile() { file = null;}
}
