/*
 * Opens commontable spriderprem and spriderprem5412, caches both statically, and returns them with
 * spriderprem5412 first.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;

public class RspRate extends Mrecord {

	static Mrecord file;
	static Mrecord fnew;
	static String CHANGE_RATE_DATE = "25541202";
	public static String err;

	public static Mrecord[]
	getFile() {
		if (file != null && fnew != null) return new Mrecord[]{fnew,file};
		err = "";
		try {
			file = CFile.opens("commontable","spriderprem");
			fnew = CFile.opens("commontable","spriderprem5412");
		}catch(Exception e) {
			// If the second open throws, file is already set but fnew is null, so the returned
			// array holds a null.
			if (!(file != null && fnew != null)) err = "File = null";
			else err = M.stou("Open Fail!!, iserror="+file.lastError());
		}
		return new Mrecord[] { fnew,file } ;
	}
	/**
	 * Clearing file alone is enough to make the next getFile reopen both tables.
	 */
	public void
	resetFile() { file = null;}
}
