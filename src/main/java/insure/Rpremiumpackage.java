/*
 * Opens commontable premiumpackage on the first getFile call and returns the cached static handle
 * after that. A failed open returns null and records err.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;

public class Rpremiumpackage extends Mrecord {
	
	static Mrecord file;
	public static String err;
	
	public static Mrecord
	getFile() {
		if (file != null) return file;
		err = ""; 
		try {
			file = CFile.opens("commontable","premiumpackage");
		}catch(Exception e) {
			if (file == null) err = "File = null";
			else err = M.stou("Open Fail!!, iserror="+file.lastError());
		}
		return file;
	}
	public void
	resetFile() { file = null;}
}
