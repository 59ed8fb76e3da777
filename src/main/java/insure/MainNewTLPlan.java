/*
 * Shows plan data for inspection: the toolbar search opens MainNewTLPlanDlg, and the chosen search
 * type decides what fills the two-column Method/Value table. PlanCode lists attributes of the
 * NewTLPlan returned by NewPlanSpec.getPlan, PlanSpec lists NewPlanSpec.planCodes for five type
 * letters, and PlanType lists each key and array of a JSON file. Every search first clears the
 * table and labels, and any exception is shown in a message box rather than thrown.
 */
package insure;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.io.FileReader;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JLabel;

import manit.M;
import manit.Mbar;
import manit.Mborder;
import manit.Mframe;
import manit.Msg;
import manit.Mtable;
import manit.Tfield;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

class MainNewTLPlan extends Mframe {
	JLabel lbTitle ;
	JLabel lbLabel1 ;
	Mtable tbDetail ;
	JLabel lbLabel2 ;
	Mbar mbTool ;

	void panel_0() {
		mbTool = setToolBar();
		mbTool.searchButton();
		lbTitle = new  JLabel("NewTLPlan") ;
		lbTitle.setBounds(275,28,140,34) ;
		lbTitle.setName("lbTitle") ;
		addcom(lbTitle,0) ;

		lbLabel1 = new  JLabel() ;
		lbLabel1.setBorder(Mborder.hiEtch()) ;
		lbLabel1.setBounds(20,20,610,50) ;
		lbLabel1.setName("lbLabel1") ;
		addcom(lbLabel1,0) ;

		String[] colName = new String[]{ "Method","Value" } ;
		// Only the Value column is editable; the Method column names the accessor that produced
		// each row.
		boolean[] colEdit = new boolean[]{ false,true } ;
		Object[] colType = new Object[]{ "","" } ;
		tbDetail = new  Mtable(colName) ;
		tbDetail.setCellEditor(0, new Tfield()) ;
		tbDetail.setCellEditor(1, new Tfield()) ;
		tbDetail.setColumnWidth(0,163) ;
		tbDetail.setColumnWidth(1,400) ;
		tbDetail.setEditable(colEdit) ;
		tbDetail.initRow(colType) ;
		tbDetail.setBounds(40,91,565,251) ;
		tbDetail.setName("tbDetail") ;
		addcom(tbDetail,0) ;

		lbLabel2 = new  JLabel() ;
		lbLabel2.setBorder(Mborder.hiEtch()) ;
		lbLabel2.setBounds(20,68,610,295) ;
		lbLabel2.setName("lbLabel2") ;
		addcom(lbLabel2,0) ;

		setBounds(166,274,650, 450);
	} //end_panel_0

	/**
	 * panel_0 must run before initFrame, which styles lbTitle and creates lbPlanCode; clearFrame
	 * uses lbPlanCode, so searching before initFrame would fail.
	 */
	MainNewTLPlan() {  
		super("MainNewTLPlan");
	  panel_0();
	  initFrame();
	  setVisible(true);
	}
	
	public void doToolBar(Object evt) {
		JButton bt  = (JButton)evt ;
		// The search button is recognised by its mnemonic 'F'; other toolbar buttons do nothing
		// here.
		char bm = (char)bt.getMnemonic() ;
    if (bm == 'F') { //search
    	searchProcess();
    } //if bt
	}

	private void searchProcess() {

		try {
			clearFrame();
			// The dialog's choice is read as soon as this constructor returns; after Cancel the
			// search type stays empty, no branch matches and the frame stays cleared.
			MainNewTLPlanDlg md = new MainNewTLPlanDlg(this) ;
			if ( md.getSearchType().equals("PlanCode") ) {
				String plancode = md.getValue();
				NewTLPlan tlplan = NewPlanSpec.getPlan(plancode);
				System.out.println("NewTLPlan: "+tlplan);
				
				// A missing plan is turned into an exception so the catch below shows its message
				// and no rows are added.
				if ( tlplan == null) {
					throw new Exception("ไม่พบข้อมูล");
				}
				
				lbTitle.setText("NewPlanCode");
				lbPlanCode.setText(plancode);
				
				tbDetail.appendRow(new Object[] {"code()",tlplan.code()});
				tbDetail.appendRow(new Object[] {"name()",tlplan.name()});
				// Attributes without their own accessor are read by name through getObjectInfo.
				tbDetail.appendRow(new Object[] {"engName()",tlplan.getObjectInfo("engName")});
				tbDetail.appendRow(new Object[] {"commercialName()",tlplan.getObjectInfo("commercialName")});
				tbDetail.appendRow(new Object[] {"commercialEngName()",tlplan.getObjectInfo("commercialEngName")});
				tbDetail.appendRow(new Object[] {"payYear()",tlplan.payYear("")});
				tbDetail.appendRow(new Object[] {"payYearType()",tlplan.getObjectInfo("payYearType")});
				tbDetail.appendRow(new Object[] {"issueDate()",tlplan.issueDate()});
				tbDetail.appendRow(new Object[] {"endDate()",tlplan.endDate()});
				tbDetail.appendRow(new Object[] {"policyType()",tlplan.policyType()});
				tbDetail.appendRow(new Object[] {"minAge()",tlplan.minAge()});
				tbDetail.appendRow(new Object[] {"maxAge()",tlplan.maxAge("")});
				tbDetail.appendRow(new Object[] {"minSum()",tlplan.minSum()});
				tbDetail.appendRow(new Object[] {"maxSum()",tlplan.maxSum("")});
				
			} else if (md.getSearchType().equals("PlanSpec") ) {
				lbTitle.setText("NewPlanSpec");
				tbDetail.appendRow(new Object[] {"planCodes('I')",Arrays.toString(NewPlanSpec.planCodes('I'))}); 
				tbDetail.appendRow(new Object[] {"planCodes('U')",Arrays.toString(NewPlanSpec.planCodes('U'))});
				tbDetail.appendRow(new Object[] {"planCodes('M')",Arrays.toString(NewPlanSpec.planCodes('M'))});
				tbDetail.appendRow(new Object[] {"planCodes('L')",Arrays.toString(NewPlanSpec.planCodes('L'))});
				tbDetail.appendRow(new Object[] {"planCodes('O')",Arrays.toString(NewPlanSpec.planCodes('O'))});

			} else if (md.getSearchType().equals("PlanType") ) {
				lbTitle.setText("NewPlanType");

				// Reads a fixed path; the top level must be a JSON object whose values are all
				// arrays, or the casts throw and the catch shows the error.
				File f = new File("/c/insure/jsonplan/PlanType.json");
				JSONParser parser = new JSONParser();
				Object obj;
				// try-with-resources closes the reader even when parsing fails.
				try ( FileReader reader = new FileReader(f) ) { obj = parser.parse( reader ); }
				JSONObject jsMainObject = (JSONObject) obj;

				// json-simple's JSONObject is a HashMap, so rows appear in hash order, not file
				// order.
				Set<?> keys = jsMainObject.keySet();
				Iterator<?> it = keys.iterator();
	    
				while (it.hasNext()) {
					String field = (String) it.next();
				 
					JSONArray jsArray = (JSONArray) jsMainObject.get(field);
				 
					tbDetail.appendRow(new Object[] {field,jsArray.toJSONString()});
					}

			}  
		} catch (Exception e) {
			Msg.msg(this,e.getMessage());
		}
	}
	
	private void clearFrame()  {
		int row = tbDetail.getRowCount();
		// Deleting row 0 as many times as there were rows empties the table, since each delete
		// shifts the remaining rows up.
		for (int i = 0; i < row ; i++) {
			tbDetail.deleteRow(0);
		}
		lbPlanCode.setText("");
		lbTitle.setText("NewTLPlan");
	}

	private void initFrame() {
		lbTitle.setFont(M.getFont(Font.BOLD).deriveFont(30f));
		lbTitle.setForeground(Color.BLUE);
		lbPlanCode = new JLabel("");
		lbPlanCode.setBounds(525,28,150,34);
		lbPlanCode.setName("lbPlanCode");
		lbPlanCode.setText("");
		lbPlanCode.setForeground(Color.RED);
		lbPlanCode.setFont(M.getFont(Font.BOLD).deriveFont(30f));
		addcom(lbPlanCode,0);
	}

	public static void main(String[] args) {
		new MainNewTLPlan();
	}

	/**
	 * Created in initFrame rather than panel_0; shows the searched plan code in red beside the
	 * title.
	 */
	private JLabel lbPlanCode;
}
