// Replacement for utility.cfile.DBName, written from this project's callers; not the original framework.
package utility.cfile;

/** Database names for CFile.opens. */
public class DBName {
	/** The database of the rate tables (pmrate, sumrate, sumrateo). */
	public static final String table = "commontable";
}
