package insure;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;


/** The sum-insured window on the shipped sample rates (data/commontable/sumrate.txt, sumrateo.txt). */
class CoverFrmTest {
	@Test
	void okShowsTheSumOfTheRateTable() throws Exception {
		// The frame is built on the event thread, as Swing requires.
		CoverFrm f = Gui.edt(() -> new CoverFrm());
		Gui.message(); // closes any box left open
		try {
			// industrial plan 50: premium 0100 at age 25 -> sum 009000 (sumrate key "50   010025")
			String sum = Gui.edt(() -> {
				Gui.pick(f.cbPlan, "50");
				Gui.pick(f.cbSex, "M");
				Gui.pick(f.cbMode, "0");
				f.nfAge.setText("25");
				f.nfPremium.setText("0100");
				f.btOK.doClick();
				return f.nfSum.getText();
			});
			assertEquals("009000", sum);
			// ET typed by its code + Tab after plan 50: annual premium 10000 at age 20 -> sum 000098500
			// (sumrateo key "ET  F00001000020")
			String et = Gui.edt(() -> {
				f.tfPlan.setText("et");
				// The Tab key event is sent because setText alone does not take the typed code as
				// the plan.
				f.tfPlan.dispatchEvent(new KeyEvent(f.tfPlan, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
						KeyEvent.VK_TAB, '\t'));
				Gui.pick(f.cbSex, "F");
				Gui.pick(f.cbMode, "1");
				f.nfAge.setText("20");
				f.nfPremium.setText("10000");
				f.btOK.doClick();
				return f.nfSum.getText();
			});
			assertEquals("000098500", et);
			// No box may have opened during either run, since a box means a lookup failed.
			assertEquals(null, Gui.message());
		} finally {
			// The frame is disposed on the event thread even when an assert fails.
			Gui.edt(() -> f.dispose());
		}
	}
}
