import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/** Helpers for the tool tests: run a main with System.out captured, read a TIS-620 output file. */
class Tools {
	static final Charset TIS = Charset.forName("TIS-620");

	interface Main {
		void run() throws Exception;
	}

	/** Runs m and gives what it printed on System.out (UTF-8). */
	static String out(Main m) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		// Autoflush is on, and UTF-8 here must match the decode in the return.
		System.setOut(new PrintStream(b, true, "UTF-8"));
		try {
			m.run();
		} finally {
			// Flushing before restoring makes anything still buffered reach b.
			System.out.flush();
			// System.out is restored in finally even when m throws.
			System.setOut(old);
		}
		return b.toString("UTF-8");
	}

	/** The lines of a file the tools write through M.utos (TIS-620), then deletes it. */
	static List<String> take(String name) throws IOException {
		Path p = Paths.get(name);
		try {
			// Both CRLF and LF endings split. String.split drops trailing empty strings, so a
			// final newline adds no empty line.
			return Arrays.asList(new String(Files.readAllBytes(p), TIS).split("\r?\n"));
		} finally {
			// The file is deleted even when the read fails, so a leftover cannot satisfy a later
			// test.
			Files.deleteIfExists(p);
		}
	}
}
