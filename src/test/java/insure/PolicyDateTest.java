package insure;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Policy dates and periods (static Insure helpers). Dates are Buddhist-era yyyymmdd, pay periods
 * YYPP (policy year, period of the year); modes 0 monthly, 1 yearly, 2 half-yearly, 4 quarterly,
 * 9 single. The examples are the ones the code's comments work through.
 */
class PolicyDateTest {

	@Test
	void policyAgeAndDueDates() {
		// 2555/03 against 2554/10: 5 months.
		assertEquals("0005", Insure.calPolicyAge("25541015", "255503"));
		// With days: 10 March is before the 15th, so a month is borrowed and March's 31 days
		// added: 4 months 26 days.
		assertEquals("000426", Insure.calPolicyAge("25541015", "25550310"));
		// Half-yearly period 1 of year 1 falls 6 months after the anniversary: month 10 + 6 = 16,
		// month 04 of the next year.
		assertEquals("25550415", Insure.nextDueDate("2", "25541015", "0101"));
		assertEquals("25550415", Insure.dueDate("2", "25541015", "0102"));
		// Cover runs to the day before the next due date.
		assertEquals("25550414", Insure.coverageTo("2", "25541015", "0101"));
		// Monthly periods roll from period 12 to period 01 of the next year, and back.
		assertEquals("0201", Insure.nextPayPeriod("0112", "0"));
		assertEquals("0112", Insure.prevPayPeriod("0201", "0"));
		// Effective 24980520 insured 30 years matures 25280520.
		assertEquals("25280520", Insure.matureDate("24980520", "30", "GE01", "00000000"));
		// 30 years 6 months and 5 days rounds to the next birthday.
		assertEquals("31", Insure.getAge("25200315", "25500920"));
		// Single mode counts one payment whatever the period.
		assertEquals("1", Insure.calNoOfPayFromPayPeriod("9", "0305"));
		// 1000 at 5% over 1 year and 73 days: 60.5.
		assertEquals(60.5, Insure.calInterest("25600101", "25610315", 1000, 0.05), 1e-9);
	}

	@Test
	void dueDateStepsBackToMonthEnd() {
		// 31 January + 1 month: 2554 (2011) has no 29 February, so the due date is the 28th.
		assertEquals("25540228", Insure.nextDueDate("0", "25540131", "0101"));
		// Yearly: the effective date in the next policy year.
		assertEquals("25560131", Insure.nextDueDate("1", "25540131", "0201"));
	}

	@Test
	void maturityOnBirthdayPlans() {
		// Plan 45 matures at 55 from the birth date; 29 February moves to the 28th in a common year.
		assertEquals("25580228", Insure.matureDate("25300101", "20", "45", "25030229"));
	}

	@Test
	void ageRoundsToNearestBirthday() {
		// (30 years 6 months and 5 days gives 31, above.) Exactly 6 months over: not yet.
		assertEquals("30", Insure.getAge("25200315", "25500915"));
		// Out of 0..100: "00".
		assertEquals("00", Insure.getAge("24000101", "25600101"));
	}

	@Test
	void paymentCounts() {
		// Quarterly "0303": 2 years x 4 + 3 periods.
		assertEquals("11", Insure.calNoOfPayFromPayPeriod("4", "0303"));
		// Monthly "0305" is 2 x 12 + 5 = 29.
		assertEquals("29", Insure.calNoOfPayFromPayPeriod("0", "0305"));
		// Industrial: a payment for month 07 against effective month 04 counts 4 months.
		assertEquals("0004", Insure.calIndPremiumAge("25600401", "256007"));
		// Mode 2, "0307": 7 months is 1 half-year into year 4.
		assertEquals("0401", Insure.yymmToyrpd("2", "0307"));
		// Half-yearly, the 5-year term is complete only at period 02 of year 5.
		assertTrue(Insure.isFullPaid("05", "2", "0502"));
		assertFalse(Insure.isFullPaid("05", "2", "0501"));
		assertTrue(Insure.validPayment("0", "0112"));
		// Half-yearly has no period 03.
		assertFalse(Insure.validPayment("2", "0103"));
		assertEquals("0202", Insure.nextPayPeriod("0201", "2"));
		// Half-yearly period 02 rolls to 01 of the next year.
		assertEquals("0201", Insure.nextPayPeriod("0102", "2"));
	}

	@Test
	void yearOfPolicy() {
		// 254805 to 254904 already counts year 1 ((12-1+1)/12), unless the day is before the
		// effective day.
		assertEquals("01", Insure.calYearOfPolicy("GE01", "25480515", "0112", "0", "25490415", "F"));
		assertEquals("00", Insure.calYearOfPolicy("GE01", "25480515", "0112", "0", "25490414", "F"));
		// The same for a January policy in the December before its anniversary.
		assertEquals("00", Insure.calYearOfPolicy("GE01", "25480115", "0112", "0", "25481214", "F"));
		// 6 years elapsed; half-yearly "0401" has paid 4-1+1/2 = 3 years, which caps the result.
		assertEquals("03", Insure.calYearOfPolicy("GE01", "25480515", "0401", "2", "25540601", "N"));
		// "0502" has paid 5 years, GE01's whole pay term, so the elapsed year counts.
		assertEquals("06", Insure.calYearOfPolicy("GE01", "25480515", "0502", "2", "25540601", "N"));
		// Status B (balance) takes the elapsed year whatever was paid.
		assertEquals("06", Insure.calYearOfPolicy("GE01", "25480515", "0401", "2", "25540601", "B"));
	}

	@Test
	void bmi() {
		// 64 kg, 160 cm: 25.00. 70 kg, 175 cm: the height is taken to 1.8 m, 21.60, and a
		// fraction above .05 rounds up to 22.
		assertEquals("25.00", Insure.calBMI("64", "160", "30"));
		assertEquals("22.00", Insure.calBMI("70", "175", "30"));
		// A zero weight gives "0" instead of a BMI.
		assertEquals("0", Insure.calBMI("0", "160", "30"));
	}
}
