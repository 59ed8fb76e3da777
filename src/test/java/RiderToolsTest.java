import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.jupiter.api.Test;

/** The rider tools of the README: TestRider, VIPEndowment, TestVIPPremium, insure.NewRiderSpec and its JSON riders. */
class RiderToolsTest {
	@Test
	void testRiderPricesAp2() throws Exception {
		String out = Tools.out(() -> TestRider.main(new String[0]));
		assertTrue(out.contains("PREMIUM : 000000200"), out);
	}

	@Test
	void vipEndowmentStopsCoverAtTheExpiryAge() throws Exception {
		// Age 65 with a 20-year term, issued after 25560302: cover ends at 80, so 15 years.
		String out = Tools.out(() -> insure.check.VIPEndowment.main(new String[] {"65", "20", "1", "25600101", "1"}));
		assertTrue(out.contains("Insure Year : 15"), out);
	}

	@Test
	void testVipPremiumSetsTheRiderBesideItsTableRow() throws Exception {
		Tools.out(() -> insure.check.TestVIPPremium.main(new String[0]));
		java.util.List<String> lines = Tools.take("viparray.txt");
		assertTrue(lines.contains("\u0e27\u0e1e3;M;1;30;1;000002640;000002640"), lines.get(0));
		assertTrue(lines.contains("\u0e27\u0e1e5;F;2;30;1;000000000;XXXXXX"), lines.get(0));
	}

	@Test
	void newRiderSpecPrintsThePairsOfItsJsonFile() throws Exception {
		// NewRiderSpec reads its JSON from this fixed folder, so the file is copied there first.
		Files.createDirectories(Paths.get("/c/insure/jsonplan"));
		Files.copy(Paths.get("data/jsonplan/RiderSpec.json"), Paths.get("/c/insure/jsonplan/RiderSpec.json"),
			StandardCopyOption.REPLACE_EXISTING);
		String out = Tools.out(() -> insure.NewRiderSpec.main(new String[0]));
		// The second pair of the file: group "อพ1" with alias "Ap1".
		assertTrue(out.contains("\u0e2d\u0e1e1 Ap1\n"), out);
		// The registry builds the JSON rider of that alias, /c/insure/jsonplan/RiderAp1.json.
		Files.copy(Paths.get("data/jsonplan/RiderAp1.json"), Paths.get("/c/insure/jsonplan/RiderAp1.json"),
			StandardCopyOption.REPLACE_EXISTING);
		// RiderAp1.json must be in place before this first lookup builds the rider.
		insure.NewRiderPlan r = insure.NewRiderSpec.riderType("\u0e2d\u0e1e1");
		// The JSON rider must carry the same full name as the RiderSpec one.
		assertEquals(insure.RiderSpec.riderType("\u0e2d\u0e1e1").fullName(), r.fullName());
		// A second lookup must give back the same instance, not a fresh one.
		assertSame(r, insure.NewRiderSpec.riderType("\u0e2d\u0e1e1"));
	}
}
