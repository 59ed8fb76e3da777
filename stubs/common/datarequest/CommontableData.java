// Replacement for common.datarequest.CommontableData, written from this project's callers; not the original framework.
package common.datarequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manit.Mrecord;
import utility.cfile.CFile;
import utility.cfile.XTempList;

/** Reads rows of the commontable database through the file store. */
public class CommontableData {
	public CommontableData() {
	}

	/**
	 * The productlauncher rows (planCode, issueDate, endDate) whose plan code, trimmed, equals the
	 * given one, in key order. Throws when the table cannot be opened.
	 */
	public XTempList getProductlauncherByPlanCode(String planCode) throws Exception {
		Mrecord m = CFile.opens("commontable", "productlauncher");
		String code = planCode.trim();
		List<Map<String,String>> rows = new ArrayList<Map<String,String>>();
		for (boolean b = m.equalGreat(code); b && m.get("planCode").startsWith(code); b = m.next()) {
			if (m.get("planCode").trim().equals(code)) {
				Map<String,String> row = new HashMap<String,String>();
				row.put("planCode", m.get("planCode"));
				row.put("issueDate", m.get("issueDate"));
				row.put("endDate", m.get("endDate"));
				rows.add(row);
			}
		}
		m.close();
		return new XTempList(rows);
	}
}
