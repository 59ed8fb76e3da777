/*
 * Rider T50 with table-driven premiums. The constructor takes a new and an old rate record from
 * RspRate, and riderPrem picks one by the effective date before looking up a key of gender, plan,
 * age and payment. endowmentYear bounds the term by 80 minus insurableAge. ageRange tests band
 * changes in xpAge, and commissionRate sets first-year commission by sales code and branch.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderT50 implements RiderPlan	{
    /**
     * Inclusive upper bounds of ten age bands in ascending order; ageIdx depends on that order.
     */
    private final static int[] xpAge = {5, 20, 35, 40, 45, 50, 55, 60, 65, 70};
	private String err;
	Mrecord fnew, fold;

	/**
	 * Expects RspRate.getFile to return at least two records, new rates first. err starts as
	 * RspRate.err as it is at construction.
	 */
	public RiderT50() {
		Mrecord[] f = RspRate.getFile();
		fnew = f[0];
		fold = f[1];
		err = RspRate.err;
	}

	public String riderType() {
		return M.stou("T50");
	}

	public String abbName() {
		return M.stou("T50");
	}

	public String fullName() {
		return M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5 \u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be 80");
	}

	public String issueDate() {
		return "25551102";
	}

	public String endDate(String effectiveDate, String productCode) {
		return "99999999";
	}

	public String minAge() {
		return "00";
	}

    //-- max age 70 from 25550302, 65 before
	public String maxAge(String effectiveDate) {
		if (M.cmps(effectiveDate, "25550302") >= 0)
			return "70";
		else
			return "65";
	}

	public String minParentAge() {
		return null;
	}

	public String maxParentAge() {
		return null;
	}

	public String maxSum(String riderSum) {
		return null;
	}

	public boolean adjustPrem() {
		return true;
	}

	public String riderPrem(String insurableAge, String riderSum,
		String payment, String plan, String gender, String effectiveDate) {
		// An effective date equal to RspRate.CHANGE_RATE_DATE already uses the new table.
		Mrecord rec = M.cmps(effectiveDate, RspRate.CHANGE_RATE_DATE) >= 0? fnew : fold;
		String key = M.setlen(insurableAge, 2);
		// The key is T50, gender, plan, two-character age, payment. A hit returns totalPrem at
		// nine characters, a miss returns nine '0' characters.
		if (rec.equal("T50" + gender + plan + key + payment))
			return M.setlen(rec.get("totalPrem"), 9);
		else
			return M.clears('0', 9);
	}

	public String riderPrem(String insurableAge, String policyYear,
		String payment, String plan, String gender,
		String effectiveDate, String riderSum, String productCode) {
		return riderPrem(insurableAge, riderSum, payment, plan, gender,
			productCode);
	}

	public String endowmentYear(String insurableAge, String payYear,
		String uPayYear, String effectiveDate, String productCode) {
		// The term is the smaller of 80 minus insurableAge and payYear. insurableAge 60 and
		// payYear 25 give 20 against 25, so 20.
		String age = M.subnum("80", insurableAge, 0);
		return M.setlen(M.cmps(age, payYear) < 0? age : payYear, 2);
	}

	public boolean riderEndowment(String insurableAge, String gender, String payYear,
		String uPayYear, String uPayYearlNext, String effectiveDate, String productCode) {
		if (M.cmps(uPayYearlNext, endowmentYear(insurableAge, payYear, uPayYear,
			effectiveDate, productCode)) <= 0) {
             return true;
        } else {
             return false;
        }
	}

	public String commissionRate(String polYear, String paymentYear, String comms, String salesCode)	{
		try	{
           // The length check of 13 runs before substring(3), so the exception lookup gets the
           // last ten characters. A null salesCode with polYear 1 throws here, and the catch
           // returns 00000.
           if (M.ctoi(polYear) == 1 &&
               salesCode.length() == 13 &&
               M.cmps(paymentYear, "25570616") >= 0 &&
               SMSaleException.isSaleException(salesCode.substring(3)))
           {
              return "00000";
           } else if (M.cmps(polYear, "01") != 0) {
              return comms;
           } else if (Insure.forbiddenBranch(paymentYear, salesCode) != 0) {
              return "00000";
           } else {
              return "01500";
           }
		} catch (Exception e) {
           return "00000";
        }
	}

	public boolean validRiderSum() {
		return true;
	}

	public boolean validRider(String effectiveDate, String productCode)	{
		if (effectiveDate.compareTo(issueDate()) >= 0 && effectiveDate.compareTo(endDate(effectiveDate, productCode)) <= 0)
			return true;
		else {
			err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00ca\u00be80 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
				DateInfo.formatDate(1, endDate(effectiveDate, productCode)));
			return false;
		}
	}
	
	//-- index of the first age band the age falls into, last band if above all
	public int ageIdx(String age) {
		int i = 0;
		// An age above every bound leaves the loop with i at 10, so index 9, the last band, is
		// returned.
		while (i < xpAge.length) {
			if (M.cmps(age, M.itoc(xpAge[i])) <= 0)
				return i;
			else
				i++;
		}
		return i - 1;
	}
	//-- true when the last two ages of the term fall into different age bands
	public boolean ageRange(String insurableAge, String uPayYear) {
		String age = M.dec(M.addnum(insurableAge, uPayYear, 0));
		String age2 = M.dec(age);
		// Prints both band indices to standard output on every call.
		System.out.println("age - " + ageIdx(age) + " " + ageIdx(age2));
		if (ageIdx(age) != ageIdx(age2))
			return true;
		else
			return false;
	}

	public boolean validSales()            {return true;}
	public boolean canVoid()               {return true;}
	public boolean canCancel()             {return true;}
	public String lastError()              {return err;}

}
