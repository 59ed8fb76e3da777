// Replacement for utility.support.DateInfo, written from this project's callers; not the original framework.
package utility.support;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.DayOfWeek;
import java.time.temporal.ChronoUnit;

import manit.Mrecord;
import utility.cfile.CFile;

/**
 * Dates are 8-digit Buddhist-era strings, yyyymmdd, with BE = CE + 543.
 */
public class DateInfo {
	private static final int BE = 543;
	private static final String[] THAI_MONTH = {
		"มกราคม", "กุมภาพันธ์", "มีนาคม", "เมษายน", "พฤษภาคม", "มิถุนายน",
		"กรกฎาคม", "สิงหาคม", "กันยายน", "ตุลาคม", "พฤศจิกายน", "ธันวาคม"
	};

	/**
	 * Display form of a date, only ever shown in messages. Style 1 is dd/mm/yyyy, style 8 is
	 * d month-name yyyy, style 6 is mm/yyyy from a yyyymm period. Never throws; text that does not
	 * fit the style (e.g. "99999999" for style 8) is shown as dd/mm/yyyy or as given.
	 */
	public static String formatDate(int style, String date) {
		if (date == null) return "";
		if (style == 6) {
			if (date.length() < 6) return date;
			return date.substring(4, 6) + "/" + date.substring(0, 4);
		}
		if (date.length() < 8) return date;
		String dd = date.substring(6, 8), mm = date.substring(4, 6), yy = date.substring(0, 4);
		if (style == 8) {
			int m = num(mm);
			int d = num(dd);
			if (m >= 1 && m <= 12 && d >= 1 && d <= 31) return d + " " + THAI_MONTH[m - 1] + " " + yy;
		}
		return dd + "/" + mm + "/" + yy;
	}

	/** Today as yyyymmdd (BE). */
	public static String sysDate() {
		return format(LocalDate.now());
	}

	/** date moved by n days (n may be negative). */
	public static String nextDay(String date, int n) {
		return format(parse(date).plusDays(n));
	}

	/** date plus n months; a day past the end of the new month becomes its last day. */
	public static String nextMonth(String date, int n) {
		return format(parse(date).plusMonths(n));
	}

	/** date plus n years; 29 February in a non-leap year becomes the 28th. */
	public static String nextYear(String date, int n) {
		return format(parse(date).plusYears(n));
	}

	/** date plus a whole number of years given as text, e.g. the "yy" part of calyymmdd. */
	public static String addYear(String date, String years) {
		return nextYear(date, Integer.parseInt(years.trim()));
	}

	/**
	 * Elapsed span from..to as "yymmdd": whole years, then whole months, then days. Days are
	 * counted from the last month-anniversary of from (as java.time.Period does). A to day past
	 * its month's end is taken as written, so a to that keeps from's day in an anniversary month
	 * gives "yy0000". When to is earlier than from the span is "000000".
	 */
	public static String calyymmdd(String from, String to) {
		int y0 = digits(from.substring(0, 4)), m0 = digits(from.substring(4, 6)), d0 = digits(from.substring(6, 8));
		int y1 = digits(to.substring(0, 4)), m1 = digits(to.substring(4, 6)), d1 = digits(to.substring(6, 8));
		int months = (y1 - y0) * 12 + (m1 - m0);
		int days = d1 - d0;
		if (months > 0 && days < 0) {
			months--;
			days = (int) ChronoUnit.DAYS.between(parse(from).plusMonths(months), lenient(y1, m1, d1));
		}
		if (months < 0 || days < 0) return "000000";
		return two(months / 12) + two(months % 12) + two(days);
	}

	/** Number of days from from to to, negative when to is earlier. Throws on an invalid date. */
	public static int calDay(String from, String to) {
		return (int) ChronoUnit.DAYS.between(parse(from), parse(to));
	}

	/**
	 * Whole years from from to to, and the days left over after the last anniversary, written as
	 * zero-padded ASCII digits into the caller's buffers (e.g. 2 and 3 bytes). Both are 0 when to
	 * is earlier than from.
	 */
	public static void calDay(String from, String to, byte[] years, byte[] days) {
		LocalDate f = parse(from), t = parse(to);
		int y = 0;
		long d = 0;
		if (!t.isBefore(f)) {
			y = (int) ChronoUnit.YEARS.between(f, t);
			d = ChronoUnit.DAYS.between(f.plusYears(y), t);
		}
		fill(years, y);
		fill(days, d);
	}

	/** Number of days in the month of a yyyymm.. date. */
	public static int dayOfMonth(String date) {
		return YearMonth.of(digits(date.substring(0, 4)) - BE, digits(date.substring(4, 6))).lengthOfMonth();
	}

	/** Whether a Buddhist-era year is a leap year. */
	public static boolean leapYear(int year) {
		return java.time.Year.isLeap(year - BE);
	}

	/**
	 * The date a submission made on date counts for: date itself when it is a working day,
	 * otherwise the next working day. With nextDay true the search starts the day after date.
	 * Working days are Monday to Friday and not in holiday@commontable.
	 */
	public static String getSubmitDate(boolean nextDay, String date) throws Exception {
		LocalDate d = parse(date);
		if (nextDay) d = d.plusDays(1);
		return format(workingDayFrom(d));
	}

	/** First working day on or after the given date (callers pass yyyymm01). */
	public static String firstWorkingDay(String date) throws Exception {
		return format(workingDayFrom(parse(date)));
	}

	private static LocalDate workingDayFrom(LocalDate d) throws Exception {
		Mrecord holiday = CFile.opens("commontable", "holiday");
		if (holiday == null) throw new Exception("holiday@commontable: open failed");
		try {
			if (holiday.lastError() != null && holiday.lastError().length() > 0)
				throw new Exception("holiday@commontable: " + holiday.lastError());
			while (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY
					|| holiday.equal(format(d)))
				d = d.plusDays(1);
			return d;
		} finally {
			holiday.close();
		}
	}

	private static LocalDate parse(String date) {
		return LocalDate.of(digits(date.substring(0, 4)) - BE, digits(date.substring(4, 6)), digits(date.substring(6, 8)));
	}

	private static LocalDate lenient(int y, int m, int d) {
		YearMonth ym = YearMonth.of(y - BE, m);
		return ym.atDay(Math.min(Math.max(d, 1), ym.lengthOfMonth()));
	}

	private static String format(LocalDate d) {
		return String.format("%04d%02d%02d", d.getYear() + BE, d.getMonthValue(), d.getDayOfMonth());
	}

	private static int digits(String s) {
		return Integer.parseInt(s.trim());
	}

	// -1 unless s is all ASCII digits; keeps formatDate from throwing.
	private static int num(String s) {
		for (int i = 0; i < s.length(); i++)
			if (s.charAt(i) < '0' || s.charAt(i) > '9') return -1;
		return Integer.parseInt(s);
	}

	private static String two(int n) {
		return n < 10 ? "0" + n : String.valueOf(n);
	}

	private static void fill(byte[] buf, long n) {
		String s = String.valueOf(n);
		for (int i = buf.length - 1, j = s.length() - 1; i >= 0; i--, j--)
			buf[i] = (byte) (j >= 0 ? s.charAt(j) : '0');
	}
}
