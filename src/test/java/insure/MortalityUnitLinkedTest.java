package insure;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

/**
 * Mortality tables (TOM: the in-code TOM51 and the tmo2560 table of the store; TOM97) and the
 * unit-linked rules of UL and ULIP.
 */
class MortalityUnitLinkedTest {

	/**
	 * Compares by value, so scale and padding do not matter: "1.61" equals " 1.610".
	 */
	static void assertAmount(String expected, String actual) {
		assertEquals(0, new BigDecimal(expected).compareTo(new BigDecimal(actual.trim())), expected + " vs " + actual);
	}

	@Test
	void costOfInsuranceOnTheMortalityTables() {
		// tmo2560 (sample rows): male 30 has qx 161, i.e. 1.61 per 1000.
		assertAmount("1.61", TOM.getTOM60("30", "M"));
		assertAmount("2.59", TOM.getTOM51("30", "M"));
		// TOM97 is matched as an exact string, so its formatting is part of the check.
		assertEquals("10.232", TOM97.getTOM97("49", "M"));
		// A policy in force from 25610701 uses tmo2560: for 300000, (1.000 x 300 x 1.61 + 300 x
		// 1.61 x 1.20) / 12 = (483 + 579.6) / 12.
		assertAmount("88.55", UL.getCOI("25620115", "UWA", "30", "M", "120.00", "01", "300000", "1.000", "25610701"));
	}

	@Test
	void mortalityLookupsAndDefaults() {
		// No row in tmo2560 for this age: 0.00.
		assertAmount("0", TOM.getTOM60("31", "M"));
		// Any sex other than "M" takes the female column.
		assertEquals(TOM.getTOM51("30", "F"), TOM.getTOM51("30", "f"));
		// Ages past the table give 0, as do TOM97 ages of 100 and over.
		assertAmount("0", TOM.getTOM51("100", "M"));
		assertEquals("1000.0", TOM97.getTOM97("99", "F"));
		assertEquals("0.0", TOM97.getTOM97("100", "M"));
		// A policy date before the change date routes getTOM to TOM51.
		assertEquals(TOM.getTOM51("45", "M"), TOM.getTOM("25600101", "25610101", "45", "M"));
	}

	@Test
	void tableChoiceByDates() {
		// Older policies keep TOM51 before the change date (25610601).
		assertAmount(costOn("2.59"), UL.getCOI("25600115", "UWA", "30", "M", "120.00", "01", "300000", "1.000", "25500115"));
		// A policy year that straddles the change date keeps TOM51 until its anniversary.
		assertAmount(costOn("2.59"), UL.getCOI("25610815", "UWA", "30", "M", "120.00", "01", "300000", "1.000", "25500115"));
		// The anniversary 25620115 falls after the change date, so tmo2560 applies.
		assertAmount(costOn("1.61"), UL.getCOI("25620215", "UWA", "30", "M", "120.00", "01", "300000", "1.000", "25500115"));
		// The short form refuses end dates from the change date on.
		assertEquals("", UL.getCOI("25610601", "UWA", "30", "M", "120.00", "01", "300000"));
	}

	/** UL's monthly cost for 300000 at porate 1.000 and rate 120% on a table rate of tom. */
	static String costOn(String tom) {
		// Table rate x 300 (300000 per 1000) x 2.2 (porate 1.000 plus 120%), monthly, half-up to 2
		// places. For 2.59 that is 1709.4 / 12 = 142.45. For 1.61 it is 88.55.
		BigDecimal q = new BigDecimal(tom);
		return q.multiply(new BigDecimal("300")).multiply(new BigDecimal("2.2"))
				.divide(new BigDecimal("12"), 2, BigDecimal.ROUND_HALF_UP).toString();
	}

	@Test
	void unitLinkedRules() {
		// {100, 300}: two shares of 100, then one of 200.
		assertArrayEquals(new String[][] {{"02", "000000100"}, {"01", "000000200"}}, UL.premiumYear(new String[] {"100", "300"}));
		// minSA: 12 x 1000 x 8 (age up to 49) = 96000, floor 100000.
		assertEquals("100000", UL.minSA("UWA", "0", "30", "1000"));
		assertEquals("250000", UL.minSA("UWA", "1", "50", "50000"));
		assertEquals("07500", UL.withdrawalCharge("UWA", "UWA", "1", UL.REGULAR));
		assertEquals("00300", UL.withdrawalCharge("UZA", "UZA", "1.5", UL.REGULAR));
		assertEquals("00800", UL.mortalityCharge("25600101", "UWA", "0"));
		assertEquals("00200", UL.premiumCharge("UWA", "UWA", "6", UL.REGULAR));
		assertEquals("0", UL.loyaltyBonus("25600101", "UWA", "09", "12000"));
		// From year "10" the bonus is 2% of 12000 = 240; year "09" gives nothing.
		assertEquals("240", UL.loyaltyBonus("25600101", "UWA", "10", "12000"));
		assertTrue(UL.isDebit("RCOI") && UL.isCredit("COI") && !UL.isDebit("COI"));
		assertEquals("1500", ULIP.checkULIPPremium("05", ULIP.REGULAR));
		// Top-up premiums have no minimum sum.
		assertEquals("0", ULIP.minPremiumSA("100000", ULIP.TOP_UP));
		// 1000 x 55 (age up to 25).
		assertEquals("55000", ULIP.minRPPSA("UWA", "25", "1000"));
	}
}
