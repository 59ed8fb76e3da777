/*
 * Runs five more tools' main methods in-process and checks their printed or written output on the
 * sample data. Most output is captured through Tools.out. Test_GIOCancer reads its input from the
 * working directory and writes a TIS-620 file that Tools.take reads and deletes.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import utility.support.DateInfo;

/** The other tools of the README: Test_GIOCancer, insure.UL, insure.ULIP, insure.UnwCondition, insure.Test. */
class OtherToolsTest {
	@Test
	void gioCancerListsSexAndAgeAtTheNextPeriod() throws Exception {
		// The sample input is copied into the working directory, where the tool reads it, and the
		// finally removes it even if the tool throws, so no stray input is left for later runs.
		Files.copy(Paths.get("data/load/giocancer.txt"), Paths.get("giocancer.txt"), StandardCopyOption.REPLACE_EXISTING);
		try {
			Test_GIOCancer.main(new String[0]);
		} finally {
			Files.deleteIfExists(Paths.get("giocancer.txt"));
		}
		List<String> lines = Tools.take("fileGIOCancer.txt");
		// 0312 monthly moves to 0401: age 30 + 3; A0000003 has no name row, A0000009 no policy.
		assertEquals(Arrays.asList("A0000001:M:33", "A0000002:F:42", "A0000003::55"), lines);
	}

	@Test
	void ulAndUlipPrintTheirSampleCase() throws Exception {
		String ul = Tools.out(() -> insure.UL.main(new String[0]));
		assertTrue(ul.contains("MAXSA = 100000"), ul);
		assertTrue(ul.contains("coi == 182.05"), ul);
		String ulip = Tools.out(() -> insure.ULIP.main(new String[0]));
		assertTrue(ulip.contains("MAXSA = 120000"), ulip);
	}

	@Test
	void unwConditionPrintsTheMaximumAccidentSum() throws Exception {
		String out = Tools.out(() -> insure.UnwCondition.main(new String[] {"100000", "1"}));
		assertTrue(out.contains("maxAcc3 - 10000"), out);
		assertTrue(out.contains("s[0] = 100000"), out);
	}

	@Test
	void testPrintsTheFirstWorkingDayOfThisMonth() throws Exception {
		// insure.Test is found by name with access forced on; its main gets an empty argument
		// array.
		Method m = Class.forName("insure.Test").getMethod("main", String[].class);
		m.setAccessible(true);
		// The cast to Object passes the array as the one argument instead of spreading it as
		// varargs.
		String out = Tools.out(() -> m.invoke(null, (Object) new String[0]));
		// Only the first six characters of today's date are compared, so the check does not depend
		// on the day of the month the suite runs.
		assertTrue(out.contains("fday : " + DateInfo.sysDate().substring(0, 6)), out);
	}
}
