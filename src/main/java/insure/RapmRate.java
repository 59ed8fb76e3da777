/*
 * Opens the commontable appremium table with CFile on first use and caches it in a static field; a
 * failed open returns null with err set, so the next getFile tries again.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;

public class RapmRate extends Mrecord {
  static final long serialVersionUID = 25550720001L;
  static Mrecord file;
  public static String err;

  public static Mrecord getFile() {
    if (file != null) {
      return file;
    }
    err = "";
    try {
      file = CFile.opens("commontable", "appremium");
    } catch (Exception ex) {
      if (file == null) {
        err = "File = null";
      } else {
        err = M.stou("Open Fail!!, iserror=" + file.lastError());
      }
    }
    return file;
  }

  public void resetFile() {
    file = null;
  }
}
