// Replacement for utility.cfile.Rtemp, written from this project's callers; not the original framework.
package utility.cfile;

import manit.Layout;
import manit.Record;

/** One in-memory fixed-width record of text fields, built from parallel name and length arrays. */
public class Rtemp extends Record {
	private final String[] names;
	private final int[] lengths;

	public Rtemp(String[] names, int[] lengths) {
		this.names = names;
		this.lengths = lengths;
		Layout layout = new Layout();
		for (int i = 0; i < names.length; i++)
			layout.field(names[i], 'T', lengths[i]);
		setLayout(layout);
		setBuffer();
	}

	/** An independent snapshot of this record. */
	public Rtemp copy() {
		Rtemp r = new Rtemp(names, lengths);
		for (int i = 0; i < names.length; i++)
			r.set(names[i], get(names[i]));
		return r;
	}
}
