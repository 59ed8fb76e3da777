// Replacement for manit.M, written from this project's callers; not the original framework.
//
// Choices made where the callers leave a point open:
// - Numbers are digit strings, possibly zero-padded, possibly with one '.' and a leading '-'.
//   Arithmetic uses java.math.BigDecimal; blank operands count as 0. Rounding to a scale is
//   half-up ("round to 2 decimals", PlanEN30; callers that want truncation cut characters
//   themselves). A zero divisor gives 0 at the asked scale (PlanET leaves it to M.divide).
// - multiply/divide and the 3-argument addnum/subnum return exactly `scale` decimals (no '.' for
//   scale 0) and the integer part without leading zeros ("35.0000", Plan60).
// - The 2-argument addnum/subnum (and inc/dec) keep the form of the first operand: its integer
//   width, zero-padded ("0420" + "80" = "0500", PlanMH), and its decimals, or the second
//   operand's when it has more ("1275.00" - "75.00" = "1200.00", PlanGI11). A result that does
//   not fit grows; a negative result is '-' followed by the padded digits, same total width.
// - cmps: when both strings are numbers they are compared by value ("36" is above "5" in the
//   age bands of RiderH40, "000000" equals "0" in Insure.sumFromPremium); otherwise as text with
//   String.compareTo. null counts as "". Note for Insure.calBMI: its decimals "06" compare above
//   "5" by value, so any BMI fraction above .05 rounds up to the next whole number.
// - setlen: a numeric string is right-aligned, left-padded with '0', and cut to its rightmost n
//   chars; any other string is left-aligned, padded with ' ' on the right, and cut to its
//   leftmost n chars.
// - edits: a number loses its leading zeros and gets thousands commas ("000100000" ->
//   "100,000"), decimals kept; anything else is returned as it is; null gives "".
// - endot(s,n) puts '.' before the last n chars, padding with '0' on the left so at least one
//   digit stands before the point ("27",2 -> "0.27"); undot removes every '.'.
// - rshift(s,n,c) drops the last n chars and puts n copies of c in front; lshift(s,n,c) drops the
//   first n chars and appends n copies of c; the length stays the same.
// - ctoi reads like C atoi: leading blanks, an optional sign, then digits up to the first other
//   char; no digits gives 0. ctoi(s,off,len) reads s.substring(off, off+len).
// - numeric: non-empty and digits only. itis: every char equals c (true for "").
// - Dates are 8-digit Buddhist-era yyyymmdd (BE = CE + 543), checked with java.time.
//   nextdate on a valid date moves by calendar days; on an impossible date such as 25550231 it
//   only moves the day number (31 -> 30 -> 29), as Insure's "step back to the last valid day of
//   the month" loops need.
// - stou: each char 0xA1..0xFB becomes the JDK's TIS-620 decoding of that byte (U+0E01..U+0E5B);
//   the four codes TIS-620 leaves unassigned (0xDB..0xDE) and every other char stay unchanged.
//   utos: Thai U+0E01..U+0E5B to TIS-620 bytes, chars below 0x100 to the same byte, others '?'.
// - ntype3: the display width of a (Thai) name: chars counted after stou, leaving out Thai
//   above/below vowels and tone marks, which do not take a column of their own.
// - getFont(style): the logical "Dialog" font, 12 points, in that style (created on call only).
package manit;

import java.awt.Font;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.time.DateTimeException;
import java.time.LocalDate;

public final class M {
	private static final int BE_OFFSET = 543;
	/** TIS-620 byte 0xA1+i decodes to TIS[i]; 0 where TIS-620 has no character. */
	private static final char[] TIS = new char[0xFB - 0xA1 + 1];

	static {
		byte[] b = new byte[TIS.length];
		for (int i = 0; i < b.length; i++) b[i] = (byte) (0xA1 + i);
		String s = new String(b, Charset.forName("TIS-620"));
		for (int i = 0; i < TIS.length && i < s.length(); i++) {
			char c = s.charAt(i);
			TIS[i] = (c == '\uFFFD') ? 0 : c;
		}
	}

	private M() {
	}

	/* ---------------------------------------------------------------- Thai text */

	public static String stou(String s) {
		char[] a = s.toCharArray();
		for (int i = 0; i < a.length; i++) {
			char c = a[i];
			if (c >= 0xA1 && c <= 0xFB && TIS[c - 0xA1] != 0) a[i] = TIS[c - 0xA1];
		}
		return new String(a);
	}

	public static byte[] utos(String s) {
		byte[] out = new byte[s.length()];
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c < 0x100) {
				out[i] = (byte) c;
			} else {
				out[i] = (byte) '?';
				for (int j = 0; j < TIS.length; j++) {
					if (TIS[j] == c) {
						out[i] = (byte) (0xA1 + j);
						break;
					}
				}
			}
		}
		return out;
	}

	public static int ntype3(String s) {
		String u = stou(s);
		int n = 0;
		for (int i = 0; i < u.length(); i++) {
			char c = u.charAt(i);
			boolean mark = c == '\u0E31' || (c >= '\u0E34' && c <= '\u0E3A') || (c >= '\u0E47' && c <= '\u0E4E');
			if (!mark) n++;
		}
		return n;
	}

	public static Font getFont(int style) {
		return new Font(Font.DIALOG, style, 12);
	}

	/* ---------------------------------------------------------------- comparing and testing */

	public static int cmps(String a, String b) {
		if (a == null) a = "";
		if (b == null) b = "";
		if (isNumber(a) && isNumber(b)) return new BigDecimal(a).compareTo(new BigDecimal(b));
		int r = a.compareTo(b);
		return r < 0 ? -1 : (r > 0 ? 1 : 0);
	}

	public static boolean numeric(String s) {
		if (s.length() == 0) return false;
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) < '0' || s.charAt(i) > '9') return false;
		}
		return true;
	}

	public static boolean itis(String s, char c) {
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) != c) return false;
		}
		return true;
	}

	public static boolean match(int len, String a, int offA, String b, int offB) {
		return a.regionMatches(offA, b, offB, len);
	}

	/* ---------------------------------------------------------------- fixed-width text */

	public static String setlen(String s, int n) {
		if (isNumber(s)) {
			boolean neg = s.charAt(0) == '-';
			String d = (neg || s.charAt(0) == '+') ? s.substring(1) : s;
			if (neg) return "-" + padLeft(d, n - 1);
			return padLeft(d, n);
		}
		if (s.length() >= n) return s.substring(0, Math.max(n, 0));
		return s + clears(' ', n - s.length());
	}

	public static String clears(char c, int n) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < n; i++) sb.append(c);
		return sb.toString();
	}

	public static String rshift(String s, int n, char c) {
		if (n >= s.length()) return clears(c, s.length());
		return clears(c, n) + s.substring(0, s.length() - n);
	}

	public static String lshift(String s, int n, char c) {
		if (n >= s.length()) return clears(c, s.length());
		return s.substring(n) + clears(c, n);
	}

	public static String edits(String s) {
		if (s == null) return "";
		if (!isNumber(s)) return s;
		BigDecimal v = new BigDecimal(s);
		String t = v.abs().toPlainString();
		int dot = t.indexOf('.');
		String ip = dot < 0 ? t : t.substring(0, dot);
		String fp = dot < 0 ? "" : t.substring(dot);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < ip.length(); i++) {
			if (i > 0 && (ip.length() - i) % 3 == 0) sb.append(',');
			sb.append(ip.charAt(i));
		}
		return (v.signum() < 0 ? "-" : "") + sb + fp;
	}

	public static String endot(String s, int n) {
		if (s.length() < n + 1) s = clears('0', n + 1 - s.length()) + s;
		return s.substring(0, s.length() - n) + "." + s.substring(s.length() - n);
	}

	public static String undot(String s) {
		return s.replace(".", "");
	}

	/* ---------------------------------------------------------------- number and text */

	public static String itoc(int i) {
		return String.valueOf(i);
	}

	public static String ltoc(long l) {
		return String.valueOf(l);
	}

	public static int ctoi(String s) {
		int i = 0, n = s.length();
		while (i < n && s.charAt(i) == ' ') i++;
		boolean neg = false;
		if (i < n && (s.charAt(i) == '-' || s.charAt(i) == '+')) {
			neg = s.charAt(i) == '-';
			i++;
		}
		int v = 0;
		while (i < n && s.charAt(i) >= '0' && s.charAt(i) <= '9') {
			v = v * 10 + (s.charAt(i) - '0');
			i++;
		}
		return neg ? -v : v;
	}

	public static int ctoi(String s, int off, int len) {
		return ctoi(s.substring(off, off + len));
	}

	/* ---------------------------------------------------------------- arithmetic */

	public static String multiply(String a, String b, int scale) {
		return plain(num(a).multiply(num(b)), scale);
	}

	public static String divide(String a, String b, int scale) {
		BigDecimal d = num(b);
		if (d.signum() == 0) return plain(BigDecimal.ZERO, scale);
		return plain(num(a).divide(d, scale, RoundingMode.HALF_UP), scale);
	}

	public static String addnum(String a, String b, int scale) {
		return plain(num(a).add(num(b)), scale);
	}

	public static String subnum(String a, String b, int scale) {
		return plain(num(a).subtract(num(b)), scale);
	}

	public static String addnum(String a, String b) {
		return likeFirst(num(a).add(num(b)), a, b);
	}

	public static String subnum(String a, String b) {
		return likeFirst(num(a).subtract(num(b)), a, b);
	}

	public static String inc(String s) {
		return addnum(s, "1");
	}

	public static String dec(String s) {
		return subnum(s, "1");
	}

	/* ---------------------------------------------------------------- dates (BE yyyymmdd) */

	public static boolean dateok(String d) {
		if (d.length() != 8 || !numeric(d)) return false;
		try {
			toDate(d);
			return true;
		} catch (DateTimeException e) {
			return false;
		}
	}

	public static String nextdate(String d, int days) {
		if (dateok(d)) return fromDate(toDate(d).plusDays(days));
		int month = ctoi(d, 4, 2), day = ctoi(d, 6, 2) + days;
		if (month >= 1 && month <= 12 && day >= 1 && day <= 31) return d.substring(0, 6) + setlen(itoc(day), 2);
		LocalDate first = LocalDate.of(ctoi(d, 0, 4) - BE_OFFSET, month, 1);
		return fromDate(first.plusDays(day - 1));
	}

	public static String sysdate() {
		return fromDate(LocalDate.now());
	}

	/* ---------------------------------------------------------------- helpers */

	private static LocalDate toDate(String d) {
		return LocalDate.of(ctoi(d, 0, 4) - BE_OFFSET, ctoi(d, 4, 2), ctoi(d, 6, 2));
	}

	private static String fromDate(LocalDate t) {
		return setlen(itoc(t.getYear() + BE_OFFSET), 4) + setlen(itoc(t.getMonthValue()), 2)
			+ setlen(itoc(t.getDayOfMonth()), 2);
	}

	/** A number: optional sign, digits, optional '.' with digits; at least one digit. */
	private static boolean isNumber(String s) {
		int i = 0, n = s.length(), digits = 0;
		if (i < n && (s.charAt(i) == '-' || s.charAt(i) == '+')) i++;
		while (i < n && s.charAt(i) >= '0' && s.charAt(i) <= '9') {
			i++;
			digits++;
		}
		if (i < n && s.charAt(i) == '.') {
			i++;
			while (i < n && s.charAt(i) >= '0' && s.charAt(i) <= '9') {
				i++;
				digits++;
			}
		}
		return i == n && digits > 0;
	}

	private static BigDecimal num(String s) {
		String t = s.trim();
		if (t.length() == 0) return BigDecimal.ZERO;
		return new BigDecimal(t);
	}

	private static String plain(BigDecimal v, int scale) {
		return v.setScale(scale, RoundingMode.HALF_UP).toPlainString();
	}

	private static int decimals(String s) {
		String t = s.trim();
		int dot = t.indexOf('.');
		return dot < 0 ? 0 : t.length() - dot - 1;
	}

	/** v written with a's integer width (zero-padded) and max(decimals of a, b). */
	private static String likeFirst(BigDecimal v, String a, String b) {
		String t = a.trim();
		int dot = t.indexOf('.');
		int width = dot < 0 ? t.length() : dot;
		String r = plain(v, Math.max(decimals(a), decimals(b)));
		boolean neg = r.charAt(0) == '-';
		String m = neg ? r.substring(1) : r;
		int mdot = m.indexOf('.');
		String ip = mdot < 0 ? m : m.substring(0, mdot);
		String fp = mdot < 0 ? "" : m.substring(mdot);
		int need = width - (neg ? 1 : 0);
		if (ip.length() < need) ip = clears('0', need - ip.length()) + ip;
		return (neg ? "-" : "") + ip + fp;
	}

	private static String padLeft(String d, int n) {
		if (d.length() >= n) return d.substring(d.length() - Math.max(n, 0));
		return clears('0', n - d.length()) + d;
	}
}
