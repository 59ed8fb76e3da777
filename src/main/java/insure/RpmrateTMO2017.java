/*
 * Caches a static handle to commontable pmrateTMO2017, which the first getFile call opens. An
 * exception during the open leaves the cache null, sets err and returns null.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;

public class RpmrateTMO2017 extends Mrecord {
	
	static final long serialVersionUID = 25550720001L;
	static Mrecord file;
	public static String err;
	
	public static Mrecord
	getFile() {
		if (file != null) return file;
		err = ""; 
		try {
			file = CFile.opens("commontable","pmrateTMO2017");
		}catch(Exception e) {
			if (file == null) err = "File = null";
			else err = M.stou("Open Fail!!, iserror="+file.lastError());
		}
		return file;
	}
	public void
	resetFile() { file = null;}
}
