/*
 * Runs the per-plan tabulation tools and checks their console text or the files they write. Tools
 * that write a temporary table print its path last, and printedFile recovers that path from the
 * captured output, reads the file and deletes it. ITestPlan gets a scripted menu session through a
 * replaced System.in, which is put back afterwards.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The per-plan tabulation tools of the README on the sample rates: TestPrm, TestSum, TestComm,
 * TestPlan, ITestPlan, PmTE03, insure.PlanGE01, insure.Insure and insure.check.CalPlan.
 */
class PlanTableToolsTest {
	/** The temp file whose path the tool prints last (after the plan's own debug text). */
	static List<String> printedFile(String out) throws Exception {
		// Trimming first keeps a trailing newline from leaving an empty last line.
		String[] lines = out.trim().split("\n");
		String last = lines[lines.length - 1];
		// The path starts at the first '/' of the last line, so the tool must print an absolute
		// path with '/' separators; a line with no '/' makes indexOf give -1 and substring throw.
		return Tools.take(last.substring(last.indexOf('/')).trim());
	}

	@Test
	void testPrmTabulatesGE01() throws Exception {
		List<String> rows = printedFile(Tools.out(() -> TestPrm.main(new String[] {"GE01", "200000"})));
		// 200000/10000 x the mode-1 rates at age 32: F 2050, M 2070.
		assertTrue(rows.contains("32 1 000041000 000041400"), rows.toString());
		// One row per age and mode: 41 ages x 4 modes = 164 rows.
		assertEquals(41 * 4, rows.size()); // ages 20-60, modes 0, 1, 2, 4
	}

	@Test
	void testSumGivesTheSumForAPremiumOfGNU2() throws Exception {
		List<String> rows = printedFile(Tools.out(() -> TestSum.main(new String[] {"GNU2", "770000"})));
		// 770000 x 10000 / 825 (F) rounds up; / 875 (M) is exact.
		assertTrue(rows.contains("51 1 009333334 008800000"), rows.toString());
	}

	@Test
	void testCommPrintsTheCommissionByYear() throws Exception {
		String out = Tools.out(() -> TestComm.main(new String[] {"GE01", "3"}));
		assertTrue(out.contains("year : 02 00200"), out);
	}

	@Test
	void testPlanWritesTheSpecFile() throws Exception {
		TestPlan.main(new String[] {"GE01", "3"});
		List<String> spec = Tools.take("PlanGE01.spec");
		// The spec file pads each key left-justified to 30 characters before its value, so the
		// expected lines are built with the same %-30s format.
		assertTrue(spec.contains(String.format("%-30s%s", "PlanCode", "GE01")), spec.toString());
		assertTrue(spec.contains(String.format("%-30s%s", "modeOK(9)", "false")), spec.toString());
		assertTrue(spec.contains(String.format("%-30s%s", "issueDate", "25541001")), spec.toString());
	}

	@Test
	void iTestPlanAnswersTheMenu() throws Exception {
		InputStream old = System.in;
		// The script answers the menu prompts in order; System.in is swapped before the call and
		// restored in the finally so later tests read the real input.
		System.setIn(new ByteArrayInputStream("4\n25690101\n1\n70\n25690101\n3\n5\n".getBytes("UTF-8")));
		try {
			// The menu has no exit: the end of input ends it.
			String out = Tools.out(() -> ITestPlan.main(new String[] {"ge01"}));
			assertTrue(out.contains("Purchase Date :     Result : true"), out);
			assertTrue(out.contains("Occ :     Result : false"), out); // age 70 is over 60
			assertTrue(out.contains("    1.\u0e17\u0e1e "), out);
		} finally {
			System.setIn(old);
		}
	}

	@Test
	void pmTE03AddsTheRidersToTheLifePremium() throws Exception {
		String out = Tools.out(() -> PmTE03.main(new String[] {"1"}));
		String row16 = null;
		// The age-16 row is picked by its leading " 16 " and its runs of spaces are collapsed, so
		// column widths do not affect the match.
		for (String l : out.split("\n")) if (l.startsWith(" 16 ")) row16 = l.trim();
		// Each sex's total is life plus riders: 1,200 + 300 + 0 + 150 = 1,650 and 1,100 + 280 + 0
		// + 150 = 1,530.
		assertEquals("16 1,200 1,100 300 280 0 0 150 150 1,650 1,530", row16.replaceAll(" +", " "));
	}

	@Test
	void planGE01SmokeTestPricesItsSampleCase() throws Exception {
		String out = Tools.out(() -> insure.PlanGE01.main(new String[0]));
		assertTrue(out.contains("CAL GE01 : F 32 1 000200000"), out);
		assertTrue(out.contains("OK = true 02050"), out);
	}

	@Test
	void insureMainFindsTheSumOfGNU2() throws Exception {
		String out = Tools.out(() -> insure.Insure.main(new String[0]));
		assertTrue(out.contains("SUM 6 sum == 8800000.000000"), out);
	}

	@Test
	void calPlanPrintsThePlanFacts() throws Exception {
		String out = Tools.out(() -> insure.check.CalPlan.main(new String[] {"gnu2"}));
		assertEquals("Plan : GNU2\nPolicy Type : O\nIssue Date : 25540701\nEnd Date : 99999999\nMin Age : 00\nMax Age : 75",
				out.trim());
		out = Tools.out(() -> insure.check.CalPlan.main(new String[] {"UWA"}));
		assertTrue(out.trim().endsWith("\nDo not have to calculate for UL"), out);
	}
}
