// Replacement for utility.underwrite.RriderExtra, written from this project's callers; not the original framework.
package utility.underwrite;

import utility.cfile.RRecord;

/** Layout of insure.Mpremium's rider table: a rider with its extra-premium rates and amounts. */
public class RriderExtra extends RRecord {
	public void defineLayout() {
		field("riderType", 'T', 3);
		field("sum", 'N', 9);
		field("premium", 'N', 9);
		field("EUYear", 'N', 2);
		field("EM", 'N', 3);
		field("EU", 'N', 5);
		field("EMPrm", 'N', 9);
		field("EUPrm", 'N', 9);
	}
}
