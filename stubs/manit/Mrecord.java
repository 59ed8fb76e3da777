// Replacement for manit.Mrecord, written from this project's callers; not the original framework.
package manit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A record buffer with a cursor over a keyed table kept in a text file (opened through
 * Masic.opens). The file is UTF-8: line 1 is the layout, space-separated name:width tokens in
 * record order with the key fields marked by a leading '*' (e.g. "*planCode:4 *typex:1 *mode:1
 * *insuredAge:2 premium:5"); every further line is one record, the fields concatenated at their
 * widths. The key is the concatenation of the key fields, and records are kept in key order.
 * equal, equalGreat and equalLess compare the given key with the same-length prefix of the stored
 * keys; great gives the first record whose key is above the given text, so a partial key starts
 * at the records beginning with it. insert, update and delete write the file back. Handles to the
 * same file share one table; close leaves the handle usable.
 */
public class Mrecord extends Record {
	private static final Map<String,Table> tables = new HashMap<String,Table>();

	private Table table;
	private String cursor;
	private String error = "";

	public Mrecord() {
	}

	/** Attaches this handle to the table in f; a failure is left in lastError(). */
	void open(File f) {
		String path = f.getAbsoluteFile().toPath().normalize().toString();
		try {
			Table t = tables.get(path);
			if (t == null) {
				t = new Table(f);
				t.load();
				tables.put(path, t);
			} else
				t.refresh();
			table = t;
			setLayout(t.layout);
			setBuffer();
			error = "";
		} catch (IOException e) {
			tables.remove(path);
			table = null;
			error = e.getMessage();
		}
	}

	private boolean moveTo(String key) {
		if (table == null) return false;
		if (key == null) {
			error = "record not found";
			return false;
		}
		cursor = key;
		load(table.rows.get(key));
		error = "";
		return true;
	}

	public boolean equal(String key) {
		if (table == null) return false;
		String k = table.rows.ceilingKey(key);
		return moveTo(k != null && k.startsWith(key) ? k : null);
	}

	public boolean equalGreat(String key) {
		if (table == null) return false;
		return moveTo(table.rows.ceilingKey(key));
	}

	public boolean equalLess(String key) {
		if (table == null) return false;
		return moveTo(table.rows.floorKey(key + Character.MAX_VALUE));
	}

	public boolean great(String key) {
		if (table == null) return false;
		return moveTo(table.rows.higherKey(key));
	}

	public boolean first() {
		if (table == null) return false;
		return moveTo(table.rows.isEmpty() ? null : table.rows.firstKey());
	}

	public boolean last() {
		if (table == null) return false;
		return moveTo(table.rows.isEmpty() ? null : table.rows.lastKey());
	}

	public boolean next() {
		if (table == null) return false;
		return moveTo(cursor == null ? null : table.rows.higherKey(cursor));
	}

	/** Adds the buffer as a new record; false when its key is already there. */
	public boolean insert() {
		if (table == null) return false;
		String line = text();
		String key = table.keyOf(line);
		if (table.rows.containsKey(key)) {
			error = "duplicate key";
			return false;
		}
		boolean atEnd = table.rows.isEmpty() || key.compareTo(table.rows.lastKey()) > 0;
		table.rows.put(key, line);
		try {
			if (atEnd)
				table.append(line);
			else
				table.save();
		} catch (IOException e) {
			table.rows.remove(key);
			error = e.getMessage();
			return false;
		}
		cursor = key;
		error = "";
		return true;
	}

	/** Rewrites the current record with the buffer. */
	public boolean update() {
		if (table == null) return false;
		if (cursor == null || !table.rows.containsKey(cursor)) {
			error = "no current record";
			return false;
		}
		String line = text();
		String key = table.keyOf(line);
		if (!key.equals(cursor) && table.rows.containsKey(key)) {
			error = "duplicate key";
			return false;
		}
		table.rows.remove(cursor);
		table.rows.put(key, line);
		cursor = key;
		return write();
	}

	/** Deletes the current record; next() then moves to the record after it. */
	public boolean delete() {
		if (table == null) return false;
		if (cursor == null || !table.rows.containsKey(cursor)) {
			error = "no current record";
			return false;
		}
		table.rows.remove(cursor);
		return write();
	}

	private boolean write() {
		try {
			table.save();
		} catch (IOException e) {
			error = e.getMessage();
			return false;
		}
		error = "";
		return true;
	}

	/** The buffer as the bytes of one fixed-width record (UTF-8, as in the table file). */
	public byte[] getBytes() {
		return text().getBytes(StandardCharsets.UTF_8);
	}

	/** Number of records in the table. */
	public int fileSize() {
		return table == null ? 0 : table.rows.size();
	}

	/** Every change is already written, so the handle stays usable (shared handles are closed by many plans). */
	public void close() {
	}

	/** Text of the last failure, "" after a successful operation. */
	public String lastError() {
		return error;
	}

	private static final class Table {
		final File file;
		String layoutLine;
		Layout layout;
		boolean[] key;
		TreeMap<String,String> rows;
		long stamp;
		long length;
		boolean endsWithNewline;

		Table(File file) {
			this.file = file;
		}

		void refresh() throws IOException {
			if (!file.isFile() || file.lastModified() != stamp || file.length() != length)
				load();
		}

		void load() throws IOException {
			if (!file.isFile())
				throw new IOException("table not found: " + file.getPath());
			String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
			if (text.startsWith("\uFEFF")) text = text.substring(1);
			List<String> lines = new ArrayList<String>();
			for (String s : text.split("\n", -1)) {
				if (s.endsWith("\r")) s = s.substring(0, s.length() - 1);
				lines.add(s);
			}
			if (lines.isEmpty() || lines.get(0).trim().length() == 0)
				throw new IOException("no layout line: " + file.getPath());
			Layout lay = new Layout();
			List<Boolean> keys = new ArrayList<Boolean>();
			for (String tok : lines.get(0).trim().split("\\s+")) {
				boolean isKey = tok.startsWith("*");
				if (isKey) tok = tok.substring(1);
				int colon = tok.lastIndexOf(':');
				int width;
				try {
					width = Integer.parseInt(tok.substring(colon + 1));
				} catch (RuntimeException e) {
					throw new IOException("bad layout token '" + tok + "': " + file.getPath());
				}
				if (colon <= 0 || width <= 0)
					throw new IOException("bad layout token '" + tok + "': " + file.getPath());
				lay.field(tok.substring(0, colon), 'T', width);
				keys.add(isKey);
			}
			layoutLine = lines.get(0);
			layout = lay;
			key = new boolean[keys.size()];
			for (int i = 0; i < key.length; i++) key[i] = keys.get(i);
			rows = new TreeMap<String,String>();
			for (int i = 1; i < lines.size(); i++) {
				String s = lines.get(i);
				if (s.length() == 0) continue;
				String row = fit(s);
				String k = keyOf(row);
				if (!rows.containsKey(k)) rows.put(k, row);
			}
			endsWithNewline = text.length() == 0 || text.endsWith("\n");
			stamp = file.lastModified();
			length = file.length();
		}

		String fit(String s) {
			int size = layout.size();
			if (s.length() >= size) return s.substring(0, size);
			StringBuilder b = new StringBuilder(s);
			while (b.length() < size) b.append(' ');
			return b.toString();
		}

		/** The key fields of a record line concatenated; the whole line when no field is marked. */
		String keyOf(String line) {
			StringBuilder b = new StringBuilder();
			boolean any = false;
			for (int i = 0; i < key.length; i++) {
				if (!key[i]) continue;
				any = true;
				b.append(line, layout.offset(i), layout.offset(i) + layout.width(i));
			}
			return any ? b.toString() : line;
		}

		void save() throws IOException {
			StringBuilder b = new StringBuilder(layoutLine).append('\n');
			for (String row : rows.values()) b.append(row).append('\n');
			Files.write(file.toPath(), b.toString().getBytes(StandardCharsets.UTF_8));
			endsWithNewline = true;
			stamp = file.lastModified();
			length = file.length();
		}

		void append(String line) throws IOException {
			if (!endsWithNewline) {
				save();
				return;
			}
			OutputStream out = new FileOutputStream(file, true);
			try {
				out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
			} finally {
				out.close();
			}
			stamp = file.lastModified();
			length = file.length();
		}
	}
}
