/*
 * Exercises the JSON plan viewer window through its toolbar search dialog and checks what the
 * detail table shows. The @BeforeAll step copies the product files to the fixed directory the
 * viewer reads before any test runs. Each search presses the toolbar's first button, finds the
 * dialog among the open windows, fills in the type and value, presses search, and then waits for
 * the dialog to close. The test runs three searches in turn on one window and disposes of it at
 * the end.
 */
package insure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The JSON plan viewer on data/jsonplan/, copied to the fixed path the code reads. */
class MainNewTLPlanTest {
	@BeforeAll
	static void copyJsonPlans() throws Exception {
		// data/jsonplan must exist under the working directory, or listFiles returns null and the
		// loop throws, which fails the whole class.
		File to = new File("/c/insure/jsonplan");
		to.mkdirs();
		for (File f : new File("data/jsonplan").listFiles()) {
			Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	/** Presses the toolbar search, answers the modal dialog, and waits until it is gone. */
	static void search(MainNewTLPlan f, int type, String value) throws Exception {
		JButton find = Gui.edt(() -> (JButton) f.mbTool.getComponent(0));
		// Queued with invokeLater rather than clicked directly, because showing a modal dialog
		// blocks the caller until the dialog closes.
		SwingUtilities.invokeLater(find::doClick);
		// A one-element array lets the polling lambda store the dialog it finds.
		MainNewTLPlanDlg[] d = new MainNewTLPlanDlg[1];
		assertTrue(Gui.await(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof MainNewTLPlanDlg && w.isShowing()) d[0] = (MainNewTLPlanDlg) w;
			return d[0] != null;
		}));
		Gui.edt(() -> {
			d[0].cbType.setSelectedIndex(type);
			d[0].tfValue.setText(value);
			d[0].btSearch.doClick();
		});
		// Waiting until the dialog is gone stops a later search from picking up this dialog while
		// it is still showing.
		assertTrue(Gui.await(() -> !d[0].isShowing()));
	}

	@Test
	void searchShowsThePlanFields() throws Exception {
		MainNewTLPlan f = Gui.edt(() -> new MainNewTLPlan());
		try {
			search(f, 1, "GE01");
			assertTrue(Gui.await(() -> f.tbDetail.getRowCount() == 14));
			assertEquals("code()", Gui.edt(() -> f.tbDetail.getCell(0, 0)));
			assertEquals("GE01", Gui.edt(() -> f.tbDetail.getCell(0, 1)));
			assertEquals("คุ้มทุน 15/5", Gui.edt(() -> f.tbDetail.getCell(1, 1)));
			assertEquals("Khum Thun 15/5", Gui.edt(() -> f.tbDetail.getCell(2, 1)));
			assertEquals("25541001", Gui.edt(() -> f.tbDetail.getCell(7, 1)));
			assertEquals("20", Gui.edt(() -> f.tbDetail.getCell(10, 1)));
			assertEquals("000100000", Gui.edt(() -> f.tbDetail.getCell(12, 1)));

			search(f, 2, "");
			assertTrue(Gui.await(() -> f.tbDetail.getRowCount() == 5));
			assertEquals("[50]", Gui.edt(() -> f.tbDetail.getCell(0, 1)));
			assertEquals("[GE01, GE20]", Gui.edt(() -> f.tbDetail.getCell(4, 1)));

			search(f, 3, "");
			assertTrue(Gui.await(() -> f.tbDetail.getRowCount() == 6));
			// The loop finds ADC_PLAN at any of the six rows, so the test does not depend on row
			// order.
			boolean adc = false;
			for (int i = 0; i < 6; i++) {
				final int r = i;
				if ("ADC_PLAN".equals(Gui.edt(() -> f.tbDetail.getCell(r, 0))))
					adc = "[\"GME\",\"GNG\",\"GYB\"]".equals(Gui.edt(() -> f.tbDetail.getCell(r, 1)));
			}
			assertTrue(adc);
		} finally {
			// Disposing in finally closes the window even when an assertion fails.
			Gui.edt(() -> f.dispose());
		}
	}
}
