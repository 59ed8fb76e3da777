/*
 * Dumps the attributes of the plan named by the first argument into Plan<code>.spec, one labelled
 * line per TLPlan query, followed by underwriting, reinsurance, tax and credit-card payment checks
 * from other helpers. Age-dependent values use age "00", occupation class "3" where a class is
 * taken, and the system date. The second argument goes to maxAge. Every line goes through write to
 * the shared stream os, so os must be open before the first write.
 */
import insure.Insure;
import insure.PlanSpec;
import insure.PlanType;
import insure.TLPlan;
import insure.UnwCondition;

import java.io.FileOutputStream;

import manit.M;

import utility.branch.CreditProcedure;
import utility.support.DateInfo;
import utility.support.TextUtility;
import utility.underwrite.BankAssure;

public class TestPlan
{
	public static void main(String[] argv)
		{
		try
			{
			new TestPlan(argv[0].toUpperCase(), argv[1]);
			}
		catch (Exception ex) 
			{ 
			ex.printStackTrace();
			}
		}

	/**
	 * Writes a boolean result as the text true or false.
	 */
	private void write(String label, boolean b) throws Exception
		{
		write(label, String.valueOf(b));
		}

	/**
	 * Pads the label to 30 characters with fillString and writes a null value as NULL, so a
	 * missing attribute still gets a line.
	 */
	private void write(String label, String value) throws Exception
		{
		String str = TextUtility.fillString(label, 30, false);
		if (value == null)
			{
			value = "NULL";
			}
		str += value + "\n";
		os.write(M.utos(str));
		}

	private FileOutputStream os;

	private TestPlan(String code, String occ) 
		throws Exception
		{
		// Opened first because every write call below depends on os.
		os = new FileOutputStream("Plan" + code + ".spec");

		String age = "00";

		String occupationClass = "3";

		String sysDate = DateInfo.sysDate();

		TLPlan plan = PlanSpec.getPlan(code);

		write("PlanCode", plan.code());
		write("PlanName", plan.name());
		write("pPayYear", plan.pPayYear());
		write("pEndowmentYear", plan.pEndowmentYear());
		write("payType", plan.payType());
		write("endowmentType", plan.endowmentType());
		write("PayYear", plan.payYear(age));
		write("EndowmentYear", plan.endowmentYear(age));
		write("accident", plan.accident());
		write("disable", plan.disable());
		write("discount", plan.discount());
		write("matureAmount", plan.matureAmount());
		write("minAge", plan.minAge());
		write("minAge(occ)", plan.minAge(occupationClass));
		write("maxAge", plan.maxAge(occ));
		write("maxAge", plan.maxAge(occ, occupationClass));
		write("minSum", plan.minSum());
		write("maxSum", plan.maxSum(age));
		write("lifePay", plan.lifePay());
		write("accPay", plan.accPay());
		write("dividend", plan.dividend());
		write("surrender", plan.surrender());
		write("cashAt", plan.cashAt("M",age));
		write("apl", plan.apl());
		write("minPremium", plan.minPremium());
		write("maxPremium", plan.maxPremium());
		write("interestRate", plan.interestRate());
		write("matureInterest", plan.matureInterest());
		write("loanInterest", plan.loanInterest());
		write("deVoid", plan.deVoid());
		write("rider", plan.rider());
		write("policyType", plan.policyType());
		write("approvedBy", plan.approvedBy());
		write("issueDate", plan.issueDate());
		write("endDate", plan.endDate());
		write("commissionPeriod", plan.commissionPeriod());
		write("AmtOfCoverage", plan.AmtOfCoverage("1"));
		write("MFMortality", plan.MFMortality());
		write("modeOK(0)", plan.modeOK("0"));
		write("modeOK(1)", plan.modeOK("1"));
		write("modeOK(2)", plan.modeOK("2"));
		write("modeOK(4)", plan.modeOK("4"));
		write("modeOK(9)", plan.modeOK("9"));
		// Negated, so the line reads true when isNonMedPlan is false; hivPlan below works the same
		// way.
		write("medPlan", !PlanType.isNonMedPlan(code));
		write("hivPlan", !PlanType.isNonHIVPlan(code));
		write("reinsure", Insure.canReinsure(code));
		write("includeRider", Insure.canReinsure(code));
		write("sumForRider", 
			UnwCondition.sumForRider('I', code, "1", sysDate, sysDate));
		// Both su[0] and su[1] are read, so upsum must return at least two entries or an exception
		// ends the dump.
		String[] su = UnwCondition.upsum("I", code, "1");
		write("insSum", su[0]);
		write("medSum", su[1]);
		write("TaxDeductible", PlanType.isTaxDeductible(code, "M", plan.minAge(), sysDate));
		write("CreditFirstYear", PlanType.isCreditFirstYearPlan(code));
		// The branch code comes from the plan code through BankAssure. Both credit-card checks use
		// it, and they differ only in their last argument, "0101" for FYP and "0201" for RYP.
		String bankCode = BankAssure.codeOfBranch(BankAssure.bankCodeFromPlan(code));
		CreditProcedure cp = new CreditProcedure();
		boolean fyp = cp.canPayBycreditCard(plan.policyType(), 
			code, sysDate, "1", "5000", bankCode, "0101");
		boolean ryp = cp.canPayBycreditCard(plan.policyType(), 
			code, sysDate, "1", "5000", bankCode, "0201");
		write("CP FYP", fyp);
		write("CP RYP", ryp);
		}
}
