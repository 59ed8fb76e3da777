// Replacement for branch.Bid, written from this project's callers; not the original framework.
package branch;

/** The branch id of this workstation; a program sets it before it is read. */
public class Bid {
	public static String bid = "";
}
