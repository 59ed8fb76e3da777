// Replacement for manit.Chars, written from this project's callers; not the original framework.
// A fixed-length line of chars: fill it, copy strings in at a position (chars falling outside the
// buffer are dropped), and read it back as a String (Mpremium.displaySchedule).
package manit;

public class Chars {
	private final char[] buf;

	public Chars(int n) {
		buf = new char[n];
	}

	public void fill(char c) {
		java.util.Arrays.fill(buf, c);
	}

	public void stoc(int pos, String s) {
		for (int i = 0; i < s.length(); i++) {
			int p = pos + i;
			if (p >= 0 && p < buf.length) buf[p] = s.charAt(i);
		}
	}

	public String ctos() {
		return new String(buf);
	}
}
