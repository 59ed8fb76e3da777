/*
 * Runs each batch load job against a private copy of the data store and checks the rows it leaves
 * in the tables read through Masic. Before each test the whole data folder is copied into a JUnit
 * temporary directory and masic.dir is pointed at it, so the jobs write to the copy; after each
 * test the property is put back. RpmRate and RmpmRate are reset on both sides because the plans
 * keep their rate table in a static handle that would otherwise stay on the previous store. Jobs
 * that read fixed paths or write into the working directory get their input copied in, and any
 * file already there is saved and written back.
 */
package insure;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import manit.Masic;
import manit.Mrecord;

/**
 * The batch jobs of the README (LoadTable, LoadMTable, LoadEprate, LoadNewPackage, LoadNewList,
 * LoadAmt), each run on a copy of the shipped store with the sample inputs of data/load/.
 */
class LoadJobsTest {
	static final Path LOAD = Paths.get("data", "load");

	/**
	 * JUnit makes a fresh directory for each test and removes it afterwards.
	 */
	@TempDir
	Path tmp;
	Path store;
	String oldDir;

	@BeforeEach
	void copyStore() throws IOException {
		store = tmp.resolve("data");
		// Files.walk gives each directory before its contents, so every folder is created before
		// files are copied into it.
		try (Stream<Path> s = Files.walk(Paths.get("data"))) {
			for (Path p : s.collect(Collectors.toList())) {
				// The relative part is turned into a string before resolving, so it is resolved
				// against the temporary directory's own file system.
				Path to = store.resolve(Paths.get("data").relativize(p).toString());
				if (Files.isDirectory(p)) Files.createDirectories(to);
				else Files.copy(p, to);
			}
		}
		// setProperty returns the previous value, kept so restoreStore can put it back.
		oldDir = System.setProperty("masic.dir", store.toString());
		// The plans keep their rate table in a static handle; reopen it on the copy.
		new RpmRate().resetFile();
		new RmpmRate().resetFile();
	}

	@AfterEach
	void restoreStore() {
		// A null previous value means none was set, so the property is cleared; setProperty itself
		// rejects a null value.
		if (oldDir == null) System.clearProperty("masic.dir");
		else System.setProperty("masic.dir", oldDir);
		// Reset after restoring, so the static handles reopen on the original store rather than on
		// the temporary copy JUnit deletes.
		new RpmRate().resetFile();
		new RmpmRate().resetFile();
	}

	static String load(String name) {
		return LOAD.resolve(name).toString();
	}

	/**
	 * Tables are named "table@folder"; an empty lastError is taken as a successful open, and the
	 * name goes into the failure message.
	 */
	static Mrecord table(String name) {
		Mrecord m = Masic.opens(name);
		assertEquals("", m.lastError(), name);
		return m;
	}

	@Test
	void loadTableFillsExtendedAndPmrateForAPlan() {
		new LoadTable("O", load("extended.txt"), load("pmrate.txt"));
		Mrecord ex = table("extended@commontable");
		assertEquals(3, ex.fileSize());
		assertTrue(ex.equal("GE02M3002"));
		assertEquals("00410", ex.get("paidUpSum"));
		assertEquals("180", ex.get("extendDay"));
		// GE02 reads the loaded rates: 200000/10000 x 152 (F, mode 1, age 32).
		assertEquals("000003040", new PlanGE02().premium("F", "32", "1", "000200000"));

		// Any other type loads the sumrate rows; only the last one is not in the store yet.
		int before = table("sumrate@commontable").fileSize();
		new LoadTable("I", load("extended.txt"), load("sumrate.txt"));
		Mrecord sr = table("sumrate@commontable");
		// Only one key is new, so the count grows by one; rows whose keys are already stored do
		// not add to it.
		assertEquals(before + 1, sr.fileSize());
		assertTrue(sr.equal("50   030020"));
		assertEquals("300000", sr.get("sum"));
	}

	@Test
	void loadMTableFillsItsSevenTables() {
		// The count is read before the load so the check below measures only the six rows the job
		// adds.
		int shipped = table("mpmrate@commontable").fileSize();
		new LoadMTable(load("mtpdpremium.txt"), load("mextended.txt"), load("mpmrate.txt"),
				load("mextraextended.txt"), load("meprate.txt"), load("msumassure.txt"), load("psumassure.txt"));
		assertEquals(3, table("mtpdpremium@commontable").fileSize());
		assertEquals(2, table("mextended@commontable").fileSize());
		assertEquals(shipped + 6, table("mpmrate@commontable").fileSize());
		assertEquals(3, table("meprate@headtable").fileSize());
		Mrecord xe = table("mextraextended@commontable");
		assertTrue(xe.equal("LB15150M3002"));
		assertEquals("00230", xe.get("paidUpSum"));
		Mrecord ps = table("psumassure@commontable");
		assertTrue(ps.equal("LB15012"));
		assertEquals("098900", ps.get("sum"));
		assertEquals(3, table("msumassure@commontable").fileSize());
		// LB15 reads the loaded mpmrate rates (one implied decimal): 200000/10000 x 30.0.
		assertEquals("000000600", new PlanLB15().premium("M", "31", "5", "000200000"));
	}

	@Test
	void loadMTableSkipsShortArguments() {
		int shipped = table("mpmrate@commontable").fileSize();
		// Only the third argument names a file; each "-" leaves its table unloaded, as the zero
		// counts below show.
		new LoadMTable("-", "-", load("mpmrate.txt"), "-", "-", "-", "-");
		assertEquals(shipped + 6, table("mpmrate@commontable").fileSize());
		assertEquals(0, table("mtpdpremium@commontable").fileSize());
		assertEquals(0, table("mextended@commontable").fileSize());
	}

	@Test
	void loadEprateReadsFromFixedDirectory() throws IOException {
		// LoadEprate takes just a file name and reads it from this fixed directory, so the sample
		// is copied there under a test-only name and deleted in the finally.
		Path dir = Paths.get("/c/insure/data");
		Files.createDirectories(dir);
		Path in = dir.resolve("loadjobstest-eprate.txt");
		Files.copy(LOAD.resolve("eprate.txt"), in, StandardCopyOption.REPLACE_EXISTING);
		try {
			new LoadEprate(in.getFileName().toString());
		} finally {
			Files.delete(in);
		}
		Mrecord ep = table("neprate@headtable");
		assertEquals(4, ep.fileSize());
		assertTrue(ep.equal("GE02150M31"));
		assertEquals("00012", ep.get("EPvalue"));
	}

	@Test
	void loadNewPackageInsertsAndUpdatesPrices() throws IOException {
		// LoadNewPackage takes no arguments and reads this fixed path; a file already there is
		// saved and written back, otherwise the copy is deleted.
		Path in = Paths.get("/home/underwrting/data/Sirivej.txt");
		byte[] old = Files.exists(in) ? Files.readAllBytes(in) : null;
		Files.createDirectories(in.getParent());
		Files.copy(LOAD.resolve("Sirivej.txt"), in, StandardCopyOption.REPLACE_EXISTING);
		try {
			new LoadNewPackage();
		} finally {
			if (old == null) Files.delete(in);
			else Files.write(in, old);
		}
		Mrecord hp = table("hospitalpackage0152@commontable");
		assertEquals(4, hp.fileSize());
		assertTrue(hp.equal("P010001"));
		// The stored price may be padded, so it is trimmed before comparing.
		assertEquals("01500", hp.get("price").trim()); // updated from 0001200
		assertTrue(hp.equal("P020001"));
		assertEquals("03200", hp.get("price").trim());
	}

	@Test
	void loadNewListLinksTestsAfterZToEveryHospital() {
		new LoadNewList();
		Mrecord hp = table("hospitalpackage0152@commontable");
		assertEquals(5, hp.fileSize());
		assertTrue(hp.equal("ก010001"));
		assertEquals("0002500", hp.get("price")); // an existing link is kept as it was
		assertTrue(hp.equal("ก020002"));
		assertEquals("0000000", hp.get("price"));
		assertFalse(hp.equal("A01")); // "A01" sorts before "Z"
	}

	@Test
	void loadAmtWritesTheDPlanRowsToPmTxt() throws IOException {
		Path out = Paths.get("pm.txt"); // LoadAmt writes into the working directory
		byte[] old = Files.exists(out) ? Files.readAllBytes(out) : null;
		// LoadAmt needs this masic.host property set to commontable; the previous value is saved
		// and restored in the finally.
		String oldHost = System.setProperty("masic.host.203.0.113.11", "commontable");
		String text;
		try {
			new LoadAmt("D", "D");
			text = new String(Files.readAllBytes(out), StandardCharsets.UTF_8);
		} finally {
			if (oldHost == null) System.clearProperty("masic.host.203.0.113.11");
			else System.setProperty("masic.host.203.0.113.11", oldHost);
			if (old == null) Files.deleteIfExists(out);
			else Files.write(out, old);
		}
		List<String> expected;
		try (Stream<String> s = Files.lines(store.resolve("commontable/pmrate.txt"), StandardCharsets.UTF_8)) {
			// The expected rows skip the header line of pmrate.txt, keep lines starting with "D"
			// and are sorted, so LoadAmt must write the D rows in key order.
			expected = s.skip(1).filter(l -> l.startsWith("D")).sorted().collect(Collectors.toList());
		}
		assertFalse(expected.isEmpty());
		// Each row must end in CRLF, the trailing one included; split on CRLF then leaves no empty
		// last element.
		assertTrue(text.endsWith("\r\n"));
		List<String> rows = Arrays.asList(text.split("\r\n"));
		assertEquals(expected, rows);
		// The first row pins a concrete value, so an empty or reordered match with the store
		// cannot pass unnoticed.
		assertEquals("DK  F53000380", rows.get(0));
	}
}
