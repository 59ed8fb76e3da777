package insure;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import manit.M;
import manit.Record;

/**
 * Premiums and sums on the shipped rates: GE01 (pmrate, male 30 yearly: 2055 per 10,000; ages
 * 20-60), the rider อพ1 (pmrate, 25 per 10,000), plan 50 (sumrate) and ET (sumrateo).
 */
class PremiumSumTest {
	static final String AP1 = M.stou("\u00cd\u00be1");
	static final String TP = M.stou("\u00b7\u00be ");

	/** The case record of CalRiderPremium for GE01: male, yearly, insured and paying years given. */
	static Record caseRec(String age, String insureYear, String payYear) {
		Record r = CalRiderPremium.getVarRec();
		r.set("age", age);
		r.set("sex", "M");
		r.set("insureYear", insureYear);
		r.set("payYear", payYear);
		r.set("effectiveDate", "25600101");
		r.set("mode", "1");
		r.set("occupationType", "1");
		r.set("planCode", "GE01");
		return r;
	}

	@Test
	void riderPremiumAndTerm() {
		Record r = caseRec("30", "15", "05");
		// 100000 / 10000 x 25.
		assertEquals("000000250", CalRiderPremium.calculate(r, AP1, "100000"));
		assertArrayEquals(new String[][] {{AP1, "200000", "000000500"}},
			CalRiderPremium.calculate(r, new String[][] {{AP1, "200000"}}));
		// อพ1 runs as long as the premiums are paid (5 years), then costs nothing.
		assertEquals("05", CalRiderPremium.endowmentYear(r, AP1));
		assertEquals("05", CalRiderPremium.originEndowmentYear(r, AP1));
		assertEquals("000000250", CalRiderPremium.calculate(r, AP1, "100000", "05"));
		assertEquals("0", CalRiderPremium.calculate(r, AP1, "100000", "06"));
	}

	@Test
	void riderTermRules() {
		// ทพ: the smaller of the years to age 60 and the pay term (age 50, pay 15: 10), and no
		// longer than the life pay period.
		assertEquals("10", CalRiderPremium.endowmentYear(caseRec("50", "15", "15"), TP));
		assertEquals("05", CalRiderPremium.endowmentYear(caseRec("30", "15", "05"), TP));
		// An unknown rider type gives "00".
		assertEquals("00", CalRiderPremium.endowmentYear(caseRec("30", "15", "05"), "ZZZ"));
	}

	@Test
	void planPremiumFromPmrate() throws Exception {
		assertEquals("000020550", CalPremium.calculate("GE01", "M", "1", "30", "100000"));
		// Ages outside the table are clamped to its range (20-60).
		assertEquals("000024000", CalPremium.calculate("GE01", "M", "1", "65", "100000"));
		assertEquals("000020000", CalPremium.calculate("GE01", "M", "1", "15", "100000"));
		// No rate: a message naming the plan.
		String msg = CalPremium.calculate("ZZ", "M", "1", "30", "100000");
		assertFalse(M.numeric(msg));
		assertTrue(msg.contains("ZZ :"), msg);
	}

	@Test
	void sumInsuredFromPremium() throws Exception {
		// Industrial plan 50: 10 a month at age 30 buys 870.
		assertEquals("000870", CalCoverage.calculate("50", " ", "0", "30", "10"));
		// ET half-yearly 5200 is 5200 / 0.52 = 10000 a year, which buys 94000 at age 30.
		assertEquals("000094000", CalCoverage.calculate("ET", "M", "2", "30", "5200"));
		assertEquals("000094000", CalCoverage.calculate("ET", "M", "1", "30", "10000"));
		assertFalse(M.numeric(CalCoverage.calculate("50", " ", "0", "30", "11")));
	}

	@Test
	void sumFromPremiumRoundsUp() {
		// 20550 x 10000 / 2055 is exactly 100000; one baht more gives 100004.87, rounded up.
		assertEquals("000100000", Insure.sumFromPremium("GE01", "M", "30", "1", "20550"));
		assertEquals("000100005", Insure.sumFromPremium("GE01", "M", "30", "1", "20551"));
		// No rate for the sex: null.
		assertNull(Insure.sumFromPremium("GE01", "X", "30", "1", "20550"));
	}
}
