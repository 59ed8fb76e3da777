/*
 * Drives the premium form through its combo boxes, text fields and buttons, and checks what it
 * shows. Each test gets a fresh form from open, which close disposes afterwards. Every touch of a
 * component goes through Gui.edt, and Gui.message returns the text of any message box the form
 * raised. premium fills the inputs, presses OK and returns the premium field's text.
 */
package insure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import utility.screen.SCR;

/** The premium window on the shipped sample rates (data/commontable/pmrate.txt, pmrateTMO2017.txt). */
class PremiumFrmTest {
	PremiumFrm f;

	@BeforeEach
	void open() throws Exception {
		f = Gui.edt(() -> new PremiumFrm());
		Gui.message(); // closes any box left open
	}

	@AfterEach
	void close() throws Exception {
		Gui.edt(() -> f.dispose());
	}

	/**
	 * The plan is picked first, since picking a plan can set the mode, as
	 * aSinglePremiumPlanTakesMode9 shows.
	 */
	String premium(String plan, String sex, String mode, String age, String sum) throws Exception {
		return Gui.edt(() -> {
			Gui.pick(f.cbPlan, plan);
			Gui.pick(f.cbSex, sex);
			Gui.pick(f.cbMode, mode);
			f.nfAge.setText(age);
			f.nfSum.setText(sum);
			f.btOK.doClick();
			return f.nfPremium.getText();
		});
	}

	@Test
	void okShowsThePremiumOfTheRateTable() throws Exception {
		// pmrate GE01 M, mode 1, age 35: rate 02094 per 10,000 -> 20 x 2094
		assertEquals("000041880", premium("GE01", "M", "1", "35", "200000"));
		// pmrateTMO2017 GE20 F, mode 1, age 32: rate 20913 per 100,000 -> 2 x 20913
		assertEquals("000041826", premium("GE20", "F", "1", "32", "200000"));
		// A null message after two quotes means neither input raised a box.
		assertEquals(null, Gui.message());

		// the other button resets the form
		Gui.edt(() -> f.btCancel.doClick());
		assertEquals(0, (int) Gui.edt(() -> f.cbPlan.getSelectedIndex()));
		assertEquals("0", Gui.edt(() -> f.nfPremium.getText()));
	}

	@Test
	void codeAndTabSelectThePlan() throws Exception {
		String sel = Gui.edt(() -> {
			f.tfPlan.setText("et");
			// Tab is dispatched straight to the field after the lowercase code, and the field is
			// expected to upper-case it and select that plan.
			f.tfPlan.dispatchEvent(new KeyEvent(f.tfPlan, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
					KeyEvent.VK_TAB, '\t'));
			return String.valueOf(f.cbPlan.getSelectedItem());
		});
		assertTrue(sel.startsWith("ET : "), sel);
		assertEquals("ET", Gui.edt(() -> f.tfPlan.getText()));
	}

	@Test
	void aSinglePremiumPlanTakesMode9() throws Exception {
		assertEquals("9", Gui.edt(() -> {
			Gui.pick(f.cbPlan, "AG01");
			return SCR.getSelectedItem(f.cbMode);
		}));
	}

	@Test
	void missingFieldsShowTheirMessage() throws Exception {
		Gui.edt(() -> {
			Gui.pick(f.cbPlan, "GE01");
			f.btOK.doClick();
		});
		// Each OK reports one missing input, so filling them one at a time walks through mode, sex
		// and then sum.
		assertEquals("เลือกวิธีชำระเบี้ย", Gui.message());
		Gui.edt(() -> {
			Gui.pick(f.cbMode, "1");
			f.btOK.doClick();
		});
		assertEquals("เลือกเพศ", Gui.message());
		Gui.edt(() -> {
			Gui.pick(f.cbSex, "F");
			f.nfSum.setText("0");
			f.btOK.doClick();
		});
		assertEquals("กรอกทุนประกัน", Gui.message());
		// After the sum message, the premium field is left empty.
		assertEquals("", Gui.edt(() -> f.nfPremium.getText()));
	}
}
