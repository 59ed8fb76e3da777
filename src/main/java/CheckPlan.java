/*
 * For each 'O' plan that validPlan accepts on a fixed date, records which of four SP and four VP
 * rider types the plan lists, and requires the SP flags to be all equal and the VP flags to be all
 * equal. A plan listing the second SP or VP type has its source and class paths printed. A failure
 * in one plan, including a missing spec, is printed with its code, and the scan moves on to the
 * next plan.
 */
import insure.PlanSpec;
import insure.TLPlan;

import manit.M;

/**
 *
 * Check out plan class.
 * 
 */
public class CheckPlan 
{
	public static void main(String[] argv)
	{
		try
		{
			new CheckPlan();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	private CheckPlan() throws Exception
	{
		String[] allPlans = PlanSpec.planCodes('O');

		for (int i = 0; i < allPlans.length; i++)
			{
			try
				{
				checkPlan(allPlans[i]);
				}
			catch (Exception e)
				{
				System.out.println(allPlans[i] + " " + e.getMessage());
				}
			}
	}

	/**
	 * Kept parallel with newVP; index 1 of either array triggers the path printout.
	 */
	private String [] newSP = {"S10","S60","S80","S1K"};
	private String [] newVP = {M.stou("\u00c7\u00be3"),M.stou("\u00c7\u00be6"),M.stou("\u00c7\u00be7"),M.stou("\u00c7\u00be8")};

	private void checkPlan(String planCode) throws Exception
	{
		TLPlan tlp = PlanSpec.getPlan(planCode);
		if (tlp == null)
		{
			throw new Exception("Plan Is Null");
		}
		if (tlp.validPlan("25560402") == false)
		{
			return;
		}
		
		// Java already starts boolean arrays as false, so these loops only make the reset
		// explicit.
		boolean[] sp = new boolean[newSP.length];
		boolean[] vp = new boolean[newVP.length];
		for (int i = 0; i < sp.length; i++)
		{
			sp[i] = false;
		}
		for (int i = 0; i < vp.length; i++)
		{
			vp[i] = false;
		}

		String[] rs = tlp.riderType();
		for (int i = 0; rs != null && i < rs.length; i++)
		{
			String s = rs[i].trim();
			for (int j = 0; j < sp.length; j++)
			{
				// The OR keeps a flag set once any trimmed rider entry matches, so the order of
				// entries and duplicate entries in riderType do not change the result.
				sp[j] = sp[j] || s.equals(newSP[j]);
			}
			for (int j = 0; j < vp.length; j++)
			{
				vp[j] = vp[j] || s.equals(newVP[j]);
			}
		}
		if (sp[1]|| vp[1])
		{
			System.out.println("/c/insure/Plan" + planCode + ".java");
			System.out.println("/c/insure/Plan" + planCode + ".class");
		}
		// All-or-none rule: a plan listing S10 and S60 but not S80 fails with "SP", because sp[2]
		// differs from sp[0].
		for (int i = 1; i < sp.length; i++)
		{
			if (sp[0] != sp[i])
			{
				throw new Exception("SP");
			}
		}
		for (int i = 1; i < vp.length; i++)
		{
			if (vp[0] != vp[i])
			{
				throw new Exception("VP");
			}
		}
	}
}
