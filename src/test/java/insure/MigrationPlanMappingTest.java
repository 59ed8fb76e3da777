/*
 * Checks that MigrationPlanMapping maps ML40 to plan number 00008039 and back, and gives null for
 * an unknown code.
 */
package insure;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MigrationPlanMappingTest {

	@Test
	void mapsPlanCodeToPlanNoAndBack() {
		assertEquals("00008039", MigrationPlanMapping.getMappingPlanFromTLPlan("ML40").getTLPPlanNo());
		assertEquals("ML40", MigrationPlanMapping.getMappingPlanFromTLPPlan("00008039").getTLPlanCode());
		assertNull(MigrationPlanMapping.getMappingPlanFromTLPlan("ZZZZ"));
	}
}
