// Replacement for utility.cfile.TempFile, written from this project's callers; not the original framework.
package utility.cfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import manit.Layout;
import manit.Record;

/**
 * An in-memory table of fixed-width records with a cursor. Keys need not be unique. Several keys
 * may be declared (setNoOfKey, setKey), each the concatenation of some fields, and changeKey picks
 * the one that orders first/next/equal/great; records with equal keys keep the order they were
 * added in. newRecord starts a detached buffer that add stores a copy of; after first, next,
 * equal or great the current record is the stored one, so set changes it in place.
 */
public class TempFile {
	private final Layout layout;
	private final String[] names;
	private final List<Record> rows = new ArrayList<Record>();
	private String[][] keys = new String[0][];
	private int active = 0;
	private List<Record> order = new ArrayList<Record>();
	private int pos = -1;
	private Record cur;

	public TempFile(String[] names, int[] lengths) {
		layout = new Layout();
		for (int i = 0; i < names.length; i++)
			layout.field(names[i], 'T', lengths[i]);
		this.names = layout.fieldName();
		cur = blank();
	}

	/** A table with the layout of the given record. */
	public TempFile(RRecord layoutRecord) {
		layout = layoutRecord.layout;
		names = layout.fieldName();
		cur = blank();
	}

	public void setNoOfKey(int n) {
		keys = new String[n][];
	}

	public void setKey(int idx, String[] fields) {
		keys[idx] = fields;
	}

	public void changeKey(int idx) {
		active = idx;
	}

	public void newRecord() {
		cur = blank();
	}

	public void initRecord(char c) {
		cur.set(c);
	}

	public void set(String field, String value) {
		cur.set(field, value);
	}

	public String get(String field) {
		return cur.get(field);
	}

	/** Stores a copy of the current record. */
	public void add() {
		rows.add(copy(cur));
	}

	/** The current stored record is changed in place by set, so there is nothing left to write. */
	public void update() {
	}

	public boolean first() {
		sort();
		return moveTo(0);
	}

	public boolean next() {
		return moveTo(pos + 1);
	}

	/** The first record whose key starts with the given text. */
	public boolean equal(String key) {
		sort();
		for (int i = 0; i < order.size(); i++) {
			String k = keyOf(order.get(i));
			if (k.compareTo(key) >= 0)
				return k.startsWith(key) && moveTo(i);
		}
		return false;
	}

	/** The first record whose key is above the given text; a partial key starts at the records beginning with it. */
	public boolean great(String key) {
		sort();
		for (int i = 0; i < order.size(); i++)
			if (keyOf(order.get(i)).compareTo(key) > 0)
				return moveTo(i);
		return false;
	}

	/** A copy of the current record. */
	public Record tempRecord() {
		return copy(cur);
	}

	/** Stores a copy of r, field by field. */
	public void insertRecord(Record r) {
		rows.add(copy(r));
	}

	private boolean moveTo(int i) {
		if (i < 0 || i >= order.size()) return false;
		pos = i;
		cur = order.get(i);
		return true;
	}

	private void sort() {
		final List<String> k = new ArrayList<String>();
		List<Integer> idx = new ArrayList<Integer>();
		for (int i = 0; i < rows.size(); i++) {
			k.add(keyOf(rows.get(i)));
			idx.add(i);
		}
		Collections.sort(idx, new Comparator<Integer>() {
			public int compare(Integer a, Integer b) {
				return k.get(a).compareTo(k.get(b));
			}
		});
		order = new ArrayList<Record>();
		pos = -1;
		for (int i : idx) {
			if (rows.get(i) == cur) pos = order.size();
			order.add(rows.get(i));
		}
	}

	private String keyOf(Record r) {
		if (active >= keys.length || keys[active] == null) return "";
		StringBuilder b = new StringBuilder();
		for (String f : keys[active]) b.append(r.get(f));
		return b.toString();
	}

	private Record blank() {
		Record r = new Record();
		r.setLayout(layout);
		r.setBuffer();
		return r;
	}

	private Record copy(Record r) {
		Record c = blank();
		for (String n : names) c.set(n, r.get(n));
		return c;
	}
}
