// Replacement for utility.cfile.RRecord, written from this project's callers; not the original framework.
package utility.cfile;

import manit.Layout;
import manit.Record;

/**
 * A record whose layout is declared by a subclass: the constructor calls defineLayout, which
 * lists the fields in order with field(name, type, length), then allocates a blank buffer.
 */
public class RRecord extends Record {
	final Layout layout = new Layout();

	public RRecord() {
		defineLayout();
		setLayout(layout);
		setBuffer();
	}

	public void defineLayout() {
	}

	protected void field(String name, char type, int length) {
		layout.field(name, type, length);
	}
}
