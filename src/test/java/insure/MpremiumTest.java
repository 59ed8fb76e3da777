package insure;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import manit.Layout;
import manit.M;
import manit.Record;
import utility.cfile.TempFile;

/**
 * The premium schedule of a whole case (Mpremium) on the shipped rates: GE01 (pmrate, 15 years,
 * paid 5 years; male 30: 2055 a year or 185 a month per 10,000), the accident rider
 * อพ1 (pmrate, 25 per 10,000) and the industrial plan 50 (sumrate: 10 a month at 30 buys 870).
 */
class MpremiumTest {
	/**
	 * Rider code shared by the tests; it is built with M.stou so it has the same form as the codes
	 * the records carry.
	 */
	static final String AP1 = M.stou("\u00cd\u00be1");

	/**
	 * Each field is text and as wide as its value, so the values carry their own width
	 * ("000100000" makes a 9-wide field). names and values must pair up one to one.
	 */
	static Record rec(String names, String... values) {
		String[] n = names.split(" ");
		Layout l = new Layout();
		for (int i = 0; i < n.length; i++) l.field(n[i], 'T', values[i].length());
		Record r = new Record();
		r.setLayout(l);
		r.setBuffer();
		for (int i = 0; i < n.length; i++) r.set(n[i], values[i]);
		return r;
	}

	static Vector<Record> list(Record... r) {
		Vector<Record> v = new Vector<Record>();
		for (Record x : r) v.add(x);
		return v;
	}

	/** The rows of t in its current order, the given fields joined by '|', amounts without leading zeros. */
	static List<String> rows(TempFile t, String... fields) {
		List<String> out = new ArrayList<String>();
		// Walks t from its first row and leaves its cursor past the last.
		for (boolean b = t.first(); b; b = t.next()) {
			StringBuilder s = new StringBuilder();
			// yrpd keeps its leading zeros because they belong to the period ("010100"). Other
			// fields drop them, but the \d lookahead keeps one digit: "000000000" becomes "0".
			for (String f : fields) s.append(s.length() == 0 ? "" : "|").append(f.equals("yrpd") ? t.get(f) : t.get(f).trim().replaceFirst("^0+(?=\\d)", ""));
			out.add(s.toString());
		}
		return out;
	}

	/**
	 * GE01, male 30, sum 100000, yearly life premium 20550; only the mode varies.
	 */
	static Record appln(String mode) {
		return rec("planCode sex insureAge mode occupationType effectiveDate planPA branch firstPay payDate lifeSum lifePremium",
				"GE01", "M", "30", mode, "1", "25600101", "0", "007", "0", "00000000", "000100000", "000020550");
	}

	@Test
	void preUnderwriteScheduleWithRiderAndExtra() {
		Record ap1 = rec("status riderType sum premium", "N", AP1, "000100000", "000000250");
		// EM 50% on the life premium: 20550 x 50 / 100 = 10275 a year.
		Record em = rec("riderType year EmRate EpUnderwrt", RiderType.LIFE, "02", "050", "00000");
		Mpremium p = Mpremium.calForPreUnderwrite(appln("1"), null, new Vector(), list(ap1), list(em));

		// Yearly mode, paid 5 years: one row per year for the life cover and the rider.
		assertEquals(10, rows(p.getSomePeriod(-1), "yrpd").size());
		// 2055 per 10,000 gives 20550 for 100000. The rider's 25 per 10,000 gives 250.
		assertEquals(Arrays.asList("010100|" + RiderType.LIFE + "|20550|10275", "010100|" + AP1 + "|250|0"),
				rows(p.getSomePeriod(1), "yrpd", "riderType", "standard", "extra"));
		// Five yearly payments: 20550 x 5 = 102750 standard and 10275 x 5 = 51375 extra.
		assertEquals(Arrays.asList(RiderType.LIFE + "|102750|51375|154125", AP1 + "|1250|0|1250"),
				rows(p.groupByRider(5), "riderType", "standard", "extra", "total"));
		// Two yearly payments reach "030000", so years 1 and 2 are in.
		assertEquals(Arrays.asList("010100|20800|10275|31075", "020100|20800|10275|31075"),
				rows(p.groupByPeriod(2), "yrpd", "standard", "extra", "total"));

		// Captures displaySchedule's printing. The finally restores System.out, so a failure
		// cannot leave it redirected for later tests.
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			p.displaySchedule();
		} finally {
			System.setOut(old);
		}
		// \R splits on any line break, so the platform's line ending does not matter.
		String[] lines = buf.toString().split("\\R");
		assertEquals(10, lines.length);
		// "YY/PP00", the rider at column 8, amounts ending at columns 22, 37 and 52 of 65.
		assertEquals("01/0100 " + RiderType.LIFE + "     100,000         20,550         10,275             ", lines[0]);
	}

	@Test
	void newCaseMonthlyCutOffsAndStoredExtras() {
		Record caseRec = rec("planCode mode occupationType effectiveDate planPA caseOwnerBranch firstPay payDate",
				"GE01", "0", "1", "25600101", "0", "007", "0", "00000000");
		Record insured = rec("sex age", "M", "30");
		// Extras stored on the rider are kept: EM+EU up to the extra year, EM only after it.
		Record life = rec("status contract sum premium extraYear extraEM extraEU",
				"N", RiderType.LIFE, "000100000", "000001850", "01", "000000100", "000000050");
		Record cancelled = rec("status contract sum premium extraYear extraEM extraEU",
				"X", AP1, "000100000", "000000025", "00", "000000000", "000000000");
		Mpremium p = Mpremium.calForNewCase(caseRec, insured, null, new Vector(), list(life, cancelled));

		// 12 payments a year for 5 years; the cancelled rider is left out.
		assertEquals(60, rows(p.getSomePeriod(-1), "yrpd").size());
		// 14 monthly payments: remainder 2 of year 1 gives "020200", year 2 period 2.
		List<String> some = rows(p.getSomePeriod(14), "yrpd", "standard", "extra");
		assertEquals(14, some.size());
		// Year 1 extra is EM 100 + EU 50 = 150. From year 2, after extra year 01, it is EM 100
		// only.
		assertEquals("010100|1850|150", some.get(0));
		assertEquals("020200|1850|100", some.get(13));
		// 24 payments give "030000", which takes in all of year 2.
		List<String> periods = rows(p.groupByPeriod(24), "yrpd", "total");
		assertEquals(24, periods.size());
		// The last of the 24 periods is year 2 month 12: 1850 + 100 = 1950.
		assertEquals("021200|1950", periods.get(23));
	}

	@Test
	void masterKeepsRiderWindowAndExtraYears() {
		Record master = rec("planCode insuredAge effectiveDate branch mode planPA occupationType sum lifePremium",
				"GE01", "30", "25550101", "007", "1", "0", "1", "000100000", "000020550");
		Record insured = rec("sex", "M");
		// Added 2 years 2 months after the policy (from year 3), cancelled 4 years 5 months in
		// (to year 4).
		Record ap1 = rec("riderStatus riderType riderSum riderPremium effectiveDate riderStatusDate",
				"C", AP1, "000100000", "000000250", "25570301", "25590601");
		Record gone = rec("riderStatus riderType riderSum riderPremium effectiveDate riderStatusDate",
				"X", M.stou("\u00b7\u00be "), "000100000", "000000000", "25550101", "00000000");
		// Extra from year 1 for 2 years: the last year with extra is 1 + 2 - 1 = 2.
		Record extra = rec("extraType startYear noOfYear emRate epUnderwrt", RiderType.LIFE, "01", "02", "050", "00002");
		Mpremium p = Mpremium.calForMaster(master, insured, null, new Vector(), list(ap1, gone), list(extra));

		// Keeps only the added rider's rows and drops its code, so the check is on period and
		// premium alone. The "X" rider never appears.
		assertEquals(Arrays.asList("030100|250", "040100|250"),
				rows(p.getSomePeriod(-1), "yrpd", "riderType", "standard").stream()
						.filter(s -> s.contains(AP1)).map(s -> s.replace("|" + AP1, "")).collect(Collectors.toList()));
		// EM 10275 plus EU 100000 x 2 / 1000 = 200 in years 1 and 2, EM only from year 3.
		List<String> life = rows(p.groupByPeriod(-1), "yrpd", "extra");
		// EU is 100000 x 2 / 1000 = 200, and 10275 + 200 = 10475 while the extra lasts.
		assertEquals(Arrays.asList("010100|10475", "020100|10475", "030100|10275", "040100|10275", "050100|10275"), life);
	}

	@Test
	void preUnderwriteParentRiderTakesItsExtra() {
		String kb1 = M.stou("\u00a4\u00ba1");
		Record appln = appln("1");
		appln.set("insureAge", "05");
		Record rider = rec("status riderType sum premium", "N", kb1, "000000000", "000000000");
		Record em = rec("riderType year EmRate EpUnderwrt", kb1, "02", "050", "00000");
		Mpremium p = Mpremium.calForPreUnderwrite(appln, rec("sex age", "M", "35"), new Vector(), list(rider), list(em));
		// The parent rider's EM 50% is worked out on the first year's 20000 and scheduled: 10000.
		assertEquals(Arrays.asList(RiderType.LIFE + "|20000|0", kb1 + "|0|10000"),
				rows(p.getSomePeriod(1), "riderType", "standard", "extra"));
	}

	@Test
	void industrialMasterSchedulesMonthsOfLifeOnly() {
		Record master = rec("planCode insuredAge effectiveDate branch mode planPA occupationType sum lifePremium",
				"50", "30", "25600115", "007", "1", "0", "1", "000000000", "000000010");
		// Industrial plan 50 with a blank sex and no riders or extras.
		Mpremium p = Mpremium.calForMaster(master, rec("sex", " "), null, new Vector(), new Vector(), new Vector());

		// Monthly for the 10 paying years; the sum comes from sumrate for premium 10 at age 30.
		assertEquals(120, rows(p.getSomePeriod(-1), "yrpd").size());
		List<String> some = rows(p.getSomePeriod(14), "yrpd", "riderType", "sum", "standard");
		assertEquals(14, some.size());
		// Industrial rows carry the calendar year and month ("256001") in yrpd, not YYPP.
		assertEquals("256001|" + RiderType.LIFE + "|870|10", some.get(0));
		// The 14th payment is year 2, month 2: month offset 13 from the effective month.
		assertEquals("256102|" + RiderType.LIFE + "|870|10", some.get(13));
		// 10 a month over 120 months is 1200.
		assertEquals(Arrays.asList(RiderType.LIFE + "|1200"), rows(p.groupByRider(-1), "riderType", "total"));
	}
}
