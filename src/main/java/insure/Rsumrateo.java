/*
 * Lazily opens commontable sumrateo into a static cache shared by all callers. It does not extend
 * Mrecord; a failed open returns null with err set.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;

public class Rsumrateo  {

	static Mrecord file;
	public static String err;

	public static Mrecord
	getFile() {
		if (file != null) return file;
		err = "";
		try {
			file = CFile.opens("commontable","sumrateo");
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
