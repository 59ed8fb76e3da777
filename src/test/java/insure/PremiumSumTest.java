package insure;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Vector;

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
		assertEquals("00", new RiderTSr1().endowmentYear("40", "20", "30", "X", ""));
		// Occupation 0 pays nothing in any mode.
		assertEquals("000000000", new RiderAc0().riderPrem("30", "1", "4", "0", "100000", "25600101"));
		// I04 reads the rate file of its pay date; I01 has no row there, which prices 0.
		assertEquals("000001500", new RiderI04().riderPrem("30", "10", "1", "1", "M", "25600101"));
		assertEquals("000000000", new RiderI01().riderPrem("30", "10", "1", "1", "M", "25600101"));
	}

	@Test
	void commissionAndCashByYearAndAge() {
		// Years past a plan's table pay no commission.
		assertEquals("00000", new PlanEN13().commissionRate("3", "30", "25600101"));
		assertEquals("00000", new PlanGI17().commissionRate("3", "30", ""));
		assertEquals("00000", new PlanEN41().commissionRate("6", "30", "25600101"));
		assertEquals("00000", new PlanGI07().commissionRate("4", "M", ""));
		assertEquals("00000", new PlanBI04().commissionRate("5", "M", "10"));
		assertEquals("00000", new PlanGI16().commissionRate("1", "30", ""));
		// BE03 from year 5, and PT13 and PT14 from year 6, take their last rate.
		assertEquals("00400", new PlanBE03().commissionRate("5", "30", "25600101"));
		assertEquals("01000", new PlanPT13().commissionRate("6", "30", "25600101"));
		assertEquals("01000", new PlanPT14().commissionRate("7", "30", "25600101"));
		// UWA from year 10 takes its last rate.
		assertEquals("00200", new PlanUWA().commissionRate("10", "UWA", "25600101"));
		// GW03 by age: 50 is past the 43 band.
		assertEquals("1", new PlanGW03().cashAt("M", "50"));
	}

	@Test
	void paRiderTables() {
		// GT04 'C': five riders, the temporary disability ones as WI1 and WI2.
		Vector v = new PlanGT04().riderType("C", "30", "1", "1");
		assertEquals(5, v.size());
		assertEquals("WI1", ((Record) v.get(1)).get("riderType").trim());
		// TZ 'C': WI1 costs nothing, and ME keeps its own premium.
		v = new PlanTZ().riderType("C", "50", "1", "1");
		assertEquals("000000000", ((Record) v.get(1)).get("premium"));
		assertEquals("000001965", ((Record) v.get(3)).get("premium"));
		// PT15 plan 5: H04 and M24 each with its own premium.
		v = new PlanPT15().riderType("1", "30", "1", "5");
		assertEquals("000001361", ((String[]) v.get(2))[2]);
		assertEquals("000000597", ((String[]) v.get(3))[2]);
		// A two-digit plan number past TQ1's table is refused.
		v = new PlanTQ1().riderType("C", "30", "M", "10");
		assertNull(v.get(0));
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
