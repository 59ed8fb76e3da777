package insure;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import manit.M;

/** Underwriting rules: UnwCondition (ages, sum caps, upsum, status checks) and PlanType. */
class UnderwritingRulesTest {

	@Test
	void underwritingChecksOfACase() {
		// GE01 takes ages 20 to 60.
		assertTrue(UnwCondition.insuredAgeOK("GE01", "30", "25300101", "25600101"));
		assertFalse(UnwCondition.insuredAgeOK("GE01", "61", "24990101", "25600101"));
		assertTrue(UnwCondition.childrenAgeOK("17"));
		assertTrue(UnwCondition.parentAgeOK("50"));
		assertEquals("1700000", UnwCondition.maxMASum("1"));
		// Sum 200000 of GE02 counts twice toward the insured and the medical sums.
		assertArrayEquals(new String[] {"400000", "400000"}, UnwCondition.upsum("I", "GE02", "200000"));
		assertEquals('O', PlanType.planType("GE01"));
		assertArrayEquals(new String[] {"A", "B", "C"}, PlanType.getPackageChoice("GE03", "30", "1"));
	}

	@Test
	void ageLimits() {
		// TE01 may be bought only up to 55, below the plan's own maximum.
		assertEquals("55", UnwCondition.maxLifePurchaseAge("TE01", "25600101", "1"));
		assertEquals("60", UnwCondition.maxLifePurchaseAge("GE01", "25600101", "1"));
		// A spouse may be at most 5 years older than the insured, and at most 64.
		assertTrue(UnwCondition.spouseAgeOK("35", "40"));
		assertFalse(UnwCondition.spouseAgeOK("36", "30"));
		assertFalse(UnwCondition.spouseAgeOK("65", "64"));
		assertFalse(UnwCondition.childrenAgeOK("18"));
		assertFalse(UnwCondition.parentAgeOK("19"));
		assertFalse(UnwCondition.parentAgeOK("51"));
		assertTrue(UnwCondition.isYouth("GE01", "5"));
		assertFalse(UnwCondition.isYouth("BEV", "5"));
		// TM1 insure type 3 takes ages up to 60.
		assertTrue(new PlanTM1().minMaxAge("30", "01", "3"));
		// TE06 takes ages 20 to 60 and its one premium, 200; TE09, TE10 and TE11 the same ages.
		PlanTE06 te06 = new PlanTE06();
		assertTrue(te06.minMaxAge("35", "99999999"));
		assertFalse(te06.minMaxAge("10", "99999999", "1"));
		assertTrue(te06.lastError().contains("TE06"), te06.lastError());
		assertTrue(te06.minMaxPm("200"));
		assertTrue(new PlanTE09().minMaxAge("35", "99999999"));
		assertTrue(new PlanTE10().minMaxAge("35", "99999999"));
		assertTrue(new PlanTE11().minMaxAge("35", "99999999"));
	}

	@Test
	void sumCaps() {
		// Before 25610101 the flat caps; from then the listed PA plans get the split caps.
		assertEquals("5700000", UnwCondition.maxDDSum("TJ1", "1", "25601231"));
		assertEquals("6200000", UnwCondition.maxDDSum("TJ1", "1", "25610101"));
		assertEquals("800000", UnwCondition.maxDDSum("TJ1", "3", "25610101"));
		assertEquals("5700000", UnwCondition.maxDDSum("GE01", "1", "25610101"));
		assertEquals("600000", UnwCondition.maxMASum("3"));
		assertEquals("2200000", UnwCondition.maxMASum("TX2", "1", "25610101"));
		assertEquals("1000", UnwCondition.maxHB("14"));
		assertEquals("3000", UnwCondition.maxHB("15"));
		// From 25610101, TX2 moves the boundary to 15 with a 2000 upper tier.
		assertEquals("1000", UnwCondition.maxHB("15", "TX2", "25610101"));
		assertEquals("2000", UnwCondition.maxHB("16", "TX2", "25610101"));
		assertEquals("0", UnwCondition.maxDDSamePlan("TX", "1"));
		assertEquals("300000", UnwCondition.maxDDSamePlan("TJ", "3"));
		assertEquals("1000000", UnwCondition.maxYouth("WS"));
		assertEquals(UnwCondition.MAX_YOUTH, UnwCondition.maxYouth("GE01"));
		// Mode 2 with a premium of 5200: two premiums, 10400.
		assertEquals("10400", UnwCondition.maxFirstPay("2", "5200"));
		assertEquals("1", UnwCondition.maxFirstPay("9", "5200"));
		// Plan 9016 and LE85 take an ordinary sum of 100000.
		assertTrue(new Plan9016().minMaxSum("000100000", "30"));
		assertTrue(new PlanLE85().minMaxSum("000100000", "30"));
		// The pay date given picks GE03's rule: before 25540701, 1000.
		assertEquals("1000", UnwCondition.maxRpSum(null, false, "GE03", "30", "000200000", "000200000", "25540101"));
	}

	@Test
	void upsumFactors() {
		// Submit types C, D, G ... count nothing.
		assertArrayEquals(new String[] {"0", "0"}, UnwCondition.upsum("C", "GE02", "200000"));
		// Types A, E and U cap both factors at 1.
		assertArrayEquals(new String[] {"200000", "200000"}, UnwCondition.upsum("A", "GE02", "200000"));
		// A/B/C plans carry their factor in the second character.
		assertEquals("5", UnwCondition.getInsuredSumFactor("A5"));
		assertEquals("1", UnwCondition.getInsuredSumFactor("BEV"));
		// EN14 counts toward the medical sum (x 0.3) only above 1,000,000.
		assertEquals("0", UnwCondition.upsum("I", "EN14", "1000000")[1]);
		assertEquals("600000", UnwCondition.upsum("I", "EN14", "2000000")[1]);
	}

	@Test
	void policyStatus() {
		// Lapsed: 24 whole months after the due date still valid, one day more is not.
		assertTrue(UnwCondition.validStatus("L", "00000000", "25600115", "25620115"));
		assertFalse(UnwCondition.validStatus("L", "00000000", "25600115", "25620116"));
		assertFalse(UnwCondition.validStatus("L", "00000000", "25600115", "25600114"));
		// X: up to 6 months after the status date; S: 12; # : 3.
		assertTrue(UnwCondition.validStatus("X", "25600115", "00000000", "25600715"));
		assertFalse(UnwCondition.validStatus("X", "25600115", "00000000", "25600815"));
		assertTrue(UnwCondition.validStatus("S", "25600115", "00000000", "25610115"));
		assertFalse(UnwCondition.validStatus("#", "25600115", "00000000", "25600515"));
		assertFalse(UnwCondition.validStatus("P", "25600115", "00000000", "25600116"));
		assertTrue(UnwCondition.validStatus("N", "25600115", "00000000", "25600116"));
		// Debt: E/L/S/U for three years from the effective date, J one year from the due date.
		assertTrue(UnwCondition.debtCondition('E', ' ', "", "", "25600101", "25600101", "25630101"));
		assertFalse(UnwCondition.debtCondition('E', ' ', "", "", "25600101", "25600101", "25630102"));
		assertTrue(UnwCondition.debtCondition('J', ' ', "", "", "25500101", "25600101", "25610101"));
		assertFalse(UnwCondition.debtCondition('N', ' ', "", "", "25600101", "25600101", "25600102"));
	}

	@Test
	void planTypePredicatesAndPackages() {
		assertEquals('I', PlanType.planType("50"));
		assertEquals('P', PlanType.planType("TJ"));
		assertEquals('W', PlanType.planType("90"));
		assertEquals('U', PlanType.planType("UWA"));
		assertTrue(PlanType.isSumFromPremium("GNU2"));
		assertFalse(PlanType.isSumFromPremium("GE01"));
		assertTrue(PlanType.isPackagePlan(" TE03 "));
		assertArrayEquals(new String[] {"1", "2", "3"}, PlanType.getPackageChoice("TE03", "30", "1"));
		assertArrayEquals(new String[] {"1", "2", "3", "4"}, PlanType.getPackageChoice("TE01", "30", "1"));
		assertEquals("Gold", PlanType.getPackageName("G"));
		assertEquals("G", PlanType.getPackageCode("Gold"));
		assertEquals("Q", PlanType.getPackageName("Q"));
		// GE01 carries its accident rider at the life sum; NE at 20 times it.
		assertArrayEquals(new String[][] {{M.stou("อพ1"), "200000"}}, PlanType.getFixRiderSum("GE01", "200000"));
		assertArrayEquals(new String[][] {{M.stou("อพ"), "20000"}}, PlanType.getFixRiderSum("NE", "1000"));
		assertArrayEquals(new String[][] {{M.stou("รพ"), "2000"}}, PlanType.getFixRiderSum("GE03", "300000"));
		assertNull(PlanType.getFixRiderSum("GE03", "200000"));
		// PT24 package 5 carries M40 at 25000, as PlanPT24's table.
		assertEquals("25000", PlanType.getPackageRider("PT24", "5")[5][1]);
		// PT08's M24 rises by 10000 a package: 30000 in package 2.
		assertEquals("30000", PlanType.getPackageRider("PT08", "2")[4][1]);
		// Sale windows: GI13 from 25561001 to 25570331, LE98 on 25590101 as LE97 and LE99.
		assertTrue(new PlanGI13().validPlan("25561101"));
		assertTrue(new PlanLE98().validPlan("25590101"));
	}
}
