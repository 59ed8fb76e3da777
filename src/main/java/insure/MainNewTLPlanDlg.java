/*
 * Asks for a search type and, for PlanCode only, a value. Search stores both and disposes the
 * dialog, while Cancel disposes it and leaves both empty. The owner reads the result through
 * getSearchType and getValue once the constructor returns.
 */
package insure;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import manit.Mdialog;
import manit.TComboBox;
import manit.Tfield;

class MainNewTLPlanDlg extends Mdialog {
	TComboBox cbType ;
	JLabel lbType ;
	JLabel lbValue ;
	Tfield tfValue ;
	JButton btSearch ;
	JButton btCancel ;

	void panel_0() {
		cbType = new  TComboBox() ;
		cbType.setBounds(100,20,150,32) ;
		cbType.setName("cbType") ;
		addcom(cbType,0) ;

		lbType = new  JLabel("SearchType") ;
		lbType.setBounds(20,20,80,34) ;
		lbType.setName("lbType") ;
		addcom(lbType,0) ;

		lbValue = new  JLabel("Value") ;
		lbValue.setBounds(20,60,80,34) ;
		lbValue.setName("lbValue") ;
		addcom(lbValue,0) ;

		tfValue = new  Tfield() ;
		tfValue.setBounds(100,60,150,33) ;
		tfValue.setName("tfValue") ;
		addcom(tfValue,0) ;

		btSearch = new  JButton("Search") ;
		btSearch.setBounds(35,120,85,35) ;
		btSearch.setName("btSearch") ;
		addcom(btSearch,0) ;

		btCancel = new  JButton("Cancel") ;
		btCancel.setBounds(150,120,85,35) ;
		btCancel.setName("btCancel") ;
		addcom(btCancel,0) ;

		setBounds(253,203,272, 196);
	} //end_panel_0
	
	private String searchtype = "";
	private String value = "";
	
	MainNewTLPlanDlg(JFrame owner) { 
		super(owner,true);
		setTitle("MainNewTLPlanDlg");
	  panel_0();
	  initDlg();
	  setVisible(true);
	}
	public void doButton(Object evt) {
		try {
			// Index 0 is the placeholder item, so Search with no type chosen is ignored and the
			// dialog stays open.
			if (evt.equals(btSearch) && cbType.getSelectedIndex() != 0) {
				searchtype = cbType.getSelectedItem().toString();
				// The value is taken even when the field is disabled, so a PlanSpec or PlanType
				// search carries whatever text was left there.
				value = tfValue.getText();
				this.dispose();
			} else if ( evt.equals(btCancel) ) {
				this.dispose();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public String getSearchType() {
		return searchtype;
	}
	public String getValue() {
		return value;
	}

	public void doComboBox(Object evt) {
		if (evt.equals(cbType)) {
			// Index 1 is PlanCode, the only type that uses the value field.
			if ( cbType.getSelectedIndex() == 1 ) {
				tfValue.setEnabled(true);
			} else {
				tfValue.setEnabled(false);
			}
		}
	}

	private void initDlg() {
		tfValue.setEnabled(false);
		// Item order must match the indices tested in doButton and doComboBox.
		cbType.addItem("-- SearchType --");
		cbType.addItem("PlanCode");
		cbType.addItem("PlanSpec");
		cbType.addItem("PlanType");
		cbType.setSelectedIndex(0);
		tfValue.setThaiMode(false);
	}
}
