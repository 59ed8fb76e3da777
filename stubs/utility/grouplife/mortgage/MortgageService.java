// Replacement for utility.grouplife.mortgage.MortgageService, written from this project's callers; not the original framework.
package utility.grouplife.mortgage;

import manit.M;
import manit.Mrecord;
import utility.cfile.CFile;

/**
 * Credit-life (mortgage) premium: sum x rate / 1000, where rate is the premium per 1000 of sum
 * found in mortgagerate@commontable under type (4) + sex (1) + age (2) + term (2); the 15-argument
 * form then takes discount percent off. Returned with 2 decimals. The other arguments do not enter
 * this calculation.
 */
public class MortgageService {
	public static String getPremium(String policyNo, String type, String rate, String age, String sex,
			String term, String sum, String cash, String typePrem, String interestRate, String carType,
			String vatRate, String loanTerm, String x) throws Exception {
		return getPremium(policyNo, type, rate, age, sex, term, sum, cash, typePrem, interestRate,
				carType, vatRate, loanTerm, x, "0");
	}

	public static String getPremium(String policyNo, String type, String rate, String age, String sex,
			String term, String sum, String cash, String typePrem, String interestRate, String carType,
			String vatRate, String loanTerm, String x, String discount) throws Exception {
		Mrecord file = CFile.opens("commontable", "mortgagerate");
		if (file == null) throw new Exception("mortgagerate@commontable: open failed");
		try {
			if (file.lastError() != null && file.lastError().length() > 0)
				throw new Exception("mortgagerate@commontable: " + file.lastError());
			String key = (type.trim() + "    ").substring(0, 4) + sex.trim() + M.setlen(age.trim(), 2) + M.setlen(term.trim(), 2);
			if (key.length() != 9 || !file.equal(key))
				throw new Exception("mortgagerate@commontable: no rate for " + key);
			String premium = M.divide(M.multiply(sum, file.get("rate").trim(), 6), "1000", 6);
			String kept = M.subnum("100", discount, 6);
			return M.divide(M.multiply(premium, kept, 6), "100", 2);
		} finally {
			file.close();
		}
	}
}
