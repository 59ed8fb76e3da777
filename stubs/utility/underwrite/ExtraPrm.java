// Replacement for utility.underwrite.ExtraPrm, written from this project's callers; not the original framework.
package utility.underwrite;

import manit.M;
import manit.Record;

/**
 * Extra premium of one rider row (the RriderExtra layout), per instalment of the main plan's
 * mode:
 * EMPrm = premium x EM / 100 (EM is the extra-mortality rating in percent);
 * EUPrm = sum x EU / 1000 / instalments a year (EU is the yearly extra per 1000 of sum).
 * A rider with no premium of its own takes the main premium of year 1 as its EM base, and one
 * with no sum of its own takes the life sum as its EU base. Amounts are rounded to whole baht.
 */
public class ExtraPrm {
	private Record mainExtra;

	public ExtraPrm(Record mainExtra) {
		this.mainExtra = mainExtra;
	}

	public void calExtra(Record rider, String mainPremiumYear1, String lifeSum) {
		String premium = rider.get("premium");
		if (isZero(premium)) premium = mainPremiumYear1;
		String sum = rider.get("sum");
		if (isZero(sum)) sum = lifeSum;
		String em = M.divide(M.multiply(premium, rider.get("EM"), 6), "100", 0);
		String eu = M.divide(M.multiply(sum, rider.get("EU"), 6), M.itoc(1000 * perYear()), 0);
		rider.set("EMPrm", M.setlen(em, rider.get("EMPrm").length()));
		rider.set("EUPrm", M.setlen(eu, rider.get("EUPrm").length()));
	}

	// Instalments a year of the main plan's mode: 0 monthly, 2 half-yearly, 4 quarterly, else 1.
	private int perYear() {
		switch (mainExtra.get("mode").trim().length() == 0 ? '1' : mainExtra.get("mode").trim().charAt(0)) {
			case '0': return 12;
			case '2': return 2;
			case '4': return 4;
			default: return 1;
		}
	}

	private static boolean isZero(String s) {
		return s == null || M.cmps(s.trim().length() == 0 ? "0" : s.trim(), "0") == 0;
	}
}
