package insure;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JComboBox;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import manit.M;
import manit.Mtable;

/**
 * Plan information: PlanInform (cached plan facts), ProductTLPlan and ProductControl (the JSON
 * product file data/jsonPlan/PlanML40.json, read from the code's fixed path /c/insure/jsonPlan/,
 * and an old plan wrapped), and RiderMove (allowed riders of a plan kept in a table and a combo).
 */
class PlanInformationTest {
	/**
	 * Shared rider codes; TP carries a trailing space, the width the records use.
	 */
	static final String AP1 = M.stou("\u00cd\u00be1");
	static final String TP = M.stou("\u00b7\u00be ");

	@BeforeAll
	static void installProductFiles() throws IOException {
		// Copies the whole tree. Files.walk visits a directory before its contents, so each
		// directory exists before its files are copied in.
		Path from = Paths.get("data", "jsonPlan");
		Path to = Paths.get("/c/insure/jsonPlan");
		try (Stream<Path> s = Files.walk(from)) {
			for (Path p : s.collect(Collectors.toList())) {
				Path t = to.resolve(from.relativize(p).toString());
				if (Files.isDirectory(p)) Files.createDirectories(t);
				else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

	@Test
	void planFactsForACase() {
		assertTrue(PlanInform.minMaxAge("GE01", "30", "25600101"));
		assertNotNull(PlanSpec.getProductTLPlan("ML40"));
	}

	@Test
	void planInformNotFoundAndPlanKinds() {
		assertTrue(PlanInform.getPlan("GE01"));
		assertFalse(PlanInform.getPlan("ZZZZ"));
		// The plan asked for after a miss is built again.
		assertEquals("20", PlanInform.minAge("GE01"));
		assertFalse(PlanInform.getRider("ZZZ"));
		assertTrue(PlanInform.getRider(AP1));
		// Plans starting with Z report one paying year.
		assertEquals("01", PlanInform.payYear("ZA", "30"));
		assertTrue(PlanInform.isPA(" TK "));
		assertTrue(PlanInform.isAccidentRider(AP1));
		assertFalse(PlanInform.isAccidentRider(TP));
		// Out of GE01's ages: false, with the plan's message naming its range.
		assertFalse(PlanInform.minMaxAge("GE01", "61", "25600101"));
		String err = PlanInform.lastError();
		// The message names the plan as "GE01 :" and ends with its age range "(20-60)".
		assertTrue(err.contains("GE01 :") && err.endsWith("(20-60)"), err);
	}

	@Test
	void planPremiumSumByKind() {
		// Industrial: the value given is a monthly premium, and the sum comes back (sumrate).
		assertEquals("000870", PlanInform.planPremiumSum("50", "30", " ", "2", "10", "0", "0"));
		// ET has no premium from a sum.
		assertNull(PlanInform.planPremiumSum("ET", "30", "M", "1", "100000", "0", "1"));
		assertNull(PlanInform.planPremiumSum("ZZZZ", "30", "M", "1", "100000", "0", "1"));
	}

	@Test
	void jsonProductRules() throws Exception {
		ProductTLPlan p = PlanSpec.getProductTLPlan("ML40");
		// Fixed endowment type: pEndowmentYear whatever the age.
		assertEquals("30", p.endowmentYear("45"));
		assertFalse(p.modeOK("1"));
		assertTrue(p.minMaxAge("65", "25600101"));
		// 65 is the top age; 66 fails, and lastError names the plan.
		assertFalse(p.minMaxAge("66", "25600101"));
		assertTrue(p.lastError().contains("ML40"));
		assertTrue(p.minMaxSum("000100000", "30"));
		// 100000 is the minimum sum: one less fails.
		assertFalse(p.minMaxSum("000099999", "30"));
		// JSON products compute no premium.
		assertEquals("0", p.premium("M", "30", "9", "000100000"));
		// A condition key left "" reads no file.
		assertNull(p.maxEMCondition());

		List<String> codes = new ArrayList<String>();
		for (ProductTLPlan q : ProductControl.getAllProductTLPlan()) codes.add(q.code());
		assertTrue(codes.contains("ML40"), codes.toString());

		// No product file, or a file that fails to load.
		assertNull(PlanSpec.getProductTLPlan("GE01"));
		// planOK is static, so a failed load shows in a class-wide flag seen by every
		// ProductTLPlan.
		new ProductTLPlan().setProductTLPlan("ZZZZ");
		assertFalse(ProductTLPlan.planOK);
		// An empty or unknown file name gives null rather than throwing.
		assertNull(ProductControl.getJSONArray("minSumCondition", "", "minSumCondition"));
		assertNull(ProductControl.getJSONArray("minSumCondition", "NONE", "minSumCondition"));
	}

	@Test
	void wrappedOldPlan() throws Exception {
		ProductTLPlan p = new ProductTLPlan();
		p.setProductTLPlan(PlanSpec.getPlan("BD07"));
		assertEquals("0,1,2,4", ProductControl.getMode(PlanSpec.getPlan("GE01")));
		// BD07 reads mpmrate: 107.5 per 10,000 at 35, so 100000 costs 1075.
		assertEquals("000001075", p.premium("M", "35", "9", "000100000"));
	}

	@Test
	void riderMoveFollowsThePlan() {
		Mtable table = new Mtable(new String[] {"rider", "sum", "premium"});
		JComboBox combo = new JComboBox();
		RiderMove move = new RiderMove(table, combo);
		move.changePlan("GE01", "25600101");
		// At 25600101 GE01 allows two riders; index 0 is ทพ and index 1 is AP1.
		assertEquals(2, combo.getItemCount());
		move.addSelectedRider(1, "0");
		// ทพ comes before อพ1 in the plan's order and takes the value given.
		move.addSelectedRider(0, "100000");
		// ทพ sits in row 0 although AP1 was added first: rows follow the plan's order, not the
		// order they were added.
		assertEquals(2, table.getRowCount());
		assertTrue(move.isTP(0));
		assertEquals("100000", table.getCell(0, 1));
		assertEquals(AP1, table.getCell(1, 0));
		// The same rider again is not added.
		move.addSelectedRider(1, "0");
		assertEquals(2, table.getRowCount());
		// Before อพ1 was sold (25540901) only ทพ is allowed, and the อพ1 row goes.
		move.changePlan("GE01", "25500101");
		assertEquals(1, combo.getItemCount());
		assertEquals(1, table.getRowCount());
		assertTrue(move.isTP(0));
		// An unknown plan allows nothing.
		move.changePlan("ZZZZ", "25600101");
		assertEquals(0, combo.getItemCount());
		move.deleteAllRider();
		assertEquals(0, table.getRowCount());
		// Plan 06: the ส rider ส05 is not added twice.
		move.changePlan("06", "25400101");
		// Index 8 of plan 06's combo is the ส rider; the second add is refused.
		move.addSelectedRider(8, "0");
		move.addSelectedRider(8, "0");
		assertEquals(1, table.getRowCount());
	}
}
