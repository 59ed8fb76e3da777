// Replacement for utility.underwrite.RmainExtra, written from this project's callers; not the original framework.
package utility.underwrite;

import utility.cfile.RRecord;

/** The main-plan facts ExtraPrm needs, set field by field by insure.Mpremium. */
public class RmainExtra extends RRecord {
	public void defineLayout() {
		field("planCode", 'T', 4);
		field("age", 'N', 2);
		field("sex", 'T', 1);
		field("kbAge", 'N', 2);
		field("kbSex", 'T', 1);
		field("effectiveDate", 'T', 8);
		field("occupation", 'T', 1);
		field("mode", 'T', 1);
		field("spouse", 'T', 1);
		field("child", 'T', 1);
	}
}
