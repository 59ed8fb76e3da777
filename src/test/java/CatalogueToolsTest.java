import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The plan-catalogue tools of the README on the shipped data: ActivePlan, insure.TestMRTA,
 * CheckTR, insure.TestPlanSpec, insure.CheckPlan, and ListP and insure.check.CheckInsure over the
 * deployed package folder /c/insure/ (filled here as the README step does).
 */
class CatalogueToolsTest {
	/**
	 * The tools read from this fixed absolute folder, so every test here writes outside the
	 * project tree and shares one copy.
	 */
	static final Path DEPLOY = Paths.get("/c/insure");

	@BeforeAll
	static void deploy() throws IOException {
		Files.createDirectories(DEPLOY);
		// Both the sources and the compiled classes are copied. A missing src or target folder
		// makes Files.list throw and fails every test in the class.
		copy(Paths.get("src/main/java/insure"), ".java");
		copy(Paths.get("target/classes/insure"), ".class");
	}

	static void copy(Path dir, String suffix) throws IOException {
		try (Stream<Path> s = Files.list(dir)) {
			// The cast turns the stream into an Iterable, so the IOException from Files.copy can
			// leave a plain loop, which a forEach lambda would not allow.
			for (Path p : (Iterable<Path>) s::iterator) {
				// Only the top level of dir is listed, so subfolders and files with other suffixes
				// are skipped.
				if (p.toString().endsWith(suffix))
					Files.copy(p, DEPLOY.resolve(p.getFileName().toString()), StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

	@Test
	void activePlanWritesThePlansSoldOnTheDate() throws Exception {
		ActivePlan.main(new String[] {"O", "25690101"});
		List<String> lines = Tools.take("activeplan.txt");
		assertTrue(lines.contains("GE01;\u0e04\u0e38\u0e49\u0e21\u0e17\u0e38\u0e19 15/5;15;05"), lines.toString());
		// TE09 was sold only from 25581215 to 25590115.
		assertFalse(lines.stream().anyMatch(l -> l.startsWith("TE09;")), lines.toString());
	}

	@Test
	void testMRTAPrintsTheClassOfACode() throws Exception {
		String out = Tools.out(() -> insure.TestMRTA.main(new String[] {"GE01"}));
		assertTrue(out.contains("TLP = insure.PlanGE01"), out);
		assertTrue(out.contains("CODE = GE01"), out);
	}

	@Test
	void checkTRListsTheTermPlansWhoseEndowmentMatchesTheirCode() throws Exception {
		String out = Tools.out(() -> CheckTR.main(new String[0]));
		assertTrue(out.contains("PLAN : TR10 10"), out);
	}

	@Test
	void testPlanSpecLoadsEveryCodeOfEveryType() throws Exception {
		// getMethod finds only public methods, but setAccessible is still needed when the class
		// itself is not public.
		Method m = Class.forName("insure.TestPlanSpec").getMethod("main", String[].class);
		m.setAccessible(true);
		// The cast to Object passes the array as the single argument instead of spreading it as
		// varargs.
		String out = Tools.out(() -> m.invoke(null, (Object) new String[0]));
		// A limit of -1 keeps trailing empty pieces, so the piece count minus one counts every
		// occurrence, even one at the very end.
		assertEquals(5, out.split("PlanSpec OK", -1).length - 1, out);
		assertFalse(out.contains("Error - "), out);
	}

	@Test
	void checkPlanWritesAFactSheetLinePerPlan() throws Exception {
		// The list ends with AJ01, a code with no plan class in this project, so the run stops
		// there with a line written for each of the 21 plans before it.
		try {
			// The exception is swallowed so the lines written before the stop can still be read.
			insure.CheckPlan.main(new String[0]);
		} catch (Exception stopped) {
		}
		List<String> lines = Tools.take("cplan.txt");
		List<String> codes = new java.util.ArrayList<String>();
		// The first colon-separated field is the plan code.
		for (String l : lines) codes.add(l.split(":", -1)[0]);
		assertEquals(Arrays.asList("AG01", "AG05", "AG10", "AG15", "AG50", "AG55", "AH01", "AH05", "AH10",
			"AH15", "AH50", "AH55", "AH60", "AI01", "AI05", "AI10", "AI15", "AI50", "AI55", "AI60", "AI65"), codes);
		// Single premium, M, 37, 100000: 100000/10000 x 395 + 3000 from the sample row.
		assertEquals("000006950", lines.get(0).split(":", -1)[12]);
	}

	@Test
	void listPReportsPlanFilesOfNoType() throws Exception {
		String out = Tools.out(() -> ListP.main(new String[0]));
		assertTrue(out.contains("PLAN =Spec"), out);
		assertFalse(out.contains("PLAN =GE01\n"), out);
	}

	@Test
	void checkInsureFindsEveryClassAndCode() throws Exception {
		// CheckInsure ends with System.exit, so it runs in its own JVM.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// The child gets the same classpath, so it sees the same compiled classes. Merging stderr
		// lets one read drain both streams.
		Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "insure.check.CheckInsure")
			.redirectErrorStream(true).start();
		// Output is read to the end before waitFor, because waiting first can hang once the child
		// fills the pipe.
		String out = new String(readAll(p), "UTF-8");
		assertEquals(0, p.waitFor(), out);
	}

	static byte[] readAll(Process p) throws IOException {
		java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int n;
		while ((n = p.getInputStream().read(buf)) > 0) b.write(buf, 0, n);
		return b.toByteArray();
	}
}
