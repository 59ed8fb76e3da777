/*
 * Shows a window where a plan, sex, payment mode, age and premium are entered, and works out the
 * matching sum when OK is pressed. The constructor lays out the fields and fills the combo boxes,
 * and only then sets manual to true, so the tab and combo handlers ignore events raised during
 * setup. doTab and doComboBox keep the typed plan code in tfPlan and the plan combo in step.
 * doButton validates the entries, picks the calculation by plan type and writes the result into
 * the disabled sum field.
 */
package insure;

import javax.swing.JButton;
import javax.swing.JLabel;

import manit.M;
import manit.Mborder;
import manit.Msg;
import manit.Nfield;
import manit.TComboBox;
import manit.Tfield;

import utility.screen.SCR;
import utility.screen.ZFrame;
import utility.support.StatusInfo;

class CoverFrm extends ZFrame {

  static final long serialVersionUID = 25550720001L;

  // Panel 0

  JLabel lbPlan;
  TComboBox cbPlan;
  JLabel lbSex;
  TComboBox cbSex;
  JLabel lbAge;
  JLabel lbMode;
  Nfield nfAge;
  TComboBox cbMode;
  JLabel lbSum;
  Nfield nfSum;
  JLabel lbPremium;
  Nfield nfPremium;
  JLabel lbBaht;
  JLabel lbBaht2;
  JButton btOK;
  JButton btCancel;
  JLabel bd1;
  JLabel lbYear;

  Tfield tfPlan;

  /**
   * Gate for doTab and doComboBox: while false they return at once, which stops the text field and
   * the combo from updating each other in a loop while one of them is being set by code.
   */
  boolean manual = false;

  /**
   * Places every control at fixed pixel positions on panel 0; tfPlan sits just left of cbPlan, so
   * the code box and the plan list share one row.
   */
  void panel_0() {
    lbPlan = new JLabel(M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"));
    lbPlan.setBounds(30, 25, 94, 30);
    addcom(lbPlan, 0);

    cbPlan = new TComboBox();
    cbPlan.setBounds(160, 25, 270, 30);
    addcom(cbPlan, 0);

    lbSex = new JLabel(M.stou("\u00e0\u00be\u00c8"));
    lbSex.setBounds(30, 60, 80, 30);
    addcom(lbSex, 0);

    cbSex = new TComboBox();
    cbSex.setBounds(130, 60, 150, 30);
    addcom(cbSex, 0);

    lbAge = new JLabel(M.stou("\u00cd\u00d2\u00c2\u00d8"));
    lbAge.setBounds(30, 130, 80, 30);
    addcom(lbAge, 0);

    lbMode = new JLabel(M.stou("\u00c7\u00d4\u00b8\u00d5\u00aa\u00d3\u00c3\u00d0"));
    lbMode.setBounds(30, 95, 80, 30);
    addcom(lbMode, 0);

    nfAge = new Nfield(0);
    nfAge.setBounds(130, 130, 30, 30);
    addcom(nfAge, 0);

    cbMode = new TComboBox();
    cbMode.setBounds(130, 95, 206, 30);
    addcom(cbMode, 0);

    lbSum = new JLabel(M.stou("\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"));
    lbSum.setBounds(30, 200, 80, 30);
    addcom(lbSum, 0);

    nfSum = new Nfield(0);
    nfSum.setBounds(130, 200, 85, 30);
    addcom(nfSum, 0);

    lbPremium = new JLabel(M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"));
    lbPremium.setBounds(30, 165, 80, 30);
    addcom(lbPremium, 0);

    nfPremium = new Nfield(0);
    nfPremium.setBounds(130, 165, 85, 30);
    addcom(nfPremium, 0);

    lbBaht = new JLabel(M.stou("\u00ba\u00d2\u00b7"));
    lbBaht.setBounds(220, 165, 80, 34);
    addcom(lbBaht, 0);

    lbBaht2 = new JLabel(M.stou("\u00ba\u00d2\u00b7"));
    lbBaht2.setBounds(220, 200, 80, 34);
    addcom(lbBaht2, 0);

    btOK = new JButton(M.stou("\u00b5\u00a1\u00c5\u00a7"));
    btOK.setBounds(31, 253, 120, 35);
    addcom(btOK, 0);

    btCancel = new JButton(M.stou("\u00c5\u00e9\u00d2\u00a7\u00cb\u00b9\u00e9\u00d2\u00a8\u00cd"));
    btCancel.setBounds(183, 253, 120, 35);
    addcom(btCancel, 0);

    bd1 = new JLabel();
    bd1.setBorder(Mborder.hiEtch());
    bd1.setBounds(10, 11, 431, 230);
    addcom(bd1, 0);
    
    lbYear = new JLabel(M.stou("\u00bb\u00d5"));
    lbYear.setBounds(177, 130, 20, 30);
    addcom(lbYear, 0);
    
    tfPlan = new Tfield();
    tfPlan.setBounds(130, 25, 30, 30);
    addcom(tfPlan, 0);

    setBounds(113, 75, 468, 335);
  }

  CoverFrm() {
    super("\u00a4\u00d3\u00b9\u00c7\u00b3\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 : \u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c3\u00d2\u00c2\u00e0\u00b4\u00d7\u00cd\u00b9 \u00e1\u00c5\u00d0 Tax Return");

    panel_0();

    // Registered before the combos are filled; the handlers below treat index 0 of each combo as
    // no choice made.
    SCR.addUndefine(cbSex);
    SCR.addUndefine(cbMode);
    SCR.addUndefine(cbPlan);

    StatusInfo.sexStatus(cbSex);
    StatusInfo.modeStatus(cbMode);
    nfAge.setLimit(2);
    nfSum.setEnabled(false);
    tfPlan.setThaiMode(false);
    tfPlan.setLimit(2);
    setComboPlan();
    buttonOK(btOK, null);
    buttonCancel(btCancel, null);
    manual = true;
    setVisible(true);
  }
  /**
   * Any source other than btOK is handled as Cancel, which returns the combos to index 0 and both
   * amounts to "0". For OK, the checks run in the order plan, mode, mode allowed by the plan, sex,
   * premium, age; each failure shows a message and stops before the calculation.
   */
  public void doButton(Object source) {
    if (source.equals(btOK)) {
      if (cbPlan.getSelectedIndex() == 0) {
        Msg.msg(this, M.stou("\u00e0\u00c5\u00d7\u00cd\u00a1\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"), 102, 0);
        return;
      }
      if (cbMode.getSelectedIndex() == 0) {
        Msg.msg(this, M.stou("\u00e0\u00c5\u00d7\u00cd\u00a1\u00c7\u00d4\u00b8\u00d5\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2"), 102, 0);
        return;
      }
      String plan = SCR.getSelectedItem(cbPlan);
      TLPlan p = PlanSpec.getPlan(plan);
      String mode = SCR.getSelectedItem(cbMode);
      String age = nfAge.getText();
      // When the plan rejects the mode, non-industrial plans stop here; industrial plans carry on
      // with cbMode set to "0", since their sum call below does not take a mode.
      if (!p.modeOK(mode)) {
        Msg.msg(this, M.stou("\u00c7\u00d4\u00b8\u00d5\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7"), 102, 0);
        if (!PlanType.isIndustrialPlan(plan)) {
          return;
        }
        SCR.setSelectedItem(cbMode, "0");
      }
      String sex = SCR.getSelectedItem(cbSex);
      if (cbSex.getSelectedIndex() == 0) {
        Msg.msg(this, M.stou("\u00e0\u00c5\u00d7\u00cd\u00a1\u00e0\u00be\u00c8"), 102, 0);
        return;
      }
      if (M.itis(nfPremium.getText(), '0')) {
        Msg.msg(this, M.stou("\u00a1\u00c3\u00cd\u00a1\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"), 102, 0);
        return;
      }
      // The plan checks the age with the fixed second argument "99999999"; on failure the plan's
      // own lastError text is shown.
      if (!p.minMaxAge(age, "99999999")) {
        Msg.msg(this, p.lastError(), 102, 0);
        return;
      }
      String premium = nfPremium.getText();
      try {
        // A non-numeric result from p.sum is treated as an error text. The sum field is reset to
        // "0" and that text is shown. ET gives its sum from the premium through premium(), which
        // takes the mode.
        String sum = PlanType.isIndustrialPlan(plan) ? p.sum(sex, age, premium) : p.premium(sex, age, mode, premium);
        if (!M.numeric(sum)) {
          throw new Exception(sum);
        }
        nfSum.setText(sum);
      }
      catch (Exception e) {
        // On any failure the sum is reset to "0", so no stale result stays on screen next to the
        // error.
        nfSum.setText("0");
        Msg.msg(this, e.getMessage(), 103, 0);
      }
    }
    else {
      cbPlan.setSelectedIndex(0);
      cbSex.setSelectedIndex(0);
      cbMode.setSelectedIndex(0);
      nfSum.setText("0");
      nfPremium.setText("0");
    }
  }
  /**
   * Runs when focus tabs out of tfPlan: the code is upper-cased and the plan combo is moved to the
   * matching entry, with manual cleared so doComboBox does not rewrite tfPlan meanwhile.
   */
  public void doTab(Object source) {
    if (!manual) {return;}
    if (source.equals(tfPlan)) {
      manual = false;
      tfPlan.setText(tfPlan.getText().toUpperCase());
      int i = cbPlan.getSelectedIndex();
      String s = tfPlan.getText();
      SCR.setSelectedItem(cbPlan, s);
      // keep the previous plan when the typed code matches none
      if (i > 0 && cbPlan.getSelectedIndex() == 0) {
        cbPlan.setSelectedIndex(i);
      }
      manual = true;
    }
  }
  /**
   * Copies the chosen plan back into tfPlan, or clears it when index 0 is chosen, so the code box
   * mirrors choices made in the list.
   */
  public void doComboBox(Object source) {
    if (!manual) {return;}
    if (source.equals(cbPlan)) {
      if (cbPlan.getSelectedIndex() == 0) {
        tfPlan.setText("");
      }
      else {
        tfPlan.setText(SCR.getSelectedItem(cbPlan));
      }
    }
  }
  private void checkPlanCondition() {
    String plan = SCR.getSelectedItem(cbPlan);
    if (PlanType.isSinglePremiumPlan(plan)) {
      SCR.setSelectedItem(cbMode, "9");
    }
    else if (PlanType.isAnnualPaymentPlan(plan)) {
      SCR.setSelectedItem(cbMode, "1");
    }
  }
  /**
   * Lists ET first, then each code returned by planCodes('I'), every entry shown as the code, a
   * colon and the plan name.
   */
  private void setComboPlan() {
    TLPlan p = PlanSpec.getPlan("ET");
    cbPlan.addItem(p.code() + " : " + p.name());
    String pl[] = PlanSpec.planCodes('I');
    for (int i = 0; i < pl.length; i++) {
      p = PlanSpec.getPlan(pl[i]);
      cbPlan.addItem(pl[i] + " : " + p.name());
    }
  }
  public static void main(String args[]) {
    new CoverFrm();
  }

}
