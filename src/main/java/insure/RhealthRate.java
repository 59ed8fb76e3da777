package insure;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;

public class RhealthRate extends Mrecord {

	static Mrecord file;
	public static String err;

	public static Mrecord[]
	getFile() {
		// The single handle is wrapped in a one-element array; the slot holds null if opening
		// failed.
		if (file != null) return new Mrecord[]{file};
		// err is cleared only on a fresh open. Once the handle is held, later calls return it with
		// err left as it was.
		err = "";
		try {
			// Child health rates (RiderJ00-J03); the table name follows the R<table> naming of the
			// other rate classes, the code does not give it.
			file = CFile.opens("commontable","healthrate");
		}catch(Exception e) {
			if (file == null) err = "File = null";
			else err = M.stou("Open Fail!!, iserror="+file.lastError());
		}
		return new Mrecord[] { file };
	}
	public void
	resetFile() { file = null;}
}
