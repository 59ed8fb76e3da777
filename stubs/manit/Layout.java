// Replacement for manit.Layout, written from this project's callers; not the original framework.
package manit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fields of a fixed-width record, in record order: name, type ('N' numeric, 'T' text), width
 * in characters and, for numeric fields, the number of decimals.
 */
public class Layout {
	private final List<String> names = new ArrayList<String>();
	private final List<Character> types = new ArrayList<Character>();
	private final List<Integer> widths = new ArrayList<Integer>();
	private final List<Integer> offsets = new ArrayList<Integer>();
	private final Map<String,Integer> index = new HashMap<String,Integer>();
	private int size = 0;

	public Layout() {
	}

	public void field(String name, char type, int width) {
		field(name, type, width, 0);
	}

	/** The decimals are part of the width; a numeric value is stored as given, dot included. */
	public void field(String name, char type, int width, int decimals) {
		index.put(name, names.size());
		names.add(name);
		types.add(type);
		widths.add(width);
		offsets.add(size);
		size += width;
	}

	public String[] fieldName() {
		return names.toArray(new String[names.size()]);
	}

	int count() {
		return names.size();
	}

	int indexOf(String name) {
		Integer i = index.get(name);
		return i == null ? -1 : i;
	}

	String name(int i) {
		return names.get(i);
	}

	char type(int i) {
		return types.get(i);
	}

	int width(int i) {
		return widths.get(i);
	}

	int offset(int i) {
		return offsets.get(i);
	}

	int size() {
		return size;
	}
}
