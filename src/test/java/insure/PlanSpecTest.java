/*
 * Runs lookups on the shipped store. getPlan must trim or pad a code to one cached plan, except
 * MRTA. planCodes must group codes by policy-type letter, with the 'W' plans listed under 'O'. The
 * rider-type tests must agree with UnwCondition.riderPurchaseAge, whose results are two-element
 * [min, max] arrays of two-digit ages. Several of these answers change on a fixed start date, so
 * each such case is checked on the day before and on the start day.
 */
package insure;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import manit.M;

/**
 * PlanSpec (plan code to plan, plan codes by type), RiderSpec (rider code to rider) and the
 * RiderType tests that CalRiderPremium and UnwCondition.riderPurchaseAge branch on, run on the
 * shipped store (data/, the working directory of the build).
 */
class PlanSpecTest {

	@Test
	void getPlanBuildsThePlanOfATrimmedCodeOnce() {
		// "50" names a subclass of TLPlan, here Plan50.
		TLPlan p = PlanSpec.getPlan("50");
		assertTrue(p instanceof Plan50);
		assertEquals("50", p.code().trim());
		// records carry the code padded to 4; the padded code gives the cached instance
		assertSame(p, PlanSpec.getPlan("50  "));
	}

	@Test
	void getPlanGivesNullForAnUnknownCode() {
		// An unknown code gives null rather than throwing.
		assertNull(PlanSpec.getPlan("ZZ99"));
		// PlanSpec itself shares the class-name prefix but is no plan
		assertNull(PlanSpec.getPlan("Spec"));
	}

	@Test
	void getPlanDoesNotCacheMRTA() {
		// Every MRTA lookup builds a new instance, so callers must not compare MRTA plans by
		// identity.
		TLPlan p = PlanSpec.getPlan("MRTA");
		assertTrue(p instanceof PlanMRTA);
		assertNotSame(p, PlanSpec.getPlan("MRTA"));
	}

	@Test
	void planCodesFollowEachPlansPolicyType() {
		assertTrue(Arrays.asList(PlanSpec.planCodes('I')).contains("50"));
		// For 'U' and 'L', every listed code's plan must report that same letter. For 'I', only
		// membership of "50" is checked.
		for (char type : new char[] {'U', 'L'})
			for (String code : PlanSpec.planCodes(type))
				assertEquals(String.valueOf(type), PlanSpec.getPlan(code).policyType(), code);
		// the two 'W' plans are listed with the ordinary plans
		List<String> o = Arrays.asList(PlanSpec.planCodes('O'));
		assertTrue(o.contains("90") && o.contains("99"));
		// Plan 99 reports type 'W' even though it appears in the 'O' list.
		assertEquals("W", PlanSpec.getPlan("99").policyType());
		// an unknown letter gets the ordinary list
		assertSame(PlanSpec.planCodes('O'), PlanSpec.planCodes('X'));
	}

	@Test
	void riderTypeFindsARiderByPaddedOrTrimmedCode() {
		// The converted padded code and the bare code "ทพ" must resolve to the same RiderTp
		// instance.
		RiderPlan tp = RiderSpec.riderType(M.stou("\u00b7\u00be "));
		assertTrue(tp instanceof RiderTp);
		assertSame(tp, RiderSpec.riderType("ทพ"));
	}

	@Test
	void riderTypeGivesNullForAnUnknownCode() {
		assertNull(RiderSpec.riderType("ZZZ"));
		// An all-blank code gives null, like an unknown code.
		assertNull(RiderSpec.riderType("   "));
	}

	@Test
	void payorAndWaiverRidersAreHeldToTheLifePayPeriod() {
		assertTrue(RiderType.isKb("คบ1"));
		assertFalse(RiderType.isKb("ฉพ "));
		// Under plan 50, the คบ and ทพ riders pay for as long as the life cover does, and อ01 does
		// not.
		assertTrue(RiderType.isPayEqualToLifePay("50", "คบ1"));
		assertTrue(RiderType.isPayEqualToLifePay("50", "ทพ "));
		assertFalse(RiderType.isPayEqualToLifePay("50", "อ01"));
		// คบ is bought for a child
		assertArrayEquals(new String[] {"00", "20"}, UnwCondition.riderPurchaseAge("คบ ", "25600101"));
	}

	@Test
	void trWholeLifeIsApartFromTheOtherTrRiders() {
		// D03 counts as the whole-life kind but not as any Tr, while D01 and ทร do count as any
		// Tr. D03 is bought at ages 00 to 65 and ทร1 at ages 20 to 50.
		assertTrue(RiderType.isTrWCI("D03"));
		assertFalse(RiderType.isAnyTr("D03"));
		assertTrue(RiderType.isAnyTr("D01"));
		assertTrue(RiderType.isAnyTr("ทร "));
		assertFalse(RiderType.isTrWCI("D04"));
		assertArrayEquals(new String[] {"00", "65"}, UnwCondition.riderPurchaseAge("D03", "25600101"));
		assertArrayEquals(new String[] {"20", "50"}, UnwCondition.riderPurchaseAge("ทร1", "25600101"));
	}

	@Test
	void jpCoversTheNumberedCodesEvenWithoutAClass() {
		assertTrue(RiderType.isJp(M.stou("ฉพ4")));
		assertFalse(RiderType.isJp("คบ "));
		assertArrayEquals(new String[] {"20", "60"}, UnwCondition.riderPurchaseAge("ฉพ1", "25600101"));
	}

	@Test
	void hcgIsAGoldHospitalRiderNotAnHC() {
		// HCG is a gold hospital rider and not an HC, so its ages are 00 to 70 rather than HC1's
		// 16 to 60.
		assertTrue(RiderType.isHC("HC3"));
		assertFalse(RiderType.isHC("HCG"));
		assertTrue(RiderType.isRpG("HCG"));
		assertTrue(RiderType.isRpL("HCL"));
		assertArrayEquals(new String[] {"00", "70"}, UnwCondition.riderPurchaseAge("HCG", "25600101"));
		assertArrayEquals(new String[] {"16", "60"}, UnwCondition.riderPurchaseAge("HC1", "25600101"));
	}

	@Test
	void bankVipSixTimesStartsOn25590201() {
		// From 25590201, ว01 counts as bank VIP, and its minimum purchase age drops from 16 to 06.
		assertFalse(RiderType.isBankVP("ว01", "25590131"));
		assertTrue(RiderType.isBankVP("ว01", "25590201"));
		assertFalse(RiderType.isBankVP("วพ1", "25600101"));
		assertArrayEquals(new String[] {"16", "70"}, UnwCondition.riderPurchaseAge("ว01", "25590131"));
		assertArrayEquals(new String[] {"06", "70"}, UnwCondition.riderPurchaseAge("ว01", "25590201"));
	}

	@Test
	void bankS80StartsOn25580201() {
		// From 25580201, S12 counts as bank S80 and S10 does not. S12's minimum purchase age rises
		// from 00 to 06 on that date.
		assertFalse(RiderType.isBankS80("S12", "25580131"));
		assertTrue(RiderType.isBankS80("S12", "25580201"));
		assertFalse(RiderType.isBankS80("S10", "25580201"));
		assertArrayEquals(new String[] {"00", "70"}, UnwCondition.riderPurchaseAge("S12", "25580131"));
		assertArrayEquals(new String[] {"06", "70"}, UnwCondition.riderPurchaseAge("S12", "25580201"));
	}

	@Test
	void roomPricedHealthRidersAreAnySPAndOnlyS80UsesThePayDate() {
		// All four room-priced codes count as any SP, but only S20 counts as S80.
		for (String code : new String[] {"S20", "พ09", "ส03", "H10"})
			assertTrue(RiderType.isAnySP(code), code);
		assertFalse(RiderType.isAnySP("ทพ "));
		assertTrue(RiderType.isS80("S20"));
		assertFalse(RiderType.isS80("พ09"));
	}

	@Test
	void vipEndowmentYearIsHeldToTheCoverAge() {
		// cover to 70 before 25560302, to 80 from then on; other riders unchanged
		assertEquals("10", RiderType.getVIPEndowmentYear("วพ1", "25560301", "60", "20"));
		// At 60 with 20 years, cover to 70 holds วพ1 to 70 - 60 = 10 years. From 25560302, cover
		// runs to 80, so all 20 years stay.
		assertEquals("20", RiderType.getVIPEndowmentYear("วพ1", "25560302", "60", "20"));
		assertEquals("20", RiderType.getVIPEndowmentYear("ทพ ", "25500101", "60", "20"));
	}
}
