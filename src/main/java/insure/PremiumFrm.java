/*
 * Swing form that works out a premium from a chosen plan, sex, payment mode, age and sum. The
 * constructor lays out fixed-position components in panel_0, fills the combos, then turns on the
 * manual flag. doButton checks the inputs and writes the TLPlan premium into a read-only field, or
 * clears the form. doTab and doComboBox keep the plan code field and the plan combo in step, and
 * checkPlanCondition sets the mode some plans require.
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

class PremiumFrm extends ZFrame {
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
   * While false, doTab and doComboBox return at once, so selections made by the code itself are
   * not handled as user input.
   */
  boolean manual;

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
    lbSum.setBounds(30, 165, 80, 30);
    addcom(lbSum, 0);

    nfSum = new Nfield(0);
    nfSum.setBounds(130, 165, 85, 30);
    addcom(nfSum, 0);

    lbPremium = new JLabel(M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"));
    lbPremium.setBounds(30, 200, 80, 30);
    addcom(lbPremium, 0);

    nfPremium = new Nfield(0);
    nfPremium.setBounds(130, 200, 85, 30);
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

    // Code field sits at x 130, just left of the plan combo starting at x 160, so code and combo
    // form one row.
    tfPlan = new Tfield();
    tfPlan.setBounds(130, 25, 30, 30);
    addcom(tfPlan, 0);

    setBounds(113, 75, 468, 335);
  }

  PremiumFrm() {
    super("\u00a4\u00d3\u00b9\u00c7\u00b3\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 : \u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c3\u00d2\u00c2\u00a7\u00c7\u00b4");
    // Handlers stay off during setup so filling the combos below is not taken as a user choice.
    manual = false;
    panel_0();
    // The rest of the class treats index 0 of these three combos as no choice made; setComboPlan
    // appends the plans after whatever addUndefine put there.
    SCR.addUndefine(cbSex);
    SCR.addUndefine(cbMode);
    SCR.addUndefine(cbPlan);
    StatusInfo.sexStatus(cbSex);
    StatusInfo.modeStatus(cbMode);
    nfAge.setLimit(2);
    // Output only; doButton is what writes the premium.
    nfPremium.setEnabled(false);
    
    tfPlan.setThaiMode(false);
    tfPlan.setLimit(2);
    
    setComboPlan();
    buttonOK(btOK, null);
    buttonCancel(btCancel, null);
    manual = true;
    
    setVisible(true);
  }
  
  /**
   * For btOK the checks stop at the first failure with a message, in this order: plan, mode, mode
   * allowed by the plan, sex, sum, age range; only then is the premium asked for.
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
      // This one plan instance serves modeOK, minMaxAge and premium below, and failures from the
      // last two are read back through its lastError.
      TLPlan tlPlan = PlanSpec.getPlan(SCR.getSelectedItem(cbPlan));
      String mode = SCR.getSelectedItem(cbMode);
      String age = nfAge.getText();
      if (!tlPlan.modeOK(mode)) {
        Msg.msg(this, M.stou("\u00c7\u00d4\u00b8\u00d5\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7"), 102, 0);
        return;
      }

      String sex = SCR.getSelectedItem(cbSex);
      if (cbSex.getSelectedIndex() == 0) {
        Msg.msg(this, M.stou("\u00e0\u00c5\u00d7\u00cd\u00a1\u00e0\u00be\u00c8"), 102, 0);
        return;
      }
      if (M.itis(nfSum.getText(), '0')) {
        Msg.msg(this, M.stou("\u00a1\u00c3\u00cd\u00a1\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"), 102, 0);
        return;
      }

      if (!tlPlan.minMaxAge(age, "99999999")) {
        Msg.msg(this, tlPlan.lastError(), 102, 0);
        return;
      }
      String sum = nfSum.getText();
      // A null premium becomes an exception carrying lastError, so a null result and any thrown
      // error both end in the catch, which resets the premium to "0" and shows the message.
      try {
        String premium = tlPlan.premium(sex, age, mode, sum);
        if (premium == null) {
          throw new Exception(tlPlan.lastError());
        }
        nfPremium.setText(premium);
      } catch (Exception ex) {
        nfPremium.setText("0");
        Msg.msg(this, ex.getMessage(), 103, 0);
      }
    } else { // any other button resets the form
      // nfAge and tfPlan keep their values on reset.
      cbPlan.setSelectedIndex(0);
      cbSex.setSelectedIndex(0);
      cbMode.setSelectedIndex(0);
      nfSum.setText("0");
      nfPremium.setText("0");
    }
  }
  
  public void doTab(Object source) {
    if(!manual) return;
    if(source.equals(tfPlan)) {
      // manual stays false while cbPlan is changed here, so doComboBox, if reached, returns
      // instead of overwriting tfPlan.
      manual = false;
      tfPlan.setText(tfPlan.getText().toUpperCase());
      // Example: plan at index 3, typed code matches nothing, the combo falls to 0 and is set back
      // to 3; if the earlier index was 0 it stays 0.
      int idx = cbPlan.getSelectedIndex();
      String planCode = tfPlan.getText();
      SCR.setSelectedItem(cbPlan, planCode);
      // keep the previous plan when the typed code matches nothing
      if(idx > 0 && cbPlan.getSelectedIndex() == 0) cbPlan.setSelectedIndex(idx);
      manual = true;
    }
  }
  
  /**
   * Selecting a plan copies the combo's item value into the code field and sets the mode a
   * single-premium or annual-payment plan requires; index 0 clears the field instead.
   */
  public void doComboBox(Object source) {
    // A false manual means the change came from setup or from doTab.
    if(!manual) return;
    if (source.equals(cbPlan)) { 
      if (cbPlan.getSelectedIndex() == 0) {
        tfPlan.setText("");
      } else {
        tfPlan.setText(SCR.getSelectedItem(cbPlan));
        checkPlanCondition();
      }
    } 
  }
  
  /**
   * Single-premium is tested first, so a plan both checks accept gets mode "9"; a plan neither
   * accepts keeps its current mode.
   */
  private void checkPlanCondition() {
    String planCode = SCR.getSelectedItem(cbPlan);
    if(PlanType.isSinglePremiumPlan(planCode)) {
      SCR.setSelectedItem(cbMode, "9");
    } else if(PlanType.isAnnualPaymentPlan(planCode)) {
      SCR.setSelectedItem(cbMode, "1");
    }
  }
  
  /**
   * Adds each code from PlanSpec.planCodes('O') as "code : name" in the order returned, skipping
   * any that PlanType reports as PA or DM.
   */
  private void setComboPlan() {
    String[] planCodes = PlanSpec.planCodes('O');
    for(int i=0;i<planCodes.length;i++) {
      if(!PlanType.isPAPlan(planCodes[i]) && !PlanType.isDMPlan(planCodes[i])) {
        TLPlan tlPlan = PlanSpec.getPlan(planCodes[i]);
        cbPlan.addItem(new StringBuffer()
                          .append(planCodes[i])
                          .append(" : ")
                          .append(tlPlan.name()).toString());
      }
    }
  }
  
  /**
   * The constructor already makes the form visible, so creating it is enough.
   */
  public static void main(String[] args) {
    new PremiumFrm();
  }
}
