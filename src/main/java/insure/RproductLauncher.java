/*
 * Looks up a plan's launch window. The constructor sets issueDate and endDate to eight zeros, then
 * fills them from the product launcher rows for planCode. Any exception is caught, and its message
 * is stored in err and printed.
 */
package insure;

import common.datarequest.CommontableData;

import utility.cfile.XTempList;

public class RproductLauncher {
	CommontableData com;
	public String issueDate;
	public String endDate;
	public String err;
	
	
	public RproductLauncher(String planCode,String appdate) {
		issueDate = "00000000";
		endDate = "00000000";
		try {
			com = new CommontableData();
			getLauncher(planCode,appdate);
		}catch(Exception e) {
			err =  e.getMessage();
			System.out.println("- RproductLauncher err = "+e.getMessage());
		}
	}
	
	public void
	getLauncher(String planCode,String appdate) throws Exception {
		XTempList xtmp = com.getProductlauncherByPlanCode(planCode);
		// Each row overwrites both dates, so the last row read decides them.
		for (boolean more = xtmp.first();more;more = xtmp.next()) {
			issueDate = xtmp.get("issueDate");
			endDate = xtmp.get("endDate");
		}
	}
}
